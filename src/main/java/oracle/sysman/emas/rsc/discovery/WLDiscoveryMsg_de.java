/*
 * Supplies German display texts for a discovery and monitoring user interface as a Java resource
 * bundle. ResourceBundle.getBundle picks this class by its _de suffix when a German locale is
 * requested. Keys this class lacks are then looked up in less specific bundles of the same base
 * name. All text lives in one static two-column array that getContents hands to
 * ListResourceBundle. ListResourceBundle turns it into a key-to-value map on the first lookup and
 * serves every later getString or getObject call from that map. Many values are MessageFormat
 * patterns whose {0}, {1}, ... slots the caller fills with arguments.
 */
package oracle.sysman.emas.rsc.discovery;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle and only supplies the key/value table.
 * Lookups are therefore exact, case-sensitive string matches on the keys in the array. Callers
 * must use keys exactly as written here, for example "Agent" in mixed case or TRAGET_EXIST and
 * TTILE_OLD_DOMAIN as spelled. A key missing from this table is not an error at this level:
 * ResourceBundle falls back to the parent bundle, and only if no bundle in the chain has the key
 * does getString throw MissingResourceException.
 */
public class WLDiscoveryMsg_de extends ListResourceBundle
{

   /**
    * ResourceBundle.getBundle creates class-based bundles reflectively through a public
    * no-argument constructor, so this constructor must stay public and parameterless. It has
    * nothing to initialise, because all data is in the static contents array shared by every
    * instance.
    */
   public WLDiscoveryMsg_de()
   {
   }

   /**
    * ListResourceBundle calls this when it first needs a value and builds its lookup map from the
    * pairs returned. A bundle instance normally answers later lookups from that map rather than
    * calling this method again. Each row must hold exactly a key at index 0 and a value at index
    * 1. In the JDK implementation, a null key or null value in any row makes that first lookup
    * fail with a NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy, so every instance and every caller of this
      // method sees the same rows. Writing into the returned array would change the shared table.
      // Lookup maps that ListResourceBundle has already built would not pick up such a change.
      return contents;
   }

   static final Object contents[][] = {
      {
         "TARGET_WEBSPHERE_CELL", 
         "WebSphere Cell"
      }, 
      {
         "TARGET_WEBSPHERE_CELL_AS", 
         "WebSphere AS"
      }, 
      {
         "TARGET_WEBSPHERE_CELL_ND", 
         "WebSphere ND"
      }, 
      {
         "TARGET_JBOSS_DOMAIN", 
         "JBoss-Domain"
      }, 
      {
         "ADD_WLDOMAIN", 
         "Oracle WebLogic-Domain hinzufügen"
      }, 
      {
         "ADD_WLDOMAIN_INSTRUCTIONS", 
         "Zur Ermittlung einer WebLogic-Domain verwendet ein Management Agent das JMX-Protokoll, um eine t3/t3s-Verbindung zu dem Administrationsserver der Domain herzustellen. Wenn nur eine SSL-Kommunikation zulässig ist, blenden Sie den Abschnitt \"Erweitert\" ein und ändern das JMX-Protokoll von dem Standardwert t3 in t3s. "
      }, 
      {
         "ADD_FAILED", 
         "Hinzufügen von Oracle WebLogic nicht erfolgreich"
      }, 
      {
         "COLUMN_HOST", 
         "Administrationsserverhost"
      }, 
      {
         "COLUMN_HOST_SEC_DOMAIN_HINT", 
         "Der Administrationsserver muss hochgefahren und für den Management Agent zugänglich sein, damit das Discovery erfolgreich verläuft."
      }, 
      {
         "PORT", 
         "Port"
      }, 
      {
         "USERNAME", 
         "Benutzername"
      }, 
      {
         "PASSWORD", 
         "Kennwort"
      }, 
      {
         "SERVICE_URL", 
         "JMX-Service-URL"
      }, 
      {
         "FARM_PREFIX", 
         "Eindeutige Domain-ID"
      }, 
      {
         "CANCEL_BUTTON", 
         "Abbrechen"
      }, 
      {
         "SUBMIT", 
         "Weiterleiten"
      }, 
      {
         "CONTINUE", 
         "Fortfahren"
      }, 
      {
         "JMX_PROTOCOL", 
         "JMX-Protokoll"
      }, 
      {
         "Agent", 
         "Agent"
      }, 
      {
         "WLS_CON_DETAILS", 
         "WebLogic-Verbindungsdetails"
      }, 
      {
         "WLS_SAVE_TARGETS_TO_AGENT", 
         "Ziele auf Agent speichern"
      }, 
      {
         "WLS_SUCCESS_ADD_ROOT_TARGET", 
         "Erfolgreich"
      }, 
      {
         "ADD_FMWF_STEP1", 
         "Oracle Fusion Middleware/WebLogic Domain hinzufügen: Ziele suchen"
      }, 
      {
         "ADD_FMWF_STEP2", 
         "Oracle Fusion Middleware/WebLogic Domain hinzufügen: Agents zuweisen"
      }, 
      {
         "ADD_FMWF_STEP3", 
         "Oracle Fusion Middleware/WebLogic Domain hinzufügen: Ergebnisse"
      }, 
      {
         "FIND_TARGETS", 
         "Ziele suchen"
      }, 
      {
         "ASSIGN_AGENTS", 
         "Agents zuweisen"
      }, 
      {
         "RESULTS", 
         "Ergebnisse"
      }, 
      {
         "ADD_TARGETS", 
         "Ziele hinzufügen"
      }, 
      {
         "ADVANCED", 
         "Erweitert"
      }, 
      {
         "KEY_STORE", 
         "Trusted Keystore-Dateiname"
      }, 
      {
         "ADMIN_USERNAME", 
         "Benutzername des Administrationsservers"
      }, 
      {
         "EXTRA_JAR", 
         "Zusätzlicher Java-Classpath"
      }, 
      {
         "SYSTEM_PARAM", 
         "Externe Parameter"
      }, 
      {
         "SYSTEM_PARAM_HINT", 
         "Diese Elemente werden als Parameter zum Java-Prozess hinzugefügt, der für die Anmeldung beim Admin-Server verwendet wird. Diese Parameter müssen mit -D beginnen."
      }, 
      {
         "SELECT_MON_AGENT", 
         "Überwachungsagent wählen."
      }, 
      {
         "SAVE_TO_SINGLE_AGENT", 
         "Alle Ziele auf diesem Agent speichern"
      }, 
      {
         "DISCOVERED_TARGETS_TABLE_SUMMARY", 
         "In dieser Tabelle werden die ermittelten Ziele angezeigt."
      }, 
      {
         "NO_TARGETS_FOUND", 
         "Keine Ziele gefunden."
      }, 
      {
         "AGENT_CONFIGURED", 
         "Konfigurierter Agent"
      }, 
      {
         "AGENT_OLD", 
         "Alter Agent"
      }, 
      {
         "AGENT_NEW", 
         "Neuer Agent"
      }, 
      {
         "NO_TARGETS_FOUND", 
         "Keine Ziele gefunden."
      }, 
      {
         "ASSIGN_AGENT", 
         "Agent zuordnen"
      }, 
      {
         "ASSIGN_LOCAL_AGENTS", 
         "Lokale Agents zuweisen"
      }, 
      {
         "INHERIT_PARENT", 
         "[Wird von übergeordnetem Objekt übernommen]"
      }, 
      {
         "INHERIT_PARENT_ARG", 
         "{0} [Wird von übergeordnetem Objekt übernommen]"
      }, 
      {
         "SUCCESS", 
         "Erfolgreich"
      }, 
      {
         "SAVING_TARGETS", 
         "Ziele werden gespeichert"
      }, 
      {
         "NOT_NULL_HOST", 
         "Host des Administrationsservers muss angegeben werden."
      }, 
      {
         "NOT_NULL_PORT", 
         "Port muss angegeben werden."
      }, 
      {
         "NOT_NULL_USER", 
         "Benutzername muss angegeben werden."
      }, 
      {
         "NOT_NULL_PSWD", 
         "Kennwort muss angegeben werden."
      }, 
      {
         "NOT_NULL_AGENT", 
         "Agent muss angegeben werden."
      }, 
      {
         "NOT_NULL_PREFIX", 
         "Eindeutige Domain-ID muss angegeben werden."
      }, 
      {
         "INVALID_CHARACTERS", 
         "Ungültige Zeichen"
      }, 
      {
         "TIP_PREFIX", 
         "Mit der eindeutigen Domain-ID wird ein eindeutiger Zielname sichergestellt. Die eindeutige Domain-ID darf nur alphanumerische Zeichen und die Sonderzeichen ('_' oder '-' oder '.' oder ':') enthalten."
      }, 
      {
         "TIP_JMX", 
         "Das JMX-Protokoll wird für die JMX-Verbindung mit dem Administrationsserver verwendet."
      }, 
      {
         "TIP_SURL", 
         "Die JMX-Service-URL wird für die JMX-Verbindung mit dem Administrationsserver verwendet. Wenn die URL nicht angegeben ist, wird sie basierend auf den Eingabeparametern erstellt. Wird dies angegeben, so müssen die Host- und Portinformationen für den Admin-Server dennoch über die Eingabeparameter angegeben werden."
      }, 
      {
         "TIP_EXT_PARAM", 
         "Diese Parameter werden an den Java-Prozess übergeben, der eine Verbindung mit dem Administrationsserver herstellt. Alle Parameter müssen mit -D beginnen."
      }, 
      {
         "NO_TARGETS_DISCOVERED_A1", 
         "Keine Ziele ermittelt von Agent {0}."
      }, 
      {
         "TIP_FIND_TARGETS_AGENT", 
         "Sie können jeden 12.1-Agent verwenden. Folgende Agents werden empfohlen: 1) Auf dem Administrationsserverhost, 2) Jeder Managed Server innerhalb der Domain, oder 3) Jeder andere Agent."
      }, 
      {
         "TIP_SAVE_TARGETS_AGENT", 
         "Die erkannten Ziele können nur auf einem Agent Version 12.1 oder höher gespeichert werden."
      }, 
      {
         "TO_OLD_WLS", 
         "Diese WebLogic-Domain hat Version {0}. Sie kann mit der Schnittstelle zum Erkennen der WebLogic-Domain 7.x bis 8.x erkannt werden. Klicken Sie auf den folgenden Link, um zu dieser Schnittstelle zu navigieren."
      }, 
      {
         "TTILE_OLD_DOMAIN", 
         "Fehler"
      }, 
      {
         "GO_TO_10205UI", 
         "WebLogic-Domain 7.x zu 9.x hinzufügen"
      }, 
      {
         "DISCOVERING_TARGETS", 
         "Ziele suchen"
      }, 
      {
         "FOUND_TARGETS_N", 
         "Ziele gefunden: {0}"
      }, 
      {
         "QUERY_TARGETS", 
         "Zielinformationen werden abgefragt..."
      }, 
      {
         "CLICK_CONT_TO_ASN_TGT", 
         "Klicken Sie auf \"Schließen\", um die Agents zuzuordnen."
      }, 
      {
         "FAILED_ARG1", 
         "Ziele konnten nicht gefunden werden. {0}"
      }, 
      {
         "FAILED_FIND_TARGET_CHECK_HOST", 
         "WebLogic konnte nicht erkannt werden. Prüfen Sie Host, Port, Zugangsdaten und Protokoll. Stellen Sie sicher, dass der Server gestartet ist und dass dieselbe Farm nicht bereits hinzugefügt wurde. Diese UI kann nicht dazu verwendet werden, die WebLogic-Versionen 7.x bis 8.x zu erkennen. Exception: {0}."
      }, 
      {
         "ASSIGN_AGENTS", 
         "Agents zuweisen"
      }, 
      {
         "ASSIGN_AGENTS_ADD", 
         "Hinzufügen"
      }, 
      {
         "TARGETS_FOUND", 
         "Ziele gefunden"
      }, 
      {
         "TARGETS_ASSIGNED_LOCAL_AGENT", 
         "Ziele, die einem lokalen Agent zugewiesen sind"
      }, 
      {
         "MSG_DEFAULT_AGENT_ARG1", 
         "Standardmäßig ist jedem Ziel ein lokaler Agent zugewiesen, der auf demselben Host gespeichert ist wie das Ziel. Wenn kein lokaler Agent gefunden wird, wird der Agent für die Suche nach Zielen aus dem vorherigen Schritt, {0}, verwendet."
      }, 
      {
         "MSG_OPTIONAL_OVERRIDE_AGENT", 
         "Sie können die Agent-Zuweisung optional mit der Tabelle unten außer Kraft setzen. Alle Agents, die für die Überwachung der Ziele verwendet werden, müssen hochgefahren sein. Für die Ziele, die einen lokalen Agent erfordern, werden standardmäßig nur lokale Agents zugewiesen. Wenn für solche Ziele kein lokaler Agent gefunden wird, wird die Spalte \"Konfigurierter Agent\" leer gelassen."
      }, 
      {
         "SHOW_TARGETS_ASSIGN_AGENTS", 
         "Ziele und Agent-Zuweisungen"
      }, 
      {
         "HIDE_TARGETS_ASSIGN_AGENTS", 
         "Ziele und Agent-Zuweisungen ausblenden"
      }, 
      {
         "WARNING_NO_LOCAL_AGENT_ARG1", 
         "Warnung: {0} Ziele erfordern einen lokalen Agent, es wurde jedoch kein lokaler Agent gefunden."
      }, 
      {
         "WARNING_NO_LOCAL_AGENT_TIP_ARG1", 
         "Diese {0} Ziele werden in der Tabelle unten ohne Agent angezeigt. Bevor diese Ziele hinzugefügt werden können, muss ein lokaler Agent installiert und ordnungsgemäß konfiguriert werden. Wenn Sie jetzt auf die Schaltfläche \"Ziele hinzufügen\" klicken, werden die weiteren Ziele hinzugefügt, und Sie können diese {0} Ziele später mit \"WebLogic-Domain aktualisieren\" hinzufügen."
      }, 
      {
         "FAILED_SAVE_ARG1", 
         "Ziel konnte nicht gespeichert werden. Ursache: {0}"
      }, 
      {
         "FAILED_ASSIGN_AGENT_ARG1", 
         "Agents konnten nicht zugeordnet werden. Grund {0}"
      }, 
      {
         "LOCAL_AGENT_REQUIRED_ALL_METRICS", 
         "Lokaler Agent ist für das Sammeln aller Metriken erforderlich."
      }, 
      {
         "SAVING_TGT_AGENT", 
         "Ziele werden auf Agent gespeichert"
      }, 
      {
         "TOTAL_TGTS_ARG1", 
         "Gesamte Ziele = {0}"
      }, 
      {
         "TGT_SAVED_ARG1", 
         "{0} erfolgreich gespeichert."
      }, 
      {
         "TGT_SAVE_FAILED_ARG1", 
         "{0} konnte nicht gespeichert werden."
      }, 
      {
         "FAILED_CREATE_TARGET_TREE_A1", 
         "Zielhierarchie konnte nicht erstellt werden. Exception: {0}."
      }, 
      {
         "TARGETS_ADD_SUCCESS_ARG1", 
         "{0} Ziele wurden erfolgreich zu Enterprise Manager hinzugefügt."
      }, 
      {
         "TARGETS_ADD_ERROR_ARG1", 
         "{0} Ziele wurden wegen Fehlern bei der Agent-Zuweisung nicht hinzugefügt."
      }, 
      {
         "TARGETS_ADD_SUCCESS_ARG1_01", 
         "{0}-Ziel wurde erfolgreich zu Enterprise Manager hinzugefügt."
      }, 
      {
         "TARGETS_ADD_ERROR_ARG1_01", 
         "{0}-Ziel wurde wegen Fehlern bei der Agent-Zuweisung nicht hinzugefügt."
      }, 
      {
         "TARGETS_RETRY_TARGETS_ERRORS", 
         "Ziele mit Fehlern wiederholen"
      }, 
      {
         "TARGETS_RETRY_TARGETS_ERRORS_ADD", 
         "Hinzufügen von Zielen mit Fehlern wiederholen"
      }, 
      {
         "TARGETS_PARTIALLY_SUCCESS", 
         "Teilweise erfolgreich:"
      }, 
      {
         "FAILED", 
         "Nicht erfolgreich:"
      }, 
      {
         "TARGETS_ADDED_MORE_2ARGS", 
         "{0} zusätzliche Ziele, {1} gesamt, wurden erfolgreich zu Enterprise Manager hinzugefügt. "
      }, 
      {
         "DELAY_IN_TARGETS_VIS", 
         "Es kann etwas länger dauern, bevor diese Ziele sichtbar sind und überwacht werden. Der Grund dafür liegt darin, dass das Speichern der Ziele auf den Agents einen Zielpromotionsjob beinhaltet, bei dem eventuell auch die überwachenden Plug-ins an die Agents weitergereicht werden. Alle Agents, die für die Überwachung der Ziele verwendet werden, müssen hochgefahren sein."
      }, 
      {
         "FARM_CHANGE_REFRESH_FARM", 
         "Wenn sich die Ziele der Farm oder Domain in Zukunft ändern, können Sie über \"WebLogic-Domain aktualisieren\" Ziele hinzufügen. Wenn Ziele später aus der Farm oder der Domain entfernt werden, können Sie diese auf der Seite \"Alle Ziele\", \"Agents\" oder \"WebLogic-Domain aktualisieren\" löschen."
      }, 
      {
         "TARGETS_FOUND", 
         "Ziele gefunden"
      }, 
      {
         "SHOW_TARGETS", 
         "Zieldetails"
      }, 
      {
         "HIDE_TARGETS", 
         "Details der Ziele ausblenden"
      }, 
      {
         "TGT_SAVE_FAILED_REASON", 
         "Ziel konnte nicht auf Agent gespeichert werden. Ursache: {0}."
      }, 
      {
         "TGT_SAVE_SUCCESS", 
         "Ziel wurde erfolgreich auf Agent gespeichert."
      }, 
      {
         "POPUP_MSG_ERROR_REASON", 
         "Häufig wird ein Fehler ausgelöst, weil der Agent nicht gestartet ist. Sie können den Agent neu starten und auf OK klicken. Optional können Sie diese Ziele später mit \"WebLogic-Domain aktualisieren\" hinzufügen."
      }, 
      {
         "TARGET_COUNT", 
         "Anzahl Ziele"
      }, 
      {
         "SHOW_MAX_TARGET_COUNT_WARNING", 
         "Anzeigen - Warnung: Mindestens ein Agent verwaltet eine große Anzahl von Zielen. Die Agent-Einstellungen müssen gemäß Support-Hinweis 1349887.1 aktualisiert werden"
      }, 
      {
         "HIDE_MAX_TARGET_COUNT_WARNING", 
         "Ausblenden - Warnung: Mindestens ein Agent verwaltet eine große Anzahl von Zielen. Die Agent-Einstellungen müssen gemäß Support-Hinweis 1349887.1 aktualisiert werden "
      }, 
      {
         "AGENT_TARGETS_TABLE_SUMMARY", 
         "In dieser Tabelle werden Member von Zielen angezeigt, die von jedem Agent überwacht werden."
      }, 
      {
         "REFRESH_FARM_TIP", 
         "\"Farm aktualisieren\" fügt Ziele hinzu oder updatet vorhandene Ziele entsprechend den Änderungen in der Farm. Wenn Ziele aus der Farm entfernt werden, können Sie sie auf der Seite \"Alle Ziele\" oder der Seite \"Agents\" löschen."
      }, 
      {
         "REFRESH_FMWF_STEP2", 
         "Farm für Domain {0} aktualisieren: Agents zuweisen"
      }, 
      {
         "REFRESH_FMWF_STEP3", 
         "Farm für Domain {0} aktualisieren: Ergebnisse"
      }, 
      {
         "MSG_DEFAULT_AGENT_REF_FRM_ARG1", 
         "Standardmäßig ist jedem Ziel ein lokaler Agent zugewiesen, der sich auf demselben Host wie das Ziel befindet. Wenn kein lokaler Agent gefunden wird, wird der Agent, der die Farm {0} überwacht, verwendet."
      }, 
      {
         "TRAGET_EXIST", 
         "Ziel ist vorhanden"
      }, 
      {
         "TRAGET_NEW", 
         "Neues Ziel"
      }, 
      {
         "TARGETS_FOUND_NEW", 
         "Neue Ziele gefunden"
      }, 
      {
         "TARGETS_CHANGED", 
         "Geänderte Ziele gefunden"
      }, 
      {
         "TARGET_CHANGED", 
         "Geändertes Ziel gefunden"
      }, 
      {
         "REFRESH_DOMAIN", 
         "WebLogic-Domain aktualisieren"
      }, 
      {
         "REFRESH_DOMAIN_TIP", 
         "\"WebLogic-Domain aktualisieren\" fügt Ziele hinzu oder aktualisiert vorhandene Ziele entsprechend den Änderungen in der Domain. Wenn Ziele aus der Domain entfernt werden, können Sie sie auf der Seite \"Alle Ziele\" oder der Seite \"Agents\" löschen."
      }, 
      {
         "REFRESH_SYNC_DOMAIN_TIP_1", 
         "Auf dieser Seite können Sie Enterprise Manager mit Zieländerungen synchronisieren, die in der WebLogic-Domain aufgetreten sind. Werden beide Vorgänge benötigt, verwenden Sie zunächst \"Ziele hinzufügen/aktualisieren\" und dann \"Ziele entfernen\"."
      }, 
      {
         "REFRESH_SYNC_DOMAIN_TIP_2", 
         "Im Zuge der Synchronisierung mit der WebLogic-Domain werden Ziele in Enterprise Manager hinzugefügt oder aktualisiert."
      }, 
      {
         "REFRESH_SYNC_DOMAIN_TIP_3", 
         "Im Zuge der Synchronisierung mit der WebLogic-Domain werden Ziele aus Enterprise Manager entfernt. Es werden nur Ziele entfernt, die nicht gültig sind und in Enterprise Manager nicht benötigt werden."
      }, 
      {
         "REFRESH_DOMAIN_STEP2", 
         "WebLogic Domain aktualisieren: Agents zuweisen"
      }, 
      {
         "REFRESH_DOMAIN_STEP3", 
         "WebLogic Domain aktualisieren: Ergebnisse"
      }, 
      {
         "REFRESH", 
         "Ziele hinzufügen/aktualisieren..."
      }, 
      {
         "SYNC_DOMAIN", 
         "WebLogic-Domain aktualisieren - Ziele entfernen"
      }, 
      {
         "SYNC_DOMAIN_DESC", 
         "Die folgenden in Enterprise Manager gefundenen Ziele befinden sich nicht in der WebLogic-Domain. Sie werden entweder vom Backend oder aus den doppelten/ungültigen Zielen in Enterprise Manager entfernt. Handelt es sich um Anwendungs-Deployments, werden einige Ziele eventuell nicht gefunden, weil der Server/Cluster, auf dem dieses Deployment gehostet wird, heruntergefahren ist. Prüfen Sie die Liste der Ziele und aktivieren/deaktivieren Sie die Ziele nach Bedarf. Alle aktivierten Ziele werden aus Enterprise Manager gelöscht."
      }, 
      {
         "SYNC", 
         "Ziele entfernen..."
      }, 
      {
         "REMOVE_TARGETS_BUTTON", 
         "Ziele entfernen"
      }, 
      {
         "CLICK_CLOSE_TO_VIEW_SYNC_TARGETS", 
         "Klicken Sie auf \"Schließen\", um die zu entfernenden Ziele anzuzeigen"
      }, 
      {
         "NEW_TARGETS_ADD_SUCCESS", 
         "{0} neue Ziele wurden erfolgreich zu Enterprise Manager hinzugefügt."
      }, 
      {
         "NEW_TARGETS_ADD_FAILURE", 
         "{0} neue Ziele konnten wegen Fehlern bei der Agent-Zuweisung nicht zu Enterprise Manager hinzugefügt werden."
      }, 
      {
         "EXISTING_TARGETS_MODIFY_SUCCESS", 
         "{0} bestehende Ziele wurden erfolgreich in Enterprise Manager geändert."
      }, 
      {
         "EXISTING_TARGETS_MODIFY_FAILURE", 
         "{0} bestehende Ziele konnten wegen Fehlern bei der Agent-Zuweisung nicht in Enterprise Manager bearbeitet werden."
      }, 
      {
         "NEW_TARGET_ADDED_SUCCESS", 
         "Das neue Ziel {0} vom Typ {1} wurde erfolgreich auf Agent {2} gespeichert."
      }, 
      {
         "NEW_TARGET_ADDED_FAILURE", 
         "Das neue Ziel {0} vom Typ {1} konnte nicht auf Agent {2} gespeichert werden. Grund: {3}."
      }, 
      {
         "EXISTING_TARGET_MODIFIED_SUCCESS", 
         "Das neue Ziel {0} vom Typ {1}, das dem Agent {2} zugewiesen ist, wurde erfolgreich geändert."
      }, 
      {
         "EXISTING_TARGET_MODIFIED_FAILURE", 
         "Das neue Ziel {0} vom Typ {1}, das dem Agent {2} zugewiesen ist, konnte nicht geändert werden. Grund: {3}."
      }, 
      {
         "SAVED_AG_DOWN", 
         "Im Repository {0} wurden Ziele gespeichert, können jedoch nicht überwacht werden, weil die Agents nicht zugänglich sind. Sobald auf die Agents zugegriffen werden kann, werden die Ziele von den angegebenen Agents überwacht. ''\n'' Nicht zugängliche Agents: {1} "
      }, 
      {
         "LAST_REFRESHED_TIME", 
         "WebLogic-Domain wurde aktualisiert"
      }, 
      {
         "REFRESH_DOMAIN_JOB_TITLE", 
         "WebLogic-Domain aktualisieren"
      }, 
      {
         "REFRESH_JOB_LABEL", 
         "Automatische Aktualisierung aktivieren"
      }, 
      {
         "REFRESH_DOMAIN_JOB_HELP", 
         "In diesem Dialogfeld können Sie die automatische Aktualisierung der WebLogic-Domain aktivieren. Ziele, die der WebLogic-Domain ohne Verwendung von Enterprise Manager Cloud Control hinzugefügt oder aus dieser entfernt werden, werden Enterprise Manager Cloud Control erst bekannt gemacht, wenn die WebLogic-Domain aktualisiert wird. Die automatische Aktualisierung wird über einen Job bereitgestellt, der standardmäßig einmal pro Tag ausgeführt wird. Unabhängig davon, ob die automatische Aktualisierung aktiviert ist, können Sie jederzeit manuell eine Aktualisierung durchführen, indem Sie die Option \"WebLogic-Domain aktualisieren\" über das WebLogic-Domain-Menü aufrufen."
      }, 
      {
         "REFRESH_DOMAIN_JOB_ENABLED", 
         "WebLogic-Domain-Aktualisierungsjob - {0} wurde erfolgreich aktiviert."
      }, 
      {
         "REFRESH_DOMAIN_JOB_DISABLED", 
         "WebLogic-Domain-Aktualisierungsjob - {0} wurde erfolgreich deaktiviert."
      }, 
      {
         "REFRESH_DOMAIN_JOB_ENABLED_ERROR", 
         "Der WebLogic-Domain-Aktualisierungsjob konnte weder aktiviert noch geplant werden. Fehler - {0}."
      }, 
      {
         "REFRESH_DOMAIN_JOB_DISABLED_ERROR", 
         "Der WebLogic-Domain-Aktualisierungsjob konnte nicht deaktiviert werden. Fehler - {0}."
      }, 
      {
         "REFRESH_DOMAIN_JOB_DISPLAY_ERROR", 
         "Das WebLogic-Domain-Aktualisierungsjob-Popup kann nicht angezeigt werden. Fehler - {0}."
      }, 
      {
         "REFRESH_DOMAIN_LAST_RUN", 
         "Letzte Ausführung"
      }, 
      {
         "REFRESH_DOMAIN_NEXT_RUN", 
         "Nächste geplante Ausführung"
      }, 
      {
         "REFRESH_DOMAIN_ENABLE_JOB", 
         "Job aktivieren"
      }, 
      {
         "REFRESH_DOMAIN_DISABLE_JOB", 
         "Job deaktivieren"
      }, 
      {
         "REFRESH_DOMAIN_JOB_NAME", 
         "Jobname"
      }, 
      {
         "REFRESH_DOMAIN_JOB_PRIVILEGE_ERROR", 
         "Es ist ein Aktualisierungsjob der WebLogic-Domain {0} vorhanden, dessen Eigentümer {1} ist, und mit dem die Domain aktualisiert wird, auf die Sie keinen Zugriff haben. Der Eigentümer des Jobs oder ein Superadministrator muss Ihnen Zugriff zu diesem Job erteilen, damit Sie diesen Vorgang ausführen können."
      }, 
      {
         "REFRESH_DOMAIN_JOB_PRIVILEGE_NO_OWNER_ERROR", 
         "Es ist ein Aktualisierungsjob der WebLogic-Domain vorhanden, mit dem die Domain aktualisiert wird, auf die Sie keinen Zugriff haben. Der Eigentümer des Jobs oder ein Superadministrator muss Ihnen Zugriff zu diesem Job erteilen, damit Sie diesen Vorgang ausführen können."
      }, 
      {
         "REFRESH_DOMAIN_JOB_COMPLETE", 
         "Job zur Aktualisierung der WebLogic-Domain erfolgreich abgeschlossen."
      }, 
      {
         "CREATE_DOMAIN_PRIVILEGE_ERROR", 
         "Für die Erstellung von Domain- und Clusterzielen muss der Benutzer nun die Berechtigung CREATE_PROPAGATING_GROUP besitzen, da die Berechtigungen an untergeordnete Ziele propagiert werden. Erteilen Sie dem aktuellen Benutzer diese Berechtigung, und wiederholen Sie den Vorgang."
      }, 
      {
         "LAST_FARM_REFRESHED_TIME", 
         "Farm wurde aktualisiert"
      }, 
      {
         "REFRESH_FARM_JOB_TITLE", 
         "Farm aktualisieren"
      }, 
      {
         "REFRESH_FARM_JOB_HELP", 
         "In diesem Dialogfeld können Sie die automatische Aktualisierung der Farm aktivieren. Ziele, die der Farm ohne Verwendung von Enterprise Manager Cloud Control hinzugefügt oder aus dieser entfernt werden, werden Enterprise Manager Cloud Control erst bekannt gemacht, wenn die Farm aktualisiert wird. Die automatische Aktualisierung wird über einen Job bereitgestellt, der standardmäßig einmal pro Tag ausgeführt wird. Unabhängig davon, ob die automatische Aktualisierung aktiviert ist, können Sie jederzeit manuell eine Aktualisierung durchführen, indem Sie die Option \"Farm aktualisieren\" über das Farm-Menü aufrufen."
      }, 
      {
         "REFRESH_FARM_JOB_ENABLED", 
         "Farm-Aktualisierungsjob - {0} wurde erfolgreich aktiviert."
      }, 
      {
         "REFRESH_FARM_JOB_DISABLED", 
         "Farm-Aktualisierungsjob - {0} wurde erfolgreich deaktiviert."
      }, 
      {
         "REFRESH_FARM_JOB_ENABLED_ERROR", 
         "Der Farm-Aktualisierungsjob konnte weder aktiviert noch geplant werden. Fehler - {0}."
      }, 
      {
         "REFRESH_FARM_JOB_DISABLED_ERROR", 
         "Der Farm-Aktualisierungsjob konnte nicht deaktiviert werden. Fehler - {0}."
      }, 
      {
         "REFRESH_FARM_JOB_DISPLAY_ERROR", 
         "Der Farm-Aktualisierungsjob kann nicht angezeigt werden. Fehler - {0}."
      }, 
      {
         "MODIFY_AGENT", 
         "Agents ändern"
      }, 
      {
         "CHANGE_AGENT_FARM_TIP", 
         "Mit diesem Feature können Sie den Überwachungs-Agent eines Ziels ändern."
      }, 
      {
         "CHANGE_AGENT_STEP2", 
         "Überwachungs-Agents ändern: Agents ändern"
      }, 
      {
         "CHANGE_AGENT_STEP3", 
         "Überwachungs-Agents ändern: Ergebnisse"
      }, 
      {
         "MSG_DEFAULT_AGENT_MODIFY_AGENT", 
         "Es wird empfohlen, jedem Ziel einen lokalen Agent zuzuweisen, der sich auf demselben Host wie das Ziel befindet. Für Ziele, die einen lokalen Agent erfordern, werden standardmäßig nur lokale Agents zugewiesen. Wenn für solche Ziele kein lokaler Agent gefunden wird, kann ein Remote-Agent in der Tabelle ausgewählt werden."
      }, 
      {
         "NEW_AGENT", 
         "Neuer Agent"
      }, 
      {
         "CA_UPDATE_TARGETS", 
         "Ziele updaten"
      }, 
      {
         "MOVE_TO_SINGLE_AGENT", 
         "Auf Ziele mit diesem Agent überwachen"
      }, 
      {
         "SUMMARY_WITH_COL", 
         "Zusammenfassung:"
      }, 
      {
         "A_MODIFYING_AGENTS", 
         "Agents werden geändert"
      }, 
      {
         "CA_TGT_SAVED_ARG1", 
         "Der Agent des Ziels {0} wurde erfolgreich geändert."
      }, 
      {
         "CA_TGT_SAVE_FAILED_ARG1", 
         "Der Agent des Ziels {0} konnte nicht geändert werden."
      }, 
      {
         "FAILED_CHANGE_AGENT_A1", 
         "Ziele-Agent konnte nicht geändert werden. Grund {0}."
      }, 
      {
         "CHANGE_AGENT_INIT_TNAME", 
         "Wechsel von Agent wurde für {0} gestartet."
      }, 
      {
         "CHANGE_AGENT_INIT_TCOUNT", 
         "Änderungen am Monitoring Agent für {0} Ziele wurden erfolgreich gestartet."
      }, 
      {
         "CA_TARGETS_UPDATE_SUCCESSFULLY_1", 
         "Agents von {0} Zielen wurden erfolgreich geändert."
      }, 
      {
         "CA_TARGETS_ADD_ERROR_ARG1", 
         "Agents von {0} Zielen wurden wegen Fehlern bei der Agent-Zuweisung nicht geändert."
      }, 
      {
         "CA_TARGETS_RETRY_TARGETS_ERRORS_ADD", 
         "Änderung der Agents von Zielen mit Fehlern wiederholen"
      }, 
      {
         "CA_TARGETS_ADDED_MORE_2ARGS", 
         "Agents von {0} zusätzlichen Zielen, {1} gesamt, wurden erfolgreich geändert."
      }, 
      {
         "CA_AGENT_MODIFIED", 
         "Agent wird geändert."
      }, 
      {
         "CA_AGENT_MODIFIED_NO", 
         "Agent wird nicht geändert."
      }, 
      {
         "CA_AGENT_INIT", 
         "Wechsel von Agent wurde erfolgreich gestartet."
      }, 
      {
         "CA_AGENT_INIT_DEST_AG_DOWN", 
         "Wechsel von Agent wurde gestartet, wird jedoch möglicherweise nicht abgeschlossen, weil der Ziel-Agent nicht zugänglich ist."
      }, 
      {
         "CA_UNREACHABLE_AGENT_NAMES", 
         "Die folgenden Ziel-Agents sind nicht zugänglich: {0}"
      }, 
      {
         "CA_AGENT_MODIFIED_DOWN", 
         "Änderungen am Monitoring Agent für {0} Ziele wurden eingeleitet, können jedoch möglicherweise nicht abgeschlossen werden, weil die Agents nicht zugänglich sind. Sobald die Agents zugänglich sind, werden die Ziele von den neu angegebenen Agents überwacht."
      }, 
      {
         "MON_CREDS_TIP", 
         "Mit diesen Zugangsdaten wird eine JMX-Verbindung zu den WebLogic-Servern zur Überwachung hergestellt. Wenn diese Zugangsdaten falsch sind, wird die Überwachung aller Ziele unterbrochen. Neben der Änderung der Überwachungszugangsdaten für diese WebLogic-Domain können Sie auch die Details der Admin-Serververbindung ändern, die zur Überwachung, Aktualisierung der WebLogic-Domain und Änderung der Agents erforderlich sind."
      }, 
      {
         "FAILED_GET_DOMAIN_INFO", 
         "Auf WebLogic-Domaininformationen kann nicht zugegriffen werden. Ursache:{0}"
      }, 
      {
         "FAILED_GET_DOMAIN_INFO_FROM_AGENT", 
         "Auf die WebLogic-Domaininformationen kann vom Überwachungs-Agent nicht zugegriffen werden - {0}. Ursache: {1}"
      }, 
      {
         "MON_CRED_FAILURE", 
         "Überwachungszugangsdaten können nicht geändert werden. Grund: {0}"
      }, 
      {
         "ERR_STEP1_FAIL_AGENT_CON_1", 
         "Anmeldung bei Agent {0} nicht erfolgreich"
      }, 
      {
         "ERR_STEP2_FAIL_AGENT_CON_1", 
         "Ziel {0} konnte nicht auf Agent {1} gespeichert werden. Fehler: {2}"
      }, 
      {
         "AGENT_UNREACHABLE_DETAILS", 
         "Anmeldung bei Agent {0} nicht erfolgreich. Grund: {1}."
      }, 
      {
         "NOT_WHOLE_NUMBER", 
         "Die Zahl ist keine Ganzzahl."
      }, 
      {
         "ENTER_WHOLE_NUMBER", 
         "Geben Sie eine Ganzzahl ein."
      }, 
      {
         "AGENT_NOT_FOUND", 
         "Agent {0} nicht gefunden."
      }, 
      {
         "AGENT_NOT_FOUND_DETAILS", 
         "Agent {0} nicht gefunden. Ursache: {1}."
      }, 
      {
         "TARGET_EXIST_SAME_HOST", 
         "Ziel {0} ist bereits zur Überwachung der WebLogic-Domain bei {1} und Port {2} vorhanden."
      }, 
      {
         "TARGET_EXIST_SAME_PREFIX", 
         "Ziel {0} ist bereits mit einer eindeutigen Domain-ID vorhanden - {1}."
      }, 
      {
         "TARGET_EXIST_SAME_PREFIX_SUMMARY", 
         "Keine eindeutige Domain-ID."
      }, 
      {
         "t3", 
         "t3"
      }, 
      {
         "t3s", 
         "t3s"
      }, 
      {
         "iiop", 
         "iiop"
      }, 
      {
         "iiops", 
         "iiops"
      }, 
      {
         "FAILED_MODIFY_MON_CREDS_REPOLESS_ARG", 
         "Die Überwachungszugangsdaten konnten nicht geändert werden. Exception: {0}"
      }, 
      {
         "FAILED_MODIFY_MON_CREDS_REPO_ARG", 
         "Die Überwachungsinformationen konnten nicht geändert werden. Exception: {0}"
      }, 
      {
         "FAILED_CON_ADMIN_SERVER", 
         "Verbindung mit WebLogic-Admin-Server kann nicht hergestellt werden."
      }, 
      {
         "REFRESH_FARM", 
         "Farm aktualisieren"
      }, 
      {
         "FAILED_REFRESH_FARM_ARG", 
         "Die WebLogic-Domain konnte nicht aktualisiert werden. Exception: {0}"
      }, 
      {
         "FAILED_REFRESH_DOMAIN_ARG", 
         "Die WebLogic-Domain konnte nicht aktualisiert werden. Exception: {0}"
      }, 
      {
         "FAILED_MODI_AGENT_REPO_ARG1", 
         "Der Überwachungs-Agent konnte im Repository nicht aktualisiert werden. Exception: {0}"
      }, 
      {
         "FAILED_MODI_AGENT_ASSOC_TARGET_ARG1", 
         "Nicht erfolgreich, weil Änderung des Agent für das verknüpfte Ziel {0} nicht erfolgreich war. "
      }, 
      {
         "FAILED_MODI_AGENT_CHILD", 
         "Der Überwachungs-Agent des untergeordneten Elements konnte nicht aktualisiert werden."
      }, 
      {
         "STEP2_UIG_MSGERR", 
         "Mindestens ein Agent, der die Ziele überwacht, ist heruntergefahren, oder die Zielinformationen sind nicht vom Agent verfügbar. In der Tabelle unten werden die Fehler angezeigt. Alle Agents müssen hochgefahren sein, damit die Aktualisierungsfunktion ordnungsgemäß ausgeführt wird. Sie müssen die derzeit heruntergefahrenen Agents hochfahren und die Aktualisierung wiederholen. Optional können Sie die Ziele, deren Überwachungsagent heruntergefahren ist oder deren Informationen nicht vom Agent verfügbar sind, mithilfe des Befehls \"Agents ändern\" im Menü \"WebLogic-Domain\" auf einen anderen Agent umspeichern. Führen Sie anschließend diesen Aktualisierungsvorgang aus."
      }, 
      {
         "STEP2_UIG_MSGWARN", 
         "Mindestens ein Agent, der die Ziele derzeit überwacht, ist heruntergefahren, oder die Zielinformationen sind nicht vom Agent verfügbar. In der Tabelle unten werden die Fehler angezeigt. Es ist nicht empfehlenswert, das Ziel umzuspeichern, wenn der derzeit konfigurierte Agent heruntergefahren ist. Wenn Sie diese Ziele dennoch umspeichern möchten, rufen Sie nach Abschluss der Zielumspeicherung die WebLogic-Domain-Homepage auf, und klicken Sie auf den Menüpunkt \"WebLogic-Domain aktualisieren\"."
      }, 
      {
         "ERROR_ARG1", 
         "Folgender Fehler ist aufgetreten: {0}."
      }, 
      {
         "CLICK_ANY_BUTTON_TO_CONTINUE", 
         "Um fortzufahren, klicken Sie auf eine beliebige Schaltfläche."
      }, 
      {
         "DISCOVER_FMW_USING_ADDON_NOT_EXIST", 
         "Das folgende Plug-in wurde nicht im Management Agent bereitgestellt. Um das Domain-Discovery auszuführen, müssen Sie das Plug-in im Management Agent bereitstellen."
      }, 
      {
         "DISCOVER_FMW_USING_ADDON", 
         "Diese Fusion Middleware-Domain muss mithilfe von {0} ermittelt werden"
      }, 
      {
         "ADMIN_CONSOLE_URI", 
         "URI für Admin-Konsole"
      }, 
      {
         "FMW_URI", 
         "URI für Fusion Middleware Control"
      }, 
      {
         "ADMIN_GP_SH_SHOW", 
         "Globale Eigenschaften für WebLogic-Domain"
      }, 
      {
         "ADMIN_GP_SH_HIDE", 
         "Globale Eigenschaften für WebLogic-Domain ausblenden"
      }, 
      {
         "ADMIN_GP_MSG_DISC", 
         "Geben Sie globale Eigenschaften für die Domain an. Diese Eigenschaften werden ebenfalls für alle Ziele dieser Domain festgelegt."
      }, 
      {
         "ADMIN_GP_MSG_REFRESH", 
         "Diese Eigenschaften werden ebenfalls für alle neu erkannten Ziele festgelegt."
      }, 
      {
         "ADMIN_GP_CHECK_BOX_TIP", 
         "Wenn dieses Kontrollkästchen aktiviert ist, werden diese Eigenschaften ebenfalls für alle vorhandenen Ziele dieser Domain festgelegt, deren globale Eigenschaften sich vom WebLogic-Domainziel unterscheiden."
      }, 
      {
         "ADMIN_GP_CHECK_BOX_LABEL", 
         "Auf vorhandene Ziele der Domain anwenden"
      }, 
      {
         "ADMIN_GP_MSG_SAVE_DISC", 
         "Globale Eigenschaften für alle Ziele der Farm erfolgreich festgelegt."
      }, 
      {
         "ADMIN_GP_MSG_SAVE_NEW", 
         "Globale Eigenschaften für alle neuen Ziele erfolgreich festgelegt."
      }, 
      {
         "DISCOVER_DOWN_SERVERS", 
         "Heruntergefahrene Server ermitteln"
      }, 
      {
         "BLACKOUT_OR_DELETE_DESC", 
         "Die unten aufgeführten Ziele sind entweder heruntergefahrene WebLogic-Server ODER ältere Versionen der Anwendungen. Wählen Sie den Lösch- oder Blackout-Vorgang. Mit \"Löschen\" wird das Ziel komplett entfernt, mit \"Blackout\" wird lediglich die Überwachung des Ziels unterbrochen. Wird einer der unten als \"heruntergefahren\" angegebenen Server zum Löschen ausgewählt, wird das Kennzeichen 'Heruntergefahrene Server ermitteln' in der WebLogic-Domain auf \"false\" gesetzt."
      }, 
      {
         "INVALID_DOMAIN_AGENTS_DESC", 
         "Die unten aufgeführten Agents sind für die Überwachung der WebLogic-Domain konfiguriert. Das WebLogic-Domainziel kann von diesen Agents entfernt werden, da diese Agents kein anderes Middleware-Ziel dieser Domain überwachen. Wählen Sie die Agents, von denen das Domainziel entfernt werden soll."
      }, 
      {
         "MON_CRED_LINK", 
         "Verwenden Sie zum Ändern der Überwachungszugangsdaten für diese WebLogic-Domain die"
      }, 
      {
         "PAGE", 
         "."
      }, 
      {
         "MON_CRED_LINK2", 
         "Überwachungszugangsdaten-Seite."
      }, 
      {
         "DISCOVER_APP_VERSIONS", 
         "Anwendungsversionen ermitteln"
      }, 
      {
         "MON_USERNAME", 
         "Benutzername für WebLogic-Überwachung"
      }, 
      {
         "MON_PASSWORD", 
         "WebLogic-Überwachungskennwort"
      }, 
      {
         "SHOW_DISABLE_TARGETS", 
         "Deaktivierte Zieltypen"
      }, 
      {
         "HIDE_DISABLE_TARGETS", 
         "Ausgewählte Zieltypen ausblenden"
      }, 
      {
         "SELECT_TARGET_TYPE", 
         "Zieltyp wählen"
      }, 
      {
         "FILTER_TARGETS", 
         "Ziele aktualisieren"
      }, 
      {
         "NO_TARGET_TYPES", 
         "Keine Zieltypen gewählt"
      }, 
      {
         "DISCOVERED_TARGETS_TABLE_SUMMARY", 
         "In dieser Tabelle werden die gewählten Zieltypen angezeigt."
      }, 
      {
         "DISC_TARGET_TYPES_TIP", 
         "In seltenen Fällen werden Sie Zieltypen deaktivieren, damit sie nicht ermittelt werden. Wenn Sie einen Zieltyp deaktivieren, bleibt er standardmäßig für zukünftige Aktualisierungen deaktiviert."
      }, 
      {
         "DISABLE_TARGET_TYPES", 
         "Zieltypen deaktivieren"
      }, 
      {
         "REFRESH_TARGET_TYPES_TIP", 
         "Nachdem Sie Zieltypen gewählt haben, klicken Sie auf die Schaltfläche unten, um die Tabelle \"Ziele und Agent-Zuweisungen\" oben zu aktualisieren."
      }, 
      {
         "SELECTED_TARGET_TYPES", 
         "Ausgewählte Zieltypen"
      }, 
      {
         "AVAILABLE_TARGET_TYPES", 
         "Verfügbare Zieltypen"
      }, 
      {
         "DISABLE_TARGET_TYPES_TIP_REFRESH", 
         "Es sind vorher ermittelte Ziele für mindestens einen deaktivierten Zieltyp vorhanden. Wenn Sie diese Ziele aus Cloud Control entfernen möchten, verwenden Sie \"Ziele entfernen\" auf der Seite \"WebLogic-Domain aktualisieren\"."
      }, 
      {
         "MIDDLEWARE", 
         "Middleware"
      }, 
      {
         "DISC_TARGET_TYPES_TIP_2", 
         "Untergeordnete Zieltypen werden deaktiviert, wenn Sie einen übergeordneten Zieltyp deaktivieren,"
      }, 
      {
         "SHUTTLE_LABEL_TEXT", 
         ""
      }, 
      {
         "AGENTS_MON_PRE9_TARGETS_MSG", 
         "Wenn ein Management-Agent zur Überwachung der Ziele von WebLogic-Version 8.x zusammen mit Zielen der WebLogic-Versionen 9 und höher verwendet wird, kommt es zu Fehlern bei der Metriksammlung. Die folgenden Agents überwachen bereits WebLogic-Ziele der Version 8.x. Um Fehler bei der Metriksammlung zu vermeiden, wählen Sie einen anderen Überwachungs-Agent."
      }, 
      {
         "ENABLE_REFRESH_JOB", 
         "Automatische Aktualisierung aktivieren"
      }, 
      {
         "TIP_ENABLE_REFRESH_JOB", 
         "Wählen Sie diese Option, um die automatische Aktualisierung der WebLogic-Domain zu aktivieren. Der automatische Aktualisierungsvorgang wird von einem Job bereitgestellt, der standardmäßig einmal täglich ausgeführt wird."
      }, 
      {
         "USE_HOST_NAME_IN_SERVICE_URL", 
         "Hostname in Service-URL verwenden"
      }, 
      {
         "TIP_USE_HOST_NAME", 
         "Standardmäßig verwendet das Discovery die IP-Adresse in der Service-URL. Wenn der Hostname in der Service-URL verwendet werden soll, wählen Sie diese Option."
      }, 
      {
         "NA", 
         "N/V"
      }, 
      {
         "NOT_NULL_HOSTNAME", 
         "Hostname muss angegeben werden."
      }, 
      {
         "HOSTNAME_DETAILS", 
         "Der Hostname ist auf 63 Zeichen begrenzt, von denen mindestens eines ein Buchstabe sein muss und die nur Punkte, Gedankenstriche und alphanumerische Zeichen enthalten dürfen."
      }, 
      {
         "ALLOW_HOST_NAME_CHANGE", 
         "Hostnamen ändern"
      }, 
      {
         "MON_CRED_CONF", 
         "Die Änderungen wurden erfolgreich gespeichert. Damit die Änderungen wirksam werden, müssen Sie die Oracle WebLogic-Domain aktualisieren."
      }, 
      {
         "CAN_NOT_DETERMINE_DELETE", 
         "Enterprise Manager kann nicht bestimmen, ob die folgenden Ziele gelöscht werden können."
      }, 
      {
         "NO_SYNC_REQUIRED", 
         "Keine Ziele gelöscht. Es wurden keine Ziele gefunden, die gelöscht werden können."
      }, 
      {
         "SYNC_START", 
         "Aktualisierung (Entfernen von Zielen) für {0} wird gestartet"
      }, 
      {
         "SYNC_FINISH", 
         "Aktualisierung (Entfernen von Zielen) für {0} beendet"
      }, 
      {
         "MON_CRED_DATA_MISMATCH", 
         "In den Eigenschaften der Überwachungskonfiguration für dieses WebLogic-Domainziel wurden Unterschiede zwischen Management Repository und Management Agent ermittelt. Solche Unterschiede können Probleme bei Überwachung und Management des Zieles verursachen. Ändern Sie als Korrekturmaßnahme unten die Eigenschaften der Überwachungskonfiguration, und klicken Sie anschließend auf die Schaltfläche \"OK\". Dadurch wird eine Datensynchronisierung zwischen Repository und Agent erzwungen."
      }, 
      {
         "DATA_AT_AGENT", 
         "Wert auf Management Agent: {0}"
      }, 
      {
         "DATA_AT_AGENT_PASSWORD", 
         "Kennwort auf Management Agent stimmt nicht überein"
      }, 
      {
         "DISC_BP_HINT", 
         "Klicken Sie auf die Schaltfläche \"Best Practices für Zielmanagement\", um eine Liste der empfohlenen Best Practices zur Verwaltung der neu hinzugefügten Ziele zu prüfen."
      }, 
      {
         "DISC_BP_TIP", 
         "Prüfen Sie eine Liste der empfohlenen Best Practices zur Verwaltung der neu hinzugefügten Ziele"
      }
   };

}
