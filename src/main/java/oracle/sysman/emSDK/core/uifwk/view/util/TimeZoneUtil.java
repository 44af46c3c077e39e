package oracle.sysman.emSDK.core.uifwk.view.util;

import java.util.TimeZone;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The time zones the console schedules in: region zones ("Area/City"), not raw offsets or the
 * Etc and SystemV aliases.
 */
public class TimeZoneUtil
{
  private TimeZoneUtil()
  {
  }

  public static boolean isTimeZoneSupported(TimeZone tz)
  {
    String id = tz.getID();
    return id.indexOf('/') > 0 && !id.startsWith("Etc/") && !id.startsWith("SystemV/");
  }

  /** The region zone of the same current offset as the zone. */
  public static TimeZone convertToSupportedTZ(TimeZone tz)
  {
    return TimeZone.getTimeZone(NLSUtil.getSupportedTimeZoneRegion(tz.getID(), false));
  }
}
