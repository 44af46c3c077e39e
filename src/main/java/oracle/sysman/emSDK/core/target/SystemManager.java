package oracle.sysman.emSDK.core.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * Reads systems (targets that group member targets) from the repository.
 */
public class SystemManager
{
  private static final SystemManager s_instance = new SystemManager();

  private static final String SQL_MEMBERS =
    "SELECT m.target_type, m.target_name FROM mgmt_targets s, gc_system_members sm, mgmt_targets m " +
    "WHERE s.target_name = ? AND s.target_type = ? AND sm.system_guid = s.target_guid " +
    "AND m.target_guid = sm.member_guid ORDER BY m.target_type, m.target_name";

  public static SystemManager getInstance()
  {
    return s_instance;
  }

  /**
   * The direct members of the system, ordered by type and name; empty for a target that is no
   * system. Only flags 0 (all members) are known; other flags are refused. The caller's
   * connection is left open.
   */
  public ManageableEntity[] getMembers(Connection conn, String systemName, String systemType,
                                      long flags) throws SQLException
  {
    if (flags != 0L)
      throw new IllegalArgumentException("Unsupported member flags: " + flags);
    List<ManageableEntity> members = new ArrayList<ManageableEntity>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_MEMBERS);
      stmt.setString(1, systemName);
      stmt.setString(2, systemType);
      rs = stmt.executeQuery();
      while (rs.next())
        members.add(new ManageableEntity(rs.getString(1), rs.getString(2)));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return members.toArray(new ManageableEntity[members.size()]);
  }
}
