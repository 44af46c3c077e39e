/*
 * Builds and holds the query-panel model for the message admin search page. The constructor reads
 * the query fields from the MsgAdminModel bean and registers each one as an attribute in a
 * MsgAdminPageDef. It adds a max-result attribute and, in MT mode, a deployed-on attribute. It
 * then creates two saved searches: an advanced one seeded either from the last saved queries or
 * from defaults, and a basic one holding MESSAGE_ID. Each saved search is wrapped in a
 * MsgAdminQueryDescriptor and stored in _QDMap, which the MsgAdminQueryModel shares, and
 * _currentDescriptor points at the active one. The inner criterion and descriptor classes adapt
 * the page definition's saved searches, search fields and attribute definitions to ADF's query
 * types, writing user edits straight through to those definitions.
 */
package oracle.sysman.emai.view.sdp;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.sdp.MsgAdminModel;
import oracle.sysman.emai.model.sdp.NameValueInfo;
import oracle.sysman.emai.model.sdp.QueryCriteriaItem;
import oracle.sysman.emai.model.sdp.QueryCriteriaItems;
import oracle.sysman.emai.model.sdp.QueryField;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

import org.apache.myfaces.trinidad.util.ComponentUtils;

/**
 * All state is built once in the constructor; later calls only switch, add, remove or reset
 * descriptors and fields inside that state.
 */
public class MsgAdminQueryDefinition
{
	/**
	 * Expression path for this bean, written in the same viewScope form that _createPageDef uses
	 * to look up the model bean.
	 */
	public final static String BEAN_NAME = "viewScope.emai_sdp_msg_adminmsg_querydef";
	
	//MySearch1    - Advanced Mode
	//MySearch2    - Basic Mode
	
	private final static String MSG_DEFAULT_SEARCH_1                		= "MySearch1";
	private final static String MSG_DEFAULT_SEARCH_2                		= "MySearch2";
	
	/**
	 * getAttributes drops all four of these attribute names from the list of addable fields;
	 * _createPageDef places them in the advanced search as fixed fields.
	 */
	private final static String MSG_MAXRESULT_ATTR 							= "MAXRESULT";
	private final static String MSG_DEPLOYED_ON_ATTR 						= "DEPLOYED_ON";
	private final static String MSG_OPERATION_ATTR 							= "OPERATION";
	private final static String MSG_OVERALL_STATUS_ATTR 					= "OVERALL_STATUS";
	
	
	  /**
	   * All setup happens in _createPageDef, so the model bean must already resolve to a
	   * MsgAdminModel when this bean is created.
	   */
	  public MsgAdminQueryDefinition()
	  {
	    _createPageDef();
	  }
	  
	  /**
	   * Attributes are registered first, then the saved searches that name them, then the
	   * descriptors over those searches, and last the query model over the descriptor map.
	   */
	  private void _createPageDef()
	  {
	    _pageDef = new MsgAdminPageDef();
	    model = (MsgAdminModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msg_adminmsg_model");
	    boolean mtMode = model.isMtMode();
	    
	    // Each model field becomes one attribute. The component type follows the display type:
	    // DATE gives an input date, ENUM gives a single-choice list that is always treated as a
	    // list of values, and anything else gives a text box.
	    for(int i = 0; i <model.getQueryCriteria().size(); i++)
	    {
		      QueryField oneField = model.getQueryCriteria().get(i);
		      String displayType = oneField.getDisplayType();
		      AttributeDescriptor.ComponentType compType = AttributeDescriptor.ComponentType.inputText;
		      // A field with at least one preset value counts as LOV even when it is shown as
		      // text. For example, a plain field with two values gets inputText with isLOV true.
		      // getValues must not return null here, since its length is read.
		      boolean isLOV = oneField.getValues().length > 0;

		      if("DATE".equals(displayType))
		      {
			        compType = AttributeDescriptor.ComponentType.inputDate;
		      }
		      else if("ENUM".equals(displayType))
		      {
			        compType = AttributeDescriptor.ComponentType.selectOneChoice;
			        isLOV = true;
		      }
		      _pageDef.addAttributeDef(oneField.getName(),oneField.getLabel(),oneField.getType(),
		                               compType, isLOV, oneField.getValues(), oneField.getOperators(), oneField.getRequired(), true);

	    
	    }
	    
		  // Labels come from the SDPMsg resource bundle in the client locale.
		  Locale locale = NLSUtil.getClientLocale();
	    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
	    
		// The first argument of each entry is the stored value and the second is the shown label,
		// as getModel maps them to SelectItem value and label. So the choices are stored as 25,
		// 100, 500 and 0, where 0 carries the localized all label.
		NameValueInfo[] maxResValues = new NameValueInfo[4];
		maxResValues[0] = new NameValueInfo("25","25");
		maxResValues[1] = new NameValueInfo("100","100");
		maxResValues[2] = new NameValueInfo("500", "500");
		maxResValues[3] = new NameValueInfo("0", rb.getString("MSG_FIELD_MAX_RESULT_ALL"));
		// Max result offers the single operator "=".
		NameValueInfo[] maxResOperators = new NameValueInfo[1];
		maxResOperators[0] = new NameValueInfo("=",rb.getString("MSG_FIELD_MAX_RESULT_OP"));
		
		_pageDef.addAttributeDef(MSG_MAXRESULT_ATTR,rb.getString("MSG_FIELD_MAX_RESULT"), String.class, AttributeDescriptor.ComponentType.selectOneChoice, true, maxResValues, maxResOperators, true, true);
		
		// MT mode field - DeployedOn
	    
	    if (mtMode){
	    	
	    	// In MT mode the deployed-on list holds only the model's current value, so it is the
	    	// single choice offered. Its "=" operator reuses the max-result operator label.
	    	NameValueInfo[] deployedOnValues = new NameValueInfo[1];
	    	String deployedOn = model.getDeployedOn();
	    	deployedOnValues[0] = new NameValueInfo(deployedOn, deployedOn); 
	    	NameValueInfo[] deployedOnOperators = new NameValueInfo[1];
	    	deployedOnOperators[0] = new NameValueInfo("=",rb.getString("MSG_FIELD_MAX_RESULT_OP"));
			_pageDef.addAttributeDef(MSG_DEPLOYED_ON_ATTR,rb.getString("DOMAIN_DRIVER_VIRTUAL_TARGET_NAME"), String.class, AttributeDescriptor.ComponentType.selectOneChoice, true, deployedOnValues, deployedOnOperators, true, false);
	    }else{ // remove from the attribute list
	    	
	    	// Outside MT mode, any DEPLOYED_ON attribute already present is removed by name from
	    	// the page definition's attributes.
	    	if (_pageDef.getAttributeDescriptor(MSG_DEPLOYED_ON_ATTR) != null){
	    		_pageDef.getAttributes().remove(MSG_DEPLOYED_ON_ATTR);
	    	}
	    } 
	    
	    MsgAdminPageDef.SavedSearchDef savedSearchDef = null;
	    
	    // This advanced search, MySearch1, becomes the current descriptor once its fields are
	    // added.
	    savedSearchDef = _pageDef.addSavedSearchDef(MSG_DEFAULT_SEARCH_1,false, QueryDescriptor.QueryMode.ADVANCED, false, true, true);
	    
		// A null saved-query set is treated as the first request, so the default values apply.
		QueryCriteriaItems savedQueries = model.getSavedQueries();
		
		
		if (savedQueries == null){
			
			// Initial request - default values are set
			
			if (mtMode){
				// The defaults are deployed-on set to the model value in MT mode, max results 100,
				// and empty operation and status fields. All of these pass false as the last flag,
				// unlike fields added through addCriterion, which pass true.
				savedSearchDef.addSearchFieldDef(MSG_DEPLOYED_ON_ATTR, ConjunctionCriterion.Conjunction.AND, model.getDeployedOn(), null, false);
			}
			    
			savedSearchDef.addSearchFieldDef(MSG_MAXRESULT_ATTR, ConjunctionCriterion.Conjunction.AND, "100", null, false);
			savedSearchDef.addSearchFieldDef(MSG_OPERATION_ATTR, ConjunctionCriterion.Conjunction.AND, null, null, false);
			savedSearchDef.addSearchFieldDef(MSG_OVERALL_STATUS_ATTR, ConjunctionCriterion.Conjunction.AND, null, null, false);
			
			
		}else{
			
			// Second or next request - last saved settings are set except excluded fields
		
			if (mtMode){
				// In MT mode the saved deployed-on value is replaced with the model's current one
				// before it is read back on the next line.
				savedQueries.setDeployedOn(model.getDeployedOn());
			}
			
			if (mtMode){
				// String.valueOf turns a null deployed-on into the text "null". For max results, a
				// saved 500 becomes "500".
				savedSearchDef.addSearchFieldDef(MSG_DEPLOYED_ON_ATTR, ConjunctionCriterion.Conjunction.AND, String.valueOf(savedQueries.getDeployedOn()), null, false);
			}
			savedSearchDef.addSearchFieldDef(MSG_MAXRESULT_ATTR, ConjunctionCriterion.Conjunction.AND, String.valueOf(savedQueries.getMaxResults()), null, false);
			
			// The operation and status criteria are added before the other criteria
			
			Object opVal = null;
			Object statusVal = null;
			// When a name repeats, the last matching item wins. When no item matches, the value
			// stays null and the field shows empty.
			for (QueryCriteriaItem queryItem : savedQueries.getQueryCriteria()){
				if (queryItem.getName().equals(MSG_OPERATION_ATTR)){
					opVal =  queryItem.getValue();
				}
				
				if (queryItem.getName().equals(MSG_OVERALL_STATUS_ATTR)){
					statusVal = queryItem.getValue();
				}
			}
			
			savedSearchDef.addSearchFieldDef(MSG_OPERATION_ATTR, ConjunctionCriterion.Conjunction.AND, opVal, null, false);
			savedSearchDef.addSearchFieldDef(MSG_OVERALL_STATUS_ATTR, ConjunctionCriterion.Conjunction.AND, statusVal, null, false);
			
			// The remaining saved criteria are replayed in saved order with their saved operator
			// symbol paired with a blank label. This uses the overload without a conjunction and
			// passes true as the last flag.
			for (QueryCriteriaItem queryItem : savedQueries.getQueryCriteria()){
				
				if (!queryItem.getName().equals(MSG_OPERATION_ATTR) && !queryItem.getName().equals(MSG_OVERALL_STATUS_ATTR)){
					
					savedSearchDef.addSearchFieldDef(queryItem.getName(), 
							queryItem.getValue(), 
							new NameValueInfo(queryItem.getOperator()," "), true);
				}
			}
		}
	    
	    // The advanced descriptor starts as the current one. _QDMap keys are the saved-search
	    // names, which is how changeMode finds both descriptors again.
	    _currentDescriptor = new MsgAdminQueryDescriptor(savedSearchDef);
	    _QDMap.put(savedSearchDef.getName(), _currentDescriptor);
	    
		// The basic search holds only a MESSAGE_ID field, with no value or operator.
		savedSearchDef = _pageDef.addSavedSearchDef(MSG_DEFAULT_SEARCH_2,false, QueryDescriptor.QueryMode.BASIC, false, true, true);
		savedSearchDef.addSearchFieldDef("MESSAGE_ID", ConjunctionCriterion.Conjunction.AND, null, null, false);
		
	    _QDMap.put(savedSearchDef.getName(), new MsgAdminQueryDescriptor(savedSearchDef));
	 
	    
	    // The query model gets _QDMap itself, not a copy, so create and delete change the same map
	    // the outer class uses.
	    _queryModel = new MsgAdminQueryModel(_QDMap);
	    
	   
	  }
	  
	  /**
	   * Returns whichever descriptor the constructor, changeMode or setCurrentDescriptor last set.
	   */
	  public QueryDescriptor getQueryDescriptor()
	  {
	    return _currentDescriptor;
	  }

	  public QueryModel getQueryModel()
	  {
	    return _queryModel;
	  }
	  
	  public MsgAdminPageDef getPageDef()
	  {
	    return _pageDef;
	  }

	  /**
	   * Handles the add-field action. The chosen attribute name is read from the event source's
	   * selectedText attribute and passed to the current descriptor's addCriterion.
	   */
	  public void addSearchField(ActionEvent event)
	  {
	    // Get the added search field name:
	    UIComponent src = event.getComponent();
	    String newValue = (String)src.getAttributes().get("selectedText");
	    
	    // If no field was selected, nothing is added to the search part
	    if(newValue != null)
	    {
	    	_currentDescriptor.addCriterion(newValue);
	    }
	    
	  }
	  
	  
	  /**
	   * Plain holder: this class itself only stores and returns the value.
	   */
	  public void setSqlString(String sqlString)
	  {
	      _sqlString = sqlString;
	  }

	  public String getSqlString()
	  {
	    return _sqlString;
	  }
	  
	  
	  /**
	   * Adapts one SavedSearchDef to ADF's filterable descriptor. Hints and criteria read from and
	   * write to that definition directly, so changes persist in the page definition.
	   */
	  public class MsgAdminQueryDescriptor extends FilterableQueryDescriptor
	  {
	    public MsgAdminQueryDescriptor(MsgAdminPageDef.SavedSearchDef savedSearchDef)
	    {
	      _savedSearchDef = savedSearchDef;
	      _conjunctionCriterion = new MsgAdminConjunctionCriterion(savedSearchDef);
	      
	      // Live view of the saved-search flags: get reads the current value on each call, and put
	      // writes through to the definition.
	      _uiHintMap = new AbstractMap()
	      {
	        public Object get(Object key)
	        {
	          // Unknown keys give null. The key must be non-null, because key.equals is called on
	          // it.
	          if(key.equals("autoExecute"))
	            return _savedSearchDef.isAutoExecute();
	          if(key.equals("mode"))
	            return _savedSearchDef.getMode();
	          if(key.equals("name"))
	            return _savedSearchDef.getName();
	          if(key.equals("saveResultsLayout"))
	            return _savedSearchDef.isSaveResultsLayout();
	          if(key.equals("showInList"))
	            return _savedSearchDef.isShowInList();
	          if(key.equals("immutable"))
	            return _savedSearchDef.isReadOnly();
	          if(key.equals("resultsComponentId"))
	            return _savedSearchDef.getResultsId();
	          if (key.equals("default"))
	        	  return _savedSearchDef.isDefault();
	          return null;
	        }

	        // Returns the value now held, read back from the definition, not the previous value.
	        public Object put(Object key, Object value)
	        {
	          if (value==null && containsKey(key)) return get(key);

	          if(key.equals("name"))
	          {
	            _savedSearchDef.setName((String)value);
	            return _savedSearchDef.getName();
	          }
	          // mode is only set when the value is a QueryMode. Any other value, such as a String,
	          // falls through to the boolean part, matches no key and returns null.
	          if(key.equals("mode") && value instanceof QueryDescriptor.QueryMode)
	          {
	            _savedSearchDef.setMode((QueryDescriptor.QueryMode)value);
	            return _savedSearchDef.getMode();
	          }
	          if(key.equals("resultsComponentId"))
	          {
	            _savedSearchDef.setResultsId((String) value);
	            return _savedSearchDef.getResultsId();
	          }
	          // A String is parsed, so only "true" in any letter case is true. Any other object is
	          // true only if it equals Boolean.TRUE. For example, "TRUE" gives true, while "yes"
	          // and 1 give false.
	          boolean boolValue = 
	            value instanceof String ? 
	            Boolean.parseBoolean((String)value) :
	           Boolean.TRUE.equals(value);
	          if(key.equals("autoExecute"))
	          {
	            _savedSearchDef.setAutoExecute(boolValue);
	            return _savedSearchDef.isAutoExecute();
	          }
	          if(key.equals("saveResultsLayout"))
	          {
	            _savedSearchDef.setSaveResultsLayout(boolValue);
	            return _savedSearchDef.isSaveResultsLayout();
	          }
	          if(key.equals("showInList"))
	          {
	            _savedSearchDef.setShowInList(boolValue);
	            return _savedSearchDef.isShowInList();
	          }
	          if(key.equals("immutable"))
	          {
	            _savedSearchDef.setReadOnly(boolValue);
	            return _savedSearchDef.isReadOnly();
	          }
	          if (key.equals("default"))
	          {
	        	  _savedSearchDef.setDefault(boolValue);
	        	  return _savedSearchDef.isDefault();
	          }
	          return null;
	        }

	        // With an empty entry set, AbstractMap's containsKey, size and iteration report no
	        // entries, even though get answers the known keys.
	        public Set entrySet()
	        {
	          return Collections.EMPTY_SET;
	        }
	      };
	    }

	    /**
	     * Appends a field for the named attribute with no conjunction, value or operator, then
	     * rebuilds the conjunction criterion so the new field appears. Any criterion objects
	     * obtained earlier are replaced.
	     */
	    public void addCriterion(String name)
	    {
	    	_savedSearchDef.addSearchFieldDef(name, null, null, null, true);
	    	_conjunctionCriterion = new MsgAdminConjunctionCriterion(_savedSearchDef);
	    }

	    /**
	     * Swaps the outer class's current descriptor between the two fixed searches instead of
	     * changing this descriptor's own mode. Any mode other than BASIC selects the advanced
	     * search.
	     */
	    public void changeMode(QueryDescriptor.QueryMode mode)
	    {
	      if (mode == QueryDescriptor.QueryMode.BASIC)
	      {
	        _currentDescriptor = _QDMap.get(MSG_DEFAULT_SEARCH_2);
	      }
	      else
	      {
	        _currentDescriptor = _QDMap.get(MSG_DEFAULT_SEARCH_1);
	      }
	    }
	    
	    public MsgAdminPageDef.SavedSearchDef getSavedSearchDef()
	    {
	      return _savedSearchDef;
	    }

	    public boolean isAdvancedMode()
	    {
	      return _savedSearchDef.getMode() == QueryDescriptor.QueryMode.ADVANCED;
	    }
	    
	    public ConjunctionCriterion getConjunctionCriterion()
	    {
	      return _conjunctionCriterion;
	    }

	    public void setConjunctionCriterion(ConjunctionCriterion criterion)
	    {
	       _conjunctionCriterion = criterion;
	    }

	   
	    public String getName()
	    {
	      return _savedSearchDef.getName();
	    }

	    /**
	     * Only attribute criteria can be removed; null or any other criterion type throws. The
	     * casts expect the criterion and the conjunction to be this file's own implementations.
	     */
	    public void removeCriterion(Criterion criterion)
	    {
	      if ((criterion == null) || !(criterion instanceof AttributeCriterion)) 
	      {
	        throw new UnsupportedOperationException();
	      }
	         
	      MsgAdminAttributeCriterion attrCriterion = (MsgAdminAttributeCriterion)criterion;
	      MsgAdminConjunctionCriterion demoConj = (MsgAdminConjunctionCriterion)_conjunctionCriterion;
	      demoConj.removeCriterion(attrCriterion);
	    }
	    
	    public Map<String, Object> getUIHints()
	    { 
	     return _uiHintMap;
	    }

	    /**
	     * The current criterion is not tracked: this returns null, and the setter below ignores
	     * its argument.
	     */
	    public AttributeCriterion getCurrentCriterion()
	    { 
	     return null;
	    }

	    public void setCurrentCriterion(AttributeCriterion attrCriterion)
	    {
	    	//do nothing
	    }
	    
	    

	    public Map<String, Object> getFilterCriteria() {
	        return _filterCriteria;
	    }

	    /**
	     * Keeps the given map reference as it is.
	     */
	    public void setFilterCriteria(
	        Map<String, Object> filterCriteria) {
	        this._filterCriteria = filterCriteria;
	    }
	    
	      Map<String, Object> _filterCriteria;
  
	    private MsgAdminPageDef.SavedSearchDef _savedSearchDef;
	    private Map<String, Object> _uiHintMap;
	    private ConjunctionCriterion _conjunctionCriterion;
	  }
	  
	  
	  /**
	   * Query model over the descriptor map it is given. Attribute lists come from the outer page
	   * definition and the outer current descriptor.
	   */
	  public class MsgAdminQueryModel extends QueryModel
	  {
	    public MsgAdminQueryModel(Map<String, QueryDescriptor> QDs)
	    {
	      _qdSet = QDs;
	    }
	    
	    /**
	     * Builds the list of addable attributes, wrapping each kept definition in a new descriptor
	     * on every call. The four fixed attributes are always dropped. A single-choice attribute
	     * with exactly one operator is also dropped once the current search already has a field
	     * for it. For example, an ENUM attribute offering only "=" that is already searched on is
	     * left out, while the same attribute with two operators stays listed.
	     */
	    public List<AttributeDescriptor> getAttributes()
	    {
	      List<MsgAdminPageDef.AttributeDef> attributeList = _pageDef.getAttributeDescriptors();
	      List<AttributeDescriptor> attrDescList = new ArrayList<AttributeDescriptor>();
	      
	      //Filter away those attributes based on search fields.
	      MsgAdminPageDef.SavedSearchDef savedSearch = null;
	     List<MsgAdminPageDef.SearchFieldDef> searchFields = null;
	     // With no current descriptor, no search fields are known, so only the four fixed
	     // attributes are filtered out.
	     if(_currentDescriptor != null)
	     {
	       savedSearch = ((MsgAdminQueryDescriptor)_currentDescriptor).getSavedSearchDef();

           searchFields = savedSearch.getSearchFields();
	     }
	      for (MsgAdminPageDef.AttributeDef msgAdminAttrDesc : attributeList)
	      {
	    	  
	    	   // skip the MaxResult, DeployedOn, Operation and OverallStatus attributes
	    	 
	    	 if(MSG_MAXRESULT_ATTR.equals(msgAdminAttrDesc.getName()) || MSG_DEPLOYED_ON_ATTR.equals(msgAdminAttrDesc.getName())
	    			 || MSG_OPERATION_ATTR.equals(msgAdminAttrDesc.getName())
	    			 || MSG_OVERALL_STATUS_ATTR.equals(msgAdminAttrDesc.getName())){
	    		 continue;
	    	 }
	    	 
	    	 

	        boolean addAttr = true;
	        if (msgAdminAttrDesc.getComponentType().equals(AttributeDescriptor.ComponentType.selectOneChoice) &&
	            msgAdminAttrDesc.getSupportedOperators().size() == 1)
	        {
	          if(searchFields != null)
	          {
	            String attrName = msgAdminAttrDesc.getName();
	            for (MsgAdminPageDef.SearchFieldDef oneField : searchFields)
	            {
	              if (oneField.getAttribute().equals(attrName))
	              {
	                addAttr = false;
	                break;
	              }
	            }
	          }
	        }
	        if (addAttr)
	        {
	          AttributeDescriptor attrDesc = new MsgAdminAttributeDescriptor(msgAdminAttrDesc);
	          attrDescList.add(attrDesc);
	        }
	      }
	      return attrDescList;
	    }

	    /**
	     * Returns null for a null name, the existing descriptor when the name is already taken,
	     * and null when there is no base to copy. Otherwise it clones the base's saved search
	     * under the new name, stores the new descriptor in _QDMap, makes every copied field
	     * non-removable, and only then resets the base.
	     */
	    public QueryDescriptor create(String name, QueryDescriptor qdBase)
	    {
	         if (name == null)
	         {
	           return null;
	         }

	        if (_qdSet.get(name) != null)
	        {
	          return _qdSet.get(name);
	        }


	        if (qdBase != null)
	        {
	          MsgAdminQueryDescriptor qdImpl = (MsgAdminQueryDescriptor)qdBase;
	          MsgAdminPageDef.SavedSearchDef savedSearchDef = qdImpl.getSavedSearchDef();
	          MsgAdminPageDef.SavedSearchDef newSavedSearchDef = _pageDef.cloneSavedSearchDef(name, savedSearchDef);
	          MsgAdminQueryDescriptor newQueryDesc = new MsgAdminQueryDescriptor(newSavedSearchDef);
	          // Marking the copy false makes getUserQueries list it and lets delete remove it.
	          newQueryDesc.getUIHints().put("immutable", false);
	          //Add to the map
	          _QDMap.put(name, newQueryDesc);
	          
	          
	          // update the isRemovable setting to apply for the saved searches
	          for (MsgAdminPageDef.SearchFieldDef fieldDef : newSavedSearchDef.getSearchFields()){
	        	  if (fieldDef.isRemovable()){
	        		  fieldDef.setRemovable(false);
	        	  }
	          }

	          reset(qdBase);
	          return newQueryDesc;
	        }
	        return null;
	    }

	    /**
	     * Descriptors whose immutable hint is null or true are left in place. Only ones marked
	     * false, such as those made by create, are removed by name.
	     */
	    public void delete(QueryDescriptor queryDescriptor)
	    {
	      Object immutable = queryDescriptor.getUIHints().get("immutable");
          if (immutable == null || immutable.equals(Boolean.TRUE)) {
             return;
          }
	      _qdSet.remove(queryDescriptor.getName());
	    }

	    /**
	     * Null or empty hints do nothing. A non-blank name that differs from the current one
	     * re-keys the entry: the old key is removed, the hints including the name are written
	     * through, and the descriptor is stored under the name read back from it, untrimmed. Any
	     * other hints are simply applied.
	     */
	    public void update(QueryDescriptor queryDescriptor, Map<String, Object> uiHints)
	    {
	      if (uiHints == null || uiHints.isEmpty())
	      {
	        return;
	      }

	     String newName = (String) uiHints.get("name");
	     String currentName = queryDescriptor.getName();
	     
	     if ((currentName != null) && (newName != null) &&
		        !newName.trim().isEmpty() &&
		        !currentName.equals(newName))
	        {
		        //The name has been changed from the original one. Need to fix up the map and also sync up with the UI.
	          getQueries().remove(currentName);
	          
	          //Add this queryDescriptor with the new name
	          queryDescriptor.getUIHints().putAll(uiHints);
	          getQueries().put(queryDescriptor.getName(), queryDescriptor);
	        }
	        else
	        {
	        	queryDescriptor.getUIHints().putAll(uiHints);
	         }
	    }

	    /**
	     * Clears the value of each field that is kept and drops every removable field, then
	     * restores the default conjunction. It finishes by giving the descriptor a fresh
	     * conjunction criterion built from the fields that remain.
	     */
	    public void reset(QueryDescriptor qd)
	    {
	      MsgAdminPageDef.SavedSearchDef savedSearchDef = 
	        ((MsgAdminQueryDescriptor)qd).getSavedSearchDef();
	      List<MsgAdminPageDef.SearchFieldDef> origSearchFieldList = savedSearchDef.getSearchFields();
	      List<MsgAdminPageDef.SearchFieldDef> removableFields = new ArrayList<MsgAdminPageDef.SearchFieldDef>();

	      for (MsgAdminPageDef.SearchFieldDef searchField : savedSearchDef.getSearchFields())
	      {
	        if(searchField.isRemovable())
	       {
	          removableFields.add(searchField);
	        }
	        else
	        {
	          searchField.resetValue();
	        }
	      }
	      // Removable fields are removed only after the loop, because changing a standard list
	      // while a for-each walks it throws ConcurrentModificationException.
	      origSearchFieldList.removeAll(removableFields);
	      savedSearchDef.setSelectedConjunction(savedSearchDef.getDefaultConjunction());
	      MsgAdminQueryDescriptor demoDescriptor = (MsgAdminQueryDescriptor)qd;
	      demoDescriptor.setConjunctionCriterion(new MsgAdminConjunctionCriterion(savedSearchDef));
	    }

	    public Map<String, QueryDescriptor> getQueries()
	    {
	      return _qdSet;
	    }
	    
	    /**
	     * System queries are those whose immutable hint is null or true, the exact complement of
	     * getUserQueries. They come in the map's key order, which is name order for the TreeMap
	     * built by the outer class.
	     */
	    public List<QueryDescriptor>  getSystemQueries(){
	    	
	    	List<QueryDescriptor> queries = new ArrayList<QueryDescriptor>();
	    	Map<String, QueryDescriptor> Queries = ((MsgAdminQueryModel)_queryModel).getQueries();
	    	
	    	for (Iterator keys = Queries.keySet().iterator(); keys != null && keys.hasNext();) {
	            Object key = keys.next();
	            QueryDescriptor qd = Queries.get(key);
	            Object queryType = qd.getUIHints().get("immutable");
	            if (queryType == null || queryType.equals(Boolean.TRUE)) {
	            	queries.add(qd);
	            }
	        }
	    	
	    	return queries;
	    	
	    }
	    
	    /**
	     * Lists only descriptors whose immutable hint is exactly Boolean.FALSE.
	     */
	    public List<QueryDescriptor>  getUserQueries(){
	    	
	    	List<QueryDescriptor> queries = new ArrayList<QueryDescriptor>();
	    	Map<String, QueryDescriptor> Queries = ((MsgAdminQueryModel)_queryModel).getQueries();
	    	
	    	for (Iterator keys = Queries.keySet().iterator(); keys != null && keys.hasNext();) 
	    	{
	            Object key = keys.next();
	            QueryDescriptor qd = Queries.get(key);
	            Object queryType = qd.getUIHints().get("immutable");
	            if (queryType != null && queryType.equals(Boolean.FALSE))
	            {
	               queries.add(qd);
	            }   
	           
	        }
	    	
	    	return queries;
	    	
	    }
	    
	    /**
	     * A null argument is ignored, so the current descriptor stays as it was.
	     */
	    public void setCurrentDescriptor(QueryDescriptor qd){
	    	
	    	if (qd != null){
	    		MsgAdminQueryDefinition.this._currentDescriptor =  qd;
	    	}
	    }

	    /**
	     * The same map object as the outer _QDMap when built by _createPageDef.
	     */
	    Map<String, QueryDescriptor> _qdSet;
	  }
	  
	  /**
	   * Wraps each search field of a saved search in an attribute criterion, in field order. It
	   * also keeps a map from each criterion back to its field, so removal can update the saved
	   * search.
	   */
	  private class MsgAdminConjunctionCriterion 
	      extends ConjunctionCriterion
	  {
	    public MsgAdminConjunctionCriterion(MsgAdminPageDef.SavedSearchDef savedSearchDef)
	    {
	      List<MsgAdminPageDef.SearchFieldDef> searchFieldDefList = savedSearchDef.getSearchFields();
	      _savedSearchDef = savedSearchDef;
	      _criterionList = new ArrayList<Criterion>();
	      _criterionSearchFieldMap = new HashMap<Criterion, MsgAdminPageDef.SearchFieldDef>();
	      int index = 0;
	      for(MsgAdminPageDef.SearchFieldDef searchFieldDef : searchFieldDefList )
	      {
	        MsgAdminAttributeCriterion criterion = 
	        new MsgAdminAttributeCriterion(searchFieldDef);
	        _criterionList.add(criterion);
	        _criterionSearchFieldMap.put(criterion, searchFieldDef);
	        index++;
	      }
	    }
	    
	    
	    public MsgAdminPageDef.SearchFieldDef getMsgAdminSearchField(Object criterion)
	    {
	      MsgAdminPageDef.SearchFieldDef searchFieldDef = null;
	      if (criterion != null)
	      {
	        searchFieldDef = _criterionSearchFieldMap.get(criterion);
	      }
	      return searchFieldDef;
	    }

	    public ConjunctionCriterion getRoot()
	    {
	      return this;
	    }

	    /**
	     * The key is the criterion's position as a decimal string, so the third criterion gives
	     * "2". A criterion that is not in the list gives null.
	     */
	    public Object getKey(Criterion criterion)
	    {
	      for (int index=0; index < _criterionList.size(); index++)
	      {
	        if (_criterionList.get(index).equals(criterion))
	        {
	          return Integer.toString(index);
	        }
	      }
	      return null;
	    }

	    /**
	     * Accepts an Integer key or the String form that getKey produces. A null or out-of-range
	     * key gives null, while a non-numeric String makes parseInt throw NumberFormatException.
	     */
	    public Criterion getCriterion(Object key)
	    {
	      int index = -1;
	      if(key != null && key instanceof Integer)
	        index = ((Integer) key).intValue();
	      else if(key instanceof String)
	        index = Integer.parseInt(ComponentUtils.resolveString(key));
	      List<Criterion> criterionList = getCriterionList();
	      if(index > -1 && index < criterionList.size())
	        return criterionList.get(index);
	      else
	        return null;
	    }

	    public Conjunction getConjunction()
	    {
	      return null;
	    }

	    public List<Criterion> getCriterionList()
	    {
	      return _criterionList;
	    }

	   
	    /**
	     * The chosen conjunction is stored on the saved search rather than on this object.
	     */
	    public void setConjunction(ConjunctionCriterion.Conjunction conjunction)
	    {
	      _savedSearchDef.setSelectedConjunction(conjunction);
	    }
	    
	   
	    /**
	     * Removes the field from the saved search and the criterion from both the list and the
	     * map, keeping all three in step. getKey values for later criteria shift down by one.
	     */
	    private void removeCriterion(MsgAdminAttributeCriterion criterion)
	    {
	      _savedSearchDef.removeSearchFieldDef(getMsgAdminSearchField(criterion));
	      _criterionList.remove(criterion);
	      _criterionSearchFieldMap.remove(criterion);
	    }

	    
	    MsgAdminPageDef.SavedSearchDef _savedSearchDef;
	    Map<Criterion, MsgAdminPageDef.SearchFieldDef> _criterionSearchFieldMap;
	    List<Criterion> _criterionList;
	  }
	  
	  /**
	   * Bridges one SearchFieldDef to ADF, reading values and the operator from the field
	   * definition and writing them back to it on each call.
	   */
	  public class MsgAdminAttributeCriterion extends AttributeCriterion
	  {
	    public MsgAdminAttributeCriterion(MsgAdminPageDef.SearchFieldDef searchFieldDef)
	    {
	      _searchFieldDef = searchFieldDef;
	      _attrDesc = new MsgAdminAttributeDescriptor(searchFieldDef.getAttributeDef());
	    }

	    public AttributeDescriptor getAttribute()
	    {
	      return _attrDesc;
	    }

	    public AttributeDescriptor.Operator getOperator()
	    {
	      return ((MsgAdminAttributeDescriptor)_attrDesc).getOperator(_searchFieldDef.getOperator());
	    }

	    public Map<String, AttributeDescriptor.Operator> getOperators()
	    {
	      return ((MsgAdminAttributeDescriptor)_attrDesc).getOperators();
	    }

	    public List<? extends Object> getValues()
	    { 
	      return _searchFieldDef.getValues();
	    }

	    /**
	     * Overwrites the field's value list position by position. The list must be at least as
	     * long as the input, and extra existing entries are kept; for example, existing [a, b]
	     * with input [x] becomes [x, b].
	     */
	    public void setValues(List<? extends Object> values)
	    {
	      int index = 0;
	      for (Object value : values)
	      {
	        _searchFieldDef.getValues().set(index, value);
	        index++;
	      }
	    }

	    public boolean isRemovable()
	    {
	      return _searchFieldDef.isRemovable();
	    }

	   
	    /**
	     * Maps the ADF operator back to the attribute's OperatorDef by symbol. With no match, or a
	     * null input, the field gets a null operator.
	     */
	    public void setOperator(AttributeDescriptor.Operator operator)
	    {
	      _searchFieldDef.setOperator(getMsgAdminOperator(operator));
	    }
	    
	    private MsgAdminPageDef.OperatorDef getMsgAdminOperator(AttributeDescriptor.Operator selectedOper)
	    {
	          MsgAdminPageDef.AttributeDef attr = _searchFieldDef.getAttributeDef();
	          for (MsgAdminPageDef.OperatorDef optr : attr.getSupportedOperators())
	          {
	            if ((selectedOper != null) && (selectedOper.getValue().equals(optr.getSymbol())))
	            {
	              return optr;
	            }
	          }
	          return null;
	    }

	     private MsgAdminPageDef.SearchFieldDef  _searchFieldDef  = null;
	     private AttributeDescriptor _attrDesc = null;
	
	  }
	  
	  
  /**
   * Exposes an AttributeDef to ADF. Each operator call creates new OperatorImpl objects, which
   * compare equal by symbol.
   */
  public final class MsgAdminAttributeDescriptor extends AttributeDescriptor
  {
    public MsgAdminAttributeDescriptor(MsgAdminPageDef.AttributeDef attrDef)
    {
      _attrDef = attrDef;
    }

    public String getDescription()
    {
      return _attrDef.getLabel();
    }

    public String getFormat()
    {
      // This date-time pattern is returned for every attribute, whatever its type.
      return "MM/dd/yyyy hh:mm:ss aaa z";
    }

    public String getLabel()
    {
      return _attrDef.getLabel();
    }

    /**
     * Only single-choice LOV attributes get a model. Each NameValueInfo becomes a SelectItem whose
     * value is its name and whose label is its value, so ("0", the localized all label) is
     * submitted as 0. Items of other types are skipped, and every other case returns null.
     */
    public Object getModel()
    {
      AttributeDescriptor.ComponentType compType = _attrDef.getComponentType();
      if (compType.equals(AttributeDescriptor.ComponentType.selectOneChoice))
      {
        if(_attrDef.isLOV())
        {
          List<SelectItem> selectItems = new ArrayList<SelectItem>();
          for (int i=0; i<_attrDef.getListOfValues().length; i++)
          {
            Object item = _attrDef.getListOfValues()[i];
            if (item instanceof NameValueInfo)
            {
              SelectItem selItem = new SelectItem();
              selItem.setLabel(((NameValueInfo)item).getValue());
              selItem.setValue(((NameValueInfo)item).getName());
              selectItems.add(selItem);
            }
          }
          return selectItems;
        }
      }
      else if (compType.equals(AttributeDescriptor.ComponentType.inputListOfValues)
            || compType.equals(AttributeDescriptor.ComponentType.inputComboboxListOfValues))
      {
        return null;
      }
      return null;
    }

    public String getName()
    {
      return _attrDef.getName();
    }

    public Set<AttributeDescriptor.Operator> getSupportedOperators()
    {
      List<MsgAdminPageDef.OperatorDef> operatorList = _attrDef.getSupportedOperators();
      Set<AttributeDescriptor.Operator> optrSet = new HashSet<AttributeDescriptor.Operator>();
      for (MsgAdminPageDef.OperatorDef operator : operatorList)
      {
        AttributeDescriptor.Operator optr = new OperatorImpl(operator);
        optrSet.add(optr);
      }
      return optrSet;
    }

    /**
     * Keyed by label, so when two operators share a label only the later one in list order is
     * kept.
     */
    public Map<String, AttributeDescriptor.Operator> getOperators()
    {
      List<MsgAdminPageDef.OperatorDef> operatorList = _attrDef.getSupportedOperators();
      Map<String, AttributeDescriptor.Operator> optrMap = new HashMap<String, AttributeDescriptor.Operator>();
      for (MsgAdminPageDef.OperatorDef operator : operatorList)
      {
        AttributeDescriptor.Operator optr = new OperatorImpl(operator);
        optrMap.put(optr.getLabel(), optr);
      }
      return optrMap;
    }

    public Class getType()
    {
      return _attrDef.getType();
    }

    public AttributeDescriptor.ComponentType getComponentType()
    {
      return _attrDef.getComponentType();
    }

    public boolean isReadOnly()
    {
      return false;
    }

    public boolean isRequired()
    {
      return _attrDef.isMandatory();
    }
    
    
    public AttributeDescriptor.Operator getOperator(MsgAdminPageDef.OperatorDef operator)
    {
        return new OperatorImpl(operator);
    }
    
    
    public int getLength(){
    	return _attrDef.getLength();
    }
    
    public int getMaximumLength(){
    	return _attrDef.getMaximumLength();
    }

    /**
     * A null OperatorDef gives a blank operator: a one-space label, an empty value and string, and
     * one operand. equals compares toString results, so it matches any object, even a plain
     * String, whose toString equals the symbol.
     */
    private class OperatorImpl
      extends AttributeDescriptor.Operator
    {
      public OperatorImpl(MsgAdminPageDef.OperatorDef operator)
      {
        super(MsgAdminAttributeDescriptor.this);
        if (operator != null)
        {
          _operator = operator;
        }
        else
        {
          _operator = null;
        }
      }

      public String getLabel()
      {
        return _operator != null ? _operator.getLabel() : " ";
      }
      
      public Object getValue()
      {
        return _operator != null ? _operator.getSymbol() : "";
      }

      public int getOperandCount()
      { 
        return _operator != null ? _operator.getOperandCount() : 1;
      }

      public boolean equals(Object operator)
      {
        if (operator != null)
        {
          return toString().equals(operator.toString());
        }
        return false;
      }

      public String toString()
      {
        return _operator != null ? _operator.getSymbol() : "";
      }
      
      MsgAdminPageDef.OperatorDef _operator = null;
    }

    private MsgAdminPageDef.AttributeDef _attrDef;
  }
  
  /**
   * Name-sorted map of descriptors, shared by reference with MsgAdminQueryModel.
   */
  Map<String, QueryDescriptor> _QDMap = new TreeMap<String, QueryDescriptor>();
  
  /**
   * The active descriptor. changeMode and setCurrentDescriptor replace it, and addSearchField and
   * getAttributes read it.
   */
  private QueryDescriptor _currentDescriptor = null;
  private QueryModel _queryModel = null;
  private MsgAdminPageDef _pageDef;
  private MsgAdminModel model = null;
  private String _sqlString = null;
}
