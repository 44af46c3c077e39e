/*
 * Supplies the German texts for the messages, labels and usage errors of the WebLogic domain
 * discovery command, keyed by fixed identifiers that callers look up through Java's ResourceBundle
 * mechanism. The class holds a single two-column table and hands it to ListResourceBundle, which
 * turns it into a key-to-text map on first lookup. Texts with numbered slots such as {0} or {1}
 * take arguments by position, so the same key must receive arguments in the same order in every
 * locale's table.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale is German, because the
 * class name ends in the _de suffix. Keys that are not found here are resolved through the parent
 * bundle chain that getBundle builds, if there is one. The class needs a public no-argument
 * constructor, here the default one, so that getBundle can create it by reflection.
 */
public class DiscoveryOMSSideMsg_de extends ListResourceBundle {

    static final Object[][] contents =
    {
        { "DISCOVER_DOMAIN_SUCCESS_MSG",                             "Discovery erfolgreich. Alle Ziele wurden erkannt und in EM-Agents gespeichert." },
        { "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG",                     "Discovery teilweise erfolgreich" },
        { "DISCOVER_DOMAIN_FAILURE_MSG",                             "Discovery f\u00fcr WebLogic-Domain auf Host \"{0}\" nicht erfolgreich." },

        { "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",                      "{0}) Verwendungsfehler: Beim Erkennen einer einzelnen WebLogic Domain sind -host, -port, "
                                                                     + "-username und -password obligatorische Argumente." },

        { "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",            "{0}) Discovery Agent-URL wurde nicht angegeben, deshalb wird "
                                                                     + "Standardagent verwendet, sofern verf\u00fcgbar." },

        { "DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING",           "{0}) Verbindungs-Keystore wurde nicht angegeben. Es wird versucht, "
                                                                       + "eine nicht sichere HTTP-Verbindung mit der WL-Domain aufzubauen." },
        { "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",            "{0}) Es wurden keine externen Parameter angegeben. Diese k\u00f6nnen f\u00fcr "
                                                                     + "die Optimierung der JVM erforderlich sein." },
        { "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",              "{0}) WLS-Farm-Pr\u00e4fix wurde nicht angegeben. Es sollte jedoch angegeben "
                                                                     + "werden. Das System wird das Pr\u00e4fix automatisch generieren." },

        { "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",                "{0}) Pfade zu den WLS-JAR-Dateien oder JAR-Dateien von Fremdherstellern wurden "
                                                                     + "nicht angegeben." },

        { "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",                 "HINWEIS: Mappingdatei f\u00fcr Host-Agent wurde nicht angegeben. Standard-Agents "
                                                                     + "auf dem Host des Admin-Servers der erkannten Domain werden verwendet, um die erkannten Ziele "
                                                                     + "zu speichern." },

        { "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",            "{0}) Fehler bei Verwendung des Dateiformats: Format <target_host>,<save_to_agent> " +
                                                                     "wird in Host-Agent Mappingdatei nicht ber\u00fccksichtigt" },

        { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",      "domain_discovery_file - Korrekte Formate sind: \n" +
                                                                     "\tF\u00fcr die WLS-Versionen 9 und h\u00f6her [10 Token]: - <WebLogic Server-Version>,<Administrationsserverhost>,<Port>,"
                                                                     + "<Benutzername>,<Kennwort>,<Externe Parameter - Optional>,<JMX-Protokoll - Optional>,<JMX-Service-URL - Optional>,<Eindeutige "
                                                                     + "Domain-ID>,<Agent-URL> \n"
                                                                     + "\tF\u00fcr die WLS-Versionen 9 und h\u00f6her [11 Token]: - <WebLogic Server-Version>,<Administrationsserverhost>,<Port>,"
                                                                     + "<Benutzername>,<Kennwort>,<Externe Parameter - Optional>,<JMX-Protokoll - Optional>,<JMX-Service-URL - Optional>,<Eindeutige "
                                                                     + "Domain-ID>,<Agent-URL>,<Heruntergefahrene Server ermitteln - Optional (Standard ist \"False\")> \n"
                                                                     + "\tF\u00fcr die WLS-Versionen 9 und h\u00f6her [12 Token]: - <WebLogic Server-Version>,<Administrationsserverhost>,<Port>,"
                                                                     + "<Benutzername>,<Kennwort>,<Externe Parameter - Optional>,<JMX-Protokoll - Optional>,<JMX-Service-URL - Optional>,<Eindeutige "
                                                                     + "Domain-ID>,<Agent-URL>,<Heruntergefahrene Server ermitteln - Optional (Standard ist \"False\")>,<Zugangsdatenspeicher verwenden "
                                                                     + "- Optional (Standard ist \"False\")> \n"
                                                                     + "\tF\u00fcr die WLS-Versionen 7 und 8 [10 Token]: - <WebLogic Server-Version>,<Administrationsserverhost>,<Port>,"
                                                                     + "<Administrationsserver-Benutzername>,<Kennwort>,<Dateiname des Trusted Keystores - Optional>,<Standardverzeichnis des "
                                                                     + "Administrationsservers>,<Agent-Host>,<Agent-Hostbenutzername>,<Agent-Hostkennwort> \n" },

        { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR",          "{0}) Fehler wegen falscher Version. G\u00fcltige Werte f\u00fcr WLS-Versionen "
                                                                     + "sind 7,8,9,10,11 und 12. Stellen Sie sicher, dass Sie nur die zul\u00e4ssigen Werte f\u00fcr Versionen verwenden" },

        { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR",
                                                                     "{0}) Fehler: nicht \u00fcbereinstimmendes Versionsformat. Das angegebene Format ist nicht f\u00fcr die angegebene WLS-Version {1} "
                                                                     + "g\u00fcltig. Korrigieren Sie das Format." },

        { "DISCOVER_DOMAIN_INVALID_AGENT_URL",                       "{0}) Discovery-Fehler: Ung\u00fcltige Discovery Agent-URL - \"{1}\" - "
                                                                     + "f\u00fcr Host - \"{2}\" angegeben " },

        { "DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR",           "{0}) Discovery-Fehler: {1}" },

        { "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",                 "EMCLI-Ausf\u00fchrungsfehler: <emcli discover_wls> war wegen der oben aufgef\u00fchrten Fehler teilweise nicht erfolgreich. Beheben Sie die angegebenen Probleme, und f\u00fchren Sie den Befehl erneut aus." },
        { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",                       "{0}) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - {1}, aber ermittelte "
                                                                     + "Tokenzahl war - {2} " },
        {"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",           "{0}) Fehler bei Anzahl von Dateitoken: Erwartete Tokenanzahl - {1} bis {2}. Ermittelte "
                                                                     + "Tokenanzahl - \"{3}\" " },
        { "DISCOVER_DOMAIN_ERROR",                                   "{0}) Fehler aufgetreten in: {1}" },
        { "DISCOVER_DOMAIN_MESSAGE",                                 "{0}" },
        { "DISCOVER_DOMAIN_UNEXPECTED_ERROR",                        "{0}) Unerwarteter Fehler aufgetreten: {1}" },
        { "DISCOVER_DOMAIN_UNSAVED_TARGETS",                         "{0}) Ziel - {1}({2}) konnte nicht gespeichert werden, da {6}" },
        { "DISCOVER_DOMAIN_FILE_NO_ERROR",                           "Keine Fehler in Domain-Discovery-Datei gefunden. Host-Agent Mappingdatei wird jetzt gepr\u00fcft, sofern vorhanden, oder Discovery f\u00fcr die angegebenen WLS-Domains beginnt..." },
        { "HOST_AGENT_FILE_NO_ERROR",                                "Keine Fehler in Host-Agent Mappingdatei gefunden. Discovery f\u00fcr die angegebenen WLS-Domains beginnt..." },

        { "END_LINE_MESSAGE",                                        "Lesen von WLS-Domaineintrag f\u00fcr Zeile # {0} beenden" },
        { "BEGIN_LINE_MASSAGE",                                      "FEHLER beim Parsen von Zeile # {0}" },
        { "LINE_ERROR_MESSAGE",                                      "{0}) Unerwarteter Fehler aufgetreten: Pr\u00fcfen Sie die Werte der obligatorischen Optionen - <host> <port> <username> <password>" },

        { "SYNTAX_CHECK_MESSAGE",                                    "{0}-Datei wird auf Syntaxfehler gepr\u00fcft..." },

        { "DISCOVERY_START_MESSAGE",                                 "Erfolgreich: Discovery " },
        { "DISCOVERY_FAILED_MESSAGE",                                "Nicht erfolgreich: Discovery " },

        { "INPUT_PARAMS",                                            "Eingabeparameter f\u00fcr die WLS-Domain" },
        { "ADMIN_HOST",                                              "Administrationsserver-Host" },
        { "ADMIN_PORT",                                              "Administrationsserver-Port" },
        { "ADMIN_USERNAME",                                          "Benutzername des Administrationsservers" },
        { "ADMIN_PASSWORD",                                          "Kennwort des Administrationsservers" },
        { "EXTERNAL_PARAMS",                                         "Externe Parameter" },
        { "JMX_PROTOCOL",                                            "JMX-Protokoll" },
        { "JMX_SERVICE_URL",                                         "JMX-Service-URL" },
        { "UNIQUE_DOMAIN_IDENTIFIER",                                "Eindeutige Domain-ID" },
        { "AGENT_URL",                                               "Agent-URL" },
        { "DISCOVER_DOWN_SERVERS",                                   "Heruntergefahrene Server ermitteln" },
        { "USE_CRED_STORE",                                          "Zugangsdatenspeicher verwenden" },
        { "CRED_STORE_CREDS_FOUND",                                  "Zugangsdaten im Zugangsdatenspeicher gefunden" },
        { "CRED_STORE_CREDS_NOT_FOUND",                              "Zugangsdaten nicht im Zugangsdatenspeicher gefunden" },
        { "TRUSTED_KEYSTORE",                                        "Trusted Keystore-Dateiname" },
        { "JAR_FILES",                                               "Standardverzeichnis des Administrationsservers" },
        { "AGENT_HOST",                                              "Agent-Host" },
        { "AGENT_USERNAME",                                          "Agent-Hostbenutzername" },
        { "AGENT_PASSWORD",                                          "Agent-Hostkennwort" },
        { "VERSION",                                                 "Version " },
        { "AS_USER",                                                 "als Benutzer" },
        { "ERRORS",                                                  "ERRORS:" },
        { "NOTE",                                                    "NOTE:" },
        { "USAGE_ERROR",                                             "Verwendungsfehler..." },
        { "DISCOVER_APP_VERSIONS",                                   "Anwendungsversionen ermitteln" },
        { "ENABLE_REFRESH_JOB",                                      "Automatische Aktualisierung aktivieren" },
        { "USE_HOST_NAME_IN_SERVICE_URL",                            "Hostname in Service-URL verwenden" },
        { "CREATE_INCIDENT",                                         "Vorfall bei Discovery-Fehler erstellen" },
        { "DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE",               "HINWEIS: Die Datei mit den Zieltypen wurde nicht angegeben. Es werden "
                                                                     + "keine Zieltypen deaktiviert." },
        { "DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR",          "{0}) Fehler bei Verwendung des Dateiformats: <target_type>-Format ist in der "
                                                                     + "Datei mit den Zieltypen nicht angegeben." },

    };
    /**
     * ListResourceBundle calls this method to get its raw data and builds its key lookup from the
     * result, instead of asking the subclass for each key. Lookups after that first build read the
     * map, so handleGetObject and getKeys both depend on the pairs returned here.
     */
    @Override
    public Object[][] getContents() {

        // The method returns the shared static array itself, not a copy. Any change to its rows
        // made before the bundle's first lookup would therefore show up in the map that
        // ListResourceBundle builds.
        return contents;

    }
}
