/*
 * Supplies the Simplified Chinese (zh_CN) text for the Coherence cluster discovery, refresh and
 * upgrade screens as a ListResourceBundle. A single static two-dimensional array pairs String keys
 * with localized values, and getContents hands that array to the ResourceBundle machinery, which
 * builds its key lookup from it. Callers do not name the class directly: ResourceBundle.getBundle
 * picks it by the _zh_CN suffix on the base name when that locale is requested. A key not found
 * here is looked up along the parent bundle chain. Values may carry {n} placeholders, HTML markup
 * or \n line breaks that are part of the text itself.
 */
package oracle.sysman.emas.rsc.coherence.discovery;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table and adds no behavior other than getContents.
 * ResourceBundle.getBundle creates it reflectively through the implicit public no-argument
 * constructor, so the class must stay public, concrete and constructible without arguments. The
 * locale suffix in the class name is what binds it to zh_CN, so renaming the class changes which
 * locale it serves or hides it from lookup.
 */
public class CohDiscoveryMsg_zh_CN extends ListResourceBundle {
	/**
	 * Each row is {key, value}. Keys must be Strings, or building the lookup fails with
	 * ClassCastException, and a null key or value fails with NullPointerException. Keys are
	 * case-sensitive, so "AddCoherenceNodes" only matches that exact spelling. Row order does not
	 * affect lookup. Adjacent literals joined by + are folded at compile time into one value, so
	 * ADD_COH_CLUSTER_INSTRUCTIONS is a single string. Keep placeholder indices such as {0}, {1}
	 * and {2} in ERR_STEP2_FAIL_AGENT_CON_1 when editing text. $NON-NLS-n$ tells Eclipse's
	 * externalized-string check to skip the nth literal on its line.
	 */
	final static Object[][] contents = { { "COHERENCE_CLUSTER_TYPE", "Oracle Coherence" }, //$NON-NLS-1$ //tango
			{ "COHERENCE_CLUSTER", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4" }, //$NON-NLS-1$ //tango
			{ "COHERENCE_CLUSTER_TGT_NAME", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4\u76ee\u6807\u540d\u79f0" }, //$NON-NLS-1$ //tango
			{ "COHERENCE_CLUSTER_NAME", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4\u540d\u79f0" }, //$NON-NLS-1$ //tango
			{ "COHERENCE_CLUSTER_VERSION", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4\u7248\u672c" }, //$NON-NLS-1$ //tango
			{ "COHERENCE_CLUSTER_AGENT", //$NON-NLS-1$
					"\u76d1\u89c6\u4ee3\u7406" }, //$NON-NLS-1$
			{ "COHERENCE_CLUSTER_DISC", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4\u641c\u7d22" }, //$NON-NLS-1$
			{ "EXTENDED_MBEAN_PARAM", "\u6269\u5c55 MBean" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "MBEAN_CONN_SECTION", "MBean \u670d\u52a1\u5668\u8fde\u63a5" }, //$NON-NLS-1$//$NON-NLS-2$ //tango
			{
					"MBEAN_CONN_MSG", //$NON-NLS-1$
					"\u6307\u5b9a Coherence MBean \u670d\u52a1\u5668\u7684\u8bbf\u95ee\u8be6\u7ec6\u4fe1\u606f\u3002\u53ef\u4ee5\u6307\u5b9a\u670d\u52a1 URL \u6216\u4e3b\u673a, \u7aef\u53e3\u548c\u670d\u52a1\u3002" }, //$NON-NLS-1$ //tango
			{
					"MBEAN_USE_HOST_PORT", "\u8f93\u5165\u4e3b\u673a, \u7aef\u53e3\u548c\u670d\u52a1" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "MBEAN_USE_SVC_URL", "\u8f93\u5165\u670d\u52a1 URL" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "USERNAME_PASSWORD_SECTION", "MBean \u670d\u52a1\u5668\u8eab\u4efd\u8bc1\u660e" }, //$NON-NLS-1$//$NON-NLS-2$ //tango
			{
					"USERNAME_PASSWORD_MSG", //$NON-NLS-1$
					"\u5982\u679c\u542f\u7528\u4e86 JMX \u9a8c\u8bc1, \u5fc5\u987b\u6307\u5b9a\u7528\u4e8e\u8bbf\u95ee Coherence MBean \u670d\u52a1\u5668\u7684\u7528\u6237\u540d\u548c\u53e3\u4ee4\u3002" }, //$NON-NLS-1$ //tango
			{
					"USERNAME_PASSWORD_ERROR", "\u5fc5\u987b\u540c\u65f6\u6307\u5b9a\u7528\u6237\u540d\u548c\u53e3\u4ee4" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"USERNAME_PASSWORD_ERROR_DETAILS", //$NON-NLS-1$
					"\u5982\u679c\u4f7f\u7528 MBean \u670d\u52a1\u5668 (JMX) \u8eab\u4efd\u8bc1\u660e, \u5219\u5fc5\u987b\u540c\u65f6\u6307\u5b9a\u7528\u6237\u540d\u548c\u53e3\u4ee4" }, //$NON-NLS-1$ //tango
			{
					"USE_BULK_MBEAN_SECTION", "\u6210\u6279\u64cd\u4f5c MBean" }, //$NON-NLS-1$//$NON-NLS-2$ //tango
			{
					"USE_BULK_MBEAN_MSG", //$NON-NLS-1$
					"\u901a\u8fc7\u6ce8\u518c\u6210\u6279\u64cd\u4f5c MBean, Enterprise Manager \u53ef\u4ee5\u6709\u6548\u63d0\u53d6 Coherence \u5ea6\u91cf\u3002\u542f\u52a8\u7ba1\u7406\u8282\u70b9\u65f6, \u5e94\u5c06\u5305\u542b\u6b64\u6210\u6279\u64cd\u4f5c MBean \u7684 jar \u6587\u4ef6\u6dfb\u52a0\u5230\u7c7b\u8def\u5f84, \u5e76\u5728 Coherence MBean \u670d\u52a1\u5668\u4e2d\u663e\u5f0f\u6ce8\u518c\u6b64\u6210\u6279\u64cd\u4f5c MBean\u3002\u5982\u679c\u5c1a\u672a\u6ce8\u518c\u6b64\u6210\u6279\u64cd\u4f5c MBean, \u8bf7\u53d6\u6d88\u9009\u4e2d\u6b64\u6846\u3002" }, //$NON-NLS-1$ //tango
			{ "USE_BULK_MBEAN", "\u5df2\u542f\u7528\u6210\u6279\u64cd\u4f5c" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"AGENT_SECTION", "Oracle Coherence \u96c6\u7fa4\u641c\u7d22\u548c\u76d1\u89c6\u4ee3\u7406" }, //$NON-NLS-1$//$NON-NLS-2$ //tango
			{
					"AGENT_MSG", //$NON-NLS-1$
					"\u9009\u62e9\u6b63\u5728\u8fd0\u884c Coherence MBean \u670d\u52a1\u5668\u7684\u540c\u4e00\u4e3b\u673a\u4e0a\u8fd0\u884c\u7684\u7ba1\u7406\u4ee3\u7406\u3002\u6b64\u4ee3\u7406\u5c06\u7528\u4e8e\u76d1\u89c6 Coherence \u96c6\u7fa4\u3002" }, //$NON-NLS-1$ //tango
			{
					"CORR_ACTION_MSG", //$NON-NLS-1$
					"\u8981\u4f7f Oracle Coherence \u96c6\u7fa4\u76d1\u89c6\u548c\u7ba1\u7406\u529f\u80fd\u6b63\u786e\u6267\u884c, \u9700\u8981\u914d\u7f6e Coherence \u6dfb\u52a0\u8282\u70b9\u66f4\u6b63\u64cd\u4f5c\u548c Coherence \u6dfb\u52a0\u9ad8\u901f\u7f13\u5b58\u66f4\u6b63\u64cd\u4f5c\u3002\u53ef\u4ee5\u4ece{0}\u5ea6\u91cf\u548c\u6536\u96c6\u8bbe\u7f6e{1}\u6267\u884c\u6b64\u64cd\u4f5c\u3002\u7528\u4e8e\u8bbe\u7f6e\u66f4\u6b63\u64cd\u4f5c\u7684\u5ea6\u91cf\u662f\u201c\u96c6\u7fa4\u5927\u5c0f\u66f4\u6539 (\u9488\u5bf9 EM \u4e2d\u7684\u8282\u70b9\u76ee\u6807\u6dfb\u52a0)\u201d\u548c\u201c\u9ad8\u901f\u7f13\u5b58\u6570\u53d8\u5316 (\u9488\u5bf9 EM \u4e2d\u7684\u9ad8\u901f\u7f13\u5b58\u76ee\u6807\u6dfb\u52a0)\u201d" }, //$NON-NLS-1$ //tango
			{ "METRICS_AND_POLICY_SETTINGS", "\u5ea6\u91cf\u548c\u6536\u96c6\u8bbe\u7f6e" }, //$NON-NLS-1$  //$NON-NLS-2
			{ "COHERENCE_CLUSTER_NODES", "Oracle Coherence \u8282\u70b9" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"COHERENCE_CLUSTER_NODE_MSG", //$NON-NLS-1$
					"\u4ee5\u4e0b Coherence \u8282\u70b9\u5c06\u4f5c\u4e3a\u76ee\u6807\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002" }, //$NON-NLS-1$ //tango
			{ "COHERENCE_CLUSTER_NODE_TABLE", "\u8282\u70b9\u8868" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"COHERENCE_CLUSTER_NODE_UPDATED_TABLE", "\u5df2\u66f4\u65b0\u8282\u70b9\u8868" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{ "COHERENCE_NODE_SAVE_FAILED_TABLE", "\u5931\u8d25\u7684\u8282\u70b9\u8868" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"COHERENCE_NODE_SUCCESSFULLY_SAVED", //$NON-NLS-1$
					"\u4ee5\u4e0b Coherence \u8282\u70b9\u5df2\u4f5c\u4e3a\u76ee\u6807\u6210\u529f\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002" }, //$NON-NLS-1$ //tango
			{
					"COHERENCE_NODE_SAVE_FAILED", //$NON-NLS-1$
					"\u4ee5\u4e0b Coherence \u8282\u70b9\u672a\u4f5c\u4e3a\u76ee\u6807\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002\u53ef\u4ee5\u624b\u52a8\u5237\u65b0\u96c6\u7fa4\u6765\u6dfb\u52a0\u8fd9\u4e9b\u76ee\u6807\u3002" }, //$NON-NLS-1$ //tango
			{
					"COHERENCE_CACHE_SAVE_FAILED", //$NON-NLS-1$
					"\u4ee5\u4e0b Coherence \u9ad8\u901f\u7f13\u5b58\u672a\u4f5c\u4e3a\u76ee\u6807\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002\u53ef\u4ee5\u624b\u52a8\u5237\u65b0\u96c6\u7fa4\u6765\u6dfb\u52a0\u8fd9\u4e9b\u76ee\u6807\u3002" }, //$NON-NLS-1$ //tango
			{ "TARGET_NAME", "\u76ee\u6807\u540d\u79f0" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"TOTAL_MISCONFIGURED_NODES", "\u9519\u8bef\u914d\u7f6e\u7684\u8282\u70b9\u603b\u6570" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"TOTAL_NODE_TARGETS", "\u8282\u70b9\u76ee\u6807\u603b\u6570" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"TOTAL_UPDATED_NODE_TARGETS", "\u5df2\u66f4\u65b0\u7684\u8282\u70b9\u76ee\u6807\u603b\u6570" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"TOTAL_CACHE_TARGETS", "\u9ad8\u901f\u7f13\u5b58\u76ee\u6807\u603b\u6570" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "COHERENCE_CLUSTER_CACHES", "Oracle Coherence \u9ad8\u901f\u7f13\u5b58" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"COHERENCE_CLUSTER_CACHE_MSG", //$NON-NLS-1$
					"\u4ee5\u4e0b Coherence \u9ad8\u901f\u7f13\u5b58\u5c06\u4f5c\u4e3a\u76ee\u6807\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002" }, //$NON-NLS-1$ //tango
			{ "COHERENCE_CLUSTER_CACHE_TABLE", "\u9ad8\u901f\u7f13\u5b58\u8868" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"COHERENCE_CACHE_SAVE_FAILED_TABLE", "\u5931\u8d25\u7684\u9ad8\u901f\u7f13\u5b58\u8868" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{ "ADD_COHERENCE_CLUSTER", "\u6dfb\u52a0 Oracle Coherence \u96c6\u7fa4" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"ADD_COH_CLUSTER_INSTRUCTIONS", //$NON-NLS-1$
					"<P>\u5728 Oracle Enterprise Manager \u4e2d\u641c\u7d22 Oracle Coherence \u96c6\u7fa4\u4e4b\u524d, \u5fc5\u987b\u786e\u4fdd\u6ee1\u8db3\u4ee5\u4e0b\u5148\u51b3\u6761\u4ef6\u3002</P>"
							+ "<P></P>"
							+ "<UL><LI>\u5fc5\u987b\u6309\u5982\u4e0b\u6240\u793a\u914d\u7f6e\u4efb\u4f55\u8282\u70b9, \u5305\u62ec Coherence \u7ba1\u7406\u8282\u70b9 (MBeanServer \u8282\u70b9)</LI>"
							+ "<OL><LI>\u6bcf\u4e2a\u8282\u70b9\u5fc5\u987b\u4f7f\u7528 <B>tangosol.coherence.member</B> (MemberName) \u5c5e\u6027\u6765\u542f\u52a8, \u8be5\u5c5e\u6027\u7684 MemberName \u5728\u6574\u4e2a Coherence \u96c6\u7fa4\u4e2d\u5fc5\u987b\u552f\u4e00\u3002</LI>"
							+ "<LI>\u6bcf\u4e2a\u8282\u70b9\u5fc5\u987b\u4f7f\u7528 <B>oracle.coherence.machine</B> (Machine) \u5c5e\u6027\u6765\u542f\u52a8, \u8be5\u5c5e\u6027\u7684 Machine \u5fc5\u987b\u4e0e\u7528\u4e8e\u5728 Oracle Enterprise Manager \u4e2d\u641c\u7d22\u5bf9\u5e94\u4e3b\u673a\u7684\u4e3b\u673a\u540d\u76f8\u540c\u3002</LI>"
							+ "<LI>\u5982\u679c\u6240\u4f7f\u7528\u7684 Coherence \u7248\u672c\u652f\u6301 <B>tangosol.coherence.management.extendedmbeanname</B> (ExtendedMBean) \u5c5e\u6027, Oracle \u5efa\u8bae\u5bf9\u6bcf\u4e2a\u96c6\u7fa4\u8282\u70b9\u4f7f\u7528\u6b64\u5c5e\u6027\u3002\u5982\u679c\u4f7f\u7528\u6b64\u5c5e\u6027, \u5fc5\u987b\u5c06\u5176\u503c\u8bbe\u7f6e\u4e3a <B>true</B>\u3002"
							+ "<UL><LI>\u5982\u679c\u8bbe\u7f6e\u6b64\u5c5e\u6027, \u5219\u5728\u91cd\u65b0\u542f\u52a8\u8282\u70b9\u65f6\u5c06\u5728 Oracle Enterprise Manager \u4e2d\u81ea\u52a8\u5237\u65b0 Coherence \u8282\u70b9\u76ee\u6807\u72b6\u6001\u3002</LI> "
							+ "<LI>\u5982\u679c\u672a\u8bbe\u7f6e\u6b64\u5c5e\u6027, \u5219\u5fc5\u987b\u4ece Oracle Enterprise Manager \u8c03\u7528\u5237\u65b0\u96c6\u7fa4\u64cd\u4f5c\u4ee5\u5728\u91cd\u65b0\u542f\u52a8\u8282\u70b9\u65f6\u66f4\u65b0 Coherence \u8282\u70b9\u76ee\u6807\u72b6\u6001\u3002</LI> "
							+ "<LI>\u5982\u679c\u4f7f\u7528 ExtendedMBean \u5c5e\u6027\u542f\u52a8\u96c6\u7fa4\u4e2d\u7684<B>\u4efb\u4f55</B>\u8282\u70b9, \u5219\u5fc5\u987b\u4f7f\u7528\u6b64\u5c5e\u6027\u542f\u52a8\u96c6\u7fa4\u4e2d\u7684<B>\u6240\u6709</B>\u8282\u70b9\u3002</LI></UL>"
							+ "<LI>\u672a\u6309\u7167\u8fd9\u4e9b\u51c6\u5219\u542f\u52a8\u7684\u4efb\u4f55\u8282\u70b9\u90fd\u5c06\u88ab\u89c6\u4e3a\u9519\u8bef\u914d\u7f6e\u7684\u8282\u70b9, \u56e0\u800c<B>\u4e0d\u4f1a</B>\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002</LI></OL>"
							+ "<P></P>"
							+ "<LI>\u5fc5\u987b\u6309\u5982\u4e0b\u6240\u793a\u914d\u7f6e Coherence \u7ba1\u7406\u8282\u70b9 (MBean \u670d\u52a1\u5668)</LI>"
							+ "<OL><LI>Coherence \u7ba1\u7406\u8282\u70b9\u5fc5\u987b\u5728\u5176\u7c7b\u8def\u5f84\u4e2d\u5305\u62ec <B>coherenceEMIntg.jar</B> \u548c <B>bulkoperationsmbean.jar</B>\u3002\u8fd9\u4e9b jar \u5728 &lt;PLUGIN_HOME&gt;/&lt;MIDDLEWARE_MONITORING_PLUG-IN_DIRECTORY&gt;/archives/coherence \u76ee\u5f55\u4e2d\u63d0\u4f9b\u3002Oracle \u5efa\u8bae\u6b64\u8282\u70b9\u5e94<B>\u7981\u7528\u5b58\u50a8</B>\u3002</LI>"
							+ "<LI>Coherence \u7ba1\u7406\u8282\u70b9\u5fc5\u987b\u4f7f\u7528 <B>oracle.sysman.integration.coherence.EMIntegrationServer</B> \u7c7b\u6765\u542f\u52a8\u3002</LI>"
							+ "<LI>\u5982\u679c\u672a\u6309\u7167\u8fd9\u4e9b\u51c6\u5219\u542f\u52a8 Coherence \u7ba1\u7406\u8282\u70b9, \u5219\u5c06<B>\u4e2d\u6b62</B>\u96c6\u7fa4\u641c\u7d22\u3002</LI></OL></UL>" }, //$NON-NLS-1$ //tango
			{
					"ADD_COH_CLUSTER_INS_TITLE", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4\u8bbe\u7f6e\u5148\u51b3\u6761\u4ef6" }, //$NON-NLS-1$ //tango
			{ "ADD_FAILED", "\u672a\u80fd\u6dfb\u52a0 Oracle Coherence \u96c6\u7fa4" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{ "COLUMN_HOST", "\u7ba1\u7406\u8282\u70b9\u4e3b\u673a" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "PORT", "JMX \u8fdc\u7a0b\u7aef\u53e3" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "USERNAME", "\u7528\u6237\u540d" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "PASSWORD", "\u53e3\u4ee4" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "SERVICE_URL", "JMX \u670d\u52a1 URL" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "SERVICE_URL_ERROR", "JMX \u670d\u52a1 URL {0}\u65e0\u6548" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "CANCEL_BUTTON", "\u53d6\u6d88" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "SUBMIT", "\u63d0\u4ea4" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "CONTINUE", "\u7ee7\u7eed" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"COMMUNICATION_PROTOCOL", "\u901a\u4fe1\u534f\u8bae" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "SERVICE_NAME", "\u670d\u52a1\u540d" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "SSL_TRUST_STORE", "SSLTrust \u5b58\u50a8" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"SSL_TRUST_STORE_PASSWORD", "SSLTrust \u5b58\u50a8\u53e3\u4ee4" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"LOOKUP_CLASS", //$NON-NLS-1$
					"\u5b9a\u5236\u67e5\u627e\u63d0\u4f9b\u65b9\u7c7b" }, //$NON-NLS-1$
			{ "BULK_OPERATION_MBEAN", "\u6210\u6279\u64cd\u4f5c MBean" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"COHERENCE_TARGET_VERSION", "Coherence \u76ee\u6807\u7248\u672c" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"COHERENCE_VERSION", "Coherence \u96c6\u7fa4\u7248\u672c" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"COHERENCE_NAME", //$NON-NLS-1$
					"Coherence \u96c6\u7fa4\u540d\u79f0" }, //$NON-NLS-1$
			{
					"COHERENCE_TARGET_NAME", //$NON-NLS-1$
					"Coherence \u96c6\u7fa4\u76ee\u6807\u540d\u79f0" }, //$NON-NLS-1$
			{ "AGENT", "\u4ee3\u7406" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "AGENT_CONFIGURED", "\u76ee\u6807\u7684\u4ee3\u7406" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"PLUGIN_DEPLOYMENT_ERROR", //$NON-NLS-1$
					"\u65e0\u6cd5\u5728\u6240\u9009\u4ee3\u7406\u4e0a\u5b8c\u6210 Oracle Coherence \u96c6\u7fa4\u641c\u7d22\u3002\u4ee3\u7406{0}\u4e0a\u7684 Oracle Fusion Middleware \u63d2\u4ef6\u90e8\u7f72\u672a\u5b8c\u6210\u3002\u8bf7\u5728\u4ee3\u7406\u4e0a\u90e8\u7f72\u6700\u65b0\u7684 Fusion Middleware \u63d2\u4ef6\u5e76\u91cd\u65b0\u542f\u52a8\u641c\u7d22\u3002" }, //$NON-NLS-1$
			{
					"PLUGIN_VER_ERROR", //$NON-NLS-1$
					"\u68c0\u7d22\u4ee3\u7406{0}\u7684 Oracle Fusion Middleware \u63d2\u4ef6\u7248\u672c\u65f6\u51fa\u9519" }, //$NON-NLS-1$
			{
					"PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC", //$NON-NLS-1$
					"\u7531\u4e8e\u5927\u8303\u56f4\u7684 Coherence \u76ee\u6807\u5ea6\u91cf\u91cd\u65b0\u5efa\u6a21, \u4ee3\u7406{0}\u4e0a\u7684 Oracle Fusion Middleware \u63d2\u4ef6\u5fc5\u987b\u5347\u7ea7\u5230\u7248\u672c 12.1.0.3.0 \u6216\u66f4\u9ad8\u7248\u672c\u3002\u5982\u679c\u4e0d\u8fd9\u6837\u505a, Oracle Coherence \u7ba1\u7406\u5305\u5c06\u65e0\u6cd5\u6b63\u5e38\u5de5\u4f5c\u3002\n\n\u8981\u4f7f\u7528 Oracle Coherence \u7ba1\u7406\u5305, \u5fc5\u987b\u5b8c\u6210\u4ee5\u4e0b\u6b65\u9aa4:\n1. \u5c06 Oracle Enterprise Manager \u4ee3\u7406{0}\u5347\u7ea7\u5230\u7248\u672c 12.1.0.2.0\n2. \u5bf9\u540c\u4e00\u4ee3\u7406\u5e94\u7528 Oracle Fusion Middleware \u63d2\u4ef6\u7248\u672c 12.1.0.3.0\n3. \u542f\u52a8 Coherence \u96c6\u7fa4\u641c\u7d22" }, //$NON-NLS-1$
			{
					"AGENT_VER_ERROR", //$NON-NLS-1$
					"\u68c0\u7d22\u4ee3\u7406{0}\u7684\u7248\u672c\u65f6\u51fa\u9519" }, //$NON-NLS-1$
			{
					"AGENT_VER_MISMATCH_ERROR_FRESH_DISC", //$NON-NLS-1$
					"\u7531\u4e8e\u5927\u8303\u56f4\u7684 Coherence \u76ee\u6807\u5ea6\u91cf\u91cd\u65b0\u5efa\u6a21, \u4ee3\u7406{0}\u4e0a\u7684 Oracle Fusion Middleware \u63d2\u4ef6\u5fc5\u987b\u5347\u7ea7\u5230\u7248\u672c 12.1.0.3.0 \u6216\u66f4\u9ad8\u7248\u672c\u3002\u5982\u679c\u4e0d\u8fd9\u6837\u505a, Oracle Coherence \u7ba1\u7406\u5305\u5c06\u65e0\u6cd5\u6b63\u5e38\u5de5\u4f5c\u3002\n\n\u8981\u4f7f\u7528 Oracle Coherence \u7ba1\u7406\u5305, \u5fc5\u987b\u5b8c\u6210\u4ee5\u4e0b\u6b65\u9aa4:\n1. \u5c06 Oracle Enterprise Manager \u4ee3\u7406{0}\u5347\u7ea7\u5230\u7248\u672c 12.1.0.2.0 \u6216\u66f4\u9ad8\u7248\u672c\n2. \u542f\u52a8 Coherence \u96c6\u7fa4\u641c\u7d22" }, //$NON-NLS-1$
			{
					"PLUGIN_VER_MISMATCH_ERROR_REDISC", //$NON-NLS-1$
					"\u7531\u4e8e\u5927\u8303\u56f4\u7684 Coherence \u76ee\u6807\u5ea6\u91cf\u91cd\u65b0\u5efa\u6a21, \u4ee3\u7406{0}\u4e0a\u7684 Oracle Fusion Middleware \u63d2\u4ef6\u5fc5\u987b\u5347\u7ea7\u5230\u7248\u672c 12.1.0.3.0 \u6216\u66f4\u9ad8\u7248\u672c\u3002\u5982\u679c\u4e0d\u8fd9\u6837\u505a, Oracle Coherence \u7ba1\u7406\u5305\u5c06\u65e0\u6cd5\u6b63\u5e38\u5de5\u4f5c\u3002\n\n\u8981\u4f7f\u7528 Oracle Coherence \u7ba1\u7406\u5305, \u5fc5\u987b\u5b8c\u6210\u4ee5\u4e0b\u6b65\u9aa4:\n1. \u4ece\u201c\u4e2d\u95f4\u4ef6\u201d\u9875\u4e2d\u5220\u9664\u6b64 Coherence \u96c6\u7fa4\u76ee\u6807\u3002\u6240\u6709\u5386\u53f2\u6570\u636e\u5747\u5c06\u4ece\u8d44\u6599\u6863\u6848\u5e93\u4e2d\u64e6\u9664\u3002\n2. \u5c06 Oracle Enterprise Manager \u4ee3\u7406{0}\u5347\u7ea7\u5230\u7248\u672c 12.1.0.2.0 \u6216\u66f4\u9ad8\u7248\u672c\n3. \u5bf9\u540c\u4e00\u4ee3\u7406\u5e94\u7528 Oracle Fusion Middleware \u63d2\u4ef6\u7248\u672c 12.1.0.3.0 \u6216\u66f4\u9ad8\u7248\u672c\n4. \u542f\u52a8 Coherence \u96c6\u7fa4\u641c\u7d22\n\n\u5220\u9664 Coherence \u96c6\u7fa4\u76ee\u6807\u65f6\u5c06\u4ece Oracle Enterprise Manager \u8d44\u6599\u6863\u6848\u5e93\u4e2d\u5220\u9664\u96c6\u7fa4\u76ee\u6807\u53ca\u5176\u6240\u6709\u6210\u5458\u8282\u70b9\u4ee5\u53ca\u9ad8\u901f\u7f13\u5b58\u76ee\u6807\u53ca\u5176\u5173\u8054\u7684\u6570\u636e" }, //$NON-NLS-1$
			{
					"PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC", //$NON-NLS-1$
					"\u7531\u4e8e\u5927\u8303\u56f4\u7684 Coherence \u76ee\u6807\u5ea6\u91cf\u91cd\u65b0\u5efa\u6a21, \u8bf7\u786e\u4fdd\u5c06\u4ee3\u7406{0}\u4e0a\u7684 Oracle Fusion Middleware \u63d2\u4ef6\u5347\u7ea7\u5230\u7248\u672c 12.1.0.3.0 \u6216\u66f4\u9ad8\u7248\u672c\u3002\u5982\u679c\u4e0d\u8fd9\u6837\u505a, Oracle Coherence \u7ba1\u7406\u5305\u5c06\u65e0\u6cd5\u6b63\u5e38\u5de5\u4f5c\u3002\n\n\u8981\u4f7f\u7528 Oracle Coherence \u7ba1\u7406\u5305, \u5fc5\u987b\u5b8c\u6210\u4ee5\u4e0b\u6b65\u9aa4:\n1. \u4ece\u201c\u4e2d\u95f4\u4ef6\u201d\u9875\u4e2d\u5220\u9664\u6b64 Coherence \u96c6\u7fa4\u76ee\u6807\u3002\u6240\u6709\u5386\u53f2\u6570\u636e\u5747\u5c06\u4ece\u8d44\u6599\u6863\u6848\u5e93\u4e2d\u64e6\u9664\u3002\n2. \u786e\u4fdd Oracle Enterprise Manager \u4ee3\u7406{0}\u7684\u7248\u672c\u4e3a 12.1.0.2.0 \u6216\u66f4\u9ad8\u7248\u672c\n3. \u5728\u540c\u4e00\u4ee3\u7406\u4e0a, \u786e\u4fdd Oracle Fusion Middleware \u63d2\u4ef6\u7248\u672c\u4e3a 12.1.0.3.0 \u6216\u66f4\u9ad8\u7248\u672c\n4. \u542f\u52a8 Coherence \u96c6\u7fa4\u641c\u7d22\n\n\u5220\u9664 Coherence \u96c6\u7fa4\u76ee\u6807\u65f6\u5c06\u4ece Oracle Enterprise Manager \u8d44\u6599\u6863\u6848\u5e93\u4e2d\u5220\u9664\u96c6\u7fa4\u76ee\u6807\u53ca\u5176\u6240\u6709\u5173\u8054\u7684\u6570\u636e" }, //$NON-NLS-1$
			{
					"GET_EMD_URL_ERROR_REDISC", //$NON-NLS-1$
					"\u65e0\u6cd5\u83b7\u53d6 Oracle Coherence \u76ee\u6807{0}\u7684\u4ee3\u7406" }, //$NON-NLS-1$
			{
					"NOT_NULL_HOST", "\u5fc5\u987b\u63d0\u4f9b Coherence MBean \u670d\u52a1\u5668\u4e3b\u673a\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "NOT_NULL_PORT", "\u5fc5\u987b\u63d0\u4f9b\u7aef\u53e3\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "NOT_NULL_USER", "\u5fc5\u987b\u63d0\u4f9b\u7528\u6237\u540d\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "NOT_NULL_PSWD", "\u5fc5\u987b\u63d0\u4f9b\u53e3\u4ee4\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "NOT_NULL_AGENT", "\u5fc5\u987b\u63d0\u4f9b\u4ee3\u7406\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "COH_SAVE_TARGETS_TO_AGENT", "\u5c06\u76ee\u6807\u4fdd\u5b58\u5230\u4ee3\u7406" }, //$NON-NLS-1$//$NON-NLS-2$//tango
			{
					"FAILED_SAVE_ARG1", "\u65e0\u6cd5\u4fdd\u5b58\u76ee\u6807\u3002\u539f\u56e0: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"SAVING_TGT_AGENT", //$NON-NLS-1$
					"Coherence \u96c6\u7fa4, \u8282\u70b9\u548c\u9ad8\u901f\u7f13\u5b58\u641c\u7d22" }, //$NON-NLS-1$ //tango
			{
					"COH_SUCCESS_ADD_ROOT_TARGET", "\u6210\u529f" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"TOTAL_TGTS_ARG1", "\u76ee\u6807\u603b\u6570 = {0}" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"FIND_TARGETS", "\u641c\u7d22\u76ee\u6807" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"ASSIGN_AGENTS", "\u5206\u914d\u4ee3\u7406" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ADD_TARGETS", "\u6dfb\u52a0\u76ee\u6807" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "RESULTS", "\u7ed3\u679c" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ADVANCED", "\u9ad8\u7ea7" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"NO_TARGETS_DISCOVERED_A1", "\u4ee3\u7406{0}\u672a\u641c\u7d22\u5230\u4efb\u4f55\u76ee\u6807\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"FAILED_FIND_TARGET_CHECK_HOST", //$NON-NLS-1$
					"\n\n\u65e0\u6cd5\u641c\u7d22 Oracle Coherence \u96c6\u7fa4\u3002\n\u68c0\u67e5 MBean \u670d\u52a1\u5668\u4e3b\u673a, \u7aef\u53e3, \u8eab\u4efd\u8bc1\u660e, \u534f\u8bae\u5e76\u786e\u4fdd\u670d\u52a1\u5668\u6b63\u5728\u8fd0\u884c\u5e76\u4e14\u53ef\u4ee5\u8bbf\u95ee\u3002\n\u53e6\u8bf7\u786e\u4fdd\u4e3a\u641c\u7d22\u9009\u62e9\u7684\u4ee3\u7406\u5df2\u542f\u52a8\u4e14\u6b63\u5728\u8fd0\u884c\u3002" }, //$NON-NLS-1$ //tango
			{
					"DUPLICATE_CLUSTER_FOUND", //$NON-NLS-1$
					"{0} Coherence \u96c6\u7fa4\u76ee\u6807\u6216\u5176\u6210\u5458\u8282\u70b9\u6216\u9ad8\u901f\u7f13\u5b58\u76ee\u6807\u5df2\u5b58\u5728\u3002\u8bf7\u4e3a\u96c6\u7fa4\u76ee\u6807\u63d0\u4f9b\u5176\u4ed6\u540d\u79f0" }, //$NON-NLS-1$ //tango
			{
					"FOUND_TARGETS_N", //$NON-NLS-1$
					"\u627e\u5230\u7684 Coherence \u96c6\u7fa4\u7ec4\u4ef6\u603b\u6570: {0}" }, //$NON-NLS-1$
			{
					"FOUND_TARGETS_N_DURING_REFRESH", //$NON-NLS-1$
					"\u5237\u65b0\u671f\u95f4\u627e\u5230\u7684\u66f4\u65b0/\u65b0\u7684\u7ec4\u4ef6\u603b\u6570: {0}" }, //$NON-NLS-1$
			{
					"FOUND_CLUSTER_TARGET", //$NON-NLS-1$
					"\u96c6\u7fa4\u540d\u79f0: {0}" }, //$NON-NLS-1$
			{ "FOUND_NODE_TARGETS_N", //$NON-NLS-1$
					"\u6b63\u786e\u914d\u7f6e\u7684\u65b0\u8282\u70b9: {0}" }, //$NON-NLS-1$
			{ "FOUND_MISCONFIGURED_NODES_N", //$NON-NLS-1$
					"\u9519\u8bef\u914d\u7f6e\u7684\u65b0\u8282\u70b9: {0}" }, //$NON-NLS-1$
			{
					"FOUND_MISCONFIGURED_MGMT_NODES_N", //$NON-NLS-1$
					"Coherence \u7ba1\u7406 (MBean \u670d\u52a1\u5668) \u8282\u70b9\u914d\u7f6e\u9519\u8bef\u3002" }, //$NON-NLS-1$ //tango
			{
					"FOUND_NEW_NODE_TARGETS_N", //$NON-NLS-1$
					"\u6b63\u786e\u914d\u7f6e\u7684\u65b0\u8282\u70b9: {0}" }, //$NON-NLS-1$ //tango
			{
					"FOUND_UPDATED_NODE_TARGETS_N", "\u66f4\u65b0\u7684\u8282\u70b9: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"FOUND_CACHE_TARGETS_N", "\u9ad8\u901f\u7f13\u5b58: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"FOUND_NEW_CACHE_TARGETS_N", "\u65b0\u9ad8\u901f\u7f13\u5b58: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"CLICK_CONT_TO_ASN_TGT", "\u5355\u51fb\u201c\u5173\u95ed\u201d\u4ee5\u7ee7\u7eed\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"ADD_COH_STEP1", //$NON-NLS-1$
					"\u6dfb\u52a0 Oracle Coherence \u96c6\u7fa4: \u641c\u7d22\u96c6\u7fa4, \u8282\u70b9\u548c\u9ad8\u901f\u7f13\u5b58\u76ee\u6807" }, //$NON-NLS-1$  //tango
			{
					"ADD_COH_STEP2", "\u6dfb\u52a0 Oracle Coherence \u96c6\u7fa4: \u76ee\u6807\u8be6\u7ec6\u4fe1\u606f" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"ADD_COH_STEP3", "\u6dfb\u52a0 Oracle Coherence \u96c6\u7fa4: \u7ed3\u679c" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"DISCOVERING_TARGETS", "\u4ece Coherence \u7ba1\u7406\u8282\u70b9\u68c0\u7d22\u7ec4\u4ef6" }, //$NON-NLS-1$ //tango
			{
					"TARGETS_ADDED", "\u5df2\u6210\u529f\u5728 Oracle Enterprise Manager \u4e2d\u6dfb\u52a0 Oracle Coherence \u96c6\u7fa4\u76ee\u6807" }, //$NON-NLS-1$ //tango
			{
					"AGENT_NOTERR_STEP2_FAIL_AGENT_CON_1_FOUND", "\u627e\u4e0d\u5230\u4ee3\u7406{0}\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"AGENT_NOT_FOUND_DETAILS", "\u627e\u4e0d\u5230\u4ee3\u7406{0}\u3002\u539f\u56e0: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"ERR_STEP1_FAIL_AGENT_CON_1", "\u65e0\u6cd5\u8fde\u63a5\u5230\u4ee3\u7406{0}" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"ERR_STEP2_FAIL_AGENT_CON_1", "\u65e0\u6cd5\u5c06\u76ee\u6807{0}\u4fdd\u5b58\u5230\u4ee3\u7406{1}\u3002\u9519\u8bef: {2}" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"AGENT_UNREACHABLE_DETAILS", "\u65e0\u6cd5\u8fde\u63a5\u5230\u4ee3\u7406{0}\u3002\u539f\u56e0: {1}\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"NOT_WHOLE_NUMBER", "\u7aef\u53e3\u5e94\u4e3a\u6574\u6570\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"ENTER_WHOLE_NUMBER", "\u8bf7\u8f93\u5165\u6574\u6570\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"INVALID_CHARACTERS", "\u5b57\u7b26\u65e0\u6548" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"REFRESH_FAILED", "Oracle Coherence \u96c6\u7fa4\u5237\u65b0\u5931\u8d25" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"REFRESH_NO_NEW_NODES", "\u6ca1\u6709\u4e3a\u6b64\u96c6\u7fa4\u641c\u7d22\u5230\u65b0\u8282\u70b9\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"REFRESH_NO_NEW_CACHES", "\u6ca1\u6709\u4e3a\u6b64\u96c6\u7fa4\u641c\u7d22\u5230\u65b0\u9ad8\u901f\u7f13\u5b58\u3002" }, //$NON-NLS-1$  //$NON-NLS-2$//tango
			{ "REFRESH_NODES_UPDATED", " \u4e2a\u8282\u70b9\u5df2\u66f4\u65b0\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"REFRESH_NO_NODES_UPDATED", "\u6ca1\u6709\u4e3a\u6b64\u96c6\u7fa4\u641c\u7d22\u5230\u65b0\u8282\u70b9, \u4e5f\u6ca1\u6709\u66f4\u65b0\u4efb\u4f55\u8282\u70b9\u3002" }, //$NON-NLS-1$  //$NON-NLS-2$//tango
			{
					"NODES_GENERIC_MESSAGE", //$NON-NLS-1$
					"\u5c06\u4ee5\u4e0b\u5c5e\u6027\u6dfb\u52a0\u5230\u6bcf\u4e2a\u8282\u70b9\u3002\n"
							+ "\n"
							+ "\u6bcf\u4e2a\u8282\u70b9\u7684 tangosol.coherence.member (MemberName) \u5c5e\u6027\u503c\u5728\u6574\u4e2a\u96c6\u7fa4\u4e2d\u5fc5\u987b\u552f\u4e00\u3002Oracle Enterprise Manager \u5c06\u4e0d\u641c\u7d22\u548c\u76d1\u89c6\u6ca1\u6709 MemberName \u6216\u5177\u6709\u91cd\u590d MemberName \u503c\u7684\u8282\u70b9\u3002\n"
							+ "\n"
							+ "\u5982\u679c\u60a8\u4f7f\u7528\u7684 Coherence \u7248\u672c\u652f\u6301 tangosol.coherence.management.extendedmbeanname \u5c5e\u6027, \u5219\u5efa\u8bae\u5c06\u6b64\u5c5e\u6027\u7528\u4e8e\u96c6\u7fa4\u4e2d\u7684\u6bcf\u4e2a\u8282\u70b9\u3002\u8fd9\u53ef\u5e2e\u52a9 Oracle Enterprise Manager \u5728\u6574\u4e2a\u751f\u547d\u5468\u671f\u5185\u65e0\u7f1d\u5730\u8ddf\u8e2a\u8282\u70b9, \u5e76\u5141\u8bb8\u5176\u5728\u91cd\u65b0\u542f\u52a8\u540e\u81ea\u52a8\u5237\u65b0\u8282\u70b9\u72b6\u6001\u3002\u82e5\u4e0d\u4f7f\u7528 tangosol.coherence.management.extendedmbeanname (ExtendedMBean \u5c5e\u6027), \u5219\u7528\u6237\u5fc5\u987b\u5728\u91cd\u65b0\u542f\u52a8\u8282\u70b9\u540e\u5237\u65b0\u96c6\u7fa4\u3002\u5982\u679c\u4f7f\u7528 tangosol.coherence.management.extendedmbeanname \u5c5e\u6027\u542f\u52a8\u96c6\u7fa4\u4e2d\u7684\u4efb\u4f55\u8282\u70b9, \u5219\u5fc5\u987b\u4f7f\u7528\u6b64\u5c5e\u6027\u542f\u52a8\u96c6\u7fa4\u4e2d\u7684\u6240\u6709\u8282\u70b9\u3002\u5426\u5219, Oracle Enterprise Manager \u5c06\u4e0d\u641c\u7d22\u6216\u76d1\u89c6\u6b64\u7c7b\u8282\u70b9\u3002\n"
							+ "\n" //$NON-NLS-1
							+ "\u6b64\u5916, \u5efa\u8bae\u4f7f\u7528 oracle.coherence.machine \u5c5e\u6027\u542f\u52a8\u8282\u70b9, \u6b64\u5c5e\u6027\u7684\u503c\u5e94\u5339\u914d\u7528\u4e8e\u641c\u7d22\u76f8\u5e94\u4e3b\u673a\u76ee\u6807\u7684\u4e3b\u673a\u540d\u5b57\u7b26\u4e32\u3002" }, //$NON-NLS-1$ //tango
			{
					"NODES_UPDATED", "\u4ee5\u4e0b\u8282\u70b9\u5df2\u5728 Coherence \u96c6\u7fa4\u4e2d\u66f4\u65b0" }, //$NON-NLS-1$ //$NON-NLS-2$  //tango
			{
					"NODES_DISC_FAILED", //$NON-NLS-1
					"\u8fd9\u4e9b\u8282\u70b9\u914d\u7f6e\u9519\u8bef, <B>\u65e0\u6cd5</B>\u4f5c\u4e3a\u76ee\u6807\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$  //tango
			{
					"MISCONFIGURATION_MESSAGE", //$NON-NLS-1
					"\u5728 Oracle Coherence \u96c6\u7fa4\u4e2d\u53d1\u73b0\u9519\u8bef\u914d\u7f6e\u7684 Coherence \u8282\u70b9\u3002\u60a8\u53ef\u4ee5\u7ee7\u7eed\u641c\u7d22\u6b63\u786e\u914d\u7f6e\u7684\u8282\u70b9, \u4e5f\u53ef\u4ee5\u53d6\u6d88\u641c\u7d22\u8fc7\u7a0b\u5e76\u4fee\u590d\u9519\u8bef\u914d\u7f6e\u7684\u8282\u70b9\u3002\u5982\u679c\u7ee7\u7eed\u641c\u7d22, \u53ef\u5728\u4ee5\u540e\u4fee\u590d\u9519\u8bef\u914d\u7f6e\u7684\u8282\u70b9\u540e\u8c03\u7528\u5237\u65b0\u96c6\u7fa4\u64cd\u4f5c\u3002" }, //$NON-NLS-1$ //tango
			{
					"MISCONFIGURED_MGMT_NODE_MESSAGE", //$NON-NLS-1$
					"\u6b64 Oracle Coherence \u96c6\u7fa4\u4e2d\u7684 Coherence \u7ba1\u7406 (MBean \u670d\u52a1\u5668) \u8282\u70b9\u914d\u7f6e\u9519\u8bef\u3002\u4e0b\u8868\u4e2d\u63d0\u4f9b\u9519\u8bef\u914d\u7f6e\u8be6\u7ec6\u4fe1\u606f\u3002\u8bf7\u4fee\u590d\u6b64\u9519\u8bef\u914d\u7f6e\u5e76\u91cd\u8bd5\u3002" }, //$NON-NLS-1$ //tango
			{
					"NODES_DISC_FAILED_TITLE", //$NON-NLS-1
					"\u9519\u8bef\u914d\u7f6e\u7684\u8282\u70b9" }, //$NON-NLS-1$ //tango
			{
					"NODES_DISC_SUCCESS_TITLE", "\u8282\u70b9\u76ee\u6807" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"NDOES_UPDATED_TITLE", "\u66f4\u65b0\u7684\u8282\u70b9\u76ee\u6807" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"CACHES_TITLE", "Oracle Coherence \u9ad8\u901f\u7f13\u5b58" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"CACHE_NAME", "\u9ad8\u901f\u7f13\u5b58\u540d\u79f0" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "NODE_ID", "ID" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "PROCESS_ID", "PID" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"NODE_MACHINE_NAME", "\u8ba1\u7b97\u673a" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"NODE_MEMBER_NAME", "\u6210\u5458\u540d\u79f0" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"NODE_DISC_FAILURE_REASON", //$NON-NLS-1
					"\u641c\u7d22\u5931\u8d25\u7684\u539f\u56e0" }, //$NON-NLS-1$
			{
					"INSUFFICIENT_PRIVILEGES", //$NON-NLS-1
					"\u6743\u9650\u4e0d\u8db3, \u65e0\u6cd5\u641c\u7d22 Oracle Coherence \u96c6\u7fa4\u3002" }, //$NON-NLS-1$ //tango
			{
					"TIP_PREFIX", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4\u540d\u79f0\u7528\u4e8e\u521b\u5efa\u552f\u4e00\u76ee\u6807\u540d\u79f0\u3002\u96c6\u7fa4\u540d\u79f0\u53ea\u80fd\u5305\u542b\u5b57\u6bcd\u6570\u5b57\u5b57\u7b26\u548c\u7279\u6b8a\u5b57\u7b26 '_', \u4e0d\u80fd\u5305\u542b\u4efb\u4f55\u5176\u4ed6\u7279\u6b8a\u5b57\u7b26\u3002" }, //$NON-NLS-1$ //tango
			{
					"TIP_SURL", //$NON-NLS-1$
					"\u5c06\u7528\u4e8e\u8fde\u63a5\u7684 JMX \u670d\u52a1 URL\u3002\u5982\u679c\u8f93\u5165 URL, \u5c06\u5ffd\u7565\u5728\u201c\u7ba1\u7406\u8282\u70b9\u540d\u79f0\u201d,\u201c\u7aef\u53e3\u201d,\u201c\u901a\u4fe1\u534f\u8bae\u201d\u548c\u201c\u670d\u52a1\u540d\u79f0\u201d\u5b57\u6bb5\u4e2d\u6307\u5b9a\u7684\u503c" }, //$NON-NLS-1$ //tango
			{ "TIP_PRTCL", //$NON-NLS-1$ //tango
					"\u7528\u4e8e\u8fde\u63a5\u7684 JMX \u534f\u8bae\u3002\u9ed8\u8ba4\u503c\u4e3a rmi" }, //$NON-NLS-1$
			{
					"TIP_SERVICE", //$NON-NLS-1$
					"\u7528\u4e8e\u8fde\u63a5\u7684\u670d\u52a1\u540d\u79f0\u3002\u9ed8\u8ba4\u503c\u4e3a jmxrmi" }, //$NON-NLS-1$
			{
					"TIP_SSL_STORE", "\u5b58\u50a8\u53ef\u4fe1\u8bc1\u4e66\u7684\u5b58\u50a8\u3002" }, //$NON-NLS-1$ //$NON-NLS-2$ //tango
			{
					"TIP_SSL_STORE_PASSWD", "SSL \u5b58\u50a8\u7684\u53e3\u4ee4" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"TIP_LOOKUP_CLASS", //$NON-NLS-1
					"\u5b9e\u65bd JMXLookUp \u7684\u7c7b\u3002\u6b64\u7c7b\u7528\u4e8e\u4e00\u4e9b\u9ad8\u7ea7\u60c5\u51b5, \u4f8b\u5982\u4e0a\u8ff0\u5b57\u6bb5\u662f\u52a8\u6001\u7684\u4e14\u5fc5\u987b\u5728\u67d0\u4e2a LDAP \u670d\u52a1\u5668\u6216\u5176\u4ed6\u4f4d\u7f6e\u4ee5\u7f16\u7a0b\u65b9\u5f0f\u67e5\u627e\u8fd9\u4e9b\u5b57\u6bb5\u3002" }, //$NON-NLS-1$ //tango
			{
					"TIP_USE_BULK_MBEAN", "\u6210\u6279\u64cd\u4f5c MBean \u7684\u5b8c\u6574\u5bf9\u8c61\u540d\u3002\u6279\u91cf MBean \u53ef\u6539\u5584 MBean \u670d\u52a1\u5668\u7684\u6027\u80fd" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"TIP_USERNAME", "\u5b89\u5168 MBean \u670d\u52a1\u5668\u7684\u7528\u6237\u540d" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"TIP_PASSWORD", "\u5b89\u5168 MBean \u670d\u52a1\u5668\u7684\u53e3\u4ee4" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"TARGET_EXIST_SAME_PREFIX_SUMMARY", //$NON-NLS-1
					"Oracle Coherence \u96c6\u7fa4\u76ee\u6807\u540d\u79f0\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$ //tango
			{ "TARGET_EXIST_SAME_PREFIX", //$NON-NLS-1$
					"Oracle Coherence \u96c6\u7fa4\u76ee\u6807{0}\u5df2\u5b58\u5728\u3002" }, //$NON-NLS-1$ //tango
			{ "DISCOVERY_ERROR_NO_MODEL", //$NON-NLS-1$
					"\u83b7\u53d6\u641c\u7d22\u6a21\u578b Bean \u65f6\u51fa\u9519\u3002" }, //$NON-NLS-1$ //tango
			{
					"TARGET_DISCOVERY_ERROR_FRAMEWORK", //$NON-NLS-1$
					"Coherence \u96c6\u7fa4{0}\u7684\u6846\u67b6\u76ee\u6807\u641c\u7d22\u671f\u95f4\u51fa\u9519\u3002" }, //$NON-NLS-1$ //tango
			{
					"DISC_PLUGIN_DEPLOYMENT_ERROR", //$NON-NLS-1
					"\u65e0\u6cd5\u5c06 Oracle Fusion Middleware (FMW) \u641c\u7d22\u63d2\u4ef6\u90e8\u7f72\u5230\u4ee3\u7406{0}\u3002" }, //$NON-NLS-1$ //tango
			{
					"AGENT_COMM_ERROR", //$NON-NLS-1
					"\u4f7f\u7528\u4ee3\u7406{0}\u641c\u7d22 Coherence \u96c6\u7fa4\u76ee\u6807\u65f6\u51fa\u9519\u3002" }, //$NON-NLS-1$ //tango
			{ "SQL_ERROR", //$NON-NLS-1
					"\u8bbf\u95ee Coherence \u96c6\u7fa4{0}\u7ec4\u4ef6\u7684 Oracle Enterprise Manager \u8d44\u6599\u6863\u6848\u5e93\u65f6\u51fa\u9519\u3002" }, //$NON-NLS-1$ //tango
			{ "TARGET_EXCEPTION", //$NON-NLS-1
					"\u4e3a Coherence \u96c6\u7fa4{0}\u7ec4\u4ef6\u521b\u5efa\u76ee\u6807\u5b9e\u4f8b\u65f6\u51fa\u9519\u3002" }, //$NON-NLS-1$ //tango
			{
					"GENERAL_DISCOVERY_EXCEPTION", //$NON-NLS-1
					"Coherence \u96c6\u7fa4{0}\u641c\u7d22\u671f\u95f4\u51fa\u9519\u3002" }, //$NON-NLS-1$ //tango
			{
					"INVALID_ENTITY_EXCEPTION", //$NON-NLS-1
					"\u65e0\u6cd5\u4e3a Oracle Enterprise Manager \u8d44\u6599\u6863\u6848\u5e93\u4e2d\u7684 Coherence \u96c6\u7fa4{0}\u7ec4\u4ef6\u521b\u5efa\u76ee\u6807\u3002" }, //$NON-NLS-1$ //tango
			{
					"INSUFFICIENT_PRIV_EXCEPTION", //$NON-NLS-1
					"\u7531\u4e8e\u6743\u9650\u4e0d\u8db3, \u65e0\u6cd5\u4e3a Oracle Enterprise Manager \u8d44\u6599\u6863\u6848\u5e93\u4e2d\u7684 Coherence \u96c6\u7fa4{0}\u7ec4\u4ef6\u521b\u5efa\u76ee\u6807\u3002" }, //$NON-NLS-1$ //tango
			{
					"DUPLICATE_ENTITY_EXCEPTION", //$NON-NLS-1
					"\u53d1\u73b0\u91cd\u590d\u76ee\u6807\u3002\u65e0\u6cd5\u4e3a Oracle Enterprise Manager \u8d44\u6599\u6863\u6848\u5e93\u4e2d\u7684 Coherence \u96c6\u7fa4{0}\u7ec4\u4ef6\u521b\u5efa\u76ee\u6807\u3002" }, //$NON-NLS-1$ //tango
			{
					"MON_PLUGIN_DEPLOYMENT_EXCEPTION", //$NON-NLS-1
					"\u65e0\u6cd5\u5c06 Oracle Fusion Middleware (FMW) \u76d1\u89c6\u63d2\u4ef6\u90e8\u7f72\u5230\u4ee3\u7406{0}\u3002" }, //$NON-NLS-1$ //tango
			{
					"REFRESH_ERROR_NO_MODEL", "\u83b7\u53d6\u5237\u65b0\u96c6\u7fa4\u6a21\u578b Bean \u65f6\u51fa\u9519" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"REFRESH_COHERENCE", "\u5237\u65b0 Oracle Coherence \u96c6\u7fa4" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{ "REFRESH_COHERENCE_MENU", //$NON-NLS-1
					"\u5237\u65b0\u96c6\u7fa4" }, //$NON-NLS-1$
			{
					"REFRESH_COHERENCE_MESSAGE", //$NON-NLS-1
					"<P>\u6b64\u9009\u9879\u5c06\u6267\u884c\u4ee5\u4e0b\u64cd\u4f5c</P>"
							+ "<UL><LI>\u66f4\u65b0\u5176\u5173\u952e\u5b57\u5c5e\u6027 (\u4f8b\u5982\u8282\u70b9 ID) \u5df2\u66f4\u6539\u7684\u73b0\u6709 Coherence \u8282\u70b9\u76ee\u6807\u3002</LI>"
							+ "<LI>\u5728 Coherence \u96c6\u7fa4\u4e2d\u641c\u7d22\u65b0\u8282\u70b9\u548c\u9ad8\u901f\u7f13\u5b58\u5e76\u5c06\u5176\u4f5c\u4e3a\u76ee\u6807\u6dfb\u52a0\u5230 Oracle Enterprise Manager \u4e2d\u3002</LI>"
							+ "</UL>" //$NON-NLS-1
							+ "<P></P>"
							+ "\u6ce8: \u5237\u65b0\u96c6\u7fa4\u65f6, \u5c06<B>\u4e0d</B>\u5220\u9664\u53d6\u6d88\u4f7f\u7528\u7684\u8282\u70b9\u548c\u9ad8\u901f\u7f13\u5b58\u76ee\u6807\u3002\u5fc5\u987b\u901a\u8fc7\u201c\u6240\u6709\u76ee\u6807\u6216\u4e2d\u95f4\u4ef6\u201d\u9875\u624b\u52a8\u4ece Oracle Enterprise Manager \u4e2d\u5220\u9664\u5b83\u4eec\u3002" }, //$NON-NLS-1$ //tango
			{
					"REFRESH_STEP2", "\u5237\u65b0 Oracle Coherence \u96c6\u7fa4: \u76ee\u6807\u8be6\u7ec6\u4fe1\u606f" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"REFRESH_STEP3", "\u5237\u65b0 Oracle Coherence \u96c6\u7fa4: \u7ed3\u679c" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"NODE_ADDITION_CA_JOB_SUCCESS", "Oracle Coherence \u6dfb\u52a0\u8282\u70b9\u66f4\u6b63\u64cd\u4f5c\u6210\u529f" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"REFRESH_COH_NODES_JOB_DESC", "\u6dfb\u52a0\u65b0 Oracle Coherence \u8282\u70b9\u76ee\u6807\u6216\u5237\u65b0\u73b0\u6709\u8282\u70b9" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{ "AddCoherenceNodes", "\u641c\u7d22\u65b0 Oracle Coherence \u8282\u70b9" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"CACHE_ADDITION_CA_JOB_SUCCESS", "Oracle Coherence \u6dfb\u52a0\u9ad8\u901f\u7f13\u5b58\u66f4\u6b63\u64cd\u4f5c\u6210\u529f" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"REFRESH_COH_CACHES_JOB_DESC", "\u6dfb\u52a0\u65b0 Oracle Coherence \u9ad8\u901f\u7f13\u5b58\u76ee\u6807" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"AddCoherenceCaches", "\u641c\u7d22\u65b0 Oracle Coherence \u9ad8\u901f\u7f13\u5b58" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"COH_UPGRADE_JOB_SUCCESS", "Oracle Coherence \u5347\u7ea7\u6210\u529f" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"COH_UPGRADE_JOB_DESC", "\u5c06 Oracle Coherence \u4ece EM GC \u7248\u672c 11.x.x.x \u5347\u7ea7\u5230 12.1.0.0" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"COH_UPGRADE", "\u5347\u7ea7 Oracle Coherence" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"COH_UPGRADE_NOTHING", "\u6ca1\u6709\u8981\u5347\u7ea7\u7684\u5185\u5bb9" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"NODE_CONFIG_UPDATE_MSG", "\u91cd\u65b0\u542f\u52a8\u7684\u5177\u6709\u6210\u5458\u540d\u79f0\u7684 Coherence \u8282\u70b9\u7684\u914d\u7f6e\u96c6\u5408" }, //$NON-NLS-1$ //$NON-NLS-2$//tango
			{
					"CACHE_TOPOLOGY_DEFAULT", "Oracle Coherence \u9ad8\u901f\u7f13\u5b58\u76f8\u5173\u6027" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"NODE_TOPOLOGY_DEFAULT", "Oracle Coherence \u8282\u70b9\u76f8\u5173\u6027" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"TARGET_VER_ERROR", "\u68c0\u7d22 Oracle Coherence \u76ee\u6807\u7248\u672c\u65f6\u51fa\u9519" } //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * getContents is the one abstract method ListResourceBundle requires. The base class calls it
	 * lazily, on the first key lookup or key enumeration, and copies every row into a HashMap, so
	 * it is read once per bundle instance. The annotation makes the compiler reject this method if
	 * its signature stops matching the inherited one.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, not a copy. Because the lookup is built from it only
		// once, later writes to contents would not reach an already loaded bundle, so changes
		// belong in the initializer above. If a key appears twice in the table, the later row's
		// value silently wins, since each HashMap put overwrites the earlier entry.
		return contents;
	}
}
