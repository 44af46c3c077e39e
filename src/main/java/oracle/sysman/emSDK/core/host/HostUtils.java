package oracle.sysman.emSDK.core.host;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Host facts the console reads from the repository.
 */
public class HostUtils
{
  private static final String OS_SQL =
    "select p.property_value from mgmt_targets t, mgmt_target_properties p"
    + " where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ?"
    + " and p.property_name = 'OS'";

  /**
   * The shell that remote commands on the host run in: "cmd" when the host's OS property names
   * Windows, "/bin/sh" otherwise (also when the host has no OS property).
   */
  public static String getCommandShell(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(OS_SQL);
    try
    {
      ps.setString(1, targetName);
      ps.setString(2, targetType);
      ResultSet rs = ps.executeQuery();
      String os = rs.next() ? rs.getString(1) : null;
      rs.close();
      return os != null && os.toLowerCase().startsWith("windows") ? "cmd" : "/bin/sh";
    }
    finally
    {
      ps.close();
    }
  }
}
