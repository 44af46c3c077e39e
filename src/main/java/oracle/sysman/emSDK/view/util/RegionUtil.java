package oracle.sysman.emSDK.view.util;

/**
 * Helpers for the parameters of console regions.
 */
public class RegionUtil
{
  /**
   * The values joined into one region parameter, encoded as the region utility of the page
   * framework encodes them (see oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil).
   */
  public static String encodeKeyValues(String[] keyValues)
  {
    return oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil.encodeKeyValues(keyValues);
  }
}
