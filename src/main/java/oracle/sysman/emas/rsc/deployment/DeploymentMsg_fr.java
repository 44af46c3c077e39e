/*
 * Supplies the French texts for the deployment pages as a Java resource bundle: labels, table
 * summaries, module-type names, metric captions and notices about the JRF template. ResourceBundle
 * lookup finds the class by its _fr suffix, calls getContents once, and turns the returned
 * key/text rows into a map that getString reads by key. A key missing here is resolved through the
 * parent bundle in the lookup chain, if the chain has one.
 */
package oracle.sysman.emas.rsc.deployment;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection when a French locale is requested, so
 * it must stay public and keep its implicit public no-argument constructor. The JRF notices come
 * in three forms for each host scope, server or cluster. The plain form offers to apply the
 * template now. The _NO_BUTTON form stops after stating the problem. The _REPOS_MODE form points
 * to Fusion Middleware Control instead.
 */
public class DeploymentMsg_fr extends ListResourceBundle {

	/**
	 * Each row is a String key followed by its text. The key must match the lookup string exactly,
	 * including case. Neither element may be null, because building the lookup map rejects nulls.
	 * Texts with placeholders such as {0} are written for MessageFormat, which treats a single
	 * apostrophe as the start of quoted text, so those rows double it. For example,
	 * DEPLOYMENT_CONFIG_TEXT formatted with {0} set to X gives "…ce déploiement d'application
	 * WebLogic, utilisez l'élément X." Rows without placeholders keep single apostrophes.
	 */
	static final Object[][] contents = { { "DEPLOYMENT_LABEL",
			"Déploiement" }, { "APP_VERSION", "Version de l'application" }, {
			"APP_TYPE", "Type d'application" }, {
			"APP_TYPE_EAR", "Application Enterprise" }, { "APP_TYPE_WAR",
			"Application Web" }, { "APP_TYPE_GAR", "Archive Coherence" }, {
			"DEPLOYED_TO", "Déployé sur" }, { "DEP_PLAN_VERSION",
			"Version du plan de déploiement" }, {
			"MULTI_VERSION_APP", "Application multiversion" }, {
			"SERVER_HOME_NO_JRF",
			"Les principales fonctionnalités Enterprise Manager, telles que la surveillance, la sécurité et la journalisation, ne sont pas disponibles car le modèle JRF (Java Required Files) n'a pas été appliqué sur le serveur qui héberge cette application. Vous pouvez l'appliquer maintenant pour activer ces fonctionnalités. Le modèle JRF inclut les déploiements d'application, les classes de démarrage et d'arrêt, ainsi que les modifications de la variable d'environnement CLASSPATH système." },
			{
					"SERVER_HOME_NO_JRF_NO_BUTTON",
					"Les principales fonctionnalités Enterprise Manager, telles que la surveillance, la sécurité et la journalisation, ne sont pas disponibles car le modèle JRF (Java Required Files) n'a pas été appliqué sur le serveur qui héberge cette application." },
			{
					"SERVER_HOME_NO_JRF_REPOS_MODE",
					"Les principales fonctionnalités Enterprise Manager, telles que la surveillance, la sécurité et la journalisation, ne sont pas disponibles car le modèle JRF (Java Required Files) n'a pas été appliqué au serveur qui héberge cette application. Le modèle JRF inclut les déploiements d'application, les classes de démarrage et d'arrêt, ainsi que les modifications de la variable d'environnement CLASSPATH système. Vous pouvez utiliser le contrôle Fusion Middleware pour appliquer le modèle JRF et activer ces fonctionnalités." },
			{
					"CLUSTER_HOME_NO_JRF",
					"Les principales fonctionnalités Enterprise Manager, telles que la surveillance, la sécurité et la journalisation, ne sont pas disponibles car le modèle JRF (Java Required Files) n'a pas été appliqué au cluster qui héberge cette application. Vous pouvez l'appliquer maintenant pour activer ces fonctionnalités. Le modèle JRF inclut les déploiements d'application, les classes de démarrage et d'arrêt, ainsi que les modifications de la variable d'environnement CLASSPATH système." },
			{
					"CLUSTER_HOME_NO_JRF_NO_BUTTON",
					"Les principales fonctionnalités Enterprise Manager, telles que la surveillance, la sécurité et la journalisation, ne sont pas disponibles car le modèle JRF (Java Required Files) n'a pas été appliqué au cluster qui héberge cette application." },
			{
					"CLUSTER_HOME_NO_JRF_REPOS_MODE",
					"Les principales fonctionnalités Enterprise Manager, telles que la surveillance, la sécurité et la journalisation, ne sont pas disponibles car le modèle JRF (Java Required Files) n'a pas été appliqué au cluster qui héberge cette application. Le modèle JRF inclut les déploiements d'application, les classes de démarrage et d'arrêt, ainsi que les modifications de la variable d'environnement CLASSPATH système. Vous pouvez utiliser le contrôle Fusion Middleware pour appliquer le modèle JRF et activer ces fonctionnalités." },
			{ "STATE", "Etat" }, { "REQ_PROC_TIME", "Durée de traitement des demandes" }, {
			"CACHE_HIT_RATE", "Taux d'accès réussis au cache (par seconde)" }, {
			"ACTIVATIONS", "Activations (par minute)" }, { "PASSIVATIONS",
			"Passivations (par minute)" },

	{
			"DEPLOYMENT_CONFIG_TEXT",
			"Pour configurer et gérer ce déploiement d''application WebLogic, utilisez l''élément {0}." },
			{
					"DEPLOYMENT_CONFIG_TEXT_REPOS_MODE",
					"Pour configurer et gérer ce déploiement d''application WebLogic, utilisez l''élément {0} ou {1}." },
			{
					"DEPLOYMENT_CONFIG_TEXT_WAS",
					"Pour configurer et gérer ce déploiement d''application WebSphere, utilisez l''élément {0}." },
			{ "ENTRY_POINTS", "Points d'entrée" }, { "TEST_POINTS", "Points de test" },
			{ "TEST_POINT", "Point de test" }, {
			"WEB_MODULES", "Modules Web" }, {
			"SERVICE_NAME", "Nom du service" }, {
			"TEST_POINT_SUMMARY", "Cette table répertorie les points de test de module Web de l'application." },
			{
					"WEBSRV_SUMMARY",
					"Cette table permet de tester l'accès aux services Web de l'application." },
			{
					"TEST_DESCR",
					"Accédez à la page de test pour {0}." },
			{
					"APP_PROC_TIME",
					"Application - Durée de traitement des demandes (secondes)" },
			{
					"APP_REQUESTS",
					"Application - Demandes par seconde" },
			{
					"SERVER",
					"Serveur" },
			{
					"AVG_CLIENT_PROC_TIME",
					"Durée moyenne de traitement du client (secondes)" },
			{
					"TOTAL_CLIENT_PROC_TIME",
					"Durée totale de traitement du client (secondes)" },
			{
					"MODULES",
					"Modules" },
			{
					"MODULE_NAME",
					"Nom du module" },
			{
					"NO_MODULES_FOUND",
					"Aucun module trouvé" },
			{
					"MODULE_TYPE",
					"Type de module" },
			{
					"NO_CORE_MODULES_FOR_REMOTE_DOMAIN",
					"La liste des modules Core Java EE n'est pas disponible pour les applications des domaines WebLogic distants." },
			{
					"MODULE_SUMMARY",
					"Cette table répertorie les modules de l'application." },
			{
					"EJB_MODULES",
					"Modules EJB" },
			{
					"EJB_MODULE",
					"Module EJB" },
			{
					"WEB_MODULE",
					"Application Web" },
			{
					"RAR_MODULE",
					"Adaptateur de ressources" },
			{
					"CAR_MODULE",
					"Module client" },
			{
					"UNKNOWN",
					"Inconnu" },
			{
					"JDBC_MODULE",
					"Configuration JDBC" },
			{
					"JMS_MODULE",
					"Configuration JMS" },
			{
					"INTERCEPT_MODULE",
					"Intercepter" },
			{
					"CONFIG_MODULE",
					"Configuration" },
			{
					"SUBMODULE_MODULE",
					"Sous-déploiement" },
			{
					"WLDF_MODULE",
					"WLDF" },
			{
					"WSEE_MODULE",
					"Service Web" },
			{
					"COMPOSITE_MODULE",
					"Composite SCA" },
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
					"Extension SCA" },
			{
					"ERROR_GETTING_MODULES_LIST",
					"Erreur lors de l'obtention de la liste des modules de l'application" },
			{ "DEPLOYMENT_NAME", "Nom de déploiement" }
	};

	/**
	 * The ListResourceBundle base class calls this the first time any key is requested, to fill
	 * its lookup map. Later lookups read that map and do not call this method again.
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself rather than a copy, so every caller gets the
		// same object and must treat it as read-only.
		return contents;
	}
}
