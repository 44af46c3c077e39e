package oracle.sysman.emai.view.mds.purge;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.security.auth.Subject;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.RichQuery;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.layout.RichToolbar;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.mds.Outcome;
import oracle.sysman.emai.model.mds.TenantInfo;
import oracle.sysman.emai.model.mds.purge.LabelInfo;
import oracle.sysman.emai.model.mds.purge.Labels;
import oracle.sysman.emai.model.mds.purge.PurgeLabelsModel;
import oracle.sysman.emai.pagemodel.mds.progressIndicator.ProgressIndicatorData;
import oracle.sysman.emai.pagemodel.mds.purge.PurgeLabelsPageModel;
import oracle.sysman.emai.view.mds.ConfirmationDialogData;
import oracle.sysman.emai.view.mds.ViewOperations;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * View utility class for managing the interactions between the View and the Model for the MDS - purge labels 
 * feature
 *
 */
public class PurgeLabelsView extends ViewOperations
{
  /** Time units */
  private static final String YEAR = "YEAR";
  private static final String MONTH = "MONTH";
  private static final String WEEK = "WEEK";
  private static final String DAY = "DAY";
  private static final String HOUR = "HOUR";

  /** Page model param names */
  private static final String ALL_LABELS = "ALL_LABELS";
  private static final String BASE_LABELS = "BASE_LABELS";
  private static final String PLUS_DEP_LABELS = "PLUS_DEP_LABELS";
  private static final String PLUS_SB_LABELS = "PLUS_SB_LABELS";
  private static final String DISPLAYED_LABELS = "DISPLAYED_LABELS";
  private static final String DURATION = "DURATION";
  private static final String UNIT = "UNIT";
  private static final String TENANT_NAME = "TENANT_NAME";
  private static final String IS_PARTIAL_RESULT = "IS_PARTIAL_RESULT";
  private static final String LABEL_PATTERN = "LABEL_PATTERN";
  private static final String PURGE_TARGETS = "PURGE_TARGETS";
  private static final String ALL_TENANTS = "ALL_TENANTS";

	/**
   * To get all available labels that match the query criteria entered by the user
   * Called when a query is executed & the table wants to display the results
   * Filters the labels according to the sandbox and deployment label display settings.
   * @return QueryResult - this is the result of the query. The ADF QueryResult element 
   * will use this info to display the label listing. 
   */
	public QueryResult getLabels()
	{
		try
		{
			// get the model
			PurgeLabelsPageModel pageModel = getPageModel();
			// A null flag means no fetch has run yet in this page flow, either on first render or
			// after a purge. The labels are then fetched with the current or default criteria.
			Object param = pageModel.getParam(QUERY_EXECUTED);
			if (param == null )
			{
				// get information about the selected repository and partition names
	    	RequestContext ctx = RequestContext.getCurrentInstance();
	      final String repository = (String)ctx.getPageFlowScope().get("mdsRepository");
	      final String partition = (String)ctx.getPageFlowScope().get("mdsPartition");
				
				// get criteria for fetch: namePattern, duration & unit
				String labelPattern = getLabelPattern();
				Integer duration = getDuration();
				int durationVal = duration == null ? null : duration.intValue();
				String unit = getUnit();
				long olderThan = getTimeFilter(durationVal, unit);
				String tenantName = getTenantName();
				fetchLabels(repository, partition, labelPattern, olderThan, tenantName);
			}
			
			// get the internal representation of the labels list
			ArrayList<LabelInfoWrapper> labels = (ArrayList<LabelInfoWrapper>)pageModel.getParam(ALL_LABELS);
			
			// if there is no internal representation then there are no labels to see
			ArrayList<LabelInfoWrapper> result = null;
			if (labels == null)
			{
				return new QueryResult(result);
			}
			
      // Each branch builds a filtered view of ALL_LABELS and caches it under its own key.
      // processQuery and purgeLabels remove these caches, so a new query or a purge rebuilds them.
      if (mDisplaySandboxLabels && mDisplayDeployLabels)
      {
        // case: sandbox and deployment labels should be displayed
        result = labels;
      }
      else if (mDisplaySandboxLabels)
      {
        // case: show sandbox + base labels
        
				// check the page Model to see if this looping work is needed
        if ((pageModel.getAllParams().containsKey(PLUS_SB_LABELS)))
        {
        	result =(ArrayList<LabelInfoWrapper>)pageModel.getParam(PLUS_SB_LABELS);
        }
        else
        {
					// we prepare the list of displayed sandbox labels
        	result = new ArrayList<LabelInfoWrapper>();
        	LabelInfoWrapper label = null;
         	for (Iterator<LabelInfoWrapper> iter = labels.iterator(); 
             iter.hasNext();)
         	{
        	  label = iter.next();
            // A label that is both sandbox-associated and a deployment label is kept here. Only
            // deployment labels without a sandbox association are dropped.
            if (label.getSandboxAssociation())
            {
        		  result.add(label);
            }
            else if (!label.getIsDeploymentLabel())
            {
		          result.add(label);	
            }
      	  }
      	  // keep this list in the page model as it will be searched a few times
      	  pageModel.setParam(PLUS_SB_LABELS, result);
        }
      }
      else if (mDisplayDeployLabels)
      {
        // case: show deployment + base labels
        
        // check the page Model to see if this looping work is needed
        if (pageModel.getAllParams().containsKey(PLUS_DEP_LABELS))
        {
        	result =(ArrayList<LabelInfoWrapper>)pageModel.getParam(PLUS_DEP_LABELS);
        }
        else
        {
          // we prepare the list of displayed deployment labels
        	result = new ArrayList<LabelInfoWrapper>();
        	LabelInfoWrapper label = null;
          for (Iterator<LabelInfoWrapper> iter = labels.iterator();
            iter.hasNext();)
          {
        		label = iter.next();
            // This mirrors the sandbox case: a label that is both a deployment label and
            // sandbox-associated is kept. Only sandbox labels that are not deployment labels are
            // dropped.
            if (label.getIsDeploymentLabel())
            {
        		  result.add(label);
            }
            else if (!label.getSandboxAssociation())
            {
              // sandbox labels are skipped
		          result.add(label);
            }
      	   }
      	   // keep this list in the page model as it will be searched a few times
      	   pageModel.setParam(PLUS_DEP_LABELS, result);
        }
      }
      else if (pageModel.getAllParams().containsKey(BASE_LABELS))
      {
        result = (ArrayList<LabelInfoWrapper>)pageModel.getParam(BASE_LABELS);
      }
      else
      {
        // default case: show only labels that are not sandbox nor deployment labels
        result = new ArrayList<LabelInfoWrapper>();
        LabelInfoWrapper label = null;
        for (Iterator<LabelInfoWrapper> iter = labels.iterator(); iter.hasNext();)
        {
      	  label = iter.next();
          if (!label.getSandboxAssociation() &&
          	  !label.getIsDeploymentLabel())
          {
	          result.add(label);
          }
        }
        // keep this list in the page model as it will be searched a few times
        pageModel.setParam(BASE_LABELS, result);
      }
      // The list the user sees is stored so fetchConfData collects the selections from these same
      // wrapper objects.
      pageModel.setParam(DISPLAYED_LABELS, result);  
			return new QueryResult(result);
		}
		catch (Exception x)
		{
			logger.error(x);
			// Errors, including a failed fetch, are logged and turned into an empty result instead
			// of being passed to the table.
			return new QueryResult(null);
		}
	}
	
  /**
   * Refreshes the labels table if the purge operation was started.
   * @param event
   * @throws Exception 
   */
  public void popupClosed(ClientEvent event) throws Exception
  {
  	// figure out if deletion was initiated
  	Boolean opStarted = (Boolean)getPageModel().getParam(OPERATION_STARTED);
  	// OPERATION_STARTED is true only from showProgressIndicator until the next fetchConfData.
  	// Closing the popup after a purge therefore reloads the table, while closing it after a
  	// cancelled confirmation does not.
  	if (opStarted != null && opStarted)
  	{
  		refreshLabelsTable();
  		return;
  	}
  }
  
  /**
   * Called when the user hits a 'dismiss' or 'cancel' button on the purge labels panel
   * - Get the parameter to decide if the labels table needs to be refreshed. This parameter is 
   *   defined in the jsff. 
   * - Refresh the labels table showing matches according to current query params
   * - Get the labels popup element and hide it
   * @throws Exception 
   */
  public void hidePurgePopup(ActionEvent event) throws Exception
  {
  	// get refresh table param. Panel must have a 'refresh' attribute that has 'true' or 'false' value
  	String refreshTableParam = (String)event.getComponent().getAttributes().get("refresh");
  	if (refreshTableParam == null)
  	{
  		// A missing 'refresh' attribute means the table is not refreshed.
  		refreshTableParam = "false";
  	}
  	// are we likely to resfresh the labels table?
  	boolean refreshTable = Boolean.parseBoolean(refreshTableParam);
  	// remember any exception thrown
  	Exception ex = null;
  	if (refreshTable)
  	{
			// refresh the table
			try
			{
  			refreshLabelsTable();
  		}
  		catch (Exception x)
  		{
  			// The refresh error is held back until the popup is hidden, so a failed refresh still
  			// closes the popup.
  			ex = x;
  		}
  	}
  	
  	// hide the popup
	  getPurgePopup().hide();
		
		// throw the exception, if any
  	if (ex != null)
  		throw ex;	
  }
  
  /**
   * Called after the user clicks the 'GO' button. Removes the old internal representation of 
   * the labels, stores the query criteria and fetches the matching labels.
   * @param event
   * @throws Exception 
   */
  public void processQuery(QueryEvent event) throws Exception
  {
  	// reset the internal representation of the labels
  	getPageModel().removeParam(BASE_LABELS);
  	// The cached filtered lists are dropped before the new criteria are read, so getLabels
  	// rebuilds them from the new ALL_LABELS.
  	getPageModel().removeParam(PLUS_DEP_LABELS);
  	getPageModel().removeParam(PLUS_SB_LABELS);
  	getPageModel().removeParam(DISPLAYED_LABELS);
    
    // get the SavedSearchDef definition. Extract the field attributes and names from this.
    MDSQueryBean.MDSQueryDescriptor descriptor = (MDSQueryBean.MDSQueryDescriptor)event.getDescriptor();
    MDSPageDef.SavedSearchDef searchResult = descriptor.getSavedSearchDef();
    
    // step through each of the SearchFieldDef values and get the operands and the operators
    // - set the label pattern
    // - set the search duration
    // - set the unit
    // - set the tenant name filter
    for (MDSPageDef.SearchFieldDef field : searchResult.getSearchFields())
    {
      // step through, get the attributes to help identify the field
      MDSPageDef.OperatorDef oper = field.getOperator();
      // fields without an operator are skipped
      if (oper == null)
      {
        continue;
      }
      
      String attrName = field.getAttribute();
      String attrValue = null;
      String processedValue = null;
      
      // read the first operand, if the operator takes any
      if (oper.getOperandCount() != 0)
      {        
        Iterator iterator = field.getValues().iterator();
        if (iterator.hasNext())
        {
          Object value = iterator.next();
          attrValue = value == null ? null : value.toString();
        }
      }
      
      // handle each of the attributes expected by this view
      if (LABEL_PATTERN_ATTR.equals(attrName))
      {
        // add wild cards to label name according to the operator
        if (oper == MDSPageDef.OperatorDef.IS_BLANK_LABEL ||
            oper == MDSPageDef.OperatorDef.IS_BLANK)
        {
          // "is blank" case
          processedValue = LABEL_MATCH_WILD_CARD;
        }
        else if (oper == MDSPageDef.OperatorDef.STARTS_WITH)
        {
          processedValue = attrValue + LABEL_MATCH_WILD_CARD;
        }
        else if (oper == MDSPageDef.OperatorDef.ENDS_WITH)
        {
          processedValue = LABEL_MATCH_WILD_CARD + attrValue;
        }
        else if (oper == MDSPageDef.OperatorDef.CONTAINS)
        {
          processedValue = LABEL_MATCH_WILD_CARD + attrValue + LABEL_MATCH_WILD_CARD;
        }
        else
        {
          processedValue = attrValue;
        }
        getPageModel().setParam(LABEL_PATTERN, processedValue);
      }
      else if (AGE_ATTR.equals(attrName))
      {
        // set value for duration - should be an int; an empty field falls back to the default
        if (attrValue == null)
        {
          getPageModel().removeParam(DURATION);
        }
        else
        {
          getPageModel().setParam(DURATION, Integer.parseInt(attrValue));
        }
      }
      else if (AGE_UNITS_ATTR.equals(attrName))
      {
        // set value for the unit - this is a param name - we will get the actual value
        // from the params map
        final String unitValue = (String)getPageModel().getParam(attrValue);
        // The lookup only resolves if getAvailableUnits has already stored the translated-to-key
        // pairs. An unknown translation stores null, and getUnit then falls back to DEFAULT_UNIT.
        getPageModel().setParam(UNIT, unitValue);
      }
      else if (TENANT_NAME_ATTR.equals(attrName))
      {
        // set value for the tenant name
        getPageModel().setParam(TENANT_NAME, attrValue);
      }
    }
    
    // prepare params for the required labels-listing fetch
    String labelPattern = getLabelPattern();
    int duration = getDuration();
    String unit = getUnit();
    long olderThan = getTimeFilter(duration, unit);
    String tenantName = getTenantName();

    // get labels list
    RequestContext ctx = RequestContext.getCurrentInstance();
    final String repository = (String)ctx.getPageFlowScope().get("mdsRepository");
    final String partition = (String)ctx.getPageFlowScope().get("mdsPartition");
    // Fetching here sets QUERY_EXECUTED, so the following getLabels call uses this result instead
    // of fetching again.
    fetchLabels(repository, partition, labelPattern, olderThan, tenantName);
  }
    
  /**
   * Method to get the query name pattern
   * 
   * @return String - the label name pattern used for MDS label listing
   */
  public String getLabelPattern()
  {
    PurgeLabelsPageModel pageModel = getPageModel();
    return (String)pageModel.getParam(LABEL_PATTERN);
  } 
  
  /** 
   * Returns the number of units that a labels must be older than 
   * 
   * @return Integer - valid values are positive integers and 0
   */
  public Integer getDuration()
  {
    // first time this is called, we will set the duration appropriately
    PurgeLabelsPageModel pageModel = getPageModel();
    Integer duration = null;
    if (pageModel.getAllParams().containsKey(DURATION))
    {
      duration = (Integer)pageModel.getParam(DURATION);
    }
    else
    {
      // need to set the value for the first time
      duration = new Integer(DEFAULT_DURATION);
      // The default of 1 is stored on first read, so later reads and the query form see the same
      // value.
      setDuration(duration);
    }
    return duration;
  }
  
  /**
   * Sets the number of units
   * - valid values are positive integers and 0
   * 
   * @param duration        
   */
  public void setDuration(Integer duration)
  {
    getPageModel().setParam(DURATION, duration);
  }
  
  /**
   * Returns the list of acceptable units.
   * The strings are translated to the client locale.
   */
  public String[] getAvailableUnits()
  {
    if (mAvailableUnits == null)
    {
      // map each translated unit to its untranslated key in the page model
      ResourceBundle rb = getResourceBundle();
      String year = rb.getString(YEAR);	                
      String month = rb.getString(MONTH);
      String week = rb.getString(WEEK);
      String day = rb.getString(DAY);
      String hour = rb.getString(HOUR);
      
      // Each translated unit name is stored as a page model key whose value is the untranslated
      // constant. processQuery uses this to turn the choice shown to the user back into YEAR,
      // MONTH and so on.
      getPageModel().setParam(year, YEAR);
      getPageModel().setParam(month, MONTH);
      getPageModel().setParam(week, WEEK);
      getPageModel().setParam(day, DAY);
      getPageModel().setParam(hour, HOUR);

      // also set the default unit
      setNLSDefaultUnit(year);

      // Units are listed from smallest to largest. The array is built once per instance, so the
      // translations follow the client locale of the first call.
      mAvailableUnits = new String[] { hour, day, week, month, year };
    }
    return mAvailableUnits;
  }
  
  /** 
   * Returns the time unit chosen by the user. 
   * If model data does not have the unit param set, the default unit is returned
   * 
   * @return String - untranslated time unit
   */
  public String getUnit()
  {
    String unit = (String)getPageModel().getParam(UNIT);
    // With no unit chosen, YEAR is used, which matches the default search of 1 year.
    unit = unit == null? DEFAULT_UNIT : unit;
    return unit;
  } 
  
  /**
   * Set the UI selected value of label age units
   * 
   * @param unit
   */
  public void setUnit(String unit)
  {
    getPageModel().setParam(UNIT, unit);
  }
  
  /** 
   * Get the tenant name used for query listing filter.
   * 
   * @return String - tenant name used for the filter, or null if not set
   */
  public String getTenantName()
  {
    PurgeLabelsPageModel pageModel = getPageModel();
    return (String)pageModel.getParam(TENANT_NAME);
  } 
  
  /**
   * Check method to see if labels that are tied to sandbox versions must be 
   * shown in the purge panel
   * 
   * @return boolean
   */
  public boolean getDisplaySandboxLabels()
  {
  	return mDisplaySandboxLabels;
  }
  
  /**
   * Setter method to set the display of sandbox labels in the purge panel.
   * 
   * @param display - true if labels that are tied to sandbox versions must be listed
   */
  public void setDisplaySandboxLabels(boolean display)
  {
  	mDisplaySandboxLabels = display;
  }
  
  /**
   * Check method to see if deployment labels must be 
   * shown in the purge panel
   * 
   * @return boolean
   */
  public boolean getDisplayDeployLabels()
  {
  	return mDisplayDeployLabels;
  }
  
  /**
   * Setter method to set the display of deployment labels in the purge panel
   * 
   * @param display - true if deployment labels must be listed in the purge panel 
   */
  public void setDisplayDeployLabels(boolean display)
  {
  	mDisplayDeployLabels = display;
  }
  
  /**
   * Get method used to check if the label listing is a full or partial result
   * 
   * @return boolean
   */
  public boolean getIsPartialListing()
  {
  	// get from the model
  	Boolean isPartialResult = (Boolean)getPageModel().getParam(IS_PARTIAL_RESULT);
  	// This is false until a fetch has reported a partial result.
  	return isPartialResult == null ? false : isPartialResult.booleanValue();
  }
  
  /**
   * Accessor method to get the temp. current label element. Current label is set in each row's context 
   * popup element. Attribute in select label popup element binds variable to this current label.
   * @return LabelInfoWrapper
   */
  public LabelInfoWrapper getCurrentLabel()
  {
  	return mCurrentLabel;
  }
  
  /**
   * Accessor method to set the temp. current label element. Current label is set in each row's context 
   * popup element. Attribute in select label popup element binds variable to this current label.
   */
  public void setCurrentLabel(LabelInfoWrapper label)
  {
  	mCurrentLabel = label;
  }
  
  /**
   * Method to prepare text to be inserted into the confirmation popup.
   * Also sets the list of labels to be deleted in the model. This list gets used in actual 
   * delete API call.
   * @param event
   */
  public void fetchConfData(PopupFetchEvent event)
  {
  	// reset the status flag and the targets of an earlier purge
  	getPageModel().setParam(OPERATION_STARTED, false);
  	getPageModel().removeParam(PURGE_TARGETS);
  	
  	// clear the page flow scope attributes
  	RequestContext ctx = RequestContext.getCurrentInstance();
  	// Data from an earlier confirmation or purge is cleared so the dialog does not pick up an old
  	// prompt or progress bean.
  	ctx.getPageFlowScope().remove("mds_cnfdlg_data");
  	ctx.getPageFlowScope().remove("MDS_PURGE_LABELS_BEAN");
  	
    ArrayList<LabelInfoWrapper> labels = null;
    PurgeLabelsPageModel pageModel = getPageModel();
    // Without a displayed list there is nothing to select, and getPurgeTargets returns null.
    if (pageModel.getAllParams().containsKey(DISPLAYED_LABELS))
    {
      labels = (ArrayList<LabelInfoWrapper>)pageModel.getParam(DISPLAYED_LABELS);
    }
    // get all the labels where select for deletion is set to true
    String[] labelsToPurge = getPurgeTargets(labels);

    // Null (no list) and an empty array (nothing ticked) both lead to the prompt asking the user
    // to select labels. PURGE_TARGETS stays cleared.
    if (labelsToPurge == null || labelsToPurge.length == 0)
    {
    	setSelectionPromptData(event);
      return;
    }
    
    // store the labels info to be purged in the page model
    getPageModel().setParam(PURGE_TARGETS, labelsToPurge);
  }
  
  /**
   * Calls backend model for deleting labels on the basis of the 
   * criteria entered by the user. This method starts the long running process to 
   * delete the labels.
   * 
   * @param event is used to access the button bar id and the content pane id. UI elements here
   * must be refreshed.
   * @throws Exception
   */
  public void purgeLabels(ActionEvent event) throws Exception
  {
    // get information about the selected labels and other delete criteria
    PurgeLabelsPageModel pageModel = getPageModel();
    // These are the names stored by fetchConfData when the confirmation popup was opened.
    String[] labelsToPurge = (String[])pageModel.getParam(PURGE_TARGETS);
    
    String tenantName = getTenantName();
    
    RequestContext ctx = RequestContext.getCurrentInstance();
    final String repository = (String)ctx.getPageFlowScope().get("mdsRepository");
    final String partition = (String)ctx.getPageFlowScope().get("mdsPartition");
    
    // get UI component details
    mContentPaneComponentId = (String)event.getComponent().getAttributes().get(CONTENT_PANE_ID);	
    mButtonBarComponentId = (String)event.getComponent().getAttributes().get(BUTTON_BAR_ID);
    
    // record the current operation in the page flow scope
    ctx.getPageFlowScope().put("MDS_OPERATION", "purgeLabels");
                
    // set object with progress indicator listener data
    ProgressIndicatorData listener = new ProgressIndicatorData();
    listener.setInputStatus(true);
    // The progress data is completed and placed in page flow scope before invokeModel starts the
    // thread that reports into this listener.
    setProgressIndicatorData(listener);
    
    // invoke model
    invokeModel(repository, partition, labelsToPurge, tenantName, listener);
    
    // initiate progress indicator display action
    showProgressIndicator(listener);   

	  // remove stored list of labels
    getPageModel().removeParam(BASE_LABELS);
  	// The cached lists and QUERY_EXECUTED are removed, so the next getLabels fetches again and no
  	// selection from this purge is reused. The targets are kept for the status message.
  	getPageModel().removeParam(PLUS_DEP_LABELS);
  	getPageModel().removeParam(PLUS_SB_LABELS);
  	getPageModel().removeParam(DISPLAYED_LABELS);
  	getPageModel().removeParam(ALL_LABELS);
  	getPageModel().removeParam(QUERY_EXECUTED);
  }
  
  /**
   * Called to get the displayable message reporting the number of labels that were deleted.
   * @return String - deletion results message text in the client locale, or an empty string
   * if there are no labels to purge
   */
  public String getPurgeStatusMessage()
  {
    // get the original list
   	String[] labelsToPurge = (String[])getPageModel().getParam(PURGE_TARGETS);
   	// This returns an empty string until fetchConfData stores targets, which are kept after the
   	// purge until the next confirmation is opened.
   	if (labelsToPurge == null || labelsToPurge.length == 0)
   	{
   		return "";
   	}
   	
    // build the message
    int labelsCount = labelsToPurge.length;
   	Locale locale = NLSUtil.getClientLocale();
   	ResourceBundle rb = getResourceBundle();
    String msg = rb.getString("LABELS_DELETED_MESSAGE");
    // The count is the number of labels requested for purge, not a count reported by the model. It
    // fills argument 0 of LABELS_DELETED_MESSAGE, formatted for the client locale.
    MessageFormat mf = new MessageFormat(msg, locale);
    // format the message and return
    return mf.format(new Object[]{labelsCount});
  }
  
  /**
   * Create query bean for the user interface. Set the following:
   * - the attributes used in displaying the criterion to the user
   * - a default query
   * @return - MDSQueryBean
   * @throws Exception
   */
  public MDSQueryBean getQb() throws Exception
  {
  	// is the model already created?
  	if (mQB == null)
  	{
	    // prepare an MDSQueryBean for the UI
    	mQB = new MDSQueryBean();
	    ResourceBundle rb = getResourceBundle();
	    mQB.addSearchAttribute(LABEL_PATTERN_ATTR, 
	                              rb.getString("LABEL_NAME_PROMPT"), 
	                              rb.getString("LABEL_NAME_DESC"),
	                              String.class, 
	                              AttributeDescriptor.ComponentType.inputText, 
	                              false,
	                              null,
	                              true,
	                              true,
	                              true);
	
	    // Age of label
	    mQB.addSearchAttribute(AGE_ATTR, 
	                              rb.getString("COL_LABEL_AGE"), 
	                              rb.getString("LABEL_AGE_DESC"),
	                              Integer.class, 
	                              AttributeDescriptor.ComponentType.inputNumberSpinbox, 
	                              false,
	                              null,
	                              true,
	                              true,
	                              true);
	
	    // Label age units
	    mQB.addSearchAttribute(AGE_UNITS_ATTR, 
	                              rb.getString("AGE_UNITS_PROMPT"), 
	                              rb.getString("AGE_UNITS_DESC"),
	                              String.class, 
	                              AttributeDescriptor.ComponentType.selectOneChoice, 
	                              true,
	                              this.getAvailableUnits(), // list of possible values
	                              true,
	                              true,
	                              true);
	    
	    // The default search matches every label name ("%" with LIKE) older than DEFAULT_DURATION
	    // units of the translated default unit, so older than 1 year.
	    String searchDesc = "System search 1";
	    MDSPageDef.SavedSearchDef searchDef = mQB.createSearchDef(searchDesc);
	    // default search: all label names older than one default unit
	    searchDef.addSearchFieldDef(LABEL_PATTERN_ATTR, ConjunctionCriterion.Conjunction.AND, 
	                                LABEL_MATCH_WILD_CARD, MDSPageDef.OperatorDef.LIKE);
	    searchDef.addSearchFieldDef(AGE_ATTR, ConjunctionCriterion.Conjunction.AND, 
	                                Integer.valueOf(DEFAULT_DURATION), MDSPageDef.OperatorDef.OLDER_THAN);
	    // getNLSDefaultUnit is filled only by getAvailableUnits, which the units attribute above
	    // already called. That call must stay before this line or the default unit criterion would
	    // be null.
	    searchDef.addSearchFieldDef(AGE_UNITS_ATTR, ConjunctionCriterion.Conjunction.AND, 
	                                getNLSDefaultUnit(), MDSPageDef.OperatorDef.EQUALS);
	      
	    mQB.setupQueryModel();
  	}
  	return mQB;
  }
  
  /**
   * Get the labels listing UI element so that it can be partial refreshed as needed
   * - called after labels deletion
   * 
   * @return RichTable
   */
  public RichTable getPurgeLabelsTable()
  {
  	return mPurgeLabelsTable;
  }
  
  /**
   * Set the labels listing UI element so that it can be partial refreshed as needed
   * 
   * @param table - labels table
   */
  public void setPurgeLabelsTable(RichTable table)
  {
  	mPurgeLabelsTable = table;
  }
  
  /**
   * Get label select popup element that is being used right now
   * 
   * @return RichPopup - current label selection popup element
   */
  public RichPopup getSelectLabelPopup()
  {
  	return mSelectLabelPopup;
  }
  
  /**
   * Set label select popup element to be used by the table managed bean row context menus
   * 
   * @param popup - label select popup element
   */
  public void setSelectLabelPopup(RichPopup popup)
  {
  	mSelectLabelPopup = popup;
  }
  
  /**
   * Get popup element. This is used to ensure that the purge popup is hidden when related actions 
   * complete.
   * @return RichPopup
   */
  public RichPopup getPurgePopup()
  {
  	return mPurgePopup;
  }
  
  /**
   * Set popup element. This is used to ensure that the purge popup is hidden when related actions 
   * complete.
   * @param purgePopup
   */
  public void setPurgePopup(RichPopup purgePopup)
  {
  	mPurgePopup = purgePopup;
  }

  /**
   * Get method to access the label listing partial results text
   * @return RichPanelGroupLayout
   */
  public RichPanelGroupLayout getPartialListingTextLayout()
  {
  	return mPartialListingText;
  }
  
  /**
   * Set method to set the label listing partial results text.
   * @param layoutComponent
   */
  public void setPartialListingTextLayout(RichPanelGroupLayout layoutComponent)
  {
  	mPartialListingText = layoutComponent;
  }
  
  /**
   * Get method for the toolbar that is refreshed together with the labels listing.
   */
  public RichToolbar getStatusBar()
  {
  	return mStatusToolBar;
  }
  
  /**
   * Set the toolbar so that the managed bean class here can update it
   * @param tb - toolbar refreshed together with the labels table
   */
  public void setStatusBar(RichToolbar tb)
  {
  	mStatusToolBar = tb;
  }
  
	/****************************** Private methods *************************************/

	/**
   * This method is a convenience method for getting the model instance from the pageflowscope
   * 
   * @return PurgeLabelsModel - an object from which methods for accessing data about 
   * labels can be called
   */
  private PurgeLabelsModel getModel()
  {
  	return (PurgeLabelsModel)EMObjectUtil.getEMObject("pageFlowScope.emai_mds_purge_labels_model");
  }
  
	/**
   * This method is a convenience method for getting the page model instance from the pageflowscope
   * 
   * @return PageModel - an object from which methods for accessing data about 
   * the page can be called
   */
  private PurgeLabelsPageModel getPageModel()
  {
  	return (PurgeLabelsPageModel)EMObjectUtil.getEMObject("pageFlowScope.emai_mds_purge_labels_pagemodel");
  }
  
  /**
   * Fetch matching labels and set the model params as needed
   * 
   * @param repository - MDS repository
   * @param partition - repository partition name
   * @param labelPattern - label name filter
   * @param olderThan
   * @param tenantName
   * @throws Exception 
   */
  private void fetchLabels(String repository, String partition,
  		                     String labelPattern,
                           long olderThan,
                           String tenantName) throws Exception
  {
  	// fetch and wrap the labels
    try
    {
      Labels queryResult = getModel().getLabels(repository, partition, labelPattern,
                                                olderThan, tenantName);
      // wrap the list in a LabelInfoWrapper list
    	final ArrayList<LabelInfoWrapper> labels = getWrapper(queryResult.getLabels());
      // ALL_LABELS holds every fetched label. The display filters in getLabels work on this list.
      getPageModel().setParam(ALL_LABELS, labels);
      getPageModel().setParam(IS_PARTIAL_RESULT, queryResult.isPartialResult());
    }
    catch (Exception x)
    {
      logger.error(x);
      // A failed fetch removes the previous list, so the table shows no labels instead of the
      // results of an earlier query. The exception is still rethrown to the caller.
      getPageModel().removeParam(ALL_LABELS);
      getPageModel().removeParam(IS_PARTIAL_RESULT);
      throw x;
    }
    finally
    {
      // query execution has been atleast triggered by the user
      getPageModel().setParam(QUERY_EXECUTED, true); 
   }
  }
  
	/**
   * Takes a list of LabelInfo objects, adds them to a list of their 
   * respective wrappers and returns them
   * 
   * @param labels - list of labels to be wrapped
   * @return ArrayList<LabelInfoWrapper> - list of wrapped labels
   */ 
  private ArrayList<LabelInfoWrapper> getWrapper(ArrayList<LabelInfo> labels)
  {
  	// This never returns null: null or empty input gives a new empty list, and the input order is
  	// kept.
  	if (labels == null || labels.size() == 0)
  	{
  		return new ArrayList<LabelInfoWrapper>();
  	}
  		
  	ArrayList<LabelInfoWrapper> result = new ArrayList<LabelInfoWrapper>();
  	for (Iterator<LabelInfo> iter = labels.iterator(); iter.hasNext();)
  	{
  		result.add(new LabelInfoWrapper(iter.next()));
  	}
  	return result;
  }
  
  /** 
   * Returns the age, in minutes, that must be used for querying labels from MDS
   * 
   * @param duration - number of units of time that a label must be older than
   * @param unit - valid values are YEAR, MONTH, WEEK, DAY, HOUR. Other values give 0.
   * @return long - number of minutes that a label is older than
   */
  private long getTimeFilter(int duration, String unit)
  {
  	// no unit or no duration means no age filter
  	if (unit == null || duration == 0)
  	{
  		return 0;
  	}
  	// Unit keys are compared after trimming. Any key other than the five constants falls through
  	// to 0, the same value returned for no unit or a zero duration.
  	unit = unit.trim();
  	long filterValue = 0;
    if (YEAR.equals(unit))
    {
      // Minutes per unit are built by calling this method on smaller units. DAY is 24 * 60 = 1440,
      // WEEK is 7 * 1440 = 10080, MONTH is 30 * 1440 = 43200 and YEAR is 365 * 1440 = 525600, so 2
      // YEAR gives 1051200 minutes. Months and years have fixed lengths here, not calendar
      // lengths.
      filterValue = duration * getTimeFilter(365, DAY);
    }
    else if (MONTH.equals(unit))
    {
      filterValue = duration * getTimeFilter(30, DAY);
    }
    else if (WEEK.equals(unit))
    {
      filterValue = duration * getTimeFilter(7, DAY);
    }
    else if (DAY.equals(unit))
    {
      filterValue = duration * getTimeFilter(24, HOUR);
    }
    else if (HOUR.equals(unit))
    {
      filterValue = duration * 60;
    }
    else
    {
      filterValue = 0;
    }
    return filterValue;
  }
  
  /** 
   * Prepare the confirmation dialog data to inform the user that no labels have been selected
   * for deletion.
   * 
   * @param event
   */
	private void setSelectionPromptData(PopupFetchEvent event) 
  {
    NLSUtil.getClientLocale();
    ResourceBundle rb = getResourceBundle();
    ConfirmationDialogData dialogData = new ConfirmationDialogData();
    dialogData.setMessage(rb.getString("PROMPT_LABEL_SELECTION"));
    dialogData.setDetailedMessage(rb.getString("PROMPT_LABEL_SELECTION_DETAIL"));
    RequestContext.getCurrentInstance().getPageFlowScope().put("mds_cnfdlg_data", dialogData);
	}
	
	/**
   * Method to set details that help make calls to the model and let it update the progress indicator
   * 
   * @param listener - entity where the model method calls can be sent information for displaying progress
   */
  private void setProgressIndicatorData(ProgressIndicatorData listener)
  {
    // much of the data associated with this class needs to be communicated to the model
    // so that iterative method calls coming from the model can help figure out how to display
    // progress updates, the message to be displayed,etc.
    listener.setLocale(NLSUtil.getClientLocale());
    String title = "PURGE_LABELS_MSG";
    listener.setTitle(getResourceBundle().getString(title));
    String description = "PURGE_PROGRESS_MSG";
    listener.setDescription(getResourceBundle().getString(description));
    listener.setStartStatus(true);
    listener.setResourceBundle(getResourceBundle());
    listener.setOperation("purgeLabels");
    RequestContext.getCurrentInstance().getPageFlowScope().put("MDS_PURGE_LABELS_BEAN", listener);
    RichPopup purgePopup = getPurgePopup();
    // popupID is stored only when the purge popup has been bound to this bean.
    if (purgePopup != null)
    {
    	RequestContext.getCurrentInstance().getPageFlowScope().put("popupID", purgePopup.getId());
    }
  }
  
  /**
   * Calls model to delete selected labels. Receives a list of labels. Labels in this list are 
   * intended to be deleted. 
   * 
   * @param repository - application MDS repository
   * @param partition - application partition
   * @param labels - the list of label names to be deleted
   * @param tenantName - tenant associated with the labels, can be null
   * @param listener - Object that receives progress updates of the deletion task
   */
  private void invokeModel(String repository,
  		                     String partition, 
  		                     String[] labels,
                           String tenantName, 
                           ProgressIndicatorData listener) throws Exception
  {
    try
    {
    	// get the model
      PurgeLabelsModel model = getModel();
    	// pass the purge data to the model
      model.setData(model.getMasConn(),
      		       repository, 
      		       partition,
                 labels, 
                 tenantName);
      // set the container subject
      Subject containerSubject = AppServerLogin.getEMASConnectionFactory().getSubject();
      // The container subject is obtained here on the request thread and handed to the model
      // before the thread starts.
      model.setSubject(containerSubject);
      // needed to ensure that the model can relay info about progress            
      model.registerCallBack(listener, "updateProgressIndicator", new Class[] { Outcome.class }, 
                                                                  new Outcome[] { new Outcome() });
      // The purge runs on its own thread, so this method returns before the labels are deleted.
      // Progress comes back through the registered updateProgressIndicator callback, which takes
      // one Outcome.
      Thread thread = new Thread(model);
      thread.start();
    }
    catch (Exception x)
    {
      throw x;
    }
  }
	
  /**
   * Method to initiate the progress indicator display
   * @param piData - data about the progress and the nature of the operation
   */
  private void showProgressIndicator(ProgressIndicatorData piData)
  {
    // set the OPERATION STARTED param to true. The view tracks this and refreshes the table
    // when the popup is closed.
  	getPageModel().setParam(OPERATION_STARTED, true);     
  	// extract the content pane from the UI componene element
    UIComponent content = findComponent(mContentPaneComponentId);
    // Components that are not found are skipped. Found ones are partially refreshed, and their ids
    // are kept in page flow scope under CONTENT_PANE and BUTTON_BAR.
    if (content != null)
    {
      RequestContext.getCurrentInstance().addPartialTarget(content);
      RequestContext.getCurrentInstance().getPageFlowScope().put("CONTENT_PANE", mContentPaneComponentId);
    }
    
    UIComponent bb = findComponent(mButtonBarComponentId);
    if (bb != null)
    {
      RequestContext.getCurrentInstance().addPartialTarget(bb);
      RequestContext.getCurrentInstance().getPageFlowScope().put("BUTTON_BAR", mButtonBarComponentId);
    }
  }
 
  /**
   * Method to get the list of labels that must be deleted. 
   * 
   * @param labels - complete possible list of labels that deletion function can handle.
   * @return String[] - names of the labels selected for deletion, or null if there is no list
   */
  private String[] getPurgeTargets(ArrayList<LabelInfoWrapper> labels)
  {
  	// extract all labels that must be deleted into a separate list
    ArrayList<String> purgeLabels = new ArrayList<String>();
    if (labels == null)
    {
      return null;
    }
    LabelInfoWrapper selectedLabel = null;
    for (Iterator<LabelInfoWrapper> iter = labels.iterator(); iter.hasNext();)
    {
      selectedLabel = iter.next();
      // Only labels the user ticked are collected, in the order of the displayed list. An empty
      // array is returned when none are ticked.
      if (selectedLabel.getSelectedForDeletion())
      {
        purgeLabels.add(selectedLabel.getName());
      }
    }
    
    return purgeLabels.toArray(new String[0]);
  }
  
  /**
   * Get the translated default unit value.
   * @return String
   */
  private String getNLSDefaultUnit()
  {
  	return mTranslatedDefaultUnit;
  }
  
  /**
   * Save the translated default unit value.
   * @param dUnit - translated value of the default unit
   */
  private void setNLSDefaultUnit(String dUnit)
  {
  	mTranslatedDefaultUnit = dUnit;
  }
  
  /**
   * Accessor method to get from cache the default tenant
   * @return TenantInfo
   */
  private TenantInfo getDefaultTenant()
  {
  	return mDefaultTenant;
  }
  
  /**
   * Accessor method to set the default tenant.
   * @param tenant
   */
  private void setDefaultTenant(TenantInfo tenant)
  {
  	mDefaultTenant = tenant;
  }
  
  /**
   * Refresh the labels table showing matches according to current query params
   * @throws Exception 
   */
  private void refreshLabelsTable() throws Exception
  {
  	// get information about the selected repository and partition names
  	// and repopulate the params map
  	RequestContext ctx = RequestContext.getCurrentInstance();
    final String repository = (String)ctx.getPageFlowScope().get("mdsRepository");
    final String partition = (String)ctx.getPageFlowScope().get("mdsPartition");
    // get criteria for fetch: namePattern, duration & unit
    final String namePattern = getLabelPattern();
    int duration =  getDuration();
    String unit = getUnit();
    long olderThan = getTimeFilter(duration, unit);
    String tenantName = getTenantName();
    // drop the cached filtered lists so getLabels rebuilds them from the new ALL_LABELS
    getPageModel().removeParam(BASE_LABELS);
    getPageModel().removeParam(PLUS_DEP_LABELS);
    getPageModel().removeParam(PLUS_SB_LABELS);
    getPageModel().removeParam(DISPLAYED_LABELS);
    // get the labels. Any exception is rethrown after the UI refresh
    Exception ex = null;
    // Partial targets are added even when the fetch fails, so the table, toolbar and
    // partial-result text show the cleared state. The fetch error is rethrown afterwards.
    try
    {
  		fetchLabels(repository, partition, namePattern, olderThan, tenantName);
  	}
  	catch (Exception x)
  	{
  		ex = x;
  	}
    
  	// refresh for the table
  	RichTable table = getPurgeLabelsTable();
  	if (table != null)
  	{
  		ctx.addPartialTarget(table);
  	}
  	
  	// refresh the status toolbar
  	RichToolbar statusBar = getStatusBar();
  	if (statusBar != null)
  	{
  		ctx.addPartialTarget(statusBar);
  	}
  	
  	// refresh the partial listing text element
  	RichPanelGroupLayout rpgl = getPartialListingTextLayout();
  	if (rpgl != null)
  	{
  		ctx.addPartialTarget(rpgl);
  	}
  	
  	// rethrow the fetch exception, if any
  	if (ex != null)
  	{
  		throw ex;
  	}
  	
  }
  
  /**
   * Method that returns a resource bundle for language based ui elements
   * 
   * @return ResourceBundle
   */
  private ResourceBundle getResourceBundle()
  {
    // The bundle is loaded once per instance with the client locale of that first call, and reused
    // afterwards.
    if (mRb == null)
    {
      Locale locale = NLSUtil.getClientLocale();
      mRb = ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.purge.PurgeLabelsMsg",locale);
    }
    
    return mRb;
  }  
  
  /** resourcebundle for language based ui elements */
  private ResourceBundle mRb = null;
  
  private FilterableQueryDescriptor mQueryDescriptor;
  
  /** BASIC QUERY: list of items displayed in the basic query pulldown items */
  private String[] mAvailableUnits = null;
  
  private PurgeLabelsModel mModel;
  
  private PurgeLabelsPageModel mPageModel;
  
  /** DISPLAY PANEL: Check for displaying labels that are linked to a sandbox version */
  private boolean mDisplaySandboxLabels;
  
  /** DISPLAY PANEL: Check for displaying deployment labels */
  private boolean mDisplayDeployLabels;
  
  /** Handle to the temporary current label element used in the row context menu */
  private LabelInfoWrapper mCurrentLabel;
  
  /** Reference to the ADF popup object */
  private RichPopup mPurgePopup;
  
  /** Reference to the popup used to select labels */
  private RichPopup mSelectLabelPopup;
  
  /** Reference to the table that lists the labels returned from query result of labels */
  private RichTable mPurgeLabelsTable;
  
  private RichQuery mQuery;
  
  /** 
   * Reference to the UI component box where we place text regarding whether the label result is 
   * a full list or otherwise*/
  private RichPanelGroupLayout mPartialListingText;
  
  /** Reference to the status toolbar - the toolbar is partial refreshed
   */
  private RichToolbar mStatusToolBar;
  
  /** handle to the query bean */
  private MDSQueryBean mQB;
  
  /** If user fails to indicate otherwise, we use the default. */
  private String DEFAULT_UNIT = YEAR;
  
  /** if user fails to indicate the duration, we use the default */
  private final static int DEFAULT_DURATION = 1;
  
  /** Default unit as translated in the client locale */
  private String mTranslatedDefaultUnit = null;
  
  private TenantInfo mDefaultTenant = null;
  
  /** Query attribute names */
  private final static String LABEL_PATTERN_ATTR = "labelPattern";
  private final static String AGE_ATTR = "age";
  private final static String AGE_UNITS_ATTR = "age_units";
  private final static String TENANT_NAME_ATTR = "tenantName";
  private final static String LABEL_MATCH_WILD_CARD = "%";
  
  /** Key used to store change in status of operation. This will be true if the operation 
   * (purging) has already begun. */
  private final static String OPERATION_STARTED = "OPERATION_STARTED";
  
  /** Component id for the content pane where the progress indicator is seen */
  private String mContentPaneComponentId = null;
  
  /** Component id for the button bar where the progress indicator is seen */
  private String mButtonBarComponentId = null;
  
  /** ATTR: id for the content pane from the jsff */
  public final static String CONTENT_PANE_ID = "contentPaneId";
  
  /** ATTR: id for the button bar from the jsff */
  public final static String BUTTON_BAR_ID = "buttonBar";
  
  public final static String QUERY_EXECUTED = "QUERY_EXECUTED";
  
  private static final String POPUP_ID = "popupId";

  /** Private member that holds the logger instance for the MDS Label Purge Panel  */	
  private static final LoggerWrapper logger = LoggerWrapper.getLogger("PurgeLabelsView.class");
}
