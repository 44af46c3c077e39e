/*
 * Builds the beans behind a cluster's home page by pairing a ClusterDAO, set to this cluster's
 * target name and type, with a connection from getConnection. The summary path reads two target
 * properties, checks whether every host of the cluster is monitored, and resolves the management
 * node's display name and status before the DAO fills in node and cache figures. The top-chart
 * path picks a fetch route by requested target type, then joins each performance row with a
 * display name, target name and target type. The table getters each wrap one DAO list in a
 * ClusterTablesBean.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.cluster.ClusterSummaryBean;
import oracle.sysman.as.coherence.model.cluster.ClusterTablesBean;
import oracle.sysman.as.coherence.model.cluster.ClusterTopChartsBean;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.dao.ClusterDAO;
import oracle.sysman.as.coherence.model.dvo.HotCacheConfigModel;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.ias.util.MetricInfoBean;
import oracle.sysman.ias.util.MetricInfoMany;

/**
 * Cluster BO for database model
 * 
 */
public class DbClusterBO extends DbGenericBO implements IClusterBO {
    private TargetInstance target = null;
    private static final LoggerWrapper m_log = new LoggerWrapper(DbClusterBO.class);

    /**
     * Copies the target's name and type into the inherited fields that every ClusterDAO built in
     * this class is set to, so those fields must be filled before any getter runs.
     */
    public DbClusterBO(TargetInstance target) {
        this.target = target;
	targetName = target.getName();
        targetType = target.getType();
    }
    
        public List<HotCacheConfigModel> getHotCacheServices(CoherenceDetailsQueryBean queryBean) {
		return null;
	}

        /**
         * Fills the summary bean in a fixed order: the extended-MBean flag, cluster control, the
         * management node fields, and finally the DAO's node and cache details written into the
         * same bean.
         */
        public ClusterSummaryBean getClusterSummaryBean()
    {
        logTimeStamp("DbClusterBO::collectSummaryData START --");


        ClusterDAO dataModel = new ClusterDAO();
        dataModel.setTargetName(targetName);
        dataModel.setTargetType(targetType);
        OracleConnection conn= getConnection();
        ClusterSummaryBean clusterSummaryBean = new ClusterSummaryBean();
        // Only these two properties are requested; a property missing from the result map is
        // simply absent as a key, which the next steps rely on.
        String[] properties={"hasExtendedMbeanName","mgmtNodeTarget"};
        HashMap<String, String> clusterMap = dataModel.getTargetProperty(conn,targetName, properties);

        // new Boolean(String) yields true only for "true", ignoring case, so a present but
        // different value such as "yes" still gives false.
        if(!clusterMap.containsKey("hasExtendedMbeanName"))
            clusterSummaryBean.setExtendedMBean(false);
        else clusterSummaryBean.setExtendedMBean(new Boolean(clusterMap.get("hasExtendedMbeanName")));

       
        // Cluster control is set true only when no host status equals the string "false"; an empty
        // host map also counts as all monitored. On SQLException the flag is left unset and only a
        // debug message is logged.
        try {
           Map<String, String> monitoredHostMap = ClusterDAO.getAllHostsOfCluster(getTargetName(), conn);
           Collection<String> monitoredHostSet= monitoredHostMap.values();
           boolean areAllHostsMonitored = true;
           for(String hostStatus : monitoredHostSet){
               if (hostStatus.equals("false")){
                   areAllHostsMonitored = false;
                   break;
               }
           }
          
           if (areAllHostsMonitored)
               clusterSummaryBean.setClusterControl(true);
            }catch (SQLException e) {
            s_log.debug("DbClusterBO:collectSummaryData SQLException", e);
            }

        String mgmtNode = clusterMap.get("mgmtNodeTarget");
        clusterSummaryBean.setMgmtNode(mgmtNode);
        String mgmtNodeDisplayName = "",nodeMemberName="";
        int nodeStatus=0;
        // A blank or null NodeMemberName, or any exception during the lookup, falls back to the
        // raw management node name as the display name; in those cases nodeStatus stays 0 unless
        // getNodeStatus already returned.
        try {
        nodeMemberName = getTargetInstance(mgmtNode, "oracle_coherence_node").getProperty("NodeMemberName");
	if(nodeMemberName!=null && nodeMemberName.trim().length()>0){
                mgmtNodeDisplayName = CoherenceUtil.constructNodeDisplayName(nodeMemberName, null, null);             
                 nodeStatus = dataModel.getNodeStatus(mgmtNode,conn);
        clusterSummaryBean.setMgmtNodeDisplayName(mgmtNodeDisplayName);}
	else{
	clusterSummaryBean.setMgmtNodeDisplayName(mgmtNode);
	} }catch(Exception e) {
            clusterSummaryBean.setMgmtNodeDisplayName(mgmtNode);
            m_log.error("DbClusterBO::collectSummaryData Error", e);
        }

    	// The node type and status are set even when the lookup failed, so a failed lookup shows
    	// status 0.
    	clusterSummaryBean.setMgmtNodeTgtType("oracle_coherence_node");
		
                clusterSummaryBean.setMgmtNodeStatus(nodeStatus);
                
                dataModel.getNodeDetailsForClusterHome(clusterSummaryBean);
                dataModel.getCacheSummaryData(clusterSummaryBean);
		logTimeStamp("DbClusterBO::collectSummaryData END --");
        
	return clusterSummaryBean;
    }

    /**
     * Each call builds a new DAO and asks getConnection for a connection; the DAO's list is stored
     * unchanged.
     */
    public ClusterTablesBean getClusterServicesTablesBean(){
        ClusterDAO dataModel = new ClusterDAO();
        dataModel.setTargetName(targetName);
        dataModel.setTargetType(targetType);
         ClusterTablesBean bean = new ClusterTablesBean();
          List servicesTable =dataModel.getServicesTable(getConnection());
          bean.setServicesTable(servicesTable);
         return bean;
    }

     public ClusterTablesBean getClusterHostsTablesBean(){
         ClusterDAO dataModel = new ClusterDAO();
        dataModel.setTargetName(targetName);
        dataModel.setTargetType(targetType);

         ClusterTablesBean bean = new ClusterTablesBean();
        List hostsTable =dataModel.getHostsTable(getConnection());
        bean.setHostsTable(hostsTable);
         return bean;
    }

      /**
       * Returns the top entities for one metric of the requested target type; the result is only
       * the performance map, where each row gains DisplayName, SortOrder, TargetName and
       * TargetType entries.
       */
      public ClusterTopChartsBean getClusterTopChartsBean(CoherenceHomeQueryBean queryBean) {
         ClusterDAO dataModel = new ClusterDAO();
         dataModel.setTargetName(this.targetName);
        dataModel.setTargetType(this.targetType);
       
        String reqTgtType = queryBean.getReqTargetType();
        int topHowMany = queryBean.getTopHowMany();
        MetricInfoBean[] metricInfoBean = null;
        String sortOrder = queryBean.getSortOrder();
        String cacheAssoc = "application_contains";
        String nodeAssoc = "app_composite_contains";
        TreeSet<String> topEntities = new TreeSet<String>();
        // Only the first metric name in the query's list is charted; an empty list throws before
        // the try block and reaches the caller.
        String metricInfoKeys[][] = new String[1][2];
        String metricName = queryBean.getMetricList().get(0);
        String metricGroup = queryBean.getMetricGroupName();
        metricInfoKeys[0][0] = metricGroup;
        metricInfoKeys[0][1] = metricName;
        // Stores the requested duration in the inherited field; the host route converts it with
        // whichDuration.
        m_duration = queryBean.getDuration();
        Map perfDataMap = null;
        ClusterTopChartsBean clusterTopChartsBean = new ClusterTopChartsBean();
        Map displayNameMap = null;
           try {
           OracleConnection conn = getConnection();
            // The metric metadata is read from the first cache's name in HashMap iteration order,
            // which is arbitrary; any cache serves because all share the cache metric definition.
            // The top caches are then fetched across the cluster's application_contains
            // association.
            if(reqTgtType.equals("oracle_coherence_cache")){
                HashMap<String,String>caches=DAOUtils.getCachesAssociatedToCluster(this.targetName, this.targetType, cacheAssoc, conn);
                String cacheName="";
                // With no associated caches, perfDataMap stays null and the chart bean receives
                // null.
                if(caches!=null && caches.size()>0){
	            Iterator keyIter = caches.keySet().iterator();
                    if(keyIter.hasNext())
                         cacheName = caches.get(keyIter.next());
                MetricInfoMany manyBeans = getMetricInfoBeans(cacheName, "oracle_coherence_cache", metricInfoKeys);
                metricInfoBean = new MetricInfoBean[] { manyBeans.fetchBean(metricInfoKeys[0]) };
                perfDataMap = fetchTopMetrics(metricInfoBean[0], topEntities, null, CoherenceMetricNameConstants.CACHE_USAGE_KEYS, null, topHowMany, this.targetName, this.targetType, cacheAssoc);
                Map compKeyMap= new HashMap();
                
                displayNameMap= getCacheDisplayNameMap(topEntities,compKeyMap, conn);
            }}
            else if (reqTgtType.equals("oracle_coherence_node")) {
                // The map's keys are passed on as target GUIDs. The first node in sorted key order
                // supplies the metric metadata.
                TreeMap<String, NodeConfigModel> assocNodeMap = DAOUtils.getNodesAssociatedToCluster(this.targetName, this.targetType,nodeAssoc, conn);

                String nodeName = "";
                if (assocNodeMap != null && assocNodeMap.size() > 0) {
                    Iterator<String> nodeIter = assocNodeMap.keySet().iterator();
                    if (nodeIter.hasNext()) nodeName = assocNodeMap.get(nodeIter.next()).getCmTargetName();
                    MetricInfoMany manyBeans = getMetricInfoBeans(nodeName, "oracle_coherence_node",metricInfoKeys);
                    metricInfoBean = new MetricInfoBean[] { manyBeans.fetchBean(metricInfoKeys[0]) };
                    Object[] objs = assocNodeMap.keySet().toArray();
                    String[] targetGuids = Arrays.copyOf(objs, objs.length, String[].class);
                    perfDataMap = fetchTopMetrics(metricInfoBean[0], topEntities, targetGuids, topHowMany, this.targetName);
                    displayNameMap = getNodeDisplayNameMap(assocNodeMap, true);

                }
            }
            else if(reqTgtType.equals("oracle_coherence")){
            	MetricInfoMany manyBeans = getMetricInfoBeans(this.targetName, "oracle_coherence", metricInfoKeys);
                metricInfoBean = new MetricInfoBean[] {manyBeans.fetchBean(metricInfoKeys[0])};
                topEntities.add(metricInfoBean[0].getTargetGuid().stringValue());
                perfDataMap = fetchTopMetrics(metricInfoBean[0],topEntities,this.targetName,this.targetType);
                displayNameMap = getTargetDisplayNameMap(perfDataMap);
               }
            else if(reqTgtType.equals("host")){
                float dur = dataModel.whichDuration(m_duration);
                perfDataMap = dataModel.fetchTopMetricsForHosts(conn, this.targetName, metricName,metricGroup, dur,"gc_metric_values_latest", topHowMany);
                displayNameMap = getHostDisplayNameMap(perfDataMap);
            }

            // Rows are changed in place. Each row's "Key" entry selects its entry in
            // displayNameMap; for example, a row keyed by a node GUID takes that node's display
            // name, target name and type. An unrecognised reqTgtType leaves perfDataMap null, so
            // this loop is skipped.
            if (perfDataMap != null && perfDataMap.size() > 0) {
                Iterator itr = perfDataMap.keySet().iterator();
                while (itr.hasNext()) {
                    String perfKey = (String) itr.next();
                    Map map=(Map)perfDataMap.get(perfKey);
                    String metricKey= (String)map.get("Key");
                    Map targetMap = (Map)displayNameMap.get(metricKey);
                    String displayName = (String)targetMap.get("DisplayName");
                    map.put("DisplayName", displayName);
                    map.put("SortOrder", sortOrder);
                    //retreive targetName and type from target Map.
                    String targetName=(String)targetMap.get("TargetName");
                    String targetType=(String)targetMap.get("TargetType");
                    //put it again in the map.
                    map.put("TargetName", targetName);
                    map.put("TargetType", targetType);
                }
            }
        } catch (Exception e) {
            m_log.error("DbClusterBO::getClusterTopChartsBean Error", e);
        }
            clusterTopChartsBean.setPerformanceDataMap(perfDataMap);
            return clusterTopChartsBean;
        }


}
