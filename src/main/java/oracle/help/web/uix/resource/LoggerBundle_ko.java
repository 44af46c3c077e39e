package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * Korean log messages for the HELP-300xx codes, chosen by ResourceBundle when the requested locale
 * resolves to ko. Any key not listed here is looked up in the parent bundle for the less specific
 * locale. The code constants duplicate those in the other locale bundles and must keep identical
 * values, because they are the keys that every bundle is searched with.
 */
public class LoggerBundle_ko extends ListResourceBundle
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
    * ListResourceBundle reads this only on the first lookup and keeps its own map built from the
    * rows. Later changes to the array do not reach this instance.
    */
   protected Object [][] getContents()
   {
      return contents;
   }

   /**
    * Rows are {key, text} pairs. Keys must be non-null Strings and texts non-null, or the first
    * lookup throws. A repeated key keeps the later row. Detail keys append a suffix to the code:
    * for example, HELP-30004 becomes HELP-30004-CAUSE and HELP-30004-ACTION. Codes 30005, 30006
    * and 30009 carry only the message row. Texts for codes documented with {0} keep that
    * placeholder. The first row holds a class name with an empty value and is not a message, so it
    * is left untranslated.
    */
   static final Object [][] contents =
   {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""}, 
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
       "필수 서블릿 초기화 매개변수 {0}을(를) 찾을 수 없습니다."},
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
       "도움말 서블릿에 대한 필수 초기화 매개변수를 찾을 수 없습니다."},
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
       "애플리케이션의 web.xml 파일에서 도움말 서블릿 정의를 확인하십시오."},
      {CRITICAL_ERROR_IN_OHW_CONFIG, 
      "OHW 구성에서 치명적인 오류 발생: {0}"},
      {CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, 
      "OHW 구성 파일에서 치명적인 오류가 발생하여 MalformedURLException이 발생했습니다."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, 
      "OHW 구성 파일을 수정하십시오."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
      "OHW 구성에서 치명적인 오류가 발생했습니다. 구성 URL: {0}"},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
      "OHW 구성 파일에서 치명적인 오류가 발생했습니다."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
      "OHW 구성 파일을 수정하십시오."},
      {FAIL_TO_LOAD_UIX_FILE,
      "UIX 파일 로드 실패"},
      {FAIL_TO_LOAD_UIX_FILE_CAUSE,
      "UIX 파일 로드를 실패했습니다."},
      {FAIL_TO_LOAD_UIX_FILE_ACTION,
      "UIX 파일이 적합한지 확인하십시오."},
      {FAIL_TO_PARSE_FILE,
       "{0} 구문분석 실패"},
      {UIX_PATH_CAN_NOT_BE_FOUND,
       "UIX 경로 {0}을(를) 찾을 수 없습니다."},
      {UNEXPECTED_OHW_UIX_ERROR,
       "OHW에서 예상치 않은 오류가 발생했습니다."},
      {UNEXPECTED_OHW_UIX_ERROR_CAUSE,
       "OHW-UIX에서 예상치 않은 오류가 발생했습니다."},
      {UNEXPECTED_OHW_UIX_ERROR_ACTION,
       "애플리케이션에 대한 버그를 기록하십시오."},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
       "{0} 유형의 네비게이터를 인스턴스화할 수 없습니다."},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
       "지정된 네비게이터를 인스턴스화할 수 없습니다."},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
       "애플리케이션에 대한 버그를 기록하십시오."},
      {UNRECOGNIZED_NAV_ALIAS_CLASS,
      "{0} 유형의 클래스 별칭을 로드할 수 없습니다."}
   };

}
