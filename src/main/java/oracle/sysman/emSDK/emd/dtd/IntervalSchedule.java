/*
 * A repeating schedule that fires at fixed steps of its length, taken in seconds from TimeUnit's
 * getLengthInSec. The length and unit are parsed by the superclass under the attribute name
 * getLengthAttrName supplies. getFirstTime aligns the first firing to a grid counted from the
 * effective start, and getNextTime adds one step; both go through intervalMs. init lets the
 * superclass read its attributes before the optional limits, and printXml writes the limits only
 * when set.
 */
package oracle.sysman.emSDK.emd.dtd;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A schedule that fires every INTERVAL time units, counted from the schedule's start. The
 * optional minimum and maximum interval are kept and written back as read.
 */
public class IntervalSchedule extends TimeUnit implements Scheduleable, XmlParseable2
{
  public static final String TAGNAME = "IntervalSchedule";

  private static final String ATTR_INTERVAL = "INTERVAL";
  private static final String ATTR_MAX_INTERVAL = "MAX_INTERVAL";
  private static final String ATTR_MIN_INTERVAL = "MIN_INTERVAL";

  /**
   * Null means the limit was absent; no shown method uses either limit in a time computation.
   */
  private Integer m_maxInterval = null;
  private Integer m_minInterval = null;

  public IntervalSchedule()
  {
  }

  public String getTagName() { return TAGNAME; }

  String getLengthAttrName() { return ATTR_INTERVAL; }

  public Integer getMaxInterval() { return m_maxInterval; }
  public void setMaxInterval(Integer maxInterval) { m_maxInterval = maxInterval; }

  public Integer getMinInterval() { return m_minInterval; }
  public void setMinInterval(Integer minInterval) { m_minInterval = minInterval; }

  public int getScheduleType()
  {
    return Schedule.INTERVAL;
  }

  private long intervalMs()
  {
    // The long literal makes the multiplication long, even when the length is an int.
    return getLengthInSec() * 1000L;
  }

  /**
   * Without a start, now. With a start still ahead, the start. Otherwise the first whole
   * interval after the start that is not before now.
   */
  public long getFirstTime(long effectiveFrom, long now)
  {
    if (effectiveFrom == 0)
      return now;
    if (effectiveFrom >= now)
      return effectiveFrom;
    long interval = intervalMs();
    // This is ceiling division onto the grid. With start 1000, now 3500 and interval 1000, steps
    // is (2500+999)/1000 = 3, so the first firing is at 4000. With now 3000, steps is 2 and it
    // fires exactly at 3000.
    long steps = (now - effectiveFrom + interval - 1) / interval;
    return effectiveFrom + steps * interval;
  }

  public long getNextTime(long lastTime)
  {
    // Counts from the last firing rather than from the start, so a late lastTime shifts every
    // later firing.
    return lastTime + intervalMs();
  }

  public void init(Attributes attribs) throws SAXException
  {
    super.init(attribs);
    // An absent or empty limit stays null, and printXml then leaves it out.
    m_maxInterval = parseInterval(attribs.getValue(ATTR_MAX_INTERVAL));
    m_minInterval = parseInterval(attribs.getValue(ATTR_MIN_INTERVAL));
  }

  private static Integer parseInterval(String value) throws SAXException
  {
    if (value == null || value.length() == 0)
      return null;
    try
    {
      return Integer.valueOf(value);
    }
    catch (NumberFormatException e)
    {
      // A non-integer limit fails the parse with the raw text in the message.
      throw new SAXException("Invalid value: " + value);
    }
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_INTERVAL, getTimeLength());
    pw.printAttr(ATTR_TIME_UNIT, getTimeUnit());
    if (m_maxInterval != null)
      pw.printAttr(ATTR_MAX_INTERVAL, m_maxInterval.intValue());
    if (m_minInterval != null)
      pw.printAttr(ATTR_MIN_INTERVAL, m_minInterval.intValue());
    pw.println("/>");
  }
}
