/*
 * Supplies the Traditional Chinese (zh_TW) message strings for start, stop, restart and related
 * lifecycle operations on targets such as servers, partitions, resource groups, applications and
 * components. Each entry is looked up by a constant key name. The class plugs into the standard
 * ResourceBundle lookup. ResourceBundle.getBundle picks it for the zh_TW locale from the _zh_TW
 * suffix on the base name, creates it through the public no-argument constructor, and
 * ListResourceBundle then calls getContents to build its key-to-value map. All instances share the
 * static contents table. Many values carry numbered placeholders such as {0}, {1} and {2}, and the
 * NLS notes on some rows ask that those parameters be kept as they are when the text is edited.
 */
package oracle.sysman.as.fmwpctl.rsc;

import java.util.ListResourceBundle;

/**
 * This class defines the shared resource strings used during Start/Stop/ReStart 
 * Operations for WebLogic Domain
 */
public class FMWPctlMsg_zh_TW extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates class-based bundles by reflection through a public
     * constructor that takes no arguments. This constructor must therefore stay public and
     * parameterless, or getBundle cannot instantiate the bundle for this locale.
     */
    public FMWPctlMsg_zh_TW()
    {
        // ListResourceBundle's constructor does no loading. The key-to-value map is built later,
        // on the first key lookup, by calling getContents, so nothing about the table is checked
        // or read at construction time.
        super();
    }

	/**
	 * ListResourceBundle expects every row to be a pair of a String key and a non-null value. A
	 * null key or value makes the lazy load fail with a NullPointerException, and a non-String key
	 * fails with a ClassCastException. Rows are put into the map in order, so if a key appears
	 * twice the later row's value replaces the earlier one. For example,
	 * getString("SERVER_ALREADY_DOWN") on this bundle returns that row's value with its {0}
	 * placeholder still unfilled.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static contents array itself rather than a copy, so every instance of this
		// bundle sees the same rows. ListResourceBundle reads the array once, on its first lookup,
		// and answers later lookups from its own cached map. A key that has no row here is looked
		// up in the parent bundle, if one is set. If no bundle in the chain has the key, getString
		// throws MissingResourceException.
		return contents;
	}

	// BEGIN: STATIC
	static final Object[][] contents = {
			// LOCALIZE THIS
			{ "PCS_OPERATION_SUCCESS_STATUS",
					" \u76ee\u6a19 {1} \u7684\u4f5c\u696d {0} \u6210\u529f" },
			{ "PCS_OPERATION_FAIL_STATUS",
			 "\u76ee\u6a19 {1} \u7684\u4f5c\u696d {0} \u5931\u6557. \u8acb\u53c3\u95b1\u61c9\u7528\u7a0b\u5f0f\u65e5\u8a8c\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a. " },
			{ "FAILED_TO_PERFORM_OPERATION",
			 "\u76ee\u6a19 {1} \u4e0a\u7684\u4f5c\u696d {0} \u5931\u6557. {2} \u8acb\u53c3\u95b1\u61c9\u7528\u7a0b\u5f0f\u65e5\u8a8c\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a." },
			{ "FAILED_TO_FIND_PARTITION_LCM_MBEAN",
					"\u627e\u4e0d\u5230\u5206\u5272\u5340 {0} \u7684\u9031\u671f MBean" },
			{ "FAILED_TO_FIND_LCM_MBEAN",
					"\u627e\u4e0d\u5230 {0} \u7684\u9031\u671f MBean" },
			{ "FAILED_TO_FIND_RG_LCM_MBEAN",
					"\u627e\u4e0d\u5230\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u9031\u671f MBean" },
			{ "FAILED_TO_GET_ISLOCAL",
					"\u7121\u6cd5\u53d6\u5f97 IsLocal \u548c isAdminServer \u76ee\u6a19\u7279\u6027." },
			
			{ "INVOKE_OPERATION_ON_TARGET",
				"\u547c\u53eb\u76ee\u6a19 {1} \u4e0a\u7684 {0}." },
			{ "OPERATION_FAILED_MESSAGE",
				"\u4f5c\u696d\u5931\u6557. \u72c0\u614b\u70ba {0}." },
			{ "OPERATION_COMPLETED",
					"\u76ee\u6a19 {1} \u7684 {0} \u4f5c\u696d\u5b8c\u6210. " },
			{ "OPERATION_FAILED",
					"\u4f5c\u696d\u5931\u6557: {0}" },
			{ "SUCCEEDED",
					"\u6210\u529f" },
			{ "UNKNOWN_OPERATION_REQUEST",
					"\u76ee\u6a19 {1} \u7684\u4e0d\u660e\u8981\u6c42 {0}" },
			{ "CURRENT_STATUS",
					"\u76ee\u6a19 {1} \u7684 {0} \u4f5c\u696d\u72c0\u614b\u662f {2}" },
			{ "OPERATION_NOT_SUPPORTED",
					"\u76ee\u6a19 {1} \u4e0d\u652f\u63f4 {0} \u4f5c\u696d." },
			{ "OPERATION_INVOKED_NO_RESULT", "\u5df2\u547c\u53eb {0} \u4f5c\u696d, \u4f46\u6c92\u6709\u4efb\u4f55\u7d50\u679c" },
			{ "FORCE_SHUTDOWN", "\u5f37\u5236\u95dc\u9589" },
			{ "STARTUP_IN_ADMIN_MODE", "\u4ee5\u7ba1\u7406\u6a21\u5f0f\u555f\u52d5" },
			{ "NO_APP_PROPS", "\u884d\u751f simpleAppName \u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1" },
			{ "NO_MACHINE_ASSOC",
					"\u4f3a\u670d\u5668 {0} \u6c92\u6709\u95dc\u806f\u7684\u6a5f\u5668. \u8acb\u5148\u4f7f\u7528 Weblogic \u4e3b\u63a7\u53f0, \u5efa\u7acb\u6a5f\u5668\u8207\u6b64 WebLogic \u4f3a\u670d\u5668\u7684\u95dc\u806f. " },
			{ "NODEAGENT_DOWN", "\u300c\u7bc0\u9ede\u4ee3\u7406\u7a0b\u5f0f\u300d\u672a\u57f7\u884c." },
			{ "NOT_RUNNING_AFTER",
					"\u9032\u884c\u555f\u52d5\u4f5c\u696d\u4e4b\u5f8c\u7684\u72c0\u614b\u4e0d\u662f\u300c\u57f7\u884c\u4e2d\u300d, \u91cd\u65b0\u6574\u7406\u72c0\u614b\u53ef\u80fd\u9700\u8981\u4e00\u4e9b\u6642\u9593." },
			{ "NOT_SHUTDOWN_AFTER",
					"\u9032\u884c\u505c\u6b62\u4f5c\u696d\u4e4b\u5f8c\u7684\u72c0\u614b\u4e0d\u662f\u300c\u95dc\u9589\u300d, \u91cd\u65b0\u6574\u7406\u72c0\u614b\u53ef\u80fd\u9700\u8981\u4e00\u4e9b\u6642\u9593." },
			{ "LIFECYCLEMBEAN_MISSING", "\u627e\u4e0d\u5230 lifeCycleMBean" },
			{ "COMPONENT_CREATION_NOT_COMMITTED",
					"\u82e5\u5143\u4ef6\u5efa\u7acb\u5c1a\u672a\u751f\u6548, \u5247\u7121\u6cd5\u4f7f\u7528\u300c\u555f\u52d5/\u95dc\u9589/\u91cd\u65b0\u555f\u52d5\u300d\u4f5c\u696d. \u8acb\u4f7f\u8b8a\u66f4\u751f\u6548\u4e26\u91cd\u8a66." },
			{ "EM_SHUTDOWN",
					"\u60a8\u7121\u6cd5\u5f9e Fusion Middleware Control \u555f\u52d5/\u505c\u6b62\u90e8\u7f72\u65bc\u672c\u6a5f\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u7684 EM \u61c9\u7528\u7a0b\u5f0f." },
			{ "OPMN_DOWN", "\u76ee\u6a19 {1} \u7684 {0} \u4f5c\u696d\u5931\u6557. \u8acb\u6aa2\u67e5 OPMN \u662f\u5426\u505c\u6b62\u4f5c\u696d.",},
			{ "MISSING_PROPS_SERVER_APP", "\u907a\u6f0f\u61c9\u7528\u7a0b\u5f0f {1} \u7684\u7279\u6027 {0} " },
			{ "INVALID_SIMPLEAPP", "\u7121\u6cd5\u7e7c\u7e8c. simpleAppname \u7684\u503c\u7121\u6548. simpleAppname={0}" },
			{ "EXCEPTION_GETTING_STATE", "\u53d6\u5f97\u61c9\u7528\u7a0b\u5f0f\u7684\u72c0\u614b\u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1" },
			{ "EXCEPTION_WHILE",
						"\u5728\u76ee\u6a19 {1} \u4e0a\u57f7\u884c {0} \u4f5c\u696d\u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1." },
			{ "SERVER_STATE_AFTER_OPERATION", "\u4f5c\u696d\u4e4b\u5f8c\u7684\u4f3a\u670d\u5668\u72c0\u614b\u70ba {0}" }, /* NLS - keep parameter */
			{ "SERVER_STATE_UNKNOWN", "\u300c\u4e0d\u660e\u300d\u72c0\u614b\u4ee3\u8868\u7121\u6cd5\u5224\u65b7\u4f3a\u670d\u5668\u7684\u72c0\u614b, \u539f\u56e0\u6709\u53ef\u80fd\u662f\u7121\u6cd5\u9023\u7dda\u8a72\u4f3a\u670d\u5668. \u8acb\u67e5\u770b\u4f3a\u670d\u5668\u65e5\u8a8c\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a." },
			{ "ADMINSERVER_SHUTDOWN",
			  "\u60a8\u7121\u6cd5\u5f9e Fusion Middleware Control \u95dc\u9589\u300cWebLogic \u7ba1\u7406\u4f3a\u670d\u5668\u300d." },
			{ "SERVER_ALREADY_DOWN", "\u4f3a\u670d\u5668 {0} \u5df2\u7d93\u505c\u6b62." },
			{ "SERVER_ALREADY_UP", "\u4f3a\u670d\u5668 {0} \u5df2\u5728\u57f7\u884c\u4e2d." },
			{ "STARTUP_CONF_MSG_ID", "\u76ee\u6a19 {0} \u7684\u555f\u52d5\u4f5c\u696d\u6210\u529f." },
			{ "STARTUP_FAIL_MSG_ID", "\u76ee\u6a19 {0} \u7684\u555f\u52d5\u4f5c\u696d\u5931\u6557. \u8acb\u53c3\u95b1\u4f3a\u670d\u5668\u65e5\u8a8c." },
			{ "SHUTDOWN_CONF_MSG_ID", "\u76ee\u6a19 {0} \u7684\u95dc\u9589\u4f5c\u696d\u6210\u529f." },
			{ "COMPONENT_ALREADY_UP", "\u5143\u4ef6\u5df2\u7d93\u555f\u52d5" },
			{ "COMPONENT_ALREADY_DOWN", "\u5143\u4ef6\u5df2\u7d93\u505c\u6b62" },
			{ "COMPONENT_DOWN_NO_RESTART", "\u5143\u4ef6\u5df2\u7d93\u505c\u6b62. \u53ea\u5141\u8a31\u70ba\u57f7\u884c\u4e2d\u5143\u4ef6\u57f7\u884c\u91cd\u65b0\u555f\u52d5\u4f5c\u696d." },
			{ "COMPONENT_NOT_RUNNING_NO_RESTART", "\u5143\u4ef6\u4e0d\u5728\u57f7\u884c\u4e2d. \u53ea\u80fd\u91cd\u65b0\u555f\u52d5\u57f7\u884c\u4e2d\u7684\u5143\u4ef6." },
			{ "APP_ALREADY_DOWN", "\u61c9\u7528\u7a0b\u5f0f\u5df2\u7d93\u505c\u6b62" },
			{ "APP_ALREADY_UP", "\u61c9\u7528\u7a0b\u5f0f\u5df2\u5728\u57f7\u884c\u4e2d" },
			{ "REGISTERED_WAS_MBEAN_NOT_FOUND", "\u7121\u6cd5\u53d6\u5f97 WebSphere \u7684\u5df2\u8a3b\u518a MBean." },
			{ "REGISTERED_OPMN_MBEAN_NOT_FOUND", "\u7121\u6cd5\u53d6\u5f97\u76ee\u6a19 {0} \u7684\u5df2\u8a3b\u518a OPMN MBean." },
			{ "CDB_DOMAIN_ALREADY_UP", "\u6b64\u5143\u4ef6\u7db2\u57df\u4e2d\u7684\u6240\u6709\u4f3a\u670d\u5668\u5747\u5df2\u5728\u57f7\u884c\u4e2d. \u6c92\u6709\u53ef\u555f\u52d5\u7684\u4f3a\u670d\u5668." },
			{ "CDB_DOMAIN_ALREADY_DOWN", "\u6b64\u5143\u4ef6\u7db2\u57df\u4e2d\u7684\u6240\u6709\u4f3a\u670d\u5668\u5747\u5df2\u7d93\u505c\u6b62. \u6c92\u6709\u53ef\u4ee5\u95dc\u9589\u7684\u4f3a\u670d\u5668." },
			{ "CDB_START_DOMAIN_ISSUED", "\u5df2\u7d93\u5c0d\u5143\u4ef6\u7db2\u57df\u4e2d\u7684\u6240\u6709\u4f3a\u670d\u5668\u767c\u51fa\u555f\u52d5\u547d\u4ee4..." },
			{ "CDB_STOP_DOMAIN_ISSUED", "\u5df2\u7d93\u5c0d\u5143\u4ef6\u7db2\u57df\u4e2d\u7684\u6240\u6709\u4f3a\u670d\u5668\u767c\u51fa\u95dc\u9589\u547d\u4ee4..." },
			{ "CDB_CONTROL_SERVER_SUCCESS", "\u5df2\u9806\u5229\u5b8c\u6210 {1} \u4e0a\u7684 {0}." },
			{ "CDB_START_SERVER_NOOP", "\u5df2\u7565\u904e {1} \u4e0a\u7684 {0}. {1} \u5df2\u5728\u57f7\u884c\u4e2d." },
			{ "CDB_STOP_SERVER_NOOP", "\u5df2\u7565\u904e {1} \u4e0a\u7684 {0}. {1} \u5df2\u7d93\u505c\u6b62." },
			{ "CDB_CONTROL_SERVER_FAILED", "{1} \u4e0a\u7684 {0} \u5df2\u7d93\u5931\u6557. {2}." },
			{ "MODULE_TYPE_NOT_DEFINED",
					"\u672a\u91dd\u5c0d\u6b64\u61c9\u7528\u7a0b\u5f0f\u5b9a\u7fa9\u6a21\u7d44\u985e\u578b. \u7121\u6cd5\u57f7\u884c {0} \u4f5c\u696d" },
			{ "INVOKE_OPERATION",
			  "\u6b63\u5728\u547c\u53eb\u76ee\u6a19 {2} \u4e0a\u4e4b\u61c9\u7528\u7a0b\u5f0f {1} \u7684 {0} \u4f5c\u696d." },
			{ "INSTANCE_ALREADY_UP", "\u57f7\u884c\u8655\u7406 \"{0}\" \u5df2\u7d93\u5728\u4f5c\u7528\u4e2d"},
			{ "NO_INSTANCES_FOUND", "\u627e\u4e0d\u5230 {0} \u7d44\u614b\u7684\u4efb\u4f55\u57f7\u884c\u8655\u7406"},
			{ "OPERATION_STATUS_FAILED", " \u76ee\u6a19 {1} \u7684 {0} \u4f5c\u696d\u5931\u6557 - {2}"},
			{ "RESTART_SUCCESS_MSG", "\u5df2\u7d93\u91cd\u65b0\u555f\u52d5 {0} \u7d44\u614b\u7684\u6240\u6709\u57f7\u884c\u8655\u7406"},
			{ "START_SUCCESS_MSG", "\u5df2\u7d93\u555f\u52d5 {0} \u7d44\u614b\u7684\u6240\u6709\u57f7\u884c\u8655\u7406"},
			{ "STOP_SUCCESS_MSG", "\u5df2\u7d93\u505c\u6b62 {0} \u7d44\u614b\u7684\u6240\u6709\u57f7\u884c\u8655\u7406"},
			{ "COMPONENT_DOWN_NO_RECONFIGURE", "\u57f7\u884c\u8655\u7406\u505c\u7528\u4e2d. \u57f7\u884c\u8655\u7406\u5fc5\u9808\u70ba\u57f7\u884c\u4e2d\u72c0\u614b, \u624d\u80fd\u5920\u9032\u884c\u91cd\u65b0\u8a2d\u5b9a\u4f5c\u696d."},
			{ "RECONFIGURE_TASK_NAME", "\u91cd\u65b0\u8a2d\u5b9a\u76ee\u6a19 {0} "},
			{ "FORCE_SHUTDOWN_TASK_NAME", "\u5f37\u5236\u5728\u76ee\u6a19 {0} \u4e0a\u95dc\u9589"},
			{ "SUSPEND_TASK_NAME", "\u5728\u76ee\u6a19 {0} \u4e0a\u66ab\u505c"},
			{ "FORCE_SUSPEND_TASK_NAME", "\u5f37\u5236\u5728\u76ee\u6a19 {0} \u4e0a\u66ab\u505c"},
			{ "RESUME_TASK_NAME", "\u5728\u76ee\u6a19 {0} \u4e0a\u7e7c\u7e8c"},
			{ "HALT_TASK_NAME", "\u5728\u76ee\u6a19 {0} \u4e0a\u7d42\u6b62"},
			{ "BOOT_TASK_NAME", "\u5728\u76ee\u6a19 {0} \u4e0a\u958b\u6a5f"},
			{ "GENERAL_TASK_NAME", "\u5728\u76ee\u6a19 {1} \u57f7\u884c \"{0}\" \u4f5c\u696d"},
			{ "HEADER_PROGRESS", "{0}"},
			{ "START_TASK_NAME", "\u555f\u52d5\u76ee\u6a19 {0} "},
			{ "STOP_TASK_NAME", "\u95dc\u9589\u76ee\u6a19 {0} "},
			{ "RESTART_TASK_NAME", "\u91cd\u65b0\u555f\u52d5\u76ee\u6a19 {0} "},
			{ "SUCCESS_MSG", "\u5df2\u9806\u5229\u5b8c\u6210\u4f5c\u696d."},
			{ "FAILURE_MSG", "\u4f5c\u696d\u5931\u6557."},
			{ "FAILED_TO_GET_HANDLER", "\u7121\u6cd5\u53d6\u5f97\u76ee\u6a19\u985e\u578b {0} \u7684\u9031\u671f\u8655\u7406\u7a0b\u5f0f"},
			{ "VALIDATE_PCTL_OP_ON_TARGET", "\u9a57\u8b49\u76ee\u6a19 {1} \u7684 {0} \u4f5c\u696d"},
			{ "VALIDATE_OP_FAILED_ON_TARGET", "\u76ee\u6a19 {1} \u4e0a\u7684\u9a57\u8b49 {0} \u4f5c\u696d\u5931\u6557"},
			{ "PERFORM_OPERATION_ON_TARGET", "\u5728\u76ee\u6a19 {1} \u57f7\u884c {0} \u4f5c\u696d"},
			{ "CHECK_OPERATION_STATUS", "\u6aa2\u67e5\u76ee\u6a19 {0} \u7684\u4f5c\u696d\u72c0\u614b"},
			{ "PARTITION_START_STOP_IN_PROGRESS", "\u6b63\u5728{0}\u5206\u5272\u5340 {1}"},
			{ "RG_START_STOP_IN_PROGRESS", "\u6b63\u5728{0}\u8cc7\u6e90\u7fa4\u7d44 {1}"},
			{ "NO_SERVERS_TO_PERFORM_OPERATION", "\u627e\u4e0d\u5230\u4efb\u4f55\u53ef\u4f9b\u5728\u76ee\u6a19 {1} \u57f7\u884c {0} \u4f5c\u696d\u7684\u6709\u6548\u4f3a\u670d\u5668."},
			{ "PARTITION_STATE_AFTER_OPERATION", "\u4f5c\u696d\u4e4b\u5f8c\u7684\u5206\u5272\u5340\u72c0\u614b\u70ba {0}" }, /* NLS - keep parameter */
			{ "PARTITION_STATE_ON_SERVER_AFTER_OPERATION", "{0} \"{1}\" \u5728\u4f5c\u696d\u4e4b\u5f8c\u7684\u5206\u5272\u5340\u72c0\u614b\u662f {2}" }, /* NLS - keep parameter */
			{ "PARTITION_ALREADY_STARTED", "\u5206\u5272\u5340 {0} \u5df2\u7d93\u555f\u52d5." },
			{ "PARTITION_ALREADY_STOPPED", "\u5206\u5272\u5340 {0} \u5df2\u7d93\u505c\u6b62." },
			{ "RESOURCE_GROUP_STATE_AFTER_OPERATION", "\u4f5c\u696d\u4e4b\u5f8c\u7684\u300c\u8cc7\u6e90\u7fa4\u7d44\u300d\u72c0\u614b\u70ba {0}" }, /* NLS - keep parameter */
			{ "RESOURCE_GROUP_ALREADY_STARTED", "\u8cc7\u6e90\u7fa4\u7d44 {0} \u5df2\u7d93\u555f\u52d5." },
			{ "RESOURCE_GROUP_ALREADY_STOPPED", "\u8cc7\u6e90\u7fa4\u7d44 {0} \u5df2\u7d93\u505c\u6b62." },
			{ "UNSUPPORTED_OPERATION", "\u4e0d\u652f\u63f4\u7684\u4f5c\u696d \"{0}\"." },
			{ "NOT_STARTED_AFTER",
					"\u9032\u884c\u555f\u52d5\u4f5c\u696d\u4e4b\u5f8c\u7684\u72c0\u614b\u4e0d\u662f\u300c\u5df2\u555f\u52d5\u300d, \u91cd\u65b0\u6574\u7406\u72c0\u614b\u53ef\u80fd\u9700\u8981\u4e00\u4e9b\u6642\u9593." },
			{ "NOT_STOPPED_AFTER",
					"\u9032\u884c\u505c\u6b62\u4f5c\u696d\u4e4b\u5f8c\u7684\u72c0\u614b\u4e0d\u662f\u300c\u5df2\u505c\u6b62\u300d, \u91cd\u65b0\u6574\u7406\u72c0\u614b\u53ef\u80fd\u9700\u8981\u4e00\u4e9b\u6642\u9593." },
			{ "CURRENT_PARTITION_STATUS", "\u5206\u5272\u5340 {1} \u4e4b {0} \u4f5c\u696d\u7684\u72c0\u614b\u70ba {2}" },
			{ "CURRENT_RG_STATUS", "\u8cc7\u6e90\u7fa4\u7d44 {1} \u4e4b {0} \u4f5c\u696d\u7684\u72c0\u614b\u70ba {2}" },
			{ "START_RESOURCE_GROUP_OF_PARTITION", "\u5206\u5272\u5340 {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u555f\u52d5\u4f5c\u696d" },
			{ "START_RESOURCE_GROUP_OF_DOMAIN", "\u7db2\u57df {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u555f\u52d5\u4f5c\u696d" },
			{ "START_PARTITION_RG_IN_ADMIN_MODE", "\u5206\u5272\u5340 {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u4ee5\u7ba1\u7406\u6a21\u5f0f\u555f\u52d5\u4f5c\u696d" },
			{ "START_DOMAIN_RG_IN_ADMIN_MODE", "\u7db2\u57df {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u4ee5\u7ba1\u7406\u6a21\u5f0f\u555f\u52d5\u4f5c\u696d" },
			{ "STOP_RESOURCE_GROUP_OF_PARTITION", "\u5206\u5272\u5340 {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u95dc\u9589\u4f5c\u696d" },
			{ "STOP_RESOURCE_GROUP_OF_DOMAIN", "\u7db2\u57df {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u95dc\u9589\u4f5c\u696d" },
			{ "FORCE_STOP_RESOURCE_GROUP_OF_PARTITION", "\u5206\u5272\u5340 {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u5f37\u5236\u95dc\u9589\u4f5c\u696d" },
			{ "FORCE_STOP_RESOURCE_GROUP_OF_DOMAIN", "\u7db2\u57df {1} \u4e4b\u8cc7\u6e90\u7fa4\u7d44 {0} \u7684\u5f37\u5236\u95dc\u9589\u4f5c\u696d" },
			{ "START_STOP_AT_PARTITION_APP_LEVEL" , "\u8b66\u544a: \u5c07\u6703\u5728\u5206\u5272\u5340 {2} \u7bc4\u570d\u57f7\u884c{0}\u61c9\u7528\u7a0b\u5f0f {1}." }


};
	// END: STATIC

}
