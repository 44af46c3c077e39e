/*
 * Drives the top-N bar chart on the cache home region: it offers a dropdown of metrics and draws
 * bar data for the chosen one. The user's choice is stored as preference properties keyed by the
 * model's region id. metricValueChanged maps the chosen label to a metric name and sort order,
 * pushes both into the model, asks the model to recollect the data and then saves the choice.
 * getUiGraph and getInputValue read the saved display label back, falling back to a default label
 * that depends on the metric type.
 */
package oracle.sysman.as.coherence.ui.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.coherence.model.cache.CacheTopChartsModelBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.as.coherence.ui.common.MetricSelectItem;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class CacheTopChartsViewBean extends CoherenceTableViewBean {
	
    private String targetName;
    private String targetType;
    /**
     * Recomputed on every getUiGraph call; a value set through the setter is overwritten at the
     * next read.
     */
    private List uiGraph = null;
    private String inputVal = "";
    private ArrayList<SelectItem> metricList=null;
    /**
     * Maps each localized dropdown label to the metric name and sort order behind it. The map is
     * ordered by insertion, so the dropdown keeps the order in which the entries are added.
     */
    private LinkedHashMap<String,MetricSelectItem> metricMap=null;
    private final static LoggerWrapper m_log = new LoggerWrapper(CacheTopChartsViewBean.class);
    /**
     * These suffixes are appended to the region id, so each region keeps its own saved metric,
     * sort order and display label.
     */
    private final static String CACHE_SELECTED_METRIC="selMetricInCacheHome";
    private final static String CACHE_SELECTED_SORT_ORDER="selSortOrderInCacheHome";
    private final static String CACHE_SELECTED_DISPLAY_METRIC="selDisplayMetricInCacheHome";
    
  public CacheTopChartsViewBean() {
  }


    public CacheTopChartsModelBean getModel() {
        final CacheTopChartsModelBean model = (CacheTopChartsModelBean) AdfUtil.resolveVariable(CacheTopChartsModelBean.BEAN_NAME);
        return model;
    }

    /**
     * Get the user preferred Metric data
     */
    public Map<String,String> getPreferredMetricValues( String regionId){

        // Returns a map under the keys SEL_METRIC, SEL_SORT_ORDER and SEL_DISPLAY_METRIC; any
        // value may be null when nothing has been saved for the region.
        Map<String,String> preferredMetricMap = new HashMap<String,String>();

        preferredMetricMap.put("SEL_METRIC", getProperty(regionId+CACHE_SELECTED_METRIC));
        preferredMetricMap.put("SEL_SORT_ORDER", getProperty(regionId+CACHE_SELECTED_SORT_ORDER));
        preferredMetricMap.put("SEL_DISPLAY_METRIC", getProperty(regionId+CACHE_SELECTED_DISPLAY_METRIC));
        
        return preferredMetricMap;
    }

    public void setUiGraph(List uiGraph) {
        this.uiGraph = uiGraph;
    }

    public List getUiGraph() {
        CacheTopChartsModelBean model=getModel();
        Map perfDataMap = model.getPerfDataMap();
        String regionId=model.getRegionId();
        String metricType=model.getMetricType();
        String defaultSelMetric = getProperty(regionId+CACHE_SELECTED_DISPLAY_METRIC);

        // Outside the repository environment, the display name held by the model replaces the
        // saved preference.
        if (model.isIsRepositoryEnv() == false)
           defaultSelMetric=model.getDisplayMetricName();
         
	if(defaultSelMetric==null||defaultSelMetric.trim().length()==0){
            // The metric type must be non-null. "SERVICES" defaults to the task backlog label, and
            // any other type defaults to the total gets label.
            if(metricType.equals("SERVICES"))
                defaultSelMetric = CoherenceUtil.getResourceString("TaskBacklog", "oracle_coherence_node", "oracle_coherence");
            else
                defaultSelMetric = CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_node", "oracle_coherence_node");
            }
        // A label is expected in the form "prefix - name". For "A - B" the split gives "A " and "
        // B", so the metric name is "B". A label without a dash is used whole after trimming, and
        // for "A - B - C" only "B" is taken.
        String[] selMetricStringArr=defaultSelMetric.split("-");
        String metricName=defaultSelMetric.trim();
        if(selMetricStringArr.length>1)
            metricName=selMetricStringArr[1].trim();
            
            uiGraph = prepareBarGraphData(perfDataMap, metricName);

        return uiGraph;
    }
    
    
        public ArrayList<SelectItem> getMetricList() {
            String tier = getModel().getTier();
            // The map is built only once, from the tier seen on the first call; a later change of
            // tier in the model does not rebuild it. The tier must be non-null.
            if(metricMap==null){
                metricMap = new LinkedHashMap();
                // The "back" tier offers nine node-level metrics, with eviction count sorted
                // ascending; any other tier offers the four cache hit, miss, put and get deltas,
                // all descending.
                if(tier.equals("back")){
                        metricMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "TotalGetsDelta", "desc"));
                        metricMap.put(CoherenceUtil.getResourceString("EvictionCount", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "EvictionCount", "asc"));
                        metricMap.put(CoherenceUtil.getResourceString("TaskBacklog", "oracle_coherence_node", "oracle_coherence"), new MetricSelectItem("oracle_coherence_node", "TaskBacklog", "desc"));
                        metricMap.put(CoherenceUtil.getResourceString("PartitionsEndangered", "oracle_coherence_node", "oracle_coherence"), new MetricSelectItem("oracle_coherence_node", "PartitionsEndangered", "desc"));
                        metricMap.put(CoherenceUtil.getResourceString("ThreadAverageActiveCount", "oracle_coherence_node", "oracle_coherence"), new MetricSelectItem("oracle_coherence_node", "ThreadAverageActiveCount", "desc"));
                        metricMap.put(CoherenceUtil.getResourceString("ThreadIdleCount", "oracle_coherence_node", "oracle_coherence"), new MetricSelectItem("oracle_coherence_node", "ThreadIdleCount", "desc"));
                        metricMap.put(CoherenceUtil.getResourceString("SendSuccessRate", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "SendSuccessRate", "desc"));
                        metricMap.put(CoherenceUtil.getResourceString("ReceiveSuccessRate", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "ReceiveSuccessRate", "desc"));
                        metricMap.put(CoherenceUtil.getResourceString("CPUPercentage", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "CPUPercentage", "desc"));
                    }
                else{
                    metricMap.put(CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "TotalGetsDelta", "desc"));
                    metricMap.put(CoherenceUtil.getResourceString("CacheHitsDelta", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "CacheHitsDelta", "desc"));
                    metricMap.put(CoherenceUtil.getResourceString("TotalPutsDelta", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "TotalPutsDelta", "desc"));
                    metricMap.put(CoherenceUtil.getResourceString("CacheMissesDelta", "oracle_coherence_node", "oracle_coherence_node"), new MetricSelectItem("oracle_coherence_node", "CacheMissesDelta", "desc"));
                 }
            }
            
            // The select items are built once from the map keys, in map order; replacing the list
            // through setMetricList does not change metricMap.
            if(metricList==null){
                metricList = new ArrayList<SelectItem>();
                Iterator<String> itr = metricMap.keySet().iterator();
                while(itr.hasNext()){
                    metricList.add(new SelectItem(itr.next()));
                }
            }
            return metricList;
        }
    
    	public String getInputValue(){

        String regionId=getModel().getRegionId();
        String metricType = getModel().getMetricType();
            
        // Each read recomputes the value from the saved preference, so a value given to
        // setInputValue is not returned; unlike getUiGraph, there is no override from the model
        // outside the repository environment.
        inputVal = getProperty(regionId+CACHE_SELECTED_DISPLAY_METRIC);
        if(inputVal==null||inputVal.trim().length()==0){
            if(metricType.equals("SERVICES"))
                inputVal = CoherenceUtil.getResourceString("TaskBacklog", "oracle_coherence_node", "oracle_coherence");
            else
                inputVal = CoherenceUtil.getResourceString("TotalGetsDelta", "oracle_coherence_node", "oracle_coherence_node");
        }
        return inputVal;
    }
    
        public void setInputValue(String value){
            this.inputVal = value;
        }
      
    public void metricValueChanged(ValueChangeEvent event){

        Object newMetric = event.getNewValue();
        logMsg("CohCacheView::Value Changed event for Metric - "+newMetric);
        // Must run after getMetricList has filled metricMap, and the new value must be one of its
        // labels.
        MetricSelectItem msi = metricMap.get(newMetric.toString());

        String[] selMetricStringArr = newMetric.toString().split("-");
        // The label must contain a dash; the text after the first dash becomes the display name
        // kept by the model.
        String displayMetricName = selMetricStringArr[1].trim();

        String metricName = msi.getMetricName();
        String sortOrder  = msi.getSortOrder();
            
        CacheTopChartsModelBean model=getModel();
        model.setDisplayMetricName(displayMetricName);
        model.setSortOrder(sortOrder);
        // All three model values are set before collectTopNodesData, so the data is collected for
        // the new metric and order.
        model.setMetricName(metricName);
        model.collectTopNodesData();
 
        // The preferences are saved only after collection returns, under the same region-prefixed
        // keys that getUiGraph and getInputValue read.
        String regionId=model.getRegionId();
        //Store metric name
        setProperty(regionId+CACHE_SELECTED_METRIC, metricName);
        //Store sort order
        setProperty(regionId+CACHE_SELECTED_SORT_ORDER,  msi.getSortOrder());
        //Store display metric
        setProperty(regionId+CACHE_SELECTED_DISPLAY_METRIC, newMetric.toString());

    }

    public void setMetricList(ArrayList<SelectItem> metricList) {
        this.metricList = metricList;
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

    private void logMsg(String message) {
        m_log.debug(message);
    }
}
