/*
 * Provides the Italian text for the log management command group: the group heading, a one-line
 * summary and the full help page of configure_log_archive_locations. ResourceBundle.getBundle
 * selects this class for an Italian locale, reads the three rows through getContents, and resolves
 * any missing key from the parent bundle. The help page explains the root target options, the
 * -no_update and -debug flags, and the archive configuration file, which takes one target per line
 * with seven comma-separated fields. Option names, field names and credential type values stay
 * untranslated because they are literal input.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * Contains only the message table and its accessor; key lookup, locale fallback and caching come
 * from ListResourceBundle and ResourceBundle.
 */
public class LogMgmtClientSideMsg_it extends ListResourceBundle
{
  /**
   * Three {key, value} rows whose keys must match those the caller requests. A null in any row
   * makes the superclass throw NullPointerException when it builds its map. The usage value is one
   * compile-time string with embedded quotes and line breaks. In the first sample configuration
   * line, named_credentials uses field five for the credential name cred1, and field six is left
   * empty by two adjacent commas so that /scratch/fa1 still lands in field seven.
   */
  static final Object [][] contents = {
    {"LOGMGMT_HELP_GROUP", "Verbi di gestione log Fusion Middleware"},
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", "\t  -- Configura le posizioni di archivio di log"},
{"CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE", "  emcli configure_log_archive_locations\n"
+ "       -root_target_name=\"<target_name>\"\n"
+ "       -root_target_type=\"<target_type>\"\n"
+ "       [-archive_config_file=\"<target_archive_config_file_location>\"]\n"
+ "       [-no_update]\n"
+ "       [-debug]\n"
+ "\n"
+ "  Descrizione:\n"
+ "  configura le posizioni dell'archivio di log per la destinazione principale e le relative destinazioni figlio. \n"
+ "  Per configurare la posizione dell'archivio di log per una destinazione, l'utente deve \n"
+ "  conoscere i parametri di configurazione quali il nome host dal quale sono accessibili \n"
+ "  i file di archivio di log, le credenziali per accedere all'host e \n"
+ "  la posizione dei file di archivio di log. \n"
+ "\n"
+ "  Opzioni:\n"
+ "  -root_target_name=<target_name> \n"
+ "          Il nome della destinazione principale. Insieme alla destinazione \n"
+ "          principale verr\u00e0 creata una gerarchia di destinazione ad albero configurabile. \n"
+ "          Sono destinazioni principali, ad esempio, un dominio WebLogic e un'istanza Fusion Application. \n"
+ "  -root_target_type=<target_type> \n"
+ "          Il tipo della destinazione principale indicata con l'opzione precedente. \n"
+ "  -archive_config_file=<target_archive_config_file_location> \n"
+ "          La posizione del file di configurazione dell'archivio. Ogni riga del file \n"
+ "          deve contenere i 7 campi seguenti nell'ordine mostrato. \n"
+ "                target_name,target_type,host_target_name,host_cred_type,host_cred_name o new_cred_user_name,new_cred_password,archive_dir_location \n"
+ "                target_name: se la destinazione fa parte della gerarchia radice, \n"
+ "                    verr\u00e0 aggiornata insieme alle relative destinazioni figlio con i \n"
+ "                    parametri di archivio specificati. \n"
+ "                target_type: il tipo della destinazione specificata con l'opzione precedente. \n"
+ "                host_target_name: il nome dell'host dal quale \u00e8 possibile accedere alla \n"
+ "                    posizione degli archivi. L'agente che monitora questa destinazione \n"
+ "                    deve disporre del plugin Fusion Middleware versione 12.1.0.4 o \n"
+ "                    successiva. \n"
+ "                host_cred_type: il tipo delle credenziali. I valori possibili sono \n"
+ "                     preferred_credentials, named_credentials e new_credentials. \n"
+ "                host_cred_name: il nome del set di credenziali per il tipo preferred_credentials \n"
+ "                    o il nome di una credenziale denominata per il tipo named_credentials. \n"
+ "                new_cred_user_name: il nome utente delle nuove credenziali per il tipo new_credentials. \n"
+ "                new_cred_password: la password delle nuove credenziali per il tipo new_credentials. \n"
+ "                archive_dir_location: la posizione di directory in cui sono disponibili i file di archivio di log. \n"
+ "  -no_update \n"
+ "          Quando si specifica questo flag, le destinazioni gi\u00e0 configurate \n"
+ "          con le propriet\u00e0 di archivio non vengono aggiornate di nuovo. \n"
+ "  -debug\n"
+ "          Esegue il verbo in modalit\u00e0 descrittiva per le operazioni di debug. \n"
+ "\n"
+ "\n"
+ "  Esempi: \n"
+ "\n"
+ "  Configurazione delle posizioni dell'archivio di log per una destinazione istanza Fusion e le relative destinazioni figlio. \n"
+ "  emcli configure_log_archive_locations -root_target_name=fa1 \n"
+ "         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n"
+ "\n"
+ "  File di configurazione di archivio di esempio: \n"
+ "       fa1,fusion_apps_instance,host1.example.com,named_credentials,cred1,,/scratch/fa1 \n"
+ "       fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1 \n"
+ "\n"
},
  };
  /**
   * Returns the static array itself; the superclass converts it into its lookup map the first time
   * a key is requested.
   */
  public Object[][] getContents()
  {
     // Since no copy is made, all instances share the rows, and a caller writing into them changes
     // what bundles loaded afterwards will return.
     return contents;
  }
}
