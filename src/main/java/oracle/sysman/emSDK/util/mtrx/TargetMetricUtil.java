package oracle.sysman.emSDK.util.mtrx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Target type and metric helpers of the console.
 */
public class TargetMetricUtil
{
  private static final Logger s_log = Logger.getLogger(TargetMetricUtil.class);

  private static final String TYPE_LABEL_SQL =
    "SELECT type_display_name FROM mgmt_target_types WHERE target_type = ?";

  private TargetMetricUtil()
  {
  }

  /**
   * The display label of a target type, as the repository of the current request holds it;
   * the type itself when there is no repository connection or the type is not known.
   */
  public static String getLocalizedTargetTypeLabel(String targetType)
  {
    if (targetType == null)
      return null;
    Connection conn = EMExecutionContext.getExecutionContext().getConnection();
    if (conn == null)
      return targetType;
    try (PreparedStatement ps = conn.prepareStatement(TYPE_LABEL_SQL))
    {
      ps.setString(1, targetType);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next() && rs.getString(1) != null)
          return rs.getString(1);
      }
    }
    catch (SQLException e)
    {
      if (s_log.isFineEnabled())
        s_log.fine("No display label for target type " + targetType, e);
    }
    return targetType;
  }
}
