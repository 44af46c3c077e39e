package oracle.sysman.emInternalSDK.core.groups;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Logs how long the regions of group and system pages take, per target, at the fine level.
 */
public class GroupSysPerfLogger
{
  private static final GroupSysPerfLogger s_instance = new GroupSysPerfLogger();
  private static final Logger s_log = Logger.getLogger(GroupSysPerfLogger.class);

  public static GroupSysPerfLogger getInstance()
  {
    return s_instance;
  }

  public void doPerfLog(String targetName, String targetType, String region, String message)
  {
    if (s_log.isFineEnabled())
      s_log.fine(region + " [" + targetName + ", " + targetType + "]: " + message);
  }
}
