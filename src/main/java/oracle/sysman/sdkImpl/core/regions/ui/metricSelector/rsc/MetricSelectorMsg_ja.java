/*
 * Japanese strings for the metric selector's labels, column headers, search hints and messages.
 * The static {key, text} table is returned by getContents, and ListResourceBundle turns it into
 * its key lookup on first access.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle through the _ja suffix for Japanese locales.
 */
public class MetricSelectorMsg_ja extends ListResourceBundle
{
  /**
   * Rows share their keys with the other locale classes here, so only the text differs.
   */
  static final Object[][] contents = {
    {"ERROR", "エラー"},
    {"METRICS_COL_HEADER", "メトリック"},
    {"METRIC_GROUP_COL_HEADER", "メトリック・グループ"},
    {"SELECT", "選択"},
    {"NO_METRICS_FOUND", "メトリックが見つかりません。"},
    {"SELECT_METRICS", "メトリックの選択"},
    {"MS_INS_MESSAGE1", "メトリックはキーありおよびキーなしで選択できます。"},    
    {"MS_INS_MESSAGE2", "キー選択モードでは、キーに基づくがキーのないメトリックは選択できません。"},	
    {"METRIC_SELECTOR", "メトリック・セレクタ"},
    {"METRIC_NAME", "メトリック名"},
    {"NOT_CASE_SENSITIVE", "この列では大/小文字は区別されません"},
    {"METRIC_NAME_HELP", "検索するメトリック名の全部または一部を入力します"},
    {"METRIC_KEYS", "メトリック・キー"},
    {"SEARCH", "検索"},
    {"METRIC_CATEGORY", "メトリックのカテゴリ"},
    {"ALLOW_KEY_SELECTION", "キー選択を許可"},
    {"CATEGORY_VIEW", "カテゴリ・ビュー"},
    {"VIEW_BY", "表示方法"},
    {"SELECT_GROUP_HINT", "複数のグループを検索する場合は、\';\'をセパレータとして使用します。"},
    {"VIEW_BY_CATEGORY", "カテゴリ"},
    {"VIEW_BY_METRIC", "メトリック"},
    {"SHOW_NON_KEY_METRICS", "キーなしのメトリックのみを表示"},
    {"VIEW_BY_SHORT_DESC", "メトリック・グループまたはメトリック・カテゴリ別にビューを選択"}
  };
  /**
   * Returns the shared table without copying it.
   */
  protected Object[][] getContents() {return contents;}
}
