package oracle.sysman.emas.model.policymgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;

/**
 * Builds policy enforcement statistics for one master record by summing delta metrics from the
 * metric value tables, with one Record per subject type, domain, policy, category and server.
 */
public class PolicyEnforcementModelBean extends ManagerModelBase implements
        PolicyStatsConstants {

    static final Logger s_log = Logger.getLogger(PolicyEnforcementModelBean.class);
    // View period in minutes: 24*60=1440; 7*24*60=10080; 31*24*60=44640
    int viewDataOption=1440;
	String m_currentMetricGroup = null;

	public List<Record> fetchDetailStatsRecordList(Record masterStatsRecord) {
	    String scope = this.getScope();
	    // Level 3 is the finest breakdown. Server and app component names come from result columns
	    // 4 and 5, and the subject type from column 6.
	    int aggregationLevel = 3;
	    boolean showSubjectType = this.getIsShowSubjectType();
	    String metricGroup = "owsm_policy_stats_appcomp_rsctype_delta";
	    MetricUtil.Duration duration = getCurrentDuration();
	    Map<String, Record> resultMap = new HashMap<String, Record>(255);
	    Connection conn = null;
	    PreparedStatement stmt = null;
	    ResultSet rs = null;
	    Timestamp timestamp = null;
	    try {
			conn = EMExecutionContext.getExecutionContext().getConnection();

	        // Rows are read by column position, so the select list order is fixed. 1 entity_name,
	        // 2-6 key_part_1..5, 7 a NULL placeholder, 8 metric column, 9 data type, 10 the sum.
	        String queryStr = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, val.key_part_5, "
	                        + "NULL, val.metric_column_name, val.data_column_type, ";

	        // One day reads raw samples. Any other duration, including REALTIME, falls through to
	        // the hourly or daily rollups.
	        if (duration == MetricUtil.Duration.ONE_DAY) {
	            queryStr += "SUM(val.value) "
	                      + "FROM  gc_metric_values val "
	                      + "WHERE ";
	        } else if (duration == MetricUtil.Duration.SEVEN_DAYS) {

	            // Rollups hold averages, so multiplying by the collection count rebuilds the
	            // total. For example, an avg of 2.5 over 4 collections adds 10.
	            queryStr += "SUM(val.avg_value*val.count_of_collections) "
	                      + "FROM  gc_metric_values_hourly val "
	                      + "WHERE ";
	        } else {

	            queryStr += "SUM(val.avg_value*val.count_of_collections) "
	                      + "FROM  gc_metric_values_daily val "
	                      + "WHERE ";
	        }

	        // Each branch either ends with " AND " or appends nothing, so the WHERE clause always
	        // continues directly with the time range below.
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
	            // NVL(..., ' ') = ' ' keeps rows whose key_part_5 is null or a single space, i.e.
	            // rows not split by subject type.
	            if (!showSubjectType) {
	                queryStr = queryStr +
	                    "NVL(val.key_part_5, ' ') = ' ' " +
	                    " AND ";
	            }
	        }

	        // Both bounds are inclusive. Each is passed as a timestamp plus the JVM default time
	        // zone id, with the row's timezone_region as the third argument.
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

	        // key_part_3 is matched with the master record's getAppName value, and key_part_4 with
	        // this bean's app name pattern.
	        String _domainName = masterStatsRecord.getDomainName();
	        String _serverName = masterStatsRecord.getAppName();
	        String _appName = this.getAppNamePattern();
	        String _subjectTypeStr = masterStatsRecord.getWsType();
	        String _category = masterStatsRecord.getPolicyCategory();
	        String _policyName = masterStatsRecord.getPolicyName();

	        // Every "?" appended below must be bound later in exactly the same order. Changing a
	        // condition here means changing the matching binding block too.
	        if (this.getScope().equalsIgnoreCase("enterprise")) {
	            if (showSubjectType) {

	                if (_domainName != null && _domainName.trim().length() != 0) {
	                    queryStr += " AND  val.entity_name LIKE ? ";
	                }
	                // The three known types are written as literals and add no placeholder.
	                // "RESTRESOURCEs" is stored as "RESTAPPLICATIONs", and the web service types
	                // also match their "WLS"-prefixed forms.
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
	                // A null category or "all" (after trimming) adds no category filter.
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
	            // Outside enterprise scope the entity is matched exactly against the target name,
	            // with no wildcards.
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

	        // One row comes back per key-part combination and metric column. The loop below folds
	        // the metric rows of a combination into one Record.
	        queryStr += "GROUP BY val.entity_name, val.key_part_1, val.key_part_2, "
	                + "val.key_part_3, val.key_part_4, "
	                + "val.key_part_5, val.metric_column_name, val.data_column_type";

	        stmt = conn.prepareStatement(queryStr);

	        String localTZID = TimeZone.getDefault().getID();
	        // Placeholder order is start time, zone id, end time, zone id, metric group, then the
	        // optional filters in the order they were appended.
	        int i = 1;
	        // Index 0 is the range start and index 1 the end.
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
	                    // Wrapping in "%" makes this a substring match, so "dom" also matches
	                    // "mydom1".
	                    stmt.setString(i++, "%" + _domainName.trim() + "%");
	                }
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
	            // This fills the "val.entity_name = ?" placeholder that comes before all other
	            // filters in this scope.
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
	                    // Stripping "WLS" folds "WLSWEBSERVICEs" into "WEBSERVICEs" and
	                    // "RESTAPPLICATIONs" into "RESTRESOURCEs". This matches the names the
	                    // filters above accept.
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

	            // Key layout is type;domain;policy;category;server;. For example,
	            // "WEBSERVICEs;d;p;c;s;". The app component name is not part of it.
	            key = rscType + ";" + key;

	            Record statsRecord = (Record)resultMap.get(key);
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
	                resultMap.put(key, statsRecord);
	            }
	            // The domain is part of the key, so this writes the same value for every row of a
	            // record.
	            statsRecord.setDomainName(domainName);

	            // getFloat returns 0 for a SQL NULL sum. intValue drops the fraction, so 12.7
	            // becomes 12.
	            Float metricValue = rs.getFloat(10);
	            int count = ((metricValue == null) ? 0 : metricValue.intValue());
	            String metricName = rs.getString(8);
	            // Each metric column fills one counter of the record. Names outside this list
	            // leave the record unchanged.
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
	        // On a database error the records built so far are still returned.
	        s_log.severe(ex.getMessage(), ex);
	    } finally {
	        // The connection, statement and result set are released whether or not the query
	        // succeeded.
	        JDBCUtil.close(conn, stmt, rs);
	    }

	    List<Record> result = new ArrayList<Record>();
	    result.addAll(resultMap.values());
	    // Ordering comes from Record's natural ordering.
	    Collections.sort(result);

	    return result;
	}

	/**
	 * Maps a numeric subject type code to its name. A null or non-numeric code throws
	 * NumberFormatException.
	 */
	String getRscTypeStr(String typeCodeStr) {
	    String rscTypeStr = null;
	    Integer codeInt = new Integer(typeCodeStr);
	    int codeIndex = codeInt.intValue();
	    rscTypeStr = PolicyMgrUtil.getDmsSubjectType(codeIndex);

	    return rscTypeStr;
	}

	/**
	 * Binds a subject type as a substring LIKE pattern, with "RESTRESOURCEs" bound under its
	 * stored name "RESTAPPLICATIONs".
	 */
	void bindRscTypeStrVar(PreparedStatement stmt, int index, String rscTypeStr) throws SQLException {
	   String typeStr = rscTypeStr;
	   if(rscTypeStr.equals("RESTRESOURCEs")){
		   typeStr = "RESTAPPLICATIONs";
	   }
	   stmt.setString(index, "%" + typeStr + "%");
	}

	/**
	 * Trimming first lets the "oracle/" prefix check see leading text. Only that prefix becomes
	 * "oracle.", since "oracle/" is 7 characters.
	 */
	void bindPolicyNameVar(PreparedStatement stmt, int index, String policyNamePattern) throws SQLException {
	    policyNamePattern = policyNamePattern.trim();

	    if (policyNamePattern.startsWith("oracle/")) {
	        policyNamePattern = "oracle." + policyNamePattern.substring(7);
	    }

	    // Every remaining slash becomes a wildcard. For example, "oracle/a/b" binds as
	    // "%oracle.a%b%".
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
	 * Maps the view period in minutes to a duration. Any value other than 1440, 10080 or 44640
	 * gives REALTIME.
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
}
