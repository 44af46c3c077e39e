package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Adds the targets of the discovery plug-ins named in the plug-in information to the targets a
 * domain discovery found. The plug-in information is a list of class names separated by ';';
 * each class has a no-argument constructor and extends FMWDiscoveryAg, and its targets are added
 * to the list. Empty information adds nothing.
 */
public class PlugInTargetsProvider
{
  private final String m_pluginInfo;
  private final String m_monitoringMode;
  private boolean m_debugSystemOut = false;

  public PlugInTargetsProvider(String pPluginInfo, String pMonitoringMode)
  {
    m_pluginInfo = pPluginInfo;
    m_monitoringMode = pMonitoringMode;
  }

  public PlugInTargetsProvider(String pPluginInfo, boolean pIsRepoMode)
  {
    this(pPluginInfo, pIsRepoMode ? "repo" : "repoless");
  }

  public void setDebugSystemOut(boolean pValue)
  {
    m_debugSystemOut = pValue;
  }

  private List<FMWDiscoveryAg> getPlugins() throws Exception
  {
    List<FMWDiscoveryAg> plugins = new ArrayList<FMWDiscoveryAg>();
    if (m_pluginInfo == null)
      return plugins;
    for (String name : m_pluginInfo.split(";"))
    {
      name = name.trim();
      if (name.length() == 0)
        continue;
      if (m_debugSystemOut)
        System.out.println("Discovery plug-in " + name + " (" + m_monitoringMode + ")");
      plugins.add((FMWDiscoveryAg) Class.forName(name).getDeclaredConstructor().newInstance());
    }
    return plugins;
  }

  /**
   * The plug-ins themselves as targets: none are described by the plug-in information, so the
   * list is empty.
   */
  public List<TargetInstance> getFMWDiscoveryPluginsInfo(MBeanServerConnection pCon)
  {
    return new ArrayList<TargetInstance>();
  }

  /**
   * @return pList with the plug-ins' targets added
   */
  public List<TargetInstance> getPluginTargets(List<TargetInstance> pList, MBeanServerConnection pCon,
                                               String pFarmName, String pFarmType, Date pLastQueryTime)
    throws Exception
  {
    List<TargetInstance> retu = (pList == null) ? new ArrayList<TargetInstance>() : pList;
    for (FMWDiscoveryAg plugin : getPlugins())
    {
      List<TargetInstance> targets = plugin.getTargets();
      if (targets != null)
        retu.addAll(targets);
    }
    return retu;
  }

  /**
   * Adds the plug-ins' targets to pList; a failing plug-in is only reported.
   */
  public void addPluginTargetsOld(List<TargetInstance> pList, MBeanServerConnection pCon, String pFarmName,
                                  String pFarmType, Date pLastQueryTime)
  {
    try
    {
      getPluginTargets(pList, pCon, pFarmName, pFarmType, pLastQueryTime);
    }
    catch (Exception e)
    {
      if (m_debugSystemOut)
        e.printStackTrace();
      else
        System.err.println("Discovery plug-in targets could not be added: " + e);
    }
  }
}
