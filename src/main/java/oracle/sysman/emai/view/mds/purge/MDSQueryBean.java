package oracle.sysman.emai.view.mds.purge;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Builds ADF query descriptors and a query model from the saved search defs in an MDSPageDef.
 * Attributes and search defs must be added before setupQueryModel runs.
 */
public class MDSQueryBean
{
  // =====================================================================
  // Construction
  // =====================================================================
  
  /**
   * Creates an instance of MDSQueryBean
   */
  public MDSQueryBean()
  {
    mPageDef = new MDSPageDef();
  }
  
  // =====================================================================
  // Public interface
  // =====================================================================
  
  /**
   * @param name Name of the attribute (column) within the result set
   * @param label Localized label for this attribute
   * @param dataType Class of this attribute
   * @param componentType The use facing component type (date, text, spinbox, listOfValues) for this attribute
   * @param isLOV Boolean value to indicate if this is an LOV select type
   * @param isMandatory Boolean value to indicate if this attribute is mandatory
   * @param isUpdateable Boolean value to indicate if this attribute is updateable
   */
  public void addSearchAttribute(String name, String label, Class dataType, AttributeDescriptor.ComponentType componentType,
                                 boolean isLOV, Object[] lovValues, boolean isMandatory, boolean isUpdateable)
  {
    addSearchAttribute(name, label, null, dataType, componentType, isLOV, lovValues, isMandatory, isUpdateable, false);
  }

  /**
   * @param name Name of the attribute (column) within the result set
   * @param label Localized label for this attribute
   * @param description Localized tooltip description of this attribute
   * @param dataType Class of this attribute
   * @param componentType The use facing component type (date, text, spinbox, listOfValues) for this attribute
   * @param isLOV Boolean value to indicate if this is an LOV select type
   * @param isMandatory Boolean value to indicate if this attribute is mandatory
   * @param isUpdateable Boolean value to indicate if this attribute is updateable
   * @param isIndexed Boolean value to indicate if this attribute is indexed
   */
  public void addSearchAttribute(String name, String label, String description, Class dataType, AttributeDescriptor.ComponentType componentType,
                                 boolean isLOV, Object[] lovValues, boolean isMandatory, boolean isUpdateable, boolean isIndexed)
  {
    mPageDef.addAttributeDef(name, label, description, dataType, componentType, isLOV, lovValues, isMandatory, isUpdateable, isIndexed);
  }
  
  
  /**
   * Descriptors are built only in setupQueryModel, so search defs have to be created before it is
   * called.
   */
  public MDSPageDef.SavedSearchDef createSearchDef(String desc)
  {
    return mPageDef.createSearchDef(desc);
  }
  
  public void setupQueryModel()
  {
    List<MDSPageDef.SavedSearchDef> searchDefList = mPageDef.getSavedSearchDefList();

    // Requires at least one saved search def, because get(0) throws on an empty list. The
    // descriptor built for this def in the loop below, the map's entry, becomes the current one.
    MDSPageDef.SavedSearchDef firstDef = searchDefList.get(0);
    
    for (MDSPageDef.SavedSearchDef searchDef : searchDefList)
    {
      MDSQueryDescriptor qd = new MDSQueryDescriptor(searchDef);
      // In this TreeMap, saved searches are ordered by name. A later def with a duplicate name
      // replaces the earlier one, and a null name throws NullPointerException.
      mQDMap.put(searchDef.getName(), qd);

      if(searchDef == firstDef)
      {
        mCurrentDescriptor = qd;
      }
    }
    // The model holds this same map instance, so create, delete and update in the model change
    // mQDMap directly.
    mQueryModel = new MDSQueryModel(mQDMap);
  }
  
  
  /**
   * Utility accessor for the query descriptor
   * @return QueryDescriptor
   */
  public QueryDescriptor getQueryDescriptor()
  {
    return mCurrentDescriptor;
  }
  
  /**
   * Utility accessor for the query model
   * @return QueryModel
   */
  public QueryModel getQueryModel()
  {
    return mQueryModel;
  }
  
  
  /**
   * Every criterion must be an AttributeCriterion, or the cast throws ClassCastException. The loop
   * stops as soon as a second indexed field is found.
   */
  private boolean isSingleIndexedCriterion()
  {
    QueryDescriptor qd = getQueryDescriptor();
    List<Criterion> criterionList = qd.getConjunctionCriterion().getCriterionList();
    int indexedFieldCount = 0;
    for (Criterion criterion : criterionList)
    {
      AttributeCriterion attrCtr= (AttributeCriterion)criterion;
      AttributeDescriptor attrDesc = attrCtr.getAttribute();
      if (attrDesc.isIndexed())
      {
        indexedFieldCount++;
        if (indexedFieldCount > 1) return false;
      }
    }
    return indexedFieldCount == 1;
  }
  
  
  /**
   * Holds one criterion per search field, in the def's order, plus a map from each criterion back
   * to its field.
   */
  private class MDSConjunctionCriterion extends ConjunctionCriterion
  {

    public MDSConjunctionCriterion(MDSPageDef.SavedSearchDef savedSearchDef)
    {
      List<MDSPageDef.SearchFieldDef> searchFieldDefList =  savedSearchDef.getSearchFields();
      mSavedSearchDef = savedSearchDef;
      mCriterionList = new ArrayList<Criterion>();
      mCriterionSearchFieldMap = new HashMap<Criterion, MDSPageDef.SearchFieldDef>();
      
      int index = 0;
      for (MDSPageDef.SearchFieldDef searchFieldDef : searchFieldDefList)
      {
        MDSAttributeCriterion criterion = new MDSAttributeCriterion(searchFieldDef);
        mCriterionList.add(criterion);
        mCriterionSearchFieldMap.put(criterion, searchFieldDef);
        index++;
      }
    }
    
    public MDSPageDef.SearchFieldDef getDemoSearchField(Object criterion)
    {
      if(criterion != null)
        return mCriterionSearchFieldMap.get(criterion);
      return null;
    }

    public ConjunctionCriterion getRoot()
    {
      return this;
    }

    /**
     * A key is the criterion's position in the list, as a String: the first criterion gives "0".
     * Removing a criterion shifts the keys of every criterion after it.
     */
    public Object getKey(Criterion criterion)
    {
      for (int index = 0; index < mCriterionList.size(); index++)
      {
          if (mCriterionList.get(index).equals(criterion))
              return Integer.toString(index);
      }  
      return null;
    }

    /**
     * Accepts an Integer or a numeric String. A non-numeric String throws NumberFormatException,
     * and other key types or out-of-range indexes return null.
     */
    public Criterion getCriterion(Object key)
    {
      int index = -1;
      if (key != null && key instanceof Integer)
        index = (Integer)key;
      else if (key instanceof String)
        index = Integer.parseInt(resolveString(key));
      List<Criterion> criterionList =  getCriterionList();
      if (index > -1 && index < criterionList.size())
        return criterionList.get(index);
      return null;
    }

    /**
     * Only a non-removable criterion with this name is returned, so user-added copies of the same
     * attribute are skipped. A null name throws NullPointerException.
     */
    public Criterion getCriterionByName(String name)
    {
      for (Criterion criterion : mCriterionList)
      {
        MDSAttributeCriterion attr = (MDSAttributeCriterion) criterion;
        if (name.equals(attr.getAttribute().getName()))
        {
          if (!attr.getSearchField().isRemovable())
            return criterion;
        }
      }
      return null;
    }

    /**
     * When no conjunction has been selected, the saved search's default is used.
     */
    public Conjunction getConjunction()
    {
      Conjunction conjType = mSavedSearchDef.getSelectedConjunction();
      if(conjType == null)
        return mSavedSearchDef.getDefaultConjunction();
      return conjType;
    }

    public List<Criterion> getCriterionList()
    {
      return mCriterionList;
    }

    public void setConjunction(Conjunction conjunction)
    {
      mSavedSearchDef.setSelectedConjunction(conjunction);
    }
    
    private String resolveString(Object value)
    {
      return (value == null) ? null : value.toString();
    }

    /**
     * The saved search field is looked up through the criterion map. It must be removed from the
     * saved search def before the map entry is dropped, or the lookup returns null.
     */
    private void removeCriterion(MDSAttributeCriterion criterion)
    {     
      // remove search fields
      mSavedSearchDef.removeSearchFieldDef(getDemoSearchField(criterion));
      mCriterionList.remove(criterion);
      mCriterionSearchFieldMap.remove(criterion);
    }

    private void addCriterion(MDSAttributeCriterion criterion, MDSPageDef.SearchFieldDef searchField)
    {
      mCriterionList.add(criterion);
      mCriterionSearchFieldMap.put(criterion, searchField);
      mSavedSearchDef.addSearchFieldDef(searchField);
    }
    
    private MDSPageDef.SavedSearchDef mSavedSearchDef;
    private Map<Criterion, MDSPageDef.SearchFieldDef> mCriterionSearchFieldMap;
    private List<Criterion> mCriterionList;
    
  } // End: Conjunction impl
  
  public class MDSAttributeCriterion extends AttributeCriterion
  {

    public MDSAttributeCriterion(MDSPageDef.SearchFieldDef searchFieldDef)
    {
      mSearchFieldDef = searchFieldDef;
      mAttrDesc = new MDSAttributeDescriptor(searchFieldDef.getAttributeDef());
    }

    public AttributeDescriptor getAttribute()
    {
      return mAttrDesc;
    }

    public AttributeDescriptor.Operator getOperator()
    {
      return ((MDSAttributeDescriptor)mAttrDesc).getOperator(mSearchFieldDef.getOperator());
    }

    /**
     * Operators are keyed by label, in the order of the field's operator defs. Operators with the
     * same label collapse into one entry, and the later one wins.
     */
    public Map<String, AttributeDescriptor.Operator> getOperators()
    {
      Map<String, AttributeDescriptor.Operator> optrMap = new LinkedHashMap<String, AttributeDescriptor.Operator>();
      List<MDSPageDef.OperatorDef> operatorList = mSearchFieldDef.getOperators();
      for (MDSPageDef.OperatorDef operator : operatorList)
      {
        AttributeDescriptor.Operator optr = ((MDSAttributeDescriptor)mAttrDesc).getOperator(operator);
        optrMap.put(optr.getLabel(), optr);
      }
      return optrMap;
    }

    public List<? extends Object> getValues()
    {
      return mSearchFieldDef.getValues();
    }

    /**
     * Values are written by position into the existing list. Extra incoming values throw
     * IndexOutOfBoundsException, and missing ones leave the trailing entries unchanged.
     */
    public void setValues(List<? extends Object> values)
    {
      int index = 0;
      for (Object value : values)
      {
        mSearchFieldDef.getValues().set(index, value);
        index++;
      }
    }
    
    public boolean hasDependentCriterion(int index)
    {
      return mSearchFieldDef.hasDependentField(index);
    }
    
    public MDSPageDef.SearchFieldDef getSearchField()
    {
      return mSearchFieldDef;
    }
    
    public boolean isRemovable()
    {
      return mSearchFieldDef.isRemovable();
    }
    
    /**
     * The operator is matched to an OperatorDef by symbol. A null or unmatched operator stores
     * null.
     */
    public void setOperator(AttributeDescriptor.Operator operator)
    {
      mSearchFieldDef.setOperator(getDemoOperator(operator));
    }
    
    public AttributeDescriptor.ComponentType getComponentType(AttributeDescriptor.Operator operator)
    {
      MDSAttributeDescriptor demoAttrDesc = (MDSAttributeDescriptor)getAttribute();
      boolean isMultiSelectOper = demoAttrDesc.hasVariableOperands(operator);
      if(demoAttrDesc.isLOV())
      {
        // for multi-selection, always return selectManyChoice
        if(isMultiSelectOper)
          return AttributeDescriptor.ComponentType.selectManyChoice;
        else
        {
          if(demoAttrDesc.useDefaultComponentType(operator))
            return demoAttrDesc.getComponentType();
          else
          {
            // For operators such as 'In', 'Not In', choice list should be inputText, inputNumberSpinbox or inputDate
            String typeName = demoAttrDesc.getType().getName();
            // The type name is compared exactly, so subclasses such as java.lang.Integer do not
            // match java.lang.Number and get inputText.
            if(typeName.equals("java.lang.Number"))
               return AttributeDescriptor.ComponentType.inputNumberSpinbox;
            else if(typeName.equals("java.util.Date"))
               return AttributeDescriptor.ComponentType.inputDate;
            else
              return AttributeDescriptor.ComponentType.inputText;
          }
        }
      }
      else
      {
        // return the default component type of the attr desc
        return demoAttrDesc.getComponentType();
      }
    }
    
    private MDSPageDef.OperatorDef getDemoOperator(AttributeDescriptor.Operator selectedOper)
    {
      for(MDSPageDef.OperatorDef optr : MDSPageDef.OperatorDef.values())
      {
        if(selectedOper != null && selectedOper.getValue().equals(optr.getSymbol()))
          return optr;
      }
      return null;
    }
    
    /**
     * The same model object is repeated once per operand, so each value field gets its own entry.
     * A two-operand operator yields two references to one model, and a null operator yields one.
     */
    public List<? extends Object> getModelList()
    {      
      AttributeDescriptor.ComponentType compType = getComponentType(getOperator());
      MDSAttributeDescriptor attrDesc = (MDSAttributeDescriptor)getAttribute();
      if(attrDesc == null)
        return Collections.emptyList();
      Object attrModel = attrDesc.getModel(compType);
      if(attrModel != null)
      {
        List<Object> modelList = new ArrayList<Object>();
        AttributeDescriptor.Operator operator = getOperator();
        int operandCount = (operator != null) ? operator.getOperandCount() : 1;
        for(int i = 0; i < operandCount; ++i)
          modelList.add(attrModel);
        return modelList;
      }
      else
        return Collections.emptyList();
    }
     
    private MDSPageDef.SearchFieldDef mSearchFieldDef = null;
    private AttributeDescriptor mAttrDesc = null;
  } // End: AttributeCriterion impl
  
  public class MDSQueryDescriptor extends FilterableQueryDescriptor
  {
    public MDSQueryDescriptor(MDSPageDef.SavedSearchDef savedSearchDef)
    {
      mSavedSearchDef = savedSearchDef;
      mConjunctionCriterion = new MDSConjunctionCriterion(savedSearchDef);
      mHiddenCriterions = new ArrayList<Criterion>();

      // This map is a live view over the saved search def. Because entrySet is empty, size,
      // isEmpty, containsKey and iteration report nothing, and only get and put reach the def. A
      // null key throws NullPointerException.
      mUiHintMap = new AbstractMap()
      {

        @Override
        public Object get(Object key)
        {
          if (key.equals("autoExecute"))
            return mSavedSearchDef.isAutoExecute();
          else if (key.equals("mode"))
            return mSavedSearchDef.getMode();
          else if (key.equals("name"))
            return mSavedSearchDef.getName();
          else if (key.equals("saveResultsLayout"))
            return mSavedSearchDef.isSaveResultsLayout();
          else if (key.equals("showInList"))
            return mSavedSearchDef.isShowInList();
          else if (key.equals("immutable"))
            return mSavedSearchDef.isReadOnly();
          else if (key.equals("resultsComponentId"))
            return mSavedSearchDef.getResultsId();
          else if (key.equals("default"))
            return mSavedSearchDef.isDefault();
          
          return null;
        }

        @Override
        public Object put(Object key, Object value)
        {
          if (value == null && containsKey(key))
          {
            return get(key);
          }
          // The name and resultsComponentId values are cast to String, so any other type throws
          // ClassCastException.
          if (key.equals("name"))
          {
            mSavedSearchDef.setName((String)value);
            return mSavedSearchDef.getName();
          }
          else if (key.equals("mode") && (value instanceof QueryMode))
          {
            mSavedSearchDef.setMode((QueryMode)value);
            return mSavedSearchDef.getMode();
          }
          else if (key.equals("resultsComponentId"))
          {
            mSavedSearchDef.setResultsId((String)value);
            return mSavedSearchDef.getResultsId();
          }

          // Boolean hints accept either a String or a Boolean. "true" and "TRUE" give true; "yes",
          // null or any other object give false.
          boolean flag = (value instanceof String) 
            ? Boolean.parseBoolean((String) value) : Boolean.TRUE.equals(value);

          if (key.equals("autoExecute"))
          {
            mSavedSearchDef.setAutoExecute(flag);
            return mSavedSearchDef.isAutoExecute();
          }
          else if (key.equals("saveResultsLayout"))
          {
            mSavedSearchDef.setSaveResultsLayout(flag);
            return mSavedSearchDef.isSaveResultsLayout();
          }
          else if (key.equals("showInList"))
          {
            mSavedSearchDef.setShowInList(flag);
            return mSavedSearchDef.isShowInList();
          }
          else if (key.equals("immutable"))
          {
            mSavedSearchDef.setReadOnly(flag);
            return mSavedSearchDef.isReadOnly();
          }
          else if (key.equals("default"))
          {
            mSavedSearchDef.setDefault(flag);
            return mSavedSearchDef.isDefault();
          }
          return null;
        }
        @Override
        public Set entrySet()
        {
          return Collections.EMPTY_SET;
        }
      };
    }
    
    public void addCriterion(String name)
    {
      mSavedSearchDef.addSearchFieldDef(name, null, null, null, false, true, new boolean[]{false, false});
      // The whole conjunction criterion is rebuilt, which replaces every existing criterion
      // object. Keys from getKey may point to different criteria afterwards.
      mConjunctionCriterion = new MDSConjunctionCriterion(mSavedSearchDef);
    }
    
    /**
     * A null or non-attribute criterion throws UnsupportedOperationException. An
     * AttributeCriterion that is not an MDSAttributeCriterion throws ClassCastException.
     */
    public void removeCriterion(Criterion criterion)
    {
      if(criterion == null || !(criterion instanceof AttributeCriterion))
        throw new UnsupportedOperationException();
      
      MDSAttributeCriterion attrCriterion = (MDSAttributeCriterion)criterion;
      MDSConjunctionCriterion demoConj = (MDSConjunctionCriterion)mConjunctionCriterion;
      demoConj.removeCriterion(attrCriterion);
    }

    /**
     * Changes the mode of the query descriptor through its UI hints.
     */
    public void changeMode(QueryMode mode)
    {
      // The change goes through the hint map, so only QueryMode values take effect.
      getUIHints().put("mode", mode);
    }
    
    public MDSPageDef.SavedSearchDef getSavedSearchDef()
    {
      return mSavedSearchDef;
    }
    
    public boolean isAdvancedMode()
    {
      return mSavedSearchDef.getMode() == QueryMode.ADVANCED;
    }
    
    public ConjunctionCriterion getConjunctionCriterion()
    {
      return mConjunctionCriterion;
    }
    
    public void setConjunctionCriterion(ConjunctionCriterion criterion)
    {
      mConjunctionCriterion = criterion;
    }

    public String getName()
    {
      return mSavedSearchDef.getName();
    }
    
    public Map<String, Object> getUIHints()
    {
      return mUiHintMap;
    }

    /**
     * @return AttributeCriterion The current selected criterion.
     * 
     */
    public AttributeCriterion getCurrentCriterion()
    {
      return null;
    }

    /**
     * Sets the current selected criterion to be used to resolve groups of criterion.
     * 
     * @param attrCriterion The current selected criterion.
     */
    public void setCurrentCriterion(AttributeCriterion attrCriterion)
    {
        
    }

    /**
     * Returns the map of filter criteria.
     * 
     * @return Map The filter criteria of this QueryDescriptor.
     */
    public Map<String, Object> getFilterCriteria()
    {
      return mFilterCriteria;
    }
  
    /**
     * Sets the filter criteria for this QueryDescriptor.
     */
    public void setFilterCriteria(Map<String, Object> filterCriteria)
    {
      mFilterCriteria = filterCriteria;
    }
    
    public void addHiddenCriterion(MDSAttributeCriterion criterion)
    {
      mHiddenCriterions.add(criterion);
    }
    
    public void removeHiddenCriterion(MDSAttributeCriterion criterion)
    {
      mHiddenCriterions.remove(criterion);
    }
    
    private Map<String, Object> mFilterCriteria;
    
    private MDSPageDef.SavedSearchDef mSavedSearchDef;
    private Map<String, Object> mUiHintMap;
    private ConjunctionCriterion mConjunctionCriterion;
    private List<Criterion> mHiddenCriterions;
     
  }

  
  public class MDSQueryModel extends QueryModel
  {
    public MDSQueryModel(Map<String, QueryDescriptor> QDs)
    {
      mQdSet = QDs;
    }
   
    /**
     * This will provide the complete list of attribute descriptions
     * so that user can select such attribute to add more criterions
     * to search.
     */
    public List<AttributeDescriptor> getAttributes()
    {      
      List<MDSPageDef.AttributeDef> attributeList = mPageDef.getAttributeDescriptors();
      List<AttributeDescriptor> attrDescList = new ArrayList<AttributeDescriptor>();
      for (MDSPageDef.AttributeDef demoAttrDesc : attributeList)
      {
        AttributeDescriptor attrDesc = new MDSAttributeDescriptor(demoAttrDesc);
        attrDescList.add(attrDesc);
      }
      return attrDescList;
    }
    
    /**
     * Creates a saved search with the given name as a copy of qdBase
     * and resets qdBase. An existing query with that name is returned as is.
     * @param name
     * @param qdBase
     */
    public QueryDescriptor create(String name, QueryDescriptor qdBase)
    {
      if(name == null)
        return null;
      
      // An existing query with the same name is returned unchanged. No clone is made and the base
      // is not reset.
      if(mQdSet.get(name) != null)
        return mQdSet.get(name);
      
      if(qdBase != null)
      {
        MDSQueryDescriptor qdImpl = (MDSQueryDescriptor)qdBase;
        MDSPageDef.SavedSearchDef savedSearchDef = qdImpl.getSavedSearchDef();
        MDSPageDef.SavedSearchDef newSavedSearchDef = mPageDef.cloneSavedSearchDef(name, savedSearchDef);
        
        // create new query descriptor
        MDSQueryDescriptor newQueryDesc = new MDSQueryDescriptor(newSavedSearchDef);
        // Set it immutable to false
        newQueryDesc.getUIHints().put("immutable", Boolean.FALSE);
        
        mQDMap.put(name, newQueryDesc);
        
        // By default, set removable flag to always false
        // when a query is cloned
        List<MDSPageDef.SearchFieldDef> fieldDefs = newSavedSearchDef.getSearchFields();
        // Cloned fields are made non-removable, so a later reset of the clone keeps them instead
        // of dropping them.
        for (MDSPageDef.SearchFieldDef fieldDef : fieldDefs)
        {
          if(fieldDef.isRemovable())
            fieldDef.setRemovable(false);
        }
            
        // Now reset the base query descriptor
        reset(qdBase);
        return newQueryDesc;          
      }
      return null;
    }
    
    /**
     * Removes the query descriptor from the saved searches unless it is
     * immutable.
     * @param queryDescriptor
     */
    public void delete(QueryDescriptor queryDescriptor)
    {
      // Get the state of immutable property
      Object immutable = (queryDescriptor.getUIHints().get("immutable"));
      
      // If immutable == null || immutable == true, ignore the delete request
      // Otherwise, remove it from the list
      if((immutable == null) || (immutable.equals(Boolean.TRUE)))
      {
        // Cannot delete
      }
      else
      {
        // Can delete
        mQdSet.remove(queryDescriptor.getName());
      }    
    }
    
    /**
     * Updates the query descriptor with the state using the passed in map.
     * @param queryDescriptor
     * @param uiHints
     */
    public void update(QueryDescriptor queryDescriptor, Map<String, Object> uiHints)
    {
      // A null or empty hint map leaves the descriptor unchanged.
      if((uiHints == null) || (uiHints.isEmpty()))
        return;

      // Set name
      String newName = (String)uiHints.get("name");
      String currentName = queryDescriptor.getName();
      // Renaming needs a non-blank new name that differs from the current one. The entry is
      // removed under the old key, the hints rename the def, and it is re-added under the def's
      // new name. If the new name is already in use, that entry is overwritten.
      if((currentName != null) && (newName != null) && !newName.trim().isEmpty() && !currentName.equals(newName))
      {
        // Remove current entry from the query map
        getQueries().remove(currentName);
        
        // Change the name
        queryDescriptor.getUIHints().putAll(uiHints);
        
        // Add the new renamed query into the query map
        getQueries().put(queryDescriptor.getName(), queryDescriptor);
      }
      else
      {
        queryDescriptor.getUIHints().putAll(uiHints);
      }
    }
    
    /**
     * "Resets" a QueryDescriptor to it's original state. Note, some properties
     * of the QueryDescriptor are NOT immutable such as the name and MAY have
     *  changed.
     *  <p>
     *  Removable Search Fields should be removed from the SearchDef.
     * @param queryDescriptor
     */
    public void reset(QueryDescriptor queryDescriptor)
    {
      MDSPageDef.SavedSearchDef savedSearchDef = ((MDSQueryDescriptor)queryDescriptor).getSavedSearchDef();
      List<MDSPageDef.SearchFieldDef> origSearchFieldList = savedSearchDef.getSearchFields();
      List<MDSPageDef.SearchFieldDef> removableFields =  new ArrayList<MDSPageDef.SearchFieldDef>();

      // Removable fields are collected during the loop and removed only after it finishes, so the
      // list being iterated is not changed mid-iteration. Non-removable fields get their default
      // value and operator back.
      for(MDSPageDef.SearchFieldDef searchField : savedSearchDef.getSearchFields())
      {
        if(searchField.isRemovable())
          removableFields.add(searchField);
        else
        {
          searchField.resetValue();
          searchField.setOperator(searchField.getDefaultOperator());
        }
      }
      origSearchFieldList.removeAll(removableFields);
      savedSearchDef.setSelectedConjunction(savedSearchDef.getDefaultConjunction());
      MDSQueryDescriptor demoDescriptor = (MDSQueryDescriptor)queryDescriptor;
      // The conjunction criterion is rebuilt from the pruned def, so criterion objects and index
      // keys handed out before the reset no longer belong to this descriptor.
      demoDescriptor.setConjunctionCriterion(new MDSConjunctionCriterion(savedSearchDef));
    }
    
    /**
     * Returns all of the current Saved Searches as a java.util.Map. The key of
     * the entry is the name of the Saved Search while the value is
     * the QueryDescriptor.
     */
    public Map<String, QueryDescriptor> getQueries()
    {
      return mQdSet;
    }
    
    /**
     * Returns a list of all readonly Saved Searches.
     * @return
     */
    public List<QueryDescriptor> getSystemQueries()
    {      
      List<QueryDescriptor> queries = new ArrayList<QueryDescriptor>();
      Map<String, QueryDescriptor> Queries = ((MDSQueryModel)mQueryModel).getQueries();
      QueryDescriptor qd;
      Iterator keys = Queries.keySet().iterator();

      while((keys != null) && (keys.hasNext()))
      {
        Object key = keys.next();
        qd = Queries.get(key);

        Object queryType = (qd.getUIHints().get("immutable"));
        
        // A null immutable hint counts as a system query. Together with getUserQueries, this puts
        // every query in exactly one of the two lists, ordered by the map's keys.
        if((queryType == null) || (queryType.equals(Boolean.TRUE)))
          queries.add(qd);
      }    
      return queries;
    }
    
    /**
     * Returns a list of all non-readonly Saved Searches.
     * @return
     */
    public List<QueryDescriptor> getUserQueries()
    {
      List<QueryDescriptor> queries = new ArrayList<QueryDescriptor>();

      Map<String, QueryDescriptor> Queries = ((MDSQueryModel)mQueryModel).getQueries();

      QueryDescriptor qd;

      Iterator keys = Queries.keySet().iterator();

      while((keys != null) && (keys.hasNext()))
      {
        Object key = keys.next();
        qd = Queries.get(key);

        Object queryType = (qd.getUIHints().get("immutable"));
        
        if((queryType != null) && (queryType.equals(Boolean.FALSE)))
          queries.add(qd);
      }

      return queries;
    }

    Map<String, QueryDescriptor> mQdSet;

    public void setCurrentDescriptor(QueryDescriptor qd)
    {
      // A null descriptor is ignored and the current one is kept.
      if(qd != null)
      {
        mCurrentDescriptor = qd;
      }
    }
  }
  
  public final class MDSAttributeDescriptor extends AttributeDescriptor
  {

    public MDSAttributeDescriptor(MDSPageDef.AttributeDef attrDef)
    {
      mAttrDef =  attrDef;
    }
    
    public String getDescription()
    {
      return mAttrDef.getDescription();
    }

    public String getFormat()
    {
      return mAttrDef.getFormat();
    }

    public String getLabel()
    {
      return mAttrDef.getLabel();
    }

    /**
     * Mandatory attributes are never reported as indexed, so they do not count toward the
     * single-indexed rule.
     */
    public boolean isIndexed()
    {
      return mAttrDef.isIndexed() && !mAttrDef.isMandatory();
    }

    public boolean isLOV()
    {
      return mAttrDef.isLOV();
    }

    public Object getModel()
    {
      ComponentType compType = mAttrDef.getComponentType();
      return getModel(compType);
    }
    
    /**
     * SelectItems are built only for LOV attributes shown as select choices. Each item's label is
     * its toString, so a null item throws NullPointerException. Every other combination returns
     * null.
     */
    public Object getModel(ComponentType compType)
    {
      if(compType.equals(ComponentType.selectOneChoice) || compType.equals(ComponentType.selectManyChoice))
      {
        if(mAttrDef.isLOV())
        {
          List<SelectItem> selectItems = new ArrayList<SelectItem>();
          for (int i = 0; i < mAttrDef.getListOfValues().length; i++)
          {                                    
            Object item = mAttrDef.getListOfValues()[i];
            SelectItem selItem = new SelectItem();
            selItem.setLabel(item.toString());
            selItem.setValue(item);
            selectItems.add(selItem);
          }
          return selectItems;
        }
      }
      else if(compType.equals(ComponentType.inputListOfValues) || compType.equals(ComponentType.inputComboboxListOfValues))
      {
        // no list of values model is provided
        return null;
      }
      return null;
    }

    public String getName()
    {
      return mAttrDef.getName();
    }

    public Set<Operator> getSupportedOperators()
    {
      List<MDSPageDef.OperatorDef> operatorList = mAttrDef.getSupportedOperators();
      Set<Operator> optrSet = new HashSet<Operator>();
      for (MDSPageDef.OperatorDef operator : operatorList)
      {
        Operator optr = new OperatorImpl(operator);
        optrSet.add(optr);
      }
      return optrSet;
    }

    public Class getType()
    {
      return mAttrDef.getType();
    }

    public ComponentType getComponentType()
    {
      return mAttrDef.getComponentType();
    }

    public boolean isReadOnly()
    {
      return false;
    }

    /**
     * The single indexed field is counted across the current query descriptor's criteria, not
     * necessarily the query this attribute belongs to. With exactly one indexed, non-mandatory
     * criterion, that field becomes required; with two such fields, neither is required unless
     * mandatory.
     */
    public boolean isRequired()
    {
      // The single indexed field is mandatory
      if (mAttrDef.isIndexed() && isSingleIndexedCriterion())
          return true;
      return mAttrDef.isMandatory();
    }
    
    public Operator getOperator(MDSPageDef.OperatorDef operator)
    {
      Operator optr = null;
      if (operator != null)
      {
       optr = new OperatorImpl(operator);
      }
      return optr;
    }

    public int getLength()
    {
      return mAttrDef.getLength();
    }
    
    public int getMaximumLength()
    {
      return mAttrDef.getMaximumLength();
    }
    
    /**
     * A null operator counts as fixed-operand. Any Operator that is not an OperatorImpl throws
     * ClassCastException.
     */
    public boolean hasVariableOperands(Operator operator)
    {
      if(operator == null)
        return false;
      OperatorImpl operImpl = (OperatorImpl)operator;
      return operImpl.getOperatorDef().hasVariableOperands();
    }
    
    /**
     * The default component type is used for a null operator, an operator without a def, EQUALS or
     * NOT_EQUALS. The cast needs an OperatorImpl.
     */
    public boolean useDefaultComponentType(Operator operator)
    {
      /*
       * --use default component type if operator requires only one value field
       * --use default component type if operator is null or unknown */
      if(operator != null)
      {
        OperatorImpl operImpl = (OperatorImpl)operator;
         return (operImpl.getOperatorDef() == null || 
                 operImpl.getOperatorDef().equals(MDSPageDef.OperatorDef.EQUALS) || 
                 operImpl.getOperatorDef().equals(MDSPageDef.OperatorDef.NOT_EQUALS));
      }
      return true;
    }

    public class OperatorImpl extends Operator
    {

      MDSPageDef.OperatorDef _operator;
      
      /**
       * @param operator
       */
      public OperatorImpl(MDSPageDef.OperatorDef operator)
      {
        super(MDSAttributeDescriptor.this);
        this._operator = operator;
      }

      /**
       * The label for this operator.
       */
      public String getLabel()
      {
        // Operators not listed here get a null label. NO_OPERATOR gets a single space.
        if (this._operator == null)
          return null;
        if (_operator == MDSPageDef.OperatorDef.EQUALS)
        {
          return getRB().getString("OPERATOR_EQUALS");
        }
        else if (_operator == MDSPageDef.OperatorDef.NOT_EQUALS)
        {
          return getRB().getString("OPERATOR_NOT_EQUALS");
        }
        else if (_operator == MDSPageDef.OperatorDef.CONTAINS)
        {
          return getRB().getString("OPERATOR_CONTAINS");
        }
        else if (_operator == MDSPageDef.OperatorDef.STARTS_WITH)
        {
          return getRB().getString("OPERATOR_STARTS_WITH");
        }
        else if (_operator == MDSPageDef.OperatorDef.ENDS_WITH)
        {
          return getRB().getString("OPERATOR_ENDS_WITH");
        }
        else if (_operator == MDSPageDef.OperatorDef.IN)
        {
          return getRB().getString("OPERATOR_IN");
        }
        else if (_operator == MDSPageDef.OperatorDef.NOT_IN)
        {
          return getRB().getString("OPERATOR_NOT_IN");
        }
        else if (_operator == MDSPageDef.OperatorDef.IS_BLANK)
        {
          return getRB().getString("OPERATOR_IS_BLANK");
        }
        else if (_operator == MDSPageDef.OperatorDef.MATCH_ALL_LABELS)
        {
          return getRB().getString("OPERATOR_MATCH_ALL_LABELS");
        }
        else if (_operator == MDSPageDef.OperatorDef.IS_GLOBAL_TENANT)
        {
          return getRB().getString("OPERATOR_IS_GLOBAL_TENANT");
        }
        else if (_operator == MDSPageDef.OperatorDef.LIKE)
        {
          return getRB().getString("OPERATOR_LIKE");
        }
        else if (_operator == MDSPageDef.OperatorDef.OLDER_THAN)
        {
          return getRB().getString("OPERATOR_OLDER_THAN");
        }
        else if (_operator == MDSPageDef.OperatorDef.NO_OPERATOR)
        {
          return " ";
        }
        return null;
      }

      /**
       * The unique value for this operator. 
       */
      public Object getValue()
      {
        return (_operator != null) ? _operator.getSymbol() : null;
      }

      /**
       * The number of values required for the operator. 
       * Operators with unlimited values report 1.
       */
      public int getOperandCount()
      {
        // A count of -1 means unlimited operands and is reported as 1. For example, IN with -1
        // gives 1.
        if(_operator != null)
        {
          int operandCount = _operator.getOperandCount();
          if(operandCount != -1)
            return operandCount;
        }
        return 1;
      }

      /**
       * Equality is by symbol against the other object's toString, so a plain String equal to the
       * symbol also matches. If either side is null, the result is false.
       */
      public boolean equals(Object operator)
      {
        if(operator == null || _operator == null)
        {
          return false;
        }
        return _operator.getSymbol().equals(operator.toString());
      }
      
      public String toString()
      {
        return (_operator != null) ? _operator.getSymbol() : null;
      }
      
      private MDSPageDef.OperatorDef getOperatorDef()
      {
        return _operator;
      }

    }
    
    private MDSPageDef.AttributeDef mAttrDef;
  
  }
  
  private ResourceBundle getRB()
  {
    // The bundle is loaded once per bean, in the client locale at first use. A later locale change
    // is not picked up.
    if (mRb == null)
    {
      Locale locale = NLSUtil.getClientLocale();
      mRb = ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.purge.PurgeLabelsMsg", locale);
    }
    return mRb;
  }
  
  // =====================================================================
  // Private members
  // =====================================================================
  
  private MDSPageDef mPageDef;
  
  /**
   * Shared with MDSQueryModel, which reads and writes it by saved search name.
   */
  Map<String, QueryDescriptor> mQDMap = new TreeMap<String, QueryDescriptor>();

  private QueryDescriptor mCurrentDescriptor = null;
  
  private QueryModel mQueryModel = null;
  private String mQueryString = null;
  
  private ResourceBundle mRb;
}
