package oracle.sysman.emSDK.repoless;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * The targets of a console that runs without a repository: the transient targets that the
 * discovery code puts here with updateTarget, kept in memory by name and type.
 */
public class TargetManager
{
  private static final TargetManager s_instance = new TargetManager();

  private final Map<String, TargetInstance> m_targets = new LinkedHashMap<String, TargetInstance>();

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

  public synchronized TargetInstance getTargetInfo(String name, String type)
    throws TargetNotFoundException
  {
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
}
