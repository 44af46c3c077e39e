package oracle.sysman.emSDK.intg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * What the Integration classes register at console start: URL generators per target type (and
 * version category) and per page id. One manager is kept per servlet context; the target
 * home-page lookups without a context use the manager of the running console.
 */
public class IntegrationManager
{
  /** Version category used when a generator is registered without one. */
  public static final String NO_VER_CATEGORY = "NO_VER_CATEGORY";

  private static final String ATTR = IntegrationManager.class.getName();
  private static final Map<Object, IntegrationManager> s_managers = new HashMap<Object, IntegrationManager>();
  private static IntegrationManager s_last;

  /** target type to (version category to generator) */
  private final Map<String, Map<String, URLGenerator>> m_targetGenerators =
    new HashMap<String, Map<String, URLGenerator>>();
  private final Map<String, URLGenerator> m_pageGenerators = new HashMap<String, URLGenerator>();
  private final Map<String, List<Object[]>> m_relatedLinks = new HashMap<String, List<Object[]>>();

  protected IntegrationManager()
  {
  }

  public static IntegrationManager getInstance(ServletContext context)
  {
    synchronized (s_managers)
    {
      Object key = context == null ? ATTR : context;
      IntegrationManager im = s_managers.get(key);
      if (im == null)
      {
        im = new IntegrationManager();
        s_managers.put(key, im);
      }
      s_last = im;
      return im;
    }
  }

  /** The manager of the running console. */
  public static IntegrationManager getInstance()
  {
    return current();
  }

  private static IntegrationManager current()
  {
    ServletContext sc = AdfUtil.servletContext();
    if (sc != null)
      return getInstance(sc);
    synchronized (s_managers)
    {
      return s_last != null ? s_last : getInstance(null);
    }
  }

  public void setTargetURLGenerator(String targetType, URLGenerator generator)
  {
    setTargetURLGenerator(targetType, null, generator);
  }

  public void setTargetURLGenerator(String targetType, List<String> versionCategories, URLGenerator generator)
  {
    synchronized (m_targetGenerators)
    {
      Map<String, URLGenerator> byCat = m_targetGenerators.get(targetType);
      if (byCat == null)
      {
        byCat = new HashMap<String, URLGenerator>();
        m_targetGenerators.put(targetType, byCat);
      }
      if (versionCategories == null || versionCategories.isEmpty())
        byCat.put(NO_VER_CATEGORY, generator);
      else
        for (String cat : versionCategories)
          byCat.put(cat, generator);
    }
  }

  public URLGenerator getTargetURLGenerator(String targetType)
  {
    return getTargetURLGenerator(targetType, NO_VER_CATEGORY);
  }

  public URLGenerator getTargetURLGenerator(String targetType, String versionCategory)
  {
    synchronized (m_targetGenerators)
    {
      Map<String, URLGenerator> byCat = m_targetGenerators.get(targetType);
      if (byCat == null)
        return null;
      URLGenerator ug = byCat.get(versionCategory == null ? NO_VER_CATEGORY : versionCategory);
      return ug != null ? ug : byCat.get(NO_VER_CATEGORY);
    }
  }

  public void setPageURLGenerator(String pageId, URLGenerator generator)
  {
    synchronized (m_pageGenerators)
    {
      m_pageGenerators.put(pageId, generator);
    }
  }

  public URLGenerator getPageURLGenerator(String pageId)
  {
    synchronized (m_pageGenerators)
    {
      return m_pageGenerators.get(pageId);
    }
  }

  /** Registers a link shown on pages of the given type when the condition holds. */
  public void addRelatedLink(String pageType, Object link, Condition condition)
  {
    synchronized (m_relatedLinks)
    {
      List<Object[]> l = m_relatedLinks.get(pageType);
      if (l == null)
      {
        l = new ArrayList<Object[]>();
        m_relatedLinks.put(pageType, l);
      }
      l.add(new Object[] { link, condition });
    }
  }

  /** URL of a registered page, or null when no generator is registered for the page id. */
  public static String getPageURL(ServletContext context, ServletRequest request, String pageId, Map properties)
  {
    URLGenerator ug = getInstance(context).getPageURLGenerator(pageId);
    return ug == null ? null : ug.getURL(context, request, properties);
  }

  /** URL of the home page of a target type, or null when its type registered none. */
  public static String getTargetHomepageURL(String targetType, Map properties)
  {
    URLGenerator ug = current().getTargetURLGenerator(targetType);
    return ug == null ? null : ug.getURL(AdfUtil.servletContext(), AdfUtil.servletRequest(), properties);
  }
}
