/*
 * Supplies Italian display text for a WebLogic whole-server-migration wizard and its
 * instance-tracking page as a static table of key/value pairs. ResourceBundle.getBundle selects
 * this class by the "_it" suffix on its class name when the requested locale is Italian. The
 * inherited ListResourceBundle machinery calls getContents, turns the returned pairs into its
 * lookup table, and serves getString and getObject from it. The field and the method are linked
 * only by getContents returning the field, so the table is the single place where the text lives.
 * Callers depend on the keys, not the values, so a key must stay byte-for-byte the same across
 * every locale bundle of the same base name.
 */
package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table; each instance created by getBundle reads the
 * same shared array through getContents. Lookups that miss here go up the parent chain that
 * getBundle sets, if it finds a bundle for a more general locale under the same base name;
 * otherwise getString throws MissingResourceException. Adding a key means adding a row to the
 * table; renaming one silently breaks every caller still asking for the old name.
 */
public class WebLogicWsmMsg_it
  extends ListResourceBundle
{
  /**
   * Each row is a two-element array: a String key first, then the value, here always a String.
   * ListResourceBundle requires both elements to be non-null, and a null in either one makes the
   * first lookup throw NullPointerException. If a key appeared twice, the later row would silently
   * replace the earlier one in the lookup map. The keys follow suffix conventions that callers
   * pair up: _SUMM and _DESC give the short and long text of one validation error, _HDR and
   * _HELP_TXT give a panel title and its help, and _COL names a table column heading. The time
   * units come in singular/plural pairs, such as INST_TRACK_TIME_ELAP_HOUR and _HOURS, so that
   * callers can pick one form by count. No value carries a {n} placeholder, and apostrophes appear
   * as single literal characters; text passed through MessageFormat would read a lone apostrophe
   * as a quote and drop it.
   */
  static final Object [][] contents =
  {
    // plugin specific WLSWSM
    {"WLSWSM", "Migrazione server completo"},
    {"WLSWSM_DESC", "Migrazione server completo WebLogic"},
    {"WLSWSM_DP_DESC", "Questa procedura consente di configurare un dominio/cluster WebLogic per abilitare la funzione di failover automatico per i server gestiti."},
    {"WLSWSM_INTVW_TITLE", "Migrazione server completo"},
    {"WLSWSM_SAVE_BTN_TXT", "Salva"},
    {"WLSWSM_SUBMIT_BTN_TXT", "Sottometti"},
    {"WLSWSM_CLUSTER_MENU_TXT", "Imposta migrazione server completo"},

    {"WLSWSM_CONF_SERVERS_STOP_NAME", "Mappa migrazione"},
    {"WLSWSM_LEASING_STOP_NAME", "Leasing"},
    {"WLSWSM_CONF_NM_STOP_NAME", "Configura Node Manager"},
    {"WLSWSM_CREDENTIALS_STOP_NAME", "Credenziali"},
    {"WLSWSM_SCHEDULE_STOP_NAME", "Pianificazione"},
    {"WLSWSM_REVIEW_STOP_NAME", "Revisione"},

    {"WLSWSM_CONF_SERV_PNL_HDR", "Mapping di migrazione di server e computer"},
    {"WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT", "Controllare la lista dei server migrabili del cluster e i computer candidati verso i quali ne verrà eseguita la migrazione in caso di errore. Se non si accetta il candidato rilevato, selezionarne un altro dall'elenco a discesa."},

    {"WLSWSM_CONF_SERV_DOMAIN_NAME", "Dominio"},
    {"WLSWSM_CONF_SERV_CLUSTER_NAME", "Cluster"},
    {"WLSWSM_CONF_SERV_TABLE_EMPTY_TXT", "Nessun server trovato per il cluster selezionato nel dominio selezionato."},
    {"WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "Lista di tutti i server disponibili per la migrazione."},
    {"WLSWSM_CONF_SERV_SERVER_NAME_COL", "Server gestito"},
    {"WLSWSM_CONF_SERV_HOST_NAME_COL", "Computer corrente (host)"},
    {"WLSWSM_CONF_SERV_MACHINE_LIST_COL", "Computer candidato (host)"},
    {"WLSWSM_CONF_SERV_LISTEN_ADDR_COL", "Indirizzo di ascolto"},
    {"WLSWSM_CONF_SERV_WORKING_DIRECTORY", "Directory di lavoro temporanea"},
    {"WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC", "La directory di lavoro temporanea che Enterprise Manager dovrà creare su ciascun host interessato"},
    {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG", "Configura ogni server per l'ascolto su un indirizzo IP a virgola mobile"},
    {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR", "Configurazione indirizzo IP a virgola mobile "},
    {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC", "Se i server gestiti non sono già configurati con un indirizzo IP a virgola mobile, selezionare questa opzione per configurare ogni server gestito per l'ascolto su un indirizzo IP virtuale (VIP) o su un nome host virtuale (VHN). Immettere il nome interfaccia e la maschera di rete dell'interfaccia per l'IP a virgola mobile. "},
    {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM", "Directory di lavoro non valida."},
    {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC", "Directory di lavoro non valida. Immettere una posizione di directory valida."},
    {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM", "Indirizzo di ascolto non valido."},
    {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC", "Indirizzo di ascolto non valido. Immettere un nome host o un indirizzo IP valido."},

    {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR", "Credenziali host server di amministrazione"},
    {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT", "Queste credenziali consentono di eseguire operazioni, quale ad esempio il riavvio del server di amministrazione, sull'host in cui viene eseguito il server di amministrazione. Le credenziali preferenziali devono essere impostate in modo specifico per l'host interessato. Se si scelgono le credenziali denominate, il set di credenziali verrà usato per l'host."},

    {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR", "Credenziali amministratore WebLogic"},
    {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT", "Queste credenziali consentono di eseguire operazioni, quale ad esempio la configurazione del cluster e dei server per la migrazione, sul server di amministrazione. Le credenziali preferenziali devono essere impostate in modo specifico per il dominio interessato. Se si scelgono le credenziali denominate, il set di credenziali verrà usato per il dominio."},

    {"WLSWSM_MS_HOST_CREDS_PNL_HDR", "Credenziali host server gestiti"},
    {"WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT", "Queste credenziali consentono di eseguire operazioni, quale ad esempio la configurazione di Node Manager, su tutti gli host in cui vengono eseguiti i server gestiti. Le credenziali preferenziali devono essere impostate in modo specifico per gli host interessati. Se si scelgono le credenziali denominate, il set di credenziali verrà utilizzato per tutti gli host, a meno che non si selezioni Diverso per ogni host dal menu a discesa."},
    {"WLSWSM_CRED_HOST_ADD_NEW_TITLE", "Aggiungi nuove credenziali host"},
    {"WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE", "Aggiungi nuove credenziali amministratore"},
    {"WLSWSM_CRED_HOST_TBL_HOST_COL", "Host"},
    {"WLSWSM_CRED_HOST_TBL_TARGET_COL", "Nome/i destinazione/i"},
    {"WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL", "Credenziali host"},
    {"WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL", "Credenziali amministratore"},
    {"WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL", "Identiche per tutti gli host"},
    {"WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH", "Diverse per ogni host"},

    {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM", "Credenziali preferenziali non impostate."},
    {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC", "Se è stata scelta l'opzione Credenziali preferenziali, è necessario impostare le credenziali preferenziali per il dominio selezionato."},
    {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM", "Impossibile recuperare le credenziali."},
    {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC", "Impossibile recuperare il nome utente e la password dalle credenziali di dominio selezionate. Riprovare con un altro set di credenziali."},
    {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM", "Credenziali non valide."},
    {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC", "Impossibile convalidare le credenziali di amministratore WebLogic. Riprovare con un altro set di credenziali."},

    {"WLSWSM_CONF_NM_HEADER", "Configura Node Manager"},
    {"WLSWSM_CONF_NM_HEADER_DESC", "Modificare lo script di avvio e le posizioni dei file delle proprietà, se necessario."},
    {"WLSWSM_CONF_NM_EMPTY_TXT", "Nessun computer selezionato per la configurazione"},
    {"WLSWSM_CONF_NM_MACH_NAME_COL", "Computer"},
    {"WLSWSM_CONF_NM_HOST_NAME_COL", "Host Node Manager"},
    {"WLSWSM_CONF_NM_NET_MASK_NAME_COL", "Maschera di rete"},
    {"WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL", "Interfaccia di rete"},
    {"WLSWSM_CONF_NM_START_SCRIPT_LOC_COL", "Posizione script di avvio"},
    {"WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC", "Se lo script di avvio di Node Manager è stato personalizzato o viene eseguito da una posizione diversa (non predefinita), modificare il percorso di conseguenza, altrimenti non modificare il percorso visualizzato."},
    {"WLSWSM_CONF_NM_PROP_FILE_LOC_COL", "Posizione file proprietà"},
    {"WLSWSM_CONF_NM_PROP_FILE_LOC_DESC", "Se la posizione (predefinita) del file 'nodemanager.properties' è stata modificata, modificare il percorso di conseguenza; altrimenti, non modificare il percorso visualizzato."},
    {"WLSWSM_CONF_NM_USERNAME", "Nome utente Node Manager"},
    {"WLSWSM_CONF_NM_PASSWORD", "Password Node Manager"},
    {"WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM", "Maschera di rete non valida."},
    {"WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC", "Maschera di rete non valida. Immettere una maschera di rete valida nel formato di indirizzo IP."},
    {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM", "Interfaccia di rete non valida."},
    {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC", "Nome dell'interfaccia di rete non valido. Contiene caratteri non validi."},
    {"WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM", "Percorso non valido."},
    {"WLSWSM_INVALID_LOCATION_ERR_MSG_DESC", "Percorso non valido. Immettere una posizione file valida."},

    //Deployment Instance Details
    {"WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR", "Dettagli istanza distribuzione"},
    {"WLSWSM_SCH_INSTANCE_NAME", "Istanza di distribuzione"},
    {"WLSWSM_SCH_INSTANCE_NAME_DESC", "Specificare un nome per la distribuzione."},
    {"WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG", "Il nome dell'istanza di distribuzione non può essere vuoto."},
    {"WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG", "Il nome dell'istanza di distribuzione contiene caratteri non validi."},

    //Schedule
    {"WLSWSM_SCH_SCHEDULE_HDR", "Pianificazione"},

    //Notification
    {"WLSWSM_SCH_NOTIFICATION_HDR", "Imposta dettagli notifica"},

    //Breakpoints
    {"WLSWSM_SCH_BREAKPOINT_HEADER", "Breakpoint"},
    {"WLSWSM_SCH_BREAKPOINT_HEADER_DESC", "Selezionare i breakpoint dopo i quali l'esecuzione della procedura verrà sospesa. Sarà possibile riprendere l'esecuzione dalla pagina Registrazione istanza dopo il completamento del passo dei breakpoint."},
    {"WLSWSM_SCH_ENABLE_BRKPT_TXT", "Imposta breakpoint"},
    {"WLSWSM_SCH_ENABLE_BRKPT_DESC", "Se non si seleziona un breakpoint, verranno eseguiti tutti i passi della procedura."},
    {"WLSWSM_PAUSE_AFTER_TXT", "Imposta limite breakpoint"},
    {"WLSWSM_SCH_BREAKPOINT_EMPTY_TXT", "Nessun breakpoint disponibile per questa procedura di distribuzione."},
    {"WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL", "Nome passo"},
    {"WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL", "Descrizione del passo"},
    {"WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM", "Nessun breakpoint selezionato."},
    {"WLSWSM_NO_STEP_SEL_ERR_MSG_DESC", "Nessun breakpoint selezionato. È necessario selezionare un breakpoint valido."},
    {"WLSWSM_LOCK_VAR_MSG_DESC", "Impossibile salvare il valore del breakpoint nella configurazione della procedura."},

    //Leasing
    {"WLSWSM_LEASING_HEADER", "Dettagli leasing"},
    {"WLSWSM_LEASING_SUB_HEADER", "Il cluster verrà configurato con l'opzione di leasing del database. Selezionare l'origine dati da utilizzare per la memorizzazione delle informazioni di leasing."},
    {"WLSWSM_LEASING_DS_NAME", "Nome origine dati"},
    {"WLSWSM_LEASING_DS_TABLE", "Nome tabella"},

    // Messages related to Instance tracking
    {"INST_TRACK_TITLE", "Registrazione istanza migrazione server completo WebLogic"},
    {"INST_TRACK_GEN_INFO_HDR_TXT", "Informazioni generali"},
    {"INST_TRACK_TXT_RUN", "Esegui"},
    {"INST_TRACK_TXT_PROC", "Procedura"},
    {"INST_TRACK_TXT_OWNER", "Sottomesso da"},
    {"INST_TRACK_TXT_STATUS", "Stato"},
    {"INST_TRACK_TXT_TIME", "Tempo trascorso"},
    {"INST_TRACK_TXT_STARTED", "Avviata"},
    {"INST_TRACK_TXT_SCH", "Pianificata"},
    {"INST_TRACK_TXT_UPD", "Ultimo aggiornamento"},
    {"INST_TRACK_PENDING_STATUS", "In sospeso"},
    {"INST_TRACK_LBL_RUN_TO", "Esegui fino al passo"},
    {"BUTTON_GO", "Vai"},
    {"INST_TRACK_ALL_STEPS_OPT", "Tutti i passi"},
    {"INST_TRACK_ALL_STEPS_OPT_DESC", "Esegue tutti i passi senza breakpoint."},
    {"INST_TRACK_ALL_REM_STEPS_OPT", "Tutti i passi restanti"},
    {"INST_TRACK_CTB_LABEL", "Azioni"},
    {"INST_TRACK_CTB_BUTTON_STOP", "Arresta"},
    {"INST_TRACK_CTB_BUTTON_SUSPEND", "Sospendi"},
    {"INST_TRACK_CTB_BUTTON_CLEANUP", "Esegui cleanup"},
    {"INST_TRACK_CTB_BUTTON_RESUME", "Riprendi"},
    {"INST_TRACK_CTB_BUTTON_RESUBMIT", "Risottometti"},
    {"INST_TRACK_CTB_BUTTON_SKIP_STEP", "Salta passo"},
    {"INST_TRACK_CTB_BUTTON_SKIP_FAILED", "Salta passo non riuscito"},
    {"INST_TRACK_TABLE_HEADER_STEP", "Passo"},
    {"INST_TRACK_TABLE_HEADER_NAME", "Nome"},
    {"INST_TRACK_TABLE_HEADER_STATUS", "Stato"},
    {"INST_TRACK_TABLE_HEADER_LOG", "Dettagli log"},
    {"INST_TRACK_TOTAL_STEPS_TXT", "Passi totali"},
    {"INST_TRACK_VIEW_LOG", "Visualizza log"},
    {"INST_TRACK_TIME_ELAPSED", "Tempo di esecuzione"},
    {"INST_TRACK_COMP_STEPS_TXT", "Completata"},
    {"INST_TRACK_CURRENT_RUN", "Esecuzione corrente"},
    {"INST_TRACK_HISTORY", "Cronologia"},
    {"INST_TRACK_SELECT_INSTANCE", "Seleziona istanza"},
    {"INST_TRACK_TIME_ELAP_HOUR", "ora"},
    {"INST_TRACK_TIME_ELAP_HOURS", "ore"},
    {"INST_TRACK_TIME_ELAP_MIN", "minuto"},
    {"INST_TRACK_TIME_ELAP_MINS", "minuti"},
    {"INST_TRACK_TIME_ELAP_SEC", "secondo"},
    {"INST_TRACK_TIME_ELAP_SECS", "secondi"},
    {"INST_TRACK_RESUME_CNFM_HDR", "Riprendi istanza"},
    {"INST_TRACK_RESUME_CNFM_TXT", "Si è certi di voler riprendere la distribuzione sospesa?"},
    {"INST_TRACK_STOP_CNFM_HDR", "Arresta istanza"},
    {"INST_TRACK_STOP_CNFM_TXT", "Si è certi di voler arrestare la distribuzione corrente?"},
    {"INST_TRACK_SUSPEND_CNFM_HDR", "Sospendi istanza"},
    {"INST_TRACK_SUSPEND_CNFM_TXT", "Si è certi di voler sospendere la distribuzione corrente?"},
    {"INST_TRACK_RESUBMIT_CNFM_HDR", "Risottometti istanza"},
    {"INST_TRACK_RESUBMIT_CNFM_TXT", "Si è certi di voler interrompere la distribuzione corrente ed effettuare la risottomissione?"},
    
    
    {"INST_TRACK_SUSPEND_INFO_MSG_HDR", "Istanza sospesa"},
    {"INST_TRACK_SUSPEND_INFO_MSG", "L'istanza di distribuzione è stata sospesa."},
    {"INST_TRACK_SUSPEND_WARN_MSG_HDR", "Impossibile sospendere l'istanza"},
    {"INST_TRACK_SUSPEND_WARN_MSG", "Impossibile sospendere l'istanza. Riprovare tra qualche minuto."},
    {"INST_TRACK_SUSPEND_ERROR_MSG_HDR", "Si è verificato un errore durante la sospensione dell'istanza"},
    {"INST_TRACK_SUSPEND_ERROR_MSG", "Impossibile sospendere l'istanza."},
    {"INST_TRACK_STOP_INFO_MSG_HDR", "Istanza arrestata"},
    {"INST_TRACK_STOP_INFO_MSG", "Arresta istanza"},
    {"INST_TRACK_STOP_WARN_MSG_HDR", "Impossibile arrestare l'istanza"},
    {"INST_TRACK_STOP_WARN_MSG", "Arresta istanza"},
    {"INST_TRACK_STOP_ERROR_MSG_HDR", "Si è verificato un errore durante l'arresto dell'istanza"},
    {"INST_TRACK_STOP_ERROR_MSG", "Arresta istanza"},
    {"INST_TRACK_RESUME_INFO_MSG_HDR", "Istanza ripresa"},
    {"INST_TRACK_RESUME_INFO_MSG", "L'istanza di distribuzione è stata ripresa."},
    {"INST_TRACK_RESUME_WARN_MSG_HDR", "Impossibile riprendere l'istanza"},
    {"INST_TRACK_RESUME_WARN_MSG", "Impossibile riprendere l'istanza. Riprovare tra qualche minuto."},
    {"INST_TRACK_RESUME_ERROR_MSG_HDR", "Si è verificato un errore durante la ripresa dell'istanza"},
    {"INST_TRACK_RESUME_ERROR_MSG", "Impossibile riprendere l'istanza."},

    {"INST_TRACK_BRK_POINT_SUCC_MSG", "Applicazione del breakpoint riuscita. Questa operazione può richiedere alcuni secondi."},

    {"WLSWSM_TIP", "Suggerimento"},
    {"EMPTY_TEXT", ""},
    {"WLSWSM_OVERVIEW", "Panoramica"},
    {"WLSWSM_OVERVIEW_HDR_TXT", "La procedura guidata per la configurazione della migrazione del server completo assiste l'utente nel processo per configurare i server gestiti in un cluster WebLogic per la migrazione in caso di errore del server. Assicurarsi che i prerequisiti riportati di seguito siano validi prima di richiamare la procedura guidata per la configurazione della migrazione del server completo:"},
    {"WLSWSM_OVERVIEW_TIP1", "Un cluster WebLogic è configurato con due o più server gestiti in esecuzione su host fisici diversi. Ogni server gestito deve essere gestito dal rispettivo Node Manager."},
    {"WLSWSM_OVERVIEW_TIP2", "Ogni server gestito è configurato in modo da rimanere in ascolto su un indirizzo IP a virgola mobile, che può essere spostato in caso di errore. La procedura guidata consente anche di assegnare indirizzi IP a virgola mobile."},
    {"WLSWSM_OVERVIEW_TIP3", "L'utente WebLogic ('oracle') dispone di privilegi di esecuzione sui file binari /sbin/ifconfig e /sbin/arping e del privilegio sudo configurato senza un prompt della password. "},
    {"WLSWSM_OVERVIEW_TIP4", "Il database contiene un utente e una tablespace con la tabella di leasing della migrazione del server. Il dominio WebLogic contiene un'origine dati multipla che punta al database."},
    {"WLSWSM_OVERVIEW_TIP5", "Per garantire l'elevata disponibilità, le informazioni sullo stato gestite dal server di cui eseguire la migrazione, ad esempio i dati contenuti nei log delle transazioni, devono essere memorizzate in un sistema di memorizzazione condiviso e al quale può accedere qualsiasi computer in cui potrebbe essere eseguita la migrazione di un server in cui si è verificato un errore."},
    {"WLSWSM_OVERVIEW_BTM_TXT", "Consultare la Guida in linea di Enterprise Manager per ulteriori informazioni sui prerequisiti e l'impostazione della migrazione del server completo. "},
  };

  /**
   * Provides the key/value pairs of this bundle.
   * @return Object[][] The contents.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. The JDK's ListResourceBundle reads it
    // once, when it builds its lookup map on the first key request, so changing the array after
    // that point would not change what lookups return.
    return contents;
  }
}
