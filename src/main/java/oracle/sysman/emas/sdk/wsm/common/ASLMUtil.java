package oracle.sysman.emas.sdk.wsm.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Helpers for service-level management of web service endpoints: an endpoint of an application
 * is promoted when a generic service target stands for it in the repository.
 */
public class ASLMUtil
{
  private static final Logger m_log = Logger.getLogger(ASLMUtil.class.getName());

  /**
   * Names of the generic services that carry the application's target GUID in their
   * applicationGuid property; each is named after the endpoint it stands for,
   * as in "service_port".
   */
  private static final String SQL_PROMOTED_ENDPOINTS =
      "SELECT s.target_name FROM mgmt_targets s, mgmt_target_properties p, mgmt_targets a\n" +
      " WHERE s.target_type = 'generic_service'\n" +
      "   AND p.target_guid = s.target_guid\n" +
      "   AND p.property_name = 'applicationGuid'\n" +
      "   AND p.property_value = a.target_guid\n" +
      "   AND a.target_name = ? AND a.target_type = ?";

  private ASLMUtil()
  {
  }

  /**
   * Returns the endpoints ("service_port") of the application target that are promoted to
   * generic services. Never null: empty when there are none or the repository cannot be read.
   */
  public static Set<String> getPromotedEndpointSet(String appTargetName, String appTargetType)
  {
    Set<String> promoted = new HashSet<String>();
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = ConnectionService.getInstance().getSystemConnection();
      stmt = conn.prepareStatement(SQL_PROMOTED_ENDPOINTS);
      stmt.setString(1, appTargetName);
      stmt.setString(2, appTargetType);
      rs = stmt.executeQuery();
      while (rs.next())
        promoted.add(rs.getString(1));
    }
    catch (SQLException e)
    {
      m_log.warning("Cannot read the promoted endpoints of " + appTargetName, e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(conn);
    }
    return promoted;
  }
}
