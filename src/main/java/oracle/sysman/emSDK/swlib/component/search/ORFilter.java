package oracle.sysman.emSDK.swlib.component.search;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.swlib.component.ComponentSummary;

/**
 * Keeps the entities that meet at least one of its filters (none, when it has none).
 */
public class ORFilter extends ComponentFilter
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
      if (accepts(f, summary))
        return true;
    }
    return false;
  }
}
