/*
 * Backs a partition home page. It builds four info tiles (monitoring, resource groups,
 * deployments, most requested), tracks which tile is selected and which have been shown, and
 * supplies each tile's summary values, chart data and lifecycle actions. Most values are read on
 * each call from the PartitionHomeModel that getPartitionHomeModel returns. The tile list, visited
 * flags, pie data and a view scope servlet cache are held between calls. initializeData must run
 * before the tiles are first built, because tile creation writes into the visited map that
 * initializeData creates; lifecycle actions work on the model's currently selected infrastructure
 * row and hand a property map to PCSTask.
 */
package oracle.sysman.as.weblogic.view;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.component.UIComponent;

import oracle.adf.share.ADFContext;
import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.weblogic.uimodel.PartitionHomeModel;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.pcs.PCSTask;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

/**
 * Home view bean for a WebLogic partition.
 */
public class PartitionHomeView extends BaseTableViewBean implements RefreshListener, MostRequestedTileUpdater {
    /**
     * View scope key for the cached most requested servlet data.
     */
    private final static String CACHE = "servletsCache";

    /**
     * Built on the first getInfoTiles call and kept across reset, so the tile order stays fixed:
     * index 0 monitoring, 1 resource groups, 2 deployments, 3 most requested.
     */
    private CollectionModel m_infoTiles;
    private InfoTile m_selectedTile;
    /**
     * Position of m_selectedTile in m_infoTiles; set to 0 when the tiles are built and to the
     * client-sent index on selection.
     */
    private int m_selectedTileIndex;
    /**
     * Maps a tile type to whether it has been shown since selection; a key that is missing reads
     * as false in the getVisited getters.
     */
    private Map<String, Boolean> m_visitedTiles;
    /**
     * Recreated on every initializeData, so a reset drops any servlet data it held.
     */
    private PartitionSharedDataBean m_partitionSharedData;
    /**
     * Null means the pie must be built; the pie getters regenerate data and colors together when
     * they find null.
     */
    private List<Object[]> m_deploymentStatusPieData;
    private List<Color> m_deploymentStatusPieColors;
    /**
     * Filled with member names of type j2ee_application_partition only when servlet metrics are
     * queried, and started empty again on each cache miss.
     */
    private List<String> m_partitionAppNames;

    private static Logger s_log = Logger.getLogger(PartitionHomeView.class);

    // Managed bean name.
    public static final String BEAN_NAME = "as_weblogic_view_PartitionHomeView";

    /**
     * Resource class name that contains messages for this component.
     * 
     * @return Resource class name.
     */
    @Override
    public String getMsgResourceClassName() {
        // Same bundle name the confirm message getters below pass directly to MessageUtils.
        return "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg";
    }

    @Override
    public void reset() {
        // Reset re-runs the construction setup, so the shared data, pie lists and visited marks
        // restart, while m_infoTiles and the selected tile survive.
        initializeData();
    }

    @PostConstruct
    public void initializeData() {

        m_partitionSharedData = new PartitionSharedDataBean(this);
        m_deploymentStatusPieData = null;
        m_deploymentStatusPieColors = null;
        m_visitedTiles = new HashMap<String, Boolean>();

        if (null != m_selectedTile) {
            // Keep the currently selected tile marked as visited.
            m_visitedTiles.put(m_selectedTile.getType(), true);
        } else {
            // With no tile selected yet, the monitoring tile is the one shown first, so it starts
            // out visited.
            m_visitedTiles.put("MONITORING", true);
        }
    }

    public CollectionModel getInfoTiles() {

        // Built lazily; this relies on initializeData having created m_visitedTiles, because
        // createInfoTileList writes into that map.
        if (m_infoTiles == null) {
            createInfoTileList();
        }

        return m_infoTiles;
    }

    private void createInfoTileList() {

        final List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();

        // Labels come from the UI message bundle in the client's locale, while the type strings
        // stay fixed keys that the rest of this class reads.
        ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", NLSUtil.getClientLocale());

        InfoTile infoTile = new InfoTile(bundle.getString("MONITORING"), "MONITORING", "pageref_home_partition_sum_region");
        infoTileItemList.add(infoTile);
        // Building the list also resets the selection to the first tile.
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        m_visitedTiles.put("MONITORING", true);

        infoTile = new InfoTile(bundle.getString("RESOURCE_GROUPS"), "RESOURCE_GROUPS", "region_resource_groups");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("RESOURCE_GROUPS", false);//false means I haven't seen this after infoTile selected and displayed

        infoTile = new InfoTile(bundle.getString("DEPLOYMENTS"), "DEPLOYMENTS", "region_deployments");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("DEPLOYMENTS", false);//false means I haven't seen this after infoTile selected and displayed

        infoTile = new InfoTile(bundle.getString("MOST_REQUESTED"), "MOST_REQUESTED", "region_servlets_JSPs");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("MOSTREQUESTED", false);//false means I haven't seen this after infoTile selected and displayed

        // Row keys are taken from each tile's type property, so rows are keyed by type strings,
        // while getRowData is still called with positions.
        m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
    }

    public int getSelectedTileIndex() {
        return m_selectedTileIndex;
    }

    @SuppressWarnings("unchecked")
    public void infoTileSelect(ClientEvent clientEvent) {

        if ("tileSelected".equals(clientEvent.getType())) {
            // The client sends the tile position as a number under index, and it is used directly
            // as a row index into m_infoTiles, so getInfoTiles must have run first.
            final int index = ((Number) clientEvent.getParameters().get("index")).intValue();
            m_selectedTileIndex = index;
            m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
            // Selecting a tile flips its visited flag to true, which the matching getVisited
            // getter then reports.
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }

    }

    public InfoTile getSelectedInfoTile() {
        return m_selectedTile;
    }

    public PartitionSharedDataBean getPartitionSharedData() {
        return m_partitionSharedData;
    }

    public String getTileStatusIcon() {

        // Maps the partition's integer status from the model to an icon through the domain home
        // view helper.
        return WebLogicDomainHomeView.getInfoTileStatusIcon(PartitionHomeModel.getPartitionHomeModel().getInfo()
            .getStatusInt());
    }

    public String getMonitoringTile() {

        final PartitionTableBean bean = PartitionHomeModel.getPartitionHomeModel().getInfo();
        // Checks run in a fixed order: both request metrics present gives METRICS, then JRF not
        // enabled gives NO_JRF, then any status other than up gives STATUS, else OTHER. Example:
        // pending requests null, JRF enabled and status down gives STATUS.
        if (null != bean.getReqsProcPerMinute() && null != bean.getPendingRequests()) {
            return "METRICS";
        } else if (!PartitionHomeModel.getPartitionHomeModel().getJrfEnabled()) {
            return "NO_JRF";
        } else if (AvailState.AVAIL_UP.getStatusCode() != bean.getStatusInt()) {
            return "STATUS";
        } else {
            return "OTHER";
        }
    }

    public List<String[]> getMonitoringTileValues() {

        final List<String[]> values = new ArrayList<String[]>();
        // Requests per minute are shown with two decimals and at least one integer digit, e.g. 7.5
        // becomes 7.50 and 0.25 becomes 0.25.
        DecimalFormat df = new DecimalFormat("#0.00");
        final ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", NLSUtil.getClientLocale());

        final Double value = PartitionHomeModel.getPartitionHomeModel().getInfo().getReqsProcPerMinute();

        // Each figure falls back to the localized UNAVAILABLE text when the model value is null.
        String text = bundle.getString("UNAVAILABLE");
        if (null != value) {
            text = df.format(value);
        }
        final String[] req_per_min = { text, bundle.getString("REQ_PER_MIN") };

        final Long pendingValue = PartitionHomeModel.getPartitionHomeModel().getInfo().getPendingRequests();
        // Pending requests are whole numbers, so this pattern shows no decimals.
        df = new DecimalFormat("#0");

        text = bundle.getString("UNAVAILABLE");
        if (null != pendingValue) {
            text = df.format(pendingValue);
        }
        final String[] pending_req = { text, bundle.getString("REQ_PENDING") };

        // The page reads them in this order: requests per minute first, pending requests second,
        // each as value then label.
        values.add(req_per_min);
        values.add(pending_req);
        return values;
    }

    public List<String[]> getResourceGroupTileValues() {

        final List<String[]> values = new ArrayList<String[]>();
        final DecimalFormat df = new DecimalFormat("#0");
        final ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", NLSUtil.getClientLocale());

        // The model gives the resource group names as one comma separated string.
        final String value = PartitionHomeModel.getPartitionHomeModel().getInfo().getResourceGroups();

        String text = bundle.getString("UNAVAILABLE");
        if (null != value) {
            char[] chars = value.toCharArray();
            // An empty string counts as zero groups; otherwise the count is the number of commas
            // plus one, so a,b,c has 2 commas and gives 3.
            if (chars.length == 0) {
                text = df.format(0);
            } else {
                int count = 1;
                for (char c : chars) {
                    if (c == ',') {
                        ++count;
                    }
                }
                text = df.format(count);
            }
        }
        final String[] num_res_grp = { text, bundle.getString("RESOURCE_GROUPS") };

        values.add(num_res_grp);
        return values;
    }

    public boolean getShowMostRequestBarData() {

        // Builds the full bar model just to test for rows, so this may run the metric query or
        // reuse the view scope cache.
        return getMostRequestBarDataModel().getEstimatedRowCount() > 0;
    }

    private boolean checkGenericAllow() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        // The selected row is cast to InfrastructureRow; with no selection the check fails at
        // once.
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        if (rowData == null) {
            return false;
        }
        // Actions are allowed only on rows the model flags as effective targets.
        if (!rowData.isEffectiveTarget()) {
            return false;
        }
        return true;
    }

    /**
     * Caches the most requested servlet data in view scope; a reset marks it dirty.
     */
    private static class PartitionHomeCache implements RefreshListener {

        // most requested servlets with their request counts
        private List<MostRequestedRegionInfoServlet> m_servlets = Collections.emptyList();
        /**
         * Set only by reset; once it is set, getMostRequestBarDataModel ignores this cache and
         * rebuilds.
         */
        private boolean m_isDirty = false;

        /**
         * Stores the list it is given, so the list built by the caller becomes the cached one.
         */
        private PartitionHomeCache(List<MostRequestedRegionInfoServlet> servlets) {
            m_servlets = servlets;
        }

        @Override
        public void reset() {
            // Empties the held list in place and marks the cache dirty, so the next read treats it
            // as a miss.
            m_servlets.clear();
            m_isDirty = true;
        }

        private boolean isDirty() {
            return m_isDirty;
        }

        private List<MostRequestedRegionInfoServlet> getServlets() {
            return m_servlets;
        }
    }

    public CollectionModel getMostRequestBarDataModel() {

        // Starts empty; if the metric path finds no applications or rows, an empty list reaches
        // the chart helper.
        List<MostRequestedRegionInfoServlet> servlets = new ArrayList<MostRequestedRegionInfoServlet>();
        Map<String, Object> viewScope = ADFContext.getCurrent().getViewScope();
        // The cache is stored in view scope under CACHE, so later calls within the same view find
        // it again.
        PartitionHomeCache cache = (PartitionHomeCache) viewScope.get(CACHE);
        // A hit needs both a cache and no reset since it was stored; anything else leads to a
        // rebuild.
        if (cache != null && !cache.isDirty()) {
            servlets = cache.getServlets();
        } else {
            PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
            m_partitionAppNames = new ArrayList<String>();
            // Servlets that the shared data bean already holds are used directly and are not
            // written to the cache.
            if (m_partitionSharedData.isServletsUpdated()) {
                servlets = m_partitionSharedData.getMostRequestedServlets();
            } else {
                // Need to find the partition applications running on this partition
                try {
                    // Only members of type j2ee_application_partition are kept; on TargetException
                    // the names found so far are kept and the query still runs.
                    Collection<TargetInstance> appMembers =
                        TargetManager.getInstance().getMembers(model.getTargetName(), model.getTargetType());
                    for (TargetInstance inst : appMembers) {

                        if ("j2ee_application_partition".equals(inst.getType())) {
                            m_partitionAppNames.add(inst.getName());
                        }
                    }
                } catch (TargetException e) {
                    if (s_log.isFineEnabled()) {
                        s_log.fine("Unable to get partition applications for partition: " + model.getTargetName());
                    }
                }

                // One batch query covers every partition application and asks for the completed
                // count and name columns of the servlet JSP details metric.
                MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
                MetricQueryInput mqi =
                    new MetricQueryInput("partition_app_servlet_jsp_details", Arrays.asList(
                        "service.completed", "name"));
                for (String targetName : m_partitionAppNames) {
                    mqi.addTarget(targetName, "j2ee_application_partition");
                }
                mbp.setMetricParams(Collections.singletonList(mqi));
                mbp.queryMetrics();

                // Rows are read back per application, and each named row becomes one entry, so the
                // same servlet name in two applications gives two entries.
                for (String targetName : m_partitionAppNames) {
                    String servletName = null;
                    List<Map<String, Object>> list =
                        mbp.getMetricRows("partition_app_servlet_jsp_details", targetName,
                            "j2ee_application_partition");
                    for (Map<String, Object> metricRow : list) {

                        servletName = (String) metricRow.get("name");
                        // Rows without a name are skipped.
                        if (servletName == null) {
                            continue;
                        }

                        MostRequestedRegionInfoServlet mostRequestedInfo = new MostRequestedRegionInfoServlet();
                        mostRequestedInfo.setName(servletName);

                        // The completed count arrives as a Float and is truncated, e.g. 41.9
                        // becomes 41; a null count leaves requests processed unset.
                        Float totalCompleted = (Float) metricRow.get("service.completed");
                        if (totalCompleted != null) {
                            mostRequestedInfo.setRequestsProcessed(totalCompleted.intValue());
                        }
                        servlets.add(mostRequestedInfo);
                    }
                }

                // Caches the newly built list, replacing any dirty cache.
                viewScope.put(CACHE, new PartitionHomeCache(servlets));
            }
        }

        // Whichever list was chosen is passed to the server home view helper, whose result is the
        // model the chart shows.
        return WebLogicServerHomeView.getTopThreeServlets(servlets);
    }

    private List<ConsoleValueObject> populateDeploymentsList() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        return model.getDeploymentsList();
    }

    private void generateDeploymentsStatusPie() {

        final List<ConsoleValueObject> deploymentsList = populateDeploymentsList();

        final List<Object[]> statusPieData = new ArrayList<Object[]>();
        final List<Color> statusPieColors = new ArrayList<Color>();
        m_deploymentStatusPieData = statusPieData;

        m_deploymentStatusPieColors = statusPieColors;
        // The helper fills the two empty lists in place; they were assigned to the fields
        // beforehand, so the fields hold the filled data.
        DeploymentModelUtil.populateStatusPieData(deploymentsList, statusPieData, statusPieColors, null, false);
    }

    public Map<Integer, Series> getDeploymentStatusPieSeriesList() {
        // Data and colors are generated together, so a null color list alone shows that both need
        // building.
        if (m_deploymentStatusPieColors == null) {
            generateDeploymentsStatusPie();
        }

        final List<Color> colorList = m_deploymentStatusPieColors;
        return WLCommonUtilsView.getSeriesMap(colorList);
    }

    public List<Object[]> getDeploymentStatusPieData() {

        if (m_deploymentStatusPieData == null) {
            generateDeploymentsStatusPie();
        }

        return m_deploymentStatusPieData;
    }

    @Override
    public String getModelBeanName() {

        return "viewScope.as_weblogic_uimodel_PartitionHomeModel";
    }

    @Override
    public void updateMostRequestedHelpTopic(String helpTopicID) {
        // Index 3 is the most requested tile under the fixed order set in createInfoTileList, and
        // the tile list must already exist.
        final InfoTile tile = (InfoTile) m_infoTiles.getRowData(3);
        tile.setHelpTopicID(helpTopicID);
    }

    public boolean getVisitedMonitoringTile() {
        // A type never put in the map reads as not visited.
        Boolean visited = m_visitedTiles.get("MONITORING");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }

    public boolean getVisitedResourceGroupTile() {
        Boolean visited = m_visitedTiles.get("RESOURCE_GROUPS");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }

    public boolean getVisitedDeploymentTile() {
        Boolean visited = m_visitedTiles.get("DEPLOYMENTS");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }

    public boolean getVisitedMostReqTile() {
        Boolean visited = m_visitedTiles.get("MOST_REQUESTED");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }

    private RowKeySet m_disclosedKeys = null;

    public RowKeySet getAllExpandedDisclosedRowKeys() {
        if (m_disclosedKeys == null)
            m_disclosedKeys = new RowKeySetImpl(true);
        return m_disclosedKeys;
    }

    public void doStop(DialogEvent event) {

        // Each handler differs only in the action string it passes on; the dialog event is not
        // read.
        doStartStop("shutdown");
    }

    public void doHalt(DialogEvent event) {

        doStartStop("halt");
    }

    public void doBoot(DialogEvent event) {

        doStartStop("boot");
    }

    public void doForceStop(DialogEvent event) {

        doStartStop("forceShutdown");
    }

    public void doSuspend(DialogEvent event) {

        doStartStop("suspend");
    }

    public void doForceSuspend(DialogEvent event) {

        doStartStop("forceSuspend");
    }

    public void doResume() {

        doStartStop("resume");
    }

    public void doStart() {

        doStartStop("start");
    }

    public void doStartInAdmin(DialogEvent event) {

        doStartStop("startInAdmin");
    }

    private void doStartStop(String action) {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        // With no selected row nothing runs and only a warning is logged.
        if (rowData == null) {
            s_log.warning("no row was selected for edit");
            return;
        }

        final Map<String, String> propMap = pctlPropertiesMap(action, rowData);
        // The property map tells the process control task which handler class and methods to run,
        // and on which target.
        PCSTask.invokeProgressTask(propMap);
    }

    private Map<String, String> pctlPropertiesMap(String action, PartitionHomeModel.InfrastructureRow infInfo) {
        PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        Map<String, String> propMap = new HashMap<String, String>();

        String targetName = model.getTargetName();

        propMap.put("target", targetName);
        propMap.put("type", model.getTargetType());
        // action and actionId carry the same value.
        propMap.put("action", action);
        propMap.put("actionId", action);
        propMap.put("j2eeapp", "false");
        propMap.put("implClass", "oracle.sysman.as.fmwpctl.handlers.DomainPartitionLifeCycleHandler");
        propMap.put("preExecMethod", "preValidate");
        propMap.put("execMethod", "handleProcessControl");
        propMap.put("postExecMethod", "postValidate");
        // The partition name is the text after the last slash of the target name, e.g. /a/b/p1
        // gives p1; with no slash, lastIndexOf returns -1, so the whole name is used.
        propMap.put("PartitionName", targetName.substring(targetName.lastIndexOf("/") + 1));
        // The server to act on is given as the selected row's name and type joined by a colon.
        propMap.put("TargetServers", infInfo.getName() + ":" + infInfo.getType());

        return propMap;
    }

    public String getStopConfirmMsg() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        // With no selection, a fixed English string is returned instead of a localized message.
        if (rowData == null) {
            return "no row was selected";
        }
        final String partitionName = model.getTargetName();
        // Message arguments are the partition target name, then the selected row's name; the other
        // confirm getters follow the same pattern with their own message keys.
        final String confirmMessage =
            MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "CONFIRM_STOP_ON_SERVER", new Object[] {
                partitionName, rowData.getName() });
        return confirmMessage;
    }

    public String getStartInAdminConfirmMsg() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        if (rowData == null) {
            return "no row was selected";
        }
        final String partitionName = model.getTargetName();
        final String confirmMessage =
            MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "CONFIRM_START_IN_ADMIN", new Object[] {
                partitionName, rowData.getName() });
        return confirmMessage;
    }

    public String getHaltConfirmMsg() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        if (rowData == null) {
            return "no row was selected";
        }
        final String partitionName = model.getTargetName();
        final String confirmMessage =
            MessageUtils
                .getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "CONFIRM_HALT", new Object[] { partitionName, rowData.getName() });
        return confirmMessage;
    }

    public String getBootConfirmMsg() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        if (rowData == null) {
            return "no row was selected";
        }
        final String partitionName = model.getTargetName();
        final String confirmMessage =
            MessageUtils
                .getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "CONFIRM_BOOT", new Object[] { partitionName, rowData.getName() });
        return confirmMessage;
    }

    public String getForceStopConfirmMsg() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        if (rowData == null) {
            return "no row was selected";
        }
        final String partitionName = model.getTargetName();
        final String confirmMessage =
            MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "CONFIRM_FORCE_STOP_ON_SERVER", new Object[] {
                partitionName, rowData.getName() });
        return confirmMessage;
    }

    public String getSuspendConfirmMsg() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        if (rowData == null) {
            return "no row was selected";
        }
        final String partitionName = model.getTargetName();
        final String confirmMessage =
            MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "CONFIRM_SUSPEND_ON_SERVER", new Object[] {
                partitionName, rowData.getName() });
        return confirmMessage;
    }

    public String getForceSuspendConfirmMsg() {

        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        final PartitionHomeModel.InfrastructureRow rowData = (PartitionHomeModel.InfrastructureRow) model.getCurrentSelectedRow();
        if (rowData == null) {
            return "no row was selected";
        }
        final String partitionName = model.getTargetName();
        final String confirmMessage =
            MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "CONFIRM_FORCE_SUSPEND_ON_SERVER",
                new Object[] { partitionName, rowData.getName() });
        return confirmMessage;
    }

    public boolean isShowOnlyEffective() {
        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        return (model.isShowOnlyEffective());
    }

    public int getEffectiveTargetCount() {
        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        return model.getEffectiveTargetCount();
    }

    public void setShowOnlyEffective(boolean effective) {
        PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        model.setShowOnlyEffective(effective);
        // Need to reset model.
        model.reset();
        // Resetting both the model and its table data lets the next render rebuild the rows under
        // the new filter.
        model.resetTableData();

        // Table needs to be refreshed
        final UIComponent table = getTable().getTableUIComponent();
        // Adds the table as a partial target so it re-renders without a full page reload.
        AdfUtil.addPartialTarget(table);
    }

    public boolean getAllowStart() {
        if (!checkGenericAllow()) {
            return false;
        }
        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        // Start needs the generic row check to pass first, then the model's start flag.
        return model.isStartAllowed();
    }

    public boolean getAllowStop() {
        if (!checkGenericAllow()) {
            return false;
        }
        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        // Stop enablement comes from the model's force stop flag.
        return model.isForceStopAllowed();
    }

    public boolean getAllowResume() {
        if (!checkGenericAllow()) {
            return false;
        }
        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        return model.isResumeAllowed();
    }

    public boolean getAllowSuspend() {
        if (!checkGenericAllow()) {
            return false;
        }
        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        // Suspend enablement comes from the model's force suspend flag.
        return model.isForceSuspendAllowed();
    }

    public boolean getAllowBoot() {
        if (!checkGenericAllow()) {
            return false;
        }
        final PartitionHomeModel model = PartitionHomeModel.getPartitionHomeModel();
        return model.isBootAllowed();
    }

    public boolean getAllowHalt() {
        if (!checkGenericAllow()) {
            return false;
        }
        // Halt needs only a selected effective row; no model flag is consulted.
        return true;
    }

    public String getStartIcon() {
        // The icon follows the same allow check and chooses the table's enabled or disabled
        // variant.
        if (getAllowStart()) {
            return getTable().getStartIcon();
        } else {
            return getTable().getStartDisabledIcon();
        }
    }

    public String getStopIcon() {
        if (getAllowStop()) {
            return getTable().getStopIcon();
        } else {
            return getTable().getStopDisabledIcon();
        }
    }
}
