package oracle.sysman.emSDK.model.util;

import java.util.Map;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.view.util.AdfUtil;

/** Access of page code to the page's beans (EM objects) by their scoped names. */
public class EMObjectUtil
{
  /** The bean of that name ("viewScope.x", "pageFlowScope.y" or a plain name), initialized. */
  public static Object getEMObject(String name)
  {
    return getEMObject(name, true);
  }

  /**
   * The bean of that name; with initialize set, an EM object has its data loaded once before it
   * is returned.
   */
  public static Object getEMObject(String name, boolean initialize)
  {
    Object bean = AdfUtil.resolveVariable(name);
    if (initialize && bean instanceof EMObject)
      ((EMObject) bean).ensureInitialized();
    return bean;
  }

  public static String getViewId()
  {
    return AdfUtil.viewId();
  }

  /** The page template model of the current page, created on first use. */
  public static PageTemplateModel getPageTemplateModel()
  {
    Map<String, Object> view = AdfUtil.scope("viewScope");
    synchronized (view)
    {
      String key = PageTemplateModel.BEAN_NAME.substring("viewScope.".length());
      PageTemplateModel m = (PageTemplateModel) view.get(key);
      if (m == null)
      {
        m = new PageTemplateModel();
        view.put(key, m);
      }
      return m;
    }
  }

  /** Drops the beans the current page keeps in view scope, so the page starts afresh. */
  public static void removeCachedDataForCurrentPage()
  {
    Map<String, Object> view = AdfUtil.scope("viewScope");
    synchronized (view)
    {
      view.clear();
    }
  }
}
