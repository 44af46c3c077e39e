package oracle.sysman.emSDK.model.metricPalette;

/**
 * Helpers of the metric palette's charts.
 */
public final class MetricPaletteServiceUtil
{
  private MetricPaletteServiceUtil()
  {
  }

  /**
   * @return the label a target's chart row shows: its display label, followed by the target's
   *         name when the label is not the name itself
   */
  public static String qualifyTargetLabel(String strLabel, String strTargetType, String strTargetName)
  {
    if (strLabel == null || strLabel.length() == 0)
      return strTargetName;
    if (strTargetName == null || strLabel.equals(strTargetName))
      return strLabel;
    return strLabel + " (" + strTargetName + ")";
  }
}
