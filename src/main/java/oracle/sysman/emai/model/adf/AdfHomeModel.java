/*
 * Supplies a pool landing page with a table of per-module pool metrics and the details of one
 * selected pool. refreshMetricsData loads every pool from the real-time "ampool" metric table once
 * per initialization, then rebuilds filteredAmPoolData from a substring search on the pool name.
 * getAmPoolData picks the first visible pool as the default selection. getCurrentAmPoolInfo lazily
 * fetches that pool's detail metrics and caches them until setSelectedAmPoolName or initializeData
 * clears the cache. The chart column lists are plain properties with preset defaults.
 */
package oracle.sysman.emai.model.adf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 ADF Support landing page Model
 */
public class AdfHomeModel extends EMASObject {

  /** Logger for this model instance */
  private static final Logger _adfLog = Logger.getLogger(AdfHomeModel.class);    

  public static final String BEAN_NAME = "viewScope.emai_adf_home_model";
  
  
  /**
   * Full pool list from the last metric load; each load replaces it rather than mutating it.
   */
  private List<AmPoolInfo> amPoolData = new ArrayList<AmPoolInfo>();
  /**
   * Rows shown in the table; cleared in place while a search is active, but replaced by a fresh
   * copy when there is none.
   */
  private List<AmPoolInfo> filteredAmPoolData = new ArrayList<AmPoolInfo>();

  private AmPoolInfo currentAmPoolInfo = null;
  private String selectedAmPoolName = null;  

  /**
   * Default series for the pool chart; Arrays.asList gives a fixed-size list backed by the array,
   * so add or remove on it throws until a setter supplies another list.
   */
  private String[] defaultPoolMetricCols = new String[]{ "instanceCheckedIn.throughput", "instanceCheckedOutFailed.throughput", "instanceCheckedOut.throughput"};
  private List<String> poolMetricChartCols = Arrays.asList(defaultPoolMetricCols);
  
  private String[] defaultCurrentMetricCols = new String[]{ "availableInstances", "instanceCount"};
  private List<String> currentMetricChartCols = Arrays.asList(defaultCurrentMetricCols);
  
  private String[] defaultRequestChartCols = new String[]{ "request.throughput"};
  private List<String> requestChartCols = Arrays.asList(defaultRequestChartCols);

  private String searchAmName = null;
  
  /**
   * True until the first refreshMetricsData after construction or initializeData; later calls
   * reuse amPoolData.
   */
  private boolean refreshAmPoolData = true;
  
  public AdfHomeModel() {
    super();        
  }
  
  @Override
  public void initializeData() {
    super.initializeData();
    // Dropping the cached details and raising the refresh flag makes the next getters reload the
    // pool list and the selected pool's details; selectedAmPoolName is kept.
    currentAmPoolInfo = null;
    refreshAmPoolData = true;
  }
  
  private void refreshMetricsData() {
    if (refreshAmPoolData) {
      // The flag is cleared before fetching, so a failed query is not retried on later calls and
      // the list stays empty until initializeData runs again.
      refreshAmPoolData = false;
      amPoolData = new ArrayList<AmPoolInfo>();
      String metricTableName = "ampool";
      String[] metricCols =
        new String[] { "avgCreationTime", "availableInstances", "request.throughput", 
                       "stateActivated.throughput", "statePassivated.throughput", "instanceCreated.throughput",
                       "instanceCheckedIn.throughput", "instanceCheckedOut.throughput", "instanceCheckedOutFailed.throughput", 
                       "instanceReused.throughput", "refInstanceRecycled.throughput", "unrefInstanceRecycled.throughput" };
      String[] key = new String[] { "module" };
      String[] NO_KEYS = new String[] {};
      List<Map<String, Object>> amPoolRows = null;
      try {
        // Real-time rows keyed by module, one map per pool; an exception is logged at fine level
        // and leaves amPoolRows null, so no rows are added.
        amPoolRows =
            MetricUtil.getMetrics(this, metricTableName, metricCols, key, NO_KEYS, MetricUtil.Duration.REALTIME);
      } catch (Exception e) {
        _adfLog.fine("Error accessing ampools metric data " + e.getMessage());
      }        

      if (amPoolRows != null) {
        for (Map<String, Object> row : amPoolRows) {
          String module = (String)row.get("module");
          // Rows with no module name, or whose name contains InternalDCAM, are left out of the
          // table.
          if(module != null && !module.contains("InternalDCAM")) {
            Float avgCreationTime = (Float)row.get("avgCreationTime");
            Float freeInstances = (Float)row.get("availableInstances");
            Float requestCount = (Float)row.get("request.throughput");
            Float activations = (Float)row.get("stateActivated.throughput");
            Float passivations = (Float)row.get("statePassivated.throughput");
            Float maxCreationTime = (Float)row.get("instanceCreated.throughput");
            Float poolCheckIns = (Float)row.get("instanceCheckedIn.throughput");
            Float poolCheckOuts = (Float)row.get("instanceCheckedOut.throughput");
            Float poolCheckOutFailures = (Float)row.get("instanceCheckedOutFailed.throughput");
            Float referencedModulesReused = (Float)row.get("instanceReused.throughput");
            Float referencedModulesRecycled = (Float)row.get("refInstanceRecycled.throughput");
            Float unreferencedModulesRecycled = (Float)row.get("unrefInstanceRecycled.throughput");
            
            AmPoolInfo ampoolInfo = new AmPoolInfo();
            // The average creation time keeps its Float; the other values are truncated by
            // intValue (3.9 becomes 3), and only instanceReused falls back to 0 when the column is
            // absent.
            ampoolInfo.setAvgCreationTime(avgCreationTime);
            ampoolInfo.setRequestCount(requestCount.intValue());
            ampoolInfo.setAmPoolName(module);
            ampoolInfo.setFreeInstancesCount(freeInstances.intValue());
            ampoolInfo.setActivations(activations.intValue());
            ampoolInfo.setPassivations(passivations.intValue());
            // setMaxCreationTime receives the instanceCreated throughput value held in
            // maxCreationTime.
            ampoolInfo.setMaxCreationTime(maxCreationTime.intValue());
            ampoolInfo.setPoolCheckIns(poolCheckIns.intValue());
            ampoolInfo.setPoolCheckOuts(poolCheckOuts.intValue());
            ampoolInfo.setPoolCheckOutFailures(poolCheckOutFailures.intValue());
            ampoolInfo.setReferencedModulesReused(referencedModulesReused != null ? referencedModulesReused.intValue() : 0);
            ampoolInfo.setReferencedModulesRecycled(referencedModulesRecycled.intValue());
            ampoolInfo.setUnreferencedModulesRecycled(unreferencedModulesRecycled.intValue());   
            amPoolData.add(ampoolInfo);    
          }
        }        
      }       

    } 
    if (amPoolData != null) {
      // Matching uses indexOf, so it is case-sensitive: "Dept" keeps "hr.DeptAM" but not
      // "hr.deptAM". A null or empty search shows every loaded pool.
      if(null != searchAmName && !searchAmName.equals("")) {
        // Clearing in place also changes the list a caller received from an earlier getAmPoolData
        // call.
        filteredAmPoolData.clear();
        for (AmPoolInfo info : amPoolData) {
          String amName = info.getAmPoolName();
          if (amName != null && amName.indexOf(searchAmName) != -1 ) {
            filteredAmPoolData.add(info);
          }
        }
      } else {
        filteredAmPoolData = new ArrayList<AmPoolInfo>(amPoolData);             
      }
    }   
  }
  
  /**
   * AmPoolInfo objects that represent ampool metrics table data related to each ampool
   * module.
   */
  public List<AmPoolInfo> getAmPoolData() {
    refreshMetricsData();
    // The default selection is the first visible row; a later search that hides the selected pool
    // does not clear it, only an empty load does.
    if( selectedAmPoolName == null && filteredAmPoolData.size() > 0 ){
      selectedAmPoolName = filteredAmPoolData.get(0).getAmPoolName();
    }
    //No pools available, so nothing can be selected.
    if( amPoolData.size() < 1 ){
      selectedAmPoolName = null;
    }
    return filteredAmPoolData;
  }  


  /**
   * AmPoolInfo object with the detail metrics of the selected AmPool.
   */
  public AmPoolInfo getCurrentAmPoolInfo() {
    //Details are fetched again for the selected ampool name when not cached.
    if( currentAmPoolInfo == null && selectedAmPoolName != null) {
      // A null result, returned when the query yields no rows, is not cached, so each call queries
      // again.
      currentAmPoolInfo = fetchDetailsForAmPool(selectedAmPoolName);
    }
    return currentAmPoolInfo;
  }
  
  public void setCurrentAmPoolInfo(AmPoolInfo info) {
    this.currentAmPoolInfo = info;
  }

  
  /*
   * Sets the name of the selected AmPool metric on the model.
   * The currentAmPoolInfo metric is cleared when the selected
   * row in the table is changed(in other words a different
   * pool is selected).
   */
  public void setSelectedAmPoolName(String amPoolName) {
    this.selectedAmPoolName = amPoolName;
    //clear the amPool metric data recorded for a different pool
    currentAmPoolInfo = null;    
  }
  
  /*
   * returns the name of the selected AmPool metric
   *    
   */   
  public String getSelectedAmPoolName() {
    return selectedAmPoolName;  
  }

  /**
   * Fetch the detail metrics for the given amPool.
   */   
  public AmPoolInfo fetchDetailsForAmPool(String amPoolName) {
    AmPoolInfo amPool = null;
    String metricTableName = "ampool";
    String[] metricCols =
      new String[] { "instanceCheckedIn.throughput", "instanceCheckedOut.throughput",
                     "instanceCheckedOutFailed.throughput", "refInstanceRecycled.throughput", 
                     "instanceReused.throughput", "unrefInstanceRecycled.throughput",
                     "stateActivated.throughput", "statePassivated.throughput", 
                     "instanceRemoved.throughput", "request.throughput"};
    String[] key = new String[] { "module" };
    // NO_KEYS here carries amPoolName as the value for the module key, so the query targets that
    // one pool; refreshMetricsData passes an empty array to load all pools.
    String[] NO_KEYS = new String[] { amPoolName };
    List<Map<String, Object>> amPoolRows = null;
   
    // Without a repository only real-time values are read; otherwise the repository time-selector
    // duration is used with SUM computation. Exceptions from either query reach the caller, unlike
    // in refreshMetricsData.
    if(EMServletUtil.isEMRepositoryless()) {
      amPoolRows =
          MetricUtil.getMetrics(this, metricTableName, metricCols, key, NO_KEYS, MetricUtil.Duration.REALTIME);

    }
    else {
      amPoolRows = 
          MetricUtil.getMetrics(this, metricTableName, metricCols, key, NO_KEYS, 
                                MetricUtil.Duration.REPOS_ONLY_TIME_SELECTOR, MetricUtil.ValueComputation.SUM);
    }
    Float poolCheckOuts = new Float(0.0);
    // expected # of rows = 1 for the selected amPool.  
    if (amPoolRows != null && !amPoolRows.isEmpty()) {
      // Only the first row is read; a null or empty result makes the method return null.
      Map<String, Object> row = amPoolRows.get(0);
      amPool = new AmPoolInfo(amPoolName, 223, 134, 532, 134, 150, 2);
      Float poolcheckIn = (Float)row.get("instanceCheckedIn.throughput");
      poolCheckOuts = (Float)row.get("instanceCheckedOut.throughput");
      Float poolCheckOutsFailed = (Float)row.get("instanceCheckedOutFailed.throughput");
      Float poolRefRecycled = (Float)row.get("refInstanceRecycled.throughput");
      Float poolReused = (Float)row.get("instanceReused.throughput");
      Float poolUnrefRecycled = (Float)row.get("unrefInstanceRecycled.throughput");
      amPool.setPoolCheckIns(poolcheckIn.intValue());
      amPool.setPoolCheckOuts(poolCheckOuts.intValue());
      amPool.setPoolCheckOutFailures(poolCheckOutsFailed.intValue());
      amPool.setReferencedModulesReused(poolReused != null ? poolReused.intValue() : 0);
      amPool.setReferencedModulesRecycled(poolRefRecycled.intValue());
      amPool.setUnreferencedModulesRecycled(poolUnrefRecycled.intValue());      

      Float moduleRemovals = (Float)row.get("instanceRemoved.throughput");
      // Lifetime check-outs are set from the same check-out value as the current check-out count.
      amPool.setLifetimePoolCheckOuts(poolCheckOuts.intValue());
      amPool.setModuleRemovals(moduleRemovals.intValue());
      
      Float poolActivations = (Float)row.get("stateActivated.throughput");
      amPool.setActivations(poolActivations.intValue());
      Float poolPassivations = (Float)row.get("statePassivated.throughput");
      amPool.setPassivations(poolPassivations.intValue());

      Float requestCount = (Float)row.get("request.throughput");
      amPool.setRequestCount(requestCount.intValue()); 
    }
   
    return amPool;    
  }

  public void setPoolMetricChartCols(List<String> metricChartCols) {
    this.poolMetricChartCols = metricChartCols;
  }

  /**
   * Returns the list of metric columns to be displayed in the chart.
   */
  public List<String> getPoolMetricChartCols() {
    return poolMetricChartCols;
  }

  public void setCurrentMetricChartCols(List<String> metricChartCols) {
    this.currentMetricChartCols = metricChartCols;
  }

  /**
   * Returns the list of metric columns to be displayed in the chart.
   */
  public List<String> getCurrentMetricChartCols() {
    return currentMetricChartCols;
  }
  /**
   * Each chart setter stores the given list itself rather than a copy.
   */
  public void setRequestChartCols(List<String> metricChartCols) {
    this.requestChartCols = metricChartCols;
  }

  /**
   * Returns the list of metric columns to be displayed in the chart.
   */
  public List<String> getRequestChartCols() {
    return requestChartCols;
  }
  
  /**
   * Returns the search string matched against amPool names.
   */
  public String getSearchAmName() {
    return searchAmName;
  }

  /**
   * Takes effect on the next getAmPoolData call, which reapplies the filter to the loaded pools
   * without fetching metrics again.
   */
  public void setSearchAmName(String name) {
    this.searchAmName = name;
  }

}
