package oracle.sysman.emas.model.policymgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.TimeZone;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;

/**
 * Model bean that loads historical policy-enforcement statistics into Records for the policy
 * manager views.
 */
public class PolicyEnforcementModelBean
  extends ManagerModelBase
  implements PolicyStatsConstants
{
  static final Logger s_log 
    = Logger.getLogger(PolicyEnforcementModelBean.class);

  Hashtable<String, Record> m_statsRecordMap = null;

  /**
   * Builds and runs one grouped query over the metric table chosen by duration, then folds the
   * rows into Records keyed by subject type and aggregation path. The aggregation level decides
   * which key parts form the key: 0 and 1 by policy and category, 2 adds server, anything higher
   * adds app too. On SQLException the error is logged and whatever was collected so far is
   * returned, possibly an empty map.
   */
  private Map<String, Record>
  fetchHistoricalStatsRecordsOption2(String scope,
                                     int aggregationLevel,
                                     boolean showSubjectType,
                                     String metricGroup,
                                     MetricUtil.Duration duration)
  {
    // The map is rebuilt on every call and stored in the field as well as returned, so earlier
    // results are dropped. Capacity 255 is only an initial size.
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
      // One-day data is summed from raw values. Hourly and daily rollups store an average, so
      // avg_value*count_of_collections rebuilds the total: an average of 2.5 over 4 collections
      // adds 10.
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
        // With subject type shown, key_part_3 carries the subject type and is left unconstrained.
        // Without it, key_part_3 must also be empty.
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
      
      // Both bounds pass the JVM's local zone ID, so adjust_tz can shift them into each row's own
      // timezone_region before comparing.
      queryStr 
        += " val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region) "
           + " AND val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region) "
           + " AND val.metric_group_name = ? ";
      
      // Only these twelve metric columns are fetched. Each one maps to one setter in the loop
      // below, so a name added here needs a matching branch there.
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
      
      String _domainName     = getDomainNamePattern();
      String _serverName     = getServerNamePattern();
      String _appName        = getAppNamePattern(); 
      String _subjectTypeCodeStr = getSubjectTypeStr();
      String _category = getCategory();
      String _policyName = getPolicyNamePattern();

      // Enterprise scope may match domains by pattern. Domain scope instead pins entity_name to a
      // single exact value.
      if (getScope().equalsIgnoreCase("enterprise"))
      {
        if (aggregationLevel == 0)
        {
          if (showSubjectType)
          {
            // A subject type code of "0" adds no subject-type clause. Any other code adds one
            // clause, bound later through getRscTypeStr.
            if (!_subjectTypeCodeStr.equals("0"))
              queryStr += " AND  val.key_part_3 LIKE ? ";
            // A null category, or one equal to "all" after trimming, adds no category clause.
            if (_category != null && !_category.trim().equals("all"))
              queryStr += " AND  val.key_part_2 = ? ";
            // A null or blank policy name adds no policy clause. Domain, server and app names
            // follow the same rule.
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
        // In domain scope this clause is always present, so its value takes placeholder 6 ahead of
        // every optional filter.
        queryStr += " AND  val.entity_name = ? ";
        
        // Domain scope has no level-0 branch: level 0 falls through to the resource-level clauses
        // in the else.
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
      
      // No leading space here, so every clause appended before it must end with a space, as all
      // current ones do.
      queryStr 
        += "GROUP BY val.entity_name, val.key_part_1, "
          + "val.key_part_2, val.key_part_3, val.key_part_4, "
          + "val.key_part_5, val.metric_column_name, "
          + "val.data_column_type"; 
             
      stmt = conn.prepareStatement(queryStr); 
      // The same zone ID goes into placeholders 2 and 4, pairing it with the start and end
      // timestamps.
      String localTZID = TimeZone.getDefault().getID();
      // Index 0 is the start of the window and index 1 its end.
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
            // Domain, server and app patterns are trimmed and wrapped in % for a substring LIKE
            // match. The category is bound as given, for an exact match.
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
        // Binds the exact target name for the entity_name = ? clause that domain scope always
        // adds.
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
      
      rs = stmt.executeQuery(); 
      while (rs.next())
      {
        String domainName = rs.getString(1);
        String policyName = rs.getString(2);
        String categoryName = rs.getString(3);
        
        // Rows without a policy name or category, and rows in the "security_and_management"
        // category, are dropped before any Record is created for them.
        if (policyName == null || policyName.length() == 0 ||
            categoryName == null || categoryName.length() == 0 ||
            categoryName.equals("security_and_management"))
          continue; // must contain policy name and category
        
        String key = domainName + ";" + policyName + ";" + categoryName + ";";
        String serverName = null;
        String appCompName = null;
        String rscType = null;
        
        if (aggregationLevel == 0 
            ||  aggregationLevel == 1) 
        {
          if (showSubjectType)
          {
            // At levels 0 and 1 the subject type sits in key_part_3 (column 4).
            rscType = rs.getString(4);
            // Both "RESTAPPLICATIONs" and "RESTRESOURCEs" rows end up under the "RESTRESOURCEs"
            // key, so their groups share one Record.
            if (rscType.equals("RESTAPPLICATIONs")) 
              rscType = "RESTRESOURCEs";
          }
          else
              rscType = "all";
        }
        else if (aggregationLevel == 2) 
        {
          serverName = rs.getString(4);
          key += serverName + ";";
          if (showSubjectType)
          {
            // At level 2 the subject type sits in key_part_4 (column 5), because key_part_3 holds
            // the server name.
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
            // At resource level the subject type sits in key_part_5 (column 6), with server in
            // key_part_3 and app in key_part_4.
            rscType = rs.getString(6);
            if (rscType.equals("RESTAPPLICATIONs")) 
              rscType = "RESTRESOURCEs";
          }
          else
              rscType = "all";
        }

        // The record key is rscType;domain;policy;category; with server; and then app; added at
        // level 2 and above. For example, "all;d1;p1;authz;s1;" is level 2 with subject type
        // hidden. Rows that differ only in metric name share a key and fill the same Record.
        key = rscType + ";" + key;
        
        // A Record is created the first time its key appears, using the constructor that matches
        // the aggregation level, and is reused for the remaining metric rows of that key.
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
        
        statsRecord.setDomainName(domainName);
        
        // Column 10 is the SUM from the select list. Columns 1 to 3 are entity_name, key_part_1
        // (policy) and key_part_2 (category), and column 8 is metric_column_name.
        Float metricValue = rs.getFloat(10);
        // intValue truncates toward zero, so a summed value of 12.9 is stored as 12.
        int count = (metricValue == null) ? 0 : (int)metricValue.intValue();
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
      // The exception is not rethrown, so callers cannot tell a failed query from an empty result.
      s_log.severe(ex.getMessage(), ex);
    }
    finally
    {
      // Closes connection, statement and result set on every path, including after an exception.
      JDBCUtil.close(conn, stmt, rs);      
    }

    return m_statsRecordMap;
  }
  
}
