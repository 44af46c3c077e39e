/*
 * Backs a cluster "top components" region where the user picks a metric from a dropdown and sees a
 * bar graph of the top components for it. Dropdown choices live in metricMap, keyed by localized
 * label and mapped to a target type, metric name and sort order. A selection is pushed into the
 * page-flow model bean, which collects the data, and is saved as user preferences under keys made
 * of the region id plus a fixed suffix. getUiGraph reads those preferences back and turns the
 * model's performance data into bar graph data. metricValueChanged looks labels up in metricMap,
 * which getMetricList fills, so the list must be requested first on the same bean instance.
 */
package oracle.sysman.as.coherence.ui.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.coherence.model.cluster.ClusterTopComponentsModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;
import oracle.sysman.as.coherence.ui.common.MetricSelectItem;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Coherence cluster top components view page bean.
 * 
 */
public class ClusterTopComponentsViewBean extends CoherenceBaseViewBean {

    /**
     * Scope-qualified name of this bean, kept as a public constant for lookups.
     */
    public static final String BEAN_NAME = "viewScope.emas_coherence_clusterTopComponentsViewBean";
    private static final LoggerWrapper m_log = new LoggerWrapper(ClusterTopComponentsViewBean.class);
    /**
     * Holds the last value read by getInputValue or passed to setInputValue; getInputValue
     * recomputes it from preferences on every call, so a set value lasts only until the next read.
     */
    private String inputVal = "";
    /**
     * Rebuilt by each getPreferredMetricValues call; null until that call or the setter runs.
     */
    private Map<String, String> preferredMetricMap = null;
    /**
     * Built once from metricMap's keys and never rebuilt afterwards, even if metricMap is rebuilt.
     */
    private ArrayList<SelectItem> metricList = null;
    /**
     * Insertion order is the dropdown order; keys are display labels, so an entry replaces an
     * earlier one only when getResourceString yields an identical label.
     */
    private LinkedHashMap<String, MetricSelectItem> metricMap = null;
    /**
     * Last bar graph data produced by getUiGraph.
     */
    private List uiGraph;

    //
    // Different IDs for accessing the metric, target, etc. values from userPreferences object based on page region
    //
    private static final String CLS_SELECTED_METRIC = "selMetricInClsHome";

    /**
     * Each suffix is appended to a region id, so every region keeps its own target type, metric,
     * sort order and display label.
     */
    private static final String CLS_SELECTED_TGT_TYPE = "selTgtTypeInClsHome";

    private static final String CLS_SELECTED_SORT_ORDER = "selSortOrderInClsHome";

    /**
     * Holds the full dropdown label, not only the part after the hyphen, so later reads can split
     * it again.
     */
    private static final String CLS_SELECTED_DISPLAY_METRIC = "selDisplayMetricInClsHome";

    public ClusterTopComponentsViewBean() {
        super();
    }

    /**
     * Resolves the model from page-flow scope on every call instead of caching it, so each caller
     * sees the bean currently in that scope.
     */
    public ClusterTopComponentsModelBean getModel() {
        ClusterTopComponentsModelBean model = (ClusterTopComponentsModelBean) AdfUtil
                .resolveVariable("pageFlowScope.emas_coherence_clusterTopComponentsModelBean");
        return model;
    }

    /**
     * Returns the region's four saved selections under the keys SEL_METRIC, SEL_TGT_TYPE,
     * SEL_SORT_ORDER and SEL_DISPLAY_METRIC. If the saved target type is the partition cache type
     * but the cluster is not both managed and holding partition caches, the saved values are first
     * rewritten to the regular cache object count in descending order.
     */
    public Map getPreferredMetricValues(String regionId) {
        this.preferredMetricMap = new HashMap();

        // A target type must already be saved for the region, since equals is called on it below.
        String tgtType = this.getProperty(regionId + CLS_SELECTED_TGT_TYPE);
        ClusterTopComponentsModelBean model = this.getModel();
        // These flags are queried by target name and type, whereas constructMetricSelectItems
        // reads the model's cached flags.
        boolean isManagedCluster = model.getIsManagedCluster(model.getTargetName(), model.getTargetType());
        boolean hasPartitionCaches = model.getHasPartitionCaches(model.getTargetName(), model.getTargetType());

        // Partition cache metrics are only offered for managed clusters with partition caches;
        // otherwise fall back to the cache object count metric of regular caches.
        if (!(isManagedCluster && hasPartitionCaches) && tgtType.equals("oracle_coherence_cache_partition")) {
            // This label is built the same way as the first key in metricMap, so the rewritten
            // selection matches a dropdown entry.
            String displayMetric = CoherenceUtil.getResourceString("CacheObjects",
                    "oracle_coherence_cache", "oracle_coherence_cache");
            this.setProperty(regionId + CLS_SELECTED_TGT_TYPE, "oracle_coherence_cache");
            this.setProperty(regionId + CLS_SELECTED_METRIC, "TotalCacheObjects");
            this.setProperty(regionId + CLS_SELECTED_SORT_ORDER, "desc");
            this.setProperty(regionId + CLS_SELECTED_DISPLAY_METRIC, displayMetric);

        }

        // Read after the possible rewrite, so the returned map reflects the fallback values.
        preferredMetricMap.put("SEL_METRIC", this.getProperty(regionId + CLS_SELECTED_METRIC));
        preferredMetricMap.put("SEL_TGT_TYPE", this.getProperty(regionId + CLS_SELECTED_TGT_TYPE));
        preferredMetricMap.put("SEL_SORT_ORDER", this.getProperty(regionId + CLS_SELECTED_SORT_ORDER));
        preferredMetricMap.put("SEL_DISPLAY_METRIC", this.getProperty(regionId + CLS_SELECTED_DISPLAY_METRIC));

        return preferredMetricMap;
    }

    /**
     * Each SelectItem carries only the label; metricValueChanged maps the label back to its metric
     * details through metricMap.
     */
    public ArrayList<SelectItem> getMetricList() {
        if (metricMap == null) {
            constructMetricSelectItems();
        }
        if (this.metricList == null) {
            this.metricList = new ArrayList();
            // LinkedHashMap iteration follows insertion order, so items appear in the order
            // constructMetricSelectItems added them.
            Iterator<String> itr = metricMap.keySet().iterator();
            while (itr.hasNext()) {
                this.metricList.add(new SelectItem(itr.next()));
            }
        }
        return this.metricList;
    }

    /**
     * Adds cache, node and cluster metrics unconditionally. Partition cache metrics are added only
     * for a managed cluster with partition caches, and host metrics only in a repository
     * environment. Each value's sort order, asc or desc, is later passed to the model when the
     * user picks that entry.
     */
    private LinkedHashMap<String, MetricSelectItem> constructMetricSelectItems() {
        ClusterTopComponentsModelBean model = this.getModel();
        boolean isManagedCluster = model.isIsManagedCluster();
        boolean hasPartitionCaches = model.isHasPartitionCaches();

        // A fresh map on every call, so a rebuild drops any entry that no longer qualifies.
        metricMap = new LinkedHashMap();

        metricMap.put(
                CoherenceUtil.getResourceString("CacheObjects",
                        "oracle_coherence_cache", "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "TotalCacheObjects",
                        "desc"));

        metricMap.put(
                CoherenceUtil.getResourceString("CacheMemoryMB",
                        "oracle_coherence_cache", "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "TotalMemoryMB", "desc"));
        metricMap.put(
                CoherenceUtil.getResourceString("EvictionCount",
                        "oracle_coherence_cache", "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "EvictionCount",
                        "asc"));

        metricMap.put(
                CoherenceUtil.getResourceString("EventsDispatchedDelta", "oracle_coherence_cache",
                        "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "EventsDispatchedDelta",
                        "desc"));
        metricMap.put(
                CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_cache",
                        "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "TotalGetsDelta",
                        "desc"));
        metricMap.put(
                CoherenceUtil.getResourceString("CacheMissesDelta",
                        "oracle_coherence_cache", "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "CacheMissesDelta", "asc"));
        metricMap.put(
                CoherenceUtil.getResourceString("TotalPutsDelta", "oracle_coherence_cache",
                        "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "TotalPutsDelta", "asc"));
        metricMap.put(
                CoherenceUtil.getResourceString("HitGetsRatio",
                        "oracle_coherence_cache", "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "DeltaHitGetsRatio", "desc"));
        metricMap.put(CoherenceUtil.getResourceString("QueueSize",
                "oracle_coherence_cache", "oracle_coherence_cache"),
                new MetricSelectItem("oracle_coherence_cache", "QueueSize", "asc"));
        //Node metrics
        metricMap.put(
                CoherenceUtil.getResourceString("SendSuccessRate", "oracle_coherence_node",
                        "oracle_coherence_node"),
                new MetricSelectItem("oracle_coherence_node", "SendSuccessRate", "desc"));
        metricMap.put(
                CoherenceUtil.getResourceString("ReceiveSuccessRate", "oracle_coherence_node",
                        "oracle_coherence_node"),
                new MetricSelectItem("oracle_coherence_node", "ReceiveSuccessRate", "desc"));

        metricMap.put(CoherenceUtil.getResourceString("CPUPercentage", "oracle_coherence_node",
                "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "CPUPercentage",
                "desc"));
        // Cluster metrics
        metricMap.put(
                CoherenceUtil.getResourceString("PartitionsEndangered", "oracle_coherence_node",
                        "oracle_coherence"), new MetricSelectItem(
                        "oracle_coherence", "PartitionsEndangered", "desc"));
        metricMap.put(
                CoherenceUtil.getResourceString("TaskBacklog", "oracle_coherence_node",
                        "oracle_coherence"), new MetricSelectItem(
                        "oracle_coherence", "TaskBacklog", "desc"));

        metricMap.put(CoherenceUtil.getResourceString("ThreadAverageActiveCount", "oracle_coherence_node",
                "oracle_coherence"), new MetricSelectItem(
                "oracle_coherence", "ThreadAverageActiveCount", "desc"));

        metricMap.put(CoherenceUtil.getResourceString("ThreadIdleCount", "oracle_coherence_node",
                "oracle_coherence"), new MetricSelectItem(
                "oracle_coherence", "ThreadIdleCount", "desc"));
        //partition metrics
        if (isManagedCluster && hasPartitionCaches) {
            // Same metric names as the regular cache entries, but with the partition target type,
            // so a selection here queries partition data.
            metricMap.put(
                    CoherenceUtil.getResourceString("CacheObjects",
                            "oracle_coherence_cache_partition", "oracle_coherence_cache_partition"),
                    new MetricSelectItem("oracle_coherence_cache_partition", "TotalCacheObjects",
                            "desc"));
            metricMap.put(
                    CoherenceUtil.getResourceString("CacheMemoryMB",
                            "oracle_coherence_cache_partition", "oracle_coherence_cache_partition"),
                    new MetricSelectItem("oracle_coherence_cache_partition", "TotalMemoryMB",
                            "desc"));
            metricMap.put(
                    CoherenceUtil.getResourceString("TotalGetsDelta",
                            "oracle_coherence_cache_partition", "oracle_coherence_cache_partition"),
                    new MetricSelectItem("oracle_coherence_cache_partition", "TotalGetsDelta",
                            "desc"));
            metricMap.put(
                    CoherenceUtil.getResourceString("CacheMissesDelta",
                            "oracle_coherence_cache_partition", "oracle_coherence_cache_partition"),
                    new MetricSelectItem("oracle_coherence_cache_partition", "CacheMissesDelta",
                            "asc"));
            metricMap.put(
                    CoherenceUtil.getResourceString("TotalPutsDelta",
                            "oracle_coherence_cache_partition", "oracle_coherence_cache_partition"),
                    new MetricSelectItem("oracle_coherence_cache_partition", "TotalPutsDelta",
                            "asc"));
            metricMap.put(
                    CoherenceUtil.getResourceString("HitGetsRatio",
                            "oracle_coherence_cache_partition", "oracle_coherence_cache_partition"),
                    new MetricSelectItem("oracle_coherence_cache_partition", "DeltaHitGetsRatio",
                            "desc"));
            metricMap.put(CoherenceUtil.getResourceString("QueueSize",
                    "oracle_coherence_cache_partition", "oracle_coherence_cache_partition"),
                    new MetricSelectItem("oracle_coherence_cache_partition", "QueueSize", "asc"));

        }
        //Host Metrics
        if (model.isIsRepositoryEnv()) {
            // Host labels come from the single-argument resource lookup, and their entries use the
            // plain host target type.
            metricMap.put(CoherenceUtil.getResourceString("HOST_CPU_LOAD"), new MetricSelectItem(
                    "host", "cpuLoad", "desc"));
            metricMap.put(CoherenceUtil.getResourceString("HOST_MEM_USED_PCT"), new MetricSelectItem(
                    "host", "memUsedPct", "desc"));
            metricMap.put(CoherenceUtil.getResourceString("HOST_TOTAL_NETWORK_READ_RATE"), new MetricSelectItem(
                    "host", "totalNetworkReadRate", "desc"));
            metricMap.put(CoherenceUtil.getResourceString("HOST_TOTAL_NETWORK_WRITE_RATE"), new MetricSelectItem(
                    "host", "totalNetworkWriteRate", "desc"));
        }
        return metricMap;
    }

    /**
     * Returns the region's saved display label. When it is null or blank, falls back to the cache
     * object count label if the model's metric type is CACHES, and to the send success rate label
     * otherwise; the metric type must be non-null.
     */
    public String getInputValue() {
        ClusterTopComponentsModelBean model = this.getModel();
        String regionId = model.getRegionId();
        String metricType = model.getMetricType();
        this.inputVal = this.getProperty(regionId + CLS_SELECTED_DISPLAY_METRIC);
        if (this.inputVal == null || this.inputVal.trim().length() == 0) {
            if (metricType.equals("CACHES")) {
                this.inputVal = CoherenceUtil.getResourceString("CacheObjects",
                        "oracle_coherence_cache", "oracle_coherence_cache");
            }
            else {
                this.inputVal = CoherenceUtil.getResourceString("SendSuccessRate",
                        "oracle_coherence_node", "oracle_coherence_node");
            }
        }
        return this.inputVal;
    }

    public void setInputValue(String value) {
        this.inputVal = value;
    }

    /**
     * Takes the chosen label, finds its MetricSelectItem, updates the model's target type, display
     * name, metric name and sort order, asks the model to collect data, then saves the selection
     * for the region. The label must be a key in metricMap and must contain a hyphen; for "A - B -
     * C" the display name becomes "B".
     */
    public void metricValueChanged(ValueChangeEvent event) {
        Object newMetric = event.getNewValue();
        this.logMsg("CohClusterView::Value Changed event for Metric - " + newMetric);
        MetricSelectItem msi = metricMap.get(newMetric.toString());
        String[] selMetricStringArr = newMetric.toString().split("-");
        String displayMetricName = selMetricStringArr[1].trim();
        String metricName = msi.getMetricName();
        String target = msi.getTargetType();

        ClusterTopComponentsModelBean model = this.getModel();

        model.setReqTgtType(target);
        model.setDisplayMetricName(displayMetricName);
        model.setMetricName(metricName);
        model.setSortOrder(msi.getSortOrder());

        // Runs after all four setters, so collection sees the whole new selection.
        model.collectTopMetricsForTarget(); //will collect and set the new data

        String regionId = model.getRegionId();

        //save the properties
        this.setProperty(regionId + CLS_SELECTED_TGT_TYPE, target);
        this.setProperty(regionId + CLS_SELECTED_METRIC, metricName);
        this.setProperty(regionId + CLS_SELECTED_SORT_ORDER, msi.getSortOrder());
        // The full label is saved, so getInputValue can show it as the current dropdown value and
        // getUiGraph can split it again.
        this.setProperty(regionId + CLS_SELECTED_DISPLAY_METRIC, newMetric.toString());
    }

    public void setUiGraph(List uiGraph) {
        this.uiGraph = uiGraph;
    }

    /**
     * Picks a label: the saved region preference, or outside a repository environment the model's
     * display name. A null or blank label falls back to the same defaults as getInputValue. The
     * part after the first hyphen, trimmed, names the metric for prepareBarGraphData; a label
     * without a hyphen is used whole. The result is recomputed on every call, so a value from
     * setUiGraph is replaced.
     */
    public List getUiGraph() {
        ClusterTopComponentsModelBean model = this.getModel();
        Map perfDataMap = model.getPerfDataMap();
        String regionId = model.getRegionId();
        String metricType = model.getMetricType();
        String defaultSelMetric = this.getProperty(regionId + CLS_SELECTED_DISPLAY_METRIC);
        // Outside a repository environment the model's display name wins even when a preference is
        // saved.
        if (!model.isIsRepositoryEnv()) {
            defaultSelMetric = model.getDisplayMetricName();
        }
        if (defaultSelMetric == null || defaultSelMetric.trim().length() == 0) {
            if (metricType.equals("CACHES")) {
                defaultSelMetric = CoherenceUtil.getResourceString("CacheObjects",
                        "oracle_coherence_cache", "oracle_coherence_cache");
            }
            else {
                defaultSelMetric = CoherenceUtil.getResourceString("SendSuccessRate",
                        "oracle_coherence_node", "oracle_coherence_node");
            }
        }
        String[] selMetricStringArr = defaultSelMetric.split("-");
        String metricName = defaultSelMetric.trim();
        // The length check lets labels without a hyphen through: "X - Y" gives "Y", while "Y"
        // stays "Y".
        if (selMetricStringArr.length > 1) {
            metricName = selMetricStringArr[1].trim();
        }
        this.uiGraph = prepareBarGraphData(perfDataMap, metricName);
        return this.uiGraph;
    }

    private void logMsg(String message) {
        m_log.debug(message);
    }

    /**
     * Replaced by the next getPreferredMetricValues call.
     */
    public void setPreferredMetricMap(Map<String, String> preferredMetricMap) {
        this.preferredMetricMap = preferredMetricMap;
    }

    public Map<String, String> getPreferredMetricMap() {
        return preferredMetricMap;
    }

}
