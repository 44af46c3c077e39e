/*
 * Supplies the German display text for the log management view: a static table pairs each lookup
 * key with a display string, and the inherited ResourceBundle machinery serves lookups from it.
 * When a bundle for this base name is requested with a German locale, the standard bundle naming
 * rule picks this class by its _de suffix. On the first lookup, ListResourceBundle calls
 * getContents and builds its key map from the returned pairs, and later lookups read that map. A
 * key not found here is searched in the parent bundle, if the lookup chain has one, and a
 * MissingResourceException is thrown only when no bundle in the chain holds it.
 */
package oracle.sysman.core.view.logmgmt.rsc;

import java.util.ListResourceBundle;

/**
 * Adds no state or behaviour of its own beyond getContents. The getString and getObject methods
 * come from ResourceBundle and search this table by exact key, so a key present here returns its
 * German value without consulting any other bundle in the chain.
 */
public class LogMgmtViewMsg_de extends ListResourceBundle
{
  /**
   * Each inner array holds exactly two elements, the String key first and its value second, and
   * ListResourceBundle reads them in that order, so swapping them would turn the German text into
   * the key. Many values carry numbered placeholders such as {0} and {1} that a caller fills in.
   * The indices must stay as they are so each argument lands in the right spot, while the German
   * word order may place them anywhere. For example, SELECTED_TARGETS formatted with
   * java.text.MessageFormat and the argument 3 yields the label ending in (3). Letters outside
   * ASCII are written as Unicode escape sequences, which the compiler turns into the real
   * characters.
   */
  static final Object[][] contents =
  {
      /*
      ***
      Columns names, dialog field names and settings
      ***
    */

      {
              "TSTZ_ORIGINATING", "Zeitstempel (Ursprung)"
      },
      {
              "TSTZ_NORMALIZED", "Zeitstempel (in Normalform)"
      },
      {
              "ORGANIZATION_ID", "Organisation"
      },
      {
              "INSTANCE_ID", "Instanz"
      },
      {
              "COMPONENT_ID", "Komponente"
      },
      {
              "MESSAGE_ID", "Meldungs-ID"
      },
      {
              "HOSTING_CLIENT_ID", "Hosting-Client"
      },
      {
              "MESSAGE_TYPE", "Meldungstyp"
      },
      {
              "MESSAGE_GROUP", "Meldungsgruppe"
      },
      {
              "MESSAGE_LEVEL", "Meldungsebene"
      },
      {
              "HOST_ID", "Host"
      },
      {
              "HOST_NWADDR", "Host-IP-Adresse"
      },
      {
              "MODULE_ID", "Modul"
      },
      {
              "PROCESS_ID", "Prozess-ID"
      },
      {
              "THREAD_ID", "Thread-ID"
      },
      {
              "ARCHIVE", "Archiv"
      },
      {
              "USER_ID", "Benutzer"
      },
      {
              "SUPPL_ATTR", "Zus\u00e4tzliches Attribut"
      },
      {
              "SUPPL_ATTR_NAME", "Zus\u00e4tzlicher Attributname"
      },
      {
              "SUPPL_ATTR_VALUE", "Zus\u00e4tzlicher Attributwert"
      },
      {
              "UPSTREAM_COMPONENT_ID", "Upstream-Komponente"
      },
      {
              "DOWNSTREAM_COMPONENT_ID", "Downstream-Komponente"
      },
      {
              "EXECUTION_CONTEXT", "Ausf\u00fchrungskontext"
      },
      {
              "EXEC_CONTEXT_UNIQUE_ID", "ECID"
      },
      {
              "EXEC_CONTEXT_SEQ", "Beziehungs-ID"
      },
      {
              "INCIDENT_ID", "Vorfall-ID"
      },
      {
              "ERROR_UNIQUE_ID", "Fehler-Instanz-ID"
      },
      {
              "ERROR_SEQ", "Fehler-Instanz-Folgenummer"
      },
      {
              "SQL_EXCEPTION", "Verkn\u00fcpfte Ziele f\u00fcr \u00fcbergebene Member-Ziele konnten nicht abgerufen werden: {0}"
      },
      {
              "MESSAGE_TEXT", "Meldung"
      },
      {
              "MSG_ARG", "Argument"
      },
      {
              "MSG_ARGS", "Meldungsargumente"
      },
      {
              "MSG_ARG_NAME", "Meldungsargumentname"
      },
      {
              "MSG_ARG_VALUE", "Meldungsargumentwert"
      },
      {
              "DETAIL_LOCATION", "Detail-Speicherort"
      },
      {
              "SUPPL_DETAIL", "Zus\u00e4tzliches Detail"
      },
      {
              "INCIDENT_ERROR", "Vorfallfehler"
      },
      {
              "ERROR", "Fehler"
      },
      {
              "WARNING", "Warnung"
      },
      {
              "NOTIFICATION", "Benachrichtigung"
      },
      {
              "TRACE", "Trace"
      },
      {
              "UNKNOWN", "Unbekannt"
      },
      {
              "INCIDENT_ERRORS", "Vorfallfehler"
      },
      {
              "ERRORS", "Fehler"
      },
      {
              "WARNINGS", "Warnungen"
      },
      {
              "NOTIFICATIONS", "Benachrichtigungen"
      },
      {
              "TRACES", "Traces"
      },
      {
              "UNKNOWNS", "Unbekannt"
      },
      {
              "MATCH", "\u00dcbereinstimmung"
      },
      {
              "ALL", "Alle"
      },
      {
              "ANY", "Beliebige"
      },
      {
              "SEARCH_MODE", "Suchmodus"
      },
      {
              "COLLECT_ONLINE_LOGS", "Onlinelogs"
      },
      {
              "COLLECT_ARCHIVE_LOGS", "Archive-Logs"
      },
      {
              "COLLECT_BOTH_LOGS", "Beides"
      },
      {
              "ODL_TRACE_ID", "Trace-ID"
      },
      {
              "ENTERPRISE_ID", "Unternehmens-ID"
      },
      {
              "ENTERPRISE_NAME", "Enterprise-Name"
      },
      {
              "SEARCH", "Suchen"
      },
      {
              "FOR", "f\u00fcr"
      },
      {
              "YES", "Ja"
      },
      {
              "NO", "Nein"
      },

      /*
        ***
        validation messages
        ***
      */
      {
              "TARGET_URL_PARAM_EXPECTED", "URL-Parameter erwartet - Ziel"
      },
      {
              "TYPE_URL_PARAM_EXPECTED", "URL-Parameter erwartet - Typ"
      },
      {
              "PAGE_NOT_SUPPORTED", "Die Option zur Anzeige von Logmeldungen ist aktuell f\u00fcr das Ziel {0} ( {1} ) nicht verf\u00fcgbar. Die Loggingkonfiguration ist ung\u00fcltig."
      },
      {
              "MODEL_CREATION_FAILED", "Obligatorische Klassen f\u00fcr die Seite konnten nicht instanziiert werden."
      },

      /*
        ***
        Left-nav labels
        ***
      */
      {
              "LOGS_MENU", "Logs"
      },
      {
              "VIEW_LOG_MESSAGES_MENU", "Logmeldungen anzeigen"
      },
      {
              "MSG_ALERTS", "Meldungs-Alerts"
      },
      {
              "MSG_ALERT_RULES", "\u00dcberwachungsregeln protokollieren"
      },
      {
              "MSG_ALERT_RULES_SHORT_DESC", "\u00dcberwachungsregeln f\u00fcr Logmeldungen anzeigen, erstellen oder bearbeiten"
      },
      {
              "FILES", "Dateien"
      },

      /*
        ***
        save search labels
        ***
      */
      {
              "SAVE_SEARCH", "Suche speichern"
      },
      {
              "SAVED_SEARCHES", "Gespeicherte Suchvorg\u00e4nge"
      },
      {
              "NO_SAVED_SEARCH", "Kein gespeicherter Suchvorgang"
      },
      {
              "MANAGE_SAVED_SEARCHES", "Gespeicherte Suchvorg\u00e4nge verwalten"
      },
      {
              "SAVE_SEARCH_SUCCESS_TITLE", "Best\u00e4tigung: Der Suchvorgang wurde gespeichert"
      },
      {
              "SAVE_SEARCH_FAILURE_TITLE", "Best\u00e4tigung: Der Suchvorgang wurde nicht gespeichert"
      },
      {
              "SAVE_SEARCH_SUCCESS_MESSAGE", "Der Suchvorgang wurde erfolgreich unter {0} gespeichert. Sie k\u00f6nnen gespeicherte Suchvorg\u00e4nge aus dem Men\u00fc \"Gespeicherte Suchvorg\u00e4nge\" oder \"Favoriten\" verwenden oder verwalten."
      },
      {
              "SAVE_SEARCH_FAILURE_MESSAGE", "Fehler"
      },
      {
              "LOG_SAVED_SEARCH_NAME", "Logmeldungen - Gespeicherter Suchvorgang:"
      },

      /*
        ***
        Java Labels
        ***
      */

      /**
       * Message Query String
       */
      {
              "LAST", "Letzte"
      },
      {
              "MINUTES", "Minuten"
      },
      {
              "HOURS", "Stunden"
      },
      {
              "DAYS", "Tage"
      },

      /**
       * Selected Messages Content Area
       */
      {
              "NO_SEARCH_PERFORMED_YET", "F\u00fchren Sie die Suche aus, nachdem Sie ein oder mehrere Ziele zu den Suchkriterien hinzugef\u00fcgt haben."
      },
      {
              "SEARCH_FAILED", "Suche nicht erfolgreich"
      },
      {
              "NO_MESSAGES_MATCHED", "Keine Meldungen stimmen mit den Suchkriterien \u00fcberein."
      },
      {
              "NO_MESSAGES_MATCHED_FIRST_LAUNCH", "Es entsprach keine Meldung den Suchkriterien. Entfernen Sie ECID aus den Suchkriterien und f\u00fchren Sie die Suche erneut aus, um zugeh\u00f6rige Meldungen auf Zeitbasis anzuzeigen."
      },
      {
              "REFRESH_CHOICE_MANUAL", "Manuelle Aktualisierung"
      },
      {
              "REFRESH_CHOICE_AUTO_15_SEC", "Aktualisierung in Abst\u00e4nden von 15  Sekunden"
      },
      {
              "REFRESH_CHOICE_AUTO_30_SEC", "Aktualisierung in Abst\u00e4nden von 30 Sekunden"
      },
      {
              "REFRESH_CHOICE_AUTO_1_MIN", "Aktualisierung in Abst\u00e4nden von 1 Minute"
      },

      /**
       * Page Title
       */
      {
              "LOG_MESSAGES", "Logmeldungen"
      },
      {
              "LOGS", "Logs"
      },
      {
              "LOG_SAVED_SEARCHES", "Gespeicherte Suchvorg\u00e4nge protokollieren"
      },

      /**
       * Log Messages Table Cols
       */
      {
              "DSID", "Diagnosesession-ID"
      },
      {
              "MESSAGE_TYPE_SUMMARY", "Zusammenfassung, nach Meldungstyp"
      },
      {
              "SUMMARY_BY_MESSAGE_ID", "Zusammenfassung, nach Meldungs-ID"
      },

      /**
       * Log Messages Table Action
       */
      {
              "GROUP_BY_MESSAGE_TYPE", "Nach Meldungstyp gruppieren"
      },
      {
              "GROUP_BY_USER_ID_MESSAGE_TYPE", "Nach Benutzer gruppieren"
      },
      {
              "GROUP_BY_HOST_ID_MESSAGE_TYPE", "Nach Host gruppieren"
      },
      {
              "GROUP_BY_HOST_NWADDR_MESSAGE_TYPE", "Nach Host-IP-Adresse gruppieren"
      },
      {
              "GROUP_BY_MODULE_ID_MESSAGE_TYPE", "Nach Modul gruppieren"
      },
      {
              "GROUP_BY_EXEC_CONTEXT_UNIQUE_ID_EXEC_CONTEXT_SEQ_MESSAGE_TYPE", "Nach ECID, Beziehungs-ID gruppieren"
      },
      {
              "GROUP_BY_INCIDENT_ID_MESSAGE_TYPE", "Nach Vorfall-ID gruppieren"
      },
      {
              "GROUP_BY_THREAD_ID_MESSAGE_TYPE", "Nach Thread-ID gruppieren"
      },
      {
              "GROUP_BY_TARGET_MESSAGE_TYPE", "Nach Ziel gruppieren"
      },
      {
              "GROUP_BY_MESSAGE_ID", "Nach Meldungs-ID gruppieren"
      },
      /**
       * Log Messages Search Form
       */
      {
              "TARGET_EXPANDED", "Ziel (eingeblendet)"
      },
      {
              "MESSAGES", "Meldungen"
      },

      {
              "TARGET_SELECTOR_HEADER", "Ziele w\u00e4hlen"
      },
      {
              "TARGET_SELECTOR_EMPTY_TEXT_NO_TARGETS", "Keine Ziele mit Unterst\u00fctzung der Logfunktionalit\u00e4t wurden gefunden."
      },
      {
              "TARGET_SELECTOR_EMPTY_TEXT_NO_ADDITIONAL_TARGETS", "Keine zus\u00e4tzlichen Ziele mit Unterst\u00fctzung der Logfunktionalit\u00e4t wurden gefunden."
      },
      {
              "OPTIMIZE_OVER_COLL_STATS", "Optimierung \u00fcber erfassten Statistiken"
      },
      {
              "OPTIMIZE_SEARCH_OVER_COLL_STATS", "Suche \u00fcber erfassten Statistiken optimieren"
      },
      {
              "MAX_ROWS_DISPLAYED", "Max. angezeigte Zeilen"
      },
      {
              "MAX_ROWS_DISPLAYED_SHORT_DESC", "Die Anzahl von Zeilen, die im Suchergebnis angezeigt werden, wird mit dem Feld \"Max. angezeigte Zeilen\" bestimmt. Der obere Grenzwert betr\u00e4gt 1000."
      },
      {
              "SELECTED_TARGETS", "Ausgew\u00e4hlte Ziele ({0})"
      },
      {
              "PARENT_TARGETS", "Gehe zu Seite \"Logmeldungen\" f\u00fcr "
      },
      {
              "RELATED_MESSAGES_PARENT_TARGETS", "{0} anzeigen f\u00fcr "
      },
      {
              "BROADEN_TARGET_SCOPE", "Zielgeltungsbereich erweitern"
      },
      {
              "ADD_TARGETS", "Ziele hinzuf\u00fcgen"
      },
      {
              "DELETE_TARGETS", "Ziele entfernen"
      },
      {
              "TARGET_ONLINE_LOGS_SUPPORT", "G\u00fcltig f\u00fcr die Abfrage von Onlinelogs"
      },
      {
              "TARGET_ARCHIVE_LOGS_SUPPORT", "G\u00fcltig f\u00fcr die Abfrage von Archive-Logs"
      },

      {
              "DATE_RANGE", "Datumsbereich"
      },
      {
              "MOST_RECENT", "Letzte"
      },
      {
              "INVALID_VALUE_SPECIFIED", "{0} - Eingegebener Wert ({1})  ist ung\u00fcltig."
      },
      {
              "NO_FIELD_SELECTED", "Kein Feld wurde gew\u00e4hlt. W\u00e4hlen Sie ein oder mehrere Felder, bevor Sie auf die Schaltfl\u00e4che \"Hinzuf\u00fcgen\" klicken."
      },
      {
              "TIME_INTERVAL", "Zeitintervall"
      },
      {
              "MESSAGE_TYPES", "Meldungstypen"
      },
      {
              "ADD_FIELDS", "Felder hinzuf\u00fcgen"
      },
      {
              "DELETE_A_FIELD", "Dieses Feld entfernen"
      },
      {
              "NO_TARGETS_SELECTED", "Keine Ziele gew\u00e4hlt. F\u00fcgen Sie mindestens ein Ziel hinzu, um die verkn\u00fcpften Logs zu suchen."
      },
      {
              "NO_SEARCH_PERFORMED", "Keine Suche durchgef\u00fchrt."
      },
      {
              "TOTAL_ROWS", "Gesamte Zeilen"
      },
      {
              "OP_IS_IGNORE_CASE", "ist"
      },
      {
              "OP_IS_NOT_IGNORE_CASE", "ist nicht"
      },
      {
              "OP_CONTAINS_IGNORE_CASE", "enth\u00e4lt"
      },
      {
              "OP_DOES_NOT_CONTAIN_IGNORE_CASE", "enth\u00e4lt nicht"
      },
      {
              "OP_STARTS_WITH_IGNORE_CASE", "beginnt mit"
      },
      {
              "OP_DOES_NOT_START_WITH_IGNORE_CASE", "beginnt nicht mit"
      },
      {
              "OP_ENDS_WITH_IGNORE_CASE", "endet mit"
      },
      {
              "OP_DOES_NOT_END_WITH_IGNORE_CASE", "endet nicht mit"
      },
      {
              "OP_MATCHES_IGNORE_CASE", "stimmt \u00fcberein"
      },
      {
              "OP_DOES_NOT_MATCH_IGNORE_CASE", "stimmt nicht \u00fcberein"
      },
      {
              "OCCURRENCES", "Vorkommen"
      },

      /**
       * View Related Messages Form
       */
      {
              "RELATED_MESSAGES", "Zugeh\u00f6rige Meldungen"
      },
      {
              "VIEW_RELATED_MESSAGES", "Zugeh\u00f6rige Meldungen anzeigen"
      },
      {
              "VIEW", "Anzeigen"
      },
      {
              "BY_TIME", "nach Zeit"
      },
      {
              "BY_EC", "nach ECID (Execution Context ID)"
      },
      {
              "BY_EC_SHORT", "nach ECID"
      },
      {
              "VIEW_RELATED_MESSAGES_BY_EC", "Zugeh\u00f6rige Meldungen nach ECID (Execution Context ID) anzeigen"
      },
      {
              "WITHIN_EC_PERIOD", "innerhalb von Zeitraum des Ausf\u00fchrungskontexts"
      },
      {
              "DISABLED_WHEN_MULTIPLE_MESSAGES_SELECTED", "Dieses Men\u00fc ist deaktiviert, wenn mehr als eine Meldung gew\u00e4hlt ist"
      },

      /**
       * Export menu
       */
      {
              "EXPORT_TO_FILE", "Meldungen in Datei exportieren"
      },
      {
              "EXPORT_TO_FILE_TOOLTIP", "Entsprechende Meldungen im CSV- oder ODL-Format in die Datei exportieren"
      },
      {
              "EXPORT_AS_CSV", "Als Comma-Separated-Liste (.csv)"
      },
      {
              "EXPORT_AS_ODL", "Als Oracle Diagnostic Log-XML (.xml)"
      },
      {
              "EXPORT_AS_TEXT", "As Oracle Diagnostic Logtext (.txt)"
      },

      {
              "NOT_SEARCHED", "Nicht gesucht"
      },
      {
              "SEARCH_METALINK", "Metalink suchen"
      },
      {
              "IERROR_MESSAGE_SHORT_DESC", "Interne Fehler. In der Regel ist der Administrator zust\u00e4ndig."
      },
      {
              "ERROR_MESSAGE_SHORT_DESC", "Fehlermeldungen. In der Regel ist der Administrator zust\u00e4ndig."
      },
      {
              "WARNING_MESSAGE_SHORT_DESC", "Warnmeldungen. Erfordern m\u00f6glicherweise die Aufmerksamkeit des Administrators."
      },
      {
              "NOTIF_MESSAGE_SHORT_DESC", "Informationsmeldungen"
      },
      {
              "TRACE_MESSAGE_SHORT_DESC", "Debug- und Tracemeldungen"
      },
      {
              "UNKNOWN_MESSAGE_SHORT_DESC", "Nicht klassifizierte Meldungen"
      },

      {
              "EMPTY_TEXT", ""
      },
      {
              "TIP", "Geben Sie Schl\u00fcsselw\u00f6rter durch Komma getrennt ein. Beispiel: a, b, c. Wenn das Schl\u00fcsselwort selbst ein Komma enth\u00e4lt, stellen Sie dem Komma '\\' voran. Beispiel: a\\, b"
      },
      {
              "OPERATION", "Vorgang"
      },
      {
              "TIP_FOR_SEARCH_CRITERIA", "Geben Sie durch Komma getrennte Schl\u00fcsselw\u00f6rter ein."
      },

      /**
       * Select Search Fields Panel
       */
      {
              "SELECTED_FIELDS", "Ausgew\u00e4hlte Felder"
      },
      {
              "ALL_FIELDS", "Alle Felder"
      },
      {
              "KEYWORD", "Schl\u00fcsselwort"
      },
      {
              "SELECTED_FIELDS_SHORT_DESC", "Verwenden Sie \"Ausgew\u00e4hlte Felder durchsuchen\", um mehrere Felder zu durchsuchen"
      },
      {
              "ALL_FIELDS_SHORT_DESC", "Suche bei allen Feldern, die von ODL unterst\u00fctzt werden"
      },

      /**
       * View Log Files Form
       **/
      {
              "LOG_FILES", "Logdateien"
      },
      {
              "LOG_FILES_SHORT_DESC", "Liste mit Logdateien anzeigen"
      },
      {
              "TARGET_LOG_FILES", "Ziel-Logdateien"
      },
      {
              "TARGET_LOG_FILES_SHORT_DESC", "Liste der Ziel-Logdateien anzeigen"
      },
      {
              "VIEW_LOG_FILE", "Logdatei anzeigen"
      },
      {
              "LOG_MESSAGES_DISPLAYED", "Angezeigte Logmeldungen"
      },
      {
              "LOG_MESSAGES_DISPLAYED_LAST_50", "Letzte 50"
      },
      {
              "LOG_MESSAGES_DISPLAYED_LAST_100", "Letzte 100"
      },
      {
              "LOG_MESSAGES_DISPLAYED_LAST_500", "Letzte 500"
      },
      {
              "LOG_MESSAGES_DISPLAYED_LAST_1000", "Letzte 1000"
      },
      {
              "LOG_MESSAGES_DISPLAYED_LAST_2000", "Letzte 2000"
      },
      {
              "DOWNLOAD", "Herunterladen"
      },
      {
              "DIRECTORY", "Verzeichnis"
      },
      {
              "LOG_TYPE", "Logtyp"
      },
      {
              "LAST_MODIFIED", "Zuletzt ge\u00e4ndert"
      },
      {
              "SIZE_KB", "Gr\u00f6\u00dfe (KB)"
      },

      /*
        ***
        Java Messages
        ***
      */
      {
              "ERROR_GETTING_DATA_FROM_REPOS", "Fehler beim Abrufen von Daten aus dem Repository f\u00fcr Ziel {0}. Exception: {1}"
      },
      {
              "ERROR_GETTING_TARGET_DETAILS_REPOLESS", "Fehler beim Abrufen von Details f\u00fcr Ziel {0} in Repository-freiem Deployment-Modus. Exception: {1}"
      },
      {
              "FAILED_TO_CONNECT_TO_TARGET", "Verbindung mit Ziel {0} konnte nicht hergestellt werden."
      },

      {
              "START_DATE_IS_NULL", "Anfangsdatum ist leer."
      },
      {
              "END_DATE_IS_NULL", "Enddatum ist leer."
      },
      {
              "START_END_DATES_INVALID", "Anfangs- oder Enddatum ist kein g\u00fcltiges Datum."
      },
      {
              "START_TIME_LATER_THAN_END_TIME_ERROR", "Ung\u00fcltiges Zeitintervall angegeben. Anfangszeit ist sp\u00e4ter als Endzeit."
      },
      {
              "LOG_SEARCH_FAILED", "{0} f\u00fcr Ziel {1} konnte nicht abgerufen werden."
      },
      {
              "LOG_SEARCH_FAILED_REPO", "{0} f\u00fcr Ziel {1} konnte nicht abgerufen werden. Weitere Einzelheiten finden Sie in dem Supporthinweis 1467809.1. Damit k\u00f6nnen Sie die Log-Viewer-Probleme diagnostizieren."
      },
      {
              "FEWER_TARGETS_SUMMARIZED", "{0} f\u00fcr weniger als die ausgew\u00e4hlten Ziele abgerufen. Anzahl von ausgew\u00e4hlten Zielen {1} ist h\u00f6her als Grenzwert {2}."
      },
      {
              "FEWER_UNIQUE_MESSAGES_DISPLAYED", "Die ersten {0} eindeutigen Meldungen, die mit den Suchkriterien \u00fcbereingestimmt haben, wurden angezeigt. Die Anzahl von Zeilen, die im Suchergebnis angezeigt werden, wird mit dem Feld \"Max. angezeigte Zeilen\" kontrolliert. Erh\u00f6hen Sie den Wert, oder verfeinern Sie die Suchkriterien."
      },
      {
              "FEWER_MESSAGES_DISPLAYED", "Die ersten {0} Meldungen, die mit den Suchkriterien \u00fcbereingestimmt haben, wurden angezeigt. Die Anzahl von Zeilen, die im Suchergebnis angezeigt werden, wird mit dem Feld \"Max. angezeigte Zeilen\" kontrolliert. Erh\u00f6hen Sie den Wert, oder verfeinern Sie die Suchkriterien."
      },
      {
              "FEWER_TAIL_MESSAGES_DISPLAYED", "Die letzten {0} Meldungen, die mit den Suchkriterien \u00fcbereingestimmt haben, wurden angezeigt. Die Anzahl von Zeilen, die im Suchergebnis angezeigt werden, wird mit dem Feld \"Max. angezeigte Zeilen\" kontrolliert. Erh\u00f6hen Sie den Wert, oder verfeinern Sie die Suchkriterien."
      },
      {
              "FEWER_TARGETS_SUMMARIZED_2", "Die ersten {0} Zielmeldungstyp-Zusammenfassungen wurden angezeigt. Verfeinern Sie die Suchkriterien, um die gew\u00fcnschten Zusammenfassungen abzurufen."
      },
      {
              "FEWER_UNIQUE_MESSAGES_DISPLAYED_2", "Die ersten {0} mit den Suchkriterien \u00fcbereinstimmenden eindeutigen Meldungen wurden angezeigt. Grenzen Sie die Suche ein, um die gew\u00fcnschten Zusammenfassungen abzurufen."
      },
      {
              "FEWER_MESSAGES_DISPLAYED_2", "Die ersten {0} mit den Suchkriterien \u00fcbereinstimmenden Meldungen wurden angezeigt. Grenzen Sie die Suche ein, oder exportieren Sie Meldungen in eine Datei, um offline mit allen \u00fcbereinstimmenden Meldungen zu arbeiten."
      },
      {
              "FEWER_TAIL_MESSAGES_DISPLAYED_2", "Die letzten {0} mit den Suchkriterien \u00fcbereinstimmenden Meldungen wurden angezeigt. Grenzen Sie die Suche ein, oder exportieren Sie die Meldungen in eine Datei, um offline mit allen \u00fcbereinstimmenden Meldungen zu arbeiten."
      },
      {
              "FEWER_RELATED_MESSAGES_DISPLAYED", "Die ersten {0} zugeh\u00f6rigen Meldungen wurden angezeigt. Verringern Sie den Geltungsbereich, oder exportieren Sie Meldungen in eine Datei, damit mit allen \u00fcbereinstimmenden Meldungen offline gearbeitet werden kann."
      },
      {
              "FEWER_DRILLDOWN_MESSAGES_DISPLAYED", "Die ersten {0} \u00fcbereinstimmenden Meldungen wurden angezeigt. Verfeinern Sie die Suchkriterien, oder exportieren Sie Meldungen in eine Datei, damit mit allen \u00fcbereinstimmenden Meldungen offline gearbeitet werden kann."
      },

      {
              "FAILED_TO_GET_SUPPLEMENTAL_ATTRIBUTES", "Zus\u00e4tzliche Attribute f\u00fcr Ziel {0} konnten nicht abgerufen werden."
      },

      {
              "MISCONFIGURED_TARGET", "Loggingkonfiguration fehlt oder ist f\u00fcr folgendes Ziel ung\u00fcltig: {0}. {1}"
      },
      {
              "MISCONFIGURED_TARGETS", "Loggingkonfiguration fehlt oder ist f\u00fcr folgende Ziele ung\u00fcltig: {0}. {1}"
      },
      {
              "CHECK_TARGET_UP", "Stellen Sie au\u00dferdem sicher, dass dieses Ziel hochgefahren ist."
      },
      {
              "CHECK_TARGETS_UP", "Stellen Sie au\u00dferdem sicher, dass diese Ziele hochgefahren sind."
      },
      {
              "CHECK_TARGET_UP_REPO", "Stellen Sie au\u00dferdem sicher, dass dieses Ziel hochgefahren ist und keine Konnektivit\u00e4tsprobleme mit der entsprechenden WebLogic-Domain bestehen. Weitere Einzelheiten finden Sie in dem Supporthinweis 1467809.1. Damit k\u00f6nnen Sie die Log-Viewer-Probleme diagnostizieren."
      },
      {
              "CHECK_TARGETS_UP_REPO", "Stellen Sie au\u00dferdem sicher, dass diese Ziele hochgefahren sind und keine Konnektivit\u00e4tsprobleme mit den entsprechenden WebLogic-Domains bestehen. Weitere Einzelheiten finden Sie in dem Supporthinweis 1467809.1. Damit k\u00f6nnen Sie die Log-Viewer-Probleme diagnostizieren."
      },

      {
              "INVALID_TIME_PERIOD_SPECIFIED", "Ung\u00fcltiger Zeitraum angegeben. Standardwerte werden verwendet."
      },

      {
              "VIEW_THESE_MESSAGES", "Diese Meldungen anzeigen"
      },

      {
              "MESSAGE_TREND_FOR", "Meldungstrend f\u00fcr"
      },
      {
              "INVALID_VALUE_SPECIFIED_USING_DEFAULTS ", "Ung\u00fcltiger Wert angegeben. Standardwerte werden verwendet."
      },
      {
              "NO_MESSAGE_TYPES_SELECTED ", "Keine Meldungstypen angegeben. W\u00e4hlen Sie mindestens einen Meldungstyp."
      },
      {
              "NO_UP_VALID_TARGETS", "Es sind keine g\u00fcltigen Ziele zur Ausf\u00fchrung dieses Vorgangs vorhanden."
      },
      {
              "MESSAGES_BY_TYPE", "Nachrichten nach Nachrichtentyp"
      },
      {
              "MESSAGES_BY_COLUMN_TYPE", "Nachrichten nach Nachrichtentyp f\u00fcr {0}"
      },
      {
              "UNIQUE_MESSAGES", "Meldungen nach Meldungs-ID {0} f\u00fcr Ziel"
      },

      {
              "RELATED_MESSAGES_BY_TIME_INSTRUCTION", "Auf der Seite werden Logmeldungen innerhalb eines Geltungsbereichsintervalls relativ zu der ausgew\u00e4hlten Meldung angezeigt."
      },
      {
              "SCOPE", "Geltungsbereich"
      },
      {
              "SCOPE_1_SEC", "1 Sekunde"
      },
      {
              "SCOPE_3_SEC", "3 Sekunden"
      },
      {
              "SCOPE_5_SEC", "5 Sekunden"
      },
      {
              "SCOPE_10_SEC", "10 Sekunden"
      },
      {
              "SCOPE_15_SEC", "15 Sekunden"
      },
      {
              "SCOPE_30_SEC", "30 Sekunden"
      },
      {
              "SCOPE_1_MIN", "1 Minute"
      },
      {
              "SCOPE_5_MIN", "5 Minuten"
      },
      {
              "SCOPE_10_MIN", "10 Minuten"
      },
      {
              "SCOPE_30_MIN", "30 Minuten"
      },
      {
              "SCOPE_1_HOUR", "1 Stunde"
      },

      {
              "FAILED_TO_EXPORT_THE_FILE", "Das Ergebnis konnte nicht in einer Datei exportiert werden. {0}."
      },
      {
              "NO_LOG_FILES_FOUND", "Keine Logdateien verf\u00fcgbar."
      },
      {
              "FAILED_TO_GET_LOG_FILES", "Logdateien f\u00fcr Ziel {0} konnten nicht abgerufen werden."
      },
      {
              "FAILED_TO_OPEN_LOG_FILE_FOR_READ", "Logdatei {0} konnte f\u00fcr Lesezugriff nicht ge\u00f6ffnet werden."
      },
      {
              "FAILED_TO_READ_LOG_FILE_CONTENTS", "Inhalt der Logdatei {0} konnte nicht gelesen werden. "
      },
      {
              "FAILED_TO_DOWNLOAD_LOG_FILE", "Die Logdatei konnte nicht heruntergeladen werden. Ursache: {0}"
      },
      {
              "LOG_FILE_IS_EMPTY", "Logdatei ist leer."
      },
      {
              "FEWER_MESSAGES_DISPLAYED_LOG_FILE", "Logdatei enth\u00e4lt mehr Meldungen als angezeigt. Erh\u00f6hen Sie den Wert f\u00fcr  \"Angezeigte Logmeldungen\", oder klicken Sie auf den Dateinamen, um die ganze Datei herunterzuladen."
      },

      /*
       ***
       Log Message Alert Rules
       ***
      */
      /**
       * General
       */
      {
              "LOG_MESSAGE_ALERT_RULES", "\u00dcberwachungsregeln protokollieren"
      },
      {
              "LOG_MESSAGE_ALERT_RULE_EDIT", "Log\u00fcberwachungsregel bearbeiten"
      },
      {
              "LOG_MESSAGE_ALERT_RULE_VIEW", "Log\u00fcberwachungsregel anzeigen"
      },
      {
              "LOG_MESSAGE_ALERT_RULE_ADD", "Log\u00fcberwachungsregel erstellen"
      },
      {
              "LOG_MESSAGE_ALERT_RULE_DELETE", "Log\u00fcberwachungsregel l\u00f6schen"
      },
      {
              "LOG_MESSAGE_ALERT_RULES_INSTRUCTION", "Ein Ereignis wird f\u00fcr alle Meldungen ausgel\u00f6st, die den angegebenen Kriterien entsprechen. Geben Sie ausreichend restriktive Kriterien ein, um nur die Logmeldungen zu suchen, f\u00fcr die ein Ereignis ausgel\u00f6st werden soll."
      },
      {
              "SYSTEM_PROVIDED_RULE", "Vom System bereitgestellte Regel"
      },

      /**
       * Item Labels
       */
      {
              "RULE_NAME", "Name"
      },
      {
              "SEVERITY_TYPE", "Ereignisdringlichkeit"
      },
      {
              "ENABLED", "Aktiviert"
      },
      {
              "PARAMETERS", "Mustervergleichskriterien"
      },
      {
              "CORRECTIVE_ACTION", "Fehlerbehebende Ma\u00dfnahme"
      },

      /**
       * Dialog titles
       */
      {
              "EDIT_ALERT_RULE", "Log\u00fcberwachungsregel bearbeiten"
      },
      {
              "ADD_ALERT_RULE", "Log\u00fcberwachungsregel erstellen"
      },
      {
              "VIEW_ALERT_RULE", "Log\u00fcberwachungsregel anzeigen"
      },

      /**
       * Messages
       */
      {
              "LOG_ALERT_RULES_INIT_FAILED", "Initialisierung der Log\u00fcberwachungsregeln war nicht erfolgreich."
      },
      {
              "FAILED_TO_GET_ALERT_RULES", "Log\u00fcberwachungsregeln konnten nicht abgerufen werden."
      },
      {
              "FAILED_TO_UPDATE_ALERT_RULES", "Log\u00fcberwachungsregeln konnten nicht aktualisiert werden. {0}."
      },
      {
              "BOTH_WARNING_AND_CRITICAL_CORRECTIVE_ACTION_DEFINED", "F\u00fcr eine Alert-Regel k\u00f6nnen nicht fehlerbehebende Ma\u00dfnahmen f\u00fcr Warnungen und kritische Alerts gleichzeitig definiert werden. "
      },
      {
              "LOG_ALERT_RULE_SYSTEM", "(SYSTEM)"
      },
      {
              "MISSING_LAUNCHED_FROM_PARAM", "RUL-Parameter launchedFrom fehlt."
      },
      {
              "USER_RULES_FULL", "Es k\u00f6nnen nicht mehr Log\u00fcberwachungsregeln hinzugef\u00fcgt werden, als mit dem Grenzwert {0} angegeben."
      },
      {
              "NO_LOG_MESSAGE_ALERT_RULES_EXIST", "F\u00fcr dieses Ziel sind keine Log\u00fcberwachungsregeln vorhanden."
      },
      {
              "FAILED_TO_SAVE_LOG_MESSAGE_ALERT_RULES", "Log\u00fcberwachungsregeln konnten nicht gespeichert werden. {0}."
      },
      {
              "LOG_MESSAGE_ALERTS_METRIC_NOT_DEFINED", "LogMessageAlerts-Metrik ist f\u00fcr Ziel {0} ({1}) nicht vorhanden. M\u00f6gliche Fehler finden Sie in den Management Agent Logdateien."
      },
      {
              "AGENT_UNREACHABLE_MESSAGE", "Auf den Management Agent, der dieses Ziel \u00fcberwacht, kann nicht zugegriffen werden. Der Management Agent muss zug\u00e4nglich sein, um \u00c4nderungen an den Alert-Regeln f\u00fcr Logmeldungen zu speichern."
      },
      {
              "DELETED_ALERT_RULE_NOT_SAVED_YET", "Die Regel wurde aus der Tabelle gel\u00f6scht, jedoch nicht im Repository gespeichert."
      },
      {
              "ALERT_RULE_NOT_FOUND", "Log\u00fcberwachungsregel nicht gefunden."
      },

      /**
       * Field Labels
       */
      {
              "ALERT_RULE_NAME_SHORT_DESC", "Name der Log\u00fcberwachungsregel. Muss innerhalb eines Ziels eindeutig sein."
      },
      {
              "TEMPLATE_OVERRIDE", "Aus \u00dcberwachungsstandardvorg\u00e4ngen ausschlie\u00dfen"
      },
      {
              "CORRECTIVE_ACTION_NAME", "Name"
      },

      /**
       * Info Messages
       */
      {
              "EDIT_ALERT_RULE_PARAMS_INSTRUCTION", "Parameter k\u00f6nnen f\u00fcr Regeln nicht bearbeitet werden, die vom System bereitgestellt werden."
      },
      {
              "CORRECTIVE_ACTION_INSTRUCTION", "Nur eine fehlerbehebende Ma\u00dfnahme f\u00fcr diese Metrik zulassen, die jederzeit ausgef\u00fchrt werden kann"
      },
      {
              "TEMPLATE_OVERRIDE_INSTRUCTION", "Verhindern Sie mit \u00dcberwachungsstandards, dass diese Regel bearbeitet oder gel\u00f6scht wird. Au\u00dferdem schlie\u00dfen Sie diese Regel aus, wenn ein \u00dcberwachungsstandard mit diesem Ziel verglichen wird."
      },

      /**
       * Validation and Error Messages
       */
      {
              "RULE_NAME_EXISTS", "Log\u00fcberwachungsregel {0} ist bereits f\u00fcr dieses Ziel vorhanden. Geben Sie einen anderen Namen an."
      },

      {
              "EDIT_ALERT_RULE_BREADCRUMB", "{0}"
      },
      {
              "ADDED_ALERT_RULE_NOT_SAVED_YET", "Die Regel wurde zu der Tabelle hinzugef\u00fcgt, jedoch nicht im Repository gespeichert."
      },
      {
              "EDITED_ALERT_RULE_NOT_SAVED_YET", "Die Regel wurde ge\u00e4ndert, die \u00c4nderungen wurden jedoch nicht im Repository gespeichert."
      },
      {
              "CLICK_OK_BUTTON_TO_SAVE_CHANGES", "Klicken Sie auf OK, um die \u00c4nderungen zu speichern."
      },

      {
              "CLICK_CONTINUE_BUTTON", "Klicken Sie auf die Schaltfl\u00e4che \"Weiter\", um zu der Seite {0} zu gehen, auf der Sie die \u00c4nderungen speichern k\u00f6nnen."
      },
      {
              "NO_FIELDS_ADDED_TO_PATTERN_MATCHING_CRITERIA", "Entweder wurden keine Felder zu den Mustervergleichskriterien hinzugef\u00fcgt, oder es wurden keine Werte f\u00fcr hinzugef\u00fcgte Felder angegeben. Verwenden Sie die Schaltfl\u00e4che \"Felder hinzuf\u00fcgen\", um ein oder mehrere Felder hinzuzuf\u00fcgen und Werte f\u00fcr hinzugef\u00fcgte Felder anzugeben. Danach klicken Sie erneut auf die Schaltfl\u00e4che \"Weiter\", um fortzufahren."
      },

      {
              "VIEW_LOG_MSG_BY_ECID", "Logmeldungen anzeigen (nach ECID)"
      },

      {
              "VIEW_LOG_MESSAGES", "Logmeldungen anzeigen (Zeitpunkt des Auftretens des Ereignisses)"
      },
      {
              "VIEW_LOG_IERROR_MSG_SUMMARY", "Fehlermeldungszusammenfassung f\u00fcr Logvorfall anzeigen (Zeitpunkt des Auftretens des Ereignisses)"
      },
      {
              "VIEW_LOG_ERROR_MSG_SUMMARY", "Fehlermeldungszusammenfassung des Logs anzeigen (Zeitpunkt des Auftretens des Ereignisses)"
      },
      {
              "VIEW_LOG_WARNING_MSG_SUMMARY", "Warnmeldungszusammenfassung des Logs anzeigen (Zeitpunkt des Auftretens des Ereignisses)"
      },
      {
              "VIEW_LOG_NOTIFICATION_MSG_SUMMARY", "Benachrichtigungsmeldungszusammenfassung des Logs anzeigen (Zeitpunkt des Auftretens des Ereignisses)"
      },
      {
              "VIEW_LOG_TRACE_MSG_SUMMARY", "Tracemeldungszusammenfassung des Logs anzeigen (Zeitpunkt des Auftretens des Ereignisses)"
      },
      {
              "VIEW_LOG_UNKNOWN_MSG_SUMMARY", "Unbekannte Meldungszusammenfassung des Logs anzeigen (Zeitpunkt des Auftretens des Ereignisses)"
      },
      {
              "VIEW_LOG_MSGS", "Logmeldungen anzeigen"
      },

      {
              "SHOW_LOG_MSGS_CONF_MSG", "Dieses Fehlermeldungsdialogfeld wird geschlossen, wenn Sie von dieser Seite weg navigieren. Sie k\u00f6nnen die Fehlermeldung vorher speichern oder ausdrucken."
      },
      {
              "SHOW_LOG_MSGS_CONF_MSG_QUES_TEST", "M\u00f6chten Sie wirklich zu \"Logmeldungen anzeigen\" navigieren?"
      },
      {
              "SHOW_LOG_MSGS_CONF_MSG_PREFERENCE", "Dieses Popup-Feld nicht mehr anzeigen. (Beachten Sie, dass diese Voreinstellung nur f\u00fcr diese Session g\u00fcltig ist.)"
      },
      {
              "SEARCH_CRITERIA", "Suchkriterien"
      },
      {
              "SELECTED_TARGETS_LIST", "Liste der gew\u00e4hlten Ziele"
      },
      {
              "MESSAGE_COUNT", "Anzahl von exportierten Meldungen"
      },
      {
              "RELATED_MESSAGES_ANCHOR_MESSAGE", "Meldungen, deren zugeh\u00f6rige Meldungen exportiert wurden"
      },
      {
              "LOG_FILE", "Logdatei"
      },
      {
              "FILE_SEARCH_FAILED", "Es gibt keine Meldungen, die den Suchkriterien entsprechen. Ein m\u00f6glicher Grund daf\u00fcr ist die Rotation der zugrunde liegenden Logdatei."
      },

      {
              "MISSING_LAUNCH_CONTEXT", "Interner Fehler: Seite mit ung\u00fcltigen Parametern aufgerufen: {0}"
      },
      {
              "FEWER_FILE_MESSAGES_DISPLAYED", "Die ersten {0} mit den Suchkriterien \u00fcbereinstimmenden Meldungen wurden angezeigt. Grenzen Sie die Suche ein, oder laden Sie die Datei herunter, um offline damit zu arbeiten."
      },
      {
              "FEWER_FILE_TAIL_MESSAGES_DISPLAYED", "Die letzten {0} Meldungen wurden angezeigt. Grenzen Sie die Suche ein, oder laden Sie die Datei herunter, um offline damit zu arbeiten."
      },
      {
              "FEWER_LEGACY_FILE_MESSAGES_DISPLAYED", "Diese Logdatei kann nicht durchsucht werden, da sie kein bekanntes Format hat. Die letzten {0} Meldungen wurden angezeigt. Laden Sie die Datei herunter, um offline damit zu arbeiten."
      },
      {
              "SUMMARY_TABLE_LOGFILE_LIST", "Liste mit Logdateien"
      },
      {
              "SUMMARY_TABLE_LOGFILE_CONTENTS_ODL", "Inhalt von Logdatei"
      },
      {
              "SUMMARY_TABLE_LOGFILE_CONTENTS_NONODL", "Inhalt von Logdatei"
      },
      {
              "SUMMARY_TABLE_TARGETS", "Liste mit gew\u00e4hlten Zielen"
      },
      {
              "SUMMARY_TABLE_ALERT_RULES", "Liste mit Log\u00fcberwachungsregeln"
      },
      {
              "SUMMARY_TABLE_MESSAGE_TYPE_SUMMARY_RESULT", "Zusammenfassung \u00fcbereinstimmender Meldungen, nach Meldungstyp"
      },
      {
              "SUMMARY_TABLE_UNIQUE_MESSAGE_SUMMARY_RESULT", "Zusammenfassung \u00fcbereinstimmender Meldungen, nach Meldungs-ID"
      },
      {
              "SUMMARY_TABLE_MESSAGE_RESULT", "\u00dcbereinstimmende Meldungen"
      },
      {
              "SHORTDESC_NEW_MESSAGE_ICON", "Neue Meldung"
      },
      {
              "SHORTDESC_INCIDENT_ERROR_TREND_ICON", "Vorfallfehlertrend"
      },
      {
              "SHORTDESC_INCIDENT_ERROR_COUNT_CHANGED_ICON", "Anzahl von Vorfallfehlern ge\u00e4ndert"
      },
      {
              "SHORTDESC_ERROR_TREND_ICON", "Fehlertrend"
      },
      {
              "SHORTDESC_ERROR_COUNT_CHANGED_ICON", "Anzahl von Fehlern ge\u00e4ndert"
      },
      {
              "SHORTDESC_WARNING_TREND_ICON", "Warnungstrend"
      },
      {
              "SHORTDESC_WARNING_COUNT_CHANGED_ICON", "Anzahl von Warnungen ge\u00e4ndert"
      },
      {
              "SHORTDESC_NOTIFICATION_TREND_ICON", "Benachrichtigungstrend"
      },
      {
              "SHORTDESC_NOTIFICATION_COUNT_CHANGED_ICON", "Anzahl von Benachrichtigungen ge\u00e4ndert"
      },
      {
              "SHORTDESC_TRACE_TREND_ICON", "Trace-Trend"
      },
      {
              "SHORTDESC_TRACE_COUNT_CHANGED_ICON", "Trace-Anzahl ge\u00e4ndert"
      },
      {
              "SHORTDESC_UNKNOWN_TREND_ICON", "Unbekannter Trend"
      },
      {
              "SHORTDESC_UNKNOWN_COUNT_CHANGED_ICON", "Anzahl unbekannter Trends ge\u00e4ndert"
      },
      {
              "SHORTDESC_UNIQUE_MESSAGE_COUNT_CHANGED_ICON", "Anzahl von Meldungen mit dieser Meldungs-ID wurde ge\u00e4ndert"
      },
      {
              "SHORTDESC_METALINK", "Metalink"
      },
      {
              "PAGE_REFRESH", "Seite aktualisieren"
      },
      {
            "MOST_RECENT_CHOICES", "Zuletzt gew\u00e4hlt"
      },
      {
              "START_TIME_HOUR", "Startzeit in Stunden"
      },
      {
              "START_TIME_MINUTE", "Startzeit in Minuten"
      },
      {
              "START_TIME_AM", "Startzeit im Format AM"
      },
      {
              "START_TIME_PM", "Startzeit im Format PM"
      },
      {
              "END_TIME_HOUR", "Endzeit in Stunden"
      },
      {
              "END_TIME_MINUTE", "Endzeit in Minuten"
      },
      {
              "END_TIME_AM", "Endzeit im Format AM"
      },
      {
              "END_TIME_PM", "Endzeit im Format PM"
      },
      {
              "LOG_CONFIG_INVALID", "Loggingkonfiguration fehlt oder ist ung\u00fcltig. M\u00f6gliche Gr\u00fcnde: 1. Zielversion wird nicht unterst\u00fctzt."
      },
      {
              "LOG_SUPPORT_NOTE", "Weitere Einzelheiten finden Sie in dem Supporthinweis 1467809.1. Damit k\u00f6nnen Sie die Log-Viewer-Probleme diagnostizieren."
      },
      {
              "LIST_IMPACTED_TARGETS", "Liste der betroffenen Ziele:"
      },

  };

  /**
   * Returns the contents
   * 
   * @return the key/value pairs of this bundle
   */
  public Object[][] getContents()
  {
    // Hands back the same static table on every call rather than a new array. ListResourceBundle
    // consults it once per bundle instance to fill its lookup map, so the set of keys a bundle
    // serves is fixed after that first lookup.
    return contents;
  }
}
