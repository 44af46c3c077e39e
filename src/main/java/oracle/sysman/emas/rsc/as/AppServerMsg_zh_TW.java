/*
 * Supplies a fixed table of localized user-interface strings to the standard
 * java.util.ResourceBundle lookup, keyed by upper-case identifiers. The only data is the static
 * two-dimensional contents array: each inner array pairs a String key at index 0 with its display
 * text at index 1. ListResourceBundle calls getContents to build its key map the first time a key
 * is requested, then serves getString and getObject from that map; keys missing here fall through
 * to the parent bundle. Several values span multiple source lines joined with +, which the
 * compiler folds into one constant string. Some values carry {0} or {1} placeholders or HTML
 * markup such as <html>, <BR> and <I>. This bundle returns those values unchanged, so substituting
 * arguments or rendering the markup is left to whoever reads the string.
 */
package oracle.sysman.emas.rsc.as;

import java.util.ListResourceBundle;

/**
 * Message bundle of AppServer control (traditional Chinese).
 */
public class AppServerMsg_zh_TW extends ListResourceBundle
{
    /** Contents */
    static final Object[][] contents =
    {
        {"COMPONENTS", "\u5143\u4ef6"},
        {"NO_COMPONENTS", "\u627e\u4e0d\u5230\u5143\u4ef6."},
        {"APPLICATIONS", "\u61c9\u7528\u7a0b\u5f0f"},
        {"NO_APPLICATIONS", "\u627e\u4e0d\u5230\u61c9\u7528\u7a0b\u5f0f"},
        {"APPS_UNAVAILABLE", "\u76ee\u524d\u7121\u6cd5\u53d6\u5f97\u61c9\u7528\u7a0b\u5f0f\u8cc7\u6599."},
        // top level menu items
        {"APPSERVER_MENU", "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668"},
        // left nav consolidated menu item
        {"PERFORMANCE_SUBMENU", "\u6548\u80fd"},
        {"PERFORMANCE_SUMMARY_MENU", "\u6548\u80fd\u6458\u8981"},
        {"RESOURCE_PERFORMANCE", "\u8cc7\u6e90\u6548\u80fd"},
        {"DATASOURCES", "\u8cc7\u6599\u4f86\u6e90"},
        {"PERFORMANCE_TOP_SERVLETS_MENU", "\u524d\u5e7e\u500b Servlet"},
        {"PERFORMANCE_TOP_JSPS_MENU", "\u524d\u5e7e\u500b JSP"},
        {"APPLICATIONS_MENU", "\u61c9\u7528\u7a0b\u5f0f"},
        {"WEB_SERVICES_MENU", "Web \u670d\u52d9"},
        {"CLUSTER_APP_MENU", "\u53e2\u96c6\u5316\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u9805\u76ee"},
        {"SERVER_PERFORMANCE", "\u4f3a\u670d\u5668\u6548\u80fd"},
        {"DOMAIN_APP_MENU", "\u7db2\u57df\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72"},
        // Column Headings
        {"COMP_NAME", "\u540d\u7a31"},
        {"COMP_TYPE", "\u985e\u578b"},
        {"COMP_STATUS", "\u72c0\u614b"},
        // Homepage Chart Title
        {"APPSERVER_HOME_PAGE_CHART_TITLE", "\u8cc7\u6e90\u4f7f\u7528\u72c0\u6cc1"},
        // Title for comps performance pages
        {"APPSERVER_RESOURCE_CENTER", "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u8cc7\u6e90\u4e2d\u5fc3"},
        {"INSTALLATION_TYPE", "\u5b89\u88dd\u985e\u578b"},
        // FARM_MENU PAGES
        {"FARM_MENU", "\u57f7\u884c\u8655\u7406\u5340"},
        {"CONFIGURE_ROUTING", "\u8a2d\u5b9a\u8def\u7531"},
        {"CREATE_REMOVE_COMPS", "\u5efa\u7acb/\u522a\u9664\u5143\u4ef6"},
        {"METADATA_REPOS", "\u63cf\u8ff0\u8cc7\u6599\u5132\u5b58\u5340\u57df"},
        {"SCHEDULING_SERVICE", "\u6392\u7a0b\u670d\u52d9"},
        {"COMPONENTS_MENU", "\u5143\u4ef6"},
        {"RESOURCES_MENU", "\u8cc7\u6e90"},
        {"FUSION_MIDDLEWARE", "Fusion Middleware"},
        // Title for comps performance pages
        {"FARM_RESOURCE_CENTER", "\u57f7\u884c\u8655\u7406\u5340\u8cc7\u6e90\u4e2d\u5fc3"},
        {"NO_INSTANCES", "\u627e\u4e0d\u5230\u57f7\u884c\u8655\u7406"},
        {"HOST", "\u4e3b\u6a5f"},
        {"TARGETS_NOT_MONITORED", "\u76ee\u524d\u672a\u53d7\u76e3\u7763\u7684\u76ee\u6a19"},
        // comps perf table column headings
        {"VERSION", "\u7248\u672c"},
        {"MEMORY_USAGE", "\u8a18\u61b6\u9ad4 (MB)"},
        {"APPLICATION_DEPLOYMENTS", "\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u9805\u76ee"},
        {"OC4J_INSTANCE", "OC4J \u57f7\u884c\u8655\u7406"},
        {"PROC_TIME", "\u8655\u7406\u6642\u9593\u7e3d\u8a08 (\u79d2)"},
        {"SERVLET_JSP_PROC_TIME", "Servlet/JSP \u8655\u7406\u6642\u9593\u7e3d\u8a08 (\u79d2)"},
        {"SERVLETS_JSPS_PROC", "\u5df2\u8655\u7406\u7684 Servlet/JSP"},
        {"AVG_PROC_TIME", "\u5e73\u5747 Servlet/JSP \u8655\u7406\u6642\u9593 (\u79d2)"},
        {"EJB_EXEC_TIME", "EJB \u65b9\u6cd5\u57f7\u884c\u6642\u9593\u7e3d\u8a08 (\u79d2)"},
        {"EJB_METHODS_EXECUTED", "\u57f7\u884c\u7684 EJB \u65b9\u6cd5"},
        {"AVG_EJB_EXEC_TIME", "\u5e73\u5747 EJB \u65b9\u6cd5\u57f7\u884c\u6642\u9593 (\u79d2)"},
        // Notification Service Daemon (NRD)
        {"NRD_CONFIG_HEADER", "\u8cc7\u6599\u5eab\u901a\u77e5\u7684 Oracle Notification Service \u7d44\u614b"},
        {"NRD_CONFIG_INFO", "\u82e5\u8981\u80fd\u5920\u63a5\u6536 RAC \u8cc7\u6599\u5eab\u50b3\u9001\u7684\u300c\u8cc7\u6599\u5eab\u901a\u77e5\u300d,"
         + "\u300c\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u57f7\u884c\u8655\u7406\u5340\u300d\u5fc5\u9808\u8981\u6709\u4e00\u500b\u57f7\u884c\u4e2d\u7684\u5354\u52a9\u7a0b\u5f0f, \u8ca0\u8cac\u8207\u9019\u4e9b RAC \u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u901a\u8a0a. "
         + " \u5728\u57f7\u884c\u8655\u7406\u5340\u4e2d, \u53ea\u8981\u5728\u4e00\u500b\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u57f7\u884c\u8655\u7406\u5efa\u7acb\u5354\u52a9\u7a0b\u5f0f\u5c31\u8db3\u5920\u4e86. "
         + " \u82e5\u6709\u984d\u5916\u7684\u5354\u52a9\u7a0b\u5f0f\u57f7\u884c\u8655\u7406, \u53ef\u4ee5\u4e88\u4ee5\u555f\u52d5, \u4ee5\u63d0\u4f9b\u9ad8\u53ef\u7528\u6027."},
        {"NRD_RAC_HEADER", "RAC \u7bc0\u9ede"},
        {"NRD_SECURITY", "\u5b89\u5168\u7d44\u614b"},
        {"NRD_HOST", "\u4e3b\u6a5f"},
        {"NRD_ONS_PORT", "ONS \u9023\u63a5\u57e0"},
        {"ERROR_DELETE", "\u5617\u8a66\u522a\u9664 NRD \u9805\u76ee\u6642\u767c\u751f\u932f\u8aa4."},
        {"ERROR_NRD_TOPO_QUERY", "\u67e5\u8a62 NRD \u62d3\u6a38\u7bc0\u9ede\u6642\u767c\u751f\u932f\u8aa4."},
        {"CREATE_NRD", "\u5efa\u7acb\u5354\u52a9\u7a0b\u5f0f"},
        {"CREATE_NRD_INFO", "\u5efa\u7acb\u65b0\u7684\u5354\u52a9\u7a0b\u5f0f, \u7528\u4ee5\u63a5\u6536 RAC \u8cc7\u6599\u5eab\u50b3\u9001\u7684\u8a0a\u606f. "
        + "\u7cfb\u7d71\u5c07\u6703\u81ea\u52d5\u6307\u6d3e\u9023\u63a5\u57e0\u7bc4\u570d. "
        + "\u5982\u679c\u9700\u8981, \u60a8\u53ef\u4ee5\u5728\u5efa\u7acb\u5354\u52a9\u7a0b\u5f0f\u4e4b\u5f8c, \u4f7f\u7528 asctl \u4f86\u7de8\u8f2f\u9023\u63a5\u57e0."},
        {"DELETE_RAC", "\u8981\u5c07\u9078\u53d6\u7684 RAC \u9805\u76ee\u522a\u9664?"},
        {"DELETE_NRD", "\u8981\u5c07\u5354\u52a9\u7a0b\u5f0f\u9805\u76ee\u522a\u9664?"},
        {"DELETE_SELECTED_NRD", "\u8981\u5c07\u5354\u52a9\u7a0b\u5f0f {0} \u522a\u9664?"},
        {"EDIT_RAC_NODES", "\u7de8\u8f2f RAC \u7bc0\u9ede\u6e05\u55ae"},
        {"ADD_RAC_NODE", "\u65b0\u589e RAC \u7bc0\u9ede"},
        {"ADD_DEL_RAC_NODES", "\u65b0\u589e/\u522a\u9664 RAC \u7bc0\u9ede\u9805\u76ee"},
        {"NRD_INSTANCE_INFO", "\u5728\u57f7\u884c\u8655\u7406\u5340\u4e2d, \u53ea\u8981\u5728\u4e00\u500b\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668"
         + "\u57f7\u884c\u8655\u7406\u5efa\u7acb\u5354\u52a9\u7a0b\u5f0f\u5c31\u8db3\u5920\u4e86. "
         + " \u82e5\u6709\u984d\u5916\u7684\u5354\u52a9\u7a0b\u5f0f\u57f7\u884c\u8655\u7406, \u53ef\u4ee5\u4e88\u4ee5\u555f\u52d5, \u4ee5\u63d0\u4f9b\u9ad8\u53ef\u7528\u6027."},
        {"NRD_SHARED_RAC", "\u4e0b\u5217 RAC \u7bc0\u9ede\u901a\u7528\u65bc\u6b64\u57f7\u884c\u8655\u7406\u5340\u7684\u6240\u6709\u300c\u8cc7\u6599\u5eab\u901a\u77e5\u300d\u5354\u52a9\u7a0b\u5f0f."},
        {"NRD_DEAMON_HEADER", "\u8cc7\u6599\u5eab\u901a\u77e5\u5354\u52a9\u7a0b\u5f0f"},
        {"APPLY_NRD_RAC_TITLE", "\u5957\u7528 RAC \u7bc0\u9ede\u7d44\u614b\u8b8a\u66f4"},
        {"CONFIRM_NRD_RAC_CHANGES", "\u5c07\u6703\u522a\u9664 RAC \u7bc0\u9ede\u9805\u76ee. \u78ba\u5b9a\u8981\u5132\u5b58\u9019\u4e9b\u8b8a\u66f4\u55ce?"},
        {"ONS_CONFIG_MENU", "Oracle Notification Service \u7d44\u614b"},
        {"NRD_CONFIG_MENU", "\u8cc7\u6599\u5eab\u901a\u77e5\u7d44\u614b"},
        {"NRD_DUP_NAME", "\u6b64\u57f7\u884c\u8655\u7406\u4e2d\u5df2\u7d93\u6709\u6307\u5b9a\u540d\u7a31\u7684\u8cc7\u6599\u5eab\u901a\u77e5\u5354\u52a9\u7a0b\u5f0f\u5b58\u5728."},
        {"NRD_ADD_ERROR", "\u5617\u8a66\u65b0\u589e\u8cc7\u6599\u5eab\u901a\u77e5\u5354\u52a9\u7a0b\u5f0f\u6642\u767c\u751f\u932f\u8aa4."},
        {"NRD_OP_ERROR", "\u300c\u8cc7\u6599\u5eab\u901a\u77e5\u5354\u52a9\u7a0b\u5f0f\u300d\u4f5c\u696d\u5931\u6557."},
        {"NRD_PORT", "\u9023\u63a5\u57e0"},
        {"NRD_NAME_REQUIRED", "\u672a\u5728\u5fc5\u8981\u6b04\u4f4d\u4e2d\u8f38\u5165\u503c"},
        {"NRD_PCS_ERROR", "\u53d6\u5f97 PCS \u4f5c\u696d\u7684\u7d50\u679c\u6642\u767c\u751f\u932f\u8aa4."},
        // WebSphere server properties name
        {"WEBSPHERE_ADMIN_PORT",           "\u7ba1\u7406\u4e3b\u63a7\u53f0\u9023\u63a5\u57e0"},
        {"WEBSPHERE_ADMIN_SECURE_PORT",    "\u7ba1\u7406\u4e3b\u63a7\u53f0\u5b89\u5168\u9023\u63a5\u57e0"},
        {"WEBSPHERE_SOAP_PORT",            "SOAP \u9023\u7dda\u5668\u9023\u63a5\u57e0"},
        {"WEBSPHERE_BOOTSTRAP_PORT",       "\u555f\u52d5\u5b89\u88dd\u9023\u63a5\u57e0"},
        {"WEBSPHERE_DEPLOYMENT_MODE",      "\u90e8\u7f72\u6a21\u5f0f"},
        {"WEBSPHERE_CELL_NAME",            "\u55ae\u5143\u540d\u7a31"},
        {"WEBSPHERE_NODE_NAME",            "\u7bc0\u9ede\u540d\u7a31"},
        {"WEBSPHERE_HOME",                 "WebSphere \u672c\u4f4d\u76ee\u9304"},
        // WebSphere configuration links
        {"WEBSPHERE_CELL_CONFIG_TEXT",    "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebSphere \u55ae\u5143\u300d, \u8acb\u4f7f\u7528 {0}."},
        {"WEBSPHERE_CLUSTER_CONFIG_TEXT", "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebSphere \u53e2\u96c6\u300d, \u8acb\u4f7f\u7528 {0}."},
        {"WEBSPHERE_SERVER_CONFIG_TEXT",  "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebSphere \u4f3a\u670d\u5668\u300d, \u8acb\u4f7f\u7528 {0}."},
        // Menus for WebSphere MQ Cluster & WebSphere MQ Queue Manager
        {"WMQ_CLUSTER_MENU",             "MQ \u53e2\u96c6"},
        {"WMQ_SERVER_MENU",              "WebSphere MQ \u4f47\u5217\u7ba1\u7406\u7a0b\u5f0f"},
        {"JBOSS_DOMAIN_MENU",            "JBoss \u7db2\u57df"},
        {"JBOSS_SERVER_MENU",            "JBoss \u4f3a\u670d\u5668"},
        {"JBOSS_CLUSTER_MENU",           "JBoss \u53e2\u96c6"},
        {"JBOSS_PARTITION_MENU",         "JBoss \u5206\u5272\u5340"},
        {"MDS_FILE_REPO_TYPE",           "\u4ee5\u6a94\u6848\u70ba\u57fa\u790e\u7684\u5132\u5b58\u5340\u57df"},
        {"MDS_FILE_REPOS_TYPE",          "\u4ee5\u6a94\u6848\u70ba\u57fa\u790e\u7684\u5132\u5b58\u5340\u57df"},
        {"MDS_DB_REPO_TYPE",             "\u4ee5\u8cc7\u6599\u5eab\u70ba\u57fa\u790e\u7684\u5132\u5b58\u5340\u57df"},
        {"MDS_DB_REPOS_TYPE",            "\u4ee5\u8cc7\u6599\u5eab\u70ba\u57fa\u790e\u7684\u5132\u5b58\u5340\u57df"},
        // WebLogic menus
        {"DOMAIN_MENU", "WebLogic \u7db2\u57df"},
        {"WLS_SERVER_MENU", "WebLogic \u4f3a\u670d\u5668"},
        {"WLS_CLUSTER_MENU", "WebLogic \u53e2\u96c6"},
        // Enterprise Manager Cloud Control menus
        {"WEBSPHERE_CELL_MENU",            "WebSphere \u55ae\u5143"},
        {"WEBSPHERE_SERVER_MENU",          "WebSphere Application Server"},
        {"WEBSPHERE_CLUSTER_MENU",         "WebSphere \u53e2\u96c6"},
        {"GLASSFISH_DOMAIN_MENU",          "GlassFish \u7db2\u57df"},
        {"GLASSFISH_CLUSTER_MENU",         "GlassFish \u53e2\u96c6"},
        {"GLASSFISH_SERVER_MENU",          "GlassFish \u4f3a\u670d\u5668"},
        {"SERVER_PIE_CHART_SUMMARY",       "\u986f\u793a\u6240\u6709\u4f3a\u670d\u5668\u72c0\u614b\u7684\u5713\u9905\u5716\u8cc7\u6599"},
        {"DEPLOYMENT_PIE_CHART_SUMMARY",   "\u986f\u793a\u6240\u6709\u90e8\u7f72\u72c0\u614b\u7684\u5713\u9905\u5716\u8cc7\u6599"},
        {"FMW_PIE_CHART_SUMMARY",          "\u986f\u793a\u6240\u6709 Fusion Middleware \u5143\u4ef6\u72c0\u614b\u7684\u5713\u9905\u5716\u8cc7\u6599"},
        {"SERVER",                         "\u4f3a\u670d\u5668"},
        {"WEBLOGIC_DOMAIN",                "WebLogic \u7db2\u57df"},
        {"DISABLED_TARGET_TYPES",          "\u505c\u7528\u7684\u76ee\u6a19\u985e\u578b"},
        {"SERVERS",                        "\u4f3a\u670d\u5668"},
        {"NO_SERVERS",                     "\u627e\u4e0d\u5230\u4f3a\u670d\u5668"},
        {"SEARCH_NO_SERVERS",              "\u4f7f\u7528\u641c\u5c0b\u5b57\u4e32 \"{0}\" \u627e\u4e0d\u5230\u4f3a\u670d\u5668."},
        {"LISTEN_PORT",                    "\u76e3\u807d\u9023\u63a5\u57e0"},
        {"LISTEN_PORT_TIP",                "\u76e3\u807d\u9023\u63a5\u57e0: {0}, SSL \u76e3\u807d\u9023\u63a5\u57e0: {1} (\u5df2\u505c\u7528)"},
        {"LISTEN_PORT_TIP_SSL",            "SSL \u76e3\u807d\u9023\u63a5\u57e0: {0}, \u76e3\u807d\u9023\u63a5\u57e0: {1} (\u5df2\u505c\u7528)"},
        {"LISTEN_PORT_TIP_BOTH",           "\u76e3\u807d\u9023\u63a5\u57e0: {0}, SSL \u76e3\u807d\u9023\u63a5\u57e0: {1}"},
        {"CLUSTER",                        "\u53e2\u96c6"},
        {"CLUSTERS",                       "\u53e2\u96c6"},
        {"NO_CLUSTERS",                    "\u627e\u4e0d\u5230\u53e2\u96c6"},
        {"SEARCH_NO_CLUSTERS",             "\u4f7f\u7528\u641c\u5c0b\u5b57\u4e32 \"{0}\" \u627e\u4e0d\u5230\u53e2\u96c6."},
        {"NUM_SERVERS",                    "\u4f3a\u670d\u5668"},
        {"CLUSTER_ADDR",                   "\u53e2\u96c6\u4f4d\u5740"},
        {"MESSAGING_MODE",                 "\u53e2\u96c6\u8a0a\u606f\u6a21\u5f0f"},
        {"LOAD_ALGORITHM",                 "\u9810\u8a2d\u7684\u8f09\u5165\u6f14\u7b97\u6cd5"},
        {"REPLICATION_TYPE",               "\u968e\u6bb5\u4f5c\u696d\u8907\u88fd\u985e\u578b"},
        {"CONFIG_MANAGE",                  "\u8a2d\u5b9a\u4e26\u7ba1\u7406"},
        {"DEPLOYMENTS",                    "\u90e8\u7f72\u9805\u76ee"},
        {"NO_DEPLOYMENTS",                 "\u627e\u4e0d\u5230\u90e8\u7f72\u9805\u76ee"},
        {"SEARCH_NO_DEPLOYMENTS",          "\u4f7f\u7528\u641c\u5c0b\u5b57\u4e32 \"{0}\" \u627e\u4e0d\u5230\u90e8\u7f72\u9805\u76ee."},
        {"TARGET",                         "\u90e8\u7f72\u4f4d\u7f6e"},
        {"DOMAIN_CONFIG_TEXT",             "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebLogic \u7db2\u57df\u300d, \u8acb\u4f7f\u7528 {0}."},
        {"DOMAIN_CONFIG_TEXT_REPOS_MODE",  "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebLogic \u7db2\u57df\u300d, \u8acb\u4f7f\u7528 {0} \u6216 {1}."},
        {"DOMAIN_RESOURCE_CENTER",          "Oracle WebLogic \u7db2\u57df\u8cc7\u6e90\u4e2d\u5fc3"},
        {"ADMIN_SERVER",                    "\u7ba1\u7406\u4f3a\u670d\u5668"},
        {"ADMIN_SERVER_HOST",               "\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f"},
        {"ADMIN_SERVER_LISTEN_PORT",        "\u7ba1\u7406\u4f3a\u670d\u5668\u76e3\u807d\u9023\u63a5\u57e0"},
        {"ADMIN_SERVER_SSL_LISTEN_PORT",    "\u7ba1\u7406\u4f3a\u670d\u5668 SSL \u76e3\u807d\u9023\u63a5\u57e0"},
        {"ROUND_ROBIN",         "\u5faa\u74b0"},
        {"WEIGHT_BASED",        "\u61c9\u7528\u52a0\u6b0a"},
        {"RANDOM",              "\u96a8\u6a5f"},
        {"ROUND_ROBIN_AFFINITY","\u5faa\u74b0\u76f8\u95dc\u6027"},
        {"WEIGHT_BASED_AFFINITY","\u52a0\u6b0a\u76f8\u95dc\u6027"},
        {"RANDOM_AFFINITY",     "\u96a8\u6a5f\u76f8\u95dc\u6027"},
        {"REP_TYPE_NONE",       "(\u7121)"},
        {"REP_TYPE_WAN",        "WAN (\u975e\u540c\u6b65)"},
        {"REP_TYPE_MAN",        "MAN (\u540c\u6b65)"},
        {"MULTICAST",           "\u591a\u9ede\u50b3\u9001"},
        {"UNICAST",             "\u55ae\u9ede\u50b3\u9001"},
        {"MB_Database",         "\u8cc7\u6599\u5eab"},
        {"MB_Consensus",        "\u5171\u8b58"},

        {"APPLY_JRF_TEMPLATE", "\u5957\u7528 JRF \u6a23\u677f"},
        {"SERVER_HOME_NO_JRF", "\u4f3a\u670d\u5668\u5c1a\u672a\u5957\u7528 Java Required Files (JRF) \u6a23\u677f, "
         + "\u56e0\u6b64\u7121\u6cd5\u4f7f\u7528\u50cf\u76e3\u7763\u3001\u5b89\u5168\u4ee5\u53ca\u8a18\u9304\u65e5\u8a8c\u7b49\u4e3b\u8981\u7684 Enterprise Manager \u529f\u80fd. "
         + " \u60a8\u53ef\u4ee5\u7acb\u5373\u5957\u7528 JRF \u6a23\u677f, \u4ee5\u555f\u7528\u9019\u4e9b\u529f\u80fd. "
         + "\u6b64\u5916, \u5fc5\u9808\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\u624d\u80fd\u5b8c\u6210\u9019\u9805\u4f5c\u696d. "
         + " \u8acb\u6ce8\u610f, JRF \u6a23\u677f\u5305\u62ec\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u9805\u76ee\u3001\u555f\u52d5\u548c\u95dc\u9589\u985e\u5225, \u4ee5\u53ca\u5c0d\u7cfb\u7d71\u985e\u5225\u8def\u5f91\u6240\u505a\u7684\u8b8a\u66f4."},
        {"SERVER_HOME_NO_JRF_NO_BUTTON", "\u4f3a\u670d\u5668\u5c1a\u672a\u5957\u7528 Java Required Files (JRF) \u6a23\u677f, "
         + "\u56e0\u6b64\u7121\u6cd5\u4f7f\u7528\u50cf\u76e3\u7763\u3001\u5b89\u5168\u4ee5\u53ca\u8a18\u9304\u65e5\u8a8c\u7b49\u4e3b\u8981\u7684 Enterprise Manager \u529f\u80fd."},
        {"CLUSTER_HOME_NO_JRF", "\u53e2\u96c6\u5c1a\u672a\u5957\u7528 Java Required Files (JRF) \u6a23\u677f, "
         + "\u56e0\u6b64\u7121\u6cd5\u4f7f\u7528\u50cf\u76e3\u7763\u3001\u5b89\u5168\u4ee5\u53ca\u8a18\u9304\u65e5\u8a8c\u7b49\u4e3b\u8981\u7684 Enterprise Manager \u529f\u80fd. "
         + " \u60a8\u53ef\u4ee5\u7acb\u5373\u5957\u7528 JRF \u6a23\u677f, \u4ee5\u555f\u7528\u9019\u4e9b\u529f\u80fd. "
         + "\u6b64\u5916, \u5fc5\u9808\u91cd\u65b0\u555f\u52d5\u53e2\u96c6\u624d\u80fd\u5b8c\u6210\u9019\u9805\u4f5c\u696d. "
         + " \u8acb\u6ce8\u610f, JRF \u6a23\u677f\u5305\u62ec\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u9805\u76ee\u3001\u555f\u52d5\u548c\u95dc\u9589\u985e\u5225, \u4ee5\u53ca\u5c0d\u7cfb\u7d71\u985e\u5225\u8def\u5f91\u6240\u505a\u7684\u8b8a\u66f4."},
        {"CLUSTER_HOME_NO_JRF_NO_BUTTON", "\u53e2\u96c6\u5c1a\u672a\u5957\u7528 Java Required Files (JRF) \u6a23\u677f, "
         + "\u56e0\u6b64\u7121\u6cd5\u4f7f\u7528\u50cf\u76e3\u7763\u3001\u5b89\u5168\u4ee5\u53ca\u8a18\u9304\u65e5\u8a8c\u7b49\u4e3b\u8981\u7684 Enterprise Manager \u529f\u80fd."},
        {"APPLY_JRF_SERVER_SUCCESS", "\u5df2\u9806\u5229\u5c07\u300cJRF \u6a23\u677f\u300d\u5957\u7528\u81f3\u4f3a\u670d\u5668 {0}. "
         + "\u60a8\u5fc5\u9808\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668, \u4ee5\u5b8c\u6210\u9019\u9805\u4f5c\u696d. \u60a8\u6709\u53ef\u80fd\u7121\u6cd5\u7acb\u5373\u53d6\u5f97\u67d0\u4e9b JRF \u6a23\u677f\u63d0\u4f9b\u7684\u8cc7\u8a0a. "
         + "\u8acb\u4f7f\u7528 Enterprise Manager \u7684\u300c\u91cd\u65b0\u6574\u7406\u300d\u6309\u9215 (\u5728\u300c\u91cd\u65b0\u6574\u7406\u9801\u9762\u7684\u6642\u9593\u70ba\u300d\u6642\u6233\u65c1\u908a) \u986f\u793a\u6700\u65b0\u7684\u8cc7\u8a0a."},
        {"APPLY_JRF_SERVER_ERROR", "\u5617\u8a66\u5c07\u300cJRF \u6a23\u677f\u300d\u5957\u7528\u81f3\u4f3a\u670d\u5668 {0} \u6642\u767c\u751f\u932f\u8aa4."},
        {"APPLY_JRF_CLUSTER_SUCCESS", "\u5df2\u9806\u5229\u5c07\u300cJRF \u6a23\u677f\u300d\u5957\u7528\u81f3\u53e2\u96c6 {0}. "
         + "\u60a8\u5fc5\u9808\u91cd\u65b0\u555f\u52d5\u53e2\u96c6, \u4ee5\u5b8c\u6210\u9019\u9805\u4f5c\u696d. \u60a8\u6709\u53ef\u80fd\u7121\u6cd5\u7acb\u5373\u53d6\u5f97\u67d0\u4e9b JRF \u6a23\u677f\u63d0\u4f9b\u7684\u8cc7\u8a0a. "
         + "\u8acb\u4f7f\u7528 Enterprise Manager \u7684\u300c\u91cd\u65b0\u6574\u7406\u300d\u6309\u9215 (\u5728\u300c\u91cd\u65b0\u6574\u7406\u9801\u9762\u7684\u6642\u9593\u70ba\u300d\u6642\u6233\u65c1\u908a) \u986f\u793a\u6700\u65b0\u7684\u8cc7\u8a0a."},
        {"APPLY_JRF_CLUSTER_ERROR", "\u5617\u8a66\u5c07\u300cJRF \u6a23\u677f\u300d\u5957\u7528\u81f3\u53e2\u96c6 {0} \u6642\u767c\u751f\u932f\u8aa4."},
        {"APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT",
          "<html>\u5df2\u9806\u5229\u5c07\u300cJRF \u6a23\u677f\u300d\u5957\u7528\u81f3\u4f3a\u670d\u5668 {0}. \u8b8a\u66f4\u6b63\u5728\u7b49\u5f85\u555f\u7528. \u8acb\u4f7f\u7528\u300c\u8b8a\u66f4\u4e2d\u5fc3\u300d\u4e2d\u7684<I>\u555f\u7528\u8b8a\u66f4</I>\u529f\u80fd\u8868\u9805\u76ee\u4f86\u555f\u7528\u64f1\u7f6e\u4e2d\u8b8a\u66f4. "
         + "<BR><BR>\u5728\u555f\u7528\u4e4b\u5f8c, \u5fc5\u9808\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\u4ee5\u5b8c\u6210\u6b64\u4f5c\u696d. \u60a8\u53ef\u80fd\u7121\u6cd5\u7acb\u5373\u53d6\u5f97\u67d0\u4e9b JRF \u6a23\u677f\u63d0\u4f9b\u7684\u8cc7\u8a0a. "
         + "\u8acb\u4f7f\u7528 Enterprise Manager \u7684\u300c\u91cd\u65b0\u6574\u7406\u300d\u6309\u9215 (\u5728\u300c\u91cd\u65b0\u6574\u7406\u9801\u9762\u7684\u6642\u9593\u70ba\u300d\u6642\u6233\u65c1\u908a) \u4ee5\u986f\u793a\u6700\u65b0\u7684\u8cc7\u8a0a. </html>"},
        {"APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT",
         "<html>\u5df2\u9806\u5229\u5c07\u300cJRF \u6a23\u677f\u300d\u5957\u7528\u81f3\u53e2\u96c6 {0}. \u8b8a\u66f4\u6b63\u5728\u7b49\u5f85\u555f\u7528. \u8acb\u4f7f\u7528\u300c\u8b8a\u66f4\u4e2d\u5fc3\u300d\u7684<I>\u555f\u7528\u8b8a\u66f4</I>\u529f\u80fd\u8868\u9805\u76ee\u4f86\u555f\u7528\u64f1\u7f6e\u4e2d\u8b8a\u66f4. "
         + "<BR><BR>\u555f\u7528\u4e4b\u5f8c, \u5fc5\u9808\u91cd\u65b0\u555f\u52d5\u53e2\u96c6\u4ee5\u5b8c\u6210\u6b64\u4f5c\u696d. \u60a8\u53ef\u80fd\u7121\u6cd5\u7acb\u5373\u53d6\u5f97\u67d0\u4e9b JRF \u6a23\u677f\u63d0\u4f9b\u7684\u8cc7\u8a0a. "
         + "\u8acb\u4f7f\u7528 Enterprise Manager \u7684\u300c\u91cd\u65b0\u6574\u7406\u300d\u6309\u9215 (\u5728\u300c\u91cd\u65b0\u6574\u7406\u9801\u9762\u7684\u6642\u9593\u70ba\u300d\u6642\u6233\u65c1\u908a) \u4ee5\u986f\u793a\u6700\u65b0\u7684\u8cc7\u8a0a.</html>"},
        {"CLUSTER_HOME_ADMINSERVER_DOWN", "\u5fc5\u9808\u5957\u7528 Fusion Middleware \u4fee\u6b63\u7a0b\u5f0f\u96c6 11.1.1.3 (WebLogic 10.3.3) "
         + "\u6216\u66f4\u65b0\u7248\u672c\u4e26\u6709\u57f7\u884c\u4e2d\u7684\u300c\u7ba1\u7406\u4f3a\u670d\u5668\u300d, \u624d\u80fd\u5920\u53d6\u5f97\u300cWebLogic \u53e2\u96c6\u300d\u7684\u6e2c\u91cf\u7d50\u679c."},
        {"CLUSTER_APP_HOME_ADMINSERVER_DOWN", "\u5fc5\u9808\u5957\u7528 Fusion Middleware \u4fee\u6b63\u7a0b\u5f0f\u96c6 11.1.1.3 (WebLogic 10.3.3) "
         + "\u6216\u66f4\u65b0\u7248\u672c\u4e26\u6709\u57f7\u884c\u4e2d\u7684\u300c\u7ba1\u7406\u4f3a\u670d\u5668\u300d, \u624d\u80fd\u5920\u53d6\u5f97\u300cWebLogic \u53e2\u96c6\u5316\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u9805\u76ee\u300d\u7684\u6e2c\u91cf\u7d50\u679c."},

        {"INCIDENTS_LBL", "\u672a\u9810\u671f\u4e8b\u4ef6"},
        {"NO_APPLY_JRF_WHEN_DOMAIN_LOCKED", "\u4f7f\u7528\u8005 \"{0}\" \u64c1\u6709\u4e00\u500b\u7d44\u614b\u968e\u6bb5\u4f5c\u696d\u9396\u5b9a. \u5728\u6b64\u9396\u5b9a\u89e3\u9664\u4e4b\u524d, \u7121\u6cd5\u5957\u7528 JRF \u6a23\u677f."},
        
        //nav pieces
        { "SUMMARY",                    "\u6458\u8981" },
        { "TOOLS",                      "\u5de5\u5177" },
        
        //Resources tab group
        { "SERVLETS_JSPS",              "Servlet \u548c JSP" },
        { "ACTIVE_SESSIONS",            "\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d" },
        { "REQ_PROC_TIME",              "\u8981\u6c42\u8655\u7406\u6642\u9593 (\u6beb\u79d2)" },
        { "REQ_PER_MIN",                "\u8981\u6c42\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "JDBC_JTA_USAGE",             "JDBC \u548c JTA \u4f7f\u7528\u72c0\u6cc1" },
        { "OPEN_JDBC_CONN",             "\u958b\u555f\u7684 JDBC \u9023\u7dda" },
        { "JDBC_CONN_CREATED_RATE",     "JDBC \u9023\u7dda\u5efa\u7acb\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "ACTIVE_TRANSACTIONS",        "\u4f5c\u7528\u4e2d\u4ea4\u6613" },
        { "TRANS_COMMIT_RATE",          "\u4ea4\u6613\u78ba\u8a8d\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "TRANS_ROLL_RATE",            "\u4ea4\u6613\u5012\u56de\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "EJBS",                       "EJB" },
        { "BEANS_IN_USE",               "\u4f7f\u7528\u4e2d\u7684 Bean" },
        { "BEAN_ACCESS_RATE",           "Bean \u5b58\u53d6\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "BEAN_ACCESS_SUCS",           "Bean \u5b58\u53d6\u6210\u529f\u6b21\u6578 (%)" },
        { "BEAN_COMMIT_RATE",           "Bean \u4ea4\u6613\u78ba\u8a8d\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "BEAN_ROLL_RATE",             "Bean \u4ea4\u6613\u5012\u56de\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "BEAN_TIMEOUT_RATE",          "Bean \u4ea4\u6613\u903e\u6642 (\u6bcf\u5206\u9418)" },
        { "BEAN_COMMITS",               "Bean \u4ea4\u6613\u78ba\u8a8d\u6b21\u6578 (%)" },
        { "JMS",                        "JMS" },
        { "JMS_SERVERS",                "JMS \u4f3a\u670d\u5668" },
        { "PENDING_MESSAGES",           "\u64f1\u7f6e\u4e2d\u8a0a\u606f" },
        { "CURRENT_MESSAGES",           "\u76ee\u524d\u7684\u8a0a\u606f" },
        { "WORK_MANAGER",               "\u5de5\u4f5c\u7ba1\u7406\u7a0b\u5f0f" },
        { "REQ_PROC_PER_MIN",           "\u8981\u6c42\u6b21\u6578 (\u6bcf\u5206\u9418)" },
        { "REQ_PENDING",                "\u64f1\u7f6e\u4e2d\u8981\u6c42" },
        { "STUCK_THREADS_COUNT",        "\u963b\u585e\u7e6b\u7dda" },
        
        //settings tab group
        { "STATE",                      "\u72c0\u614b" },
        { "HEALTH",                     "\u72c0\u6cc1" },
        { "SERVER_TYPE",                "\u4f3a\u670d\u5668\u985e\u578b" },
        { "SERVER_TYPE_CONFIGURED",     "\u5df2\u8a2d\u5b9a" },
        { "SERVER_TYPE_DYNAMIC",        "\u52d5\u614b" },
        { "MANAGED_SERVER",             "\u53d7\u7ba1\u7406\u4f3a\u670d\u5668" },
        { "CPU_USAGE",                  "CPU \u4f7f\u7528\u72c0\u6cc1 (%)" },
        { "HEAP_USAGE",                 "\u5806\u96c6\u4f7f\u7528\u72c0\u6cc1 (MB)" },
        { "HEAP_USAGE_PERCENTAGE",      "\u5806\u96c6\u4f7f\u7528\u72c0\u6cc1 (%)" },
        { "JDK_VENDOR",                 "Java \u5ee0\u5546" },
        { "JDK_VERSION",                "Java \u7248\u672c" },
        { "SERVER_HOME_CHART_TITLE", "\u56de\u61c9\u8207\u8ca0\u8f09" },
        { "MOST_REQUESTED", "\u6700\u5e38\u8981\u6c42" },
        { "MOST_REQUESTED_REPOS_MODE", "\u6700\u5e38\u8981\u6c42 (\u904e\u53bb 24 \u5c0f\u6642)" },
        // WebLogic server configuration text
        { "SERVER_CONFIG_TEXT", "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64 WebLogic \u4f3a\u670d\u5668, \u8acb\u4f7f\u7528 {0}." },
        { "SERVER_CONFIG_TEXT_REPOS_MODE", "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebLogic \u4f3a\u670d\u5668\u300d, \u8acb\u4f7f\u7528 {0} \u6216 {1}." },

        //weblogic home additional stuff
        { "CAMM_COLUMN_TITLE",          "\u76f8\u4f9d\u6027" },
        { "CAMM_LINK_TIP",              "{0} \u7684\u61c9\u7528\u7a0b\u5f0f\u76f8\u4f9d\u6027\u548c\u6548\u80fd" },
        { "PATCHES_APPLIED",            "\u5957\u7528\u7684\u4fee\u6b63\u7a0b\u5f0f" },
        { "CLUSTER_BROADCAST_CHANNEL",            "\u53e2\u96c6\u5ee3\u64ad\u901a\u9053" },
        //weblogic cluster home configuration
        { "CLUSTER_CONFIG_TEXT", "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebLogic \u53e2\u96c6\u300d, \u8acb\u4f7f\u7528 {0}." },
        { "CLUSTER_CONFIG_TEXT_REPOS_MODE", "\u82e5\u8981\u8a2d\u5b9a\u4e26\u7ba1\u7406\u6b64\u300cWebLogic \u53e2\u96c6\u300d, \u8acb\u4f7f\u7528 {0} \u6216 {1}." },

        // BEGIN: targets monitoring keys
        {"RESOURCE_USAGE",     "\u8cc7\u6e90\u4f7f\u7528\u72c0\u6cc1"},
        {"SETTINGS",    "\u8a2d\u5b9a\u503c"},
        
        {"METRIC_DISABLED",       "\u5df2\u505c\u7528"},
        {"METRIC_DISABLED_TOOLTIP", "\u5df2\u505c\u7528\u6536\u96c6\u7528\u4f86\u53d6\u5f97\u6b64\u503c\u7684\u6e2c\u91cf\u7d50\u679c."},
        {"TARGETS_NO_MON_CONFIG",       "\u56e0\u70ba\u7d44\u614b ({0}) \u7121\u6548\u800c\u672a\u53d7\u76e3\u7763\u7684\u76ee\u6a19"},
        {"TARGETS_NO_MON_CREDS",       "\u56e0\u907a\u6f0f\u8b49\u660e\u8cc7\u6599 ({0}) \u800c\u672a\u53d7\u76e3\u7763\u7684\u76ee\u6a19"},
        // END: targets monitoring keys

        // BEGIN: WLS Performance Page
        { "PERF_GENERAL_SECTION", "\u4e00\u822c"},
        { "PERF_MEMORY_SECTION", "\u8a18\u61b6\u9ad4"},
        { "PERF_THREADS_SECTION", "\u7e6b\u7dda"},
        { "PERF_DATASOURCES_SECTION", "\u8cc7\u6599\u4f86\u6e90"},
        { "PERF_DEPLOYMENTS_SECTION", "\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u9805\u76ee"},
        { "PERF_MODULES_SECTION", "\u6a21\u7d44"},
        { "PERF_OTHER_TARGETS_SECTION", "\u5176\u4ed6\u76ee\u6a19"},
        { "PERF_WORK_MANAGER_SECTION", "\u5de5\u4f5c\u7ba1\u7406\u7a0b\u5f0f"},
        { "PERF_EJB_SECTION", "EJB"},
        { "PERF_JMS_SECTION", "JMS"},
        { "PERF_JTA_SECTION", "JTA"},
        { "PERF_ADF_SECTION", "ADF"},
        { "PERF_SOA_SECTION", "SOA"},
        { "PERF_WEB_SERVICES_SECTION", "Web \u670d\u52d9"},
        { "PERF_WEBCENTER_SECTION", "WebCenter"},
        // END: WLS Performance Page
        
        //region titles and descriptions
        {"FARM_SUMMARY_REGION_TITLE", "\u57f7\u884c\u8655\u7406\u5340\u6458\u8981"},
        {"FARM_SUMMARY_REGION_DESC", "\u986f\u793a\u57f7\u884c\u8655\u7406\u5340\u6458\u8981\u8cc7\u8a0a"},
        {"FUSION_MIDDLEWARE_REGION_TITLE", "Fusion Middleware"},
        {"FUSION_MIDDLEWARE_REGION_DESC", "\u986f\u793a Fusion Middleware \u57f7\u884c\u8655\u7406\u5340\u5143\u4ef6"},
        {"MOST_REQUESTED_REGION_TITLE", "\u6700\u5e38\u8981\u6c42"},
        {"MOST_REQUESTED_REGION_DESC", "\u986f\u793a\u4f3a\u670d\u5668\u6216\u90e8\u7f72\u6700\u5e38\u8981\u6c42\u7684 Servlet\u3001JSP \u548c Web \u670d\u52d9"},
        {"DEPLOYMENT_SUMMARY_REGION_TITLE", "\u90e8\u7f72\u6458\u8981"},
        {"DEPLOYMENT_SUMMARY_REGION_DESC", "\u986f\u793a\u90e8\u7f72\u6458\u8981\u8cc7\u8a0a"},
        {"DEPLOYMENTS_REGION_TITLE", "\u90e8\u7f72\u9805\u76ee"},
        {"DEPLOYMENTS_REGION_DESC", "\u986f\u793a\u90e8\u7f72\u8cc7\u8a0a"},

        //graphic handler messages
        { "GH_FMW_HEADER", "\u4e2d\u4ecb\u8edf\u9ad4"},
        { "GH_FMW_SUM_TEXT", "\u60a8\u53ef\u4ee5\u5728\u6b64\u9801\u9762\u76e3\u7763\u53ca\u7ba1\u7406\u60a8\u74b0\u5883\u4e2d\u7684\u6240\u6709 Fusion Middleware \u76ee\u6a19\u548c\u975e Oracle \u4e2d\u4ecb\u8edf\u9ad4."},
        { "GH_FMW_BEST_FOR_TEXT", "\u9069\u7528\u5c0d\u8c61: WebLogic \u548c\u4e2d\u4ecb\u8edf\u9ad4\u7ba1\u7406\u54e1"},
        { "GH_FMW_IMAGE_TOOLTIP",  "\u9810\u89bd\u4e2d\u4ecb\u8edf\u9ad4\u9801\u9762"},
        { "GH_FMW_SMALL_IMAGE_TOOLTIP",  "\u4e2d\u4ecb\u8edf\u9ad4\u9801\u9762: \u60a8\u53ef\u4ee5\u5728\u6b64\u9801\u9762\u76e3\u7763\u53ca\u7ba1\u7406\u60a8\u74b0\u5883\u4e2d\u7684\u6240\u6709 Fusion Middleware \u76ee\u6a19\u548c\u975e Oracle \u4e2d\u4ecb\u8edf\u9ad4."},
        { "GH_FMW_PREV_DLG_TITLE",  "\u9810\u89bd\u4e2d\u4ecb\u8edf\u9ad4\u9801\u9762"},

        { "APP_DEPLOYMENT", "\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72"},
        {"REC_WLS_ACTIVE_SESSIONS_ID", "\u61c9\u7528\u7a0b\u5f0f\u5167\u5927\u6578\u91cf\u7684\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u7d93\u5e38\u548c\u5bb9\u91cf\u554f\u984c\u6216\u76f8\u95dc\u7684\u7e6b\u7dda\u554f\u984c\u6709\u95dc. "
         + "\u82e5\u8981\u66f4\u8a73\u7d30\u6aa2\u67e5\u6b64\u554f\u984c, \u8acb\u91dd\u5c0d\u767c\u751f\u8a72\u672a\u9810\u671f\u4e8b\u4ef6\u7684\u76ee\u6a19\u700f\u89bd\u300c\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u300d\u6216\u300cWebLogic \u4f3a\u670d\u5668\u300d\u76ee\u6a19\u9801\u9762\u6216\u95dc\u806f\u7684 JVM \u9801\u9762."},
        {"REC_WLS_STUCK_THREADS_ID", "JVM \u4e2d\u5927\u91cf\u7684\u7e6b\u7dda\u53ef\u80fd\u8868\u793a\u4e0d\u540c\u5f62\u5f0f\u7684\u7af6\u722d\u548c\u6548\u80fd\u554f\u984c. "
         + "\u5176\u4e2d\u4e00\u500b\u66f4\u5e38\u898b\u7684\u554f\u984c\u662f\u8d77\u56e0\u65bc\u9396\u5b9a\u4f9d\u8cf4\u65bc\u7db2\u8def\u3001\u9023\u7dda\u3001\u6a94\u6848 IO \u53ca\u8cc7\u6599\u5eab\u9023\u7dda\u7684\u7e6b\u7dda. "
         + "\u82e5\u8981\u6aa2\u67e5\u6b64\u554f\u984c, \u8acb\u4f7f\u7528\u4e0b\u5217\u9023\u7d50\u4f86\u5b58\u53d6 JVM \u7684\u5373\u6642\u7e6b\u7dda\u5206\u6790."},
        {"REC_WLS_REQ_PROCESS_TIME_ID", "\u8981\u6c42\u6548\u80fd\u5ef6\u9072\u901a\u5e38\u662f\u9700\u8981\u6839\u672c\u539f\u56e0\u5206\u6790\u4e4b\u66f4\u91cd\u5927\u76f8\u95dc\u554f\u984c\u7684\u524d\u7aef\u554f\u984c. "
         + "\u82e5\u8981\u66f4\u5b8c\u5584\u5730\u5206\u6790\u8981\u6c42\u6548\u80fd\u5206\u6790\u7684\u6574\u9ad4\u539f\u56e0, \u8acb\u5f9e\u700f\u89bd\u81f3\u9069\u7576\u7684\u300cWebLogic \u4f3a\u670d\u5668\u300d\u548c (\u6216) \u300c\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u300d\u4ee5\u4fbf\u66f4\u5168\u9762\u5730\u5206\u6790\u554f\u984c\u958b\u59cb\u8457\u624b, \u4e26\u5c07\u5b83\u548c\u4e3b\u6a5f\u4e4b\u61c9\u7528\u7a0b\u5f0f\u548c\u8cc7\u6e90\u5bb9\u91cf\u8ca0\u8f09\u76f8\u95dc\u7684\u5176\u4ed6\u4e3b\u8981\u6e2c\u91cf\u7d50\u679c\u9032\u884c\u806f\u7d50. \u6b64\u5916, \u60a8\u53ef\u4ee5\u700f\u89bd\u548c\u66f4\u6df1\u5143\u4ef6\u76f8\u4f9d\u6027\u95dc\u4fc2\u6709\u95dc\u7684\u8a73\u7d30\u8cc7\u8a0a, \u4e26\u4f7f\u7528\u4ee5\u4e0b\u9023\u7d50\u4f86\u5206\u6790 JVM \u6548\u80fd."},
        // J2EE application recommendations
        {"REC_J2EE_APP_ACTIVE_SESSIONS_ID", "\u61c9\u7528\u7a0b\u5f0f\u5167\u5927\u6578\u91cf\u7684\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u7d93\u5e38\u548c\u5bb9\u91cf\u554f\u984c\u6216\u76f8\u95dc\u7684\u7e6b\u7dda\u554f\u984c\u6709\u95dc. "
         + "\u82e5\u8981\u66f4\u8a73\u7d30\u6aa2\u67e5\u6b64\u554f\u984c, \u8acb\u91dd\u5c0d\u767c\u751f\u8a72\u672a\u9810\u671f\u4e8b\u4ef6\u7684\u76ee\u6a19\u700f\u89bd\u300c\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u300d\u76ee\u6a19\u9801\u9762."},
        {"REC_J2EE_APP_REQ_PROCESS_TIME_ID", "\u8981\u6c42\u6548\u80fd\u5ef6\u9072\u901a\u5e38\u662f\u9700\u8981\u6839\u672c\u539f\u56e0\u5206\u6790\u4e4b\u66f4\u91cd\u5927\u76f8\u95dc\u554f\u984c\u7684\u524d\u7aef\u554f\u984c. "
         + "\u82e5\u8981\u66f4\u5b8c\u5584\u5730\u5206\u6790\u8981\u6c42\u6548\u80fd\u5206\u6790\u7684\u6574\u9ad4\u539f\u56e0, \u8acb\u5f9e\u700f\u89bd\u81f3\u9069\u7576\u7684\u300c\u61c9\u7528\u7a0b\u5f0f\u90e8\u7f72\u300d\u4ee5\u4fbf\u66f4\u5168\u9762\u5730\u5206\u6790\u554f\u984c\u958b\u59cb\u8457\u624b, \u4e26\u5c07\u5b83\u548c\u4e3b\u6a5f\u4e4b\u61c9\u7528\u7a0b\u5f0f\u548c\u8cc7\u6e90\u5bb9\u91cf\u8ca0\u8f09\u76f8\u95dc\u7684\u5176\u4ed6\u4e3b\u8981\u6e2c\u91cf\u7d50\u679c\u9032\u884c\u806f\u7d50."},
        {"REC_J2EE_APP_STUCK_THREADS_ID", "JVM \u4e2d\u5927\u91cf\u7684\u7e6b\u7dda\u53ef\u80fd\u8868\u793a\u4e0d\u540c\u5f62\u5f0f\u7684\u7af6\u722d\u548c\u6548\u80fd\u554f\u984c. "
         + "\u5176\u4e2d\u4e00\u500b\u66f4\u5e38\u898b\u7684\u554f\u984c\u662f\u8d77\u56e0\u65bc\u9396\u5b9a\u4f9d\u8cf4\u65bc\u7db2\u8def\u3001\u9023\u7dda\u3001\u6a94\u6848 IO \u53ca\u8cc7\u6599\u5eab\u9023\u7dda\u7684\u7e6b\u7dda."},
        // Incidents title
        { "INCIDENTS", "\u672a\u9810\u671f\u4e8b\u4ef6\u8207\u554f\u984c"},

        // JRF level labels
        { "JRF_LABEL", "JRF"},
        { "NONE_JRF", "\u7121"},
        { "RESTRICTED_JRF", "\u9650\u5236"},
        { "FULL_JRF", "\u5b8c\u6574"},

       // demo pages
        { "EM12C_NAVI_MW_TOPO_TITLE",
                "Oracle Enterprise Manager 12c: \u700f\u89bd Middleware \u8def\u7531\u62d3\u6a38 (2 \u4e4b 1)"},
        { "EM12C_NAVI_MW_TOPO_SUMMARY",
                "\u9019\u662f 2 \u500b\u90e8\u5206\u793a\u7bc4\u4e2d\u7684\u7b2c 1 \u90e8\u5206, \u5c55\u793a\u5982\u4f55\u700f\u89bd Middleware \u8def\u7531\u62d3\u6a38, \u4ee5\u53ca\u81ea\u8a02\u6548\u80fd\u6458\u8981, \u4ee5\u4fbf\u4f7f\u7528 "
                + "Enterprise Manager Cloud Control 12c, \u66f4\u6709\u6548\u5730\u76e3\u7763 "
                + "Oracle Fusion Middleware \u74b0\u5883\u7684\u72c0\u6cc1."},
        { "EM12C_CUSTOM_MW_PERFORM_TITLE",
                "Oracle Enterprise Manager 12c: \u81ea\u8a02 Middleware \u6548\u80fd\u6458\u8981 (2 \u4e4b 2)"},
        { "EM12C_CUSTOM_MW_PERFORM_SUMMARY",
                "\u9019\u662f 2 \u500b\u90e8\u5206\u793a\u7bc4\u4e2d\u7684\u7b2c 2 \u90e8\u5206, \u8aaa\u660e\u5982\u4f55\u4f7f\u7528 "
                + "Oracle Enterprise Manager Cloud Control 12c, \u66f4\u6709\u6548\u5730\u76e3\u7763 "
                + "Fusion Middleware \u74b0\u5883."},
        { "EM12C_ADMIN_ORA_WEBLOGIC_SERVER_TITLE",
                "Enterprise Manager 12c R3: \u7ba1\u7406 Oracle WebLogic \u4f3a\u670d\u5668"},
        {"EM12C_ADMIN_ORA_WEBLOGIC_SERVER_SUMMARY",
                "\u6b64\u793a\u7bc4\u5c55\u793a\u5982\u4f55\u4f7f\u7528 "
                + "Oracle Enterprise Manager Cloud Control 12c, \u57f7\u884c Oracle WebLogic "
                + "\u4f3a\u670d\u5668\u7684\u91cd\u8981\u7ba1\u7406\u4f5c\u696d."},
        { "EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_TITLE",
                "Oracle Enterprise Manager 12c: \u4fee\u6b63 Oracle WebLogic \u7db2\u57df"},
        { "EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_SUMMARY",
            "\u6b64\u793a\u7bc4\u5c55\u793a\u5982\u4f55\u4f7f\u7528 "
                + "Oracle Enterprise Manager Cloud Control 12c, \u5c07\u591a\u500b\u4fee\u6b63\u7a0b\u5f0f"
                + "\u5957\u7528\u81f3 Oracle WebLogic \u7db2\u57df\u5167\u7684\u6240\u6709\u4f3a\u670d\u5668."},
        //obsolete keys
        {"GH_FMW_SHORT_IMG", "OBSOLTE"},
        {"GH_FMW_LARGE_IMG", "OBSOLETE"},
    };

    /** Return Contents */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so each call sees the same object rather than a
        // fresh copy. ListResourceBundle reads this array once, on the first key lookup, and
        // copies each pair into its own map, with a later pair replacing an earlier one that has
        // the same key. Every inner array therefore needs a non-null String key at index 0 and a
        // non-null value at index 1; a null in either position makes that first load fail with a
        // NullPointerException. Because the field is package-private, code in the same package can
        // reach the array directly. Changes made after the first lookup are not seen, because
        // lookups use the copied map.
        return contents;
    }
}
