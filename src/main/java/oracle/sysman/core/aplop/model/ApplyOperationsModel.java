/*
 * Reads and changes the repository table mgmt_template_apply_operations for one page view. The
 * setters fill search fields that fetchOpList turns into a WHERE clause with bound values. The
 * rows are kept in applOpList, which getApplOpList fetches on first use for showByFilter and then
 * returns unchanged until fetchOpList runs again. Each fetch, stop or delete takes its own
 * connection from EMSecurityContext and closes it before returning. deletePastJobs and
 * stopTemplates look up each operation's target and status, check the privilege through the
 * security context, change only the rows that pass, commit once at the end when auto-commit is
 * off, and report how many they refused.
 */
package oracle.sysman.core.aplop.model;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.core.aplop.table.ApplyOperationsTableData;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.authz.perms.TargetPermission;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * View-scoped model of the apply-operations page (viewScope.core_templ_aplop_Model): the apply
 * operations of monitoring templates kept in the repository, listed one row per operation (show
 * by filter 1) or counted per template (2) or per target (3), narrowed by the search fields; and
 * the stop and delete of operations, each allowed only with the Manage Target Metrics privilege
 * on the operation's target.
 */
public class ApplyOperationsModel
{
  /**
   * fetchOpList compares the filter only with DEFAULT_FILTER and COMPLETED_FILTER, so any value
   * other than 1 or 2 gives the per-target counts.
   */
  public static final int DEFAULT_FILTER = 1;
  /** The operations of the current view, one row each; the count links lead there. */
  public static final int CURRENT_FILTER = 1;
  public static final int COMPLETED_FILTER = 2;

  /** Status codes of EXECUTION_STATUS and the texts the page compares them by. */
  private static final String[] STATUS = { null, "Pending", "Executing", "Aborted", "Failed",
                                           "Passed", "Suspended", null, "Stopped" };
  /**
   * Only statuses 1 and 6 can be stopped. Status 2 is counted and left alone, and 8 is the value a
   * stopped row is set to.
   */
  private static final int SCHEDULED = 1;
  private static final int EXECUTING = 2;
  private static final int SUSPENDED = 6;
  private static final int STOPPED = 8;

  private static final String PRIV = "MANAGE_TARGET_METRICS";

  /**
   * operation(ResultSet) reads these columns by name, so the list and that method must stay in
   * step.
   */
  private static final String COLUMNS = "execution_id, operation_guid, operation_name, template_guid, "
    + "template_name, template_copy_guid, is_master_template, target_name, target_type, display_name, "
    + "execution_status, job_owner, submission_timestamp, error_message";

  /**
   * There is one sum per status code, and code 7 has none. counts(ResultSet, boolean) reads the
   * sums by these aliases. Example: a template with rows of status 1, 1 and 5 gives pending_count
   * 2, passed_count 1 and 0 for every other count.
   */
  private static final String COUNTS = "SUM(CASE WHEN execution_status = 1 THEN 1 ELSE 0 END) pending_count, "
    + "SUM(CASE WHEN execution_status = 2 THEN 1 ELSE 0 END) executing_count, "
    + "SUM(CASE WHEN execution_status = 3 THEN 1 ELSE 0 END) aborted_count, "
    + "SUM(CASE WHEN execution_status = 4 THEN 1 ELSE 0 END) failed_count, "
    + "SUM(CASE WHEN execution_status = 5 THEN 1 ELSE 0 END) passed_count, "
    + "SUM(CASE WHEN execution_status = 6 THEN 1 ELSE 0 END) suspended_count, "
    + "SUM(CASE WHEN execution_status = 8 THEN 1 ELSE 0 END) stopped_count";

  /**
   * The filter is kept as text for the page, and getApplOpList parses it with Integer.parseInt, so
   * it must hold an integer.
   */
  private String showByFilter = String.valueOf(DEFAULT_FILTER);
  private String searchTargetName;
  private String searchTemplateName;
  private String searchTargetType;
  private String[] selectedChoice;
  private String passDummy;
  private ArrayList<ApplyOperationsTableData> applOpList;

  public String getShowByFilter()
  {
    return showByFilter;
  }

  public void setShowByFilter(String showByFilter)
  {
    this.showByFilter = showByFilter;
  }

  public void setSearchTargetName(String searchTargetName)
  {
    this.searchTargetName = searchTargetName;
  }

  public void setSearchTemplateName(String searchTemplateName)
  {
    this.searchTemplateName = searchTemplateName;
  }

  public void setSearchTargetType(String searchTargetType)
  {
    this.searchTargetType = searchTargetType;
  }

  /** A status code from a count link: the statuses searched become that one alone. */
  public void setSearchChoice(String searchChoice)
  {
    // This replaces any earlier multi-status choice, and null removes the status narrowing. The
    // code must be an integer string, because fetchOpList binds it with Integer.valueOf.
    selectedChoice = searchChoice == null ? null : new String[] { searchChoice };
  }

  /** The status codes searched; null searches all. */
  public String[] getSelectedChoice()
  {
    return selectedChoice;
  }

  public void setPassDummy(String passDummy)
  {
    this.passDummy = passDummy;
  }

  public String getPassDummy()
  {
    return passDummy;
  }

  /**
   * This resets the narrowing but not the filter or the fetched rows; call fetchOpList to show the
   * unnarrowed list.
   */
  public void clearSearch()
  {
    searchTargetName = null;
    searchTemplateName = null;
    searchTargetType = null;
    selectedChoice = null;
  }

  /** The rows last fetched; fetched for the current filter on first use. */
  public ArrayList<ApplyOperationsTableData> getApplOpList()
  {
    // Only the first call fetches. A later change of the filter or the search fields shows only
    // after fetchOpList is called.
    if (applOpList == null)
      fetchOpList(Integer.parseInt(showByFilter));
    return applOpList;
  }

  /**
   * Fetches the rows of the filter: 1 one row per operation, 2 the status counts per template,
   * any other the status counts per target; each narrowed by the search fields.
   */
  public void fetchOpList(int filter)
  {
    List<Object> binds = new ArrayList<Object>();
    // The condition 1 = 1 lets each optional condition start with AND, whichever of them are
    // present.
    StringBuilder where = new StringBuilder(" WHERE 1 = 1");
    if (searchTemplateName != null && searchTemplateName.length() > 0)
    {
      where.append(" AND UPPER(template_name) LIKE UPPER(?)");
      // Name searches match substrings without regard to case: both sides are uppercased and the
      // text is wrapped in %, so a % or _ in the search text acts as a LIKE wildcard.
      binds.add("%" + searchTemplateName + "%");
    }
    if (searchTargetName != null && searchTargetName.length() > 0)
    {
      where.append(" AND UPPER(target_name) LIKE UPPER(?)");
      binds.add("%" + searchTargetName + "%");
    }
    if (searchTargetType != null && searchTargetType.length() > 0)
    {
      where.append(" AND target_type = ?");
      binds.add(searchTargetType);
    }
    if (selectedChoice != null && selectedChoice.length > 0)
    {
      where.append(" AND execution_status IN (");
      for (int i = 0; i < selectedChoice.length; i++)
      {
        where.append(i == 0 ? "?" : ", ?");
        // Values are added in the same order as their placeholders, which the positional setObject
        // loop relies on. Example: template text cpu and choice {"4"} give WHERE 1 = 1 AND
        // UPPER(template_name) LIKE UPPER(?) AND execution_status IN (?), with the values "%cpu%"
        // and 4.
        binds.add(Integer.valueOf(selectedChoice[i]));
      }
      where.append(")");
    }
    String sql;
    // Filter 1 lists operations newest first. The grouped queries return a label column plus the
    // status sums, sorted by that label.
    if (filter == DEFAULT_FILTER)
      sql = "SELECT " + COLUMNS + " FROM mgmt_template_apply_operations" + where
        + " ORDER BY submission_timestamp DESC";
    else if (filter == COMPLETED_FILTER)
      sql = "SELECT template_name, " + COUNTS + " FROM mgmt_template_apply_operations" + where
        + " GROUP BY template_name ORDER BY template_name";
    else
      sql = "SELECT target_name, target_type, " + COUNTS + " FROM mgmt_template_apply_operations" + where
        + " GROUP BY target_name, target_type ORDER BY target_name";

    ArrayList<ApplyOperationsTableData> rows = new ArrayList<ApplyOperationsTableData>();
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.size(); i++)
        stmt.setObject(i + 1, binds.get(i));
      rs = stmt.executeQuery();
      while (rs.next())
        rows.add(filter == DEFAULT_FILTER ? operation(rs) : counts(rs, filter == COMPLETED_FILTER));
    }
    catch (SQLException e)
    {
      // The exception is wrapped as unchecked. applOpList is assigned only after the loop, so a
      // failed fetch leaves the previous rows in place.
      throw new IllegalStateException("Cannot fetch the apply operations", e);
    }
    finally
    {
      // The result set, statement and connection are closed in reverse order of opening, after a
      // failure too.
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
      JDBCUtil.close(conn);
    }
    applOpList = rows;
  }

  private static ApplyOperationsTableData operation(ResultSet rs) throws SQLException
  {
    ApplyOperationsTableData row = new ApplyOperationsTableData();
    row.setExecutionId(rs.getString("execution_id"));
    row.setOperationGuid(rs.getString("operation_guid"));
    row.setOperationName(rs.getString("operation_name"));
    row.setTemplateGuid(rs.getString("template_guid"));
    row.setTemplateName(rs.getString("template_name"));
    row.setTemplateCopyGuid(rs.getString("template_copy_guid"));
    row.setMasterTemplate(rs.getInt("is_master_template"));
    row.setTargetName(rs.getString("target_name"));
    row.setTargetType(rs.getString("target_type"));
    // The raw target type fills both the target type and the non-NLS target type.
    row.setNonNLSTargetType(rs.getString("target_type"));
    row.setDisplayName(rs.getString("display_name"));
    row.setOpStatus(STATUS[rs.getInt("execution_status")]);
    row.setApplBy(rs.getString("job_owner"));
    row.setSubmissionTimeStamp(rs.getTimestamp("submission_timestamp"));
    row.setErrorMessage(rs.getString("error_message"));
    return row;
  }

  private static ApplyOperationsTableData counts(ResultSet rs, boolean byTemplate) throws SQLException
  {
    ApplyOperationsTableData row = new ApplyOperationsTableData();
    // byTemplate is true only for filter 2. Any other grouped filter reads the target columns,
    // which matches the GROUP BY in fetchOpList.
    if (byTemplate)
      row.setTemplateName(rs.getString("template_name"));
    else
    {
      row.setTargetName(rs.getString("target_name"));
      row.setTargetType(rs.getString("target_type"));
      row.setNonNLSTargetType(rs.getString("target_type"));
    }
    row.setPendingCount(rs.getInt("pending_count"));
    row.setExecutingCount(rs.getInt("executing_count"));
    row.setAbortedCount(rs.getInt("aborted_count"));
    row.setFailedCount(rs.getInt("failed_count"));
    row.setPassedCount(rs.getInt("passed_count"));
    row.setSuspendedCount(rs.getInt("suspended_count"));
    row.setStoppedCount(rs.getInt("stopped_count"));
    return row;
  }

  /**
   * Deletes the operations of the ids on whose target the user holds the privilege; returns how
   * many were refused for lack of it.
   */
  public int deletePastJobs(ArrayList<String> execIdLst) throws SQLException
  {
    int noPriv = 0;
    Connection conn = EMSecurityContext.getConnection();
    try
    {
      for (String execId : execIdLst)
      {
        // An id with no row is skipped and counted nowhere. The privilege is checked against each
        // operation's own target.
        String[] op = operation(conn, execId);
        if (op == null)
          continue;
        if (!mayManage(op))
        {
          noPriv++;
          continue;
        }
        update(conn, "DELETE FROM mgmt_template_apply_operations WHERE execution_id = ?", execId);
      }
      // One commit covers every delete in the batch. With auto-commit on, each delete is already
      // committed as it runs.
      if (!conn.getAutoCommit())
        conn.commit();
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    return noPriv;
  }

  /**
   * Stops the operations of the ids that have not started executing; returns under "numOfPrivs"
   * how many were refused for lack of the privilege and under "alExecNum" how many were already
   * executing.
   */
  public HashMap stopTemplates(ArrayList<String> execIdLst) throws SQLException
  {
    int noPriv = 0;
    int executing = 0;
    Connection conn = EMSecurityContext.getConnection();
    try
    {
      for (String execId : execIdLst)
      {
        String[] op = operation(conn, execId);
        if (op == null)
          continue;
        // The privilege is checked before the status, so an executing operation without the
        // privilege counts under numOfPrivs only. Example: privileged ids with status 2, 1 and 5
        // give alExecNum 1, stop the second and leave the third as it is, with numOfPrivs 0.
        int status = Integer.parseInt(op[2]);
        if (!mayManage(op))
          noPriv++;
        else if (status == EXECUTING)
          executing++;
        else if (status == SCHEDULED || status == SUSPENDED)
        {
          PreparedStatement stmt = conn.prepareStatement(
            "UPDATE mgmt_template_apply_operations SET execution_status = ? WHERE execution_id = ?");
          try
          {
            stmt.setInt(1, STOPPED);
            stmt.setString(2, execId);
            stmt.executeUpdate();
          }
          finally
          {
            JDBCUtil.close(stmt);
          }
        }
      }
      if (!conn.getAutoCommit())
        conn.commit();
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    // The keys are the names the page reads the two counts by.
    HashMap<String, Integer> result = new HashMap<String, Integer>();
    result.put("numOfPrivs", noPriv);
    result.put("alExecNum", executing);
    return result;
  }

  /** Target name, target type and status of the operation; null when there is none. */
  private static String[] operation(Connection conn, String execId) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT target_name, target_type, execution_status FROM mgmt_template_apply_operations WHERE execution_id = ?");
    ResultSet rs = null;
    try
    {
      stmt.setString(1, execId);
      rs = stmt.executeQuery();
      // Only the first matching row is read. The status comes back as text, which stopTemplates
      // parses.
      return rs.next() ? new String[] { rs.getString(1), rs.getString(2), rs.getString(3) } : null;
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }

  private static void update(Connection conn, String sql, String execId) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      stmt.setString(1, execId);
      stmt.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static boolean mayManage(String[] op)
  {
    EMSecurityContext sc = EMSecurityContext.getSecurityContext();
    // A missing security context counts as no privilege, so the operation is refused. The
    // permission names the target by its type (op[1]) and its name (op[0]).
    return sc != null && sc.getEMAuthzService().checkEMPermission(new TargetPermission(op[1], op[0], PRIV));
  }
}
