/*
 * Builds the data behind a cluster node's pages: a summary of its member caches with summed
 * metrics, a plain list of those caches, ranked top-N chart data, and per-cache operation
 * statistics read over JMX. The summary and chart paths start from the node's member targets in
 * TargetManager, fetch metric rows through CoherenceMetricUtil or CoherenceUtil, and join rows to
 * targets through the string keys that constructKey builds. Chart candidates are ranked in a
 * TreeSet by an ascending or descending comparator and cut to the requested count. The statistics
 * path takes credentials and a service URL from associated targets, opens an MBean server
 * connection, flattens nested tabular data into rows keyed by operation, groups them by cache and
 * closes the connection in a finally block. Failures inside the guarded steps are logged, and the
 * method returns a partly filled or empty result instead of throwing.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;

import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.common.TopChartTarget;
import oracle.sysman.as.coherence.model.dvo.HotCachePerCacheStatistics;
import oracle.sysman.as.coherence.model.node.NodeSummaryBean;
import oracle.sysman.as.coherence.model.node.NodeSummaryTableBean;
import oracle.sysman.as.coherence.model.node.NodeTablesBean;
import oracle.sysman.as.coherence.model.node.NodeTopChartsBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Class that encapsulates business logic specific to "Node" target. It serves the
 * summary, table and performance (top chart) data of a node.
 */
public class RTNodeBO extends RTGenericBO implements INodeBO
{
    public static final LoggerWrapper m_log = new LoggerWrapper(RTNodeBO.class);

    /**
     * Only written here: getNodeTopChartsBean sets it to the real-time constant on every call, so
     * it holds that value after any chart request.
     */
    public int m_duration = 0;

    /**
     *
     * @param target {@link oracle.sysman.emSDK.emd.dtd.TargetInstance} instance
     */
    public RTNodeBO(TargetInstance target)
    {
        // The superclass keeps the target and supplies targetName, targetType and target, which
        // every method below reads to find members, properties and associations.
        super(target);
    }

    /**
     * Builds the node summary: member cache counts, cluster information and the
     * cache, storage and CPU metrics summed over all rows.
     * 
     * @return {@link NodeSummaryBean} instance
     */
    public NodeSummaryBean getNodeSummaryBean() 
    {
        logTimeStamp("RTNodeBO::getNodeSummaryBean - START --");
        
        Timestamp start1 = new Timestamp(System.currentTimeMillis());
        
        NodeSummaryBean bean = new NodeSummaryBean();

        // Resolved before the guarded block, so the summary gets a managed server name (possibly
        // empty) even when the member or cluster lookups below fail.
        String managedServer = getManagedServerOfNode();

        bean.setManagedServer(managedServer);
        
        // Both name lists are filled inside the first try but handed to the summary rows after it,
        // so whatever was collected before a failure still reaches the bean.
        List<String> cacheList = new ArrayList<String>();
        List<String> cacheListPartition = new ArrayList<String>();
        List<NodeSummaryTableBean> cacheTableList = new ArrayList<NodeSummaryTableBean>();
        
        // Sets keep each service name once, so three caches on the same service count as one
        // service when numServices is set later.
        Set<String> cacheServices = new HashSet<String>();
        Set<String> partitionCacheServices = new HashSet<String>();
        
        // Two summary rows are built side by side: one for ordinary caches and one for partition
        // caches; the partition row is only added to the result when the node has partition
        // caches.
        NodeSummaryTableBean caches = new NodeSummaryTableBean();
        caches.setName("Caches");
        caches.setTargetType("oracle_coherence_cache");
        
        NodeSummaryTableBean partitionCaches = new NodeSummaryTableBean();
        partitionCaches.setName("Partition Caches");
        partitionCaches.setTargetType("oracle_coherence_cache_partition");
        
        try
        {
            TargetManager tgtMgr = TargetManager.getInstance();
            // Members of the node target are the cache and partition cache targets; any member of
            // another type is ignored by the branches below.
            Collection<TargetInstance> memTgts = tgtMgr.getMembers(this.targetName, this.targetType);
            
            for(TargetInstance tgt: memTgts)
            {
                if(tgt.getType().equals("oracle_coherence_cache"))
                {
                    cacheList.add(tgt.getName());
                    
                    TargetProperties tgtProps = tgt.getProperties();
                    if(tgtProps != null)
                    {
                         // A cache with no property set adds nothing, so its service is not
                         // counted in numServices.
                         cacheServices.add(tgtProps.getValue("ServiceName"));
                    }
                }
                else if(tgt.getType().equals("oracle_coherence_cache_partition"))
                {
                    cacheListPartition.add(tgt.getName());
                    
                    TargetProperties tgtProps = tgt.getProperties();
                    if(tgtProps != null)
                    {
                        partitionCacheServices.add(tgtProps.getValue("ServiceName"));
                    }
                }
            }
            
            
            // The counts come from the member lists alone, before any metric is read, so they stay
            // correct even when the metric query later fails.
            caches.setNumCaches(cacheList.size());
            partitionCaches.setNumCaches(cacheListPartition.size());
            
            TargetInstance tgtInst = tgtMgr.getTargetInstance(this.targetName, this.targetType);
            TargetProperties targetProps = tgtInst.getProperties(); 
            // The node's ClusterName property serves as both the displayed cluster name and the
            // cluster target name used in the next lookup.
            String clsTargetName = targetProps.getValue("ClusterName");
            
            bean.setClusterName(clsTargetName);
            bean.setClusterTargetName(clsTargetName);
            
            TargetInstance clsTgtInst = tgtMgr.getTargetInstance(clsTargetName, "oracle_coherence");
            TargetProperties clsTgtProps = clsTgtInst.getProperties();
            // Only an explicit StandaloneCoherence value marks the cluster as unmanaged; any other
            // value means managed, and a missing property falls back to unmanaged.
            TargetProperty property = clsTgtProps.findProperty("DeploymentType");
            if(property != null)
            {
                String deploymentType = clsTgtProps.getValue("DeploymentType");
    
                if(deploymentType.equals("StandaloneCoherence"))
                {
                    bean.setIsManagedCluster(false);
                }
                else
                {
                    bean.setIsManagedCluster(true);
                }
            }
            else
            {
                bean.setIsManagedCluster(false); 
            }
            
        }
        catch(Exception e)
        {
            // A failure here leaves cluster fields unset and the member lists partly filled, but
            // the metric queries below still run.
            m_log.error("RTNodeBO::getNodeSummaryBean - ", e);
        }
        
        
        caches.setCacheList(cacheList);
        partitionCaches.setCacheList(cacheListPartition);
        
        List<Map<String, Object>> nodeCacheUsageData = null;
        List<Map<String, Object>> nodeCacheSizeData = null;
        List<Map<String, Object>> nodeStorageData = null;
        List<Map<String, Object>> nodeOperatingSystamData = null;
        
        // Cache usage and cache size rows are keyed by Name, Service, Tier and Loader; the same
        // map object is shared by both query objects.
        LinkedHashMap<String, String> keyInfo1 =  new LinkedHashMap<String, String>();
        keyInfo1.put("Name", null);    
        keyInfo1.put("Service", null);
        keyInfo1.put("Tier", null);
        keyInfo1.put("Loader" , null);
              
        LinkedHashMap<String, String> keyInfo2 =  new LinkedHashMap<String, String>();
        keyInfo2.put("Name", null);
        
        // Storage manager rows are keyed by Cache and Service instead of Name.
        LinkedHashMap<String, String> keyInfo3 =  new LinkedHashMap<String, String>();
        keyInfo3.put("Cache", null);    
        keyInfo3.put("Service", null);
        
        // Each array lists the columns summed over all rows of its group; the same arrays are
        // passed again to sumMetricValuesForAllTargets so the sums use exactly the queried
        // columns.
        String [] metricColumns2 = {"TotalGets", "CacheMisses" ,"TotalPuts"};
        String [] metricColumns3 = {"Units", "CacheObjects"};
        String [] metricColumns5 = {"EvictionCount", "EventsDispatched"};
        String [] metricColumns6 = {"CPUPercentage"};
        
        // One utility instance batches every query object added below and runs them together in a
        // single queryMetrics call.
        CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
             
        MetricQueryObject nodeCacheUsageDataObj = new MetricQueryObject();
        nodeCacheUsageDataObj.setTargetName(this.targetName);
        nodeCacheUsageDataObj.setTargetType(this.targetType);
        nodeCacheUsageDataObj.setMetricGroupName("COH_NODE_CacheUsage");
        nodeCacheUsageDataObj.setMetricList(Arrays.asList(metricColumns2));
        nodeCacheUsageDataObj.setKeysMap(keyInfo1);
        
        MetricQueryObject nodeCacheSizeDataObj = new MetricQueryObject();
        nodeCacheSizeDataObj.setTargetName(this.targetName);
        nodeCacheSizeDataObj.setTargetType(this.targetType);
        nodeCacheSizeDataObj.setMetricGroupName("COH_NODE_CacheSize");
        nodeCacheSizeDataObj.setMetricList(Arrays.asList(metricColumns3));
        nodeCacheSizeDataObj.setKeysMap(keyInfo1);
        
        MetricQueryObject nodeStorageDataObj = new MetricQueryObject();
        nodeStorageDataObj.setTargetName(this.targetName);
        nodeStorageDataObj.setTargetType(this.targetType);
        nodeStorageDataObj.setMetricGroupName("COH_NODE_StorageManager");
        nodeStorageDataObj.setMetricList(Arrays.asList(metricColumns5));
        nodeStorageDataObj.setKeysMap(keyInfo3);
        
        MetricQueryObject nodeOperatingSystamDataObj = new MetricQueryObject();
        nodeOperatingSystamDataObj.setTargetName(this.targetName);
        nodeOperatingSystamDataObj.setTargetType(this.targetType);
        nodeOperatingSystamDataObj.setMetricGroupName("COH_NODE_CPUUtil");
        nodeOperatingSystamDataObj.setMetricList(Arrays.asList(metricColumns6));
        // The CPU group is queried with no key columns; its rows are still summed like the other
        // groups.
        nodeOperatingSystamDataObj.setKeysMap(null);
        
        // Registration must come before queryMetrics; getMetricData later looks up results by
        // these same query objects.
        metUtil.addToMetricInputList(nodeCacheUsageDataObj);
        metUtil.addToMetricInputList(nodeCacheSizeDataObj);
        metUtil.addToMetricInputList(nodeStorageDataObj);
        metUtil.addToMetricInputList(nodeOperatingSystamDataObj);
        
        // The partition query objects always exist so the later getMetricData calls have something
        // to pass, but they are only filled and registered when the node has partition caches.
        MetricQueryObject nodeCacheUsageDataPartitionObj = new MetricQueryObject();
        MetricQueryObject nodeStorageDataPartitionObj = new MetricQueryObject();
        
        String [] metricColumnsPartition2 = {"TotalGets", "CacheMisses" ,"TotalPuts"};
        // Partition storage uses the Delta columns, yet their sums feed the same eviction and
        // event setters as the ordinary cache row.
        String [] metricColumnsPartition5 = {"EvictionCountDelta", "EventsDispatchedDelta"};
        
        if(cacheListPartition.size() > 0)
        {
            nodeCacheUsageDataPartitionObj.setTargetName(this.targetName);
            nodeCacheUsageDataPartitionObj.setTargetType(this.targetType);
            nodeCacheUsageDataPartitionObj.setMetricGroupName("COH_NODE_CacheUsagePartition");
            nodeCacheUsageDataPartitionObj.setMetricList(Arrays.asList(metricColumnsPartition2));
            nodeCacheUsageDataPartitionObj.setKeysMap(keyInfo1);
            
            nodeStorageDataPartitionObj.setTargetName(this.targetName);
            nodeStorageDataPartitionObj.setTargetType(this.targetType);
            nodeStorageDataPartitionObj.setMetricGroupName("COH_NODE_StorageManagerPartition");
            nodeStorageDataPartitionObj.setMetricList(Arrays.asList(metricColumnsPartition5));
            nodeStorageDataPartitionObj.setKeysMap(keyInfo3);
            
            metUtil.addToMetricInputList(nodeCacheUsageDataPartitionObj);
            metUtil.addToMetricInputList(nodeStorageDataPartitionObj);
        }
        
        try
        {
            // Runs the whole batch once; each getMetricData call afterwards only reads the result
            // for one registered object.
            metUtil.queryMetrics();
            
            nodeCacheUsageData = metUtil.getMetricData(nodeCacheUsageDataObj);
            nodeCacheSizeData = metUtil.getMetricData(nodeCacheSizeDataObj);
            nodeStorageData = metUtil.getMetricData(nodeStorageDataObj);
            nodeOperatingSystamData = metUtil.getMetricData(nodeOperatingSystamDataObj);
            
            if(nodeCacheUsageData != null && nodeCacheUsageData.size() > 0)
            {
                // Every group is collapsed into one total per column; for example TotalGets rows
                // of 10, 15 and null give 25.0 for the caches row.
                Map<String, Object> nodeCacheUsageDataMap = sumMetricValuesForAllTargets(nodeCacheUsageData, metricColumns2);
                
                if(nodeCacheUsageDataMap.containsKey("TotalGets") && nodeCacheUsageDataMap.get("TotalGets") != null)
                {
                    // The sum map holds boxed floats, so toString gives text such as "25.0" that
                    // parses back to the same float.
                    float totalGets = Float.valueOf(nodeCacheUsageDataMap.get("TotalGets").toString());
                    caches.setTotalGets(totalGets);
                }
                
                if(nodeCacheUsageDataMap.containsKey("TotalPuts") && nodeCacheUsageDataMap.get("TotalPuts") != null)
                {
                    float totalPuts = Float.valueOf(nodeCacheUsageDataMap.get("TotalPuts").toString());
                    caches.setTotalPuts(totalPuts);
                }
                
                if(nodeCacheUsageDataMap.containsKey("CacheMisses") && nodeCacheUsageDataMap.get("CacheMisses") != null)
                {
                    float cacheMisses = Float.valueOf(nodeCacheUsageDataMap.get("CacheMisses").toString());
                    caches.setCacheMisses(cacheMisses);
                }
            }
                
            if(nodeCacheSizeData != null && nodeCacheSizeData.size() > 0)
            {
                Map<String, Object> nodeCacheSizeDataMap = sumMetricValuesForAllTargets(nodeCacheSizeData, metricColumns3);
                
                if(nodeCacheSizeDataMap.containsKey("Units") && nodeCacheSizeDataMap.get("Units") != null)
                {
                    float units = Float.valueOf(nodeCacheSizeDataMap.get("Units").toString());
                 
                    bean.setUnits(units);
                }
                
                if(nodeCacheSizeDataMap.containsKey("CacheObjects") && nodeCacheSizeDataMap.get("CacheObjects") != null)
                {
                    float cacheObjects = Float.valueOf(nodeCacheSizeDataMap.get("CacheObjects").toString());
                 
                    bean.setCacheObjects(cacheObjects);
                }
            }
            
            // Set after the cache metrics but independent of them, since it comes only from the
            // service set built during the member scan.
            caches.setNumServices(cacheServices.size());
            
            if(nodeStorageData != null && nodeStorageData.size() > 0)
            {
                Map<String, Object> nodeStorageDataMap = sumMetricValuesForAllTargets(nodeStorageData,  metricColumns5);
                
                
                if(nodeStorageDataMap.containsKey("EvictionCount") && nodeStorageDataMap.get("EvictionCount") != null)
                {
                    float evictionCount = Float.valueOf(nodeStorageDataMap.get("EvictionCount").toString());
                    caches.setEvictionCount(evictionCount);
                }
                
                if(nodeStorageDataMap.containsKey("EventsDispatched") && nodeStorageDataMap.get("EventsDispatched") != null)
                {
                    float eventsDispatched = Float.valueOf(nodeStorageDataMap.get("EventsDispatched").toString());
                    caches.setEventsDispatched(eventsDispatched);
                }
            }
            
            if(nodeOperatingSystamData != null && nodeOperatingSystamData.size() > 0)
            {
                Map<String, Object> nodeOperatingSystamDataMap = sumMetricValuesForAllTargets(nodeOperatingSystamData, metricColumns6);
                
                if(nodeOperatingSystamDataMap.containsKey("CPUPercentage") && nodeOperatingSystamDataMap.get("CPUPercentage") != null)
                {
                    float cpuPercentage = Float.valueOf(nodeOperatingSystamDataMap.get("CPUPercentage").toString());
    
                    bean.setCpuPercent(cpuPercentage);
                }
            }
            
            // The caches row joins the result only if nothing above in this try threw; a failure
            // before this point leaves the table list empty.
            cacheTableList.add(caches);
            
            // Partition results are read only under the same condition that registered their
            // queries, so an unregistered object is never looked up.
            if(cacheListPartition.size() > 0)
            {
                List<Map<String, Object>> nodeCacheUsageDataPartition = metUtil.getMetricData(nodeCacheUsageDataPartitionObj);
                List<Map<String, Object>> nodeStorageDataPartition = metUtil.getMetricData(nodeStorageDataPartitionObj);
                
                if(nodeCacheUsageDataPartition != null && nodeCacheUsageDataPartition.size() > 0)
                {
                    Map<String, Object> nodeCacheUsageDataPartitionMap = sumMetricValuesForAllTargets(nodeCacheUsageDataPartition, metricColumnsPartition2);
                    
                    if(nodeCacheUsageDataPartitionMap.containsKey("TotalGets") && nodeCacheUsageDataPartitionMap.get("TotalGets") != null)
                    {
                        float totalGets = Float.valueOf(nodeCacheUsageDataPartitionMap.get("TotalGets").toString());
                        partitionCaches.setTotalGets(totalGets);
                    }
                    
                    if(nodeCacheUsageDataPartitionMap.containsKey("TotalPuts") && nodeCacheUsageDataPartitionMap.get("TotalPuts") != null)
                    {
                        float totalPuts = Float.valueOf(nodeCacheUsageDataPartitionMap.get("TotalPuts").toString());
                        partitionCaches.setTotalPuts(totalPuts);
                    }
                    
                    if(nodeCacheUsageDataPartitionMap.containsKey("CacheMisses") && nodeCacheUsageDataPartitionMap.get("CacheMisses") != null)
                    {
                        float cacheMisses = Float.valueOf(nodeCacheUsageDataPartitionMap.get("CacheMisses").toString());
                        partitionCaches.setCacheMisses(cacheMisses);
                    }
                }
                
                // Placed between the two partition metric blocks, so a failure while reading usage
                // data also leaves the partition service count unset.
                partitionCaches.setNumServices(partitionCacheServices.size());
                
                if(nodeStorageDataPartition != null && nodeStorageDataPartition.size() > 0)
                {
                    Map<String, Object> nodeStorageDataPartitionMap = sumMetricValuesForAllTargets(nodeStorageDataPartition,  metricColumnsPartition5);
                    
                    
                    if(nodeStorageDataPartitionMap.containsKey("EvictionCountDelta") && nodeStorageDataPartitionMap.get("EvictionCountDelta") != null)
                    {
                        float evictionCount = Float.valueOf(nodeStorageDataPartitionMap.get("EvictionCountDelta").toString());
                        partitionCaches.setEvictionCount(evictionCount);
                    }
                    
                    if(nodeStorageDataPartitionMap.containsKey("EventsDispatchedDelta") && nodeStorageDataPartitionMap.get("EventsDispatchedDelta") != null)
                    {
                        float eventsDispatched = Float.valueOf(nodeStorageDataPartitionMap.get("EventsDispatchedDelta").toString());
                        partitionCaches.setEventsDispatched(eventsDispatched);
                    }
                }
                
                // The partition row is added after the caches row, so when present it is always
                // second in the table list.
                cacheTableList.add(partitionCaches);
            }
        }
        catch (Exception e)
        {
            m_log.error("RTNodeBO::getNodeSummaryBean - ", e);
        }
        
        // Set outside the try, so the bean always carries a table list, possibly empty when the
        // metric step failed early.
        bean.setCacheList(cacheTableList);
        
        Timestamp end1 = new Timestamp(System.currentTimeMillis());
        // Elapsed time between the two timestamps is only logged; it does not affect the returned
        // bean.
        long diff1 = this.getTimeDiff(start1, end1);
        logTimeStamp("RTNodeBO::getNodeSummaryBean - END --Time Difference: " + diff1);
        
        return bean;
    }
    
    /**
     * Scans the node's memberships for a server-type composite target and returns its name, or an
     * empty string when there is none or the scan fails.
     */
    private String getManagedServerOfNode()
    {
        String managedServer = "";
        
        try
        {
            TargetManager.getInstance();
    
            Vector members = new Vector();
            // The empty Vector created on the previous line is replaced at once by the memberships
            // from the target.
            members=target.getMemberships();
    
            Iterator it = members.iterator();
            
            while(it.hasNext())
            {
                CompositeTarget tgt = (CompositeTarget)it.next();
                    
                // No break follows a match, so when several memberships are servers the last one
                // visited wins.
                if (tgt.getType().equals("weblogic_j2eeserver"))
                {
                    managedServer = tgt.getName();   
                }
            }
        }
        catch (Exception e)
        {
            m_log.error("RTNodeBO::getManagedServerOfNode - ", e);
        }
        
        return managedServer;
    }
    
    /**
     * Iterates over the given List of Map' which has metric values and sums up them.
     * The return value is a map with metric column as key and metric value as value.
     * 
     * @param nodeData List<Map<String, Object>> specifies node data. 
     * @param columnNames[] specifies columns to get metric values.
     * @return Map<String, Object> specifies metric data. 
     */
    public Map<String, Object> sumMetricValuesForAllTargets(List<Map<String, Object>> nodeData, String columnNames[])
    {
        // One float accumulator per column, in the same order as columnNames, all starting at
        // zero.
        float metricValuesSum[] = new float[columnNames.length];
        
        for(Map<String, Object> map: nodeData)
        {
            for(int i = 0; i < columnNames.length; i++)
            {
                // Missing keys and null values add nothing, so a column absent from every row
                // still sums to 0.0.
                if(map.containsKey(columnNames[i]) && map.get(columnNames[i]) != null)
                {
                    metricValuesSum[i] += Float.valueOf(map.get(columnNames[i]).toString());
                }
            }
        }
        
        Map<String, Object> nodeMap = new HashMap<String, Object>();
        
        for(int i = 0; i < columnNames.length; i++)
        {
            // Every requested column gets an entry even with empty input, so callers' containsKey
            // and null checks always pass and an empty list yields all zeros.
            nodeMap.put(columnNames[i], metricValuesSum[i]);
        }
        
        return nodeMap;
    }
    
    /**
     * Lists the cache and partition cache members of the node.
     *
     * @return {@link NodeTablesBean} instance
     */
    public NodeTablesBean getNodeTablesBean()
    {
        logTimeStamp("RTNodeBO::getNodeTablesBean -- START--");
        
        Timestamp start1 = new Timestamp(System.currentTimeMillis());
        
        // Only the cache list of this bean is filled; the other lists declared below are never
        // handed to it.
        NodeTablesBean bean = new NodeTablesBean();
        
        List cacheList = new ArrayList();
        List cacheUsageList = new ArrayList();
        List cacheSizeList = new ArrayList();
        List storageMgrList = new ArrayList();
        
        Collection<TargetInstance> memTgts = null;
        // Type labels are taken from the resource bundle, so the displayed type text is localized
        // while the target type stays the fixed string.
        String cacheType = CoherenceUtil.getResourceString("CACHE_STRING");
        String partitionCacheType = CoherenceUtil.getResourceString("PARTITION_CACHE");
        
        try 
        {
            TargetManager tgtMgr = TargetManager.getInstance();
            memTgts = tgtMgr.getMembers(this.targetName, this.targetType);
            
        } 
        catch (Exception e) 
        {
            m_log.error("RTNodeBO::getNodeTablesBean - ", e);
        }
        
        // When the member lookup fails, the bean is returned with no cache list set at all.
        if(memTgts == null)
            return bean;
        
        for(TargetInstance tgt: memTgts)
        {
            if(tgt.getType().equals("oracle_coherence_cache"))
            {
                Map map = new HashMap();
                // The display name is shown while the target name and type let the page link to
                // the cache target; ordinary and partition caches share one list in member order.
                map.put("name", tgt.getDisplayName());
                map.put("type", cacheType);
                map.put("cacheTargetName", tgt.getName());
                map.put("cacheTargetType", "oracle_coherence_cache");
                cacheList.add(map);
            }
            else if(tgt.getType().equals("oracle_coherence_cache_partition"))
            {
                Map map = new HashMap();
                map.put("name", tgt.getDisplayName());
                map.put("type", partitionCacheType);
                map.put("cacheTargetName", tgt.getName());
                map.put("cacheTargetType", "oracle_coherence_cache_partition");
                cacheList.add(map);
            }
        }
        
        bean.setCacheList(cacheList);
        
        Timestamp end1 = new Timestamp(System.currentTimeMillis());
        long diff1 = this.getTimeDiff(start1, end1);
        logTimeStamp("RTNodeBO::getNodeTableBean -- END--Time Difference: " + diff1);
        
        return bean;
    }
    
    /**
     * Loads the top N bar chart data for the metric group and metric given in the query bean.
     * 
     * @return {@link NodeTopChartsBean} instance
     */
    public NodeTopChartsBean getNodeTopChartsBean(CoherenceHomeQueryBean queryBean)
    {
        logTimeStamp("RTNodeBO::getNodeTopChartsBean - START --");
        
        Timestamp start1 = new Timestamp(System.currentTimeMillis());
        
        NodeTopChartsBean bean = new NodeTopChartsBean();
        
        String metricGroup = queryBean.getMetricGroupName();
        // Only the first metric of the query bean is charted; a query bean with an empty metric
        // list would make this call throw outside any try.
        String metricName = queryBean.getMetricList().get(0);
        int topHowMany = queryBean.getTopHowMany();
        String sortOrder = queryBean.getSortOrder();
        
        m_duration = CoherenceConstants.REALTIME;
        
        String [][] metricPairs = new String[1][2];
        metricPairs[0][0] = metricGroup;
        metricPairs[0][1] = metricName;
        
        Map perfDataMap = null;
        
        Collection<TargetInstance> allTgts = null;
        
        try 
        {
            TargetManager tgtMgr = TargetManager.getInstance();
            allTgts = tgtMgr.getMembers(this.targetName, this.targetType);
            
        } 
        catch (Exception e) 
        {
            m_log.error("RTNodeBO::getNodeTopChartsBean - ", e);
        }
        
        // With no members the bean is returned without a performance map; an unknown or null
        // metric group instead sets a null map further below.
        if(allTgts == null || allTgts.isEmpty())
        {
            return bean;
        }
        
        List<TopChartTarget> tgtList = new ArrayList<TopChartTarget>();
        
        if(metricGroup != null)
        {
            // Cache usage, storage manager and partition usage groups chart cache targets; service
            // groups are charted in the branch further below.
            if(metricGroup.equals("COH_NODE_CacheUsage") || 
               metricGroup.equals("COH_NODE_StorageManager") ||
               metricGroup.equals("COH_NODE_CacheUsagePartition"))   
            {        
                boolean isPartitionCacheTarget = false;
                
                if(metricGroup.equals("COH_NODE_CacheUsagePartition"))
                     isPartitionCacheTarget = true;
                
                // Both cache kinds become candidates for any cache group; a candidate whose
                // rebuilt key finds no metric value is simply dropped later.
                for(TargetInstance tgt: allTgts)
                {
                    if(tgt.getType().equals("oracle_coherence_cache") || tgt.getType().equals("oracle_coherence_cache_partition"))
                    {
                        TopChartTarget t = new TopChartTarget();
                        t.setDisplayName(tgt.getDisplayName());
                        t.setTargetName(tgt.getName());
                        t.setTargetType(tgt.getType());
                        t.setSortOrder(sortOrder);
                        tgtList.add(t);
                    }
                }
            
                LinkedHashMap<String, String> keyInfo1 = new LinkedHashMap<String, String>();
                
                // DomainPartition is added to the key columns of the query for partition caches.
                // constructKey does not use it, so it is appended to the lookup key separately.
                if(isPartitionCacheTarget)
                    keyInfo1.put("DomainPartition", null); 
                
                keyInfo1.put("Name", null);
                keyInfo1.put("Service", null);
                keyInfo1.put("Tier", null);
                keyInfo1.put("Loader", null);
                
                // Storage manager rows carry Cache instead of Name, and constructKey turns either
                // into the same leading key part.
                LinkedHashMap<String, String> keyInfo2 =  new LinkedHashMap<String, String>();
                keyInfo2.put("Cache", null);    
                keyInfo2.put("Service", null);
                
                Map metricMap = new HashMap();
                String [] metric = {metricName};
                List<Map<String, Object>> cacheMap = null;
               
                // Only the two usage groups need the four-part key; the storage manager group uses
                // the Cache and Service key.
                if(!metricGroup.equals("COH_NODE_CacheUsage") && 
                   !metricGroup.equals("COH_NODE_CacheUsagePartition"))
                    cacheMap = CoherenceUtil.getMapForMetrics(metric, metricGroup, keyInfo2, this.targetName, this.targetType);
                else
                    cacheMap = CoherenceUtil.getMapForMetrics(metric, metricGroup, keyInfo1, this.targetName, this.targetType);
                
                // Each row becomes one metricMap entry, so two rows with the same key leave only
                // the value of the later row.
                for(Map<String, Object> map: cacheMap)
                {
                    String key = constructKey(map);
                    if(isPartitionCacheTarget && key != null && map.get("DomainPartition") != null)
                        key = key.concat(":" + map.get("DomainPartition"));
                 
                    // Rows with no value for the metric add nothing, so their targets fall out of
                    // the chart.
                    if(map.containsKey(metricName) && map.get(metricName) != null)
                    {
                        metricMap.put(key, map.get(metricName));
                    }
                }
                
                // The key map passed here must match the one used in the query, because
                // getPerfDataMapForTopChart uses it to decide whether Tier and Loader go into the
                // rebuilt key.
                if(!metricGroup.equals("COH_NODE_CacheUsage") && 
                   !metricGroup.equals("COH_NODE_CacheUsagePartition"))    
                    perfDataMap = getPerfDataMapForTopChart(tgtList, metricName, metricGroup, keyInfo2, sortOrder, topHowMany, metricMap);
                else
                    perfDataMap = getPerfDataMapForTopChart(tgtList, metricName, metricGroup, keyInfo1, sortOrder, topHowMany, metricMap);
            }
            else if(metricGroup.equals("COH_NODE_ServiceReport") || 
                    metricGroup.equals("COH_NODE_ServicePerfDetails")) 
            {  
                // Rows are keyed by service name; each becomes a chart entry of the cluster
                LinkedHashMap<String, String> keyInfo =  new LinkedHashMap<String, String>();
                // Service rows have only the Name key, which is the service name.
                keyInfo.put("Name", null);    
                
                Map metricMap = new HashMap();
                String [] metric = {metricName};
                List<Map<String, Object>> nodeMap = null;
                
                nodeMap = CoherenceUtil.getMapForMetrics(metric, metricGroup, keyInfo, this.targetName, this.targetType);
                
                // Each named row becomes a candidate under the cluster target from the query bean,
                // with the service name as display name and join key.
                for(Map<String, Object> map: nodeMap)
                {
                    String key = null;
                    
                    if(map.containsKey("Name") && map.get("Name") != null)
                    {
                        key = map.get("Name").toString();
                        
                        TopChartTarget t = new TopChartTarget();
                        t.setDisplayName(key);
                        t.setTargetName(queryBean.getClusterName());
                        t.setTargetType("oracle_coherence");
                        t.setSortOrder(sortOrder);
                        tgtList.add(t);
                    }
                    
                    if(map.containsKey(metricName) && map.get(metricName) != null)
                    {
                        metricMap.put(key, map.get(metricName));
                    }
                }
                
                // Service candidates are joined by display name rather than by a rebuilt cache
                // key.
                perfDataMap = getPerfDataMapForTopChart(tgtList, metricName, metricGroup, keyInfo, sortOrder, topHowMany, metricMap);
            } 
        }
        
        // Stays null when the metric group matches neither branch or is null.
        bean.setPerformanceDataMap(perfDataMap);
        
        Timestamp end1 = new Timestamp(System.currentTimeMillis());
        long diff1 = this.getTimeDiff(start1, end1);
        logTimeStamp("RTNodeBO::getNodeTopChartsBean - END --Time Difference: " + diff1);
        
        return bean;
    }
    
    /**
     * Assigns each candidate its metric value from metricMap, ranks those found and returns the
     * top entries as a map of rank strings to data maps.
     */
    Map getPerfDataMapForTopChart(List<TopChartTarget> tgtList, String metricName, String groupName, LinkedHashMap<String, String> keyInfo, String sortOrder, int topHowMany, Map metricMap)
    {
        TreeSet<TopChartTarget> topTargets = null;
        
        // Any sort order other than asc, case ignored, gives descending ranking; a TreeSet treats
        // candidates its comparator calls equal as one, so ties depend on the comparator.
        if(sortOrder.equalsIgnoreCase("asc"))
        {
            topTargets = new TreeSet<TopChartTarget>(new AscComp());
        }
        else
        {
            topTargets =  new TreeSet<TopChartTarget>(new DescComp());
        }
        
        boolean isPartitionCacheTarget = false;
        
        if(groupName.equals("COH_NODE_CacheUsagePartition"))
             isPartitionCacheTarget = true;
        
        Iterator itr = tgtList.iterator();
        
        while(itr.hasNext())
        {
            TopChartTarget tct = (TopChartTarget)itr.next();
        
            try 
            {
                if(groupName.equals("COH_NODE_CacheUsage") ||
                   groupName.equals("COH_NODE_StorageManager") || 
                   groupName.equals("COH_NODE_CacheUsagePartition"))
                {
                    TargetManager tgtMgr = TargetManager.getInstance();
                    // Each cache candidate costs one target lookup to read the properties used to
                    // rebuild its key.
                    TargetInstance tgtInst = tgtMgr.getTargetInstance(tct.getTargetName(), tct.getTargetType());
                    TargetProperties targetProps = tgtInst.getProperties();
                    
                    String cacheName = targetProps.getValue("CacheName");
                    String serviceName = targetProps.getValue("ServiceName");
                    
                    String tier = targetProps.getValue("Tier");
                    String loader = targetProps.getValue("Loader");
                    
                    Map map = new HashMap();
                 
                    if(isPartitionCacheTarget)
                    {
                        String domainPartition = targetProps.getValue("DomainPartition");
                        map.put("DomainPartition", domainPartition);
                    }
                    
                    map.put("Name", cacheName);
                    map.put("Service", serviceName);
                    // Storage manager charts pass a key map without Tier and Loader, so the
                    // rebuilt key is CacheName:ServiceName, matching the Cache:Service key built
                    // from the metric rows.
                    if(keyInfo.containsKey("Tier"))
                        map.put("Tier", tier);
                    if(keyInfo.containsKey("Loader"))
                        map.put("Loader", loader);
                    
                    // This key is rebuilt from the target's CacheName and ServiceName properties,
                    // plus Tier and Loader when the group is keyed by them, and DomainPartition for
                    // partition caches. It must equal the key built from the metric row, or the
                    // target gets no value and is left out of the chart.
                    String key = constructKey(map);
                    if(isPartitionCacheTarget && key != null && map.get("DomainPartition") != null)
                        key = key.concat(":" + map.get("DomainPartition"));
                   
                    // A candidate without a matching value is never added to the ranking set.
                    if(metricMap.containsKey(key) && metricMap.get(key) != null)
                    {
                        Double  val = Double.valueOf(metricMap.get(key).toString());
                        tct.setMetricValue(val);
                        topTargets.add(tct);
                    }
                }
                else if(groupName.equals("COH_NODE_ServiceReport") || 
                        groupName.equals("COH_NODE_ServicePerfDetails"))
                {  
                    
                    // Service metric values were stored under the service name, which is also the
                    // candidate's display name.
                    if(metricMap.containsKey(tct.getDisplayName()) && metricMap.get(tct.getDisplayName()) != null)
                    {
                        Double  val = Double.valueOf(metricMap.get(tct.getDisplayName()).toString());
                        tct.setMetricValue(val);
                        topTargets.add(tct);
                    }
                }
            }
            catch (Exception e)
            {
                // A failure on one candidate is logged and skips only that candidate; the rest are
                // still ranked.
                m_log.error("RTNodeBO::getNodePerfMap - ", e);
            }
        }
        
        // A negative count is treated as its size, so -3 and 3 both ask for three entries.
        if (topHowMany < 0)
        {
            topHowMany = -1*topHowMany;
        }
        
        Map perfMap = new HashMap();
        
        // With a count of 3 and five ranked candidates, the first three in comparator order get
        // keys "3", "2" and "1"; a count of 0 gives an empty map.
        for(TopChartTarget t : topTargets)
        {
            if(topHowMany == 0)break;
            
            Map dataMap = new HashMap();
            
            dataMap.put("DisplayName", t.getDisplayName());
            dataMap.put("Value", t.getMetricValue());
            dataMap.put("TargetName", t.getTargetName());
            dataMap.put("TargetType", t.getTargetType());
            dataMap.put("SortOrder", t.getSortOrder());
            
            // The HashMap does not keep order, so the rank sits in the key itself: the top entry
            // holds the highest number, equal to the requested count.
            perfMap.put(topHowMany+"", dataMap);
            --topHowMany;
        }
        
        return perfMap;
    }
    
    /**
     * Builds the lookup key that joins metric rows to chart targets, from Name, Service, Tier and
     * Loader only; a map without Name, such as a storage manager row, gives its Cache in Name's
     * place. Returns null for a null map.
     */
    public String constructKey(Map<String, Object> metrics)
    {   
        // Parts are joined with colons in Name, Service, Tier, Loader order; for example Name c1,
        // Service s1, Tier t1 and no Loader give "c1:s1:t1".
        String key = null;
        
        String cacheName = null;
        String serviceName = null;
        String tier = null;
        String loader = null;
        
        // Cache is used only when the map has no Name key at all; a Name key present with a null
        // value leaves the cache part null and the key null.
        if(metrics != null && metrics.containsKey("Name") && metrics.get("Name") != null)
            cacheName = metrics.get("Name").toString();
        else if(metrics != null && !metrics.containsKey("Name") && metrics.get("Cache") != null)
            cacheName = metrics.get("Cache").toString();
        
        if(metrics != null && metrics.containsKey("Service") && metrics.get("Service") != null)
            serviceName = metrics.get("Service").toString();
        
        if(metrics != null && metrics.containsKey("Tier") && metrics.get("Tier") != null)
            tier = metrics.get("Tier").toString();
        
        if(metrics != null && metrics.containsKey("Loader") && metrics.get("Loader") != null)
            loader = metrics.get("Loader").toString();
        
        // A blank or whitespace-only name leaves the key null, and since each later part needs a
        // non-null key, no service, tier or loader is appended.
        if(cacheName != null && cacheName.trim().length() > 0)
            key = cacheName;
        
        // Blank parts are skipped rather than giving empty segments, so a blank service with tier
        // t1 gives "c1:t1".
        if(serviceName != null && serviceName.trim().length() > 0 && key != null)
            key = key.concat(":" + serviceName);
        
        if(tier != null && tier.trim().length() > 0 && key != null)
            key = key.concat(":" + tier);
        
        if(loader != null && loader.trim().length() > 0 && key != null)
            key = key.concat(":" + loader);
        
        return key;
    }
    
    /**
     * Returns per-cache operation statistics grouped by cache name, or null when the target is
     * missing or a failure occurs before the JMX data is read.
     */
    public Map<String,List<HotCachePerCacheStatistics>> getPerCacheStatistics()
    {
        Map<String,List<HotCachePerCacheStatistics>> perCacheStatistics = null;
        try
        {
            if(target!=null)
            {
                // The member name selects this node's adapter MBeans; the deployment type picks
                // where credentials come from and is passed on to the connection helper.
                String memberName = target.getProperty("NodeMemberName");
                String deploymentType = target.getProperty("DeploymentType");
                String username =null;
                String password =null;
                String serviceURL =null;
                // Associated targets supply the connection details: the farm association gives
                // credentials and the association named coherence gives the service URL.
                Vector associatedTargets = target.getAssocTargetInstances();
                AssocTargetInstance assocTargetInstance; 
                
                TargetManager tgtManager =  TargetManager.getInstance();
                TargetInstance farmInstance ;
                TargetInstance coherenceInstance; 
                for (Object asbTarget:associatedTargets)
                {
                    assocTargetInstance = (AssocTargetInstance)asbTarget;
                    // Credentials from the farm target may be overwritten by a later association,
                    // since the loop keeps whatever it visited last.
                    if("farm".equals(assocTargetInstance.getAssociationName()))
                    {  
                       farmInstance = tgtManager.getTargetInstance(assocTargetInstance.getAssocTgtName(), assocTargetInstance.getAssocTgtType()); 
                       username = farmInstance.getProperty("UserName");
                       password = farmInstance.getProperty("password");
                    }
                    else if("coherence".equals(assocTargetInstance.getAssociationName()))
                    {
                        coherenceInstance = tgtManager.getTargetInstance(assocTargetInstance.getAssocTgtName(), assocTargetInstance.getAssocTgtType());
                        serviceURL = coherenceInstance.getProperty("serviceURL"); 
                        // For standalone deployments the cluster target's own credentials replace
                        // any taken from the farm if the farm was visited first.
                        if(deploymentType.contains("Standalone"))
                        {
                            username = coherenceInstance.getProperty("UserName");
                            password = coherenceInstance.getProperty("password");
                        }
                    }
                }
                 
                // Any of the three values may still be null if the matching association is absent;
                // they are passed on unchanged.
                MBeanServerConnection conn = CoherenceUtil.getMBeanServerConnection(username, password, serviceURL, deploymentType);
                if(conn!=null)
                {
                    try
                    {
                        perCacheStatistics=getJMXData(conn, memberName);
                    }
                    finally
                    {
                        // The connection is closed even when reading the data throws, and no data
                        // is read when no connection was made.
                        CoherenceUtil.closeMBeanServerConnection(conn);
                    }
                }
            }
        }
        catch (Exception ex)
        {
           m_log.error("Exception in getPerCacheStatistics",ex);
           ex.printStackTrace();
        }

        return perCacheStatistics;
    }

    @SuppressWarnings("unchecked")
    private Map<String,List<HotCachePerCacheStatistics>> getJMXData(MBeanServerConnection server, String memberName)
    {
        // One list per named cache, built up across every matching MBean and every table row.
        Map<String,List<HotCachePerCacheStatistics>> perCacheStatsMap  = new HashMap<String, List<HotCachePerCacheStatistics>>();
        try
        {
           
            // The wildcard pattern matches every adapter MBean registered for this member name, so
            // one node can contribute several MBeans.
            Set<ObjectName> hotCacheNamesSet = server.queryNames(new ObjectName("Coherence:type=CoherenceAdapter,member="+memberName+",*"), null);
            Object obj;
            TabularData tabularData;
            SortedMap<String, Object[]> tabledata;
            for (ObjectName objectName : hotCacheNamesSet)
            {            
              // Each adapter exposes its statistics as tabular data, flattened by extractdata into
              // a sorted map from operation key to four values.
              obj = server.getAttribute(objectName, "PerCacheStatistics");
              tabularData = (TabularData)obj; 
              tabledata = extractdata(tabularData);

              for ( Map.Entry<String, Object[]> entry : tabledata.entrySet())
              {
              //List for eg. default/Foo
                  List<HotCachePerCacheStatistics> list = null;
                  String operation=entry.getKey();
                  // The text before the last slash is the cache grouping; for example key X/Y/Z
                  // goes into the list for X/Y, so rows of the same cache share one list.
                  int index = operation.lastIndexOf("/");
                  String namedCache = operation.substring(0,index);
                  if(perCacheStatsMap.containsKey(namedCache))
                  {
                      list=perCacheStatsMap.get(namedCache);
                  }
                  else
                  {
                      list =new ArrayList<HotCachePerCacheStatistics>();
                  }
                  
                  HotCachePerCacheStatistics data = new HotCachePerCacheStatistics();
                  data.setOperation(operation);
                  // The value array order is count, max, average, min, as filled by extractdata.
                  long count = ((Number) entry.getValue()[0]).longValue();
                  // When the inherited format is null, the default locale's format is used.
                  NumberFormat numberFormat = getNumberFormat();
                  if(numberFormat==null)
                      numberFormat=NumberFormat.getInstance();
                  
                  // Counts are formatted with locale grouping, and the average is limited to two
                  // decimals, so 12.3456 appears as 12.35.
                  numberFormat.setMaximumFractionDigits(2);
                  data.setCount(numberFormat.format(count));
                  
                  long max = ((Number)entry.getValue()[1]).longValue();
                  data.setMax(numberFormat.format(max));
                  
                  double avg = ((Number)entry.getValue()[2]).doubleValue();
                  data.setAvg(numberFormat.format(avg));
                  
                  long min = ((Number)entry.getValue()[3]).longValue();
                  data.setMin(numberFormat.format(min));
                  
                  list.add(data);
                  // Putting the list back is harmless when it already existed and stores it the
                  // first time a cache is seen.
                  perCacheStatsMap.put(namedCache, list);
              }
          }//End of For
        }
        catch (Exception e)
        {
            m_log.error("Exception in getJMXData",e);
            e.printStackTrace();
        }  
        return perCacheStatsMap;
    }

    @SuppressWarnings("unchecked")
    private SortedMap<String, Object[]> extractdata(TabularData tabularData)
    {
      // A TreeMap keeps operation keys sorted, so each cache's list is filled in key order; a
      // repeated key keeps only its last value.
      SortedMap<String, Object[]> map = new TreeMap<String, Object[]>();
      if (tabularData != null)
      { 
         // Each outer row holds a string name and a nested table; null input gives an empty map.
         Collection<CompositeData> values=(Collection<CompositeData>)tabularData.values();
         for(CompositeData compositeData:values)
         {
            Set<String> keys = compositeData.getCompositeType().keySet();
            // The two name slots are shared by all inner rows of one outer row, so each statistics
            // entry is keyed with the names read most recently.
            String[] skey = new String[2];
            for (String key : keys)
            {
                // Items are told apart by runtime class: a String item is the outer name, a nested
                // table holds the per-operation rows.
                if(compositeData.get(key).getClass()==String.class)
                {
                     skey[0]=(String)compositeData.get(key);
                }
                else if(compositeData.get(key).getClass()==TabularDataSupport.class)
                {
                   TabularData innertabulardata = (TabularData) compositeData.get(key);  
                   if (innertabulardata != null)
                   {
                      Collection<CompositeData> innervalues = (Collection<CompositeData>)innertabulardata.values();
                      for(CompositeData innercompositedata:innervalues)
                      {
                        Set<String> innerkeys = innercompositedata.getCompositeType().keySet();
                        for(String innerkey:innerkeys)
                        {
                          if(innercompositedata.get(innerkey).getClass()==String.class)
                          {
                              // Inside a nested row, a String item is the second name part and a
                              // composite item holds the statistics.
                              skey[1]=(String)innercompositedata.get(innerkey);
                          }
                          else if(innercompositedata.get(innerkey).getClass()==CompositeDataSupport.class)
                          {
                             // Statistics are copied in a fixed order, count, max, average, min,
                             // which getJMXData relies on when it reads them by index.
                             Object[] stats = new Object[4];
                             CompositeData innercompositedata2=(CompositeData)innercompositedata.get(innerkey);
                             stats[0]=innercompositedata2.get("count");
                             stats[1]=innercompositedata2.get("max");
                             stats[2]=innercompositedata2.get("average");
                             stats[3]=innercompositedata2.get("min");

                             // The key joins the two name parts with a slash, which getJMXData
                             // later splits at the last slash.
                             map.put(new String(skey[0]+"/"+skey[1]) ,stats);
                          }
                        }
                     }
                  }
                }
            }
         }        
       }
      return map;
    } 
    
}
