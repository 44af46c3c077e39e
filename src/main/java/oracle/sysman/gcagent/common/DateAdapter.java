package oracle.sysman.gcagent.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes dates as text in the form the agent exchanges them in.
 */
public final class DateAdapter
{
  /** The form used when no pattern is given. */
  public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

  private DateAdapter()
  {
  }

  public static String dateToString(Date date)
  {
    return dateToString(date, DEFAULT_PATTERN);
  }

  /**
   * The date in the given SimpleDateFormat pattern; null for a null date.
   */
  public static String dateToString(Date date, String pattern)
  {
    return date == null ? null : new SimpleDateFormat(pattern).format(date);
  }
}
