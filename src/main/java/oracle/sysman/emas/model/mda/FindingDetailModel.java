/*
 * Loads the detail view of a JDBC data source finding. The post-construct step reads the metric
 * key value for the node tag, then the data source URL from the target's current configuration
 * snapshot. It then builds a threshold message from the finding code and the efficiency figures in
 * params, and for JDBC0003 it fills a table of suggested SQL statements from JAM poll data.
 * fetchCurrentConfig turns one snapshot row into label and value pairs. Most queries pass through
 * MDACommonUtil.replaceTableNamesInQuery with fromHistoryTable. The resourceBundle assigned in
 * initializeData is read directly by fetchCurrentConfig and getPoolWaitSuggestion, so those calls
 * depend on initializeData having run first.
 */
package oracle.sysman.emas.model.mda;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model class for the JDBC data source finding details.
 * Holds the connect string, the current configuration and the suggested SQL table
 * of a finding.
 */
public class FindingDetailModel extends AbstractFindingDetailModel
{

  /**
   * Selects the data source name followed by six pool settings. Rows come from the target's
   * current snapshot, where the data source name equals the finding's node tag. The parameters are
   * target name, target type and finding detail id. fetchCurrentConfig skips the first column.
   */
  private static final String SQL_MDA_CURRENT_CONFIG_QUERY =
    "SELECT w.name, w.CAPACITYINCREMENT,w.INITIALCAPACITY,w.MAXCAPACITY,w.CONNECTIONRESERVETIMEOUT,w.INACTIVECONNECTIONTIMEOUT,w.STATEMENTCACHESIZE FROM GC$ECM_GEN_SNAPSHOT snap, MGMT_TARGETS t, mgmt_weblogic_jdbcdatasource w, emas_mda_nodes n, emas_mda_finding_det i WHERE snap.TARGET_GUID = t.target_guid AND snap.IS_CURRENT = 'Y' AND t.target_name = ? and t.target_type = ? and w.ecm_snapshot_id = snap.snapshot_guid and i.finding_det_id = ? and n.nodes_id = i.nodes_id and n.node_tag = w.name";
  /**
   * Uses the same joins and parameters as the current-config query, but returns the URL and name.
   * Only the URL, column 1, is read.
   */
  private static final String SQL_CONNECT_STRING_QUERY =
    "SELECT w.url, w.name FROM GC$ECM_GEN_SNAPSHOT snap, MGMT_TARGETS t, mgmt_weblogic_jdbcdatasource w, emas_mda_nodes n, emas_mda_finding_det i WHERE snap.TARGET_GUID = t.target_guid AND snap.IS_CURRENT = 'Y' AND t.target_name = ? and t.target_type = ? and w.ecm_snapshot_id = snap.snapshot_guid and i.finding_det_id = ? and n.nodes_id = i.nodes_id and n.node_tag = w.name";
  
  /**
   * Sums JAM thread poll time with database waits for the JVM linked to the named target by the
   * given association type. It keeps only summaries whose date, adjusted to the analysis run's
   * time zone, falls inside the run's start and end. Column order is hash, SQL id, total, count,
   * average, DB name, and initializeData reads them by that position. Rows are sorted by total
   * time, highest first.
   */
  private static final String SQL_SUGGEST_TEXT_QUERY =
    "SELECT N.SQL_HASH SQLHASH, N.SQL_ID SQLID, ROUND(SUM(N.TOTAL_TIME)) TIME, COUNT(N.TOTAL_TIME) invoke, ROUND(AVG(N.TOTAL_TIME)) average, N.DBNAME FROM JAM_POLL_SUMMARY S, JAM_THREAD_POLL_INC2 N, EMAS_MDA_ANALYSIS_RUN ANA, EMAS_MDA_FINDING_DET FD, JAM_JVM JVM WHERE N.JVM_ID = JAM_JVM_ID  "
      + "AND JVM.JAM_JVM_ID = (SELECT JAM_JVM_ID FROM JAM_JVM J, GC_ASSOC_INSTANCES ASSOC, MGMT_TARGETS T WHERE ASSOC.ASSOC_TYPE = ? AND ASSOC.SOURCE_ME_GUID = T.TARGET_GUID AND J.TARGET_GUID = ASSOC.DEST_ME_GUID AND T.TARGET_NAME = ? )"
      + "AND FD.FINDING_DET_ID = ? AND ANA.ANALYSIS_RUN_ID =  FD.ANALYSIS_RUN_ID AND MGMT_GLOBAL.ADJUST_TZ(S.SUMMARY_DATE,TO_CHAR(SYSTIMESTAMP,'TZR'), ana.OBJ_TIME_ZONE) >= ANA.START_TS AND MGMT_GLOBAL.ADJUST_TZ(S.SUMMARY_DATE,TO_CHAR(SYSTIMESTAMP,'TZR'), ana.OBJ_TIME_ZONE) <= ANA.END_TS AND S.SUMMARY_LEVEL >= 1 AND S.POLL_ID = N.POLL_ID AND N.DB_WAIT_TIME > 0 AND N.SQL_ID is NOT NULL "
      + "GROUP BY N.SQL_HASH, N.SQL_ID, N.DBNAME HAVING SUM(N.TOTAL_TIME) > 0 ORDER BY 3 DESC ";

  /**
   * Full statement text is stored in pieces, and ordering by PIECE lets the caller concatenate
   * them in sequence.
   */
  private static final String SQL_SQLTEXT_QUERY =
    "SELECT SQL_TEXT  FROM JAM_SQLTEXT WHERE HASH_VALUE = ? ORDER BY PIECE";
  
  private static final String SQL_DOMAIN_NAME_QUERY =
    " select domain.target_name, domain.display_name from gc_assoc_instances assoc, mgmt_targets domain "
      + " where assoc.source_me_guid =  domain.target_guid "
      + " and assoc.assoc_type = ? "
      + " and assoc.dest_me_guid in  ( select target_guid from mgmt_targets where target_name = ? and target_type = ? "
      + " UNION "
      + " select clusterTgt.target_guid from mgmt_targets clusterTgt, gc_assoc_instances assoc1 "
      + " where assoc1.source_me_guid =  clusterTgt.target_guid "
      + " and assoc1.assoc_type = ? and  assoc1.dest_me_guid = (select target_guid from mgmt_targets where target_name = ?  and target_type = ? ) "
      + " and clusterTgt.target_type = ? ) " + " and domain.target_type = ? ";

  /**
   * A suffix cut from the DBNAME value before it is split on dbNameTypeSeparator into database
   * name and type.
   */
  private static String dbNameTypeModifier = " cur";
  private static String dbNameTypeSeparator = "-";
  
  private static final Logger logger = Logger.getLogger(FindingDetailModel.class);
  
  /**
   * Metric key value matched for the node tag; it stays null when no metric row matches.
   */
  private String compositeKeyGuid =null;
  
  /**
   * Parameters are entity name, entity type, metric group name and key_part_1, which is the node
   * tag.
   */
  private static final String GET_COMPOSITE_KEY ="select metric_key_value from gc_metric_values_latest where entity_name=? " +
          "and entity_type=? and metric_group_name=? and key_part_1=?";
  String metricGroupName;

  /**
   * Initialize fields required for the DataSource details pages.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    super.initializeData();
    Connection conn = null;
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    ResultSet sqlTextSet = null;
    PreparedStatement jamsqlStmt = null;
    // The node tag names the data source; it is the key_part_1 of the metric lookup.
    String key_part_1 = (String)params.get("NODE_TAG");
    Locale locale = getLocale();
    // This field is read later by fetchCurrentConfig and getPoolWaitSuggestion.
    resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg", locale);

    String _findingCode = null;
    String violationPercentage = null;
    String targetName = getTargetName();
    String targetType = getTargetType();
    PreparedStatement mdaStmtChart = null;
    ResultSet mdaSetChart = null;
    try
    {
      conn = getConnection();
      // Get the metric_key_value
      mdaStmtChart = conn.prepareStatement(GET_COMPOSITE_KEY);
      mdaStmtChart.setString(1, targetName);
      mdaStmtChart.setString(2,targetType);
      mdaStmtChart.setString(3,metricGroupName);
      mdaStmtChart.setString(4,key_part_1);
      mdaSetChart = mdaStmtChart.executeQuery();
      // Only the first matching row is used.
      if(mdaSetChart!=null && mdaSetChart.next())
      {
        compositeKeyGuid = mdaSetChart.getString("METRIC_KEY_VALUE");
      }
      JDBCUtil.close(mdaStmtChart, mdaSetChart);
      // Get Connection String
      mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_CONNECT_STRING_QUERY, fromHistoryTable));
      mdaStmt.setString(1, getTargetName());
      mdaStmt.setString(2, getTargetType());
      mdaStmt.setInt(3, getFindingDetIdIntValue());
      mdaSet = mdaStmt.executeQuery();
      // If several rows match, the URL of the last one is kept.
      while (mdaSet != null && mdaSet.next())
      {
        String temp_url = mdaSet.getString(1);
        setConnectString(temp_url);
      }
      JDBCUtil.close(mdaStmt, mdaSet);

      _findingCode = (String)params.get("FINDING_CODE");
      violationPercentage = (String)params.get("VIOLATION_PERCENTAGE_PROPERTY");
      // Moving the decimal point right by two turns a fraction into a percent: 0.257 becomes 25.7,
      // and intValue later truncates it to 25. A missing INEFFICIENCY or EFFICIENCY entry fails on
      // unboxing. That failure lands in the generic catch, so algoMsg and the suggestion table
      // stay unset.
      Double ineff = BigDecimal.valueOf((Double)params.get("INEFFICIENCY")).movePointRight(2).doubleValue();
      Double eff = BigDecimal.valueOf((Double)params.get("EFFICIENCY")).movePointRight(2).doubleValue();
      // JDBC0001 and JDBC0002 report inefficiency. JDBC0003 reports efficiency and is the only
      // branch here that turns on the suggestion table and hides the AI table.
      if ("JDBC0001".equals(_findingCode))
      {
        showAlgo = true;
        params.put("SHOW_METRIC_COLUMN_IN_ANZ_INFO", true);
        Object args[] = { ineff.intValue(), violationPercentage };
        algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JDBC0001"), args);
      }
      else if ("JDBC0002".equals(_findingCode))
      {
        showAlgo = true;
        Object args[] = { ineff.intValue(), violationPercentage };
        algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JDBC0002"), args);
        showLogViewerLink = true;
      }
      else if ("JDBC0003".equals(_findingCode))
      {
        showAlgo = true;
        Object args[] = { eff.intValue(), violationPercentage };
        algoMsg = MessageFormat.format(resourceBundle.getString("THRESHOLDS_MSG_JDBC0003"), args);
        showSuggestionTable = true;
        showAITable = false;
      }

      // For Suggested SQL table

      if (showSuggestionTable)
      {
        mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_SUGGEST_TEXT_QUERY, fromHistoryTable));
        // "runs_on" is the association type used to find the JAM JVM of the target.
        mdaStmt.setString(1, "runs_on");
        mdaStmt.setString(2, getTargetName());
        mdaStmt.setInt(3, getFindingDetIdIntValue());
        mdaSet = mdaStmt.executeQuery();
        // One text statement is reused for every suggestion row. Its parameters are cleared and
        // its result set closed on each pass.
        jamsqlStmt = conn.prepareStatement(SQL_SQLTEXT_QUERY);
        while (mdaSet != null && mdaSet.next())
        {
          String sqlHash = mdaSet.getString(1);
          String metricName = mdaSet.getString(2);
          String metricValue = mdaSet.getString(3);
          String metricCount = mdaSet.getString(4);
          String metricAvg = mdaSet.getString(5);
          String dbNameType = mdaSet.getString(6);
          if (dbNameType == null)
          {
            dbNameType = "";
          }
          StringBuffer metricTextBuf = new StringBuffer();
          jamsqlStmt.setString(1, sqlHash);
          sqlTextSet = jamsqlStmt.executeQuery();
          while (sqlTextSet != null && sqlTextSet.next())
          {
            metricTextBuf = metricTextBuf.append(sqlTextSet.getString(1));
          }
          // Statements whose text is empty or missing are skipped. The cleanup must happen before
          // continue, or the result set would stay open.
          if (metricTextBuf.toString().trim().equals(""))
          {

            jamsqlStmt.clearParameters();
            JDBCUtil.close(sqlTextSet);
            continue;
          }
          SuggestionTableEntry entry = new SuggestionTableEntry();
          entry.setMetricName(metricName);
          entry.setMetricValue(metricValue);
          entry.setMetricText(metricTextBuf.toString());
          entry.setMetricCount(metricCount);
          entry.setMetricAverage(metricAvg);
          String dbNameTypeVal;
          // The check is > 0, so a suffix found at index 0 is not stripped. Example: "ORCL-oracle
          // cur" becomes "ORCL-oracle".
          if (dbNameType.lastIndexOf(dbNameTypeModifier) > 0)
          {
            dbNameTypeVal = dbNameType.substring(0, dbNameType.lastIndexOf(dbNameTypeModifier));
          }
          else
          {
            dbNameTypeVal = dbNameType;
          }
          String dbName, dbType;
          // The split is on the last dash, so "MY-DB-oracle" gives name "MY-DB" and type "oracle".
          // A value with no dash keeps the whole string as the name and an empty type.
          if (dbNameTypeVal.lastIndexOf(dbNameTypeSeparator) > 0)
          {
            dbName = dbNameTypeVal.substring(0, dbNameTypeVal.lastIndexOf(dbNameTypeSeparator));
            dbType =
              dbNameTypeVal.substring(dbNameTypeVal.lastIndexOf(dbNameTypeSeparator) + 1, dbNameTypeVal.length());
          }
          else
          {
            dbName = dbNameTypeVal;
            dbType = "";
          }
          entry.setDbName(dbName);
          entry.setDbType(dbType);
          entry.setSqlHash(sqlHash);
          m_suggestion_table.add(entry);
          jamsqlStmt.clearParameters();
          JDBCUtil.close(sqlTextSet);
        }
        JDBCUtil.close(jamsqlStmt, sqlTextSet);
        JDBCUtil.close(mdaStmt, mdaSet);
      }

    }
    catch (SQLException e)
    {
      // Errors are logged and not rethrown. Fields keep whatever was set before the failure.
      logger.severe("SQLException: Unable to read table", e);
    }
    catch (Exception e)
    {
      logger.fine("Exception occured while getting metric_key_value"+e);
    }
    finally
    {
      // The finally block closes every resource again, so they are released on any early exit from
      // the try.
      JDBCUtil.close(jamsqlStmt, sqlTextSet);
      JDBCUtil.close(conn, mdaStmt, mdaSet);
      JDBCUtil.close(mdaStmtChart, mdaSetChart);
    }
  }

  /**
   * This method is used to fetch the current configuration values from 
   * GC$ECM_GEN_SNAPSHOT using findingDetId. 
   */
  @Override
  protected List<CurrentConfigTable> fetchCurrentConfig()
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Connection conn = null;
    List<CurrentConfigTable> currentConfig_table = null;
    try
    {
      conn = getConnection();
      mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_CURRENT_CONFIG_QUERY , fromHistoryTable));
      mdaStmt.setString(1, getTargetName());
      mdaStmt.setString(2, getTargetType());
      mdaStmt.setInt(3, getFindingDetIdIntValue());
      mdaSet = mdaStmt.executeQuery();
      // Column names come from the metadata, and each one also serves as the bundle key for its
      // display label.
      ResultSetMetaData rsMeta = mdaSet.getMetaData();

      int noOfCols = rsMeta.getColumnCount();
      int colCounter;
      String name = null;
      String colName = null;
      // Only the first row is used. With no row the method returns null, not an empty list.
      if (mdaSet.next())
      {
        currentConfig_table = new ArrayList<CurrentConfigTable>();
        // The loop starts at column 2 to skip the data source name.
        for (colCounter = 2; colCounter <= noOfCols; colCounter++)
        {
          CurrentConfigTable currentConfigTable = new CurrentConfigTable();
          colName = rsMeta.getColumnName(colCounter);
          try
          {
            name = null;

            // A missing bundle key throws and is logged. name stays null and falls back to the raw
            // column name below.
            name = resourceBundle.getString(colName);
          }
          catch (Exception e)
          {
            logger.severe("exception while fetching column name:" + e, new Object[0]);
          }
          if (name == null || "".equals(name))
          {
            name = colName;
          }

          currentConfigTable.setConfigAttr(name);
          currentConfigTable.setConfigAttrValue(mdaSet.getString(colCounter));
          currentConfig_table.add(currentConfigTable);
        }
      }
    }
    catch (Exception e)
    {
      // Because the list exists before the loop, a failure partway through returns the entries
      // built so far.
      logger.info("Exception occured while getting Current Config" + e, new Object[0]);
    }

    finally
    {
      JDBCUtil.close(conn, mdaStmt, mdaSet);
    }
    return currentConfig_table;

  }

  /**
   * JDBC0001 gets data-source analysis info by node tag and UTC window. Every other finding code
   * uses the generic lookup by finding detail id.
   */
  @Override
  protected List<AnalysisInformationTable> fetchAnalysisInformation()
  {
    String dsName = null;
    Timestamp stUtc = null;
    Timestamp etUtc = null;
    if ("JDBC0001".equals(findingCode))
    {
      dsName = (String)params.get("NODE_TAG");
      stUtc = (Timestamp)params.get("START_TIME_UTC");
      etUtc = (Timestamp)params.get("END_TIME_UTC");
      return MDACommonUtil.getJDBCAnalysisInfo(getTargetName(), getTargetType(), dsName, stUtc, etUtc,
                                               getResourceBundle(), getLocale());
    }

    return MDACommonUtil.genericAnalysisInfoFetch(getResourceBundle(), getLocale(), getFindingDetIdIntValue(),
                                                  fromHistoryTable);
  }

  @Override
  public String getCurrentConfigKey()
  {
    // The label is taken from the bundle key CONFIG_TIME_ANALYSIS.
    return getResourceBundle().getString("CONFIG_TIME_ANALYSIS");
  }

  public void setConnectStringKey(String connectStringKey)
  {
    this.connectStringKey = connectStringKey;
  }

  public String getConnectStringKey()
  {
    return connectStringKey;
  }

  /**
   * initializeData calls this for each connect-string row, so the last row's URL wins.
   */
  public void setConnectString(String connectString)
  {
    this.connectString = connectString;
  }

  public String getConnectString()
  {
    return connectString;
  }

  /**
   * This depends on resourceBundle having been set by initializeData.
   */
  public String getPoolWaitSuggestion()
  {
    return this.resourceBundle.getString("POOL_WAIT_SUGGESTION");
  }

  /**
   * Returns null when the metric lookup found no row or did not run.
   */
  public String getCompositeKeyGuid()
  {
    return compositeKeyGuid;
  }

  public void setMetricGroupName(String metricGroupName)
  {
    // initializeData binds this as the metric group name of the key lookup, so it must be set
    // before that method runs.
    this.metricGroupName = metricGroupName;
  }

  public String getMetricGroupName()
  {
    return metricGroupName;
  }
  
  
}
