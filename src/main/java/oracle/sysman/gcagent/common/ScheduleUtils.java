package oracle.sysman.gcagent.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date forms and day names shared by the schedules of blackouts and collections.
 */
public final class ScheduleUtils
{
  private ScheduleUtils()
  {
  }

  /** The days of a week, in the order of the calendar (Sunday first). */
  public enum DayOfWeek
  {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
  }

  /**
   * The form of the date of a schedule (yyyy-MM-dd), a new instance each call since formats keep
   * state.
   */
  public static DateFormat getDateFormat()
  {
    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
    format.setLenient(false);
    return format;
  }

  /** The date part of the given time, in the form of {@link #getDateFormat()}. */
  public static String getDateComponent(Date date)
  {
    return getDateFormat().format(date);
  }

  private static final String DATE_FORMAT = "yyyy-MM-dd"; //NOI18N
}
