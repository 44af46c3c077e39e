/*
 * Supplies the German-language text for the Coherence cache data management screens, keyed by the
 * same string keys other locales use. The key/value table is handed to ListResourceBundle, which
 * turns it into a lookup map. Standard ResourceBundle name matching selects this class for a
 * German locale under the base name CoherenceCacheMsg. Keys that are absent here fall back to the
 * parent bundle in the resolution chain. Values containing {0} or {1} are patterns whose
 * placeholders callers fill in with runtime values such as a cache name, host or entry count. The
 * entries cover page headings, operation labels, job descriptions, confirmations and error
 * messages.
 */
package oracle.sysman.emas.rsc.coherence.cache;

import java.util.ListResourceBundle;

/**
 * Resource bundle for CoherenceCache.
 * 
 */
public class CoherenceCacheMsg_de extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle rather than by application code, and only when the bundle first
	 * needs to answer a lookup, such as getString or handleGetObject. After that the framework
	 * serves keys from the map it built, so this is not re-read per lookup.
	 */
	@Override
	public Object[][] getContents() {
		// The shared static table is returned as it is, with no per-call copy. Every instance of
		// this bundle therefore reads the same key/value pairs, and their order here only matters
		// when a key appears more than once.
		return contents;
	}

	static final Object[][]	contents	= {
			{ "ROW_NUMBER", "Nr." },
			/**
			 * Cache management page
			 */
			{ "CACHE_MGMT_NO_TEXT", "" },
			{ "CACHE_MGMT_PAGE_HD1", "Cachedatenverwaltung: {0}" },
			{ "CACHE_MGMT_PAGE_HD2", "Cache: {0}" },
			{ "CACHE_MGMT_PAGE_HD", "Cachedatenverwaltung" },

			{ "CACHE_MGMT_BTN_LB_EXECUTE", "Ausführen" },
			{ "CACHE_MGMT_BTN_LB_EXECUTE_SAVE",
					"Speichern und ausführen" },
			{ "CACHE_MGMT_BTN_LB_SAVE_QUERY", "Abfrage speichern" },
			{ "CACHE_MGMT_BTN_LB_RETURN", "Zurück" },
			{ "CACHE_MGMT_PAGE_MSG",
					"Wählen Sie einen Vorgang und eine Abfrage, um einen Datenverwaltungsvorgang im Cache durchzuführen: {0}" },
			{ "CACHE_MGMT_SECTION_OPER_OPER", "Vorgang" },
			{
					"CACHE_MGMT_SECTION_MSG_OPER",
					"Wählen Sie einen erforderlichen Vorgang. Die Vorgänge Exportieren, Importieren, Aktualisieren und Einfügen werden durch Starten eines EM-Jobs asynchron verarbeitet. Alle anderen Vorgänge werden synchron verarbeitet." },
			{ "CACHE_MGMT_SECTION_OPER_QUERY", "Abfrage" },
			{ "CACHE_MGMT_OPER_LB_VIEW", "Daten anzeigen" },
			{ "CACHE_MGMT_OPER_LB_VIEW_EXPLAIN", "Explain-Plan" },
			{ "CACHE_MGMT_OPER_LB_VIEW_TRACE", "Trace" },
			{ "CACHE_MGMT_OPER_LB_INSERT", "Einfügen" },
			{ "CACHE_MGMT_OPER_LB_UPDATE", "Aktualisieren" },
			{ "CACHE_MGMT_OPER_LB_EXPORT", "Exportieren" },
			{ "CACHE_MGMT_OPER_LB_IMPORT", "Importieren" },
			{ "CACHE_MGMT_OPER_LB_PURGE", "Löschen" },
			{ "CACHE_MGMT_OPER_LB_ADD_INDEX", "Index hinzufügen" },
			{ "CACHE_MGMT_OPER_LB_REMOVE_INDEX", "Index entfernen" },
			{
					"CACHE_MGMT_OPER_REQUIRED_QUERY_MSG",
					"Sie müssen eine \"{0}\"-Abfrageanweisung wählen, um den Vorgang \"{1}\" auszuführen" },
			/**
			 * View operation
			 */
			{
					"CACHE_MGMT_VIEW_OPER_MSG",
					"Rufen Sie die abgefragten Daten auf. Die Daten können entweder nach Partition oder nach Speicherknoten abgerufen werden. Geben Sie die Höchstanzahl der Schlüssel/Wert-Paare an, die für jede Partition bzw. jeden Speicherknoten abgerufen werden können. Das Abrufen von mehr Schlüssel/Wert-Paaren kann möglicherweise länger dauern." },
			{
					"CACHE_MGMT_OPER_INVALID_CACHE_NAME",
					"Die gewählte Abfrage enthält einen ungültigen Cachenamen. Bei dem Cachenamen muss es sich um den aktuellen Cachenamen oder einen Platzhalter handeln, der während der Ausführung durch den aktuellen Cachenamen ersetzt wird." },
			{ "CACHE_MGMT_OPER_EXECUTE_ERROR_TEMP",
					"Fehler beim Ausführen des Vorgangs \"{0}\"." },
			{
					"CACHE_MGMT_VIEW_OPER_MSG1",
					"Rufen Sie die abgefragten Daten auf. Geben Sie die Zahl der Schlüssel/Wert-Paare an, die für jede Seite abgerufen werden soll." },
			{ "CACHE_MGMT_VIEW_LB_FETCH_BY", "Anzeigen nach" },
			{ "CACHE_MGMT_VIEW_LB_FETCH_BY_PARTITION", "Partition" },
			{ "CACHE_MGMT_VIEW_LB_FETCH_BY_PAGE", "Seite" },
			{ "CACHE_MGMT_VIEW_LB_FETCH_BY_STORAGE_NODE",
					"Speicherknoten" },
			{ "CACHE_MGMT_VIEW_LB_FETCH_BATCH_SIZE",
					"Maximale Abrufgröße" },
			{ "CACHE_MGMT_VIEW_PAGE_HEADER",
					"Vom Cache abgefragte Daten: {0}" },
			{ "CACHE_MGMT_VIEW_RESULT_INFO_QUERY", "Abfrage" },
			{ "CACHE_MGMT_VIEW_RESULT_INFO_SIZE", "Größe" },
			{
					"CACHE_MGMT_VIEW_RESULT_TABLE_SUMMARY",
					"In dieser Tabelle werden die Cachedateneinträge angezeigt." },
			{ "CACHE_MGMT_VIEW_RESULT_TABLE_EMPTY_TEXT",
					"(Keine Cachedaten gefunden)" },
			{ "CACHE_MGMT_VIEW_RESULT_TABLE_TOTAL_ROW",
					"Gesamte Zeilen in Tabelle: {0}" },
			{ "CACHE_MGMT_VIEW_RESULT_NAV_PREVIOUS", "Zurück" },
			{ "CACHE_MGMT_VIEW_RESULT_NAV_NEXT", "Weiter" },
			{ "CACHE_MGMT_VIEW_RESULT_NAV_SEL_PARTITION",
					"Partition {0} von {1}" },
			{ "CACHE_MGMT_VIEW_RESULT_NAV_SEL_PAGE",
					"Seite {0} von {1}" },
			{ "CACHE_MGMT_VIEW_RESULT_NAV_CUR_PAGE", "Seite {0}" },
			{ "CACHE_MGMT_VIEW_LB_PAGE_SIZE",
					"Pro Seite abzurufende Schlüssel/Wert-Paare" },
			{ "CACHE_MGMT_VIEW_LB_CACHE_SIZE", "Anzahl Objekte" },
			{ "CACHE_MGMT_VIEW_LB_CACHE_NAME", "Cachename" },
			{ "CACHE_MGMT_VIEW_LB_CACHE_SERVICE_NAME", "Service-Name" },
			{ "CACHE_MGMT_VIEW_RESULT_TABLE_TOTAL_ROW",
					"Gesamte Zeilen in Tabelle: {0}" },
			{ "CACHE_MGMT_VIEW_RESULT_TABLE_KEY_COL", "Schlüssel" },
			{ "CACHE_MGMT_VIEW_RESULT_TABLE_VALUE_COL", "Wert" },
			/*
			 * Purge operation
			 */
			{ "CACHE_MGMT_OPER_CONFIRM_TITLE", "Bestätigen" },
			{
					"CACHE_MGMT_OPER_PURGE_CONFIRM_MSG",
					"Möchten Sie die Daten in diesem Cache durch Befolgen der Abfrageanweisung wirklich leeren?" },
			{ "CACHE_MGMT_OPER_PURGE_NO_QUERY_MSG",
					"Keine Abfrage gewählt. Alle Daten in den Caches werden gelöscht." },
			/*
			 * Description for Job Details
			 */
			{
					"CACHE_MGMT_OPER_JOB_DESC_INSERT_TABLE",
					"Fügen Sie die Daten hinzu, die der Benutzer in den Coherence-Cache \"{0}\" eingefügt hat." },
			{
					"CACHE_MGMT_OPER_JOB_DESC_INSERT_FILE",
					"Fügen Sie die Daten von der angegebenen Textdatei im Managementhost: {0} in den Coherence-Cache \"{1}\" ein." },
			{
					"CACHE_MGMT_OPER_JOB_DESC_INSERT_DB",
					"Fügen Sie die Daten von der angegebenen Datenbanktabelle in den Coherence-Cache \"{0}\" ein." },
			{ "CACHE_MGMT_OPER_JOB_DESC_UPDATE",
					"Aktualisieren Sie den Coherence-Cache \"{0}\"." },
			{
					"CACHE_MGMT_OPER_JOB_DESC_IMPORT",
					"Importieren Sie die Daten von der angegebenen Datei in den Coherence-Cache \"{0}\"." },
			{
					"CACHE_MGMT_OPER_JOB_DESC_EXPORT",
					"Exportieren Sie die abgefragten Daten im Coherence-Cache \"{0}\" in die angegebene Datei" },
			{ "CACHE_MGMT_OPER_JOB_DESC_EXPORT_NO_QUERY_MSG",
					"Keine Abfrage gewählt. Alle Daten in den Caches werden exportiert." },
			{ "CACHE_MGMT_OPER_JOB_DESC_DETAILS_QUERY",
					"Abfrage angewendet" },
			{ "CACHE_MGMT_OPER_JOB_DESC_DETAILS_IMPORT_FILE",
					"Importieren von Datei" },
			{ "CACHE_MGMT_OPER_JOB_DESC_DETAILS_EXPORT_FILE",
					"Exportieren in Datei" },
			{ "CACHE_MGMT_OPER_JOB_DESC_DETAILS_INSERT_FILE",
					"Lesen der Daten aus Datei" },
			{ "CACHE_MGMT_OPER_JOB_DESC_DETAILS_INSERT_TABLE",
					"Hinzuzufügende Daten" },
			{ "CACHE_MGMT_OPER_JOB_DESC_DETAILS_INSERT_DB",
					"Datenbank-Information" },
			/*
			 * Insert operation
			 */
			{
					"CACHE_MGMT_INSERT_SEC_MSG",
					"Schlüsselpaare und Werte, die von UI oder Datei oder Datenbanktabelle gelesen werden, können in diesen Cache eingefügt werden. Geben Sie für Schlüssel und Wert Datentypen an." },
			{ "CACHE_MGMT_INSERT_READ_FROM", "Daten lesen von" },
			{ "CACHE_MGMT_INSERT_READ_FROM_TABLE",
					"UI-Tabelle auf dieser Seite" },
			{ "CACHE_MGMT_INSERT_READ_FROM_FILE",
					"Textdatei auf Managementhost: {0}" },
			{ "CACHE_MGMT_INSERT_READ_FROM_DB",
					"Datenbanktabelle" },
			{
					"CACHE_MGMT_INSERT_CONFIRM_MSG",
					"Der Job zum Einfügen der Daten in den Cache \"{0}\" wurde erfolgreich weitergeleitet." },
			{ "CACHE_MGMT_INSERT_DATA_DATA", "Daten" },
			{ "CACHE_MGMT_INSERT_DATA_TABLE_KEY_COL",
					"Schlüssel" },
			{ "CACHE_MGMT_INSERT_DATA_TABLE_VALUE_COL", "Wert" },
			{ "CACHE_MGMT_INSERT_DATA_TABLE_DEL_COL",
					"Löschen" },
			{
					"CACHE_MGMT_INSERT_DATA_TABLE_SUMMARY",
					"Geben Sie die Schlüsselwerteinträge ein, die Sie dem Cache hinzufügen möchten." },
			{ "CACHE_MGMT_INSERT_DATA_TABLE_EMPTY_TEXT",
					"(Keine Daten eingegeben)" },
			{ "CACHE_MGMT_INSERT_DATA_KET_CLASS", "Typ der Schlüssel" },
			{ "CACHE_MGMT_INSERT_DATA_VALUE_CLASS",
					"Typ der Werte" },
			{ "CACHE_MGMT_LB_JDBC_CONN_DRIVER_CLASS", "Treiberklasse" },
			{ "CACHE_MGMT_LB_JDBC_CONN_URL", "Datenbank-URL" },
			{ "CACHE_MGMT_LB_JDBC_CONN_USER",
					"Datenbankbenutzer" },
			{ "CACHE_MGMT_LB_JDBC_CONN_PASSWD", "Kennwort" },
			{ "CACHE_MGMT_LB_JDBC_CONN_PROPS", "Eigenschaften" },
			{ "CACHE_MGMT_LB_JDBC_CONN_QUERY",
					"SQL-Abfrageanweisung" },
			/*
			 * Credential Section
			 */
			{ "CACHE_MGMT_SECTION_CREDS", "Hostzugangsdaten" },
			{ "CACHE_MGMT_CRED_USE_PREFERRED",
					"Bevorzugte Zugangsdaten verwenden" },
			{ "CACHE_MGMT_CRED_USE_OVERRIDE",
					"Bevorzugte Zugangsdaten außer Kraft setzen" },
			{ "CACHE_MGMT_CRED_LB_HOST_USER",
					"Benutzername" },
			{ "CACHE_MGMT_CRED_LB_HOST_PASSWD", "Kennwort" },
			{ "CACHE_MGMT_CRED_LB_HOST_MSG",
					"Zugangsdaten angeben für Host: {0}" },
			/*
			 * Import operation
			 */
			{
					"CACHE_MGMT_IMPORT_OPER_MSG",
					"Importieren Sie Daten von einer Datei, die auf dem Host: {0} resident ist, wo der Managementknoten ausgeführt wird. Geben Sie einen absoluten Pfad zu dieser Datei auf diesem Host an." },
			/*
			 * Export operation
			 */
			{
					"CACHE_MGMT_EXPORT_OPER_MSG",
					"Exportieren Sie die abgefragten Daten in eine Datei, die auf dem Host: {0} resident ist, wo der Managementknoten ausgeführt wird. Geben Sie einen absoluten Pfad zu dieser Datei auf diesem Host an." },
			{
					"CACHE_MGMT_EXPORT_CONFIRM_MSG",
					"Der Job zum Exportieren der abgefragten Daten von Cache \"{0}\" wurde erfolgreich weitergeleitet." },
			{
					"CACHE_MGMT_IMPORT_CONFIRM_MSG",
					"Der Job zum Importieren der Daten in Cache \"{0}\" wurde erfolgreich weitergeleitet." },
			{ "CACHE_MGMT_LB_FILE_LOC", "Dateispeicherort" },

			/*
			 * Addindex operation
			 */
			{
					"CACHE_MGMT_ADDINDEX_OPER_MSG",
					"Erstellen Sie den Index auf dem Cache. Geben Sie eine Wertextrahierungsliste ein, bei der es sich um eine durch Komma getrennte Liste von Pfadausdrücken handelt, die den Index identifizieren." },
			{
					"CACHE_MGMT_ADDINDEX_LB_INDEX_NAME",
					"Wertextrahierungsliste" },

			/*
			 * removeindex operation
			 */
			{
					"CACHE_MGMT_REMOVEINDEX_OPER_MSG",
					"Entfernen Sie den Index aus dem Cache. Geben Sie eine Wertextrahierungsliste ein, bei der es sich um eine durch Komma getrennte Liste von Pfadausdrücken handelt, die den Index identifizieren." },
			{ "CACHE_MGMT_REMOVEINDEX_LB_INDEX_NAME",
					"Wertextrahierungsliste" },
			/*
			 * query section
			 */
			{
					"CACHE_MGMT_QUERY_SECTION_MSG",
					"Wählen Sie eine Abfrage aus gespeicherten Abfragen aus. Mit den Schaltflächen \"Erstellen\" oder \"Ähnliche erstellen\" können Sie auch völlig neue Abfragen anlegen oder eine neue Anfrage mithilfe einer vorhandenen Abfrage erstellen. Verwenden Sie die Schaltfläche \"Bearbeiten\", um vorhandene Abfragen zu ändern." },

			/*
			 * purge operation
			 */
			{
					"CACHE_MGMT_PURGR_OPER_MSG",
					"Löschen Sie die abgefragten Daten im Cache. Wenn keine Abfrage gewählt wird, werden alle Daten in den Caches gelöscht. " },
			{ "CACHE_MGMT_PURGR_CONFIRM_MSG",
					"{0} Einträge werden erfolgreich aus dem Cache \"{1}\" gelöscht" },
			/*
			 * update operation
			 */
			{
					"CACHE_MGMT_UPDATE_OPER_MSG",
					"Wählen oder geben Sie eine Abfrage ein, um die Daten im Cache zu aktualisieren." },
			{
					"CACHE_MGMT_UPDATE_CONFIRM_MSG",
					"Der Job zum Aktualisieren der abgefragten Daten im Cache \"{0}\" wurde erfolgreich weitergeleitet." },
			{
					"CACHE_MGMT_UPDATE_NO_QUERY_SELECTED",
					"Für diesen Vorgang wurde keine Abfrage gewählt." },
			/*
			 * Addindex operation
			 */
			{
					"CACHE_MGMT_ADDINDEX_CONFIRM_MSG",
					"Index \"{0}\" wurde erfolgreich in Cache \"{1}\" erstellt." },
			/*
			 * removeindex operation
			 */
			{
					"CACHE_MGMT_REMOVEINDEX_CONFIRM_MSG",
					"Index \"{0}\" wurde erfolgreich aus Cache \"{1}\" entfernt." },

			{ "CACHE_MGMT_QUERY_CREATE_BTN", "Erstellen..." },
			{ "CACHE_MGMT_QUERY_CREATE_LIKE_BTN",
					"Ähnliche erstellen..." },
			{ "CACHE_MGMT_QUERY_EDIT_BTN", "Bearbeiten..." },
			{ "CACHE_MGMT_QUERY_DELETE_BTN", "Löschen" },
			{ "CACHE_MGMT_QUERY_TABLE_SUMMAY",
					"In dieser Tabelle werden die Abfragen aufgeführt." },
			{
					"CACHE_MGMT_QUERY_TABLE_MSG",
					"Geben Sie eine Abfrage an, die für den derzeit gewählten Vorgang für diesen Cache gilt. Sie können eine gespeicherte Abfrage wählen, eine völlig neue Abfrage erstellen oder aus einer vorhandenen Abfrage eine neue Abfrage erstellen. Die Abfragen können <<cache_name>> als Platzhalter für den \"cache-name\" verwenden, der während der Ausführung durch den aktuellen Cachenamen ersetzt wird." },
			{ "CACHE_MGMT_QUERY_TABLE_EMPTY",
					"(Keine Abfragen gefunden)" },
			{ "CACHE_MGMT_QUERY_TABLE_NAME_COL_LB",
					"Name" },
			{ "CACHE_MGMT_QUERY_TABLE_SCOPE_COL_LB",
					"Geltungsbereich" },
			{ "CACHE_MGMT_QUERY_TABLE_QUERY_COL_LB",
					"Abfrage" },
			{ "CACHE_MGMT_QUERY_SELECTED_HD",
					"Ausgewählte Abfrage" },
			{ "CACHE_MGMT_SCOPE_LB_GLOBAL", "Global" },
			{ "CACHE_MGMT_SCOPE_LB_CLUSTER", "Cluster" },
			{ "CACHE_MGMT_SCOPE_LB_CACHE", "Cache" },
			{
					"CACHE_MGMT_QUERY_POPUP_TITLE_CREATE",
					"Abfrage erstellen" },
			{
					"CACHE_MGMT_QUERY_POPUP_TITLE_EDIT",
					"Abfrage bearbeiten" },
			{ "CACHE_MGMT_QUERY_DELETE_CONFIRM_TITLE",
					"Bestätigen" },
			{
					"CACHE_MGMT_QUERY_DELETE_CONFIRM_MSG",
					"Möchten Sie diese Abfrage wirklich löschen?" },
			{ "CACHE_MGMT_QUERY_ERROR_NAME_USED",
					"Der Abfragename \"{0}\" wurde bereits verwendet." },
			{ "CACHE_MGMT_QUERY_SAVING_ERROR_MSG",
					"Beim Speichern der Abfrage ist ein Fehler aufgetreten." },
			{
					"CACHE_MGMT_QUERY_ERROR_UNSUPPORTED",
					"Die eingegebene Abfrageanweisung ist ungültig.. Die Abfrage muss entweder die Anweisung SELECT, DELETE oder UPDATE sein." },
			{
					"CACHE_MGMT_QUERY_ERROR_INVALID_CACHE_NAME",
					"Die eingegebene Abfrageanweisung enthält einen ungültigen Cachenamen. Bei dem Cachenamen muss es sich um den aktuellen Cachenamen oder einen Platzhalter handeln, der während der Ausführung durch den aktuellen Cachenamen ersetzt wird." },
			{
					"CACHE_MGMT_QUERY_OLNY_APPLI_CK_LB",
					"Zeigen Sie nur Abfragen an, die für den aktuell gewählten Vorgang anwendbar sind." },

			{
					"CACHE_MGMT_CONFIRM_JOB_DETAILS_HEADER",
					"Jobdetails" },
			{ "CACHE_MGMT_CONFIRM_JOB_HOST", "Host" },
			{ "CACHE_MGMT_CONFIRM_JOB_NAME",
					"Jobname" },
			{ "CACHE_MGMT_CONFIRM_JOB_DESC",
					"Beschreibung" },
			{
					"CACHE_MGMT_CONFIRM_VIEW_JOB_BTN",
					"Job anzeigen" },
			{ "CACHE_MGMT_ERROR_INII_SESSION",
					"Fehler beim Initialisieren der Daten für diese Seite. {0}" },
			{ "CACHE_MGMT_ERROR_MBEAN_CALL",
					"Fehler von MBean-Aufruf." },
			{ "CACHE_MGMT_ERROR_NO_MODEL",
					"Das Modellobjekt kann nicht abgerufen werden." },
			{ "INVALID_PARAMS", "Ungültige Parameter" },
			{ "CHECK_CREDS", "Zugangsdaten prüfen" },
			{ "FILTERDESCRIPTION", "Filterbeschreibung" },
			{ "DURATION", "Dauer" }, { "COST", "Kosten" },
			{ "EFFICIENCY", "Effektivität" },
			{ "EXTRACTORDESCRIPTION", "Extractor-Beschreibung" },
			{ "INDEXDESCRIPTION", "Indexbeschreibung" },
			{ "INDEXORDERED", "Geordneter Index" },
			{ "PLAN", "Explain-Plan" }, { "TRACE", "Trace" },
			{
					"MBEAN_NOT_REGISTERED",
					"Benutzerdefiniertes MBean von CacheDataManager wird beim Hochfahren nicht beim JMX-Server von Oracle Coherence registriert. Das benutzerdefinierte MBean ist in Verbindung mit coherenceEMIntg.jar verfügbar." },
			{
					"INTERNAL_ERROR",
					"Dieser Vorgang kann nicht ausgeführt werden. Weitere Informationen finden Sie in den Logs." }

	};
}
