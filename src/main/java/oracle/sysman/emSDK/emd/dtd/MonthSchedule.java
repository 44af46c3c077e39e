package oracle.sysman.emSDK.emd.dtd;

import java.util.Calendar;

/**
 * Fires on the chosen days of the month, 1 to 31, and on the month's last day when LAST is
 * chosen. A day a month lacks (31 in April) is not fired in that month.
 */
public class MonthSchedule extends DaySchedule
{
  public static final String TAGNAME = "MonthSchedule";

  private static final String LAST_DAY = "LAST";

  private boolean m_lastDay = false;

  public MonthSchedule()
  {
    super(31);
  }

  public String getTagName() { return TAGNAME; }

  public int getScheduleType()
  {
    return Schedule.DAYOFMONTH;
  }

  public void setScheduleOnLastDay(boolean on)
  {
    m_lastDay = on;
  }

  public boolean isScheduleOnLastDay()
  {
    return m_lastDay;
  }

  boolean setSpecialDay(String token)
  {
    if (!LAST_DAY.equals(token))
      return false;
    m_lastDay = true;
    return true;
  }

  void appendSpecialDays(StringBuffer buf)
  {
    if (m_lastDay)
    {
      if (buf.length() > 0)
        buf.append(',');
      buf.append(LAST_DAY);
    }
  }

  boolean isScheduledOn(Calendar cal)
  {
    int day = cal.get(Calendar.DAY_OF_MONTH);
    return isScheduleOnDay(day) || (m_lastDay && day == cal.getActualMaximum(Calendar.DAY_OF_MONTH));
  }
}
