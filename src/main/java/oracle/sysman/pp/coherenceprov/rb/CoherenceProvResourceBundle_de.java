/*
 * Supplies the German texts for Coherence node provisioning: the deployment procedure name, its
 * phase and step labels and descriptions, page headers, button and field labels, and validation
 * and review messages. It is a ListResourceBundle whose key and text pairs live in one static
 * table, which getContents hands to the library. ResourceBundle.getBundle picks this class by the
 * _de suffix on the bundle's base name when a German locale is requested. Keys then resolve
 * through the library's lookup and parent fallback. Some texts hold {0} markers where a caller's
 * value is filled in when the text is formatted.
 */
package oracle.sysman.pp.coherenceprov.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class through its implicit public no-argument constructor,
 * so the class must stay public and instantiable without arguments. Accented letters are written
 * as Unicode escapes, which keeps the source ASCII-only. Long texts are joined from literals with
 * +, which yields a single constant string. In SW_LIB_SELECT_MSG the "\n " piece puts a line break
 * and then a space into the text. The ${INSTALL_DIR} and ${COHERENCE_HOME} texts contain braces
 * that java.text.MessageFormat would parse as an argument element, so they must be used as plain
 * text or quoted before formatting.
 */
public class CoherenceProvResourceBundle_de extends ListResourceBundle
{

  /**
   * Each row is a two-element pair: a String key, then its text. On the first lookup,
   * ListResourceBundle copies the rows into a map, so a non-String key throws ClassCastException
   * and a null key or value throws NullPointerException. A repeated key keeps the text of its
   * later row. COHERENCE_SCHEDULE_HEADER and COHERENCE_REVIEW_HEADER each appear in two rows with
   * identical text, so lookups return the same text either way. Texts with {0} follow
   * MessageFormat syntax, where an apostrophe must be doubled. For example, NEED_DEST_DIR_INFO
   * formatted with "a.zip, b.jar" ends with "Komponenten: a.zip, b.jar".
   */
  static final Object[][] contents =
  { 
   //Name of the deployment procedure and associated descriptions
   {"PROC_DEPLOY_COHERENCE_NODE", "Coherence-Knoten-Provisioning"}, 
   {"COHERENCE_NODE_ORACLE_SOFTWARE", "Coherence-Knoten-Provisioning"},
   {"COHERENCE_NODE_ORACLE_SOFTWARE_TYPE", "Coherence-Knoten-Provisioning"},
   {"COHERENCE_NODE_ORACLE_SOFTWARE_DESC", "Prozedur f\u00FCr das Hinzuf\u00FCgen und Aktualisieren von Coherence-Knoten."},
   
   // Coherence Node Phase
   {"NODE_LIST_PHASE", "Liste der Coherence-Knoten"},
   {"COPY_COMP_DESC", "Liste der Softwarekomponenten, die kopiert werden m\u00FCssen."},
   {"UNZIP_COMP_DESC", "Liste der Softwarekomponenten, die dekomprimiert werden m\u00FCssen."},
   {"DP_UNZIP_COMP_PHASE_LBL", "Phase zum Dekomprimieren der Komponenten"},
   {"DP_UNZIP_COMP_PHASE_DESC", "Dekomprimieren der Komponenten in ihre Zielverzeichnisse"},
   
   //Coherence Node Phase 
   {"DP_NODES_PHASE_LBL", "Knotenebenenphase"},
   {"DP_NODES_PHASE_DESC", "Provisioning aller Coherence-Knoten"},
   {"DP_COPY_COMP_PHASE_LBL", "Phase zum Kopieren von Komponenten"},
   {"DP_COPY_COMP_PHASE_DESC", "Kopieren der Komponenten in ihre Zielverzeichnisse"},
   
     //Step and description of the steps
   {"DP_COPY_COMP_STEP_LBL", "Schritt zum Kopieren von Komponenten"},
   {"DP_COPY_COMP_STEP_DESC", "Kopieren der Softwarekomponenten in das Zielverzeichnis"},
   {"DP_UNZIP_COMP_STEP_LBL", "Schritt zum Dekomprimieren der Komponenten"},
   {"DP_UNZIP_COMP_STEP_DESC", "Dekomprimieren der Softwarekomponenten in das Zielverzeichnis"},
   {"DP_STOP_NODE_STEP_LBL", "Schritt zum Stoppen des Coherence-Knotens"},
   {"DP_STOP_NODE_STEP_DESC", "Prozesse zum Stoppen des Coherence-Knotens."},
   {"DP_START_NODE_STEP_LBL", "Schritt zum Starten des Coherence-Knotens"},
   {"DP_START_NODE_STEP_DESC", "Starten des Coherence-Knotens mit dem Startskript."},
   {"DP_ADD_COHERENCE_TARGET_STEP_LBL", "Coherence-Zielschritt hinzuf\u00FCgen"},
   {"DP_ADD_COHERENCE_TARGET_STEP_DESC", "Coherence Cluster als EM-Ziel hinzuf\u00FCgen"},
   
   //adding coherence cluster as target
   {"DISCOVER_COHERENCE_TARGET", "Coherence-Ziel erkennen"},
   {"TARGET_LIST_PHASE", "Liste der Coherence-Ziele"},
 
   //Step and description of the steps
   {"DISCOVER_COHERENCE_STEP", "Coherence-Schritt erkennen"},   
   {"DISCOVER_COHERENCE_STEP_DESC", "F\u00FCgt Coherence-Ziel hinzu"},
     
   //Coherence Targets Phase and its description
   {"DP_TARGETS_PHASE_LBL", "Coherence-Zielphase"},
   {"DP_TARGETS_PHASE_DESC", "F\u00FCgt Coherence-Ziel hinzu"},
     
     // errors
   {"SELECTION_ERROR_MSG", "Auswahlfehler"},
   {"ERROR_HEADER", "Fehler"},
   {"ERROR_MSG", "Beheben Sie den folgenden Fehler, und wiederholen Sie den Vorgang."},
   {"PREPARE_DATA_ERROR", "Fehler beim Vorbereiten der Daten."},
   {"SUBMIT_PROCEDURE_ERROR", "Fehler beim Weiterleiten der Deployments-Prozedur."},
   

   
   // coherence review headings        
   {"COHERENCE_SCHEDULE_HEADER", "Plan"},
   {"COHERENCE_REVIEW_HEADER", "\u00DCberpr\u00FCfen"},
     
     // Source Selection page
   {"SOURCE_SELECTION_HEADER", "Auswahl der Quelle"},
   {"SOURCE_SUB_HEADER", "Quelle"},
   {"SW_LIB_SELECT_MSG", "F\u00FCgen Sie alle Softwarekomponenten hinzu, die f\u00FCr das Provisioning oder Update des Coherence-Knotens " +
    "ben\u00F6tigt werden. Sie m\u00FCssen f\u00FCr jede Komponente Zielverzeichnisinformationen auf dem Zielrechner angegeben. " +
    "Dies kann ein absoluter Pfad oder ein relativer Pfad von ${INSTALL_DIR} oder ${COHERENCE_HOME} sein. Der Wert der " +
    "Variable INSTALL_DIR muss im Schritt \"Zielauswahl\" definiert werden.\n " +
    "COHERENCE_HOME wird auf INSTALL_DIR/coherence gesetzt. Sie k\u00F6nnen das Hinzuf\u00FCgen von Softwarekomponenten " +
    "\u00FCberspringen, wenn diese auf dem Zielrechner verf\u00FCgbar sind."},
   {"SW_LIB_REVIEW_MSG", "Die folgenden Softwarekomponenten wurden gew\u00E4hlt."},
   {"ADD_BUTTON", "Hinzuf\u00FCgen"},
   {"EDIT_BUTTON", "Bearbeiten"},
   {"COPY_FROM_BUTTON", "Kopieren aus"},
   {"REMOVE_BUTTON", "Entfernen"},
   {"COMPONENT_NAME", "Komponentenname"},
   {"COMPONENT_REVISION", "Revision"},
   {"DEST_DIRECTORY", "Bestimmungsverzeichnis"},
   {"SW_LIB_PATH", "Speicherort"},
   {"NO_COHERENCE_SW_COMP_SELECTED", "Es wurden keine Coherence-Software-Library-Komponenten gew\u00E4hlt."},
   {"NEED_DEST_DIR_INFO", "Die Zielverzeichnisinformationen fehlen f\u00FCr diese Komponenten: {0}"},
   
   // Search and Select: Source page
   {"FILE_NAME", "Dateiname"},
   {"SELECT_SW_LIB_COMP_MSG", "Suchen und w\u00E4hlen Sie die erforderlichen Softwarekomponenten f\u00FCr einen Coherence-Knoten."},
   {"COMPONENT_PATH", "Speicherort f\u00FCr Komponente"},
   {"SEARCH_SELECT_HDR", "Suchen und ausw\u00E4hlen: Quelle"},
   {"DUP_COMP_ERROR_MSG", "Komponente doppelt vorhanden. Eine Komponente mit der gleichen/einer anderen Version wurde bereits hinzugef\u00FCgt: {0}"},
   {"DUP_COMP_IN_CURR_SEL_ERROR_MSG", "Mehrere Komponenten mit dem gleichen Namen, wahrscheinlich mit unterschiedlichen Versionen: {0}"},
     {"MISSING_FILE_NAME_ERROR_MSG", "Fehlender Dateiname f\u00FCr die Komponente: {0}. Alle gew\u00E4hlten Komponenten m\u00FCssen ihre Dateien f\u00FCr Provisioning hochladen."}, 
   {"NO_COHERENCE_NODE_ADDED", "Es wurde kein Coherence-Knoten f\u00FCr das Provisioning hinzugef\u00FCgt."}, 
   
   // Target Selection page      
   {"SELECT", "Ausw\u00E4hlen"},

   {"TARGET_SELECTION_HEADER", "Auswahl des Ziels"},
   {"TARGET_SUB_HEADER", "Ziel"},
   {"NODES_SUB_HEADER", "Knoten"},
   
   {"TARGET_SELECT_MSG", "F\u00FCgen Sie Coherence-Knotendetails hinzu. Ein oder mehrere Coherence-Knoten k\u00F6nnen " +
    "durch Provisioning auf einem Host mit EM-Agent-Verwaltung bereitgestellt werden."},
   {"TARGET_REVIEW_MSG", "Die folgenden Coherence-Knoten wurden gew\u00E4hlt."},

   {"ADD_TO_MONITORED_CLUSTER_LABEL", "Von Enterprise Manager \u00FCberwachtes Coherence-Clusterziel"},
   {"ADD_TO_NEW_CLUSTER_LABEL", "Neues Enterprise Manager Coherence-Clusterziel"},
   {"SELECT_CLUSTER_TARGET", "Coherence Cluster w\u00E4hlen"},
   
   {"ADD_NODES_TO_MSG", "Knoten hinzuf\u00FCgen zu"},
   {"INVALID_PORT_VAL_MSG", "Ung\u00FCltiger Wert f\u00FCr Port."},
   {"MGMT_NODE_UPDATE_WARNING", "* Coherence-Cluster\u00FCberwachung ist kurzzeitig nicht verf\u00FCgbar, w\u00E4hrend der Managementknoten upgedatet wird."},

   {"STATUS_HA_MEANING", "Der Status \"High Availability\" (HA) f\u00FCr einen Knoten gibt die High Availability der Services " +
    "an, die auf diesem Knoten ausgef\u00FChrt werden. Wenn ein Service, der auf diesem " +
    "Knoten ausgef\u00FChrt wird, den Wert ENDANGERED hat, wird der Status \"HA\" f\u00FCr den Knoten auf ENDANGERED gesetzt. " +
    "Wenn ein Service, der auf diesem Knoten ausgef\u00FChrt wird, den Wert NODE-SAFE oder MACHINE-SAFE hat, wird er " +
    "auf NODE_SAFE gesetzt. Wenn alle Services, die auf diesem Knoten ausgef\u00FChrt werden, den Wert MACHINE-SAFE " +
    "haben, wird der Status auf MACHINE-SAFE gesetzt. Der Wert MACHINE-SAFE bedeutet, dass alle Clusterknoten, die " +
    "auf einem bestimmten Rechner ausgef\u00FChrt werden, gleichzeitig ohne Datenverlust gestoppt werden k\u00F6nnten. " +
    "Der Wert NODE-SAFE bedeutet, dass ein beliebiger Clusterknoten ohne Datenverlust gestoppt " +
    "werden k\u00F6nnte. Der Wert ENDANGERED gibt an, dass eine anormale Beendigung eines " +
    "Clusterknotens, auf dem dieser Service ausgef\u00FChrt wird, zu einem Datenverlust f\u00FChren kann."},

   // Host; Credentials pages;
   {"ADD_NODES", "Knoten hinzuf\u00FCgen"},
   {"NEW_NODES", "Neue Knoten"},
   {"UPDATE_NODES", "Knoten aktualisieren"},
   {"CREATE_CLUSTER", "Cluster erstellen"},
   {"CREATE_LIKE", "\u00C4hnliche erstellen"},
   {"SUBMIT", "Weiterleiten"},
   {"CONTINUE", "Weiter"},
   {"ADD_NODE_HEADER", "Coherence-Knoten hinzuf\u00FCgen"},
   {"EDIT_NODE_HEADER", "Coherence-Knoten bearbeiten"},
   {"SELECT_HOST_MSG", "W\u00E4hlen Sie einen durch EM-Agent verwalteten Host, dem dieser Coherence-Knoten hinzugef\u00FCgt wird."},
   {"SELECT_HOST_NODES_MSG", "W\u00E4hlen Sie einen von EM-Agent verwalteten Host, dem dieser Coherence-Knoten hinzugef\u00FCgt wird. Geben Sie die erforderliche Anzahl Knoten auf diesem Host je nach " +
    "den verf\u00FCgbaren Ressourcen ein. Alle erstellten Knoten verwenden dieselben Softwarekomponenten aus " +
    "INSTALL_DIR. Port-Werte werden ab dem eingegebenen Wert um eins erh\u00F6ht."},      
   {"HOST_DETAILS_HEADER", "Host-Details"},
   {"HOST_NAME_LABEL", "Hostname"},
   
   {"CREDENTIALS_HEADER", "Zugangsdaten"},
   {"SET_CRED_HEADER_MSG", "W\u00E4hlen Sie mindestens einen Host zur Festlegung von Zugangsdaten."},
   {"SET_CRED_SUCCESS_MSG", "Zugangsdaten werden f\u00FCr die gew\u00E4hlten Hosts festgelegt: {0}" },
   {"HOST_CRED_MSG", "Geben Sie die Hostzugangsdaten an. Wenn Sie \u00FCber die Seite \"Voreinstellungen\" bevorzugte " +
    "Zugangsdaten eingerichtet haben, k\u00F6nnen Sie diese Zugangsdaten verwenden, indem Sie die Option zur Verwendung " +
    "der bevorzugten Zugangsdaten w\u00E4hlen. W\u00E4hlen Sie andernfalls die Option zum \u00DCberschreiben der bevorzugten Zugangsdaten, " +
    "und geben Sie Werte f\u00FCr Benutzername und Kennwort ein."},
   {"USE_PREF_CRED_LABEL", "Bevorzugte Zugangsdaten verwenden"},
   {"OVERRIDE_PREF_CRED_LABEL", "Bevorzugte Zugangsdaten au\u00DFer Kraft setzen"},
   {"USER_NAME", "Benutzername"},
   {"USER_NAME_ERR_MSG", "Ung\u00FCltiger Benutzername. Geben Sie einen g\u00FCltigen Benutzernamen ein, um die bevorzugten Zugangsdaten au\u00DFer Kraft " +
     "zu setzen, oder w\u00E4hlen Sie die Option \"Bevorzugte Zugangsdaten verwenden\"."},
   {"PASSWORD", "Kennwort"},
   {"PASSWORD_ERR_MSG", "Ung\u00FCltiges Kennwort. Geben Sie ein g\u00FCltiges Kennwort ein, um Zugangsdaten au\u00DFer Kraft zu setzen, oder " +
    "w\u00E4hlen Sie die Option \"Bevorzugte Zugangsdaten verwenden\"."},

   // Cluster Details page of Add Node                        
   {"CLUSTER_DETAILS_HEADER", "Clusterdetails"},
   {"CLUSTER_DETAILS_MSG", "Sie k\u00F6nnen neue Knoten zu einem Coherence-Cluster hinzuf\u00FCgen. Sie k\u00F6nnen ein neues Cluster mit mindestens einem Knoten " +
                           "erstellen und dieses Cluster als Enterprise Manager-Ziel hinzuf\u00FCgen. Sie k\u00F6nnen auch gew\u00E4hlte Knoten aktualisieren, " +
                           "indem Sie Konfigurationsdateien kopieren und die Knoten neu starten."},
   {"CLUSTER_COMM", "Clusterkommunikation"},
   {"CLUSTER_ADDRESS", "Clusteradresse"},
   {"MULTICAST", "MultiCast"},
   {"WKA_FORMAT_MSG", "Geben Sie eine Well Known-Adresse in Form von host1:port1, host2:port2 ein"},
   {"WKA_MSG", "Informationen zur Well Known-Adresse sind auf der Seite mit den Knotendetails verf\u00FCgbar."},
   {"WELL_KNOWN_ADDRESS", "Well Known-Adresse (WKA)"},
   {"ADDRESSES", "Adressen"},
   {"PORT", "Port"},
   {"LICENSE_MODE", "Lizenzmodus"},
   {"NODES", "Knoten"},
   {"CURRENT_NODES", "Vorhandene Knoten"},
   {"JAM_CONS_HOST", "JVMD-Engine-Host"},
   {"JAM_CONS_PORT", "JVMD-Engine-Port"},   
   
   //Node Details page of Add Node
   {"JVMD", "JVM-Diagnosedetails"},
   {"JVMD_DETAILS_MSG", "Geben Sie den JVMD-Engine-Host und JVMD-Engine-Port ein, um diesen Knoten mit JVMD zu \u00FCberwachen"},
   {"UNICAST_ADDRESS", "Unicast-Adresse"},
   {"UNICAST_PORT", "Unicast-Port"},
   {"CLUSTER_PORT", "Clusterport"},
   {"COHERENCE_VERSION", "Coherence-Version"},
   {"BULK_OPS_MBEAN", "MBean-Bulk-Vorg\u00E4nge"},
   {"USE_BULK_OPERATIONS_MBEAN", "Bulk Operations MBean verwenden"},
   {"USE_BULK_OPERATIONS_MBEAN_DESC", "Wird f\u00FCr eine effiziente \u00DCberwachung empfohlen."},
   {"ADD_EM_TARGET", "Dieses Cluster als Enterprise Manager-Ziel hinzuf\u00FCgen"},
   {"CLUSTER_ADDR_PORT_MSG", "Ung\u00FCltige Werte f\u00FCr Clusteradresse und/oder Clusterport. Geben Sie eine g\u00FCltige Clusteradresse und Portdetails an, um dieses Cluster als EM-Ziel hinzuzuf\u00FCgen."},
   {"NODE_DETAILS_HEADER", "Knotendetails"},
   {"NODE_IDENTIFICATION_DETAILS_MSG", "Geben Sie Knotenidentifizierungsdetails an."},
   {"MANAGEMENT_DETAILS_HEADER", "Managementknotendetails"},
   {"MANAGEMENT_IDENTIFICATION_DETAILS_MSG", 
    "Aktivieren Sie das Kontrollk\u00E4stchen \"Managementknoten mit MBeanServer\", und geben Sie zus\u00E4tzliche Informationen an. Es " +
    "wird nur der prim\u00E4re Managementknoten zur \u00DCberwachung verwendet. Sie sollten aber mindestens \u00FCber einen anderen " +
    "Managementknoten zum Failover verf\u00FCgen. Aktivieren Sie das Kontrollk\u00E4stchen \"Prim\u00E4rer Managementknoten " +
    "zur \u00DCberwachung\", wenn dieser Knoten zur \u00DCberwachung verwendet werden soll. Geben Sie den JMX-Benutzernamen und " +
    "das Kennwort an, wenn die JMX-Authentifizierung aktiviert ist."},

   {"NODE_NAME", "Knotenname"},
   {"NODE_NAME_ERR_MSG", "Ung\u00FCltiger Wert f\u00FCr den Knotennamen. Geben Sie einen eindeutigen Namen mit g\u00FCltigen Java-Zeichen f\u00FCr diesen Knoten ein."},
   {"DUP_NODE_ERR_MSG", "Knotennamen doppelt vorhanden. Geben Sie einen eindeutigen Namen f\u00FCr diesen Knoten ein."},
   {"TARGET_NAME", "Zielname"},              // obj name
   {"CLUSTER_NAME", "Clustername"},
   {"CLUSTER_NAME_ERR_MSG", "Ung\u00FCltiger Wert f\u00FCr Clustername. Geben Sie einen g\u00FCltigen Namen mit Java-Zeichen f\u00FCr das Cluster ein, in dem dieser Knoten als Mitglied hinzugef\u00FCgt werden soll."},
   {"SITE_NAME", "Site-Name"},
   {"RACK_NAME", "Rack-Name"},
   {"MACHINE_NAME", "Rechnername"},
   {"MACHINE_NAME_MSG", "Als Rechnername wird automatisch der ausgew\u00E4hlte Hostname festgelegt."},
   {"ROLE_NAME", "Rollenname"},
   {"PROCESS_NAME", "Prozessname"},
   {"JMX_REMOTE_PORT", "JMX-Remote Port"},
   {"JMX_USER_NAME", "JMX-Benutzername"},
   {"JMX_PASSWORD", "JMX-Kennwort"},
   {"DUP_JMX_PORT_ERR_MSG", "Doppelt vorhandener JMX Remote Port. Zwei Coherence-Knoten auf demselben Host d\u00FCrfen nicht denselben JMX Remote Port haben. Zwei Managementknoten pro Cluster, die vorzugsweise auf unterschiedlichen Hosts ausgef\u00FChrt werden, werden empfohlen." },
   {"IS_MGMT_NODE", "Managementknoten mit MBeanServer"},
   {"IS_PRIMARY_MGMT_NODE", "Prim\u00E4rer Managementknoten zur \u00DCberwachung"},
   {"JMX_PORT_NOT_SET_ERR_MSG", "Ung\u00FCltiger Wert f\u00FCr JMX Remote Port. Wenn dieser Knoten ein Managementknoten ist, den EM zur \u00DCberwachung verwendet, m\u00FCssen Sie einen g\u00FCltigen JMX Remote Port angeben."},
   {"NO_MGMT_NODE_ERR_MSG", "Kein prim\u00E4rer Managementknoten definiert. Einer der Knoten muss als prim\u00E4rer Managementknoten markiert sein und den Wert f\u00FCr den JMX Remote Port angeben, um dieses Cluster als neues EM-Ziel hinzuzuf\u00FCgen"},
   {"START_NODE_BINARIES_EXIST", "Softwarekomponenten nicht kopieren."}, // For edit node

   //Environmental Details page of Add Node
   {"ENV_DETAILS_HEADER", "Umgebungsdetails"},
   {"HOME_PATH_DETAILS_MSG", "Geben Sie die absoluten Pfade zu den folgenden Home-Variablen an. Startskript kann ein absoluter Pfad oder relativ zu ${INSTALL_DIR} sein." +
    " COHERENCE_HOME ist der vollst\u00E4ndige Pfad zu dem INSTALL_DIR/coherence-Verzeichnis."},
   {"COHERENCE_HOME", "Coherence-Standardverzeichnis"},
   {"INSTALL_DIR", "Installationsverzeichnis"},
   {"INSTALL_DIR_NAME_ERR_MSG", "Ung\u00FCltiger Wert f\u00FCr das Installationsverzeichnis. Geben Sie einen Ordnernamen auf dem Zielhost ein, unter dem alle " +
     "Coherence-Komponenten gespeichert sind."},
   {"COHERENCE_HOME_NAME_ERR_MSG", "Ung\u00FCltiger Wert f\u00FCr das Coherence-Standardverzeichnis. Geben Sie einen Ordnernamen auf dem Zielrechner ein, " +
     "unter dem alle Coherence-Komponenten gespeichert sind."},

   {"APP_HOME", "Standardverzeichnis der Anwendung"},  
   {"ORACLE_HOME", "Oracle-Standardverzeichnis"},
   {"JAVA_HOME", "Java-Standardverzeichnis"},
   {"START_SCRIPT", "Startskript"},
   {"START_SCRIPT_ERR_MSG", "Ung\u00FCltiger Wert f\u00FCr das Startskript. Geben Sie einen absoluten Pfad oder relativen Pfad von " +
    "COHERENCE_HOME zu einem Startskript an, das zum Hochfahren dieses Coherence-Knotens ausgef\u00FChrt werden muss."},

   //Review Page of Add Node pages
   {"HOST_NAME_ERR_MSG", "Ung\u00FCltiger Wert f\u00FCr den Hostnamen. W\u00E4hlen Sie einen g\u00FCltigen Hostnamen."},
   {"USER_CRED_ERR_MSG", "Ung\u00FCltige Auswahl f\u00FCr Benutzerzugangsdaten. W\u00E4hlen Sie entweder \"Bevorzugte Zugangsdaten verwenden\" oder " +
     "\"Bevorzugte Zugangsdaten au\u00DFer Kraft setzen\", und geben Sie Werte f\u00FCr Benutzernamen und Kennwort ein."},
   {"COPY_BINARIES_ERR_MSG", "Es sind keine Softwarekomponenten zum Kopieren in das Coherence-Standardverzeichnis verf\u00FCgbar. W\u00E4hlen Sie die zu kopierenden " +
    "Komponenten im Schritt zur Quellauswahl, oder aktivieren Sie das Kontrollk\u00E4stchen \"Softwarekomponenten nicht " +
    "kopieren\", wenn die Softwarekomponenten bereits auf dem gew\u00E4hlten Host verf\u00FCgbar sind."},
   {"MACHINE_NAME_LENGTH", "Der Rechnername darf h\u00F6chstens 32 Zeichen haben"},
   {"NODE_NAME_LENGTH", "Der Knotenname darf h\u00F6chstens 32 Zeichen haben"},
   {"ROLE_NAME_LENGTH", "Der Rollenname darf h\u00F6chstens 32 Zeichen haben"},
   {"RACK_NAME_LENGTH", "Der Rack-Name darf h\u00F6chstens 32 Zeichen haben"},
   {"SITE_NAME_LENGTH", "Der Sitename darf h\u00F6chstens 32 Zeichen haben"},
   {"HOST_NAME_TRUNCATED", "Der gew\u00E4hlte Hostname wird als Rechnername f\u00FCr diesen Knoten verwendet, der h\u00F6chstens 32 Zeichen " +
    "enthalten darf. Es wird also ein abgeschnittener Hostname als Rechnername verwendet, und es gibt keinen Link zur " +
    "Hostzielseite von der Registerkarte \"Knotenstandardverzeichnis\" in Enterprise Manager"},

   {"PRIMARY_NODE_SELECTED_ERR", "{0} wurde bereits als prim\u00E4rer Managementknoten gew\u00E4hlt. Wenn Sie m\u00F6chten, dass dieser " +
    "Knoten zum prim\u00E4ren Managementknoten wird, heben Sie die Auswahl des zuvor gew\u00E4hlten Knotens auf."}, 

   //Adddl Phrases 
   {"NO_OF_NODES", "Anzahl Knoten"},
   {"NO_OF_NODES_ERR", "Anzahl Knoten muss gr\u00F6\u00DFer als Null sein"},
   {"NO_OF_NODES_WARN", "Stellen Sie sicher, dass gen\u00FCgend Ressourcen vorhanden sind, bevor Sie viele Knoten erstellen"},
   {"SPACES_ERR_MSG", "Leerzeichen sind nicht zul\u00E4ssig."},
   //Credentials page            
   {"CREDS_SELECTION_HEADER", "Zugangsdaten festlegen"},
   {"MISSING_HOST_CREDS", "Keine Zugangsdaten f\u00FCr {0} festgelegt"},  // + host name
   {"CREDS_ERROR", "Zugangsdatenfehler"},
   {"APPLY", "Anwenden"},

  // schedule page
   {"COHERENCE_SCHEDULE_HEADER", "Plan"},
   {"INSTANCE_NAME_MSG", "Instanzname"},
   {"SCHEDULE_PG_MSG", "Planen Sie, ob die Deployment-Prozedur des Coherence-Knoten-Provisionings sofort oder " +
    "zu einem sp\u00E4teren Zeitpunkt ausgef\u00FChrt werden soll."},            

   // review page
   {"COHERENCE_REVIEW_HEADER", "\u00DCberpr\u00FCfen"},
   {"REVIEW_SCHEDULE_MSG", "Der folgende Plan wurde gew\u00E4hlt."},
     
   // for the Process Info portion
   {"PROCESS_INFO", "Prozessinformationen"},
   {"EM12C_PROVISION_COHERENCE", "Oracle Enterprise Manager 12c: Coherence bereitstellen"},
   {"EM12C_PROVISION_COHERENCE_SUMMARY", ""},
   {"DEPLOYMENTS", "Deployments"},
   {"DEPLOYMENT_PROCEDURES", "Deployment-Prozeduren"},
   {"SELECT_ALL", "Alles ausw\u00E4hlen"},
 
   // stop node process page
   {"PROCESS_NOT_SELECTED", "Es wurden keine Prozesse zum Stoppen gew\u00E4hlt"},
   {"STOP_NODE_PROCESS_REVIEW", "Diese Prozesse geh\u00F6ren zu den Knoten, die aktualisiert werden sollen. Die gew\u00E4hlten Prozesse werden gestoppt."},

   // update node page
   {"UPDATE_NODES_DESC", "W\u00E4hlen Sie die zu aktualisierenden Knoten; nur Knoten auf Hosts, die von diesem EM verwaltet " +
    "werden, k\u00F6nnen aktualisiert werden"},
   {"SELECT_UPDATE_NODES", "W\u00E4hlen Sie mindestens einen Knoten zur Aktualisierung"},

   // messages for review pages of diff scenarios
   {"ADD_NODES_REVIEW", "Die folgenden Knoten werden dem Cluster hinzugef\u00FCgt: {0}"}, //list of node names
   {"CREATE_NODES_REVIEW", "Die folgenden Knoten werden dem neuen Cluster hinzugef\u00FCgt: {0}"},
   {"UPDATE_NODES_REVIEW", "In der folgenden Tabelle werden die Knoten angezeigt, die f\u00FCr das Update aus dem Cluster gew\u00E4hlt wurden: {0}. " +
    "Im Rahmen dieses Updates werden diese Knoten gestoppt und erneut rollend gestartet, d.h. Knoten f\u00FCr Knoten. Prozessinformationen f\u00FCr diese Knoten werden unten aufgef\u00FChrt. " +
    "Heben Sie die Auswahl eines Kontrollk\u00E4stchens f\u00FCr einen Knoten auf, von dem Sie bef\u00FCrchten, dass das Stoppen des Prozesses oder der zugeh\u00F6rigen Prozesse " +
    "sich negativ auf Ihr System auswirken w\u00FCrden."}

  };

  /**
   * ListResourceBundle calls getContents once, under a lock, on the first lookup and builds its
   * key map from the rows. Later getString calls read only that map; when a key is absent, they
   * ask the parent bundle and end in MissingResourceException if no bundle in the chain has the
   * key. getObject returns the value as an Object and getString casts it to String, which succeeds
   * here because every value in the table is a String.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array itself is returned rather than a copy, so all instances share the same
    // rows. The key map is built from these rows only once, so an instance that has already served
    // a lookup does not see later changes to the array.
    return contents;
  }
}
