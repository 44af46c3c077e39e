/*
 * Drives a top-N bar chart region. It lets the user choose a node or cache metric from a dropdown
 * and stores that choice as properties keyed by the region id. metricValueChanged pushes the
 * chosen target, metric and sort order into a page-flow-scoped model, asks it to collect data, and
 * persists the choice. getUiGraph, getInputValue and getPreferredMetricValues read the persisted
 * choice back and fall back to defaults that depend on the metric type. metricValueChanged looks
 * the choice up in the map built lazily by getMetricList, so the dropdown must have been read
 * first.
 */
package oracle.sysman.as.coherence.ui.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.coherence.model.service.ServiceTopChartsModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.as.coherence.ui.common.MetricSelectItem;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ServiceTopChartsViewBean extends CoherenceTableViewBean {
	
	public  static final String BEAN_NAME = "viewScope.emas_coherence_serviceTopChartsViewBean";
	private static final LoggerWrapper m_log = new LoggerWrapper( ServiceTopChartsViewBean.class );
	

	//to maintain the id's of changed metrics.
	private Map< String, String> preferredMetricMap =  null; 
	
	/**
	 * Maps each display name to its target type, metric and sort order. Insertion order is the
	 * dropdown order, and the map is built only once.
	 */
	private LinkedHashMap<String, MetricSelectItem> metricMap = null;
	
	// metrics for chart dropdown
	private ArrayList<SelectItem> metricList = null;
	
	/**
	 * getInputValue overwrites this from the stored property on every read, so setInputValue's
	 * value does not survive a read.
	 */
	private String inputVal = "";

	private List uiGraph;
	
	/**
	 * These suffixes are appended to the region id to form property keys; for example, region "r1"
	 * gives "r1selMetricInServiceHome".
	 */
	private static final String SERVICE_SELECTED_METRIC = "selMetricInServiceHome";
	private static final String SERVICE_SELECTED_SORT_ORDER = "selSortOrderInServiceHome";
	private static final String SERVICE_SELECTED_DISPLAY_METRIC = "selDisplayMetricInServiceHome";
	private static final String SERVICE_SELECTED_TGT_TYPE = "selTgtTypeInServiceHome";
	
	public ServiceTopChartsModelBean getModel( ) {
		// Resolved from page-flow scope, unlike this view-scoped bean.
		ServiceTopChartsModelBean model = ( ServiceTopChartsModelBean )AdfUtil.resolveVariable
													( "pageFlowScope.emas_coherence_serviceTopChartsModelBean" );
		return model;
	}
	
	/**
	 * Returns the region's four stored choices under the keys SEL_METRIC, SEL_TGT_TYPE,
	 * SEL_SORT_ORDER and SEL_DISPLAY_METRIC, in a map that is replaced on each call.
	 */
	public Map getPreferredMetricValues(String regionId){
		preferredMetricMap = new HashMap<String, String>();
		String tgtType = getProperty(regionId + SERVICE_SELECTED_TGT_TYPE);
		ServiceTopChartsModelBean model = getModel();
		boolean isManagedCluster = model.isIsManagedCluster();
		boolean hasPartitionCaches = model.isHasPartitionCaches();
				
		// Partition metrics are offered only when the cluster is managed and has partition caches
		// (see constructMetricSelectItems). If a stored partition choice no longer meets that
		// condition, it is replaced with node CPU in descending order.
		if(!(isManagedCluster && hasPartitionCaches) && "oracle_coherence_cache_partition".equals(tgtType)){
				
				String displayMetricName = CoherenceUtil.getResourceString("CPUPercentage", "oracle_coherence_node"						
						, "oracle_coherence_node");
				
				setProperty(regionId + SERVICE_SELECTED_TGT_TYPE, "oracle_coherence_node");
				setProperty(regionId + SERVICE_SELECTED_METRIC, "CPUPercentage");
				setProperty(regionId + SERVICE_SELECTED_SORT_ORDER, "desc");
				setProperty(regionId + SERVICE_SELECTED_DISPLAY_METRIC, displayMetricName);
		}
        
		preferredMetricMap.put("SEL_METRIC", getProperty(regionId + SERVICE_SELECTED_METRIC));
		preferredMetricMap.put("SEL_TGT_TYPE", getProperty(regionId + SERVICE_SELECTED_TGT_TYPE));
		preferredMetricMap.put("SEL_SORT_ORDER", getProperty(regionId + SERVICE_SELECTED_SORT_ORDER));
		preferredMetricMap.put("SEL_DISPLAY_METRIC", getProperty(regionId + SERVICE_SELECTED_DISPLAY_METRIC));
		return preferredMetricMap;
	}
	
	
	public void setUiGraph(List uiGraph) {
		this.uiGraph = uiGraph;
	}

	public List getUiGraph() {
		ServiceTopChartsModelBean model = getModel();
		Map perfDataMap = model.getPerfDataMap();
		String regionId = model.getRegionId();
		String metricType = model.getMetricType();
		boolean isPartitioned = model.isIsPartitioned();

		String defaultSelMetric = getProperty(regionId + SERVICE_SELECTED_DISPLAY_METRIC);
				
		// Outside a repository environment, the model's display name overrides the stored
		// property.
		if(!model.isIsRepositoryEnv()){
			defaultSelMetric = model.getDisplayMetricName();
		}
		
		// With no choice stored, CACHES regions default to total gets (the partition variant when
		// partitioned) and every other metric type defaults to node CPU.
		if(defaultSelMetric == null || defaultSelMetric.trim().length() == 0){
			
			if(metricType.equals("CACHES")){
				if(isPartitioned){
					defaultSelMetric = CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_cache_partition"						
							, "oracle_coherence_cache_partition");		                    
				}else{
					defaultSelMetric = CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_cache"						
							, "oracle_coherence_cache");
				}
			}else{
				defaultSelMetric = CoherenceUtil.getResourceString("CPUPercentage", "oracle_coherence_node"						
						, "oracle_coherence_node");
			}
		}
				
		// Only the piece after the first dash becomes the metric name; for example, "A - B" gives
		// "B" and "A - B - C" also gives "B". A name without a dash is used whole.
		String []selMetricStringArr = defaultSelMetric.split("-");
		String metricName = defaultSelMetric.trim();
		if(selMetricStringArr.length > 1){
			metricName = selMetricStringArr[1].trim();
		}
		// The result is also stored in the field, so setUiGraph's value lasts only until the next
		// read.
		uiGraph = prepareBarGraphData(perfDataMap, metricName);
		
		return uiGraph;
	}

	public ArrayList<SelectItem> getMetricList() {
		if ( metricMap == null){
			constructMetricSelectItems();
		}
		// The item list is built once from the map keys, in insertion order; later changes to the
		// cluster flags do not rebuild it.
		if ( metricList == null ) {
			metricList = new ArrayList<SelectItem>();					
			Iterator<String> itr = metricMap.keySet().iterator();			
			
			while(itr.hasNext()){
				metricList.add( new SelectItem( itr.next() ));
			}
		}		
		return metricList;
	}
	
	/**
	 * Always adds six node and cache entries, then three partition entries only when the cluster
	 * is both managed and has partition caches. Keys are localized display names, so two equal
	 * names would share one entry.
	 */
	private LinkedHashMap <String, MetricSelectItem >  constructMetricSelectItems(){
		metricMap = new LinkedHashMap <String, MetricSelectItem>();
		ServiceTopChartsModelBean model = getModel();
		boolean isManagedCluster = model.isIsManagedCluster();
		boolean hasPartitionCaches = model.isHasPartitionCaches();
		metricMap.put(CoherenceUtil.getResourceString("CPUPercentage", "oracle_coherence_node"						
				, "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "CPUPercentage", "desc"));
		metricMap.put(CoherenceUtil.getResourceString("SendSuccessRate", "oracle_coherence_node"						
				, "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "SendSuccessRate", "desc"));
		metricMap.put(CoherenceUtil.getResourceString("ReceiveSuccessRate", "oracle_coherence_node"						
				, "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "ReceiveSuccessRate", "desc"));	
		metricMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_cache"						
				, "oracle_coherence_cache"), new MetricSelectItem("oracle_coherence_cache", "TotalGetsDelta", "desc"));	
		metricMap.put(CoherenceUtil.getResourceString("CacheMissesDelta", "oracle_coherence_cache"						
				, "oracle_coherence_cache"), new MetricSelectItem("oracle_coherence_cache", "CacheMissesDelta", "asc"));	
		// The display text comes from the HitGetsRatio resource, but the item queries
		// DeltaHitGetsRatio.
		metricMap.put(CoherenceUtil.getResourceString("HitGetsRatio", "oracle_coherence_cache"						
				, "oracle_coherence_cache"), new MetricSelectItem("oracle_coherence_cache", "DeltaHitGetsRatio", "desc"));							
		if((isManagedCluster && hasPartitionCaches)){
			metricMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_cache_partition"						
					, "oracle_coherence_cache_partition"), new MetricSelectItem("oracle_coherence_cache_partition", "TotalGetsDelta", "desc"));	
			metricMap.put(CoherenceUtil.getResourceString("CacheMissesDelta", "oracle_coherence_cache_partition"						
					, "oracle_coherence_cache_partition"), new MetricSelectItem("oracle_coherence_cache_partition", "CacheMissesDelta", "asc"));	
			metricMap.put(CoherenceUtil.getResourceString("HitGetsRatio", "oracle_coherence_cache_partition"						
					, "oracle_coherence_cache_partition"), new MetricSelectItem("oracle_coherence_cache_partition", "DeltaHitGetsRatio", "desc"));		
		}
		return metricMap;
	}
	
	
	/**
	 * Uses the same fallback defaults as getUiGraph, but without the non-repository override from
	 * the model.
	 */
	public String getInputValue(){
		String regionId = getModel().getRegionId();
		String metricType = getModel().getMetricType();
		boolean isPartitioned = getModel().isIsPartitioned();
		inputVal = getProperty(regionId + SERVICE_SELECTED_DISPLAY_METRIC);
		
		if(inputVal == null || inputVal.trim().length() == 0){
			if(metricType.equals("CACHES")){
				if(isPartitioned){
					inputVal = CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_cache_partition"						
							, "oracle_coherence_cache_partition");		                    
				}else{
					inputVal = CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_cache"						
							, "oracle_coherence_cache");
				}
			}else{
				inputVal = CoherenceUtil.getResourceString("CPUPercentage", "oracle_coherence_node"						
						, "oracle_coherence_node");
			}
		}				
		return inputVal;
	}

	public void setInputValue(String value){
		inputVal = value;		
	}
	
	private void logMsg(String message){
		m_log.debug(message);
	}
	
	
	/** Called on change of the value in the attribute select input list
	 * @param event
	 */
	public void metricValueChanged( ValueChangeEvent event ) {
		
		Object newMetric = event.getNewValue();
		
		logMsg("ServiceTopChartsViewBean::Value Changed event for Metric - " + newMetric);
		
        // The new value is a display name that must be a key of metricMap, which getMetricList
        // builds.
        MetricSelectItem msi = metricMap.get(newMetric.toString());
        String []selMetricStringArr = newMetric.toString().split("-");
        // Relies on the display name containing a dash; the text after the first dash becomes the
        // model's display name.
        String displayMetricName = selMetricStringArr[1].trim();
        String metricName = msi.getMetricName();
        String target = msi.getTargetType();
        
        ServiceTopChartsModelBean model = getModel();
        
        // setup data to get from repository
        model.setReqTgtType(target);
        model.setDisplayMetricName(displayMetricName);
        model.setMetricName(metricName);
        model.setSortOrder(msi.getSortOrder());        
        model.collectTopMetricsForTarget();
        
        String regionId = model.getRegionId();        
        
        // The choice is persisted per region so that the getters read it back. The full display
        // string is stored, not the piece after the dash.
        setProperty(regionId + SERVICE_SELECTED_TGT_TYPE, target);
        setProperty(regionId + SERVICE_SELECTED_METRIC, metricName);
        setProperty(regionId + SERVICE_SELECTED_SORT_ORDER, msi.getSortOrder());
        setProperty(regionId + SERVICE_SELECTED_DISPLAY_METRIC, newMetric.toString());
	}


	/**
	 * @param preferredMetricMap the preferredMetricMap to set
	 */
	public void setPreferredMetricMap( Map< String, String > preferredMetricMap ) {
		this.preferredMetricMap = preferredMetricMap;
	}


	/**
	 * @return the preferredMetricMap
	 */
	public Map< String, String > getPreferredMetricMap( ) {
		// Holds the map from the last getPreferredMetricValues call or setter, or null before
		// either.
		return preferredMetricMap;
	}
	
	
}
