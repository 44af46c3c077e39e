package oracle.sysman.emas.model.policymgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.policymgr.stats.Node;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.PolicyUsageRecord;
import oracle.sysman.emas.model.policymgr.stats.Record;
import oracle.sysman.emas.model.policymgr.stats.StatsTreeNodeHeader;

public class PolicyEnforcementModelBean
        extends ManagerModelBase
        implements PolicyStatsConstants
{
	private static String METRIC_DOMAIN = "owsm_policy_stats_domain_delta";
	private static String METRIC_DOMAIN_RSCTYPE = "owsm_policy_stats_domain_rsctype_delta";
	private static String METRIC_SERVER = "owsm_policy_stats_server_delta";
	private static String METRIC_SERVER_RSCTYPE = "owsm_policy_stats_server_rsctype_delta";
	private static String METRIC_APPCOMP = "owsm_policy_stats_appcomp_delta";
	private static String METRIC_APPCOMP_RSCTYPE = "owsm_policy_stats_appcomp_rsctype_delta";

	private static String POLICY_ENFORCEMENT_METRICS_DELTA = "domain_webservices_policy_stats_delta";
	private static String POLICY_ENFORCEMENT_METRICS_ROLLUP = "domain_webservices_policy_stats_rollup";

	private static String[] FILTER_KEY_NAMES_DOMAIN =
	{
	        "policyName", "policyCategory"
	};
	private static String[] FILTER_KEY_NAMES_DOMAIN_RSCTYPE =
	{
	        "policyName", "policyCategory", "rscType"
	};
	private static String[] FILTER_KEY_NAMES_SERVER =
	{
	        "policyName", "policyCategory", "serverName"
	};
	private static String[] FILTER_KEY_NAMES_SERVER_RSCTYPE =
	{
	        "policyName", "policyCategory", "serverName", "rscType"
	};
	private static String[] FILTER_KEY_NAMES_APPCOMP =
	{
	        "policyName", "policyCategory", "serverName", "appCompName"
	};
	private static String[] FILTER_KEY_NAMES_APPCOMP_RSCTYPE =
	{
	        "policyName", "policyCategory", "serverName", "appCompName", "rscType"
	};
	private static String[] FILTER_KEY_VALUES = {};
	private static String OWSM_POLICY_METRICS_PREFIX = "owsm_policy_stats_";
	private static String ROLLUP_METRICS_SUFFIX = "_rollup";
	private static String DELTA_METRICS_SUFFIX = "_delta";

	private static String[] OWSM_POLICY_METRICS_STR_COLS =
	{
	};
	boolean isShowSubjectType = true;

	int viewDataOption = 1440;

	public void refreshAppCompLevelRecords(long timestamp) {
		List<Map<String, Object>> rawStatsData = new ArrayList<Map<String, Object>>();

		MetricUtil.Duration duration = MetricUtil.Duration.REALTIME;
		boolean realtime = true;

		try {
			// The option is in minutes: 1440 = 24 * 60 is one day, 10080 = 7 * 1440 and 44640 = 31
			// * 1440. Any other value keeps REALTIME and reads rollup data.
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
			// Enterprise scope reads every weblogic_domain target. If listing them fails,
			// domainTargets stays null and the tree is built from no rows.
			if(this.getScope().equalsIgnoreCase("enterprise")) {
				TargetManager targetManager = TargetManager.getInstance();
				try {
					domainTargets = targetManager.getTargetsByType("weblogic_domain");
				} catch(TargetException exp) {
					// ignored: no domain targets are processed
				}
			} else {
				// Outside enterprise scope only the current target is read, wrapped as a
				// one-element list.
				domainTargets = new ArrayList<TargetInstance>();
				TargetInstance thisTarget = new TargetInstance();
				thisTarget.setName(this.getTargetName());
				thisTarget.setType(this.getTargetType());
				domainTargets.add(thisTarget);
			}

			List<Map<String, Object>> statsData = null;

			if(domainTargets != null) {
				for(TargetInstance tgt : domainTargets) {
					EMASObject emasObj = new EMASObject();
					emasObj.setTargetName(tgt.getName());
					emasObj.setTargetType(tgt.getType());

					String[] filter_key_names = null;
					filter_key_names = isShowSubjectType ? FILTER_KEY_NAMES_APPCOMP_RSCTYPE : FILTER_KEY_NAMES_APPCOMP;
					// With subject type shown this gives "owsm_policy_stats_appcomp_rsctype", and
					// the suffix below completes the metric group name.
					String rootMetricName = OWSM_POLICY_METRICS_PREFIX + "appcomp" + (isShowSubjectType ? "_rsctype" : "");

					try {
						if(realtime) {
							// Realtime reads the rollup group as is. Historical reads the delta
							// group and sums values over the duration.
							statsData = MetricUtil.getMetrics(emasObj, rootMetricName + ROLLUP_METRICS_SUFFIX, OWSM_POLICY_METRICS_NUM_COLS, OWSM_POLICY_METRICS_STR_COLS, filter_key_names, FILTER_KEY_VALUES, duration);
						} else {
							statsData = MetricUtil.getMetrics(emasObj, rootMetricName + DELTA_METRICS_SUFFIX, OWSM_POLICY_DELTA_METRICS_NUM_COLS, OWSM_POLICY_METRICS_STR_COLS, filter_key_names, FILTER_KEY_VALUES, duration, MetricUtil.ValueComputation.SUM);
						}
					} catch(EMSystemException ex) {
						// A target whose metrics fail is skipped, and the rest are still gathered.
						continue;
					}

					if(statsData != null) {
						// add the domain name field into the returned data
						for(Map<String, Object> fieldMap : statsData) {
							// Each row is tagged with its domain so rows from several domains stay
							// apart once merged.
							fieldMap.put("domainName", emasObj.getTargetName());
						}
						rawStatsData.addAll(statsData);
					}
				}
			}

		} catch(EMSystemException exp) {
			String errMsg = MessageFormat.format("METRICS_ERROR", realtime ? POLICY_ENFORCEMENT_METRICS_ROLLUP : POLICY_ENFORCEMENT_METRICS_DELTA, this.getTargetName());
			if(getLogger().isFineEnabled()) {
				getLogger().fine(errMsg, exp);
			}
			// if exeception, we will show empty data set
			rawStatsData = new ArrayList<Map<String, Object>>();
		}

		// building the data tree for application component level
		if(rawStatsData != null) {
			// Historical data is passed the ".delta" column suffix to match the delta metric
			// column names.
			buildAppCompSummaryTree(rawStatsData, timestamp, (realtime ? "" : ".delta"), isShowSubjectType);
		}
	}

	Hashtable<String, Record> m_statsRecordMap = null;
	/**
	 * NVL(part, ' ') = ' ' keeps only rows whose key parts 3 to 5 are null or blank, that is rows
	 * keyed by policy name and category alone. Rows come grouped by domain, then by policy.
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
	 * Same as the all-domain query, limited to one domain bound as the only parameter.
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
	 * Usage summaries come from the current configuration snapshot of each domain, joined on
	 * snapshot id.
	 */
	private static final String ALL_DOMAIN_USAGE_SUMMARY_CONFIG_QUERY = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT "
	        + "FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val "
	        + "WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id "
	        + " AND  snap.snapshot_type = 'oracle_wsm_pol_usage' "
	        + " AND  snap.target_type = 'weblogic_domain' "
	        + " ORDER BY snap.target_name, val.POL_NAME";

	private static final String ONE_DOMAIN_USAGE_SUMMARY_CONFIG_QUERY = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT "
	        + "FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val "
	        + "WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id "
	        + " AND  snap.snapshot_type = 'oracle_wsm_pol_usage' "
	        + " AND  snap.target_type = 'weblogic_domain' "
	        + " AND  snap.target_name = ? "
	        + " ORDER BY snap.target_name, val.POL_NAME";

	/**
	 * Parameters are bound in order: the domain name, then the policy name.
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
	 * The prefix ends with a comma so an aggregate column can follow. Every other selected column
	 * is listed in the GROUP BY below.
	 */
	static final String HISTORICAL_STATS_QUERY_PREFIX = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, val.key_part_5, NULL, "
	        + "val.metric_column_name, val.data_column_type, ";
	/**
	 * Five parameters are bound in order: two for the start time, two for the end time, then the
	 * metric group. Both time bounds are inclusive.
	 */
	static final String HISTORICAL_STATS_QUERY_AND_TERM = " val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region)  "
	        + "AND val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region)  "
	        + "AND val.metric_group_name = ?  "
	        + "AND val.metric_column_name in ( 'authentication_violations.delta', 'authorization_violations.delta', 'confidentiality_violations.delta', 'integrity_violations.delta', 'authentication_successes.delta', 'authorization_successes.delta', 'confidentiality_successes.delta', 'integrity_successes.delta', 'security_policy_violations.delta', 'security_policy_successes.delta', 'total_policy_violations.delta', 'total_policy_successes.delta') "
	        + " AND val.entity_type = 'weblogic_domain' ";
	static final String HISTORICAL_STATS_QUERY_GROUP_BY = "GROUP BY val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, val.key_part_5, val.metric_column_name, val.data_column_type";

	/**
	 * Parameters are bound in order: target type, then target name.
	 */
	private static final String VERSION_QUERY = "SELECT type_meta_ver FROM MGMT_TARGETS WHERE target_type = ? AND target_name = ? ";

	private void queryEnforcementRecords()
	{
		// The map is rebuilt on every call, so records from an earlier query never carry over.
		m_statsRecordMap = new Hashtable<String, Record>(255);

		MetricUtil.Duration duration = MetricUtil.Duration.REALTIME;
		boolean realtime = true;

		try {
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

			String rootMetricGroupName = OWSM_POLICY_METRICS_PREFIX + aggregation_level + (isShowSubjectType ? "_rsctype" : "");

			String metricGroup = null;

			try {
				if(realtime) {
					metricGroup = rootMetricGroupName + ROLLUP_METRICS_SUFFIX;
					setCurrentMetricGroup(metricGroup);
					// In enterprise scope realtime data is not fetched, so the map stays empty.
					if(!this.getScope().equalsIgnoreCase("enterprise")) {
						// rollup data is only fetched outside the enterprise scope
						m_statsRecordMap = new Hashtable<String, Record>(255);
		
						statsData = MetricUtil.getMetrics(this, rootMetricGroupName + ROLLUP_METRICS_SUFFIX, OWSM_POLICY_METRICS_NUM_COLS, OWSM_POLICY_METRICS_STR_COLS, filter_key_names, FILTER_KEY_VALUES,
		                duration);
		
						if(statsData != null) {
							// No summary is built at level 0, even though domain metrics were
							// fetched.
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
	
					fetchHistoricalStatsRecords(getScope(), getAggregationLevel(), isShowSubjectType, metricGroup, duration);
					// Merging the records for same server and dupilcated subject type 
					if(isShowSubjectType) {
						// Merging is needed only when rows are split by subject type.
						mergeRecordRelatedObsoleteWLSSubjectTypes( m_statsRecordMap );
					}
				}
			} catch(EMSystemException ex) {
				if(getLogger().isFineEnabled()) {
					String errMsg = MessageFormat.format("METRICS_ERROR", (realtime ? POLICY_ENFORCEMENT_METRICS_ROLLUP : POLICY_ENFORCEMENT_METRICS_DELTA), getTargetName());
					getLogger().fine(errMsg, ex);
				}
			}
		} catch(EMSystemException exp) {
			if(getLogger().isFineEnabled()) {
				String errMsg = MessageFormat.format("METRICS_ERROR", (realtime ? POLICY_ENFORCEMENT_METRICS_ROLLUP : POLICY_ENFORCEMENT_METRICS_DELTA), getTargetName());
				getLogger().fine(errMsg, exp);
			}
		}
	}

	public List<Record> getEnterprisePopupRecordList(String categoryName, String policyName, String wsType)
	{
		List<Record> result = new ArrayList<Record>();
		StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
		Node node = header.getApplicationHeader();
		// Walks the sibling chain from the application header. Records must have non-null
		// category, name and subject type fields, since equals is called on them.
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
		// Enforcement records are refreshed before usage data.
		refreshEnforcementRecords();
		refreshPolicyUsageDoaminData();
	}

	protected class CompareUsageRecordByViolationCount
	        implements Comparator
	{
		@Override
		public int compare(Object a, Object b)
		{
			PolicyUsageRecord ra = (PolicyUsageRecord) a;
			PolicyUsageRecord rb = (PolicyUsageRecord) b;

			// Subtracting a from b sorts the highest total violation count first.
			return rb.getTotalViolationCount() - ra.getTotalViolationCount();
		}
	}

	// key = alert message parameters without the last part, prefixed with the domain
	// unless aggregationLevel is 0
	Map<String, AlertInfo> getMetricAlertsSummary(int aggregationLevel, boolean showSubjectType)
	{
		Map<String, AlertInfo> result = new HashMap<String, AlertInfo>(127);

		Connection conn = getConnection();
		ResultSet rs = null;
		PreparedStatement stmt = null;
		String alertQuery = null;
		String metricName = null;
		String message_params = null;

		// Levels 1 to 3 choose the matching metric. Every other level, including 0, falls back to
		// the domain metric.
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
			stmt.setString(1, metricName);

			rs = stmt.executeQuery();
			if(rs != null) {
				while(rs.next()) {
					String domain = rs.getString("TARGET");
					message_params = rs.getString("PARAMS");
					// The search starts two characters before the end, so a trailing '&' is never
					// taken as the split point. The key keeps everything before the last
					// '&'-separated part: "a&b&c" gives "a&b", and "a&b&" gives "a".
					int index = message_params.lastIndexOf("&", message_params.length() - 2);
					String key = message_params.substring(0, index);
					// At level 0 the key has no domain prefix, so alerts for the same parameters
					// in different domains fall into one entry.
					if(aggregationLevel != 0)
						key = domain + "&" + key;
					AlertInfo info = result.get(key);
					if(info == null) {
						info = new AlertInfo(key);
						if(aggregationLevel != 0)
							info.setDomain(domain);
						info.setParamDetails(message_params, showSubjectType);
						result.put(key, info);
					}
					// Rows that map to an existing key add their counts to that entry, so the
					// totals are sums across rows.
					info.addWarningAlerts(rs.getInt("WARNING_COUNT"));
					info.addCriticalAlerts(rs.getInt("CRITICAL_COUNT"));
				}
			}
		} catch(SQLException exp) {
			if(getLogger().isFineEnabled()) {
				getLogger().fine("Failed to access alerts data", exp);
			}
			// On a query failure the entries read so far are returned, not an empty map.
			return result;
		} finally {
			// The statement and result set are closed whether the query succeeds or fails.
			JDBCUtil.close(stmt);
			JDBCUtil.close(rs);
		}

		return result;
	}

}
