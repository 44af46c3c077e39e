/*
 * Supplies the Spanish text for the upgrade plugin's log messages as a ComponentResourceBundle
 * whose getContents returns one static table of key/value rows. Each message is keyed by a public
 * constant such as SDP_25801_NOTIFICATION. Its companion rows use the same key with a suffix
 * appended: -ID for the displayed message number, -TYPE for the event type, and for some messages
 * -CAUSE and -ACTION for explanatory text. Code that holds one base key can therefore reach every
 * part of a message by concatenating the suffix constants declared here. Placeholders such as {0}
 * and {1} in the text mark the arguments each message expects.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * Resource bundle for Spanish (es) log messages
 */
public class UpgradePluginLogMessages_es extends ComponentResourceBundle
{
  // Strings used for log message event types 
  private static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  /**
   * Event type stored as the value of a -TYPE row, spelled the same as the suffix of the key names
   * that carry it. In the table, ERROR is the type of 25823 through 25827, 25853, 25854 and 25857,
   * and each of those keys ends in _ERROR.
   */
  private static final String ERROR = "ERROR";
  /**
   * Event type text kept alongside the other three so that every type value a -TYPE row may hold
   * is defined in one place.
   */
  private static final String WARNING = "WARNING";
  /**
   * Type value for the rows whose keys end in _NOTIFICATION, namely 25800 through 25812 and 25850
   * through 25852. Five of these, 25800, 25809, 25810 and 25850 to 25852 among them, are
   * informational results of the upgrade rather than failures.
   */
  private static final String NOTIFICATION = "NOTIFICATION";

  // Suffix strings for resource bundle message keys
  private final static String ID = "-ID";
  /**
   * ID and TYPE are appended directly to a base key to form a new key string. For example,
   * SDP_25801_NOTIFICATION + ID gives "SDP_25801_NOTIFICATION-ID", which maps to "SDP-25801", and
   * SDP_25801_NOTIFICATION + TYPE gives "SDP_25801_NOTIFICATION-TYPE", which maps to
   * "NOTIFICATION". The visible number uses a hyphen while the key uses underscores, so the two
   * strings are not interchangeable. Every message in the table has both an -ID row and a -TYPE
   * row.
   */
  private final static String TYPE = "-TYPE";
  /**
   * CAUSE rows exist for every message typed ERROR or INCIDENT_ERROR (25820 to 25827 and 25853 to
   * 25857), plus the notifications 25810 and 25852. All other notifications have none, so a lookup
   * of SDP_25801_NOTIFICATION + CAUSE finds no row in this table.
   */
  private final static String CAUSE = "-CAUSE";
  /**
   * ACTION rows appear for exactly the same messages as CAUSE rows, so a message has either both
   * or neither. In each case the ACTION row directly follows its CAUSE row in the table.
   */
  private final static String ACTION = "-ACTION";

  // Log message event IDs, types, and resource bundle message keys
  // Upgrade configuration update successful - 25800
  public static final String SDP_25800_NOTIFICATION = "SDP_25800_NOTIFICATION";

  // Instructions message for configuration file update - 25801
  public static final String SDP_25801_NOTIFICATION = "SDP_25801_NOTIFICATION";

  // Upgrade configuration file update message (successful) - 25802
  public static final String SDP_25802_NOTIFICATION = "SDP_25802_NOTIFICATION";

  // Upgrade configuration file update message (unnecessary) - 25803
  public static final String SDP_25803_NOTIFICATION = "SDP_25803_NOTIFICATION";

  // UMS DT Upgrade configuration manual update message - 25804
  public static final String SDP_25804_NOTIFICATION = "SDP_25804_NOTIFICATION";

  // Upgrade configuration file update message (successful) - 25805
  public static final String SDP_25805_NOTIFICATION = "SDP_25805_NOTIFICATION";

  // Upgrade configuration file update message (unnecessary) - 25806
  public static final String SDP_25806_NOTIFICATION = "SDP_25806_NOTIFICATION";

  // Manual user preferences file update - 25807
  public static final String SDP_25807_NOTIFICATION = "SDP_25807_NOTIFICATION";

  // Successful user preferences file update - 25808
  public static final String SDP_25808_NOTIFICATION = "SDP_25808_NOTIFICATION";

  // User entered invalid server name - 25809
  public static final String SDP_25809_NOTIFICATION = "SDP_25809_NOTIFICATION";

  // 11g UMS Custom Deployment DT app found, thus it will be removed from the domain - 25810
  public static final String SDP_25810_NOTIFICATION = "SDP_25810_NOTIFICATION";

  // Failed to read the configuration of a driver - 25811
  public static final String SDP_25811_NOTIFICATION = "SDP_25811_NOTIFICATION";

  // Configuration for an application ignored - 25812
  public static final String SDP_25812_NOTIFICATION = "SDP_25812_NOTIFICATION";

  // Upgrade configuration update aborted due to error - 25820
  public static final String SDP_25820_INCIDENT_ERROR = "SDP_25820_INCIDENT_ERROR";

  // Invalid upgrade configuration file - 25821
  public static final String SDP_25821_INCIDENT_ERROR = "SDP_25821_INCIDENT_ERROR";

  // Failed to persist upgrade configuration - 25822
  public static final String SDP_25822_INCIDENT_ERROR = "SDP_25822_INCIDENT_ERROR";

  // Failed to remove old upgrade configuration file - 25823
  public static final String SDP_25823_ERROR = "SDP_25823_ERROR";

  // Failed to parse config file - 25824
  public static final String SDP_25824_ERROR = "SDP_25824_ERROR";
    
  // Failed to copy config files for remote managed server - 25825
  public static final String SDP_25825_ERROR = "SDP_25825_ERROR";

   // Error connecting to setup remote managed servers to automatically copy the 11g configuration - 25826
  public static final String SDP_25826_ERROR = "SDP_25826_ERROR";

  // 11g UMS Remote Deployment case, but not prepared to automatically copy the configuration files for one or more servers - 25827
  public static final String SDP_25827_ERROR = "SDP_25827_ERROR";

   // User Messaging Service upgrade completed message (NOTIFICATION: successful database schema upgrade event) - 25850
  public static final String SDP_25850_NOTIFICATION = "SDP_25850_NOTIFICATION";

  // User Messaging Service database schema validation successful message (NOTIFICATION: successful database schema validation event) - 25851
  public static final String SDP_25851_NOTIFICATION = "SDP_25851_NOTIFICATION";

  // User Messaging Service schema is latest version (NOTIFICATION: unnecessary database schema update event) - 25852
  public static final String SDP_25852_NOTIFICATION = "SDP_25852_NOTIFICATION";

  // User Messaging Service database schema upgrade is invalid (ERROR: invalid schema upgrade event) - 25853
  public static final String SDP_25853_ERROR = "SDP_25853_ERROR";

  // User Messaging Service database schema version not supported (ERROR: schema not supported event) - 25854
  public static final String SDP_25854_ERROR = "SDP_25854_ERROR";

  // Unexpected error updating User Messaging Service database schema (INCIDENT_ERROR: unexpected error event) - 25855
  public static final String SDP_25855_INCIDENT_ERROR = "SDP_25855_INCIDENT_ERROR";

  // User Messaging Service database schema validation failed (INCIDENT_ERROR: failed schema validation event) - 25856
  public static final String SDP_25856_INCIDENT_ERROR = "SDP_25856_INCIDENT_ERROR";

  // Error checking the readiness of the User Messaging Service schema (ERROR: schema prep error) - 25857
  public static final String SDP_25857_ERROR = "SDP_25857_ERROR";


  private static final Object[][] sContents =
  {
    // IDs, types, and messages array
    {SDP_25800_NOTIFICATION,
    "La configuraci\u00f3n del Servicio de Mensajes de Usuario de Oracle se ha "
    + "actualizado correctamente."},
    {SDP_25800_NOTIFICATION + ID, "SDP-25800"},
    {SDP_25800_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25801_NOTIFICATION,
    "El controlador {0} se debe actualizar utilizando el archivo de "
    + "configuraci\u00f3n en {1}."},
    {SDP_25801_NOTIFICATION + ID, "SDP-25801"},
    {SDP_25801_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25802_NOTIFICATION,
    "El controlador {0} se ha actualizado utilizando {1}."},
    {SDP_25802_NOTIFICATION + ID, "SDP-25802"},
    {SDP_25802_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25803_NOTIFICATION,
    "El controlador {0} ya se ha actualizado. Ignorando la configuraci\u00f3n "
    + "de {1}."},
    {SDP_25803_NOTIFICATION + ID, "SDP-25803"},
    {SDP_25803_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25804_NOTIFICATION,
    "El servidor {0} se debe actualizar utilizando el archivo de configuraci\u00f3n en {1}."},
    {SDP_25804_NOTIFICATION + ID, "SDP-25804"},
    {SDP_25804_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25805_NOTIFICATION,
    "El servidor {0} se ha actualizado utilizando {1}."},
    {SDP_25805_NOTIFICATION + ID, "SDP-25805"},
    {SDP_25805_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25806_NOTIFICATION,
    "El servidor {0} ya se ha actualizado. Ignorando la configuraci\u00f3n de {1}."},
    {SDP_25806_NOTIFICATION + ID, "SDP-25806"},
    {SDP_25806_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25807_NOTIFICATION,
    "Se debe actualizar la configuraci\u00f3n de preferencias de usuario para {0} "
    + "utilizando el archivo en {1}."},
    {SDP_25807_NOTIFICATION + ID, "SDP-25807"},
    {SDP_25807_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25808_NOTIFICATION,
    "Configuraci\u00f3n de preferencias de usuario para {0} actualizada utilizando {1}."},
    {SDP_25808_NOTIFICATION + ID, "SDP-25808"},
    {SDP_25808_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25809_NOTIFICATION,
    "Se ha introducido un servidor gestionado no v\u00e1lido. Contin\u00fae la "
    + "actualizaci\u00f3n para comprobar si a\u00fan se puede realizar una copia remota "
    + "de los archivos de configuraci\u00f3n de 11g."},
    {SDP_25809_NOTIFICATION + ID, "SDP-25809"},
    {SDP_25809_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25810_NOTIFICATION,
    "La aplicaci\u00f3n UMS desplegada de forma personalizada, {0}, se suprimir\u00e1 "
    + "del dominio."},
    {SDP_25810_NOTIFICATION + ID, "SDP-25810"},
    {SDP_25810_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25810_NOTIFICATION + CAUSE,
    "Las aplicaciones UMS desplegadas de forma personalizada ya no est\u00e1n soportadas."},
    {SDP_25810_NOTIFICATION + ACTION,
    ""},
   {SDP_25811_NOTIFICATION,
   "Fallo al leer la configuraci\u00f3n para el controlador {0}, {1}. Probablemente "
   + "debido a que el controlador objetivo no est\u00e9 configurado."},
   {SDP_25811_NOTIFICATION + ID, "SDP-25811"},
   {SDP_25811_NOTIFICATION + TYPE, NOTIFICATION},
   {SDP_25812_NOTIFICATION,
   "Ignorando configuraci\u00f3n para la aplicaci\u00f3n {0}."},
   {SDP_25812_NOTIFICATION + ID, "SDP-25812"},
   {SDP_25812_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25820_INCIDENT_ERROR,
    "Error al actualizar la configuraci\u00f3n del Servicio de Mensajes de Usuario de "
    + "Oracle. Motivo: {0}"},
    {SDP_25820_INCIDENT_ERROR + ID, "SDP-25820"},
    {SDP_25820_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
    {SDP_25820_INCIDENT_ERROR + CAUSE,
    "Se ha producido un error inesperado durante la actualizaci\u00f3n de la "
    + "configuraci\u00f3n del Servicio de Mensajes de Usuario de Oracle."},
    {SDP_25820_INCIDENT_ERROR + ACTION,
    "Consulte los mensajes de error en el archivo log. Corrija el problema antes "
    + "de volver a ejecutar el asistente de actualizaci\u00f3n. P\u00f3ngase en contacto "
    + "con los Servicios de Soporte Oracle si no puede corregir el problema."},
    {SDP_25821_INCIDENT_ERROR, "Fallo al leer el archivo de configuraci\u00f3n: {0}"},
    {SDP_25821_INCIDENT_ERROR + ID, "SDP-25821"},
    {SDP_25821_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
    {SDP_25821_INCIDENT_ERROR + CAUSE,
    "Falta el archivo de configuraci\u00f3n o tiene un formato incorrecto."},
    {SDP_25821_INCIDENT_ERROR + ACTION,
    "Compruebe si el archivo de configuraci\u00f3n tiene el formato correcto. Corrija "
    + "el problema antes de volver a ejecutar el asistente de actualizaci\u00f3n. "
    + "P\u00f3ngase en contacto con los Servicios de Soporte Oracle si no puede "
    + "corregir el problema."},
    {SDP_25822_INCIDENT_ERROR, "Fallo al guardar la configuraci\u00f3n en {0}."},
    {SDP_25822_INCIDENT_ERROR + ID, "SDP-25822"},
    {SDP_25822_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
    {SDP_25822_INCIDENT_ERROR + CAUSE,
    "Se ha producido un error al guardar la configuraci\u00f3n en el archivo de configuraci\u00f3n."},
    {SDP_25822_INCIDENT_ERROR + ACTION,
    "Consulte los mensajes de error en el archivo log. Corrija el problema antes "
    + "de volver a ejecutar el asistente de actualizaci\u00f3n. P\u00f3ngase en contacto "
    + "con los Servicios de Soporte Oracle si no puede corregir el problema."},
    {SDP_25823_ERROR, "Fallo al suprimir el archivo de configuraci\u00f3n antiguo "
    + "en {0}."},
    {SDP_25823_ERROR + ID, "SDP-25823"},
    {SDP_25823_ERROR + TYPE, ERROR},
    {SDP_25823_ERROR + CAUSE,
    "Se ha producido un error al suprimir el archivo de configuraci\u00f3n antiguo."},
    {SDP_25823_ERROR + ACTION,
    "Compruebe el sistema de archivos. Corrija el problema antes de volver a "
    + "ejecutar el asistente de actualizaci\u00f3n."},
    {SDP_25824_ERROR, "Fallo al analizar el archivo de configuraci\u00f3n en {0}."},
    {SDP_25824_ERROR + ID, "SDP-25824"},
    {SDP_25824_ERROR + TYPE, ERROR},
    {SDP_25824_ERROR + CAUSE,
     "Se ha producido un error al analizar el archivo de configuraci\u00f3n."},
    {SDP_25824_ERROR + ACTION,
     "Consulte los mensajes de error en el archivo log. Corrija el problema "
     + "antes de volver a ejecutar el asistente de actualizaci\u00f3n."},
    {SDP_25825_ERROR,
     "Error al copiar los archivos de configuraci\u00f3n desde el servidor "
     + "gestionado remoto {0}."},
    {SDP_25825_ERROR + ID, "SDP-25825"},
    {SDP_25825_ERROR + TYPE, ERROR},
    {SDP_25825_ERROR + CAUSE,
     "Los archivos de configuraci\u00f3n de 11g anteriores no se han "
     + "copiado correctamente en el servidor de administraci\u00f3n debido a alg\u00fan "
     + "problema. Puede que falte informaci\u00f3n necesaria para el plugin "
     + "para conectarse y copiar la configuraci\u00f3n de uno de los servidores "
     + "gestionados. O puede que sshd no se est\u00e9 ejecutando en todos los "
     + "servidores gestionados."},
    {SDP_25825_ERROR + ACTION,
     "Consulte los mensajes de error del archivo log para conocer el problema. "
     + "Corrija el problema antes de ejecutar el asistente de actualizaci\u00f3n de "
     + "nuevo o realice una copia manual de la configuraci\u00f3n anterior de los "
     + "servidores gestionados remotos en el servidor de administraci\u00f3n."},
    {SDP_25826_ERROR,
     "Error al conectar el servidor gestionado remoto {0}."},
    {SDP_25826_ERROR + ID, "SDP-25826"},
    {SDP_25826_ERROR + TYPE, ERROR},
    {SDP_25826_ERROR + CAUSE,
     "Puede ser que al plugin le falte la informaci\u00f3n necesaria para "
     + "conectarse a uno de los servidores gestionados. O puede que sshd no se "
     + "est\u00e9 ejecutando en todos los servidores gestionados."},
    {SDP_25826_ERROR + ACTION,
     "Consulte los mensajes de error del archivo log para conocer el problema. "
     + "Corrija el problema antes de ejecutar el asistente de actualizaci\u00f3n "
     + "de nuevo o realice una copia manual de la configuraci\u00f3n anterior de "
     + "los servidores gestionados remotos en el servidor de administraci\u00f3n."},
    {SDP_25827_ERROR,
     "Ni la configuraci\u00f3n ni los datos introducidos por el usuario "
     + "proporcionan toda la informaci\u00f3n necesaria para copiar los archivos de "
     + "configuraci\u00f3n de UMS 11g."},
    {SDP_25827_ERROR + ID, "SDP-25827"},
    {SDP_25827_ERROR + TYPE, ERROR},
    {SDP_25827_ERROR + CAUSE,
     "El asistente de actualizaci\u00f3n no tiene toda la informaci\u00f3n sobre "
     + "los servidores gestionados remotos para poder conectar y copiar los "
     + "archivos de configuraci\u00f3n de UMS 11g."},
    {SDP_25827_ERROR + ACTION,
     "Aseg\u00farese de rellenar el nombre y la direcci\u00f3n de todos los "
     + "servidores gestionados remotos que no tengan esta informaci\u00f3n configurada."},
    {SDP_25850_NOTIFICATION,
    "Esquema del Servicio de Mensajes de Usuario de Oracle actualizado."},
    {SDP_25850_NOTIFICATION + ID, "SDP-25850"},
    {SDP_25850_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25851_NOTIFICATION,
    "La actualizaci\u00f3n del esquema del Servicio de Mensajes de Usuario de Oracle es v\u00e1lida."},
    {SDP_25851_NOTIFICATION + ID, "SDP-25851"},
    {SDP_25851_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25852_NOTIFICATION,
    "La versi\u00f3n {0} del esquema del Servicio de Mensajes de Usuario de Oracle es la "
    + "m\u00e1s reciente. No es necesaria una actualizaci\u00f3n."},
    {SDP_25852_NOTIFICATION + ID, "SDP-25852"},
    {SDP_25852_NOTIFICATION + TYPE, NOTIFICATION},
    {SDP_25852_NOTIFICATION + CAUSE,
    "La versi\u00f3n del esquema de base de datos del Servicio de Mensajes de "
    + "Usuario de Oracle especificada es la m\u00e1s reciente. No es necesaria una "
    + "actualizaci\u00f3n."},
    {SDP_25852_NOTIFICATION + ACTION,
    "No es necesaria la acci\u00f3n del usuario."},
    {SDP_25853_ERROR,
    "La actualizaci\u00f3n del esquema del Servicio de Mensajes de Usuario de Oracle no es v\u00e1lida."},
    {SDP_25853_ERROR + ID, "SDP-25853"},
    {SDP_25853_ERROR + TYPE, ERROR},
    {SDP_25853_ERROR + CAUSE,
    "Se ha actualizado el esquema del Servicio de Mensajes de Usuario de Oracle "
    + "especificado, pero no es v\u00e1lido."},
    {SDP_25853_ERROR + ACTION,
    "Restaure el esquema del Servicio de Mensajes de Usuario de Oracle a partir "
    + "de una copia de seguridad y vuelva a intentarlo. Consulte los mensajes de "
    + "error en los archivos log del componente Servicio de Mensajes de Usuario "
    + "de Oracle. Corrija el problema antes de volver a ejecutar el asistente de "
    + "actualizaci\u00f3n."},
    {SDP_25854_ERROR,
    "La actualizaci\u00f3n no est\u00e1 soportada en la versi\u00f3n de {0} del "
    + "esquema del Servicio de Mensajes de Usuario de Oracle."},
    {SDP_25854_ERROR + ID, "SDP-25854"},
    {SDP_25854_ERROR + TYPE, ERROR},
    {SDP_25854_ERROR + CAUSE,
    "Se estaba actualizando una versi\u00f3n del esquema base no soportada."},
    {SDP_25854_ERROR + ACTION,
    "Consulte Oracle User Messaging Service Upgrade Guide (Gu\u00eda de "
    + "Actualizaci\u00f3n del Servicio de Mensajes de Usuario de Oracle) para "
    + "saber las versiones soportadas para la actualizaci\u00f3n."},
    {SDP_25855_INCIDENT_ERROR,
    "Error al actualizar el esquema de Oracle User Messaging Service. {0}"},
    {SDP_25855_INCIDENT_ERROR + ID, "SDP-25855"},
    {SDP_25855_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
    {SDP_25855_INCIDENT_ERROR + CAUSE,
    "Se ha producido un error inesperado durante la actualizaci\u00f3n del esquema "
    + "del Servicio de Mensajes de Usuario de Oracle."},
    {SDP_25855_INCIDENT_ERROR + ACTION,
    "Consulte los mensajes de error en el archivo log. Corrija el problema antes "
    + "de volver a ejecutar el asistente de actualizaci\u00f3n. P\u00f3ngase en "
    + "contacto con los Servicios de Soporte Oracle si no puede corregir el problema."},
    {SDP_25856_INCIDENT_ERROR,
    "El estado del esquema del Servicio de Mensajes de Usuario de Oracle no es v\u00e1lido."},
    {SDP_25856_INCIDENT_ERROR + ID, "SDP-25856"},
    {SDP_25856_INCIDENT_ERROR + TYPE, INCIDENT_ERROR},
    {SDP_25856_INCIDENT_ERROR + CAUSE,
    "El esquema de base de datos del Servicio de Mensajes de Usuario de Oracle "
    + "especificado no es v\u00e1lido."},
    {SDP_25856_INCIDENT_ERROR + ACTION,
    "Consulte los mensajes de error en el archivo log. Corrija el problema antes "
    + "de volver a ejecutar el asistente de sctualizaci\u00f3n. P\u00f3ngase en contacto "
    + "con los Servicios de Soporte Oracle si no puede corregir el problema."},
    {SDP_25857_ERROR,
    "Error al comprobar la preparaci\u00f3n del esquema del servicio de mensajes de usuario de Oracle."},
    {SDP_25857_ERROR + ID, "SDP-25857"},
    {SDP_25857_ERROR + TYPE, ERROR},
    {SDP_25857_ERROR + CAUSE,
    "Se ha producido un error inesperado durante la comprobaci\u00f3n de la "
    + "preparaci\u00f3n del esquema del Servicio de Mensajes de Usuario de Oracle."},
    {SDP_25857_ERROR + ACTION,
    "Consulte los mensajes de error en el archivo log. Corrija el problema antes "
    + "de volver a ejecutar el asistente de actualizaci\u00f3n. P\u00f3ngase en contacto "
    + "con los Servicios de Soporte Oracle si no puede corregir el problema."},
  };

  /**
   * Hands the whole table to the ComponentResourceBundle base class, the only way the rows leave
   * this class. Keys are resolved to values by the base class rather than by code here.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every call yields the same object, and
    // the table is built once when the class initializes.
    return sContents;
  }
}
