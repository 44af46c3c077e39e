/*
 * Holds the Spanish logger messages for the help web layer, as a ListResourceBundle table that
 * maps message IDs to localized text. It declares the same ID constants as the Greek bundle, so a
 * single key resolves to Spanish or Greek text depending on the locale that
 * ResourceBundle.getBundle matches. Most IDs form a triple of message, "-CAUSE" and "-ACTION"
 * entries. The IDs 30005, 30006 and 30009 carry only the message. The getContents method exposes
 * the table to the ResourceBundle lookup.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * This class is for storing Logger related text.
 * @private
 */
public class LoggerBundle_es extends ListResourceBundle {
  
  /**
   * ResourceBundle.getBundle instantiates bundle classes reflectively, so this public no-argument
   * constructor must stay.
   */
  public LoggerBundle_es() {
  }
  
  /**
  * Keys for UIX Logger related messages.
  * Format: <FacilityCode>-<5 digit unique msg id>
  */
  
  /** @private */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND     = "HELP-30001";
  /** @private */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE     = "HELP-30001-CAUSE";
  /** @private */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION     = "HELP-30001-ACTION";
  
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG     = "HELP-30002";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE     = "HELP-30002-CAUSE";
  /** @private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION     = "HELP-30002-ACTION";

  /**@private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL     = "HELP-30003";
  /**@private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE     = "HELP-30003-CAUSE";
  /**@private */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION     = "HELP-30003-ACTION";
    
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE     = "HELP-30004";
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE     = "HELP-30004-CAUSE";
  /** @private */
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION     = "HELP-30004-ACTION";
  
  /** @private */
  public static final String FAIL_TO_PARSE_FILE     = "HELP-30005";
  /**@private */
  public static final String UIX_PATH_CAN_NOT_BE_FOUND     = "HELP-30006";
  /**@private */
  public static final String UNEXPECTED_OHW_UIX_ERROR     = "HELP-30007";
  /**@private */
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE     = "HELP-30007-CAUSE";
  /**@private */
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION     = "HELP-30007-ACTION";
  
  /** @private */
  public static final String     COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE     = "HELP-30008";
  /** @private */
  public static final String     COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE     = "HELP-30008-CAUSE";
  /** @private */
  public static final String     COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION     = "HELP-30008-ACTION";
  /** @private */
  public static final String     UNRECOGNIZED_NAV_ALIAS_CLASS        = "HELP-30009";
  
  /**
   * ListResourceBundle calls this lazily, on the first lookup, and caches the map it builds from
   * these rows. The same static array is returned on every call.
   */
  protected Object[][] getContents() {
    return contents;
  }
    
  /**
   * Each row is a key and its Spanish text. A null entry makes ListResourceBundle throw
   * NullPointerException when it loads the table. The first row is keyed by a class name instead
   * of a HELP ID. A {0} marks the single argument the caller substitutes when formatting. For
   * example, FAIL_TO_PARSE_FILE gets the name of what failed to parse. A key absent from this
   * table falls back to the parent bundle, and if no bundle in the chain has it, ResourceBundle
   * throws MissingResourceException.
   */
  static final Object[][] contents = {
  {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, "no se ha encontrado el parámetro de inicialización de servlet necesario {0}"},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, "No se ha encontrado el parámetro de inicialización necesario para el servlet de ayuda."},
  {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, "Compruebe la definición del servlet de ayuda en el archivo web.xml de la aplicación."},
  {CRITICAL_ERROR_IN_OHW_CONFIG, "error crítico en la configuración de OHW: {0}"},
  {CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, "Se ha producido un error crítico en el archivo de configuración de OHW que causó una excepción MalformedURLException."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Corrija el archivo de configuración de OHW."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, "Error crítico en la configuración de OHW. URL de configuración: {0}"},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, "Se ha producido un error crítico en el archivo de configuración de OHW."},
  {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, "Corrija el archivo de configuración de OHW."},
  {FAIL_TO_LOAD_UIX_FILE, "fallo al cargar el archivo UIX"},
  {FAIL_TO_LOAD_UIX_FILE_CAUSE, "Se ha producido un fallo al cargar el archivo UIX."},
  {FAIL_TO_LOAD_UIX_FILE_ACTION, "Asegúrese de que el archivo UIX es válido."},
  {FAIL_TO_PARSE_FILE, "fallo al analizar {0}"},
  {UIX_PATH_CAN_NOT_BE_FOUND, "no se ha encontrado la ruta de acceso de UIX {0}"},
  {UNEXPECTED_OHW_UIX_ERROR, "OHW ha encontrado un error inesperado."},
  {UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Se ha producido un error inesperado en OHW-UIX."},
  {UNEXPECTED_OHW_UIX_ERROR_ACTION, "Registre un bug de la aplicación."},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "no se puede instanciar el navegador de tipo {0}"},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "No se ha podido instanciar el navegador especificado."},
  {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Registre un bug de la aplicación."},
  {UNRECOGNIZED_NAV_ALIAS_CLASS, "no se puede cargar el alias de clase de tipo {0}"}
  };  
}
