/*
 * Supplies Japanese display text for menu entries, keyed by fixed upper-case identifiers, through
 * the standard ListResourceBundle mechanism. Callers do not use the class directly. They ask
 * ResourceBundle for the bundle family and a key, the library builds this class, and it calls
 * getContents once to fill a lookup map that later calls read from. All state is the one static
 * key/value table, which instances share and never change, so lookups need no ordering or locking
 * in this class. Values are Unicode-escaped string literals; ASCII-only values such as product
 * names are kept unescaped.
 */
package oracle.sysman.emas.rsc.wlsc;

import java.util.ListResourceBundle;

/**
 * The _ja suffix follows the ResourceBundle naming scheme, so ResourceBundle.getBundle picks this
 * class when the requested locale's language is Japanese. When a key is not in this table, lookup
 * moves to the parent bundle in the family's chain. If no bundle in the chain has the key,
 * getString throws MissingResourceException rather than returning null.
 */
public class MenuMsg_ja extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this constructor must stay public and parameterless; removing it or adding
   * required parameters makes loading this locale fail. No per-instance setup is needed because
   * all content lives in the static table.
   */
  public MenuMsg_ja()
  {
  }

  /**
   * ListResourceBundle calls this on the first key lookup and copies each pair into a hash map:
   * element 0 is cast to String as the key and element 1 is stored as the value. A null key or
   * value makes that load throw NullPointerException, and a non-String key fails the cast. For
   * example, getString("MONITORING") finds the first pair and returns its second element. A key
   * that is not present here falls through to the parent bundle, as described for the class.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself. Every instance of this class therefore serves the
    // same pairs, and the map built from them reflects whatever the array holds when the first
    // lookup runs.
    return contents;
  }

  /**
   * Each inner array is one {key, text} pair and must have exactly two elements. Keys are matched
   * exactly and case-sensitively, so callers must spell a key precisely as written here, including
   * any mixed-case letters. Keys must be unique. Because the pairs are put into a map in array
   * order, a repeated key would silently keep only its later text. Pair order does not affect
   * lookup, and getKeys returns keys in the map's order, not this order. Several distinct keys
   * carry identical text, such as START_AND_STOP and SERVER_STARTSTOP, or DIAGNOSTIC_IMAGES and
   * DIAGNOSTIC_IMAGE. Editing one of them does not change the others. Some texts end in "...", and
   * that suffix is part of the returned string, so it appears wherever the caller shows it.
   * Entries added to the base family should get a matching key here; otherwise Japanese users see
   * the parent bundle's text for that key.
   */
  static final Object contents[][] = {
    {
      "MONITORING", "\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0"
    }, {
    "CONTROL_OPERS", "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u64CD\u4F5C"
    }, {
    "DEPLOYMENTS", "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8"
    }, {
    "SERVERS_AND_CLUSTERS", "\u30B5\u30FC\u30D0\u30FC\u304A\u3088\u3073\u30AF\u30E9\u30B9\u30BF"
    }, {
    "RESOURCES", "\u30EA\u30BD\u30FC\u30B9"
    }, {
    "LOGS_AND_DIAGNOSTICS", "\u30ED\u30B0\u304A\u3088\u3073\u8A3A\u65AD"
    }, {
    "LOGGING", "\u30ED\u30AE\u30F3\u30B0"
    }, {
    "VIEW_LOG_MESSAGES", "\u30ED\u30B0\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u8868\u793A..."
    }, {
    "SETUP_LOGGING", "\u30ED\u30AE\u30F3\u30B0\u306E\u8A2D\u5B9A..."
    }, {
    "SETUP_LOG_FILTERS", "\u30ED\u30B0\u30FB\u30D5\u30A3\u30EB\u30BF\u306E\u8A2D\u5B9A..."
    }, {
    "DEBUG", "\u30C7\u30D0\u30C3\u30B0..."
    }, {
    "DIAGNOSTIC_MODULES", "\u8A3A\u65AD\u30E2\u30B8\u30E5\u30FC\u30EB"
    }, {
    "DIAGNOSTIC_IMAGES", "\u8A3A\u65AD\u30A4\u30E1\u30FC\u30B8"
    }, {
    "DIAGNOSTIC_ARCHIVES", "\u8A3A\u65AD\u30A2\u30FC\u30AB\u30A4\u30D6"
    }, {
    "DIAGNOSTIC_CONTEXT", "\u8A3A\u65AD\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8"
    }, {
    "SNMP", "SNMP"
    }, {
    "JVM_DIAGNOSTICS", "JVM\u8A3A\u65AD"
    }, {
    "DIAGNOSTIC_SUMMARY", "\u8A3A\u65AD\u30B5\u30DE\u30EA\u30FC"
    }, {
    "REALTIME_ANALYSIS", "\u30EA\u30A2\u30EB\u30BF\u30A4\u30E0\u5206\u6790"
    }, {
    "SAVED_TRACES", "\u4FDD\u5B58\u6E08\u30C8\u30EC\u30FC\u30B9"
    }, {
    "SAVED_HEAP_SNAPSHOTS", "\u4FDD\u5B58\u6E08\u30D2\u30FC\u30D7\u30FB\u30B9\u30CA\u30C3\u30D7\u30B7\u30E7\u30C3\u30C8"
    }, {
    "DEPLOY_JVM_AGENT", "JVM\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u30C7\u30D7\u30ED\u30A4..."
    }, {
    "CONFIGURE_JDBC_CORELATION", "JDBC\u76F8\u95A2\u306E\u69CB\u6210..."
    }, {
    "MESSAGING", "\u30E1\u30C3\u30BB\u30FC\u30B8\u30F3\u30B0"
    }, {
    "OTHER_SERVICES", "\u305D\u306E\u4ED6\u306E\u30B5\u30FC\u30D3\u30B9"
    }, {
    "PERSISTENCE_STORES", "\u6C38\u7D9A\u30B9\u30C8\u30A2"
    }, {
    "FOREIGN_JNDI_PROVIDERS", "\u5916\u90E8JNDI\u30D7\u30ED\u30D0\u30A4\u30C0"
    }, {
    "WTC_SERVERS", "WTC\u30B5\u30FC\u30D0\u30FC"
    }, {
    "COHERENCE_CLUSTERS", "Coherence\u30AF\u30E9\u30B9\u30BF"
    }, {
    "WORK_CONTEXTS", "\u30EF\u30FC\u30AF\u30FB\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8"
    }, {
    "XML_REGISTRIES", "XML\u30EC\u30B8\u30B9\u30C8\u30EA"
    }, {
    "XML_ENTITY_CACHES", "XML\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AD\u30E3\u30C3\u30B7\u30E5"
    }, {
    "JCOM", "jCOM"
    }, {
    "MAIL_SESSIONS", "\u30E1\u30FC\u30EB\u30FB\u30BB\u30C3\u30B7\u30E7\u30F3"
    }, {
    "FILE_T3", "\u30D5\u30A1\u30A4\u30EBT3"
    }, {
    "JTA", "Java Transaction API (JTA)"
    }, {
    "ENVIRONMENT", "\u74B0\u5883"
    }, {
    "SERVERS", "\u30B5\u30FC\u30D0\u30FC"
    }, {
    "DYNAMIC_SERVERS", "\u52D5\u7684\u30B5\u30FC\u30D0\u30FC"
    }, {
    "SERVER_TEMPLATES", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8"
    }, {
    "SERVER_TEMPLATE", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8"
    }, {
    "CLUSTERS", "\u30AF\u30E9\u30B9\u30BF"
    }, {
    "VIRTUAL_HOSTS", "\u4EEE\u60F3\u30DB\u30B9\u30C8"
    }, {
    "MIGRATABLE_TARGETS", "\u79FB\u884C\u53EF\u80FD\u306A\u30BF\u30FC\u30B2\u30C3\u30C8"
    }, {
    "COHERENCE_SERVERS", "Coherence\u30B5\u30FC\u30D0\u30FC"
    }, {
    "MACHINES", "\u30DE\u30B7\u30F3"
    }, {
    "WORK_MANAGERS", "\u30EF\u30FC\u30AF\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3"
    }, {
    "STARTUP_AND_SHUTDOWN_CLASSES", "\u8D77\u52D5\u30AF\u30E9\u30B9\u3068\u505C\u6B62\u30AF\u30E9\u30B9"
    }, {
    "ADMINISTRATION", "\u7BA1\u7406"
    }, {
    "ELASTICITY", "\u62E1\u5F35\u5EA6"
    }, {
    "GENERAL_SETTINGS", "\u4E00\u822C\u8A2D\u5B9A"
    }, {
    "JPA", "Java Persistence API (JPA)"
    }, {
    "EJBS", "EJB"
    }, {
    "WEB_APPLICATIONS", "Web\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3"
    }, {
    "SECURITY", "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3"
    }, {
    "NOTES", "\u30CE\u30FC\u30C8"
    }, {
    "SECURITY_ADMINISTRATION", "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u7BA1\u7406"
    }, {
    "SECURITY_REALMS", "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u30FB\u30EC\u30EB\u30E0"
    }, {
    "SYSTEM_RESOURCES", "\u30B7\u30B9\u30C6\u30E0\u30FB\u30EA\u30BD\u30FC\u30B9"
    }, {
    "REFRESH_DOMAIN", "Weblogic\u30C9\u30E1\u30A4\u30F3\u306E\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5"
    }, {
    "RESOURCE_PERFORMANCE", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9"
    }, {
    "ENVIRONMENT_MONITORING", "\u74B0\u5883\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0"
    }, {
    "MIGRATION", "\u79FB\u884C"
    }, {
    "JOBS", "\u30B8\u30E7\u30D6"
    }, {
    "ASYNC_TASK", "\u975E\u540C\u671F\u30BF\u30B9\u30AF"
    }, {
    "START_AND_STOP", "\u958B\u59CB/\u505C\u6B62"
    }, {
    "REMOTE_START_OUTPUT", "\u30EA\u30E2\u30FC\u30C8\u8D77\u52D5\u306E\u51FA\u529B"
    }, {
    "DIAGNOSTIC_IMAGE", "\u8A3A\u65AD\u30A4\u30E1\u30FC\u30B8"
    }, {
    "DIAGNOSTIC_ARCHIVE", "\u8A3A\u65AD\u30A2\u30FC\u30AB\u30A4\u30D6"
    }, {
    "SUPPORT_WORKBENCH", "\u30B5\u30DD\u30FC\u30C8\u30FB\u30EF\u30FC\u30AF\u30D9\u30F3\u30C1"
    }, {
    "JDBC_DATASOURCES", "JDBC\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9"
    }, {
    "JDBC_DATASOURCE_OPERATIONS", "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u64CD\u4F5C"
    }, {
    "INITCACHES_CONTROL", "\u30AD\u30E3\u30C3\u30B7\u30E5\u306E\u521D\u671F\u5316"
    }, {
    "RESOURCE_ADAPTER", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A2\u30C0\u30D7\u30BF"
    }, {
    "OUTBOUND_CONN_POOLS", "\u30A2\u30A6\u30C8\u30D0\u30A6\u30F3\u30C9\u63A5\u7D9A\u30D7\u30FC\u30EB"
    }, {
    "WEB_SERVICES", "Web\u30B5\u30FC\u30D3\u30B9"
    }, {
    "WORK_MANAGER", "\u30EF\u30FC\u30AF\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3"
    }, {
    "BRIDGE", "\u30D6\u30EA\u30C3\u30B8"
    }, {
    "XML", "XML"
    }, {
    "JOLT", "Jolt"
    }, {
    "WTC", "WebLogic Tuxedo Connector (WTC)"
    }, {
    "MAIL", "\u30E1\u30FC\u30EB"
    }, {
    "POLICIES", "\u30DD\u30EA\u30B7\u30FC"
    }, {
    "ROLES", "\u30ED\u30FC\u30EB"
    }, {
    "SERVICES", "\u30B5\u30FC\u30D3\u30B9"
    }, {
    "KEYSTORES", "\u30AD\u30FC\u30B9\u30C8\u30A2"
    }, {
    "SSL", "SSL"
    }, {
    "FEDERTION_SERVICES", "\u30D5\u30A7\u30C7\u30EC\u30FC\u30B7\u30E7\u30F3\u30FB\u30B5\u30FC\u30D3\u30B9"
    }, {
    "DEPLOYMENT", "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8"
    }, {
    "TUNING", "\u30C1\u30E5\u30FC\u30CB\u30F3\u30B0"
    }, {
    "OVERLOAD", "\u30AA\u30FC\u30D0\u30FC\u30ED\u30FC\u30C9"
    }, {
    "HEALTH_MONITORING", "\u30D8\u30EB\u30B9\u30FB\u30E2\u30CB\u30BF\u30EA\u30F3\u30B0"
    }, {
    "SERVER_START", "\u30B5\u30FC\u30D0\u30FC\u306E\u8D77\u52D5"
    }, {
    "SERVER_STARTSTOP", "\u958B\u59CB/\u505C\u6B62"
    }, {
    "COHERENCE", "Coherence"
    }, {
    "PROTOCOLS", "\u30D7\u30ED\u30C8\u30B3\u30EB"
    }, {
    "SUPPORT_WORK_BENCH", "\u30B5\u30DD\u30FC\u30C8\u30FB\u30EF\u30FC\u30AF\u30D9\u30F3\u30C1"
    }, {
    "MEMBERS", "\u30E1\u30F3\u30D0\u30FC"
    }, {
    "SUMMARY", "\u30B5\u30DE\u30EA\u30FC"
    }, {
    "HEALTH", "\u30D8\u30EB\u30B9"
    }, {
    "FAILOVER", "\u30D5\u30A7\u30A4\u30EB\u30AA\u30FC\u30D0\u30FC"
    }, {
    "JMS_SERVERS", "JMS\u30B5\u30FC\u30D0\u30FC"
    }, {
    "STORE_AND_FORWARD_AGENTS", "\u30B9\u30C8\u30A2\u30FB\u30A2\u30F3\u30C9\u30FB\u30D5\u30A9\u30EF\u30FC\u30C9\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8"
    }, {
    "JMS_MODULES", "JMS\u30EA\u30BD\u30FC\u30B9\u304A\u3088\u3073\u30E2\u30B8\u30E5\u30FC\u30EB"
    }, {
    "PATH_SERVICES", "\u30D1\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9"
    }, {
    "JMS_BRIDGES", "\u30D6\u30EA\u30C3\u30B8"
    }, {
    "JMS_BRIDGE_DESTINATIONS", "JMS\u30D6\u30EA\u30C3\u30B8\u5B9B\u5148"
    }, {
    "APPLICATION_DEP_AND_PERF", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u4F9D\u5B58\u6027\u3068\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9"
    }, {
    "ADF_PERFORMANCE", "ADF\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9"
    }, {
    "TESTING", "\u30C6\u30B9\u30C8"
    }, {
    "CREATE_SERVICE", "\u30B5\u30FC\u30D3\u30B9\u306E\u4F5C\u6210..."
    }, {
    "APPLICATION_DEPLOYMENT", "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8"
    }, {
    "APPLICATION", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3"
    }, {
    "PERSISTENCE", "\u6C38\u7D9A\u6027"
    }, {
    "WORK_LOAD", "\u30EF\u30FC\u30AF\u30ED\u30FC\u30C9"
    }, {
    "INSTRUMENTATION", "\u30A4\u30F3\u30B9\u30C8\u30A5\u30EB\u30E1\u30F3\u30C6\u30FC\u30B7\u30E7\u30F3"
    }, {
    "DEPLOYMENT_PLAN", "\u30C7\u30D7\u30ED\u30A4\u30FB\u30D7\u30E9\u30F3"
    }, {
    "TARGETS", "\u30BF\u30FC\u30B2\u30C3\u30C8"
    }, {
    "MDS", "MDS"
    }, {
    "TOPLINK_SESSIONS", "TopLink\u30BB\u30C3\u30B7\u30E7\u30F3"
    }, {
    "PROPERTIES", "\u30D7\u30ED\u30D1\u30C6\u30A3"
    }, {
    "OUTBOUND_CONNECTION_POOLS", "\u30A2\u30A6\u30C8\u30D0\u30A6\u30F3\u30C9\u63A5\u7D9A\u30D7\u30FC\u30EB"
    }, {
    "ADMIN_OBJECTS", "\u7BA1\u7406\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
    }, {
    "RETIRES", "\u30EA\u30BF\u30A4\u30A2"
    }, {
    "HANDLERS", "\u30CF\u30F3\u30C9\u30E9"
    }, {
    "WEB_SERVICE_POLICY", "Web\u30B5\u30FC\u30D3\u30B9\u30FB\u30DD\u30EA\u30B7\u30FC"
    }, {
    "WEB_SERVICE_PORTS", "Web\u30B5\u30FC\u30D3\u30B9\u30FB\u30DD\u30FC\u30C8"
    }, {
    "REPLICATION", "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3"
    }, {
    "SINGLETON_SERVICES", "\u30B7\u30F3\u30B0\u30EB\u30C8\u30F3\u30FB\u30B5\u30FC\u30D3\u30B9"
    }, {
    "SCHEDULING", "\u30B9\u30B1\u30B8\u30E5\u30FC\u30EA\u30F3\u30B0"
    }, {
    "HTTP", "HTTP"
    }, {
    "OSGI_FRAMEwORKS", "OSGi\u30D5\u30EC\u30FC\u30E0\u30EF\u30FC\u30AF"
    }, {
    "USERS_GROUPS", "\u30E6\u30FC\u30B6\u30FC\u3068\u30B0\u30EB\u30FC\u30D7"
    }, {
    "GENERAL", "\u4E00\u822C"
    }, {
    "CONNECTION_POOL", "\u63A5\u7D9A\u30D7\u30FC\u30EB"
    }, {
    "ORACLE", "Oracle"
    }, {
    "ONS", "ONS"
    }, {
    "TRANSACTIONS", "\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3"
    }, {
    "DIAGNOSTICS", "\u8A3A\u65AD"
    }, {
    "PARTITIONS", "\u30C9\u30E1\u30A4\u30F3\u30FB\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3"
    }, {
    "PARTITION_TEMPLATES", "\u30C9\u30E1\u30A4\u30F3\u30FB\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8"
    }, {
    "LCM_RUNTIMES", "OTD\u30E9\u30F3\u30BF\u30A4\u30E0"
    }, {
    "RESOURCE_GROUPS", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B0\u30EB\u30FC\u30D7"
    }, {
    "RESOURCE_GROUP_TEMPLATES", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8"
    }, {
    "RESOURCE_CONSUMPTION_MANAGER", "\u30EA\u30BD\u30FC\u30B9\u6D88\u8CBB\u30DE\u30CD\u30FC\u30B8\u30E3"
    }, {
    "TENANTS", "\u30C6\u30CA\u30F3\u30C8"
    }, {
    "PARTITION_WMS", "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30EF\u30FC\u30AF\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3"
    }, {
    "TAGS", "\u30BF\u30B0"
    }, {
    "VIRTUAL_TARGETS", "\u4EEE\u60F3\u30BF\u30FC\u30B2\u30C3\u30C8"
    }, {
    "SCALE", "\u30B9\u30B1\u30FC\u30EB\u30FB\u30A2\u30C3\u30D7\u307E\u305F\u306F\u30B9\u30B1\u30FC\u30EB\u30FB\u30C0\u30A6\u30F3"
    }
  };
}
