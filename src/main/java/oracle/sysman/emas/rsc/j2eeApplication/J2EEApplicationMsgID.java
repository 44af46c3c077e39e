/*
 * Defines the string keys used to look up display text in the J2EEApplicationMsg bundle, so that
 * code refers to a named constant instead of a bare literal. A page asks the bundle for one of
 * these keys and gets back the matching text. The grouping follows the bundle's table: menus, EJB
 * and web service table headers, deployment details, administration pages, service creation
 * results, and web service client and policy labels. A constant only produces text if the bundle
 * has a row whose key equals its string value.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

/**
 * Each constant is a static final String initialized from a literal, which makes it a compile-time
 * constant that the Java compiler copies into every class that uses it. After changing a value,
 * every caller must be recompiled, or it will keep looking up the old key string.
 */
public final class J2EEApplicationMsgID {

  /**
   * The only constructor is private, so the class cannot be instantiated and serves solely as a
   * holder of key names.
   */
  private J2EEApplicationMsgID() {}

  /**
   * Nearly every constant holds its own name as its value, which makes the matching row in the
   * bundle table easy to find by search. The keys in this block label the application menu and its
   * submenus.
   */
  public static final String J2EE_APPLICATION_MENU = "J2EE_APPLICATION_MENU";
  public static final String PERFORMANCE_SUBMENU = "PERFORMANCE_SUBMENU";
  public static final String PERFORMANCE_OVERVIEW_MENU = "PERFORMANCE_OVERVIEW_MENU";
  public static final String VIEW_ROUTING_MENU = "VIEW_ROUTING_MENU";
  public static final String ADD_SERVICE_MENU = "ADD_SERVICE_MENU";
  public static final String WEBSERVICES_MENU = "WEBSERVICES_MENU";
  public static final String WEBSERVICES_CONF_MENU = "WEBSERVICES_CONF_MENU";
  public static final String SUMMARY_MENU = "SUMMARY_MENU";
  public static final String SAVEDTESTS_MENU = "SAVEDTESTS_MENU";
  public static final String ATTACH_POLICY_MENU = "ATTACH_POLICY_MENU";
  public static final String SERVICE_REF = "SERVICE_REF";
  public static final String CONFIG_ROUTING_MENU = "CONFIG_ROUTING_MENU";

  /**
   * Column headers and the empty-table notice for the table of EJB methods with their invocation
   * counts and timing.
   */
  public static final String EJB_METHODS="EJB_METHODS";
  public static final String NO_EJB_METHODS="NO_EJB_METHODS";
  public static final String EJB_NAME="EJB_NAME";
  public static final String EJB_MODULE="EJB_MODULE";
  public static final String INVOCATIONS="INVOCATIONS";
  public static final String AVG_EXEC_TIME="AVG_EXEC_TIME";
  public static final String EJB_METHOD_EXEC_RATE="EJB_METHOD_EXEC_RATE";

  /**
   * Column headers and the empty-table notice for the table of web services, covering ports,
   * modules, faults and message processing times.
   */
  public static final String WEB_SERVICES="WEB_SERVICES";
  public static final String NO_WEB_SERVICES="NO_WEB_SERVICES";
  public static final String PORT_NAME="PORT_NAME";
  public static final String MODULE_NAME="MODULE_NAME";
  public static final String MODULE_TYPE="MODULE_TYPE";
  public static final String FAULTS="FAULTS";
  public static final String INVOCATION_RATE="INVOCATION_RATE";
  public static final String AVG_MSG_PROC_TIME="AVG_MSG_PROC_TIME";
  public static final String TOT_MSG_PROC_TIME="TOT_MSG_PROC_TIME";

  public static final String MODULES="MODULES";
  public static final String NO_MODULES="NO_MODULES";

  public static final String RESPONSE_LOAD="RESPONSE_LOAD";

  public static final String RES_ADAPTER_MODULE="RES_ADAPTER_MODULE";
  public static final String APP_CLIENT_MODULE="APP_CLIENT_MODULE";

  /**
   * Labels for the deployment details section: where the application is deployed, its entry
   * points, its version, clustering, shared libraries and MDS connections.
   */
  public static final String DEPLOYED_ON="DEPLOYED_ON";
  public static final String DEPLOYED="DEPLOYED";
  public static final String ENTRY_POINTS="ENTRY_POINTS";
  public static final String APPLICATION_VERSION="APPLICATION_VERSION";
  public static final String CLUSTERING_PROPS_HEADER = "CLUSTERING_PROPS_HEADER";
  public static final String CONFIG_CLASS_LOADING_HEADER = "CONFIG_CLASS_LOADING_HEADER";
  public static final String CONFIG_MDS_CONN_HEADER = "CONFIG_MDS_CONN_HEADER";  
  public static final String WEB_MODULE= "WEB_MODULE";

  /**
   * Labels for the administration pages covering configuration properties, servlet, filter,
   * resource, EJB, environment and context mappings, descriptors and JSP settings.
   */
  public static final String ADMIN_SUBMENU= "ADMIN_SUBMENU";
  public static final String CONFIGURATION= "CONFIGURATION";
  public static final String SERVLET_MAPPINGS= "SERVLET_MAPPINGS";
  public static final String FILTER_MAPPINGS= "FILTER_MAPPINGS";
  public static final String RESOURCE_REFERENCE_MAPPINGS= "RESOURCE_REFERENCE_MAPPINGS";
  public static final String EJB_REFERENCE_MAPPINGS= "EJB_REFERENCE_MAPPINGS";
  public static final String ENVIRONMENT_ENTRY_MAPPINGS= "ENVIRONMENT_ENTRY_MAPPINGS";
  public static final String CONTEXT_PARAMETER_MAPPINGS= "CONTEXT_PARAMETER_MAPPINGS";
  public static final String DESCRIPTOR= "DESCRIPTOR";
  public static final String PROPRIETARY_DESCRIPTOR= "PROPRIETARY_DESCRIPTOR";
  public static final String JSP_PROPS= "JSP_PROPS";

  public static final String WEB_SERVICE_SUMMARY= "WEB_SERVICE_SUMMARY";
  public static final String NO_WEB_MODULES_APP_DOWN= "NO_WEB_MODULES_APP_DOWN";
  public static final String SERVICE_NAME= "SERVICE_NAME";
  public static final String WEB_MODULES= "WEB_MODULES";

  public static final String PERSISTENCE_UNITS= "PERSISTENCE_UNITS";
  public static final String EDIT_PERSISTENCE_UNIT= "EDIT_PERSISTENCE_UNIT";
  public static final String TOPLINK_SESSIONS= "TOPLINK_SESSIONS";
  public static final String SESSION_HOME= "SESSION_HOME";

  /**
   * Unlike the constants around it, this value is not its own name but the string SERVICE_NAME,
   * the same string held by SERVICE_NAME above. Both constants therefore look up a single bundle
   * entry.
   */
  public static final String EM_SERVICE_NAME="SERVICE_NAME";
  public static final String SYSTEM_NAME="SYSTEM_NAME";
  public static final String WEBSERVICE_NAME="WEBSERVICE_NAME";
  public static final String WEBSERVICE_ENDPOINT="WEBSERVICE_ENDPOINT";
  public static final String J2EE_APPLICATION_NAME="J2EE_APPLICATION_NAME";
  public static final String J2EE_APPLICATION_TYPE="J2EE_APPLICATION_TYPE";
  
  /**
   * Messages shown after a service is created or refreshed. The three success texts ask whether to
   * navigate to the service, while CREATE_SERVICE_ERROR points the user to the logs.
   */
  public static final String FMW_CREATE_SERVICE="FMW_CREATE_SERVICE";
  public static final String CREATE_SERVICE_ERROR="CREATE_SERVICE_ERROR";
  public static final String CREATE_SYSTEM_SERVICE_SUCCESS="CREATE_SYSTEM_SERVICE_SUCCESS";
  public static final String CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS="CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS";
  public static final String REFRESH_SERVICE_SUCCESS="REFRESH_SERVICE_SUCCESS";
  
  /**
   * Labels for web service endpoints, operations, callback clients, Java EE client ports and
   * instances, and policy attachment.
   */
  public static final String WEB_SERVICES_ENDPOINT="WEB_SERVICES_ENDPOINT";
  public static final String ATTACH_POLICIES="ATTACH_POLICIES";
  public static final String WS_CALLBACK_CLIENT="WS_CALLBACK_CLIENT";
  public static final String WEB_SERVICE_OPERATION="WEB_SERVICE_OPERATION";
  public static final String JEE_CLIENT_PORT="JEE_CLIENT_PORT";
  public static final String JEE_CLIENT_INSTANCE="JEE_CLIENT_INSTANCE";
  
  public static final String REST_APPLICATION="REST_APPLICATION";
  public static final String REST_RESOURCE="REST_RESOURCE";
  public static final String OWSM_POLICIES="OWSM_POLICIES";
  public static final String WLS_ATTACHMENT="WLS_ATTACHMENT";
  
  /**
   * Keys for testing a web service, WebSocket monitoring, and endpoint and client configuration
   * pages.
   */
  public static final String WS_TEST = "WS_TEST";
  public static final String WEBSOCKET_MENU = "WEBSOCKET_MENU";
  public static final String WS_ENDPOINT_CONFIG = "WS_ENDPOINT_CONFIG";
  public static final String WS_CLIENT_CONFIG = "WS_CLIENT_CONFIG";

}
