/*
 * Drives a top-N bar chart on the node home page, where a dropdown chooses the metric to rank by.
 * Each dropdown label maps to a MetricSelectItem that carries a target type, a metric and a sort
 * order. When the user picks a label, that choice is pushed into the page-flow model bean, which
 * collects the data. The choice is also saved as four preferences, each keyed by the region id
 * plus a fixed suffix. getUiGraph and getInputValue read these back and fall back to a default
 * metric, chosen by the model's metric type, when nothing is stored. metricsMap is filled only by
 * getMetricList, so the dropdown must be built before a value change arrives.
 */
package oracle.sysman.as.coherence.ui.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.coherence.model.node.NodeTopChartsModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.as.coherence.ui.common.MetricSelectItem;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class NodeTopChartsViewBean extends CoherenceTableViewBean {

    private String targetName;
    private String targetType;
    public static final String BEAN_NAME = "viewScope.emas_coherence_nodeTopChartsViewBean";
    /**
     * Filled by getPreferredMetricValues with the keys SEL_METRIC, SEL_TGT_TYPE, SEL_SORT_ORDER
     * and SEL_DISPLAY_METRIC.
     */
    private Map<String, String> preferredMetricMap = null;
    
    private String inputVal = "";
    private String metricType = "";
    /**
     * Maps each localized dropdown label to its metric definition. Insertion order sets the
     * dropdown order, and the map is built once, so the cluster flags count only at its first
     * build.
     */
    private LinkedHashMap<String,MetricSelectItem> metricsMap = null;
    /**
     * Built once from the keys of metricsMap and not rebuilt if that map changes.
     */
    private ArrayList<SelectItem> metricList = null;
    private List uiGraph = null;

    
	//logging
	private static final LoggerWrapper  m_log = new LoggerWrapper  (NodeTopChartsViewBean.class);

	/**
	 * Each suffix is appended directly to the region id to form a preference key; for example,
	 * region r1 gives r1selMetricInNodeHome.
	 */
	private static final String NODE_SELECTED_METRIC = "selMetricInNodeHome"; 
	private static final String NODE_SELECTED_TGT_TYPE = "selTgtTypeInNodeHome"; 
	private static final String NODE_SELECTED_SORT_ORDER = "selSortOrderInNodeHome"; 
	private static final String NODE_SELECTED_DISPLAY_METRIC = "selDisplayMetricInNodeHome";     
	
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetName() {
		return targetName;
	}


	public void setPreferredMetricMap(Map<String, String> preferredMetricMap) {
		this.preferredMetricMap = preferredMetricMap;
	}

	public Map<String, String> getPreferredMetricMap() {
		return preferredMetricMap;
	}
	
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return targetType;
	}
	
	/**
	 * Returns the saved display label for the dropdown. An empty or whitespace-only value is
	 * replaced by a default: the cache eviction count label when the metric type is NODE,
	 * otherwise the node thread average active count label. A null from getProperty is returned
	 * unchanged.
	 */
	public String getInputValue() { 
		NodeTopChartsModelBean model = (NodeTopChartsModelBean) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_nodeTopChartsModelBean");
		String regionId = model.getRegionId();
		metricType = model.getMetricType();
		inputVal = getProperty(regionId + NODE_SELECTED_DISPLAY_METRIC);
		if(inputVal != null && (inputVal.trim().length() == 0 )){
            if(metricType.equals("NODE")){
				inputVal = CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_cache");
			}else{
				inputVal = CoherenceUtil.getResourceString("ThreadAverageActiveCount", "oracle_coherence_node", "oracle_coherence");								
			}
		}				
		return inputVal; 
	}
		
	/**
	 * Only updates the field; the next getInputValue call overwrites it from the stored
	 * preference.
	 */
	public void setInputValue(String value) {
		this.inputVal = value;
	}	
	

	public void setUiGraph(List uiGraph) {
		this.uiGraph = uiGraph;
	}
	

	/**
	 * Uses the stored preference when the model reports a repository environment, and the model's
	 * current display metric name otherwise. A blank or null value falls back to the same defaults
	 * as getInputValue.
	 */
	public List getUiGraph() {
		NodeTopChartsModelBean model = (NodeTopChartsModelBean) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_nodeTopChartsModelBean");
		
		Map perfDataMap = model.getPerfDataMap();
		
		String regionId = model.getRegionId();
		metricType = model.getMetricType();
		String defaultSelMetric = getProperty(regionId + NODE_SELECTED_DISPLAY_METRIC);
		if(!model.isIsRepositoryEnv()){
			defaultSelMetric = model.getDisplayMetricName();
		}
			
		if((defaultSelMetric== null) || (defaultSelMetric.trim().length() == 0)){
			if(metricType.equals("NODE")){
				defaultSelMetric = CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_cache");
			}else{
				defaultSelMetric = CoherenceUtil.getResourceString("ThreadAverageActiveCount", "oracle_coherence_node", "oracle_coherence");								
			}
		}
		
		// display names have the form "<prefix> - <metric>"; fall back to the whole name otherwise
		String [] selMetricStringArr = defaultSelMetric.split("-");
		// Only the segment after the first hyphen is kept; for example, "A - B - C" gives "B", and
		// a name with no hyphen is kept whole after trimming.
		String metricName = defaultSelMetric.trim();
        if(selMetricStringArr.length > 1){
			metricName = selMetricStringArr[1].trim();
        }
		// Bars are built from the model's performance data for that single metric name, so the
		// name must match how that data is keyed.
		uiGraph = prepareBarGraphData(perfDataMap, metricName);	
		return uiGraph; 
	}

	private void logMsg(String message) {
		m_log.debug(message);
	}
	
	/**
	 * Creates a new map on every call, replacing any map set earlier.
	 */
	public Map getPreferredMetricValues(String regionId) {
		preferredMetricMap = new HashMap<String, String>();
		String tgtType = getProperty(regionId + NODE_SELECTED_TGT_TYPE);
		NodeTopChartsModelBean model = (NodeTopChartsModelBean) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_nodeTopChartsModelBean");
		boolean isManagedCluster = model.isIsManagedCluster();
		boolean hasPartitionCaches = model.isHasPartitionCaches();
		
		// a stored cache partition preference is not valid outside a managed cluster with partition caches
		if(!(isManagedCluster && hasPartitionCaches) && "oracle_coherence_cache_partition".equals(tgtType)){
			String displayMetricName = CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_cache");
			//reset preferences.
			setProperty(regionId + NODE_SELECTED_METRIC, "EvictionCount");
        	setProperty(regionId + NODE_SELECTED_TGT_TYPE, "oracle_coherence_cache");
        	setProperty(regionId + NODE_SELECTED_SORT_ORDER, "asc");
        	setProperty(regionId + NODE_SELECTED_DISPLAY_METRIC, displayMetricName);
		}
		
		preferredMetricMap.put("SEL_METRIC", getProperty(regionId + NODE_SELECTED_METRIC));
		preferredMetricMap.put("SEL_TGT_TYPE", getProperty(regionId + NODE_SELECTED_TGT_TYPE));
		preferredMetricMap.put("SEL_SORT_ORDER", getProperty(regionId + NODE_SELECTED_SORT_ORDER));
		preferredMetricMap.put("SEL_DISPLAY_METRIC", getProperty(regionId + NODE_SELECTED_DISPLAY_METRIC));
		return preferredMetricMap;
	}
	
	/**
	 * Updates the model's display name, sort order, metric and target type before asking it to
	 * collect data, so the collection uses the new choice. The preferences are saved afterwards.
	 * The full label is stored as the display metric, and getUiGraph later splits it again on the
	 * hyphen.
	 */
	public void metricValueChanged(ValueChangeEvent event) {
		
		Object newMetric = event.getNewValue();
		logMsg("CohNodeView::Value Changed event for Metric - " + newMetric );

		// The new value must be a key that getMetricList put into metricsMap; the MetricSelectItem
		// is read right after, so a value missing from the map makes this lookup come back empty
		// and fails at that read.
		MetricSelectItem msi = metricsMap.get(newMetric.toString());
		String [] selMetricStringArr = newMetric.toString().split("-");
		String displayMetricName = selMetricStringArr.length > 1 ? selMetricStringArr[1].trim() : newMetric.toString().trim();
		String metricName = msi.getMetricName();
		String sortOrder = msi.getSortOrder();
		String target = msi.getTargetType();
		NodeTopChartsModelBean model = (NodeTopChartsModelBean) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_nodeTopChartsModelBean");
		model.setDisplayMetricName(displayMetricName);
		model.setSortOrder(sortOrder);
		model.setMetricName(metricName);
		model.setReqTgtType(target);
		
		model.collectTopCachesData();
		
		String regionId = model.getRegionId();
		setProperty(regionId + NODE_SELECTED_METRIC, metricName);
		setProperty(regionId + NODE_SELECTED_TGT_TYPE, target);
		setProperty(regionId + NODE_SELECTED_SORT_ORDER, msi.getSortOrder());
		setProperty(regionId + NODE_SELECTED_DISPLAY_METRIC, newMetric.toString());
					
	}

	/**
	 * The cluster flags are read on every call but matter only when metricsMap is still null.
	 */
	public ArrayList<SelectItem> getMetricList() {
		NodeTopChartsModelBean model = (NodeTopChartsModelBean) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_nodeTopChartsModelBean");
		boolean isManagedCluster = model.isIsManagedCluster();
		boolean hasPartitionCaches = model.isHasPartitionCaches();
		
		if(metricsMap == null){
			metricsMap = new LinkedHashMap<String,MetricSelectItem>();
			// Each label is localized for its target type. The MetricSelectItem arguments are the
			// target type, the metric name and its fixed sort order; for example, cache
			// EvictionCount is sorted ascending and TotalGetsDelta descending.
			metricsMap.put(CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_cache"), 			new MetricSelectItem("oracle_coherence_cache", "EvictionCount", "asc"));
    		metricsMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_node", "oracle_coherence_cache"), 			new MetricSelectItem("oracle_coherence_cache", "TotalGetsDelta", "desc"));
    		metricsMap.put(CoherenceUtil.getResourceString("TotalPutsDelta", "oracle_coherence_node", "oracle_coherence_cache"), 			new MetricSelectItem("oracle_coherence_cache", "TotalPutsDelta", "asc"));
    		metricsMap.put(CoherenceUtil.getResourceString("CacheMissesDelta", "oracle_coherence_node", "oracle_coherence_cache"), 		new MetricSelectItem("oracle_coherence_cache", "CacheMissesDelta", "asc"));
    		metricsMap.put(CoherenceUtil.getResourceString("HitGetsRatio", "oracle_coherence_node", "oracle_coherence_cache"), 	new MetricSelectItem("oracle_coherence_cache", "DeltaHitGetsRatio", "desc"));
    	    		
    		metricsMap.put(CoherenceUtil.getResourceString("ThreadAverageActiveCount", "oracle_coherence_node", "oracle_coherence"), 		new MetricSelectItem("oracle_coherence_node", "ThreadAverageActiveCount", "desc"));
    		metricsMap.put(CoherenceUtil.getResourceString("ThreadIdleCount", "oracle_coherence_node", "oracle_coherence"), 	new MetricSelectItem("oracle_coherence_node", "ThreadIdleCount", "desc"));
    		metricsMap.put(CoherenceUtil.getResourceString("TaskBacklog", "oracle_coherence_node", "oracle_coherence"), 	new MetricSelectItem("oracle_coherence_node", "TaskBacklog", "desc"));
    		metricsMap.put(CoherenceUtil.getResourceString("PartitionsEndangered", "oracle_coherence_node", "oracle_coherence"), 	new MetricSelectItem("oracle_coherence_node", "PartitionsEndangered", "desc"));
    		
    		// Partition cache metrics are offered only for a managed cluster that has partition
    		// caches, the same condition under which getPreferredMetricValues keeps a stored
    		// partition preference.
    		if(isManagedCluster && hasPartitionCaches){
    			metricsMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_node", "oracle_coherence_cache_partition"), 	new MetricSelectItem("oracle_coherence_cache_partition", "TotalGetsDelta", "desc"));
        		metricsMap.put(CoherenceUtil.getResourceString("TotalPutsDelta", "oracle_coherence_node", "oracle_coherence_cache_partition"), 	new MetricSelectItem("oracle_coherence_cache_partition", "TotalPutsDelta", "asc"));
        		metricsMap.put(CoherenceUtil.getResourceString("CacheMissesDelta", "oracle_coherence_node", "oracle_coherence_cache_partition"), new MetricSelectItem("oracle_coherence_cache_partition", "CacheMissesDelta", "asc"));
        		metricsMap.put(CoherenceUtil.getResourceString("HitGetsRatio", "oracle_coherence_node", "oracle_coherence_cache_partition"), 	new MetricSelectItem("oracle_coherence_cache_partition", "DeltaHitGetsRatio", "desc"));
    		}
		}
		
		// Each SelectItem is built from its label alone, so the value the dropdown sends back is
		// the same label that metricValueChanged looks up in metricsMap.
		if(metricList == null){
		    metricList = new ArrayList<SelectItem>();
		   	Iterator<String> itr = metricsMap.keySet().iterator();
		   	while (itr.hasNext()) {
		   		metricList.add(new SelectItem(itr.next()));
		   	} 
		}
	   return metricList;
	}

}
