/*
 * Traditional Chinese texts for chart-data error keys, served through ListResourceBundle lookups.
 */
package oracle.sysman.emas.internal.rsc.graph;

import java.util.ListResourceBundle;

public class ASChartDataMsg_zh_TW
extends ListResourceBundle
{
  static final Object[][] contents = 
  {
    { "ERROR_FETCHING_DATA",         "擷取資料時發生錯誤" },
    { "METRIC_CONFIGURATION_ERROR",  "測量結果組態錯誤" },
    { "NON_NUMERIC_METRIC_VALUE",    "非數字測量結果值" },
    { "TARGET_NOT_FOUND",            "找不到目標" },
    { "NO_DATA_SOURCE_FOR_TARGET",   "沒有用於目標的資料來源" }
  };

  /**
   * ListResourceBundle reads this array once to build its lookup table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
