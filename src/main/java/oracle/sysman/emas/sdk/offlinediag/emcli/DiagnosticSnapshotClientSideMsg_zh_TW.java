package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. handleGetObject, getKeys
 * and the getString lookup all come from the superclass, which reads the pair array returned here.
 * Keys are matched as exact, case-sensitive strings. getString casts each value to String, so
 * every value in the table must stay a String, as all of them are now. Adding a new message means
 * adding a row here and in every other locale variant that should carry it. A missing variant
 * falls back through the parent chain instead of failing.
 */
public class DiagnosticSnapshotClientSideMsg_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a pair of key and value. The two summary values begin with a tab and "--", so
	 * they print as an indented line under the verb name. Each usage value is a single expression
	 * made of + joined string literals. Because it is a compile-time constant, it becomes one
	 * string with \n line breaks and no platform line separator. Every screen follows the same
	 * layout: a synopsis in which optional flags are shown in brackets, then a description, then
	 * the options, then examples. The comma after the last row is allowed by Java array
	 * initializer syntax.
	 */
	static final Object[][] contents =
	{
		{"DIAGNOSTIC_SNAPSHOT_HELP_GROUP",       				"\u8a3a\u65b7\u5feb\u7167\u52d5\u8a5e"},
		
		{"DELETE_DIAGNOSTIC_SNAPSHOT_SUMMARY",	"\t  -- \u53d6\u5f97\u522a\u9664\u8a3a\u65b7\u5feb\u7167\u52d5\u8a5e\u7684\u6458\u8981"},
		{"DELETE_DIAGNOSTIC_SNAPSHOT_USAGE",
			"  emcli delete_diag_snapshot\n" +
			"        -name=\"<name>\"\n" +
			"        [-debug]\n" +
			"\n" +
			"  \u63cf\u8ff0\n" +
			"  \u7528\u65bc\u522a\u9664\u6307\u5b9a\u7684\u8a3a\u65b7\u5feb\u7167. \n" +
			"\n" +
			"  \u9078\u9805:\n" +
			"  -name=diag_snapshot_name \n" +
			"          \u8981\u522a\u9664\u7684\u8a3a\u65b7\u5feb\u7167\u540d\u7a31. \u8acb\u78ba\u5b9a \n" +
			"          \u53ef\u4ee5\u627e\u5230\u6307\u5b9a\u540d\u7a31\u7684\u8a3a\u65b7\u5feb\u7167. \n" +
			"  -debug\n" +
			"          \u4ee5\u8a73\u7d30\u8cc7\u8a0a\u6a21\u5f0f\u57f7\u884c\u52d5\u8a5e\u9032\u884c\u9664\u932f. \n" + 
			"\n" +
			"\n" + 
			"  \u7bc4\u4f8b: \n" +
			"  emcli delete_diag_snapshot \n" + 
			"  -name=\"Snapshot1\" \n" + 
			"\n" + 
			"  \u4e0a\u8ff0\u7bc4\u4f8b\u6703\u5f9e \n" + 
			"  Cloud Control \u522a\u9664\u540d\u7a31\u70ba Snapshot1 \u7684\u8a3a\u65b7\u5feb\u7167. \n"
		},
		
		{"CREATE_DIAGNOSTIC_SNAPSHOT_SUMMARY",		"\t  -- \u53d6\u5f97\u5efa\u7acb\u8a3a\u65b7\u5feb\u7167\u52d5\u8a5e\u7684\u6458\u8981"},
		{"CREATE_DIAGNOSTIC_SNAPSHOT_USAGE",
			"  emcli create_diag_snapshot\n" +
			"        -name=\"<name>\"\n" +
			"        -desc=\"<description>\"\n" +
			"        -start_time=\"<yyyy/MM/dd HH:mm>\"\n" +
			"        -end_time=\"<yyyy/MM/dd HH:mm>\"\n" +
			"        -targets=\"<type1:name1;type2:name2;>\"\n" +
			"        [-diag_type_odl_target_types=\"<type1;type2; ...>\"]\n" +
			"        [-diag_type_odl_online_logs=\"<true/false>\"]\n" +
			"        [-diag_type_odl_offline_logs=\"<true/false>\"]\n" +
			"        [-diag_type_jvmd_target_types=\"<type1;type2; ...>\"]\n" +
			"        [-diag_type_jvmd_properties=\"<pname1:pval1;pname2:pval2;>\"]\n" +
			"        [-debug]\n" +
			"\n" +
			"  \u63cf\u8ff0:\n" +
			"  \u70ba\u6307\u5b9a\u7684\u76ee\u6a19\u5efa\u7acb\u8a3a\u65b7\u5feb\u7167. \u8a3a\u65b7 \n" +
			"  \u67b6\u69cb\u63d0\u4f9b ODL \u548c JVMD \u8a3a\u65b7\u985e\u578b\u7684\u652f\u63f4. \n" +
			"  \u6574\u5408\u8005\u53ef\u4ee5\u65b0\u589e\u8a3a\u65b7\u985e\u578b\u4ee5\u53ca\u5c07\u76ee\u6a19\u985e\u578b\u8207 \n" +
			"  \u67b6\u69cb\u5efa\u7acb\u95dc\u806f. \u60a8\u53ef\u4ee5\u70ba\u9019\u4e9b\u76ee\u6a19\u57f7\u884c\u8655\u7406 \n" +
			"  \u5efa\u7acb\u5feb\u7167. \n" + 
			"  \u6839\u64da\u9810\u8a2d, \u53ef\u4ee5\u70ba\u6e05\u55ae\u4e2d\u7684\u6240\u6709\u63d0\u4f9b\u7684\u76ee\u6a19\u5efa\u7acb \n" +
			"  \u5feb\u7167. \u9019\u4e9b\u76ee\u6a19\u985e\u578b\u61c9\u8a72\u5c6c\u65bc\u5176\u4e2d\u4e00\u7a2e\u652f\u63f4\u7684 \n" +
			"  \u8a3a\u65b7\u985e\u578b. \u4f7f\u7528\u8005\u53ef\u4ee5\u6c7a\u5b9a\u9078\u53d6\u5177\u9ad4\u7684\u76ee\u6a19\u985e\u578b, \n" +
			"  \u65b9\u6cd5\u5c31\u662f\u63d0\u4f9b\u9078\u64c7\u6027\u53c3\u6578, \u4f8b\u5982 -diag_type_odl_target_types \n" +
			"  \u6216 -diag_type_jvmd_target_types. \u6e05\u55ae\u4e2d\u7684\u90e8\u5206\u76ee\u6a19 \n" +
			"  \u6703\u5efa\u7acb\u5feb\u7167. \n" +
			"  \u6839\u64da\u9810\u8a2d, \u7dda\u4e0a\u65e5\u8a8c\u6703\u5efa\u7acb\u5feb\u7167. \u5b58\u6a94\u65e5\u8a8c \n" +
			"  \u53ef\u4ee5\u7528\u4f86\u5efa\u7acb ODL \u8a3a\u65b7\u985e\u578b\u7684\u5feb\u7167. \u4f7f\u7528\u8005\u53ef\u4ee5 \n" +
			"  \u9078\u64c7\u5305\u542b/\u6392\u9664\u96e2\u7dda\u6216\u7dda\u4e0a\u65e5\u8a8c, \u65b9\u6cd5\u662f\u63d0\u4f9b\u9078\u64c7\u6027 \n" +
			"  \u53c3\u6578, \u4f8b\u5982 -diag_type_odl_online_logs \u548c \n" +
			"  -diag_type_odl_offline_logs. JVMD \u8a3a\u65b7\u985e\u578b\u652f\u63f4 \n" +
			"  \u5176\u4ed6\u7279\u6027. \u82e5\u8981\u4f7f\u7528\u9019\u4e9b\u7279\u5b9a, \u8acb\u63d0\u4f9b \n" +
			"  \u9078\u64c7\u6027\u53c3\u6578, \u4f8b\u5982 -diag_type_jvmd_properties. \n" +
			"\n" +
			"  \u9078\u9805:\n" +
			"  -name=diag_snapshot_name \n" +
			"          \u8981\u5efa\u7acb\u4e4b\u8a3a\u65b7\u5feb\u7167\u7684\u540d\u7a31. \u8acb\u78ba\u5b9a \n" +
			"          \u76ee\u524d\u6c92\u6709\u6307\u5b9a\u540d\u7a31\u7684\u8a3a\u65b7\u5feb\u7167. \n" +
			"  -desc=diag_snapshot_description \n" +
			"          \u8a3a\u65b7\u5feb\u7167\u7684\u63cf\u8ff0. \n" +
			"  -start_time=diag_snapshot_start_time \n" +
			"          \u958b\u59cb\u6536\u96c6\u65e5\u8a8c\u7684\u6642\u9593. \u5feb\u7167\u5c07\u5305\u542b\u6240\u6709 \n" +
			"          \u958b\u59cb\u6642\u9593\u8207\u7d50\u675f\u6642\u9593\u4e4b\u9593\u7684\u65e5\u8a8c. \u8acb\u78ba\u5b9a \n" +
			"          \u5feb\u7167\u7684\u6301\u7e8c\u6642\u9593\u6709\u6548. \n" +
			"  -end_time=diag_snapshot_end_time \n" +
			"          \u7d50\u675f\u6536\u96c6\u65e5\u8a8c\u7684\u6642\u9593. \u5feb\u7167\u5c07\u5305\u542b\u6240\u6709 \n" +
			"          \u958b\u59cb\u6642\u9593\u8207\u7d50\u675f\u6642\u9593\u4e4b\u9593\u7684\u65e5\u8a8c. \u8acb\u78ba\u5b9a \n" +
			"          \u5feb\u7167\u7684\u6301\u7e8c\u6642\u9593\u6709\u6548. \n" +
			"  -targets=diag_snapshot_target_list \n" +
			"          \u63d0\u4f9b\u5feb\u7167\u7684\u76ee\u6a19\u985e\u578b\u548c\u76ee\u6a19\u540d\u7a31\u6e05\u55ae. \u6b64 \n" +
			"          \u6e05\u55ae\u53ef\u4ee5\u5305\u542b\u7279\u5b9a\u7cfb\u7d71\u7684\u6240\u6709\u76ee\u6a19. \u4f7f\u7528\u8005\u53ef\u4ee5 \n" +
			"          \u5728\u9078\u64c7\u6027\u53c3\u6578\u4e2d\u9078\u64c7\u7279\u5b9a\u76ee\u6a19\u985e\u578b - \n" +
			"          \u66ff\u9078\u53d6\u7684\u8a3a\u65b7\u985e\u578b. \n" +
			"  -diag_type_odl_target_types=odl_target_type_list \n" +
			"          \u70ba ODL \u8a3a\u65b7\u985e\u578b\u63d0\u4f9b\u76ee\u6a19\u985e\u578b\u6e05\u55ae. \u4f7f\u7528\u8005\u53ef\u4ee5 \n" +
			"          \u5f9e\u76ee\u6a19\u6e05\u55ae\u4e2d\u9078\u53d6\u4e00\u90e8\u5206\u7684\u76ee\u6a19\u985e\u578b,  \n" + 
			"          \u7136\u5f8c\u5efa\u7acb\u5feb\u7167. \n" +
			"  -diag_type_odl_online_logs=enable_odl_online_logs \n" +
			"          \u6839\u64da\u9810\u8a2d, \u6703\u6536\u96c6\u7dda\u4e0a\u65e5\u8a8c\u4f86\u5efa\u7acb\u5feb\u7167. \u4f7f\u7528\u8005 \n" +
			"          \u53ef\u4ee5\u9078\u64c7\u6536\u96c6 ODL \u8a3a\u65b7\u985e\u578b\u7684\u7dda\u4e0a\u3001\u96e2\u7dda\u6216 \n" +
			"          \u4e8c\u7a2e\u65e5\u8a8c.\n" +
			"  -diag_type_odl_offline_logs=enable_odl_offline_logs \n" +
			"          \u6839\u64da\u9810\u8a2d, \u4e0d\u6703\u6536\u96c6\u96e2\u7dda/\u5b58\u6a94\u65e5\u8a8c\u4f86\u5efa\u7acb \n" +
			"          \u5feb\u7167. \u4f7f\u7528\u8005\u53ef\u4ee5\u9078\u64c7\u6536\u96c6 ODL \u8a3a\u65b7\u985e\u578b\u7684\u7dda\u4e0a\u3001 \n" +
			"          \u96e2\u7dda\u6216\u4e8c\u7a2e\u65e5\u8a8c.\n" +
			"  -diag_type_jvmd_target_types=jvmd_target_type_list \n" +
			"          \u70ba JVMD \u8a3a\u65b7\u985e\u578b\u63d0\u4f9b\u76ee\u6a19\u985e\u578b\u6e05\u55ae. \u4f7f\u7528\u8005\u53ef\u4ee5 \n" +
			"          \u5f9e\u76ee\u6a19\u6e05\u55ae\u4e2d\u9078\u53d6\u4e00\u90e8\u5206\u7684\u76ee\u6a19\u985e\u578b,  \n" +
			"          \u7136\u5f8c\u5efa\u7acb\u5feb\u7167. \n" +
			"  -diag_type_jvmd_properties=jvmd_property_list        \n" +
			"          \u63d0\u4f9b\u7279\u6027\u6e05\u55ae\u4f86\u6536\u96c6 JVMD \u8a3a\u65b7 \n" +
			"          \u985e\u578b.\n" +
			"  -debug\n" +
			"          \u5728\u8a73\u7d30\u8cc7\u8a0a\u6a21\u5f0f\u4e0b\u57f7\u884c\u52d5\u8a5e, \u4ee5\u9032\u884c\u9664\u932f. \n" + 
			"\n" +
			"\n" + 
			"  \u7bc4\u4f8b: \n" +
			"\n" +
			"  \u70ba\u6307\u5b9a\u7684\u76ee\u6a19\u5efa\u7acb\u7dda\u4e0a\u65e5\u8a8c\u7684\u5feb\u7167, \u9019\u4e9b \n" +
			"  \u76ee\u6a19\u985e\u578b\u5c6c\u65bc ODL \u8a3a\u65b7\u985e\u578b. \n" +
			"\n" +
			"  emcli create_diag_snapshot name=Snapshot1 desc=\"EMGC \n" + 
			"   \u76ee\u6a19\u7684\u5feb\u7167\" start_time=\"2012/10/02 10:30\" end_time= \n" + 
   		    "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
   		    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" + 
   		    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" + 
   		    "  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" + 
   		    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
   		    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
   		    "\n" +
   		    "\n" +
   		    "  \u70ba weblogic_j2eeserver \u76ee\u6a19\u985e\u578b\u5efa\u7acb\u96e2\u7dda\u548c\u7dda\u4e0a\u65e5\u8a8c\u7684 \n" +
   		    "  \u5feb\u7167. \u4f7f\u7528\u8005\u53ef\u4ee5\u5f9e ODL \u8a3a\u65b7\u985e\u578b\u7684\u76ee\u6a19\u6e05\u55ae\u4e2d\u9078\u53d6\u4e00\u90e8\u5206\u7684 \n" +
   		    "  \u76ee\u6a19\u985e\u578b. \n" +
   		    "\n" +
   		    "  emcli create_diag_snapshot name=Snapshot2 desc=\"Weblogic Server \n" + 
   			"  \u7684\u5feb\u7167\" start_time=\"2012/10/02 10:30\" end_time= \n" + 
   		    "  \"2012/10/03 22:30\" -targets=\"weblogic_j2eeserver: \n" +
   		    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_ADMINSERVER;weblogic_j2eeserver: \n" + 
   		    "  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1;oracle_apache: \n" + 
       		"  /EMGC_EMGC_DOMAIN/instance1/ohs1;j2ee_application: \n" + 
       		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/emgc;j2ee_application: \n" +
       		"  /EMGC_EMGC_DOMAIN/EMGC_DOMAIN/EMGC_OMS1/empbs\" \n" +
       		"   -diag_type_odl_target_types=\"weblogic_j2eeserver\" \n" +
       		"  -diag_type_odl_offline_logs=true \n"		    
		},

	};
	/**
	 * Returns the same static array object on every call, not a copy. ListResourceBundle reads the
	 * pairs from it when the bundle is first queried and builds its key lookup from them. The
	 * array is filled during class initialisation, before any query can reach it, so the lookup
	 * always sees every row. For example, getString("DELETE_DIAGNOSTIC_SNAPSHOT_USAGE") returns
	 * the second element of that row. A key that is missing from this bundle and from all its
	 * parents raises MissingResourceException.
	 */
	public Object[][] getContents() { return contents; }
}
