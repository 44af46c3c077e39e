/*
 * Models a timing rule made of optional start and end bounds, an optional recurrence pattern (the
 * Scheduleable) and an optional Duration. It is built in one of three ways: from XML, where init
 * reads the attributes and addSubElement takes the child elements; from a TMCollectionSchedule or
 * TMBlackoutSchedule; or through its setters. It can be written back with printXml or converted
 * back with the toTM methods. Start and end are kept as the original strings. setStartDateTime and
 * setEndDateTime also turn them into millisecond bounds, and getFirstTime and getNextTime use
 * those bounds to compute firing times. The constructors that take TM objects fill only the string
 * fields, so their millisecond bounds stay 0.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.agent.client.TMBlackoutSchedule;
import oracle.sysman.emSDK.agent.client.TMCollectionSchedule;
import oracle.sysman.emSDK.agent.client.TMSchedule;
import oracle.sysman.emSDK.util.jdk.DateTimeParser;
import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;
import oracle.sysman.gcagent.common.ScheduleUtils;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Schedule implements XmlParseable, Cloneable, XmlPrintable, XmlParseable2 {
    private static final Category m_log = Category.getInstance("emd.scheduler");
    //--Constants--//
    public static final String TAGNAME = "Schedule";

    
    /**
     * Type codes reported by getScheduleType; ONCE is returned when no recurrence pattern is set,
     * and the other codes come from the Scheduleable itself.
     */
    public static final int ONCE      = -1;
    public static final int INTERVAL  = 0;
    public static final int DAYOFWEEK = 1;
    public static final int DAYOFMONTH= 2;
    public static final int DAYOFYEAR = 3;
    public static final int SKIP= 4;

    private static final String ATTR_START_DATE = "START_DATE";
    private static final String ATTR_START_TIME = "START_TIME";
    private static final String ATTR_END_DATE   = "END_DATE";
    private static final String ATTR_END_TIME   = "END_TIME";
    private static final String ATTR_OFFSET_TYPE = "OFFSET_TYPE";
    private static final String ATTR_READ_ONLY  = "READ_ONLY"; 

    private static final String ATTRV_NO        = "NO";
    private static final String ATTRV_RANDOM    = "RANDOM";
    private static final String ATTRV_INCREMENTAL = "INCREMENTAL";
    private static final String ATTRV_DISCOVERY = "DISCOVERY";


    //--Vars--//
    private String   m_strStartDate, m_strStartTime;
    private String   m_strEndDate,   m_strEndTime;
    /**
     * Both null and RANDOM mean random offsets: init stores RANDOM as null, and printXml omits the
     * attribute for either value.
     */
    private String   m_offsetType = ATTRV_RANDOM; 
    private boolean  m_readOnly = false;
    /**
     * Millisecond bounds where 0 means unset; only setStartDateTime and setEndDateTime assign
     * them.
     */
    private long     m_effectiveFrom = 0;
    private long     m_effectiveTo   = 0;
    private Scheduleable m_scheduleable = null;

    private String m_parseError = null;
    /**
     * Messages are joined with no separator, so callers must add their own spacing or punctuation.
     */
    void setParseError(String err) {
        if(m_parseError == null) {
            m_parseError = err;
        } else {
            m_parseError += err;
        }
    }

    public String getParseError() {
        return m_parseError;
    }

    private Duration m_duration = null;

    //--Constructors--//

    /**
     * Default no-arg constructor for DTD parser to use
     */
    public Schedule() {
    }
    
    /**
     * Converts a TMCollectionSchedule into a Schedule
     * @param schedule the TMCollectionSchedule to convert
     */
    public Schedule(TMCollectionSchedule schedule) {
        initScheduleBounds(schedule);

        // Unlike the blackout constructor, this one copies the offset type and turns the skipped
        // flag into the shared SkipSchedule instead of a pattern.
        m_offsetType = schedule.getOffsetType();
        m_readOnly = schedule.isReadOnly();

        if (schedule.isSkipped()) {
            m_scheduleable = SkipSchedule.getInstance();
        } else {
            initScheduleType(schedule);
        }
    }

    /**
     * Converts a TMBlackoutSchedule into a Schedule
     * @param schedule the TMBlackoutSchedule to convert
     */
    public Schedule(TMBlackoutSchedule schedule) {
        initScheduleBounds(schedule);

        m_readOnly = schedule.isReadOnly();

        initScheduleType(schedule);

        // A duration the Duration constructor rejects is dropped, and the schedule is kept without
        // one.
        if (schedule.getDuration() != null) {
            try {
                m_duration = new Duration(schedule.getDuration());
            } catch (Exception x) {
            }
        }
    }

    private void initScheduleBounds(TMSchedule schedule) {
        Date startDate = schedule.getStartDate();
        if (startDate != null) {
            // Dates are stored as text in the ScheduleUtils format, so setScheduleBounds can parse
            // them back with the same format.
            m_strStartDate = ScheduleUtils.getDateFormat().format(startDate);
        }
        m_strStartTime = schedule.getStartTime();
        Date endDate = schedule.getEndDate();
        if (endDate != null) {
            m_strEndDate = ScheduleUtils.getDateFormat().format(endDate);
        }
        m_strEndTime = schedule.getEndTime();
    }

    private void initScheduleType(TMSchedule schedule) {
        // A pattern that matches none of the three branches, including null, leaves m_scheduleable
        // null, so the schedule reports ONCE.
        Object pattern = schedule.getPattern();
        if (pattern instanceof TMSchedule.IntervalPattern) {
            TMSchedule.IntervalPattern interval = (TMSchedule.IntervalPattern)pattern;
            IntervalSchedule iSchedule = new IntervalSchedule();
            try {
                iSchedule.setTimeUnit(interval.getUnits());
                iSchedule.setTimeLength(interval.getMagnitude());
                iSchedule.setMaxInterval(interval.getMaxInterval());
                iSchedule.setMinInterval(interval.getMinInterval());
            } catch (Exception x) {
            }
            m_scheduleable = iSchedule;
        } else if (pattern instanceof TMSchedule.WeeklyPattern) {
            TMSchedule.WeeklyPattern week = (TMSchedule.WeeklyPattern)pattern;
            WeekSchedule wSchedule = new WeekSchedule();
            for(ScheduleUtils.DayOfWeek day : week.getDistinctDaysOfWeek()) {
                try {
                // Days are numbered from 1 by enum position, so the first DayOfWeek constant
                // becomes day 1; a day that setScheduleOnDay rejects is left out and the loop goes
                // on.
                wSchedule.setScheduleOnDay(1+day.ordinal(),true);
                } catch(Exception x) {
                }
            }
            m_scheduleable = wSchedule;
        } else if (pattern instanceof TMSchedule.MonthlyPattern) {
            TMSchedule.MonthlyPattern month = (TMSchedule.MonthlyPattern)pattern;
            MonthSchedule mSchedule = new MonthSchedule();
            // The days come as a comma-separated list, where the token LAST sets the last-day
            // flag. For example, "1,15,LAST" schedules days 1 and 15 plus the last day; a token
            // that is not a number makes Integer.valueOf throw, and that token is skipped.
            StringTokenizer dayTokens = new StringTokenizer(month.getDaysOfMonth(),",");
            while(dayTokens.hasMoreTokens()) {
                String dayToken = dayTokens.nextToken(); 
                if("LAST".equals(dayToken)) {
                    mSchedule.setScheduleOnLastDay(true);
                } else {
                    try {
                    mSchedule.setScheduleOnDay(Integer.valueOf(dayToken),true);
                    } catch(Exception x) {
                    }
                }
            }
            m_scheduleable = mSchedule;
        }
    }

    /**
     * converts this schedule to a TMCollectionSchedule
     * @return an equivalent TMCollectionSchedule
     */
    public TMCollectionSchedule toTMCollectionSchedule() {
        TMCollectionSchedule schedule = new TMCollectionSchedule();
        setScheduleBounds(schedule);

        schedule.setOffsetType(m_offsetType);
        schedule.setReadOnly(m_readOnly);
        // A skip schedule carries only the skipped flag and no pattern.
        if(m_scheduleable instanceof SkipSchedule) {
            schedule.setSkipped(true);
        } else {
            setScheduleType(schedule);
        }
        return schedule;
    }

    /**
     * converts this schedule to a TMBlackoutSchedule
     * @return an equivalent TMBlackoutSchedule
     */
    public TMBlackoutSchedule toTMBlackoutSchedule() {
        TMBlackoutSchedule schedule = new TMBlackoutSchedule();
        setScheduleBounds(schedule);
        
        schedule.setReadOnly(m_readOnly);
        // The blackout form has no skip flag or offset type; only the bounds, read-only flag,
        // pattern and duration are copied.
        setScheduleType(schedule);
        if(m_duration != null) {
            schedule.setDuration(m_duration.toTMDuration());
        } 
        return schedule;
    }

    private void setScheduleBounds(TMSchedule schedule) {
        if (m_strStartDate != null) {
            try {
                // A stored date that no longer parses is left unset on the target instead of
                // failing the conversion.
                schedule.setStartDate(ScheduleUtils.getDateFormat().parse(m_strStartDate));
            } catch (Exception x) {
            }
        }
        schedule.setStartTime(m_strStartTime);
        if (m_strEndDate != null) {
            try {
            schedule.setEndDate(ScheduleUtils.getDateFormat().parse(m_strEndDate));
            } catch(Exception x) {
            }
        }
        schedule.setEndTime(m_strEndTime);
    }

    private void setScheduleType(TMSchedule schedule) {
        // With a null scheduleable or a SkipSchedule, no branch matches and the target's pattern
        // is left untouched.
        if(m_scheduleable instanceof IntervalSchedule) {
            IntervalSchedule iSchedule = (IntervalSchedule)m_scheduleable;
            TMSchedule.IntervalPattern interval = new TMSchedule.IntervalPattern();
            interval.setUnits(iSchedule.getTimeUnit());
            interval.setMagnitude(iSchedule.getTimeLength());
            interval.setMaxInterval(iSchedule.getMaxInterval());
            interval.setMinInterval(iSchedule.getMinInterval());
            schedule.setPattern(interval);
        } else if(m_scheduleable instanceof WeekSchedule) {
            WeekSchedule wSchedule = (WeekSchedule)m_scheduleable;
            TMSchedule.WeeklyPattern week = new TMSchedule.WeeklyPattern();
            week.setDaysOfWeek(wSchedule.daysToString());
            schedule.setPattern(week);
        } else if (m_scheduleable instanceof MonthSchedule) {
            MonthSchedule mSchedule = (MonthSchedule)m_scheduleable;
            TMSchedule.MonthlyPattern month = new TMSchedule.MonthlyPattern();
            month.setDaysOfMonth(mSchedule.daysToString());
            schedule.setPattern(month);
        }
    }

    /*
     *   Accessors   *
     */

    public String getStartDateStr()
    {
        // Null fields read as empty strings, which lets isImmediateSchedule test only the length.
        return (m_strStartDate==null)? "":m_strStartDate;
    }

    public String getStartTimeStr()
    {
        return (m_strStartTime==null)? "":m_strStartTime;
    }

    public String getEndDateStr()
    {
        return (m_strEndDate==null)? "":m_strEndDate;
    }
    
    public String getEndTimeStr()
    {
        return (m_strEndTime==null)? "":m_strEndTime;
    }

    public Duration getDuration() {
        return m_duration;
    }

    /**
     * Turns a blank or whitespace-only string into null, so "  " becomes null; only the end values
     * go through it, so blank start strings are kept as they are.
     */
    private String NVL(String s)
    {
        if (s!=null && s.trim().length() == 0)
            s = null;
        return s;
    }
    

    public void    setStartDateTime(String strDate, String strTime) throws ParseException
    {
        m_strStartDate = strDate;
        m_strStartTime = strTime;
        // getTime returns 0 when both strings are null, so a schedule with no start leaves
        // m_effectiveFrom unset.
        m_effectiveFrom = getTime(m_strStartDate, m_strStartTime);
    }

    public void     setEndDateTime(String strDate, String strTime) throws ParseException
    {
        m_strEndDate = NVL(strDate);
        m_strEndTime = NVL(strTime);
        m_effectiveTo   = getTime(m_strEndDate,   m_strEndTime);
    }

    public void setDuration(Duration duration) throws SAXException
    {
        // Start, end and duration together are refused only when there is no recurrence. The check
        // reads m_scheduleable at call time, so a Duration child parsed before the recurrence
        // element is judged as if no recurrence existed.
        if (duration !=  null && m_scheduleable == null
            && (m_strStartDate != null || m_strStartTime != null)
            && (m_strEndDate != null || m_strEndTime != null)) {
            throw new SAXException("Ambigous:  can't have START, END, DURATION at same time");
        }
        m_duration = duration;
    }

    /**
     * Gets the string date & time as milliseconds.  Will return zero 
     * if both the date and the time string are null.
     */
    public long      getTime(String strDate, String strTime) throws ParseException
    {
        // When only one of the strings is null, the Date overload fills the missing part from the
        // current time.
        if (strDate == null && strTime == null)
            return 0;
        Date datePart = DateTimeParser.parseDate(strDate);
        Date timePart = DateTimeParser.parseTime(strTime);
        return getTime(datePart, timePart);    
    }

    /**
     * Takes the year, month and day from datePart and the hour, minute, second and millisecond
     * from timePart, in the default time zone. For example, a time part of 14:30:00 gives 14:30
     * local time on the date part's day. A missing part is taken from ScheduleComputer.getCurTime.
     */
    public static long getTime(Date datePart, Date timePart) {
	if (datePart == null)
	    datePart = new Date(ScheduleComputer.getCurTime());
	if (timePart == null)
	    timePart = new Date(ScheduleComputer.getCurTime());

	Calendar cal = GregorianCalendar.getInstance();
	cal.setTime(datePart);
	Calendar timeCal = GregorianCalendar.getInstance();
	timeCal.setTime(timePart);
	cal.set(Calendar.HOUR_OF_DAY,   timeCal.get(Calendar.HOUR_OF_DAY));
	cal.set(Calendar.MINUTE,        timeCal.get(Calendar.MINUTE));
	cal.set(Calendar.SECOND,        timeCal.get(Calendar.SECOND));
	cal.set(Calendar.MILLISECOND,   timeCal.get(Calendar.MILLISECOND));
	return cal.getTime().getTime();
    }

    public void     init(Attributes attribs) throws SAXException
    {
        try
        {
        // The start is set before the end. A ParseException from either call is rethrown as a
        // SAXException that keeps only its message.
        setStartDateTime(attribs.getValue(ATTR_START_DATE), attribs.getValue(ATTR_START_TIME));
        setEndDateTime  (attribs.getValue(ATTR_END_DATE),   attribs.getValue(ATTR_END_TIME));
        }
        catch (ParseException e) {
            throw new SAXException(e.getMessage());
        }

        // An absent attribute leaves null, which counts as RANDOM. The accepted values are matched
        // without regard to case and stored as written; any other value is rejected.
        m_offsetType = attribs.getValue(ATTR_OFFSET_TYPE);
        if (m_offsetType != null) {
            // simplify the logic by reset it to null.
            if (m_offsetType.equalsIgnoreCase(ATTRV_RANDOM))
                m_offsetType = null;
            else if (!m_offsetType.equalsIgnoreCase(ATTRV_INCREMENTAL) && !m_offsetType.equalsIgnoreCase(ATTRV_NO) &&
                !m_offsetType.equalsIgnoreCase(ATTRV_DISCOVERY)) {
                throw new SAXException ("invalid offset_type: "+m_offsetType);
            }
        }
        
        // Boolean.valueOf gives true only for "true" in any case; an absent attribute reads as
        // false.
        m_readOnly = Boolean.valueOf(attribs.getValue(ATTR_READ_ONLY)).booleanValue();
    }

    public void    printXml(XmlPrintWriter pw)
    {
        pw.printIndent(); pw.print('<');
        pw.print(TAGNAME);

	pw.printAttr(ATTR_START_DATE, m_strStartDate);
	pw.printAttr(ATTR_START_TIME, m_strStartTime);
	pw.printAttr(ATTR_END_DATE,   m_strEndDate);
	pw.printAttr(ATTR_END_TIME,   m_strEndTime);

        // RANDOM and null are both omitted, so a reparse leaves null, which has the same meaning.
        if (m_offsetType != null && !m_offsetType.equalsIgnoreCase(ATTRV_RANDOM))
            pw.printAttr(ATTR_OFFSET_TYPE, m_offsetType);

	pw.printAttr(ATTR_READ_ONLY, m_readOnly, false);

        pw.println('>');
        pw.indentIn();

        // The recurrence is cast to XmlPrintable, so every Scheduleable printed here must also
        // implement that interface.
        pw.printXml((XmlPrintable) m_scheduleable);
        pw.printXml(m_duration);
        
        pw.indentOut();
        pw.printIndent();
        pw.endTag(TAGNAME);
    }
    

    public void setScheduleable(Scheduleable sche)
    {
        m_scheduleable = sche;
    }


    /**
     * @return m_scheduleable may be null
     */
    public Scheduleable   getScheduleable()
    {
        return m_scheduleable;
    }

    public void setOffsetType(String offsetType)
    {
        m_offsetType = offsetType;
    }

    public String getOffsetType()
    {
        return m_offsetType;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // super.clone copies all fields shallowly; the immutable strings and primitives can be
        // shared.
        Schedule sch = (Schedule) super.clone();
        if (m_scheduleable != null) {
            // Only DaySchedule and TimeUnit recurrences get their own copy; any other
            // Scheduleable, such as the SkipSchedule instance, stays shared with the original.
            if (m_scheduleable instanceof DaySchedule)
                sch.m_scheduleable = (Scheduleable)(((DaySchedule)m_scheduleable).clone());
            if (m_scheduleable instanceof TimeUnit)
                sch.m_scheduleable = (Scheduleable) (((TimeUnit)m_scheduleable).clone());
        }
        
        if (m_duration != null)
            sch.m_duration = (Duration)m_duration.clone();
        return sch;
    }

    public int getScheduleType()
    {
        if (m_scheduleable == null)
            return ONCE;
        else return m_scheduleable.getScheduleType();
    }



    public boolean  equals(Object obj)
    {
        if (obj != null && obj instanceof Schedule) {
            Schedule s = (Schedule) obj;
            // Equality covers the four bound strings, the duration and the recurrence; the offset
            // type, read-only flag and millisecond bounds are ignored.
            return ObjUtil.equals(m_strStartDate, s.m_strStartDate) && ObjUtil.equals(m_strStartTime, s.m_strStartTime)
                 && ObjUtil.equals(m_strEndDate,  s.m_strEndDate)  && ObjUtil.equals(m_strEndTime,  s.m_strEndTime)
                 && ObjUtil.equals(m_duration, s.m_duration)
                 && ObjUtil.equals(m_scheduleable, s.m_scheduleable);
        }
        return false;
    }

    public boolean isImmediateSchedule() {
	// A schedule is immediate when both the start date and the start time are null or empty; the
	// end values do not matter.
	if (getStartDateStr().length() == 0
	    && getStartTimeStr().length() == 0)
	    return true;
	else return false;
    }

    /**
     * getFirstTime 
     *   
     *        @param now current time in millisecond
     *
     * Returns the first scheduled firing time.  Without a scheduleable, this is
     * the effective start time, or now if no start time is set.
     *
     * Throws ScheduleExpiredException if that time lies after the effective end.
     */

    public long       getFirstTime(long now) throws ScheduleExpiredException {
        long startTime;
        // The recurrence computes its first firing from the effective start and now. Without a
        // recurrence, an unset start (0) means fire now.
        if (m_scheduleable != null) {
	    startTime = m_scheduleable.getFirstTime(m_effectiveFrom, now);
	} else {
	    startTime = (m_effectiveFrom == 0) ? now : m_effectiveFrom;
	}
        // An unset end (0) never expires. Otherwise a first firing later than the end throws; one
        // equal to the end is still returned.
        if (m_effectiveTo != 0 && startTime > m_effectiveTo) {
            throw new ScheduleExpiredException("Schedule already expired at: "+DateTimeParser.formatTime(m_effectiveTo)+", now is: "+DateTimeParser.formatTime(now));
        }
        return startTime;
    }


    /**
     * getNextTime returns next scheduled time after lastTime.  See
     * also getFirstTime.
     *
     *       @param lastTime time of the last firing
     */
    public long       getNextTime(long lastTime) throws ScheduleExpiredException {
        // A schedule without a recurrence fires only once, through getFirstTime, so any request
        // for a next time ends it.
        if (m_scheduleable == null)
            throw new ScheduleExpiredException("Once Schedule ended");
        long retTime = m_scheduleable.getNextTime(lastTime);

        // The exception is thrown only when both the computed time and lastTime are at or past the
        // end. Otherwise a retTime at or past the end is clamped to the end.
        if (m_effectiveTo != 0) {
            // Example with the end at 1000: with lastTime 900 and a computed 1200, the call
            // returns 1000. The next call passes lastTime 1000, so it throws.
            if (retTime >= m_effectiveTo) {
                if (lastTime >= m_effectiveTo) {
                    throw new ScheduleExpiredException("Schedule already expired at: "+DateTimeParser.formatTime(m_effectiveTo));
                } else retTime = m_effectiveTo; /* its the end of timer */
            }
        }
        return retTime;
    }

    /**
     * get Duration of this schedule in milliseconds.
     * 
     * @return 0 if no duration is set.
     */
    public long getDurationInMilliSecond() {
        if (m_duration == null) {
            return 0;
        } else {
            // Converts the duration's length in seconds to milliseconds; with no duration the
            // result is 0, the same as a zero-length duration.
            return (m_duration.getLengthInSec() * 1000);
        }
    }

    /**
     *       get the end of the effective period of the schedule. 
     *
     *       @return 0 if no end time is set.
     */
    public long getEffectiveTo() {
        return m_effectiveTo;
    }


    public long getEffectiveFrom() {
        return m_effectiveFrom;
    }

    public static String getDateString(Date date) {
    	if(date == null) return null;
    	
        Calendar cal = GregorianCalendar.getInstance();
        int year = 0;
        int month = 0;
        int day = 0;

        StringBuffer dateBuffer = new StringBuffer("");

        cal.setTime(date);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, hence the +1. Parts are not zero-padded, so the fifth of
        // March comes out as year-3-5 in the default time zone.
        dateBuffer.append(year).append("-").append(month + 1).append("-").append(day);
        return dateBuffer.toString();
    }

    public static String getTimeString(Date date) {
    	if(date == null) return null;
    	
        Calendar cal = GregorianCalendar.getInstance();
         int hour = 0;
         int minutes = 0;
         int seconds = 0;
         StringBuffer timeBuffer = new StringBuffer("");

         cal.setTime(date);
         hour = cal.get(Calendar.HOUR_OF_DAY);
         minutes = cal.get(Calendar.MINUTE);
         seconds = cal.get(Calendar.SECOND);
         // Uses the 24-hour clock with no padding, so 09:05:07 becomes "9:5:7".
         timeBuffer.append(hour).append(":").append(minutes).append(":").append(seconds);

         return timeBuffer.toString();
    }

    /**
     * Gets whether or not this schedule is readOnly
     * @return true if this is this agent should honor this schedule without sending to Server
     */
    public boolean isReadOnly() {
        return m_readOnly;
    }
    /**
     * sets whether or not the schedule should be sent to the central console, read-only schedules
     * should not be sent
     * @param readOnly true if the schedule should not be pushed to the console
     */
    public void setReadOnly(boolean readOnly) {
        m_readOnly = readOnly;
    }

    public String getTagName() {
        return TAGNAME;
    }

    /**
     * Maps child element tag names to the class names the parser should create for them; a new map
     * is built on each call.
     */
    public Map childTypes() {
        HashMap ctmap = new HashMap();
        ctmap.put("IntervalSchedule", "oracle.sysman.emSDK.emd.dtd.IntervalSchedule");
        ctmap.put("WeekSchedule", "oracle.sysman.emSDK.emd.dtd.WeekSchedule");
        ctmap.put("MonthSchedule", "oracle.sysman.emSDK.emd.dtd.MonthSchedule");
        ctmap.put("SkipSchedule", "oracle.sysman.emSDK.emd.dtd.SkipSchedule");
        ctmap.put("Duration","oracle.sysman.emSDK.emd.dtd.Duration");
        return ctmap;
    }
    public void addSubElement(XmlParseable2 child) throws SAXException {
        // A later recurrence child replaces an earlier one, while a Duration goes through
        // setDuration and its ambiguity check.
        if(child instanceof Scheduleable) {
            setScheduleable((Scheduleable)child);
        } else if(child instanceof Duration) {
            setDuration((Duration)child);
        } else {
          // Children of other types are logged and ignored rather than failing the parse.
          m_log.warn("Cannot add object of type "+child.getClass().getName()+"under "+TAGNAME);
        }
    }
    /**
     * The Schedule element has no text content, so character data is discarded.
     */
    public void characters(char[] ch,int start,int length) throws SAXException {}
}
