/*
 * Provides the French text for the log management command group: the group heading, a one-line
 * summary and the help page of configure_log_archive_locations. ResourceBundle.getBundle chooses
 * this class for a French locale and reads its rows through getContents, falling back to the
 * parent bundle for any key not listed. The help page describes how a root target and its children
 * receive log archive settings, the -no_update and -debug flags, and a comma-separated
 * configuration file whose seven fields must appear in a fixed order. Option names, field names
 * and credential type values stay untranslated because they are literal input.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The class carries only its message table; ListResourceBundle builds the key lookup from it on
 * first access.
 */
public class LogMgmtClientSideMsg_fr extends ListResourceBundle
{
  /**
   * Three {key, value} rows. These values contain no numbered placeholders, so they are returned
   * as written. The summary starts with a tab and two spaces. The usage text is built from literal
   * pieces joined with +, which the compiler folds into one constant; \" gives literal quotes and
   * \n ends each line. The two sample lines show the field layout: the named_credentials line puts
   * cred1 in field five and leaves field six empty, and the new_credentials line puts user and
   * password in fields five and six, so both lines keep seven fields.
   */
  static final Object [][] contents = {
    {"LOGMGMT_HELP_GROUP", "Verbes de gestion des journaux Fusion Middleware"},
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", "\t  -- Configurer les emplacements d'archivage des journaux"},
{"CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE", "  emcli configure_log_archive_locations\n"
+ "       -root_target_name=\"<target_name>\"\n"
+ "       -root_target_type=\"<target_type>\"\n"
+ "       [-archive_config_file=\"<target_archive_config_file_location>\"]\n"
+ "       [-no_update]\n"
+ "       [-debug]\n"
+ "\n"
+ "  Description :\n"
+ "  Configurer les emplacements d'archivage des journaux d'une cible racine et de ses enfants. \n"
+ "  Pour configurer l'emplacement d'archivage des journaux d'une cible, l'utilisateur doit conna\u00eetre \n"
+ "   les param\u00e8tres de configuration comme le nom d'h\u00f4te \u00e0 partir duquel les fichiers \n"
+ "  d'archivage des journaux sont accessibles, les informations d'identification permettant d'acc\u00e9der \u00e0 l'h\u00f4te, ainsi que \n"
+ "  l'emplacement des fichiers d'archivage des journaux. \n"
+ "\n"
+ "  Options :\n"
+ "  -root_target_name=<target_name> \n"
+ "          Nom de la cible racine. Une hi\u00e9rarchie de cibles d'arborescence configurable \n"
+ "          sera cr\u00e9\u00e9e \u00e0 partir de cette cible racine. Un domaine \n"
+ "          WebLogic ou une instance Fusion Application sont des exemples de cibles racine. \n"
+ "  -root_target_type=<target_type> \n"
+ "          Type de la cible racine indiqu\u00e9e ci-dessus. \n"
+ "  -archive_config_file=<target_archive_config_file_location> \n"
+ "          Emplacement du fichier de configuration d'archivage. Chaque ligne de ce fichier \n"
+ "          doit contenir les 7 champs ci-dessous, dans le m\u00eame ordre. \n"
+ "                target_name,target_type,host_target_name,host_cred_type,host_cred_name ou new_cred_user_name,new_cred_password,archive_dir_location \n"
+ "                target_name : si cette cible fait partie de la hi\u00e9rarchie racine, \n"
+ "                    ses enfants et elle seront mis \u00e0 jour avec \n"
+ "                    les param\u00e8tres d'archivage indiqu\u00e9s. \n"
+ "                target_type : type de la cible indiqu\u00e9e ci-dessus. \n"
+ "                host_target_name : nom d'h\u00f4te \u00e0 partir duquel l'emplacement d'archive \n"
+ "                    est accessible. L'agent qui surveille cette cible doit \n"
+ "                    disposer d'un module d'extension Fusion Middleware \n"
+ "                    version 12.1.0.4 ou sup\u00e9rieure. \n"
+ "                host_cred_type : type d'informations d'identification. Les valeurs possibles sont \n"
+ "                     preferred_credentials, named_credentials ou new_credentials. \n"
+ "                host_cred_name : nom de l'ensemble d'informations d'identification pour \n"
+ "                    le type preferred_credentials ou nom des informations d'identification nomm\u00e9es pour le type named_credentials. \n"
+ "                new_cred_user_name : nom utilisateur des nouvelles informations d'identification pour le type new_credentials. \n"
+ "                new_cred_password : mot de passe des nouvelles informations d'identification pour le type new_credentials. \n"
+ "                archive_dir_location : emplacement du r\u00e9pertoire o\u00f9 les fichiers d'archivage des journaux sont disponibles. \n"
+ "  -no_update \n"
+ "          Si cet indicateur est fourni, les cibles d\u00e9j\u00e0 configur\u00e9es \n"
+ "          avec les propri\u00e9t\u00e9s d'archivage ne seront pas mises \u00e0 jour une nouvelle fois. \n"
+ "  -debug\n"
+ "          Ex\u00e9cute les verbes en mode verbose \u00e0 des fins de d\u00e9bogage. \n"
+ "\n"
+ "\n"
+ "  Exemples : \n"
+ "\n"
+ "  Configurer les emplacements d'archivage des journaux pour une cible d'instance Fusion et ses enfants. \n"
+ "  emcli configure_log_archive_locations -root_target_name=fa1 \n"
+ "         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n"
+ "\n"
+ "  Echantillon de fichier de configuration d'archivage : \n"
+ "       fa1,fusion_apps_instance,host1.example.com,named_credentials,cred1,,/scratch/fa1 \n"
+ "       fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1 \n"
+ "\n"
},
  };
  /**
   * Returns the shared static table, not a copy, so every instance of this bundle reads the same
   * rows.
   */
  public Object[][] getContents()
  {
     // The superclass reads the array once per instance while building its lookup map, so writes
     // into the array afterwards only affect instances loaded later.
     return contents;
  }
}
