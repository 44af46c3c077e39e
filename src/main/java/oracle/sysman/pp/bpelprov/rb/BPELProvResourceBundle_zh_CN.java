package oracle.sysman.pp.bpelprov.rb;

import java.util.ListResourceBundle;

/**
 * Chinese (China) text for the BPEL process deployment screens and messages.
 * ResourceBundle.getBundle picks this class by its "_zh_CN" suffix when the requested locale is
 * zh_CN. A key absent here falls back to the "_zh" bundle and then the base bundle of the same
 * family, if those exist. So every key must be spelled exactly as in the base bundle, case
 * included, or this translation is silently skipped for that key.
 */
public class BPELProvResourceBundle_zh_CN extends ListResourceBundle
{
  /**
   * The default ResourceBundle loading instantiates the bundle class by reflection through a
   * public no-argument constructor. It must stay public and parameterless or getBundle cannot load
   * this locale. The body is empty because all state lives in the static table.
   */
  public BPELProvResourceBundle_zh_CN()
  {
  }

  /**
   * The signature must match ListResourceBundle's abstract getContents(). Widening it from
   * protected to public is allowed, and the annotation makes the compiler reject any signature
   * drift.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every caller sees the same rows.
    // ListResourceBundle reads this table once, on the first key lookup, and builds its own
    // key-to-value map from it. Changes made to the array after that first lookup are not seen by
    // that bundle instance.
    return contents;
  }
  static final Object[][] contents =
  {
    {
      "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC",
      "\u5728\u6240\u9009 Oracle BPEL Process Manager \u4E0A\u90E8\u7F72 BPEL \u6D41\u7A0B\u7684\u8FC7\u7A0B" //"The procedure for deploying a BPEL process on the selected Oracle BPEL Process Manager"
    },
    {
      "BPEL_DEPLOY_ORACLE_SOFTWARE_DESC",
      "\u5728\u6240\u9009 Oracle BPEL Process Manager \u4E0A\u90E8\u7F72 BPEL \u6D41\u7A0B\u7684\u8FC7\u7A0B" //"The procedure for deploying a specified Oracle software on a specified Oracle BPEL Process Manager target. "
    },
    {
      "BPEL_DEPLOY_ORACLE_SOFTWARE",
      "BPEL \u6D41\u7A0B\u9884\u914D" //"BPEL Process Pre-deployment"
    },
    {
      "BPEL_DEPLOY_ORACLE_SOFTWARE_TYPE",
      "BPEL \u9884\u914D" //"BPEL Pre-deployment"
    },
    {
      "RUN_DEPLOYMENT_PROCEDURE_PHASE",
      "\u76EE\u6807\u90E8\u7F72\u9636\u6BB5" //"Deploy on Target Phase"
    },
    {
      "RUN_DEPLOYMENT_PROCEDURE_PHASE_DESC",
      "\u5C06 BPEL \u6D41\u7A0B\u90E8\u7F72\u5230 BPEL \u76EE\u6807\u7684\u9636\u6BB5" //"Phase of deployment of BPEL process on BPEL Target"
    },
    {
      "BPEL_SCHEDULE_HEADER",
      "\u8C03\u5EA6" //"Schedule"
    },
    {
      "BPEL_CREDENTIAL_HEADER",
      "\u8EAB\u4EFD\u8BC1\u660E" //"Credentials"
    },
    {
      "BPEL_REVIEW_HEADER",
      "\u590D\u67E5" //"Review"
    },
    {
      "TARGET_LIST_HEADER",
      "\u76EE\u6807\u9009\u62E9" //"Target Selection"
    },
    {
      "NO_BPEL_SUITCASE_AVLB",
      "\u8BF7\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A BPEL \u6D41\u7A0B\u7BB1\u6587\u4EF6" //"Select at least one BPEL Suitcase file"
    },
    {
      "INVALID_BPEL_SUITCASE",
      "\u6587\u4EF6\u540D {0} \u4E0D\u662F\u6709\u6548\u7684 BPEL \u6D41\u7A0B\u7BB1 jar\u3002" //"The file name {0} is not a valid bpel suitcase jar."
    },
    {
      "NO_TARGET_SELECTED",
      "\u8BF7\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A BPEL Process Manager \u76EE\u6807" //"Select at least one BPEL Process Manager Target"
    },
    {
      "NO_PREFERRED_CREDENTIAL",
      "\u76EE\u6807 {0} \u672A\u8BBE\u7F6E\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u3002\u8981\u8BBE\u7F6E\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E, \u8BF7\u5355\u51FB\u9875\u9762\u53F3\u4E0A\u89D2\u7684\u201C\u9996\u9009\u9879\u201D\u94FE\u63A5\u3002" //"The target {0} does not have Application Server Preferred Credentials set. To set Preferred Credentials click on Preferences link on the top right corner of the page."
    },
    {
      "NO_BPEL_PREFERRED_CREDENTIAL",
      "\u76EE\u6807 {0} \u672A\u8BBE\u7F6E BPEL PM \u7BA1\u7406\u5458\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u3002\u8981\u8BBE\u7F6E\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E, \u8BF7\u5355\u51FB\u9875\u9762\u53F3\u4E0A\u89D2\u7684\u201C\u9996\u9009\u9879\u201D\u94FE\u63A5\u3002" //"The target {0} does not have BPEL PM Admin Preferred Credentials set. To set Preferred Credentials click on Preferences link on the top right corner of the page."
    },
    {
      "NO_BPEL_CREDENTIAL_AVLB",
      "\u4E3A\u76EE\u6807 {0} \u8BBE\u7F6E BPEL PM \u8EAB\u4EFD\u8BC1\u660E" //"Please specify the BPEL PM Credential for target {0}"
    },
    {
      "NO_HOST_CREDENTIAL_AVLB",
      "\u4E3A\u76EE\u6807 {0} \u8BBE\u7F6E\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u8EAB\u4EFD\u8BC1\u660E" //"Please specify the Application Server Credential for target {0}"
    },
    {
      "INVALID_SCHEDULE",
      "\u8C03\u5EA6\u65E0\u6548" //"Invalid schedule"
    },
    {
      "NO_DOMAIN_AVLB",
      "\u5728\u6240\u9009\u76EE\u6807\u4E0A\u6CA1\u6709\u53EF\u7528\u4E8E\u90E8\u7F72\u7684\u57DF" //"There are no domains available on the target to deploy on."
    },
    {
      "FAILED_SUBMIT_PROCEDURE",
      "\u65E0\u6CD5\u63D0\u4EA4\u8FC7\u7A0B\u3002\u6709\u5173\u8BE6\u7EC6\u4FE1\u606F, \u8BF7\u67E5\u770B\u65E5\u5FD7\u6587\u4EF6" //"There is a failure to submit procedure.  For details check the log file."
    },
    {
      "ERROR_FIND_TARGET_PROP"
      , "\u67E5\u627E\u6240\u9009 BPEL \u76EE\u6807\u7684\u76EE\u6807\u5C5E\u6027\u65F6\u51FA\u9519"} //"Error finding target properties for selected BPEL target"
    ,
    {
      "SW_LIB_SELECT_MSG"
      , "\u9009\u62E9\u8981\u5728 Oracle BPEL Process Manager \u4E0A\u90E8\u7F72\u7684 BPEL \u6D41\u7A0B\u7BB1\u6587\u4EF6\u3002BPEL \u6D41\u7A0B\u7BB1\u6587\u4EF6\u662F\u4F5C\u4E3A\u4E00\u822C\u7EC4\u4EF6\u5B58\u50A8\u5728 Oracle \u8F6F\u4EF6\u5E93\u4E2D\u7684 BPEL \u6D41\u7A0B JAR \u6587\u4EF6\u3002"} //"Select the BPEL process suitcase file to deploy on Oracle BPEL Process Manager. The BPEL process suitcase file is a BPEL process JAR file stored in the Oracle Software Library as a general component."
    ,
    {
      "SW_LIB_SELECT_TITLE"
      , "\u9009\u62E9 BPEL \u6D41\u7A0B\u7BB1"} //"Select BPEL Process Suitcase"
    ,
    {
      "TARGET_LIST_PHASE"
      , "\u76EE\u6807\u5217\u8868"} //"Target List"
    ,
    {
      "BPEL_SUITCASE_DESC"
      , "BPEL \u7BB1\u5217\u8868"} //"BPEL Suitcase List"
    ,
    {
      "DP_STAGE_LBL"
      , "\u767B\u53F0\u8BBE\u7F6E"} //"Stage Set up"
    ,
    {
      "DP_STAGE_DESC"
      , "\u8BBE\u7F6E BPEL \u6D41\u7A0B\u548C\u5176\u4ED6\u76F8\u5173\u6027"} //"Set up BPEL process and other dependencies"
    ,
    {
      "DP_STAGE_BPEL_LBL"
      , "\u5B58\u653E BPEL \u6D41\u7A0B\u7BB1"} //"Stage BPEL Suitcase"
    ,
    {
      "DP_STAGE_BPEL_DESC"
      , "\u8BBE\u7F6E BPEL \u6D41\u7A0B\u7BB1"} //"Set up BPEL process suitcase"
    ,
    {
      "DP_STAGE_BPEL_STEP_DESC"
      , "\u5C06 BPEL \u6D41\u7A0B\u7BB1\u6587\u4EF6\u5B58\u653E\u5230\u4E34\u65F6\u4F4D\u7F6E\u4EE5\u8FDB\u884C\u90E8\u7F72"} //"Stage the BPEL process suitcase file to a temporary location for deployment"
    ,
    {
      "DP_STAGE_ANT_LBL"
      , "\u5B58\u653E ANT \u811A\u672C"} //"Stage ANT script"
    ,
    {
      "DP_STAGE_JAR_LBL"
      , "\u5B58\u653E\u90E8\u7F72 JAR \u6587\u4EF6"} //"Stage deploy JAR"
    ,
    {
      "DP_STAGE_ANT_DESC"
      , "\u5C06 build.xml \u6587\u4EF6\u5B58\u653E\u5728\u76EE\u6807\u4E3B\u673A\u4E2D\u3002\u8FD9\u662F Cloud Control \u9644\u5E26\u7684\u4E00\u4E2A\u9884\u5B9A\u4E49\u6587\u4EF6, \u7531 BPEL \u90E8\u7F72\u8FC7\u7A0B\u7528\u4E8E\u6267\u884C\u4E3A BPEL \u6D41\u7A0B\u5B9A\u4E49\u7684 ANT \u4EFB\u52A1"} //"Stage the build.xml file to the target host. This is a predefined file shipped with Cloud Control, and is used by the BPEL deployment procedure to execute ANT tasks that define BPEL processes."
    ,
    {
      "DP_DEPLOY_PHASE_LBL"
      , "\u90E8\u7F72\u9636\u6BB5"} //"Deployment Phase"
    ,
    {
      "DP_STAGE_JAR_DESC"
      , "\u5C06 'deploy.jar' \u5E93\u6587\u4EF6\u5B58\u653E\u5230\u76EE\u6807\u4E3B\u673A\u3002\u8FD9\u662F Cloud Control \u9644\u5E26\u7684\u4E00\u4E2A\u9884\u5B9A\u4E49\u6587\u4EF6, \u7531 BPEL \u90E8\u7F72\u8FC7\u7A0B\u7528\u4E8E\u6267\u884C\u8FDC\u7A0B BPEL \u6D41\u7A0B\u90E8\u7F72"} //"Stage the 'deploy.jar' library file to the target host. This is a predefined file shipped with Cloud Control, and is used by the BPEL deployment procedure to execute remote BPEL process deployment"
    ,
    {
      "DP_DEPLOY_PHASE_DESC"
      , "\u90E8\u7F72 BPEL \u6D41\u7A0B"} //"Deploy BPEL process"
    ,
    {"DP_DEPLOY_PHASE_LBL2", "\u90E8\u7F72 BPEL \u6D41\u7A0B"} //"Deploy BPEL process"
    ,
    {
      "DP_DEPLOY_PHASE_DESC2"
      , "\u90E8\u7F72 BPEL \u6D41\u7A0B"} //"Deploy BPEL process"
    ,
    {
      "DP_DEPLOY_STEP_LBL"
      , "\u90E8\u7F72 BPEL \u6D41\u7A0B\u7BB1"} //"Deploy BPEL Suitcase"
    ,
    {
      "DP_DEPLOY_STEP_DESC"
      , "\u6267\u884C\u7528\u4E8E\u5728\u6240\u9009 BPEL Process Manager \u4E0A\u90E8\u7F72 BPEL \u6D41\u7A0B\u7684\u811A\u672C"} //"Runs the script used to deploy BPEL process on selected BPEL Process Manager"
    ,
    {
      "DP_CLEANUP_PHASE_LBL"
      , "\u6E05\u9664\u8BBE\u7F6E"} //"Cleanup Set up"
    ,
    {
      "DP_CLEANUP_PHASE_DESC"
      , "\u6E05\u9664\u5B58\u653E\u5728\u5355\u4E2A\u4E3B\u673A\u4E0A\u7684\u6587\u4EF6\u548C\u6587\u4EF6\u5939"} //"Cleanup files and folders staged on the single host"
    ,
    {
      "DP_CLEANUP_STEP_LBL"
      , "\u6E05\u9664\u4e34\u65f6\u76ee\u5f55"} //"Cleanup temporary directory"
    ,
    {
      "DP_CLEANUP_STEP_DESC"
      , "\u4ECE\u4E3B\u673A\u4E2D\u5220\u9664\u6587\u4EF6\u548C\u6587\u4EF6\u5939"} //"Delete files and folders from the host"
    ,
    {
      "SELECT_BPEL_MSG"
      , "\u5728 EM Cloud Control \u8F6F\u4EF6\u5E93\u7EC4\u4EF6\u4E2D\u9009\u62E9 BPEL \u6D41\u7A0B\u7BB1"} //"Select BPEL Process Suitcases from the EM Cloud Control software library components"
    ,
    {
      "ADD_BPEL_BTN"
      , "\u6DFB\u52A0 BPEL \u6D41\u7A0B\u7BB1"} //"Add BPEL Process Suitcases"
    ,
    {
      "SWLIB_TABLE_FIELD_1"
      , "\u7EC4\u4EF6\u540D"} //"Component Name"
    ,
    {
      "SWLIB_TABLE_FIELD_2"
      , "BPEL \u6D41\u7A0B\u540D"} //"BPEL Process Name"
    ,
    {
      "SWLIB_TABLE_FIELD_3"
      , "\u6D41\u7A0B\u7248\u672C"} //"Process Version"
    ,
    {
      "SWLIB_TABLE_FIELD_4"
      , "BPEL \u7BB1\u540D"} //"BPEL Suitcase Name"
    ,
    {
      "SWLIB_TABLE_FIELD_5"
      , "\u7EC4\u4EF6\u4F4D\u7F6E"} //"Component Location"
    ,
    {
      "SELECT_TARGET_MSG"
      , "\u9009\u62E9\u8981\u90E8\u7F72\u6240\u9009 BPEL \u6D41\u7A0B\u7684 Oracle BPEL Process Manager\u3002"} //"Select the Oracle BPEL Process Manager to which you want to deploy the selected BPEL process. "
    ,
    {
      "TARGET_TABLE_FIELD_1"
      , "BPEL \u76EE\u6807\u540D\u79F0"} //"BPEL Target Name"
    ,
    {
      "TARGET_TABLE_FIELD_2"
      , "\u4E3B\u673A\u540D"} //"Host Name"
    ,
    {
      "TARGET_TABLE_FIELD_3"
      , "BPEL \u57DF"} //"BPEL Domain"
    ,
    {
      "APP_CRED_HDR"
      , "\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u8EAB\u4EFD\u8BC1\u660E"} //"Application Server Credentials"
    ,
    {
      "APP_CRED_MSG"
      , "\u63D0\u4F9B\u6B63\u5728\u8FD0\u884C\u6240\u9009 Oracle BPEL Process Manager \u7684\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u5B9E\u4F8B\u7684\u8EAB\u4EFD\u8BC1\u660E"} //"Provide credentials for the application server instance in which the selected Oracle BPEL Process Manager(s) are running."
    ,
    {
      "APP_CRED_APP_NAME"
      , "\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668"} //"Application Server:"
    ,
    {
      "BPEL_CRED_HDR"
      , "BPEL Process Manager \u8EAB\u4EFD\u8BC1\u660E"} //"BPEL Process Manager Credentials"
    ,
    {
      "BPEL_CRED_MSG"
      , "\u63D0\u4F9B\u6240\u9009 Oracle BPEL Process Manager \u7684 BPEL \u7BA1\u7406\u5458\u8EAB\u4EFD\u8BC1\u660E"} //"Provide BPEL Administrator credentials for the selected Oracle BPEL Process Manager(s)."
    ,
    {
      "BPEL_HDR"
      , "BPEL Process Manager"} //"BPEL Process Manager"
    ,
    {
      "SCHEDULE_HEADER"
      , "\u8C03\u5EA6"} //"Schedule"
    ,
    {
      "SOURCE_SELECTION_HEADER"
      , "\u6E90\u9009\u62E9"} //"Sources Selection"
    ,
    {
      "REMOVE_BUTTON"
      , "\u5220\u9664"} //"Remove"
    ,
    {
      "SELECT_PG_BPEL_SUITCASE_MSG"
      , "\u4EE5\u4E0B\u662F\u5728\u8F6F\u4EF6\u5E93\u4E2D\u63D0\u4F9B\u7684 BPEL \u6D41\u7A0B\u7EC4\u4EF6\u3002\u8BF7\u4ECE\u5176\u4E2D\u9009\u62E9\u8981\u5728 Oracle BPEL Process Manager \u4E0A\u90E8\u7F72\u7684\u7EC4\u4EF6"} //"This is the list of BPEL process components available in the software library. Please select the components you would like to deploy to an Oracle BPEL Process Manager."
    ,
    {
      "SCHEDULE_PG_MSG"
      , "\u8C03\u5EA6 BPEL \u6D41\u7A0B\u9884\u914D\u90E8\u7F72\u8FC7\u7A0B, \u4EE5\u4FBF\u7ACB\u5373\u8FD0\u884C\u8BE5\u8FC7\u7A0B\u6216\u5728\u4EE5\u540E\u67D0\u4E2A\u65F6\u95F4\u70B9\u8FD0\u884C\u3002"} //"Schedule the BPEL process pre-deployment procedure to run immediately or at a specific time in the future."
    ,
    {
      "REVIEW_SW_LIB_MGS"
      , "\u590D\u67E5\u4EE5\u4E0B\u9009\u5B9A\u8981\u9884\u914D\u7684 BPEL \u6D41\u7A0B\u7BB1\u3002"} //"Review the selected BPEL Process Suitcase(s) to pre-deploy."
    ,
    {
      "REVIEW_TARGET_MSG"
      , "\u590D\u67E5\u8981\u90E8\u7F72\u6240\u9009 BPEL \u6D41\u7A0B\u7BB1\u7684\u4EE5\u4E0B Oracle BPEL Process Manager\u3002"} //"Review the following Oracle BPEL Process Manager(s) to which you want to deploy the selected BPEL process suitcase(s)."
    ,
    {
      "REVIEW_SCHEDULE_MSG"
      , "\u590D\u67E5\u51C6\u5907\u8FD0\u884C\u6B64 BPEL \u6D41\u7A0B\u9884\u914D\u90E8\u7F72\u8FC7\u7A0B\u7684\u8C03\u5EA6\u3002"} //"Review the schedule for which the BPEL process pre-deployment procedure will run."
    ,
    {
      "COMPONENT_PATH"
      , "\u7EC4\u4EF6\u4F4D\u7F6E"} //"Component Location"
    ,
    {
      "BUILD_SELECT_HDR"
      , "\u6784\u5EFA\u6587\u4EF6"} //"Build File"
    ,
    {
      "BUILD_SELECT_MSG"
      , "\u63D0\u4F9B Cloud Control \u9644\u5E26\u7684 build.xml \u6587\u4EF6\u7684\u540D\u79F0\u548C\u4F4D\u7F6E\u3002\u8981\u4F7F\u7528\u8F83\u65B0\u7684, \u91CD\u547D\u540D\u7684\u6216\u5DF2\u66F4\u65B0\u7684\u6587\u4EF6\u66FF\u6362\u6B64\u6784\u5EFA\u6587\u4EF6, \u8BF7\u5355\u51FB\u201C\u641C\u7D22\u201D\u56FE\u6807\u3002"} //"Provide the name and location of the Cloud Control-packaged build.xml file. To replace this build file with a newer, renamed, or updated file, click the Search icon."
    ,
    {
      "REPLACE_BUTTON"
      , "\u66FF\u6362"} //"Replace"
    ,
    {
      "BUILD_FILE_LOCATION"
      , "\u6587\u4EF6\u4F4D\u7F6E"} //"Location"
    ,
    {
      "BUILD_FILE_NAME"
      , "\u6587\u4EF6\u540D"} //"File Name"
    ,
    {
      "CRED_USER_NAME"
      , "\u7528\u6237\u540D"} //"Username"
    ,
    {
      "CRED_PASSWORD"
      , "\u53E3\u4EE4"} //"Password"
    ,
    {
      "SELECT_BUILD_FILE_MSG"
      , "\u4ECE\u5E93\u7EC4\u4EF6\u5217\u8868\u4E2D\u9009\u62E9\u90E8\u7F72\u8BA1\u5212\u6587\u4EF6\u3002"} //"Select the deployment plan file from the library component list."
    ,
    {
      "MOVE_UP_BUTTON"
      , "\u4E0A\u79FB"} //"Move Up"
    ,
    {
      "MOVE_DOWN_BUTTON"
      , "\u4E0B\u79FB"} //"Move Down"
    ,
    {
      "ADD_BUTTON"
      , "\u6DFB\u52A0"} //"Add"
    ,
    {
      "SOURCE_SUB_HEADER"
      , "\u6E90"} //"Source"
    ,
    {
      "TARGET_SUB_HEADER"
      , "\u76EE\u6807"} //"Targets"
    ,
    {
      "IMPROPER_BUILD_SELECT"
      , "\u6240\u9009\u6587\u4EF6\u4E0D\u662F\u6709\u6548\u7684 \'build.xml\' ANT \u811A\u672C\u3002\u8BF7\u9009\u62E9\u4E00\u4E2A\u6709\u6548\u6587\u4EF6\u3002"} //"The selected file is not a valid \'build.xml\' ANT script. Select a valid file."
    ,
    {
      "SEARCH_SELECT_HDR"
      , "\u641C\u7D22\u548C\u9009\u62E9: {0}"} //"Search and Select: {0}"
    ,
    {
      "ERROR_HEADER"
      , "\u9519\u8BEF"} //"Error"
    ,
    {
      "ERROR_MSG"
      , "\u8BF7\u4FEE\u590D\u4EE5\u4E0B\u9519\u8BEF, \u7136\u540E\u91CD\u8BD5\u3002"} //"Correct the following errors and try again."
    ,
    {
      "SELECTION_ERROR_MSG"
      , "\u9009\u62E9\u9519\u8BEF"} //"Selection Errors"
    ,
    {
      "UNEXPECTED_ERROR_MSG"
      , "\u610F\u5916\u9519\u8BEF"} //"Unexpected Error"
    ,
    {
      "SELECT_WS_LIB_TIP"
      , "\u4F7F\u7528\u201C\u4E0A\u79FB\u201D\u6216\u201C\u4E0B\u79FB\u201D, \u6309\u7167\u5728 BPEL Process Manager \u4E0A\u90E8\u7F72\u7684\u65B9\u5F0F\u5BF9 BPEL \u6D41\u7A0B\u7BB1\u8FDB\u884C\u6392\u5E8F"} //"Use Move Up or Move Down to order the BPEL process suitcases in the way they will be deployed on the BPEL Process Manager."
    ,
    {
      "SELECT_CRED_TIP"
      , "\u9ED8\u8BA4\u60C5\u51B5\u4E0B, \u4F7F\u7528\u7BA1\u7406\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u5B58\u50A8\u7684\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u9884\u586B\u5145\u5B57\u6BB5\u3002\u53EF\u4EE5\u4F7F\u7528\u8FD9\u4E9B\u8EAB\u4EFD\u8BC1\u660E, \u4E5F\u53EF\u4EE5\u5BF9\u5B83\u4EEC\u8FDB\u884C\u7F16\u8F91, \u4EE5\u4FBF\u4F7F\u7528\u65B0\u7684\u8EAB\u4EFD\u8BC1\u660E\u8986\u76D6\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u3002"} //"By default, the form fields are prepopulated with the preferred credentials stored in the Management Repository. You can use these credentials as they are, or modify them to use new credentials for the current operation."
    ,
    {
      "BUILD_PROPERTY_MISSING"
      , "\u9700\u8981\u4E3A\u6240\u9009\u8F6F\u4EF6\u5E93\u7EC4\u4EF6\u8BBE\u7F6E\u5C5E\u6027 \'ADMIN_PASSWORD\'\u3002\u8BF7\u5728\u7EC4\u4EF6\u7684\u5B9A\u5236\u5C5E\u6027\u8BBE\u7F6E\u4E2D\u8BBE\u7F6E \'ADMIN_PASSWORD\' \u5C5E\u6027\u3002"} //"The \'ADMIN_PASSWORD\' property must be set for the selected software library component. Set the \'ADMIN_PASSWORD\' property in the component\'s custom property settings."
    ,
    {
      "SOURCE_POPUP_TIP"
      , "\u9ED8\u8BA4\u60C5\u51B5\u4E0B, \u5217\u51FA\u7684\u7EC4\u4EF6\u6765\u81EA\u4E8E Oracle \u8F6F\u4EF6\u5E93\u7684\u9ED8\u8BA4 BPEL \u7BB1\u4F4D\u7F6E\u3002\u5982\u679C\u8981\u67E5\u770B\u5728\u5176\u4ED6\u4F4D\u7F6E\u521B\u5EFA\u7684\u7EC4\u4EF6, \u53EF\u4EE5\u4F7F\u7528\u641C\u7D22\u529F\u80FD\u3002"} //"By default, the listed components come from the default BPEL suitcase location in the Oracle Software Library. You can use the search feature to view bpel process components from other locations."
    ,
    {
      "TARGET_SEL_TIP"
      , "\u5982\u679C BPEL \u76EE\u6807\u6709\u591A\u4E2A\u57DF\u53EF\u7528, \u5219\u53EF\u4EE5\u4ECE BPEL \u57DF\u83DC\u5355\u4E2D\u9009\u62E9\u53EF\u4EE5\u90E8\u7F72\u7BB1\u6587\u4EF6\u7684\u9002\u5F53\u7684\u57DF"} //"If the BPEL target has multiple domains available, an appropriate domain to deploy the suitcase to can be selected from the BPEL Domain menu item."
    ,
    {
      "NSTANCE_NAME_MSG"
      , "\u8BF7\u4E3A\u6B63\u5728\u521B\u5EFA\u7684\u90E8\u7F72\u8FC7\u7A0B\u5B9E\u4F8B\u63D0\u4F9B\u540D\u79F0, \u4EE5\u4FBF\u552F\u4E00\u6807\u8BC6\u6B64\u5B9E\u4F8B\u3002\u6B64\u5B9E\u4F8B\u662F\u5B9E\u9645 BPEL \u6D41\u7A0B\u9884\u914D\u90E8\u7F72\u8FC7\u7A0B\u7684\u8FD0\u884C\u5B9E\u4F8B\u3002"} //"Please provide a name for the deployment procedure instance being created to identify this instance uniquely. This instance represents the actual BPEL process pre-deployment procedure run."
    ,
    {
      "INSTANCE_NAME_ID"
      , "\u90E8\u7F72\u8FC7\u7A0B\u5B9E\u4F8B\u540D"} //"Deployment Procedure Instance Name"
    ,
    {
      "INSTANCE_REVIEW_MSG"
      , "\u590D\u67E5\u4E3A BPEL \u6D41\u7A0B\u9884\u914D\u90E8\u7F72\u8FC7\u7A0B\u5B9E\u4F8B\u63D0\u4F9B\u7684\u540D\u79F0"} //"Review the name provided for the BPEL process pre-deployment procedure instance."
    ,
    {
      "BUILD_REVIEW_MSG"
      , "\u590D\u67E5 build.xml \u6587\u4EF6\u7684\u540D\u79F0\u548C\u4F4D\u7F6E"} //"Review the name and location of the build.xml file."
    ,
    {
      "TARGET_VERSION_1012_HDR"
      , "BPEL 10.1.2 \u76EE\u6807"} //"BPEL 10.1.2 Target(s)"
    ,
    {
      "TARGET_VERSION_1013_HDR"
      , "BPEL 10.1.3 \u76EE\u6807"} //"BPEL 10.1.3 Target(s)"
    ,
    {
      "RMI_USERNAME"
      , "\u7528\u4E8E RMI \u8BBF\u95EE\u7684\u7528\u6237\u540D"} //"Username for RMI access"
    ,
    {
      "RMI_PASSWORD"
      , "\u7528\u4E8E RMI \u8BBF\u95EE\u7684\u53E3\u4EE4"} //"Password for RMI access"
    ,
    {
      "BPEL_1012_TIP"
      , "\u5BF9\u4E8E BPEL 10.1.2 \u76EE\u6807, \u8BF7\u63D0\u4F9B BPEL \u7BA1\u7406\u5458\u53E3\u4EE4\u3002\u60A8\u8FD8\u9700\u8981\u63D0\u4F9B RMI \u8BBF\u95EE\u8EAB\u4EFD\u8BC1\u660E"} //"For a BPEL 10.1.2 target, please provide the BPEL Administrator password. You are also required to provide the RMI access login credentials."
    ,
    {
      "PROVIDER_URL_ERROR"
      , "\u6240\u9009\u76EE\u6807\u6CA1\u6709\u8BBE\u7F6E \'\u4E0A\u4E0B\u6587\u63D0\u4F9B\u65B9 URL\' \u5C5E\u6027\u3002\u8BF7\u5728\u76EE\u6807\u7684 \'\u76D1\u89C6\u914D\u7F6E\' \u9875\u4E2D\u8BBE\u7F6E\u5C5E\u6027\u503C, \u7136\u540E\u91CD\u8BD5\u3002"} //"The selected target does not have the \'Context Provider URL\' property set. Set the property value in the target\'s \'Monitoring Configuration\' page and try again."
    ,
    {
      "NO_TARGETS_AVLB"
      , "\u76EE\u6807\u4E0D\u53EF\u7528"} //"No targets available"
    ,
    {
      "MISSING_PROPERTY"
      , "\u6240\u9009\u76EE\u6807\u7F3A\u5C11\u76EE\u6807\u5C5E\u6027\u3002\u8BF7\u5728\u76EE\u6807\u7684 \'\u76D1\u89C6\u914D\u7F6E\' \u9875\u4E2D\u8BBE\u7F6E\u5C5E\u6027\u503C, \u7136\u540E\u91CD\u8BD5\u3002"} //"The selected target is missing the target properties. Set the property value in the target\'s \'Monitoring Configuration\' page and try again."
    ,
    {
      "DEPLOYMENT_PLAN_LABEL"
      , "\u9009\u62E9\u90E8\u7F72\u8BA1\u5212"} //"Select Deployment Plan"
    ,
    {
      "DEPLOYMENT_PLAN_MSG"
      , "\u4E3A\u8981\u5173\u8054\u5230 BPEL \u7BB1 JAR \u7684 BPEL \u7BB1\u9009\u62E9\u90E8\u7F72\u8BA1\u5212\u3002\u7BB1 JAR \u53EF\u4EE5\u5305\u542B\u540D\u4E3A bpeldeployplan.xml \u7684\u5355\u4E2A\u90E8\u7F72\u8BA1\u5212\u6587\u4EF6\u3002\u90E8\u7F72\u8BA1\u5212\u4F5C\u4E3A\u4E00\u822C\u7EC4\u4EF6\u5B58\u50A8\u5728 Oracle \u8F6F\u4EF6\u5E93\u4E2D\u3002"} //"Select the deployment plan for the BPEL suitcase to be associated with the BPEL suitcase JAR. The suitcase JAR can contain a single deployment plan file named bpeldeployplan.xml. The deployment plan is stored in the Oracle Software Library as a general component."
    ,
    {
      "DEPLOYMENT_PLAN_HDR"
      , "\u90E8\u7F72\u8BA1\u5212"} //"Deployment Plan"
    ,
    {
      "DEPLOYMENT_PLAN_REVIEW"
      , "\u590D\u67E5\u6240\u9009\u90E8\u7F72\u8BA1\u5212\u7684\u540D\u79F0\u548C\u4F4D\u7F6E"} //"Review the name and location of the selected deployment plan."
    ,
    {
      "DEPLOY_PLAN_STAGE_STEP"
      , "\u5B58\u653E\u90E8\u7F72\u8BA1\u5212\u6587\u4EF6"} //"Stage the deployment plan file"
    ,
    {
      "DEPLOY_PLAN_STAGE_STEP_MSG"
      , "\u5C06\u6240\u9009 \'deployment_plan.xml\' \u6587\u4EF6\u5B58\u653E\u5230\u76EE\u6807\u4E3B\u673A\u4E0A\u3002\u6B64\u6587\u4EF6\u7528\u4E8E\u6839\u636E\u7279\u5B9A\u73AF\u5883\u8BBE\u7F6E\u6765\u66F4\u65B0\u914D\u7F6E\u5C5E\u6027, \u5408\u4F5C\u4F19\u4F34\u94FE\u63A5\u7ED1\u5B9A\u3002"} //"The selected \'deployment_plan.xml\' file is staged to the target host. This file is used to update configuration properties, partnerlink bindings based on specific environment settings."
    ,
    {
      "DEPLOY_PLAN_ATTACH_STEP"
      , "\u9644\u52A0\u90E8\u7F72\u8BA1\u5212\u6587\u4EF6"} //"Attach the deployment plan file"
    ,
    {
      "DEPLOY_PLAN_ATTACH_STEP_MSG"
      , "\u5C06\u6240\u9009 \'deployment_plan.xml\' \u6587\u4EF6\u9644\u52A0\u5230\u6240\u9009 BPEL \u7BB1\u6587\u4EF6\u3002\u901A\u8FC7\u4E0E\u90E8\u7F72\u8BA1\u5212\u5173\u8054, \u5C06\u81EA\u52A8\u914D\u7F6E\u6587\u4EF6\u4E2D\u6307\u5B9A\u7684\u914D\u7F6E\u5C5E\u6027, \u5408\u4F5C\u4F19\u4F34\u94FE\u63A5\u7ED1\u5B9A\u3002"} //"The selected \'deployment_plan.xml\' file is attached to the selected BPEL suitcase file. By associating it with the deployment plan, configuration properties, partnerlink bindings specified in the automatic configuration file will be bound."
    ,
    {
      "DEPLOY_PLAN_TIP"
      , "\u5C06\u90E8\u7F72\u8BA1\u5212\u4E0E BPEL \u6D41\u7A0B\u7BB1\u5173\u8054\u7684\u529F\u80FD\u4EC5\u9650\u4E8E SOA 10.1.3.4 \u548C\u540E\u7EED\u7684 SOA \u53D1\u884C\u7248"} //"Associating the deployment plan with the BPEL process suitcase is functional only for SOA 10.1.3.4 and higher version."
    ,
    {
      "NA_MESSAGE"
      , "\u4E0D\u53EF\u7528"} //"N/A"
    ,
    {
      "SCHEDULE_START_DATE_ERROR_TEXT"
      , "\u5F00\u59CB\u65E5\u671F"} //"Start Date"
    ,
    {
      "SCHEDULE_START_DATE_ERROR_DESC"
      , "\u65E5\u671F\u65E0\u6548\u3002\u8BF7\u8F93\u5165 \"mon dd, yyyy\" \u683C\u5F0F\u7684\u65E5\u671F\u3002"} //"The date is invalid. Enter the date in the \"mon dd, yyyy\" format."
    ,
    {
      "SCHEDULE_START_TIME_ERROR_TEXT"
      , "\u5F00\u59CB\u65F6\u95F4"} //"Start Time"
    ,
    {
      "SCHEDULE_START_TIME_HOUR_ERROR_TEXT"
      , "\u5C0F\u65F6\u65E0\u6548\u3002\u8BF7\u4E3A\u5C0F\u65F6\u8F93\u5165 1 \u5230 12 \u4E4B\u95F4\u7684\u6709\u6548\u6570\u503C\u3002"} //"The hour is invalid. Enter a valid value between 1 and 12 for the hour."
    ,
    {
      "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT"
      , "\u5206\u949F\u65E0\u6548\u3002\u8BF7\u4E3A\u5206\u949F\u8F93\u5165 0 \u5230 59 \u4E4B\u95F4\u7684\u6709\u6548\u6570\u503C\u3002"} //"The minute is invalid. Enter a valid value between 0 and 59 for the minute."
    ,
    {
      "SCHEDULE_GRACE_PERIOD_ERROR_TEXT"
      , "\u5BBD\u9650\u671F"} //"Grace Period"
    ,
    {
      "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT"
      , "\u5C0F\u65F6\u65E0\u6548\u3002\u8BF7\u4E3A\u5C0F\u65F6\u8F93\u5165 1 \u5230 24 \u4E4B\u95F4\u7684\u6709\u6548\u6570\u503C\u3002"} //"The hour is invalid. Enter a valid value between 1 and 24 for the hour."
    ,
    {
      "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT"
      , "\u5206\u949F\u65E0\u6548\u3002\u8BF7\u4E3A\u5206\u949F\u8F93\u5165 0 \u5230 59 \u4E4B\u95F4\u7684\u6709\u6548\u6570\u503C\u3002"} //"The minute is invalid. Enter a valid value between 0 and 59 for the minute."
    ,
    {
      "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT"
      , "\u5BBD\u9650\u671F\u65E0\u6548\u3002\u5BBD\u9650\u671F\u5FC5\u987B\u5927\u4E8E 0 \u5206\u949F, \u5C0F\u4E8E 24 \u5C0F\u65F6\u3002"} //"The grace period is invalid. It must be greater than 0 minutes and less than 24 hours. "

    ,
    {
      "SCHEDULE_TIMEZONE_CHOICE"
      , "scheduleTimezoneChoice"}, {
      "SCHEDULE_START_DATE_FIELD"
      , "scheduleStartDateField"}, {
      "SCHEDULE_START_HOUR_INPUT"
      , "scheduleStartHourInput"}, {
      "SCHEDULE_START_MINUTE_INPUT"
      , "scheduleStartMinuteInput"}, {
      "START_TIME_AMPM_RB"
      , "startTimeAMPM"}, {
      "START_TIME_AM_VALUE"
      , "AM_VALUE"}, {
      "START_TIME_PM_VALUE"
      , "PM_VALUE"}, {
      "GRACE_PERIOD_RB"
      , "gracePeriod"}, {
      "GRACE_PERIOD_INDEFINITE_VALUE"
      , "indef_duration"}, {
      "GRACE_PERIOD_END_AFTER_VALUE"
      , "interval_duration"}, {
      "GRACE_PERIOD_HOUR_INPUT"
      , "gracePeriodHourInput"}, {
      "GRACE_PERIOD_MINUTE_INPUT"
      , "gracePeriodMinuteInput"
    }
    ,
    {
      "IGNORE_WARNING_BTN"
      , "\u4E0B\u4E00\u6B65, \u5FFD\u7565\u8B66\u544A"} //"Next, Ignore Warning"
    ,
    {
      "NAV_BAR"
      , "navBar"}, {
      "IMMEDIATELY"
      , "\u4E00\u6B21 (\u7ACB\u5373)"} //"Once (Immediately)"
    ,
    {
      "END_AFTER"
      , "\u7ED3\u675F\u524D\u6301\u7EED\u65F6\u95F4"} //"Ends After"
    ,
    {
      "HOURS"
      , "\u5C0F\u65F6"} //"Hours"
    ,
    {
      "MINUTES"
      , "\u5206\u949F"} //"Minutes"
    ,
    {
      "INDEFINITE"
      , "\u4E0D\u786E\u5B9A"
    } //"Indefinite"
    ,
    {
      "AGENT_TIMEZONE"
      , "\u4EE3\u7406\u65F6\u533A"} //"Agent Time Zone"
    ,
    {
      "CRED_FOR_APP_SERVER_TARGET"
      , "Oracle Application Server \u76EE\u6807{0}\u7684\u8EAB\u4EFD\u8BC1\u660E"} //"Oracle Application Server Target {0} Credentials"
    ,
    {
      "CRED_FOR_HOST_TARGET"
      , "\u4E3B\u673A\u76EE\u6807{0}\u7684\u8EAB\u4EFD\u8BC1\u660E"} //"Host Target {0} Credentials"
    ,
    {
      "CRED_FOR_BPEL_TARGET"
      , "BPEL Process Manager \u76EE\u6807{0}\u7684\u8EAB\u4EFD\u8BC1\u660E"} //"Oracle BPEL Process Manager Target {0} Credentials"
    ,
    {
      "APP_SERVER_TARGETS"
      , "\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u4E3B\u673A\u76EE\u6807"} //"Application Server Host Target"
    ,
    {
      "APP_SERVER_CRED_FETCH_ERROR"
      , "\u65E0\u6CD5\u83B7\u53D6\u5E94\u7528\u7A0B\u5E8F\u670D\u52A1\u5668\u76EE\u6807{0}\u7684\u8EAB\u4EFD\u8BC1\u660E"} //"Unable to fetch credentials for Application Server Target {0}"
    ,
    {
      "HOST_CRED_FETCH_ERROR"
      , "\u65E0\u6CD5\u83B7\u53D6\u4E3B\u673A\u76EE\u6807{0}\u7684\u8EAB\u4EFD\u8BC1\u660E"} //"Unable to fetch credentials for Host Target {0}"
    ,
    {
      "BPEL_CRED_FETCH_ERROR"
      , "\u65E0\u6CD5\u83B7\u53D6 BPEL \u76EE\u6807{0}\u7684\u8EAB\u4EFD\u8BC1\u660E"} //"Unable to fetch credentials for BPEL Target {0}"
    ,
    {
      "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG"
      , "PAF \u4E0A\u4E0B\u6587\u4E2D\u6CA1\u6709\u53EF\u7528\u7684\u6570\u636E\u5E93\u8FDE\u63A5\u3002\u5728 PAF \u4E0A\u4E0B\u6587\u5931\u6548\u540E\u518D\u4F7F\u7528\u5B83\u65F6\u4F1A\u51FA\u73B0\u8FD9\u79CD\u60C5\u51B5\u3002"
    } //"The PAF context does not contain any available database connection. This can happen when using the PAF context after it is invalidated."
  };
}
