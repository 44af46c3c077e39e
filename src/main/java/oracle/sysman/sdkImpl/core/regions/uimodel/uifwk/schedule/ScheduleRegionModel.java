package oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule;

import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * What the schedule region edits: when a task starts ("now" or "later", at the start date in
 * the time zone), how it repeats and until when ("indefinite" or a "custom" end date), and how
 * long each run may take.
 */
public class ScheduleRegionModel
{
  /** How long each run may take. */
  public enum DurationType
  {
    INDEF_DURATION("indefinite"),
    INTERVAL_DURATION("interval"),
    END_DATE_DURATION("endDate");

    private final String m_id;

    DurationType(String id)
    {
      m_id = id;
    }

    public String getId()
    {
      return m_id;
    }
  }

  /** How the task repeats. */
  public static final class RepeatType
  {
    public static final String ONE_TIME_ONLY = "oneTimeOnly";

    private RepeatType()
    {
    }
  }

  private String m_scheduleType = "now";
  private String m_repeatType = RepeatType.ONE_TIME_ONLY;
  private String m_repeatUntilType = "indefinite";
  private String m_durationType = DurationType.INDEF_DURATION.getId();
  private Date m_startDate = new Date();
  private String m_timeZoneString = java.util.TimeZone.getDefault().getID();

  public String getScheduleType()
  {
    return m_scheduleType;
  }

  public void setScheduleType(String scheduleType)
  {
    m_scheduleType = scheduleType;
  }

  public String getRepeatType()
  {
    return m_repeatType;
  }

  public void setRepeatType(String repeatType)
  {
    m_repeatType = repeatType;
  }

  public String getRepeatUntilType()
  {
    return m_repeatUntilType;
  }

  public void setRepeatUntilType(String repeatUntilType)
  {
    m_repeatUntilType = repeatUntilType;
  }

  /** The id of the duration type (see DurationType.getId). */
  public String getDurationType()
  {
    return m_durationType;
  }

  public void setDurationType(String durationType)
  {
    m_durationType = durationType;
  }

  /** The start, as a time in the schedule's time zone. */
  public Date getStartDate()
  {
    return m_startDate;
  }

  public void setStartDate(Date startDate)
  {
    m_startDate = startDate;
  }

  public String getTimeZoneString()
  {
    return m_timeZoneString;
  }

  public void setTimeZoneString(String timeZoneString)
  {
    m_timeZoneString = timeZoneString;
  }

  /** The region's messages in the user's locale. */
  public ResourceBundle getScheduleMsgRscBundle()
  {
    Locale locale = EMExecutionContext.getExecutionContext().getLocale();
    return ResourceBundle.getBundle(ScheduleMsg.class.getName(), locale);
  }
}
