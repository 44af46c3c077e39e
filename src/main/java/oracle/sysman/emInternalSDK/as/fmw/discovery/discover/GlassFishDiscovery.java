package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.GlassFishConstants;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.RESTUtil;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.TargetNode;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

/**
 * 
 * GlassFishDiscovery class is the driver of GlassFishDiscovery process.
 * GlassFishDiscovery extends the parent class FMWDiscoveryAg for all 
 * FMW products discovery.
 * 
 * 
 */
public class GlassFishDiscovery extends FMWDiscoveryAg implements GlassFishConstants {

	
  // separator to use for GlassFish targets naming 
  private static final String NAME_SEPARATOR = "/";
  
  // map of all GlassFish target nodes
  private Map<String, TargetNode> m_targetNodes;  
  
  // admin server target node
  private TargetNode m_adminNode;
  
  // domain target node
  private TargetNode m_domainNode;
  
  // server target nodes 
  private List<TargetNode> m_serverNodes;
  
  // cluster target nodes 
  private List<TargetNode> m_clusterNodes;
  
  // application target nodes 
  private List<TargetNode> m_appNodes;
  
  // GlassFish domain base URI
  private String m_baseURI;
  
  // other necessary parameters for the GlassFish REST APIs
  private Map<String, String> m_params = new HashMap<String, String>();
  
  // number of REST calls made
  private int m_restCalls = 0;
 
  // ----------------------------------------------------------------------------------
  // Monitoring configuration information
  // -----------------------------------------------------------------------------------

  // monitoring services for which monitoring level can be configured 
  public static final List<String> MON_SERVICES = new ArrayList<String>();
  static {
  	// Both of these settings must be "true" for monitoring to count as configured.
  	MON_SERVICES.add("mbeanEnabled");
  	MON_SERVICES.add("monitoringEnabled");
  }
  
  // monitoring services module for which monitoring level can be configured
  public static final List<String> MON_SERVICE_MODULES = new ArrayList<String>();
  static {
  	// Each of these modules must be at level "HIGH". They are checked in this order, and checking
  	// stops at the first one that fails.
  	MON_SERVICE_MODULES.add("connectorConnectionPool");
  	MON_SERVICE_MODULES.add("connectorService");
  	MON_SERVICE_MODULES.add("ejbContainer");
  	MON_SERVICE_MODULES.add("jdbcConnectionPool");
  	MON_SERVICE_MODULES.add("jmsService");
  	MON_SERVICE_MODULES.add("jvm");
  	MON_SERVICE_MODULES.add("transactionService");
  	MON_SERVICE_MODULES.add("webContainer");
  }
  

  // internal testing purpose
  public static void main(String args[]) throws Exception {
	  
	GlassFishDiscovery gfDiscovery = null;
  	try {
  	  gfDiscovery = new GlassFishDiscovery(args);
  	  gfDiscovery.discoverTargets();
  	  gfDiscovery.printTargets();
  	}
  	catch(Exception ex) {
  	  // The exception is printed and then rethrown, so the process still exits with a failure.
  	  ex.printStackTrace();
  	  throw ex;
  	}
  }
    
  public GlassFishDiscovery () {
	  
  }
  
  /**
   * Handle the possible exceptions during discovery
   * @param ex
   * @throws Exception
   */
  private void handleException (Exception ex) throws Exception {
	  
 	String errorMsg = ex.getMessage();
 	errorMsg = (errorMsg == null) ? "" : errorMsg;
 	
 	// Connection failures and unknown hosts are reported as an invalid host or port. A 404 is
 	// treated the same only on the first counted call, the parameterless "property" request in
 	// getDomainNode. Every path here ends in a throw, so the caller never continues after this
 	// method.
 	if(ex instanceof ConnectException || ex instanceof UnknownHostException) {
 	  errorMsg = "1111: Invalid Host/Port. " + errorMsg;
 	  throw new Exception(errorMsg);
 	}
 	else if(errorMsg.startsWith("404") && m_restCalls == 1) { 
 	  // first REST call gives 404 on invalid Port
 	  errorMsg = "1111: Invalid Host/Port"; 
 	  throw new Exception(errorMsg);
 	}
 	else {
 	  System.err.println("ERROR: " + errorMsg);
 	  throw ex;
 	}
  }
  
  /**
   * Console based Dev testing
   * @param args
   * @throws Exception
   */
  public GlassFishDiscovery(String args[]) throws Exception{
	  
	m_inputBean = new DiscoveryInputBeanBase();
	
	// Arguments are read as flag/value pairs, so every flag must be followed by a value. The base
	// URI is rebuilt after each pair, so it reflects all the arguments once the loop ends.
	for (int i = 0; i < args.length; i += 2) {
	  if ("-host".equalsIgnoreCase(args[i])) {
		m_inputBean.setHostname(args[i+1]);
	  }
	  else if("-host".equalsIgnoreCase(args[i])){
	    m_inputBean.setHostname(args[i+1]);
	  }
	  else if("-port".equalsIgnoreCase(args[i])){
		m_inputBean.setPort(args[i+1]);
	  }
	  else if("-username".equalsIgnoreCase(args[i])){
		m_inputBean.setUsername(args[i+1]);
	  }
	  else if("-password".equalsIgnoreCase(args[i])){
		m_inputBean.setPassword(args[i+1]);
	  }
	  else if("-protocol".equalsIgnoreCase(args[i])){
		m_inputBean.setProtocol(args[i+1]);
	  }
	  else if("-prefix".equalsIgnoreCase(args[i])){
		m_inputBean.setFarmPrefix(args[i+1]);
	  }
	  else if("-out".equalsIgnoreCase(args[i])){
		m_inputBean.setOutType(args[i+1]);
	  }
	  else if("-debug".equalsIgnoreCase(args[i])){
		m_inputBean.setDebug(Boolean.parseBoolean(args[i+1]));
	  }
	  else if("-externalParam".equalsIgnoreCase(args[i])){
		m_inputBean.setExternalParam(args[i+1]);
	  }
      
	  // create service (base) URI
	  constructBaseURI();
	}
	 
	// If no "-password" flag was given, the password is read as one trimmed line from standard
	// input.
	if(m_inputBean.getPassword() == null) {
	  // read the password from standard input
	  m_inputBean.setPassword(getPasswordVIAStdIn());
	}
	  
  }
  
  /**
   * Does the real work of GlassFish FMW discovery 
   */
  public List<TargetInstance> discoverTargets() throws Exception {
	String lMthd = "discoverTargets ";
	  
    // The order matters. Cluster and server names are built from the domain target name, so the
    // domain must be discovered first. Clusters must come before servers, because getServerNodes
    // decides whether a server is clustered from the cluster parents that getClusterNodes has
    // already attached.
    try {    
	  _debug(lMthd, "Host Name: " + m_inputBean.getHostname());
	  _debug(lMthd, "Port: " + m_inputBean.getPort());
	  _debug(lMthd, "Protocol: " + m_inputBean.getProtocol());
	  _debug(lMthd, "User Name: " + m_inputBean.getUsername());
      _debug(lMthd, "Base URI: " + m_baseURI);
    	
      // discover domain 
	  m_domainNode = getDomainNode();
	  
	  // discover clusters 
	  m_clusterNodes = getClusterNodes();
	  
	  // discover servers
	  m_serverNodes = getServerNodes();
	  
	  // This needs m_adminNode, which getServerNodes sets only when it finds a server named
	  // "server". It must also run before addDefaultAssociations so that every node gets its
	  // properties as well as its associations.
	  addDefaultProperties();
	  
	  // add default associations
	  addDefaultAssociations();
	  
   	} 
    catch (Exception ex) {
	  // handleException always throws, so the return below is reached only when every discovery
	  // step succeeded.
	  handleException(ex);
    }
    
    return m_domainNode.getAllTargetInstances(null);
  }

  
  /**
   * Discover GlassFish domain.
   * 
   * @return
   * @throws Exception
   */
  private TargetNode getDomainNode() throws Exception {
	 String jsonData = null;
	 String value = null;
	 
	 jsonData = invokeWithRootResource("property");
	 // The domain name taken from this value is combined with the farm prefix. With prefix
	 // "farm01" and value "domain1", the target name is "/farm01/domain1" and the display name is
	 // "farm01_domain1".
	 value = RESTUtil.getJSONDataAsString(jsonData, "$.extraProperties.properties.value");
	 
	 // unique target name for the domain
	 String domainTargetName = NAME_SEPARATOR + m_inputBean.getFarmPrefix() + NAME_SEPARATOR + value;
	 
	 // create a target node for the domain (TargetNode object)
	 TargetNode domainNode = getTargetNode(domainTargetName, "glassfish_domain");
	 
	 // Domain display name 
	 domainNode.setDisplayName(m_inputBean.getFarmPrefix() + "_" + value);
	 
	 // domain version 
	 jsonData = invokeWithRootResource("version");
	 value = RESTUtil.getJSONDataAsString(jsonData, "$.message");
	 // The version message is reduced to its first token that starts with a digit. For example,
	 // "GlassFish Server 4.1 (build 13)" gives "4.1".
	 String versionPropValue = parseVersionString(value);
	 domainNode.addProperty("version", versionPropValue);
	  
	  // For version 4.0 the location request is skipped, and DOMAIN_HOME is then not set.
	  if(!"4.0".equals(versionPropValue)) {
	    // Domain location
	    try {
	      jsonData = invokeWithRootResource("location");
	      value = RESTUtil.getJSONDataAsString(jsonData, "$.properties.Domain-Root");
	      domainNode.addProperty("DOMAIN_HOME", value);
	    }
	    catch(Exception ex) {
	      // If the location cannot be read, DOMAIN_HOME is set to a single space and discovery
	      // continues instead of failing.
	      domainNode.addProperty("DOMAIN_HOME", " ");
		  System.err.println("Error getting property - location");
		  ex.printStackTrace();
	    }
	  }
	  
	  return domainNode;
  }
  
  /**
   * Discover clusters inside the domain and their servers also. 
   * 
   * @return List of TargetNode
   * @throws Exception
   */
  private List<TargetNode> getClusterNodes()  throws Exception  {	   
	 TargetNode clusterNode = null;
	 List<TargetNode> clusterNodes = new ArrayList<TargetNode>();
	  
	 String jsonData = invokeWithRootResource("clusters/cluster");
	 // If the cluster map is null, the domain has no clusters and an empty list is returned.
	 Map clustersMap = RESTUtil.getJSONDataAsMap(jsonData, "$.extraProperties.childResources");
	 
	 if(clustersMap != null) {
	   // create cluster objects
	   for(Object clusterObj : clustersMap.keySet()) {
	     String cluster = (String)clusterObj;
		 String clusterTargetName = m_domainNode.getTargetName() + NAME_SEPARATOR + cluster;
		  
		 // create a target node for a cluster (TargetNode object)
		 clusterNode = getTargetNode(clusterTargetName, "glassfish_cluster");
		 clusterNode.addProperty("version", m_domainNode.getProperty("version"));
		 clusterNode.addProperty("ClusterName", cluster);
		 clusterNode.setDisplayName(cluster);
		  
		 // discover cluster's servers inside the loop that discovers clusters
		 m_params.clear();
		 // m_params is shared by all calls and is cleared before each use, so stale keys such as
		 // serverName never leak into another request.
		 m_params.put("clusterName", cluster); // specify cluster name for discovering server objects
		 jsonData = invokeWithRootResource("clusters/cluster/{clusterName}/list-instances", m_params);
		 List<Map> serverInstances = RESTUtil.getJSONData(jsonData, "$.extraProperties.instanceList");
			
		 // cluster server names
		 boolean first = true;
		 String serverNames = "";
		 for(Map map : serverInstances) {
		   String serverName = (String)map.get("name");
		   // This uses the same name and type that getServerNodes builds, so getTargetNode returns
		   // this very node there. The cluster parent link set here carries over.
		   TargetNode serverNode = getTargetNode(m_domainNode.getTargetName()+ NAME_SEPARATOR + serverName, "glassfish_j2eeserver");

		   // set parent child relation
		   clusterNode.addChildNode(serverNode);
		   serverNode.addParentNode(clusterNode);
		   
		   // server names
		   if(first) {
		     serverNames += map.get("name");
		     first = false;
		   }
		   else {
		     serverNames += ("," + map.get("name"));
		   }  
		 } 
		 // An empty list of server names is stored as a single space, never as an empty string. A
		 // non-empty list is comma-joined, for example "inst1,inst2".
		 serverNames = serverNames.equals("") ? " " : serverNames;
		 clusterNode.addProperty("ServerNames", serverNames);
			
		 // set parent child relation between domain and cluster
		 clusterNode.addParentNode(m_domainNode); 
		 m_domainNode.addChildNode(clusterNode);		
		 
		 clusterNodes.add(clusterNode);
	   }	
	 }
	  
	 return clusterNodes;
  }
  
  /**
   * Discover GlassFish servers (including admin server)
   * inside domain.
   * 
   * @return List of TargetNode
   * @throws Exception
   */
  private List<TargetNode> getServerNodes() throws Exception {
    TargetNode serverNode = null;
    List<TargetNode> serverNodes = new ArrayList<TargetNode>();
    
    // retrieve all servers
 	String jsonData = invokeWithRootResource("servers/server");
    Map serversMap = RESTUtil.getJSONDataAsMap(jsonData, "$.extraProperties.childResources");
    
    if(serversMap != null) {
      // create server objects
      for(Object serverObj : serversMap.keySet()) {
        String server = (String)serverObj;
        String serverTargetName = m_domainNode.getTargetName() + NAME_SEPARATOR + server;
     
        // create a target node for a server (TargetNode object)
        serverNode = getTargetNode(serverTargetName, "glassfish_j2eeserver");
        serverNode.addProperty("version", m_domainNode.getProperty("version"));
        
        // server display name
        serverNode.setDisplayName(server); 
        
        // server configuration
        m_params.clear();
        m_params.put("serverName", server);
        jsonData = invokeWithRootResource("servers/server/{serverName}", m_params);
     
        // server's config ref 
        String configRef = RESTUtil.getJSONDataAsString(jsonData, "$.extraProperties.entity.configRef");
      
        // server's machine
        String nodeRef = RESTUtil.getJSONDataAsString(jsonData, "$.extraProperties.entity.nodeRef");
        // Without a node reference the host stays unset and falls back to the admin host below.
        if(nodeRef == null || nodeRef.isEmpty()) {
          ;
        }
        else {
          // retrieve node (machine) object for this server
          m_params.clear();
          m_params.put("nodeName", nodeRef);
          jsonData = invokeWithRootResource("nodes/node/{nodeName}", m_params);
          String hostName = RESTUtil.getJSONDataAsString(jsonData, "$.extraProperties.entity.nodeHost");
          
          // host name for this server
          serverNode.setOnHost(hostName);
        }
          
        // admin server could have been installed on a different host 
        if(serverNode.getOnHost() == null ||
           serverNode.getOnHost().isEmpty() ||
           serverNode.getOnHost().equals("localhost")) {
          // An unset, empty or "localhost" host is replaced by the host name given as input.
          serverNode.setOnHost(getAdminHost());
      	}
          
        // server configuration properties
        // JMX port for this server.
        m_params.clear();
        m_params.put("configName", configRef);
        jsonData = invokeWithRootResource("configs/config/{configName}/admin-service/jmx-connector/system", m_params);
        String port = RESTUtil.getJSONDataAsString(jsonData, "$.extraProperties.entity.port");

        // admin listen port for this server. 
        m_params.clear();
        m_params.put("configName", configRef);
        jsonData = invokeWithRootResource("configs/config/{configName}/network-config/network-listeners/network-listener/admin-listener", m_params);
        String listenPort = RESTUtil.getJSONDataAsString(jsonData, "$.extraProperties.entity.port");
     
        // System property name 
        // env variable whose values is to be fetched
        String portEnv = null, listenPortEnv = null;   

        // check whether port and ListenPort are dynamic in the environment
        if(port != null && port.indexOf("{") >= 0) {
          // This takes the text between the first "{" and the last "}". For example,
          // "${ADMIN_PORT}" gives the property name "ADMIN_PORT".
          portEnv = port.substring(port.indexOf("{") + 1, port.lastIndexOf("}")); 
        }
        if(listenPort != null && listenPort.indexOf("{") >= 0) {
          listenPortEnv = listenPort.substring(listenPort.indexOf("{") + 1, listenPort.lastIndexOf("}")); 
        }
        
        // Placeholders are resolved against the server's own system properties. If no property
        // matches, the port keeps the raw placeholder text.
        if(portEnv != null || listenPortEnv != null) {
          // retrieve server's system-properties
          m_params.clear();
          m_params.put("serverName", server);
          jsonData = invokeWithRootResource("servers/server/{serverName}/system-properties", m_params);
          List<Map> sysProps = RESTUtil.getJSONData(jsonData, "$.extraProperties.systemProperties");
      
          // get port and listenPort values
          for(Map map : sysProps) {
            // A property's "value" wins; "defaultValue" is used only when "value" is absent.
            if(portEnv != null && map.get("name").equals(portEnv)) {
              port = (String)map.get("value");
              if(port == null) {
                port = (String)map.get("defaultValue");
              }
              portEnv = null; // to avoid further iteration for these pairs
            }
            
            if(listenPortEnv != null && map.get("name").equals(listenPortEnv)) {
              listenPort = (String)map.get("value");
              if(listenPort == null) {
                listenPort = (String)map.get("defaultValue");
              }
              listenPortEnv = null; // to avoid further iteration for these pairs
            }
        
           // Stop scanning once both names are resolved. Each name is set to null as soon as it
           // has been matched.
           if(portEnv == null && listenPortEnv == null) {
             // iteration not required any more
             break;
           }
          }
        }
              
        // ListenPort property 
        serverNode.addProperty("ListenPort", listenPort);
     
        // service URL property required for Monitoring.
        serverNode.addProperty("serviceURL", getJMXServiceURL(serverNode.getOnHost(), port));
     
        // check if monitoring is configured on this server
        boolean isMonConfigured = isMonitoringConfigured(configRef);
        serverNode.addProperty("isMonitoringConfigured", isMonConfigured ? "true" : "false");
     
        // flag single server and admin server
        if(isAdminServer(server)) {
          serverNode.addProperty("isAdminServer", "YES");
          
          // set admin server
          m_adminNode = serverNode;
        }
        else {
          serverNode.addProperty("isAdminServer", "NO");
        }
     
        // server names property (representing single server)
        serverNode.addProperty("ServerNames", serverNode.getDisplayName());
        
        // add default association of a server with Domain or Cluster (if any)
        boolean isClustered = false;
        // Clustered servers got their cluster parent in getClusterNodes, which runs before this
        // method.
        if(serverNode.getParentNodes() != null) {
          // server node is clustered
          for(TargetNode parentNode : serverNode.getParentNodes()) {
            if(parentNode.getTargetType().equals("glassfish_cluster")) {
              isClustered = true;
              break;
            }
          }        
        }
        
        // A server is attached either to its cluster or to the domain, never to both.
        if(!isClustered) {
          // add domain as default association parent
          serverNode.addParentNode(m_domainNode);
          m_domainNode.addChildNode(serverNode);
        }
        serverNodes.add(serverNode);
      }
    }
    
    return serverNodes;
  }
  
  /**
   * Discover the applications deployed on each server.
   *  
   * @return
   * @throws Exception
   */
  private List<TargetNode> getApplicationNodes() throws Exception {
    String appName = null;
    TargetNode appNode = null;
    List<TargetNode> appNodes = new ArrayList<TargetNode>();
    
    // retrieve application type map
    Map appsTypeMap = null;
    String jsonData = invokeWithRootResource("applications/list-applications");
    appsTypeMap = RESTUtil.getJSONDataAsMap(jsonData, "$.properties");
    
    // discover applications on each server
    for(TargetNode serverNode : m_serverNodes) {
      // retrieve application reference of this server
      m_params.clear();
      m_params.put("serverName", serverNode.getDisplayName());
      jsonData = invokeWithRootResource("servers/server/{serverName}/application-ref", m_params);
      Map appsMap = RESTUtil.getJSONDataAsMap(jsonData, "$.extraProperties.childResources");
        
      // create application objects
      for(Object appObj : appsMap.keySet()) {
        appName = (String)appObj;
        // The application target name is scoped to its server, so the same application deployed on
        // two servers becomes two targets.
        String appTargetName = serverNode.getTargetName() + NAME_SEPARATOR + appName;
        
        // create a target node for application of a server (TargetNode object)
        appNode = getTargetNode(appTargetName, "j2ee_application");
        appNode.addProperty("version", m_domainNode.getProperty("version"));
        
        // App Type
        appNode.addProperty("AppType", (String)appsTypeMap.get(appName));
        
        // App name
        appNode.addProperty("appName", appName);
        
        // Server type
        appNode.addProperty("serverType", "glassfish");
        
        // server names property (single server in this case)
        appNode.addProperty("ServerNames", serverNode.getDisplayName());
        
        // simple name (for monitoring purpose)
        // for the format 'name:version' the part before ':' is the simple name and the rest the version.
        appNode.addProperty("simpleAppName", appName);  
        // The index test is "> 0", so a leading ":" does not split the name. For example,
        // "hello:1.0" gives simpleAppName "hello" and appVersion "1.0".
        if(appName.indexOf(":") > 0) {
       	  appNode.addProperty("appVersion", appName.substring(appName.indexOf(":")+1));  
          appNode.addProperty("simpleAppName", appName.substring(0, appName.indexOf(":")));
        }
        
        // Application is on the same host as its server.
        appNode.setOnHost(serverNode.getOnHost());
        
        // server -> application parent/child relationship
        serverNode.addChildNode(appNode);
        appNode.addParentNode(serverNode);
        
        // add assoc pair here as well.
        appNode.addAssocTargetInstance("managedServer", serverNode.getTargetName(), serverNode.getTargetType());
        
        appNodes.add(appNode);
      }
    }
    
    return appNodes;
  }
  
  /**
   * Returns true if all the required monitoring services are enabled and their
   * modules are configured at HIGH monitoring level.
   * 
   * 
   * @param configRef
   * @return
   * @throws Exception
   */
  private boolean isMonitoringConfigured(String configRef) throws Exception {
	String monServiceValue = null;
	String monServiceModuleValue = null;
		
	// The result is true only if both services are "true" (case-insensitive) and every module is
	// "HIGH". A missing key reads as null and counts as not configured.
	boolean isMonitoringConfigured = true;
	
	m_params.clear();
	m_params.put("configName", configRef);

	//http://<adminhost>:<adminport>/management/domain/configs/config/server-config/monitoring-service
	String jsonData = invokeWithRootResource("configs/config/{configName}/monitoring-service", m_params);
	Map monServices = RESTUtil.getJSONDataAsMap(jsonData, "$.extraProperties.entity");
	
	// check mbeanEnabled and monitoringEnabled
	for(String monService : MON_SERVICES) {
	  monServiceValue = (String)monServices.get(monService);
	  
	  // Returning here skips the module-level request entirely.
	  if(!"true".equalsIgnoreCase(monServiceValue)) {
        isMonitoringConfigured = false;
        return isMonitoringConfigured;
	  }
	}
	
	m_params.clear();
	m_params.put("configName", configRef);
	
	//http://<adminhost>:<adminport>/management/domain/configs/config/{configName}/monitoring-service/module-monitoring-levels
	jsonData = invokeWithRootResource("configs/config/{configName}/monitoring-service/module-monitoring-levels", m_params);
	Map monServicesModules = RESTUtil.getJSONDataAsMap(jsonData, "$.extraProperties.entity");
	
	// check connectorConnectionPool, connectorService, ejbContainer, jdbcConnectionPool, jmsService, jvm, transactionService, webContainer
	for(String monServiceModule : MON_SERVICE_MODULES) {
      monServiceModuleValue = (String)monServicesModules.get(monServiceModule);
      
      if(!"HIGH".equalsIgnoreCase(monServiceModuleValue)) {
        isMonitoringConfigured = false;
        break;
      }
	}
	
	return isMonitoringConfigured;
  }
  
  /**
   * Get already created target object if found in discovered targets map
   * otherwise create new target object and add it to the tracking hashmap.
   * 
   * @param targetName
   * @param targetType
   * @return
   */
  private TargetNode getTargetNode (String targetName, String targetType) {
	TargetNode node = null;
	if(m_targetNodes == null) {
	  m_targetNodes = new HashMap<String, TargetNode>();
	}
	
	// Nodes are keyed by name plus type. For example, "/farm01/domain1/server" with type
	// "glassfish_j2eeserver" gives the key "/farm01/domain1/server:glassfish_j2eeserver". The same
	// name with a different type therefore yields a separate node, and a repeated pair returns the
	// existing node.
	node = m_targetNodes.get(targetName + ":" + targetType);
	if(node == null) {
	  node = new TargetNode(targetName, targetType);
	  m_targetNodes.put(targetName + ":" + targetType, node);
	}
		 
	return node;  
  }
  
  /**
   * Add default associations to all discovered targets of the domain.
   */
  private void addDefaultAssociations() {
	TargetNode node = null;
	
	for(String key : m_targetNodes.keySet()) {
	  node = m_targetNodes.get(key);
	  
      // Every node, including the admin server itself and the domain, is associated with the admin
      // server.
      node.addAssocTargetInstance("managedBy", m_adminNode.getTargetName(), m_adminNode.getTargetType());
      if(!node.getTargetType().equals("glassfish_domain")) {
    	// Applications are linked to the domain as "farm" and other non-domain targets as
    	// "domain". The domain gets no link to itself.
    	if(node.getTargetType().equals("j2ee_application")) {
          node.addAssocTargetInstance("farm", m_domainNode.getTargetName(), m_domainNode.getTargetType());
    	}
    	else {
    	  node.addAssocTargetInstance("domain", m_domainNode.getTargetName(), m_domainNode.getTargetType());
    	}
      }
	}
  }
  
  /**
   * Add default properties to domain 
   */
  private void addDefaultProperties() {	
	// property for storing admin host's name
	m_domainNode.addProperty("MachineName", m_inputBean.getHostname());
	m_domainNode.addProperty("Port", m_inputBean.getPort());
	m_domainNode.addProperty("Protocol", m_inputBean.getProtocol());
	m_domainNode.addProperty("farmPrefix", m_inputBean.getFarmPrefix());
	m_domainNode.addProperty("UserName", m_inputBean.getUsername());
	m_domainNode.addProperty("password", m_inputBean.getPassword());   				
		 
	// service URL pointing to admin server
	m_domainNode.addProperty("serviceURL", m_adminNode.getProperty("serviceURL"));
		 
	// adding Mode property to all discovered targets
	for(String key : m_targetNodes.keySet()) {
	  // This applies only to nodes already registered in m_targetNodes, so it must run after all
	  // discovery steps.
	  m_targetNodes.get(key).addProperty("monMode", "repo");
	}
  }
  
  
  /**
   * Perform getResource operation on a given resource and return reponse as String
   * No entity parameters are required. 
   * 
   * @param resName
   * @return Respose as String
   * @throws Exception
   */
  private String invokeWithRootResource(String resName) throws Exception  {
    // Only this overload increments m_restCalls. Calls that pass parameters go through the other
    // overload and are not counted, so the count reaches 1 exactly on the first parameterless
    // request.
    m_restCalls++;
	return RESTUtil.invokeWithRootResource(m_baseURI, resName, m_inputBean.getUsername(), m_inputBean.getPassword());
  }
  
  /**
   * Perform getResource operation on a given resource and return reponse as String
   * Entity parameters are required and supplied with Map of parameters
   * 
   * @param resName
   * @param params
   * @return
   * @throws Exception
   */
  private String invokeWithRootResource(String resName, Map<String, String> params) throws Exception {
	// This overload does not touch m_restCalls.
	return RESTUtil.invokeWithRootResource(m_baseURI, resName, m_inputBean.getUsername(), m_inputBean.getPassword(), params);
  }
  
  /**
   * Check if server is Admin server or not
   * @param server: server name
   * @return
   */
  private static boolean isAdminServer (String server) {
	// A server counts as the admin server only when its name is exactly "server".
	return "server".equals(server);
  }
  
  /**
   * Formulates the fully qualified URL to access MBeanServer.
   * 
   * @param host
   * @param port
   * @return
   */
  private static String getJMXServiceURL (String host, String port) {
	return "service:jmx:rmi://" + host + ":" + port + "/jndi/rmi://" + host + ":" + port + "/jmxrmi";
  }
  
  /**
   * Print targets discovered in XML format.
   */
  private void printTargets() {
	  System.out.println("<Targets>");
	  
	  XmlPrintWriter xml = new XmlPrintWriter(System.out);
	  xml.setDontEncrypt(true);
	  
	  printTargetNode(m_domainNode, xml);
	  xml.flush();
	  
	  System.out.println("</Targets>");
  }
  
  /**
   * Print given target node and all target nodes under this node.
   * @param node
   * @param xml
   */
  private void printTargetNode(TargetNode node, XmlPrintWriter xml) {
	  // Children are printed before their parent. A node reachable through more than one parent is
	  // printed once per path.
	  if(node.getChildNodes() != null) {
		for(TargetNode childNode : node.getChildNodes()) {
	      printTargetNode(childNode, xml);	
		}
	  }
	  
	  node.toTargetInstance().printXml(xml);
  }
  
  /**
   * Returns the first token that starts with a digit, or the whole string if none does.
   * @param versionString
   * @return GlassFish version string
   */
  private static String parseVersionString (String versionString) {
		StringTokenizer tokenizer = new StringTokenizer(versionString, " ");
		
		while(tokenizer.hasMoreTokens()) {
		  String token = tokenizer.nextToken();
		  token.trim();
		  if(token.length() <= 0) {
			  continue;
		  }
		  
		  try {
		    // should be a version number
			Integer.parseInt(token.substring(0, 1));
			return token;
		  }
		  catch(Exception ex) {
			continue;  
		  }
		}
		
		return versionString;
  }
  
  /**
   * 
   * @return
   */
  private String getAdminHost() {
	return m_inputBean.getHostname();
  }
  
  /**
   * Password read from console's StdIn
   * @return
   * @throws Exception
   */
  private String getPasswordVIAStdIn() throws Exception {
	String password = null;
	
    // Only the first line of standard input is used.
    BufferedReader lBufRed = new BufferedReader(new InputStreamReader(System.in));
    password = lBufRed.readLine();
    password = password.trim();
    
    return password;
  }
  
  @Override
  public List<TargetInstance> getTargets() throws Exception {
    List<TargetInstance> retu = new ArrayList<TargetInstance>();
    discoverTargets();
    // The list is filled children-first, with the domain added last.
    addTargetsToList(retu, m_domainNode);
    return retu;
  }
  
  private void addTargetsToList(List<TargetInstance> pTargetsList, TargetNode pNode) {
    if (pNode == null) {
      return;
    }
    if (pTargetsList == null) {
      pTargetsList = new ArrayList<TargetInstance>();
    }
	  
    if(pNode.getChildNodes() != null) {
      for(TargetNode childNode : pNode.getChildNodes()) {
        addTargetsToList(pTargetsList, childNode);	
      }
    }
    pTargetsList.add(pNode.toTargetInstance());
  }
  
  public void constructBaseURI() {
    m_baseURI = m_inputBean.getProtocol()
        + "://" + m_inputBean.getHostname() + ":" + m_inputBean.getPort()
        + "/management/domain/";
  }
  
  public void setBaseURI(String baseURI) {
    this.m_baseURI = baseURI;
  }
  
  public String getBaseURI() {
    return m_baseURI;
  }

  @Override
  public void init(DiscoveryInputBeanBase pDiscInput) throws Exception {
    super.init(pDiscInput);
    // A non-empty service URL from the input replaces the URI built from protocol, host and port.
    if (pDiscInput.getServiceURL()!= null && !pDiscInput.getServiceURL().isEmpty()) {
      m_baseURI = pDiscInput.getServiceURL();
    } else {
      constructBaseURI();
    }
  }
  
}
