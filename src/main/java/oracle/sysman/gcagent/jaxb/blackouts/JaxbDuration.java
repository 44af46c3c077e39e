/*
 * JAXB binding of the Duration element's two attributes, LENGTH and TIME_UNIT, both kept as raw
 * strings. Nothing here parses or checks them, so turning the length into a number is left to the
 * code that reads it.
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
 * Java class for the Duration element: how long each occurrence of a blackout lasts.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Duration", propOrder = {  } )
public class JaxbDuration
{
	// The value is stored as text, and the field stays null when the attribute is absent.
	@XmlAttribute( name = "LENGTH" )
	protected String length;
	@XmlAttribute( name = "TIME_UNIT" )
	protected String timeunit;

	public String getLENGTH()
	{
		return length;
	}

	public void setLENGTH( String value )
	{
		this.length = value;
	}

	public String getTIMEUNIT()
	{
		return timeunit;
	}

	public void setTIMEUNIT( String value )
	{
		this.timeunit = value;
	}
}
