package oracle.sysman.emSDK.core.sec.authz;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * The privileges defined for each security class (EM_PRIVILEGES), read over the console
 * request's connection.
 */
public final class PrivilegeMetadataManager
{
  private PrivilegeMetadataManager()
  {
  }

  /**
   * The privileges of the class that are granted on single objects, in their listing order; null
   * when the class has none.
   */
  public static PrivilegeProperties[] getObjectScopePrivileges(String securityClass)
  {
    List<PrivilegeProperties> result = new ArrayList<PrivilegeProperties>();
    try
    {
      Connection conn = EMExecutionContext.getExecutionContext().getConnection();
      if (conn == null)
        return null;
      try (PreparedStatement ps = conn.prepareStatement(
             "SELECT PRIV_NAME, DISPLAY_NAME FROM EM_PRIVILEGES WHERE SEC_CLASS = ? AND OBJECT_SCOPE = 1 ORDER BY PRIV_ORDER"))
      {
        ps.setString(1, securityClass);
        try (ResultSet rs = ps.executeQuery())
        {
          while (rs.next())
            result.add(new PrivilegeProperties(rs.getString(1), rs.getString(2)));
        }
      }
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read the privileges of " + securityClass, e);
    }
    return result.isEmpty() ? null : result.toArray(new PrivilegeProperties[result.size()]);
  }
}
