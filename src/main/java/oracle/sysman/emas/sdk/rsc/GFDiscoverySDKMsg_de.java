/*
 * Supplies German text for the discovery tool's messages, labels, validation errors and field tips
 * as a Java resource bundle. ResourceBundle.getBundle selects this class by its _de suffix when
 * the requested locale is German. A key not defined here is then looked up in the parent bundles
 * of the chain, such as the base bundle of the same name, when one is present. Key lookups run
 * through the inherited ListResourceBundle methods, which answer from a table built out of the
 * rows that getContents returns. Values with numbered placeholders such as {0} are patterns that
 * callers fill with arguments, and the other values are used as they stand.
 */
package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only method this class has to supply,
 * because the inherited handleGetObject and getKeys answer from the table built from its rows.
 * Callers that use getString get each value cast to String, so every value in the table must be a
 * String. A key found neither here nor in any parent bundle makes getString throw
 * MissingResourceException rather than return null.
 */
public class GFDiscoverySDKMsg_de extends ListResourceBundle
{
  /**
   * Each row is a pair with the key first and its value second. The key must be a non-null String
   * and the value must be non-null, otherwise the bundle throws NullPointerException while
   * building its lookup table. Keys are matched exactly and case-sensitively, so they must stay
   * identical to the keys callers pass and to the keys in the other locale versions of this
   * bundle. A numbered placeholder takes its argument by index, not by its position in the German
   * wording. For example, NEW_TARGET_ADDED_FAILURE takes the target name as {0}, its type as {1},
   * the agent as {2} and the reason as {3}, however the sentence is ordered. Under
   * java.text.MessageFormat, a doubled apostrophe such as ''temp-host'' in
   * WARNING_SERVER_TEMP_HOST prints as a single apostrophe. Any apostrophe meant to appear in a
   * formatted pattern must therefore be written twice. As a worked example, formatting
   * NO_DISCO_AGENT with the argument h1 gives "Kein Discovery Agent für den Host h1 gefunden."
   */
  static final Object[][] contents = {
      {"FAILED_DISCOVER_ARG", "Discovery war nicht erfolgreich. Exception: {0}."},
      {"FAILED_DISCOVER", "Keine Ziele erkannt."},
      {"FAILED_DISCOVER_WLS_ARG", "GlassFish nicht erkannt: {0}. Keine Ziele erkannt. Prüfen Sie Host, Port, Zugangsdaten und Protokoll, und stellen Sie sicher, dass der Server gestartet ist."},
      {"CUSTOM_CERT_ADD", "Wenn ein benutzerdefiniertes Zertifikat erforderlich ist, muss es in einem Agent Wallet importiert werden."},
      {"SUPPORT_ID_TIP", "GlassFish-Domain kann nicht ermittelt werden"},
      {"ERROR_DETAILS", "Fehlerdetails:"},
      {"DISCOVERY_DEBUG_FILE", "Name der Discovery Debug-Datei"},
      {"DISCOVERY_DEBUG_FILE_HINT", "Die agent-seitigen Discovery-Meldungen für diese Session werden in dieser Datei protokolliert. Diese Datei wird im Logverzeichnis <agent home>/sysman/log des Discovery Agent generiert. Wenn die Datei bereits vorhanden ist, wird sie aktualisiert."},
      {"FAILED_CREATE_TARGET_TREE_A1", "Zielhierarchie konnte nicht erstellt werden. Exception: {0}."},
      {"FAILED_SAVE_ALL_ARG", "Es konnten nicht alle Ziele gespeichert werden. Exception: {0}"},
      {"FAILED_SAVE_TGT_LOCAL_AGENT_REQUIRED_ARG", "Es ist ein lokaler Agent erforderlich, aber auf dem Host {0} wurde kein Agent gefunden."},
      {"FAILED_SAVE_FARM_ASSOC_TGT_ARG", "Domainverknüpfungsziel {0} konnte nicht gespeichert werden."},
      {"FAILED_AGENT_NOT_ASSIGNED", "Agent ist nicht zugewiesen."},
      {"TRAGET_EXIST", "Ziel ist vorhanden"},
      {"TRAGET_NEW", "Neues Ziel"},
      {"TARGETS_CHANGED", "Geänderte Ziele gefunden"},
      {"TRAGET_CHANGED", "Geändertes Ziel gefunden"},
      {"TGT_SAVE_SUCCESS", "Ziel wurde erfolgreich auf Agent gespeichert."},
      {"FAILED_SAVE_ARG1", "Ziel konnte nicht gespeichert werden. Ursache: {0}"},
      {"NO_DISCO_AGENT", "Kein Discovery Agent für den Host {0} gefunden."},
      {
      "TIP_DISC_DOWN_SERVER", "Um einen heruntergefahrenen Server zu erkennen, wählen Sie diese Option. Um heruntergefahrene Server zu überwachen, muss deren Listening-Adresse festgelegt sein. Sonst haben diese Server \"temp-host\" als Hostwert, weil die Überwachung des lokalen Agent nicht bestimmt werden kann, und werden immer als heruntergefahren angezeigt. Wenn Server hochgefahren werden, muss diese GlassFish-Domain zum Ausfüllen des korrekten Hostnamens und zur Überwachung aktualisiert werden."
      },
      {"INVALID_TARGET_NO_SERVICE_URL", "Dieses Ziel wird nicht gespeichert, weil serviceURL für JMX-Verbindung nicht verfügbar ist. Server ist möglicherweise heruntergefahren."},
      {
      "WARNING_SERVER_TEMP_HOST", "Die folgenden Server sind heruntergefahren und ihre Listening-Adresse ist nicht festgelegt: {0}. Diese Server haben ''temp-host'' als Hostwert, weil die Überwachung des lokalen Agent nicht bestimmt werden kann, und werden immer als heruntergefahren angezeigt. Wenn Server hochgefahren werden, muss diese GlassFish-Domain zur Überwachung und zum Ausfüllen des korrekten Hostnamens aktualisiert werden. Zur Überwachung von GlassFish-Servern müssen sie entweder während des Discovery-Vorgangs hochgefahren sein oder ihre Listening-Adresse muss festgelegt sein."
      },
      {"TARGET_EXIST_SAME_HOST", "Ziel {0} ist bereits zur Überwachung der GlassFish-Domain bei {1} und Port {2} vorhanden."},
      {"TARGET_EXIST_SAME_PREFIX", "Ziel {0} ist bereits mit einer eindeutigen Domain-IDvorhanden - {1}."},
      {"AGENT_UNREACHABLE", "Anmeldung bei Agent {0} nicht erfolgreich"},
      {"AGENT_UNREACHABLE_DETAILS", "Anmeldung bei Agent {0} nicht erfolgreich. Ursache: {1}."},
      {"AGENT_NOT_FOUND", "Agent {0} nicht gefunden."},
      {"AGENT_NOT_FOUND_DETAILS", "{0} Agent nicht gefunden. Ursache: {1}."},
      {"REFRESH_DOMAIN_JOB_NOT_APPLICABLE_ERROR", ""},
      {"FAILED_TO_UPDATE_MEMBERS_INREPO", "Die Mitglieder im Repository konnten nicht aktualisiert werden. Ursache: {1}."},
      
      
      {
      "TIP_PREFIX", "Die eindeutige Domain-ID wird verwendet, um eindeutige Zielnamen zu erstellen. Die eindeutige Domain-ID darf nur alphanumerische Zeichen oder Sonderzeichen ('_', '-', '.' oder ':') enthalten."
      },
      {
      "TIP_DISCOVER_DOWN_SERVERS", "Mit diesem Parameter werden heruntergefahrene Server ermittelt. Der Standardwert ist \"False\". Er gibt an, dass heruntergefahrene Server nicht erkannt werden, wenn dieser Parameter nicht angegeben ist."
      },
      {"ADVANCED", "Erweitert"},
      {"WEBLOGIC_DOMAIN_DISCOVER_JOB", "GlassFish-Domain"},
      {"WEBLOGIC_DOMAIN_DISCOVER_JOB_LABEL", "Discovery von GlassFish-Domain"},
      {"COLUMN_HOST", "Administrationsserverhost"},
      {"NOT_NULL_HOST", "Host des Administrationsservers muss angegeben werden."},
      {"PORT", "Port"},
      {"NOT_NULL_PORT", "Port muss angegeben werden."},
      {"FARM_PREFIX", "Eindeutige Domain-ID"},
      {"DISCOVER_DOWN_SERVERS", "Heruntergefahrene Server ermitteln"},
      {"AGENT", "Agent"},
      {
      "TIP_FIND_TARGETS_AGENT", "Nur ein Agent der Version 12.1 oder höher kann für die Suche von Zielen verwendet werden. Geben Sie eine Agent-URL wie https://agenthost1.com:1838/emd/main/ ein"
      },
      {"JMX_PROTOCOL", "JMX-Protokoll"},
      {"TIP_JMX", "Das Protokoll wird für die HTTP-Verbindung zu dem Administrationsserver verwendet."},
      {"t3", "http"},
      {"t3s", "https"},
      {"iiop", ""},
      {"iiops", ""},
      {"SERVICE_URL", "Service-URL"},
      {
      "TIP_SURL", "Wird zum Herstellen einer JMX-Verbindung zum Administrationsserver verwendet. Wenn die URL nicht angegeben ist, wird sie basierend auf den Eingabeparametern erstellt. Wird dies angegeben, so müssen die Host- und Portinformationen für den Admin-Server dennoch in den Eingabeparametern angegeben werden."
      },
      {"SYSTEM_PARAM", "Externe Parameter"},
      {"wlsDomainCreds", "Domainzugangsdaten"},
      {
      "TIP_EXT_PARAM", "Diese Parameter werden an den Java-Prozess übergeben, der eine Verbindung mit dem Administrationsserver herstellt. Alle Parameter müssen mit -D beginnen."
      },
      {"ADMIN_USERNAME", "Benutzername des Administrationsservers"},
      {"PASSWORD", "Kennwort"},
      {"TARGETS_ADD_SUCCESS_ARG1", "{0} Ziele wurden erfolgreich zu Enterprise Manager hinzugefügt."},
      {
      "NEW_TARGETS_ADD_FAILURE", "{0} neue Ziele konnten wegen Fehlern bei der Agent-Zuweisung nicht zu Enterprise Manager hinzugefügt werden."
      },
      {"ERR_STEP1_FAIL_AGENT_CON_1", "Anmeldung bei Agent {0} nicht erfolgreich"},
      {"NEW_TARGET_ADDED_FAILURE", "Das neue Ziel {0} vom Typ {1} konnte nicht auf Agent {2} gespeichert werden. Grund: {3}."},
      {"ERROR_ARG1", "Folgender Fehler ist aufgetreten: {0}."},
      {"JOB_WRITE_OUTPUT_ERROR", "Jobausgabe konnte nicht geschrieben werden"},
      {"USERNAME", "Benutzername"},
      {"CANCEL_BUTTON", "Abbrechen"},
      {"SUBMIT", "Weiterleiten"},
      {"CONTINUE", "Weiter"},
      {"NOT_NULL_USER", "Benutzername muss angegeben werden."},
      {"NOT_NULL_PSWD", "Kennwort muss angegeben werden."},
      {"NOT_NULL_AGENT", "Agent muss angegeben werden."},
      {"NOT_NULL_PREFIX", "Eindeutige Domain-ID muss angegeben werden."},
      {"INVALID_CHARACTERS", "Ungültige Zeichen"},
      {"NO_TARGETS_DISCOVERED_A1", "Keine Ziele ermittelt von Agent {0}."},
      {"TIP_SAVE_TARGETS_AGENT", "Die erkannten Ziele können nur auf einem Agent Version 11.1 oder höher gespeichert werden."},
      {"TARGETS_FOUND", "Ziele gefunden"},
      {"LOCAL_AGENTS_FOUND", "Lokale Agents gefunden"},
      {"INHERIT_PARENT_ARG0", "Erbt übergeordnetes {0}"},
      {"INHERIT_PARENT", "Erbt übergeordnetes Element"},
      {"MIDDLEWARE_HOME_DISPLAY_ID", "Wert für Middleware-Standardverzeichnis(se) eingeben"},
      {
      "NLS_ID_FOR_MIDDLEWARE_HOME", "Geben Sie den absoluten Pfad des GlassFish-Domain-Homes ein. Sie können auch mehrere, jeweils durch Komma getrennte GlassFish-Domain-Homes eingeben oder können ein Sternchen (*) eingeben, um einen vollständigen Scan der GlassFish Homes durchführen"
      },
      {"FUSION_INSTANCE", "Fusion Applications-Instanz"},
      {"COMMAND_STEP", "Befehlsschritt"},
      {"MANY_TARGET_EXIST_SAME_PREFIX", "Es sind noch einige Ziele vorhanden, die diese eindeutige Domain-ID verwenden."},
      {"UNABLE_TO_VERIFY_PREFIX", "Die eindeutige Domain-ID kann nicht geprüft werden. Ursache: {1}."},
      {
      "CREATE_DOMAIN_PRIVILEGE_ERROR", "Für die Erstellung von Domain- und Clusterzielen muss der Benutzer nun die Berechtigung CREATE_PROPAGATING_GROUP besitzen, da die Berechtigungen an untergeordnete Ziele propagiert werden. Erteilen Sie dem aktuellen Benutzer diese Berechtigung, und wiederholen Sie den Vorgang."
      },
      {"GEN_ERR_FOR_NPT_EXCEPTION", "Abrufen einiger Informationen nicht erfolgreich. Weitere Einzelheiten finden Sie in den Logdateien."},
      {"NEW_VERSIONED_APP", "Für dieses Deployment ist eine neuere Version ({0}) vorhanden"},
      {
      "NO_LONGER_CLUSTER_DEPLYED", "Dieses Deployment ist nicht mehr auf Cluster ausgerichtet. Mit dem Löschvorgang wird nur dieses geclusterte Deployment-Ziel, nicht jedoch die untergeordneten Ziele gelöscht"
      },
      {"CLUSTER_APP_DELETED", "Dieses Cluster-Deployment wird gelöscht. Dabei werden auch alle untergeordneten Ziele gelöscht"},
      {
      "CLUSTER_DOWN", "Es kann nicht ermittelt werden, ob das Ziel aus der GlassFish-Domain gelöscht wurde, da das GlassFish-Cluster, in dem das Ziel gehostet wird, heruntergefahren ist."
      },
      {"DUPLICATE_TARGET_MESSAGE", "Ein benutzerdefiniertes Ziel vom Typ ({0}) ist für dieses allgemeine Ziel bereits vorhanden"},
      {"SERVER_DOWN", "GlassFish-Server ist heruntergefahren"},
      {
      "CAN_NOT_DETERMINE_DELETE", "Es kann nicht ermittelt werden, ob das Ziel aus der GlassFish-Domain gelöscht wurde, da der GlassFish-Server, auf dem das Ziel gehostet wird, heruntergefahren ist."
      },
      {"CLICK_CLOSE_TO_CONTINUE", "Klicken Sie auf \"Schließen\", um fortzufahren"},
      {"SYNC_EXCEPTION", "Fehler beim Entfernen von Ziel {0} ({1}): {2}."},
      {"BLACKINGOUT_TARGETS", "Blackout der ausgewählten Ziele wird durchgeführt..."},
      {"TARGETS_BLACKEDOUT", "Blackout der ausgewählten Ziele war erfolgreich"},
      {"BLACKOUT_ERROR", "Fehler beim Ausführen von Blackout - {0}"},
      {"DELETING_TARGET", "Ziel {0} ({1}) wird gelöscht"},
      {"TARGET_DELETED", "Ziel {0} ({1}) wurde gelöscht"},
      {"DELETE_EXCEPTION", "Fehler beim Löschen des Ziels {0} ({1}): {2}."},
      {
      "INVALID_TARGET_NOT_MONITORED", "Dieses Ziel wird nicht überwacht, weil serviceURL für die Verbindung nicht verfügbar ist. Server ist möglicherweise heruntergefahren."
      },
      {"MESSAGES_SEVERE", "Schwerwiegende Meldungen:"},
      {"MESSAGES_WARN", "Warnmeldungen:"},
      {"MESSAGES_INFO", "Informationsmeldungen:"},
      {"TARGET_TYPE_NOT_FOUND", "Zieltyp nicht gefunden."},
      {
      "UPGRADE_AGENT_PLUGIN_AG_LIST", "Sie müssen die folgenden Management Agents mit Oracle Fusion Middleware Plug-in Version {0} upgraden: {1}. Sonst können die Management Agents die neuen Ziele nicht überwachen, die in der Tabelle unten aufgeführt werden."
      },
      {
      "UPGRADE_AGENT_PLUGIN_AG", "Neues Ziel. Upgraden Sie das Oracle Fusion Middleware-Plug-in auf dem Management Agent, der diesem Ziel zugewiesen ist, auf Version {0}."
      },
      {
      "SAVE_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Ziel konnte nicht gespeichert werden. Oracle Fusion Middleware-Plug-in Version {0} muss auf dem Management Agent bereitgestellt werden, der diesem Ziel zugewiesen ist."
      },
      {
      "UPGRADE_AGENT_PLUGIN_AG_MOD_AG", "Oracle Fusion Middleware-Plug-in auf dem neuen Management Agent, der diesem Ziel zugewiesen ist, muss Version {0} oder höher aufweisen."
      },
      {
      "MODIFY_AG_FAILED_UPGRADE_AGENT_PLUGIN_AG", "Agent konnte nicht geändert werden. Oracle Fusion Middleware-Plug-in Version {0} muss auf dem Management Agent bereitgestellt werden, der diesem Ziel zugewiesen ist."
      },
      {"DISCOVER_APP_VERSIONS", "Anwendungsversionen ermitteln"},
      {
      "TIP_DISCOVER_APP_VERSIONS", "Standardmäßig wird jede Version einer bereitgestellten Java EE-Anwendung als ein Ziel erkannt. Wenn nur die aktive Version einer Anwendung ermittelt werden soll, heben Sie die Auswahl dieser Option auf."
      },
      {"DISCOVER_FMW_WEBLOGIC_DOMAIN", "Oracle GlassFish-Domain"},
      {"ERR_STEP1_FAIL_AGENT_CON_2", "Ziel {0} konnte nicht geändert werden"},
      {"ERR_STEP2_FAIL_AGENT_CON_1", "Ziel {0} konnte nicht auf Agent {1} gespeichert werden. Fehler: {2}"},
      {"LOCAL_AGENT_REQUIRED_ALL_METRICS", "Lokaler Agent ist für das Sammeln aller Metriken erforderlich."},
      {"INHERIT_PARENT", "[Wird von übergeordnetem Objekt übernommen]"},


                {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED", "Fehler: Obligatorisches Argument {0} wurde nicht angegeben."},
                {"ERR_DELETE_TARGET", "Fehler: Ziel {0} konnte nicht gelöscht werden. {1}"},
                {"ERR_TARGET_NOT_FOUND", "Fehler: Ziel {0} nicht gefunden."},
                {"SUCCESS_DELETE_TARGET", "Ziel {0} erfolgreich gelöscht."},
                {"MODIFY_AG_FAIL_INHERITS_FRM_PARENT", "Ziel konnte nicht geändert werden. Ziel übernimmt Werte von übergeordnetem Ziel."},
                {"TARGET_DISABLED", "Dieses Ziel ist deaktiviert und wird nicht gespeichert."},

                {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED", "Fehler: Obligatorisches Argument {0} wurde nicht angegeben."},
                {"ERR_DELETE_TARGET", "Fehler: Ziel {0} konnte nicht gelöscht werden. {1}"},
                {"ERR_TARGET_NOT_FOUND", "Fehler: Ziel {0} nicht gefunden."},
                {"SUCCESS_DELETE_TARGET", "Ziel {0} erfolgreich gelöscht."},
                
			
	{"FAILED_MODI_AGENT_REPO_ARG1", "Der Überwachungs-Agent konnte im Repository nicht aktualisiert werden. Exception: {0}"},
	{"CA_AGENT_INIT_DEST_AG_DOWN", "Wechsel von Agent wurde gestartet, wird jedoch möglicherweise nicht abgeschlossen, weil der Ziel-Agent nicht zugänglich ist."},
	{"CA_AGENT_INIT", "Wechsel von Agent wurde erfolgreich gestartet."},

	{"TARGET_DISABLED_PREV", "Ziel vorher erkannt."},
	{"ERROR_VERSION_NOT_SUPPORTED", "GlassFish 3.1.2 wird wegen Problemen mit der Servermetrik nicht unterstützt. Nehmen Sie ein Upgrade auf GlassFish 3.1.2.2 vor, bevor Sie das Discovery ausführen."},
	{"AGENT_VERSION_NOT_SUPPORTED", "Auf dem Management Agent ist Version {0} des Oracle Fusion Middleware-Plug-ins bereitgestellt. Diese Version unterstützt nicht die Discovery von GlassFish-Domains. Um solche Discoverys ausführen zu können, müssen Sie Oracle Fusion Middleware-Plug-in-Version 12.1.0.4 oder höher bereitstellen. Das Plug-in-Deployment kann über das Menü \"Setup\" > Untermenü \"Erweiterbarkeit\" > Seite \"Plug-ins\" gestartet werden. "}	
  };

  /**
   * ListResourceBundle calls this to get the rows it turns into its key-to-value table before it
   * answers lookups. Adding, removing or renaming a message therefore only requires editing the
   * contents array.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle works
    // from the same rows.
    return contents;
  }
}
