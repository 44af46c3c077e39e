/*
 * Discovers monitoring targets for one Coherence cluster by querying its JMX MBeans: one cluster
 * target, one node target per member, and one cache or partition-cache target per distinct cache
 * path. A connection is either opened from host, port, service URL and credentials, or supplied
 * together with container context (domain target name, server targets, partition cache config).
 * getCoherenceTargets reads the Cluster MBean, then Service MBeans for service type and storage
 * flags, platform Runtime MBeans for JVM arguments and class path, then Node MBeans, and last
 * Cache MBeans. Targets collect in m_targets keyed "name:type", and m_nodeCacheMap maps node ids
 * to node target names so each cache can be recorded on its node. Node targets reach m_targets
 * only through processNodeTgtsForDup, which therefore runs before the cache loop.
 */
package oracle.sysman.emas.coherence.discovery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.comm.TargetException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

/**
 * Holds the state of one discovery run; m_targets and m_nodeCacheMap are never cleared, so a
 * second run on the same instance adds to the entries of the first.
 */
public class CoherenceTargetDiscovery {
    private static final Logger m_log = LoggerFactory.getLogger(CoherenceTargetDiscovery.class);
    /**
     * Null only if the second constructor is given null; discover then returns an empty list
     * without querying.
     */
    private MBeanServerConnection connection = null;

    /**
     * Raw ClusterName attribute of the Cluster MBean, published as CohClusterName; m_clusterName
     * may differ from it by a domain prefix.
     */
    private String m_clusterPropName = null;
    /**
     * Normalised to five dot-separated parts while the Cluster MBean is read, and forced to
     * 3.5.0.0.0 when no Version attribute is seen; getParsedHome branches on its "3." prefix.
     */
    private String m_clusterVersion;
    /**
     * Full Version attribute as reported, kept for display without trimming or padding.
     */
    private String m_clusterVersionDisplay = null;
    private String m_host = null;
    private String m_port = null;
    /**
     * Trimmed in the first constructor; when not null it is set as the EMD URL on the cluster,
     * node and cache targets.
     */
    private String m_discoAgentURL = null;
    /**
     * Host part of the discovery agent URL; used as ON_HOST for the cluster when m_host is empty
     * and as the machine name of nodes that report none.
     */
    private String m_agentHost = null;
    private String m_serviceURL = null;
    private String m_username = null;
    private String m_password = null;
    private String m_protocol = null;
    private String m_service = null;
    /**
     * Either an empty string or the BulkOperations object name, depending on whether that MBean
     * exists; published unchanged as useBulkMBean.
     */
    private String m_useBulkMBean = "";
    /**
     * In container mode it first holds the caller's cluster name, which is matched against each
     * Cluster MBean's ClusterName, and is then replaced by "domainTarget/ClusterName"; it prefixes
     * every node and cache target name.
     */
    private String m_clusterName = null;
    /**
     * Keeps the cluster name passed to the second constructor; in repoless mode it builds the
     * ServerName property, e.g. "c1" gives "/Coherence/c1/ManagementNode".
     */
    private String m_userProvidedClusterName = null;
    /**
     * Only the second constructor can change this; every branch between container and standalone
     * handling compares against CONTAINER_DEP or STANDALONE_DEP.
     */
    private String m_deploymentType = STANDALONE_DEP;

    /**
     * Prefix joined with "/" to a Location or member name to form the name of a server target in
     * m_wlsInstances.
     */
    private String m_domainTargetName = null;
    /**
     * Location key of the matched Cluster MBean; appended to the Service, Node, Cache and Runtime
     * queries so container mode only sees MBeans of that server.
     */
    private String m_location = null;
    private String m_monMode = "repo"; // default is repository based monitoring mode

    /**
     * Node id to node target name; filled in the node loop, rewritten for renamed duplicates, and
     * read in the cache loop to find the node target that hosts each cache.
     */
    private Map<String, String> m_nodeCacheMap = new HashMap<String, String>();
    /**
     * Server targets searched by exact name for HostName, serviceURL, SSL flag and listen ports;
     * must be non-null in container mode.
     */
    private List<TargetInstance> m_wlsInstances = new ArrayList<TargetInstance>();
    /**
     * Keys of the form "cacheName:appName" mapped to a partition list; processCacheConfig calls
     * size on it, so it must not be null.
     */
    private Map<String, String> m_partitionCacheConfig = new HashMap<String, String>();


    //MBeans
    private static final String COHERENCE_MBEAN_QUERY = "Coherence:type=BulkOperations";
    /**
     * Without a wildcard this matches only an MBean named exactly "Coherence:type=Cluster";
     * container mode appends ",*" so Cluster MBeans carrying further keys such as Location also
     * match.
     */
    private static final String COHERENCE_CLUSTER_QUERY = "Coherence:type=Cluster";
    /**
     * Each Node MBean carries a nodeId key and, when members are named in the MBean name, a member
     * key.
     */
    private static final String COHERENCE_NODE_QUERY = "Coherence:type=Node,*";
    private static final String COHERENCE_CACHE_QUERY = "Coherence:type=Cache,*";
    private static final String COHERENCE_SERVICE_QUERY = "Coherence:type=Service,*";
    private static final String SERVICE_OBJ_NAME_KEY_PROPERTY = "name";
    private static final String SERVICE_OBJ_NODEID_KEY_PROPERTY = "nodeId";
    private static final String SERVICE_TYPE_ATTR = "Type";
    private static final String STORAGE_ENABLED_ATTR = "StorageEnabled";
    /**
     * Per-node platform Runtime MBeans; getInputArgs reads InputArguments and ClassPath from them,
     * keyed by their nodeId key property.
     */
    private static final String NODE_RUNTIME_QUERY = "Coherence:type=Platform,Domain=java.lang,subType=Runtime,*";
    private static final String CLUSTER_NAME_ATTR = "ClusterName";
    private static final String CLUSTER_VERSION_ATTR = "Version";
    private static final String LOCAL_MEMBERID_ATTR = "LocalMemberId";

    private static final String INPUT_ARGS_ATTR = "InputArguments";
    private static final String CLASS_PATH_ATTR = "ClassPath";
    /**
     * JVM system properties parsed from each node's InputArguments; only arguments with exactly
     * one "=" are used.
     */
    private static final String WLS_OPTION = "-Doracle.coherence.wlsserver";
    private static final String WL_HOME_OPTION = "-Dplatform.home";
    private static final String MACHINE_OPTION = "-Doracle.coherence.machine";
    private static final String JAMJVM_OPTION = "-Doracle.coherence.jamjvmid";

    //Target Meta data
    private static final String CLUSTER_TARGET_TYPE = "oracle_coherence";
    /**
     * Target type names also used as the suffix of m_targets keys, e.g.
     * "c1/n1/hostA:oracle_coherence_node".
     */
    private static final String NODE_TARGET_TYPE = "oracle_coherence_node";
    private static final String CACHE_TARGET_TYPE = "oracle_coherence_cache";
    private static final String PARTITION_CACHE_TARGET_TYPE = "oracle_coherence_cache_partition";
    private static final String NODE_ID_KEY_PROPERTY_NAME = "nodeId";
    private static final String NODE_MEM_KEY_PROPERTY_NAME = "member";
    private static final String NODE_ID_TARGET_PROPERTY = "NodeId";
    private static final String CLUSTER_NAME_TARGET_PROPERTY = "ClusterName";
    private static final String COHERENCE_CLUSTER_NAME_TARGET_PROPERTY = "CohClusterName";
    private static final String DEPLOYMENT_TYPE_TARGET_PROPERTY = "DeploymentType";

    private static final String NODE_MEMBER_NAME_ATTR = "MemberName";
    private static final String MACHINE_NAME_ATTR = "MachineName";
    private static final String PROCESS_NAME_ATTR = "ProcessName";
    private static final String IS_STORAGE_ENABLED_PROPERTY = "isStorageEnabled";
    private static final String IS_MGMT_NODE = "isMgmtNode";
    private static final String TIMESTAMP_ATTR = "Timestamp";
    
    private static final String CACHE_NAME_KEY_PROPERTY = "name";
    private static final String PARTITION_KEY_PROPERTY = "domainPartition";
    private static final String SERVICE_NAME_KEY_PROPERTY = "service";
    private static final String TIER_KEY_PROPERTY = "tier";
    private static final String LOADER_KEY_PROPERTY = "loader";
    private static final String CACHE_NAME_TARGET_PROPERTY = "CacheName";
    private static final String SERVICE_NAME_TARGET_PROPERTY = "ServiceName";
    private static final String CACHE_SERVICE_TYPE_PROPERTY = "CacheServiceType";
    private static final String TIER_TARGET_PROPERTY = "Tier";
    private static final String IS_NEAR_CACHE_TARGET_PROPERTY = "isNearCache";
    private static final String LOADER_TARGET_PROPERTY = "Loader";

    private static final String MACHINE_NAME_TARGET_PROPERTY = "MachineName";
    private static final String PORT_TARGET_PROPERTY = "Port";
    private static final String SERVICE_URL_TARGET_PROPERTY = "serviceURL";
    private static final String USER_NAME_TARGET_PROPERTY = "UserName";
    private static final String PASSWORD_TARGET_PROPERTY = "password";
    private static final String PROTOCOL_TARGET_PROPERTY = "protocol";
    private static final String SERVICE_TARGET_PROPERTY = "service";
    private static final String NODE_IDS_TARGET_PROPERTY = "cacheNodeIds";
    /**
     * Per-node flag set when that node's MBean name has a member key.
     */
    private static final String NODE_HAS_MEMBER_NAME = "hasExtendedMbeanName";
    /**
     * Cluster-wide flag set when any node's MBean name has a member key; copied to cluster, node
     * and cache targets.
     */
    private static final String CLS_HAS_MEMBER_NAME = "clsHasExtendedMBeanName";

    //for node target name update upon duplicate member name
    private static final String NODE_HAS_DUP_MEM_NAME = "hasDuplicateName";

    //Incomplete Coherence Management Node
    private static final String MGMT_NODE_ID = "mgmtNodeId";
    /**
     * Management node member name and host published on the cluster target, or "n/a" when the
     * management node lacks them.
     */
    private static final String MGMT_NODE_MEM = "mgmtNodeMem";
    private static final String MGMT_NODE_HOST = "mgmtNodeHost";
    
    //customeized property name for oracle_coherence_node target type
    private static final String ON_HOST_PROPERTY = "OnHost";
    private static final String NODE_MEMBER_NAME_PROPERTY = "NodeMemberName";
    private static final String NODE_MACHINE_NAME_PROPERTY = "NodeMachineName";
    private static final String NODE_MACHINE_NAME_ATTR_PROPERTY = "NodeMachineNameAttr";
    private static final String NO_MEMBER_NAME_PROPERTY = "NoMemberName";
    private static final String NO_MACHINE_NAME_PROPERTY = "NoMachineName";
    private static final String NODE_TIMESTAMP_PROPERTY = "Timestamp";
    private static final String CACHE_NAME_FOR_NODE_TGT_PROP = "CacheNamesForNode";

    private static final String DOMAIN_PARTITION_TARGET_PROPERTY = "DomainPartition";

    /**
     * Cache MBeans whose name starts with this prefix are skipped entirely.
     */
    private static final String CACHE_TO_IGNORE = "V$";
    
    //wls target property
    private static final String WLS_SERVER_NAME_PROPERTY = "WLSServer";
    private static final String WLS_DOMAIN_NAME_PROPERTY = "WLSDomain";
    private static final String WLS_LISTEN_PORT = "WLSListenPort";
    private static final String WLS_SSL_LISTEN_PORT = "WLSSSLListenPort";
    private static final String WLS_SSL_ENABLED = "WLSSSLEnabled";
    private static final String JAMJVM_TARGET_PROPERTY = "jvm_port";
    private static final String USE_BULK_MBEAN_TARGET_PROPERTY = "useBulkMBean";
    
    //Version 
    private static final String CLUSTER_VERSION_TARGET_PROPERTY = "version";
    private static final String CLUSTER_VERSION_DISPLAY_TARGET_PROPERTY = "VersionDisplay";
    
    //Coherence home location
    private static final String COHERENCE_HOME_TARGET_PROPERTY = "OracleHome";

    private static final String WLS_HOME_TARGET_PROPERTY = "wlsHome";
    
    /**
     * Keys in the argument map are the node id plus a suffix, e.g. "3_INARGS" and "3_CPATH";
     * setInputArgs recovers "3" by splitting on "_".
     */
    private static final String INARGS_SUFFIX = "_INARGS";
    private static final String CLASSPATH_SUFFIX = "_CPATH";
    /**
     * Generated names OEM_Node1, OEM_Node2 and so on replace missing member names and are left out
     * of duplicate renaming.
     */
    private static final String MEMBER_PREFIX = "OEM_Node";
    
    private static final String NA_STRING = "n/a";
    private static final String LOCAL_CACHE = "LocalCache";

    /**
     * Repoless ServerName is prefix + user cluster name + suffix.
     */
    private static final String SERVER_NAME_PREFIX = "/Coherence/";
    private static final String SERVER_NAME_SUFFIX = "/ManagementNode";
    private static final String SERVER_NAME_PROPERTY = "ServerName";

    //deployment type
    private static final String CONTAINER_DEP = "Container";
    private static final String STANDALONE_DEP = "StandaloneCoherence";
    
    private static final String IS_SHARED = "isShared";
    private static final String SHARED_PARTITIONS = "sharedPartitions";


    /**
     * All discovered targets keyed "targetName:targetType", so a second sighting of the same cache
     * or node name reuses or replaces one entry; its values form the returned list.
     */
    Map<String, TargetInstance> m_targets = new HashMap<String, TargetInstance>();

    /**
     * Only changes the serviceURL property published on later targets; the connection opened by
     * the first constructor is not rebuilt.
     */
    public void setServiceURL(String serviceURL) {
        this.m_serviceURL = serviceURL;
    }

    public CoherenceTargetDiscovery(String host, String port, String discoURL, String serviceURL, String username,
                                    String password, String protocol, String service) throws Exception {

            this.m_protocol = protocol;
            this.m_host = host;
            this.m_service = service;
            this.m_port = port;
            this.m_discoAgentURL = discoURL;
            this.m_serviceURL = serviceURL;
            this.m_username = username;
            this.m_password = password;
            connection =
                getJMXConnection(this.m_host, this.m_port, this.m_serviceURL, this.m_username, this.m_password,
                                 this.m_protocol, this.m_service);
            m_discoAgentURL = m_discoAgentURL.trim();
            String urlParts[] = m_discoAgentURL.split("//");
            String hostPortParts[] = urlParts[1].split(":");
            m_agentHost = hostPortParts[0];

    }
    
    /**
     * Uses a connection opened elsewhere; clsName is both the name looked for among the Cluster
     * MBeans in container mode and the value kept for repoless ServerName. m_host, m_port and
     * m_serviceURL stay null here until container mode copies them from the matching server
     * target.
     */
    public CoherenceTargetDiscovery(MBeanServerConnection conn, String clsName, 
    String domainTargetName, String deploymentType, String monMode, 
    List<TargetInstance> tgtInstances, Map<String, String> partitionCacheConfig)
                                    throws Exception {

        connection = conn;
        m_deploymentType = deploymentType;
        m_domainTargetName = domainTargetName;
        m_wlsInstances=tgtInstances;
        m_clusterName = clsName;
        m_userProvidedClusterName = clsName;
        m_monMode = monMode;
        m_partitionCacheConfig = partitionCacheConfig;
    }

    /**
     * Returns an empty list when there is no connection or when any exception escapes discovery;
     * the exception is printed and logged at debug level instead of thrown.
     */
    public List<TargetInstance> discover() throws Exception {

        if (connection == null) {
            m_log.debug("EM_COH_DISC: In CoherenceTargetDiscovery " +
                "No MBean Server Connection. Cannot connect to Coherence MBean Server");
            return new ArrayList<TargetInstance>();
        }
        try {
            return getCoherenceTargets();
        } catch (Exception e) {
        	e.printStackTrace();
            m_log.debug("EM_COH_DISC: In CoherenceTargetDiscovery Could not discovery targets",e);
            return new ArrayList<TargetInstance>();

        }
    }


    /**
     * Writes the XML of each non-null target to standard output and flushes once at the end.
     */
    public void print(List<TargetInstance> list) {
        Iterator iter = list.iterator();
        XmlPrintWriter xml = new XmlPrintWriter(System.out);
        xml.setDontEncrypt(true);
        while (iter.hasNext()) {
            TargetInstance target = (TargetInstance)iter.next();
            if (target != null) {
                target.printXml(xml);
            }
        }
        xml.flush();

    }

    /**
     * Performs the whole discovery in a fixed order: service types and storage flags must exist
     * before node targets use them, node targets must be in m_targets before caches are attached
     * to them, and m_clusterVersion must be set before getCoherenceHome parses class paths.
     * Returns an empty list when no matching Cluster MBean is found and only the cluster target
     * when the management node is incomplete.
     */
    public List<TargetInstance> getCoherenceTargets() throws Exception {

        boolean hasExtendedMbeanName = false;

        // first check if the coherence bulk MBean is present. This is used to determine if the
        //Coherence MBeans have to bulk queried or not.
        ObjectName useBulkMBeanQuery = new ObjectName(COHERENCE_MBEAN_QUERY);
        // Only presence matters: an empty result leaves useBulkMBean empty, any match sets it to
        // the BulkOperations name.
        Set<ObjectName> useBulkMBeanSet = connection.queryNames(useBulkMBeanQuery, null);
        if (useBulkMBeanSet.isEmpty()) {
            m_useBulkMBean = "";
        } else {
            m_useBulkMBean = COHERENCE_MBEAN_QUERY;
        }

        ObjectName clusterQuery = null;
        // Container servers can host several clusters, so all Cluster MBeans are listed and
        // filtered by name below.
        if(m_deploymentType.equals(CONTAINER_DEP)) {
            String clusterQueryStr = COHERENCE_CLUSTER_QUERY+","+"*";
            clusterQuery = new ObjectName(clusterQueryStr);
        } else {
            clusterQuery = new ObjectName(COHERENCE_CLUSTER_QUERY);
        }

        Set<ObjectName> clusterNameSet = connection.queryNames(clusterQuery, null);
        // No Cluster MBean means no cluster to discover.
        if ((clusterNameSet != null) && (clusterNameSet.isEmpty())) {
            return new ArrayList<TargetInstance>();
        }
        else {
            Iterator  clusterNameIter = clusterNameSet.iterator();
            ObjectName cohCluster = null;
            // Reads ClusterName of each Cluster MBean until one equals the name given to the
            // constructor; that MBean's Location then scopes every later query.
            if(m_deploymentType.equals(CONTAINER_DEP)) {
                boolean clusterMBeanFound = false;
                while(clusterNameIter.hasNext()) {
                    cohCluster = (ObjectName)clusterNameIter.next();

                                String clusterNameAttr1[] = {CLUSTER_NAME_ATTR};
                    AttributeList clusterNameAttrList1 = connection.getAttributes(cohCluster, clusterNameAttr1);
                    // Takes the first returned attribute as ClusterName, the only one requested.
                    Attribute attr1 = (Attribute)clusterNameAttrList1.get(0);
                    String name1 = attr1.getName();
                    String val = attr1.getValue().toString();
                    if((name1==null)||(val==null)) {
                        continue;
                    }

                    if(val.equals(m_clusterName)) {
                        clusterMBeanFound = true;
                        m_location = cohCluster.getKeyProperty("Location");

                        //get host, service URL and port from the WLS server target
                        String wlsServerName = m_domainTargetName+"/"+m_location;

                        // Copies connection details from the server target named
                        // "domainTarget/Location"; the loop does not stop at a match, so the last
                        // matching server target wins. That target must carry
                        // SSLListenPortEnabled, since equals is called on it.
                        for(TargetInstance inst : m_wlsInstances) {
                            if(inst.getName().equals(wlsServerName)) {
                                m_host = inst.getProperty("HostName");
                                                m_serviceURL = inst.getProperty("serviceURL");
                                String isSSLEnabled = inst.getProperty("SSLListenPortEnabled");
                                // The SSL port is chosen only for the exact string "true"; any
                                // other value selects ListenPort.
                                if(isSSLEnabled.equals("true")) {
                                    m_port = inst.getProperty("SSLListenPort");
                                } else {
                                    m_port = inst.getProperty("ListenPort");
                                }
                            }
                        }
                        // Stops at the first matching Cluster MBean, so cohCluster keeps pointing
                        // at it after the loop.
                        break;
                    }
                    
                }
                // No Cluster MBean in the container carries the requested name, so nothing is
                // discovered.
                if(!clusterMBeanFound) {
                    return new ArrayList<TargetInstance>();
                }
                
            } else {
                // The exact-name standalone query yields at most one MBean, and the set is known
                // non-empty here.
                cohCluster = (ObjectName)clusterNameIter.next();
            }

            // LocalMemberId names the node that answered the query; that node is treated as the
            // management node below.
            String clusterAttrs[] = {CLUSTER_NAME_ATTR, CLUSTER_VERSION_ATTR, LOCAL_MEMBERID_ATTR};

            AttributeList clusterAttrList = connection.getAttributes(cohCluster, clusterAttrs);

            int clusterAttrLen = clusterAttrList == null ? 0 : clusterAttrList.size();
            String localMemberId = null;
            String clusterCoherenceHome = null;
            TargetProperty hasExtendMbeanProp = new TargetProperty(NODE_HAS_MEMBER_NAME, "false");
            TargetProperty clsHasExtendMbeanProp = new TargetProperty(CLS_HAS_MEMBER_NAME, "false");

            //for incomplete Coherence Management Nodes
            TargetProperty mgmtNodeIdProp = null;
            TargetProperty mgmtNodePIDProp = null;
            TargetProperty mgmtNodeMemProp = null;
            TargetProperty mgmtNodeHostProp = null;
            String mgmtNodeHostName = null;


            boolean mgmtHasExtendMbean = false;
            boolean mgmtHasNoMemName = false;
            boolean mgmtHasNoMachineName = false;

            // Attributes with a null name or value are skipped, leaving the matching field at its
            // previous value.
            for(int i=0; (clusterAttrList != null) && (i < clusterAttrLen); i++) {
                Attribute attr = (Attribute)clusterAttrList.get(i);
                String name = attr.getName();
                Object obj = attr.getValue();
                if((name == null) || (obj == null)) {
                    continue;
                }
                // Container: "domainTarget/ClusterName". Standalone outside repoless mode:
                // ClusterName as reported. Standalone repoless: the name given to the constructor
                // is kept.
                if(CLUSTER_NAME_ATTR.equals(name)) {
                            m_clusterPropName = obj.toString();
                   if(m_deploymentType.equals(CONTAINER_DEP)) {
                       m_clusterName = m_domainTargetName+"/"+m_clusterPropName;
                   } else {
                        //if deployment is standaloneCoherence and and MonMode is not repoless 
                         //the cluster name is same as m_clusterPropName
                        if(m_deploymentType.equals(STANDALONE_DEP) && !m_monMode.equals("repoless")) {
                            m_clusterName = m_clusterPropName;
                        }
                   }    
                }
                else if(CLUSTER_VERSION_ATTR.equals(name)) {
                    // Takes the text before the first space and then before the first "/", e.g.
                    // "12.2.1 Grid" becomes "12.2.1".
                    String clusterVer = obj.toString();
                    m_clusterVersionDisplay = clusterVer;
                    String  temp[] = clusterVer.split(" ");
                    m_clusterVersion = temp[0];
                    if(m_clusterVersion.contains("/")) {
                        temp = m_clusterVersion.split("/");
                        m_clusterVersion= temp[0];
                    }
                    
                    // Pads to five parts: "12.2.1" has three tokens and becomes "12.2.1.0.0";
                    // "3.7" becomes "3.7.0.0.0". One token or five or more are left unchanged.
                    String[] verTokens = m_clusterVersion.split("\\.");
                    int numTokens = verTokens.length;
                    if(numTokens<5) {
                        if(numTokens==2) {
                            m_clusterVersion = m_clusterVersion+".0.0.0";
                        } else if(numTokens==3) {
                            m_clusterVersion = m_clusterVersion+".0.0";
                        } else if(numTokens==4) {
                            m_clusterVersion = m_clusterVersion+".0";
                        }
                    }
                }
                else if(LOCAL_MEMBERID_ATTR.equals(name)) {
                    localMemberId = obj.toString().trim();
                }
            }
            if(m_clusterVersion == null) {
                //default when the cluster reports no version
                m_clusterVersion="3.5.0.0.0";
            }

            clusterAttrList = null;
            // The cluster target name is m_clusterName as settled above, and the same value is
            // used as the ClusterName property of all targets.
            TargetInstance clusterTgt = new TargetInstance(CLUSTER_TARGET_TYPE, this.m_clusterName);
            
             // Container mode shows the raw ClusterName while the target name carries the domain
             // prefix; standalone shows the target name itself.
             if(m_deploymentType.equals(CONTAINER_DEP)) {
                //if container deployment display name of cluster instance should be the one which user sees
                clusterTgt.setDisplayName(m_clusterPropName);            
             } else {
                //for standalone deployment display name should same as target name
                clusterTgt.setDisplayName(m_clusterName);
             }   
                                
            TargetProperties clusterProp = new TargetProperties();
            
            //add monMode
            TargetProperty monModeProp = new TargetProperty("monMode", this.m_monMode);
            // This one property object is also attached to every node and cache target.
            clusterProp.setProperty(monModeProp);

            TargetProperty clsName = new TargetProperty(CLUSTER_NAME_TARGET_PROPERTY, this.m_clusterName);
            clusterProp.setProperty(clsName);

            TargetProperty clsTgtName = new TargetProperty(COHERENCE_CLUSTER_NAME_TARGET_PROPERTY, this.m_clusterPropName);
            clusterProp.setProperty(clsTgtName);
            
            // Only repoless monitoring gets ServerName; the same value is added to node and cache
            // targets.
            if(m_monMode.equals("repoless")) {
                TargetProperty serverPropName = new TargetProperty(SERVER_NAME_PROPERTY, SERVER_NAME_PREFIX+m_userProvidedClusterName+SERVER_NAME_SUFFIX);
                clusterProp.setProperty(serverPropName);
            }

            TargetProperty ver = new TargetProperty(CLUSTER_VERSION_TARGET_PROPERTY, this.m_clusterVersion);
            clusterProp.setProperty(ver);
            
            TargetProperty verDisp = new TargetProperty(CLUSTER_VERSION_DISPLAY_TARGET_PROPERTY, this.m_clusterVersionDisplay);
            clusterProp.setProperty(verDisp);

            TargetProperty depType = new TargetProperty(DEPLOYMENT_TYPE_TARGET_PROPERTY, this.m_deploymentType);
            clusterProp.setProperty(depType);

            // MachineName and Port hold m_host and m_port, which are null for a standalone run
            // started from the second constructor.
            TargetProperty machineName = new TargetProperty(MACHINE_NAME_TARGET_PROPERTY, this.m_host);
            clusterProp.setProperty(machineName);

            TargetProperty port = new TargetProperty(PORT_TARGET_PROPERTY, this.m_port);
            clusterProp.setProperty(port);

            // Service URL, user name and password are added only when non-null; the password
            // property is marked encrypted.
            if (this.m_serviceURL != null) {
                TargetProperty serviceURL = new TargetProperty(SERVICE_URL_TARGET_PROPERTY, this.m_serviceURL);
                clusterProp.setProperty(serviceURL);
            }

            if (this.m_username != null) {
                TargetProperty username =
                    new TargetProperty(USER_NAME_TARGET_PROPERTY, this.m_username);
                clusterProp.setProperty(username);
            }

            if (this.m_password != null) {
                TargetProperty passwd = new TargetProperty(PASSWORD_TARGET_PROPERTY, this.m_password);
                passwd.setEncrypted(true);
                clusterProp.setProperty(passwd);
            }

            TargetProperty protocol =
                new TargetProperty(PROTOCOL_TARGET_PROPERTY, this.m_protocol);
            clusterProp.setProperty(protocol);

            TargetProperty service = new TargetProperty(SERVICE_TARGET_PROPERTY, this.m_service);
            clusterProp.setProperty(service);
            
            TargetProperty useBulkMBean = new TargetProperty(USE_BULK_MBEAN_TARGET_PROPERTY,this.m_useBulkMBean);
            clusterProp.setProperty(useBulkMBean);

            // ON_HOST is published under two keys, OnHost and ON_HOST, with the same value: m_host
            // when it is non-empty, otherwise the agent host; if both are missing neither key is
            // set.
            if((this.m_host != null) && !this.m_host.isEmpty()) {
                 TargetProperty onHostCluster = new TargetProperty(ON_HOST_PROPERTY, this.m_host);
                 clusterProp.setProperty(onHostCluster);
                 onHostCluster = new TargetProperty("ON_HOST", this.m_host);
                 clusterProp.setProperty(onHostCluster);

            } else if(this.m_agentHost !=null) {
                TargetProperty onHostCluster = new TargetProperty(ON_HOST_PROPERTY,this.m_agentHost);
                 clusterProp.setProperty(onHostCluster);
                 onHostCluster = new TargetProperty("ON_HOST", this.m_agentHost);
                 clusterProp.setProperty(onHostCluster);

            }
            
            
            // Same host choice as ON_HOST; in repoless mode it may later be replaced by the
            // management node's host.
            if((this.m_host != null) && !this.m_host.isEmpty()) {
                clusterTgt.setHost(this.m_host);
            } else if(this.m_agentHost != null) {
                clusterTgt.setHost(this.m_agentHost);
            }

            if (m_discoAgentURL != null) {
                clusterTgt.setEmdUrl(this.m_discoAgentURL);
            }

            //Process all the Service MBeans first so that service type can be obtained.
            ObjectName serviceQuery =  null;
                
            // Services are read before nodes because both the cache service type and the node
            // storage flag come from them.
            if(m_deploymentType.equals(CONTAINER_DEP)) {
                String serviceQueryStr = COHERENCE_SERVICE_QUERY+","+"Location="+m_location;
                serviceQuery = new  ObjectName(serviceQueryStr);
            } else {
                serviceQuery =  new ObjectName(COHERENCE_SERVICE_QUERY);
            }
                
            Set<ObjectName> serviceNameSet = connection.queryNames(serviceQuery, null);

            Iterator serviceNameIter = serviceNameSet.iterator();
            //map to hold <service name, service type> pair
            Map<String, String> serviceType = new HashMap<String, String>();

             //map to hold the <node id, jvm type mappings> this will be used to set the isStorageEnabled property
             //for the node target          
            Map<String, String> nodeType = new HashMap<String, String>();
            
            while(serviceNameIter.hasNext()) {
                String serviceName = null;
                String serviceNodeId = null;

                ObjectName serviceObj = (ObjectName)serviceNameIter.next();
                // Service MBeans carry name and nodeId keys; one MBean exists per service per
                // node.
                serviceName = serviceObj.getKeyProperty(SERVICE_OBJ_NAME_KEY_PROPERTY);

                serviceNodeId = serviceObj.getKeyProperty(SERVICE_OBJ_NODEID_KEY_PROPERTY);

                String serviceAttrs[] = {SERVICE_TYPE_ATTR, STORAGE_ENABLED_ATTR};
                AttributeList serviceAttrList = connection.getAttributes(serviceObj, serviceAttrs);

                int serviceAttrLen = serviceAttrList == null ? 0 : serviceAttrList.size();

                for(int j=0; j < serviceAttrLen; j++) {
                    Attribute attr = (Attribute)serviceAttrList.get(j);
                    String name = attr.getName();
                    Object obj = attr.getValue();
                    if((name == null) || (obj == null)) {
                        continue;
                    }
                    if(SERVICE_TYPE_ATTR.equals(name)) {
                        String svcType = obj.toString();
                        // A service type of "n/a" is recorded as LocalCache.
                        if(!svcType.isEmpty() && (svcType.trim()).equals(NA_STRING)) {
                            svcType = LOCAL_CACHE;
                        }
                        // Keyed by service name only, so the type read from the last node's MBean
                        // for that service is the one kept.
                        serviceType.put(serviceName,svcType);
                    } else if (STORAGE_ENABLED_ATTR.equals(name)) {
                        // Aggregates storage per node: the first value is stored and a stored
                        // "false" is replaced by a different value, so "true" sticks once seen.
                        // Services A false then B true give "true"; A true then B false also give
                        // "true".
                        String storageEnabled = obj.toString();
                        String storageEnabledFromMap = nodeType.get(serviceNodeId);
                        if((storageEnabledFromMap == null) || (storageEnabledFromMap.isEmpty())) {
                            nodeType.put(serviceNodeId, storageEnabled);
                        }else {
                            if (!storageEnabledFromMap.equals(storageEnabled)) {
                                if (storageEnabledFromMap.equals("false")) {
                                    //only needs to be coverred when the value is false as from the above if statement we know storageEnabled is true
                                    nodeType.put(serviceNodeId, storageEnabled);
                                }
                            }
                        }
                    }
                }
            }



            ObjectName nodeQuery = null;
                
            // Container mode restricts nodes to the same Location as the matched cluster.
            if(m_deploymentType.equals(CONTAINER_DEP)) {
                String nodeQueryStr = COHERENCE_NODE_QUERY+","+"Location="+m_location;
                nodeQuery = new  ObjectName(nodeQueryStr);
            } else {
                nodeQuery =  new ObjectName(COHERENCE_NODE_QUERY);
            }
            
            Set<ObjectName> nodeNameSet = connection.queryNames(nodeQuery, null);


            Iterator nodeNameIter = nodeNameSet.iterator();
            Map<String, TargetInstance> nodeTgtsMap = new HashMap<String, TargetInstance>();

            //for incomplete node membername support
            int noMemCnt = 1;

            
            Map<String, String[]> inArgsMap = new HashMap<String, String[]>();
            // Read once for all nodes; any failure in getInputArgs propagates and discover returns
            // an empty list.
            inArgsMap = getInputArgs();
            
            // Counts Node MBeans whose name has a member key; the running total feeds
            // clsHasExtendedMBeanName.
            int extendedMbeanNameCount = 0;
                                    
            while(nodeNameIter.hasNext()) {
                String nodeId = null;
                String nodeMemName = null;
                String nodeMachineName = null;
                String nodeMachineNameAttr = null;
                String nodeName = null;
                String nodeTimestamp = null;
                String processName = null;
                
                hasExtendedMbeanName = false;
                ObjectName nodeObj = (ObjectName)nodeNameIter.next();

                // A non-empty member key marks this node as having an extended MBean name.
                String nodeMemObjName = nodeObj.getKeyProperty(NODE_MEM_KEY_PROPERTY_NAME);
                if((nodeMemObjName == null) || nodeMemObjName.isEmpty()) {
                    hasExtendedMbeanName = false;
                } else {
                    hasExtendedMbeanName = true;
                    extendedMbeanNameCount++;
                }
                
                nodeId = nodeObj.getKeyProperty(NODE_ID_KEY_PROPERTY_NAME);
                
                String nodeAttrs[] = {NODE_MEMBER_NAME_ATTR, MACHINE_NAME_ATTR, TIMESTAMP_ATTR, PROCESS_NAME_ATTR};
                AttributeList nodeAttrList = connection.getAttributes(nodeObj, nodeAttrs);

                // Parses the node's class path with m_clusterVersion, which the cluster loop has
                // already set.
                String coherenceHome=getCoherenceHome(inArgsMap, nodeId);

                //Get MachineName from JVM argument
                String machineNameAttr = getMachineName(inArgsMap, nodeId);

                // Nodes whose attribute list is null or empty keep null member name, machine name,
                // timestamp and process name.
                int nodeAttrLen = nodeAttrList == null ? 0 : nodeAttrList.size();

                boolean noMemName = false;
                boolean noMachineName = false;
                
                for(int j=0; (nodeAttrList != null) && (j < nodeAttrLen); j++) {
                    Attribute attr = (Attribute)nodeAttrList.get(j);
                    String name = attr.getName();
                    Object obj = attr.getValue();
                    if((name == null) || (obj == null)) {
                        continue;
                    }
                    
                    // A member name of "n/a" or empty is replaced by OEM_Node plus a counter
                    // starting at 1 and shared by all nodes, so the first two unnamed members
                    // become OEM_Node1 and OEM_Node2 in iteration order.
                    if(NODE_MEMBER_NAME_ATTR.equals(name)) {
                        nodeMemName = obj.toString();
                        if(nodeMemName.equals(NA_STRING) || (nodeMemName==null) || nodeMemName.equals("")) {
                            noMemName = true;
                            nodeMemName = MEMBER_PREFIX+Integer.toString(noMemCnt);
                            noMemCnt++;
                        }
                    } else if(MACHINE_NAME_ATTR.equals(name)) {
                        // The raw MachineName attribute is kept separately and published as
                        // NodeMachineNameAttr whatever machine name is chosen.
                        nodeMachineNameAttr = obj.toString();

                        // Container mode prefers the JVM machine option and otherwise takes
                        // HostName from the server target "domainTarget/memberName"; nodeMemName
                        // is only set there if MemberName was handled earlier in this attribute
                        // loop.
                        if(m_deploymentType.equals(CONTAINER_DEP)) {
                            if (((machineNameAttr == null)|| machineNameAttr.isEmpty())) {                                   

                                //Get machine name from WLS target property
                                String wlsServerName = m_domainTargetName+"/"+nodeMemName;
                                for(TargetInstance inst : m_wlsInstances) {
                                    if(inst.getName().equals(wlsServerName)) {
                                        nodeMachineName =inst.getProperty("HostName");
                                    }
                                }    
                            } else {
                                nodeMachineName = machineNameAttr;
                            }
                            
                        } else {
                            //for standalone deployment
                            if(machineNameAttr != null && !machineNameAttr.isEmpty()) {
                                nodeMachineName = machineNameAttr;
                            } else {
                                nodeMachineName = nodeMachineNameAttr;
                            }
                        }    

                        //use monitoring agenit host as machine name if machine name attri is NA or is empty
                        if(nodeMachineName == null || nodeMachineName.equals(NA_STRING) || nodeMachineName.isEmpty()) {
                            if(m_agentHost != null) {
                                nodeMachineName = m_agentHost;
                            }
                            noMachineName = true;
                        }    
    
                    }
                    else if (TIMESTAMP_ATTR.equals(name)) {
                        // The timestamp is split on spaces and its fifth token is taken as the
                        // zone; when that token is "UTC" it is rebuilt from six tokens with "GMT"
                        // in its place, so a UTC timestamp needs at least six tokens and any other
                        // needs at least five.
                        nodeTimestamp = obj.toString();
                        //convert a UTC time zone token, as in Tue Jun 28 04:50:01 UTC 2016, to GMT
                        String[] tzTokens = nodeTimestamp.split(" ");
                        //token at idx=4 is the time zone
                        String nodeTZ  = tzTokens[4];
                        nodeTZ.trim();
                        if(nodeTZ.equals("UTC")) {
                            nodeTZ="GMT";
                            nodeTimestamp = tzTokens[0]+" "+tzTokens[1]+" "+tzTokens[2]+" "+tzTokens[3]+" "+nodeTZ+" "+tzTokens[5];

                        }
                        m_log.debug("EM_COH_DISC: CoherenceTargetDiscovery, nodeTimestamp is "+nodeTimestamp);
 
                    } else if(PROCESS_NAME_ATTR.equals(name)) {
                        processName = obj.toString();
                    }
                } //end of node attri loop

                nodeAttrList = null;

                // Target name is "cluster/member/machine"; it stays null when either part is
                // missing.
                if(nodeMemName!=null && nodeMachineName !=null ) {
                    nodeName = this.m_clusterName+"/"+nodeMemName+"/"+nodeMachineName;
                }

                TargetInstance nodeTgt = new TargetInstance(NODE_TARGET_TYPE, nodeName);
                nodeTgt.setDisplayName(nodeMemName);
                TargetProperties nodeProp = new TargetProperties();
                
                TargetProperty onHostNode = new TargetProperty(ON_HOST_PROPERTY, nodeMachineName);
                nodeProp.setProperty(onHostNode);
                
                // Properties shared with the cluster target reuse the same objects.
                nodeProp.setProperty(monModeProp);

                if(noMemName) {
                    TargetProperty noMemberName = new TargetProperty(NO_MEMBER_NAME_PROPERTY,"true");
                    nodeProp.setProperty(noMemberName);
                } else {
                    TargetProperty noMemberName = new TargetProperty(NO_MEMBER_NAME_PROPERTY,"false");
                    nodeProp.setProperty(noMemberName);
                }
                
                TargetProperty memName = new TargetProperty(NODE_MEMBER_NAME_PROPERTY,nodeMemName);
                nodeProp.setProperty(memName);
                
                TargetProperty nodeHostName = new TargetProperty(NODE_MACHINE_NAME_PROPERTY,nodeMachineName);
                nodeProp.setProperty(nodeHostName);
                
                if(noMachineName) {
                    TargetProperty noMcName = new TargetProperty(NO_MACHINE_NAME_PROPERTY,"true");
                    nodeProp.setProperty(noMcName); 
                } else {
                    TargetProperty noMcName = new TargetProperty(NO_MACHINE_NAME_PROPERTY,"false");
                    nodeProp.setProperty(noMcName); 
                }
                
                TargetProperty nodeMcNameAttr = new TargetProperty(NODE_MACHINE_NAME_ATTR_PROPERTY,nodeMachineNameAttr);
                nodeProp.setProperty(nodeMcNameAttr);

                TargetProperty nodeTimestampProp = new TargetProperty(NODE_TIMESTAMP_PROPERTY,nodeTimestamp);
                nodeProp.setProperty(nodeTimestampProp);

                
                TargetProperty id = new TargetProperty(NODE_ID_TARGET_PROPERTY,nodeId);
                nodeProp.setProperty(id);
                
                TargetProperty cluster = new TargetProperty(CLUSTER_NAME_TARGET_PROPERTY, this.m_clusterName);
                nodeProp.setProperty(cluster);
                
                // Null when no Service MBean reported StorageEnabled for this node id.
                TargetProperty isStorageEnabled = new TargetProperty(IS_STORAGE_ENABLED_PROPERTY, nodeType.get(nodeId));
                nodeProp.setProperty(isStorageEnabled);
                
                if((coherenceHome != null) && !coherenceHome.isEmpty()) {
                    TargetProperty coherenceHomeProp = new TargetProperty(COHERENCE_HOME_TARGET_PROPERTY,coherenceHome);
                    nodeProp.setProperty(coherenceHomeProp);
                    
                }
                
                if(m_monMode.equals("repoless")) {
                    TargetProperty serverPropName = new TargetProperty(SERVER_NAME_PROPERTY, SERVER_NAME_PREFIX+m_userProvidedClusterName+SERVER_NAME_SUFFIX);
                    nodeProp.setProperty(serverPropName);
                }

                nodeProp.setProperty(clsTgtName);

                nodeProp.setProperty(depType);

                nodeProp.setProperty(ver);
                
                nodeProp.setProperty(verDisp);

                nodeProp.setProperty(machineName);
            
                nodeProp.setProperty(port);                

                nodeProp.setProperty(useBulkMBean);
                
                //add service url, user name, password, protocol and service
                if (this.m_serviceURL != null) {
                    TargetProperty serviceURL = new TargetProperty(SERVICE_URL_TARGET_PROPERTY, this.m_serviceURL);
                    nodeProp.setProperty(serviceURL);
                }

                if (this.m_username != null) {
                    TargetProperty username =
                        new TargetProperty(USER_NAME_TARGET_PROPERTY, this.m_username);
                    nodeProp.setProperty(username);
                }

                if (this.m_password != null) {
                    TargetProperty passwd = new TargetProperty(PASSWORD_TARGET_PROPERTY, this.m_password);
                    passwd.setEncrypted(true);
                    nodeProp.setProperty(passwd);
                }

                nodeProp.setProperty(protocol);
            
                nodeProp.setProperty(service);
                
                
                // The node flag reflects only this node; the cluster flag set here reflects nodes
                // seen so far and is overwritten with the final value in processNodeTgtsForDup.
                if(hasExtendedMbeanName) {
                    hasExtendMbeanProp= new TargetProperty(NODE_HAS_MEMBER_NAME,"true");
                } else {
                    hasExtendMbeanProp= new TargetProperty(NODE_HAS_MEMBER_NAME,"false");
                }
                
                nodeProp.setProperty(hasExtendMbeanProp);
                
                if (extendedMbeanNameCount > 0)  {
                    clsHasExtendMbeanProp= new TargetProperty(CLS_HAS_MEMBER_NAME,"true");
                } else {
                    clsHasExtendMbeanProp= new TargetProperty(CLS_HAS_MEMBER_NAME,"false");
                }
                   
                nodeProp.setProperty(clsHasExtendMbeanProp);
                
                
                // Default for every node; processNodeTgtsForDup sets true on nodes whose member
                // name is shared.
                TargetProperty dupMemNameProp = new TargetProperty(NODE_HAS_DUP_MEM_NAME,"false");
                nodeProp.setProperty(dupMemNameProp);
                
      
               TargetProperty processNameProp = new TargetProperty(PROCESS_NAME_ATTR, processName);
               nodeProp.setProperty(processNameProp);
                
               //handle incomplete coherence management node
                
               //it is assumed that there is only one management node per cluster.
                if(nodeId.trim().equals(localMemberId)) {
                    if(noMemName) {
                        mgmtHasNoMemName = true;
                    }

                    if(noMachineName) {
                        mgmtHasNoMachineName = true;
                    }

                    if(hasExtendedMbeanName) {
                	mgmtHasExtendMbean = true;
                    }
                    
                    //cluster and cache targets use the management node's coherence home
                    clusterCoherenceHome = coherenceHome;

                    mgmtNodeIdProp = new TargetProperty(MGMT_NODE_ID, nodeId);
                    mgmtNodePIDProp = new TargetProperty("mgmtNodePID", processName);

                    // Member and host are recorded only when the member name was present; a
                    // generated name leaves them null.
                    if(!noMemName) {
                        mgmtNodeMemProp = new TargetProperty(MGMT_NODE_MEM, nodeMemName);
                        mgmtNodeHostProp = new TargetProperty(MGMT_NODE_HOST, nodeMachineName);
                        
                        //set the mgmtHost name for repoless monitoring
                        mgmtNodeHostName = nodeMachineName;
                    }
                    TargetProperty isMgmtNode = new TargetProperty(IS_MGMT_NODE, "true");
                    nodeProp.setProperty(isMgmtNode);
                    
                } else {
                    TargetProperty isMgmtNode = new TargetProperty(IS_MGMT_NODE, "false");
                    nodeProp.setProperty(isMgmtNode);
                }
                
                // Node targets are kept by node id here and reach m_targets only in
                // processNodeTgtsForDup.
                nodeTgt.setProperties(nodeProp);

                if(nodeTgt != null) {
                    nodeTgtsMap.put(nodeId, nodeTgt);
                        m_nodeCacheMap.put(nodeId, nodeName);
                }
                
           } //end of node loop

           //now populate remaining info from the inArgsMap
           setInputArgs(inArgsMap, nodeTgtsMap);
           
           // Registers all node targets in m_targets, renaming duplicates, before any cache is
           // attached to its node.
           processNodeTgtsForDup(nodeTgtsMap, extendedMbeanNameCount);

           // After the loop this holds the value built from the final count, or the initial
           // "false" when there were no nodes.
           clusterProp.setProperty(clsHasExtendMbeanProp);
           // Null when no node id matched LocalMemberId.
           clusterProp.setProperty(mgmtNodeIdProp);
           clusterProp.setProperty(mgmtNodePIDProp);

           TargetProperty mgmtNoExtendMbean = new TargetProperty("mgmtNoExtendMbean","false");
           clusterProp.setProperty(mgmtNoExtendMbean);

           // The management node is incomplete when it lacks a member name or machine name, or
           // when other nodes have extended MBean names and it does not.
           boolean mgmtNodeHasErrors = false;
           
           if(mgmtHasNoMemName) {
               TargetProperty cohMgmtNodeMemProp = new TargetProperty(MGMT_NODE_MEM, "n/a");
               clusterProp.setProperty(cohMgmtNodeMemProp);
               mgmtNodeHasErrors = true;
           } else {
               clusterProp.setProperty(mgmtNodeMemProp);
           }

           if(mgmtHasNoMachineName) {
               TargetProperty cohMgmtNodeHostProp = new TargetProperty(MGMT_NODE_HOST,"n/a");
               clusterProp.setProperty(cohMgmtNodeHostProp);
               mgmtNodeHasErrors = true;
            } else {
               clusterProp.setProperty(mgmtNodeHostProp); 
            }

           if(extendedMbeanNameCount > 0 && !mgmtHasExtendMbean) {
               TargetProperty cohMgmtNodeNoMbean = new TargetProperty("mgmtNoExtendMbean","true");
               clusterProp.setProperty(cohMgmtNodeNoMbean);
               mgmtNodeHasErrors = true;
           }


           
           // With an incomplete management node only the cluster target is returned; node targets
           // stay in m_targets but are not in that list, and caches are not read.
           if(mgmtNodeHasErrors) {
               if(clusterTgt != null) {
                       clusterTgt.setProperties(clusterProp);
                       m_targets.put(this.m_clusterName+":"+CLUSTER_TARGET_TYPE, clusterTgt);
               }

               // incomplete management node: skip discovery of the remaining targets
               List<TargetInstance> clusterOnly = new ArrayList<TargetInstance>();
               clusterOnly.add(clusterTgt);
               return clusterOnly;
           } else {
              if(mgmtNodeMemProp != null) { 
                        clusterProp.setProperty(mgmtNodeMemProp);

                  if(mgmtNodeHostProp != null) {
                   clusterProp.setProperty(mgmtNodeHostProp);
               }
            }
           }
           
           //default home is the home of management node in cluster.get it from mgmt node target
           if((clusterCoherenceHome != null) && !clusterCoherenceHome.isEmpty()) {
               // Published only when the management node's class path yielded a home.
               TargetProperty coherenceHomeProp = new TargetProperty(COHERENCE_HOME_TARGET_PROPERTY,clusterCoherenceHome);
               clusterProp.setProperty(coherenceHomeProp);
           }      
           
           if(clusterTgt != null) {
               // In repoless mode the cluster is hosted on, and reports as MachineName, the
               // management node's machine, replacing the values set earlier.
               if(m_monMode.equals("repoless")) {
                   //in repoless mode the cluster is hosted on the management node's machine
                   if(mgmtNodeHostName != null) {
                       clusterTgt.setHost(mgmtNodeHostName);
                       TargetProperty clsMcProp = new TargetProperty(MACHINE_NAME_TARGET_PROPERTY, mgmtNodeHostName);
                       clusterProp.setProperty(clsMcProp);
                   }
               }
               
                clusterTgt.setProperties(clusterProp);
                m_targets.put(this.m_clusterName+":"+CLUSTER_TARGET_TYPE, clusterTgt);
            }
                
            ObjectName cacheQuery = null;
                
            // Container mode restricts caches to the same Location.
            if(m_deploymentType.equals(CONTAINER_DEP)) {
                String cacheQueryStr = COHERENCE_CACHE_QUERY+","+"Location="+m_location;
                cacheQuery = new  ObjectName(cacheQueryStr);
            } else {
                cacheQuery = new ObjectName(COHERENCE_CACHE_QUERY);
            }

            Set<ObjectName> cacheNameSet = connection.queryNames(cacheQuery, null);
            Iterator  cacheNameIter = cacheNameSet.iterator();
                
            while(cacheNameIter.hasNext()) {

                String cacheName = null;
                String partitionName = null;
                boolean isPartitionCache = false;
                String cacheTier = null;

                ObjectName cacheObj = (ObjectName)cacheNameIter.next();
                // Cache MBeans carry name, service, nodeId, and optionally domainPartition, tier
                // and loader keys; one MBean exists per cache per node and tier.
                cacheName = cacheObj.getKeyProperty(CACHE_NAME_KEY_PROPERTY);
                String serviceName = cacheObj.getKeyProperty(SERVICE_NAME_KEY_PROPERTY);
                partitionName = cacheObj.getKeyProperty(PARTITION_KEY_PROPERTY);
                cacheTier = cacheObj.getKeyProperty(TIER_KEY_PROPERTY);

                // A non-empty domainPartition key makes this a partition cache with its own target
                // type and name.
                if ((partitionName != null) && (!partitionName.isEmpty())) {
                    isPartitionCache = true;
                }

                // Null names and names with the V$ prefix are skipped, so such caches get neither
                // a target nor a node entry.
                if ((cacheName != null) && (!cacheName.startsWith(CACHE_TO_IGNORE))) {
                    String cacheNodeId = cacheObj.getKeyProperty(NODE_ID_KEY_PROPERTY_NAME);
                    String cacheNodeUIId = cacheName;
                    String cacheTgtKey = null;
                    if (isPartitionCache) {
                        // Names are "cluster/service/cache" or "cluster/service/partition/cache":
                        // cluster c1, service S and cache orders give "c1/S/orders" and key
                        // "c1/S/orders:oracle_coherence_cache".
                        cacheName = this.m_clusterName + "/" + serviceName + "/" + partitionName + "/" + cacheName;
                        cacheTgtKey = cacheName+":"+PARTITION_CACHE_TARGET_TYPE;
                    } else {
                        cacheName = this.m_clusterName + "/" + serviceName + "/" + cacheName;
                        cacheTgtKey = cacheName+":"+CACHE_TARGET_TYPE;
                    }
    
                    // The first sighting of a cache path creates the target; later sightings from
                    // other nodes or tiers only update it.
                    if(!m_targets.containsKey(cacheTgtKey)) {
                        TargetInstance cacheTgt = null;
                        if (isPartitionCache) {
                            cacheTgt = new TargetInstance(PARTITION_CACHE_TARGET_TYPE, cacheName);
                            cacheTgt.setDisplayName(serviceName + "/" + partitionName + "/" + cacheNodeUIId);
                        } else {
                            cacheTgt = new TargetInstance(CACHE_TARGET_TYPE, cacheName);
                            cacheTgt.setDisplayName(serviceName + "/" + cacheNodeUIId);
                        }

                        if(m_discoAgentURL != null) {
                            cacheTgt.setEmdUrl(m_discoAgentURL);
                        }

                        TargetProperties cacheProp = new TargetProperties();
                        TargetProperty cluster = new TargetProperty(CLUSTER_NAME_TARGET_PROPERTY, this.m_clusterName);
                        cacheProp.setProperty(cluster);

                        cacheProp.setProperty(clsTgtName);
                        
                        if(m_monMode.equals("repoless")) {
                            TargetProperty serverPropName = new TargetProperty(SERVER_NAME_PROPERTY, SERVER_NAME_PREFIX+m_userProvidedClusterName+SERVER_NAME_SUFFIX);
                            cacheProp.setProperty(serverPropName);
                        }

                        cacheProp.setProperty(depType);
                        
                        cacheProp.setProperty(ver);
                
                        cacheProp.setProperty(verDisp);
                        
                        cacheProp.setProperty(machineName);

                        cacheProp.setProperty(port);
              
                        if((clusterCoherenceHome != null) && !clusterCoherenceHome.isEmpty()) {
                            TargetProperty coherenceHomeProp = new TargetProperty(COHERENCE_HOME_TARGET_PROPERTY,clusterCoherenceHome);
                            cacheProp.setProperty(coherenceHomeProp);
                        }

                        //we are not adding node id to cache props as a cache can be on multiple nodes

                        if (this.m_serviceURL != null) {
                            TargetProperty serviceURL = new TargetProperty(SERVICE_URL_TARGET_PROPERTY, this.m_serviceURL);
                            cacheProp.setProperty(serviceURL);
                        }

                        if (this.m_username != null) {
                            TargetProperty username = new TargetProperty(USER_NAME_TARGET_PROPERTY, this.m_username);
                            cacheProp.setProperty(username);
                        }

                        if (this.m_password != null) {
                            TargetProperty passwd = new TargetProperty(PASSWORD_TARGET_PROPERTY, this.m_password);
                            passwd.setEncrypted(true);
                            cacheProp.setProperty(passwd);
                        }

                        cacheProp.setProperty(protocol);
                        cacheProp.setProperty(service);
                        cacheProp.setProperty(useBulkMBean);

                        TargetProperty cache = new TargetProperty(CACHE_NAME_TARGET_PROPERTY, cacheNodeUIId);
                        cacheProp.setProperty(cache);

                        TargetProperty svc = new TargetProperty(SERVICE_NAME_TARGET_PROPERTY, serviceName);
                        cacheProp.setProperty(svc);

                        // A tier key starts isNearCache at false; a later sighting on another tier
                        // flips it.
                        if(cacheTier != null) {
                            TargetProperty tierProp = new TargetProperty(TIER_TARGET_PROPERTY, cacheTier);
                            cacheProp.setProperty(tierProp);
                            TargetProperty isNearCacheProp = new TargetProperty(IS_NEAR_CACHE_TARGET_PROPERTY, "false");
                            cacheProp.setProperty(isNearCacheProp);
                        }    
                        
                        String loader = cacheObj.getKeyProperty(LOADER_KEY_PROPERTY);
                        if(loader != null) {
                            TargetProperty loaderProp = new TargetProperty(LOADER_TARGET_PROPERTY, loader);
                            cacheProp.setProperty(loaderProp);
                        }    
                        

                        // Service type comes from the map built from Service MBeans and is null
                        // for a service not seen there.
                        TargetProperty cacheSvcType = new TargetProperty(CACHE_SERVICE_TYPE_PROPERTY, serviceType.get(serviceName));
                        cacheProp.setProperty(cacheSvcType);

                        if(isPartitionCache) {
                            TargetProperty cachePartitionName = new TargetProperty(DOMAIN_PARTITION_TARGET_PROPERTY, partitionName);
                            cacheProp.setProperty(cachePartitionName);
                        }    
                        
                        // Non-partition caches start unshared; processCacheConfig may mark them
                        // shared.
                        if(!isPartitionCache) {
                            //non domain cache all non-shared
                            TargetProperty isSharedProp = new TargetProperty(IS_SHARED, "false");
                            cacheProp.setProperty(isSharedProp);
                        }

                        // Starts the comma-separated list of nodes holding this cache with the
                        // first node seen.
                        TargetProperty node = new TargetProperty(NODE_IDS_TARGET_PROPERTY, cacheNodeId);
                        cacheProp.setProperty(node);

                        //indicate whether any cluster member has an extended MBean name
                        cacheProp.setProperty(clsHasExtendMbeanProp);
                        cacheProp.setProperty(monModeProp);
                        

                        cacheTgt.setProperties(cacheProp);
                        if(cacheTgt != null) {
                            if(isPartitionCache) {
                                m_targets.put(cacheName+":"+PARTITION_CACHE_TARGET_TYPE, cacheTgt);
                            } else {	
                                m_targets.put(cacheName+":"+CACHE_TARGET_TYPE, cacheTgt);
                            }	
                        }
                    } else {
                        // A later sighting needs the existing target to have cacheNodeIds.
                        TargetInstance cacheTgt = m_targets.get(cacheTgtKey);
                        TargetProperties cacheProps = cacheTgt.getProperties();
                        TargetProperty nodeProp = cacheProps.findProperty(NODE_IDS_TARGET_PROPERTY);
                        String nodeId = nodeProp.getValue();

                        //check if cacheNodeId is already part of node id list
                        if(!nodeId.equals(cacheNodeId) && !nodeId.startsWith(cacheNodeId+",") && !nodeId.endsWith     ("," + cacheNodeId) && !nodeId.contains("," +cacheNodeId+",")) {
                            nodeProp.setValue(nodeId+","+cacheNodeId);
                        }
                        
                        TargetProperty tierProp = cacheProps.findProperty(TIER_TARGET_PROPERTY);
                        if(tierProp != null) {
                            String tier = tierProp.getValue();
                            
                            //a cache seen on a different tier is a near cache; the isNearCache property
                            //only needs to be set to true once
                            if(!tier.equals(cacheTier)) {
                                TargetProperty isNearCacheProp = cacheProps.findProperty(IS_NEAR_CACHE_TARGET_PROPERTY);
                                if(isNearCacheProp != null) {
                                    String isNearCachePropVal = isNearCacheProp.getValue();
                                    if(isNearCachePropVal.equals("false")) {
                                        isNearCacheProp.setValue("true");
                                        cacheProps.setProperty(isNearCacheProp);
                                    }    
                                }    
                            }
                        }
                        
                        cacheProps.setProperty(nodeProp);
                        cacheTgt.setProperties(cacheProps);
                    }

                    // now add the cache name to list of node caches managed by this node.
                    String nodeCacheTgtName = m_nodeCacheMap.get(cacheNodeId);
                    TargetInstance cacheNodeTgt = m_targets.get(nodeCacheTgtName+":"+NODE_TARGET_TYPE);
                    TargetProperties cacheNodeProps = cacheNodeTgt.getProperties(); 
                    TargetProperty nodeCacheProp = cacheNodeProps.findProperty(CACHE_NAME_FOR_NODE_TGT_PROP);

                    // CacheNamesForNode is a comma-separated list of "service/cache" or
                    // "service/partition/cache" entries, e.g. "S/orders,S/users", extended on each
                    // sighting on that node.
                    if(nodeCacheProp == null) {
                        if (isPartitionCache) {
                            nodeCacheProp = new TargetProperty(CACHE_NAME_FOR_NODE_TGT_PROP, serviceName + "/" + partitionName + "/" + cacheNodeUIId);
                        } else {
                            nodeCacheProp = new TargetProperty(CACHE_NAME_FOR_NODE_TGT_PROP, serviceName + "/" +cacheNodeUIId);
                        }
                        cacheNodeProps.setProperty(nodeCacheProp);
                        cacheNodeTgt.setProperties(cacheNodeProps);
                    } else {
                        String nodeCachePropVal = nodeCacheProp.getValue();
                        if (isPartitionCache) {
                            nodeCacheProp.setValue(nodeCachePropVal+","+serviceName + "/" + partitionName + "/" + cacheNodeUIId);
                        } else {
                            nodeCacheProp.setValue(nodeCachePropVal+","+serviceName + "/" +cacheNodeUIId);
                        }
                        cacheNodeProps.setProperty(nodeCacheProp);
                        cacheNodeTgt.setProperties(cacheNodeProps);
                    }

                    //mark non-partition caches that are shared by domain partitions
                    if (!isPartitionCache) {
                        // Runs on every sighting of a non-partition cache, but only the first
                        // matching call changes the target.
                        processCacheConfig(cacheTgtKey);
                    }
                }            
            }

        }
        return new ArrayList<TargetInstance>(m_targets.values());
    }
    
  /**
   * Maps "nodeId_INARGS" to each node's JVM input arguments and "nodeId_CPATH" to a one-element
   * array holding its class path; an empty or null class path leaves no _CPATH entry. Exceptions
   * are logged and rethrown.
   */
  private Map<String, String[]> getInputArgs() throws Exception {

      Map<String, String[]> inArgMap = new HashMap<String, String[]>();
      try {
         ObjectName runtimeQuery = null;
                
         // Container mode restricts Runtime MBeans to the matched Location, so only nodes of that
         // server get arguments.
         if(m_deploymentType.equals(CONTAINER_DEP)) {
             String runtimeQueryStr = NODE_RUNTIME_QUERY+","+"Location="+m_location;
             runtimeQuery = new ObjectName(runtimeQueryStr);
         } else {
             runtimeQuery = new ObjectName(NODE_RUNTIME_QUERY);
         }
                
         Set<ObjectName> nodeSet = connection.queryNames(runtimeQuery, null);
         Iterator nodeIdIter = nodeSet.iterator();
         while (nodeIdIter.hasNext()) {
             ObjectName nodeObj = (ObjectName)nodeIdIter.next();
             String nodeId = nodeObj.getKeyProperty(NODE_ID_KEY_PROPERTY_NAME);
             String [] inputArgsAttr = (String[])connection.getAttribute(nodeObj, INPUT_ARGS_ATTR);
             inArgMap.put(nodeId+INARGS_SUFFIX, inputArgsAttr);
             
             String cpathStr =  (String)connection.getAttribute(nodeObj, CLASS_PATH_ATTR);
             if((cpathStr != null) && (!cpathStr.isEmpty())) {
                 String cpath[] = new String[1];
                 cpath[0] = cpathStr;
                 inArgMap.put(nodeId+CLASSPATH_SUFFIX, cpath);
             }
         }
         return inArgMap;
      } catch (Exception ex) {
         m_log.debug("EM_COH_DISC: Exception in getting Input Arguments", ex);         
         throw ex;
      }
   }


/**
 * Returns the value of the last argument of the form -Doracle.coherence.machine=value, e.g.
 * "-Doracle.coherence.machine=hostA" gives "hostA"; returns null when the node has no arguments or
 * no such option. Arguments with more than one "=" are ignored.
 */
private String getMachineName(Map<String, String[]> inArgsMap, String nodeId) {

    String machineName = null;
    String[] inArgs = inArgsMap.get(nodeId+INARGS_SUFFIX);
    if(inArgs != null) {
        //analyze the arguments
        for(int i=0;i<inArgs.length;i++) {
            //for now just look for the ones we are interested in
            String[] options = inArgs[i].split("=");
            String paramKey = null;
            String paramVal = null;
            // A flag without "=" splits into one piece, whose key doubles as its value.
            if((options != null) && (options.length == 1) && (options[0] != null)) {
                paramKey = options[0].trim();
                paramVal = paramKey;
            } else if((options != null) && (options.length == 2) && (options[0] != null) && (options[1] != null)) {
                paramKey = options[0].trim();
                paramVal = options[1].trim();

                                if(paramKey.equals(MACHINE_OPTION)) {
                    machineName = paramVal;

                }
            }

            if((paramKey == null) || (paramKey.length() == 0)) {
                //nothing to do
            } else if((paramVal == null) || (paramVal.length() == 0)) {
                //nothing to do
            } else {
                //nothing to do
            }
        }
    }
    return machineName ;

 }
 
 
 /**
  * For a non-partition cache target, looks for config keys "cacheName:appName" whose appName
  * prefixes the service name as a double quote, appName and colon, e.g. key "orders:app1" with
  * service "\"app1:S\"". A match sets isShared true and sharedPartitions to the key's value. The
  * target must already have CacheName, ServiceName and isShared, since findProperty results are
  * read directly.
  */
 private void processCacheConfig(String cacheTgtKey) throws TargetException {
     try {
    //get the target object and add appriopriate properties to it.
        TargetInstance cacheTgt = m_targets.get(cacheTgtKey);
        TargetProperties cacheTgtProps = null;
        String cacheName = null;
        String serviceName = null;
        String isShared = null;
        if (cacheTgt != null) {
            cacheTgtProps = cacheTgt.getProperties();
            if(cacheTgtProps != null) {
                cacheName = cacheTgtProps.findProperty(CACHE_NAME_TARGET_PROPERTY).getValue();
                serviceName = cacheTgtProps.findProperty(SERVICE_NAME_TARGET_PROPERTY).getValue();
                isShared = cacheTgtProps.findProperty(IS_SHARED).getValue();
            }
        }

        Set<String> partitionCacheKeys = null;

        // An empty config map skips all matching.
        if(m_partitionCacheConfig.size() > 0) {
            partitionCacheKeys = m_partitionCacheConfig.keySet();
        }
        if((partitionCacheKeys != null) && (partitionCacheKeys.size() > 0) && (cacheName != null)) {
            for (String name:partitionCacheKeys) {
                if(name.startsWith(cacheName+":")) {
                    // The application name is the second ":"-separated field of the key.
                    String appName = name.split(":")[1];
                    if((serviceName != null) && (appName != null)) {
                        if(serviceName.startsWith("\""+appName+":")) {
                            if (isShared != null) {
                                // isShared is read once before the loop, so within one call every
                                // matching key overwrites sharedPartitions and the last one wins;
                                // on later calls it is already "true" and nothing changes.
                                if (isShared.equals("false")) {
                                    TargetProperty isSharedProp = new TargetProperty(IS_SHARED, "true");
                                    cacheTgtProps.setProperty(isSharedProp);
                                    TargetProperty partitionsProp = new TargetProperty(SHARED_PARTITIONS, m_partitionCacheConfig.get(name));
                                    cacheTgtProps.setProperty(partitionsProp);
                                    cacheTgt.setProperties(cacheTgtProps);
                                } 
                            } else {
                                TargetProperty newSharedProp = new TargetProperty(IS_SHARED, "true");
                                TargetProperty partitionsProp = new TargetProperty(SHARED_PARTITIONS, m_partitionCacheConfig.get(name));
                                cacheTgtProps.setProperty(newSharedProp);
                                cacheTgtProps.setProperty(partitionsProp);
                                cacheTgt.setProperties(cacheTgtProps);
                            }
                        }
                    }
                }
            }
        }
     } catch(Exception e) {
         m_log.debug("EM_COH_DISC: Exception in processing CoherencePartitionCacheConfig map", e);
         throw e;
     }    

}    

 /**
  * Derives the Coherence home from the node's class path, taking the text up to the last
  * "coherence.jar" and keeping only the entry that holds it, then handing that to getParsedHome.
  * Windows paths with several entries, Unix paths, and single entries are handled in turn. Returns
  * null when the node has no class path, no coherence.jar, or no recognised lib folder.
  */
 private String getCoherenceHome(Map<String,String[]> inArgsMap, String nodeId) {

     String cohHome = null;
     
     String cpath = null;
     if((inArgsMap.containsKey(nodeId+CLASSPATH_SUFFIX))) {
         String[] cpathArr = inArgsMap.get(nodeId+CLASSPATH_SUFFIX);
         if(cpathArr.length >0) {
                 cpath = inArgsMap.get(nodeId+CLASSPATH_SUFFIX)[0];
                 cpath = cpath.trim();
                 if(cpath.contains("coherence.jar")) {
                     //now parse cpath to get OracleHome
                     String delimWin = ";";
                     String delimUx = ":";
                     String forwardslash = "/";
                     String backslash = "\\";
                     String classpathSub = cpath.substring(0,cpath.lastIndexOf("coherence.jar"));
                     
                     if(classpathSub != null && !classpathSub.isEmpty()) {
                         // A ";" together with a drive letter at the start marks a Windows class
                         // path of several entries.
                         if(classpathSub.contains(";") && (classpathSub.matches("^[a-zA-Z]:.*$"))) {
                             //if we find C:/ or C:\ as first tokken we are confident that this is Coh on Win OS
                             String driveName = classpathSub.substring(0, 2);
                             int startIndex=0;
                             if((driveName != null) && !driveName.isEmpty()) {
                                 // Finds each ";X:" drive-letter boundary; the loop moves
                                 // startIndex past the last one. For
                                 // "C:\a\x.jar;D:\oh\coherence\lib\" the match is at the ";",
                                 // startIndex points at "D:", and getParsedHome returns "D:\oh".
                                 String pattern = ";[a-zA-Z]:.*$";
                                 Pattern p = Pattern.compile(pattern);
                                 Matcher m = p.matcher(classpathSub);
                                 int nextIndex = -1;
                                 if (m.find()) {
                                    nextIndex = m.start();
                                 }
                                 
                                 int prevIndex = 0;
                                 String updatedStr = classpathSub;
                                 while(nextIndex > 0) {
                                    // m.start() is relative to updatedStr, so the previous
                                    // absolute offset is added back before skipping the ";".
                                    startIndex = prevIndex+nextIndex+1; //plus 1 to cover the ';' @ start

                                    updatedStr = classpathSub.substring(startIndex);
                                    m = p.matcher(updatedStr);
                                    if (m.find()) {
                                       prevIndex = startIndex;
                                       nextIndex = m.start(); //start index of the match
                                    } else {
                                        nextIndex = -1; //terminate the loop.
                                    }
                                 }

                                 if((nextIndex < 0)) {
                                        if(classpathSub.length()>startIndex) {
                                            if(classpathSub.contains("\\")) {
                                            
                                            return getParsedHome (m_clusterVersion, startIndex, classpathSub, "\\");

                                            } else if(classpathSub.contains("/")) {
                                                //on windows we should never get in this else loop
                                                return getParsedHome(m_clusterVersion,startIndex, classpathSub, "/");
                                            }
                                        }

                                 }
                             }

                         }

                         // Unix class paths are split on ":" and the last entry, the one that
                         // ended at coherence.jar, is parsed: "/x/a.jar:/oh/coherence/lib/" gives
                         // "/oh/coherence/lib/" and then "/oh" for a version not starting with
                         // "3.".
                         if(classpathSub.contains(":") && classpathSub.contains("/")) {
                             //Unix way. this will always be one entry.
                             String[] tokens = classpathSub.split(":");
                             String cohLibPath = null;
                             if(tokens.length > 0) {
                                cohLibPath = tokens[tokens.length-1];
                             }
                     
                             if((cohLibPath != null) && !cohLibPath.isEmpty()) {
                                //now just parse the path and gt coh home
                                return getParsedHome(m_clusterVersion,0, cohLibPath, "/");
                             }
                         } 
                          
                         // A single entry without ";" is parsed whole, picking the separator from
                         // the path itself.
                         if(!classpathSub.contains(";")) {
                            if(classpathSub.contains("\\")) {
                                //now just parse the path and get coh home
                                return getParsedHome (m_clusterVersion, 0, classpathSub, "\\");
                            } else if(classpathSub.contains("/")) {
                                //now just parse the path and get coh home
                                return getParsedHome(m_clusterVersion, 0, classpathSub, "/");
                         }
                         }
                         if(!classpathSub.contains(";") && !classpathSub.contains(":")) {
                            if(classpathSub.contains("\\")) {
                                //now just parse the path and get coh home
                                return getParsedHome (m_clusterVersion, 0, classpathSub, "\\");
                            } else if(classpathSub.contains("/")) {
                                //now just parse the path and get coh home
                                return getParsedHome(m_clusterVersion, 0, classpathSub, "/");
                            }
                         }
                     }
                 }
         }
     }
     return cohHome;
  }    

 /**
  * For versions starting with "3." the home is the text from startIndex to the last "/lib/" or
  * "\lib\"; for other versions it ends at the last "/coherence/lib" or "\coherence\lib\". So
  * "3.7.1.0.0" with "/opt/coh/lib/" gives "/opt/coh". Returns null when the marker is absent;
  * startIndex must not pass the marker.
  */
 private String getParsedHome (String version, int startIndex, String pathToParse, String slash) {

    String forwardslash = "/";
    String libWithSlash = "/lib/";
    String libWithBackslash = "\\lib\\";
    String cohLibWithSlash = "/coherence/lib";
    String cohLibWithBackslash = "\\coherence\\lib\\";
    //3.x versions
    if(version.startsWith("3.")) {
        if(slash.equals("/")) {
            if(pathToParse.contains(libWithSlash)) {
                return pathToParse.substring(startIndex, pathToParse.lastIndexOf(libWithSlash));
            } 
        } else {
            if(pathToParse.contains(libWithBackslash)) {
                return pathToParse.substring(startIndex, pathToParse.lastIndexOf(libWithBackslash));
            }
        }
    } else {
        //later versions
        if(slash.equals("/")) {
            if(pathToParse.contains(cohLibWithSlash)) {
                return pathToParse.substring(startIndex, pathToParse.lastIndexOf(cohLibWithSlash));
            }
        } else {
            if(pathToParse.contains(cohLibWithBackslash)) {
                return pathToParse.substring(startIndex, pathToParse.lastIndexOf(cohLibWithBackslash));
            }
        }
    }        

    return null;
}

 /**
  * Runs after the node loop and adds properties from each node's JVM arguments: WLS domain, server
  * and ports, jvm_port, wlsHome, and a NodeMachineName that replaces the one chosen earlier
  * without renaming the target. Every node id that has any key=value argument must have a node
  * target in nodeMap, since the lookup result is used directly.
  */
 private void setInputArgs(Map<String, String[]> inArgsMap, Map<String, TargetInstance> nodeMap) {

     Set keys = inArgsMap.keySet();
     Iterator iter=keys.iterator();
     while(iter.hasNext()) {
         String nodeIdKey = (String)iter.next();
         
         // Skips the _CPATH entries that share the map.
         if(!nodeIdKey.contains(INARGS_SUFFIX)) {
             continue;
         }
         
         String [] inputArgsAttr = inArgsMap.get(nodeIdKey);
         // Splitting "3_INARGS" on "_" gives node id "3".
         String nodeId = nodeIdKey.split("_")[0];
         for(int i=0;i<inputArgsAttr.length;i++) {
            String[] options = inputArgsAttr[i].split("=");
            String paramKey = null;
            String paramVal = null;
            if((options != null) && (options.length == 1) && (options[0] != null)) {
                paramKey = options[0].trim();
                paramVal = paramKey;
            } else if((options != null) && (options.length == 2) && (options[0] != null) && (options[1] != null)) {
                  paramKey = options[0].trim();
                  paramVal = options[1].trim();

                  //Get The target and add appropriate properties
                    TargetInstance nodeTgt = nodeMap.get(nodeId);
                    TargetProperties props = nodeTgt.getProperties();
                    
                    // The value is split on "/": "dom/srv/7001" sets WLSDomain dom, WLSServer srv,
                    // WLSListenPort 7001 and WLSSSLEnabled false; a fourth part such as "7002"
                    // adds WLSSSLListenPort and turns WLSSSLEnabled to true. Fewer than three
                    // parts add nothing.
                    if(paramKey.equals(WLS_OPTION)) {
                        //value is domain/server/listenPort[/sslListenPort]
                        String[] wlsOptions = paramVal.split("/");
                        if((wlsOptions != null) && (wlsOptions.length >= 3)) {
                            if(wlsOptions[0] != null) {
                                TargetProperty wlsDomain = new TargetProperty(WLS_DOMAIN_NAME_PROPERTY, wlsOptions[0]);
                                props.setProperty(wlsDomain);
                            }

                            if(wlsOptions[1] != null) {
                                TargetProperty wlsServer = new TargetProperty(WLS_SERVER_NAME_PROPERTY, wlsOptions[1]);
                                props.setProperty(wlsServer);
                            }

                            if(wlsOptions[2] != null) {
                                TargetProperty listenPort = new TargetProperty(WLS_LISTEN_PORT, wlsOptions[2]); 
                                props.setProperty(listenPort);
                                TargetProperty sslEnabled = new TargetProperty(WLS_SSL_ENABLED, "false");
                                props.setProperty(sslEnabled);
                            }

                            if((wlsOptions.length > 3) && (wlsOptions[3] != null)) {
                                TargetProperty sslListenPort = new TargetProperty(WLS_SSL_LISTEN_PORT, wlsOptions[3]); 
                                props.setProperty(sslListenPort);
                                TargetProperty sslEnabled = new TargetProperty(WLS_SSL_ENABLED, "true");
                                props.setProperty(sslEnabled);
                            }
                        }
                    }

                    if(paramKey.equals(JAMJVM_OPTION)) {
                        TargetProperty jvmPort = new TargetProperty(JAMJVM_TARGET_PROPERTY,paramVal);
                        props.setProperty(jvmPort);
                    }
                    
                    // Overrides the NodeMachineName property only; the target name built in the
                    // node loop keeps the earlier machine name.
                    if(paramKey.equals(MACHINE_OPTION)) {
                        TargetProperty nodeHostName = new TargetProperty(NODE_MACHINE_NAME_PROPERTY,paramVal);
                        props.setProperty(nodeHostName);
                    }

                    if(paramKey.equals(WL_HOME_OPTION)) {
                        TargetProperty nodeWlHome = new TargetProperty(WLS_HOME_TARGET_PROPERTY, paramVal);
                        props.setProperty(nodeWlHome);
                        
                    }
                    nodeTgt.setProperties(props);
            }

            if((paramKey == null) || (paramKey.length() == 0)) {
                //nothing to do
            } else if((paramVal == null) || (paramVal.length() == 0)) {
                //nothing to do
            } else {
                //nothing to do
            }
        }
     }     
 }
 

/**
 * Registers every node target in m_targets, setting the EMD URL and the final cluster-wide
 * extended-name flag on each. Member names shared by several nodes are made unique by suffixing a
 * descending count. Generated OEM_Node names are never treated as duplicates.
 */
private void processNodeTgtsForDup(Map<String, TargetInstance> nodeTgtsMap, int extendedMbeanNameCount) {

    //check if there are multiple nodes with same member name
    Map<String, Integer> dupMems = new HashMap<String, Integer> ();
    Collection<TargetInstance> nodeTgts = nodeTgtsMap.values();

    TargetProperty clsHasExtendNameProp = new TargetProperty(CLS_HAS_MEMBER_NAME, "false");
    if (extendedMbeanNameCount > 0)  {
         clsHasExtendNameProp = new TargetProperty(CLS_HAS_MEMBER_NAME, "true");
     }

    for(TargetInstance nodeTgt : nodeTgts) {
         TargetProperties props = nodeTgt.getProperties();
         String nodeMem = props.getValue(NODE_MEMBER_NAME_PROPERTY);
         // Counts nodes per member name; a name first seen with the generated prefix is never
         // inserted, so those nodes skip renaming.
         if(dupMems.containsKey(nodeMem)) {
             int count = dupMems.get(nodeMem);
             count++;
             dupMems.put(nodeMem, count);
          } else {
             if(!nodeMem.startsWith(MEMBER_PREFIX)) { 
                dupMems.put(nodeMem, 1);
             }    
         }
    }

     //process Map to see if it has multiple nodes with same member name
     for (Map.Entry<String, Integer> entry : dupMems.entrySet()) {
        String memName = entry.getKey();
        int count = entry.getValue();
        
        // A count of 1 becomes -1 so unique names take the unrenamed branch below.
        if(count == 1) {
            dupMems.put(memName, -1);
        }    
     }

    
    //update node targets accordingly
    for(TargetInstance nodeTgt : nodeTgts) {        
        if(this.m_discoAgentURL != null) {
                nodeTgt.setEmdUrl(this.m_discoAgentURL);
            }

            TargetProperties props = nodeTgt.getProperties();
            props.setProperty(clsHasExtendNameProp);
            nodeTgt.setProperties(props);

         String nodeMem = props.getValue(NODE_MEMBER_NAME_PROPERTY);
         String nodeMachineName = props.getValue(NODE_MACHINE_NAME_PROPERTY);
         String nodeId = props.getValue(NODE_ID_TARGET_PROPERTY);
         
        // The same map values are iterated in the same order as in the counting loop.
        if(dupMems.containsKey(nodeMem)) {
            int count = dupMems.get(nodeMem);
            // Three nodes named srv are renamed in iteration order to srv_3, srv_2 and srv; the
            // last keeps the plain name but is still flagged hasDuplicateName. Each renamed target
            // is a new instance sharing the old properties, registered under
            // "cluster/newName/machine", and m_nodeCacheMap is pointed at that name so the cache
            // loop finds it.
            if(count > 0)  {
                String updatedNodeMem;
                if(count == 1) {
                    updatedNodeMem = nodeMem;
                } else { 
                    updatedNodeMem = nodeMem+"_"+count;
                }

                //decrement count and update map
                count--;
                dupMems.put(nodeMem, count);

                TargetProperty dupMemNameProp = new TargetProperty(NODE_HAS_DUP_MEM_NAME,"true");
                props.setProperty(dupMemNameProp);
                    
                //update target name
                String nodeName = this.m_clusterName+"/"+updatedNodeMem+"/"+nodeMachineName;

                //create a new target instance
                TargetInstance updatedNodeTgt = new TargetInstance(NODE_TARGET_TYPE, nodeName);
                updatedNodeTgt.setDisplayName(updatedNodeMem);
                updatedNodeTgt.setProperties(props);

                if(this.m_discoAgentURL != null) {
                    updatedNodeTgt.setEmdUrl(this.m_discoAgentURL);
                }

                m_targets.put(nodeName+":"+NODE_TARGET_TYPE, updatedNodeTgt);
                m_nodeCacheMap.remove(nodeId);
                m_nodeCacheMap.put(nodeId, nodeName);
             } else {
                   // Unique and generated member names keep the target built in the node loop,
                   // keyed by "cluster/member/machine".
                   String nodeName = this.m_clusterName+"/"+nodeMem+"/"+nodeMachineName;               

                   m_targets.put(nodeName+":"+NODE_TARGET_TYPE, nodeTgt);
             }
          } else {
	     String nodeName = this.m_clusterName+"/"+nodeMem+"/"+nodeMachineName;
              m_targets.put(nodeName+":"+NODE_TARGET_TYPE, nodeTgt);
          }
    }
  }


public static MBeanServerConnection getJMXConnection(String host, String port,
                    String serviceURL, String username, String password,
                    String protocol, String service) throws Exception {
                    
                    String urlPath = "/jndi/" + protocol + "://" + host + ":" + port +
                                            "/" + service;
                    JMXServiceURL url = null;
                            
                    if(serviceURL == null) {
                            url = new JMXServiceURL(protocol, "", 0, urlPath);
                                }
                    else {
                            url = new JMXServiceURL(serviceURL);
                    }
                            
                    String jmxProtocol = url.getProtocol();

                    HashMap<String, Object> env = new HashMap<String, Object>();
                    // A URL with an empty protocol gets no credentials at all.
                    if ((jmxProtocol != null) && !jmxProtocol.isEmpty()) {
                        if (jmxProtocol.equalsIgnoreCase("t3") ||
                    jmxProtocol.equalsIgnoreCase("t3s")) {
                    env.put(javax.naming.Context.SECURITY_PRINCIPAL, username);
                    env.put(javax.naming.Context.SECURITY_CREDENTIALS,password);
                    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
                    env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
                    "weblogic.management.remote");
                    }
                    else {
                    String[] credentials = new String[] { username, password };
                    env.put(JMXConnector.CREDENTIALS, credentials);
                    }
                    }
                    
                    JMXConnector jmxc = JMXConnectorFactory.connect(url, env);
                    return jmxc.getMBeanServerConnection();
                }

    public MBeanServerConnection getConnection() {
        return connection;
    }
    
    public String getClusterName() {
        return this.m_clusterName;
    }
    
    /**
     * These static getters expose the property keys and target type names so other classes read
     * and write the same strings as this discovery.
     */
    public static String getCacheNameForNodeTgtProp() {
        return CACHE_NAME_FOR_NODE_TGT_PROP;
    }

    public static String getCacheNodeIdsTgtProp() {
        return NODE_IDS_TARGET_PROPERTY;
    }
        
    public static String getNodeIdTgtProp() {
        return NODE_ID_TARGET_PROPERTY;
    }
    
    public static String getDomainPartitionProp() {
        return DOMAIN_PARTITION_TARGET_PROPERTY;
    }
    
    public static String getContainerDep() {
        return CONTAINER_DEP;
    }
    
    public static String getStandaloneDep() {
        return STANDALONE_DEP;
    }
    
    public static String getClusterType() {
        return CLUSTER_TARGET_TYPE;
    }
    
    public static String getNodeType() {
        return NODE_TARGET_TYPE;
    }
    
    public static String getCacheType() {
        return CACHE_TARGET_TYPE;
    }
    
    public static String getPartitionCacheType() {
        return PARTITION_CACHE_TARGET_TYPE;
    }
}
