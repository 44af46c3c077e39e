package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;

/**
 * The criteria of a saved search: one attribute criterion per search field, in the search's order,
 * joined by the search's selected conjunction.
 */
public class SearchConjunctionCriterion extends ConjunctionCriterion
{
  private final SearchQueryPageDef.SavedSearchDef m_savedSearchDef;
  private final List<Criterion> m_criterionList = new ArrayList<Criterion>();

  public SearchConjunctionCriterion(SearchQueryPageDef.SavedSearchDef savedSearchDef)
  {
    m_savedSearchDef = savedSearchDef;
    for (SearchQueryPageDef.SearchFieldDef field : savedSearchDef.getSearchFields()) {
      m_criterionList.add(new SearchAttributeCriterion(field));
    }
  }

  /** The selected conjunction, or the search's default when none is selected. */
  @Override
  public Conjunction getConjunction()
  {
    Conjunction conjunction = m_savedSearchDef.getSelectedConjunction();
    return (conjunction == null) ? m_savedSearchDef.getDefaultConjunction() : conjunction;
  }

  @Override
  public void setConjunction(Conjunction conjunction)
  {
    m_savedSearchDef.setSelectedConjunction(conjunction);
  }

  @Override
  public List<Criterion> getCriterionList()
  {
    return m_criterionList;
  }

  /** A criterion's key is its position as a String ("0" for the first); null when not listed. */
  @Override
  public Object getKey(Criterion criterion)
  {
    int index = m_criterionList.indexOf(criterion);
    return (index < 0) ? null : Integer.toString(index);
  }

  /** Takes an Integer or a numeric String key; null when out of range. */
  @Override
  public Criterion getCriterion(Object key)
  {
    int index = -1;
    if (key instanceof Integer) {
      index = (Integer) key;
    }
    else if (key instanceof String) {
      index = Integer.parseInt((String) key);
    }
    return (index > -1 && index < m_criterionList.size()) ? m_criterionList.get(index) : null;
  }

  /** Drops the criterion and its field from the saved search. */
  public void removeCriterion(SearchAttributeCriterion criterion)
  {
    m_savedSearchDef.removeSearchFieldDef(criterion.getSearchField());
    m_criterionList.remove(criterion);
  }
}
