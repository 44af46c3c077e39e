/*
 * Korean strings for the metric selector's labels, column headers, search hints and messages. The
 * static {key, text} table is returned by getContents, and ListResourceBundle builds a key map
 * from it when first read.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for Korean locales from its _ko suffix.
 */
public class MetricSelectorMsg_ko extends ListResourceBundle
{
  /**
   * Each key maps to exactly one Korean text, and a repeated key would keep its last row.
   */
  static final Object[][] contents = {
    {"ERROR", "오류"},
    {"METRICS_COL_HEADER", "측정항목"},
    {"METRIC_GROUP_COL_HEADER", "측정항목 그룹"},
    {"SELECT", "선택"},
    {"NO_METRICS_FOUND", "측정항목을 찾을 수 없습니다."},
    {"SELECT_METRICS", "측정항목 선택"},
    {"MS_INS_MESSAGE1", "키를 사용하거나 사용하지 않고 측정항목을 선택할 수 있습니다."},    
    {"MS_INS_MESSAGE2", "키 선택 모드에서 키를 기반으로 하지만 키가 없는 측정항목은 선택할 수 없습니다."},	
    {"METRIC_SELECTOR", "측정항목 선택기"},
    {"METRIC_NAME", "측정항목 이름"},
    {"NOT_CASE_SENSITIVE", "이 열은 대소문자를 구분하지 않습니다."},
    {"METRIC_NAME_HELP", "검색할 전체 또는 부분 측정항목 이름 입력"},
    {"METRIC_KEYS", "측정항목 키"},
    {"SEARCH", "검색"},
    {"METRIC_CATEGORY", "측정항목 범주"},
    {"ALLOW_KEY_SELECTION", "키 선택 허용"},
    {"CATEGORY_VIEW", "범주 뷰"},
    {"VIEW_BY", "보기 기준"},
    {"SELECT_GROUP_HINT", "여러 그룹을 검색하려는 경우 \';\'을 구분 기호로 사용하십시오."},
    {"VIEW_BY_CATEGORY", "범주"},
    {"VIEW_BY_METRIC", "측정항목"},
    {"SHOW_NON_KEY_METRICS", "키가 아닌 측정항목만 표시"},
    {"VIEW_BY_SHORT_DESC", "측정항목 그룹 또는 측정항목 범주별 뷰 선택"}
  };
  /**
   * Gives ListResourceBundle the shared static array.
   */
  protected Object[][] getContents() {return contents;}
}
