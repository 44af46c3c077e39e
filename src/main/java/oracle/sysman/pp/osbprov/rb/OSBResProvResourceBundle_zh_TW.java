/*
 * Supplies a fixed table of key-to-text pairs for one locale to the standard Java resource-bundle
 * lookup. The static two-column array holds the data, and the single overridden method hands it to
 * ListResourceBundle, which builds its own key map on the first lookup. Callers never touch the
 * array directly: they ask ResourceBundle for a key, and the bundle answers from that map. If this
 * class has no entry for a key, the bundle's parent chain is tried next.
 */
package oracle.sysman.pp.osbprov.rb;

import java.util.ListResourceBundle;

/**
 * The class name is the base name plus the suffix _zh_TW. Under the usual ResourceBundle.getBundle
 * naming rules, this is the class chosen for the zh_TW locale when a caller asks for the base name
 * oracle.sysman.pp.osbprov.rb.OSBResProvResourceBundle. A key absent here makes handleGetObject
 * return null, so the lookup moves to the parent bundles. If no bundle in the chain has the key,
 * getString or getObject throws MissingResourceException. A key added to a sibling locale but not
 * here therefore fails only in that way, not at load time.
 */
public class OSBResProvResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each inner array is one {key, value} pair: element 0 is the string a caller passes to
     * getString, and element 1 is what it gets back. Rows are read in order into a map, so
     * grouping and blank lines have no effect on lookup; if a key were listed twice, only its
     * later value would remain. A null key or value would make the first lookup throw
     * NullPointerException. Most values are locale text written as Unicode escapes. The group
     * under the navigation-ID comment instead maps to plain ASCII identifiers such as
     * scheduleTimezoneChoice, AM_VALUE and interval_duration, so those values are not display
     * text. Several values carry a {0} slot, for example RES_SUMMARY and ERROR_SAVING_CREDENTIALS.
     * The caller must fill that slot, for instance with MessageFormat, or the braces show up
     * literally. The date hint uses escaped double quotes and no single quotes, so MessageFormat
     * would pass it through unchanged.
     */
    static final Object[][] contents =
    {
        { "OSB_RESOURCE_DEPLOYMENT", "Oracle Service Bus \u8cc7\u6e90\u555f\u52d5\u8a2d\u5b9a" },
        { "OSB_RESOURCE_DEPLOYMENT_DESC", "\u5c07 Oracle Service Bus \u8cc7\u6e90\u90e8\u7f72\u5230\u300cOracle Service Bus \u7db2\u57df\u300d\u7684\u7a0b\u5e8f" },

        { "OSB_PROVISIONING", "Oracle Service Bus \u8cc7\u6e90\u555f\u52d5\u8a2d\u5b9a" },
        { "INSTANCE_NAME_TIP", "\u57f7\u884c\u8655\u7406\u540d\u7a31" },
        { "INSTANCE_NAME", "\u57f7\u884c\u8655\u7406\u540d\u7a31" },
        { "DOMAIN", "Oracle Service Bus \u7db2\u57df" },
        { "SW_LIB", "Oracle \u8edf\u9ad4\u7a0b\u5f0f\u5eab" },
        { "TARGET", "\u76ee\u6a19" },

        { "OSB_CREDENTIAL_HEADER", "\u8a2d\u5b9a\u8b49\u660e\u8cc7\u6599" },
        { "OSB_SCHEDULE_HEADER", "\u6392\u7a0b" },
        { "OSB_REVIEW_HEADER", "\u8907\u67e5" },

        { "SCHEDULE_HEADER", "\u6392\u7a0b" },
        { "SOURCE_SELECTION_HEADER", "\u9078\u53d6\u4f86\u6e90" },
        { "TARGET_SELECTION_HEADER", "\u9078\u53d6\u76ee\u6a19" },

        { "DOMAIN_TIP", "\u9078\u53d6\u60a8\u8981\u532f\u51fa\u8cc7\u6e90\u7684\u7db2\u57df" }, 

        { "SWLIB_TIP", "\u9078\u53d6\u4e00\u500b\u5728\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u4e2d\u5132\u5b58\u70ba\u4e00\u822c\u5143\u4ef6\u7684\u300cOSB \u5c08\u6848 JAR\u300d\u6216\u300c\u8cc7\u6e90 JAR\u300d\u6a94\u6848" },

        { "SOURCE_POPUP_TIP", "\u4f9d\u7167\u9810\u8a2d, \u6b64\u8655\u6240\u5217\u7684\u5143\u4ef6\u70ba\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u4e2d\u7684\u9810\u8a2d HelloWorld OSB \u5c08\u6848. \u82e5\u8981\u6aa2\u8996\u5728\u5176\u4ed6\u4f4d\u7f6e\u4e2d\u5efa\u7acb\u7684\u5143\u4ef6, \u8acb\u4f7f\u7528\u641c\u5c0b\u529f\u80fd." },

        { "SEARCH_SELECT_HDR", "\u641c\u5c0b\u4e26\u9078\u53d6 : {0}" },
        { "INVALID_RESOURCE_JAR", "\u6a94\u6848\u540d\u7a31 {0} \u4e0d\u662f\u6709\u6548\u7684 Oracle Service Bus \u5c08\u6848 JAR." },
        { "SOURCE_SUB_HEADER", "\u4f86\u6e90" },
        { "SELECT_OSB_COMP_SELECT_MSG", "\u9078\u53d6\u8981\u90e8\u7f72\u5230\u7db2\u57df\u7684 Oracle Service Bus \u5c08\u6848\u6216\u8cc7\u6e90 JAR \u6a94\u6848" },

        { "SWLIB_TABLE_FIELD_1", "\u5143\u4ef6\u540d\u7a31" },
        { "SWLIB_TABLE_FIELD_4", "BPEL \u516c\u4e8b\u5305\u540d\u7a31" },
        { "SWLIB_TABLE_FIELD_5", "\u5143\u4ef6\u4f4d\u7f6e" },
        { "COMP_LOCATION", "\u5143\u4ef6\u4f4d\u7f6e" },

        { "COMPONENT", "\u5143\u4ef6" },
        { "PASS_PHRASE", "\u5bc6\u78bc\u8a5e\u7d44" },

        { "ADVANCED_SUB_HEADER", "\u9032\u968e\u9078\u9805" },
        { "CUST_SUB_HEADER", "\u81ea\u8a02" },
        { "CUST_FILE_INS_TEXT", "\u6307\u5b9a\u76ee\u6a19\u4e3b\u6a5f\u4e0a\u53ef\u7528\u4e4b\u81ea\u8a02\u6a94\u6848\u7684\u4f4d\u7f6e, \u6216\u8005\u5f9e\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u9078\u53d6\u81ea\u8a02\u6a94\u6848. \u60a8\u53ef\u4ee5\u4f7f\u7528\u81ea\u8a02\u6a94\u6848\u4f86\u8b8a\u66f4\u74b0\u5883\u503c, \u4ee5\u53ca\u8b8a\u66f4\u8cc7\u6e90\u5167\u7684\u53c3\u7167. \u6ce8\u610f, \u60a8\u53ef\u4ee5\u9078\u64c7\u662f\u5426\u4f7f\u7528\u81ea\u8a02\u6a94\u6848." },

        { "FILE_LOCATION", "\u4f7f\u7528\u76ee\u6a19\u4e3b\u6a5f\u4e0a\u7684\u81ea\u8a02\u6a94\u6848" },
        { "CUST_FILE", "\u81ea\u8a02\u6a94\u6848" },
        { "SELECT_CUST_FILE_MSG", "\u9078\u53d6\u4e00\u500b\u8981\u5957\u7528\u65bc Oracle Service Bus \u7db2\u57df\u7684\u81ea\u8a02\u6a94\u6848" },

        { "TARGET_SUB_HEADER", "\u76ee\u6a19" },
        { "SELECT_TARGET_MSG", "\u9078\u53d6\u60f3\u8981\u90e8\u7f72\u8cc7\u6e90\u7684 Oracle Service Bus \u7db2\u57df." },

        { "PRES_ENV_VARIABLE", "\u4fdd\u7559\u74b0\u5883\u8b8a\u6578" },
        { "PRES_OP_VALUES", "\u4fdd\u7559\u4f5c\u696d\u503c" },
        { "PRES_ACP", "\u4fdd\u7559\u5b58\u53d6\u63a7\u5236\u539f\u5247" },
        { "PRES_SEC_POL_CONFIG", "\u4fdd\u7559\u5b89\u5168\u548c\u539f\u5247\u7d44\u614b" },
        { "PRES_CREDS", "\u4fdd\u7559\u8b49\u660e\u8cc7\u6599" },

        { "PROJECTS_SELECTION_HEADER", "\u9078\u53d6\u5c08\u6848" },

        { "SAVE_TO_SWLIB_INS_TEXT", "\u4f9d\u7167\u9810\u8a2d, \u7cfb\u7d71\u4e0d\u6703\u5728\u9032\u884c\u90e8\u7f72\u6642\u5132\u5b58\u9078\u53d6\u7684\u5c08\u6848. \u8acb\u4f7f\u7528\u6b64\u9078\u9805\u5c07\u532f\u51fa\u7684 JAR \u6a94\u6848\u4e0a\u50b3\u5230\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u4f5c\u70ba\u4e00\u822c\u5143\u4ef6. \u8acb\u8907\u67e5\u63d0\u4f9b\u7684\u5143\u4ef6\u540d\u7a31\u548c\u4f4d\u7f6e." },
        { "SECURITY_OPTIONS_INS_TEXT", "\u5982\u679c\u60a8\u9078\u53d6\u8981\u532f\u51fa\u7684\u5c08\u6848\u5305\u542b\u4efb\u4f55\u542b\u6709\u6a5f\u5bc6\u8cc7\u6599\u7684\u8cc7\u6e90, \u8acb\u6307\u5b9a\u5bc6\u78bc\u8a5e\u7d44\u4f86\u4fdd\u8b77\u9019\u4e9b\u8cc7\u6e90. \u9032\u884c\u90e8\u7f72\u6642, \u5c07\u6703\u4f7f\u7528\u540c\u4e00\u500b\u5bc6\u78bc\u8a5e\u7d44\u4f86\u532f\u5165\u53d7\u4fdd\u8b77\u7684\u8cc7\u6e90. \u8acb\u6ce8\u610f, \u60a8\u53ef\u4ee5\u9078\u64c7\u662f\u5426\u6307\u5b9a\u5bc6\u78bc\u8a5e\u7d44." },
        { "SECURITY_OPTIONS", "\u5b89\u5168\u9078\u9805" },

        { "SAVE_TO_SWLIB", "\u5c07\u5c08\u6848\u5132\u5b58\u81f3\u8edf\u9ad4\u7a0b\u5f0f\u5eab" },
        { "SELECT_RESOURCE_MSG", "\u9078\u53d6\u60f3\u8981\u532f\u51fa\u4e26\u5728 Oracle Service Bus \u76ee\u6a19\u7db2\u57df\u90e8\u7f72\u7684\u5c08\u6848. \u9078\u53d6\u7684\u5c08\u6848\u6703\u532f\u51fa\u70ba JAR \u6a94\u6848, \u4e26\u79fb\u5230\u76ee\u6a19\u4e3b\u6a5f\u9032\u884c\u90e8\u7f72." },

        { "SAVE_TO_SWLIB_TIP", "\u5c07\u9078\u53d6\u7684\u5c08\u6848\u5132\u5b58\u81f3\u8edf\u9ad4\u7a0b\u5f0f\u5eab" },
    
        { "NO_PROJECTS_FOUND", "\u627e\u4e0d\u5230\u5c08\u6848" },
        { "COMP_NAME", "\u5143\u4ef6\u540d\u7a31" },
        { "LOCATION", "\u4f4d\u7f6e" },

        { "RES_SUMMARY", "\u8cc7\u6e90\u6458\u8981: {0}" },
        { "RESOURCES", "\u670d\u52d9" },
        { "PROJECT_NAME", "\u5c08\u6848\u540d\u7a31" },
        { "SOURCE_OSB_CREDENTIAL_SUBHEADER", "Oracle Service Bus \u7db2\u57df\u8b49\u660e\u8cc7\u6599: {0}" },
        { "SOURCE_OSB_CREDENTIAL_MSG", "\u6307\u5b9a\u4f86\u6e90\u300cOracle Service Bus \u7db2\u57df\u300d\u7684\u767b\u5165\u8b49\u660e\u8cc7\u6599." },
        { "USER_NAME", "\u4f7f\u7528\u8005\u540d\u7a31" },
        { "PASSWORD", "\u5bc6\u78bc" },
        { "SOURCE_OSB_HOST_CREDENTIAL_MSG", "\u6307\u5b9a\u76e3\u7763\u4f86\u6e90 Oracle Service Bus \u7db2\u57df\u4e4b\u300c\u7ba1\u7406\u300d\u4f3a\u670d\u5668\u7684\u4ee3\u7406\u7a0b\u5f0f\u7684\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599." },
        { "TARGET_OSB_CREDENTIAL_SUBHEADER", "Oracle Service Bus \u7db2\u57df\u8b49\u660e\u8cc7\u6599: {0}" },
        { "SOURCE_OSB_HOST_CREDS_SUBHEADER", "\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599: {0}" },
        { "TARGET_OSB_CREDENTIAL_MSG", "\u6307\u5b9a\u76ee\u6a19\u300cOracle Service Bus \u7db2\u57df\u300d\u7684\u767b\u5165\u8b49\u660e\u8cc7\u6599." },
        { "TARGET_OSB_HOST_CREDS_SUBHEADER", "\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599: {0}" },
        { "PREFERRED_CREDS", "\u4f7f\u7528\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599" },
        { "OVER_CREDS", "\u8986\u5beb\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599" },
        { "INSTANCE_NAME_ID", "\u90e8\u7f72\u7a0b\u5e8f\u57f7\u884c\u8655\u7406\u540d\u7a31" },
        { "INSTANCE_NAME_MSG", "\u8907\u67e5\u63d0\u4f9b\u7684\u300cOracle Service Bus \u555f\u52d5\u8a2d\u5b9a\u300d\u90e8\u7f72\u7a0b\u5e8f\u57f7\u884c\u8655\u7406\u7684\u540d\u7a31" },
        { "SOURCE", "\u4f86\u6e90" },
        { "RESOURCE_SUMMARY", "\u8cc7\u6e90\u6458\u8981" },
        { "RES_SUMMARY_MSG", "\u5df2\u9078\u53d6\u90e8\u7f72\u4e0b\u5217\u5c08\u6848" },
        { "PASS_PHRASE_PROTECTED", "\u4f7f\u7528\u5bc6\u78bc\u8a5e\u7d44\u4fdd\u8b77" },
        { "BEA_HOME", "BEA \u672c\u4f4d\u76ee\u9304" },

        { "EXPORT_PHASE_LBL", "\u532f\u51fa\u8cc7\u6e90" },
        { "EXPORT_PHASE_DESC", "\u532f\u51fa\u4f86\u6e90 Oracle Service Bus \u7db2\u57df\u7684\u8cc7\u6e90." },
        { "EXPORT_RESOURCES", "\u532f\u51fa\u6240\u9078\u4f86\u6e90\u7684\u8cc7\u6e90" },
        { "UPLOAD_COMPONENT_STEP", "\u5c07 JAR \u6a94\u6848\u4e0a\u50b3\u5230\u8edf\u9ad4\u7a0b\u5f0f\u5eab" },
        { "UPLOAD_COMPONENT_STEP_DESC", "\u5c07\u5305\u542b\u532f\u51fa\u4e4b\u8cc7\u6e90\u7684 JAR \u6a94\u6848\u4e0a\u50b3\u5230\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u7576\u4f5c\u300c\u4e00\u822c\u5143\u4ef6\u300d." },
        { "COPY_PROJECTS_TO_TARGET_HOST_STEP", "\u5c07 JAR \u6a94\u6848\u50b3\u8f38\u5230\u76ee\u6a19\u4e3b\u6a5f" },
        { "COPY_PROJECTS_TO_TARGET_HOST_STEP_DESC", "\u5c07\u532f\u51fa\u7684 JAR \u6a94\u6848\u5f9e\u4f86\u6e90\u4e3b\u6a5f\u50b3\u8f38\u5230\u76ee\u6a19\u4e3b\u6a5f" },
        { "CLEANUP_STEP_DESC", "\u79fb\u9664\u5728\u9032\u884c\u532f\u51fa\u6642\u5efa\u7acb\u7684\u6240\u6709\u66ab\u5b58\u76ee\u9304\u548c\u6a94\u6848" },

        { "DEPLOY_PHASE_LBL", "\u90e8\u7f72\u8cc7\u6e90\u4e26\u81ea\u8a02" },
        { "DEPLOY_PHASE_DESC", "\u5728\u9078\u53d6\u7684\u76ee\u6a19\u90e8\u7f72\u8cc7\u6e90\u4e26\u5957\u7528\u81ea\u8a02\u503c" },
        { "STAGE_PROJECTS_JAR", "\u66ab\u5b58 JAR \u6a94\u6848" },
        { "STAGE_PROJECTS_JAR_DESC", "\u5c07\u5c08\u6848/\u8cc7\u6e90 JAR \u6a94\u6848\u8907\u88fd\u5230\u76ee\u6a19\u4e3b\u6a5f" },
        { "STAGE_CUSTOMIZATION_FILE", "\u66ab\u5b58\u81ea\u8a02\u6a94\u6848" },
        { "STAGE_CUSTOMIZATION_FILE_DESC", "\u5c07\u81ea\u8a02\u6a94\u6848\u8907\u88fd\u5230\u76ee\u6a19\u4e3b\u6a5f." },
        { "DEPLOY_RESOURCES", "\u90e8\u7f72\u8cc7\u6e90\u4e26\u57f7\u884c\u81ea\u8a02\u6a94\u6848" },
        { "DEPLOY_RESOURCES_DESC", "\u5728\u76ee\u6a19 Oracle Service Bus \u7db2\u57df\u90e8\u7f72\u4f86\u6e90\u4e26\u57f7\u884c\u81ea\u8a02\u6a94\u6848. " },
        { "EXPORT_RESOURCES_DESC", "\u532f\u51fa\u5f9e\u6240\u9078 Oracle Service Bus \u7db2\u57df\u9078\u53d6\u4e4b\u5c08\u6848\u7684\u6240\u6709\u8cc7\u6e90." },

        { "DP_CLEANUP_STEP_LBL", "\u79fb\u9664\u66ab\u5b58\u6a94\u6848" },
        { "CLEANUP_STEP_LBL", "\u79fb\u9664\u66ab\u5b58\u6a94\u6848" },
        { "DP_CLEANUP_STEP_DESC", "\u79fb\u9664\u5728\u9032\u884c\u90e8\u7f72\u6642\u6240\u4f7f\u7528\u7684\u5168\u90e8\u66ab\u5b58\u76ee\u9304\u548c\u6a94\u6848" },

        { "TRANSFER_FILE_PHASE_LBL", "\u50b3\u8f38 JAR \u6a94\u6848" },
        { "TRANSFER_FILE_PHASE_DESC", "\u5c07\u532f\u51fa\u7684 JAR \u6a94\u6848\u5f9e\u4f86\u6e90\u4e3b\u6a5f\u50b3\u8f38\u5230\u76ee\u6a19\u4e3b\u6a5f\u9032\u884c\u90e8\u7f72" },
    
        { "COPY_COMPONENT_PHASE_LBL", "\u66ab\u5b58\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u5143\u4ef6" },
        { "COPY_COMPONENT_PHASE_DESC", "\u5c07\u9078\u53d6\u7684\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u5143\u4ef6\u8907\u88fd\u5230\u5fc5\u9808\u90e8\u7f72\u9019\u4e9b\u5143\u4ef6\u4e4b Oracle Service Bus \u7db2\u57df\u7684\u4e3b\u6a5f." },
        { "UPLOAD_PHASE_DESC", "\u5c07\u532f\u51fa\u7684\u8cc7\u6e90\u5132\u5b58\u5230\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d" },
        { "UPLOAD_PHASE_LBL", "\u5132\u5b58\u532f\u51fa\u7684\u8cc7\u6e90" },
        { "NO_PROJECTS_SELECTED_DESC", "\u76ee\u524d\u672a\u9078\u53d6\u4efb\u4f55\u5c08\u6848. \u8acb\u9078\u53d6\u60f3\u8981\u532f\u51fa\u4e26\u90e8\u7f72\u7684\u5c08\u6848." },
        { "NO_PROJECTS_SELECTED", "\u672a\u9078\u53d6\u5c08\u6848" },

        { "EXPORT_MODE", "\u532f\u51fa\u6a21\u5f0f" },
        { "EXPORT_MODE_INS_TEXT", "\u60a8\u53ef\u4ee5\u9078\u64c7\u532f\u51fa\u5c08\u6848\u5c64\u6b21\u6216\u8cc7\u6e90\u5c64\u6b21\u7684\u6240\u9078\u5c08\u6848\u8cc7\u6e90. \u5982\u679c\u9078\u64c7\u532f\u51fa\u5c08\u6848\u5c64\u6b21\u7684\u8cc7\u6e90, \u7cfb\u7d71\u6703\u5c07\u5b58\u5728\u65bc\u76ee\u6a19 Oracle Service Bus \u7db2\u57df, \u4f46\u4e0d\u5b58\u5728\u65bc\u532f\u51fa\u4e4b JAR \u6a94\u6848\u4e2d\u7684\u6240\u9078\u5c08\u6848\u8cc7\u6e90\u522a\u9664." },

        { "PROJ_LEVEL_EXP", "\u532f\u51fa\u5c08\u6848" },
        { "RES_LEVEL_EXP", "\u532f\u51fa\u8cc7\u6e90" },
    
        { "DP_INSTRUCTION_TEXT", "\u300cOracle Service Bus (OSB) \u8cc7\u6e90\u300d\u7684\u90e8\u7f72\u7a0b\u5e8f\u6703\u5354\u52a9\u60a8\u5728\u7db2\u57df\u9593\u79fb\u52d5 OSB \u8cc7\u6e90. \u6b64\u7a0b\u5e8f\u4e5f\u6703\u5e6b\u52a9\u60a8\u900f\u904e\u7db2\u57df\u532f\u51fa\u7684\u5b8c\u6574\u300c\u5c08\u6848/\u8cc7\u6e90\u300dJAR \u6a94\u6848\u90e8\u7f72\u8cc7\u6e90. \u53e6\u5916, \u5c07\u8cc7\u6e90\u90e8\u7f72\u5230\u65b0\u7db2\u57df\u7684\u540c\u6642, \u60a8\u4e5f\u53ef\u4ee5\u81ea\u8a02\u74b0\u5883\u8a2d\u5b9a\u503c." },
        { "IMPORT_PASS_PHRASE_TIP", "\u5982\u679c JAR \u6a94\u6848\u5305\u542b\u4efb\u4f55\u53d7\u4fdd\u8b77\u7684\u8cc7\u6e90, \u8acb\u63d0\u4f9b\u76f8\u95dc\u5bc6\u78bc." },
        { "SELECT_OSB_CUST_FILE", "\u9078\u53d6\u8981\u5728\u90e8\u7f72\u8cc7\u6e90\u6642\u57f7\u884c\u7684\u81ea\u8a02\u6a94\u6848." },
        { "NONE", "\u7121" },
        { "DOMAIN_SHORT", "\u7db2\u57df" },
        { "SOURCE_INS_TEXT", "\u9078\u53d6\u5177\u5099\u53ef\u90e8\u7f72\u8cc7\u6e90\u7684\u4f86\u6e90." },
        { "TABLE_SUMMARY_TEXT", "\u8cc7\u6e90\u6458\u8981" },
        { "DOMAIN_SELECTOR_TIP", "\u6309\u4e00\u4e0b\u5373\u53ef\u9078\u53d6\u300cOracle Service Bus \u7db2\u57df\u300d" },
        { "COMP_SELECTOR_TIP", "\u6309\u4e00\u4e0b\u5373\u53ef\u5f9e\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u9078\u53d6 Oracle Service Bus\u300c\u5c08\u6848 JAR\u300d\u6a94\u6848\u6216\u300c\u8cc7\u6e90 JAR\u300d\u6a94\u6848" },
        { "CUST_FILE_SELECTOR_TIP", "\u6309\u4e00\u4e0b\u5373\u53ef\u5f9e\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u9078\u53d6\u81ea\u8a02\u6a94\u6848" },
        { "COMPONENT_LABEL", "\u4f7f\u7528\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d\u7684\u81ea\u8a02\u6a94\u6848" },
        { "TARGET_OSB_HOST_CREDENTIAL_MSG", "\u6307\u5b9a\u76e3\u7763\u76ee\u6a19 Oracle Service Bus \u7db2\u57df\u4e4b\u300c\u7ba1\u7406\u300d\u4f3a\u670d\u5668\u7684\u4ee3\u7406\u7a0b\u5f0f\u7684\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599." },
        { "FILE_LOCATION_TIP_MSG", "\u6307\u5b9a\u76ee\u6a19\u4e3b\u6a5f\u4e0a\u81ea\u8a02\u6a94\u6848\u7684\u7d55\u5c0d\u8def\u5f91" },
        { "TYPE", "\u985e\u578b" },
        { "TARGET_DOMAIN_VALIDATION_MSG", "\u60a8\u9078\u53d6\u76f8\u540c\u7684 OSB \u7db2\u57df\u4f5c\u70ba\u4f86\u6e90\u548c\u76ee\u6a19. \u8acb\u9078\u53d6\u4e0d\u540c\u7684 OSB \u7db2\u57df\u4f86\u90e8\u7f72\u8cc7\u6e90." },
        { "OSB_26_TIP", "\u5c0d OSB 2.6.x \u76ee\u6a19\u800c\u8a00, \u7121\u6cd5\u4fdd\u5b58\u300c\u5b89\u5168\u8207\u539f\u5247\u7d44\u614b\u300d,\u300c\u8b49\u660e\u8cc7\u6599\u300d\u548c\u300c\u5b58\u53d6\u63a7\u5236\u539f\u5247\u300d." },
        { "CREDENTIAL_PAGE_TIP", "\u4f9d\u7167\u9810\u8a2d, \u6703\u5728\u6b04\u4f4d\u4e2d\u9810\u5148\u586b\u5165\u300c\u7ba1\u7406\u5132\u5b58\u5340\u57df\u300d\u4e2d\u5132\u5b58\u7684\u504f\u597d\u8b49\u660e\u8cc7\u6599. \u60a8\u53ef\u4ee5\u4f7f\u7528\u9019\u4e9b\u8b49\u660e\u8cc7\u6599, \u6216\u8005\u7de8\u8f2f\u9019\u4e9b\u8b49\u660e\u8cc7\u6599, \u7136\u5f8c\u7528\u5b83\u5011\u53d6\u4ee3\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599." },


        // Error Messages
        { "SCHEDULE_START_DATE_ERROR_TEXT", "\u958b\u59cb\u65e5\u671f" },
        { "SCHEDULE_START_DATE_ERROR_DESC", "\u7121\u6548\u7684\u65e5\u671f. \u8acb\u4f7f\u7528 \"mon dd, yyyy\" \u683c\u5f0f\u8f38\u5165\u65e5\u671f." },
        { "SCHEDULE_START_TIME_ERROR_TEXT", "\u958b\u59cb\u6642\u9593" },       
        { "SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "\u7121\u6548\u7684\u5c0f\u6642. \u8acb\u8f38\u5165 1 \u5230 12 \u7684\u6709\u6548\u5c0f\u6642\u503c." },
        { "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "\u7121\u6548\u7684\u5206\u9418. \u8acb\u8f38\u5165 0 \u5230 59 \u7684\u6709\u6548\u5206\u9418\u503c." },
        { "SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "\u5bec\u9650\u671f" },
        { "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "\u7121\u6548\u7684\u5c0f\u6642. \u8acb\u8f38\u5165 1 \u5230 24 \u7684\u6709\u6548\u5c0f\u6642\u503c." },
        { "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "\u7121\u6548\u7684\u5206\u9418. \u8acb\u8f38\u5165 0 \u5230 59 \u7684\u6709\u6548\u5206\u9418\u503c." },
        { "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "\u7121\u6548\u7684\u300c\u5bec\u9650\u671f\u300d. \u5bec\u9650\u671f\u5fc5\u9808\u5927\u65bc 0 \u5206\u9418\u4f46\u5c0f\u65bc 24 \u5c0f\u6642." },                


        // Schedule Region Warning Button
        { "IGNORE_WARNING_BTN", "\u4e0b\u4e00\u6b65, \u5ffd\u7565\u8b66\u544a" },


        // Schedule Region Navigation IDs
        { "SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice" },
        { "SCHEDULE_START_DATE_FIELD", "scheduleStartDateField" },

        { "SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput" },
        { "SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput" },      

        { "START_TIME_AMPM_RB", "startTimeAMPM" },
        { "START_TIME_AM_VALUE", "AM_VALUE" },
   
        { "START_TIME_PM_VALUE", "PM_VALUE" },
        { "GRACE_PERIOD_RB", "gracePeriod" },

        { "GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration" },

        { "GRACE_PERIOD_END_AFTER_VALUE", "interval_duration" },

        { "GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput" },

        { "GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput" },

        // Schedule Region Inputs
        { "IMMEDIATELY", "\u4e00\u6b21 (\u7acb\u5373\u57f7\u884c)" },
        { "END_AFTER", "\u53f3\u8ff0\u6642\u9593\u4e4b\u5f8c\u7d50\u675f" },
        { "HOURS", "\u5c0f\u6642" },
        { "MINUTES", "\u5206\u9418" },
        { "INDEFINITE", "\u7121\u9650\u671f" },


        // Error Dialog IDs
        { "NAV_BAR", "\u5c0e\u89bd\u5217" },
        { "ERROR_HEADER", "\u932f\u8aa4" },
        { "ERROR_MSG", "\u8acb\u4fee\u6b63\u4e0b\u5217\u932f\u8aa4, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21." },
        // Error Message Exceptions
        { "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG",
        "PAF \u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u4e2d\u6c92\u6709\u8cc7\u6599\u5eab\u9023\u7dda.  \u5728 PAF \u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u904e\u671f\u4e4b\u5f8c\u4f7f\u7528\u5b83, \u5c31\u6703\u767c\u751f\u6b64\u60c5\u6cc1." },

        // Error Messages
        { "SOURCE_DOMAIN_CREDENTIALS_NOT_SET_ERROR", "\u672a\u8a2d\u5b9a\u4f86\u6e90 OSB \u7db2\u57df\u7684\u7ba1\u7406\u54e1\u8b49\u660e\u8cc7\u6599" },
        { "SOURCE_HOST_CREDENTIALS_NOT_SET_ERROR", "\u672a\u8a2d\u5b9a\u76e3\u7763\u4f86\u6e90 OSB \u7db2\u57df\u7684\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599" },
        { "TARGET_DOMAIN_CREDENTIALS_NOT_SET_ERROR", "\u672a\u8a2d\u5b9a\u76ee\u6a19 OSB \u7db2\u57df\u7684\u7ba1\u7406\u54e1\u8b49\u660e\u8cc7\u6599" },
        { "TARGET_HOST_CREDENTIALS_NOT_SET_ERROR", "\u672a\u8a2d\u5b9a\u76e3\u7763\u76ee\u6a19 OSB \u7db2\u57df\u7684\u4ee3\u7406\u7a0b\u5f0f\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599" },
        { "ERROR_SAVING_CREDENTIALS", "\u56e0\u70ba\u4e0b\u5217\u932f\u8aa4, \u6240\u4ee5\u7121\u6cd5\u5132\u5b58\u8b49\u660e\u8cc7\u6599: {0}" },
        { "ERROR_SAVING_CREDENTIALS_TITLE", "\u5132\u5b58\u8b49\u660e\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4" },

        // Source/Target IDs
        { "SOURCE_HOST", "\u4f86\u6e90\u4e3b\u6a5f" },
        { "TARGET_LIST_PHASE", "\u76ee\u6a19\u4e3b\u6a5f" }


    };

    /**
     * ListResourceBundle calls this method itself, once, the first time any key is looked up on
     * this bundle instance. It copies every pair into an internal map, and all later getString or
     * getObject calls read from that map, not from this method. Application code therefore does
     * not need to call it. Changing what it returns matters only before that first lookup.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself on every call, not a new array per call. Every instance
        // of this class therefore starts from the same rows.
        return contents;
    }
}
