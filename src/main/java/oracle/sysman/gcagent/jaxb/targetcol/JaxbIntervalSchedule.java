/*
 * Binds the four attributes of an IntervalSchedule element to string fields that JAXB sets and
 * reads directly. The element has no child elements, so only these attributes take part in reading
 * and writing.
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
 * Java class for the IntervalSchedule element: a collection repeated every INTERVAL TIME_UNITs.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "IntervalSchedule", propOrder = {  } )
public class JaxbIntervalSchedule
{
	// INTERVAL and its bounds are stored as text: a value such as "15" stays the string "15", and
	// nothing here parses it or compares MIN_INTERVAL with MAX_INTERVAL.
	@XmlAttribute( name = "INTERVAL" )
	protected String interval;
	@XmlAttribute( name = "TIME_UNIT" )
	protected String timeunit;
	@XmlAttribute( name = "MAX_INTERVAL" )
	protected String maxinterval;
	@XmlAttribute( name = "MIN_INTERVAL" )
	protected String mininterval;

	public String getINTERVAL()
	{
		return interval;
	}

	public void setINTERVAL( String value )
	{
		this.interval = value;
	}

	public String getTIMEUNIT()
	{
		return timeunit;
	}

	public void setTIMEUNIT( String value )
	{
		this.timeunit = value;
	}

	public String getMAXINTERVAL()
	{
		return maxinterval;
	}

	public void setMAXINTERVAL( String value )
	{
		this.maxinterval = value;
	}

	public String getMININTERVAL()
	{
		return mininterval;
	}

	public void setMININTERVAL( String value )
	{
		this.mininterval = value;
	}
}
