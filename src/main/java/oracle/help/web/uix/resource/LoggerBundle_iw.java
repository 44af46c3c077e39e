package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * Hebrew log messages for the HELP-300xx codes, under the iw language code that Java's Locale has
 * long used for Hebrew. ResourceBundle picks this class when the requested locale resolves to iw.
 * Any key absent here is looked up in the parent bundle for the less specific locale. The code
 * constants repeat those of the other locale bundles and must keep the same values, because they
 * are the lookup keys.
 */
public class LoggerBundle_iw extends ListResourceBundle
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
    * map. Changes to the array after that point are not seen by this bundle instance.
    */
   protected Object [][] getContents()
   {
      return contents;
   }

   /**
    * Each row is {key, text}. Keys must be non-null Strings and texts non-null, or the first
    * lookup throws. When a key repeats, the later row wins. Detail keys are the code plus a
    * suffix: for example, HELP-30001 gives HELP-30001-CAUSE and HELP-30001-ACTION. Codes 30005,
    * 30006 and 30009 have only a message row. A text whose code doc lists {0} keeps that
    * placeholder. The first row is not a message: its key is a class name and its value is empty,
    * so it has no text to translate.
    */
   static final Object [][] contents =
   {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""}, 
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
       "פרמטר אתחול servlet נדרש {0} לא נמצא"},
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
       "פרמטר האתחול הנדרש ל- servlet העזרה לא נמצא."},
      {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
       "בדוק את הגדרת servlet העזרה בקובץ web.xml של היישום."},
      {CRITICAL_ERROR_IN_OHW_CONFIG,
       "שגיאה קריטית בתצורת OHW: {0}"},
      {CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
       "הייתה שגיאה קריטית בקובץ התצורה של OHW שגרמה ל-MalformedURLException."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
       "תקן את קובץ התצורה של OHW."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
       "שגיאה קריטית בתצורת OHW. כתובת URL של תצורה: {0}"},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
      "הייתה שגיאה קריטית בקובץ התצורה של OHW."},
      {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
      "תקן את קובץ התצורה של OHW."},
      {FAIL_TO_LOAD_UIX_FILE,
      "טעינת קובץ UIX נכשלה"},
      {FAIL_TO_LOAD_UIX_FILE_CAUSE,
      "היה כשל בטעינת קובץ UIX."},
      {FAIL_TO_LOAD_UIX_FILE_ACTION,
      "ודא שקובץ UIX תקף."},
      {FAIL_TO_PARSE_FILE,
       "נכשל פירוק {0}"},
      {UIX_PATH_CAN_NOT_BE_FOUND,
       "נתיב UIX {0} לא נמצא"},
      {UNEXPECTED_OHW_UIX_ERROR,
       "OHW נתקל בשגיאה בלתי צפויה."},
      {UNEXPECTED_OHW_UIX_ERROR_CAUSE,
       "הייתה שגיאה בלתי צפויה ב-OHW-UIX."},
      {UNEXPECTED_OHW_UIX_ERROR_ACTION,
       "רשום באג ביומן כנגד היישום."},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
       "אי אפשר ליצור מופע של נווט מסוג {0}"},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
       "אי אפשר היה ליצור מופע של הנווט שצוין."},
      {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
       "רשום באג ביומן כנגד היישום."},
      {UNRECOGNIZED_NAV_ALIAS_CLASS,
      "אי אפשר לטעון כינוי מחלקה מסוג {0}"}

   };

}
