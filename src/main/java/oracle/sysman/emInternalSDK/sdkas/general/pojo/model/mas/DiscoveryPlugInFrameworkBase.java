package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas;

import java.util.ArrayList;
import java.util.List;

/**
 * The discovery plug-in framework of the application-server pages: the classes of the discovery
 * plug-ins deployed into the console, which bring their own target login and discovery.
 */
public class DiscoveryPlugInFrameworkBase
{
  private static final List<String> s_pluginClasses = new ArrayList<String>();

  /** The class names of the deployed discovery plug-ins; empty when none is deployed. */
  public static List<String> getPluginClassList()
  {
    synchronized (s_pluginClasses)
    {
      return new ArrayList<String>(s_pluginClasses);
    }
  }
}
