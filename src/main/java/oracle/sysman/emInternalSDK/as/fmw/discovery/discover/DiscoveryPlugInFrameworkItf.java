package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * A discovery plug-in: given the targets the middleware discovery found in a container and a
 * connection to it, it returns them with the targets it discovers itself added.
 */
public interface DiscoveryPlugInFrameworkItf
{
  public TargetInstance[] getPluginTransientTargets(String secureTargetName, String secureTargetType,
                                                    List<TargetInstance> tgtInstances, MBeanServerConnection conn);

  public void setParameters(Map<String, String> params) throws Exception;

  public void setDiscoveryMode(String mode) throws Exception;

  public void setDebugSystemOut(boolean debugSystemOut);
}
