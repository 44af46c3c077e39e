/*
 * Backs the node page with three kinds of data taken from a node business object: a merged
 * component table of caches, services, connections and connection managers, a node summary, and a
 * top-N chart for one selected metric. setParams must run before the collect methods, because it
 * resolves the target, creates nodeBO and reads the cluster name. If setParams fails, nodeBO stays
 * null, and each collect method catches the resulting exception and ends with empty or unchanged
 * data. A preferred-metric map set before setParams seeds the metric, target type, sort order and
 * display name that collectTopCachesData later defaults and uses.
 */
package oracle.sysman.as.coherence.model.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.INodeBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * This class is used as the model bean for the 
 Node page
 */
public class CoherenceNodeModelBean extends GenericCoherenceModel
{
  /*
   * Instance variables
   */
  private String targetName;
  private String targetType;

  // Name under which the instances of this bean is stored in page flow scope
  public static final String BEAN_NAME = "pageFlowScope.emas_coherence_nodeModelBean";


  /**
   * Chart data filled by collectTopCachesData; it becomes an empty map when the query returns null
   * or throws.
   */
  private Map perfDataMap = null;

  /**
   * Set by collectTableData; calling getComponentTable directly does not store its result here.
   */
  private List   componentTableList = null;
  
 
  /**
   * Stays null until collectNodeSummaryData gets a result, and keeps its old value if a later call
   * throws.
   */
  private NodeSummaryBean nodeSummaryBean = null;
    
  /**
   * Created in setParams for the oracle_coherence_node type; every data method reads through it.
   */
  private INodeBO    nodeBO = null;

  /**
   * Sort direction for the top chart; collectTopCachesData replaces null or blank with "asc".
   */
  private String sortOrder = "";
  
  private String regionId = null;

  /**
   * Optional saved selection, read only by setParams under the keys SEL_METRIC, SEL_TGT_TYPE,
   * SEL_SORT_ORDER and SEL_DISPLAY_METRIC.
   */
  private Map<String, String> preferredMetricMap = null;
  /**
   * Picks which metric-to-group map collectTopCachesData consults; any value other than the two
   * cache types, null included, selects the node map.
   */
  private String reqTgtType = "";
  // Log
  public static final LoggerWrapper m_log = new LoggerWrapper(CoherenceNodeModelBean.class);
  
  private String metricName = "";
  
  private String displayMetricName = "";
  
  private String m_clusterName;
  
  private String m_nodeId;
  
  /**
   * This flag and hasPartitionCaches are recomputed from the current target on every
   * collectTopCachesData call.
   */
  private boolean isManagedCluster = false;
  
  private boolean hasPartitionCaches = false;
  /*
   * Constructors
   */
  public CoherenceNodeModelBean()
  {
    super();
    
  }
  @PostConstruct
  public void initModel()
  {
    super.initializeData();
  }
  
  public void setParams(String tgtName, String tgtType)
  {
    targetName = tgtName;
    targetType= tgtType;
    try{
        // The lookup, BO creation and cluster name read share one try block, so a failure at any
        // step leaves the later fields unset and only logs the error.
        TargetInstance target = super.getTargetInstance(targetName, targetType);
        nodeBO = (INodeBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_node",target);
        TargetProperties targetProps = target.getProperties();
        m_clusterName = targetProps.getValue("ClusterName");
    }  catch (Exception e) {
      m_log.error("Error while initializing the Node Model Bean"  , e);
    }
    

        // The map is used only when it holds SEL_METRIC. The other three keys are then copied even
        // if absent, which sets those fields to null. collectTopCachesData repairs a null sort
        // order, and a null target type selects the node map.
        if(this.preferredMetricMap != null && !this.preferredMetricMap.isEmpty()
            && this.preferredMetricMap.containsKey("SEL_METRIC"))
          {
            this.metricName = this.preferredMetricMap.get("SEL_METRIC");
            this.reqTgtType = this.preferredMetricMap.get("SEL_TGT_TYPE");
            this.sortOrder = this.preferredMetricMap.get("SEL_SORT_ORDER");
            this.displayMetricName = this.preferredMetricMap.get("SEL_DISPLAY_METRIC");
          }
  }

  /**
   * Builds the table, keeps it in componentTableList and logs each row's name and type at debug
   * level.
   */
  public List collectTableData(){
    componentTableList = new ArrayList<Map>();

    
    componentTableList = getComponentTable();
    m_log.debug("CoherenceNodeModel: ");
    for(int i = 0;i<componentTableList.size();i++){  
    	m_log.debug("Name: "+ ((Map)componentTableList.get(i)).get("name"));  
    	m_log.debug("type: "+ ((Map)componentTableList.get(i)).get("type"));
          }
    return componentTableList;
 
  }

  /**
   * Reads the four lists from a single tables bean. An exception leaves every list not yet read as
   * null, and getComponentList skips null lists, so the page gets a partial or empty table instead
   * of an error.
   */
  public List  getComponentTable() 
  {
    logTimeStamp("CoherenceNodeModelBean::getComponentTable START -- ");
    List componentList = new ArrayList();
    List cacheList = null;
    List serviceList = null;
    List connList = null;
    List connMngrList = null;
    try {
          NodeTablesBean bean = nodeBO.getNodeTablesBean();
          cacheList = bean.getCacheList();
          serviceList = bean.getServiceList();
          connList = bean.getConnList();
          connMngrList = bean.getConnMngrList();
        }
    catch(Exception e) {
      m_log.debug("CoherenceNodeModelBean:getComponentTable: Exception",e);
      }
   
    componentList =  getComponentList(cacheList,serviceList,connList,connMngrList);
    m_log.debug("CoherenceNodeModelBean: ");
    for(int i = 0;i<componentList.size();i++){  
        m_log.debug("Name: "+ ((Map)componentList.get(i)).get("name"));  
        m_log.debug("type: "+ ((Map)componentList.get(i)).get("type"));
          }
    logTimeStamp("CoherenceNodeModelBean::getComponentTable END -- ");
    return componentList;
 
}
 
  /**
   * Flattens the lists into maps keyed by name and type, in the order caches, services,
   * connections, then connection managers. Caches keep their own type and target name and type.
   * The other rows get fixed type labels, and connections also carry nodeId and uUId.
   */
  private List getComponentList(List cacheList,List serviceList,List connList,List connMngrList){
    List comp = new ArrayList();

    
    if(cacheList != null){  
      for(int i = 0;i<cacheList.size();i++){
          Map cache = (Map)cacheList.get(i);
          String name = (String)cache.get("name");
          String type = (String)cache.get("type");

          String cacheTargetName = (String)cache.get("cacheTargetName");
          String cacheTargetType = (String)cache.get("cacheTargetType");

          //do not add cache if it is duplicated
          if(!cacheExists(comp, name))
          {
              // Duplicates are matched by name alone against all rows added so far. For example,
              // two caches named X with different types give one row, the first one seen. The scan
              // is linear, so merging n caches takes up to n² comparisons.
              Map entry = new HashMap();
              entry.put("name",name);
              entry.put("type",type);
              entry.put("cacheTargetName",cacheTargetName);
              entry.put("cacheTargetType",cacheTargetType);
  
              comp.add(entry);
          }
      }
    }
    // Services, connections and connection managers are added without any duplicate check.
    if(serviceList != null){  
      for(int i = 0;i<serviceList.size();i++){
          Map service = (Map)serviceList.get(i);
          String name = (String)service.get("name");
         
          Map entry = new HashMap();
          entry.put("name",name);
          entry.put("type","Service");
         

          comp.add(entry);
      }
    }
    if(connList != null){  
      for(int i = 0;i<connList.size();i++){
          Map conn = (Map)connList.get(i);
          String name = (String)conn.get("name");
          String nodeId = (String)conn.get("nodeId");
          String uUId = (String)conn.get("uUId");
         
          Map entry = new HashMap();
          entry.put("name",name);
          entry.put("type","Connection");
          entry.put("nodeId",nodeId);
          entry.put("uUId",uUId);
         

          comp.add(entry);
      }
    }
    if(connMngrList != null){  
      for(int i = 0;i<connMngrList.size();i++){
          Map connMngr = (Map)connMngrList.get(i);
          String name = (String)connMngr.get("name");
          String nodeId = (String)connMngr.get("nodeId");
         
          Map entry = new HashMap();
          entry.put("name",name);
          entry.put("type","Connection Manager");
          entry.put("nodeId",nodeId);
         

          comp.add(entry);
      }
    }
  
    return comp;
  }

  /**
   * cacheName must not be null because equals is called on it; a null name in an existing row
   * simply does not match.
   */
  private boolean cacheExists(List compList,String cacheName)
  {
      for(int i = 0;i<compList.size();i++)
        {
            Map entry = (Map)compList.get(i);
            String existingName = (String)entry.get("name");
            
            if(cacheName.equals(existingName))
                return true;
        }
          
      return false;
 
      
  }
  public NodeSummaryBean getNodeSummaryBean(){
    return nodeSummaryBean;
  }
  public void collectNodeSummaryData()
  {
     logTimeStamp("CoherenceNodeModelBean::collectNodeSummaryData START -- ");
    try {
         // The availability refresh runs only in a repository environment. An exception there also
         // skips the summary fetch, because both steps share the try block.
         if( isIsRepositoryEnv())
         updateAvailability();
          nodeSummaryBean = nodeBO.getNodeSummaryBean();
    } 
    catch (Exception e)
        {
          m_log.error("CoherenceNodeModelBean::Error while getting Node Summary data"  , e);
        }
    logTimeStamp("CoherenceNodeModelBean::collectNodeSummaryData END -- ");
  }

 
 /**
  * Builds a top-N query for the selected metric and stores the result in perfDataMap. The
  * empty-name default is applied before the metric group is looked up. A metric absent from the
  * chosen map leaves the group null.
  */
 public void collectTopCachesData ()
 {
    logTimeStamp("CoherenceNodeModelBean::collectTopCachesData START -- " + metricName);
    
    //Maps each metric name to the metric group it is collected in, per requested target type
    HashMap<String,String> cacheMetricsMap = new HashMap<String,String>(); 
      
      cacheMetricsMap.put("EvictionCount", "COH_NODE_StorageManager");

      cacheMetricsMap.put("CacheMissesDelta", "COH_NODE_CacheUsage");
      cacheMetricsMap.put("TotalPutsDelta", "COH_NODE_CacheUsage");
      cacheMetricsMap.put("TotalGetsDelta", "COH_NODE_CacheUsage");
      cacheMetricsMap.put("DeltaHitGetsRatio", "COH_NODE_CacheUsage");
      
      
    HashMap<String,String> nodeMetricsMap = new HashMap<String,String>();  
    nodeMetricsMap.put("ThreadAverageActiveCount", "COH_NODE_ServicePerfDetails");
    nodeMetricsMap.put("ThreadIdleCount", "COH_NODE_ServicePerfDetails");
    nodeMetricsMap.put("PartitionsEndangered", "COH_NODE_ServicePerfDetails");
    
    nodeMetricsMap.put("TaskBacklog", "COH_NODE_ServiceReport");
      
    
    HashMap<String,String> partCacheMetricsMap = new HashMap<String,String>();   
    partCacheMetricsMap.put("CacheMissesDelta", "COH_NODE_CacheUsagePartition");
    partCacheMetricsMap.put("TotalPutsDelta", "COH_NODE_CacheUsagePartition");
    partCacheMetricsMap.put("TotalGetsDelta", "COH_NODE_CacheUsagePartition");
    partCacheMetricsMap.put("DeltaHitGetsRatio", "COH_NODE_CacheUsagePartition");
      
      

    
    // Example: with no metric selected, the query asks for EvictionCount on
    // oracle_coherence_cache, which maps to COH_NODE_StorageManager.
    if(metricName == null || metricName.trim().length() == 0)
    {
      metricName = "EvictionCount"; //default
      reqTgtType = "oracle_coherence_cache";
    }
    
    String metricGroup = "";
    // Example: reqTgtType oracle_coherence_cache_partition with metric EvictionCount yields a null
    // group, because the partition map holds only the four usage metrics.
    if("oracle_coherence_cache".equals(reqTgtType))
    {
       metricGroup = cacheMetricsMap.get(metricName);
    }
    else if("oracle_coherence_cache_partition".equals(reqTgtType))
    {
       metricGroup = partCacheMetricsMap.get(metricName);
    }
    else
    {
       metricGroup = nodeMetricsMap.get(metricName);
    }
    
   
    if(sortOrder == null || sortOrder.trim().length() == 0)
    {
     sortOrder = "asc"; //default
    }
    // Ascending order is signalled by negating the count. With MAX_TOP_TARGETS equal to N, "asc"
    // sends -N and every other value sends N. The comparison is case-sensitive, so "ASC" gets the
    // positive count.
    int topHowMany = CoherenceConstants.MAX_TOP_TARGETS;
 
    if(sortOrder.equals("asc"))
    {
       topHowMany = -1*topHowMany;
    }
    
    isManagedCluster = getIsManagedCluster(targetName, targetType);
    hasPartitionCaches = getHasPartitionCaches(targetName, targetType);
    // m_duration is inherited; each call resets it to the home page default, overriding any
    // earlier duration.
    m_duration = CoherenceConstants.HOME_PAGE_DEFAULT;
    List<String> metricList = new ArrayList();
    metricList.add(metricName);
    
    // The query carries exactly one metric and the cluster name read in setParams, which is null
    // if setParams failed or never ran.
    CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
    queryBean.setMetricGroupName(metricGroup);
    queryBean.setTopHowMany(topHowMany);  
    queryBean.setSortOrder(sortOrder);
    queryBean.setDuration(m_duration);
    queryBean.setReqTargetType(reqTgtType);
    queryBean.setMetricList(metricList);
    queryBean.setClusterName(m_clusterName);
          
    try
    {
      NodeTopChartsBean bean = null;
      bean = nodeBO.getNodeTopChartsBean(queryBean);
      // A null result yields an empty map rather than the previous data, and so does an
      // exception.
      if (bean != null)
        {
          perfDataMap = bean.getPerformanceDataMap();
        }
      else
      {
        perfDataMap = new HashMap();
      } 
    } 
    catch (Exception e)
    {
      m_log.error("CoherenceNodeModelBean::Error while getting Node Top Charts data"  , e);
      perfDataMap = new HashMap();
    }
    logTimeStamp("CoherenceNodeModelBean::collectTopCachesData END -- " + metricName);
  }



  public void setPerfDataMap(Map perfDataMap) {
    this.perfDataMap = perfDataMap;
  }

  public Map getPerfDataMap() {
    return perfDataMap;
  }
  public void setComponentTableList(List componentTableList) {
    this.componentTableList = componentTableList;
  }

  public List getComponentTableList() {
    return componentTableList;
  }

  /**
   * These overrides read and write this class's own fields, the same fields setParams fills.
   */
  @Override
  public void setTargetName(String targetName)
    {
      this.targetName = targetName;
    }

    @Override
    public String getTargetName()
    {
      return targetName;
    }

    @Override
    public void setTargetType(String targetType)
    {
      this.targetType = targetType;
    }

    @Override
    public String getTargetType()
    {
      return targetType;
    }
    
    public void setMetricName(String metricName)
    {
      this.metricName = metricName;
    }

    public String getMetricName()
    {
      return metricName;
    }
    
    public void setDisplayMetricName(String displayMetricName)
    {
      this.displayMetricName = displayMetricName;
    }

    public String getDisplayMetricName()
    {
      return displayMetricName;
    }
    public String getClusterName()
    {
      return m_clusterName;
    }
    
    @Override
    public void setSortOrder(String sortOrder)
    {
      this.sortOrder = sortOrder;
    }

    @Override
    public String getSortOrder()
    {
      return sortOrder;
    }
    
    public void setRegionId(String regionId)
    {
        this.regionId = regionId;
    }
    public String getRegionId()
    {
        return regionId;
    }
    
    public void setPreferredMetricMap(Map<String, String> preferredMetricMap)
    {
        this.preferredMetricMap = preferredMetricMap;
    }

    public Map<String, String> getPreferredMetricMap()
    {
        return preferredMetricMap;
    }
    public void setIsManagedCluster(boolean isManagedCluster)
  {
      this.isManagedCluster = isManagedCluster;
  }

  public boolean isIsManagedCluster()
  {
      return isManagedCluster;
  }
  public void setHasPartitionCaches(boolean hasPartitionCaches)
  {
      this.hasPartitionCaches = hasPartitionCaches;
  }

  public boolean isHasPartitionCaches()
  {
      return hasPartitionCaches;
  }
  public void setReqTgtType(String reqTgtType)
  {
      this.reqTgtType = reqTgtType;
  }

  public String getReqTgtType()
  {
      return reqTgtType;
  }


 
 
}
