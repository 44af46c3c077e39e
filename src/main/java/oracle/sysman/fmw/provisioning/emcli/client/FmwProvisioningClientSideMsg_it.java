/*
 * Supplies Italian-language text for a command-line client as pairs of lookup key and message,
 * held in a ListResourceBundle. Java's ResourceBundle.getBundle picks this class for an Italian
 * locale because its name is the base name plus the _it suffix. A key missing here is looked up in
 * any parent bundles before MissingResourceException is thrown. The bundle machinery calls
 * getContents, turns the pairs into a map, and answers getString or getObject from that map. The
 * entries are error messages, some with a {0} argument slot, a verb group heading, and one-line
 * summaries and long usage texts for three profile-creation commands.
 */
package oracle.sysman.fmw.provisioning.emcli.client;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup, caching and locale fallback all come from
 * ListResourceBundle. Keys are matched exactly and case-sensitively, so each key here has to equal
 * the string callers pass in, character for character. A key spelled differently is not found in
 * this class and falls through to any parent bundle, so the caller gets that bundle's text instead
 * of this one. Adding a message means adding one more pair to the array below. No other method
 * needs to change.
 */
public class FmwProvisioningClientSideMsg_it extends ListResourceBundle {
  /**
   * Each inner array is one pair: index 0 holds the String key and index 1 holds the message. The
   * numbered comments count rows from 0 to 10, eleven pairs in all, and row order does not affect
   * lookup. A null key or value makes ListResourceBundle throw NullPointerException while loading.
   * Text with {0} follows MessageFormat syntax, where a doubled quote prints as one. Formatting
   * EMPTY_ARGUMENT_ERR with "-name" gives "l'argomento -name". The usage texts hold single quotes
   * and braces that MessageFormat would read as syntax, so they come out literally only if printed
   * unformatted. Each usage text is a compile-time constant, split into lines by its "\n"
   * sequences.
   */
  private final Object[][] messages = {
    
  /*Generic Messages*/
    
    //0 Empty Argument passed
    {"EMPTY_ARGUMENT_ERR", "Errore/i: l''argomento {0} deve essere specificato con un valore non vuoto."},
      
    //1 No File Provided for Product
    {"PRODUCT_FILE_ABSENT", "Errore/i: nessun file fornito per il prodotto {0}."},
      
    //2 No SOA or OSB provided
    {"NO_SOA_OR_OSB", "Errore/i: è necessario fornire i file per almeno un SOA o OSB"},
      
    //3 INVALID_PRODUCT
    {"INVALID_PRODUCT", "Errore/i: prodotto non valido - {0}."},
      
  /*FMW Provisioning helptext groups*/
    //4 "FMWPROV_HELP_GROUP"
    {"FMWPROV_HELP_GROUP", "Verbi per il provisioning di Fusion Middleware"},
    
  /*FMW Domain Profile helptext*/
      
    //5 CREATE_FMW_DOMAIN_PROFILE_SUMMARY
    {"CREATE_FMW_DOMAIN_PROFILE_SUMMARY", "\t  -- Crea un profilo di provisioning Fusion Middleware da un dominio WebLogic "},
      
    //6 CREATE_FMW_DOMAIN_PROFILE_USAGE
    {"CREATE_FMW_DOMAIN_PROFILE_USAGE", "  Uso: \n" +
    "    emcli create_fmw_domain_profile \n" +
    "        -name=\"Nome profilo\" \n" +
    "        -ref_target=\"Nome destinazione di riferimento\" \n" +
    "        [-description=\"Descrizione profilo\"] \n" +
    "        [-oh_cred=\"Credenziali proprietario Oracle home\"] \n" +
    "        [-includeOh] \n" +
    "        [-schedule= \n" +
    "              start_time:aaaa/MM/gg HH:mm; \n" +
    "              [tz:{ID fuso orario Java}]; \n" +
    "              [grace_period:xxx]; \n" +
    "        ] \n\n" +
    "  Descrizione: \n" +
    "    crea un profilo di provisioning Fusion Middleware da un dominio WebLogic. \n\n" +
    "  Opzioni: \n" +
    "    -name \n" +
    "        Nome del profilo da creare. \n" +
    "    -ref_target \n" +
    "        Nome della destinazione del dominio WebLogic che verrà usata come riferimento per creare il profilo. \n" +
    "    -description \n" +
    "        Descrizione del profilo che verrà creato. \n" +
    "    -oh_cred \n" +
    "        Credenziali denominate che verranno usate per accedere all'host di riferimento. \n" +
    "        Formato: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
    "        Tutte le operazioni verranno eseguite sull'host del server di amministrazione. \n" +
    "        Le credenziali del proprietario della Oracle home sull'host del server di amministrazione sono obbligatorie. \n" +
    "        Se non viene fornita alcuna credenziale denominata, verranno usate le credenziali host denominate per la destinazione della Oracle home. \n" +
    "    -includeOh \n" +
    "        Indica se i file binari della Oracle home devono essere inclusi o meno nel profilo. \n" +
    "    -schedule \n" +
    "        La pianificazione per la procedura di distribuzione. \n" +
    "        Se questa opzione non viene specificata, la procedura viene eseguita immediatamente. \n" +
    "                 start_time: l'ora in cui deve essere avviata la procedura. \n" +
    "                         tz: l'ID del fuso orario. \n" +
    "               grace_period: il periodo di proroga in minuti. \n\n" +
    "  Esempi: \n" +
    "    1. emcli create_fmw_domain_profile \n" +
    "              -name=\"BitlessDomainProfile\" \n" +
    "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
    "              -description=\"A domain profile without software bits\" \n" +
    "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
    "       Viene creato un profilo del dominio WebLogic nella pianificazione specificata \n" +
    "       dalla destinazione del dominio WebLogic fornita utilizzando le credenziali preferenziali. \n" +
    "       Non conterrà i file binari della Oracle home. \n" +
    "    2. emcli create_fmw_domain_profile \n" +
    "              -name=\"DomainProfileWithBits\" \n" +
    "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
    "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
    "              -includeMWH \n" +
    "       Vengono creati immediatamente un dominio WebLogic e un profilo della Oracle home\n" +
    "       dalla destinazione del dominio WebLogic specificata utilizzando le credenziali denominate fornite. \n"},
      
  /*FMW Home Profile helptext*/
      
    //7 CREATE_FMW_HOME_PROFILE_SUMMARY
    {"CREATE_FMW_HOME_PROFILE_SUMMARY", "\t  -- Crea un profilo di provisioning Fusion Middleware da una Oracle home "},
      
    //8 CREATE_FMW_HOME_PROFILE_USAGE
    {"CREATE_FMW_HOME_PROFILE_USAGE", "  Uso: \n" +
    "    emcli create_fmw_home_profile \n" +
    "        -name=\"Nome profilo\" \n" +
    "        -ref_target=\"Nome destinazione di riferimento\" \n" +
    "        [-description=\"Descrizione profilo\"] \n" +
    "        [-oh_cred=\"Credenziali proprietario Oracle home\"] \n" +
    "        [-schedule= \n" +
    "              start_time:aaaa/MM/gg HH:mm; \n" +
    "              [tz:{ID fuso orario Java}]; \n" +
    "              [grace_period:xxx]; \n" +
    "        ] \n\n" +
    "  Descrizione: \n" +
    "    crea un profilo di provisioning Fusion Middleware da una Oracle home. \n\n" +
    "  Opzioni: \n" +
    "    -name \n" +
    "        Nome del profilo da creare. \n" +
    "    -ref_target \n" +
    "        Nome della destinazione della Oracle home che verrà usata come riferimento per creare il profilo. \n" +
    "    -description \n" +
    "        Descrizione del profilo che verrà creato. \n" +
    "    -oh_cred \n" +
    "        Credenziale denominata che verrà usata per accedere all'host di riferimento. \n" +
    "        Formato: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
    "        Se non viene fornita alcuna credenziale denominata, verranno usate le credenziali host preferenziali per la destinazione della Oracle home. \n" +
    "    -schedule \n" +
    "        La pianificazione per la procedura di distribuzione. \n" +
    "        Se questa opzione non viene specificata, la procedura verrà eseguita immediatamente. \n" +
    "                 start_time: ora in cui deve essere avviata la procedura. \n" +
    "                         tz: L'ID del fuso orario. \n" +
    "               grace_period: il periodo di proroga in minuti. \n\n" +
    "  Esempi: \n" +
    "    1. emcli create_fmw_home_profile \n" +
    "              -name=\"OhProfile1\" \n" +
    "              -ref_target=\"/Farm01_base_domain/base_domain\" \n" +
    "              -description=\"An Oracle Home profile\" \n" +
    "              -schedule=\"start_time:2014/6/21 21:23;tz:America/New_York;grace_period:60\" \n" +
    "       Viene creato un profilo nella pianificazione specificata \n" +
    "       dalla destinazione della Oracle home fornita utilizzando le credenziali preferenziali. \n" +
    "    2. emcli create_fmw_home_profile \n" +
    "              -name=\"OhProfile2\" \n" +
    "              -ref_target=\"WebLogicServer_10.3.6.0_myhost.mycompany.com_5033\" \n" +
    "              -oh_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
    "       Viene creato immediatamente un profilo dalla \n" +
    "       destinazione della Oracle home specificata utilizzando le credenziali denominate fornite. \n"},
      
  /*FMW Installation Media Profile helptext*/
    //9 CREATE_INST_MEDIA_PROFILE_SUMMARY
    {"CREATE_INST_MEDIA_PROFILE_SUMMARY", "\t  -- Crea un profilo di provisioning Fusion Middleware dal supporto di installazione "},
      
    //10 CREATE_INST_MEDIA_PROFILE_USAGE
    {"CREATE_INST_MEDIA_PROFILE_USAGE", "  Uso: \n" +
    "    emcli create_inst_media_profile \n" +
    "        -name=\"Nome profilo\" \n" +
    "        -host=\"Nome destinazione di riferimento\" \n" +
    "        -version=\"Nome destinazione di riferimento\" \n" +
    "        -platform=\"Nome destinazione di riferimento\" \n" +
    "        [-description=\"Descrizione profilo\"] \n" +
    "        [-host_cred=\"Credenziali proprietario Oracle home\"] \n" +
    "        -files= \n" +
    "              WebLogic:WLSFile1; \n" +
    "              SOA:SOAFile1,SOAFile2; \n" +
    "              OSB:OSBFile; \n" +
    "              RCU:RCUFile; \n\n" +
    "  Descrizione: \n" +
    "    crea un profilo di provisioning Fusion Middleware da un dominio WebLogic. \n\n" +
    "  Opzioni: \n" +
    "    -name \n" +
    "        Nome del profilo da creare. \n" +
    "    -host \n" +
    "        Nome della destinazione dell'host in cui vengono memorizzati tutti i file di installazione. \n" +
    "    -description \n" +
    "        Descrizione del profilo che verrà creato. \n" +
    "    -host_cred \n" +
    "        Credenziale denominata che verrà usata per accedere ai file. \n" +
    "        Formato: CREDENTIAL_NAME:CREDENTIAL_OWNER. \n" +
    "        Se non viene fornita alcuna credenziale denominata, verranno usate le credenziali preferenziali per la destinazione della Oracle home. \n" +
    "    -platform \n" +
    "        Piattaforma per la quale il supporto di installazione è applicabile. \n" +
    "    -description \n" +
    "        Versione del supporto di installazione. \n" +
    "    -files \n" +
    "        Lista dei file che devono essere caricati nella libreria software. \n" +
    "        Formato: PRODUCT1:FILE1,FILE2;PRODUCT2:FILE3,FILE4. \n" +
    "        I prodotti accettabili sono: WebLogic, SOA, OSB e RCU. \n" +
    "        Un'operazione di caricamento per WebLogic è obbligatoria. \n\n" +
    "  Esempi: \n" +
    "    1. emcli create_inst_media_profile \n" +
    "              -name=\"WebLogic1036Installer\" \n" +
    "              -host=\"myhost.mycompany.com\" \n" +
    "              -description=\"WebLogic Server 10.3.6.0 installer\" \n" +
    "              -version=\"10.3.6.0\" \n" +
    "              -platform=\"Generic\" \n" +
    "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar\" \n" +
    "       I file del supporto di installazione per WebLogic Server verranno caricati \n" +
    "       nella libreria software dalla posizione specificata sull'host fornito. \n" +
    "       Per accedere ai file, verranno usate le credenziali host preferenziali. \n" +
    "    2. emcli create_inst_media_profile \n" +
    "              -name=\"SOA+WLSInstaller\" \n" +
    "              -host=\"myhost.mycompany.com\" \n" +
    "              -description=\"SOA 11.1.1.7.0 and WebLogic Server 10.3.6.0 installer\" \n" +
    "              -version=\"11.1.1.7.0\" \n" +
    "              -platform=\"Generic\" \n" +
    "              -host_cred=\"MY_HOST_CRED:SYSMAN\" \n" +
    "              -files=\"WebLogic:/u01/media/weblogic/wls1036_generic.jar;SOA:/u01/media/soa/soa1.zip,/u01/media/soa/soa2.zip\" \n" +
    "       I file del supporto di installazione per SOA e WebLogic Server verranno caricati \n" +
    "       nella libreria software dalla posizione specificata sull'host fornito. \n" +
    "       Per accedere ai file, verranno usate le credenziali denominate fornite. \n"},
  };
  
  /**
   * ListResourceBundle calls this the first time a key is looked up and builds its own map from
   * the returned pairs. It keeps that map, so later lookups read the map and not this array. The
   * method must return a non-null array of two-element rows with a String in the first slot. A row
   * of another shape makes loading fail with an exception rather than skipping the row. Because
   * loading happens lazily, a malformed row surfaces only at the first lookup, not when the class
   * is created.
   */
  @Override
  public Object[][] getContents() {
    // Returns the field itself, not a copy, so every call hands out the same array and the same
    // inner rows. Anything that changes an element of the returned array changes it for later
    // callers of getContents too. The bundle's map is already built from the pairs, though. The
    // field is final, so the reference cannot be swapped for another array, but its elements can
    // still be changed.
    return messages;
  }
  
}
