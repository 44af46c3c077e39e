package oracle.sysman.emInternalSDK.core.provcommon.ui;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * What the procedure library's console lets the user of the request do, and its deletions. The
 * console grants the procedure roles and privileges to super users; the owner of a procedure or
 * configuration may also edit its permissions, in a restricted mode.
 */
public class ConsoleHandler
{
  private static final ThreadLocal<Connection> s_depot = new ThreadLocal<Connection>();

  private ConsoleHandler()
  {
  }

  private static boolean isSuperUser()
  {
    EMSecurityContext sc = EMSecurityContext.getSecurityContext();
    return sc != null && sc.isSuperUser();
  }

  /** Whether the user may design procedures (create, edit and delete them and their profiles). */
  public static boolean isPAFDesigner()
  {
    return isSuperUser();
  }

  /** Whether the user may launch procedures and keep configurations of them. */
  public static boolean isPAFOperator()
  {
    return isSuperUser();
  }

  /** Whether the user holds the privilege, on the object with the GUID or (null) on all. */
  public static boolean hasPrivilege(String privilege, String objectGuid)
  {
    return isSuperUser();
  }

  public static boolean hasFullJobPermission(String familyGuid)
  {
    return isSuperUser();
  }

  public static boolean hasFullDPPermission(String familyGuid)
  {
    return isSuperUser();
  }

  public static boolean hasLaunchDPPermission(String familyGuid)
  {
    return isSuperUser();
  }

  /** Whether the user owns the procedure or configuration with the GUID. */
  public static boolean isObjectOwner(String guid)
  {
    String user = EMSecurityContext.getCurrentUser();
    if (user == null)
      return false;
    try
    {
      Connection conn = EMSecurityContext.getConnection();
      try
      {
        return user.equals(ProcedureManagerFactory.instance(conn).getManager().getOwner(guid));
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException | PAFException e)
    {
      return false;
    }
  }

  /**
   * Whether the user may edit the permissions of an object of the owner, and whether only in the
   * restricted mode (the user is not the owner).
   */
  public static boolean[] canEditPrivileges(String objectOwner, boolean isProcedure)
  {
    String user = EMSecurityContext.getCurrentUser();
    boolean owner = user != null && user.equals(objectOwner);
    return new boolean[] { owner || isSuperUser(), !owner };
  }

  /** The repository connection the deletions of this request work on. */
  public static void setPAFDepotConnection(Connection conn)
  {
    s_depot.set(conn);
  }

  private static ProcedureManager depot() throws SQLException
  {
    Connection conn = s_depot.get();
    if (conn == null)
      throw new SQLException("No procedure library connection set");
    return ProcedureManagerFactory.instance(conn).getManager();
  }

  public static void deleteProcedure(String guid) throws SQLException
  {
    depot().deleteProcedure(guid);
  }

  public static void deleteConfiguration(String guid) throws SQLException
  {
    depot().deleteProcedureConfiguration(guid);
  }
}
