/*
 * Supplies the Italian texts for the log viewer screens, the host-credential and log-location
 * dialogs, the archive-location job and the log query script, keyed by fixed message IDs. Because
 * the class name ends in _it, ResourceBundle.getBundle picks it for Italian locales.
 * ListResourceBundle calls getContents the first time a key is requested and builds its lookup map
 * from the returned rows. After that, getString or getObject on this bundle answers from that map.
 * Callers format the texts that take arguments themselves, for example with MessageFormat.
 */
package oracle.sysman.emas.rsc.logmgmt;

import java.util.ListResourceBundle;

/**
 * Enterprise Manager Messages for MAS log viewer UI
 *
 */
public class MASLogViewerMsg_it extends ListResourceBundle
{

  /**
   * Each row is a pair: a String key, then its text. ListResourceBundle casts the key to String
   * and throws NullPointerException if a key or value is null. If two rows share a key, the later
   * row wins in the lookup map. Texts with {0}, {1} or {2} are meant for MessageFormat, which
   * treats a single apostrophe as the start of quoted text. The rows that carry placeholders
   * therefore double their apostrophes. For example, formatting HOST_NAME_INVALID_MSG with "h1"
   * gives: L'host "h1" non esiste. The \n sequences in MBEAN_CONNECTION_FAILED put real line
   * breaks into the message.
   */
  static final Object[][] contents =
  { {"CONFIGURE_LOG_LOCATIONS_HDR", "Configura impostazioni posizioni di log"},
    {"CONFIGURE_LOG_LOCATIONS_HDR_MSG", "Utilizzare questa pagina per configurare le posizioni di log. Queste impostazioni di configurazione vengono usate durante il recupero dei messaggi di log tramite fetch."},
    {"ONLINE_LOG_CONFIG_HDR", "Configura posizioni di log"},
    {"ONLINE_LOG_CONFIG_HDR_MSG", "Utilizzare questa tabella per fornire il nome host, le credenziali di login e le posizioni dei file di log per ogni destinazione. Queste credenziali e le posizioni dei file di log di archivio vengono utilizzate per recuperare tramite fetch i messaggi di log di archivio della destinazione selezionata. Selezionare una destinazione qualsiasi e fare clic sul pulsante \"Assegna credenziali host\" per fornire il nome host e le credenziali di login. Dopo aver fornito il nome host e le credenziali di login, fare clic sul pulsante \"Assegna posizione log\" per specificare le posizioni dei file di log."},
    {"DOMAIN_ONLINE_LOG_CONFIG_HDR_MSG", "Utilizzare questa tabella per fornire le credenziali di login per gli host in questo dominio WebLogic. Le credenziali fornite vengono usate per la connessione all'host e per recuperare tramite fetch i messaggi di log quando le destinazioni del dominio WebLogic sono inattive. Selezionare uno o più host e fare clic sul pulsante \"Assegna credenziali host\" per fornire le credenziali di login. Tenere presente che è possibile configurare le credenziali di login solo per gli host monitorati da un agente con versione non anteriore alla 12.1.0.5."},
    {"DOMAIN_ONLINE_LOG_CONFIG_NONJRF_HDR_MSG", "Utilizzare questa tabella per fornire le credenziali di login per gli host in questo dominio WebLogic. Le credenziali fornite vengono usate per la connessione all'host e per recuperare tramite fetch i messaggi di log per le destinazioni del dominio WebLogic non JRF. Selezionare uno o più host e fare clic sul pulsante \"Assegna credenziali host\" per fornire le credenziali di login. Tenere presente che è possibile configurare le credenziali di login solo per gli host monitorati da un agente con versione non anteriore alla 12.1.0.5."},
    {"FUSION_INSTANCE_ONLINE_LOG_CONFIG_HDR_MSG", "Utilizzare questa tabella per fornire le credenziali di login per gli host in questa istanza Fusion. Le credenziali fornite vengono usate per la connessione all'host e per recuperare tramite fetch i messaggi di log quando le destinazioni di istanza Fusione sono inattive. Selezionare uno o più host e fare clic sul pulsante \"Assegna credenziali host\" per fornire le credenziali di login. Tenere presente che è possibile configurare le credenziali di login solo per gli host monitorati da un agente con versione non anteriore alla 12.1.0.5."},
    {"ARCHIVE_LOG_CONFIG_HDR", "Configura posizioni archivio di log"},
    {"ARCHIVE_LOG_CONFIG_HDR_MSG", "Utilizzare questa tabella per fornire il nome host, le credenziali di login e le posizioni dei file di log per ogni destinazione. Queste credenziali e le posizioni dei file di archivio di log vengono utilizzate per recuperare tramite fetch i messaggi di log di archivio della destinazione selezionata. Selezionare una destinazione qualsiasi e fare clic sul pulsante \"Assegna credenziali host\" per fornire il nome host e le credenziali di login. Dopo aver fornito il nome host e le credenziali di login, fare clic sul pulsante \"Assegna posizione archivio di log\" per specificare le posizioni dei file di archivio di log. Dopo aver fornito la posizione del file di archivio di log, fare clic sul pulsante \"Estrai posizioni archivio di log\" per estrarre le posizioni dei file di archivio di log relative agli elementi figlio della destinazione selezionata."},
    {"ASSIGN_HOST_CREDS", "Assegna credenziali host"},
    {"ASSIGN_ARC_LOCATION", "Assegna posizione archivio di log"},
    {"ASSIGN_ONLINE_LOCATION", "Assegna posizione di log"},
    {"DERIVE_ARC_LOCATION", "Estrai posizioni archivio di log"},
    {"TOTAL_ROWS", "Righe totali"},
    {"NO_TARGETS_FOUND", "Nessuna destinazione trovata"},
    {"TARGET_NAME", "Nome destinazione"},
    {"TARGET_TYPE", "Tipo di destinazione"},
    {"HOST_NAME", "Host"},
    {"HOST_NAME_REQ_MSG", "Specificare un host valido"},
    {"HOST_NAME_EMPTY_MSG", "Immettere un nome host valido nel campo \"Host\""},
    {"HOST_NAME_INVALID_MSG", "L''host \"{0}\" non esiste. Immettere un nome host valido."},
    {"IMPACTED_TARGETS", "{0} interessate"},
    {"USER_NAME", "Nome utente"},
    {"PASSWORD", "Password"},
    {"ARCHIVE_LOCATION", "Posizione archivio di log"},
    {"ONLINE_LOCATION", "Posizione log"},
    {"ASSIGN_HOST_CREDS_DIALOG_MSG", "Usare questa finestra di dialogo per specificare le credenziali per più destinazioni."},
    {"ASSIGN_HOST_AND_CREDS_DIALOG_MSG", "Usare questa finestra di dialogo per specificare l'host e le credenziali per più destinazioni."},
    {"SELECT_HOST_CREDS_SEGMENT_TITLE", "Credenziali host"},
    {"SELECT_HOST_CREDS_SEGMENT_INST_MSG", "Queste credenziali verranno utilizzate per connettersi all'host e recuperare le posizioni di log. Assicurarsi che le credenziali dispongano dell'accesso in lettura a qualsiasi file dell'host specificato in precedenza."},
    {"APPLY_HOST_CREDS_CHILD_CHECKBOX", "Applica credenziali host specificate a destinazioni figlio"},
    {"ARCHIVE_LOG_CONFIG_SAVE_FAILED", "Salvataggio dei dettagli di configurazione delle posizioni di archivio di log non riuscito. {0}"},
    {"ONLINE_LOG_CONFIG_SAVE_FAILED", "Salvataggio dei dettagli di configurazione delle posizioni di log non riuscito. {0}"},
    {"DOMAIN_ONLINE_LOG_CONFIG_SAVE_FAILED", "Salvataggio dei dettagli di configurazione delle credenziali host non riuscito. {0}"},
    {"CONFIGURE_LOG_LOCATIONS_SAVE_SUCCESS", "Salvataggio delle modifiche alla configurazione delle impostazioni delle posizioni di log riuscito"},
    {"DERIVE_ARC_LOCATIONS_INFO_MSG", "Sono state estratte le posizioni di archivio di log per le destinazioni figlio. Assicurarsi che le nuove posizioni di archivio di log estratte esistano."},
    {"TARGET_URL_PARAMS_EMPTY", "Non sono stati specificati parametri specifici per la destinazione"},
    {"HOST_LOGIN_ERROR", "Connessione all''host {0} come utente {1} non riuscita: {2}"},
    {"HOST_PRIV_LOAD_ERROR", "Recupero delle credenziali host per le destinazioni {0} non riuscito. L''utente non dispone dei privilegi necessari per accedere alle credenziali host."},
    {"JOB_TYPE_LABEL", "Configura posizioni archivio di log"},
    {"JOB_COMMAND_STEP", "Passo del comando"},
      
    {"JOB_TARGET_NAME", "Nome destinazione"},
    {"JOB_TARGET_TYPE", "Tipo di destinazione"},
    {"JOB_ARCHIVE_HOST", "Nome destinazione host di archivio"},
    {"JOB_ARCHIVE_HOST_TIP", "Fornire il nome destinazione host di archivio"},
    {"JOB_ARCHIVE_HOST_CREDS", "Credenziali denominate della destinazione host di archivio"},
    {"JOB_ARCHIVE_HOST_CREDS_TIP", "Fornire le credenziali denominate della destinazione host di archivio"},
    {"JOB_ARCHIVE_LOCATION", "Percorso directory archivio di log"},
    {"JOB_ARCHIVE_LOCATION_TIP", "Specificare il percorso directory dell'archivio di log"},
    {"JOB_NO_UPDATE", "Non aggiornare le destinazioni già configurate"},
    {"JOB_NO_UPDATE_TIP", "I valore accettati sono true e false. L'impostazione predefinita è false."},
    {"JOB_NAMED_CREDS_OWNER", "Proprietario delle credenziali denominate"},
    {"JOB_NAMED_CREDS_OWNER_TIP", "Il proprietario delle credenziali denominate è facoltativo. L'impostazione predefinita è l'utente corrente."},
    
    {"JOB_DB_CONNECTION_ERROR", "Tentativo di stabilire una connessione al database non riuscito. {0}"},
    {"JOB_INPUT_PARAM_NULL", "Il parametro di input \"{0}\" è vuoto"},
    {"JOB_TARGET_NOT_EXIST_ERROR", "La destinazione \"{0}({1})\" non esiste"},
    {"JOB_TARGET_CHECK_SQL_ERROR", "Controllo dell''esistenza della destinazione non riuscito per \"{0}({1})\". {2}"},
    {"JOB_TARGET_CONFIG_PRIV_ERROR", "Per eseguire questa operazione è necessario disporre del privilegio \"OPERATOR TARGET\" su \"{0}({1})\""},
    {"JOB_VALID_HOSTS_SQL_ERROR", "Recupero non riuscito della lista di destinazioni host di archivio valide. {0}"},
    {"JOB_INVALID_ARCHIVE_HOST", "La destinazione host di archivio \"{0}\" non è una destinazione host valida. Controllare inoltre se il plugin Fusion Middleware 12.1.0.4 è stato installato nell''agente che monitora questo host."},
    {"JOB_ARCHIVE_HOST_CREDS_CHECK_ERROR", "Le credenziali denominate \"{0}\" della destinazione host di archivio non esistono. Controllare inoltre se si dispone di privilegi sufficienti per accedervi."},
    {"JOB_HOST_LOGIN_FAILED", "Connessione all''host {0} come utente {1} non riuscita: {2}"},
    {"JOB_ARCHIVE_HOST_CREDS_INVALID", "Le credenziali denominate \"{0}\" della destinazione host di archivio non sono valide. {1}"},
    {"JOB_TARGET_HIERARCHY_SQL_ERROR", "Recupero della gerarchia destinazione non riuscito per la destinazione \"{0}({1})\". {2}"},
    {"JOB_UPDATE_FAILED_TARGETS_MSG", "Aggiornamento non riuscito delle modifiche della configurazione archivio per la destinazione \"{0}({1})\". {2}"},
    {"JOB_NONUPDATED_TARGETS_MSG", "{0} destinazioni non sono state aggiornate poiché già configurate"},
    {"JOB_UPDATED_TARGETS_NSG", "Aggiornamento con le modifiche di configurazione archivio riuscito per {0} destinazioni"},
    {"JOB_EMTPY_UPDATE_TARGETS_MSG", "Nessuna destinazione disponibile per l'aggiornamento"},
    {"JOB_PARAM_VALIDATION", "Convalida dei parametri di input"},
    {"JOB_RETRIEVING_HIERARCHY", "Recupero della gerarchia destinazione per {0}({1})"},
    {"JOB_PROCESSING_TARGETS", "Iterazione delle destinazioni e aggiornamento delle proprietà di archivio"},
    {"JOB_DB_UPDATION", "Aggiornamento delle modifiche di configurazione archivio modificato nel database"},
   
		{"SCRIPT_USAGE_ERROR", 					"Uso: {0}"},
		{"SCRIPT_ARGUMENT_NOVALUE", 			"Valore non fornito per l''argomento \"{0}\""},
		{"SCRIPT_ARGUMENT_VALUE_INVALID", 		"Il valore \"{0}\" non è valido per l''argomento \"{1}\""},
		{"SCRIPT_TARGET_DIR_INVALID", 			"Fornita combinazione destinazione-directory \"{0}\" non valida"},
		{"SCRIPT_TARGET_OBJECT_INVALID", 		"Fornito nome oggetto destinazione \"{0}\" non valido"},
		{"SCRIPT_GROUPBY_INVALID",	 			"Fornito nome GroupBy \"{0}\" non valido"},
		{"SCRIPT_START_TIME_INVALID",	 		"Fornita ora di inizio \"{0}\" non valida"},
		{"SCRIPT_END_TIME_INVALID",	 			"Fornita ora di fine \"{0}\" non valida"},
		{"SCRIPT_START_EMD_TIMES_INVALID",	 	"Fornite ora di inizio \"{0}\" e ora di fine \"{1}\" non valide. L''ora di fine è anteriore all''ora di inizio."},
		{"SCRIPT_MESSAGE_TYPE_INVALID",	 		"Fornito tipo di messaggio \"{0}\" non valido"},		         		         		
		{"SCRIPT_SEARCH_KEYWORD_INVALID", 		"Fornito parola chiave di ricerca \"{0}\" non valida"},
		{"SCRIPT_SEARCH_ELEMENT_INVALID", 		"Fornito elemento di ricerca \"{0}\" non valido"},
		{"SCRIPT_SUPP_SEARCH_ELEMENT_INVALID", 		"Fornito elemento di ricerca supplementare \"{0}\" non valido"},
		{"SCRIPT_MATCH_ALL_INVALID", 			"Fornito valore flag Corrisponde a tutti \"{0}\" non valido"},
		{"SCRIPT_TARGET_DIR_LIST_EMPTY", 		"La lista di directory di input è vuota"},
		{"SCRIPT_TARGET_DIR_LIST_INVALID", 		"Specificate directory {0} non valide"},
		{"SCRIPT_TARGET_FIND_LOGS_FAILED", 		"Tentativo di ottenere la lista dei file di log di input non riuscito. {0}"},
		{"SCRIPT_LOGREP_CREATION_FAILED", 		"Creazione del repository dei log con la lista di directory {0} non riuscito. {1}"},
		{"SCRIPT_LOGREPQUERY_CREATION_FAILED", 	"Creazione della query per il repository dei log non riuscita. {0}"},
		{"SCRIPT_LOGREPQUERY_SC_FAILED", 		"Impostazione dei criteri di ricerca per la query del repository dei log non riuscita. {0}"},
		{"SCRIPT_GROUPBY_FAILED", 				"Operazione GroupBy non riuscita. {0}"},
		{"SCRIPT_QUERYLOGS_FAILED", 			"Operazione di esecuzione query sui log non riuscita. {0}"},
		{"SCRIPT_QUERYLOGS_PARSE_FAILED", 		"Analisi dei log su cui sono state eseguite le query non riuscita. {0}"},
		{"GET_CREDS_FAILED", 					"Recupero delle credenziali non riuscito. {0}"},
		{"GET_CRED_REF_FAILED", 				"Recupero del riferimento delle credenziali dal GUID non riuscito. {0}"},  
		{"SERVER_NAME_INVALID",                 "Valore non valido per la proprietà \"Nomi server\". Assicurarsi che il valore non sia vuoto e che disponga di un nome valido del server associato."},
		{"MBEAN_CONNECTION_FAILED", 			"Connessione a MBean non riuscita. Le possibili cause sono: 1. il server di amministrazione è protetto dal firewall e \nla connessione al server mbean non riesce in quanto le porte non sono aperte; 2. l'indirizzo di ascolto esterno non \nè configurato; 3. l'URL del servizio JMX dispone di un nome host logico e il nome host logico non può essere risolto \ndall'host OMS; 4. non è presente una connettività JMX da OMS al server di amministrazione del dominio WLS; 5. il server \ndi amministrazione è inattivo; 6. le credenziali di monitoraggio non sono valide."},
		{"LOG_CONFIG_INVALID",                  "Configurazione log mancante o non valida. Le possibili cause sono: 1. la versione di destinazione non è supportata."},
		{"TARGET_DOWN_FAILED",                  "Convalida destinazione non riuscita. Assicurarsi che lo stato della destinazione sia attivo."},
		{"SECURE_TARGET_NO_JRF_ENABLED",        "JRF non è abilitato nella destinazione sicura."},
		{"SECURE_TARGET_NO_JMX_URL",            "La destinazione sicura non dispone della proprietà URL servizio JMX."},
		{"SECURE_TARGET_NO_MON_CREDS",          "La destinazione sicura non dispone delle credenziali di monitoraggio."},
		{"PREFERRED_CRED_NOT_SET",              "Credenziali preferenziali per l''host non impostate per l''host agente o la destinazione {0}."},
		{"JRFTGT_NO_HOST_SET",                  "Le credenziali non sono impostate per le destinazioni del dominio WebLogic. {0}"},
		{"JRFTGT_INVALID_CREDS", 				"Le credenziali non sono configurate oppure è possibile che non si disponga dei privilegi di accesso alle credenziali host per le destinazioni del dominio WebLogic. {0}"},
		{"NONJRF_NO_HOST_SET",                  "Le credenziali non sono impostate per le destinazioni non JRF. {0}"},
		{"NONJRF_INVALID_CREDS", 				"Le credenziali non sono configurate oppure è possibile che non si disponga dei privilegi di accesso alle credenziali host per le destinazioni non JRF. {0}"},
		{"DOWNTGT_NO_HOST_SET",                 "Le credenziali non sono impostate per le destinazioni WebLogic Server inattive. {0}"},
		{"DOWNTGT_INVALID_CREDS", 				"Le credenziali non sono configurate oppure è possibile che non si disponga dei privilegi di accesso alle credenziali host per le destinazioni WebLogic Server inattive. {0}"},
		{"ADMINDOWNTGT_NO_HOST_SET",            "Le credenziali non sono impostate per le destinazioni del dominio WebLogic in cui AdminServer è inattivo. {0}"},
		{"ADMINDOWNTGT_INVALID_CREDS", 			"Le credenziali non sono configurate oppure è possibile che non si disponga dei privilegi di accesso alle credenziali host per le destinazioni del dominio WebLogic in cui AdminServer è inattivo. {0}"},
		{"NAV_CONF_LOG_SETTINGS_PAGE", 			"Per configurare le credenziali, andare al menu del dominio WebLogic corrispondente -> Log -> Configura impostazioni posizioni di log."},
		{"NAV_CONF_ARCHIVE_LOG_SETTINGS_PAGE", 	"Contattare l'amministratore per accedere alla pagina \"Configura impostazioni posizioni di log\" nel contesto della destinazione del dominio WebLogic corrispondente per configurare le posizione dell'archivio di log."},
		{"UNABLE_TO_VALIDATE_TARGETS",          "Impossibile identificare il provider per le destinazioni."},
		{"ARCHIVE_NO_CONFIG",                   "Le impostazioni delle posizioni di log di archivio non sono configurate. {0}"},
		{"ARCHIVE_INVALID_CREDS", 				"Le credenziali host non sono configurate oppure è possibile che non si disponga dei privilegi di accesso alle credenziali host per accedere alle posizioni di log di archivio. {0}"},
		{"ARCHIVE_INVALID_HOST", 				"L''host selezionato {0} non è monitorato da un agente o la versione dell''agente è inferiore alla 12.1.0.5."},
		{"INVALID_PARTITION_APP_TARGET", 		"Destinazioni di partizione non valide. Nome applicazione mancante nella lista delle proprietà della destinazione."},
		{"INVALID_PARTITION_TARGET", 			"Destinazioni di partizione non valide. Nome partizione mancante nella lista delle proprietà della destinazione."},
		{"INVALID_PARTITION_SERVERS", 			"Destinazioni di partizione non valide. Tutti i server WebLogic J2EE in questa partizione sono inattivi o non sono abilitati a JRF."}
  };
  
  /**
   * The base class calls this method lazily, on the first key lookup against this bundle, and not
   * at construction. It loads every row into a map in one pass. If a requested key is absent,
   * lookup moves to the parent bundle, when getBundle has linked one. If no bundle in the chain
   * holds the key, getString throws MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, so every call sees the same rows. A lookup of TOTAL_ROWS
    // through this bundle therefore yields "Righe totali". A lookup of JOB_INPUT_PARAM_NULL
    // followed by MessageFormat formatting with "x" yields: Il parametro di input "x" è vuoto.
    return contents;
  }
}
