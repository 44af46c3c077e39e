package oracle.sysman.emSDK.repoless;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;

/**
 * The targets of a console that runs without a repository: the transient targets that the
 * discovery code puts here with updateTarget, kept in memory by name and type. A target not in
 * memory is asked of the registered providers for the secure target of the current login.
 */
public class TargetManager
{
  private static final TargetManager s_instance = new TargetManager();

  private final Map<String, TargetInstance> m_targets = new LinkedHashMap<String, TargetInstance>();
  private final Map<String, TargetMetadata> m_metadata = new LinkedHashMap<String, TargetMetadata>();
  private final List<TransientTargetProvider> m_providers = new ArrayList<TransientTargetProvider>();
  private Date m_lastQueryTime;

  protected TargetManager()
  {
  }

  public static TargetManager getInstance()
  {
    return s_instance;
  }

  private static String key(String name, String type)
  {
    return name + ":" + type;
  }

  public synchronized Collection<TargetInstance> getTargets()
  {
    return new ArrayList<TargetInstance>(m_targets.values());
  }

  public synchronized void registerTransientTargetProvider(TransientTargetProvider provider)
  {
    m_providers.add(provider);
  }

  /**
   * Asks the providers of the current login's secure target type for its targets and keeps them.
   */
  private void loadTransientTargets()
  {
    EMASConnectionFactory login = AppServerLogin.getEMASConnectionFactory();
    if (login == null)
      return;
    Date now = new Date();
    for (TransientTargetProvider provider : m_providers)
    {
      if (!provider.getProviderType().equals(login.getSecureTargetType()))
        continue;
      TargetInstance[] found = provider.getTransientTargets(login.getSecureTargetName(),
                                                            login.getSecureTargetType(),
                                                            m_lastQueryTime);
      if (found != null)
        for (TargetInstance t : found)
          updateTarget(t);
    }
    m_lastQueryTime = now;
  }

  public synchronized TargetInstance getTargetInfo(String name, String type)
    throws TargetNotFoundException
  {
    if (!m_targets.containsKey(key(name, type)))
      loadTransientTargets();
    TargetInstance ti = m_targets.get(key(name, type));
    if (ti == null)
      throw new TargetNotFoundException("Target not found: " + name + " (" + type + ")");
    return ti;
  }

  /**
   * Adds the target or replaces the one of the same name and type.
   */
  public synchronized void updateTarget(TargetInstance target)
  {
    m_targets.put(key(target.getName(), target.getType()), target);
  }

  public synchronized Collection<TargetInstance> getMembers(String name, String type)
    throws TargetNotFoundException
  {
    Collection<TargetInstance> result = new ArrayList<TargetInstance>();
    Vector members = getTargetInfo(name, type).getMembers();
    for (Object o : members)
    {
      Member m = (Member)o;
      TargetInstance ti = m_targets.get(key(m.getName(), m.getType()));
      if (ti != null)
        result.add(ti);
    }
    return result;
  }

  public synchronized Collection<TargetInstance> getAssociatedTargets(String name, String type,
                                                                      String assocName)
    throws TargetNotFoundException
  {
    Collection<TargetInstance> result = new ArrayList<TargetInstance>();
    for (Object o : getTargetInfo(name, type).getAssocTargetInstances())
    {
      AssocTargetInstance a = (AssocTargetInstance)o;
      if (!a.getAssociationName().equals(assocName))
        continue;
      TargetInstance ti = m_targets.get(key(a.getAssocTgtName(), a.getAssocTgtType()));
      if (ti != null)
        result.add(ti);
    }
    return result;
  }

  /**
   * The targets that other targets name through a "secureTarget" association.
   */
  public synchronized Collection<TargetInstance> getSecureTargets()
  {
    Map<String, TargetInstance> result = new LinkedHashMap<String, TargetInstance>();
    for (TargetInstance t : m_targets.values())
    {
      for (Object o : t.getAssocTargetInstances())
      {
        AssocTargetInstance a = (AssocTargetInstance)o;
        String k = key(a.getAssocTgtName(), a.getAssocTgtType());
        if ("secureTarget".equals(a.getAssociationName()) && m_targets.containsKey(k))
          result.put(k, m_targets.get(k));
      }
    }
    return new ArrayList<TargetInstance>(result.values());
  }

  public synchronized void invalidateCacheEntries(String name, String type)
  {
    m_targets.remove(key(name, type));
  }

  public static void invalidateAllTargetsCache()
  {
    synchronized (s_instance)
    {
      s_instance.m_targets.clear();
    }
  }

  /**
   * Keeps the metadata of a target type; metadata set later for the same type replaces it.
   */
  public synchronized void registerTargetMetadata(TargetMetadata metadata)
  {
    m_metadata.put(metadata.getTargetType(), metadata);
  }

  /**
   * The newest metadata set for the type; null when the type has none.
   */
  public synchronized TargetMetadata getNewestTargetMetadata(String type)
  {
    return m_metadata.get(type);
  }
}
