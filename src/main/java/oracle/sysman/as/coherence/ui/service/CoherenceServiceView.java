/*
 * Backs the Coherence service detail page. It builds correlation chart metric lists and the
 * monitoring tile's value and label pairs from the service model bean, which is resolved fresh on
 * each call. A non-blank domain partition switches to the partition aggregate metric groups and
 * adds the partition to the metric keys. It also keeps three info tiles (summary, performance and
 * usage, monitoring) and a map of which tile types have been shown. initializeData, run after
 * construction, creates that map, and tile creation, tile selection and the visited getters all
 * write to or read from it.
 */
package oracle.sysman.as.coherence.ui.service;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.service.CoherenceServiceModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

/**
 * This class is the Backing bean for the Coherence Service Detail page.
 */
public class CoherenceServiceView extends CoherenceTableViewBean {
    public static final String BEAN_NAME          = "viewScope.emas_coherence_serviceViewBean";
    private static final LoggerWrapper m_log      = new LoggerWrapper(CoherenceServiceView.class);
    /**
     * Rebuilt by both getCorrelatedChartList and getMonTileChartList, so getCorrelatedChartList1
     * returns whichever of the two ran last.
     */
    private ArrayList<HashMap<String, List<MetricId>>> m_correlatedChartList;
    private String corrChartTitle = "";
    private CoherenceServiceModelBean model;
    private String targetName;
    private String targetType;
    private CollectionModel m_infoTiles;
    /**
     * The currently selected tile and its position in m_infoTiles. The position matches the order
     * used in createInfoTileList.
     */
    private InfoTile m_selectedTile;
    private int m_selectedTileIndex;
    /**
     * Keyed by tile type string. An entry becomes true once the tile is selected or created as the
     * default. Null until initializeData runs.
     */
    private Map<String,Boolean> m_visitedTiles = null; 
    /**
     * Cached monitoring pairs, filled in initializeData and reused by getMonLabelValues.
     */
    private List<String[]> monLabelValuesList;
    
    @Override
    @PostConstruct
    public void initializeData(){
        m_visitedTiles = new HashMap<String,Boolean>();
        if(null!=m_selectedTile) {
            m_visitedTiles.put(m_selectedTile.getType(), true);
        } else {
            m_visitedTiles.put("SUMMARY", true);
        }
        monLabelValuesList = getMonitorLabelValues();
    }
    public ArrayList<HashMap<String, List<MetricId>>> getCorrelatedChartList() {
        // This local model shadows the field of the same name; the field is not read here.
        CoherenceServiceModelBean model = (CoherenceServiceModelBean)AdfUtil.resolveVariable(CoherenceServiceModelBean.BEAN_NAME);
        m_correlatedChartList = new ArrayList<HashMap<String, List<MetricId>>>();
        corrChartTitle = CoherenceUtil.getResourceString("KEY_INDICATORS");
        String domainPartition = model.getDomainPartition();
        String[] keyInfo = null;
        String reportMetricGroup = null;
        String perfMetricGroup = null;
        // Trimming means a partition made only of spaces counts as absent. With a partition the
        // key is {serviceName, partition} and the partition metric groups are used; otherwise the
        // key is just {serviceName}.
        if(domainPartition != null && domainPartition.trim().length() > 0 ) {
            keyInfo = new String[] {model.getServiceName(),
                                          domainPartition};
            reportMetricGroup = "COH_ServiceReportAggPartition";
            perfMetricGroup = "COH_ServicePerfAggPartition";
            
        } else {
            keyInfo = new String[] {model.getServiceName()};   
            reportMetricGroup = "COH_ServiceReportAgg";
            perfMetricGroup = "COH_ServicePerfAgg";          
        }
        // Task backlog comes from the report group and endangered partitions from the perf group.
        // Both use the same key values chosen above.
        updateCorrelatedListWithMetric(m_correlatedChartList,model.getTargetName(),
                                       model.getTargetType(),
                                       reportMetricGroup,
                                       "TaskBacklog",
                                       keyInfo);
        updateCorrelatedListWithMetric(m_correlatedChartList,model.getTargetName(),
                                       model.getTargetType(),
                                       perfMetricGroup,
                                       "PartitionsEndangered",
                                       keyInfo);
        return m_correlatedChartList;
    }
    
    /**
     * Uses the same partition and group choice as getCorrelatedChartList but four metrics,
     * alternating report and perf groups: average active threads, average task duration, request
     * timeouts and hung tasks.
     */
    public ArrayList<HashMap<String, List<MetricId>>> getMonTileChartList() {
        CoherenceServiceModelBean model = (CoherenceServiceModelBean)AdfUtil.resolveVariable(CoherenceServiceModelBean.BEAN_NAME);
        m_correlatedChartList = new ArrayList<HashMap<String, List<MetricId>>>();
        corrChartTitle = CoherenceUtil.getResourceString("KEY_INDICATORS");
        String domainPartition = model.getDomainPartition();
        String[] keyInfo = null;
        String reportMetricGroup = null;
        String perfMetricGroup = null;
        if(domainPartition != null && domainPartition.trim().length() > 0 ) {
            keyInfo = new String[] {model.getServiceName(),
                                          domainPartition};
            reportMetricGroup = "COH_ServiceReportAggPartition";
            perfMetricGroup = "COH_ServicePerfAggPartition";
            
        } else {
            keyInfo = new String[] {model.getServiceName()};   
            reportMetricGroup = "COH_ServiceReportAgg";
            perfMetricGroup = "COH_ServicePerfAgg";          
        }
        updateCorrelatedListWithMetric(m_correlatedChartList,model.getTargetName(),
                                       model.getTargetType(),
                                       reportMetricGroup,
                                       "ThreadAverageActiveCount",
                                       keyInfo);
        updateCorrelatedListWithMetric(m_correlatedChartList,model.getTargetName(),
                                       model.getTargetType(),
                                       perfMetricGroup,
                                       "TaskAverageDuration",
                                       keyInfo);
        updateCorrelatedListWithMetric(m_correlatedChartList,model.getTargetName(),
                                  model.getTargetType(),
                                  reportMetricGroup,
                                  "RequestTimeoutCount",
                                  keyInfo);
        updateCorrelatedListWithMetric(m_correlatedChartList,model.getTargetName(),
                                       model.getTargetType(),
                                       perfMetricGroup,
                                       "TaskHungCount",
                                       keyInfo);
        return m_correlatedChartList;
    }
    
    /**
     * Fetches only when the cache is empty. Because initializeData already fills it, later calls
     * return the same pairs without querying the model again.
     */
    public List<String[]> getMonLabelValues() {
        if (monLabelValuesList == null) {
            monLabelValuesList = getMonitorLabelValues();
        }
        return monLabelValuesList;
    }
    /**
     * Runs one getMetricData call for two queries and returns a list of {formattedValue, label}
     * pairs, thread average first and task duration second. If the model returns a null map, the
     * result is an empty list.
     */
    public List<String[]> getMonitorLabelValues() {
        List<String[]>monLabelValuesList = new ArrayList<String[]>();   
        CoherenceServiceModelBean model = (CoherenceServiceModelBean)AdfUtil.resolveVariable(CoherenceServiceModelBean.BEAN_NAME);
        // LinkedHashMap keeps the key order Name then DomainPartition. The same map instance is
        // shared by both query objects.
        LinkedHashMap<String,String>keyInfo = new LinkedHashMap<String,String>();
        String domainPartition = model.getDomainPartition();
        String reportMetricGroup = null;
        String perfMetricGroup = null;
        if(domainPartition != null && domainPartition.trim().length() > 0 ) {
            keyInfo.put("Name",model.getServiceName());
            keyInfo.put("DomainPartition",domainPartition);
            
            reportMetricGroup = "COH_ServiceReportAggPartition";
            perfMetricGroup = "COH_ServicePerfAggPartition";
            
        } else {
            keyInfo.put("Name", model.getServiceName());       
            reportMetricGroup = "COH_ServiceReportAgg";
            perfMetricGroup = "COH_ServicePerfAgg";          
        }
        // Setting both fraction limits to 2 always gives two decimals in the page locale; in an
        // English locale 3.14159 becomes "3.14" and 2 becomes "2.00".
        NumberFormat nf = NumberFormat.getInstance(getLocale());
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        MetricQueryObject qObj1 = new MetricQueryObject();
        qObj1.setTargetName(model.getTargetName());
        qObj1.setTargetType(model.getTargetType());
        qObj1.setKeysMap(keyInfo);
        qObj1.setMetricGroupName(reportMetricGroup);
        List<String> metricList = new ArrayList<String>();
        metricList.add("ThreadAverageActiveCount");
        qObj1.setMetricList(metricList);
        
        MetricQueryObject qObj2 = new MetricQueryObject();
        qObj2.setTargetName(model.getTargetName());
        qObj2.setTargetType(model.getTargetType());
        qObj2.setKeysMap(keyInfo);
        qObj2.setMetricGroupName(perfMetricGroup);
        List<String> metricList2 = new ArrayList<String>();
        metricList2.add("TaskAverageDuration");
        qObj2.setMetricList(metricList2);

        List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
        mqObjList.add(qObj1);
        mqObjList.add(qObj2);
      
        // The result is keyed by the query objects passed in, so qObj1 and qObj2 are used below to
        // pick out each group's values.
        Map<MetricQueryObject, Map<String,Object>> metricDataMap = 
            model.getMetricData(mqObjList);
        
        if(metricDataMap != null ) {
            int mSize = metricDataMap.size();
            Map<String,Object> metric1 = metricDataMap.get(qObj1);
            Map<String,Object> metric2 = metricDataMap.get(qObj2);
            
            // NumberFormat.format(Object) accepts only Number values. The label text comes from
            // the node resource bundle under the metric's column name.
            final String[] metData1 = { nf.format(metric1.get("ThreadAverageActiveCount")).toString(),
                CoherenceUtil.getNodeEmlResourceString("ThreadAverageActiveCount") };
            final String[] metData2 = { nf.format(metric2.get("TaskAverageDuration")).toString(),
                CoherenceUtil.getNodeEmlResourceString("TaskAverageDuration") };
            monLabelValuesList.add(metData1);
            monLabelValuesList.add(metData2);
       }
        return monLabelValuesList;
     }
    public void setCorrelatedChartList(ArrayList<HashMap<String, List<MetricId>>> m_correlatedChartList) {
        this.m_correlatedChartList = m_correlatedChartList;
    }

    public ArrayList<HashMap<String, List<MetricId>>> getCorrelatedChartList1() {
        return m_correlatedChartList;
    }

    public void setCorrChartTitle(String corrChartTitle) {
        this.corrChartTitle = corrChartTitle;
    }

    public String getCorrChartTitle() {
        return corrChartTitle;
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

    /**
     * Acts only on "tileSelected" events. The client sends the tile position as the "index"
     * parameter, which selects a row in m_infoTiles. m_infoTiles must already exist, so
     * getInfoTiles or createInfoTileList has to run first.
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
     * Lazily builds the tiles on first access and returns the same model afterwards.
     */
    public CollectionModel getInfoTiles() {
        if(m_infoTiles == null) {
            createInfoTileList();
        }
        return m_infoTiles;
    }
    /**
     * Tile order is SUMMARY (0), TOP_COMPONENTS (1), MONITORING (2), and the index in
     * infoTileSelect refers to this order. Calling it again resets the selection to the summary
     * tile and marks the other two as unvisited. It writes into m_visitedTiles, so initializeData
     * must have run.
     */
    public void createInfoTileList() {
        List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
        InfoTile infoTile = new InfoTile(CoherenceUtil.getResourceString("SUMMARY"),
                                         "SUMMARY",
                                         "pageref_coh_service_detail");
        infoTileItemList.add(infoTile);
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        m_visitedTiles.put("SUMMARY", true);
        
        infoTile = new InfoTile(CoherenceUtil.getResourceString("PERF_AND_USAGE"),
                                "TOP_COMPONENTS",
                                "pageref_coh_service_detail");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("TOP_COMPONENTS", false);
        
        infoTile = new InfoTile(CoherenceUtil.getResourceString("MONITORING_TILE"),
                                "MONITORING",
                                "pageref_coh_service_detail");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("MONITORING", false);
        // RowKeyPropertyModel uses each tile's "type" property as its row key.
        m_infoTiles = new RowKeyPropertyModel(infoTileItemList,"type");
    }
    /**
     * One row with an empty first column and a localized message in the second.
     */
    public List<String[]> getMostRequestBarData() {
        List<String[]> topCompMsg = new ArrayList<String[]>();
        topCompMsg.add(new String[] { "", CoherenceUtil.getResourceString("TOP_COMPONENTS_TILE_MSG") });
        return topCompMsg;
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

    /**
     * A tile type with no entry in the map reads as not visited. The same rule applies to the two
     * getters below.
     */
    public boolean getVisitedSummaryTile() {
        Boolean visited = m_visitedTiles.get("SUMMARY");
        if(null==visited) {
            visited = false;
        }
        return visited.booleanValue();
    }
    
    public boolean getVisitedMonitoringTile() {
        Boolean visited = m_visitedTiles.get("MONITORING");
        if(null==visited) {
            visited = false;
        }
        return visited.booleanValue();
    }
    
    public boolean getVisitedTopComponentsTile() {
        Boolean visited = m_visitedTiles.get("TOP_COMPONENTS");
        if(null==visited) {
            visited = false;
        }
        return visited.booleanValue();
    }
}
