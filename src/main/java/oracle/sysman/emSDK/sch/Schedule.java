package oracle.sysman.emSDK.sch;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;

/**
 * When a job runs. The frequency code says how it repeats: 0 runs once, immediately; 2 repeats
 * every interval minutes; 4 runs on the given days of the week; 5 on the given days of the month;
 * 10 repeats every interval seconds. A start and an end time bound the runs.
 */
public class Schedule
{
  public static final int FREQ_IMMEDIATE = 0;
  public static final int FREQ_MINUTES = 2;
  public static final int FREQ_WEEKLY = 4;
  public static final int FREQ_MONTHLY = 5;
  public static final int FREQ_SECONDS = 10;

  private int m_frequencyCode = FREQ_IMMEDIATE;
  private int m_interval;
  private Timestamp m_startTime;
  private Timestamp m_endTime;
  private int[] m_days;
  private int[] m_months;
  private String m_timeZoneRegion;
  private Object m_timeZoneInfo;

  /**
   * Runs once, immediately.
   */
  public Schedule()
  {
  }

  /**
   * Repeats every interval minutes from start until end (null: with no end).
   */
  public Schedule(Timestamp start, Timestamp end, int interval, String timeZoneRegion)
  {
    this(FREQ_MINUTES, interval, start, end, null, null, timeZoneRegion);
  }

  public Schedule(int frequencyCode, int interval, Timestamp start, Timestamp end, int[] days,
                  int[] months, String timeZoneRegion)
  {
    m_frequencyCode = frequencyCode;
    m_interval = interval;
    m_startTime = start;
    m_endTime = end;
    m_days = days;
    m_months = months;
    m_timeZoneRegion = timeZoneRegion;
  }

  public int getFrequencyCode() { return m_frequencyCode; }
  public int getInterval() { return m_interval; }
  public int[] getDays() { return m_days; }
  public int[] getMonths() { return m_months; }
  public Timestamp getStartTime() { return m_startTime; }
  public Timestamp getEndTime() { return m_endTime; }
  public Date getStartDate() { return m_startTime; }
  public String getTimeZoneRegion() { return m_timeZoneRegion; }

  public void setStartDate(Date start)
  {
    m_startTime = start == null ? null : new Timestamp(start.getTime());
  }

  public void setTimeZoneInfo(Object tz)
  {
    m_timeZoneInfo = tz;
  }

  public String toString()
  {
    return "frequency=" + m_frequencyCode + " interval=" + m_interval + " start=" + m_startTime +
      " end=" + m_endTime + (m_days != null ? " days=" + Arrays.toString(m_days) : "") +
      (m_timeZoneRegion != null ? " tz=" + m_timeZoneRegion : "");
  }
}
