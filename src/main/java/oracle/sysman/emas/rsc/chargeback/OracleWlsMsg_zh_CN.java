package oracle.sysman.emas.rsc.chargeback;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for that locale when it
 * is given the base name without the suffix, so renaming the class or moving its package breaks
 * the match. getBundle creates the class reflectively, so it needs to stay public with its
 * implicit no-argument constructor.
 */
public class OracleWlsMsg_zh_CN  extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads each row as element 0 for the key and element 1 for the display
	 * text, casts the key to String, and throws NullPointerException on a null key or value. Keys
	 * must be unique: if two rows shared a key, the later row would silently replace the earlier
	 * one in the lookup map. Keys such as i_App.activeSessions contain dots, which are ordinary
	 * characters here and must be matched exactly. The same holds for the difference between
	 * i_Version and i_Version_desc.
	 */
	static final Object[][] contents = {
			{"u_byj2ee_app", "\u7531 J2EE \u5e94\u7528\u7a0b\u5e8f\u8ba1\u91cf"}  // NLS_ENCODE=UTF-8
			,{"u_byWlsServer", "\u7531 Weblogic \u670d\u52a1\u5668\u8ba1\u91cf"}  // NLS_ENCODE=UTF-8
			,{"e_weblogic_j2eeserver", "Oracle WebLogic \u670d\u52a1\u5668"}   //NLS_ENCODE=UTF-8
			,{"e_weblogic_j2eeserver_desc", "\u8be5\u8ba1\u8d39\u5b9e\u4f53\u7528\u4e8e Oracle WebLogic \u670d\u52a1\u5668\u3002" }  // NLS_ENCODE=UTF-8
			,{"u_wlsServerMetered_desc", "Oracle Weblogic \u670d\u52a1\u5668\u5df2\u8ba1\u91cf, \u53ef\u4ee5\u76f4\u63a5\u8ba1\u8d39\u3002"}  // NLS_ENCODE=UTF-8
			,{"u_wlsByj2ee_app_desc", "\u901a\u8fc7\u5e94\u7528\u7a0b\u5e8f\u90e8\u7f72\u8ba1\u91cf Oracle Weblogic \u670d\u52a1\u5668\u3002"}  // NLS_ENCODE=UTF-8
			,{"t_wls_dedicated", "\u9002\u7528\u4e8e Weblogic \u670d\u52a1\u5668\u7684\u8ba1\u8d39\u6a21\u677f"}  // NLS_ENCODE=UTF-8
			,{"t_wls_dedicated_desc", "\u8be5\u8ba1\u8d39\u6a21\u677f\u7528\u4e8e Weblogic \u670d\u52a1\u5668\u3002"}  // NLS_ENCODE=UTF-8
			,{"e_j2ee_application", "\u5e94\u7528\u7a0b\u5e8f\u90e8\u7f72"}  // NLS_ENCODE=UTF-8
			,{"e_j2ee_application_desc", "\u8be5\u8ba1\u8d39\u5b9e\u4f53\u7528\u4e8e\u5e94\u7528\u7a0b\u5e8f\u90e8\u7f72\u3002"}  // NLS_ENCODE=UTF-8
			,{"u_j2eeAppMetered_desc", "\u5e94\u7528\u7a0b\u5e8f\u90e8\u7f72\u662f\u76f4\u63a5\u8ba1\u91cf\u7684\u3002"}  // NLS_ENCODE=UTF-8
			,{"t_wls_shared_j2ee_app", "\u9002\u7528\u4e8e Weblogic J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u8ba1\u8d39\u6a21\u677f"}  // NLS_ENCODE=UTF-8
			,{"t_wls_shared_j2ee_app_desc", "\u8be5\u8ba1\u8d39\u6a21\u677f\u7528\u4e8e Weblogic J2EE \u5e94\u7528\u7a0b\u5e8f\u3002"}  // NLS_ENCODE=UTF-8
			,{"e_weblogic_domain", "Oracle Weblogic \u57df"}  // NLS_ENCODE=UTF-8
			,{"e_weblogic_domain_desc", "\u8be5\u8ba1\u8d39\u5b9e\u4f53\u7528\u4e8e Oracle Weblogic \u57df\u3002"}  // NLS_ENCODE=UTF-8
			,{"u_wlsDomainByWlsServer_desc", "\u901a\u8fc7 Oracle Weblogic \u670d\u52a1\u5668\u8ba1\u91cf Oracle Weblogic \u57df\u3002"}  // NLS_ENCODE=UTF-8
			,{"e_weblogic_cluster", "Oracle WebLogic \u96c6\u7fa4"}   //NLS_ENCODE=UTF-8
			,{"e_weblogic_cluster_desc", "\u8be5\u8ba1\u8d39\u5b9e\u4f53\u7528\u4e8e Oracle WebLogic \u96c6\u7fa4\u3002" }  // NLS_ENCODE=UTF-8
			,{"u_wlsClusterByWlsServer_desc", "\u901a\u8fc7 Oracle Weblogic \u670d\u52a1\u5668\u8ba1\u91cf Oracle Weblogic \u96c6\u7fa4\u3002"}  // NLS_ENCODE=UTF-8
			,{"e_composite_application_system", "Oracle Composite Application"}  // NLS_ENCODE=UTF-8
			,{"e_composite_application_system_desc", "\u8be5\u8ba1\u8d39\u5b9e\u4f53\u7528\u4e8e Oracle Composite Application\u3002"}  // NLS_ENCODE=UTF-8
			,{"u_compByWlsServer_desc", "\u901a\u8fc7 Oracle Weblogic \u670d\u52a1\u5668\u8ba1\u91cf Oracle Composite Application\u3002"}  // NLS_ENCODE=UTF-8
			,{"i_ClusterNodeCnt", "\u96c6\u7fa4\u8282\u70b9\u8ba1\u6570"}   //NLS_ENCODE=UTF-8
			,{"i_Version", "\u7248\u672c"} // NLS_ENCODE=UTF-8
			,{"i_activeSessions", "\u6d3b\u52a8\u4f1a\u8bdd"} // NLS_ENCODE=UTF-8
			,{"i_isAdminServer", "\u7ba1\u7406\u670d\u52a1\u5668"} // NLS_ENCODE=UTF-8
			,{"i_requestExecutionTimeSec", "\u8bf7\u6c42\u6267\u884c\u65f6\u95f4"} // NLS_ENCODE=UTF-8
			,{"i_userRequests", "\u7528\u6237\u8bf7\u6c42"} // NLS_ENCODE=UTF-8
			,{"i_App.activeSessions", "\u6bcf\u4e2a J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u6d3b\u52a8\u4f1a\u8bdd\u6570"} // NLS_ENCODE=UTF-8
			,{"i_App.requestExecutionTimeSec", "\u6bcf\u4e2a J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u8bf7\u6c42\u6267\u884c\u65f6\u95f4"} // NLS_ENCODE=UTF-8
			,{"i_App.userRequests", "\u6bcf\u4e2a J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u7528\u6237\u8bf7\u6c42\u6570"} // NLS_ENCODE=UTF-8
			,{"iu_sessionps", "\u6bcf\u79d2\u4f1a\u8bdd\u6570"} // NLS_ENCODE=UTF-8
			,{"iu_Node", "\u8282\u70b9"} // NLS_ENCODE=UTF-8
			,{"i_BaseCharge_desc", "Weblogic \u670d\u52a1\u5668\u7684\u57fa\u672c\u8ba1\u8d39"} // NLS_ENCODE=UTF-8
			,{"i_CPUCnt_desc", "\u4e3b\u673a CPU \u5185\u6838\u8ba1\u6570"} // NLS_ENCODE=UTF-8
			,{"i_ClusterNodeCnt_desc", "\u96c6\u7fa4\u7684\u8282\u70b9\u8ba1\u6570"} // NLS_ENCODE=UTF-8
			,{"i_MachineArchitecture_desc", "\u4e3b\u673a CPU \u4f53\u7cfb\u7ed3\u6784"} // NLS_ENCODE=UTF-8
			,{"i_Uptime_desc", "WebLogic \u670d\u52a1\u5668\u603b\u8fd0\u884c\u65f6\u95f4 (\u5c0f\u65f6)"} // NLS_ENCODE=UTF-8
			,{"i_Version_desc", "Weblogic \u670d\u52a1\u5668\u7248\u672c"} // NLS_ENCODE=UTF-8
			,{"i_activeSessions_desc", "\u6bcf\u79d2\u5e73\u5747\u6d3b\u52a8\u4f1a\u8bdd\u6570"} // NLS_ENCODE=UTF-8
			,{"i_cpuUsagePct_desc", "CPU \u8d44\u6e90\u7684\u5e73\u5747\u5360\u7528\u767e\u5206\u6bd4"} // NLS_ENCODE=UTF-8
			,{"i_isAdminServer_desc", "\u7528\u4e8e\u5c06 WebLogic \u670d\u52a1\u5668\u6807\u8bc6\u4e3a\u7ba1\u7406\u670d\u52a1\u5668\u7684\u6807\u8bb0"} // NLS_ENCODE=UTF-8
			,{"i_memUsage_desc", "\u5df2\u7528\u5185\u5b58 (GB)"} // NLS_ENCODE=UTF-8
			,{"i_requestExecutionTimeSec_desc", "\u7528\u6237\u8bf7\u6c42\u5e73\u5747\u6267\u884c\u65f6\u95f4 (\u79d2)"} // NLS_ENCODE=UTF-8
			,{"i_userRequests_desc", "\u7528\u6237\u8bf7\u6c42\u603b\u6570"} // NLS_ENCODE=UTF-8
			,{"i_App.activeSessions_desc", "J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u6bcf\u79d2\u5e73\u5747\u6d3b\u52a8\u4f1a\u8bdd\u6570"} // NLS_ENCODE=UTF-8
			,{"i_App.requestExecutionTimeSec_desc", "J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u7528\u6237\u6267\u884c\u603b\u65f6\u95f4"} // NLS_ENCODE=UTF-8
			,{"i_App.userRequests_desc", "J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u7528\u6237\u8bf7\u6c42\u603b\u6570"} // NLS_ENCODE=UTF-8
			,{"i_BaseChargePerWebApp_desc", "Weblogic J2EE \u5e94\u7528\u7a0b\u5e8f\u7684\u57fa\u672c\u8ba1\u8d39"} // NLS_ENCODE=UTF-8
			,{"i_App_Uptime_desc", "J2EE \u5e94\u7528\u7a0b\u5e8f\u603b\u8fd0\u884c\u65f6\u95f4 (\u5c0f\u65f6)"} // NLS_ENCODE=UTF-8
	};

	/**
	 * ListResourceBundle calls this when it first needs its lookup map, not on every getString
	 * call, and then caches the map for the life of the bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance shares one table.
		// Edits made to the array after a bundle has built its map never reach that bundle's
		// lookups.
		return contents;
	}
}
