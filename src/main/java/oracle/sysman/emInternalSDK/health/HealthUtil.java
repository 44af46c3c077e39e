package oracle.sysman.emInternalSDK.health;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * Repository look-ups about the management server's own health.
 */
public class HealthUtil
{
  /**
   * The admin server (isAdminServer = YES) of the application-server domain that holds the
   * servers of the management service system.
   */
  private static final String OMS_ADMIN_SERVER_QUERY =
    "SELECT t.target_name FROM mgmt_targets s, gc_system_members sm, gc_assoc_instances oai, " +
    "gc_assoc_instances ai, mgmt_targets t, mgmt_target_properties p " +
    "WHERE s.target_type = 'oracle_oms' AND sm.system_guid = s.target_guid " +
    "AND oai.assoc_type = 'app_composite_contains' AND oai.dest_me_guid = sm.member_guid " +
    "AND ai.assoc_type = 'app_composite_contains' AND ai.source_me_guid = oai.source_me_guid " +
    "AND t.target_guid = ai.dest_me_guid AND t.target_type = 'weblogic_j2eeserver' " +
    "AND p.target_guid = t.target_guid AND p.property_name = 'isAdminServer' " +
    "AND p.property_value = 'YES'";

  /**
   * The target name of the admin server of the management service's domain; null when the
   * repository knows none. The caller's connection is left open.
   */
  public static String getWLSAdminServerOfCurrentOMS(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(OMS_ADMIN_SERVER_QUERY);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
