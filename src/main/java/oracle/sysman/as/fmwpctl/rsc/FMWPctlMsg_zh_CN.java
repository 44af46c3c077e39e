/*
 * Supplies Simplified Chinese (zh_CN) text for the lifecycle-control messages, keyed by the same
 * identifiers that callers look up for any locale. ResourceBundle.getBundle picks this class when
 * the requested locale is zh_CN and the base name matches. A key missing here is resolved from a
 * parent bundle through the usual locale fallback chain. The only behavior is getContents handing
 * the key/value table to ListResourceBundle, which builds its lookup map from it on first use. The
 * messages carry numbered {n} markers in java.text.MessageFormat syntax, which are filled in by
 * whoever formats the text.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese (zh_CN) resource bundle.
 */
public class FMWPctlMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a pair of a key and its translated text. ListResourceBundle throws
   * NullPointerException if either is null, and if a key appeared twice the later row would
   * replace the earlier one in its map. The {n} markers are matched by index, not position, so a
   * translation can reorder them: INVOKE_OPERATION_ON_TARGET places target {1} before operation
   * {0}. Formatting CURRENT_STATUS with MessageFormat and the arguments "启动", "server1", "RUNNING"
   * yields "目标server1上的启动操作的状态为RUNNING". HEADER_PROGRESS is just "{0}", so its output equals its
   * first argument.
   */
  static final Object[][] contents =
  {
    {"PCS_OPERATION_SUCCESS_STATUS", " 对目标{1}的操作{0}成功"},
    {"PCS_OPERATION_FAIL_STATUS", "对目标{1}的操作{0}失败。有关详细信息, 请查看应用程序日志。"},
    {"FAILED_TO_PERFORM_OPERATION", "对目标{1}的操作{0}失败。{2} 有关详细信息, 请查看应用程序日志。"},
    {"FAILED_TO_FIND_PARTITION_LCM_MBEAN", "找不到分区{0}的生命周期 MBean"},
    {"FAILED_TO_FIND_LCM_MBEAN", "找不到{0}的生命周期 MBean"},
    {"FAILED_TO_FIND_RG_LCM_MBEAN", "找不到资源组{0}的生命周期 MBean"},
    {"FAILED_TO_GET_ISLOCAL", "无法获取目标属性 IsLocal 和 isAdminServer。"},

    {"INVOKE_OPERATION_ON_TARGET", "正在目标{1}上调用{0}操作。"},
    {"OPERATION_FAILED_MESSAGE", "操作失败。状态为{0}。"},
    {"OPERATION_COMPLETED", "目标{1}上的操作{0}已完成。"},
    {"OPERATION_FAILED", "操作失败: {0}"},
    {"SUCCEEDED", "成功"},
    {"UNKNOWN_OPERATION_REQUEST", "目标{1}的请求{0}未知"},
    {"CURRENT_STATUS", "目标{1}上的{0}操作的状态为{2}"},
    {"OPERATION_NOT_SUPPORTED", "目标{1}不支持操作{0}。"},
    {"OPERATION_INVOKED_NO_RESULT", "操作{0}已调用, 但未得到任何结果"},
    {"FORCE_SHUTDOWN", "强制关闭"},
    {"STARTUP_IN_ADMIN_MODE", "以管理模式启动"},
    {"NO_APP_PROPS", "派生 simpleAppName 时出现异常错误。"},
    {"NO_MACHINE_ASSOC", "没有与服务器 {0} 关联的计算机。请先使用 Weblogic 控制台将一台计算机关联到此 Weblogic 服务器。"},
    {"NODEAGENT_DOWN", "节点代理未运行。"},
    {"NOT_RUNNING_AFTER", "执行启动操作之后的状态不是 RUNNING, 刷新状态可能要花费一段时间。"},
    {"NOT_SHUTDOWN_AFTER", "停止操作之后的状态不是 SHUTDOWN。刷新状态可能要花费一段时间。"},
    {"LIFECYCLEMBEAN_MISSING", "找不到 lifeCycleMBean"},
    {"COMPONENT_CREATION_NOT_COMMITTED", "如果组件创建未激活, 则启动/关闭/重新启动操作将不可用。请激活更改并重试。"},
    {"EM_SHUTDOWN", "不能从 Fusion Middleware Control 对在本地管理服务器上部署的 EM 应用程序执行启动/停止操作。"},
    {"OPMN_DOWN", "未能对目标{1}执行操作{0}。请检查 OPMN 是否已关闭。"},

    {"MISSING_PROPS_SERVER_APP", "应用程序{1}缺少属性 {0} "},

    {"INVALID_SIMPLEAPP", "无法继续。simpleAppname 的值无效。simpleAppname={0}"},

    {"EXCEPTION_GETTING_STATE", "获取应用程序的状态时出现异常错误"},
    {"EXCEPTION_WHILE", "对目标 {1} 执行 {0} 操作时出现异常错误。"},
    {"SERVER_STATE_AFTER_OPERATION", "执行操作后, 服务器状态为 {0}"},
    {"SERVER_STATE_UNKNOWN", "UNKNOWN 状态表示服务器状态不能确定, 可能是因为无法与该服务器联系。有关详细信息, 请查看服务器日志。"},
    {"ADMINSERVER_SHUTDOWN", "不能从 Fusion Middleware Control 关闭 WebLogic 管理服务器。"},
    {"SERVER_ALREADY_DOWN", "服务器 {0} 已关闭。"},
    {"SERVER_ALREADY_UP", "服务器 {0} 已在运行。"},
    {"STARTUP_CONF_MSG_ID", "启动目标 {0} 的操作成功。"},
    {"STARTUP_FAIL_MSG_ID", "启动目标 {0} 的操作失败。请查看服务器日志。"},
    {"SHUTDOWN_CONF_MSG_ID", "关闭目标 {0} 的操作成功。"},
    {"COMPONENT_ALREADY_UP", "组件已处于活动状态"},
    {"COMPONENT_ALREADY_DOWN", "组件已关闭"},
    {"COMPONENT_DOWN_NO_RESTART", "组件已关闭。只允许对正在运行的组件执行重新启动操作。"},
    {"COMPONENT_NOT_RUNNING_NO_RESTART", "组件未运行。仅运行的组件可以重新启动。"},
    {"APP_ALREADY_DOWN", "应用程序已关闭"},
    {"APP_ALREADY_UP", "应用程序已运行"},
    {"REGISTERED_WAS_MBEAN_NOT_FOUND", "无法获取 Websphere 的注册的 MBean。"},
    {"REGISTERED_OPMN_MBEAN_NOT_FOUND", "无法获取目标{0}的注册的 OPMN MBean。"},

    {"CDB_DOMAIN_ALREADY_UP", "此组件域中的所有服务器均已运行。无法启动任何服务器。"},
    {"CDB_DOMAIN_ALREADY_DOWN", "此组件域中的所有服务器均已关闭。无法关闭任何服务器。"},
    {"CDB_START_DOMAIN_ISSUED", "已对该组件域中的所有服务器发出启动命令..."},
    {"CDB_STOP_DOMAIN_ISSUED", "已对该组件域中的所有服务器发出关闭命令..."},
    {"CDB_CONTROL_SERVER_SUCCESS", "已对 {1} 成功完成 {0}。"},
    {"CDB_START_SERVER_NOOP", "已跳过 {1} 上的 {0}。{1} 已运行。"},
    {"CDB_STOP_SERVER_NOOP", "已跳过 {1} 上的 {0}。{1} 已关闭。"},
    {"CDB_CONTROL_SERVER_FAILED", "{1} 上的 {0} 已失败。{2}。"},
    {"MODULE_TYPE_NOT_DEFINED", "此应用程序未定义模块类型。无法执行 {0} 操作"},
    {"INVOKE_OPERATION", "正在调用目标 {2} 上应用程序 {1} 的{0}操作。"},

    {"INSTANCE_ALREADY_UP", "实例 \"{0}\" 已启动"},
    {"NO_INSTANCES_FOUND", "找不到配置{0}的实例"},
    {"OPERATION_STATUS_FAILED", " 未能对目标{1}执行操作{0} - {2}"},
    {"RESTART_SUCCESS_MSG", "已重新启动配置{0}的所有实例"},
    {"START_SUCCESS_MSG", "已启动配置{0}的所有实例"},
    {"STOP_SUCCESS_MSG", "已停止配置{0}的所有实例"},
    {"COMPONENT_DOWN_NO_RECONFIGURE", "实例已关闭。只有在实例运行时才允许执行重新配置操作。"},
    {"RECONFIGURE_TASK_NAME", "重新配置目标{0}上的操作"},
    {"FORCE_SHUTDOWN_TASK_NAME", "在目标{0}上强制关闭"},
    {"SUSPEND_TASK_NAME", "在目标 {0} 上挂起"},
    {"FORCE_SUSPEND_TASK_NAME", "在目标 {0} 上强制挂起"},
    {"RESUME_TASK_NAME", "在目标 {0} 上恢复"},
    {"HALT_TASK_NAME", "在目标 {0} 上中断"},
    {"BOOT_TASK_NAME", "在目标 {0} 上引导"},
    {"GENERAL_TASK_NAME", "对目标 {1} 执行的 \"{0}\" 操作"},
    {"HEADER_PROGRESS", "{0}"}, 
    {"START_TASK_NAME", "启动对目标{0}的操作 "},
    {"STOP_TASK_NAME", "关闭对目标{0}的操作 "},
    {"RESTART_TASK_NAME", "重新启动对目标{0}的操作 "},
    {"SUCCESS_MSG", "任务成功完成。"},
    {"FAILURE_MSG", "任务失败。"},
    {"FAILED_TO_GET_HANDLER", "无法获取目标类型{0}的生命周期处理程序"},
    {"VALIDATE_PCTL_OP_ON_TARGET", "验证目标{1}上的{0}操作"},
    {"VALIDATE_OP_FAILED_ON_TARGET", "在目标{1}上验证{0}操作失败"},
    {"PERFORM_OPERATION_ON_TARGET", "在目标{1}上执行{0}操作"},
    {"CHECK_OPERATION_STATUS", "检查目标{0}上的操作状态"},
    {"PARTITION_START_STOP_IN_PROGRESS", "分区{1}上正在执行{0}操作"},
    {"RG_START_STOP_IN_PROGRESS", "资源组{1}上正在执行{0}操作"},
    {"NO_SERVERS_TO_PERFORM_OPERATION", "找不到有效的服务器以在目标{1}上执行{0}操作。"},
    {"PARTITION_STATE_AFTER_OPERATION", "执行操作后, 分区状态为{0}"},
    {"PARTITION_STATE_ON_SERVER_AFTER_OPERATION", "执行操作后, {0} \"{1}\" 上的分区状态为{2}"},
    {"PARTITION_ALREADY_STARTED", "分区{0}已处于 STARTED 状态。"},
    {"PARTITION_ALREADY_STOPPED", "分区{0}已处于 STOPPED 状态。"},
    {"RESOURCE_GROUP_STATE_AFTER_OPERATION", "执行操作后, 资源组状态为{0}"},
    {"RESOURCE_GROUP_ALREADY_STARTED", "资源组{0}已处于 STARTED 状态。"},
    {"RESOURCE_GROUP_ALREADY_STOPPED", "资源组{0}已处于 STOPPED 状态。"},
    {"UNSUPPORTED_OPERATION", "不支持的操作 \"{0}\"。"},
    {"NOT_STARTED_AFTER", "执行启动操作之后的状态不是 STARTED, 刷新状态可能要花费一段时间。"},
    {"NOT_STOPPED_AFTER", "停止操作之后的状态不是 STOPPED。刷新状态可能要花费一段时间。"},
    {"CURRENT_PARTITION_STATUS", "分区{1}上{0}操作的状态为{2}"},
    {"CURRENT_RG_STATUS", "资源组{1}上{0}操作的状态为{2}"},
    {"START_RESOURCE_GROUP_OF_PARTITION", "分区{1}中的资源组{0}上的启动操作"},
    {"START_RESOURCE_GROUP_OF_DOMAIN", "域{1}中的资源组{0}上的启动操作"},
    {"START_PARTITION_RG_IN_ADMIN_MODE", "以管理模式启动对分区{1}中资源组{0}的操作"},
    {"START_DOMAIN_RG_IN_ADMIN_MODE", "以管理模式启动对域{1}中资源组{0}的操作"},
    {"STOP_RESOURCE_GROUP_OF_PARTITION", "分区{1}中的资源组{0}上的关闭操作"},
    {"STOP_RESOURCE_GROUP_OF_DOMAIN", "域{1}中的资源组{0}上的关闭操作"},
    {"FORCE_STOP_RESOURCE_GROUP_OF_PARTITION", "分区{1}中的资源组{0}上的强制关闭操作"},
    {"FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN", "域{1}中的资源组{0}上的强制关闭操作"},
    {"START_STOP_AT_PARTITION_APP_LEVEL", "警告: 将在分区{2}的范围内执行应用程序{1}的{0}。"}
    
  };

  /**
   * ListResourceBundle calls this when it first needs a key from this bundle instance, to build
   * its lookup map, rather than on every getString or getObject call.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. ListResourceBundle copies the key/value
    // references into its own map, so after that first load, lookups no longer read this table.
    return contents;
  }
}
