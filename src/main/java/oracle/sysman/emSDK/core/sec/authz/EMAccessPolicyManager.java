/*
 * Reads the grants on one object of a security class from EM_ACCESS_POLICIES, over the connection
 * of the current execution context. It returns them as an array sorted by grantee and then by
 * privilege name.
 */
package oracle.sysman.emSDK.core.sec.authz;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * The grants kept in the repository's access policies (EM_ACCESS_POLICIES), read over the
 * console request's connection.
 */
public final class EMAccessPolicyManager
{
  private EMAccessPolicyManager()
  {
  }

  /** The grants on the object of the security class, by grantee. */
  public static EMAccessPolicy[] getPoliciesForObject(String securityClass, String objectId) throws SQLException
  {
    Connection conn = EMExecutionContext.getExecutionContext().getConnection();
    // A missing connection is reported as an SQLException before any statement is prepared.
    if (conn == null)
      throw new SQLException("No repository connection for the request");
    List<EMAccessPolicy> result = new ArrayList<EMAccessPolicy>();
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT GRANTEE, GRANTEE_TYPE, PRIV_NAME FROM EM_ACCESS_POLICIES WHERE SEC_CLASS = ? AND OBJECT_ID = ? ORDER BY GRANTEE, PRIV_NAME"))
    {
      ps.setString(1, securityClass);
      ps.setString(2, objectId);
      try (ResultSet rs = ps.executeQuery())
      {
        // The query returns only grantee, grantee type and privilege, so each policy is filled in
        // with the security class and object id that were asked for.
        while (rs.next())
          result.add(new EMAccessPolicy(rs.getString(1), rs.getString(2), securityClass, objectId, rs.getString(3)));
      }
    }
    // When the object has no grants, the result is an empty array, not null.
    return result.toArray(new EMAccessPolicy[result.size()]);
  }
}
