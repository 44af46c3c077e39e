package oracle.sysman.emInternalSDK.core.patch.util;

import java.sql.Connection;

import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * Repository look-ups about targets used by the patching and provisioning flows.
 */
public class TargetsSql
{
  private TargetsSql()
  {
  }

  /**
   * The URL of the agent that monitors the target, null when the repository knows no such
   * target.
   */
  public static String locateEMD(Connection conn, String targetName, String targetType)
    throws TargetException
  {
    return TargetManager.getInstance().getAgentEmdUrl(targetName, targetType, conn);
  }
}
