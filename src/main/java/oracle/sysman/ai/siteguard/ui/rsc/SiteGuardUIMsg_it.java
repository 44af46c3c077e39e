/*
 * Supplies the Italian text for the Site Guard user interface as a fixed table of key and message
 * pairs, loaded through the standard java.util.ResourceBundle lookup. ResourceBundle.getBundle
 * picks this class by its "_it" name suffix when an Italian locale is asked for, builds it with
 * the no-argument constructor, and then calls getContents to fill its key map. Callers fetch text
 * with getString using the same key strings on the left of each pair. Some values hold numbered
 * placeholders such as {0} and {1} that callers fill in before display.
 */
package oracle.sysman.ai.siteguard.ui.rsc;

import java.util.ListResourceBundle;

/**
 * Lookup comes entirely from the inherited ListResourceBundle logic: on the first getString,
 * getObject or getKeys call it reads getContents once and copies every pair into a hash map, and
 * later calls only consult that map. A key missing here is looked up in the parent bundle that
 * ResourceBundle links for the fallback locale; if no bundle in the chain has it, getString throws
 * MissingResourceException. A null key or null value in the table makes that first load fail with
 * a NullPointerException. If a key appeared twice, the later pair would replace the earlier one in
 * the map.
 */
public class SiteGuardUIMsg_it extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates this class by reflection through a public constructor that
   * takes no arguments, so this constructor must stay public and parameterless or the Italian
   * bundle cannot be built. It needs no body because all data comes from the static table and the
   * superclass reads it later, on first use.
   */
  public SiteGuardUIMsg_it()
  {
  }

  /**
   * The inherited lookup code calls this method once, when it builds its key map on the first
   * lookup, and expects an array of two-element rows with the key at index 0 and the value at
   * index 1. Each key must be a String, and getString casts the value to String, so every value
   * here must be one. Row order has no effect on lookup, since the rows end up in a hash map.
   */
  protected Object[][] getContents()
  {
    // The shared static array itself is returned rather than a copy, so every instance of this
    // bundle reads the same rows. Because the superclass copies the rows into its own map only on
    // its first lookup, a change made to the array after that point does not show up in that
    // instance's results.
    return contents;
  }

  /**
   * Keys are matched exactly and case-sensitively, so a key here must be spelled the same as in
   * the calling code and the other language bundles. For values with placeholders, callers that
   * use java.text.MessageFormat put argument N in place of {N}, and the same index may appear more
   * than once. In the "already exists" warning, both {0} marks get the same system name. In the
   * progress-tracking message, arguments A and B give "...{0}fare clic qui{1}..." as "...Afare
   * clic quiB...", so the two arguments are meant to wrap that phrase. Under MessageFormat a
   * single apostrophe starts quoted text, so an apostrophe added to a placeholder value would need
   * doubling. The general error text ends in a newline, which is part of the returned string. The
   * block comments inside the array only group the rows and have no effect at run time.
   */
  static final Object contents[][] =
  { { "SUBMENU_SITEGUARD",                                  "Site Guard" },
    { "SUBMENU_SITEGUARD_CONFIGURE",                        "Configura" },
    { "SUBMENU_SITEGUARD_OPERATION",                        "Operazioni" },
    { "SUBMENU_SITEGUARD_OPACTIVITY",                        "Attività operazioni" },
    { "WARNING",                                            "Avvertenza" },
    { "SAVE",                                               "Salva" },
    { "CREATE",                                             "Crea" },
    { "CANCEL",                                             "Annulla" },
    { "ADD",                                                "Aggiungi" },
    { "EDIT",                                               "Modifica" },
    { "DELETE",                                             "Elimina" },
    { "REMOVE",                                             "Rimuovi" },
    { "MOVE_UP",                                            "Sposta in alto" },
    { "MOVE_DOWN",                                          "Sposta in basso" },
    { "DELETE_STEP",                                        "Elimina passo" },
    { "YES",                                                "Sì" },
    { "NO",                                                 "No" },
    { "CREDENTIAL_REFERENCE",                               "Site Guard" },

    { "CONFIG_PAGE_TITLE",                                  "Configurazione Site Guard" },

    { "CONFIG_TAB_GENERAL",                                 "Generale" },
    { "CONFIG_TAB_CREDENTIALS",                             "Credenziali" },
    { "CONFIG_TAB_PRE_POST_SCRIPTS",                        "Pre-script/post-script" },
    { "CONFIG_TAB_STORAGE_SCRIPTS",                         "Script di memorizzazione" },
    { "CONFIG_USE_PREFERRED_CREDENTIALS",                   "Usa credenziali preferenziali" },
    { "CONFIG_NAMED_CREDENTIALS",                           "Credenziale denominata" },
    { "CONFIG_NAMED_CREDENTIALS_SOURCE_APPLIANCE",          "Credenziale di memorizzazione origine" },
    { "CONFIG_NAMED_CREDENTIALS_TARGET_APPLIANCE",          "Credenziale di memorizzazione destinazione" },
    { "CONFIG_SCRIPT_PATH",                                 "Percorso script" },
    { "CONFIG_TARGET_HOSTS",                                "Host di destinazione" },
    { "CONFIG_TARGET_RUN_ON",                               "Esegui su" },
    { "CONFIG_TARGET_RUN_ON_ANY",                           "Qualsiasi host" },
    { "CONFIG_TARGET_RUN_ON_ALL",                           "Tutti gli host" },
    { "CONFIG_SCRIPT_TYPE",                                 "Tipo di script" },
    { "CONFIG_SCRIPT_TYPE_PRE_SCRIPT",                      "Pre-script" },
    { "CONFIG_SCRIPT_TYPE_POST_SCRIPT",                     "Post-script" },
    { "CONFIG_SCRIPT_TYPE_GLOBAL_PRE_SCRIPT",               "Pre-script globale" },
    { "CONFIG_SCRIPT_TYPE_GLOBAL_POST_SCRIPT",              "Post-script globale" },
    { "CONFIG_SCRIPT_TYPE_MOUNT",                           "Esegui MOUNT" },
    { "CONFIG_SCRIPT_TYPE_UNMOUNT",                         "Esegui NO MOUNT" },
    { "CONFIG_SCRIPT_TYPE_STORAGE_SWITCHOVER",              "Switchover memorizzazione" },
    { "CONFIG_SCRIPT_TYPE_STORAGE_FAILOVER",                "Failover memorizzazione" },
    { "CONFIG_OPERATION",                                   "Operazione" },
    { "CONFIG_OPERATION_TYPE",                              "Tipo di operazione" },
    { "CONFIG_OPERATION_TYPE_SWITCHOVER",                   "Switchover" },
    { "CONFIG_OPERATION_TYPE_FAILOVER",                     "Failover" },
    { "CONFIG_OPERATION_TYPE_START",                        "Avvia" },
    { "CONFIG_OPERATION_TYPE_STOP",                         "Arresta" },
    { "CONFIG_ROLE_TYPE",                                   "Ruolo" },
    { "CONFIG_ROLE_TYPE_PRIMARY",                           "Primario" },
    { "CONFIG_ROLE_TYPE_STANDBY",                           "Standby" },
    { "CONFIG_TARGET",                                      "Destinazione" },
    { "CONFIG_CREDENTIAL_NAME",                             "Nome credenziale" },
    { "CONFIG_TARGET_CREDENTIAL_NAME",                      "Nome credenziale destinazione" },
    { "CONFIG_SOURCE_CREDENTIAL_NAME",                      "Nome credenziale origine" },
    { "CONFIG_CREDENTIAL_TYPE",                             "Tipo di credenziale" },
    { "CONFIG_CREDENTIAL_TYPE_NORMAL_HOST",                 "Credenziali host normale" },
    { "CONFIG_CREDENTIAL_TYPE_PRIVILEGED_HOST",             "Credenziali host privilegiato" },
    { "CONFIG_CREDENTIAL_TYPE_WEBLOGIC_ADMIN",              "Credenziali di amministrazione Oracle WebLogic" },
    { "CONFIG_CREDENTIAL_TYPE_SYSDBA_DATABASE",             "Credenziali database SYSDBA" },
    { "CONFIG_CREDENTIAL_EDIT_NORMAL_HOST",                 "Modifica associazione di credenziali normali host" },
    { "CONFIG_CREDENTIAL_ADD_NORMAL_HOST",                  "Aggiungi associazione di credenziali normali host" },
    { "CONFIG_CREDENTIAL_EDIT_PRIVILEGED_HOST",             "Modifica associazione di credenziali host con privilegi" },
    { "CONFIG_CREDENTIAL_ADD_PRIVILEGED_HOST",              "Aggiungi associazione di credenziali host con privilegi" },
    { "CONFIG_CREDENTIAL_EDIT_WEBLOGIC_ADMIN",              "Modifica associazione di credenziali server di amministrazione WebLogic" },
    { "CONFIG_CREDENTIAL_ADD_WEBLOGIC_ADMIN",               "Aggiungi associazione di credenziali server di amministrazione WebLogic" },
    { "CONFIG_CREDENTIAL_EDIT_SYSDBA_DATABASE",             "Modifica associazione di credenziali database" },
    { "CONFIG_CREDENTIAL_ADD_SYSDBA_DATABASE",              "Aggiungi associazione di credenziali database" },
    { "CONFIG_CREDENTIALS_SAVE_FAILED",                     "Configurazione delle credenziali non riuscita per {0}" },
    { "CONFIG_EDIT_PREPOST_SCRIPT",                         "Modifica pre-script/post-script" },
    { "CONFIG_ADD_PREPOST_SCRIPT",                          "Aggiungi pre-script/post-script" },
    { "CONFIG_EDIT_STORAGE_SCRIPT",                         "Modifica script di memorizzazione" },
    { "CONFIG_ADD_STORAGE_SCRIPT",                          "Aggiungi script di memorizzazione" },
    { "CONFIG_SYSTEM_NAME",                                 "Nome sistema" },
    { "CONFIG_SYSTEM_STATUS",                               "Stato" },
    { "CONFIG_CURRENT_ROLE",                                "Ruolo corrente" },
    { "CONFIG_PRIMARY_SYSTEM",                              "Sistema primario" },
    { "CONFIG_STANDBY_SYSTEMS",                             "Sistema/i in standby" },
    { "CONFIG_ADD_STANDBY_POPUP_HEADER",                    "Cerca e seleziona: sistemi in standby" },
    { "CONFIG_NO_STANDBY_SYSTEMS_MSG",                      "Nessun sistema in standby configurato per questo sistema primario" },
    { "CONFIG_DELETE_ALL_STANDBY_WARNING",                  "La rimozione di tutti i sistemi in standby eliminerebbe questa configurazione Site Guard. Continuare?" },
    { "CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING",           "Una configurazione Site Guard esiste già per {0}. Tutti i piani operativi associati a {0} verranno eliminati. Continuare?" },
    { "CONFIG_DELETE_WARNING",                              "Si è certi di voler eliminare questa configurazione Site Guard?" },
    { "CONFIG_NOT_SAVED_WARNING",                           "Salvare la configurazione prima di passare a un'altra scheda" },
    { "CONFIG_SAVE_SUCCESSFUL",                             "Salvataggio della configurazione Site Guard riuscito" },
    { "CONFIG_DELETE_SUCCESSFUL",                           "Eliminazione della configurazione Site Guard riuscita" },
    { "CONFIG_DELETE_CRED_ASSOC_WARNING",                   "Si è certi di voler eliminare questa associazione di credenziali?" },
    { "CONFIG_DELETE_SCRIPT_WARNING",                       "Si è certi di voler eliminare questo script?" },
    { "CONFIG_SCRIPT_EXISTS_ERROR",                         "Uno script con il percorso specificato esiste già per questa operazione" },
    { "CONFIG_SECTION_OVERVIEW",                            "Panoramica" },
    { "CONFIG_OVERVIEW_MSG1",                               "Oracle Site Guard associa il sito primario e il sito in standby e automatizza le operazioni di disaster recovery come switchover e failover." },
    { "CONFIG_OVERVIEW_MSG2",                               "Oracle Site Guard utilizza la tecnologia di replica della memorizzazione per la protezione da errori gravi dei componenti di livello intermedio." },
    { "CONFIG_OVERVIEW_MSG3",                               "La protezione da errori gravi per i database Oracle viene fornita tramite Oracle Data Guard (consigliato) o la replica della memorizzazione." },
    { "CONFIG_OVERVIEW_MSG4",                               "Prima di eseguire queste operazioni è necessario configurare Oracle Site Guard." },
    { "CONFIG_OVERVIEW_MSG5",                               "È possibile configurare uno o più siti in standby per un determinato sito primario."},
    { "CONFIG_TAB_CREDENTIALS_MSG1",                        "Site Guard richiede le seguenti credenziali per l'esecuzione delle operazioni -" },
    { "CONFIG_TAB_CREDENTIALS_MSG2",                        "Le credenziali denominate o preferenziali devono essere create prima di associarle alla configurazione Site Guard" },
    { "CONFIG_TAB_PREPOST_SCRIPTS_MSG1",                    "I pre-script e i post-script sono script personalizzati associati a un sito. Uno script può essere associato a più destinazioni host nel sito. Vengono eseguiti nell'ambito del workflow. I pre-script vengono eseguiti come primo passo e i post-script come ultimo passo nel workflow." },
    { "CONFIG_TAB_PREPOST_SCRIPTS_MSG2",                    "Ad esempio, script.sh -param1 valore1 -param2 valore2" },
    { "CONFIG_TAB_PREPOST_SCRIPTS_MSG3",                    "I tipi di operazione di switchover e failover verranno mostrati quando la configurazione Site Guard conterrà un sito primario e uno o più siti in standby." },
    { "CONFIG_TAB_STORAGE_SCRIPTS_MSG1",                    "Oracle Site Guard utilizza la tecnologia di replica della memorizzazione per la protezione da errori gravi dei componenti di livello intermedio. La protezione da errori gravi per i database Oracle viene fornita tramite Oracle Data Guard (consigliato) o la replica della memorizzazione. Oracle Site Guard offre callout di memorizzazione dove l'utente può fornire script eseguibili in posizioni designate nel workflow delle operazioni. È necessario associare i seguenti script di memorizzazione alla configurazione Oracle Site Guard:" },
    { "CONFIG_TAB_STORAGE_SCRIPTS_MSG2",                    "Gli script di memorizzazione possono essere aggiunti solo per le operazioni di switchover e failover. Ciò significa che Oracle Site Guard deve essere configurato con un sito primario e siti in standby." },

    /****************************************************************************
     * Operational Plan Page Messages
     ***************************************************************************/
    { "OPERATION_PLAN_PAGE_TITLE",                          "Operazioni Site Guard" },
    { "OPERATION_PLAN_TAB_HEADER",                          "Piano operativi" },
    { "OPERATION_ACTIVITY_TAB_HEADER",                       "Attività operazioni" },
    { "OPERATION_PLAN_MSG1",                                "Per eseguire qualsiasi operazione Site Guard, è necessario creare un piano operativo che contenga il flusso di esecuzione di un'operazione Site Guard." },
    { "OPERATION_PLAN_MSG2",                                "Ad esempio, l'arresto di Oracle HTTP Server, l'arresto dei server gestiti e del server di amministrazione in un dominio WebLogic e così via. È possibile usare il piano operativo predefinito oppure aggiornarlo per modificare l'ordine delle destinazioni all'interno dei passi corrispondenti." },
    { "OPERATION_PLAN_MSG3",                                "Un piano operativo può essere salvato nel repository ed eseguito quando necessario." },
    { "OPERATION_PLAN_NAME",                                "Nome piano" },
    { "OPERATION_PLAN_TYPE",                                "Tipo di operazione" },
    { "OPERATION_PLAN_DELETE_WARNING",                      "Si è certi di voler eliminare il piano operativo {0}?" },
    { "OPERATION_PLAN_DELETE_WARNING_POST",                 "L'eliminazione del piano operativo determinerà anche l'arresto di tutte le esecuzioni future dei controlli dello stato." },
    { "OPERATION_PLAN_EDIT_WARNING",                        "I controlli dello stato vengono pianificati per questo piano operativo. La modifica arresterà tutte le esecuzioni future dei controlli dello stato. Si è certi di voler continuare la modifica?" },
    { "OPERATION_PLAN_EDIT_WARNING_POST",                   "È possibile ripianificare i controlli dello stato dopo aver modificato il piano operativo." },
    { "OPERATION_PLAN_EXECUTE_WARNING",                     "Si è certi di voler eseguire il piano operativo {0}?" },
    { "OPERATION_PLAN_EXECUTE_WARNING_POST",                "Tutte le esecuzioni future dei controlli dello stato verranno arrestate prima dell'esecuzione del piano operativo" },
    { "OPERATION_PLAN_RUN_PRECHECKS_WARNING",               "Si è certi di voler eseguire i controlli preliminari per il piano operativo {0}?" },
    { "OPERATION_PLAN_STOP_HEALTHCHECK_WARNING",            "Si è certi di voler arrestare tutte le esecuzioni future dei controlli dello stato del piano operativo {0}?" },
    { "OPERATION_PLAN_ADD_OPERATION_PLAN",                  "Crea nuovo piano operativo" },
    { "OPERATION_PLAN_SCHEDULE_HEALTH_CHECK",               "Pianificazione dei controlli dello stato per il piano operativo - {0}" },
    { "OPERATION_PLAN_NOTIFY_HEALTH_CHECK",                 "Notifica dello stato dopo ogni esecuzione a" },
    { "OPERATION_PRIMARY_SITE_NAME",                        "Sistema primario" },
    { "OPERATION_STANDBY_SITE_NAME",                        "Sistema in standby" },
    { "OPERATION_SYSTEM_NAME",                              "Nome sistema" },
    { "OPERATION_HEALTHCHECK_SCHEDULE",                     "Pianificazione controlli stato" },
    { "OPERATION_HEALTHCHECK_SCHEDULE_VIEW",                "Visualizza pianificazione controlli stato" },
    { "OPERATION_EXECUTE_BUTTON",                           "Esegui operazione" },
    { "OPERATION_RUN_PRECHECKS_BUTTON",                     "Esegui controlli preliminari" },
    { "OPERATION_SCHEDULE_HEALTHCHECKS_BUTTON",             "Pianifica controlli stato" },
    { "OPERATION_STOP_HEALTHCHECKS_BUTTON",                 "Arresta controlli stato" },
    { "OPERATION_EDIT_MSG",                                 "Modifica piano operativo" },
    { "OPERATION_CLICK_HERE_LINK",                          "Per tenere traccia dello stato di avanzamento, {0}fare clic qui{1} oppure andare a Enterprise > Provisioning e applicazione patch > Attività procedure." },
    { "EXCEPTION_OCCURED",                                  "Si è verificato un errore durante l'elaborazione della richiesta. Controllare i log per ulteriori dettagli.\n" },
    { "OPERATION_PLANS_NOT_FOUND",                          "Nessun piano operativo da visualizzare." },
    { "OPERATION_CREATED_ON",                               "Data creazione" },
    { "OPERATION_DETAILS_HEADER",                           "Piano operativo - {0}" },
    { "OPERATION_DETAILS_EDIT_HEADER",                      "Modifica piano operativo - {0}" },
    { "OPERATION_DETAILS_TABLE_SUMMARY",                    "Dettagli del piano operativo." },
    { "OPERATION_DETAILS_EMPTY_TEXT",                       "Nessun piano operativo selezionato." },
    { "OPERATION_DETAILS_NO_STEPS",                         "Questo piano operativo non dispone di passi eseguibili." },
    { "OPERATION_DETAILS_INIT_FAILED",                      "Si è verificato un errore interno durante il recupero tramite fetch dei dettagli del piano operativo selezionato. Controllare i log per ulteriori dettagli." },
    { "OPERATION_DETAILS_TARGET_NAME",                      "Nome destinazione" },
    { "OPERATION_DETAILS_TARGET_HOST",                      "Host di destinazione" },
    { "OPERATION_DETAILS_OPERATION_TYPE",                   "Tipo di operazione" },
    /**********************************************************
     * OPERATION TYPES
     *********************************************************/
    { "OPERATION_DETAILS_OPERATION_TYPE_STOP_DOMAIN",                   "Arresta dominio" },
    { "OPERATION_DETAILS_OPERATION_TYPE_STOP_NODEMANAGER",              "Arresta Node Manager" },
    { "OPERATION_DETAILS_OPERATION_TYPE_STOP_ADMINSERVER",              "Arresta server di amministrazione" },
    { "OPERATION_DETAILS_OPERATION_TYPE_STOP_MANAGEDSERVER",            "Arresta server gestito" },
    { "OPERATION_DETAILS_OPERATION_TYPE_STOP_DATABASE",                 "Arresta database" },
    { "OPERATION_DETAILS_OPERATION_TYPE_STOP_ORACLEINSTANCE",           "Arresta istanza Oracle" },
    { "OPERATION_DETAILS_OPERATION_TYPE_RUN_SCRIPT",                    "Esegui script" },
    { "OPERATION_DETAILS_OPERATION_TYPE_RUN_STORAGE_SCRIPT",            "Esegui script di memorizzazione" },
    { "OPERATION_DETAILS_OPERATION_TYPE_SWITCHOVER_DATABASE",           "Switchover database" },
    { "OPERATION_DETAILS_OPERATION_TYPE_FAILOVER_DATABASE",             "Failover database" },
    { "OPERATION_DETAILS_OPERATION_TYPE_START_DOMAIN",                  "Avvia dominio" },
    { "OPERATION_DETAILS_OPERATION_TYPE_START_NODEMANAGER",             "Avvia Node Manager" },
    { "OPERATION_DETAILS_OPERATION_TYPE_START_ADMINSERVER",             "Avvia server di amministrazione" },
    { "OPERATION_DETAILS_OPERATION_TYPE_START_MANAGEDSERVER",           "Avvia server gestito" },
    { "OPERATION_DETAILS_OPERATION_TYPE_START_DATABASE",                "Avvia database" },
    { "OPERATION_DETAILS_OPERATION_TYPE_START_ORACLEINSTANCE",          "Avvia istanza Oracle" },
    /**********************************************************
     * OPERATION ERROR MODES
     *********************************************************/
    { "OPERATION_DETAILS_ERROR_MODE",                        "Modalità di errore" },
    { "OPERATION_DETAILS_ERROR_MODE_STOP",                   "Arresta in caso di errore" },
    { "OPERATION_DETAILS_ERROR_MODE_CONTINUE",               "Continua in caso di errore" },
    /**********************************************************
     * OPERATION EXECUTION MODES
     *********************************************************/
    { "OPERATION_DETAILS_EXECUTION_MODE",                    "Modalità esecuzione" },
    { "OPERATION_DETAILS_EXECUTION_MODE_PARALLEL",           "Parallela" },
    { "OPERATION_DETAILS_EXECUTION_MODE_SERIAL",             "Seriale" },
    /**********************************************************
     * OPERATION RUN MODES
     *********************************************************/
    { "OPERATION_DETAILS_RUN_MODE",                   "Modalità di esecuzione" },
    { "OPERATION_DETAILS_RUN_MODE_ENABLED",           "Abilitata" },
    { "OPERATION_DETAILS_RUN_MODE_DISABLED",          "Disabilitata" },
    /**********************************************************
     * OPERATION INFO SAVE MESSAGES
     *********************************************************/
    { "OPERATION_DETAILS_SAVE_CONFIRM",              "Piano operativo salvato" },
    /**********************************************************
     * OPERATION TARGET TYPES
     *********************************************************/
    { "OPERATION_DETAILS_TARGETTYPE_PRE_SCRIPT",               "Pre-script" },
    { "OPERATION_DETAILS_TARGETTYPE_POST_SCRIPT",              "Post-script" },
    { "OPERATION_DETAILS_TARGETTYPE_GLOBAL_PRE_SCRIPT",        "Pre-script globali" },
    { "OPERATION_DETAILS_TARGETTYPE_GLOBAL_POST_SCRIPT",       "Post-script globali" },
    { "OPERATION_DETAILS_TARGETTYPE_ORACLE_INSTANCE",          "Componenti gestiti da OPMN" },
    { "OPERATION_DETAILS_TARGETTYPE_ADMIN_SERVER",             "Server di amministrazione Oracle WebLogic" },
    { "OPERATION_DETAILS_TARGETTYPE_MANAGED_SERVER",           "Oracle WebLogic Server" },
    { "OPERATION_DETAILS_TARGETTYPE_NODE_MANAGER",             "Node Manager Oracle WebLogic" },
    { "OPERATION_DETAILS_TARGETTYPE_MOUNT_SCRIPT",             "Script di MOUNT memoria" },
    { "OPERATION_DETAILS_TARGETTYPE_UMOUNT_SCRIPT",            "Script di NO MOUNT memoria" },
    { "OPERATION_DETAILS_TARGETTYPE_STORAGE",                  "Script di memorizzazione" },
    { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_SCRIPT",          "Script controlli preliminari" },
    { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_DATABASE",        "Database controlli preliminari" },
    { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_STORAGE",         "Controllo preliminare memorizzazione" },
    { "OPERATION_DETAILS_TARGETTYPE_DATABASE",                 "Istanze di database" },
    { "OPERATION_DETAILS_TARGETTYPE_SYSTEM_COMPONENT",         "Server gestiti OPMN" },
    { "OPERATION_DETAILS_TARGETTYPE_WLS_DOMAIN",               "Domini Oracle WebLogic" },
    { "OPERATION_DETAILS_TARGETTYPE_ALL_RAC_DATABASE_LIST",    "Database RAC" },
    /******************************************************************************
     * OPERATION PLAN ACTIVITIES messages
     *****************************************************************************/
    { "OPERATION_ACTIVITIES_HEADER",           "Attività operazioni" },
    { "OPERATION_ACTIVITY_MSG1",               "Questa tabella mostra la lista di tutte le esecuzioni dei piani operativi sottomessi. Facendo clic sul nome attività, è possibile visualizzare i dettagli di ognuna di queste attività." },
    { "OPERATION_ACTIVITY_CHECKS_FILTER",      "Mostra attività controlli preliminari e controlli stato" },
    { "OPERATION_ACTIVITIES_TABLE_SUMMARY",            "Lista di tutte le esecuzioni dei piani operativi sottomessi." },
    { "OPERATION_ACTIVITIES_ACTIVITY_NAME",            "Nome attività" },
    { "OPERATION_ACTIVITIES_PLAN_NAME",                "Nome piano" },
    { "OPERATION_ACTIVITIES_PRIMARY_SYSTEM",               "Sistema primario" },
    { "OPERATION_ACTIVITIES_STANDBY_SYSTEM",               "Sistema in standby" },
    { "OPERATION_ACTIVITIES_OPERATION_TYPE",           "Tipo di operazione" },
    { "OPERATION_ACTIVITIES_START_TIME",               "Ora di inizio" },
    { "OPERATION_ACTIVITIES_END_TIME",                 "Ora di fine" },
    { "OPERATION_ACTIVITIES_STATUS",                   "Stato" },
  };
}
