/*
 * Supplies localized menu label text for the zh_TW locale through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle finds this class when asked for that locale and a base name
 * matching the class name before the locale suffix. On first use, ListResourceBundle calls
 * getContents and copies the key/value pairs into its own lookup table. Callers then fetch a label
 * with getString using one of the uppercase keys. The values are Unicode-escaped strings, some
 * mixed with plain ASCII text such as acronyms, and the class holds no state beyond the static
 * array.
 */
package oracle.sysman.emas.rsc.wlsc;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here, so getObject, getKeys and handleGetObject all come from
 * ListResourceBundle. Lookups are case-sensitive exact string matches, so a caller must use keys
 * spelled exactly as listed, including "FEDERTION_SERVICES" and "OSGI_FRAMEwORKS". When a key is
 * absent here, ResourceBundle tries the parent bundles that getBundle attached for less specific
 * locales. If no bundle in that chain has the key, it throws MissingResourceException.
 */
public class MenuMsg_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, once per bundle instance, under synchronization, the
     * first time a key is looked up or the keys are enumerated. It copies the rows into a hash
     * map, so later lookups never read the array again. Any change made to the array after that
     * first load is not seen by an already loaded instance.
     */
    @Override
	public Object[][] getContents()
    {
        // Returns the shared static array itself, so every instance of this class builds its
        // lookup table from the same rows.
        return contents;
    }
    
    /**
     * Each row must be a two-element pair with a String key at index 0 and the display value at
     * index 1. ListResourceBundle casts index 0 to String and throws NullPointerException if
     * either element of a row is null. Rows are put into the map in order, so if a key appeared
     * twice the later row would replace the earlier one. Some distinct keys share identical text:
     * SERVER_TEMPLATES and SERVER_TEMPLATE, START_AND_STOP and SERVER_STARTSTOP, and
     * SUPPORT_WORKBENCH and SUPPORT_WORK_BENCH. These are separate entries, so removing one
     * affects only lookups by that exact key. The trailing comma after the last row is legal in a
     * Java array initializer and adds no empty row.
     */
    static final Object[][] contents = 
    {      
        {"MONITORING","\u76E3\u7763"},
        {"CONTROL_OPERS","\u63A7\u5236\u4F5C\u696D"},
        {"DEPLOYMENTS","\u90E8\u7F72\u9805\u76EE"},
        {"SERVERS_AND_CLUSTERS","\u4F3A\u670D\u5668\u548C\u53E2\u96C6"},
        {"RESOURCES","\u8CC7\u6E90"},
        {"LOGS_AND_DIAGNOSTICS","\u65E5\u8A8C\u548C\u8A3A\u65B7"},
        
        {"LOGGING","\u8A18\u9304\u65E5\u8A8C"},
        {"VIEW_LOG_MESSAGES","\u6AA2\u8996\u65E5\u8A8C\u8A0A\u606F..."},
        {"SETUP_LOGGING","\u8A2D\u5B9A\u8A18\u9304\u65E5\u8A8C..."},
        {"SETUP_LOG_FILTERS","\u8A2D\u5B9A\u65E5\u8A8C\u7BE9\u9078..."},
        {"DEBUG","\u9664\u932F..."},

        {"DIAGNOSTIC_MODULES","\u8A3A\u65B7\u6A21\u7D44"},
        {"DIAGNOSTIC_IMAGES","\u8A3A\u65B7\u5F71\u50CF"},
        {"DIAGNOSTIC_ARCHIVES","\u8A3A\u65B7\u5C01\u5B58\u6A94"},
        {"DIAGNOSTIC_CONTEXT","\u8A3A\u65B7\u76F8\u95DC\u8CC7\u8A0A\u74B0\u5883"},
        {"SNMP","SNMP"},

        {"JVM_DIAGNOSTICS","JVM \u8A3A\u65B7"},
        {"DIAGNOSTIC_SUMMARY","\u8A3A\u65B7\u6458\u8981"},
        {"REALTIME_ANALYSIS","\u5373\u6642\u5206\u6790"},
        {"SAVED_TRACES","\u5132\u5B58\u7684\u8FFD\u8E64"},
        {"SAVED_HEAP_SNAPSHOTS","\u5132\u5B58\u7684\u5806\u96C6\u5FEB\u7167"},
        {"DEPLOY_JVM_AGENT", "\u90E8\u7F72 JVM \u4EE3\u7406\u7A0B\u5F0F..."},
        {"CONFIGURE_JDBC_CORELATION","\u8A2D\u5B9A JDBC \u95DC\u806F..."},
        {"MESSAGING","\u8A0A\u606F"},
        {"OTHER_SERVICES","\u5176\u4ED6\u670D\u52D9"},
        {"PERSISTENCE_STORES","\u6C38\u4E45\u5B58\u653E\u5340"},
        {"FOREIGN_JNDI_PROVIDERS","\u5916\u90E8 JNDI \u63D0\u4F9B\u8005"},
        {"WTC_SERVERS","WTC \u4F3A\u670D\u5668"},
        {"COHERENCE_CLUSTERS","Coherence \u53E2\u96C6"},
        {"WORK_CONTEXTS","\u5DE5\u4F5C\u76F8\u95DC\u8CC7\u8A0A\u74B0\u5883"},
        {"XML_REGISTRIES","XML \u767B\u9304\u6A94"},
        {"XML_ENTITY_CACHES","XML \u5BE6\u9AD4\u5FEB\u53D6"},
        {"JCOM","jCOM"},
        {"MAIL_SESSIONS","\u90F5\u4EF6\u968E\u6BB5\u4F5C\u696D"},
        {"FILE_T3","\u6A94\u6848 T3"},
        {"JTA","Java \u4EA4\u6613 API (JTA)"},

        {"ENVIRONMENT","\u74B0\u5883"},
        {"SERVERS","\u4F3A\u670D\u5668"},

        {"DYNAMIC_SERVERS","\u52D5\u614B\u4F3A\u670D\u5668"},
        {"SERVER_TEMPLATES","\u4F3A\u670D\u5668\u6A23\u677F"},
        {"SERVER_TEMPLATE","\u4F3A\u670D\u5668\u6A23\u677F"},
        {"CLUSTERS","\u53E2\u96C6"},
        {"VIRTUAL_HOSTS","\u865B\u64EC\u4E3B\u6A5F"},
        {"MIGRATABLE_TARGETS","\u53EF\u79FB\u8F49\u76EE\u6A19"},
        {"COHERENCE_SERVERS","Coherence \u4F3A\u670D\u5668"},
        {"MACHINES","\u6A5F\u5668"},
        {"WORK_MANAGERS","\u5DE5\u4F5C\u7BA1\u7406\u7A0B\u5F0F"},
        {"STARTUP_AND_SHUTDOWN_CLASSES","\u555F\u52D5\u548C\u95DC\u9589\u985E\u5225"},
        {"ADMINISTRATION","\u7BA1\u7406"},
        {"ELASTICITY","\u9748\u6D3B\u6027"},
        {"GENERAL_SETTINGS","\u4E00\u822C\u8A2D\u5B9A\u503C"},

        {"JPA","Java \u4FDD\u5B58 API (JPA)"},
        {"EJBS","EJB"},
        {"WEB_APPLICATIONS","Web \u61C9\u7528\u7A0B\u5F0F"},
        {"SECURITY","\u5B89\u5168"},
        {"NOTES","\u9644\u8A3B"},
        {"SECURITY_ADMINISTRATION","\u5B89\u5168\u7BA1\u7406"},
        {"SECURITY_REALMS","\u5B89\u5168\u7BC4\u570D"},
        {"SYSTEM_RESOURCES","\u7CFB\u7D71\u8CC7\u6E90"},
        {"REFRESH_DOMAIN","\u91CD\u65B0\u6574\u7406 WebLogic \u7DB2\u57DF"},

        {"RESOURCE_PERFORMANCE","\u8CC7\u6E90\u6548\u80FD"},
        {"ENVIRONMENT_MONITORING","\u74B0\u5883\u76E3\u7763"},
        {"MIGRATION","\u79FB\u8F49"},
        {"JOBS","\u5DE5\u4F5C"},
        {"ASYNC_TASK","\u975E\u540C\u6B65\u4F5C\u696D"},
        {"START_AND_STOP","\u555F\u52D5/\u505C\u6B62"},      
        {"REMOTE_START_OUTPUT","\u9060\u7AEF\u555F\u52D5\u8F38\u51FA"},

        {"DIAGNOSTIC_IMAGE","\u8A3A\u65B7\u5F71\u50CF"},
        {"DIAGNOSTIC_ARCHIVE","\u8A3A\u65B7\u5B58\u6A94"},
        {"SUPPORT_WORKBENCH","\u652F\u63F4\u5DE5\u4F5C\u53F0"},

        {"JDBC_DATASOURCES","JDBC \u8CC7\u6599\u4F86\u6E90"},
        {"JDBC_DATASOURCE_OPERATIONS","\u8CC7\u6599\u4F86\u6E90\u4F5C\u696D"},
        {"INITCACHES_CONTROL","\u521D\u59CB\u5316\u5FEB\u53D6"},
        {"RESOURCE_ADAPTER","\u8CC7\u6E90\u8F49\u63A5\u5668"},
        {"OUTBOUND_CONN_POOLS","\u5916\u9001\u9023\u7DDA\u96C6\u5340"},

        {"WEB_SERVICES","Web \u670D\u52D9"},
        {"WORK_MANAGER","\u5DE5\u4F5C\u7BA1\u7406\u7A0B\u5F0F"},
        {"BRIDGE","\u6A4B\u63A5\u5668"},
        {"XML","XML"},
        {"JOLT","Jolt"},
        {"WTC","WebLogic Tuxedo Connector (WTC)"},
        {"MAIL","\u90F5\u4EF6"},
        {"POLICIES","\u539F\u5247"},
        {"ROLES","\u89D2\u8272"},
        {"SERVICES","\u670D\u52D9"},
        {"KEYSTORES","\u91D1\u9470\u5B58\u653E\u5340"},
        {"SSL","SSL"},
        {"FEDERTION_SERVICES","\u806F\u5408\u670D\u52D9"},
        {"DEPLOYMENT","\u90E8\u7F72"},
        {"TUNING","\u8ABF\u6821"},
        {"OVERLOAD","\u8D85\u8F09"},
        {"HEALTH_MONITORING","\u72C0\u6CC1\u76E3\u7763"},
        {"SERVER_START","\u4F3A\u670D\u5668\u555F\u52D5"},      
        {"SERVER_STARTSTOP","\u555F\u52D5/\u505C\u6B62"},      
        {"COHERENCE","Coherence"},
        {"PROTOCOLS","\u5354\u5B9A"},      
        {"SUPPORT_WORK_BENCH","\u652F\u63F4\u5DE5\u4F5C\u53F0"},
        {"MEMBERS","\u6210\u54E1"},
        {"SUMMARY","\u6458\u8981"},
        {"HEALTH","\u72C0\u6CC1"},
        {"FAILOVER","\u5BB9\u932F\u79FB\u8F49"},
        {"JMS_SERVERS","JMS \u4F3A\u670D\u5668"},
        {"STORE_AND_FORWARD_AGENTS","\u5132\u5B58\u4E26\u8F49\u9001\u4EE3\u7406\u7A0B\u5F0F"},
        {"JMS_MODULES","JMS \u8CC7\u6E90\u548C\u6A21\u7D44"},
        {"PATH_SERVICES","\u8DEF\u5F91\u670D\u52D9"},
        {"JMS_BRIDGES","\u6A4B\u63A5\u5668"},
        {"JMS_BRIDGE_DESTINATIONS","JMS \u6A4B\u63A5\u5668\u76EE\u6A19"},
        {"APPLICATION_DEP_AND_PERF","\u61C9\u7528\u7A0B\u5F0F\u76F8\u4F9D\u6027\u548C\u6548\u80FD"},
        {"ADF_PERFORMANCE","ADF \u6548\u80FD"},
        {"TESTING","\u6E2C\u8A66"},
        {"CREATE_SERVICE","\u5EFA\u7ACB\u670D\u52D9..."},
        {"APPLICATION_DEPLOYMENT","\u90E8\u7F72\u9805\u76EE"},
        {"APPLICATION","\u61C9\u7528\u7A0B\u5F0F"},
        {"PERSISTENCE","\u4FDD\u5B58"},
        {"WORK_LOAD","\u5DE5\u4F5C\u8CA0\u8F09"},
        {"INSTRUMENTATION","\u8A2D\u5099"},
        {"DEPLOYMENT_PLAN","\u90E8\u7F72\u8A08\u756B"},
        {"TARGETS","\u76EE\u6A19"},
        {"MDS","MDS"},

        {"TOPLINK_SESSIONS","TopLink \u968E\u6BB5\u4F5C\u696D"},  
        {"PROPERTIES","\u7279\u6027"},
        {"OUTBOUND_CONNECTION_POOLS","\u5916\u9001\u9023\u7DDA\u96C6\u5340"},
        {"ADMIN_OBJECTS","\u7BA1\u7406\u7269\u4EF6"},
        {"RETIRES","\u505C\u7528"},
        {"HANDLERS","\u8655\u7406\u7A0B\u5F0F"},
        {"WEB_SERVICE_POLICY","Web \u670D\u52D9\u539F\u5247"},
        {"WEB_SERVICE_PORTS","Web \u670D\u52D9\u9023\u63A5\u57E0"},
        {"REPLICATION","\u8907\u88FD"},
        {"SINGLETON_SERVICES","\u55AE\u4E00\u670D\u52D9"},
        {"SCHEDULING","\u6392\u7A0B"},
        {"HTTP","HTTP"},
        {"OSGI_FRAMEwORKS","OSGi \u67B6\u69CB"},
        {"USERS_GROUPS","\u4F7F\u7528\u8005\u548C\u7FA4\u7D44"},
        {"GENERAL","\u4E00\u822C"},
        {"CONNECTION_POOL","\u9023\u7DDA\u96C6\u5340"},
        {"ORACLE","Oracle"},
        {"ONS","ONS"},
        {"TRANSACTIONS","\u4EA4\u6613"},
        {"DIAGNOSTICS","\u8A3A\u65B7\u503C"},

        {"PARTITIONS", "\u7DB2\u57DF\u5206\u5272\u5340"},
        {"PARTITION_TEMPLATES", "\u7DB2\u57DF\u5206\u5272\u5340\u6A23\u677F"},
        {"LCM_RUNTIMES", "OTD \u7A0B\u5F0F\u5BE6\u969B\u57F7\u884C"},
        {"RESOURCE_GROUPS", "\u8CC7\u6E90\u7FA4\u7D44"},
        {"RESOURCE_GROUP_TEMPLATES", "\u8CC7\u6E90\u7FA4\u7D44\u6A23\u677F"},
        {"RESOURCE_CONSUMPTION_MANAGER", "\u8CC7\u6E90\u7528\u91CF\u7BA1\u7406\u7A0B\u5F0F"},
        {"TENANTS", "\u7528\u6236"},
        {"PARTITION_WMS", "\u5206\u5272\u5340\u5DE5\u4F5C\u7BA1\u7406\u7A0B\u5F0F"},
        {"TAGS", "\u6A19\u8A18"},
        {"VIRTUAL_TARGETS", "\u865B\u64EC\u76EE\u6A19"},
        {"SCALE", "\u64F4\u5927\u6216\u7E2E\u5C0F"},
    };
}
