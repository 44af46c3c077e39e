/*
 * Backs a cluster application home page made of three info tiles (monitoring, deployments, most
 * requested servlets/JSPs) and the action that applies the JRF template to the cluster. Tile data
 * is fetched lazily: getters fill cached fields on first use, and initializeData/reset clears the
 * metric and pie caches so the next render fetches them again. Metrics and servlet lists come from
 * the DeploymentSharedDataBean when it reports them as updated, and otherwise from the cluster
 * model. The info tile list must be built through getInfoTiles before tile selection or
 * updateMostRequestedHelpTopic, because both read rows from it by index.
 */
package oracle.sysman.as.weblogic.view;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.event.ActionEvent;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.weblogic.uimodel.PartitionAppHomeModel;
import oracle.sysman.as.weblogic.uimodel.WebLogicClusterAppHomeModel;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.rsc.as.AppServerMsg;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

public class WebLogicClusterAppHomeView implements RefreshListener, MostRequestedTileUpdater
{
    public WebLogicClusterAppHomeView()
    {
    }

    /**
     * Runs after construction and again on every refresh. The -1 values mark the request metrics
     * as not yet loaded, and the null pie fields make the pie getters rebuild their data. The
     * visited map is recreated, so only the currently selected tile keeps its visited flag. If no
     * tile has been selected yet, MONITORING is marked as visited.
     */
    @PostConstruct
    public void initializeData()
    {
      //Initialize the shared data bean
      m_deploymentSharedData = new DeploymentSharedDataBean(this);
      
      //Initialize to some invalid value
      m_reqProcTime = -1.0; 
      m_reqPerMin = -1.0;
      
      m_deploymentStatusPieData = null;
      m_deploymentStatusPieColors = null;
      
      //Holds visited tiles
      m_visitedTiles = new HashMap<String, Boolean>();
      
      if(null != m_selectedTile)
        m_visitedTiles.put(m_selectedTile.getType(), true);
      else
        m_visitedTiles.put("MONITORING", true);
      
    }

    @Override
    public void reset()
    {
      // Does not clear m_infoTiles or m_selectedTile, so the tile list and the current selection
      // survive a refresh.
      initializeData();
    }

    public DeploymentSharedDataBean getDeploymentSharedData()
    {
      return m_deploymentSharedData;    
    }

    /**
     * Enables JRF on the cluster target, inside the current change-center edit session when there
     * is one. The user sees a confirmation or an error dialog, and an EMException is rethrown as
     * an EMSystemException.
     */
    public void applyJRFTemplate(ActionEvent actionEvent)
    {     
      ResourceBundle asBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(), NLSUtil.getClientLocale());

      WebLogicClusterAppHomeModel model = WebLogicClusterAppHomeModel.getWebLogicClusterAppHomeModel();
      String clusterDisplayName = model.getClusterName();
      String clusterTargetName  = model.getClusterCanonicalName();

      boolean applySucceeded = false;

      try
      {
          // With no ChangeCenterManager the session name stays null and auto-commit is assumed,
          // which selects the plain success message.
          String editSessionName = null;
          boolean isAutoCommit = true;

          ChangeCenterManager manager = model.getChangeCenterManager();
          if (manager != null)
          {
              editSessionName = manager.getCurrentEditSessionName();
              isAutoCommit    = manager.isAutoCommitMode();
          }

          // When auto-commit is off, the success message uses a different ID, since the change is
          // not yet committed.
          String successMsgId = isAutoCommit ? "APPLY_JRF_CLUSTER_SUCCESS" :
                                               "APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT";
          String errorMsgId  = "APPLY_JRF_CLUSTER_ERROR";

          applySucceeded = TargetUtil.enableJRF(clusterTargetName, "weblogic_cluster", editSessionName);

          if (applySucceeded)
          {
              // Display the success message and refresh
              String successMsg = MessageFormat.format(asBundle.getString(successMsgId), clusterDisplayName);

              // Wait for the cluster target metrics
              WLCommonUtilsView.waitForMetrics( clusterTargetName );

              // Shown only after waitForMetrics returns, so the refreshed page can find cluster
              // metrics.
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, successMsg, null, true, "emT:inlineMsgParentLayout");
              RefreshBean.refreshPage();

              // Invalidate the target menus of the cluster
               WLCommonUtilsView.invalidateTargetMenusForCluster(clusterTargetName);
          }
          else
          {
              String errorMsg = MessageFormat.format(asBundle.getString(errorMsgId), clusterDisplayName);
              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, errorMsg, null, false);
          }
      }
      catch(EMException e)
      {
          // Only the localized text of the EMException is carried into the rethrown exception.
          String msg = (e.getLocalizedMessage());
          throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg),
                                      null);
      }
        
   }

    //Info tile methods

    public CollectionModel getInfoTiles()
    {
      // Built once and then cached. This relies on initializeData having already created
      // m_visitedTiles.
      if (m_infoTiles == null)
        createInfoTileList();
      
      return m_infoTiles;
    }

    /**
     * Row order sets the indexes used elsewhere: 0 is MONITORING, 1 is DEPLOYMENTS and 2 is
     * MOSTREQUESTED. updateMostRequestedHelpTopic depends on index 2. Rows are keyed by the tile's
     * "type" property.
     */
    private void createInfoTileList()
    {
      List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
      
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",
                                                       NLSUtil.getClientLocale());

      InfoTile infoTile;
      
      infoTile = new InfoTile(bundle.getString("MONITORING"), "MONITORING","pageref_home_app_sum_region");
      infoTileItemList.add(infoTile);
      
      //The monitoring tile is selected initially
      m_selectedTile = infoTile;
      // Building the list also resets the selection to the monitoring tile, whatever was selected
      // before.
      m_selectedTileIndex = 0;
      m_visitedTiles.put("MONITORING", true);        
      
      infoTile = new InfoTile(bundle.getString("DEPLOYMENTS"), "DEPLOYMENTS",
                              "region_deployments");
      infoTileItemList.add(infoTile);
      m_visitedTiles.put("DEPLOYMENTS", false);            

      infoTile = new InfoTile(bundle.getString("MOST_REQUESTED"), "MOSTREQUESTED", 
                              "region_servlets_JSPs");
      infoTileItemList.add(infoTile);
      m_visitedTiles.put("MOSTREQUESTED", false);
      
      m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
    }


    public int getSelectedTileIndex()
    {
      return m_selectedTileIndex;
    }


    /**
     * Only "tileSelected" client events change the selection. The index parameter is read as a
     * Number and used as a row index into m_infoTiles, and the chosen tile's type is marked as
     * visited.
     */
    public void selectTile(ClientEvent clientEvent)
    {
      if ("tileSelected".equals(clientEvent.getType()))
      {
        //Set the selected tile
        int index = ((Number)clientEvent.getParameters().get("index")).intValue();

        m_selectedTileIndex = index;
        m_selectedTile = (InfoTile)m_infoTiles.getRowData(index);
            
        //Mark the tile as visited
        m_visitedTiles.put(m_selectedTile.getType() , true);
      }
    }   
    
    public InfoTile getSelectedInfoTile()
    {
      return m_selectedTile;
    }


    public String getTileStatusIcon()
    {
      // The target status is read from the page template's context header and mapped to an icon by
      // WebLogicDomainHomeView.
      Integer deploymentStatus = 
                  AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);

      return WebLogicDomainHomeView.getInfoTileStatusIcon(deploymentStatus);
    }

    public String getMonitoringTile()
    {
      // Returns the first matching case: METRICS if either metric is available, NO_JRF if JRF is
      // not enabled on the cluster, STATUS if the target is not up, and OTHER otherwise.
      Integer deploymentStatus = 
                  AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);

      // Metrics load only while both values are still negative. If neither becomes available, each
      // call fetches them again.
      if(m_reqProcTime < 0 && m_reqPerMin < 0)
        populateTileMetrics();
      
      if(m_reqProcTime >= 0 || m_reqPerMin >= 0)
        return "METRICS";

      if (WebLogicClusterAppHomeModel.getWebLogicClusterAppHomeModel().isJrfEnabled() == false)
      {
        return "NO_JRF";
      }

      if (AvailState.AVAIL_UP.getStatusCode() != deploymentStatus.intValue())
      {
        return "STATUS";
      }
      
      return "OTHER";
    }


    /**
     * Returns two rows, each holding a formatted value and its label. For example, a processing
     * time of 12.6 becomes "13" with "#0", and 3.456 requests per minute becomes "3.46" with
     * "#0.00". A negative value shows the UNAVAILABLE text.
     */
    public List<Object[]> getMonitoringTileValues()
    {
      List<Object[]> values = new ArrayList<Object[]>();

      ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",
                                                       NLSUtil.getClientLocale());

      String req_proc_time_str = bundle.getString("UNAVAILABLE");
      String req_per_min_str = bundle.getString("UNAVAILABLE");

      if(m_reqProcTime < 0 && m_reqPerMin < 0)
        populateTileMetrics();
      
      DecimalFormat df = new DecimalFormat("#0");
      if(m_reqProcTime >= 0)
        req_proc_time_str = df.format(m_reqProcTime);
      
      df = new DecimalFormat("#0.00");
      if(m_reqPerMin >= 0)
        req_per_min_str = df.format(m_reqPerMin);

      String[] req_proc_time = { req_proc_time_str,
                                 bundle.getString("REQ_PROC_TIME") };

      String[] req_per_min = { req_per_min_str,
                               bundle.getString("REQ_PER_MIN") };

      values.add(req_proc_time);
      values.add(req_per_min);

      return values;
    }
    
    private void populateTileMetrics()
    {      
      // Reset first, so a metric the source returns as null stays marked unavailable instead of
      // keeping a stale value.
      m_reqProcTime = -1;
      m_reqPerMin   = -1;
      
      Double reqProcTime, reqPerMin;
      
      // Values already held by the shared bean are preferred. Otherwise the model is asked for the
      // target's metrics, where index 0 is the request processing time and index 1 is the requests
      // per minute.
      if(m_deploymentSharedData.isMetricsUpdated())
      {
        reqProcTime = m_deploymentSharedData.getRequestProcessingTime();
        reqPerMin = m_deploymentSharedData.getRequestsPerMinute();
      }
      else
      {
        WebLogicClusterAppHomeModel model = WebLogicClusterAppHomeModel.getWebLogicClusterAppHomeModel();
        Double[] metrics = PartitionAppHomeModel.getAppMonitoringMetrics(model.getTargetName(),model.getTargetType());

        reqProcTime = metrics[0];
        reqPerMin = metrics[1];
      }
      
      if(null != reqProcTime)
      {
        m_reqProcTime = reqProcTime;
        
      }
      
      if(null != reqPerMin)
      {
        m_reqPerMin   = reqPerMin;
      }
    }

    /*
     * Request Bar Chart Methods
     */
    /**
     * Method: Returns whether Most Request data exists. 
     * 
     */
    public boolean getShowMostRequestBarData()
    {
      // Builds the full bar model on each call, so the servlet data is fetched again rather than
      // cached.
      return (getMostRequestBarData().getEstimatedRowCount() > 0);
    }
    
    /**
     * Method: Returns most requested servlets/JSP collection model. 
     * 
     */
    public CollectionModel getMostRequestBarData()
    {
      List<MostRequestedRegionInfoServlet> servletsList = new ArrayList<MostRequestedRegionInfoServlet>(); 
      
      // The shared bean's list is used once it has been set; otherwise the servlets are fetched
      // for the target using the "deployment_servlet_jsp" metric. The chosen list is passed to
      // getTopThreeServlets to build the model.
      if(m_deploymentSharedData.isServletsUpdated())
      {
        //Fetch most requested servlets from the shared bean
        servletsList = m_deploymentSharedData.getMostRequestedServlets();
      }
      else
      {
        //Fetch the most requested servlets and JSPs of the target
        WebLogicClusterAppHomeModel model = WebLogicClusterAppHomeModel.getWebLogicClusterAppHomeModel();
        servletsList = 
              WebLogicServerHomeView.fetchMostRequestedServletsData(model.getTargetName(),
                                                model.getTargetType(),"deployment_servlet_jsp");
      }
      
      return WebLogicServerHomeView.getTopThreeServlets(servletsList);
    }
    
    /*
     * Deployments Status Pie Methods
     */
    
    /**
     * Method that retrieves deployments attributes and populates the list.
     * 
     */
    private List<ConsoleValueObject> populateDeploymentsList()
    {
      return WebLogicClusterAppHomeModel.getWebLogicClusterAppHomeModel().
                                             getDeploymentsList();
    }    
    
    
    /**
     * Method that generates Deployments/Applications Status Pie data and Series Color Map
     * using utility methods.
     * 
     */
    private void generateDeploymentsStatusPie()
    {
      // Both pie lists are rebuilt together and filled by DeploymentModelUtil, so the data list
      // and the color list stay in step.
      List<ConsoleValueObject> deploymentsList = populateDeploymentsList();
    
      //Initialize pie data array and series color map
      m_deploymentStatusPieData = new ArrayList<Object[]>();
      m_deploymentStatusPieColors = new ArrayList<Color>();

      //Populate the pie data using application values
      DeploymentModelUtil.populateStatusPieData(deploymentsList, m_deploymentStatusPieData, m_deploymentStatusPieColors, null, false);
    }

    /**
     * Public method that returns the series map of the Pie graph
     * 
     */
    public Map<Integer, Series> getDeploymentStatusPieSeriesList()
    {
      // Either pie getter can trigger generation; the other then finds its field already set,
      // until the next reset clears both.
      if(null == m_deploymentStatusPieColors)
        generateDeploymentsStatusPie();
    
      List<Color> colorList = m_deploymentStatusPieColors;
      return WLCommonUtilsView.getSeriesMap(colorList);
    }
    
    /**
     * Returns data model for the Deployments Status Pie.
     * 
     */
    public List<Object[]> getDeploymentStatusPieData()
    {
      if(null == m_deploymentStatusPieData)
        generateDeploymentsStatusPie();
            
      return m_deploymentStatusPieData;
    }

    @Override
    public void updateMostRequestedHelpTopic(String helpTopicID)
    {
      // Row 2 is the most requested tile, per the order in createInfoTileList. This needs
      // getInfoTiles to have built m_infoTiles first.
      InfoTile tile = (InfoTile)m_infoTiles.getRowData(2);
      tile.setHelpTopicID(helpTopicID);
    }

    public boolean getVisitedMonitoringTile()
    {
      // A tile missing from the map, for example after reset recreates it, counts as not visited.
      Boolean visited = m_visitedTiles.get("MONITORING");
      if(null == visited)
        visited = false;

      return visited;      
    }
    
    public boolean getVisitedDeploymentTile()
    {
      Boolean visited = m_visitedTiles.get("DEPLOYMENTS");
      if(null == visited)
        visited = false;

      return visited;      
    }

    public boolean getVisitedMostReqTile()
    {
      Boolean visited = m_visitedTiles.get("MOSTREQUESTED");
      if(null == visited)
        visited = false;

      return visited;      
    }

    /**
     * Created in initializeData, with this view passed in as its MostRequestedTileUpdater.
     */
    private DeploymentSharedDataBean  m_deploymentSharedData;
    private int                       m_selectedTileIndex;
    private InfoTile                  m_selectedTile;
    private Map<String, Boolean>      m_visitedTiles;
    private CollectionModel           m_infoTiles;

    /**
     * A negative value means not loaded or unavailable; a value of zero or more is a real metric.
     */
    private double                    m_reqProcTime;
    private double                    m_reqPerMin;
    
    //Deployments tile - data and status pie color map
    private List<Object[]>            m_deploymentStatusPieData;
    private List<Color>               m_deploymentStatusPieColors;
}
