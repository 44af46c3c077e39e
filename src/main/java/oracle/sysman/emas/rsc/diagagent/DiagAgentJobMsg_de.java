/*
 * Supplies German text for agent deployment and removal jobs: step names, job names and
 * descriptions, error messages, and summaries of how many targets succeeded or failed. Lookups go
 * through the standard resource bundle mechanism, which picks this class for a German locale from
 * its _de suffix and reads the rows through getContents. Several values carry numbered
 * placeholders such as {0}, {1} and {2}, which a caller must fill before showing them, typically
 * with java.text.MessageFormat. Values without placeholders are shown as written. A key found
 * neither here nor in a parent bundle makes ResourceBundle.getString throw a
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.diagagent;

import java.util.ListResourceBundle;

/**
 * Besides the placeholders, some values depend on how they are joined. CAMM_RESCONF_ERR and
 * CAMM_RESCONF_RETRY end in a colon and a space, so text appended after them stays separated. The
 * COPYJARS values end in a newline, so each one closes its own line when several are concatenated
 * into one output.
 */
public class DiagAgentJobMsg_de extends ListResourceBundle
{
	/**
	 * Every row is a key and a value, and keys must stay exactly as they are because callers find
	 * text by them. Placeholder indexes follow argument order: DELETE_APP_TARGET_SUCCESS given A
	 * and B reads "Anwendungsziel A für Server B wurde erfolgreich entfernt", and
	 * UPDATE_JVMD_FAIL_COUNT given 2 reads "2 JVM-Ziele konnten nicht in den Status "Inaktiv"
	 * aktualisiert werden". When such a value is formatted, a single apostrophe opens a quoted
	 * section that hides any placeholder after it. Any apostrophe added to a value with
	 * placeholders must therefore be doubled.
	 */
	static final Object[][] contents= 
	{
		{ "JOB_DESC", "Deployment des Diagnose-Agents"},
		{ "DEP_HTTPDEP_TARGETS", "HTTPDeployer in Zielen bereitstellen"},
		{ "DEP_HTTPDEP_TARGET", "HTTPDeployer in Ziel bereitstellen"},
		{ "DEP_CAMM_TARGETS", "ADP-Agent in Zielen bereitstellen"},
		{ "DEP_CAMM_TARGET", "ADP-Agent in Ziel bereitstellen"},
		{ "STOP_MNG_SERVERS", "Verwaltete Server stoppen"},
		{ "STOP_MNG_SERVER", "Verwalteten Server stoppen"},
		{ "STOP_WLS_ADMIN", "WebLogic-Admin-Server stoppen"},
		{ "START_WLS_ADMIN", "WebLogic-Admin-Server starten"},
		{ "START_MNG_SERVERS", "Verwaltete Server starten"},
		{ "START_MNG_SERVER", "Verwalteten Server starten"},
		{ "CAMM_RESCONF_SUC", "Verbindung zu ADP-Engine hergestellt. Ressource erfolgreich konfiguriert."},
		{ "CAMM_RESCONF_ERR", "Fehler beim Durchf\u00FChren der Ressourcenkonfiguration bei: "},
		{ "CAMM_RESCONF_RETRY", "Fehler beim Herstellen der Verbindung zu ADP-Engine. Der Vorgang wird erneut versucht bei: "},
		{ "CAMM_DEPLOYMENT_JOB_NAME", "ADP-Agent-Deployment" },
		{ "CAMM_DEPLOYMENT_JOB_TYPE", "ADP-Agent-Deployment" },
		{ "CAMM_DEPLOYMENT_JOB_DESCRIPTION", "ADP-Agent-Deployment" },
		{ "BULK_CAMM_DEPLOYMENT_JOB_NAME", "ADP-Agent-Bulk-Deployment" },
		{ "BULK_CAMM_DEPLOYMENT_JOB_DESC", "Dieser Job stellt ADP-Agents auf Zielen bereit, die in mehreren Domains gew\u00E4hlt sind" },
		{ "BULK_CAMM_DELETE_JOB_NAME", "ADP-Agent-Bulk-Entfernen" },
		{ "BULK_CAMM_DELETE_JOB_DESC", "Dieser Job entfernt ADP-Agents von Zielen, die in mehreren Domains gew\u00E4hlt sind" },
		{ "CONFIG_CAMM_RES", "ADP-Ressource konfigurieren" },
		{ "STOP_CAMM_MGR", "ADP-Engine-Server stoppen" },
		{ "START_CAMM_MGR", "ADP-Engine-Server starten" },
		{ "START_CAMM_MGR_IF_STOP", "ADP-Engine-Anwendung starten, wenn gestoppt" },
		{ "CREATE_TEMP_DIR", "Temp-Verzeichnis in Ziel erstellen" },
		{ "COPY_AD4J_WALLET", "JVMD-Wallet aus Repository in Temp-Verzeichnis kopieren" },
		{ "CREATE_JAMAGENT_WAR", "Jamagent.war in Ziel erstellen" },
		{ "WEBLOGIC_JAR_PATH_NULL", "Absoluter Pfad zur WebLogic-JAR-Datei sollte nicht null sein." },
		{ "NO_JVMD_MANAGER", "Keine JVMD-Engine bereitgestellt." },
		{ "MANAGER_NOT_PARSED", "IP-Adresse und Port f\u00FCr JVMD-Engine k\u00F6nnen nicht geparst werden"},
		{ "DEPLOY_AD4J", "Java-Diagnose-Agent in Ziel bereitstellen" },
		{ "UNDEPLOY_AD4J", "Deployment von Java-Diagnose-Agent in Ziel aufheben" },
		{ "CREATE_AD4J", "EAR-Datei erneut erstellen" },
		{ "AD4J_DEPLOYMENT_JOB_NAME", "JVMD-Agent-Deployment" },
		{ "AD4J_DEPLOYMENT_JOB_DESCRIPTION", "Dieser Job stellt ADP-Agents auf Zielen bereit, die in einer bestimmten Domain gew\u00E4hlt sind" },
		{ "BULK_AD4J_DEPLOYMENT_JOB_NAME", "JVMD-Agent-Bulk-Deployment" },
		{ "BULK_AD4J_DEPLOYMENT_JOB_DESC", "Dieser Job stellt ADP-Agents auf Zielen bereit, die in mehreren Domains gew\u00E4hlt sind" },
		{ "BULK_AD4J_DELETE_JOB_NAME", "ADP-Agent-Bulk-Entfernen" },
		{ "BULK_AD4J_DELETE_JOB_DESC", "Dieser Job entfernt JVMD-Agents von Zielen, die in mehreren Domains gew\u00E4hlt sind" },
		{ "ERROR_SUBMITTING_CAMM_JOB", "Fehler beim Weiterleiten des Deployment-Jobs f\u00FCr den ADP-Agent" },
		{ "ERROR_SAVING_CREDS", "Exception wegen EM-Zugangsdaten beim Speichern der neuen Zugangsdaten aufgetreten" },
		{"ERROR_SETTING_TARGET","Exception wegen EM-Zugangsdaten beim Festlegen des Ziels auf eine Zugangsdatenreferenz aufgetreten"},
		{"ERROR_CHECKING_CAMM_STOP","Fehler beim Pr\u00FCfen des ADP-Engine-Status auf Stopp"},
		{"CREATE_STAGE_DIR","Staging-Verzeichnis erstellen"},
		{"CREATE_STAGE_DIR_FOR_LOGS","Staging-Verzeichnis f\u00FCr Logs erstellen"},
		{"COPY_ADP_AGENT_ZIP", "ZIP-Datei von ADP-Agent kopieren"},
		{"COPY_ADP_AGENT_ZIP1", "Deployer-ZIP-Datei wird kopiert"},
		{"START_CAMM_MGR_SERVER_IF_STOP","ADP-Engine-Server starten, wenn gestoppt"},
		{"CLEAN_UP","Bereinigen"},
		{"CLEAN_UP_FOR_LOGS","F\u00FCr Logs bereinigen"},
		{"TROUBLESHOOT", "Fehlerbehebung"},
		{"COPY_JAVADIAGNOSTICAGENT_EAR","Javadiagnosticagent-EAR kopieren"},
		{"ERR_IMPROPER_MANAGER_REG","Die Eigenschaft 'server_name' konnte f\u00FCr die gew\u00E4hlte ADP-Engine nicht abgerufen werden. Das Deployment der ADP-Engine darf nur \u00FCber die Option \"ADP-Engine bereitstellen\" auf der Seite \"Setup -> Middleware Diagnostics\" ausgef\u00FChrt werden"},
		{"CHECK_FILE_EXISTENCE","Vorhandensein der erforderlichen JAR-Dateien wird gepr\u00FCft"},
		{"REFRESH_TARGET_DOMAIN","Ziel-WebLogic-Domain aktualisieren"},
		{"ERR_PREP_PARAM","Nicht alle Parameter, die f\u00FCr die Weiterleitung des Jobs erforderlich sind, k\u00F6nnen vorbereitet werden"},
		{"ERR_FETCH_HCRED","Abrufen von WebLogic-Hostzugangsdaten nicht m\u00F6glich"},
		{"ERR_FETCH_WCRED","Abrufen von WebLogic-Admin-Zugangsdaten nicht m\u00F6glich"},
		{"ERR_FETCH_EMHCRED","Die Hostzugangsdaten f\u00FCr den WebLogic-Administrationsserver der WebLogic-Domain, die den ADP-Engine-Server enth\u00E4lt, konnten nicht abgerufen werden"},
		{"ERR_FETCH_EMWCRED","Die WebLogic-Zugangsdaten f\u00FCr die WebLogic-Domain, die den ADP-Engine-Server enth\u00E4lt, konnten nicht abgerufen werden"},
		{"TARGET_DATA_REFRESHER","Zieldaten in Cache aktualisieren"},
		{"CREATE_SCRIPT_DIR","Skriptverzeichnis auf Ziel erstellen"},
	    {"PUSH_JARS","WLS-Client-JARs kopieren"},
		{"COPYJARS_MESSAGE1","\u00DCbertragung der JAR-Dateien wird gestartet .......\n"},
		{"COPYJARS_MESSAGE2","{0} erfolgreich \u00FCbertragen.\n"},
		{"COPYJARS_MESSAGE3","Erforderliche JAR-Dateien erfolgreich \u00FCbertragen.\n"},
	    {"COPYJARS_MESSAGE4","{0} konnte nicht \u00FCbertragen werden.\n"},
		{"COPY_JVMD_ZIP","ZIP-Datei mit Deployment-Skripten in Ziel kopieren"},
		{"EXTRACT_MTM","Deployment-Skripte extrahieren"},	
		{"DELETE_APP_TARGET_ADP","ADP-Agent-Anwendungsziel entfernen"},
		{"DELETE_APP_TARGET_JVMD","Diagnose-Agent-Anwendungsziel entfernen"},
		{"DELETE_JVMD_TARGET","JVM-Ziel entfernen"},
		{"DELETE_JVMD_TARGET_SUCCESS","JVM-Ziel {0} wurde erfolgreich entfernt"},
		{"DELETE_JVMD_TARGET_FAILURE","JVM-Ziel {0} konnte nicht entfernt werden"},
		{"DELETE_JVM_TARGET_LIST","Die folgenden JVM-Ziele werden entfernt: {0}"},
		{"DELETE_JVMD_SUC_COUNT","{0} JVM-Ziele erfolgreich aus Enterprise Manager entfernt"},
		{"DELETE_JVMD_FAIL_COUNT","{0} JVM-Ziele konnten nicht entfernt werden"},	
		{"UPDATE_JVMD_TARGET_SUCCESS","Status des JVM-Ziels {0} erfolgreich in \"Inaktiv\" aktualisiert"},
		{"UPDATE_JVMD_TARGET_FAILURE","Status des JVM-Ziels {0} konnte nicht in \"Inaktiv\" aktualisiert werden"},
		{"UPDATE_JVM_TARGET_LIST","Der Status der folgenden JVM-Ziele wird in \"Inaktiv\" aktualisiert: {0}"},
		{"UPDATE_JVMD_SUC_COUNT","{0} JVM-Ziele erfolgreich in den Status \"Inaktiv\" aktualisiert"},
		{"UPDATE_JVMD_FAIL_COUNT","{0} JVM-Ziele konnten nicht in den Status \"Inaktiv\" aktualisiert werden"},			
		{"DELETE_APP_TARGET_SUCCESS","Anwendungsziel {0} f\u00FCr Server {1} wurde erfolgreich entfernt"},
		{"DELETE_APP_TARGET_FAILURE","Anwendungsziel {0} f\u00FCr Server {1} konnte nicht entfernt werden"},
		{"DELETE_APP_SERVER_FAILURE","{0}-Anwendungsziel f\u00FCr {1}-Server konnte nicht entfernt werden"},
		{"DELETE_APP_TARGET_LIST","{0}-Anwendungsziel wird f\u00FCr die folgenden Server entfernt: {1}"},
		{"DELETE_APP_SUC_COUNT","{0}-Anwendungsziele erfolgreich aus Enterprise Manager entfernt"},
		{"DELETE_APP_FAIL_COUNT","{0}-Anwendungsziele konnten nicht entfernt werden"},
		{"DELETE_APP_TARGET_SUCCESS1","Anwendungsziel {0} wurde erfolgreich entfernt"},
		{"DELETE_APP_TARGET_FAILURE1","Anwendungsziel {0} konnte nicht entfernt werden"},
		{"DELETE_APP_TARGET_LIST1","Die folgenden Anwendungsziele werden entfernt: {0}"},
		{"UNDEP_CAMM_TARGET","Deployment von ADP-Agent von Ziel aufheben"},
		{"DISABLE_MDA_TARGET_SUCCESS", "MDA wurde erfolgreich f\u00FCr Ziel {0} deaktiviert."},
		{"DISABLE_MDA_TARGET_FAILURE", "Deaktivierung f\u00FCr Ziel {0} nicht erfolgreich"},
		{"DISABLE_MDA_TARGET_LIST", "MDA wird f\u00FCr die folgenden Ziele deaktiviert: {0}"},
		{"DISABLE_MDA_SUC_COUNT", "MDA wurde erfolgreich f\u00FCr {0} Ziele deaktiviert."},
		{"DISABLE_MDA_FAIL_COUNT", "MDA konnte f\u00FCr {0} Ziele nicht deaktiviert werden"},
		{"DISABLE_MDA_FAILURE", "Exception beim Deaktivieren von MDA f\u00FCr folgende Ziele {0}"},
		{"DISABLE_MDA_FOR_TARGET", "Middleware Diagnostics Advisor auf Ziel deaktivieren"},
		{"CALCUALTE_FAILED_STEP_MSG", "Schritt \"{0}\" f\u00FCr Ziel \"{1}\" vom Typ \"{2}\" war nicht erfolgreich."},
		{"CALCUALTE_FAILED_STEP_HEADER", "Bei dem Job sind Fehler aufgetreten. Weitere Informationen finden Sie in den Logs der nicht erfolgreichen Schritte"},
		{"CALCUALTE_SUCCESS_STEP_HEADER", "Job wurde erfolgreich abgeschlossen. Starten Sie die WebLogic-Zielserver neu, um die \u00C4nderungen zu \u00FCbernehmen."},		
		{"CALCUALTE_JOB_STATUS_LABEL", "Gesamtjobstatus"}
	};

	/**
	 * ListResourceBundle calls this when it builds its key table, not on each lookup. During that
	 * build, a null key or value in the rows raises a NullPointerException. If a key appears
	 * twice, the later row's value is the one kept, so adding a row can silently replace existing
	 * text.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned itself rather than a copy. Any code that writes into
		// its rows changes the text that the bundle loads from this class.
		return contents;
	}
}
