package oracle.sysman.emSDK.util.jdk;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * Locale, resource bundle, date and number helpers of the console.
 */
public class NLSUtil
{
  private NLSUtil()
  {
  }

  /** The locale of the client whose request the current thread serves. */
  public static Locale getClientLocale()
  {
    return EMExecutionContext.getExecutionContext().getLocale();
  }

  /** The locale the request asks for; with no request, the client's locale. */
  public static Locale getClientLocale(HttpServletRequest request)
  {
    if (request != null && request.getLocale() != null)
      return request.getLocale();
    return getClientLocale();
  }

  public static ResourceBundle getBundle(Locale locale, String bundleName)
  {
    return ResourceBundle.getBundle(bundleName, locale == null ? getClientLocale() : locale);
  }

  /** The bundle in the request's locale; with no request, in the client's locale. */
  public static ResourceBundle getBundle(String bundleName, HttpServletRequest request)
  {
    return ResourceBundle.getBundle(bundleName, getClientLocale(request));
  }

  public static String getFormattedDate(Locale locale, Date date)
  {
    if (date == null)
      return null;
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale)
                     .format(date);
  }

  public static String getFormattedDate(Locale locale, Date date, String pattern)
  {
    if (date == null)
      return null;
    return new SimpleDateFormat(pattern, locale).format(date);
  }

  /** The date in the given time zone, followed by the zone's long name. */
  public static String getFormattedDateWithTZ(Locale locale, Date date, String tzId)
  {
    return getFormattedDateWithTZ(locale, date, tzId, false);
  }

  /**
   * The date in the given time zone (the default zone when none is given), followed by the
   * zone's name: its short name when shortTZ is true, else its long name.
   */
  public static String getFormattedDateWithTZ(Locale locale, Date date, String tzId,
                                              boolean shortTZ)
  {
    return getFormattedDateWithTZ(locale, date, tzId, DateFormat.MEDIUM, DateFormat.MEDIUM,
                                  shortTZ);
  }

  public static String getFormattedDateWithTZ(Locale locale, Date date, String tzId,
                                              int dateStyle, int timeStyle, boolean shortTZ)
  {
    if (date == null)
      return null;
    TimeZone tz = (tzId == null || tzId.isEmpty()) ? TimeZone.getDefault()
                                                   : TimeZone.getTimeZone(tzId);
    DateFormat df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
    df.setTimeZone(tz);
    return df.format(date) + " " +
           tz.getDisplayName(tz.inDaylightTime(date), shortTZ ? TimeZone.SHORT : TimeZone.LONG,
                             locale);
  }

  public static String formatNumber(Locale locale, double number)
  {
    return NumberFormat.getNumberInstance(locale).format(number);
  }

  /** The same wall-clock time read in time zone fromTz, as an instant shown in toTz. */
  public static Date getConvertedTimestamp(Date date, String fromTz, String toTz)
  {
    if (date == null)
      return null;
    TimeZone from = TimeZone.getTimeZone(fromTz);
    TimeZone to = TimeZone.getTimeZone(toTz);
    long t = date.getTime();
    return new Date(t + to.getOffset(t) - from.getOffset(t));
  }

  /** The long display names of the given time zone ids in the locale. */
  public static String[] getTZLabels(Locale locale, String[] ids)
  {
    String[] labels = new String[ids.length];
    for (int i = 0; i < ids.length; i++)
      labels[i] = ids[i] == null ? null
                  : TimeZone.getTimeZone(ids[i]).getDisplayName(false, TimeZone.LONG, locale);
    return labels;
  }

  /**
   * A region id (such as Etc/GMT-5 or an area/city id) with the same offset as the given
   * zone id; the id itself when it already names a region. With useRawOffset the standard
   * offset is compared, else the current one.
   */
  public static String getSupportedTimeZoneRegion(String tzId, boolean useRawOffset)
  {
    TimeZone tz = TimeZone.getTimeZone(tzId);
    if (tzId != null && tzId.indexOf('/') > 0)
      return tzId;
    int offset = useRawOffset ? tz.getRawOffset() : tz.getOffset(System.currentTimeMillis());
    String[] ids = TimeZone.getAvailableIDs(offset);
    for (String id : ids)
      if (id.indexOf('/') > 0 && !id.startsWith("Etc/") && !id.startsWith("SystemV/"))
        return id;
    return ids.length > 0 ? ids[0] : tzId;
  }

  /** The pattern in which the locale's users type a date. */
  public static String getInputDatePattern(Locale locale)
  {
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    if (df instanceof SimpleDateFormat)
      return ((SimpleDateFormat) df).toPattern();
    return "MM/dd/yyyy";
  }

  public static String getDefaultTimeZone()
  {
    return TimeZone.getDefault().getID();
  }
}
