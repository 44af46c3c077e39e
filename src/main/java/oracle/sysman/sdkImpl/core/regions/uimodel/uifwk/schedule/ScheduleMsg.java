/*
 * A list resource bundle holding the schedule region's time zone messages; the detail text formats
 * the rejected zone as {0} and the substitute as {1}.
 */
package oracle.sysman.sdkImpl.core.regions.uimodel.uifwk.schedule;

import java.util.ListResourceBundle;

/**
 * Messages of the schedule region.
 */
public class ScheduleMsg extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "UNSUPPORTED_TIMEZONE_SUMMARY", "Time zone not supported" },
    { "UNSUPPORTED_TIMEZONE_DETAIL", "The time zone {0} is not supported for schedules; {1} is used instead." },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
