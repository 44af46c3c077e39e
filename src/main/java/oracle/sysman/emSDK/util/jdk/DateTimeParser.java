package oracle.sysman.emSDK.util.jdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates and times as the agent's XML writes them: dates as yyyy-MM-dd, times of day as
 * HH:mm:ss (or HH:mm), instants as yyyy-MM-dd HH:mm:ss, all in the default time zone.
 */
public class DateTimeParser
{
  private static final String DATE = "yyyy-MM-dd";
  private static final String TIME = "HH:mm:ss";
  private static final String SHORT_TIME = "HH:mm";

  private DateTimeParser()
  {
  }

  /** The day the text names; null for null or blank text. */
  public static Date parseDate(String text) throws ParseException
  {
    if (text == null || text.trim().isEmpty())
      return null;
    SimpleDateFormat f = new SimpleDateFormat(DATE);
    f.setLenient(false);
    return f.parse(text.trim());
  }

  /** The time of day the text names (on 1 Jan 1970); null for null or blank text. */
  public static Date parseTime(String text) throws ParseException
  {
    if (text == null || text.trim().isEmpty())
      return null;
    String t = text.trim();
    SimpleDateFormat f = new SimpleDateFormat(t.length() <= 5 ? SHORT_TIME : TIME);
    f.setLenient(false);
    return f.parse(t);
  }

  public static String formatTime(long millis)
  {
    return new SimpleDateFormat(DATE + " " + TIME).format(new Date(millis));
  }

  /** The current time, formatted as {@link #formatTime(long)} does. */
  public static String getCurrentTime()
  {
    return formatTime(System.currentTimeMillis());
  }
}
