/*
 * View bean for a partition application home page with four info tiles: monitoring, deployments,
 * modules and entry points, and most requested. It tracks which tile is selected and which have
 * been visited. Tile content is loaded lazily and cached in fields that use -1 or null to mean
 * "not yet loaded". Data comes from a DeploymentSharedDataBean when other code has pushed it
 * there, otherwise from PartitionAppHomeModel. The shared bean calls back through
 * updateMostRequestedHelpTopic to set the help topic on the fourth tile. initializeData, which
 * runs after construction and from reset, clears the caches; getInfoTiles builds the tiles on
 * first use.
 */
package oracle.sysman.as.weblogic.view;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.servlet.ServletRequest;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.weblogic.uimodel.PartitionAppHomeModel;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

public class PartitionAppHomeView extends BaseViewBean implements RefreshListener, MostRequestedTileUpdater   {

    /**
     * The bean name that maps to this view bean class.
     */
    public static final String BEAN_NAME = "as_weblogic_view_PartitionAppHomeView";

    /**
     * Null until getInfoTiles first runs; rows are keyed by each tile's "type" property.
     */
    private CollectionModel m_infoTiles;
    private InfoTile m_selectedTile;
    private int m_selectedTileIndex;

    /**
     * Maps tile type to a visited flag; the getters at the end read a missing entry as false.
     */
    private Map<String,Boolean> m_visitedTiles;
    private DeploymentSharedDataBean m_deploymentSharedData;
    /**
     * -1.0 means not loaded; loaded values are zero or more.
     */
    private double m_reqProcTime;
    private double m_reqPerMin;
    /**
     * -1 means the module count has not been read yet.
     */
    private int m_numModules;

    /**
     * Null until generateDeploymentsStatusPie fills this list and the colors list together.
     */
    private List<Object[]> m_deploymentStatusPieData;
    private List<Color > m_deploymentStatusPieColors;
    
    @PostConstruct
    public void initializeData()
    {
      // A new shared bean, with this view as its callback target, drops any data pushed earlier,
      // so after reset the metrics and servlets are fetched from the model again.
      m_deploymentSharedData = new DeploymentSharedDataBean(this);
      m_reqProcTime = -1.0;
      m_reqPerMin = -1.0;
      m_numModules = -1;
      m_deploymentStatusPieData = null;
      m_deploymentStatusPieColors = null;
      m_visitedTiles = new HashMap<String, Boolean>();

      // Neither reset nor this method clears the selected tile, so after a reset its type stays
      // marked visited; on the first run it is still null, so MONITORING, the default tile, is
      // marked.
      if(null != m_selectedTile)
      {
    	  m_visitedTiles.put(m_selectedTile.getType(), true);
      }
      else
      {
    	  m_visitedTiles.put("MONITORING", true);
      }
    }

    public void reset()
    {
    	initializeData();
    }
    
    public DeploymentSharedDataBean getDeploymentSharedData()
    {
      return m_deploymentSharedData;
    }
    
    /**
     * Returns the localized page header.
     */
    public String getPageHeader() {
    	// Message key "PARTITION_APP".
    	return PartitionAppHomeView.this.getLocalizedMessage("PARTITION_APP");
    }

    /**
     * Get the expression string that resolves to the PartitionAppHomeModel.
     * 
     * @return the expression string to PartitionAppHomeModel.
     */
    public String getModelBeanName() {
        return "viewScope.as_weblogic_uimodel_PartitionAppHomeModel";
    }

    /**
     * Get the resource bundle name for model messages
     * 
     * @return the model resource bundle name
     */
    public String getMsgResourceClassName() 
    {
        return "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg";
    }
      

    
    /**
     * Returns the info tiles, creating them on first use.
     */
    public CollectionModel getInfoTiles() 
    {
        if (m_infoTiles == null) 
        {
            createInfoTileList();
        }
        return m_infoTiles;
    }
    
    
    private void createInfoTileList() 
    {
        List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
        InfoTile infoTile;

        // Tile labels are loaded in the client's locale.
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", 
        												 NLSUtil.getClientLocale());

        infoTile = new InfoTile
        (
            bundle.getString("MONITORING"),
            "MONITORING",
            "pageref_home_app_sum_region"
        );
        infoTileItemList.add(infoTile);
        // Every new tile list starts with the monitoring tile selected at index 0.
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        m_visitedTiles.put("MONITORING", true);

        infoTile = new InfoTile
        (
        	bundle.getString("DEPLOYMENTS"),
        	"DEPLOYMENTS",
            "region_deployments"
        );
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("DEPLOYMENTS", false);
        
        infoTile = new InfoTile
        (
        	bundle.getString("MODULES_ENTRY_POINTS"),
        	"MODULES_ENTRY_POINTS",
        	"emas_as_wlsc_deployment_DomainAppDeploymentHome"
        );
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("MODULES_ENTRY_POINTS", false);
        
        // The label key "MOST_REQUESTED" differs from the type "MOSTREQUESTED", and the visited
        // map uses the type. This tile must stay fourth because updateMostRequestedHelpTopic reads
        // row 3.
        infoTile = new InfoTile
        (
            bundle.getString("MOST_REQUESTED"),
            "MOSTREQUESTED",
            "region_servlets_JSPs"
        );
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("MOSTREQUESTED", false);

        m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
    }
    
    public int getSelectedTileIndex() 
    {
        return m_selectedTileIndex;
    }
    
    public void selectTile(ClientEvent clientEvent) 
    {
        if ("tileSelected".equals(clientEvent.getType())) 
        {
            // The index is read as a Number, so any boxed numeric type works. It is used as a row
            // position in the tile list, so it has to fall between 0 and 3.
            int index =
                ((Number) clientEvent.getParameters().get("index")).intValue();
            m_selectedTileIndex = index;
            m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
    }

    public InfoTile getSelectedInfoTile() {
        return m_selectedTile;
    }

    public String getTileStatusIcon() 
    {
        // Target status comes from the page template's context header.
        Integer deploymentStatus = AdfUtil.evaluateExpression
        		(
        				"#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", 
        				Integer.class
        		);
        return WebLogicDomainHomeView.getInfoTileStatusIcon (deploymentStatus);
    }
    
    public String getMonitoringTile() 
    {
        Integer deploymentStatus = AdfUtil.evaluateExpression
        		(
        				"#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", 
        				Integer.class
        		);

        // ensure the tile's performance metrics have been populated
        if ((m_reqProcTime < 0.0) && (m_reqPerMin < 0.0)) 
        {
        	// Metrics are loaded only when both values are still unset; if one has loaded and the
        	// other has not, no new fetch is made.
        	populateTileMetrics();
        }

        // Cases are checked in order: metrics, then JRF, then status. For example, with no
        // metrics, JRF enabled and a status other than up, the result is "STATUS".
        if ((m_reqProcTime >= 0.0) || (m_reqPerMin >= 0.0)) 
        {
            return "METRICS";
        }
        else if (!PartitionAppHomeModel.getPartitionAppHomeModel().getJrfEnabled()) 
        {
        	return "NO_JRF";
        }
        else if (AvailState.AVAIL_UP.getStatusCode() != (deploymentStatus)) 
        {
            return "STATUS";
        }
        else
            return "OTHER";
    }

    public List<Object[]> getMonitoringTileValues() 
    {
        List<Object[]> values = new ArrayList<Object[]>();

        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", 
        												 NLSUtil.getClientLocale());
        
        String req_proc_time_str = bundle.getString("UNAVAILABLE");
        String req_per_min_str = bundle.getString("UNAVAILABLE");
    
        // ensure the tile's performance metrics have been populated
        if ((m_reqProcTime < 0.0) && (m_reqPerMin < 0.0)) 
        {
        	populateTileMetrics();
        }

        // Processing time is shown as a whole number, e.g. 12.6 becomes "13"; requests per minute
        // get two decimals, e.g. 3.456 becomes "3.46". A value still below zero keeps the
        // "UNAVAILABLE" text.
        DecimalFormat df = new DecimalFormat("#0");
        if (m_reqProcTime >= 0.0)
        {
        	req_proc_time_str = df.format(m_reqProcTime);
        }

        df = new DecimalFormat("#0.00");
        if (m_reqPerMin >= 0.0) 
        {
        	req_per_min_str = df.format(m_reqPerMin); 
        }

        // Each row is {value, label}.
        String[] req_proc_time = {req_proc_time_str, bundle.getString("REQ_PROC_TIME")};
        String[] req_per_min = {req_per_min_str, bundle.getString("REQ_PER_MIN")};

        values.add(req_proc_time);
        values.add(req_per_min);

        return values;
    }

    /*
     * If the metric data has not been pushed into this bean, fetch it from the app monitoring model.
     */
    private void populateTileMetrics() 
    {
    	Double reqProcTime;
    	Double reqPerMin;

    	// Both values are reset to the sentinel first, so a null from the source leaves -1.0 and
    	// the next getter call tries the fetch again.
    	m_reqProcTime = -1.0;
        m_reqPerMin = -1.0;

        // Pushed values are used ahead of a model query once either metric setter has been called.
        if (m_deploymentSharedData.isMetricsUpdated()) 
        {
            reqProcTime = m_deploymentSharedData.getRequestProcessingTime();
            reqPerMin = m_deploymentSharedData.getRequestsPerMinute();
        }
        else 
        {
            PartitionAppHomeModel model = PartitionAppHomeModel.getPartitionAppHomeModel();
            Double[] metrics = PartitionAppHomeModel.getAppMonitoringMetrics 
            				   (
            					   model.getTargetName(), 
            					   model.getTargetType() 
            				   );
            // Index 0 holds request processing time and index 1 holds requests per minute.
            reqProcTime = metrics[0];
            reqPerMin = metrics[1];
        }

        if (null != reqProcTime)
	    {
    		m_reqProcTime = reqProcTime;
	    }

        if (null != reqPerMin)
	    {
    		m_reqPerMin = reqPerMin;
	    }
    }

    public boolean getShowMostRequestBarData()
    {
      // Builds the full bar data just to check its row count; nothing is cached, so each call
      // repeats the fetch unless servlet data has been pushed.
      CollectionModel data = getMostRequestBarData();
      return (data.getEstimatedRowCount() > 0);
    }
     
    /*
     * Uses the pushed servlet data if available, otherwise fetches it, and returns the top three servlets.
     */
    public CollectionModel getMostRequestBarData() 
    {
      List<MostRequestedRegionInfoServlet> servletsList = new ArrayList<MostRequestedRegionInfoServlet>();

    	if(m_deploymentSharedData.isServletsUpdated())
      {
    		// The shared bean returns an empty list rather than null when it holds no list.
    		servletsList = m_deploymentSharedData.getMostRequestedServlets();
      }
      else
      {
    		PartitionAppHomeModel model = PartitionAppHomeModel.getPartitionAppHomeModel();
    		// Data comes from the "partition_app_servlet_jsp_details" query for the model's
    		// target.
    		servletsList = WebLogicServerHomeView.fetchMostRequestedServletsData 
    						(
    							model.getTargetName(), 
    							model.getTargetType(), 
    							"partition_app_servlet_jsp_details"
    						);
      }
  		
      // The helper cuts the list down to the top three servlets.
      return WebLogicServerHomeView.getTopThreeServlets(servletsList);
    }
    
    private List<ConsoleValueObject> populateDeploymentsList()
    {
      return PartitionAppHomeModel.getPartitionAppHomeModel().getDeploymentsList();
    }
    
    private void generateDeploymentsStatusPie()
    {
      List<ConsoleValueObject> deploymentsList = populateDeploymentsList();
      m_deploymentStatusPieData = new ArrayList<Object[]>(); 
      m_deploymentStatusPieColors  = new ArrayList<Color>(); 
      
      DeploymentModelUtil.populateStatusPieData
      (
    		  deploymentsList, 
    		  m_deploymentStatusPieData, 
    		  m_deploymentStatusPieColors, 
    		  null, 
    		  false
      );
    }

    /**
     * Get the series map required for some BI components.
     */
    public Map<Integer, Series> getDeploymentStatusPieSeriesList() 
    {
    	// Colors and data are generated together, so checking either one builds both.
    	if(null == m_deploymentStatusPieColors)
        	generateDeploymentsStatusPie();
    	
      List<Color> colorList = m_deploymentStatusPieColors;
      return WLCommonUtilsView.getSeriesMap(colorList);
    }

    public List<Object[]> getDeploymentStatusPieData() 
    {
    	if(null == m_deploymentStatusPieData)
        	generateDeploymentsStatusPie();
    	return m_deploymentStatusPieData;
    }
 

    /*
     *  Return the number of modules and its label for the modules and entry points tile.
     */
    public List<Object[]> getModulesEntryPointsTileValues() 
    {
        List<Object[]> values = new ArrayList<Object[]>();

        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg", NLSUtil.getClientLocale());

        if (-1 == m_numModules) 
        {
            // The count is cached after the first read; reset puts back -1 so it is read again.
            m_numModules = (PartitionAppHomeModel.getPartitionAppHomeModel()).getNumModules();
        }

        // For example, 5 modules gives {"5", label}.
        String[] modules = {""+m_numModules, bundle.getString("MODULES")};
        values.add(modules);

        return values;
    }

    @Override  // inherited
    public WLSModelContext getWLSModelContext(BaseModelBean bean) {
      // Besides building the context, adds this bean to a Set kept in the "WLSCModelBean" request
      // attribute. The Set is created on first use within a request, and since it is a HashSet,
      // repeated calls add the bean only once.
      WLSModelContext ctx = new WLSModelContext(bean);
      ServletRequest request = AdfUtil.servletRequest();
      if( request != null )
      {
          @SuppressWarnings("unchecked")
          Set<Object> beans = (Set<Object>)request.getAttribute("WLSCModelBean");
          if( beans == null )
          {
              beans = new HashSet<Object>();
              request.setAttribute("WLSCModelBean", beans);
          }
          beans.add(this);
      }
      return ctx;
    }

    @Override
    public void updateMostRequestedHelpTopic( String helpTopicID )
    {
    	// Row 3 is the most requested tile, as built in createInfoTileList.
    	InfoTile tile = (InfoTile) m_infoTiles.getRowData(3);
        tile.setHelpTopicID(helpTopicID);
    }
    

    public boolean getVisitedMonitoringTile()
    {
    	// A tile type missing from the map counts as unvisited.
    	Boolean visited = m_visitedTiles.get("MONITORING");

    	if ( null == visited ) 
    	{ 
    		visited = false; 
    	}
    	
    	return visited;
    }

    public boolean getVisitedDeploymentTile()
    {
    	Boolean visited = m_visitedTiles.get("DEPLOYMENTS");
    	
    	if ( null == visited ) 
    	{ 
    		visited = false; 
    	}

    	return visited;
    }

    public boolean getVisitedModuleTile()
    {
    	Boolean visited = m_visitedTiles.get("MODULES_ENTRY_POINTS");
    	
    	if ( null == visited ) 
    	{ 
    		visited = false; 
    	}

    	return visited;
    }

    public boolean getVisitedMostReqTile()
    {
    	Boolean visited = m_visitedTiles.get("MOSTREQUESTED"); 
     	
    	if ( visited == null ) 
    	{ 
    		visited = false; 
    	}
    	
    	return visited;
    }

}
