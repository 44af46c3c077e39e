/*
 * Supplies Simplified Chinese text for the metric selector screens as a ListResourceBundle.
 * ResourceBundle lookup calls getContents once to build a table mapping each string key to its
 * translated message.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

public class MetricSelectorMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each row pairs a lookup key with its text. Keys must match those in the other locale bundles
   * so the same key resolves in every language.
   */
  static final Object[][] contents =
  {

    {"ERROR", "错误"},
    {"METRICS_COL_HEADER", "度量"},
    {"METRIC_GROUP_COL_HEADER", "度量组"},
    {"SELECT", "选择"},
    {"NO_METRICS_FOUND", "未找到度量。"},
    {"SELECT_METRICS", "选择度量"},
    {"MS_INS_MESSAGE1", "可以选择带或不带关键字的度量。"},
    {"MS_INS_MESSAGE2", "在关键字选择模式下, 无法选择基于关键字但没有关键字的度量。"},
    {"METRIC_SELECTOR", "度量选择器"},
    {"METRIC_NAME", "度量名"},
    {"NOT_CASE_SENSITIVE", "此列不区分大小写"},
    {"METRIC_NAME_HELP", "输入要搜索的完整或部分度量名"},
    {"METRIC_KEYS", "度量关键字"},
    {"SEARCH", "搜索"},
    {"METRIC_CATEGORY", "度量类别"},
    {"ALLOW_KEY_SELECTION", "允许关键字选择"},
    {"CATEGORY_VIEW", "类别视图"},
    {"VIEW_BY", "查看方式"},
    {"SELECT_GROUP_HINT", "如果要搜索多个组, 请使用 ';' 作为分隔符。"},
    {"VIEW_BY_CATEGORY", "类别"},
    {"VIEW_BY_METRIC", "度量"},
    {"SHOW_NON_KEY_METRICS", "仅显示非关键字度量"},
    {"VIEW_BY_SHORT_DESC", "按度量组或度量类别选择视图"},
  };

  /**
   * Hands back the same static array on every call rather than building a new one.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
