/*
 * Supplies the German texts for a Java EE application deployment tool, covering deploy, redeploy
 * and undeploy wizard pages, credential and target choices, validation errors, and the labels of
 * procedure phases and steps. The class gives the Java resource bundle mechanism one static table
 * of key/value pairs through getContents, and ListResourceBundle turns that table into its own
 * lookup map on first use. Lookups by key then return the German text. Keys missing from this
 * table fall through to a parent bundle when ResourceBundle.getBundle has linked one.
 */
package oracle.sysman.emas.rsc.javaeeprov;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _de suffix when the requested locale is German.
 * The class holds no instance state, so every instance reads the one shared static table. Keys are
 * matched case-sensitively and must equal exactly the keys the calling code asks for. A key absent
 * here makes getString go to the parent bundle, and it throws MissingResourceException if no
 * bundle in the chain has the key.
 */
public class JavaEEProvMsg_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its lookup map, which happens at the first key
	 * lookup, and it expects an array of two-element rows holding a String key and then its value.
	 * When that map is built, a null key or null value in any row makes the bundle throw
	 * NullPointerException. A key that appears twice is stored only once, and the later row
	 * replaces the earlier one. The rows for RETIREMENT_POLICY and
	 * REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC repeat with identical text, so lookups return the
	 * same string either way.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, with no copy, so a change a caller makes to a row would
		// be seen by every later caller of this method. A bundle that has already built its map
		// keeps the text it read at that time.
		return contents;
	}
    /**
     * Each row is a key followed by its German text, and the row order has no effect on lookup.
     * Some values are patterns with numbered slots that a caller must fill before showing them.
     * For example, PREFERRED_CRED_DETAIL uses only slot {1}, so formatting it with the arguments
     * (name, user) prints the user and ignores the name. Some values are bare symbols, such as
     * "<", ">", ":", "\n" and "* ". ASTERISK keeps its trailing space, so a domain shown with it
     * as a prefix reads "* " followed by the domain name, which is the marker CONFIG_LOCK_MESSAGE
     * describes as an active configuration lock. Keys ending in _LBL or _STOP carry the phase and
     * step labels, and the _STOP ones name the variants that stop on failure.
     */
    static final Object[][] contents = {
    	    { "PROC_DEPLOY_JAVAEEAPP", "Java EE-Anwendungen bereitstellen/Bereitstellung aufheben" },

    	    { "JAVAEE_APP_ORACLE_SOFTWARE", "Java EE-Anwendungen bereitstellen/Bereitstellung aufheben" },
    	    { "JAVAEE_APP_ORACLE_SOFTWARE_TYPE", "Java EE-Anwendungs-Provisioning" },
    	    { "JAVAEE_APP_ORACLE_SOFTWARE_DESC", "Das Deployment oder erneute Deployment von mindestens einer Java EE-Anwendung in mindestens einer WebLogic-Domain kann durchgeführt/aufgehoben werden." },
    	    { "COPY_COMP_DESC", "Liste der Softwarekomponenten, die kopiert werden müssen." },
    	    { "DP_DOMAIN_PHASE_LBL", "WLS-Domainebenenphase" },
    	    { "DP_DOMAIN_PHASE_DESC", "WLS-Domains, in denen das Deployment der Anwendungen durchgeführt oder aufgehoben wird." },
    	    { "DP_DOMAIN_DEPLOY_PHASE_LBL", "WLS-Domainebenenphase für Deployment" },
    	    { "DP_DOMAIN_DEPLOY_PHASE_DESC", "WLS-Domains, in denen die Anwendungen durch Deployment bereitgestellt werden." },
    	    { "DP_DOMAIN_UNDEPLOY_PHASE_LBL", "WLS-Domainebenenphase für das Aufheben des Deployment" },
    	    { "DP_DOMAIN_UNDEPLOY_PHASE_DESC", "WLS-Domains, in denen das Deployment der Anwendungen aufgehoben wird." },
    	    { "DP_APP_PHASE_LBL_UNDEPLOY", "Anwendungsebenenphase für das Aufheben des Deployment" },    	    
    	    { "DP_APP_PHASE_LBL", "Anwendungsebenenphase für Deployment (bei Fehler fortfahren)" },
    	    { "DP_APP_PHASE_LBL_STOP", "Anwendungsebenenphase für Deployment (bei Fehler anhalten)" },
    	    
    	    { "DP_AP_PHASE_DESC", "Provisioning der einzelnen Java EE-Anwendungen" },
    	    { "DP_COPY_COMP_PHASE_LBL", "Phase zum Kopieren von Komponenten" },
    	    { "DP_COPY_COMP_PHASE_LBL_STOP", "Phase zum Kopieren von Komponenten" },
    	    	    	    	    
    	    { "DP_COPY_COMP_STEP_LBL_STOP", "Schritt zum Kopieren von Komponenten" },
    	    { "DP_COPY_COMP_STEP_LBL", "Schritt zum Kopieren von Komponenten" },
    	    { "DP_COPY_COMP_STEP_DESC", "Kopieren der Softwarekomponenten in das Zielverzeichnis" },
    	    { "DP_COPY_COMP_PHASE_DESC", "Kopieren der Komponenten in ihre Zielverzeichnisse" },
    	    { "DP_EXEC_SCRIPT_PHASE_LBL", "Ausführungsskriptphase" },
    	    { "DP_EXEC_SCRIPT_PHASE_DESC", "Alle Ausführungsskripte ausführen" },
    	    { "DP_EXEC_SCRIPT_STEP_LBL", "Ausführungsskriptschritt" },
    	    { "DP_EXEC_SCRIPT_STEP_DESC", "Ausführungsskript auf Managed Servern ausführen" },
    	    { "JAVAEEPROV_EXECUTION_SCRIPT_DIRECTIVE", "Anweisung des Ausführungsskripts" },    	    
    	    { "EXECUTION_SCRIPT_DESC", "Liste der Ausführungsskripte, die auf Managed Server ausgeführt werden" },
    	    { "DP_EXEC_SCRIPT_PHASE_LBL_STOP", "Ausführungsskriptphase (bei Fehler stoppen)" },
    	    { "DP_EXEC_SCRIPT_STEP_LBL_STOP", "Ausführungsskriptschritt (bei Fehler stoppen)" },
    	    { "DP_DEPLOY_APP_STEP_LBL_STOP", "Java EE-Anwendungsschritt bereitstellen (bei Fehler anhalten)" },
    	    { "DP_DEPLOY_APP_STEP_LBL", "Java EE-Anwendungsschritt bereitstellen (bei Fehler fortfahren)" },
    	    { "DP_DEPLOY_APP_STEP_DESC", "Java EE-Anwendung mithilfe des Startskripts bereitstellen" },
    	    { "DP_UNDEPLOY_APP_STEP_LBL", "Deployment des Java EE-Anwendungsschritts aufheben" },
    	    { "DP_UNDEPLOY_APP_STEP_DESC", "Deployment der Java EE-Anwendung mithilfe des Startskripts aufheben"},
    	    
		    { "SELECTION_ERROR_MSG", "Auswahlfehler" },

		    { "ERROR_HEADER", "Fehler" },
		    { "ERROR_MSG", "Beheben Sie den folgenden Fehler, und wiederholen Sie den Vorgang." },
		    { "PREPARE_DATA_ERROR", "Fehler beim Vorbereiten der Daten." },
		    { "SUBMIT_PROCEDURE_ERROR", "Fehler beim Weiterleiten der Deployments-Prozedur." },

			{ "NEW", "Neu" },
			{ "CURRENT", "Aktuell" },
			{ "SELECT", "Auswählen" },

			{ "SELECT_TARGET_HEADER", "Ziele wählen" },

			{ "SELECT_CREDS_HEADER", "Zugangsdaten festlegen" },
			{ "SELECT_FILES_HEADER", "Anwendungen auswählen" },
			
			{ "TARGET_SELECTION_HEADER", "Auswahl des Ziels" },
			{ "TARGET_SELECTOR", "Zielselektor" },
			{ "TARGET_SELECTOR_DOMAIN", "Domain" },
			{ "TARGET_SELECTOR_HOST", "Host" },			
			{ "TARGET_SELECTOR_TARGET_NAME", "Zielname" },
			{ "TARGET_SELECTOR_TYPE", "Typ" },

			{ "TARGET_SUB_HEADER", "Ziel" },
			{ "OPERATION", "Vorgang" },
			{ "SEL_OPERATION", "Wählen Sie einen Vorgang" },
			{ "DEPLOY", "Bereitstellen" },
			{ "REDEPLOY", "Erneut bereitstellen" },
			{ "UNDEPLOY", "Deployment aufheben" },
			{ "TARGETS", "Ziele" },
			{ "JAVA_EE_DESC_DETAIL", "Verwenden Sie diese Deployment-Prozedur, um mindestens eine Java EE-Anwendung in mindestens einer WebLogic-Domain bereitzustellen, erneut bereitzustellen oder deren Deployment aufzuheben. Bevor Sie die Deployment-Prozedur ausführen, stellen Sie sicher, dass Anwendungsarchive, Deployment-Plan, Skripte oder andere anwendungsbezogene Dateien der Software-Library hinzugefügt wurden." },

			{ "SEL_TARGET_DEPL_MSG", "Wählen Sie WebLogic-Domains, und wählen Sie dann die Ziele (Cluster oder Managed Server), auf denen die Anwendungen bereitgestellt werden. Stellen Sie sicher, dass die gewählten Domains keine aktive Konfigurationssperre haben. Der Vorgang kann nur erfolgreich ausgeführt werden, wenn keine aktive Konfigurationssperre vorhanden ist." },
			{ "SEL_TARGET_UNDEPL_MSG", "Wählen Sie WebLogic-Domains, und wählen Sie dann die Anwendungen, deren Deployment aufgehoben werden soll. Das Deployment der gewählten Anwendungen wird auf allen Zielen der Domain aufgehoben. Stellen Sie sicher, dass die gewählten Domains keine aktive Konfigurationssperre haben. Der Vorgang kann nur erfolgreich ausgeführt werden, wenn keine aktive Konfigurationssperre vorhanden ist." },
			{ "SEL_TARGET_REDEPL_MSG", "Wählen Sie WebLogic-Domains, und wählen Sie dann die Anwendungen, die erneut bereitgestellt werden sollen. Stellen Sie sicher, dass die gewählten Domains keine aktive Konfigurationssperre haben. Der Vorgang kann nur erfolgreich ausgeführt werden, wenn keine aktive Konfigurationssperre vorhanden ist." },

			{ "SET_CREDENTIALS_HDR_MSG", "Geben Sie die WebLogic-Domain und Hostzugangsdaten für die gewählten Ziele an." },
			{ "CREDENTIALS_NOT_SELECTED_MSG", "Wählen Sie Domain- oder Hostziele, um Zugangsdaten für diese festzulegen." },
			{ "SET_HOST_CREDENTIALS_DETAIL_MSG", "Zugangsdaten werden für die gewählten Hosts festgelegt" },
			{ "SET_DOMAIN_CREDENTIALS_DETAIL_MSG", "Zugangsdaten werden für die gewählten Domains festgelegt" },
			{ "APPLY", "Anwenden" },
			{ "WLS_DOMAINS", "WLS-Domains" },
			{ "HOST_CREDENTIALS", "Hostzugangsdaten" },
			{ "DOMAIN_CREDS", "WLS-Domainzugangsdaten" },
			{ "CREDENTIALS", "Zugangsdaten" },
			{ "ENTER_HOST_CREDS", "Hostzugangsdaten festlegen" },
			{ "ENTER_DOMAIN_CREDS", "Zugangsdaten für WebLogic-Domain festlegen" },
			{ "PREF_CRED_NOT_SET", "Keine bevorzugten Zugangsdaten für {0} festgelegt. legen Sie die bevorzugten Zugangsdaten unter \"Setup > Sicherheit > Bevorzugte Zugangsdaten\" fest" },
			{ "ADMIN_SERVER_CREDS", "Zugangsdaten für Administrationsserverhost" },
			{ "PREFERRED_CREDS", "Bevorzugte Zugangsdaten" },
			{ "OVERRIDE_SAME_CREDS_HOST", "Zugangsdaten außer Kraft setzen - Für alle Hosts gleich" },
			{ "OVERRIDE_DIFF_CREDS_HOST", "Zugangsdaten außer Kraft setzen - Für jeden Host unterschiedlich" },
			{ "DOMAIN", "WebLogic-Domain" },
			{ "DOMAINS_TABLE", "Liste der Domains" },

			{ "ERROR_TITLE", "Fehler" },			
			{ "DEPLOYMENT_FAILED", "Fehler beim Deployment" },
			{ "UNDEPLOYMENT_FAILED", "Fehler beim Aufheben des Deployments" },

			{ "ADD_DOMAIN", "WebLogic-Domain wählen" },
			{ "REMOVE_DOMAIN", "WebLogic-Domain entfernen" },
			{ "CURRENT_APPLICATIONS", "Aktuelle Anwendungen" },
			{ "APPLICATION_DEPLOYMENTS", "Anwendungs-Deployments" },

			{ "TARGET_HOST", "Zielhost" },
			{ "ADMIN_SERVER_HOST", "Administrationsserverhost" },
			{ "ADMIN_SERVER_HOST_USERNAME", "Benutzername des Administrationsserverhosts" },
			{ "ADMIN_SERVER_HOST_PASSWORD", "Kennwort des Administrationsserverhosts" },
			{ "DOMAIN_USERNAME", "WLS-Domainbenutzername" },
			{ "DOMAIN_PASSWORD", "WLS-Domainkennwort" },
			{ "APPLICATIONS", "Anwendungen" },
			{ "APPLICATION", "Anwendung" },
			{ "ADMIN", "(Admin)" },

			{ "SEL_ARCHIVES", "Fügen Sie die Software-Library-Archive und die anderen zugehörigen Dateien (z.B.: Pre-Deploy- oder Post-Deploy-Skripte, Deployment-Pläne), die bereitgestellt werden müssen, hinzu. Werden mehrere Anwendungen bereitgestellt, wählen Sie \"Bei Fehler überspringen\", um bei einem Ausfall verbleibende Anwendungen bereitzustellen. Geben Sie mit den Tasten \"Nach oben\" und \"Nach unten\" die Deployment-Reihenfolge an." },
			{ "ADD_ARCHIVE", "Hinzufügen" },			
			{ "EDIT_ARCHIVE", "Bearbeiten" },			
			{ "DELETE_ARCHIVE", "Löschen" },
			{ "SKIP_ON_FAILURE", "Bei Fehler überspringen" },
			{ "SKIP_ON_FAILURE_DESC", "Wenn diese Option aktiviert ist, wirkt sich ein Fehler bei einem Anwendungs-Deployment nicht auf die nachfolgenden Deployments aus. Wenn sie nicht aktiviert ist und mehrere Anwendungen nacheinander durch Deployment bereitgestellt werden sollen, werden bei einem Fehler bei einem Anwendungs-Deployment alle nachfolgenden Deployments abgebrochen. Aber für bereits bereitgestellte Anwendungen wird das Deployment nicht aufgehoben." },
			{ "ABORT_ON_FAILURE", "Bei Fehler abbrechen" },
			{ "ABORT_ON_FAILURE_DESC", "Wenn diese Option aktiviert ist und mehrere Anwendungen nacheinander durch Deployment bereitgestellt werden sollen, werden bei einem Fehler bei einem Anwendungs-Deployment alle nachfolgenden Deployments abgebrochen. Aber für bereits bereitgestellte Anwendungen wird das Deployment nicht aufgehoben. Ist die Option nicht aktiviert, wirkt sich ein Fehler bei einer Anwendung nicht auf die nachfolgenden Deployments aus." },
			{ "MOVE_UP", "Nach oben verschieben" },
			{ "MOVE_DOWN", "Nach unten verschieben" },			
			{ "APP_NAME", "Anwendungsname" },
			{ "CURRENT_APP_NAME", "Aktueller Anwendungsname" },
			{ "NEW_APP_NAME", "Neuer Anwendungsname" },
			{ "ARCHIVE_NAME", "Archiv" },
			{ "PLAN", "Plan" },
			{ "STAGE_MODE", "Stage-Modus" },
			{ "RETIREMENT_POLICY", "Ablöse-Policy" },
			{ "APPLICATION_IDENTIFIER", "Anwendungs-ID" },
			{ "START_MODE", "Startmodus" },
			{ "APPLICATION_DETAILS", "Anwendung hinzufügen" },
			{ "APPLICATION_ATTRS", "Attribute" },
			{ "CANCEL", "Abbrechen" },
			{ "SUBMIT", "OK" },
			{ "APPLICATION_VERSION", "Anwendungsversion" },
			{ "PLAN_VERSION", "Planversion" },
			{ "STAGING_MODE", "Staging-Modus" },
			{ "DEFAULT", "Standard" },
			{ "STAGE", "Stage" },
			{ "NO_STAGE", "Kein Stage" },
			{ "EXTERNAL_STORAGE", "Externe Speicherung" },
			{ "DISTRIBUTE_AND_SERVICE_ALL", "Im vollständigen Modus starten (alle Anforderungen bearbeiten)" },
			{ "DISTRIBUTE_AND_SERVICE_ADMIN", "Anwendung im Admin-Modus starten (nur Administrationsanforderungen bearbeiten)" },
			{ "DO_NOT_START", "Nicht starten" },
			{ "START_FULL", "Vollständiger Modus" },
			{ "START_ADMIN", "Administrations-Modus" },
			{ "RETIREMENT_POLICY", "Ablöse-Policy" },
			{ "RETIRE_POLICY_FINISH", "Zulassen, dass die Anwendung die aktuellen Sessions beendet, und dann ablösen" },
			{ "RETIRE_AFTER_TIMEOUT", "Vorherige Version nach Timeout zurückziehen" },
			{ "RETIRE_SECS", "Timeout Versionsablöse (Sekunden)" },

			{ "APPLICATION_FILES", "Für das Deployment gewählte Komponenten" },
			{ "FILES", "Dateien" },
			{ "SEARCH_FILES", "Dateien suchen" },
			{ "MOVE_TO_APP_FILES", "In Anwendungsdateien verschieben" },
			{ "GO", "Los" },
			{ "NO_COMP_FOUND", "Keine Komponenten gefunden" },
			{ "NO_COMP_ADDED", "Noch keine Komponenten hinzugefügt" },
			{ "SELECT_COMPONENTS", "Wählen Sie eine Java EE-Anwendungskomponente aus der Software-Library. Mit Ausnahme des Archivs können Sie jede der Dateien in der gewählten Komponente außer Kraft setzen, indem Sie eine generische Komponente desselben Typs aus der Software-Library wählen. Wenn keine Java EE-Anwendungskomponente vorhanden ist, heben Sie die Auswahl des Kontrollkästchens \"Nur Java EE-Anwendungskomponenten anzeigen\" auf und wählen separate generische Komponenten für \"Archiv\", \"Plan\", \"Pre-Deployment-Skript\", \"Post-Deployment-Skript\", \"Zielausführungsskript\" und eventuelle weitere Dateien. Geben Sie das Verzeichnis des WebLogic-Serverhosts an, auf dem die Anwendung bereitgestellt werden muss. Dieses Verzeichnis kann ein absoluter Pfad oder ein Pfad relativ zu $WLS_HOME sein. Weitere Einzelheiten finden Sie in der Onlinehilfe." },
			{ "COMPONENT_NAME", "Komponentenname" },
			{ "REVISION", "Revision" },
			{ "FILE_NAME", "Dateiname" },
			{ "LOCATION", "Pfad" },
			{ "DESCRIPTION", "Beschreibung" },
			{ "LOCATION_ON_TARGET", "Verzeichnis auf Ziel" },

			{ "SELECTED_FILES", "Ausgewählte Dateien" },
			{ "SELECTED_FILES_DESC", "Legen Sie den Typ zu den einzelnen ausgewählten Komponenten fest. Geben Sie die Informationen zum Speicherort auf dem Administrationsserverhost ein, falls erforderlich. Die Speicherortinformationen können relativ zu $WLS_HOME oder $AGENT_HOME angegeben werden." },
			{ "ADD_ROW", "Zeile hinzufügen" },
			{ "REMOVE", "Entfernen" },
			{ "TYPE", "Typ" },
			{ "EXISTS_ON_TARGET", "In Ziel vorhanden" },
			{ "IS_LIBRARY", "Ist Library" },
			{ "DEPLOY_ARCHIVE_LIB", "Dieses Archiv als Library bereitstellen" },
			{ "SPECIFICATION_VER", "Version der Spezifikation" },
			{ "IMPLEMENTATION_VER", "Version der Implementierung" },

			{ "MOVE_TO_LEFT", "<" },
			{ "MOVE_TO_RIGHT", ">" },
			{ "COLON", ":" },
			{ "NEW_LINE", "\n" },
			{ "SEARCH_COMPONENT_NAME", "Komponentenname suchen" },
			
			{ "TARGET_TYPE", "Zieltyp" },
			{ "ADMIN_SERVER", "Administrationsserver" },
			{ "MANAGED_SERVER", "Ausgewählte Ziele" },

			{ "PRE_DEPLOY_SCRIPT", "Pre-Deployment-Skript" },
			{ "POST_DEPLOY_SCRIPT", "Post-Deployment-Skript" },
			{ "ADDITIONAL_FILES", "Zusätzliche Dateien" },
			{ "TARGET_EXECUTION_SCRIPT", "Zielausführungsskript" },
			{ "SOFTWARE_COMPONENTS", "Komponenten in Software-Library" },
			{ "COMPONENT_PATH", "Speicherort für Komponente" },
			{ "SEARCH_SELECT_HDR", "Suchen und auswählen: Quelle" },

			{ "DUP_COMP_ERROR_MSG", "Komponente doppelt vorhanden. Eine Komponente mit der gleichen/einer anderen Version wurde bereits hinzugefügt: {0}" },
			{ "DUP_COMP_IN_CURR_SEL_ERROR_MSG", "Mehrere Komponenten mit dem gleichen Namen, wahrscheinlich mit unterschiedlichen Versionen: {0}" },
			{ "MISSING_FILE_NAME_ERROR_MSG", "Fehlender Dateiname für die Komponente: {0}. Alle gewählten Komponenten müssen ihre Dateien für Provisioning hochladen." },

			{ "SCHEDULE_HEADER", "Plan" },
			{ "REVIEW_HEADER", "Prüfen" },
			{ "REVIEW_SCHEDULE_MSG", "Der folgende Plan wurde gewählt." },
			{ "ARCHIVE_TYPE", "Archiv" },
			{ "PLAN_TYPE", "Plan" },
			{ "PRE_DEPLOY_TYPE", "Pre-Deployment-Skript" },
			{ "POST_DEPLOY_TYPE", "Post-Deployment-Skript" },
			{ "TARGET_EXECUTION_TYPE", "Zielausführungsskript" },
			{ "SOURCE_SUB_HEADER", "Quelle" },
			{ "SW_LIB_REVIEW_MSG", "Die folgenden Softwarekomponenten wurden gewählt." },

			{ "TARGET_REVIEW_MSG", "Die folgenden Java EE-Anwendungen wurden gewählt." },
			{ "ADDITIONAL_TYPE", "Zusätzliche Datei" },
			{ "UNDEPLOY_REVIEW_SUMMARY", "Für diese Anwendungen wird das Deployment aufgehoben." },

			{ "USER_NAME_ERR_MSG", "Ungültiger Benutzername. Geben Sie einen gültigen Benutzernamen ein, um die bevorzugten Zugangsdaten außer Kraft zu setzen, oder wählen Sie die Option \"Bevorzugte Zugangsdaten verwenden\"." },
			{ "PASSWORD_ERR_MSG", "Ungültiges Kennwort. Geben Sie ein gültiges Kennwort ein, um Zugangsdaten außer Kraft zu setzen, oder wählen Sie die Option \"Bevorzugte Zugangsdaten verwenden\"." },
			{ "DIFF_CREDS_SELECTED", "Eine Mehrfachauswahl ist nur bei Zielen desselben Typs zulässig." },
			{ "DOMAINS_NOT_SELECTED", "WebLogic-Domains noch nicht hinzugefügt." },
			{ "ARCHIVES_NOT_YET_ADDED", "Klicken Sie auf die Schaltfläche \"Hinzufügen\", um Anwendungen hinzuzufügen" },
			{ "DEPLOY_TARGETS_NOT_SELECTED", "Wählen Sie mindestens einen Server in jeder Domain, um Anwendungen bereitzustellen." },
			{ "MISSING_ADMIN_SERVER_HOST_CREDS", "Geben Sie Hostzugangsdaten für {0} ein" },
			{ "MISSING_DOMAIN_CREDS", "Geben Sie Zugangsdaten für die WLS-Domain für {0} ein" },
			{ "APPLICATION_FILES_MISSING", "Fügen Sie mindestens eine Anwendungsdatei hinzu" },
			{ "MISSING_DEPLOY_ARCHIVE", "Fügen Sie mindestens eine Anwendung für das Deployment hinzu" },
			{ "MISSING_APPLICATION_NAME", "Der Anwendungsname ist erforderlich" },
			{ "APPLICATION_NAME_EXISTS", "Der Anwendungsname ist bereits vorhanden. Geben Sie einen anderen Anwendungsnamen ein." },
			{ "APPLICATION_ALREADY_DEPLOYED", "Eine bereitgestellte Anwendung mit dem Anwendungsnamen {0} ist schon vorhanden" },
			{ "MISSING_COMP_TYPE", "Alle hinzugefügten Anwendungsdateien müssen einen Komponententyp aufweisen" },
			{ "MISSING_ARCHIVE_TYPE", "Mindestens eine Anwendung muss den Archivtyp aufweisen" },
			{ "DUPLICATE_ARCHIVE_TYPE", "Wählen Sie nur ein Archiv pro Anwendung" },
			{ "DUPLICATE_PLAN_TYPE", "Wählen Sie nur einen Deployment-Plan pro Anwendung" },
			{ "DUPLICATE_PRE_DEPLOY_SCRIPT", "Wählen Sie nur ein Pre-Deployment-Skript" },
			{ "DUPLICATE_POST_DEPLOY_SCRIPT", "Wählen Sie nur ein Post-Deployment-Skript" },
			{ "DUPLICATE_TARGET_EXECUTION_SCRIPT", "Wählen Sie nur ein Zielausführungsskript" },
			{ "INVALID_ARCHIVE_FILE", "Ungültiges Deployment-Archiv" },
			{ "INVALID_PLAN_FILE", "Ungültiger Deployment-Plan" },
			{ "INVALID_PRE_DEPLOY_SCRIPT", "Ungültiges Pre-Deployment-Skript" },
			{ "INVALID_POST_DEPLOY_SCRIPT", "Ungültiges Post-Deployment-Skript" },
			{ "INVALID_ARCHIVE_WITH_WL_VERSION", "Zum Deployment eines GAR-Dateiziels müssen die WebLogic-Domains \"12.1.2.0.0\" oder höher gewählt werden." },
			{ "MISSING_UNDEPLOY_ARCHIVE", "Wählen Sie mindestens eine Anwendung in jeder Domain, für die das Deployment aufgehoben werden soll" },
			{ "DOMAIN_ALREADY_ADDED", "Diese Domain {0} wurde bereits hinzugefügt und wird ignoriert" },

			{ "MENU_LIFE_CYCLE_OPERATIONS", "Deployment" },
			{ "MENU_ITEM_JAVA_EE_PROV", "Java EE-Anwendungen bereitstellen/Bereitstellung aufheben" },
			{ "REFRESH_DOMAIN_POST_DEPLOY_STEP", "Schritt \"Domain aktualisieren\"" },
			{ "REFRESH_DOMAIN_POST_DEPLOY_STEP_DESC", "Aktualisiert die WebLogic-Domain nach einem Deployment/Redeployment-Vorgang" },
			{ "REFRESH_DOMAIN_POST_UNDEPLOY_STEP", "Schritt \"Domain aktualisieren\"" },
			{ "REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC", "Aktualisiert die WegLogic-Domain nach dem Undeployment-Vorgang." },	
			
			{ "SAVE_CONFIG_DIALOG_TITLE", "Konfiguration speichern" },
			{ "SAVE_CONFIG_DIALOG_INPUT_LABEL", "Name" },
			{ "SAVE_CONFIG_DIALOG_INPUT_DESCRIPTION", "Beschreibung" },
			{ "SAVE_CONFIG_DIALOG_OK_BUTTON", "OK" },
			{ "SAVE_CONFIG_BUTTON_TEXT", "Speichern unter..." },			
			{ "UPDATE_CONFIG_BUTTON_TEXT", "Aktualisieren" },
			
			{ "SAVE_CONFIG_DP_CREATED", "Eine neue Deployment-Konfigurationsinstanz wurde erstellt. Sie können den aktuellen Interviewassistenten jetzt beenden oder fortfahren und das Deployment zur Ausführung weiterleiten" },	
			{ "SAVE_CONFIG_DP_UPDATED", "Deployment-Konfiguration wurde aktualisiert" },			

			{ "REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC", "Aktualisiert die WegLogic-Domain nach dem Undeployment-Vorgang." },
			{ "SAVECREDS_NOT_SET", "Das Kontrollkästchen \"Zugangsdaten speichern\" wurde nicht aktiviert. Prüfen Sie, ob Sie Berechtigungen zum Erstellen neuer Zugangsdaten haben" },
			
			{ "DELETE_EM_TARGET", "EM-Ziel löschen" },
			{ "LOCK_TARGETS_ERROR", "Wählen Sie Domains, bevor die Ziele gesperrt werden können" },
			{ "DELETE_EM_APP_TARGET_STEP", "Schritt \"EM-Anwendungsziel löschen\"" },
			{ "DELETE_EM_APP_TARGET_STEP_DESC", "Löscht das Anwendungsziel, das der Anwendung entspricht, deren Deployment aufgehoben wird." },
			
			{ "PREREQ_CHECK_FOR_DEPLOY_STEP", "Schritt \"Voraussetzungsprüfung\"" },
			{ "PREREQ_CHECK_FOR_DEPLOY_STEP_DESC", "Prüft, ob die Voraussetzungen für ein Deployment vorliegen" },
			{ "PREREQ_CHECK_FOR_UNDEPLOY_STEP", "Schritt \"Voraussetzungsprüfung\"" },
			{ "PREREQ_CHECK_FOR_UNDEPLOY_STEP_DESC", "Prüft, ob die Voraussetzungen für eine Aufhebung des Deployments vorliegen" },
			{ "ASTERISK", "* " },
			{ "CONFIG_LOCK_MESSAGE", "Domains, die als Präfix ein Sternchen-Symbol (\"*\") haben, verfügen über eine aktive Konfigurationssperre." },
			{ "CONFIG_LOCK_ERROR", "Einige der gewählten Domains haben eine aktive Konfigurationssperre. Das Deployment, das erneute Deployment oder das Aufheben des Deployments kann nur erfolgreich ausgeführt werden, wenn keine Konfigurationssperre vorhanden ist. Stellen Sie sicher, dass die gewählten Domains keine Konfigurationssperre haben." },
			
			{ "LOCK_APPLICATIONS_ERROR", "Sie müssen erst Anwendungen hinzufügen, bevor diese gesperrt werden können" },
			{ "LOCK_TARGETS_FIRST_ERROR", "Die Ziele sind derzeit nicht gesperrt. Die Zugangsdaten können nur gesperrt werden, wenn auch die Ziele gesperrt sind." },
			{ "UNLOCK_CREDS_FIRST_ERROR", "Die Zugangsdaten sind derzeit gesperrt. Da die Ziele entsperrt werden, wird jetzt auch die Sperre für die Zugangsdaten aufgehoben." },
			{ "JOB_NAME", "Jobname" },
			{ "ARCHIVE_NOT_VERSIONED", "Anwendungsversion für Archiv kann nicht bestimmt werden, weil applicationVersion-Attribut nicht definiert ist." },
			{ "NOT_SPECIFIED", "Nicht angegeben" },
			{ "NAMED_CRED_DETAIL", "Name: {0}, Benutzer: {1}" },
			{ "PREFERRED_CRED_DETAIL", "Bevorzugte Zugangsdaten, Benutzer: {1}" },
			{ "CREDENTIALS_NOT_SET", "Zugangsdaten wurden nicht festgelegt" },
			{ "JOB_NAME_EXISTS_ERR", "Eine Prozedurweiterleitung mit dem Namen {0} ist bereits vorhanden" },
			{ "SEARCH_FOR_JAVAEE_COMPS", "Nur Java EE-Anwendungskomponenten anzeigen" },

};
}
