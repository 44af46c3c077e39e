package oracle.sysman.emSDK.util.tgt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.logging.Logger;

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

  private static final String TARGET_GUID_SQL =
    "SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?";
  private static final String UPDATE_PROPERTY_SQL =
    "UPDATE MGMT_TARGET_PROPERTIES SET PROPERTY_VALUE = ? WHERE TARGET_GUID = ? AND PROPERTY_NAME = ?";
  private static final String INSERT_PROPERTY_SQL =
    "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (?, ?, ?)";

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
   * Records that the JRF libraries were applied to a server or cluster target: its isJRFEnabled
   * property becomes "true" in the repository (isJRFEnabled reads it back). The changes on the
   * application server itself are made in the named edit session by the server, not here.
   *
   * @return false when the repository holds no such target
   * @throws EMException when the repository cannot be written
   */
  public static boolean enableJRF(String targetName, String targetType, String editSessionName)
    throws EMException
  {
    try (Connection conn = EMSecurityContext.getConnection())
    {
      String guid = null;
      try (PreparedStatement ps = conn.prepareStatement(TARGET_GUID_SQL))
      {
        ps.setString(1, targetName);
        ps.setString(2, targetType);
        try (ResultSet rs = ps.executeQuery())
        {
          if (rs.next())
            guid = rs.getString(1);
        }
      }
      if (guid == null)
        return false;
      int updated;
      try (PreparedStatement ps = conn.prepareStatement(UPDATE_PROPERTY_SQL))
      {
        ps.setString(1, "true");
        ps.setString(2, guid);
        ps.setString(3, JRF_ENABLED_PROPERTY);
        updated = ps.executeUpdate();
      }
      if (updated == 0)
      {
        try (PreparedStatement ps = conn.prepareStatement(INSERT_PROPERTY_SQL))
        {
          ps.setString(1, guid);
          ps.setString(2, JRF_ENABLED_PROPERTY);
          ps.setString(3, "true");
          ps.executeUpdate();
        }
      }
      s_log.info("JRF applied to " + targetType + " " + targetName
                 + (editSessionName == null ? "" : " in edit session " + editSessionName));
      return true;
    }
    catch (SQLException e)
    {
      throw new EMException(e.getMessage(), e);
    }
  }
}
