/*
 * Holds the state behind the entity selector, and setEntitySelParam must come first because nearly
 * every method reads that parameter. initializeData builds the search panel definition and its
 * basic and advanced descriptors from the parameter. processBasicQuery and processQuery both go
 * through search, which joins hidden filters, context filters and the panel's fields into one AND
 * filter and replaces the result rows. setSelectedComponents mirrors the chosen rows into the
 * parameter, which deleteEntity later reads. Search, quick create and delete first bind the
 * request's connection and user as provisioning context, and turn failures into console
 * exceptions.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.swlib.pojo.EntitySelParam;
import oracle.sysman.emSDK.core.swlib.pojo.MyLibraryCustomAction;
import oracle.sysman.emSDK.core.swlib.pojo.UIFilter;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentDescriptionState;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.search.ANDFilter;
import oracle.sysman.emSDK.swlib.component.search.BasicPropertiesEnum;
import oracle.sysman.emSDK.swlib.component.search.Filter;
import oracle.sysman.emSDK.swlib.component.search.ORFilter;
import oracle.sysman.emSDK.swlib.component.search.SearchManager;
import oracle.sysman.emSDK.swlib.component.search.SearchProperty;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;

/**
 * Page model of the entity selector region: its basic and advanced searches over the library's
 * entities (by name and subtype, within the caller's filters), the result rows and the selected
 * ones, the caller's custom actions, quick create and delete.
 */
public class EntitySelectorPageModelBean
{
  /**
   * Attribute names shared by the panel definition, both saved searches and fieldFilter, which
   * uses SUB_TYPE to tell the subtype field from the others.
   */
  static final String NAME = BasicPropertiesEnum.NAME.getName();
  static final String SUB_TYPE = BasicPropertiesEnum.SUB_TYPE.getName();

  /**
   * fieldFilter dispatches on each operator's symbol; CONTAINS has no branch of its own and falls
   * through to the final contains match.
   */
  private static final SearchQueryPageDef.OperatorDef CONTAINS = new SearchQueryPageDef.OperatorDef("Contains", "CONTAINS", 1);
  private static final SearchQueryPageDef.OperatorDef EQUALS = new SearchQueryPageDef.OperatorDef("Equals", "=", 1);
  private static final SearchQueryPageDef.OperatorDef STARTS_WITH = new SearchQueryPageDef.OperatorDef("Starts with", "STARTSWITH", 1);
  private static final SearchQueryPageDef.OperatorDef NOT_EQUALS = new SearchQueryPageDef.OperatorDef("Does not equal", "<>", 1);

  private EntitySelParam m_entitySelParam;
  private SearchQueryPageDef m_pageDef;
  private SearchQueryDescriptor m_basicDescriptor;
  private SearchQueryDescriptor m_advanceDescriptor;
  private boolean m_basicMode = true;
  /**
   * Replaced by a new list on each search rather than cleared, so a caller holding the old list
   * keeps the old rows.
   */
  private List<TableNode> m_results = new ArrayList<TableNode>();
  private List<TableNode> m_selected = new ArrayList<TableNode>();
  /**
   * Insertion order keeps the custom actions in the parameter's order; a repeated id keeps only
   * the last action.
   */
  private final Map<String, MyLibraryCustomAction> m_customActionMap = new LinkedHashMap<String, MyLibraryCustomAction>();
  private String m_csubtype;
  private String m_qcName;
  private String m_qcDescription;
  private URN m_qcFolderUrn;

  public void setEntitySelParam(EntitySelParam entitySelParam)
  {
    m_entitySelParam = entitySelParam;
  }

  public EntitySelParam getEntitySelParam()
  {
    return m_entitySelParam;
  }

  public EntitySelParam.Mode getMode()
  {
    // Throws NullPointerException if called before setEntitySelParam.
    return m_entitySelParam.getMode();
  }

  /**
   * Builds the search panel from the parameter (subtypes offered by its filters), clears results
   * and selection, takes its custom actions and, if it asks so, runs the basic search.
   */
  public void initializeData()
  {
    m_pageDef = new SearchQueryPageDef();
    m_pageDef.addAttributeDef(NAME, label("NAME_LBL"), String.class, AttributeDescriptor.ComponentType.inputText, null,
                              new SearchQueryPageDef.OperatorDef[] { CONTAINS, EQUALS, STARTS_WITH, NOT_EQUALS }, false);
    // Subtype internal names without duplicates, in first-seen order: filters offering A, B and
    // then B, C give A, B, C.
    List<Object> subtypes = new ArrayList<Object>();
    // A copy, so adding the advanced filters below leaves the parameter's basic list untouched.
    List<UIFilter> offered = new ArrayList<UIFilter>(m_entitySelParam.getBasicSearchContext().getFilters());
    // The advanced context may be null; the basic context is read without a check.
    if (m_entitySelParam.getAdvanceSearchContext() != null)
      offered.addAll(m_entitySelParam.getAdvanceSearchContext().getFilters());
    for (UIFilter f : offered)
    {
      for (ComponentSubtype st : f.getSubtypes())
      {
        if (!subtypes.contains(st.getInternalName()))
          subtypes.add(st.getInternalName());
      }
    }
    m_pageDef.addAttributeDef(SUB_TYPE, label("SUBTYPE_LBL"), String.class, AttributeDescriptor.ComponentType.selectManyChoice,
                              subtypes.toArray(), new SearchQueryPageDef.OperatorDef[] { EQUALS }, false);
    // Both descriptors are built on m_pageDef, so they are created only after both attribute
    // definitions exist.
    m_basicDescriptor = newDescriptor("Basic", QueryDescriptor.QueryMode.BASIC);
    reloadAdvanceSearch();
    m_results = new ArrayList<TableNode>();
    // Passing null also empties the parameter's selection.
    setSelectedComponents(null);
    // Cleared so a repeated initializeData does not keep actions from an earlier parameter.
    m_customActionMap.clear();
    for (MyLibraryCustomAction a : m_entitySelParam.getCustomActions())
      m_customActionMap.put(a.getId(), a);
    // Runs after the results are reset, so the load-time search fills a fresh list.
    if (m_entitySelParam.isExecuteOnLoad())
      processBasicQuery(m_basicDescriptor);
  }

  private SearchQueryDescriptor newDescriptor(String name, QueryDescriptor.QueryMode mode)
  {
    SearchQueryPageDef.SavedSearchDef search = m_pageDef.getSavedSearchDef(name, false, mode, false, true, true);
    search.addSearchFieldDef(NAME, null, null, null, false);
    search.addSearchFieldDef(SUB_TYPE, null, null, null, false);
    return new SearchQueryDescriptor(search, m_pageDef);
  }

  private static String label(String key)
  {
    // Falls back to the key itself when the bundle lacks the entry.
    return SWLibUtil.getLocalizedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, key, NLSUtil.getClientLocale());
  }

  /** Starts the advanced search afresh. */
  public void reloadAdvanceSearch()
  {
    m_advanceDescriptor = newDescriptor("Advanced", QueryDescriptor.QueryMode.ADVANCED);
  }

  public SearchQueryDescriptor getBasicDescriptor()
  {
    return m_basicDescriptor;
  }

  public SearchQueryDescriptor getAdvanceDescriptor()
  {
    return m_advanceDescriptor;
  }

  public ComponentSummary[] processQuery(SearchQueryDescriptor descriptor)
  {
    // A null advanced context becomes a null filter list, which search treats as no context
    // restriction.
    return search(descriptor, m_entitySelParam.getAdvanceSearchContext() == null ? null
                              : m_entitySelParam.getAdvanceSearchContext().getFilters());
  }

  public ComponentSummary[] processBasicQuery(SearchQueryDescriptor descriptor)
  {
    return search(descriptor, m_entitySelParam.getBasicSearchContext().getFilters());
  }

  /**
   * The entities that meet the descriptor's fields (joined by its conjunction), one of the
   * context's filters and every hidden filter of the parameter; the rows shown leave out hidden
   * types and subtypes.
   */
  private ComponentSummary[] search(SearchQueryDescriptor descriptor, List<UIFilter> contextFilters)
  {
    try
    {
      // Bound before any library call, so the search runs as the console request's user.
      SWLibUtil.setSwlibContext();
      SearchManager sm = ComponentManagerFactory.getInstance().getSearchManager();
      ANDFilter all = sm.createANDFilter();
      for (Filter hidden : m_entitySelParam.getHiddenFilters())
        all.addFilter(hidden);
      // An absent or empty context list adds no OR group at all, so the context then restricts
      // nothing.
      if (contextFilters != null && !contextFilters.isEmpty())
      {
        ORFilter any = sm.createORFilter();
        for (UIFilter f : contextFilters)
          any.addFilter(f.getFilter());
        all.addFilter(any);
      }
      // The panel's conjunction picks whether its filled fields are ANDed or ORed.
      boolean or = descriptor.getConjunctionCriterion().getConjunction() == ConjunctionCriterion.Conjunction.OR;
      ANDFilter andFields = sm.createANDFilter();
      ORFilter orFields = sm.createORFilter();
      // When no field is filled, no field group is added, and the search returns everything the
      // hidden and context filters allow.
      boolean anyField = false;
      for (SearchQueryPageDef.SearchFieldDef field : descriptor.getSavedSearchDef().getSearchFields())
      {
        Filter f = fieldFilter(sm, field);
        if (f == null)
          continue;
        anyField = true;
        if (or)
          orFields.addFilter(f);
        else
          andFields.addFilter(f);
      }
      if (anyField)
        all.addFilter(or ? orFields : andFields);
      // The parameter decides whether only the latest revisions are searched.
      ComponentSummary[] found = sm.search(all, m_entitySelParam.isLatestRevisions());
      m_results = new ArrayList<TableNode>();
      for (ComponentSummary s : found)
      {
        TableNode row = new TableNode(s);
        // Hidden rows are left out of m_results only; the returned array still contains them.
        if (!row.isHidden())
          m_results.add(row);
      }
      return found;
    }
    catch (Exception e)
    {
      // throwEMException rethrows console exceptions unchanged and wraps any other, so control
      // never reaches the return below.
      SWLibUtil.throwEMException(e, "An error was encountered during the search. Please see the log for more detail.");
      return null;
    }
  }

  /** The condition of one search field; null for a field left empty. */
  private static Filter fieldFilter(SearchManager sm, SearchQueryPageDef.SearchFieldDef field)
  {
    // Only the first value of a field counts.
    Object value = field.getValues().isEmpty() ? null : field.getValues().get(0);
    // A null value, an empty string or an empty array each mean the field was left empty.
    if (value == null || "".equals(value) || (value instanceof Object[] && ((Object[]) value).length == 0))
      return null;
    if (SUB_TYPE.equals(field.getAttribute()))
    {
      List<ComponentSubtype> subtypes = new ArrayList<ComponentSubtype>();
      // A many-choice field arrives as an Object[]; a single value is wrapped so both cases share
      // one loop.
      for (Object v : (value instanceof Object[]) ? (Object[]) value : new Object[] { value })
      {
        try
        {
          subtypes.add(ComponentType.COMPONENT.getSubtypeFromInternalName(String.valueOf(v)));
        }
        catch (Exception unknown)
        {
          // A subtype the library does not know matches no entity.
        }
      }
      return sm.createSubTypeFilter(subtypes);
    }
    // An entity property attribute is searched through a property search; any other attribute is
    // mapped through BasicPropertiesEnum.
    SearchProperty property = field.getAttributeDef().isEntityPropAttrDef()
      ? sm.createEntityPropertySearchProperty(field.getAttribute())
      : sm.createSearchProperty(BasicPropertiesEnum.valueOf(field.getAttribute()));
    String text = String.valueOf(value);
    // A field without an operator is treated as equals.
    String symbol = field.getOperator() == null ? "=" : field.getOperator().getSymbol();
    // Equals ignores case, unlike the other operators, which each use their own filter.
    if ("=".equals(symbol))
      return sm.createEqualsFilterIgnoreCase(property, text);
    if ("<>".equals(symbol))
      return sm.createNotEqualsFilter(property, text);
    // Starts with "ora" becomes the pattern "ora%".
    if ("STARTSWITH".equals(symbol))
      return sm.createMatchesFilter(property, text + "%", false);
    // Contains "ora" becomes the pattern "%ora%".
    return sm.createMatchesFilter(property, "%" + text + "%", false);
  }

  /** A changed subtype criterion drops the entity property fields, which belong to a subtype. */
  public void processTypeChange(AttributeCriterion criterion, QueryDescriptor descriptor)
  {
    // Only a changed subtype criterion matters here; a null criterion is ignored.
    if (criterion != null && SUB_TYPE.equals(criterion.getAttribute().getName()))
    {
      ((SearchQueryDescriptor) descriptor).removeEntityPropFilter();
      // The page definition is shared by both descriptors, so its entity property attributes go
      // for both.
      m_pageDef.removeEntityPropAttrDefs();
    }
  }

  public List<TableNode> getResults()
  {
    return m_results;
  }

  public void setBasicMode(boolean basicMode)
  {
    m_basicMode = basicMode;
  }

  public boolean isBasicMode()
  {
    return m_basicMode;
  }

  /** The selected rows; their entities become the parameter's selection. */
  public void setSelectedComponents(List<TableNode> selected)
  {
    // Null becomes a fresh empty list; a non-null list is kept by reference.
    m_selected = (selected == null) ? new ArrayList<TableNode>() : selected;
    List<ComponentSummary> summaries = new ArrayList<ComponentSummary>();
    for (TableNode node : m_selected)
      summaries.add(node.getComponentSummary());
    // Skipped while no parameter is set.
    if (m_entitySelParam != null)
      m_entitySelParam.setSelectedComponents(summaries);
  }

  public List<TableNode> getSelectedComponents()
  {
    return m_selected;
  }

  /** Delete is offered for a selection of entities the current user made that the product did not ship. */
  public boolean isDeleteEnabled()
  {
    String user = EMExecutionContext.getExecutionContext().getEMUser();
    // An empty selection never enables delete.
    if (m_selected.isEmpty())
      return false;
    for (TableNode node : m_selected)
    {
      // Any one row that the product shipped or that another user owns disables delete, as does an
      // unknown current user. Two rows, one owned by someone else, give false.
      if (node.isOracleOwned() || user == null || !user.equals(node.getOwner()))
        return false;
    }
    return true;
  }

  public Map<String, MyLibraryCustomAction> getCustomActionMap()
  {
    return m_customActionMap;
  }

  /** The subtype the quick create popup creates an entity of. */
  public void setCsubtype(String csubtype)
  {
    m_csubtype = csubtype;
  }

  public String getCsubtype()
  {
    return m_csubtype;
  }

  public String getQcName()
  {
    return m_qcName;
  }

  public void setQcName(String name)
  {
    m_qcName = name;
  }

  public String getQcDescription()
  {
    return m_qcDescription;
  }

  public void setQcDescription(String description)
  {
    m_qcDescription = description;
  }

  public URN getQcFolderUrn()
  {
    return m_qcFolderUrn;
  }

  public void setQcFolderUrn(URN folder)
  {
    m_qcFolderUrn = folder;
  }

  /** Empties the quick create popup's fields. */
  public void prepareForQuickCreate()
  {
    // All three fields are reset, so the popup never shows values from an earlier create.
    m_qcName = null;
    m_qcDescription = null;
    m_qcFolderUrn = null;
  }

  /**
   * Creates an entity of the chosen subtype from the quick create fields.
   * @return the new revision's URN and the entity's name
   */
  public String[] quickCreateEntity()
  {
    try
    {
      SWLibUtil.setSwlibContext();
      ComponentDescriptionState state = new ComponentDescriptionState();
      state.setParentUrn(m_qcFolderUrn);
      state.setDisplayName(m_qcName);
      state.setDescription(m_qcDescription);
      // m_csubtype must be a subtype's internal name, as the panel offers them.
      URN urn = SWLibUtil.getComponentManager().newComponent(state, ComponentType.COMPONENT.getSubtypeFromInternalName(m_csubtype));
      // Both values come back as text: the URN as its string form, then the name as entered.
      return new String[] { urn.toString(), m_qcName };
    }
    catch (Exception e)
    {
      SWLibUtil.throwEMException(e, "An error was encountered during creating entity " + m_qcName + ". Please see the log for more detail.");
      return null;
    }
  }

  /** Deletes the (first) selected entity; returns the message telling so. */
  public String deleteEntity()
  {
    // Reads the parameter's selection, which setSelectedComponents keeps in step with m_selected.
    // An empty selection throws IndexOutOfBoundsException here, outside the try, so it is not
    // wrapped.
    ComponentSummary deleted = m_entitySelParam.getSelectedComponents().get(0);
    try
    {
      SWLibUtil.setSwlibContext();
      SWLibUtil.getComponentManager().deleteComponent(deleted.getUrn());
      // Walks backwards so that removing a row does not shift the indexes still to be visited;
      // every row with the deleted URN goes.
      for (int i = m_results.size() - 1; i >= 0; i--)
      {
        if (m_results.get(i).getComponentSummary().getUrn().equals(deleted.getUrn()))
          m_results.remove(i);
      }
      // Clears the selection in both this bean and the parameter.
      setSelectedComponents(null);
    }
    catch (Exception e)
    {
      SWLibUtil.throwEMException(e, "An error was encountered during deleting entity " + deleted.getDisplayName() + ". Please see the log for more detail.");
    }
    // Reached only after a successful delete, since throwEMException never returns.
    return SWLibUtil.getFormattedString(SWLibUtil.SDK_SWLIB_UI_BUNDLE, "ENTITY_DELETE_SUC_MSG",
                                        new Object[] { deleted.getDisplayName() }, NLSUtil.getClientLocale());
  }
}
