package oracle.sysman.emas.model.security;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;

/**
 * Links from the security pages to the application server's own console.
 */
public class WLSUtil
{
  private WLSUtil()
  {
  }

  /**
   * The WebLogic console page of the security realm (providers) of the target's domain; null for
   * a target of another server, or when the console gives no page.
   */
  public static String getWLSConsoleURL(MBeanServerConnection conn, String targetName, String targetType)
  {
    if (!JpsOpenTypeUtil.isWebLogicContext(targetName, targetType))
      return null;
    String domainTarget = JpsOpenTypeUtil.getDomainName(targetName, targetType);
    if (domainTarget == null)
      return null;
    // the domain's own name is the last part of its target name ("/Farm_d/d" gives "d")
    String domainName = domainTarget.substring(domainTarget.lastIndexOf('/') + 1);
    ObjectName domain = WLSConsoleIntegration.getDomainBean(conn, domainName);
    if (domain == null)
      return null;
    return WLSConsoleIntegration.getSecurityProviderHomeUrl(conn, domain);
  }
}
