/*
 * German-language text table for the Coherence monitoring pages, looked up by key through the
 * ResourceBundle mechanism of the Java platform. The class hands one static two-column array of
 * key/text pairs to ListResourceBundle through getContents. ListResourceBundle turns those pairs
 * into its lookup table the first time the bundle is queried, and ResourceBundle.getBundle picks
 * this class for German locales because of the _de suffix on the class name. The texts cover chart
 * labels, table headers, tab and button names, confirmation questions, error messages and longer
 * help paragraphs. Some texts contain numbered placeholders that callers fill in at display time.
 */
package oracle.sysman.ias.coherence.msg;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be supplied; key lookup, key
 * enumeration and parent fallback all come from the base class. Any key missing here is searched
 * for in the parent bundles that ResourceBundle.getBundle chains behind this one. A key found in
 * none of them makes getString or getObject throw MissingResourceException. Keys added here should
 * therefore match, in spelling and case, the keys the calling code asks for. A translation-only
 * change touches the second element of a pair and never the first.
 */
public class CoherenceMsg_de extends ListResourceBundle
{
  private static final Object[][] contents =
  {    
    {
      "DISABLED", "Deaktiviert"
    }
    ,
    {
    	"SEL_OPTION_ALL", "Alle"
    }
    ,
    {
    	"SEL_OPTION_NONE", "Keine"
    }
    ,
    {
    	"SEL_OPTION_NA", "n/v"
    }
    ,
    {
      "CHART_LABEL_YEARS", "Jahre"
    }
    ,
    {
      "CHART_LABEL_MONTHS", "Monate"
    }
    ,
    {
      "CHART_LABEL_WEEKS", "Wochen"
    }
    ,
    {
      "CHART_LABEL_HOURS", "Stunden"
    }
    ,
    {
      "CHART_LABEL_DAYS", "Tage"
    }
    ,
    {
      "CHART_LABEL_MIN", "Minuten"
    }
    ,
    {
      "CHART_LABEL_SEC", "Sekunden"
    }
    ,
    {
      "SUB_HEADER_FORMAT", "{0} ({1})"
    }
    ,
    {
      "PROPERTY_PAGE_BREADCRUMB_FORMAT", "{0}: {1}"
    }
    ,

    {
      "COHERENCE_NAME", "Koh\u00e4renz"
    }
    ,
    {
      "COHERENCE_TARGET", "Coherence-Cluster"
    }
    ,
    {
    	"NAME", "Name"
    }
    ,
    {
    	"VERSION", "Version"
    }
    ,
    {
    	"LICENCEMODE", "Lizenzmodus"
    }
    ,
    {
    	"MBEAN_NODE", "MBeanServer-Knoten"
    }
    ,
    {
    	"MBEAN_ADMIN_NODE", "Management (MBeanServer) Node"
    }
    ,
    {
    	"MONITORING_AGENT", "Monitoring Agent"
    }
    ,
    {
      "MBEAN_HOST", "MBeanServer-Host"
    }
    ,
    {
    	"NO_OF_UP_NODE", "Anzahl der hochgefahrenen Knoten"
    }
    ,
    {
    	"NO_OF_DOWN_NODE", "Anzahl der heruntergefahrenen Knoten"
    }
    ,
    {
    	"NO_OF_DEPARTED_NODES", "Anzahl ausgeschiedene Knoten"
    }
    ,
    {
    	"WEAKEST_NODE", "Schw\u00e4chster Knoten"
    }
    ,
    {
    	"GRID_SIZE", "Clustergr\u00f6\u00dfe"
    }
    ,
    {
    	"NO_OF_CACHE", "Anzahl Caches"
    }
    ,
    {
    	"NO_OF_OBJECTS", "Anzahl Objekte"
    }
    ,
    {
    	"DEPARTED_NODES", "Ausgeschiedene Knoten"
    }
    ,
    {
    	"DEPARTED_TIME", "Ausscheidungszeit"
    }
    ,
    {
    	"STORAGE_ENABLED_NODES", "Speicheraktivierte Knoten"
    }
    ,
    {
    	"WEAK_NODE", "Schwache Knoten"
    }
    ,
    {
    	"AGENT", "Agent"
    }
    ,
    {
    	"NO_WEAK_NODE", "Anzahl schwache Knoten"
    }
    ,
    {
    	"MAX_QUEUE_SIZE_NODE", "Knoten mit max. Sendequeuegr\u00f6\u00dfe"
    }
    ,
    {
    	"MIN_MEMORY_NODE", "Knoten mit minimalem Speicherplatz"
    }
    ,
    {
    	"SERVICE_NAME", "Service-Name"
    }
    ,
    {
    	"SERVICE_TYPE", "Service-Typ"
    }
    ,
    {
    	"STATUS", "Status"
    }
    ,
    {
    	"NO_OF_NODES", "Anzahl Knoten"
    }
    ,
    {
    	"CACHES", "Caches"
    }
    ,
    {
    	"HOME_TAB", "Standardverzeichnis"
    }
    ,
    {
    	"SELECTED_CACHE_PERF", "Cacheperformance"
    }
    ,
    {
    	"CACHE_HITS_AND_MISSES", "Cachetreffer und -Fehlschl\u00e4ge"
    }
    ,
    {
    	"STORE_READS_WRITES", "Speicher-Lese- und -Schreibzugriffe"
    }
    ,
    {
    	"CACHE_GETS_PUTS", "Cache-Get- und Put-Befehle"
    }
    ,
    {
    	"TOP5_CACHES", "Top-Caches"
    }
    ,
    {
    	"TOP5_CACHES_HITS_MISSES", "Top-Caches mit Treffern und Fehlschl\u00e4gen"
    }
    ,
    {
    	"DeltaHitGetsRatioSum", "Caches mit der niedrigsten Treffer-Abruf-Rate (%)"
    }
    ,
    {
    	"CACHE_MOST_HITS_MISSES", "Treffer und Fehlschl\u00e4ge"
    }
    ,
    {
    	"CACHE_MOST_READS_WRITES", "Lese- u. Schreibzugriffe"
    }
    ,
    {
    	"CACHE_MOST_GETS_PUTS", "Get- und Put-Befehle"
    }
    ,
    {
    	"ALL_CACHES", "Alle Caches"
    }
    ,
    {
    	"USAGE_SUM_DELTA", "Verwendung"
    }
    ,
    {
    	"PERF_AVG_MILLIS", "Performance"
    }
    ,
    {
    	"THROUGHPUT_PER_SEC", "Durchsatz"
    }
    ,
    {
    	"ONE_DAY_AVG_STR", "24-Stunden-Durchschnittswerte"
    }
    ,
    {
    	"SEVEN_DAY_AVG_STR", "7-Tage-Durchschnittswerte"
    }
    ,
    {
    	"THIRTYONE_DAY_AVG_STR", "31-Tage-Durchschnittswerte"
    }
    ,
    {
    	"ONE_DAY_TOTAL_STR", "24-Stunden-Gesamtwerte"
    }
    ,
    {
    	"SEVEN_DAY_TOTAL_STR", "7-Tage-Gesamtwerte"
    }
    ,
    {
    	"THIRTYONE_DAY_TOTAL_STR", "31-Tage-Gesamtwerte"
    }
    ,
    {
    	"REALTIME_TOTAL_VALUE_STR", "Absolute Werte"
    }
    ,
    {
    	"REALTIME_VALUE_STR", "Ratenwerte"
    }
    ,
    {
    	"NODE_PERFORMANCE_TAB", "Knoten-Performance"
    }
    ,
    {
    	"PERFORMANCE_TAB", "Performance"
    }
    ,
    {
    	"CACHE_PERFORMANCE_TAB", "Cacheperformance"
    }
    ,
    {
    	"CONN_PERFORMANCE_TAB", "Verbindungs-Performance"
    }
    ,
    {
    	"ADMIN_TAB", "Administration"
    }
    ,
    {
    	"UNAVAILABLE", "Nicht verf\u00fcgbar"
    }
    ,
    {
    	"NODE_NAME", "Knoten"
    }
    ,
    {
    	"CACHE_NAME", "Cache"
    }
    ,
    {
    	"SERVICE_NAME", "Service-Name"
    }
    ,
    {
    	"SERVICE_TYPE", "Service-Typ"
    }
    ,
    {
    	"NO_OF_NODES", "Anzahl Knoten"
    }
    ,
    {
    	"NODE_PERF_ALL_NODES", "Alle Knoten"
    }
    ,
    {
    	"NODE_PERF_TBL_ID", "ID"
    }
    ,
    {
    	"NODE_PERF_TBL_PUB_RATE", "Publisher-Erfolgsrate (%)"
    }
    ,
    {
    	"NODE_PERF_TBL_REC_RATE", "Empf\u00e4nger-Erfolgsrate (%)"
    }
    ,
    {
    	"NODE_PERF_TBL_MEM", "Verf\u00fcgbarer Speicher (MB)"
    }
    ,
    {
    	"NODE_PERF_TBL_PUTS", "Put-Befehle gesamt"
    }
    ,
    {
    	"NODE_PERF_TBL_GETS", "Get-Befehle gesamt"
    }
    ,
    {
    	"NODE_PERF_TBL_UP", "Betriebszeit"
    }
    ,
    {
    	"NODE_PERF_TBL_QUE", "Gr\u00f6\u00dfe der Sendequeue"
    }
    ,
    {
    	"NODE_PERF_TBL_TIME", "Hochgefahren seit"
    }
    ,
    {
    	"VIEW", "Anzeigen"
    }
    ,
    {
    	"VIEW_TOP_CACHES", "Top-Caches"
    }
    ,
    {
    	"VIEW_BY_NODE", "Nach Knoten"
    }
    ,
    {
    	"VIEW_ALL_CACHES", "Alle Caches"
    }
    ,
    {
    	"TIME", "Zeit"
    }
    ,
    {
    	"CACHE_BY_NODE", "Caches nach Knoten"
    }
    ,
    {
    	"TOTAL_BYTES_SENT_RECEIVED", "Gesendete und empfangene Byte"
    }
    ,
    {
    	"NO_MEMBER_NAME_FOUND_LEGEND", "# Knoten fehlt der Mitgliedsname. Keine eindeutige Identifizierung m\u00f6glich."
    }
    ,
    {
      "Bar1", "Balken1"
    }
    ,
    {
    	"Bar2", "Balken2"
    }
    ,
    {
      "Bar3", "Balken3"
    }
    ,
    {
      "Bar4", "Balken4"
    }
    ,
    {
      "Bar5", "Balken5"
    }
    ,
    {
      "Bar6", "Balken6"
    }
    ,
    {
      "Bar7", "Balken7"
    }
    ,
    {
      "Bar8", "Balken8"
    }
    ,
    {
      "Bar9", "Balken9"
    }
    ,
    {
      "Bar10", "Balken10"
    }
    ,

    {
      "NodePerf", "Knoten-Performance"
    }
    ,
    {
      "MemoryAvailableMB", "Verf\u00fcgbarer Speicher (MB)"
    }
    ,
    {
      "MemoryConsumedMB", "Belegter Speicher (MB)"
    }
    ,
    {
      "MemoryUsage", "Speicherauslastung"
    }
    ,
    {
      "Id", "ID"
    }
    ,
    {
      "MachineId", "Rechner-ID"
    }
    ,
    {
      "MachineName", "Rechnername"
    }
    ,
    {
      "MemberName", "Member-Name"
    }
    ,
    {
      "RackName", "Rack-Name"
    }
    ,
    {
      "RoleName", "Rollenname"
    }
    ,
    {
      "Timestamp", "Hochgefahren seit"
    }
    ,
    {
      "ProcessName", "Prozessname"
    }
    ,
    {
      "SiteName", "Site-Name"
    }
    ,
    {
      "PacketDeliveryEfficiency", "Effizienz der Paketzustellung"
    }
    ,
    {
      "PacketsBundled", "Pakete geb\u00fcndelt"
    }
    ,
    {
      "PacketsReceived", "Empfangene Pakete"
    }
    ,
    {
      "PacketsRepeated", "Wiederholte Pakete"
    }
    ,
    {
      "PacketsResent", "Erneut gesendete Pakete"
    }
    ,
    {
      "PacketsResentEarly", "Vorzeitig erneut gesendete Pakete"
    }
    ,
    {
      "PacketsResentExcess", "\u00dcbersch\u00fcssige erneut gesendete Pakete"
    }
    ,
    {
      "PacketsSent", "Gesendete Pakete"
    }
    ,
    {
      "PublisherSuccessRate", "Publisher-Erfolgsrate"
    }
    ,
    {
      "ReceiverSuccessRate", "Empf\u00e4nger-Erfolgsrate"
    }
    ,
    {
      "SendQueueSize", "Gr\u00f6\u00dfe der Sendequeue"
    }
    ,

    {
      "MulticastAddress", "Multicast-Adresse"
    }
    ,
    {
      "MulticastPort", "Multicast-Port"
    }
    ,
    {
      "QuorumStatus", "Quorum-Status"
    }
    ,
    {
      "ProductEdition", "Produktversion"
    }
    ,
    {
      "MemoryMaxMB", "Maximaler Speicher (MB)"
    }
    ,
    {
      "BufferPublishSize", "Puffer-Ver\u00f6ffentlichungsgr\u00f6\u00dfe (Pakete)"
    }
    ,
    {
      "BufferReceiveSize", "Puffer-Empfangsgr\u00f6\u00dfe (Pakete)"
    }
    ,
    {
      "BurstCount", "Burst-Zahl"
    }
    ,

    {
      "ClusterAgg", "Clusteraggregat"
    }
    ,
    {
      "Node Config", "Knotenkonfiguration"
    }
    ,
    {
      "ClusterName", "Clustername"
    }
    ,
    {
      "Cluster", "Cluster"
    }
    ,
    {
      "ClusterSize", "Clustergr\u00f6\u00dfe"
    }
    ,
    {
      "LicenseMode", "Lizenzmodus"
    }
    ,
    {
      "LocalMemberId", "Lokale Member-ID"
    }
    ,
    {
      "MemberIds", "Member-IDs"
    }
    ,
    {
      "Members", "Member"
    }
    ,
    {
      "OldestMemberId", "\u00c4lteste Member-ID"
    }
    ,
    {
      "Running", "Wird ausgef\u00fchrt"
    }
    ,
    {
      "PointToPoint", "Point-to-Point"
    }
    ,
    {
      "MBean", "MBean"
    }
    ,
    {
      "DeferredPackets", "Verz\u00f6gerte Pakete"
    }
    ,
    {
      "Deferring", "Verz\u00f6gerung"
    }
    ,
    {
      "LastIn", "Last In"
    }
    ,
    {
      "LastOut", "Last Out"
    }
    ,
    {
      "LastSlow", "Last Slow"
    }
    ,
    {
      "OutstandingPackets", "Ausstehende Pakete"
    }
    ,
    {
      "Paused", "Unterbrochen"
    }
    ,
    {
      "PauseRate", "Unterbrechungsrate"
    }
    ,
    {
      "Threshold", "Schwellenwert"
    }
    ,
    {
      "ViewedMemberId", "Angezeigte Member-ID"
    }
    ,

    {
      "CachePerf", "Cacheperformance"
    }
    ,
    {
      "Name", "Name"
    }
    ,
    {
      "NodeID", "Knoten-ID"
    }
    ,
    {
      "Service", "Service"
    }
    ,
    {
      "Services", "Services"
    }
    ,
    {
      "CachePrunes", "Pruning-Vorg\u00e4nge"
    }
    ,
    {
      "CachePrunesMillis", "Durchschnittliche Zeit f\u00fcr Pruning-Vorg\u00e4nge (ms)"
    }
    ,
    {
      "AverageGetMillis", "Durchschnittliche Zeit f\u00fcr Get-Befehle (ms)"
    }
    ,
    {
      "AverageHitMillis", "Durchschnittliche Zeit f\u00fcr Treffer (ms)"
    }
    ,
    {
      "AverageMissMillis", "Durchschnittliche Zeit f\u00fcr Fehlschl\u00e4ge (ms)"
    }
    ,
    {
      "AveragePutMillis", "Durchschnittliche Zeit f\u00fcr Put-Befehle (ms)"
    }
    ,
    {
      "CacheHits", "Cachetreffer"
    }
    ,
    {
      "CacheHitsMillis", "Cachetrefferdauer ms"
    }
    ,
    {
      "CacheMisses", "Cachefehlschl\u00e4ge"
    }
    ,
    {
      "CacheMissesMillis", "Cache-Fehlschlagdauer ms"
    }
    ,
    {
      "HitProbability", "Trefferwahrscheinlichkeit"
    }
    ,
    {
      "Size", "Gr\u00f6\u00dfe"
    }
    ,
    {
      "StoreAverageBatchSize", "Durchschnittl. Speicher-Batchgr\u00f6\u00dfe"
    }
    ,
    {
      "StoreAverageReadMillis", "Durchschnittliche Zeit f\u00fcr Speicherlesevorg\u00e4nge (ms)"
    }
    ,
    {
      "StoreAverageWriteMillis", "Durchschnittliche Zeit f\u00fcr Speicherschreibvorg\u00e4nge (ms)"
    }
    ,
    {
      "StoreFailures", "Speicherfehler"
    }
    ,
    {
      "StoreReadMillis", "Speicher-Lesedauer ms"
    }
    ,
    {
      "StoreReads", "Speicher-Lesezugriffe"
    }
    ,
    {
      "StoreWriteMillis", "Speicher-Schreibdauer ms"
    }
    ,
    {
      "StoreWrites", "Speicher-Schreibzugriffe"
    }
    ,
    {
      "TotalGets", "Get-Befehle gesamt"
    }
    ,
    {
      "TotalGetsMillis", "Get-Dauer gesamt ms"
    }
    ,
    {
      "TotalPuts", "Put-Befehle gesamt"
    }
    ,
    {
      "TotalPutsMillis", "Put-Dauer gesamt ms"
    }
    ,
    {
      "Units", "Einheiten"
    }
    ,
    {
      "MemoryConsumedUnits", "Belegter Speicher (Einheiten)"
    }
    ,
    {
      "BatchFactor", "Batchfaktor"
    }
    ,
    {
      "CacheConfig", "Cachekonfiguration"
    }
    ,
    {
      "Description", "Beschreibung"
    }
    ,
    {
      "ExpiryDelay", "Ablaufverz\u00f6gerung"
    }
    ,
    {
      "FlushDelay", "Entleerungsverz\u00f6gerung"
    }
    ,
    {
      "QueueDelay", "Queueverz\u00f6gerung"
    }
    ,
    {
      "HighUnits", "Hohe Einheiten"
    }
    ,
    {
      "LowUnits", "Niedrige Einheiten"
    }
    ,
    {
      "Tier", "Tier"
    }
    ,
    {
      "Loader", "Ladeprogramm"
    }
    ,
    {
      "PersistenceType", "Persistenztyp"
    }
    ,
    {
      "QueueSize", "Queuegr\u00f6\u00dfe"
    }
    ,
    {
      "RefreshFactor", "Aktualisierungsfaktor"
    }
    ,
    {
      "RequeueThreshold", "Requeue-Schwellenwert"
    }
    ,

    {
      "CacheAgg", "Cache-Aggregat"
    }
    ,
    {
      "NodeAgg", "Knoten-Aggregat"
    }
    ,

    {
      "ServicePerf", "Service-Performance"
    }
    ,
    {
      "BackupCount", "Backup-Z\u00e4hler"
    }
    ,
    {
      "OwnedPartitionsBackup", "Backup eigener Partitionen"
    }
    ,
    {
      "OwnedPartitionsPrimary", "Prim\u00e4re eigene Partitionen"
    }
    ,
    {
      "PartitionsEndangered", "Gef\u00e4hrdete Partitionen"
    }
    ,
    {
      "PartitionsUnbalanced", "Unsymmetrische Partitionen"
    }
    ,
    {
      "PartitionsVulnerable", "Ungesch\u00fctzte Partitionen"
    }
    ,
    {
      "RequestAverageDuration", "Durchschnittliche Anforderungsdauer (ms)"
    }
    ,
    {
      "RequestMaxDuration", "Max. Anforderungsdauer (ms)"
    }
    ,
    {
      "RequestPendingCount", "Anzahl ausstehender Anforderungen"
    }
    ,
    {
      "RequestPendingDuration", "Dauer ausstehender Anforderungen (ms)"
    }
    ,
    {
      "RequestTimeoutCount", "Anzahl Anforderungstimeouts"
    }
    ,
    {
      "RequestTotalCount", "Gesamtanzahl Anforderungen"
    }
    ,
    {
      "Statistics", "Statistiken"
    }
    ,
    {
      "StatusHA", "Status-HA"
    }
    ,
    {
      "StorageEnabledCount", "Anzahl aktivierter Speicher"
    }
    ,
    {
      "TaskAverageDuration", "Durchschnittliche Aufgabendauer (ms)"
    }
    ,
    {
      "TaskBacklog", "Aufgaben-Backlog"
    }
    ,
    {
      "TaskCount", "Aufgabenanzahl"
    }
    ,
    {
      "TaskHungCount", "Anzahl h\u00e4ngender Aufgaben"
    }
    ,
    {
      "TaskHungDuration", "Dauer h\u00e4ngender Aufgaben (ms)"
    }
    ,
    {
      "TaskHungTaskId", "Aufgaben-ID der h\u00e4ngenden Aufgabe"
    }
    ,
    {
      "TaskMaxBacklog", "Max. Aufgaben-Backlog"
    }
    ,
    {
      "TaskTimeoutCount", "Anzahl Aufgabentimeouts"
    }
    ,
    {
      "ThreadAbandonedCount", "Anzahl verworfener Threads"
    }
    ,
    {
      "ThreadAverageActiveCount", "Durchschnittl. Anzahl aktiver Threads"
    }
    ,
    {
      "ThreadIdleCount", "Anzahl Leerlaufthreads"
    }
    ,
    {
      "ServiceConfig", "Service-Konfiguration"
    }
    ,
    {
      "PartitionsAll", "Alle Partitionen"
    }
    ,
    {
      "RequestTimeoutMillis", "Anforderungstimeout (ms)"
    }
    ,
    {
      "StorageEnabled", "Speicherung aktiviert"
    }
    ,
    {
      "StorageEnabledNodes", "Speicheraktivierte Knoten"
    }
    ,
    {
      "EndangeredNodes", "Gef\u00e4hrdete Knoten"
    }
    ,
    {
      "TaskHungThresholdMillis", "Schwellenwert h\u00e4ngende Aufgaben (ms)"
    }
    ,
    {
      "TaskTimeoutMillis", "Aufgabentimeout (ms)"
    }
    ,
    {
      "ThreadCount", "Anzahl Threads"
    }
    ,
    {
      "Type", "Typ"
    }
    ,
    {
      "StorageManager", "Storage Manager"
    }
    ,
    {
      "EventsDispatched", "Verteilte Ereignisse"
    }
    ,
    {
      "EvictionCount", "Entfernungszahl"
    }
    ,
    {
      "InsertCount", "Anzahl Einf\u00fcgungen"
    }
    ,
    {
      "ListenerFilterCount", "Anzahl Listener-Filter"
    }
    ,
    {
      "ListenerKeyCount", "Anzahl Listener-Schl\u00fcssel"
    }
    ,
    {
      "ListenerRegistrations", "Listener-Registrierungen"
    }
    ,
    {
      "LocksGranted", "Erteilte Sperren"
    }
    ,
    {
      "LocksPending", "Ausstehende Sperren"
    }
    ,
    {
      "RemoveCount", "Entfernen-Anzahl"
    }
    ,
    {
      "MulticastEnabled", "Aktivierte Multicasts"
    }
    ,
    {
      "MulticastTTL", "Multicast-TTL (ms)"
    }
    ,
    {
      "MulticastThreshold", "Multicast-Schwellenwert (%)"
    }
    ,
    {
      "NackEnabled", "Aktivierte NACKs"
    }
    ,
    {
      "FlowControlEnabled", "Aktivierte Flusssteuerung"
    }
    ,
    {
      "ResendDelay", "Resend-Verz\u00f6gerung (ms)"
    }
    ,
    {
      "TrafficJamCount", "Anzahl Staus"
    }
    ,
    {
      "TrafficJamDelay", "Stauverz\u00f6gerung (ms)"
    }
    ,
    {
      "TcpRingFailures", "TCP-Ring-Fehler"
    }
    ,
    {
      "TcpRingTimeouts", "TCP-Ring Timeout "
    }
    ,
    {
      "WeakestChannel", "Schw\u00e4chster Kanal"
    }
    ,
    {
      "CpuCount", "CPU-Anzahl"
    }
    ,
    {
      "UnicastAddress", "Unicast-Adresse"
    }
    ,
    {
      "UnicastPort", "Unicast-Port"
    }
    ,
    {
      "BurstDelay", "Burst-Verz\u00f6gerung (ms)"
    }
    ,
    {
      "LoggingLevel", "Loggingebene"
    }
    ,
    {
      "LoggingLimit", "Logginggrenzwert"
    }
    ,
    {
      "LoggingFormat", "Loggingformat"
    }
    ,
    {
      "na", "n/v"
    }
    ,
    {
      "Up", "Hochgefahren"
    }
    ,
    {
      "Down", "Heruntergefahren"
    }
    ,
    {
      "Unknown", "Unbekannt"
    }
    ,
    {
      "PacketsResentDelta", "Erneut gesendete Pakete"
    }
    ,
    {
      "PacketsResentEarlyDelta", "Vorzeitig erneut gesendete Pakete"
    }
    ,
    {
      "PacketsSentDelta", "Gesendete Pakete"
    }
    ,
    {
      "PacketsReceivedDelta", "Empfangene Pakete"
    }
    ,
    {
      "TotalGetsSumDelta", "Get-Befehle gesamt"
    }
    ,
    {
      "TcpRingTimeoutsDelta", "TCP-Ring Timeout"
    }
    ,
    {
      "TotalPutsSumDelta", "Put-Befehle gesamt"
    }
    ,
    {
      "PacketsBundledDelta", "Pakete geb\u00fcndelt"
    }
    ,
    {
      "PublisherSuccessRateDelta", "Publisher-Erfolgsrate"
    }
    ,
    {
      "PacketsResentExcessDelta", "\u00dcbersch\u00fcssige erneut gesendete Pakete"
    }
    ,
    {
      "ReceiverSuccessRateDelta", "Empf\u00e4nger-Erfolgsrate"
    }
    ,
    {
      "PacketsRepeatedDelta", "Wiederholte Pakete"
    }
    ,
    {
      "TcpRingFailuresDelta", "TCP-Ring-Fehler"
    }
    ,
    {
      "ThreadAbandonedCountDelta", "Verwaiste Threads"
    }
    ,
    {
      "RequestTotalCountDelta", "Anforderungen gesamt"
    }
    ,
    {
      "RequestMaxDurationDelta", "Max. Dauer der Anforderung"
    }
    ,
    {
      "ThreadIdleCountDelta", "Threads im Leerlauf"
    }
    ,
    {
      "TaskCountDelta", "Aufgabenanzahl"
    }
    ,
    {
      "RequestTimeoutCountDelta", "Anzahl Anforderungstimeouts"
    }
    ,
    {
      "TaskTimeoutCountDelta", "Anzahl Aufgabentimeouts"
    }
    ,

    {
      "TotalPutsDeltaSum", "Put-Befehle gesamt"
    }
    ,
    {
      "CacheHitsDeltaSum", "Cachetreffer"
    }
    ,
    {
      "CacheMissesDeltaSum", "Cachefehlschl\u00e4ge"
    }
    ,
    {
      "TotalGetsMillisDeltaSum", "Get-Dauer (ms)"
    }
    ,
    {
      "TotalPutsMillisDeltaSum", "Put-Dauer (ms)"
    }
    ,
    {
      "CacheHitsMillisDeltaSum", "Cachetrefferdauer (ms)"
    }
    ,
    {
      "StoreReadMillisDeltaSum", "Speicherlesezugriffsdauer (ms)"
    }
    ,
    {
      "TotalGetsDeltaSum", "Get-Befehle gesamt"
    }
    ,
    {
      "CacheMissesMillisDeltaSum", "Cachefehlschlagsdauer (ms)"
    }
    ,
    {
      "StoreWriteMillisDeltaSum", "Speicherschreibzugriffsdauer (ms)"
    }
    ,
    {
      "StoreReadsDeltaSum", "Speicher-Lesezugriffe"
    }
    ,
    {
      "StoreWritesDeltaSum", "Speicher-Schreibzugriffe"
    }
    ,
    {
      "TotalGetsSum", "Get-Befehle"
    }
    ,
    {
      "Units", "Einheiten"
    }
    ,
    {
      "StoreReadsSum", "Speicher-Lesezugriffe"
    }
    ,
    {
      "CachePrunesDeltaSum", "Pruning-Vorg\u00e4nge"
    }
    ,
    {
      "TotalPutsSum", "Put-Befehle"
    }
    ,
    {
      "CacheMissesSum", "Cachefehlschl\u00e4ge"
    }
    ,
    {
      "SizeSum", "Anzahl Objekte"
    }
    ,
    {
      "StoreWritesSum", "Speicher-Schreibzugriffe"
    }
    ,
    {
      "CachePrunesMillisSum", "Pruning-Vorg\u00e4nge (ms)"
    }
    ,
    {
      "CachePrunesMillisDeltaSum", "Pruning-Vorg\u00e4nge (ms)"
    }
    ,
    {
      "CachePrunesSum", "Pruning-Vorg\u00e4nge"
    }
    ,
    {
      "CacheHitsSum", "Cachetreffer"
    }
    ,
    {
      "ReapedSessionsHeader", "Reaped Sessions"
    }
    ,
    {
      "ReapDuration", "Reap-Dauer"
    }
    ,
    {
      "ReapedSessions", "Reaped Sessions"
    }
    ,
    {
      "AverageReapDuration", "Durchschnittliche Reap-Dauer (ms)"
    }
    ,
    {
      "MaxReapDuration", "Maximale Reap-Dauer (ms)"
    }
    ,
    {
      "LastReapDuration", "Letzte Reap-Dauer (ms)"
    }
    ,
    {
      "AverageReapedSessions", "Durchschnittliche Reaped Sessions"
    }
    ,
    {
      "MaxReapedSessions", "Maximale Reaped Sessions"
    }
    ,
    {
      "ReapedSessionsTotal", "Reaped Sessions gesamt "
    }
    ,
    {
      "LastReapCycle", "Letzter Reap-Zyklus"
    }
    ,
    {
      "NextReapCycle", "N\u00e4chster Reap-Zyklus"
    }
    ,
    //Top5 nodes
    {
      "SuccessRate", "Erfolgsraten (%) f\u00fcr Publisher und Empf\u00e4nger"
    }
    ,
    {
      "NodesMinMem", "Top-Knoten mit geringstem verf\u00fcgbarem Speicher (MB)"
    }
    ,
    {
      "TopSendQueSize", "Top-Knoten mit maximaler Gr\u00f6\u00dfe der Sendequeue"
    }
    ,
    {
      "MaxTotalPuts", "Top-Knoten mit maximalen Put-Befehlen"
    }
    ,
    {
      "MaxTotalGets", "Top-Knoten mit maximalen Get-Befehlen"
    }
    ,
    {
      "MemoryAvailable", "Verf\u00fcgbarer Speicher"
    }
    ,

    // Tabs

    {
      "General", "Allgemein"
    }
    ,
    {
    	"Logging", "Logging"
    }
    ,
    {
      "Network", "Netzwerk"
    }
    ,
    {
    	"Connection", "Verbindung"
    }
    ,
    {
    	"Connections", "Verbindungen"
    }
    ,
    {
      "Cache", "Cache"
    }
    ,
    {
    	"System", "System"
    }
    ,

    // Buttons & Commands

    {
      "Shutdown", "Herunterfahren"
    }
    ,
    {
      "ResetMetrics", "Metriken zur\u00fccksetzen"
    }
    ,
    {
      "FilterBy", "Filtern nach"
    }
    ,
    {
      "CacheName", "Cachename"
    }
    ,
    {
      "Puts", "Put-Befehle"
    }
    ,
    {
      "Gets", "Get-Befehle"
    }
    ,
    {
      "Hits", "Treffer"
    }
    ,
    {
      "Misses", "Fehlschl\u00e4ge"
    }
    ,
    {
      "QueSize", "Queuegr\u00f6\u00dfe"
    }
    ,
    {
      "ServiceName", "Service-Name"
    }
    ,
    {
      "IndexInfo", "Indexinformationen"
    }
    ,
    {
      "TotalGetsPuts", "Get- und Put-Befehle gesamt"
    }
    ,
    {
      "NoCachesFound", "Keine Caches gefunden"
    }
    ,
    {
      "NoServicesFound", "Keine Services gefunden"
    }
    ,
    {
      "NoStorageManagersFound", "Keine Storage Manager gefunden"
    }
    ,
    {
      "Components", "Komponenten"
    }
    ,
    {
      "NodeManagement", "Knotenmanagement"
    }
    ,
    {
      "NoComponentsFound", "Keine Komponenten gefunden"
    }
    ,
    {
      "SendQueueSizeMB", "Gr\u00f6\u00dfe der Sendequeue (MB)"
    }
    ,
    {
      "NoNodesFound", "Keine Knoten gefunden"
    }
    ,
    {
      "FirstNode", "Erster Knoten"
    }
    ,
    {
      "SecondNode", "Zweiter Knoten"
    }
    ,
    {
      "Configuration", "Konfiguration"
    }
    ,
    {
      "ChangeConfiguration", "Konfiguration \u00e4ndern"
    }
    ,
    {
      "CompareNodes", "Knoten vergleichen"
    }
    ,
    {
    	"JvmDiagnostics", "JVM-Diagnose"
    }
    ,
    {
    	"LogAlertSetup", "Logalert-Setup"
    }
    ,
    {
    	"Go", "Weiter"
    }
    ,

    // Buttons & Commands

    {
      "AttributeName", "Attributname"
    }
    ,
    {
      "SendAckDelay", "Verz\u00f6gerung beim Senden der Best\u00e4tigung (ms)"
    }
    ,
    {
      "Update", "Aktualisieren"
    }
    ,
    {
    	"UpdateAll", "Alles aktualisieren"
    }
    ,
    {
    	"UpdateAllCacheInstances", "Alle Instanzen in diesem Cache aktualisieren"
    }
    ,
    {
      "Return", "Zur\u00fcck"
    }
    ,
    {
      "TotalRequests", "Anforderungen gesamt"
    }
    ,
    {
      "Storage", "Speicherung"
    }
    ,
    {
      "Usage", "Verwendung"
    }
    ,
    {
    	"CompareService", "Services vergleichen"
    }
    ,
    {
    	"CompareCache", "Caches vergleichen"
    }
    ,
    {
    	"CompareConnection", "Verbindungen vergleichen"
    }
    ,
    {
    	"CompareConnectionManager", "Connection Manager vergleichen"
    }
    ,
    {
    	"ChangeServiceConfiguration", "Einen Knoten w\u00e4hlen, auf dem der Service ausgef\u00fchrt wird, um die Konfiguration f\u00fcr diesen Knoten zu \u00e4ndern"
    }
    ,
    {
    	"FirstService", "Erster Service"
    }
    ,
    {
    	"SecondService", "Zweiter Service"
    }
    ,
    {
    	"CompareConfiguration", "Konfiguration vergleichen"
    }
    ,
    {
    	"ComparePerformance", "Performance vergleichen"
    }
    ,
    {
    	"Node", "Knoten"
    }
    ,
    {
    	"CompareNode", "Einen Knoten zum Vergleich mit diesem Knoten w\u00e4hlen"
    }
    ,
    {
      "CompareServices", "Einen Service zum Vergleich mit diesem Service w\u00e4hlen"
    }
    ,
    {
    	"CompareCaches", "Einen Cache zum Vergleich mit diesem Cache w\u00e4hlen"
    }
    ,
    {
    	"CompareConnections", "Eine Verbindung zum Vergleich mit dieser Verbindung w\u00e4hlen"
    }
    ,
    {
    	"CompareConnectionManagers", "Einen Connection Manager zum Vergleich mit diesem Connection Manager w\u00e4hlen"
    }
    ,
    {
    	"UUID", "UUID"
    }
    ,
    {
    	"ConnectionTimeMillis", "Verbindungsdauer (ms)"
    }
    ,
    {
    	"OutgoingByteBacklog", "Backlog ausgehende Byte"
    }
    ,
    {
    	"OutgoingMessageBacklog", "Backlog ausgehende Meldungen"
    }
    ,
    {
    	"RefreshTime", "Aktualisierungsdauer"
    }
    ,
    {
    	"RemoteAddress", "Remote-Adresse"
    }
    ,
    {
    	"RemotePort", "Remote-Port"
    }
    ,
    {
    	"TotalBytesReceived", "Empfangene Byte"
    }
    ,
    {
    	"TotalBytesSent", "Gesendete Byte"
    }
    ,
    {
    	"TotalMessagesReceived", "Empfangene Meldungen"
    }
    ,
    {
    	"TotalMessagesSent", "Gesendete Meldungen"
    }
    ,
    {
    	"ConnectionCount", "Anzahl Verbindungen"
    }
    ,
    {
    	"HostIP", "Host-IP"
    }
    ,
    {
    	"IncomingBufferPoolCapacity", "Poolkapazit\u00e4t Eingangspuffer"
    }
    ,
    {
    	"IncomingBufferPoolSize", "Poolgr\u00f6\u00dfe Eingangspuffer"
    }
    ,
    {
    	"OutgoingBufferPoolCapacity", "Poolkapazit\u00e4t Ausgangspuffer"
    }
    ,
    {
    	"OutgoingBufferPoolSize", "Poolgr\u00f6\u00dfe Ausgangspuffer"
    }
    ,
    {
    	"ConnectionManagers", "Connection Manager"
    }
    ,
    {
    	"ConnectionManager", "Connection Manager"
    }
    ,
    {
    	"T5CMBytesSent", "Top-Connection Manager mit den meisten gesendeten Byte"
    }
    ,
    {
    	"T5CMBytesReceived", "Top-Connection Manager mit den meisten empfangenen Byte"
    }
    ,
    {
    	"T5CBytesSent", "Top-Verbindungen mit den meisten gesendeten Byte"
    }
    ,
    {
    	"T5CBytesReceived", "Top-Verbindungen mit den meisten empfangenen Byte"
    }
    ,
    {
    	"NodesUptime", "Betriebszeit der Knoten"
    }
    ,
    {
    	"NoOfNodes", "Anzahl Knoten"
    }
    ,
    {
    	"LinkChangeConfig", "Klicken Sie auf den nachstehenden Link, um die Konfiguration dieses Knotens zu \u00e4ndern"
    }
    ,
    {
    	"LinkJvmDiagnostics", "Klicken Sie auf den nachstehenden Link, um die JVM dieses Knotens auf der AD4J-Seite \"JVM-Diagnose\" zu \u00fcberwachen."
    }
    ,
    {
    	"LinkLogAlertSetup", "Klicken Sie auf den folgenden Link, um das Alert-Generierungsmuster f\u00fcr die Logdatei einzurichten. Klicken Sie auf der Seite \"Hostmetriken und Policy-Einstellungen\" auf das Symbol \"Bearbeiten\" f\u00fcr die Metrik \"Anzahl von Zeilen in Logdatei-Mustervergleich\", um diesen Alert hinzuzuf\u00fcgen."
    }
    ,
    {
    	"LinkLogAlertSetupDisabled", "Weil der Host, auf dem der Coherence-Knoten ausgef\u00fchrt wird, nicht von Oracle Enterprise Manager \u00fcberwacht wird, k\u00f6nnen die Logdatei-Alerts nicht konfiguriert werden."
    }
    ,

    // Non-label messages

    {
    	"Compare2Nodes", "W\u00e4hlen Sie zwei zu vergleichende Knoten"
    }
    ,
    {
      "Compare2Services", "W\u00e4hlen Sie zwei zu vergleichende Services"
    }
    ,
    {
    	"Compare2Caches", "W\u00e4hlen Sie zwei zu vergleichende Caches"
    }
    ,
    {
    	"Compare2Connections", "W\u00e4hlen Sie zwei zu vergleichende Verbindungen"
    }
    ,
    {
    	"Compare2ConnectionManagers", "W\u00e4hlen Sie zwei zu vergleichende Connection Manager"
    }
    ,
    {
      "Nodes", "Knoten"
    }
    ,
    {
      "ChangeConfigOnNode", "Konfiguration auf Knoten: {0} \u00e4ndern"
    }
    ,
    {
      "ChangeConfigOnCache", "Konfiguration f\u00fcr Cache {0} auf Knoten {1} \u00e4ndern"
    }
    ,
    {
      "ChangeConfigOnService", "Konfiguration f\u00fcr Service {0} auf Knoten {1} \u00e4ndern"
    }
    ,

    // Messages for Node Perf page

    {
      "DepartedNodes", "Ausgeschiedene Knoten"
    }
    ,
    {
      "DownNodes", "Heruntergefahrene Knoten"
    }
    ,
    {
      "NoOfDepartedNodes", "Anzahl ausgeschiedene Knoten"
    }
    ,
    {
      "NodePerfDesText", "Performance der Clusterknoten"
    }
    ,
    {
      "StopNode", "Knoten anhalten"
    }
    ,
    {
      "ResetStatistics", "Statistiken zur\u00fccksetzen"
    }
    ,
    {
      "RequestAverageDuration", "Durchschnittliche Anforderungsdauer (ms)"
    }
    ,
    {
      "SelectANode", "Einen Knoten f\u00fcr jeden Dienst w\u00e4hlen"
    }
    , {
    	"SelectANodeForCache", "Einen Knoten f\u00fcr jeden Cache w\u00e4hlen"
    }
    ,
    {
      "SelectANodeorAllCache", "Einen Knoten f\u00fcr jeden Cache oder \"Alle\" f\u00fcr aggregierte Werte w\u00e4hlen"
    }
    ,
    {
      "SelectANodeorAll", "So vergleichen Sie die aggregierten Gesamtwerte der Leistungsmetriken f\u00fcr ausgew\u00e4hlte Caches: Aktivieren Sie das Kontrollk\u00e4stchen \"Aggregierte Gesamtwerte\", und klicken Sie auf \"Los\". So vergleichen Sie Cache-Instanzen: Deaktivieren Sie das Kontrollk\u00e4stchen \"Aggregierte Gesamtwerte\", bestimmen Sie die gew\u00fcnschten Instanzen \u00fcber die entsprechenden Dropdown-Listen, und klicken Sie auf \"Los\"."
    }
    ,
    {
    	"SelectAggregatedPerfCheckBox", "Aggregierte Gesamtwerte"
    }
    ,
	{
    	"SelectNodeChangeConfig", "Einen Knoten w\u00e4hlen, um seine Konfiguration zu \u00e4ndern"
    }
    ,
	{
    	"ShowGridPerf", "Grid-Performance anzeigen"
    }
    ,
	{
    	"IdentificationDetails", "ID-Details"
    }
    ,
	{
    	"ProblemUpdating", "Es ist ein Problem beim Aktualisieren der Attribute aufgetreten"
    }
    ,

    {
      "ProblemUpdatingAttr", "Fehler beim Aktualisieren des Attributs {0} auf Knoten {1}"
    }
    ,
    {
    	"ChangesApplied", "Die \u00c4nderungen wurden angewendet und bleiben g\u00fcltig, bis dieser Knotenprozess verf\u00fcgbar ist. Zur Anzeige der letzten Werte m\u00fcssen Sie warten, bis die Konfigurationsdaten aktualisiert werden. Wenn Sie diese Seite besuchen, bevor die Erfassung der Konfiguration abgeschlossen ist, sehen Sie m\u00f6glicherweise noch die alten Werte"
    }
    ,
	{
    	"NoAttributesFound", "Keine Attribute gefunden."
    }
    ,
	{
    	"Yes", "Ja"
    }
    ,
	{
    	"No", "Nein"
    }
    ,
	{
    	"ConfirmStopNode", "M\u00f6chten Sie Knoten {0} wirklich stoppen?"
    }
    ,
	{
    	"ConfirmChangeStats", "M\u00f6chten Sie die Statistiken f\u00fcr Knoten {0} wirklich zur\u00fccksetzen?"
    }
    ,
	{
    	"IntegerMessage", "Feld {0} enth\u00e4lt keinen g\u00fcltigen Wert"
    }
    ,
	{
    	"NullMessage", "Das Feld {0} kann nicht Null sein"
    }
    ,
	{
    	"ProblemApplying", "Beim \u00dcbernehmen Ihrer \u00c4nderungen ist ein Problem aufgetreten"
    }
    ,
	{
    	"NodeStopped", "Knoten wurde gestoppt"
    }
    ,
    
    {
      "ProblemStoppingService", "Beim Stoppen dieses Services auf Knoten {0} ist ein Problem aufgetreten. "
    }
    ,
    
    {
    	"ProblemStoppingServices", "Beim Stoppen von Services auf diesem Knoten ist ein Problem aufgetreten. "
    }
    ,
    
    {
    	"NodeStatsReset", "Die Knoten-Statistiken wurden zur\u00fcckgesetzt"
    }
    ,

    // Message for Node Perf chart

    {
      "NodesAliveYear", "Mehr als ein Jahr aktive Knoten"
    }
    ,
    {
      "NodesAliveMonth", "Mehr als einen Monat aktive Knoten"
    }
    ,
    {
      "NodesAliveWeek", "Mehr als eine Woche aktive Knoten"
    }
    ,
    {
      "NodesAliveDay", "Mehr als einen Tag aktive Knoten"
    }
    ,
    {
      "NodesAliveHour", "Mehr als eine Stunde aktive Knoten"
    }
    ,
    {
      "NodesAliveMinute", "Mehr als eine Minute aktive Knoten"
    }
    ,
    {
      "NodesAliveSecond", "Mehr als eine Sekunde aktive Knoten"
    }
    ,
    {
      "PerfSelectedNodes", "Performance der ausgew\u00e4hlten Knoten"
    }
    ,
    {
    	"NodesRunningService", "Service {0} ausf\u00fchrende Knoten"
    }
    ,
    {
      "NodesRunningCache", "Cache {0} ausf\u00fchrende Knoten"
    }
    ,

    // Buttons & commands on ServicesListPage, NodeConfigPage, CacheConfig
    // Page

    {
      "StopService", "Service stoppen"
    }
    ,
    {
    	"Operations", "Vorg\u00e4nge"
    }
    ,
    {
      "StopServiceQ", "M\u00f6chten Sie Service {0} auf Knoten {1} wirklich stoppen?"
    }
    ,
    {
      "StartService", "Service starten"
    }
    ,
    {
      "StartServiceQ", "M\u00f6chten Sie Service {0} auf Knoten {1} wirklich starten?"
    }
    ,
    {
      "ResetStatsQ", "M\u00f6chten Sie die Statistiken f\u00fcr Service {0} auf Knoten {1} wirklich zur\u00fccksetzen?"
    }
    ,
    {
      "ResetCacheStatsQ", "M\u00f6chten Sie die Statistiken f\u00fcr Cache {0} auf {1} wirklich zur\u00fccksetzen?"
    }
    ,
    
    {
      "ServiceStarted", "Service {0} auf Knoten {1} wurde gestartet"
    }
    ,
    
    {
      "ProblemStartingService", "Beim Starten dieses Service auf Knoten {0} ist ein Problem aufgetreten"
    }
    ,
    
    {
      "ServiceStopped", "Service {0} auf Knoten {1} wurde gestoppt"
    }
    ,
    
    {
      "ServiceStatsReset", "Service-Statistiken auf Knoten {0} wurden zur\u00fcckgesetzt"
    }
    ,
    
    {
      "CacheStatsReset", "Cachestatistiken auf {0} wurden zur\u00fcckgesetzt"
    }
    ,
    
    {
      "ProblemResettingStats", "Beim Zur\u00fccksetzen der Knotenstatistiken auf Knoten {0} ist ein Problem aufgetreten. "
    }
    ,
    
    {
      "ProblemMakingConnection", "Beim Herstellen einer Verbindung mit dem angegebenen Rechnernamen {0} und JMX-Remote Port {1} ist ein Problem aufgetreten. "
    }
    ,
    
    {
      "FollowMonitoringLinkHost", "Folgen Sie dem Link zur \u00dcberwachung der Konfiguration weiter unten, um den richtigen Rechnernamen und JMX-Remote Port f\u00fcr Ihr Cluster anzugeben"
    }
    ,
    {
        "BulkMBeanNotFound", "Der angegebene Bulk MBean-Name wurde auf dem Server nicht gefunden"
      }
      ,
      
      {
        "FollowMonitoringLinkbulkMbean", "Folgen Sie dem Link zur \u00dcberwachung der Konfiguration weiter unten, um das richtige Bulk MBean anzugeben, bzw. lassen Sie das Feld leer, um die \u00dcberwachung ohne das Bulk MBean durchzuf\u00fchren"
      }
      ,
    {
      "ProblemTargetConfiguration", "Ung\u00fcltige Zielkonfiguration"
    }
    ,

    // Messages on ChangeService & Cache Configuration page

    {
    	"SelectServiceNode", "W\u00e4hlen Sie einen Service und den dazugeh\u00f6rigen Knoten, um die Konfiguration zu \u00e4ndern"
    }
    ,
    {
      "SelectCache", "W\u00e4hlen Sie einen Cache und den dazugeh\u00f6rigen Knoten, um die Konfiguration zu \u00e4ndern"
    }
    ,

    // messages for CompareTwoCaches page

    {
      "SelectTwoCaches", "W\u00e4hlen Sie zwei zu vergleichende Caches"
    }
    ,

    // messages for Compare Connection Manager page

    {
    	"SelectTwoConnectionManagers", "W\u00e4hlen Sie zwei zu vergleichende Connection Manager"
    }
    ,
    {
    	"SelectTwoConnections", "W\u00e4hlen Sie zwei zu vergleichende Verbindungen"
    }
    ,

    // messages for Connection Page

    {
      "CloseConnection", "Verbindung trennen"
    }
    ,
    {
    	"CloseConnectionQ", "M\u00f6chten Sie Verbindung {0} wirklich trennen?"
    }
    ,
    {
    	"ResetStatisticsQ", "M\u00f6chten Sie die Statistiken f\u00fcr Verbindung {0} wirklich zur\u00fccksetzen?"
    }
    ,
    {
      "ConnectionClosed", "Die Verbindung wurde getrennt"
    }
    ,
    {
    	"ProblemClosingConnection", "Beim Trennen der Verbindung ist ein Fehler aufgetreten"
    }
    ,
    {
      "ConnectionStatisticsReset", "Die Verbindungsstatistiken wurden zur\u00fcckgesetzt"
    }
    ,
    {
    	"ProblemResettingStatistics", "Beim Zur\u00fccksetzen der Verbindungsstatistiken ist ein Problem aufgetreten"
    }
    ,
    {
    	"ApplicationResetStatConfirm", "M\u00f6chten Sie die Statistiken f\u00fcr diese Anwendung auf Knoten {0} wirklich zur\u00fccksetzen?"
    }
    ,
    {
      "TOP_HITS_MISSES_CHART", "Top-Treffer und -Fehlschl\u00e4ge"
    }
    ,
    {
      "SUM_DELTA_HITS", "Deltasumme Treffer"
    }
    ,
    {
      "SUM_DELTA_MISSES", "Deltasumme Fehlschl\u00e4ge"
    }
    ,
    {
      "SUM_DELTA_PUTS", "Deltasumme Put-Befehle"
    }
    ,
    {
      "SUM_DELTA_GETS", "Deltasumme Get-Befehle"
    }
    ,
    {
      "AVG_MILLIS_HITS", "Durchschnittl. Trefferdauer ms"
    }
    ,
    {
      "AVG_MILLIS_MISSES", "Durchschnittl. Fehlschlagsdauer ms"
    }
    ,
    {
      "AVG_MILLIS_PUTS", "Durchschnittl. Put-Dauer ms"
    }
    ,
    {
      "AVG_MILLIS_GETS", "Durchschnittl. Get-Dauer ms"
    }
    ,
    {
      "HITS_PER_SEC", "Treffer pro Sek."
    }
    ,
    {
      "MISSES_PER_SEC", "Fehlschl\u00e4ge pro Sek."
    }
    ,
    {
      "PUTS_PER_SEC", "Put-Befehle pro Sek."
    }
    ,
    {
      "GETS_PER_SEC", "Get-Befehle pro Sek."
    }
    ,
    {
    	"AvgTotalBytesSent", "Gesendete Byte"
    }
    ,
    {
    	"AvgTotalBytesReceived", "Empfangene Byte"
    }
    ,
    {
      "FIRST_CONNECTION", "Erste Verbindung"
    }
    ,
    {
      "SECOND_CONNECTION", "Zweite Verbindung"
    }
    ,
    {
    	"COMPARE_CONN_MSG", "W\u00e4hlen Sie einen bestimmten Knoten und eine UUID f\u00fcr jede Verbindung"
    }
    ,
    {
      "CONNECTION1", "Verbindung 1"
    }
    ,
    {
      "CONNECTION2", "Verbindung 2"
    }
    ,
    {
    	"CONNECTION_MNGR", "Connection Manager"
    }
    ,
    {
      "FIRST_CONNECTION_MNGR", "Erster Connection Manager"
    }
    ,
    {
      "SECOND_CONNECTION_MNGR", "Zweiter Connection Manager"
    }
    ,
    {
    	"COMPARE_CONN_MNGR_MSG", "W\u00e4hlen Sie einen bestimmten Knoten f\u00fcr jeden Connection Manager"
    }
    ,
    {
      "CONNECTION1_MNGR", "Connection Manager 1"
    }
    ,
    {
      "CONNECTION2_MNGR", "Connection Manager 2"
    }
    ,

    // Messages for NodeDetailsPage

    {
      "COMPARE_CACHES", "Mit anderen Caches vergleichen"
    }
    ,
    {
      "CHANGE_CACHE_CONFIG", "Cachekonfiguration \u00e4ndern"
    }
    ,

    // Messages for SelectCompareCache
    {
      "SelectCompareCache", "Einen Cache zum Vergleich mit diesem Cache w\u00e4hlen"
    }
    ,
    {
      "FirstCache", "Erster Cache"
    }
    ,
    {
      "SecondCache", "Zweiter Cache"
    }
    ,
    // Messages for Provisioning
    {
      "Provisioning", "Coherence-Knoten-Provisioning"
    }
    ,
    // Messages for Logging Metric Alerts.
    {
      "MetricName", "Metrikname"
    }
    ,
    {
      "LogFileName", "Logdateiname"
    }
    ,
    {
      "MatchPattern", "Mit Muster \u00fcbereinstimmen"
    }
    ,
    {
      "LineNumber", "Zeilennummer"
    }
    ,
    {
      "Severity", "Dringlichkeit"
    }
    ,
    {
      "SeverityMessage", "Dringlichkeitsmeldung"
    }
    ,
    {
      "AlertTriggered", "Ausgel\u00f6ster Alert"
    }
    ,
    {
      "Value", "Wert"
    }
    ,
    {
      "Occurrence", "Vorkommen"
    }
    ,
    {
      "LastChecked", "Zuletzt gepr\u00fcft"
    }
    ,
    {
      "NoMetricAlertsFound", "Keine Metrik-Alerts gefunden"
    }
    ,
    {
      "NoHostAlertsFound", "Keine Host-Alerts gefunden"
    }
    ,
    {
      "NoLogAlertsFound", "Keine Coherence-Log-Alerts gefunden"
    }
    ,
    {
      "Host", "Host"
    }
    ,
    {
      "Hosts", "Hosts"
    }
    ,
    {
      "NoHostsFound", "Keine Hosts gefunden"
    }
    ,
    {
      "NoConnectionFound", "Keine Verbindungen gefunden"
    }
    ,
    {
      "NoConnectionManagerFound", "Keine Connection Manager gefunden"
    }
    ,
    {
      "CpuUsed", "Belegte CPU %"
    }
    ,
    {
      "MemUsed", "Belegter Speicher %"
    }
    ,
    {
      "MetricAlerts", "Metrik-Alerts"
    }
    ,
    {
      "HostAlerts", "Host-Alerts"
    }
    ,
    {
      "LogAlerts", "Coherence-Logalerts"
    }
    ,
    {
      "Result", "Ergebnis"
    }
    ,
    // Messages for JVM diagnostics.
    {
      "MEMORY_POOL", "Memory Pool"
    }
    ,
    {
      "PLATFORM_MEMORY", "Plattformspeicher (MB)"
    }
    ,
    {
      "COMMITTED", "Festgeschrieben"
    }
    ,
    {
      "INIT", "Urspr\u00fcnglich"
    }
    ,
    {
      "MAX", "Maximal"
    }
    ,
    {
      "USED", "Verwendet"
    }
    ,
    {
      "HEAP_MEMORY", "Heap-Speicher"
    }
    ,
    {
      "NON_HEAP_MEMORY", "Nicht-Heap-Speicher"
    }
    ,
    {
      "MEMORY_TYPE", "Speichertyp"
    }
    ,
    {
      "NO_MEMORY_FOUND", "Keine Speicherinformationen gefunden"
    }
    ,
    {
      "PLATFORM_GARBAGE_COLLECTOR", "Plattform-Garbage Collector"
    }
    ,
    {
      "NO_GARBAGE_COLLECTOR_FOUND", "Keine Garbage Collector-Informationen gefunden"
    }
    ,
    {
      "GARBAGE_COLLECTOR_NAME", "Garbage Collector-Name"
    }
    ,
    {
      "COLLECTION_COUNT", "Collection-Anzahl"
    }
    ,
    {
      "COLLECTION_TIME", "Collection-Zeit"
    }
    ,
    {
      "LAST_GC_INFO", "Letzte GC-Info"
    }
    ,
    {
      "GC_THREAD_COUNT", "GC-Threadanzahl"
    }
    ,
    {
      "START_TIME", "Startzeit"
    }
    ,
    {
      "END_TIME", "Endzeit"
    }
    ,
    {
      "TIME_TAKEN", "Ben\u00f6tigte Zeit (ms)"
    }
    ,
    {
      "MEMORY_USAGE_BEFORE_GC", "Speicherauslastung vor GC (MB)"
    }
    ,
    {
      "MEMORY_USAGE_AFTER_GC", "Speicherauslastung nach GC (MB)"
    }
    ,
    {
      "PLATFORM_THREADING", "Plattform-Thread"
    }
    ,
    {
      "THREAD_COUNT", "Anzahl Threads"
    }
    ,
    {
      "PEAK_THREAD_COUNT", "Anzahl Peak Threads"
    }
    ,
    {
      "AGGREGATED_VALUES", "Aggregierte Werte"
    }
    ,
    {
      "AGGREGATED", "Aggregiert"
    }
    ,
    {
      "VALUES_PER_NODE", "Ratenwerte pro Knoten"
    }
    ,
    {
      "AGGREGATED_TOTALS", "Aggregierte Werte"
    }
    ,
    {
      "TOTALS_PER_NODE", "Absolute Werte pro Knoten"
    }
    ,
    {
      "THRGHPT_PER_COLLEC", "Durchsatz pro Collection"
    }
    ,
    {
      "THRGHPT_EXECUTION", "Durchschnittliche Zeit f\u00fcr Vorgang (ms)"
    }
    ,
    {
      "THRGHPT_PER_SEC", "Durchsatz (pro Minute)"
    }
    ,
    {
      "METRIC", "Metriken"
    }
    ,
    {
      "CHART", "Diagramme"
    }
    ,
    {
      "Arch", "Architektur"
    }
    ,
    {
      "AvailableProcessors", "Verf\u00fcgbare Prozessoren"
    }
    ,
    {
      "CommittedVirtualMemorySize", "Festgeschrieben Gr\u00f6\u00dfe des virtuellen Speichers (MB)"
    }
    ,
    {
      "FreePhysicalMemorySize", "Freier physischer Speicher (MB)"
    }
    ,
    {
      "FreeSwapSpaceSize", "Freier Swap-Bereich (MB)"
    }
    ,
    {
      "MaxFileDescriptorCount", "Max. Anzahl an Datei-Deskriptoren"
    }
    ,
    {
      "OpenFileDescriptorCount", "Anzahl an offenen Datei-Deskriptoren"
    }
    ,
    {
      "OperatingSystemName", "Betriebssystemname"
    }
    ,
    {
      "ProcessCpuTime", "CPU-Rechenzeit (Stunden)"
    }
    ,
    {
      "TotalPhysicalMemorySize", "Gesamtgr\u00f6\u00dfe des physischen Speichers (MB)"
    }
    ,
    {
      "TotalSwapSpaceSize", "Gesamter Swap-Speicherplatz (MB)"
    }
    ,
    {
      "OperatingSystemVersion", "Betriebssystemversion"
    }
    ,
    {
      "InputArguments", "Eingabeargumente"
    }
    ,
    {
      "VmName", "VM-Name"
    }
    ,
    {
      "VmVendor", "VM-Hersteller"
    }
    ,
    {
      "VmVersion", "VM-Version"
    }
    ,
    {
      "OperatingSystem", "Betriebssystem"
    }
    ,
    // JVM Diagnostics Page
    {
      "RemoteClient", "Remote-Client"
    }
    ,
    {
      "RemoteClientPort", "Port des Remote-Client"
    }
    ,
    {
      "RemoteClientHost", "Host des Remote-Client"
    }
    ,
    // ApplicationInfo keys
    {
      "ApplicationName", "Anwendungsname"
    }
    ,
    {
      "ApplicationModules", "Anwendungsmodule"
    }
    ,
    {
      "ModuleName", "Modulname"
    }
    ,
    {
      "LocalAttributeCache", "Lokales Attributcache"
    }
    ,
    {
      "LocalAttributeCount", "Anzahl von lokalen Attributen"
    }
    ,
    {
      "LocalAttributeCacheName", "Name des lokalen Attributcache"
    }
    ,
    {
      "LocalSessionCache", "Lokale Sessioncache"
    }
    ,
    {
      "LocalSessionCacheName", "Name der lokalen Sessioncache"
    }
    ,
    {
      "LocalSessionCount", "Anzahl von lokalen Sessions"
    }
    ,
    {
      "ServletContextCache", "Servlet-Kontext-Cache"
    }
    ,
    {
      "ServletContextCacheName", "Name des Servlet-Kontextcaches"
    }
    ,
    {
      "ServletContextName", "Kontextname"
    }
    ,
    // ClusteredSessionCache keys
    {
      "OverflowCache", "\u00dcberlauf-Cache"
    }
    ,
    {
      "OverflowAverageSize", "Durchschnittliche Gr\u00f6\u00dfe (Byte)"
    }
    ,
    {
      "OverflowMaxSize", "Max. Gr\u00f6\u00dfe (Byte)"
    }
    ,
    {
      "OverflowThreshold", "Schwellenwert (Byte)"
    }
    ,
    {
      "OverflowUpdatesRate", "\u00dcberlaufaktualisierungen (pro Minute)"
    }
    ,
    {
      "ClusteredSessionCache", "Geclusterte Sessioncache"
    }
    ,
    {
      "SessionAverageSize", "Durchschnittliche Gr\u00f6\u00dfe (Byte)"
    }
    ,
    {
      "SessionMinSize", "Minimale Gr\u00f6\u00dfe (Byte)"
    }
    ,
    {
      "SessionMaxSize", "Maximale Gr\u00f6\u00dfe (Byte)"
    }
    ,
    {
      "SessionIdLength", "L\u00e4nge der Session-ID (Zeichen)"
    }
    ,
    {
      "SessionTimeout", "Timeout (Sekunden)"
    }
    ,
    {
      "SessionUpdates", "Sessionaktualisierungen (pro Minute)"
    }
    ,
    {
      "SessionObjects", "Aktive Objekte"
    }
    ,
    {
      "Sessions", "Sessions"
    }
    ,
    {
      "Applications", "Anwendungen"
    }
    ,
    {
      "Application", "Anwendung"
    }
    ,
    // HTTP Session Info keys
    {
      "UpdatesPerMin", "Aktualisierungen (pro Minute)"
    }
    ,
    {
      "Noapplicationfound", "Anwendung nicht gefunden"
    }
    ,
    {
      "Attributes", "Attribute"
    }
    ,
    {
      "Objects", "Objekte"
    }
    ,
    {
      "NoNodeData", "Echtzeitdaten stehen f\u00fcr den ausgeschiedenen Knoten nicht zur Verf\u00fcgung"
    }
    ,
    {
      "LocalCacheValues", "Lokale Cache-Werte"
    }
    ,
    // Grid Actions
    {
      "REVIEW", "Pr\u00fcfen"
    }
    ,
    {
      "START_NODES_REVIEW", "Neue Knoten starten - Pr\u00fcfen"
    }
    ,
    {
      "STOP_NODES_REVIEW", "Knoten stoppen - Pr\u00fcfen"
    }
    ,
    {
      "START_NODES", "Neue Knoten starten"
    }
    ,
    {
      "STOP_NODES", "Knoten stoppen"
    }
    ,
    {
      "SIMILAR_NODEID", "\u00c4hnliche Knoten-ID"
    }
    ,
    {
      "JMX_REMOTE_PORT", "JMX-Remote Port"
    }
    ,
    {
      "MANAGED_NODE", "Managementknoten"
    }
    ,
    {
      "SUBMIT", "Weiterleiten"
    }
    ,
    {
      "CANCEL", "Abbrechen"
    }
    ,
    {
      "JOB", "Job"
    }
    ,
    {
      "JOBID", "Job-ID"
    }
    ,
    {
      "EXECID", "Ausf\u00fchrungs-ID"
    }
    ,
    {
      "JOB_NAME", "Jobname"
    }
    ,
    {
      "VIEW_BATCH_JOB", "Klicken Sie auf {0}, um alle Jobs f\u00fcr diesen Batch anzuzeigen"
    }
    ,
    {
      "COHERENCE_HOME", "Coherence-Standardverzeichnis"
    }
    ,
    {
      "JAVA_HOME", "Java-Standardverzeichnis"
    }
    ,
    {
      "START_SCRIPT", "Startskript"
    }
    ,
    {
      "CONFIRM_START_NODES", "Neue Knoten starten - Best\u00e4tigung"
    }
    ,
    {
      "CONFIRM_STOP_NODES", "Knoten stoppen - Best\u00e4tigung"
    }
    ,
    {
      "CREDENTIALS", "Zugangsdaten"
    }
    ,
    {
      "PASSWORD", "Kennwort"
    }
    ,
    {
      "USER_NAME", "Benutzername"
    }
    ,
    {
      "ENTER_HOST_CREDENTIALS", "Geben Sie Hostzugangsdaten ein. Wenn keine Angabe gemacht wird, werden bevorzugte Zugangsdaten verwendet"
    }
    ,
    {
      "SELECT_HOST_CREDENTIALS", "Zugangsdaten angeben f\u00fcr Host: {0}"
    }
    ,
    {
      "INCOMPLETE_STOP_NODES", "Die folgenden Knoten k\u00f6nnen nicht gestoppt werden: "
    }
    ,
    {
      "SELECT", "Ausw\u00e4hlen"
    }
    ,
    {
      "MGMT_NODE_REQUIRED", "Host: {0}, Member: {1} - Dieser Knoten muss ein Managementknoten sein, wenn die \u00dcberwachung \u00fcber den JMX-Port aktiviert werden soll."
    }
    ,
    {
      "VALID_INTEGER_GREATER_THAN_ZERO", "Host: {0}, Member: {1} - {2} muss eine Zahl gr\u00f6\u00dfer als Null sein"
    }
    ,
    {
      "MISSING_COHERENCE_HOME", "Host: {0}, Member: {1} - Geben Sie ein g\u00fcltiges Coherence-Standardverzeichnis ein"
    }
    ,
    {
      "MISSING_START_NODE_SCRIPT", "Host: {0}, Member: {1} - Geben Sie ein g\u00fcltiges Skript f\u00fcr das Starten des Knotens ein"
    }
    ,
    {
      "MISSING_MEMBER_NAME", "Host: {0}, Member: {1} - Geben Sie einen g\u00fcltigen Member-Namen ein"
    }
    ,
    {
      "DUPLICATE_MEMBER_NAME", "Host: {0}, Member: {1} - Member-Name ist im Cluster vorhanden"
    }
    ,
    {
      "MISSING_USER_NAME", "Host: {0} - Geben Sie den Benutzernamen ein"
    }
    ,
    {
      "MISSING_PASSWORD", "Host: {0} - Geben Sie das Kennwort ein"
    }
    ,
    {
      "START_NEW_NODES_EXP", "Geben Sie die Anzahl von neuen Knoten an, die \u00e4hnlich wie der gew\u00e4hlte Knoten auf jedem Host gestartet werden sollen."
    }
    ,
    {
      "STOP_NODES_EXP", "Die folgenden Knoten werden gestoppt. Sie k\u00f6nnen die Prozessinformationen f\u00fcr die Knoten auf der n\u00e4chsten Seite pr\u00fcfen."
    }
    ,
    {
      "MANAGEMENT_NODE", "Managementknoten"
    }
    ,
    {
      "REVIEW_NODES_EXP", "Pr\u00fcfen Sie die Informationen \u00fcber die neuen Knoten. Wenn Sie das Kontrollk\u00e4stchen \"Managementknoten\" w\u00e4hlen, k\u00f6nnen Sie einen Managementknoten starten, indem Sie den erforderlichen JMX-Remote Port angeben. Die Felder \"Member-Name\" und \"Coherence-Standardverzeichnis\" sind Pflichtfelder. Wenn keine Informationen zum Startskript angegeben werden, werden Standardstartskripte verwendet. "
    }
    ,
    {
      "CLUSTER_MGMT", "Cluster-Management"
    }
    ,
    {
      "START_CLUSTER", "Cluster starten"
    }
    ,
    {
      "STOP_CLUSTER", "Cluster stoppen"
    }
    ,
    {
      "START_CLUSTER_REVIEW", "Cluster starten - Pr\u00fcfen"
    }
    ,
    {
      "STOP_CLUSTER_REVIEW", "Cluster stoppen - Pr\u00fcfen"
    }
    ,
    {
      "START_CLUSTER_EXP", "Cluster wird basierend auf Informationen aus vorher gestoppten Knoten gestartet."
    }
    ,
    {
      "STOP_CLUSTER_EXP", "Alle Knoten in diesem Cluster werden gestoppt. Sie k\u00f6nnen die Prozessinformationen f\u00fcr die Knoten auf der n\u00e4chsten Seite pr\u00fcfen. Sie k\u00f6nnen dieses Cluster mit derselben Konfiguration in der Registerkarte \"Home\" mit der Schaltfl\u00e4che \"Cluster starten\" neu starten."
    }
    ,
    {
      "NEW_NODES", "Neue Knoten"
    }
    ,
    {
      "STOPPED_NODES", "Knoten gestoppt"
    }
    ,
    {
      "STOP_NODES_FROM_HOSTS_EXP", "Alle Knoten auf den folgenden Hosts werden gestoppt. Sie k\u00f6nnen die Prozessinformationen f\u00fcr die Knoten auf der n\u00e4chsten Seite pr\u00fcfen. Sie k\u00f6nnen neue Knoten auf diesen Hosts mit der Option \"Neue Knoten starten\" auf der Registerkarte \"Knotenperformance\" starten."
    }
    ,
    {
      "VIEW_JOBS", "Jobs anzeigen"
    }
    ,
    {
      "VIEW_JOB", "Job anzeigen"
    }
    ,
    {
      "CURR_MONITORING_MGMT_NODE_SELECTED", "Knoten {0} wird aktuell von diesem Ziel zur \u00dcberwachung verwendet."
    }
    ,
    {
      "MISSING_PROCESS_MEMBER_NAMES", "Knoten fehlen m\u00f6glicherweise der Prozess- und/oder der Mitgliedsname."
    }
    ,
    {
      "HIGH_NODES_WARNING", "Stellen Sie sicher, dass ausreichend Ressourcen auf den folgenden Hosts verf\u00fcgbar sind, wenn Sie mehr als 10 Knoten auf diesen Hosts erstellen: {0}"
    }
    ,
    {
      "NODES_TO_BE_STOPPED", "Zu stoppende Knoten"
    }
    ,
    {
      "NODES_TO_BE_STARTED", "Zu startende Knoten"
    }
    ,
    {
      "STOPPABLE_NODES", "Stopp bei Knoten m\u00f6glich"
    }
    ,
    {
      "UNSTOPPABLE_NODES", "Stopp bei Knoten nicht m\u00f6glich"
    }
    ,
    {
      "STOP_NODE_PAGE_MSG", "Diese Seite zeigt Knoten, die gestoppt werden k\u00f6nnen, sowie ggf. Knoten, die nicht gestoppt werden k\u00f6nnen. Geben Sie Zugangsdaten f\u00fcr die Hosts an, auf denen die Knoten, die gestoppt werden k\u00f6nnen, ausgef\u00fchrt werden. "
    }
    ,
    {
      "MISSING_PREFERRED_CREDS", "Bevorzugte Zugangsdaten fehlen in {0}"
    }
    ,
    {
      "PROCESS_DESC", "Prozessbeschreibung"
    }
    ,
    {
      "PROCESS_ID", "Prozess-ID"
    }
    ,
    {
      "PARENT_PROCESS_ID", "\u00dcbergeordnete Prozess-ID"
    }
    ,
    {
      "START_NEW_NODES_FROM_HOSTS_DESC", "Starten Sie neue Knoten auf den gew\u00e4hlten Hosts"
    }
    ,
    {
      "STOP_NODES_FROM_HOSTS_DESC", "Stoppen Sie Knoten auf den gew\u00e4hlten Hosts"
    }
    ,
    {
      "START_NEW_NODES_FROM_NODE_PERF_DESC", "Starten Sie neue Knoten \u00e4hnlich den gew\u00e4hlten Knoten"
    }
    ,
    {
      "STOP_NODES_FROM_NODE_PERF_DESC", "Stoppen Sie gew\u00e4hlte Knoten"
    }
    ,
    {
      "STOP_PROCESS_DESC", "Ausgew\u00e4hlte Prozesse werden gestoppt"
    }
    ,
    {
      "STOP_REVIEW_DESC", "Pr\u00fcfen Sie die zu stoppenden Prozesse"
    }
    ,
    {
      "START_REVIEW_DESC", "Pr\u00fcfen Sie Informationen \u00fcber die neuen Knoten"
    }
    ,
    {
      "START_NODES_DESC", "Starten Sie neue Knoten"
    }
    ,
    {
      "NO_PROCESS_FOUND", "Keine Prozesse gefunden"
    }
    ,
    {
      "NODE_PROCESS_INFO", "In der folgenden Tabelle werden Prozessinformationen f\u00fcr die zu stoppenden Knoten angezeigt. Einige der Knoten k\u00f6nnen Anwendungsknoten sein, die zusammen mit einer externen Anwendung mit Coherence hochgefahren werden. Wenn Sie einen Prozess stoppen, der zu einem Anwendungsknoten geh\u00f6rt, kann sich dies auf die Services auswirken, die diese Anwendung bereitstellt. Pr\u00fcfen Sie diese Informationen, und w\u00e4hlen Sie die Prozesse, die gestoppt werden m\u00fcssen."
    }
    ,
    {
      "STOP_NODES_CONFIRM_MSG", "Die folgenden Knoten wurden erfolgreich gestoppt: {0}"
    }
    ,
    {
      "STOP_NODES_ERROR_MSG", "Beim Stoppen der Knoten sind Fehler aufgetreten: {0}"
    }
    ,
    {
      "STOP_CLUSTER_CONFIRM_MSG", "Cluster wurde erfolgreich gestoppt. Klicken Sie auf die Schaltfl\u00e4che \"Cluster starten\", um das Cluster neu zu starten."
    }
    ,
    {
      "CLUSTER_MGMT_NOT_SUPPORTED", "Cluster-Managementvorg\u00e4nge werden auf Hosts nicht unterst\u00fctzt, die nicht von diesem Enterprise Manager verwaltet werden."
    }
    ,
    {
      "WellKnownAddress", "Well Known-Adressen"
    }
    ,
    {
      "CREDENTIALS_HEADER", "Zugangsdaten"
    }
    ,
    {
      "HOST_CREDENTIALS_HEADER", "Hostzugangsdaten"
    }
    ,
    {
      "HOST_CRED_MSG", "Geben Sie die Zugangsdaten f\u00fcr jeden Host an. Sie k\u00f6nnen eventuell dieselben Zugangsdaten f\u00fcr mehrere Hosts anwenden, indem Sie aus der Tabelle mehrere Hosts w\u00e4hlen."
    }
    ,
    {
      "PREFERRED_CREDENTIALS_LABEL_TEMP", "Bevorzugte Zugangsdaten - {0} (Benutzer: {1})"
    }
    ,
    {
      "NAMED_CREDENTIALS_LABEL_TEMP", "Benannte Zugangsdaten - {0} (Benutzer: {1})"
    }
    ,
    {
      "NEW_CREDENTIALS_LABEL_TEMP", "Neue Zugangsdaten - {0} (Benutzer: {1})"
    }
    ,
    {
      "ERROR_CREDENTIALS_NOT_SET", "Die Zugangsdaten m\u00fcssen f\u00fcr jeden Host festgelegt werden."
    }
    ,
    {
      "USE_PREF_CRED_LABEL", "Bevorzugte Zugangsdaten verwenden"
    }
    ,
    {
      "OVERRIDE_PREF_CRED_LABEL", "Bevorzugte Zugangsdaten au\u00dfer Kraft setzen"
    }
    ,
    {
      "StartDepartedCohNodes", "Ausgeschiedene Coherence-Knoten starten"
    }
    , {
      "StartDepartedCohStoreNodes", "Ausgeschiedene Coherence-Speicherknoten starten"
    }
    ,
    {
      "NoActiveCache", "Es sind keine aktiven Caches vorhanden"
    }
    ,
    {
      "HitsPerMin", "Treffer (pro Min.)"
    }
    ,
    {
      "MissPerMin", "Fehlschl\u00e4ge (pro Min.)"
    }
    ,
    {
      "GetsPerMin", "Get-Befehle (pro Min.)"
    }
    ,
    {
      "PutsPerMin", "Put-Befehle (pro Min.)"
    }
    ,
    {
      "PrunesPerMin", "Pruning-Vorg\u00e4nge (pro Min.)"
    }
    ,
    {
      "ReadsPerMin", "Lesevorg\u00e4nge (pro Min.)"
    }
    ,
    {
      "WritesPerMin", "Schreibvorg\u00e4nge (pro Min.)"
    }
    ,
    {
      "SELECT_ALL", "Alles ausw\u00e4hlen"
    }
    ,
    {
      "SELECT_NONE", "Keine ausw\u00e4hlen"
    }
    ,
    {
      "SERVICE_VALUES", "Service-Werte"
    }
    ,
    {
      "TXN_VALUES", "Transaktionswerte"
    }
    ,
    {
      "ACTIVE_TXNS", "Aktive Transaktionen"
    }
    ,
    {
      "COMMITTED_TXNS", "Festgeschriebene Transaktionen (pro Min.)"
    }
    ,
    {
      "RECOVERED_TXNS", "Wiederhergestellte Transaktionen (pro Min.)"
    }
    ,
    {
      "ROLLBACK_TXNS", "Zur\u00fcckgerollte Transaktionen pro Minute"
    }
    ,
    {
      "TOTAL_TXNS_TIME", "Ben\u00f6tigte Zeit f\u00fcr gesamte Transaktionen (ms)"
    }
    ,
    {
      "TXN_COMMIT_TIME", "Commit-Zeit f\u00fcr Transaktion (ms)"
    }
    ,
    {
      "TXN_SIZE", "Transaktionsgr\u00f6\u00dfe"
    }
    ,
    {
      "TXN_TIMEOUT", "Transaktionstimeout (ms)"
    }
    ,
    {
      "NO_TXN_MNGR_AVAILABLE", "Keine Transaction Manager verf\u00fcgbar"
    }
    ,
    {
      "ResetTxnStatistics", "Transaktionsstatistiken zur\u00fccksetzen"
    }
    ,
    {
      "TxnManagerStatsReset", "Transaction Manager-Statistiken auf Knoten {0} wurden zur\u00fcckgesetzt"
    }
    ,
    {
      "SetCredential", "Zugangsdaten festlegen"
    }
    ,
    {
      "PUBLISHER_NAME", "Name des Herausgebers"
    }
    ,
    {
      "PUBLISHED_BATCHES", "Ver\u00f6ffentlichte Batches (pro Min)"
    }
    ,
    {
      "PUBLISHING_FAILURES", "Ver\u00f6ffentlichungsfehler (pro Min)"
    }
    ,
    {
      "REPLICATED_ENTRIES", "Replizierte Eintr\u00e4ge"
    }
    ,
    {
      "PUBLISHER_STATE", "Herausgeberstatus"
    }
    ,
    {
      "PUBLISHING_DURATIONS", "Ver\u00f6ffentlichungsdauer"
    }
    ,
    {
      "ENTRIES", "Eintr\u00e4ge (pro Min)"
    }
    ,
    {
      "TOTAL", "Gesamt"
    }
    ,
    {
      "MIN", "Min."
    }
    ,
    {
      "LAST", "Letzte"
    }
    ,
    {
      "REPLICATED", "Repliziert"
    }
    ,
    {
      "CANDIDATES", "Kandidaten"
    }
    ,
    {
      "SUBSCRIBER", "Abonnent"
    }
    ,
    {
      "MESSAGES_ACKNOWLEDGED", "Best\u00e4tigte Meldungen"
    }
    ,
    {
      "MESSAGES_RECEIVED", "Empfangene Meldungen"
    }
    ,
    {
      "PUBLISHER_SUMMARY", "Herausgeber"
    }
    ,
    {
      "NoSubscribersFound", "Keine Abonnenten gefunden"
    }
    ,
    {
      "NoPublishersFound", "Keine Herausgeber gefunden"
    }
    ,
    {
      "SUSPEND", "Unterbrechen"
    }
    ,
    {
      "RESUME", "Wiederaufnehmen"
    }
    ,
    {
      "DRAIN", "Entfernen"
    }
    ,
    {
      "SuspendQ", "M\u00f6chten Sie das Ver\u00f6ffentlichen unter {0} wirklich unterbrechen?"
    }
    ,
    {
      "ResumeQ", "M\u00f6chten Sie das Ver\u00f6ffentlichen unter {0} wirklich wiederaufnehmen?"
    }
    ,
    {
      "DrainQ", "M\u00f6chten Sie das Ver\u00f6ffentlichen unter {0} wirklich entfernen?"
    }
    ,
    {
      "SuspendDone", "Ver\u00f6ffentlichen wurde unterbrochen unter {0}"
    }
    ,
    {
      "ResumeDone", "Ver\u00f6ffentlichen wurde wiederaufgenommen unter {0}"
    }
    ,
    {
      "DrainDone", "Ver\u00f6ffentlichen wurde entfernt unter {0}"
    }
    ,
    {
      "ProblemSuspend", "Beim Unterbrechen der Ver\u00f6ffentlichung unter {0} ist ein Fehler aufgetreten"
    }
    ,
    {
      "ProblemResume", "Beim Wiederaufnehmen der Ver\u00f6ffentlichung unter {0} ist ein Fehler aufgetreten"
    }
    ,
    {
      "ProblemDrain", "Beim Entfernen der Ver\u00f6ffentlichung unter {0} ist ein Fehler aufgetreten"
    }
    ,
    // Message for Cache Data Management
    {
      "CACHE_DATA_MGMT_HD", "Cachedatenverwaltung"
    }
    ,
    {
      "CACHE_DATA_MGMT_MSG", "F\u00fchren Sie alle Vorg\u00e4nge zur Cachedatenverwaltung, wie das Anzeigen, das Exportieren/Importieren, das Einf\u00fcgen/Aktualisieren, das L\u00f6schen und das Hinzuf\u00fcgen/Entfernen von Indizes, auf der Seite \"Cachedatenverwaltung\" aus."
    }
    ,
    {
      "WlsServer", "WebLogic-Server"
    }
    ,
    {
      "ConfigChangeInstruction", "\u00c4nderungen an den folgenden Attributen f\u00fchren zu einer asynchronen Konfigurationssammlung. Um mehrere Konfigurationssammlungen zu verhindern, aktualisieren Sie alle Werte, die ge\u00e4ndert werden m\u00fcssen, und klicken Sie dann auf die Schaltfl\u00e4che \"Aktualisieren\" oder \"Alles aktualisieren\"."
    }
    ,
    {
      "DISABLED_PERF_METRIC_MSG", "* Die Metrik <B>{0}</B> ist deaktiviert. Gehen Sie zur Seite <a href=\"{1}\"> Metrik- und Sammlungseinstellungen</a>, um diese Metrik zu aktivieren."
    }
    ,
    {
      "PLUGIN_VER_MISMATCH_ERROR_REDISC", "<P>Aufgrund umfangreicher Metrikneumodellierung von Coherence-Zielen muss Oracle Fusion Middleware Plug-in auf Agent {0} auf Version 12.1.0.3.0 oder h\u00f6her upgegradet werden. Anderenfalls funktioniert Management Pack for Oracle Coherence nicht ordnungsgem\u00e4\u00df.</P>" + "<P>Die folgenden Schritte m\u00fcssen ausgef\u00fchrt werden, damit Management Pack for Oracle Coherence verwendet werden kann:<BR>" + "1. L\u00f6schen Sie dieses Coherence-Clusterziel von der Middleware-Seite. Alle historischen Daten werden aus dem Repository gel\u00f6scht.<BR>" + "2. Upgraden Sie Oracle Enterprise Manager Agent {0} auf Version 12.1.0.2.0 oder h\u00f6her.<BR>" + "3. Spielen Sie auf demselben Agent die Oracle Fusion Middleware-Plug-in-Version 12.1.0.3.0 oder h\u00f6her ein.<BR>" + "4. Leiten Sie das Discovery des Coherence-Clusters ein.<BR></P>" + "<P>Wenn ein Coherence-Clusterziel gel\u00f6scht wird, werden das Clusterziel sowie alle Member-Knoten- und -Cacheziele und die zugeh\u00f6rigen Daten aus dem Oracle Enterprise Manager Repository gel\u00f6scht.</P>"
    }
    ,
    {
      "PRE12_PLUGIC_VER_MISMATCH_ERROR", "<P>Aufgrund umfangreicher Metrikneumodellierung von Coherence-Zielen muss Oracle Fusion Middleware Plug-in auf Agent {0} auf Version 12.1.0.3.0 oder h\u00f6her upgegradet werden. Anderenfalls funktioniert Management Pack for Oracle Coherence nicht ordnungsgem\u00e4\u00df.</P>" + "<P>Die folgenden Schritte m\u00fcssen ausgef\u00fchrt werden, damit Management Pack for Oracle Coherence verwendet werden kann.<BR>" + "1. L\u00f6schen Sie dieses Coherence-Clusterziel von der Middleware-Seite. Alle historischen Daten werden aus dem Repository gel\u00f6scht.<BR>" + "2. F\u00fcr Oracle Enterprise Manager Agent {0} muss Version 12.1.0.2.0 oder h\u00f6her verwendet werden.<BR>" + "3. Stellen Sie auf demselben Agent sicher, dass Oracle Fusion Middleware-Plug-in-Version 12.1.0.3.0 oder h\u00f6her verwendet wird.<BR>" + "4. Leiten Sie das Discovery des Coherence-Clusters ein.<BR></P>" + "<P>Wenn ein Coherence-Clusterziel gel\u00f6scht wird, werden das Clusterziel sowie alle zugeh\u00f6rigen Daten aus dem Oracle Enterprise Manager Repository gel\u00f6scht.</P>"
    }
    ,
    {
      "UPGRADER_MSG_FOR_EXALOGIC", "Einige der Management Agents, die das Coherence-Cluster \u00fcberwachen, verwenden ein Oracle Fusion Middleware-Plug-in vor Version 12.1.0.2.0. Sie m\u00fcssen einen Management Agent ab Version 12.1.0.2.0 mit einem Oracle Fusion Middleware-Plug-in ab Version 12.1.0.3.0 verwenden. Um Ziele zu \u00fcberwachen, die mit Management Agent vor Version 12.1.0.2.0 ermittelt werden, m\u00fcssen Sie die Ziele l\u00f6schen und mit dem upgegradeten OMS und Management Agent erneut ermitteln."
    }
    ,
    {
      "USER_DONOT_HAVE_PERMISSION", "Fehler beim Abrufen von Oracle Fusion Middleware-Plug-in-Version wegen nicht ausreichender Berechtigung."
    }
    ,
    {
      "Incidents", "Vorf\u00e4lle"
    }
    ,
    {
      "UNDEFINED", "Vorf\u00e4lle"
    }
    ,
    {
      "UNDEFINED", "Vorf\u00e4lle in Coherence-Cluster"
    }
    ,
    {
      "UNDEFINED", "Vorf\u00e4lle in Coherence-Knoten"
    }
    ,
    {
      "UNDEFINED", "Vorf\u00e4lle in Coherence-Cache"
    }
    ,
    {
      "ExtendedMBeanFlag", "Extended MBean"
    }
    ,
    {
      "TRUE", "True"
    }
    ,
    {
      "FALSE", "False"
    }
    ,
    {
    	"ProblemFetchingData", "Metrikdaten k\u00f6nnen nicht abgerufen werden."
    }
    ,
    {
      "PROXIES", "Proxys"
    }
    ,
    {
    	"CONFIG_COLLECTION_NOT_HAPPENED", "Erfassung der Konfiguration wurde nicht abgeschlossen, um die Seite anzuzeigen. Wiederholen Sie den Vorgang sp\u00e4ter, oder aktualisieren Sie die Erfassung der Konfiguration."
    }
  }
  /**
   * The array is created once, when the class is initialized, and held in a static final field, so
   * every instance of this bundle sees the same table. Any text that is run through MessageFormat
   * treats a single quote as a quoting character. An apostrophe in such a value would have to be
   * written twice to appear literally. The values listed above use escaped double quotes instead,
   * which MessageFormat passes through as ordinary characters.
   */
  ;

  /**
   * ListResourceBundle calls getContents to build its lookup table. It does this once per bundle
   * instance, the first time a key is requested, and then answers later lookups from that table.
   * Overriding this single method is all a ListResourceBundle subclass needs to supply its data.
   */
  @Override
  public Object[][] getContents ()
  {
    // The field itself is returned, not a copy, so whatever the caller receives is the same shared
    // array. The base class reads it only while loading its table. Changing the array after the
    // first lookup would therefore not alter what that bundle instance already returns, while
    // still affecting instances created later.
    return contents;
  }

}
