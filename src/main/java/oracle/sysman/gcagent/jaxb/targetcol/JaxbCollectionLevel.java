package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the CollectionLevel element of a target collection: a level of collection, by name.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "CollectionLevel", propOrder = {  } )
public class JaxbCollectionLevel
{
	@XmlAttribute( name = "NAME" )
	protected String name;

	public String getNAME()
	{
		return name;
	}

	public void setNAME( String value )
	{
		this.name = value;
	}
}
