/*
 * Supplies German display texts to Java's ResourceBundle lookup for the discovery,
 * target-assignment, refresh, agent-change and monitoring-credential screens. Each entry pairs a
 * fixed key with a German string. Calling code asks for a key and gets the text back.
 * ResourceBundle.getBundle picks this class when the requested locale is German, because the class
 * name ends in "_de". Any key that is not listed here is looked up in a less specific bundle of
 * the same family, if one exists. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.discovery;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the work of lookup, key enumeration and parent fallback. The class
 * only has to hand over its pairs through getContents. Lookups match keys exactly and are
 * case-sensitive, so "Agent" and "AGENT_OLD" are separate entries. Values are plain strings, so
 * getString returns them without conversion. Many values hold placeholders such as {0} or {1}.
 * These are filled in only if the caller passes the text through java.text.MessageFormat. In that
 * case a doubled apostrophe becomes a single one, and a single apostrophe starts quoted text.
 */
public class GFDiscoveryMsg_de extends ListResourceBundle {
    /**
     * Each inner array is one pair: a String key first, then its non-null value.
     * ListResourceBundle reads the pairs in order into a hash map the first time a lookup is made.
     * A pair whose key is not a String fails with ClassCastException. A pair with a null key or
     * null value fails with NullPointerException. When a key appears twice, the later pair
     * replaces the earlier one. NO_TARGETS_FOUND, ASSIGN_AGENTS and TARGETS_FOUND each occur twice
     * with identical text, so lookups return the same string either way. Keys whose value is the
     * literal text "OBSOLETE" return exactly that word.
     */
    static final Object[][] contents = {

            // Target types.
            { "TARGET_WEBSPHERE_CELL", "OBSOLETE" }, { "TARGET_WEBSPHERE_CELL_AS", "OBSOLETE" }, { "TARGET_WEBSPHERE_CELL_ND", "OBSOLETE" },
            { "TARGET_JBOSS_DOMAIN", "OBSOLETE" },

            { "ADD_WLDOMAIN", "GlassFish-Domain hinzufügen" },
            { "ADD_WLDOMAIN_INSTRUCTIONS", "Zur Ermittlung einer GlassFish-Domain verwendet ein Management Agent die REST-Schnittstelle, um eine HTTP-/HTTPS-Verbindung zu dem Administrationsserver der Domain herzustellen. Wenn nur eine SSL-Kommunikation zulässig ist, blenden Sie den Abschnitt \"Erweitert\" ein und ändern das Protokoll von dem Standardwert HTTP in HTTPS. " },

            { "ADD_FAILED", "GlassFish konnte nicht hinzugefügt werden" }, { "COLUMN_HOST", "Administrationsserverhost" },
            { "COLUMN_HOST_SEC_DOMAIN_HINT", "Der Administrationsserver muss hochgefahren und für den Management Agent zugänglich sein, damit das Discovery erfolgreich verläuft." },

            { "PORT", "Port" }, { "USERNAME", "Benutzername" }, { "PASSWORD", "Kennwort" }, { "SERVICE_URL", "Service-URL" }, { "FARM_PREFIX", "Eindeutige Domain-ID" },

            { "CANCEL_BUTTON", "Abbrechen" }, { "SUBMIT", "Weiterleiten" }, { "CONTINUE", "Weiter" },

            { "JMX_PROTOCOL", "Protokoll" }, { "Agent", "Agent" },

            { "WLS_CON_DETAILS", "GlassFish-Verbindungsdetails" }, { "WLS_SAVE_TARGETS_TO_AGENT", "Ziele auf Agent speichern" }, { "WLS_SUCCESS_ADD_ROOT_TARGET", "Erfolgreich" },

            { "ADD_FMWF_STEP1", "GlassFish-Domain hinzufügen: Ziele suchen" }, { "ADD_FMWF_STEP2", "GlassFish-Domain hinzufügen: Agents zuweisen" }, { "ADD_FMWF_STEP3", "GlassFish-Domain hinzufügen: Ergebnisse" },

            { "FIND_TARGETS", "Ziele suchen" }, { "ASSIGN_AGENTS", "Agents zuweisen" }, { "RESULTS", "Ergebnisse" }, { "ADD_TARGETS", "Ziele hinzufügen" },

            { "ADVANCED", "Erweitert" }, { "KEY_STORE", "" }, { "ADMIN_USERNAME", "Benutzername des Administrationsservers" }, { "EXTRA_JAR", "Zusätzlicher Java-Classpath" },

            { "SYSTEM_PARAM", "Externe Parameter" }, { "SYSTEM_PARAM_HINT", "Diese Elemente werden als Parameter zum Java-Prozess hinzugefügt, der für die Anmeldung beim Admin-Server verwendet wird. Diese Parameter müssen mit -D beginnen." },

            { "SELECT_MON_AGENT", "Überwachungsagent wählen." }, { "SAVE_TO_SINGLE_AGENT", "Alle Ziele auf diesem Agent speichern" },

            { "DISCOVERED_TARGETS_TABLE_SUMMARY", "In dieser Tabelle werden die ermittelten Ziele angezeigt." },

            { "NO_TARGETS_FOUND", "Keine Ziele gefunden." }, { "AGENT_CONFIGURED", "Konfigurierter Agent" },

            { "AGENT_OLD", "Alter Agent" }, { "AGENT_NEW", "Neuer Agent" },

            { "NO_TARGETS_FOUND", "Keine Ziele gefunden." }, { "ASSIGN_AGENT", "Agent zuordnen" },

            { "ASSIGN_LOCAL_AGENTS", "Lokale Agents zuweisen" }, { "INHERIT_PARENT", "[Wird von übergeordnetem Objekt übernommen]" }, { "INHERIT_PARENT_ARG", "{0} [Wird von übergeordnetem Objekt übernommen]" },

            { "SUCCESS", "Erfolgreich" }, { "SAVING_TARGETS", "Ziele werden gespeichert" },

            { "NOT_NULL_HOST", "Host des Administrationsservers muss angegeben werden." }, { "NOT_NULL_PORT", "Port muss angegeben werden." }, { "NOT_NULL_USER", "Benutzername muss angegeben werden." }, { "NOT_NULL_PSWD", "Kennwort muss angegeben werden." }, { "NOT_NULL_AGENT", "Agent muss angegeben werden." }, { "NOT_NULL_PREFIX", "Eindeutige Domain-ID muss angegeben werden." },

            { "INVALID_CHARACTERS", "Ungültige Zeichen" },

            { "TIP_PREFIX", "Mit der eindeutigen Domain-ID wird ein eindeutiger Zielname sichergestellt. Die eindeutige Domain-ID darf nur alphanumerische Zeichen und die Sonderzeichen ('_' oder '-' oder '.' oder ':') enthalten." },

            { "TIP_JMX", "Das REST-Protokoll wird für die HTTP-Verbindung mit dem Administrationsserver verwendet." },

            { "TIP_SURL", "Die Service-URL wird für die Verbindung zu dem Administrationsserver verwendet. Wenn die URL nicht angegeben ist, wird sie basierend auf den Eingabeparametern erstellt. Wird dies angegeben, müssen die Host- und Portinformationen für den Admin-Server dennoch über die Eingabeparameter angegeben werden." },

            { "TIP_EXT_PARAM", "Diese Parameter werden an den Java-Prozess übergeben, der eine Verbindung mit dem Administrationsserver herstellt. Alle Parameter müssen mit -D beginnen." },

            { "NO_TARGETS_DISCOVERED_A1", "Keine Ziele ermittelt von Agent {0}." }, { "TIP_FIND_TARGETS_AGENT", "Dieser Management Agent - der für das Domain-Discovery verwendet wird - kann auf demselben Host wie der Administrationsserver, einem Managed Server innerhalb der Domain oder auf einem Host installiert und ausgeführt werden, der überhaupt nicht mit der Domain verknüpft ist. Nur ein Agent 12.1 oder höher kann zur Suche nach Zielen verwendet werden." },
            { "TIP_SAVE_TARGETS_AGENT", "Die erkannten Ziele können nur auf einem Agent Version 12.1 oder höher gespeichert werden." },
            { "TO_OLD_WLS", "OBSOLETE" },

            { "TTILE_OLD_DOMAIN", "OBSOLETE" }, { "GO_TO_10205UI", "OBSOLETE" },

            { "DISCOVERING_TARGETS", "Ziele suchen" },

            { "FOUND_TARGETS_N", "Ziele gefunden: {0}" }, { "QUERY_TARGETS", "Zielinformationen werden abgefragt..." },

            { "CLICK_CONT_TO_ASN_TGT", "Klicken Sie auf \"Schließen\", um die Agents zuzuordnen." },

            { "FAILED_ARG1", "Ziele konnten nicht gefunden werden. {0}" }, { "FAILED_FIND_TARGET_CHECK_HOST", "GlassFish konnte nicht ermittelt werden. Prüfen Sie Host, Port, Zugangsdaten und Protokoll. Stellen Sie sicher, dass der Server gestartet ist, und dass dieselbe Domain nicht bereits hinzugefügt ist. Exception ist {0}." },

            { "ASSIGN_AGENTS", "Agents zuweisen" }, { "ASSIGN_AGENTS_ADD", "Hinzufügen" },

            { "TARGETS_FOUND", "Ziele gefunden" },

            { "TARGETS_ASSIGNED_LOCAL_AGENT", "Ziele, die einem lokalen Agent zugewiesen sind" },

            { "MSG_DEFAULT_AGENT_ARG1", "Standardmäßig ist jedem Ziel ein lokaler Agent zugewiesen, der auf demselben Host gespeichert ist wie das Ziel. Wenn kein lokaler Agent gefunden wird, wird der Agent für die Suche nach Zielen aus dem vorherigen Schritt, {0}, verwendet." },
            { "MSG_OPTIONAL_OVERRIDE_AGENT", "Sie können die Agent-Zuweisung optional mit der Tabelle unten außer Kraft setzen. Alle Agents, die für die Überwachung der Ziele verwendet werden, müssen hochgefahren sein. Für die Ziele, die einen lokalen Agent erfordern, werden standardmäßig nur lokale Agents zugewiesen. Wenn für solche Ziele kein lokaler Agent gefunden wird, wird die Spalte \"Konfigurierter Agent\" leer gelassen." },
            { "SHOW_TARGETS_ASSIGN_AGENTS", "Ziele und Agent-Zuweisungen" },
            { "HIDE_TARGETS_ASSIGN_AGENTS", "Ziele und Agent-Zuweisungen ausblenden" },

            { "WARNING_NO_LOCAL_AGENT_ARG1", "Warnung: {0} Ziele erfordern einen lokalen Agent, es wurde jedoch kein lokaler Agent gefunden." },
            { "WARNING_NO_LOCAL_AGENT_TIP_ARG1", "Diese {0} Ziele werden in der Tabelle unten ohne Agent angezeigt. Bevor diese Ziele hinzugefügt werden können, muss ein lokaler Agent installiert und ordnungsgemäß konfiguriert werden. Wenn Sie jetzt auf die Schaltfläche \"Ziele hinzufügen\" klicken, werden die weiteren Ziele hinzugefügt, und Sie können diese {0} Ziele später mit \"GlassFish-Domain aktualisieren\" hinzufügen." },

            { "FAILED_SAVE_ARG1", "Ziel konnte nicht gespeichert werden. Ursache: {0}" },

            { "FAILED_ASSIGN_AGENT_ARG1", "Agents konnten nicht zugeordnet werden. Grund {0}" },

            { "LOCAL_AGENT_REQUIRED_ALL_METRICS", "Lokaler Agent ist für das Sammeln aller Metriken erforderlich." },

            { "SAVING_TGT_AGENT", "Ziele werden auf Agent gespeichert" }, { "TOTAL_TGTS_ARG1", "Gesamte Ziele = {0}" }, { "TGT_SAVED_ARG1", "{0} erfolgreich gespeichert." }, { "TGT_SAVE_FAILED_ARG1", "{0} konnte nicht gespeichert werden." },
            { "FAILED_CREATE_TARGET_TREE_A1", "Zielhierarchie konnte nicht erstellt werden. Exception: {0}." }, { "TARGETS_ADD_SUCCESS_ARG1", "{0} Ziele wurden erfolgreich zu Enterprise Manager hinzugefügt." },
            { "TARGETS_ADD_ERROR_ARG1", "{0} Ziele wurden wegen Fehlern bei der Agent-Zuweisung nicht hinzugefügt." }, { "TARGETS_ADD_SUCCESS_ARG1_01", "{0}-Ziel wurde erfolgreich zu Enterprise Manager hinzugefügt." },

            { "TARGETS_ADD_ERROR_ARG1_01", "{0}-Ziel wurde wegen Fehlern bei der Agent-Zuweisung nicht hinzugefügt." },

            { "TARGETS_RETRY_TARGETS_ERRORS", "Ziele mit Fehlern wiederholen" },
            { "TARGETS_RETRY_TARGETS_ERRORS_ADD", "Hinzufügen von Zielen mit Fehlern wiederholen" },
            { "TARGETS_PARTIALLY_SUCCESS", "Teilweise erfolgreich:" }, { "FAILED", "Nicht erfolgreich:" },
            { "TARGETS_ADDED_MORE_2ARGS", "{0} zusätzliche Ziele, {1} gesamt, wurden erfolgreich zu Enterprise Manager hinzugefügt. " },
            { "DELAY_IN_TARGETS_VIS", "Es kann etwas länger dauern, bevor diese Ziele sichtbar sind und überwacht werden. Der Grund dafür liegt darin, dass das Speichern der Ziele auf den Agents einen Zielpromotionsjob beinhaltet, bei dem eventuell auch die überwachenden Plug-ins an die Agents weitergereicht werden. Alle Agents, die für die Überwachung der Ziele verwendet werden, müssen hochgefahren sein." }, { "FARM_CHANGE_REFRESH_FARM", "Wenn sich die Ziele der Domain in Zukunft ändern. verwenden Sie \"GlassFish-Domain aktualisieren\", um Ziele hinzuzufügen. Wenn Ziele später aus der Domain entfernt werden, können Sie sie auf der Seite \"Alle Ziele\" oder der Seite \"Agents\" löschen." }, { "TARGETS_FOUND", "Ziele gefunden" },

            { "SHOW_TARGETS", "Zieldetails" }, { "HIDE_TARGETS", "Details der Ziele ausblenden" },

            { "TGT_SAVE_FAILED_REASON", "Ziel konnte nicht auf Agent gespeichert werden. Ursache: {0}." }, { "TGT_SAVE_SUCCESS", "Ziel wurde erfolgreich auf Agent gespeichert." }, { "POPUP_MSG_ERROR_REASON", "Häufig wird ein Fehler ausgelöst, weil der Agent nicht gestartet ist. Sie können den Agent neu starten und auf OK klicken. Optional können Sie diese Ziele später mit \"GlassFish-Domain aktualisieren\" hinzufügen." },

            { "TARGET_COUNT", "Anzahl Ziele" }, { "SHOW_MAX_TARGET_COUNT_WARNING", "Anzeigen - Warnung: Mindestens ein Agent verwaltet eine große Anzahl von Zielen. Die Agent-Einstellungen müssen gemäß Support-Hinweis 1349887.1 aktualisiert werden" }, { "HIDE_MAX_TARGET_COUNT_WARNING", "Ausblenden - Warnung: Mindestens ein Agent verwaltet eine große Anzahl von Zielen. Die Agent-Einstellungen müssen gemäß Support-Hinweis 1349887.1 aktualisiert werden " },

            { "AGENT_TARGETS_TABLE_SUMMARY", "In dieser Tabelle werden Member von Zielen angezeigt, die von jedem Agent überwacht werden." } ,
            { "REFRESH_FARM_TIP", "\"Domain aktualisieren\" fügt Ziele hinzu oder aktualisiert vorhandene Ziele entsprechend den Änderungen in der Domain. Wenn Ziele aus der Domain entfernt werden, können Sie sie auf der Seite \"Alle Ziele\" oder der Seite \"Agent\" löschen." },

            { "REFRESH_FMWF_STEP2", "Domain für Domain aktualisieren: Agents zuweisen" }, { "REFRESH_FMWF_STEP3", "Domain für Domain aktualisieren: Ergebnisse" },

            { "MSG_DEFAULT_AGENT_REF_FRM_ARG1", "Standardmäßig ist jedem Ziel ein lokaler Agent zugewiesen, der sich auf demselben Host wie das Ziel befindet. Wenn kein lokaler Agent gefunden wird, wird der Agent, der die Domain {0} überwacht, verwendet." },

            { "TRAGET_EXIST", "Ziel ist vorhanden" }, { "TRAGET_NEW", "Neues Ziel" },

            { "TARGETS_FOUND_NEW", "Neue Ziele gefunden" } , { "TARGETS_CHANGED", "Geänderte Ziele gefunden" }, { "TARGET_CHANGED", "Geändertes Ziel gefunden" }, { "REFRESH_DOMAIN", "GlassFish-Domain aktualisieren" }, { "REFRESH_DOMAIN_TIP", "\"GlassFish-Domain aktualisieren\" fügt Ziele hinzu oder aktualisiert vorhandene Ziele entsprechend den Änderungen in der Domain. Wenn Ziele aus der Domain entfernt werden, können Sie sie auf der Seite \"Alle Ziele\" oder der Seite \"Agents\" löschen." },
            { "REFRESH_SYNC_DOMAIN_TIP_1", "Auf dieser Seite können Sie Enterprise Manager mit Zieländerungen synchronisieren, die in der GlassFish-Domain aufgetreten sind." },
            { "REFRESH_SYNC_DOMAIN_TIP_2", "Im Zuge der Synchronisierung mit der GlassFish-Domain werden Ziele in Enterprise Manager hinzugefügt oder aktualisiert." },
            { "REFRESH_SYNC_DOMAIN_TIP_3", "" }, { "REFRESH_DOMAIN_STEP2", "GlassFish-Domain aktualisieren: Agents zuweisen" }, { "REFRESH_DOMAIN_STEP3", "GlassFish-Domain aktualisieren: Ergebnisse"}, { "REFRESH", "Ziele hinzufügen/aktualisieren..."},
            { "SYNC_DOMAIN", "" }, { "SYNC_DOMAIN_DESC", "" }, { "SYNC", "Ziele entfernen..."}, { "REMOVE_TARGETS_BUTTON", "Ziele entfernen" },
            { "CLICK_CLOSE_TO_VIEW_SYNC_TARGETS", "" },
            { "NEW_TARGETS_ADD_SUCCESS", "{0} neue Ziele wurden erfolgreich zu Enterprise Manager hinzugefügt." }, { "NEW_TARGETS_ADD_FAILURE", "{0} neue Ziele konnten wegen Fehlern bei der Agent-Zuweisung nicht zu Enterprise Manager hinzugefügt werden." },
            { "EXISTING_TARGETS_MODIFY_SUCCESS", "{0} bestehende Ziele wurden erfolgreich in Enterprise Manager geändert." }, { "EXISTING_TARGETS_MODIFY_FAILURE", "{0} bestehende Ziele konnten wegen Fehlern bei der Agent-Zuweisung nicht in Enterprise Manager bearbeitet werden." },
            { "NEW_TARGET_ADDED_SUCCESS", "Das neue Ziel {0} vom Typ {1} wurde erfolgreich auf Agent {2} gespeichert." },
            { "NEW_TARGET_ADDED_FAILURE", "Das neue Ziel {0} vom Typ {1} konnte nicht auf Agent {2} gespeichert werden. Grund: {3}." },
            { "EXISTING_TARGET_MODIFIED_SUCCESS", "Das neue Ziel {0} vom Typ {1}, das dem Agent {2} zugewiesen ist, wurde erfolgreich geändert." }, { "EXISTING_TARGET_MODIFIED_FAILURE", "Das neue Ziel {0} vom Typ {1}, das dem Agent {2} zugewiesen ist, konnte nicht geändert werden. Grund: {3}." },
            { "SAVED_AG_DOWN", "Im Repository {0} wurden Ziele gespeichert, können jedoch nicht überwacht werden, weil die Agents nicht zugänglich sind. Sobald auf die Agents zugegriffen werden kann, werden die Ziele von den angegebenen Agents überwacht. ''\n'' Nicht zugängliche Agents: {1} " },
            { "LAST_REFRESHED_TIME", "GlassFish-Domain aktualisiert" },
            { "REFRESH_DOMAIN_JOB_TITLE", "GlassFish-Domain aktualisieren" },
            { "REFRESH_JOB_LABEL", "Automatische Aktualisierung aktivieren" },
            { "REFRESH_DOMAIN_JOB_HELP", ""},
            { "REFRESH_DOMAIN_JOB_ENABLED", "" }, { "REFRESH_DOMAIN_JOB_DISABLED", "" }, { "REFRESH_DOMAIN_JOB_ENABLED_ERROR", "" }, { "REFRESH_DOMAIN_JOB_DISABLED_ERROR", "." },
            { "REFRESH_DOMAIN_JOB_DISPLAY_ERROR", "" },
            { "REFRESH_DOMAIN_LAST_RUN", "Letzte Ausführung" }, { "REFRESH_DOMAIN_NEXT_RUN", "Nächste geplante Ausführung" }, { "REFRESH_DOMAIN_ENABLE_JOB", "Job aktivieren" }, { "REFRESH_DOMAIN_DISABLE_JOB", "Job deaktivieren" },
            { "REFRESH_DOMAIN_JOB_NAME", "Jobname" }, { "REFRESH_DOMAIN_JOB_PRIVILEGE_ERROR", ""},
            { "REFRESH_DOMAIN_JOB_PRIVILEGE_NO_OWNER_ERROR", "" }, { "REFRESH_DOMAIN_JOB_COMPLETE", "" }, { "CREATE_DOMAIN_PRIVILEGE_ERROR", "Für die Erstellung von Domain- und Clusterzielen muss der Benutzer nun die Berechtigung CREATE_PROPAGATING_GROUP besitzen, da die Berechtigungen an untergeordnete Ziele propagiert werden. Erteilen Sie dem aktuellen Benutzer diese Berechtigung, und wiederholen Sie den Vorgang." },
            { "LAST_FARM_REFRESHED_TIME", "Domain aktualisiert"}, { "REFRESH_FARM_JOB_TITLE", "Domain aktualisieren" },
            { "REFRESH_FARM_JOB_HELP", "" },
            { "REFRESH_FARM_JOB_ENABLED", "" }, { "REFRESH_FARM_JOB_DISABLED", "" }, { "REFRESH_FARM_JOB_ENABLED_ERROR", "" }, { "REFRESH_FARM_JOB_DISABLED_ERROR", "" },
            { "REFRESH_FARM_JOB_DISPLAY_ERROR", "" },
            { "MODIFY_AGENT", "Agents ändern" }, { "CHANGE_AGENT_FARM_TIP", "Mit diesem Feature können Sie den Überwachungs-Agent eines Ziels ändern." },
            { "CHANGE_AGENT_STEP2", "Überwachungs-Agents ändern: Agents ändern" }, { "CHANGE_AGENT_STEP3", "Überwachungs-Agents ändern: Ergebnisse" },
            { "MSG_DEFAULT_AGENT_MODIFY_AGENT", "Es wird empfohlen, jedem Ziel einen lokalen Agent zuzuweisen, der sich auf demselben Host wie das Ziel befindet. Für Ziele, die einen lokalen Agent erfordern, werden standardmäßig nur lokale Agents zugewiesen. Wenn für solche Ziele kein lokaler Agent gefunden wird, kann ein Remote-Agent in der Tabelle ausgewählt werden." },  { "NEW_AGENT", "Neuer Agent" }, { "CA_UPDATE_TARGETS", "Ziele updaten" }, { "MOVE_TO_SINGLE_AGENT", "Auf Ziele mit diesem Agent überwachen" }, { "SUMMARY_WITH_COL", "Zusammenfassung:" },
            { "A_MODIFYING_AGENTS", "Agents werden geändert" }, { "CA_TGT_SAVED_ARG1", "Der Agent des Ziels {0} wurde erfolgreich geändert." }, { "CA_TGT_SAVE_FAILED_ARG1", "Der Agent des Ziels {0} konnte nicht geändert werden."},
            { "FAILED_CHANGE_AGENT_A1", "Ziele-Agent konnte nicht geändert werden. Grund {0}." }, { "CHANGE_AGENT_INIT_TNAME", "Wechsel von Agent wurde für {0} gestartet."}, { "CHANGE_AGENT_INIT_TCOUNT", "Änderungen am Monitoring Agent für {0} Ziele wurden erfolgreich gestartet." }, { "CA_TARGETS_UPDATE_SUCCESSFULLY_1", "Agents von {0} Zielen wurden erfolgreich geändert." }, { "CA_TARGETS_ADD_ERROR_ARG1", "Agents von {0} Zielen wurden wegen Fehlern bei der Agent-Zuweisung nicht geändert." }, { "CA_TARGETS_RETRY_TARGETS_ERRORS_ADD", "Änderung der Agents von Zielen mit Fehlern wiederholen" }, { "CA_TARGETS_ADDED_MORE_2ARGS", "Agents von {0} zusätzlichen Zielen, {1} gesamt, wurden erfolgreich geändert." },
            { "CA_AGENT_MODIFIED", "Agent wird geändert." }, { "CA_AGENT_MODIFIED_NO", "Agent wird nicht geändert." }, { "CA_AGENT_INIT", "Wechsel von Agent wurde erfolgreich gestartet." }, { "CA_AGENT_INIT_DEST_AG_DOWN", "Wechsel von Agent wurde gestartet, wird jedoch möglicherweise nicht abgeschlossen, weil der Ziel-Agent nicht zugänglich ist." },
            { "CA_UNREACHABLE_AGENT_NAMES", "Die folgenden Ziel-Agents sind nicht zugänglich: {0}" },
            { "CA_AGENT_MODIFIED_DOWN", "Änderungen am Monitoring Agent für {0} Ziele wurden eingeleitet, können jedoch möglicherweise nicht abgeschlossen werden, weil die Agents nicht zugänglich sind. Sobald die Agents zugänglich sind, werden die Ziele von den neu angegebenen Agents überwacht." },
            { "MON_CREDS_TIP", "Mit diesen Zugangsdaten wird eine HTTP-Verbindung zu den GlassFish-Servern zur Überwachung hergestellt. Wenn diese Zugangsdaten falsch sind, wird die Überwachung aller Ziele unterbrochen. Neben der Änderung der Überwachungszugangsdaten für diese GlassFish-Domain können Sie auch die Details der Admin-Serververbindung ändern, die zur Überwachung, Aktualisierung der GlassFish-Domain und Änderung der Agents erforderlich sind." },
            { "FAILED_GET_DOMAIN_INFO", "Auf GlassFish-Domaininformationen kann nicht zugegriffen werden. Ursache:{0}" }, { "FAILED_GET_DOMAIN_INFO_FROM_AGENT", "Auf die GlassFish-Domaininformationen kann vom Überwachungs-Agent nicht zugegriffen werden - {0}. Ursache: {1}" },
            { "ERR_STEP1_FAIL_AGENT_CON_1", "Anmeldung bei Agent {0} nicht erfolgreich" }, { "ERR_STEP2_FAIL_AGENT_CON_1", "Ziel {0} konnte nicht auf Agent {1} gespeichert werden. Fehler: {2}" },
            { "AGENT_UNREACHABLE_DETAILS", "Anmeldung bei Agent {0} nicht erfolgreich. Grund: {1}." },

            { "NOT_WHOLE_NUMBER", "Die Zahl ist keine Ganzzahl." }, { "ENTER_WHOLE_NUMBER", "Geben Sie eine Ganzzahl ein." }, { "AGENT_NOT_FOUND", "Agent {0} nicht gefunden."}, { "AGENT_NOT_FOUND_DETAILS", "Agent {0} nicht gefunden. Ursache: {1}." },

            { "TARGET_EXIST_SAME_HOST", "Ziel {0} ist bereits zur Überwachung der GlassFish-Domain bei {1} und Port {2} vorhanden." }, { "TARGET_EXIST_SAME_PREFIX", "Ziel {0} ist bereits mit einer eindeutigen Domain-ID vorhanden - {1}." }, { "TARGET_EXIST_SAME_PREFIX_SUMMARY", "Keine eindeutige Domain-ID." },
            { "t3", "http" }, { "t3s", "https" }, { "iiop", "" }, { "iiops", "" },
            { "FAILED_MODIFY_MON_CREDS_REPOLESS_ARG", "Die Überwachungszugangsdaten konnten nicht geändert werden. Exception: {0}" }, { "FAILED_MODIFY_MON_CREDS_REPO_ARG", "Die Überwachungsinformationen konnten nicht geändert werden. Exception: {0}" },
            { "FAILED_CON_ADMIN_SERVER", "Verbindung zu GlassFish-Admin-Server kann nicht hergestellt werden." }, { "REFRESH_FARM", "Domain aktualisieren" }, { "FAILED_REFRESH_FARM_ARG", "Die GlassFish-Domain konnte nicht aktualisiert werden. Exception: {0}" }, { "FAILED_REFRESH_DOMAIN_ARG", "Die GlassFish-Domain konnte nicht aktualisiert werden. Exception: {0}" },

            { "FAILED_MODI_AGENT_REPO_ARG1", "Der Überwachungs-Agent konnte im Repository nicht aktualisiert werden. Exception: {0}" },
            { "FAILED_MODI_AGENT_ASSOC_TARGET_ARG1", "Nicht erfolgreich, weil Änderung des Agent für das verknüpfte Ziel {0} nicht erfolgreich war. " },
            { "FAILED_MODI_AGENT_CHILD", "Der Überwachungs-Agent des untergeordneten Elements konnte nicht aktualisiert werden." },

            { "STEP2_UIG_MSGERR", "Mindestens ein Agent, der die Ziele überwacht, ist heruntergefahren, oder die Zielinformationen sind nicht vom Agent verfügbar. In der Tabelle unten werden die Fehler angezeigt. Alle Agents müssen hochgefahren sein, damit die Aktualisierungsfunktion ordnungsgemäß ausgeführt wird. Sie müssen die derzeit heruntergefahrenen Agents hochfahren und die Aktualisierung wiederholen. Optional können Sie die Ziele, deren Überwachungsagent heruntergefahren ist oder deren Informationen nicht vom Agent verfügbar sind, mithilfe des Befehls \"Agents ändern\" im Menü \"GlassFish-Domain\" auf einen anderen Agent umspeichern. Führen Sie anschließend diesen Aktualisierungsvorgang aus." },

            { "STEP2_UIG_MSGWARN", "Mindestens ein Agent, der die Ziele aktuell überwacht, ist heruntergefahren, oder die Zielinformationen sind nicht vom Agent verfügbar. In der Tabelle unten werden die Fehler angezeigt. Es ist nicht empfehlenswert, das Ziel umzuspeichern, wenn der aktuell konfigurierte Agent heruntergefahren ist. Wenn Sie diese Ziele dennoch umspeichern möchten, rufen Sie nach Abschluss der Zielumspeicherung die Homepage der GlassFish-Domain auf und klicken auf den Menüpunkt \"GlassFish-Domain aktualisieren\"." },

            { "ERROR_ARG1", "Folgender Fehler ist aufgetreten: {0}." }, { "CLICK_ANY_BUTTON_TO_CONTINUE", "Um fortzufahren, klicken Sie auf eine beliebige Schaltfläche." },
            { "DISCOVER_FMW_USING_ADDON_NOT_EXIST", "Das folgende Plug-in wurde nicht im Management Agent bereitgestellt. Um das Domain-Discovery auszuführen, müssen Sie das Plug-in im Management Agent bereitstellen." },
            { "DISCOVER_FMW_USING_ADDON", "Diese GlassFish-Domain muss mit {0} ermittelt werden" },
            { "ADMIN_CONSOLE_URI", "URI für Admin-Konsole" }, { "FMW_URI", "" },
            { "ADMIN_GP_SH_SHOW", "Globale Eigenschaften für GlassFish-Domain"}, { "ADMIN_GP_SH_HIDE", "Globale Eigenschaften für GlassFish-Domain ausblenden" },
            { "ADMIN_GP_MSG_DISC", "Geben Sie globale Eigenschaften für die GlassFish-Domain an. Diese Eigenschaften werden ebenfalls für alle Ziele dieser Domain festgelegt." },
            { "ADMIN_GP_MSG_REFRESH", "Diese Eigenschaften werden ebenfalls für alle neu erkannten Ziele festgelegt." },
            { "ADMIN_GP_CHECK_BOX_TIP", "Wenn dieses Kontrollkästchen aktiviert ist, werden diese Eigenschaften ebenfalls für alle vorhandenen Ziele dieser Domain festgelegt, deren globale Eigenschaften sich vom GlassFish-Domainziel unterscheiden." },
            { "ADMIN_GP_CHECK_BOX_LABEL", "Auf vorhandene Ziele der Domain anwenden" },
            { "ADMIN_GP_MSG_SAVE_DISC", "Globale Eigenschaften für alle Ziele der Domain erfolgreich festgelegt." },
            { "ADMIN_GP_MSG_SAVE_NEW", "Globale Eigenschaften für alle neuen Ziele erfolgreich festgelegt." },
            { "DISCOVER_DOWN_SERVERS", "Heruntergefahrene Server ermitteln" },
            { "BLACKOUT_OR_DELETE_DESC", "Die unten aufgeführten Ziele sind entweder heruntergefahrene GlassFish-Server ODER ältere Versionen der Anwendungen. Wählen Sie den Lösch- oder Blackout-Vorgang. Mit \"Löschen\" wird das Ziel komplett entfernt, mit \"Blackout\" wird lediglich die Überwachung des Ziels unterbrochen. Wird einer der unten als \"heruntergefahren\" angegebenen Server zum Löschen ausgewählt, wird das Kennzeichen 'Heruntergefahrene Server ermitteln' in der GlassFish-Domain auf \"False\" gesetzt." },
            { "MON_CRED_LINK", "Verwenden Sie zum Ändern der Überwachungszugangsdaten für diese GlassFish-Domain die " }, { "PAGE", "-Seite." }, { "MON_CRED_LINK2", "Überwachungszugangsdaten-Seite." },
            { "DISCOVER_APP_VERSIONS", "Anwendungsversionen ermitteln" },
            { "MON_USERNAME", "Benutzername für GlassFish-Überwachung" },
            { "MON_PASSWORD", "Kennwort für GlassFish-Überwachung" },
            { "MIDDLEWARE", "Middleware" },
            { "MON_CRED_CONF", "Die Änderungen wurden erfolgreich gespeichert. Damit die Änderungen wirksam werden, müssen Sie die Oracle GlassFish-Domain aktualisieren." },
            { "MON_CRED_DATA_MISMATCH", "In den Eigenschaften der Überwachungskonfiguration für dieses GlassFish-Domainziel wurden Unterschiede zwischen Management Repository und Management Agent ermittelt. Solche Unterschiede können Probleme bei Überwachung und Management des Zieles verursachen. Ändern Sie als Korrekturmaßnahme unten die Eigenschaften der Überwachungskonfiguration, und klicken Sie anschließend auf die Schaltfläche \"OK\". Dadurch wird eine Datensynchronisierung zwischen Repository und Agent erzwungen."},
            { "DATA_AT_AGENT", "Wert auf Management Agent: {0}" },
            { "DATA_AT_AGENT_PASSWORD", "Kennwort auf Management Agent stimmt nicht überein" },
            { "MON_CRED_FAILURE", "Überwachungszugangsdaten können nicht geändert werden. Grund: {0}" },
            { "DISC_BP_HINT", "Klicken Sie auf die Schaltfläche \"Best Practices für Zielmanagement\", um eine Liste der empfohlenen Best Practices für die Oracle GlassFish-Domain anzuzeigen." }
    };

    /**
     * ListResourceBundle calls this method when it builds its lookup table. It does so lazily, on
     * the first getObject, getString or getKeys call on an instance, and not again after that. The
     * bundle's contents are therefore fixed by whatever the array holds at that moment. Placing a
     * pair anywhere in the array works, because the map ignores order except when a key repeats.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of the
        // bundle reads the same pairs. A caller that writes into the returned array changes what
        // later-built lookup tables will contain. A table an instance has already built keeps the
        // old values.
        return contents;
    }
}
