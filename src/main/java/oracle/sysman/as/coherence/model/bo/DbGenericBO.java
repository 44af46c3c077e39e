/*
 * Backs Coherence monitoring pages with data. It works out which target is shown, reads that
 * target's availability, pulls top-N metric values through ClusterDAO or GenericDAO over a
 * connection from the execution context, and builds node, cache and service table rows plus
 * display-name maps whose entries each hold DisplayName, TargetName and TargetType. Most methods
 * read the shared target name and type, so initializeData or the setters must run first.
 * m_duration is copied into every DAO before a metric query, and the first resolved TargetInstance
 * is cached for later calls.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dao.CacheDetailsDAO;
import oracle.sysman.as.coherence.model.dao.ClusterDAO;
import oracle.sysman.as.coherence.model.dao.GenericDAO;
import oracle.sysman.as.coherence.model.dao.NodeDetailsDAO;
import oracle.sysman.as.coherence.model.dao.ServiceDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.CacheConfigModel;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.ias.util.MetricInfoBean;
import oracle.sysman.ias.util.MetricInfoMany;

public class DbGenericBO extends EMASObject
{

    /**
     * Shared by all instances; echo and logTimeStamp write only when debug is enabled, so their
     * string building is skipped otherwise.
     */
    protected                 static final LoggerWrapper s_log = LoggerWrapper.getInstance(DbGenericBO.class);
    public String targetName;
	public  String targetType;
	
    /**
     * Copied into each DAO by the fetchTopMetrics methods; when the DAO then reports -1, no query
     * runs and an empty map is returned.
     */
    public  int                   m_duration                             = 0 ;
    /**
     * Filled together with m_upSince, m_availabilityPercentageLabel and m_availabilityPercentage
     * by updateAvailability; these fields hold nothing until it runs.
     */
    private String                m_upSinceLabel;
    private String                m_upSince;
    private String                sortOrder                              = "";
    private String                m_availabilityPercentageLabel;
    private float                 m_availabilityPercentage;
    /**
     * Lazily filled by getTargetInstance and kept for the life of the object.
     */
    private TargetInstance        m_targetInstance;
    /**
     * Overwritten by every successful getConnection call; keeps its previous value when a new
     * connection cannot be obtained.
     */
    public OracleConnection conn;
	

   
   
   
   
   /**
    * Fills target name and type from the current page context only when either is missing. In that
    * case both are replaced, so a name set earlier without a type is discarded in favour of the
    * page's pair.
    */
   public void initializeData() {

        if ((getTargetName()== null) || (getTargetType()== null)) {
			EMContext emContext = EMContext.getCurrentEMContext();  
	        ContextObject pageContext = emContext.getPageContext();    
	        String targetType = pageContext.getType();
	        String targetName = pageContext.getName();
			setTargetName(targetName);
			setTargetType(targetType);
		}	
        	
   }


    @Override
    public OracleConnection getConnection()
    {

        try
        {
            // A fresh connection is requested from the execution context on each call rather than
            // reusing the field.
            conn = (OracleConnection) EMExecutionContext.getExecutionContext().getConnection();
        }
        catch (SQLException e)
        {
            // The failure is only logged. The method then returns whatever conn held before, which
            // is null if no earlier call succeeded, so callers must handle a null connection.
            s_log.error("Error while getting connection", e);
        }
        return conn;
    }



    public void updateAvailability() {
        TargetInstance inst = new TargetInstance(this.getTargetType(), this.getTargetName());
        GeneralRegionBean grBean  = new GeneralRegionBean();
        Map<String,String>  currentAvailabilitySince  = new HashMap<String,String>();
        Map<String,String>  availabilityPercentage    = new HashMap<String,String>();
        // The bean fills both maps in place. The since-map gets a message id under LABEL_KEY and a
        // time under VALUE_KEY, and the percentage map gets a number as text under VALUE_KEY.
        grBean.getAvailabilityPercentageAndSinceTime(inst,availabilityPercentage,currentAvailabilitySince );
        String upSinceLabelMsgId = currentAvailabilitySince.get(GeneralRegionBean.LABEL_KEY );
        // The label is a message id, not text, so it is resolved in the SDKUIMsg bundle for the
        // client's locale. This lookup sits outside the try block, so a failing lookup propagates
        // to the caller.
        ResourceBundle mntrBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), NLSUtil.getClientLocale());
        m_upSinceLabel = mntrBundle.getString(upSinceLabelMsgId);
        m_upSince                     = currentAvailabilitySince.get(GeneralRegionBean.VALUE_KEY );
        m_availabilityPercentageLabel = grBean.getAvailabilityPercentageMsg();
        try {
            // Text that is not a number falls into the first catch. A missing value makes
            // Float.valueOf throw NullPointerException, which the second catch also turns into 0.
            // For example, "99.5" gives 99.5f and "n/a" gives 0.
            m_availabilityPercentage = Float.valueOf(availabilityPercentage.get(GeneralRegionBean.VALUE_KEY ));
        } catch (NumberFormatException nfe) {
            s_log.debug("NumberFormatException while getting updateAvailability - "+availabilityPercentage.get(GeneralRegionBean.VALUE_KEY ));
            m_availabilityPercentage = 0;
        } catch (Exception e) {
            s_log.error("DbGenericBO::updateAvailability Error", e);
            m_availabilityPercentage = 0;
        }
    }

    public TargetInstance getTargetInstance() throws TargetException {
        // Looked up once per object through TargetManager; later calls return the cached instance
        // even if the target name or type fields have since changed.
        if (m_targetInstance == null) {
            TargetManager tgtManager = TargetManager.getInstance();
            m_targetInstance =  tgtManager.getTargetInstance(this.getTargetName(), this.getTargetType());
        }
        return m_targetInstance;
     }

     public TargetInstance getTargetInstance(String targetName, String targetType) throws TargetException {
         // Shares the cache with the no-argument overload: once either has run, the cached
         // instance is returned and the given name and type are not consulted.
         if (m_targetInstance == null) {
             TargetManager tgtManager = TargetManager.getInstance();
             m_targetInstance =  tgtManager.getTargetInstance(targetName, targetType);
         }
         return m_targetInstance;
      }

     public String getTargetDisplayName() throws TargetException{
         // Triggers the lookup if needed, so it can throw TargetException the same way.
         return getTargetInstance().getDisplayName();
     }

    public MetricInfoMany getMetricInfoBeans(String target, String queryType,String[][] metricPairs ) throws Exception{
        new ClusterDAO();
        OracleConnection conn = getConnection();
        // The factory receives the connection as is; if getConnection failed, it may be null.
        MetricInfoMany manyBeans = MetricInfoMany.factory(target,queryType, metricPairs, conn);
        return manyBeans;
    }

    /**
     * Builds metric values for an already chosen set of entities; topEntities is read, not
     * changed.
     */
    public TreeMap fetchTopMetrics(MetricInfoBean infoBean, TreeSet<String> topEntities,String cohTargetName,String cohTargetType ) throws Exception {
        logTimeStamp( "start fetchtopmetrics");
        if (infoBean == null) {
            echo("Metric is not defined. Infobean is null");
            return new TreeMap();
        }
        ClusterDAO dataModel = new ClusterDAO();
        dataModel.setDuration(m_duration);
        dataModel.setTargetName(cohTargetName);
        TreeMap topMetrics = null;

        int duration = dataModel.getDuration();
        OracleConnection conn = getConnection();
        // The set is copied into an array in its sorted order, e.g. {"b","a"} becomes ["a","b"],
        // and passed to the DAO as the GUIDs to query.
        String []targetGuids = new String[topEntities.size()];
        int i=0;
        for (String entity:topEntities) {
          targetGuids[i++] = entity;
        }
        if (duration != -1) {
            // The DAO converts the integer duration into the float period the query expects.
            float dur = dataModel.whichDuration(duration);
            topMetrics =  dataModel.fetchTopMetrics(infoBean,conn,targetGuids,dur,"gc_metric_values_latest");
        }

        // Both a skipped query and a DAO returning null give an empty map, so callers never
        // receive null.
        if (topMetrics == null) {
            topMetrics = new TreeMap();
        }
        logTimeStamp( "end fetchtopmetrics");
        return topMetrics;
    }


    /**
     * Chooses the top entities itself and returns their metrics with averages; topEntities is an
     * output parameter that is cleared and refilled.
     */
    public TreeMap fetchTopMetrics(MetricInfoBean infoBean, TreeSet<String> topEntities,String []rowKeys,String []keyNames,Vector filter,int topHowMany ,String cohTargetName,String cohTargetType,String assoc) throws Exception {
        logTimeStamp( "start fetchtopmetrics");
        if (infoBean == null) {
            echo("Metric is not defined. Infobean is null");
            return new TreeMap();
        }

        ClusterDAO dataModel = new ClusterDAO();
        dataModel.setDuration(m_duration);
        dataModel.setTargetName(cohTargetName);
        TreeMap topMetrics = null;

        int duration = dataModel.getDuration();
        OracleConnection conn = getConnection();
        String []targetGuids = null;
        // The GUID list depends on the target type. For a node it is the names of caches
        // associated with the node, and for a cluster it is the GUIDs of targets associated by
        // assoc. For any other type it stays null and is passed on as such.
        if (cohTargetType.equals("oracle_coherence_node")) {
            HashMap<String, String> caches = DAOUtils.getCachesAssociatedToNode(cohTargetName, cohTargetType,assoc,conn);
            Set<String> cacheSet = caches.keySet();
            targetGuids = new String[cacheSet.size()];
            int i=0;
            for (String cacheName:cacheSet) {
                targetGuids[i++] = cacheName;
            }
        } else if(cohTargetType.equals("oracle_coherence")) {
            targetGuids = DAOUtils.getAssocTargetGuids(cohTargetName,cohTargetType,assoc,conn);
        }
        
        if (duration != -1) {
            float dur = dataModel.whichDuration(duration);
            // Clearing first keeps entries from an earlier call out of the result, because
            // findTopEntities adds to the same set.
            topEntities.clear();
            dataModel.findTopEntities(infoBean,conn, rowKeys, topHowMany , dur,"gc_metric_values_latest",topEntities,cohTargetName,cohTargetType,assoc);
            // Runs after findTopEntities so that metrics are fetched only for the entities it just
            // selected.
            topMetrics = dataModel.fetchTopMetricsForWithAvg(infoBean,conn, topEntities,targetGuids, dur,"gc_metric_values_latest");
        }
        if (topMetrics == null) {
            topMetrics = new TreeMap();
        }
        logTimeStamp( "end fetchtopmetrics");
        return topMetrics;
    }

    public TreeMap fetchTopMetrics(MetricInfoBean infoBean, TreeSet<String> topEntities,String []targetGuids,int topHowMany, String cohTargetName) throws Exception {
      // Same as the keysMap form with no key map, which selects the plain GUID-based DAO calls.
      return fetchTopMetrics(infoBean,topEntities,targetGuids,topHowMany,cohTargetName,null);
    }

    /**
     * Uses GenericDAO over explicit target GUIDs; unlike the cluster overloads, it passes the
     * integer duration to the DAO unconverted.
     */
    public TreeMap fetchTopMetrics(MetricInfoBean infoBean, TreeSet<String> topEntities,String []targetGuids, int topHowMany,String cohTargetName,LinkedHashMap<String, String>keysMap) throws Exception {
        logTimeStamp( "start fetchtopmetrics");
        if (infoBean == null) {
          echo("Metric is not defined. Infobean is null");
          return new TreeMap();
        }
        GenericDAO dataModel = new GenericDAO();
        dataModel.setDuration(m_duration);
        TreeMap topMetrics = null;

        int duration = dataModel.getDuration();
        OracleConnection conn = getConnection();

        if (duration != -1) {
          topEntities.clear();
           // With a key map, both the selection of top entities and the metric fetch take the map
           // into account; without one, the keyless DAO methods are used. In both branches
           // topEntities is cleared, then refilled before the fetch reads it.
           if (keysMap == null) {
               dataModel.findTopEntitiesOfTargets(infoBean,conn, targetGuids, topHowMany , duration,"gc_metric_values_latest",topEntities);
               topMetrics = dataModel.fetchTopMetricsForWithAvgGuids(infoBean,conn, topEntities, duration,"gc_metric_values_latest");
           } else {
               dataModel.findTopEntitiesOfTargets(infoBean,conn, targetGuids, topHowMany , duration,"gc_metric_values_latest",topEntities,keysMap);
               topMetrics = dataModel.fetchTopMetricsForWithAvgGuids(infoBean, conn, topEntities, duration, "gc_metric_values_latest",keysMap);
           }
        }
        if (topMetrics == null) {
          topMetrics = new TreeMap();
        }
        logTimeStamp( "end fetchtopmetrics");
        return topMetrics;
    }

    /**
     * Writes the object's toString at debug level; null objects and disabled debug produce no
     * output.
     */
    public void echo(Object obj) {
        if (s_log.isDebugEnabled() && obj != null)
        {
            s_log.debug(obj.toString());
        }
     }
   
   /**
    * Keys the result the same way as the input map; each value is a map naming the node's display
    * name, its target name and type oracle_coherence_node. A null or empty input gives an empty
    * map.
    */
   public Map getNodeDisplayNameMap(Map<String, NodeConfigModel> m_assocTargetMap,boolean m_hasExtendedFlag){
	   Map displayNameMap = new HashMap();
	   if(m_assocTargetMap != null && m_assocTargetMap.size() !=0){
		    for(String key: m_assocTargetMap.keySet()) {
		    	Map targetMap = new HashMap();
		    	NodeConfigModel node = m_assocTargetMap.get(key);
		    	// The display name is composed from member name, machine name and node id, with
		    	// the flag passed through to control the extended form.
		    	String displayName = DAOUtils.constructNodeDisplayName(node.getMemberName(),node.getMachineName(),node.getNodeId(),m_hasExtendedFlag);
		    	targetMap.put("DisplayName",displayName);
		    	targetMap.put("TargetName",node.getCmTargetName());
		    	targetMap.put("TargetType","oracle_coherence_node");
		    	displayNameMap.put(key, targetMap);
		    }
		    return displayNameMap;
	   }
	   return displayNameMap;
   }
   
   /**
    * compositeKeyMap acts as a cache shared with the caller: composite-key values fetched from the
    * database are stored back into it, so later calls for the same entity skip the query.
    */
   public Map getCacheDisplayNameMap(TreeSet<String> topEntities,Map compositeKeyMap,OracleConnection conn)throws Exception{
	   Map<String,Map<String,String>> displayNameMap = new HashMap<String,Map<String,String>>();
	   ClusterDAO dataModel = new ClusterDAO();
	   for(String ent: topEntities) {
		   	Map<String,String> targetMap = new HashMap<String,String>();
		   	String targetName = "";
		   	String clusterName = CoherenceUtil.getClusterName(this.getTargetName());
		   	// Entities that do not contain the cluster name are treated as composite keys and
		   	// resolved into parts; those that do are treated as slash-separated paths.
		   	if(ent.indexOf(clusterName)<0) {
		   		String []cacheKeys = (String [])compositeKeyMap.get(ent);
		   		if(cacheKeys == null) {
		   		    cacheKeys = dataModel.getKeyValuesFromCompositeKey(ent, conn);
		   			compositeKeyMap.put(ent, cacheKeys);
		   		}
				// Index 0 is used as the cache name, index 1 as the middle segment of the target
				// name, and index 2 in parentheses. For example, parts ["c1","s1","n1"] with
				// cluster "clu" give display "c1(n1)" and target "clu/s1/c1".
				targetMap.put("DisplayName",cacheKeys[0]+"("+cacheKeys[2]+")");
				targetName = clusterName+"/"+cacheKeys[1]+"/"+cacheKeys[0];
		   	} else {
		   		String [] entArr = ent.split("/");
		   		// The path needs at least three segments; e.g. "clu/svc/cacheA" gives display
		   		// "cacheA(back)" and keeps the whole path as the target name.
		   		targetMap.put("DisplayName",entArr[2]+"("+"back"+")");
			   	targetName = ent;  
		   	}
	    	targetMap.put("TargetName",targetName);
	    	targetMap.put("TargetType","oracle_coherence_cache");
	    	displayNameMap.put(ent, targetMap);
	   }
	   return displayNameMap;
   
   }
   
   /**
    * Entries are keyed by each data map's "Key" value rather than by the outer key, so two rows
    * with the same Key collapse into one entry, with the later one winning.
    */
   public Map getTargetDisplayNameMap(Map perfDataMap){
	    Map<String,Map<String,String>> displayNameMap = new HashMap<String,Map<String,String>>();
    	if(perfDataMap != null && perfDataMap.size() > 0) {
    		Iterator itr  = perfDataMap.keySet().iterator();
    		while(itr.hasNext()) {
   		   		Map<String,String> targetMap = new HashMap<String,String>();
   		   		String clusterName = CoherenceUtil.getClusterName(this.getTargetName());
   		   		String perfKey = (String)itr.next();
    	    	Map map = (Map) perfDataMap.get(perfKey);
    	    	String metricKey = (String)map.get("Key");
    	    	// A missing or blank Key falls back to the cluster name for display, while the
    	    	// target name is the cluster name in every case.
    	    	if(metricKey == null || metricKey.trim().length() ==0) {
    				targetMap.put("DisplayName",clusterName);
    	    	} else {
    				targetMap.put("DisplayName",metricKey);
    	    	}
				targetMap.put("TargetName",clusterName);
   		   		targetMap.put("TargetType","oracle_coherence");
   		   		displayNameMap.put(metricKey, targetMap);
    		}
    	}
    	return displayNameMap;
   }
   
   /**
    * Each row's "Key" value serves as display name, target name and map key at once, with type
    * host; rows with equal keys overwrite each other.
    */
   public Map getHostDisplayNameMap(Map perfDataMap){
	    Map<String,Map<String,String>> displayNameMap = new HashMap<String,Map<String,String>>();
    	if(perfDataMap != null && perfDataMap.size() > 0) {
    		Iterator itr  = perfDataMap.keySet().iterator();
    		while(itr.hasNext()) {
   		   		Map<String,String> targetMap = new HashMap<String,String>();
   		   		String perfKey = (String)itr.next();
    	    	Map map = (Map) perfDataMap.get(perfKey);
    	    	String metricKey = (String)map.get("Key");
 				targetMap.put("DisplayName",metricKey);
				targetMap.put("TargetName",metricKey);
  		   		targetMap.put("TargetType","host");
  		   		displayNameMap.put(metricKey, targetMap);
    		}
    	}
    	return displayNameMap;
   }

   /**
    * With no explicit target filter, the nodes come from the queried target's association and
    * status; otherwise only the listed node targets are loaded.
    */
   public List<NodeInfo> getNodes(CoherenceDetailsQueryBean queryBean) {
	   
	    NodeDetailsDAO m_nodeDetailsDAO = new NodeDetailsDAO();
		List m_nodeList = queryBean.getFilteredTargets();
		Map<String,NodeConfigModel> nodes = new HashMap<String,NodeConfigModel>();
		if(m_nodeList == null) {
			try{
                nodes = m_nodeDetailsDAO.getNodeListOnAssociation(queryBean.getTargetName(),queryBean.getTargetType(),queryBean.getAssociation(),queryBean.getStatus());
             }catch(SQLException sql){                                                                                                                                                                   
              // A failure is only logged and leaves the map empty, so the steps below still run
              // and produce rows for no nodes.
              s_log.error("Error in fetching node details for the give targets based on association",sql);
			 }
		}else {
			try{
				nodes = m_nodeDetailsDAO.getNodeListOnNodeTargets(m_nodeList,"oracle_coherence_node");
			}catch(SQLException sql){
				s_log.error ("error in getting node config details for node targets",sql);
			}
		}
	   Map<String,Integer> nodeCachesCount = null;
	   try{
		   Set<String> nodeTgts = nodes.keySet();
		   // If counting fails, the count map stays null and is still passed on to build the rows.
		   nodeCachesCount = m_nodeDetailsDAO.getCacheCountforNodes(nodeTgts);
	   }catch(SQLException sql)  {
	     s_log.error ("Error in getting count of caches for nodes : ",sql);
	   }
	   List<NodeInfo> nodeTableData = m_nodeDetailsDAO.getNodeDetailsByAssoc(queryBean.getTargetName(),queryBean.getTargetType(),nodes,nodeCachesCount);
	   return nodeTableData; 
   }   
   
   /**
    * Loads cache configuration the same two ways as getNodes, then builds rows only for cluster
    * and node targets; any other or null target type returns an empty list.
    */
   public List<CacheInfo> getCaches(CoherenceDetailsQueryBean queryBean) {
	    CacheDetailsDAO cacheDetailsDAO = new CacheDetailsDAO();
		Map<String,CacheConfigModel> caches = new HashMap<String,CacheConfigModel>();
		List m_cacheList = queryBean.getFilteredTargets();
		if(m_cacheList == null) {
			try{
				caches = cacheDetailsDAO.getCacheListOnAssociation(queryBean.getTargetName(),queryBean.getTargetType(),queryBean.getAssociation(),queryBean.getStatus());
             }catch(SQLException sql){   
              s_log.error("Error in fetching cache details for the give targets based on association",sql);
			 }
		}else{
			try{
				caches = cacheDetailsDAO.getCacheListOnCacheTargets(m_cacheList,"oracle_coherence_cache");
			}catch(SQLException sql){
				s_log.error ("error in getting cache config details for node targets",sql);
			}
		}
		List<CacheInfo> cacheTableData = new ArrayList<CacheInfo>();
		if(queryBean.getTargetType() != null && queryBean.getTargetType().equals("oracle_coherence")) {
            cacheTableData = cacheDetailsDAO.getCacheDetailsForCluster(queryBean.getTargetName(), queryBean.getTargetType(), caches);
		} else if(queryBean.getTargetType() != null && queryBean.getTargetType().equals("oracle_coherence_node")) {
			cacheTableData = cacheDetailsDAO.getCacheDetailsForNode(caches,queryBean.getTargetName(), queryBean.getTargetType());
		}
		return cacheTableData;    
		   
   }
   
   /**
    * Reads the service name and cluster name from the target properties, which must be present
    * because get is called on them directly.
    */
   public List<ServiceInfo> getServices(CoherenceDetailsQueryBean queryBean) {
       ServiceDetailsDAO serviceDetailsDAO = new ServiceDetailsDAO();
       Map<String,List<ServiceConfigModel>> services = new HashMap<String,List<ServiceConfigModel>>();
       String tgtName = queryBean.getTargetName();
       String tgtType = queryBean.getTargetType();
       String association = queryBean.getAssociation();
       Map<String,String> serviceDetails = queryBean.getTargetProperties();
       String serviceName = serviceDetails.get("ServiceName");
       String clusterName = serviceDetails.get("ClusterName");
       try{
           // A null target type is handled as a node, and a given service name narrows the
           // configuration to that service.
           if(tgtType == null || tgtType.equals("oracle_coherence_node")) {
               if(serviceName == null) 
                    services = serviceDetailsDAO.getServiceConfigBasedOnNodeTargetName(tgtName);
               else
                    services = serviceDetailsDAO.getServiceConfigBasedOnNodeTargetNameAndService(tgtName,serviceName);
           } else {
               if(serviceName == null) 
                    services = serviceDetailsDAO.getServiceConfigBasedOnTargetName(tgtName, tgtType,association);
               else
                    services = serviceDetailsDAO.getServiceConfigBasedOnTargetNameAndService(tgtName, tgtType,association,serviceName);
           }
       }catch(SQLException sql){                                                                                                                                                                   
           s_log.error("Error in fetching service details for the give targets based on association",sql);
       }
       List<ServiceInfo> serviceTableData = null;
       if( tgtType == null || tgtType.equals("oracle_coherence_node") ) { 
           serviceTableData = serviceDetailsDAO.getServiceDetailsForNode(tgtName, tgtType,null);
       } else if(tgtType.equals("oracle_coherence_cache")) {
           serviceTableData = serviceDetailsDAO.getServiceDetails(clusterName, "oracle_coherence",serviceName);
       } else {
           serviceTableData = serviceDetailsDAO.getServiceDetails(tgtName, tgtType,null);
       }
       // Table rows and configuration are loaded separately; this merge step gives each row its
       // status and type.
       updateServiceConfigData(serviceTableData,services);
       return serviceTableData;
   }
   
   /**
    * Matches configuration to rows by service name: the status is derived from all entries for
    * that name, and the type from the first one. A row without configuration gets status "n/a" and
    * keeps its type.
    */
   private void updateServiceConfigData(List<ServiceInfo> serviceTableData , Map<String,List<ServiceConfigModel>> services ) {
       if(serviceTableData != null && services != null) {
           for(int i=0;i<serviceTableData.size();i++) {
               ServiceInfo sInfo = serviceTableData.get(i);
               String name = sInfo.getName();
               List<ServiceConfigModel> svcConfigList = services.get(name);
               String status = calculateServiceStatus(svcConfigList);
               sInfo.setStatus(status);
               if(svcConfigList != null && svcConfigList.size() > 0) {
                   ServiceConfigModel config = svcConfigList.get(0);
                   sInfo.setType(config.getServiceType());
               }  
           }
       }
   }
   
   public int getNumberOfNodes(String targetName, String targetType)
   {
	   int numNodes = 0;
	   // Counts members associated with the named target as oracle_coherence_node; a null result
	   // counts as zero.
	   Collection<TargetInstance> nodesCol = CoherenceUtil.getListOfMembersAssocWithCacheTarget(targetName,"oracle_coherence_node");
	   if(nodesCol != null)
		   numNodes = nodesCol.size();
	   return numNodes;	   
   }

    /**
     * Returns the least safe HA status among the entries, ranked ENDANGERED, NODE-SAFE,
     * MACHINE-SAFE, RACK-SAFE, SITE-SAFE. Values outside this list are ignored, and an empty or
     * null list yields "n/a".
     */
    private String calculateServiceStatus(List<ServiceConfigModel> svcConfigList)  {
        String  statusHA = "n/a";
            if(svcConfigList != null) {
                for(int i=0;i<svcConfigList.size();i++) {
                    ServiceConfigModel config = svcConfigList.get(i);
    
                    // Each nested test only lets a weaker status be replaced by a stronger one.
                    // For example, SITE-SAFE, MACHINE-SAFE, NODE-SAFE end as NODE-SAFE, while
                    // NODE-SAFE followed by SITE-SAFE stays NODE-SAFE.
                    if(!"ENDANGERED".equals(statusHA)) {
                        if("ENDANGERED".equals(config.getStatusHA())) {
                            statusHA = config.getStatusHA();
                            // ENDANGERED cannot be outranked, so the loop stops at the first one.
                            break;
                        } else if("NODE-SAFE".equals(config.getStatusHA()) ) {
                            statusHA = config.getStatusHA();
                        } else if(!"NODE-SAFE".equals(statusHA)){
                            if("MACHINE-SAFE".equals(config.getStatusHA()) ) {
                                statusHA = config.getStatusHA(); 
                            } else if(!"MACHINE-SAFE".equals(statusHA)){
                                if("RACK-SAFE".equals(config.getStatusHA())) {
                                    statusHA = config.getStatusHA();
                                } else if(!"RACK-SAFE".equals(statusHA)) {
                                    if("SITE-SAFE".equals(config.getStatusHA()) ) {
                                        statusHA = config.getStatusHA(); 
                                    }
                                 }
                            }
                        }
                    }
                }
            }
        return statusHA;
    }    
    
    /**
     * Tags each message with a fixed prefix, the runtime class and the current time, so the start
     * and end entries around a fetch can be paired to measure its duration.
     */
    public void logTimeStamp( String message ) {
        if (s_log.isDebugEnabled ()) {              
            Timestamp stamp = new Timestamp(System.currentTimeMillis ()); 
            s_log.debug  ("EM_COH_PERF_CHK:" + this.getClass().toString() + ":" + message +":" +stamp );           
        }
    }       
   
    public Map<MetricQueryObject, Map<String, Object>> getMetricData(List<MetricQueryObject> objList) {
        return null;
    }
   
   
    /**
     * Writes the public field directly, the same one initializeData checks for null.
     */
    @Override
    public void setTargetName(String targetName)
    {
		this.targetName = targetName;
    }
  

    public String getTargetName()
    {
        return targetName;
    }
  

    @Override
    public void setTargetType(String targetType)
    {
		this.targetType = targetType;
    }
  

    public String getTargetType()
    {
		return targetType;
    }

}
