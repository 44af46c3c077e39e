/*
 * Supplies Italian display text for the diagnostic snapshot screens and tasks: searching,
 * analyzing, creating, viewing, deleting, exporting and importing snapshots, plus creating support
 * workbench incidents. ResourceBundle.getBundle selects this class by its "_it" suffix for an
 * Italian locale. Any key not found here is looked up in the parent bundle chain, and if no bundle
 * has it, a MissingResourceException is thrown. The class holds no state beyond one static table,
 * which ListResourceBundle reads through getContents.
 */
package oracle.sysman.emas.rsc.offlinediag;

import java.util.ListResourceBundle;

/**
 * A list of the diagnostic snapshot messages.
 */
public class OfflineDiagMsg_it extends ListResourceBundle
{
  /**
   * Each row is a pair of a String key and a String value; the key is what callers pass to
   * getString. Keys must be unique, because ListResourceBundle loads the rows into a map and a
   * repeated key leaves only one value reachable. A null key or value makes that load throw
   * NullPointerException. Values use java.text.MessageFormat placeholders such as {0}..{3}; for
   * example, INPUT_DATE_DURATION_ERROR takes four arguments in the order label, value, label,
   * value. When a value is formatted with MessageFormat, a doubled apostrophe such as
   * l''esportazione prints as a single one. Every value here that has both a placeholder and an
   * apostrophe doubles the apostrophe.
   */
  static final Object[][] contents =
  {
  // ------------------- Searching Diagnostic Snapshots -------------------

  // Common Strings
    { "MANAGE_OD_COLLECTIONS_TITLE", "Snapshot di diagnostica" },
    { "MANAGE_DIAG_COLLECTIONS_TITLE", "Gestisci snapshot di diagnostica" },
    { "MANAGE_DIAG_COLLECTIONS_TITLE_MSG", "Questa pagina consente di generare gli snapshot di diagnostica che possono essere analizzati immediatamente o successivamente. " +
                                           "È inoltre possibile esportare uno snapshot di diagnostica già generato per eseguirne l'analisi in un'altra istanza di Enterprise Manager. " +
                                           "Analogamente, uno snapshot di diagnostica generato da un'altra istanza di Enterprise Manager può essere importato per essere analizzato " +
                                           "nell'istanza di Enterprise Manager in uso." },
    { "MATCH", "Corrispondenza" },
    { "ALL", "Tutto" },
    { "ANY", "Qualsiasi" },
    { "NAME", "Nome" },
    { "NAME_SUMMARY", "Il nome dello snapshot di diagnostica" },
    { "DESCRIPTION", "Descrizione" },
    { "DESCRIPTION_SUMMARY", "La descrizione dello snapshot di diagnostica" },
    { "DURATION", "Durata" },
    { "FROM", "Da" },
    { "TO", "A" },
    { "FROM_SUMMARY", "L'ora di inizio dello snapshot di diagnostica. Formato di esempio: 29 nov 1998 15.45.21" },
    { "TO_SUMMARY", "L'ora di fine dello snapshot di diagnostica. Formato di esempio: 29 nov 1998 15.45.21" },
    { "TARGETS", "Destinazioni" },
    { "SELECTED_TARGETS", "Destinazioni selezionate ({0})" },
    { "CREATE", "Crea" },
    { "IMPORT", "Importa" },
    { "DELETE", "Elimina" },
    { "ANALYZE", "Analizza" },
    { "EXPORT", "Esporta" },
    { "VIEW", "Visualizza" },
    { "CREATE_SWB_INCIDENT", "Crea incidente workbench di supporto" },
    { "CREATE_SWB_INCIDENT_TIP", "Opzione per creare l'incidente del workbench di supporto. È applicabile solo alle destinazioni WebLogic." },
    { "OWNER", "Proprietario" },
    { "IMPORTED", "Importato" },
    { "DURATION_START_TIME", "Ora di inizio durata" },
    { "DURATION_END_TIME", "Ora di fine durata" },

  // Table Strings
    { "DIAG_COLLECTIONS_TABLE_SUMMARY_MSG", "Questa tabella visualizza gli snapshot di diagnostica che corrispondono ai criteri di ricerca" },
    { "NO_AVAIL_DIAG_COLLECTIONS", "Nessuno snapshot di diagnostica disponibile" },
    { "TOTAL_ROWS", "Righe totali" },

    { "MANAGE_TARGETS_TABLE_SUM_MSG", "Questa tabella visualizza le destinazioni selezionate per i criteri di ricerca" },
    { "MANAGE_TARGETS_TABLE_EMTPY_MSG", "Nessuna destinazione selezionata" },

  // ------------------- Analyzing Diagnostic Snapshots -------------------

    { "ANALYZE_DIAG_COLLECTIONS_TITLE", "Analizza snapshot di diagnostica - {0}" },
    { "ANALYZE_DIAG_COLLECTIONS_TITLE_MSG", "Questa pagina visualizza un riepilogo dello snapshot di diagnostica e un riepilogo di tutti i tipi di diagnostica per lo snapshot di diagnostica" },

    { "ANALYZE_DIAGNOSTIC_TYPE_MSG", "Visualizza informazioni riepilogative sui tipi di diagnostica configurati durante la creazione dello snapshot di diagnostica." },
    { "SUMMARY", "Riepilogo" },
    { "DIAG_TARGETS_SUMMARY", " Riepilogo tabella di destinazioni snapshot di diagnostica" },
    { "SUPPORTED_DIAG_TYPES", "Tipi di diagnostica applicabili" },
    { "DIAGNOSTIC_DATA_SUMMARY", " Riepilogo dati di diagnostica" },
    { "MORE_DETAILS_LINK", "Ulteriori dettagli..." },
    { "TOTAL_MESSAGES", "Totale messaggi" },

    { "ANALYZE_COLLECTION_FAILED_MSG", "Analisi dello snapshot di diagnostica non riuscita. {0}" },
    { "ODL_LOG_MESSAGES_HEADER", "Oracle Diagnostic Logging - Dettagli dati di diagnostica: {0}" },

  // ------------------- Creating Diagnostic Snapshots -------------------

  // Common Strings
    { "CREATE_DIAG_COLLECTION_TITLE", "Crea snapshot di diagnostica" },
    { "CREATE_DIAG_COLLECTION_TITLE_MSG", "Usare questa pagina per creare uno snapshot di diagnostica. Specificare la durata e selezionare una lista di destinazioni per cui verrà creato lo snapshot di diagnostica. Dopo aver selezionato le destinazioni, scegliere i tipi di diagnostica che verranno usati per la creazione dello snapshot di diagnostica." },
    { "CREATE_TARGETS_HEADER_MSG", "Aggiungere una o più destinazioni per cui verrà creato lo snapshot di diagnostica" },
    { "DIAGNOSTIC_TYPES", "Tipi di diagnostica" },
    { "DIAGNOSTIC_TYPE_MSG", "Scegliere i tipi di diagnostica per le destinazioni selezionate (dalla tabella riportata sopra). Le tabelle dei tipi di diagnostica riportate di seguito si basano sui tipi di destinazione delle destinazioni selezionate. Per ogni tipo di diagnostica, è possibile scegliere uno o più tipi di destinazione per la creazione dello snapshot di diagnostica. Per ogni tipo di destinazione scelto, il tipo di diagnostica verrà usato per tutte le destinazioni del tipo di destinazione (dalle destinazioni selezionate sopra) durante la creazione dello snapshot di diagnostica." },
    { "DIAGNOSTIC_TYPE_NAME", "Nome tipo di diagnostica" },
    { "DIAGNOSTIC_TYPE_DESC", "Descrizione tipo di diagnostica" },

    { "CREATE_TARGETS_TABLE_SUM_MSG", "Questa tabella contiene le destinazioni selezionate per la raccolta della diagnostica" },
    { "CREATE_TARGETS_TABLE_EMTPY_MSG", "Nessuna destinazione selezionata" },

    { "CREATE_COLLECTION_FAILED_MSG", "Creazione dello snapshot di diagnostica non riuscita. {0}" },
    { "CREATE_EMPTY_TARGETS_ERROR_MSG", "La lista delle destinazioni è vuota. Aggiungere almeno una destinazione per creare lo snapshot di diagnostica." },
    { "CREATE_EMPTY_DIAGTYPES_ERROR_MSG", "Almeno un tipo di diagnostica deve contenere un tipo di destinazione scelto per lo snapshot di diagnostica." },

    { "COLLECTION_EXISTS", "Uno snapshot di diagnostica con il nome \"{0}\" esiste già" },
    { "COLLECTION_EXISTS_FAILED", "Controllo non riuscito per verificare se lo snapshot di diagnostica con il nome \"{0}\" esiste già o meno. {1}" },

    { "CREATE_DIAG_COLLECTION_TASK_NAME", "Creazione snapshot di diagnostica" },

    { "INITIALIZING_DIAG_TYPE", "Inizializzazione del tipo di diagnostica \"{0}\" in corso..." },
    { "INITIALIZING_DIAG_TYPE_FAILED", "Inizializzazione del tipo di diagnostica \"{0}\" non riuscita. {1}" },
    { "IGNORING_DIAG_TYPE", "Il tipo di diagnostica \"{0}\" viene ignorato..." },
    { "VALIDATING_DIAG_TYPE_TARGETS", "Convalida delle destinazioni per il tipo di diagnostica \"{0}\" in corso..." },
    { "VALIDATING_DIAG_TYPE_TARGETS_FAILED", "Convalida della destinazione non riuscita per il tipo di diagnostica \"{0}\". {1}" },
    { "INVALID_DIAG_TYPE_TARGETS", "Le destinazioni non valide per il tipo di diagnostica \"{0}\" sono: {1}" },
    { "ALL_DIAG_TYPE_TARGETS_INVALID", "Tutte le destinazioni di input non sono valide per il tipo di diagnostica \"{0}\"" },
    { "COLLECTING_DIAG_TYPE_DATA", "Raccolta dei dati di diagnostica per il tipo di diagnostica \"{0}\" in corso..." },
    { "COLLECTING_DIAG_TYPE_DATA_FAILED", "Raccolta dei dati di diagnostica non riuscita per il tipo di diagnostica \"{0}\". {1}" },
    { "STORING_DIAG_COLLECTION", "Memorizzazione delle informazioni sullo snapshot di diagnostica in corso..." },
    { "STORING_DIAG_COLLECTION_FAILED", "Memorizzazione delle informazioni sullo snapshot di diagnostica non riuscita. {0}" },
    { "EMPTY_DIAG_TYPES_FOR_STORING", "Memorizzazione delle informazioni sullo snapshot di diagnostica non riuscita. Almeno un tipo di diagnostica deve riuscire a raccogliere i dati di diagnostica per creare lo snapshot di diagnostica." },

    { "CREATE_DIAG_COLLECTION_SUCCESS", "Creazione dello snapshot di diagnostica riuscita." },

    { "CREATING_SWB_INCIDENT", "Creazione dell'incidente del workbench di supporto in corso..." },

  // ------------------- Viewing Diagnostic Snapshots -------------------

    { "VIEW_DIAG_COLLECTION_TITLE", "Visualizza snapshot di diagnostica - {0}" },
    { "VIEW_DIAG_COLLECTION_TITLE_MSG", "Questa pagina visualizza il riepilogo dello snapshot di diagnostica selezionato" },

    { "VIEW_DIAGNOSTIC_TYPE_MSG", "Visualizza i tipi di diagnostica configurati durante la creazione dello snapshot di diagnostica. Visualizza anche la selezione del tipo di destinazione." },
    { "SELECTED_FOR_DIAGNOSTIC_COLLECTION", "Selezionato per snapshot di diagnostica" },

    { "VIEW_COLLECTION_FAILED_MSG", "Visualizzazione dello snapshot di diagnostica non riuscita. {0}" },

  // ------------------- Deleting Diagnostic Snapshots -------------------

    { "DELETE_CONFIRMATION_TITLE_MSG", "Conferma eliminazione" },
    { "DELETE_CONFIRMATION__MSG", "Questa azione eliminerà tutte le informazioni sullo snapshot di diagnostica \"{0}\". Continuare?" },
    { "DELETE_COLLECTION_FAILED_MSG", "Eliminazione dello snapshot di diagnostica non riuscita. {0}" },
    { "DELETE_COLLECTION_MAIN_FAILED_MSG", "Eliminazione dei dettagli comuni dello snapshot non riuscita. {0}" },
    { "DELETE_COLLECTION_DIAG_TYPE_FAILED_MSG", "Eliminazione delle informazioni dello snapshot per il tipo di diagnostica \"{0}\" non riuscita. {1}" },

  // ------------------- Exporting Diagnostic Snapshots -------------------

    { "EXPORT_COLLECTION_FAILED_MSG", "Esportazione dello snapshot di diagnostica non riuscita. {0}" },
    { "EXPORT_COLLECTION_MAIN_FAILED_MSG", "Esportazione dei dettagli comuni dello snapshot non riuscita. {0}" },
    { "EXPORT_COLLECTION_FLUSH_FAILED_MSG", "Flush del flusso di dati dello snapshot durante l''esportazione non riuscito. {0}" },

  // ------------------- Importing Diagnostic Snapshots -------------------

  // Common Strings
    { "IMPORT_COLLECTION_DIALOG_HEADER", "Importa snapshot di diagnostica" },
    { "GENERATE_FROM_FILE", "Genera il nome usando il file importato" },
    { "GENERATE_DESC_FROM_FILE", "Genera la descrizione usando il file importato" },
    { "FILE_UPLOAD", "Caricamento file" },

    { "IMPORT_COLLECTION_FAILED_MSG", "Importazione dello snapshot di diagnostica non riuscita. {0}" },
    { "INVALID_IMPORT_FILE", "Caricato file di importazione non valido. Controllare se il file caricato è un file ZIP appropriato e assicurarsi che contenga la voce \"diag_collection.xml\"." },
    { "IMPORT_FILE_UPLOAD_ERROR", "Importazione del file caricato non riuscita. {0}" },
    { "INVALID_FILE_UPLOAD_ERROR", "I dati del file caricato non sono più disponibili oppure non sono validi. Eseguire di nuovo il caricamento con un file valido." },
    { "IMPORT_SNAPSHOT_ERROR_MSG", "Impossibile importare uno snapshot di diagnostica da una versione più recente a una versione precedente di Enterprise Manager" },

    { "IMPORT_DIAG_COLLECTION_TASK_NAME", "Importazione snapshot di diagnostica" },

    { "IMPORT_DIAG_COLLECTION_SUCCESS", "Importazione dello snapshot di diagnostica riuscita." },
    { "IMPORT_PROCESSING_ZIP_ENTRY", "Elaborazione della voce \"{0}\" del file ZIP in corso..." },
    { "IMPORT_NO_DIAGTYPE_IGNORE_ZIP_ENTRY", "Tipo di diagnostica corrispondente non trovato per la voce \"{0}\" del file ZIP." },
    { "IMPORT_PROCESSING_ZIP_ENTRY_FAILED", "Elaborazione della voce \"{0}\" del file ZIP non riuscita. Impossibile ottenere il tipo di diagnostica corrispondente. {1}" },
    { "IMPORT_IGNORE_ZIP_ENTRY", "La voce \"{0}\" del file ZIP viene ignorata..." },

  // ------------------- Util Strings -------------------

    { "COLLECTION_DETAILS_QUERY_FAILED", "Esecuzione della query sui dettagli completi per lo snapshot \"{0}\" non riuscita. {1}" },

  // ------------------- Viewlet's Strings -------------------

    { "EMPTY_TEXT", "" },
    { "INPUT_FIELD_NULL_ERROR", "È necessario immettere un valore per il campo \"{0}\"." },
    { "INPUT_FIELD_INVALID_ERROR", "Il valore \"{1}\" immesso per il campo \"{0}\" non è valido. Immettere un valore valido." },
    { "INPUT_FIELD_DATE_INVALID_ERROR", "Il valore di data \"{1}\" immesso per il campo \"{0}\" deve essere maggiore o uguale alla data corrente." },
    { "INPUT_DATE_DURATION_ERROR", "Il valore \"{1}\" dell''etichetta \"{0}\" deve essere inferiore al valore \"{3}\" dell''etichetta \"{2}\"." },

    { "TARGET_SELECTOR_HEADER", "Seleziona destinazioni" },
    { "TARGET_SELECTOR_EMPTY_TEXT_NO_TARGETS", "Nessuna destinazione supportata trovata." },
    { "TARGET_SELECTOR_EMPTY_TEXT_NO_ADDITIONAL_TARGETS", "Nessuna destinazione supportata aggiuntiva trovata." },
    { "TARGET_NAME", "Nome destinazione" },
    { "TARGET_TYPE", "Tipo di destinazione" },
    { "TARGET_HOST", "Host" },
    { "TARGET_VERSION", "Versione" },
    { "NAME_URL_PARAM_EXPECTED", "Parametro URL previsto - Nome" },
    { "OWNER_URL_PARAM_EXPECTED", "Parametro URL previsto - Proprietario" },
    { "LOGS_CREATE_OPTION_MSG", "Raccogli i log seguenti durante la creazione dello snapshot" },
    { "LOGS_VIEW_OPTION_MSG", "I log seguenti sono stati raccolti durante la creazione dello snapshot" },
    { "ARCHIVE_LOGS_OPTION", "Log di archivio" },
    { "ONLINE_LOGS_OPTION", "Log in linea" },
    { "CHOOSE_DIAGNOSTIC_COLLECTION", "Scegli per snapshot di diagnostica" },
    { "DIAGNOSTIC_TYPE_TABLE_SUMMARY_MSG", "Questa tabella visualizza i tipi di destinazione applicabili a questo tipo di diagnostica." },
    { "DIAGNOSTIC_TYPE_TABLE_NO_ROWS_MSG", "Nessun tipo di destinazione disponibile per questo tipo di diagnostica." },
    { "DIAGNOSTIC_TYPE_VALIDATION_ERROR", "Convalida non riuscita per il tipo di diagnostica \"{0}\". {1}" },

  // ------------------- Create Support Workbench Incident Strings -------------------

    { "CREATE_SWB_INCIDENT_TITLE", "Crea incidente workbench di supporto - {0}" },
    { "CREATE_SWB_INCIDENT_TITLE_MSG", "Questa opzione consente di creare un incidente del workbench di supporto e di aggiungere lo snapshot di diagnostica all'incidente. " +
                                       "L'incidente verrà creato nel server di amministrazione del dominio WebLogic le cui destinazioni sono state incluse nello snapshot. " +
                                       "Se nello snapshot sono state incluse destinazioni di più domini WebLogic, è necessario scegliere il server di amministrazione " +
                                       "sul quale creare l'incidente workbench di supporto." },
    { "ADMIN_SERVER_TARGETS_HDR", "Destinazioni server di amministrazione" },
    { "ADMIN_SERVER_TARGETS_HDR_MSG", "Questa è la lista dei server di amministrazione dei domini WebLogic le cui destinazioni sono state incluse " +
                                      "nello snapshot di diagnostica. Scegliere la destinazione server di amministrazione monitorata dall'agente locale su cui verrà " +
                                      "creato l'incidente del workbench di supporto. È inoltre necessario fornire le credenziali host e le " +
                                      "credenziali WebLogic per la destinazione server di amministrazione selezionata." },
    { "ADMIN_SERVER_TARGETS_TABLE_SUM_MSG", "Questa è la lista dei server di amministrazione dei domini WebLogic le cui destinazioni sono state incluse " +
                                            "nello snapshot di diagnostica. Scegliere la destinazione server di amministrazione su cui si desidera " +
                                            "creare l'incidente del workbench di supporto." },
    { "ADMIN_SERVER_TARGETS_TABLE_EMTPY_MSG", "Nessuna destinazione del server di amministrazione trovata" },

    { "ASSIGN_HOST_CREDS", "Assegna credenziali host" },
    { "ASSIGN_WLS_CREDS", "Assegna credenziali WebLogic" },
    { "ADMIN_SERVER", "Server di amministrazione" },
    { "WEBLOGIC_DOMAIN", "Dominio WebLogic" },
    { "MONITORED_BY_LOCAL_AGENT", "Monitorato dall'agente locale" },
    { "HOST_CREDS_REGION_TITLE", "Credenziali host" },
    { "HOST_CREDS_REGION_TITLE_MSG", "Le credenziali host devono disporre del privilegio di scrittura sulla posizione AdrHome della destinazione del server " +
                                     "di amministrazione, nonché dei privilegi di lettura ed esecuzione sulla posizione OIC (Oracle Instant Client) della destinazione " +
                                     "e sulla home dell'agente che monitora la destinazione del server di amministrazione." },
    { "WEBLOGIC_CREDS_REGION_TITLE", "Credenziali WebLogic Server" },
    { "WEBLOGIC_CREDS_REGION_TITLE_MSG", "Le credenziali WebLogic devono disporre dei privilegi di amministratore su WebLogic Server per creare problemi segnalati dagli utenti." },

    { "CREATE_SWB_INCIDENT_FAILED", "Creazione dell''incidente del workbench di supporto non riuscita sul server di amministrazione {0}. {1}" },
    { "FETCH_ADMIN_SERVERS_FAILED", "Recupero delle destinazioni di server di amministrazione non riuscito. {0}" },
    { "NON_LOCAL_AGENT_TARGET", "La destinazione server di amministrazione {0} selezionata per la creazione dell''incidente del workbench di supporto non è monitorata da un agente locale." },
    { "NO_ADMIN_SERVER_TARGET", "La destinazione server di amministrazione non è selezionata per la creazione dell'incidente del workbench di supporto. " +
                                "Selezionare una destinazione server di amministrazione monitorata da un agente locale." },
    { "NO_HOST_CREDS_ADMIN_SERVER_TARGET", "Le credenziali host e le credenziali WebLogic non sono configurate per la destinazione server di amministrazione {0} " +
                                           "selezionata per la creazione dell''incidente del workbench di supporto." },
    { "NO_WLS_CREDS_ADMIN_SERVER_TARGET", "Le credenziali WebLogic non sono configurate per la destinazione server di amministrazione {0} " +
                                          "selezionata per la creazione dell''incidente del workbench di supporto." },

    { "CREATE_SWB_INCIDENT_INFORMATION", "Informazioni" },
    { "CREATE_SWB_INCIDENT_SUCCESS", "Creazione dell''incidente del workbench di supporto (ID incidente: {0}) riuscita sul server di amministrazione {1}. Questo incidente " +
                                     "contiene lo snapshot di diagnostica {2}." },
    { "CREATE_SWB_INCIDENT_LINK_MSG", "per visualizzare i dettagli dell'incidente del workbench di supporto" },
    { "CREATE_SWB_INCIDENT_CLICK_HERE_LINK", "Fare clic qui" },

    { "HOST_LOGIN_ERROR", "Connessione all''host {0} della destinazione {1} come utente {2} non riuscita: {3}" },
    { "INVALID_HOST_CREDS", "Credenziali host non valide. {0}" },
    { "WLS_LOGIN_ERROR", "Connessione a {0} come utente {1} non riuscita" },
    { "INVALID_WLS_CREDS", "Credenziali WebLogic non valide. {0}" }
  };

  /**
   * @return Keys and values for the resources items found in this file.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself. ListResourceBundle calls this the first time a lookup needs
    // it and caches the resulting key-to-value map, so later edits to the array are not seen by
    // that bundle instance.
    return (contents);
  } // end getContents()

} // end Class
