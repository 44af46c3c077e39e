package oracle.sysman.emSDK.core.swlib.pojo;

import oracle.sysman.emSDK.swlib.component.search.Filter;

/**
 * A search filter as offered on the entity selector's search panel.
 */
public class UIFilter
{
  private final Filter m_filter;

  public UIFilter(Filter filter)
  {
    m_filter = filter;
  }

  public Filter getFilter()
  {
    return m_filter;
  }
}
