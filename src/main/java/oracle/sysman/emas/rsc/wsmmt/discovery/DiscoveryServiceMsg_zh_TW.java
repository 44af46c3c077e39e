package oracle.sysman.emas.rsc.wsmmt.discovery;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Traditional Chinese (Taiwan) locale. ResourceBundle.getBundle finds it
 * only by its class name, which is the base name followed by _zh_TW. Renaming the class or moving
 * it to another package cuts it off from lookups for that locale. When a key is not in contents,
 * the lookup goes to a parent bundle if getBundle linked one. If no bundle in the chain has the
 * key, getString throws MissingResourceException. The row order in contents does not affect
 * lookup; only the key strings matter.
 */
public class DiscoveryServiceMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each message number has three keys: the message itself, its cause and the suggested action.
   * They share the number and differ only in the EM, CAUSE or ACTION prefix. These are
   * compile-time String constants, so the compiler copies their values into the calling classes.
   * Changing a value here has no effect on a caller until that caller is recompiled. Each value
   * must exactly match the first element of a row in contents, or the lookup fails as described on
   * the class.
   */
  public static final String EM_00426 = "EM-00426";
  /**
   * This Java name has no underscore after CAUSE, unlike the other groups. The key text still
   * follows the common "CAUSE-" plus number pattern. Callers must use the field name exactly as
   * spelled here.
   */
  public static final String CAUSE00426 = "CAUSE-00426";
  /**
   * Same naming as the line above: no underscore in the field name, but the key keeps the
   * "ACTION-" plus number pattern.
   */
  public static final String ACTION00426 = "ACTION-00426";

  /**
   * From this group on, every field name puts an underscore after the prefix. The key strings use
   * a hyphen between prefix and number in every group, including 00426.
   */
  public static final String EM_00428 = "EM-00428";
  public static final String CAUSE_00428 = "CAUSE-00428";
  public static final String ACTION_00428 = "ACTION-00428";

  /**
   * Keys for message 00430. The matching rows in contents are written in the same message, cause,
   * action order as the other groups.
   */
  public static final String EM_00430 = "EM-00430";
  public static final String CAUSE_00430 = "CAUSE-00430";
  public static final String ACTION_00430 = "ACTION-00430";

  /**
   * Keys for message 00432. Its three texts concern a WSIL address, not a file; 00434 below covers
   * the uploaded-file case.
   */
  public static final String EM_00432 = "EM-00432";
  public static final String CAUSE_00432 = "CAUSE-00432";
  public static final String ACTION_00432 = "ACTION-00432";

  /**
   * Keys for message 00434, the file counterpart of 00432 above. The two groups must keep distinct
   * numbers, or one message's texts would replace the other's in the lookup map.
   */
  public static final String EM_00434 = "EM-00434";
  public static final String CAUSE_00434 = "CAUSE-00434";
  public static final String ACTION_00434 = "ACTION-00434";

  /**
   * Keys for message 00440. Its cause and action texts in contents match those of 00426. Only the
   * main message text differs, so editing one group does not change the other.
   */
  public static final String EM_00440 = "EM-00440";
  public static final String CAUSE_00440 = "CAUSE-00440";
  public static final String ACTION_00440 = "ACTION-00440";

  /**
   * Keys for message 00449. The numbers in these groups are not consecutive, so no code can build
   * a key by counting from one group to the next; each key has to be named by its own constant.
   */
  public static final String EM_00449 = "EM-00449";
  public static final String CAUSE_00449 = "CAUSE-00449";
  public static final String ACTION_00449 = "ACTION-00449";

  /*
   * Message keys and their Traditional Chinese texts.
   */
  static final Object[][] contents =
  {

    {
      EM_00426, "\u7121\u6cd5\u5C07\u8B8A\u66F4\u5132\u5B58\u5230\u5DF2\u8A3B\u518A\u7684\u670D\u52D9" // "Unable to save changes to registered service."
    }
    ,
    {
      CAUSE00426,
      "\u670D\u52D9\u5132\u5B58\u5340\u57DF\u7121\u6CD5\u4F7F\u7528."}, // "The repository is not available."
    {
      ACTION00426,
      "\u78BA\u5B9A\u670D\u52D9\u5132\u5B58\u5340\u57DF\u5DF2\u7D93\u555F\u52D5\u4E26\u5728\u57F7\u884C\u4E2D."
    }
    , // "Make sure the repository is started and running."
    {EM_00428, "\u7121\u6CD5\u522A\u9664\u5DF2\u8A3B\u518A\u7684\u670D\u52D9"}, // "Unable to delete the registered service."
    {CAUSE_00428, "\u670D\u52D9\u4E0D\u518D\u6709\u6548."}, // "The service does not exist any more."
    {
      ACTION_00428,
      "\u78BA\u5B9A\u670D\u52D9\u6709\u6548\u4E26\u4E14\u5DF2\u7D93\u8A3B\u518A. \u540C\u6642, \u78BA\u5B9A\u670D\u52D9\u7684\u7AEF\u9EDE\u548C WSDL \u5747\u53EF\u4F9B\u5B58\u53D6."
    }
    , // "Make sure the service is valid and already registered. Also, make sure the endpoint and WSDL of the Service are accessible."
    {
      EM_00430,
      "\u7121\u6CD5\u8A3B\u518A\u670D\u52D9, \u56E0\u70BA\u670D\u52D9\u540D\u7A31\u91CD\u8907"}, // "Failed to register the service, the service name is not unique."
    {CAUSE_00430, "\u6B64\u670D\u52D9\u540D\u7A31\u5DF2\u7D93\u8A3B\u518A."}, // "This service name already exists."
    {
      ACTION_00430,
      "\u78BA\u5B9A\u670D\u52D9\u540D\u7A31\u662F\u552F\u4E00\u7684."
    }, // "Make sure the service name is unique."
    {EM_00432, "\u7121\u6548\u7684 WSIL URL"}, // "Invalid WSIL URL"
    {
      CAUSE_00432,
      "WSIL URL \u7121\u6548. \u7121\u6CD5\u9023\u7DDA\u6B64 URL \u6216\u8005\u672A\u5305\u542B\u6709\u6548\u7684 WSIL."
    }, // "The WSIL URL is not valid. It couldn't be connected to or it does not contain a valid WSIL."
    {ACTION_00432, "\u78BA\u5B9A WSIL URL \u6709\u6548\u800C\u4E14\u53EF\u4EE5\u4F7F\u7528."}, // "Make sure the WSIL URL is valid and can be accessed."
    {EM_00434, "\u7121\u6548\u7684 WSIL \u6A94\u6848"}, // "Invalid WSIL file"
    {
      CAUSE_00434,
      "WSIL \u6A94\u7121\u6548. \u6B64\u6A94\u6848\u4E0D\u662F\u6709\u6548\u7684 WSIL \u6587\u4EF6."
    }, // "The file is not a valid WSIL file."
    {ACTION_00434, "\u78BA\u5B9A\u4E0A\u50B3\u7684\u6A94\u6848\u662F\u6709\u6548\u7684 WSIL \u6587\u4EF6."}, // "Make sure the uploaded file is a valid WSIL file."
    {EM_00440, "\u670D\u52D9\u5132\u5B58\u5340\u57DF\u4F5C\u696D\u5931\u6557"}, // "The repository operation failed."
    {CAUSE_00440, "\u670D\u52D9\u5132\u5B58\u5340\u57DF\u7121\u6CD5\u4F7F\u7528."}, // "The repository is not available."
    {
      ACTION_00440,
      "\u78BA\u5B9A\u670D\u52D9\u5132\u5B58\u5340\u57DF\u5DF2\u7D93\u555F\u52D5\u4E26\u5728\u57F7\u884C\u4E2D."
    }, // "Make sure the repository is started and running."
    {EM_00449, "\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4"}, // "Unexpected error occurred."
    {CAUSE_00449, "\u4E0D\u660E"}, // "Unknown"
    {
      ACTION_00449, "\u4E0D\u660E. \u8ACB\u6D3D\u8A62\u300COracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D, \u53D6\u5F97\u9032\u4E00\u6B65\u7684\u6307\u793A."
    }, // "Unknown. Please contact Oracle Support for further instruction."
    /*
     Menu items
    */
    {"KEY", "VALUE"},
    {"MENU_REGISTERED_SERVICE_LIST", "\u5DF2\u8A3B\u518A\u7684\u670D\u52D9"}, // "Registered Services"
    {"MENU_REGISTERED_SERVICE_REGISTER", "\u8A3B\u518A\u65B0\u670D\u52D9"}, // "Register Service"
    /*
      Registered services
    */
    {"REGISTERED_SERVICES_TITLE", "\u670D\u52D9"}, // "Services"
    {"REGISTERED_SERVICE_TITLE", "\u5DF2\u8A3B\u518A\u7684\u670D\u52D9"}, // "Registered Services"
    {
      "REGISTERED_SERVICE_DELETE_TITLE", "\u53D6\u6D88\u8A3B\u518A\u9078\u53D6\u7684\u670D\u52D9"
    } , // "Unregister Selected Service(s)"
    {
      "REGISTERED_SERVICE_DELETE_MSG",
      "\u5C07\u53D6\u6D88\u8A3B\u518A\u9078\u53D6\u7684\u670D\u52D9 {0}. \u8ACB\u6309\u300C\u78BA\u5B9A\u300D\u7E7C\u7E8C\u9032\u884C\u4F5C\u696D."} , // "You are about to unregister the selected Service(s) {0}. Please Confirm to continue."
    {"REGISTERED_SERVICE_HEAD_MSG1", "\u5DF2\u8A3B\u518A\u7684\u670D\u52D9"}, // "Registered Services"
    {
      "REGISTERED_SERVICE_HEAD_MSG2",
      "\u60A8\u53EF\u4EE5\u5728\u6B64\u5340\u6BB5\u7DE8\u8F2F\u53CA\u522A\u9664\u5DF2\u8A3B\u518A\u7684\u670D\u52D9. \u6B64\u5916, \u4E5F\u53EF\u4EE5\u9078\u53D6\u5DF2\u8A3B\u518A\u7684\u670D\u52D9\u4F86\u6AA2\u8996 WSDL\u3001\u57F7\u884C\u6E2C\u8A66\u7B49. "
    } , // "Here you can edit or delete a  registered service. Additionally you can select registered services for viewing their WSDL, running test, etc. "
    {
      "REGISTERED_SERVICE_HEAD_SEL_MSG", "\u5FC5\u9808\u9078\u53D6\u4E00\u9805\u670D\u52D9, \u624D\u80FD\u57F7\u884C\u4F5C\u696D."
    } , // "You must select one service, in order to perform the operation."
    {"REGISTERED_SERVICE_TB_REGISTER", "\u8A3B\u518A Web \u670D\u52D9"}, // "Register Web Service"
    {"REGISTERED_UDDI_SERVICE_SEARCH", "\u6309\u540D\u7A31\u548C (\u6216) \u7D22\u5F15\u9375\u641C\u5C0B\u300CUDDI \u670D\u52D9\u300D"}, // "Search UDDI Services by Name and/or Key"
    {
      "REGISTERED_SERVICE_TB_REGISTER_SD", "\u8A3B\u518A\u6240\u9078\u4F86\u6E90\u7684 Web \u670D\u52D9"
    } , // "Register Web Service from Selected Source"
    {"REGISTERED_SERVICE_TB_ADDIMPORTED", "\u8A3B\u518A"}, // "Register"
    {"REGISTERED_SERVICE_TB_EDIT", "\u7DE8\u8F2F"}, // "Edit"
    {"REGISTERED_SERVICE_TB_EDIT_SD", "\u7DE8\u8F2F\u9078\u53D6\u7684\u670D\u52D9"}, // "Edit Selected Services"
    {"REGISTERED_SERVICE_TB_UNREGISTER", "\u53D6\u6D88\u8A3B\u518A"}, // "Unregister"
    {
      "REGISTERED_SERVICE_TB_UNREGISTER_SD", "\u53D6\u6D88\u8A3B\u518A\u9078\u53D6\u7684\u670D\u52D9"
    } , // "Unregister Selected Service(s)"
    {"REGISTERED_SERVICE_TBL_NAME", "\u670D\u52D9\u540D\u7A31"}, // "Service Name"
    {"REGISTERED_SERVICE_TBL_DESC", "\u670D\u52D9\u63CF\u8FF0"}, // "Service Description"
    {"REGISTERED_SERVICE_TBL_LOC", "\u670D\u52D9\u4F4D\u7F6E"}, // "Service Location"
    {"REGISTERED_SERVICE_TBL_WSIL", "\u4F86\u6E90\u4F4D\u7F6E"}, // "Source Location"
    {"REGISTERED_SERVICE_TBL_WSILFILE", "\u672C\u6A5F WSIL \u6A94\u6848\u4E0A\u50B3"}, // "Local WSIL File Upload"
    {"REGISTERED_SERVICE_TBL_UDDISVCKEY", "\u670D\u52D9\u7D22\u5F15\u9375"}, // "Service Key"
    {"REGISTERED_SERVICE_TBL_NOROWS", "\u672A\u8A3B\u518A\u4EFB\u4F55\u670D\u52D9"}, // "No Registered Services"
    {"REGISTERED_SERVICE_TBL_NOROWS_AVAILABLE", "\u6C92\u6709\u53EF\u4F9B\u8A3B\u518A\u7684\u670D\u52D9"}, // "No Services Available for Registration"
    {"REGISTERED_SERVICE_TBL_WSDL", "\u670D\u52D9 WSDL"}, // "Service WSDL"
    {"REGISTERED_SERVICE_TBL_SVCKEY", "\u670D\u52D9\u7D22\u5F15\u9375"}, // "Service Key"
    {"REGISTERED_SERVICE_TBL_BIZKEY", "\u5546\u696D\u7D22\u5F15\u9375"}, // "Business Key"
    {"REGISTERED_SERVICE_TBL_BIZNAME", "\u4F01\u696D\u540D\u7A31"}, // "Business Name"
    /*
      Registered sources
    */
    {
      "REGISTERED_SOURCES_SERVICES_TITLE", "\u5DF2\u8A3B\u518A\u7684\u4F86\u6E90\u548C\u670D\u52D9"
    } , // "Registered Source and Services"
    {
      "REGISTERED_SOURCES_SERVICES_HELPTEXT",
      "\u60A8\u53EF\u4EE5\u4F7F\u7528\u6B64\u9801\u9762\u8A3B\u518A\u4F86\u6E90\u548C\u670D\u52D9. \u61C9\u7528\u7A0B\u5F0F\u53EF\u4EE5\u4F7F\u7528\u9019\u4E9B\u5DF2\u8A3B\u518A\u7684\u4F86\u6E90\u548C\u670D\u52D9, \u8F15\u9B06\u5730\u6574\u5408\u5167\u90E8\u8207\u5916\u90E8 Web \u670D\u52D9."
    } , // "Use this page to register Sources and Services. Applications can consume these registered Sources and Services to easily integrate internal and external web services."
    {"REGISTERED_SOURCE_TITLE", "\u4F86\u6E90"}, // "Sources"
    {"REGISTERED_SOURCE_DELETE_TITLE", "\u53D6\u6D88\u8A3B\u518A\u9078\u53D6\u7684\u4F86\u6E90"}, // "Unregister Selected Source(s)"
    {
      "REGISTERED_SOURCE_DELETE_MSG",
      "\u5C07\u53D6\u6D88\u8A3B\u518A\u9078\u53D6\u7684\u4F86\u6E90 {0}. \u8ACB\u6309\u300C\u78BA\u5B9A\u300D\u7E7C\u7E8C\u9032\u884C\u4F5C\u696D."} , // "You are about to unregister the selected Source(s) {0}. Please Confirm to continue."
    {"REGISTERED_SOURCE_HEAD_MSG1", "\u5DF2\u8A3B\u518A\u7684\u4F86\u6E90"}, // "Registered Sources"
    {
      "REGISTERED_SOURCE_HEAD_MSG2",
      "\u60A8\u53EF\u4EE5\u5728\u6B64\u5340\u6BB5\u8A3B\u518A/\u7DE8\u8F2F/\u522A\u9664\u4F86\u6E90\u8A2D\u5B9A\u6A94\u3001\u5F9E\u5DF2\u8A3B\u518A\u7684\u4F86\u6E90\u532F\u5165\u670D\u52D9, \u6216\u5C07\u670D\u52D9\u767C\u5E03\u81F3\u5DF2\u8A3B\u518A\u7684 UDDI \u4F86\u6E90. \u9078\u53D6\u4E00\u500B\u4F86\u6E90\u8CC7\u6599\u5217, \u5373\u53EF\u67E5\u770B\u5F9E\u6240\u9078\u4F86\u6E90\u4F4D\u7F6E\u532F\u5165\u7684\u5DF2\u8A3B\u518A\u670D\u52D9 (\u5982\u679C\u6709\u7684\u8A71)."
    } , // "Here you can register/edit/ delete sources configuration files, import Services from registered Sources, or publish services to UDDI sources which have already been registered. Select a source row to view registered services (if any) imported from the selected source location."
    {
      "REGISTERED_SOURCE_HEAD_SEL_MSG", "\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u4F86\u6E90, \u624D\u80FD\u5920\u57F7\u884C\u4F5C\u696D"
    } , // "You must select a source, in order to perform the action"
    {
      "REGISTERED_SOURCE_NO_PROXY_FOR_UDDI_MSG", "\u5FC5\u9808\u8A2D\u5B9A\u4EE3\u7406\u4E3B\u6A5F, \u624D\u80FD\u5920\u4F7F\u7528 UDDI \u4F86\u6E90"
    } , // "Proxy host must be set, for UDDI sources to be used"
    {"REGISTERED_SOURCE_TB_REGISTER_SD", "\u8A3B\u518A\u65B0\u4F86\u6E90"}, // "Register New Source"
    {"REGISTERED_SOURCE_TB_REGISTER", "\u8A3B\u518A"}, // "Register"
    {"REGISTERED_SOURCE_TB_EDIT", "\u7DE8\u8F2F"}, // "Edit"
    {"REGISTERED_SOURCE_TB_EDIT_SD", "\u7DE8\u8F2F\u9078\u53D6\u7684\u4F86\u6E90"}, // "Edit Selected Source"
    {"REGISTERED_SOURCE_TB_UNREGISTER", "\u53D6\u6D88\u8A3B\u518A"}, // "Unregister"
    {
      "REGISTERED_SOURCE_TB_UNREGISTER_SD", "\u53D6\u6D88\u8A3B\u518A\u9078\u53D6\u7684\u4F86\u6E90"
    } , // "Unregister Selected Source(s)"
    {"REGISTERED_SOURCE_TBL_NOROWS", "\u6C92\u6709\u8A3B\u518A\u7684\u4F86\u6E90"}, // "No Registered Sources"
    {"REGISTERED_WSILREFS_TBL_NOROWS", "\u6C92\u6709\u53EF\u7528\u7684 WSIL \u53C3\u7167"}, // "No Available WSIL References"
    {"REGISTERED_SOURCE_TBL_NAME", "\u4F86\u6E90\u540D\u7A31"}, // "Source Name"
    {"REGISTERED_SOURCE_TBL_DESC", "\u4F86\u6E90\u63CF\u8FF0"}, // "Source Description"
    {"REGISTERED_SOURCE_TBL_LOC", "\u4F86\u6E90\u4F4D\u7F6E"}, // "Source Location"
    {"REGISTERED_SOURCE_TBL_WSIL_FILE", "WSIL \u6A94\u6848"}, // "WSIL File"
    {"REGISTERED_SOURCE_TBL_WSIL_FILE_SD", "\u5F9E\u6A94\u6848\u7CFB\u7D71\u9078\u53D6\u300CWSIL \u6A94\u6848\u300D"}, // "Select a WSIL file from file system"
    {"REGISTERED_SOURCE_TBL_TYPE", "\u4F86\u6E90\u985E\u578B"}, // "Source Type"
    {"REGISTERED_SOURCE_TBL_USERID", "\u4F86\u6E90\u4F7F\u7528\u8005 ID"}, // "Source Userid"
    /*
      Table labels
    */
    {"REGISTERED_TB_ADD", "\u65B0\u589E"}, // "Add"
    {"REGISTERED_TB_EDIT", "\u7DE8\u8F2F"}, // "Edit"
    {"REGISTERED_TB_DELETE", "\u522A\u9664"}, // "Delete"
    {"REGISTERED_TBL_NAME", "\u540D\u7A31"}, // "Name"
    {"REGISTERED_TBL_DESC", "\u63CF\u8FF0"}, // "Description"
    {"REGISTERED_TBL_LOC", "\u4F86\u6E90 URL"}, // "Source URL"
    {"REGISTERED_UDDI_PUB_LOC", "\u767C\u5E03 URL"}, // "Publish URL"
    {"REGISTERED_UDDI_SEC_LOC", "\u5B89\u5168 URL"}, // "Security URL"
    {"REGISTERED_TBL_TYPE", "\u985E\u578B"}, // "Type"
    {"REGISTERED_TBL_USERID", "\u4F7F\u7528\u8005 ID"}, // "UserID"
    {"REGISTERED_TBL_PASSWORD", "\u5BC6\u78BC"}, // Password
    /*
      Pop-up titles
    */
    {
      "REG_NEW_SERVICE_UDDI_POPUP_TITLE", "UDDI \u7684\u670D\u52D9\u8A73\u7D30\u8CC7\u8A0A"
    } , // "Service Detail for UDDI"
    /*
      Register New Service
    */
    {"REG_NEW_SERVICE_TITLE", "\u8A3B\u518A\u65B0\u670D\u52D9"}, // "Register New Service"
    {"REG_NEW_SERVICE_HEAD_MSG1", "\u8A3B\u518A\u65B0\u670D\u52D9"}, // "Register New Service"
    {
      "REG_NEW_SERVICE_HEAD_MSG2",
      "\u82E5\u8981\u8A3B\u518A\u65B0\u670D\u52D9, \u8ACB\u6309\u7167\u4E0B\u65B9\u7684\u6307\u793A\u9032\u884C; \u6216\u662F\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u6309\u9215\u4F86\u8FD4\u56DE\u300C\u5DF2\u8A3B\u518A\u7684\u4F86\u6E90\u548C\u670D\u52D9\u300D\u9801\u9762."
    } , // "To Register New Service(s) please follow instructions below, or click OK button to get back to Registered Sources and Services page. "
    {"REG_NEW_SERVICE_BUTTON_CLEAR", "\u6E05\u9664"}, // "Clear"
    {"REG_NEW_SERVICE_BUTTON_PROCESS", "\u8655\u7406"}, // "Process"
    {"REG_NEW_SERVICE_URL_IMP", "WSIL URL"}, // "WSIL URL"
    {"REG_NEW_SERVICE_URL_IMP_OPTION", "\u5F9E URL \u532F\u5165 WSIL"}, // "Import WSIL from URL"
    {"REG_NEW_SERVICE_URL_IMP_SD", "\u8F38\u5165\u53EF\u53D6\u5F97 WSIL \u7684 URL"}, // "Enter the URL where the WSIL can be retrieved"
    {"REG_NEW_SERVICE_URL_BASICAUTH", "\u57FA\u672C\u6388\u6B0A"}, // "Basic Authentication:"
    {"REG_NEW_SERVICE_URL_BASICAUTH_EN", "\u555F\u7528"}, // "Enabled"
    {"REG_NEW_SERVICE_URL_USER", "\u4F7F\u7528\u8005\u540D\u7A31"}, // "User Name"
    {"REG_NEW_SERVICE_URL_PASS", "\u5BC6\u78BC"}, // "Password"
    {"REG_NEW_SERVICE_FILE_IMP", "WSIL \u6A94\u6848"}, // "WSIL File"
    {"REG_NEW_SERVICE_FILE_IMP_OPTION", "\u5F9E\u6A94\u6848\u532F\u5165 WSIL"}, // "Import WSIL from file"
    {"REG_NEW_SERVICE_FILE_IMP_SD", "\u5F9E\u672C\u6A5F\u6A94\u6848\u7CFB\u7D71\u9078\u53D6\u6A94\u6848"}, // "Select file from local file system"
    {"REG_NEW_SERVICE_UDDIv3", "\u532F\u5165 UDDI v3 \u767B\u9304"}, // "Import from UDDI v3 Registry"
    {"REG_NEW_SERVICE_UDDIv3_URL", "UDDI v3 URL"}, // "UDDI v3 URL"
    {
      "REG_NEW_SERVICE_UDDIv3_URL_SD",
      "\u8F38\u5165 UDDI v3 URL. \u7BC4\u4F8B: http://uddiserver:8080/inquire."
    } , // "Enter UDDI v3 URL. Example: http://uddiserver:8080/inquire."
    {
      "REG_NEW_SERVICE_UDDI_PARSE_ERR_TITLE", "UDDI \u5256\u6790\u5931\u6557"
    } , // "UDDI Parse faliure"
    {
      "REG_NEW_SERVICE_UDDI_PARSE_ERR_SHORT", "\u5256\u6790 UDDI URL \u6642\u767C\u751F\u932F\u8AA4"
    }     , // "Error while parsing the UDDI URL"
    {
      "REG_NEW_SERVICE_UDDI_PARSE_ERR_LONG", "\u7121\u6CD5\u5256\u6790 UDDI URL, \u56E0\u70BA\u767C\u751F\u4E0B\u5217\u932F\u8AA4 - {0}"
    }     , // "Unable to parse UDDI URL due to error(s) - {0}"
    {"REG_NEW_SERVICE_PARSE_ERR_TITLE", "WSIL \u5256\u6790\u5931\u6557"}, // "WSIL Parse failure"
    {
      "REG_NEW_SERVICE_PARSE_ERR_SHORT", "\u5256\u6790 WSIL \u6A94\u6848\u6642\u767C\u751F\u932F\u8AA4"
    }     , // "Error while parsing the WSIL file"
    {
      "REG_NEW_SERVICE_PARSE_ERR_LONG", "\u7121\u6CD5\u5256\u6790 WSIL, \u56E0\u70BA\u767C\u751F\u4E0B\u5217\u932F\u8AA4 - {0}"
    }     , // "Unable to parse WSIL due to error(s) - {0}"
    {
      "REG_NEW_SERVICE_SEC2_WSDL_HEAD", "WSIL \u53EF\u7528\u7684\u670D\u52D9"
    } , // "Services Available from WSIL"
    {
      "REG_NEW_SERVICE_SEC2_WSDL_MSG",
      "\u82E5\u8981\u8A3B\u518A\u670D\u52D9, \u8ACB\u9078\u53D6\u4E00\u6216\u591A\u9805\u670D\u52D9, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u8A3B\u518A\u300D."
    } , // "To Register Services, please select one or more, and then click the Register."
    {
      "REG_NEW_SERVICE_SEC2_WSDL_TBL_VIEWDETAILS", "\u6AA2\u8996\u670D\u52D9\u8A73\u7D30\u8CC7\u8A0A"
    }     , // "View Service Details..."
    {
      "REG_NEW_SERVICE_SEC2_WSDL_TBL_VIEWDETAILS_SD",
      "\u6AA2\u8996\u6240\u9078\u670D\u52D9 (\u53EF\u5F9E UDDI \u767B\u9304\u53D6\u5F97) \u7684\u8A73\u7D30\u8CC7\u8A0A"
    }     , // "View details of the selected Service (available in the UDDI Registry)"
    {"REG_NEW_SERVICE_SEC2_WSDL_TBL_MODIFY", "\u7DE8\u8F2F"}, // "Modify"
    {"REG_NEW_SERVICE_SEC2_WSDL_TBL_MODIFY_SD", "\u7DE8\u8F2F\u670D\u52D9\u540D\u7A31\u8207\u63CF\u8FF0"}, // "Modify service name and description"
    {"REG_NEW_SERVICE_SEC2_REF_HEAD", "WSIL \u53EF\u7528\u7684\u53C3\u7167"}, // "WSIL references available"
    {
      "REG_NEW_SERVICE_SEC2_REF_MSG",
      "\u82E5\u8981\u70BA\u53C3\u7167\u7684 WSIL (\u800C\u975E\u76EE\u524D\u7684 WSIL) \u8A3B\u518A\u670D\u52D9, \u8ACB\u4F7F\u7528\u6B64\u8868\u683C. \u7576\u60A8\u6309\u4E0B\u65B9\u7684\u300C\u8655\u7406\u300D\u5716\u793A\u5F8C, \u76EE\u524D\u5728\u6B64\u9801\u9762\u4E2D\u7684 WSIL \u5C31\u6703\u88AB\u53D6\u4EE3\u70BA\u53C3\u7167\u7684 WSIL. \u63A5\u8457, \u60A8\u5C31\u53EF\u4EE5\u5F9E\u53C3\u7167\u7684 WSIL \u8A3B\u518A\u670D\u52D9."
    } , // "To Register Services from a referenced WSIL(s) (not current WSIL) please use this table. Once you click 'Process' icon below, the WSIL on this page would get substituted with the one referenced. You can then register services from the referenced WSIL. "
    {"REG_NEW_SERVICE_SEC2_REF_TBL_LOC", "\u53C3\u7167\u4F4D\u7F6E"}, // "Reference Location"
    {"REG_NEW_SERVICE_SEC2_REF_TBL_DESC", "\u53C3\u7167\u63CF\u8FF0"}, // "Reference Description"
    {"REG_NEW_SERVICE_SEC2_REF_TBL_FOLLOW", "\u8FFD\u8E64"}, // "Follow"
    {
      "REG_NEW_SERVICE_SEC2_REF_TBL_FOLLOW_SD",
      "\u8655\u7406\u6B64 WSIL \u53C3\u7167. \u76EE\u524D\u5728\u6B64\u9801\u9762\u4E2D\u7684 WSIL \u5C07\u88AB\u53D6\u4EE3\u70BA\u53C3\u7167\u7684 WSIL."
    }     , // "Follow this WSIL reference. The WSIL on this page would get substituted with the one referenced."
    {"REG_NEW_SERVICE_SUCCESS_MSG", "\u5DF2\u9806\u5229\u8A3B\u518A\u670D\u52D9."}, // "Services registered successfully."
    {
      "REG_NEW_SERVICE_REGISTER_TABLE_SELECT_MSG", "\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u9805\u670D\u52D9\u4F86\u8A3B\u518A"
    }     , // "At least one service must be selected to register"
    {
      "REG_NEW_SERVICE_REGISTER_ERR_TITLE", "\u670D\u52D9\u8A3B\u518A\u5931\u6557"
    } , // "Service Registration Failed"
    {
      "REG_NEW_SERVICE_REGISTER_ERR_SHORT", "\u5728\u767B\u9304\u8A3B\u518A\u670D\u52D9\u6642\u767C\u751F\u932F\u8AA4"
    }     , // "Error encountered registering service."
    {
      "REG_NEW_SERVICE_REGISTER_ERR_LONG", "\u7121\u6CD5\u8A3B\u518A\u670D\u52D9, \u56E0\u70BA\u767C\u751F\u4E0B\u5217\u932F\u8AA4 - "
    } , // "Unable to register service due to error(s) - "
    {"REG_NEW_SERVICE_SEC2_UDDI_HEAD", "UDDI \u53EF\u7528\u7684\u670D\u52D9"}, // "Services Available from UDDI"
    /*
      Register New Source
    */
    {"REG_NEW_SOURCE_TITLE", "\u8A3B\u518A\u65B0\u4F86\u6E90"}, // "Register New Source"
    {"REG_NEW_SOURCE_REGISTER_ERR_TITLE", "\u4F86\u6E90\u8A3B\u518A\u5931\u6557"}, // "Source Registration Failed"
    {
      "REG_NEW_SOURCE_REGISTER_ERR_SHORT", "\u5C07\u4F86\u6E90\u8A3B\u518A\u5230\u767B\u9304\u6642\u767C\u751F\u932F\u8AA4"
    }     , // "Error encountered in putting source to registry"
    {
      "REG_NEW_SOURCE_REGISTER_ERR_LONG", "\u7121\u6CD5\u8A3B\u518A\u4F86\u6E90, \u56E0\u70BA\u767C\u751F\u4E0B\u5217\u932F\u8AA4 - "
    } , // "Unable to register source due to error(s) - "
    /*
      Edit Service
    */
    {"REG_EDIT_SERVICE_TITLE", "\u7DE8\u8F2F\u670D\u52D9"}, // "Edit Service"
    {"REG_EDIT_SERVICE_ERR_TITLE", "\u670D\u52D9\u8A3B\u518A\u4F5C\u696D\u932F\u8AA4"}, // "Service Registration Action Error"
    {
      "REG_EDIT_SERVICE_ERR_EXISTS_SHORT", "\u767B\u9304\u4E2D\u5DF2\u7D93\u6709\u9078\u53D6\u7684\u670D\u52D9\u540D\u7A31\u5B58\u5728"
    }     , // "A service with the selected name already exists in the registry"
    {
      "REG_EDIT_SERVICE_ERR_EXISTS_LONG", "\u767B\u9304\u4E2D\u5DF2\u7D93\u6709\u76F8\u540C\u540D\u7A31\u7684\u670D\u52D9\u5B58\u5728. \u8ACB\u4F7F\u7528\u5176\u4ED6\u540D\u7A31\u4F86\u8A3B\u518A\u670D\u52D9."
    }     , // "A service with the desired name arleady exists in the registry. Please use another name to register."
    {"REG_EDIT_SERVICE_ERR_GENERAL_SHORT", "\u57F7\u884C\u4F5C\u696D\u6642\u767C\u751F\u932F\u8AA4"}, // "Error encountered while performing the action"
    {"REG_EDIT_SERVICE_ERR_GENERAL_LONG", "\u767C\u751F\u4E0B\u5217\u932F\u8AA4 - "}, // "Errors encountered - "
    /*
      Edit Source
    */
    {"REG_EDIT_SOURCE_TITLE", "\u7DE8\u8F2F\u4F86\u6E90"}, // "Edit Source"
    {"REG_EDIT_SOURCE_ERR_TITLE", "\u4F86\u6E90\u8A3B\u518A\u4F5C\u696D\u932F\u8AA4"}, // "Source Registration Action Error"
    {"REG_EDIT_SOURCE_ERR_GENERAL_SHORT", "\u57F7\u884C\u4F5C\u696D\u6642\u767C\u751F\u932F\u8AA4"}, // "Error encountered while performing the action"
    {"REG_EDIT_SOURCE_ERR_GENERAL_LONG", "\u767C\u751F\u4E0B\u5217\u932F\u8AA4. {0}"}, // "Errors encountered. {0}"
    {"REG_UDDI_SOURCESLIST_EMPTY_ERR_SHORT", "\u6C92\u6709\u8A3B\u518A\u7684 UDDI \u4F86\u6E90."}, // "There are no registered UDDI Sources."
    {"REG_UDDI_SOURCESLIST_EMPTY_ERR_LONG", "\u8ACB\u8A3B\u518A UDDI \u4F86\u6E90, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21."}, // "Please Register a UDDI Source and then retry."
    /*
      Generic Registered Service Table Picker
    */
    {"REG_PICKER_TITLE", "\u9078\u53D6\u8A3B\u518A\u7684\u670D\u52D9"}, // "Pick Registered Service"
    {"REG_PICKER_BUTTON_SELECT", "\u9078\u53D6"}, // "Select"
    {"REG_PICKER_BUTTON_CANCEL", "\u53D6\u6D88"}, // "Cancel"
    {
      "REG_PICKER_TEXT", "\u9078\u53D6\u670D\u52D9, \u7136\u5F8C\u6309\u4E00\u4E0B\u4E0B\u65B9\u7684\u300C\u9078\u53D6\u300D\u6309\u9215"
    } , // "Pick a service and click Select button below"
    {"REG_PICKER_CLINET_BUTTON", "\u9078\u53D6\u670D\u52D9"}, // "Pick Service"
    {"REG_SAMPLE_PAGE_TITLE", "\u670D\u52D9\u9078\u64C7\u5668\u4F7F\u7528\u7BC4\u4F8B"}, // "Service Picker Client Sample Page"
    {"REG_SAMPLE_PAGE_WSDL", "\u670D\u52D9\u4F4D\u7F6E"}, // "Service Location"
    {"REG_SAMPLE_PAGE_LOOKUP", "\u67E5\u8A62"}, // "Lookup"
    /*
      Errors while loading service details
    */
    {"REG_FILL_DETAILS_TITLE", "\u7121\u6CD5\u8F09\u5165\u670D\u52D9"}, // "Could not load Service"
    {
      "REG_FILL_DETAILS_SHORT", "\u7121\u6CD5\u5F9E\u767B\u9304\u8F09\u5165\u670D\u52D9\u8A73\u7D30\u8CC7\u8A0A"
    }     , // "Could not load service details from the registry"
    {
      "REG_FILL_DETAILS_LONG", "\u5F9E\u767B\u9304\u8F09\u5165\u670D\u52D9\u8A73\u7D30\u8CC7\u8A0A\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1"
    } , // "Exception while loading the service from the registry"
    /*
      UDDI publish
    */
    {"REG_PUBLISH_SERVICE_TITLE", "\u5C07\u670D\u52D9\u767C\u5E03\u81F3 UDDI"}, // "Publish Service to UDDI"
    {"REG_PUBLISH_SERVICE_HEAD_MSG1", "\u5C07\u670D\u52D9\u767C\u5E03\u81F3 UDDI"}, // "Publish Service to UDDI"
    {
      "REG_PUBLISH_SERVICE_HEAD_MSG",
      "\u9078\u64C7 UDDI \u767C\u5E03\u4F86\u6E90, \u7136\u5F8C\u9078\u53D6\u4E00\u500B\u300C\u4F01\u696D\u300D\u4F86\u767C\u5E03\u670D\u52D9."
    } , // "Choose a UDDI Publish Source, then select the Business to which the Service will be published."
    {
      "REG_PUBLISH_SERVICE_HEAD_MSG2",
      "\u8F38\u5165\u300C\u670D\u52D9\u300D\u8CC7\u8A0A, \u7136\u5F8C\u9078\u53D6\u4E00\u500B\u300C\u4F01\u696D\u300D\u4F86\u767C\u5E03\u670D\u52D9."
    }     , // "Enter Service info, then select a Business to which the Service will be published."
    {"LABEL_UDDI_SOURCE", "UDDI \u4F86\u6E90 "}, // "UDDI Source "
    {"LABEL_BUSINESS_NAME", "\u4F01\u696D\u540D\u7A31"}, // "Business Name"
    {"REG_UDDI_PUB_SERVICE_DEF_LOC", "\u670D\u52D9\u5B9A\u7FA9\u4F4D\u7F6E"}, // "Service Definition Location"
    {"REG_UDDI_PUBLISH_ERR_TITLE", "\u767C\u5E03\u932F\u8AA4"}, // "Publication Error"
    {
      "REG_UDDI_PUBLISH_SERVICE_ERR_SHORT", "\u767C\u5E03\u81F3 UDDI \u767B\u9304\u6642\u767C\u751F\u932F\u8AA4."
    } , // "Error occurred during publishing to UDDI Registry."
    {
      "REG_UDDI_PUBLISH_SERVICE_ERR_LONG", "\u7121\u6CD5\u767C\u5E03\u670D\u52D9, \u56E0\u70BA\u767C\u751F\u4E0B\u5217\u932F\u8AA4 - "
    }     , // "Unable to publish service due to error(s) - "
    {"REG_PUBLISH_SERVICE_BUTTON", "\u767C\u5E03"}, // "Publish"
    {"REG_SERVICE_PUBLICATION", "\u767C\u5E03"}, // "Publication"
    {
      "REG_SERVICE_PUB_SUCCESS_MSG",
      "\u5DF2\u9806\u5229\u5C07\u670D\u52D9 {0} \u767C\u5E03\u81F3 UDDI \u767B\u9304."
    } , // "Service {0} published successfully to UDDI Registry."
    {
      "REG_SERVICE_PUB_FAILURE_MSG",
      "\u9700\u8981\u66F4\u591A\u670D\u52D9\u76F8\u95DC\u8CC7\u8A0A, \u624D\u80FD\u767C\u5E03\u81F3 UDDI \u767B\u9304."
    } , // "More Service-related information is required, in order to publish to UDDI Registry."
    {
      "REG_SERVICE_PUB_CONFLICT_MSG", "\u7121\u6CD5\u767C\u5E03\u670D\u52D9 {0}, \u56E0\u70BA\u767C\u751F\u885D\u7A81: \u76EE\u6A19 UDDI \u767B\u9304\u4E2D\u5DF2\u7D93\u5305\u542B\u76F8\u540C\u670D\u52D9."
    }     , // "Service {0} cannot be published due to a conflict: the target UDDI Registry contains an identical service."
    {
      "REG_UDDI_UNPUBLISHABLE_SERVICE_ERR_SHORT", "\u7121\u6CD5\u91CD\u65B0\u767C\u5E03\u670D\u52D9 {0}."
    } , // "Service {0} cannot be re-published."
    {
      "REG_UDDI_UNPUBLISHABLE_SERVICE_ERR_LONG", "\u53E6\u4E00\u500B\u5BE6\u9AD4\u5148\u524D\u5DF2\u767C\u5E03\u6B64\u670D\u52D9. \u8ACB\u6AA2\u67E5 UDDI \u767B\u9304."
    }     , // "Another entity already published this service. Please check the UDDI Registry."
    {
      "REG_SERVICE_PUB_INVALID_SEC_URL_MSG", "\u7121\u6548\u7684\u5B89\u5168 URL : {0}"
    } , // "Invalid Security URL : {0}"
    {
      "REG_SERVICE_PUB_INVALID_PUB_URL_MSG", "\u7121\u6548\u7684\u767C\u5E03 URL : {0}"
    } , // "Invalid Publish URL : {0}"
    {
      "REG_SERVICE_PUB_INVALID_INQ_URL_MSG", "\u7121\u6548\u7684\u67E5\u8A62 URL : {0}"
    } , // Invalid Inquiry URL: {0}
    {
      "REG_UDDI_PUBLISH_SOURCE_SERVICE_LOADING_ERR",
      "\u7121\u6CD5\u5F9E\u767B\u9304\u8F09\u5165\u4F86\u6E90\u548C\u670D\u52D9"
    } , // "Unable to load Sources and Services from registry."
    {
      "REG_UDDI_PUBLISH_BIZINFO_FETCH_ERR",
      "\u7121\u6CD5\u5F9E UDDI \u767B\u9304\u64F7\u53D6\u300C\u5546\u696D\u5BE6\u9AD4\u300D. \u8ACB\u6AA2\u67E5\u8207 UDDI \u767B\u9304\u7684\u9023\u7DDA."
    } , // "Can't fetch Business Entity from UDDI Registry. Please check connectivity to UDDI Registry."
    { "REG_UNABLE_TO_CREATE_DOC_FROM_FILE_ERR", "\u7121\u6CD5\u5F9E\u53F3\u5217\u6A94\u6848\u5EFA\u7ACB\u6587\u4EF6 : {0} :" } , // "Unable to create document from file : {0} :"
    { "REG_UNABLE_TO_CREATE_DOC_FROM_STREAM_ERR", "\u7121\u6CD5\u5F9E\u4E32\u6D41\u5EFA\u7ACB\u6587\u4EF6." } , // "Unable to create document from stream"
    { "REG_UNABLE_TO_CREATE_DOC_FROM_URL_ERR", "\u7121\u6CD5\u5F9E\u53F3\u5217 URL \u5EFA\u7ACB\u6587\u4EF6 : {0} :" } , // "Unable to create document from URL : {0} :"
    {
      "REG_UNABLE_TO_CREATE_DOC_FROM_INPUTSTREAM_ERR",
      "\u5256\u6790\u8F38\u5165\u4E32\u6D41\u7684\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4 : "
    } , // "Error parsing data from inputStream : "
    {
      "REG_UNABLE_TO_LOAD_SRC_SVC_FROM_REG_CACHE_ERR",
      "\u7121\u6CD5\u5F9E\u4F86\u6E90/\u670D\u52D9\u767B\u9304\u5FEB\u53D6\u8F09\u5165\u4F86\u6E90."
    } , // "Unable to load Source from Source/Service Registration Cache"
    {"REG_URL_FILELOC_REQD_ERR", "\u5FC5\u9808\u6307\u5B9A URL \u6216\u6A94\u6848\u4F4D\u7F6E."}, // "Either URL or file location is required"
    {"REG_INVALID_URL_LOCATION_ERR", "\u7121\u6548\u7684 URL \u4F4D\u7F6E."}, // "Invalid URL Location"
    {
      "REG_UNABLE_LOAD_DOC_FROM_URL_ERR",
      "\u7121\u6CD5\u5F9E\u53F3\u5217 URL \u8F09\u5165/\u5256\u6790\u6587\u4EF6: {0} :"
    } , // "Unable to load/parse document from URL: {0} :"
    {
      "REG_UNABLE_PARSE_DOC_FROM_FILE_ERR",
      "\u7121\u6CD5\u5256\u6790\u53F3\u5217\u4F4D\u7F6E\u7684\u6587\u4EF6: {0} :"
    } , // "Unable to parse document from location: {0} :"
    {
      "REG_INCOMPATIBLE_PROTOCOLTYPE_FILE_ERR",
      "\u7121\u6548\u7684\u5354\u5B9A\u985E\u578B\u7D44\u5408 : {0} \u548C\u6A94\u6848: {1} :"
    } , // "Invalid ProtocolType combination : {0} and File: {1} :"
    {"REG_INVALID_FILE_LOC_ERR", "\u6A94\u6848\u4F4D\u7F6E {0} \u7121\u6548 :"}, // "File Location {0} invalid :"
    {"REG_REFRESHING_CACHE_ERR", "\u91CD\u65B0\u6574\u7406\u5FEB\u53D6\u6642\u767C\u751F\u932F\u8AA4."}, // "Error refreshing cache."
    {
      "REG_SOURCEINFO_MISSING_REQD_FIELDS_ERR",
      "\u82E5\u5176\u4E2D\u4E00\u500B\u5FC5\u8981\u8CC7\u6599\u6B04\u70BA\u7A7A\u503C, \u5247\u7121\u6CD5\u63D2\u5165 (\u6216\u66F4\u65B0) MGMT_WS_REGISTERED_SOURCES \u4E2D"
    } , // "Can't insert (or update) into MGMT_WS_REGISTERED_SOURCES with null value for any of mandatory field(s)"
    {"REG_FLUSHING_CACHE_ERR", "\u6E05\u7406\u5FEB\u53D6\u6642\u767C\u751F\u932F\u8AA4."}, // "Error flushing cache."
    {
      "REG_SOURCEINFO_DELETE_SRC_REQD_ERR",
      "\u7121\u6CD5\u81EA MGMT_WS_REGISTERED_SOURCES \u522A\u9664. \u5FC5\u9808\u63D0\u4F9B\u300C\u4F86\u6E90\u300D."
    } , // "Can't delete from MGMT_WS_REGISTERED_SOURCES. Source must be provided."
    {
      "REG_SOURCEINFO_DELETE_SRCNAME_REQD_ERR",
      "\u7121\u6CD5\u81EA MGMT_WS_REGISTERED_SOURCES \u522A\u9664. \u5FC5\u9808\u63D0\u4F9B\u300C\u4F86\u6E90\u540D\u7A31\u300D."
    } , // "Can't delete from MGMT_WS_REGISTERED_SOURCES. Source name must be provided."
    {
      "REG_SOURCEINFO_DELETE_DOMAINNAME_REQD_ERR",
      "\u7121\u6CD5\u81EA MGMT_WS_REGISTERED_SOURCES \u522A\u9664. \u5FC5\u9808\u63D0\u4F9B\u300C\u4F86\u6E90\u7DB2\u57DF\u540D\u7A31\u300D."
    } , // "Can't delete from MGMT_WS_REGISTERED_SOURCES. Source domain name must be provided."
    {
      "REG_SOURCEINFO_FILENAME_REQD_ERR",
      "\u5FC5\u9808\u6307\u5B9A\u6709\u6548\u7684\u6A94\u6848\u540D\u7A31\u8207\u6A94\u6848\u8DEF\u5F91 :"
    } , // "Filename must be specified in a valid path :"
    {
      "REG_SERVICEINFO_DOESNOT_EXIST_ERR",
      "\u767B\u9304\u4E2D\u6C92\u6709\u670D\u52D9 {0} \u5B58\u5728. \u7121\u6CD5\u66F4\u65B0."
    } , // "Service {0} doesn't exist in registry. Can't update."
    {
      "REG_SERVICEINFO_EXISTS_SAME_WSDL_ERR",
      "\u5FEB\u53D6\u767B\u9304\u5DF2\u5305\u542B\u53F3\u5217 WSDL \u7684\u670D\u52D9: {0} :"
    } , // "Cache registry already contains service with this WSDL : {0} :"
    {
      "REG_SOURCEINFO_NONE_SELECTED_FOR_SAVING_ERR",
      "\u5C1A\u672A\u9078\u53D6\u8981\u5132\u5B58\u7684\u4F86\u6E90."
    } , // "No source is selected for saving."
    {
      "REG_SOURCEINFO_DOESNOT_EXIST_ERR",
      "\u767B\u9304\u4E2D\u6C92\u6709\u4F86\u6E90 {0} \u5B58\u5728. \u7121\u6CD5\u66F4\u65B0."
    } , // "Source {0} doesn't exist in registry. Can't update."
    {
      "REG_SOURCEINFO_ALREADY_EXIST_ERR",
      "\u5FEB\u53D6\u767B\u9304\u5DF2\u5305\u542B\u53F3\u5217\u540D\u7A31\u7684\u4F86\u6E90: {0} "
    } , // "Cache registry already contains source with this name: {0} "
    {
      "REG_SOURCEINFO_LOCATION_REQD_ERR",
      "\u300C\u4F86\u6E90\u540D\u7A31\u300D\u7684 SourceInfo \u4F4D\u7F6E\u4E0D\u53EF\u70BA\u7A7A\u503C: {0} "
    } , // "SourceInfo location for 'sourcename' can't be null: {0} "
    {
      "REG_SOURCEINFO_LOCATION_ALREADY_EXIST_ERR",
      "\u5FEB\u53D6\u767B\u9304\u5DF2\u5305\u542B\u53F3\u5217\u4F4D\u7F6E\u7684\u4F86\u6E90: {0}"
    } , // "Cache registry already contains source with this location : {0}"
    {
      "REG_UNABLE_WRITE_INPUTSTREAM_TO_FILE_ERR",
      "\u7121\u6CD5\u5C07 inputStream \u5BEB\u5165\u6A94\u6848."
    } , // "Unable to write inputStream to file."
    {
      "REG_SERVICEINFO_NON_UNIQUE_NAME_ERR",
      "\u6709\u5169\u500B\u76F8\u540C\u540D\u7A31\u7684\u670D\u52D9\u5B58\u5728: {0}."
    } , // "Two services with same name exist: {0}."
    {
      "REG_SERVICEINFO_MISSING_REQD_FIELDS_ERR",
      "\u82E5\u5176\u4E2D\u4E00\u500B\u5FC5\u8981\u8CC7\u6599\u6B04\u70BA\u7A7A\u503C, \u5247\u7121\u6CD5\u63D2\u5165 (\u6216\u66F4\u65B0) MGMT_WS_REGISTERED_SERVICES \u4E2D"
    } , // "Can't insert (or update) into MGMT_WS_REGISTERED_SERVICES with null value for any of mandatory field(s)"
    {
      "REG_SERVICEINFO_DELETE_SRC_REQD_ERR",
      "\u7121\u6CD5\u81EA MGMT_WS_REGISTERED_SERVICES \u522A\u9664. \u5FC5\u9808\u63D0\u4F9B\u300C\u670D\u52D9\u300D."
    } , // "Can't delete from MGMT_WS_REGISTERED_SERVICES. Service must be provided."
    {
      "REG_SERVICEINFO_DELETE_SRCNAME_REQD_ERR",
      "\u7121\u6CD5\u81EA MGMT_WS_REGISTERED_SERVICES \u522A\u9664. \u5FC5\u9808\u63D0\u4F9B\u300C\u670D\u52D9\u540D\u7A31\u300D."
    } , // "Can't delete from MGMT_WS_REGISTERED_SERVICES. Service name must be provided."
    {"REG_UNKNOWN_PROTOCOL_TYPE_ERR", "\u4E0D\u660E\u7684\u5354\u5B9A\u985E\u578B."}, // Unknown protocolType
    {"REG_INVALID_WSIL_FILE_ERR", "\u4E0D\u662F\u6709\u6548\u7684 WSIL \u6A94\u6848."}, // Not a valid WSIL file.
    {
      "REG_UDDI_PUBLISH_NO_TGT_INFO_ERR_LONG",
      "\u907A\u6F0F\u76EE\u6A19\u8CC7\u8A0A. UDDI \u767C\u5E03\u7684\u547C\u53EB\u8005\u5FC5\u9808\u50B3\u905E\u6709\u6548\u7684\u76EE\u6A19\u540D\u7A31\u8207\u76EE\u6A19\u985E\u578B\u8CC7\u8A0A."
    } , // "Targeting information missing. UDDI publication callers must pass valid target name and target type information."
    {
      "REG_UDDI_PUBLISH_CONTAINER_APP_DOWN_ERR_LONG",
      "\u5305\u542B\u6240\u9078 Web \u670D\u52D9\u7684\u61C9\u7528\u7A0B\u5F0F\u53EF\u80FD\u672A\u555F\u52D5. \u8ACB\u78BA\u5B9A\u5BB9\u5668\u61C9\u7528\u7A0B\u5F0F\u5DF2\u555F\u52D5, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21."
    } , // "It was possible that the application containing the selected web service was down. Please make sure that container application is up and then retry. "
    {
      "REG_UDDI_PUBLISH_SVC_DEF_DESC", "Enterprise Manager \u767C\u5E03\u7684\u670D\u52D9."
    } , // "Service published from Enterprise Manager"
    {
      "REG_NEW_WSIL_FILE_DEF_DESC", "- \u65B0\u7684 WSIL \u53C3\u7167\u4F86\u6E90"
    } , // "- New WSIL Reference Source"
    {"UNKNOWN", "\u4E0D\u660E"}, // "unknown"
    {"UPGRADED_FROM_11GPS1", "\u5DF2\u5F9E 11gPS1 \u5347\u7D1A"} // "Upgraded from 11gPS1"
  };

  /****
   * Get Content
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every call hands out the same object.
    // ListResourceBundle reads this array on the first lookup or key listing and builds its own
    // key-to-value map from it. Changes made to the array after that point do not reach lookups
    // through this bundle instance. While building the map, a row with a null key or a null value
    // makes loading throw NullPointerException. If the same key appears in two rows, the later row
    // silently wins.
    return contents;
  }
}
