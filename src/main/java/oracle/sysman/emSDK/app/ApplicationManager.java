package oracle.sysman.emSDK.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.core.app.conf.LoginInfoDef;
import oracle.sysman.core.app.conf.ResourceCollectionDef;
import oracle.sysman.emSDK.app.conf.ViewDef;
import oracle.sysman.emSDK.app.viewpublishing.TargetHomepageViewActivityManager;

/**
 * The console application's registry. At start the Integration classes register, per view id,
 * the names of the beans (EM objects) the view needs; the page framework creates those beans
 * when the view is shown. Also holds the target home-page outcome manager and the login page's
 * items (key features, upgrade topics, tips) that the application configuration defines.
 */
public class ApplicationManager
{
  private static final ApplicationManager s_instance = new ApplicationManager();

  private final Map<String, List<String>> m_viewObjectNames = new LinkedHashMap<String, List<String>>();
  private final TargetHomepageViewActivityManager m_targetHomepageVAM = new TargetHomepageViewActivityManager();

  protected ApplicationManager()
  {
  }

  public static ApplicationManager getInstance()
  {
    return s_instance;
  }

  /**
   * Registers the bean names a view needs, such as "viewScope.my_model"; a name without a scope
   * prefix is a bean of the page framework's default scope. A second registration of the same
   * view adds the names not yet listed.
   */
  public void registerEMObjectNamesForView(String viewId, String[] emObjectNames)
  {
    synchronized (m_viewObjectNames)
    {
      List<String> names = m_viewObjectNames.get(viewId);
      if (names == null)
      {
        names = new ArrayList<String>();
        m_viewObjectNames.put(viewId, names);
      }
      if (emObjectNames != null)
        for (String n : emObjectNames)
          if (n != null && !names.contains(n))
            names.add(n);
    }
  }

  /** The bean names registered for a view, in registration order; empty when none. */
  public List<String> getEMObjectNamesForView(String viewId)
  {
    synchronized (m_viewObjectNames)
    {
      List<String> names = m_viewObjectNames.get(viewId);
      return names == null ? Collections.<String>emptyList() : new ArrayList<String>(names);
    }
  }

  /** All view ids that registered bean names. */
  public List<String> getRegisteredViewIds()
  {
    synchronized (m_viewObjectNames)
    {
      return new ArrayList<String>(m_viewObjectNames.keySet());
    }
  }

  public TargetHomepageViewActivityManager getTargetHomepageViewActivityManager()
  {
    return m_targetHomepageVAM;
  }

  private final LoginInfoDefs m_upgradeInfo = new LoginInfoDefs();
  private final LoginInfoDefs m_keyFeatures = new LoginInfoDefs();
  private final LoginInfoDefs m_didYouKnow = new LoginInfoDefs();

  /** The login page items of one kind that the application configuration defines, by id and in order. */
  private static class LoginInfoDefs
  {
    final Map<String, LoginInfoDef> defs = new LinkedHashMap<String, LoginInfoDef>();
    final List<String> ids = new ArrayList<String>();

    synchronized void add(LoginInfoDef def)
    {
      if (defs.put(def.getId(), def) == null)
        ids.add(def.getId());
    }
  }

  /** Registers an upgrade topic of the login page (a second one with the same id replaces it). */
  public void registerUpgradeInfoDef(LoginInfoDef def)
  {
    m_upgradeInfo.add(def);
  }

  public Map<String, LoginInfoDef> getUpgradeInfoDefsMap()
  {
    return m_upgradeInfo.defs;
  }

  public List<String> getUpgradeInfoIDs()
  {
    return m_upgradeInfo.ids;
  }

  /** Registers a key feature of the login page. */
  public void registerEMKeyFeatureInfoDef(LoginInfoDef def)
  {
    m_keyFeatures.add(def);
  }

  public Map<String, LoginInfoDef> getEMKeyFeaturesInfoDefsMap()
  {
    return m_keyFeatures.defs;
  }

  public List<String> getEMKeyFeatureIDs()
  {
    return m_keyFeatures.ids;
  }

  /** Registers a "did you know" tip of the login page. */
  public void registerDidYouKnowInfoDef(LoginInfoDef def)
  {
    m_didYouKnow.add(def);
  }

  public Map<String, LoginInfoDef> getDidYouKnowInfoDefsMap()
  {
    return m_didYouKnow.defs;
  }

  public List<String> getDidYouKnowIDs()
  {
    return m_didYouKnow.ids;
  }

  private final Map<String, ViewDef> m_viewDefs = new LinkedHashMap<String, ViewDef>();

  /** Registers a view that the application configuration defines (a second one with the same id replaces it). */
  public void registerViewDef(ViewDef def)
  {
    synchronized (m_viewDefs)
    {
      m_viewDefs.put(def.getId(), def);
    }
  }

  /** The ids of the views the application configuration defines. */
  public Set<String> getViewDefNames()
  {
    synchronized (m_viewDefs)
    {
      return new java.util.LinkedHashSet<String>(m_viewDefs.keySet());
    }
  }

  /** The view of the id; null for an id not defined. */
  public ViewDef getViewDef(String viewId)
  {
    synchronized (m_viewDefs)
    {
      return m_viewDefs.get(viewId);
    }
  }

  private final Map<String, ResourceCollectionDef> m_resourceCollections = new LinkedHashMap<String, ResourceCollectionDef>();

  /** Registers a resource collection the application configuration defines (a second one with the same name replaces it). */
  public void registerResourceCollection(ResourceCollectionDef def)
  {
    synchronized (m_resourceCollections)
    {
      m_resourceCollections.put(def.getName(), def);
    }
  }

  /** The resource collections, in registration order. */
  public List<ResourceCollectionDef> getResourceCollections()
  {
    synchronized (m_resourceCollections)
    {
      return new ArrayList<ResourceCollectionDef>(m_resourceCollections.values());
    }
  }

  /** The resource collection of the name; null for a name not defined. */
  public ResourceCollectionDef getResourceCollection(String name)
  {
    synchronized (m_resourceCollections)
    {
      return m_resourceCollections.get(name);
    }
  }
}
