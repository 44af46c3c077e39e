/*
 * Supplies the Italian texts for the deployment pages as a ListResourceBundle. It uses the same
 * keys, in the same order, as the French variant, so a page can switch language without changing
 * any key. ResourceBundle lookup picks the class by its _it suffix, reads the rows from
 * getContents into a map, and answers getString calls from that map. Keys absent here fall back to
 * the parent bundle in the chain, if there is one.
 */
package oracle.sysman.emas.rsc.deployment;

import java.util.ListResourceBundle;

/**
 * Created by reflection through ResourceBundle.getBundle for Italian locales, so the class must
 * remain public with an accessible no-argument constructor. Only the second element of each row is
 * language-specific. Altering a key here would make lookups for that key miss this bundle and go
 * to the fallback chain.
 */
public class DeploymentMsg_it extends ListResourceBundle {

	/**
	 * Rows pair a String key with its Italian text, and neither may be null. The two REPOS_MODE
	 * notices for server and cluster are each joined from two literals with +. That is a
	 * compile-time constant, so each is stored as one string. Among the placeholder texts for
	 * MessageFormat, only DEPLOYMENT_CONFIG_TEXT_REPOS_MODE contains an apostrophe, written twice.
	 * With {0} set to X and {1} set to Y it formats to "…distribuzione dell'applicazione WebLogic
	 * corrente, utilizzare X o Y."
	 */
	static final Object[][] contents = { { "DEPLOYMENT_LABEL",
			"Distribuzione" }, { "APP_VERSION", "Versione applicazione" }, {
			"APP_TYPE", "Tipo di applicazione" }, {
			"APP_TYPE_EAR", "Applicazione enterprise" }, { "APP_TYPE_WAR",
			"Applicazione Web" }, { "APP_TYPE_GAR", "Archivio Coherence" }, {
			"DEPLOYED_TO", "Distribuita su" }, { "DEP_PLAN_VERSION",
			"Versione piano di distribuzione" }, { "MULTI_VERSION_APP",
			"Applicazione con più versioni" }, { "SERVER_HOME_NO_JRF",
			"Le funzioni chiave di Enterprise Manager come il monitoraggio, la sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è stato applicato al server che gestisce l'hosting di questa applicazione. È possibile applicarlo ora per abilitare queste funzioni. Il modello JRF include distribuzioni di applicazioni, classi di avvio e arresto e modifiche al classpath del sistema." },
			{
					"SERVER_HOME_NO_JRF_NO_BUTTON",
					"Le funzioni chiave di Enterprise Manager come il monitoraggio, la sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è stato applicato al server in cui si trova questa applicazione." },
			{
					"SERVER_HOME_NO_JRF_REPOS_MODE",
					"Le funzioni chiave di Enterprise Manager come il monitoraggio, la sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è stato applicato al server che gestisce l'hosting di questa applicazione. Il modello JRF include distribuzioni di applicazioni, classi di avvio e arresto e modifiche al classpath del sistema. "
							+ " È possibile utilizzare Fusion Middleware Control per applicare il modello JRF e abilitare queste funzioni." },
			{
					"CLUSTER_HOME_NO_JRF",
					"Le funzioni chiave di Enterprise Manager come il monitoraggio, la sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è stato applicato al cluster che gestisce l'hosting di questa applicazione. È possibile applicarlo ora per abilitare queste funzioni. Il modello JRF include distribuzioni di applicazioni, classi di avvio e arresto e modifiche al classpath del sistema." },
			{
					"CLUSTER_HOME_NO_JRF_NO_BUTTON",
					"Le funzioni chiave di Enterprise Manager come il monitoraggio, la sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è stato applicato al cluster in cui si trova questa applicazione." },
			{
					"CLUSTER_HOME_NO_JRF_REPOS_MODE",
					"Le funzioni chiave di Enterprise Manager come il monitoraggio, la sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è stato applicato al cluster che gestisce l'hosting di questa applicazione. Il modello JRF include distribuzioni di applicazioni, classi di avvio e arresto e modifiche al classpath del sistema. "
							+ " È possibile utilizzare Fusion Middleware Control per applicare il modello JRF e abilitare queste funzioni." },
			{ "STATE", "Stato" }, { "REQ_PROC_TIME", "Tempo di elaborazione richieste" }, {
			"CACHE_HIT_RATE", "Frequenza di accessi alla cache riusciti (al secondo)" }, {
			"ACTIVATIONS", "Attivazioni (al minuto)" }, { "PASSIVATIONS",
			"Passivazioni (al minuto)" },

	{
			"DEPLOYMENT_CONFIG_TEXT",
			"Per configurare e gestire la distribuzione delle applicazioni WebLogic, utilizzare {0}." },
			{
					"DEPLOYMENT_CONFIG_TEXT_REPOS_MODE",
					"Per configurare e gestire la distribuzione dell''applicazione WebLogic corrente, utilizzare {0} o {1}." },
			{
					"DEPLOYMENT_CONFIG_TEXT_WAS",
					"Per configurare e gestire la distribuzione delle applicazioni WebSphere, utilizzare {0}." },
			{ 
					"ENTRY_POINTS",
					"Punti di accesso" },
			{
					"TEST_POINTS",
					"Test punti" },
			{
					"TEST_POINT",
					"Test punto" },
			{
					"WEB_MODULES",
					"Moduli Web" },
			{
					"SERVICE_NAME",
					"Nome servizio" },
			{
					"TEST_POINT_SUMMARY",
					"Questa tabella elenca i punti di test dei moduli Web per l'applicazione." },
			{
					"WEBSRV_SUMMARY",
					"Questa tabella consente di verificare l'accesso ai Web Service dell'applicazione." },
			{
					"TEST_DESCR",
					"Andare alla pagina di test per {0}." },
			{
					"APP_PROC_TIME",
					"Applicazione - Tempo di elaborazione richieste (secondi)" },
			{
					"APP_REQUESTS",
					"Applicazione - Richieste al secondo" },
			{
					"SERVER",
					"Server" },
			{
					"AVG_CLIENT_PROC_TIME",
					"Tempo medio di elaborazione client (secondi)" },
			{
					"TOTAL_CLIENT_PROC_TIME",
					"Tempo di elaborazione client totale (secondi)" },
			{
					"MODULES",
					"Moduli"
			},
			{
					"MODULE_NAME",
					"Nome modulo"
			},
			{
					"NO_MODULES_FOUND",
					"Nessun modulo trovato" },
			{
					"MODULE_TYPE",
					"Tipo di modulo" },
			{
					"NO_CORE_MODULES_FOR_REMOTE_DOMAIN",
					"Non è disponibile una lista di moduli Java EE principali per le applicazioni in domini WebLogic remoti." },
			{
					"MODULE_SUMMARY",
					"Questa tabella elenca i moduli per l'applicazione." },
			{
					"EJB_MODULES",
					"Moduli EJB" },
			{
					"EJB_MODULE",
					"Modulo EJB" },
			{
					"WEB_MODULE",
					"Applicazione Web" },
			{
					"RAR_MODULE",
					"Resource Adapter" },
			{
					"CAR_MODULE",
					"Modulo client" },
			{
					"UNKNOWN",
					"Sconosciuto" },
			{
					"JDBC_MODULE",
					"Configurazione JDBC" },
			{
					"JMS_MODULE",
					"Configurazione JMS" },
			{
					"INTERCEPT_MODULE",
					"Intercettazione" },
			{
					"CONFIG_MODULE",
					"Configurazione" },
			{
					"SUBMODULE_MODULE",
					"Distribuzione secondaria" },
			{
					"WLDF_MODULE",
					"WLDF" },
			{
					"WSEE_MODULE",
					"Web Service" },
			{
					"COMPOSITE_MODULE",
					"Composto SCA" },
			{
					"JAVA_MODULE",
					"SCA Java" },
			{
					"SPRING_MODULE",
					"SCA Spring" },
			{
					"BPEL_MODULE",
					"SCA BPEL" },
			{
					"SCA_EXTENSION_MODULE",
					"SCA Extension" },
			{
					"ERROR_GETTING_MODULES_LIST",
					"Errore durante il recupero della lista di moduli per l'applicazione" },
			{           "DEPLOYMENT_NAME",
					"Nome distribuzione" }
	};

	/**
	 * Called by the base class once, on the first key request, to build the lookup map that serves
	 * every later getString call.
	 */
	public Object[][] getContents() {
		// Returns the same static array on every call without copying it, so callers must not
		// write into its rows.
		return contents;
	}
}
