package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.AttributeDescriptor;

/**
 * One criterion of a software library search: a search field, with its attribute, operator and
 * values.
 */
public class SearchAttributeCriterion extends AttributeCriterion
{
  private final SearchQueryPageDef.SearchFieldDef m_searchField;
  private final SearchAttributeDescriptor m_attrDesc;

  public SearchAttributeCriterion(SearchQueryPageDef.SearchFieldDef searchField)
  {
    m_searchField = searchField;
    m_attrDesc = new SearchAttributeDescriptor(searchField.getAttributeDef());
  }

  public SearchQueryPageDef.SearchFieldDef getSearchField()
  {
    return m_searchField;
  }

  @Override
  public AttributeDescriptor getAttribute()
  {
    return m_attrDesc;
  }

  @Override
  public AttributeDescriptor.Operator getOperator()
  {
    return m_attrDesc.getOperator(m_searchField.getOperator());
  }

  /** The attribute's operators by label, in their order. */
  @Override
  public Map<String, AttributeDescriptor.Operator> getOperators()
  {
    Map<String, AttributeDescriptor.Operator> operators = new LinkedHashMap<String, AttributeDescriptor.Operator>();
    for (AttributeDescriptor.Operator op : m_attrDesc.getSupportedOperators()) {
      operators.put(op.getLabel(), op);
    }
    return operators;
  }

  @Override
  public List<? extends Object> getValues()
  {
    return m_searchField.getValues();
  }

  @Override
  public boolean isRemovable()
  {
    return m_searchField.isRemovable();
  }

  /** Takes the attribute's operator of the same symbol; one it does not offer stores null. */
  @Override
  public void setOperator(AttributeDescriptor.Operator operator)
  {
    m_searchField.setOperator(operator == null ? null
                              : m_searchField.getAttributeDef().findOperator((String) operator.getValue()));
  }
}
