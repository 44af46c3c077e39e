package oracle.sysman.as.weblogic.view;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.weblogic.uimodel.WebLogicDomainHomeModel;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

/**
 *  Managed bean providing view layer access
 *  to WebLogic domain data.
 *
 */
public class WebLogicDomainHomeView implements RefreshListener {

    public static final String WEBLOGIC_BUNDLE = "oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg";
    
    // Possible display states of the monitoring tile.
    public static final String MON_TILE_METRICS = "METRICS";
    public static final String MON_TILE_NO_JRF = "NO_JRF";
    public static final String MON_TILE_STATUS = "STATUS";
    public static final String MON_TILE_OTHER = "OTHER";


    // The possible status icons that can be used by the home page
    private static final String DOWN_STATUS_ICON_48 = "/images/down_status_48.png";
    private static final String UNKNOWN_STATUS_ICON_48 = "/images/unknown_status_48.png";

    private CollectionModel m_infoTiles;
    private InfoTile m_selectedTile;
    private int m_selectedTileIndex;
    private Map<String,Boolean> m_visitedTiles;
    private List<Object[]> m_deploymentStatusPieData;
    private List<Color> m_deploymentStatusPieColors;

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
        // Clearing both pie caches makes the next getter regenerate them from the current
        // deployments list.
        m_deploymentStatusPieData = null;
        m_deploymentStatusPieColors = null;

        m_visitedTiles = new HashMap<String, Boolean>();
        // Only the selected tile survives a reset as visited, because m_infoTiles and
        // m_selectedTile are kept. Before any selection, SERVERS, the tile at index 0, is marked.
        if (null != m_selectedTile) {
            m_visitedTiles.put(m_selectedTile.getType(), true);
        } else {
            m_visitedTiles.put("SERVERS", true);
        }
    }

    /**
     * Get the server status pie chart data
     * @return - Map of values to be displayed in this chart
     *           Combination of Key and value
     */
    public Map<Integer,Series> getServerStatusPieSeriesList() {
        WebLogicDomainHomeModel model = WebLogicDomainHomeModel.getWebLogicDomainHomeModel();
        List<Color> colorList = model.getServerStatusPieColors();
        return WLCommonUtilsView.getSeriesMap(colorList);
    }

    /**
     * Get the cluster status pie chart data
     * @return - Map of values to be displayed in this chart
     *           Combination of Key and value
     */
    public Map<Integer,Series> getClusterStatusPieSeriesList() {
        WebLogicDomainHomeModel model = WebLogicDomainHomeModel.getWebLogicDomainHomeModel();
        List<Color> colorList = model.getClusterStatusPieColors();
        return WLCommonUtilsView.getSeriesMap(colorList);
    }

    /**
     * Get the deployment status pie chart data
     * @return - Map of values to be displayed in this chart
     *           Combination of Key and value
     */
    public Map<Integer,Series> getDeploymentStatusPieSeriesList() {
        
        // The colors and the data are generated together, so a null colors list means both are
        // rebuilt.
        if(m_deploymentStatusPieColors == null)
        {
            generateDeploymentsStatusPie();
        }
        
        List<Color> colorList = m_deploymentStatusPieColors;
        return WLCommonUtilsView.getSeriesMap(colorList);
    }

    /**
     * Get the partition status pie chart data
     * @return - Map of values to be displayed in this chart
     */
    public Map<Integer,Series> getPartitionStatusPieSeriesList() {
        WebLogicDomainHomeModel model = WebLogicDomainHomeModel.getWebLogicDomainHomeModel();
        List<Color> colorList = model.getPartitionStatusPieColors();
        return WLCommonUtilsView.getSeriesMap(colorList);
    }

    /**
     * Get the info tiles
     * @return - the info tiles model
     */
    public CollectionModel getInfoTiles() {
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
        ResourceBundle bundle = ResourceBundle.getBundle(WEBLOGIC_BUNDLE, NLSUtil.getClientLocale());

        // Server Tab Info
        InfoTile infoTile =
            new InfoTile(bundle.getString("SERVERS"), "SERVERS", "region_servers");
        infoTileItemList.add(infoTile);
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        m_visitedTiles.put("SERVERS", true);
        
        // Clusters Tab Info
        infoTile = new InfoTile(bundle.getString("CLUSTERS"), "CLUSTERS", "region_clusters");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("CLUSTERS", false);

        // Deployment Tab Info
        infoTile = new InfoTile(bundle.getString("DEPLOYMENTS"), "DEPLOYMENTS", "region_deployments");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("DEPLOYMENTS", false);

        // Partition Tab Info
        infoTile = new InfoTile(bundle.getString("PARTITIONS"), "PARTITIONS", "region_partitions");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("PARTITIONS", false);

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
    public void infoTileSelect(ClientEvent clientEvent) {
        // Client events of any other type are ignored, which leaves the selection unchanged.
        if ("tileSelected".equals(clientEvent.getType()) /*to check the event type as tile selected */) {
            Map params = clientEvent.getParameters();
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
     * Get the displayed values of the Partition Resource tile
     * @return - List of values to be displayed in this tile
     *           Combination of value and message.
     */
    public List<Object[]> getPartitionTileValues() {

        List<Object[]> values = new ArrayList();
        ResourceBundle bundle = ResourceBundle.getBundle(WEBLOGIC_BUNDLE, NLSUtil.getClientLocale());

        String[] partitions = {
                getNumPartitions() + "",
                bundle.getString("PARTITIONS") };
        String[] group_templates = {
                getNumResourceGroupTemplates() + "",
                bundle.getString("RESOURCE_GROUP_TEMPLATES") };
        values.add(partitions);
        values.add(group_templates);

        return values;
    }

    /**
     * Returns the number of partitions associated with the currently selected domain
     * @return number of partitions
     */
    public int getNumPartitions() {
        WebLogicDomainHomeModel model = WebLogicDomainHomeModel.getWebLogicDomainHomeModel();
        return model.getNumPartitions();
    }

    /**
     * Returns the number of resource group templates associated with the currently selected domain
     * @return number of resource group templates
     */
    private int getNumResourceGroupTemplates() {
        WebLogicDomainHomeModel model = WebLogicDomainHomeModel.getWebLogicDomainHomeModel();
        return model.getResourceGroupTemplatesCount();
    }

    /**
     * Returns the deployments of the domain.
     * @return list of deployments
     */
    private List<ConsoleValueObject> populateDeploymentsList() {
        return WebLogicDomainHomeModel.getWebLogicDomainHomeModel().getDeploymentsList();
    }

    /**
     * Generates the data needed for the Deployment status pie.
     */
    private void generateDeploymentsStatusPie() {
        List<ConsoleValueObject> deploymentsList = populateDeploymentsList();

        // New lists are created each time. populateStatusPieData fills both of them in place.
        m_deploymentStatusPieData      = new ArrayList<Object[]>();
        m_deploymentStatusPieColors    = new ArrayList<Color>();

        DeploymentModelUtil.populateStatusPieData(deploymentsList, m_deploymentStatusPieData,
                                                  m_deploymentStatusPieColors, null, false);
    }

    /**
     * Gets the pie data needed for the page to display for Deployments
     * @return the deployment status pie data
     */
    public List<Object[]> getDeploymentStatusPieData() {
        if(m_deploymentStatusPieData == null)
        {
            generateDeploymentsStatusPie();
        }

        return m_deploymentStatusPieData;
    }
    
    /**
     * This method returns the icon used by the Status info tile of WLS home pages
     * @param status the Java EM status code to get the icon for 
     * @return the icon to show on the Status info tile
     */
    public static String getInfoTileStatusIcon(int status) {
        
        if (AvailState.AVAIL_DOWN.getStatusCode() == status) {
            return DOWN_STATUS_ICON_48;
        }
        else   // Generic return for any other status code.
        {
            return UNKNOWN_STATUS_ICON_48;
        }

    }
    
    /**
     * Check if server tile's chart or table has been visited already
     * @return true if the tile has been visited
     */
    public boolean getVisitedServerTile() {
        // A missing key counts as not visited. That is the case for every unselected tile after a
        // reset, because the tile list is not rebuilt then.
        Boolean visited = m_visitedTiles.get("SERVERS");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }
    
    /**
     * Check if cluster tile's chart or table has been visited already
     * @return true if the tile has been visited
     */
    public boolean getVisitedClusterTile() {
        Boolean visited = m_visitedTiles.get("CLUSTERS");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }
    
    /**
     * Check if deployment tile's chart or table has been visited already
     * @return true if the tile has been visited
     */
    public boolean getVisitedDeploymentTile() {
        Boolean visited = m_visitedTiles.get("DEPLOYMENTS");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }

    /**
     * Check if partition tile's chart or table has been visited already
     * @return true if the tile has been visited
     */
    public boolean getVisitedPartitionTile() {
        Boolean visited = m_visitedTiles.get("PARTITIONS");
        if (null == visited) {
            visited = false;
        }
        return visited;
    }

}
