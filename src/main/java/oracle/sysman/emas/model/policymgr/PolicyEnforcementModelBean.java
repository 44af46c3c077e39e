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

/**
 * Model bean for the policy enforcement view. Holds the view options,
 * aggregation and filter settings, and the record lists built from the
 * statistics data.
 */
public class PolicyEnforcementModelBean extends ManagerModelBase implements
		PolicyStatsConstants {
	Hashtable<String, Record> m_statsRecordMap = null;

	static final Logger s_log = Logger
			.getLogger(PolicyEnforcementModelBean.class);

	// The managed bean name.
	public static String BEAN_NAME = "viewScope.emas_model_policymgr_PolicyEnforcementModelBean";

	private static String METRIC_DOMAIN = "owsm_policy_stats_domain_delta";
	private static String METRIC_DOMAIN_RSCTYPE = "owsm_policy_stats_domain_rsctype_delta";
	private static String METRIC_SERVER = "owsm_policy_stats_server_delta";
	private static String METRIC_SERVER_RSCTYPE = "owsm_policy_stats_server_rsctype_delta";
	private static String METRIC_APPCOMP = "owsm_policy_stats_appcomp_delta";
	private static String METRIC_APPCOMP_RSCTYPE = "owsm_policy_stats_appcomp_rsctype_delta";
	/**
	 * Rows with violation_type 3 add nothing. Otherwise violation_level 20 adds one to
	 * WARNING_COUNT and 25 adds one to CRITICAL_COUNT. The single bind parameter is the metric
	 * group name.
	 */
	private static String ALERTS_SUMMARY_QUERY = " select t.target_name TARGET, c.message_params PARAMS,         SUM(DECODE(c.violation_type,3,0,DECODE(c.violation_level,20,1,0))) WARNING_COUNT,         SUM(DECODE(c.violation_type,3,0,DECODE(c.violation_level,25,1,0))) CRITICAL_COUNT  from gc_metric_groups mg, gc_metric_columns mc, mgmt_targets t, mgmt_current_violation c  where mg.entity_type = 'weblogic_domain'     and mc.metric_column_name = 'total_policy_violations.delta'     and mg.metric_group_guid = mc.metric_group_guid     and c.cfg_coll_name = 'owsm_policy_delta_metrics'     and (mg.metric_group_name = ?)     and c.target_guid = t.target_guid     and mc.metric_column_guid = c.policy_guid  group by t.target_name, c.message_params";
	private static String POLICY_ENFORCEMENT_METRICS_DELTA = "domain_webservices_policy_stats_delta";
	private static String POLICY_ENFORCEMENT_METRICS_ROLLUP = "domain_webservices_policy_stats_rollup";
	/**
	 * Each finer level adds one key to the level above it. The order of the names matters, because
	 * the keys are positional.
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
	private static String[] FILTER_KEY_VALUES = new String[0];
	private static String OWSM_POLICY_METRICS_PREFIX = "owsm_policy_stats_";
	private static String ROLLUP_METRICS_SUFFIX = "_rollup";
	private static String DELTA_METRICS_SUFFIX = "_delta";
	private static String[] OWSM_POLICY_METRICS_NUM_COLS = { "authentication_violations",
			"authorization_violations", "confidentiality_violations", "integrity_violations",
			"authentication_successes", "authorization_successes", "confidentiality_successes",
			"integrity_successes", "security_policy_violations", "security_policy_successes",
			"total_policy_violations", "total_policy_successes", "security_policy_violation_ratio",
			"total_policy_violation_ratio" };
	/**
	 * This list matches OWSM_POLICY_METRICS_NUM_COLS entry for entry, with ".delta" added, so the
	 * two must keep the same order.
	 */
	private static String[] OWSM_POLICY_DELTA_METRICS_NUM_COLS = { "authentication_violations.delta",
			"authorization_violations.delta", "confidentiality_violations.delta", "integrity_violations.delta",
			"authentication_successes.delta", "authorization_successes.delta", "confidentiality_successes.delta",
			"integrity_successes.delta", "security_policy_violations.delta", "security_policy_successes.delta",
			"total_policy_violations.delta", "total_policy_successes.delta",
			"security_policy_violation_ratio.delta", "total_policy_violation_ratio.delta" };
	private static String[] OWSM_POLICY_METRICS_STR_COLS = new String[0];
	static String POLICY_USAGE_SUMMARY_METRICS = "owsm_policy_usage_summary";
	static String[] USAGE_SUMMARY_FILTER_KEY_NAMES = { "policyName", "category" };
	static String[] USAGE_SUMMARY_METRICS_NUM_COLS = new String[0];
	static String[] USAGE_SUMMARY_METRICS_STR_COLS = { "policyStatus", "subjectCount" };
	private static String POLICY_USAGE_DATA_METRICS = "owsm_usage_data_jmxowsm";
	private static String[] USAGE_DATA_FILTER_KEY_NAMES = { "policyName", "resourceName" };
	private static String[] USAGE_DATA_METRICS_NUM_COLS = new String[0];
	private static String[] USAGE_DATA_METRICS_STR_COLS = { "category", "policyStatus", "subjectCount",
			"status", "resourcePattern" };
	private static String POLICY_USAGE_SUMMARY_CONFIG_METRICS = "wsm_policy_usage_summary_config";
	private static String POLICY_USAGE_DETAIL_CONFIG_METRICS = "wsm_policy_usage_detail_config";
	private static String[] USAGE_DETAIL_CONFIG_FILTER_KEY_NAMES = { "policyName", "category", "resourceName" };
	private static String[] USAGE_DETAIL_CONFIG_METRICS_NUM_COLS = new String[0];
	private static String[] USAGE_DETAIL_CONFIG_METRICS_STR_COLS = { "status", "resourcePattern" };

	Node domainStatstree = null;
	List<Record> m_appCompLevelDetail = null;
	Map<String, Node> nodeMap = null;
	Map<String, Map<String, PolicyNode>> m_usageDomainMap = null;
	HashMap<String, DomainNode> m_usageDomainNodeMap = null;

	@Override
	public void initializeData() {
		super.initializeData();
	}

	@Override
	public Logger getLogger() {
		return s_log;
	}

	String scope = "enterprise";

	public String getScope() {
		return scope;
	}

	public void setScope(String value) {
		scope = value;
	}

	int viewDataOption = 24 * 60;

	/**
	 * This is computed once from the default option, 1440 * 1000 = 1440000.
	 * setViewDataOption(1440) would instead set -1.
	 */
	int autoRefreshInterval = viewDataOption * 1000;

	public int getAutoRefreshInterval() {
		return autoRefreshInterval;
	}

	public void setAutoRefreshInterval(int value) {
		autoRefreshInterval = value;
	}

	Node statsTree = null;

	public Node getStatsTreeRoot() {
		return statsTree;
	}

	public void setStatsTreeRoot(Node node) {
		statsTree = node;
	}

	Node currentFoucs = null;

	public Node getCurrentFocus() {
		// The first call with no focus set pins the current root. A later setStatsTreeRoot does
		// not move the focus.
		if (currentFoucs == null)
			currentFoucs = statsTree;
		return currentFoucs;
	}

	public void setCurrentFocus(Node node) {
		currentFoucs = node;
	}

	boolean isShowSummary = false;

	public boolean getIsShowSummary() {
		return isShowSummary;
	}

	public void setIsShowSummary(boolean value) {
		isShowSummary = value;
	}

	boolean isShowSubjectType = true;

	public boolean getIsShowSubjectType() {
		return isShowSubjectType;
	}

	public void setIsShowSubjectType(boolean value) {
		isShowSubjectType = value;
	}

	/**
	 * Each column appears once the aggregation level reaches its depth: domain at 1, server at 2,
	 * application at 3, web service at 4 and port at 5.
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
	 * The option is kept as given, but only 60, 300 and 600 turn on auto refresh, at option * 1000
	 * (300 gives 300000). Every other value, including the default 1440, sets the interval to -1.
	 * resetNodeMap runs after every change.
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

		this.resetNodeMap();
	}

	public String getViewDataOptionStr() {
		return String.valueOf(viewDataOption);
	}

	/**
	 * Null, empty or blank input falls back to 1440, and other non-numeric text throws
	 * NumberFormatException. Unlike setViewDataOption, this leaves autoRefreshInterval as it was
	 * and does not call resetNodeMap.
	 */
	public void setViewDataOptionStr(String viewOptionStr) {
		int option = 24 * 60;
		if (viewOptionStr != null && viewOptionStr.trim().length() > 0)
			option = Integer.valueOf(viewOptionStr.trim());
		viewDataOption = option;
	}

	int mostViolatedFilter = 5;

	int mostUsedFilter = 5;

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
	 * The text is not trimmed, so " 2" throws NumberFormatException. Null or empty input gives
	 * level 0.
	 */
	public void setAggregationLevelStr(String levelStr) {
		int level = 0;
		if (levelStr != null && levelStr.length() > 0)
			level = Integer.valueOf(levelStr);
		aggregationLevel = level;
	}

	/**
	 * There is no upper bound, so level 5 gives "6".
	 */
	public String getNextAggregationLevelStr() {
		return String.valueOf(aggregationLevel + 1);
	}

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

	public void setSubjectTypeStr(String typeCodeStr) {
		subjectType = getSubjectTypeInt(typeCodeStr);
	}

	/**
	 * Matching ignores case and is on the whole string, so the order of the checks does not
	 * matter. Null, empty and unknown text all give 0, which turns off the subject type filter in
	 * getCurrentStatsOriginal. No string maps to 3. These codes must stay in step with the switch
	 * in getCurrentStatsOriginal.
	 */
	private int getSubjectTypeInt(String typeCodeStr) {
		int code = 0;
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

		return code;
	}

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
	 * Null or empty input gives 0, which selects exact matching in the name filters.
	 */
	public void setActionCodeStr(String codeStr) {
		int code = 0;
		if (codeStr != null && codeStr.length() > 0)
			code = Integer.valueOf(codeStr);
		actionCode = code;
	}

	String m_currentMetricGroup = null;
	String policyNamePattern = "";

	public String getPolicyNamePattern() {
		return policyNamePattern;
	}

	public void setPolicyNamePattern(String value) {
		policyNamePattern = value;
	}

	String category = "all";

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		category = value;
	}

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
		// This delegates to the map-based implementation. getCurrentStatsOriginal is not called
		// here.
		return this.getCurrentStatsNew();
	}
	
	/*
	 * Get the totals at the current hierarchical level.
	 */
	public List<Record> getCurrentStatsNew() {
		// This relies on refreshEnforcementRecords to fill m_statsRecordMap. The map is built only
		// once until something clears it.
		if (this.m_statsRecordMap == null) {
			this.refreshEnforcementRecords();
		}

		List<Record> stats = new ArrayList<Record>();
		// Above level 0, records are returned as stored, with no merging or filtering.
		if (this.aggregationLevel != 0) {
			stats.addAll(m_statsRecordMap.values());
		} 
		else { // top level adds up the totals across domains
			// At level 0, records are merged across domains under the key
			// "policyName;category;wsType;". When subject types are hidden, the type part is
			// "all", so records of every type for one policy fall into the same sum.
			Map<String, Record> summaryStats = new HashMap<String, Record>(255);
			Record sumRec = null;
			for (Record rec : m_statsRecordMap.values()) {
				// Records in the security_and_management category are left out of the level 0
				// totals. getPolicyCategory must not return null here.
				if (rec.getPolicyCategory().equals("security_and_management")) {
					continue;
				}
				String newKey = rec.getPolicyName() + ";"
						+ rec.getPolicyCategory() + ";";
				newKey += this.getIsShowSubjectType() ? rec.getWsType() : "all";
				newKey += ";";
				sumRec = summaryStats.get(newKey);
				if (sumRec == null) {
					// The merged record takes its ws type from the first record seen under its
					// key, and its domain name is blanked because it spans domains.
					sumRec = new Record(rec.getWsType(), true,
							rec.getPolicyCategory(), rec.getPolicyName());
					sumRec.setDomainName("");
					summaryStats.put(newKey, sumRec);
				}

				sumRec.addStatsFrom(rec);
			}
			stats.addAll(summaryStats.values());
		}

		Collections.sort(stats);
		return stats;
	}

	/*
	 * Get the totals at the current hierarchical level.
	 */
	public List<Record> getCurrentStatsOriginal() {
		// A null header triggers a refresh. After that, the header is expected to be set.
		if (this.getCurrentStatsTreeHeader() == null) {
			this.refreshEnforcementRecords();
		}

		List<Record> stats = new ArrayList<Record>();
		StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();
		Node beginNode = null;
		// Levels 5 and above, and negative levels, all start from the port header.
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
			beginNode = header.getPortHeader();
		}

		// The loop collects the summary records of the start node and every right sibling after
		// it.
		for (Node node = beginNode; node != null; node = node.getRSibling()) {
			List<Record> sublist = node.getEnforcementSummaryStats();
			for (Record rec : sublist) {
				stats.add(rec);
			}
		}

		// Sort the list.
		Collections.sort(stats);

		List<Record> srcList = null;
		List<Record> resList = stats;
		String substr = null;
		// Filter the list by policy name pattern.
		if (this.policyNamePattern != null
				&& this.policyNamePattern.trim().length() > 0) {
			substr = this.policyNamePattern.trim().toLowerCase();
			srcList = stats;
			resList = new ArrayList<Record>();

			// With action code 1, names match on a case-insensitive substring. Any other code
			// needs a case-insensitive exact match.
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
			// Case 25 falls through into default, which only breaks, so substr keeps
			// "WLSWEBSERVICEs".
			default:
				break;
			}
			
			srcList = resList;
			resList = new ArrayList<Record>();
			for (Record r : srcList) {
				if (r.getWsType().equalsIgnoreCase(substr))
					resList.add(r);
			}
		}

		return resList;
	}

}
