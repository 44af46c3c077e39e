package oracle.sysman.emas.model.engineUpgrade;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Helpers of the engine upgrade pages.
 */
public class EngineUtil
{
  private static final Logger s_log = Logger.getLogger(EngineUtil.class);

  private EngineUtil()
  {
  }

  /**
   * Writes the values (bind variables, a result row) at the level, one line each as
   * "[index] value"; a null array is written as "null".
   */
  public static void logData(Object[] data, Level level)
  {
    if (!s_log.isLoggable(level))
      return;
    if (data == null)
    {
      s_log.log(level, "null");
      return;
    }
    for (int i = 0; i < data.length; i++)
      s_log.log(level, "[" + i + "] " + data[i]);
  }

  private static final String SQL_TARGET_EXISTS =
    "SELECT COUNT(*) FROM MGMT_TARGETS WHERE TARGET_TYPE = ? AND TARGET_NAME = ?";

  /** True when the repository holds the target; false also when the check fails. */
  public static boolean isTargetExist(String targetType, String targetName, Connection conn)
  {
    if (targetName == null || conn == null)
      return false;
    try (PreparedStatement ps = conn.prepareStatement(SQL_TARGET_EXISTS))
    {
      ps.setString(1, targetType);
      ps.setString(2, targetName);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() && rs.getInt(1) > 0;
      }
    }
    catch (Exception e)
    {
      s_log.fine("Unable to check target " + targetName + " (" + targetType + ")", e);
      return false;
    }
  }
}
