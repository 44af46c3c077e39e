/*
 * Holds a fixed table of localized display strings that are looked up by string key through the
 * standard ResourceBundle machinery. The static two-dimensional array stores key and value pairs,
 * and getContents hands that array to ListResourceBundle, which builds its own lookup map from it
 * the first time any key or the key set is requested. ResourceBundle.getBundle picks this class
 * for the zh_TW locale because of the suffix on its class name. A key missing here is looked up in
 * the parent bundles along the locale fallback chain, and getString or getObject throws
 * MissingResourceException if no bundle in that chain has it.
 */
package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here, while
 * handleGetObject, getKeys and the parent chain come from the superclass. getBundle creates the
 * class by reflection, so it must stay public with a public no-argument constructor. The implicit
 * default constructor supplies that constructor. Adding only constructors that take parameters
 * would stop the bundle from being created when this locale is requested.
 */
public class WebLogicWsmMsg_zh_TW extends ListResourceBundle
{
   /**
    * Each row must be exactly a key and then a value. The superclass casts element 0 to String, so
    * a non-String key fails with ClassCastException, and a null key or value throws
    * NullPointerException when the lookup map is built. If a key appears twice, the later row
    * overwrites the earlier one, and row order has no other effect on lookup. Keys must match the
    * other locale variants exactly, including case, for per-key fallback to work. Values built
    * with + are compile-time constants, so each is a single string and the line breaks are only
    * layout.
    */
   static final Object[][] contents = {
      {"WLSWSM", "\u6574\u500b\u4f3a\u670d\u5668\u79fb\u8f49"},

      {"WLSWSM_DESC", "WebLogic \u6574\u500b\u4f3a\u670d\u5668\u79fb\u8f49"},

      {"WLSWSM_DP_DESC", "\u6b64\u7a0b\u5e8f\u6703\u8a2d\u5b9a\u4e00\u500b WebLogic \u7db2\u57df/\u53e2\u96c6, \u4ee5\u555f\u7528\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u81ea\u52d5\u5bb9\u932f\u79fb\u8f49."},
      {"WLSWSM_INTVW_TITLE", "\u6574\u500b\u4f3a\u670d\u5668\u79fb\u8f49"},
      {"WLSWSM_SAVE_BTN_TXT", "\u5132\u5b58"},
      {"WLSWSM_SUBMIT_BTN_TXT", "\u9001\u51fa"},
      {"WLSWSM_CLUSTER_MENU_TXT", "\u8a2d\u5b9a\u6574\u500b\u4f3a\u670d\u5668\u79fb\u8f49"},

      {"WLSWSM_CONF_SERVERS_STOP_NAME", "\u79fb\u8f49\u5c0d\u61c9"},
      {"WLSWSM_LEASING_STOP_NAME", "\u501f\u7528"},
      {"WLSWSM_CONF_NM_STOP_NAME", "\u8a2d\u5b9a\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f"},
      {"WLSWSM_CREDENTIALS_STOP_NAME", "\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_SCHEDULE_STOP_NAME", "\u6392\u7a0b"},
      {"WLSWSM_REVIEW_STOP_NAME", "\u8907\u67e5"},

      {"WLSWSM_CONF_SERV_PNL_HDR", "\u4f3a\u670d\u5668\u8207\u6a5f\u5668\u7684\u79fb\u8f49\u5c0d\u61c9"},
      {"WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT", 
         "\u8907\u67e5\u53e2\u96c6\u4e2d\u7684\u53ef\u79fb\u8f49\u4f3a\u670d\u5668\u6e05\u55ae, \u4ee5\u53ca\u5b83\u5011\u5931\u6557\u6642\u8981\u9032\u884c\u79fb" +
         "\u8f49\u7684\u76ee\u6a19\u5019\u9078\u6a5f\u5668\u6e05\u55ae. \u5982\u679c\u60a8\u4e0d\u540c\u610f\u627e\u5230\u7684\u5019\u9078\u6a5f\u5668, \u8acb\u5f9e\u4e0b" +
         "\u62c9\u5f0f\u6e05\u55ae\u4e2d\u9078\u53d6\u5176\u4ed6\u6a5f\u5668."},
      {"WLSWSM_CONF_SERV_DOMAIN_NAME", "\u7db2\u57df"},
      {"WLSWSM_CONF_SERV_CLUSTER_NAME", "\u53e2\u96c6"},
      {"WLSWSM_CONF_SERV_TABLE_EMPTY_TXT", "\u5728\u9078\u53d6\u7684\u7db2\u57df\u4e2d\u627e\u4e0d\u5230\u6240\u9078\u53e2\u96c6\u7684\u4f3a\u670d\u5668."},
      {"WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "\u53ef\u79fb\u8f49\u7684\u6240\u6709\u4f3a\u670d\u5668\u6e05\u55ae."},
      {"WLSWSM_CONF_SERV_SERVER_NAME_COL", "\u53d7\u7ba1\u7406\u4f3a\u670d\u5668"},
      {"WLSWSM_CONF_SERV_HOST_NAME_COL", "\u76ee\u524d\u6a5f\u5668 (\u4e3b\u6a5f)"},
      {"WLSWSM_CONF_SERV_MACHINE_LIST_COL", "\u5019\u9078\u6a5f\u5668 (\u4e3b\u6a5f)"},
      {"WLSWSM_CONF_SERV_LISTEN_ADDR_COL", "\u76e3\u807d\u4f4d\u5740"},
      {"WLSWSM_CONF_SERV_WORKING_DIRECTORY", "\u66ab\u6642\u5de5\u4f5c\u76ee\u9304"},
      {"WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC", 
         "Enterprise Manager \u8981\u5728\u6bcf\u500b\u53c3\u8207\u4e3b\u6a5f\u4e0a\u5efa\u7acb\u7684\u66ab\u6642\u5de5\u4f5c\u76ee\u9304"},
      {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG", "\u8a2d\u5b9a\u8b93\u6bcf\u500b\u4f3a\u670d\u5668\u76e3\u807d\u6d6e\u52d5 IP \u4f4d\u5740"},
      {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR", "\u6d6e\u52d5 IP \u4f4d\u5740\u7d44\u614b "},
      {"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC",
         "\u5982\u679c\u300c\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u5c1a\u672a\u8a2d\u5b9a\u6d6e\u52d5 IP \u4f4d\u5740, \u8acb\u9078\u53d6\u6b64\u9078\u9805, \u8a2d\u5b9a\u8b93" +
         "\u6bcf\u500b\u300c\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u76e3\u807d\u865b\u64ec IP \u4f4d\u5740 (VIP) \u6216\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31 (VHN). \u8f38" +
         "\u5165\u6d6e\u52d5 IP \u7684\u4ecb\u9762\u540d\u7a31\u548c\u4ecb\u9762\u7684\u7db2\u8def\u906e\u7f69. "},

      {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM", "\u7121\u6548\u7684\u5de5\u4f5c\u76ee\u9304."},
      {"WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC", "\u7121\u6548\u7684\u5de5\u4f5c\u76ee\u9304. \u8acb\u8f38\u5165\u6709\u6548\u7684\u76ee\u9304\u4f4d\u7f6e."},

      {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM", "\u7121\u6548\u7684\u76e3\u807d\u4f4d\u5740."},
      {"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC", "\u7121\u6548\u7684\u76e3\u807d\u4f4d\u5740. \u8acb\u8f38\u5165\u6709\u6548\u7684\u4e3b\u6a5f\u540d\u7a31\u6216 IP \u4f4d\u5740."},

      {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR", "\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT", 
         "\u9019\u4e9b\u8b49\u660e\u8cc7\u6599\u5141\u8a31\u5728\u57f7\u884c\u300c\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u7684\u4e3b\u6a5f\u4e0a\u57f7\u884c\u4f5c\u696d; \u4f8b" +
         "\u5982\u91cd\u65b0\u555f\u52d5\u300c\u7ba1\u7406\u4f3a\u670d\u5668\u300d. \u82e5\u8981\u4f7f\u7528\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599, \u60a8\u5fc5\u9808" + 
         "\u7279\u5225\u5728\u6b64\u4e3b\u6a5f\u8a2d\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599. \u5982\u679c\u60a8\u6539\u70ba\u9078\u64c7\u6307\u5b9a\u7684\u8b49\u660e\u8cc7\u6599, \u5c31\u6703\u5728" +
         "\u6b64\u4e3b\u6a5f\u4f7f\u7528\u8a72\u7d44\u8b49\u660e\u8cc7\u6599."},
 

      {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR", "WebLogic \u7ba1\u7406\u54e1\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT", 
         "\u9019\u4e9b\u8b49\u660e\u8cc7\u6599\u5141\u8a31\u5728\u300c\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u4e0a\u57f7\u884c\u4f5c\u696d; \u4f8b\u5982\u8a2d\u5b9a\u53e2\u96c6\u8207\u4f3a\u670d\u5668\u4ee5\u9032\u884c" + 
         "\u79fb\u8f49. \u82e5\u8981\u4f7f\u7528\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599, \u60a8\u5fc5\u9808\u7279\u5225\u5728\u6b64\u7db2\u57df\u8a2d\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599. \u5982" +
         "\u679c\u60a8\u6539\u70ba\u9078\u64c7\u6307\u5b9a\u7684\u8b49\u660e\u8cc7\u6599, \u5c31\u6703\u5728\u6b64\u7db2\u57df\u4f7f\u7528\u8a72\u7d44\u8b49\u660e\u8cc7\u6599."},

      {"WLSWSM_MS_HOST_CREDS_PNL_HDR", "\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT", 
         "\u9019\u4e9b\u8b49\u660e\u8cc7\u6599\u5141\u8a31\u5728\u57f7\u884c\u300c\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u7684\u6240\u6709\u4e3b\u6a5f\u4e0a\u57f7\u884c\u4f5c\u696d; \u4f8b" +
         "\u5982\u300c\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f\u300d\u7d44\u614b. \u82e5\u8981\u4f7f\u7528\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599, \u60a8\u5fc5\u9808\u7279\u5225\u5728\u9019\u4e9b\u4e3b\u6a5f\u8a2d" +
         "\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599. \u5982\u679c\u60a8\u6539\u70ba\u9078\u64c7\u6307\u5b9a\u7684\u8b49\u660e\u8cc7\u6599, \u5c31\u6703\u5728\u6240\u6709\u4e3b\u6a5f\u4f7f\u7528\u8a72\u7d44" +
         "\u8b49\u660e\u8cc7\u6599 (\u9664\u975e\u60a8\u4e0b\u62c9\u5f0f\u529f\u80fd\u8868\u9078\u53d6\u300c\u6bcf\u500b\u4e3b\u6a5f\u90fd\u4e0d\u540c\u300d\u9078\u9805)."},

      {"WLSWSM_CRED_HOST_ADD_NEW_TITLE", "\u65b0\u589e\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE", "\u65b0\u589e\u7ba1\u7406\u54e1\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_CRED_HOST_TBL_HOST_COL", "\u4e3b\u6a5f"},
      {"WLSWSM_CRED_HOST_TBL_TARGET_COL", "\u76ee\u6a19\u540d\u7a31"},
      {"WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL", "\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL", "\u7ba1\u7406\u54e1\u8b49\u660e\u8cc7\u6599"},
      {"WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL", "\u6240\u6709\u4e3b\u6a5f\u5747\u76f8\u540c"},
      {"WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH", "\u6bcf\u500b\u4e3b\u6a5f\u90fd\u4e0d\u540c"},

      {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM", "\u672a\u8a2d\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599."},
      {"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC", 
         "\u5982\u679c\u60a8\u9078\u64c7\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599\u9078\u9805, \u5c31\u5fc5\u9808\u66ff\u6240\u9078\u7684\u7db2\u57df\u8a2d" + 
         "\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599."},

      {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM", "\u7121\u6cd5\u64f7\u53d6\u8b49\u660e\u8cc7\u6599."},
      {"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC", 
         "\u7121\u6cd5\u5f9e\u9078\u53d6\u7684\u7db2\u57df\u8b49\u660e\u8cc7\u6599\u64f7\u53d6\u4f7f\u7528\u8005\u540d\u7a31\u8207\u5bc6\u78bc. \u8acb\u4f7f" +
         "\u7528\u53e6\u4e00\u7d44\u8b49\u660e\u8cc7\u6599\u518d\u8a66\u4e00\u6b21."},

      {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM", "\u7121\u6548\u7684\u8b49\u660e\u8cc7\u6599."},
      {"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC", 
         "\u7121\u6cd5\u9a57\u8b49 WebLogic \u7ba1\u7406\u54e1\u8b49\u660e\u8cc7\u6599. \u8acb\u4f7f\u7528\u53e6\u4e00\u7d44\u8b49\u660e" +
         "\u8cc7\u6599\u518d\u8a66\u4e00\u6b21."},


      {"WLSWSM_CONF_NM_HEADER", "\u8a2d\u5b9a\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f"},
      {"WLSWSM_CONF_NM_HEADER_DESC", "\u8996\u9700\u8981\u7de8\u8f2f\u555f\u52d5\u547d\u4ee4\u6a94\u4f4d\u7f6e\u548c\u7279\u6027\u6a94\u4f4d\u7f6e."},
      {"WLSWSM_CONF_NM_EMPTY_TXT", "\u672a\u9078\u53d6\u8981\u8a2d\u5b9a\u7d44\u614b\u7684\u6a5f\u5668"},
      {"WLSWSM_CONF_NM_MACH_NAME_COL", "\u6a5f\u5668"},
      {"WLSWSM_CONF_NM_HOST_NAME_COL", "\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f\u4e3b\u6a5f"},
      {"WLSWSM_CONF_NM_NET_MASK_NAME_COL", "\u7db2\u8def\u906e\u7f69"},
      {"WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL", "\u7db2\u8def\u4ecb\u9762"},
      {"WLSWSM_CONF_NM_START_SCRIPT_LOC_COL", "\u555f\u52d5\u547d\u4ee4\u6a94\u4f4d\u7f6e"},
      {"WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC", 
         "\u5982\u679c\u60a8\u81ea\u8a02\u300c\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f\u300d\u555f\u52d5\u547d\u4ee4\u6a94, \u6216\u5f9e\u4e0d\u540c\u7684 (\u975e" + 
         "\u9810\u8a2d) \u4f4d\u7f6e\u57f7\u884c\u547d\u4ee4\u6a94, \u8acb\u8996\u9700\u8981\u7de8\u8f2f\u8def\u5f91; \u5426\u5247\u8acb" +
         "\u4e0d\u8981\u8b8a\u66f4\u986f\u793a\u7684\u8def\u5f91."},
      {"WLSWSM_CONF_NM_PROP_FILE_LOC_COL", "\u7279\u6027\u6a94\u4f4d\u7f6e"},
      {"WLSWSM_CONF_NM_PROP_FILE_LOC_DESC", 
         "\u5982\u679c\u60a8\u8b8a\u66f4 'nodemanager.properties' \u6a94\u6848\u7684 (\u9810\u8a2d)" +
         " \u4f4d\u7f6e, \u8acb\u8996\u9700\u8981\u7de8\u8f2f\u8def\u5f91; \u5426\u5247\u8acb\u4e0d\u8981\u8b8a\u66f4\u986f\u793a\u7684\u8def\u5f91."},

      {"WLSWSM_CONF_NM_USERNAME", "\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f\u4f7f\u7528\u8005\u540d\u7a31"},
      {"WLSWSM_CONF_NM_PASSWORD", "\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f\u5bc6\u78bc"},

      {"WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM", "\u7121\u6548\u7684\u7db2\u8def\u906e\u7f69."},
      {"WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC", "\u7121\u6548\u7684\u7db2\u8def\u906e\u7f69. \u8acb\u4f7f\u7528 IP \u4f4d\u5740\u683c\u5f0f\u8f38\u5165\u6709\u6548\u7684\u7db2\u8def\u906e\u7f69."},

      {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM", "\u7121\u6548\u7684\u7db2\u8def\u4ecb\u9762."},
      {"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC", "\u7121\u6548\u7684\u7db2\u8def\u4ecb\u9762\u540d\u7a31. \u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143."},

      {"WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM", "\u7121\u6548\u7684\u8def\u5f91."},
      {"WLSWSM_INVALID_LOCATION_ERR_MSG_DESC", "\u7121\u6548\u7684\u8def\u5f91. \u8acb\u8f38\u5165\u6709\u6548\u7684\u6a94\u6848\u4f4d\u7f6e."},

      {"WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR", "\u90e8\u7f72\u57f7\u884c\u8655\u7406\u8a73\u7d30\u8cc7\u8a0a"},
      {"WLSWSM_SCH_INSTANCE_NAME", "\u90e8\u7f72\u57f7\u884c\u8655\u7406"},
      {"WLSWSM_SCH_INSTANCE_NAME_DESC", "\u6307\u5b9a\u90e8\u7f72\u7684\u540d\u7a31."},
      {"WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG", "\u90e8\u7f72\u57f7\u884c\u8655\u7406\u540d\u7a31\u4e0d\u53ef\u7a7a\u767d."},
      {"WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG", "\u90e8\u7f72\u57f7\u884c\u8655\u7406\u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143."},
      {"WLSWSM_SCH_SCHEDULE_HDR", "\u6392\u7a0b"},
      {"WLSWSM_SCH_NOTIFICATION_HDR", "\u8a2d\u5b9a\u901a\u77e5\u8a73\u7d30\u8cc7\u8a0a"},

      {"WLSWSM_SCH_BREAKPOINT_HEADER", "\u4e2d\u65b7\u9ede"},
      {"WLSWSM_SCH_BREAKPOINT_HEADER_DESC", 
         "\u9078\u53d6\u4e00\u500b\u7a0b\u5e8f\u5c07\u5728\u5176\u5f8c\u66ab\u505c\u57f7\u884c\u7684\u4e2d\u65b7\u9ede. \u4e2d\u65b7" + 
         "\u9ede\u6b65\u9a5f\u5b8c\u6210\u4e4b\u5f8c, \u60a8\u53ef\u4ee5\u5f9e\u300c\u57f7\u884c\u8655\u7406\u8ffd\u8e64\u300d\u9801\u9762\u7e7c" +
         "\u7e8c\u57f7\u884c."},
      {"WLSWSM_SCH_ENABLE_BRKPT_TXT", "\u8a2d\u5b9a\u4e2d\u65b7\u9ede"},
      {"WLSWSM_SCH_ENABLE_BRKPT_DESC", 
         "\u5982\u679c\u60a8\u672a\u9078\u53d6\u4e2d\u65b7\u9ede, \u5c07\u6703\u57f7\u884c\u7a0b\u5e8f\u4e2d\u7684\u6240\u6709\u6b65\u9a5f."},
      {"WLSWSM_PAUSE_AFTER_TXT", "\u5728\u5f8c\u65b9\u8a2d\u5b9a\u4e2d\u65b7\u9ede"},
      {"WLSWSM_SCH_BREAKPOINT_EMPTY_TXT", "\u6c92\u6709\u6b64\u90e8\u7f72\u7a0b\u5e8f\u53ef\u7528\u7684\u4e2d\u65b7\u9ede."},
      {"WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL", "\u6b65\u9a5f\u540d\u7a31"},
      {"WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL", "\u6b65\u9a5f\u8aaa\u660e"},
      {"WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM", "\u672a\u9078\u53d6\u4e2d\u65b7\u9ede."},
      {"WLSWSM_NO_STEP_SEL_ERR_MSG_DESC", "\u672a\u9078\u53d6\u4e2d\u65b7\u9ede. \u60a8\u5fc5\u9808\u9078\u53d6\u6709\u6548\u7684\u4e2d\u65b7\u9ede."},
      {"WLSWSM_LOCK_VAR_MSG_DESC",  "\u7121\u6cd5\u5c07\u4e2d\u65b7\u9ede\u503c\u5132\u5b58\u5230\u7a0b\u5e8f\u7d44\u614b."},

      {"WLSWSM_LEASING_HEADER", "\u501f\u7528\u8a73\u7d30\u8cc7\u8a0a"},
      {"WLSWSM_LEASING_SUB_HEADER", "\u53e2\u96c6\u5c07\u6703\u8a2d\u5b9a\u8cc7\u6599\u5eab\u501f\u7528\u9078\u9805. \u8acb\u9078\u53d6\u8981\u7528\u65bc\u5132\u5b58\u501f\u7528\u8cc7\u8a0a\u7684\u8cc7\u6599\u4f86\u6e90."},
      {"WLSWSM_LEASING_DS_NAME", "\u8cc7\u6599\u4f86\u6e90\u540d\u7a31"},
      {"WLSWSM_LEASING_DS_TABLE", "\u8868\u683c\u540d\u7a31"},

      {"INST_TRACK_TITLE", "WebLogic \u6574\u500b\u4f3a\u670d\u5668\u79fb\u8f49\u57f7\u884c\u8655\u7406\u8ffd\u8e64"},
      {"INST_TRACK_GEN_INFO_HDR_TXT", "\u4e00\u822c\u8cc7\u8a0a"},
      {"INST_TRACK_TXT_RUN", "\u57f7\u884c"},
      {"INST_TRACK_TXT_PROC", "\u7a0b\u5e8f"},
      {"INST_TRACK_TXT_OWNER", "\u9001\u51fa\u8005"},
      {"INST_TRACK_TXT_STATUS", "\u72c0\u614b"},
      {"INST_TRACK_TXT_TIME", "\u7d93\u6b77\u6642\u9593"},
      {"INST_TRACK_TXT_STARTED", "\u555f\u52d5\u6642\u9593"},
      {"INST_TRACK_TXT_SCH", "\u6392\u5b9a\u6642\u9593"},
      {"INST_TRACK_TXT_UPD", "\u4e0a\u6b21\u66f4\u65b0\u6642\u9593"},
      {"INST_TRACK_PENDING_STATUS", "\u64f1\u7f6e\u4e2d"},
      {"INST_TRACK_LBL_RUN_TO", "\u57f7\u884c\u81f3\u6b65\u9a5f"},
      {"BUTTON_GO", "\u57f7\u884c"},
      {"INST_TRACK_ALL_STEPS_OPT", "\u6240\u6709\u6b65\u9a5f"},
      {"INST_TRACK_ALL_STEPS_OPT_DESC", "\u57f7\u884c\u6240\u6709\u6b65\u9a5f (\u4e0d\u542b\u4efb\u4f55\u4e2d\u65b7\u9ede)."},
      {"INST_TRACK_ALL_REM_STEPS_OPT", "\u6240\u6709\u5176\u9918\u6b65\u9a5f"},
      {"INST_TRACK_CTB_LABEL", "\u52d5\u4f5c"},
      {"INST_TRACK_CTB_BUTTON_STOP", "\u505c\u6b62"},      
      {"INST_TRACK_CTB_BUTTON_SUSPEND", "\u66ab\u505c"},      
      {"INST_TRACK_CTB_BUTTON_CLEANUP", "\u6e05\u9664"},
      {"INST_TRACK_CTB_BUTTON_RESUME", "\u7e7c\u7e8c"},      
      {"INST_TRACK_CTB_BUTTON_RESUBMIT", "\u91cd\u65b0\u9001\u51fa"},      
      {"INST_TRACK_CTB_BUTTON_SKIP_STEP", "\u7565\u904e\u6b65\u9a5f"},      
      {"INST_TRACK_CTB_BUTTON_SKIP_FAILED", "\u7565\u904e\u5931\u6557\u7684\u6b65\u9a5f"},      
      {"INST_TRACK_TABLE_HEADER_STEP", "\u6b65\u9a5f"},
      {"INST_TRACK_TABLE_HEADER_NAME", "\u540d\u7a31"},
      {"INST_TRACK_TABLE_HEADER_STATUS", "\u72c0\u614b"},
      {"INST_TRACK_TABLE_HEADER_LOG", "\u65e5\u8a8c\u8a73\u7d30\u8cc7\u8a0a"},
      {"INST_TRACK_TOTAL_STEPS_TXT", "\u6b65\u9a5f\u7e3d\u6578"},
      {"INST_TRACK_VIEW_LOG", "\u6aa2\u8996\u65e5\u8a8c"},
      {"INST_TRACK_TIME_ELAPSED", "\u57f7\u884c\u6642\u9593"},
      {"INST_TRACK_COMP_STEPS_TXT", "\u5df2\u5b8c\u6210"},
      {"INST_TRACK_CURRENT_RUN", "\u76ee\u524d\u7684\u57f7\u884c"},   
      {"INST_TRACK_HISTORY", "\u6b77\u53f2\u8a18\u9304"},
      {"INST_TRACK_SELECT_INSTANCE", "\u9078\u53d6\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_TIME_ELAP_HOUR", "\u5c0f\u6642"},
      {"INST_TRACK_TIME_ELAP_HOURS", "\u5c0f\u6642"},
      {"INST_TRACK_TIME_ELAP_MIN", "\u5206\u9418"},
      {"INST_TRACK_TIME_ELAP_MINS", "\u5206\u9418"},
      {"INST_TRACK_TIME_ELAP_SEC", "\u79d2"},
      {"INST_TRACK_TIME_ELAP_SECS", "\u79d2"},
      {"INST_TRACK_RESUME_CNFM_HDR", "\u7e7c\u7e8c\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_RESUME_CNFM_TXT", "\u8981\u7e7c\u7e8c\u66ab\u505c\u7684\u90e8\u7f72\u55ce?"},
      {"INST_TRACK_STOP_CNFM_HDR", "\u505c\u6b62\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_STOP_CNFM_TXT", "\u8981\u505c\u6b62\u76ee\u524d\u7684\u90e8\u7f72\u55ce?"},
      {"INST_TRACK_SUSPEND_CNFM_HDR", "\u66ab\u505c\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_SUSPEND_CNFM_TXT", "\u8981\u66ab\u505c\u76ee\u524d\u7684\u90e8\u7f72\u55ce?"},
      {"INST_TRACK_RESUBMIT_CNFM_HDR", "\u91cd\u65b0\u9001\u51fa\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_RESUBMIT_CNFM_TXT", "\u8981\u4e2d\u6b62\u76ee\u524d\u7684\u90e8\u7f72\u4e26\u91cd\u65b0\u9001\u51fa\u55ce?"},
   
      {"INST_TRACK_SUSPEND_INFO_MSG_HDR", "\u5df2\u66ab\u505c\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_SUSPEND_INFO_MSG", "\u90e8\u7f72\u57f7\u884c\u8655\u7406\u5df2\u7d93\u66ab\u505c."},
      {"INST_TRACK_SUSPEND_WARN_MSG_HDR", "\u7121\u6cd5\u66ab\u505c\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_SUSPEND_WARN_MSG", "\u7121\u6cd5\u66ab\u505c\u57f7\u884c\u8655\u7406. \u8acb\u7a0d\u5f8c\u91cd\u8a66."},
      {"INST_TRACK_SUSPEND_ERROR_MSG_HDR", "\u66ab\u505c\u57f7\u884c\u8655\u7406\u6642\u767c\u751f\u932f\u8aa4"},
      {"INST_TRACK_SUSPEND_ERROR_MSG", "\u7121\u6cd5\u66ab\u505c\u57f7\u884c\u8655\u7406."},
   
      {"INST_TRACK_STOP_INFO_MSG_HDR", "\u57f7\u884c\u8655\u7406\u5df2\u505c\u6b62"},
      {"INST_TRACK_STOP_INFO_MSG", "\u505c\u6b62\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_STOP_WARN_MSG_HDR", "\u7121\u6cd5\u505c\u6b62\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_STOP_WARN_MSG", "\u505c\u6b62\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_STOP_ERROR_MSG_HDR", "\u505c\u6b62\u57f7\u884c\u8655\u7406\u6642\u767c\u751f\u932f\u8aa4"},
      {"INST_TRACK_STOP_ERROR_MSG", "\u505c\u6b62\u57f7\u884c\u8655\u7406"},
   
      {"INST_TRACK_RESUME_INFO_MSG_HDR", "\u57f7\u884c\u8655\u7406\u5df2\u7e7c\u7e8c"},
      {"INST_TRACK_RESUME_INFO_MSG", "\u5df2\u7e7c\u7e8c\u90e8\u7f72\u57f7\u884c\u8655\u7406."},
      {"INST_TRACK_RESUME_WARN_MSG_HDR", "\u7121\u6cd5\u7e7c\u7e8c\u57f7\u884c\u8655\u7406"},
      {"INST_TRACK_RESUME_WARN_MSG", "\u7121\u6cd5\u7e7c\u7e8c\u57f7\u884c\u8655\u7406. \u8acb\u7a0d\u5f8c\u91cd\u8a66."},
      {"INST_TRACK_RESUME_ERROR_MSG_HDR", "\u7e7c\u7e8c\u57f7\u884c\u8655\u7406\u6642\u767c\u751f\u932f\u8aa4"},
      {"INST_TRACK_RESUME_ERROR_MSG", "\u7121\u6cd5\u7e7c\u7e8c\u57f7\u884c\u8655\u7406."},
    
      {"INST_TRACK_BRK_POINT_SUCC_MSG", "\u5df2\u9806\u5229\u5957\u7528\u4e2d\u65b7\u9ede. \u9019\u9805\u4f5c\u696d\u53ef\u80fd\u9700\u8981\u6578\u79d2\u9418\u7684\u6642\u9593."},
      {"WLSWSM_TIP", "\u79d8\u8a23"},
      {"EMPTY_TEXT", ""},
      {"WLSWSM_OVERVIEW", "\u7c21\u4ecb"},
      {"WLSWSM_OVERVIEW_HDR_TXT", "\u300c\u6574\u500b\u4f3a\u670d\u5668\u79fb\u8f49\u300d\u7d44\u614b\u7cbe\u9748\u5c07\u6703\u5f15\u5c0e\u60a8\u5b8c\u6210\u8a2d\u5b9a\u767c\u751f\u4f3a\u670d\u5668\u6545\u969c\u4e8b\u4ef6\u6642, \u79fb\u8f49\u300cWebLogic" + 
         " \u53e2\u96c6\u300d\u4e2d\u300c\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u7684\u7a0b\u5e8f. \u8acb\u78ba\u5b9a\u5df2\u7b26\u5408\u4e0b\u5217\u5148\u6c7a" + 
         "\u689d\u4ef6, \u518d\u547c\u53eb\u300c\u6574\u500b\u4f3a\u670d\u5668\u79fb\u8f49\u300d\u7d44\u614b\u7cbe\u9748:"},
      {"WLSWSM_OVERVIEW_TIP1", "WebLogic \u53e2\u96c6\u8a2d\u5b9a\u4e86\u5728\u4e0d\u540c\u5be6\u9ad4\u4e3b\u6a5f\u4e0a\u57f7\u884c\u7684\u4e8c\u6216\u591a\u500b" +
         "\u300c\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u300d. \u6bcf\u500b\u300c\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u5747\u7531\u5176\u500b\u5225\u7684" +
         "\u300c\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f\u300d\u6240\u7ba1\u7406."},
      {"WLSWSM_OVERVIEW_TIP2", "\u6bcf\u500b\u300c\u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u300d\u5747\u8a2d\u5b9a\u6210\u76e3\u807d\u53ef\u4ee5\u5728\u5931" +
         "\u6557\u6642\u79fb\u52d5\u7684\u6d6e\u52d5 IP \u4f4d\u5740 (\u6b64\u7cbe\u9748\u4e5f\u63d0\u4f9b\u6307\u6d3e\u6d6e\u52d5 IP \u4f4d\u5740\u7684\u529f\u80fd)."},
      {"WLSWSM_OVERVIEW_TIP3", "WebLogic \u4f7f\u7528\u8005 ('oracle') \u5177\u6709 /sbin/ifconfig \u548c" + 
         " /sbin/arping \u4e8c\u9032\u4f4d\u6a94\u6848\u7684\u57f7\u884c\u6b0a\u9650, \u800c\u4e14\u8a2d\u5b9a\u7684 sudo \u6b0a" + 
         "\u9650\u7121\u9808\u63d0\u793a\u8f38\u5165\u5bc6\u78bc. "},
      {"WLSWSM_OVERVIEW_TIP4", "\u8cc7\u6599\u5eab\u5305\u542b\u4e00\u500b\u4f7f\u7528\u8005\u4ee5\u53ca\u4e00\u500b\u5167\u542b\u4f3a\u670d" + 
         "\u5668\u79fb\u8f49\u501f\u7528\u8868\u683c\u7684\u8868\u683c\u7a7a\u9593, \u800c WebLogic \u7db2\u57df\u5305\u542b\u591a\u500b" + 
         "\u6307\u5411\u8a72\u8cc7\u6599\u5eab\u7684\u8cc7\u6599\u4f86\u6e90."},
      {"WLSWSM_OVERVIEW_TIP5", "\u70ba\u4e86\u78ba\u4fdd\u9ad8\u53ef\u7528\u6027, \u61c9\u8a72\u5c07\u53ef\u79fb\u8f49\u4f3a\u670d\u5668\u6240\u7dad\u8b77\u7684\u72c0\u614b" + 
         "\u8cc7\u8a0a (\u4f8b\u5982\u4ea4\u6613\u65e5\u8a8c\u6240\u542b\u7684\u8cc7\u6599), \u5132\u5b58\u65bc\u63a5\u53d7\u79fb\u8f49\u4e4b\u5931\u6557\u7684\u53ef" + 
         "\u79fb\u8f49\u4f3a\u670d\u5668\u7684\u4efb\u4f55\u6f5b\u5728\u6a5f\u5668\u90fd\u80fd\u5920\u5b58\u53d6\u7684\u5171\u7528\u5132\u5b58\u9ad4" + 
         "\u7cfb\u7d71."},
      {"WLSWSM_OVERVIEW_BTM_TXT", "\u8acb\u53c3\u95b1 Enterprise Manager \u7dda\u4e0a\u8aaa\u660e, \u4ee5\u77ad\u89e3\u6574\u500b\u4f3a\u670d\u5668" + 
		   "\u79fb\u8f49\u7684\u5148\u6c7a\u689d\u4ef6\u8207\u8a2d\u5b9a\u7684\u8a73\u7d30\u8cc7\u8a0a."},

   
   };

   /**
    * Returns the same static array on every call rather than a copy. ListResourceBundle calls this
    * method lazily when it first needs its lookup map and then answers every later lookup from
    * that map. As a result, changes made to the array after the first lookup are not seen by an
    * already loaded bundle instance. The method stays protected to match the superclass
    * declaration, because an override cannot narrow its access.
    */
   protected Object[][] getContents()
   {
      // The field is assigned once in its static initializer and never set to null, so the
      // superclass always receives a table to iterate. A null return would make the superclass
      // throw NullPointerException while building its lookup map, and every key lookup on this
      // bundle would then fail.
      return contents;
   }
}
