/*
 * Binds one blackout target's TYPE and NAME attributes to plain string fields that JAXB reads and
 * writes directly through field access, so the getters and setters only expose those fields to
 * other code.
 */
package oracle.sysman.gcagent.jaxb.blackouts;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the Target element of a blackout: a target the blackout covers.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Target", propOrder = {  } )
public class JaxbTarget
{
	// Stays null when the element carries no TYPE attribute; NAME behaves the same way.
	@XmlAttribute( name = "TYPE" )
	protected String type;
	@XmlAttribute( name = "NAME" )
	protected String name;

	public String getTYPE()
	{
		return type;
	}

	public void setTYPE( String value )
	{
		this.type = value;
	}

	public String getNAME()
	{
		return name;
	}

	public void setNAME( String value )
	{
		this.name = value;
	}
}
