/*
 * German message texts for the topology viewer, kept as a static table of key and text pairs that
 * getContents hands to the ListResourceBundle machinery. ResourceBundle.getBundle picks this class
 * through its "_de" suffix when German is requested for the base name TopologyViewerMsg, and a key
 * missing here is looked up in the parent bundle for the more general locale. Many values carry
 * {0} or {1} placeholders, so callers fill them with arguments before display rather than showing
 * the raw text. Counts such as "4 Stunden" are fixed inside the text, not filled in.
 */
package oracle.sysman.emas.rsc.topology;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup map lazily, on the first key lookup, by calling getContents
 * once and storing every row in a map. Rows are read in order, so if a key appeared twice the
 * later row would replace the earlier one. A null key or null text in any row makes that first
 * lookup fail with a NullPointerException. getBundle creates the bundle through reflection, so the
 * class has to stay public and keep a public no-argument constructor, here the implicit default
 * one.
 */
public class TopologyViewerMsg_de extends ListResourceBundle
{

static final Object[][] contents =
   new Object[][]
 { 

    { "ROUTING_TOPOLOGY",            "Routing-Topologie" },
    { "PRODUCTS_TOPOLOGY",           "Produkttopologie" },

    { "HIERARCHICAL",                "Hierarchisches Layout" },
    { "EXPAND_ALL",                  "Alles einblenden" },
    { "COLLAPSE_ALL",                "Alles ausblenden" },
    { "EXPAND_ALL_GROUPS",           "Alle Gruppen einblenden" },
    { "COLLAPSE_ALL_GROUPS",         "Alle Gruppen ausblenden" },
    { "HIER_TOPDOWN",                "Hierarchisch - von oben nach unten" },
    { "HIER_LEFTRIGHT",              "Hierarchisch - von links nach rechts" },
    { "NAVIGATOR",                   "Navigator" },
    { "REFRESH",                     "Alles aktualisieren" },
    { "REFRESH_METRICS",             "Zielstatus und Metriken aktualisieren" },
    { "OPEN",                        "Öffnen" },
    { "CLOSE",                       "Schließen" },
    { "TOOLBAR",                     "Symbolleiste" },
    { "J2EE_APPLICATIONS",           "J2EE-Anwendungs-Routing" },
    { "REMOVE_ROUTE_HILITING",       "Routenmarkierung entfernen" },
    { "SHOW_ALL_APPS",               "J2EE-Anwendungen einblenden" },
    { "HIDE_ALL_APPS",               "J2EE-Anwendungen ausblenden" },
   
   
    { "SHOW_ENTIRE_FARM",            "Alle Member der Farm anzeigen" },
    { "SHOW_ENTIRE_DOMAIN",          "Alle Member der Domain anzeigen" },
 
    { "SHOW_ENTIRE_FARM_DESC",       "Wählen Sie diese Option, um alle Member von {0} anzuzeigen" },
    { "SHOW_ENTIRE_FARM_MULTI_DESC", "Wählen Sie diese Option, um alle Member der Farm anzuzeigen, die sich auf {0} beziehen" },
    { "SHOW_ENTIRE_DOMAIN_DESC",     "Wählen Sie diese Option, um alle Member von {0} anzuzeigen" },    
    { "SHOW_ENTIRE_DOMAIN_MULTI_DESC", "Wählen Sie diese Option, um alle Member der WebLogic Domains anzuzeigen, die sich auf {0} beziehen" },    
    { "RETURN_TO_CURRENT_TARGET_DESC", "Heben Sie diese Auswahl auf, um nur {0} und die zugehörigen Routingbeziehungen anzuzeigen" },    
 
   
    { "VIEW_BY",                     "Anzeigen nach" },
    { "MIDDLEWARE_ROUTING",          "Middleware" },
    { "APPLICATION_ROUTING",         "Anwendung" },
    { "HOST_ROUTING",                "Host" },

    { "WEB_CACHE_TIER",              "Webcache" },
    { "HTTP_SERVER_TIER",            "HTTP-Server" },
    { "MIDDLEWARE_TIER",             "Middleware" },
    { "APPLICATION_TIER",            "Anwendung" },
    { "METADATA_REPOSITORY_TIER",    "Metadaten-Repository" },
    { "JDBC_DATASOURCE_TIER",        "JDBC-Datenquelle" },
    { "DATABASE_SERVICE_TIER",       "Datenbank-Service" },
    { "BUSINESS_INTELLIGENCE_TIER",  "Business Intelligence" },
    { "COHERENCE_TIER",              "Coherence" },
    { "DATABASE_TIER",               "Datenbank" },
    { "LIST_TIERS_FORMAT",           "{0}, {1}" },
     
    { "NODE_TYPES",                  "Knotentypen" },
    { "HOSTS",                       "Hosts" },
    { "DOMAINS",                     "WebLogic-Domains" },
    { "PRODUCTS",                    "Produkte" },
    
    { "SHOW_HIDE_FILTERS",           "Filter ein-/ausblenden" },
    { "NO_NODE_TYPES",               "Keine Knotentypen" },
    { "SHOW_NODE_TYPE",              "Knotentyp anzeigen" },

    { "NO_HOSTS",                    "Keine Hosts" },
    { "SHOW_HOST",                   "Host anzeigen" },

    { "NO_DOMAINS",                  "Keine WebLogic-Domains" },
    { "SHOW_DOMAIN",                 "WebLogic-Domain anzeigen" },
    { "DOMAINS_FILTER",              "WebLogic-Domainfilter" },
    { "HIDE_SHOW_ALL_DOMAINS",       "Alle Domains ausblenden/anzeigen" },

    { "ENABLE_FILTER",               "Filter aktivieren" },
    { "ENABLE_PRODUCTS_FILTER_DESC", "Zeigen Sie nur Ziele an, die mit einem Fusion-Produkt verknüpft sind" }, 
    
 
    { "NO_PRODUCTS",                 "Keine Produkte" },
    { "SHOW_PRODUCT",                "Produkt anzeigen" },
    { "PRODUCTS_FILTER",             "Produktfilter" },

 
    { "HIDE_SHOW_ALL_PRODUCTS",      "Alle Produkte ausblenden/anzeigen" },
    { "RESET",                       "Zurücksetzen" },   
    { "SELECT_ALL",                  "Alles wählen" }, 
       
    { "SIDEBAR",                     "Randleiste" },
    { "HIDE_SIDEBAR",                "Randleiste ausblenden" },
    { "NODE_TYPE",                   "Knotentyp" },
    { "FILTER_PRODUCTS",             "Produkte filtern" },
    { "PRODUCT",                     "Produkt" },
    { "RESET_TO_DEFAULTS",           "Zurücksetzen" },   
    { "SAVE",                        "Image speichern" },
    { "SAVEAS",                      "Speichern unter" },    
    { "PRINT",                       "Drucken" },    
    { "FIND",                        "Suchen" },
 
 
    { "ROUTING",                     "Routing" },
    { "OVERLAYS",                    "Overlays" },
    { "AUTO_REFRESH_ENABLE",         "Automatische Aktualisierung aktivieren" },
    { "AUTO_REFRESH_DISABLE",        "Automatische Aktualisierung deaktivieren" },
 
    { "NAME",                        "Name" },
    { "MORE",                        "Mehr" },
    { "TARGET_STATUS",               "Zielstatus" },
 
    { "SHOW_UP_TARGETS",             "Hochgefahrene Ziele anzeigen" },
    { "NO_UP_TARGETS",               "Keine hochgefahrenen Ziele gefunden" },
    { "UP_TARGET",                   "Hochgefahrenes Ziel" },
    { "TYPE",                        "Typ" },
    { "STOP",                        "Stoppen" },
    { "START",                       "Starten" },
    { "RESTART",                     "Neu starten" },
 
    { "SHOW_DOWN_TARGETS",           "Heruntergefahrene Ziele anzeigen" },
    { "NO_DOWN_TARGETS",             "Keine heruntergefahrenen Ziele gefunden" },
    { "DOWN_TARGET",                 "Heruntergefahrenes Ziel" },
 
    { "SHOW_UNKNOWN_TARGETS",        "Ziel mit unbekanntem Status anzeigen" },
    { "OTHER_TARGETS",               "Ziele mit anderem Status" },
    { "NO_TARGETS_FOUND",            "Keine Ziele gefunden" },
    { "TARGET",                      "Ziel" },
 

    { "LOGS",                        "Logs" },
    { "SHOW_TARGETS_WITH_LOGS",      "Ziele mit Fehlermeldungen im Log anzeigen (letzte 4 Stunden)" },
    { "NO_MSGS_FOUND",               "Keine Meldungen gefunden" },
    { "STATUS",                      "Status" },
    { "ERRORS",                      "Fehler" },
    { "INCIDENT_ERRORS",             "Vorfallfehler" },
    { "WARNINGS",                    "Warnungen" },

    { "UP_TARGETS",                  "Ziele mit Status \"Hochgefahren\"" },
    { "DOWN_TARGETS",                "Ziele mit Status \"Heruntergefahren\"" },
    { "UNKNOWN_TARGETS",             "Ziele anzeigen, die nicht hoch- oder heruntergefahren sind" },
    { "ERROR_MSGS_LOGS",             "Ziele mit Fehlermeldungen im Log" },
    { "WARN_MSGS_LOGS",              "Ziele mit Warnmeldungen im Log" },
    { "PORTS",                       "Ports" },
     
    { "TBAR_LOG_ERRORS",      "Fehler({0})" },
    { "TBAR_LOG_WARNINGS",      "Warnungen({0})" },
    { "TBAR_DOWN",                "Heruntergefahren ({0})" },
    { "TBAR_UP",                  "Hochgefahren ({0})" },
    { "TBAR_UNKNOWN",      "Unbekannt ({0})" },
    { "TBAR_OTHER",             "Weitere ({0})" },
     
    { "PCS_STATUS_ERROR", "Beim Abrufen des Status eines Prozesskontrollvorgangs ({0}) für {1} ist ein Fehler aufgetreten." },
     
    { "TTIP_J2EE_APPLICATIONS",     "J2EE-Anwendungen" },
    { "TTIP_INSTANCE",              "Instanz" },
    { "TTIP_ERROR_MSGS",            "Fehlermeldungen protokollieren (letzte 4 Stunden)" },
    { "TTIP_WARNING_MSGS",          "Warnmeldungen protokollieren (letzte 4 Stunden)" },
    { "LOG_MSGS",                   "Meldungen protokollieren (letzte 4 Stunden)" },
    { "TTIP_LOG_MSGS",                   "Fehler({0}) Warnungen({1})" },
 
    { "TARGET_NAME",                "Zielname" },
    { "TARGET_TYPE",                "Zieltyp" },  
    { "STOP_TARGET",                "Ziel stoppen" },    
    { "RESTART_TARGET",             "Ziel neu starten" },
    { "START_TARGET",               "Ziel starten" },
 
    { "JNDI_NAMES",                 "JNDI-Name" },
    { "DS_PARAMETERS",              "Datenquellparameter" },
    { "DATASOURCES",                "Datenquellen" },
    { "JDBC_DATASOURCE",            "JDBC-Datenquelle" },
    { "JDBC_DATASOURCES",           "JDBC-Datenquellen" },
    { "CONNECT_POOL_PARMS",         "Verbindungspool-Parameter" },
    { "DS_TIP_TEXT",                "Dieser Knoten stellt eine JDBC-Datenquelle dar." },
    { "MULTIDS_TIP_TEXT",           "Dieser Knoten stellt eine JDBC-Multi-Datenquelle dar." },
     

    { "JDBC_GLOBAL_TRANS_PROTOCOL",   "Globales Transaktionsprotokoll" },
    { "DS_NAME",                    "Name" },
    { "JDBC_DRIVER_NAME",           "Treibername" },
    { "JDBC_URL",                   "URL" },
    { "JDBC_DRIVER_PARMS",          "Treiberparameter" },
    { "JDBC_CONNECT_TIMEOUT",       "Timeout bei inaktiver Verbindung (Sekunden)" },
    { "JDBC_INIT_CAPACITY",         "Anfängliche Kapazität" },
    { "JDBC_MAX_CAPACITY",          "Maximale Kapazität" },
    { "JDBC_STMT_CACHE_SIZE",       "Größe des Anweisungscache" },
    { "JDBC_STMT_CACHE_TYPE",       "Typ des Anweisungscaches" },
    { "JDBC_STMT_TIMEOUT",          "Anweisungstimeout" },
 
    { "TITLE_UNKNOWN_STATUS",        "Ziele mit unbekanntem Status" },
    { "ORACLE_INTERNAL",               "Interne Anwendungen" },
    
    { "LDAPDB_TIP_TEXT",    "Dieser Knoten steht für eine Datenbank, die von {0} Ziel {1} verwendet wird." },
    { "HOST",                       "Host" },
    { "PORT",                       "Port" },
    { "LISTEN_PORT",                "Listening-Port" },
    { "SSL_LISTEN_PORT",            "SSL-Listening-Port" },
    { "SERVICE_NAME",               "Service-Name" },
    { "SERVER",                     "Servertyp" },
    { "INSTANCE_NAME",              "Datenbankinstanz" },
    { "SID",                        "SID" },
    { "PROTOCOL",                   "Protokoll" },
    { "RESOURCE_CENTER",            "Ressourcencenter" },
    { "DATABASE_INSTANCE",          "Datenbankinstanz" },
    { "CLUSTER_DATABASE",           "Clusterdatenbank" },
    { "MORE_LINK_TIP",              "Für zusätzliche Metriken klicken Sie auf <b>Mehr</b>." },
 
    { "NO_JRF_APPLIED_TIP",         "Datenüberwachung ist nicht verfügbar, weil die JRF-Vorlage (Java Required Files) nicht dem {0} zugewiesen wurde." },


    { "REPOSITORY_TYPE",            "Repository-Typ" },
     
    { "NO_GLOBAL_TRANS",            "Keine" },
    { "LOGGING_LAST_RESOURCE",      "Letzte Ressource protokollieren" },
    { "EMULATE_TWO_PHASE",          "Two-Phase Commit emulieren" },
    { "TWO_PHASE",                  "Two-Phase Commit" },
    { "ONE_PHASE",                  "One-Phase Commit" },
    { "DEPLOYED_ON",                "Bereitgestellt auf" },
    { "MEMBER_OF",                  "Mitglied von" },
    { "WEBLOGIC_DOMAIN",            "WebLogic-Domain" },

    { "APPLICATION_DEPLOYMENTS",    "Anwendungs-Deployments" },
    { "METADATA_REPOSITORIES",      "Metadaten-Repositorys" },
    { "FUSION_APPLICATIONS",        "Fusion Applications" },
    { "SCHEDULING_SERVICES",        "Planungs-Services" }, 
    { "USER_MESSAGING_SERVICE",     "Messaging Service für Benutzer" },
    { "WEBCENTER",                  "WebCenter" },
    { "RESOURCE_ADAPTERS",          "Ressourcenadapter" },
    { "NODES",                      "Knoten" },
    { "CACHES",                     "Caches" },
    { "EXALOGIC",                   "Exalogic" },
    { "EXALOGIC_TARGETS",           "Exalogic-Ziele" },
    { "EXALOGIC_FILTER",            "Exalogic-Filter" },
    { "HIDE_SHOW_ALL_EXALOGIC",     "Alle Exalogic-Ziele ausblenden/anzeigen" },
    { "NO_EXALOGIC_TARGETS",        "Keine Exalogic-Ziele" },
    { "SHOW_EXALOGIC_TARGET",       "Exalogic-Ziele anzeigen" },
    { "VM_SERVERS",                 "VM-Server" },
    { "IB_SWITCH",                  "Infiniband-Switch" },
    { "STORAGE_APPLIANCE",          "Speicher-Appliance" },
     

    { "ROUTING_GROUP_DESC", "Knoten mit denselben Routinglinks" },
    
    { "TARGET_NOT_DISCOVERED", "{0} wurde in Oracle Enterprise Manager nicht hinzugefügt." },
     
    { "NO_NODES",                   "Keine Knoten" },

    { "RUNNING_ON_FORMAT",          "am {0}" },
    { "QUALIFY_NAME_FORMAT",        "{0} ({1})" },
    { "LABEL_WITH_COUNT_FORMAT",    "{0} ({1})"} ,
    { "COMBINE_LABELS_FORMAT",      "{0}: {1}" }

 };

 /**
  * This method is the only hook that ListResourceBundle needs from a subclass. The superclass, not
  * this method, turns the table into key lookups, so getString and getObject both read from the
  * map built out of the rows returned here. Adding a key means adding one two-element row to
  * contents, with no other change to this method.
  */
 public Object[][] getContents() {
   // The static array itself is returned rather than a copy, so all instances of this class hand
   // out the same rows. The superclass copies the rows into its own map on first use. Changes made
   // to the array after that point do not show in that bundle's lookups.
   return contents;   
 }

}
