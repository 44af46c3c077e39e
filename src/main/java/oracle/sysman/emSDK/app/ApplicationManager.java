package oracle.sysman.emSDK.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.app.viewpublishing.TargetHomepageViewActivityManager;

/**
 * The console application's registry. At start the Integration classes register, per view id,
 * the names of the beans (EM objects) the view needs; the page framework creates those beans
 * when the view is shown. Also holds the target home-page outcome manager.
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
}
