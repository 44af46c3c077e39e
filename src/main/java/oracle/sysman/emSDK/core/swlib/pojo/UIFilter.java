package oracle.sysman.emSDK.core.swlib.pojo;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.search.Filter;

/**
 * A search filter as offered on the entity selector's search panel.
 */
public class UIFilter
{
  private final Filter m_filter;
  private final List<ComponentSubtype> m_subtypes = new ArrayList<ComponentSubtype>();

  public UIFilter(Filter filter)
  {
    m_filter = filter;
  }

  public Filter getFilter()
  {
    return m_filter;
  }

  /** Subtypes the search panel offers to narrow this filter to. */
  public void addSubtypes(List<ComponentSubtype> subtypes)
  {
    m_subtypes.addAll(subtypes);
  }

  public List<ComponentSubtype> getSubtypes()
  {
    return m_subtypes;
  }
}
