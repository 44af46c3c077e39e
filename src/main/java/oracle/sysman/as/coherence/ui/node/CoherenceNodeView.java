/*
 * Backs a Coherence node home page: a filterable table of the node's components, two key-indicator
 * charts, and a top-N bar graph whose metric the user picks from a drop-down. Data comes from a
 * CoherenceNodeModelBean looked up in page flow scope on every call rather than held in a field.
 * The metric choice is saved through setProperty under keys built from the model's region id plus
 * a fixed suffix. getInputValue, getUiGraph and getPreferredMetricValues read it back from there.
 * metricValueChanged depends on getMetricList having filled metricsMap first.
 */
package oracle.sysman.as.coherence.ui.node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.node.CoherenceNodeModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.as.coherence.ui.common.MetricSelectItem;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

public class CoherenceNodeView extends CoherenceTableViewBean {
    private String targetName;
    private String targetType;
    /**
     * Each chart is a map whose series key holds the metric ids plotted together.
     */
    private List<HashMap<String, List<MetricId>>> correlationChartList =
        null;
    /**
     * Filled by getCorrelationChartList, so it stays empty until that getter has run.
     */
    private String corrChartTitle = "";
    public static final String BEAN_NAME =
        "viewScope.emas_coherence_nodeViewBean";
    private ArrayList<NodeComponentTable> componentList;
    private List uiGraph = null;
    private String inputVal = "";
    private ArrayList<SelectItem> metricList = null;
    /**
     * Maps each localized drop-down label to its target type, metric and sort order. It is built
     * once per bean, in insertion order, so the drop-down keeps that order.
     */
    private LinkedHashMap<String, MetricSelectItem> metricsMap = null;

    private static final String CACHE = "Cache";

    private static final LoggerWrapper m_log =
        new LoggerWrapper(CoherenceNodeView.class);
    /**
     * Created lazily by getNodesTableModel and replaced whenever a query filter is applied.
     */
    private SelectableTableModel m_nodesTableModel;
    private int rowCount;

    /**
     * Suffixes appended to the region id, so each region stores its own metric, target type, sort
     * order and display label.
     */
    private static final String NODE_SELECTED_METRIC = "selMetricInNodeHome";
    private static final String NODE_SELECTED_TGT_TYPE = "selTgtTypeInNodeHome";
    private static final String NODE_SELECTED_SORT_ORDER = "selSortOrderInNodeHome";
    private static final String NODE_SELECTED_DISPLAY_METRIC = "selDisplayMetricInNodeHome";

    /**
     * Only stores the target; getCorrelationChartList falls back to the page context when either
     * value is still null.
     */
    public void initSummary(String tgtName, String tgtType) {
        this.targetName = tgtName;
        this.targetType = tgtType;
    }


    /**
     * Resolved from page flow scope on each call, so every method sees the model bean current at
     * that moment.
     */
    private CoherenceNodeModelBean getModel() {
        CoherenceNodeModelBean model =
            (CoherenceNodeModelBean)AdfUtil.resolveVariable("pageFlowScope.emas_coherence_nodeModelBean");
        return model;
    }

    private Map<String, String> preferredMetricMap = null;

    /**
     * Rebuilds the returned map on each call from the four stored properties, under the keys
     * SEL_METRIC, SEL_TGT_TYPE, SEL_SORT_ORDER and SEL_DISPLAY_METRIC.
     */
    public Map getPreferredMetricValues(String regionId) {
        preferredMetricMap = new HashMap();
        String tgtType =
            getProperty(regionId + NODE_SELECTED_TGT_TYPE);
        CoherenceNodeModelBean model = getModel();
        boolean isManagedCluster = model.isIsManagedCluster();
        boolean hasPartitionCaches = model.isHasPartitionCaches();
        // For an unmanaged cluster, or one without partition caches, a cache partition selection
        // falls back to the cache eviction count
        if ((!isManagedCluster || !hasPartitionCaches) &&
            "oracle_coherence_cache_partition".equals(tgtType)) {
            String displayMetricName = CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_cache");
            // The stored preferences themselves are overwritten, not just the returned map, so
            // later reads such as getInputValue also see the cache eviction count in ascending
            // order.
            setProperty(regionId + NODE_SELECTED_METRIC, "EvictionCount");
            setProperty(regionId + NODE_SELECTED_TGT_TYPE, "oracle_coherence_cache");
            setProperty(regionId + NODE_SELECTED_SORT_ORDER, "asc");
            setProperty(regionId + NODE_SELECTED_DISPLAY_METRIC, displayMetricName);
        }
        preferredMetricMap.put("SEL_METRIC",
                               getProperty(regionId + NODE_SELECTED_METRIC));
        preferredMetricMap.put("SEL_TGT_TYPE",
                               getProperty(regionId + NODE_SELECTED_TGT_TYPE));
        preferredMetricMap.put("SEL_SORT_ORDER",
                               getProperty(regionId + NODE_SELECTED_SORT_ORDER));
        preferredMetricMap.put("SEL_DISPLAY_METRIC",
                               getProperty(regionId + NODE_SELECTED_DISPLAY_METRIC));
        return preferredMetricMap;
    }

    public void setComponentList(ArrayList<NodeComponentTable> componentList) {
        this.componentList = componentList;
    }

    /**
     * Rebuilt from the model's component maps on every call, replacing whatever setComponentList
     * stored. A null or empty model list yields an empty list. Name and type are required: if
     * either is missing, the exception is caught and logged, and the rows collected so far are
     * returned unsorted.
     */
    public ArrayList<NodeComponentTable> getComponentList() {
        try {
            //get the component table list from the Model Bean
            List compTableList = getModel().getComponentTableList();
            componentList = new ArrayList<NodeComponentTable>();

            if (compTableList != null) {
                if (compTableList.size() > 0) {
                    Iterator iter = compTableList.iterator();

                    while (iter.hasNext()) {
                        Map map = (Map)iter.next();
                        NodeComponentTable tableObj =
                            new NodeComponentTable();
                        tableObj.setName(map.get("name").toString());
                        tableObj.setType(map.get("type").toString());
                        //target properties may be absent, so check each for null
                        if (map.get("cacheTargetName") != null){
                                tableObj.setCacheTargetName(map.get("cacheTargetName").toString());
                        }
                        if (map.get("cacheTargetType") != null){
                                tableObj.setCacheTargetType(map.get("cacheTargetType").toString());
                        }
                        if (map.get("nodeId") != null){
                                tableObj.setNodeId(map.get("nodeId").toString());
                        }
                        if (map.get("uUId") != null){
                                tableObj.setUuId(map.get("uUId").toString());
                        }
                        componentList.add(tableObj);
                    }
                    // Uses NodeComponentTable's own ordering.
                    Collections.sort(componentList);
                }
            }
        } catch (Exception e) {
            m_log.error("NodeView::getComponentList Error", e);
        }
        return componentList;
    }

    /**
     * Filters a freshly built component list with the query event, then replaces the table model
     * and row count, so the table shows only matching rows.
     */
    public void goQueryApplied(QueryEvent event) {
        TableQueryBean tableQuery = getTableQueryBean();
        // Restricts the type column's filter to this fixed set of choices.
        tableQuery.setFilterConditionOptionsByColumn("type",

                                                     new String[] { "",
                                                                    "Cache",
                                                                    "Service",
                                                                    "Connection",
                                                                    "Connection Manager" });
        List<NodeComponentTable> tableData =
            tableQuery.processTableFilter(event, getComponentList());
        m_nodesTableModel = new SelectableTableModel(tableData);
        setRowCount(tableData.size());
    }


    public SelectableTableModel getNodesTableModel() {
        // Built only once, so later calls return the same model until goQueryApplied replaces it.
        // New component data therefore appears only after a query is applied.
        if (m_nodesTableModel == null) {
            TableQueryBean tableQuery = getTableQueryBean();
            tableQuery.setFilterConditionOptionsByColumn("type",
                                                         new String[] { "",
                                                                        "Cache",
                                                                        "Service",
                                                                        "Connection",
                                                                        "Connection Manager" });

            
            List<NodeComponentTable> tableData =
                tableQuery.processTableFilter(getComponentList());

            // Sorting is skipped for zero or one row.
            if (tableData != null && tableData.size() > 1) {
                Collections.sort(tableData);
            }
            m_nodesTableModel = new SelectableTableModel(tableData, true);
            setRowCount(tableData.size());
            
        }
        return m_nodesTableModel;

    }

    public String getComponentURL() {
        FacesContext fContext = FacesContext.getCurrentInstance();
        // Returns the URL entry of the request map; the type entry is read only for the debug log.
        String URL =
            fContext.getExternalContext().getRequestMap().get("URL").toString();
        String type =
            fContext.getExternalContext().getRequestMap().get("type").toString();
        m_log.debug("Inside getComponentURL: " + URL + "  " + type);
        return URL;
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

    public void setCorrelationChartList(List<HashMap<String,
                                        List<MetricId>>> correlationChartList) {
        this.correlationChartList = correlationChartList;
    }

    /**
     * Rebuilds both charts on every call and sets the chart title as a side effect.
     * getCorrChartTitle therefore returns the localized title only after this getter has run.
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList() {
        logMsg("CoherenceNodeView:: IN getCorrelationChartList");
        corrChartTitle =
                CoherenceUtil.getResourceString("KEY_INDICATORS");
        correlationChartList =
                new ArrayList<HashMap<String, List<MetricId>>>();

        // If either target field is unset, both are taken from the current page context when one
        // exists.
        if (targetName == null || targetType == null) {
            ContextObject pageContext =
                EMContext.getCurrentEMContext().getPageContext();
            if (pageContext != null) {
                targetType = pageContext.getType();
                targetName = pageContext.getName();
            }
        }

        HashMap<String, List<MetricId>> chartMap                         =
            null;
        List<MetricId> metrics                         = null;

       // Key indicator 1
        try {
            // Each chart's map is added to the list only after all its ids are created. A MetricId
            // that fails to build therefore drops just its own chart, and the other chart is still
            // returned. This first chart plots the gets and puts deltas from the same metric group
            // together.
            chartMap      = new HashMap<String, List<MetricId>>();
            metrics = new ArrayList<MetricId>();
            MetricId metric1 =
                new MetricId(targetType, targetName, "COH_NODE_NodeAgg",
                             "TotalGetsSumDelta", null);
            MetricId metric2 =
                new MetricId(targetType, targetName, "COH_NODE_NodeAgg",
                             "TotalPutsSumDelta", null);
            metrics.add(metric1);
            metrics.add(metric2);
            chartMap.put("series", metrics);
            correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("NodeView::getCorrelationChartList Error", ex);
        }
        // key indicator 2
        try {
            // The second chart holds a single series, the MemoryAvailableMB column of the node
            // performance group.
            chartMap      = new HashMap<String, List<MetricId>>();
            metrics = new ArrayList<MetricId>();
            MetricId metric2 =
                new MetricId(targetType, targetName, "COH_NODE_NodePerfDetails",
                             "MemoryAvailableMB", null);
            metrics.add(metric2);
            chartMap.put("series", metrics);
            correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("NodeView::getCorrelationChartList Error", ex);
        }
        logMsg("CoherenceNodeView::getCorrelationChartList = " +
               correlationChartList.size());
        return correlationChartList;
    }

    public void setCorrChartTitle(String corrChartTitle) {
        this.corrChartTitle = corrChartTitle;
    }

    public String getCorrChartTitle() {
        return corrChartTitle;
    }


    private void logMsg(String message) {
        m_log.debug(message);
    }

    public void setUiGraph(List uiGraph) {
        this.uiGraph = uiGraph;
    }
    
    public List getUiGraph() {
        CoherenceNodeModelBean model = getModel();
        Map perfDataMap = model.getPerfDataMap();
        String regionId = model.getRegionId();
        // In a repository environment the label is the stored display label; otherwise the model's
        // display metric name is used. A null or blank result falls back to the cache eviction
        // count label.
        String defaultSelMetric =
            getProperty(regionId + NODE_SELECTED_DISPLAY_METRIC);
        boolean isRepEnv = model.isIsRepositoryEnv();
        if (!isRepEnv) {
            defaultSelMetric = model.getDisplayMetricName();
        }
        if (defaultSelMetric == null ||
            defaultSelMetric.trim().length() == 0) {
            defaultSelMetric = CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_cache");
        }
        // Only the trimmed text after the first hyphen is used, so a label "Cache - Misses" gives
        // "Misses" and "A - B - C" gives "B". A label with no hyphen is used whole, trimmed.
        String[] selMetricStringArr = defaultSelMetric.split("-");
        String metricName = defaultSelMetric.trim();
        if (selMetricStringArr.length > 1) {
            metricName = selMetricStringArr[1].trim();
        }
        // Passes the model's perf data and the chosen name to the inherited prepareBarGraphData
        // and keeps the result in uiGraph.
        uiGraph = prepareBarGraphData(perfDataMap, metricName);
        return uiGraph;
    }

    public ArrayList<SelectItem> getMetricList() {

        // The label map and the option list are built on the first call only. The cluster flags
        // are read on every call but affect the choices only the first time.
        CoherenceNodeModelBean model = getModel();
        boolean isManagedCluster = model.isIsManagedCluster();
        boolean hasPartitionCaches = model.isHasPartitionCaches();
        if (metricsMap == null) {
            metricsMap =
                    new LinkedHashMap<String, MetricSelectItem>();
            //cache metrics
            metricsMap.put(CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_cache"),
                           new MetricSelectItem("oracle_coherence_cache",
                                                "EvictionCount", "asc"));
            metricsMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_node", "oracle_coherence_cache"),
                           new MetricSelectItem("oracle_coherence_cache",
                                                "TotalGetsDelta", "desc"));
            metricsMap.put(CoherenceUtil.getResourceString("TotalPutsDelta", "oracle_coherence_node", "oracle_coherence_cache"),
                           new MetricSelectItem("oracle_coherence_cache",
                                                "TotalPutsDelta", "asc"));
            metricsMap.put(CoherenceUtil.getResourceString("CacheMissesDelta", "oracle_coherence_node", "oracle_coherence_cache"),
                           new MetricSelectItem("oracle_coherence_cache",
                                                "CacheMissesDelta", "asc"));
            // The HitGetsRatio label selects the DeltaHitGetsRatio metric.
            metricsMap.put(CoherenceUtil.getResourceString("HitGetsRatio", "oracle_coherence_node", "oracle_coherence_cache"),
                           new MetricSelectItem("oracle_coherence_cache",
                                                "DeltaHitGetsRatio",
                                                "desc"));
            //node metrics
            metricsMap.put(CoherenceUtil.getResourceString("ThreadAverageActiveCount", "oracle_coherence_node", "oracle_coherence"),
                           new MetricSelectItem("oracle_coherence_node",
                                                "ThreadAverageActiveCount",
                                                "desc"));
            metricsMap.put(CoherenceUtil.getResourceString("ThreadIdleCount", "oracle_coherence_node", "oracle_coherence"),
                           new MetricSelectItem("oracle_coherence_node",
                                                "ThreadIdleCount",
                                                "desc"));
            metricsMap.put(CoherenceUtil.getResourceString("TaskBacklog", "oracle_coherence_node", "oracle_coherence"),
                           new MetricSelectItem("oracle_coherence_node",
                                                "TaskBacklog",
                                                "desc"));
            metricsMap.put(CoherenceUtil.getResourceString("PartitionsEndangered", "oracle_coherence_node","oracle_coherence"),
                           new MetricSelectItem("oracle_coherence_node",
                                                "PartitionsEndangered",
                                                "desc"));
            // The four cache partition entries are added only for a managed cluster with partition
            // caches, the same condition under which getPreferredMetricValues keeps a partition
            // selection.
            if (isManagedCluster && hasPartitionCaches) {
                metricsMap.put(CoherenceUtil.getResourceString("TotalGetsDelta","oracle_coherence_node", "oracle_coherence_cache_partition"),
                               new MetricSelectItem("oracle_coherence_cache_partition",
                                                    "TotalGetsDelta",
                                                    "desc"));
                metricsMap.put(CoherenceUtil.getResourceString("TotalPutsDelta", "oracle_coherence_node", "oracle_coherence_cache_partition"),
                               new MetricSelectItem("oracle_coherence_cache_partition",
                                                    "TotalPutsDelta",
                                                    "asc"));
                metricsMap.put(CoherenceUtil.getResourceString("CacheMissesDelta", "oracle_coherence_node","oracle_coherence_cache_partition"),
                               new MetricSelectItem("oracle_coherence_cache_partition",
                                                    "CacheMissesDelta",
                                                    "asc"));
                metricsMap.put(CoherenceUtil.getResourceString("HitGetsRatio", "oracle_coherence_node", "oracle_coherence_cache_partition"),
                               new MetricSelectItem("oracle_coherence_cache_partition",
                                                    "DeltaHitGetsRatio",
                                                    "desc"));
            }
        }

        if (metricList == null) {
            // Each option uses its label as both value and displayed text, in the map's insertion
            // order.
            metricList = new ArrayList<SelectItem>();
            Iterator<String> itr = metricsMap.keySet().iterator();
            while (itr.hasNext()) {
                metricList.add(new SelectItem(itr.next()));
            }
        }
        return metricList;
    }

    public String getInputValue() {
        // Returns the stored full label. A blank label becomes the cache eviction count label,
        // while a missing one stays null.
        String regionId = getModel().getRegionId();
        inputVal =
                getProperty(regionId + NODE_SELECTED_DISPLAY_METRIC);
        if(inputVal!=null&&inputVal.trim().length()==0){
          inputVal=CoherenceUtil.getResourceString("EvictionCount","oracle_coherence_node","oracle_coherence_cache");
        }
        return inputVal;
    }

    public void setInputValue(String value) {
        inputVal = value;
    }

    public void metricValueChanged(ValueChangeEvent event) {
        // Expects getMetricList to have filled metricsMap and each label to contain a hyphen. The
        // text after the first hyphen becomes the model's display name, while the full label is
        // what gets stored.
        Object newMetric = event.getNewValue();
        logMsg("CohNodeView::Value Changed event for Metric - " + newMetric);
        MetricSelectItem msi =
            metricsMap.get(newMetric.toString());
        String[] selMetricStringArr = newMetric.toString().split("-");
        String displayMetricName = selMetricStringArr[1].trim();
        String metricName = msi.getMetricName();
        String sortOrder = msi.getSortOrder();
        String target = msi.getTargetType();
        // The selection is pushed into the model before collectTopCachesData is called, and saved
        // under the region's keys afterwards.
        CoherenceNodeModelBean model = getModel();
        model.setDisplayMetricName(displayMetricName);
        model.setSortOrder(sortOrder);
        model.setMetricName(metricName);
        model.setReqTgtType(target);
        model.collectTopCachesData();
        // Persisting the four properties lets getInputValue, getUiGraph and
        // getPreferredMetricValues return this choice on later requests.
        String regionId = model.getRegionId();
        setProperty(regionId + NODE_SELECTED_METRIC,
                    metricName);
        setProperty(regionId + NODE_SELECTED_TGT_TYPE,
                    target);
        setProperty(regionId + NODE_SELECTED_SORT_ORDER,
                    msi.getSortOrder());
        setProperty(regionId + NODE_SELECTED_DISPLAY_METRIC,
                    newMetric.toString());


    }

    public void setPreferredMetricMap(Map<String,
                                      String> preferredMetricMap) {
        this.preferredMetricMap = preferredMetricMap;
    }

    public Map<String, String> getPreferredMetricMap() {
        return preferredMetricMap;
    }

    /**
     * Set to the filtered row count whenever the table model is rebuilt.
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getRowCount() {
        return rowCount;
    }
}
