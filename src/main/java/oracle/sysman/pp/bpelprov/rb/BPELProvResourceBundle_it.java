package oracle.sysman.pp.bpelprov.rb;

import java.util.ListResourceBundle;

/**
 * Represents Localizable strings for msgs
 * in the bpelprov project
 *
 */
public class BPELProvResourceBundle_it extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle finds this class by its name, which is the base name plus the _it
   * suffix, and creates it by reflection through this public no-argument constructor. Both this
   * constructor and the public class modifier are needed for the bundle to load. Nothing is
   * initialized here because the entries live in the static table. If a constructor with
   * parameters is ever added, this one must stay as well. Without it, Italian lookups cannot
   * instantiate this class and fall back to a less specific bundle.
   */
  public BPELProvResourceBundle_it()
  {
  }

  static final Object[][] contents =
  {
    // Constants
    {
      /**
       * Cons for description of Oracle BPEL Software Provisioning Procedure for myJ2EECompany Entity
       */
      "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC", "Procedura per la distribuzione di un processo BPEL su un Oracle BPEL Process Manager selezionato"
    },

    {
      /**
       * Cons for description of Oracle BPEL Software Provisioning Procedure for BPEL (i.e. myJ2EECompany) Entity
       */
      "BPEL_DEPLOY_ORACLE_SOFTWARE_DESC",  "Procedura per la distribuzione di un processo BPEL su un Oracle BPEL Process Manager selezionato"
    },

    {
      /**
       * Cons for Name of Oracle BPEL Software Provisioning Procedure for BPEL (i.e. myJ2EECompany) Entity
       */
      "BPEL_DEPLOY_ORACLE_SOFTWARE", "Provisioning processo BPEL"
    },
    
    {
      /**
       * Cons for Type of Oracle BPEL Software Provisioning Procedure for BPEL (i.e. myJ2EECompany) Entity
       */
      "BPEL_DEPLOY_ORACLE_SOFTWARE_TYPE", "Provisioning BPEL"
    },

    {      
      /**
       * Cons for Name of Deploy Phase of Oracle BPEL Software Provisioning Procedure for BPEL (i.e. myJ2EECompany) Entity
       */             
      "RUN_DEPLOYMENT_PROCEDURE_PHASE", "Fase di distribuzione su destinazione"
    },

    {
      /**
       * Cons for Description of Deploy Phase of Oracle BPEL Software Provisioning Procedure for BPEL (i.e. myJ2EECompany) Entity
       */             
      "RUN_DEPLOYMENT_PROCEDURE_PHASE_DESC",
        "Fase che prevede la distribuzione del processo BPEL sulle destinazioni BPEL"            
    },
    
    {
      "BPEL_SCHEDULE_HEADER", "Pianificazione"
    },

    {
      "BPEL_CREDENTIAL_HEADER", "Credenziali"
    },

    {
      "BPEL_REVIEW_HEADER", "Revisione"
    },

    {
      "TARGET_LIST_HEADER", "Selezione destinazione"
    },

    {
      "NO_BPEL_SUITCASE_AVLB", "Selezionare almeno un file raccoglitore processo BPEL"
    },

    {
      "INVALID_BPEL_SUITCASE", "Il nome file {0} non è un raccoglitore jar di processo BPEL valido."
    },

    {
      "NO_TARGET_SELECTED", "Selezionare almeno una destinazione Manager per il processo BPEL"
    },

    {
      "NO_PREFERRED_CREDENTIAL", "Le credenziali preferenziali di Application Server non sono state impostate per la destinazione {0}. " +
        "Per impostare le credenziali preferenziali, fare clic sul collegamento Preferenze nell''angolo superiore destro della pagina. "
    },

    {
      "NO_BPEL_PREFERRED_CREDENTIAL", "Le credenziali preferenziali dell''amministratore di BPEL PM non sono state impostate " +
          "per la destinazione {0}. Per impostare le credenziali preferenziali, fare clic sul collegamento Preferenze nell''angolo " +
          "superiore destro della pagina."
    },

    {
      "NO_BPEL_CREDENTIAL_AVLB", "Imposta le credenziali BPEL PM per la destinazione {0}"
    },

    {
      "NO_HOST_CREDENTIAL_AVLB", "Imposta le credenziali di Application Server per la destinazione {0}"
    },

    {
      "INVALID_SCHEDULE", "Pianificazione non valida"
    },

    {
      "NO_DOMAIN_AVLB", "Nessun dominio disponibile per la distribuzione sulla destinazione selezionata"
    },

    {
      "FAILED_SUBMIT_PROCEDURE", "Sottomissione della procedura non riuscita. Controllare il file di log per i dettagli."
    },

    {
      "ERROR_FIND_TARGET_PROP", "Errore durante la ricerca delle proprietà per la destinazione BPEL selezionata"
    },

    {
      "SW_LIB_SELECT_MSG", "Selezionare i file raccoglitori di BPEL Process " +
        "da distribuire sulle istanze di Oracle BPEL Process Manager. I file " +
              "raccoglitori del processo BPEL sono file di tipo JAR memorizzati come componenti " + 
                "generici nella libreria software Oracle."
    },

    {
      "SW_LIB_SELECT_TITLE", "Seleziona raccoglitore processo BPEL"
    },
    
    {
      "TARGET_LIST_PHASE", "Lista di destinazioni"
    },
    
   {
    /**
     * Cons for the name for the generic SWLIB query component
     */  
    "BPEL_SUITCASE_DESC",             "Lista di raccoglitori BPEL"
   },
    
   {
    /**
     * Cons for the header label text
     */  
    "DP_STAGE_LBL",             "Impostazione area intermedia"
   }, 

   {
    /**
     * Cons for the header's description text
     */ 
    "DP_STAGE_DESC",            "Imposta il processo BPEL e altre dipendenze"
   },
    
   {
    /**
     * Cons for label text
     */ 
    "DP_STAGE_BPEL_LBL",              "Posiziona raccoglitore processo BPEL nell'area intermedia"
   },
    
   {
    /**
     * Cons for description of BPEL step description
     */ 
   "DP_STAGE_BPEL_DESC",          "Imposta il raccoglitore del processo BPEL"
   },
    
   {
    /**
     * Cons for description of BPEL step description
     */ 
   "DP_STAGE_BPEL_STEP_DESC",          "Posiziona il file raccoglitore processo BPEL nell'area intermedia per la distribuzione"
   },
    
   {
    /**
     * Cons for description of BPEL staging label text
     */ 
   "DP_STAGE_ANT_LBL",               "Posiziona script ANT nell'area intermedia"
   },

    {
    /**
     * Cons for description of Deplyanywhere jar staging label text
     */ 
   "DP_STAGE_JAR_LBL",               "Posiziona nell'area intermedia il file JAR di distribuzione"
   },

   {
    /**
     * Cons for description of ANT staging description
     */ 
   "DP_STAGE_ANT_DESC",         "Posiziona il file build.xml nell'area intermedia degli host di destinazione. Il " +
         "file build.xml è un file predefinito fornito con Cloud Control e utilizzato dalle procedure di distribuzione " +
           "BPEL per l'esecuzione dei task ANT definiti per i processi BPEL."
   },
   
   {
    /**
     * Cons for description of BPEL deploy phase text
     */ 
   "DP_DEPLOY_PHASE_LBL",               "Fase di distribuzione" 
   },
   
   {
    /**
     * Cons for description of Deplyanywhere jar staging description
     */ 
   "DP_STAGE_JAR_DESC",               "Posizionare il file di libreria 'deploy.jar' nell'area intermedia " + 
         "dell'host di destinazione. Il file deploy.jar è un file predefinito fornito con Cloud Control e utilizzato " +
           "dalle procedure di distribuzione BPEL per l'esecuzione della distribuzione remota dei processi BPEL."
   },

   {
    /**
     * Cons for description of BPEL deploy phase text
     */ 
   "DP_DEPLOY_PHASE_DESC",                "Distribuisce il processo BPEL"
   },
  
  {
    /**
     * Cons for description of BPEL single phase label text
     */ 
   "DP_DEPLOY_PHASE_LBL2",               "Distribuisci processo BPEL" 
   },

  {
    /**
     * Cons for description of BPEL single label phase
     */ 
   "DP_DEPLOY_PHASE_DESC2",               "Distribuisce il processo BPEL" 
   },

    {
    /**
     * Cons for description of BPEL deploy step label text
     */ 
   "DP_DEPLOY_STEP_LBL",             "Distribuisci raccoglitore processo BPEL" 
   },

   {
    /**
     * Cons for description of BPEL deploy step
     */ 
   "DP_DEPLOY_STEP_DESC",        "Esegue lo script per la distribuzione del processo BPEL sulle istanze " + 
        "BPEL Process Manager selezionate"
   },
  
  {
    /**
     * Cons for label of BPEL cleanup phase
     */ 
   "DP_CLEANUP_PHASE_LBL",       "Cleanup installazione"
   },

  {
    /**
     * Cons for description of BPEL cleanup phase
     */ 
   "DP_CLEANUP_PHASE_DESC",     "Esegue il cleanup dei file e delle cartelle posizionati nell'area intermedia sui singoli host"
   },
   
  {
    /**
     * Cons for description of BPEL clean up step text
     */ 
   "DP_CLEANUP_STEP_LBL",        "Esegue il cleanup delle directory temporanee"
   },

  {
    /**
     * Cons for description of BPEL clean up step text
     */ 
   "DP_CLEANUP_STEP_DESC",       "Rimuove i file e le cartelle dall'host"
   },


   {
    /**
     * Cons for Wizard Page text
     */
   "SELECT_BPEL_MSG",      "Selezionare il raccoglitore del processo BPEL dal componente EM Cloud Control della libreria software"
   },

   {
    /**
     * Cons for Wizard Page text
     */
   "ADD_BPEL_BTN",      "Aggiungi raccoglitore processo BPEL"
   },

   {
    /**
     * Cons for SWLibrary table column
     */
    "SWLIB_TABLE_FIELD_1",       "Nome componente"
    },

   {
    /**
     * Cons for SWLibrary table column
     */
    "SWLIB_TABLE_FIELD_2",       "Nome processo BPEL"
    },
  
   {
    /**
     * Cons for SWLibrary table column
     */
    "SWLIB_TABLE_FIELD_3",       "Versione processo"
    },
  
   {
    /**
     * Cons for SWLibrary table column
     */
    "SWLIB_TABLE_FIELD_4",      "Nome raccoglitore BPEL"
    },

   {
    /**
     * Cons for SWLibrary table column
     */
    "SWLIB_TABLE_FIELD_5",      "Posizione componente"
           },

  {
    /**
     * Cons for Wizard Page text
     */
    "SELECT_TARGET_MSG", "Selezionare le istanze Oracle BPEL Process Manager su cui distribuire i processi BPEL selezionati."
    },

  {
    /**
     * Cons for target table column
     */
    "TARGET_TABLE_FIELD_1",       "Nome destinazione BPEL"
    },

  {
    /**
     * Cons for target table column
     */
    "TARGET_TABLE_FIELD_2",            "Nome host"
    },
  
  {
    /**
     * Cons for target table column
     */
    "TARGET_TABLE_FIELD_3",            "Dominio BPEL"
    },

    {
    /**
     * Cons for credentials wizard page header
     */
    "APP_CRED_HDR",            "Credenziali Application Server"
    },
  
  {
    /**
     * Cons for credentials wizard page text
     */
    "APP_CRED_MSG",            "Fornire le credenziali per le istanze di Application Server su cui vengono eseguiti " + 
          "gli Oracle BPEL Process Manager selezionati."
    },
  
  {
    /**
     * Cons for application server name
     */
    "APP_CRED_APP_NAME",       "Application Server"
    },
  
  {
    /**
     * Cons for credentials wizard page header
     */
    "BPEL_CRED_HDR",            "Credenziali BPEL Process Manager"
    },
  
  {
    /**
     * Cons for credentials wizard page text
     */
    "BPEL_CRED_MSG",            "Fornire le credenziali dell'amministratore BPEL per gli Oracle BPEL Process Manager " + 
          "selezionati."
      },

  {
    /**
     * Cons for credentials wizard page header
     */
    "BPEL_HDR",                 "BPEL Process Manager"
    },

    {
    /**
     * Cons for BPEL Provisioning Schedule Page
     */
    "SCHEDULE_HEADER",          "Pianificazione"
    },

  {
    /**
     * Cons for BPEL Provisioning Source Selection Page
     */
    "SOURCE_SELECTION_HEADER",          "Selezione origine"
    },

  {
    /**
     * Cons for remove button
     */
    "REMOVE_BUTTON",          "Rimuovi"
    },
      
  {
    /**
     * Cons for selection page text
     */
    "SELECT_PG_BPEL_SUITCASE_MSG",          "Di seguito vengono indicati i componenti del processo BPEL disponibili nella libreria " + 
          "software. Selezionare i componenti da distribuire sugli Oracle BPEL Process Manager."
    },

  {
    /**
     * Cons for schedule page text
     */
    "SCHEDULE_PG_MSG",          "Pianificare la procedura di distribuzione Provisioning processo BPEL per l'esecuzione immediata o differita."
    },

  {
    /**
     * Cons for review page text
     */
    "REVIEW_SW_LIB_MGS",          "Controllare i seguenti raccoglitori di processo BPEL selezionati per il provisioning."
    },

  {
    /**
     * Cons for review page text
     */
    "REVIEW_TARGET_MSG",          "Controllare le istanze Oracle BPEL Process Manager su cui verranno distribuiti i raccoglitori " + 
          "di processo BPEL selezionati."
    },

  {
    /**
     * Cons for review page text
     */
    "REVIEW_SCHEDULE_MSG",          "Controllare la pianificazione preparata per l'esecuzione della procedura di " + 
          "distribuzione Provisioning processo BPEL."
    },

  {
    /**
     * Cons for table column values
     */
    "COMPONENT_PATH",          "Posizione componente" 
    },
        
  {
    /**
     * Cons for build file selection section
     */
    "BUILD_SELECT_HDR",          "File build" 
    },

  {
    /**
     * Cons for build file selection section
     */
    "BUILD_SELECT_MSG",          "Indica il nome e la posizione del file build.xml fornito con Cloud Control. Per sostituire " + 
    "questa copia del file con un file più recente, rinominato o aggiornato, fare clic sull'icona Cerca."
    },

  {
    /**
     * Cons for replace button
     */
    "REPLACE_BUTTON",          "Sostituisci" 
    },

  {
    /**
     * Cons for Wizard Page text
     */
    "BUILD_FILE_LOCATION",      "Posizione file"
    },

  {
    /**
     * Cons for Wizard Page text
     */
    "BUILD_FILE_NAME",          "Nome file"
    },

  {
    /**
     * Cons for Wizard Page text
     */
    "CRED_USER_NAME",           "Nome utente"
    },

  {
    /**
     * Cons for Wizard Page text
     */
    "CRED_PASSWORD",            "Password"
    },

  {
    /**
     * Cons for Wizard Page text
     */
    "SELECT_BUILD_FILE_MSG",    "Selezionare un file di piano di distribuzione dalla lista dei componenti della libreria."
    },

   {
    /**
     * Cons for button label
     */
   "MOVE_UP_BUTTON", "Sposta in alto"
    },
                       	      	  
   {
    /**
     * Cons for button label
     */
    "MOVE_DOWN_BUTTON", "Sposta in basso"
    },

    {
    /**
     * Cons for button label
     */
    "ADD_BUTTON", "Aggiungi"
    },

   {
    /**
     * Cons for sub header
     */
     "SOURCE_SUB_HEADER",              "Origine"
     },

   {
    /**
     * Cons for sub header
     */
    "TARGET_SUB_HEADER",             "Destinazione" 
    },

   {
    /**
     * Cons for error message
     */
	    "IMPROPER_BUILD_SELECT", "Il file selezionato non è uno script ANT 'build.xml' valido. Selezionare un file valido."
   },

   {
    /**
     * Cons for search and select header
     */
		    "SEARCH_SELECT_HDR", "Cerca e seleziona: {0}"
	   },

   {
    /**
     * Cons for error header
     */
	    "ERROR_HEADER", "Errore" 
	   },

   {
    /**
     * Cons for error message
     */
	    "ERROR_MSG", "Correggere l'errore riportato di seguito e riprovare."
	   },

  {
   /**
    * Cons for error message
    */
	    "SELECTION_ERROR_MSG", "Errore di selezione"
         },

    {
      /**
       * Cons for error message
       */
      "UNEXPECTED_ERROR_MSG", "Errore imprevisto"
    },
    
    {
    /**
     * Cons for popup help text
     */
	    "SELECT_WS_LIB_TIP", "Utilizzare Sposta in alto e Sposta in basso per ordinare i raccoglitori" + 
	      " del processo BPEL in base all'ordine di distribuzione su BPEL Process Manager"
          },

   {
    /**
     * Cons for popup help text
     */
	    "SELECT_CRED_TIP", "Per impostazione predefinita, i campi contengono già" + 
	    " le credenziali preferenziali memorizzate nel repository di gestione. È possibile" + 
	    " utilizzare le credenziali preferenziali fornite oppure sostituirle con" + 
	    " nuove credenziali personali."
	   },

   {
    /**
     * Cons for error message
     */
	    "BUILD_PROPERTY_MISSING", "Per il componente della libreria software selezionato è necessario impostare la proprietà 'ADMIN_PASSWORD'. " + 
		"Impostare la proprietà 'ADMIN_PASSWORD' nell'impostazione delle proprietà personalizzate per il componente."
        },

  {
 /**
  * Cons for popup help text
  */
     "SOURCE_POPUP_TIP",  "Per impostazione predefinita, i componenti elencati si " + 
			  "trovano nella posizione predefinita del raccoglitore BPEL nella" + 
                    	" libreria software Oracle. Se si desidera visualizzare i " + 
                   	 "componenti creati in altre posizioni, utilizzare la funzione di ricerca."
         },

  {
 /**
  * Cons for popup help text
  */
     "TARGET_SEL_TIP",        "Se per una destinazione BPEL sono disponibili più domini, " + 
    	"è possibile selezionare dal menu Dominio BPEL il dominio appropriato in cui " +
      	"è possibile distribuire i file del raccoglitore BPEL."
	   },

 {
 /**
  * Cons for instance name text
  */
                      "NSTANCE_NAME_MSG",        "Fornire un nome per l'istanza della procedura di distribuzione che si sta creando per identificarla in modo univoco. " +
                          "Questa istanza è l'istanza in esecuzione della procedura di distribuzione Provisioning processo BPEL effettiva."
	
		  },
	
 {
 /**
  * Cons for instance name label
  */
                      "INSTANCE_NAME_ID",         "Nome istanza procedura di distribuzione" 
		  },

 {
 /**
  * Cons for review page text
  */
                      "INSTANCE_REVIEW_MSG",        "Controllare il nome fornito per l'istanza della procedura di distribuzione " +
                          "Provisioning processo BPEL" 
		  },

 {
 /**
  * Cons for review page text
  */
                      "BUILD_REVIEW_MSG",        "Controllare il nome e la posizione del file build.xml" 
		  },

  {
 /**
  * Cons for target version header
  */
                      "TARGET_VERSION_1012_HDR", "Destinazioni BPEL 10.1.2"
      },

  {
 /**
   * Cons for target version header
   */
                      "TARGET_VERSION_1013_HDR", "Destinazioni BPEL 10.1.3"
      },

  {
 /**
   * Cons for RMI login label
   */
                      "RMI_USERNAME", "Nome utente per l'accesso a RMI"
      },

  {
 /**
   * Cons for RMI login label
   */
                      "RMI_PASSWORD", "Password per l'accesso a RMI"
      },

  {
 /**
   * Cons for popup help text
   */
                    "BPEL_1012_TIP", "Per le destinazioni BPEL 10.1.2, fornire la password di amministratore BPEL. È inoltre necessario" +
                          " fornire le credenziali di accesso RMI."
      },

  {
 /**
   * Cons for error message
   */
                    "PROVIDER_URL_ERROR", "La proprietà 'URL provider di contesto ' non è impostata per le destinazioni selezionate. " +
                         "Impostare il valore della proprietà nella pagina 'Configurazione di controllo' della destinazione e riprovare."

      },

  {
    /**
     * Cons for error message
     */
    "NO_TARGETS_AVLB",          "Nessuna destinazione disponibile"

  },

  {
    /**
     * Cons for error message
     */
    "MISSING_PROPERTY",         "Proprietà mancanti per la destinazione selezionata. Impostare il valore della proprietà nella pagina " +
      "'Configurazione di controllo' della destinazione e riprovare."
  },

  {
    /**
     * Cons for deployment plan label
     */
    "DEPLOYMENT_PLAN_LABEL",    "Seleziona piano di distribuzione"
  },
    
  {
    /**
     * Cons for deployment plan text
     */
    "DEPLOYMENT_PLAN_MSG",      "Seleziona un piano di distribuzione per il raccoglitore BPEL da associare a un file jar raccoglitore BPEL. "
+"Un file jar raccoglitore può contenere un file di piano di distribuzione singolo denominato bpeldeployplan.xml. I piani di distribuzione vengono memorizzati come componenti generici nella libreria software Oracle."
  },   
  
  {
    /**
     * Cons for Review Page
     */
    "DEPLOYMENT_PLAN_HDR",      "Piano di distribuzione"
  },       
  
  {
    /**
     * Cons for Review Page
     */
    "DEPLOYMENT_PLAN_REVIEW",   "Controlla il nome  e la posizione del piano di distribuzione selezionato"
  },

  {
    /**
     * Cons for staging deployment plan step
     */
    "DEPLOY_PLAN_STAGE_STEP",    "Posiziona nell'area intermedia il file del piano di distribuzione"
  },

  {
    /**
     * Cons for staging deployment plan step
     */
    "DEPLOY_PLAN_STAGE_STEP_MSG",   "Posiziona il file 'deployment_plan.xml' selezionato nell'host di destinazione. " + 
     "Il file viene utilizzato per aggiornare le proprietà di configurazione e le associazioni di partner link in base alla " +
     "impostazioni di ambiente specifiche."
  }, 

  {
    /**
     * Cons for attaching deployment plan step
     */
    "DEPLOY_PLAN_ATTACH_STEP",    "Allega file piano di distribuzione"
  },
   
  {
    /**
     * Cons for attaching deployment plan step
     */
    "DEPLOY_PLAN_ATTACH_STEP_MSG",  "Allega il file 'deployment_plan.xml' selezionato ai file raccoglitori BPEL selezionati. " + 
     "L'associazione del piano di distribuzione comporta la configurazione automatica delle proprietà di configurazione " +
     "e delle associazioni di partner link specificate nel file."
  }, 

  {
    /**
     * Cons for Deployment plan tip
     */
    "DEPLOY_PLAN_TIP",                   "La funzionalità per associare un piano di distribuzione a un raccoglitore processo BPEL " +
      "è limitata a SOA 10.1.3.4 e alle release SOA successive"
  }, 

  {
    /**
     * Cons for N/A
     */
    "NA_MESSAGE",      "Non disponibile"
  },         
  // defining the control page data
  {
    "SCHEDULE_START_DATE_ERROR_TEXT", "Data di inizio"
  },
  
  // defining the control page data
  {
    "SCHEDULE_START_DATE_ERROR_DESC", "Data non valida: immettere una data nel formato \"mon dd, yyyy\"."
  },
    
  {
    "SCHEDULE_START_TIME_ERROR_TEXT", "Ora di inizio"
  },
  {
    "SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "Ora non valida. Immettere un valore numerico valido compreso tra 1 e 12."
  },  
  {
    "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "Minuto non valido. Immettere un valore numerico valido per i minuti compreso tra 0 e 59."
  },    
  {
    "SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "Periodo di proroga"
  },
  {
    "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "Ore non valide. Immettere un valore numerico valido compreso tra 1 e 24."
  },  
  {
    "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "Minuti non validi. Immettere un valore numerico valido compreso tra 0 e 59."
  },   
  {
    "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "Periodo di proroga non valido. Deve essere superiore a 0 minuti e inferiore a 24 ore."
  },  
  {      
    /**
      * Web Elements
      */
    "SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"
  },
  {
    "SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"
  },
  {
    "SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"
  },
  {
    "SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"
  },
  {
    "START_TIME_AMPM_RB", "startTimeAMPM"
  },
  {
    "START_TIME_AM_VALUE", "AM_VALUE"
  },
  {
    "START_TIME_PM_VALUE", "PM_VALUE"
  },
  {
    "GRACE_PERIOD_RB", "gracePeriod"
  },
  {
    "GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"
  },
  {
    "GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"
  },
  {
    "GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"
  },
  {
    "GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"
  },
  {
    "IGNORE_WARNING_BTN", "Avanti, ignora avvertenze"
  },
  {
    /**
      * Navigation Bar
      */
    "NAV_BAR", "navBar"
    },
  {
    /**
      * Schedule settings
      */
    "IMMEDIATELY", "Una volta (immediatamente)"
    },
  {
      "END_AFTER", "Termina dopo"
    },
  {
      "HOURS", "Ore"
  },
  {
      "MINUTES", "Minuti"
   },
  {
      "INDEFINITE", "Indefinito"
   },
  {
      "AGENT_TIMEZONE", "Fuso orario agente"
   },

   {
    /**
     * Message for a credential wizard page
     */
    "CRED_FOR_APP_SERVER_TARGET", "Credenziali per la destinazione Oracle Application Server {0}"
   },

  {
    /**
     * Message for a credential wizard page
     */
    "CRED_FOR_HOST_TARGET", "Credenziali per la destinazione host {0}"
   },

    {
    /**
     * Message for a credential wizard page
     */
    "CRED_FOR_BPEL_TARGET", "Credenziali per la destinazione BPEL Process Manager {0}"
   },

   {
    /**
     * Message for a credential wizard page
     */
    "APP_SERVER_TARGETS", "Destinazioni host Application Server"
   },

  {
    /**
     * Message
     */
    "APP_SERVER_CRED_FETCH_ERROR", "Recupero delle credenziali per la destinazione Application Server {0} non riuscito."
  },

  {
    /**
     * Message
     */
    "HOST_CRED_FETCH_ERROR", "Recupero delle credenziali per la destinazione host {0} non riuscito"
  },

  {
    /**
     * Message
     */
    "BPEL_CRED_FETCH_ERROR", "Recupero delle credenziali per la destinazione BPEL {0} non riuscito"
  },

  {
    /**
     *  Message when no database connection is available in the PAF context
     */
    "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG",
    "Nessuna connessione al database disponibile nel contesto PAF. Questo si verifica se un contesto PAF viene utilizzato dopo la scadenza."
  }
  
}; // end of Object[][] object

  /**
   * The one method ListResourceBundle requires subclasses to supply. Requests for the "it" locale,
   * and for more specific Italian locales such as it_IT that have no bundle of their own, end up
   * here. This happens because getBundle drops the country and variant when it builds its list of
   * candidate bundle names.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared table itself, not a copy. ListResourceBundle calls this when it first
    // builds its lookup map and then keeps that map. Changes made to the array's rows after that
    // point are therefore not seen by lookups on a bundle that is already loaded.
    return contents;
  }
} // end of BPELProvResourceBundle_it
