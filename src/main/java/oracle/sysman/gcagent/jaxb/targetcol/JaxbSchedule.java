/*
 * Maps a Schedule element: up to one each of four pattern child elements and six string attributes
 * for the start, end, offset and read-only settings. Each pattern is a single object, not a list,
 * and JAXB binds the fields directly. So a caller tells which patterns are present by checking
 * which pattern getters return non-null.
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
 * Java class for the Schedule element of a collection item: when it runs; at most one of the
 * interval, week, month and skip patterns.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Schedule", propOrder = { "intervalSchedule", "weekSchedule", "monthSchedule", "skipSchedule" } )
public class JaxbSchedule
{
	// Each pattern field is null when its element is absent. The fields are independent, so
	// setting one leaves the others unchanged. propOrder writes whichever are set in the order
	// IntervalSchedule, WeekSchedule, MonthSchedule, SkipSchedule.
	@XmlElement( name = "IntervalSchedule" )
	protected JaxbIntervalSchedule intervalSchedule;
	@XmlElement( name = "WeekSchedule" )
	protected JaxbWeekSchedule weekSchedule;
	@XmlElement( name = "MonthSchedule" )
	protected JaxbMonthSchedule monthSchedule;
	@XmlElement( name = "SkipSchedule" )
	protected JaxbSkipSchedule skipSchedule;
	// Dates and times are kept as the document's text; nothing here parses them or checks that the
	// start comes before the end.
	@XmlAttribute( name = "START_DATE" )
	protected String startdate;
	@XmlAttribute( name = "START_TIME" )
	protected String starttime;
	@XmlAttribute( name = "END_DATE" )
	protected String enddate;
	@XmlAttribute( name = "END_TIME" )
	protected String endtime;
	@XmlAttribute( name = "OFFSET_TYPE" )
	protected String offsettype;
	// READ_ONLY is a string, not a boolean, and this class never reads it, so the setters change a
	// schedule whatever its value is.
	@XmlAttribute( name = "READ_ONLY" )
	protected String readonly;

	public JaxbIntervalSchedule getIntervalSchedule()
	{
		return intervalSchedule;
	}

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

	public JaxbSkipSchedule getSkipSchedule()
	{
		return skipSchedule;
	}

	public void setSkipSchedule( JaxbSkipSchedule value )
	{
		this.skipSchedule = value;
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

	public String getOFFSETTYPE()
	{
		return offsettype;
	}

	public void setOFFSETTYPE( String value )
	{
		this.offsettype = value;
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
