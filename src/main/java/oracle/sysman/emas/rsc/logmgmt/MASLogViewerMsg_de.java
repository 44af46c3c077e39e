/*
 * Supplies the German texts of a log viewer as a fixed table of key and value pairs. The table
 * covers page headers and help text for configuring log and log archive locations, button and
 * column labels, validation and error messages, progress texts for an archive configuration job,
 * and messages for a log query script. The class does no work of its own. Because of the _de
 * suffix on its name, the standard ResourceBundle machinery loads it when a German locale is
 * requested and reads the table through getContents. Lookups by key then return the German string,
 * and keys absent here go to the parent bundle, if one exists.
 */
package oracle.sysman.emas.rsc.logmgmt;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member it must supply is getContents. The superclass
 * calls that method on the first lookup and copies the pairs into a map, which then serves every
 * later getString or getObject call. Each key must be a String, and a key listed twice ends up as
 * a single map entry. Keys are matched character for character against the names callers pass, so
 * a key such as JOB_EMTPY_UPDATE_TARGETS_MSG or SCRIPT_START_EMD_TIMES_INVALID has to be used
 * exactly as spelled here.
 */
public class MASLogViewerMsg_de extends ListResourceBundle {

    static final Object[][] contents =
        {
            // Add log viewer specific localized strings here.
            { "CONFIGURE_LOG_LOCATIONS_HDR", "Logverzeichniseinstellungen konfigurieren" },
            { "CONFIGURE_LOG_LOCATIONS_HDR_MSG",
              "Auf dieser Seite k\u00f6nnen Sie die Logverzeichnisse konfigurieren. " +
              "Diese Konfigurationseinstellungen werden beim Abrufen der Logmeldungen verwendet" },
            { "ONLINE_LOG_CONFIG_HDR", "Logverzeichnisse konfigurieren" },
            { "ONLINE_LOG_CONFIG_HDR_MSG",
              "In dieser Tabelle geben Sie den Hostnamen, die Zugangsdaten und die Verzeichnisse der Logdateien f\u00fcr die einzelnen " +
              "Ziele an. Anhand dieser Zugangsdaten und Speicherorte von Logarchivdateien werden die Archivlogmeldungen des gew\u00e4hlten " +
              "Ziels abgerufen. W\u00e4hlen Sie ein beliebiges Ziel, und klicken Sie auf die Schaltfl\u00e4che \"Hostzugangsdaten zuweisen\", um den " +
              "Hostnamen und die Zugangsdaten anzugeben. Nachdem Sie den Hostnamen und die Zugangsdaten angegeben haben, klicken Sie auf die " +
              "Schaltfl\u00e4che \"Logverzeichnis zuweisen\", um die Logdateiverzeichnisse anzugeben." },
            { "DOMAIN_ONLINE_LOG_CONFIG_HDR_MSG",
              "In dieser Tabelle geben Sie die Zugangsdaten f\u00fcr die Hosts in dieser WebLogic-Domain an. Diese Zugangsdaten werden dazu verwendet, eine Verbindung zum Host herzustellen und die Logmeldungen abzurufen, wenn die WebLogic-Domainziele heruntergefahren sind. W\u00e4hlen Sie Hosts, und klicken Sie auf die Schaltfl\u00e4che \"Hostzugangsdaten zuweisen\", um die Zugangsdaten anzugeben. Beachten Sie, dass Sie die Zugangsdaten nur f\u00fcr die Hosts konfigurieren k\u00f6nnen, die von einem Agent mit der Version 12.1.0.5 oder h\u00f6her \u00fcberwacht werden." },
            { "DOMAIN_ONLINE_LOG_CONFIG_NONJRF_HDR_MSG",
              "In dieser Tabelle geben Sie die Zugangsdaten f\u00fcr die Hosts in dieser WebLogic-Domain an. Diese Zugangsdaten werden dazu verwendet, eine Verbindung zum Host herzustellen und die Logmeldungen f\u00fcr die Nicht-JRF-WebLogic-Domainziele abzurufen. W\u00e4hlen Sie Hosts, und klicken Sie auf die Schaltfl\u00e4che \"Hostzugangsdaten zuweisen\", um die Zugangsdaten anzugeben. Beachten Sie, dass Sie die Zugangsdaten nur f\u00fcr die Hosts konfigurieren k\u00f6nnen, die von einem Agent mit der Version 12.1.0.5 oder h\u00f6her \u00fcberwacht werden." },
            { "FUSION_INSTANCE_ONLINE_LOG_CONFIG_HDR_MSG", 
              "In dieser Tabelle geben Sie die Zugangsdaten f\u00fcr die Hosts in dieser Fusion-Instanz an. Diese Zugangsdaten werden dazu verwendet, eine Verbindung zum Host herzustellen und die Logmeldungen abzurufen, wenn die Fusion-Instanzziele heruntergefahren sind. W\u00e4hlen Sie Hosts, und klicken Sie auf die Schaltfl\u00e4che \"Hostzugangsdaten zuweisen\", um die Zugangsdaten anzugeben. Beachten Sie, dass Sie die Zugangsdaten nur f\u00fcr die Hosts konfigurieren k\u00f6nnen, die von einem Agent mit der Version 12.1.0.5 oder h\u00f6her \u00fcberwacht werden." },
            { "ARCHIVE_LOG_CONFIG_HDR", "Logarchivverzeichnisse konfigurieren" },
            { "ARCHIVE_LOG_CONFIG_HDR_MSG",
              "In dieser Tabelle geben Sie den Hostnamen, die Zugangsdaten und die Verzeichnisse der Logarchivdateien f\u00fcr die einzelnen " +
              "Ziele an. Anhand dieser Zugangsdaten und Speicherorte von Logarchivdateien werden die Archivlogmeldungen des " +
              "gew\u00e4hlten Ziels abgerufen. W\u00e4hlen Sie ein beliebiges Ziel, und klicken Sie auf die Schaltfl\u00e4che \"Hostzugangsdaten " +
              "zuweisen\", um den Hostnamen und die Zugangsdaten anzugeben. Nachdem Sie den Hostnamen und die Zugangsdaten angegeben " +
              "haben, klicken Sie auf die Schaltfl\u00e4che \"Logarchivverzeichnis zuweisen\", um die Logarchiv-Dateiverzeichnisse anzugeben. " +
              "Klicken Sie anschlie\u00dfend auf die Schaltfl\u00e4che \"Logarchivverzeichnisse extrahieren\", um die Logarchiv-Dateiverzeichnisse " +
              "f\u00fcr die untergeordneten Elemente des gew\u00e4hlten Ziels zu extrahieren." },
            { "ASSIGN_HOST_CREDS", "Hostzugangsdaten zuweisen" },
            { "ASSIGN_ARC_LOCATION", "Logarchivverzeichnis zuweisen" },
            { "ASSIGN_ONLINE_LOCATION", "Logverzeichnis zuweisen" },
            { "DERIVE_ARC_LOCATION", "Logarchivverzeichnisse extrahieren" },
            { "TOTAL_ROWS", "Gesamte Zeilen" },
            { "NO_TARGETS_FOUND", "Keine Ziele gefunden" },
            { "TARGET_NAME", "Zielname" },
            { "TARGET_TYPE", "Zieltyp" },
            { "HOST_NAME", "Host" },
            { "HOST_NAME_REQ_MSG", "Es muss ein g\u00fcltiger Host angegeben werden" },
            { "HOST_NAME_EMPTY_MSG", "Geben Sie einen g\u00fcltigen Hostnamen f\u00fcr das Feld \"Host\" ein." },
            { "HOST_NAME_INVALID_MSG", "Host \"{0}\" ist nicht vorhanden. Geben Sie einen g\u00fcltigen Hostnamen ein" },
            { "IMPACTED_TARGETS", "Betroffene {0}e" },
            { "USER_NAME", "Benutzername" },
            { "PASSWORD", "Kennwort" },
            { "ARCHIVE_LOCATION", "Logarchivverzeichnis" },
            { "ONLINE_LOCATION", "Logspeicherort" },
            { "ASSIGN_HOST_CREDS_DIALOG_MSG", "In diesem Dialogfeld k\u00f6nnen Sie die Zugangsdaten f\u00fcr mehrere Ziele angeben" },
            { "ASSIGN_HOST_AND_CREDS_DIALOG_MSG", "In diesem Dialogfeld k\u00f6nnen Sie den Host und die Zugangsdaten f\u00fcr mehrere Ziele angeben" },
            { "SELECT_HOST_CREDS_SEGMENT_TITLE", "Hostzugangsdaten" },
            { "SELECT_HOST_CREDS_SEGMENT_INST_MSG",
              "Diese Zugangsdaten werden dazu verwendet, eine Verbindung zum Host herzustellen und die Logverzeichnisse abzurufen. " +
              "Stellen Sie sicher, dass diese Zugangsdaten \u00fcber Lesezugriff f\u00fcr jede Datei im oben genannten Host verf\u00fcgen." },
            { "APPLY_HOST_CREDS_CHILD_CHECKBOX", "Zugangsdaten oben auf untergeordnete Ziele anwenden" },
            { "ARCHIVE_LOG_CONFIG_SAVE_FAILED", "Die Details der Konfiguration des Logarchivverzeichnisses konnten nicht gespeichert werden. {0}" },
            { "ONLINE_LOG_CONFIG_SAVE_FAILED", "Die Konfigurationsdetails zum Logverzeichnis konnten nicht gespeichert werden. {0}" },
            { "DOMAIN_ONLINE_LOG_CONFIG_SAVE_FAILED", "Die Konfigurationsdetails f\u00fcr die Hostzugangsdaten konnten nicht gespeichert werden. {0}" },
            { "CONFIGURE_LOG_LOCATIONS_SAVE_SUCCESS", "Die \u00c4nderungen an der Konfiguration der Logverzeichniseinstellungen wurden erfolgreich gespeichert" },
            { "DERIVE_ARC_LOCATIONS_INFO_MSG",
              "Die Logarchivverzeichnisse f\u00fcr die untergeordneten Ziele wurden extrahiert. " +
              "Stellen Sie sicher, dass diese neuen extrahierten Archivverzeichnisse vorhanden sind." },
            { "TARGET_URL_PARAMS_EMPTY", "Zielspezifische Parameter wurden nicht angegeben" },
            { "HOST_LOGIN_ERROR", "Anmeldung bei Host {0} als Benutzer {1} nicht erfolgreich: {2}" },
            { "HOST_PRIV_LOAD_ERROR", "Die Hostzugangsdaten f\u00fcr die Ziele {0} konnten nicht abgerufen werden. Benutzer hat nicht die erforderlichen Berechtigungen f\u00fcr den Zugriff auf " +
              "die Hostzugangsdaten" },

            /*Task type localized strings*/
            { "JOB_TYPE_LABEL", "Logarchivverzeichnisse konfigurieren" },
            { "JOB_COMMAND_STEP", "Befehlsschritt" },
            { "JOB_TARGET_NAME", "Zielname" },
            { "JOB_TARGET_TYPE", "Zieltyp" },
            { "JOB_ARCHIVE_HOST", "Name des Archivhostziels" },
            { "JOB_ARCHIVE_HOST_TIP", "Name des Archivhostziels muss angegeben werden" },
            { "JOB_ARCHIVE_HOST_CREDS", "Benannte Zugangsdaten des Archivhostziels" },
            { "JOB_ARCHIVE_HOST_CREDS_TIP", "Benannte Zugangsdaten des Archivhostziels m\u00fcssen angegeben werden" },
            { "JOB_ARCHIVE_LOCATION", "Pfad zu Logarchivverzeichnis (absoluter Pfad)" },
            { "JOB_ARCHIVE_LOCATION_TIP", "Pfad zu Logarchivverzeichnis muss angegeben werden" },
            { "JOB_NO_UPDATE", "Aktualisieren Sie keine bereits konfigurierten Ziele" },
            { "JOB_NO_UPDATE_TIP", "Akzeptierte Werte sind True oder False. Standardwert ist False." },
            { "JOB_NAMED_CREDS_OWNER", "Eigent\u00fcmer der benannten Zugangsdaten" },
            { "JOB_NAMED_CREDS_OWNER_TIP", "Eigent\u00fcmer der benannten Zugangsdaten ist optional. Standardwert: aktueller Benutzer" },
            { "JOB_DB_CONNECTION_ERROR", "Datenbankverbindung konnte nicht hergestellt werden. {0}" },
            { "JOB_INPUT_PARAM_NULL", "Eingabeparameter \"{0}\" ist leer" },
            { "JOB_TARGET_NOT_EXIST_ERROR", "Ziel \"{0}({1})\" ist nicht vorhanden" },
            { "JOB_TARGET_CHECK_SQL_ERROR", "Pr\u00fcfung auf Vorhandensein des Ziels f\u00fcr \"{0}({1})\" nicht erfolgreich. {2}" },
            { "JOB_TARGET_CONFIG_PRIV_ERROR", "Zur Ausf\u00fchrung dieses Vorgangs ben\u00f6tigt der Benutzer die Berechtigung " +
              "\"Operatorziel\" auf \"{0}({1})\"" },
            { "JOB_VALID_HOSTS_SQL_ERROR", "Die Liste der g\u00fcltigen Archivhostziele konnte nicht abgerufen werden. {0}" },
            { "JOB_INVALID_ARCHIVE_HOST",
              "Archivhostziel \"{0}\" ist kein g\u00fcltiges Hostziel. Pr\u00fcfen Sie au\u00dferdem, ob auf dem Agent, der diesen Host " +
              "\u00fcberwacht, das Fusion Middleware 12.1.0.4 Plug-in installiert ist" },
            { "JOB_ARCHIVE_HOST_CREDS_CHECK_ERROR", "Benannte Zugangsdaten \"{0}\" des Archivhostziels sind nicht vorhanden. Pr\u00fcfen Sie au\u00dferdem, " +
              "ob Sie ausreichende Berechtigungen f\u00fcr den Zugriff haben." },
            { "JOB_HOST_LOGIN_FAILED", "Anmeldung bei Host {0} als Benutzer {1} nicht erfolgreich: {2}" },
            { "JOB_ARCHIVE_HOST_CREDS_INVALID", "Benannte Zugangsdaten des Archivhostziels \"{0}\" sind ung\u00fcltig. {1}" },
            { "JOB_TARGET_HIERARCHY_SQL_ERROR", "Die Zielhierarchie f\u00fcr das Ziel \"{0}({1})\" konnte nicht abgerufen werden. {2}" },
            { "JOB_UPDATE_FAILED_TARGETS_MSG", "Die \u00c4nderungen der Archivkonfiguration f\u00fcr Ziel \"{0}({1})\" konnten nicht aktualisiert werden. {2}" },
            { "JOB_NONUPDATED_TARGETS_MSG", "{0} Ziele werden nicht aktualisiert, weil sie bereits konfiguriert sind" },
            { "JOB_UPDATED_TARGETS_NSG", "{0} Ziele wurden erfolgreich mit \u00c4nderungen der Archivkonfiguration aktualisiert" },
            { "JOB_EMTPY_UPDATE_TARGETS_MSG", "Keine Ziele f\u00fcr Update verf\u00fcgbar" },
            { "JOB_PARAM_VALIDATION", "Die Eingabeparameter werden validiert" },
            { "JOB_RETRIEVING_HIERARCHY", "Die Zielhierarchie f\u00fcr {0}({1}) wird abgerufen" },
            { "JOB_PROCESSING_TARGETS", "Durch die Ziele wird iteriert und die Archiveigenschaften werden aktualisiert" },
            { "JOB_DB_UPDATION", "Die \u00c4nderungen der Archivkonfiguration werden in der DB aktualisiert" },

            /* Log Viewer Script specific Strings */
            { "SCRIPT_USAGE_ERROR", "Verwendung: {0}" },
            { "SCRIPT_ARGUMENT_NOVALUE", "Kein Wert f\u00fcr Argument \"{0}\" angegeben" },
            { "SCRIPT_ARGUMENT_VALUE_INVALID", "Wert \"{0}\" ist f\u00fcr Argument \"{1}\" ung\u00fcltig" },
            { "SCRIPT_TARGET_DIR_INVALID", "Ung\u00fcltige Zielverzeichniskombination \"{0}\" angegeben" }, 
            { "SCRIPT_TARGET_OBJECT_INVALID", "Ung\u00fcltiger Zielobjektname \"{0}\" angegeben" },
            { "SCRIPT_GROUPBY_INVALID", "Ung\u00fcltiger GroupBy-Name [{0}] angegeben" },
            { "SCRIPT_START_TIME_INVALID", "Ung\u00fcltige Startzeit \"{0}\" angegeben" },
            { "SCRIPT_END_TIME_INVALID", "Ung\u00fcltige Endzeit \"{0}\" angegeben" },
            { "SCRIPT_START_EMD_TIMES_INVALID", "Ung\u00fcltige Startzeit \"{0}\" und Endzeit \"{1}\" angegeben. Endzeit liegt vor Startzeit" },
            { "SCRIPT_MESSAGE_TYPE_INVALID", "Ung\u00fcltiger Nachrichtentyp \"{0}\" angegeben" }, 
            { "SCRIPT_SEARCH_KEYWORD_INVALID", "Ung\u00fcltiges Suchschl\u00fcsselwort \"{0}\" angegeben" }, 
            { "SCRIPT_SEARCH_ELEMENT_INVALID", "Ung\u00fcltiges Suchelement \"{0}\" angegeben" }, 
            { "SCRIPT_SUPP_SEARCH_ELEMENT_INVALID", "Ung\u00fcltiges zus\u00e4tzliches Suchelement \"{0}\" angegeben" }, 
            { "SCRIPT_MATCH_ALL_INVALID", "Ung\u00fcltiger Wert f\u00fcr das Match-all-Kennzeichen \"{0}\" angegeben" },
            { "SCRIPT_TARGET_DIR_LIST_EMPTY", "Eingabeverzeichnisliste ist leer" }, 
            { "SCRIPT_TARGET_DIR_LIST_INVALID", "Ung\u00fcltige Verzeichnisse {0} angegeben" }, 
            { "SCRIPT_TARGET_FIND_LOGS_FAILED", "Eingabelogdateiliste konnte nicht abgerufen werden. {0}" },
            { "SCRIPT_LOGREP_CREATION_FAILED", "Das Log-Repository mit Verzeichnisliste {0} konnte nicht erstellt werden. {1}" },
            { "SCRIPT_LOGREPQUERY_CREATION_FAILED", "Die Log-Repository-Abfrage konnte nicht erstellt werden. {0}" },
            { "SCRIPT_LOGREPQUERY_SC_FAILED", "Die Suchkriterien f\u00fcr Log-Repository-Abfrage konnten nicht festgelegt werden: {0}" },
            { "SCRIPT_GROUPBY_FAILED", "GroupBy-Vorgang nicht erfolgreich. {0}" },
            { "SCRIPT_QUERYLOGS_FAILED", "Abfrage der Logs nicht erfolgreich. {0}"  },
            { "SCRIPT_QUERYLOGS_PARSE_FAILED", "Die abgefragten Logs konnten nicht geparst werden. {0}"  },

            { "GET_CREDS_FAILED", "Zugangsdaten konnten nicht abgerufen werden. {0}" },
            { "GET_CRED_REF_FAILED", "Zugangsdatenreferenz konnte nicht von GUID abgerufen werden. {0}" },

            { "SERVER_NAME_INVALID", 
              "Wert der Eigenschaft \"Servernamen\" ist ung\u00fcltig. Stellen Sie sicher, dass der Wert nicht leer " +
              "ist und den g\u00fcltigen Namen des verkn\u00fcpften Servers enth\u00e4lt." },
            { "MBEAN_CONNECTION_FAILED",
              "Die MBean-Verbindung konnte nicht hergestellt werden. M\u00f6gliche Gr\u00fcnde: 1. Der Admin-Server befindet sich hinter" +
              "\nder Firewall, und die MBean-Serververbindung kann nicht hergestellt werden, da die Ports nicht ge\u00f6ffnet sind." +
              "\n2. Die externe Listening-Adresse ist nicht konfiguriert. 3. Die JMX-Service-URL enth\u00e4lt einen logischen Hostnamen," +
              "\nder vom OMS-Host nicht aufgel\u00f6st werden kann. 4. Es besteht keine JMX-Verbindung zwischen OMS und Admin-Server" +
              "\nder WLS-Domain. 5. Der Admin-Server ist heruntergefahren. 6. Die \u00dcberwachungszugangsdaten sind ung\u00fcltig." },

            { "LOG_CONFIG_INVALID",
              "Loggingkonfiguration fehlt oder ist ung\u00fcltig. M\u00f6gliche Gr\u00fcnde: "+
              "1. Zielversion wird nicht unterst\u00fctzt."},
            { "TARGET_DOWN_FAILED",
              "Zielvalidierung nicht erfolgreich. Stellen Sie sicher, dass das Ziel hochgefahren ist." },
            { "SECURE_TARGET_NO_JRF_ENABLED",
              "JRF ist auf sicherem Ziel nicht aktiviert."},
            { "SECURE_TARGET_NO_JMX_URL",
              "Sicheres Ziel verf\u00fcgt \u00fcber keine URL-Eigenschaft des JMX-Service."},
            { "SECURE_TARGET_NO_MON_CREDS",
              "Sicheres Ziel verf\u00fcgt nicht \u00fcber die \u00dcberwachungszugangsdaten."},
            { "PREFERRED_CRED_NOT_SET",
              "Keine bevorzugten Hostzugangsdaten f\u00fcr Agent-Host oder Ziel {0} festgelegt." },

            // Domain Log View Credentials Configuration Messages  
            { "JRFTGT_NO_HOST_SET", "Zugangsdaten f\u00fcr die WebLogic-Domainziele sind nicht festgelegt. {0}" },
            { "JRFTGT_INVALID_CREDS", "Die Zugangsdaten sind nicht konfiguriert, oder Sie haben keine Berechtigungen zum " +
                "Zugriff auf die Hostzugangsdaten f\u00fcr die WebLogic-Domainziele. {0}" },
            { "NONJRF_NO_HOST_SET", "Zugangsdaten f\u00fcr die Nicht-JRF-Ziele sind nicht festgelegt. {0}" },
            { "NONJRF_INVALID_CREDS", "Die Zugangsdaten sind nicht konfiguriert, oder Sie haben keine Berechtigungen zum " +
                "Zugriff auf die Hostzugangsdaten f\u00fcr die Nicht-JRF-Domainziele. {0}" },
            { "DOWNTGT_NO_HOST_SET", "Zugangsdaten f\u00fcr die heruntergefahrenen WebLogic Server-Ziele sind nicht festgelegt. {0}" },
            { "DOWNTGT_INVALID_CREDS", "Die Zugangsdaten sind nicht konfiguriert, oder Sie haben keine Berechtigungen zum " +
                "Zugriff auf die Hostzugangsdaten f\u00fcr die heruntergefahrenen WebLogic Server-Ziele. {0}" },
            { "ADMINDOWNTGT_NO_HOST_SET", "Zugangsdaten f\u00fcr die WebLogic-Domainziele mit heruntergefahrenem "
                + "AdminServer sind nicht festgelegt. {0}" },
            { "ADMINDOWNTGT_INVALID_CREDS", "Die Zugangsdaten sind nicht konfiguriert, oder Sie haben keine Berechtigungen zum " +
                "Zugriff auf die Hostzugangsdaten f\u00fcr die WebLogic-Domainziele mit heruntergefahrenem AdminServer. {0}" },

            { "NAV_CONF_LOG_SETTINGS_PAGE", "Konfigurieren Sie die Zugangsdaten im entsprechenden "
                + "WebLogic-Domain-Men\u00fc unter \"Logs -> Logverzeichniseinstellungen konfigurieren\"." },
            { "NAV_CONF_ARCHIVE_LOG_SETTINGS_PAGE", "Wenden Sie sich an den Administrator, um "
                + "zur Seite \"Logverzeichniseinstellungen konfigurieren\" f\u00fcr das entsprechende "
                + "WebLogic-Domainziel zu navigieren und die Logarchivverzeichnisse zu konfigurieren." },
            { "UNABLE_TO_VALIDATE_TARGETS", "Der Provider f\u00fcr die Ziele konnte nicht identifiziert werden" },
            { "ARCHIVE_NO_CONFIG", "Archivlog-Verzeichniseinstellungen sind nicht konfiguriert. {0}" },
            { "ARCHIVE_INVALID_CREDS", "Entweder sind die Hostzugangsdaten nicht konfiguriert, oder Sie haben keine " +
                "Berechtigungen zum Zugriff auf die Hostzugangsdaten f\u00fcr die Archivlogverzeichnisse. {0}"},
            { "ARCHIVE_INVALID_HOST", "Der gew\u00e4hlte Host {0} wird entweder nicht von einem Agent \u00fcberwacht, oder " +
                "die Agent-Version ist niedriger als 12.1.0.5."},
            { "INVALID_PARTITION_APP_TARGET", "Ung\u00fcltige Partitionsziele. Der Anwendungsname fehlt in der Liste der Zieleigenschaften"},
            { "INVALID_PARTITION_TARGET", "Ung\u00fcltige Partitionsziele. Der Partitionsname fehlt in der Liste der Zieleigenschaften"},            
            { "INVALID_PARTITION_SERVERS", "Ung\u00fcltige Partitionsziele. Alle WebLogic-J2EE-Server in dieser Partition sind heruntergefahren oder nicht JRF-f\u00e4hig"},            
        };

    /**
     * ListResourceBundle calls this method, not the code that uses the bundle. The result is read
     * once to build the lookup map, so later changes to the returned table do not reach lookups
     * already served from that map.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the one static table rather than a copy, so every instance reads the same
        // rows. In a worked lookup, getString with HOST_LOGIN_ERROR returns the pattern;
        // formatting it with hostA, user1 and timeout gives Anmeldung bei Host hostA als Benutzer
        // user1 nicht erfolgreich: timeout.
        return contents;
    }
}
