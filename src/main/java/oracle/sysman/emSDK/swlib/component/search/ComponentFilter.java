package oracle.sysman.emSDK.swlib.component.search;

import oracle.sysman.emSDK.swlib.component.ComponentSummary;

/**
 * A search condition that tells, for a software library entity, whether it is kept.
 */
public abstract class ComponentFilter implements Filter
{
  /** Whether the entity meets the condition. */
  public abstract boolean accepts(ComponentSummary summary);

  /** Whether the filter (any Filter) keeps the entity; a filter that is no condition keeps all. */
  public static boolean accepts(Filter filter, ComponentSummary summary)
  {
    return !(filter instanceof ComponentFilter) || ((ComponentFilter) filter).accepts(summary);
  }
}
