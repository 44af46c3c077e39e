package oracle.sysman.emSDK.util.tgt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import javax.management.MBeanServerConnection;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.as.wlsc.model.env.utils.JMXEnvUtils;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

/**
 * Target helpers of the console SDK.
 */
public class TargetUtil
{
  private static final Logger s_log = Logger.getLogger(TargetUtil.class);

  /** Target property that discovery sets to "true" or "false". */
  private static final String JRF_ENABLED_PROPERTY = "isJRFEnabled";

  private static final String IS_SYSTEM_SQL =
    "SELECT property_value FROM mgmt_type_properties"
    + " WHERE target_type = ? AND property_name = 'is_system'";


  private TargetUtil()
  {
  }

  /**
   * True when targets of the type are systems: the type's is_system property in the
   * repository of the current request is '1'. False when there is no repository connection or
   * the lookup fails.
   */
  public static boolean isSystem(HttpServletRequest request, String targetType)
  {
    Connection conn;
    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();
    }
    catch (SQLException e)
    {
      return false;
    }
    if (conn == null || targetType == null)
      return false;
    try (PreparedStatement ps = conn.prepareStatement(IS_SYSTEM_SQL))
    {
      ps.setString(1, targetType);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          if ("1".equals(rs.getString(1)))
            return true;
      }
    }
    catch (SQLException e)
    {
      s_log.warning("Cannot read the is_system property of target type " + targetType, e);
    }
    return false;
  }

  /**
   * The label of a lifecycle status in the locale. The repository stores each status under
   * its English label and the tree holds no translations of them, so that label is returned.
   */
  public static String getNlsLifeCycleStatus(Connection conn, Locale locale, String status)
    throws SQLException
  {
    return status;
  }

  /** True when discovery found the JRF libraries on the target (property isJRFEnabled). */
  public static boolean isJRFEnabled(TargetInstance inst)
  {
    return Boolean.parseBoolean(inst.getProperty(JRF_ENABLED_PROPERTY));
  }

  /**
   * Applies the JRF template of the domain to a WebLogic server ("weblogic_j2eeserver") or
   * cluster ("weblogic_cluster") target inside the named edit session (null: the server's
   * own session), through the JRF service bean on the edit connection of the current request.
   * The target name is the canonical one (".../domain/server"); its last part is the name the
   * domain knows. False when the request has no connection or the domain has no JRF service.
   *
   * @throws EMException when the call on the JRF service fails; it carries the server's message
   */
  public static boolean enableJRF(String targetName, String targetType, String editSessionName)
    throws EMException
  {
    MBeanServerConnection conn = PerRequestMASConnection.getInstance().getEditConn();
    if (conn == null || targetName == null)
      return false;
    String wlsName = targetName.substring(targetName.lastIndexOf('/') + 1);
    try
    {
      return JMXEnvUtils.applyJRF(conn, wlsName, editSessionName);
    }
    catch (Exception e)
    {
      Throwable cause = (e.getCause() != null) ? e.getCause() : e;
      throw new EMException(cause.getMessage() != null ? cause.getMessage() : cause.toString(), e);
    }
  }
}
