package oracle.sysman.emSDK.emd.dtd;

import java.util.Calendar;

/**
 * Fires on the chosen days of the week, 1 for Sunday to 7 for Saturday.
 */
public class WeekSchedule extends DaySchedule
{
  public static final String TAGNAME = "WeekSchedule";

  public WeekSchedule()
  {
    super(7);
  }

  public String getTagName() { return TAGNAME; }

  public int getScheduleType()
  {
    return Schedule.DAYOFWEEK;
  }

  boolean isScheduledOn(Calendar cal)
  {
    return isScheduleOnDay(cal.get(Calendar.DAY_OF_WEEK));
  }
}
