/*
 * Supplies German text for a portal administration console, as error messages keyed by EM- codes
 * and labels, headings and help texts for metrics, cache, page engine (PPE), DAD and wiring
 * screens. The standard ResourceBundle lookup picks the class for a German locale by its _de
 * suffix. It creates an instance through the public no-argument constructor and reads every
 * key/value row through getContents. The only shared state is one static table, and no call order
 * is needed beyond what the base class does itself. Values come back as raw strings, with numbered
 * placeholders such as {0} and {1} left for the caller to fill.
 */
package oracle.sysman.emai.rsc.portal;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to hand over its rows, and the base class
 * turns them into a key map. Each value here is a String, so getString on any of these keys
 * returns text and does not throw a ClassCastException. A repeated key keeps its last row in that
 * map. PPE_CONFIGURATION_TITLE appears three times, with the values "PPE konfigurieren", "DAD
 * konfigurieren" and "PPE konfigurieren", so a lookup yields the third one. Changing the order of
 * these rows, or removing the last one, changes what the screen shows.
 */
public class PortalMsg_de extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates class-based bundles by reflection, so this public constructor
   * that takes no arguments has to stay. If it is removed, or made non-public, the German bundle
   * cannot be created. The lookup then falls back to another locale's bundle, or fails when no
   * other bundle exists. The constructor sets no state, because all data lives in the static
   * contents table that getContents returns.
   */
  public PortalMsg_de()
  {
  }

  /**
   * The base class reads this array to build its key map before it answers the first lookup or
   * lists the keys. Each row is a pair, with the String key at index 0 and the String value at
   * index 1. A null key or null value would make that map-building step throw a
   * NullPointerException, and no row here has one. Keys missing from this table are resolved by
   * whatever parent bundle the lookup chain attached, if any.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // hands the base class the same rows.
    return contents;
  }

  /**
   * Rows fall into two kinds. The first kind is message entries whose keys are EM- codes, some
   * with CAUSE- and ACTION- rows that share the same number: 02056, 02057, 02058 and 02063 have
   * all three. The second kind is screen text under descriptive uppercase keys. EM-02070 to
   * EM-02100 hold one identical placeholder sentence meaning the code is not yet assigned.
   * Templates such as EM-02061 ("Fehler in {0} {1}.") expect two arguments, so passing "X" and "Y"
   * to a message formatter gives "Fehler in X Y.". Hour keys run from 00 to 23, and minute keys
   * run from 00 to 55 in steps of five.
   */
  static final Object[][] contents =
  {

    //message handling
    
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

    { "EM-02051", "Allgemeiner Portalfehler." },

    { "EM-02052", "Fehler beim Festlegen von Konfiguration für Portal-DAD-Verbindung zu MBean." },

    { "EM-02053", "Fehler beim Abrufen von Konfiguration für Portal-DAD {0} von MBean." },

    { "EM-02054", "Fehler beim Abrufen von Portal-DAD-Manager-MBean-Objektname." },

    { "EM-02055", "Fehler beim Abrufen von Portal-DAD-MBean-Objektname." },

    { "EM-02056", "Fehler beim Abrufen von DAD-MBean." },
    
    { "CAUSE-02056", "DAD-MBean ist nicht verfügbar, oder es kann nicht darauf zugegriffen werden." },
    
    { "ACTION-02056", "Konfigurationsoptionen aktuell nicht verfügbar. Möglicherweise ist die Anwendung heruntergefahren, wurde nicht korrekt hochgefahren oder falsch verpackt. Prüfen Sie die Logdateien auf weitere Einzelheiten." },

    { "EM-02057", "Fehler beim Abrufen des Cache-MBean-Objektnamens." },

    { "CAUSE-02057", "Cache-MBean ist nicht verfügbar, oder es kann nicht darauf zugegriffen werden." },

    { "ACTION-02057", "Konfigurationsoptionen aktuell nicht verfügbar. Möglicherweise ist die Anwendung heruntergefahren, wurde nicht korrekt hochgefahren oder falsch verpackt. Prüfen Sie die Logdateien auf weitere Einzelheiten." },
    
    { "EM-02058", "Fehler beim Abrufen von Middle Tier-MBean-Objektname." },

    { "CAUSE-02058", "Middle Tier-MBean ist nicht verfügbar, oder es kann nicht darauf zugegriffen werden." },

    { "ACTION-02058", "Konfigurationsoptionen aktuell nicht verfügbar. Möglicherweise ist die Anwendung heruntergefahren, wurde nicht korrekt hochgefahren oder falsch verpackt. Prüfen Sie die Logdateien auf weitere Einzelheiten." },

    { "EM-02059", "Fehler beim Abrufen der Konfiguration von MBean {0}." },

    { "EM-02060", "Fehler beim Abrufen der Zielinformation für allgemeine Portal-Region {0}." },

    { "EM-02061", "Fehler in {0} {1}." },

    { "EM-02062", "Fehler beim Abrufen der abhängigen Konfiguration." },

    { "EM-02063", "Fehler beim Abrufen der Portal-Site-URL." },

    { "CAUSE-02063", "Wiring-MBean-Anmeldung bei dem Portal-Repository nicht möglich." },

    { "ACTION-02063", "Die Portal-Datenbank ist möglicherweise heruntergefahren oder bei Portal-DAD sind Benutzername, Kennwort oder Verbindungszeichenfolge nicht korrekt. Weitere Informationen finden Sie in der Logdatei." },

    { "EM-02064", "Fehler beim Abrufen von Zielinstanz {0}." },

    { "EM-02065", "Fehler beim Prüfen von Portal-URL-Status für {0}." },

    { "EM-02066", "Fehler beim Erstellen des Menüs für {0} von Typ {1}." },

    { "EM-02067", "EMASObject für Managed Bean-Name {0} konnte nicht abgerufen werden." },
    
    { "EM-02068", "Fehler beim Abrufen der Konfiguration für Portal-Cache von MBean." },

    { "EM-02069", "Fehler beim Festlegen der Konfiguration für Portal-Cache an MBean." },

	{"EM-02070", "Noch nicht zugewiesen." },
	{"EM-02071", "Noch nicht zugewiesen." },
	{"EM-02072", "Noch nicht zugewiesen." },
	{"EM-02073", "Noch nicht zugewiesen." },
	{"EM-02074", "Noch nicht zugewiesen." },
	{"EM-02075", "Noch nicht zugewiesen." },
	{"EM-02076", "Noch nicht zugewiesen." },
	{"EM-02077", "Noch nicht zugewiesen." },
	{"EM-02078", "Noch nicht zugewiesen." },
	{"EM-02079", "Noch nicht zugewiesen." },
	{"EM-02080", "Noch nicht zugewiesen." },
	{"EM-02081", "Noch nicht zugewiesen." },
	{"EM-02082", "Noch nicht zugewiesen." },
	{"EM-02083", "Noch nicht zugewiesen." },
	{"EM-02084", "Noch nicht zugewiesen." },
	{"EM-02085", "Noch nicht zugewiesen." },
	{"EM-02086", "Noch nicht zugewiesen." },
	{"EM-02087", "Noch nicht zugewiesen." },
	{"EM-02088", "Noch nicht zugewiesen." },
	{"EM-02089", "Noch nicht zugewiesen." },
	{"EM-02090", "Noch nicht zugewiesen." },
	{"EM-02091", "Noch nicht zugewiesen." },
	{"EM-02092", "Noch nicht zugewiesen." },
	{"EM-02093", "Noch nicht zugewiesen." },
	{"EM-02094", "Noch nicht zugewiesen." },
	{"EM-02095", "Noch nicht zugewiesen." },
	{"EM-02096", "Noch nicht zugewiesen." },
	{"EM-02097", "Noch nicht zugewiesen." },
	{"EM-02098", "Noch nicht zugewiesen." },
	{"EM-02099", "Noch nicht zugewiesen." },
	{"EM-02100", "Noch nicht zugewiesen." },

    { "NO_TEXT", "" },

    { "MBEAN_SERVER_CONNECTION_ERROR", "MBean-Serververbindung nicht erfolgreich für URL:" },

    { " MBEAN_ACCESS_ERROR", "MBean nicht gefunden für Pfad: " },

    { "MBEAN_INFO_ERROR", "Fehler beim Abrufen von MBean-Informationen für: " },

    { "DAD_CONFIG_SELECT_ROW_SUMMARY", "Wählen Sie den zu löschenden Database Access Descriptor (DAD)" },


    { "DAD_CONFIG_SELECT_ROW_DETAILS", "Wählen Sie eine zu löschende Zeile aus der Database Access Descriptor-(DAD-)Konfigurationstabelle." },

    { "DAD_CONFIG_EDIT_ROW_SUMMARY", "Wählen Sie den zu bearbeitenden Database Access Descriptor (DAD)" },


    { "DAD_CONFIG_EDIT_ROW_DETAILS", "Wählen Sie eine zu bearbeitende Zeile aus der Database Access Descriptor-(DAD-)Konfigurationstabelle." },

    { "PORTAL_METRICS", "Metriken" },

    { "PORTAL_METRICS_WEB_CACHE_HIT", "Webcache-Treffer" },

    { "PORTAL_METRICS_WEB_CACHE_MISS", "Webcache-Fehlschlag" },

    { "PORTAL_METRICS_WEB_CACHE_NON_CACHEABLE", "Webcache, das nicht im Cache gespeichert werden kann" },




    { "PORTAL_METRICS_TIMEOUTS", "Timeouts" },

    { "PORTAL_METRICS_PORTAL_PROXY_USER", "Portal-Proxybenutzer" },

    { "PORTAL_METRICS_PORTAL_SCHEMA_USER", "Portal-Schemabenutzer" },

    { "PORTAL_METRICS_PORTAL_DATABASE_USER", "Datenbankbenutzer" },

    { "PORTAL_METRICS_SYSTEM_CONTENT", "Systeminhalt" },

    { "PORTAL_METRICS_USER_CONTENT", "Benutzerinhalt" },

    { "PORTAL_METRICS_SESSION_CONTENT", "Sessioninhalt" },

    { "PORTAL_METRICS_TIMEOUT", "Timeout" },

    { "PORTAL_METRICS_HIT", "Treffer" },

    { "PORTAL_HOMEPAGE_TITLE", "Portal Homepage" },

    { "PORTAL_HOMEPAGE_HEADER", "{0}: {1}" },

    { "PORTAL_TARGET_NAME", "Portal" },

    { "PERF_TABLE_DB_PORTLET_METRICS", "WSRP-Portlet-Metriken" },

    { "PERF_TABLE_WEB_PORTLET_METRICS", "Web-Portlet-Metriken" },

    { "PERF_NAMEVALUE_PPE_RESPONSE_CODE", "Seitenbereitstellungsmetriken" },

    { "PERF_NAMEVALUE_PPE_PAGE_STATISTICS", "Seitenanforderungs-Metriken" },

    { "PERF_COL_PORTLET_NAME", "Portlet-Name" },

    { "PERF_COL_PROVIDER_NAME", "Providername" },

    { "PERF_COL_AVG_TIME", "Durchschnittliche Dauer" },

    { "PERF_COL_MIN_TIME", "Minimale Zeit" },

    { "PERF_COL_MAX_TIME", "Maximale Zeit" },

    { "PERF_TABLE_PAGE_ENGINE_METRICS", "Page Engine-Statistiken" },

    { "PERF_SUMMARY", "Übersicht" },

    { "PERF_TABLE_PAGE_ENGINE_METRICS_SINCE_STARTUP", "Page Engine-Statistiken (seit Hochfahren)" },

    { "PERF_TABLE_PAGE_ENGINE_METRICS_LAST_ONEDAY", "Page Engine-Statistiken (Letzter Tag)" },


    { "PERF_TABLE_PAGE_ENGINE_METRICS_LAST_15", "Page Engine-Statistiken (aktuelle Historie)" },

    { "MORE_INFO", "Weitere Info..." },


    { "PERF_TABLE_DB_CONN_POOL_METRICS", "Statistiken für den Verbindungspool der Datenbank" },

    { "PERF_TABLE_CACHE_METRICS", "Statistiken für Portal-Cache" },

    { "PERF_TABLE_PRODUCER_METRICS", "Producer-Statistiken" },

    { "PERF_TABLE_PORTLET_METRICS", "Portlet-Statistiken" },

    { "ENABLE_DISABLE_CACHE", "Option wählen" },

    { "ENABLE_DISABLE_CACHE_DESC", "Die Standardoption ist Ein" },

    { "WARNING_CHANGE_NEEDS_RESTART", "Vorgang erfolgreich. Damit die Konfigurationsänderungen wirksam werden, müssen Sie den Managed Server, auf dem die Portal-Anwendung bereitgestellt wird, neu starten." },

    { "CACHE_CONFIGURATION_TITLE", "Portal-Cachekonfiguration" },

    { "CACHE_BUTTON_CANCEL", "Abbrechen" },

    { "CACHE_BUTTON_APPLY", "Anwenden" },
    
    { "CACHE_BUTTON_TEST", "Testen" }, 

    { "CACHE_CONFIGURATION_HEADER", "Portal-Cache konfigurieren" },

    { "CACHE_PANEL_HEADER_DETAILS", "Cachedetails" },

    { "CACHE_VALUE_OFF", "Aus" },

    { "CACHE_VALUE_ON", "Ein" },

    { "FIELD_CACHE_DIRECTORY", "Cacheverzeichnis" },

    { "FIELD_CACHE_DIRECTORY_DESC", "Geben Sie das Cacheverzeichnis ein" },

    { "FIELD_CACHING", "Caching-Plan" },

    { "FIELD_CACHE", "Caching" },

    { "FIELD_TIMEDAY", "Uhrzeit" },

    { "FIELD_CLEANUP_TIME", "Cleanup-Zeit" },

    { "FIELD_MAX_AGE", "Max. Alter für Cachedateien (Tage)" },

    { "FIELD_MAX_AGE_DESC", "Geben Sie das max. Alter für Cachedateien ein" },

    { "FIELD_MAX_CACHE_SIZE", "Max. Größe von Cachedateien (Byte)" },

    { "FIELD_MAX_CACHE_SIZE_DESC", "Geben Sie die maximale Cachedateigröße ein" },

    { "FIELD_TOTAL_CACHE_SIZE", "Gesamte Cachegröße (MB)" },

    { "FIELD_TOTAL_CACHE_SIZE_DESC", "Geben Sie die Cachegesamtgröße ein" },

    { "SECTION_HEAD_CLEANUP", "Cleanup" },

    { "SECTION_HEAD_GENERAL", "Allgemein" },

    { "SECTION_HEAD_SIZE", "Größe" },

    { "SECTION_TEXT_CLEANUP", "Mit der Einstellung Cleanup-Zeit wird angegeben, wie oft (täglich, wöchentlich oder monatlich) und zu welcher Zeit ein Cleanup des Caches erfolgt. Wenn Sie einen monatlichen Cleanup wählen, wird dieser am ersten Samstag jedes Monats durchgeführt. Mit der Einstellung Max. Alter wird bestimmt, welche PLSQL-Dateien alt genug sind, um während des Cleanups aus dem Cache gelöscht zu werden, damit Platz für neue Cachedateien geschaffen wird. Elemente aus dem Sessioncookiecache werden gelöscht, wenn sie älter als einen Tag sind. " },

    { "SECTION_TEXT_GENERAL", "Das Caching verbessert die Performance bei Anwendungen, die Caching unterstützen, z.B. Oracle Portal. Das Cacheverzeichnis, das Sie eingeben, muss vorhanden sein und sowohl Lese- als auch Schreibzugriff für mod_plsql zulassen. Verwenden Sie das Cacheverzeichnis oder dessen Unterverzeichnisse nicht zur Speicherung anderer Dateien, da diese Verzeichnisse möglicherweise bereinigt werden." },

    { "SECTION_TEXT_SIZE", "Geben Sie den Speicherplatz an, den der Cache belegen kann. Dieser Grenzwert kann überschritten werden, jedoch nur vorübergehend." },

    { "CACHE_VALUE_EVERYDAY", "Jeden Tag" },

    { "CACHE_VALUE_EVERYMONTH", "Jeden Monat" },

    { "CACHE_VALUE_SUNDAY", "Jeden Sonntag" },

    { "CACHE_VALUE_MONDAY", "Jeden Montag" },

    { "CACHE_VALUE_TUESDAY", "Jeden Dienstag" },

    { "CACHE_VALUE_WEDNESDAY", "Jeden Mittwoch" },

    { "CACHE_VALUE_THURSDAY", "Jeden Donnerstag" },

    { "CACHE_VALUE_FRIDAY", "Jeden Freitag" },

    { "CACHE_VALUE_SATURDAY", "Jeden Samstag" },

    { "CACHE_VALUE_HOUR_00", "00" },

    { "CACHE_VALUE_HOUR_01", "01" },

    { "CACHE_VALUE_HOUR_02", "02" },

    { "CACHE_VALUE_HOUR_03", "03" },

    { "CACHE_VALUE_HOUR_04", "04" },

    { "CACHE_VALUE_HOUR_05", "05" },

    { "CACHE_VALUE_HOUR_06", "06" },

    { "CACHE_VALUE_HOUR_07", "07" },

    { "CACHE_VALUE_HOUR_08", "08" },

    { "CACHE_VALUE_HOUR_09", "09" },

    { "CACHE_VALUE_HOUR_10", "10" },

    { "CACHE_VALUE_HOUR_11", "11" },

    { "CACHE_VALUE_HOUR_12", "12" },

    { "CACHE_VALUE_HOUR_13", "13" },

    { "CACHE_VALUE_HOUR_14", "14" },

    { "CACHE_VALUE_HOUR_15", "15" },

    { "CACHE_VALUE_HOUR_16", "16" },

    { "CACHE_VALUE_HOUR_17", "17" },

    { "CACHE_VALUE_HOUR_18", "18" },

    { "CACHE_VALUE_HOUR_19", "19" },

    { "CACHE_VALUE_HOUR_20", "20" },

    { "CACHE_VALUE_HOUR_21", "21" },

    { "CACHE_VALUE_HOUR_22", "22" },

    { "CACHE_VALUE_HOUR_23", "23" },

    { "CACHE_VALUE_MIN_00", "00" },

    { "CACHE_VALUE_MIN_05", "05" },

    { "CACHE_VALUE_MIN_10", "10" },

    { "CACHE_VALUE_MIN_15", "15" },

    { "CACHE_VALUE_MIN_20", "20" },

    { "CACHE_VALUE_MIN_25", "25" },

    { "CACHE_VALUE_MIN_30", "30" },

    { "CACHE_VALUE_MIN_35", "35" },

    { "CACHE_VALUE_MIN_40", "40" },

    { "CACHE_VALUE_MIN_45", "45" },

    { "CACHE_VALUE_MIN_50", "50" },

    { "CACHE_VALUE_MIN_55", "55" },

    { "PPE_CONFIGURATION_TITLE", "PPE konfigurieren" },

    { "PPE_CONFIGURATION_TITLE", "DAD konfigurieren" },

    { "PPE_BUTTON_CANCEL", "Abbrechen" },

    { "PPE_BUTTON_APPLY", "Anwenden" },

    { "PPE_BUTTON_TEST", "Testen" },
    
    { "PPE_CONFIGURATION_HEADER", "PPE konfigurieren" },

    { "PPE_CONFIGURATION_TITLE", "PPE konfigurieren" },

    { "PPE_PANEL_HEADER_DETAILS", "PPE-Details" },

    { "CACHEENCRYPTIONKEY", "Cache-Verschlüsselungsschlüssel" },

    { "CACHEENCRYPTIONKEY_DESC", "Geben Sie den Cacheverschlüsselungsschlüssel ein" },

    { "CERTFILE", "509 Zertifizierungsdatei" },

    { "CERTFILE_DESC", "Geben Sie die 509-Zertifizierungsdatei ein" },

    { "DMSLOGGING", "DMS-Logging" },

    { "ENABLEWEBCACHESTATICRULES", "Statische Web Cache-Regeln aktivieren" },

    { "HTTPSPORTS", "HTTPS-Ports" },

    { "JSPROOT", "JSP-Root" },

    { "JSPSRCALIAS", "JSP-Quellalias" },

    { "LOGMODE", "Logmodus" },

    { "MAXPARALLELPAGEPORTLETS", "Maximale Parallel Page Portlets" },

    { "MAXPARALLELPORTLETS", "Maximale Parallele Portlets" },

    { "MINTIMEOUT", "Minimaler Timeout" },

    { "OFFLINEPATH", "Offlinepfad" },

    { "OFFLINEPATHMXML", "Offlinepfad-XML" },

    { "PPE_BUTTON_ADVANCED", "Erweitert" },

    { "PROXYHOST", "Proxyhost" },

    { "PROXYHOST_DESC", "Geben Sie den Wert für den Proxyhost ein." },

    { "PROXYPORT", "Proxyport" },

    { "PROXYPORT_DESC", "Geben Sie den Proxyport ein" },

    { "QUEUETIMEOUT", "Queuetimeout" },

    { "REQUESTTIME", "Anforderungszeit" },

    { "RESOURCEURLKEY", "Ressourcen-URL-Schlüssel" },

    { "RESOURCEURLKEY_DESC", "Geben Sie den Ressourcen-URL-Schlüssel ein" },

    { "SHOWPAGEDEBUG", "Page Debug anzeigen" },

    { "STALL", "Blockieren" },

    { "URLDEBUGMODE", "URL-Debug-Modus" },

    { "URLDEBUGUSERS", "URL-Debug-Benutzer" },

    { "USEDEVICENAMECACHEKEYS", "DeviceName Cache-Schlüssel verwenden" },

    { "USEPORT", "Port verwenden" },

    { "USEPORT_DESC", "Geben Sie den verwendeten Port ein" },

    { "USESCHEME", "Schema verwenden" },

    { "USESCHEME_DESC", "Geben Sie das verwendete Schema ein" },

    { "VERSIONONSPLASHSCREEN", "Version auf Startbildschirm" },

    { "PPE_ADVANCED_PROPERTIES", "Erweiterte Eigenschaften" },

    { "TRUE", "True" },

    { "FALSE", "False" },

    { "ON", "Ein" },

    { "OFF", "Aus" },

    { "DAD_PROMPT_DELETE_CONFIRMATION", "Möchten Sie den gewählten Database Access Descriptor wirklich löschen?" },

    { "PORTAL_HOME_METRIC_PAGE_RESPONSE", "Seitenantwortzeit" },

    { "PORTAL_HOME_RESOURCE_CENTER", "Ressourcencenter" },

    { "PORTAL_HOME_ALERTS", "Alerts" },

    { "PORTAL_HOME_PAGE_RESPONSE_CODE", "Statistiken für Response Codes" },

    { "PORTAL_HOME_PAGE_RESPONSE_CODE_24", "Statistiken für Response Codes (letzte 24 Stunden)" },

    { "PORTAL_HOME_RESPONSE_CODE", "HTTP-Antwort-Codes" },

    { "PORTAL_HOME_COUNT", "Anzahl" },

    { "PORTAL_HOME_HTTP_RESPONSE_CODE", "HTTP-Antwort-Codes" },

    { "PORTAL_HOME_METRICS_STATISTICS", "Metrikstatistiken" },

    { "PORTAL_HOME_PAGE_ENGINE_STATISTICS", "Page Engine-Statistiken" },

    { "PORTAL_HOME_PAGE_ENGINE_STATISTICS_24", "Page Engine-Statistiken (letzte 24 Stunden)" },

    { "PORTAL_HOME_PAGE_ENGINE_STATISTICS_15", "Page Engine-Statistiken (letzte 15 Minuten)" },

    { "PORTAL_HOME_NUM_PAGE_ACCESSED", "Anzahl der Seiten, auf die zugegriffen wird" },

    { "PORTAL_HOME_AVG_PAGE_RESPONSE_TIME", "Durchschnittliche Seitenantwortzeit (ms)" },

    { "PORTAL_HOME_AVG_PAGE_METADATA_TIME", "Durchschnittliche Fetch-Zeit für Seitenmetadaten (ms)" },

    { "PORTAL_HOME_AVG_PAGE_METADATA_WAIT_TIME", "Durchschnittliche Wartezeit für Seitenmetadaten (ms)" },

    { "PORTAL_HOME_AVG_PPE_QUEUE", "Durchschnittliche PPE-Queuezeit (ms)" },

    { "PORTAL_HOME_PPE_TIMEOUTS", "Timeouts PPE-Queue" },

    { "PORTAL_HOME_PPE_MAX_QUEUE_LENGTH", "Maximale PPE-Queuelänge" },

    { "PORTAL_HOME_POPULAR_PRODUCERS", "Favoriten-Producer" },

    { "PORTAL_HOME_POPULAR_PRODUCERS_24", "Favoriten-Producer (letzte 24 Stunden)" },

    { "PORTAL_HOME_PRODUCER_NAME", "Producer-Name" },

    { "PORTAL_HOME_ACCESS_COUNT", "Anzahl Zugriffe" },

    { "PORTAL_STATUS", "Status" },

    { "PORTAL_PORTLET", "Portlet" },

    { "PORTAL_PRODUCER", "Producer" },

    { "PORTAL_TYPE", "Typ" },

    { "PORTAL_AVAILABILITY", "Verfügbarkeit (%)" },

    { "PORTAL_CACHE_HIT", "Cachetreffer (%)" },

    { "PORTAL_INVOCATIONS", "Aufrufe" },

    { "PORTAL_AVERAGE", "Durchschnitt" },

    { "PORTAL_MINIMUM", "Minimum" },

    { "PORTAL_MAXIMUM", "Maximum" },

    { "PERF_SINCE_STARTUP", "Seit Hochfahren" },

    { "PERF_LAST_ONEDAY", "Letzte 24 Stunden" },

    { "PERF_RECENT_HISTORY", "Letzte 15 Minuten" },

    { "PERF_SELECTED_DURATION", "Für gewählte Dauer" },

    { "PORTAL_HOME_RELATED_COMPONENTS", "Zugehörige Komponenten" },

    { "DEPLOYMENT_CONFIG_TEXT_REPOS_MODE", "Konfigurieren und verwalten Sie dieses WebLogic Application Deployment mit {0} oder {1}." },

    { "PORTAL_NAME", "Name" },

    { "PORTAL_TIME", "Zeit (ms)" },

    { "PPE_CONFIG_HEADER", "Page Engine-Konfiguration" },

    { "PPE_BASIC_PROPERTIES", "Allgemeine Eigenschaften" },

    { "PPE_BASIC_PROPERTIES_DESC", "Proxyserver konfigurieren, der möglicherweise erforderlich ist, um Daten von Oracle Application Server anzufordern. Diese Parameter sind nur erforderlich, wenn ein Proxyserver zwischen Page Engine und Oracle Application Server-Listener verwendet wird." },

    { "PPE_PROXY_USER", "Proxybenutzer" },

    { "PPE_PROXY_USER_DESC", "Geben Sie den Proxybenutzer ein " },

    { "PPE_PROXY_PASSWORD", "Proxykennwort" },

    { "PPE_PROXY_PASSWORD_DESC", "Geben Sie das Proxykennwort ein" },

    { "PPE_ADVANCED_PROPERTIES_DESC", "Cache-Verschlüsselungsschlüssel, Ressourcen-URL-Schlüssel und SSL-Optionen konfigurieren." },

    { "PORTAL_PORTLETS", "Portlets" },

    { "PORTAL_PRODUCERS", "Producer" },

    { "PORTAL_PRODUCERS_24", "Producer (letzte 24 Stunden)" },

    { "PORTAL_PORTLET_METRICS", "Portlet-Metriken" },

    { "PORTAL_POPULAR_PORTLETS", "Favoriten-Portlets" },

    { "PORTLET_NAME", "Portlet-Name" },

    { "ACCESS_COUNT", "Anzahl Zugriffe" },

    { "POPULAR_PORTLETS_RESPONSE_TIME", "Antwortzeit für Favoriten-Portlets" },

    { "PORTAL_PRODUCER_METRICS", "Producer-Metriken" },

    { "PORTAL_POPULAR_PRODUCERS", "Favoriten-Producer" },

    { "POPULAR_PRODUCERS_RESPONSE_TIME", "Antwortzeit für Favoriten-Producer" },

    { "PORTAL_METRICS_CONTENT_CACHE", "Statistiken für den Portal-Inhalts-Cache" },

    { "PORTAL_METRICS_OBJECT_TYPE", "Objekttyp" },

    { "PORTAL_METRICS_TOTAL_REQUESTS", "Anforderungen gesamt" },

    { "PORTAL_METRICS_CACHE_STAT", "Cachestatistiken (%)" },

    { "PORTAL_METRICS_PING_HIT", "Ping Treffer" },

    { "PORTAL_METRICS_EXPIRE_HIT", "Verfall Treffer" },

    { "PORTAL_METRICS_STALE", "Veraltet" },

    { "PORTAL_METRICS_AVG_SECS", "Durchschnittliche Zeit (ms)" },

    { "PORTAL_METRICS_MIN_SECS", "Minimale Zeit (ms)" },

    { "PORTAL_METRICS_MAX_SECS", "Maximale Zeit (ms)" },

    { "PORTAL_METRICS_NEW", "Neu" },

    { "PORTAL_METRICS_DB_POOL", "Statistiken für den Verbindungspool der Datenbank" },

    { "PORTAL_METRICS_POOLTYPE", "Pool-Typ" },

    { "PORTAL_METRICS_HIT_PCT", "Treffer (%)" },

    { "PORTAL_METRICS_NEW_PCT", "Neu (%)" },

    { "PORTAL_METRICS_STALE_PCT", "Veraltet (%)" },

    { "PORTAL_METRICS_MAX", "Max." },

    { "PORTAL_METRICS_CACHE", "Cachemetriken" },

    { "PORTAL_METRICS_REPOSITORY", "Repository-Metriken" },

    { "PORTAL_METRICS_REPOSITORY_RESPONSE_CODE", "Repository-Statistiken für Antwortcodes" },

    { "PORTAL_METRICS_CONN_POOL", "Verbindungspool der Datenbank" },

    { "PORTAL_METRICS_CACHE_STATUS", "Cachestatus" },

    { "PORTAL_METRICS_COUNT", "Anzahl" },

    { "PORTAL_METRICS_TITLE", "Performancemetriken" },

    { "PORTAL_METRICS_DESC", "Überwachen Sie von hier aus die Metriken für Ihr Portal. Diese Seite enthält nützliche Metriken für alle Portal-Komponenten." },

    { "PORTAL_METRICS_HEADER", "Seitenmetriken" },

    { "PORTAL_VERSION", "Version" },

    { "PORTAL_ORACLEHOME", "Middleware-Standardverzeichnis" },

    { "PORTAL_ORACLEINSTANCE", "Servername" },

    { "PORTAL_URL", "Portal-URL" },

    { "DAD_PROMPT_DELETE_CONFIRMATION_SUMMARY", "Ein Neustart ist erforderlich, damit die Service-Verbindungsänderungen in Kraft treten.<br>Das Löschen des Database Access Descriptors deaktiviert den Zugriff auf das Portal." },

    { "PORTAL_PORTLET_STATISTICS", "Portlet-Statistiken" },

    { "PORTAL_PRODUCER_STATISTICS", "Producer-Statistiken" },

    { "PORTAL_BUTTON_CLOSE", "Schließen" },

    { "PORTAL_CHART_DISPLAY", "In Diagramm anzeigen" },

    { "PORTAL_CHART_DISPLAY_DESC", "Diagrammdaten" },

    { "DAD_CONFIG_TITLE", "Portal Database Access Descriptor-(DAD-)Konfiguration" },

    { "TABLE_NO_DATA_AVLBL", "Keine Daten verfügbar" },

    { "PORTAL_PERCENTAGE", "Prozentsatz (%)" },

    { "PORTAL_PMD_STATISTICS", "Statistiken für Metadaten der Portal-Seite" },

    { "PORTAL_PMD_CACHE_STATUS", "Cachestatus für Metadaten der Portal-Seite" },

    { "PORTAL_SYSTEM_LEVEL_CACHE", "Portal-Cache - Systemebene" },

    { "PORTAL_USER_LEVEL_CACHE", "Portal-Cache - Benutzerebene" },

    { "PORTAL_URL_LINK", "Portal-URL" },

    { "PORTAL_URL_LINK_HELP", "URL für den Zugriff auf die verwaltete Portal-Anwendung." },

    { "OC4J_URL_LINK", "OC4J" },

    { "OC4J_URL_LINK_HELP", "OC4J-Instanz, in der diese Portal-Anwendung bereitgestellt wird." },

    { "WLS_URL_LINK", "WebLogic Server" },

    { "WLS_URL_LINK_HELP", "WebLogic Server-Instanz, in der diese Portal-Anwendung bereitgestellt wird." },

    { "J2EE_URL_LINK", "J2EE-Anwendung" },

    { "J2EE_URL_LINK_HELP", "Portal-J2EE-Anwendung." },

    { "WEBCACHE_URL_LINK", "Oracle Webcache" },

    { "WEBCACHE_URL_LINK_HELP", "Oracle Webcache-Instanz, für die die Portal-Anwendung konfiguriert wird." },

    { "WIRE_CONFIG_TITLE", "Portal-Wire-Konfiguration" },

    { "WIRE_CONFIG_HEADER", "Portal-Wire-Konfiguration" },

    { "WIRE_CONFIG_SITE_PROPERTIES", "Portal-Middle Tier" },

    { "WIRE_CONFIG_SITE_PROPERTIES_DESC", "Geben Sie die Einstellungen für die Middle Tier an, die Portal verwenden soll." },

    { "WIRE_CONFIG_SITE_HOST", "Veröffentlichter Host" },

    { "WIRE_CONFIG_SITE_PORT", "Listening-Port" },

    { "WIRE_CONFIG_SITE_PROTOCOL", "SSL-Protokoll" },

    { "WIRE_CONFIG_WEBCACHE_PROPERTIES", "Oracle Webcache" },

    { "WIRE_CONFIG_WEBCACHE_PROPERTIES_DESC", "Geben Sie die Oracle Webcache-Einstellungen an, die Portal verwenden soll." },

    { "WIRE_CONFIG_WEBCACHE_HOST", "Host" },

    { "WIRE_CONFIG_WEBCACHE_INVALIDATION_PORT", "Invalidierungs-Port" },

    { "WIRE_CONFIG_WEBCACHE_INVALIDATION_USER", "Invalidierungsbenutzer" },

    { "WIRE_CONFIG_WEBCACHE_INVALIDATION_PASSWORD", "Invalidierungskennwort" },

    { "WIRE_CONFIG_OID_PROPERTIES", "Oracle Internet Directory (OID)" },

    { "WIRE_CONFIG_OID_PROPERTIES_DESC", "Geben Sie die Oracle Internet Directory (OID)-Einstellungen an, die Portal verwenden soll." },

    { "WIRE_CONFIG_OID_HOST", "Host" },

    { "WIRE_CONFIG_OID_PORT", "Port" },

    { "WIRE_CONFIG_OID_USER", "Benutzer" },

    { "WIRE_CONFIG_OID_PASSWORD", "Kennwort" },

    { "WIRE_CONFIG_OID_PROTOCOL", "SSL-Protokoll" },

    { "WIRE_CONFIG_REPOSITORY_PROPERTIES", "Portal-Repository" },

    { "WIRE_CONFIG_REPOSITORY_PROPERTIES_DESC", "Portal-Repository abrufen" },

    { "WIRE_CONFIG_REPOSITORY_SCHEMA", "Schema" },

    { "WIRE_CONFIG_REPOSITORY_PASSWORD", "Kennwort" },

    { "WIRE_CONFIG_REPOSITORY_CONNECT", "Verbindungszeichenfolge" },

    { "WIRE_CONFIG_SELECTDAD", "Database Access Descriptor wählen" },

    { "WIRE_CONFIG_SELECTDAD_DESC", "Wählen Sie den Database Access Descriptor (DAD) aus, um seine Oracle Webcache- und Oracle Internet Directory (OID)-Einstellungen zu konfigurieren." },

    { "WIRE_CONFIG_DATABASE_ACCESS_DESCRIPTOR", "Database Access Descriptor" },

    { "WIRE_CONFIG_DATABASE_ACCESS_DESCRIPTOR_DESC", "Zu konfigurierenden Database Access Descriptor wählen" },

    { "WIRE_CONFIG_ENTER_WEB_CACHE_HOST", "Bestimmt den Hostnamen, der vom Portal zur Verbindungsaufnahme mit Oracle Webcache verwendet werden soll. Diese Eigenschaft wird meistens auf ihrem Standardwert belassen, der offenen Hosteigenschaft der Portal-Middle Tier." },

    { "WIRE_CONFIG_ENTER_WEB_CACHE_PORT", "Bestimmt die Portnummer, die das Portal verwenden soll, um bei Validierungsvorgängen Kontakt zum Oracle Webcache aufzunehmen. In Nicht-HA-Umgebungen wird diese Eigenschaft fast immer so konfiguriert, dass die dem Oracle Webcache-Invalidierungs-Port entspricht. In HA-Umgebungen wird diese Eigenschaft einem Port auf einem LBR zugeordnet, das ein Load Balancing für die verschiedenen Ports von Oracle Webcache vornimmt" },

    { "WIRE_CONFIG_ENTER_WEB_CACHE_USER", "Bestimmt den Invalidierungs-Benutzernamen" },

    { "WIRE_CONFIG_ENTER_WEB_CACHE_PASSWORD", "Bestimmt das Invalidierungs-Benutzerkennwort" },

    { "WIRE_CONFIG_ENTER_OID_HOST", "Bestimmt den Oracle Internet Directory (OID)-Host" },

    { "WIRE_CONFIG_ENTER_OID_PORT", "Bestimmt den Oracle Internet Directory (OID)-Port" },

    { "WIRE_CONFIG_ENTER_OID_USER", "Bestimmt den Oracle Internet Directory (OID)-Benutzer" },

    { "WIRE_CONFIG_ENTER_OID_PASSWORD", "Bestimmt das Oracle Internet Directory (OID)-Kennwort" },

    { "WIRE_CONFIG_ENTER_OID_PROTOCOL", "Bestimmt das Oracle Internet Directory (OID)-Protokoll. Dies kann entweder HTTP (Nicht-SSL) oder HTTPS (SSL) sein." },

    { "WIRE_CONFIG_ENTER_MIDTIER_HOST", "Bestimmt den offenen Hostnamen der Portal-URL. In einem High Availability (HA)-Kontext ist dieser Hostname der Hostname des Load Balancers. Bei Standalone-Setups ist dieser Hostname der Hostname des Oracle Webcache." },

    { "WIRE_CONFIG_ENTER_MIDTIER_PORT", "Bestimmt den Listening-Port der Portal-URL. In HA-Setups ist dies der Listening-Port des Load Balancer-Hostnamen. Bei Standalone Setups ist dies der Listening-Port von Oracle Webcache." },

    { "WIRE_CONFIG_ENTER_MIDTIER_PROTOCOL", "Bestimmt das Protokoll der Portal-URL. Dies kann entweder HTTP (Nicht-SSL) oder HTTPS (SSL) sein." },

    { "RESCTR_BEFORE_YOU_BEGIN_TITLE", "Bevor Sie beginnen" },

    { "RESCTR_WHATSNEW_LINKTEXT", "Was ist neu in Oracle Fusion Middleware Portal Configuration" },

    { "RESCTR_PLANNING_LINKTEXT", "Portal planen" },

    { "RESCTR_TYPICAL_ADMIN_TITLE", "Gängige Administrationsaufgaben" },

    { "RESCTR_START_STOP_LINKTEXT", "Oracle Portal starten und anhalten" },

    { "RESCTR_CONFIGURE_DAD_LINKTEXT", "Oracle Portal-DAD konfigurieren" },

    { "RESCTR_CONFIGURE_CACHE_LINKTEXT", "Oracle Portal-Cache konfigurieren" },

    { "RESCTR_MONITOR_PERF_LINKTEXT", "Performancemetriken überwachen" },

    { "RESCTR_SECURITY_TITLE", "Sicherheit" },

    { "RESCTR_SECURING_PORTAL_LINKTEXT", "Oracle Fusion Middleware Portal sichern" },

    { "RESCTR_OTHER_RESOURCES_TITLE", "Weitere Ressourcen" },

    { "RESCTR_PORTAL_ON_OTN_LINKTEXT", "Oracle Fusion Middleware Portal im Oracle Technology Network" },

    { "RESCTR_PORTAL_FORUM_LINKTEXT", "Oracle Fusion Middleware Portal-Forum" }

  };

}
