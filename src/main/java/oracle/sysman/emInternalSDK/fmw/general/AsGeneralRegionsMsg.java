package oracle.sysman.emInternalSDK.fmw.general;

import java.util.ListResourceBundle;

/**
 * Texts of the general middleware home page regions, looked up by the base name
 * oracle.sysman.emInternalSDK.fmw.general.AsGeneralRegionsMsg. Holds the keys the performance
 * summary region reads (the English of the same keys in emas.rsc.as.AppServerMsg and
 * emas.sdk.rsc.EMASMsg).
 */
public class AsGeneralRegionsMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    {"UNAVAILABLE",             "Unavailable"},
    {"METRIC_DISABLED",         "Disabled"},
    {"METRIC_DISABLED_TOOLTIP", "Collection is disabled for the metric used to get this value."},
  };
}
