// Stand-in for oracle.adf.view.rich.activedata: the request's record of which active models back which page properties.
package oracle.adf.view.rich.activedata;

import java.util.ArrayList;
import java.util.List;

public class ActiveModelContext
{
  private static final ThreadLocal<ActiveModelContext> s_current = new ThreadLocal<ActiveModelContext>()
  {
    protected ActiveModelContext initialValue()
    {
      return new ActiveModelContext();
    }
  };

  private final List<Object[]> m_infos = new ArrayList<Object[]>();

  public static ActiveModelContext getActiveModelContext()
  {
    return s_current.get();
  }

  public void addActiveModelInfo(Object model, Object[] keyPath, String property)
  {
    m_infos.add(new Object[] { model, keyPath, property });
  }

  /** The models, key paths and properties registered in this request, in order. */
  public List<Object[]> getActiveModelInfos()
  {
    return m_infos;
  }
}
