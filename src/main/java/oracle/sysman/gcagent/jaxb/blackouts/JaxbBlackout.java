/*
 * Binds a Blackout root XML element through JAXB: any number of Schedule elements, then any number
 * of Target elements, plus string attributes. With field access, JAXB reads and writes the fields
 * directly. The lazy list getters and the FALSE defaults in getNODELEVEL and getFORPROXY therefore
 * change only what Java callers see, not what is marshalled.
 */
package oracle.sysman.gcagent.jaxb.blackouts;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = { "schedule", "target" } )
@XmlRootElement( name = "Blackout" )
public class JaxbBlackout
{

	// This is null until getSchedule is first called or unmarshalling fills it; a null or empty
	// list marshals with no Schedule elements.
	@XmlElement( name = "Schedule" )
	protected List<JaxbSchedule> schedule;
	@XmlElement( name = "Target" )
	protected List<JaxbTarget> target;
	// required = true is checked only when a schema is set for validation; otherwise a missing
	// NAME just leaves the field null.
	@XmlAttribute( name = "NAME", required = true )
	@XmlSchemaType( name = "anySimpleType" )
	protected String name;
	@XmlAttribute( name = "UNIQ_NAME" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String uniqname;
	@XmlAttribute( name = "DESCRIPTION" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String description;
	@XmlAttribute( name = "GUID" )
	@XmlSchemaType( name = "anySimpleType" )
	protected String guid;
	// CollapsedStringAdapter trims the attribute and reduces each inner whitespace run to one
	// space on unmarshal, so " TRUE " is read as "TRUE".
	@XmlAttribute( name = "CREATED_USING" )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	protected String createdusing;
	@XmlAttribute( name = "NODE_LEVEL" )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	protected String nodelevel;
	@XmlAttribute( name = "FOR_PROXY" )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	protected String forproxy;
	@XmlAttribute( name = "ALLOW_JOBS" )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	protected String allowjobs;
	@XmlAttribute( name = "START_APPROXIMATION" )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	protected String startapproximation;

	// Returns the live list and creates it on first use; there is no setter, so callers add or
	// remove items on the returned list.
	public List<JaxbSchedule> getSchedule()
	{
		if ( schedule == null )
		{
			schedule = new ArrayList<JaxbSchedule>();
		}
		return this.schedule;
	}

	public List<JaxbTarget> getTarget()
	{
		if ( target == null )
		{
			target = new ArrayList<JaxbTarget>();
		}
		return this.target;
	}

	public String getNAME()
	{
		return name;
	}

	public void setNAME( String value )
	{
		this.name = value;
	}

	public String getUNIQNAME()
	{
		return uniqname;
	}

	public void setUNIQNAME( String value )
	{
		this.uniqname = value;
	}

	public String getDESCRIPTION()
	{
		return description;
	}

	public void setDESCRIPTION( String value )
	{
		this.description = value;
	}

	public String getGUID()
	{
		return guid;
	}

	public void setGUID( String value )
	{
		this.guid = value;
	}

	public String getCREATEDUSING()
	{
		return createdusing;
	}

	public void setCREATEDUSING( String value )
	{
		this.createdusing = value;
	}

	// An absent attribute reads as "FALSE" here, but the field stays null, so marshalling leaves
	// NODE_LEVEL out instead of writing "FALSE".
	public String getNODELEVEL()
	{
		if ( nodelevel == null )
		{
			return "FALSE";
		}
		else
		{
			return nodelevel;
		}
	}

	public void setNODELEVEL( String value )
	{
		this.nodelevel = value;
	}

	// Same default as getNODELEVEL: null reads as "FALSE" while the field itself is left null.
	public String getFORPROXY()
	{
		if ( forproxy == null )
		{
			return "FALSE";
		}
		else
		{
			return forproxy;
		}
	}

	public void setFORPROXY( String value )
	{
		this.forproxy = value;
	}

	public String getALLOWJOBS()
	{
		return allowjobs;
	}

	public void setALLOWJOBS( String value )
	{
		this.allowjobs = value;
	}

	public String getSTARTAPPROXIMATION()
	{
		return startapproximation;
	}

	public void setSTARTAPPROXIMATION( String value )
	{
		this.startapproximation = value;
	}

}
