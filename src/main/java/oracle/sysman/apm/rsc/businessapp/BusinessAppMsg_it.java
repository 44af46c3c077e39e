/*
 * Supplies the Italian-language texts for the business application pages as a ListResourceBundle.
 * All data lives in one static two-dimensional array of key/value pairs, and getContents hands
 * that array to the ResourceBundle machinery. ResourceBundle.getBundle selects this class for an
 * Italian locale by the "_it" suffix on the bundle's base name. Keys missing here fall back to the
 * parent bundle in the usual ResourceBundle chain. There is no other state and no call order
 * beyond what ResourceBundle imposes: it reads the array when a lookup first needs it.
 */
package oracle.sysman.apm.rsc.businessapp;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle, which turns the pairs returned by getContents into an internal
 * key-to-value map on first lookup. That is why this class only has to supply data and has no
 * lookup code of its own. getString or getObject with a key then returns the matching Italian
 * text. For example, getString("CANCEL") yields "Annulla". Keys are compared exactly, so a key
 * written with a space, such as "ALREADY REGISTERED" or "INVALID_AGENT " with its trailing space,
 * must be requested with that same spacing.
 */
public class BusinessAppMsg_it extends ListResourceBundle
{

	static final Object[][] contents =
	{
		{
		"BROWSER_TITLE",
		"Oracle Enterprise Manager"
		},
		{
		"BA_BROWSER_TITLE",
		"Applicazioni business - Oracle Enterprise Manager"
		},
		{
		"OK",
		"OK"
		},
		{
		"GO",
		"Vai"
		},
		{
		"YES",
		"S\u00ec"
		},
		{
		"NO",
		"No"
		},
		{
		"SELECT",
		"Seleziona"
		},
		{
		"SELECT_MORE",
		"Seleziona..."
		},
		{
		"CANCEL",
		"Annulla"
		},
		{
		"ADD",
		"Aggiungi"
		},
		{
		"CREATE",
		"Crea"
		},
		{
		"EDIT",
		"Modifica"
		},
		{
		"REMOVE",
		"Rimuovi"
		},
		{
		"NO_BUSINESS_APPLICATION_FOUND",
		"Nessuna applicazione business ancora creata."
		},
		{
		"BUSINESS_APPLICATION_LIST",
		"Lista di applicazioni business"
		},
		{
		"REMOVE_CONFIRMATION",
		"Conferma rimozione "
		},
		{
		"CREATE_BUSINESS_APP_DESC",
		"Crea applicazione business APM"
		},
		{
		"BUSINESS_APP_NAME",
		"Nome applicazione business"
		},
		{
		"HOST",
		"Host"
		},
		{
		"PORT",
		"Porta"
		},
		{
		"AVAILABILITY",
		"Disponibilit\u00e0"
		},
		{
		"GENERAL",
		"Generale"
		},
		{
		"SERVICE_TEST",
		"Test servizio"
		},
		{
		"BEACONS",
		"Beacon"
		},
		{
		"REVIEW",
		"Revisione"
		},
		{
		"ASSOCIATE_APPLICATION",
		"Associazioni RUEI"
		},
		{
		"ASSOCIATE_TRANSACTION",
		"Associazioni BTM"
		},
		{
		"SYSTEM",
		"Sistema"
		},
		{
		"APPLICATION",
		"applicazione"
		},
		{
		"TRANSACTION",
		"transazione"
		},
		{
		"ADD_ITEM",
		"aggiungi {0}"
		},
		{
		"SELECT_ITEM",
		"Seleziona {0}"
		},
		{
		"BUSINESS_APPLICATIONS",
		"Applicazioni business"
		},
		{
		"APM_BUSINESS_APPLICATION",
		"Applicazione business"
		},
		{
		"CREATE_BUSINESS_APPLICATION",
		"Crea applicazione business"
		},
		{
		"EDIT_BUSINESS_APPLICATION",
		"Modifica applicazione business"
		},
		{
		"MAXIMUM_TS_ROWS_DETAIL",
		"Questa tabella di risultati di ricerca \u00e8 limitata a {0} elementi. \u00c8 possibile limitare i risultati mediante la ridefinizione dei criteri di ricerca. Vedere il capitolo Sizing del manuale Enterprise Manager Administrator''s Guide per istruzioni su come modificare questo limite."
		},
		{
		"ITEM_PAGE_TITLE",
		"Seleziona elementi"
		},
		{
		"SINGLE_SELECT",
		"Selezione singola"
		},
		{
		"MULTI_SELECT",
		"Selezione multipla"
		},
		{
		"MODE",
		"Modalit\u00e0"
		},
		{
		"ITEMS_SELECTED",
		"Elementi selezionati"
		},
		{
		"ITEMS",
		"Elementi"
		},
		{
		"USERS",
		"Utenti"
		},
		{
		"SUBMIT",
		"Sottometti"
		},
		{
		"FILTER_TITLE",
		"Elementi filtro"
		},
		{
		"NO_ITEMS_FOUND",
		"Nessun risultato trovato."
		},
		{
		"NO_SERVICE_DEFINED",
		"Nessun sistema {0} disponibile. Scegliere Application Performance Management dal menu Imposta per trovare un sistema {0} oppure fare clic su Successivo per continuare."
		},
		{
		"SERVICE_FAILED",
		"Impossibile comunicare con {0}, istanza {1}. Verificare che il server sia attivo e che il nome utente usato per registrare l''istanza {0} non sia bloccato."
		},
		{
		"TIMEZONE",
		"Fuso orario"
		},
		{
		"BA_TIMEZONE",
		"Fuso orario applicazione business"
		},
		{
		"SYS_TIMEZONE",
		"Fuso orario sistema"
		},
		{
		"NO_SYSTEM_SELECTED",
		"Nessun sistema selezionato."
		},
		{
		"COMPONENT_LIST",
		"Lista componenti"
		},
		{
		"COMPONENT",
		"Componente"
		},
		{
		"KEY_COMPONENT",
		"Componente chiave"
		},
		{
		"TYPE",
		"Tipo"
		},
		{
		"SELECT_SYSTEM_DESC",
		"Selezionare una destinazione del sistema in cui si trova il servizio, quindi contrassegnare i componenti chiave del sistema, ovvero le destinazioni di importanza critica per l'esecuzione del servizio."
		},
		{
		"AVAILABILITY_DESC",
		"\u00c8 possibile definire la disponibilit\u00e0 del servizio in base all'esecuzione del test del servizio da parte dei beacon chiave o alla disponibilit\u00e0 dei componenti chiave nel sistema."
		},
		{
		"SELECT_AVAILABILITY",
		"Disponibilit\u00e0 applicazione business"
		},
		{
		"COMP_UP_LABEL1",
		"Disponibile quando tutti i componenti chiave selezionati sono attivi"
		},
		{
		"COMP_UP_LABEL2",
		"Disponibile quando almeno un componente chiave selezionato \u00e8 attivo"
		},
		{
		"SERVICE_TEST_DESC",
		"Definire un test del servizio per monitorare la disponibilit\u00e0 del servizio. In base al tipo di servizio selezionato, viene raccolto un set di metriche pertinenti."
		},
		{
		"TEST_TYPE",
		"Tipo di test"
		},
		{
		"NAME",
		"Nome"
		},
		{
		"COLLECTION_FREQUENCY",
		"Frequenza di raccolta (minuti)"
		},
		{
		"DESCRIPTION",
		"Descrizione"
		},
		{
		"COLLECTED_METRICS",
		"Metriche raccolte"
		},
		{
		"ATS_ZIP_ARCHIEVE",
		"Archivio ZIP ATS"
		},
		{
		"UPLOAD",
		"Carica"
		},
		{
		"ATS_TRANSACTION",
		"Transazione ATS"
		},
		{
		"WEB_TRANSACTION",
		"Transazione Web"
		},
		{
		"TIP",
		"SUGGERIMENTO"
		},
		{
		"TIP_CONTENT",
		"Scegliere il tipo di test che emula meglio la modalit\u00e0 di accesso dei client al servizio. Se il test ha esito positivo, il servizio viene considerato disponibile.<br><br>\u00c8 possibile specificare test del servizio aggiuntivi dopo aver creato il servizio. Per i dettagli, fare clic su <b>?</b>."
		},
		{
		"COLLECTED_METRICS_DESC",
		"Le metriche di risposta variano in base al tipo di test. Le seguenti metriche vengono raccolte da questo tipo di test."
		},
		{
		"STATUS",
		"Stato"
		},
		{
		"RUEI_METRIC_TITLE",
		"Metriche RUEI (ultimi 60 minuti)"
		},
		{
		"TOTAL_TIME",
		"Tempo totale (ms)"
		},
		{
		"CONNECT_TIME",
		"Tempo di connessione (ms)"
		},
		{
		"FIRST_BYTE_TIME",
		"Tempo primo byte (ms)"
		},
		{
		"BODY_DOWNLOAD_TIME",
		"Tempo di download corpo (ms)"
		},
		{
		"FORMS_TOTAL_TIME",
		"Tempo totale Forms (ms)"
		},
		{
		"FORMS_SERVER_TIME",
		"Tempo server Forms (ms)"
		},
		{
		"FORMS_DB_TIME",
		"Tempo database Forms (ms)"
		},
		{
		"DNS_LOOKUP_TIME",
		"Tempo di ricerca DNS (ms)"
		},
		{
		"STATUS_DESC",
		"Descrizione stato"
		},
		{
		"PERCEIVED_TOTAL_TIME",
		"Tempo totale percepito (ms)"
		},
		{
		"DNS_TIME",
		"Tempo DNS (ms)"
		},
		{
		"REDIRECT_TIME",
		"Tempo di reindirizzamento (ms)"
		},
		{
		"HTML_TIME",
		"Tempo HTML (ms)"
		},
		{
		"NON_HTML_TIME",
		"Tempo non HTML (ms)"
		},
		{
		"TRANSFER_RATE",
		"Velocit\u00e0 di trasferimento (KB al secondo)"
		},
		{
		"PERCEIVED_SLOWEST_PAGE_TIME",
		"Tempo pagina pi\u00f9 lenta percepito (ms)"
		},
		{
		"PERCEIVED_TIME_PER_PAGE",
		"Tempo per pagina percepito (ms)"
		},
		{
		"TIME_PER_CONNECTION",
		"Tempo per connessione (ms)"
		},
		{
		"FIRST_BYTE_TIME_PER_PAGE",
		"Tempo primo byte per pagina (ms)"
		},
		{
		"VERIFY_SERVICE_TEST",
		"Verifica test servizio"
		},
		{
		"BEACON_DESC1",
		"Questa pagina consente di aggiungere posizioni dei beacon utilizzate per controllare il servizio, di verificare il test sui beacon selezionati e di selezionare \"beacon chiave\" per determinare la disponibilit\u00e0."
		},
		{
		"BEACON_DESC2",
		"I beacon contrassegnati come Beacon chiave verranno utilizzati per determinare la disponibilit\u00e0 del servizio."
		},
		{
		"NO_BEACON_ADDED",
		"Nessun beacon aggiunto."
		},
		{
		"VERSION",
		"Versione"
		},
		{
		"OPERATING_SYSTEM",
		"Sistema operativo"
		},
		{
		"KEY_BEACON",
		"Beacon chiave"
		},
		{
		"USE_SYSTEM_TIME_ZONE",
		"Usa fuso orario del sistema"
		},
		{
		"CUSTOM_SCRIPT",
		"Script personalizzato"
		},
		{
		"TEST_PARAMETERS",
		"Parametri test"
		},
		{
		"COMMAND_LINE",
		"Riga di comando"
		},
		{
		"NUMBER_OF_RETRIES",
		"Numero di nuovi tentativi"
		},
		{
		"CUSTOM_METRIC1",
		"Metrica personalizzata 1"
		},
		{
		"CUSTOM_METRIC2",
		"Metrica personalizzata 2"
		},
		{
		"CUSTOM_METRIC3",
		"Metrica personalizzata 3"
		},
		{
		"CUSTOM_METRIC4",
		"Metrica personalizzata 4"
		},
		{
		"CUSTOM_METRIC5",
		"Metrica personalizzata 5"
		},
		{
		"CUSTOM_METRIC6",
		"Metrica personalizzata 6"
		},
		{
		"CUSTOM_METRIC7",
		"Metrica personalizzata 7"
		},
		{
		"CUSTOM_METRIC8",
		"Metrica personalizzata 8"
		},
		{
		"CUSTOM_METRIC9",
		"Metrica personalizzata 9"
		},
		{
		"CUSTOM_METRIC10",
		"Metrica personalizzata 10"
		},
		{
		"USERNAME",
		"Nome utente"
		},
		{
		"PASSWORD",
		"Password"
		},
		{
		"RETRY_INTERVAL",
		"Intervallo tra nuovi tentativi (secondi)"
		},
		{
		"TIMEOUT",
		"Timeout (secondi)"
		},
		{
		"RUEI_APPLICATION_SUITE",
		"Applicazione, suite o servizio RUEI"
		},
		{
		"LINK_NOT_PRESENT",
		"Il collegamento al motore APM {0} non \u00e8 disponibile."
		},
		{
		"SELECT_BEACON_PAGE_TITLE",
		"Seleziona"
		},
		{
		"CREATE_BEACON",
		"Crea beacon"
		},
		{
		"AGENT",
		"Agente"
		},
		{
		"SELECT_AGENT",
		"Seleziona agente..."
		},
		{
		"CHANGE_AGENT",
		"Modifica agente..."
		},
		{
		"SELECT_AGENT_DESC",
		"Selezionare un Management Agent per abilitarne la funzionalit\u00e0 del beacon."
		},
		{
		"NAME_BEACON_DESC",
		"\u00c8 possibile nominare il beacon in base alla relativa area geografica."
		},
		{
		"PROXY_INFO",
		"Informazioni proxy"
		},
		{
		"PROXY_DESC",
		"Se il beacon accede al servizio tramite un firewall, \u00e8 necessario specificare le impostazioni del server proxy."
		},
		{
		"MISC_INFO",
		"Informazioni varie"
		},
		{
		"HTTP_REQUEST_HEADERS",
		"Intestazioni richieste HTTP"
		},
		{
		"HTTP_REQUEST_HEADERS_DESC",
		"Abilitare questa funzione per includere un'intestazione aggiuntiva nelle richieste HTTP emesse durante l'esecuzione dei test dei servizi Transazione Web e Ping HTTP. Questa intestazione della richiesta HTTP fornisce informazioni per identificare il test e il beacon responsabili della richiesta."
		},
		{
		"WEB_TRANSACTION_BROWSER",
		"Transazione Web (browser)"
		},
		{
		"WEB_TRANSACTION_DESC",
		"Per gli agenti Windows, specificare le credenziali di account da utilizzare all'avvio di browser per il playback delle transazioni Web."
		},
		{
		"PROXY_HOST",
		"Host proxy"
		},
		{
		"PROXY_PORT",
		"Porta proxy"
		},
		{
		"DONT_USE_PROXY_FOR",
		"Non utilizzare proxy per"
		},
		{
		"PROXY_AUTH_REALM",
		"Realm di autenticazione proxy"
		},
		{
		"PROXY_AUTH_USER",
		"Nome utente di autenticazione proxy"
		},
		{
		"PROXY_AUTH_PWD",
		"Password di autenticazione proxy"
		},
		{
		"ENABLE_MESSAGE_ID",
		"Abilita intestazione richiesta ID messaggio"
		},
		{
		"RUEI",
		"RUEI"
		},
		{
		"RUEI_LONG",
		"RUEI (Real User Experience)"
		},
		{
		"RUEI_DATA",
		"Dati RUEI (Real User Experience)"
		},
		{
		"RUEI_SESSION_DIAG",
		"Diagnostica sessione RUEI"
		},
		{
		"RUEI_METRICS",
		"Metriche RUEI"
		},
		{
		"REAL_USER_EXP",
		"Real User Experience"
		},
		{
		"RUEI_SESSDIAG",
		"Diagnostica sessione Real User"
		},
		{
		"ERROR_CREATING_SERVICE",
		"Errore durante la creazione del servizio"
		},
		{
		"ERROR_UPDATING_SERVICE",
		"Errore durante l'aggiornamento del servizio"
		},
		{
		"CHANGE",
		"Cambia sistema..."
		},
		{
		"SYSTEM_SELECTION_ERROR",
		"Nessun sistema selezionato. Selezionare un sistema con componenti prima di continuare."
		},
		{
		"COMPONENTS_SELECTION_ERROR",
		"Nessun componente chiave selezionato."
		},
		{
		"ERROR_SETTING_EDIT_MODE",
		"Errore durante l'impostazione della modalit\u00e0 di modifica"
		},
		{
		"ERROR_LAUNCHING_WIZARD",
		"Errore durante l'avvio della procedura guidata"
		},
		{
		"MANAGE_RUEI_APPS",
		"Gestisci associazioni RUEI"
		},
		{
		"MANAGE_BTM_TXNS",
		"Gestisci associazioni BTM"
		},
		{
		"CONFIRM_RUEI",
		"La selezione dell'applicazione RUEI \u00e8 stata modificata. Procedere?"
		},
		{
		"CONFIRM_BTM",
		"La selezione della transazione BTM \u00e8 stata modificata. Procedere?"
		},
		{
		"CONFIRM_SYSTEM",
		"La selezione del sistema \u00e8 stata modificata. Procedere?"
		},
		{
		"CONFIRM_BA",
		"L'applicazione business \u00e8 stata modificata. Procedere?"
		},
		{
		"SUCCESS_RUEI",
		"Selezione dell'applicazione RUEI salvata."
		},
		{
		"SUCCESS_BTM",
		"Selezione della transazione BTM salvata."
		},
		{
		"SUCCESS_SYSTEM",
		"Selezione del sistema salvata."
		},
		{
		"SUCCESS_BA",
		"Applicazione business salvata."
		},
		{
		"UNIQUE_IDENTIFIER",
		"Identificativo univoco"
		},
		{
		"DISCOVER",
		"Trova"
		},
		{
		"DISCOVER_TITLE",
		"Trova sistema {0}"
		},
		{
		"DISCOVER_INSTANCE",
		"Trova destinazioni"
		},
		{
		"DISCOVER_TEXT",
		"Enterprise Manager pu\u00f2 essere configurato per gestire un''istanza {0}"
		},
		{
		"DISCOVER_INSTANCE2",
		"Trova istanza APM: visualizza destinazioni"
		},
		{
		"SUMMARY",
		"Riepilogo"
		},
		{
		"ADD_TARGETS",
		"Aggiungi destinazioni"
		},
		{
		"DISCOVER_TEXT2",
		"Di seguito sono riportate le destinazioni {0} trovate. Fare clic su ''Aggiungi destinazioni'' perch\u00e9 le destinazioni vengano monitorate da Enterprise Manager. "
		},
		{
		"TARGETS_FOUND",
		"Destinazioni trovate"
		},
		{
		"SSL",
		"SSL"
		},
		{
		"BACK",
		"Indietro"
		},
		{
		"NO_TARGETS_FOUND",
		"Nessuna destinazione trovata. Provare a modificare l'input oppure a usare "
		},
		{
		"INVALID_CREDENTIALS",
		"Autenticazione non riuscita. Verificare che l'input sia corretto e che l'account non sia bloccato o scaduto."
		},
		{
		"INVALID_URI",
		"URI non valido. Assicurarsi che contenga un protocollo, un nome host e una porta validi."
		},
		{
		"INVALID_URL",
		"URI agente EM non valido. Assicurarsi che l'URL contenga un protocollo, un nome host e una porta validi."
		},
		{
		"CUSTOM_LOCATION",
		"posizione personalizzata"
		},
		{
		"STANDARD_LOCATION",
		"posizione standard"
		},
		{
		"USE_CUSTOM_LOCATION",
		"Usa posizione personalizzata"
		},
		{
		"USE_STANDARD_LOCATION",
		"Usa posizione standard"
		},
		{
		"ERROR_DISCOVERING",
		"Impossibile connettersi al server su {0}. Verificare che l''input sia corretto e che il server sia attivo."
		},
		{
		"ERROR_ADDING_APM_TGTS",
		"Errore durante l''aggiunta delle destinazioni {0}"
		},
		{
		"ALREADY REGISTERED",
		"Una destinazione {0} \u00e8 gi\u00e0 stata registrata. \u00c8 necessario rimuoverla prima di poterne aggiungere una nuova."
		},
		{
		"WSDL_LOCATION",
		"URL Web Service"
		},
		{
		"BTM",
		"BTM"
		},
		{
		"ADD_TGTS_SUCCESS",
		"La destinazione {0} e le destinazioni associate sono state aggiunte a Enterprise Manager."
		},
		{
		"DUPLICATE_TARGET_NAME",
		"Nome applicazione business duplicato. Immetterne un altro."
		},
		{
		"DELETE_BTM_TGT_MSG",
		"Si \u00e8 scelto di eliminare una destinazione associata al sistema BTM. Verranno eliminati anche i membri associati a {0}."
		},
		{
		"DELETE_BTM_SUCCESS",
		"Le destinazioni BTM associate al sistema BTM {0} sono state eliminate."
		},
		{
		"DELETE_RUEI_TGT_MSG",
		"Si \u00e8 scelto di eliminare una destinazione associata al sistema RUEI. Verranno eliminati anche i membri associati a {0}."
		},
		{
		"DELETE_RUEI_SUCCESS",
		"Le destinazioni RUEI associate al sistema RUEI {0} sono state eliminate."
		},
		{
		"INVALID_TARGET_NAME",
		"Nome applicazione business non valido. Usare solo lettere o numeri."
		},
		{
		"SYSTEM_STATUS",
		"Stato sistema"
		},
		{
		"TEST_CONNECTION",
		"Test della connessione"
		},
		{
		"UNSUPPORTED_VERSION",
		"Versione {0} non supportata. Usare la versione 12.1.0.3 o una versione successiva."
		},
		{
		"UNSUPPORTED_VERSION2",
		"Versione {0} {1} non supportata. Usare una versione compresa tra la versione 12.1.0.4 e la versione 12.1.0.6."
		},
		{
		"CONNECTION_SUCCESS",
		"Connessione riuscita."
		},
		{
		"VIEW_DATA_TIME",
		"Visualizza dati: ultime 24 ore"
		},
		{
		"SEARCH",
		"Cerca"
		},
		{
		"BA_STEP_INSTRUCTIONS",
		"Immettere un nome univoco per la nuova applicazione business. Usare solo lettere, numeri e spazi nel nome."
		},
		{
		"RUEI_STEP_INSTRUCTIONS",
		"Usare Aggiungi per associare una o pi\u00f9 applicazioni, suite e servizi RUEI all'applicazione business. L'associazione alle applicazioni, alle suite e ai servizi RUEI \u00e8 facoltativa."
		},
		{
		"BTM_STEP_INSTRUCTIONS",
		"Usare Aggiungi per associare una o pi\u00f9 transazioni commerciali BTM all'applicazione business. L'associazione alle transazioni commerciali BTM \u00e8 facoltativa."
		},
		{
		"SYS_STEP_INSTRUCTIONS",
		"L'applicazione business deve essere associata a un sistema e ad almeno un componente chiave che verr\u00e0 usato per calcolare la disponibilit\u00e0 dell'applicazione business."
		},
		{
		"SYS_STEP_INSTRUCTIONS1",
		"Selezionare il sistema che meglio riflette l'applicazione business, quindi selezionare uno o pi\u00f9 componenti chiave del sistema e il metodo per calcolare la disponibilit\u00e0 dell'applicazione business."
		},
		{
		"SYS_STEP_INSTRUCTIONS2",
		"\u00c8 inoltre possibile specificare il fuso orario dell'applicazione business con il quale verranno visualizzati i dati di monitoraggio."
		},
		{
		"GH_BA_HEADER",
		"Applicazioni business"
		},
		{
		"GH_BA_SUM_TEXT",
		"Vista a livello enterprise dell'integrit\u00e0 e della disponibilit\u00e0 di tutte le applicazioni business. Le applicazioni business forniscono visibilit\u00e0 nelle transazioni commerciali, oltre a funzioni di monitoraggio dell'esperienza dell'utente finale e del sistema."
		},
		{
		"GH_BA_BEST_FOR_TEXT",
		"Ideale per: proprietari di applicazioni, personale dirigente di IT e responsabili operativi"
		},
		{
		"GH_BA_IMAGE_TOOLTIP",
		"Anteprima della pagina Applicazioni business"
		},
		{
		"GH_BA_SMALL_IMAGE_TOOLTIP",
		"Pagina Applicazioni business: vista a livello enterprise dell'integrit\u00e0 e della disponibilit\u00e0 di tutte le applicazioni business. Le applicazioni business forniscono visibilit\u00e0 nelle transazioni commerciali, oltre a funzioni di monitoraggio dell'esperienza dell'utente finale e del sistema."
		},
		{
		"GH_BA_PREV_DLG_TITLE",
		"Anteprima pagina Applicazioni business"
		},
		{
		"GEN_REG_DESC",
		"Visualizza il riepilogo della disponibilit\u00e0 per un'applicazione business."
		},
		{
		"SYSSTATUS_REG_DESC",
		"Visualizza il riepilogo della disponibilit\u00e0 per il sistema e i componenti chiave associati a un'applicazione business."
		},
		{
		"SELECT_BTM",
		"Seleziona transazioni commerciali BTM"
		},
		{
		"SELECT_RUEI",
		"Seleziona applicazioni, suite e servizi RUEI"
		},
		{
		"SUMMARY_MSG",
		"Questo passo mostra il riepilogo di tutti i passi precedenti. Fare clic sul pulsante Crea applicazione business per creare un'applicazione business con i dati visualizzati qui."
		},
		{
		"NONE",
		"Nessuna"
		},
		{
		"SELECT_SYSTEM",
		"Seleziona sistema..."
		},
		{
		"SYSTEM_AVAIL_KEY_COMP",
		"Seleziona componenti chiave applicazione business"
		},
		{
		"DELETE_BA_SUCCESS",
		"La destinazione {0} (applicazione business) \u00e8 stata eliminata."
		},
		{
		"DELETE_BA_TGT_MSG",
		"Si \u00e8 scelto di rimuovere {0} (applicazione business). Continuare?"
		},
		{
		"DISCOVERY_CUST_INSTR",
		"Immettere l''URL WSDL del server in cui \u00e8 in esecuzione il sistema {0}, specificando il protocollo, l''host e il numero di porta. Immettere quindi le credenziali per accedere al sistema {0} e selezionare l''agente EM da usare per la raccolta delle metriche per la destinazione sistema {0}."
		},
		{
		"DISCOVERY_STAN_INSTR",
		"Immettere il nome host e il numero di porta del server in cui \u00e8 in esecuzione il sistema {0} insieme a credenziali {0} valide. Se il server in cui viene eseguito il sistema {0} \u00e8 gestito da EM, \u00e8 possibile sceglierlo usando il selettore. Selezionare quindi l''agente EM da usare per la raccolta delle metriche per la destinazione sistema {0}."
		},
		{
		"SELECT_HOST",
		"Seleziona host"
		},
		{
		"PERM_ERR",
		"Non si dispone delle autorizzazioni corrette per accedere a questa pagina. Contattare l'amministratore."
		},
		{
		"SERVICE_TESTS_REGION_TITLE",
		"Stato test dei servizi"
		},
		{
		"EM_AGENT",
		"Agente EM"
		},
		{
		"AGENT_SELECTOR_EMPTY_TEXT",
		"Nessun agente valido trovato."
		},
		{
		"AGENT_REQUIREMENTS",
		"\u00c8 richiesto un agente con plugin Oracle Fusion Middleware versione 12.1.0.3 o successiva (il solo plugin di ricerca automatica non \u00e8 sufficiente)."
		},
		{
		"AGENT_DOES_NOT_EXIST",
		"Un agente con l'URL specificato non esiste."
		},
		{
		"INVALID_AGENT ",
		"Agente non valido. \u00c8 richiesto un agente con il plugin FMW versione 12.1.0.3 o versioni successive. "
		},
		{
		"MONITORING_CREDENTIALS",
		"Credenziali di monitoraggio"
		},
		{
		"MON_CRED_INSTR_TEXT",
		"Queste credenziali vengono utilizzate per stabilire una connessione Web Service al server {0} per il monitoraggio. Se queste credenziali sono errate, il monitoraggio delle destinazioni {0} verr\u00e0 interrotto e i dati provenienti da {0} non saranno disponibili in EM."
		},
		{
		"MON_CRED_ERROR",
		"Si \u00e8 verificato un errore imprevisto durante l'aggiornamento delle credenziali per la destinazione "
		},
		{
		"CHANGE_AVAIL_SUCCESS_MSG",
		"Salvataggio della definizione della disponibilit\u00e0 riuscito."
		},
		{
		"CHANGE_TESTS_BEACONS_SUCCESS_MSG",
		"Salvataggio dei test del servizio e della definizione dei beacon riuscito"
		},
		{
		"WSDL_LOCATION_LABEL",
		"Posizione WDSL"
		},
		{
		"SSL_EXP_CERT_ERROR",
		"Impossibile connettersi al server su {0} mediante SSL. Il certificato SSL \u00e8 scaduto."
		},
		{
		"SSL_CERT_ERROR",
		"Impossibile connettersi al server su {0} mediante SSL. Errore del certificato SSL."
		},
		{
		"ALL",
		"TUTTO"
		},
		{
		"NO_BUSINESS_APPLICATION",
		"Nessuna applicazione business corrispondente trovata."
		},
		{
		"MUST_SELECT_AGENT",
		"\u00c8 necessario selezionare un agente."
		},
		{
		"RUEI_TYPE_APP",
		"Applicazione"
		},
		{
		"RUEI_TYPE_SUITE",
		"Suite"
		},
		{
		"RUEI_TYPE_WS",
		"Web Service"
		},
		{
		"OBSOLETE",
		"Obsolete"
		},
		{
		"RUEI_NOSUPPORT1",
		"La versione RUEI 12.1.0.3 attualmente registrata in Enterprise Manager non \u00e8 supportata in FMW 12.1.0.4. Aggiornare RUEI alla versione 12.1.0.4. Se RUEI \u00e8 aggiornato alla versione 12.1.0.4, rieseguirne la ricerca automatica nella pagina Application Performance Management."
		},
		{
		"BTM_NOSUPPORT1",
		"La versione BTM 12.1.0.3 attualmente registrata in Enterprise Manager non \u00e8 supportata in FMW 12.1.0.4. Aggiornare BTM alla versione 12.1.0.4. Se BTM \u00e8 aggiornato alla versione 12.1.0.4, rieseguirne la ricerca automatica nella pagina Application Performance Management."
		},
		{
		"VERSION_NOT_SUPPORTED",
		"La versione {0} {1} attualmente registrata in Enterprise Manager non \u00e8 supportata in FMW {4}. Aggiornare {0} a una versione compresa tra la versione {2} e la versione {3}."
		},
		{
		"VERSION_NOT_SUPPORTED2",
		"Una o pi\u00f9 versioni del sistema {0} attualmente registrate in Enterprise Manager non sono supportate in FMW {4}. I nomi di sistema sono: {1}. Aggiornare {0} a una versione compresa tra la versione {2} e la versione {3}."
		},
		{
		"MUST_REREGISTER",
		"Si dispone della versione corretta di {0}, che tuttavia non \u00e8 stato trovato in modo corretto. Rieseguire la ricerca automatica di {0} nella pagina Application Performance Management, disponibile tramite il menu Imposta."
		},
		{
		"MUST_REREGISTER2",
		"Si dispone della versione corretta di {0} nel sistema o nei sistemi: {1}, ma la ricerca automatica non \u00e8 stata eseguita correttamente. Rieseguire la ricerca di questi sistemi {0} nella pagina Application Performance Management, disponibile tramite il menu Imposta."
		},
		{
		"VERSION_PROBLEM",
		"Impossibile determinare la versione del {0} registrato. Si consiglia di rieseguire la ricerca automatica di {0}."
		},
		{
		"RUEI_KPIS",
		"Indicatori KPI RUEI"
		},
		{
		"DELETE_BA_FAIL",
		"Errore durante l'eliminazione dell'applicazione business. Contattare l'amministratore."
		},
		{
		"DELETE_BA_PRIV_FAIL",
		"\u00c8 necessario disporre del privilegio di destinazione FULL per eseguire questa operazione."
		},
		{
		"ERROR",
		"Errore"
		},
		{
		"RUEI_DOWN",
		"Uno o pi\u00f9 server RUEI registrati non sono raggiungibili. \u00c8 possibile che i dati correlati a RUEI non siano corretti. Verificare che il server RUEI sia attivo e aggiornare la pagina."
		},
		{
		"ERROR_LOADING_BALIST",
		"Si \u00e8 verificato un errore imprevisto durante il caricamento delle liste delle applicazioni business. Contattare l'amministratore."
		},
		{
		"JVM_THREAD_STATES_REGION",
		"Stati thread in tempo reale JVM"
		},
		{
		"JVM_THREAD_STATES_REGION_DESC",
		"Stati dei thread in tempo reale per le JVM specificate."
		},
		{
		"JVM_ACTIVE_THREADS_REGION",
		"Thread attivi JVM"
		},
		{
		"JVM_ACTIVE_THREADS_REGION_DESC",
		"Conteggio dei thread attivi per le JVM specificate in un determinato periodo di tempo."
		},
		{
		"CREATING_BA",
		"Creazione dell'applicazione business"
		},
		{
		"NOT_CONFIGURED",
		"Non configurato"
		},
		{
		"RESTORE_COLUMNS",
		"Ripristina colonne predefinite"
		},
		{
		"EDIT_HOMEPAGE",
		"Modifica home page..."
		},
		{
		"HEALTH",
		"Stato"
		},
		{
		"HEALTH_MENU_TITLE",
		"Modifica valori calcolo stato"
		},
		{
		"HEALTH_SAVE",
		"Salva valori calcolo stato"
		},
		{
		"EMPTY_MESSAGE",
		"Impossibile trovare dettagli per lo stato"
		},
		{
		"HEALTH_PAGE_TITLE",
		"Valori calcolo stato"
		},
		{
		"CATEGORY",
		"Categoria"
		},
		{
		"COUNT",
		"Conteggio"
		},
		{
		"IMPACT_PER_INST",
		"Impatto per evento"
		},
		{
		"IMPACT_CAP",
		"Limite impatto"
		},
		{
		"IMPACT",
		"Impatto"
		},
		{
		"TOTAL_IMPACT",
		"Impatto totale (come numero massimo di impatto categorie)"
		},
		{
		"BUSINESS_MSG",
		"Stato applicazione business (100 - Impatto totale)"
		},
		{
		"INVALID_VAL",
		"Valore non valido"
		},
		{
		"INVALID_VAL1",
		"Il valore di Impatto per evento deve essere inferiore al valore di Limite impatto."
		},
		{
		"TIP_MESSAGE",
		"Tutti i valori mostrati in precedenza vengono recuperati in tempo reale."
		},
		{
		"CRITICAL",
		"Critico"
		},
		{
		"WARNING",
		"Avvertenza"
		},
		{
		"SAVE",
		"Salva"
		},
		{
		"RESET",
		"Reimposta"
		},
		{
		"RESET_DESC",
		"Reimposta valori calcolo stato"
		},
		{
		"EDIT_DESCRIPTION",
		"L'impatto delle categorie di eventi viene calcolato come il prodotto del numero di eventi che si sono verificati e l'impatto per evento per tale categoria. L'impatto totale per qualsiasi categoria \u00e8 associato al limite di impatto specificato."
		},
		{
		"HEALTH_VALUES",
		"Valori calcolo stato"
		},
		{
		"HEALTH_VALUES_DISPLAY",
		"Visualizza valori calcolo stato"
		},
		{
		"SELECT_ENGINE_LABEL",
		"Seleziona motore {0}"
		},
		{
		"ENGINE_LABEL",
		"Motore {0}"
		},
		{
		"EM12C_BUSINESSAPP_DASHBOARD_OVERVIEW_TITLE",
		"Oracle Enterprise Manager 12c: Panoramica sul dashboard dell'applicazione business"
		},
		{
		"EM12C_BUSINESSAPP_DASHBOARD_OVERVIEW_SUMMARY",
		""
		},
		{
		"EM12C_DIAG_PERFORM_ISSUE_TITLE",
		"Oracle Enterprise Manager 12c: Diagnosi end-to-end dei problemi di prestazioni"
		},
		{
		"EM12C_DIAG_PERFORM_ISSUE_SUMMARY",
		"Questa demo descrive come usare pi\u00f9 strumenti in Enterprise Manager Cloud Control 12c per eseguire una diagnosi end-to-end dei problemi di peggioramento delle prestazioni."
		},
		{
		"UNKNOWN_APM_SYSTEM_TYPE_EX_MSG",
		" \u00e8 un tipo di sistema APM sconosciuto."
		},
		{
		"UNKNOWN_APM_DOMAIN",
		"Dominio sconosciuto."
		},
		{
		"INVALID_UNIQUE_IDENTIFIER_NOT_UNIQUE",
		"L'identificativo univoco deve essere univoco."
		},
		{
		"INVALID_UNIQUE_IDENTIFIER_NON_ALPHA_FIRST_CHAR",
		"L'identificativo univoco deve iniziare con un carattere alfabetico."
		},
		{
		"INVALID_UNIQUE_IDENTIFIER_CONTAINS_INVALID_CHARS",
		"Identificativo univoco non valido. L'identificativo univoco pu\u00f2 contenere solo caratteri alfanumerici nonch\u00e9 i caratteri speciali '_', '-', '.' oppure ':'."
		},
		{
		"PARAM_NULL_OR_EMPTY",
		"Il parametro {0} \u00e8 vuoto o nullo."
		},
		{
		"INVALID_HOST_ALREADY_REGISTERED",
		"{0} nell''host {1} \u00e8 gi\u00e0 stato registrato."
		},
		{
		"ENGINE_LIST_EMPTY",
		"La lista di motori \u00e8 nulla o vuota."
		},
		{
		"VAR_NULL_OR_EMPTY",
		"La variabile {0} \u00e8 nulla o vuota."
		},
		{
		"OFF_LINE",
		" (Non in linea)"
		},
		{
		"RUEI_EDIT_CRED_TITLE",
		"Modifica credenziale alert incidente"
		}
	};

	/**
	 * Called by ListResourceBundle, not normally by user code, when the bundle first needs its
	 * lookup map. After that, lookups use the map it built.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every caller sees the same
		// inner arrays. Changing an element through this reference would alter the data used by
		// any map built afterwards.
		return contents;
	}
}
