/*
 * Supplies German display text for the diagnostics, best-practice and task screens as a
 * java.util.ListResourceBundle, keyed by fixed string identifiers. The class name ends in the
 * locale suffix "_de", so ResourceBundle.getBundle resolves it by name for a German locale. Any
 * key missing here is looked up in the parent bundles of the DiagMsg family. The only state is the
 * static key/value table; ListResourceBundle reads it through getContents and answers getString
 * and getObject lookups from it.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * Must stay public with an implicit no-argument constructor, because ResourceBundle.getBundle
 * creates the instance reflectively from the class name DiagMsg_de.
 */
public class DiagMsg_de extends ListResourceBundle
{
	static final Object contents[][] =
	{
		{"RUN_TESTS", "Tests ausf\u00fchren" },
		{"SUMMARY", "Zusammenfassung" },
		{"TOTAL_TEST", "Tests gesamt" },
		{"FAILED", "Nicht erfolgreich" },
		{"PASSED", "Erfolgreich" },
		{"RESULTS", "Ergebnisse" },
		{"DIAG_TEST_NOT_RUN", "Tests werden wegen Abh\u00E4ngigkeit von nicht erfolgreichen Tests nicht ausgef\u00FChrt" },
		{"FAILED_MSG_ARG1", "Nicht erfolgreich" },
		{"SUCCESS_MSG", "Alle Tests erfolgreich ausgef\u00FChrt." },
		{"NO_TEST_HAS_RUN", "Es wurden keine Tests ausgef\u00FChrt" },
		{"RUNNIN_TEST_ARG1", "Test wird ausgef\u00FChrt" },
		{"COMP_TEST_ARG1_OF_ARG2", "Test(s) abgeschlossen: {0} von {1}" },
		{"TEST_R_RUNNING", "Tests werden ausgef\u00FChrt..." },
		{"SHOW_PASSED_TESTS_ALSO", "Erfolgreiche Tests ebenfalls anzeigen" },
		{"STATUS", "Status" },
		{"TEST", "Test" },
		{"IMPORTANCE", "Priorit\u00E4t" },
		{"IMPORTANCE_HIGH", "Hoch" },
		{"IMPORTANC_MED", "Mittel" },
		{"IMPORTANCE_LOW", "Niedrig" },
		{"IMPACT", "Auswirkung" },
		{"RECOMMENDATION", "Empfehlung" },
		{"CATEGORY", "Kategorie" },
		{"IMPACTED_TARGETS", "Betroffene Ziele" },
		{"RETRY", "Wiederholen" },
		{"CLICK_RUN_TEST", "Klicken Sie auf \"Tests ausf\u00FChren\", um die Ergebnisse der Diagnosetests anzuzeigen." },
		{"EXPORT_ERROR_MSG", "Testergebnisse k\u00F6nnen nicht als CSV-Datei exportiert werden. Grund: {0}" },
		{"EXPORT_TO_FILE", "In Datei exportieren" },
		{"EXPORT_AS_CSV", "Als CSV exportieren" },
		{"BESTPRACTICES_HEADER", "Best Practices f\u00FCr Zielmanagement" },
		{"BESTPRACTICES_STEP1_HEADER", "Diagnosevorabpr\u00FCfungen ausf\u00FChren: WebLogic-Domaininformationen" },
		{"BESTPRACTICES_STEP2_HEADER", "Diagnosevorabpr\u00FCfungen ausf\u00FChren: Testergebnisse" },
		{"BESTPRACTICES_STEP2_TEXT", "Pr\u00FCfen Sie die Ergebnisse f\u00FCr den Fehler. Beheben Sie das Problem, und f\u00FChren Sie die Tests erneut aus." },
		{"BESTPRACTICES_MENU", "Best Practices f\u00FCr Zielmanagement" },
		{"BP_RUN_DIAG_TIP1", "Auf dieser Seite werden die von Oracle empfohlenen Best Practices zur Verwaltung von Oracle Fusion Middleware-Software aufgef\u00FChrt." },
		{"BP_RUN_DIAG_CHECKS1", "1. Diagnosevorabpr\u00FCfungen ausf\u00FChren" },
		{"BP_RUN_DIAG_CHECKS2", "4. Compliancestandards definieren und mit Zielen verkn\u00FCpfen" },
		{"BP_RUN_DIAG_CHECKS3", "3. \u00DCberwachungsvorlagen erstellen und anwenden" },
		{"BP_RUN_DIAG_CHECKS4", "2. Diagnostics Agents bereitstellen oder upgraden" },
		{"BP_RUN_DIAG_CHECKS", "Diagnosevorabpr\u00FCfungen ausf\u00FChren" },
		{"BP_DIAG_PRECHECKS", "Diagnosevorabpr\u00FCfungen bestehen aus einer Reihe von Tests, die Probleme im Zusammenhang mit Discovery, Domainaktualisierung, \u00DCberwachung und anderen Schl\u00FCsselfeatures zur Verwaltung von Oracle Fusion Middleware-Software identifizieren." },
		{"BP_DIAG_COMP_STD", "Compliancestandards bestehen aus einer Zusammenstellung von Pr\u00FCfungen oder Regeln, die allgemein akzeptierten Best Practices folgen - einschlie\u00DFlich branchen\u00FCblichen Standards, Referenzkonfigurationen und zertifizierten Konfigurationen. Sie stellen sicher, dass Oracle Fusion Middleware-Software ordnungsgem\u00E4\u00DF konfiguriert, verwaltet und \u00FCberwacht wird." },
		{"BP_DIAG_MON_TMPL", "Mit \u00DCberwachungsvorlagen k\u00F6nnen Sie \u00DCberwachungseinstellungen (wie Metriken, Schwellenwerte, Ausf\u00FChrungspl\u00E4ne zur Erfassung, fehlerbehebende Ma\u00DFnahmen) einmal angeben und diese Einstellungen dann f\u00FCr mehrere Ziele gleichzeitig anwenden." },
		{"RUN_DIAG_INSTRUCTIONS", "Zur Ausf\u00FChrung von Diagnosevorabpr\u00FCfungen m\u00FCssen Sie Details zu der Domain angeben, mit der die Tests ausgef\u00FChrt werden. Anhand dieser Details stellt der angegebene Management Agent eine JMX-Verbindung zu dem Administrationsserver her und f\u00FChrt eine Reihe von Tests aus, um Probleme im Zusammenhang mit Discovery, Domainaktualisierung, \u00DCberwachung und anderen Schl\u00FCsselfunktionen zur Verwaltung der Software zu identifizieren." },
		{"COLUMN_HOST", "Administrationsserverhost" },
		{"NOT_NULL_HOSTNAME", "Hostname muss angegeben werden." },
		{"COLUMN_HOST_SEC_DOMAIN_HINT", "Der Administrationsserver muss hochgefahren und f\u00FCr den Management Agent zug\u00E4nglich sein, damit das Discovery erfolgreich verl\u00E4uft." },
		{"PORT", "Port" },
		{"NOT_NULL_PORT", "Port muss angegeben werden." },
		{"USERNAME", "Benutzername" },
		{"PASSWORD", "Kennwort" },
		{"NOT_NULL_USER", "Benutzername muss angegeben werden." },
		{"NOT_NULL_PSWD", "Kennwort muss angegeben werden." },
		{"NOT_NULL_AGENT", "Agent muss angegeben werden." },
		{"TIP_FIND_TARGETS_AGENT", "Sie k\u00F6nnen jeden 12.1-Agent verwenden. Folgende Agents werden empfohlen: 1) Auf dem Administrationsserverhost, 2) Jeder Managed Server innerhalb der Domain, oder 3) Jeder andere Agent." },
		{"TIP_DISC_DOWN_SERVER", "Um einen heruntergefahrenen Server zu erkennen, w\u00E4hlen Sie diese Option. Um heruntergefahrene Server zu \u00FCberwachen, muss deren Listening-Adresse festgelegt sein. Sonst haben diese Server \"temp-host\" als Hostwert, weil die \u00DCberwachung des lokalen Agent nicht bestimmt werden kann, und werden immer als heruntergefahren angezeigt. Wenn Server hochgefahren werden, muss diese WebLogic-Domain zum Ausf\u00FCllen des korrekten Hostnamens und zur \u00DCberwachung aktualisiert werden." },
		{"DISCOVER_DOWN_SERVERS", "Heruntergefahrene Server ermitteln" },
		{"SYSTEM_PARAM", "Externe Parameter" },
		{"DISCOVERY_DEBUG_FILE", "Name der Discovery Debug-Datei" },
		{"DISCOVERY_DEBUG_FILE_HINT", "Die agent-seitigen Discovery-Meldungen f\u00FCr diese Session werden in dieser Datei protokolliert. Diese Datei wird im Logverzeichnis <agent home>/sysman/log des Discovery Agent generiert. Wenn die Datei bereits vorhanden ist, wird sie aktualisiert." },
		{"TIP_EXT_PARAM", "Diese Parameter werden an den Java-Prozess \u00FCbergeben, der eine Verbindung mit dem Administrationsserver herstellt. Alle Parameter m\u00FCssen mit -D beginnen." },
		{"AGENT", "Agent" },
		{"SSL_ENABLED", "SSL aktiviert" },
		{"DOMAIN", "Domain" },
		{"RUN_AGAIN", "Erneut ausf\u00FChren" },
		{"FUSION_MIDDLEWARE_TITLE", "Middleware" },
		{"TASK_NAME", "Aufgabenname" },
		{"TASK_DESC", "Aufgabenbeschreibung" },
		{"TASKS", "Aufgaben" },
		{"NO_TASKS_FOUND", "Keine Aufgaben gefunden." },
		{"DIAG_PRE_CHECKS", "Diagnosevoraussetzungspr\u00FCfungen" },
		{"ENABLE_CONF_STANDARDS", "Konfigurationsstandards aktivieren" },
		{"APPLY_MON_TEMPATE", "Fusion Middleware-\u00DCberwachungsvorlagen anwenden" },
		{"APPLY_JVMD_AGENT", "JVMD-Agents verwalten" },
		{"MANAGE_DIAG_AGENTS", "Diagnostics Agents werden f\u00FCr Managed Server bereitgestellt, um Daten f\u00FCr JVM-Threads, Stacks, Heap-Nutzung und CPU-Auslastung zu erfassen. Mit diesen detaillierten Daten k\u00F6nnen Sie erweiterte Diagnosefunktionen verwenden, wie JVM Diagnostics (JVMD), um Performanceprobleme direkt in Production-Umgebungen mit minimalem Overhead zu l\u00F6sen." },
		{"CREATE_SERVICE", "Service erstellen" },
		{"CREATE_SERVICE_DESC", "Service mit neuem oder vorhandenem System erstellen" },
		{"CREATE_SYSTEM", "System erstellen" },
		{"CREATE_SYSTEM_DESC", "Neues System erstellen oder Ziele zu vorhandenen Gruppen oder Systemen hinzuf\u00FCgen" },
		{"SPECIFY_CRED", "Bevorzugte Zugangsdaten angeben" },
		{"SPECIFY_CRED_DESC", "Bevorzugte Zugangsdaten angeben" },
		{"SPECIFY_PRIV", "Zielberechtigungen angeben" },
		{"SPECIFY_PRIV_DESC", "Zielberechtigungen f\u00FCr neu erkannte Ziele konfigurieren" },
		{"IMPACTED_TARGETS", "Betroffene Ziele" },
		{"TARGET_NAME", "Zielname" },
		{"TARGET_TYPE", "Zieltyp" },
		{"MORE", "Mehr..." },
		{"DONE", "Fertig" },
		{"COMP_STANDARDS", "Compliancestandards verwalten" },
		{"MON_TEMPLATES", "\u00DCberwachungsvorlagen verwalten" },
	};

	/**
	 * ListResourceBundle calls this method when the first key is requested and builds its lookup
	 * map from the returned pairs. A null key or value in the table makes that build throw
	 * NullPointerException.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so every instance serves the
		// same table.
		return contents;
	}

}
