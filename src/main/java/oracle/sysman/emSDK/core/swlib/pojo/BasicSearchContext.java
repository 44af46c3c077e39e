package oracle.sysman.emSDK.core.swlib.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters offered on the entity selector's basic (simple) search.
 */
public class BasicSearchContext
{
  private final List<UIFilter> m_filters;

  public BasicSearchContext(List<UIFilter> filters)
  {
    m_filters = (filters == null) ? new ArrayList<UIFilter>() : filters;
  }

  public List<UIFilter> getFilters()
  {
    return m_filters;
  }
}
