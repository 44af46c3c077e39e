/*
 * Maps the text body and the NAME and SCOPE attributes of a Property element onto three string
 * fields that JAXB binds directly. JaxbFixitJob holds these objects in its Property list.
 */
package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for the Property element of a fixit job: a named value and its scope.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Property", propOrder = { "content" } )
public class JaxbProperty
{
	// The element's text is the property value, and because the class binds a text value, the
	// element takes no child elements.
	@XmlValue
	protected String content;
	@XmlAttribute( name = "NAME" )
	protected String name;
	@XmlAttribute( name = "SCOPE" )
	protected String scope;

	public String getContent()
	{
		return content;
	}

	public void setContent( String value )
	{
		this.content = value;
	}

	public String getNAME()
	{
		return name;
	}

	public void setNAME( String value )
	{
		this.name = value;
	}

	public String getSCOPE()
	{
		return scope;
	}

	public void setSCOPE( String value )
	{
		this.scope = value;
	}
}
