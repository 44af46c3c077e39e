/*
 * Builds the rows by hand on every query from the targets table. It selects rows with
 * manage_status = 1 other than hosts, in target-name order, narrowed to one host name when the
 * criteria named by HOST_CRITERIA is applied. The result is capped at the view object's max fetch
 * size. The statement and result set are closed in the finally block, and SQL errors surface as
 * JboException.
 */
package oracle.sysman.core.discovery.uimodel.view;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.core.discovery.uimodel.Util;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The discovered targets not yet promoted, hosts aside (view object instance UnmanagedTargets1),
 * read from the repository of the application module's transaction; with the view criteria
 * UnmanagedTargetsVOCriteria applied, only those on the host of the hostName bind value.
 */
public class UnmanagedTargetsVOImpl extends ViewObjectImpl
{
  public static final String HOST_CRITERIA = "UnmanagedTargetsVOCriteria";

  private String hostName;

  /**
   * Bound only when HOST_CRITERIA is applied, so it must be set before executeQuery.
   */
  public void sethostName(String hostName)
  {
    this.hostName = hostName;
  }

  public void executeQuery()
  {
    clearCache();
    boolean byHost = Arrays.asList(getViewCriteriaManager().getApplyViewCriteriaNames()).contains(HOST_CRITERIA);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = Util.getConnection(getApplicationModule()).prepareStatement(
        "SELECT target_guid, target_name, target_type, NVL(type_display_name, target_type), host_name, emd_url, me_class "
        + "FROM mgmt_targets WHERE manage_status = 1 AND target_type <> 'host'"
        + (byHost ? " AND host_name = ?" : "") + " ORDER BY target_name");
      if (byHost)
        stmt.setString(1, hostName);
      rs = stmt.executeQuery();
      // A negative max fetch size means no cap. With a size of 2 and five matches, rows 1 and 2
      // are inserted, and the loop stops once n reaches 2. Because rs.next() runs before the size
      // test, one more row is advanced past but never read.
      for (int n = 0; rs.next() && (getMaxFetchSize() < 0 || n < getMaxFetchSize()); n++)
      {
        Row row = createRow();
        row.setAttribute("EntityGuid", new Raw(rs.getString(1)));
        row.setAttribute("EntityName", rs.getString(2));
        row.setAttribute("EntityType", rs.getString(3));
        row.setAttribute("LocalizedTargetType", rs.getString(4));
        row.setAttribute("HostName", rs.getString(5));
        row.setAttribute("EmdUrl", rs.getString(6));
        row.setAttribute("MeClass", rs.getString(7));
        insertRow(row);
      }
    }
    catch (SQLException e)
    {
      throw new JboException(e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
    super.executeQuery();
  }
}
