package oracle.sysman.emas.model.engineUpgrade;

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
}
