package oracle.sysman.emSDK.sch;

import java.util.TimeZone;

/**
 * The time zone a schedule is given in, by region (such as "Europe/Paris"); this machine's zone
 * when none is named.
 */
public class TimeZoneInfo
{
  private final String m_timezoneRegion;

  public TimeZoneInfo()
  {
    this(TimeZone.getDefault().getID());
  }

  public TimeZoneInfo(String timezoneRegion)
  {
    m_timezoneRegion = timezoneRegion;
  }

  public String getTimezoneRegion()
  {
    return m_timezoneRegion;
  }

  public TimeZone getTimeZone()
  {
    return TimeZone.getTimeZone(m_timezoneRegion);
  }
}
