/*
 * Gathers the target selector's search settings as plain properties that nothing here checks or
 * combines. Each list field starts empty, but each setter stores the list it is given as is. A
 * null argument therefore replaces the empty default, and a caller keeping the list shares it with
 * this bean.
 */
package oracle.sysman.emSDK.pagemodel.tgtsel;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;
import oracle.sysman.emSDK.pagemodel.tgtsel.filter.AbstractTargetFilterGroup;

/** What the target selector searches: target types, hidden filters and properties to fetch. */
public class TargetSelectorSearchBean
{
  /**
   * Target types searched; the list starts empty.
   */
  private List<String> m_targetTypes = new ArrayList<String>();
  /**
   * A separate list of types, kept apart from m_targetTypes and starting empty.
   */
  private List<String> m_targetTypesToChooseFrom = new ArrayList<String>();
  private List<AbstractTargetFilter> m_hiddenFilters = new ArrayList<AbstractTargetFilter>();
  /**
   * Property names; a PropertyTargetSelectorColumn looks its value up in a target's property map
   * by such a name.
   */
  private List<String> m_propertiesToFetch = new ArrayList<String>();
  /**
   * Starts false.
   */
  private boolean m_includeSimpleSearch;
  /**
   * Starts empty; AbstractTargetFilterGroup.isVisible decides whether the user sees a group.
   */
  private List<AbstractTargetFilterGroup> m_filterGroups = new ArrayList<AbstractTargetFilterGroup>();
  /**
   * Starts null.
   */
  private String m_targetPrivilege;

  public List<String> getTargetTypes()
  {
    return m_targetTypes;
  }

  public void setTargetTypes(List<String> targetTypes)
  {
    m_targetTypes = targetTypes;
  }

  public List<String> getTargetTypesToChooseFrom()
  {
    return m_targetTypesToChooseFrom;
  }

  public void setTargetTypesToChooseFrom(List<String> targetTypes)
  {
    m_targetTypesToChooseFrom = targetTypes;
  }

  public List<AbstractTargetFilter> getHiddenFilters()
  {
    return m_hiddenFilters;
  }

  public void setHiddenFilters(List<AbstractTargetFilter> hiddenFilters)
  {
    m_hiddenFilters = hiddenFilters;
  }

  public List<String> getPropertiesToFetch()
  {
    return m_propertiesToFetch;
  }

  public void setPropertiesToFetch(List<String> propertiesToFetch)
  {
    m_propertiesToFetch = propertiesToFetch;
  }

  /** Privilege the user must hold on a target for it to be offered, or null. */
  public String getTargetPrivilege()
  {
    return m_targetPrivilege;
  }

  public void setTargetPrivilege(String targetPrivilege)
  {
    m_targetPrivilege = targetPrivilege;
  }

  /** Groups of filters the user can pick from in the selector. */
  public List<AbstractTargetFilterGroup> getFilterGroups()
  {
    return m_filterGroups;
  }

  public void setFilterGroups(List<AbstractTargetFilterGroup> filterGroups)
  {
    m_filterGroups = filterGroups;
  }

  public boolean isIncludeSimpleSearch()
  {
    return m_includeSimpleSearch;
  }

  public void setIncludeSimpleSearch(boolean includeSimpleSearch)
  {
    m_includeSimpleSearch = includeSimpleSearch;
  }
}
