/*
 * Holds the Traditional Chinese (zh_TW) strings for the same metadata-label purge screens. Its
 * keys match the zh_CN bundle beside it, so either one can be chosen by locale.
 * ResourceBundle.getBundle selects this class by its _zh_TW suffix, and the JDK base class pulls
 * the pairs in through getContents. getString then resolves a key here before falling back to the
 * parent bundle.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

public class PurgeLabelsMsg_zh_TW extends ListResourceBundle {
  /**
   * Rows are {key, text}, and the base class throws NullPointerException when it loads the table
   * if any key or value is null. Placeholders such as {0} pass through the bundle unchanged. For
   * example, once 2 is put into its slot, NUM_LABELS_SELECTED reads "選取要刪除的標籤數目: 2".
   */
  static final Object[][]
    contents =
    {
      { "PURGE_STATUS_FAILURE", "刪除描述資料標籤作業失敗" },
      { "PURGE_STATUS_SUCCESS", "刪除描述資料標籤作業成功" },
      { "PURGE_PROGRESS_MSG", "正在進行刪除描述資料標籤作業." },
      { "PURGE_LABELS_MSG", "刪除描述資料標籤" },
      { "PURGE_LABELS_LABEL", "刪除標籤" },
      { "REPOS_PARTITION_LABEL", "儲存區域分割區" },
      { "PURGE_LABELS_CONF_MSG", "刪除描述資料標籤時, 由該標籤所識別的描述資料文件只要不是最上層文件, 而您又未替它選取其他標籤的話, 該文件就可被永久清除. 確定要刪除選取的標籤嗎?" },
      { "MANAGE_LABELS_MSG", "管理標籤" },
      { "DELETE_LABELS_LABEL", "刪除選取的項目..." },
      { "SELECT_SANDBOX_DEPL_LABEL", "顯示關聯的標籤" },
      { "NO_LABELS_MSG", "找不到標籤." },
      { "LABELS_ASSOC_WITH_PARTITION_MSG", "與分割區關聯的標籤" },
      { "COL_DELETE_LABEL", "要刪除?" },
      { "COL_LABEL_NAME", "名稱" },
      { "COL_LABEL_DESC", "描述" },
      { "COL_CREATION_TIME", "建立時間" },
      { "COL_LABEL_AGE", "時限" },
      { "COL_DEPLOYMENT", "部署項目" },
      { "COL_SANDBOX", "封閉測試環境" },
      { "IS_DEPLOY_LABEL", "是部署標籤" },
      { "IS_NOT_DEPLOY_LABEL", "不是部署標籤" },
      { "IS_SANDBOX_LABEL", "與封閉測試環境關聯" },
      { "IS_NOT_SANDBOX_LABEL", "與封閉測試環境沒有關聯" },
      { "MORE", "其他..." },
      { "SANDBOXES_LABEL", "封閉測試環境" },
      { "DEPLOYMENT_LABEL", "部署項目" },
      { "PROMPT_LABEL_SELECTION", "必須至少選取一個標籤, 才能執行這項作業." },
      { "PROMPT_LABEL_SELECTION_DETAIL", "選取一或多個要刪除的標籤, 然後重試作業." },
      { "DESCRIPTION_TEXT", "此頁面可供您尋找及刪除所選分割區中已不再使用的描述資料標籤." },
      { "LARGE_RESULT_TEXT", "此搜尋傳回大量標籤. 只會顯示前 500 個標籤." },
      { "FILTER_HELP", "依照預設, 表格會列出超過一年以前建立的所有描述資料標籤. 若要顯示分割區中較新的標籤, 請指定標籤搜尋條件, 然後按下「搜尋」." },
      { "ONLINE_HELP", "如需詳細資訊, 請按一下頁面頂端的線上說明圖示." },
      { "DELPLOY_LABEL_SELECTION_WARNING", "您已選取要刪除一或多個與標籤關聯的部署. 要繼續嗎?" },
      { "NUM_LABELS_SELECTED", "選取要刪除的標籤數目: {0}" },
      { "MULTIPLE_SANDBOXES", "多個封閉測試環境..." },
      { "LABELS_DELETED_MESSAGE", "已刪除 {0} 個標籤." },
      { "SELECT_LABEL", "選取標籤" },
      { "SPECIFY_DURATION", "指定持續時間" },
      { "SELECT_UNIT", "選取單位" },
      { "YEAR", "年" },
      { "MONTH", "月" },
      { "WEEK", "週" },
      { "DAY", "天" },
      { "HOUR", "小時" },
      { "DAYS_SHORT", "天" },
      { "HOURS_SHORT", "小時" },
      { "MINUTES_SHORT", "分鐘" },
      { "OLDER_THAN", "早於" },
      { "LABEL_NAME_PROMPT", "標籤名稱" },
      { "LABEL_NAME_DESC", "描述資料標籤名稱符合樣式" },
      { "LABEL_AGE_DESC", "描述資料標籤的時效" },
      { "AGE_UNITS_PROMPT", "時效 (單位)" },
      { "AGE_UNITS_DESC", "描述資料標籤時效的單位" },
      { "TENANT_NAME_PROMPT", "用戶名稱" },
      { "SEARCH_PROMPT", "搜尋標籤" },
      { "OPERATOR_EQUALS", "等於" },
      { "OPERATOR_NOT_EQUALS", "不等於" },
      { "OPERATOR_CONTAINS", "包含" },
      { "OPERATOR_IS_BLANK", "空白" },
      { "OPERATOR_MATCH_ALL_LABELS", "全部符合" },
      { "OPERATOR_IS_GLOBAL_TENANT", "全域" },
      { "OPERATOR_STARTS_WITH", "開頭為" },
      { "OPERATOR_ENDS_WITH", "結尾為" },
      { "OPERATOR_LIKE", "相似" },
      { "OPERATOR_OLDER_THAN", "早於" },
      { "LABEL_SELECTED_COUNT_MSG", "選取的標籤數目" },
      { "PROGRESS_BAR_TOOLTIP", "進行中" } };

  /**
   * Hands back the static table without copying it. The base class reads it on the first key
   * lookup and serves every later getString from the map it built, so the array stays fixed data
   * that callers must not alter.
   */
  protected Object[][] getContents() {
    return contents;
  }

}
