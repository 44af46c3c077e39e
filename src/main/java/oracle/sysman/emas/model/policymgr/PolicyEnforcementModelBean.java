package oracle.sysman.emas.model.policymgr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.dashboard.DomainNode;
import oracle.sysman.emas.model.policymgr.dashboard.PolicyNode;
import oracle.sysman.emas.model.policymgr.stats.Node;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;
import oracle.sysman.emas.model.policymgr.stats.StatsTreeNodeHeader;
import oracle.sysman.emas.model.wsmmt.util.Util;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Comparator;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.policymgr.stats.PolicyUsageRecord;
import java.util.Arrays;
import java.util.Set;
import oracle.sysman.emSDK.app.EMExecutionContext;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;
import oracle.sysman.emas.model.policymgr.dashboard.ResourcePatternNode;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsm.GCGpaUtil;

/**
 * Model bean for the policy enforcement view. Holds the view options,
 * aggregation and filter settings, and the record lists built from the
 * statistics data.
 */
public class PolicyEnforcementModelBean extends ManagerModelBase implements
		PolicyStatsConstants {
	/**
	 * Summary records for the current view. Its keys depend on which builder filled it: the
	 * realtime build*Summary methods use the alert key (for example "d1&security&p1&s1" at server
	 * level), while fetchHistoricalStatsRecords uses a ';'-joined key that starts with the subject
	 * type. Null until the first refresh, and getCurrentStatsNew treats null as a request to
	 * refresh. queryEnforcementRecords installs a new table on every run, so records from an
	 * earlier window or level never leak into the next one.
	 */
	Hashtable<String, Record> m_statsRecordMap = null;

	/**
	 * Shared by getLogger. Most messages here are logged at fine level and are only built when
	 * isFineEnabled reports true.
	 */
	static final Logger s_log = Logger
			.getLogger(PolicyEnforcementModelBean.class);

	// The managed bean name.
	public static String BEAN_NAME = "viewScope.emas_model_policymgr_PolicyEnforcementModelBean";

	/**
	 * Metric group names used to pick alert rows in getMetricAlertsSummary. Each level has a plain
	 * variant and an _RSCTYPE variant, and the _RSCTYPE one is chosen when subject types are
	 * shown. Level 0 reuses the domain pair.
	 */
	private static String METRIC_DOMAIN = "owsm_policy_stats_domain_delta";
	private static String METRIC_DOMAIN_RSCTYPE = "owsm_policy_stats_domain_rsctype_delta";
	private static String METRIC_SERVER = "owsm_policy_stats_server_delta";
	private static String METRIC_SERVER_RSCTYPE = "owsm_policy_stats_server_rsctype_delta";
	private static String METRIC_APPCOMP = "owsm_policy_stats_appcomp_delta";
	private static String METRIC_APPCOMP_RSCTYPE = "owsm_policy_stats_appcomp_rsctype_delta";
	/**
	 * Counts current violations per target and per message-parameter string for the one metric
	 * group bound as its only parameter. A row adds to WARNING_COUNT when violation_level is 20
	 * and to CRITICAL_COUNT when it is 25. Rows with violation_type 3 add to neither. Results are
	 * grouped by target name and message params, which is the pair getMetricAlertsSummary folds
	 * into its keys.
	 */
	private static String ALERTS_SUMMARY_QUERY = " select t.target_name TARGET, c.message_params PARAMS,         SUM(DECODE(c.violation_type,3,0,DECODE(c.violation_level,20,1,0))) WARNING_COUNT,         SUM(DECODE(c.violation_type,3,0,DECODE(c.violation_level,25,1,0))) CRITICAL_COUNT  from gc_metric_groups mg, gc_metric_columns mc, mgmt_targets t, mgmt_current_violation c  where mg.entity_type = 'weblogic_domain'     and mc.metric_column_name = 'total_policy_violations.delta'     and mg.metric_group_guid = mc.metric_group_guid     and c.cfg_coll_name = 'owsm_policy_delta_metrics'     and (mg.metric_group_name = ?)     and c.target_guid = t.target_guid     and mc.metric_column_guid = c.policy_guid  group by t.target_name, c.message_params";
	/**
	 * These two names appear only in error messages: rollup when the view reads realtime data,
	 * delta when it reads a historical window.
	 */
	private static String POLICY_ENFORCEMENT_METRICS_DELTA = "domain_webservices_policy_stats_delta";
	private static String POLICY_ENFORCEMENT_METRICS_ROLLUP = "domain_webservices_policy_stats_rollup";
	/**
	 * Metric key names handed to MetricUtil.getMetrics, one array per aggregation level. Each
	 * deeper level extends the plain list of the level above (domain, then server, then
	 * appCompName), and each _RSCTYPE variant appends rscType at the end. The order has to line up
	 * with the key parts of the matching metric group.
	 */
	private static String[] FILTER_KEY_NAMES_DOMAIN = { "policyName", "policyCategory" };
	private static String[] FILTER_KEY_NAMES_DOMAIN_RSCTYPE = { "policyName", "policyCategory", "rscType" };
	private static String[] FILTER_KEY_NAMES_SERVER = { "policyName", "policyCategory", "serverName" };
	private static String[] FILTER_KEY_NAMES_SERVER_RSCTYPE = { "policyName", "policyCategory", "serverName",
			"rscType" };
	private static String[] FILTER_KEY_NAMES_APPCOMP = { "policyName", "policyCategory", "serverName",
			"appCompName" };
	private static String[] FILTER_KEY_NAMES_APPCOMP_RSCTYPE = { "policyName", "policyCategory", "serverName",
			"appCompName", "rscType" };
	/**
	 * Empty filter-value array, passed with the key names in every stats and usage-summary
	 * getMetrics call here. The usage-detail calls build their own values array instead.
	 */
	private static String[] FILTER_KEY_VALUES = new String[0];
	/**
	 * Metric group names are composed as prefix + level + optional "_rsctype" + suffix, for
	 * example "owsm_policy_stats_" + "server" + "_rsctype" + "_delta" gives
	 * "owsm_policy_stats_server_rsctype_delta".
	 */
	private static String OWSM_POLICY_METRICS_PREFIX = "owsm_policy_stats_";
	private static String ROLLUP_METRICS_SUFFIX = "_rollup";
	private static String DELTA_METRICS_SUFFIX = "_delta";
	/**
	 * Columns read from realtime rollup rows. Rollup rows use these plain names, so the realtime
	 * builders and buildAppCompSummaryTree with an empty suffix look counts up under exactly these
	 * keys.
	 */
	private static String[] OWSM_POLICY_METRICS_NUM_COLS = { "authentication_violations",
			"authorization_violations", "confidentiality_violations", "integrity_violations",
			"authentication_successes", "authorization_successes", "confidentiality_successes",
			"integrity_successes", "security_policy_violations", "security_policy_successes",
			"total_policy_violations", "total_policy_successes", "security_policy_violation_ratio",
			"total_policy_violation_ratio" };
	/**
	 * The same columns with ".delta" appended, requested for historical windows.
	 * refreshAppCompLevelRecords then passes the suffix ".delta" to buildAppCompSummaryTree, so
	 * "total_policy_violations" + ".delta" finds the summed value in each row map.
	 */
	private static String[] OWSM_POLICY_DELTA_METRICS_NUM_COLS = { "authentication_violations.delta",
			"authorization_violations.delta", "confidentiality_violations.delta", "integrity_violations.delta",
			"authentication_successes.delta", "authorization_successes.delta", "confidentiality_successes.delta",
			"integrity_successes.delta", "security_policy_violations.delta", "security_policy_successes.delta",
			"total_policy_violations.delta", "total_policy_successes.delta",
			"security_policy_violation_ratio.delta", "total_policy_violation_ratio.delta" };
	/**
	 * No string columns are requested for the stats metrics; all text values come from the key
	 * columns.
	 */
	private static String[] OWSM_POLICY_METRICS_STR_COLS = new String[0];
	/**
	 * Legacy usage-summary metric, read for domains whose type meta version is older than 12.16.
	 * Its rows are keyed by policy name and category and carry status and subject count as
	 * strings.
	 */
	static String POLICY_USAGE_SUMMARY_METRICS = "owsm_policy_usage_summary";
	static String[] USAGE_SUMMARY_FILTER_KEY_NAMES = { "policyName", "category" };
	static String[] USAGE_SUMMARY_METRICS_NUM_COLS = new String[0];
	/**
	 * Both usage-summary columns are read as strings; the subject count is parsed into an int
	 * later, with blanks treated as 0.
	 */
	static String[] USAGE_SUMMARY_METRICS_STR_COLS = { "policyStatus", "subjectCount" };
	/**
	 * Usage-detail metric read by fetchPolicyUsageMetricDetails. The same name also labels error
	 * messages on the config-based detail path.
	 */
	private static String POLICY_USAGE_DATA_METRICS = "owsm_usage_data_jmxowsm";
	private static String[] USAGE_DATA_FILTER_KEY_NAMES = { "policyName", "resourceName" };
	private static String[] USAGE_DATA_METRICS_NUM_COLS = new String[0];
	private static String[] USAGE_DATA_METRICS_STR_COLS = { "category", "policyStatus", "subjectCount",
			"status", "resourcePattern" };
	/**
	 * Config-backed usage metrics, used for domains whose type meta version is 12.16 or newer.
	 */
	private static String POLICY_USAGE_SUMMARY_CONFIG_METRICS = "wsm_policy_usage_summary_config";
	private static String POLICY_USAGE_DETAIL_CONFIG_METRICS = "wsm_policy_usage_detail_config";
	/**
	 * Key names for the realtime fallback in fetchPolicyUsageConfigDetails. They pair by position
	 * with a values array whose first entry is the policy name and whose other entries are null.
	 */
	private static String[] USAGE_DETAIL_CONFIG_FILTER_KEY_NAMES = { "policyName", "category", "resourceName" };
	private static String[] USAGE_DETAIL_CONFIG_METRICS_NUM_COLS = new String[0];
	private static String[] USAGE_DETAIL_CONFIG_METRICS_STR_COLS = { "status", "resourcePattern" };

	Node domainStatstree = null;
	List<Record> m_appCompLevelDetail = null;
	/**
	 * Tree nodes indexed by base key. Every tree builder fills it, and a node whose base key
	 * repeats replaces the earlier entry. It is created lazily by getNodeMap and dropped by
	 * resetNodeMap.
	 */
	Map<String, Node> nodeMap = null;
	/**
	 * Per-domain map from policy name to PolicyNode, rebuilt by refreshPolicyUsageDoaminData. When
	 * the config scan and the metric scan name the same policy, the second scan finds the existing
	 * node here and updates it instead of adding a duplicate.
	 */
	Map<String, Map<String, PolicyNode>> m_usageDomainMap = null;
	/**
	 * Domain name to DomainNode. Its values are the roots handed to the usage tree model, and each
	 * DomainNode holds the PolicyNodes added for that domain.
	 */
	HashMap<String, DomainNode> m_usageDomainNodeMap = null;

	@Override
	public void initializeData() {
		super.initializeData();
	}

	@Override
	public Logger getLogger() {
		return s_log;
	}

	/**
	 * "enterprise", compared case-insensitively everywhere, means all weblogic_domain targets and
	 * queries without a target placeholder. Any other value restricts every query to
	 * getTargetName() and binds that name as a parameter.
	 */
	String scope = "enterprise";

	public String getScope() {
		return scope;
	}

	public void setScope(String value) {
		scope = value;
	}

	/**
	 * Selected time window. 1440 (24*60), 10080 (7*24*60) and 44640 (31*24*60) map to ONE_DAY,
	 * SEVEN_DAYS and THIRTY_ONE_DAYS, which read historical delta data. Any other value means
	 * realtime rollup data.
	 */
	int viewDataOption = 24 * 60;

	/**
	 * Starts at 1440 * 1000 = 1,440,000, derived from the default view option. setViewDataOption
	 * replaces it whenever the option changes.
	 */
	int autoRefreshInterval = viewDataOption * 1000;

	public int getAutoRefreshInterval() {
		return autoRefreshInterval;
	}

	public void setAutoRefreshInterval(int value) {
		autoRefreshInterval = value;
	}

	/**
	 * Root of a stats tree supplied from outside; getCurrentFocus falls back to it.
	 */
	Node statsTree = null;

	public Node getStatsTreeRoot() {
		return statsTree;
	}

	public void setStatsTreeRoot(Node node) {
		statsTree = node;
	}

	/**
	 * Stats node the view is focused on. Null means "use statsTree".
	 */
	Node currentFoucs = null;

	/**
	 * On the first read with no focus set, the current statsTree is copied in and kept. A later
	 * setStatsTreeRoot therefore does not move a focus that has already been resolved;
	 * setCurrentFocus(null) makes the next read pick up the new root.
	 */
	public Node getCurrentFocus() {
		if (currentFoucs == null)
			currentFoucs = statsTree;
		return currentFoucs;
	}

	public void setCurrentFocus(Node node) {
		currentFoucs = node;
	}

	/**
	 * Off by default; the view reads and writes it only through the accessor pair below.
	 */
	boolean isShowSummary = false;

	public boolean getIsShowSummary() {
		return isShowSummary;
	}

	public void setIsShowSummary(boolean value) {
		isShowSummary = value;
	}

	/**
	 * On by default, so records are split per subject type and the _rsctype metric groups and
	 * _RSCTYPE key lists are used unless the view turns this off.
	 */
	boolean isShowSubjectType = true;

	public boolean getIsShowSubjectType() {
		return isShowSubjectType;
	}

	public void setIsShowSubjectType(boolean value) {
		isShowSubjectType = value;
	}

	/**
	 * Column visibility follows aggregationLevel. Level 1 shows the domain, 2 adds the server, 3
	 * the application, 4 the web service and 5 the port. At level 0 every one of these getters
	 * returns false.
	 */
	public boolean getIsShowDomainName() {
		return aggregationLevel >= 1;
	}

	public boolean getIsShowServerName() {
		return aggregationLevel >= 2;
	}

	public boolean getIsShowApplication() {
		return aggregationLevel >= 3;
	}

	public boolean getIsShowWebservices() {
		return aggregationLevel >= 4;
	}

	public boolean getIsShowPortName() {
		return aggregationLevel >= 5;
	}

	public int getViewDataOption() {
		return viewDataOption;
	}

	/**
	 * Stores the option, then derives the auto-refresh interval. Only 60, 300 and 600 keep auto
	 * refresh on, with interval option * 1000 (300 gives 300000). Every other option, including
	 * the three historical windows, sets -1. The node map is then dropped, so the next tree build
	 * starts from an empty map.
	 */
	public void setViewDataOption(int option) {
		viewDataOption = option;
		switch (option) {
		case 1 * 60:
		case 5 * 60:
		case 10 * 60:
			this.setAutoRefreshInterval(option * 1000);
			break;
		default:
			this.setAutoRefreshInterval(-1);
		}

		// Without this reset, nodes registered for the old window would stay reachable through
		// findNode until a builder overwrote their base key.
		this.resetNodeMap();
	}

	public String getViewDataOptionStr() {
		return String.valueOf(viewDataOption);
	}

	/**
	 * Unlike setViewDataOption, this setter leaves the refresh interval and the node map
	 * untouched. Null or blank input falls back to 1440. Any other text must be an integer after
	 * trimming, or Integer.valueOf throws NumberFormatException.
	 */
	public void setViewDataOptionStr(String viewOptionStr) {
		int option = 24 * 60;
		if (viewOptionStr != null && viewOptionStr.trim().length() > 0)
			option = Integer.valueOf(viewOptionStr.trim());
		viewDataOption = option;
	}

	int mostViolatedFilter = 5;

	int mostUsedFilter = 5;

	/**
	 * 0 to 5, matching the header chains read in getCurrentStatsOriginal: enterprise, domain,
	 * server, application, web service, port. The metric queries only tell apart 0 and 1 (domain
	 * groups), 2 (server) and 3 (appcomp).
	 */
	int aggregationLevel = 0;

	public int getAggregationLevel() {
		return aggregationLevel;
	}

	public void setAggregationLevel(int level) {
		aggregationLevel = level;
	}

	public String getAggregationLevelStr() {
		return String.valueOf(aggregationLevel);
	}

	/**
	 * Null or empty text gives level 0. Other text must parse as an integer, with no trimming.
	 */
	public void setAggregationLevelStr(String levelStr) {
		int level = 0;
		if (levelStr != null && levelStr.length() > 0)
			level = Integer.valueOf(levelStr);
		aggregationLevel = level;
	}

	/**
	 * The level one deeper than the current one, as text, for example "2" at level 1. No upper
	 * bound is applied.
	 */
	public String getNextAggregationLevelStr() {
		return String.valueOf(aggregationLevel + 1);
	}

	/**
	 * Numeric subject-type filter; 0 means no filter. The codes are the ones getSubjectTypeInt
	 * produces.
	 */
	int subjectType = 0;

	public int getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(int typeCode) {
		subjectType = typeCode;
	}

	public String getSubjectTypeStr() {
		return String.valueOf(subjectType);
	}

	/**
	 * Takes a subject type name, not a number. "WEBSERVICEs" becomes 23, while "23" or any unknown
	 * name becomes 0, which turns the filter off.
	 */
	public void setSubjectTypeStr(String typeCodeStr) {
		subjectType = getSubjectTypeInt(typeCodeStr);
	}

	/**
	 * Maps a subject type name to its filter code, ignoring case. Each test is a whole-string
	 * comparison, so "SERVICEs" never matches "WEBSERVICEs" and the order of the tests does not
	 * change the result. No name maps to 3. Null, empty or unknown input yields 0, which every
	 * caller treats as no filter. getCurrentStatsOriginal maps the same codes back to names.
	 */
	private int getSubjectTypeInt(String typeCodeStr) {
		int code = 0;
		// "webservices", "WebServices" and "WEBSERVICEs" all give 23 because equalsIgnoreCase is
		// used throughout.
		if (typeCodeStr != null && typeCodeStr.length() > 0) {
			if (typeCodeStr.equalsIgnoreCase("DOCUMENTs"))
				code = 1;
			else if (typeCodeStr.equalsIgnoreCase("COMPONENTs"))
				code = 2;
			else if (typeCodeStr.equalsIgnoreCase("JCAREFERENCEs"))
				code = 4;
			else if (typeCodeStr.equalsIgnoreCase("JCASERVICEs"))
				code = 5;
			else if (typeCodeStr.equalsIgnoreCase("RESTREFERENCEs"))
				code = 6;
			else if (typeCodeStr.equalsIgnoreCase("RESTSERVICEs"))
				code = 7;
			else if (typeCodeStr.equalsIgnoreCase("REFERENCEs"))
				code = 8;
			else if (typeCodeStr.equalsIgnoreCase("SERVICEs"))
				code = 9;
			else if (typeCodeStr.equalsIgnoreCase("JOBCALLBACKs"))
				code = 10;
			else if (typeCodeStr.equalsIgnoreCase("JOBINVOKEs"))
				code = 11;
			else if (typeCodeStr.equalsIgnoreCase("WLSWEBSERVICECLIENTs"))
				code = 24;
			else if (typeCodeStr.equalsIgnoreCase("WLSWEBSERVICEs"))
				code = 25;
			else if (typeCodeStr.equalsIgnoreCase("CALLBACKCLIENTs"))
				code = 20;
			else if (typeCodeStr.equalsIgnoreCase("WEBSERVICECLIENTs"))
				code = 22;
			else if (typeCodeStr.equalsIgnoreCase("WEBSERVICECONNECTIONs"))
				code = 21;
			else if (typeCodeStr.equalsIgnoreCase("WEBSERVICEs"))
				code = 23;
			else if (typeCodeStr.equalsIgnoreCase("JCABIZ"))
				code = 12;
			else if (typeCodeStr.equalsIgnoreCase("JCAPROXY"))
				code = 13;
			else if (typeCodeStr.equalsIgnoreCase("RESTBIZ"))
				code = 14;
			else if (typeCodeStr.equalsIgnoreCase("RESTPROXY"))
				code = 15;
			else if (typeCodeStr.equalsIgnoreCase("BIZ"))
				code = 16;
			else if (typeCodeStr.equalsIgnoreCase("PROXY"))
				code = 17;
			else if (typeCodeStr.equalsIgnoreCase("RESTCLIENTs"))
				code = 18;
			else if (typeCodeStr.equalsIgnoreCase("RESTAPPLICATIONs"))
				code = 19;
		}

		// Unmatched names fall through to the initial 0.
		return code;
	}

	/**
	 * Picks how the policy, domain and server name filters in getCurrentStatsOriginal compare. 1
	 * means substring match; any other value means whole-name equality. Both sides are lower-cased
	 * first.
	 */
	int actionCode = 0;

	public int getActionCode() {
		return actionCode;
	}

	public void setActionCode(int value) {
		actionCode = value;
	}

	public String getActionCodeStr() {
		return String.valueOf(actionCode);
	}

	/**
	 * Null or empty text gives 0, which selects exact matching.
	 */
	public void setActionCodeStr(String codeStr) {
		int code = 0;
		if (codeStr != null && codeStr.length() > 0)
			code = Integer.valueOf(codeStr);
		actionCode = code;
	}

	/**
	 * Metric group most recently queried by queryEnforcementRecords, for example
	 * "owsm_policy_stats_domain_rollup" for a realtime domain view.
	 */
	String m_currentMetricGroup = null;
	/**
	 * Name filters; an empty string means no filtering. The realtime builders test them with
	 * GCGpaUtil.matchStringValueAndFilter, and the historical SQL wraps them as %pattern% for
	 * LIKE.
	 */
	String policyNamePattern = "";

	public String getPolicyNamePattern() {
		return policyNamePattern;
	}

	public void setPolicyNamePattern(String value) {
		policyNamePattern = value;
	}

	/**
	 * Policy category filter. "all", compared case-insensitively, disables it.
	 */
	String category = "all";

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		category = value;
	}

	/**
	 * Domain filter used by getCurrentStatsOriginal and the enterprise-scope SQL; in domain scope
	 * the target name is used instead.
	 */
	String domainNamePattern = "";

	public String getDomainNamePattern() {
		return domainNamePattern;
	}

	public void setDomainNamePattern(String value) {
		domainNamePattern = value;
	}

	String serverNamePattern = "";

	public String getServerNamePattern() {
		return serverNamePattern;
	}

	public void setServerNamePattern(String value) {
		serverNamePattern = value;
	}

	String appCompNamePattern = "";

	public String getAppNamePattern() {
		return appCompNamePattern;
	}

	public void setAppNamePattern(String value) {
		appCompNamePattern = value;
	}

	/**
	 * Header of the node chains for the latest refresh. refreshEnforcementRecords replaces it, so
	 * builders and popup lookups always work on the chains of the current refresh.
	 */
	StatsTreeNodeHeader currentStatsTreeHeader = null;

	public StatsTreeNodeHeader getCurrentStatsTreeHeader() {
		return currentStatsTreeHeader;
	}

	public void setCurrentStatsTreeHeader(StatsTreeNodeHeader header) {
		currentStatsTreeHeader = header;
	}

	/*
	 * Get the totals at the current hierarchical level.
	 */
	public List<Record> getCurrentStats() {
		return this.getCurrentStatsNew();
	}
	
	/*
	 * Get the totals at the current hierarchical level.
	 */
	public List<Record> getCurrentStatsNew() {
		// A null map means no refresh has run yet; refreshEnforcementRecords fills it as a side
		// effect.
		if (this.m_statsRecordMap == null) {
			this.refreshEnforcementRecords();
		}

		List<Record> stats = new ArrayList<Record>();
		// Below the top level, the stored records already have the granularity of the level and
		// are returned as they are.
		if (this.aggregationLevel != 0) {
			stats.addAll(m_statsRecordMap.values());
		} 
		else { // top level adds up the totals across domains
			// At level 0 the historical records are still per domain, because
			// fetchHistoricalStatsRecords puts the domain into their keys. They are merged here
			// per policy, category and subject type. For example, p1/security/WEBSERVICEs rows
			// from domains d1 and d2 both land under "p1;security;WEBSERVICEs;" and are added into
			// one record.
			Map<String, Record> summaryStats = new HashMap<String, Record>(255);
			Record sumRec = null;
			for (Record rec : m_statsRecordMap.values()) {
				// security_and_management records are left out of the top-level totals.
				if (rec.getPolicyCategory().equals("security_and_management")) {
					continue;
				}
				String newKey = rec.getPolicyName() + ";"
						+ rec.getPolicyCategory() + ";";
				// With subject types hidden, every type folds into "all" for the same policy and
				// category, so one total covers all subject types.
				newKey += this.getIsShowSubjectType() ? rec.getWsType() : "all";
				newKey += ";";
				sumRec = summaryStats.get(newKey);
				if (sumRec == null) {
					// The sum record takes the subject type of the first record it meets, and its
					// domain is blanked because it spans domains.
					sumRec = new Record(rec.getWsType(), true,
							rec.getPolicyCategory(), rec.getPolicyName());
					sumRec.setDomainName("");
					summaryStats.put(newKey, sumRec);
				}

				sumRec.addStatsFrom(rec);
			}
			stats.addAll(summaryStats.values());
		}

		// Sorted by Record's own ordering, the same ordering the tree builders sort with.
		Collections.sort(stats);
		return stats;
	}

	/*
	 * Get the totals at the current hierarchical level.
	 */
	public List<Record> getCurrentStatsOriginal() {
		// Refreshes when no header exists yet. This variant reads the node chains of the header,
		// not m_statsRecordMap.
		if (this.getCurrentStatsTreeHeader() == null) {
			this.refreshEnforcementRecords();
		}

		List<Record> stats = new ArrayList<Record>();
		StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();
		Node beginNode = null;
		// Picks the head of the sibling chain for the current level; any level above 4 reads the
		// port chain.
		if (this.aggregationLevel == 0) {
			beginNode = header.getEnterpriseHeader();
		} else if (this.aggregationLevel == 1) {
			beginNode = header.getDomainHeader();
		} else if (this.aggregationLevel == 2) {
			beginNode = header.getServerHeader();
		} else if (this.aggregationLevel == 3) {
			beginNode = header.getApplicationHeader();
		} else if (this.aggregationLevel == 4) {
			beginNode = header.getWebserviceHeader();
		} else {
			// The chain for an unbuilt level has a null head, and the loop below then adds
			// nothing.
			beginNode = header.getPortHeader();
		}

		// Walks the RSibling links and collects the summary records of every node in the chain.
		for (Node node = beginNode; node != null; node = node.getRSibling()) {
			List<Record> sublist = node.getEnforcementSummaryStats();
			for (Record rec : sublist) {
				stats.add(rec);
			}
		}

		// Sort the list.
		Collections.sort(stats);

		// Each filter below reads resList and replaces it with a new filtered list, so the filters
		// compose. With policy "p" and domain "d" both set, only records matching both survive.
		// Filters whose pattern is blank leave resList as it was.
		List<Record> srcList = null;
		List<Record> resList = stats;
		String substr = null;
		// Filter the list by policy name pattern.
		if (this.policyNamePattern != null
				&& this.policyNamePattern.trim().length() > 0) {
			// The pattern is trimmed and lower-cased once, and each record's display name is
			// lower-cased before comparing.
			substr = this.policyNamePattern.trim().toLowerCase();
			srcList = stats;
			resList = new ArrayList<Record>();

			// Action code 1 keeps display names that contain the pattern. Otherwise the whole
			// lower-cased name must equal it, so "P1" matches "p1" but not "p10".
			if (this.getActionCode() == 1) {
				for (Record r : srcList) {
					if (r.getPolicyDisplayName().toLowerCase().contains(substr))
						resList.add(r);
				}
			} else {
				for (Record r : srcList) {
					if (r.getPolicyDisplayName().toLowerCase().equals(substr))
						resList.add(r);
				}
			}
		}

		// Filter the list by domain name pattern.
		if (this.getAggregationLevel() >= 1 && this.domainNamePattern != null
				&& this.domainNamePattern.trim().length() > 0) {
			// Domain filtering applies only at level 1 or deeper. Records without a domain name
			// are dropped rather than matched.
			substr = this.domainNamePattern.trim().toLowerCase();
			srcList = resList;
			resList = new ArrayList<Record>();

			if (this.getActionCode() == 1) {
				for (Record r : srcList) {
					String dn = r.getDomainName();
					if (dn != null && dn.toLowerCase().contains(substr))
						resList.add(r);
				}
			} else {
				for (Record r : srcList) {
					String dn = r.getDomainName();
					if (dn != null && dn.toLowerCase().equals(substr))
						resList.add(r);
				}
			}
		}

		// Filter the list by server name pattern.
		if (this.getAggregationLevel() >= 2 && this.serverNamePattern != null
				&& this.serverNamePattern.trim().length() > 0) {
			// Server names are lower-cased without a null check, so at level 2 or deeper every
			// record that reaches this filter must carry a server name.
			substr = this.serverNamePattern.trim().toLowerCase();
			srcList = resList;
			resList = new ArrayList<Record>();

			if (this.getActionCode() == 1) {
				for (Record r : srcList) {
					if (r.getServerName().toLowerCase().contains(substr))
						resList.add(r);
				}
			} else {
				for (Record r : srcList) {
					if (r.getServerName().toLowerCase().equals(substr))
						resList.add(r);
				}
			}
		}

		// Filter the list by application name pattern.
		if (this.getAggregationLevel() >= 3 && this.appCompNamePattern != null
				&& this.appCompNamePattern.trim().length() > 0) {
			// Application names always use substring matching, whatever the action code.
			substr = this.appCompNamePattern.trim().toLowerCase();
			srcList = resList;
			resList = new ArrayList<Record>();

			for (Record r : srcList) {
				if (r.getAppName().toLowerCase().contains(substr))
					resList.add(r);
			}
		}

		// Filter the list by policy category.
		if (this.category != null && !this.category.equalsIgnoreCase("all")) {
			// The category must equal the filter as a whole, ignoring case.
			substr = this.category.toLowerCase();
			srcList = resList;
			resList = new ArrayList<Record>();

			for (Record r : srcList) {
				if (r.getPolicyCategory().equalsIgnoreCase(substr))
					resList.add(r);
			}
		}

		// Filter data by subject type.
		if (this.subjectType != 0) {
			// Maps the numeric filter back to the subject type name that getSubjectTypeInt accepts
			// for that code, for example 23 back to "WEBSERVICEs".
			switch (this.subjectType) {
			case 1:
				substr = "DOCUMENTs";
				break;
			case 2:
				substr = "COMPONENTs";
				break;
			case 4:
				substr = "JCAREFERENCEs";
				break;
			case 5:
				substr = "JCASERVICEs";
				break;
			case 6:
				substr = "RESTREFERENCEs";
				break;
			case 7:
				substr = "RESTSERVICEs";
				break;
			case 8:
				substr = "REFERENCEs";
				break;
			case 9:
				substr = "SERVICEs";
				break;
			case 10:
				substr = "JOBCALLBACKs";
				break;
			case 11:
				substr = "JOBINVOKEs";
				break;
			case 12:
				substr = "JCABIZ";
				break;
			case 13:
				substr = "JCAPROXY";
				break;
			case 14:
				substr = "RESTBIZ";
				break;
			case 15:
				substr = "RESTPROXY";
				break;
			case 16:
				substr = "BIZ";
				break;
			case 17:
				substr = "PROXY";
				break;
			case 18:
				substr = "RESTCLIENTs";
				break;
			case 19:
				substr = "RESTAPPLICATIONs";
				break;
			case 20:
				substr = "CALLBACKCLIENTs";
				break;
			case 21:
				substr = "WEBSERVICECONNECTIONs";
				break;
			case 22:
				substr = "WEBSERVICECLIENTs";
				break;
			case 23:
				substr = "WEBSERVICEs";
				break;
			case 24:
				substr = "WLSWEBSERVICECLIENTs";
				break;
			case 25:
				substr = "WLSWEBSERVICEs";
			default:
				break;
			}
			
			// Keeps records whose subject type equals that name, ignoring case.
			srcList = resList;
			resList = new ArrayList<Record>();
			for (Record r : srcList) {
				if (r.getWsType().equalsIgnoreCase(substr))
					resList.add(r);
			}
		}

		return resList;
	}

  /**
   * Created on first access. resetNodeMap sets the field back to null, so the next access starts
   * with an empty map.
   */
  public Map<String, Node> getNodeMap() {
    if (nodeMap == null) nodeMap = new HashMap();
    return nodeMap;
  }
  /**
   * Returns null when no node has been registered under that base key.
   */
  public Node findNode(String key) { return getNodeMap().get(key); }

  /**
   * Drops every registered node; the next builder call starts a fresh map.
   */
  public void resetNodeMap() { nodeMap = null; }

  /**
   * Turns raw app-component metric rows into detail records, merges obsolete WLS subject types,
   * and sorts the records. It then links one Node per base key into the header's application chain
   * and gives each node one summary record per key, with alert counts from level 3. No view
   * filters are applied here; buildAppCompSummary is the filtering counterpart.
   */
  public void buildAppCompSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp,
                                      String numberFieldSuffix, boolean showSubjectType)
  {
    // metric keys carry the given suffix
    String authentication_violations_key = "authentication_violations" + numberFieldSuffix;
    String authentication_successes_key = "authentication_successes" + numberFieldSuffix;
    String authorization_violations_key = "authorization_violations" + numberFieldSuffix;
    String authorization_successes_key = "authorization_successes" + numberFieldSuffix;
    String confidentiality_violations_key = "confidentiality_violations" + numberFieldSuffix;
    String confidentiality_successes_key = "confidentiality_successes" + numberFieldSuffix;
    String integrity_violations_key = "integrity_violations" + numberFieldSuffix;
    String integrity_successes_key = "integrity_successes" + numberFieldSuffix;
    String security_policy_violations_key = "security_policy_violations" + numberFieldSuffix;
    String security_policy_successes_key = "security_policy_successes" + numberFieldSuffix;
    String total_policy_violations_key = "total_policy_violations" + numberFieldSuffix;
    String total_policy_successes_key = "total_policy_successes" + numberFieldSuffix;
    //
    // Process the application composite objects
    //
    List<Record> appDetailRecords = new ArrayList();
    // Lets a repeated key find its record without scanning, while appDetailRecords keeps every
    // record in a list for the sort further down.
    Hashtable<String, Record> appRecordMap = new Hashtable();      // To optimize the retrieval of Record
    StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
    Float f = null;
    for (int i=0; i<metricsDataList.size(); i++) {
      Map<String, Object> map = metricsDataList.get(i);
      // Rows with fewer than five entries are skipped as incomplete.
      if (map.size() >=5) {
        // 1. Check policy name and category are not empty
        String policyCategory = (String)map.get("policyCategory");
        // Rows without a policy name or category cannot be keyed and are skipped.
        String policyName = (String)map.get("policyName");
        if (policyName == null || policyName.length()== 0 || policyCategory == null || policyCategory.length() == 0)
        {
          continue;  // skip this row
        }

        // 2. Read total policy counts, treating missing values as zero
        f = (Float)map.get(total_policy_violations_key);
        // A missing count reads as 0. intValue truncates toward zero, so 2.9 becomes 2.
        int total_policy_violations = f==null?0:f.intValue();
        f = (Float)map.get(total_policy_successes_key);
        int total_policy_successes = f==null?0:f.intValue();

        // 2a. check total_policy_successes equal to 0, ignore this record depending on policy category
        // security category has succeed events, continue this record, other categories ignore the whole record
        if (!policyCategory.equals("security") ?
            total_policy_violations > 0 : total_policy_violations > 0 || total_policy_successes > 0) {
          // Reached only when the row passes the category rule: non-security categories need at
          // least one violation, and security needs a violation or a success. A management row
          // with 0 violations and 7 successes is dropped; a security row with the same counts is
          // kept.
          String domainName = (String)map.get("domainName");
          String serverName = (String)map.get("serverName");
          String appCompName = (String)map.get("appCompName");
          String wsType = (String)map.get("rscType");

          // Key parts in order: subject type (or "all"), domain, server, component, category,
          // policy, "none", for example "WEBSERVICEs:d1:s1:app1:security:p1:none". Rows that
          // produce the same key reuse one record.
          String appVersionKey =
            (showSubjectType ? wsType:"all") + ":" +
            domainName + ":" +  // Top-level
            serverName + ":" +  // Mid-level
            appCompName + ":" + // Mid-level
            policyCategory + ":" + // Mid-level
            policyName  + ":" + // Mid-level
            "none";    // Lower-level

          // Generate Policy Stats Detail records for each version of specific App Composite Object
          Record appDetailRec =  appRecordMap.get(appVersionKey);
          // The first time a key is seen, its record is created and appended to the list that is
          // sorted later.
          if (appDetailRec == null) { // create the detail record
            appDetailRec = new Record(showSubjectType ? wsType:"all",
                                      domainName, serverName, appCompName, false,policyCategory,policyName,"none");
            appRecordMap.put(appVersionKey, appDetailRec);
            appDetailRecords.add(appDetailRec);
          }
          // The subject type is written again from the row. The value equals the one used in the
          // key, so the key and the record stay consistent.
          if (showSubjectType) appDetailRec.setWsType((String)map.get("rscType"));
          // Totals are set, not added. When two rows share a key, the later row's counts replace
          // the earlier ones.
          appDetailRec.setTotalPolicyFaults(total_policy_violations);
          appDetailRec.setTotalPolicySuccesses(total_policy_successes);

          // The composite-key GUID comes from Util.getCompositeKeyGUID over the same key values
          // the app-comp metric uses, with the subject type appended when shown. The metric name
          // records which delta group that GUID belongs to.
          String guid = null;
          if (showSubjectType) {
            appDetailRec.setWsType((String)map.get("rscType"));
            appDetailRec.setMetricName("owsm_policy_stats_appcomp_rsctype_delta");
            String[] keys = { policyName, policyCategory, serverName, appCompName, appDetailRec.getWsType() };
            guid = Util.getCompositeKeyGUID(this, keys);
          } else {
            appDetailRec.setMetricName("owsm_policy_stats_appcomp_delta");
            String[] keys = { policyName, policyCategory, serverName, appCompName };
            guid = Util.getCompositeKeyGUID(this, keys);
          }
          appDetailRec.setCompositeKeyGUID(guid);

          // category-specific counts are set for the security category only
          if (policyCategory.equalsIgnoreCase("security")) {
            // Breakdown counts are read only for the security category; records of other
            // categories carry totals only.
            f = (Float)map.get(security_policy_violations_key);
            int security_policy_violations = f==null?0:f.intValue();
            appDetailRec.setSecurityFaults(security_policy_violations);

            f = (Float)map.get(security_policy_successes_key);
            int security_policy_successes = f==null?0:f.intValue();
            appDetailRec.setSecuritySuccesses(security_policy_successes);


            f = (Float)map.get(authentication_violations_key);
            int authentication_violations = f==null?0:f.intValue();
            appDetailRec.setAuthenticationFaults(authentication_violations);

            f = (Float)map.get(authentication_successes_key);
            int authentication_successes = f==null?0:f.intValue();
            appDetailRec.setAuthenticationSuccesses(authentication_successes);

            f = (Float)map.get(authorization_violations_key);
            int authorization_violations = f==null?0:f.intValue();
            appDetailRec.setAuthorizationFaults(authorization_violations);

            f = (Float)map.get(authorization_successes_key);
            int authorization_successes = f==null?0:f.intValue();
            appDetailRec.setAuthorizationSuccesses(authorization_successes);

            f = (Float)map.get(confidentiality_violations_key);
            int confidentiality_violations = f==null?0:f.intValue();
            appDetailRec.setConfidentialityFaults(confidentiality_violations);

            f = (Float)map.get(confidentiality_successes_key);
            int confidentiality_successes = f==null?0:f.intValue();
            appDetailRec.setConfidentialitySuccesses(confidentiality_successes);

            f = (Float)map.get(integrity_violations_key);
            int integrity_violations = f==null?0:f.intValue();
            appDetailRec.setIntegrityFaults(integrity_violations);

            f = (Float)map.get(integrity_successes_key);
            int integrity_successes = f==null?0:f.intValue();
            appDetailRec.setIntegritySuccesses(integrity_successes);
          }
        }
      }
    }

    //
    // Before summarizing data, we have to merge records related to obsolete WLS subject types
    //
    if (showSubjectType)
      mergeRecordRelatedObsoleteWLSSubjectTypes(appDetailRecords, appRecordMap);

    // Sorting comes after the merge, so WLS records renamed there sort under their new keys. The
    // sort also puts records with equal base keys next to each other for the grouping loop.
    Collections.sort(appDetailRecords);
    List<Record> appSummaryRecords = new ArrayList();
    Hashtable<String, Integer> appSummaryRecordMap = new Hashtable();
    
    //
    // First Generate a Map for App ALert Summary
    //
    Map<String, AlertInfo> alertSummary = getMetricAlertsSummary(3, showSubjectType);

    //
    // Generate Policy Stats summary records for each version of specific App Composite Object
    //
    Node appNode = null; // Node that is used to store summary records into tree
    // appNode, summaryRec and the two cur* keys carry state between iterations. A new base key
    // starts a new Node, and a new key starts a new summary record inside the current node.
    Record summaryRec = null;
    String curBaseKey = "", curKey = "";
    Node p = null; // Scanning pointer for AppComp nodes
    for (int ai=0; ai<appDetailRecords.size(); ai++) {
      Record detailRec = appDetailRecords.get(ai);
      // Grouping depends on the sort. If records with equal base keys were not adjacent, one base
      // key would produce several nodes and the node map would keep only the last of them.
      if (!detailRec.getBaseKey().equals(curBaseKey)) {
        curBaseKey = detailRec.getBaseKey();
        appNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(),
                           detailRec.getPolicyCategory(),detailRec.getPolicyName());
        getNodeMap().put(appNode.getBaseKey(), appNode);
        // The first node becomes the head of the application chain. Each later node is linked as
        // the right sibling of the one before it.
        if (p == null) header.setApplicationHeader(appNode);
        else p.setRSibling(appNode);
        p = appNode;
      }
      // Every detail record is added to the current node's detail list and to the current summary,
      // so the summary holds the sum of its detail records.
      if (!detailRec.getKey().equals(curKey)) {
        curKey = detailRec.getKey();
        // Create one Summary Record for this AppCompositeName
        summaryRec =
          new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(), true,
                     detailRec.getPolicyCategory(),detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());

        // Alert lookup key: domain&category&policy&server&component, plus &subjectType when shown.
        // This matches the domain-prefixed keys that getMetricAlertsSummary builds below level 0.
        String key = summaryRec.getDomainName() + "&" +
                     summaryRec.getPolicyCategory() + "&" +
                     summaryRec.getPolicyName() + "&" +
                     summaryRec.getServerName() + "&" + summaryRec.getAppName();
        if (showSubjectType)
          key += "&" + summaryRec.getWsType();

        // A summary with no matching alert entry keeps the alert counts it was created with.
        AlertInfo info = alertSummary.get(key);
        
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        // Add it into level 2
        appNode.getEnforcementSummaryStats().add(summaryRec);
      }
      // Add into the level 3 of StatsTreeNode
      appNode.getEnforcementDetailStats().add(detailRec);

      // Accumulate the detail stats into the summary record
      summaryRec.addStatsFrom(detailRec);
    }


  }

  /**
   * Server-level version of buildAppCompSummaryTree. It also skips rows without a usable subject
   * type and attaches popup lists of application summaries, so the application chain of the
   * current header must already exist.
   */
  public void buildServerSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp,
                                      String numberFieldSuffix, boolean showSubjectType)
  {
    // metric keys carry the given suffix
    String authentication_violations_key = "authentication_violations" + numberFieldSuffix;
    String authentication_successes_key = "authentication_successes" + numberFieldSuffix;
    String authorization_violations_key = "authorization_violations" + numberFieldSuffix;
    String authorization_successes_key = "authorization_successes" + numberFieldSuffix;
    String confidentiality_violations_key = "confidentiality_violations" + numberFieldSuffix;
    String confidentiality_successes_key = "confidentiality_successes" + numberFieldSuffix;
    String integrity_violations_key = "integrity_violations" + numberFieldSuffix;
    String integrity_successes_key = "integrity_successes" + numberFieldSuffix;
    String security_policy_violations_key = "security_policy_violations" + numberFieldSuffix;
    String security_policy_successes_key = "security_policy_successes" + numberFieldSuffix;
    String total_policy_violations_key = "total_policy_violations" + numberFieldSuffix;
    String total_policy_successes_key = "total_policy_successes" + numberFieldSuffix;
    //
    // Process the server objects
    //
    List<Record> serverDetailRecords = new ArrayList();
    Hashtable<String, Record> serverRecordMap = new Hashtable();      // To optimize the retrieval of Record
    StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
    Float f = null;
    for (int i=0; i<metricsDataList.size(); i++) {
      Map<String, Object> map = metricsDataList.get(i);
      // Rows with fewer than five entries are treated as incomplete and skipped.
      if (map.size() >=5) {
        // Check policy name and category are not empty
        String policyCategory = (String)map.get("policyCategory");
        String policyName = (String)map.get("policyName");
        if (policyName == null || policyName.length()== 0 || policyCategory == null || policyCategory.length() == 0)
        {
          continue;  // skip this row
        }

        f = (Float)map.get(total_policy_violations_key);
        int total_policy_violations = f==null?0:f.intValue();
        f = (Float)map.get(total_policy_successes_key);
        int total_policy_successes = f==null?0:f.intValue();
        // check total_policy_successes equal to 0, ignore this record depending on policy category
        // security category has succeed events, continue this record, other categories ignore the whole record
        if (!policyCategory.equals("security") ?
            total_policy_violations > 0 : total_policy_violations > 0 || total_policy_successes > 0){
          String domainName = (String)map.get("domainName");
          String serverName = (String)map.get("serverName");
          String wsType = (String)map.get("rscType");

          // With subject types shown, rows with no type or with the type "NA" are dropped. The
          // app-comp tree builder has no such check.
          if (showSubjectType && (wsType == null || wsType.trim().equalsIgnoreCase("NA"))) continue;
          
          // For example "WEBSERVICEs:d1:s1:security:p1:none". With subject types hidden the first
          // part is "all", so all types of one server and policy share a record.
          String serverVersionKey =
            (showSubjectType ? wsType:"all") + ":" +
            domainName + ":" +  // Top-level
            serverName + ":" +  // Mid-level
            policyCategory + ":" + // Mid-level
            policyName  + ":" + // Mid-level
            "none";    // Lower-level

          // Generate Policy Stats Detail records for each version of specific server. Products is "none" for server
          Record serverDetailRec =  serverRecordMap.get(serverVersionKey);
          if (serverDetailRec == null)
          { // create the detail record
            serverDetailRec = new Record(showSubjectType ? wsType:"all",
                                         domainName, serverName, false, policyCategory, policyName, "none");
            serverRecordMap.put(serverVersionKey, serverDetailRec);
            serverDetailRecords.add(serverDetailRec);
          }
          
          // The popup records are the application-level summaries with the same domain, server,
          // category, policy and subject type. The application chain must already be built in this
          // header, otherwise the list is empty. The list is recomputed and replaced for every row
          // that shares the key.
          List<Record> popupList = getServerPopupRecordList(serverName, serverDetailRec.getDomainName(),
                                       serverDetailRec.getPolicyCategory(), serverDetailRec.getPolicyName(), 
                                       serverDetailRec.getWsType());  
          serverDetailRec.setPopupList(popupList);

          String guid = null;
          if (showSubjectType) {
            serverDetailRec.setWsType((String)map.get("rscType"));
            serverDetailRec.setMetricName("owsm_policy_stats_server_rsctype_delta");
            String[] keys = { policyName, policyCategory, serverName, serverDetailRec.getWsType() };
            guid = Util.getCompositeKeyGUID(this, keys);
          } else {
            serverDetailRec.setMetricName("owsm_policy_stats_server_delta");
            String[] keys = { policyName, policyCategory, serverName };
            guid = Util.getCompositeKeyGUID(this, keys);
          }
          serverDetailRec.setCompositeKeyGUID(guid);
          // Totals are set, not added; the last row with a given key wins.
          serverDetailRec.setTotalPolicyFaults(total_policy_violations);
          serverDetailRec.setTotalPolicySuccesses(total_policy_successes);

          // category-specific counts are set for the security category only
          if (policyCategory.equalsIgnoreCase("security")) {
            f = (Float)map.get(security_policy_violations_key);
            int security_policy_violations = f==null?0:f.intValue();
            serverDetailRec.setSecurityFaults(security_policy_violations);

            f = (Float)map.get(security_policy_successes_key);
            int security_policy_successes = f==null?0:f.intValue();
            serverDetailRec.setSecuritySuccesses(security_policy_successes);


            f = (Float)map.get(authentication_violations_key);
            int authentication_violations = f==null?0:f.intValue();
            serverDetailRec.setAuthenticationFaults(authentication_violations);

            f = (Float)map.get(authentication_successes_key);
            int authentication_successes = f==null?0:f.intValue();
            serverDetailRec.setAuthenticationSuccesses(authentication_successes);

            f = (Float)map.get(authorization_violations_key);
            int authorization_violations = f==null?0:f.intValue();
            serverDetailRec.setAuthorizationFaults(authorization_violations);

            f = (Float)map.get(authorization_successes_key);
            int authorization_successes = f==null?0:f.intValue();
            serverDetailRec.setAuthorizationSuccesses(authorization_successes);

            f = (Float)map.get(confidentiality_violations_key);
            int confidentiality_violations = f==null?0:f.intValue();
            serverDetailRec.setConfidentialityFaults(confidentiality_violations);

            f = (Float)map.get(confidentiality_successes_key);
            int confidentiality_successes = f==null?0:f.intValue();
            serverDetailRec.setConfidentialitySuccesses(confidentiality_successes);

            f = (Float)map.get(integrity_violations_key);
            int integrity_violations = f==null?0:f.intValue();
            serverDetailRec.setIntegrityFaults(integrity_violations);

            f = (Float)map.get(integrity_successes_key);
            int integrity_successes = f==null?0:f.intValue();
            serverDetailRec.setIntegritySuccesses(integrity_successes);
          }
        }
      }
    }

    //
    // Before summarizing data, we have to merge records related to obsolete WLS subject types
    //
    if (showSubjectType)
        mergeRecordRelatedObsoleteWLSSubjectTypes(serverDetailRecords, serverRecordMap);
    
    // The sort groups equal base keys for the node loop, and it runs after the WLS merge so
    // renamed records group under their new keys.
    Collections.sort(serverDetailRecords);
    List<Record> serverSummaryRecords = new ArrayList();
    Hashtable<String, Integer> serverSummaryRecordMap = new Hashtable();

    // Server-level (2) alert counts, keyed domain&category&policy&server, plus &type when subject
    // types are shown.
    Map<String, AlertInfo> alertSummary =  getMetricAlertsSummary(2, showSubjectType);

    //
    // Generate Policy Stats summary records for each version of specific Server
    //
    Node serverNode = null; // Node that is used to store summary records into tree
    Record summaryRec = null;
    String curBaseKey = "", curKey = "";
    Node p = null; // Scanning pointer for server nodes
    for (int ai=0; ai<serverDetailRecords.size(); ai++) {
      Record detailRec = serverDetailRecords.get(ai);
      // A new base key starts a new server node, linked as head of the server chain or as right
      // sibling of the previous node.
      if (!detailRec.getBaseKey().equals(curBaseKey)) {
        curBaseKey = detailRec.getBaseKey();
        serverNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getPolicyCategory(),detailRec.getPolicyName());
        getNodeMap().put(serverNode.getBaseKey(), serverNode);
        if (p == null) header.setServerHeader(serverNode);
        else p.setRSibling(serverNode);
        p = serverNode;
      }
      if (!detailRec.getKey().equals(curKey)) {
        curKey = detailRec.getKey();
        // Create one Summary Record for this server
        summaryRec =
          new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), true, 
                     detailRec.getPolicyCategory(),detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        
        // Must match the domain-prefixed key from getMetricAlertsSummary, for example
        // "d1&security&p1&s1" or "d1&security&p1&s1&WEBSERVICEs".
        String key = summaryRec.getDomainName() + "&" +
                     summaryRec.getPolicyCategory() + "&" +
                     summaryRec.getPolicyName() + "&" + 
                     summaryRec.getServerName();
                     
        if (showSubjectType)
          key += "&" + summaryRec.getWsType();

        AlertInfo info = alertSummary.get(key);
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        // Add it into level 2
        serverNode.getEnforcementSummaryStats().add(summaryRec);
      }

      // Add into the level 3 of StatsTreeNode
      serverNode.getEnforcementDetailStats().add(detailRec);

      // Accumulate the detail stats and popup records into the summary record
      summaryRec.addStatsFrom(detailRec);
      // Popup lists are appended, so a server summary lists the application summaries of every
      // detail record in its group.
      summaryRec.getPopupList().addAll(detailRec.getPopupList());
    }
  }

  //builds the tree structure to support domain level UI rendering
  public void buildDomainSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp, String numberFieldSuffix, boolean showSubjectType) {
    // Domain-level tree builder used with the suffix its caller chooses. It follows the same steps
    // as the server builder but keys records by subject type, domain, category and policy, and
    // links the nodes into the domain chain.
    String authentication_violations_key = "authentication_violations" + numberFieldSuffix;
    String authentication_successes_key = "authentication_successes" + numberFieldSuffix;
    String authorization_violations_key = "authorization_violations" + numberFieldSuffix;
    String authorization_successes_key = "authorization_successes" + numberFieldSuffix;
    String confidentiality_violations_key = "confidentiality_violations" + numberFieldSuffix;
    String confidentiality_successes_key = "confidentiality_successes" + numberFieldSuffix;
    String integrity_violations_key = "integrity_violations" + numberFieldSuffix;
    String integrity_successes_key = "integrity_successes" + numberFieldSuffix;
    String security_policy_violations_key = "security_policy_violations" + numberFieldSuffix;
    String security_policy_successes_key = "security_policy_successes" + numberFieldSuffix;
    String total_policy_violations_key = "total_policy_violations" + numberFieldSuffix;
    String total_policy_successes_key = "total_policy_successes" + numberFieldSuffix;

    //To get records at Domain level, next we need aggregated again at Domain+PolicyName+Category and/or Domain+PolicyName+Category+SubjectType level
    List<Record> domainDetailRecords = new ArrayList<Record>();
    //the key of the hashtable is SubjectType(or all):Domain:Category:PolicyName:none
    Hashtable<String, Record> domainRecordMap = new Hashtable<String, Record>();
    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();
    Float f = null;
    for (int i = 0; i < metricsDataList.size(); i++) {
      Map<String, Object> map = metricsDataList.get(i);
      // Rows with fewer than five entries are treated as incomplete and skipped.
      if (map.size() < 5)
        continue;
      String policyCategory = (String) map.get("policyCategory");
      String policyName = (String) map.get("policyName");
      if (policyName == null || policyName.length() == 0 || policyCategory == null || policyCategory.length() == 0)
        continue;

      // Both totals are unboxed without a null check, so each row that gets this far must carry
      // both total keys.
      int total_policy_violations = ((Float) map.get(total_policy_violations_key)).intValue();
      int total_policy_successes = ((Float) map.get(total_policy_successes_key)).intValue();
      // security policies are kept when they have any faults or successes, others only when they have faults
      if (!policyCategory.equals("security") ? total_policy_violations > 0 : (total_policy_violations > 0 || total_policy_successes > 0)) {
        String domainName = (String) map.get("domainName");
        String wsType = (String) map.get("rscType");
        // With subject types shown, rows with no type or with the type "NA" are dropped before
        // they get a key.
        if (showSubjectType && (wsType == null || wsType.trim().equalsIgnoreCase("NA"))) // skip records without a resource type
          continue;

        // For example "all:d1:security:p1:none" when subject types are hidden, or
        // "WEBSERVICEs:d1:security:p1:none" when shown.
        String domainVersionKey = (showSubjectType ? wsType : "all") + ":" + domainName
            + ":" + policyCategory + ":" + policyName + ":"
            + "none";
        Record domainDetailRec = domainRecordMap.get(domainVersionKey);
        if (domainDetailRec == null) {
          domainDetailRec = new Record((showSubjectType ? wsType : "all"), domainName, false, policyCategory, policyName,
              "none");
          domainRecordMap.put(domainVersionKey, domainDetailRec);
          domainDetailRecords.add(domainDetailRec);
        }
        // Domain popups are the application summaries for the same domain, category, policy and
        // subject type. The list is recomputed and replaced for each row with this key.
        List<Record> popupList = getDomainPopupRecordList(domainName, domainDetailRec.getPolicyCategory(), domainDetailRec.getPolicyName(),
            domainDetailRec.getWsType());
        domainDetailRec.setPopupList(popupList);

        // The GUID covers policy, category and, when shown, subject type; the domain is not part
        // of it.
        String guid = null; //we need compute the guid for each Record
        if (showSubjectType) {
          domainDetailRec.setWsType((String) map.get("rscType"));
          domainDetailRec.setMetricName("owsm_policy_stats_domain_rsctype_delta");
          guid = Util.getCompositeKeyGUID(this, new String[] {policyName, policyCategory, domainDetailRec.getWsType()});
        } else {
          domainDetailRec.setMetricName("owsm_policy_stats_domain_delta");
          guid = Util.getCompositeKeyGUID(this, new String[] {policyName, policyCategory});
        }
        domainDetailRec.setCompositeKeyGUID(guid);
        domainDetailRec.setTotalPolicyFaults(total_policy_violations);
        domainDetailRec.setTotalPolicySuccesses(total_policy_successes);
        if (policyCategory.equalsIgnoreCase("security")) {
          f = (Float) map.get(security_policy_violations_key);
          int security_policy_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setSecurityFaults(security_policy_violations);
          f = (Float) map.get(security_policy_successes_key);
          int security_policy_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setSecuritySuccesses(security_policy_successes);
          f = (Float) map.get(authentication_violations_key);
          int authentication_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationFaults(authentication_violations);
          f = (Float) map.get(authentication_successes_key);
          int authentication_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationSuccesses(authentication_successes);
          f = (Float) map.get(authorization_violations_key);
          int authorization_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationFaults(authorization_violations);
          f = (Float) map.get(authorization_successes_key);
          int authorization_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationSuccesses(authorization_successes);
          f = (Float) map.get(confidentiality_violations_key);
          int confidentiality_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialityFaults(confidentiality_violations);
          f = (Float) map.get(confidentiality_successes_key);
          int confidentiality_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialitySuccesses(confidentiality_successes);
          f = (Float) map.get(integrity_violations_key);
          int integrity_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegrityFaults(integrity_violations);
          f = (Float) map.get(integrity_successes_key);
          int integrity_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegritySuccesses(integrity_successes);
        }
      }
    }
    // The merge runs only when subject types are shown, because only then do keys start with a
    // WLS-prefixed type.
    if (showSubjectType) {
      // adjust the records that are related with obsolete WLS subject types
      mergeRecordRelatedObsoleteWLSSubjectTypes(domainDetailRecords, domainRecordMap);
    }
    // The sort puts records with equal base keys and equal keys next to each other, which the
    // single grouping pass below depends on.
    Collections.sort(domainDetailRecords);
    // Query metric alerts at domain aggregation level
    Map<String, AlertInfo> alertSummary = getMetricAlertsSummary(1, showSubjectType);

    // Generate summary records
    Node domainNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    String curKey = "";
    Node p = null;
    for (int ai = 0; ai < domainDetailRecords.size(); ai++) {
      Record detailRec = domainDetailRecords.get(ai);
      // A new base key starts a new domain node: the first becomes the head of the domain chain,
      // and later ones are linked as right siblings.
      if (detailRec.getBaseKey().equals(curBaseKey) == false) {
        curBaseKey = detailRec.getBaseKey();
        // we have a new domain
        domainNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(domainNode.getBaseKey(), domainNode);
        if (p == null) {
          header.setDomainHeader(domainNode);
        } else
          p.setRSibling(domainNode);
        p = domainNode;
      }

      if (detailRec.getKey().equals(curKey) == false) {
        curKey = detailRec.getKey();
        // we have a new composite key
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        // Merge the category level alerts to the summary record
        // Note: when showing subject type, it has to match the subject 
        // type of the record.
        String key = summaryRec.getDomainName() + "&" + summaryRec.getPolicyCategory()
            + "&" + summaryRec.getPolicyName();
        // With subject types shown, the alert key also ends in the type, so alerts for different
        // types of one policy stay apart.
        if (showSubjectType) {
          key = key + "&" + summaryRec.getWsType();
        }
        // Keys look like "d1&security&p1" or "d1&security&p1&WEBSERVICEs".
        AlertInfo info = alertSummary.get(key);
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        domainNode.getEnforcementSummaryStats().add(summaryRec);
      }
      domainNode.getEnforcementDetailStats().add(detailRec);
      summaryRec.addStatsFrom(detailRec);
      // Here the popup list is replaced, not appended, so the summary ends up with the list of the
      // last detail record in its group.
      summaryRec.setPopupList(detailRec.getPopupList());
    }
  }
  /**
   * Builds the domain chain first, as buildDomainSummaryTree does but without popups or GUIDs. It
   * then folds the domain records into enterprise records keyed by subject type, category and
   * policy, and finally builds the enterprise chain with level-0 alerts and popups drawn from the
   * application chain.
   */
  public void buildEnterpriseSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp, String numberFieldSuffix, boolean showSubjectType) {
    String authentication_violations_key = "authentication_violations" + numberFieldSuffix;
    String authentication_successes_key = "authentication_successes" + numberFieldSuffix;
    String authorization_violations_key = "authorization_violations" + numberFieldSuffix;
    String authorization_successes_key = "authorization_successes" + numberFieldSuffix;
    String confidentiality_violations_key = "confidentiality_violations" + numberFieldSuffix;
    String confidentiality_successes_key = "confidentiality_successes" + numberFieldSuffix;
    String integrity_violations_key = "integrity_violations" + numberFieldSuffix;
    String integrity_successes_key = "integrity_successes" + numberFieldSuffix;
    String security_policy_violations_key = "security_policy_violations" + numberFieldSuffix;
    String security_policy_successes_key = "security_policy_successes" + numberFieldSuffix;
    String total_policy_violations_key = "total_policy_violations" + numberFieldSuffix;
    String total_policy_successes_key = "total_policy_successes" + numberFieldSuffix;

    //To get records at Domain level, next we need aggregated again at Domain+PolicyName+Category+SubjectType level
    List<Record> domainDetailRecords = new ArrayList<Record>();
    //the key of the hashtable is SubjectType(or all):Domain:Category:PolicyName:none
    Hashtable<String, Record> domainRecordMap = new Hashtable<String, Record>();
    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();
    Float f = null;
    for (int i = 0; i < metricsDataList.size(); i++) {
      Map<String, Object> map = metricsDataList.get(i);
      if (map.size() < 5)
        continue;
      String policyCategory = (String) map.get("policyCategory");
      String policyName = (String) map.get("policyName");
      if (policyName == null || policyName.length() == 0 || policyCategory == null || policyCategory.length() == 0)
        continue;

      // Both totals are unboxed without a null check, so each row that passes the name checks must
      // carry both total keys.
      int total_policy_violations = ((Float) map.get(total_policy_violations_key)).intValue();
      int total_policy_successes = ((Float) map.get(total_policy_successes_key)).intValue();
      // security policies are kept when they have any faults or successes, others only when they have faults
      if (!policyCategory.equals("security") ? total_policy_violations > 0 : (total_policy_violations > 0 || total_policy_successes > 0)) {
        String domainName = (String) map.get("domainName");
        String wsType = (String) map.get("rscType");

        // This builder assigns no metric name or composite-key GUID, so the summaries below copy
        // whatever the detail records hold for those fields.
        String domainVersionKey = (showSubjectType ? wsType : "all") + ":" + domainName
            + ":" + policyCategory + ":" + policyName + ":"
            + "none";

        Record domainDetailRec = domainRecordMap.get(domainVersionKey);
        if (domainDetailRec == null) {
          domainDetailRec = new Record((showSubjectType ? wsType : "all"), domainName, false, policyCategory, policyName,
              "none");
          
          domainRecordMap.put(domainVersionKey, domainDetailRec);
          domainDetailRecords.add(domainDetailRec);
        }
        // With subject types shown, the record's type is refreshed from the row, which matches the
        // type used in the key.
        if (showSubjectType) {
          domainDetailRec.setWsType((String) map.get("rscType"));
        }
        domainDetailRec.setTotalPolicyFaults(total_policy_violations);
        domainDetailRec.setTotalPolicySuccesses(total_policy_successes);
        if (policyCategory.equalsIgnoreCase("security")) {
          f = (Float) map.get(security_policy_violations_key);
          int security_policy_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setSecurityFaults(security_policy_violations);
          f = (Float) map.get(security_policy_successes_key);
          int security_policy_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setSecuritySuccesses(security_policy_successes);
          f = (Float) map.get(authentication_violations_key);
          int authentication_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationFaults(authentication_violations);
          f = (Float) map.get(authentication_successes_key);
          int authentication_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationSuccesses(authentication_successes);
          f = (Float) map.get(authorization_violations_key);
          int authorization_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationFaults(authorization_violations);
          f = (Float) map.get(authorization_successes_key);
          int authorization_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationSuccesses(authorization_successes);
          f = (Float) map.get(confidentiality_violations_key);
          int confidentiality_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialityFaults(confidentiality_violations);
          f = (Float) map.get(confidentiality_successes_key);
          int confidentiality_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialitySuccesses(confidentiality_successes);
          f = (Float) map.get(integrity_violations_key);
          int integrity_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegrityFaults(integrity_violations);
          f = (Float) map.get(integrity_successes_key);
          int integrity_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegritySuccesses(integrity_successes);
        }
      }
    }
    if (showSubjectType) {
      // adjust the records that are related with obsolete WLS subject types
      mergeRecordRelatedObsoleteWLSSubjectTypes(domainDetailRecords, domainRecordMap);
    }
    // The sort groups equal base keys for the domain pass below.
    Collections.sort(domainDetailRecords);
    // Enterprise-level records are collected here while the domain chain is built, then sorted and
    // grouped in a second pass.
    List<Record> entDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> entRecordMap = new Hashtable<String, Record>();
    //We need aggregated again from Domain+PolicyName+Category+SubjectType+None to Enterprise+PolicyName+Category+None
    Node domainNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    String curKey = "";
    Node p = null;
    // First pass: builds the domain chain and, at the same time, feeds each domain record into its
    // enterprise aggregate.
    for (int ai = 0; ai < domainDetailRecords.size(); ai++) {
      Record detailRec = domainDetailRecords.get(ai);
      if (detailRec.getBaseKey().equals(curBaseKey) == false) {
        curBaseKey = detailRec.getBaseKey();
        // we have a new domain
        domainNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(domainNode.getBaseKey(), domainNode);
        if (p == null) {
          header.setDomainHeader(domainNode);
        } else
          p.setRSibling(domainNode);
        p = domainNode;
      }

      // A new key inside the current domain node starts a new domain summary record.
      if (detailRec.getKey().equals(curKey) == false) {
        curKey = detailRec.getKey();
        // we have a new composite key in current domain
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        domainNode.getEnforcementSummaryStats().add(summaryRec);
      }

      // The enterprise key drops the domain. Domain records "WEBSERVICEs:d1:security:p1:none" and
      // "WEBSERVICEs:d2:security:p1:none" both feed "WEBSERVICEs:security:p1:none". With subject
      // types hidden the type is "all", so the key becomes "all:security:p1:none".
      String wsType = detailRec.getWsType();
      String entVersionKey = wsType + ":" + detailRec.getPolicyCategory() + ":" + detailRec.getPolicyName()
          + ":" + "none"; //4 components
      Record entDetailRec = entRecordMap.get(entVersionKey);
      if (entDetailRec == null) {
        entDetailRec = new Record((showSubjectType ? wsType : "all"), false, detailRec.getPolicyCategory(), detailRec.getPolicyName(),
            "none");
        entRecordMap.put(entVersionKey, entDetailRec);
        entDetailRecords.add(entDetailRec);
      }

      // Each domain record feeds three places: the enterprise detail record, its domain node's
      // detail list and the current domain summary.
      entDetailRec.addStatsFrom(detailRec);
      domainNode.getEnforcementDetailStats().add(detailRec);
      summaryRec.addStatsFrom(detailRec);
    }

    // Enterprise records are sorted so the second pass sees equal base keys together.
    Collections.sort(entDetailRecords);
    // Query metric alerts at enterprise aggregation level
    Map<String, AlertInfo> alertSummary = getMetricAlertsSummary(0, showSubjectType);

    // Generate summary records
    Node entNode = null;
    summaryRec = null;
    curBaseKey = "";
    curKey = "";
    p = null;
    // Second pass: one enterprise node per base key, each with a summary per key that accumulates
    // its enterprise detail records.
    for (int ei = 0; ei < entDetailRecords.size(); ei++) {
      Record detailRec = entDetailRecords.get(ei);
      if (detailRec.getBaseKey().equals(curBaseKey) == false) {
        curBaseKey = detailRec.getBaseKey();
        // we have a new category, policy_name pair
        entNode = new Node(detailRec.getWsType(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        // Enterprise nodes are registered in the same node map as the other levels, under their
        // own base keys.
        this.getNodeMap().put(entNode.getBaseKey(), entNode);
        if (p == null) {
          header.setEnterpriseHeader(entNode);
        } else
          p.setRSibling(entNode);
        p = entNode;
      }

      if (detailRec.getKey().equals(curKey) == false) {
        curKey = detailRec.getKey();
        // we have a new composite key
        summaryRec = new Record(detailRec.getWsType(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());

        // Enterprise popups are all application summaries for this category, policy and subject
        // type, across every domain and server.
        List<Record> popupList = getEnterprisePopupRecordList(summaryRec.getPolicyCategory(), summaryRec.getPolicyName(), summaryRec.getWsType());
        summaryRec.setPopupList(popupList);

        // Merge the category level alerts to the summary record
        // Note: when showing subject type, it has to match the subject 
        // type of the record.
        String key = summaryRec.getPolicyCategory() + "&" + summaryRec.getPolicyName();
        if (showSubjectType) {
          key = key + "&" + summaryRec.getWsType();
        }
        // Level-0 alert keys carry no domain, so alerts for one category and policy are matched
        // across all domains.
        AlertInfo info = alertSummary.get(key);
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        entNode.getEnforcementSummaryStats().add(summaryRec);
      }
      entNode.getEnforcementDetailStats().add(detailRec);
      summaryRec.addStatsFrom(detailRec);
    }
  }

  /**
   * A new header stamped with the current time replaces the old one before anything is built, so
   * every chain below belongs to this refresh. The application chain is built first because the
   * server and domain builders look up popup records in it. At level 3 this step is skipped, and
   * queryEnforcementRecords builds the application level itself for realtime data outside
   * enterprise scope.
   */
  public void refreshEnforcementRecords() {
    long timestamp = System.currentTimeMillis();
    // Replacing the header discards the previous chains; nodes still in the node map stay there
    // until their base keys are rebuilt or the map is reset.
    this.setCurrentStatsTreeHeader(new StatsTreeNodeHeader(timestamp));

    // At level 3 the realtime app-comp builder in queryEnforcementRecords provides the application
    // chain instead.
    if (this.getAggregationLevel() != 3) {
      this.refreshAppCompLevelRecords(timestamp);
    }
    queryEnforcementRecords();
  }

	/**
	 * Collects app-component metric rows from each domain target into one list, tags each row with
	 * its domain, and builds the application chain from the combined rows.
	 */
	public void refreshAppCompLevelRecords(long timestamp) {
		List<Map<String, Object>> rawStatsData = new ArrayList<Map<String, Object>>();

		MetricUtil.Duration duration = MetricUtil.Duration.REALTIME;
		boolean realtime = true;

		try {
			// Only 1440, 10080 and 44640 switch to historical delta data; any other option stays
			// REALTIME and reads rollup data.
			switch(viewDataOption) {
			case 1440:
				duration = MetricUtil.Duration.ONE_DAY;
				realtime = false;
				break;
			case 10080:
				duration = MetricUtil.Duration.SEVEN_DAYS;
				realtime = false;
				break;
			case 44640:
				duration = MetricUtil.Duration.THIRTY_ONE_DAYS;
				realtime = false;
				break;
			}

			Collection<TargetInstance> domainTargets = null;
			// Enterprise scope walks all weblogic_domain targets. Any other scope uses a single
			// TargetInstance built from the bean's own target name and type.
			if(this.getScope().equalsIgnoreCase("enterprise")) {
				TargetManager targetManager = TargetManager.getInstance();
				try {
					// A TargetException leaves domainTargets null, so no domain is read and the
					// tree is built from an empty list.
					domainTargets = targetManager.getTargetsByType("weblogic_domain");
				} catch(TargetException exp) {
					// ignored: no domain targets are processed
				}
			} else {
				domainTargets = new ArrayList<TargetInstance>();
				TargetInstance thisTarget = new TargetInstance();
				thisTarget.setName(this.getTargetName());
				thisTarget.setType(this.getTargetType());
				domainTargets.add(thisTarget);
			}

			List<Map<String, Object>> statsData = null;

			// Targets are read one after another, and the rows from every target go into the same
			// rawStatsData list.
			if(domainTargets != null) {
				for(TargetInstance tgt : domainTargets) {
					EMASObject emasObj = new EMASObject();
					emasObj.setTargetName(tgt.getName());
					emasObj.setTargetType(tgt.getType());

					String[] filter_key_names = null;
					// The metric group follows the bean's subject-type setting, for example
					// "owsm_policy_stats_appcomp_rsctype" plus "_rollup" or "_delta".
					filter_key_names = isShowSubjectType ? FILTER_KEY_NAMES_APPCOMP_RSCTYPE : FILTER_KEY_NAMES_APPCOMP;
					String rootMetricName = OWSM_POLICY_METRICS_PREFIX + "appcomp" + (isShowSubjectType ? "_rsctype" : "");

					try {
						if(realtime) {
							// Realtime reads the rollup group with plain column names.
							statsData = MetricUtil.getMetrics(emasObj, rootMetricName + ROLLUP_METRICS_SUFFIX, OWSM_POLICY_METRICS_NUM_COLS, OWSM_POLICY_METRICS_STR_COLS, filter_key_names, FILTER_KEY_VALUES, duration);
						} else {
							// Historical reads the delta group with ".delta" column names and sums
							// each column over the window through ValueComputation.SUM.
							statsData = MetricUtil.getMetrics(emasObj, rootMetricName + DELTA_METRICS_SUFFIX, OWSM_POLICY_DELTA_METRICS_NUM_COLS, OWSM_POLICY_METRICS_STR_COLS, filter_key_names, FILTER_KEY_VALUES, duration, MetricUtil.ValueComputation.SUM);
						}
					} catch(EMSystemException ex) {
						// A metric failure for one domain skips only that domain; the rows from
						// other domains are kept.
						continue;
					}

					if(statsData != null) {
						// add the domain name field into the returned data
						for(Map<String, Object> fieldMap : statsData) {
							// The target name is written into each row under "domainName", the key
							// the tree builder reads.
							fieldMap.put("domainName", emasObj.getTargetName());
						}
						rawStatsData.addAll(statsData);
					}
				}
			}

		} catch(EMSystemException exp) {
			// Reached only if an EMSystemException escapes the per-target handling; the data set
			// is then emptied so an empty tree is built.
			String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", realtime ? POLICY_ENFORCEMENT_METRICS_ROLLUP : POLICY_ENFORCEMENT_METRICS_DELTA, this.getTargetName());
			if(getLogger().isFineEnabled()) {
				getLogger().fine(errMsg, exp);
			}
			// if exeception, we will show empty data set
			rawStatsData = new ArrayList<Map<String, Object>>();
		}

		// building the data tree for application component level
		if(rawStatsData != null) {
			// The suffix must match the columns fetched: "" for rollup names, ".delta" for delta
			// names.
			buildAppCompSummaryTree(rawStatsData, timestamp, (realtime ? "" : ".delta"), isShowSubjectType);
		}
	}
	/**
	 * Latest policyStatus and subjectCount values for every domain, limited to rows whose key
	 * parts 3 to 5 are blank. NVL turns null into a single space, so null and a single space both
	 * count as blank.
	 */
	static final String ALL_DOMAIN_USAGE_SUMMARY_QUERY = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.metric_column_name, val.value "
	        + "FROM  gc_metric_latest val "
	        + "WHERE  NVL(val.key_part_5, ' ') = ' ' "
	        + "AND NVL(val.key_part_4, ' ') = ' ' "
	        + "AND  NVL(val.key_part_3, ' ') = ' ' "
	        + " AND  val.metric_group_name = 'owsm_policy_usage_summary' "
	        + " AND  val.metric_column_name in ( 'policyStatus', 'subjectCount' ) "
	        + " AND  val.entity_type = 'weblogic_domain' "
	        + " ORDER BY val.entity_name, val.key_part_1";
	
	/**
	 * The same query restricted to one domain, whose name is bound as the only parameter.
	 */
	static final String ONE_DOMAIN_USAGE_SUMMARY_QUERY = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.metric_column_name, val.value "
	        + "FROM  gc_metric_latest val "
	        + "WHERE NVL(val.key_part_5, ' ') = ' ' "
	        + "AND NVL(val.key_part_4, ' ') = ' ' "
	        + "AND  NVL(val.key_part_3, ' ') = ' ' "
	        + " AND  val.metric_group_name = 'owsm_policy_usage_summary' "
	        + " AND  val.metric_column_name in ( 'policyStatus', 'subjectCount' ) "
	        + " AND  val.entity_type = 'weblogic_domain' "
	        + " AND  val.entity_name = ? "
	        + " ORDER BY val.entity_name, val.key_part_1";


	/**
	 * Usage summary rows from current configuration snapshots of type oracle_wsm_pol_usage, giving
	 * domain, policy, category, status and reference count, ordered by domain and policy.
	 */
	private static final String ALL_DOMAIN_USAGE_SUMMARY_CONFIG_QUERY = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT "
	        + "FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val "
	        + "WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id "
	        + " AND  snap.snapshot_type = 'oracle_wsm_pol_usage' "
	        + " AND  snap.target_type = 'weblogic_domain' "
	        + " ORDER BY snap.target_name, val.POL_NAME";

	/**
	 * The same snapshot query restricted to one domain name, bound as the only parameter.
	 */
	private static final String ONE_DOMAIN_USAGE_SUMMARY_CONFIG_QUERY = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT "
	        + "FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val "
	        + "WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id "
	        + " AND  snap.snapshot_type = 'oracle_wsm_pol_usage' "
	        + " AND  snap.target_type = 'weblogic_domain' "
	        + " AND  snap.target_name = ? "
	        + " ORDER BY snap.target_name, val.POL_NAME";

	/**
	 * Usage details for one domain (first parameter) and one policy (second parameter), in the
	 * column order getPolicyUsageDetailFromConfig reads.
	 */
	private static final String ONE_DOMAIN_USAGE_DETAIL_CONFIG_QUERY = "SELECT val.POL_CAT, val.RSC_KEY, val.REF_STAT, val.RSC_PTRN "
	        + "FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_DET val "
	        + "WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id "
	        + " AND  snap.snapshot_type = 'oracle_wsm_pol_usage' "
	        + " AND  snap.target_type = 'weblogic_domain' "
	        + " AND  snap.target_name = ? "
	        + " AND  val.POL_NAME = ? "
	        + " ORDER BY snap.target_name, val.POL_NAME";


	/**
	 * Fragments of the historical statistics query. The select list ends with a comma, so the
	 * caller appends the SUM expression and the FROM clause.
	 */
	static final String HISTORICAL_STATS_QUERY_PREFIX = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, val.key_part_5, NULL, "
	        + "val.metric_column_name, val.data_column_type, ";
	/**
	 * Placeholders in order: start time, time zone, end time, time zone, metric group.
	 */
	static final String HISTORICAL_STATS_QUERY_AND_TERM = " val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region)  "
	        + "AND val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region)  "
	        + "AND val.metric_group_name = ?  "
	        + "AND val.metric_column_name in ( 'authentication_violations.delta', 'authorization_violations.delta', 'confidentiality_violations.delta', 'integrity_violations.delta', 'authentication_successes.delta', 'authorization_successes.delta', 'confidentiality_successes.delta', 'integrity_successes.delta', 'security_policy_violations.delta', 'security_policy_successes.delta', 'total_policy_violations.delta', 'total_policy_successes.delta') "
	        + " AND val.entity_type = 'weblogic_domain' ";
	/**
	 * Grouping by every key part and column name gives one summed value per key combination and
	 * metric column.
	 */
	static final String HISTORICAL_STATS_QUERY_GROUP_BY = "GROUP BY val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, val.key_part_5, val.metric_column_name, val.data_column_type";

	/**
	 * Type meta version lookup; the first placeholder is the target type and the second the target
	 * name.
	 */
	private static final String VERSION_QUERY = "SELECT type_meta_ver FROM MGMT_TARGETS WHERE target_type = ? AND target_name = ? ";

	/**
	 * Starts from an empty record map, picks the metric group from the aggregation level and the
	 * subject-type setting, then either builds realtime summaries from rollup data or loads
	 * historical sums through SQL.
	 */
	private void queryEnforcementRecords()
	{
		// A failure below leaves this empty map in place, so the view shows no records instead of
		// stale ones.
		m_statsRecordMap = new Hashtable<String, Record>(255);

		MetricUtil.Duration duration = MetricUtil.Duration.REALTIME;
		boolean realtime = true;

		try {
			// Only 1440, 10080 and 44640 select historical windows; other options stay realtime.
			switch(viewDataOption) {
			case 1440:
				duration = MetricUtil.Duration.ONE_DAY;
				realtime = false;
				break;
			case 10080:
				duration = MetricUtil.Duration.SEVEN_DAYS;
				realtime = false;
				break;
			case 44640:
				duration = MetricUtil.Duration.THIRTY_ONE_DAYS;
				realtime = false;
				break;
			}

			List<Map<String, Object>> statsData = null;

			// derive the aggregation_level and filter key name from given input
			String aggregation_level = null;
			String[] filter_key_names = null;
			// Levels 0 and 1 both query the domain groups; getCurrentStatsNew later sums level 0
			// across domains.
			if(getAggregationLevel() == 3) {
				aggregation_level = "appcomp";
				filter_key_names = isShowSubjectType ? FILTER_KEY_NAMES_APPCOMP_RSCTYPE : FILTER_KEY_NAMES_APPCOMP;
			} else if(getAggregationLevel() == 2) {
				aggregation_level = "server";
				filter_key_names = isShowSubjectType ? FILTER_KEY_NAMES_SERVER_RSCTYPE : FILTER_KEY_NAMES_SERVER;
			} else if(getAggregationLevel() == 1 || getAggregationLevel() == 0) {
				aggregation_level = "domain";
				filter_key_names = isShowSubjectType ? FILTER_KEY_NAMES_DOMAIN_RSCTYPE : FILTER_KEY_NAMES_DOMAIN;
			}

			// For example, level 2 with subject types shown gives
			// "owsm_policy_stats_server_rsctype", followed by "_rollup" or "_delta".
			String rootMetricGroupName = OWSM_POLICY_METRICS_PREFIX + aggregation_level + (isShowSubjectType ? "_rsctype" : "");

			String metricGroup = null;

			try {
				if(realtime) {
					metricGroup = rootMetricGroupName + ROLLUP_METRICS_SUFFIX;
					// The group is recorded before the query runs, so it is set even when the
					// query fails.
					setCurrentMetricGroup(metricGroup);
					// Rollup data is only read outside enterprise scope. In enterprise scope with
					// a realtime option, the map stays empty. At level 0 rollup rows are fetched
					// but no builder runs.
					if(!this.getScope().equalsIgnoreCase("enterprise")) {
						// rollup data is only fetched outside the enterprise scope
						m_statsRecordMap = new Hashtable<String, Record>(255);
		
						statsData = MetricUtil.getMetrics(this, rootMetricGroupName + ROLLUP_METRICS_SUFFIX, OWSM_POLICY_METRICS_NUM_COLS, OWSM_POLICY_METRICS_STR_COLS, filter_key_names, FILTER_KEY_VALUES,
		                duration);
		
						// Each realtime builder adds its summary records to m_statsRecordMap under
						// their alert keys.
						if(statsData != null) {
							if(getAggregationLevel() == 3) {
								buildAppCompSummary(statsData, isShowSubjectType, getTargetName());
							} else if(getAggregationLevel() == 2) {
								buildServerSummary(statsData, isShowSubjectType, getTargetName());
							} else if(getAggregationLevel() == 1) {
								buildDomainSummary(statsData, isShowSubjectType, getTargetName());
							}
						}
					}
				} else {
					// historical data comes from the delta metrics
					metricGroup = rootMetricGroupName + DELTA_METRICS_SUFFIX;
					setCurrentMetricGroup(metricGroup);
	
					// fetchHistoricalStatsRecords replaces m_statsRecordMap, so the WLS merge that
					// follows works on the new map.
					fetchHistoricalStatsRecords(getScope(), getAggregationLevel(), isShowSubjectType, metricGroup, duration);
					// Merging the records for same server and dupilcated subject type 
					if(isShowSubjectType) {
						mergeRecordRelatedObsoleteWLSSubjectTypes( m_statsRecordMap );
					}
				}
			} catch(EMSystemException ex) {
				// Metric failures are only logged at fine level, and the map keeps whatever was
				// built before the failure.
				if(getLogger().isFineEnabled()) {
					String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", (realtime ? POLICY_ENFORCEMENT_METRICS_ROLLUP : POLICY_ENFORCEMENT_METRICS_DELTA), getTargetName());
					getLogger().fine(errMsg, ex);
				}
			}
		} catch(EMSystemException exp) {
			if(getLogger().isFineEnabled()) {
				String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", (realtime ? POLICY_ENFORCEMENT_METRICS_ROLLUP : POLICY_ENFORCEMENT_METRICS_DELTA), getTargetName());
				getLogger().fine(errMsg, exp);
			}
		}
	}

	/**
	 * Scans every summary record on the application chain of the current header and keeps those
	 * whose category, policy name and subject type are equal, case-sensitively. The header must
	 * already be set. An application chain that has not been built gives an empty list.
	 */
	public List<Record> getEnterprisePopupRecordList(String categoryName, String policyName, String wsType)
	{
		List<Record> result = new ArrayList<Record>();
		StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
		Node node = header.getApplicationHeader();
		while(node != null) {
			List<Record> sublist = node.getEnforcementSummaryStats();
			for(Record rec : sublist) {
				if(rec.getPolicyCategory().equals(categoryName) && rec.getPolicyName().equals(policyName) && rec.getWsType().equals(wsType)) {
					result.add(rec);
				}
			}
			node = node.getRSibling();
		}
		return result;
	}

	/**
	 * Same scan as getEnterprisePopupRecordList, with the domain name added to the match.
	 */
	public List<Record> getDomainPopupRecordList(String domainName, String categoryName, String policyName, String wsType)
	{
		List<Record> result = new ArrayList<Record>();

		StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
		Node node = header.getApplicationHeader();
		while(node != null) {
			List<Record> sublist = node.getEnforcementSummaryStats();
			for(Record rec : sublist) {
				if(rec.getDomainName().equals(domainName) && rec.getPolicyCategory().equals(categoryName) && rec.getPolicyName().equals(policyName) && rec.getWsType().equals(wsType)) {
					result.add(rec);
				}
			}
			node = node.getRSibling();
		}
		return result;
	}

	/**
	 * Same scan, matching domain, server, category, policy and subject type; all five must be
	 * equal, case-sensitively.
	 */
	public List<Record> getServerPopupRecordList(String serverName, String domainName, String categoryName, String policyName, String wsType)
	{
		List<Record> result = new ArrayList<Record>();
		StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
		Node node = header.getApplicationHeader();
		while(node != null) {
			List<Record> sublist = node.getEnforcementSummaryStats();
			for(Record rec : sublist) {
				if(rec.getDomainName().equals(domainName) && rec.getServerName().equals(serverName) && rec.getPolicyCategory().equals(categoryName) && rec.getPolicyName().equals(policyName) && rec.getWsType().equals(wsType)) {
					result.add(rec);
				}
			}
			node = node.getRSibling();
		}
		return result;
	}

	@Override
	public void reset()
	{
		// Enforcement statistics are refreshed first, then the usage maps are rebuilt from
		// scratch.
		refreshEnforcementRecords();
		refreshPolicyUsageDoaminData();
	}

	/**
	 * Orders usage records by total violation count, highest first.
	 */
	protected class CompareUsageRecordByViolationCount
	        implements Comparator
	{
		@Override
		public int compare(Object a, Object b)
		{
			PolicyUsageRecord ra = (PolicyUsageRecord) a;
			PolicyUsageRecord rb = (PolicyUsageRecord) b;

			// Returns b minus a. For counts 7 and 3, compare(7, 3) gives 3 - 7 = -4, so the record
			// with 7 sorts first.
			return rb.getTotalViolationCount() - ra.getTotalViolationCount();
		}
	}

	// key = alert message parameters without the last part, prefixed with the domain
	// unless aggregationLevel is 0
	Map<String, AlertInfo> getMetricAlertsSummary(int aggregationLevel, boolean showSubjectType)
	{
		// Counts are summed per key, so rows whose message params become the same key after
		// trimming add up in one AlertInfo.
		Map<String, AlertInfo> result = new HashMap<String, AlertInfo>(127);

		Connection conn = getConnection();
		ResultSet rs = null;
		PreparedStatement stmt = null;
		String alertQuery = null;
		String metricName = null;
		String message_params = null;

		// Level 0 and any level not listed use the domain metric groups.
		if(aggregationLevel == 1) {
			metricName = showSubjectType ? METRIC_DOMAIN_RSCTYPE : METRIC_DOMAIN;
		} else if(aggregationLevel == 2) {
			metricName = showSubjectType ? METRIC_SERVER_RSCTYPE : METRIC_SERVER;
		} else if(aggregationLevel == 3) {
			metricName = showSubjectType ? METRIC_APPCOMP_RSCTYPE : METRIC_APPCOMP;
		} else {
			// Enterprise Level, use domain
			metricName = showSubjectType ? METRIC_DOMAIN_RSCTYPE : METRIC_DOMAIN;
		}

		try {
			StringBuffer queryStr = new StringBuffer();
			queryStr.append(ALERTS_SUMMARY_QUERY);
			alertQuery = queryStr.toString();

			stmt = conn.prepareStatement(alertQuery);
			// The metric group name is the single parameter of ALERTS_SUMMARY_QUERY.
			stmt.setString(1, metricName);

			rs = stmt.executeQuery();
			if(rs != null) {
				while(rs.next()) {
					String domain = rs.getString("TARGET");
					message_params = rs.getString("PARAMS");
					// Drops the last '&'-separated part of the params. The search starts two
					// characters before the end, so "security&p1&WEBSERVICEs&x" gives the key
					// "security&p1&WEBSERVICEs".
					int index = message_params.lastIndexOf("&", message_params.length() - 2);
					String key = message_params.substring(0, index);
					// Below level 0 the key is prefixed with the domain, for example
					// "d1&security&p1&WEBSERVICEs", which is the form the domain, server and
					// app-comp builders look up.
					if(aggregationLevel != 0)
						key = domain + "&" + key;
					AlertInfo info = result.get(key);
					if(info == null) {
						info = new AlertInfo(key);
						if(aggregationLevel != 0)
							info.setDomain(domain);
						// Only the first row for a key parses its params into the AlertInfo
						// fields; later rows only add counts.
						info.setParamDetails(message_params, showSubjectType);
						result.put(key, info);
					}
					// Warning and critical counts are added, not set, so one key can collect rows
					// from several params strings.
					info.addWarningAlerts(rs.getInt("WARNING_COUNT"));
					info.addCriticalAlerts(rs.getInt("CRITICAL_COUNT"));
				}
			}
		} catch(SQLException exp) {
			if(getLogger().isFineEnabled()) {
				getLogger().fine("Failed to access alerts data", exp);
			}
			// A query failure returns the alerts collected up to that point.
			return result;
		} finally {
			JDBCUtil.close(stmt);
			JDBCUtil.close(rs);
		}

		return result;
	}
	
	/**
	 * Accumulates warning and critical counts for one alert key, together with the category,
	 * policy, subject type, server and deployment-target fields parsed from its message
	 * parameters.
	 */
	class AlertInfo {
		int warningAlerts = 0;
		int criticalAlerts = 0;
		String category;
		String policyName;
		String subjectType;
		String serverName;
		String deploymentTargetName;
		String domain;
		String key;
		
		AlertInfo(String keyStr) {
			key = keyStr;
		}
		
		int getWarningAlerts() {
			return warningAlerts;
		}
		void setWarningAlerts(int cnt) {
			warningAlerts = cnt;
		}
		
		void addWarningAlerts(int inc) {
			warningAlerts += inc;
		}
		
		int getCriticalAlerts() {
			return criticalAlerts;
		}
		void setCriticalAlerts(int cnt) {
			criticalAlerts = cnt;
		}
		
		void addCriticalAlerts(int inc) {
			criticalAlerts += inc;
		}
		
		
		String getCategory() {
			return category;
		}
		void setCategory(String strValue) {
			category = strValue;
		}
		String getPolicyName() {
			return policyName;
		}
		void setPolicyName(String strValue) {
			policyName = strValue;
		}
		String getSubjectType() {
			return subjectType;
		}
		void setSubjectType(String strValue) {
			subjectType = strValue;
		}
		String getDomain() {
			return domain;
		}
		void setDomain(String strValue) {
			domain = strValue;
		}
		String getServerName() {
			return serverName;
		}
		void setServerName(String strValue) {
			serverName = strValue;
		}
		String getDeploymentTargetName() {
			return deploymentTargetName;
		}
		void setDeploymentTargetName(String strValue) {
			deploymentTargetName = strValue;
		}
		String getKey() {
			return key;
		}
		void setKey(String strValue) {
			key = strValue;
		}
		
		/**
		 * Splits the params on '&' and reads the parts in order. The last part is never stored,
		 * because the optional server and deployment fields are only read while index < size - 1.
		 * With subject types off, "security&p1&s1&app1&x" gives category security, policy p1,
		 * server s1, deployment app1.
		 */
		void setParamDetails(String params, boolean showSubjectType) {
			String[] values = params.split("&");
			int size = values.length;
			int index = 0;
			
			// The first two parts are always category and policy, so params need at least two
			// parts.
			setCategory(values[index++]);
			setPolicyName(values[index++]);
			if (showSubjectType) {
				setSubjectType(values[index++]);
			}
			// The optional fields are filled left to right; a params string with fewer parts
			// leaves the later fields null.
			if (index < (size - 1)) {
				setServerName(values[index++]);
			}
			if (index < (size - 1)) {
				setDeploymentTargetName(values[index++]);
			}
		}
	}
	
	/**
	 * Returns the usage domain nodes, refreshing the maps on first use. If the refresh found
	 * nothing and the scope is a single domain, the domain's usage metric is read instead and
	 * turned into one DomainNode.
	 */
	public List<DomainNode> getUsageDomainNodes() {
		// Both maps are null until the first refresh; refreshPolicyUsageDoaminData creates them.
		if (m_usageDomainNodeMap == null ) {
			refreshPolicyUsageDoaminData();			
		}
		
		// The metric fallback runs only when the snapshot and latest-value queries both found
		// nothing and the scope is a single domain.
		if (m_usageDomainNodeMap.values().size() == 0 && !getScope().equalsIgnoreCase("enterprise")) {
			List<Map<String, Object>> usageData = null;
			try {
				String version = getTypeMetaVersion(getTargetName(), getTargetType());
				// Domains at type meta version 12.16 or newer read the config-backed summary
				// metric; older ones read the legacy summary metric.
				if ( isSameOrNewerVersionThan(version, "12.16") ) {
					usageData = MetricUtil.getMetrics(this, POLICY_USAGE_SUMMARY_CONFIG_METRICS, USAGE_SUMMARY_METRICS_NUM_COLS, USAGE_SUMMARY_METRICS_STR_COLS,
							USAGE_SUMMARY_FILTER_KEY_NAMES,
							FILTER_KEY_VALUES, MetricUtil.Duration.REALTIME);			
				} else {
					usageData = MetricUtil.getMetrics(this, POLICY_USAGE_SUMMARY_METRICS, USAGE_SUMMARY_METRICS_NUM_COLS, USAGE_SUMMARY_METRICS_STR_COLS,
							USAGE_SUMMARY_FILTER_KEY_NAMES,
							FILTER_KEY_VALUES, MetricUtil.Duration.REALTIME);			
				}
			} catch (EMSystemException ex) {
				if (getLogger().isFineEnabled()) {
					String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_SUMMARY_CONFIG_METRICS, getTargetName());
					getLogger().fine(errMsg, ex);
				}
			}
			if (usageData != null) {
				String domainName = getTargetName();
				Map<String, PolicyNode> policyUsageMap = new HashMap<>(511); 
				// The fallback writes into the same maps the refresh built, so later
				// getUsageDomainMap calls see the new domain.
				m_usageDomainMap.put(domainName, policyUsageMap);
				DomainNode domainNode = new DomainNode(domainName);				
				m_usageDomainNodeMap.put(domainName, domainNode);
				for (Map<String, Object> fieldMap : usageData) {
					
					String polName = (String)fieldMap.get("policyName");					
					String category = (String)fieldMap.get("category");					
					String policyStatus = (String)fieldMap.get("policyStatus");
					// Blank or missing counts stay 0.
					int subjectCount = 0;
					String valueStr = (String)fieldMap.get("subjectCount");
					if (valueStr != null) {
						valueStr = valueStr.trim();
						if (valueStr.length() > 0) {
							subjectCount = new Integer(valueStr);
						}
					}
					
					// A PolicyNode is created once per policy and attached to the domain node;
					// later rows for the same policy only update status and count.
					PolicyNode policyNode = policyUsageMap.get(polName);
					if (policyNode == null) {
						policyNode = new PolicyNode(polName, category);
						policyNode.setDomainName(domainName);
						policyUsageMap.put(polName, policyNode);
						domainNode.addPolicyNode(policyNode);
					}
					// Status and count are set, not accumulated, so the last row for a policy
					// wins.
					policyNode.setStatus(policyStatus);
					policyNode.setSubjectCount(subjectCount);					
					
				}
			}	
		}
		
		// A new list over the current domain nodes; its order follows HashMap iteration.
		List<DomainNode> result = new ArrayList<DomainNode>();
		result.addAll(m_usageDomainNodeMap.values());
		return result;
	}
		
	/**
	 * The per-domain policy maps; null until refreshPolicyUsageDoaminData runs.
	 */
	public Map<String, Map<String, PolicyNode>> getUsageDomainMap() {
		return m_usageDomainMap;
	}
	
	public void setUsageDomainMap(Map<String, Map<String, PolicyNode>> map) {
		m_usageDomainMap = map;
	}
	
	/**
	 * Rebuilds both usage maps. The snapshot-based summary runs first and the latest-metric
	 * summary second, both writing into the same maps, so a policy present in both keeps one node
	 * and the metric values overwrite the snapshot values.
	 */
	public void refreshPolicyUsageDoaminData() {
		m_usageDomainNodeMap = new HashMap<>(255);
		m_usageDomainMap = new HashMap<>(4095);
		
		// Enterprise scope uses queries without a target placeholder; the other branch uses
		// queries with one, which the helpers bind.
		if (getScope().equalsIgnoreCase("enterprise")) {
			// First collect the policy usage data from config
			String usageSummaryQuery = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id  AND  snap.snapshot_type = 'oracle_wsm_pol_usage'  AND  snap.target_type = 'weblogic_domain'  ORDER BY snap.target_name, val.POL_NAME";
			// Snapshot rows carry domain, policy, category, status and reference count on one row.
			refreshPolicyUsageSummaryConfig(usageSummaryQuery);
			
			usageSummaryQuery = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.metric_column_name, val.value FROM  gc_metric_latest val WHERE  NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' AND  NVL(val.key_part_3, ' ') = ' '  AND  val.metric_group_name = 'owsm_policy_usage_summary'  AND  val.metric_column_name in ( 'policyStatus', 'subjectCount' )  AND  val.entity_type = 'weblogic_domain'  ORDER BY val.entity_name, val.key_part_1";
			// Latest-value rows carry one metric column per row, which refreshPolicyUsageSummary
			// reads by name.
			refreshPolicyUsageSummary(usageSummaryQuery);
			
		} else {
			// First collect the policy usage data from config
			String usageSummaryQuery = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id  AND  snap.snapshot_type = 'oracle_wsm_pol_usage'  AND  snap.target_type = 'weblogic_domain'  AND  snap.target_name = ?  ORDER BY snap.target_name, val.POL_NAME";
			refreshPolicyUsageSummaryConfig(usageSummaryQuery);
			
			usageSummaryQuery = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.metric_column_name, val.value FROM  gc_metric_latest val WHERE NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' AND  NVL(val.key_part_3, ' ') = ' '  AND  val.metric_group_name = 'owsm_policy_usage_summary'  AND  val.metric_column_name in ( 'policyStatus', 'subjectCount' )  AND  val.entity_type = 'weblogic_domain'  AND  val.entity_name = ?  ORDER BY val.entity_name, val.key_part_1";
			refreshPolicyUsageSummary(usageSummaryQuery);
			
		}
	}
	
	/**
	 * Reads snapshot usage rows and adds or updates a PolicyNode per domain and policy, creating
	 * the domain's map and DomainNode on first sight.
	 */
	private void refreshPolicyUsageSummaryConfig(String usageSummaryQueryStr) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			conn = EMExecutionContext.getExecutionContext().getConnection();
			stmt = conn.prepareStatement(usageSummaryQueryStr);
			// The target name is bound only outside enterprise scope; the query text the caller
			// passes must have a matching placeholder.
			if (!getScope().equalsIgnoreCase("enterprise")) {
				stmt.setString(1, getTargetName());
			}
			
			rs = stmt.executeQuery();
			DomainNode domainNode = null;
			PolicyNode policyNode = null;
			Map<String, PolicyNode> policyUsageMap = null;
			while (rs.next()) {
				String domainName = rs.getString(1);
				
				// The per-domain policy map and DomainNode are created on first sight of a domain
				// and reused for its later rows.
				policyUsageMap = m_usageDomainMap.get(domainName);
				if (policyUsageMap == null) {
					policyUsageMap = new HashMap<>(511); 
					m_usageDomainMap.put(domainName, policyUsageMap);
				}
				
				domainNode = m_usageDomainNodeMap.get(domainName);
				if (domainNode == null) {
					domainNode = new DomainNode(domainName);				
					m_usageDomainNodeMap.put(domainName, domainNode);
				}
				
				String policyName = rs.getString(2);
				String category = rs.getString(3);
				String policyStatus = rs.getString(4);
				
				String valueStr = rs.getString(5);
				int subjectCount = 0;
				if (valueStr != null) {
					valueStr = valueStr.trim();
					if (valueStr.length() > 0) {
						subjectCount = new Integer(valueStr);
					}
				}
				
				// A PolicyNode is created once per domain and policy and registered both in the
				// per-domain map and under its DomainNode; later rows for it only update status
				// and count.
				policyNode = policyUsageMap.get(policyName);
				if (policyNode == null) {
					policyNode = new PolicyNode(policyName, category);
					policyNode.setDomainName(domainName);
					policyUsageMap.put(policyName, policyNode);
					domainNode.addPolicyNode(policyNode);
				}
				// The reference count from the snapshot becomes the node's subject count.
				policyNode.setStatus(policyStatus);
				policyNode.setSubjectCount(subjectCount);					
				
			}
		} catch (Exception ex) {
			// Any failure, including a subject count that is not a number, stops the scan; nodes
			// added before the failure remain.
			if (getLogger().isFineEnabled()) {
				String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_SUMMARY_CONFIG_METRICS, getTargetName());
				getLogger().fine(errMsg, ex);
			}
			
			// The finally block still closes the connection, statement and result set before the
			// return takes effect.
			return;
		} finally {
			JDBCUtil.close(conn, stmt, rs);
		}		
		
	}
	
	/**
	 * Runs after the snapshot scan and adds to the same maps. Each result row holds one metric
	 * column, so a policy's status and subject count arrive on separate rows and overwrite the
	 * values from the snapshot scan.
	 */
	private void refreshPolicyUsageSummary(String usageSummaryQueryStr) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			conn = EMExecutionContext.getExecutionContext().getConnection();
			stmt = conn.prepareStatement(usageSummaryQueryStr);
			if (!getScope().equalsIgnoreCase("enterprise")) {
				stmt.setString(1, getTargetName());
			}
			
			rs = stmt.executeQuery();
			DomainNode domainNode = null;
			PolicyNode policyNode = null;
			Map<String, PolicyNode> policyUsageMap = null;
			// Rows arrive ordered by domain and policy, but lookups go through the maps, so the
			// order does not affect the result.
			while (rs.next()) {
				String domainName = rs.getString(1);
				
				policyUsageMap = m_usageDomainMap.get(domainName);
				if (policyUsageMap == null) {
					policyUsageMap = new HashMap<>(511); 
					m_usageDomainMap.put(domainName, policyUsageMap);
				}
				
				domainNode = m_usageDomainNodeMap.get(domainName);
				if (domainNode == null) {
					domainNode = new DomainNode(domainName);				
					m_usageDomainNodeMap.put(domainName, domainNode);
				}
				
				String policyName = rs.getString(2);
				String category = rs.getString(3);
				
				policyNode = policyUsageMap.get(policyName);
				if (policyNode == null) {
					policyNode = new PolicyNode(policyName, category);
					policyNode.setDomainName(domainName);
					policyUsageMap.put(policyName, policyNode);
					domainNode.addPolicyNode(policyNode);
					// Registers the same node under the same name a second time, which leaves the
					// map unchanged.
					policyUsageMap.put(policyName, policyNode);
				}
				
				// Rows for column names other than subjectCount and policyStatus change nothing.
				String metricName = rs.getString(4);
				
				if (metricName.equals("subjectCount")) {
					String valueStr = rs.getString(5);
					int subjectCount = 0;
					if (valueStr != null) {
						valueStr = valueStr.trim();
						if (valueStr.length() > 0) {
							subjectCount = new Integer(valueStr);
						}
					}
					policyNode.setSubjectCount(subjectCount);					
				} else if (metricName.equals("policyStatus")) {
					String policyStatus = rs.getString(5);
					policyNode.setStatus(policyStatus);
				}
			}
			
			
		} catch (Exception ex) {
			if (getLogger().isFineEnabled()) {
				String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_DATA_METRICS, getTargetName());
				getLogger().fine(errMsg, ex);
			}
			return;
		} finally {
			JDBCUtil.close(conn, stmt, rs);
		}		
		
	}
	
	/**
	 * Wraps the current usage domain nodes in a Trinidad ChildPropertyTreeModel that reads
	 * children through the "children" property. Calling getUsageDomainNodes here can trigger a
	 * refresh.
	 */
	public TreeModel getUsageTreeModel() {
		TreeModel treeModel = new ChildPropertyTreeModel(getUsageDomainNodes(), "children") {
			@Override
			public boolean isContainer() {
				// Whether a row can expand is decided by the dashboard Node of that row, not by
				// the model.
				return ((oracle.sysman.emas.model.policymgr.dashboard.Node)getRowData()).isContainer();
			}
		};
		
		return treeModel;
	}
	
	/**
	 * Reads comma-separated text as alternating keys and values:
	 * "DOMAIN,d1,SUBJECT_TYPE,WS_SERVICE" gives {DOMAIN=d1, SUBJECT_TYPE=WS_SERVICE}. Null input
	 * gives an empty map.
	 */
	Map<String, String> getResourcePatternTerms(String keyValuePairs) {
		Map<String,String> result = new HashMap<String, String>();
		
		List<String> itemList = new ArrayList<String>();
		
		if (keyValuePairs != null) {
			// Only the whole string is trimmed; items keep any spaces around their commas.
			itemList.addAll(Arrays.asList(keyValuePairs.trim().split(",")));
			// The loop stops at size - 1, so a trailing key without a value is dropped: "a,1,b"
			// gives {a=1}. A repeated key keeps its last value.
			for (int i=0; i<itemList.size()-1;) {	
				
				String key = itemList.get(i++);					
				String value = itemList.get(i++);
				
				result.put(key, value);				
			}
		}
		
		return result;
		
	}
	
	/**
	 * Variant for a bare map, such as m_statsRecordMap, where no parallel list has to be kept in
	 * step.
	 */
	void mergeRecordRelatedObsoleteWLSSubjectTypes(Hashtable<String, Record> recordMap) {
		mergeRecordRelatedObsoleteWLSSubjectTypes(null, recordMap);
	}
    
    /**
     * Folds records keyed with obsolete WLS-prefixed subject types into their unprefixed
     * counterparts, and also registers RESTAPPLICATIONs records under a RESTRESOURCEs key. The
     * list, when given, is kept in step with the map.
     */
    void mergeRecordRelatedObsoleteWLSSubjectTypes(List<Record> detailRecords, Hashtable<String, Record> recordMap) {
		Record wsRecord = null;
		Record wlsRecord = null;
		Record record = null;
    	// The keys are copied into a list first because the loop removes and adds map entries,
    	// which a live Hashtable key-set iterator does not allow.
    	Set<String> keySet = recordMap.keySet();
		List<String> keyList = new ArrayList<String>();
		for (String key:keySet) {
			keyList.add(String.valueOf(key));
		}
		// Handle backward compatibility for WLS* type records - Merge to respective WS* records
		for (String key :keyList) {
			// Obsolete subject types carry a "WLS" prefix
			if (key.startsWith("WLS")) {				
				// For example, "WLSWEBSERVICEs:d1:s1:security:p1:none" pairs with
				// "WEBSERVICEs:d1:s1:security:p1:none".
				String wlsKey = key;
				String wsKey = wlsKey.substring(3);
				
				wlsRecord = recordMap.get(wlsKey);
				wsRecord = recordMap.get(wsKey);
				// When the unprefixed record exists, the WLS record is removed from list and map,
				// and its alerts and stats are added into the surviving record.
				if (wsRecord != null) {
					// A WS* record already exists
					if (detailRecords != null) {
						detailRecords.remove(wlsRecord);
					}
					// Removing the WLS record from the map keeps each merged record reachable
					// under one key only.
					recordMap.remove(wlsKey);
					// Merge with existing WS* record
					wsRecord.addAlertsFrom(wlsRecord);					
					wsRecord.addStatsFrom(wlsRecord);					
				} else {
					// WLS* record needs to be turned as WS* record
					wlsRecord.setWsType(wlsRecord.getWsType().substring(3));
					// Renamed in place: the subject type, base key and key all lose the
					// three-character prefix, and the record moves to the unprefixed map key. The
					// list still holds the same object, so it needs no update.
					wlsRecord.setBaseKey(wlsRecord.getBaseKey().substring(3));
					wlsRecord.setKey(wlsRecord.getKey().substring(3));
					
					recordMap.remove(wlsKey);
					recordMap.put(wsKey, wlsRecord);
				}
			} else if (key.startsWith("RESTAPPLICATIONs")) {
				// RESTAPPLICATIONs records stay under their old map key and are also registered
				// under the RESTRESOURCEs key. For example, "RESTAPPLICATIONs:d1:..." is also
				// reachable as "RESTRESOURCEs:d1:...".
				String oldKey = key;
				// Handle backward compatibility - also register "RESTAPPLICATIONs" records under "RESTRESOURCEs"
				String newKey = "RESTRESOURCEs" + oldKey.substring("RESTAPPLICATIONs".length());
				
				record = recordMap.get(oldKey);
				// Only the record's key is rewritten; its subject type and base key keep the
				// RESTAPPLICATIONs form.
				record.setKey(record.getKey().replaceFirst("^RESTAPPLICATIONs", "RESTRESOURCEs"));
				recordMap.put(newKey, record);
			}

		}
	}
    
    /**
     * Runs the given query with domain and policy bound and returns one map per row under the keys
     * category, resourceName, status and resourcePattern. On failure, the rows read so far are
     * returned.
     */
    private List<Map<String, Object>> getPolicyUsageDetailFromConfig(String detailMetricQuery, String targetName, String polName) {
		List<Map<String, Object>> usageDetails = new ArrayList<Map<String, Object>>(127);
		Map<String,Object> map = null;
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			conn = EMExecutionContext.getExecutionContext().getConnection();
			stmt = conn.prepareStatement(detailMetricQuery);
			stmt.setString(1, targetName);
			stmt.setString(2, polName);
					
			rs =  stmt.executeQuery();
			// A new map is made for each row, so the returned maps share no state.
			while (rs.next()) {
				map = new HashMap<>();

				map.put("category", rs.getString(1));
				map.put("resourceName", rs.getString(2));
				map.put("status", rs.getString(3));
				map.put("resourcePattern", rs.getString(4));
				
				usageDetails.add(map);					
			}
		} catch (Exception ex) {
			if (getLogger().isFineEnabled()) {
				String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_DETAIL_CONFIG_METRICS, getTargetName());
				getLogger().fine(errMsg, ex);
			}
			
			// The finally block closes the connection, statement and result set before the partial
			// list is returned.
			return usageDetails;
		} finally {
			JDBCUtil.close(conn, stmt, rs);
		}		
		return usageDetails;
	}
    
	public void fetchPolicyUsageDetails(PolicyNode policyNode) {
		// The version of the policy's own domain decides the source: 12.16 or newer reads
		// configuration details, older versions read the usage metric.
		String version = getTypeMetaVersion(policyNode.getDomainName(), "weblogic_domain");		
		if ( isSameOrNewerVersionThan(version, "12.16") ) {
			fetchPolicyUsageConfigDetails(policyNode);
		} else {
			fetchPolicyUsageMetricDetails(policyNode);
		}
	}
    /**********************************************************************************************
     * storedPolicyUsage METRICS starts
     *********************************************************************************************/

    private void fetchPolicyUsageConfigDetails(PolicyNode policyNode)
    {
        // Prefers snapshot details. When there are none and the scope is a single domain, it falls
        // back to the realtime config metric, then adds a ResourcePatternNode for each usable row
        // to the policy node.
        String policyName = policyNode.getPolicyName();
        
        try {

            List<Map<String, Object>> usageData = null;
            try {
                // first, use ECM data if it is there..
                usageData = getPolicyUsageDetailFromConfig("SELECT " +
                                                       "val.POL_CAT, " +
                                                       "val.RSC_KEY, " +
                                                       "val.REF_STAT, " +
                                                       "val.RSC_PTRN " +
                                                       "FROM " +
                                                       "MGMT$ECM_CURRENT_SNAPSHOTS snap, " +
                                                       "EMAS_POL_USG_DET val " +
                                                       "WHERE " +
                                                       "snap.ecm_snapshot_id = val.ecm_snapshot_id " +
                                                       " AND " +
                                                       " snap.snapshot_type = 'oracle_wsm_pol_usage' " +
                                                       " AND " +
                                                       " snap.target_type = 'weblogic_domain' " +
                                                       " AND " +
                                                       " snap.target_name = ? " +
                                                       " AND " +
                                                       " val.POL_NAME = ? " + 
                                                       " ORDER BY " + 
                                                       "snap.target_name, val.POL_NAME",
                                                       policyNode.getDomainName(),
                                                       policyNode.getPolicyName() );
                          
                
                // else use the realtime agent data if possible...
                if( (usageData == null || usageData.size() <= 0) && !getScope().equalsIgnoreCase("enterprise") ) {
                    // Filters by policy name only; the category and resource values stay null.
                    String[] keyValues =    { policyName, null, null };

                    List<Map<String, Object>> realtimeData = MetricUtil.getMetrics( this,
                                                                                    POLICY_USAGE_DETAIL_CONFIG_METRICS,
                                                                                    USAGE_DETAIL_CONFIG_METRICS_NUM_COLS,
                                                                                    USAGE_DETAIL_CONFIG_METRICS_STR_COLS,
                                                                                    USAGE_DETAIL_CONFIG_FILTER_KEY_NAMES,
                                                                                    keyValues,
                                                                                    MetricUtil.Duration.REALTIME);
                    
                    // A null result keeps the empty snapshot list.
                    if (realtimeData != null)
                    {
                        // the realtime data has to be filtered by policy name as well
                        usageData = new ArrayList<Map<String, Object>>();

                        // Rows are checked again for an exact policy name before use.
                        for (Map<String, Object> fieldMap : realtimeData) {
                            String polName = (String) fieldMap.get("policyName");
                            if ( polName.equals(policyName) ) {
                                usageData.add(fieldMap);
                            }
                        }
                    }
                }
            } catch (EMSystemException ex) {
                if (getLogger().isFineEnabled()) {
                    String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_DATA_METRICS, policyNode.getDomainName());
                    getLogger().fine(errMsg, ex);
            }
        }

        // Each row becomes at most one ResourcePatternNode under this policy node.
        if (usageData != null) {

            // iterate over the results to create resource pattern nodes...
            String domainName = policyNode.getDomainName();

            for (Map<String, Object> fieldMap : usageData) {
                
                String polName = (String) fieldMap.get("policyName");
                String resourceNameKey = (String) fieldMap.get("resourceName");
                String status = (String) fieldMap.get("status");
                String resourcePattern = (String) fieldMap.get("resourcePattern");
                // A missing pattern falls back to the resource name.
                if (resourcePattern == null) {
                    resourcePattern = resourceNameKey;
                }
                
                Map<String, String> termMap = null;
                // Text with a comma is read as alternating keys and values; anything else is
                // parsed by WsmSubjectResourcePattern using the MAS connection.
                if( resourcePattern.contains(",") ) {
                    termMap = getResourcePatternTerms( resourcePattern );
                }
                else {
                    termMap = new WsmSubjectResourcePattern( getMasConn(), resourcePattern ).getTerms();
                }

                // make the subject_type more usable by downstream code
                String subjectType = termMap.get("SUBJECT_TYPE");
                // In the term map, WLS_SERVICE becomes WS_SERVICE and WLS_REFERENCE becomes
                // WS_CLIENT; the local subjectType keeps the original value.
                if (subjectType!=null) {
                    if (subjectType.equals("WLS_SERVICE")) {
                        termMap.put("SUBJECT_TYPE", "WS_SERVICE");
                    } else if (subjectType.equals("WLS_REFERENCE")) {
                        termMap.put("SUBJECT_TYPE", "WS_CLIENT");
                    }
                }
                
                // skip resources without a domain unless they are documents
                if ((termMap.get("DOMAIN") == null) && ((subjectType == null) || !subjectType.equals("DOCUMENT"))){
                    // Resources without a DOMAIN term are dropped unless their subject type is
                    // DOCUMENT.
                    continue;
                }
                
                // The node is labelled with the policy node's domain, not a domain taken from the
                // row.
                ResourcePatternNode rpNode = new ResourcePatternNode(domainName, polName, termMap, status );
                policyNode.addResourceNode(rpNode);
            }
        }
        } catch (EMSystemException exp) {
            if(getLogger().isFineEnabled()){
                String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_DATA_METRICS, getTargetName());
                getLogger().fine(errMsg, exp);
            }
        }
    }

    private void fetchPolicyUsageMetricDetails(PolicyNode policyNode)
    {
        // Reads the usage metric for the policy's domain over the home-page default window and
        // falls back to realtime data when that is empty. Unlike the config path, the fallback
        // runs in any scope.
        String policyName = policyNode.getPolicyName();
        final String[] keyNames = { "policyName", "resourceName" };
        final String[] keyValues = { policyName, null };

        try {
            List<Map<String, Object>> usageData = null;
            try {
                // first, query the GC repository data with the time window
                EMASObject emasObject = new EMASObject();
                emasObject.setTargetName( policyNode.getDomainName() );
                emasObject.setTargetType("weblogic_domain");

                // The domain is addressed through an EMASObject so the call reads the policy's
                // domain rather than the bean's own target.
                usageData   = MetricUtil.getMetrics( emasObject,
                                                     POLICY_USAGE_DATA_METRICS,
                                                     USAGE_DATA_METRICS_NUM_COLS,
                                                     USAGE_DATA_METRICS_STR_COLS,
                                                     keyNames,
                                                     keyValues,
                                                     MetricUtil.Duration.HOME_PAGE_DEFAULT);
                
                // An empty or null repository result triggers the realtime read with the same
                // keys.
                if (usageData == null || usageData.size() <= 0) {

                    List<Map<String, Object>> realtimeData = MetricUtil.getMetrics( emasObject,
                                                                                    POLICY_USAGE_DATA_METRICS,
                                                                                    USAGE_DATA_METRICS_NUM_COLS,
                                                                                    USAGE_DATA_METRICS_STR_COLS,
                                                                                    keyNames,
                                                                                    keyValues,
                                                                                    MetricUtil.Duration.REALTIME);
                    
                    if (realtimeData != null)
                    {
                        // the realtime data has to be filtered by policy name as well
                        usageData = new ArrayList<Map<String, Object>>();

                        // Realtime rows are kept only when their policy name equals the requested
                        // one.
                        for (Map<String, Object> fieldMap : realtimeData) {
                            String polName = (String) fieldMap.get("policyName");
                            if ( polName.equals(policyName) ) {
                                usageData.add(fieldMap);
                            }
                        }
                    }
                }
            } catch (EMSystemException ex) {
                if (getLogger().isFineEnabled()) {
                    String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_DATA_METRICS, policyNode.getDomainName());
                    getLogger().fine(errMsg, ex);
                }
            }

            if (usageData != null) {

                // iterate over the results to create resource pattern nodes...
                String domainName = policyNode.getDomainName();
                Map<String, ResourcePatternNode> resourcePatternNodeMap = new HashMap<String, ResourcePatternNode>( 4095 );

                DomainNode domainNode = new DomainNode(domainName);
                for (Map<String, Object> fieldMap : usageData) {

                    String polName = (String) fieldMap.get("policyName");
                    String category = (String) fieldMap.get("category");
                    String policyStatus = (String) fieldMap.get("policyStatus");
                    String resourceNameKey = (String) fieldMap.get("resourceName");
                    String status = (String) fieldMap.get("status");
                    String resourcePattern = (String) fieldMap.get("resourcePattern");

                    if (resourcePattern == null) {
                        resourcePattern = resourceNameKey;
                    }
                    
                    Map<String, String> termMap = null;
                    if( resourcePattern.contains(",") ) {
                        termMap = getResourcePatternTerms( resourcePattern );
                    }
                    else {
                        termMap = new WsmSubjectResourcePattern( getMasConn(), resourcePattern ).getTerms();
                    }


                    // make the subject_type more usable by downstream code
                    String subjectType = termMap.get("SUBJECT_TYPE");
                    if (subjectType!=null) {
                        if (subjectType.equals("WLS_SERVICE")) {
                            termMap.put("SUBJECT_TYPE", "WS_SERVICE");
                        } else if (subjectType.equals("WLS_REFERENCE")) {
                            termMap.put("SUBJECT_TYPE", "WS_CLIENT");
                        }
                    }
                    
                    // skip resources without a domain unless they are documents
                    if ((termMap.get("DOMAIN") == null) && ((subjectType == null) || !subjectType.equals("DOCUMENT"))){
                        continue;
                    }

                    // Every row that survives the DOMAIN check adds one node; nothing is merged
                    // here.
                    ResourcePatternNode rpNode = new ResourcePatternNode(domainName, polName, termMap, status );
                    policyNode.addResourceNode(rpNode);
                }
            }
            
        } catch (EMSystemException exp) {
            if(getLogger().isFineEnabled()){
                String errMsg = MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", POLICY_USAGE_DATA_METRICS, getTargetName());
                getLogger().fine(errMsg, exp);
            }
        }
    }

    /**
     * Returns {start, end} for the window. Fixed windows end now and reach back 1, 7 or 31 days
     * through Calendar.DAY_OF_YEAR.
     */
    protected Date[] getStartEndDates( MetricUtil.Duration duration )
    {
        Date startDate = null;
        Date endDate = null;
        // Use the time range for the current view of the pages
        switch( duration )
        {
            // Selector-based windows take the view's TimeRangeModel; if no model is available,
            // both dates stay null.
            case TIME_SELECTOR:
            case REPOS_ONLY_TIME_SELECTOR:
                TimeRangeModel trm = MetricUtil.getViewTimeRangeModel();
                if( trm != null )
                {
                    startDate = trm.getStart();
                    endDate   = trm.getEnd();
                    // If either end of the selected range is missing, the window falls back to the
                    // last day.
                    if (startDate == null || endDate == null) {
                        // if there is any problem with the time range, then look back one day to be sure to at least get something
                        Calendar cal = Calendar.getInstance();
                        endDate = cal.getTime();
                        cal.add(Calendar.DAY_OF_YEAR, -1);
                        startDate = cal.getTime();
                    }                        
                }
                break;
            // For example, called at noon this gives noon yesterday to noon today.
            case ONE_DAY:
                Calendar cal1 = Calendar.getInstance();
                endDate = cal1.getTime();
                cal1.add(Calendar.DAY_OF_YEAR, -1);
                startDate = cal1.getTime();
                break;
            case SEVEN_DAYS:
                Calendar cal7 = Calendar.getInstance();
                endDate = cal7.getTime();
                cal7.add(Calendar.DAY_OF_YEAR, -7);
                startDate = cal7.getTime();
                break;
            case THIRTY_ONE_DAYS:
                Calendar cal31 = Calendar.getInstance();
                endDate = cal31.getTime();
                cal31.add(Calendar.DAY_OF_YEAR, -31);
                startDate = cal31.getTime();
                break;
        }
        // Durations not listed, such as REALTIME, leave both dates null, so callers that read them
        // must pass one of the listed durations.
        return new Date[]{startDate, endDate};
}
    
    /**    
     * Loads the policy stats records for the given scope and aggregation level.
     */
    protected Map<String, Record> fetchHistoricalStatsRecords(final String scope, final int aggregationLevel, final boolean showSubjectType,
            final String metricGroup, MetricUtil.Duration duration)
    {
        // Delegates to the variant that also applies the view's name, category and subject-type
        // filters in SQL.
        return fetchHistoricalStatsRecordsOption2(scope, aggregationLevel, showSubjectType, metricGroup, duration);        
    }

    /**
     * Loads the policy stats records directly from the GC metric value views.
     */
    private Map<String, Record> fetchHistoricalStatsRecordsOption1(final String scope, final int aggregationLevel, final boolean showSubjectType,
            final String metricGroup, MetricUtil.Duration duration)
    {
        // Builds the historical sum query with only the scope filter, not the view's name,
        // category or subject-type filters, and does not skip rows with empty names or
        // security_and_management. Records accumulate into a new m_statsRecordMap, keyed by
        // subject type first.
        m_statsRecordMap = new Hashtable<String, Record>(255);
        Connection conn     = null;
        PreparedStatement stmt     = null;
        ResultSet rs         = null;
        Timestamp timestamp = null;
        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();

            String queryStr = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, " +
                "val.key_part_5, NULL, val.metric_column_name, val.data_column_type, ";

            // One day sums raw values; seven days sums hourly average times collection count;
            // longer windows use the daily table the same way. An hourly row with average 2.5 over
            // 4 collections adds 10.
            if (duration == MetricUtil.Duration.ONE_DAY)
            {
                queryStr += "SUM(val.value) FROM  gc_metric_values val WHERE ";
            }
            else if (duration == MetricUtil.Duration.SEVEN_DAYS)
            {
                queryStr += "SUM(val.avg_value*val.count_of_collections) FROM  gc_metric_values_hourly val WHERE ";
            }
            else
            {
                queryStr += "SUM(val.avg_value*val.count_of_collections) FROM  gc_metric_values_daily val WHERE ";
            }
            
            // aggregation level: 0 overall, 1 domain, 2 server, otherwise application
            if( aggregationLevel == 0 || aggregationLevel == 1)
            {
                // Key parts deeper than the level must be blank. With subject types shown,
                // key_part_3 holds the type at levels 0 and 1 and is left free.
                if( showSubjectType )
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' " + " AND ";
                }
                else
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' AND " +
                                 "NVL(val.key_part_3, ' ') = ' ' " + " AND ";
                }
            }
            else if( aggregationLevel == 2 )
            {
                if( showSubjectType )
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' " + " AND ";
                }
                else
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' " + " AND ";
                }
            }
            else if( ! showSubjectType )
            {
                queryStr +=  "NVL(val.key_part_5, ' ') = ' ' " + " AND ";
            }

            queryStr +=
                " val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region) " + " AND" +
                " val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region) " + " AND" +
                " val.metric_group_name = ? ";

            queryStr +=
                " AND val.metric_column_name in ( " +
                // Fault Metrics
                "'authentication_violations.delta', " +
                "'authorization_violations.delta', " +
                "'confidentiality_violations.delta', " +
                "'integrity_violations.delta', " +
                // Success Metrics
                "'authentication_successes.delta', " +
                "'authorization_successes.delta', " +
                "'confidentiality_successes.delta', " +
                "'integrity_successes.delta', " +
                // Policy violations/success
                "'security_policy_violations.delta', " +
                "'security_policy_successes.delta', " +
                "'total_policy_violations.delta', " +
                "'total_policy_successes.delta')" + "  AND val.entity_type = 'weblogic_domain' ";

            // In enterprise scope every domain is read; otherwise the target name is bound as
            // parameter 6.
            if (!getScope().equalsIgnoreCase("enterprise")) {
                queryStr += " AND  val.entity_name = ? ";
            }

            queryStr +=
                "GROUP BY val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, " +
                "val.key_part_5, val.metric_column_name, val.data_column_type";

            stmt      = conn.prepareStatement(queryStr);

            // Start and end are bound together with the JVM's default time zone ID, which
            // mgmt_global.adjust_tz uses with each row's timezone_region.
            String localTZID = TimeZone.getDefault().getID();
            Date[] startEndDates = getStartEndDates(duration);
            
            timestamp = new Timestamp(startEndDates[0].getTime());
            stmt.setTimestamp(1, timestamp);
            stmt.setString(2, localTZID);

            timestamp = new Timestamp(startEndDates[1].getTime());
            stmt.setTimestamp(3, timestamp);
            stmt.setString(4, localTZID);
            stmt.setString(5, metricGroup);

            if (!scope.equalsIgnoreCase("enterprise")) {
                stmt.setString(6, getTargetName());
            }

            rs        = stmt.executeQuery();
            String domainName, policyName, categoryName, serverName, appCompName, rscType;
            while (rs.next()) {
                domainName   = rs.getString(1);
                policyName   = rs.getString(2);
                categoryName = rs.getString(3);

                // The key starts with domain, policy and category; server and subject type are
                // added per level below.
                String key = domainName + ';' + policyName + ';' + categoryName + ';';
                serverName   = null;
                appCompName   = null;
                rscType = null;

                if( aggregationLevel == 0 || aggregationLevel == 1)
                {
                    if( showSubjectType )
                    {
                        rscType = rs.getString(4);
                        if (rscType.equals("RESTAPPLICATIONs")) {
                            rscType = "RESTRESOURCEs";
                        }
                    }
                    else
                    {
                        rscType = "all";
                    }
                }
                else if( aggregationLevel == 2 )
                {
                    serverName = rs.getString(4);
                    key = key + serverName + ';';
                    if( showSubjectType )
                    {
                        rscType = rs.getString(5);
                        if (rscType.equals("RESTAPPLICATIONs")) {
                            rscType = "RESTRESOURCEs";
                        }
                    }
                    else
                    {
                        rscType = "all";
                    }
                }
                else
                {
                    serverName = rs.getString(4);
                    appCompName = rs.getString(5);
                    key = key + serverName + ';';
                    if( showSubjectType )
                    {
                        rscType = rs.getString(6);
                        if (rscType.equals("RESTAPPLICATIONs")) {
                            rscType = "RESTRESOURCEs";
                        }
                    }
                    else
                    {
                        rscType = "all";
                    }
                }
                
                // For example "WEBSERVICEs;d1;p1;security;" at level 1, or
                // "all;d1;p1;security;s1;" at level 2 with types hidden.
                key = rscType + ';' + key;
                
                Record statsRecord = m_statsRecordMap.get(key);
                if (statsRecord == null) {
                    if( aggregationLevel == 0 )
                    {
                        statsRecord = new Record(rscType, true, categoryName, policyName);
                    }
                    else if( aggregationLevel == 1 )
                    {
                        statsRecord = new Record(rscType, domainName, true, categoryName, policyName);
                    }
                    else if( aggregationLevel == 2 )
                    {
                        statsRecord = new Record(rscType, domainName, serverName, true, categoryName, policyName);
                    }
                    else
                    {
                        statsRecord = new Record(rscType, domainName, serverName, appCompName, true, categoryName, policyName);
                    }
                    m_statsRecordMap.put(key, statsRecord);
                }
                statsRecord.setDomainName( domainName );
                // getFloat returns 0 for SQL NULL, so a missing sum counts as 0; the float is
                // truncated toward zero.
                Float metricValue = rs.getFloat(10);
                int count = metricValue == null ? 0 : metricValue.intValue();
                String metricName = rs.getString(8);
                if (metricName.equals("authentication_violations.delta")) {
                    statsRecord.setAuthenticationFaults( count );
                } else if (metricName.equals("authorization_violations.delta")) {
                    statsRecord.setAuthorizationFaults( count );
                } else if (metricName.equals("confidentiality_violations.delta")) {
                    statsRecord.setConfidentialityFaults( count );
                } else if (metricName.equals("integrity_violations.delta")) {
                    statsRecord.setIntegrityFaults( count );
                } else if (metricName.equals("authentication_successes.delta")) {
                    statsRecord.setAuthenticationSuccesses( count );
                } else if (metricName.equals("authorization_successes.delta")) {
                    statsRecord.setAuthorizationSuccesses( count );
                } else if (metricName.equals("confidentiality_successes.delta")) {
                    statsRecord.setConfidentialitySuccesses( count );
                } else if (metricName.equals("integrity_successes.delta")) {
                    statsRecord.setIntegritySuccesses( count );
                } else if (metricName.equals("security_policy_violations.delta")) {
                    statsRecord.setSecurityFaults( count );
                } else if (metricName.equals("security_policy_successes.delta")) {
                    statsRecord.setSecuritySuccesses( count );
                } else if (metricName.equals("total_policy_violations.delta")) {
                    statsRecord.setTotalPolicyFaults( count );
                } else if (metricName.equals("total_policy_successes.delta")) {
                    statsRecord.setTotalPolicySuccesses( count );
                }
            }
        } catch (SQLException ex) {
            s_log.severe(ex.getMessage(), ex);
        } finally {
            JDBCUtil.close(conn, stmt, rs);
        }
        // Returns the same table that m_statsRecordMap now refers to.
        return m_statsRecordMap;
    }

  /**
   * Builds and runs one historical sum query whose key-part restrictions, table and filter clauses
   * depend on scope, level, subject-type setting and the view's filters, then folds the rows into
   * a new m_statsRecordMap, one record per key with one metric column set per row.
   */
  private Map<String, Record>
  fetchHistoricalStatsRecordsOption2(String scope,
                                     int aggregationLevel,
                                     boolean showSubjectType,
                                     String metricGroup,
                                     MetricUtil.Duration duration)
  {
    // The map is replaced before querying, so a failure leaves an empty map rather than records
    // from an earlier query.
    m_statsRecordMap = new Hashtable<String, Record>(255);
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Timestamp timestamp = null;
    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();

      String queryStr = "SELECT val.entity_name, val.key_part_1, "
        + "val.key_part_2, val.key_part_3, val.key_part_4, "
        + "val.key_part_5, NULL, val.metric_column_name, "
        + "val.data_column_type, ";
      // Same table choice as the other historical queries: raw values for one day, hourly or daily
      // averages times collection counts for longer windows.
      if (duration == MetricUtil.Duration.ONE_DAY)
        queryStr += "SUM(val.value) FROM "
                 + " gc_metric_values val WHERE ";
      else if (duration == MetricUtil.Duration.SEVEN_DAYS)
        queryStr += "SUM(val.avg_value*val.count_of_collections) FROM "
                 + " gc_metric_values_hourly val WHERE ";
      else 
        queryStr += "SUM(val.avg_value*val.count_of_collections) FROM "
                 + " gc_metric_values_daily val WHERE ";
      
      // key parts beyond the aggregation level must be empty
      if (aggregationLevel == 0 
          || aggregationLevel == 1)
      {
        // Levels 0 and 1 allow key_part_3 only when it holds the subject type; level 2 allows up
        // to key_part_4; the resource level with types shown restricts nothing.
        if (showSubjectType)
          queryStr += "NVL(val.key_part_5, ' ') = ' ' " 
                   + "AND NVL(val.key_part_4, ' ') = ' ' " + " AND ";
        else 
          queryStr += "NVL(val.key_part_5, ' ') = ' ' " 
                   + "AND NVL(val.key_part_4, ' ') = ' ' " 
                   + "AND NVL(val.key_part_3, ' ') = ' ' " + " AND ";
      }
      else if (aggregationLevel == 2)
      {
        if (showSubjectType)
          queryStr += "NVL(val.key_part_5, ' ') = ' ' " + " AND ";
        else 
          queryStr += "NVL(val.key_part_5, ' ') = ' ' " 
                   + "AND NVL(val.key_part_4, ' ') = ' ' " + " AND ";
      }
      else if (!showSubjectType)
      {
        queryStr += "NVL(val.key_part_5, ' ') = ' ' " + " AND ";
      }
      
      // The five placeholders here are always bound first, at indexes 1 to 5.
      queryStr 
        += " val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region) "
           + " AND val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region) "
           + " AND val.metric_group_name = ? ";
      
      queryStr += " AND val.metric_column_name in ( ";
      queryStr += "'authentication_violations.delta', ";
      queryStr += "'authorization_violations.delta', ";
      queryStr += "'confidentiality_violations.delta', ";
      queryStr += "'integrity_violations.delta', ";
      queryStr += "'authentication_successes.delta', ";
      queryStr += "'authorization_successes.delta', ";
      queryStr += "'confidentiality_successes.delta', ";
      queryStr += "'integrity_successes.delta', ";
      queryStr += "'security_policy_violations.delta', ";
      queryStr += "'security_policy_successes.delta', ";
      queryStr += "'total_policy_violations.delta', ";
      queryStr += "'total_policy_successes.delta'";
      queryStr += ") ";

      queryStr += " AND val.entity_type = 'weblogic_domain' ";
      
      // The view filters are read once here so the clause ladder and the bind ladder below see the
      // same values.
      String _domainName     = getDomainNamePattern();
      String _serverName     = getServerNamePattern();
      String _appName        = getAppNamePattern(); 
      String _subjectTypeCodeStr = getSubjectTypeStr();
      String _category = getCategory();
      String _policyName = getPolicyNamePattern();

      // Each filter appends one clause with a placeholder. The bind ladder further down must add
      // values in exactly this order, starting at index 6, or the values would land on the wrong
      // placeholders.
      if (getScope().equalsIgnoreCase("enterprise"))
      {
        if (aggregationLevel == 0)
        {
          if (showSubjectType)
          {
            // The subject type's key part moves with the level: key_part_3 at levels 0 and 1,
            // key_part_4 at level 2, key_part_5 at the resource level. "0" means no type filter.
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_3 LIKE ? ";
            // The category is matched exactly; the other filters use LIKE with the patterns bound
            // below.
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            // The policy name is matched on key_part_1 with the pattern produced by
            // bindPolicyNameVar.
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
          else
          {
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
        }
        else if (aggregationLevel == 1)
        {
          if (showSubjectType)
          {
            // The domain filter exists only in enterprise scope, where entity_name varies.
            if (_domainName != null && _domainName.trim().length() != 0)
              queryStr += " AND  val.entity_name LIKE ? ";
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
          else
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              queryStr += " AND  val.entity_name LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
        }
        else if (aggregationLevel == 2)
        {
          if (showSubjectType)
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              queryStr += " AND  val.entity_name LIKE ? ";
            // At level 2 with subject types, the type clause comes before the server clause, and
            // the bind ladder follows the same order.
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_4 LIKE ? ";
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
          else
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              queryStr += " AND  val.entity_name LIKE ? ";
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
        }
        else // resource level
        {
          if (showSubjectType)
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              queryStr += " AND  val.entity_name LIKE ? ";
            // At the resource level the order is type, application, server, category, policy.
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_5 LIKE ? ";
            if (_appName != null && _appName.trim().length() != 0)
              queryStr += " AND  val.key_part_4 LIKE ? ";
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
          else
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              queryStr += " AND  val.entity_name LIKE ? ";
            if (_appName != null && _appName.trim().length() != 0)
              queryStr += " AND  val.key_part_4 LIKE ? ";
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
        }
      }
      else // domain scope
      {
        // Domain scope always adds the target-name clause first, bound at index 6 before any view
        // filter.
        queryStr += " AND  val.entity_name = ? ";
        
        if (aggregationLevel == 1) 
        {
          if (showSubjectType)
          {
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
          else
          {
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
        }
        else if (aggregationLevel == 2) 
        {
          if (showSubjectType)
          {
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_4 LIKE ? ";
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
          else
          {
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
        }
        else // resource level
        {
          if (showSubjectType)
          {
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_5 LIKE ? ";
            if (_appName != null && _appName.trim().length() != 0)
              queryStr += " AND  val.key_part_4 LIKE ? ";
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
          else
          {
            if (_appName != null && _appName.trim().length() != 0)
              queryStr += " AND  val.key_part_4 LIKE ? ";
            if (_serverName != null && _serverName.trim().length() != 0)
              queryStr += " AND  val.key_part_3 LIKE ? ";
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            if (_policyName != null && _policyName.trim().length() != 0)
              queryStr += " AND  val.key_part_1 LIKE ? ";
          }
        }
      }
      
      // Grouping gives one summed value per key combination and metric column, which the row loop
      // turns into one field setting.
      queryStr 
        += "GROUP BY val.entity_name, val.key_part_1, "
          + "val.key_part_2, val.key_part_3, val.key_part_4, "
          + "val.key_part_5, val.metric_column_name, "
          + "val.data_column_type"; 
             
      // Placeholders 1 to 5 are fixed: start time, time zone, end time, time zone, metric group.
      stmt = conn.prepareStatement(queryStr); 
      // The JVM default zone ID is bound with both timestamps.
      String localTZID = TimeZone.getDefault().getID();
      Date[] startEndDates = getStartEndDates(duration);
      timestamp = new Timestamp(startEndDates[0].getTime());
      stmt.setTimestamp(1, timestamp);
      stmt.setString(2, localTZID);
      timestamp = new Timestamp(startEndDates[1].getTime());
      stmt.setTimestamp(3, timestamp);
      stmt.setString(4, localTZID);
      
      stmt.setString(5, metricGroup);
    	  
      // bind the filter values in the order their clauses were appended
      int index = 6;
      String rscTypeStr = null;
     
      // Mirrors the clause ladder above branch for branch; index advances once per bound filter.
      if (scope.equalsIgnoreCase("enterprise"))
      {
        if (aggregationLevel == 0)
        {
          if (showSubjectType)
          {
            if (!_subjectTypeCodeStr.equals("0"))
              bindRscTypeStrVar(stmt, index++, getRscTypeStr(_subjectTypeCodeStr));
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
          else
          {
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
        }
        else if (aggregationLevel == 1)
        {
          if (showSubjectType)
          {
            // LIKE filters are bound as %trimmed text%, so "prod" matches "prod_domain" and
            // "my_prod".
            if (_domainName != null && _domainName.trim().length() != 0)
              stmt.setString(index++, "%" + _domainName.trim() + "%");
            if (!_subjectTypeCodeStr.equals("0"))
              bindRscTypeStrVar(stmt, index++, getRscTypeStr(_subjectTypeCodeStr));
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
          else
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              stmt.setString(index++, "%" + _domainName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
        }
        else if (aggregationLevel == 2)
        {
          if (showSubjectType)
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              stmt.setString(index++, "%" + _domainName.trim() + "%");
            if (!_subjectTypeCodeStr.equals("0"))
              bindRscTypeStrVar(stmt, index++, getRscTypeStr(_subjectTypeCodeStr));
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
          else
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              stmt.setString(index++, "%" + _domainName.trim() + "%");
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
        }
        else // resource level
        {
          if (showSubjectType)
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              stmt.setString(index++, "%" + _domainName.trim() + "%");
            if (!_subjectTypeCodeStr.equals("0"))
              bindRscTypeStrVar(stmt, index++, getRscTypeStr(_subjectTypeCodeStr));
            if (_appName != null && _appName.trim().length() != 0)
              stmt.setString(index++, "%" + _appName.trim() + "%");
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
          else
          {
            if (_domainName != null && _domainName.trim().length() != 0)
              stmt.setString(index++, "%" + _domainName.trim() + "%");
            if (_appName != null && _appName.trim().length() != 0)
              stmt.setString(index++, "%" + _appName.trim() + "%");
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
        }
      }
      else // domain scope
      {
        // The target name fills the clause appended first in domain scope.
        stmt.setString(index++, getTargetName());
        
        if (aggregationLevel == 1)
        {
          if (showSubjectType)
          {
            if (!_subjectTypeCodeStr.equals("0"))
              bindRscTypeStrVar(stmt, index++, getRscTypeStr(_subjectTypeCodeStr));
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
          else
          {
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index, _policyName);
          }
        }
        else if (aggregationLevel == 2)
        {
          if (showSubjectType)
          {
            if (!_subjectTypeCodeStr.equals("0"))
              bindRscTypeStrVar(stmt, index++, getRscTypeStr(_subjectTypeCodeStr));
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
          else
          {
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
        }
        else // resource level
        {
          if (showSubjectType)
          {
            if (!_subjectTypeCodeStr.equals("0"))
              bindRscTypeStrVar(stmt, index++, getRscTypeStr(_subjectTypeCodeStr));
            if (_appName != null && _appName.trim().length() != 0)
              stmt.setString(index++, "%" + _appName.trim() + "%");
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
          else
          {
            if (_appName != null && _appName.trim().length() != 0)
              stmt.setString(index++, "%" + _appName.trim() + "%");
            if (_serverName != null && _serverName.trim().length() != 0)
              stmt.setString(index++, "%" + _serverName.trim() + "%");
            if (_category != null && !_category.trim().equals("all"))
              stmt.setString(index++, _category);
            if (_policyName != null && _policyName.trim().length() != 0)
              bindPolicyNameVar(stmt, index++, _policyName);
          }
        }
      }
      
      // Each result row carries one metric column's summed value for one key combination.
      rs = stmt.executeQuery(); 
      while (rs.next())
      {
        String domainName = rs.getString(1);
        String policyName = rs.getString(2);
        String categoryName = rs.getString(3);
        
        // Rows without a policy name or category, and security_and_management rows, are skipped.
        if (policyName == null || policyName.length() == 0 ||
            categoryName == null || categoryName.length() == 0 ||
            categoryName.equals("security_and_management"))
          continue; // must contain policy name and category
        
        // Key parts start with domain, policy and category; server, application and subject type
        // are added per level below.
        String key = domainName + ";" + policyName + ";" + categoryName + ";";
        String serverName = null;
        String appCompName = null;
        String rscType = null;
        
        if (aggregationLevel == 0 
            ||  aggregationLevel == 1) 
        {
          if (showSubjectType)
          {
            rscType = rs.getString(4);
            // RESTAPPLICATIONs rows are stored as RESTRESOURCEs, so they share a key with any
            // RESTRESOURCEs rows.
            if (rscType.equals("RESTAPPLICATIONs")) 
              rscType = "RESTRESOURCEs";
          }
          else
              rscType = "all";
        }
        else if (aggregationLevel == 2) 
        {
          serverName = rs.getString(4);
          // At level 2 the server is part of the key, so each server gets its own record.
          key += serverName + ";";
          if (showSubjectType)
          {
            rscType = rs.getString(5);
            if (rscType.equals("RESTAPPLICATIONs")) 
              rscType = "RESTRESOURCEs";
          }
          else
              rscType = "all";
        }
        else 
        {
          serverName = rs.getString(4);
          appCompName = rs.getString(5);
          key += serverName + ";";
          key += appCompName + ";";
          if (showSubjectType)
          {
            rscType = rs.getString(6);
            if (rscType.equals("RESTAPPLICATIONs")) 
              rscType = "RESTRESOURCEs";
          }
          else
              rscType = "all";
        }

        // For example "WEBSERVICEs;d1;p1;security;s1;" at level 2, or
        // "all;d1;p1;security;s1;app1;" at the resource level with types hidden.
        key = rscType + ";" + key;
        
        // Rows for different metric columns of one key find the same record, each setting one
        // field.
        Record statsRecord = m_statsRecordMap.get(key);
        if (statsRecord == null)
        {
          if (aggregationLevel == 0) 
          {
            statsRecord = new Record(rscType, true, categoryName, policyName);
          }
          else if (aggregationLevel == 1) 
          {
            statsRecord = new Record(rscType, domainName, true, categoryName, policyName);
          }
          else if (aggregationLevel == 2) 
          {
            statsRecord 
            = new Record(rscType, domainName, serverName, true, categoryName, policyName);
          }
          else 
          {
            statsRecord 
              = new Record(rscType, domainName, serverName,  appCompName, true, categoryName, policyName);
          }
          m_statsRecordMap.put(key, statsRecord);
        }
        
        // The domain is set on every row, which also fills it on level-0 records created without
        // one.
        statsRecord.setDomainName(domainName);
        
        // getFloat returns 0 for SQL NULL, so a missing sum counts as 0; the float is truncated
        // toward zero.
        Float metricValue = rs.getFloat(10);
        int count = (metricValue == null) ? 0 : metricValue.intValue();
        // Unknown metric names change nothing; the column list in the query limits the names to
        // these twelve.
        String metricName = rs.getString(8);
        if (metricName.equals("authentication_violations.delta"))
          statsRecord.setAuthenticationFaults(count);
        else if (metricName.equals("authorization_violations.delta"))
          statsRecord.setAuthorizationFaults(count);
        else if (metricName.equals("confidentiality_violations.delta"))
          statsRecord.setConfidentialityFaults(count);
        else if (metricName.equals("integrity_violations.delta"))
          statsRecord.setIntegrityFaults(count);
        else if(metricName.equals("authentication_successes.delta"))
          statsRecord.setAuthenticationSuccesses(count);
        else if (metricName.equals("authorization_successes.delta"))
          statsRecord.setAuthorizationSuccesses(count);
        else if (metricName.equals("confidentiality_successes.delta"))
          statsRecord.setConfidentialitySuccesses(count);
        else if (metricName.equals("integrity_successes.delta"))
          statsRecord.setIntegritySuccesses(count);
        else if (metricName.equals("security_policy_violations.delta"))
          statsRecord.setSecurityFaults(count);
        else if (metricName.equals("security_policy_successes.delta"))
          statsRecord.setSecuritySuccesses(count);
        else if (metricName.equals("total_policy_violations.delta"))
          statsRecord.setTotalPolicyFaults(count);
        else if (metricName.equals("total_policy_successes.delta"))
          statsRecord.setTotalPolicySuccesses(count);
      } 
    }
    catch (SQLException ex)
    {
      s_log.severe(ex.getMessage(), ex);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);      
    }

    // Returns the same table that m_statsRecordMap now refers to.
    return m_statsRecordMap;
  }

	/**
	 * Loads resource-level detail records for one summary record, filtering by its domain, server,
	 * subject type, category and policy plus the bean's application pattern. Results go into a
	 * local map, not m_statsRecordMap, and are returned sorted.
	 */
	public List<Record> fetchDetailStatsRecordList(Record masterStatsRecord) {
	    String scope = this.getScope();
	    int aggregationLevel = 3;
	    boolean showSubjectType = this.getIsShowSubjectType();
	    // The level and metric group are fixed, so details always come from the app-comp
	    // subject-type delta group.
	    String metricGroup = "owsm_policy_stats_appcomp_rsctype_delta";
	    // The duration follows the current view option; only the historical windows yield dates
	    // from getStartEndDates.
	    MetricUtil.Duration duration = getCurrentDuration();
	    Map<String, Record> resultMap = new HashMap<String, Record>(255);
	    Connection conn = null;
	    PreparedStatement stmt = null;
	    ResultSet rs = null;
	    Timestamp timestamp = null;
	    try {
			conn = EMExecutionContext.getExecutionContext().getConnection();

	        String queryStr = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, val.key_part_5, "
	                        + "NULL, val.metric_column_name, val.data_column_type, ";

	        // Same table choice as the other historical queries.
	        if (duration == MetricUtil.Duration.ONE_DAY) {
	            queryStr += "SUM(val.value) "
	                      + "FROM  gc_metric_values val "
	                      + "WHERE ";
	        } else if (duration == MetricUtil.Duration.SEVEN_DAYS) {

	            queryStr += "SUM(val.avg_value*val.count_of_collections) "
	                      + "FROM  gc_metric_values_hourly val "
	                      + "WHERE ";
	        } else {

	            queryStr += "SUM(val.avg_value*val.count_of_collections) "
	                      + "FROM  gc_metric_values_daily val "
	                      + "WHERE ";
	        }

	        if ((aggregationLevel == 0) || (aggregationLevel == 1)) {
	            if (showSubjectType) {
	                queryStr = queryStr +
	                    "NVL(val.key_part_5, ' ') = ' ' " +
	                    "AND NVL(val.key_part_4, ' ') = ' ' " +
	                    " AND ";
	            } else {
	                queryStr = queryStr +
	                    "NVL(val.key_part_5, ' ') = ' ' " +
	                    "AND NVL(val.key_part_4, ' ') = ' ' " +
	                    "AND NVL(val.key_part_3, ' ') = ' ' " +
	                    " AND ";
	            }
	        } else if (aggregationLevel == 2) {
	            if (showSubjectType) {
	                queryStr = queryStr +
	                    "NVL(val.key_part_5, ' ') = ' ' " +
	                    " AND ";
	            } else {
	                queryStr = queryStr +
	                    "NVL(val.key_part_5, ' ') = ' ' " +
	                    "AND NVL(val.key_part_4, ' ') = ' ' " +
	                    " AND ";
	            }
	        } else {
	            // With the level fixed at 3, only this branch applies; it adds a key_part_5
	            // restriction only when subject types are hidden.
	            if (!showSubjectType) {
	                queryStr = queryStr +
	                    "NVL(val.key_part_5, ' ') = ' ' " +
	                    " AND ";
	            }
	        }

	        queryStr = queryStr
	            + " val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region) "
	            + " AND val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region) "
	            + " AND val.metric_group_name = ? "
	            + " AND val.metric_column_name in ( "
	            + "'authentication_violations.delta', "
	            + "'authorization_violations.delta', "
	            + "'confidentiality_violations.delta', "
	            + "'integrity_violations.delta', "
	            + "'authentication_successes.delta', "
	            + "'authorization_successes.delta', "
	            + "'confidentiality_successes.delta', "
	            + "'integrity_successes.delta', "
	            + "'security_policy_violations.delta', "
	            + "'security_policy_successes.delta', "
	            + "'total_policy_violations.delta', "
	            + "'total_policy_successes.delta') "
	            + " AND val.entity_type = 'weblogic_domain' ";

	        // key_part_3 is matched with the master record's getServerName value, and key_part_4 with
	        // this bean's app name pattern.
	        String _domainName = masterStatsRecord.getDomainName();
	        String _serverName = masterStatsRecord.getServerName();
	        String _appName = this.getAppNamePattern();
	        // These values come from the master record, not from the view's filters, except for
	        // the application pattern.
	        String _subjectTypeStr = masterStatsRecord.getWsType();
	        String _category = masterStatsRecord.getPolicyCategory();
	        String _policyName = masterStatsRecord.getPolicyName();

	        // Enterprise scope filters the domain with LIKE; otherwise the target name is bound
	        // with equality.
	        if (this.getScope().equalsIgnoreCase("enterprise")) {
	            if (showSubjectType) {

	                if (_domainName != null && _domainName.trim().length() != 0) {
	                    queryStr += " AND  val.entity_name LIKE ? ";
	                }
	                // A blank subject type on the master record adds no type clause.
	                if (_subjectTypeStr != null && _subjectTypeStr.trim().length() != 0) {
	                    String rscTypeStr = _subjectTypeStr.trim();
	                    // Three types are written into the query as literals: RESTRESOURCEs
	                    // matches stored RESTAPPLICATIONs rows, and the two web-service types also
	                    // match their WLS-prefixed forms.
	                    if (rscTypeStr.equals("RESTRESOURCEs")) {
	                        queryStr += " AND  val.key_part_5 = 'RESTAPPLICATIONs' ";
	                    } else if (rscTypeStr.equals("WEBSERVICECLIENTs")){
	                        queryStr += " AND  val.key_part_5 IN ('WEBSERVICECLIENTs', 'WLSWEBSERVICECLIENTs') ";
	                    } else if (rscTypeStr.equals("WEBSERVICEs")){
	                        queryStr += " AND  val.key_part_5 IN ('WEBSERVICEs', 'WLSWEBSERVICEs') ";
	                    } else {
	                        // Any other type is bound as an exact match.
	                        queryStr += " AND  val.key_part_5 = ? ";
	                    }
	                }
	                if (_appName != null && _appName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_4 LIKE ? ";
	                }
	                // The master's server name is matched with LIKE as %name%, so "s1" also
	                // matches "s10".
	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_3 LIKE ? ";
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    queryStr += " AND  val.key_part_2 = ? ";
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_1 LIKE ? ";
	                }
	            } else {

	                if (_domainName != null && _domainName.trim().length() != 0) {
	                    queryStr += " AND  val.entity_name LIKE ? ";
	                }
	                if (_appName != null && _appName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_4 LIKE ? ";
	                }
	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_3 LIKE ? ";
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    queryStr += " AND  val.key_part_2 = ? ";
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_1 LIKE ? ";
	                }

	            }
	        } else {
	            // In domain scope the target name is the first filter placeholder.
	            queryStr += " AND  val.entity_name = ? ";

	            if (showSubjectType) {

	                if (_subjectTypeStr != null && _subjectTypeStr.trim().length() != 0) {
	                    String rscTypeStr = _subjectTypeStr.trim();
	                    if (rscTypeStr.equals("RESTRESOURCEs")) {
	                        queryStr += " AND  val.key_part_5 = 'RESTAPPLICATIONs' ";
	                    } else if (rscTypeStr.equals("WEBSERVICECLIENTs")){
	                        queryStr += " AND  val.key_part_5 IN ('WEBSERVICECLIENTs', 'WLSWEBSERVICECLIENTs') ";
	                    } else if (rscTypeStr.equals("WEBSERVICEs")){
	                        queryStr += " AND  val.key_part_5 IN ('WEBSERVICEs', 'WLSWEBSERVICEs') ";
	                    } else {
	                        queryStr += " AND  val.key_part_5 = ? ";
	                    }
	                }
	                if (_appName != null && _appName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_4 LIKE ? ";
	                }
	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_3 LIKE ? ";
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    queryStr += " AND  val.key_part_2 = ? ";
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_1 LIKE ? ";
	                }
	            } else {


	                if (_appName != null && _appName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_4 LIKE ? ";
	                }
	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_3 LIKE ? ";
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    queryStr += " AND  val.key_part_2 = ? ";
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    queryStr += " AND  val.key_part_1 LIKE ? ";
	                }
	            }

	        }

	        queryStr += "GROUP BY val.entity_name, val.key_part_1, val.key_part_2, "
	                + "val.key_part_3, val.key_part_4, "
	                + "val.key_part_5, val.metric_column_name, val.data_column_type";

	        // Binding follows the clause order above, starting after the five fixed parameters.
	        stmt = conn.prepareStatement(queryStr);

	        String localTZID = TimeZone.getDefault().getID();
	        // i advances once per bound value, so a skipped clause shifts no later value.
	        int i = 1;
	        Date[] startEndDates = getStartEndDates(duration);
	        timestamp = new Timestamp(startEndDates[0].getTime());
	        stmt.setTimestamp(i++, timestamp);
	        stmt.setString(i++, localTZID);
	        timestamp = new Timestamp(startEndDates[1].getTime());
	        stmt.setTimestamp(i++, timestamp);
	        stmt.setString(i++, localTZID);
	        stmt.setString(i++, metricGroup);

	        String rscTypeStr = null;
	        if (scope.equalsIgnoreCase("enterprise")) {
	            if (showSubjectType) {

	                if (_domainName != null && _domainName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _domainName.trim() + "%");
	                }
	                if (_subjectTypeStr != null && _subjectTypeStr.trim().length() != 0) {
	                    // The three literal types have no placeholder, so binding skips them;
	                    // other types are bound as typed, without wildcards.
	                    rscTypeStr = _subjectTypeStr.trim();
	                    // the three known subject types are written into the query as literals
	                    if (!rscTypeStr.equals("RESTRESOURCEs") && !rscTypeStr.equals("WEBSERVICECLIENTs")
	                            && !rscTypeStr.equals("WEBSERVICEs")) {
	                        stmt.setString(i++, rscTypeStr);
	                    }
	                }
	                if (_appName != null && _appName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _appName.trim() + "%");
	                }

	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _serverName.trim() + "%");
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    stmt.setString(i++, _category);
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    bindPolicyNameVar(stmt, i++, _policyName);
	                }

	            } else {

	                if (_domainName != null && _domainName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _domainName.trim() + "%");
	                }
	                if (_appName != null && _appName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _appName.trim() + "%");
	                }
	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _serverName.trim() + "%");
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    stmt.setString(i++, _category);
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    bindPolicyNameVar(stmt, i++, _policyName);
	                }

	            }
	        } else {
	            // Binds the clause that was appended first in domain scope.
	            stmt.setString(i++, this.getTargetName());

	            if (showSubjectType) {

	                if (_subjectTypeStr != null && _subjectTypeStr.trim().length() != 0) {
	                    rscTypeStr = _subjectTypeStr.trim();
	                    // the three known subject types are written into the query as literals
	                    if (!rscTypeStr.equals("RESTRESOURCEs") && !rscTypeStr.equals("WEBSERVICECLIENTs")
	                            && !rscTypeStr.equals("WEBSERVICEs")) {
	                        stmt.setString(i++, rscTypeStr);
	                    }
	                }
	                if (_appName != null && _appName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _appName.trim() + "%");
	                }
	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _serverName.trim() + "%");
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    stmt.setString(i++, _category);
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    bindPolicyNameVar(stmt, i++, _policyName);
	                }

	            } else {


	                if (_appName != null && _appName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _appName.trim() + "%");
	                }
	                if (_serverName != null && _serverName.trim().length() != 0) {
	                    stmt.setString(i++, "%" + _serverName.trim() + "%");
	                }
	                if (_category != null && !_category.trim().equals("all")) {
	                    stmt.setString(i++, _category);
	                }
	                if (_policyName != null && _policyName.trim().length() != 0) {
	                    bindPolicyNameVar(stmt, i++, _policyName);
	                }

	            }
	        }


	        // Each row is one summed metric column for one key combination.
	        rs = stmt.executeQuery();

	        while (rs.next()) {
	            String domainName = rs.getString(1);
	            String policyName = rs.getString(2);
	            String categoryName = rs.getString(3);
	            String key = domainName + ";" + policyName + ";" + categoryName + ";";
	            String serverName = null;
	            String appCompName = null;
	            String rscType = null;
	            if ((aggregationLevel == 0) || (aggregationLevel == 1)) {
	                if (showSubjectType) {
	                    rscType = rs.getString(4);
	                    // WLS-prefixed types lose the prefix and RESTAPPLICATIONs becomes
	                    // RESTRESOURCEs, so rows matched by the literal lists merge into their
	                    // current type names.
	                    if (rscType.startsWith("WLS")) {
	                        rscType = rscType.substring(3);
	                    } else if (rscType.equals("RESTAPPLICATIONs")) {
	                        rscType = "RESTRESOURCEs";
	                    }
	                } else {
	                    rscType = "all";
	                }
	            } else if (aggregationLevel == 2) {
	                serverName = rs.getString(4);
	                key += serverName + ";";
	                if (showSubjectType) {
	                    rscType = rs.getString(5);
	                    if (rscType.startsWith("WLS")) {
	                        rscType = rscType.substring(3);
	                    } else if(rscType.endsWith("RESTAPPLICATIONs")) {
	                        rscType = "RESTRESOURCEs";
	                    }
	                } else {
	                    rscType = "all";
	                }
	            } else {
	                serverName = rs.getString(4);
	                appCompName = rs.getString(5);
	                key += serverName + ";";
	                key += appCompName + ";";
	                if (showSubjectType) {
	                    rscType = rs.getString(6);
	                    if (rscType.startsWith("WLS")) {
	                        rscType = rscType.substring(3);
	                    } else if(rscType.equals("RESTAPPLICATIONs")) {
	                        rscType = "RESTRESOURCEs";
	                    }
	                } else {
	                    rscType = "all";
	                }
	            }

	            // Key layout is type;domain;policy;category;server;app;. For example,
	            // "WEBSERVICEs;d;p;c;s;a;".
	            key = rscType + ";" + key;

	            // Rows for different metric columns of one key find the same record, each setting
	            // one field.
	            Record statsRecord = resultMap.get(key);
	            if (statsRecord == null) {
	                if (aggregationLevel == 0) {
	                    statsRecord = new Record(rscType, true, categoryName, policyName);
	                } else if (aggregationLevel == 1) {
	                    statsRecord = new Record(rscType, domainName, true, categoryName, policyName);
	                } else if (aggregationLevel == 2) {
	                    statsRecord = new Record(rscType, domainName, serverName, true, categoryName, policyName);
	                } else {
	                    statsRecord = new Record(rscType, domainName, serverName, appCompName, true, categoryName, policyName);
	                }
	                // Records are kept in the local map, so m_statsRecordMap is left untouched.
	                resultMap.put(key, statsRecord);
	            }
	            statsRecord.setDomainName(domainName);

	            Float metricValue = rs.getFloat(10);
	            int count = ((metricValue == null) ? 0 : metricValue.intValue());
	            String metricName = rs.getString(8);
	            if (metricName.equals("authentication_violations.delta")) {
	                statsRecord.setAuthenticationFaults(count);
	            } else if (metricName.equals("authorization_violations.delta")) {
	                statsRecord.setAuthorizationFaults(count);
	            } else if (metricName.equals("confidentiality_violations.delta")) {
	                statsRecord.setConfidentialityFaults(count);
	            } else if (metricName.equals("integrity_violations.delta")) {
	                statsRecord.setIntegrityFaults(count);
	            } else if (metricName.equals("authentication_successes.delta")) {
	                statsRecord.setAuthenticationSuccesses(count);
	            } else if (metricName.equals("authorization_successes.delta")) {
	                statsRecord.setAuthorizationSuccesses(count);
	            } else if (metricName.equals("confidentiality_successes.delta")) {
	                statsRecord.setConfidentialitySuccesses(count);
	            } else if (metricName.equals("integrity_successes.delta")) {
	                statsRecord.setIntegritySuccesses(count);
	            } else if (metricName.equals("security_policy_violations.delta")) {
	                statsRecord.setSecurityFaults(count);
	            } else if (metricName.equals("security_policy_successes.delta")) {
	                statsRecord.setSecuritySuccesses(count);
	            } else if (metricName.equals("total_policy_violations.delta")) {
	                statsRecord.setTotalPolicyFaults(count);
	            } else if (metricName.equals("total_policy_successes.delta")) {
	                statsRecord.setTotalPolicySuccesses(count);
	            }

	        }
	    } catch (SQLException ex) {
	        s_log.severe(ex.getMessage(), ex);
	    } finally {
	        JDBCUtil.close(conn, stmt, rs);
	    }

	    // A SQL failure is logged and whatever was read is still returned, sorted.
	    List<Record> result = new ArrayList<Record>();
	    result.addAll(resultMap.values());
	    Collections.sort(result);

	    return result;
	}

	/**
	 * Parses the code text as an integer and asks PolicyMgrUtil for the matching subject type
	 * name. Text that is not a number throws NumberFormatException.
	 */
	String getRscTypeStr(String typeCodeStr) {
	    String rscTypeStr = null;
	    Integer codeInt = new Integer(typeCodeStr);
	    int codeIndex = codeInt.intValue();
	    rscTypeStr = PolicyMgrUtil.getDmsSubjectType(codeIndex);

	    return rscTypeStr;
	}

	/**
	 * Binds %type% for a LIKE clause, with RESTRESOURCEs searched under its stored name
	 * RESTAPPLICATIONs. Because of the wildcards, "WEBSERVICEs" also matches "WLSWEBSERVICEs".
	 */
	void bindRscTypeStrVar(PreparedStatement stmt, int index, String rscTypeStr) throws SQLException {
	   String typeStr = rscTypeStr;
	   if(rscTypeStr.equals("RESTRESOURCEs")){
		   typeStr = "RESTAPPLICATIONs";
	   }
	   stmt.setString(index, "%" + typeStr + "%");
	}

	/**
	 * Turns a policy name into a LIKE pattern. A leading "oracle/" becomes "oracle." and every
	 * remaining '/' becomes '%', so "oracle/a/b" is bound as "%oracle.a%b%".
	 */
	void bindPolicyNameVar(PreparedStatement stmt, int index, String policyNamePattern) throws SQLException {
	    policyNamePattern = policyNamePattern.trim();

	    if (policyNamePattern.startsWith("oracle/")) {
	        policyNamePattern = "oracle." + policyNamePattern.substring(7);
	    }

	    policyNamePattern = policyNamePattern.replaceAll("/", "%");
	    stmt.setString(index, "%" + policyNamePattern + "%");
	}

	public void setCurrentMetricGroup(String metricGroup) {
		m_currentMetricGroup = metricGroup;
	}

	public String getCurrentMetricGroup() {
		return m_currentMetricGroup;
	}

	/**
	 * Maps the view option to a duration: 1440, 10080 and 44640 give the three historical windows,
	 * and anything else gives REALTIME.
	 */
	public MetricUtil.Duration getCurrentDuration() {
	    MetricUtil.Duration duration = MetricUtil.Duration.REALTIME;
	    switch(viewDataOption)
	    {
	    case 1440:
	        duration = MetricUtil.Duration.ONE_DAY;
	        break;
	    case 10080:
	        duration = MetricUtil.Duration.SEVEN_DAYS;
	        break;
	    case 44640:
	        duration = MetricUtil.Duration.THIRTY_ONE_DAYS;
	        break;
	    }
	    return duration;
	}
 ///alert key to summary record map

  private void buildAppCompSummary(List<Map<String,Object>> metricsDataList, boolean showSubjectType, String domainName)
  {
    // Realtime counterpart of buildAppCompSummaryTree for level 3. Keys carry no suffix because
    // rollup rows use plain column names. The view's filters are applied row by row, and each
    // summary is also stored in m_statsRecordMap under its alert key.
    final String authentication_violations_key = "authentication_violations";
    final String authentication_successes_key = "authentication_successes";
    final String authorization_violations_key = "authorization_violations";
    final String authorization_successes_key = "authorization_successes";
    final String confidentiality_violations_key = "confidentiality_violations";
    final String confidentiality_successes_key = "confidentiality_successes";
    final String integrity_violations_key = "integrity_violations";
    final String integrity_successes_key = "integrity_successes";
    final String security_policy_violations_key = "security_policy_violations";
    final String security_policy_successes_key = "security_policy_successes";
    final String total_policy_violations_key = "total_policy_violations";
    final String total_policy_successes_key = "total_policy_successes";

    List<Record> appDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> appRecordMap = new Hashtable<String, Record>();

    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();

    ////Begin: cache the filter data:
    Float metricValue = null;
    // Holds the current summary key during the grouping loop below; it starts empty so the first
    // record always opens a summary.
    String curKey = "";

    String policyNameFilter = this.getPolicyNamePattern();
    String policyCategoryFilter = this.getCategory();
    String policySubjectTypeFilter = this.getSubjectTypeStr();
    // getSubjectTypeStr always returns digits, so the parse succeeds; 0 turns the subject filter
    // off.
    int policySubjectTypeFilterInt = policySubjectTypeFilter==null?0:Integer.parseInt(policySubjectTypeFilter);
    String serverNameFilter = this.getServerNamePattern();
    String appNameFilter = this.getAppNamePattern();
    ////End: cache the filter data:

    for (int metricIndex = 0; metricIndex < metricsDataList.size(); metricIndex++)
    {
      Map<String,Object> map = metricsDataList.get(metricIndex);
      if (map.size()<5)
        continue;

      String policyCategory = (String)map.get("policyCategory");
      String policyName = (String)map.get("policyName");

      ////entire record filter:
      if (policyName==null || policyName.length()==0)
        continue;

      // The name pattern goes through GCGpaUtil.matchStringValueAndFilter; rows that fail it are
      // skipped before any counts are read.
      if (!GCGpaUtil.matchStringValueAndFilter(policyName, policyNameFilter))
        continue;
      if (policyCategory==null || policyCategory.length()==0 || policyCategory.equals("security_and_management"))
        continue;
      // The category must equal the filter exactly, case-sensitively, unless the filter is "all".
      if (!policyCategoryFilter.equalsIgnoreCase("all") && !policyCategory.equals(policyCategoryFilter))
        continue;

      // A missing total reads as 0. The keep rule below then applies: non-security rows need a
      // violation, security rows a violation or a success.
      metricValue = (Float)map.get(total_policy_violations_key);
      int total_policy_violations = metricValue==null ? 0 : metricValue.intValue();
      metricValue = (Float)map.get(total_policy_successes_key);
      int total_policy_successes = metricValue==null ? 0 : metricValue.intValue();
      ///security policies keep records with any violations or successes; other categories only records with violations
      if (!policyCategory.equals("security"))
      {
        if (total_policy_violations <= 0)
          continue;
      }
      else if(total_policy_violations <= 0 && total_policy_successes <= 0)
      {
        continue;
      }

      String serverName = (String)map.get("serverName");
      String appCompName = (String)map.get("appCompName");

      // Rows without a server or application name are skipped, as are rows failing the server or
      // application pattern.
      if (serverName==null || serverName.isEmpty())
        continue;
      if (!GCGpaUtil.matchStringValueAndFilter(serverName, serverNameFilter))
        continue;

      if (appCompName==null || appCompName.isEmpty())
        continue;
      if (!GCGpaUtil.matchStringValueAndFilter(appCompName, appNameFilter))
        continue;
      String wsType =(String)map.get("rscType");

      // With subject types shown, rows with no type or type "NA" are dropped, and a non-zero
      // filter code must equal getSubjectTypeInt of the row's type. Filter 23 keeps "WEBSERVICEs"
      // rows but not "WLSWEBSERVICEs" (25), and the merge later only sees rows that passed.
      if (showSubjectType)
      {
        //////skip records whose subject type is missing or marked as "NA"
        if(wsType == null || wsType.trim().equalsIgnoreCase("NA"))
        {
          continue;
        }

        ////check subject type filter here if it is not "all"
        if (policySubjectTypeFilterInt!=0 && getSubjectTypeInt(wsType) != policySubjectTypeFilterInt)
        {
          continue;
        }
      }

      // With types hidden, every row uses "all", so all types of one component and policy share a
      // record.
      if (!showSubjectType)
        wsType="all";

      // For example "WEBSERVICEs:d1:s1:app1:security:p1:none"; domainName is the caller's target
      // name, not a row value.
      String appVersionKey = (showSubjectType?wsType:"all")+":" + domainName + ":" + serverName + ":" + appCompName+":"+policyCategory+":"+policyName+":"+"none";
      Record appDetailRec = appRecordMap.get(appVersionKey);
      if (appDetailRec == null)
      {
        appDetailRec = new Record((showSubjectType?wsType:"all"), domainName, serverName, appCompName, false, policyCategory, policyName, "none");
        appRecordMap.put(appVersionKey, appDetailRec);
        appDetailRecords.add(appDetailRec);
      }

      // The record's type is refreshed from the row; it equals the type in the key because NA and
      // missing types were already dropped.
      if (showSubjectType)
      {
        appDetailRec.setWsType((String)map.get("rscType"));
      }

      // Totals are set, not added; the last row with a given key wins.
      appDetailRec.setTotalPolicyFaults(total_policy_violations);
      appDetailRec.setTotalPolicySuccesses(total_policy_successes);
      String guid = null;
      if (showSubjectType)
      {
        appDetailRec.setWsType((String)map.get("rscType"));
        appDetailRec.setMetricName("owsm_policy_stats_appcomp_rsctype_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName, appCompName, appDetailRec.getWsType()};
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      else
      {
        appDetailRec.setMetricName("owsm_policy_stats_appcomp_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName, appCompName};
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      appDetailRec.setCompositeKeyGUID(guid);

      if (policyCategory.equalsIgnoreCase("security"))
      {
        metricValue = (Float)map.get(security_policy_violations_key);
        int security_policy_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setSecurityFaults(security_policy_violations);
        metricValue = (Float)map.get(security_policy_successes_key);
        int security_policy_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setSecuritySuccesses(security_policy_successes);
        metricValue = (Float)map.get(authentication_violations_key);
        int authentication_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthenticationFaults(authentication_violations);
        metricValue = (Float)map.get(authentication_successes_key);
        int authentication_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthenticationSuccesses(authentication_successes);
        metricValue = (Float)map.get(authorization_violations_key);
        int authorization_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthorizationFaults(authorization_violations);
        metricValue = (Float)map.get(authorization_successes_key);
        int authorization_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthorizationSuccesses(authorization_successes);
        metricValue = (Float)map.get(confidentiality_violations_key);
        int confidentiality_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setConfidentialityFaults(confidentiality_violations);
        metricValue = (Float)map.get(confidentiality_successes_key);
        int confidentiality_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setConfidentialitySuccesses(confidentiality_successes);
        metricValue = (Float)map.get(integrity_violations_key);
        int integrity_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setIntegrityFaults(integrity_violations);
        metricValue = (Float)map.get(integrity_successes_key);
        int integrity_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setIntegritySuccesses(integrity_successes);
      }
    }

    // The WLS merge runs only when keys carry subject types.
    if (showSubjectType)
    {
      mergeRecordRelatedObsoleteWLSSubjectTypes(appDetailRecords, appRecordMap);
    }

    // The sort groups equal base keys and keys for the single grouping pass.
    Collections.sort(appDetailRecords);
    List<Node> appNodeList = new ArrayList<Node>();
    Hashtable<String, Node> appNodeMap = new Hashtable<String, Node>();


    // Application-level (3) alert counts, keyed domain&category&policy&server&component[&type].
    Map<String,AlertInfo> alertSummary = this.getMetricAlertsSummary(3, showSubjectType);
     
    Node appNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    curKey = "";
    Node previousNode = null;
    for (int detailIndex = 0; detailIndex < appDetailRecords.size(); detailIndex++)
    {
      Record detailRec = appDetailRecords.get(detailIndex);
      // A new base key starts a new application node, linked as head of the application chain or
      // as right sibling of the previous node.
      if (!detailRec.getBaseKey().equals(curBaseKey))
      {
        curBaseKey = detailRec.getBaseKey();
        appNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(appNode.getBaseKey(), appNode);
        if (previousNode == null)
        {
          header.setApplicationHeader(appNode);
        } else
        {
          previousNode.setRSibling(appNode);
        }
        previousNode = appNode;
      }

      if (detailRec.getKey().equals(curKey) == false)
      {
        curKey = detailRec.getKey();
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        // This key serves both the alert lookup and the m_statsRecordMap entry below.
        String key = summaryRec.getDomainName()+"&"+summaryRec.getPolicyCategory()+"&"+summaryRec.getPolicyName()+
            "&"+summaryRec.getServerName()+"&"+summaryRec.getAppName();
        if (showSubjectType)
          key+="&"+summaryRec.getWsType();
        AlertInfo info = alertSummary.get(key);
        if (info != null)
        {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }
        appNode.getEnforcementSummaryStats().add(summaryRec);
        // The summary is registered in m_statsRecordMap under its alert key, which is what
        // getCurrentStatsNew returns at level 3.
        this.m_statsRecordMap.put(key, summaryRec);
      }

      appNode.getEnforcementDetailStats().add(detailRec);
      // The summary holds the sum of every detail record in its group.
      summaryRec.addStatsFrom(detailRec);
    }
  }

  private void buildServerSummary(List<Map<String,Object>> metricsDataList, boolean showSubjectType, String domainName)
  {
    // Realtime server-level builder: it applies the same filters as buildAppCompSummary without
    // the application checks, attaches popup lists from the application chain, and registers each
    // summary in m_statsRecordMap.
    final String authentication_violations_key = "authentication_violations";
    final String authentication_successes_key = "authentication_successes";
    final String authorization_violations_key = "authorization_violations";
    final String authorization_successes_key = "authorization_successes";
    final String confidentiality_violations_key = "confidentiality_violations";
    final String confidentiality_successes_key = "confidentiality_successes";
    final String integrity_violations_key = "integrity_violations";
    final String integrity_successes_key = "integrity_successes";
    final String security_policy_violations_key = "security_policy_violations";
    final String security_policy_successes_key = "security_policy_successes";
    final String total_policy_violations_key = "total_policy_violations";
    final String total_policy_successes_key = "total_policy_successes";

    List<Record> serverDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> serverRecordMap = new Hashtable<String, Record>();

    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();

    ////Begin: cache the filter data:
    Float metricValue = null;
    String curKey = "";

    String policyNameFilter = this.getPolicyNamePattern();
    String policyCategoryFilter = this.getCategory();
    String policySubjectTypeFilter = this.getSubjectTypeStr();
    // getSubjectTypeStr always returns digits, so the parse succeeds; 0 turns the subject filter
    // off.
    int policySubjectTypeFilterInt = policySubjectTypeFilter==null?0:Integer.parseInt(policySubjectTypeFilter);
    String serverNameFilter = this.getServerNamePattern();
    ////End: cache the filter data:

    for (int metricIndex = 0; metricIndex < metricsDataList.size(); metricIndex++)
    {
      Map<String,Object> map = metricsDataList.get(metricIndex);
      if (map.size()<5)
        continue;

      String policyCategory = (String)map.get("policyCategory");
      String policyName = (String)map.get("policyName");

      ////Category or Policy name did not meet the filter
      if (policyName==null || policyName.length()==0)
        continue;

      if (!GCGpaUtil.matchStringValueAndFilter(policyName, policyNameFilter))
        continue;
      if (policyCategory==null || policyCategory.length()==0 || policyCategory.equals("security_and_management"))
        continue;
      if (!policyCategoryFilter.equalsIgnoreCase("all") && !policyCategory.equals(policyCategoryFilter))
        continue;

      metricValue = (Float)map.get(total_policy_violations_key);
      int total_policy_violations = metricValue==null ? 0 : metricValue.intValue();
      metricValue = (Float)map.get(total_policy_successes_key);
      int total_policy_successes = metricValue==null ? 0 : metricValue.intValue();
      ///security policies keep records with any violations or successes; other categories only records with violations
      if (!policyCategory.equals("security"))
      {
        if (total_policy_violations <= 0)
          continue;
      }
      else if(total_policy_violations <= 0 && total_policy_successes <= 0)
      {
        continue;
      }

      // Rows without a server name, or failing the server pattern, are skipped.
      String serverName = (String)map.get("serverName");
      
      ///server filter
      if (serverName==null || serverName.isEmpty())
        continue;
      if (!GCGpaUtil.matchStringValueAndFilter(serverName, serverNameFilter))
        continue;

      // With subject types shown, NA or missing types are dropped and the type code must match a
      // non-zero filter.
      String wsType =(String)map.get("rscType");

      if (showSubjectType)
      {
        //////skip records whose subject type is missing or marked as "NA"
        if(wsType == null || wsType.trim().equalsIgnoreCase("NA"))
        {
          continue;
        }

        ////check subject type filter here if it is not "all"
        if (policySubjectTypeFilterInt!=0 && getSubjectTypeInt(wsType) != policySubjectTypeFilterInt)
        {
          continue;
        }
      }

      if (!showSubjectType)
        wsType="all";

      // For example "WEBSERVICEs:d1:s1:security:p1:none", with d1 being the caller's target name.
      String serverVersionKey = (showSubjectType?wsType:"all")+":" + domainName + ":" +serverName+":" +policyCategory+":"+policyName+":"+"none";
      Record serverDetailRec = serverRecordMap.get(serverVersionKey);
      if (serverDetailRec == null)
      {
        serverDetailRec = new Record((showSubjectType?wsType:"all"), domainName, serverName, false, policyCategory, policyName, "none");
        serverRecordMap.put(serverVersionKey, serverDetailRec);
        serverDetailRecords.add(serverDetailRec);
      }

      // Popups are the application summaries of the same domain, server, category, policy and
      // type. The list is recomputed and replaced for each row with this key.
      List<Record> popupList = this.getServerPopupRecordList(serverName, serverDetailRec.getDomainName(), serverDetailRec.getPolicyCategory(), serverDetailRec.getPolicyName(), serverDetailRec.getWsType());
      serverDetailRec.setPopupList(popupList);

      String guid = null;
      if (showSubjectType)
      {
        serverDetailRec.setWsType((String)map.get("rscType"));
        serverDetailRec.setMetricName("owsm_policy_stats_server_rsctype_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName, serverDetailRec.getWsType()};
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      else
      {
        serverDetailRec.setMetricName("owsm_policy_stats_server_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName};
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      serverDetailRec.setCompositeKeyGUID(guid);

      // Totals are set, not added; the last row with a given key wins.
      serverDetailRec.setTotalPolicyFaults(total_policy_violations);
      serverDetailRec.setTotalPolicySuccesses(total_policy_successes);

      if (policyCategory.equalsIgnoreCase("security"))
      {
        metricValue = (Float)map.get(security_policy_violations_key);
        int security_policy_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setSecurityFaults(security_policy_violations);
        metricValue = (Float)map.get(security_policy_successes_key);
        int security_policy_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setSecuritySuccesses(security_policy_successes);
        metricValue = (Float)map.get(authentication_violations_key);
        int authentication_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthenticationFaults(authentication_violations);
        metricValue = (Float)map.get(authentication_successes_key);
        int authentication_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthenticationSuccesses(authentication_successes);
        metricValue = (Float)map.get(authorization_violations_key);
        int authorization_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthorizationFaults(authorization_violations);
        metricValue = (Float)map.get(authorization_successes_key);
        int authorization_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthorizationSuccesses(authorization_successes);
        metricValue = (Float)map.get(confidentiality_violations_key);
        int confidentiality_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setConfidentialityFaults(confidentiality_violations);
        metricValue = (Float)map.get(confidentiality_successes_key);
        int confidentiality_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setConfidentialitySuccesses(confidentiality_successes);
        metricValue = (Float)map.get(integrity_violations_key);
        int integrity_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setIntegrityFaults(integrity_violations);
        metricValue = (Float)map.get(integrity_successes_key);
        int integrity_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setIntegritySuccesses(integrity_successes);
      }

    }

    if (showSubjectType)
    {
      mergeRecordRelatedObsoleteWLSSubjectTypes(serverDetailRecords, serverRecordMap);
    }

    // The sort groups equal base keys and keys for the single grouping pass.
    Collections.sort(serverDetailRecords);
    List<Node> serverNodeList = new ArrayList<Node>();
    Hashtable<String, Node> serverNodeMap = new Hashtable<String, Node>();

    // Server-level (2) alert counts, keyed domain&category&policy&server[&type].
    Map<String,AlertInfo> alertSummary = this.getMetricAlertsSummary(2, showSubjectType);

    Node serverNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    curKey = "";
    Node previousNode = null;
    for (int detailIndex = 0; detailIndex < serverDetailRecords.size(); detailIndex++)
    {
      Record detailRec = serverDetailRecords.get(detailIndex);
      if (detailRec.getBaseKey().equals(curBaseKey) == false)
      {
        curBaseKey = detailRec.getBaseKey();
        serverNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(serverNode.getBaseKey(), serverNode);
        if (previousNode == null)
        {
          header.setServerHeader(serverNode);
        } else
        {
          previousNode.setRSibling(serverNode);
        }
        previousNode = serverNode;
      }

      if (detailRec.getKey().equals(curKey) == false)
      {
        curKey = detailRec.getKey();
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        // This key serves both the alert lookup and the m_statsRecordMap entry.
        String key = summaryRec.getDomainName()+"&"+summaryRec.getPolicyCategory()+"&"+summaryRec.getPolicyName()+
            "&"+summaryRec.getServerName();
        if (showSubjectType)
          key+="&"+summaryRec.getWsType();
        AlertInfo info = alertSummary.get(key);
        if (info != null)
        {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }
        serverNode.getEnforcementSummaryStats().add(summaryRec);
        // Stored under the alert key, so getCurrentStatsNew returns server summaries at level 2.
        this.m_statsRecordMap.put(key, summaryRec);
      }

      serverNode.getEnforcementDetailStats().add(detailRec);

      // Counts are summed into the summary, and the popup lists of its detail records are appended
      // to its own.
      summaryRec.addStatsFrom(detailRec);

      ///add all popup records of this detail into current server summary
      summaryRec.getPopupList().addAll(detailRec.getPopupList());
    }
  }
      // Maps the key of a summary row (domain, category, policy name and, when shown, subject type) to its record object instance.


  /**
   * Build the policy node and related record for DOMAIN
   * 
   * @param metricsDataList
   * @param showSubjectType
   * @param domainName
   */
 @SuppressWarnings("unchecked") 
 private void buildDomainSummary(List<Map<String, Object>> metricsDataList,  boolean showSubjectType, String domainName)
  {
    // Realtime domain-level builder: it filters by policy name, category and subject type, keys
    // records by type, domain, category and policy, links the domain chain, and registers each
    // summary in m_statsRecordMap under its alert key.
    String authentication_violations_key = "authentication_violations";
    String authentication_successes_key = "authentication_successes";
    String authorization_violations_key = "authorization_violations";
    String authorization_successes_key = "authorization_successes";
    String confidentiality_violations_key = "confidentiality_violations";
    String confidentiality_successes_key = "confidentiality_successes";
    String integrity_violations_key = "integrity_violations";
    String integrity_successes_key = "integrity_successes";
    String security_policy_violations_key = "security_policy_violations";
    String security_policy_successes_key = "security_policy_successes";
    String total_policy_violations_key = "total_policy_violations";
    String total_policy_successes_key = "total_policy_successes";

    List<Record> domainDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> domainRecordMap = new Hashtable<String, Record>();
    
    StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
    Float f = null;
    
    String policyNameFilter = getPolicyNamePattern();
    String policyCategoryFilter = getCategory();
    String policySubjectTypeFilter = getSubjectTypeStr();
    // getSubjectTypeStr always returns digits, so the parse succeeds; 0 turns the subject filter
    // off.
    int policySubjectTypeFilterInt = (policySubjectTypeFilter == null ? 0 : Integer.parseInt(policySubjectTypeFilter)); 

    for (int i=0; i<metricsDataList.size(); ++i)
    {
      Map<String, Object> map = metricsDataList.get(i);
      if (map.size() >= 5)
      {
        String policyCategory = (String) map.get("policyCategory");
        String policyName = (String) map.get("policyName");
        // Rows without a policy name, or failing the name pattern, are skipped.
        if (policyName == null || policyName.length() == 0)
          continue;
        // if searching by name pattern, exclude any that don't match
        if (!GCGpaUtil.matchStringValueAndFilter(policyName, policyNameFilter))
          continue;
        if (policyCategory == null || policyCategory.length() == 0)
          continue;
        if (policyCategory.equals("security_and_management"))
          continue;

        // The category must equal the filter exactly, case-sensitively, unless the filter is
        // "all".
        if (policyCategoryFilter.equalsIgnoreCase("all") == false)
        {
          if (policyCategory.equals(policyCategoryFilter) == false)
            continue;
        }

        // Both totals are unboxed without a null check, so each row that passes the filters must
        // carry both total keys.
        int total_policy_violations = ((Float) map.get(total_policy_violations_key)).intValue();
        int total_policy_successes = ((Float) map.get(total_policy_successes_key)).intValue();
        
        // Security rows are kept with any violation or success; other categories need at least one
        // violation.
        boolean displayFlag = true;
        if (policyCategory.equals("security"))
          displayFlag = (total_policy_violations > 0 || total_policy_successes > 0);
        else
          displayFlag = (total_policy_violations > 0);

        if (displayFlag == false)
          continue;

        String wsType = (String) map.get("rscType");
        // With subject types shown, rows with no type or type "NA" are dropped.
        if (showSubjectType == true && (wsType == null || wsType.trim().equalsIgnoreCase("NA")))
          continue;
 
        // A non-zero filter keeps only rows whose type maps to the same code, so filter 23 keeps
        // "WEBSERVICEs" but not "WLSWEBSERVICEs".
        if (showSubjectType == true && policySubjectTypeFilterInt != 0)
        {
          if ( getSubjectTypeInt(wsType ) != policySubjectTypeFilterInt )
          {
            continue;
          }
        }
        
        // With types hidden, every row uses "all", so one record covers all types of a policy in
        // the domain.
        if (showSubjectType == false)
          wsType = "all";
        
        // For example "all:d1:security:p1:none", with d1 being the caller's target name.
        String domainVersionKey = (showSubjectType?wsType:"all") + ":" + domainName + ":" + policyCategory + ":" + policyName + ":" + "none";
        Record domainDetailRec = domainRecordMap.get(domainVersionKey);
        if (domainDetailRec == null)
        {
          domainDetailRec = new Record((showSubjectType?wsType:"all"), domainName, false, policyCategory, policyName, "none");
          domainRecordMap.put(domainVersionKey, domainDetailRec);
          domainDetailRecords.add(domainDetailRec);
        }
        // Domain popups are the application summaries of the same domain, category, policy and
        // type; the list is replaced for each row with this key.
        List<Record> popupList = getDomainPopupRecordList(domainName, domainDetailRec.getPolicyCategory(), domainDetailRec.getPolicyName(), domainDetailRec.getWsType());
        domainDetailRec.setPopupList(popupList);
        String guid = null;
        if (showSubjectType == true)
        {
          // The record keeps the row's type, which already equals the type in its key.
          domainDetailRec.setWsType(wsType);
          domainDetailRec.setMetricName("owsm_policy_stats_domain_rsctype_delta");
          String[] keys = {policyName, policyCategory, domainDetailRec.getWsType()};
          guid = Util.getCompositeKeyGUID(this, keys);
        }
        else
        {
          domainDetailRec.setMetricName("owsm_policy_stats_domain_delta");
          String[] keys = {policyName, policyCategory};
          guid = Util.getCompositeKeyGUID(this, keys);
        }
        domainDetailRec.setCompositeKeyGUID(guid);
        domainDetailRec.setTotalPolicyFaults(total_policy_violations);
        domainDetailRec.setTotalPolicySuccesses(total_policy_successes);

        if (policyCategory.equalsIgnoreCase("security"))
        {
          f = (Float) map.get(security_policy_violations_key);
          int security_policy_violations = (f == null? 0: f.intValue());
          domainDetailRec.setSecurityFaults(security_policy_violations);

          f = (Float) map.get(security_policy_successes_key);
          int security_policy_successes = (f == null? 0: f.intValue());
          domainDetailRec.setSecuritySuccesses(security_policy_successes);

          f = (Float) map.get(authentication_violations_key);
          int authentication_violations = (f == null? 0: f.intValue());
          domainDetailRec.setAuthenticationFaults(authentication_violations);

          f = (Float) map.get(authentication_successes_key);
          int authentication_successes = (f == null? 0: f.intValue());
          domainDetailRec.setAuthenticationSuccesses(authentication_successes);

          f = (Float) map.get(authorization_violations_key);
          int authorization_violations = (f == null? 0: f.intValue());
          domainDetailRec.setAuthorizationFaults(authorization_violations);

          f = (Float) map.get(authorization_successes_key);
          int authorization_successes = (f == null? 0: f.intValue());
          domainDetailRec.setAuthorizationSuccesses(authorization_successes);

          f = (Float) map.get(confidentiality_violations_key);
          int confidentiality_violations = (f == null? 0: f.intValue());
          domainDetailRec.setConfidentialityFaults(confidentiality_violations);

          f = (Float) map.get(confidentiality_successes_key);
          int confidentiality_successes = (f == null? 0: f.intValue());
          domainDetailRec.setConfidentialitySuccesses(confidentiality_successes);

          f = (Float) map.get(integrity_violations_key);
          int integrity_violations = (f == null? 0: f.intValue());
          domainDetailRec.setIntegrityFaults(integrity_violations);

          f = (Float) map.get(integrity_successes_key);
          int integrity_successes = (f == null? 0: f.intValue());
          domainDetailRec.setIntegritySuccesses(integrity_successes);
        }  
      }
    }

    // The merge runs only when keys carry subject types.
    if(showSubjectType)    {
      // merge records of obsolete WLS subject types so the stats show on a single policy row
      mergeRecordRelatedObsoleteWLSSubjectTypes(domainDetailRecords, domainRecordMap);
    }

    // The sort groups equal base keys and keys for the single grouping pass.
    Collections.sort(domainDetailRecords);
    
    List<Integer> warningAlerts = new ArrayList<Integer>(); 
    Map<String, Integer> alertSummary = new Hashtable<String, Integer>();
    // Domain-level (1) alert counts, matched by domain&category&policy, plus &type when shown.
    Map<String, AlertInfo> alertData = getMetricAlertsSummary(1, showSubjectType);

    Node domainNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    String curKey = "";
    Node p  = null;
    for (int ai=0; ai<domainDetailRecords.size(); ++ai)
    {
      Record detailRec = domainDetailRecords.get(ai);
      if (detailRec.getBaseKey().equals(curBaseKey) == false)
      {
        curBaseKey = detailRec.getBaseKey();
        // A new base key starts a new domain node, which becomes the head of the domain chain or
        // the right sibling of the previous node.
        domainNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());

        getNodeMap().put(domainNode.getBaseKey(), domainNode);
        
        if (p == null)
          header.setDomainHeader(domainNode);
        else
          p.setRSibling(domainNode);
        p = domainNode;
      }

      if (detailRec.getKey().equals(curKey) == false)
      {
        curKey = detailRec.getKey();
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());

        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        
        // This key serves both the alert lookup and the m_statsRecordMap entry.
        String key = (summaryRec.getDomainName() + "&" + summaryRec.getPolicyCategory() + "&" + summaryRec.getPolicyName());
        if (showSubjectType)
        {
           key += ("&" + summaryRec.getWsType());
        }
        AlertInfo info = alertData.get(key);
        if (info!=null)
        {
           summaryRec.setWarningAlerts(info.getWarningAlerts());
           summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }
        
        domainNode.getEnforcementSummaryStats().add(summaryRec);
        // Stored under the alert key, so getCurrentStatsNew returns domain summaries at level 1.
        m_statsRecordMap.put(key, summaryRec);
      }
      domainNode.getEnforcementDetailStats().add(detailRec);
      summaryRec.addStatsFrom(detailRec);
      // The popup list is replaced, not appended, so each summary ends up with the list of the
      // last detail record in its group.
      summaryRec.setPopupList(detailRec.getPopupList());
    }
  }
 
  
  /**
   * @param thisVersion - Version to be compared against 
   * @param thatVersion - next Version to be compared 
   * @return return true if thisVersion is the same as or newer than thatVersion, else false 
   * 
   * Versions are compared number by number; when the common numbers are equal the longer version is newer.
   */
  private static boolean isSameOrNewerVersionThan(String thisVersion, String thatVersion) {
    // Equal strings return true at once. Otherwise the versions are compared number by number:
    // "13.1" against "12.16" is true (13 > 12), "12.2" against "12.16" is false (2 < 16
    // numerically), and "12.16.1" against "12.16" is true because it is longer.
    boolean result = thisVersion.equals(thatVersion);
    if (!result) {
      List<String> thisVersionNumbers = parseVersionNumbers(thisVersion);
      List<String> thatVersionNumbers = parseVersionNumbers(thatVersion);
      // Only the parts both versions have are compared directly.
      int commonSize = (thisVersionNumbers.size() >= thatVersionNumbers.size() ? thatVersionNumbers.size() : thisVersionNumbers.size());
      for (int i = 0; i < commonSize; i++) {
        // Each part must be numeric, or Integer.valueOf throws NumberFormatException.
        int thisNumber = Integer.valueOf(thisVersionNumbers.get(i));
        int thatNumber = Integer.valueOf(thatVersionNumbers.get(i));
        if (thisNumber != thatNumber) {
          return thisNumber > thatNumber;
        }
      }
      // With all common parts equal, the longer version counts as newer; "12.16.0" against "12.16"
      // is therefore true.
      return thisVersionNumbers.size() > thatVersionNumbers.size();
    } else {
      return result;
    }
  }
  
  // Parse list of version numbers out of a version string of the form [0-9]+(.[0-9]+)*
  private static List<String> parseVersionNumbers(String versionNumber) {
    // Splits on each '.': "12.16.1" gives ["12", "16", "1"]. A string without a dot gives a single
    // part.
    List<String> versions = new ArrayList<String>();
    int index = versionNumber.indexOf(".");
    int preIndex = 0;
    // Empty parts are kept, so "12..1" gives ["12", "", "1"].
    while (index > -1) {
      String ver = versionNumber.substring(preIndex, index);
      versions.add(ver);
      preIndex = index+1;
      index = versionNumber.indexOf(".", preIndex);
    }
    // The text after the last dot, or the whole string when there is no dot, becomes the final
    // part.
    versions.add(versionNumber.substring(preIndex));
    return versions;
  }
  

  /**
   * Get Typemeta version of the target
   * @param targetName
   * @param targetType
   * @return the type meta version, or null if none is found
   */
  private static String getTypeMetaVersion(String targetName, String targetType)
  {
    // Reads the type meta version of one target from the repository. It returns the first row's
    // value, or null when the target is unknown or the query fails; a failure is logged at severe
    // level.
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String versionFound = null;
    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      stmt = conn.prepareStatement("SELECT type_meta_ver FROM MGMT_TARGETS WHERE target_type = ? AND target_name = ? ");
      stmt.setString(1, targetType);
      stmt.setString(2, targetName);
      rs = stmt.executeQuery();
      // Only the first row is read; the target type and name select the row.
      if (rs.next())
      {
        versionFound = rs.getString(1);
      }
    }
    catch (SQLException ex)
    {
      // The failure is logged and null is returned, the same as for an unknown target.
      s_log.severe(ex.getMessage(), ex);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    return versionFound;
  }

}
