package oracle.sysman.emas.sdk.model.mas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.EMTargetLoginService;
import oracle.sysman.emSDK.targetData.TargetKey;

/**
 * The discovery results of the console without repository, cached per secure target for the
 * user who discovered them, and which secure targets are being discovered right now.
 */
public class DiscoveryMngr
{
  /** System property that turns the discovery cache off when "false"; it is on by default. */
  public static final String PROP_CACHE_ENABLED = "oracle.sysman.emas.fmwDiscoveryCache";

  /** System property that, when "true", stops the subscription to MBean server notifications. */
  public static final String PROP_NOTIF_LISTENER_DISABLED = "oracle.sysman.emas.fmwDiscoveryNotifListenerDisabled";

  private static final DiscoveryMngr s_instance = new DiscoveryMngr();

  private final Map<TargetKey, List<TargetInstance>> m_cache = new HashMap<TargetKey, List<TargetInstance>>();
  private final Map<TargetKey, String> m_cacheUser = new HashMap<TargetKey, String>();
  private final Set<TargetKey> m_inProgress = new HashSet<TargetKey>();

  private DiscoveryMngr()
  {
  }

  public static DiscoveryMngr getInstance()
  {
    return s_instance;
  }

  public static boolean isFMWDiscoveryCacheEnabled()
  {
    return !"false".equalsIgnoreCase(System.getProperty(PROP_CACHE_ENABLED));
  }

  public static boolean isFMWDiscoveryNotifListnerDisabled()
  {
    return Boolean.parseBoolean(System.getProperty(PROP_NOTIF_LISTENER_DISABLED));
  }

  /**
   * Waits while another discovery of the secure target is in progress, so that its result can be
   * read from the cache; returns whether one was.
   */
  public synchronized boolean isDiscoveryInProgress(String pName, String pType)
  {
    TargetKey lKey = new TargetKey(pName, pType);
    boolean retu = m_inProgress.contains(lKey);
    while (m_inProgress.contains(lKey))
    {
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        break;
      }
    }
    return retu;
  }

  public synchronized void setDiscoveryInProgress(String pName, String pType, boolean pInProgress)
  {
    TargetKey lKey = new TargetKey(pName, pType);
    if (pInProgress)
      m_inProgress.add(lKey);
    else
    {
      m_inProgress.remove(lKey);
      notifyAll();
    }
  }

  /**
   * The targets cached for the secure target when the given user discovered them; null
   * otherwise.
   */
  public synchronized List<TargetInstance> getCachedTargets(String pName, String pType, String pUser)
  {
    TargetKey lKey = new TargetKey(pName, pType);
    List<TargetInstance> lTargets = m_cache.get(lKey);
    if (lTargets == null || !java.util.Objects.equals(pUser, m_cacheUser.get(lKey)))
      return null;
    return new ArrayList<TargetInstance>(lTargets);
  }

  /** Caches the targets of the secure target for the user logged in to it. */
  public synchronized void setCachedTargets(String pName, String pType, List<TargetInstance> pTargets)
  {
    TargetKey lKey = new TargetKey(pName, pType);
    m_cache.put(lKey, new ArrayList<TargetInstance>(pTargets));
    m_cacheUser.put(lKey, EMTargetLoginService.getLoggedInUser(pName, pType));
  }
}
