package oracle.sysman.emSDK.emd.dtd;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A schedule that fires once on each chosen day, at the time of day of the schedule's start.
 * Days are numbered from 1 and written as a comma separated list in the DAYS attribute.
 */
public abstract class DaySchedule implements Scheduleable, XmlPrintable, XmlParseable2, Cloneable
{
  protected static final String ATTR_DAYS = "DAYS";

  /** Longest run of days searched for a chosen day (covers every month of a leap year). */
  private static final int MAX_DAYS_SEARCHED = 400;

  private boolean[] m_days;

  protected DaySchedule(int numDays)
  {
    m_days = new boolean[numDays + 1];
  }

  /** Whether the day of the given calendar is one this schedule fires on. */
  abstract boolean isScheduledOn(Calendar cal);

  /** Reads one token of the DAYS list that is not a day number; false when it is unknown. */
  boolean setSpecialDay(String token)
  {
    return false;
  }

  /** Writes what setSpecialDay read, after the day numbers. */
  void appendSpecialDays(StringBuffer buf)
  {
  }

  public void setScheduleOnDay(int day, boolean on) throws SAXException
  {
    if (day < 1 || day >= m_days.length)
      throw new SAXException("invalid day: " + day + " in " + getTagName());
    m_days[day] = on;
  }

  public boolean isScheduleOnDay(int day)
  {
    return day >= 1 && day < m_days.length && m_days[day];
  }

  /** The chosen days as "1,3,5", ascending. */
  public String daysToString()
  {
    StringBuffer buf = new StringBuffer();
    for (int day = 1; day < m_days.length; day++)
    {
      if (m_days[day])
      {
        if (buf.length() > 0)
          buf.append(',');
        buf.append(day);
      }
    }
    appendSpecialDays(buf);
    return buf.toString();
  }

  /**
   * The first chosen day at or after now, at the start's time of day (now's time of day when
   * the schedule has no start).
   */
  public long getFirstTime(long effectiveFrom, long now) throws ScheduleExpiredException
  {
    Calendar cal = GregorianCalendar.getInstance();
    cal.setTimeInMillis(effectiveFrom == 0 ? now : effectiveFrom);
    if (cal.getTimeInMillis() < now)
    {
      Calendar today = GregorianCalendar.getInstance();
      today.setTimeInMillis(now);
      cal.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
    for (int i = 0; i < MAX_DAYS_SEARCHED; i++)
    {
      if (cal.getTimeInMillis() >= now && isScheduledOn(cal))
        return cal.getTimeInMillis();
      cal.add(Calendar.DAY_OF_MONTH, 1);
    }
    throw new ScheduleExpiredException("No day chosen in " + getTagName());
  }

  /** The next chosen day after lastTime, at the same time of day. */
  public long getNextTime(long lastTime) throws ScheduleExpiredException
  {
    Calendar cal = GregorianCalendar.getInstance();
    cal.setTimeInMillis(lastTime);
    for (int i = 0; i < MAX_DAYS_SEARCHED; i++)
    {
      cal.add(Calendar.DAY_OF_MONTH, 1);
      if (isScheduledOn(cal))
        return cal.getTimeInMillis();
    }
    throw new ScheduleExpiredException("No day chosen in " + getTagName());
  }

  public boolean equals(Object obj)
  {
    if (obj == null || obj.getClass() != getClass())
      return false;
    return daysToString().equals(((DaySchedule) obj).daysToString());
  }

  public int hashCode()
  {
    return daysToString().hashCode();
  }

  public Object clone() throws CloneNotSupportedException
  {
    DaySchedule copy = (DaySchedule) super.clone();
    copy.m_days = m_days.clone();
    return copy;
  }

  public void init(Attributes atts) throws SAXException
  {
    String days = atts.getValue(ATTR_DAYS);
    if (days == null || days.trim().length() == 0)
      throw new SAXException(ATTR_DAYS + " can't be null in " + getTagName());
    StringTokenizer tokens = new StringTokenizer(days, ",");
    while (tokens.hasMoreTokens())
    {
      String token = tokens.nextToken().trim();
      if (setSpecialDay(token))
        continue;
      try
      {
        setScheduleOnDay(Integer.parseInt(token), true);
      }
      catch (NumberFormatException e)
      {
        throw new SAXException("Invalid value: " + token + " in " + getTagName());
      }
    }
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(getTagName());
    pw.printAttr(ATTR_DAYS, daysToString());
    pw.println("/>");
  }

  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
