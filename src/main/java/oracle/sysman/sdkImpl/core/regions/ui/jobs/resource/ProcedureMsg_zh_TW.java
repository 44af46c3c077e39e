/*
 * Supplies Traditional Chinese (Taiwan) display text for a procedure UI covering job wizards,
 * variable editing, credentials and execution tracking, as a java.util.ListResourceBundle. The
 * class holds a static two-column key/value table and hands it to ListResourceBundle through
 * getContents. ListResourceBundle reads the table lazily, the first time any key is looked up, and
 * answers getString or getObject calls from it. Keys this table lacks are looked up in the parent
 * bundle that ResourceBundle.getBundle attaches by locale fallback.
 */
package oracle.sysman.sdkImpl.core.regions.ui.jobs.resource;

import java.util.ListResourceBundle;

/**
 * The class name ends in _zh_TW, so ResourceBundle.getBundle picks this class when the requested
 * locale is zh_TW and the base name is ProcedureMsg in this package. It needs a public no-argument
 * constructor, here the implicit one, because getBundle creates it by reflection. It has no
 * instance state, so each instance serves the same shared table.
 */
public class ProcedureMsg_zh_TW extends ListResourceBundle
{
    final static Object[][] contents = {
      {"USER_DEFINED_TYPE", "\u4f7f\u7528\u8005\u5b9a\u7fa9"},
      {"BASE_PROC_NAME", "\u4e00\u822c\u7a0b\u5e8f"},
      {"BASE_PHASE_NAME", "\u9810\u8a2d\u968e\u6bb5"},
      {"BASE_PROC_DESC", "\u9019\u662f\u5efa\u7acb\u65b0\u7a0b\u5e8f\u7684\u57fa\u672c\u7a0b\u5e8f."},
      {"BASE_PHASE_DESC", "\u9019\u662f\u4f7f\u7528\u8005\u5b9a\u7fa9\u7a0b\u5e8f\u7684\u9810\u8a2d\u968e\u6bb5."},
      {"HOST_CREDS_NAME", "\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"}, 
      {"HOST_CREDS_DESC", "\u9078\u53d6\u4e4b\u76ee\u6a19\u6e05\u55ae\u7684\u4e00\u822c\u8b49\u660e\u8cc7\u6599"},
      {"TL_NAME", "\u4e3b\u6a5f"},
      {"TL_DESC", "\u7a0b\u5e8f\u7684\u9810\u8a2d\u76ee\u6a19\u6e05\u55ae"},
      {"PRIV_HOST_CREDS_NAME", "\u6388\u6b0a\u7684\u4e3b\u6a5f\u8b49\u660e\u8cc7\u6599"},
      {"PRIV_HOST_CREDS_DESC", "\u9078\u53d6\u4e4b\u76ee\u6a19\u6e05\u55ae\u7684\u6388\u6b0a\u8b49\u660e\u8cc7\u6599"},
      {"HOST_CREDS_SELECT_TARGET_LIST", "\u9078\u53d6\u8981\u8a2d\u5b9a\u8b49\u660e\u8cc7\u6599\u7684\u76ee\u6a19\u6e05\u55ae"},
      {"TARGETS_SELECT_TARGET_LIST", "\u9078\u53d6\u8981\u65b0\u589e\u53ca\u79fb\u9664\u76ee\u6a19\u7684\u76ee\u6a19\u6e05\u55ae"},
      {"ADD_LABEL", "\u65b0\u589e"},
      {"REMOVE_LABEL", "\u79fb\u9664"},
      {"TARGET_FILTER_TABLE_SUMMARY", "\u8981\u57f7\u884c\u7a0b\u5e8f\u7684\u76ee\u6a19"},
      {"TARGET_NAME_LABEL", "\u540d\u7a31"},
      {"TARGET_TYPE_LABEL", "\u985e\u578b"},
      {"TABLE_EMPTY_MSG", "\u672a\u9078\u53d6\u4efb\u4f55\u76ee\u6a19"},
      {"PROCESS_NAME", "\u7a0b\u5e8f\u4e92\u52d5\u5f0f\u63d0\u554f: {0}"},
      {"TARGETS_STEP", "\u9078\u53d6\u76ee\u6a19"},
      {"VARIABLES_STEP", "\u8a2d\u5b9a\u8b8a\u6578"},
      {"CREDENTIALS_STEP", "\u8a2d\u5b9a\u8b49\u660e\u8cc7\u6599"},
      {"SCHED_NOTIF_STEP", "\u8a2d\u5b9a\u6392\u7a0b\u8207\u901a\u77e5"},
      {"TARGETS_STEP_MSG", "\u91dd\u5c0d\u6240\u6709\u300c\u76ee\u6a19\u6e05\u55ae\u300d, \u9078\u53d6\u8981\u57f7\u884c\u6b64\u300c\u7a0b\u5e8f\u300d\u7684\u76ee\u6a19."},
      {"VARIABLES_STEP_MSG", "\u8a2d\u5b9a\u7a0b\u5e8f\u53ca\u5176\u6b65\u9a5f\u6240\u9700\u7684\u8b8a\u6578\u503c."},
      {"CREDENTIALS_STEP_MSG", "\u8a2d\u5b9a\u76ee\u6a19\u7684\u8b49\u660e\u8cc7\u6599."},
      {"SCHED_NOTIF_STEP_MSG", "\u8a2d\u5b9a\u57f7\u884c\u6b64\u300c\u7a0b\u5e8f\u300d\u7684\u6392\u7a0b, \u4ee5\u53ca\u60a8\u5e0c\u671b\u4f7f\u7528\u8005\u53d6\u5f97\u300c\u901a\u77e5\u300d\u7684\u72c0\u614b."},
      {"SAVE", "\u5132\u5b58"},
      {"CANCEL", "\u53d6\u6d88"},
      {"SUBMIT", "\u9001\u51fa"},
      {"ERROR", "\u767c\u751f\u932f\u8aa4"}, 
      {"ERROR_DETAIL", "\u67e5\u770b\u65e5\u8a8c\u6a94\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."}, 
      {"CONFIRM_CANCEL", "\u78ba\u5b9a\u8981\u53d6\u6d88\u6b64\u4e92\u52d5\u5f0f\u63d0\u554f?"}, 
      {"CANCEL_EXPLANATION", "\u6240\u6709\u672a\u5132\u5b58\u7684\u8cc7\u6599\u5c07\u6703\u907a\u5931"},
      {"CONFIRM_FINISH", "\u78ba\u5b9a\u8981\u96e2\u958b\u5167\u5d4c\u7684\u4e92\u52d5\u5f0f\u63d0\u554f?"}, 
      {"CONFIRM_SAVE", "\u5132\u5b58\u7d44\u614b"}, 
      {"VARIABLES_TAB_MSG", "\u6307\u5b9a\u8b8a\u6578\u503c."}, 
      {"PROC_VARIABLES_HDR",  "\u7a0b\u5e8f\u5c64\u6b21\u8b8a\u6578"}, 
      {"STEP_VARIABLES_HDR",  "\u6b65\u9a5f\u5c64\u6b21\u8b8a\u6578"},
      {"SAVE_CONFIG_TITLE", "\u8a2d\u5b9a\u7d44\u614b\u540d\u7a31\u4e26\u5132\u5b58"}, 
      {"SUBMIT_EXEC_TITLE", "\u8a2d\u5b9a\u9001\u51fa\u540d\u7a31\u4e26\u9001\u51fa"},
      {"CONFIG_PROMPT", "\u540d\u7a31"}, 
      {"EXEC_PROMPT", "\u9001\u51fa\u540d\u7a31"}, 
      {"CANCEL_INTW_CONFIRMATION", "\u78ba\u5b9a\u8981\u53d6\u6d88\u6b64\u4e92\u52d5\u5f0f\u63d0\u554f? \u6240\u6709\u672a\u5132\u5b58\u7684\u8cc7\u6599\u5c07\u6703\u907a\u5931."},
      {"CANCEL_INTW_TITLE", "\u53d6\u6d88\u4e92\u52d5\u5f0f\u63d0\u554f"},
      {"SELECT_TARGET_ERROR_HDR", "\u76ee\u6a19\u9078\u64c7\u932f\u8aa4"},
      {"SINGLE_TARGET_REQ_ERROR_DESC", "\u81f3\u5c11\u5728\u6bcf\u4e00\u4efd\u300c\u76ee\u6a19\u6e05\u55ae\u300d\u9078\u53d6\u4e00\u500b\u76ee\u6a19, \u624d\u80fd\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d."},
      {"SCHEDULE_REGION_HEADER", "\u6392\u7a0b"}, 
      {"NOTIFICATION_REGION_HEADER", "\u901a\u77e5"},
      {"DUPE_NAMED_CRED_NAME", "\u300c\u6307\u5b9a\u7684\u8b49\u660e\u8cc7\u6599\u300d\u540d\u7a31\u5df2\u7d93\u5b58\u5728. \u8acb\u8b8a\u66f4\u540d\u7a31, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},
      {"ERR_CREDS_RELATED_SUMMARY", "\u8b49\u660e\u8cc7\u6599\u932f\u8aa4"},
      {"ERR_BUILDING_CRED_BEAN",  "\u7121\u6cd5\u8d77\u59cb\u4e92\u52d5\u5f0f\u63d0\u554f\u7684\u300c\u8b49\u660e\u8cc7\u6599\u300d."},
      {"ERR_CRED_REF_NOT_FOUND", "\u7121\u6cd5\u9810\u5148\u8a2d\u5b9a {0} \u7684\u8b49\u660e\u8cc7\u6599, \u56e0\u70ba\u7121\u6cd5\u5f9e\u5132\u5b58\u5340\u57df\u64f7\u53d6\u53c3\u7167\u7684\u8b49\u660e\u8cc7\u6599\u7269\u4ef6. \u60a8\u53ef\u4ee5\u8a2d\u5b9a\u65b0\u7684\u8b49\u660e\u8cc7\u6599\u4e26\u7e7c\u7e8c\u9032\u884c."},
      {"ERR_NO_PERMISSION_ON_CRED_REF",  "\u7121\u6cd5\u9810\u5148\u8a2d\u5b9a {0} \u7684\u8b49\u660e\u8cc7\u6599, \u56e0\u70ba\u60a8\u4e0d\u5177\u6709\u53c3\u7167\u7684\u8b49\u660e\u8cc7\u6599\u7269\u4ef6\u7684\u6b0a\u9650. \u60a8\u53ef\u4ee5\u8a2d\u5b9a\u65b0\u7684\u8b49\u660e\u8cc7\u6599\u4e26\u7e7c\u7e8c\u9032\u884c."},
      {"ERR_CRED_RETRIEVAL", "\u7121\u6cd5\u9810\u5148\u8a2d\u5b9a\u8b49\u660e\u8cc7\u6599, \u56e0\u70ba\u7121\u6cd5\u5f9e\u5132\u5b58\u5340\u57df\u64f7\u53d6\u53c3\u7167\u7684\u8b49\u660e\u8cc7\u6599\u7269\u4ef6. \u60a8\u53ef\u4ee5\u8a2d\u5b9a\u65b0\u7684\u8b49\u660e\u8cc7\u6599\u4e26\u7e7c\u7e8c\u9032\u884c."},
      {"VAR_REGION_NAME_COL", "\u540d\u7a31"},
      {"VAR_REGION_VALUE_COL", "\u503c"},

      {"VAR_REGION_EDIT_COL", "\u7de8\u8f2f"},
      {"VAR_REGION_EDIT_COL_DESC", "\u7de8\u8f2f\u540d\u7a31\u8207\u63cf\u8ff0"},
      {"VAR_REGION_HIDE_COL", "\u96b1\u85cf"},
      {"VAR_REGION_UNASSIGNED_COL", "\u72c0\u614b"},
      {"VAR_REGION_LOCK_COL", "\u9396\u5b9a"},

      {"VAR_REGION_VAR_DESC_LABEL", "\u63cf\u8ff0"},

      {"VAR_REGION_HIDE_COL_DESC", "\u5728\u64cd\u4f5c\u54e1\u4e92\u52d5\u5f0f\u63d0\u554f\u96b1\u85cf\u6b64\u7bc0\u9ede"},
      {"VAR_REGION_UNLOCK_TEXT", "\u89e3\u9664\u9396\u5b9a\u503c"},
      {"VAR_REGION_LOCK_TEXT", "\u9396\u5b9a\u503c"},
      {"VAR_REGION_CLEAR_VALUE_SELECTION", "\u6e05\u9664\u9078\u53d6\u7684\u503c"},
      {"VAR_REGION_SWLIB_ENTITY_SELECT_DESC", "\u9078\u53d6\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u500b\u9ad4"},
      {"VAR_REGION_SWLIB_ENTITY_CLEAR_DESC", "\u6e05\u9664\u9078\u53d6\u7684\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u500b\u9ad4"},
      {"VAR_REGION_SWLIB_ENTITY_HDR", "\u641c\u5c0b\u4e26\u9078\u53d6: "},
      {"VAR_REGION_SWLIB_ENTITY_NAME", "Swlib \u500b\u9ad4"},
      {"VAR_REGION_SWLIB_ENTITY_PARAM_ERROR", "\u5728\u300cPAF \u8b8a\u6578\u5340\u57df\u300d\u4e2d\u6e96\u5099 SWLib \u500b\u9ad4\u9078\u53d6\u5668\u7684\u53c3\u6578\u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1"},

      {"VAR_REGION_TABLE_SUMMARY", "\u7a0b\u5e8f\u8b8a\u6578"},

      {"VAR_REGION_EDIT_METADATA", "\u7de8\u8f2f\u540d\u7a31\u8207\u63cf\u8ff0"},
      {"VAR_REGION_EDIT_METADATA_DESC", "\u7de8\u8f2f\u8b8a\u6578\u7684\u300c\u540d\u7a31\u300d\u548c\u300c\u63cf\u8ff0\u300d"},
      {"VAR_REGION_DISABLE_METADATA_EDIT", "\u5b8c\u6210"},
      {"VAR_REGION_DISABLE_METADATA_EDIT_DESC", "\u5b8c\u6210\u7de8\u8f2f\u8b8a\u6578\u7684\u540d\u7a31\u548c\u63cf\u8ff0"},
      {"VAR_REGION_UNBOUND_VAR_ZONE_LABEL", "\u672a\u9023\u7d50\u7684\u8b8a\u6578"},
      {"VAR_REGION_UNSELECTED_LABEL", "\u9078\u53d6\u503c"},

      {"ERR_EXECTRACKING_INITIALIZATION", "\u7121\u6cd5\u8d77\u59cb\u57f7\u884c\u8ffd\u8e64. \u56e0\u70ba\u6c92\u6709\u300c\u57f7\u884c ID\u300d."},
      {"EXECUI_EXECUTION_LOAD_ERR", "\u7121\u6cd5\u8f09\u5165\u300c\u7a0b\u5e8f\u57f7\u884c\u8ffd\u8e64\u300d. \u6b64\u300c\u7a0b\u5e8f\u57f7\u884c\u300d\u5df2\u88ab\u522a\u9664\u6216\u662f\u7121\u6548."},
      {"EXECUI_ERROR_HDR", "\u57f7\u884c\u8ffd\u8e64 UI \u932f\u8aa4"},
      {"EXECUI_ARTIFACT_ACTION_ERROR_DETAIL", "\u57f7\u884c\u9078\u53d6\u7684\u4f5c\u696d\u6642\u767c\u751f\u5167\u90e8\u932f\u8aa4"},
      {"EXECUI_SWITCH_STACK_VIEW_DESCRIPTION", "\u5207\u63db\u81f3\u5806\u758a\u6aa2\u8996"},
      {"EXECUI_SWITCH_TAB_VIEW_DESCRIPTION", "\u5207\u63db\u81f3\u9801\u7c64\u6aa2\u8996"},
      {"EXECUI_LIST_VIEW_SEL_TOOLTIP", "\u5df2\u9078\u53d6\u6b65\u9a5f"},
      {"EXECUI_TAB_SELECTED_STEPS_LABEL", "\u9078\u53d6\u7684\u6b65\u9a5f"},
      {"EXECUI_SHOW_FILTER_STEPS_LABEL", "\u986f\u793a"},
      {"EXECUI_SHOW_ALL_STEPS_OPTION", "\u6240\u6709\u6b65\u9a5f"},
      {"EXECUI_SHOW_FAILED_STEPS_OPTION", "\u5931\u6557\u7684\u6b65\u9a5f"},
      {"EXECUI_SHOW_ACTION_REQUIRED_STEPS_OPTION", "\u9700\u8981\u52d5\u4f5c\u7684\u6b65\u9a5f"},
      {"EXECUI_SHOW_COMPLETED_WITH_ERROR_STEPS_OPTION", "\u5b8c\u6210\u4f46\u6709\u932f\u8aa4\u7684\u6b65\u9a5f"},
      {"EXECUI_REFRESH_ERROR_HDR", "\u57f7\u884c\u8ffd\u8e64\u91cd\u65b0\u6574\u7406\u932f\u8aa4"},
      {"EXECUI_REFRESH_ERROR_DETAIL", "\u91cd\u65b0\u8f09\u5165\u548c\u91cd\u65b0\u6574\u7406\u57f7\u884c\u6a39\u72c0\u76ee\u9304\u6642\u767c\u751f\u932f\u8aa4"},
      {"EXECUI_STEP_SELECTION_ERROR_HDR", "\u6b65\u9a5f\u9078\u64c7\u9805\u76ee\u932f\u8aa4"},
      {"EXECUI_STEP_SELECTION_ERROR_DETAIL", "\u8d77\u59cb\u9078\u53d6\u7684\u6b65\u9a5f\u6642\u767c\u751f\u932f\u8aa4"},
      {"EXECTRACKING_APPLY_FILTER_ERR", "\u5957\u7528 UI \u7be9\u9078\u6642\u767c\u751f\u932f\u8aa4"},
      {"EXECUI_JOB_PARAMS_LOADING_ERROR_DETAIL", "\u8f09\u5165\u300c\u5de5\u4f5c\u53c3\u6578\u300d\u6642\u767c\u751f\u932f\u8aa4."},
      {"EXECUI_JOB_STEPS_LOADING_ERROR_DETAIL", "\u8f09\u5165\u5de5\u4f5c\u6b65\u9a5f {0} \u7684\u8f38\u51fa\u8a73\u7d30\u8cc7\u8a0a\u6642\u767c\u751f\u932f\u8aa4"},

      {"EXECUI_ACTIONS_LOADING_ERROR_DETAIL", "\u89e3\u6c7a\u7a0b\u5e8f\u6b65\u9a5f\u7684\u52d5\u4f5c\u6642\u767c\u751f\u932f\u8aa4"},
      {"SNO_COL_HDR", "S/N"},

      {"EXECUI_TABLE_FILTERS_LABEL", "\u7be9\u9078"},
      {"EXECUI_TABLE_DEFAULT_VIEW_LABEL", "\u9810\u8a2d\u6aa2\u8996"},
      {"EXECUI_TABLE_FAILED_STATUS_FILTER_LABEL", "\u5931\u6557\u7684\u72c0\u614b"},

      {"JOB_STEP_LOG_FILE_NAME_PREFIX", "JobStepsLog_"},

      {"JOB_STEP_LOG_FILE_HEADER_TEXT" ,  "\u5de5\u4f5c\u7684\u5de5\u4f5c\u6b65\u9a5f\u65e5\u8a8c :"},
      {"JOB_STEP_LOG_FILE_EMPTY_DATA_MSG",  "\u57f7\u884c\u8cc7\u6599\u662f\u7a7a\u7684, \u7121\u6cd5\u986f\u793a\u65e5\u8a8c\u8cc7\u8a0a."},
      {"JOB_STEP_DETAIL_OUTPUT_ACTION_LABEL",  "\u6b65\u9a5f\u8f38\u51fa"},
      {"JOB_STEP_OUTPUT_VIEW_ACTION_LABEL",  "\u6aa2\u8996"},
      {"JOB_STEP_OUTPUT_DOWNLOAD_ACTION_LABEL",  "\u4e0b\u8f09"},
      {"JOB_STEP_OUTPUT_DOWNLOAD_DESCRIPTION",  "\u4e0b\u8f09\u5de5\u4f5c\u65e5\u8a8c"},
      {"JOB_STEP_OUTPUT_JOB_SUMMARY_ACTION_LABEL",  "\u5de5\u4f5c\u6458\u8981" },
      {"TARGET_PROPS_INITIALIZATION_ERR",  "\u8d77\u59cb\u76ee\u6a19\u7279\u6027\u6642\u767c\u751f\u932f\u8aa4."}
      };
    /**
     * ListResourceBundle calls this once when it builds its lookup map, not on every getString
     * call. A change to the array after the first lookup therefore does not reach an
     * already-loaded bundle.
     */
    @Override
    public Object[][] getContents()
    {
        // The method returns the shared static array itself, not a copy, so each instance of this
        // class hands back the same rows.
        return contents;
    }
}
