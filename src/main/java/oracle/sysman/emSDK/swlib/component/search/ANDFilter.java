package oracle.sysman.emSDK.swlib.component.search;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.swlib.component.ComponentSummary;

/**
 * Keeps the entities that meet every one of its filters (all, when it has none).
 */
public class ANDFilter extends ComponentFilter
{
  private final List<Filter> m_filters = new ArrayList<Filter>();

  public void addFilter(Filter filter)
  {
    m_filters.add(filter);
  }

  @Override
  public boolean accepts(ComponentSummary summary)
  {
    for (Filter f : m_filters)
    {
      if (!accepts(f, summary))
        return false;
    }
    return true;
  }
}
