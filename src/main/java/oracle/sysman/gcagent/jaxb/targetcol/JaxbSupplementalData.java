/*
 * Binds the single NAME attribute of a SupplementalData element to a string field. Unlike the
 * class of the same name in the mbl package, it keeps no child elements or other attributes.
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
 * Java class for the SupplementalData element of a collection item, by name.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "SupplementalData", propOrder = {  } )
public class JaxbSupplementalData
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
