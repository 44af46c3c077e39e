/*
 * Builds the tile bar of a node home page and holds the content each tile shows. The first call to
 * getInfoTiles builds four tiles in a fixed order, with the summary tile selected. That same call
 * copies every tile's content from the model bean that initializeData resolved after construction.
 * A tileSelected client event moves the selection by list index and marks that tile's type in the
 * visited map. The getVisited getters read that selection state. Only the summary getter reads the
 * visited map; the other three report whether their tile is the one now selected.
 */
package oracle.sysman.as.coherence.ui.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.coherence.model.node.NodeHomeModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

public class NodeHomeViewBean extends CoherenceTableViewBean {
    private String targetName;
    private String targetType;
    
    public static final String BEAN_NAME = "viewScope.emas_coherence_nodeHomeViewBean";
    private NodeHomeModelBean m_modelBean;
    /**
     * Stays null until getInfoTiles builds it, and that null is the only trigger for building the
     * tiles and loading their content.
     */
    private CollectionModel m_infoTiles; //RowKeyPropertyModel
    private InfoTile m_selectedTile;
    /**
     * Position of the selected tile in m_infoTiles, matching the index sent by tile selection
     * events; it is reset to 0 (the summary tile) each time the list is built.
     */
    private int m_selectedTileIndex;
    //used to remember which tiles have been visited
    private Map<String, Boolean> m_visitedTiles = new HashMap<String, Boolean>();
    
    //Summary Tile content
    private String summaryTileContent;
    private String summaryTileDesc;
    private String summaryTileLabel;
    
    //Top Component Tile content
    private List<String[]> topCompTileContent = new ArrayList<String[]>();
    
    //key Indicator Tile content
    private List<String[]> keyIndTileContent = new ArrayList<String[]>();
    
    //Component Tile content
    private List<Object[]> compTileContent = new ArrayList<Object[]>();
    private String compTileDesc;
    private String compTileEmptyLabel;
    
    //logging
    private static final LoggerWrapper m_log = new LoggerWrapper(NodeHomeViewBean.class);
	
    /**
     * Runs once after construction and resolves the model bean from view scope;
     * populateTileContent depends on this bean, so it must not run before this method.
     */
    @PostConstruct
    @Override
    public void initializeData() {
        super.initializeData();
        m_modelBean=(NodeHomeModelBean)AdfUtil.resolveVariable("viewScope.emas_model_coherence_nodeHomeModel");
    }
    
    /**
     * Acts only on events of type tileSelected and ignores every other type. The index parameter
     * is a row position in m_infoTiles, so the tiles must already be built. For example, index 2
     * selects the KEY_INDICATORS tile and records it as visited.
     */
    public void infoTileSelect(ClientEvent clientEvent) {
        if ("tileSelected".equals(clientEvent.getType())) {
            int index = ((Number)clientEvent.getParameters().get("index")).intValue();
            m_selectedTileIndex = index;
            m_selectedTile = (InfoTile)m_infoTiles.getRowData(index);            
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
    }

    public void setInfoTiles(CollectionModel m_infoTiles) {
        this.m_infoTiles = m_infoTiles;
    }

    /**
     * Lazily builds the tiles and loads their content on first access, and later calls return the
     * same model. If a non-null model was passed to setInfoTiles first, neither step runs.
     */
    public CollectionModel getInfoTiles() {
        if (m_infoTiles == null) {
            createInfoTileList();
            populateTileContent();
        }
        
        return m_infoTiles;
    }
    
    /**
     * Tile order here defines the indexes that tileSelected events carry, so reordering tiles also
     * changes which tile each index selects and which index counts as the initial selection. All
     * four tiles share the same page reference and differ only in label and type.
     */
    public void createInfoTileList() {
        List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
        InfoTile infoTile = new InfoTile(CoherenceUtil.getResourceString("SUMMARY"), "SUMMARY", "pageref_coh_node_detail");
        infoTileItemList.add(infoTile);
        
        //initially only this summary tile is selected/visited
        m_selectedTile = infoTile;
        m_selectedTileIndex =0; //if the order of tiles need to be changed, assign appropriate index
        m_visitedTiles.put("SUMMARY", true);
        
        //other tiles not visited yet
        infoTile = new InfoTile(CoherenceUtil.getResourceString("PERF_AND_USAGE"), "TOP_COMPONENTS", "pageref_coh_node_detail");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("TOP_COMPONENTS", false);
        
        infoTile = new InfoTile(CoherenceUtil.getResourceString("MONITORING_TILE"), "KEY_INDICATORS", "pageref_coh_node_detail");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("KEY_INDICATORS", false);

        infoTile = new InfoTile(CoherenceUtil.getResourceString("COMPONENTS"), "COMPONENTS", "pageref_coh_node_detail");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("COMPONENTS", false);

        // Each row's key is the tile's type property, for example SUMMARY or COMPONENTS.
        m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type"); 
    }

    /**
     * The model must generate its content before the getters below are read, so the generate call
     * comes first. The fields keep whatever the model returned, including null.
     */
    public void populateTileContent(){
        m_modelBean.generateTileContent();
        summaryTileContent=m_modelBean.getSummaryTileContent();
        summaryTileDesc=m_modelBean.getSummaryTileDesc();
        summaryTileLabel=m_modelBean.getSummaryTileLabel();
        
        topCompTileContent=m_modelBean.getTopCompTileContent();
        
        keyIndTileContent=m_modelBean.getKeyIndTileContent();
        
        compTileContent=m_modelBean.getCompTileContent();
        compTileDesc=m_modelBean.getCompTileDesc();
        compTileEmptyLabel=m_modelBean.getCompTileEmptyLabel();
    }

    public void setSelectedTile(InfoTile m_selectedTile) {
        this.m_selectedTile = m_selectedTile;
    }

    public InfoTile getSelectedTile() {
        return m_selectedTile;
    }

    public void setSelectedTileIndex(int m_selectedTileIndex) {
        this.m_selectedTileIndex = m_selectedTileIndex;
    }

    public int getSelectedTileIndex() {
        return m_selectedTileIndex;
    }

    public void setVisitedTiles(Map<String, Boolean> m_visitedTiles) {
        this.m_visitedTiles = m_visitedTiles;
    }

    public Map<String, Boolean> getVisitedTiles() {
        return m_visitedTiles;
    }

    public List<String[]> getKeyIndTileContent() {
        return keyIndTileContent;
    }

    public List<Object[]> getCompTileContent() {
        return compTileContent;
    }

    public String getSummaryTileContent() {
        return summaryTileContent;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }


    public String getTargetName() {
      
        return targetName;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }


    public String getTargetType() {
      
        return targetType;
    }

    public String getSummaryTileDesc() {
        return summaryTileDesc;
    }

    public String getSummaryTileLabel() {
        return summaryTileLabel;
    }

    public List<String[]> getTopCompTileContent() {
        return topCompTileContent;
    }

    public String getCompTileDesc() {
        return compTileDesc;
    }

    public String getCompTileEmptyLabel() {
        return compTileEmptyLabel;
    }


    /**
     * A missing SUMMARY entry, as before the tiles are built, yields false instead of unboxing a
     * null Boolean.
     */
    public boolean getVisitedSummaryTile() {
        Boolean visited = m_visitedTiles.get("SUMMARY");
        if(visited == null ){  visited=false ; }
        return visited; 
    }

    /**
     * True only while TOP_COMPONENTS is the current selection; the visited map is not consulted,
     * so the result turns false again once another tile is picked.
     */
    public boolean getVisitedTopComponentTile() {
        if(m_selectedTile != null){
            return "TOP_COMPONENTS".equals(m_selectedTile.getType());
        }
        return false;
     }

    /**
     * Same rule as the method above, for the KEY_INDICATORS tile.
     */
    public boolean getVisitedMonitoringTile() {
        if(m_selectedTile != null){
            return "KEY_INDICATORS".equals(m_selectedTile.getType());
        }
        return false;
     }

    /**
     * Same rule, for the COMPONENTS tile.
     */
    public boolean getVisitedComponentsTile() {
        if(m_selectedTile != null){
            return "COMPONENTS".equals(m_selectedTile.getType());
        }
        return false;
     }
}
