/*
 * Backs a view-scoped page of performance data for one application target, named by appName and
 * appType. It shows application-module pool metrics from the ampool table and task-flow entry
 * counts from adfc_taskflow_split. Data loads lazily: getHistoricAmPoolData or getHistoricTFData
 * re-queries only when its refresh flag is set, then narrows the result by a substring search
 * before returning it. init sets both flags, both at construction and whenever the view time range
 * changes, so the next getter call re-queries. appName and appType must be set before the first
 * getter call, because every query uses them as its target.
 */
package oracle.sysman.sdkImpl.ai.adf.ui.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.model.timeRange.TimeRangeEvent;
import oracle.sysman.emSDK.model.timeRange.TimeRangeListener;
import oracle.sysman.emSDK.model.timeSelector.TimeSelectorModel;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class AdfPerfPageModel
{
  /**
   * Expression-language path that places this model in view scope.
   */
  public static final String BEAN_NAME="viewScope.emai_adf_perfMetrics_model";
  
  /**
   * Logger for AdfPerfPageModel
   */
  private static final Logger _adfLog = Logger.getLogger(AdfPerfPageModel.class);
  
  private String appName = null;
  private String appType = null;
  /**
   * Full pool list from the last query; filteredHistoricAmPoolData is the subset the page actually
   * receives.
   */
  private List<AMPoolInfo> historicAmPoolData = new ArrayList<AMPoolInfo>();
  private List<AMPoolInfo> filteredHistoricAmPoolData = new ArrayList<AMPoolInfo>();
  /**
   * Full task-flow list from the last query; filteredTfDetails is the searched subset handed to
   * the page.
   */
  private List<TfInfo> tfDetails = new ArrayList<TfInfo>();
  private List<TfInfo> filteredTfDetails = new ArrayList<TfInfo>();
  
  /**
   * Cleared by init and by setSelectedAmPoolName, so a stale pool detail is not kept after the
   * time range or the selection changes.
   */
  private AMPoolInfo currentAMPoolInfo = null;
  
  /**
   * Null until a getter picks the first filtered entry as the default selection.
   */
  private String selectedAmPoolName = null;
  private String selectedTfName = null;
  
  /**
   * Default series lists for the charts, built with Arrays.asList, so they are fixed-size lists
   * backed by these arrays; the setters replace the whole list.
   */
  private String[] defaultPoolMetricCols = new String[] {"instanceCheckedIn.throughput", "instanceCheckedOutFailed.throughput",
    "instanceCheckedOut.throughput"};
  private List<String> poolMetricChartCols = Arrays.asList(defaultPoolMetricCols);
  private String[] defaultCurrentMetricCols = new String[] {"availableInstances", "instanceCount"};
  private List<String> currentMetricChartCols = Arrays.asList(defaultCurrentMetricCols);
  private String[] defaultRequestChartCols = new String[] {"request.throughput"};
  private List<String> requestChartCols = Arrays.asList(defaultRequestChartCols);
  private String[] defaultTfMetricCols = new String[] {"entered.throughput"};
  private List<String> tfMetricChartCols = Arrays.asList(defaultTfMetricCols);
  
  private String searchAmName = null;
  private String searchTfName = null;
  
  /**
   * Dirty flags: true means the next getter call re-runs the queries. They start true so that the
   * first read loads data.
   */
  private boolean refreshHistoricData = true;
  private boolean refreshTFData = true;
  
  public AdfPerfPageModel()
  {
    init();
    // The listener is registered only when a repository is present, so in repositoryless mode data
    // is loaded once per instance.
    if (!EMServletUtil.isEMRepositoryless()) {
      // A time range change only marks data stale; no query runs until the page reads a getter
      // again.
      TimeRangeListener updateListener = new TimeRangeListener() {
        public void timeRangeChanged(TimeRangeEvent eventObj)
        {
          AdfPerfPageModel.this.init();
        }
      };

      TimeSelectorModel.getInstance().getViewTimeRange().addTimeRangeListener(updateListener);
    }
  }
  
  private void init() 
  {
    currentAMPoolInfo = null;
    refreshHistoricData = true;
    refreshTFData = true;
  }
  
  private void refreshHistoricMetricsData()
  {
    // The flag is cleared before querying, so a failed query is not retried until init runs again.
    if (refreshHistoricData) {
      refreshHistoricData = false;
      historicAmPoolData = new ArrayList<AMPoolInfo>();

      String metricTableName = "ampool";
      String[] metricCols =
        new String[] { "avgCreationTime", "availableInstances", "request.throughput", "activations",
          "passivations", "maxCreationTime", "poolCheckIns", "poolCheckOuts", "poolCheckOutFailures",
          "referencedModulesReused", "referencedModulesRecycled", "unreferencedModulesRecycled",
          "avgResponseTime", "maxResponseTime" };
      String[] key = new String[] { "module" };
      String[] NO_KEYS = new String[] {};

      LinkedHashMap<String, String> amKeyInfo = new LinkedHashMap<String, String>();
      // The module key is given with no value; each returned row is then read for its module name
      // below.
      amKeyInfo.put(key[0], null);

      // First pass: every column is summed per module.
      MetricBatchProvider mbp =
        getMetricBatchProvider(metricTableName, Arrays.asList(metricCols), amKeyInfo, MetricUtil.ValueComputation.SUM,
          getAppName(), getAppType());
      mbp.queryMetrics();

      List<Map<String, Object>> amPoolRows = null;
      try {
        // A failure here is only logged at fine level. amPoolRows stays null, so the map stays
        // empty and the pool list comes out empty.
        amPoolRows = mbp.getMetricRows(metricTableName, getAppName(), getAppType());
      } catch (Exception e) {
        _adfLog.fine("Error accessing ampools metric data " + e.getMessage());
      }

      // Keyed by module name, so a later row for the same module replaces an earlier one.
      HashMap AMPoolInfoMap = new HashMap();
      if (amPoolRows != null) {
        for (Map<String, Object> row : amPoolRows) {
          String module = (String) row.get("module");
          // Modules whose name contains InternalDCAM are left out of both passes.
          if ((module != null) && (!module.contains("InternalDCAM"))) {
            String customId = module;

            // Values are cast to Float, so a column of another type would throw ClassCastException
            // here.
            Float avgCreationTime = (Float) row.get("avgCreationTime");
            Float freeInstances = (Float) row.get("availableInstances");
            Float requestCount = (Float) row.get("request.throughput");
            Float activations = (Float) row.get("activations");
            Float passivations = (Float) row.get("passivations");
            Float maxCreationTime = (Float) row.get("maxCreationTime");
            Float poolCheckIns = (Float) row.get("poolCheckIns");
            Float poolCheckOuts = (Float) row.get("poolCheckOuts");
            Float poolCheckOutFailures = (Float) row.get("poolCheckOutFailures");
            Float referencedModulesReused = (Float) row.get("referencedModulesReused");
            Float referencedModulesRecycled = (Float) row.get("referencedModulesRecycled");
            Float unreferencedModulesRecycled = (Float) row.get("unreferencedModulesRecycled");
            Float avgResponseTime = (Float) row.get("avgResponseTime");
            Float maxResponseTime = (Float) row.get("maxResponseTime");

            AMPoolInfo AMPoolInfo1 = new AMPoolInfo();

            if (avgCreationTime != null)
              AMPoolInfo1.setAvgCreationTime(avgCreationTime);

            AMPoolInfo1.setAmPoolName(customId);

            // Counts are truncated by intValue, so a summed 7.9 becomes 7. Absent columns leave
            // the AMPoolInfo defaults in place.
            if (requestCount != null)
              AMPoolInfo1.setRequestCount(requestCount.intValue());

            if (activations != null)
              AMPoolInfo1.setActivations(activations.intValue());

            if (passivations != null)
              AMPoolInfo1.setPassivations(passivations.intValue());

            if (maxCreationTime != null)
              AMPoolInfo1.setMaxCreationTime(maxCreationTime.intValue());

            if (poolCheckIns != null)
              AMPoolInfo1.setPoolCheckIns(poolCheckIns.intValue());

            if (poolCheckOuts != null)
              AMPoolInfo1.setPoolCheckOuts(poolCheckOuts.intValue());

            if (poolCheckOutFailures != null)
              AMPoolInfo1.setPoolCheckOutFailures(poolCheckOutFailures.intValue());

            if (referencedModulesReused != null)
              AMPoolInfo1.setReferencedModulesReused(referencedModulesReused.intValue());

            if (referencedModulesRecycled != null)
              AMPoolInfo1.setReferencedModulesRecycled(referencedModulesRecycled.intValue());

            if (unreferencedModulesRecycled != null)
              AMPoolInfo1.setUnreferencedModulesRecycled(unreferencedModulesRecycled.intValue());

            if (avgResponseTime != null)
              AMPoolInfo1.setAvgResponseTime(avgResponseTime.intValue());

            if (maxResponseTime != null)
              AMPoolInfo1.setMaxResponseTime(maxResponseTime.intValue());

            // Blank module names are dropped; customId is the module name, which is already known
            // to be non-null.
            if ((customId != null) && (!customId.trim().equals("")))
            {
              AMPoolInfoMap.put(customId, AMPoolInfo1);
            }
          }
        }
      }
      
      //also query for avg creation time
      String[] avgMetricCols = new String[] {"avgCreationTime"};
      amPoolRows = null;
      // Second pass reruns the query with AVG for avgCreationTime alone, so the creation time
      // shown is an average and not the sum set in the first pass.
      mbp = getMetricBatchProvider(metricTableName, Arrays.asList(avgMetricCols), amKeyInfo, MetricUtil.ValueComputation.AVG, getAppName(), getAppType());
      mbp.queryMetrics();
      
      try {
        amPoolRows = mbp.getMetricRows(metricTableName, getAppName(), getAppType());
      } catch (Exception e) {
        _adfLog.fine("Error accessing avg creation time data " + e.getMessage());
      }
      
      if (amPoolRows != null) {
        for (Map<String, Object> row : amPoolRows) {
          String module = (String) row.get("module");
          if ((module != null) && (!module.contains("InternalDCAM"))) {
            Float avgCreationTime = (Float) row.get("avgCreationTime");
            if (AMPoolInfoMap.size() > 0) {
              // Only modules kept by the first pass are updated; rows for any other module are
              // ignored.
              AMPoolInfo aminfo = (AMPoolInfo) AMPoolInfoMap.get(module);
              if (aminfo != null && avgCreationTime != null) {
                aminfo.setAvgCreationTime(avgCreationTime);
                AMPoolInfoMap.put(module, aminfo);
              }
            }
          }
        }
      }
      
      // Values come out in HashMap order, so the list order does not follow the query's row order.
      historicAmPoolData.addAll(AMPoolInfoMap.values());
    }
    if (historicAmPoolData != null) {
      //filter
      if ((searchAmName != null) && (!searchAmName.equals("")))
      {
        // Clearing in place empties the same list object that was handed out earlier, whereas the
        // else branch swaps in a new copy.
        filteredHistoricAmPoolData.clear();
        for (AMPoolInfo info : historicAmPoolData) {
          String amName = info.getAmPoolName();
          if (amName != null && amName.indexOf(searchAmName) != -1) {
            filteredHistoricAmPoolData.add(info);
          }
        }
      } else {
        filteredHistoricAmPoolData = new ArrayList<AMPoolInfo>(historicAmPoolData); 
      }
    }
  }
  
  private void refreshTFMetricsData()
  {
    if (refreshTFData) {
      refreshTFData = false;
      // Reset before querying, so an error leaves an empty list rather than the previous data.
      tfDetails = new ArrayList<TfInfo>();

      //do query- first split by file and task name, then join them with a # separator
      String            metricTableName     = "adfc_taskflow_split";
      String[]          metricCols          = new String[] { "entered.throughput" };
      String[]          key           = new String[] { "file_name", "task_name" };
      String[]          NO_KEYS             = new String[] {  };
      
      LinkedHashMap<String, String> tfKeyInfo = new LinkedHashMap<String, String>();
      tfKeyInfo.put(key[0], null);
      tfKeyInfo.put(key[1], null);

      MetricBatchProvider mbp = getMetricBatchProvider(metricTableName, Arrays.asList(metricCols), tfKeyInfo,
                                           MetricUtil.ValueComputation.SUM, getAppName(), getAppType());
      mbp.queryMetrics();

      List<Map<String, Object>> tfDataRows = null;
      try {
        tfDataRows = mbp.getMetricRows(metricTableName, getAppName(), getAppType());
      } catch (Exception e) {
        _adfLog.fine("Error accessing taskflow metric data " + e.getMessage());
      }
     
      if (tfDataRows != null) {
        for (Map<String, Object> row : tfDataRows) {
          String name1 = (String) row.get("file_name");
          String name2 = (String) row.get("task_name");
          if (name1 != null && name2 != null) {
            // Joins the two keys with #; for example, file a.xml and task t1 give a.xml#t1. Rows
            // missing either key are skipped.
            String module = name1 + "#" + name2;
            Float totEntered = (Float)row.get("entered.throughput");
            TfInfo TfInfo1 = new TfInfo();
            TfInfo1.setTfName(module);
            if (totEntered != null) {

              // Retrieve the ceiling (the smallest whole number that is greater than or equal to totEntered)
              double d1 = Math.ceil(totEntered);

              // Convert a double to an int
              Double d2 = new Double(d1);
              // Rounds up, unlike the pool counts: 2.3 entries become 3, while 4.0 stays 4. The
              // raw float is also stored in totFEntered.
              int tot = d2.intValue();
              TfInfo1.setTotalEntered(tot);
              TfInfo1.setTotFEntered(totEntered);
            }

            if ((module != null) && (!module.trim().equals(""))) {
              tfDetails.add(TfInfo1);
            }
          }
        }     
      }   
    }
     
    if (tfDetails != null) {
      //filter
      if ((searchTfName != null) && (!searchTfName.equals("")))
      {
        filteredTfDetails.clear();
        for (TfInfo info : tfDetails) {
          String tfName = info.getTfName();
          if (tfName != null && tfName.indexOf(searchTfName) != -1) {
            filteredTfDetails.add(info);
          }
        }
      } else {
        filteredTfDetails = new ArrayList<TfInfo>(tfDetails); 
      }
    }
  }
  
  /**
   * Builds a provider for one metric table and one target. The caller must call queryMetrics
   * before getMetricRows, as both refresh methods do.
   */
  private MetricBatchProvider getMetricBatchProvider(final String metricTableName,
                                                     final Collection<String> metricColNames,
                                                     final LinkedHashMap<String, String> keyInfo,
                                                     final MetricUtil.ValueComputation valueComputation,
                                                     final String targetName, 
                                                     final String targetType)
  {
    MetricQueryInput mqi = new MetricQueryInput(metricTableName, metricColNames, keyInfo, valueComputation);
    mqi.addTarget(targetName, targetType);
    MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REPOS_ONLY_TIME_SELECTOR);
    mbp.addMetricParams(mqi);
    mbp.setTargetName(targetName);
    mbp.setTargetType(targetType);
    return mbp;
  }
  /**
   * Loads or re-filters the data, then defaults the selection to the first filtered pool. A
   * selection already made is kept even if the current filter no longer contains it.
   */
  public List<AMPoolInfo> getHistoricAmPoolData(){
    refreshHistoricMetricsData();
    if (selectedAmPoolName == null && filteredHistoricAmPoolData.size() > 0) {
      selectedAmPoolName = filteredHistoricAmPoolData.get(0).getAmPoolName();
    }
    return filteredHistoricAmPoolData; 
  }
  /**
   * Same pattern as the pool getter: refresh or re-filter, then default selectedTfName to the
   * first filtered task flow.
   */
  public List<TfInfo> getHistoricTFData() {
    refreshTFMetricsData();
    if (selectedTfName == null && filteredTfDetails.size() > 0) {
      selectedTfName = filteredTfDetails.get(0).getTfName();
    }
    return filteredTfDetails;
  }
  public AMPoolInfo getCurrentAMPoolInfo()
  {
    return currentAMPoolInfo;
  }
  public void setCurrentAMPoolInfo(AMPoolInfo info)
  {
    currentAMPoolInfo = info;
  }
  /**
   * Dropping the cached detail means getCurrentAMPoolInfo returns null until setCurrentAMPoolInfo
   * supplies the new pool's detail.
   */
  public void setSelectedAmPoolName(String amPoolName) {
    selectedAmPoolName = amPoolName;
    currentAMPoolInfo = null;
  }
  public String getSelectedAmPoolName() {
    return selectedAmPoolName;
  }
  public void setPoolMetricChartCols(List<String> metricChartCols)
  {
    this.poolMetricChartCols = metricChartCols;
  }
  public List<String> getPoolMetricChartCols()
  {
    return poolMetricChartCols;
  }
  public void setCurrentMetricChartCols(List<String> metricChartCols)
  {
    this.currentMetricChartCols = metricChartCols;
  }
  public List<String> getCurrentMetricChartCols()
  {
    return currentMetricChartCols;
  }
  
  public void setRequestChartCols(List<String> metricChartCols)
  {
    this.requestChartCols = metricChartCols;
  }
  public List<String> getRequestChartCols()
  {
    return requestChartCols;
  }
  public String getSearchAmName()
  {
    return searchAmName;
  }

  /**
   * Only stores the term; filtering happens on the next getHistoricAmPoolData call.
   */
  public void setSearchAmName(String name)
  {
    searchAmName = name;
  }

  public void setTfMetricChartCols(List<String> tfMetricChartCols)
  {
    this.tfMetricChartCols = tfMetricChartCols;
  }
  public List<String> getTfMetricChartCols()
  {
    return tfMetricChartCols;
  }
  
  /**
   * Only stores the term; filtering happens on the next getHistoricTFData call.
   */
  public void setSearchTfName(String searchTfName)
  {
    this.searchTfName = searchTfName;
  }

  public String getSearchTfName()
  {
    return searchTfName;
  }
  public void setSelectedTfName(String selectedTfName)
  {
    this.selectedTfName = selectedTfName;
  }

  public String getSelectedTfName()
  {
    return selectedTfName;
  }
  /**
   * Set the appName and pass it on to the time selector model, if present
   * 
   * @param m_appName
   */
  public void setAppName(String m_appName) 
  {
    this.appName = m_appName;
    // Setting the target does not mark data stale, so the new name is used only at the next
    // refresh.
    TimeSelectorModel tm = (TimeSelectorModel)AdfUtil.resolveVariable("viewScope.sdk_timeSelectorModel");
    if (tm != null) {
      tm.setTargetName(this.appName);
    }
  }
  
  public String getAppName()
  {
    return appName;
  }
  
  /**
   * Set the appType and pass it on to the time selector model, if present
   * 
   * @param m_appType
   */
  public void setAppType(String m_appType)
  {
    this.appType = m_appType;
    // As with setAppName, cached data is kept until the next refresh uses the new type.
    TimeSelectorModel tm = (TimeSelectorModel)AdfUtil.resolveVariable("viewScope.sdk_timeSelectorModel");
    if (tm != null) {
      tm.setTargetType(this.appType);
    }
  }

  public String getAppType()
  {
    return appType;
  }
}
