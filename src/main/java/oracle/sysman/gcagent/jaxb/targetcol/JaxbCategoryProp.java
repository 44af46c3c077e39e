/*
 * Binds the NAME and CHOICES attributes of a CategoryProp element to two string fields. JAXB reads
 * and writes the fields directly because of field access, so the getters and setters only serve
 * callers.
 */
package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the CategoryProp element: a category property and its choices.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "CategoryProp", propOrder = {  } )
public class JaxbCategoryProp
{
	// If an attribute is missing from the document, its field stays null, and a null field is left
	// out when the object is marshalled.
	@XmlAttribute( name = "NAME" )
	protected String name;
	@XmlAttribute( name = "CHOICES" )
	protected String choices;

	public String getNAME()
	{
		return name;
	}

	public void setNAME( String value )
	{
		this.name = value;
	}

	public String getCHOICES()
	{
		return choices;
	}

	public void setCHOICES( String value )
	{
		this.choices = value;
	}
}
