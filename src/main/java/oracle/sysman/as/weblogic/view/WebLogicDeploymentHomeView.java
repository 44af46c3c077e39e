package oracle.sysman.as.weblogic.view;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.weblogic.uimodel.PartitionAppHomeModel;
import oracle.sysman.as.weblogic.uimodel.TestPointInfo;
import oracle.sysman.as.weblogic.uimodel.WebLogicDeploymentHomeModel;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 *  Managed bean providing view layer access
 *  to WebLogic deployment data.
 *
 */
public class WebLogicDeploymentHomeView implements RefreshListener, MostRequestedTileUpdater{

    private SortableModel m_webModulesTableSortableModel;
    private SortableModel m_webServicesTableSortableModel;
    private CollectionModel m_infoTiles;
    private InfoTile m_selectedTile;
    private int m_selectedTileIndex;
    private Map<String,Boolean> m_visitedTiles;
    private DeploymentSharedDataBean m_deploymentSharedData;
    private double m_reqProcTime;
    private double m_reqPerMin;
    private int m_numModules;
    private boolean m_msidApp;

    /**
     * Get the sortableModel for web modules test points table
     * @return model - sortable model for the web modules test points table
     */
    public CollectionModel getWebModTestPoints() {
        return m_webModulesTableSortableModel;
    }

    /**
     * Get the sortableModel for web services test points table
     * @return model - SortableModel for the web services test points table
     */
    public CollectionModel getWebSrvcTestPoints() {
        return m_webServicesTableSortableModel;
    }

    /**
     * Invalidate the view data.
     */
    public void reset() {
        initializeData();
    }

    /**
     *  Initialize all attributes of this page.
     *  This method is invoked after construction and by reset().
     */
    @PostConstruct
    public void initializeData() {
        // Both test point tables are rebuilt from the deployment model on every initialization, so
        // reset() reloads them.
        WebLogicDeploymentHomeModel depHomeModel = WebLogicDeploymentHomeModel.getWebLogicDeploymentHomeModel();
        
        List<TestPointInfo> testPoints = depHomeModel.getWebModTestPoints();
        m_webModulesTableSortableModel = new SortableModel(testPoints);
        // Default sort is ascending on the "moduleName" property. The name must match a property
        // of TestPointInfo or the sort has no column to use.
        m_webModulesTableSortableModel.setSortCriteria(Collections.singletonList(new SortCriterion("moduleName", true)));
        
        List<TestPointInfo> testPointsWs = depHomeModel.getWebSrvcTestPoints();
        m_webServicesTableSortableModel = new SortableModel(testPointsWs);
        m_webServicesTableSortableModel.setSortCriteria(Collections.singletonList(new SortCriterion("serviceName", true)));
       
        // A fresh shared data bean is created on each initialization, so nothing cached in the
        // previous one survives a reset.
        m_deploymentSharedData = new DeploymentSharedDataBean(this);
        // -1 means "not loaded yet". The tile getters fetch again only while the value is
        // negative.
        m_reqProcTime = -1;
        m_reqPerMin = -1;
        m_numModules = -1;
        m_msidApp = depHomeModel.isMsidApp();
      
        m_visitedTiles = new HashMap<String, Boolean>();
        
        // m_selectedTile and m_infoTiles are not cleared here. After a reset the tile list and the
        // selection are kept, and only the selected tile is marked visited again. On first
        // construction nothing is selected yet, so MONITORING, the tile at index 0, is marked
        // instead.
        if (null != m_selectedTile) {
            m_visitedTiles.put(m_selectedTile.getType(), true);
        } else {
            m_visitedTiles.put("MONITORING", true);
        }
    }

    public DeploymentSharedDataBean getDeploymentSharedData() {
        return m_deploymentSharedData;
    }

    /**
     * navigate to test pointer page
     * @return String - navigation case
     */
    public String getWsSummaryPageAction() {

        WebLogicDeploymentHomeModel model = WebLogicDeploymentHomeModel.getWebLogicDeploymentHomeModel();
        return model.getWsSummaryPage();
    }

    /**
     * Enables JRF on the server or cluster of the application.
     * 
     * Displays a message on the screen the success or failure of the operation.
     * @param actionEvent
     */
    public void applyJRFTemplate(ActionEvent actionEvent) {

        ResourceBundle asBundle = ResourceBundle.getBundle(WebLogicDomainHomeView.WEBLOGIC_BUNDLE, NLSUtil.getClientLocale());
        WebLogicDeploymentHomeModel model = WebLogicDeploymentHomeModel.getWebLogicDeploymentHomeModel();
        String clusterDisplayName = model.getClusterName();
        String serverTargetName = model.getSvrCanonicalName();
        boolean applySucceeded = false;

        try {
            String editSessionName = null;
            boolean isAutoCommit = true;

            // Retrieve the edit session name from change manager.
            ChangeCenterManager manager = model.getChangeCenterManager();
            // Without a change manager the session name stays null and auto-commit is assumed, so
            // the auto-commit success message is chosen.
            if (manager != null) {
                editSessionName = manager.getCurrentEditSessionName();

                isAutoCommit = manager.isAutoCommitMode();
            }

            String name;
            String successMsgId;
            String errorMsgId;

            // A null cluster name means the server is not clustered. JRF is then enabled on the
            // server target itself; otherwise it is enabled on the whole cluster target.
            if (clusterDisplayName == null) {
                // Get info for server target. No cluster is involved.
                name = model.getServerName();

                successMsgId = isAutoCommit ? 
                               "APPLY_JRF_SERVER_SUCCESS" : 
                               "APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT";
                errorMsgId = "APPLY_JRF_SERVER_ERROR";

                applySucceeded = TargetUtil.enableJRF(serverTargetName, 
                                                      "weblogic_j2eeserver", 
                                                      editSessionName);
            } else {
                name = clusterDisplayName;

                successMsgId = isAutoCommit ? 
                               "APPLY_JRF_CLUSTER_SUCCESS" : 
                               "APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT";
                errorMsgId = "APPLY_JRF_CLUSTER_ERROR";

                // Server is part of cluster target. Build the cluster target name from domain and cluster info.
                String domainTargetName = WLSUtils.extractDomainTargetName(serverTargetName);
                String clusterTargetName = WLSUtils.buildClusterTargetName(domainTargetName, clusterDisplayName);
                applySucceeded =
                        TargetUtil.enableJRF(clusterTargetName, "weblogic_cluster", editSessionName);
            }

            // Display a message depending on the success or failure of the operation
            if (applySucceeded) {
                // The bundle pattern takes one argument, {0}: the server or cluster name shown to
                // the user.
                String successMsg = MessageFormat.format(asBundle.getString(successMsgId), name);
                WLCommonUtilsView.waitForMetrics(serverTargetName);
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, successMsg, null, true, 
                                          "emT:inlineMsgParentLayout");
                RefreshBean.refreshPage();
                // Once this is set, getMonitoringTile no longer reports the NO_JRF state.
                model.setJrfEnabled(true);
                if (clusterDisplayName != null) {
                    // Rebuilds the same cluster target name as in the apply branch, so the menus
                    // of that cluster's targets are invalidated.
                    String domainTargetName = WLSUtils.extractDomainTargetName(serverTargetName);
                    String clusterTargetName = WLSUtils.buildClusterTargetName(domainTargetName, clusterDisplayName);
                    WLCommonUtilsView.invalidateTargetMenusForCluster(clusterTargetName);
                } else {
                    EMMenuUtil.invalidateContextMenu(serverTargetName, "weblogic_j2eeserver");
                    WLCommonUtilsView.invalidateDeploymentTargetMenusForServer(serverTargetName);
                }
            } else {
                // A false result from enableJRF only shows an error dialog. Only an EMException
                // reaches the catch below.
                String errorMsg = MessageFormat.format(asBundle.getString(errorMsgId), name);
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, errorMsg, null, false);
            }
        } catch (EMException e) {
            String msg = e.getLocalizedMessage();
            // The checked EMException is rethrown as an EMSystemException that carries its
            // localized message.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
        }
    }

    /**
     * Get the info tiles
     * @return - the info tiles model
     */
    public CollectionModel getInfoTiles() {
        // The tile list is built lazily, once per bean. reset() does not rebuild it.
        if (m_infoTiles == null) {
            createInfoTileList();
        }

        return m_infoTiles;
    }

    /**
     * Create a list of info tiles
     */
    private void createInfoTileList() {
        //Build the data set.
        List<InfoTile> infoTileItemList = new ArrayList();
        ResourceBundle bundle = ResourceBundle.getBundle(WebLogicDomainHomeView.WEBLOGIC_BUNDLE, NLSUtil.getClientLocale());

        // Monitoring Tab Info
        InfoTile infoTile =
            new InfoTile(bundle.getString("MONITORING"), "MONITORING", "pageref_home_app_sum_region");
        infoTileItemList.add(infoTile);
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        // Entries here must use the same type strings as the tiles. Those strings are the keys
        // read by the getVisited* getters.
        m_visitedTiles.put("MONITORING", true);

        // Modules and Entry Points (not for MSID apps)
        if (!m_msidApp) {
            infoTile =
                    new InfoTile(bundle.getString("MODULES_ENTRY_POINTS"), "MODULES_ENTRY_POINTS",
                                 "modules_region_DomainAppDeploymentHome");
            infoTileItemList.add(infoTile);
            m_visitedTiles.put("MODULES_ENTRY_POINTS", false);
        }

        // Most Requested Tab Info
        infoTile = new InfoTile(bundle.getString("MOST_REQUESTED"), "MOSTREQUESTED", "region_servlets_JSPs");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("MOSTREQUESTED", false);
        
        // Rows are keyed by each tile's "type" property.
        m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
    }

    /**
     * Get the index of the currently selected tile
     * @return - the index of the selected tile
     */
    public int getSelectedTileIndex() {
        return m_selectedTileIndex;
    }

    /**
     * Changes the display when a new tile is selected
     * @param clientEvent
     */
    public void selectTile(ClientEvent clientEvent) {
        // Client events of any other type are ignored, which leaves the selection unchanged.
        if ("tileSelected".equals(clientEvent.getType()) /*to check the event type as tile selected */) {
            Map params = clientEvent.getParameters();
            // The client sends the tile position as a Number. It is used as a row position in
            // m_infoTiles, not as a row key.
            int index = ((Number)params.get("index")).intValue();
            m_selectedTileIndex = index;

            //get the key from selected tile and get the selected tile
            m_selectedTile = (InfoTile)m_infoTiles.getRowData(index);
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
    }

    /**
     * Get the selected info tile
     * @return - the selected info tile
     */
    public InfoTile getSelectedInfoTile() {
        return m_selectedTile;
    }

    /**
     * Get the icon of the Status tile
     * @return - the status icon for the deployment's current status
     */
    public String getTileStatusIcon() {

        // Get the deployment status from the context header
        Integer deploymentStatus = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);

        // Get the icon from the domain home view
        return WebLogicDomainHomeView.getInfoTileStatusIcon(deploymentStatus);
    }

    /**
     * Get the tile to show data for.
     * This will be either metrics, nojrf, status or other.
     * 
     * @return String denoting which tile to show data for.
     */
    public String getMonitoringTile() {
        
        // Get the deployment status from the context header
        Integer deploymentStatus = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);

        // Get the metrics and determine what to show.
        if (m_reqProcTime < 0 && m_reqPerMin < 0) {
            populateTileMetrics();
        }
        
        // Order matters: any available metric wins. Otherwise a missing JRF is reported before the
        // target status, and OTHER is returned only when the target is up and JRF is enabled.
        if ((m_reqProcTime >= 0) || (m_reqPerMin >= 0)) {
            return WebLogicDomainHomeView.MON_TILE_METRICS;
        }
        
        // Metrics are unavailable.
        if (!WebLogicDeploymentHomeModel.getWebLogicDeploymentHomeModel().getJrfEnabled()) {
            return WebLogicDomainHomeView.MON_TILE_NO_JRF;
        }
        
        if (AvailState.AVAIL_UP.getStatusCode() != deploymentStatus.intValue()){
        	return WebLogicDomainHomeView.MON_TILE_STATUS;
        }
        
        return WebLogicDomainHomeView.MON_TILE_OTHER;
    }

    /**
     * Get the displayed values of the Monitoring Info tile
     * @return - List of values to be displayed in this tile
     *           Combination of value and message.
     */
    public List<Object[]> getMonitoringTileValues() {

        List<Object[]> values = new ArrayList();
        ResourceBundle bundle = ResourceBundle.getBundle(WebLogicDomainHomeView.WEBLOGIC_BUNDLE, NLSUtil.getClientLocale());
                    
        String req_proc_time_str = bundle.getString("UNAVAILABLE");
        String req_per_min_str = bundle.getString("UNAVAILABLE");
        
        // Get the metrics and determine what to show.
        if (m_reqProcTime < 0 && m_reqPerMin < 0) {
            populateTileMetrics();
        }
        
        // The processing time is shown with no decimals. For example 12.6 becomes "13".
        DecimalFormat df = new DecimalFormat("#0");

        if (m_reqProcTime >= 0)
            req_proc_time_str = df.format(m_reqProcTime);

        // Requests per minute are shown with two decimals. For example 3.14159 becomes "3.14" and
        // 0.5 becomes "0.50".
        df = new DecimalFormat("#0.00");

        if (m_reqPerMin >= 0)
            req_per_min_str = df.format(m_reqPerMin);
        
        String[] req_proc_time = {
                req_proc_time_str,
                bundle.getString("REQ_PROC_TIME") };
                
        String[] req_per_min = {
                req_per_min_str,
                bundle.getString("REQ_PER_MIN") };
                
        values.add(req_proc_time);
        values.add(req_per_min);
        
        return values;
    }
    
    /**
     * Loads both tile metrics. It prefers data already held by the shared bean and otherwise
     * queries the monitoring metrics for the current target. A null metric leaves its field at -1,
     * so it reads as unavailable.
     */
    private void populateTileMetrics() {
        
        // The fields are cleared first so a metric that is now null does not keep an earlier
        // value.
        m_reqProcTime = -1;
        m_reqPerMin = -1;
        Double reqProcTime;
        Double reqPerMin;
        
        if (m_deploymentSharedData.isMetricsUpdated()) {
            reqProcTime = m_deploymentSharedData.getRequestProcessingTime();
            reqPerMin = m_deploymentSharedData.getRequestsPerMinute();
        } else {
            WebLogicDeploymentHomeModel model = WebLogicDeploymentHomeModel.getWebLogicDeploymentHomeModel();
            Double[] metrics = PartitionAppHomeModel.getAppMonitoringMetrics(model.getTargetName(), model.getTargetType());
            // Index 0 of the array holds the request processing time and index 1 holds requests
            // per minute.
            reqProcTime = metrics[0];
            reqPerMin = metrics[1];
        }
        
        if (null != reqProcTime)
            m_reqProcTime = reqProcTime;
        
        if (null != reqPerMin)
            m_reqPerMin = reqPerMin;
    }

    /**
     * Get the displayed values of the Modules and Entry points tile
     * @return - List of values to be displayed in this tile
     *           Combination of value and message.
     */
    public List<Object[]> getModulesEntryPointsTileValues() {

        List<Object[]> values = new ArrayList();
        ResourceBundle bundle = ResourceBundle.getBundle(WebLogicDomainHomeView.WEBLOGIC_BUNDLE, NLSUtil.getClientLocale());

        // The module count is fetched once and then cached until reset(). A count of -1 from the
        // model would be fetched again on every call.
        if (-1 == m_numModules)
            m_numModules = WebLogicDeploymentHomeModel.getWebLogicDeploymentHomeModel().getNumModules();
                    
        String[] module_count = {
                m_numModules   +  "",
                bundle.getString("MODULES") };
                
        values.add(module_count);

        return values;
    }

    /**
     * Get the visibility of the Most Requested Servlets tiles table.
     * 
     * @return Boolean denoting the hide or show of the servlets/JSPs table
     */
    public boolean getShowMostRequestBarData() {
        // This builds the chart data again on each call, which means a new fetch whenever the
        // shared bean has no updated servlets.
        return getMostRequestBarData().getEstimatedRowCount() > 0;
    }

    /**
     * Get the Most Requested Servlets chart data
     * @return - Model of values to be displayed in the chart
     *           
     */
    public CollectionModel getMostRequestBarData() { // for Top 3
        // Data already held by the shared bean is used first. Only the top three servlets/JSPs are
        // returned.
        List<MostRequestedRegionInfoServlet> servletsList = new ArrayList<MostRequestedRegionInfoServlet>(); 

        if (m_deploymentSharedData.isServletsUpdated()) {
            servletsList = m_deploymentSharedData.getMostRequestedServlets();
        } else {
            WebLogicDeploymentHomeModel model = WebLogicDeploymentHomeModel.getWebLogicDeploymentHomeModel();
            servletsList = 
                WebLogicServerHomeView.fetchMostRequestedServletsData(model.getTargetName(), model.getTargetType(),
                                                                      "deployment_servlet_jsp");
        }
        
        return WebLogicServerHomeView.getTopThreeServlets(servletsList);
    }
    
    /**
     * Update the help topic for the most requested tile
     * @param helpTopicID 
     */
    @Override
    public void updateMostRequestedHelpTopic(String helpTopicID) {
        // The most requested tile is always the last one
        InfoTile tile = (InfoTile)m_infoTiles.getRowData(m_infoTiles.getRowCount() - 1);
        tile.setHelpTopicID(helpTopicID);
    }
    
    /**
     * Check if monitoring tile's chart or table has been visited already
     * @return true if the tile has been visited
     */
    public boolean getVisitedMonitoringTile() {
        // A missing key counts as not visited. That is the case for every unselected tile after a
        // reset, because the tile list is not rebuilt then.
        Boolean visited = m_visitedTiles.get("MONITORING");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }
    
    /**
     * Check if modules and entry points tile's chart or table has been visited already
     * @return true if the tile has been visited
     */
    public boolean getVisitedModuleTile() {
        Boolean visited = m_visitedTiles.get("MODULES_ENTRY_POINTS");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }
    
    /**
     * Check if most requested tile's chart or table has been visited already
     * @return true if the tile has been visited
     */
    public boolean getVisitedMostReqTile() {
        Boolean visited = m_visitedTiles.get("MOSTREQUESTED");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }


}
