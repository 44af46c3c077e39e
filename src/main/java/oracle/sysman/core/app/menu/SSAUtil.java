package oracle.sysman.core.app.menu;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * What the console shows when it runs as the self-service portal.
 */
public class SSAUtil
{
  /** The setting that puts the management service in self-service mode. */
  private static final String SSA_OMS_MODE = "oracle.sysman.ssa.logon.ssa_oms";

  /**
   * Whether the self-service portal is what the console shows: the management service runs in
   * self-service mode. Without the configuration it is not.
   */
  public boolean isVisible()
  {
    ConfigManager cm = ConfigManager.getInstance();
    return cm != null && cm.getBooleanProperty(SSA_OMS_MODE, false);
  }

  /**
   * Whether the console's global contents (menus, search, all-targets pages) are shown: not when
   * the self-service portal is.
   */
  public static boolean showGlobalContents()
  {
    return !new SSAUtil().isVisible();
  }
}
