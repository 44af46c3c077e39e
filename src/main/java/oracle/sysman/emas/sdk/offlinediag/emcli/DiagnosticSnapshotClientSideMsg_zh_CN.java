/*
 * Supplies the Simplified Chinese (zh_CN) help text for the diagnostic snapshot command-line
 * verbs: a command group title, a one-line summary per verb, and full usage text for deleting and
 * creating a snapshot. The text is held as key/value pairs in one static table and handed out
 * through getContents, following the standard ListResourceBundle contract.
 * ResourceBundle.getBundle picks this class for a zh_CN locale by its name suffix, and falls back
 * to the base-named bundle for any key missing here. Callers only look strings up by key, so keys
 * must match those used by the base bundle and the command code.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/** Note
 * This class only stores the translatable message
 */
public class DiagnosticSnapshotClientSideMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a pair of String key and String value; ListResourceBundle rejects a null key or
   * value with a NullPointerException when it first loads the table. If a key appeared twice, the
   * later row would replace the earlier one in its lookup map. The summary values start with a tab
   * and "--" so they line up beneath the verb name in help listings. Usage values are concatenated
   * literals with explicit "\n" line breaks, so they keep their layout when printed as they are.
   * Because the field is static and package-visible, every instance and every class in this
   * package share the same array.
   */
  final static Object[][] contents =
  {
    { "DIAGNOSTIC_SNAPSHOT_HELP_GROUP", "\u8BCA\u65AD\u5FEB\u7167\u547D\u4EE4\u52A8\u8BCD" },
    { "DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY", "\t  -- \u83B7\u53D6\u5220\u9664\u8BCA\u65AD\u5FEB\u7167\u547D\u4EE4\u52A8\u8BCD\u7684\u6982\u8981" },
    { "DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",
    "  emcli delete_diag_snapshot\n" +
    "        -name=\"<名称>\"\n" +
    "        [-debug]\n" +
    "\n" +
    "  说明:\n" +
    "  用于删除指定的诊断快照。\n" +
    "\n" +
    "  选项:\n" +
    "  -name=diag_snapshot_name \n" +
    "          要删除的诊断快照的名称。请确保 \n" +
    "          指定名称的诊断快照存在。\n" +
    "  -debug\n" +
    "          在详细模式下运行命令动词, 以便进行调试。\n" +
    "\n" +
    "\n" +
    "  示例: \n" +
    "  emcli delete_diag_snapshot \n" +
    "  -name=\"Snapshot1\" \n" +
    "\n" +
    "  以上示例从 Cloud Control 中删除名称为 Snapshot1 的 \n" +
    "  诊断快照。\n" },
    { "CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY", "\t  -- 获取创建诊断快照命令动词的概要" },
    { "CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
    "  emcli create_diag_snapshot\n" +
    "        -name=\"<名称>\"\n" +
    "        -desc=\"<说明>\"\n" +
    "        -start_time=\"<yyyy/MM/dd HH:mm>\"\n" +
    "        -end_time=\"<yyyy/MM/dd HH:mm>\"\n" +
    "        -targets=\"<type1:name1;type2:name2;>\"\n" +
    "        [-diag_type_odl_target_types=\"<type1;type2; ...>\"]\n" +
    "        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
    "        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
    "        [-diag_type_jvmd_target_types=\"<type1;type2; ...>\"]\n" +
    "        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
    "        [-debug]\n" +
    "\n" +
    "  说明:\n" +
    "  为指定的目标创建诊断快照。诊断 \n" +
    "  框架提供对 ODL 和 JVMD 诊断类型的支持。 \n" +
    "  集成器可以添加诊断类型并将目标类型 \n" +
    "  与此框架相关联。可以为这些目标实例创建 \n" +
    "  快照。 \n" +
    "  默认情况下, 可以为列表中所有提供的目标创建 \n" +
    "  快照。这些目标类型应属于某个支持的 \n" +
    "  诊断类型。用户可以 \n" +
    "  通过提供可选参数 (即 -diag_type_odl_target_types \n" +
    "  或 -diag_type_jvmd_target_types) 来选择特定的目标类型。将为列表中的 \n" +
    "  目标子集创建快照。 \n" +
    "  默认情况下, 将为联机日志创建快照。归档日志 \n" +
    "  可用于为 ODL 诊断类型创建诊断。用户可以 \n" +
    "  选择包含/排除脱机/联机日志, 方法是提供可选 \n" +
    "  参数 (即 -diag_type_odl_online_logs 和 \n" +
    "  -diag_type_odl_offline_logs)。JVMD 诊断类型支持 \n" +
    "  附加属性。可通过提供 \n" +
    "  可选参数 (即 -diag_type_jvmd_properties) 来使用这些属性。 \n" +
    "\n" +
    "  选项:\n" +
    "  -name=diag_snapshot_name \n" +
    "          要创建的诊断快照的名称。请确保 \n" +
    "          不存在指定名称的诊断快照。 \n" +
    "  -desc=diag_snapshot_description \n" +
    "          诊断快照的说明。 \n" +
    "  -start_time=diag_snapshot_start_time \n" +
    "          收集日志的开始时间。快照将包含 \n" +
    "          开始和结束时间之间的所有日志。请确保持续时间对于 \n" +
    "          快照有效。 \n" +
    "  -end_time=diag_snapshot_end_time \n" +
    "          收集日志的结束时间。快照将包含 \n" +
    "          开始和结束时间之间的所有日志。请确保持续时间对于 \n" +
    "          快照有效。 \n" +
    "  -targets=diag_snapshot_target_list \n" +
    "          为快照提供目标类型和目标名称列表。此 \n" +
    "          列表可以包含特定系统的所有目标。用户可以 \n" +
    "          在所选诊断类型的可选参数中 \n" +
    "          选择特定目标类型。 \n" +
    "  -diag_type_odl_target_types=odl_target_type_list \n" +
    "          为 ODL 诊断类型提供目标类型列表。用户可以 \n" +
    "          从目标列表中选择目标类型子集以 \n" +
    "          创建快照。 \n" +
    "  -diag_type_odl_online_logs=enable_odl_online_logs \n" +
    "          默认情况下, 将为快照收集联机日志。用户 \n" +
    "          可以选择为 ODL 诊断类型收集联机/脱机 \n" +
    "          日志。\n" +
    "  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
    "          默认情况下, 将不会为快照收集脱机/归档 \n" +
    "          日志。用户可以选择为 ODL 诊断类型收集 \n" +
    "          联机/脱机日志。\n" +
    "  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
    "          为 JVMD 诊断类型提供目标类型列表。用户可以 \n" +
    "          从目标列表中选择目标类型子集以 \n" +
    "          创建快照。 \n" +
    "  -diag_type_jvmd_properties=jvmd_property_list        \n" +
    "          提供属性列表以便为 JVMD 诊断类型 \n" +
    "          收集日志。\n" +
    "  -debug\n" +
    "          在详细模式下运行命令动词, 以便进行调试。 \n" +
    "\n" +
    "\n" +
    "  示例: \n" +
    "\n" +
    "  使用联机日志为指定的目标创建快照, 这些 \n" +
    "  目标类型属于 ODL 诊断类型。 \n" +
    "\n" +
    "  emcli create_diag_snapshot name=Snapshot1 desc=\"EMGC 目标的 \n" +
    "   快照\" start_time=\"2012/10/02 10:30\" end_time= \n" +
    "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
    "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
    "\n" +
    "\n" +
    "  使用脱机和联机日志为 weblogic_j2eeserver 目标类型创建 \n" +
    "  快照。用户可以从 ODL 诊断类型的目标列表中 \n" +
    "  选择目标类型的子集。 \n" +
    "\n" +
    "  emcli create_diag_snapshot name=Snapshot2 desc=\"Weblogic 服务器的 \n" +
    "  快照\" start_time=\"2012/10/02 10:30\" end_time= \n" +
    "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" +
    "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
    "   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n" +
    "  -diag_type_odl_offline_logs=true \n" },
  };

  /**
   * ListResourceBundle calls this once, on the first key lookup, and copies the pairs into its own
   * lookup map. Later lookups read that map, so changes made to the array afterwards are not seen
   * by an instance that is already loaded.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array directly, without making a copy, so each call returns the
    // same object.
    return contents;
  }
}
