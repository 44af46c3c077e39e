package oracle.sysman.emSDK.tgt.targetaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * Reads targets from the repository: MGMT_TARGETS with their MGMT_TARGET_PROPERTIES, the
 * composite memberships of MGMT$TARGET_MEMBERS and the associations of MGMT$TARGET_ASSOCIATIONS.
 * The methods without a connection open one through EMSecurityContext and close it again.
 */
public class TargetManager
{
  private static final TargetManager s_instance = new TargetManager();

  private static final String TARGET_COLS =
    "t.TARGET_GUID, t.TARGET_NAME, t.TARGET_TYPE, t.DISPLAY_NAME, t.TYPE_DISPLAY_NAME, " +
    "t.HOST_NAME, t.EMD_URL";

  private static final String SQL_TARGET =
    "SELECT " + TARGET_COLS + " FROM MGMT_TARGETS t WHERE t.TARGET_NAME = ? AND t.TARGET_TYPE = ?";
  private static final String SQL_BY_TYPE =
    "SELECT " + TARGET_COLS + " FROM MGMT_TARGETS t WHERE t.TARGET_TYPE = ? ORDER BY t.TARGET_NAME";
  private static final String SQL_ALL =
    "SELECT " + TARGET_COLS + " FROM MGMT_TARGETS t ORDER BY t.TARGET_TYPE, t.TARGET_NAME";
  private static final String SQL_MEMBERS =
    "SELECT " + TARGET_COLS + " FROM MGMT_TARGETS t, MGMT$TARGET_MEMBERS m " +
    "WHERE m.AGGREGATE_TARGET_NAME = ? AND m.AGGREGATE_TARGET_TYPE = ? " +
    "AND t.TARGET_NAME = m.MEMBER_TARGET_NAME AND t.TARGET_TYPE = m.MEMBER_TARGET_TYPE " +
    "ORDER BY t.TARGET_TYPE, t.TARGET_NAME";
  private static final String SQL_COMPOSITES =
    "SELECT " + TARGET_COLS + " FROM MGMT_TARGETS t, MGMT$TARGET_MEMBERS m " +
    "WHERE m.MEMBER_TARGET_NAME = ? AND m.MEMBER_TARGET_TYPE = ? " +
    "AND t.TARGET_NAME = m.AGGREGATE_TARGET_NAME AND t.TARGET_TYPE = m.AGGREGATE_TARGET_TYPE " +
    "ORDER BY t.TARGET_TYPE, t.TARGET_NAME";
  private static final String SQL_ASSOCIATED =
    "SELECT " + TARGET_COLS + " FROM MGMT_TARGETS t, MGMT$TARGET_ASSOCIATIONS a " +
    "WHERE a.SOURCE_TARGET_NAME = ? AND a.SOURCE_TARGET_TYPE = ? AND a.ASSOC_DEF_NAME = ? " +
    "AND t.TARGET_NAME = a.ASSOC_TARGET_NAME AND t.TARGET_TYPE = a.ASSOC_TARGET_TYPE " +
    "ORDER BY t.TARGET_TYPE, t.TARGET_NAME";
  private static final String SQL_PROPS =
    "SELECT PROPERTY_NAME, PROPERTY_VALUE FROM MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = ? " +
    "ORDER BY PROPERTY_NAME";
  private static final String SQL_MEMBER_OF =
    "SELECT AGGREGATE_TARGET_TYPE, AGGREGATE_TARGET_NAME FROM MGMT$TARGET_MEMBERS " +
    "WHERE MEMBER_TARGET_NAME = ? AND MEMBER_TARGET_TYPE = ?";
  private static final String SQL_MEMBER_LIST =
    "SELECT MEMBER_TARGET_TYPE, MEMBER_TARGET_NAME FROM MGMT$TARGET_MEMBERS " +
    "WHERE AGGREGATE_TARGET_NAME = ? AND AGGREGATE_TARGET_TYPE = ?";
  private static final String SQL_ASSOC_LIST =
    "SELECT ASSOC_DEF_NAME, ASSOC_TARGET_NAME, ASSOC_TARGET_TYPE FROM MGMT$TARGET_ASSOCIATIONS " +
    "WHERE SOURCE_TARGET_NAME = ? AND SOURCE_TARGET_TYPE = ?";

  protected TargetManager()
  {
  }

  public static TargetManager getInstance()
  {
    return s_instance;
  }

  /**
   * The target with its properties, members, memberships and associations.
   * @throws TargetException NO_SUCH_TARGET when the repository holds no such target
   */
  public TargetInstance getTargetInstance(String name, String type) throws TargetException
  {
    Connection conn = open();
    try
    {
      return getTargetInstance(name, type, conn);
    }
    finally
    {
      close(conn);
    }
  }

  public TargetInstance getTargetInstance(String name, String type, Connection conn)
    throws TargetException
  {
    if (name == null || type == null)
      throw new TargetException(TargetException.NO_SUCH_TARGET,
                                "Target name or Target type is null", null);
    List<TargetInstance> found = query(conn, SQL_TARGET, name, type);
    if (found.isEmpty())
      throw new TargetException(TargetException.NO_SUCH_TARGET,
                                "No such target: " + name + " (" + type + ")", null);
    return found.get(0);
  }

  public Collection<TargetInstance> getMembers(String name, String type) throws TargetException
  {
    Connection conn = open();
    try
    {
      return getMembers(name, type, conn);
    }
    finally
    {
      close(conn);
    }
  }

  public Collection<TargetInstance> getMembers(String name, String type, Connection conn)
    throws TargetException
  {
    return query(conn, SQL_MEMBERS, name, type);
  }

  public Collection<TargetInstance> getComposites(String name, String type) throws TargetException
  {
    Connection conn = open();
    try
    {
      return getComposites(name, type, conn);
    }
    finally
    {
      close(conn);
    }
  }

  public Collection<TargetInstance> getComposites(String name, String type, Connection conn)
    throws TargetException
  {
    return query(conn, SQL_COMPOSITES, name, type);
  }

  public Collection<TargetInstance> getTargetsByType(String type) throws TargetException
  {
    Connection conn = open();
    try
    {
      return getTargetsByType(type, conn);
    }
    finally
    {
      close(conn);
    }
  }

  public Collection<TargetInstance> getTargetsByType(String type, Connection conn)
    throws TargetException
  {
    return query(conn, SQL_BY_TYPE, type);
  }

  public Collection<TargetInstance> getAllTargetInstances() throws TargetException
  {
    Connection conn = open();
    try
    {
      return query(conn, SQL_ALL);
    }
    finally
    {
      close(conn);
    }
  }

  /**
   * The targets that the given target is associated to by the named association (for instance
   * "farm", "managedBy", "secureTarget").
   */
  public Collection<TargetInstance> getAssociatedTargets(String name, String type, String assoc)
    throws TargetException
  {
    Connection conn = open();
    try
    {
      return getAssociatedTargets(name, type, assoc, conn);
    }
    finally
    {
      close(conn);
    }
  }

  public Collection<TargetInstance> getAssociatedTargets(String name, String type, String assoc,
                                                         Connection conn)
    throws TargetException
  {
    return query(conn, SQL_ASSOCIATED, name, type, assoc);
  }

  /**
   * The URL of the agent that monitors the target, null when the target is unknown.
   */
  public String getAgentEmdUrl(String name, String type, Connection conn) throws TargetException
  {
    List<TargetInstance> found = query(conn, SQL_TARGET, name, type);
    return found.isEmpty() ? null : found.get(0).getEmdUrl();
  }

  private Connection open() throws TargetException
  {
    try
    {
      return EMSecurityContext.getConnection();
    }
    catch (SQLException e)
    {
      throw new TargetException(TargetException.REPOSITORY_ERROR, e.getMessage(), e);
    }
  }

  private static void close(Connection conn)
  {
    try
    {
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      // already closed or broken: nothing more to do
    }
  }

  private List<TargetInstance> query(Connection conn, String sql, String... args)
    throws TargetException
  {
    List<TargetInstance> result = new ArrayList<TargetInstance>();
    List<String> guids = new ArrayList<String>();
    try
    {
      try (PreparedStatement ps = conn.prepareStatement(sql))
      {
        for (int i = 0; i < args.length; i++)
          ps.setString(i + 1, args[i]);
        try (ResultSet rs = ps.executeQuery())
        {
          while (rs.next())
          {
            guids.add(rs.getString(1));
            TargetInstance ti = new TargetInstance(rs.getString(3), rs.getString(2));
            ti.setDisplayName(rs.getString(4));
            ti.setTypeDisplayName(rs.getString(5));
            ti.setHost(rs.getString(6));
            ti.setEmdUrl(rs.getString(7));
            result.add(ti);
          }
        }
      }
      for (int i = 0; i < result.size(); i++)
        fill(conn, result.get(i), guids.get(i));
    }
    catch (SQLException e)
    {
      throw new TargetException(TargetException.REPOSITORY_ERROR, e.getMessage(), e);
    }
    return result;
  }

  private void fill(Connection conn, TargetInstance ti, String guid) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(SQL_PROPS))
    {
      ps.setString(1, guid);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          ti.addProperty(new TargetProperty(rs.getString(1), rs.getString(2)));
      }
    }
    try (PreparedStatement ps = conn.prepareStatement(SQL_MEMBER_LIST))
    {
      ps.setString(1, ti.getName());
      ps.setString(2, ti.getType());
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          ti.addMember(new Member(rs.getString(1), rs.getString(2), "member"));
      }
    }
    try (PreparedStatement ps = conn.prepareStatement(SQL_MEMBER_OF))
    {
      ps.setString(1, ti.getName());
      ps.setString(2, ti.getType());
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          ti.addMembership(new CompositeTarget(rs.getString(1), rs.getString(2), "memberOf"));
      }
    }
    try (PreparedStatement ps = conn.prepareStatement(SQL_ASSOC_LIST))
    {
      ps.setString(1, ti.getName());
      ps.setString(2, ti.getType());
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          ti.addAssocTargetInstance(new AssocTargetInstance(rs.getString(1), rs.getString(2),
                                                            rs.getString(3)));
      }
    }
  }
}
