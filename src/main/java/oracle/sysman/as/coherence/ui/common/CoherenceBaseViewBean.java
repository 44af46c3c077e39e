package oracle.sysman.as.coherence.ui.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.faces.component.UIComponent;

import oracle.adf.view.faces.bi.component.graph.UIGraph;
import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.cust.EMCustomizationFactory;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 *
 * This is the base class for the Coherence view beans.
 * This Class provides methods like refreshUIComponent, prepareBarGraphData,
 * updateCorrelatedListWithMetric etc.
 * 
 */
public class CoherenceBaseViewBean extends EMObject
{
	private static final LoggerWrapper m_log = new LoggerWrapper(CoherenceBaseViewBean.class);
	private List<CoherenceBarGraphBean> beanList = null;
	private boolean isRepositoryEnv = false;
	/**
	 * These two fields hold working state for getScaledMetricValue and scaleMetricValue. Each call
	 * resets them, so they carry nothing between calls.
	 */
	private int metricValueItr =0;
	private double metricValue =0;
	
	public CoherenceBaseViewBean()
	{
		super();	
	}
	
	@PostConstruct
	public void initializeData()
	{
		m_log.debug("Entered CoherenceBaseViewBean initializeData()");
	}
	
	/**
	 * This method refreshes the UIComponent on the respective ADF pages by calling AdfUtil
	 * API addPartialTarget.
	 * @param compId
	 */
	public void refreshUIComponent(String compId) {
		UIComponent comp = AdfUtil.findComponent(compId);
		AdfUtil.addPartialTarget(comp);
	}

	/**
	 * updateCorrelatedListWithMetric calls an overloaded method with extra keys parameter as null.
	 * @param correlatedchartList
	 * @param targetName - java.lang.String
	 * @param targetType - java.lang.String
	 * @param metricGroup - java.lang.String
	 * @param metricName - java.lang.String
	 * 
	 */
	public void updateCorrelatedListWithMetric(List<HashMap<String, List<MetricId>>> correlatedchartList, String targetName,
			String targetType, String metricGroup, String metricName) {
		// Same as the six-argument form, with keys passed as null.
		updateCorrelatedListWithMetric(correlatedchartList,targetName,targetType,metricGroup,metricName,null);
	}
	/**
	 * This method updates the hashmap list with metrics.
	 * 
	 * @param targetName - java.lang.String
	 * @param targetType - java.lang.String
	 * @param metricGroup - java.lang.String
	 * @param metricName - java.lang.String
	 * @param keys - java.lang.String[]
	 * 
	 */
	public void updateCorrelatedListWithMetric(List<HashMap<String, List<MetricId>>> correlatedchartList, String targetName, String targetType, String metricGroup, String metricName, 
				String[] keys) {
		HashMap<String, List<MetricId>> chartMap = null;
	    List<MetricId> metrics=null;
		try {
			chartMap = new HashMap<String, List<MetricId>>();
			metrics = new ArrayList<MetricId>();
			// If the MetricId constructor throws, the error is logged and nothing is added to
			// correlatedchartList.
			MetricId metric1 = new MetricId(targetType, targetName, metricGroup, metricName,keys);
			metrics.add(metric1);
			chartMap.put("series", metrics);
			// Each call appends one map whose only entry, "series", holds a single metric.
			correlatedchartList.add(chartMap);
		} catch (EMSystemException ex) {
		   m_log.error("Failed to sete the metric to chart list : ", ex);
		}
	}
	
	/**
	 * This method calls while preparing bar graph and used to populate values of metric bean into List.
	 * for each highlight metric on UI.This will place each highlight bean object into a list
	 * and return that list.
	 * @param perfDataMap
	 * @param metricName - java.lang.String
	 * 
	 */
	public List prepareBarGraphData(Map perfDataMap, String metricName) {
		List uiGraph = new ArrayList();
		// beanList is replaced on every call. graphClickListener therefore maps clicks against the
		// data prepared most recently.
		beanList = new ArrayList<CoherenceBarGraphBean>();
		// A null or empty map yields an empty result and an empty beanList.
		if (perfDataMap != null && perfDataMap.size() > 0) {
			Iterator itr = perfDataMap.keySet().iterator();
			while (itr.hasNext()) {
				String key = (String) itr.next();
				// Each value must be a Map that holds the keys DisplayName, Value, TargetName,
				// TargetType and SortOrder.
				Map map = (Map) perfDataMap.get(key);
				String metricKey = (String) map.get("DisplayName");
				Double value = (Double) map.get("Value");
				String targetName = (String) map.get("TargetName");
				String targetType = (String) map.get("TargetType");
				String sortOrder = (String) map.get("SortOrder"); 
				CoherenceBarGraphBean bean = new CoherenceBarGraphBean();
				bean.setDisplayName(metricKey);
				bean.setMetricValue(value);
				bean.setTargetName(targetName);
				bean.setTargetType(targetType);
				bean.setSortOrder(sortOrder);
				beanList.add(bean);	
			}
			
			// The order after sorting fixes each bar's series index. graphClickListener relies on
			// that index.
			if (beanList.size() > 1) {
				Collections.sort(beanList);
			}
			Iterator<CoherenceBarGraphBean> bItr = beanList.iterator();
			while (bItr.hasNext()) {
				CoherenceBarGraphBean bean = bItr.next();
				// Each row is {metricName, displayName, value}, in the sorted order.
				uiGraph.add(new Object[]{metricName,bean.getDisplayName(), bean.getMetricValue()});
			}
		}

		return uiGraph;
	}
	
	/**
	 * This method assigns the highlight values to BeanList
	 * @param beanList
	 * 
	 */
	public void setBeanList(List<CoherenceBarGraphBean> beanList) {
		this.beanList = beanList;
	}

	/**
	 * This method returns the metric bean list.
	 * returns java.lang.List
	 * 
	 */
	public List<CoherenceBarGraphBean> getBeanList() {
		return beanList;
	}

	private String targetOutcome = "";
	private int m_clickedSeriesIndex; 
	
	/**
	 * Sets the navigation parameters and outcome for the clicked series of the bar graph.
	 */
	public void graphClickListener(ClickEvent event){
		m_log.debug("CoherenceBaseViewBean:: IN graphClickListener");
		ComponentHandle component = event.getComponentHandle();
		if(component instanceof SeriesComponentHandle){
			SeriesComponentHandle sch = (SeriesComponentHandle)component;
			// This is the series index of the clicked bar. If the handle is of neither type, the
			// index from the previous click is kept.
			m_clickedSeriesIndex = sch.getSeries();
		}
		if(component instanceof DataComponentHandle){
			DataComponentHandle dHandle = (DataComponentHandle)component;
			m_clickedSeriesIndex = dHandle.getSeries();
		}
		Map params = InterPageMessageBean.getCurrentInstance().getParams();
		List<CoherenceBarGraphBean> beanList = getBeanList();
		Iterator<CoherenceBarGraphBean> itr =  beanList.iterator();
		int i=0;
		while(itr.hasNext()){
			CoherenceBarGraphBean bean = itr.next();
			String targetName = bean.getTargetName();
			String targetType = bean.getTargetType();
			// i counts positions in beanList, which is in the same order as the rows passed to the
			// graph.
			if(i++ != m_clickedSeriesIndex){
				continue;
			}
			params.put("target", targetName);
			params.put("type", targetType);
			// The target type picks the navigation outcome. Any other type is treated as a
			// service, and its display name is passed as "service".
			if(targetType.equals("oracle_coherence_cache")){
				targetOutcome = "navToCacheHome";
			}else if(targetType.equals("oracle_coherence_node")){
				targetOutcome = "navToNodeHome";
			}else if(targetType.equals("host")){
				targetOutcome = "navToHostHome";
			}else if(targetType.equals("oracle_coherence_cache_partition")){
				targetOutcome = "navToPartCacheHome";
			}else{ 
				String displayName = bean.getDisplayName();
				targetOutcome = "navToService";
				params.put("service", displayName);
			}
			// If no bean matches the index, targetOutcome keeps its previous value.
			break;
		}
	   m_log.debug("CoherenceBaseViewBean:: OUT graphClickListener");
	}

	/**
	 * This is the outcome from the last click, or "" before any click.
	 */
	public String getTargetHome(){
		return targetOutcome;
	}
	
	private UIGraph t1;
	
	public void setT1(UIGraph t1) {
		this.t1 = t1;
	}

	public UIGraph getT1() {
		return t1;
	}



	public String getProperty(String name){
		Properties props = EMCustomizationFactory.getFactory().getCustomizer(COH_CUSTOMIZER_PATH);
		String value = props.getProperty(name);
		// A missing property comes back as "" rather than null.
		return (value == null) ? "" :value;
	}
	
	public void setProperty(String name , String value){
		EMCustomizationFactory.getFactory().getCustomizer(COH_CUSTOMIZER_PATH).setProperty(name, value);
	}

	private static final String COH_CUSTOMIZER_PATH = "/as/coherence/";

	public void setIsRepositoryEnv(boolean isRepositoryEnv) {
		this.isRepositoryEnv = isRepositoryEnv;
	}

	/**
	 * Returns true if its repository environment , otherwise returns false.
	 * 
	 */
	public boolean isIsRepositoryEnv() {
		return isRepositoryEnv;
	}
   
	/**
	 * This method returns a string by applying scaling factor.
	 * @param  obj 
	 * 
	 */
	public String getScaledMetricValue(Object obj)
	{
		String scaledMetValue = "";
		String unitValue = "";
		
		// The string form of obj must parse as a double, otherwise a NumberFormatException is
		// thrown.
		metricValue = Double.valueOf(obj.toString());
		metricValueItr = 0;
		scaleMetricValue();
		// The number of divisions by 1024 picks the unit. With no division, or more than five, no
		// suffix is added.
		if(metricValueItr == 1){
			unitValue = CoherenceUtil.getResourceString("KILO");
		}
		else if(metricValueItr == 2){
			unitValue = CoherenceUtil.getResourceString("MEGA");
		}
		else if(metricValueItr == 3){
			unitValue = CoherenceUtil.getResourceString("GIGA");
		}
		else if(metricValueItr == 4){
			unitValue = CoherenceUtil.getResourceString("TERA");
		}
		else if(metricValueItr == 5){
			unitValue = CoherenceUtil.getResourceString("PETA");
		}
		// The value is not rounded. For example, 5000000 is divided twice to 4.76837158203125, and
		// the result is that number followed by the MEGA string.
		scaledMetValue = metricValue + unitValue;
		return scaledMetValue;
	}
	
	
	/**
	 *  This method helps in applying scaling factor for value.
	 */
	private void scaleMetricValue()
	{
		// The test is strictly greater, so exactly 1024 stays unscaled and gets no unit.
		if(metricValue > 1024){
			metricValue = metricValue/1024;
			metricValueItr++;
			scaleMetricValue();
		}
	}
}
