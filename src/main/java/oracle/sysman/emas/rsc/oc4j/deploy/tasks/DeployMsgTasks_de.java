/*
 * Supplies German text for the deployment-task screens: labels, table summaries, instructions,
 * warnings and error messages, each stored under a symbolic key or an EM- code. The static
 * contents table holds every pair, and getContents hands it to ListResourceBundle, which builds
 * its lookup map from it. Callers reach the text through ResourceBundle.getBundle with a German
 * locale, which selects this class by its _de suffix, and then call getString with a key. Values
 * with {n} placeholders follow java.text.MessageFormat syntax and are filled from arguments in
 * order.
 */
package oracle.sysman.emas.rsc.oc4j.deploy.tasks;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, key listing and parent fallback come from the platform,
 * and only getContents is supplied here. If a key is not in the table, the lookup moves on to the
 * parent bundle that ResourceBundle.getBundle chained in. getString throws
 * MissingResourceException when no bundle in that chain has the key. Keys match exactly and are
 * case-sensitive.
 */
public class DeployMsgTasks_de extends ListResourceBundle
{

  /**
   * Each inner array is one pair: a String key, then its German value. ListResourceBundle casts
   * each key to String while loading, and it throws NullPointerException on a null key or value.
   * Long values joined with + are compile-time constants, so each becomes a single string. With
   * MessageFormat and the string argument Modul, CONCATENATE_FORMAT gives "Modul, ".
   * IMPORTED_SH_LIB_ICON_DESC with arguments 1.0 and 2.0 as strings gives "Min. Version: 1.0 /
   * Max. Version: 2.0". In those patterns a doubled quote, as in ''Immer letzte'', prints as one
   * apostrophe.
   */
  static final Object[][] contents = {

    {"EM-01276",                         "Fehler beim Initialisieren von Shared Librarys."},

    {"EM-01277",                         "Fehler beim Initialisieren der Anwendungs-Librarys"},

    {"EM-01278",                         "Fehler beim Initialisieren der War Class Loading-Konfiguration."},

    {"EM-01279",                         "Fehler beim Festlegen von Shared Library-Importen."},

    {"EM-01280",                         "Fehler beim Festlegen der Anwendungs-Librarys."},

    {"EM-01281",                         "Fehler beim Festlegen der War Class Loading-Konfiguration."},

    {"CONCATENATE_FORMAT",               "{0}, "},

    {"ADD_ANOTHER_ROW",                  "Weitere Zeile hinzufügen"},

    {"NAME",                             "Name"},

    {"VALUE",                            "Wert"},

    {"CLASS",                            "Klasse"},

    {"SELECT",                           "Auswählen"},

    {"GO",                               "Weiter"},

    {"SEARCH",                           "Suchen"},

    {"RESULT",                           "Ergebnis"},

    {"OK",                               "OK"},

    {"UPDATE",                           "Aktualisieren"},

    {"CANCEL",                           "Abbrechen"},

    {"TYPE",                             "Typ"},

    {"USAGE",                            "Verwendung"},

    {"DESCRIPTION",                      "Beschreibung"},

    {"MODULE_NAME",                      "Modulname"},

    {"WEB_MODULE_NAME",                  "Web-Modul"},

    {"MODULE",                           "Modul"},

    {"ENTERPRISE_BEAN",                  "Enterprise Bean"},

    {"EDIT",                             "Bearbeiten"},

    {"PROPERTIES",                       "Eigenschaften"},

    {"MOVE_UP",                          "Nach oben verschieben"},

    {"MOVE_DOWN",                        "Nach unten verschieben"},

    {"DELETE",                           "Löschen"},

    {"HOST",                             "Host"},

    {"PORT",                             "Port"},

    {"ADD_NEW_ROW",                      "Neue Zeile hinzufügen"},

    {"DEFAULT_IS_TIP_FORMAT",            "Standardwert ist {0}."},

    {"PROVIDER",                         "Provider"},


    {"MAP_ENV_REFS_PAGE_TITLE",          "Oracle Enterprise Manager - Deployment-Einstellungen: " +
                                                "Umgebungsreferenzen zuordnen"},

    {"MAP_ENV_REFS_PAGE_HDR",            "Deployment-Einstellungen: Umgebungsreferenzen zuordnen"},

    {"MAP_ENV_REFS_TASK_UNAVAILABLE_MSG","Für das bereitgestellte Archiv sind keine Umgebungsreferenzen " +
                                                "definiert."},

    {"MAP_ENV_REFS_HDR",                 "Umgebungsreferenzen zuordnen"},

    {"RES_REF_MAPPINGS",                 "Ressourcenreferenzen zuordnen"},

    {"RES_REF_MAPPINGS_INST",            "In der folgenden Tabelle werden die Ressourcenreferenzen " +
                                                "aufgeführt, die mit physischen Entitys in dem System " +
                                                "verknüpft werden müssen, in dem die gewählte Instanz " +
                                                "ausgeführt wird."},

    {"RES_REF_MAPPINGS_TABLE_SUMMARY",   "In dieser Tabelle werden die Ressourcenreferenzen aufgeführt, " +
                                                "die physischen Ressourcen in der gewählten Instanz " +
                                                "zugeordnet werden müssen."},

    {"NO_RES_REFS_FOUND_MSG",            "Es wurden keine Ressourcenreferenzen gefunden, die physischen " +
                                                "Ressourcen in der gewählten Instanz zugeordnet werden " +
                                                "müssen."},

    {"RESOURCE_REFERENCE",               "Ressourcenreferenz"},

    {"REFERENCED_BY",                    "Referenziert von"},

    {"REFERENCED_BY_MODULE",             "Referenziert von Modul"},

    {"AUTHENTICATION",                   "Authentifizierung"},

    {"JNDI_LOCATION",                    "JNDI-Speicherort"},

    {"DATABASE_URL",                     "Datenbank-URL"},

    {"MAP_TO_JNDI_LOCATION",             "JNDI-Speicherort zuordnen"},

    {"MAP_ENV_REFS_LOV_PAGE_HDR",        "Suchen und wählen: JNDI-Verzeichnis"},

    {"NO_JNDI_LOC_SELECTED_MSG",         "Sie müssen einen JNDI-Speicherort wählen."},

    {"INVALID_JNDI_LOC_SELECTED_MSG",    "Sie müssen einen gültigen JNDI-Speicherort auswählen. " +
                                                  "Klicken Sie dazu auf das Suchen-Symbol, und wählen Sie " +
                                                  "einen aus der Liste aus."},

    {"NO_JNDI_LOCS_FOUND_MSG",           "Keine JNDI-Speicherorte für den angeforderten Referenztyp " +
                                                "gefunden."},

    {"MAP_ENV_REFS_LOV_SEARCH_RES_REF_INST",
                                         "Geben Sie den gesamten oder einen Teil eines JNDI-Namens ein, " +
                                            "um die JNDI-Namen zu filtern, die in der folgenden Ergebnismenge " +
                                            "angezeigt werden. Wählen Sie den JNDI-Namen der Connection Factory " +
                                            "des Resource Managers, der Sie diese Ressourcenreferenz zuordnen " +
                                            "möchten."},



    {"MAP_ENV_REFS_LOV_SEARCH_RES_ENV_REF_INST",
                                        "Geben Sie den gesamten oder einen Teil eines JNDI-Namens ein, " +
                                            "um die JNDI-Namen zu filtern, die in der folgenden Ergebnismenge " +
                                            "angezeigt werden. Wählen Sie den JNDI-Namen des verwalteten " +
                                            "Objekts, dem Sie diese Ressourcen-Umgebungsreferenz zuordnen möchten."},


    {"MAP_ENV_REFS_LOV_SEARCH_MSG_DEST_INST",
                                       "Geben Sie den gesamten oder einen Teil eines JNDI-Namens ein, " +
                                           "um die JNDI-Namen zu filtern, die in der folgenden Ergebnismenge " +
                                           "angezeigt werden. Wählen Sie den JNDI-Namen des Meldungsziels, dem " +
                                           "Sie dieses Meldungsziel zuordnen möchten."},

    {"MAP_ENV_REFS_LOV_SEARCH_MSG_DEST_REF_INST",
                                       "Geben Sie den gesamten oder einen Teil eines JNDI-Namens ein, " +
                                           "um die JNDI-Namen zu filtern, die in der folgenden Ergebnismenge " +
                                           "angezeigt werden. Wählen Sie den JNDI-Namen des Meldungsziels, dem " +
                                           "Sie diese Meldungsziel-Referenz zuordnen möchten."},


    {"MAP_ENV_REFS_LOV_TABLE_SUMMARY",   "In dieser Tabelle werden die verfügbaren JNDI-Speicherorte " +
                                                "für die angegebene Umgebungsreferenz angezeigt, die zugeordnet " +
                                                "wird."},

    {"MAP_ENV_REFS_LOV_ICON_SEARCH_DESC","Nach JNDI-Speicherort suchen"},


    {"URL_RES_REF_MAPPINGS",             "URL-Ressourcenreferenzen zuordnen"},

    {"NO_URL_RES_REFS_FOUND_MSG",        "Keine URL-Ressourcenreferenzen wurden in dieser Anwendung " +
                                                "gefunden."},

    {"URL_RES_REF_MAPPINGS_INST",        "In der folgenden Tabelle werden die Ressourcenreferenzen " +
                                                "vom Typ java.net.URL aufgeführt, von denen jede mit einer " +
                                                "URL verknüpft werden muss."},

    {"URL_RES_REF_MAPPINGS_TABLE_SUMMARY",
                                         "In dieser Tabelle werden die Ressourcenreferenzen vom Typ " +
                                               "java.net.URL aufgeführt, die jeweils mit einer URL verknüpft " +
                                               "werden müssen."},

    {"URL_LOCATION",                     "URL zuordnen"} ,






    {"RES_ENV_REF_MAPPINGS",             "Ressourcen-Umgebungsreferenzen zuordnen"},

    {"RES_ENV_REF_MAPPINGS_INST",        "In der folgenden Tabelle werden alle Ressourcen-Umgebungsreferenzen " +
                                                "aufgeführt, die in Ihrer Anwendung gefunden wurden. Eine " +
                                                "Ressourcen-Umgebungsreferenz muss an ein verwaltetes Objekt in " +
                                                "der Ziel-Betriebsumgebung gebunden werden."},


    {"RESOURCE_ENV_REFERENCE",           "Ressourcen-Umgebungsreferenz"},

    {"RES_ENV_REF_MAPPINGS_TABLE_SUMMARY",
                                         "In dieser Tabelle werden alle Ressourcen-Umgebungsreferenzen " +
                                               "aufgeführt, die in Ihrer Anwendung gefunden wurden, sowie die " +
                                               "verwalteten Objekte, denen Sie diese zugeordnet haben."},

    {"NO_RES_ENV_REFS_FOUND_MSG",        "Keine Ressourcen-Umgebungsreferenzen wurden in dieser Anwendung " +
                                                "gefunden."},


    {"MSG_DEST_MAPPINGS",                "Meldungsziele zuordnen"},

    {"MSG_DEST_MAPPINGS_INST",           "In der folgenden Tabelle werden alle Meldungsziele aufgeführt, " +
                                                "die in Ihrer Anwendung gefunden wurden. Logische Ziele müssen " +
                                                "physikalischen Zielen in der Ziel-Betriebsumgebung zugeordnet " +
                                                "werden."},

    {"MESSAGE_DESTINATION",              "Meldungsziel"},
    {"MSG_DEST_MAPPINGS_TABLE_SUMMARY",  "In dieser Tabelle werden alle Meldungsziele aufgeführt, " +
                                                "die in Ihrer Anwendung gefunden wurden, sowie die JNDI-Speicherorte, " +
                                                "denen Sie diese zugeordnet haben."},

    {"NO_MSG_DESTS_FOUND_MSG",           "In dieser Anwendung wurden keine Meldungsziele gefunden."},

    {"MSG_DEST_REF_MAPPINGS",            "Meldungszielreferenzen zuordnen"},

    {"MSG_DEST_REF_MAPPINGS_INST",       "In der folgenden Tabelle werden alle Meldungszielreferenzen " +
                                                "aufgeführt, die an Meldungsziele in der Ziel-Betriebsumgebung " +
                                                "gebunden werden müssen."},

    {"MESSAGE_DESTINATION_REF",          "Meldungszielreferenz"},

    {"MSG_DEST_REF_MAPPINGS_TABLE_SUMMARY",
                                         "In dieser Tabelle werden alle Meldungszielreferenzen aufgeführt, " +
                                               "die in Ihrer Anwendung gefunden wurden, sowie die JNDI-Speicherorte, " +
                                               "denen Sie diese zugeordnet haben."},

    {"NO_MSG_DEST_REF_FOUND_MSG",        "In dieser Anwendung wurden keine Meldungszielreferenzen gefunden."} ,
    {"SECURITY_PROVIDER_PAGE_TITLE",     "Oracle Enterprise Manager - " +
                                             "Deployment-Einstellungen: Sicherheitsprovider wählen"
        },

    {"SECURITY_PROVIDER_PAGE_HEADER",    "Sicherheitsprovider konfigurieren"},

    {"SECURITY_PROVIDER_TASK_UNAVAILABLE_MSG",
                                         "Diese Aufgabe ist nur beim Deployment eines Enterprise-Archivs " +
                                             "verfügbar"},

    {"SECURITY_PROVIDER_WARNING_MSG",    "Wenn Sie den Sicherheitsprovider wechseln, könnte sich dies " +
                                             "auf die Zuordnung von Sicherheitsrollen auswirken, die aktuell " +
                                             "für diese Anwendung eingerichtet sind."
        },

    {"SECURITY_PROVIDER",                "Sicherheitsprovider"},

    {"SELECT_SECURITY_PROVIDER",         "Sicherheitsprovider wählen"},

    {"FILE_BASED_LABEL",                 "Dateibasiert"},

    {"OIM_LABEL",                        "Oracle Identity Management"},

    {"THIRD_PARTY_LDAP_LABEL",           "LDAP-Server eines anderen Herstellers"},

    {"CUSTOM",                           "Benutzerdefiniert"},

    {"FILE_BASED_SEC_PROVIDER_CONFIG",   "Konfiguration des dateibasierten Sicherheitsproviders"},

    {"OIM_SEC_PROVIDER_CONFIG",          "Konfiguration des Oracle Identity Management Security Providers"
        },

    {"THIRD_PARTY_SEC_PROVIDER_CONFIG",  "Konfiguration des Oracle Security Providers für LDAP-Server " +
                                                "eines anderen Herstellers"
        },

    {"CUSTOM_SEC_PROVIDER_CONFIG",       "Konfiguration des benutzerdefinierten Sicherheitsproviders"}, 
    {"IDENTITY_STORE",                   "Identitätsspeicher"},

    {"CREDENTIAL_STORE",                 "Zugangsdatenspeicher"},

    {"POLICY_STORE",                     "Policy-Speicher"},

    {"SSO",                              "SSO"},

    {"IDM",                              "IDM"},

    {"FARM_IDENTITY_PROV",               "Farm Identity Provider"},

    {"APP_XML_IDENTITY_PROVIDER",        "XML auf Anwendungsebene"},


    {"SEC_PROV_CREDENTIAL_STORE",        "Zugangsdatenspeicher"},

    {"SEC_PROV_IDENTITY_STORE",          "Identitätsspeicher"},

    {"SEC_PROV_POLICY_STORE",            "Policy-Speicher"},


    {"SEC_PROV_INHERIT",                 "Standard-Sicherheitsprovider auf Farmebene für " +
                                              "alle Speicher übernehmen"
        },

    {"SEC_PROV_OVERIDE",                 "Sicherheitsprovider auf Anwendungsebene zuweisen"},


    {"SEC_PROV_PROVIDER_TYPE",           "Providertyp"},

    {"SEC_PROV_PROVIDER_LOCATION",       "Speicherort"},


    {"SEC_PROV_POLICY_INSTR",            "Wenn die Anwendung in Package integrierte Policys enthält, legen " +
                                                  "Sie fest, was mit der in dem Package integrierten Policy " +
                                                  "geschehen soll"},

    {"SEC_PROV_POLICY_APPEND",           "Policys in Anwendungsarchiv an Farm-Policys anhängen"},

    {"SEC_PROV_POLICY_OVERWRITE",        "Vorhandene Farm-Policys für diese Anwendung " +
                                                  "mit Policys in diesem Archiv überschreiben\n"
        },

    {"GO_TO_FARM_IDENTITY_PROVIDER",     "Gehe zu Farm Identity Provider"},

    {"GO_TO_FARM_CREDENTIAL_PROVIDER",   "Gehe zu Farm-Zugangsdaten-Provider"},

    {"GO_TO_FARM_POLICY_PROVIDER",       "Gehe zu Farm Policy Provider"},

    {"GO_TO_FARM_SSO_PROVIDER",          "Gehe zu Farm-SSO-Provider"},

    {"FARM_PROVIDER",                    "Farm Identity Provider"},

    {"PROVIDER_TYPE",                    "Providertyp"},


    {"IDENTITY_STORE_SECURITY_PROVIDER", "Sicherheitsprovider für Identitätsspeicher wählen"},

    {"USE_FARM_CREDENTIAL_STORE_PROVIDER","Farm-Zugangsdatenspeicher verwenden"},

    {"USE_APPLICATION_LEVEL_XML_PROVIDER","Wallet auf Anwendungsebene verwenden"},

    {"FARM_CREDENTIAL_STORE_PROVIDER",   "Farm-Zugangsdatenspeicher-Provider"},

    {"NONE",                             "Kein"},

    {"OVERWRITE_POLICY",                 "Policy in der Farm mit in Package integrierter Policy überschreiben"
        },

    {"APPEND_POLICY",                    "In Package integrierte Policy an Farm-Policy anhängen"},


    {"FARM_SSO",                         "Farm-SSO"},

    {"PARTICIPATE_FARM_SSO",             "An Farm-SSO teilnehmen"},

    {"INVALID_FARM_SSO_OPTION",          "Dieses Kontrollkästchen kann nur aktiviert werden, wenn der " +
                                                  "Sicherheitsprovider für Identitätsspeicher auf \"Farm Identity " +
                                                  "Provider\" festgelegt ist"
        },


    {"FARM_REGISTERED_LDAP",             "In Farm registriertes LDAP"},

    {"CONFIGURE",                        "Konfigurieren"},

    {"APPLICATION_LEVEL_XML",            "XML auf Anwendungsebene"},

    {"APPLICATION_LEVEL_XML_TIP",        "Tipp: Wenn die Anwendung eine XML-Datei enthält, " +
                                                  "wird diese Datei verwendet. Sonst wird eine neue XML-Datei auf " +
                                                  "Anwendungsebene erstellt."
        },

    {"LOGIN_MODULES",                    "Anmeldemodule"},

    {"LOGIN_MODULE_CONTROL_FLAG",        "Kontroll-Flag"},

    {"JAAS_LOGIN_MODULE_CLASS",          "JAAS-Anmeldemodulklasse"},


    {"APPLICATION_LOGIN_MODULES_TIP",
                                         "In dieser Tabelle werden Anmeldemodule dargestellt, die aktuell " +
                                             "von dieser Anwendung verwendet werden. Sie können die Anmeldemodule " +
                                             "hinzufügen, entfernen oder neu anordnen"
        },


    {"FARM_LOGIN_MODULES_TIP",           "In der folgenden Tabelle werden die verfügbaren Anmeldemodule " +
                                             "angezeigt. Wählen Sie ein oder mehrere Module, und klicken Sie auf OK."
        },


    {"SEC_CHANGE_WARNING",               "Wenn Sie den Identity Provider wechseln, könnte sich dies auf " +
                                                  "Sicherheitsrollenzuordnungen auswirken, die aktuell für die Anwendung " +
                                                  "eingerichtet sind. Wenn Sie den Identity Provider nach der Zuordnung " +
                                                  "von Sicherheitsrollen wechseln, muss die Zuordnung der Sicherheitsrollen " +
                                                  "wiederholt werden."},

    {"SECURITY_PROVIDER_CONFIG_FILE_INST",  "Wenn die EAR-Datei eine JAZN-Datendatei enthält, konfigurieren " +
                                                     "Sie die Anwendung optional zu deren Verwendung. Sonst wählen " +
                                                     "Sie den standardmäßigen dateibasierten Sicherheitsprovider, " +
                                                     "system-jazn-data.xml."},

    {"SEC_CHANGE_XML_FILE_LOCATI",       "XML-Dateispeicherort"},

    {"SEC_FILE_REALM_LBL",               "Standard-Realm"},

    {"DEPLOY_XML_FILE_LOC_TIP",          "Dateispeicherort muss relativ zu dem /META-INF-Verzeichnis in " +
                                                  "der EAR-Datei angegeben werden."},

    {"DEPLOY_DEFAULT_REALM_LOC_TIP",     "Optional geben Sie eine Standard-Realm an, wenn die JAZN-Datendatei " +
                                                  "mehr als eine Realm enthält. Der Standardwert ist {0}."},

    {"DEPLOY_XML_FILE_NOT_FOUND_FMT",    "Die Datei in Speicherort {0} wurde in der EAR-Datei " +
                                                "nicht gefunden."},

    {"USE_DEFAULT_SEC_FILE",             "Standardmäßigen dateibasierten Sicherheitsprovider für OC4J-Instanz " +
                                              "verwenden:"
        },

    {"USE_APP_SEC_FILE",                 "Anwendungsspezifischen dateibasierten Sicherheitsprovider verwenden:"
        },

    {"ENABLE_SSO",                        "SSO-Authentifizierung aktivieren"},


    {"ERROR_OID_NOT_INSTALLED",            "Die Anwendung kann den Oracle Identity Management Security Provider " +
                                                    "nicht verwenden, weil diese OC4J-Instanz nicht zur Verwendung von " +
                                                    "Oracle Internet Directory (OID) konfiguriert ist. Um OID zu konfigurieren, " +
                                                    "beenden Sie das Anwendungs-Deployment und verwenden die Aufgabe " +
                                                    "Identity Management im Register \"Administration\"."},





    {"CONNECTION_POOLING_CONFIG_HDR",    "Verbindungspooling-Konfiguration"},


    {"SEC_CHANGE_LDAP_LOCATION",         "LDAP-Speicherort"},

     {"SEC_LDAP_LDAP_DIRECTORY_",         "Hersteller des LDAP-Directorys"},

     {"SEC_LDAP_USER_DN",                 "Benutzer-DN"},

     {"SEC_LDAP_USER_PASSWORD",           "Benutzerkennwort"},

     {"IDLE_CONNECTION_TIMEOUT",          "Timeout wegen nicht mehr aktiver Verbindung (ms)"},

     {"SEC_LDAP_INITIAL_SIZE",            "Ausgangsgröße des Verbindungspools"},

     {"SEC_LDAP_MAXIMUM_SIZE",            "Maximale Größe des Verbindungspools"},

     {"SEC_LDAP_PREFERRED_SIZE",          "Bevorzugte Größe des Verbindungspools"},

     {"SEC_LDAP_USER_SEARCH_SCO",         "Geltungsbereich für Benutzersuche"},

     {"SEC_LDAP_GROUP_SEARCH_SC",         "Geltungsbereich für die Gruppensuche"},

     {"SEC_LDAP_GROUP_MEMBERSHI",         "Geltungsbereich für Gruppenmitgliedschaftssuche"},




    {"LDAP_TEST_SUCCESS",                 "LDAP-Autorisierung war erfolgreich."},

    {"LDAP_TEST_FAILURE",                 "Das System kann nicht mit dem Directory oder Naming Service kommunizieren. " +
                                                   "Der Directory Service ist heruntergefahren, oder der angegebene LDAP-Host, " +
                                                   "der Benutzername oder das Kennwort ist ungültig."},

    {"SEC_CUSTOM_MODULES_HDR",            "Anmeldemodul hinzufügen..."},


    {"AT_LEAST_ONE_LOGIN_MODULE",         "Mindestens ein Anmeldemodul muss konfiguriert sein, damit diese benutzer" +
                                                  "definierte Sicherheitsprovider-Option weiter verwendet werden kann."},


    {"SEC_PROV_HEADER",                   "Sicherheitsprovider"},

    {"SEC_PROV_TYPE_LBL",                 "Typ des Sicherheitsproviders"},

    {"SEC_PROV_CHANGE",                   "Sicherheitsprovider wechseln"},

    {"NO_SECURITY_PROVIDERS",             "Keine Anwendungen bereitgestellt."},

    {"SEC_PROVS_SUMMARY",                 "In dieser Tabelle wird der Typ des Sicherheitsproviders " +
                                              "für die Anwendungen aufgeführt, die für diese OC4J-Instanz " +
                                              "bereitgestellt werden."
        },

    {"SEC_NO_GENERIC_PAGES_FOR_ASC",      "Die allgemeinen Sicherheitsseiten werden bei der Application " +
                                                  "Server Control-Anwendung nicht unterstützt. Um die " +
                                                  "Sicherheitseinstellungen für diese Anwendung zu ändern, verwenden " +
                                                  "Sie den globalen Setup-Link, der auf allen Seiten vorhanden ist. " +
                                                  ""},

    {"SEC_PROVIDERS_INSTRUCTION_TEXT",    "In der Tabelle werden alle Anwendungen aufgeführt, die aktuell " +
                                              "für diese OC4J-Instanz bereitgestellt werden, sowie der " +
                                              "Sicherheitsprovider, der von jeder Anwendung verwendet wird. Sie " +
                                              "können die Eigenschaften des Sicherheitsproviders ändern, der für " +
                                              "eine bestimmte Anwendung angegeben wird, indem Sie auf das Symbol " +
                                              "\"Bearbeiten\" klicken."
        },

    {"ENABLE_SSO_TIP",                    "Aktivieren Sie die SSO-Authentifizierung nur, wenn Sie das " +
                                              "SSO-Registrierungs-Tool ausgeführt haben."
        },

    {"ENABLE_SSO_TIP_HELP",               "Info zur Verwendung von OracleAS Single Sign-On"},

    {"SEC_PROVS_INSTANCE_LEVEL",          "Sicherheit auf Instanzebene"},

    {"SEC_PROVS_APPLICATION_LEVEL",       "Sicherheit auf Anwendungsebene"},

    {"SEC_PROVS_INSTANCE_LEVEL_TEXT",     "Sie können die Sicherheitsattribute (Realms, Benutzer & Rollen) " +
                                              "für alle Anwendungen konfigurieren, die für diese OC4J-Instanz " +
                                              "bereitgestellt werden, indem Sie auf die Schaltfläche unten klicken."
        },

    {"SEC_PROVS_ASC_LEVEL",               "Application Server Control-Sicherheit"},

    {"SEC_PROVS_ASC_LEVEL_TEXT",          "Sie können Sicherheitsprovider, Benutzer & Rollen für die " +
                                                   "Anwendung zur Verwaltung von Application Server Control konfigurieren, " +
                                                   "indem Sie auf die Schaltfläche unten klicken oder den Link für das " +
                                                   "globale Setup verwenden."
        },

    {"SEC_FILE_GENERAL",                  "Allgemein"},

    {"SEC_FILE_HEADER",                   "Sicherheit-Provider-Attribute: Dateibasierter Sicherheitsprovider"
        },

    {"SEC_FILE_REALMS",                   "Realms"},

    {"SEC_FILE_XML_FILE_LOCATI",          "XML-Dateispeicherort"},

    {"SEC_FILE_TIP",                      "Pfad des Dateispeicherorts wird relativ zu dem Anwendungs-Deployment-Verzeichnis " +
                                           "angezeigt."},

    {"SEC_NOT_SPECIFIED",                 "Nicht angegeben"},

    {"DEFAULT_APP_SEC_PROV_INFO",         "Wenn Sie den Sicherheitsprovider für die Standardanwendung für die " +
                                                   "OC4J-Instanz ändern, hat dies ernsthafte Auswirkungen auf das Verhalten des " +
                                                   "Containers. Application Server Control unterstützt die Änderung des " +
                                                   "Sicherheitsproviders für die Standardanwendung nicht. In der Dokumentation " +
                                                   "wird beschrieben, wie dies durchgeführt wird."},

    {"NO_REALMS",                         "Keine Realms."},

    {"SEC_FILE_NAME",                     "Name"},

    {"SEC_FILE_REALM_NAME",               "Realm-Name"},

    {"SEC_FILE_REALM_ROLES",              "Rollen"},

    {"SEC_FILE_REALM_USERS",              "Benutzer"},

    {"SEC_FILE_RESULTS",                  "Ergebnisse"},

    {"SEC_FILE_CONFIRM_DELETE_REALM",     "Möchten Sie Realm {0} wirklich löschen?"},

    {"SEC_FILE_DELETED_REALM",            "Realm {0} wurde gelöscht."},

    {"SEC_FILE_REALM_SUMMARY",            "In dieser Tabelle werden alle Realms für diese Anwendung aufgeführt."
        },

    {"USER_ROLES_TIP",                    "Mit einem Sternchen wird eine Rolle angegeben, die dem Benutzer " +
                                              "direkt zugeteilt ist."
        },

    {"DEFAULT_JAZN_TIP",                  "System-jazn-data.xml ist der standardmäßige dateibasierte Sicherheitsprovider für " +
                                                     "die OC4J-Instanz."},

    {"SEC_CHANGE_HEADER",                 "Sicherheitsprovider wechseln"},

    {"SEC_CHANGE_HELP_HDR",               "Sicherheitsprovider"},

    {"SEC_CHANGE_OID_HOST",               "Oracle Internet Directory-Host"},

    {"SEC_CHANGE_OID_PORT",               "Oracle Internet Directory-Port"},

    {"SEC_CHANGE_SELECT_THE_SECU",        "Ein Sicherheitsprovider implementiert Sicherheitsdienste, wie " +
                                              "z.B. Authentifizierung und Autorisierung, für eine bestimmte " +
                                              "Anwendung. Wählen Sie den Sicherheitsprovider, den Sie für Ihre Anwendung verwenden möchten."
        },

    {"SEC_CHANGE_FILE_BASED_SECU",        "Dateibasierter Sicherheitsprovider"},

    {"SEC_CHANGE_ORACLE_SECURITY",        "Oracle Security Provider für LDAP-Server eines anderen Herstellers"
        },

    {"SEC_CHANGE_HELP_OVERVIEW",          "  Die folgenden Sicherheitsprovider-Optionen sind verfügbar:"
        },

    {"SEC_CHANGE_HELP_FILE",              "Dieser Provider verwendet eine XML-Datei als Repository zur " +
                                              "Speicherung von Benutzern, Rollen und JAAS-Policy-Informationen. OC4J" +
                                              "-Laufzeit-Authentifizierung und -Autorisierung werden mit dem lokalen " +
                                              "dateibasierten XML Repository durchgeführt. Dies ist der " +
                                              "Standard-Sicherheitsprovider."},

    {"SEC_CHANGE_HELP_OIM",               "Wenn Oracle Internet Directory (OID) installiert und mit dieser OC4J" +
                                              "-Instanz verknüpft ist, kann OC4J so konfiguriert werden, dass es zur " +
                                              "Laufzeit-Authentifizierung und -Autorisierung für diese Anwendung verwendet " +
                                              "wird. Benutzer- und Rollenverwaltung muss mit dem OID Delegated Administration " +
                                              "Service (OIDDAS) erfolgen. Weitere Informationen finden Sie in "
        },

    {"SEC_CHANGE_HELP_LDAP",              "Dieser Provider wird für die Authentifizierung und Autorisierung " +
                                              "des LDAP-Servers eines anderen Herstellers verwendet. Wenn ein LDAP" +
                                              "-Server eines anderen Herstellers bereits installiert ist, können " +
                                              "Sie diesen Provider so konfigurieren, dass die Laufzeit-Authentifizierung " +
                                              "und -Autorisierung mit diesem LDAP-Server durchgeführt wird."},

    {"SEC_CHANGE_HELP_CUSTOM",            "Benutzerdefinierte JAAS-Anmeldemodule können für OC4J mit dieser " +
                                               "Provider-Option konfiguriert werden. Im OC4J Security Guide wird " +
                                               "beschrieben, wie benutzerdefinierte JAAS-Anmeldemodule entwickelt werden."},

    {"SEC_CHANGE_CUSTOM_TIP",             "Sie müssen das erste JAAS-Anmeldemodul konfigurieren, das für " +
                                                       "diese Option verwendet werden soll. Zusätzliche Anmeldemodule " +
                                                       "können auf der Seite Sicherheitsprovider angegeben werden, " +
                                                       "nachdem Sie die Option für den benutzerdefinierten Sicherheitsprovider gewählt haben."
        },

    {"SEC_CHANGE_CUSTOM_PROV_LBL",        "Benutzerdefinierter Sicherheitsprovider"},

    {"SEC_CHANGE_OIM_PROV_LBL",           "Oracle Identity Management Security Provider"},

    {"SEC_CHANGE_XML_FILE_TIP",           "Dateispeicherort muss relativ zu dem Anwendungs-Deployment-Verzeichnis " +
                                               "angegeben werden."},

    {"SEC_PROV_CHANGED_NEEDS_RESTART",    "Der Sicherheitsprovider für diese Anwendung wurde erfolgreich geändert. " +
                                                   "Diese Änderung wird jedoch erst wirksam, wenn die Anwendung neu gestartet wird. " +
                                                   "Außerdem können Sie erst Methoden aufrufen, die von dem neuen " +
                                                   "Sicherheitsprovider angegeben werden, nachdem die Anwendung neu gestartet wurde. "
        },

    {"SEC_NO_REALMS_TABLE_POSSIBLE_TIP",  "Der Sicherheitsprovider für diese Anwendung wurde geändert. Sie können die " +
                                                   "Realms/Rollen/Benutzer für diese Anwendung erst verwalten, nachdem die " +
                                                   "Anwendung neu gestartet wurde."},

    {"SEC_PROV_CUSTOM_ENTER_PROPS",       "Geben Sie Eigenschaften ein, die von diesem benutzerdefinierten " +
                                                   "Anmeldemodul benötigt werden."},

    {"SEC_PROV_CUSTOM_PROP_TABLE_SUMMARY",
                                          "In dieser Tabelle werden die Eigenschaften aufgeführt, die " +
                                                "für dieses benutzerdefinierte Anmeldemodul angegeben wurden."
        },

    {"SEC_CUSTOM_CONFIRM_CHANGE",         "Wenn Sie den Sicherheitsprovider ändern, werden alle " +
                                                   "Anmeldemodule entfernt, die für den aktuellen benutzerdefinierten " +
                                                   "Sicherheitsprovider konfiguriert sind. Möchten Sie den " +
                                                   "Sicherheitsprovider wirklich ändern?"},

    {"SEC_CHANGE_ERROR_NO_OID",           "Diese Option kann nicht verwendet werden, weil diese OC4J-Instanz " +
                                                   "nicht mit OID verknüpft wurde."},

    {"SEC_CHANGE_CONFIG_ID_MGMT",         "Identity Management wird konfiguriert"},

    {"SEC_ADDREALM_HEADER",               "Realm hinzufügen"},

    {"SEC_ADDREALM_NAME",                 "Name"},

    {"SEC_ADDREALM_ADMINISTRATOR_P",      "Administratorkennwort"},

    {"SEC_ADDREALM_ADMINISTRATOR_R",      "Administrator-Rolle"},

    {"SEC_ADDREALM_CONFIRM_PASSWOR",      "Kennwort bestätigen"},

    {"SEC_ADDREALM_ADMINISTRATOR_U",      "Benutzername Administrator"},

    {"SEC_ADDREALM_CREATED_REALM",        "Realm {0} wurde erstellt."},

    {"FORMAT_REALM_ALREADY_EXISTS_MSG",  "Eine Realm mit dem Namen {0} ist bereits vorhanden."},

    {"CONTROL_FLAG",                      "Kontroll-Flag"},

    {"SEC_CUSTOM_MODULES_INST",           "Konfigurieren Sie die JAAS-Anmeldemodule, die für diese Anwendung " +
                                                   "verwendet werden sollen. Anmeldemodule werden in der Reihenfolge aufgerufen, " +
                                                   "in der sie hier konfiguriert werden. Mindestens ein Anmeldemodul muss " +
                                                   "konfiguriert sein, um mit der Option \"Benutzerdefinierter Sicherheitsprovider\" " +
                                                   "fortzufahren."},

    {"NO_LOGIN_MODULES",                  "Keine Anmeldemodule gefunden."},

    {"REQUIRED",                          "Erforderlich"},

    {"REQUISITE",                         "Erforderlich"},

    {"SUFFICIENT",                        "Ausreichend"},

    {"OPTIONAL",                          "Optional"},

    {"ADD_LOGIN_MODULE",                  "Anmeldemodul hinzufügen..."},

    {"ADDED_LOGIN_MODULE",                "Das neue Anmeldemodul wurde erfolgreich hinzugefügt."},

    {"FORMAT_CONFIRM_DELETE_LOGIN_MODULE","Möchten Sie Anmeldemodul {0} wirklich löschen?"},

    {"FORMAT_DELETED_LOGIN_MODULE",       "Anmeldemodul {0} wurde gelöscht."},

    {"SEC_CUSTOM_MODULES_SUMMARY",        "In dieser Tabelle werden alle Anmeldemodule aufgeführt, die " +
                                                   "aktuell für diesen benutzerdefinierten Sicherheitsprovider konfiguriert sind."
        },

    {"SEC_EDIT_MODULE_SUMMARY",           "In dieser Tabelle werden alle Konfigurationseigenschaften " +
                                              "aufgeführt, die aktuell für dieses Anmeldemodul konfiguriert sind."
        },

    {"DEFAULT_REALM",                     "Standard-Realm"},

    {"LDAP_LOCATION",                     "LDAP-Speicherort"},

    {"SEC_OIM_CONFIGURE_THE_P",           "Konfigurieren Sie die Eigenschaften für diesen Sicherheitsprovider. " +
                                              "Verwenden Sie die Oracle Identity Management Tools zur Verwaltung der Realms und Principals."
        },

    {"SEC_OIM_HEADER",                    "Sicherheitsprovider-Attribute: Oracle Identity Management Security Provider"
        },

    {"SEC_FILE_EDIT_PROPS_HEADER",        "Sicherheitsprovider-Attribute bearbeiten: Dateibasierter " +
                                               "Sicherheitsprovider"
        },

    {"SEC_LDAP_HEADER",                   "LDAP-Provider: LDAP-Provider-Eigenschaften konfigurieren"},

    {"GROUPS",                            "Gruppen"},

    {"SEC_LDAP_ACTIVE_DIRECTOR",          "Active Directory"},

    {"SEC_LDAP_LDAP_LOCATION",            "LDAP-Speicherort"},

    {"SEC_LDAP_GROUP_SEARCH_BA",          "Basis für die Gruppensuche"},

    {"SEC_LDAP_CHANGE_SECURITY",          "Sicherheitsprovider wechseln"},

    {"SEC_LDAP_LDAP_USER_NAME_",          "LDAP-Benutzername-Attribut"},

    {"SEC_LDAP_LDAP_USER_OBJEC",          "LDAP-Benutzerobjektklasse"},

    {"SEC_LDAP_SECURITY_PROVID",          "Typ des Sicherheitsproviders"},

    {"SEC_LDAP_CONFIGURE_THE_P",          "Eigenschaften des JPS-Identitätsspeichers für diesen LDAP-Provider " +
                                              "konfigurieren. "
        },

    {"SEC_LDAP_IPLANET",                  "Sun Directory Server"},

    {"SEC_LDAP_USER_SEARCH_BAS",          "Basis für die Benutzersuche"},

    {"SEC_LDAP_LDAP_GROUP_NAME",          "LDAP-Gruppenname-Attribut"},

    {"SEC_LDAP_LDAP_USER_PASSW",          "LDAP-Benutzerkennwort-Attribut"},

    {"SEC_LDAP_LDAP_GROUP_OBJE",          "LDAP-Gruppenobjektklasse"},

    {"OTHER",                             "Andere"},

    {"SEC_LDAP_LDAP_GROUP_MEMB",          "LDAP-Gruppenmitglied-Attribut"},

    {"ENABLE_CONNECTION_POOLING",         "Verbindungspooling aktivieren"},

    {"ENABLE_CACHING",                    "Caching aktivieren"},

    {"TEST_LDAP_AUTHORIZATION",           "LDAP-Autorisierung testen"},

    {"LDAP_LOCATION_TIP",                 "URL einschließlich LDAP-Schema und Port für den LDAP-Provider. " +
                                              "Zum Beispiel \"ldap://ldap.example:389\"."
        },

    {"SEC_LDAP_SUBTREE",                  "Unterbaum"},

    {"SEC_LDAP_ONELEVEL",                 "Eine Ebene"},

    {"SEC_LDAP_DIRECT",                   "Direkt"},

    {"SEC_LDAP_NESTED",                   "Verschachtelt"},

    {"SEC_LDAP_CP_INTEGER_PARSE_MSG",     "Dieses Feld ist ein Pflichtfeld. Der Wert " +
                                              "muss eine Ganzzahl sein, wenn Verbindungspooling aktiviert ist."
        },

    {"SEC_LDAP_USE_DEFAULT_VALUES",       "Werte auf Standardwerte des Herstellers festlegen"},

    {"NONE_SPECIFIED",                    "Keine angegeben"},

    {"SECURITY_ROLES_TASK_UNAVAILABLE_MSG",
                                         "Für das bereitgestellte Archiv sind keine Sicherheitsrollen " +
                                             "definiert"},

    {"SECURITY_ROLES_PAGE_TITLE",        "Oracle Enterprise Manager - " +
                                             "Deployment-Einstellungen: Sicherheitsrollen zuordnen"},

    {"SECURITY_ROLES_HDR",               "Sicherheitsrollen zuordnen"},

    {"SECURITY_ROLES",                   "Sicherheitsrollen"},

    {"SECURITY_ROLES_INST",              "Klicken Sie auf das Symbol \"Rolle zuordnen\", um eine " +
                                             "Sicherheitsrolle Benutzern und Enterprise-Rollen (Gruppen) in " +
                                             "der Anwendung zuzuordnen, die im gewählten Sicherheitsprovider " +
                                             "verfügbar sind."
        },

    {"SECURITY_ROLES_TABLE_SUMMARY",     "In dieser Tabelle werden die Sicherheitsrollen aufgeführt, " +
                                             "die von dieser Anwendung angegeben werden."},

    {"SECURITY_ROLES_NO_ROLES_FOUND_MSG","In dieser Anwendung werden keine Sicherheitsrollen angegeben."
        },

    {"SECURITY_ROLES_MAP_DESC",          "Auf dieser Seite können Sie bestimmte Benutzer und/oder " +
                                             "Benutzergruppen zu der \"{0}\" Sicherheitsrolle hinzufügen, " +
                                             "die in dem {1} Modul definiert wird."},

    {"SECURITY_ROLES_MAP_ALL_USERS",     "Alle Benutzer und Enterprise-Rollen (Gruppen) dieser Rolle " +
                                             "zuordnen"},

    {"SECURITY_ROLES_MAP_SELECTED_USERS","Ausgewählte Enterprise-Rollen (Gruppen) und Benutzer " +
                                             "dieser Rolle zuordnen:"},

    {"SECURITY_ROLES_MAP_ALL_USERS_TIP", "Wenn Sie diese Option wählen, werden Benutzer, " +
                                             "die später zu dem Sicherheitsprovider der Anwendung hinzugefügt " +
                                             "werden, dieser Rolle ebenfalls zugeordnet."},

    {"SECURITY_ROLES_ASSIGNED_USERS",    "Zugewiesene Benutzer"},

    {"SECURITY_ROLES_ASSIGNED_USERS_TABLE_SUMMARY",
                                         "In dieser Tabelle werden die Enterprise-Benutzer aufgeführt, " +
                                             "die dieser logischen J2EE-Rolle zugeordnet sind."},

    {"SECURITY_ROLES_NO_ASSIGNED_USERS_FOUND_MSG",
                                         "Keine Benutzer zugeordnet"},

    {"SELECT_USER_SHORT_DESC",           "Benutzer wählen"},

    {"SECURITY_ROLES_ASSIGNED_GROUPS",   "Zugewiesene Enterprise-Rollen (Gruppen)"},

    {"SECURITY_ROLES_ASSIGNED_GROUPS_TABLE_SUMMARY",
                                         "In dieser Tabelle werden die Enterprise-Rollen (Gruppen) angezeigt, " +
                                             "die dieser logischen J2EE-Rolle zugeordnet sind."},

    {"SECURITY_ROLES_NO_ASSIGNED_GROUPS_FOUND_MSG",
                                         "Es wurden keine Enterprise-Rollen (Gruppen) zugeordnet"},

    {"SELECT_GROUP_SHORT_DESC",          "Enterprise-Rollen (Gruppen) wählen"},

    {"SECURITY_ROLES_MAP_ROLE"         , "Anwendungsrolle zuordnen"},

    {"SECURITY_ROLES_MAP_ROLE_HDR",      "Anwendungsrolle zuordnen"},

    {"SECURITY_ROLES_MAP_ROLE_USERS"   , "Anwendungsrolle Benutzern zuordnen"},

    {"SECURITY_ROLES_MAP_ROLE_GROUPS"   , "Anwendungsrolle Enterprise-Rollen (Gruppen) zuordnen"},

    {"SECURITY_ROLES_ADD_CUST_USER",     "Benutzerdefinierter Benutzer"},

    {"SECURITY_ROLES_ADD_CUST_GROUP",    "Benutzerdefinierte Enterprise-Rolle (Gruppe)"},

    {"SECURITY_ROLES_ADD_EXIST_USER",    "Vorhandenen Benutzer hinzufügen..."},

    {"SECURITY_ROLES_ADD_EXIST_GROUP",   "Vorhandene Enterprise-Rolle (Gruppe) hinzufügen..."},

    {"SECURITY_ROLES_MAP_ROLE_LOV_HDR",  "Suchen und wählen:"},

    {"SECURITY_ROLES_CLEAR_ALL_MAPPINGS", "Alle Zuordnungen löschen"},

    {"USER",                             "Benutzer"},

    {"GROUP",                            "Enterprise-Rolle (Gruppe)"},

    {"USERS",                            "Benutzer"},

    {"SECURITY_ROLES_MAP_ROLE_LOV_USERS_SEARCH_INST",
                                         "Geben Sie den gesamten oder einen Teil eines Benutzernamens " +
                                             "ein, um Benutzer zu filtern, die in der nachfolgenden Ergebnismenge " +
                                             "angezeigt werden, und wählen Sie die Benutzer, denen die Rolle " +
                                             "zugeordnet wird."},

    {"SECURITY_ROLES_MAP_ROLE_LOV_GROUPS_SEARCH_INST",
                                         "Geben Sie den gesamten oder einen Teil einer Enterprise-Rolle " +
                                             "(Gruppe) ein, um Gruppen zu filtern, die in der nachfolgenden " +
                                             "Ergebnismenge angezeigt werden, und wählen Sie die Gruppen, " +
                                             "denen die Rolle zugeordnet wird."},

    {"SECURITY_ROLES_MAP_ROLE_LOV_NO_USERS_SELECTED_MSG",
                                         "Sie müssen einen Benutzer wählen."},

    {"SECURITY_ROLES_MAP_ROLE_LOV_NO_GROUPS_SELECTED_MSG",
                                         "Sie müssen eine Enterprise-Rolle (Gruppe) wählen!"},

    {"SECURITY_ROLES_NO_USERS_FOUND_MSG",   "Keine Benutzer gefunden"},

    {"SECURITY_ROLES_NO_GROUPS_FOUND_MSG",  "Keine Enterprise-Rollen (Gruppen) gefunden"},

    {"SECURITY_ROLES_USERS_TIP",         "Verwenden Sie diesen Abschnitt, um einen Benutzer hinzuzufügen, " +
                                             "von dem Sie wissen, dass er in dem Sicherheitsprovider vorhanden " +
                                             "ist, der jedoch nicht angezeigt wurde, als Sie auf die Schaltfläche " +
                                             "\"Vorhandenen Benutzer hinzufügen\" geklickt haben."},

    {"SECURITY_ROLES_GROUPS_TIP",        "In diesem Abschnitt können Sie eine Enterprise-Rolle (Gruppe) " +
                                             "hinzufügen, von der Sie wissen, dass sie in dem Sicherheitsprovider " +
                                             "vorhanden ist, jedoch nicht angezeigt wurde, als Sie auf die " +
                                             "Schaltfläche \"Vorhandene Gruppe hinzufügen\" geklickt haben."},

    {"SECURITY_ROLES_USERS_LOV_TIP",     "Möglicherweise werden nicht alle Benutzer oben angezeigt, " +
                                             "die Sie erwarten. Schließen Sie dieses Fenster, und verwenden Sie " +
                                             "den Abschnitt \"Benutzer hinzufügen\", um einen Benutzer hinzuzufügen, " +
                                             "von dem Sie wissen, dass er in dem Sicherheitsprovider vorhanden " +
                                             "ist, der jedoch oben nicht angezeigt wird. "},

    {"SECURITY_ROLES_GROUPS_LOV_TIP",    "Möglicherweise werden oben nicht alle erwarteten Enterprise-Rollen " +
                                             "(Gruppen) angezeigt. Schließen Sie dieses Fenster, und fügen Sie im " +
                                             "Abschnitt \"Enterprise-Rolle (Gruppe) hinzufügen\" eine Gruppe " +
                                             "hinzu, von der Sie wissen, dass sie in dem Sicherheitsprovider " +
                                             "vorhanden ist, jedoch oben nicht angezeigt wird. "},

    {"SECURITY_ROLES_USERS_TABLE_SUMMARY","In diesem Listenfeld werden die verfügbaren Benutzer angezeigt."
        },

    {"SECURITY_ROLES_GROUPS_TABLE_SUMMARY",
                                         "In diesem Listenfeld werden die verfügbaren Rollen angezeigt."},

    {"NO_ROLES",                         "Keine Rollen"},

    {"SEC_ROLES_HEADER",                 "Rollen"},

    {"ROLE_NAME",                        "Rollenname"},

    {"REALM_NAME",                       "Realm-Name"},

    {"SEC_ROLES_CONFIRM_DELETE_ROLE",    "Möchten Sie Rolle {0} wirklich löschen? Beachten Sie, dass sich dies " +
                                             "auf alle Benutzer auswirkt, die zu dieser Rolle gehören."
        },

    {"SEC_ROLES_DELETED_ROLE",           "Die Rolle {0} wurde gelöscht."},

    {"SEC_ROLES_SUMMARY",                "In dieser Tabelle werden alle Rollen aufgeführt, die für diese Realm definiert sind."
        },

    {"SEC_ADDROLE_HEADER",               "Rolle hinzufügen"},

    {"SEC_ADDROLE_GRANT_ADMINISTR",      "Administrations-Berechtigung erteilen"},

    {"SEC_ADDROLE_GRANT_RMI",            "RMI-Anmelde-Berechtigung erteilen"},

    {"ROLE",                             "Rolle"},

    {"SEC_ADDROLE_ADDEDROLE",            "Die Rolle {0} wurde erstellt."},

    {"SEC_UNASSIGNED_ROLES_SHUTTLE_HDR", "Verfügbare Rollen"},

    {"SEC_ASSIGNED_ROLES_SHUTTLE_HDR",   "Ausgewählte Rollen"},

    {"SEC_UNASSIGNED_USERS_SHUTTLE_HDR", "Verfügbare Benutzer"},

    {"SEC_ASSIGNED_USERS_SHUTTLE_HDR",   "Ausgewählte Benutzer"},

    {"SEC_ASSIGN_ROLE_TO_ROLE_INST",     "Eine Rolle kann Angaben aus anderen Rollen übernehmen. Wählen " +
                                             "Sie die Rollen, die diese Rolle übernehmen soll."
        },

    {"SEC_EDIT_ROLE_USERS_SUMMARY",      "In dieser Tabelle werden alle Benutzer aufgeführt, denen diese " +
                                             "Rolle erteilt ist."},

    {"NO_USERS",                         "Keine Benutzer"},

    {"SEC_USERS_HEADER",                 "Benutzer"},

    {"ASSIGNED_ROLES",                   "Zugewiesene Rollen"},

    {"USER_NAME",                        "Benutzername"},

    {"SEC_USERS_CONFIRM_DELETE_USER",    "Möchten Sie Benutzer {0} wirklich löschen?"},

    {"SEC_USERS_DELETED_USER",           "Benutzer {0} wurde gelöscht."},

    {"SEC_USERS_SUMMARY",                "In dieser Tabelle werden alle Benutzer aufgeführt, die für diese Realm definiert sind."
        },

    {"SEC_ADDUSER_HEADER",               "Benutzer hinzufügen"},

    {"ASSIGN_ROLES",                     "Rollen zuweisen"},

    {"CONFIRM_PASSWORD",                 "Kennwort bestätigen"},

    {"PASSWORD",                         "Kennwort"},

    {"SEC_ADDUSER_ADDEDUSER",            "Benutzer {0} wurde erstellt."},

    {"FORMAT_USER_ALREADY_EXISTS_MSG",  "Ein Benutzer mit dem Namen {0} ist bereits vorhanden."},

    {"FORMAT_ROLE_ALREADY_EXISTS_MSG",  "Eine Rolle mit dem Namen {0} ist bereits vorhanden."},

    {"ERROR_INVALID_CHARS_IN_USER_NAME", "Ungültige Zeichen in Benutzername. Zulässige Zeichen umfassen " +
                                             "\"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-\". "
        },

    {"ERROR_INVALID_CHARS_IN_ROLE_NAME", "Ungültige Zeichen in Rollenname. Zulässige Zeichen umfassen " +
                                             "\"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-\". "
        },

    {"NEW_PASSWORD",                     "Neues Kennwort"},

    {"CHANGE_PASSWORD",                  "Kennwort ändern"},

    {"OLD_PASSWORD",                     "Altes Kennwort"},
    {"CONFIG_CLASS_LOADING_PAGE_TITLE",  "Laden von Klassen konfigurieren"},

    {"CONFIG_CLASS_LOADING_TASK_UNAVAILABLE_MSG",
                                        "Diese Aufgabe ist nur beim Deployment eines Enterprise-Archivs oder " +
                                            "eines Web-Archivs verfügbar"
        },

    {"CONFIG_CLASS_LOADING_HDR",         "Laden von Klassen konfigurieren"},

    {"IMPORT_SHARED_LIBS"      ,         "Shared Librarys importieren"},

    {"IMPORT_SHARED_LIBS_INST", "In der folgenden Tabelle sind die in dieser OC4J-Instanz installierten Shared " +
                                             "Librarys aufgelistet. Diese Anwendung kann die erforderlichen Shared " +
                                             "Librarys importieren, indem die von der übergeordneten Anwendung " +
                                             "übernommen wird, oder indem sie sie explizit importiert. Sie haben zur " +
                                             "Angabe der Version der importierten Shared Library folgende drei Möglichkeiten: " +
                                             "mithilfe der Optionen \"Immer letzte\" und \"Erweitert\" oder durch Auswahl einer festen " +
                                             "verfügbaren Version. Wenn für die zu importierende Version ''Immer letzte'' " +
                                             "festgelegt wurde, wählt der Server die zuletzt verfügbare Version. Sie können " +
                                             "auch eine feste verfügbare Version aus der Liste wählen. Optional können Sie die " +
                                             "Option ''Erweitert'' wählen und Werte für \"Minimale Version\" und \"Maximale Version\" " +
                                             "angeben, um die Version der importierten Shared Library einzugrenzen. In der Hilfe wird " +
                                             "beschrieben, wie die Werte für die minimale und maximale Version angegeben werden."},

    {"IMPORT_SHARED_LIBS_INST_POST_DEPLOY", "In der folgenden Tabelle sind die in dieser OC4J-Instanz " +
                                             "installierten Shared Librarys aufgelistet. Shared Librarys, die von dieser " +
                                             "Anwendung importiert wurden, werden in der Spalte \"Import\" mit Häkchen angezeigt. " +
                                             "Sie haben zur Angabe der Version der importierten Shared Library folgende drei " +
                                             "Möglichkeiten: mithilfe der Optionen \"Immer letzte\" und \"Erweitert\" oder durch " +
                                             "Auswahl einer festen verfügbaren Version. Wenn für die zu importierende Version " +
                                             "''Immer letzte'' festgelegt wurde, wählt der Server die zuletzt verfügbare Version. " +
                                             "Sie können auch eine feste verfügbare Version aus der Liste wählen. Optional " +
                                             "können Sie die Option ''Erweitert'' wählen und Werte für \"Minimale Version\" und " +
                                             "\"Maximale Version\" angeben, um die Version der importierten Shared Library " +
                                             "einzugrenzen. In der Hilfe wird beschrieben, wie die Werte für die minimale " +
                                             "und maximale Version angegeben werden."},

    {"DISABLE_SHARED_LIB_INHERITANCE_TEXT",      "Shared Library-Importe der übergeordneten Anwendung übernehmen"},

    {"IMPORT_SHARED_LIBS_TABLE_SUMMARY",      "In dieser Tabelle werden die Shared Library-Abhängigkeiten Ihrer " +
                                                  "Anwendung aufgeführt."},

    {"IMPORT_SHARED_LIBS_TIP",    "Ist das Kontrollkästchen aktiviert, übernimmt diese Anwendung alle " +
                                      "Shared Librarys, die von ihrer übergeordneten Anwendung importiert wurden. " +
                                      "Alle Änderungen beispielsweise Versionsänderungen von Shared Librarys und " +
                                      "das Hinzufügen und Löschen von Shared Librarys der übergeordneten Anwendung " +
                                      "werden für diese Anwendung wirksam. Sie können diese Vererbung stoppen, " +
                                      "indem Sie das Kontrollkästchen deaktivieren. Sie können eine Shared Library " +
                                      "explizit importieren oder ihren Import rückgängig machen, indem Sie das " +
                                      "Kontrollkästchen in der Spalte \"Import\" aktivieren " +
									  "oder deaktivieren."
                                      },


    {"NO_SHARED_LIBRARIES_FOUND_MSG",
                               "In diesem Container sind keine Shared Librarys verfügbar."},

    {"SHARED_LIBRARY"     ,    "Shared Library"},
    {"INSTALLED_VERSIONS" ,    "Verfügbare Versionen"},
    {"MIN_VERSION" ,           "Zu verwendende Minimalversion"},
    {"MAX_VERSION"   ,         "Zu verwendende Maximalversion"},

    {"IMPORTED_SH_LIB_ICON_DESC",   "Min. Version: {0} / Max. Version: {1}"},
    {"NULL",                        "null"},
    {"IMPORTED_BY_PARENT",          "Von übergeordneter Anwendung importiert"},
    {"IMPORTED_FROM_PARENT",        "Wird standardmäßig von übergeordneter Anwendung" +
                                        " übernommen"},
    {"IMPORT",                     "Importieren"},
    {"IMPORT_BOX_DESC",                     "Library importieren/entfernen"},

    {"CONFIG_APP_LIBS", "Anwendungs-Librarys konfigurieren"},
    {"CONFIG_APP_LIBS_INST", "Fügen Sie zusätzliche Archive oder Verzeichnisse zu dem Classpath dieser Anwendung " +
                             "hinzu. Geben Sie einen Pfad relativ zu dem Root des EAR oder einen absoluten Pfad " +
                             "auf dem Ziel-Server an."},
    {"CONFIG_APP_LIBS_TABLE_SUMMARY", "In dieser Tabelle werden die Unshared Library-Abhängigkeiten Ihrer Anwendung " +
                          "aufgeführt."},
    {"NO_APP_LIBRARIES_FOUND_MSG", "Keine Anwendungs-Librarys wurden konfiguriert."},
    {"PATH", "Pfad"},
    {"SELECT_PATH", "Pfad wählen"},

    {"CONFIG_WEB_CLASS_LOADERS",   "Class Loader für Web-Modul konfigurieren"},
    {"CONFIG_WEB_CLASS_LOADERS_INST", "Verwenden Sie die folgende Tabelle, um zusätzliche Code-Quellen für " +
                                      "jedes Web-Modul in der Anwendung anzugeben. Hierbei kann es sich um Library-Dateien " +
                                      "oder Speicherorte für einzelne Klassendateien handeln, die durch Semikolon getrennt werden."},
    {"CONFIG_WEB_CLASS_LOADERS_TABLE_SUMMARY", "In dieser Tabelle wird die Class Loader-Konfiguration für jedes " +
                                "Web-Modul in Ihrer Anwendung aufgeführt."},
    {"NO_WEB_MODULES_FOUND_MSG", "Keine Web-Module wurden in Ihrer Anwendung gefunden."},
    {"WEB_MODULE",            "Web-Modul"},
    {"INCLUDE_WAR_MANIFEST_CP",            "Classpath für War Manifest aufnehmen"},
    {"SEARCH_LOCAL_FIRST", "Zuerst lokale Klassen suchen"},
    {"CLASSPATH",          "Classpath"},

    {"MAS_CONN_ERROR",                  "MAS-Verbindung konnte nicht ermittelt werden"},
    {"MAS_CONN_ERR_DETAIL",             "Verbindung zu MAS konnte nicht hergestellt werden. Prüfen Sie den " +
                                        "MAS-Verbindungsparameter, und stellen Sie sicher, dass MAS verfügbar ist."
        },

    {"GET_SHARED_LIBS_ERROR",        "Fehler beim Abrufen von Shared Librarys."},
    {"INSTANCE_ACCESS_ERROR",       "Fehler beim Zugriff auf Instanz {0}"},
    {"PARENT_APP_ACCESS_ERROR",       "Fehler beim Zugriff auf übergeordnete Anwendung {0}"},
    {"SET_SHARED_LIBS_ERROR",       "Fehler beim Festlegen von Shared Library-Importen."},
    {"INIT_SHARED_LIBS_ERROR",       "Fehler beim Initialisieren von Shared Librarys."},
    {"INIT_WAR_CONFIG_ERROR",       "Fehler beim Initialisieren der War Class Loading-Konfiguration."},
    {"SET_WAR_CONFIG_ERROR",       "Fehler beim Festlegen der War Class Loading-Konfiguration."},
    {"NO_DEPLOY_MODEL_ERROR",   "Deployment-Modell konnte nicht ermittelt werden."},
    {"INIT_APP_LIBS_ERROR",       "Fehler beim Initialisieren der Anwendungs-Librarys"},
    {"GET_APP_LIBS_ERROR",       "Fehler beim Abrufen der Anwendungs-Librarys."},
    {"SET_APP_LIBS_ERROR",       "Fehler beim Festlegen der Anwendungs-Librarys."},

    {"CONFIG_EJBS_PAGE_TITLE",           "Oracle Enterprise Manager - " +
                                             "Deployment-Einstellungen: Enterprise Beans konfigurieren"},

    {"CONFIG_EJBS_TASK_UNAVAILABLE_MSG", "Für das bereitgestellte Archiv sind keine Enterprise Beans " +
                                             "deklariert"},

    {"CONFIG_EJBS_HDR",                  "Enterprise Beans konfigurieren"},
    {"ENTITY_BEAN_CONFIG",               "Entity Beans konfigurieren"},
    {"ENTITY_BEAN_CONFIG_TABLE_SUMMARY", "In dieser Tabelle werden die Entity Beans in Ihrer Anwendung aufgeführt."},
    {"NO_ENTITY_BEANS_FOUND_MSG",        "Keine Entity Beans gefunden"},
    {"ENTITY_BEAN",                      "Entity Bean"},
    {"EJB_MODULE",                       "EJB-Modul"},
    {"PERSISTENCE_TYPE",                 "Persistenztyp"},
    {"MAX_INSTANCES",                    "Max. Instanzen"},
    {"MAX_INSTANCES_DEFAULT",            "Max. Instanzen"},
    {"MIN_INSTANCES",                    "Min. Instanzen"},
    {"MIN_INSTANCES_DEFAULT",            "Min. Instanzen"},
    {"POOL_SIZE",                        "Poolgröße"},
    {"MAX_XACT_RETRIES",                 "Max. Transaktions-Wiederholungsversuche"},
    {"MAX_XACT_RETRIES_DEFAULT",         "Max. Transaktions-Wiederholungsversuche"},
    {"POOL_CACHE_TIMEOUT",               "Pool-Cachetimeout (Sek.)"},
    {"POOL_CACHE_TIMEOUT_DEFAULT",       "Pool-Cachetimeout (Sek.)"},
    {"JNDI_NAME_TO_CREATE",              "JNDI-Name für das Binden dieses EJB"},
    {"REMOTE_JNDI_NAME_TO_CREATE",       "Remote-JNDI-Name zum Binden dieses EJB"},
    {"LOCAL_JNDI_NAME_TO_CREATE",        "Lokaler JNDI-Name zum Binden dieses EJB"},

    {"DATA_SOURCES_ORION_CMP",           "Datenquellen für Orion CMP Entitys Beans konfigurieren"},
    {"DATA_SOURCES_ORION_CMP_INST",      "In der folgenden Tabelle werden die Entity Beans in Ihrer Anwendung aufgeführt, " +
                                             "die den Orion Container zur Persistenzverwaltung verwenden. " +
                                             "Orion CMP Entity Beans müssen mit einer Datenquelle verknüpft " +
                                             "werden, um die Persistenz nutzen zu können."},
    {"DATA_SOURCES_ORION_TABLE_SUMMARY", "In dieser Tabelle werden die CMP Entity Beans in Ihrer Anwendung aufgeführt, " +
                                             "die den Orion Container zur Persistenzverwaltung verwenden."},
    {"DATA_SOURCES_ORION_SET_DEFAULT_DS","Datenquelle für alle Orion CMP Entity Beans festlegen:"},
    {"NO_ORION_CMP_ENTITY_BEANS_FOUND_MSG", "Keine Orion CMP Entity Beans gefunden"},
    {"DATA_SOURCE_NOT_CONFIGURED",       "{0} (nicht konfiguriert)"},
    {"DATA_SOURCE_NOT_CONFIGURED_TIP",   "Das Label \"(nicht konfiguriert)\" bedeutet, dass keine Datenquelle mit " +
                                             "dem angegebenen Namen in dieser OC4J-Instanz konfiguriert ist."},
    {"CMP_ENTITY_BEAN",                  "CMP Entity Bean"},
    {"DATA_SOURCE",                      "Datenquelle"},

    {"DATA_SOURCES_TOPLINK_CMP",         "Datenquellen für TopLink CMP Entitys Beans konfigurieren"},
    {"DATA_SOURCES_TOPLINK_CMP_INST",    "In der folgenden Tabelle werden die EJB-Module aufgeführt, " +
                                             "die den TopLink Persistence Manager zur Verwaltung der Persistence Layer von Entity Beans " +
                                             "verwenden. Ein EJB-Modul muss mit einer Datenquelle verknüpft werden, " +
                                             "damit Persistenz genutzt werden kann. Das TopLink-Utility ist der einzige Persistence " +
                                             "Manager, der mit OC4J verwendet wird, und alle EJBs, die in OC4J bereitgestellt " +
                                             "werden, werden von dem TopLink PM verwaltet."},
    {"DATA_SOURCES_TOPLINK_TABLE_SUMMARY", "In dieser Tabelle werden die EJB-Module bereitgestellt, die Toplink " +
                                             "CMP Entity Beans verwenden"},
    {"DATA_SOURCES_TOPLINK_SET_DEFAULT_DS", "Datenquelle für alle Toplink EJB-Module festlegen:"},
    {"NO_TOPLINK_CMP_ENTITY_BEANS_FOUND_MSG", "Keine EJB-Module gefunden, die Toplink PM verwenden"},

    {"SESSION_BEAN_CONFIG", "Session Beans konfigurieren"},
    {"SESSION_BEAN_CONFIG_TABLE_SUMMARY", "In dieser Tabelle werden die Session Beans in Ihrer "+
                                                    "Anwendung aufgeführt."},
    {"NO_SESSION_BEANS_FOUND_MSG", "Keine Session Beans gefunden"},
    {"SESSION_BEAN", "Session Bean"},
    {"STATEFUL_SESSION_BEAN", "Session Bean mit Status Stateful"},
    {"TIMEOUTS", "Timeouts"},
    {"CALL_TIMEOUT", "Aufruftimeout (ms)"},
    {"CALL_TIMEOUT_DEFAULT", "Aufruftimeout (ms)"},

    {"MD_BEAN_CONFIG",                 "Message-driven Beans konfigurieren"},
    {"MESSAGE_DRIVEN_BEAN_CONFIG_TABLE_SUMMARY", "In dieser Tabelle werden die Message-driven Beans in Ihrer "+
                                               "Anwendung aufgeführt."},
    {"NO_MESSAGE_DRIVEN_BEANS_FOUND_MSG",           "Keine Message-driven Beans gefunden"},
    {"MESSAGE_DRIVEN_BEAN",            "Message-driven Bean"},
    {"JMS_RETRIES_AND_TIMEOUTS",       "JMS-Wiederholungsversuche und Timeouts"},
    {"DEQUEUE_RETRY_COUNT",            "Anzahl von Dequeue-Wiederholungsversuchen"},
    {"DEQUEUE_RETRY_COUNT_DEFAULT",    "Anzahl von Dequeue-Wiederholungsversuchen"},
    {"DEQUEUE_RETRY_INTERVAL",         "Intervall von Dequeue-Wiederholungsversuchen (Sek.)"},
    {"DEQUEUE_RETRY_INTERVAL_DEFAULT", "Intervall von Dequeue-Wiederholungsversuchen (Sek.)"},
    {"TRANSACTION_TIMEOUT",            "Transaktionstimeout (Sek.)"},
    {"TRANSACTION_TIMEOUT_DEFAULT",    "Transaktionstimeout (Sek.)"},
    {"NUM_LISTENER_THREADS",           "Anzahl von Listener Threads"},
    {"NUM_LISTENER_THREADS_DEFAULT",   "Anzahl von Listener Threads"},
    {"DESTINATION_LOCATION",           "Zielspeicherort"},

    {"CONFIG_CLUSTERING_PAGE_TITLE",           "Oracle Enterprise Manager - " +
                                             "Deployment-Einstellungen: Clustering konfigurieren"},

    {"CONFIG_CLUSTERING_TASK_UNAVAILABLE_MSG", "Diese Aufgabe ist nur beim Deployment eines Enterprise-Archivs " +
                                             "verfügbar"},

    {"CONFIG_CLUSTERING_HDR",                  "Anwendungs-Clustering konfigurieren"},
    {"CONFIG_CLUSTERING_CACHE_MISS_DELAY",     "Cache-Fehlschlag-Verzögerung (ms)"},
    {"CONFIG_CLUSTERING_CACHE_MISS_DELAY_TIP", "Zeit, die während der Verarbeitung darauf gewartet wird, " +
                                               "dass ein anderes Gruppenmitglied mit einer Session antwortet, wenn die Session " +
                                               "nicht lokal gefunden werden kann. Der Standardwert beträgt {0} ms."},
    {"CONFIG_CLUSTERING_SESSION_BEAN_HDR",     "Replikation von Session Bean mit Status Stateful"},
    {"CONFIG_CLUSTERING_SESSION_BEAN_INST",    "Verwenden Sie die folgende Tabelle, um den Replikationstrigger " +
                                               "für einzelne Session Beans mit Status Stateful festzulegen. " +
                                               "Standardmäßig verwendet ein Session Bean den Replikationstrigger, der auf " +
                                               "Anwendungsebene angegeben ist."},
    {"CLUSTERED",                              "Geclustert"},
    {"NOT_CLUSTERED",                          "Nicht geclustert"},
    {"REPLICATION_PROPS_MULTICAST",            "Multicast-IP-Replikation"},
    {"REPLICATION_PROPS_PEER",                 "Peer-Peer-Replikation"},
    {"REPLICATION_PROPS_DATABASE",             "Datenbank-Replikation"},
    {"DB_JNDI_LOC",                            "Datenbank-JNDI-Speicherort"},
    {"REPLICATION_PROPS_PEER_STATIC",          "Statisches Discovery"},
    {"REPLICATION_PROPS_PEER_DYNAMIC",         "Dynamisches Discovery"},
    {"REPLICATION_PROPS_PEER_NODES",           "Knoten"},
    {"REPLICATION_PROPS_NO_PEER_NODES",        "Keine Peers gefunden"},
    {"CONFIG_CLUSTERING_NOT_DISTRIBUTABLE",    "Nicht alle Web-Module in dieser Anwendung wurden mit dem Tag \"Kann verteilt werden\" " +
                                               "in der web-xml-Datei markiert."},
    {"REPLICATION_PROPS_WRITE_QUOTA",          "Replikations-Schreib-Quota"},
    {"REPLICATION_PROPS_MULTICAST_IP",         "Multicast-IP-Adresse"},
    {"REPLICATION_PROPS_WRITE_QUOTA_TIP",      "Anzahl von Knoten, auf die der Status repliziert werden soll. Wird bei " +
                                                   "Datenbank-Replikationsprotokoll ignoriert."},
    {"REPLICATION_PROPS_MULTICAST_PORT",       "Multicast-Port"},
    {"REPLICATION_PROPS_BIND_ADDRESS",         "Bind-Adresse"},
    {"REPLICATION_PROPS_PEER_START_PORT",      "Start-Port"},
    {"REPLICATION_PROPS_PEER_RANGE",           "Bereich"},
    {"REPLICATION_PROPS_PEER_TIMEOUT",         "Antworttimeout (ms)"},
    {"REPLICATION_PROPS_PEER_PORT_COL",        "Port "},
    {"REPLICATION_TRIGGER_MSG",                "Replikationstrigger"},
    {"REPLICATION_TRIGGER_DEFAULT_FMT",        "Replikationstrigger"},
    {"SFSB_REPLICATION_TRIGGER_NONE",          "Replikation deaktivieren (keine)"},
    {"SFSB_REPLICATION_TRIGGER_ONSHUTDOWN",    "Bei Beendigung von VM (onShutdown)"},
    {"SFSB_REPLICATION_TRIGGER_ONREQUESTEND",  "Nach jedem Methodenaufruf (onRequestEnd)"},
    {"REPLICATION_TRIGGER_TIP",                "Definiert, wann die Replikation des Status erfolgt."},
    {"REP_PROPS_ON_REQUEST_END_MSG",           "Am Ende jeder Anforderung (onRequestEnd)"},
    {"REP_PROPS_ON_SET_ATTRIBUTE_MSG",         "Beim Aufruf von setAttribute (onSetAttribute)"},
    {"REP_PROPS_ON_SHUTDOWN_MSG",              "Bei Beendigung von VM (onShutdown)"},
    {"REPLICATION_SCOPE_MSG",                  "Replikationsgeltungsbereich"},
    {"REPLICATION_SCOPE_TIP",                  "Definiert die zu replizierenden Daten."},
    {"REP_PROPS_ALL_ATTS_MSG",                 "Gesamter Sessionstatus (allAttributes)"},
    {"REP_PROPS_MODIFIED_ATTS_MSG",            "Nur Attribute, die durch Aufrufe von setAttribute geändert werden (modifiedAttributes)"},
    {"CONFIG_CLUSTERING_SESSION_BEAN_REP_TABLE_SUMMARY", "In dieser Tabelle wird die "+
                                                "Replikationshäufigkeit für jedes Session Bean in der Anwendung definiert"},
    {"REPLICATION_TIMEOUT",                    "Replikationstimeout (ms)"},
    {"MAX_MSG_SIZE",                           "Maximale Meldungsgröße (Byte)"},
    {"ACK_THRESHOLD",                          "Bestätigungsschwellenwert (Byte)"},
    {"THRESHOLD_FACTOR",                       "Schwellenwertfaktor"},
    {"THRESHOLD_FACTOR_VALIDATION_MSG", "Der Wert für den Schwellenwertfaktor muss eine Zahl zwischen 0,0 und 1,0 sein."},
    {"MAX_MSG_SIZE_TIP",                       "Nachdem diese Anzahl von Byte gesendet wurde, muss der Absender auf eine " +
                                                   "Bestätigung von dem empfangenden OC4J warten."},
    {"MAX_MSG_SIZE_TIP_WITH_DEF",              "Nachdem diese Anzahl von Byte gesendet wurde, muss der Absender auf eine " +
                                                   "Bestätigung von dem empfangenden OC4J warten. Der Standardwert ist {0}."},
    {"SPECIFY_THRESHOLD_USED",                 "Wählen Sie ein Optionsfeld, um den Schwellenwert anzugeben, bei " +
                                                   "dem das empfangende OC4J eine Bestätigung sendet."},
    {"LESS_THAN_ONE_PEER_NODE",                "Sie müssen mindestens einen Peer-Knoten angeben."},
    {"REPLICATION_PROTOCOL",                   "Replikationsprotokoll"},

    {"CLUSTERING_PROPS_HEADER",   "Clustering-Eigenschaften"},
    {"CLUSTERING_PROPS_INST_TEXT",
                               "Standardmäßig übernimmt die Anwendung die Clustering-Eigenschaften aus der " +
                                   "übergeordneten Anwendung und wird geclustert, wenn die übergeordnete Anwendung " +
                                   "geclustert ist. Sie können eine andere Clusterkonfiguration für die Anwendung " +
                                   "konfigurieren, indem Sie die Replikationseigenschaften angeben, die für diese " +
                                   "Anwendung spezifisch sind."},

    {"CLUSTERING_PROPS_INHERITED",  "Clustering-Einstellungen der übergeordneten Anwendung übernehmen"},
    {"CLUSTERING_PROPS_OVERRIDE",   "Clustering-Einstellungen der übergeordneten Anwendung außer Kraft setzen"},
    {"CLUSTERING_PROPS_LABEL",      "Clustering"},
    {"CLUSTERING_PROPS_ENABLED",    "Aktivieren"},
    {"CLUSTERING_PROPS_DISABLED",   "Deaktivieren"},
    {"CLUSTERING_PROPS_PARENT_APP",  "Übergeordnete Anwendung "},
    {"CLUSTERING_PROPS_PROTOCOL",    "Replikationsprotokoll"},
    {"CLUSTERING_PROPS_GROUP_NAME",  "Replikationskanal"},

    {"CLUSTERING_PROPS_SAVE_TIP",
                                 "Änderungen an den Replikationseigenschaften wurden erfolgreich vorgenommen, " +
                                     "werden jedoch nur gespeichert, wenn Sie das Clustering für diese Anwendung " +
                                     "aktivieren und auf \"OK\" klicken."},

    {"APP_CLUSTERED",                 "Geclustert"},
    {"APP_NOT_CLUSTERED",             "Nicht geclustert"},
    {"WARN_APP_RESTART",         "Bei der Änderung von Clustering-Eigenschaften für die Anwendung wird " +
                                       "automatisch ein Neustart der Anwendung ausgelöst, wenn die Anwendung aktuell " +
                                       "gestartet ist."
        },
    {"WARN_CLUSTER_PROPS_ASCONTROL",  "Die Änderung von Clustering-Eigenschaften für die Application " +
                                            "Server Control-Anwendung wird nicht unterstützt."},

    {"WARN_CLUSTER_PROPS_DEFAULT", "Bei der Änderung von Clustering-Eigenschaften für die Standardanwendung wird " +
                                       "automatisch ein Neustart der Standardanwendung ausgelöst, wenn die Standardanwendung " +
                                       "aktuell gestartet ist. Alle untergeordneten Anwendungen werden gestoppt und " +
                                       "müssen einzeln neu gestartet werden."
        },

    {"CLUSTERING_DISABLED",   "Clustering deaktiviert"},

    {"REPLICATION_PROPS_HEADER",   "Replikationseigenschaften"},
    {"REPLICATION_PROPS_ALLOW_COLOCATION",   "Speicherung auf derselben Datenbank zulassen"},
    {"REPLICATION_TIMING",   "Replikations-Timing"},
    {"SYNCHRONOUS",   "Synchron"},
    {"ASYNCHRONOUS",   "Asynchron"},
    {"FLOW_CONTROL_PARAMS",   "Flow-Steuerungsparameter"},
    {"ENABLE_FLOW_CONTROL",   "Flow-Steuerung aktivieren"},
    {"USE_ACK_THRESHOLD", "Bestätigungsschwellenwert verwenden"},
    {"ACK_THRESHOLD_TIP", "Geben Sie den Schwellenwert an, bei dem das empfangende OC4J bestätigt, " +
                                  "dass es weitere Daten empfangen kann. Geben Sie den Schwellenwert in Byte oder als " +
                                  "Bruchteil von \"Maximale Meldungsgröße\" ein, indem Sie einen Wert zwischen 0 und 1 " +
                                  "in \"Schwellenwertfaktor\" eingeben."
        },
    {"USE_THRESHOLD_FACTOR",   "Schwellenwertfaktor verwenden"},
    {"THRESHOLD_FACTOR_TIP",   "Faktor, der für Maximale Meldungsgröße angewendet werden soll, um den Schwellenwert " +
                                  "zu bestimmen."},
     {"FLOW_CONTROL_INST_TEXT"  ,    "Der Speicherplatz, der für das Clustering von Meldungen während der Replikation " +
                                              "zugewiesen werden soll, kann mit den folgenden Einstellungen kontrolliert werden. " +
                                              "Mit der Flow-Steuerung können Fehler wegen zu wenig Speicher vermieden werden, indem " +
                                              "die Datenmenge begrenzt wird, die während der Replikation von einem OC4J-Knoten zu " +
                                              "einem anderen gesendet wird."
        },

    {"ONE_THRESHOLD_ONLY", "Ein Wert muss für \"Bestätigungsschwellenwert\" oder \"Schwellenwert" +
                               "faktor\" angegeben werden, jedoch nicht für beide."
        },

   {"CONFIG_PERSISTENCE_PAGE_TITLE", "Persistenz konfigurieren"},
   {"EDIT_PERSISTENT_UNIT_PAGE_TITLE", "Persistente Einheit bearbeiten"},
   {"GET_PERSISTENT_UNITS_ERROR", "Fehler beim Abrufen von persistenten Einheiten."},
   {"REASON_FOR_FAILURE", "Fehlerursache: {0}"},
   {"MODEL_BEAN_ACCESS_ERROR", "Fehler beim Abrufen von Model Bean."},
   {"TRANSACTION_TYPE", "Transaktionstyp"},
   {"PERSISTENT_UNITS_INST", "In dieser Tabelle werden alle Persistenzeinheiten aufgeführt, die " +
                               "in dem aktuellen Deployment gefunden wurden."},
   {"PERSISTENT_UNITS", "Persistente Einheiten"},
   {"NO_PERSISTENT_UNITS_FOUND_MSG", "Keine persistenten Einheiten gefunden."},
   {"JTA_DATA_SOURCE", "JTA-Datenquelle"},
   {"NON_JTA_DATA_SOURCE", "Nicht-JTA-Datenquelle"},
   {"SELECT_JTA_DATA_SOURCE", "JTA-Datenquelle wählen"},
   {"SEARCH_JTA_DATA_SOURCE", "Nach JTA-Datenquellen suchen"},
   {"JTA_DATA_SOURCES_TABLE", "JTA-Datenquellen"},
   {"SELECT_NON_JTA_DATA_SOURCE", "Nicht-JTA-Datenquelle wählen"},
   {"SEARCH_NON_JTA_DATA_SOURCES", "Nach Nicht-JTA-Datenquellen suchen"},
   {"NON_JTA_DATA_SOURCES_TABLE", "Nicht-JTA-Datenquellen"},
   {"SELECT_PROVIDER", "Provider wählen"},
   {"SEL_ENTER_PROV_CLASS", "Wählen oder geben Sie den Provider-Klassennamen ein"},
   {"ENTER_PROVIDER", "Provider eingeben"},
   {"ENTER_PROVIDER_PROPERTIES", "Geben Sie die erforderlichen Eigenschaften für den Provider ein."},
   {"PROVIDER_PROPERTIES_TABLE", "Provider-Eigenschaften"},
   {"NO_PROPERTIES_FOUND", "Keine Provider-Eigenschaften gefunden."},
   {"NO_DATA_SOURCES_FOUND", "Keine Datenquellen gefunden."},
   {"CONFIGURABLE_INFO", "Konfigurierbare Informationen für persistente Einheit: "},
   {"READ_ONLY_INFO", "Schreibgeschützte Informationen für Persistenzeinheit:"},
   {"EXCLUDE_UNLISTED_CLASSES", "Nicht aufgeführte Klassen ausschließen"},
   {"MAPPING_FILES", "Mapping-Dateien"},
   {"MAPPING_FILES_INFO","Mapping-Dateien enthalten das Objekt-zu-Relational Mapping."},
   {"NO_MAPPING_FILES_FOUND", "Keine Mapping-Dateien gefunden."},
   {"JAR_FILES", "JAR-Dateien"},
   {"JAR_FILES_INFO", "JAR-Dateien mit Klassen, die JPA-Annotationen enthalten."},
   {"NO_JAR_FILES_FOUND", "Keine JAR-Dateien gefunden."},
   {"JPA_CLASSES", "Klassen"},
   {"JPA_CLASSES_INFO", "Klassen, die JPA-Annotationen enthalten."},
   {"NO_CLASSES_FOUND", "Keine Klassen gefunden."},
   {"GET_MANAGED_CLASSES_ERROR", "Fehler beim Abrufen von verwalteten Klassen."},
   {"GET_JAR_FILES_ERROR", "Fehler beim Abrufen von JAR-Dateien."},
   {"GET_MAPPING_FILES_ERROR", "Fehler beim Abrufen von Mapping-Dateien."},
   {"GET_PROV_PROPS_ERROR", "Fehler beim Abrufen von Provider-Eigenschaften"},
   {"CONFIGURABLE", "Konfigurierbar"},
   {"READ_ONLY", "Schreibgeschützt"},

   {"GENERAL", "Allgemein"},
   {"NO_PERSISTENT_UNI_SELECTED", "Es wurde keine persistente Einheit gewählt."},
   {"SELECT_A_PERSISTENT_UNIT",
                            "Wählen Sie eine persistente Einheit, bevor Sie die Seite " +
                                "\"Persistente Einheit bearbeiten\" aufrufen."
    },
    {"INIT_PARENT_DS_ERROR", "Übergeordnete Anwendungsdatenquellen konnten nicht initialisiert werden."},

    //SCA node labels
    {"SCA_PROPERTY_NODE_LABEL_TEMP","Eigenschaft: {0}"},
    {"SCA_SERVICE_NODE_LABEL_TEMP","Service: {0}"},
    {"SCA_COMPONENT_NODE_LABEL_TEMP","Komponente: {0}"},
    {"SCA_REFERENCE_NODE_LABEL_TEMP","Referenz: {0}"},
    {"SCA_BINDING_NODE_LABEL_TEMP","Binding: {0}"},
    {"SCA_POLICY_REF_LABEL_TEMP" , "Policy-Referenz: {0}"},
    //Properties
    {"SCA_PROP_TABLE_COL_NAME",   "Name"},
    {"SCA_PROP_TABLE_COL_PROP_NAME", "Eigenschaftsname"},
    {"SCA_PROP_TABLE_COL_TYPE",   "Typ"},
    {"SCA_PROP_TABLE_COL_VAL",   "Wert"},
    {"SCA_PROP_TABLE_COL_PATH",  "Pfad"},
    {"SCA_PROP_TAB_FULL_HIERARCHY","Vollständige Hierarchie"},
    {"SCA_PROP_TAB_FLAT_LIST","Einfache Eigenschaftsliste"},
    {"SCA_PROP_INST_MSG","Konfigurieren Sie die Eigenschaften von SCA-Composite, die in composite.xml definiert sind."},
    {"SCA_PROP_HEADER","Eigenschaften"},
    
    //PolicyReferences
    {"SCA_POLICY_REF_URI_COL","URI"},
    {"SCA_POLICY_REF_CATEGOR_COL","Kategorie"},
    {"SCA_POLICY_REF_STATUS_COL","Status"},
    {"SCA_POLICY_REF_INST_MSG","Konfigurieren Sie die Policy-Referenzen von SCA-Composite, die in composite.xml definiert sind."},
    {"SCA_POLICY_REF_HEADER","Policy-Referenzen"},
    {" SCAR_PROP_NO_PROP_FOUND","Keine konfigurierbaren Eigenschaften in composite.xml gefunden"},
  };



  /**
   * ListResourceBundle calls this when it first needs its lookup map and then answers later
   * lookups from that map. So edits made to the array after the first lookup do not reach an
   * already loaded bundle instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so a caller that writes into it
    // changes what every later reader of this array sees.
    return contents;
  }
}
