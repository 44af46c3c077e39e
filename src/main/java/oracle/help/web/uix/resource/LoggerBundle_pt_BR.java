package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese log messages for the HELP-300xx codes. For a pt_BR locale, ResourceBundle
 * tries this class first. Any key it lacks is then looked up in the pt bundle and then the base
 * bundle, where those exist. The code constants repeat the ones in the other locale bundles and
 * must keep the same values, because lookups match keys exactly.
 */
public class LoggerBundle_pt_BR extends ListResourceBundle
{

   /**
    * Error message code. {0} - property name(String)
    * <pre>
    * Cause: The required servlet init parameter for the Help servlet was not found.
    * Action: Check the Help servlet definition in the application's web.xml file.
    * </pre>
    */
   public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND =
      "HELP-30001"; 

   /**
    * Detail message code for REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND.
    */
   public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
      REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-CAUSE"; 

   /**
    * Detail message code for REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND.
    */
   public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
      REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-ACTION"; 

   /**
    * Error message code. {0} - message text(String)
    * <pre>
    * Cause: A critical error occurred in the OHW config file that caused MalformedURLException.
    * Action: Fix the OHW config file.
    * </pre>
    */
   public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";

   /**
    * Detail message code for CRITICAL_ERROR_IN_OHW_CONFIG.
    */
   public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE =
      CRITICAL_ERROR_IN_OHW_CONFIG + "-CAUSE"; 

   /**
    * Detail message code for CRITICAL_ERROR_IN_OHW_CONFIG.
    */
   public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION =
      CRITICAL_ERROR_IN_OHW_CONFIG + "-ACTION"; 

   /**
    * Error message code. {0} - Config URL(String)
    * <pre>
    * Cause: A critical error occurred in the OHW config file. 
    * Action: Fix the OHW config file. 
    * </pre>
    */
   public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL =
      "HELP-30003"; 

   /**
    * Detail message code for CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL.
    */
   public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
      CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-CAUSE"; 

   /**
    * Detail message code for CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL.
    */
   public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION =
      CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-ACTION"; 

   /**
    * Error message code. 
    * <pre>
    * Cause: A failure occurred in load UIX file.
    * Action: Check whether the UIX file is valid.
    * </pre>
    */
   public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";

   /**
    * Detail message code for FAIL_TO_LOAD_UIX_FILE.
    */
   public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE =
      FAIL_TO_LOAD_UIX_FILE + "-CAUSE"; 

   /**
    * Detail message code for FAIL_TO_LOAD_UIX_FILE.
    */
   public static final String FAIL_TO_LOAD_UIX_FILE_ACTION =
      FAIL_TO_LOAD_UIX_FILE + "-ACTION"; 

   /**
    * Error message code. {0} - message text(String)
    */
   public static final String FAIL_TO_PARSE_FILE = "HELP-30005";

   /**
    * Error message code. {0} - message text(String).
    */
   public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";

   /**
    * Error message code. 
    * <pre>
    * Cause: An unexpected error occurred in OHW-UIX.
    * Action: Log a bug for the application.
    * </pre>
    */
   public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";

   /**
    * Detail message code for UNEXPECTED_OHW_UIX_ERROR.
    */
   public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE =
      UNEXPECTED_OHW_UIX_ERROR + "-CAUSE"; 

   /**
    * Detail message code for UNEXPECTED_OHW_UIX_ERROR.
    */
   public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION =
      UNEXPECTED_OHW_UIX_ERROR + "-ACTION"; 

   /**
    * Error message code. {0} - navigator type(String).
    * <pre>
    * Cause: The specified navigator could not be instantiated.
    * Action: Log a bug for the application.
    * </pre>
    */
   public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE =
      "HELP-30008"; 

   /**
    * Detail message code for COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE.
    */
   public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
      COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-CAUSE"; 

   /**
    * Detail message code for COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE.
    */
   public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
      COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-ACTION"; 

   /**
    * Error message code. {0} - class alias type(String).
    */
   public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";

   /**
    * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
    * map. Edits to the array afterwards do not change what this bundle returns.
    */
   protected Object [][] getContents()
   {
      // Returns the shared static array itself, so every call yields the same instance.
      return contents;
   }

   /**
    * Each row is {key, text}. Keys must be non-null Strings and texts non-null, or the first
    * lookup throws. If a key appears twice, the later row wins. Detail keys are the code plus a
    * suffix: for example, HELP-30008 gives HELP-30008-CAUSE and HELP-30008-ACTION. Codes 30005,
    * 30006 and 30009 have only a message row. Texts for codes whose doc lists {0} must keep that
    * placeholder. The first row maps a class name to an empty string, is not a message, and has
    * nothing to translate.
    */
   static final Object [][] contents =
   {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""}, 
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
       "não é possível encontrar o parâmetro servlet init {0} necessário"},
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
       "O parâmetro init necessário para o servlet da Ajuda não foi encontrado."},
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
       "Verifique a definição do servlet de Ajuda no arquivo web.xml do aplicativo."},
      {CRITICAL_ERROR_IN_OHW_CONFIG, 
      "erro crítico na configuração do OHW: {0}"},
      {CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, 
      "Ocorreu um erro crítico no arquivo de configuração OHW que causou MalformedURLException."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, 
      "Corrija o arquivo de configuração OHW."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
      "Erro crítico na configuração do OHW. Config URL: {0}"},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
      "Ocorreu um erro crítico no arquivo de configuração OHW."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
      "Corrija o arquivo de configuração OHW."},
      {FAIL_TO_LOAD_UIX_FILE,
      "falha ao carregar o arquivo UIX"},
      {FAIL_TO_LOAD_UIX_FILE_CAUSE,
      "Ocorreu uma falha ao carregar o arquivo UIX."},
      {FAIL_TO_LOAD_UIX_FILE_ACTION,
      "Verifique se o arquivo UIX é válido."},
      {FAIL_TO_PARSE_FILE,
       "falha ao fazer parse {0}"},
      {UIX_PATH_CAN_NOT_BE_FOUND,
       "não é possível encontrar o caminha {0} de UIX"},
      {UNEXPECTED_OHW_UIX_ERROR,
       "O OHW está encontrando um erro inesperado."},
      {UNEXPECTED_OHW_UIX_ERROR_CAUSE,
       "Ocorreu um erro inesperado em OHW-UIX."},
      {UNEXPECTED_OHW_UIX_ERROR_ACTION,
       "Registre um bug no aplicativo."},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
       "não foi possível instanciar o navegador do tipo {0}"},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
       "O navegador especificado não pôde ser instanciado."},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
       "Registre um bug no aplicativo."},
      {UNRECOGNIZED_NAV_ALIAS_CLASS,
      "não foi possível carregar o apelido de classe do tipo {0}"}
   };

}
