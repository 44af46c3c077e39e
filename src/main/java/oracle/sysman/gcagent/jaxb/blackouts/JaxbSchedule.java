/*
 * JAXB binding of a blackout's Schedule element. It has up to four child elements (the interval,
 * week and month patterns and the duration) and start, end and read-only attributes held as
 * strings. propOrder fixes the order in which the children are written. Each setter stores its
 * value on its own, so the class itself does not limit how many patterns are set.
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
 * Java class for the Schedule element of a blackout: when the blackout is in force; at most one
 * of the interval, week and month patterns, and how long each occurrence lasts.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Schedule", propOrder = { "intervalSchedule", "weekSchedule", "monthSchedule", "duration" } )
public class JaxbSchedule
{
	// A child element is null when the document lacks it, and a null field is left out of the XML
	// when the schedule is written.
	@XmlElement( name = "IntervalSchedule" )
	protected JaxbIntervalSchedule intervalSchedule;
	@XmlElement( name = "WeekSchedule" )
	protected JaxbWeekSchedule weekSchedule;
	@XmlElement( name = "MonthSchedule" )
	protected JaxbMonthSchedule monthSchedule;
	// Duration comes last in propOrder, after whichever pattern elements are present.
	@XmlElement( name = "Duration" )
	protected JaxbDuration duration;
	// Dates and times are kept as the attribute text, unparsed. Combining START_DATE with
	// START_TIME, or END_DATE with END_TIME, is left to the reader.
	@XmlAttribute( name = "START_DATE" )
	protected String startdate;
	@XmlAttribute( name = "START_TIME" )
	protected String starttime;
	@XmlAttribute( name = "END_DATE" )
	protected String enddate;
	@XmlAttribute( name = "END_TIME" )
	protected String endtime;
	// READ_ONLY is bound as a string, not a boolean, so its value passes through exactly as
	// written.
	@XmlAttribute( name = "READ_ONLY" )
	protected String readonly;

	public JaxbIntervalSchedule getIntervalSchedule()
	{
		return intervalSchedule;
	}

	// This stores the given reference rather than a copy, so later changes to that object show in
	// this schedule.
	public void setIntervalSchedule( JaxbIntervalSchedule value )
	{
		this.intervalSchedule = value;
	}

	public JaxbWeekSchedule getWeekSchedule()
	{
		return weekSchedule;
	}

	public void setWeekSchedule( JaxbWeekSchedule value )
	{
		this.weekSchedule = value;
	}

	public JaxbMonthSchedule getMonthSchedule()
	{
		return monthSchedule;
	}

	public void setMonthSchedule( JaxbMonthSchedule value )
	{
		this.monthSchedule = value;
	}

	public JaxbDuration getDuration()
	{
		return duration;
	}

	public void setDuration( JaxbDuration value )
	{
		this.duration = value;
	}

	public String getSTARTDATE()
	{
		return startdate;
	}

	public void setSTARTDATE( String value )
	{
		this.startdate = value;
	}

	public String getSTARTTIME()
	{
		return starttime;
	}

	public void setSTARTTIME( String value )
	{
		this.starttime = value;
	}

	public String getENDDATE()
	{
		return enddate;
	}

	public void setENDDATE( String value )
	{
		this.enddate = value;
	}

	public String getENDTIME()
	{
		return endtime;
	}

	public void setENDTIME( String value )
	{
		this.endtime = value;
	}

	public String getREADONLY()
	{
		return readonly;
	}

	public void setREADONLY( String value )
	{
		this.readonly = value;
	}
}
