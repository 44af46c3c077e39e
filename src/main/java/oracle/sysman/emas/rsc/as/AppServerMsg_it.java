/*
 * Supplies Italian display text for server monitoring and administration screens as a
 * java.util.ListResourceBundle, with one static table mapping message keys to menu names, column
 * headings, confirmation prompts, error messages and help paragraphs. The only behavior is
 * getContents, which hands that table to the ResourceBundle base class, and the base class then
 * builds its key lookup from it to answer getString and getObject. When ResourceBundle.getBundle
 * resolves an Italian locale for this bundle family, the _it suffix selects this class, and a key
 * missing here is looked up in the parent bundle of the chain. Some values carry numbered {0} and
 * {1} slots in java.text.MessageFormat syntax.
 */
package oracle.sysman.emas.rsc.as;

import java.util.ListResourceBundle;

/**
 * Italian member of the bundle family, which ResourceBundle.getBundle creates by reflection
 * through the implicit public no-argument constructor, so declaring only constructors with
 * parameters would stop it from loading. Lookups match keys exactly and are case-sensitive, so
 * getString("FARM_MENU") returns "Insieme" but getString("farm_menu") finds nothing here, and a
 * key absent from every bundle in the chain makes getString throw MissingResourceException. Values
 * with slots double their apostrophes for MessageFormat: NO_APPLY_JRF_WHEN_DOMAIN_LOCKED formatted
 * with "admin" gives dell'utente "admin", while a single apostrophe would open a quoted span and
 * print the {0} literally.
 */
public class AppServerMsg_it  extends ListResourceBundle
{
  /**
   * Each row holds exactly two elements, the String key first and its value second;
   * ListResourceBundle casts the key to String and throws NullPointerException for a null key or
   * value when it builds its lookup, and if a key appeared twice the later row would replace the
   * earlier. Pieces joined with + form one String constant, so the trailing space in each piece is
   * part of the text: "una " + "voce NRD." gives "una voce NRD.", and losing that space gives
   * "unavoce". Values with no slot keep a plain apostrophe, as in "dell'applicazione", so adding a
   * slot to one means doubling its apostrophes too. The two NOAUTOCOMMIT values hold <html>, <I>
   * and <BR> tags as part of their text.
   */
  static final Object[][] contents = {

    {"COMPONENTS", "Componenti"},
    {"NO_COMPONENTS", "Nessun componente trovato"},
    {"APPLICATIONS", "Applicazioni"},
    {"NO_APPLICATIONS", "Nessuna applicazione trovata"},
    {"APPS_UNAVAILABLE", "I dati dell'applicazione non sono attualmente disponibili."},
    {"APPSERVER_MENU", "Application Server"},
    {"PERFORMANCE_SUBMENU", "Prestazioni"},
    {"PERFORMANCE_SUMMARY_MENU", "Riepilogo prestazioni"},
    {"RESOURCE_PERFORMANCE", "Prestazioni delle risorse"},
    {"DATASOURCES", "Origini dati"},
    {"PERFORMANCE_TOP_SERVLETS_MENU", "Primi servlet"},
    {"PERFORMANCE_TOP_JSPS_MENU", "Prime JSP"},
    {"APPLICATIONS_MENU", "Applicazioni"},
    {"WEB_SERVICES_MENU", "Web Service"},
    {"CLUSTER_APP_MENU", "Distribuzione applicazione in cluster"},
    {"SERVER_PERFORMANCE", "Prestazioni server"},
    {"DOMAIN_APP_MENU", "Distribuzione applicazione dominio"},
    {"COMP_NAME", "Nome"},
    {"COMP_TYPE", "Tipo"},
    {"COMP_STATUS", "Stato"},
    {"APPSERVER_HOME_PAGE_CHART_TITLE", "Uso risorse"},
    {"APPSERVER_RESOURCE_CENTER", "Centro risorse Application Server"},
    {"INSTALLATION_TYPE", "Tipo di installazione"},
    {"FARM_MENU", "Insieme"},
    {"CONFIGURE_ROUTING", "Configura instradamento"},
    {"CREATE_REMOVE_COMPS", "Crea/elimina componenti"},
    {"METADATA_REPOS", "Metadata Repository"},
    {"SCHEDULING_SERVICE", "Servizio di pianificazione"},
    {"COMPONENTS_MENU", "Componenti"},
    {"RESOURCES_MENU", "Risorse"},
    {"FUSION_MIDDLEWARE", "Fusion Middleware"},
    {"FARM_RESOURCE_CENTER", "Centro risorse insieme"},
    {"NO_INSTANCES", "Nessuna istanza trovata"},
    {"HOST", "Host"},
    {"TARGETS_NOT_MONITORED", "Destinazioni non controllate"},
    {"VERSION", "Versione"},
    {"MEMORY_USAGE", "Memoria (MB)"},
    {"APPLICATION_DEPLOYMENTS", "Distribuzioni applicazioni"},
    {"OC4J_INSTANCE", "Istanza OC4J"},
    {"PROC_TIME", "Tempo di elaborazione totale (secondi)"},
    {"SERVLET_JSP_PROC_TIME", "Tempo di elaborazione totale servlet/JSP (secondi)"},
    {"SERVLETS_JSPS_PROC", "Servlet/JSP elaborati"},
    {"AVG_PROC_TIME", "Tempo medio di elaborazione servlet/JSP (secondi)"},
    {"EJB_EXEC_TIME", "Tempo di esecuzione totale metodi EJB (secondi)"},
    {"EJB_METHODS_EXECUTED", "Metodi EJB eseguiti"},
    {"AVG_EJB_EXEC_TIME", "Tempo medio di esecuzione metodi EJB (secondi)"},
    {"NRD_CONFIG_HEADER", "Configurazione di Oracle Notification Service per notifiche database"},
    {"NRD_CONFIG_INFO", 
    "Per ricevere le notifiche inviate dal database RAC, un insieme di "
    + "Application Server deve avere in esecuzione un daemon configurato per comunicare "
    + "con le istanze di database RAC. Basta un'istanza del daemon su ogni istanza di Application "
    + "Server dell'insieme. È possibile avviare un'altra istanza del daemon per l'alta disponibilità."},
    {"NRD_RAC_HEADER", "Nodi RAC"},
    {"NRD_SECURITY", "Configurazione sicurezza"},
    {"NRD_HOST", "Host"},
    {"NRD_ONS_PORT", "Porta ONS"},
    {"ERROR_DELETE", "Si è verificato un errore durante il tentativo di eliminazione di una " +
    "voce NRD."},
    {"ERROR_NRD_TOPO_QUERY", "Si è verificato un errore durante l'esecuzione di query sui nodi di topologia NRD."},
    {"CREATE_NRD", "Crea daemon"},
    {"CREATE_NRD_INFO", "Creare un nuovo daemon per ricevere i messaggi inviati da un database "
    + "RAC. Verrà automaticamente assegnato un intervallo di porte. "
    + "Se necessario, è possibile modificare la porta utilizzando asctl dopo aver creato il daemon."},
    {"DELETE_RAC", "Eliminare la voce RAC selezionata?"},
    {"DELETE_NRD", "Eliminare la voce daemon?"},
    {"DELETE_SELECTED_NRD", "Eliminare il daemon {0}?"},
    {"EDIT_RAC_NODES", "Modifica lista di nodi RAC"},
    {"ADD_RAC_NODE", "Aggiungi un nodo RAC"},
    {"ADD_DEL_RAC_NODES", "Aggiungi/elimina voci di nodo RAC"},
    {"NRD_INSTANCE_INFO", "È sufficiente una sola istanza del daemon creata su qualsiasi istanza dell'Application Server "
    + "nell'insieme. Per l'alta disponibilità, è possibile avviare un'istanza aggiuntiva del daemon."},
    {"NRD_SHARED_RAC", "I nodi RAC elencati di seguito sono comuni a tutti i daemon di notifica "
    + "database per questo insieme."},
    {"NRD_DEAMON_HEADER", "Daemon di notifica database"},
    {"APPLY_NRD_RAC_TITLE", "Applica modifiche a configurazione del nodo RAC"},
    {"CONFIRM_NRD_RAC_CHANGES", "Le voci di nodo RAC verranno eliminate. Si è certi di voler salvare "
    + "queste modifiche?"},
    {"ONS_CONFIG_MENU", "Configurazione di Oracle Notification Service"},
    {"NRD_CONFIG_MENU", "Configurazione per notifiche database"},
    {"NRD_DUP_NAME", "Un daemon per le notifiche database con il nome specificato esiste già in "
    + "questa istanza."},
    {"NRD_ADD_ERROR", "Si è verificato un errore durante il tentativo di aggiungere un nuovo daemon "
    + "per le notifiche database."},
    {"NRD_OP_ERROR", "Operazione del daemon per le notifiche database non riuscita."},
    {"NRD_PORT", "Porta"},
    {"NRD_NAME_REQUIRED", "Valore mancante per campo obbligatorio"},
    {"NRD_PCS_ERROR", "Errore durante il recupero dell'operazione PCS."},

    {"WEBSPHERE_ADMIN_PORT", "Porta console amministrativa"},
    {"WEBSPHERE_ADMIN_SECURE_PORT", "Porta sicura console amministrativa"},
    {"WEBSPHERE_SOAP_PORT", "Porta connettore SOAP"},
    {"WEBSPHERE_BOOTSTRAP_PORT", "Porta bootstrap"},
    {"WEBSPHERE_DEPLOYMENT_MODE", "Modalità di distribuzione"},
    {"WEBSPHERE_CELL_NAME", "Nome cella"},
    {"WEBSPHERE_NODE_NAME", "Nome nodo"},
    {"WEBSPHERE_HOME", "Home WebSphere"},
    {"WEBSPHERE_CELL_CONFIG_TEXT", "Per configurare e gestire la cella WebSphere corrente, utilizzare {0}."},
    {"WEBSPHERE_CLUSTER_CONFIG_TEXT", "Per configurare e gestire il cluster WebSphere corrente, utilizzare {0}."},
    {"WEBSPHERE_SERVER_CONFIG_TEXT", "Per configurare e gestire il server WebSphere corrente, utilizzare {0}."},
    
    {"WMQ_CLUSTER_MENU", "Cluster MQ"},
    {"WMQ_SERVER_MENU", "Queue Manager WebSphere MQ"},
    {"JBOSS_DOMAIN_MENU", "Dominio JBoss"},
    {"JBOSS_SERVER_MENU", "Server JBoss"},
    {"JBOSS_CLUSTER_MENU", "Cluster JBoss"},
    {"JBOSS_PARTITION_MENU", "Partizione JBoss"},
    {"MDS_FILE_REPO_TYPE", "Repository basato su file"},
    {"MDS_FILE_REPOS_TYPE", "Repository basati su file"},
    {"MDS_DB_REPO_TYPE", "Repository basato su database"},
    {"MDS_DB_REPOS_TYPE", "Repository basati su database"},
    {"DOMAIN_MENU", "Dominio WebLogic"},
    {"WLS_SERVER_MENU", "WebLogic Server"},
    {"WLS_CLUSTER_MENU", "Cluster WebLogic"},
    {"WEBSPHERE_CELL_MENU", "Cella WebSphere"},
    {"WEBSPHERE_SERVER_MENU", "Application Server WebSphere"},
    {"WEBSPHERE_CLUSTER_MENU", "Cluster WebSphere"},
    {"GLASSFISH_DOMAIN_MENU", "Dominio GlassFish"},
    {"GLASSFISH_CLUSTER_MENU", "Cluster GlassFish"},
    {"GLASSFISH_SERVER_MENU", "GlassFish Server"},
    {"SERVER_PIE_CHART_SUMMARY", "Dati di grafico a torta che mostrano lo stato di tutti i server"},
    {"DEPLOYMENT_PIE_CHART_SUMMARY", "Dati di grafico a torta che mostrano lo stato di tutte le distribuzioni"},
    {"FMW_PIE_CHART_SUMMARY", "Dati di grafico a torta che mostrano lo stato di tutti i componenti Fusion Middleware"},
    {"SERVER", "Server"},
    {"WEBLOGIC_DOMAIN", "Dominio WebLogic"},
    {"DISABLED_TARGET_TYPES", "Tipi di destinazione disabilitati"},
    {"SERVERS", "Server"},
    {"NO_SERVERS", "Nessun server trovato"},
    {"SEARCH_NO_SERVERS", "Nessun server trovato per la stringa di ricerca \"{0}\"."},
    {"LISTEN_PORT", "Porta di ascolto"},
    {"LISTEN_PORT_TIP", "Porta di ascolto {0}, porta di ascolto SSL {1} (disabilitata)"},
    {"LISTEN_PORT_TIP_SSL", "Porta di ascolto SSL {0}, porta di ascolto {1} (disabilitata)"},
    {"LISTEN_PORT_TIP_BOTH", "Porta di ascolto {0}, porta di ascolto SSL {1}"},
    {"CLUSTER", "Cluster"},
    {"CLUSTERS", "Cluster"},
    {"NO_CLUSTERS", "Nessun cluster trovato"},
    {"SEARCH_NO_CLUSTERS", "Nessun cluster trovato per la stringa di ricerca \"{0}\"."},
    {"NUM_SERVERS", "Server"},
    {"CLUSTER_ADDR", "Indirizzo cluster"},
    {"MESSAGING_MODE", "Modalità di messaggistica cluster"},
    {"LOAD_ALGORITHM", "Algoritmo di caricamento predefinito"},
    {"REPLICATION_TYPE", "Tipo di replica sessioni"},
    {"CONFIG_MANAGE", "Configura e gestisci"},    
    {"DEPLOYMENTS", "Distribuzioni"},
    {"NO_DEPLOYMENTS", "Nessuna distribuzione trovata"},
    {"SEARCH_NO_DEPLOYMENTS", "Nessuna distribuzione trovata per la stringa di ricerca \"{0}\"."},
    {"TARGET", "Distribuito su"},
    {"DOMAIN_CONFIG_TEXT", "Per configurare e gestire il dominio WebLogic corrente, utilizzare {0}."},
    {"DOMAIN_CONFIG_TEXT_REPOS_MODE", "Per configurare e gestire il dominio WebLogic corrente, utilizzare {0} o {1}."},
    {"DOMAIN_RESOURCE_CENTER", "Centro risorse di dominio di Oracle WebLogic"},    
    {"ADMIN_SERVER", "Server di amministrazione"},
    {"ADMIN_SERVER_HOST", "Host del server di amministrazione"},
    {"ADMIN_SERVER_LISTEN_PORT", "Porta di ascolto del server di amministrazione"},
    {"ADMIN_SERVER_SSL_LISTEN_PORT", "Porta di ascolto SSL del server di amministrazione"},
    {"ROUND_ROBIN", "Instradamento sequenziale"},
    {"WEIGHT_BASED", "Basato su quantità ponderata"},
    {"RANDOM", "Casuale"},
    {"ROUND_ROBIN_AFFINITY", "Affinità instradamento sequenziale"},
    {"WEIGHT_BASED_AFFINITY", "Affinità basata su quantità ponderata"},
    {"RANDOM_AFFINITY", "Affinità casuale"},
    {"REP_TYPE_NONE", "(Nessuno)"},
    {"REP_TYPE_WAN", "WAN (asincrono)"},
    {"REP_TYPE_MAN", "MAN (sincrono)"},
    {"MULTICAST", "Multicast"},
    {"UNICAST", "Unicast"},

    {"MB_Database", "Database"},
    {"MB_Consensus", "Generale"},
    {"APPLY_JRF_TEMPLATE", "Applica modello JRF"},
    {"SERVER_HOME_NO_JRF", "Le funzioni chiave di Enterprise Manager come il monitoraggio, la " 
    + "sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è "
    + "stato applicato al server. È possibile applicarlo ora per abilitare queste funzioni. Occorre "
    +  "riavviare il server per completare questa operazione. Il modello JRF include distribuzioni "
    + "di applicazioni, classi di avvio e arresto e modifiche al classpath del sistema."},
    {"SERVER_HOME_NO_JRF_NO_BUTTON", "Le funzioni chiave di Enterprise Manager come il monitoraggio, la " 
    + "sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è "
    + "stato applicato al server."},
    {"CLUSTER_HOME_NO_JRF", "Le funzioni chiave di Enterprise Manager come il monitoraggio, la "
    + "sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è "
    + "stato applicato al cluster. È possibile applicarlo ora per abilitare queste " 
    + "funzioni. Occorre riavviare il cluster per completare questa operazione. Il modello JRF "
    + "include distribuzioni di applicazioni, classi di avvio e arresto e modifiche al classpath del sistema."},
    {"CLUSTER_HOME_NO_JRF_NO_BUTTON", "Le funzioni chiave di Enterprise Manager come il monitoraggio, la "
    + "sicurezza e il log non sono disponibili poiché il modello JRF (Java Required Files) non è "
    + "stato applicato al cluster."},    
    {"APPLY_JRF_SERVER_SUCCESS", "Applicazione del modello JRF al server {0} completata. Occorre "
    + "riavviare il server per completare questa operazione. È possibile che alcune modifiche "
    + "fornite dal modello JRF non siano immediatamente disponibili. Utilizzare il pulsante Aggiorna "
    + "di Enterprise Manager, disponibile accanto all''indicatore orario Pagina aggiornata, per "
    + "visualizzare le informazioni più recenti."},
    {"APPLY_JRF_SERVER_ERROR", "Si è verificato un errore durante il tentativo di applicare il "
    + "modello JRF al server {0}."},
    {"APPLY_JRF_CLUSTER_SUCCESS", "Applicazione del modello JRF al cluster {0} completata. Occorre "
    + "riavviare il cluster per completare questa operazione. È possibile che alcune modifiche "
    + "fornite dal modello JRF non siano immediatamente disponibili. Utilizzare il pulsante "
    + "Aggiorna di Enterprise Manager, disponibile accanto all''indicatore orario Pagina aggiornata, per "      
    + "visualizzare le informazioni più recenti."},
    {"APPLY_JRF_CLUSTER_ERROR", "Si è verificato un errore durante il tentativo di applicare il "
    + "modello JRF al cluster {0}."},
    {"APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT", "<html>Applicazione del modello JRF al server {0} "
    + "completata. Le modifiche sono in attesa di attivazione. Per attivare le modifiche in "
    + "sospeso, utilizzare la voce di menu <I>Attiva modifiche</I> in Centro modifiche. "
    + "<BR><BR>Dopo l''attivazione, è necessario riavviare il server per completare questa "
    + "operazione. È possibile che alcune informazioni fornite dal modello JRF non siano "
    + "immediatamente disponibili. Per visualizzare le informazioni più recenti, utilizzare il "
    + "pulsante Aggiorna di Enterprise Manager, disponibile accanto all''indicatore orario Pagina "
    + "aggiornata. </html>"},
    {"APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT", "<html>Applicazione del modello JRF al cluster {0} "
    + "completata. Le modifiche sono in attesa di attivazione. Per attivare le modifiche in "
    + "sospeso, utilizzare la voce di menu <I>Attiva modifiche</I> in Centro modifiche. "
    + "<BR><BR>Dopo l''attivazione, è necessario riavviare il cluster per completare questa "
    + "operazione. È possibile che alcune informazioni fornite dal modello JRF non siano "
    + "immediatamente disponibili. Per visualizzare le informazioni più recenti, utilizzare il "
    + "pulsante Aggiorna di Enterprise Manager, disponibile accanto all''indicatore orario Pagina "
    + "aggiornata.</html>"},    
    {"CLUSTER_HOME_ADMINSERVER_DOWN", "Le metriche per il cluster WebLogic richiedono il set di "
    + "patch di Fusion Middleware 11.1.1.3 (WebLogic 10.3.3) o successivo e un server di "
    + "amministrazione in esecuzione."},
    {"CLUSTER_APP_HOME_ADMINSERVER_DOWN", "Le metriche per la distribuzione dell'applicazione "
    + "in cluster WebLogic richiedono il set di patch di Fusion Middleware 11.1.1.3 (WebLogic "
    + "10.3.3) o successivo e un server di amministrazione in esecuzione."},
    {"INCIDENTS_LBL", "Incidenti"},
    {"NO_APPLY_JRF_WHEN_DOMAIN_LOCKED", "Esiste un lock della sessione di configurazione di proprietà "
    + "dell''utente \"{0}\". Impossibile applicare il modello JRF fino al rilascio di questo lock."},
    {"SUMMARY", "Riepilogo"},
    {"TOOLS", "Strumenti"},
    {"SERVLETS_JSPS", "Servlet e JSP"},
    {"ACTIVE_SESSIONS", "Sessioni attive"},
    {"REQ_PROC_TIME", "Tempo di elaborazione richieste (ms)"},
    {"REQ_PER_MIN", "Richieste (al minuto)"},
    {"JDBC_JTA_USAGE", "Uso di JDBC e JTA"},
    {"OPEN_JDBC_CONN", "Connessioni JDBC aperte"},
    {"JDBC_CONN_CREATED_RATE", "Creazioni di connessioni JDBC (al minuto)"},
    {"ACTIVE_TRANSACTIONS", "Transazioni attive"},
    {"TRANS_COMMIT_RATE", "Commit di transazioni (al minuto)"},
    {"TRANS_ROLL_RATE", "Rollback di transazioni (al minuto)"},
    {"EJBS", "EJB"},
    {"BEANS_IN_USE", "Bean in uso"},
    {"BEAN_ACCESS_RATE", "Accessi bean (al minuto)"},
    {"BEAN_ACCESS_SUCS", "Accessi bean riusciti (%)"},
    {"BEAN_COMMIT_RATE", "Commit transazioni bean (al minuto)"},
    {"BEAN_ROLL_RATE", "Rollback transazioni bean (al minuto)"},
    {"BEAN_TIMEOUT_RATE", "Timeout transazioni bean (al minuto)"},
    {"BEAN_COMMITS", "Commit transazioni bean (%)"},
    {"JMS", "JMS"},
    {"JMS_SERVERS", "Server JMS"},
    {"PENDING_MESSAGES", "Messaggi in sospeso"},
    {"CURRENT_MESSAGES", "Messaggi correnti"},
    {"WORK_MANAGER", "Work Manager"},
    {"REQ_PROC_PER_MIN", "Richieste (al minuto)"},
    {"REQ_PENDING", "Richieste in sospeso"},
    {"STUCK_THREADS_COUNT", "Thread bloccati"},
    {"STATE", "Stato"},
    {"HEALTH", "Integrità"},
    {"SERVER_TYPE", "Tipo di server"},
    {"SERVER_TYPE_CONFIGURED", "Configurato"},
    {"SERVER_TYPE_DYNAMIC", "Dinamico"},
    {"MANAGED_SERVER", "Server gestito"},
    {"CPU_USAGE", "Uso CPU (%)"},
    {"HEAP_USAGE", "Uso heap (MB)"},
    {"HEAP_USAGE_PERCENTAGE", "Uso heap (%)"},
    {"JDK_VENDOR", "Fornitore Java"},
    {"JDK_VERSION", "Versione Java"},
    {"SERVER_HOME_CHART_TITLE", "Risposta e carico"},
    {"MOST_REQUESTED", "Più richiesti"},
    {"MOST_REQUESTED_REPOS_MODE", "Più richiesti (ultime 24 ore)"},
    {"SERVER_CONFIG_TEXT", "Per configurare e gestire WebLogic Server corrente, utilizzare {0}."},
    {"SERVER_CONFIG_TEXT_REPOS_MODE", "Per configurare e gestire WebLogic Server corrente, utilizzare {0} o {1}."},
    {"CAMM_COLUMN_TITLE", "Dipendenza"},
    {"CAMM_LINK_TIP", "Dipendenza applicazione e prestazioni per {0}"},
    {"PATCHES_APPLIED", "Patch applicate"},
    {"CLUSTER_BROADCAST_CHANNEL", "Canale di trasmissione cluster"},
    {"CLUSTER_CONFIG_TEXT", "Per configurare e gestire il cluster WebLogic corrente, utilizzare {0}."},
    {"CLUSTER_CONFIG_TEXT_REPOS_MODE", "Per configurare e gestire il cluster WebLogic corrente, utilizzare {0} o {1}."},
    {"RESOURCE_USAGE", "Uso risorse"},
    {"SETTINGS", "Impostazioni"},
    {"METRIC_DISABLED", "Disabilitata"},
    {"METRIC_DISABLED_TOOLTIP", "Raccolta disabilitata per la metrica usata per ottenere questo valore."},
    {"TARGETS_NO_MON_CONFIG", "Destinazioni non controllate a causa della configurazione non valida ({0})"},
    {"TARGETS_NO_MON_CREDS", "Destinazioni non controllate a causa di credenziali mancanti ({0})"},
    
    {"PERF_GENERAL_SECTION", "Generale"},
    {"PERF_MEMORY_SECTION", "Memoria"},
    {"PERF_THREADS_SECTION", "Thread"},
    {"PERF_DATASOURCES_SECTION", "Origini dati"},
    {"PERF_DEPLOYMENTS_SECTION", "Distribuzioni applicazioni"},
    {"PERF_MODULES_SECTION", "Moduli"},
    {"PERF_OTHER_TARGETS_SECTION", "Altre destinazioni"},
    {"PERF_WORK_MANAGER_SECTION", "Work Manager"},
    {"PERF_EJB_SECTION", "EJB"},
    {"PERF_JMS_SECTION", "JMS"},   
    {"PERF_JTA_SECTION", "JTA"}, 
    {"PERF_ADF_SECTION", "ADF"},
    {"PERF_SOA_SECTION", "SOA"},
    {"PERF_WEB_SERVICES_SECTION", "Web Service"},
    {"PERF_WEBCENTER_SECTION", "WebCenter"},

    {"FARM_SUMMARY_REGION_TITLE", "Riepilogo insieme"},
    {"FARM_SUMMARY_REGION_DESC", "Mostra le informazioni di riepilogo dell'insieme"},
    {"FUSION_MIDDLEWARE_REGION_TITLE", "Fusion Middleware"},
    {"FUSION_MIDDLEWARE_REGION_DESC", "Mostra i componenti dell'insieme Fusion Middleware"},
    {"MOST_REQUESTED_REGION_TITLE", "Più richiesti"},
    {"MOST_REQUESTED_REGION_DESC", "Mostra i servlet, JSP e Web Service più richiesti per un server o distribuzione"},
    {"DEPLOYMENT_SUMMARY_REGION_TITLE", "Riepilogo distribuzione"},
    {"DEPLOYMENT_SUMMARY_REGION_DESC", "Mostra le informazioni di riepilogo della distribuzione"},
    {"DEPLOYMENTS_REGION_TITLE", "Distribuzioni"},
    {"DEPLOYMENTS_REGION_DESC", "Mostra le informazioni sulle distribuzioni"},
    
    {"GH_FMW_HEADER", "Middleware"},
    {"GH_FMW_SUM_TEXT", "Questa pagina consente di monitorare e gestire tutte le destinazioni "
    + "Fusion Middleware e il middleware non Oracle dell'ambiente."},
    {"GH_FMW_BEST_FOR_TEXT", "Ideale per: amministratori WebLogic e Middleware"},
    {"GH_FMW_IMAGE_TOOLTIP", "Anteprima della pagina Middleware"},
    {"GH_FMW_SMALL_IMAGE_TOOLTIP", "Pagina Middleware: consente di monitorare e gestire tutte le "
    + "destinazioni Fusion Middleware e il middleware non Oracle dell'ambiente."},
    {"GH_FMW_PREV_DLG_TITLE", "Anteprima pagina Middleware"},
    {"APP_DEPLOYMENT", "Distribuzione applicazione"},
    {"REC_WLS_ACTIVE_SESSIONS_ID", "Un numero elevato di sessioni attive nell'applicazione denota di "
    + "solito problemi di capacità o problemi di base dei thread. Per analizzare il problema nei "
    + "dettagli, andare alla pagina Distribuzione applicazione o WebLogic Server oppure alla pagina "
    + "JVM associata relativa alla destinazione interessata dall'incidente."},
    {"REC_WLS_STUCK_THREADS_ID", "Un numero significativo di thread nella JVM può indicare vari "
    + "tipi di problemi relativi ai conflitti e alle prestazioni. Uno dei problemi più comuni può "
    + "derivare dal blocco dei thread che dipendono dalle connessioni di rete, dalle operazioni di "
    + "I/O sui file e dalla connettività del database. Per analizzare il problema, accedere all'analisi "
    + "thread attivi della JVM mediante il collegamento riportato di seguito."},
    {"REC_WLS_REQ_PROCESS_TIME_ID", "I ritardi che si registrano durante la gestione delle richieste "
    + "costituiscono spesso la parte visibile di un problema di base più grave che richiede l'analisi "
    + "della causa principale. Per analizzare meglio la causa globale dei ritardi nella gestione "
    + "delle richieste, accedere in primo luogo alla pagina WebLogic Server e/o Distribuzione "
    + "applicazione appropriata per affrontare il problema in modo più completo e correlarlo ad altre metriche "
    + "associate al carico nell'applicazione e alla capacità delle risorse dell'host. Mediante i collegamenti "
    + "riportati di seguito è inoltre possibile visualizzare i dettagli associati alle relazioni e all'analisi "
    + "più approfondite delle dipendenze dei componenti e alle prestazioni delle JVM."},
    {"REC_J2EE_APP_ACTIVE_SESSIONS_ID", "Un numero elevato di sessioni attive nell'applicazione denota di "
    + "solito problemi di capacità o problemi di base dei thread. Per analizzare il problema nei "
    + "dettagli, andare alla pagina Distribuzione applicazione della destinazione interessata dall'incidente."},
    {"REC_J2EE_APP_REQ_PROCESS_TIME_ID", "I ritardi che si registrano durante la gestione delle richieste "
    + "costituiscono spesso la parte visibile di un problema di base più grave che richiede l'analisi della "
    + "causa principale. Per analizzare meglio la causa globale dei ritardi nella gestione delle richieste, "
    + "accedere in primo luogo alla pagina Distribuzione applicazione appropriata per affrontare il problema in "
    + "modo più completo e correlarlo ad altre metriche associate al carico nell'applicazione e alla capacità "
    + "delle risorse dell'host."},
    {"REC_J2EE_APP_STUCK_THREADS_ID", "Un numero significativo di thread nella JVM può indicare vari tipi di "
    + "problemi relativi ai conflitti e alle prestazioni. Uno dei problemi più comuni può derivare dal blocco "
    + "dei thread che dipendono dalle connessioni di rete, dalle operazioni di I/O sui file e dalla "
    + "connettività del database."},
    {"INCIDENTS", "Incidenti e problemi"},
    {"JRF_LABEL", "JRF"},
    {"NONE_JRF", "Nessuno"},
    {"RESTRICTED_JRF", "Con limitazioni"},
    {"FULL_JRF", "Completo"},
    {"EM12C_NAVI_MW_TOPO_TITLE", "Oracle Enterprise Manager 12c: Accesso alla topologia di instradamento Middleware (1 di 2)"},
    {"EM12C_NAVI_MW_TOPO_SUMMARY", "Questa è la prima parte di una serie di demo in due parti che descrive la procedura "
    + "per accedere alla topologia di instradamento Middleware e personalizzare i riepiloghi delle prestazioni per monitorare in modo più efficace "
    + "lo stato dell'ambiente Oracle Fusion Middleware mediante Enterprise Manager Cloud Control 12c."},
    {"EM12C_CUSTOM_MW_PERFORM_TITLE", "Oracle Enterprise Manager 12c: Personalizzazione dei riepiloghi delle prestazioni Middleware (2 di 2)"},
    {"EM12C_CUSTOM_MW_PERFORM_SUMMARY", "Questa è la seconda parte di una demo in due parti che descrive come eseguire un monitoraggio "
    + "più efficace dell'ambiente Fusion Middleware mediante Oracle Enterprise Manager Cloud Control 12c."},
    {"EM12C_ADMIN_ORA_WEBLOGIC_SERVER_TITLE", "Enterprise Manager 12c R3: Amministrazione di Oracle WebLogic Server"},
    {"EM12C_ADMIN_ORA_WEBLOGIC_SERVER_SUMMARY", "Questa demo descrive come eseguire le operazioni di amministrazione chiave "
    + "su Oracle WebLogic Server mediante Oracle Enterprise Manager Cloud Control 12c."},
    {"EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_TITLE", "Oracle Enterprise Manager 12c: Applicazione di patch a un dominio Oracle WebLogic"},
    {"EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_SUMMARY", "Questa demo descrive come applicare più patch su tutti i server all'interno "
    + "di un dominio Oracle WebLogic mediante Oracle Enterprise Manager Cloud Control 12c."},
    {"GH_FMW_SHORT_IMG", "OBSOLTE"},
    {"GH_FMW_LARGE_IMG", "OBSOLETE"},    
  };
       
  /**
   * Implements the abstract hook of ListResourceBundle, which is the only source of keys and
   * values for this bundle; the base class calls it when it first needs its lookup table, not on
   * every getString, so the table has to be fully formed by the time the class is initialized,
   * which the static initializer of contents guarantees.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call rather than a copy; the base class reads its
    // rows into its own lookup table, so callers get strings from that table and never index this
    // array directly.
    return contents;
  }
}
