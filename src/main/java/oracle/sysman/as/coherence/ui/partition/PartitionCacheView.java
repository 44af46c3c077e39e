/*
 * Backs the partition cache home page. It builds two correlation charts of cache metrics, keeps
 * the disclosed tab in step with the model, and drives a top-N bar graph from a metric the user
 * picks. The chart methods read the target name and type from the tab model once, then key each
 * metric by cache name, service name and tier. A choice from getMetricList flows through
 * metricValueChanged into the model and into per-region properties, which getUiGraph, getInputVal
 * and getPreferredMetricValues read back on later requests. getMetricList must run before
 * metricValueChanged, since only getMetricList fills metricMap.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.layout.RichPanelTabbed;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.as.coherence.model.partition.PartitionCacheModel;
import oracle.sysman.as.coherence.model.partition.PartitionTabModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;
import oracle.sysman.as.coherence.ui.common.MetricSelectItem;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

/**
 * ViewBean class for the Partition Cache home page
 */
public class PartitionCacheView extends CoherenceBaseViewBean {
    public static final String BEAN_NAME = "viewScope.as_coherence_partCacheViewBean";

    private static final LoggerWrapper m_log = new LoggerWrapper(PartitionCacheView.class);

    /**
     * Filled lazily by getKeyValuesForCharts from the tab model, then reused for every metric id
     * this bean builds.
     */
    private String targetName = null;

    private String targetType = null;

    /**
     * Rebuilt from scratch on each getCorrChartList call and holds only the latest two-series
     * result.
     */
    private List<HashMap<String, List<MetricId>>> correlationChartList = null;
   
    /**
     * Id of the tab to disclose on first render. It starts as "sdi1" and is replaced whenever a
     * tab is expanded.
     */
    private String selectedTabId = "sdi1";

    /**
     * Bound panel whose RichShowDetailItem children onPageLoad opens or closes. While it is null,
     * onPageLoad does nothing.
     */
    private RichPanelTabbed myTabbedPanel = null;
    
    private PartitionCacheModel model = null;

    /**
     * Set only as a side effect of getCorrelationChartList1, so getCorrChartTitle1 returns null
     * until that list has been evaluated.
     */
    private String corrChartTitle1 = null;

    private String corrChartTitle2 = null;

    /**
     * Last bar graph data. getUiGraph recomputes it on each call rather than caching it.
     */
    private List uiGraph = null;
    private String inputVal = "";
    private ArrayList<SelectItem> metricList = null;
    /**
     * Built once by getMetricList and keyed by localized metric label in insertion order.
     * metricValueChanged maps the chosen label back to its MetricSelectItem through it.
     */
    private LinkedHashMap<String, MetricSelectItem> metricMap=null;
    /**
     * The three suffixes below are appended to the region id to form per-region property keys, so
     * region "r1" stores its display metric under "r1selDisplayMetricInPartCacheHome".
     */
    private static final String PART_CACHE_SELECTED_METRIC = "selMetricInPartCacheHome";
    private static final String PART_CACHE_SELECTED_SORT_ORDER = "selSortOrderInPartCacheHome";
    private static final String PART_CACHE_SELECTED_DISPLAY_METRIC = "selDisplayMetricInPartCacheHome";
    
    public PartitionCacheView() {
        super();
    }
    
    public PartitionCacheModel getModel() {
    
        // Resolved from page flow scope on each call. The field only holds the result of the
        // latest lookup.
        model = (PartitionCacheModel) AdfUtil.resolveVariable("pageFlowScope.as_coherence_partCacheModelBean");
        return model;
    }

    /**
     * Returns the stored metric, sort order and display label for one region under the keys
     * SEL_METRIC, SEL_SORT_ORDER and SEL_DISPLAY_METRIC. These are the properties
     * metricValueChanged writes.
     */
    public Map<String, String> getPreferredMetricValues(String regionId) {
        Map<String, String> preferredMetricMap = new HashMap<String, String>();
        preferredMetricMap.put("SEL_METRIC", getProperty(regionId + PART_CACHE_SELECTED_METRIC));
        preferredMetricMap.put("SEL_SORT_ORDER", getProperty(regionId + PART_CACHE_SELECTED_SORT_ORDER));
        preferredMetricMap.put("SEL_DISPLAY_METRIC", getProperty(regionId + PART_CACHE_SELECTED_DISPLAY_METRIC));

        return preferredMetricMap;
    }

    /**
     * Wraps the first two metric lists as two chart series, series 1 then series 2, each a
     * single-entry map under the key "series". metricsList must hold at least two lists, and any
     * further lists are ignored. Each series is added in its own try block, so an
     * EMSystemException while adding the first series still lets the second be attempted.
     */
    public List<HashMap<String, List<MetricId>>> getCorrChartList(List<List<MetricId>> metricsList) {
        m_log.debug("PartitionCacheView:: IN getCorrelationChartList");
        correlationChartList = new ArrayList<HashMap<String, List<MetricId>>>();
        HashMap<String, List<MetricId>> chartMap = null;
        List<MetricId> metrics = null;

        /** Series 1 */
        try {
            chartMap = new HashMap<String, List<MetricId>>();
            chartMap.put("series", metricsList.get(0));
            correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("PartitionCacheView::getCorrelationChartList Error", ex);
        }

        /** Series 2 */
        try {
            chartMap = new HashMap<String, List<MetricId>>();
            chartMap.put("series", metricsList.get(1));
            correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("PartitionCacheView::getCorrelationChartList Error", ex);
        }

        m_log.debug("PartitionCacheView::getCorrelationChartList = " + correlationChartList.size());
        return correlationChartList;
    }

    /**
     * Returns {cacheName, serviceName, tier} as the key values for a metric id. Target name and
     * type are copied from the tab model only while either is still null, so the first call fixes
     * them for the bean's lifetime. Cache and service names are looked up from the target's
     * properties on every call.
     */
    private String[] getKeyValuesForCharts(String tier) {

        PartitionTabModel model = 
            (PartitionTabModel)AdfUtil.resolveVariable("viewScope.as_coh_part_tabmodel");

        if (targetName == null || targetType == null) {
            targetType = model.getTargetType();
            targetName = model.getTargetName();

        }

        String[] cacheProps = { "CacheName", "ServiceName" };
        Map<String, String> cachePropsMap = 
            model.getPartitionCacheTargetProperties(cacheProps, targetName);

        String cache = cachePropsMap.get("CacheName");
        String service = cachePropsMap.get("ServiceName");

        String[] keyValues = { cache, service, tier };
       
        return keyValues;
    }

    /**
     * Builds the first correlation chart. Series 1 holds eviction and dispatched-event deltas from
     * the storage manager for the back tier, and series 2 the total cache object count. It also
     * sets corrChartTitle1, so the title getter depends on this method being evaluated first.
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList1() {

        String tier = "back";
       
        String[] keyValues = getKeyValuesForCharts(tier);
      
        corrChartTitle1 = CoherenceUtil.getResourceString("KEY_INDICATORS");

        List<MetricId> metricSet1 = new ArrayList<MetricId>();

        /* Evictions */
        MetricId metric1 = 
            new MetricId(targetType, targetName, "COH_CACHE_PARTITION_StorageManager", 
                         "EvictionCountDelta", keyValues);
        /*Events */
        MetricId metric3 = 
            new MetricId(targetType, targetName, "COH_CACHE_PARTITION_StorageManager", 
                         "EventsDispatchedDelta", keyValues);

        metricSet1.add(metric1);
        metricSet1.add(metric3);

        List<MetricId> metricSet2 = new ArrayList<MetricId>();

        /* Total Cache Objects*/
        MetricId metric2 = 
            new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheSize", 
                         "TotalCacheObjects", null);
        // The cache size metric is built with no key values, unlike the storage manager metrics of
        // series 1.
        metricSet2.add(metric2);

        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);

        return getCorrChartList(metricsList);
    }

    /**
     * Same layout as getCorrelationChartList1, but with get and hit deltas in series 1 and total
     * units in series 2. It sets corrChartTitle2 as a side effect.
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList2() {
      
        String tier = "back";

        String[] keyValues = getKeyValuesForCharts(tier);
               
        corrChartTitle2 = CoherenceUtil.getResourceString("KEY_INDICATORS");

        List<MetricId> metricSet1 = new ArrayList<MetricId>();

        /* Cache Gets */
        MetricId metric1 = 
            new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheUsage", 
                         "TotalGetsDelta", keyValues);
        /* Cache Hits */
        MetricId metric2 = 
            new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheUsage", 
                         "CacheHitsDelta", keyValues);


        metricSet1.add(metric1);
        metricSet1.add(metric2);

        List<MetricId> metricSet2 = new ArrayList<MetricId>();

        /* Total Units */
        MetricId metric3 = 
            new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheSize", 
                         "TotalUnits", null);
        metricSet2.add(metric3);

        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);

        return getCorrChartList(metricsList);
    }

    public void setCorrChartTitle1(String corrChartTitle1) {
        this.corrChartTitle1 = corrChartTitle1;
    }

    public String getCorrChartTitle1() {
     
        return corrChartTitle1;
    }

    public void setCorrChartTitle2(String corrChartTitle2) {
        this.corrChartTitle2 = corrChartTitle2;
    }

    public String getCorrChartTitle2() {
        return corrChartTitle2;
    }

    /**
     * Only expansion events count. The id of the expanded tab becomes selectedTabId and is also
     * handed to the cache model resolved from view scope.
     */
    public void tabSelected(DisclosureEvent disclosureEvent) {
        if (disclosureEvent.isExpanded()) {
            selectedTabId = disclosureEvent.getComponent().getId();

            PartitionCacheModel model = (PartitionCacheModel) AdfUtil.resolveVariable(
                    "viewScope.as_coh_part_cache_model");
            model.setSelectedTabId(selectedTabId);

            m_log.debug("CohPartCacheView::Tab changed event - " + selectedTabId);
        }
    }

    public void setSelectedTabId(String selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public String getSelectedTabId() {      
        return selectedTabId;
    }

    public void setMyTabbedPanel(RichPanelTabbed myTabbedPanel) {
        this.myTabbedPanel = myTabbedPanel;
    }

    public RichPanelTabbed getMyTabbedPanel() {
        return myTabbedPanel;
    }

   

    /**
     * On the first render of the page (render response, not a postback), discloses the child tab
     * whose id matches selectedTabId and collapses every other RichShowDetailItem. Children of
     * other types are left untouched. Postbacks are skipped, so the tabs the user opens are not
     * overridden on later requests.
     */
    public void onPageLoad(PhaseEvent phaseEvent) {
       
        PhaseId phaseId = phaseEvent.getPhaseId();

        phaseEvent.getPhaseId();
        if ((phaseId.equals(PhaseId.RENDER_RESPONSE)) &&
            (!AdfFacesContext.getCurrentInstance().isPostback())) {
         
           if (myTabbedPanel != null) {
            
            List<UIComponent> childUIComponent = myTabbedPanel.getChildren();
        
            if (childUIComponent != null && childUIComponent.size() > 0) {
                /** Loop through all tab subcomponents */
                for (int i = 0; i < childUIComponent.size(); i++) {
                    if (childUIComponent.get(i) instanceof RichShowDetailItem) {
                        final RichShowDetailItem showDetailItem = (RichShowDetailItem) childUIComponent.get(i);
                        String id = showDetailItem.getId();
                              
                            if (id.equals(selectedTabId)) {
                               
                                showDetailItem.setDisclosed(true);
                            } else {
                                showDetailItem.setDisclosed(false);
                               
                            }
                        }
                    }
                }
            }
        }
    }

    public void setUiGraph(List uiGraph) {
        this.uiGraph = uiGraph;
    }

    /**
     * Chooses which metric to graph, then rebuilds the bar graph data from the model's performance
     * data on every call.
     */
    public List getUiGraph() {
        
            PartitionCacheModel model = getModel();
            Map perfDataMap = model.getPerfDataMap();

            String regionId = model.getRegionId();

            String defaultSelMetric = getProperty(regionId + PART_CACHE_SELECTED_DISPLAY_METRIC);
            // Outside a repository environment the stored property is ignored, and the model's own
            // display metric name is used instead.
            if (!model.isIsRepositoryEnv()) {
                defaultSelMetric = model.getDisplayMetricName();
            }

            
            // When no choice is stored or it is blank, falls back to the localized label for total
            // gets.
            if (defaultSelMetric == null ||
                defaultSelMetric.trim().length() == 0) 
            {
                
                defaultSelMetric = 
                        CoherenceUtil.getResourceString("TotalGetsDelta", 
                                                        "oracle_coherence_node", "oracle_coherence_node");
            }
             // Labels read "prefix - name". Only the segment between the first and second hyphen
             // is kept, so "A - B - C" yields "B". A label with no hyphen is used whole after
             // trimming.
             String[] selMetricStringArr = defaultSelMetric.split("-");
             String metricName = defaultSelMetric.trim();
             if (selMetricStringArr.length > 1) {
                metricName = selMetricStringArr[1].trim();
             }
           
            uiGraph = prepareBarGraphData(perfDataMap, metricName);

        return uiGraph;
    }

    public void setInputVal(String inputVal) {
        this.inputVal = inputVal;
    }

    /**
     * Recomputed from the stored display metric on every call, so a value passed to setInputVal is
     * replaced on the next read. A missing or blank value falls back to the total gets label.
     */
    public String getInputVal() {

        String regionId = getModel().getRegionId();
        inputVal = getProperty(regionId + PART_CACHE_SELECTED_DISPLAY_METRIC);

        if (inputVal == null || inputVal.trim().length() == 0) {
                inputVal = CoherenceUtil.getResourceString("TotalGetsDelta", 
                                                                "oracle_coherence_node", "oracle_coherence_node");
        }

        return inputVal;
    }

    public void setMetricList(ArrayList<SelectItem> metricList) {
        this.metricList = metricList;
    }

    /**
     * Builds the metric choices once. The back tier gets eight entries: the four usage deltas plus
     * task backlog, endangered partitions, average active threads and idle threads. Any other tier
     * gets only the four usage deltas. Both metricMap and metricList are cached after the first
     * call, so a later change of tier does not alter them. The tier must not be null.
     */
    public ArrayList<SelectItem> getMetricList() {
       
        String tier = getModel().getTier();
       
        
        if (metricMap == null) {
            metricMap = new LinkedHashMap<String, MetricSelectItem>();
           
            if (tier.equals("back")) {
               
                // Keys are localized labels, and each value carries the metric name with a "desc"
                // sort order. A repeated label would overwrite the earlier entry.
                metricMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", 
                                                                "oracle_coherence_node", "oracle_coherence_node"),
                              new MetricSelectItem("oracle_coherence_node", "TotalGetsDelta", "desc"));
                
                metricMap.put(CoherenceUtil.getResourceString("CacheHitsDelta", 
                                                                "oracle_coherence_node", "oracle_coherence_node"),
                              new MetricSelectItem("oracle_coherence_node", "CacheHitsDelta", "desc"));
               
                metricMap.put(CoherenceUtil.getResourceString("TotalPutsDelta", 
                                                                    "oracle_coherence_node", "oracle_coherence_node"),
                                  new MetricSelectItem("oracle_coherence_node", "TotalPutsDelta", "desc"));
                    
               
                metricMap.put(CoherenceUtil.getResourceString("CacheMissesDelta",
                                                               "oracle_coherence_node", "oracle_coherence_node"),
                             new MetricSelectItem("oracle_coherence_node", "CacheMissesDelta", "desc"));
               
                
                            
                // These four service-level metrics look up their label with "oracle_coherence" as
                // the last argument instead of "oracle_coherence_node".
                metricMap.put(CoherenceUtil.getResourceString("TaskBacklog", 
                                                                "oracle_coherence_node", "oracle_coherence"),
                              new MetricSelectItem("oracle_coherence_node", "TaskBacklog", "desc"));
                
                metricMap.put(CoherenceUtil.getResourceString("PartitionsEndangered", 
                                                                    "oracle_coherence_node", "oracle_coherence"),
                                  new MetricSelectItem("oracle_coherence_node", "PartitionsEndangered", "desc"));
                
                metricMap.put(CoherenceUtil.getResourceString("ThreadAverageActiveCount", 
                                                                    "oracle_coherence_node", "oracle_coherence"),
                                  new MetricSelectItem("oracle_coherence_node", "ThreadAverageActiveCount", "desc"));
                
                metricMap.put(CoherenceUtil.getResourceString("ThreadIdleCount", 
                                                                    "oracle_coherence_node", "oracle_coherence"),
                                  new MetricSelectItem("oracle_coherence_node", "ThreadIdleCount", "desc"));
                
    
            } else {
                metricMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", 
                                                                "oracle_coherence_node", "oracle_coherence_node"),
                              new MetricSelectItem("oracle_coherence_node", "TotalGetsDelta", "desc"));
                
                metricMap.put(CoherenceUtil.getResourceString("CacheHitsDelta", 
                                                                "oracle_coherence_node", "oracle_coherence_node"),
                              new MetricSelectItem("oracle_coherence_node", "CacheHitsDelta", "desc"));
               
                metricMap.put(CoherenceUtil.getResourceString("TotalPutsDelta", 
                                                                    "oracle_coherence_node", "oracle_coherence_node"),
                                  new MetricSelectItem("oracle_coherence_node", "TotalPutsDelta", "desc"));
                    
               
                metricMap.put(CoherenceUtil.getResourceString("CacheMissesDelta",
                                                               "oracle_coherence_node", "oracle_coherence_node"),
                             new MetricSelectItem("oracle_coherence_node", "CacheMissesDelta", "desc"));
            }

        }
        

        // Options follow metricMap's insertion order, and each uses its label as its value.
        if (metricList == null) {
            metricList= new ArrayList<SelectItem>();
            Iterator<String> itr = metricMap.keySet().iterator();
            while (itr.hasNext()) {            
                metricList.add(new SelectItem(itr.next()));
            }
        }
            
        
     
        return metricList;
    }
    
    /**
     * Applies a newly chosen metric label. The label must be a key of metricMap, which
     * getMetricList builds, and must contain a hyphen. The segment after the first hyphen becomes
     * the display name, so "A - B" gives "B".
     */
    public void metricValueChanged(ValueChangeEvent event) {
        Object newMetric = event.getNewValue();
        m_log.debug("PartitionCacheView::Value Changed event for Metric - " + newMetric);
        MetricSelectItem msi = metricMap.get(newMetric.toString());

        String[] selMetricStringArr = newMetric.toString().split("-");
        String displayMetricName = selMetricStringArr[1].trim();
      
        String metricName = msi.getMetricName();
        String sortOrder = msi.getSortOrder();
      
        PartitionCacheModel model = getModel();
      
        // The display name, sort order and metric name are set on the model before
        // collectTopNodesData, so the refreshed top-node data reflects the new choice.
        model.setDisplayMetricName(displayMetricName);
     
        model.setSortOrder(sortOrder);
        model.setMetricName(metricName);
     
        model.collectTopNodesData();
   
        String regionId = model.getRegionId();
  
        // The choice is then saved per region: metric name, sort order and full label. getUiGraph,
        // getInputVal and getPreferredMetricValues read these back.
        setProperty(regionId + PART_CACHE_SELECTED_METRIC, metricName);
        setProperty(regionId + PART_CACHE_SELECTED_SORT_ORDER, msi.getSortOrder());
        setProperty(regionId + PART_CACHE_SELECTED_DISPLAY_METRIC, newMetric.toString());

    }

    public void setMetricMap(LinkedHashMap<String, MetricSelectItem> metricMap) {
        this.metricMap = metricMap;
    }

    public LinkedHashMap<String, MetricSelectItem> getMetricMap() {
        return metricMap;
    }

  
}
