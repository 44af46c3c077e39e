package oracle.sysman.emas.model.policymgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emas.model.policymgr.dashboard.DomainNode;
import oracle.sysman.emas.model.policymgr.dashboard.PolicyNode;
import oracle.sysman.emas.model.policymgr.stats.Node;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

public class PolicyEnforcementModelBean extends ManagerModelBase implements PolicyStatsConstants {
	
	// For Policy Usage processing
	private static String[] FILTER_KEY_VALUES = new String[]{};

	static String POLICY_USAGE_SUMMARY_METRICS = "owsm_policy_usage_summary";
    static String[] USAGE_SUMMARY_FILTER_KEY_NAMES = {"policyName", "category"};
    static String[] USAGE_SUMMARY_METRICS_NUM_COLS = {};
    static String[] USAGE_SUMMARY_METRICS_STR_COLS = {"policyStatus", "subjectCount"};
    
    private static String POLICY_USAGE_DATA_METRICS = "owsm_usage_data_jmxowsm";
	private static String POLICY_USAGE_SUMMARY_CONFIG_METRICS = "wsm_policy_usage_summary_config";
	private static String POLICY_USAGE_DETAIL_CONFIG_METRICS = "wsm_policy_usage_detail_config";
	
	String category = "all";
	
	Map<String, Map<String, PolicyNode>> m_usageDomainMap = null;
	HashMap<String, DomainNode> m_usageDomainNodeMap = null;
	
	/**
	 * Holds alert counts and the identifying fields for one key. The add methods accumulate counts
	 * across calls, while the set methods overwrite them.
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
		 * Splits an '&'-joined key into fields in fixed order: category, policy name, optional
		 * subject type, then server and deployment target. The last value is never read here,
		 * because server and target are taken only while another value still follows. For example,
		 * "c&p&s&d&x" without subject type gives server s and target d, but "c&p&s" leaves the
		 * server unset.
		 */
		void setParamDetails(String params, boolean showSubjectType) {
			String[] values = params.split("&");
			int size = values.length;
			int index = 0;
			
			setCategory(values[index++]);
			setPolicyName(values[index++]);
			if (showSubjectType) {
				setSubjectType(values[index++]);
			}
			if (index < (size - 1)) {
				setServerName(values[index++]);
			}
			if (index < (size - 1)) {
				setDeploymentTargetName(values[index++]);
			}
		}
	}
	
	/**
	 * The maps are built lazily on first call. If the repository holds nothing for a
	 * non-enterprise target, the domain's live metrics are read instead, from the config metric at
	 * version 12.16 or newer and otherwise from the older summary metric.
	 */
	public List<DomainNode> getUsageDomainNodes() {
		if (m_usageDomainNodeMap == null ) {
			refreshPolicyUsageDoaminData();			
		}
		
		if (m_usageDomainNodeMap.values().size() == 0 && !getScope().equalsIgnoreCase("enterprise")) {
			List<Map<String, Object>> usageData = null;
			try {
				String version = getTypeMetaVersion(getTargetName(), getTargetType());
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
					String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_SUMMARY_CONFIG_METRICS, getTargetName());
					getLogger().fine(errMsg, ex);
				}
			}
			if (usageData != null) {
				String domainName = getTargetName();
				Map<String, PolicyNode> policyUsageMap = new HashMap<>(511); 
				// Registers the domain before any rows are read, so it is listed even when the
				// metric returns no rows.
				m_usageDomainMap.put(domainName, policyUsageMap);
				DomainNode domainNode = new DomainNode(domainName);				
				m_usageDomainNodeMap.put(domainName, domainNode);
				for (Map<String, Object> fieldMap : usageData) {
					
					String polName = (String)fieldMap.get("policyName");					
					String category = (String)fieldMap.get("category");					
					String policyStatus = (String)fieldMap.get("policyStatus");
					int subjectCount = 0;
					// A missing or blank count becomes 0, and surrounding whitespace is trimmed
					// before parsing.
					String valueStr = (String)fieldMap.get("subjectCount");
					if (valueStr != null) {
						valueStr = valueStr.trim();
						if (valueStr.length() > 0) {
							subjectCount = new Integer(valueStr);
						}
					}
					
					// Repeated rows for the same policy update one node rather than adding another
					// child to the domain.
					PolicyNode policyNode = policyUsageMap.get(polName);
					if (policyNode == null) {
						policyNode = new PolicyNode(polName, category);
						policyNode.setDomainName(domainName);
						policyUsageMap.put(polName, policyNode);
						domainNode.addPolicyNode(policyNode);
					}
					policyNode.setStatus(policyStatus);
					policyNode.setSubjectCount(subjectCount);					
					
				}
			}	
		}
		
		List<DomainNode> result = new ArrayList<DomainNode>();
		result.addAll(m_usageDomainNodeMap.values());
		return result;
	}
		
	public Map<String, Map<String, PolicyNode>> getUsageDomainMap() {
		return m_usageDomainMap;
	}
	
	public void setUsageDomainMap(Map<String, Map<String, PolicyNode>> map) {
		m_usageDomainMap = map;
	}
	
	/**
	 * Replaces both maps on every call, discarding earlier results. Config snapshot rows are
	 * loaded first and latest metric rows second. For a policy present in both, the metric values
	 * overwrite status and subject count, while the category stays as set by whichever row created
	 * the node.
	 */
	public void refreshPolicyUsageDoaminData() {
		m_usageDomainNodeMap = new HashMap<>(255);
		m_usageDomainMap = new HashMap<>(4095);
		
		// Enterprise scope reads all domains with no bind variable. Any other scope binds the
		// target name to the single placeholder, matching the scope check in the two loaders.
		if (getScope().equalsIgnoreCase("enterprise")) {
			// First collect the policy usage data from config
			String usageSummaryQuery = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id  AND  snap.snapshot_type = 'oracle_wsm_pol_usage'  AND  snap.target_type = 'weblogic_domain'  ORDER BY snap.target_name, val.POL_NAME";
			refreshPolicyUsageSummaryConfig(usageSummaryQuery);
			
			usageSummaryQuery = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.metric_column_name, val.value FROM  gc_metric_latest val WHERE  NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' AND  NVL(val.key_part_3, ' ') = ' '  AND  val.metric_group_name = 'owsm_policy_usage_summary'  AND  val.metric_column_name in ( 'policyStatus', 'subjectCount' )  AND  val.entity_type = 'weblogic_domain'  ORDER BY val.entity_name, val.key_part_1";
			refreshPolicyUsageSummary(usageSummaryQuery);
			
		} else {
			// First collect the policy usage data from config
			String usageSummaryQuery = "SELECT snap.target_name, val.POL_NAME, val.POL_CAT, val.POL_STAT, val.REF_CNT FROM MGMT$ECM_CURRENT_SNAPSHOTS snap, EMAS_POL_USG_SUM val WHERE snap.ecm_snapshot_id = val.ecm_snapshot_id  AND  snap.snapshot_type = 'oracle_wsm_pol_usage'  AND  snap.target_type = 'weblogic_domain'  AND  snap.target_name = ?  ORDER BY snap.target_name, val.POL_NAME";
			refreshPolicyUsageSummaryConfig(usageSummaryQuery);
			
			usageSummaryQuery = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.metric_column_name, val.value FROM  gc_metric_latest val WHERE NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' AND  NVL(val.key_part_3, ' ') = ' '  AND  val.metric_group_name = 'owsm_policy_usage_summary'  AND  val.metric_column_name in ( 'policyStatus', 'subjectCount' )  AND  val.entity_type = 'weblogic_domain'  AND  val.entity_name = ?  ORDER BY val.entity_name, val.key_part_1";
			refreshPolicyUsageSummary(usageSummaryQuery);
			
		}
	}
	
	private void refreshPolicyUsageSummaryConfig(String usageSummaryQueryStr) {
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
				String policyStatus = rs.getString(4);
				
				String valueStr = rs.getString(5);
				int subjectCount = 0;
				if (valueStr != null) {
					valueStr = valueStr.trim();
					if (valueStr.length() > 0) {
						subjectCount = new Integer(valueStr);
					}
				}
				
				policyNode = policyUsageMap.get(policyName);
				if (policyNode == null) {
					policyNode = new PolicyNode(policyName, category);
					policyNode.setDomainName(domainName);
					policyUsageMap.put(policyName, policyNode);
					domainNode.addPolicyNode(policyNode);
				}
				policyNode.setStatus(policyStatus);
				policyNode.setSubjectCount(subjectCount);					
				
			}
		} catch (Exception ex) {
			if (getLogger().isFineEnabled()) {
				String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_SUMMARY_CONFIG_METRICS, getTargetName());
				getLogger().fine(errMsg, ex);
			}
			
			return;
		} finally {
			JDBCUtil.close(conn, stmt, rs);
		}		
		
	}
	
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
			// Each row carries one metric column, so status and subject count for a policy arrive
			// on separate rows and are applied to the same node. Blank key parts 3 to 5 restrict
			// the rows to summary entries.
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
					policyUsageMap.put(policyName, policyNode);
				}
				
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
				String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_DATA_METRICS, getTargetName());
				getLogger().fine(errMsg, ex);
			}
			return;
		} finally {
			JDBCUtil.close(conn, stmt, rs);
		}		
		
	}
	
	public TreeModel getUsageTreeModel() {
		// Children are read from each node's "children" property. Whether a row expands is decided
		// by the row's own node.
		TreeModel treeModel = new ChildPropertyTreeModel(getUsageDomainNodes(), "children") {
			@Override
			public boolean isContainer() {
				return ((oracle.sysman.emas.model.policymgr.dashboard.Node)getRowData()).isContainer();
			}
		};
		
		return treeModel;
	}
	
	Map<String, String> getResourcePatternTerms(String keyValuePairs) {
		Map<String,String> result = new HashMap<String, String>();
		
		List<String> itemList = new ArrayList<String>();
		
		if (keyValuePairs != null) {
			itemList.addAll(Arrays.asList(keyValuePairs.trim().split(",")));
			// Items are read as alternating key and value, so "a,1,b,2" gives {a=1, b=2}. A
			// trailing unpaired item is ignored ("a,1,b" gives {a=1}), a repeated key keeps its
			// last value, and null or empty input gives an empty map.
			for (int i=0; i<itemList.size()-1;) {	
				
				String key = itemList.get(i++);					
				String value = itemList.get(i++);
				
				result.put(key, value);				
			}
		}
		
		return result;
		
	}
	
	void mergeRecordRelatedObsoleteWLSSubjectTypes(Hashtable<String, Record> recordMap) {
		mergeRecordRelatedObsoleteWLSSubjectTypes(null, recordMap);
	}
    
    void mergeRecordRelatedObsoleteWLSSubjectTypes(List<Record> detailRecords, Hashtable<String, Record> recordMap) {
		Record wsRecord = null;
		Record wlsRecord = null;
		Record record = null;
    	Set<String> keySet = recordMap.keySet();
		// Keys are copied into a separate list first because the loop below removes and adds map
		// entries, and iterating the live Hashtable key set while doing that would fail.
		List<String> keyList = new ArrayList<String>();
		for (String key:keySet) {
			keyList.add(String.valueOf(key));
		}
		// Handle backward compatibility for WLS* type records - Merge to respective WS* records
		for (String key :keyList) {
			// Obsolete subject types carry a "WLS" prefix
			if (key.startsWith("WLS")) {				
				String wlsKey = key;
				// Strips the three-character "WLS" prefix, so "WLSxyz" is merged into or renamed
				// to "xyz".
				String wsKey = wlsKey.substring(3);
				
				wlsRecord = recordMap.get(wlsKey);
				wsRecord = recordMap.get(wsKey);
				// When both forms exist, the WLS record's alerts and stats are folded into the WS
				// record and the WLS entry is dropped, from the detail list too when one is given.
				if (wsRecord != null) {
					// A WS* record already exists
					if (detailRecords != null) {
						detailRecords.remove(wlsRecord);
					}
					recordMap.remove(wlsKey);
					// Merge with existing WS* record
					wsRecord.addAlertsFrom(wlsRecord);					
					wsRecord.addStatsFrom(wlsRecord);					
				} else {
					// WLS* record needs to be turned as WS* record
					wlsRecord.setWsType(wlsRecord.getWsType().substring(3));
					wlsRecord.setBaseKey(wlsRecord.getBaseKey().substring(3));
					wlsRecord.setKey(wlsRecord.getKey().substring(3));
					
					recordMap.remove(wlsKey);
					recordMap.put(wsKey, wlsRecord);
				}
			} else if (key.startsWith("RESTAPPLICATIONs")) {
				String oldKey = key;
				// Handle backward compatibility - also register "RESTAPPLICATIONs" records under "RESTRESOURCEs"
				String newKey = "RESTRESOURCEs";
				
				record = recordMap.get(oldKey);
				record.setKey(newKey);
				recordMap.put(newKey, record);
			}

		}
	}
    
    /**
     * The query must take the target name as its first placeholder and the policy name as its
     * second. The result is never null. On failure it holds the rows read so far.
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
				String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_DETAIL_CONFIG_METRICS, getTargetName());
				getLogger().fine(errMsg, ex);
			}
			
			return usageDetails;
		} finally {
			JDBCUtil.close(conn, stmt, rs);
		}		
		return usageDetails;
	}
    
	/**
	 * The domain's version picks the source: 12.16 or newer reads configuration details, and older
	 * versions read metric details.
	 */
	public void fetchPolicyUsageDetails(PolicyNode policyNode) {
		String version = getTypeMetaVersion(policyNode.getDomainName(), "weblogic_domain");		
		if ( isSameOrNewerVersionThan(version, "12.16") ) {
			fetchPolicyUsageConfigDetails(policyNode);
		} else {
			fetchPolicyUsageMetricDetails(policyNode);
		}
	}

}
