/*
 * Supplies the Swedish texts for the help system's log messages, keyed by message ID. Each ID
 * constant is a bundle key. Several IDs also have a CAUSE key and an ACTION key, each built by
 * adding a suffix to the same ID. The contents table pairs every key with its Swedish text.
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it. Texts
 * containing {0} expect the caller to supply one argument when the message is formatted.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * 
 * Logger Resource Bundle
 * 
 * This resource bundle contains error strings for all log messages.
 */

public class LoggerBundle_sv extends ListResourceBundle
{
  
  /**
   * Message text for 30001 takes the missing servlet init parameter's name as {0}; the CAUSE and
   * ACTION keys below reuse the same number so the three texts stay together.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND               = "HELP-30001";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE         = 
    "HELP-30001-CAUSE";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION        = 
    "HELP-30001-ACTION";
  /**
   * Message 30002 takes the error detail as {0}. Its cause text refers to a MalformedURLException.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG                        = "HELP-30002";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE                  = 
    "HELP-30002-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION                 = 
    "HELP-30002-ACTION";
  /**
   * Unlike 30002, message 30003 takes the configuration URL as {0}, and its cause text names no
   * exception type.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL         = "HELP-30003";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE   = 
    "HELP-30003-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION  = 
    "HELP-30003-ACTION";
  public static final String FAIL_TO_LOAD_UIX_FILE                               = "HELP-30004";
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE                         = 
    "HELP-30004-CAUSE";
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION                        = 
    "HELP-30004-ACTION";
  /**
   * IDs 30005, 30006 and 30009 define only a message text and have no CAUSE or ACTION keys.
   */
  public static final String FAIL_TO_PARSE_FILE                                  = "HELP-30005";
  public static final String UIX_PATH_CAN_NOT_BE_FOUND                           = "HELP-30006";
  /**
   * Message 30007 has no {0} placeholder, so any argument passed with it does not appear in the
   * text.
   */
  public static final String UNEXPECTED_OHW_UIX_ERROR                            = "HELP-30007";
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE                      = 
    "HELP-30007-CAUSE";
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION                     = 
    "HELP-30007-ACTION";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE             = 
    "HELP-30008";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE       = 
    "HELP-30008-CAUSE";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION      = 
    "HELP-30008-ACTION";
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS                        = "HELP-30009";

  /**
   * The table is declared as Object[][] but built as String[][], so storing a non-String value in
   * it would throw ArrayStoreException. The first row uses a logging class name as its key and an
   * empty value.
   */
  static final Object[][] contents =
    new String[][] { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" }, 
                     { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
                       "hittar inte den obligatoriska servletinitieringsparametern: {0}" }, 
                     { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
                       "Den obligatoriska initieringsparametern för hjälpservleten hittades inte." }, 
                     { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
                       "Kontrollera definitionen av hjälpservleten" +
                       " i web.xml-filen i applikationen." }, 
                     { CRITICAL_ERROR_IN_OHW_CONFIG, "allvarligt fel i OHW-konfigurationen: {0}" }, 
                     { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
                       "Det fanns ett allvarligt fel i OHW-konfigurationsfilen som orsakade MalformedURLException." }, 
                     { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
                       "Korrigera OHW-konfigurationsfilen." }, 
                     { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
                       "Allvarligt fel i OHW-konfigurationen. Konfigurations-URL: {0}" }, 
                     { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
                       "Det fanns ett allvarligt fel i OHW-konfigurationsfilen." }, 
                     { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
                       "Korrigera OHW-konfigurationsfilen." }, 
                     { FAIL_TO_LOAD_UIX_FILE, "kunde inte ladda UIX-filen" }, 
                     { FAIL_TO_LOAD_UIX_FILE_CAUSE,
                       "Ett fel inträffade vid laddning av UIX-filen." }, 
                     { FAIL_TO_LOAD_UIX_FILE_ACTION,
                       "Kontrollera att UIX-filen är giltig."}, 
                     { FAIL_TO_PARSE_FILE, "kunde inte analysera {0}" }, 
                     { UIX_PATH_CAN_NOT_BE_FOUND, "hittar inte UIX-sökvägen {0}" }, 
                     { UNEXPECTED_OHW_UIX_ERROR, "OHW påträffade ett oväntat fel." }, 
                     { UNEXPECTED_OHW_UIX_ERROR_CAUSE,
                       "Ett oväntat fel fanns i OHW-UIX." }, 
                     { UNEXPECTED_OHW_UIX_ERROR_ACTION,
                       "Logga ett fel i applikationen." }, 
                     { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
                       "kan inte skapa en navigatorinstans av typen {0}" }, 
                     { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
                       "Kunde inte skapa en instans av den angivna navigatorn." }, 
                     { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
                       "Logga ett fel i applikationen." }, 
                     { UNRECOGNIZED_NAV_ALIAS_CLASS,
                       "kan inte ladda klassalias av typen {0}" } 
                   };

  /**
   * ListResourceBundle builds its lookup from this table, so a duplicate key would keep only the
   * later row's text. A null key or value in the table would cause an exception when the lookup is
   * built.
   */
  protected Object[][] getContents()
  {
    // The shared static table is returned directly, not a copy.
    return contents;
  }
}
