package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The discovery plug-in framework of the application-server pages: the classes of the discovery
 * plug-ins deployed into the console, which bring their own target login and discovery.
 */
public class DiscoveryPlugInFrameworkBase
{
  private static final List<String> s_pluginClasses = new ArrayList<String>();
  private static final List<Map> s_pluginInfo = new ArrayList<Map>();

  /** The class names of the deployed discovery plug-ins; empty when none is deployed. */
  public static List<String> getPluginClassList()
  {
    synchronized (s_pluginClasses)
    {
      return new ArrayList<String>(s_pluginClasses);
    }
  }

  /**
   * One record per deployed discovery plug-in (its "Comments" and the other values it
   * registered); empty when none is deployed.
   */
  public static List<Map> getPluginInfo()
  {
    synchronized (s_pluginInfo)
    {
      return new ArrayList<Map>(s_pluginInfo);
    }
  }
}
