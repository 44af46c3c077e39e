/*
 * Binds the TMProperty root element through JAXB: the element text goes to value, with name,
 * encrypted and preserveCR as attributes. Because access is by field, the "na" default in
 * getEncrypted applies only to Java callers and is never marshalled.
 */
package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = { "value" } )
@XmlRootElement( name = "TMProperty" )
public class JaxbTMProperty
{

	// XmlValue maps the element's text content, so TMProperty can hold no child elements.
	@XmlValue
	protected String value;
	@XmlAttribute
	@XmlSchemaType( name = "anySimpleType" )
	protected String name;
	@XmlAttribute
	protected String encrypted;
	@XmlAttribute
	protected Boolean preserveCR;

	public String getValue()
	{
		return value;
	}

	public void setValue( String value )
	{
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName( String value )
	{
		this.name = value;
	}

	// An absent encrypted attribute reads as "na", while the field stays null.
	public String getEncrypted()
	{
		if ( encrypted == null )
		{
			return "na";
		}
		else
		{
			return encrypted;
		}
	}

	public void setEncrypted( String value )
	{
		this.encrypted = value;
	}

	// Returns a Boolean that is null when preserveCR was absent, so callers must test for null
	// before unboxing.
	public Boolean isPreserveCR()
	{
		return preserveCR;
	}

	public void setPreserveCR( Boolean value )
	{
		this.preserveCR = value;
	}

}
