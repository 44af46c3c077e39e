/*
 * Supplies German display text for the web cache monitoring, origin server and configuration
 * comparison pages as a Java ListResourceBundle, a static table of key and value pairs that the
 * standard ResourceBundle lookup reads through getContents. When ResourceBundle.getBundle is asked
 * for the base name ending in WebCacheMsg with a German locale, the _de suffix makes this class
 * the match, and any key absent here falls back to the parent bundle in the locale chain.
 * ListResourceBundle calls getContents on the first key lookup, puts the pairs into its own map,
 * and answers later getString calls from that map. Some values are patterns with numbered
 * placeholders, which the bundle returns unfilled.
 */
package oracle.sysman.ias.wbCh.msg;

import java.util.ListResourceBundle;

/**
 * The class has to stay public with a public no-argument constructor, here the implicit one,
 * because ResourceBundle.getBundle creates it by reflection from its name, and the name has to be
 * the base name plus _de for the German locale to select it.
 */
public class WebCacheMsg_de extends ListResourceBundle
{
  static final Object contents[][] = { 
    { "UNAVAILABLE", "Nicht verf\u00fcgbar" }, { "WEBCACHE", "Web Cache" }, { "HOME_PAGE_BREADCRUMB_FORMAT", "{0}: {1}" }, { "PROPERTY_PAGE_BREADCRUMB_FORMAT", "{0}: {1}: {2}" }, { "SERVER_PAGE_BREADCRUMB_FORMAT", "{0}: {1}: {2}: {3}" }, { "RELATED_LINKS", "Zugeh\u00f6rige Links" }, { "APOLOGIES", "Fehler" }, { "TOTAL_ERROR_RATE", "Gesamte Fehler pro Sekunde" }, { "NETWORK_ERROR_RATE", "Netzwerkfehler pro Sekunde" }, 
    { "SITE_ERROR_BUSY_RATE", "Site Busy-Fehler pro Sekunde" }, { "PARTIAL_PAGE_ERROR_RATE", "Seitenbestandteilfehler pro Sekunde" }, { "ESI_ERRORS", "Edge Side Include-Fehler pro Sekunde" }, { "UNCAUGHT_ESI_EXCEPTION", "ESI-Exception nicht abgefangen" }, { "DEFAULT_ESI_FRAGMENT", "Gesendetes ESI-Standard-Fragment" }, { "DATA_OVERVIEW", "Daten\u00fcberblick" }, { "NUMBER_OF_DOCUMENTS", "Anzahl von gecachten Dokumenten" }, { "DATA_SERVED", "Gesendete Daten (MB/Sekunde)" }, 
    { "COMPRESSION_SAVINGS_RATE", "Einsparungen durch Komprimierung (%)" }, { "REQUEST_HIT_RATE", "Anforderungstrefferrate pro Sekunde" }, { "REQUEST_HITS", "Treffer" }, { "REQUEST_MISSES", "Fehlschl\u00e4ge" }, { "VERSION", "Version" }, { "ORACLE_HOME", "Oracle-Standardverzeichnis" }, { "INSTANCE_NAME", "Instanzname" }, { "HOME", "Home" }, { "INVALIDATIONS", "Invalidierungen" }, 
    { "INVALIDATION_OPS", "Invalidierungsvorg\u00e4nge pro Sekunde" }, { "INVALIDATION_OBJS", "Invalidierte Objekte pro Sekunde" }, { "PERFORMANCE", "Performance" }, { "WEBCACHE_MEMORY", "Web Cache-Speicherauslastung (MB)" }, { "AVG_HOST_MEMORY", "Durchschnittliche Host-Speicherauslastung (MB)" }, { "COMPRESSION_SAVINGS", "Einsparungen durch Komprimierung (%)" }, { "AVG_COMPRESSION_SAVINGS", "Durchschnittliche Einsparungen durch Komprimierung (%)" }, 
    { "ALLOCATED_CACHE_MEMORY", "Zugewiesener Cache-Speicher (%)" }, { "REQUESTS_PER_SECOND", "Anforderungen pro Sekunde" }, { "CPU_USAGE", "CPU-Auslastung (%)" }, { "ALL_METRICS", "Alle Metriken anzeigen" }, { "OTHER", "Andere" }, { "ADDITIONAL", "Zus\u00e4tzliche Metriken (letzter Durchschnittswert)" }, { "ADDITIONAL_24_HR", "Zus\u00e4tzliche Metriken (24-Stunden-Durchschnittswert)" }, { "ADDITIONAL_7_DAY", "Zus\u00e4tzliche Metriken (7-Tage-Durchschnittswert)" }, 
    { "ADDITIONAL_31_DAY", "Zus\u00e4tzliche Metriken (31-Tage-Durchschnittswert)" }, { "DOC_SIZE", "Gr\u00f6\u00dfe von gecachten Dokumenten (MB)" }, { "ERRORS_PERCENT", "Fehler (% von Anforderungen)" }, { "CONNECTIONS", "Offene Verbindungen" }, { "REQUESTS", "Anforderungen" }, { "HITS", "Treffer (% von Anforderungen)" }, { "CACHEABLE_MISSES", "Fehlschl\u00e4ge, die gecacht werden k\u00f6nnen" }, { "NONCACHEABLE_MISSES", "Fehlschl\u00e4ge, die nicht gecacht werden k\u00f6nnen" }, 
    { "TOTAL_MISSES", "Gesamte Fehlschl\u00e4ge (% von Anforderungen)" }, { "STALE_HITS", "Veraltete Treffer (% von Anforderungen)" }, { "REFRESHES", "Aktualisierungen (% von Anforderungen)" }, { "MISSES", "Fehlschl\u00e4ge (% von Anforderungen)" }, { "HIT_RATE", "Trefferrate (% von Anforderungen)" }, { "SERVER", "Ursprungsserver" }, { "NUMBER_ACTIVE_REQUESTS", "Aktive Anforderungen" }, { "NAME", "Name" }, { "UPTIME_PRCNT", "Verf\u00fcgbarkeit (%)" }, 
    { "STATUS", "Status" }, { "ACTIVE_REQS", "Aktive Anforderungen" }, { "REQS_PER_SEC", "Anforderungen pro Sekunde" }, { "PROCESS_TIME", "Verarbeitungszeit (Sekunden)" }, { "PROXY_SERVER_HEADER", "Ursprungsserver: {0} (Proxyserver)" }, { "SERVER_NAME", "Ursprungsserver: {0}" }, { "SERVER_INSTRUCTIONS", "In den Diagrammen wird die Nutzung dieses Ursprungsservers durch diesen Web-Cache dargestellt. Anforderungen an den Ursprungsserver von anderen Quellen als diesem Web-Cache werden hier nicht ber\u00fccksichtigt." }, { "SERVERS", "Ursprungsserver" }, 
    { "UP", "Hochgefahren" }, { "DOWN", "Heruntergefahren" }, { "ORIGIN_SERVERS", "Ursprungsserver" }, { "UPTIME", "Verf\u00fcgbarkeit (%)" }, { "ACTIVE_REQUESTS", "Aktive Anforderungen" }, { "PROCESSING_TIME", "Verarbeitungszeit (Sekunden)" }, { "PROXY_SERVER", "Proxyserver" }, { "YES", "Ja" }, { "NO", "Nein" }, { "SERVER_LIST_INSTRUCTIONS", "In dieser Tabelle werden die Ursprungsserver aufgef\u00fchrt, die von Web-Cache bedient werden. Ein Ursprungsserver ist ein Proxyserver hinter einer Firewall oder einem Application Webserver. In den Statistiken wird die Nutzung der Ursprungsserver durch diesen Web-Cache dargestellt. Anforderungen von anderen Quellen  werden hier nicht ber\u00fccksichtigt." }, 
    { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "obsolete", "veraltet" }, { "RELATED_LINK", "veraltet" }, { "INSUFFICIENT_PRIVS", "veraltet" }, { "ADMIN", "Administration" }, 
    { "CONFIG_COMPARE_HEADER", "Web Caches vergleichen" }, { "CONFIG_COMPARE_SITE_HEADER", "{0}: Site {1}" }, { "TAB_CONFIG_SUMMARY", "Zusammenfassung" }, { "TAB_CONFIG_GENERAL", "Allgemein" }, { "TAB_CONFIG_PORTS", "Ports" }, { "TAB_CONFIG_SITES", "Sites und Ursprungsserver" }, { "TAB_CONFIG_FILES", "Konfigurationsdateien" }, { "CONFIG_RESOURCE_HEADER", "Ressourcengrenzwerte und Timeouts" }, { "CONFIG_CLUSTER_INFO_HEADER", "Clustername" }, { "CONFIG_CLUSTER_MEMBERS_HEADER", "Clusterzugeh\u00f6rigkeit" }, 
    { "CONFIG_OPERATION_PORTS_HEADER", "Laufzeit-Ports" }, { "CONFIG_LISTEN_PORTS_HEADER", "Listening-Ports" }, { "CONFIG_SITES_HEADER", "Sites" }, { "CONFIG_ORIGIN_SERVERS_HEADER", "Ursprungsserver" }, { "CONFIG_FILES_HEADER", "Konfigurationsdateien" }, { "CONFIG_FILE_NAME", "Name" }, { "CONFIG_FILE_MOD_TIME", "\u00c4nderungszeit" }, { "CONFIG_FILE_SIZE", "Gr\u00f6\u00dfe (Byte)" }, { "CONFIG_GENERAL_MAX_CACHE_SIZE", "Grenzwert f\u00fcr Cache-Speicher (MB)" }, { "CONFIG_GENERAL_MAX_CONNECTIONS", "Maximale Verbindungsanfragen" }, 
    { "CONFIG_GENERAL_ORIGIN_TIMEOUT", "Ursprungsservertimeout (Minuten)" }, { "CONFIG_GENERAL_KEEP_ALIVE_TIMEOUT", "Keep-Alive-Timeout (Minuten)" }, { "CONFIG_GENERAL_CLUSTER_NAME", "Clustername" }, { "CONFIG_GENERAL_CACHE_NAME", "Cluster Member" }, { "CONFIG_GENERAL_CACHE_CAPACITY", "Kapazit\u00e4t" }, { "CONFIG_GENERAL_NO_CLUSTER", "Dieser Web Cache ist nicht in einem Cluster enthalten" }, { "CONFIG_PORTS_TYPE", "Typ" }, { "CONFIG_PORTS_IP", "IP-Adresse" }, 
    { "CONFIG_PORTS_PORT", "Port" }, { "CONFIG_PORTS_PROTOCOL", "Protokoll" }, { "CONFIG_PORT_TYPE_ADMINISTRATION", "Administration" }, { "CONFIG_PORT_TYPE_INVALIDATION", "Invalidierung" }, { "CONFIG_PORT_TYPE_STATISTICS", "Statistiken" }, { "CONFIG_SITES_SITE", "Name oder Ausdruck" }, { "CONFIG_SITES_ALIASES", "Aliasnamen" }, { "CONFIG_SITES_ORIGIN_SERVERS", "Ursprungsserver" }, 
    { "CONFIG_SITES_ORIGIN_SERVER", "Ursprungsserver" }, { "CONFIG_SITES_HOST_NAME", "Host" }, { "CONFIG_SITES_HOST_PORT", "Port" }, { "CONFIG_SITES_ORIGIN_SERVER_PROTOCOL", "Protokoll" }, { "CONFIG_SITES_HOST_CAPACITY", "Kapazit\u00e4t" }, { "CONFIG_RESOURCE_DIFF_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Web Cache-Ressourcengrenzwerte und Timeouts." }, { "CONFIG_CLUSTER_INFO_DIFF_SUMMARY", 
    "Diese Tabelle enth\u00e4lt das Vergleichsergebnis f\u00fcr den Web Cache-Clusternamen." }, { "CONFIG_CLUSTER_MEMBERS_SUMMARY", "Diese Tabelle enth\u00e4lt Web Cache Cluster Member." }, { "CONFIG_CLUSTER_MEMBER_DIFF_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Web Cache Cluster Member." }, { "CONFIG_OPERATION_PORTS_SUMMARY", "Diese Tabelle enth\u00e4lt Web Cache Laufzeit-Ports." }, { "CONFIG_OPERATION_PORTS_DIFF_SUMMARY", 
    "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Web Cache Laufzeit-Ports." }, { "CONFIG_LISTEN_PORTS_SUMMARY", "Diese Tabelle enth\u00e4lt Web Cache Listening-Ports." }, { "CONFIG_LISTEN_PORTS_DIFF_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Web Cache Listening-Ports." }, { "CONFIG_SITES_SUMMARY", "Diese Tabelle enth\u00e4lt Web Cache Sites." }, { "CONFIG_SITES_DIFF_SUMMARY", 
    "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Web Cache Sites." }, { "CONFIG_SITES_ALIASES_DD_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Aliasnamen f\u00fcr die ausgew\u00e4hlte Web Cache Site." }, { "CONFIG_SITES_ORIGIN_SERVERS_DD_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Ursprungsserver f\u00fcr die ausgew\u00e4hlte Web Cache Site." }, 
    { "CONFIG_ORIGIN_SERVERS_SUMMARY", "Diese Tabelle enth\u00e4lt Web Cache-Ursprungsserver." }, { "CONFIG_ORIGIN_SERVERS_DIFF_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Web Cache-Ursprungsserver." }, { "CONFIG_FILES_SUMMARY", "Diese Tabelle enth\u00e4lt Web Cache-Konfigurationsdateien." }, { "CONFIG_FILES_DIFF_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr Web Cache-Konfigurationsdateien." }, 
    { "CONFIG_FILES_DD_SUMMARY", "Diese Tabelle enth\u00e4lt Vergleichsergebnisse f\u00fcr die ausgew\u00e4hlte Web Cache-Konfigurationsdatei." }, { "SEARCH_CONFIG_CRITERIA_HEADER", "Suchkriterien" }, { "SEARCH_CONFIG_SERVER_HOST", "Host von Ursprungsserver" }, { "SEARCH_CONFIG_SERVER_PORT", "Port von Ursprungsserver" }, { "SEARCH_CONFIG_WEBCACHE_NAME", "Web Cache" }, { "SEARCH_CONFIG_IAS_NAME", "Anwendungsserver" }, 
    { "SEARCH_CONFIG_HOST_NAME", "Web Cache-Host" } };
  
  /**
   * This is the only hook the class gives ListResourceBundle. ListResourceBundle calls it when a
   * bundle instance first looks up a key or lists its keys, copies the pairs into its map, and
   * serves every later getString or getObject call from that map. A key missing from the table is
   * then looked up in the parent bundle before a MissingResourceException is thrown.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this class
    // hands out the same table. A bundle instance reads it once, when its map is built, so a
    // change made to an inner array after that does not show in that instance's answers.
    return contents;
  }
}
