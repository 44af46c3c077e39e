package oracle.sysman.emas.model.offlinediag;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionInstance;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.offlinediag.OfflineDiagMsg;

/**
 * Records the use of the diagnostic snapshot pages in the repository: the feature is registered
 * in MGMT_FEATURES at console start (once; later starts find it there), and each time a page
 * opens a snapshot a use is logged in MGMT_FEATURE_USAGE with the page, the snapshot and the
 * console user.
 */
public class FeatureUsageUtils
{
  public static final String FEATURE_NAME = "DIAGNOSTIC_SNAPSHOTS";

  private static final String FEATURE_QRY = "SELECT COUNT(*) FROM MGMT_FEATURES WHERE FEATURE_NAME = ?";
  private static final String REGISTER_SQL = "INSERT INTO MGMT_FEATURES (FEATURE_NAME, DISPLAY_NAME) VALUES (?, ?)";
  private static final String USAGE_SQL =
    "INSERT INTO MGMT_FEATURE_USAGE (FEATURE_NAME, PAGE_ID, COLLECTION_NAME, COLLECTION_OWNER, USED_BY, USED_ON) " +
    "VALUES (?, ?, ?, ?, ?, ?)";

  private static final Logger s_log =
    Logger.getLogger("oracle.sysman.emas.offlinediag", OfflineDiagMsg.class.getName());

  /**
   * Registers the diagnostic snapshot feature unless the repository has it already.
   */
  public static void featureRegistration(Connection conn) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(FEATURE_QRY);
      ps.setString(1, FEATURE_NAME);
      rs = ps.executeQuery();
      if (rs.next() && rs.getInt(1) > 0)
        return;
      JDBCUtil.close(ps, rs);
      rs = null;
      ps = conn.prepareStatement(REGISTER_SQL);
      ps.setString(1, FEATURE_NAME);
      ps.setString(2, new OfflineDiagMsg().getString("MANAGE_OD_COLLECTIONS_TITLE"));
      ps.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /**
   * Logs one use of the feature: the snapshot opened on the page. Without a connection a private
   * one is taken and closed. A failure is logged only; the page goes on.
   */
  public static void logFeatureUsage(DiagnosticCollectionInstance instance, String pageId, Connection conn)
  {
    boolean own = conn == null;
    PreparedStatement ps = null;
    try
    {
      if (own)
        conn = ConnectionService.getInstance().getPrivateConnection();
      ps = conn.prepareStatement(USAGE_SQL);
      ps.setString(1, FEATURE_NAME);
      ps.setString(2, pageId);
      ps.setString(3, instance == null ? null : instance.getName());
      ps.setString(4, instance == null ? null : instance.getOwner());
      ps.setString(5, EMSecurityContext.getCurrentUser());
      ps.setTimestamp(6, new Timestamp(System.currentTimeMillis()));
      ps.executeUpdate();
    }
    catch (SQLException e)
    {
      s_log.warning("Failed to log the use of " + FEATURE_NAME + " on " + pageId, e);
    }
    finally
    {
      JDBCUtil.close(ps);
      if (own)
        JDBCUtil.close(conn);
    }
  }
}
