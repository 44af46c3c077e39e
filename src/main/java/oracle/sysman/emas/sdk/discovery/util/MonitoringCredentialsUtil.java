package oracle.sysman.emas.sdk.discovery.util;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emdrep.repoless.RepolessTargetManager;

/**
 * The monitoring credentials of a domain: the user name and password kept on the domain target
 * that the console already knows.
 */
public class MonitoringCredentialsUtil
{
  private MonitoringCredentialsUtil()
  {
  }

  /**
   * { user, password } set on the known copy of the domain target; null when the domain is not
   * known or has no credentials.
   */
  public static String[] getMonitoringUidAndPasswordForFarm(MBeanServerConnection pConn, TargetInstance pDomain)
  {
    if (pDomain == null)
      return null;
    TargetInstance lKnown = RepolessTargetManager.getInstance().getAllEMTargets()
      .get(new TargetKey(pDomain.getName(), pDomain.getType()));
    if (lKnown == null)
      return null;
    String lUser = lKnown.getProperty("WeblogicUserName");
    String lPassword = lKnown.getProperty("WeblogicPassword");
    if (lUser == null || lPassword == null)
      return null;
    return new String[] { lUser, lPassword };
  }
}
