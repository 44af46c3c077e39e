package oracle.sysman.emai.view.sdp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;

import oracle.sysman.emai.model.sdp.NameValueInfo;

/**
 * The definition behind the message search panel: the attributes that can be searched, with
 * their operators and values, and the saved searches made of fields over those attributes.
 */
public class MsgAdminPageDef
{
  private Map<String, AttributeDef> attributes = new LinkedHashMap<String, AttributeDef>();
  private Map<String, SavedSearchDef> savedSearches = new LinkedHashMap<String, SavedSearchDef>();

  /**
   * Adds (or replaces) an attribute. values are its choices and operators its operators, each a
   * symbol or value with its label; the first operator is the default one.
   */
  public AttributeDef addAttributeDef(String name, String label, Class type,
                                      AttributeDescriptor.ComponentType componentType,
                                      boolean isLOV, NameValueInfo[] values,
                                      NameValueInfo[] operators, boolean mandatory,
                                      boolean updateable)
  {
    AttributeDef attr = new AttributeDef(name, label, type, componentType, isLOV, values,
                                         operators, mandatory, updateable);
    attributes.put(name, attr);
    return attr;
  }

  public AttributeDef getAttributeDescriptor(String name)
  {
    return attributes.get(name);
  }

  /** The attributes by name, in the order they were added. */
  public Map<String, AttributeDef> getAttributes()
  {
    return attributes;
  }

  public List<AttributeDef> getAttributeDescriptors()
  {
    return new ArrayList<AttributeDef>(attributes.values());
  }

  public SavedSearchDef addSavedSearchDef(String name, boolean isDefault,
                                          QueryDescriptor.QueryMode mode, boolean autoExecute,
                                          boolean showInList, boolean readOnly)
  {
    SavedSearchDef search = new SavedSearchDef(name, isDefault, mode, autoExecute, showInList,
                                               readOnly);
    savedSearches.put(name, search);
    return search;
  }

  /** Adds a copy of the given search under a new name; its fields are copied, values and all. */
  public SavedSearchDef cloneSavedSearchDef(String name, SavedSearchDef base)
  {
    SavedSearchDef copy = addSavedSearchDef(name, false, base.getMode(), base.isAutoExecute(),
                                            base.isShowInList(), false);
    copy.setSaveResultsLayout(base.isSaveResultsLayout());
    copy.setResultsId(base.getResultsId());
    copy.setSelectedConjunction(base.getSelectedConjunction());
    for (SearchFieldDef field : base.getSearchFields())
    {
      copy.getSearchFields().add(field.copy());
    }
    return copy;
  }

  /** An operator of an attribute: its symbol as the messaging server knows it, and its label. */
  public static class OperatorDef
  {
    private String symbol;
    private String label;

    OperatorDef(String symbol, String label)
    {
      this.symbol = symbol;
      this.label = label;
    }

    public String getSymbol()
    {
      return symbol;
    }

    public String getLabel()
    {
      return label;
    }

    /** Every operator of the message search compares with one value. */
    public int getOperandCount()
    {
      return 1;
    }
  }

  /** An attribute that messages can be searched by. */
  public static class AttributeDef
  {
    private String name;
    private String label;
    private Class type;
    private AttributeDescriptor.ComponentType componentType;
    private boolean lov;
    private NameValueInfo[] listOfValues;
    private List<OperatorDef> supportedOperators = new ArrayList<OperatorDef>();
    private boolean mandatory;
    private boolean updateable;

    AttributeDef(String name, String label, Class type,
                 AttributeDescriptor.ComponentType componentType, boolean lov,
                 NameValueInfo[] listOfValues, NameValueInfo[] operators, boolean mandatory,
                 boolean updateable)
    {
      this.name = name;
      this.label = label;
      this.type = type;
      this.componentType = componentType;
      this.lov = lov;
      this.listOfValues = (listOfValues == null) ? new NameValueInfo[0] : listOfValues;
      if (operators != null)
      {
        for (NameValueInfo op : operators)
        {
          supportedOperators.add(new OperatorDef(op.getName(), op.getValue()));
        }
      }
      this.mandatory = mandatory;
      this.updateable = updateable;
    }

    public String getName()
    {
      return name;
    }

    public String getLabel()
    {
      return label;
    }

    public Class getType()
    {
      return type;
    }

    public AttributeDescriptor.ComponentType getComponentType()
    {
      return componentType;
    }

    public boolean isLOV()
    {
      return lov;
    }

    public Object[] getListOfValues()
    {
      return listOfValues;
    }

    public List<OperatorDef> getSupportedOperators()
    {
      return supportedOperators;
    }

    public boolean isMandatory()
    {
      return mandatory;
    }

    public boolean isUpdateable()
    {
      return updateable;
    }

    /** No display width is set; the component's own applies. */
    public int getLength()
    {
      return 0;
    }

    /** No limit on the length of a value. */
    public int getMaximumLength()
    {
      return 0;
    }

    OperatorDef findOperator(String symbol)
    {
      for (OperatorDef op : supportedOperators)
      {
        if (op.getSymbol().equals(symbol))
          return op;
      }
      return null;
    }
  }

  /** A field of a saved search: an attribute, its operator and its value. */
  public class SearchFieldDef
  {
    private AttributeDef attributeDef;
    private ConjunctionCriterion.Conjunction conjunction;
    private OperatorDef operator;
    private List<Object> values = new ArrayList<Object>();
    private boolean removable;

    SearchFieldDef(AttributeDef attributeDef, ConjunctionCriterion.Conjunction conjunction,
                   Object value, OperatorDef operator, boolean removable)
    {
      this.attributeDef = attributeDef;
      this.conjunction = conjunction;
      this.operator = operator;
      this.values.add(value);
      this.removable = removable;
    }

    SearchFieldDef copy()
    {
      SearchFieldDef copy = new SearchFieldDef(attributeDef, conjunction, null, operator,
                                               removable);
      copy.values = new ArrayList<Object>(values);
      return copy;
    }

    public String getAttribute()
    {
      return attributeDef.getName();
    }

    public AttributeDef getAttributeDef()
    {
      return attributeDef;
    }

    public ConjunctionCriterion.Conjunction getConjunction()
    {
      return conjunction;
    }

    public OperatorDef getOperator()
    {
      return operator;
    }

    public void setOperator(OperatorDef operator)
    {
      this.operator = operator;
    }

    /** The field's values; a message search field holds one. */
    public List<Object> getValues()
    {
      return values;
    }

    /** Clears the value, keeping the field. */
    public void resetValue()
    {
      for (int i = 0; i < values.size(); i++)
      {
        values.set(i, null);
      }
    }

    public boolean isRemovable()
    {
      return removable;
    }

    public void setRemovable(boolean removable)
    {
      this.removable = removable;
    }
  }

  /** A saved search: its fields and the hints the search panel shows it with. */
  public class SavedSearchDef
  {
    private String name;
    private boolean isDefault;
    private QueryDescriptor.QueryMode mode;
    private boolean autoExecute;
    private boolean showInList;
    private boolean readOnly;
    private boolean saveResultsLayout = false;
    private String resultsId = null;
    private ConjunctionCriterion.Conjunction selectedConjunction =
      ConjunctionCriterion.Conjunction.AND;
    private List<SearchFieldDef> searchFields = new ArrayList<SearchFieldDef>();

    SavedSearchDef(String name, boolean isDefault, QueryDescriptor.QueryMode mode,
                   boolean autoExecute, boolean showInList, boolean readOnly)
    {
      this.name = name;
      this.isDefault = isDefault;
      this.mode = mode;
      this.autoExecute = autoExecute;
      this.showInList = showInList;
      this.readOnly = readOnly;
    }

    /**
     * Adds a field over a defined attribute; an attribute the page does not define adds nothing
     * and gives null. A null operator, or one the attribute does not support, takes the
     * attribute's first operator.
     */
    public SearchFieldDef addSearchFieldDef(String attribute,
                                            ConjunctionCriterion.Conjunction conjunction,
                                            Object value, NameValueInfo operator,
                                            boolean removable)
    {
      AttributeDef attr = attributes.get(attribute);
      if (attr == null)
        return null;
      OperatorDef op = (operator == null) ? null : attr.findOperator(operator.getName());
      if (op == null && !attr.getSupportedOperators().isEmpty())
        op = attr.getSupportedOperators().get(0);
      SearchFieldDef field = new SearchFieldDef(attr, conjunction, value, op, removable);
      searchFields.add(field);
      return field;
    }

    public SearchFieldDef addSearchFieldDef(String attribute, Object value,
                                            NameValueInfo operator, boolean removable)
    {
      return addSearchFieldDef(attribute, getDefaultConjunction(), value, operator, removable);
    }

    public void removeSearchFieldDef(SearchFieldDef field)
    {
      searchFields.remove(field);
    }

    public List<SearchFieldDef> getSearchFields()
    {
      return searchFields;
    }

    public ConjunctionCriterion.Conjunction getDefaultConjunction()
    {
      return ConjunctionCriterion.Conjunction.AND;
    }

    public ConjunctionCriterion.Conjunction getSelectedConjunction()
    {
      return selectedConjunction;
    }

    public void setSelectedConjunction(ConjunctionCriterion.Conjunction conjunction)
    {
      this.selectedConjunction = conjunction;
    }

    public String getName()
    {
      return name;
    }

    public void setName(String name)
    {
      this.name = name;
    }

    public QueryDescriptor.QueryMode getMode()
    {
      return mode;
    }

    public void setMode(QueryDescriptor.QueryMode mode)
    {
      this.mode = mode;
    }

    public String getResultsId()
    {
      return resultsId;
    }

    public void setResultsId(String resultsId)
    {
      this.resultsId = resultsId;
    }

    public boolean isAutoExecute()
    {
      return autoExecute;
    }

    public void setAutoExecute(boolean autoExecute)
    {
      this.autoExecute = autoExecute;
    }

    public boolean isSaveResultsLayout()
    {
      return saveResultsLayout;
    }

    public void setSaveResultsLayout(boolean saveResultsLayout)
    {
      this.saveResultsLayout = saveResultsLayout;
    }

    public boolean isShowInList()
    {
      return showInList;
    }

    public void setShowInList(boolean showInList)
    {
      this.showInList = showInList;
    }

    public boolean isReadOnly()
    {
      return readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
      this.readOnly = readOnly;
    }

    public boolean isDefault()
    {
      return isDefault;
    }

    public void setDefault(boolean isDefault)
    {
      this.isDefault = isDefault;
    }

    /**
     * The search as a condition: the fields joined by the selected conjunction, each written as
     * attribute, operator symbol and value, for example "OPERATION EQUALS SEND AND MAXRESULT = 100".
     */
    public String toString()
    {
      StringBuilder sb = new StringBuilder();
      for (SearchFieldDef field : searchFields)
      {
        if (sb.length() > 0)
          sb.append(' ').append(selectedConjunction).append(' ');
        sb.append(field.getAttribute()).append(' ');
        sb.append(field.getOperator() == null ? "" : field.getOperator().getSymbol());
        sb.append(' ').append(field.getValues().isEmpty() ? null : field.getValues().get(0));
      }
      return sb.toString();
    }
  }
}
