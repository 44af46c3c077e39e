/*
 * Supplies the German-language texts for WebLogic and Fusion Middleware discovery, domain refresh,
 * agent assignment, target deletion, blackout and diagnostic checks as a standard
 * ListResourceBundle. Each row pairs a string key with a German value. The ResourceBundle
 * machinery calls getContents, loads the static table, and then answers getString(key) lookups
 * from it. Callers then fill placeholders such as {0} with their own arguments. The table is the
 * only state: it is built once when the class is initialized, and nothing in this class changes it
 * afterward.
 */
package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle picks
 * this class for a German locale when the base name ending in DiscoverySDKMsg is requested. It
 * relies on the implicit public no-argument constructor, because the bundle loader creates the
 * instance reflectively. Keys missing from this table are searched for in the parent bundles of
 * the standard locale chain. A key found nowhere makes getString throw MissingResourceException,
 * so adding a key to another language's bundle without adding it here only works if a parent
 * bundle holds it.
 */
public class DiscoverySDKMsg_de extends ListResourceBundle {

	/**
	 * Returns the same static array on every call and does not copy it. ListResourceBundle reads
	 * these pairs into its own lookup table the first time a key is requested, and later lookups
	 * go through that table. A null key or null value in any row would make that load fail with a
	 * NullPointerException. If a key appeared in two rows, the later row's value would replace the
	 * earlier one, so each key here should stay unique.
	 */
	@Override
    public Object[][] getContents () { return contents; }
	
	static final Object[][] contents  = {
	 {"FAILED_DISCOVER_ARG",                  "Discovery war nicht erfolgreich. Exception: {0}."},
	 {"FAILED_DISCOVER",                      "Keine Ziele erkannt."   },
	 {"FAILED_DISCOVER_WLS_ARG",              "Discovery von WebLogic: {0} nicht m\u00f6glich. Keine Ziele erkannt. Pr\u00fcfen Sie Host, Port, Zugangsdaten und Protokoll, und stellen Sie sicher, dass der Server ausgef\u00fchrt wird. Diese UI kann nicht f\u00fcr das Discovery von WebLogic Version 7.x bis 8.x verwendet werden."},
	 {"CUSTOM_CERT_ADD",                      "Wenn ein benutzerdefiniertes Zertifikat erforderlich ist, muss es in einem Agent Wallet importiert werden."},
	 {"SUPPORT_ID_TIP",                       "Weitere Tipps zur Fehlerbehebung finden Sie in Support-Hinweis: 1458357.1" },
     {"ERROR_DETAILS",                        "Fehlerdetails:"   },	 
	 {"DISCOVERY_DEBUG_FILE",                 "Name der Discovery Debug-Datei"},
	 {"DISCOVERY_DEBUG_FILE_HINT",            "Die agent-seitigen Discovery-Meldungen f\u00fcr diese Session werden in dieser Datei protokolliert. Diese Datei wird im Logverzeichnis <agent home>/sysman/log des Discovery Agent generiert. Wenn die Datei bereits vorhanden ist, wird sie aktualisiert."},
	 {"DISCOVERY_CREATE_INCDNT",                    "Vorfall bei Discovery-Fehler erstellen"},
	 {"DISCOVERY_CREATE_INCDNT_HINT",               "Um einen Vorfall bei Discovery-Fehlern auszul\u00f6sen, w\u00e4hlen Sie diese Option. Er wird f\u00fcr Oracle Management Services-Ziel ausgel\u00f6st."},
	 {"FAILED_CREATE_TARGET_TREE_A1",         "Zielhierarchie konnte nicht erstellt werden. Exception: {0}."},
	 {"FAILED_SAVE_ALL_ARG",                  "Es konnten nicht alle Ziele gespeichert werden. Exception: {0}"},
	 {"FAILED_SAVE_TGT_LOCAL_AGENT_REQUIRED_ARG", "Es ist ein lokaler Agent erforderlich, aber auf dem Host {0} wurde kein Agent gefunden."},
	 {"FAILED_SAVE_FARM_ASSOC_TGT_ARG",       "Farm-Verkn\u00fcpfungsziel {0} konnte nicht gespeichert werden."},
	 {"FAILED_AGENT_NOT_ASSIGNED",            "Agent ist nicht zugewiesen."},
	 {"TRAGET_EXIST",                         "Ziel ist vorhanden"},
	 {"TRAGET_NEW",                           "Neues Ziel"},
	 {"TARGETS_CHANGED",                      "Ge\u00e4nderte Ziele gefunden"},
	 {"TRAGET_CHANGED",                       "Ge\u00e4ndertes Ziel gefunden"},
	 {"TGT_SAVE_SUCCESS",                     "Ziel wurde erfolgreich auf Agent gespeichert."},
	 {"FAILED_SAVE_ARG1",                     "Ziel konnte nicht gespeichert werden. Ursache: {0}"},
	 {"NO_DISCO_AGENT",                       "Kein Discovery Agent f\u00fcr den Host {0} gefunden."},
	 {"TIP_DISC_DOWN_SERVER",                 "Um einen heruntergefahrenen Server zu erkennen, w\u00e4hlen Sie diese Option. Um heruntergefahrene Server zu \u00fcberwachen, muss deren Listening-Adresse festgelegt sein. Sonst haben diese Server \"temp-host\" als Hostwert, weil die \u00dcberwachung des lokalen Agent nicht bestimmt werden kann, und werden immer als heruntergefahren angezeigt. Wenn Server hochgefahren werden, muss diese WebLogic-Domain zum Ausf\u00fcllen des korrekten Hostnamens und zur \u00dcberwachung aktualisiert werden."},
	 {"INVALID_TARGET_NO_SERVICE_URL",        "Dieses Ziel wird nicht gespeichert, weil serviceURL f\u00fcr JMX-Verbindung nicht verf\u00fcgbar ist. Server ist m\u00f6glicherweise heruntergefahren."},
	 {"WARNING_SERVER_TEMP_HOST",             "Die folgenden Server sind heruntergefahren und ihre Listening-Adresse ist nicht festgelegt: {0}. Diese Server haben ''temp-host'' als Hostwert, weil die \u00dcberwachung des lokalen Agent nicht bestimmt werden kann, und werden immer als heruntergefahren angezeigt. Wenn Server hochgefahren werden, muss diese WebLogic-Domain zur \u00dcberwachung und zum Ausf\u00fcllen des korrekten Hostnamens aktualisiert werden. Zur \u00dcberwachung von WebLogic Servern m\u00fcssen sie entweder w\u00e4hrend des Discovery-Vorgangs hochgefahren sein oder ihre Listening-Adresse muss festgelegt sein." },
	 {"TARGET_EXIST_SAME_HOST",               "Ziel {0} ist bereits zur \u00dcberwachung der WebLogic-Domain bei {1} und Port {2} vorhanden."},
	 {"TARGET_EXIST_SAME_PREFIX",             "Ziel {0} ist bereits mit einer eindeutigen Domain-ID vorhanden - {1}."},
	 {"AGENT_UNREACHABLE",                    "Anmeldung bei Agent {0} nicht erfolgreich" },
	 {"AGENT_UNREACHABLE_DETAILS",            "Anmeldung bei Agent {0} nicht erfolgreich. Ursache: {1}."},
	 {"AGENT_NOT_FOUND",                      "Agent {0} nicht gefunden." },
	 {"AGENT_NOT_FOUND_DETAILS",              "{0} Agent nicht gefunden. Ursache: {1}."   },
	 {"REFRESH_DOMAIN_JOB_NOT_APPLICABLE_ERROR", "Der Aktualisierungsjob f\u00fcr Oracle Fusion Middleware ist nur f\u00fcr WebLogic-Domainziele anwendbar, die als vom Agent \u00fcberwachte Ziele erkannt wurden."},
	 {"FAILED_TO_UPDATE_MEMBERS_INREPO",      "Die Mitglieder im Repository konnten nicht aktualisiert werden. Ursache: {1}." },
	 {"TIP_PREFIX",                           "Die eindeutige Domain-ID wird verwendet, um eindeutige Zielnamen zu erstellen. Die eindeutige Domain-ID darf nur alphanumerische Zeichen oder Sonderzeichen ('_', '-', '.' oder ':') enthalten." },
	 {"TIP_DISCOVER_DOWN_SERVERS",            "Mit diesem Parameter werden heruntergefahrene Server ermittelt. Der Standardwert ist \"False\". Er gibt an, dass heruntergefahrene Server nicht erkannt werden, wenn dieser Parameter nicht angegeben ist."},
	 {"ADVANCED",                             "Erweitert"},
	 {"WEBLOGIC_DOMAIN_DISCOVER_JOB",         "Oracle Fusion Middleware"   },
	 {"WEBLOGIC_DOMAIN_DISCOVER_JOB_LABEL",   "Oracle Fusion Middleware ermitteln"},
	 {"REFRESH_WEBLOGIC_DOMAIN_JOB",          "Oracle Fusion Middleware aktualisieren"  },
	 {"COLUMN_HOST",                          "Administrationsserverhost"},
	 {"NOT_NULL_HOST",                          "Host des Administrationsservers muss angegeben werden."  },
	 {"PORT",                                 "Port"},
	 {"NOT_NULL_PORT",                          "Port muss angegeben werden."          },
	 {"FARM_PREFIX",                          "Eindeutige Domain-ID"},
	 {"DISCOVER_DOWN_SERVERS",                "Heruntergefahrene Server ermitteln"},
	 {"AGENT",                                "Agent"},
	 {"TIP_FIND_TARGETS_AGENT",               "Nur ein Agent der Version 12.1 oder h\u00f6her kann f\u00fcr die Suche nach Zielen verwendet werden. Geben Sie den Agent-Namen ein. Beispiel: agenthost1.com:1838"},
	 {"JMX_PROTOCOL",                         "JMX-Protokoll"},
	 {"TIP_JMX",                              "Das JMX-Protokoll wird f\u00fcr die JMX-Verbindung mit dem Administrationsserver verwendet."},
	 {"t3",                                   "t3"    },
	 {"t3s",                                  "t3s"    },
	 {"iiop",                                 "iiop"    },
	 {"iiops",                                "iiops"    },
	 {"SERVICE_URL",                          "JMX-Service-URL"},
	 {"TIP_SURL",                             "Wird zum Herstellen einer JMX-Verbindung zum Administrationsserver verwendet. Wenn die URL nicht angegeben ist, wird sie basierend auf den Eingabeparametern erstellt. Wird dies angegeben, so m\u00fcssen die Host- und Portinformationen f\u00fcr den Admin-Server dennoch in den Eingabeparametern angegeben werden."},
	 {"SYSTEM_PARAM",                         "Externe Parameter"},
	 {"wlsDomainCreds",                   "Domainzugangsdaten"},
	 {"TIP_EXT_PARAM",                        "Diese Parameter werden an den Java-Prozess \u00fcbergeben, der eine Verbindung mit dem Administrationsserver herstellt. Alle Parameter m\u00fcssen mit -D beginnen."},
	 {"ADMIN_USERNAME",                             "Benutzername des Administrationsservers"},
	 {"PASSWORD",                             "Kennwort"},
	 {"TARGETS_ADD_SUCCESS_ARG1",             "{0} Ziele wurden erfolgreich zu Enterprise Manager hinzugef\u00fcgt."   },
     {"NEW_TARGETS_ADD_FAILURE",              "{0} neue Ziele konnten wegen Fehlern bei der Agent-Zuweisung nicht zu Enterprise Manager hinzugef\u00fcgt werden." },
	 {"ERR_STEP1_FAIL_AGENT_CON_1",                "Anmeldung bei Agent {0} nicht erfolgreich"},
	 {"ERR_STEP1_FAIL_AGENT_CON_2",            "Ziel {0} konnte nicht ge\u00e4ndert werden"},
	 {"ERR_STEP2_FAIL_AGENT_CON_1",            "Ziel {0} konnte nicht auf Agent {1} gespeichert werden. Fehler: {2}"},
	 {"NEW_TARGET_ADDED_FAILURE",             "Das neue Ziel {0} vom Typ {1} konnte nicht auf Agent {2} gespeichert werden. Grund: {3}."},
	 {"ERROR_ARG1",                           "Folgender Fehler ist aufgetreten: {0}."},
	 {"JOB_WRITE_OUTPUT_ERROR",                "Jobausgabe konnte nicht geschrieben werden"},	 
	 {"JOB_PREF_CRED_ERROR",                "Bevorzugte Zugangsdaten werden bei diesem Job nicht unterst\u00fctzt."},
	 {"REFRESH_OP",                       "Aktualisierungsvorgang"},
	 {"TIP_REFRESH_OP",                   "Auszuf\u00fchrender Aktualisierungsvorgang. Zul\u00e4ssige Vorg\u00e4nge: 1. Ziele hinzuf\u00fcgen/aktualisieren, 2. Ziele entfernen"},
	 {"REFRESH_OP_ADD",                   "Ziele hinzuf\u00fcgen/aktualisieren"},
	 {"REFRESH_OP_REMOVE",                "Ziele entfernen"},
	 {"USERNAME",                         "Benutzername"},
	 {"CANCEL_BUTTON",                       "Abbrechen"},	 
	 {"SUBMIT",                               "Weiterleiten"   },
     {"CONTINUE",                             "Weiter"},
	 
	 //Elements of formatted error message
	 {"LOCAL_AGENT_REQUIRED_ALL_METRICS",       "Lokaler Agent ist f\u00fcr das Sammeln aller Metriken erforderlich."},
	 {"NOT_NULL_USER",                          "Benutzername muss angegeben werden."          },
	 {"NOT_NULL_PSWD",                          "Kennwort muss angegeben werden."     },
	 {"NOT_NULL_AGENT",                          "Agent muss angegeben werden."    },
	 {"NOT_NULL_PREFIX",                          "Eindeutige Domain-ID muss angegeben werden."          },	 
	 {"INVALID_CHARACTERS",                   "Ung\u00fcltige Zeichen"},
	 
	 /* Target discovery page messages */
	 {"NO_TARGETS_DISCOVERED_A1",             "Keine Ziele ermittelt von Agent {0}."},
	 {"TIP_SAVE_TARGETS_AGENT",               "Die erkannten Ziele k\u00f6nnen nur auf einem Agent Version 11.1 oder h\u00f6her gespeichert werden."},
	 {"TARGETS_FOUND",                        "Ziele gefunden"},
	 {"LOCAL_AGENTS_FOUND",                   "Lokale Agents gefunden"},
	 {"INHERIT_PARENT_ARG0",                  "Erbt \u00fcbergeordnetes {0}"                   },
	 {"INHERIT_PARENT",                       "[Wird von \u00fcbergeordnetem Objekt \u00fcbernommen]"},
	 {"INHERIT_FROM_ARG0",                    "[\u00dcbernommen von {0}]"},
	 {"MIDDLEWARE_HOME_DISPLAY_ID",           "Wert f\u00fcr Middleware-Standardverzeichnis(se) eingeben"},
	 {"NLS_ID_FOR_MIDDLEWARE_HOME",   
				"Geben Sie den absoluten Pfad des WebLogic Middleware Homes an. Sie k\u00f6nnen auch mehrere Middleware Homes jeweils durch Komma getrennt angeben."},	 
	 {"FUSION_INSTANCE",                      "Fusion Applications-Instanz"},
	 {"COMMAND_STEP",                         "Befehlsschritt"},	

	 {"MANY_TARGET_EXIST_SAME_PREFIX",        "Es sind noch einige Ziele vorhanden, die diese eindeutige Domain-ID verwenden."},
	 {"UNABLE_TO_VERIFY_PREFIX",              "Die eindeutige Domain-ID kann nicht gepr\u00fcft werden. Ursache: {1}."},
	 {"CREATE_DOMAIN_PRIVILEGE_ERROR",        "F\u00fcr die Erstellung von Domain- und Clusterzielen muss der Benutzer nun die Berechtigung CREATE_PROPAGATING_GROUP besitzen, da die Berechtigungen an untergeordnete Ziele propagiert werden. Erteilen Sie dem aktuellen Benutzer diese Berechtigung, und wiederholen Sie den Vorgang."},
	 {"GEN_ERR_FOR_NPT_EXCEPTION",            "Abrufen einiger Informationen nicht erfolgreich. Weitere Einzelheiten finden Sie in den Logdateien."},
	 {"NEW_VERSIONED_APP",                    "F\u00fcr dieses Deployment ist eine neuere Version ({0}) vorhanden"},
	 {"NO_LONGER_CLUSTER_DEPLYED",            "Dieses Deployment ist nicht mehr auf Cluster ausgerichtet. Mit dem L\u00f6schvorgang wird nur dieses geclusterte Deployment-Ziel, nicht jedoch die untergeordneten Ziele gel\u00f6scht"},
	 {"CLUSTER_APP_DELETED",                  "Dieses Cluster-Deployment wird gel\u00f6scht. Dabei werden auch alle untergeordneten Ziele gel\u00f6scht"},
	 {"CLUSTER_DOWN",                         "Es kann nicht ermittelt werden, ob das Ziel aus der WebLogic-Domain gel\u00f6scht wurde, da der WebLogic-Cluster, in dem das Ziel gehostet wird, heruntergefahren ist."},
	 {"DUPLICATE_TARGET_MESSAGE",             "Ein benutzerdefiniertes Ziel vom Typ ({0}) ist f\u00fcr dieses allgemeine Ziel bereits vorhanden"},
	 {"SERVER_DOWN",                          "WebLogic-Server wurde heruntergefahren"},
	 {"CAN_NOT_DETERMINE_DELETE",             "Es kann nicht ermittelt werden, ob das Ziel aus der WebLogic-Domain gel\u00f6scht wurde, da der WebLogic-Server, auf dem das Ziel gehostet wird, heruntergefahren ist."},
	 {"CLICK_CLOSE_TO_CONTINUE",              "Klicken Sie auf "+"\"Schlie\u00dfen"+"\""+", um fortzufahren"},
	 {"SYNC_EXCEPTION",                       "Fehler beim Entfernen von Ziel {0} ({1}): {2}."},
	 {"BLACKINGOUT_TARGETS",                  "Blackout der ausgew\u00e4hlten Ziele wird durchgef\u00fchrt..."},
	 {"TARGETS_BLACKEDOUT",                   "Blackout der ausgew\u00e4hlten Ziele war erfolgreich"},
	 {"BLACKOUT_ERROR",                       "Fehler beim Ausf\u00fchren von Blackout - {0}"},
	 {"DELETING_TARGET",                      "Ziel {0} ({1}) wird gel\u00f6scht"},
	 {"TARGET_DELETED",                       "Ziel {0} ({1}) wurde gel\u00f6scht"},
	 {"DELETE_EXCEPTION",                     "Fehler beim L\u00f6schen des Ziels {0} ({1}): {2}."},
	 {"INVALID_TARGET_NOT_MONITORED",         "Dieses Ziel wird nicht \u00fcberwacht, weil serviceURL f\u00fcr JMX-Verbindung nicht verf\u00fcgbar ist. Server ist m\u00f6glicherweise heruntergefahren."},
	 {"MESSAGES_SEVERE",                      "Schwerwiegende Meldungen:"},
	 {"MESSAGES_WARN",                        "Warnmeldungen:"},
     {"MESSAGES_INFO",                        "Informationsmeldungen:"}, 
	 {"TARGET_TYPE_NOT_FOUND",                "Zieltyp nicht gefunden."},
	 {"UPGRADE_AGENT_PLUGIN_AG_LIST",     "Sie m\u00fcssen die folgenden Management Agents mit Oracle Fusion Middleware Plug-in Version {0} upgraden: {1}. Sonst k\u00f6nnen die Management Agents die neuen Ziele nicht \u00fcberwachen, die in der Tabelle unten aufgef\u00fchrt werden."},
	 {"UPGRADE_AGENT_PLUGIN_AG",          "Neues Ziel. Upgraden Sie das Oracle Fusion Middleware-Plug-in auf dem Management Agent, der diesem Ziel zugewiesen ist, auf Version {0}." },
	 {"SAVE_FAILED_UPGRADE_AGENT_PLUGIN_AG",          "Ziel konnte nicht gespeichert werden. Oracle Fusion Middleware-Plug-in Version {0} muss auf dem Management Agent bereitgestellt werden, der diesem Ziel zugewiesen ist." },
	 {"UPGRADE_AGENT_PLUGIN_AG_MOD_AG",          "Oracle Fusion Middleware-Plug-in auf dem neuen Management Agent, der diesem Ziel zugewiesen ist, muss Version {0} oder h\u00f6her aufweisen." },
	 {"MODIFY_AG_FAILED_UPGRADE_AGENT_PLUGIN_AG",         "Agent konnte nicht ge\u00e4ndert werden. Oracle Fusion Middleware-Plug-in Version {0} muss auf dem Management Agent bereitgestellt werden, der diesem Ziel zugewiesen ist." },
	 {"INSUFFICIENT_PRIVILEDGE",             "Benutzer verf\u00fcgt nicht \u00fcber Berechtigungen f\u00fcr diesen Vorgang. {0}" },
	 {"DISCOVER_APP_VERSIONS",                 "Anwendungsversionen ermitteln"  },
	 {"TIP_DISCOVER_APP_VERSIONS",       "Standardm\u00e4\u00dfig wird jede Version einer bereitgestellten Java EE-Anwendung als ein Ziel erkannt. Wenn nur die aktive Version einer Anwendung ermittelt werden soll, heben Sie die Auswahl dieser Option auf."},
	 {"DISCOVER_FMW_WEBLOGIC_DOMAIN",  "Oracle Fusion Middleware/WebLogic-Domain"},
	 {"ENABLE_REFRESH_JOB",                   "Automatische Aktualisierung aktivieren"},
	 {"TIP_ENABLE_REFRESH_JOB",      "W\u00e4hlen Sie diese Option, um die automatische Aktualisierung der WebLogic-Domain zu aktivieren. Ziele, die der WebLogic-Domain ohne Verwendung von Enterprise Manager Cloud Control hinzugef\u00fcgt oder aus dieser entfernt werden, werden Enterprise Manager Cloud Control erst bekannt gemacht, wenn die WebLogic-Domain aktualisiert wird. Die automatische Aktualisierung wird \u00fcber einen Job bereitgestellt, der standardm\u00e4\u00dfig einmal pro Tag ausgef\u00fchrt wird. Unabh\u00e4ngig davon, ob die automatische Aktualisierung aktiviert ist, k\u00f6nnen Sie jederzeit manuell eine Aktualisierung durchf\u00fchren, indem Sie die Option \"WebLogic-Domain aktualisieren\" \u00fcber das WebLogic-Domain-Men\u00fc aufrufen."},
	 {"OK", "OK"},
	 
	 /*diagnostic test messages*/
	 {"DIAG_DISC_TEST_DESC",  "Stellen Sie sicher, dass Ziele ermittelt werden k\u00f6nnen."},
	 {"DIAG_IMPACT_DISCO_FAIL", "Es werden keine Ziele innerhalb der Domain ermittelt oder \u00fcberwacht."},
	 {"DIAG_IMPACT_DISCO_FIX_RECOM_CREDS",  "Geben Sie den richtigen Benutzernamen und das richtige Kennwort ein"},
	 {"DIAG_IMPACT_DISCO_FIX_RECOM_HOST",  "Stellen Sie sicher, dass der Hostname g\u00fcltig ist oder dass von dem Agent auf den Host zugegriffen werden kann."},
	 {"DIAG_IMPACT_DISCO_FIX_RECOM_CONNECTION",  "Stellen Sie sicher, dass der Port g\u00fcltig ist oder dass der Administrationsserver hochgefahren ist."},
	 {"DIAG_IMPACT_GEN_VIEW_LOG",  "Pr\u00fcfen Sie die Logdateien (emoms.log und emoms.trc), und ergreifen Sie die erforderlichen Ma\u00dfnahmen."},
	 
	 {"DIAG_DOWN_SERVERS_DESC", "Pr\u00fcfen Sie w\u00e4hrend des Discoverys auf heruntergefahrene Server."},
	 {"DIAG_DOWN_SERVERS_IMPACT", "Auf heruntergefahrenen Servern k\u00f6nnen keine Patches eingespielt werden."},
	 {"DIAG_DOWN_SERVERS_RECOM", "Stellen Sie vor der anf\u00e4nglichen Discovery sicher, dass alle Server hochgefahren sind."},
	 
	 {"DIAG_SERVERS_LISTEM_ADDR_DESC", "Stellen Sie sicher, dass die Listening-Adresse des WebLogic Servers festgelegt ist."},
	 {"DIAG_SERVERS_LISTEM_ADDR_IMPACT", "Ohne eine Listening-Adresse kann der lokale Agent nicht zugewiesen werden, was sich wiederum auf die Verf\u00fcgbarkeit der Support Workbench und des Patchings auswirkt."},
	 {"DIAG_SERVERS_LISTEM_ADDR_REC", "Legen Sie die Listening-Adresse f\u00fcr die WebLogic Server fest." },
	 
	 {"DIAG_MISSING_HOST",  "Pr\u00fcfen Sie auf das Discovery aller Hostziele."},
	 {"DIAG_MISSING_HOST_IMPACT",  "Ohne einen Host kann der lokale Agent nicht zugewiesen werden, was sich wiederum auf die Verf\u00fcgbarkeit der Support Workbench und des Patchings auswirkt." },
	 {"DIAG_MISSING_HOST_REC", "Durch die Installation eines Agent kann ein Hostziel ermittelt werden. Installieren Sie Agents auf den folgenden Hosts. Ermitteln Sie den korrekten Host, wenn der Hostwert 0.0.0.0 ist."},	 
	 
	 {"DIAG_JRF_ENABLED_TARGET", "Pr\u00fcfen Sie, ob das Ziel JRF-f\u00e4hig ist."},
	 {"DIAG_JRF_ENABLED_TARGET_IMPACT", "Wenn das Ziel nicht JRF-f\u00e4hig ist, wird die Log-Viewer-Men\u00fcoption f\u00fcr dieses Ziel nicht angezeigt."},
	 {"DIAG_JRF_ENABLED_TARGET_REC", "Ziel muss JRF-f\u00e4hig sein, damit auf Logs dieses Ziels zugegriffen werden kann. Aktivieren Sie JRF f\u00fcr folgende Ziele"},
	 
	 {"DIAG_NON_JRF_LOG_CONFIG", "Pr\u00fcfen Sie, ob das Logverzeichnis f\u00fcr das Nicht-JRF-Ziel konfiguriert ist."},
	 {"DIAG_NON_JRF_LOG_CONFIG_IMPACT", "Wenn f\u00fcr ein Nicht-JRF-Serverziel kein Logverzeichnis konfiguriert ist, sind keine Logs zug\u00e4nglich."},
	 {"DIAG_NON_JRF_LOG_CONFIG_REC", "Ein Logverzeichnis f\u00fcr nicht JRF-f\u00e4hige Serverziele muss konfiguriert sein, um Logs anzuzeigen."},
	 {"DIAG_NON_JRF_LOG_CONFIG_REC_2", "Da die Domain nicht JRF-f\u00e4hig ist, muss ein Logverzeichnis f\u00fcr alle Serverziele konfiguriert sein, um Logs anzuzeigen."},
	 
	 {"DIAG_DOWN_SERVER_LOG_CONFIG", "Pr\u00fcfen Sie, ob das Logverzeichnis f\u00fcr das heruntergefahrene Serverziel konfiguriert ist."},
	 {"DIAG_DOWN_SERVER_LOG_CONFIG_IMPACT", "Wenn f\u00fcr ein heruntergefahrenes Serverziel kein Logverzeichnis konfiguriert ist, sind keine Logs zug\u00e4nglich."},
	 {"DIAG_DOWN_SERVER_LOG_CONFIG_REC", "Ein Logverzeichnis muss konfiguriert sein, um Logs von heruntergefahrenen Serverzielen anzuzeigen."},
	 {"DIAG_DOWN_SERVER_LOG_CONFIG_REC_2", "Da der Admin-Server heruntergefahren ist, muss ein Logverzeichnis f\u00fcr alle Serverziele konfiguriert sein, um Logs anzuzeigen."},
	 
	 {"DIAG_TARGET_UP", "Pr\u00fcfen Sie, ob das Ziel hochgefahren ist."},
	 {"DIAG_TARGET_UP_IMPACT", "Wenn das Ziel nicht hochgefahren ist, werden keine Logs f\u00fcr dieses Ziel angezeigt."},
	 {"DIAG_TARGET_UP_REC", "Ziel muss hochgefahren sein, damit auf Logs dieses Ziels zugegriffen werden kann. Fahren Sie die Ziele hoch." },
	 
	 {"DIAG_ADMINSERVER_UP", "Pr\u00fcfen Sie, ob der Admin-Server hochgefahren ist."},
	 {"DIAG_ADMINSERVER_UP_IMPACT", "Wenn der Admin-Server heruntergefahren ist, kann Log-Viewer f\u00fcr keines der Ziele in dieser Domain verwendet werden"},
	 {"DIAG_ADMINSERVER_UP_REC", "Fahren Sie den Admin-Server hoch."},
	 
	 {"DIAG_SOCKET_CONNECTION_TEST", "Pr\u00fcfen Sie, ob die Socket-Verbindung erfolgreich ist."},
	 {"DIAG_SOCKET_CONNECTION_TEST_IMPACT", "Socket-Verbindung f\u00fcr das sichere Ziel {0} kann in Timeoutzeitraum von 30 Sekunden nicht hergestellt werden. Die MBean-Verbindung kann keine Logs f\u00fcr alle Ziele unter dieser Domain abrufen."},
	 {"DIAG_SOCKET_CONNECTION_TEST_REC", "Pr\u00fcfen Sie die Firewalleinstellungen und die Hostnamenskonfiguration f\u00fcr das Ziel. Stellen Sie Folgendes sicher: 1) Hostname ist kein virtueller Hostname. 2) Hostname ist f\u00fcr OMS sichtbar. 3) Wenn sich der Admin-Server hinter einer Firewall befindet, muss der Port in der Firewall ge\u00f6ffnet sein."},
	 
	 {"DIAG_MBEAN_CONNECTION_TEST", "Pr\u00fcfen Sie, ob die MBean-Verbindung erfolgreich ist."},
	 {"DIAG_MBEAN_CONNECTION_TEST_IMPACT", "MBean-Verbindung f\u00fcr das sichere Ziel {0} kann nicht hergestellt werden. Sie k\u00f6nnen keine Logs f\u00fcr alle Ziele unter dieser Domain abrufen."},
	 {"DIAG_MBEAN_CONNECTION_TEST_REC", "Pr\u00fcfen Sie die Firewalleinstellungen und die Hostnamenskonfiguration f\u00fcr das Ziel."},
	 
	 {"DIAG_TARGET_META_VERSION_TEST",  "Pr\u00fcfen Sie, ob die Zielmetaversion unterst\u00fctzt wird."},
	 {"DIAG_TARGET_META_VERSION_TEST_IMPACT",  "Der Benutzer kann das LogViewer-Feature f\u00fcr diese Ziele nicht verwenden."},
	 {"DIAG_TARGET_META_VERSION_TEST_REC", "LogViewer unterst\u00fctzt MetaVersions der Ziele nicht. Wenden Sie sich an Oracle Support."},
	 
	 {"DIAG_TARGET_VERSION_CATEGORY_TEST", "Pr\u00fcfen Sie, ob die Zielversionskategorie unterst\u00fctzt wird."},
	 {"DIAG_TARGET_VERSION_CATEGORY_TEST_IMPACT", "Der Benutzer kann das LogViewer-Feature f\u00fcr diese Ziele nicht verwenden."},
	 {"DIAG_TARGET_VERSION_CATEGORY_TEST_REC", "Die Version der Ziele wird von LogViewer nicht unterst\u00fctzt. Wenden Sie sich an Oracle Support."},
	 
	 
	 {"DIAG_VIEW_LOGS_PRIVILEGE_TEST",  "Pr\u00fcfen Sie, ob der Benutzer die erforderlichen Berechtigungen hat."},
	 {"DIAG_VIEW_LOGS_PRIVILEGE_TEST_IMPACT", "Wenn der Benutzer die erforderlichen Berechtigungen f\u00fcr ein Ziel nicht hat, wird die LogViewer-Men\u00fcoption f\u00fcr dieses Ziel nicht angezeigt."},
	 {"DIAG_VIEW_LOGS_PRIVILEGE_TEST_REC",  "Der Benutzer ben\u00f6tigt die Berechtigung "+"\""+"M\u00f6glichkeit zur Anzeige von Fusion Middleware-Logs"+"\""+" auf den Zielen."},

	 {"DIAG_FILE_PERMISSIONS_TEST",  "Pr\u00fcfen Sie die Dateiberechtigungen."},
	 {"DIAG_FILE_PERMISSIONS_TEST_IMPACT",  "Enterprise Manager kann keine Fusion Apps-Gesch\u00e4ftsmetriken abrufen."},
	 {"DIAG_FILE_PERMISSIONS_TEST_REC",  "Die folgenden Dateien erfordern, dass der Eigent\u00fcmer Lese-/Schreib- und Gruppenleseberechtigungen hat, um Fusion Apps-Schl\u00fcsselperformanceindikatoren zur Erfassung in Cloud Control abzurufen:{0}"},
	 {"FUSION_APPS_MONITORING", "Fusion Apps-\u00dcberwachung"},
	 
	 {"DIAG_RELOCATE_AGENT", "Stellen Sie sicher, dass die Ziele von einem lokalen Agent \u00fcberwacht werden."},
	 {"DIAG_RELOCATE_AGENT_IMPACT", "Wenn ein lokaler Agent fehlt, wirkt sich dies auf die Support Workbench und die Patchbarkeit aus."},
	 {"DIAG_RELOCATE_AGENT_REC", "Verwenden Sie das Feature \"Agent \u00e4ndern\", um einen lokalen Agent zuzuweisen."},
	 
	 {"DIAG_PLUGIN_ON_AGENT", "Pr\u00fcfen Sie, ob das Plug-in {0} auf allen Agents identisch ist."},
	 {"DIAG_PLUGIN_ON_AGENT_IMPACT", "Wenn das Plug-in nicht auf allen Agents identisch ist, werden das neue Zielverzeichnis und die Umspeicherung des Ziels auf andere Agents negativ beeinflusst."},
	 {"DIAG_PLUGIN_ON_AGENT_REC", "Stellen Sie sicher, dass alle Agents \u00fcber das neueste Plug-in f\u00fcr {0} verf\u00fcgen. Die folgenden Agents haben nicht dieselbe Plug-in-Version: {1}"},
	 
	 {"DIAG_PLUGIN_EXIST_ON_AGENT", "Pr\u00fcfen Sie, ob das Plug-in {0} auf allen Agents bereitgestellt ist."},
	 {"DIAG_PLUGIN_EXIST_ON_AGENT_IMPACT", "Wenn das Plug-in nicht auf allen Agents bereitgestellt ist, werden keine neue Ziele von diesen Agents erkannt oder \u00fcberwacht."},
	 {"DIAG_PLUGIN_EXIST_ON_AGENT_REC", "Stellen Sie Plug-in {0} auf den Agents manuell bereit."},

	 {"DIAG_ALL_MS_DOWN_SERVERS", "Pr\u00fcfen Sie, ob alle Managed Server w\u00e4hrend des Discovery-Vorgangs heruntergefahren sind"},
	 {"DIAG_ALL_MS_DOWN_SERVERS_IMPACT",  "Dies wirkt sich auf das Patching aller heruntergefahrenen Server aus."},
	 {"DIAG_ALL_MS_DOWN_SERVERS_RECOM",  "Fahren Sie alle Server vor dem ersten Discoveryvorgang hoch."},	 
	 
	 {"DIAG_0_LISTEN_ADDR", "Stellen Sie sicher, dass die Listening-Adresse des WebLogic Servers nicht auf 0.0.0.0 festgelegt ist."},
	 {"DIAG_0_LISTEN_ADDR_IMPACT", "Dies wirkt sich auf die Zuweisung des lokalen Agent aus. Wenn der lokale Agent nicht zugewiesen ist, wirkt sich dies auf Patchbarkeit der Support Workbench aus."},
	 {"DIAG_0_LISTEN_ADDR_REC", "Legen Sie die korrekte Listening-Adresse der WebLogic Server fest"},
	 
	 {"DIAG_JVMD_CATEG", "JVM Diagnostics"},
	 {"DIAG_JVMD_MGR_EXIST", "Pr\u00fcfen, ob JVM Diagnostics Engine bereitgestellt ist"},
	 {"DIAG_JVMD_MGR_EXIST_IMPACT", "Sie ist f\u00fcr das Deployment von JVMD-Agents erforderlich. JVMD-Agents k\u00f6nnen Performanceprobleme in Java-Anwendungen diagnostizieren."},
	 {"DIAG_JVMD_MGR_EXIST_REC", "JVM Diagnostics Engine bereitstellen. (Setup->Middleware-Management->Application Performance Management)"},
	 
	 {"DIAG_JVMD_AG_EXIST", "Pr\u00fcfen, ob JVM Diagnostics Agents bereitgestellt sind"},
	 {"DIAG_JVMD_AG_EXIST_IMPACT", "Sie begrenzen die Diagnose von Performanceproblemen in Java-Anwendungen auf die Server, auf denen JVM Diagnostics Agents nicht bereitgestellt sind."},
	 {"DIAG_JVMD_AG_EXIST_REC", "JVM Diagnostics Agents auf den Servern bereitstellen, auf denen sie nicht bereitgestellt sind"},
	 
	 {"TARGET_DISABLED",   "Dieses Ziel ist deaktiviert und wird nicht gespeichert."},

	 {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED",   "Fehler: Obligatorisches Argument {0} wurde nicht angegeben."},
	 {"ERR_DELETE_TARGET",   "Fehler: Ziel {0} konnte nicht gel\u00f6scht werden. {1}"},
	 {"ERR_TARGET_NOT_FOUND",   "Fehler: Ziel {0} nicht gefunden."},
	 {"SUCCESS_DELETE_TARGET",   "Ziel {0} erfolgreich gel\u00f6scht."},
	 
	 {"FAILED_MODI_AGENT_REPO_ARG1",   "Der "+"\u00dc"+"berwachungs-Agent konnte im Repository nicht aktualisiert werden. Exception: {0}"},
	 {"CA_AGENT_INIT_DEST_AG_DOWN",   "Wechsel von Agent wurde gestartet, wird jedoch m\u00f6glicherweise nicht abgeschlossen, weil der Ziel-Agent nicht zug\u00e4nglich ist."},
	 {"CA_AGENT_INIT", "Wechsel von Agent wurde erfolgreich gestartet."},
	 {"MODIFY_AG_FAIL_INHERITS_FRM_PARENT", "Ziel konnte nicht ge\u00e4ndert werden. Ziel \u00fcbernimmt Werte von \u00fcbergeordnetem Ziel."},
	 
	 {"TARGET_TYPE_DISABLED",   "Zieltyp ist deaktiviert"},
	 
	 {"TARGET_DISABLED_PREV", "Ziel vorher ermittelt."},
	 
	 {"TIP_DOWN_SERVERS_CHECK",   "Warnung: Diese Option kann dazu f\u00fchren, dass sp\u00e4ter ein falscher Status f\u00fcr Ziele angezeigt wird. Weitere Informationen finden Sie in der Onlinehilfe."},
	 {"DONE",   	"Fertig"},
	 {"USE_HOST_NAME_IN_SERVICE_URL",   	"Hostname in Service-URL verwenden"},
	 {"TIP_USE_HOST_NAME",   		"Standardm\u00e4\u00dfig verwendet das Discovery die IP-Adresse in der Service-URL. Wenn der Hostname in der Service-URL verwendet werden soll, w\u00e4hlen Sie diese Option."},
	 
	 {"INVALID_AGENT_VERSION_CHECK", 	"Stellen Sie sicher, dass der f\u00fcr das Discovery verwendete Management Agent mindestens die Version {0} hat."},
	 {"REMOVED_DOMAIN_AGENT",  "Domainziel von Agent entfernt: {0}"},
	 
	 
	 {"FMW_AG_CHECK_FAIL",  "Alle Management Agents, die ein Oracle Fusion Middleware-Ziel "+"\u00fc"+"berwachen, m"+"\u00fc"+"ssen dieselbe Version des Oracle Fusion Middleware-Plug-ins verwenden. Folgende Management Agents verwenden derzeit andere Versionen des Plug-ins: \n\n {0} \n\n Falls m"+"\u00f6"+"glich, sollte f"+"\u00fc"+"r alle Management Agents ein Upgrade auf das aktuellste Plug-in-Release durchgef"+"\u00fc"+"hrt werden."},
	 
	 {"DISCOVERY",  		  "Discovery"},
	 {"SUPPORT_WORKBENCH",  		  "Support Workbench"},
	 {"LOG_MANAGEMENT",  		  "Logmanagement"},
	 
	 {"PUSH_DEMO_CERT_WARN_NON_SECURE_AG",  "SSL-Demozertifikat kann nicht in Agent "+"\u00fc"+"bertragen werden, weil es nicht im sicheren Modus konfiguriert ist. Wenn das SSL-Demozertifikat mit dieser Domain verwendet wird, sichern Sie entweder den Agent oder "+"\u00fc"+"bertragen das Zertifikat manuell."},
	 
	 {"EM-05151",          "WebLogic Discovery-Problemschl"+"\u00fc"+"ssel EM-05151"},
	 
	 {"ADR_HOME_NOT_EXIST_RECO", "Stellen Sie sicher, dass der Benutzer alle Berechtigungen zum Erstellen von Ordnern hat" },
	 {"ADR_HOME_NOT_EXIST_IMPACT", "Benutzer kann sich bei Support Workbench f"+"\u00fc"+"r die folgenden Ziele nicht anmelden" },
	 
	 {"PREF_CRED_WRITE_PRIV_RECO",  "WebLogic-Zugangsdaten mit Admin-Berechtigung sind zur Ausf"+"\u00fc"+"hrung von Imagedumps erforderlich"},
	 {"PREF_CRED_WRITE_PRIV_IMPACT", "Benutzer kann Dumps f"+"\u00fc"+"r die Ziele nicht ausf"+"\u00fc"+"hren." },
	 
	 {"ADR_HOME_PROP_NOT_SET_RECO",  "ADR Home-Eigenschaft muss festgelegt werden, um die Anmeldung bei Support Workbench zu erm"+"\u00f6"+"glichen" },
	 {"ADR_HOME_PROP_NOT_SET_IMPACT", "Benutzer kann Support Workbench-Tests f"+"\u00fc"+"r Ziele nicht ausf"+"\u00fc"+"hren." },
	 
	 {"ADR_HOME_PREF_CRED_NOT_SET_RECO",  "Bevorzugte Zugangsdaten m"+"\u00fc"+"ssen festgelegt sein, um Support Workbench-Tests ausf"+"\u00fc"+"hren zu k"+"\u00f6"+"nnen" },
	 {"ADR_HOME_PREF_CRED_NOT_SET_IMPACT", "Benutzer kann Support Workbench-Tests f"+"\u00fc"+"r Ziele nicht ausf"+"\u00fc"+"hren." },
	 
	 {"SWB_ADR_TEST_DESC",  "Pr"+"\u00fc"+"fen Sie, ob ADR-Home f"+"\u00fc"+"r Support Workbench-f"+"\u00e4"+"hige Ziele vorhanden ist" },
	 {"SWB_ADR_WRITE_PRIV_TEST_DESC",  "Pr"+"\u00fc"+"fen Sie, ob Schreibberechtigung auf ADR-Home f"+"\u00fc"+"r Support Workbench-f"+"\u00e4"+"hige Ziele vorhanden ist" },
	 
	 {"SHOW_DISABLE_TARGETS" ,   "Deaktivierte Zieltypen"},
	 {"HIDE_DISABLE_TARGETS" ,   "Ausgew"+"\u00e4"+"hlte Zieltypen ausblenden"},	 
	 {"DISC_TARGET_TYPES_TIP",   "In seltenen F"+"\u00e4"+"llen werden Sie Zieltypen deaktivieren, damit sie nicht ermittelt werden. Wenn Sie einen Zieltyp deaktivieren, bleibt er standardm"+"\u00e4"+"\u00dfig f"+"\u00fc"+"r zuk"+"\u00fc"+"nftige Aktualisierungen deaktiviert."},
	 {"DISC_TARGET_TYPES_TIP_2",   "Untergeordnete Zieltypen werden deaktiviert, wenn Sie einen "+"\u00fc"+"bergeordneten Zieltyp deaktivieren,"},
	 {"SELECTED_TARGET_TYPES" ,   "Ausgew"+"\u00e4"+"hlte Zieltypen"},
	 {"AVAILABLE_TARGET_TYPES",   "Verf"+"\u00fc"+"gbare Zieltypen"},
	 {"REFRESH_TARGET_TYPES_TIP",   "Nachdem Sie Zieltypen gew"+"\u00e4"+"hlt haben, klicken Sie auf die Schaltfl"+"\u00e4"+"che unten, um die Tabelle "+"\"Ziele und Agent-Zuweisungen"+"\"" +" oben zu aktualisieren."},
	 {"FILTER_TARGETS",   "Ziele aktualisieren"},
	 {"SHUTTLE_LABEL_TEXT",   ""},
	 
    };	
}
