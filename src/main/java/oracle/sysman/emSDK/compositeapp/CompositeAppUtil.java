/*
 * Reads the member targets of a composite application system from the repository by joining the
 * target table with the membership view on the aggregate's name and type. Each row becomes a
 * Target carrying name, type and guid. A SQL failure is logged, and the list is returned as filled
 * so far.
 */
package oracle.sysman.emSDK.compositeapp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.tgt.Target;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Repository look-ups for composite application systems.
 */
public final class CompositeAppUtil
{
  private static final Logger s_log = Logger.getLogger(CompositeAppUtil.class);

  /**
   * Members are matched on name and type, not guid; the ORDER BY gives a stable list by type, then
   * name.
   */
  private static final String SQL_MEMBERS =
    "SELECT t.TARGET_NAME, t.TARGET_TYPE, t.TARGET_GUID FROM MGMT_TARGETS t, MGMT$TARGET_MEMBERS m " +
    "WHERE m.AGGREGATE_TARGET_NAME = ? AND m.AGGREGATE_TARGET_TYPE = ? " +
    "AND t.TARGET_NAME = m.MEMBER_TARGET_NAME AND t.TARGET_TYPE = m.MEMBER_TARGET_TYPE " +
    "ORDER BY t.TARGET_TYPE, t.TARGET_NAME";

  private CompositeAppUtil()
  {
  }

  /**
   * The member targets of the composite application system (its services and the systems they
   * run on); empty when the repository cannot be read, the failure logged.
   */
  public static List<Target> getServices(Connection conn, String name, String type)
  {
    List<Target> targets = new ArrayList<Target>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_MEMBERS);
      stmt.setString(1, name);
      stmt.setString(2, type);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Target target = new Target();
        target.setName(rs.getString(1));
        target.setType(rs.getString(2));
        target.setGuid(rs.getString(3));
        targets.add(target);
      }
    }
    catch (SQLException e)
    {
      // The error is only logged, so callers cannot tell a failure from an aggregate without
      // members.
      s_log.severe("Members of " + type + " " + name + " could not be read", e);
    }
    finally
    {
      // Closes the statement and result set on every path; the caller's connection stays open.
      JDBCUtil.close(stmt, rs);
    }
    return targets;
  }
}
