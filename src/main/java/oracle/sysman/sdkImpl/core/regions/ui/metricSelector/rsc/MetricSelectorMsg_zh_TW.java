/*
 * Supplies Traditional Chinese text for the metric selector screens, keyed like the Simplified
 * Chinese bundle. ResourceBundle lookup calls getContents to build its key-to-message table.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

public class MetricSelectorMsg_zh_TW extends ListResourceBundle
{
  /**
   * Rows are key/text pairs. A key missing here is looked up in the parent bundle, as
   * ResourceBundle does for any locale variant.
   */
  static final Object[][] contents =
  {
    {"ERROR", "錯誤"},
    {"METRICS_COL_HEADER", "測量結果"},
    {"METRIC_GROUP_COL_HEADER", "測量結果群組"},
    {"SELECT", "選取"},
    {"NO_METRICS_FOUND", "找不到測量結果."},
    {"SELECT_METRICS", "選取測量結果"},
    {"MS_INS_MESSAGE1", "您可以選取具有或沒有索引鍵的測量結果."},
    {"MS_INS_MESSAGE2", "在索引鍵選取模式中, 以索引鍵為基礎但沒有索引鍵的測量結果將無法選取."},
    {"METRIC_SELECTOR", "測量結果選取器"},
    {"METRIC_NAME", "測量結果名稱"},
    {"NOT_CASE_SENSITIVE", "此資料欄不區分大小寫"},
    {"METRIC_NAME_HELP", "輸入要搜尋的完整或部分測量結果名稱"},
    {"METRIC_KEYS", "測量結果索引鍵"},
    {"SEARCH", "搜尋"},
    {"METRIC_CATEGORY", "測量結果類別"},
    {"ALLOW_KEY_SELECTION", "允許索引鍵選取"},
    {"CATEGORY_VIEW", "類別檢視"},
    {"VIEW_BY", "檢視方式"},
    {"SELECT_GROUP_HINT", "若要搜尋多個群組, 請使用 ';' 作為區隔符號."},
    {"VIEW_BY_CATEGORY", "類別"},
    {"VIEW_BY_METRIC", "測量結果"},
    {"SHOW_NON_KEY_METRICS", "僅顯示非索引鍵測量結果"},
    {"VIEW_BY_SHORT_DESC", "依「測量結果群組」或「測量結果類別」選取檢視"},
  };

  /**
   * Returns the shared static array itself, without copying it.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
