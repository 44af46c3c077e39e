package oracle.sysman.sdkImpl.core.uifwk.ui.dashboard;

import java.util.Locale;

import oracle.sysman.emSDK.core.uifwk.view.template.TimePeriod;

/**
 * The dashboard's time control: it hands its period to the regions as the text of the period's
 * name (for instance "LAST_24_HOURS").
 */
public class DashboardTimeControl
{
  private DashboardTimeControl()
  {
  }

  /** The period named by the text (case ignored, surrounding blanks dropped); null for any other text. */
  public static TimePeriod parseTimePeriod(String text)
  {
    if (text == null)
      return null;
    try
    {
      return new TimePeriod(TimePeriod.Period.valueOf(text.trim().toUpperCase(Locale.ENGLISH)));
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
  }
}
