package oracle.sysman.emSDK.view.util;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.model.RefreshListener;

/**
 * Refreshes the current page: every bean of the page's view and page flow scopes that is a
 * RefreshListener is reset, so it loads its data again when next read.
 */
public class RefreshBean
{
  public static void refreshPage()
  {
    Map<Object, Object> seen = new IdentityHashMap<Object, Object>();
    List<RefreshListener> listeners = new ArrayList<RefreshListener>();
    for (String scope : new String[] { "viewScope", "pageFlowScope" })
    {
      Map<String, Object> m = AdfUtil.scope(scope);
      synchronized (m)
      {
        for (Object bean : m.values())
          if (bean instanceof RefreshListener && seen.put(bean, bean) == null)
            listeners.add((RefreshListener) bean);
      }
    }
    for (RefreshListener l : listeners)
      l.reset();
  }
}
