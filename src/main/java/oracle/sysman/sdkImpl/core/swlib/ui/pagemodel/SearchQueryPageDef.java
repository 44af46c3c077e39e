package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;

/**
 * The definition behind a software library search panel: the attributes that can be searched
 * (with their operators and list of values; entity property attributes among them), and saved
 * searches made of fields over those attributes.
 */
public class SearchQueryPageDef
{
  private final Map<String, AttributeDef> m_attributes = new LinkedHashMap<String, AttributeDef>();

  /**
   * Adds (or replaces) an attribute. lovValues are its choices, also kept as its default choices;
   * operators are the operators it can be searched with, the first being its default.
   */
  public AttributeDef addAttributeDef(String name, String label, Class type,
                                      AttributeDescriptor.ComponentType componentType, Object[] lovValues,
                                      OperatorDef[] operators, boolean entityPropAttrDef)
  {
    if (name == null) {
      throw new IllegalArgumentException("Attribute name cannot be null");
    }
    AttributeDef attr = new AttributeDef(name, label, type, componentType, lovValues, operators, entityPropAttrDef);
    m_attributes.put(name, attr);
    return attr;
  }

  public AttributeDef getAttributeDescriptor(String name)
  {
    return m_attributes.get(name);
  }

  /** A new list each call, in the order the attributes were added. */
  public List<AttributeDef> getAttributeDescriptors()
  {
    return new ArrayList<AttributeDef>(m_attributes.values());
  }

  /** Drops the attributes that search entity properties. */
  public void removeEntityPropAttrDefs()
  {
    for (Iterator<AttributeDef> it = m_attributes.values().iterator(); it.hasNext(); ) {
      if (it.next().isEntityPropAttrDef()) {
        it.remove();
      }
    }
  }

  public SavedSearchDef getSavedSearchDef(String name, boolean autoExecute, QueryDescriptor.QueryMode mode,
                                          boolean saveResultsLayout, boolean showInList, boolean readOnly)
  {
    if (name == null) {
      throw new IllegalArgumentException("The name of the Search def cannot be null.");
    }
    return new SavedSearchDef(name, autoExecute, mode, saveResultsLayout, showInList, readOnly);
  }

  /** An operator of an attribute: its label, its symbol and how many values it compares with. */
  public static class OperatorDef
  {
    private final String m_label;
    private final String m_symbol;
    private final int m_operandCount;

    public OperatorDef(String label, String symbol, int operandCount)
    {
      m_label = label;
      m_symbol = symbol;
      m_operandCount = operandCount;
    }

    public String getLabel()
    {
      return m_label;
    }

    public String getSymbol()
    {
      return m_symbol;
    }

    public int getOperandCount()
    {
      return m_operandCount;
    }
  }

  /** An attribute that can be searched. */
  public class AttributeDef
  {
    private final String m_name;
    private final String m_label;
    private final Class m_type;
    private final AttributeDescriptor.ComponentType m_componentType;
    private final List<OperatorDef> m_operators;
    private final boolean m_entityPropAttrDef;
    private Object[] m_lovValues;
    private Object[] m_dfltValues;

    AttributeDef(String name, String label, Class type, AttributeDescriptor.ComponentType componentType,
                 Object[] lovValues, OperatorDef[] operators, boolean entityPropAttrDef)
    {
      m_name = name;
      m_label = label;
      m_type = type;
      m_componentType = componentType;
      m_lovValues = lovValues;
      m_dfltValues = lovValues;
      m_operators = (operators == null) ? Collections.<OperatorDef>emptyList() : Arrays.asList(operators);
      m_entityPropAttrDef = entityPropAttrDef;
    }

    public String getName()
    {
      return m_name;
    }

    public String getLabel()
    {
      return m_label;
    }

    public Class getType()
    {
      return m_type;
    }

    public AttributeDescriptor.ComponentType getComponentType()
    {
      return m_componentType;
    }

    public List<OperatorDef> getSupportedOperators()
    {
      return m_operators;
    }

    /** True for an attribute over an entity property rather than a basic property. */
    public boolean isEntityPropAttrDef()
    {
      return m_entityPropAttrDef;
    }

    /** The choices the attribute offers now; null when it has none. */
    public Object[] getListOfValues()
    {
      return m_lovValues;
    }

    /** The choices the attribute offers by default. */
    public Object[] getListOfDfltValues()
    {
      return m_dfltValues;
    }

    /** Sets the choices offered; asDefault also makes them the default choices. */
    public void setLovValues(Object[] values, boolean asDefault)
    {
      m_lovValues = values;
      if (asDefault) {
        m_dfltValues = values;
      }
    }

    OperatorDef findOperator(String symbol)
    {
      for (OperatorDef op : m_operators) {
        if (op.getSymbol().equals(symbol)) {
          return op;
        }
      }
      return null;
    }
  }

  /** A field of a saved search: an attribute, its operator and its value. */
  public class SearchFieldDef
  {
    private final String m_attrName;
    private final ConjunctionCriterion.Conjunction m_conjunction;
    private final Object m_defaultValue;
    private final List<Object> m_values = new ArrayList<Object>();
    private final boolean m_entityProp;
    private OperatorDef m_operator;
    private boolean m_removable;

    SearchFieldDef(String attrName, ConjunctionCriterion.Conjunction conjunction, Object defaultValue,
                   OperatorDef operator, boolean removable, boolean entityProp)
    {
      m_attrName = attrName;
      // A null or NONE conjunction is stored as AND.
      m_conjunction = (conjunction != null && conjunction != ConjunctionCriterion.Conjunction.NONE) ? conjunction
                      : ConjunctionCriterion.Conjunction.AND;
      m_defaultValue = defaultValue;
      m_values.add(defaultValue);
      m_removable = removable;
      m_entityProp = entityProp;
      // An operator the attribute does not offer takes the attribute's first one.
      AttributeDef attr = getAttributeDef();
      m_operator = (operator != null && attr.getSupportedOperators().contains(operator)) ? operator
                   : (attr.getSupportedOperators().isEmpty() ? null : attr.getSupportedOperators().get(0));
    }

    public AttributeDef getAttributeDef()
    {
      return getAttributeDescriptor(m_attrName);
    }

    public String getAttribute()
    {
      return m_attrName;
    }

    public ConjunctionCriterion.Conjunction getConjunction()
    {
      return m_conjunction;
    }

    public OperatorDef getOperator()
    {
      return m_operator;
    }

    public void setOperator(OperatorDef operator)
    {
      m_operator = operator;
    }

    public List<Object> getValues()
    {
      return m_values;
    }

    /** Puts the field's value back to the one it was defined with. */
    public void resetValue()
    {
      m_values.clear();
      m_values.add(m_defaultValue);
    }

    public boolean isRemovable()
    {
      return m_removable;
    }

    public void setRemovable(boolean removable)
    {
      m_removable = removable;
    }

    boolean isEntityProp()
    {
      return m_entityProp;
    }
  }

  /** A saved search: its fields and the hints the search panel shows it with. */
  public class SavedSearchDef
  {
    private final List<SearchFieldDef> m_searchFields = new ArrayList<SearchFieldDef>();
    private String m_name;
    private boolean m_autoExecute;
    private QueryDescriptor.QueryMode m_mode;
    private boolean m_saveResultsLayout;
    private boolean m_showInList;
    private boolean m_readOnly;
    private boolean m_default;
    private String m_resultsId;
    private ConjunctionCriterion.Conjunction m_selectedConjunction = ConjunctionCriterion.Conjunction.AND;

    SavedSearchDef(String name, boolean autoExecute, QueryDescriptor.QueryMode mode, boolean saveResultsLayout,
                   boolean showInList, boolean readOnly)
    {
      m_name = name;
      m_autoExecute = autoExecute;
      // A null mode is stored as ADVANCED.
      m_mode = (mode != null) ? mode : QueryDescriptor.QueryMode.ADVANCED;
      m_saveResultsLayout = saveResultsLayout;
      m_showInList = showInList;
      m_readOnly = readOnly;
    }

    /** Appends a field; an attribute the page does not define adds nothing and gives null. */
    public SearchFieldDef addSearchFieldDef(String name, ConjunctionCriterion.Conjunction conjunction, Object value,
                                            OperatorDef operator, boolean removable)
    {
      return addSearchFieldDef(name, conjunction, value, operator, removable, -1);
    }

    /** Adds a field at the index; -1 (or an index past the end) appends it. */
    public SearchFieldDef addSearchFieldDef(String name, ConjunctionCriterion.Conjunction conjunction, Object value,
                                            OperatorDef operator, boolean removable, int index)
    {
      return addField(name, conjunction, value, operator, removable, index, false);
    }

    /** Adds a field over an entity property, at the index (-1 appends). */
    public SearchFieldDef addEntityPropSearchFieldDef(String name, ConjunctionCriterion.Conjunction conjunction,
                                                      Object value, OperatorDef operator, boolean removable, int index)
    {
      return addField(name, conjunction, value, operator, removable, index, true);
    }

    private SearchFieldDef addField(String name, ConjunctionCriterion.Conjunction conjunction, Object value,
                                    OperatorDef operator, boolean removable, int index, boolean entityProp)
    {
      if (getAttributeDescriptor(name) == null) {
        return null;
      }
      SearchFieldDef field = new SearchFieldDef(name, conjunction, value, operator, removable, entityProp);
      if (index < 0 || index > m_searchFields.size()) {
        m_searchFields.add(field);
      }
      else {
        m_searchFields.add(index, field);
      }
      return field;
    }

    public void removeSearchFieldDef(SearchFieldDef field)
    {
      m_searchFields.remove(field);
    }

    /** Drops every field over the named attribute. */
    public void removeCriterion(String name)
    {
      for (Iterator<SearchFieldDef> it = m_searchFields.iterator(); it.hasNext(); ) {
        if (it.next().getAttribute().equals(name)) {
          it.remove();
        }
      }
    }

    /** Drops every field over an entity property. */
    public void removeEntityPropSearchFieldDefs()
    {
      for (Iterator<SearchFieldDef> it = m_searchFields.iterator(); it.hasNext(); ) {
        if (it.next().isEntityProp()) {
          it.remove();
        }
      }
    }

    public List<SearchFieldDef> getSearchFields()
    {
      return m_searchFields;
    }

    public ConjunctionCriterion.Conjunction getDefaultConjunction()
    {
      return ConjunctionCriterion.Conjunction.AND;
    }

    public ConjunctionCriterion.Conjunction getSelectedConjunction()
    {
      return m_selectedConjunction;
    }

    public void setSelectedConjunction(ConjunctionCriterion.Conjunction conjunction)
    {
      m_selectedConjunction = conjunction;
    }

    public String getName()
    {
      return m_name;
    }

    public void setName(String name)
    {
      m_name = name;
    }

    public QueryDescriptor.QueryMode getMode()
    {
      return m_mode;
    }

    public void setMode(QueryDescriptor.QueryMode mode)
    {
      m_mode = mode;
    }

    public String getResultsId()
    {
      return m_resultsId;
    }

    public void setResultsId(String resultsId)
    {
      m_resultsId = resultsId;
    }

    public boolean isAutoExecute()
    {
      return m_autoExecute;
    }

    public void setAutoExecute(boolean autoExecute)
    {
      m_autoExecute = autoExecute;
    }

    public boolean isSaveResultsLayout()
    {
      return m_saveResultsLayout;
    }

    public void setSaveResultsLayout(boolean saveResultsLayout)
    {
      m_saveResultsLayout = saveResultsLayout;
    }

    public boolean isShowInList()
    {
      return m_showInList;
    }

    public void setShowInList(boolean showInList)
    {
      m_showInList = showInList;
    }

    public boolean isReadOnly()
    {
      return m_readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
      m_readOnly = readOnly;
    }

    public boolean isDefault()
    {
      return m_default;
    }

    public void setDefault(boolean isDefault)
    {
      m_default = isDefault;
    }
  }
}
