package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the FixitJob element of a condition: the job type and its properties.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "FixitJob", propOrder = { "property" } )
public class JaxbFixitJob
{
	@XmlElement( name = "Property" )
	protected List<JaxbProperty> property;
	@XmlAttribute( name = "TYPE" )
	protected String type;

	// The live list, created on first access.
	public List<JaxbProperty> getProperty()
	{
		if ( property == null )
		{
			property = new ArrayList<JaxbProperty>();
		}
		return this.property;
	}

	public String getTYPE()
	{
		return type;
	}

	public void setTYPE( String value )
	{
		this.type = value;
	}
}
