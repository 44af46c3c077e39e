/*
 * Provides the Spanish text for the log management command group: the group heading, a one-line
 * summary and the help page of configure_log_archive_locations. ResourceBundle.getBundle chooses
 * this class for a Spanish locale, reads the rows through getContents, and resolves any missing
 * key from the parent bundle. The help page explains the root target options, the -no_update and
 * -debug flags, and the seven-field archive configuration file. Its angle-bracket placeholders in
 * the syntax lines are translated, while option names and field names are kept as literal
 * identifiers.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * No fields or methods beyond the table and its accessor; all lookup behaviour comes from
 * ListResourceBundle.
 */
public class LogMgmtClientSideMsg_es extends ListResourceBundle
{
  /**
   * Holds three {key, value} rows whose keys must match those the caller requests exactly, or the
   * text comes from the parent bundle instead. The summary begins with a tab and two spaces. The
   * usage value is concatenated at compile time into one string with embedded quotes and line
   * breaks. In the second sample configuration line, new_credentials puts user in field five and
   * password in field six, filling all seven fields, whereas the named_credentials line leaves
   * field six empty.
   */
  static final Object [][] contents = {
    {"LOGMGMT_HELP_GROUP", "Verbos de Gesti\u00f3n de Logs de Fusion Middleware"},
    {"CONFIGURE_LOG_ARCHIVE_LOCATIONS_SUMMARY", "\t  -- Configurar ubicaciones de archive log"},
{"CONFIGURE_LOG_ARCHIVE_LOCATIONS_USAGE", "  emcli configure_log_archive_locations\n"
+ "       -root_target_name=\"<nombre_destino>\"\n"
+ "       -root_target_type=\"<tipo_destino>\"\n"
+ "       [-archive_config_file=\"<ubicaci\u00f3n_archivo_configuraci\u00f3n_archivo_destino>\"]\n"
+ "       [-no_update]\n"
+ "       [-debug]\n"
+ "\n"
+ "  Descripci\u00f3n:\n"
+ "  Configurar ubicaciones de archive log para el destino ra\u00edz y sus secundarios. \n"
+ "  Para configurar la ubicaci\u00f3n del archive log para un destino, el usuario deber\u00eda conocer \n"
+ "  los par\u00e1metros de configuraci\u00f3n, como el nombre del host desde el cual se puede acceder \n"
+ "  a los archivos archive log, las credenciales para acceder al host y la \n"
+ "  ubicaci\u00f3n de los archivos archive log. \n"
+ "\n"
+ "  Opciones:\n"
+ "  -root_target_name=<nombre_destino> \n"
+ "          Nombre del destino ra\u00edz. Se crear\u00e1 una jerarqu\u00eda de destino \n"
+ "          de \u00e1rbol configurable con este destino ra\u00edz. Destinos ra\u00edz \n"
+ "          de ejemplo: dominio de WebLogic e instancia de Fusion Application. \n"
+ "  -root_target_type=<tipo_destino> \n"
+ "          Tipo de destino del nombre de destino ra\u00edz anterior. \n"
+ "  -archive_config_file=<ubicaci\u00f3n_archivo_configuraci\u00f3n_archivo_destino> \n"
+ "          Ubicaci\u00f3n del archivo de configuraci\u00f3n del archivo. Todas las l\u00edneas de este archivo \n"
+ "          deben contener los siguientes 7 campos en el mismo orden. \n"
+ "                target_name,target_type,host_target_name,host_cred_type,host_cred_name o new_cred_user_name,new_cred_password,archive_dir_location \n"
+ "                target_name: si este destino forma parte de la jerarqu\u00eda ra\u00edz, \n"
+ "                    este destino y sus secundarios se actualizar\u00e1n con \n"
+ "                    los par\u00e1metros del archivo especificados. \n"
+ "                target_type: tipo de destino del destino anterior. \n"
+ "                host_target_name: nombre de host desde el que se puede acceder \n"
+ "                    a la ubicaci\u00f3n del archivo. El agente que supervisa este destino debe \n"
+ "                    tener instalado el plugin de Fusion Middleware con la versi\u00f3n 12.1.0.4 o \n"
+ "                    superior. \n"
+ "                host_cred_type: tipo de credencial. Los valores posibles son \n"
+ "                     preferred_credentials, named_credentials o new_credentials. \n"
+ "                host_cred_name: nombre de juego de credenciales para el tipo preferred_credentials \n"
+ "                    o nombre de credenciales con nombre para el tipo named_credentials. \n"
+ "                new_cred_user_name: nuevo nombre de usuario de credenciales para el tipo new_credentials. \n"
+ "                new_cred_password: nueva contrase\u00f1a de credenciales para el tipo new_credentials. \n"
+ "                archive_dir_location: ubicaci\u00f3n del directorio en el que est\u00e1n disponibles los archivos archive log. \n"
+ "  -no_update \n"
+ "          Si se proporciona este indicador, los destinos que ya est\u00e1n configurados \n"
+ "          con las propiedades de archivo no se volver\u00e1n a actualizar. \n"
+ "  -debug\n"
+ "          Ejecuta el verbo en modo Verbose para realizar la depuraci\u00f3n. \n"
+ "\n"
+ "\n"
+ "  Ejemplos: \n"
+ "\n"
+ "  Configurar ubicaciones de archive log para el destino de instancia de Fusion y sus secundarios. \n"
+ "  emcli configure_log_archive_locations -root_target_name=fa1 \n"
+ "         -root_target_type=fusion_apps_instance -archive_config_file=/scratch/config.txt \n"
+ "\n"
+ "  Archivo de Configuraci\u00f3n de Archivo de Ejemplo: \n"
+ "       fa1,fusion_apps_instance,host1.example,named_credentials,cred1,,/scratch/fa1 \n"
+ "       fa1/domain1,weblogic_domain,host2.example,new_credentials,user,password,/scratch/fa1/domain1 \n"
+ "\n"
},
  };
  /**
   * Returns the static table itself rather than a copy; the superclass turns it into a lookup map
   * the first time a key is requested.
   */
  public Object[][] getContents()
  {
     // All instances share this one array, so writes into its rows by any caller affect bundles
     // loaded afterwards.
     return contents;
  }
}
