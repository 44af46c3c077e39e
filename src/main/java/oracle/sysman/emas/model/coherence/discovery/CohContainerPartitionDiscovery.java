/*
 * Discovers cache targets through a JMX connection and attaches them to a domain partition target,
 * returning them after the caller's own targets. getPluginTransientTargets finds the domain and
 * partition targets among its inputs, reads the cluster names from the cluster runtime MBeans, and
 * builds the map of shared partition cache configs once. It then calls getCoherenceTargets for
 * each cluster. getCoherenceTargets reads the service types and turns each cache MBean into a
 * plain or partition cache target held in m_targets. For plain caches it calls processCacheConfig,
 * which uses m_partitionCacheConfig to mark them shared. Debug text goes to standard output until
 * setDebugSystemOut(false) is called.
 */
package oracle.sysman.emas.model.coherence.discovery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryPlugInFrameworkItf;
import oracle.sysman.emSDK.emd.comm.TargetException;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * All discovery state sits in instance fields that are shared across calls. m_targets is cleared
 * for each cluster, while m_partitionCacheConfig is replaced only when cluster runtime MBeans are
 * found.
 */
public class CohContainerPartitionDiscovery implements DiscoveryPlugInFrameworkItf{

    /**
     * Starts as true, so every _debug call prints or dumps a stack trace until setDebugSystemOut
     * turns it off.
     */
    boolean m_debugSystemOut = true;
    /**
     * Written to every cache target as its monMode property. It is replaced by the domain target's
     * monMode when a domain target is among the inputs.
     */
    private String m_monMode ="repoless";
	/**
	 * Taken from the domain target's version property and written to both the version and
	 * VersionDisplay properties of each cache. It stays null if no domain target is found.
	 */
	private String m_clusterVersion = null;
    /**
     * Copied unchanged into the MachineName property of every new cache target.
     */
    private String m_host = "";
	/**
	 * Copied unchanged into the Port property of every new cache target.
	 */
	private String m_port = "";
	/**
	 * The serviceURL property is added to a cache target only while this field is non-null.
	 */
	private String m_serviceURL = null;

	/**
	 * Keys are the cache target name plus ":" plus the target type. This lets a plain cache and a
	 * partition cache with the same path stay separate, and it merges the repeated MBeans of one
	 * cache (one per cluster member) into a single target.
	 */
	private Map<String, TargetInstance> m_targets = 
	    new HashMap<String, TargetInstance>();
	/**
	 * Maps "cacheName:appName" to a list of partition names, each followed by a semicolon, such as
	 * "p1;p2;". Only configs marked Shared are entered.
	 */
	private Map<String, String> m_partitionCacheConfig = 
	    new HashMap<String, String>();
	
	/**
	 * Prefix put before every debug line printed by _debug.
	 */
	private static final String sCls =
			          "oracle.sysman.emas.model.coherence.discovery.CohContainerPartitionDiscovery";

	/**
	 * Wildcard pattern. Each matching MBean stands for one cluster, named by its Name key
	 * property.
	 */
	private static final String COHERENCE_CLUSTER_RUNTIME_QUERY = 
		    "com.bea:Type=CoherenceClusterRuntimeMetrics,*";	
	/**
	 * getCoherenceTargets appends ",cluster=<name>" after the wildcard, so the query matches the
	 * caches of one cluster whatever other key properties they carry.
	 */
	private static final String COHERENCE_CACHE_QUERY = "Coherence:type=Cache,*";
	
	/**
	 * Key properties read from each cache MBean's ObjectName to build the target's name and
	 * properties.
	 */
	private static final String CACHE_NAME_KEY_PROPERTY = "name";
	private static final String PARTITION_KEY_PROPERTY = "domainPartition";
    private static final String SERVICE_NAME_KEY_PROPERTY = "service";
    private static final String TIER_KEY_PROPERTY = "tier";
    private static final String LOADER_KEY_PROPERTY = "loader";
		
	// Must ignore V$ i.e. all cache's starting with V$
	private static final String CACHE_TO_IGNORE = "V$";
	/**
	 * Target type for caches with no domainPartition key. The type string is also the suffix of
	 * the m_targets key.
	 */
	private static final String CACHE_TARGET_TYPE = "oracle_coherence_cache";
	/**
	 * Target type for caches whose ObjectName carries a non-empty domainPartition key.
	 */
	private static final String PARTITION_CACHE_TARGET_TYPE = "oracle_coherence_cache_partition";

	/**
	 * The ServerName property is built as prefix + cluster + suffix. For example, cluster "c1"
	 * gives "/Coherence/c1/ManagementNode".
	 */
	private static final String SERVER_NAME_PREFIX =  "/Coherence/";
	private static final String SERVER_NAME_SUFFIX = "/ManagementNode";
	private static final String SERVER_NAME_PROPERTY = "ServerName";
	private static final String CLUSTER_NAME_PROPERTY = "ClusterName";
	private static final String COH_CLUSTER_NAME_PROPERTY = "CohClusterName";
	private static final String USER_LOGIN_PROPERTY = "UserLogin";
	private static final String CLUSTER_VERSION_TARGET_PROPERTY = "version";		
	private static final String CLUSTER_VERSION_DISPLAY_TARGET_PROPERTY = "VersionDisplay";		
	private static final String COHERENCE_HOME_TARGET_PROPERTY = "OracleHome";		

	/**
	 * getCoherenceTargets completes this as "Coherence:type=Service,cluster=<name>,*".
	 */
	private static final String COHERENCE_SERVICE_QUERY = 
		    "Coherence:type=Service";		
	/**
	 * The service MBean's name key. It is matched against the cache MBean's service key to look up
	 * the service type.
	 */
	private static final String SERVICE_OBJ_NAME_KEY_PROPERTY = "name";
	/**
	 * The only attribute requested from each service MBean.
	 */
	private static final String SERVICE_TYPE_ATTR = "Type";
	
	// Target properties
	private static final String DEPLOYMENT_TYPE_TARGET_PROPERTY = "DeploymentType";				
	private static final String CACHE_NAME_TARGET_PROPERTY = "CacheName";			
	private static final String SERVICE_NAME_TARGET_PROPERTY = "ServiceName";
	private static final String CACHE_SERVICE_TYPE_PROPERTY = "CacheServiceType";
	private static final String TIER_TARGET_PROPERTY = "Tier";
	private static final String IS_NEAR_CACHE_TARGET_PROPERTY = "isNearCache";
	private static final String LOADER_TARGET_PROPERTY = "Loader";
	private static final String MACHINE_NAME_TARGET_PROPERTY = "MachineName";	
	private static final String PORT_TARGET_PROPERTY = "Port";
	private static final String SERVICE_URL_TARGET_PROPERTY = "serviceURL";	
	private static final String DOMAIN_PARTITION_TARGET_PROPERTY = "DomainPartition";
	/**
	 * A service Type of "n/a" (after trimming) is stored as LOCAL_CACHE instead.
	 */
	private static final String NA_STRING = "n/a";
	private static final String LOCAL_CACHE = "LocalCache";
    /**
     * Written as the DeploymentType of every cache target this class creates.
     */
    private static final String CONTAINER_DEP = "Container";
    /**
     * Plain caches start with isShared "false". processCacheConfig sets it to "true" and adds
     * sharedPartitions when a shared config matches.
     */
    private static final String IS_SHARED = "isShared";
    private static final String SHARED_PARTITIONS = "sharedPartitions";
    
	
	/**
	 * Returns the input targets followed by the discovered cache targets, in that order. If any
	 * input has monMode "repo", it returns an empty array and discovers nothing. If the outer
	 * block throws, it returns only the inputs. A failure inside one cluster only drops that
	 * cluster's targets.
	 */
	public TargetInstance[] getPluginTransientTargets(String secureTargetName,
			String secureTargetType, List<TargetInstance> tgtInstances,
			MBeanServerConnection conn) {

		_debug("COH_DISC: Coherence Specific Custom Code for Partition Flow - Entered...", m_debugSystemOut);		
		
		// Assigned on every path before the final loop reads its length.
		TargetInstance[] wlsInstanceArray = null;

            
        _debug("COH_DISC: SecureTargetName is " + secureTargetName, m_debugSystemOut);
        _debug("COH_DISC: SecureTargetType is " + secureTargetType, m_debugSystemOut);
        
        String targetName = null;
        String targetType = null;
        int count = 0;
        TargetInstance domainTgt = null;
        TargetInstance partitionTgt = null;
        String domainTgtName = null;
    	String domainTgtType = null;
    	String AdminServerOH = null;
        String AdminServerName = null;
        String partitionName = null;
        String username = null;
 
        // Pick up the weblogic_domain and weblogic_domain_partition targets
        for(TargetInstance tgtInst : tgtInstances) {
           // A single input with monMode "repo" ends discovery at once. Even the inputs are left
           // out of the empty array returned.
           if((tgtInst.getProperty("monMode")).equals("repo")) {
               wlsInstanceArray = new TargetInstance[0];
               return wlsInstanceArray;
           }
                
            targetName = tgtInst.getName();
            targetType = tgtInst.getType();
            // If several domain targets are given, the last one wins. Its monMode, version and
            // name are used for every cache.
            if(targetType!=null && targetType.trim().equals("weblogic_domain")) {                    
                domainTgt = tgtInst;
                domainTgtName = targetName;
                domainTgtType = targetType;
                m_monMode = tgtInst.getProperty("monMode");
                m_clusterVersion = tgtInst.getProperty("version");
                _debug("COH_DISC: In CohContainerDiscovery, monitoring mode is " + m_monMode, 
                       m_debugSystemOut);
                username = tgtInst.getProperty("UserName");
            }

            // As with the domain, the last partition target in the list is the one every cache
            // joins.
            if(targetType!=null && targetType.trim().equals("weblogic_domain_partition")) {                    
                _debug("COH_DISC: Found weblogic domain partition target " + targetName, m_debugSystemOut);
                partitionName = targetName;
                partitionTgt = tgtInst;
            }
        }
 
        try {
            _debug("COH_DISC: Entered block before coherence_cluster_runtime_query ", m_debugSystemOut);
                     
            // Get Cluster Instance before discovering cache instances
            ObjectName clusterRuntimeQuery = 
                new ObjectName(COHERENCE_CLUSTER_RUNTIME_QUERY);

            // A null query expression means every MBean matching the name pattern is returned.
            Set<ObjectName> clusterRuntimeSet =
                conn.queryNames(clusterRuntimeQuery, null);

             _debug("COH_DISC: In CohContainerDiscovery, clsRuntime set size is "+
                       Integer.toString(clusterRuntimeSet.size()), m_debugSystemOut);

            // The shared config map is rebuilt only when at least one cluster exists. With no
            // clusters the map from an earlier call stays in place, but no cache is processed
            // against it.
            if (clusterRuntimeSet.size() > 0) {
                m_partitionCacheConfig = getPartitionCacheConfigMap(conn);
            }

            Iterator clusterRuntimeIter = clusterRuntimeSet.iterator();	

            List<TargetInstance> allCohTgts = new ArrayList<TargetInstance>();
            // Will contain the clusterNames as keys and the mbean connections
            // as values
            Map<String, MBeanServerConnection> clsAddr =
                new HashMap<String, MBeanServerConnection>();

            while (clusterRuntimeIter.hasNext()) {
                ObjectName cohRuntimeCluster =
                    (ObjectName) clusterRuntimeIter.next();
                
                _debug("COH_DISC: In CohContainerDiscovery, clusterRuntime mbean is "+
                       cohRuntimeCluster.toString(), m_debugSystemOut);
                
                // A runtime MBean without a Name key adds a null key here. getCoherenceTargets
                // would then query with "cluster=null".
                String clsName = cohRuntimeCluster.getKeyProperty("Name");

                _debug("COH_DISC: In CohContainerDiscovery, cluster name object key is "+
                       clsName, m_debugSystemOut);
                
                String location = cohRuntimeCluster.getKeyProperty("Location");
                clsAddr.put(clsName, conn);
                
                _debug("COH_DISC: In CohContainerDiscovery, cluster name is "+
                       clsName, m_debugSystemOut);
            }
            

            Set keys = clsAddr.keySet(); 
            String cohClsName = null;
            MBeanServerConnection mConn;
            Iterator iter = keys.iterator();
            
            // Iterate over map containing the mbean connection as values
            while (iter.hasNext()) {
                // The per-cluster try means an exception for one cluster is logged and the loop
                // moves on to the next cluster.
                try {
                    cohClsName = (String) iter.next();
                    mConn = clsAddr.get(cohClsName);
                
                    // For each mbean connection, use that to discover coherence targets
                    List<TargetInstance> list =
                        getCoherenceTargets(mConn, cohClsName, AdminServerOH);
                    // The list holds only the targets discovered for this cluster.
                    int listSz = list.size();
                    
                    _debug("COH_DISC: In CohContainerTargetDiscovery list size is " + Integer.toString(listSz), 
                           m_debugSystemOut);

                    // A cluster with no caches adds nothing and gets no associations.
                    if (listSz <= 0)
                        continue;
                
                    if (listSz > 0) {
                        // Each cache target is linked to the domain target twice, as "farm" and as
                        // "secureTarget". It joins the partition as a "parent" composite, and the
                        // partition target gets a matching member entry. If no partition target
                        // was in the inputs, partitionTgt is null here, the call throws, and the
                        // catch below drops this cluster's targets.
                        for (TargetInstance inst : list) {
                            AssocTargetInstance farmAssoc = new AssocTargetInstance("farm", 
                                                                                    domainTgtName, 
                                                                                    domainTgtType);
                            inst.addAssocTargetInstance(farmAssoc);	
                            
                            AssocTargetInstance secureTgtAssoc = new AssocTargetInstance("secureTarget", 
                                                                                         domainTgtName, 
                                                                                         domainTgtType);
                            inst.addAssocTargetInstance(secureTgtAssoc);	
                            
                            // Add partition stuff
                            CompositeTarget clsComp = new CompositeTarget("weblogic_domain_partition", 
                                                                          partitionName, "parent");
                            inst.addMembership(clsComp);
                            
                            // Add this cache target as a member of the partition target
                            Member mem = new Member(inst.getType(), inst.getName(), "member");
                            partitionTgt.addMember(mem);

                        }

                        // Continuously just add all the cache's as searching for cache's only
                        // for one cluster at a time (in a window of this loop iteration)
                        allCohTgts.addAll(list);
                    }

                    _debug("COH_DISC: In CohContainerTargetDiscovery allCohTgts size is "+
                            allCohTgts.size(), m_debugSystemOut);

                } catch (Exception e) {
                    _debug("Error discovering and/or processing Coherence cluster "+ 
                       cohClsName, m_debugSystemOut);
                }
            }
        
            // Sized to hold both lists. For example, 3 inputs and 5 caches give 8 slots, with the
            // inputs in slots 0 to 2.
            wlsInstanceArray = 
                new TargetInstance[tgtInstances.size() + allCohTgts.size()];
            count = 0;
        
            // Add older/existing targets back to the list to be deployed
            for(TargetInstance tgtInst : tgtInstances) {
                wlsInstanceArray[count++]=tgtInst;
            }

            Iterator iter1 = allCohTgts.iterator();	
            while(iter1.hasNext()) {
                TargetInstance target = (TargetInstance)iter1.next();
                wlsInstanceArray[count++]=target;
            }            
        } catch(Exception ex) {
            _debug(ex, m_debugSystemOut);
            // On a failure in the cluster query or the array build, the caller gets back exactly
            // the targets it passed in.
            wlsInstanceArray = tgtInstances.toArray(new TargetInstance[tgtInstances.size()]);
        }
        
		_debug("COH_DISC: Coherence Specific Custom Agent Code - Exited...", m_debugSystemOut);
		// Logs the name and type of every returned target, inputs included.
		for(int m=0;m<wlsInstanceArray.length;m++) {
		    TargetInstance inst = wlsInstanceArray[m];
		    _debug("In CohContainerTargetDiscovery, target name is " + inst.getName() + " and type is " + inst.getType(), 
		          m_debugSystemOut);
		}
		
	    return wlsInstanceArray;
	}
	

    /**
     * Runs in three steps for one cluster. First it maps each service name to its Type. Then it
     * queries the cluster's cache MBeans and creates or updates one target per cache key in
     * m_targets. Finally it runs processCacheConfig for plain caches. Exceptions from the JMX
     * calls propagate to the caller's per-cluster catch.
     */
    private List<TargetInstance> getCoherenceTargets(MBeanServerConnection conn, String clusterName,
                                                     String AdminServerOH)
    throws Exception {		
    		        
        // Get services and their types first 
        m_targets.clear();
        ObjectName serviceQuery = null;
        // For cluster "c1" this gives "Coherence:type=Service,cluster=c1,*".
        String serviceQueryStr = COHERENCE_SERVICE_QUERY + ",cluster=" + clusterName + ",*";
        serviceQuery = new ObjectName(serviceQueryStr);

        Set<ObjectName> serviceNameSet =
            conn.queryNames(serviceQuery, null);

        Iterator serviceNameIter = serviceNameSet.iterator();	

        Map<String, String> serviceType =
            new HashMap<String, String>();

        
        while (serviceNameIter.hasNext()) {               
            
            String tServiceName = null;

            ObjectName serviceObj =
                (ObjectName) serviceNameIter.next();

            tServiceName = serviceObj.getKeyProperty(SERVICE_OBJ_NAME_KEY_PROPERTY);

            String[] serviceAttrs = { SERVICE_TYPE_ATTR };

            AttributeList serviceAttrList =
                    conn.getAttributes(serviceObj, serviceAttrs);

            // A null AttributeList is treated as empty, so the service gets no type entry.
            int serviceAttrLen = 
                serviceAttrList == null ? 0 : serviceAttrList.size();
            
            // This would ideally contain only 1 attribute
            for (int j = 0; j < serviceAttrLen; j++) {
                        
                Attribute attr = (Attribute) serviceAttrList.get(j);

                String name = attr.getName();
                Object obj = attr.getValue();

                if (name != null && obj != null && SERVICE_TYPE_ATTR.equals(name)) {
                    String svcType = obj.toString();
                    // For example " n/a " trims to "n/a" and is stored as "LocalCache". Any other
                    // value is stored as returned.
                    if (!svcType.isEmpty() && svcType.trim().equals(NA_STRING)) {
                        svcType = LOCAL_CACHE;
                    }
                    // Several MBeans for the same service (one per member) overwrite each other
                    // under the same key, so the last Type read is kept.
                    serviceType.put(tServiceName, svcType);
                }
            }
		}
        
        // For cluster "c1" this gives "Coherence:type=Cache,*,cluster=c1".
        String cacheQueryStr = COHERENCE_CACHE_QUERY + ",cluster=" + clusterName;
        ObjectName cacheQuery = new ObjectName(cacheQueryStr);

        // For each mbean connection, get all the cache's
        Set<ObjectName> cacheNameSet =
            conn.queryNames(cacheQuery, null);

        Iterator cacheNameIter = cacheNameSet.iterator();	

        // cacheNameIter is an iterator of the cache object names
        while (cacheNameIter.hasNext()) {               
            
            String tcacheName = null;
            String cacheName = null;
            String tpartitionName = null;
            boolean isPartitionCache = false;
            String cacheTier = null;
            String memberName = null;

            ObjectName cacheObj =
                (ObjectName) cacheNameIter.next();

            tcacheName = cacheObj.getKeyProperty(CACHE_NAME_KEY_PROPERTY);
            String serviceName = cacheObj.getKeyProperty(SERVICE_NAME_KEY_PROPERTY);
            tpartitionName = cacheObj.getKeyProperty(PARTITION_KEY_PROPERTY);
            cacheTier = cacheObj.getKeyProperty(TIER_KEY_PROPERTY);
            memberName = cacheObj.getKeyProperty("member");

            // Only the presence of a non-empty domainPartition key decides between the two target
            // types.
            if (tpartitionName != null && !tpartitionName.isEmpty()) {
                isPartitionCache = true;
            }
            
            // Ignore V$ caches and cache's without names
            if (tcacheName != null && !tcacheName.startsWith(CACHE_TO_IGNORE)) {
                
                if (isPartitionCache) {
                    // For cluster "c1", service "S", partition "p1" and cache "orders", this gives
                    // "c1/S/p1/orders". Without a partition it gives "c1/S/orders".
                    cacheName = clusterName + "/" + serviceName + "/" + tpartitionName + "/" + tcacheName;
                } else {
                    cacheName = clusterName + "/" + serviceName + "/" + tcacheName;
                }
                
                 String cacheTgtKey = null;
                
                // Appending the type keeps the key in step with the keys used when the target is
                // stored further down.
                if (isPartitionCache)
                   cacheTgtKey = cacheName + ":" + PARTITION_CACHE_TARGET_TYPE;
                else
                   cacheTgtKey = cacheName + ":" + CACHE_TARGET_TYPE;
                
                // Don't create a new coherence cache target, if one already exists with same name
                if (!m_targets.containsKey(cacheTgtKey)) {
                    
                    TargetInstance cacheTgt = null;
                
                    if (isPartitionCache) {
                        cacheTgt = new TargetInstance(PARTITION_CACHE_TARGET_TYPE, cacheName);
                        // The display name leaves out the cluster, while the target name keeps it
                        // for uniqueness.
                        cacheTgt.setDisplayName(serviceName + "/" + tpartitionName + "/" + tcacheName);
                    } else {
                        cacheTgt = new TargetInstance(CACHE_TARGET_TYPE, cacheName);
                        cacheTgt.setDisplayName(serviceName + "/" + tcacheName);
                    }
                
                    TargetProperties cacheProp = new TargetProperties();				
                
                    TargetProperty clusterNameProp = 
                        new TargetProperty(CLUSTER_NAME_PROPERTY,clusterName);				
                
                    TargetProperty cohClusterNameProp = 
                        new TargetProperty(COH_CLUSTER_NAME_PROPERTY, clusterName);				
                
                    TargetProperty serverPropName = 
                        new TargetProperty(SERVER_NAME_PROPERTY,
                                           SERVER_NAME_PREFIX + clusterName + SERVER_NAME_SUFFIX);		
                
                    TargetProperty ver =
                        new TargetProperty(CLUSTER_VERSION_TARGET_PROPERTY, m_clusterVersion);				
                
                    TargetProperty verDisp =
                        new TargetProperty(CLUSTER_VERSION_DISPLAY_TARGET_PROPERTY, m_clusterVersion);	            

                    TargetProperty depType = 
                        new TargetProperty(DEPLOYMENT_TYPE_TARGET_PROPERTY, CONTAINER_DEP);                           
                           				
                    TargetProperty machineName = 
                        new TargetProperty(MACHINE_NAME_TARGET_PROPERTY, m_host);		
                
                    TargetProperty port = 
                        new TargetProperty(PORT_TARGET_PROPERTY, m_port);				
                
                    if (m_serviceURL != null) {
                        TargetProperty serviceURL = 
                            new TargetProperty(SERVICE_URL_TARGET_PROPERTY, m_serviceURL);				
                        cacheProp.setProperty(serviceURL); 			    		    
                    }
                
                    // UserLogin is always the fixed value "partition" for targets made here.
                    TargetProperty userLoginProp = 
                        new TargetProperty(USER_LOGIN_PROPERTY, "partition");	
                
                    cacheProp.setProperty(clusterNameProp);
                    cacheProp.setProperty(cohClusterNameProp);
                    cacheProp.setProperty(serverPropName);
                    cacheProp.setProperty(depType);
                    cacheProp.setProperty(ver);
                    cacheProp.setProperty(verDisp);
                    
                    cacheProp.setProperty(machineName);
                    cacheProp.setProperty(port);
                    cacheProp.setProperty(userLoginProp);
                
                    // OracleHome is set only when a non-empty home path was passed in.
                    if (AdminServerOH != null && !AdminServerOH.isEmpty()) {
                        TargetProperty coherenceHomeProp =
                            new TargetProperty(COHERENCE_HOME_TARGET_PROPERTY, AdminServerOH);	        				
                        cacheProp.setProperty(coherenceHomeProp);
                    }
                
                    TargetProperty cache = new TargetProperty(CACHE_NAME_TARGET_PROPERTY, 
                                                              tcacheName);				
                    cacheProp.setProperty(cache);
                
                    TargetProperty svc = new TargetProperty(SERVICE_NAME_TARGET_PROPERTY, serviceName);		
                    cacheProp.setProperty(svc);
                    
                    // Tier and isNearCache are added together. isNearCache starts as "false" and
                    // is raised later only if another MBean for this cache reports a different
                    // tier.
                    if (cacheTier != null) {
                        TargetProperty tierProp = 
                            new TargetProperty(TIER_TARGET_PROPERTY, cacheTier);
                        cacheProp.setProperty(tierProp);
                        TargetProperty isNearCacheProp = 
                            new TargetProperty(IS_NEAR_CACHE_TARGET_PROPERTY, "false");
                        cacheProp.setProperty(isNearCacheProp);
                    }
                    
                    String loader = cacheObj.getKeyProperty("loader");
                    if (loader != null) {
                       TargetProperty loaderProp = 
                               new TargetProperty(LOADER_TARGET_PROPERTY, loader);
                       cacheProp.setProperty(loaderProp);
                    }
                
                    // The service type comes from the first step. It is null if no service MBean
                    // with a Type was found for this service.
                    TargetProperty cacheSvcType = 
                        new TargetProperty(CACHE_SERVICE_TYPE_PROPERTY, serviceType.get(serviceName));
                    cacheProp.setProperty(cacheSvcType);
                    
                    if (isPartitionCache) {
                        TargetProperty cachePartitionName = 
                            new TargetProperty(DOMAIN_PARTITION_TARGET_PROPERTY, tpartitionName);
                        cacheProp.setProperty(cachePartitionName);
                    }
                    
                    // Plain caches are marked not shared when they are created. Partition caches get
                    // DomainPartition instead and carry no isShared property.
                    if (!isPartitionCache) {
                        TargetProperty isSharedProp = new TargetProperty(IS_SHARED, "false");
                        cacheProp.setProperty(isSharedProp);
                    }
                    
                    // Written last, and for both target types.
                    cacheProp.setProperty(new TargetProperty("monMode", m_monMode));

					cacheTgt.setProperties(cacheProp);
                
                    if (cacheTgt != null) {
                        if (isPartitionCache)
                            m_targets.put(cacheName + ":" + PARTITION_CACHE_TARGET_TYPE, cacheTgt);
                        else
                            m_targets.put(cacheName + ":" + CACHE_TARGET_TYPE, cacheTgt);
                    }
                } else {                    
                    // We already have a coherence cache target to add to; possibly set isNearCache property
                    TargetInstance cacheTgt = m_targets.get(cacheTgtKey);
                    // Near-cache detection works like this. Say the first MBean had tier "back"
                    // and this one has "front". The tiers differ, so isNearCache becomes "true"
                    // and stays that way. A target created without a Tier has no tierProp and is
                    // never changed here.
                    TargetProperties cacheProps = cacheTgt.getProperties();
                    
                    TargetProperty tierProp =
                        cacheProps.findProperty(TIER_TARGET_PROPERTY);
                    
                    if (tierProp != null) {
                        String tier = tierProp.getValue();
                        // A later MBean with no tier key passes null here. That also counts as a
                        // different tier.
                        if (!tier.equals(cacheTier)) {
                            TargetProperty isNearCacheProp =
                                cacheProps.findProperty(IS_NEAR_CACHE_TARGET_PROPERTY);
                            if (isNearCacheProp != null) {
                                String isNearCachePropVal = isNearCacheProp.getValue();
                                if (isNearCachePropVal.equals("false")) {
                                    isNearCacheProp.setValue("true");
                                    cacheProps.setProperty(isNearCacheProp);
                                }
                            }
                        }
                    }
                        
                    cacheTgt.setProperties(cacheProps);
                } 
           
           // Try to find if cache config information for this cache exists
           if (!isPartitionCache) {
               // Runs for every plain cache MBean, repeats included. processCacheConfig only
               // updates a cache whose isShared is still "false", so later calls leave it as it
               // is.
               processCacheConfig(cacheTgtKey);
           }
        
        
        }
        
		}	        /* while (cacheNameIter.hasNext()) */

		// Return a list of targets in to be added while starting the 
		// discovery for this cluster
		return new ArrayList<TargetInstance>(m_targets.values());
	
	}	                          /* getCoherenceTargets */



    /**
     * Reads every partition cache config MBean and keeps the Shared ones, grouping partition names
     * under "cacheName:appName". Any exception is logged, and the entries collected so far are
     * returned, which may be none.
     */
    private Map<String, String> getPartitionCacheConfigMap(MBeanServerConnection conn) {
        
        Map<String, String> partitionCacheConfigMap = new HashMap<String, String>();
        
        String COHERENCE_PARTITION_CACHE_CONFIG_QUERY =
            "com.bea:Type=CoherencePartitionCacheConfig,*";  
        String COHERENCE_PARTITION_CACHE_NAME = "CacheName";
        String COHERENCE_PARTITION_APP_NAME = "ApplicationName";
        String COHERENCE_PARTITION_SHARED = "Shared";
        String COHERENCE_PARTITION_NAME_KEY = "Partition";             
               
        try {
            ObjectName cacheConfigQuery =
                new ObjectName(COHERENCE_PARTITION_CACHE_CONFIG_QUERY);

            Set<ObjectName> cacheConfigSet =
                      conn.queryNames(cacheConfigQuery, null);

            Iterator cacheConfigIter = cacheConfigSet.iterator();	

            while (cacheConfigIter.hasNext()) {
                
                ObjectName cacheConfigObj =
                    (ObjectName) cacheConfigIter.next();
                
                // The partition comes from the config MBean's name, while cache and application
                // come from its attributes.
                String partitionName =
                    cacheConfigObj.getKeyProperty(COHERENCE_PARTITION_NAME_KEY);
                
                String[] cacheAndApp = { COHERENCE_PARTITION_CACHE_NAME,
                                         COHERENCE_PARTITION_APP_NAME, COHERENCE_PARTITION_SHARED};

                // A null AttributeList gives a length of 0, so that config stays unshared and is
                // skipped.
                AttributeList attList1 =
                    conn.getAttributes(cacheConfigObj, cacheAndApp);

                int attList1Len = 
                    attList1 == null ? 0 : attList1.size();

                String cacheName = null;
                String appName = null;
                
                // A config whose Shared attribute is not returned is treated as not shared.
                Boolean isShared = false;

                for (int i = 0; attList1 != null && i < attList1Len; i++) {
                        
                    Attribute cacheConfAttr = (Attribute) attList1.get(i);

                    String name = cacheConfAttr.getName();
                    
                    // Read in shared element
                    if (name != null && name.equals(COHERENCE_PARTITION_SHARED)) {
                        // The cast expects the Shared attribute value to be a Boolean.
                        isShared = (Boolean) cacheConfAttr.getValue();
                    }
                    
                    if (name != null && name.equals(COHERENCE_PARTITION_CACHE_NAME)) {
                        cacheName = cacheConfAttr.getValue().toString();
                    }

                    if (name != null && name.equals(COHERENCE_PARTITION_APP_NAME)) {
                        appName = cacheConfAttr.getValue().toString();
                    }
                }
                    
                // Populating map only for shared elements; is false then don't do anything
                if (isShared) {         
                    // For example cache "orders" in application "app1" gives the key
                    // "orders:app1".
                    String key = cacheName + ":" + appName;
                    
                    boolean foundKey = false;
                    
                    if (partitionCacheConfigMap != null && partitionCacheConfigMap.containsKey(key)) {
                        foundKey = true;
                        // Its already in the partition cache config map; we should just append partition names
                        String partitions = partitionCacheConfigMap.get(key);
                        // This check avoids adding the same partition twice. The first entry has
                        // no semicolon before it, so it needs the startsWith check. For example,
                        // with "p1;p2;" stored, "p2" matches ";p2;" and is skipped, while "p3" is
                        // appended to give "p1;p2;p3;".
                        if (!partitions.startsWith(partitionName+ ";") && !partitions.contains(";"+partitionName+";"))
                           partitionCacheConfigMap.put(key, partitions + partitionName + ";");
                    } 
                        
                    if (!foundKey) {
                        // First partition for this key, followed by a semicolon so later appends
                        // and duplicate checks line up.
                        partitionCacheConfigMap.put(key, partitionName + ";");
                    }
                }
            }                    
        } catch(Exception e) {
            // The exception detail is not printed; only this message is.
            _debug("COH_DISC: Error when getting partition cache config", m_debugSystemOut);
        }
    
        return partitionCacheConfigMap;
    }

    // Marks a non-partition cache as shared, with its partitions, when the partition
    // cache config lists it for the application of its service
    private void processCacheConfig(String cacheTgtKey) throws TargetException {
        
        // Its possible that config for a cache was not created for this particular cache
        // so search for existence of a particular cache name in the cache and the service
        try {
            // The key was just built by getCoherenceTargets, so the target for it is already in
            // m_targets. Any failure below is logged by the catch and leaves the target as it was.
            TargetInstance cacheTgt = m_targets.get(cacheTgtKey);
            
            TargetProperties cacheTgtProps = null;
            
            String cacheName = null;
            String serviceName = null;
            String isShared = null;
            
            if (cacheTgt != null) {
                cacheTgtProps = cacheTgt.getProperties();
                
                if (cacheTgtProps != null) {
                    // CacheName and ServiceName are set on every new target, and isShared on every
                    // plain one, so these lookups find values for the plain caches passed in here.
                    cacheName = cacheTgtProps.findProperty(CACHE_NAME_TARGET_PROPERTY).getValue();
                    serviceName = cacheTgtProps.findProperty(SERVICE_NAME_TARGET_PROPERTY).getValue();
                    isShared = cacheTgtProps.findProperty(IS_SHARED).getValue();
                    // Service name will be of the form <appname>:<servicename> here
                }
            }
            
            Set<String> partitionCacheKeys = null;                
            // With no shared configs, partitionCacheKeys stays null and the cache keeps isShared
            // "false".
            if (m_partitionCacheConfig.size() > 0)
                partitionCacheKeys = m_partitionCacheConfig.keySet();                
                
            // Atleast if one cache is shared across partitions
            if (partitionCacheKeys != null && partitionCacheKeys.size() > 0
                && cacheName != null) {
                    
                for(String name : partitionCacheKeys) {
                    // If cache name matches up with cache name from map
                    if (name.startsWith(cacheName + ":")) {
                        // For the key "orders:app1" this gives "app1".
                        String appName = (name.split(":"))[1]; 
                        // If app name matches up with service name initial elements
                        if (serviceName != null && appName != null && 
                            serviceName.startsWith("\"" + appName + ":")) {
                            // Only a cache currently marked as not shared gets updated here
                            if (isShared != null) {
                                // Only a cache still marked "false" is updated. This stops the
                                // repeated calls made for each member MBean from rewriting it.
                                if (isShared.equals("false")) {
                                    TargetProperty isSharedProp = 
                                        new TargetProperty(IS_SHARED, "true");
                                    cacheTgtProps.setProperty(isSharedProp);
                                    // Add the correct value for partition properties here
                                    TargetProperty partitionsProp = 
                                        new TargetProperty(SHARED_PARTITIONS, m_partitionCacheConfig.get(name));
                                    cacheTgtProps.setProperty(partitionsProp);
                                    cacheTgt.setProperties(cacheTgtProps);
                                }
                            } else {
                                // set shared property to be true first time around
                                TargetProperty newSharedProp = 
                                    new TargetProperty(IS_SHARED, "true");
                                TargetProperty partitionsProp = 
                                    new TargetProperty(SHARED_PARTITIONS, m_partitionCacheConfig.get(name));
                                cacheTgtProps.setProperty(newSharedProp);    
                                cacheTgtProps.setProperty(partitionsProp);    
                                cacheTgt.setProperties(cacheTgtProps);
                            }    
                        }
                    }
                }
            }    
        } catch(Exception e) {
            _debug("EM_COH_DISC: Exception in processing CoherencePartitionCacheConfig map "+e, m_debugSystemOut);
        }
        
    }


	/**
	 * Takes no parameters. The map is ignored.
	 */
	public void setParameters(Map<String, String> map) throws Exception {

	}


    /**
     * The mode is only logged and does not change how discovery runs.
     */
    public void setDiscoveryMode(String pMode) throws Exception {
        _debug("COH_DISC: Mode in setDiscoveryMode is " + pMode, m_debugSystemOut);
    }


	/**
	 * Pass false to stop all debug printing from the instance's own _debug calls.
	 */
	public void setDebugSystemOut(boolean pDebugSystemOut) {
		m_debugSystemOut = pDebugSystemOut;
	}
	
	/**
	 * Prints the throwable's stack trace to standard error only when pDebug is true.
	 */
	private static void _debug(Throwable th, boolean pDebug)
	{
		if(pDebug)
		th.printStackTrace();
	}
	
	
	/**
	 * Prints to standard output with the class name as a prefix, only when pDebug is true.
	 */
	private static void _debug(String pStr, boolean pDebug)
	{ if(pDebug) System.out.println(sCls+":"+pStr);}
     
}
