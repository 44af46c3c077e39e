/*
 * Supplies the Italian text for the Coherence cluster discovery and refresh screens as a
 * ListResourceBundle that maps fixed string keys to messages. ResourceBundle lookups for an
 * Italian locale reach the static contents table through getContents, and keys missing here fall
 * back to the parent bundle chain. Entries that carry {0}-style placeholders write each apostrophe
 * as two, which MessageFormat turns back into one. Entries without placeholders use a single
 * apostrophe and show correctly only when displayed as they are. Keep that split when adding or
 * editing entries.
 */
package oracle.sysman.emas.rsc.coherence.discovery;

import java.util.ListResourceBundle;

/**
 * <p>
 * The Italian locale information for messages in coherence discovery UI.
 * </p>
 *
 */
public class CohDiscoveryMsg_it extends ListResourceBundle
{
  /**
   * Contents of the locale information.
   */
  static final Object[][] contents = { {
      "COHERENCE_CLUSTER_TYPE", "Oracle Coherence"}, {"COHERENCE_CLUSTER",
          "Cluster Oracle Coherence"}, {"COHERENCE_CLUSTER_TGT_NAME",
          "Nome destinazione cluster Oracle Coherence"}, {
          "COHERENCE_CLUSTER_NAME", "Nome cluster Oracle Coherence"}, {
          "COHERENCE_CLUSTER_VERSION", "Versione cluster Oracle Coherence"},
      {"COHERENCE_CLUSTER_AGENT", "Agente di monitoraggio"}, {
          "COHERENCE_CLUSTER_DISC",
          "Ricerca automatica cluster Oracle Coherence"}, {
          "EXTENDED_MBEAN_PARAM", "MBean esteso"}, {"MBEAN_CONN_SECTION",
          "Connessione MBean Server"}, {
          "MBEAN_CONN_MSG",
          "Specificare i dettagli di accesso per Coherence MBean Server. È possibile specificare l'URL servizio, l'host, la porta e il servizio."},
      {"MBEAN_USE_HOST_PORT", "Immetti host, porta e servizio"}, {
          "MBEAN_USE_SVC_URL", "Immetti URL servizio"}, {
          "USERNAME_PASSWORD_SECTION", "Credenziali MBean Server"}, {
          "USERNAME_PASSWORD_MSG",
          "Se è abilitata l'autenticazione JMX, specificare nome utente e password per accedere all'MBean Server Coherence."},
      {
          "USERNAME_PASSWORD_ERROR",
          "Specificare sia il nome utente che la password"},
      {
          "USERNAME_PASSWORD_ERROR_DETAILS",
          "Se si usano le credenziali MBean Server (JMX), specificare sia il nome utente che la password"},
      {"USE_BULK_MBEAN_SECTION",
          "Operazioni Bulk MBean"},
      {
          "USE_BULK_MBEAN_MSG",
          "La registrazione delle operazioni Bulk MBean consente a Enterprise Manager di recuperare in modo efficiente le metriche Coherence. All'avvio del nodo di gestione è necessario aggiungere il file jar contenente queste operazioni Bulk MBean per il classpath e registrare tali operazioni in modo esplicito nel server MBean di Coherence. Se le operazioni Bulk MBean non sono state registrate, deselezionare questa casella."},
      {
          "USE_BULK_MBEAN",
          "Operazioni Bulk abilitate"},
      {"AGENT_SECTION",
          "Agente di monitoraggio e ricerca automatica cluster Oracle Coherence"},
      {
          "AGENT_MSG",
          "Selezionare un Management Agent in esecuzione sullo stesso host in cui è in esecuzione l'MBean Server Coherence. L'agente verrà usato per monitorare il cluster Coherence."},
      {
          "CORR_ACTION_MSG",
          "Per il monitoraggio e la gestione corretti del cluster Oracle Coherence, è necessario configurare le azioni correttive di aggiunta dei nodi e della cache Coherence. Questa operazione può essere eseguita da {0}Impostazioni metrica e raccolta{1}. Le metriche di impostazione delle azioni correttive sono Modifica dimensione cluster (per aggiunta destinazioni nodo in EM) e Modifica nel numero di cache (per aggiunta destinazioni cache in EM)."},
      {
          "METRICS_AND_POLICY_SETTINGS",
          "Impostazioni metrica e raccolta"},
      {
          "COHERENCE_CLUSTER_NODES",
          "Nodi Oracle Coherence"},
      {
          "COHERENCE_CLUSTER_NODE_MSG",
          "I nodi Coherence riportati di seguito verranno aggiunti come destinazioni in Oracle Enterprise Manager."},
      {
          "COHERENCE_CLUSTER_NODE_TABLE",
          "Tabella nodi"},
      {
          "COHERENCE_CLUSTER_NODE_UPDATED_TABLE",
          "Tabella nodi aggiornata"},
      {
          "COHERENCE_NODE_SAVE_FAILED_TABLE",
          "Tabella nodi salvataggio non riuscito"},
      {
          "COHERENCE_NODE_SUCCESSFULLY_SAVED",
          "I nodi Coherence riportati di seguito sono stati aggiunti come destinazioni in Oracle Enterprise Manager."},
      {
          "COHERENCE_NODE_SAVE_FAILED",
          "I nodi Coherence riportati di seguito non sono stati aggiunti come destinazioni in Oracle Enterprise Manager. È possibile aggiornare il cluster per aggiungere queste destinazioni."},
      {
          "COHERENCE_CACHE_SAVE_FAILED",
          "Le cache Coherence riportate di seguito non sono state aggiunte come destinazioni in Oracle Enterprise Manager. È possibile aggiornare il cluster per aggiungere queste destinazioni."},
      {
          "TARGET_NAME",
          "Nome destinazione"},
      {
          "TOTAL_MISCONFIGURED_NODES",
          "Nodi con configurazione errata totali"},
      {
          "TOTAL_NODE_TARGETS",
          "Destinazioni nodo totali"},
      {
          "TOTAL_UPDATED_NODE_TARGETS",
          "Destinazioni nodo aggiornate totali",},
      {
          "TOTAL_CACHE_TARGETS",
          "Destinazioni cache totali",},
      {
          "COHERENCE_CLUSTER_CACHES",
          "Cache Oracle Coherence"},
      {
          "COHERENCE_CLUSTER_CACHE_MSG",
          "Le cache Coherence riportate di seguito verranno aggiunte come destinazioni in Oracle Enterprise Manager."},
      {
          "COHERENCE_CLUSTER_CACHE_TABLE",
          "Tabella cache"},
      {
          "COHERENCE_CACHE_SAVE_FAILED_TABLE",
          "Tabella cache salvataggio non riuscito"},
      {
          "ADD_COHERENCE_CLUSTER",
          "Aggiungi cluster Oracle Coherence"},
      {
          "ADD_COH_CLUSTER_INSTRUCTIONS",
          "<P>Prima di trovare un cluster Oracle Coherence in Oracle Enterprise Manager, assicurarsi che siano soddisfatti i seguenti prerequisiti. </P><P></P><UL><LI>Tutti i nodi, incluso quello di gestione di Coherence (nodo MBeanServer), devono essere configurati come segue.</LI><OL><LI>Ogni nodo deve essere avviato con la proprietà <B>tangosol.coherence.member</B> (MemberName). Il valore MemberName deve essere univoco nell'intero cluster Coherence. </LI><LI>Ogni nodo deve essere avviato con la proprietà <B>oracle.coherence.machine</B> (Machine). Il valore Machine deve corrispondere al nome host utilizzato per trovare l'host corrispondente in Oracle Enterprise Manager. </LI><LI>Se la versione di Coherence in uso supporta la proprietà <B>tangosol.coherence.management.extendedmbeanname</B> (ExtendedMBean), Oracle consiglia di utilizzarla per ogni nodo del cluster. Se si utilizza questa proprietà, è necessario impostarne il valore su <B>true</B>.<UL><LI>Se si imposta questa proprietà, lo stato di destinazione del nodo Coherence verrà aggiornato automaticamente in Oracle Enterprise Manager quando viene riavviato un nodo.</LI> <LI>Se non si imposta questa proprietà, sarà necessario richiamare una funzione Aggiorna cluster da Oracle Enterprise Manager in modo da aggiornare lo stato di destinazione del nodo Coherence quando viene riavviato un nodo.</LI> <LI>Se un nodo <B>qualsiasi</B> del cluster viene avviato con la proprietà ExtendedMBean, <B>tutti</B> i nodi del cluster dovranno essere avviati con tale proprietà. </LI></UL><LI>I nodi avviati senza attenersi alle istruzioni fornite saranno considerati come configurati in modo errato e <B>non</B> verranno aggiunti a Oracle Enterprise Manager.</LI></OL><P></P><LI>Il nodo di gestione (MBean Server) Coherence deve essere configurato come segue.</LI><OL><LI>Il nodo di gestione (MBean Server) Coherence deve includere i file <B>coherenceEMIntg.jar</B> e <B>bulkoperationsmbean.jar</B> nel proprio classpath. Questi file JAR sono disponibili nella directory &lt;PLUGIN_HOME&gt;/&lt;MIDDLEWARE_MONITORING_PLUG-IN_DIRECTORY&gt;/archives/coherence. Oracle consiglia di <B>disabilitare per la memorizzazione</B> per questo nodo.</LI><LI>Il nodo di gestione Coherence deve essere avviato con la classe <B>oracle.sysman.integration.coherence.EMIntegrationServer</B>.</LI><LI>Se il nodo di gestione Coherence non viene avviato in base alle istruzioni fornite, la ricerca automatica del cluster verrà <B>interrotta</B>.</LI></OL></UL>"},
      {
          "ADD_COH_CLUSTER_INS_TITLE",
          "Prerequisiti di impostazione del cluster Oracle Coherence"},
      {
          "ADD_FAILED",
          "Aggiunta del cluster Oracle Coherence non riuscita"},
      {
          "COLUMN_HOST",
          "Host nodo gestione"},
      {
          "PORT",
          "Porta remota JMX"},
      {
          "USERNAME",
          "Nome utente"},
      {
          "PASSWORD",
          "Password"},
      {
          "SERVICE_URL",
          "URL servizio JMX"},
      {
          "SERVICE_URL_ERROR",
          "URL del servizio JMX non valido: {0}"},
      {
          "CANCEL_BUTTON",
          "Annulla"},
      {
          "SUBMIT",
          "Sottometti"},
      {
          "CONTINUE",
          "Continua"},
      {
          "COMMUNICATION_PROTOCOL",
          "Protocollo di comunicazione"},
      {
          "SERVICE_NAME",
          "Nome servizio"},
      {
          "SSL_TRUST_STORE",
          "Truststore SSL"},
      {
          "SSL_TRUST_STORE_PASSWORD",
          "Password truststore SSL"},
      {
          "LOOKUP_CLASS",
          "Classe provider di ricerca personalizzata"},
      {
          "BULK_OPERATION_MBEAN",
          "Operazioni Bulk MBean"},
      {
          "COHERENCE_TARGET_VERSION",
          "Versione destinazione Coherence"},
      {
          "COHERENCE_VERSION",
          "Versione cluster Coherence"},
      {
          "COHERENCE_NAME",
          "Nome cluster Coherence"},
      {
          "COHERENCE_TARGET_NAME",
          "Nome destinazione cluster Coherence"},
      {
          "AGENT",
          "Agente"},
      {
          "AGENT_CONFIGURED",
          "Agente per destinazione"},
      {
          "PLUGIN_DEPLOYMENT_ERROR",
          "Impossibile completare la ricerca automatica del cluster Oracle Coherence sull''agente selezionato. Il plugin Oracle Fusion Middleware non è stato completamente distribuito sull''agente {0}. Distribuire il plugin Fusion Middleware più recente sull''agente e riavviare la ricerca automatica."},
      {
          "PLUGIN_VER_ERROR",
          "Si è verificato un errore durante il recupero della versione del plugin Oracle Fusion Middleware per l''agente {0}"},
      {
          "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",
          "A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, è necessario aggiornare il plugin Oracle Fusion Middleware sull''agente {0} alla versione 12.1.0.3.0 o una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence non funzionerà in modo corretto.\n\nPer usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n1. Aggiornare l''agente Oracle Enterprise Manager {0} alla versione 12.1.0.2.0.\n2. Applicare sullo stesso agente il plugin Oracle Fusion Middleware versione 12.1.0.3.0.\n3. Avviare la ricerca automatica del cluster Coherence."
      },
      {
          "AGENT_VER_ERROR",
          "Si è verificato un errore durante il recupero della versione per l''agente {0}"},
      { "AGENT_VER_MISMATCH_ERROR_FRESH_DISC",
          "A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, è necessario aggiornare il plugin Oracle Fusion Middleware sull''agente {0} alla versione 12.1.0.3.0 o una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence non funzionerà in modo corretto.\n\nPer usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n1. Aggiornare l''agente Oracle Enterprise Manager {0} alla versione 12.1.0.2.0 o a una versione successiva.\n2. Avviare la ricerca automatica del cluster Coherence."},
      {
          "PLUGIN_VER_MISMATCH_ERROR_REDISC",
          "A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, è necessario aggiornare il plugin Oracle Fusion Middleware sull''agente {0} alla versione 12.1.0.3.0 o a una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence non funzionerà in modo corretto.\n\nPer usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n1. Eliminare questa destinazione cluster Coherence dalla pagina Middleware. Tutti i dati cronologici verranno eliminati dal repository.\n2. Aggiornare l''agente Oracle Enterprise Manager {0} alla versione 12.1.0.2.0 o a una versione successiva.\n3. Applicare sullo stesso agente il plugin Oracle Fusion Middleware versione 12.1.0.3.0 o successiva.\n4. Avviare la ricerca automatica del cluster Coherence.\n\nL''eliminazione di una destinazione cluster Coherence comporta l''eliminazione della destinazione cluster, di tutte le relative destinazioni membro di tipo nodo e cache e dei dati associati dal repository di Oracle Enterprise Manager."
      },
      {
          "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
          "A causa delle sostanziali modifiche apportate alle metriche delle destinazioni Coherence, assicurarsi che il plugin Oracle Fusion Middleware sull''agente {0} sia aggiornato alla versione 12.1.0.3.0 o a una versione successiva. Senza questo aggiornamento, Management Pack per Oracle Coherence non funzionerà in modo corretto.\n\nPer usare Management Pack per Oracle Coherence, attenersi alla procedura riportata di seguito.\n1. Eliminare questa destinazione cluster Coherence dalla pagina Middleware. Tutti i dati cronologici verranno eliminati dal repository.\n2. Assicurarsi che la versione dell''agente Oracle Enterprise Manager {0} sia la versione 12.1.0.2.0 o a una versione successiva.\n3. Sullo stesso agente, assicurarsi che la versione del plugin Oracle Fusion Middleware sia la versione 12.1.0.3.0 o una versione successiva.\n4. Avviare la ricerca automatica del cluster Coherence.\n\nL''eliminazione di una destinazione cluster Coherence comporta l''eliminazione della destinazione cluster e di tutti i relativi dati associati dal repository di Oracle Enterprise Manager."},
      {
          "GET_EMD_URL_ERROR_REDISC",
          "Impossibile ottenere l''agente per la destinazione Oracle Coherence {0}"},
      {
          "NOT_NULL_HOST",
          "Fornire l'host di Coherence MBean Server."},
      {
          "NOT_NULL_PORT",
          "Fornire la porta."},
      {
          "NOT_NULL_USER",
          "Fornire il nome utente."},
      {
          "NOT_NULL_PSWD",
          "Fornire la password."},
      {
          "NOT_NULL_AGENT",
          "Fornire l'agente."},
      {
          "COH_SAVE_TARGETS_TO_AGENT",
          "Salva destinazioni su agente"},
      {
          "FAILED_SAVE_ARG1",
          "Salvataggio della destinazione non riuscito. Causa: {0}"},
      {
          "SAVING_TGT_AGENT",
          "Ricerca automatica del cluster, dei nodi e delle cache Coherence"},
      {
          "COH_SUCCESS_ADD_ROOT_TARGET",
          "Operazione riuscita"},
      {
          "TOTAL_TGTS_ARG1",
          "Destinazioni totali = {0}"},
      {
          "FIND_TARGETS",
          "Trova destinazioni"},
      {
          "ASSIGN_AGENTS",
          "Assegna agenti"},
      {
          "ADD_TARGETS",
          "Aggiungi destinazioni"},
      {
          "RESULTS",
          "Risultati"},
      {
          "ADVANCED",
          "Avanzate"},
      {
          "NO_TARGETS_DISCOVERED_A1",
          "Nessuna destinazione rilevata dall''agente {0}."},
      {
          "FAILED_FIND_TARGET_CHECK_HOST",
          "\n\nRicerca automatica del cluster Oracle Coherence non riuscita. \nControllare l'host, la porta, le credenziali e il protocollo del server MBean e assicurarsi che il server sia in esecuzione e accessibile. \nVerificare inoltre che l'agente selezionato per la ricerca automatica sia attivo e in esecuzione."},
      { "DUPLICATE_CLUSTER_FOUND",
          "La destinazione cluster Coherence {0} o le relative destinazioni nodo o cache membro esistono già. Fornire un nome diverso per la destinazione cluster."},
      { "FOUND_TARGETS_N",
          "Totale componenti cluster trovati: {0}"},
      { "FOUND_TARGETS_N_DURING_REFRESH",
          "Totale componenti aggiornati/nuovi trovati durante l''aggiornamento: {0}"},
      { "FOUND_CLUSTER_TARGET",
          "Nome cluster: {0}"},
      { "FOUND_NODE_TARGETS_N",
          "Nuovi nodi configurati in modo corretto: {0}"},
      { "FOUND_MISCONFIGURED_NODES_N",
          "Nuovi nodi con configurazione errata: {0}"},
      { "FOUND_MISCONFIGURED_MGMT_NODES_N",
          "La configurazione del nodo di gestione (MBean Server) Coherence è errata."},
      { "FOUND_NEW_NODE_TARGETS_N",
          "Nuovi nodi configurati in modo corretto: {0}"},
      { "FOUND_UPDATED_NODE_TARGETS_N",
          "Nodi aggiornati: {0}"},
      { "FOUND_CACHE_TARGETS_N",
          "Cache: {0}"},
      { "FOUND_NEW_CACHE_TARGETS_N",
          "Nuove cache: {0}"},
      {
          "CLICK_CONT_TO_ASN_TGT",
          "Fare clic su Chiudi per continuare."},
      {
          "ADD_COH_STEP1",
          "Aggiungi cluster Oracle Coherence: Trova destinazioni cluster, nodo e cache"},
      {
          "ADD_COH_STEP2",
          "Aggiungi cluster Oracle Coherence: Dettagli destinazione"},
      {
          "ADD_COH_STEP3",
          "Aggiungi cluster Oracle Coherence: Risultati"},
      {
          "DISCOVERING_TARGETS",
          "Recupero dei componenti dal nodo di gestione Coherence"},
      {
          "TARGETS_ADDED",
          "Aggiunta delle destinazioni cluster Oracle Coherence a Oracle Enterprise Manager riuscita"},
      {
          "AGENT_NOTERR_STEP2_FAIL_AGENT_CON_1_FOUND",
          "Agente {0} non trovato."},
      {
          "AGENT_NOT_FOUND_DETAILS",
          "Agente {0} non trovato. Motivo: {1}."},
      {
          "ERR_STEP1_FAIL_AGENT_CON_1",
          "Connessione all''agente {0} non riuscita"},
      {
          "ERR_STEP2_FAIL_AGENT_CON_1",
          "Salvataggio della destinazione {0} sull''agente {1} non riuscito. Errore: {2}"},
      {
          "AGENT_UNREACHABLE_DETAILS",
          "Connessione all''agente {0} non riuscita. Causa: {1}."},
      {
          "NOT_WHOLE_NUMBER",
          "La porta deve essere un numero intero."},
      {
          "ENTER_WHOLE_NUMBER",
          "Immettere un numero intero."},
      {
          "INVALID_CHARACTERS",
          "Caratteri non validi"},
      {
          "REFRESH_FAILED",
          "Aggiornamento del cluster Oracle Coherence non riuscito"},
      {
          "REFRESH_NO_NEW_NODES",
          "Nessun nuovo nodo trovato per questo cluster."},
      {
          "REFRESH_NO_NEW_CACHES",
          "Nessuna nuova cache trovata per questo cluster."},
      {
          "REFRESH_NODES_UPDATED",
          " nodo/i aggiornato/i."},
      {
          "REFRESH_NO_NODES_UPDATED",
          "Nessun nuovo nodo trovato e aggiornato per questo cluster."},
      {
          "NODES_GENERIC_MESSAGE",
          "Aggiungere le proprietà seguenti a ogni nodo.\n\nOgni nodo deve disporre della proprietà tangosol.coherence.member (MemberName) con un valore univoco nell'intero cluster. I nodi privi di valore MemberName o con valori MemberName duplicati non verranno trovati e monitorati da Oracle Enterprise Manager.\n\nSe la versione di Coherence in uso supporta la proprietà tangosol.coherence.management.extendedmbeanname, si consiglia di utilizzarla per ogni nodo del cluster. Ciò consente a Oracle Enterprise Manager di tenere agevolmente traccia dei nodi durante il ciclo di vita e di aggiornare in modo automatico lo stato dei nodi dopo il riavvio. In assenza della proprietà tangosol.coherence.management.extendedmbeanname (ExtendedMBean), l'utente dovrà aggiornare il cluster dopo il riavvio di uno o più nodi. Se un nodo qualsiasi del cluster viene avviato con la proprietà tangosol.coherence.management.extendedmbeanname, tutti i nodi del cluster dovranno essere avviati con tale proprietà, altrimenti non verranno trovati o monitorati da Oracle Enterprise Manager.\n\nSi consiglia inoltre di avviare i nodi con la proprietà oracle.coherence.machine, il cui valore deve corrispondere alla stringa del nome host utilizzata per trovare la destinazione host corrispondente."},
      {
          "NODES_UPDATED",
          "Nel cluster Coherence sono stati aggiornati i seguenti nodi."},
      {
          "NODES_DISC_FAILED",
          "Questi nodi non sono configurati in modo corretto e <B>non possono</B> essere aggiunti come destinazioni in Oracle Enterprise Manager."},
      {
          "MISCONFIGURATION_MESSAGE",
          "Nel cluster Oracle Coherence sono stati trovati nodi Coherence con configurazione errata. È possibile continuare la ricerca automatica dei nodi configurati in modo corretto o annullare il processo di ricerca automatica e correggere i nodi la cui configurazione è errata. Se si procede con la ricerca automatica, è possibile richiamare la funzione Aggiorna dopo aver corretto i nodi con configurazione errata in un secondo momento."},
      {
          "MISCONFIGURED_MGMT_NODE_MESSAGE",
          "La configurazione del nodo di gestione (MBean Server) Coherence in questo cluster Oracle Coherence è errata. I dettagli della configurazione errata sono disponibili nella tabella riportata di seguito. Correggere la configurazione errata e riprovare."},
      {
          "NODES_DISC_FAILED_TITLE",
          "Nodi con configurazione errata"},
      {
          "NODES_DISC_SUCCESS_TITLE",
          "Destinazioni nodo"},
      {
          "NDOES_UPDATED_TITLE",
          "Destinazioni nodo aggiornate"},
      {
          "CACHES_TITLE",
          "Cache Oracle Coherence"},
      {
          "CACHE_NAME",
          "Nome cache"},
      {
          "NODE_ID",
          "ID"},
      {
          "PROCESS_ID",
          "PID"},
      {
          "NODE_MACHINE_NAME",
          "Computer"},
      {
          "NODE_MEMBER_NAME",
          "Nome membro"},
      {
          "NODE_DISC_FAILURE_REASON",
          "Causa dell'errore di ricerca automatica"},
      {
          "INSUFFICIENT_PRIVILEGES",
          "Privilegi insufficienti per la ricerca nel cluster Oracle Coherence."},
      {
          "TIP_PREFIX",
          "Il nome del cluster Oracle Coherence viene usato per creare un nome destinazione univoco. Può contenere solo caratteri alfanumerici e il carattere speciale '_'. Non può contenere altri caratteri speciali."},
      {
          "TIP_SURL",
          "L'URL del servizio JMX che verrà usato per la connessione. Se si immette l'URL, i valori specificati nei campi relativi al nome del nodo di gestione, alla porta, al protocollo di comunicazione e al nome servizio verranno ignorati."},
      {
          "TIP_PRTCL",
          "Il protocollo JMX usato per la connessione. Il valore predefinito è rmi."},
      {
          "TIP_SERVICE",
          "Il nome servizio usato per la connessione. Il valore predefinito è jmxrmi."},
      {
          "TIP_SSL_STORE",
          "L'area di memorizzazione dei certificati protetti."},
      {
          "TIP_SSL_STORE_PASSWD",
          "Password per l'area di memorizzazione SSL"},
      {
          "TIP_LOOKUP_CLASS",
          "La classe che implementa JMXLookUp. Viene usata per i casi avanzati quando i campi riportati sopra sono dinamici e devono essere cercati a livello di programma in un server LDAP o da qualche altra parte."},
      {
          "TIP_USE_BULK_MBEAN",
          "Il nome oggetto completo delle operazioni Bulk MBean. Bulk MBean migliora le prestazioni di MBean Server."},
      {
          "TIP_USERNAME",
          "Nome utente per MBean Server sicuro"},
      {
          "TIP_PASSWORD",
          "Password per MBean Server sicuro"},
      // messages for exceptions generated in the discovery plugin component of MP
      {
          "TARGET_EXIST_SAME_PREFIX_SUMMARY",
          "Il nome della destinazione del cluster Oracle Coherence non è univoco."},
      { "TARGET_EXIST_SAME_PREFIX",
          "La destinazione cluster Oracle Coherence {0} esiste già."},
      { "DISCOVERY_ERROR_NO_MODEL",
          "Errore durante il recupero dell'MBean di ricerca automatica."},
      { "TARGET_DISCOVERY_ERROR_FRAMEWORK",
          "Errore durante la ricerca automatica della destinazione struttura del cluster Coherence {0}."},
      { "DISC_PLUGIN_DEPLOYMENT_ERROR",
          "Impossibile distribuire il plugin di ricerca automatica di Oracle Fusion Middleware (FMW) all''agente {0}."},

      /************************************************************************
       *  Messages for all kind of discovery failure exceptions
       ************************************************************************/
      {
          "AGENT_COMM_ERROR",
          "Si è verificato un errore durante la ricerca delle destinazioni del cluster Coherence mediante l''agente {0}."},
      {
          "SQL_ERROR",
          "Errore durante l''accesso al repository di Oracle Enterprise Manager per i componenti {0} del cluster Coherence."},
      {
          "TARGET_EXCEPTION",
          "Errore durante la creazione delle istanze di destinazione per i componenti {0} del cluster Coherence."},
      {
          "GENERAL_DISCOVERY_EXCEPTION",
          "Errore durante la ricerca automatica del cluster Coherence {0}."},
      {
          "INVALID_ENTITY_EXCEPTION",
          "Impossibile creare destinazioni per i componenti {0} del cluster Coherence nel repository di Oracle Enterprise Manager."},
      {
          "INSUFFICIENT_PRIV_EXCEPTION",
          "Impossibile creare destinazioni per i componenti {0} del cluster Coherence nel repository di Oracle Enterprise Manager a causa di privilegi insufficienti."},
      {
          "DUPLICATE_ENTITY_EXCEPTION",
          "Trovate destinazioni duplicate. Impossibile creare destinazioni per i componenti {0} del cluster Coherence nel repository di Oracle Enterprise Manager."},

      /************************************************************************
       * Messages for Monitoring Plugin deployment failure case
       ************************************************************************/
      {
          "MON_PLUGIN_DEPLOYMENT_EXCEPTION",
          "Impossibile distribuire il plugin di monitoraggio di Oracle Fusion Middleware (FMW) all''agente {0}."},
      /************************************************************************
       *  Refresh Cluster Related Messages
       ************************************************************************/
      { "REFRESH_ERROR_NO_MODEL",
          "Errore durante il recupero dell'MBean del cluster di aggiornamento"},
      { "REFRESH_COHERENCE",
          "Aggiorna cluster Oracle Coherence"},
      { "REFRESH_COHERENCE_MENU",
          "Aggiorna cluster"},
      {
          "REFRESH_COHERENCE_MESSAGE",
          "<P>Questa opzione consente di eseguire le operazioni riportate di seguito.</P><UL><LI>Aggiornamento delle destinazioni nodo Coherence esistenti i cui attributi chiave, come l'ID nodo, sono stati modificati.</LI><LI>Ricerca di nuovi nodi e cache nel cluster Coherence e relativa aggiunta come destinazioni di Oracle Enterprise Manager.</LI></UL><P></P>NOTA: le destinazioni di Oracle Enterprise Manager per i nodi e le cache Coherence dismessi <B>non</B> saranno rimosse quando si aggiorna il cluster. Sarà necessario rimuoverle manualmente da Oracle Enterprise Manager utilizzando la pagina Tutte le destinazioni o Middleware."},
      {
          "REFRESH_STEP2",
          "Aggiorna cluster Oracle Coherence: Dettagli destinazione"},
      {
          "REFRESH_STEP3",
          "Aggiorna cluster Oracle Coherence: Risultati"},
      {
          "NODE_ADDITION_CA_JOB_SUCCESS",
          "Azione correttiva di aggiunta dei nodi Oracle Coherence riuscita"},
      {
          "REFRESH_COH_NODES_JOB_DESC",
          "Aggiunge nuove destinazioni nodo Oracle Coherence o aggiorna i nodi esistenti"},
      { "AddCoherenceNodes",
          "Trova nuovi nodi Oracle Coherence"},
      {
          "CACHE_ADDITION_CA_JOB_SUCCESS",
          "Azione correttiva di aggiunta delle cache Oracle Coherence riuscita"},
      {
          "REFRESH_COH_CACHES_JOB_DESC",
          "Aggiunge nuove destinazioni cache Oracle Coherence"},
      { "AddCoherenceCaches",
          "Trova nuove cache Oracle Coherence"},
      { "COH_UPGRADE_JOB_SUCCESS",
          "Aggiornamento di Oracle Coherence riuscito"},
      {
          "COH_UPGRADE_JOB_DESC",
          "Aggiorna Oracle Coherence da EM GC versione 11.x.x.x alla versione 12.1.0.0"},
      {
          "COH_UPGRADE",
          "Aggiorna Oracle Coherence"},
      {
          "COH_UPGRADE_NOTHING",
          "Niente da aggiornare"},
      {
          "NODE_CONFIG_UPDATE_MSG",
          "Raccolta di configurazione per nodi Coherence riavviati con nome membro"},
      {
          "CACHE_TOPOLOGY_DEFAULT",
          "Dipendenze cache Oracle Coherence"},
      {
          "NODE_TOPOLOGY_DEFAULT",
          "Dipendenze nodo Oracle Coherence"},
      {
          "TARGET_VER_ERROR",
          "Si è verificato un errore durante il recupero della versione delle destinazioni Oracle Coherence"}};

  /**
   * Returns the contents of the locale information.
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this on the first lookup and copies each key/value pair into its
    // own cached map. Later edits to the shared contents array are therefore not seen by a bundle
    // that has already loaded. Every key must be a String and every value non-null, or that load
    // throws. If a key appears twice, the later pair replaces the earlier one. For example, a
    // lookup of "PORT" returns "Porta remota JMX". A lookup of "SERVICE_URL_ERROR" returns a
    // pattern whose {0} the caller fills in.
    return contents;
  }
}
