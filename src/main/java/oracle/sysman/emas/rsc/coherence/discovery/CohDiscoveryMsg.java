/*
 * Supplies the English text for the Coherence cluster discovery and refresh screens as a
 * list-based resource bundle. The text covers labels, instructions, tooltips, progress counts and
 * error messages, each stored under a string key. Java's ResourceBundle machinery creates the
 * class through its public no-argument constructor and calls getContents. The first time a key is
 * looked up, it turns the returned pairs into a key-to-text map. Texts holding {0} or {1} are
 * patterns whose arguments the caller must substitute, and some texts carry HTML tags or embedded
 * newlines that are returned unchanged. The only state is the static contents table, which every
 * instance shares.
 */
package oracle.sysman.emas.rsc.coherence.discovery;

import java.util.ListResourceBundle;

/**
 * Root bundle for the base name equal to this class's fully qualified name.
 * ResourceBundle.getBundle falls back to it when no class with that base name plus a locale suffix
 * exists. Such locale subclasses get it as their parent, so any key they omit still resolves here.
 * Keys are case-sensitive, so a lookup must match the first column exactly, including mixed-case
 * keys such as AddCoherenceNodes.
 */
public class CohDiscoveryMsg extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates the
   * bundle reflectively and cannot load it without an accessible nullary constructor. It does no
   * work of its own. The table is already built by the static initializer when the class loads,
   * before any instance exists.
   */
  public CohDiscoveryMsg ()
  {
  }

  /**
   * ListResourceBundle calls this, rather than callers doing so directly, the first time a key is
   * requested or the keys are enumerated. It then copies each pair into a hash map and reuses that
   * map for every later lookup on the same instance. Each row must hold a String key at index 0
   * and a non-null value at index 1, or building the map throws. If a key appeared twice, the
   * later row would replace the earlier one. Example: getString("PORT") triggers the build, finds
   * the PORT row and returns "JMX Remote Port". A key absent here and in any parent ends in
   * MissingResourceException.
   */
  @Override
  public Object[][] getContents ()
  {
    // Hands back the shared static array itself, not a copy, so a change to any row would be
    // visible to every instance that has not yet built its map. Once a bundle has built its map,
    // it no longer reads this array.
    return contents;
  }

  /**
   * Each row is a {key, text} pair. The rows sit in blocks, some headed by comments, but their
   * order has no effect on lookup because they end up in a map. A text such as "Invalid JMX
   * Service URL: {0}" keeps its placeholder literally; the bundle does no substitution, so the
   * caller must supply the value. Texts containing HTML tags or "\n" escapes are stored with real
   * tags and line breaks and returned as they are. Because the field is package-private, other
   * classes in this package can also read the table directly, without going through the bundle
   * lookup.
   */
  static final Object[][] contents =
  { 
   {"COHERENCE_CLUSTER_TYPE", "Oracle Coherence"},
   {"COHERENCE_CLUSTER", "Oracle Coherence Cluster"},
   {"COHERENCE_CLUSTER_TGT_NAME", "Oracle Coherence Cluster Target Name"},
   {"COHERENCE_CLUSTER_NAME", "Oracle Coherence Cluster Name"},
   {"COHERENCE_CLUSTER_VERSION", "Oracle Coherence Cluster Version"},
   {"COHERENCE_CLUSTER_AGENT", "Monitoring Agent"},
   {"COHERENCE_CLUSTER_DISC", "Oracle Coherence Cluster Discovery"},
   {"EXTENDED_MBEAN_PARAM", "Extended MBean"},
   {"MBEAN_CONN_SECTION", "MBean Server Connection"},
   {"MBEAN_CONN_MSG", "Specify the access details for Coherence MBean Server. You may specify either the Service URL or the Host, Port and Service."},
   {"MBEAN_USE_HOST_PORT", "Enter Host, Port and Service"},
   {"MBEAN_USE_SVC_URL", "Enter Service URL"},

   {"USERNAME_PASSWORD_SECTION", "MBean Server Credentials"},
   {"USERNAME_PASSWORD_MSG", "If JMX authentication is enabled, you must specify both the username and password for accessing the Coherence MBean Server. "},
   {"USERNAME_PASSWORD_ERROR", "Both Username and Password must be specified"},
   {"USERNAME_PASSWORD_ERROR_DETAILS", "If using MBean Server (JMX) Credentials, both Username and Password must be specified"},
   
   {"USE_BULK_MBEAN_SECTION", "Bulk Operations MBean"},
   {"USE_BULK_MBEAN_MSG", "Registering Bulk Operations MBean allows Enterprise Manager to fetch Coherence metrics efficiently. While starting the Management Node, you should add jar file containing this Bulk Operation MBean to classpath and register this Bulk Operations MBean explicitly in Coherence MBeanServer. If you have not registered this Bulk Operations MBean, uncheck this box."},
   {"USE_BULK_MBEAN", "Bulk Operations Enabled"},
   
   {"AGENT_SECTION", "Oracle Coherence Cluster Discovery and Monitoring Agent"},
   {"AGENT_MSG", "Select a Management Agent that is running on the same host on which the Coherence MBean Server is running. This agent will be used to monitor the Coherence Cluster."},
   {"CORR_ACTION_MSG", "It is required to configure Coherence Node Addition and Coherence Cache Addition corrective actions for proper operation of Oracle Coherence Cluster monitoring and management. You can do this from {0} Metric and Collection Setting {1}. The metrics to set the corrective actions are Cluster Size Change (For Node Target Addition in EM) and Change in Number of Caches (For Cache Target Addition in EM)"},
   {"METRICS_AND_POLICY_SETTINGS", "Metric and Collection Settings"},

   
   {"COHERENCE_CLUSTER_NODES", "Oracle Coherence Nodes"},
   {"COHERENCE_CLUSTER_NODE_MSG", "The following Coherence Nodes will be added as targets in Oracle Enterprise Manager."},
   {"COHERENCE_CLUSTER_NODE_TABLE", "Nodes Table"},
   {"COHERENCE_CLUSTER_NODE_UPDATED_TABLE", "Updated Nodes Table"},
   {"COHERENCE_NODE_SAVE_FAILED_TABLE", "Failed Nodes Table"},
   {"COHERENCE_NODE_SUCCESSFULLY_SAVED", "The following Coherence Nodes were successfully added as targets in Oracle Enterprise Manager."},
   {"COHERENCE_NODE_SAVE_FAILED", "The following Coherence Nodes were not added as targets in Oracle Enterprise Manager. You can Refresh Cluster to add these targets."},
   {"COHERENCE_CACHE_SAVE_FAILED", "The following Coherence Caches were not added as targets in Oracle Enterprise Manager. You can Refresh Cluster to add these targets."},
   {"TARGET_NAME", "Target Name"},
   {"TOTAL_MISCONFIGURED_NODES", "Total Mis-configured Nodes"},
   {"TOTAL_NODE_TARGETS", "Total Node Targets"},
   {"TOTAL_UPDATED_NODE_TARGETS", "Total Node Targets Updated"},
   {"TOTAL_CACHE_TARGETS", "Total Cache Targets"},
   {"COHERENCE_CLUSTER_CACHES", "Oracle Coherence Caches"},
   {"COHERENCE_CLUSTER_CACHE_MSG", "The following Coherence Caches will be added as targets in Oracle Enterprise Manager."},
   {"COHERENCE_CLUSTER_CACHE_TABLE", "Caches Table"},
   {"COHERENCE_CACHE_SAVE_FAILED_TABLE", "Failed Caches Table"},
   {"ADD_COHERENCE_CLUSTER", "Add Oracle Coherence Cluster"},

   {"ADD_COH_CLUSTER_INSTRUCTIONS", "<P>Before you discover a Oracle Coherence Cluster in Oracle Enterprise Manager, you must ensure that the following prerequisites are met. </P><P></P><UL><LI>Any node, including the Coherence Management Node (MBeanServer Node), must be configured as follows</LI><OL><LI>Each Node must be started with <B>tangosol.coherence.member</B> (MemberName) property where the MemberName must be unique across the entire Coherence Cluster. </LI><LI>Each Node must be started with <B>oracle.coherence.machine</B> (Machine) property where the Machine must be the same as the host name used to discover the corresponding host in Oracle Enterprise Manager. </LI><LI>If the Coherence version you are using supports <B>tangosol.coherence.management.extendedmbeanname</B> (ExtendedMBean) property, Oracle recommends that this property be used for each Cluster Node. If you use this property, you must set its value to <B>true</B>.<UL><LI>If you set this property, Coherence Node target status will be automatically refreshed in Oracle Enterprise Manager when a Node is restarted.</LI> <LI>If you do not set this property, you will have to invoke a Refresh Cluster from Oracle Enterprise Manager to update Coherence Node target status when a Node is restarted.</LI> <LI>If you start <B>any</B> Node in the Cluster with the ExtendedMBean property, you must start <B>all</B> Nodes in the Cluster with this property. </LI></UL><LI>Any Node started without these guidelines will be treated as a mis-configured Node and will <B>not</B> be added to Oracle Enterprise Manager.</LI></OL><P></P><LI>The Coherence Management Node (MBean Server) must be configured as follows</LI><OL><LI>The Coherence Management Node must include the <B>coherenceEMIntg.jar</B> and <B>bulkoperationsmbean.jar</B> in its classpath. These jars are available in the &lt;PLUGIN_HOME&gt;/&lt;MIDDLEWARE_MONITORING_PLUG-IN_DIRECTORY&gt;/archives/coherence directory. Oracle recommends that this node be <B>storage disabled.</B></LI><LI>Coherence Management Node must be started with the <B>oracle.sysman.integration.coherence.EMIntegrationServer</B> class.</LI><LI>If Coherence Management Node is not started with these guidelines, the Cluster Discovery will be <B>aborted</B>.</LI></OL></UL>"},
   {"ADD_COH_CLUSTER_INS_TITLE", "Oracle Coherence Cluster Setup Prerequisites"},

   
   {"ADD_FAILED", "Add Oracle Coherence Cluster Failed"},

   {"COLUMN_HOST", "Management Node Host"},
   {"PORT", "JMX Remote Port"},
   {"USERNAME", "Username"},
   {"PASSWORD", "Password"},
   {"SERVICE_URL", "JMX Service URL"},
   {"SERVICE_URL_ERROR", "Invalid JMX Service URL: {0}"},
   {"CANCEL_BUTTON", "Cancel"},
   {"SUBMIT", "Submit"},
   {"CONTINUE", "Continue"},
   {"COMMUNICATION_PROTOCOL", "Communication Protocol"},
   {"SERVICE_NAME", "Service Name"},
   {"SSL_TRUST_STORE", "SSLTrust Store"},
   {"SSL_TRUST_STORE_PASSWORD", "SSLTrust Store Password"},
   {"LOOKUP_CLASS", "Custom Lookup Provider Class"},
   {"BULK_OPERATION_MBEAN", "Bulk Operations MBean"},

   {"COHERENCE_TARGET_VERSION", "Coherence Target Version"},
   {"COHERENCE_VERSION", "Coherence Cluster Version"},
   {"COHERENCE_NAME", "Coherence Cluster Name"},
   {"COHERENCE_TARGET_NAME", "Coherence Cluster Target Name"},
   {"AGENT", "Agent"},
   {"AGENT_CONFIGURED", "Agent for Target"},
   {"PLUGIN_DEPLOYMENT_ERROR", "Oracle Coherence Cluster discovery cannot be completed on selected agent. Oracle Fusion Middleware plug-in is not completely deployed on agent {0}. Deploy latest Fusion Middleware plug-in on agent and re-initiate discovery."},
   {"PLUGIN_VER_ERROR", "An error occurred while retrieving Oracle Fusion Middleware Plug-in version for agent {0}"},
   {"PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC", "Due to extensive metrics remodeling of Coherence targets, Oracle Fusion Middleware Plug-in on agent {0} must be upgraded to version 12.1.0.3.0 or higher. Without this, Management Pack for Oracle Coherence will not function correctly.\n\nFollowing Steps must be completed to use Management Pack for Oracle Coherence\n1. Upgrade Oracle Enterprise Manager agent {0} to version 12.1.0.2.0\n2. On the same agent, apply the Oracle Fusion Middleware plug-in version 12.1.0.3.0\n3. Initiate Coherence Cluster discovery"},
   {"AGENT_VER_ERROR", "An error occurred while retrieving version for agent {0}"},
   {"AGENT_VER_MISMATCH_ERROR_FRESH_DISC", "Due to extensive metrics remodeling of Coherence targets, Oracle Fusion Middleware Plug-in on agent {0} must be upgraded to version 12.1.0.3.0 or higher. Without this, Management Pack for Oracle Coherence will not function correctly.\n\nFollowing Steps must be completed to use Management Pack for Oracle Coherence\n1. Upgrade Oracle Enterprise Manager agent {0} to version 12.1.0.2.0 or higher\n2. Initiate Coherence Cluster discovery"},
   {"PLUGIN_VER_MISMATCH_ERROR_REDISC", "Due to extensive metric remodeling of Coherence targets, Oracle Fusion Middleware Plug-in on agent {0} must be upgraded to version 12.1.0.3.0 or higher. Without this, Management Pack for Oracle Coherence will not function correctly.\n\nFollowing Steps must be completed to use Management Pack for Oracle Coherence\n1. Delete this Coherence Cluster target from Middleware page. All historical data will be erased from repository.\n2. Upgrade Oracle Enterprise Manager agent {0} to version 12.1.0.2.0 or higher\n3. On the same agent, apply the Oracle Fusion Middleware plug-in version 12.1.0.3.0 or higher\n4. Initiate Coherence Cluster discovery\n\nDeleting a Coherence Cluster target will delete Cluster target as well as all its member Node and Cache targets and its associated data from the Oracle Enterprise Manager repository"},
   {"PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC", "Due to extensive metric remodeling of Coherence targets, ensure that Oracle Fusion Middleware Plug-in on agent {0} is upgraded to version 12.1.0.3.0 or higher. Without this, Management Pack for Oracle Coherence will not function correctly.\n\nFollowing Steps must be completed to use Management Pack for Oracle Coherence\n1. Delete this Coherence Cluster target from Middleware page. All historical data will be erased from repository.\n2. Ensure Oracle Enterprise Manager agent {0} is on version 12.1.0.2.0 or higher\n3. On the same agent, ensure the Oracle Fusion Middleware plug-in version is 12.1.0.3.0 or higher\n4. Initiate Coherence Cluster discovery\n\nDeleting a Coherence Cluster target will delete Cluster target as well as all its associated data from the Oracle Enterprise Manager repository"},
   {"GET_EMD_URL_ERROR_REDISC", "Could not get agent for Oracle Coherence target {0}"},
   {"NOT_NULL_HOST", "Coherence MBean Server Host must be provided."},
   {"NOT_NULL_PORT", "Port must be provided."},
   {"NOT_NULL_USER", "User Name must be provided."},
   {"NOT_NULL_PSWD", "Password must be provided."},
   {"NOT_NULL_AGENT", "Agent must be provided."},
   
   {"COH_SAVE_TARGETS_TO_AGENT", "Save Targets to Agent"},
   {"FAILED_SAVE_ARG1", "Failed to save target. Reason {0}"},
   {"SAVING_TGT_AGENT", "Coherence Cluster, Node and Cache Discovery"},
   {"COH_SUCCESS_ADD_ROOT_TARGET", "Success"},
   {"TOTAL_TGTS_ARG1", "Total targets = {0}"},
   


   // find targets
   {"FIND_TARGETS", "Discover Targets"},
   {"ASSIGN_AGENTS", "Assign Agents"},
   {"ADD_TARGETS", "Add Targets"},
   { "RESULTS", "Results" },
   { "ADVANCED" , "Advanced" },
   {"NO_TARGETS_DISCOVERED_A1", "No Targets Discovered by Agent {0}." },
   {"FAILED_FIND_TARGET_CHECK_HOST", "\n\nFailed to discover Oracle Coherence Cluster. \nCheck MBean server host, port, credentials, protocol and be sure the server is running and accessible. \nAlso make sure that the agent selected for discovery is up and running."},
   
   {"DUPLICATE_CLUSTER_FOUND", "{0} Coherence Cluster target or its member Node or Cache targets already exists. Provide a different name for Cluster target"},
   
   {"FOUND_TARGETS_N", "Total Coherence Cluster components found: {0}" },
   {"FOUND_TARGETS_N_DURING_REFRESH", "Total updated/new components found during Refresh: {0}" },
   {"FOUND_CLUSTER_TARGET", "Cluster Name: {0}" },
   {"FOUND_NODE_TARGETS_N", "Properly Configured New Nodes: {0}" },
   {"FOUND_MISCONFIGURED_NODES_N", "Mis-configured New Nodes: {0}" },
   {"FOUND_MISCONFIGURED_MGMT_NODES_N", "Coherence Management (MBean Server) Node is mis-configured." },
   {"FOUND_NEW_NODE_TARGETS_N", "Properly Configured New Nodes: {0}" },
   {"FOUND_UPDATED_NODE_TARGETS_N", "Updated Nodes: {0}" },
   {"FOUND_CACHE_TARGETS_N", "Caches: {0}" },
   {"FOUND_NEW_CACHE_TARGETS_N", "New Caches: {0}" },  
   {"CLICK_CONT_TO_ASN_TGT", "Click Close to Continue." },
   // add Coherence cluster wizard
   {"ADD_COH_STEP1", "Add Oracle Coherence Cluster: Discover Cluster, Node and Cache Targets"},
   {"ADD_COH_STEP2", "Add Oracle Coherence Cluster: Target Details"},
   {"ADD_COH_STEP3", "Add Oracle Coherence Cluster: Results"},
   {"DISCOVERING_TARGETS", "Retrieving Components from Coherence Management Node"},
   {"TARGETS_ADDED", "Oracle Coherence Cluster targets successfully added in Oracle Enterprise Manager"},
   // add targets
   {"AGENT_NOTERR_STEP2_FAIL_AGENT_CON_1_FOUND", "Agent {0} not found."},
   {"AGENT_NOT_FOUND_DETAILS", "Agent {0} not found. Reason: {1}."},
   {"ERR_STEP1_FAIL_AGENT_CON_1", "Failed to connect to agent {0}"},
   {"ERR_STEP2_FAIL_AGENT_CON_1", "Failed to save target {0} to agent {1}. Error: {2}"},
   {"AGENT_UNREACHABLE_DETAILS", "Failed to connect to agent {0}. Reason: {1}."},
  
   {"NOT_WHOLE_NUMBER", "Port should be a whole number."},
   {"ENTER_WHOLE_NUMBER", "Enter a whole number."},
   {"INVALID_CHARACTERS", "Invalid Characters"},    
   {"REFRESH_FAILED", "Oracle Coherence Cluster Refresh Failed"},
    
   // Refresh cluster  
   {"REFRESH_NO_NEW_NODES", "No new nodes discovered for this cluster."},
   {"REFRESH_NO_NEW_CACHES", "No new caches discovered for this cluster."},
   {"REFRESH_NODES_UPDATED", " node(s) updated."},
   {"REFRESH_NO_NODES_UPDATED", "No new nodes discovered and no nodes updated for this cluster."},
   {"NODES_GENERIC_MESSAGE", "Add following properties to each node.\n\nEach node must have tangosol.coherence.member (MemberName) property with a unique value across the entire cluster. The nodes which do not have MemberName or have duplicate MemberName values will be not be discovered and monitored by Oracle Enterprise Manager.\n\nIf the Coherence version you are using supports tangosol.coherence.management.extendedmbeanname property, it is recommended to use it for each node in the cluster. This helps Oracle Enterprise Manager to seamlessly track the nodes across lifecycle and allows it to refresh the Node status automatically after restart. Without tangosol.coherence.management.extendedmbeanname (ExtendedMBean property), user will have to refresh the cluster after restart of node(s). If any node in the cluster is started with tangosol.coherence.management.extendedmbeanname property, then all nodes in the cluster must be started with it. Otherwise such nodes will not be discovered or monitored by Oracle Enterprise Manager.\n\nAdditionally, it is recommended to start nodes with oracle.coherence.machine property, value of which should match the host name string used to discover corresponding Host target."},
   {"NODES_UPDATED", "Following nodes were updated in the Coherence Cluster"},
   {"NODES_DISC_FAILED", "These Nodes are mis-configured and <B>cannot</B> be added as targets in Oracle Enterprise Manager."},
   {"MISCONFIGURATION_MESSAGE", "Mis-configured Coherence Nodes were found in Oracle Coherence Cluster. You can either proceed with the discovery of properly configured Nodes or cancel the discovery process and fix the mis-configured Nodes. If you proceed with discovery, you can invoke Refresh Cluster after fixing mis-configured Nodes at a later time."},
   {"MISCONFIGURED_MGMT_NODE_MESSAGE", "Coherence Management (MBean Server) Node is mis-configured in this Oracle Coherence Cluster. Misconfiguration detail is available in table below. Fix this misconfiguration and retry."},
   {"NODES_DISC_FAILED_TITLE", "Mis-configured Nodes"},
   {"NODES_DISC_SUCCESS_TITLE", "Node Targets"},
   {"NDOES_UPDATED_TITLE", "Updated Node Targets"},
   {"CACHES_TITLE", "Oracle Coherence Caches"},
   {"CACHE_NAME", "Cache Name"},
   {"NODE_ID", "ID"},
   {"PROCESS_ID", "PID"},
   {"NODE_MACHINE_NAME", "Machine"},
   {"NODE_MEMBER_NAME", "Member Name"},
   {"NODE_DISC_FAILURE_REASON", "Reason for Discovery Failure"},
   {"INSUFFICIENT_PRIVILEGES", "Insufficient privileges to discover Oracle Coherence Cluster."},
   
    //tips
   {"TIP_PREFIX", "Oracle Coherence Cluster name is used to create unique target name. The Cluster name can contain only alphanumeric characters and the special character '_' and cannot contain any other special characters."},
   {"TIP_SURL", "The JMX Service URL that will be used for connection. If you enter the URL, the values specified in the Management Node Name, Port, Communication Protocol, and ServiceName fields will be ignored"},
   {"TIP_PRTCL", "The JMX protocol used for the connection. The default is rmi"},
   {"TIP_SERVICE", "The service name used for the connection. The default is jmxrmi"},
   {"TIP_SSL_STORE", "The store where the trusted certificates are stored."},
   {"TIP_SSL_STORE_PASSWD", "Password for SSL Store"},
   {"TIP_LOOKUP_CLASS", "The class that implements JMXLookUp. This is used for advanced cases when the above fields are dynamic and must programmatically be looked up in some LDAP server or other places."},
   {"TIP_USE_BULK_MBEAN", "The full Object Name for Bulk Operations MBean. The Bulk MBean improves the performance of the MBean server"}, // Explicitly registered Coherence Bulk Operations MBean 
   {"TIP_USERNAME", "Username for secure MBean Server"}, 
   {"TIP_PASSWORD", "Password for secure MBean Server"}, 
   {"TARGET_EXIST_SAME_PREFIX_SUMMARY", "Oracle Coherence Cluster target name not unique."},
   {"TARGET_EXIST_SAME_PREFIX", "Oracle Coherence Cluster Target {0} already exists."},
    
   {"DISCOVERY_ERROR_NO_MODEL", "Error getting Discovery Model Bean."},
   // catch all for other unforseen exceptions
   {"TARGET_DISCOVERY_ERROR_FRAMEWORK",
       "An error occurred during framework target discovery of Coherence cluster {0}."},
   // discovery plug-in could not be deployed to the agent
   {"DISC_PLUGIN_DEPLOYMENT_ERROR",
       "Could not deploy Oracle Fusion Middleware (FMW) Discovery Plug-in to agent {0}."},
   // could not connect for discovery
   {"AGENT_COMM_ERROR",
       "An error occurred discovering Coherence cluster targets using agent {0}."},
   // SQLException occurred creating Target objects
   {"SQL_ERROR",
       "An error occurred accessing the Oracle Enterprise Manager repository for Coherence cluster {0} components."},
   // Target Exception occurred creating Target objects
   {"TARGET_EXCEPTION",
       "An error occurred when creating target instances for Coherence cluster {0} components."},
   // general catch all for anything not caught above
   {"GENERAL_DISCOVERY_EXCEPTION",
       "An error occurred during Coherence cluster {0} discovery."},
   // couldn't insert Target into repository: invalid entity
   {"INVALID_ENTITY_EXCEPTION",
       "Could not create targets for Coherence cluster {0} components in Oracle Enterprise Manager Repository."},
   // couldn't insert Target into repository: insufficient privileges
   {"INSUFFICIENT_PRIV_EXCEPTION",
       "Could not create targets for Coherence cluster {0} components in Oracle Enterprise Manager repository due to insufficient privileges."},
   // couldn't insert Target into repository: duplicate entity
   {"DUPLICATE_ENTITY_EXCEPTION",
       "Duplicate targets found. Could not create targets for Coherence cluster {0} components in Oracle Enterprise Manager repository."},
   {"MON_PLUGIN_DEPLOYMENT_EXCEPTION",
       "Could not deploy Oracle Fusion Middleware (FMW) Monitoring Plug-in to agent {0}."},

   {"REFRESH_ERROR_NO_MODEL", "Error getting Refresh Cluster Model Bean"},
   {"REFRESH_COHERENCE", "Refresh Oracle Coherence Cluster"},
   {"REFRESH_COHERENCE_MENU", "Refresh Cluster"},
   {"REFRESH_COHERENCE_MESSAGE", "<P>This option will perform the following</P><UL><LI>Update existing Coherence Node targets whose key attributes, such as Node ID, have changed.</LI><LI>Discover new Nodes and Caches in the Coherence Cluster and add them as targets in Oracle Enterprise Manager.</LI></UL><P></P>NOTE: Decommissioned Node and Cache targets are <B>not</B> removed when the Cluster is Refreshed. You must manually remove them from Oracle Enterprise Manager from the All Targets or Middleware page."},
   {"REFRESH_STEP2", "Refresh Oracle Coherence Cluster: Target Details"},
   {"REFRESH_STEP3", "Refresh Oracle Coherence Cluster: Results"},   

   {"NODE_ADDITION_CA_JOB_SUCCESS", "Oracle Coherence Nodes addition Corrective Action Successful"},
   {"REFRESH_COH_NODES_JOB_DESC", "Add new Oracle Coherence node targets or refresh existing nodes"},
   {"AddCoherenceNodes", "Discover New Oracle Coherence Nodes"},
    
   {"CACHE_ADDITION_CA_JOB_SUCCESS", "Oracle Coherence Caches addition Corrective Action Successful"},
   {"REFRESH_COH_CACHES_JOB_DESC", "Add new Oracle Coherence cache targets"},
   {"AddCoherenceCaches", "Discover New Oracle Coherence Caches"},
   
   {"COH_UPGRADE_JOB_SUCCESS", "Oracle Coherence Upgrade Successful"},
   {"COH_UPGRADE_JOB_DESC", "Upgrade Oracle Coherence from EM GC version 11.x.x.x to 12.1.0.0"},
   {"COH_UPGRADE", "Upgrade Oracle Coherence"},
   {"COH_UPGRADE_NOTHING", "Nothing to Upgrade"}, // If no 11g targets are found
   {"NODE_CONFIG_UPDATE_MSG", "Configuration collection for restarted Coherence Nodes with member name"},      
   
   {"CACHE_TOPOLOGY_DEFAULT", "Oracle Coherence Cache Dependencies"}, 
   {"NODE_TOPOLOGY_DEFAULT", "Oracle Coherence Node Dependencies"},

   {"TARGET_VER_ERROR", "An error occurred while retrieving Oracle Coherence targets version"}
   
   
  };
}
