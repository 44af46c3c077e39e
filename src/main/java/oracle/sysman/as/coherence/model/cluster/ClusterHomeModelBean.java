/*
 * Supplies the cluster home page with a node-discovery notice, service counts and an up/down
 * status. Construction runs the base initialization and then the discovery check, which sets
 * newNodeDiscoveryFlag and message for their getters. getServiceCount and getStatus each build
 * metric query objects for the current target and read back the result rows. getStatus goes
 * through getMetricData, which batches the queries and maps each object to one row. Query failures
 * are logged and show up as zero counts, a zero status or a partial map.
 */
package oracle.sysman.as.coherence.model.cluster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IClusterBO;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.rsc.CoherenceMsg;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Model bean for coherence cluster home page.
 */
public class ClusterHomeModelBean extends GenericCoherenceModel
{
  //~ Static Fields ------------------------------------------------------------------------------------------------------
  // ~Static Fields ------------------------------------------------------------------------------------------------------

  public static final String BEAN_NAME = "viewScope.emas_model_coherence_clusterHomeModel";

  private static final LoggerWrapper m_log = new LoggerWrapper(ClusterHomeModelBean.class);

  //~ Instance Fields ----------------------------------------------------------------------------------------------------
  // ~Instance Fields ----------------------------------------------------------------------------------------------------

  private Boolean   newNodeDiscoveryFlag = false;
  /**
   * Stays null unless the discovery check finds nodes left to discover; it then holds the
   * localized CLUSTER_INFO_MSG text.
   */
  private String    message;
  private IClusterBO clusterBO;

  //~ Methods ------------------------------------------------------------------------------------------------------------
  // ~Methods ------------------------------------------------------------------------------------------------------------

  /* (non-Javadoc)
   * @see oracle.sysman.as.coherence.model.common.GenericCoherenceModel#initializeData()
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    m_log.debug("++++++++++++++ Initialized ClusterHomeModelBean class +++++++++++++++++");

    super.initializeData();

    // Sets the discovery flag and message once per bean; the getters return the stored values
    // without rerunning the check.
    isNewNodesPresentToDiscover();
  }

  /**
   * Find if there are any nodes left to discover.
   */
  public void isNewNodesPresentToDiscover()
  {
    int actualNodes = 0;
    int discoveredNodes = 0;

    // create the message to show if there are nodes remaining to be discovered
    if (actualNodes > discoveredNodes)
    {
      // The notice text is looked up in the CoherenceMsg bundle for the bean's locale.
      final ResourceBundle bundle = ResourceBundle.getBundle(CoherenceMsg.class.getName(), getLocale());

      this.message = bundle.getString("CLUSTER_INFO_MSG");
      this.newNodeDiscoveryFlag = true;
    }
    else
    {
      // Only the flag is reset here; message keeps whatever value it last held.
      this.newNodeDiscoveryFlag = false;
    }
  }

  
  /**
   * Get service count.
   * 
   * @return number of services and number of partition services
   */
  public int[] getServiceCount()
  {
    // Both counts stay 0 when their query is skipped, fails or yields null.
    int svcSize = 0;
    int partSvcSize = 0;
    
    new HashSet<Object>();
    new HashSet<Object>();
    List<Map<String, Object>> svcMetricList = null;
    List<Map<String, Object>> partSvcMetricList = null;

    // The partition-cache check runs only for managed clusters, so hasPartitionCaches stays false
    // for any other cluster and the second query is skipped.
    final boolean isManagedCluster = CoherenceUtil.getIsManagedCluster(getTargetName(), getTargetType());
    boolean hasPartitionCaches = false;
    
    if (isManagedCluster)
    {
      hasPartitionCaches = CoherenceUtil.getHasPartitionCaches(targetName, targetType);
    }

    try
    { 
      LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
      // Service rows are keyed by Name alone; the partition query below is keyed by Name and
      // DomainPartition.
      keyInfo.put("Name", null);
     
      LinkedHashMap<String, String> partkeyInfo = new LinkedHashMap<String, String>();
      partkeyInfo.put("Name", null);
      partkeyInfo.put("DomainPartition", null);
   
      CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
      MetricQueryObject clsObj = new MetricQueryObject();
      clsObj.setTargetName(getTargetName());
      clsObj.setTargetType(getTargetType());
      clsObj.setKeysMap(keyInfo);
      clsObj.setMetricGroupName("COH_ServiceReportAgg");
      clsObj.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CLUSTER_SERVICE_REPORT_AGG_METRIC_COLS));
      // The object is registered, the query is run, and the rows are then read back for that same
      // object.
      metUtil.addToMetricInputList(clsObj);
      metUtil.queryMetrics();
      svcMetricList = metUtil.getMetricData(clsObj);
      
      
      if (isManagedCluster && hasPartitionCaches)
      {
        MetricQueryObject partClsObj = new MetricQueryObject();
        partClsObj.setTargetName(getTargetName());
        partClsObj.setTargetType(getTargetType());
        partClsObj.setKeysMap(partkeyInfo);
        partClsObj.setMetricGroupName("COH_ServiceReportAggPartition");
        partClsObj.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CLUSTER_PART_SERVICE_REPORT_AGG_METRIC_COLS));
    
        // The partition query uses its own CoherenceMetricUtil, so its input list holds only
        // partClsObj.
        CoherenceMetricUtil metUtil2 = new CoherenceMetricUtil();
        metUtil2.addToMetricInputList(partClsObj);
        metUtil2.queryMetrics();
        partSvcMetricList = metUtil2.getMetricData(partClsObj);
      }
    } catch (Exception e)
    {
      // Failures are logged at error level. Any list fetched before the failure is kept: if
      // the service query returns 3 rows and the partition query throws, the result is {3, 0}.
      m_log.error("Issue in fetching services count for cluster", e);
    }
    if (svcMetricList != null)
    {
      svcSize = svcMetricList.size();
    }
    if (partSvcMetricList != null)
    {
      partSvcSize = partSvcMetricList.size();
    }

    // Counts are row counts. For a managed cluster with partition caches whose queries return 4
    // and 2 rows, the result is {4, 2}; an unmanaged cluster with 4 service rows gives {4, 0}.
    return new int[] { svcSize, partSvcSize};
  }
  /**
   * Returns 1 when the Response group's Status metric for the target reads as 1.0, and 0
   * otherwise, including when no row comes back.
   */
  public int getStatus() 
  {
    String metricGroup = "Response";
    int status = 0;
    MetricQueryObject qObj1 = new MetricQueryObject();
    qObj1.setTargetName(getTargetName());
    qObj1.setTargetType(getTargetType());
    qObj1.setMetricGroupName(metricGroup);
    List <String> metricList = new ArrayList<String>();
    metricList.add("Status");
    qObj1.setMetricList(metricList);
    
    List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
    mqObjList.add(qObj1);
    // The map comes back empty, not null, when the query yields no rows or fails.
    Map <MetricQueryObject, Map<String,Object>> metricDataMap = getMetricData(mqObjList);
    Map<String,Object> metric1;
    if (metricDataMap != null)
    {
      int size = metricDataMap.size();

      metric1  = metricDataMap.get(qObj1);
           
      // The value's text is compared with Float.toString(1.0000f), which is "1.0". A Float 1.0
      // matches, while a value whose text is "1" or "1.00" yields 0.
      if (metric1 != null && metric1.get("Status").toString().equals(Float.toString(1.0000f)))
      {
        status = 1;
      }
    }
    return status;  
  }
  
  public Map <MetricQueryObject, Map<String,Object>> getMetricData(List<MetricQueryObject> objList)
  {
    Map <MetricQueryObject, Map<String,Object>> metricDataMap = new HashMap <MetricQueryObject, Map<String,Object>>(); 
    CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
      try
      {
        // All objects are registered first, so one queryMetrics call serves the whole list.
        metUtil.addToMetricInputList(objList);
        metUtil.queryMetrics();
        
        for ( MetricQueryObject obj : objList)
        {
          List<Map<String,Object>> objMetDataList = metUtil.getMetricData(obj);
          // Objects with null or empty results get no entry, so callers see get(obj) return null.
          if (objMetDataList != null && objMetDataList.size() > 0)
          {
            for (Map<String,Object> objMetData : objMetDataList)
            {
              // Each row is put under the same key, so when a query returns several rows the map
              // ends up holding the last one.
              metricDataMap.put(obj, objMetData);
            } 
          }
          
        }
       }

       catch (Exception e)
       {
         // Entries added before a failure stay in the returned map.
         m_log.error("Error occurred while getting metric data", e);
       }   
     return metricDataMap;
  }
  
  public void setNewNodeDiscoveryFlag(Boolean newNodeDiscoveryFlag)
  {
    this.newNodeDiscoveryFlag = newNodeDiscoveryFlag;
  }

  public Boolean getNewNodeDiscoveryFlag()
  {
    return newNodeDiscoveryFlag;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public String getMessage()
  {
    return message;
  }

}
