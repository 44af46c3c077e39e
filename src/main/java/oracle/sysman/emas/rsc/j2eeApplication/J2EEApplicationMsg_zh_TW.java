/*
 * Supplies the Traditional Chinese display strings for the same keys as the Simplified Chinese
 * bundle in this package. They cover deployment menus, EJB and Web service metric columns, module
 * configuration headers, persistence and session pages, and the service wizard.
 * ResourceBundle.getBundle selects this class for locale zh_TW. The first getString call makes
 * ListResourceBundle pull every pair from getContents into a lookup map, and later calls read only
 * that map.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * Lookups are exact, case-sensitive matches on the key string. A key not listed here falls through
 * to any parent bundle that getBundle linked for this locale, and getString throws
 * MissingResourceException when none has it. A key added only to another locale's bundle is
 * therefore not found here except through a parent.
 */
public class J2EEApplicationMsg_zh_TW extends ListResourceBundle {
    /**
     * Rows must stay two-element pairs with a String key, and neither element may be null, or the
     * first lookup fails with NullPointerException. SERVICE_NAME appears under the Web Modules
     * heading and again under Services Dependencies. The pairs load in order into one map, so the
     * second row wins and getString returns 服務名稱. The comma after the final row is legal in a Java
     * array initializer and adds no entry. WEB_MODULE's {0} is a MessageFormat argument, so the
     * argument shop yields "shop (Web 模組)".
     */
    static final Object[][] contents =
    {
        {"J2EE_APPLICATION_MENU",                           "應用程式部署"},
        {"PERFORMANCE_SUBMENU",                             "效能"},
        {"PERFORMANCE_OVERVIEW_MENU",                       "總覽"},
        {"VIEW_ROUTING_MENU",                               "檢視路由拓樸"},
        {"ADD_SERVICE_MENU",                                "新增服務"},
        {"WEBSERVICES_MENU",                                "Web 服務"},
        {"WEBSERVICES_CONF_MENU",                           "Web 服務組態"},
        {"SUMMARY_MENU",                                    "摘要"},
        {"SAVEDTESTS_MENU",                                 "儲存的測試"},
        {"ATTACH_POLICY_MENU",                              "連附至多個原則主體"},
        {"SERVICE_REF",                                     "Web 服務從屬端"},
        {"CONFIG_ROUTING_MENU",                             "設定路由"},

        /* average execution time metics */
        {"EJB_METHODS",                                     "EJB 方法"},
        {"NO_EJB_METHODS",                                  "找不到 EJB 方法"},
        {"EJB_NAME",                                        "EJB 名稱"},
        {"EJB_MODULE",                                      "EJB 模組"},
        {"INVOCATIONS",                                     "呼叫次數"},
        {"AVG_EXEC_TIME",                                   "平均執行時間 (秒)"},
        {"EJB_METHOD_EXEC_RATE",                            "方法執行速率 (每秒)"},

        /* Web Service Metrics */
        {"WEB_SERVICES",                                    "Web 服務"},
        {"NO_WEB_SERVICES",                                 "找不到 Web 服務"},
        {"PORT_NAME",                                       "連接埠名稱"},
        {"MODULE_NAME",                                     "模組名稱"},
        {"MODULE_TYPE",                                     "模組類型"},
        {"FAULTS",                                          "錯誤"},
        {"INVOCATION_RATE",                                 "呼叫速率 (每秒)"},
        {"AVG_MSG_PROC_TIME",                               "平均訊息處理時間 (每秒)"},
        {"TOT_MSG_PROC_TIME",                               "訊息處理時間總計 (每秒)"},

        /* Cascaded App Header Messages */
        {"MODULES",                        "模組"},
        {"NO_MODULES",                     "找不到模組"},
        {"RESPONSE_LOAD",                  "回應與負載"},
        {"DEPLOYED_ON",                    "部署位置"},
        {"DEPLOYED",                       "已部署"},
        {"ENTRY_POINTS",                   "進入點"},
        {"APPLICATION_VERSION",            "應用程式版本"},

        {"CLUSTERING_PROPS_HEADER",        "叢集特性"},
        {"CONFIG_CLASS_LOADING_HEADER",    "共用程式庫"},
        {"CONFIG_MDS_CONN_HEADER",         "MDS 連線"},

        {"WEB_MODULE",                               "{0} (Web 模組)"},
        {"ADMIN_SUBMENU",                            "管理"},
        {"CONFIGURATION",                            "組態特性"},
        {"SERVLET_MAPPINGS",                         "Servlet 對應"},
        {"FILTER_MAPPINGS",                          "篩選對應"},
        {"RESOURCE_REFERENCE_MAPPINGS",              "資源參照對應"},
        {"EJB_REFERENCE_MAPPINGS",                   "EJB 參照對應"},
        {"ENVIRONMENT_ENTRY_MAPPINGS",               "環境項目對應"},
        {"CONTEXT_PARAMETER_MAPPINGS",                "相關資訊環境參數對應"},
        {"DESCRIPTOR",                                "部署描述區"},
        {"PROPRIETARY_DESCRIPTOR",                    "特有部署描述區"},
        {"JSP_PROPS",                                 "JSP 容器特性"},

        /* Web Modules Page */
        {"WEB_SERVICE_SUMMARY",                       "摘要頁面"},
        {"WEB_MODULES",                               "Web 模組"},
        {"NO_WEB_MODULES_APP_DOWN",                   "找不到應用程式 Web 模組的進入點.  有可能是應用程式目前停用中."},
        {"SERVICE_NAME",                              "Web 服務"},

        /* Persistence Units Page */
        {"PERSISTENCE_UNITS",                         "保存單位"},
        {"EDIT_PERSISTENCE_UNIT",                     "編輯保存單位"},

        /* Sessions Page */
        {"TOPLINK_SESSIONS",                           "TopLink 階段作業"},
        {"SESSION_HOME",                               "階段作業本位目錄"},

        /* Services Dependencies Page */
        {"SERVICE_NAME",                               "服務名稱"},

        /* Service Wizard */
        {"SYSTEM_NAME",                              "系統名稱"},
        {"WEBSERVICE_NAME",                                "Web 服務名稱"},
        {"WEBSERVICE_ENDPOINT",                            "Web 服務端點"},
        {"J2EE_APPLICATION_NAME",                    "應用程式名稱"},
        {"J2EE_APPLICATION_TYPE",                    "應用程式類型"},
        {"FMW_CREATE_SERVICE",                       "建立服務"},
        {"CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS",    "已順利使用現有的系統建立新服務. 要瀏覽至新建立的服務嗎?"},
        {"CREATE_SYSTEM_SERVICE_SUCCESS",               "已順利建立系統與服務. 要瀏覽至新建立的服務嗎?"},
        {"REFRESH_SERVICE_SUCCESS",                     "已順利重新整理系統與服務. 要瀏覽至目前重新整理的服務嗎?"},
        {"CREATE_SERVICE_ERROR",                        "尋找相依性時發生錯誤. 請查看日誌瞭解詳細資訊."},

        {"WEB_SERVICES_ENDPOINT",                    "Web 服務端點"},
        {"ATTACH_POLICIES",                                "附加原則"},

        {"WS_CALLBACK_CLIENT",                             "回呼從屬端"},
        {"WEB_SERVICE_OPERATION",                   "Web 服務作業"},
        // Java EE Web Service Client Pages
        {"JEE_CLIENT_PORT",               "Java EE Web 服務從屬端連接埠"},
        {"JEE_CLIENT_INSTANCE",                 "Java EE Web 服務從屬端"},
        {"REST_APPLICATION",                  "RESTful 應用程式"},
        {"REST_RESOURCE",                         "RESTful 資源"},

        {"OWSM_POLICIES"      ,"OWSM 原則"},
        {"WLS_ATTACHMENT"      ,"Weblogic 原則附加"},

        {"WS_TEST",                             "測試 Web 服務"},
        {"WEBSOCKET_MENU",                      "WebSocket 監督"},
             
        {"WS_ENDPOINT_CONFIG"       , "Web 服務端點組態"},
        {"WS_CLIENT_CONFIG"       , "Web 服務從屬端組態"},
        
    };

    /**
     * The same static array object is returned on every call without copying. Because the lookup
     * map is built only once, editing contents after the first lookup changes nothing visible
     * through getString, though a direct getContents call would show the edit.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
