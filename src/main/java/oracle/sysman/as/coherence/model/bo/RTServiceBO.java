/*
 * Builds the summary and top-chart data for one cluster service inside a member group target. It
 * lists the group's members through TargetManager, batches metric queries into a
 * CoherenceMetricUtil, and reads the results back per target. getServiceSummaryBean fills a
 * ServiceSummaryBean with the service type, a status from the StatusHA rows, node counts from
 * getNodeTableList and up/down cache lists from setCacheTableList; both helpers read results
 * obtained through the same CoherenceMetricUtil, after queryMetrics has run.
 * getServiceTopChartsBean ranks the node or cache targets running the service by one metric and
 * keeps the first topHowMany of them. A non-blank domain partition switches the queries to the
 * partition metric groups and adds a DomainPartition key.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.common.TopChartTarget;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.node.NodeStatusBean;
import oracle.sysman.as.coherence.model.service.ServiceQueryBean;
import oracle.sysman.as.coherence.model.service.ServiceSummaryBean;
import oracle.sysman.as.coherence.model.service.ServiceTopChartBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * This class RTServiceBO implements methods to compute 
 * Service level summary data and metric data.
 */

public class RTServiceBO extends RTGenericBO  implements IServiceBO {

  private TargetInstance target = null;
  private static final LoggerWrapper m_log =
      new LoggerWrapper (RTServiceBO.class);

  /**
   * Set to CoherenceConstants.REALTIME each time getServiceTopChartsBean runs; it starts at 0 and,
   * being public, can be read or changed from outside.
   */
  public int m_duration = 0;

  /**
   * The group target goes up to RTGenericBO; the targetName and targetType fields that every
   * method here passes to TargetManager.getMembers are not declared in this class.
   */
  public RTServiceBO (TargetInstance target) {
    super (target);
  }

  /**
   * Fills the bean in a fixed order: service type from the config rows, status from the report
   * rows, node table, then cache table. Exceptions while listing members or querying are logged,
   * so the bean is still returned with whatever parts could be filled.
   */
  @Override
  public ServiceSummaryBean getServiceSummaryBean (ServiceQueryBean queryBean) {
    logTimeStamp ("RTServiceBO::getServiceSummaryBean - START --");
    Timestamp startTime = new Timestamp (System.currentTimeMillis ());
   
    ServiceSummaryBean bean = new ServiceSummaryBean ();
    String serviceName = queryBean.getServiceName ();
    String domainPartition = queryBean.getDomainPartition ();
    bean.setServiceName (serviceName);

    String serviceStatus = "MACHINE-SAFE";
    Collection<TargetInstance> cacheTgt = new ArrayList<TargetInstance> () ;
    Collection<TargetInstance> nodeTgt = new ArrayList<TargetInstance> () ;
    List<List<Map<String, Object>>> mapList = null;
    List<Map<String, Object>> serviceData = null;

    String serviceConfigMetricGroup = null;
    String serviceReportMetricGroup = null;
    boolean isPartitionedCache = false;
    
    // Constructing the metric input object with key information
    LinkedHashMap<String, String> cfgKeyInfo = new LinkedHashMap<String, String>();
    LinkedHashMap<String, String> repKeyInfo = new LinkedHashMap<String, String>();
    // The config group names its key column ServiceName while the report group names it Name, so
    // two key maps are kept; LinkedHashMap keeps the name key ahead of any partition key added
    // below.
    cfgKeyInfo.put ("ServiceName", serviceName);
    repKeyInfo.put ("Name", serviceName);

    // Only a partition with non-blank text counts, so "  " picks the plain groups just like null
    // does, and isPartitionedCache then stays false.
    if (domainPartition != null && domainPartition.trim ().length () > 0) {
      bean.setDomainPartition (domainPartition);
      cfgKeyInfo.put ("DomainPartition", domainPartition);
      repKeyInfo.put ("DomainPartition", domainPartition);
      serviceConfigMetricGroup = "ServiceConfigPartition_repoless";
      serviceReportMetricGroup = "COH_NODE_ServiceReport_Partition";
      isPartitionedCache = true;
    } else {
      serviceConfigMetricGroup = "ServiceConfig_repoless";
      serviceReportMetricGroup = "COH_NODE_ServiceReport";
    }

    // Query objects collected here are passed to CoherenceMetricUtil in one batch
    List<MetricQueryObject> svcCfgobjList = new ArrayList<MetricQueryObject> ();
    List<MetricQueryObject> svcRepobjList = new ArrayList<MetricQueryObject> ();
    List<MetricQueryObject> svcStsobjList = new ArrayList<MetricQueryObject> ();   
    List<MetricQueryObject> cacheStsobjList = new ArrayList<MetricQueryObject> ();

    // Each query asks for just these columns; the readers below look up these same names in the
    // returned rows.
    String[] cacheStatusCol = { "Status" };
    String[] cfgColumns = { "ServiceName", "ServiceType" };
    String[] metric = { "StatusHA" };
    String[] nodeStatusCol = { "Status" };

    try {
      TargetManager tgtMgr = null;
      tgtMgr = TargetManager.getInstance ();
      // Members are classified by type string; one pass fills all four query lists, so a member
      // appears in at most one branch.
      Collection<TargetInstance> memTgts = tgtMgr.getMembers (targetName, targetType);

      for (TargetInstance tgt : memTgts) {
        // Plain cache targets are taken only when no partition is given, and partition cache
        // targets only when one is; node targets are taken in both cases.
        if (tgt.getType ().equals ("oracle_coherence_cache") && (domainPartition == null || domainPartition.trim ().equals (""))) {

          TargetProperties targetProps = tgt.getProperties ();
          String service = targetProps.getValue ("ServiceName");

          // cacheTgt and cacheStsobjList grow together, one entry each per matching cache, so
          // setCacheTableList can later pair targets with their status lists by position.
          if (service.equals (serviceName)) {
            cacheTgt.add (tgt);
            MetricQueryObject obj = new MetricQueryObject ();
            obj.setTargetName (tgt.getName ());
            obj.setTargetType (tgt.getType ());
            obj.setMetricGroupName ("Response");
            obj.setMetricList (Arrays.asList (cacheStatusCol));
            obj.setKeysMap (null);
            cacheStsobjList.add (obj);
          }

        } else if (tgt.getType ().equals ("oracle_coherence_cache_partition") && (domainPartition != null && !domainPartition.trim ().equals (""))) {
          TargetProperties targetProps = tgt.getProperties ();
          String service = targetProps.getValue ("ServiceName");
          String domainPartitionName = targetProps.getValue ("DomainPartition");
          // Fetch cache partition targets for Partitioned cache that belong to the given service and
          // domain partition 
          if (service.equals (serviceName) && domainPartitionName != null && domainPartitionName.equals (domainPartition)) {
            // Only the first matching partition cache sets the domain partition target name; later
            // matches for the same partition keep it.
            if (bean.getDomainPartitionTgtName () == null) {
              bean.setDomainPartitionTgtName (
                  getDomainPartitionTargetName (tgt));
            }
            cacheTgt.add (tgt);
            MetricQueryObject obj = new MetricQueryObject ();
            obj.setTargetName (tgt.getName ());
            obj.setTargetType (tgt.getType ());
            obj.setMetricGroupName ("Response");
            obj.setMetricList (Arrays.asList (cacheStatusCol));
            obj.setKeysMap (null);
            cacheStsobjList.add (obj);
          }

        } else if (tgt.getType ().equals ("oracle_coherence_node")) {
          // Every node target gets all three queries whatever service it runs; which nodes belong
          // to the service is decided later from the returned rows.
          nodeTgt.add (tgt);
          MetricQueryObject cfgObj = new MetricQueryObject ();
          cfgObj.setTargetName (tgt.getName ());
          cfgObj.setTargetType (tgt.getType ());
          cfgObj.setMetricGroupName (serviceConfigMetricGroup);
          cfgObj.setMetricList (Arrays.asList (cfgColumns));
          cfgObj.setKeysMap (cfgKeyInfo);
          svcCfgobjList.add (cfgObj);
          
          // Service report query; its StatusHA values give the service status

          MetricQueryObject repObj = new MetricQueryObject ();
          repObj.setTargetName (tgt.getName ());
          repObj.setTargetType (tgt.getType ());
          repObj.setMetricGroupName (serviceReportMetricGroup);
          repObj.setMetricList (Arrays.asList (metric));
          repObj.setKeysMap (repKeyInfo);
          svcRepobjList.add (repObj);
          
          // Node status comes from the Status column of the Response metric group

          MetricQueryObject stsObj = new MetricQueryObject ();
          stsObj.setTargetName (tgt.getName ());
          stsObj.setTargetType (tgt.getType ());
          stsObj.setMetricGroupName ("Response");
          stsObj.setMetricList (Arrays.asList (nodeStatusCol));
          stsObj.setKeysMap (null);
          svcStsobjList.add (stsObj);
        }
      }
    } catch (Exception e) {
      // A failure here leaves the query lists holding only the members handled so far; the batch
      // below still runs with them.
      m_log.error ("RTServiceBO::getServiceSummaryBean - ", e);
    }

    // All four lists go into one CoherenceMetricUtil so a single queryMetrics call serves them;
    // the results are then read back per query object with getMetricData and getMetricDataList.
    CoherenceMetricUtil metUtil = new CoherenceMetricUtil ();
    metUtil.addToMetricInputList (cacheStsobjList);
    metUtil.addToMetricInputList (svcCfgobjList);
    metUtil.addToMetricInputList (svcRepobjList);
    metUtil.addToMetricInputList (svcStsobjList);
    try {
      metUtil.queryMetrics ();
    } catch (Exception e) {
      m_log.error ("RTServiceBO::queryMetrics for Summary region - ", e);
    }
  
    // The flag stops the lookup after the first row that yields a ServiceType. The break only
    // leaves the row loop, so the flag is what skips the remaining node targets.
    boolean flag = true;
    for (MetricQueryObject tgt : svcCfgobjList) {
      if (flag) {
        serviceData = metUtil.getMetricData (tgt);
        for (Map<String, Object> map : serviceData) {
          if (map.containsKey ("ServiceName") && map.get ("ServiceName") != null) {
            String service = map.get ("ServiceName").toString ();

            // For a partitioned service a row must also carry a DomainPartition equal to the
            // requested one; rows with a missing or different partition are passed over.
            if (isPartitionedCache) {
              String domPart = null;
              if (map.containsKey ("DomainPartition") && map.get ("DomainPartition") != null) {
                domPart = map.get ("DomainPartition").toString ();
              }
              if (service != null && service.equals (serviceName) && domPart != null && domPart.equals (domainPartition) && map.containsKey ("ServiceType") && map.get ("ServiceType") != null) {
            	  String serviceType = map.get ("ServiceType").toString ();
            	  bean.setServiceType (serviceType);
            	  flag = false;
            	  break; //once obtained break to avoid refetching for same tgt
              }
            } else {
              if (service != null && service.equals (serviceName) && map.containsKey ("ServiceType") && map.get ("ServiceType") != null) {
            	  String serviceType = map.get ("ServiceType").toString ();
            	  bean.setServiceType (serviceType);
            	  flag = false;
            	  break; //once obtained break to avoid refetching for same tgt
              }
            }
          }
        }
      }
    }

   
    List<ServiceConfigModel> svcCfgModelList = new ArrayList<ServiceConfigModel> ();
   //To calculate Service Status
    mapList = metUtil.getMetricDataList (svcRepobjList);
    for (List<Map<String, Object>> nodeMapList : mapList) {
      for (Map<String, Object> map : nodeMapList) {
        // Rows are expected to carry Name, StatusHA and, for partitions, DomainPartition; a row
        // without one of them throws here, and nothing in this method catches it.
        String svcName = map.get ("Name").toString ();
        if (isPartitionedCache) {
          String domPart = map.get ("DomainPartition").toString ();
          if (svcName.equals (serviceName) && domPart.equals (domainPartition)) {
            ServiceConfigModel model = new ServiceConfigModel ();
            model.setServiceName (map.get ("Name").toString ());
            model.setDomainPartition (domainPartition);
            model.setStatusHA (map.get ("StatusHA").toString ());
            svcCfgModelList.add (model);
          }
        } else {
          if (svcName.equals (serviceName)) {
            ServiceConfigModel model = new ServiceConfigModel ();
            model.setServiceName (map.get ("Name").toString ());
            model.setStatusHA (map.get ("StatusHA").toString ());
            svcCfgModelList.add (model);
          }
        }
      }
    }
  

    // When no report row matches, setServiceStatus is not called and the bean keeps its own
    // default status.
    if (svcCfgModelList != null && !svcCfgModelList.isEmpty ()) {
      String svcStatus = calculateServiceStatus (svcCfgModelList);
      bean.setServiceStatus (svcStatus);
    }

    //To set node Table Summary information
    bean.setNodeList (getNodeTableList (serviceName, domainPartition, metUtil));
   
    //To calculate Cache status
    List<List<Map<String, Object>>> cacheStatusList = metUtil.getMetricDataList (cacheStsobjList);
    // cacheStatusList comes from the same cacheStsobjList that was built alongside cacheTgt, which
    // keeps the positional pairing in setCacheTableList intact.
    setCacheTableList (cacheTgt, bean, cacheStatusList);

    Timestamp endTime = new Timestamp (System.currentTimeMillis ());
    long timeDiff = getTimeDiff (startTime, endTime);
    logTimeStamp ("RTServiceBO::getServiceSummaryBean - END --Time Difference: " + timeDiff);

    return bean;
  }

  /* Builds the Storage / Non-Storage / Total node status entries
   for the nodes that run the given service.
   */

  public List<NodeStatusBean> getNodeTableList (String serviceName, String domainPartition, CoherenceMetricUtil metUtil) {
    // Results are read through the caller's metUtil rather than a new one, so this method should
    // run after that utility's queryMetrics call.
    logTimeStamp ("RTServiceBO::getNodeTableList - START --");
    Timestamp startTime = new Timestamp (System.currentTimeMillis ());
    List<NodeStatusBean> nodeList = new ArrayList<NodeStatusBean> ();
    // The three beans are filled independently: every matched node goes into TOTAL and into
    // exactly one of STORAGE or NON_STORAGE.
    NodeStatusBean totalNodes = new NodeStatusBean ();
    totalNodes.setTypeOfNode ("TOTAL");
    NodeStatusBean storageNodes = new NodeStatusBean ();
    storageNodes.setTypeOfNode ("STORAGE");
    NodeStatusBean nonStorageNodes = new NodeStatusBean ();
    nonStorageNodes.setTypeOfNode ("NON_STORAGE");

    String columnNames[] = { "Status" };

    Collection<TargetInstance> memTgts = null;
    Collection<TargetInstance> nodeTgt = new ArrayList<TargetInstance> () ;
    List<Map<String, Object>> serviceData = null; 
    String serviceCfgMetGrp=null;

    // A partition name of only blanks counts as none, as in getServiceSummaryBean.
    if (domainPartition != null && domainPartition.trim ().length () > 0) {
      serviceCfgMetGrp="ServiceConfigPartition_repoless";
    }else{
      serviceCfgMetGrp="ServiceConfig_repoless";
    }

    try {
      TargetManager tgtMgr = null;
      tgtMgr = TargetManager.getInstance ();

      memTgts = tgtMgr.getMembers (targetName, targetType);
    //Fetch the node targets that belong to the given service
      for (TargetInstance tgt : memTgts) {
    	// A node is kept at most once, on its first row whose ServiceName equals the requested
    	// service; nodes with no such row are left out of all three counts.
    	if (tgt.getType ().equals ("oracle_coherence_node")) {
    	  MetricQueryObject obj = new MetricQueryObject ();
    	  obj.setTargetName (tgt.getName ());
    	  obj.setTargetType (tgt.getType ()); 
    	  obj.setMetricGroupName (serviceCfgMetGrp);
    	  serviceData = metUtil.getMetricData (obj);
    	  for (Map<String, Object> map : serviceData) {
    		if (map.containsKey("ServiceName") && map.get("ServiceName") != null) {  	  
    		  String service = map.get("ServiceName").toString();
              if (service != null && service.equals (serviceName)) {
                nodeTgt.add (tgt);
                break; //once obtained breaking to avoid refetching for same tgt        
              }
            } 
    	  }
        } 
      }
    } catch (Exception e) {
      // A failure while listing leaves nodeTgt with the nodes matched so far, and those are still
      // counted below.
      m_log.error ("RTServiceBO::getNodeTableList - ", e);
    }

    //Fetch the status of each node targets that received from the above step
    Iterator nodeIt = nodeTgt.iterator ();

    while (nodeIt.hasNext ()) {

      TargetInstance target = (TargetInstance) nodeIt.next ();
      try {
        TargetManager tgtMgr = null;
        tgtMgr = TargetManager.getInstance ();
        // The node is looked up again by name so that its isStorageEnabled property can be read.
        TargetInstance tgtInst = tgtMgr.getTargetInstance (target.getName (), "oracle_coherence_node");
        TargetProperties targetProps = tgtInst.getProperties ();
        String storageEnable = targetProps.getValue ("isStorageEnabled");

        // The status stays -1 when the Response query returns no rows or a null Status, and the
        // node is still added with that value.
        int status = -1;
        MetricQueryObject obj2 = new MetricQueryObject ();
        obj2.setTargetName (target.getName ());
        obj2.setTargetType (target.getType ());
        obj2.setMetricGroupName ("Response");
        List<Map<String, Object>> nodeStatusList = metUtil.getMetricData (obj2); 

        if (!nodeStatusList.isEmpty ()) {
          Map<String, Object> map = nodeStatusList.get (0);
          if (map.containsKey ("Status") && map.get ("Status") != null) {
            // The value is parsed as a double and truncated, so "1.0" and "1" both give 1.
            status = Double.valueOf (map.get ("Status").toString ()).intValue ();
          }
        }

        totalNodes.addNodeTarget (target.getName (), status);

        // Only "true", in any letter case, counts as storage-enabled; a missing property or any
        // other value puts the node under NON_STORAGE.
        if ("true".equalsIgnoreCase (storageEnable)) {
          storageNodes.addNodeTarget (target.getName (), status);
        } else {
          nonStorageNodes.addNodeTarget (target.getName (), status);
        }
      } catch (Exception e) {
        // A failure for one node skips just that node; the others are still counted.
        m_log.error ("RTServiceBO::getNodeTableList - ", e);
      }
    }

    // The list is always returned in STORAGE, NON_STORAGE, TOTAL order, with all three present
    // even when no node matched.
    nodeList.add (storageNodes);
    nodeList.add (nonStorageNodes);
    nodeList.add (totalNodes);
    Timestamp endTime = new Timestamp (System.currentTimeMillis ());
    long timeDiff = getTimeDiff (startTime, endTime);
    logTimeStamp ("RTServiceBO::getNodeTableList - END --Time Difference: " + timeDiff);
    return nodeList;
  }

  /**
   * Counts up and down caches by pairing the n-th cache target with the n-th status list. Example:
   * two targets with statuses UP_STATUS_CODE and -1 give one up cache, zero down caches, and the
   * second target lands in neither list.
   */
  public void setCacheTableList (Collection<TargetInstance> cacheTgt, ServiceSummaryBean bean, List<List<Map<String, Object>>> cacheStatusList) {
    logTimeStamp ("RTServiceBO::setCacheTableList - START --");
    Timestamp startTime = new Timestamp (System.currentTimeMillis ());
    int upCaches = 0;
    int downCaches = 0;
    List<String> upCachesList = new ArrayList<String> ();
    List<String> downCachesList = new ArrayList<String> ();
    String columnNames[] = { "Status" };

    // With a null argument the loop is skipped, and the bean still gets zero counts and empty
    // lists.
    if (cacheStatusList != null && cacheTgt != null) {
      Iterator statusIt = cacheStatusList.iterator ();
      Iterator tgtIt = cacheTgt.iterator ();

      while (tgtIt.hasNext ()) {
        TargetInstance target = (TargetInstance) tgtIt.next ();
        int status = -1;

        // When there are fewer status lists than targets, the trailing targets keep -1.
        if (statusIt.hasNext ()) {
          // Only the first row of each target's status list is read. An empty list leaves -1.
          List<Map<String, Object>> statusRows = (List<Map<String, Object>>) statusIt.next ();
          if (!statusRows.isEmpty ()) {
            Map<String, Object> map = statusRows.get (0);
            if (map.containsKey ("Status") && map.get ("Status") != null) {
              status = Double.valueOf (map.get ("Status").toString ()).intValue ();
            }
          }
        }

        // Any status that is neither the down nor the up code, including -1, is counted in neither
        // list, so the up and down counts can add up to less than the number of caches.
        if (status == CoherenceConstants.DOWN_STATUS_CODE) {
          downCaches++;
          downCachesList.add (target.getName ());
        } else if (status == CoherenceConstants.UP_STATUS_CODE) {
          upCaches++;
          upCachesList.add (target.getName ());
        }
      }
    }

    // Counts and lists are always set together, so each count equals the size of its list.
    bean.setUpCachesCount (upCaches);
    bean.setDownCachesCount (downCaches);
    bean.setUpCachesList (upCachesList);
    bean.setDownCachesList (downCachesList);
    Timestamp endTime = new Timestamp (System.currentTimeMillis ());
    long timeDiff = getTimeDiff (startTime, endTime);
    logTimeStamp ("RTServiceBO::setCacheTableList - END --Time Difference: " + timeDiff);
  }

  /**
   * Ranks the node or cache targets that run the requested service by one metric, and stores the
   * leading topHowMany of them in a map of rows for the chart.
   */
  @Override
  public ServiceTopChartBean getServiceTopChartsBean (CoherenceHomeQueryBean queryBean) {
    logTimeStamp ("RTServiceBO::getServiceTopChartsBean - START --");
    Timestamp startTime = new Timestamp (System.currentTimeMillis ());
    ServiceTopChartBean bean = new ServiceTopChartBean ();
    String reqTgtType = queryBean.getReqTargetType ();
    int topHowMany = queryBean.getTopHowMany ();
    String sortOrder = queryBean.getSortOrder ();
    String serviceName = queryBean.getServiceName ();
    String domainPartition = queryBean.getDomainPartition ();

    String metricPairs[][] = new String[1][2];
    // Only the first metric name is ranked; this lookup sits outside the try block, so an empty
    // metric list propagates as an exception to the caller.
    String metricName = queryBean.getMetricList ().get (0);
    String metricGroup = queryBean.getMetricGroupName ();
    metricPairs[0][0] = metricGroup;
    metricPairs[0][1] = metricName;

    // m_duration is reset to real time on every call.
    m_duration = CoherenceConstants.REALTIME;
    Map perfDataMap = new HashMap ();
    Collection<TargetInstance> allTgts = null;
    Collection<TargetInstance> memTgts = new ArrayList<TargetInstance> ();
    TreeSet<TopChartTarget> topTargets = null;

    try {
      TargetManager tgtMgr = null;
      tgtMgr = TargetManager.getInstance ();

      allTgts = tgtMgr.getMembers (targetName, targetType);
      // An empty group returns a bean with no performance map set, and the end timestamp is not
      // logged.
      if (allTgts == null || allTgts.isEmpty ())
        return bean;

      List<TopChartTarget> tgtList = new ArrayList<TopChartTarget> ();
      List<List<Map<String, Object>>> mapList = null;

      String[] metric = { metricName };
      List<Map<String, Object>> serviceData = null; 

      String serviceConfigMetricGroup = null;
      boolean isPartitioned = false;

      LinkedHashMap<String, String> cfgKeyInfo = new LinkedHashMap<String, String> ();
      cfgKeyInfo.put ("ServiceName", serviceName);
      if (domainPartition != null && domainPartition.trim ().length () > 0) {
        cfgKeyInfo.put ("DomainPartition", domainPartition);
        serviceConfigMetricGroup = "ServiceConfigPartition_repoless";
        isPartitioned = true;
      } else {
        serviceConfigMetricGroup = "ServiceConfig_repoless";
      }

      // Any letter case of "asc" sorts ascending and any other value sorts descending; sortOrder
      // must be non-null. A TreeSet keeps one entry per comparator-equal element, so AscComp and
      // DescComp decide whether tied values survive.
      if (sortOrder.equalsIgnoreCase ("asc")) {
        topTargets = new TreeSet<TopChartTarget> (new AscComp ());
      } else {
        topTargets = new TreeSet<TopChartTarget> (new DescComp ());
      }
      // Node branch: first batch-query every node's service config, then keep the nodes whose rows
      // name the service, then fetch the ranked metric for just those nodes.
      if (reqTgtType.equals ("oracle_coherence_node")) {
        String[] cfgColumns = { "ServiceName" };
        ArrayList<MetricQueryObject> nodeMQObjs = new ArrayList<MetricQueryObject> ();
        for (TargetInstance tgt : allTgts) {
          if (tgt.getType ().equals ("oracle_coherence_node")) {
            MetricQueryObject obj = new MetricQueryObject ();
            obj.setTargetName (tgt.getName ());
            obj.setTargetType (tgt.getType ());
            obj.setMetricGroupName (serviceConfigMetricGroup);
            obj.setMetricList (Arrays.asList (cfgColumns));
            obj.setKeysMap (cfgKeyInfo);
            nodeMQObjs.add (obj);
          }
        } 
        // queryMetrics runs outside the per-target loop, so one batch covers all node targets
        // before the rows are read back below.
        CoherenceMetricUtil metUtil = new CoherenceMetricUtil ();
        metUtil.addToMetricInputList(nodeMQObjs);
        metUtil.queryMetrics();

        for (TargetInstance tgt : allTgts) {
          if (tgt.getType ().equals ("oracle_coherence_node")) {
            MetricQueryObject obj = new MetricQueryObject ();
            obj.setTargetName (tgt.getName ());
            obj.setTargetType (tgt.getType ());//"oracle_coherence_node";
            obj.setMetricGroupName (serviceConfigMetricGroup);
            serviceData = metUtil.getMetricData (obj);
            for (Map<String, Object> map : serviceData) {
              if (map.containsKey ("ServiceName") && map.get ("ServiceName") != null) {
                String service = map.get ("ServiceName").toString ();
                if (service.equals (serviceName)) {
                  boolean filterFlag = false;
                  if (isPartitioned) {
                    // For partitioned services a node counts only if the matching row's
                    // DomainPartition equals the requested one; the row must carry that column.
                    String domPart = map.get ("DomainPartition").toString ();
                    if (domPart.equals (domainPartition)) {
                      filterFlag = true;
                    }
                  } else {
                    filterFlag = true;
                  }
                  if (filterFlag) {
                    TopChartTarget t = new TopChartTarget ();
                    t.setDisplayName (tgt.getDisplayName ());
                    t.setTargetName (tgt.getName ());
                    t.setTargetType (tgt.getType ());
                    t.setSortOrder (sortOrder);
                    // tgtList and memTgts are appended together, so position n in each refers to
                    // the same node.
                    tgtList.add (t);
                    memTgts.add (tgt);
                    break; //once obtained break to avoid refetching for same tgt        
                  }
                }
              }
            }
          }
        } 
       

        // The null key map asks for the metric without key filtering; the first row of each node's
        // result is the one ranked.
        mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets (metric, metricGroup, null, memTgts);

        // Results are paired with tgtList by position, which assumes mapList holds one list per
        // target in memTgts order. A target with no rows is left out of the ranking.
        Iterator tgtIt = tgtList.iterator ();
        for (List<Map<String, Object>> nodeMapList : mapList) {

          TopChartTarget t = null;
          if (tgtIt.hasNext ()) {
            t = (TopChartTarget) tgtIt.next ();
          }
          if (nodeMapList.isEmpty ()) {
            continue;
          }
          Map<String, Object> map = nodeMapList.get (0);
          if (map.containsKey (metricName) && map.get (metricName) != null) {
            // The metric value is parsed as a double from its text form, so numeric strings and
            // numbers both work.
            t.setMetricValue (Double.valueOf (map.get (metricName).toString ()));
            topTargets.add (t);
          }
        }

      } else if (reqTgtType.equals ("oracle_coherence_cache") || reqTgtType.equals ("oracle_coherence_cache_partition")) {

        // Cache branch: a member must match reqTgtType exactly, so plain caches and partition
        // caches are never ranked together; the domain partition plays no part in this filtering.
        String cacheName = null;
        mapList = new ArrayList<List<Map<String, Object>>> ();
        for (TargetInstance tgt : allTgts) {

          // Each member is looked up again through TargetManager to read its ServiceName and
          // CacheName properties.
          TargetInstance tgtInst = tgtMgr.getTargetInstance (tgt.getName (), tgt.getType ());
          TargetProperties targetProps = tgtInst.getProperties ();
          String service = targetProps.getValue ("ServiceName");

          if (tgt.getType ().equals (reqTgtType) && service.equals (serviceName)) {
            cacheName = targetProps.getValue ("CacheName");

            TopChartTarget t = new TopChartTarget ();
            t.setDisplayName (tgt.getDisplayName ());
            t.setTargetName (tgt.getName ());
            t.setTargetType (tgt.getType ());
            t.setSortOrder (sortOrder);

            memTgts.add (tgt);

            // Each cache is queried with its own CacheName as the Name key, and Tier is put as null.
            LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String> ();
            keyInfo.put ("Name", cacheName);
            keyInfo.put ("Service", serviceName);
            keyInfo.put ("Tier", null);
            List<List<Map<String, Object>>> cacheRows = CoherenceUtil.getListOfMapMetricsForMultipleTargets (metric, metricGroup, keyInfo, Arrays.asList (tgt));
            // A cache without rows is left out of both lists, so that they stay paired.
            if (!cacheRows.isEmpty ()) {
              tgtList.add (t);
              mapList.addAll (cacheRows);
            }
          }
        }

        Iterator tgtIt = tgtList.iterator ();
        for (List<Map<String, Object>> cacheMapList : mapList) {

          // Only the first row of each cache's result is ranked.
          Map<String, Object> map = cacheMapList.get (0);
          TopChartTarget t = null;
          if (tgtIt.hasNext ()) {
            t = (TopChartTarget) tgtIt.next ();
          }
          if (map.containsKey (metricName) && map.get (metricName) != null) {
            t.setMetricValue (Double.valueOf (map.get (metricName).toString ()));
            topTargets.add (t);
          }

        }
      }
    } catch (Exception e) {
      m_log.error ("RTServiceBO::getServiceTopChartsBean - ", e);
    }

    // A negative count is taken as its absolute value, so -3 behaves like 3.
    if (topHowMany < 0) {
      topHowMany = -1 * topHowMany;
    }

    // Keys count down from topHowMany, so the leading target is stored under the highest key.
    // Example: topHowMany 3 with five ranked targets gives keys "3", "2", "1"; with only two
    // targets the keys are "3" and "2"; topHowMany 0 gives an empty map.
    if (topTargets != null) {
      for (TopChartTarget t : topTargets) {
        if (topHowMany == 0) {
          break;
        }
        Map dataMap = new HashMap ();
        dataMap.put ("DisplayName", t.getDisplayName ());
        dataMap.put ("Value", t.getMetricValue ());
        dataMap.put ("TargetName", t.getTargetName ());
        dataMap.put ("TargetType", t.getTargetType ());
        dataMap.put ("SortOrder", t.getSortOrder ());
        perfDataMap.put (topHowMany + "", dataMap);
        topHowMany--;
      }
    }

    // The map is set even when empty, so callers get an empty map rather than none when nothing
    // was ranked.
    bean.setPerformanceDataMap (perfDataMap);
    Timestamp endTime = new Timestamp (System.currentTimeMillis ());
    long timeDiff = getTimeDiff (startTime, endTime);
    logTimeStamp ("RTServiceBO::getServiceTopChartsBean - END --Time Difference: " + timeDiff);

    return bean;
  }
}
