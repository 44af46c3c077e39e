/*
 * Backs the target search results page. The query string from the inter-page parameter q is passed
 * to a TargetSearchHomeController, and reset re-initializes that controller and rebuilds the
 * sortable table rows from its filtered targets. forceUpdate wraps each target map in a
 * TargetRowModel after adding a localized status_desc, and it keeps the table's sort criteria
 * across the data swap. Status clicks use the tgt fields, which must be set first, together with a
 * status_subStatus to symptom map to fill the parameters of an embedded symptom diagnosis region
 * and trigger its link.
 */
package oracle.sysman.core.uifwk.ui.targetSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.sysman.core.uifwk.model.targetSearch.model.TargetSearchSessionCache;
import oracle.sysman.core.uifwk.model.targetSearch.pagemodel.TargetSearchHomeController;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.ui.favorites.FavoritesViewAPI;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.model.cache.KeyAttribute;
import oracle.sysman.emSDK.model.cache.KeyAttributeList;
import oracle.sysman.emSDK.model.ctxHeader.ContextHeaderModel;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.model.util.maps.FunctorMap;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.eml.health.HealthUtil;

import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;
import org.apache.myfaces.trinidad.util.ComponentReference;

/**
 * The bean is keyed by its query string, which setQueryString receives from the q parameter;
 * StatusRegionView.doNavigateWithIndex fills q with text such as ca_current_status=0 followed by
 * an optional t_target_type.
 */
@KeyAttributeList(keyAttributes = {"queryString"})
public class TargetSearchHomeAdfData implements RefreshListener, TemplateModelCustomization
{
  // Expression that instance() uses to look up the current view-scoped bean.
  public static final String BEAN_NAME = "viewScope.core_uifwk_targetSearch_home_adfData";

  public static final String QUERY_PARAM = "q";
  // These column keys get special handling in TargetRowModel sorting, and the status key also
  // names the status field of each target map.
  private static final String TARGET_TYPE_COLUMN_KEY   = "t_target_type";
  private static final String TARGET_STATUS_COLUMN_KEY = "ca_current_status";
  private static final String SEARCH_ALL_TARGETS_TITLE = "SEARCH_ALL_TARGETS_TITLE";

  private TargetSearchHomeController m_controller;
  private SortableModel         m_targetsCollection;

  // ***********************************************************************************************************
  // CONSTRUCTORS
  // ***********************************************************************************************************

  public TargetSearchHomeAdfData()
  {
    // Both objects exist before initialize runs, so reset and the accessors find them set.
    setController(new TargetSearchHomeController());
    setTargetsCollection(new SortableModel());
    
  }

  // ***********************************************************************************************************
  // LIFE-CYCLE
  // ***********************************************************************************************************

  @PostConstruct
  public void initialize()
  {
    reset();

  }

  public void reset()
  {
    // The controller is initialized before forceUpdate because the rows are built from its
    // filtered targets.
    getController().initialize();
    forceUpdate();
  }

  public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
  {
    // Override the title which was calculated for the page.
    try
    {
      // Function name and page title both come from the search bundle; any failure is logged at
      // finer level and the model is still returned, possibly with only some of the changes
      // applied.
      ContextHeaderModel functionContextHeader = pageTemplateModel.getContextHeader();
      functionContextHeader.setFunctionName(TargetSearchSessionCache.instance().getSearchBundle()
          .getString(SEARCH_ALL_TARGETS_TITLE));
      String pageTitle = TargetSearchSessionCache.instance().getSearchBundle().getString(SEARCH_ALL_TARGETS_TITLE);
      pageTemplateModel.setPageTitle(PageUtil.getFormattedPageTitle(pageTitle));
      pageTemplateModel.setContextHeader(functionContextHeader);
    }
    catch (Exception e)
    {
      s_log.finer("Could not customize Target Search Home template!", e);
    }

    return pageTemplateModel;
  }

  public static TargetSearchHomeAdfData instance()
  {
    return (TargetSearchHomeAdfData) EMObjectUtil.getEMObject(BEAN_NAME);
  }

  public Favorite generateCurrentFavorite()
  {
    Favorite fav = null;
    try
    {
      // Falls back to the default favorite when the controller gives none, and returns null if
      // either call throws.
      fav = getController().generateCurrentFavorite();
      if (fav == null)
      {
        fav = FavoritesViewAPI.generateDefaultFavorite();
      }
    }
    catch (Exception e)
    {
      s_log.fine("Failure generating All Targets search favorite", e);
    }
    return fav;
  }

  // ***********************************************************************************************************
  // INNER CLASSES
  // ***********************************************************************************************************

  public static class TargetRowModel
  {
    private Map<String, String> _targetData;

    public TargetRowModel(Map<String, String> targetData)
    {
      setTargetData(targetData);
    }

    private void setTargetData(Map<String, String> targetData)
    {
      // A null map becomes an empty map, so lookups return null instead of failing.
      if (targetData == null)
      {
        targetData = Collections.emptyMap();//Assures target data is never null, that means we don't have to do null checks around the places it is used.
      }
      _targetData = targetData;
    }

    public Map<String, String> getTargetData()
    {
      return _targetData;
    }

    public Map<String, Comparable> getSortMap()
    {
      return _sortMap;
    }

    /**
     * Gives table sorting a Comparable for each column key. Status values sort as integers, so 2
     * comes before 10, where string order would put 10 first. Target types sort by their localized
     * label. A missing value or any exception gives null.
     */
    private Map<String, java.lang.Comparable> _sortMap = new FunctorMap()
    {
      public java.lang.Comparable get(Object key)
      {
        java.lang.Comparable sortValue = null;
        try
        {
          Map<String, String> targetData = getTargetData();
          String value = targetData.get(key);
          if (value != null)
          {
            if (TARGET_TYPE_COLUMN_KEY.equals(key))//Sort on the label rather than the internal name of the target type.
            {
              sortValue = TargetMetricUtil.getLocalizedTargetTypeLabel(value);
            }
            else if (TARGET_STATUS_COLUMN_KEY.equals(key))//Sort on the numeric version of status rather than string.
            {
              sortValue = Integer.parseInt(value);
            }
            else
            {
              sortValue = value.toString();
            }
          }
        }
        catch (Exception e)
        {
          s_log.finer("Error sorting target results!", e);
        }
        return sortValue;
      }
    };
  }

  // ***********************************************************************************************************
  // PRIVATE METHODS
  // ***********************************************************************************************************

  private void forceUpdate()
  {
      // Marks the inline message layout for partial refresh when it is on the page.
      UIComponent uicomp = AdfUtil.findComponent("emT:inlineMsgParentLayout");
      if (uicomp != null)
      	AdfUtil.addPartialTarget(uicomp);
    // @formatter:off
    SortableModel         collection      = getTargetsCollection();
    // The sort criteria are read before the new rows are wrapped and set again afterwards, so the
    // rebuilt rows are ordered by the same columns.
    List<SortCriterion>   criteria        = collection.getSortCriteria();    
    List<TargetRowModel>  adfTargets      = new ArrayList<TargetRowModel>();
    // @formatter:on

    List<Map<String, String>> filteredTargets = getController().getFilteredTargets();
  	// Loaded once and reused for every row.
  	HashMap<String, String> l_statusSympMap = getStatusSymptomMap();
  	String currentStatus =null, currentStatusDesc = null;
  	
    for (Map<String, String> targetData : filteredTargets)
    {
    currentStatus = targetData.get("ca_current_status");
    	if(targetData != null && currentStatus != null)
    	{
    		try
    		{   			
	    		// Status and sub status must both parse; a missing or non-numeric sub status
	    		// throws NumberFormatException, which is logged and leaves status_desc unset.
	    		// Status 0 with sub status 3 is looked up as 0_3, and a match wraps the localized
	    		// status in the DIAGNOSE_FOR_STATUS message.
	    		int statusVal = Integer.parseInt(currentStatus);    	    	
	    		int subStatusVal = Integer.parseInt(targetData.get("ca_current_sub_status"));
	    		AvailState l_availStateObj = AvailState.getAvailState(statusVal, subStatusVal);
	    		currentStatusDesc = l_availStateObj.getLocalizedStatus();
	    		if(l_statusSympMap.containsKey(currentStatus+"_"+subStatusVal))
	    		{
		    		currentStatusDesc = HealthUtil.getTextFromResourceBundle("DIAGNOSE_FOR_STATUS",
		  			  "oracle.sysman.eml.admin.rep.emdConfig.EmdConfigMsg", new String[] { currentStatusDesc }, null, AdfUtil.getClientLocale());
		    		targetData.put("status_desc",currentStatusDesc);
	    		}
	    		else
	    			targetData.put("status_desc",currentStatusDesc);
    		}
    		catch(NumberFormatException nfe)
    		{
    			s_log.finer("Error in getting status description", nfe);
    		}
    	}
        // Every target becomes a row, whether or not a status description was set.
        adfTargets.add(new TargetRowModel(targetData));
    }
    collection.setWrappedData(adfTargets);
    collection.setSortCriteria(criteria);
  }

  // ***********************************************************************************************************
  // ACCESSORS
  // ***********************************************************************************************************

  @KeyAttribute(ipmbParam = QUERY_PARAM)
  public void setQueryString(String queryString)
  {
    getController().setQueryString(queryString);
  }

  public String getQueryString()
  {
    return getController().getQueryString();
  }

  public void setController(TargetSearchHomeController controller)
  {
    m_controller = controller;
  }

  public TargetSearchHomeController getController()
  {
    return m_controller;
  }

  public void setTargetsCollection(SortableModel targetsCollection)
  {
    m_targetsCollection = targetsCollection;
  }

  public SortableModel getTargetsCollection()
  {
    return m_targetsCollection;
  }

  // Sets the criteria on an empty list, so no rows are sorted here; the next forceUpdate reads
  // these criteria back and applies them to the rebuilt rows.
  public void setSortCriteria(List<SortCriterion> sortCriteria)
  {
    SortableModel collection = getTargetsCollection();
    collection.setWrappedData(Collections.emptyList());
    collection.setSortCriteria(sortCriteria);
  }
  

  // Parameters that the symptom diagnosis region reads through getSympDiagParamsData; the same map
  // is overwritten on each status click.
  private HashMap<String, String> m_sympDiagParamsData = new HashMap<String, String>();
  private HashMap<String, String> m_statusSymptomMap = new HashMap<String, String>();
  // Held as a ComponentReference rather than as the component; getSymptomDiagnosisRegion resolves
  // it and gives null until a region is set.
  private ComponentReference<RichRegion> m_symptomDiagnosisRegion = null;
  // Target of the clicked status; statusClickActionListener reads all four of these fields, so
  // they must be set before it runs.
  private String m_tgtName;
  private String m_tgtType;
  private String m_tgtStatus;
  private String m_tgtSubStatus;

  
  
  /**
   * Set the symptom diagnosis region
   */
  public void setSymptomDiagnosisRegion(RichRegion region)
  {
	  m_symptomDiagnosisRegion = ComponentReference.newUIComponentReference(region);
  }

  /**
   * Get the symptom diagnosis region
   */
  public RichRegion getSymptomDiagnosisRegion()
  {
    return (m_symptomDiagnosisRegion != null) ? (RichRegion) m_symptomDiagnosisRegion.getComponent() : null;
  }
  
  /**
   * Method that centralize the invocation of Symptom Diagnosis popup
   * based on selected target
   * @param actionEvent
   */
	public void statusClickActionListener(ActionEvent actionEvent)
	{
		m_sympDiagParamsData.put("TARGET_NAME", getTgtName());
		m_sympDiagParamsData.put("TARGET_TYPE", getTgtType());
		

		// The key joins status and sub status with an underscore, for example 0_3; when nothing
		// matches, null is stored, and the region action below is skipped.
		m_sympDiagParamsData.put("SYMPTOM_NAME", 
				getStatusSymptomMap().get(
						getTgtStatus()+"_"+
						getTgtSubStatus()));
		
		// Id of the link inside the symptom diagnosis region whose action is triggered.
		String linkCompIdOfRegion = "cil1";
		
		if( getSymptomDiagnosisRegion() != null && m_sympDiagParamsData.get("SYMPTOM_NAME") != null )
		{
			// The region is refreshed first, then the link is looked up inside it and an
			// ActionEvent is queued on it, so its action runs later in the request as if the link
			// had been clicked; a missing link does nothing.
			getSymptomDiagnosisRegion().refresh(AdfUtil.facesContext());
			UIComponent linkCompOfRegion = getSymptomDiagnosisRegion().findComponent(linkCompIdOfRegion);
			if( linkCompOfRegion != null )
			{
				ActionEvent actEvent = new ActionEvent(linkCompOfRegion);
				linkCompOfRegion.queueEvent( actEvent ); // ACTION ON THE EM REGION LINK (INSIDE SYMP DIAG REGION)
			}
		}
		
  	}
  
  	/**
  	 * Method that will return the SYMPTOM DIAGNOSIS parameters required for the popup to display data based on 
  	 * selected target context.
  	 * @return HashMap<String, String>
  	 */
	public HashMap<String, String> getSympDiagParamsData()
	{
		return m_sympDiagParamsData;
	}
  	
  	/**
  	 * Method that returns a HashMap from status_subStatus keys to the corresponding 
  	 * symptom names.
  	 */
  	public HashMap<String, String> getStatusSymptomMap()
  	{
  		// The map is filled from HealthUtil only while it is empty, so an empty result is fetched
  		// again on the next call.
  		if(m_statusSymptomMap.size() <= 0)
  		m_statusSymptomMap.putAll(HealthUtil.getAvailStatusNSymptomMap());
  		
  		return m_statusSymptomMap;
  	}
  	
	public void setTgtName(String tName)
	{
		m_tgtName = tName;
	}
  	
  	public String getTgtName()
  	{
  		return m_tgtName;
  	}
  	
	public void setTgtType(String tType)
	{
		m_tgtType = tType;
	}
  	
  	public String getTgtType()
  	{
  		return m_tgtType;
  	}	
 
	public void setTgtStatus(String tStatus)
	{
		m_tgtStatus = tStatus;
	}
	
	
  	public String getTgtStatus()
  	{
  		return m_tgtStatus;
  	}
  	
  	public void setTgtSubStatus(String tSubStatus)
	{
  		m_tgtSubStatus = tSubStatus;
	}
  	
  	public String getTgtSubStatus()
  	{
  		return m_tgtSubStatus;
  	}
  	
  // ***********************************************************************************************************
  // CONSTANTS
  // ***********************************************************************************************************

  private static final Logger s_log = Logger.getLogger(TargetSearchHomeAdfData.class);
}
