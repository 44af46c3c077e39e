/*
 * Backs the WebLogic server home page. It keeps three info tiles (monitoring, deployments and most
 * requested), the selected tile, and which tiles have been visited. It also lazily builds the
 * deployment status pie data and colours, picks the three servlets with the most requests, and
 * applies the JRF template to the server or its cluster. initializeData runs first as the
 * post-construct step, because createInfoTileList writes into the visited map it creates.
 * selectTile and updateMostRequestedHelpTopic read m_infoTiles directly, so getInfoTiles must have
 * built the tile list before either is called.
 */
package oracle.sysman.as.weblogic.view;

import java.awt.Color;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.weblogic.uimodel.WLServerInfo;
import oracle.sysman.as.weblogic.uimodel.WebLogicServerHomeModel;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTileBarChartItem;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emSDK.view.util.RegionNavBean;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.ModelUtils;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

/**
 * View bean for the WebLogic server home page.
 */

public class WebLogicServerHomeView  implements RefreshListener,
                                                MostRequestedTileUpdater
{

   /**
     * Class like to access the log system
     */
    private static Logger s_log = Logger.getLogger(WebLogicServerHomeView.class);

    /**
     * The list of InfoTiles.
     */
    private CollectionModel m_infoTiles;

    /**
     * The selected InfoTile
     */
    private InfoTile m_selectedTile;

    /**
     * The selected tile index
     */
    private int     m_selectedTileIndex;

    /**
     * Visited state per tile type
     */
    private Map<String, Boolean> m_visitedTiles;

    /**
     * Server shared data bean which has JVM metrics and deployment and servlet apps list.
     */
    private ServerSharedDataBean m_serverSharedData;

    /**
     * Deployment status pie data and colours
     */
    private List<Object[]> m_deploymentStatusPieData;
    /**
     * Filled together with m_deploymentStatusPieData by generateDeploymentsStatusPie;
     * getDeploymentStatusPieSeriesList treats a null value here as "not yet built".
     */
    private List<Color> m_deploymentStatusPieColors;

    /**
     * Application whose summary view gotoCammPage opens; it is set through setAppName before that
     * action runs.
     */
    private String m_appName;

    /**
     * Reinitializes the data of this bean.
     */
    public void reset()
    {
         // The tile list and selection are kept, so after a reset the page still shows the tile
         // the user last picked.
         initializeData();
    }

    @PostConstruct
    public void initializeData()
    {
        // Each (re)initialisation replaces the shared data bean, dropping whatever servlet and JVM
        // data the previous instance held.
        m_serverSharedData = new ServerSharedDataBean(this);

        // Nulling both lists makes the pie getters rebuild them from the model's current
        // deployments list on their next read.
        m_deploymentStatusPieData = null;
        m_deploymentStatusPieColors = null;
        m_visitedTiles = new HashMap<String, Boolean>();
        // The visited map starts with only the current tile marked; on first construction nothing
        // is selected yet, so MONITORING, tile 0 in createInfoTileList, is marked instead. The
        // other tile types may then be absent from the map, which the visited getters read as
        // false.
        if (null != m_selectedTile) {
            m_visitedTiles.put(m_selectedTile.getType(), true);
        } else {
            m_visitedTiles.put("MONITORING", true);
        }
    }

    /**
     * Enables JRF on the server's target, or on its cluster's target when the server is in a
     * cluster, then shows a confirmation or error dialog naming that server or cluster.
     */
    public void applyJRFTemplate(ActionEvent actionEvent)
    {
        ResourceBundle asBundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",
        NLSUtil.getClientLocale());

        WebLogicServerHomeModel model = WebLogicServerHomeModel.getWebLogicServerHomeModel();
        String serverTargetName = model.getTargetName();
        // A non-null cluster display name is what switches the whole action to the cluster branch
        // below.
        String clusterDisplayName = model.getServerInfo().getCluster();
        String clusterTargetName = model.getServerInfo().getClusterTargetName();
        boolean applySucceeded = false;
        String editSessionName = null;
        // Without a change center manager there is no edit session name and auto-commit is
        // assumed, so the plain success message is used.
        boolean isAutoCommit = true;

        ChangeCenterManager manager =   model.getChangeCenterManager();
        if (manager != null)
        {
             editSessionName = manager.getCurrentEditSessionName();
             isAutoCommit = manager.isAutoCommitMode();
        }

        try
        {
            String name;
            String successMsgId;
            String errorMsgId;

            if (clusterDisplayName == null )
            {
                    name = WLSUtils.extractDisplayName(serverTargetName);
                    // The message id depends on the commit mode; for example, a pending edit
                    // session without auto-commit selects APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT.
                    successMsgId = isAutoCommit ? "APPLY_JRF_SERVER_SUCCESS" : "APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT";
                    errorMsgId = "APPLY_JRF_SERVER_ERROR";

                    // A false result leads to the error dialog, while an EMException goes to the
                    // catch block and is rethrown as a system exception.
                    applySucceeded = TargetUtil.enableJRF(serverTargetName, "weblogic_j2eeserver", editSessionName);
            }
            else
            {
                    name = clusterDisplayName;
                    successMsgId = isAutoCommit ? "APPLY_JRF_CLUSTER_SUCCESS" : "APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT";
                    errorMsgId = "APPLY_JRF_CLUSTER_ERROR";

                    applySucceeded = TargetUtil.enableJRF(clusterTargetName, "weblogic_cluster", editSessionName);

            }

            if (applySucceeded)
            {
                // The server or cluster display name fills the message's first placeholder.
                String successMsg = MessageFormat.format(asBundle.getString(successMsgId), name);
                // If the server is up, wait for the metrics before showing the result.
                Integer status = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);
                // A null status, when the expression does not resolve, skips the wait just as a
                // server that is not up does.
                if(status!=null && status.equals(AvailState.AVAIL_UP.getStatusCode())) {
                	WLCommonUtilsView.waitForMetrics(serverTargetName);
                }
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, successMsg, null, true, "emT:inlineMsgParentLayout");
                // The page is refreshed after the dialog is queued, and only on success is the
                // model flag set so that getMonitoringTile stops returning NO_JRF.
                RefreshBean.refreshPage();
                model.setJrfEnabled(true);
                
                // Menus are invalidated for the same target that JRF was applied to: the cluster
                // or the single server.
                if (clusterDisplayName != null) {
                    WLCommonUtilsView.invalidateTargetMenusForCluster(clusterTargetName);
                } else {
                    WLCommonUtilsView.invalidateDeploymentTargetMenusForServer(serverTargetName);
                }
            }
            else
            {
                String errorMsg = MessageFormat.format(asBundle.getString(errorMsgId), name);
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, errorMsg, null, false);
            }
        }
        catch (EMException e)
        {
             String msg = e.getLocalizedMessage();
             throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), null);
        }

    }
  
    
    /**
     * Builds a bookmarked logon URL for the application summary view of m_appName and redirects
     * the browser to it; the from-target parameters name this server.
     */
    public void gotoCammPage(ActionEvent event) throws Exception
    {
        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("requestName", "BookmarkedViewLogon");
        urlParams.put("viewName", "WindowView.Application.Summary");

        String appName = m_appName;
        // The name is converted to its runtime MBean form first; the view context then reads
        // "applicationID|" followed by the converted name.
        appName = WLSUtils.runtimeMbeanAppName(appName);

        String viewContextVal = "applicationID|" + appName;

        urlParams.put("viewContext", viewContextVal);

        urlParams.put("launchedFrom", "as-weblogic-webLogicServerHome");
        WebLogicServerHomeModel model = WebLogicServerHomeModel.getWebLogicServerHomeModel();
        urlParams.put("fromTarget", model.getTargetName());
        urlParams.put("fromType", "weblogic_j2eeserver");
        String cammUrl = RegionNavBean.getUrlWithParams("ocamm/ocammSearch", urlParams);
        FacesContext context = AdfUtil.facesContext();

        try {
           // A failed redirect is only logged at finer level, so the user simply stays on the
           // current page.
           context.getExternalContext().redirect(cammUrl);
        }
        catch (IOException e) {
          if (s_log.isFinerEnabled()) {
            s_log.finer("Error redirecting to CAMM page: " + cammUrl,  e);
          }
        }
    }

   public void setAppName(String appName)
   {
       m_appName = appName;
   }

    public Map<Integer,Series> getDeploymentStatusPieSeriesList()
    {
        // Both pie lists are built by the same call, so this check also fills
        // m_deploymentStatusPieData.
        if (m_deploymentStatusPieColors == null)
        {
            generateDeploymentsStatusPie();
        }

        List<Color> colorList = m_deploymentStatusPieColors;
        return WLCommonUtilsView.getSeriesMap(colorList);
    }

    /**
     * Get the InfoTiles, creating the list on first use.
     *
     * @return The Collection model of InfoTiles
     */
    public CollectionModel getInfoTiles()
    {
        // The list is created once per bean and is not cleared by reset, so selection and help
        // topic changes persist.
        if (m_infoTiles == null)
        {
            createInfoTileList();
        }
        return m_infoTiles;
    }

    /**
     * The tiles are added in a fixed order: index 0 is MONITORING, 1 is DEPLOYMENTS and 2 is
     * MOSTREQUESTED. updateMostRequestedHelpTopic relies on that index. The first tile becomes the
     * selection and is the only one marked visited.
     */
    private void createInfoTileList()
    {
        List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",
            NLSUtil.getClientLocale());

        InfoTile infoTile = new InfoTile(bundle.getString("MONITORING"), "MONITORING", "pageref_home_server_sum_region");

        infoTileItemList.add(infoTile);
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        m_visitedTiles.put("MONITORING", true);

        infoTile = new InfoTile(bundle.getString("DEPLOYMENTS"), "DEPLOYMENTS", "region_deployments");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("DEPLOYMENTS", false);

        // The bundle key MOST_REQUESTED differs from the tile type MOSTREQUESTED; the visited map
        // and the getters use the type.
        infoTile = new InfoTile(bundle.getString("MOST_REQUESTED"), "MOSTREQUESTED", "region_servlets_JSPs");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("MOSTREQUESTED", false);

        // Rows are keyed by each tile's type property.
        m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
    }

    public int getSelectedTileIndex()
    {
       return m_selectedTileIndex;
    }

    public void selectTile(ClientEvent clientEvent)
    {
        // Any other client event type is ignored and leaves the selection unchanged.
        if ("tileSelected".equals(clientEvent.getType()))
        {
            // The index is taken as a Number; for example, an index of 1 selects DEPLOYMENTS and
            // marks it visited.
            int index = ((Number) clientEvent.getParameters().get("index")).intValue();
            m_selectedTileIndex = index;
            m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
    }

    public InfoTile getSelectedInfoTile()
    {
        return m_selectedTile;
    }

    @Override
    public void updateMostRequestedHelpTopic(String helpTopicID)
    {
        // Index 2 is the Most Requested tile in the order createInfoTileList builds.
        InfoTile tile = (InfoTile) m_infoTiles.getRowData(2);
        tile.setHelpTopicID(helpTopicID);
    }

    /**
     * @return String return the status icon based on server status
     */
    public String getTileStatusIcon()
    {
        return WebLogicDomainHomeView.getInfoTileStatusIcon(WebLogicServerHomeModel.getWebLogicServerHomeModel().getServerInfo().getStatusInt());
    }

    /**
     * Returns a key for the monitoring tile content, checked in priority order. When both metrics
     * are present, METRICS wins even if JRF is off or the server is down. Otherwise NO_JRF comes
     * before STATUS (server not up), and OTHER covers the rest.
     */
    public String getMonitoringTile()
    {
        WLServerInfo info = WebLogicServerHomeModel.getWebLogicServerHomeModel().getServerInfo();
        
        if(null != info.getRequestProcessingTime() && null != info.getRequestsPerMinute() ) {
            return "METRICS";
        }
        if( ! WebLogicServerHomeModel.getWebLogicServerHomeModel().getJrfEnabled() ) {
            return "NO_JRF";
        }
        if( AvailState.AVAIL_UP.getStatusCode() != info.getStatusInt() ) {
            return "STATUS";
        }
        return "OTHER";
    }

    public List<Object[]> getMonitoringTileValues()
    {
        List<Object[]> values = new ArrayList<Object[]>();
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", NLSUtil.getClientLocale());
        
        // "#0" prints whole numbers, so 12.6 shows as "13"; a null value shows the localized
        // UNAVAILABLE text instead.
        DecimalFormat df = new DecimalFormat("#0");
        Double value  = WebLogicServerHomeModel.getWebLogicServerHomeModel().getServerInfo().getRequestProcessingTime();
        String str = bundle.getString("UNAVAILABLE");
        if( null != value ) {
            str = df.format(value);
        }
        String[] req_proc_time = new String[] { str, bundle.getString("REQ_PROC_TIME") };
        
        // Requests per minute keep two decimals, so 3.14159 shows as "3.14".
        df = new DecimalFormat("#0.00");
        value  = WebLogicServerHomeModel.getWebLogicServerHomeModel().getServerInfo().getRequestsPerMinute();
        str = bundle.getString("UNAVAILABLE");
        if( null != value ) {
            str = df.format(value);
        }
        String[] req_per_min = new String[] { str, bundle.getString("REQ_PER_MIN") };
        
        // Each row is {formatted value, label}, with processing time listed first.
        values.add(req_proc_time);
        values.add(req_per_min);
        
        return values;
        
    }
    
     public CollectionModel getMostRequestBarData()
    {
        List<MostRequestedRegionInfoServlet> servletsList = new ArrayList<MostRequestedRegionInfoServlet>();

        // The shared bean's list is used when it reports an update; otherwise realtime servlet_jsp
        // metrics are fetched for this server.
        if(m_serverSharedData.isServletsUpdated())
            servletsList = m_serverSharedData.getMostRequestedServlets();
        else {
            WebLogicServerHomeModel model = WebLogicServerHomeModel.getWebLogicServerHomeModel();
            servletsList = fetchMostRequestedServletsData(model.getTargetName(), model.getTargetType(), 
                                                          "servlet_jsp");
        }

        return getTopThreeServlets(servletsList);
    }


    /**
     * Get the server shared data bean.
     *
     * @return the bean.
     */
    public ServerSharedDataBean getServerSharedData()
    {
        return m_serverSharedData;
    }

   


    /**
     * Pick top three servlets from the list.
     *
     * @param servletsList List of servlets of the target 
     * @return up to three most requested servlets with a positive request count
     */
    public static CollectionModel getTopThreeServlets(List<MostRequestedRegionInfoServlet> servletsList)
    {
        // The caller's list is sorted in place, so its order changes after this call.
        List<InfoTileBarChartItem> dataItems = new ArrayList<InfoTileBarChartItem>();

            // Sort by request count, descending; servlets without a count go last.
            Collections.sort(servletsList,
                             new Comparator<MostRequestedRegionInfoServlet>()
                             {
                                 @Override
                                 public int compare(MostRequestedRegionInfoServlet o1, MostRequestedRegionInfoServlet o2)
                                 {
                                     // Orders by count, highest first, with null counts last; for
                                     // example, counts 5, null and 12 sort to 12, 5, null.
                                     if (o1.getRequestsProcessed() == null)
                                     {
                                         return o2.getRequestsProcessed() == null ? 0 : 1;
                                     }
                                     if (o2.getRequestsProcessed() == null)
                                     {
                                         return -1;
                                     }
                                     return o2.getRequestsProcessed().compareTo(o1.getRequestsProcessed());
                                 }

                             });

            int count = 0;
            for (MostRequestedRegionInfoServlet servlet : servletsList)
            {
                // Because the list is sorted, the first null or non-positive count ends the scan.
                // Counts 12, 5, 3 and 1 give three items, counts 9, 0 and 0 give one, and an empty
                // list gives an empty model.
                if (servlet.getRequestsProcessed() == null || servlet.getRequestsProcessed() <= 0)
                {
                    break;
                }
                else
                {
                    dataItems.add(new InfoTileBarChartItem(servlet.getName(), servlet.getRequestsProcessed()));

                    if (++count >= 3)
                    {
                        break;
                    }
                }
            }

        return ModelUtils.toCollectionModel(dataItems);
    }

    public static List<MostRequestedRegionInfoServlet> fetchMostRequestedServletsData(String targetName, String targetType,
                                                                                      String metricName)
    {
        List<MostRequestedRegionInfoServlet> servlets = new ArrayList<MostRequestedRegionInfoServlet>();
        String servletName = null;
        // Only the service.completed column is requested, and the name key is read back from each
        // row under "name".
        List<String> metricCols = new ArrayList<String>(1);
        metricCols.add("service.completed");

        LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
        keyInfo.put("name", null);

        List<Map<String, Object>> metricRows = null;
        try
        {
            // Any failure is logged at fine level and leaves metricRows null, so the method
            // returns an empty list instead of throwing.
            metricRows = MetricUtil.getMetrics(targetName, targetType, metricName, metricCols, false, keyInfo, MetricUtil.Duration.REALTIME);
        }
        catch (Exception e)
        {
            if (s_log.isFineEnabled())
            {
                s_log.fine("Metric collection error, WebLogicServerHomeView.fetchMostRequestedServletsData()", e);
            }
        }

        if (metricRows != null)
        {
            for (Map<String, Object> metricRow : metricRows)
            {
                servletName = (String) metricRow.get("name");
                // Rows without a name are skipped entirely.
                if (servletName == null)
                {
                    continue;
                }

                MostRequestedRegionInfoServlet mostRequestedInfo = new MostRequestedRegionInfoServlet();
                mostRequestedInfo.setName(servletName);
                // The value is read as a Float and truncated by intValue, so 41.9 becomes 41. When
                // it is null, the request count is left unset but the servlet is still added.
                Float totalCompleted = (Float) metricRow.get("service.completed");
                if (totalCompleted != null)
                {
                    mostRequestedInfo.setRequestsProcessed(totalCompleted.intValue());
                }
                servlets.add(mostRequestedInfo);
            }
        }
        return servlets;
    }

    private List<ConsoleValueObject> populateDeploymentsList()
    {
        return WebLogicServerHomeModel.getWebLogicServerHomeModel().getDeploymentsList();
    }

    private void generateDeploymentsStatusPie()
    {
        List<ConsoleValueObject> deploymentsList = populateDeploymentsList();
        m_deploymentStatusPieData = new ArrayList<Object[]>();
        m_deploymentStatusPieColors = new ArrayList<Color>();

        // The helper fills the two fresh lists passed to it, and the pie getters then return them.
        DeploymentModelUtil.populateStatusPieData(deploymentsList, m_deploymentStatusPieData, m_deploymentStatusPieColors, null,
                                                  false);
    }

    public List<Object[]> getDeploymentStatusPieData()
    {
        // The data is built lazily here, and initializeData clears it so the next read rebuilds
        // it.
        if (m_deploymentStatusPieData == null)
        {
            generateDeploymentsStatusPie();
        }

        return m_deploymentStatusPieData;
    }
    
    /**
     * A missing entry reads as false, as happens for non-default tiles after initializeData and
     * before the tile list is built.
     */
    public boolean getVisitedMonitoringTile()
    {
        Boolean visited = m_visitedTiles.get("MONITORING");
        
        if(null == visited) visited = false;
        return visited;
    }
    
    public boolean getVisitedDeploymentTile()
    {
        Boolean visited = m_visitedTiles.get("DEPLOYMENTS");
        
        if(null == visited) visited = false;
        return visited;
    }
    
    public boolean getVisitedMostReqTile()
    {
        Boolean visited = m_visitedTiles.get("MOSTREQUESTED");
        
        if(null == visited) visited = false;
        return visited;
    }
    
}
