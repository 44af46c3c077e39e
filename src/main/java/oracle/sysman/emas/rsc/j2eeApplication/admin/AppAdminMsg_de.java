/*
 * Holds German display strings for the application administration pages, keyed by identifiers the
 * Java resource-bundle machinery looks up. A static initializer builds one key/value table, and
 * `getContents` hands that table to `ListResourceBundle`, which turns it into its lookup map the
 * first time a key is requested. By the `_de` naming convention, `ResourceBundle.getBundle` picks
 * this class for German locales. A key not found here falls back to the parent bundle in the
 * locale chain, if there is one. The keys cover error triples, MDS repository configuration,
 * import, export and purge dialogs, shared libraries, clustering and replication settings, and
 * persistence units.
 */
package oracle.sysman.emas.rsc.j2eeApplication.admin;

import java.util.ListResourceBundle;

/**
 * Subclassing `ListResourceBundle` means only `getContents` has to be supplied; `getObject`,
 * `getString` and `getKeys` are inherited and all work from the rows of `contents`. The class
 * needs no constructor because `ResourceBundle.getBundle` creates it through the implicit public
 * no-argument one.
 */
public class AppAdminMsg_de extends ListResourceBundle {
	/**
	 * Shared by every instance of this bundle because it is static, and assigned once in the
	 * static block below, so it is filled before any instance can call `getContents`. Each inner
	 * array must have exactly two elements: a `String` key first and its value second.
	 * `ListResourceBundle` raises a `NullPointerException` when loading if either element is null.
	 * Because the field is package-private and the array is not copied, code in the same package
	 * can reach the same array object.
	 */
	static final Object[][] contents;
	static {
		contents = new Object[][] {
				{ "EM-01321", "Anwendungsinformationen können nicht abgerufen werden" },
				{ "CAUSE-01321", "Die Anwendung ist nicht aktiv" },
				{ "ACTION-01321", "Stellen Sie sicher, dass die Anwendung aktiv ist oder ausgeführt wird" },

				{ "EM-01322",
						"MDS-Informationen für die gewählte Anwendung können nicht abgerufen werden" },
				{ "CAUSE-01322", "MDS ist für die Anwendung nicht ordnungsgemäß konfiguriert" },
				{ "ACTION-01322",
						"Stellen Sie sicher, dass auf dem MBean-Server auf MDS Config MBean zugegriffen "
								+ "werden kann. Wenn nicht, überprüfen Sie, ob die entsprechende MDS-Konfigurationsdatei "
								+ "(web.xml) den ADFConfigRuntimeLifeCycleCallBack-Listener enthält, damit MDS Config MBean "
								+ "und MDS in adf-config.xml ordnungsgemäß konfiguriert werden." },

				{ "EM-01323",
						"Fehler bei der Ausführung von MDS-Laufzeitvorgang (Import, Export oder Löschen) " },
				{ "CAUSE-01323",
						"MDS-Laufzeit-MBean der Domain auf dem Laufzeit-MBean-Server "
								+ "nicht gefunden" },
				{ "ACTION-01323",
						"Stellen Sie sicher, dass auf dem Laufzeit-MBean-Server auf MDS-Laufzeit-MBean "
								+ "zugegriffen werden kann. Wenn nicht, überprüfen Sie, ob die entsprechende "
								+ "MDS-Konfigurationsdatei (weblogic-application.xml) den WLLifecycleListener-Listener "
								+ "enthält, um MDS-Laufzeit-MBean zu registrieren." },

				{ "EM-01324", "Fehler beim Abrufen von Daten aus dem Seitencache" },
				{ "CAUSE-01324",
						"JavaBean, gespeichert während der Session, ist abgelaufen oder wurde zerstört" },
				{ "ACTION-01324", "Beginnen Sie eine neue Session, indem Sie sich erneut bei EM anmelden." },

				{ "EM-01325", "Ziel-Repository-Informationen können nicht abgerufen werden" },
				{ "CAUSE-01325", "Das MDS-Ziel-Repository wurde nicht konfiguriert" },
				{ "ACTION-01325",
						"Überprüfen Sie die MDS-Konfiguration, indem Sie den Inhalt der Konfigurationsdateien "
								+ "prüfen (zum Beispiel adf-config.xml und mds-config.xml)." },

				{ "MODEL_BEAN_ACCESS_ERROR",
						"Model Bean-Instanz konnte nicht ermittelt werden." },
				{ "REASON_FOR_FAILURE", "Fehlerursache: {0}" },
				{ "GET_MDS_SVC_MBEAN_ERROR",
						"MDS-Konfig-MBean konnte nicht ermittelt werden." },
				{ "MAS_CONN_ERROR",
						"MBeanServer-Verbindung konnte nicht ermittelt werden." },
				{ "INIT_TARGET_REPO_ERROR",
						"Unerwarteter Fehler bei der Initialisierung der Seitendaten." },
				{ "INIT_SHARED_REPO_ERROR",
						"Fehler bei der Initialisierung der Shared Repository-Daten." },
				{ "SET_SHARED_REPO_ERROR",
						"Fehler bei der Festlegung der Shared Repository-Daten." },
				{ "COMMIT_MDS_CONFIG_ERROR",
						"Fehler beim Commit der MDS-Konfiguration." },
				{ "GET_APP_OBJ_NAME_ERROR",
						"Fehler beim Ermitteln des Anwendungsobjektnamens." },
				{ "GET_APP_CFG_MBEAN_ERROR",
						"Fehler beim Ermitteln des Anwendungs-Konfig-MBeans." },
				{ "GET_AVAIL_SHARED_LIBS_ERROR",
						"Fehler beim Ermitteln von verfügbaren Shared Librarys." },
				{ "INIT_SH_LIBS_ERROR",
						"Fehler beim Initialisieren von Shared Librarys." },
				{ "SET_SHARED_LIBS_ERROR",
						"Fehler beim Festlegen von importierten Shared Librarys." },
				{ "GET_AVAIL_REPO_ERROR",
						"Fehler beim Ermitteln von verfügbaren MDS-Repositorys" },
				{
						"NO_MDS_CFG_MBEAN",
						"Die MDS-Konfigurationsdetails wurden nicht gefunden. Diese "
								+ "Anwendung verwendet entweder kein MDS-Repository, oder das "
								+ "MDS-Repository wurde nicht korrekt konfiguriert." },
				{ "NO_MDS_PAGE_IN_RJRF",
						"MDS-Konfigurationsseite ist in eingeschränkter JRF-Domain nicht verfügbar." },
				{ "ERROR_WITH_MBEAN",
						"Fehler beim Initialisieren von Seite: MBean-Werte konnten nicht abgerufen werden." },
				{ "ERROR_GETTING_MBEAN_OBJECT_NAME",
						"Beim Abrufen von MBean-Objektname mithilfe von {0} ist ein Fehler aufgetreten" },
				{ "ERROR_FINDING_TARGET", "Fehler beim Suchen des Ziels." },
				{ "ERROR_SETTING_PROPERTIES",
						"Fehler beim Festlegen der Eigenschaften." },
				{ "GET_SH_MDS_REPO_ERROR",
						"Fehler beim Abrufen von Shared Metadaten-Repositorys." },
				{ "NO_REPOSITORY_SELECTED", "Kein Repository gewählt." },
				{ "NO_PARTITION_SELECTED", "Keine Partition gewählt." },
				{ "SELECT_A_REPOSITORY", "Wählen Sie ein Repository." },
				{
						"SELECT_A_PARTITION",
						"Wählen Sie eine Partition für das festgelegte Repository." },

				{ "CONFIG_MDS_CONN_HDR", "MDS-Konfiguration" },
				{ "TARGET_MDS_REP", "Zielmetadaten-Repository" },
				{ "PARTITION", "MDS-Repository-Partition" },
				{ "CHG_TARGET_REPO_BUTTON", "Ziel-Repository ändern" },
				{ "CHG_SHARED_REPO_BUTTON", "Shared Repository ändern" },
				{ "SHARED_MDS_REP", "Shared Metadaten-Repositorys" },
				{ "NO_SHARED_MDS_REPOS_FOUND_MSG",
						"Anwendung verwendet keine gemeinsam genutzten Repositorys." },
				{ "NO_TARGET_MDS_REPOS_FOUND_MSG",
						"Es wurden keine Metadaten-Repositorys gefunden." },
				{ "PACKAGE", "Namespace" },
				{ "SELECT_TARGET_MDS_REPO",
						"Zielmetadaten-Repository wählen" },
				{
						"SELECT_TARGET_REPO_TEXT",
						"Wählen Sie ein neues Zielmetadaten-Repository. Das neue Repository muss eine "
								+ "Partition mit demselben Namen wie das aktuelle Ziel-Repository haben. Die Anwendung "
								+ "muss neu gestartet werden, damit diese Änderung in Kraft treten." },
				{ "SELECT_SHARED_MDS_REPO",
						"Shared Metadaten-Repository wählen" },
				{ "APPLY_MDS_CONNECTION_CHANGES",
						"MDS-Verbindungsänderungen anwenden" },
				{ "CONFIRM_APPLY_MDS_CONNECTION_CHANGES",
						"Möchten Sie diese Änderungen wirklich anwenden?" },
				{ "SAVE", "Speichern" },
				{ "CANCEL", "Abbrechen" },
				{ "CONFIRM_RESTART_APP",
						"Starten Sie die Anwendung neu, nachdem Sie die Änderungen gespeichert haben" },
				{
						"INLINE_SAVED_AND_RESTARTED_MSG",
						"MDS-Konfigurationsänderungen wurden gespeichert, und die Anwendung wurde erfolgreich "
								+ "neu gestartet." },
				{ "INLINE_SAVED_MSG",
						"MDS-Konfigurationsänderungen wurden erfolgreich gespeichert." },
				{ "FAILED_TO_SAVE_MSG",
						"MDS-Konfigurationsänderungen konnten nicht gespeichert werden." },
				{ "INVALID_REPOSITORY_SELECTED",
						"Ungültiges Repository gewählt: {0}" },
				{ "NEED_REPO_WITH_SAME_PARTITION",
						"Ausgewähltes Repository enthält Partition nicht: {0}" },
				{ "TARGET_MDS_REPO_TABLE", "Zielmetadaten-Repository" },
				{ "SHARED_MDS_REPOS_TABLE", "Shared Metadaten-Repositorys" },
				{ "ADVANCED_CONFIGURATION", "Erweiterte Konfiguration" },
				{ "CONFIG_MBEAN_BROWSER",
						"Konfigurations-MBean Browser" },
				{ "RUNTIME_MBEAN_BROWSER",
						"Laufzeit-MBean Browser" },

				{ "IMPORT", "Importieren" },
				{ "EXPORT", "Exportieren" },
				{ "IMPORT_TASK_NAME", "Import-Vorgang" },
				{ "EXPORT_TASK_NAME", "Exportvorgang" },
				{ "PURGE_TASK_NAME", "Löschvorgang" },
				{
						"MDS_EXPORT_OPTION_LABEL_LOCAL",
						"Metadatendokumente in ein Archiv auf dem Rechner exportieren, auf dem dieser "
								+ "Webbrowser ausgeführt wird." },
				{
						"MDS_EXPORT_OPTION_LABEL_REMOTE",
						"Metadatendokumente in ein Verzeichnis oder Archiv auf dem Rechner exportieren, "
								+ "auf dem diese Anwendung ausgeführt wird." },
				{
						"MDS_IMPORT_OPTION_LABEL_LOCAL",
						"Metadatendokumente von einem Archiv auf dem Rechner importieren, auf dem dieser "
								+ "Webbrowser ausgeführt wird." },
				{
						"MDS_IMPORT_OPTION_LABEL_REMOTE",
						"Metadatendokumente von einem Verzeichnis oder Archiv auf dem Rechner importieren, "
								+ "auf dem diese Anwendung ausgeführt wird." },
				{ "DIALOG_HD_PROCESSING", "Wird verarbeitet" },
				{ "MDS_IMPORT_IN_PROGRESS_MSG",
						"Importvorgang wird ausgeführt." },
				{ "MDS_IMPORT_SUC_MSG_TEMP",
						"<html>Importvorgang erfolgreich abgeschlossen. {0} </html>" },
				{ "MDS_IMPORT_SUC_MSG",
						"Importvorgang erfolgreich abgeschlossen." },
				{ "MDS_IMPORT_FAILS_MSG", "Importvorgang nicht erfolgreich." },
				{ "MDS_EXPORT_IN_PROGRESS_MSG",
						"Exportvorgang wird ausgeführt." },
				{ "MDS_EXPORT_SUC_MSG",
						"Exportvorgang erfolgreich abgeschlossen." },
				{ "MDS_EXPORT_SUC_MSG_TEMP",
						"<html>Exportvorgang erfolgreich abgeschlossen. {0} </html>" },
				{ "MDS_EXPORT_FAILS_MSG", "Exportvorgang nicht erfolgreich" },
				{ "MDS_EXPORT_FAILS_MSG_TEMP",
						"Exportvorgang nicht erfolgreich. {0}" },
				{ "ERROR_POPUP_TITLE", "Fehler" },
				{ "MDS_IMPORT_EMPTY_FILE_PATH",
						"Das Quellverzeichnis oder -archiv für das Importieren von Metadaten " +
								"ist nicht angegeben." },
				{ "MDS_EXPORT_EMPTY_FILE_PATH",
						"Das Zielverzeichnis oder -archiv für das Exportieren von Metadaten " +
								"ist nicht angegeben." },
				{ "MDS_IMPORT_EMPTY_FILE",
						"Das Archiv für das Importieren von Metadaten ist leer." },

				{ "TENANT_NAME_LABEL", "Inhaltsname" },
				{ "SELECT_EXISTING_TENANT_LABEL",
						"Vorhandenen Inhalt auswählen" },
				{ "ENTER_A_NEW_TENANT_LABEL", "Neuen Inhalt eingeben" },
				{
						"ENTER_A_NEW_TENANT_SHORT_DESC",
						"Name des durch Provisioning bereitgestellten Inhalts hat im MDS-Repository noch keinen "
								+ "Inhalt. Alternativ können Sie auch GLOBAL verwenden, um Inhaltselemente "
								+ "über alle Inhalte hinweg gemeinsam zu verwenden" },
				{ "TENANT_NAME_GLOBAL", "GLOBAL" },
				{ "NEW_TENANT_NAME_EMPTY",
						"Der neue Inhaltsname ist leer." },

				{
						"DOMADMIN_NOPERMIT_FOR_PART_MSG",
						"Sie melden sich bei Domainkontext an. Domainbenutzer sind nicht autorisiert, "
								+ "partitionsspezifische Metadaten zu importieren, zu exportieren oder zu löschen. "
								+ "Sie müssen sich bei der entsprechenden Partition anmelden, um diese Vorgänge an partitionsspezifischen "
								+ "Metadaten ausführen zu können." },

				// export
				{ "HEADER_SOURCE_SECTION", "Von" },
				{ "HEADER_DESTINATION_SECTION", "Zu" },
				{ "LABEL_SOURCE_REPOSITORY", "Quell-Repository" },
				{ "LABEL_SOURCE_PARTITION", "Partition" },
				{ "LABEL_TARGET_DIRECTORY", "Zielverzeichnis" },
				{ "LABEL_CREATE_SUB_DIR",
						"Metadaten in Unterverzeichnis \"{0}\" unter angegebenem Speicherort exportieren" },
				{
						"EXPORT_MESSAGE",
						"Exportiert ein versioniertes Stripe mit Metadatendokumenten aus einer Metadaten-Repository-"
								+ "Partition in ein Dateisystemverzeichnis oder Archiv. Bei einem Datei-Repository "
								+ "wird nur die letzte Version exportiert" },
				{ "LABEL_REPOSITORY", "Repository" },
				{ "LABEL_APPLICATION", "Anwendung" },
				{ "LABEL_HELP", "Hilfe" },
				{ "LABEL_OK", "OK" },
				{ "LABEL_CANCEL", "Abbrechen" },
				{ "LABEL_CLOSE", "Schließen" },
				{ "LABEL_SOURCE_FILE_REPOSITORY", "Speicherort auf dem Server" },
				{ "LABEL_EXCLUDE_BASE_DOCUMENTS",
						"Basisdokumente ausschließen" },
				{ "EXCLUDE_BASE_DOCS_TIP",
						"Basismetadatendokumente vom Export ausschließen." },
				{
						"EXPORT_SOURCE_DIR_HELP",
						"Der Managed Server, auf dem die Anwendung ausgeführt wird, muss auf das Verzeichnis "
								+ "oder Archiv zugreifen können. Beim Exportieren in ein vorhandenes Archiv wird "
								+ "die vorhandene Datei überschrieben. Wenn der Speicherort nicht vorhanden ist, "
								+ "werden Dokumente in ein Archiv exportiert, wenn der Speicherort mit '.jar', '.JAR', '.zip' "
								+ "oder '.ZIP' endet. Sonst werden die Dokumente in ein Verzeichnis exportiert." },
				{
						"EXPORT_SOURCE_DIR_INSTRUCTION",
						"Geben Sie den absoluten Pfad zu einem Verzeichnis oder Archiv im Dateisystem ein, "
								+ "in das die Metadaten exportiert werden können." },
				{
						"SOURCE_DIR_TIP",
						"Der Managed Server, auf dem die Anwendung ausgeführt wird, muss auf das "
								+ "Verzeichnis oder Archiv zugreifen können." },

				{ "EXPORT_MESSAGE_SHORT", "Metadaten exportieren" },
				{ "EXPORT_PROGRESS_MESSAGE",
						"Metadatenexport wird ausgeführt." },
				{ "EXPORT_STATUS_SUCCESS",
						"Metadatenexport abgeschlossen." },
				{ "EXPORT_STATUS_FAILURE",
						"Metadatenexport nicht erfolgreich." },
				{ "IMPORT_STATUS_SUCCESS",
						"Metadatenimport abgeschlossen." },
				{ "IMPORT_STATUS_FAILURE",
						"Metadatenimport nicht erfolgreich." },
				{ "VIEW_LOG_MESSAGES", "Logmeldungen anzeigen" },

				// import
				{ "LABEL_SOURCE_DIRECTORY", "Speicherort auf dem Server" },
				{ "LABEL_TARGET_REPOSITORY", "Ziel-Repository" },
				{ "LABEL_TARGET_PARTITION", "Partition" },
				{
						"IMPORT_MESSAGE",
						"Importiert Metadatendokumente aus einem Dateisystemverzeichnis oder Archiv in eine "
								+ "Metadaten-Repository-Partition. Wenn das Zielmetadaten-Repository ein Datenbank-Repository ist, "
								+ "werden die Dokumente als letzte Version importiert." },
				{
						"IMPORT_SOURCE_DIR_HELP",
						"Der Managed Server, auf dem die Anwendung ausgeführt wird, muss auf das Verzeichnis "
								+ "oder Archiv zugreifen können." },
				{
						"IMPORT_SOURCE_DIR_INSTRUCTION",
						"Geben Sie den absoluten Pfad zu einem Verzeichnis oder Archiv im Dateisystem ein, "
								+ "aus dem Metadaten importiert werden können." },

				{ "IMPORT_MESSAGE_SHORT", "Metadaten importieren" },
				{ "IMPORT_PROGRESS_MESSAGE",
						"Metadatenimport wird ausgeführt" },
				{
						"IMPORT_CONFIRM_MSG",
						"Möchten Sie die Metadaten aus dem gewählten Dateisystemverzeichnis "
								+ "wirklich importieren oder archivieren?" },

				// purge
				{ "PURGE", "Löschen" },
				{
						"PURGE_INST",
						"Löschen Sie die Versionshistorie von nicht beschrifteten Dokumenten aus der "
								+ "Repository-Partition der Anwendung, wenn sie älter als der ausgewählte Zeitraum "
								+ "sind. Die letzte Version eines Dokuments wird nicht gelöscht, selbst wenn sie nicht "
								+ "beschriftet ist." },
				{ "PURGE_MSG1",
						"Löschen Sie alle früheren, nicht beschrifteten Versionen, die älter sind als:" },
				{ "PURGE_MSG2", "werden aus dem Repository gelöscht" },
				{ "PURGE_CONFIRM_MSG",
						"Möchten Sie die angegebenen Dokumente wirklich löschen?" },
				{ "HOURS", "Stunden" },
				{ "DAYS", "Tage" },
				{ "WEEKS", "Wochen" },
				{ "MONTHS", "Monate" },
				{ "YEARS", "Jahre" },
				{ "PURGE_ERROR",
						"Beim Löschen der Metadatenhistorie ist ein Problem aufgetreten" },
				{ "PURGE_FAILED", "Löschen nicht erfolgreich" },

				{ "LOCATION", "Speicherort" },

				// common
				{
						"RESTART_TIP",
						"Wenn Sie mehrere Änderungen vornehmen möchten, starten Sie die Anwendung "
								+ "erst nach der letzten Änderung neu." },

				{
						"OP_TIP",
						"Die Vorgänge Importieren, Exportieren und Löschen funktionieren "
								+ "erst nach dem Neustart der Anwendung." },

				{ "ERROR_SETTING",
						"Festlegen des ausgewählten Repositorys - Nicht erfolgreich" },
				{ "ERROR_RESTARTING",
						"Anwendungsneustart - Nicht erfolgreich" },
				{
						"ERROR_RESTARTING_TIME",
						"Die Anwendung konnte nicht in der vorgesehenen Zeit neu gestartet werden. "
								+ "Sie können sie über das Menü Anwendungsverfügbarkeit nochmals neu starten" },
				{
						"ERROR_TAREGETING",
						"Ausrichtung des MDS-Repositorys auf Zielserver - "
								+ "Nicht erfolgreich" },
				{
						"ERROR_TAREGETING_LOCK",
						"Bearbeitungssession konnte auf dem Server nicht gestartet werden. "
								+ "Möglicherweise hält ein anderer Client die Bearbeitungssperre (WLST-Tool, "
								+ "WLS-Administrationskonsole)" },
				{ "SUCCESS_SETTING",
						"Ausgewähltes Repository festlegen - Erfolg" },
				{ "SUCCESS_RESTARTING",
						"Anwendungsneustart - Erfolg" },
				{ "SUCCESS_TARGETING",
						"Ausrichtung des MDS-Repositorys auf Zielserver - Erfolgreich" },

				// repo types
				{ "DBUSER", "DB-Benutzer" },
				{ "DBNAME", "DB-Name" },
				{ "DBVENDOR", "DB-Hersteller" },
				{ "JNDI", "Jndi" },
				{ "JDBCURL", "JDBC Url" },
				{ "PATH", "Pfad" },
				{ "REPO_DETAILS", "Repository-Details" },
				{ "SELECT", "Auswählen" },

				{ "CONFIG_CLASS_LOADING", "Laden von Klassen konfigurieren" },
				{ "SHARED_LIBRARIES", "Shared Librarys" },
				{ "IMPORTED_SH_LIB_ICON_DESC",
						"Min. Version: {0} / Max. Version: {1}" },
				{ "NULL", "null" },

				{ "SHARED_LIBS_TABLE", "Shared Librarys" },
				{ "APPLY_SHARED_LIB_CHANGES",
						"Shared Library-Änderungen anwenden" },
				{ "CONFIRM_APPLY_SHARED_LIB_CHANGES",
						"Möchten Sie diese Änderungen wirklich speichern?" },
				{
						"SELECT_SHARED_REPO_TEXT",
						"Wählen Sie ein Shared Repository für Namespace {0}. Die Anwendung muss neu gestartet werden, "
								+ "damit diese Änderungen in Kraft treten." },

				{ "CLUSTERING_PROPERTIES", "Clustering-Eigenschaften" },
				{
						"INTRO",
						"Standardmäßig übernimmt die Anwendung die Clustering-Eigenschaften aus der übergeordneten Anwendung "
								+ "und wird geclustert, wenn die übergeordnete Anwendung geclustert ist. Sie "
								+ "können eine andere Clusterkonfiguration für die Anwendung konfigurieren, "
								+ "indem Sie die Replikationseigenschaften angeben, die für diese Anwendung "
								+ "spezifisch sind." },
				{ "INHERIT_SETTINGS",
						"Clustering-Einstellungen der übergeordneten Anwendung "
								+ "übernehmen" },
				{ "OVERRIDE_SETTINGS",
						"Clustering-Einstellungen der übergeordneten Anwendung "
								+ "außer Kraft setzen" },

				{ "CLUSTERING", "Clustering" },
				{ "CLUSTERED", "Geclustert" },
				{ "NOT_CLUSTERED", "Nicht geclustert" },

				{ "PARENT_APPLICATION",
						"Übergeordnete Anwendung " },
				{ "PARENT_NAME", "Übergeordneter Name" },
				{ "PARENT_PROTOCOL", "Übergeordnetes Protokoll" },
				{ "REPLICATION_PROTOCOL", "Replikationsprotokoll" },
				{ "PEER_PEER_REP", "Peer-Peer-Replikation" },
				{ "MULTICAST_IP_REPLICATION",
						"Multicast-IP-Replikation" },
				{ "DATABASE_REPLICATION", "Datenbank-Replikation" },

				{ "BIND_ADDRESS", "Bind-Adresse" },
				{ "REP_PROTOCOL_INFO",
						"Geben Sie die IP-Adresse für die Replikation an, wenn der Host mehrere "
								+ "Netzwerkkarten enthält." },
				{ "MULTICAST_IP_ADDRESS", "Multicast-IP-Adresse" },
				{ "MULTICAST_PORT", "Multicast-Port" },
				{ "DATABASE_JNDI_LOCATION",
						"Datenbank-JNDI-Speicherort" },

				{
						"REP_PROTOCOL_INTRO",
						"Wählen Sie das Replikationsprotokoll, das verwendet werden soll. Beachten "
								+ "Sie, dass alle OC4J-Instanzen in dem Cluster zur Verwendung desselben Protokolls konfiguriert "
								+ "werden müssen." },
				{
						"PEER_PEER_REP_INFO",
						"1. Peer-Peer-Replikation: OPMN erkennt dynamisch die OC4J-Peer-Instanzen für diese Anwendung "
								+ "über das Cluster hinweg und repliziert den Status in diese Instanzen." },
				{
						"MULTICAST_IP_REP_INFO",
						"2. Multicast-Replikation: OC4J verwendet Multicast Packages, um "
								+ "Änderungen an HTTP-Sessions und Session Beans im Status Stateful "
								+ "zu senden und zu empfangen. "
								+ "Alle Instanzen müssen zur Verwendung derselben Multicast-Adresse "
								+ "und desselben Multicast-Ports konfiguriert werden." },
				{ "DATABASE_REP_INFO",
						"3. Datenbank-Replikation: Sessiondaten werden in einer Datenbank außerhalb des OC4J "
								+ "Clustering Frameworks behalten. Die Verbindungszeichenfolge wird in einer Datenquelle "
								+ "angegeben. Beachten Sie, dass die Attribute \"Replikations-Schreib-Quota\" und "
								+ "\"Speicherung auf derselben Datenbank zulassen\" in diesem Fall "
								+ "nicht angewendet werden." },

				{ "REPLICATION_PROPERTIES", "Replikationseigenschaften" },
				{ "REPLICATION_WRITE_QUOTA",
						"Replikations-Schreib-Quota" },
				{
						"REP_WRITE_QUOTA_INFO",
						"Anzahl von Knoten, auf die der Status repliziert werden soll. "
								+ "Der Standardwert ist 1. Wird bei Datenbank-Replikationsprotokoll ignoriert." },
				{ "ALLOW_COLOCATION",
						"Speicherung auf derselben Datenbank "
								+ "zulassen" },
				{
						"ALLOW_COLOCATION_INFO",
						"Status auf einen anderen Gruppenknoten auf demselben "
								+ "Hostrechner replizieren. Wird bei Datenbank-Replikationsprotokoll ignoriert." },
				{ "REPLICATION_FREQUENCY", "Replikationshäufigkeit" },
				{ "REP_FREQUENCY_INFO",
						"Definiert, wann die Replikation des Status erfolgt." },
				{ "CHANGES_TO_REPLICATE", "Zu replizierende Änderungen" },
				{ "ENABLE", "Aktivieren" },
				{ "DISABLE", "Deaktivieren" },
				{ "ON_REQUEST_END", "Bei Anforderungsende" },
				{ "ON_SET_ATTRIBUTE", "Bei Set-Attribut" },
				{ "ON_SHUTDOWN", "Bei Herunterfahren" },
				{ "MODIFIED_SETTINGS_ONLY",
						"Nur geänderte Einstellungen" },
				{ "ALL_SETTINGS", "Alle Einstellungen" },
				{ "CACHE_MISS_DELAY",
						"Cache-Fehlschlag-Verzögerung (ms)" },
				{ "NODES", "Knoten" },
				{ "NO_NODES_FOUND", "Keine Knoten gefunden" },
				{ "HOST", "Host" },
				{ "PORT", "Port" },
				{ "ADD", "Hinzufügen" },
				{ "DELETE", "Löschen" },
				{ "OK", "OK" },
				{ "ADD_NODE", "Knoten hinzufügen" },
				{ "START_PORT", "Start-Port" },
				{ "RESPONSE_TIMEOUT",
						"Antworttimeout (ms)" },

				{ "PERSISTENCE_UNITS", "Persistenzeinheiten" },
				{ "NO_PERSISTENCE_UNITS_FOUND",
						"Keine Persistenzeinheiten in der Anwendung gefunden" },
				{ "PERSISTENCE_PROVIDER", "Provider" },
				{ "MODULE_NAME", "Modul" },
				{ "TRANSACTION_TYPE", "Transaktionstyp" },
				{ "JTA_DS_LOCATION",
						"JTA-Datenquellspeicherort" },
				{ "NON_JTA_DS_LOCATION",
						"Kein JTA-Datenquellspeicherort" },
				{ "EDIT_PERSISTENCE_UNIT",
						"Persistenzeinheit bearbeiten" },
				{ "CONFIGURABLE", "Konfigurierbar" },
				{ "READONLY", "Schreibgeschützt" },
				{ "PROVIDER", "Provider" },
				{ "MAPPING_FILES", "Mapping-Dateien" },
				{ "JAR_FILES",
						"JAR-Dateien mit JPA-Annotationen" },
				{ "JPA_CLASSES",
						"Klassendateien mit JPA-Annotationen" },
				{ "NO_MAPPING_FILES_FOUND",
						"Keine Mapping-Dateien gefunden" },
				{ "NO_JAR_FILES_FOUND",
						"Keine JAR-Dateien mit JPA-Annotationen gefunden" },
				{ "NO_CLASSES_FOUND",
						"Keine Klassendateien mit JPA-Annotationen gefunden" },
				{
						"ERROR_GETTING_PERSISTENCE_UNIT_BEANS",
						"Fehler beim Ermitteln des Persistenzeinheiten-Konfig-MBeans" },
				{ "PERSISTENCE_UNIT_UPDATED_SUCCESSFULLY",
						"Die Konfiguration der Persistenzeinheit wurde erfolgreich aktualisiert." },
				{
						"ERROR_UPDATING_PERSISTENCE_UNIT",
						"Fehler beim Aktualisieren der Persistenzeinheitenkonfiguration" },
				{ "TOPLINK", "Toplink" },
				{ "SELECT_JTA_DATA_SOURCE",
						"JTA-Datenquelle wählen" },
				{ "NO_DATA_SOURCES_FOUND",
						"Keine Datenquellen gefunden" },
				{ "JNDI_LOCATION", "JNDI-Speicherort" },
				{ "SELECT_NON_JTA_DATA_SOURCE",
						"Nicht-JTA-Datenquelle wählen" },
				{ "ENTER_PROVIDER_PROPERTIES",
						"Geben Sie die erforderlichen Eigenschaften für den Provider ein." },
				{ "ADD_ANOTHER_ROW",
						"Weitere Zeile hinzufügen" },
				{ "NO_PROPERTIES_FOUND", "Keine Eigenschaften gefunden" },
		};

	}

	/**
	 * `ListResourceBundle` calls this when it first needs a key and copies the rows into its own
	 * map. Editing the array after that first lookup therefore does not change what the bundle
	 * returns. Keys must be unique, since a later row with the same key would replace the earlier
	 * one in that map.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so every call gives the same
		// object.
		return contents;
	}
}
