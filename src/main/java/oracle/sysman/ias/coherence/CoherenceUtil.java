package oracle.sysman.ias.coherence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * Repository look-ups of the data-grid pages.
 */
public class CoherenceUtil
{
  private static final String TARGET_AVAILABILITY_QUERY =
    "select a.current_status from mgmt_targets t, mgmt_current_availability a " +
    "where t.target_name = ? and t.target_type = ? and a.target_guid = t.target_guid";

  private static final String CLUSTER_CREDENTIALS_QUERY =
    "select p.property_name, p.property_value from mgmt_targets t, mgmt_target_properties p " +
    "where t.target_name = ? and t.target_type = ? and p.target_guid = t.target_guid " +
    "and p.property_name in (?, ?)";

  /** Target properties of a data-grid cluster that hold its JMX user name and password. */
  private static final String USER_NAME_PROPERTY = "UserName";
  private static final String PASSWORD_PROPERTY = "password";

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

  /**
   * The JMX user name and password of the data-grid cluster target, from its target properties,
   * under the keys "UserName" and "password"; a property the target lacks is left out, so a
   * cluster without credentials gives an empty map. The caller's connection is left open.
   */
  public static HashMap<String, String> getCohClsUserAndPswd(Connection conn, String cohTargetName)
  {
    HashMap<String, String> result = new HashMap<String, String>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(CLUSTER_CREDENTIALS_QUERY);
      stmt.setString(1, cohTargetName);
      stmt.setString(2, "oracle_coherence");
      stmt.setString(3, USER_NAME_PROPERTY);
      stmt.setString(4, PASSWORD_PROPERTY);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (rs.getString(2) != null)
          result.put(rs.getString(1), rs.getString(2));
      }
    }
    catch (SQLException e)
    {
      s_log.log(java.util.logging.Level.WARNING, "Could not read the credentials of " + cohTargetName, e);
      throw new IllegalStateException("Could not read the credentials of " + cohTargetName, e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return result;
  }

  private static final java.util.logging.Logger s_log =
    java.util.logging.Logger.getLogger(CoherenceUtil.class.getName());
}
