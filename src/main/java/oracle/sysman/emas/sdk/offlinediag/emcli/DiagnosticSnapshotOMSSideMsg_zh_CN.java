/*
 * Supplies Simplified Chinese message text for creating and deleting diagnostic snapshots, as a
 * ListResourceBundle whose key and message table is served by getContents. The standard
 * ResourceBundle lookup selects this class for the zh_CN locale because the class name is the
 * bundle base name followed by that locale suffix. Any key not found here is looked up in the
 * parent bundles through the usual ResourceBundle fallback. Messages with numbers in braces hold
 * positional arguments that are filled in when the text is formatted.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * 离线诊断快照资源包 - 中文
 */
public class DiagnosticSnapshotOMSSideMsg_zh_CN extends ListResourceBundle
{

   /**
    * Each row pairs a key with its message, and the key must match exactly the key that callers
    * request. The number in braces picks the argument, not its place in the sentence. So
    * IGNORING_TARGET_MESSAGE shows argument 1 before argument 0, and
    * SNAPSHOT_CREATE_DATE_INVALID_EMPTY uses argument 0 twice.
    */
   final static Object[][]  contents = {
      {"SNAPSHOT_DELETE_SUCCESS_MSG",           "诊断快照删除成功。"},
      {"SNAPSHOT_DELETE_FAILURE_MSG",           "在 EM 资料档案库中找不到诊断快照。"},
      {"SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE",   "EMCLI 执行错误: 由于上述错误, <emcli delete_diag_snapshot> 失败。请更正报告的问题, 然后重新执行命令。"},
      {"SNAPSHOT_CREATE_SUCCESS_MSG",           "诊断快照创建成功。"},
      {"SNAPSHOT_CREATE_FAILURE_MSG",           "未能在 EM 资料档案库中创建诊断快照。"},
      {"SNAPSHOT_CREATE_DATE_INVALID",          "\"{0}\" 参数的值无效。请检查格式。"},
      {"SNAPSHOT_CREATE_DATE_INVALID_EMPTY",    "{0}不能为空。请输入一些有效{0}"},
      {"SNAPSHOT_CREATE_DATE_DURATION",         "\"{0}\" 参数的值必须小于 \"{1}\" 参数的值。"},
      {"SNAPSHOT_CREATE_DATE_CURRENT",          "\"{0}\" 参数的值必须早于等于当前时间。"},
      {"SNAPSHOT_CREATE_TARGETS_EMPTY",         "目标列表为空。至少添加一个目标以创建诊断快照。"},
      {"SNAPSHOT_ODL_ONLINE_LOGS_OPTION",       "\"{0}\" 参数的值必须为“真”或“假”。"},
      {"SNAPSHOT_ODL_OFFLINE_LOGS_OPTION",      "\"{0}\" 参数的值必须为“真”或“假”。"},
      {"SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE", "EMCLI 执行错误: 由于上述错误, <emcli create_diag_snapshot> 失败。请更正报告的问题, 然后重新执行命令。"},
      {"SNAPSHOT_CREATE_COLLECTION_EXISTS",     "EM 资料档案库中已存在诊断快照。"},
      {"SNAPSHOT_CREATING_SNAPSHOT_MSG",        "正在创建诊断快照。请稍候, 此过程可能需要一些时间。"},
      {"SNAPSHOT_CREATING_PERM_MSG",            "用户应对安全类 \"FMW_DIAG_SEC_CLASS\" 具有 \"CREATE_OBJECT\" 权限才能执行此操作。"},

      {"SNAPSHOT_CREATE_DATE_INVALID",        "\"{0}\" 参数的值无效。"},


      {"VALIDATE_INPUT_PARAMETERS",   "验证输入参数。"},

      {"ADDED_TARGET_TO_ODL",         "将目标添加到 ODL 诊断类型实例, targetName= {0}"},
      {"ADDED_TARGET_TO_JVM",         "将目标添加到 JVMD 诊断类型实例, targetName= {0}"},
      {"BUILDING_DIAG_TYPE_INSTANCES",        "为每个诊断类型构建诊断类型实例"},

      {"PARSING_JVMD_PROPERTY",           "对 JVMD 属性列表进行语法分析用于快照创建。"},

      {"LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING",        "加载诊断类型数据映射。"},
      {"SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING",          "获取目标类型的诊断类型映射时出现 SQL 异常错误"},

      {"VALIDATING_SNAPSHOT_EXISTS",          "验证快照存在。"},
      {"CREATING_SNAPSHOT",           "创建快照, 名称 = {0}"},
      {"PARSING_TARGET_LIST",         "对目标列表进行语法分析用于快照创建。"},
      {"VALIDATING_TARGET",           "验证目标"},
      {"TARGET_TYPE_NOT_FOUND",       "在资料档案库中找不到目标类型"},
      {"TARGET_TYPE_NOT_SUPPORTED",       "诊断收集不支持目标类型"},

      {"PARSING_DATA_VALUE",              "对数据值进行语法分析 = {0}"},

      {"ERROR_IN_GETTYPEMETAVAR", "在 getTypeMetaVer 中执行查询时出错"},
      {"MAPPING",          "映射 -> {0}, {1} "},
      {"FOUND_TARGET_MESSAGE",    "找到 targetType= {0} targetName= {1}"},
      {"IGNORING_TARGET_MESSAGE", "忽略诊断类型{1}的目标类型{0}。"},
      {"FOUND_KEY_VALUE_MESSAGE","找到关键字 = {0} 值 = {1}"}
   };

   //This method returns the contents
   @Override
   public Object[][] getContents()
   {
      // Hands back the static table itself rather than a copy, and ListResourceBundle reads it
      // when it builds its lookup on first use.
      return contents;
   }

}
