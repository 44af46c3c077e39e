/*
 * Supplies the German user interface text for the Oracle Diagnostic Logging diagnostic type as key
 * and value pairs held in a java.util.ListResourceBundle. ResourceBundle.getBundle resolves a
 * German locale to this class by its _de suffix, creates it, and on the first lookup calls
 * getContents to fill the bundle's internal map; getString(key) then returns the matching text. A
 * key missing here is handed to the parent bundle, if getBundle found one. The keys cover snapshot
 * titles, per log level message totals, the ECID and target with the most messages per level,
 * filter operator names, log field labels, and validation and collection error texts.
 */
package oracle.sysman.emas.rsc.offlinediag;

import java.util.ListResourceBundle;

/**
 * The class stays public and relies on the implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates bundle classes by reflection; its simple name must be the
 * family's base name plus _de, in the same package, for the German lookup to find it.
 */
public class ODLDiagMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs its lookup table and copies each row into a
   * map, so changes to the rows take effect only for newly loaded bundles. Every key must be a
   * String and every value non-null, or loading the table throws; if two rows share a key, the
   * later row replaces the earlier one.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static table itself instead of building a new array on each call;
    // ListResourceBundle reads it during the single load of its map.
    return contents;
  }

  /**
   * Each row is a two-element array of lookup key and German text, and keys must match the base
   * bundle's keys exactly, since callers ask only by key. Values with numbered placeholders are
   * patterns whose arguments the caller supplies in index order: with arguments "5" and "x",
   * MSG_TYPE_SUMMARY_VAL reads "5 (Zuletzt aufgetreten: x)", and INPUT_DATE_DURATION_ERROR uses
   * indexes 0 to 3, so a translation may move them but must keep every index. The backslash-quote
   * sequences put literal double quotes into the text.
   */
  static final Object[][] contents = {
    {"DIAGNOSTIC_SNAPSHOTS_TITLE", "Diagnose-Snapshots"}, 
    {"TYPE_DISPLAY_NAME", "Oracle Diagnostic Logging"}, 
    {"CREATE_DESCRIPTION", "W\u00e4hlen Sie einen oder mehrere Zieltypen f\u00fcr diesen Diagnosetyp"}, 
    {"VIEW_DESCRIPTION", "In der folgenden Tabelle werden die f\u00fcr diesen Diagnosetyp gew\u00e4hlten Zieltypen angezeigt"}, 
    {"ANALYZE_SUMMARY_DESCRIPTION", "In diesem Abschnitt wird eine Zusammenfassung der Diagnose-Snapshot-Daten f\u00fcr den Oracle Diagnostic Logging-Diagnosetyp angezeigt."}, 
    {"MORE_DETAILS_LINK_NAME", "Weitere Details..."}, 
    {"NO_MESSAGE_TYPES_SELECTED", "Keine Meldungstypen angegeben. W\u00e4hlen Sie mindestens einen Meldungstyp."}, 
    /////////////////////////////////////////////////////////////////////////////////////////////////// ODL metrics
    {"INCIDENT_ERROR_MSG_COUNT", "Meldungen gesamt - Vorfallfehler-Logebene"}, 
    {"ERROR_MSG_COUNT", "Meldungen gesamt - Fehlerlogebene"}, 
    {"WARNING_MSG_COUNT", "Meldungen gesamt - Warnungslogebene"}, 
    {"TRACE_MSG_COUNT", "Meldungen gesamt - Tracelogebene"}, 
    {"UNKNOWN_MSG_COUNT", "Meldungen gesamt - Unbekannte Logebene"}, 
    {"NOTIFICATION_MSG_COUNT", "Meldungen gesamt - Benachrichtigungslogebene"}, 
    {"MSG_TYPE_SUMMARY_VAL", "{0} (Zuletzt aufgetreten: {1})"}, 
    {"ECID_INCIDENT_ERROR_MSG_COUNT", "ECID mit den meisten Meldungen - Vorfallfehler-Logebene"}, 
    {"ECID_ERROR_MSG_COUNT", "ECID mit den meisten Meldungen - Fehlerlogebene"}, 
    {"ECID_WARNING_MSG_COUNT", "ECID mit den meisten Meldungen - Warnungslogebene"}, 
    {"ECID_TRACE_MSG_COUNT", "ECID mit den meisten Meldungen - Tracelogebene"}, 
    {"ECID_UNKNOWN_MSG_COUNT", "ECID mit den meisten Meldungen - Unbekannte Logebene"}, 
    {"ECID_NOTIFICATION_MSG_COUNT", "ECID mit den meisten Meldungen - Benachrichtigungslogebene"}, 
    {"TARGET_INCIDENT_ERROR_MSG_COUNT", "Ziel mit den meisten Meldungen - Vorfallfehler-Logebene"}, 
    {"TARGET_ERROR_MSG_COUNT", "Ziel mit den meisten Meldungen - Fehlerlogebene"}, 
    {"TARGET_WARNING_MSG_COUNT", "Ziel mit den meisten Meldungen - Warnungslogebene"}, 
    {"TARGET_TRACE_MSG_COUNT", "Ziel mit den meisten Meldungen - Tracelogebene"}, 
    {"TARGET_UNKNOWN_MSG_COUNT", "Ziel mit den meisten Meldungen - Unbekannte Logebene"}, 
    {"TARGET_NOTIFICATION_MSG_COUNT", "Ziel mit den meisten Meldungen - Benachrichtigungslogebene"}, 
    {"ODL_LOG_MESSAGES_HEADER", "Oracle Diagnostic Logging - Details zu Diagnosedaten: {0}"}, 
    {"ODL_LOG_MESSAGES_HEADER_MSG", "Auf dieser Seite werden die Daten f\u00fcr den \"Oracle Diagnostic Logging\"-Diagnosetyp des Diagnose-Snapshots angezeigt. Auf dieser Seite k\u00f6nnen au\u00dferdem die Daten f\u00fcr den \"Oracle Diagnostic Logging\"-Diagnosetyp analysiert werden"}, 
    {"FEWER_MESSAGES_DISPLAYED_MSG", "Die ersten {0} mit den Suchkriterien \u00fcbereinstimmenden Meldungen wurden angezeigt. Grenzen Sie die Suche ein, um mit allen \u00fcbereinstimmenden Meldungen zu arbeiten."}, 
    {"ODL_LOG_MESSAGES_SUMMARY", "Zusammenfassung der Diagnoselogmeldungen"}, 
    {"DATE_RANGE", "Datumsbereich"}, 
    {"FROM", "Von"}, 
    {"TO", "Bis"}, 
    {"MESSAGE_TYPES", "Nachrichtentypen"}, 
    {"UNKNOWN", "Unbekannt"}, 
    {"UNKNOWN_MESSAGE_SHORT_DESC", "Unbekannt"}, 
    {"TRACE", "Trace"}, 
    {"TRACE_MESSAGE_SHORT_DESC", "Trace"}, 
    {"NOTIFICATION", "Benachrichtigung"}, 
    {"NOTIFICATION_MESSAGE_SHORT_DESC", "Benachrichtigung"}, 
    {"WARNING", "Warnung"}, 
    {"WARNING_MESSAGE_SHORT_DESC", "Warnung"}, 
    {"ERROR", "Fehler"}, 
    {"ERROR_MESSAGE_SHORT_DESC", "Fehler"}, 
    {"INCIDENT_ERROR", "Vorfallfehler"}, 
    {"INCIDENT_ERROR_MESSAGE_SHORT_DESC", "Vorfallfehler"}, 
    {"OP_IS_IGNORE_CASE", "ist"}, 
    {"OP_IS_NOT_IGNORE_CASE", "ist nicht"}, 
    {"OP_CONTAINS_IGNORE_CASE", "enth\u00e4lt"}, 
    {"OP_DOES_NOT_CONTAIN_IGNORE_CASE", "enth\u00e4lt nicht"}, 
    {"OP_STARTS_WITH_IGNORE_CASE", "beginnt mit"}, 
    {"OP_DOES_NOT_START_WITH_IGNORE_CASE", "beginnt nicht mit"}, 
    {"OP_ENDS_WITH_IGNORE_CASE", "endet mit"}, 
    {"OP_DOES_NOT_END_WITH_IGNORE_CASE", "endet nicht mit"}, 
    {"OP_MATCHES_IGNORE_CASE", "stimmt \u00fcberein"}, 
    {"OP_DOES_NOT_MATCH_IGNORE_CASE", "stimmt nicht \u00fcberein"}, 
    {"ADD_FIELDS", "Felder hinzuf\u00fcgen"}, 
    {"DELETE_A_FIELD", "Dieses Feld entfernen"}, 
    {"NO_FIELD_SELECTED", "Kein Feld wurde gew\u00e4hlt. W\u00e4hlen Sie ein oder mehrere Felder, bevor Sie auf die Schaltfl\u00e4che \"Hinzuf\u00fcgen\" klicken."}, 
    {"TSTZ_ORIGINATING", "Zeitstempel (Ursprung)"}, 
    {"TSTZ_NORMALIZED", "Zeitstempel (in Normalform)"}, 
    {"ORGANIZATION_ID", "Organisation"}, 
    {"INSTANCE_ID", "Instanz"}, 
    {"COMPONENT_ID", "Komponente"}, 
    {"MESSAGE_ID", "Meldungs-ID"}, 
    {"HOSTING_CLIENT_ID", "Hosting-Client"}, 
    {"MESSAGE_TYPE", "Meldungstyp"}, 
    {"MESSAGE_GROUP", "Meldungsgruppe"}, 
    {"MESSAGE_LEVEL", "Meldungsebene"}, 
    {"HOST_ID", "Host"}, 
    {"HOST_NWADDR", "Host-IP-Adresse"}, 
    {"MODULE_ID", "Modul"}, 
    {"PROCESS_ID", "Prozess-ID"}, 
    {"THREAD_ID", "Thread-ID"}, 
    {"USER_ID", "Benutzer"}, 
    {"SUPPL_ATTR", "Zus\u00e4tzliches Attribut"}, 
    {"SUPPL_ATTR_NAME", "Zus\u00e4tzlicher Attributname"}, 
    {"SUPPL_ATTR_VALUE", "Zus\u00e4tzlicher Attributwert"}, 
    {"UPSTREAM_COMPONENT_ID", "Upstream-Komponente"}, 
    {"DOWNSTREAM_COMPONENT_ID", "Downstream-Komponente"}, 
    {"EXECUTION_CONTEXT", "Ausf\u00fchrungskontext"}, 
    {"EXEC_CONTEXT_UNIQUE_ID", "ECID"}, 
    {"EXEC_CONTEXT_SEQ", "Beziehungs-ID"}, 
    {"INCIDENT_ID", "Vorfall-ID"}, 
    {"ERROR_UNIQUE_ID", "Fehlerinstanz-ID"}, 
    {"ERROR_SEQ", "Fehler-Instanz-Folgenummer"}, 
    {"MESSAGE_TEXT", "Meldung"}, 
    {"MSG_ARG", "Argument"}, 
    {"MSG_ARGS", "Meldungsargumente"}, 
    {"MSG_ARG_NAME", "Meldungsargumentname"}, 
    {"MSG_ARG_VALUE", "Meldungsargumentwert"}, 
    {"DETAIL_LOCATION", "Detail-Speicherort"}, 
    {"SUPPL_DETAIL", "Zus\u00e4tzliches Detail"}, 
    {"LOG_MSG_SUMMARY", "Zusammenfassung der Logmeldungen"}, 
    {"TOTAL_ROWS", "Gesamte Zeilen"}, 
    {"EMPTY_LOG_MSG_TABLE_TEXT", "Keine Nachrichten gefunden"}, 
    {"INPUT_DATE_DURATION_ERROR", "Label \"{0}\"-Wert \"{1}\" muss kleiner sein als Label \"{2}\"-Wert \"{3}\"."}, 
    {"DIAG_SUMMARY_INFO_ERROR", "Die Diagnosezusammenfassung konnte nicht abgerufen werden."}, 
    {"DIAG_DATA_ERROR", "Die Logmeldungen zur Diagnosezusammenfassung konnten nicht abgerufen werden."}, 
    {"INVALID_TARGET", "Diese Ziele sind m\u00f6glicherweise nicht vorhanden. Weitere Informationen finden Sie in der Logdatei"}, 
    {"INVALID_SERVER_NAME", "Diese Ziele haben einen ung\u00fcltigen ServerNames-Eigenschaftswert. Weitere Informationen finden Sie in der Logdatei"}, 
    {"TARGET_PROPS_NOT_FOUND", "Erforderliche Zieleigenschaften wurden nicht gefunden"}, 
    {"NO_SECURE_TARGET", "Sichere Zielinformationen f\u00fcr diese Ziele k\u00f6nnen nicht gefunden werden"}, 
    {"NO_SECURE_TARGET_PROPS_AVAIL", "Sichere Zieleigenschaften f\u00fcr diese Ziele k\u00f6nnen nicht gefunden werden"}, 
    {"NO_MBEAN_CONNECTION", "Verbindung zu einem sicheren Ziel-MBean-Server kann nicht hergestellt werden"}, 
    {"JRF_NOT_ENABLED", "JRF ist in der entsprechenden WebLogic-Domain f\u00fcr diese Ziele nicht aktiviert"}, 
    {"NO_MONITOR_CREDS", "\u00dcberwachungszugangsdaten sind f\u00fcr die entsprechende WebLogic-Domain nicht verf\u00fcgbar"}, 
    {"MBEAN_NOT_REACHABLE", "{0}. M\u00f6glicherweise sind diese Ziele nicht hochgefahren"}, 
    {"NO_HOST_CREDS", "Entweder sind die Zugangsdaten des Archivhosts nicht konfiguriert oder der Benutzer hat keine Berechtigungen zum Zugriff auf die Zugangsdaten des Archivhosts f\u00fcr diese Ziele"}, 
    {"NO_LOCATION", "Archive-Logverzeichnis ist f\u00fcr diese Ziele nicht konfiguriert"}, 
    {"CREATE_VALIDATE_ERROR", "Ziele {0} sind f\u00fcr Onlinelogerfassung ung\u00fcltig. {1}"}, 
    {"CREATE_ARCHIVE_VALIDATE_ERROR", "Ziele {0} sind f\u00fcr Archive-Logerfassung ung\u00fcltig. {1}"}, 
    {"ARCHIVE_LOG_COLLECTION_ERROR", "Die Archive-Logs f\u00fcr Ziele {0} konnten nicht erfasst werden. {1}"}, 
    {"ONLINE_LOG_COLLECTION_ERROR", "Die Onlinelogs f\u00fcr Ziele {0} konnten nicht erfasst werden. {1}"}, 
    {"CREATE_NO_DATA_TO_STORE_ERROR", "Keine Diagnoseinformationen f\u00fcr den angegebenen Zeitraum verf\u00fcgbar"}, 
    {"NAME_URL_PARAM_EXPECTED", "URL-Parameter erwartet - Name"}, 
    {"OWNER_URL_PARAM_EXPECTED", "URL-Parameter erwartet - Eigent\u00fcmer"}
  };
}
