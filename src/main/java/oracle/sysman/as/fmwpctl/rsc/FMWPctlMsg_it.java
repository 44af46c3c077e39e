/*
 * Supplies the Italian wording for the messages of a process-control layer that starts, stops,
 * restarts, suspends, resumes and checks the state of servers, applications, components,
 * partitions and resource groups. The standard ResourceBundle lookup selects this class by its _it
 * suffix when the base bundle name is requested for an Italian locale. For any key not listed
 * here, the lookup falls back to the parent bundle. Callers fetch a text by key and, where the
 * text holds numbered placeholders, fill them through MessageFormat. The only state is the static
 * table, which getContents passes to ListResourceBundle when the lookup map is first built.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, while handleGetObject,
 * getKeys and the parent-chain fallback are inherited. Keys are matched exactly and
 * case-sensitively, so a key spelt differently from the one a caller passes is never found in this
 * class. In that case the lookup moves on to the parent bundle, or ends in
 * MissingResourceException if no bundle in the chain has the key. A text added here therefore only
 * reaches Italian users when callers ask for exactly that key string.
 */
public class FMWPctlMsg_it extends ListResourceBundle
{
	/**
	 * Each row is a pair of key and text, and the order of rows has no effect on lookup.
	 * ListResourceBundle requires the key to be a String and throws NullPointerException if either
	 * element is null. Numbers in braces are MessageFormat argument indexes and may repeat:
	 * formatting CDB_START_SERVER_NOOP with the arguments start and ms1 gives "start in ms1
	 * saltato. ms1 già in esecuzione.", since {1} is used twice. In a pattern passed to
	 * MessageFormat a doubled apostrophe prints as one. The backslash-u escapes are turned into
	 * accented letters by the compiler, which keeps the source in ASCII.
	 */
	static final Object contents[][] = { 
		
		{ "PCS_OPERATION_SUCCESS_STATUS", " Operazione {0} sulla destinazione {1} riuscita" },
	    {"PCS_OPERATION_FAIL_STATUS","Operazione {0} sulla destinazione {1} non riuscita. Vedere i log dell''applicazione per i dettagli. "},
        {"FAILED_TO_PERFORM_OPERATION","Operazione {0} sulla destinazione {1} non riuscita. {2} Vedere i log dell''applicazione per i dettagli."},
        {"FAILED_TO_FIND_PARTITION_LCM_MBEAN","Impossibile trovare l''MBean del ciclo di vita per la partizione {0}"},
        {"FAILED_TO_FIND_LCM_MBEAN","Impossibile trovare l''MBean del ciclo di vita per {0}"},
        {"FAILED_TO_FIND_RG_LCM_MBEAN","Impossibile trovare l''MBean del ciclo di vita per il gruppo di risorse {0}"},
	    {"FAILED_TO_GET_ISLOCAL", "Recupero delle propriet\u00e0 di destinazione IsLocal e isAdminServer non riuscito."},
        {"INVOKE_OPERATION_ON_TARGET", "Richiamo dell''operazione {0} sulle destinazioni {1}."},
        {"OPERATION_FAILED_MESSAGE", "Operazione non riuscita. Lo stato \u00e8 {0}."},
        {"OPERATION_COMPLETED", "Operazione {0} nella destinazione {1} completata. "},
        {"OPERATION_FAILED", "Operazione non riuscita: {0} "},
        {"SUCCEEDED", "operazione riuscita"},
        {"UNKNOWN_OPERATION_REQUEST", "Richiesta sconosciuta {0} per la destinazione {1}."},
        {"CURRENT_STATUS", "Stato dell''operazione {0} sulla destinazione {1}: {2}"},
        {"OPERATION_NOT_SUPPORTED", "Operazione {0} non supportata per la destinazione {1}."},
        {"OPERATION_INVOKED_NO_RESULT", "Richiamata operazione {0} senza ottenere risultati"},
        {"FORCE_SHUTDOWN", "Forza chiusura"},
        {"STARTUP_IN_ADMIN_MODE", "Avvia in modalit\u00e0 amministrazione"},
        {"NO_APP_PROPS", "Eccezione durante la derivazione di simpleAppName."},
        {"NO_MACHINE_ASSOC", "Nessun computer associato al server {0}. Prima associare un computer a WebLogic Server utilizzando la console WebLogic. "},
	    {"NODEAGENT_DOWN","Agente del nodo non in esecuzione."},
	    {"NOT_RUNNING_AFTER", "Lo stato dopo l'operazione di avvio non \u00E8 RUNNING. L'aggiornamento dello stato potrebbe richiedere alcuni minuti."},
	    {"NOT_SHUTDOWN_AFTER", "Lo stato dopo l'operazione di interruzione non \u00E8 CHIUSURA. L'aggiornamento dello stato potrebbe richiedere alcuni minuti."},
        {"LIFECYCLEMBEAN_MISSING","Impossibile trovare lifeCycleMBean"},
        {"COMPONENT_CREATION_NOT_COMMITTED","Operazioni di avvio/chiusura/riavvio non disponibili se la creazione del componente non \u00e8 attivata. Attivare le modifiche, quindi riprovare."},
        {"EM_SHUTDOWN","Impossibile eseguire operazioni di avvio/arresto su un'applicazione EM distribuita in un server di amministrazione locale da Fusion Middleware Control."},
        {"OPMN_DOWN","Operazione {0} nella destinazione {1} non riuscita. Verificare se OPMN \u00E8 inattivo."},
        {"MISSING_PROPS_SERVER_APP","Propriet\u00e0 {0} mancante per l''applicazione {1} "},
        {"INVALID_SIMPLEAPP","Impossibile proseguire. Valore non valido per simpleAppname. simpleAppname={0}"},
        {"EXCEPTION_GETTING_STATE","Eccezione durante il recupero dello stato dell'applicazione."},
        {"EXCEPTION_WHILE","Eccezione durante l''esecuzione dell''operazione {0} nella destinazione {1}. "},
	    {"SERVER_STATE_AFTER_OPERATION", "Lo stato del server dopo l''operazione \u00E8 {0}"},
	    {"SERVER_STATE_UNKNOWN", "Lo stato UNKNOWN indica che non \u00E8 possibile determinare lo stato del server, probabilmente perch\u00E9 non pu\u00F2 essere contattato. Controllare i log del server per ulteriori dettagli."},
	    {"ADMINSERVER_SHUTDOWN", "Impossibile chiudere il server di amministrazione WebLogic da Fusion Middleware Control."},
	    {"SERVER_ALREADY_DOWN", "Server {0} gi\u00E0 inattivo."},
	    {"SERVER_ALREADY_UP", "Server {0} gi\u00E0 in esecuzione."},
	    {"STARTUP_CONF_MSG_ID", "Operazione di apertura nella destinazione {0} completata."},
	    {"STARTUP_FAIL_MSG_ID", "Operazione di avvio nella destinazione {0} non riuscita. Vedere i log del server."},
	    {"SHUTDOWN_CONF_MSG_ID", "Operazione di chiusura nella destinazione {0} completata."},
	    {"COMPONENT_ALREADY_UP", "Componente gi\u00E0 attivo"},
	    {"COMPONENT_ALREADY_DOWN", "Componente gi\u00E0 inattivo"},
	    {"COMPONENT_DOWN_NO_RESTART","Il componente \u00E8 inattivo. L'operazione di riavvio \u00E8 consentita solo per i componenti in esecuzione."},
	    {"COMPONENT_NOT_RUNNING_NO_RESTART","Il componente non \u00E8 in esecuzione. \u00C8 possibile riavviare solo i componenti in esecuzione."},
	    {"APP_ALREADY_DOWN", "Applicazione gi\u00E0 inattiva."},
	    {"APP_ALREADY_UP", "Applicazione gi\u00E0 in esecuzione"},
	    {"REGISTERED_WAS_MBEAN_NOT_FOUND", "Recupero dell'MBean registrato per WebSphere non riuscito."},
	    {"REGISTERED_OPMN_MBEAN_NOT_FOUND", "Recupero dell''MBean OPMN registrato per la destinazione {0} non riuscito."},
	    {"CDB_DOMAIN_ALREADY_UP", "Tutti i server in questo dominio di componenti sono gi\u00E0 in esecuzione. Nessun elemento da avviare."},
	    {"CDB_DOMAIN_ALREADY_DOWN", "Tutti i server in questo dominio di componenti sono gi\u00E0 inattivi. Nessun elemento da chiudere."},
	    {"CDB_START_DOMAIN_ISSUED", "L'avvio \u00E8 stato emesso a tutti i server inclusi nel dominio di componenti..."},
	    {"CDB_STOP_DOMAIN_ISSUED", "La chiusura \u00E8 stata emessa a tutti i server inclusi nel dominio di componenti..."},
	    {"CDB_CONTROL_SERVER_SUCCESS", "{0} in {1} completato."},
	    {"CDB_START_SERVER_NOOP", "{0} in {1} saltato. {1} gi\u00E0 in esecuzione."},
	    {"CDB_STOP_SERVER_NOOP", "{0} in {1} saltato. {1} gi\u00E0 inattivo."},
	    {"CDB_CONTROL_SERVER_FAILED", "{0} in {1} non riuscito. {2}."},
	    {"MODULE_TYPE_NOT_DEFINED", "Non \u00E8 definito un tipo di modulo per questa applicazione. Impossibile eseguire l''operazione {0}."},
	    {"INVOKE_OPERATION", "Richiamo in corso dell''operazione {0} dell''applicazione {1} nella destinazione {2}."},
	    {"INSTANCE_ALREADY_UP", "Istanza \"{0}\" gi\u00E0 attiva"},
	    {"NO_INSTANCES_FOUND", "Nessuna istanza trovata per la configurazione {0}"},
	    {"OPERATION_STATUS_FAILED", " Operazione {0} sulla destinazione {1} non riuscita - {2}"},
	    {"RESTART_SUCCESS_MSG", "Tutte le istanze della configurazione {0} sono state riavviate"},
	    {"START_SUCCESS_MSG", "Tutte le istanze della configurazione {0} sono state avviate"},
	    {"STOP_SUCCESS_MSG", "Tutte le istanze della configurazione {0} sono state arrestate"},
	    {"COMPONENT_DOWN_NO_RECONFIGURE","L'istanza \u00E8 inattiva. L'operazione di riconfigurazione \u00E8 consentita solo se l'istanza \u00E8 in esecuzione."},
	    
	    {"RECONFIGURE_TASK_NAME", "Operazione di riconfigurazione sulla destinazione {0} "},
	    {"FORCE_SHUTDOWN_TASK_NAME", "Forza chiusura nella destinazione {0}"},
	    {"SUSPEND_TASK_NAME", "Sospendi nella destinazione {0}"},
	    {"FORCE_SUSPEND_TASK_NAME", "Forza sospensione nella destinazione {0}"},
	    {"RESUME_TASK_NAME", "Riprendi nella destinazione {0}"},
	    {"HALT_TASK_NAME", "Arresta nella destinazione {0}"},
	    {"BOOT_TASK_NAME", "Avvia nella destinazione {0}"},
	    {"GENERAL_TASK_NAME", "Operazione \"{0}\" nella destinazione {1}"},
	    {"HEADER_PROGRESS", "{0}"},
	    {"START_TASK_NAME", "Operazione di avvio nella destinazione {0} " },
	    {"STOP_TASK_NAME", "Operazione di chiusura nella destinazione {0} " },
	    {"RESTART_TASK_NAME", "Operazione di riavvio nella destinazione {0} " },
	    {"SUCCESS_MSG", "Completamento del task riuscito." },
	    {"FAILURE_MSG", "Task non riuscito." },
	    {"FAILED_TO_GET_HANDLER","Recupero dell''handler di cicli di vita per il tipo di destinazione {0} non riuscito"},
	    {"VALIDATE_PCTL_OP_ON_TARGET", "Convalida dell''operazione {0} sulla destinazione {1}"},
	    {"VALIDATE_OP_FAILED_ON_TARGET", "Convalida dell''operazione {0} non riuscita sulla destinazione {1}"},
	    {"PERFORM_OPERATION_ON_TARGET", "Esecuzione dell''operazione {0} sulla destinazione {1}"},
	    {"CHECK_OPERATION_STATUS", "Controllo dello stato dell''operazione nella destinazione {0}"},
	    {"PARTITION_START_STOP_IN_PROGRESS", "Operazione {0} sulla partizione {1} in corso"},	
	    {"RG_START_STOP_IN_PROGRESS", "Operazione {0} sul gruppo di risorse {1} in corso"},
	    {"NO_SERVERS_TO_PERFORM_OPERATION", "Nessun server valido trovato per l''esecuzione dell''operazione {0} sulla destinazione {1}."},
	    {"PARTITION_STATE_AFTER_OPERATION", "Lo stato della partizione dopo l''operazione \u00E8 {0}"},
	    {"PARTITION_STATE_ON_SERVER_AFTER_OPERATION", "Lo stato della partizione in {0} \"{1}\" dopo l''operazione \u00E8 {2}"},
	    {"PARTITION_ALREADY_STARTED", "Partizione {0} gi\u00E0 avviata."},
	    {"PARTITION_ALREADY_STOPPED", "Partizione {0} gi\u00E0 arrestata."},
	    {"RESOURCE_GROUP_STATE_AFTER_OPERATION", "Lo stato del gruppo di risorse dopo l''operazione \u00E8 {0}"},
	    {"RESOURCE_GROUP_ALREADY_STARTED", "Gruppo di risorse {0} gi\u00E0 avviato."},
	    {"RESOURCE_GROUP_ALREADY_STOPPED", "Gruppo di risorse {0} gi\u00E0 arrestato."},
	    {"UNSUPPORTED_OPERATION", "Operazione \"{0}\" non supportata."},
	    {"NOT_STARTED_AFTER", "Lo stato dopo l'operazione di avvio non \u00E8 AVVIATO. L'aggiornamento dello stato potrebbe richiedere alcuni minuti."},
	    {"NOT_STOPPED_AFTER", "Lo stato dopo l'operazione di arresto non \u00E8 ARRESTATO. L'aggiornamento dello stato potrebbe richiedere alcuni minuti."},
	    {"CURRENT_PARTITION_STATUS", "Lo stato dell''operazione {0} sulla partizione {1} \u00E8 {2}"},
	    {"CURRENT_RG_STATUS", "Lo stato dell''operazione {0} sul gruppo di risorse {1} \u00E8 {2}"},
	    {"START_RESOURCE_GROUP_OF_PARTITION", "Operazione di avvio sul gruppo di risorse {0} dalla partizione {1}"},
	    {"START_RESOURCE_GROUP_OF_DOMAIN", "Operazione di avvio sul gruppo di risorse {0} dal dominio {1}"},
	    {"START_PARTITION_RG_IN_ADMIN_MODE", "Avvia in modalit\u00E0 amministrazione l''operazione sul gruppo di risorse {0} dalla partizione {1}"},
	    {"START_DOMAIN_RG_IN_ADMIN_MODE", "Avvia in modalit\u00E0 amministrazione l''operazione sul gruppo di risorse {0} dal dominio {1}"},
	    {"STOP_RESOURCE_GROUP_OF_PARTITION", "Operazione di chiusura sul gruppo di risorse {0} dalla partizione {1}"},
	    {"STOP_RESOURCE_GROUP_OF_DOMAIN", "Operazione di chiusura sul gruppo di risorse {0} dal dominio {1}"},
	    {"FORCE_STOP_RESOURCE_GROUP_OF_PARTITION", "Operazione di chiusura forzata sul gruppo di risorse {0} dalla partizione {1}"},
	    {"FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN", "Operazione di chiusura forzata sul gruppo di risorse {0}dal dominio {1}"},
	    {"START_STOP_AT_PARTITION_APP_LEVEL", "Avvertenza: l''operazione di {0} dell''applicazione {1} verr\u00E0 eseguita nell''ambito della partizione {2}."}

	};

  /**
   * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
   * rows into a hash map. Later getString and getObject calls read only that map, so nothing
   * written into the array after the first lookup is seen by that instance. Keys reported by
   * getKeys come from the same map, plus those of the parent bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the one static array itself rather than a fresh copy, so every instance of this
    // bundle builds its map from the same rows. Entries whose whole text is a single placeholder,
    // such as HEADER_PROGRESS, return their first argument unchanged when formatted; passing Avvio
    // yields Avvio.
    return contents;
  }
}
