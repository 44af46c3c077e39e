/*
 * Supplies the Simplified Chinese display strings for application-deployment menus, EJB and Web
 * service metric columns, module configuration headers and service-wizard messages as key/value
 * pairs. ResourceBundle.getBundle picks this class when the requested locale is zh_CN. On first
 * use, ListResourceBundle builds a lookup map from getContents, and getString reads from that map.
 * Callers pass the keys as shared identifiers; only the values are locale-specific.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only because its name is the base bundle name plus the _zh_CN suffix.
 * A key missing here is sought in any parent bundle in the locale chain, and getString throws
 * MissingResourceException if none has it.
 */
public class J2EEApplicationMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a String key followed by its String value; a null in either position makes the
   * first lookup throw NullPointerException. SERVICE_NAME occurs twice. The pairs load in order
   * into one map, so the later row wins and getString("SERVICE_NAME") returns 服务名. WEB_MODULE
   * carries a MessageFormat {0} slot, so formatting it with the argument shop gives "shop (Web
   * 模块)".
   */
  static final Object[][] contents =
  {
    {"J2EE_APPLICATION_MENU", "应用程序部署"},
    {"PERFORMANCE_SUBMENU", "性能"},
    {"PERFORMANCE_OVERVIEW_MENU", "概览"},
    {"VIEW_ROUTING_MENU", "查看路由拓扑"},
    {"ADD_SERVICE_MENU", "添加服务"},
    {"WEBSERVICES_MENU", "Web 服务"},
    {"WEBSERVICES_CONF_MENU", "Web 服务配置"},
    {"SUMMARY_MENU", "概要"},
    {"SAVEDTESTS_MENU", "保存的测试"},
    {"ATTACH_POLICY_MENU", "附加到多个策略主题"},
    {"SERVICE_REF", "Web 服务客户机"},
    {"CONFIG_ROUTING_MENU", "配置路由"},
    /* average execution time metics */
    {"EJB_METHODS", "EJB 方法"},
    {"NO_EJB_METHODS", "未找到 EJB 方法"},
    {"EJB_NAME", "EJB 名称"},
    {"EJB_MODULE", "EJB 模块"},
    {"INVOCATIONS", "调用数"},
    {"AVG_EXEC_TIME", "平均执行时间 (秒)"},
    {"EJB_METHOD_EXEC_RATE", "方法执行速率 (每秒)"},
    /* Web Service Metrics */
    {"WEB_SERVICES", "Web 服务"},
    {"NO_WEB_SERVICES", "未找到 Web 服务"},
    {"PORT_NAME", "端口名"},
    {"MODULE_NAME", "模块名"},
    {"MODULE_TYPE", "模块类型"},
    {"FAULTS", "故障数"},
    {"INVOCATION_RATE", "调用速率 (每秒)"},
    {"AVG_MSG_PROC_TIME", "平均消息处理时间 (每秒)"},
    {"TOT_MSG_PROC_TIME", "消息处理总时间 (每秒)"},
    /* Cascaded App Header Messages */
    {"MODULES", "模块"},
    {"NO_MODULES", "未找到模块"},
    {"RESPONSE_LOAD", "响应和负载"},
    {"DEPLOYED_ON", "部署位置"},
    {"DEPLOYED", "已部署"},
    {"ENTRY_POINTS", "入口点"},
    {"APPLICATION_VERSION", "应用程序版本"},
    {"CLUSTERING_PROPS_HEADER", "集群属性"},
    {"CONFIG_CLASS_LOADING_HEADER", "共享库"},
    {"CONFIG_MDS_CONN_HEADER", "MDS 连接"},
    {"WEB_MODULE", "{0} (Web 模块)"},
    {"ADMIN_SUBMENU", "管理"},
    {"CONFIGURATION", "配置属性"},
    {"SERVLET_MAPPINGS", "Servlet 映射"},
    {"FILTER_MAPPINGS", "过滤器映射"},
    {"RESOURCE_REFERENCE_MAPPINGS", "资源引用映射"},
    {"EJB_REFERENCE_MAPPINGS", "EJB 引用映射"},
    {"ENVIRONMENT_ENTRY_MAPPINGS", "环境条目映射"},
    {"CONTEXT_PARAMETER_MAPPINGS", "上下文参数映射"},
    {"DESCRIPTOR", "部署描述符"},
    {"PROPRIETARY_DESCRIPTOR", "专用部署描述符"},
    {"JSP_PROPS", "JSP 容器属性"},
    /* Web Modules Page */
    {"WEB_SERVICE_SUMMARY", "概要页"},
    {"WEB_MODULES", "Web 模块"},
    {"NO_WEB_MODULES_APP_DOWN", "找不到应用程序 Web 模块的任何入口点。可能是应用程序当前已关闭。"},
    {"SERVICE_NAME", "Web 服务"},
    /* Persistence Units Page */
    {"PERSISTENCE_UNITS", "持久性单元"},
    {"EDIT_PERSISTENCE_UNIT", "编辑持久性单元"},
    {"TOPLINK_SESSIONS", "TopLink 会话"},
    {"SESSION_HOME", "会话主目录"},
    {"SERVICE_NAME", "服务名"},
    {"SYSTEM_NAME", "系统名"},
    {"WEBSERVICE_NAME", "Web 服务名称"},
    {"WEBSERVICE_ENDPOINT", "Web 服务端点"},
    {"J2EE_APPLICATION_NAME", "应用程序名称"},
    {"J2EE_APPLICATION_TYPE", "应用程序类型"},
    {"FMW_CREATE_SERVICE", "创建服务"},
    {"CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS", "已成功使用现有系统创建新的服务。是否希望导航到新创建的服务?"},
    {"CREATE_SYSTEM_SERVICE_SUCCESS", "已成功创建系统和服务。是否希望导航到新创建的服务?"},
    {"REFRESH_SERVICE_SUCCESS", "已成功刷新系统和服务。是否希望导航到刷新的服务?"},
    {"CREATE_SERVICE_ERROR", "搜索相关性时出错。有关更多详细信息, 请查看日志。"},
    {"WEB_SERVICES_ENDPOINT", "Web 服务端点"},
    {"ATTACH_POLICIES", "附加策略"},
    // Web Service Client Pages
    {"WS_CALLBACK_CLIENT", "回调客户机"},
    {"WEB_SERVICE_OPERATION", "Web 服务操作"},
    // Java EE Web Service Client Pages
    {"JEE_CLIENT_PORT", "Java EE Web 服务客户机端口"},
    {"JEE_CLIENT_INSTANCE", "Java EE Web 服务客户机"},
    {"REST_APPLICATION", "RESTful 应用程序"},
    {"REST_RESOURCE", "RESTful 资源"},
      {"OWSM_POLICIES", "OWSM 策略"},
      {"WLS_ATTACHMENT", "Weblogic 策略附加"},
         {"WS_TEST", "测试 Web 服务"},
         {"WEBSOCKET_MENU", "WebSocket 监视"},
         {"WS_ENDPOINT_CONFIG", "Web 服务端点配置"},
         {"WS_CLIENT_CONFIG", "Web 服务客户机配置"}
   
  };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once and
   * caches the pairs, so edits to contents after the first lookup do not reach getString.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
