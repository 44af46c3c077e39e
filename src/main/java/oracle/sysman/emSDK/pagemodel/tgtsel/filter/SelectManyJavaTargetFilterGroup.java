package oracle.sysman.emSDK.pagemodel.tgtsel.filter;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;

/** A group of Java filters of which the user selects any number. */
public class SelectManyJavaTargetFilterGroup extends AbstractTargetFilterGroup
{
  private List<AbstractTargetFilter> m_selectedFilters = new ArrayList<AbstractTargetFilter>();

  public List<AbstractTargetFilter> getSelectedFilters()
  {
    return m_selectedFilters;
  }

  public void setSelectedFilters(List<AbstractTargetFilter> selectedFilters)
  {
    m_selectedFilters = selectedFilters;
  }
}
