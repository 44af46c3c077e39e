package oracle.sysman.ias.coherence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * Repository look-ups of the data-grid pages.
 */
public class CoherenceUtil
{
  private static final String TARGET_AVAILABILITY_QUERY =
    "select a.current_status from mgmt_targets t, mgmt_current_availability a " +
    "where t.target_name = ? and t.target_type = ? and a.target_guid = t.target_guid";

  /**
   * Whether the repository's current availability of the target is up (status 1). A target with
   * no availability row counts as down. The caller's connection is left open.
   */
  public static boolean isTargetUp(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TARGET_AVAILABILITY_QUERY);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) == 1;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
