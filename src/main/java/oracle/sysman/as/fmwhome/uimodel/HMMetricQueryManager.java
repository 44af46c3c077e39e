/*
 * Fetches the latest JVM CPU percentage of each WebLogic server and stores it in an MWTree by
 * target GUID. The query starts from fixed SELECT, FROM and WHERE text. Filters from the column
 * manager are then appended, with joins to each extra table they need. The bind values are applied
 * in the same order as the filter text, and each result row goes to mwTree.insertCPUData.
 */
package oracle.sysman.as.fmwhome.uimodel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumn;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnManager;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnType;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASWhereFrag;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class HMMetricQueryManager {

  private static final LoggerWrapper s_log = LoggerWrapper.getInstance(HMMetricQueryManager.class);

  /**
   * The query fragments are joined as SELECT + FROM + WHERE. The fixed WHERE clause limits results
   * to the jvm cpuUsage.percentage metric of weblogic_j2eeserver targets.
   */
  private final String CPU_SELECT = " SELECT /* Middleware CPU Heat Map Query */ mgmt_targets.target_guid AS targetGuid,  "+
                                                "metrics.value AS cpu";
  private final String CPU_FROM = " FROM  mgmt_targets, gc_metric_values_latest metrics";
  private final String CPU_WHERE = " WHERE mgmt_targets.target_type = 'weblogic_j2eeserver' "+
                                                  "AND metrics.entity_guid        = mgmt_targets.target_guid "+
                                                  "AND metrics.metric_group_name  = 'jvm' "+
                                                  "AND metrics.metric_column_name = 'cpuUsage.percentage'";

  /**
   * Takes its connection from the current execution context and closes it afterwards. A
   * SQLException is logged only when debug is on and is not rethrown, so a failure leaves the tree
   * without CPU data.
   */
  void executeCPUQuery(ASColumnManager colMgr, MWTree mwTree) {
    OracleConnection conn = null;

    try {
      conn = (OracleConnection) (EMExecutionContext.getExecutionContext().getConnection());

      executeCPUCall(conn, colMgr, mwTree);
    }
    catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Caught a SQL exception trying to execute Middleware heat map CPU query", e);
      }
    }
    finally {
      if (null != conn) {
        JDBCUtil.close(conn);

      }
    }
  }

  private void executeCPUCall(OracleConnection conn, ASColumnManager colMgr, MWTree mwTree)
    throws SQLException {
    OraclePreparedStatement stmt = null;
    ResultSet cursor = null;
    List<ASWhereFrag> frags = new ArrayList<ASWhereFrag>();
    StringBuilder sql_call = new StringBuilder();
    sql_call.append(CPU_SELECT);
    StringBuilder sql_from = new StringBuilder();
    sql_from.append(CPU_FROM);
    // Seeded with the table already in FROM, so a column whose table name equals "MGMT_TARGETS"
    // exactly is not joined a second time. The comparison is case-sensitive.
    Set<String> from_tables = new HashSet<String>();
    from_tables.add("MGMT_TARGETS");
    StringBuilder sql_where = new StringBuilder();
    sql_where.append(CPU_WHERE);
    for (ASColumn col : colMgr.getColumns()) {

      // The type column is skipped, since the fixed WHERE clause already pins the target type.
      // Columns whose getShowResetImage is false are skipped too.
      if (col instanceof ASColumnType || !col.getShowResetImage()) {
        continue;
      }

      String table_name = col.getSQLTableName();
      // Each table is joined once, however many columns use it. For a column on table T, FROM gets
      // ", T" and WHERE gets " AND mgmt_targets.target_guid = T.target_guid".
      if (!from_tables.contains(table_name)) {
        from_tables.add(table_name);
        sql_from.append(", " + table_name);
        sql_where.append(" AND mgmt_targets.target_guid = ");
        sql_where.append(table_name);
        sql_where.append(".target_guid");
      }

      ASWhereFrag frag = col.getWhereFrag();
      // A fragment is kept for binding only when its text was appended. This keeps the bind calls
      // in step with the placeholders in the SQL.
      if (null != frag) {
        String frag_str = frag.appendPieFragment();
        if (null != frag_str) {
          sql_where.append(" AND ");
          sql_where.append(frag_str);
          frags.add(frag);
        }
      }
    }

     sql_call.append(sql_from);
     sql_call.append(sql_where);
    try {
      stmt = (OraclePreparedStatement) (conn.prepareStatement(sql_call.toString()));
      // Prefetch is raised to at least 100 rows: a default of 10 becomes 100, and a default of 200
      // stays 200.
      int default_prefetch = stmt.getRowPrefetch();
      int prefetch = (100 > default_prefetch) ? 100 :
                     default_prefetch;
      stmt.setRowPrefetch(prefetch);
      stmt.clearParameters();
      // Bind positions are 1-based. Each bindVars call returns the next free index, which the
      // following fragment continues from.
      int index = 1;
      for (ASWhereFrag frag : frags) {
        index = frag.bindVars(index, conn, stmt);
      }
      cursor = stmt.executeQuery();

      // The columns are looked up by the aliases given in CPU_SELECT.
      int guidCol = cursor.findColumn("targetGuid");
      int serverCpu = cursor.findColumn("cpu");

      while (cursor.next()) {
        String targetGuid = cursor.getString(guidCol);
        double server_cpu = cursor.getDouble(serverCpu);
        mwTree.insertCPUData(targetGuid, server_cpu);
      }

    }
    finally {
      // Closes the statement and cursor. Any SQLException still reaches executeCPUQuery.
      if (null != stmt) {
        JDBCUtil.close(stmt, cursor);
      }
    }

  }

}
