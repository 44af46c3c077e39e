package oracle.sysman.emSDK.pagemodel.tgtsel.filter;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;

/** A labelled group of filters that the target selector offers to the user. */
public abstract class AbstractTargetFilterGroup
{
  private String m_displayName;
  private final List<AbstractTargetFilter> m_filters = new ArrayList<AbstractTargetFilter>();

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public void addFilter(AbstractTargetFilter filter)
  {
    m_filters.add(filter);
  }

  public List<AbstractTargetFilter> getFilters()
  {
    return m_filters;
  }
}
