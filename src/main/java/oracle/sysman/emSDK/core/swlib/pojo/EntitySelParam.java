package oracle.sysman.emSDK.core.swlib.pojo;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.search.Filter;

/**
 * Settings of the software library entity selector and, once it returns,
 * the entities the user selected.
 */
public class EntitySelParam
{
  /** What the entity selector shows. */
  public enum Mode
  {
    SEARCH_AND_SELECT,
    ONLY_SEARCH_PANEL
  }

  private final BasicSearchContext m_basicSearchContext;
  private final AdvanceSearchContext m_advanceSearchContext;
  private final List<Filter> m_hiddenFilters = new ArrayList<Filter>();
  private final List<Filter> m_fixedHiddenFilters = new ArrayList<Filter>();
  private final List<ComponentSummary> m_selectedComponents = new ArrayList<ComponentSummary>();
  private boolean m_executeOnLoad;
  private boolean m_latestRevisions;
  private boolean m_multiSelect;
  private boolean m_contextualEventsEnabled;
  private Mode m_mode = Mode.SEARCH_AND_SELECT;
  private final SwlibContext m_swlibContext = new SwlibContext();
  private final List<MyLibraryCustomAction> m_customActions = new ArrayList<MyLibraryCustomAction>();

  public EntitySelParam(BasicSearchContext basicSearchContext,
                        AdvanceSearchContext advanceSearchContext)
  {
    m_basicSearchContext = basicSearchContext;
    m_advanceSearchContext = advanceSearchContext;
  }

  public BasicSearchContext getBasicSearchContext()
  {
    return m_basicSearchContext;
  }

  public AdvanceSearchContext getAdvanceSearchContext()
  {
    return m_advanceSearchContext;
  }

  /**
   * Adds a filter that every search applies without showing it; a fixed
   * one cannot be removed by the user.
   */
  public void setHiddenFilters(Filter filter, boolean fixed)
  {
    if (fixed)
      m_fixedHiddenFilters.add(filter);
    else
      m_hiddenFilters.add(filter);
  }

  public List<Filter> getHiddenFilters()
  {
    List<Filter> all = new ArrayList<Filter>(m_fixedHiddenFilters);
    all.addAll(m_hiddenFilters);
    return all;
  }

  public boolean isExecuteOnLoad()
  {
    return m_executeOnLoad;
  }

  public void setExecuteOnLoad(boolean executeOnLoad)
  {
    m_executeOnLoad = executeOnLoad;
  }

  public boolean isLatestRevisions()
  {
    return m_latestRevisions;
  }

  public void setLatestRevisions(boolean latestRevisions)
  {
    m_latestRevisions = latestRevisions;
  }

  public boolean isMultiSelect()
  {
    return m_multiSelect;
  }

  public void setMultiSelect(boolean multiSelect)
  {
    m_multiSelect = multiSelect;
  }

  public boolean isContextualEventsEnabled()
  {
    return m_contextualEventsEnabled;
  }

  public void setContextualEventsEnabled(boolean contextualEventsEnabled)
  {
    m_contextualEventsEnabled = contextualEventsEnabled;
  }

  /** The entities selected (set by the selector when it returns). */
  public List<ComponentSummary> getSelectedComponents()
  {
    return m_selectedComponents;
  }

  public void setSelectedComponents(List<ComponentSummary> selected)
  {
    m_selectedComponents.clear();
    if (selected != null)
      m_selectedComponents.addAll(selected);
  }

  /** What the selector shows: search panel and results (default), or only the search panel. */
  public Mode getMode()
  {
    return m_mode;
  }

  public void setMode(Mode mode)
  {
    m_mode = mode;
  }

  public SwlibContext getSwlibContext()
  {
    return m_swlibContext;
  }

  /** Actions added to the selector's menu, in order. */
  public List<MyLibraryCustomAction> getCustomActions()
  {
    return m_customActions;
  }

  public void addCustomAction(MyLibraryCustomAction action)
  {
    m_customActions.add(action);
  }
}
