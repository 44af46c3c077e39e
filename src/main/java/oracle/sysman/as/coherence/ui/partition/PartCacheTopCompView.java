/*
 * View bean behind a partitioned cache's "top nodes" bar graph, with a dropdown for choosing the
 * metric. The backing model is looked up from page-flow scope, and initializeData copies its tier
 * and metric type into this bean. getMetricList builds, once, a map from localized label to metric
 * and a select list of those labels. metricValueChanged pushes the chosen metric into the model,
 * starts data collection and saves the choice as properties keyed by the model's region id.
 * getUiGraph and getInputVal read that saved choice back, falling back to a default metric.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.coherence.model.partition.PartCacheTopCompModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;
import oracle.sysman.as.coherence.ui.common.MetricSelectItem;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * This class is view bean for top nodes metrics of partitioned cache
 */
public class PartCacheTopCompView extends CoherenceBaseViewBean {
    /**
     * Logger to handle logging messages
     */
    private final static LoggerWrapper m_log = new LoggerWrapper(PartitionCacheView.class);

    /**
     * Held only through its getter and setter; no other method reads it.
     */
    private String targetName = null;

    private String targetType = null;

    /**
     * Overwritten by getInputVal on each read, so a value given to setInputVal is not what the
     * getter returns.
     */
    private String inputVal = "";

    /**
     * Reassigned by getModel on each call.
     */
    private PartCacheTopCompModel model = null;

    public static final String BEAN_NAME = "viewScope.as_coherence_partCacheTopCompViewBean";

    /**
     * Keyed by localized display label. The LinkedHashMap keeps insertion order, so the dropdown
     * lists metrics in the order getMetricList adds them.
     */
    private LinkedHashMap<String, MetricSelectItem> metricMap = null;

    /**
     * Built once from metricMap's keys; each item's value is the label itself.
     */
    private ArrayList<SelectItem> metricList = null;

    private List uiGraph = null;

    /**
     * Default until initializeData replaces it with the model's value; "NODE" selects the
     * TotalGetsDelta default metric.
     */
    private String metricType = "NODE";

    /**
     * Decides which metrics getMetricList offers: "back" gets eight, any other value four.
     */
    private String tier = "back";

    /**
     * These three suffixes are appended to the region id to form property keys, so each region
     * keeps its own selection; for region "r1" this gives "r1selMetricInPartCacheHome".
     */
    private static final String PART_CACHE_SELECTED_METRIC = "selMetricInPartCacheHome";

    private static final String PART_CACHE_SELECTED_SORT_ORDER = "selSortOrderInPartCacheHome";

    private static final String PART_CACHE_SELECTED_DISPLAY_METRIC = "selDisplayMetricInPartCacheHome";

    // Resolves the model bean on every call.

    public PartCacheTopCompModel getModel() {
        // Whatever page-flow scope currently holds is returned; the result is not null-checked
        // before callers use it.
        model = (PartCacheTopCompModel) AdfUtil
                .resolveVariable("pageFlowScope.as_coherence_partCacheTopCompModelBean");
        return model;
    }

    @Override
    @PostConstruct
    public void initializeData() {
        // Tier and metric type are copied after the base initialization. They must be set before
        // getMetricList first runs, because the metric map is built only once, from the tier at
        // that moment.
        super.initializeData();
        tier = getModel().getTier();
        metricType = getModel().getMetricType();
    }

    /**
     * Method to get the preferred metric values from the user preferences
     * 
     * @return - Map of metricName, SortOrder and display metric.
     */
    public Map<String, String> getPreferredMetricValues(String regionId) {
        // The map always has the same three keys, each read from this region's property.
        Map<String, String> preferredMetricMap = new HashMap<String, String>();
        preferredMetricMap.put("SEL_METRIC",
                getProperty(regionId + PART_CACHE_SELECTED_METRIC));
        preferredMetricMap.put("SEL_SORT_ORDER",
                getProperty(regionId + PART_CACHE_SELECTED_SORT_ORDER));
        preferredMetricMap.put("SEL_DISPLAY_METRIC",
                getProperty(regionId + PART_CACHE_SELECTED_DISPLAY_METRIC));
        return preferredMetricMap;
    }

    /**
     * method to handle the event when value of metric is changed by the user
     * 
     * @param event
     */
    public void metricValueChanged(ValueChangeEvent event) {

        Object newMetric = event.getNewValue();
        m_log.debug("PartitionCacheView::Value Changed event for Metric - " + newMetric);
        // The new value is a full dropdown label, which must be a key of metricMap, so
        // getMetricList has to have built the map first.
        MetricSelectItem msi = metricMap.get(newMetric.toString());
        // The display name is the text between the first and second hyphens, trimmed; label "A -
        // B" gives "B". A label without a hyphen has no index 1 and throws.
        String[] selMetricStringArr = newMetric.toString().split("-");
        String displayMetricName = selMetricStringArr[1].trim();
        String metricName = msi.getMetricName();
        String sortOrder = msi.getSortOrder();
        PartCacheTopCompModel model = getModel();
        // All three model settings are applied before collectTopNodesData so collection uses the
        // new metric and sort order.
        model.setDisplayMetricName(displayMetricName);
        model.setSortOrder(sortOrder);
        model.setMetricName(metricName);
        model.collectTopNodesData();
        String regionId = model.getRegionId();
        // The full label, not the split name, is saved as the display metric; getInputVal returns
        // it as is and getUiGraph splits it again.
        setProperty(regionId + PART_CACHE_SELECTED_METRIC, metricName);
        setProperty(regionId + PART_CACHE_SELECTED_SORT_ORDER, msi.getSortOrder());
        setProperty(regionId + PART_CACHE_SELECTED_DISPLAY_METRIC, newMetric.toString());

    }

    /**
     * @param inputVal the inputVal to set
     */
    public void setInputVal(String inputVal) {
        this.inputVal = inputVal;
    }

    /**
     * @return the inputVal
     */
    public String getInputVal() {
        String regionId = getModel().getRegionId();
        // The saved region property replaces the field on each call.
        inputVal = this.getProperty(regionId + PART_CACHE_SELECTED_DISPLAY_METRIC);
        // Only an empty or blank saved value gets a default; a null value is returned as null.
        if (inputVal != null && (inputVal.trim().length() == 0)) {
            // NODE metric type or front tier defaults to TotalGetsDelta, otherwise TaskBacklog;
            // getUiGraph applies the same choice.
            if (metricType.equals("NODE")
                    || tier.equals("front")) {
                inputVal = CoherenceUtil.getResourceString(
                        "TotalGetsDelta",
                        "oracle_coherence_node",
                        "oracle_coherence_node");
            } else {
                inputVal = CoherenceUtil.getResourceString(
                        "TaskBacklog",
                        "oracle_coherence_node",
                        "oracle_coherence");
            }
        }
        return inputVal;
    }

    /**
     * Method to set the metric list
     * 
     * @param metricList
     */
    public void setMetricList(ArrayList<SelectItem> metricList) {
        this.metricList = metricList;
    }

    /**
     * Method to return the list of metricName which needs to be laid out in select one
     * dropdown
     * 
     * @return - metricList
     */
    public ArrayList<SelectItem> getMetricList() {

        // Built only when null, so a tier change after the first call does not rebuild it. A map
        // supplied through setMetricMap is used as given.
        if (metricMap == null) {
            metricMap = new LinkedHashMap<String, MetricSelectItem>();
            // Back tier offers the four get/put/hit/miss deltas plus four more; any other tier
            // offers just the four deltas.
            if (tier.equals("back")) {
                metricMap.put(
                        CoherenceUtil.getResourceString(
                                "TotalGetsDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"), new MetricSelectItem(
                                "oracle_coherence_node",
                                "TotalGetsDelta", "desc"));
                metricMap.put(
                        CoherenceUtil.getResourceString(
                                "CacheHitsDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"), new MetricSelectItem(
                                "oracle_coherence_node",
                                "CacheHitsDelta", "desc"));
                metricMap.put(
                        CoherenceUtil.getResourceString(
                                "TotalPutsDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"), new MetricSelectItem(
                                "oracle_coherence_node",
                                "TotalPutsDelta", "desc"));
                metricMap.put(
                        CoherenceUtil.getResourceString(
                                "CacheMissesDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"), new MetricSelectItem(
                                "oracle_coherence_node",
                                "CacheMissesDelta", "desc"));
                // From here on the label is looked up with "oracle_coherence" as the last
                // argument, while the metric item still names "oracle_coherence_node".
                metricMap
                        .put(CoherenceUtil.getResourceString(
                                "TaskBacklog",
                                "oracle_coherence_node",
                                "oracle_coherence"),
                                new MetricSelectItem(
                                        "oracle_coherence_node",
                                        "TaskBacklog",
                                        "desc"));
                metricMap.put(
                        CoherenceUtil
                                .getResourceString(
                                        "PartitionsEndangered",
                                        "oracle_coherence_node",
                                        "oracle_coherence"),
                        new MetricSelectItem(
                                "oracle_coherence_node",
                                "PartitionsEndangered",
                                "desc"));
                metricMap
                        .put(CoherenceUtil.getResourceString(
                                "ThreadAverageActiveCount",
                                "oracle_coherence_node",
                                "oracle_coherence"),
                                new MetricSelectItem(
                                        "oracle_coherence_node",
                                        "ThreadAverageActiveCount",
                                        "desc"));
                metricMap.put(
                        CoherenceUtil
                                .getResourceString(
                                        "ThreadIdleCount",
                                        "oracle_coherence_node",
                                        "oracle_coherence"),
                        new MetricSelectItem(
                                "oracle_coherence_node",
                                "ThreadIdleCount",
                                "desc"));
            } else {
                metricMap
                        .put(CoherenceUtil.getResourceString(
                                "TotalGetsDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"),
                                new MetricSelectItem(
                                        "oracle_coherence_node",
                                        "TotalGetsDelta",
                                        "desc"));
                metricMap.put(
                        CoherenceUtil.getResourceString(
                                "CacheHitsDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"),
                        new MetricSelectItem(
                                "oracle_coherence_node",
                                "CacheHitsDelta", "desc"));
                metricMap
                        .put(CoherenceUtil.getResourceString(
                                "TotalPutsDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"),
                                new MetricSelectItem(
                                        "oracle_coherence_node",
                                        "TotalPutsDelta",
                                        "desc"));
                metricMap.put(
                        CoherenceUtil.getResourceString(
                                "CacheMissesDelta",
                                "oracle_coherence_node",
                                "oracle_coherence_node"),
                        new MetricSelectItem("oracle_coherence_node",
                                "CacheMissesDelta", "desc"));
            }
        }

        // Built once, in map order. SelectItem(Object) uses the label as both value and text, so
        // the selected value equals the map key that metricValueChanged looks up.
        if (metricList == null) {
            metricList = new ArrayList<SelectItem>();

            // A metricMap replaced after the list exists is not reflected here, since this block
            // runs only while metricList is null.
            Iterator<String> itr = metricMap.keySet().iterator();
            while (itr.hasNext()) {
                metricList.add(new SelectItem(itr.next()));
            }
        }

        return metricList;
    }

    /**
     * @param uiGraph the uiGraph to set
     */
    public void setUiGraph(List uiGraph) {
        this.uiGraph = uiGraph;
    }

    /**
     * @return the uiGraph
     */
    public List getUiGraph() {
        // Recomputed on each read; any list given to setUiGraph is replaced.
        PartCacheTopCompModel model = getModel();
        Map perfDataMap = model.getPerfDataMap();
        String regionId = model.getRegionId();
        String defaultSelMetric = this.getProperty(regionId
                + PART_CACHE_SELECTED_DISPLAY_METRIC);

        // Outside the repository environment the model's display name replaces the saved region
        // property.
        if (model.isIsRepositoryEnv() == false) {
            defaultSelMetric = model.getDisplayMetricName();
        }

        // Null or blank falls back to the same defaults getInputVal uses, chosen by metric type
        // and tier.
        if ((defaultSelMetric == null) || (defaultSelMetric.trim().length() == 0)) {
            if (metricType.equals("NODE")
                    || tier.equals("front")) {
                defaultSelMetric = CoherenceUtil.getResourceString(
                        "TotalGetsDelta",
                        "oracle_coherence_node",
                        "oracle_coherence_node");
            } else {
                defaultSelMetric = CoherenceUtil.getResourceString(
                        "TaskBacklog",
                        "oracle_coherence_node",
                        "oracle_coherence");
            }
        }

        // A value with a hyphen uses the trimmed text after the first hyphen ("A - B" gives "B");
        // without one, the whole trimmed value is used.
        String[] selMetricStringArr = defaultSelMetric.split("-");
        String metricName = defaultSelMetric.trim();
        if (selMetricStringArr.length > 1) {
            metricName = selMetricStringArr[1].trim();
        }
        // Graph rows come from the model's performance data for the resolved metric name.
        this.uiGraph = prepareBarGraphData(perfDataMap, metricName);

        return uiGraph;
    }

    /**
     * @param targetName the targetName to set
     */
    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /**
     * @return the targetName
     */
    public String getTargetName() {
        return targetName;
    }

    /**
     * @param targetType the targetType to set
     */
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * @return the targetType
     */
    public String getTargetType() {
        return targetType;
    }

    /**
     * @param metricMap the metricMap to set
     */
    public void setMetricMap(LinkedHashMap<String, MetricSelectItem> metricMap) {
        // Replacing the map does not rebuild an existing metricList, so labels and keys can drift
        // apart.
        this.metricMap = metricMap;
    }

    /**
     * @return the metricMap
     */
    public LinkedHashMap<String, MetricSelectItem> getMetricMap() {
        return metricMap;
    }

    /**
     * @param metricType the metricType to set
     */
    public void setMetricType(String metricType) {
        this.metricType = metricType;
    }

    /**
     * @return the metricType
     */
    public String getMetricType() {
        return metricType;
    }
}
