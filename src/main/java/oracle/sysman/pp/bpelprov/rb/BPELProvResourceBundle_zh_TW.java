/*
 * Supplies zh_TW text for BPEL process deployment screens, procedure phases and steps, credential
 * and schedule pages, validation errors and hints, as fixed key/value pairs that
 * java.util.ResourceBundle serves by key. getContents hands the static contents table to
 * ListResourceBundle, which reads it on the first lookup and answers later getString and getObject
 * calls from that. Keys are plain ASCII identifiers, and most values are Unicode-escaped strings,
 * several split across concatenated literals that the compiler joins into one constant. A few
 * values, such as the schedule field and option entries, are plain identifiers rather than escaped
 * text, and values holding {0} leave one argument slot for whoever formats them.
 */
package oracle.sysman.pp.bpelprov.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _zh_TW suffix to the base name
 * BPELProvResourceBundle in this package and creates it through the public no-argument
 * constructor, so the class name, package and that constructor must all stay as they are for the
 * lookup to succeed. A key absent from contents is looked up in any parent bundle that getBundle
 * links to this one, and MissingResourceException is thrown only when no bundle in that chain has
 * it. To add a message, add a row to contents with the String key at index 0 and its value at
 * index 1; ListResourceBundle throws NullPointerException for a null key or value.
 */
public class BPELProvResourceBundle_zh_TW extends ListResourceBundle
{

  /**
   * Default constructor
   */
  public BPELProvResourceBundle_zh_TW()
  {
  }

  /**
   * Returns strings as an object array.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy, so every instance of this bundle reads
    // the same rows. ListResourceBundle calls this once, on the first key lookup, and copies the
    // pairs into its own lookup map, so rows changed in the array after that point do not show
    // through getString. A caller's key must match a row's key exactly, including case and
    // spelling, or the lookup falls through to the parent chain. Every value here is a String, so
    // getString works for each row, and getObject returns the same object.
    return contents;
  }

  //--------------------------------------------------------------------------
  // LOCALIZED STRINGS
  //
  // NOTE: THE STRINGS SHOULD BE LOCALIZED
  //--------------------------------------------------------------------------
  static final Object[][] contents =
  {
    
    // GLOBAL MESSAGES
    //------------------------------------------------------------------------
    {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC",
     "\u7528\u4ee5\u5728\u9078\u53d6\u7684 Oracle BPEL Process Manager " +
     "\u90e8\u7f72\u300cBPEL \u8655\u7406\u300d\u7684\u7a0b\u5e8f"},
    
    {"BPEL_DEPLOY_ORACLE_SOFTWARE_DESC",
     "\u7528\u4ee5\u5728\u9078\u53d6\u7684 Oracle BPEL Process Manager " +
     "\u90e8\u7f72\u300cBPEL \u8655\u7406\u300d\u7684\u7a0b\u5e8f"},
    
    {"BPEL_DEPLOY_ORACLE_SOFTWARE", "BPEL \u8655\u7406\u555f\u52d5\u8a2d\u5b9a"},
    
    {"BPEL_DEPLOY_ORACLE_SOFTWARE_TYPE", "BPEL \u555f\u52d5\u8a2d\u5b9a"},
    
    {"RUN_DEPLOYMENT_PROCEDURE_PHASE", "\u76ee\u6a19\u90e8\u7f72\u968e\u6bb5"},
    
    {"RUN_DEPLOYMENT_PROCEDURE_PHASE_DESC",
     "\u5c07 BPEL \u8655\u7406\u90e8\u7f72\u5230 BPEL " +
     "\u76ee\u6a19\u7684\u968e\u6bb5"},
    
    {"BPEL_SCHEDULE_HEADER", "\u6392\u7a0b"},
    
    {"BPEL_CREDENTIAL_HEADER", "\u8b49\u660e\u8cc7\u6599"},
    
    {"BPEL_REVIEW_HEADER", "\u8907\u67e5"},
    
    {"TARGET_LIST_HEADER", "\u9078\u64c7\u76ee\u6a19"},
    
    {"NO_BPEL_SUITCASE_AVLB",
     "\u81f3\u5c11\u9078\u53d6\u4e00\u500b\u300cBPEL " +
     "\u8655\u7406\u300d\u516c\u4e8b\u5305\u6a94\u6848"},
    
    {"INVALID_BPEL_SUITCASE",
     "\u6a94\u6848\u540d\u7a31 {0} " +
     "\u4e0d\u662f\u6709\u6548\u7684\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305 " +
     "Jar \u6a94\u6848."},
    
    {"NO_TARGET_SELECTED",
     "\u81f3\u5c11\u9078\u53d6\u4e00\u500b BPEL Process " +
     "Manager \u76ee\u6a19"},
    
    {"NO_PREFERRED_CREDENTIAL",
     "\u5c1a\u672a\u8a2d\u5b9a\u76ee\u6a19 {0} " +
     "\u7684\u300c\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u300d\u504f\u597d\u8b49\u660e\u8cc7\u6599. " +
     "\u82e5\u8981\u8a2d\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599, " +
     "\u8acb\u6309\u4e00\u4e0b\u9801\u9762\u53f3\u4e0a\u89d2\u7684\u300c\u504f\u597d\u8a2d\u5b9a\u300d\u9023\u7d50. "},
    
    {"NO_BPEL_PREFERRED_CREDENTIAL",
     "\u5c1a\u672a\u8a2d\u5b9a\u76ee\u6a19 {0} " +
     "\u7684\u300cBPEL PM \u7ba1\u7406\u54e1\u504f\u597d\u8b49\u660e\u8cc7\u6599\u300d. " +
     "\u82e5\u8981\u8a2d\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599, " +
     "\u8acb\u6309\u4e00\u4e0b\u9801\u9762\u53f3\u4e0a\u89d2\u7684\u300c\u504f\u597d\u8a2d\u5b9a\u300d\u9023\u7d50."},

    {"NO_BPEL_CREDENTIAL_AVLB",
     "\u8a2d\u5b9a\u76ee\u6a19 {0} \u7684 BPEL PM " +
     "\u8b49\u660e\u8cc7\u6599"},

    {"NO_HOST_CREDENTIAL_AVLB",
     "\u8a2d\u5b9a\u76ee\u6a19 {0} " +
     "\u7684\u300c\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u300d\u8b49\u660e\u8cc7\u6599"},
    
    {"INVALID_SCHEDULE", "\u7121\u6548\u7684\u6392\u7a0b"},
    
    {"NO_DOMAIN_AVLB",
     "\u6c92\u6709\u53ef\u7528\u7684\u7db2\u57df, " +
     "\u7121\u6cd5\u5728\u9078\u53d6\u7684\u76ee\u6a19\u90e8\u7f72"},
    
    {"FAILED_SUBMIT_PROCEDURE",
     "\u7121\u6cd5\u9001\u51fa\u7a0b\u5e8f. " +
     "\u8acb\u67e5\u770b\u65e5\u8a8c\u6a94\u77ad\u89e3\u8a73\u7d30."},
    
    {"ERROR_FIND_TARGET_PROP", 
     "\u5c0b\u627e\u9078\u53d6\u4e4b BPEL \u76ee\u6a19\u7684\u76ee\u6a19\u7279\u6027\u6642\u767c\u751f\u932f\u8aa4"},
             
    
    // SELECTION PAGE
    //------------------------------------------------------------------------
    {"SW_LIB_SELECT_MSG",    
      "\u9078\u53d6\u8981\u5728 Oracle BPEL Process Manager " +
      "\u90e8\u7f72\u7684\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305\u6a94\u6848. " +
      "BPEL \u8655\u7406\u516c\u4e8b\u5305\u6a94\u6848\u662f BPEL \u8655\u7406 JAR " +
      "\u6a94\u6848, \u5132\u5b58\u70ba\u300cOracle \u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u4e2d\u7684\u4e00\u822c\u5143\u4ef6."},
      
    {"SW_LIB_SELECT_TITLE", "\u9078\u53d6 BPEL \u8655\u7406\u516c\u4e8b\u5305"},
    
    {"TARGET_LIST_PHASE", "\u76ee\u6a19\u6e05\u55ae"},
 		
 		{"BPEL_SUITCASE_DESC", "BPEL \u516c\u4e8b\u5305\u6e05\u55ae"},
		    
    
    // PROCEDURES PAGE 
    //------------------------------------------------------------------------
    
      // STAGE
    {"DP_STAGE_LBL", "\u66ab\u5b58\u8a2d\u5b9a"},

    {"DP_STAGE_DESC", "\u8a2d\u5b9a\u300cBPEL \u8655\u7406\u300d\u548c\u5176\u4ed6\u76f8\u4f9d\u6027"},

    {"DP_STAGE_BPEL_LBL", "\u66ab\u5b58 BPEL \u8655\u7406\u516c\u4e8b\u5305"},

    {"DP_STAGE_BPEL_DESC", "\u8a2d\u5b9a\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305"},

    {"DP_STAGE_BPEL_STEP_DESC",
      "\u5c07\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305\u6a94\u6848\u66ab\u5b58\u5230\u90e8\u7f72\u66ab\u6642\u4f4d\u7f6e"},

    {"DP_STAGE_ANT_LBL", "\u66ab\u5b58 ANT \u547d\u4ee4\u6a94"},

    {"DP_STAGE_JAR_LBL", "\u66ab\u5b58\u90e8\u7f72 JAR \u6a94\u6848"},

    {"DP_STAGE_ANT_DESC",
     "\u5c07 build.xml \u6a94\u6848\u66ab\u5b58\u5230\u76ee\u6a19\u4e3b\u6a5f. " +
     "\u9019\u662f\u96a8\u9644\u65bc Cloud Control \u7684\u9810\u5148\u5b9a\u7fa9\u6a94\u6848, " +
     "\u4f9b\u300cBPEL \u90e8\u7f72\u300d\u7a0b\u5e8f\u7528\u4f86\u57f7\u884c\u70ba\u300cBPEL " +
     "\u8655\u7406\u300d\u5b9a\u7fa9\u7684 ANT \u4f5c\u696d."},


      // DEPLOY
    {"DP_DEPLOY_PHASE_LBL", "\u90e8\u7f72\u968e\u6bb5"},

    {"DP_STAGE_JAR_DESC",
      "\u5c07 'deploy.jar' \u7a0b\u5f0f\u5eab\u6a94\u6848\u66ab\u5b58\u81f3\u76ee\u6a19\u4e3b\u6a5f. \u9019\u662f " +
      "Cloud Control \u96a8\u9644\u7684\u9810\u5148\u5b9a\u7fa9\u6a94\u6848, \u4f9b\u300cBPEL " +
      "\u90e8\u7f72\u300d\u7a0b\u5e8f\u7528\u4f86\u57f7\u884c\u9060\u7aef\u300cBPEL \u8655\u7406\u300d\u90e8\u7f72."},

    {"DP_DEPLOY_PHASE_DESC", "\u90e8\u7f72 BPEL \u8655\u7406"},

    {"DP_DEPLOY_PHASE_LBL2", "\u90e8\u7f72 BPEL \u8655\u7406"},

    {"DP_DEPLOY_PHASE_DESC2", "\u90e8\u7f72 BPEL \u8655\u7406"},

    {"DP_DEPLOY_STEP_LBL", "\u90e8\u7f72 BPEL \u8655\u7406\u516c\u4e8b\u5305"},

    {"DP_DEPLOY_STEP_DESC",
      "\u57f7\u884c\u5728\u9078\u53d6\u7684 BPEL Process Manager \u90e8\u7f72\u300cBPEL \u8655\u7406\u300d\u7684\u547d\u4ee4\u6a94"},


      //CLEANUP
    {"DP_CLEANUP_PHASE_LBL", "\u6e05\u9664\u8a2d\u5b9a"},

    {"DP_CLEANUP_PHASE_DESC", "\u6e05\u9664\u66ab\u5b58\u65bc\u500b\u5225\u4e3b\u6a5f\u4e0a\u7684\u6a94\u6848\u548c\u8cc7\u6599\u593e"},

    {"DP_CLEANUP_STEP_LBL", "\u6e05\u9664\u66ab\u5b58\u76ee\u9304"},

    {"DP_CLEANUP_STEP_DESC", "\u79fb\u9664\u4e3b\u6a5f\u7684\u6a94\u6848\u548c\u8cc7\u6599\u593e"},

    
    // SWLIB PAGE
    //------------------------------------------------------------------------
    {"SELECT_BPEL_MSG",
      "\u5f9e EM Cloud Control \u8edf\u9ad4\u7a0b\u5f0f\u5eab\u5143\u4ef6\u9078\u53d6" +
      "\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305"},
      
    {"ADD_BPEL_BTN", "\u65b0\u589e BPEL \u8655\u7406\u516c\u4e8b\u5305"},
        
    {"SWLIB_TABLE_FIELD_1", "\u5143\u4ef6\u540d\u7a31"},

    {"SWLIB_TABLE_FIELD_2", "BPEL \u8655\u7406\u540d\u7a31"},

    {"SWLIB_TABLE_FIELD_3", "\u8655\u7406\u7248\u672c"},

    {"SWLIB_TABLE_FIELD_4", "BPEL \u516c\u4e8b\u5305\u540d\u7a31"},

    {"SWLIB_TABLE_FIELD_5", "\u5143\u4ef6\u4f4d\u7f6e"},

    
    // TARGET PAGE
    //-----------------------------------------------------------------------
    
    {"SELECT_TARGET_MSG", 
      "\u9078\u53d6\u8981\u90e8\u7f72\u6240\u9078\u300cBPEL \u8655\u7406\u300d" +
      "\u7684 Oracle BPEL Process Manager."},
    
    {"TARGET_TABLE_FIELD_1", "BPEL \u76ee\u6a19\u540d\u7a31"},

    {"TARGET_TABLE_FIELD_2", "\u4e3b\u6a5f\u540d\u7a31"},

    {"TARGET_TABLE_FIELD_3", "BPEL \u7db2\u57df"},

    
    // CREDENTIAL PAGE
    //------------------------------------------------------------------------
    {"APP_CRED_HDR", "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u8b49\u660e\u8cc7\u6599"},
    
    {"APP_CRED_MSG", 
      "\u63d0\u4f9b\u57f7\u884c\u6240\u9078 Oracle BPEL Process Manager " +
      "\u4e4b\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u57f7\u884c\u8655\u7406\u7684\u8b49\u660e\u8cc7\u6599"},
      
    {"APP_CRED_APP_NAME", "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668"},

    {"BPEL_CRED_HDR", "BPEL Process Manager \u8b49\u660e\u8cc7\u6599"},
    
    {"BPEL_CRED_MSG", 
      "\u63d0\u4f9b\u6240\u9078 Oracle BPEL Process Manager " +
      "\u7684 BPEL \u7ba1\u7406\u54e1\u8b49\u660e\u8cc7\u6599"},
      
    {"BPEL_HDR", "BPEL Process Manager"},
    
    
    // SCHEDULE PAGE
    //------------------------------------------------------------------------
    {"SCHEDULE_HEADER", "\u6392\u7a0b"},
    
    
    // COMPONENT PAGE
    //------------------------------------------------------------------------
    {"SOURCE_SELECTION_HEADER", "\u9078\u64c7\u4f86\u6e90"},

    {"REMOVE_BUTTON", "\u79fb\u9664"},
    
    {"SELECT_PG_BPEL_SUITCASE_MSG",
      "\u4e0b\u5217\u662f\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u4e2d\u53ef\u7528\u7684\u300cBPEL " +
      "\u8655\u7406\u300d\u5143\u4ef6. \u8acb\u9078\u53d6\u8981\u5728 Oracle BPEL Process " +
      "Manager \u90e8\u7f72\u7684\u5143\u4ef6."},
    
    {"SCHEDULE_PG_MSG", "\u6392\u5b9a\u8981\u7acb\u5373\u6216\u65bc\u7a0d\u5f8c\u57f7\u884c\u300cBPEL \u8655\u7406\u555f\u52d5\u8a2d\u5b9a\u300d\u90e8\u7f72\u7a0b\u5e8f."},
    
    
    // REVIEW PAGE
    //------------------------------------------------------------------------
    {"REVIEW_SW_LIB_MGS", "\u8907\u67e5\u4e0b\u5217\u9078\u53d6\u8981\u555f\u52d5\u8a2d\u5b9a\u7684\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305."},
    
    {"REVIEW_TARGET_MSG", "\u8907\u67e5\u4e0b\u5217\u5c07\u8981\u90e8\u7f72\u6240\u9078\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305\u7684 Oracle BPEL Process Manager."},
    
    {"REVIEW_SCHEDULE_MSG", "\u8907\u67e5\u57f7\u884c\u6b64\u300cBPEL \u8655\u7406\u555f\u52d5\u8a2d\u5b9a\u300d\u90e8\u7f72\u7a0b\u5e8f\u7684\u6392\u7a0b."},
    
    {"COMPONENT_PATH", "\u5143\u4ef6\u4f4d\u7f6e"},
    
    
    // BUILD SCRIPT PAGE (LOCAL)
    //------------------------------------------------------------------------
    {"BUILD_SELECT_HDR", "\u5143\u4ef6\u6a94\u6848"},
    
    {"BUILD_SELECT_MSG",
      "\u8acb\u8f38\u5165 Cloud Control \u96a8\u9644\u4e4b build.xml " +
      "\u6a94\u6848\u7684\u540d\u7a31\u548c\u4f4d\u7f6e. \u82e5\u8981\u4ee5\u8f03\u65b0\u7248\u672c\u7684\u5df2\u91cd\u65b0\u547d\u540d\u6216\u5df2\u66f4\u65b0\u7684\u5143\u4ef6\u6a94\u6848\u53d6\u4ee3\u7684\u8a71, \u8acb\u6309\u4e00\u4e0b\u300c\u641c\u5c0b\u300d\u5716\u793a."},
    
    {"REPLACE_BUTTON", "\u53d6\u4ee3"},
    
    {"BUILD_FILE_LOCATION", "\u6a94\u6848\u4f4d\u7f6e"},
    
    {"BUILD_FILE_NAME", "\u6a94\u6848\u540d\u7a31"},
    
    {"CRED_USER_NAME", "\u4f7f\u7528\u8005\u540d\u7a31"},
    
    {"CRED_PASSWORD", "\u5bc6\u78bc"},
    
    {"SELECT_BUILD_FILE_MSG", "\u5f9e\u7a0b\u5f0f\u5eab\u5143\u4ef6\u6e05\u55ae\u4e2d\u9078\u53d6\u4e00\u500b\u90e8\u7f72\u8a08\u756b\u6a94\u6848."},
    
    {"MOVE_UP_BUTTON", "\u4e0a\u79fb"},
    
    {"MOVE_DOWN_BUTTON", "\u4e0b\u79fb"},
    
    {"ADD_BUTTON", "\u65b0\u589e"},
   	
   	{"SOURCE_SUB_HEADER", "\u4f86\u6e90"},
   	
  	{"TARGET_SUB_HEADER", "\u76ee\u6a19"},
    
    {"IMPROPER_BUILD_SELECT", "\u9078\u53d6\u7684\u6a94\u6848\u4e0d\u662f\u6709\u6548\u7684 " +
     "'build.xml' ANT \u547d\u4ee4\u6a94. \u8acb\u9078\u53d6\u4e00\u500b\u6709\u6548\u7684\u6a94\u6848."},
    
    
    // SEARCH PAGE
    //------------------------------------------------------------------------
    {"SEARCH_SELECT_HDR", "\u641c\u5c0b\u4e26\u9078\u53d6 : {0}"},
    
    
    // POPUP MESSAGES
    //------------------------------------------------------------------------
    {"ERROR_HEADER", "\u932f\u8aa4"},
    
    {"ERROR_MSG", "\u8acb\u4fee\u6b63\u4e0b\u5217\u932f\u8aa4, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},
    
    {"SELECTION_ERROR_MSG", "\u9078\u64c7\u932f\u8aa4"},
    
    {"UNEXPECTED_ERROR_MSG", "\u672a\u9810\u671f\u7684\u932f\u8aa4"},
    
    
    // HINTS
    //------------------------------------------------------------------------
    {"SELECT_WS_LIB_TIP",
      "\u4f7f\u7528\u300c\u4e0a\u79fb\u300d\u548c\u300c\u4e0b\u79fb\u300d, \u6392\u5217\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305" +
      "\u5728 BPEL Process Manager \u7684\u986f\u793a\u9806\u5e8f."},
      
    {"SELECT_CRED_TIP",
      "\u4f9d\u7167\u9810\u8a2d, \u6703\u5728\u6b04\u4f4d\u4e2d\u586b\u5165\u300c\u7ba1\u7406\u5132\u5b58\u5340\u57df\u300d\u4e2d\u5132\u5b58\u7684" +
      "\u504f\u597d\u8b49\u660e\u8cc7\u6599. \u60a8\u53ef\u4ee5\u4f7f\u7528\u9019\u4e9b\u8b49\u660e\u8cc7\u6599, " +
      "\u6216\u8005\u7de8\u8f2f\u9019\u4e9b\u8b49\u660e\u8cc7\u6599, \u7136\u5f8c\u7528\u5b83\u5011\u53d6\u4ee3\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599."},
      
    
    // BUILD FILE ERROR STRING
    //------------------------------------------------------------------------
    {"BUILD_PROPERTY_MISSING",
      "\u5fc5\u9808\u70ba\u9078\u53d6\u7684\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u5143\u4ef6\u8a2d\u5b9a 'ADMIN_PASSWORD' " +
      "\u7279\u6027. \u8acb\u5728\u5143\u4ef6\u7684\u81ea\u8a02\u7279\u6027\u8a2d\u5b9a\u4e2d\u8a2d\u5b9a 'ADMIN_PASSWORD' \u7279\u6027."},
      
      
    // FILE SELECTION HINTS
    //------------------------------------------------------------------------
    {"SOURCE_POPUP_TIP",
      "\u4f9d\u7167\u9810\u8a2d, \u5217\u793a\u7684\u662f\u300cOracle \u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u4e4b\u9810\u8a2d" +
      "\u300cBPEL \u516c\u4e8b\u5305\u300d\u4f4d\u7f6e\u4e2d\u7684\u5143\u4ef6. " +
      "\u82e5\u8981\u6aa2\u8996\u5728\u5176\u4ed6\u4f4d\u7f6e\u4e2d\u5efa\u7acb\u7684\u5143\u4ef6, \u8acb\u4f7f\u7528\u641c\u5c0b\u529f\u80fd."},

    
    // TARGET SELECT HINTS
    //------------------------------------------------------------------------
    {"TARGET_SEL_TIP",
     "\u5982\u679c BPEL \u76ee\u6a19\u6709\u591a\u500b\u53ef\u4ee5\u4f7f\u7528\u7684\u7db2\u57df, " +
     "\u60a8\u53ef\u4ee5\u5f9e\u300cBPEL \u7db2\u57df\u300d\u529f\u80fd\u8868\u4e2d\u9078\u53d6\u80fd\u5920\u90e8\u7f72\u516c\u4e8b\u5305\u6a94\u6848\u7684\u9069\u5408\u7db2\u57df."},

    
    // INSTANCE NAME PAGE
    //------------------------------------------------------------------------
    {"NSTANCE_NAME_MSG",
     "\u8acb\u63d0\u4f9b\u4e00\u500b\u552f\u4e00\u7684\u540d\u7a31\u7d66\u60a8\u6b63\u5728\u5efa\u7acb\u7684\u90e8\u7f72\u7a0b\u5e8f\u57f7\u884c\u8655\u7406. " +
     "\u6b64\u57f7\u884c\u8655\u7406\u662f\u5be6\u969b\u300cBPEL \u8655\u7406\u555f\u52d5\u8a2d\u5b9a\u300d\u90e8\u7f72\u7a0b\u5e8f\u7684\u57f7\u884c\u4e2d\u57f7\u884c\u8655\u7406."},
    
    {"INSTANCE_NAME_ID", "\u90e8\u7f72\u7a0b\u5e8f\u57f7\u884c\u8655\u7406\u540d\u7a31"},
    
    
    // INSTANCE NAME REVIEW PAGE
    //------------------------------------------------------------------------
    {"INSTANCE_REVIEW_MSG", "\u8907\u67e5\u63d0\u4f9b\u7d66\u300cBPEL \u8655\u7406\u555f\u52d5\u8a2d\u5b9a\u300d\u90e8\u7f72\u7a0b\u5e8f\u57f7\u884c\u8655\u7406\u7684\u540d\u7a31"},
    
    {"BUILD_REVIEW_MSG", "\u8907\u67e5 build.xml \u6a94\u6848\u7684\u540d\u7a31\u548c\u4f4d\u7f6e"},
    
    
    // RMI STRINGS
    //------------------------------------------------------------------------
    {"TARGET_VERSION_1012_HDR", "BPEL 10.1.2 \u76ee\u6a19"},
    
    {"TARGET_VERSION_1013_HDR", "BPEL 10.1.3 \u76ee\u6a19"},
    
    {"RMI_USERNAME", "RMI \u5b58\u53d6\u7684\u4f7f\u7528\u8005\u540d\u7a31"},
    
    {"RMI_PASSWORD", "RMI \u5b58\u53d6\u7684\u5bc6\u78bc"},
    
    {"BPEL_1012_TIP",
     "\u5c0d BPEL 10.1.2 \u76ee\u6a19, \u8acb\u8f38\u5165\u300cBPEL \u7ba1\u7406\u54e1\u300d\u5bc6\u78bc. \u53e6\u5916, \u60a8\u9084\u9700\u8981\u8f38\u5165 RMI \u5b58\u53d6\u8b49\u660e\u8cc7\u6599."},

    {"PROVIDER_URL_ERROR",
     "\u672a\u8a2d\u5b9a\u6240\u9078\u76ee\u6a19\u7684\u300c\u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u63d0\u4f9b\u8005 URL\u300d\u7279\u6027. " +
     "\u8acb\u5728\u76ee\u6a19\u7684\u300c\u76e3\u7763\u7d44\u614b\u300d\u9801\u9762\u4e2d\u8a2d\u5b9a\u8a72\u7279\u6027\u503c, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},

    {"NO_TARGETS_AVLB", "\u6c92\u6709\u53ef\u7528\u7684\u76ee\u6a19"},

    {"MISSING_PROPERTY",
     "\u907a\u6f0f\u6240\u9078\u76ee\u6a19\u7684\u76ee\u6a19\u7279\u6027. " +
     "\u8acb\u5728\u76ee\u6a19\u7684\u300c\u76e3\u7763\u7d44\u614b\u300d\u9801\u9762\u4e2d\u8a2d\u5b9a" +
     "\u8a72\u7279\u6027\u503c, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},
    
    
    // DEPLOYMENT PLAN PAGE 
    //------------------------------------------------------------------------
    {"DEPLOYMENT_PLAN_LABEL", "\u9078\u53d6\u90e8\u7f72\u8a08\u756b"},
    
    {"DEPLOYMENT_PLAN_MSG", "\u9078\u53d6\u60f3\u8981\u8207 Bpel \u516c\u4e8b\u5305 jar \u95dc\u806f" +
      "\u7684 BPEL \u516c\u4e8b\u5305\u90e8\u7f72\u8a08\u756b. \u516c\u4e8b\u5305 " +
      "jar \u53ef\u5305\u542b\u540d\u7a31\u70ba bpeldeployplan.xml \u7684\u55ae\u4e00\u90e8\u7f72\u8a08\u756b\u6a94\u6848. \u90e8\u7f72" +
      "\u8a08\u756b\u5728 Oracle \u8edf\u9ad4\u7a0b\u5f0f\u5eab\u4e2d\u5132\u5b58\u70ba\u4e00\u822c\u5143\u4ef6."},
    
    {"DEPLOYMENT_PLAN_HDR", "\u90e8\u7f72\u8a08\u756b"},
    
    {"DEPLOYMENT_PLAN_REVIEW", "\u8907\u67e5\u6240\u9078\u90e8\u7f72\u8a08\u756b\u7684\u540d\u7a31\u548c\u4f4d\u7f6e"},
    
    {"DEPLOY_PLAN_STAGE_STEP", "\u66ab\u5b58\u90e8\u7f72\u8a08\u756b\u6a94\u6848"},
    
    {"DEPLOY_PLAN_STAGE_STEP_MSG", "\u5c07\u9078\u53d6\u7684 'deployment_plan.xml' " +
      "\u6a94\u6848\u66ab\u5b58\u5230\u76ee\u6a19\u4e3b\u6a5f. \u9019\u4e3b\u8981\u7528\u4f86\u6839\u64da\u7279\u5b9a" +
      "\u7684\u74b0\u5883\u8a2d\u5b9a\u503c, \u66f4\u65b0\u7d44\u614b\u7279\u6027\u548c\u5925\u4f34\u9023\u7d50."},
      
    {"DEPLOY_PLAN_ATTACH_STEP", "\u9644\u52a0\u90e8\u7f72\u8a08\u756b\u6a94\u6848"},
    
    {"DEPLOY_PLAN_ATTACH_STEP_MSG", "\u5c07\u9078\u53d6\u7684 'deployment_plan.xml' " +
     "\u6a94\u6848\u9644\u52a0\u5230\u9078\u53d6\u7684 BPEL \u516c\u4e8b\u5305\u6a94\u6848. \u85c9\u7531" +
     "\u95dc\u806f\u90e8\u7f72\u8a08\u756b, \u5373\u53ef\u81ea\u52d5\u8a2d\u5b9a\u6a94\u6848\u4e2d\u6307\u5b9a\u7684\u7d44\u614b\u7279\u6027\u548c\u5925\u4f34\u9023\u7d50."},
     
    {"DEPLOY_PLAN_TIP", "\u5c07\u90e8\u7f72\u8a08\u756b\u8207\u300cBPEL \u8655\u7406\u300d\u516c\u4e8b\u5305\u76f8\u95dc\u806f\u7684" +
     "\u529f\u80fd\u50c5\u9650\u65bc SOA 10.1.3.4 \u548c\u5f8c\u7e8c\u7684 SOA \u7248\u672c."},
      
    {"NA_MESSAGE", "\u7121\u6cd5\u4f7f\u7528"},
    
    
    //Schedule errors
	{"SCHEDULE_START_DATE_ERROR_TEXT",
    "\u958b\u59cb\u65e5\u671f"},

	{"SCHEDULE_START_DATE_ERROR_DESC",
	"\u7121\u6548\u7684\u65e5\u671f. \u8acb\u4f7f\u7528 \"mon dd, yyyy\" \u683c\u5f0f\u8f38\u5165\u65e5\u671f."},

	{"SCHEDULE_START_TIME_ERROR_TEXT",
	"\u958b\u59cb\u6642\u9593"},

	{"SCHEDULE_START_TIME_HOUR_ERROR_TEXT",
	"\u7121\u6548\u7684\u5c0f\u6642. \u8acb\u8f38\u5165 1 \u5230 12 \u7684\u6709\u6548\u5c0f\u6642\u503c."},

	{"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT",
	"\u7121\u6548\u7684\u5206\u9418. \u8acb\u8f38\u5165 0 \u5230 59 \u7684\u6709\u6548\u5206\u9418\u503c."},

	{"SCHEDULE_GRACE_PERIOD_ERROR_TEXT",
	"\u5bec\u9650\u671f"},

	{"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT",
	"\u7121\u6548\u7684\u5c0f\u6642. \u8acb\u8f38\u5165 1 \u5230 24 \u7684\u6709\u6548\u5c0f\u6642\u503c."},

	{"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT",
	"\u7121\u6548\u7684\u5206\u9418. \u8acb\u8f38\u5165 0 \u5230 59 \u7684\u6709\u6548\u5206\u9418\u503c."},

	{"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT",
	"\u7121\u6548\u7684\u300c\u5bec\u9650\u671f\u300d. \u5bec\u9650\u671f\u5fc5\u9808\u5927\u65bc 0 \u5206\u9418\u4f46\u5c0f\u65bc 24 \u5c0f\u6642."},

	//Schedule fields, radio buttons and option values  
	{"SCHEDULE_TIMEZONE_CHOICE",
    "scheduleTimezoneChoice"},
    
	{"SCHEDULE_START_DATE_FIELD",
     "scheduleStartDateField"},

	{"SCHEDULE_START_HOUR_INPUT",
	"scheduleStartHourInput"},

	{"SCHEDULE_START_MINUTE_INPUT",
	"scheduleStartMinuteInput"},
  
  {"START_TIME_AMPM_RB",
	"startTimeAMPM"},

  {"START_TIME_AM_VALUE",
	"AM_VALUE"},
	
	{"START_TIME_PM_VALUE",
	"PM_VALUE"},

  {"GRACE_PERIOD_RB",
	"gracePeriod"},
	
	{"GRACE_PERIOD_INDEFINITE_VALUE",
	"indef_duration"},
	
	{"GRACE_PERIOD_END_AFTER_VALUE",
	"interval_duration"},

	{"GRACE_PERIOD_HOUR_INPUT",
	"gracePeriodHourInput"},
	
	{"GRACE_PERIOD_MINUTE_INPUT",
	"gracePeriodMinuteInput"},
	  
  {"IGNORE_WARNING_BTN",
    "\u4e0b\u4e00\u6b65, \u5ffd\u7565\u8b66\u544a"},
    	  
  {"NAV_BAR",
  	"navBar"},
  	
 {"IMMEDIATELY",
 	"\u4e00\u6b21 (\u7acb\u5373\u57f7\u884c)"},
 	
 {"END_AFTER",
 	"\u53f3\u8ff0\u6642\u9593\u4e4b\u5f8c\u7d50\u675f"},
 	
 {"HOURS",
 	"\u5c0f\u6642"},
 	
 {"MINUTES",
 	"\u5206\u9418"},
 	  	
  {"INDEFINITE",
    "\u7121\u9650\u671f"},
    	  
	{"AGENT_TIMEZONE",
    "\u4ee3\u7406\u7a0b\u5f0f\u6642\u5340"},
    
    /* Native Job field names */
    {"CRED_FOR_APP_SERVER_TARGET", "Oracle Application Server " +
     "\u76ee\u6a19 {0} \u7684\u8b49\u660e\u8cc7\u6599"},
     	  
	{"CRED_FOR_HOST_TARGET", "\u4e3b\u6a5f\u76ee\u6a19 {0} \u7684\u8b49\u660e\u8cc7\u6599"},
	
	{"CRED_FOR_BPEL_TARGET", "BPEL Process Manager " +
     "\u76ee\u6a19 {0} \u7684\u8b49\u660e\u8cc7\u6599"},
    
    {"APP_SERVER_TARGETS", "\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668\u4e3b\u6a5f\u76ee\u6a19"},
    
    {"APP_SERVER_CRED_FETCH_ERROR", "\u7121\u6cd5\u53d6\u5f97\u61c9\u7528\u7a0b\u5f0f\u4f3a\u670d\u5668" +
     "\u76ee\u6a19 {0} \u7684\u8b49\u660e\u8cc7\u6599"},
     
    {"HOST_CRED_FETCH_ERROR", "\u7121\u6cd5\u53d6\u5f97\u4e3b\u6a5f\u76ee\u6a19 {0} \u7684\u8b49\u660e\u8cc7\u6599"},
    
    {"BPEL_CRED_FETCH_ERROR", "\u7121\u6cd5\u53d6\u5f97 BPEL " +
    "\u76ee\u6a19 {0} \u7684\u8b49\u660e\u8cc7\u6599"},
    
    /* PA exception*/
    {"PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG", "PAF" +
     " \u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u4e2d\u6c92\u6709\u8cc7\u6599\u5eab\u9023\u7dda.  \u5728 PAF " +
     "\u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u904e\u671f\u4e4b\u5f8c\u4f7f\u7528\u5b83, \u5c31\u6703\u767c\u751f\u6b64\u60c5\u6cc1."}

  };
}
