/*
 * Provides the German text for the log management command group: the group heading, a one-line
 * summary and the full help page of configure_log_archive_locations. ResourceBundle.getBundle
 * selects this class for a German locale and reads its three rows through getContents, and keys
 * not listed here fall back to the parent bundle. The help page documents the verb's options and a
 * comma-separated archive configuration file with seven fields per line, one target per line.
 * Option names, target types and credential type values stay untranslated because they are literal
 * input to the verb.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The class holds no state besides its table; ListResourceBundle turns that table into a key
 * lookup on first access.
 */
public class LogMgmtClientSideMsg_de extends ListResourceBundle
{
  /**
   * Three key/value rows. The summary value begins with a tab and two spaces, and that whitespace
   * is part of the returned text. The usage value is joined from literal pieces with +, which the
   * compiler folds into one constant string; \" yields literal quotes and \n ends each help line.
   * In the first sample configuration line, the named_credentials entry puts cred1 in field five
   * and leaves field six empty (two adjacent commas), so the line still has seven fields.
   */
  static final Object [][] contents = {
    {"LOGMGMT_HELP_GROUP", "Verben f\u00fcr Verwaltung von Fusion Middleware-Logs"},
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", "\t  -- Konfigurieren Logarchivverzeichnisse"},
{"CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE", "  emcli configure_log_archive_locations\n"
+ "       -root_target_name=\"<target_name>\"\n"
+ "       -root_target_type=\"<target_type>\"\n"
+ "       [-archive_config_file=\"<target_archive_config_file_location>\"]\n"
+ "       [-no_update]\n"
+ "       [-debug]\n"
+ "\n"
+ "  Beschreibung:\n"
+ "  Konfiguriert Logarchivverzeichnisse f\u00fcr das Root-Ziel und dessen untergeordnete Ziele. \n"
+ "  Um das Logarchivverzeichnis f\u00fcr ein Ziel zu konfigurieren, muss der Benutzer die \n"
+ "   Konfigurationsparameter kennen, wie den Hostnamen, von dem aus auf die Logarchivdateien \n"
+ "  zugegriffen werden kann, die Zugangsdaten f\u00fcr den Zugriff auf den Host und das Verzeichnis \n"
+ "  der Logarchivdateien. \n"
+ "\n"
+ "  Optionen:\n"
+ "  -root_target_name=<target_name> \n"
+ "          Name des Root-Ziels. Eine konfigurierbare Zielhierarchie in \n"
+ "          Baumstruktur wird mit diesem Root-Ziel erstellt. Beispiele f\u00fcr \n"
+ "          Root-Ziele sind WebLogic-Domain und Fusion Application-Instanz. \n"
+ "  -root_target_type=<target_type> \n"
+ "          Zieltyp des obigen Root-Zielnamens. \n"
+ "  -archive_config_file=<target_archive_config_file_location> \n"
+ "          Verzeichnis der Archivkonfigurationsdatei. Jede Zeile in dieser Datei \n"
+ "          muss die folgenden 7 Felder in derselben Reihenfolge enthalten. \n"
+ "                target_name,target_type,host_target_name,host_cred_type,host_cred_name oder new_cred_user_name,new_cred_password,archive_dir_location \n"
+ "                target_name: Wenn dieses Ziel Bestandteil der Root-Hierarchie ist, \n"
+ "                    werden dieses Ziel und die untergeordneten Ziele mit den angegebenen \n"
+ "                    Archivparametern aktualisiert. \n"
+ "                target_type: Zieltyp des obigen Ziels. \n"
+ "                host_target_name: Name des Hosts, von dem aus auf das Archivverzeichnis \n"
+ "                    zugegriffen werden kann. Auf dem Agent, der dieses Ziel \u00fcberwacht, muss ein \n"
+ "                    Fusion Middleware-Plug-in mit Version 12.1.0.4 oder \n"
+ "                    h\u00f6her installiert sein. \n"
+ "                host_cred_type: Zugangsdatentyp. M\u00f6gliche Werte sind \n"
+ "                     preferred_credentials, named_credentials oder new_credentials. \n"
+ "                host_cred_name: Name des Zugangsdatensets f\u00fcr preferred_credentials \n"
+ "                    oder Name der benannten Zugangsdaten f\u00fcr named_credentials. \n"
+ "                new_cred_user_name: Benutzername der neuen Zugangsdaten f\u00fcr new_credentials. \n"
+ "                new_cred_password: Kennwort der neuen Zugangsdaten f\u00fcr new_credentials. \n"
+ "                archive_dir_location: Verzeichnis, in dem die Logarchivdateien verf\u00fcgbar sind. \n"
+ "  -no_update \n"
+ "          Wenn dieses Kennzeichen angegeben ist, werden Ziele, die bereits mit den \n"
+ "          Archiveigenschaften konfiguriert sind, nicht erneut aktualisiert. \n"
+ "  -debug\n"
+ "          F\u00fchrt das Verb im Verbose-Modus zu Debuggingzwecken aus. \n"
+ "\n"
+ "\n"
+ "  Beispiele: \n"
+ "\n"
+ "  Konfiguriert Logarchivverzeichnisse f\u00fcr Fusion-Instanzziel und dessen untergeordnete Ziele. \n"
+ "  emcli configure_log_archive_locations -root_target_name=fa1 \n"
+ "         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n"
+ "\n"
+ "  Beispiel-Archivkonfigurationsdatei: \n"
+ "       fa1,fusion_apps_instance,host1.example.com,named_credentials,cred1,,/scratch/fa1 \n"
+ "       fa1/domain1,weblogic_domain,host2.example.com,new_credentials,user,password,/scratch/fa1/domain1 \n"
+ "\n"
},
  };
  /**
   * Hands the superclass the static table itself; ListResourceBundle reads it when it first builds
   * the lookup map of an instance.
   */
  public Object[][] getContents()
  {
     // Because the shared array is returned, a caller that writes into its rows changes what
     // bundle instances loaded afterwards will see.
     return contents;
  }
}
