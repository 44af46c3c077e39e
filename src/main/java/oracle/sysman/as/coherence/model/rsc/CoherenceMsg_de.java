/*
 * Supplies the German text for the cluster, node, cache, service and host pages and charts as one
 * fixed table of key/value pairs. Standard resource-bundle lookup picks this class for German
 * locales. On the first lookup, the inherited ListResourceBundle code calls getContents once and
 * copies the rows into its own map. Later getString or getObject calls answer from that map, so
 * the static array is the only state. Keys absent here are looked up in a parent bundle, if one
 * has been set.
 */
package oracle.sysman.as.coherence.model.rsc;

import java.util.ListResourceBundle;

/**
 * Only the contents table and getContents are defined here. Caching, locale fallback, parent
 * chaining and the MissingResourceException thrown for an unknown key all come from
 * ListResourceBundle and ResourceBundle. To add or change a label, edit a row in contents. Use the
 * same key string that callers pass to getString, since lookup matches keys exactly and is
 * case-sensitive. For example, "NUM_NODES" returns "Anzahl Knoten", while "num_nodes" finds
 * nothing here and moves on to the parent bundle.
 */
public class CoherenceMsg_de extends ListResourceBundle {

    static final Object[][] contents = { { "SUMMARY", "Zusammenfassung" },
            { "GENERAL", "Allgemein" },
            { "SERVICES_TAB", "Coherence-Services" },
            { "HOSTS_TAB", "Hosts" },
            { "PERF_AND_USAGE", "Top Komponenten" },
            { "KEY_INDICATORS", "Kennzahlen" },
            { "CLUSTER", "Cluster" }, { "NODES", "Knoten" },
            { "CACHE", "Caches" }, { "SVC_NAME", "Name" },
            { "SVC_TYPE", "Typ" }, { "SVC_STATUS", "Status" },
            { "NUM_NODES", "Anzahl Knoten" },
            { "STORAGE_ENABLED_NODES",
                    "Speicheraktivierte Knoten" },
            { "ENDANGERED_NODES", "Gef\u00e4hrdete Knoten" },
            { "NUM_CACHES", "Caches" },
            { "ACTIVE_TXNS", "Aktive Transaktionen" },
            { "HOST", "Host" },
            { "CPU_USED", "Belegte CPU %" },
            { "MEM_USED", "Belegter Speicher %" },
            { "TOTAL_NODES", "Knoten gesamt" },
            { "STORAGE_NODES", "Speicherknoten" },
            { "NON_STORAGE_NODES", "Nicht-Speicherknoten" },
            { "PROXY_NODES", "Proxyknoten" },
            { "PROXY_CONNECTIONS", "Proxyverbindungen" },
            { "CACHES", "Caches" },
            { "TOTAL_CACHES", "Gesamte globale Caches" },
            { "TOTAL_PARTITION_CACHES",
                    "Gesamte Domainpartitionscaches" },
            { "TOTAL_OBJECTS", "Objekte gesamt" },
            { "TOTAL_MEMORY_MB", "Speicher gesamt (MB)" },
            { "EXTEND_MBEAN",
                    "Neu gestartete Knoten automatisch ermitteln" },
            { "CACHE_USAGE", "Cacheauslastung" },
            { "CACHE_SIZE", "Cachegr\u00f6\u00dfe" },
            { "CACHE_QUERY", "Abfragen" },
            { "CACHE_STORAGE", "Storage Manager" },
            { "CACHE_DATA_MGMT", "Cachedatenverwaltung" },
            { "NAME", "Name" },
            { "NODE_DETAILS", "Knotendetails" },
            { "NODE_DETAILS_TITLE", "Seite \"Knotendetails\"" },
            { "STOP_NODE", "Knoten stoppen" },
            { "RESET_STATISTICS", "Statistiken zur\u00fccksetzen" },
            { "RECEIVER_SUCCESS", "Empf\u00e4nger erfolgreich (%)" },
            { "PUBLISHER_SUCCESS", "Publisher erfolgreich (%)" },
            { "CPU_PERCENTAGE", "CPU %" },
            { "HEAP_AFTER_GC", "Heap nach GC (MB)" },
            { "ROW_COUNT", "Anzahl Zeilen" },
            { "EMPTY_CONTENT", "Keine Daten sind verf\u00fcgbar." },
            { "SUMMARY_CONTENT",
                    "Diese Tabelle enth\u00e4lt die Knoten, die f\u00fcr das gew\u00e4hlte Ziel verkn\u00fcpft "
                            + "sind." },
            { "PUTS", "Put-Befehle" },
            { "GETS", "Get-Befehle" },
            { "HITS", "Treffer" },
            { "MISSES", "Fehlschl\u00e4ge" },
            { "READS", "Lesezugriffe" },
            { "WRITES", "Schreibzugriffe" },
            { "MEMORY_AVAILABLE_MB", "Verf\u00fcgbarer Speicher (MB)" },
            { "CACHE_DETAILS", "Cachedetails" },
            { "CACHE_DETAILS_TITLE", "Seite \"Cachedetails\"" },
            { "ROW_COUNT", "Anzahl Zeilen" },
            { "EMPTY_CONTENT", "Keine Daten sind verf\u00fcgbar." },
            { "SUMMARY_CONTENT",
                    "Diese Tabelle enth\u00e4lt die Caches, die f\u00fcr das gew\u00e4hlte Ziel verkn\u00fcpft sind." },
            { "SERVICE_DETAILS", "Service-Details" },
            { "SERVICE_DETAILS_TITLE", "Seite \"Servicedetails\"" },
            { "TYPE", "Typ" }, { "STATUS", "Status" },
            { "THREAD", "Threads" },
            { "THREADS", "Threadanzahl" },
            { "IDLE_THREADS", "Anzahl inaktive Threads" },
            { "ABANDONED_THREADS", "Anzahl abgebrochene Threads" },
            { "TASKS_BACKLOG", "Aufgabenr\u00fcckstand" },
            { "HUNG_TASKS", "H\u00e4ngende Aufgaben" },
            { "TASKS", "Aufgaben" },
            {
                    "AVERAGE_REQUEST_DURATION",
                    "Durchschnittliche Anforderungsdauer" },
            { "SERVICES", "Services" },
            { "PERS_TYPE", "Persistenztyp" },
            { "COMPONENTS", "Komponenten" },
            { "TOTAL_GETS", "Get-Befehle gesamt" },
            { "TOTAL_HITS", "Gesamte Treffer" },
            { "TOTAL_MISSES", "Gesamte Fehlschl\u00e4ge" },
            { "TOTAL_PUTS", "Put-Befehle gesamt" },
            { "TOTAL_PRUNES",
                    "Pruning-Vorg\u00e4nge gesamt" },
            { "QUEUE",
                    "Queue f\u00fcr verz\u00f6gertes Schreiben" },
            { "TOTAL_EVICTIONS", "Ausschl\u00fcsse gesamt" },
            { "TOTAL_EVENTS_DISPATCHED",
                    "Gesamte verteilte Ereignisse" },
            { "OBJECTS", "Objekte" },
            { "UNITS", "Einheiten" },
            { "MEMORY", "Speicher (MB)" },
            { "TOTAL_HIGH_LOW_UNITS",
                    "Hohe/Niedrige Einheiten gesamt" },
            { "NON_OPT_QUERIES",
                    "Nicht optimierte Abfragen" },
            { "OPT_QUERIES", "Optimierte Abfragen" },
            { "SERV_NAME", "Servicename" },
            { "SERVICE", "Service" }, { "TIER", "Tier" },
            { "TASK_BACKLOG", "Aufgabenr\u00fcckstand" },
            { "NOT_AVAIL", "Nicht verf\u00fcgbar" },
            {
                    "CLUSTER_HOME_TITLE",
                    "Coherence-Cluster-Home" },
            { "NODE_HOME_TITLE",
                    "Coherence-Knoten-Home" },
            { "CACHE_HOME_TITLE",
                    "Coherence-Cache-Home" },
            { "FRONT_TAB", "Front-Cache" },
            { "BACK_TAB", "Back-Cache" },
            { "COH_CLUSTER", "Coherence-Cluster" },
            { "CONN_PERF", "Proxys" },
            { "APPLICATIONS", "Anwendungen" },
            {
                    "ADMINISTRATION",
                    "Administration" },
            {
                    "CONFIGURATION",
                    "Konfiguration" },
            {
                    "CLUSTER_NAME",
                    "Clustername" },
            {
                    "PRODUCT_EDITION",
                    "Produktversion" },
            { "VERSION", "Version" },
            { "MBEAN_SERVER_HOST",
                    "MBean-Serverhost" },
            { "VIEW_COMBO_LABEL", "Anzeigen" },
            {
                    "MEMORY_AND_CPU",
                    "CPU" },
            {
                    "CPU_PERCENT",
                    "CPU (%)" },
            {
                    "COH_SERVICE",
                    "Coherence-Services" },
            {
                    "DOMAIN_PART_SERVICE",
                    "Domainpartitionsservices" },
            {
                    "ROW_COU",
                    "Zeilenanzahl" },
            {
                    "TABLE_DATA",
                    "Tabellendaten" },
            {
                    "HOSTS",
                    "Hosts" },
            { "IMG1", "image1" },
            { "IMG2", "image2" },
            { "HEADER_TEXT", "" },
            {
                    "APPLICATIONS",
                    "Anwendungen" },
            {
                    "CATEGORY",
                    "Kategorie" },
            {
                    "ALL_NODES_DEFAULT",
                    "Alle Knoten" },
            {
                    "ALL_NODES_TOT_CATEGORY",
                    "Alle Knoten - {0} Status" },
            {
                    "ALL_NODES_STORAGE_CATEGORY",
                    "Alle Knoten - Speicherungsstatus {0}" },
            {
                    "ALL_NODES_NONSTORAGE_CATEGORY",
                    "Alle Knoten - Nicht-Speicherungsstatus {0}" },
            {
                    "CACHE_TOTAL_MEMORY_MB",
                    "Caches - Speicher gesamt (MB)" },
            {
                    "CACHE_TOTAL_CACHE_OBJECTS",
                    "Caches - Cacheobjekte" },
            {
                    "CACHE_EVICTION_COUNT",
                    "Caches - Anzahl Ausschl\u00fcsse" },
            {
                    "CACHE_EVENTS_DISPATCHED",
                    "Caches - Gesendete Ereignisse" },
            {
                    "CACHE_TOTAL_GETS_DELTA",
                    "Caches - Get-Befehle pro Minute" },
            {
                    "CACHES_CACHE_MISSES_DELTA",
                    "Caches - Fehlschl\u00e4ge pro Minute" },
            {
                    "CACHES_TOTAL_PUTS_DELTA",
                    "Caches - Put-Befehle pro Minute" },
            {
                    "CACHES_HITS_GETS_RATIO",
                    "Caches - Verh\u00e4ltnis Treffer/Get-Befehle" },
            {
                    "CACHES_QUEUE_SIZE",
                    "Caches - Queuegr\u00f6\u00dfe" },
            {
                    "NODE_SEND_SUCCESS_RATE",
                    "Knoten - Sendeerfolgsrate pro Minute" },
            {
                    "NODE_RECEIVE_SUCCESS_RATE",
                    "Knoten - Empfangserfolgsrate pro Minute" },
            {
                    "NODE_CPU_PERCENT",
                    "Knoten - CPU-Auslastung" },
            {
                    "NODE_TOTAL_GETS_DELTA",
                    "Knoten - Get-Befehle pro Minute" },
            {
                    "NODE_TOTAL_HITS_DELTA",
                    "Knoten - Treffer pro Minute" },
            {
                    "NODE_TOTAL_PUTS_DELTA",
                    "Knoten - Put-Befehle pro Minute" },
            {
                    "NODE_TOTAL_MISSES_DELTA",
                    "Knoten - Fehlschl\u00e4ge pro Minute" },
            {
                    "NODE_EVICTION_COUNT",
                    "Knoten - Anzahl Ausschl\u00fcsse" },
            {
                    "NODE_HEAP_AFTER_GC",
                    "Knoten - Heap nach GC" },
            {
                    "NODE_SERVICE_ACTIVE_THREADS",
                    "Services - Aktive Servicethreads" },
            {
                    "NODE_SERVICE_IDLE_THREADS",
                    "Services - Inaktive Servicethreads" },
            {
                    "NODE_SERVICE_ENDANGERED_PARTITIONS",
                    "Services - Service - Gef\u00e4hrdete Partitionen" },
            {
                    "NODE_SERVICE_TASK_BACKLOG",
                    "Services - Serviceaufgaben-Backlog" },
            {
                    "CLUSTER_SERVICE_ACTIVE_THREADS",
                    "Services - Aktive Threads" },
            {
                    "CLUSTER_SERVICE_IDLE_THREADS",
                    "Services - Inaktive Threads" },
            {
                    "CLUSTER_SERVICE_ENDANGERED_PARTITIONS",
                    "Services - Gef\u00e4hrdete Partitionen" },
            {
                    "ENDANGERED_PARTITIONS",
                    "Gef\u00e4hrdete Partitionen" },
            {
                    "PARTITIONS",
                    "Partitionen" },
            {
                    "CLUSTER_SERVICE_TASK_BACKLOG",
                    "Services - Aufgaben-Backlog" },
            {
                    "CLUSTER_MEMORY_USAGE",
                    "Cluster - Belegter Speicher (MB)" },
            {
                    "CLUSTER_MEMORY_AVAIL",
                    "Cluster - Verf\u00fcgbarer Speicher (MB)" },
            {
                    "CLUSTER_TOP_COMPONENTS",
                    "Coherence-Cluster - Diagramm "
                            + "\"Top Komponenten\"" },
            {
                    "CLUSTER_TOP_COMPONENTS_DESC",
                    "In diesem Bereich k\u00f6nnen die Top-Komponenten auf Clusterebene f\u00fcr die gew\u00e4hlte Metrik angezeigt werden." },
            {
                    "NODE_TOP_COMPONENTS",
                    "Coherence-Knoten - Diagramm "
                            + "\"Top Komponenten\"" },
            {
                    "NODE_TOP_COMPONENTS_DESC",
                    "In diesem Bereich k\u00f6nnen die Top-Komponenten auf Knotenebene f\u00fcr die gew\u00e4hlte Metrik angezeigt werden." },
            {
                    "CACHE_TOP_COMPONENTS",
                    "Coherence-Cache - Top Komponenten" },
            {
                    "CACHE_TOP_COMPONENTS_DESC",
                    "In diesem Bereich k\u00f6nnen die Top-Komponenten auf Cacheebene f\u00fcr die gew\u00e4hlte Metrik angezeigt werden." },
            {
                    "BACK_CACHE_TOP_COMPONENTS",
                    "Coherence Back Tier-Cache - Top-Komponenten" },
            {
                    "BACK_CACHE_TOP_COMPONENTS_DESC",
                    "In diesem Bereich k\u00f6nnen die Top-Komponenten f\u00fcr die ausgew\u00e4hlte Metrik angezeigt werden, die die Back Tier des Caches unterst\u00fctzen." },
            {
                    "FRONT_CACHE_TOP_COMPONENTS",
                    "Coherence Front Tier-Cache - Top-Komponenten" },
            {
                    "FRONT_CACHE_TOP_COMPONENTS_DESC",
                    "In diesem Bereich k\u00f6nnen die Top-Komponenten f\u00fcr die ausgew\u00e4hlte Metrik angezeigt werden, die die Front Tier des Caches unterst\u00fctzen." },
            { "PERF_TREND", "Performancetrends" },
            { "TOTAL", "Gesamt" },
            { "STORAGE", "Speicherung" },
            { "NON_STORAGE", "Nicht-Speicherung" },
            { "ALL_CACHES_DEFAULT", "Alle Caches" },
            { "ALL_CACHES_TOT_CATEGORY",
                    "Alle Caches - {0} Status" },
            { "ALL_SERVICES_DEFAULT", "Alle Services" },
            { "MBEAN_ENABLE",
                    "Cluster mit aktiviertem \"Extended MBean\" gestartet. Die Status\u00e4nderung des \u00fcberwachten Knotens erfordert keine Clusteraktualisierung." },
            {
                    "MBEAN_DISABLE",
                    "Cluster mit deaktiviertem \"Extended MBean\" gestartet. Aktualisieren Sie das Cluster, um den Status der neu gestarteten/wieder verkn\u00fcpften Knoten des Clusters zu aktualisieren." },
            { "START_NEW_NODE", "Neue Knoten starten" },
            { "START", "Starten" },
            { "STOP", "Stoppen" },
            { "HINT_MSG",
                    "* Clustermanagementvorg\u00e4nge werden auf Hosts "
                            + "nicht unterst\u00fctzt, "
                            + "die nicht von diesem Enterprise Manager verwaltet werden." },
            { "MANAGEMENT_NODE",
                    "Managementknoten" },
            { "HOST_CPU_LOAD",
                    "Hosts - CPU-Load" },
            {
                    "HOST_MEM_USED_PCT",
                    "Hosts - Belegter Speicher" },
            {
                    "HOST_TOTAL_NETWORK_READ_RATE",
                    "Hosts - Netzwerkleserate" },
            {
                    "HOST_TOTAL_NETWORK_WRITE_RATE",
                    "Hosts - Netzwerkschreibrate" },
            { "CLUSTER_SUMMARY",
                    "Cluster\u00fcbersicht" },
            {
                    "CLUSTER_SUMMARY_DESC",
                    "Dieser Bereich enth\u00e4lt eine Gesamt\u00fcbersicht \u00fcber ein Coherence-Cluster." },
            {
                    "CACHE_SUMMARY",
                    "Cache\u00fcbersicht" },
            {
                    "CACHE_SUMMARY_DESC",
                    "Dieser Bereich enth\u00e4lt eine \u00dcbersicht \u00fcber einen Coherence-Cache." },
            {
                    "BACK_CACHE_SUMMARY",
                    "Cache\u00fcbersicht \u00fcber Back Tier" },
            {
                    "BACK_CACHE_SUMMARY_DESC",
                    "Dieser Bereich enth\u00e4lt eine \u00dcbersicht \u00fcber die Back Tier des Coherence-Caches." },
            { "FRONT_CACHE_SUMMARY",
                    "Cache\u00fcbersicht \u00fcber Front Tier" },
            { "FRONT_CACHE_SUMMARY_DESC", "Dieser Bereich enth\u00e4lt eine \u00dcbersicht \u00fcber die Front Tier des Coherence-Caches." },
            { "NODE_SUMMARY", "Knotenzusammenfassung" },
            { "NODE_SUMMARY_DESC", "Dieser Bereich enth\u00e4lt eine \u00dcbersicht \u00fcber einen Coherence-Knoten." },
            { "APP_PAGE", "Anwendungsseite" },
            { "ATTRIBUTE", "Attribute" },
            { "SESSIONS", "Sessions" },
            { "UPDATE", "Aktualisierung (pro Min.)" },
            { "SERVLET", "Name des Servlet-Kontextcaches" },
            { "APPLICATION", "Anwendung" },
            { "LOCAL_ATTR_CACHE", "Lokales Attributcache" }, { "LOCAL_SESSION_CACHE", "Lokale Sessioncache" }, { "OVERFLOW_CACHE", "OverFlow-Cache" }, { "CLUSTER_SESSION_CACHE", "Geclusterte Sessioncache" },
            { "START_NEW_NODE_MSG", "Dem ausgew\u00e4hlten Knoten \u00e4hnliche neue Knoten starten, wenn der Host von Enterprise Manager \u00fcberwacht wird." },
            { "START_MSG", "Ausgew\u00e4hlten Knoten starten, wenn der Knoten heruntergefahren ist und der Host von Enterprise Manager \u00fcberwacht wird." },
            { "STOP_MSG", "Ausgew\u00e4hlten Knoten stoppen, wenn der Knoten hochgefahren ist und der Host von Enterprise Manager \u00fcberwacht wird." },
            { "START_NEW_NODE_HOST_TABLE_MSG", "Neue Knoten auf dem ausgew\u00e4hlten Host starten, wenn der Host von Enterprise Manager \u00fcberwacht wird." },
            { "STOP_NODE_HOST_TABLE_MSG", "Knoten auf dem ausgew\u00e4hlten Host stoppen, wenn der Host von Enterprise Manager \u00fcberwacht wird." },
            { "TOTAL_GETS_NUM", "Gesamtanzahl Get-Befehle" },
            { "TOTAL_PUTS_NUM", "Gesamtanzahl Put-Befehle" },
            { "TOTAL_READS", "Lesevorg\u00e4nge gesamt" },
            { "TOTAL_WRITES", "Schreibvorg\u00e4nge gesamt" },
            { "GETS_PER_MIN", "Get-Befehle pro Minute" },
            { "PUTS_PER_MIN", "Put-Befehle pro Minute" },
            { "HITS_PER_MIN", "Treffer pro Minute" },
            { "MISS_PER_MIN", "Fehlschl\u00e4ge pro Minute" },
            { "PRUNE_PER_MIN", "Pruning-Vorg\u00e4nge pro Minute" },
            { "READ_PER_MIN", "Lesezugriffe pro Minute" },
            { "WRITE_PER_MIN", "Schreibzugriffe pro Minute" },
            { "HITS_TO_GET_RATIO", "Verh\u00e4ltnis Treffer zu Get-Befehlen" },
            { "UNKNOWN", "Unbekannt" }, { "CLUSTER_INFO_MSG", "Die Anzahl der ermittelten Knotenziele stimmt nicht mit der Anzahl der im Cluster vorhandenen Knoten \u00fcberein. M\u00f6glicherweise sind im Cluster neue oder falsch konfigurierte Knoten vorhanden. Verwenden Sie den Befehl \"Cluster aktualisieren\", um die Knotenziele in Enterprise Manager zu synchronisieren." },
            { "REFRESH_CLUSTER", "Cluster aktualisieren" }, { "PART_END", "Gef\u00e4hrdete Partitionen" }, { "PART_UN", "Unsymmetrische Partitionen" }, { "PART_VUL", "Ungesch\u00fctzte Partitionen" }, { "THREAD_AVG_ACT_COUNT", "Durchschnittl. Anzahl aktiver Threads" }, { "TASK_EXE_PER_MIN", "Ausgef\u00fchrte Aufgaben pro Minute" }, { "TASK_BACKLOG_MAX", "Maximales Aufgaben-Backlog" }, { "TASK_DUR_AVG", "Durchschnittliche Aufgabendauer" }, { "TIMEOUT_TASK_PER_MIN_AGG", "Aggregierte Timeoutaufgaben pro Minute" }, { "REQ_PER_MIN_AGG", "Aggregierte Anforderungen pro Minute" }, { "TIMEOUT_REQ_PER_MIN_AGG", "Aggregierte Timeoutanforderungen pro Minute" }, { "MAX_PENDING_REQ_TIME", "Maximale ausstehende Anforderungszeit" }, { "MAX_REQ_DUR", "Maximale Anforderungsdauer" }, { "MAX_HUNG_TASK_DUR", "Maximale Dauer blockierter Aufgaben" }, { "PENDING_REQ_AGG", "Aggregierte ausstehende Anforderungen" }, { "AVG_HIT_TIME", "Durchschnittliche Trefferzeit (ms)" }, { "AVG_GET_TIME", "Durchschnittliche Zeit f\u00fcr Lesezugriff (ms)" }, { "AVG_PUT_TIME", "Durchschnittliche Put-Zeit (ms)" }, { "AVG_MISS_TIME", "Durchschnittliche Fehlschlagzeit (ms)" }, { "AVG_READ_TIME", "Durchschnittliche Lesezeit (ms)" }, { "AVG_WRITE_TIME", "Durchschnittliche Schreibzeit (ms)" }, { "AVG_PRUNE_TIME", "Durchschnittliche Zeit Pruning-Vorgang (ms)" }, { "CONFIRM_CHANGE_STATS", "M\u00f6chten Sie die Statistiken f\u00fcr Knoten {0} wirklich zur\u00fccksetzen?" }, { "CACHES_KEY", "Caches - {0}" }, { "NODES_KEY", "Knoten - {0}" }, { "SERVICES_KEY", "Services - {0}" }, { "PARTITION_CACHE_KEY", "Domainpartitionscaches - {0}" }, { "CLUSTER_CONTROL", "Clusterkontrolle" }, { "CLUSTER_CONTROL_ENABLE", "Clustermanagementkontrolle ist aktiviert." }, { "CLUSTER_CONTROL_DISABLE", "Clustermanagementkontrolle ist deaktiviert, weil nur wenige Hosts des Clusters nicht von Enterprise Manager \u00fcberwacht werden." }, { "SERVICE_HOME", "Service-Home" },
            { "DOMAIN_PARTITION", "Domainpartition" },
            { "MANAGED_SERVER", "WebLogic Server" },
            { "STANDALONE_CLUSTER", "Standalone" },
            { "MANAGED_CLUSTER", "Verwaltet" },
            { "DEPLOYMENT_TYPE", "Deployment-Typ" },
            { "PARTITION_CACHES", "Domainpartitionscaches" },
            { "PARTITION_TYPE", "Ist partitioniert" },
            { "COH_CACHES", "Coherence-Caches" },
            { "PART_SPECIFIC_CACHES", "Domainpartitionscaches" },
            { "SHARED_CACHES", "Gemeinsame Caches" },
            { "PARTITION_CACHE", "Partitionscache" },
            { "CACHE_STRING", "Cache" },
            { "MONITORING_TILE", "\u00dcberwachung" },
            { "COMPONENTS_TILE", "Komponenten" },
            { "TOP_COMPONENTS_TILE_MSG", "Diese Kachel zeigt ein Balkendiagramm f\u00fcr die Top-Komponenten" },
            { "KILO", "K" },
            { "MEGA", "M" },
            { "GIGA", "G" },
            { "TERA", "T" },
            { "PETA", "P" },
            { "GB", "GB" },
            { "AGGREGATE_MEMORY_AVAIILABLE", "Verf\u00fcgbarer Aggregatspeicher " }
    };

    /**
     * ListResourceBundle calls this when it builds its lookup map. That happens lazily, on the
     * first handleGetObject or getKeys call, and inside a synchronized load, so it runs once per
     * bundle instance and not on every getString. Because the rows are copied into that map at
     * that point, changes to the array made afterwards do not reach an instance that has already
     * loaded. Every value here is a String, so both getString and getObject work for these keys,
     * and getString does not hit the ClassCastException it throws for non-String values.
     */
    @Override
    public Object[][] getContents() {
        // The static field is returned as it is, with no copy, so every instance of this bundle
        // reads the same array object while building its own map. getKeys on a loaded instance
        // reports the keys of this table together with any keys the parent bundle supplies.
        return contents;
    }
}
