/*
 * Supplies German labels, menu names, prompts, tooltips and error texts for metadata repository
 * pages through a ListResourceBundle. ResourceBundle.getBundle chooses this class for German
 * locales and calls getContents once to build its key-to-text map. It answers each later lookup
 * from that map, and a key not listed here is looked up in the parent bundle if one is linked.
 * Texts containing {0} or {1} are patterns in java.text.MessageFormat syntax, which the bundle
 * returns raw for the caller to fill in.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
 * The class declares nothing beyond the static table and its accessor, so every instance behaves
 * the same. A de_CH or de_AT request resolves here when no class for that country exists, because
 * the candidate list runs de_CH, de, then the base name.
 */
public class MDSCommonMsg_de extends ListResourceBundle
{

    /**
     * Row order does not affect lookup, because the bundle hashes the rows by key; if a key were
     * listed twice, the later row would replace the earlier. For example, MDS_HOME_PAGE_HEADER
     * with arguments repo1 and File yields repo1 (File). ERROR_FETCHING_REPOS_INFO_DETAIL takes
     * two arguments, the target name first and then the type. The \n in the delete-confirmation
     * detail splits that message onto two lines when it is shown as plain text, and \" puts
     * literal quotes around the table name in the selection prompts.
     */
    static final Object contents[][] = {
                                                    // MDS HTML messages
                                                    { "MDS_HOME_PAGE_HEADER", "{0} ({1})" },
                                                    { "MDS_HOME_PAGE_ID", "Metadaten-Repository" },
                                                    { "MDS_HOME_PAGE_TITLE", "MDS-Homepage" },
                                                    { "REPOSITORY_PARTITIONS_TABLE_HEADER", "Repository-Partitionen" },
                                                    { "RESPONSE_CHART_HEADER", "Antwort und Belastung" },

                                                    { "GENERAL_SECTION_HEADER", "Allgemein" },

                                                    { "REPOSITORY_NAME", "Repository-Name" },
                                                    { "REPOSITORY_TYPE", "Repository-Typ" },
                                                    { "FILE_REPOSITORY_TYPE", "Dateibasiertes Repository" },
                                                    { "DB_REPOSITORY_TYPE", "Datenbankbasiertes Repository" },
                                                    { "DB_VENDOR_DESCRIPTION", "Datenbanktyp" },
                                                    { "DATABASE_NAME", "Datenbank" },
                                                    { "DB_SCHEMA", "Schema" },
                                                    { "REPOSITORY_VERSION", "Version" },
                                                    { "XML_ROOT_PATH", "Speicherort" },
                                                    { "REPOS_JNDI_NAME", "JNDI-Name" },
                                                    { "REPOS_JDBC_URL", "JDBC-URL" },
                                                    { "COL_REPOSITORY_PARTITION", "Repository-Partition" },
                                                    { "COL_DEPLOYED_APPLICATION", "Bereitgestellte Anwendungen" },
                                                    { "COL_REFERENCING_APPLICATION", "Von Anwendungen referenziert" },
                                                    { "COL_RESPONSE", "Lese-Antwort (Sekunden)" },
                                                    { "COL_LOAD", "Lese-Belastung (Lesezugriffe/Sekunde)" },
                                                    { "COL_WRITE_RESPONSE", "Schreib-Antwort (Sekunden)" },
                                                    { "COL_WRITE_LOAD", "Schreib-Belastung (Schreibzugriffe/Sekunde)" },
                                                    { "COL_APPLICATIONS", "Anwendungen" },
                                                    { "COL_READ", "Lesen" },
                                                    { "COL_HEADER_RESPONSE", "Antwort (s)" },
                                                    { "COL_HEADER_LOAD", "Belastung (Lesezugriffe/Sekunde)" },
                                                    { "COL_WRITE", "Schreiben" },
                                                    { "VIEW_APPLICATIONS", "Anwendungen anzeigen" },

                                                    // menu items
                                                    { "MENU_PURGE", "Bereinigen" },
                                                    { "MENU_DELETE", "L\u00f6schen" },
                                                    { "MENU_MIGRATE", "\u00dcbertragen" },
                                                    { "MENU_IMPORT", "Importieren" },
                                                    { "MENU_EXPORT", "Exportieren" },

                                                    // Label commands
                                                    { "MANAGE_LABELS", "Labels verwalten" },

                                                    // region titles

                                                    { "REGION_RESOURCE_CENTER_TITLE", "Ressourcencenter" },
                                                    { "REGION_HOME_PAGE_CHART_TITLE", "Lesen-Antwort und -Belastung" },
                                                    { "REGION_GENERAL_TITLE", "Allgemein" },
                                                    { "REGION_EVENTS_TITLE", "Ereignisse" },

                                                    // Prompt strings.
                                                    { "PROMPT_PARTITION_SELECTION", "Eine Repository-Partition muss ausgew\u00e4hlt sein, um diesen Vorgang auszuf\u00fchren." },
                                                    { "PROMPT_PARTITION_SELECTION_DETAIL", "Klicken Sie auf eine Zeile in der Tabelle \"Repository-Partitionen\"." },
                                                    { "PROMPT_DELETE_PARTITION_CONFIRMATION", "M\u00f6chten Sie die Partition wirklich l\u00f6schen: {0} ?" },
                                                    { "PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL", "Wenn Sie die Partition l\u00f6schen, werden alle Metadaten in der Partition gel\u00f6scht. \nStellen Sie sicher, dass keine andere Anwendung auf diese Partition zugreift." },
                                                    { "STATUS_DELETE_PARTITION_SUCCESS", "Die ausgew\u00e4hlte Partition {0} wurde erfolgreich gel\u00f6scht." },
                                                    { "STATUS_DELETE_PARTITION_FAIL", "Der L\u00f6schvorgang war nicht erfolgreich: {0}." },
                                                    { "PROMPT_INVALID_OPERATION", "Dieser Vorgang wird f\u00fcr die ausgew\u00e4hlte Partition nicht unterst\u00fctzt." },
                                                    { "PROMPT_INVALID_OPERATION_DETAIL", "Die ausgew\u00e4hlte Partition enth\u00e4lt keine bereitgestellte Anwendung. Um einen Metadaten-Lebenszyklusvorgang auszuf\u00fchren (mit Ausnahme des L\u00f6schvorgangs), muss die ausgew\u00e4hlte Partition mindestens eine bereitgestellte Anwendung enthalten." },
                                                    { "PROMPT_PARTITION_NOT_EMPTY", "Die ausgew\u00e4hlte Partition kann nicht gel\u00f6scht werden." },
                                                    { "PROMPT_PARTITION_NOT_EMPTY_DETAIL", "Die ausgew\u00e4hlte Partition kann nicht gel\u00f6scht werden, weil sie mindestens eine bereitgestellte Anwendung enth\u00e4lt." },
                                                    { "PERMISSION_DENIED_MESSAGE", "Sie sind nicht autorisiert, diese Seite anzuzeigen. Wenden Sie sich an den Administrator." },

                                                    // Tooltip texts
                                                    { "TOOLTIP_MENU_PURGE", "Historie der Metadatenversion l\u00f6schen." },
                                                    { "TOOLTIP_MENU_DELETE", "L\u00f6schen Sie die ausgew\u00e4hlte Metadatenpartition." },
                                                    { "TOOLTIP_MENU_MIGRATE", "\u00dcbertragen Sie Metadaten aus der Quellanwendung in die Zielanwendung." },
                                                    { "TOOLTIP_MENU_IMPORT", "Importieren Sie Metadaten in die ausgew\u00e4hlte Partition." },
                                                    { "TOOLTIP_MENU_EXPORT", "Exportieren Sie Anwendungsmetadaten in einen Speicherort im Dateisystem." },
                                                    // common strings
                                                    { "HEADER_LABEL", "Informationen" },
                
                                                    { "LABEL_HELP", "Hilfe" },
                                                    { "LABEL_OK", "OK" },
                                                    { "LABEL_CANCEL", "Abbrechen" },
                                                    { "LABEL_CLOSE", "Schlie\u00dfen" },
                                                    { "LABEL_VIEW_LOG_MESSAGES", "Logmeldungen anzeigen" },
                                                    { "SHOW_ADDITIONAL_TRACE_INFO", "Zus\u00e4tzliche Traceinformationen einblenden" },
                                                    { "HIDE_ADDITIONAL_TRACE_INFO", "Zus\u00e4tzliche Traceinformationen ausblenden" },

                                                    // Page Messages
                                                    { "PROMPT_CLICK_TABLE_ROW", "Um eine Partition auszuw\u00e4hlen, klicken Sie auf eine Zeile in der Tabelle \"Repository-Partitionen\"." },
                                                    { "GENERIC_PAGE_LOAD_ERROR_TITLE", "Fehler" },
                                                    { "EMPTY_REPOS_MSG", "Keine Partitionen gefunden" },

                                                    // table headers
                                                    { "SELECT_PROMPT", "W\u00e4hlen..." },
                                                    { "SELECT_PARTITION", "Partition w\u00e4hlen" },
                                                    { "TIP_LABEL", "Tipp" },
                                                    { "TABLE_SUMMARY", "Tabelle Repository-Partitionen" },
                                                   
                                                    
                                                    { "DETAILS_TIP", "Details" },

                                                    { "INITIALIZE_DATA_ERROR", "Fehler bei der Dateninitialisierung aufgetreten" },
                                                    { "ERROR_FETCHING_REPOS_INFO", "Fehler beim Abrufen von Informationen f\u00fcr Repository: {0}" },
                                                    { "ERROR_FETCHING_REPOS_INFO_DETAIL", "Pr\u00fcfen Sie, ob das Repository mit Zielname {0} und Typ {1} vorhanden ist." },
                                                    { "ERROR_FETCHING_PARTITIONS", "Fehler beim Abrufen der Repository-Partitionen" },
                                                    { "INVALID_MDS_REPOSITORY", "{0} ist kein g\u00fcltiges MDS-Repository." },

                                                    // error message for deploy server dialog.
                                                    { "ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "Fehler beim Abrufen von verf\u00fcgbaren Servern f\u00fcr das Ausrichten des Repositorys." },
                                                    { "ERROR_GETTING_REPOSITORY_NAME", "Fehler beim Abrufen des Namens von Repository: {0}." },
                                                    { "ERROR_GETTING_DS_NAME", "Fehler beim Abrufen des Namens der DataSource f\u00fcr das Repository: {0}." },
                
                                                    // MDS partition details page
                                                    { "APPS_USING_PARTITION", "Anwendungen, die die Partition verwenden" },

                                                    { "REPOS_PARTITION", "Repository-Partition:" },
                                                    { "DEPLOYED_APPS", "Bereitgestellte Anwendungen" },
                                                    { "PARTITION_NOT_REFERENCED", "Diese Partition wird von keiner Anwendung referenziert." },
                                                    { "REFERENCED_BY", "Von Anwendungen referenziert" },
                                                    { "SELECT_SERVER", "Server w\u00e4hlen" },
                                                    { "APPLICATION_NAME", "Anwendungsname" },
                                                    { "EDIT_SESSION_NON_PARTICIPANT", "Jeder Vorgang, der auf dieser Seite unterst\u00fctzt wird, \u00e4ndert die Anwendungs- oder Serverkonfiguration nicht. Die Sperre aus dem Change Center-Bereich muss nicht angefordert werden." },

                                                    { "MDS_DOMAIN_MBEAN_UNREACHABLE", "Auf die Vorg\u00e4nge zur Laufzeitverwaltung der MDS-Domain kann nicht zugegriffen werden." },
                                                    { "ERROR_TO_DETERMINE_REPOS_REG_IN_RG", "Es konnte nicht ermittelt werden, ob das Repository {0} in einer ResourceGroup registriert ist." }

    };

    /**
     * Returns all messages in an array
     * 
     * @return all messages available in this locale.
     */
    protected Object[][] getContents()
    {
        // Keeps the protected access of the abstract method it overrides, so callers normally read
        // texts through getString or getObject rather than the raw array. It returns the static
        // array itself, not a copy. The bundle reads that array when it first builds its map, so a
        // row with a null key or value would make that first lookup throw NullPointerException.
        return contents;
    }

}
