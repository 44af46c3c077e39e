/*
 * Backs a WebLogic cluster home page: it builds three info tiles, tracks which tile is selected
 * and which have been visited, and supplies values and series for the monitoring tile and the
 * server and deployment status pies. Cluster data is read from the shared WebLogicClusterHomeModel
 * through its static accessor on each call, while deployment pie data and colors are computed
 * lazily and cached until initializeData clears them. The JRF action enables JRF in the current
 * edit session, then reports the result, refreshes the page and updates the model. initializeData
 * runs as PostConstruct and must precede getInfoTiles, because tile creation writes into
 * m_visitedTiles.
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
import oracle.sysman.as.weblogic.uimodel.WLClusterInfo;
import oracle.sysman.as.weblogic.uimodel.WebLogicClusterHomeModel;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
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
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

public class WebLogicClusterHomeView implements RefreshListener{
  
  /**
   * Built on first getInfoTiles call and never rebuilt here, so reset keeps the same tiles.
   */
  private CollectionModel m_infoTiles;
  private InfoTile m_selectedTile ;
  /**
   * Position of m_selectedTile within m_infoTiles; 0 for the monitoring tile.
   */
  private int m_selectedTileIndex ;
  /**
   * Keyed by tile type; true once a tile has been shown, false for tiles created but not yet
   * opened.
   */
  private Map<String, Boolean> m_visitedTiles ;
  /**
   * Null means not yet computed; set together with m_deploymentStatusPieColors by
   * generateDeploymentsStatusPie.
   */
  private List<Object[]> m_deploymentStatusPieData;
  private List<Color> m_deploymentStatusPieColors ;  
  

  public void reset()
  {
    // Only the pie caches and visited map are rebuilt; the tile list and current selection
    // survive.
    initializeData();
  }

  @PostConstruct
  public void initializeData()
  {
    // Clearing both caches makes the next pie getter recompute from the model's current
    // deployments list.
    m_deploymentStatusPieData = null;
    m_deploymentStatusPieColors = null;
    
    // The new map marks only the current tile (or MONITORING before any tile exists) as visited,
    // so other tiles read as unvisited again.
    m_visitedTiles =  new HashMap<String, Boolean>();
    
    if (null != m_selectedTile)
    {
      m_visitedTiles.put(m_selectedTile.getType(), true);
    }
    else
    {
      m_visitedTiles.put("MONITORING", true);
    }
  }
     
  
  /**
   * Handler for Apply JRF template
   * @param actionEvent
   */
  public void applyJRFTemplate(ActionEvent actionEvent)
  {
    ResourceBundle asBundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",NLSUtil.getClientLocale());
    WebLogicClusterHomeModel model  = WebLogicClusterHomeModel.getWebLogicClusterHomeModel();
    String clusterName = model.getTargetName();
    String clusterDisplayName = model.getDisplayName();
    
    try
    {
      // Without a change center manager the call runs with no edit session and the auto-commit
      // success message is used.
      String editSessionName = null;
      boolean isAutoCommit   = true;
      
      ChangeCenterManager manager = model.getChangeCenterManager();
      if (manager != null)
      {
        editSessionName = manager.getCurrentEditSessionName();
        isAutoCommit    = manager.isAutoCommitMode();
      }
      
      // The result decides between a confirmation dialog with refresh and an error dialog with no
      // model change.
      boolean applySucceeded = (TargetUtil.enableJRF(clusterName, "weblogic_cluster", editSessionName) ? true : false);
      if(applySucceeded)
      {
        // In non-auto-commit mode a different message is chosen, since the change still sits in
        // the edit session.
        String successMsg = MessageFormat.format( asBundle.getString( isAutoCommit ? "APPLY_JRF_CLUSTER_SUCCESS" : "APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT" ), 
                                                  new Object[]{clusterDisplayName} );
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION,successMsg, null, true, 
                                  "emT:inlineMsgParentLayout");
        
        RefreshBean.refreshPage(); 
        
        // Set the JRFEnabled boolean variable in the model as applying JRF template was successful
        model.setJrfEnabled(true);
        
        // Invalidate the menus of the targets associated with the cluster
        WLCommonUtilsView.invalidateTargetMenusForCluster( clusterName );
      }
      else
      {   
        String errorMsg = MessageFormat.format(asBundle.getString("APPLY_JRF_CLUSTER_ERROR"), new Object[]{clusterDisplayName});
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,errorMsg,
                                  null, false);
      }
    }
    catch(EMException e)
    {
      // The EMException is rethrown as an EMSystemException carrying only its localized message
      // text.
      String msg = e.getLocalizedMessage();
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
    }
  }

  /**
   * Series map for the Server Status pie
   * @return series keyed by index, colored from the model's server status pie colors
   */
  public Map<Integer, Series> getServerStatusPieSeriesList()
  {
    WebLogicClusterHomeModel model  = WebLogicClusterHomeModel.getWebLogicClusterHomeModel();
    List<Color> colorList = model.getServerStatusPieColors();
    // One series per color, keyed by its index in the model's color list.
    return WLCommonUtilsView.getSeriesMap(colorList);
  }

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
    // Tiles are added in fixed order MONITORING (index 0), SERVERS (1), DEPLOYMENTS (2);
    // infoTileSelected relies on this order for index lookups.
    List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
ResourceBundle bundle =
    ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",
                             NLSUtil.getClientLocale());
    InfoTile infoTile = new InfoTile(bundle.getString("MONITORING"), "MONITORING",
                                     "pageref_home_cluster_sum_region");
      infoTileItemList.add(infoTile);       
     // Building the list also resets selection to the monitoring tile and marks it visited.
     m_selectedTile = infoTile;
     m_selectedTileIndex = 0;
     m_visitedTiles.put("MONITORING", true);
     
    infoTile = new InfoTile(bundle.getString("SERVERS"), "SERVERS", "region_servers");
    infoTileItemList.add(infoTile);      
    m_visitedTiles.put("SERVERS", false);
    infoTile = new InfoTile(bundle.getString("DEPLOYMENTS"), "DEPLOYMENTS", "region_deployments");
    infoTileItemList.add(infoTile);
    m_visitedTiles.put("DEPLOYMENTS", false);
    
    // Rows are keyed by each tile's type property.
    m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
  }

  public int getSelectedTileIndex()
  {
    return m_selectedTileIndex;
  }

  public void infoTileSelected(ClientEvent event)
  {
    // Other client event types are ignored; the index parameter is the tile position, looked up in
    // m_infoTiles, which must already exist.
    if ("tileSelected".equals(event.getType()))
      {
        int index = ((Number)event.getParameters().get("index")).intValue();
        m_selectedTileIndex = index;
        m_selectedTile = (InfoTile)m_infoTiles.getRowData(index);
        m_visitedTiles.put(m_selectedTile.getType(), true);
      }
  }
  
  public InfoTile getSelectedInfoTile(){
    return m_selectedTile;
  }

  public String getTileStatusIcon()
  {
    // The target status comes from the page template's context header and is mapped to an icon by
    // the domain home view.
    Object ob = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);  
    Integer status = (Integer) ob;
    return WebLogicDomainHomeView.getInfoTileStatusIcon(status);
  }
  
  public String getMonitoringTile(){
    String monitoringTileType ;
    WLClusterInfo clusterInfo = WebLogicClusterHomeModel.getWebLogicClusterHomeModel().getClusterInfo();
    Object ob = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);
    Integer status = (Integer) ob;
    // Precedence: METRICS when both metrics exist, else NO_JRF when JRF is off, else STATUS when
    // the target is not up, else OTHER; for example, a missing processing time with JRF on and
    // target up gives OTHER.
    if( null != clusterInfo.getRequestProcessingTime() && null != clusterInfo.getRequestsPerMinute() ){
      monitoringTileType = "METRICS";
    }
    // JRF is not enabled so show a message on the monitoring tile inviting user to enable JRF
    // on this cluster so the user can monitor JRF specific metrics
    else if( !WebLogicClusterHomeModel.getWebLogicClusterHomeModel().getJrfEnabled() ){
      monitoringTileType = "NO_JRF";
    }
    else if(AvailState.AVAIL_UP.getStatusCode() != status.intValue())
    {
      monitoringTileType = "STATUS";
    }
    else
    {
      monitoringTileType = "OTHER";
    }
    return monitoringTileType;    
  }
  
  public List<Object[]> getMonitoringTileValues() {
    List<Object[]> values = new ArrayList<Object[]>();
    ResourceBundle asBundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",NLSUtil.getClientLocale());
    // "#0" prints a whole number, so a processing time of 12.6 shows as 13.
    DecimalFormat df = new DecimalFormat("#0");
    Double value = WebLogicClusterHomeModel.getWebLogicClusterHomeModel().getClusterInfo().getRequestProcessingTime();
    String str = asBundle.getString("UNAVAILABLE");
    if (null != value) {
      str = df.format(value);
    }
    // Each row is {formatted value or UNAVAILABLE text, label}.
    String [] req_proc_time = {str,asBundle.getString("REQ_PROC_TIME")};
    
    // Requests per minute keep two decimals, so 3.456 shows as 3.46.
    df = new DecimalFormat("#0.00");
    value = WebLogicClusterHomeModel.getWebLogicClusterHomeModel().getClusterInfo().getRequestsPerMinute();
    str = asBundle.getString("UNAVAILABLE");
    if (null != value) {
      str = df.format(value);
    }
    String [] req_per_min = {str,asBundle.getString("REQ_PER_MIN")};
    
    values.add(req_proc_time);
    values.add(req_per_min);
    return values;
  }

  public boolean getShowMonitoringTile() {
    // The tile is hidden only when both metrics are missing; one present value is enough to show
    // it.
    if (null == WebLogicClusterHomeModel.getWebLogicClusterHomeModel().getClusterInfo().getRequestProcessingTime() &&
        null == WebLogicClusterHomeModel.getWebLogicClusterHomeModel().getClusterInfo().getRequestsPerMinute()) {
      return false;
    }
    return true;
  }
    
  /**
   * Used to fetch a list of Deployments
   * @return List of ConsoleValueObject objects
   */
  private List<ConsoleValueObject> populateDeploymentsList() {
    return WebLogicClusterHomeModel.getWebLogicClusterHomeModel().getDeploymentsList();
  }
  
  
  /**
   * Used to generate data values and colors for the Deployments Status pie
   */
  private void generateDeploymentsStatusPie() {
    List<ConsoleValueObject> deploymentsList = populateDeploymentsList();
    // Fresh lists are passed in and filled in place, so the two caches always come from the same
    // deployments list.
    m_deploymentStatusPieData = new ArrayList<Object[]>();
    m_deploymentStatusPieColors = new ArrayList<Color>();
    
    DeploymentModelUtil.populateStatusPieData(deploymentsList, m_deploymentStatusPieData, m_deploymentStatusPieColors, null, false);
  }
  
  /**
   * Used to generate and get the Series List for Deployment Status Pie
   * @return series keyed by index, colored from the deployment status pie colors
   */
  public Map<Integer, Series> getDeploymentStatusPieSeriesList() {
    /* Generate Deployment Status data/colors only if not yet computed */
    if (this.m_deploymentStatusPieColors == null) {
      // Colors and data are generated together, so whichever getter runs first fills both caches.
      generateDeploymentsStatusPie();
    }
    
    List<Color> colorList = m_deploymentStatusPieColors;
    return WLCommonUtilsView.getSeriesMap(colorList);
  }

  public List<Object[]> getDeploymentStatusPieData() {
    // Null again after initializeData, which forces regeneration from current model data.
    if (this.m_deploymentStatusPieData == null) {
      generateDeploymentsStatusPie();
    }
    return m_deploymentStatusPieData;
  }

  public boolean getVisitedMonitoringTile() {
    Boolean visited = m_visitedTiles.get("MONITORING");
    // A missing key, as before the tile list is built, counts as not visited.
    if (null == visited) {
      visited = false;
    }
    return visited;
  }

  public boolean getVisitedServerTile() {
    Boolean visited = m_visitedTiles.get("SERVERS");
    // Same default as the monitoring tile: absent SERVERS entry means false.
    if (null == visited) {
      visited = false;
    }
    return visited;
  }

  public boolean getVisitedDeploymentTile() {
    Boolean visited = m_visitedTiles.get("DEPLOYMENTS");
    // DEPLOYMENTS is false after tile creation until the user selects that tile.
    if (null == visited) {
      visited = false;
    }
    return visited;
  }
}
