/*
 * Discovers WebLogic partitions, resource groups, virtual hosts and virtual targets over a JMX
 * connection. It turns them into partition targets and partition application targets, with their
 * member and parent associations. initialize() must run first: it queries the MBeans whose
 * Location key is this server, fills the partition and resource group models, and builds the
 * lookup maps. Shared state comes in through setters (the target list and map, the domain and
 * admin server targets, the cluster maps, the JRF items, the domain app maps), and application
 * targets are registered through the add methods. getPartitionTargets() then creates the partition
 * and partition app targets, wires global resource group apps to their domain apps, and moves the
 * domain parent links of partition-scoped targets onto their partition.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt.Partition;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt.ResourceGroup;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.TargetKey;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * Holds all discovery state for one domain connection: the maps below are filled by initialize()
 * and the add and set methods, and are read when getPartitionTargets() builds the targets.
 */
class PartitionTargetProvider {
	private static final Logger m_log = LoggerFactory.getLogger(PartitionTargetProvider.class);
	private MBeanServerConnection m_con = null;
	/**
	 * Flag returned by isDebugSystemOut() and handed to the DiscoveryUtil log calls; it is set
	 * through setDebugMode or setDebugSystemOut.
	 */
	private boolean _isLoggingEnabled=false;
	/**
	 * Level passed to the debug log calls; it stays at its default until setDebugSystemOut(true)
	 * assigns DiscoveryUtil.DEBUG_LEVEL.
	 */
	private int _debugLevel;
	/**
	 * Debug messages collect here; setDebugStrings replaces the list, so output lands in the
	 * caller's list instead.
	 */
	private List	debugStrings = new ArrayList();
	/**
	 * Warnings and caught exceptions collect here; setExceptionsList likewise swaps in the
	 * caller's list.
	 */
	private List	exceptionsList = new ArrayList();	

	/**
	 * Name of this WebLogic server. MBeans are kept only when their Location key equals it, and
	 * replaceLocationValue writes it into the ObjectName of each partition app.
	 */
	private String wlName;
    private String m_adminServerName;
    /**
     * Source of the MiddlewareHome value copied onto each partition; it is dereferenced in
     * createPartitionTargets, so it must be set before getPartitionTargets.
     */
    private TargetInstance m_adminServerTarget;

	/**
	 * Shared map of targets keyed by DiscoveryUtil.createKey(name, type). Cluster and server app
	 * members are resolved through it, and new partition and partition app targets are put into
	 * it. setTargets stores the caller's reference, so additions show up in the caller's map.
	 */
	private Map<String, TargetInstance> m_targetsMap=null;
	/**
	 * Domain target: parent of each partition target, source of DOMAIN_HOME, version and monMode,
	 * and prefix of every partition and partition app target name.
	 */
	private TargetInstance m_domainTarget=null;
	/**
	 * List handed to getPartitionTargets; new targets are appended to it, getServerTarget scans
	 * it, and setParentAssociation walks all of it.
	 */
	private List<TargetInstance> m_targets=null;
	/**
	 * Cluster name to cluster target; the members of that target are searched for cluster-level
	 * apps of the same app name.
	 */
	private Map<String, TargetInstance> m_clusterTargetsMap = new HashMap<String, TargetInstance> ();
    /**
     * App name to domain app target, set by setDomainMap; createAssocs reads it without a null
     * check, so it must be set before getPartitionTargets.
     */
    private Map<String, TargetInstance> m_domainAppMap = null;
    /**
     * App name to the domain app whose scope is RGT; the next map holds scope RG. Both are filled
     * by addMTDomainApp, and a later call for the same app replaces the earlier entry.
     */
    private Map<String, TargetInstance> m_rgtDomainAppMap = new HashMap<String, TargetInstance> ();
    private Map<String, TargetInstance> m_rgDomainAppMap = new HashMap<String, TargetInstance> ();
    /**
     * Partition name to partition model, filled by createPartitions from the Partition MBeans
     * located on this server.
     */
    private HashMap<String, Partition>  m_partitionMap = new HashMap<String, Partition> ();
    /**
     * Keyed by app name plus ':' plus partition name, as built in constructMaps, so
     * getResourceGroupForJ2eeApp only finds entries when given a key of that form.
     */
    private HashMap<String, ResourceGroup> m_j2eeAppToRGMap = new HashMap<String, ResourceGroup> ();
    /**
     * Cluster name to the partition whose resource group lists it directly; when several
     * partitions list one cluster, the one iterated last wins.
     */
    private HashMap<String, String> m_clusterToPartitionMap = new HashMap<String, String> ();    
    /**
     * App targets keyed by name and type; getMemberAppTargets resolves member entries of cluster
     * and server apps through it.
     */
    private HashMap<String, TargetInstance> m_j2eeAppTargets = new HashMap<String, TargetInstance> ();    
    /**
     * App targets that belong to global resource groups, keyed by name and type; only
     * createGlobalRGTargets reads them.
     */
    private HashMap<String, TargetInstance> m_j2eeAppGlobalRGTargets = new HashMap<String, TargetInstance> ();        
    /**
     * App targets keyed by the exact appName given to addJ2eeTargetInPartition.
     * createPartitionJ2EEApp looks them up by app name plus ':' plus partition name, so entries
     * registered under any other form are never found.
     */
    private HashMap<String, TargetInstance> m_j2eeApps = new HashMap<String, TargetInstance> ();    
    /**
     * Virtual host name to its target ObjectNames; the next map does the same for virtual targets.
     * Both let a resource group reach clusters and servers indirectly.
     */
    private HashMap<String, List> m_virtualHostMap = new HashMap<String, List> ();
    private HashMap<String, List> m_virtualTargetMap = new HashMap<String, List> ();
    /**
     * Entries of the form serverName:Server mark JRF-enabled servers; createPartitionTargets
     * dereferences it, so it must be set before getPartitionTargets.
     */
    private ArrayList<String> m_jrfEnabledItems;
	/**
	 * Upper bound on the length of the comma-joined ServerNames property written on a partition
	 * target.
	 */
	private static final int PROP_VALUE_MAX_LENGTH = 1024;
    /**
     * Cluster name to its server names; getServersInPartition expands clusters into servers
     * through it.
     */
    private Map<String, ArrayList> m_clusterMap;
    /**
     * Monitoring mode; secure target associations are added only when DiscoveryUtil does not
     * report it as repository mode.
     */
    private String m_monMode;
    /**
     * Domain-level resource groups by name: those whose MBean has a Location key and no Partition
     * key.
     */
    private HashMap<String, ResourceGroup> m_resourceGrpGlobal = new HashMap<String, ResourceGroup>();    	      
    /**
     * Source app targets for resource groups that have no servers, clusters or virtual hosts,
     * keyed app name plus ':' plus partition name by addEmptyPartitionApp.
     */
    private  HashMap<String, TargetInstance> m_emptyPartitionApp = new HashMap<String, TargetInstance> ();    


	/**
	 * Only stores the connection, server name and mode; no JMX call is made until initialize().
	 */
	PartitionTargetProvider(MBeanServerConnection pCon, String pWLName, String pMode) {
		m_con = pCon;
		wlName = pWLName;
		m_monMode = pMode;
	}
	
	/**
	 * Runs the build in a fixed order: partition targets and their apps, then the global resource
	 * group wiring, then parent re-pointing. Re-pointing comes last because it walks the whole
	 * target list, including the targets just added. initialize() and the setters must have run
	 * first, since this path dereferences the domain and admin server targets, the target map, the
	 * JRF list and the domain app map.
	 */
	void getPartitionTargets(List<TargetInstance> list) {
		DiscoveryUtil.debugLogMthdIn(m_log, "getPartitionTargets");
		m_targets = list;
		createPartitionTargets();
		createGlobalRGTargets();
		setParentAssociation();
		DiscoveryUtil.debugLogMthdOut(m_log, "getPartitionTargets");
	}

	/**
	 * Builds one weblogic_domain_partition target per discovered partition, links it to the
	 * domain, registers it, and then creates the partition's app targets.
	 */
	private void createPartitionTargets() {
		String lMthdNm = "createPartitionTargets";
		DiscoveryUtil.debugLogMthdIn(m_log, lMthdNm);
		// Partitions come from a HashMap, so the order in which targets are appended to the list
		// is unspecified.
		Iterator it = m_partitionMap.keySet().iterator();
		while (it.hasNext()) {
			Partition partition = m_partitionMap.get(it.next());
			String partitionName = partition.getPartitionName();
			
			String partitionTargetName = getPartitionTargetName(partitionName);
			partition.setTargetName(partitionTargetName);
			// The domain and admin server values are set on the model before toTargetInstance so
			// that the resulting target carries them as properties.
			partition.setDomainHome(m_domainTarget.getProperty("DOMAIN_HOME"));
			partition.setMwHome(m_adminServerTarget.getProperty("MiddlewareHome"));
			partition.setCompVersion(m_domainTarget.getProperty("version"));
			partition.setMonMode(m_domainTarget.getProperty("monMode"));

			TargetInstance target = partition.toTargetInstance();

			TargetProperty lProp;
			TargetProperties lProps = target.getProperties();
			int lenOfServersNamesStr = 0;
            int jrfItemCnt = 0;
            
            // Stays a single space when there are no servers or when even the first name exceeds
            // the length bound.
            String lServersNamesStr = " ";
			List<String> servers = getServersInPartition(partition);
			// Builds the comma-joined name list while counting the full joined length, one comma
			// per later name, whether or not earlier names were kept.
			for (int k=0; servers != null && k < servers.size(); k++) {
				String serverName = servers.get(k);
				if (k == 0) {
					lenOfServersNamesStr += serverName.length();					
					if(lenOfServersNamesStr <= PROP_VALUE_MAX_LENGTH){
						lServersNamesStr = serverName;					
					}
				} else {
						// Once the running total passes 1024, no later name is appended, however
						// short it is. Example: names of 1000, 30 and 5 characters give totals
						// 1000, 1031 and 1037, so only the first name is written.
						lenOfServersNamesStr = lenOfServersNamesStr + 1 + serverName.length();								
						if(lenOfServersNamesStr <= PROP_VALUE_MAX_LENGTH){
							lServersNamesStr = lServersNamesStr + "," + serverName;
						}						
				} 
                // Counts JRF-enabled servers by looking up serverName:Server in the JRF list; this
                // count is independent of the length bound, so dropped names still count.
                String lKey = serverName + ":" + "Server";  
                if (m_jrfEnabledItems.contains(lKey)) {
                    jrfItemCnt ++;
                }
			}
			
			DiscoveryUtil.debugLog(m_log, "Partition: " + partitionName + "ServerNames: " + lServersNamesStr, _debugLevel,isDebugSystemOut(), debugStrings);
			lProp = new TargetProperty("ServerNames", lServersNamesStr);
			lProps.setProperty(lProp);
			boolean jrfFlag = false;
            // The flag is true only when every server was counted. Example: servers ms1 and ms2
            // with only ms1:Server listed give 1 against 2, so false. With no servers both counts
            // are 0, so the partition is marked JRF-enabled.
            if (jrfItemCnt == servers.size()) {
                jrfFlag = true;
            }
            
			DiscoveryUtil.debugLog(m_log, "Partition: " + partitionName + "JRFEnabled: " + jrfFlag, _debugLevel,isDebugSystemOut(), debugStrings);
			lProp = new TargetProperty("isJRFEnabled", String.valueOf(jrfFlag));
			lProps.setProperty(lProp);
			
			
			// Links both ways: the domain lists the partition as a member, and the partition
			// records the domain as its parent.
			Member mem = new Member("weblogic_domain_partition", partitionTargetName, "member");
			m_domainTarget.addMember(mem);
			
			CompositeTarget comp = new CompositeTarget(m_domainTarget.getType(), m_domainTarget.getName(), "parent");
			target.addMembership(comp);

			DiscoveryUtil.setFarmAssociation(m_domainTarget,target);
			// Secure target associations are added only outside repository mode, the same rule
			// used for partition apps.
			if(!DiscoveryUtil.isMonModeRepo(m_monMode)){
				DiscoveryUtil.setSecureTargetAssociation(m_domainTarget, target);
			}

			// Registers the target in both the list and the map so that later lookups and
			// setParentAssociation see it.
			String lKey = DiscoveryUtil.createKey(target.getName(), target.getType());
			m_targets.add(target);
			m_targetsMap.put(lKey, target);
			DiscoveryUtil.debugLog(m_log, "Creating Parition target: " + lKey, _debugLevel,isDebugSystemOut(), debugStrings);
			//Create Partition App by using Resource group definition as filter to existing J2EE Application
			createPartitionJ2EEApp(partition, target);
		}
		DiscoveryUtil.debugLogMthdOut(m_log, lMthdNm);
	}

	/**
	 * Example: a domain target named D and partition p1 give D/p1; setParentAssociation builds the
	 * same name from an ObjectName's Partition key, so both must stay in step.
	 */
	private String getPartitionTargetName(String pPartitionName) {
		return m_domainTarget.getName() + "/" + pPartitionName ;
	}

	void setDebugMode(boolean pShallEnableDebugging) {
		this._isLoggingEnabled = pShallEnableDebugging;
	}

	boolean isDebugSystemOut(){
		return _isLoggingEnabled;
	}

	/**
	 * Turning output on also sets the debug level; turning it off clears only the flag and leaves
	 * the level as it was.
	 */
	void setDebugSystemOut(boolean pValue) {
		setDebugMode(pValue);
		if(pValue){
			_debugLevel = DiscoveryUtil.DEBUG_LEVEL;
		}
	}    
    
   	/**
   	 * Wraps queryNames with a call count and timing added to WeblogicDiscovery's totals; the
   	 * finally block records the time even when the query throws. A null or empty result is logged
   	 * using the filter text when a filter is given, otherwise the query text.
   	 */
   	private Set<ObjectName> queryNames(MBeanServerConnection connection,
			   ObjectName query,
			   QueryExp filter)
			   throws Exception{
	   long l1 = System.currentTimeMillis();
	   Set<ObjectName> retu=null;
	   try {
		   WeblogicDiscovery.invokeCount++;
		   retu = connection.queryNames(query, filter);
		   if(retu==null || retu.size()==0){
			   String lQU = "";
			   if(query != null){
				   lQU = query.toString();
			   }
			   if(filter != null){
				   lQU = filter.toString();
			   }
			   DiscoveryUtil.debugLog(m_log, "No data returned for query " + lQU);
		   }
		   return retu;
	   } finally {
		   long l2 = System.currentTimeMillis();
		   DiscoveryUtil.debugLog(m_log, "Discovery: JMX call queryNames  took " + (l2-l1) + " milliseconds on "+ query, _debugLevel,isDebugSystemOut(), debugStrings);      
		   WeblogicDiscovery.jmxTime += (l2-l1);
			}
	   }
    
	/**
	 * Returns null when the call fails, after logging the exception to exceptionsList, so callers
	 * read null as no attributes. The elapsed time is added to the shared JMX total in both cases.
	 */
	private AttributeList getAttributes(MBeanServerConnection connection,
										ObjectName objectName,
										String[] attributes) {
			
									        AttributeList retu = null;
									        long l1 = System.currentTimeMillis();							
										  
			try {
				WeblogicDiscovery.invokeCount++;
				retu = connection.getAttributes(objectName,attributes);
			} catch (Exception ex) {
				DiscoveryUtil.debugLog(m_log, "Failed to get Attributes:",DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);     
			} finally {
				long l2 = System.currentTimeMillis();
				DiscoveryUtil.debugLog(m_log, "Discovery: JMX call getAttributes  took " + (l2-l1) + " milliseconds on "+ objectName, _debugLevel,isDebugSystemOut(), debugStrings);     			   						
			                WeblogicDiscovery.jmxTime += (l2 - l1);			
									}
			  return retu;
			  
			  }
			  
    
	void setDebugStrings(List pList) {
		debugStrings = pList;
	}

	void setExceptionsList(List pList) {
		exceptionsList = pList;
	}
    
    /**
     * Example: domain target D, partition p1 and app display name orders give D/p1/orders. The
     * resource group argument does not enter the name.
     */
    private String createPartitionJ2EETargetName(String pPartitionName,String pRgName, String pAppName) {
    	String retu = null;
    	retu = m_domainTarget.getName() + "/" + pPartitionName + "/" + pAppName;
       	return retu;
       	
    }
    
	/**
	 * Order matters: constructMaps reads the resource groups that createPartitions filled. The
	 * virtual host, virtual target and global resource group maps are read only later, by the
	 * query methods and getPartitionTargets. createPartitions, getVirtualHosts, getVirtualTargets
	 * and getGlobalResourceGroups catch and log their own exceptions, so a later step still runs
	 * after one of them fails.
	 */
	void initialize() {
		String lMthdNm = "initialize";
 	    DiscoveryUtil.debugLogMthdIn(m_log, lMthdNm);
		createPartitions();
		constructMaps();
		getVirtualHosts();
		getVirtualTargets();
		getGlobalResourceGroups();
		
	    DiscoveryUtil.debugLogMthdOut(m_log, lMthdNm);
	}   
   
	/**
	 * Merges each resource group MBean of a partition into that partition's resource group map. A
	 * group is skipped when it has no Name key, its Location is not this server, or
	 * findEffectiveTargets yields no targets, so a group with apps but no effective targets never
	 * enters the map. A repeated name merges into the existing model without duplicate entries.
	 */
	private void createResourceGroup(Partition pPartition,List<ObjectName> pRgps) {
		for (ObjectName rgp :pRgps) {
			String lName = rgp.getKeyProperty("Name");
			DiscoveryUtil.debugLog(m_log, "Resource Grps " , rgp, isDebugSystemOut());
			if (JUtil.isNullOrEmpty(lName)) {
				continue;            	
			}  
            String location = rgp.getKeyProperty("Location");
            if (!isValidLocation(location)) {
                DiscoveryUtil.debugLog(m_log, "Not valid. Skipping this ", rgp, isDebugSystemOut());
                continue;
            }            
            DiscoveryUtil.debugLog(m_log, "Using this ", rgp, isDebugSystemOut());            
			List<ObjectName> lTargets = new ArrayList<ObjectName>();		  
	   		String[] attrs = { "AppDeployments","ResourceGroupTemplate" };
	   		// Attributes are fetched before the target check below, so both JMX calls are made
	   		// even for groups that are then skipped.
	   		AttributeList attrList = getAttributes(m_con,rgp, attrs);
	   		final int attrlen = attrList == null ? 0 : attrList.size();
	   		String rgpTemplate = null;  
	   		List<ObjectName> appDeployments = new ArrayList<ObjectName>();
				lTargets = getTargets(rgp);
	   		if(JUtil.isNullOrEmpty(lTargets)){
				DiscoveryUtil.debugLog(m_log, "No targes found for partition: " + pPartition.getPartitionName(), DiscoveryUtil.LEVEL_WARNING,isDebugSystemOut(), debugStrings);       
				continue;
			}              
			// Scans the attributes for the template name, kept as its string form, and for the
			// deployed app ObjectNames; entries with a null name or value are ignored.
			for( int j = 0; attrList != null && j < attrlen; j++ ) {
				Attribute  att = (Attribute) attrList.get( j );
				String name = att.getName( );
				Object obj = att.getValue();
				if (name != null && obj != null) {
					if ("ResourceGroupTemplate".equals(name)) {
						rgpTemplate = String.valueOf(obj);
						DiscoveryUtil.debugLog(m_log, "Resource Grps template " + rgpTemplate, _debugLevel,isDebugSystemOut(), debugStrings);
					}
					
			   		if ("AppDeployments".equals(name)) {
			   			ObjectName[] apps = (ObjectName[]) att.getValue();
						if (apps != null || apps.length > 0) {
							for (ObjectName app: apps) {
								appDeployments.add(app);	                				
								DiscoveryUtil.debugLog(m_log, "App Deploymens " + app, _debugLevel,isDebugSystemOut(), debugStrings);							
							}
						}
					}   
				}
			}
				// The partition may not be in m_partitionMap yet, because createPartitions stores
				// it after this returns, so the partition's own resource group map is where the
				// merge happens.
				Map lMap = pPartition.getResourceGroupMap();
				ResourceGroup rgObj = null;
				if (lMap.get(lName) != null) {
					rgObj = (ResourceGroup) lMap.get(lName);
				} else {
					rgObj = new ResourceGroup(lName);						
				}
				rgObj.setResourceGroupName(lName);
				rgObj.setResourceGroupTemplate(rgpTemplate);
				rgObj.setPartitionName(pPartition.getPartitionName());
				List lClusters = rgObj.getClusters();
				List lServers = rgObj.getServers();
				List lHosts   = rgObj.getVirtualHosts() ;
				List lVirtualTargets   = rgObj.getVirtualTargets() ;
				// Sorts the effective targets by their Type key into four lists; types other than
				// Cluster, Server, VirtualHost and VirtualTarget are dropped. Example:
				// Type=Cluster,Name=c1 adds c1 to the clusters list unless it is already there.
				for (ObjectName lCluster: lTargets ) {
					String lTName = lCluster.getKeyProperty("Name");							
					String lTType = lCluster.getKeyProperty("Type");
					if ("Cluster".equals(lTType)) {
						if  (!lClusters.contains(lTName)) {
							lClusters.add(lTName);
						}
					}	
					if ("Server".equals(lTType)) {
						if  (!lServers.contains(lTName)) {
							lServers.add(lTName);
						}
					}	
					if ("VirtualHost".equals(lTType)) {
						if  (!lHosts.contains(lTName)) {
							lHosts.add(lTName);
						}
					}	
					if ("VirtualTarget".equals(lTType)) {
						if  (!lVirtualTargets.contains(lTName)) {
							lVirtualTargets.add(lTName);
						}
					}	
					
				}
				// App names come from the Name key of each deployment ObjectName, deduplicated
				// against names already on the group.
				List lJ2eeApps = rgObj.getJ2eeApps();
				for( ObjectName lJ2eeApp : appDeployments) {
					String lCName = lJ2eeApp.getKeyProperty("Name");							
					if  (!lJ2eeApps.contains(lCName)) {
						lJ2eeApps.add(lCName);
					}
				}
				lMap.put(lName, rgObj);
		}
	}
        
	/**
	 * Queries all Partition MBeans, keeps those located on this server, reads their ID, virtual
	 * host and resource groups, and stores one Partition model per name. Any exception ends the
	 * loop and is logged to exceptionsList; partitions already stored stay in the map.
	 */
	private void createPartitions() {
		String lMthdNm = "createPartitions";
 	    DiscoveryUtil.debugLogMthdIn(m_log, lMthdNm);
		try {
			ObjectName partitionQuery = new ObjectName("com.bea:Type=Partition,*");            
			String[] attrs = {"Targets","partitionID","virtualHost", "ResourceGroups" };
			
			Set<ObjectName> nameSet=DiscoveryUtil.queryNames(m_log,m_con,partitionQuery,null,_debugLevel,_isLoggingEnabled, debugStrings);   		
			ObjectName[] partitions = nameSet.toArray(new ObjectName[0]);          	

			for(ObjectName lObjName:partitions)	{
				DiscoveryUtil.debugLog(m_log, "Partition ", lObjName, isDebugSystemOut());
				String lPartitionName = lObjName.getKeyProperty("Name");
				String location = lObjName.getKeyProperty("Location");
				// A missing Location is logged as uncommitted; the check below then skips it,
				// because equals against a null location is false.
				if (JUtil.isNullOrEmpty(location)) {
					DiscoveryUtil.debugLog(m_log, "Uncommited Partition: " , lObjName, isDebugSystemOut());
				}
				if (!isValidLocation(location)) {
					DiscoveryUtil.debugLog(m_log, "Not valid. Skipping ", lObjName, isDebugSystemOut());
					continue;
				}
				DiscoveryUtil.debugLog(m_log, "Using this ", lObjName, isDebugSystemOut());
				AttributeList attrList = DiscoveryUtil.getAttributes(m_log,m_con,lObjName,attrs,1,true);    		
				
				final int attrlen = attrList == null ? 0 : attrList.size();
				String partitionId = null;
				String virtualHost = null;
				Partition partition = null;
				// Reuses an existing model for a repeated partition name, so its resource groups
				// merge rather than being replaced.
				if(m_partitionMap.get(lPartitionName) != null) {
					partition = m_partitionMap.get(lPartitionName);
				} else {
					partition = new Partition(lPartitionName);
				}			
				// Records the MBean's ObjectName in string form on the model.
				partition.setObjectName(lObjName.toString());
				List<ObjectName> lTargets = new ArrayList<ObjectName>();
				List<ObjectName> lRgps = new ArrayList<ObjectName>();
				
				for( int j = 0; attrList != null && j < attrlen; j++ ) {
					Attribute  att = (Attribute) attrList.get( j );
					String name = att.getName( );
					Object obj = att.getValue();
					if (name == null || obj == null) {
						continue;
					}
					// ID and virtual host are kept as string forms of the attribute values; they
					// stay null when the attribute is missing.
					if ("partitionID".equals(name)) {
						partitionId = String.valueOf(obj);
					}

					if ("virtualHost".equals(name)) {
						virtualHost = String.valueOf(obj);
					}
					
					if ("ResourceGroups".equals(name)) {
						ObjectName[] rgps = (ObjectName[]) att.getValue();
						if (rgps != null || rgps.length > 0) {
							for (ObjectName lrgp: rgps) {
								lRgps.add(lrgp);							
								DiscoveryUtil.debugLog(m_log, "Resource Grps " + lrgp, _debugLevel,isDebugSystemOut(), debugStrings);
							}
						}
					}   

				}
				
				// A partition with no resource groups is still stored, with nothing in its group
				// map; createPartitionTargets then gives it an empty server list.
				if (JUtil.isNullOrEmpty(lRgps)) {
					DiscoveryUtil.debugLog(m_log, "No resource groups found for partition: " + lPartitionName, DiscoveryUtil.LEVEL_WARNING,isDebugSystemOut(), debugStrings);       
				}
				
				// Resource groups are merged before the partition is put into the map below, so
				// the stored model already carries its groups.
				createResourceGroup(partition, lRgps);
				
				partition.setPartitionId(partitionId);
				partition.setPartitionName(lPartitionName);
				partition.setVirtualHost(virtualHost);
				m_partitionMap.put(lPartitionName, partition);
						
				}
			}
		catch (Exception ex) {
			DiscoveryUtil.debugLog(m_log, "Error encountered in createPartitions", DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);       
		}
		
		// Reached whether or not the loop threw. An empty map produces two warnings written with
		// the output flag forced on, so they appear even with debugging off.
		if(JUtil.isNullOrEmpty(m_partitionMap)){
		    DiscoveryUtil.debugLog(m_log,"No partitions are discovered for MT domain: "+wlName, DiscoveryUtil.LEVEL_WARNING, true, exceptionsList);
		    DiscoveryUtil.debugLog(m_log,"Either there are no partitions created or there are un-committed changes. Please commit if there are any uncommited changes and try again.", DiscoveryUtil.LEVEL_WARNING, true, exceptionsList);
		}        
		
		DiscoveryUtil.debugLogMthdOut(m_log, lMthdNm);
	}  
	
	/**
	 * Keys are app name plus ':' plus partition name, as built in constructMaps; a bare app name
	 * returns null.
	 */
	ResourceGroup getResourceGroupForJ2eeApp(String pAppName){
		return m_j2eeAppToRGMap.get(pAppName);
	}
	
	/**
	 * Stores the target twice: by name and type for member resolution in getMemberAppTargets, and
	 * by the given app name for createPartitionJ2EEApp. A null target is ignored.
	 */
	void addJ2eeTargetInPartition(String appName, TargetInstance target) {
		if (target != null) {
			String lKey = DiscoveryUtil.createKey(target.getName(), target.getType());
						m_j2eeAppTargets.put(lKey,target);
						m_j2eeApps.put(appName,target);
					}
				}

	/**
	 * Registers an app of a global resource group for createGlobalRGTargets, keyed by name and
	 * type; a null target is ignored.
	 */
	void addJ2eeTargetGlobalRG(String appName, TargetInstance target) {
		if (target != null) {
			String lKey = DiscoveryUtil.createKey(target.getName(), target.getType());
						m_j2eeAppGlobalRGTargets.put(lKey,target);
					}
				}

	/**
	 * Builds two reverse lookups from the partition models: app plus partition to its resource
	 * group, and cluster to partition. It reads only the clusters listed directly on each group,
	 * so clusters reached through virtual hosts or virtual targets are not mapped.
	 */
	private void constructMaps() {
		Iterator it = m_partitionMap.keySet().iterator();
		while (it.hasNext()) {
			String partitionName = (String)it.next();
			Partition partition = m_partitionMap.get(partitionName);
			DiscoveryUtil.debugLog(m_log, "Parition: " + partitionName, _debugLevel, isDebugSystemOut(), debugStrings);
			List<ResourceGroup> rgList = partition.getResourceGroupList();
			for (ResourceGroup rg : rgList) {
				DiscoveryUtil.debugLog(m_log, "-- Resource Group: " + rg.getResourceGroupName(), _debugLevel, isDebugSystemOut(), debugStrings);				
				List<String> j2eeApps = rg.getJ2eeApps();
				if (!JUtil.isNullOrEmpty(j2eeApps)) {
					for (String j2eeAppName : j2eeApps) {
						m_j2eeAppToRGMap.put(j2eeAppName+":"+partitionName, rg);
						DiscoveryUtil.debugLog(m_log, "---- App Name: " + j2eeAppName, _debugLevel, isDebugSystemOut(), debugStrings);				
					}
				}
				List<String> clusters = rg.getClusters();
				if (!JUtil.isNullOrEmpty(clusters)) {
					for (String cluster : clusters) {
						m_clusterToPartitionMap.put(cluster, partitionName);
						DiscoveryUtil.debugLog(m_log, "---- Cluster: " + cluster, _debugLevel, isDebugSystemOut(), debugStrings);				
					}
				}
			}
		}
	}
	
	/**
	 * Looks the group up in the named partition; when the partition is unknown or has no group
	 * map, it falls back to the domain-level group of the same name and returns an empty list when
	 * none exists.
	 */
	ArrayList<String> getClustersForRG(String pPartitionName, String pRGName, String location, Map pClusterMap) {
		ArrayList<String> retu = new ArrayList<String>();
		Partition partition = m_partitionMap.get(pPartitionName);
		if (partition == null || partition.getResourceGroupMap() == null) {
			ResourceGroup rGrp = m_resourceGrpGlobal.get(pRGName);
			if(rGrp == null)	{
				return retu;
			}
			retu = getClusterList(rGrp, location,pClusterMap);
		} else {
		ResourceGroup rGrp = (ResourceGroup)partition.getResourceGroupMap().get(pRGName);
							retu = getClusterList(rGrp, location,pClusterMap);
		}
				return retu;
			}

	/**
	 * Returns the clusters a group reaches directly, through its virtual hosts and through its
	 * virtual targets, keeping only those whose server list in pClusterMap contains location.
	 * Example: direct clusters c1 and c2, virtual host v1 targeting cluster c3, location ms1, and
	 * a map with c1 and c3 holding ms1 but c2 holding only ms2 give [c1, c3].
	 */
	private ArrayList<String> getClusterList(ResourceGroup rGrp,String location, Map pClusterMap) {
		ArrayList<String> retu = new ArrayList<String>();
		List<String> lClusters = rGrp.getClusters();
		for (String lClusterName : lClusters) {
			if (isServerExistsInCluster(lClusterName, location,pClusterMap)) {
				retu.add(lClusterName);	
			}
				}
		List<String> lHosts = rGrp.getVirtualHosts();
		for (String lHost : lHosts) {
			List<ObjectName> lTargets = (List<ObjectName>)m_virtualHostMap.get(lHost);
			if (JUtil.isNullOrEmpty(lTargets)) {
				continue;
			}
			for (ObjectName lObj : lTargets ) {
				String lType = lObj.getKeyProperty("Type");
				String lName = lObj.getKeyProperty("Name");		
				// Only Cluster-typed targets count here, and a name already collected is not added
				// twice.
				if ( "Cluster".equals(lType) && !retu.contains(lName) ) {
					if 	(isServerExistsInCluster(lName,location,pClusterMap)) {
						retu.add(lName);	
					}
				}	
			}			
		}
		List<String> lVTargets = rGrp.getVirtualTargets();
		for (String lVTarget : lVTargets) {
			List<ObjectName> lTargets = (List<ObjectName>)m_virtualTargetMap.get(lVTarget);
			if (JUtil.isNullOrEmpty(lTargets)) {
				continue;
			}
			for (ObjectName lObj : lTargets ) {
				String lType = lObj.getKeyProperty("Type");
				String lName = lObj.getKeyProperty("Name");		
				if ( "Cluster".equals(lType) && !retu.contains(lName) ) {
					if 	(isServerExistsInCluster(lName,location,pClusterMap)) {
						retu.add(lName);	
					}
				}	
			}			
		}

		return retu;
	}
	
	void setTargets(Map<String, TargetInstance> pTargets) {
		m_targetsMap = pTargets;
	}
	
	/**
	 * Returns the same map reference that setTargets stored, with the targets added by this class
	 * included.
	 */
	Map<String, TargetInstance> getTargets() {
		return m_targetsMap;
	}
	
	void setDomainTarget(TargetInstance pDomainTarget) {
		m_domainTarget = pDomainTarget;
	}
	
	TargetInstance getDomainTarget() {
		return m_domainTarget;
	}
	
	void setClusterTargetMap(Map<String, TargetInstance> pClusterTargetsMap) {
		m_clusterTargetsMap = pClusterTargetsMap;
	}
	
	/**
	 * For each resource group of the partition that has apps, creates one
	 * j2ee_application_partition target per app that has a registered source app target.
	 * Properties come from the source target, and the new target becomes a member of the partition
	 * target, gets farm and secure links, a version, and its cluster, server and domain app
	 * associations.
	 */
	private void createPartitionJ2EEApp(Partition partition,TargetInstance pPartitionTarget) {
		if (pPartitionTarget == null) {
			return ;
		}
		List<ResourceGroup> lRgList = partition.getResourceGroupList();
		if (JUtil.isNullOrEmpty(lRgList)) {
			return ;
		}
		for (ResourceGroup rg : lRgList) {
			if (JUtil.isNullOrEmpty(rg.getJ2eeApps())) {
				continue;
			}
			DiscoveryUtil.debugLog(m_log, "Creating partition j2ee app. ResourceGroup exists: " + rg.getResourceGroupName(), _debugLevel, isDebugSystemOut(), debugStrings);
			List<String> j2eeapps = rg.getJ2eeApps();
			// Chooses the source map: untargeted groups have no app MBeans located on a server, so
			// their apps come from m_emptyPartitionApp; targeted groups use m_j2eeApps. Both are
			// looked up by app name plus ':' plus partition name.
			boolean isTargeted = isPartitionTargeted(partition.getPartitionName(), rg.getResourceGroupName());
			for (String appName : j2eeapps) {
				String appKey = appName+":"+partition.getPartitionName();
				TargetInstance appTarget = null;
				if (!isTargeted) {
					DiscoveryUtil.debugLog(m_log, "Partition is not targed. app mbeans with Location=<server> will not be found. create partition app target" + appName, _debugLevel, isDebugSystemOut(), debugStrings);
					appTarget = m_emptyPartitionApp.get(appName+":"+partition.getPartitionName());
				} else {
					appTarget = m_j2eeApps.get(appKey);
				}
				// An app with no registered source target is skipped, so no partition app is
				// created for it.
				if (appTarget == null) {
					continue;
				}
				// The target name uses the source target's display name, not the deployment name
				// from the group.
				String lPartitionJ2EETargetName = createPartitionJ2EETargetName(partition.getPartitionName(),rg.getResourceGroupName(),appTarget.getDisplayName());
				TargetInstance partitionAppTarget = new TargetInstance("j2ee_application_partition",lPartitionJ2EETargetName);
				partitionAppTarget.setDisplayName(appTarget.getDisplayName());
				setPropertiesFromAppTarget(partitionAppTarget, appTarget);
				createMemberAssocs(pPartitionTarget, partitionAppTarget);
				DiscoveryUtil.setFarmAssociation(m_domainTarget,partitionAppTarget);
				if(!DiscoveryUtil.isMonModeRepo(m_monMode)){
					DiscoveryUtil.setSecureTargetAssociation(m_domainTarget, partitionAppTarget);
				}
				// Runs after the properties are copied, so a version taken from the source app is
				// kept and the domain's version fills in only when it is missing or empty.
				setVersionProperty(partitionAppTarget);

				String lKey = DiscoveryUtil.createKey(partitionAppTarget.getName(), partitionAppTarget.getType());
				m_targets.add(partitionAppTarget);
				m_targetsMap.put(lKey, partitionAppTarget);
				DiscoveryUtil.debugLog(m_log, "Creating Parition target: " + lKey, _debugLevel,isDebugSystemOut(), debugStrings);
				// Associations are created after registration, because the cluster and server app
				// lookups go through m_targetsMap.
				createAssocs(partitionAppTarget, rg, appName);
			}
		}
	}
	
    void setDomainMap(Map<String, TargetInstance> pDomainAppMap) {
        m_domainAppMap = pDomainAppMap;
    }
    
	/**
	 * Connects a partition app to the cluster and server apps that serve it, detaches those apps
	 * from their domain apps, merges ServerNames, and picks a parent domain app. The clusters and
	 * servers come from the group plus the targets behind its virtual hosts and virtual targets;
	 * these are added into the lists returned by the group's getters.
	 */
	private void createAssocs(TargetInstance partitionAppTarget, ResourceGroup rg,String appName) {
		DiscoveryUtil.debugLogMthdIn(m_log, "createAssocs");
		String partitionAppKey = DiscoveryUtil.createKey(partitionAppTarget.getName(), partitionAppTarget.getType());
		
		DiscoveryUtil.debugLog(m_log, "create assoc for partition app " + partitionAppKey  , _debugLevel, isDebugSystemOut(), debugStrings);
		List<String> lClusters = rg.getClusters();
		List<String> lServers = rg.getServers();
		List<String> lHosts  = rg.getVirtualHosts() ;
		List<String> lVTargets  = rg.getVirtualTargets() ;
		for (String lHost: lHosts) {
			List<ObjectName> lTargets = (List<ObjectName>)m_virtualHostMap.get(lHost);
			if (JUtil.isNullOrEmpty(lTargets)) {
				continue;
			}
			for (ObjectName lObj : lTargets ) {
				String lType = lObj.getKeyProperty("Type");
				String lName = lObj.getKeyProperty("Name");		
				if ( "Cluster".equals(lType) && !lClusters.contains(lName) ) {
					lClusters.add(lName);
				}	
				if ( "Server".equals(lType) && !lServers.contains(lName)) {
						lServers.add(lName);
				}	
			}				
		}
		
		for (String lVTarget: lVTargets) {
			List<ObjectName> lTargets = (List<ObjectName>)m_virtualTargetMap.get(lVTarget);
			if (JUtil.isNullOrEmpty(lTargets)) {
				continue;
			}
			for (ObjectName lObj : lTargets ) {
				String lType = lObj.getKeyProperty("Type");
				String lName = lObj.getKeyProperty("Name");		
				if ( "Cluster".equals(lType) && !lClusters.contains(lName) ) {
					lClusters.add(lName);
				}	
				if ( "Server".equals(lType) && !lServers.contains(lName)) {
						lServers.add(lName);
				}	
			}				
		}
	
        // Collects up to three domain apps for this app name: plain, RGT-scoped and RG-scoped. The
        // update methods below strip the links between them and the matched cluster and server
        // apps.
        List<TargetInstance> domainAppList =  new ArrayList<TargetInstance>();
                
        if (m_domainAppMap.get(appName) != null) {         	
            domainAppList.add(m_domainAppMap.get(appName));
        }
 
    
        if (m_rgtDomainAppMap.get(appName) != null) {         	
            domainAppList.add(m_rgtDomainAppMap.get(appName));
        }

        if (m_rgDomainAppMap.get(appName) != null) {         	
            domainAppList.add(m_rgDomainAppMap.get(appName));
        }
        List<TargetInstance> appTargets = new ArrayList<TargetInstance>();      

		// Cluster apps first, then server apps; both return the j2ee_application members of the
		// matched apps, which feed the ServerNames merge below.
		List<TargetInstance> appMembers = updatePartitionAppToClusterAppAssocs(lClusters,partitionAppTarget, appName, domainAppList);
		appTargets.addAll(appMembers);


		appMembers = updatePartitionAppToServerAppAssocs(lServers,partitionAppTarget, appName, domainAppList);		
		appTargets.addAll(appMembers);
		
		// Starts from the partition app's own ServerNames, then adds each distinct, non-empty
		// ServerNames of the collected member apps. Example: own value ms1 and members with ms1
		// and ms2 give ms1,ms2.
		List<String> lServerNames = new ArrayList<String>();						 	
		TargetProperties props = partitionAppTarget.getProperties();							 	
		// setPropertiesFromAppTarget always sets ServerNames, so the property is found here,
		// though its value may be null.
		TargetProperty serverProp = props.findProperty("ServerNames");
		lServerNames.add(serverProp.getValue());
		for (TargetInstance appTarget : appTargets) {   
			if (appTarget == null) {
				continue;
			}
			TargetProperties lProps=appTarget.getProperties();
			TargetProperty lProp = lProps.findProperty("ServerNames");		
			if (lProp != null && !JUtil.isNullOrEmpty(lProp.getValue())  && !lServerNames.contains(lProp.getValue())) {
				lServerNames.add(lProp.getValue());
			}
				}
		String lValue =JUtil.toString(lServerNames,",");
		serverProp.setValue(lValue);															

		TargetInstance rgtDomainApp = null;
		TargetInstance rgDomainApp = null;
		if (m_rgtDomainAppMap.get(appName) != null) {         	
			rgtDomainApp = m_rgtDomainAppMap.get(appName);
	
	}
		// The RG-scoped domain app becomes a parent candidate only when the group has no template;
		// with a template it is left out and the RGT-scoped app is used instead.
		if (m_rgDomainAppMap.get(appName) != null) {         	
			TargetInstance lInst = m_rgDomainAppMap.get(appName);
			  String rgTemplate = rg.getResourceGroupTemplate();
			    if (JUtil.isNullOrEmpty(rgTemplate)) {
			      DiscoveryUtil.debugLog(m_log, "resource grp template does not exist for partition app. remove domain app", _debugLevel,isDebugSystemOut(), debugStrings); 
			      rgDomainApp = lInst;
			    }
	}
		// Example: with both domain apps present and template T1 set, rgDomainApp stays null, so
		// the RGT app becomes the parent; with no template, the RG app becomes the parent.
		TargetInstance parentToPartitionApp = rgDomainApp;
		if (parentToPartitionApp == null ) {
			parentToPartitionApp = rgtDomainApp;
		}
		if (parentToPartitionApp != null) {
			createMemberAssocs(parentToPartitionApp, partitionAppTarget);
	}
		// Links the RGT domain app over the RG domain app; either may be null here, and an
		// exception from the helper is caught and logged in createMemberAssocs.
		createMemberAssocs(rgtDomainApp, rgDomainApp);
		DiscoveryUtil.debugLogMthdOut(m_log, "createAssocs");  
	}

	/**
	 * Removes a target from both the shared list and the shared map, using the same name and type
	 * key used for registration.
	 */
	private void removeDomainApp(TargetInstance domainApp) { 
		String lKey = DiscoveryUtil.createKey(domainApp.getName(), domainApp.getType());
		m_targets.remove(domainApp);
		m_targetsMap.remove(lKey);
	}
	
	/**
	 * True when location is a server of the group: listed directly, in one of its clusters per
	 * clusterMap, or behind one of its virtual hosts or virtual targets, checked in that order
	 * with an early return on the first hit. Empty group name or location, an unknown partition,
	 * or a partition without a group map give false.
	 */
	boolean isValidPartitionApp(String pPartitionName,String pRgName, Map<String, ArrayList> clusterMap,String location) {
		String lMthd = "isValidPartitionApp";
		DiscoveryUtil.debugLogMthdIn(m_log, lMthd);
		DiscoveryUtil.debugLog(m_log, "Check if valid partition app. Location: " + location + " Partition: " +  pPartitionName + " ResourceGroup: " + pRgName , _debugLevel, isDebugSystemOut(), debugStrings);
		boolean retu = false;
		if (JUtil.isNullOrEmpty(pRgName) || JUtil.isNullOrEmpty(location)) {
			return retu;
		} 
		Partition partition = m_partitionMap.get(pPartitionName);
		if (partition == null ) {
			return retu;
		}
		if (partition.getResourceGroupMap() == null ) {
			return retu;
		}
		// The group must exist in the partition; the lookups below dereference it.
		ResourceGroup rg = (ResourceGroup) partition.getResourceGroupMap().get(pRgName);
		List<String> lClusters = rg.getClusters();
		List<String> lServers = rg.getServers();
		if (!JUtil.isNullOrEmpty(lServers) && lServers.contains(location)) {
			retu = true;
			return retu;	
		}

		for (String lCluster : lClusters) {
			DiscoveryUtil.debugLog(m_log, "Check location in cluster: " + lCluster , _debugLevel, isDebugSystemOut(), debugStrings);
			List<String> servers = clusterMap.get(lCluster);
			if (!JUtil.isNullOrEmpty(servers) && servers.contains(location)) {
				retu = true;
				break;	
			}			
		}
		if (retu) {
			return retu;
		}
		// Virtual hosts and virtual targets are tested through isTargetExists, which matches
		// Cluster targets through clusterMap and other targets by name.
		if (!JUtil.isNullOrEmpty(rg.getVirtualHosts())) {
			List<String> lHosts = rg.getVirtualHosts();
			for (String lHost: lHosts) {
				DiscoveryUtil.debugLog(m_log, "Check location in Virtual host: " + lHost , _debugLevel, isDebugSystemOut(), debugStrings);
				List<ObjectName> lTargets = (List<ObjectName>)m_virtualHostMap.get(lHost);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}
				retu = isTargetExists(lTargets,location,clusterMap);
				if (retu) {
						break;	
				}
			}				
		}
		if (retu) {
			return retu;
		}
		if (!JUtil.isNullOrEmpty(rg.getVirtualTargets())) {
			List<String> lHosts = rg.getVirtualTargets();
			for (String lHost: lHosts) {
				List<ObjectName> lTargets = (List<ObjectName>)m_virtualTargetMap.get(lHost);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}
				retu = isTargetExists(lTargets,location,clusterMap);
				if (retu) {
						break;	
				}
			}				
		}
		
		DiscoveryUtil.debugLogMthdOut(m_log, lMthd);	
		return retu;
	}
	
	/**
	 * Returns null for a cluster that no partition's group lists directly, including clusters
	 * reached only through virtual hosts or targets.
	 */
	String getPartitionForCluster(String pClusterName) {
		return m_clusterToPartitionMap.get(pClusterName);
	}
	
	/**
	 * Copies the identifying and environment properties of a discovered app target onto its
	 * partition counterpart. The ObjectName has its Location rewritten to this server, and
	 * appVersion and planVersion are copied only when the source has them.
	 */
	private void setPropertiesFromAppTarget(TargetInstance partitionAppTarget, TargetInstance appTarget ) {
		TargetProperty lProp = null;
		TargetProperties lProps = partitionAppTarget.getProperties();
		
		// replaceLocationValue splits the source ObjectName, so the source target needs an
		// ObjectName property here.
		String objectNameProp = replaceLocationValue(appTarget.getProperty("ObjectName"));
		lProp = new TargetProperty("ObjectName", objectNameProp);
		lProps.setProperty(lProp);
		
		lProp = new TargetProperty("isJRFEnabled", appTarget.getProperty("isJRFEnabled"));
		lProps.setProperty(lProp);
		lProp = new TargetProperty("appName", appTarget.getProperty("appName"));
		lProps.setProperty(lProp);
		lProp = new TargetProperty("AppType", appTarget.getProperty("AppType"));
		lProps.setProperty(lProp);
		lProp = new TargetProperty("ServerNames", appTarget.getProperty("ServerNames"));
		lProps.setProperty(lProp);	
		lProp = new TargetProperty("partitionName", appTarget.getProperty("partitionName"));
		lProps.setProperty(lProp);
		lProp = new TargetProperty("simpleAppName", appTarget.getProperty("simpleAppName"));
		lProps.setProperty(lProp);	
		lProp = new TargetProperty("version", appTarget.getProperty("version"));
		lProps.setProperty(lProp);	
		lProp = new TargetProperty("monMode", appTarget.getProperty("monMode"));
		lProps.setProperty(lProp);	
		lProp = new TargetProperty("DOMAIN_HOME", appTarget.getProperty("DOMAIN_HOME"));
		lProps.setProperty(lProp);		
		lProp = new TargetProperty("MiddlewareHome", appTarget.getProperty("MiddlewareHome"));
		lProps.setProperty(lProp);
		if (appTarget.getProperty("appVersion") != null) {
			lProp = new TargetProperty("appVersion", appTarget.getProperty("appVersion"));
			lProps.setProperty(lProp);
		}
        if (appTarget.getProperty("planVersion") != null) {
            lProp = new TargetProperty("planVersion", appTarget.getProperty("planVersion"));
            lProps.setProperty(lProp);
        }        
		lProp = new TargetProperty("AppType", appTarget.getProperty("AppType"));        
		lProps.setProperty(lProp);
		partitionAppTarget.setProperties(lProps);	
	}
	
	void setJRFEnabledItems(ArrayList<String> pjrfEnabledItems) {
		m_jrfEnabledItems = pjrfEnabledItems;
	}

	void setAdminServerTarget(TargetInstance pAdminServerTarget) {
		m_adminServerTarget = pAdminServerTarget;
	}
	
	TargetInstance getAdminServerTarget() {
		return m_adminServerTarget;
	}
	
	void setClusterMap(Map<String, ArrayList> clusterMap) {
		m_clusterMap = clusterMap;
	}
	   
	/**
	 * Returns the ordered, duplicate-free union of servers across all groups of the partition:
	 * direct servers, servers and clusters behind virtual hosts and virtual targets, and the
	 * members of each cluster per m_clusterMap. Clusters and servers found behind virtual hosts or
	 * targets are added into the lists returned by the group's getters. With no groups it returns
	 * an empty list, never null.
	 */
	private List<String> getServersInPartition(Partition partition) {
		List<ResourceGroup> lList = partition.getResourceGroupList();
		List<String> retu = new ArrayList<String>();
		if (JUtil.isNullOrEmpty(lList)) {
			return retu;
		}
		for (ResourceGroup rgp :lList) {
			List<String> servers = rgp.getServers();			
			List<String> clusters = rgp.getClusters();
			List<String> lHosts   = rgp.getVirtualHosts() ;
			List<String> lVTargets   = rgp.getVirtualTargets() ;
			for (String lHost: lHosts) {
				List<ObjectName> lTargets = m_virtualHostMap.get(lHost);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}	
				getTargetsFromObj(lTargets,clusters,servers);		
			}
			for (String lVTarget: lVTargets) {
				List<ObjectName> lTargets = m_virtualTargetMap.get(lVTarget);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}	
				getTargetsFromObj(lTargets,clusters,servers);		
			}	

			if (!JUtil.isNullOrEmpty(servers)) {
				for (String serverName : servers) {
					if (!retu.contains(serverName)) {
						retu.add(serverName);
					}
				}
			}
			if (!JUtil.isNullOrEmpty(clusters)) {
				for (String clusterName : clusters) {
					 // m_clusterMap must be set before getPartitionTargets; a cluster with no
					 // entry there contributes no servers.
					 List<String> serversIncluster = m_clusterMap.get(clusterName);
					 if (!JUtil.isNullOrEmpty(serversIncluster)) {
						 for (String serverName : serversIncluster) {
								if (!retu.contains(serverName)) {
									retu.add(serverName);
								}
							}					    
					}
				}
			}
		}
		return retu;
	}
					
	/**
	 * Maps each VirtualHost MBean on this server to the ObjectNames of its targets. A host whose
	 * Targets attribute is missing or null gets no entry, and later lookups for it are skipped as
	 * empty.
	 */
	private void getVirtualHosts() {
		String lMthdNm = "getVirtualHosts";
 	    DiscoveryUtil.debugLogMthdIn(m_log, lMthdNm);
		try {
			ObjectName hostQuery = new ObjectName("com.bea:Type=VirtualHost,*");            
			String[] attrs = {"Targets"};
			
			Set<ObjectName> nameSet=DiscoveryUtil.queryNames(m_log,m_con,hostQuery,null,_debugLevel,_isLoggingEnabled, debugStrings);   		
			ObjectName[] virtualHosts = nameSet.toArray(new ObjectName[0]);          	

			for(ObjectName lObjName:virtualHosts)	{
				DiscoveryUtil.debugLog(m_log, "Virtual Host ", lObjName, isDebugSystemOut());
				String lHostName = lObjName.getKeyProperty("Name");	
				String location = lObjName.getKeyProperty("Location");
				if (!isValidLocation(location)) {
					DiscoveryUtil.debugLog(m_log, "Not valid. Skipping ", lObjName, isDebugSystemOut());
					continue;
				}	
				DiscoveryUtil.debugLog(m_log, "Using this ", lObjName, isDebugSystemOut());
				AttributeList attrList = DiscoveryUtil.getAttributes(m_log,m_con,lObjName,attrs,1,true);    		
				
				final int attrlen = attrList == null ? 0 : attrList.size();
				for( int j = 0; attrList != null && j < attrlen; j++ ) {
					Attribute  att = (Attribute) attrList.get( j );
					String name = att.getName( );
					Object obj = att.getValue();
					if (name == null || obj == null) {
						continue;
					}
					if ("Targets".equals(name)) {
						ObjectName[] targets = (ObjectName[]) att.getValue();
						if (targets != null || targets.length > 0) {
							List<ObjectName> lTargets = new ArrayList<ObjectName>();	
							   for(ObjectName targetObject: targets) {
									lTargets.add(targetObject);        					            					
									DiscoveryUtil.debugLog(m_log, "Targeted to Clusters/Servers " + targetObject, _debugLevel,isDebugSystemOut(), debugStrings);
								}
							// A repeated host name replaces the earlier list rather than merging
							// into it.
							m_virtualHostMap.put(lHostName,lTargets);	
							}
						}
					}   

				}
	    }
		catch (Exception ex) {
			DiscoveryUtil.debugLog(m_log, "Error encountered in createPartitions", DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);       
		}
		DiscoveryUtil.debugLogMthdOut(m_log, lMthdNm);
	}	 

	/**
	 * Returns the j2ee_application members of a cluster or server app, resolved through
	 * m_j2eeAppTargets. Members never registered there come back as null entries, which callers
	 * skip. Returns null when the app has no members.
	 */
	private List<TargetInstance>  getMemberAppTargets(TargetInstance clusterAppInst ) {
		List<TargetInstance> retu = null;
		Vector members = clusterAppInst.getMembers();
		if(JUtil.isNullOrEmpty(members)) {
			return retu;
		}
		retu = new ArrayList<TargetInstance>();
		for (int i = 0;i < members.size();i++) {
			final Member m = (Member) members.get(i);
			if("j2ee_application".equals(m.getType())){
				String lKey = DiscoveryUtil.createKey(m.getName(), m.getType());
				retu.add(m_j2eeAppTargets.get(lKey)); 
			}
		}  
		return retu;
	}

	// Drops the app's memberships in domain apps and the matching member entries in those domain apps.
	private TargetInstance removeAssocWithDomainApp(TargetInstance pJ2eeApp, List<TargetInstance> pDomainApps) {
		DiscoveryUtil.debugLog(m_log, "removeAssocWithDomainApp " + pJ2eeApp.getName() , _debugLevel, true , debugStrings);
        TargetInstance retu = null;
   		Vector lMemShips =  pJ2eeApp.getMemberships();
   		int lSize = lMemShips.size();
   		Vector lMemShipsToRemove = new Vector();
   		// Matching memberships are collected first and removed after the loop, so the Vector is
   		// not changed while it is being indexed.
   		for(int ii = 0;ii < lSize;ii ++) {
   			CompositeTarget lCt = (CompositeTarget)lMemShips.get(ii);
   			String lType = lCt.getType();
   			if ("j2ee_application_domain".equalsIgnoreCase(lType)) {
   				lMemShipsToRemove.add(lCt);
				
				DiscoveryUtil.debugLog(m_log, "removing assoc to domain app " + lCt.getName() , _debugLevel, isDebugSystemOut() , debugStrings);
						}
					}
        lMemShips.removeAll(lMemShipsToRemove);
        // for each removed membership find the domain app and remove the member from it
        Map<TargetKey,TargetInstance> lMap = DiscoveryUtil.toMapTargetInstance(pDomainApps);
   		int lSizeR = lMemShipsToRemove.size();
        for(int ii = 0;ii < lSizeR;ii ++) {
            CompositeTarget lCt = (CompositeTarget)lMemShipsToRemove.get(ii);
            TargetKey lKey = new TargetKey(lCt.getName(),lCt.getType());
            retu = lMap.get(lKey);
            if (retu != null) {
                Vector lMems = retu.getMembers();
                removeMember(lMems,pJ2eeApp);
   	        }
        }
        // Returns the domain app found for the last removed membership, or null when that lookup
        // failed or nothing was removed.
        return retu;
    }
    
	/**
	 * Removes the first membership whose name and type both match the app, then stops; a null app
	 * or empty Vector leaves it unchanged.
	 */
	private void removeMembership( Vector memberships, TargetInstance pApp ) {
    	
        if(pApp == null) {
			return;
        }
        if(JUtil.isNullOrEmpty(memberships)){
            return;
        }
        CompositeTarget ct = null;
        for (int cnt = 0; cnt < memberships.size(); cnt++) {
			ct = (CompositeTarget)memberships.get(cnt);
            if( ct.getName().equals(pApp.getName())&& ct.getType().equals(pApp.getType()) ) {
                DiscoveryUtil.debugLog(m_log, "removing membership " + pApp.getName() , _debugLevel, isDebugSystemOut() , debugStrings);
                memberships.remove(ct);
                break;
            }
        } 
    }
	
	/**
	 * Removes the first member whose name and type both match the app, then stops; a null app or
	 * empty Vector leaves it unchanged.
	 */
	private void removeMember( Vector pMembers, TargetInstance pApp ) {
    	
        if(pApp == null) {
			return;
        }
        if(JUtil.isNullOrEmpty(pMembers)){
            return;
        }
        for (int cnt = 0; cnt < pMembers.size(); cnt++) {
            Member lmem = (Member)pMembers.get(cnt);
            if( lmem.getName().equals(pApp.getName()) && lmem.getType().equals(pApp.getType()) ) {
                DiscoveryUtil.debugLog(m_log, "removing assoc to target " + pApp.getName() , _debugLevel, isDebugSystemOut() , debugStrings);
                pMembers.remove(lmem);
                break;
            }
        } 
    }
    
	/**
	 * For each cluster, scans the cluster target's members for apps of the same appName and, when
	 * the partition app carries a partitionName, the same partitionName. Each matching cluster app
	 * becomes a member of the partition app and is detached from the domain apps; its
	 * j2ee_application members are collected and returned.
	 */
	private List<TargetInstance> updatePartitionAppToClusterAppAssocs(List<String> pClusters,TargetInstance partitionAppTarget,String pAppName, List<TargetInstance> domainAppList) {
	
		List<TargetInstance> retu = new ArrayList<TargetInstance> ();
		for (String clusterName : pClusters) {
			DiscoveryUtil.debugLog(m_log, "Cluster found " + clusterName  , _debugLevel, isDebugSystemOut(), debugStrings);
			TargetInstance clusterInst = m_clusterTargetsMap.get(clusterName);
			// Every cluster in the list is expected to be in m_clusterTargetsMap; the members are
			// read from that target.
			Vector members = clusterInst.getMembers();
			if(JUtil.isNullOrEmpty(members)) {
				continue;
			}   
			String partitionName = partitionAppTarget.getProperty("partitionName");		  	    	
			for (int m = 0;m < members.size();m++) {
				final Member member = (Member) members.get(m);
				String memberKey = DiscoveryUtil.createKey(member.getName(), member.getType());
				// Members not registered in the shared map are ignored.
				TargetInstance clusterAppInst = m_targetsMap.get(memberKey);
				if(clusterAppInst != null) {
					String appName = partitionAppTarget.getProperty("appName");		  	    	
					// An empty partitionName on the partition app matches cluster apps of any
					// partition.
					if(appName.equals(clusterAppInst.getProperty("appName")) && 
					   (JUtil.isNullOrEmpty(partitionName) || partitionName.equals(clusterAppInst.getProperty("partitionName")))){
						DiscoveryUtil.debugLog(m_log, "create assoc to cluster app " + memberKey  , _debugLevel, isDebugSystemOut(), debugStrings);
						List<TargetInstance> appMembers = getMemberAppTargets(clusterAppInst);
						if (appMembers !=null && !JUtil.isNullOrEmpty(appMembers)) {
							retu.addAll(appMembers);
					}
						createMemberAssocs(partitionAppTarget,clusterAppInst);
						 				Vector memberships = clusterAppInst.getMemberships();	
	  					if (domainAppList != null) {
	  					    for (TargetInstance domainApp: domainAppList) {
	  	  			        // Drops the cluster app's membership in the domain app, then the
	  	  			        // domain app's member entries for the cluster app and for each
	  	  			        // collected member app.
	  	  			        removeMembership(memberships, domainApp);     					        
	  	  					    Vector domainAppMembers = domainApp.getMembers();
	 	  	  			      Vector domainAppMembersToRemove = new Vector();
	   	  					    if(JUtil.isNullOrEmpty(domainAppMembers)){
	  	  					      continue;
	  	  					    }
	  	  					    for(int mitr = 0;mitr<domainAppMembers.size();mitr++) {
	  	  					      Member domainAppMem = (Member)domainAppMembers.get(mitr);
	  	  					      // Member entries are compared by name only, so an entry of any
	  	  					      // type with that name is removed.
	  	  					      if(domainAppMem.getName().equals(clusterAppInst.getName())){
	  	  					        DiscoveryUtil.debugLog(m_log , "Removing cluster app member " 
	  	  					                               + domainAppMem.getName() +
	  	  					                               ":" + domainAppMem.getType(), _debugLevel,isDebugSystemOut(),debugStrings);
	  	  					        domainAppMembersToRemove.add(domainAppMem);
	  	  					      }else if (appMembers != null) {
	  	  					        for (TargetInstance appMember : appMembers) {
	  	  					          if (appMember != null && domainAppMem.getName().equals(appMember.getName())) {
	  	    		  					        DiscoveryUtil.debugLog(m_log , "Removing app member " 
		    	    	  					                               + domainAppMem.getName() +
		    	    	  					                               ":" + domainAppMem.getType(), _debugLevel,isDebugSystemOut(),debugStrings);
	    	  	  					        domainAppMembersToRemove.add(domainAppMem);
	  	  					          }
	  	  					        }
	  	  					      }
	  	  					    }
	   	  					    // Removal happens after the scan, so indexing over the member
	   	  					    // Vector stays valid.
	   	  					    domainAppMembers.removeAll(domainAppMembersToRemove);      					      				
	 	  					}
		  	  			}		            
					}
				}
			}
        }  		
		return retu;   
	}
	
	/**
	 * Server counterpart of the cluster method: matches server apps by appName and partitionName,
	 * makes each one a member of the partition app, removes its domain app memberships and the
	 * matching member entries, and returns its j2ee_application members.
	 */
	private List<TargetInstance> updatePartitionAppToServerAppAssocs(List<String> pServers,TargetInstance partitionAppTarget,String pAppName, List<TargetInstance> domainAppList) {
	
		List<TargetInstance> retu = new ArrayList<TargetInstance> ();
	   String partitionNameInPartitionApp = partitionAppTarget.getProperty("partitionName");
		for (String serverName : pServers) {
			DiscoveryUtil.debugLog(m_log, "Server found " + serverName  , _debugLevel, isDebugSystemOut(), debugStrings);
			// Server targets are found by scanning the target list for a weblogic_j2eeserver whose
			// ServerNames equals the name.
			TargetInstance serverInst = getServerTarget(serverName);
			Vector members = serverInst.getMembers();
			if(JUtil.isNullOrEmpty(members)) {
				continue;
			}   	    	
			for (int m = 0;m < members.size();m++) {
				final Member member = (Member) members.get(m);
				String memberKey = DiscoveryUtil.createKey(member.getName(), member.getType());
				TargetInstance serverAppInst = m_targetsMap.get(memberKey);
				if(serverAppInst != null) {
					String appName = partitionAppTarget.getProperty("appName");		  	    	
					if(appName.equals(serverAppInst.getProperty("appName"))){
					  String partitionName = serverAppInst.getProperty("partitionName");
					  if (JUtil.isNullOrEmpty(partitionNameInPartitionApp) ||
					      (partitionNameInPartitionApp.equals(partitionName))) {
		
							DiscoveryUtil.debugLog(m_log, "create assoc to server app " + memberKey  , _debugLevel, isDebugSystemOut(), debugStrings);
							List<TargetInstance> appMembers = getMemberAppTargets(serverAppInst);
							if (appMembers != null && !JUtil.isNullOrEmpty(appMembers)) {
					retu.addAll(appMembers);
					}						
							createMemberAssocs(partitionAppTarget,serverAppInst);
							// Strips the server app's j2ee_application_domain memberships and the
							// domain apps' back-references to it.
							removeAssocWithDomainApp(serverAppInst,domainAppList);
                      }
					}
			}
		}
		}  		
		return retu;   
	}
	
	/**
	 * Linear scan of the shared list for the first weblogic_j2eeserver whose ServerNames property
	 * equals the name; returns null when none matches.
	 */
	private TargetInstance getServerTarget(String serverName){
		TargetInstance retu = null;
		for (TargetInstance lInst : m_targets) {
			if(!"weblogic_j2eeserver".equals(lInst.getType())) {
				continue;
			}
			String lName = lInst.getProperty("ServerNames");
			if (lName.equals(serverName)) {
				retu = lInst;
				break;
			}
		}
		return retu;
	}	
	
	void setAdminServerName(String pAdminServerName)	{
		m_adminServerName = pAdminServerName;
	}
	
	String getAdminServerName()	{
		return m_adminServerName;
	}
	
	// Only MBeans whose Location is this WebLogic server are processed.
	boolean isValidLocation(String pLocation){
	       boolean retu = false;
	       if (wlName.equals(pLocation)){ 
	           retu = true;
	       }
	       return retu;
	    }
	
	/**
	 * Same as getVirtualHosts for VirtualTarget MBeans: maps each virtual target on this server to
	 * its target ObjectNames, with a repeated name replacing the earlier list.
	 */
	private void getVirtualTargets() {
		String lMthdNm = "getVirtualTargets";
 	    DiscoveryUtil.debugLogMthdIn(m_log, lMthdNm);
		try {
			ObjectName hostQuery = new ObjectName("com.bea:Type=VirtualTarget,*");            
			String[] attrs = {"Targets"};
			
			Set<ObjectName> nameSet=DiscoveryUtil.queryNames(m_log,m_con,hostQuery,null,_debugLevel,_isLoggingEnabled, debugStrings);   		
			ObjectName[] virtualTargets = nameSet.toArray(new ObjectName[0]);          	

			for(ObjectName lObjName:virtualTargets)	{
				DiscoveryUtil.debugLog(m_log, "Virtual Target ", lObjName, isDebugSystemOut());
				String lHostName = lObjName.getKeyProperty("Name");
				String location = lObjName.getKeyProperty("Location");
				if (!isValidLocation(location)) {
					DiscoveryUtil.debugLog(m_log, "Not valid. Skipping ", lObjName, isDebugSystemOut());
					continue;
				}
				DiscoveryUtil.debugLog(m_log, "Using this ", lObjName, isDebugSystemOut());
				AttributeList attrList = DiscoveryUtil.getAttributes(m_log,m_con,lObjName,attrs,1,true);    		
				
				final int attrlen = attrList == null ? 0 : attrList.size();
				for( int j = 0; attrList != null && j < attrlen; j++ ) {
					Attribute  att = (Attribute) attrList.get( j );
					String name = att.getName( );
					Object obj = att.getValue();
					if (name == null || obj == null) {
						continue;
					}
					if ("Targets".equals(name)) {
						ObjectName[] targets = (ObjectName[]) att.getValue();
						if (targets != null || targets.length > 0) {
							List<ObjectName> lTargets = new ArrayList<ObjectName>();	
							   for(ObjectName targetObject: targets) {
									lTargets.add(targetObject);        					            					
									DiscoveryUtil.debugLog(m_log, "Targeted to Clusters/Servers " + targetObject, _debugLevel,isDebugSystemOut(), debugStrings);
								}
							m_virtualTargetMap.put(lHostName,lTargets);	
							}
						}
					}   

				}
	    }
		catch (Exception ex) {
			DiscoveryUtil.debugLog(m_log, "Error encountered in createPartitions", DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);       
		}
		DiscoveryUtil.debugLogMthdOut(m_log, lMthdNm);
	}	
	
	/**
	 * Cluster targets match when the cluster's servers include the location; any other target
	 * matches when its Name equals the location. Example: targets Cluster c1 with servers ms1 and
	 * ms2, and location ms2, give true.
	 */
	private boolean isTargetExists(List<ObjectName>pTargets,String pLocation, Map<String, ArrayList> pClusterMap) {
		boolean retu = false;

		for (ObjectName lObj : pTargets) {
			String lType = lObj.getKeyProperty("Type");
			String lName = lObj.getKeyProperty("Name");
			if ("Cluster".equals(lType)) {	
				List<String> servers = pClusterMap.get(lName);
				if (JUtil.isNullOrEmpty(servers)){
					continue;
				}
				if (servers.contains(pLocation)) {
					retu = true;
				}
			}  else {
				if (lName.equals(pLocation)) {
					retu = true;
				}				
			}
			if (retu) {
				break;
			}
		}
		return retu;
	}
	
	/**
	 * Appends Cluster names to clusters and Server names to servers, skipping names already
	 * present; other types are ignored.
	 */
	private void getTargetsFromObj(List<ObjectName>lTargets,List<String> clusters,List<String> servers ) {
		for (ObjectName lObj : lTargets ) {
			String lType = lObj.getKeyProperty("Type");
			String lName = lObj.getKeyProperty("Name");		
			if ( "Cluster".equals(lType) && !clusters.contains(lName) ) {
				clusters.add(lName);
			}	
			if ( "Server".equals(lType) && !servers.contains(lName)) {
					servers.add(lName);
			}	
		}
	}
	
	/**
	 * Reads every ResourceGroup MBean, keeps those with a Location key and no Partition key, and
	 * merges their template, effective targets and app names into m_resourceGrpGlobal by name. Any
	 * exception ends the loop and is logged; groups already merged stay.
	 */
	private void getGlobalResourceGroups() {
		String lMthdNm = "getGlobalResourceGroups";
 	    DiscoveryUtil.debugLogMthdIn(m_log, lMthdNm);
	    try {
			ObjectName rgQuery = new ObjectName("com.bea:Type=ResourceGroup,*");  
			String[] attrs = { "AppDeployments","ResourceGroupTemplate" };
			Set<ObjectName> nameSet=DiscoveryUtil.queryNames(m_log,m_con,rgQuery,null,_debugLevel,_isLoggingEnabled, debugStrings);   		
			ObjectName[] rgps = nameSet.toArray(new ObjectName[0]);          	
			for (ObjectName rgp : rgps) {
				// Attributes are fetched before the scope checks, so the JMX call is made for
				// partition-level groups too.
				AttributeList attrList = getAttributes(m_con,rgp, attrs);
		   		final int attrlen = attrList == null ? 0 : attrList.size();
		   		String rgpTemplate = null;  
		   		String lName = rgp.getKeyProperty("Name");		
                String lLocation =  rgp.getKeyProperty("Location");		
                String lPartition =  rgp.getKeyProperty("Partition");		
                // Only non-emptiness of Location is checked here, not whether it equals this
                // server.
                if (JUtil.isNullOrEmpty(lLocation)) {
                    DiscoveryUtil.debugLog(m_log, "Not a domain level resource group. skipping.. " + rgp, _debugLevel,isDebugSystemOut(), debugStrings);                     
                    continue;		                    
                }
                if (!JUtil.isNullOrEmpty(lPartition)) {
                    DiscoveryUtil.debugLog(m_log, "Partition key exists. Not a domain level resource group. skipping.. " + rgp, _debugLevel,isDebugSystemOut(), debugStrings);                     
                    continue;                       
                }
				List<ObjectName> lTargets = new ArrayList<ObjectName>();		  
					lTargets = getTargets(rgp);
		   		List<ObjectName> appDeployments = new ArrayList<ObjectName>();
				for( int j = 0; attrList != null && j < attrlen; j++ ) {
					Attribute  att = (Attribute) attrList.get( j );
					String name = att.getName( );
					Object obj = att.getValue();
					if (name != null && obj != null) {
						if ("ResourceGroupTemplate".equals(name)) {
							rgpTemplate = String.valueOf(obj);
							DiscoveryUtil.debugLog(m_log, "Resource Grps template " + rgpTemplate, _debugLevel,isDebugSystemOut(), debugStrings);
						}
						
				   		if ("AppDeployments".equals(name)) {
				   			ObjectName[] apps = (ObjectName[]) att.getValue();
							if (apps != null || apps.length > 0) {
								for (ObjectName app: apps) {
									appDeployments.add(app);	                				
									DiscoveryUtil.debugLog(m_log, "App Deploymens " + app, _debugLevel,isDebugSystemOut(), debugStrings);							
								}
							}
						}   
					}        		
				}
					// A repeated name merges into the existing model, and the template is
					// overwritten with the latest value.
					ResourceGroup rgObj = null;
					if (m_resourceGrpGlobal.get(lName) != null) {
						rgObj = m_resourceGrpGlobal.get(lName);
					} else {
						rgObj = new ResourceGroup(lName);						
					}
					rgObj.setResourceGroupName(lName);
					rgObj.setResourceGroupTemplate(rgpTemplate);
					List lClusters = rgObj.getClusters();
					List lServers = rgObj.getServers();
					List lHosts   = rgObj.getVirtualHosts() ;
					List lVirtualTargets   = rgObj.getVirtualTargets() ;
					for (ObjectName lTarget: lTargets ) {
						String lTName = lTarget.getKeyProperty("Name");							
						String lTType = lTarget.getKeyProperty("Type");
						if ("Cluster".equals(lTType)) {
							if  (!lClusters.contains(lTName)) {
								lClusters.add(lTName);
							}
						}	
						if ("Server".equals(lTType)) {
							if  (!lServers.contains(lTName)) {
								lServers.add(lTName);
							}
						}	
						if ("VirtualHost".equals(lTType)) {
							if  (!lHosts.contains(lTName)) {
								lHosts.add(lTName);
							}
						}	
						if ("VirtualTarget".equals(lTType)) {
							if  (!lVirtualTargets.contains(lTName)) {
								lVirtualTargets.add(lTName);
							}
						}	
					}
					List lJ2eeApps = rgObj.getJ2eeApps();
					for( ObjectName lJ2eeApp : appDeployments) {
						String lCName = lJ2eeApp.getKeyProperty("Name");							
						if  (!lJ2eeApps.contains(lCName)) {
							lJ2eeApps.add(lCName);
						}
					}
					m_resourceGrpGlobal.put(lName, rgObj);
			}
		} catch (Exception ex) {
			DiscoveryUtil.debugLog(m_log, "Error encountered in getGlobalResourceGroups", DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);       
		}
	}
	
	/**
	 * True when the name is a key of the global group map; an empty map gives false.
	 */
	boolean isResourceGroupGlobal(String pRscGrp) {
		boolean retu = false;
		if(JUtil.isNullOrEmpty(m_resourceGrpGlobal)) {
            	return retu;
            }
		Iterator it = m_resourceGrpGlobal.keySet().iterator();
		while (it.hasNext()) {
			String rgName = (String)it.next();
			if (pRscGrp.equals(rgName)) {
			    retu = true;
				break;
			}
		}
		return retu;
	}

	/**
	 * Only the scopes RGT and RG are stored; any other scope, or a null app, is ignored.
	 */
	void addMTDomainApp(String appName,String pScope, TargetInstance pDomainApp) {
		if (pDomainApp == null) {
			return;
		}
	 if ("RGT".equals(pScope)) {
                m_rgtDomainAppMap.put(appName,pDomainApp);	
	 } else if ("RG".equals(pScope)) {
		m_rgDomainAppMap.put(appName,pDomainApp);	
	 }
			}

	/**
	 * Failures while linking are logged to exceptionsList instead of propagating, so one bad link
	 * does not stop the build loops.
	 */
	private void createMemberAssocs(TargetInstance pInst, TargetInstance pMember){
		try {
			DiscoveryUtil.addMemberAssocs(pInst, pMember);
		} catch (Exception ex) {
			DiscoveryUtil.debugLog(m_log, "Error encountered in createMemberAssocs", DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);       
		}
	}
	
	/**
	 * Defaults to true when the partition or group is unknown. False only when servers, clusters
	 * and virtual hosts are all empty; virtual targets are not checked, so a group targeted only
	 * through virtual targets counts as untargeted.
	 */
	boolean isPartitionTargeted(String pPartitionName,String prgName) {
		String lMthd = "isPartitionTargeted";
		DiscoveryUtil.debugLogMthdIn(m_log, lMthd);
		boolean retu = true;		
		Partition lPartition = m_partitionMap.get(pPartitionName);
		if (lPartition == null) {
			return retu;
		}
		ResourceGroup rg =  (ResourceGroup) lPartition.getResourceGroupMap().get(prgName);
		if (rg == null) {
			return retu;
		}
		if (JUtil.isNullOrEmpty(rg.getServers()) && 
				JUtil.isNullOrEmpty(rg.getClusters()) &&
				JUtil.isNullOrEmpty(rg.getVirtualHosts())) {							 	
			DiscoveryUtil.debugLog(m_log, "Clusters/Servers/Virtual Hosts are empty Partition:" +pPartitionName + " ResourceGroup: " + prgName, _debugLevel, isDebugSystemOut(), debugStrings);
			retu = false;
		}	
		DiscoveryUtil.debugLogMthdOut(m_log, lMthd);
		return retu;		 	
	
	}
	/**
	 * Stores the app target under app name plus ':' plus partition name, the key
	 * createPartitionJ2EEApp uses for untargeted groups; a null target is ignored.
	 */
	void addEmptyPartitionApp(String pPartitionName,String appName, TargetInstance pInst) {
		if (pInst == null) {
			return;
		}
		m_emptyPartitionApp.put(appName+":"+pPartitionName, pInst);
	}	

	void setVersionProperty(TargetInstance target) {
		TargetProperties prop = target.getProperties();
		TargetProperty lEp = prop.findProperty("version");
		
		String vProp = prop.getValue("version");

		// A missing or empty version is filled from the domain target; an existing non-empty
		// version is kept and only logged.
		if(!(lEp!=null && !JUtil.isNullOrEmpty(vProp))){ //version property doesn't exist on target
			String version=m_domainTarget.getProperty("version");
			TargetProperty v = new TargetProperty("version", version);
			prop.setProperty(v);
		}	else{ //version property exists
			String lmsg = target.getName()+"."+target.getType() + " has version prop=" + lEp.getName()+"."+lEp.getValue();
			DiscoveryUtil.debugLog(m_log, lmsg, _debugLevel,isDebugSystemOut(), debugStrings);
	}
	}
	/**
	 * False when the map is null or has no entry for the cluster; otherwise tests membership in
	 * that cluster's server list.
	 */
	private boolean isServerExistsInCluster(String pClusterName,String pServerName, Map pClusterMap) {
		boolean retu = false;
		if (pClusterMap == null || pClusterMap.get(pClusterName) == null) {
			return retu;
		}
		List servers = (List)pClusterMap.get(pClusterName);
		if (servers.contains(pServerName)) {
				retu = true;					
		}
		return retu;
	}
	
	/**
	 * Rewrites the first comma-separated token containing Location to Location= followed by this
	 * server's name, replacing every occurrence of that token text. Example:
	 * com.bea:Name=app,Location=ms1,Type=X on server admin gives
	 * com.bea:Name=app,Location=admin,Type=X.
	 */
	private String replaceLocationValue (String pObjName) {
		String locKey = "Location=";
		String wlLoc =  locKey + wlName;
		String locValue = "";
		String retu = "";
		String[] tokens = pObjName.split(",");
		for (int i=0; i < tokens.length ; i++) {
			String token = tokens[i];
			if(token.contains("Location")) {
				locValue = token;
				break;
			}
		}
		// With no Location token the input is returned unchanged.
		retu = "".equals(locValue) ? pObjName : pObjName.replace(locValue,wlLoc);
		return retu;
	}
	/**
	 * For each app of a global resource group, makes its cluster app (or the app itself when it
	 * has no j2ee_application_cluster membership) a member of the RG-scoped domain app, and that
	 * domain app a member of the RGT-scoped one. The domain apps are found by the app's appName
	 * property and either may be absent.
	 */
	private void createGlobalRGTargets() {
		String lMthd = "createGlobalRGTargets";
 	    DiscoveryUtil.debugLogMthdIn(m_log, lMthd);
	    Iterator it = m_j2eeAppGlobalRGTargets.keySet().iterator();
	    while(it.hasNext()) {
	                     String lKey = (String)it.next();
	        DiscoveryUtil.debugLog(m_log, "get domain app for app: " + lKey);
	                 TargetInstance lJ2eeApp = m_j2eeAppGlobalRGTargets.get(lKey);
	                TargetInstance lDomainAppRGT = null;
	                TargetInstance lDomainAppRG = null;
	                String appName = lJ2eeApp.getProperty("appName");
	                if (m_rgtDomainAppMap.get(appName) != null) {
	                     lDomainAppRGT = m_rgtDomainAppMap.get(appName);
	                     DiscoveryUtil.debugLog(m_log, "get domain app RGT for app: " + DiscoveryUtil.createKey(lDomainAppRGT.getName(), lDomainAppRGT.getType()));
	                } else {
	                    DiscoveryUtil.debugLog(m_log, "no domain app RGT found for app: " + appName);                     
	                }
	                if (m_rgDomainAppMap.get(appName) != null) {
	                     lDomainAppRG = m_rgDomainAppMap.get(appName);
	                    DiscoveryUtil.debugLog(m_log, "get domain app RG for app: " + DiscoveryUtil.createKey(lDomainAppRG.getName(), lDomainAppRG.getType()));                           
	                } else {
	                    DiscoveryUtil.debugLog(m_log, "no domain app RG found for app: " + appName);                     
	                }
	                TargetInstance lClusterApp = null;
	                  // Only the first cluster app membership is used; its target is looked up in
	                  // the shared map and stays null if unregistered.
	                  Vector memberships = lJ2eeApp.getMemberships();
	                 if( !JUtil.isNullOrEmpty(memberships)) {
	                      for(int i=0;i<memberships.size();i++) {
	                         CompositeTarget m = (CompositeTarget)memberships.get(i);
	                         if("j2ee_application_cluster".equals(m.getType())){
	                            String lCKey = DiscoveryUtil.createKey(m.getName(), m.getType());
	                        DiscoveryUtil.debugLog(m_log, "get domain app RG for app: " + lCKey);
	                            lClusterApp = m_targetsMap.get(lCKey);
	                            break;
	                         } 
	                    }
	                }
	                TargetInstance memTgt = lJ2eeApp;
	                TargetInstance compTgt=lDomainAppRG;
	                if (lClusterApp != null ) {
	                    memTgt = lClusterApp;
	                }
	            // The RGT link is made only when an RGT domain app exists; the RG side may still
	            // be null, in which case createMemberAssocs logs any failure.
	            if (lDomainAppRGT != null ) {
	                createMemberAssocs(lDomainAppRGT,compTgt);
	            }
	            createMemberAssocs(compTgt,memTgt);
	        } 
	}          
	
    /**
     * Invokes findEffectiveTargets with no arguments and copies the returned ObjectNames into a
     * list. Returns null when the result is null or the call fails; the failure is logged and the
     * elapsed time still counts toward the JMX total.
     */
    private List getTargets(ObjectName pObj) {
        List retu = null;
        long l1 = System.currentTimeMillis();
        try {
            WeblogicDiscovery.invokeCount++;
            Object[] args={};
            String[] types = {};                 
            Object lObj= m_con.invoke(pObj,"findEffectiveTargets",
                      args,
                      types);
            if(lObj != null) {
            	retu = new ArrayList();
            	ObjectName[] objArr = (ObjectName[])lObj;            	
            	for (int i=0;i<objArr.length;i++) {
            		  DiscoveryUtil.debugLog(m_log, "pObj: " +pObj + " Targets: " + objArr[i], _debugLevel,isDebugSystemOut(), debugStrings);
            		 retu.add(objArr[i]);
            	} 
            }
        } catch (Exception ex) {

            DiscoveryUtil.debugLog(m_log, "Failed to get Targets from invoke API:",DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);            
        }
           finally {
            long l2 = System.currentTimeMillis();
            DiscoveryUtil.debugLog(m_log, "Discovery: JMX call getAttributes  took " + (l2-l1) + " milliseconds on "+ pObj, _debugLevel,isDebugSystemOut(), debugStrings);                        
            WeblogicDiscovery.jmxTime += (l2 - l1);
           }
          return retu;
        }
	
	/**
	 * Re-parents targets whose ObjectName has a Partition key: a parent membership to the domain
	 * target is replaced by one to the partition target. Example: ObjectName
	 * com.bea:Name=app,Partition=p1,Type=X under domain D gets parent D/p1. The catch sits outside
	 * the loop, so an exception on one target, such as a missing or malformed ObjectName property,
	 * ends processing for all remaining targets.
	 */
	private void setParentAssociation(){
		DiscoveryUtil.debugLog(m_log, "setParentAssociation");
                int i=0;
                try{
		for(i=0;i<m_targets.size();i++){
			TargetInstance lInst = m_targets.get(i);
			String lKey = DiscoveryUtil.createKey(lInst.getName(), lInst.getType());
			DiscoveryUtil.debugLog(m_log, "setParentAssociation for target:" + lKey);
			String objProp = lInst.getProperty("ObjectName");
			ObjectName objn = new ObjectName(objProp);
			String partitionName = getPartitionNameFromCustomMBeans(objn);
			if(partitionName != null && (!"".equals(partitionName))){
				Vector memberships = lInst.getMemberships();
				// Only targets that had a domain parent get a partition parent; others with a
				// Partition key are left as they were.
				boolean lFlag = setParentToPartition(memberships);
				if(lFlag){

					CompositeTarget compTarget = new CompositeTarget(
							"weblogic_domain_partition",
							getPartitionTargetName(partitionName),
							"parent");

					lInst.addMembership(compTarget);
				}
			}
		}
                }
                catch(Exception ex)
                {
                    DiscoveryUtil.debugLog(m_log, "Failed to set parent assoc", DiscoveryUtil.LEVEL_WARNING,ex, isDebugSystemOut(), exceptionsList);
                }
	}

	private String getPartitionNameFromCustomMBeans(ObjectName objn){
		return objn.getKeyProperty("Partition");
	}

	/**
	 * Removes the first parent membership whose name and type match the domain target and reports
	 * whether one was removed; null or empty memberships give false.
	 */
	private boolean setParentToPartition(Vector memberships) {
		boolean retu = false;
		CompositeTarget domainAssoc = null;
		if(memberships == null || memberships.size() == 0) {
			return retu;
		}
		for(int i=0; i< memberships.size(); i++) {
			CompositeTarget compTarget = (CompositeTarget) memberships.elementAt(i);
			if ("parent".equals(compTarget.getAssociation()) && 
					compTarget.getName().equals(m_domainTarget.getName())&&
					compTarget.getType().equals(m_domainTarget.getType())) {
				retu = true;
				domainAssoc = compTarget;
				break;
	}
		}
		if (retu) {
			memberships.remove(domainAssoc);
		}
		return retu;
	}	
	
	
	/**
	 * Same expansion as getServersInPartition, limited to the named group and using the given
	 * cluster map. Unknown partition or no groups give an empty list.
	 */
	List<String> getServersInPartitionByRG(String partitionName, String pRGName,
			Map<String, ArrayList> pClusterMap) {
		List<String> retu = new ArrayList<String>();
		Partition partition = m_partitionMap.get(partitionName);
		if (partition == null ) {
			return retu;
		}
		List<ResourceGroup> lList = partition.getResourceGroupList();
		if (JUtil.isNullOrEmpty(lList)) {
			return retu;
		}
		for (ResourceGroup rgp :lList) {
			if (!rgp.getResourceGroupName().equals(pRGName))  {
				continue;
			}
			List<String> servers = rgp.getServers();			
			List<String> clusters = rgp.getClusters();
			List<String> lHosts   = rgp.getVirtualHosts() ;
			List<String> lVTargets   = rgp.getVirtualTargets() ;
			for (String lHost: lHosts) {
				List<ObjectName> lTargets = m_virtualHostMap.get(lHost);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}	
				getTargetsFromObj(lTargets,clusters,servers);		
			}
			for (String lVTarget: lVTargets) {
				List<ObjectName> lTargets = m_virtualTargetMap.get(lVTarget);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}	
				getTargetsFromObj(lTargets,clusters,servers);		
			}	

			if (!JUtil.isNullOrEmpty(servers)) {
				for (String serverName : servers) {
					if (!retu.contains(serverName)) {
						retu.add(serverName);
					}
				}
			}
			if (!JUtil.isNullOrEmpty(clusters)) {
				for (String clusterName : clusters) {
					 List<String> serversIncluster = pClusterMap.get(clusterName);
					 if (!JUtil.isNullOrEmpty(serversIncluster)) {
						 for (String serverName : serversIncluster) {
								if (!retu.contains(serverName)) {
									retu.add(serverName);
								}
							}					    
					}
				}
			}
		}
		return retu;

	}
	
	/**
	 * Global-group counterpart of isValidPartitionApp: the same server, cluster, virtual host and
	 * virtual target checks in the same order, against the domain-level group of that name, which
	 * the checks dereference.
	 */
	boolean isValidGlobalRGApp(String pRgName, Map<String, ArrayList> clusterMap,String location) {
		String lMthd = "isValidPartitionApp";
		DiscoveryUtil.debugLogMthdIn(m_log, lMthd);
		DiscoveryUtil.debugLog(m_log, "Check if valid global rg app. Location: " + location + " ResourceGroup: " + pRgName , _debugLevel, isDebugSystemOut(), debugStrings);
		boolean retu = false;		
		ResourceGroup rg = m_resourceGrpGlobal.get(pRgName);
		List<String> lClusters = rg.getClusters();
		List<String> lServers = rg.getServers();
		if (!JUtil.isNullOrEmpty(lServers) && lServers.contains(location)) {
			retu = true;
			return retu;	
		}

		for (String lCluster : lClusters) {
			DiscoveryUtil.debugLog(m_log, "Check location in cluster: " + lCluster , _debugLevel, isDebugSystemOut(), debugStrings);
			List<String> servers = clusterMap.get(lCluster);
			if (!JUtil.isNullOrEmpty(servers) && servers.contains(location)) {
				retu = true;
				break;	
			}			
		}
		if (retu) {
			return retu;
		}
		if (!JUtil.isNullOrEmpty(rg.getVirtualHosts())) {
			List<String> lHosts = rg.getVirtualHosts();
			for (String lHost: lHosts) {
				DiscoveryUtil.debugLog(m_log, "Check location in Virtual host: " + lHost , _debugLevel, isDebugSystemOut(), debugStrings);
				List<ObjectName> lTargets = (List<ObjectName>)m_virtualHostMap.get(lHost);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}
				retu = isTargetExists(lTargets,location,clusterMap);
				if (retu) {
						break;	
				}
			}				
		}
		if (retu) {
			return retu;
		}
		if (!JUtil.isNullOrEmpty(rg.getVirtualTargets())) {
			List<String> lHosts = rg.getVirtualTargets();
			for (String lHost: lHosts) {
				List<ObjectName> lTargets = (List<ObjectName>)m_virtualTargetMap.get(lHost);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}
				retu = isTargetExists(lTargets,location,clusterMap);
				if (retu) {
						break;	
				}
			}				
		}
		
		DiscoveryUtil.debugLogMthdOut(m_log, lMthd);	
		return retu;
	}
	
	/**
	 * Same expansion as getServersInPartitionByRG for a domain-level group: direct servers,
	 * targets behind virtual hosts and virtual targets, then cluster members from the given map.
	 * An unknown group gives an empty list.
	 */
	List<String> getServersInGlobalRG(String pRGName,Map<String, ArrayList> pClusterMap) {
		List<String> retu = new ArrayList<String>();
		ResourceGroup rgp = m_resourceGrpGlobal.get(pRGName);
		if (rgp == null ) {
			return retu;
			}
			if (!rgp.getResourceGroupName().equals(pRGName))  {
				return retu;
		}
			List<String> servers = rgp.getServers();			
			List<String> clusters = rgp.getClusters();
			List<String> lHosts   = rgp.getVirtualHosts() ;
			List<String> lVTargets   = rgp.getVirtualTargets() ;
			for (String lHost: lHosts) {
				List<ObjectName> lTargets = m_virtualHostMap.get(lHost);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}	
				getTargetsFromObj(lTargets,clusters,servers);		
			}
			for (String lVTarget: lVTargets) {
				List<ObjectName> lTargets = m_virtualTargetMap.get(lVTarget);
				if (JUtil.isNullOrEmpty(lTargets)) {
					continue;
				}	
				getTargetsFromObj(lTargets,clusters,servers);		
			}	

			if (!JUtil.isNullOrEmpty(servers)) {
				for (String serverName : servers) {
					if (!retu.contains(serverName)) {
						retu.add(serverName);
					}
				}
			}
			if (!JUtil.isNullOrEmpty(clusters)) {
				for (String clusterName : clusters) {
					 List<String> serversIncluster = pClusterMap.get(clusterName);
					 if (!JUtil.isNullOrEmpty(serversIncluster)) {
						 for (String serverName : serversIncluster) {
								if (!retu.contains(serverName)) {
									retu.add(serverName);
								}
							}					    
					}
				}
			}
		
		return retu;
	}	
	
	
}
