/*
 * Supplies the Simplified Chinese (zh_CN) text for the metadata-label purge screens as a
 * ListResourceBundle. Key/value pairs sit in a static table that the JDK bundle machinery reads
 * through getContents. ResourceBundle.getBundle reaches this class when the base name is
 * PurgeLabelsMsg and the requested locale is zh_CN. Lookups then go by key, and a key missing here
 * falls back to the parent bundle.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

public class PurgeLabelsMsg_zh_CN extends ListResourceBundle {
  /**
   * Each row is {key, localized string}, and lookups go by key alone, so these keys must match
   * those in the other bundles of the same base name. NUM_LABELS_SELECTED and
   * LABELS_DELETED_MESSAGE each carry a {0} slot, which the bundle returns untouched. If a caller
   * places 3 in that slot, LABELS_DELETED_MESSAGE reads "已删除 3 个标签。".
   */
  static final Object[][]
    contents =
    {
      { "PURGE_STATUS_FAILURE", "删除元数据标签操作失败" },
      { "PURGE_STATUS_SUCCESS", "删除元数据标签操作成功" },
      { "PURGE_PROGRESS_MSG", "删除元数据标签操作正在进行。" },
      { "PURGE_LABELS_MSG", "删除元数据标签" },
      { "PURGE_LABELS_LABEL", "删除标签" },
      { "REPOS_PARTITION_LABEL", "资料档案库分区" },
      { "PURGE_LABELS_CONF_MSG", "通过删除元数据标签, 由标签标识的非最新版元数据文档可以成为能够清除的文档 (如果没有为它们选择其他标签)。是否确实要删除所选标签?" },
      { "MANAGE_LABELS_MSG", "管理标签" },
      { "DELETE_LABELS_LABEL", "删除所选内容..." },
      { "SELECT_SANDBOX_DEPL_LABEL", "显示与以下项关联的标签" },
      { "NO_LABELS_MSG", "未找到标签。" },
      { "LABELS_ASSOC_WITH_PARTITION_MSG", "与分区关联的标签" },
      { "COL_DELETE_LABEL", "是否删除?" },
      { "COL_LABEL_NAME", "名称" },
      { "COL_LABEL_DESC", "说明" },
      { "COL_CREATION_TIME", "创建时间" },
      { "COL_LABEL_AGE", "存活时间" },
      { "COL_DEPLOYMENT", "部署" },
      { "COL_SANDBOX", "沙盒" },
      { "IS_DEPLOY_LABEL", "是部署标签" },
      { "IS_NOT_DEPLOY_LABEL", "不是部署标签" },
      { "IS_SANDBOX_LABEL", "与沙盒关联" },
      { "IS_NOT_SANDBOX_LABEL", "不与沙盒关联" },
      { "MORE", "更多..." },
      { "SANDBOXES_LABEL", "沙盒" },
      { "DEPLOYMENT_LABEL", "部署" },
      { "PROMPT_LABEL_SELECTION", "要执行此操作, 必须至少选择一个标签。" },
      { "PROMPT_LABEL_SELECTION_DETAIL", "请选择一个或多个要删除的标签并重试操作。" },
      { "DESCRIPTION_TEXT", "使用此页可以查找和删除所选分区中已不再使用的元数据标签。" },
      { "LARGE_RESULT_TEXT", "搜索返回了大量标签。只显示前 500 个标签。" },
      { "FILTER_HELP", "默认情况下, 该表列出创建时间早于一年以前的所有元数据标签。要显示分区中较新的标签, 请指定标签搜索标准并按“搜索”。" },
      { "ONLINE_HELP", "有关详细信息, 请单击页面顶部的联机帮助图标。" },
      { "DELPLOY_LABEL_SELECTION_WARNING", "已选择一个或多个与部署关联的标签进行删除。是否继续?" },
      { "NUM_LABELS_SELECTED", "选定要删除的标签数: {0}" },
      { "MULTIPLE_SANDBOXES", "多个沙盒..." },
      { "LABELS_DELETED_MESSAGE", "已删除 {0} 个标签。" },
      { "SELECT_LABEL", "选择标签" },
      { "SPECIFY_DURATION", "指定持续时间" },
      { "SELECT_UNIT", "选择单元" },
      { "YEAR", "年" },
      { "MONTH", "月" },
      { "WEEK", "周" },
      { "DAY", "天" },
      { "HOUR", "小时" },
      { "DAYS_SHORT", "天" },
      { "HOURS_SHORT", "小时" },
      { "MINUTES_SHORT", "分钟" },
      { "OLDER_THAN", "早于" },
      { "LABEL_NAME_PROMPT", "标签名称" },
      { "LABEL_NAME_DESC", "元数据标签名称匹配模式" },
      { "LABEL_AGE_DESC", "元数据标签的存活时间" },
      { "AGE_UNITS_PROMPT", "存活时间 (单位)" },
      { "AGE_UNITS_DESC", "元数据标签存活时间的单位" },
      { "TENANT_NAME_PROMPT", "租户名称" },
      { "SEARCH_PROMPT", "搜索标签" },
      { "OPERATOR_EQUALS", "等于" },
      { "OPERATOR_NOT_EQUALS", "不等于" },
      { "OPERATOR_CONTAINS", "包含" },
      { "OPERATOR_IS_BLANK", "为空白" },
      { "OPERATOR_MATCH_ALL_LABELS", "全部匹配" },
      { "OPERATOR_IS_GLOBAL_TENANT", "是全局性的" },
      { "OPERATOR_STARTS_WITH", "开头为" },
      { "OPERATOR_ENDS_WITH", "结尾为" },
      { "OPERATOR_LIKE", "类似" },
      { "OPERATOR_OLDER_THAN", "早于" },
      { "LABEL_SELECTED_COUNT_MSG", "所选标签数" },
      { "PROGRESS_BAR_TOOLTIP", "正在进行" } };

  /**
   * Returns the shared static table itself rather than a copy. The JDK base class reads it when it
   * is first asked for a key and builds its lookup map from the rows, so the table should be
   * treated as fixed data.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
