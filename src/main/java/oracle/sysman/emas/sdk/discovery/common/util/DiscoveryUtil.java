package oracle.sysman.emas.sdk.discovery.common.util;

import java.util.ServiceLoader;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.sdk.discovery.common.discover.TargetDiscovery;

/**
 * Finds the discovery of a kind of farm. Each farm plug-in registers its TargetDiscovery with the
 * JDK service loader (META-INF/services/oracle.sysman.emas.sdk.discovery.common.discover.TargetDiscovery).
 */
public class DiscoveryUtil
{
  public static final String WEBSPHERE_CELL = "websphere_cell";

  private DiscoveryUtil()
  {
  }

  /**
   * The WebSphere cell discovery, working over the connection; an IllegalStateException when no
   * WebSphere plug-in is installed.
   */
  public static TargetDiscovery getWebsphereTargetDiscoveryInstance(MBeanServerConnection conn)
  {
    for (TargetDiscovery discovery : ServiceLoader.load(TargetDiscovery.class))
    {
      if (WEBSPHERE_CELL.equals(discovery.getFarmType()))
      {
        discovery.setConnection(conn);
        return discovery;
      }
    }
    throw new IllegalStateException("No discovery of " + WEBSPHERE_CELL + " targets is installed");
  }
}
