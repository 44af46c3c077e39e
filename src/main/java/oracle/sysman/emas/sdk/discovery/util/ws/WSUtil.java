package oracle.sysman.emas.sdk.discovery.util.ws;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.PlugInTargetsProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.mas.DiscoveryPlugInFrameworkBase;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.targetData.TargetKey;

/**
 * Helpers of the transient target providers: the JRF-enabled targets of each secure target,
 * the plug-in targets, and the notification subscriptions on the domain's MBean server.
 */
public class WSUtil
{
  /** JRF-enabled targets (by name and type key) of each secure target. */
  private static final Map<TargetKey, Map<String, TargetInstance>> s_jrfEnabled =
    new HashMap<TargetKey, Map<String, TargetInstance>>();

  private WSUtil()
  {
  }

  /** Drops the JRF-enabled targets of every secure target. */
  public static void clearCache()
  {
    synchronized (s_jrfEnabled)
    {
      s_jrfEnabled.clear();
    }
  }

  /** Drops the JRF-enabled targets of the secure target. */
  public static void clearCache(String pName, String pType)
  {
    jRFEnabledRemoveCache(pName, pType);
  }

  /** Keeps the JRF-enabled targets that the discovery of the secure target found. */
  public static void jRFEnabledSetCache(Map<String, TargetInstance> pTargets, String pName, String pType)
  {
    synchronized (s_jrfEnabled)
    {
      s_jrfEnabled.put(new TargetKey(pName, pType), new HashMap<String, TargetInstance>(pTargets));
    }
  }

  public static void jRFEnabledRemoveCache(String pName, String pType)
  {
    synchronized (s_jrfEnabled)
    {
      s_jrfEnabled.remove(new TargetKey(pName, pType));
    }
  }

  /**
   * Adds the targets of the deployed discovery plug-ins to the list.
   */
  public static void addPluginTargets(List<TargetInstance> pTargets, MBeanServerConnection pConn,
                                      String pName, String pType, Date pLastQueryTime)
    throws Exception
  {
    String lInfo = String.join(";", DiscoveryPlugInFrameworkBase.getPluginClassList());
    new PlugInTargetsProvider(lInfo, "repoless").getPluginTargets(pTargets, pConn, pName, pType, pLastQueryTime);
  }

  public static void removeNotificationListener(MBeanServerConnection pConn, ObjectName pName,
                                                NotificationListener pListener)
    throws Exception
  {
    pConn.removeNotificationListener(pName, pListener);
  }

  /** The first target of the type in the list; null when there is none. */
  public static TargetInstance getDomainTarget(List<TargetInstance> pTargets, String pType)
  {
    for (TargetInstance t : pTargets)
      if (pType.equals(t.getType()))
        return t;
    return null;
  }
}
