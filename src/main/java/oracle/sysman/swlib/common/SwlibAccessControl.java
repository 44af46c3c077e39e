package oracle.sysman.swlib.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * The software library privileges of the console user of the current request, as granted in the
 * repository's access policies.
 */
public final class SwlibAccessControl
{
  /** Privilege to create entities and folders anywhere in the library. */
  public static final String CREATE_ANY_PRIV = "SWLIB_CREATE_ANY_ENTITY";

  private SwlibAccessControl()
  {
  }

  /** Whether the user holds the create-any privilege (granted on no single object). */
  public static boolean hasCreateAnyPriv()
  {
    EMExecutionContext ctx = EMExecutionContext.getExecutionContext();
    try
    {
      Connection conn = ctx.getConnection();
      if (conn == null || ctx.getEMUser() == null)
        return false;
      try (PreparedStatement ps = conn.prepareStatement(
             "SELECT COUNT(*) FROM EM_ACCESS_POLICIES WHERE GRANTEE = ? AND PRIV_NAME = ? AND OBJECT_ID IS NULL"))
      {
        ps.setString(1, ctx.getEMUser());
        ps.setString(2, CREATE_ANY_PRIV);
        try (ResultSet rs = ps.executeQuery())
        {
          return rs.next() && rs.getInt(1) > 0;
        }
      }
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read the software library privileges of " + ctx.getEMUser(), e);
    }
  }
}
