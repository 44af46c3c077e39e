/*
 * Discovers Coherence clusters reachable through a WebLogic MBean server connection and turns each
 * one into cluster, node, cache and partition cache targets linked to the WebLogic targets passed
 * in. getPluginTransientTargets first scans the input targets to record the domain target, its
 * monitoring mode and the admin server. It then queries cluster runtime MBeans, or cluster system
 * resource MBeans when there are none, to map each cluster name to the MBean connection and
 * deployment type to use; in "repoless" mode a standalone cluster gets its own JMX connector
 * through the Coherence name service, and these connectors are closed in the finally block. Each
 * mapped cluster is handed to CoherenceTargetDiscovery, and the targets it returns get
 * associations, memberships and properties before they are appended after the input targets. The
 * fields m_monMode and wlsTargets are filled by the first scan and read during the later wiring,
 * so they carry state from the most recent call on the instance.
 */
package oracle.sysman.emas.coherence.discovery;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryPlugInFrameworkItf;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

/**
 * This class is the container for calling the coherence discovery module to discover coherence targets
 * hosted in a WLS container. It populates targetInstance properties, associations, memberships, and
 * composites with all targets discovered and provides it for entry into the repository
 *
 */
@SuppressWarnings(
{ "oracle.jdeveloper.java.strict-equality", "serial" })
public class CohContainerTargetDiscovery implements DiscoveryPlugInFrameworkItf
{
    
    // Prefix that _debug(String, boolean) puts before every traced line, followed by a colon.
    private static final String sCls = "oracle.sysman.emas.coherence.discovery.CohContainerTargetDiscovery";
    // Passed to every _debug call in the instance methods. It starts as true, so tracing goes to
    // standard output until setDebugSystemOut(false) is called. The static print method does not
    // read it and passes true.
    boolean m_debugSystemOut = true;
    // Holds every input target keyed by name, filled during the first scan of
    // getPluginTransientTargets and never cleared, so names from earlier calls on the same
    // instance remain. A later target with the same name replaces the earlier one. It is read when
    // a partition cache looks up its domain partition target.
    private Map<String, TargetInstance> wlsTargets = new HashMap<String, TargetInstance>(); 
    // Starts as "repo" and is overwritten by the monMode property of a weblogic_domain input
    // target. "repoless" enables connecting to standalone clusters and adds the secureTarget and
    // managedBy associations. "repo" makes the scan read the domain's agent URL.
    private String m_monMode = "repo";
    
    
    // The trailing ",*" lets the pattern match MBeans with any further key properties. This
    // runtime metrics query is tried first; the system resource query on the next line is only
    // issued when this one finds nothing.
    private static final String COHERENCE_CLUSTER_RUNTIME_QUERY = "com.bea:Type=CoherenceClusterRuntimeMetrics,*";
    private static final String COHERENCE_CLUSTER_SYSTEM_RESOURCE_QUERY = "com.bea:Type=CoherenceClusterSystemResource,*";
    // Attribute read from each runtime metrics MBean together with the next constant. A non-null
    // value here registers the cluster as hosted in the container, under the connection passed in.
    private static final String COHERENCE_CLUSTER_SYSTEM_RESOURCE_ATTR = "CoherenceClusterSystemResource";
    // A non-null value of this attribute is an ObjectName of a management cluster MBean. In
    // "repoless" mode that marks a standalone cluster whose Username is read from the referenced
    // MBean.
    private static final String COHERENCE_MANAGEMENT_CLUSTER_MBEAN_ATTR = "CoherenceManagementCluster";
    // Attribute holding the list of socket addresses of the cluster's name service, which are
    // tried one after another to obtain a JMX service URL.
    private static final String COHERENCE_NAME_SERVICE_ADDRESSES = "NameServiceAddresses";
    // Only the existence of this file is checked, once per discovered cluster; when it exists,
    // that cluster's targets are written as XML by print.
    private static final String DEBUG_FILE = "/tmp/printFusionAppDiscoveryXML";
    // Compared ignoring case with a server target's isAdminServer property, so "yes" and "Yes"
    // match as well.
    private static final String YES = "YES";
    
    
    
    
    /**
     * 
     * @param secureTargetName The secure Target Name - the name of the host or domain target..
     * @param secureTargetType The secure Target Type - the type of the host or domain target.
     * @param tgtInstances This is the collection of discovered targets of other types (do not include coherence target types).
     *    no target instance to populate properties,composite,association and memberships.
     * @param conn The container specific MBeanServerConnection. The connection could be to the AdminServer, a regular Server,
     *   Host, or Domain.
     * @return The given targets followed by the discovered coherence targets
     */
    public TargetInstance[] getPluginTransientTargets(String secureTargetName, String secureTargetType, 
                                                  List<TargetInstance> tgtInstances, MBeanServerConnection conn)
    {
        _debug("COH_DISC: Coherence Specific Custom Agent Code - Entered...", m_debugSystemOut);
        _debug("COH_DISC: SecureTargetName is " + secureTargetName, m_debugSystemOut);
        _debug("COH_DISC: SecureTargetType is " + secureTargetType, m_debugSystemOut);
        // Holds the input targets in input order; it becomes the result when an exception escapes
        // the main try block.
        TargetInstance wlsInstanceArray[] = new TargetInstance[tgtInstances.size()];
        // The result built after all clusters are processed: input targets first, then every
        // Coherence target.
        TargetInstance wlsInstanceArray1[] = null;
        String targetName = null;
        String targetType = null;
        int count = 0;
        TargetInstance domainTgt = null;
        String domainTgtName = null;
        String domainTgtType = null;
        String domainMachineName = null;
        String domainPort = null; 
        String domainSvcUrl = null;
        String domainProtocol = null;
        String domainAgentUrl = null;
        // Set from a weblogic_j2eeserver target recognised as the admin server. If several
        // qualify, the one that comes last in input order wins; if none qualifies, both stay null.
        // The name feeds the managedBy associations and the home path becomes the cluster's
        // OracleHome property.
        String AdminServerOH = null;
        String AdminServerName = null;
        String username = null;
        
        // Server targets keyed by full target name. A node hosted in the container finds its
        // managed server here through the key domain name + "/" + NodeMemberName.
        Map<String, TargetInstance> wlsTgtInstances = new HashMap<String, TargetInstance>(); 
        Iterator iterator = tgtInstances.iterator();
        // Every connector opened to a standalone cluster is collected here, so the finally block
        // can close each of them whether discovery succeeds or fails.
        List<JMXConnector> standaloneConnectors = new ArrayList<JMXConnector>();

        // First pass over the input: it records each target by name and picks out the domain,
        // server and partition targets. trim() lets a type with surrounding spaces still match.
        while (iterator.hasNext())
        {
            TargetInstance tgtInst = (TargetInstance)iterator.next();
            targetName = tgtInst.getName();
            targetType = tgtInst.getType();
            wlsTargets.put(targetName, tgtInst);

            // When more than one domain target is present, the values of the last one overwrite
            // the earlier ones, including m_monMode.
            if (targetType != null && targetType.trim().equals("weblogic_domain"))
            {
                domainTgt = tgtInst;
                domainTgtName = targetName;
                domainTgtType = targetType;
                domainMachineName = tgtInst.getProperty("MachineName");
                domainPort = tgtInst.getProperty("Port");
                domainSvcUrl = tgtInst.getProperty("serviceURL");
                domainProtocol = tgtInst.getProperty("Protocol");
                m_monMode = tgtInst.getProperty("monMode");
                _debug("COH_DISC: In CohContainerDiscovery, monitoring mode is " + m_monMode, m_debugSystemOut);
                // The agent URL is only read in "repo" mode.
                if (m_monMode.equals("repo"))
                {
                    domainAgentUrl = tgtInst.getEmdUrl();
                    _debug("COH_DISC: In CohContainerDiscovery, agent url is " + domainAgentUrl, m_debugSystemOut);
                }
                username = tgtInst.getProperty("UserName");
            }
            if (targetType != null && targetType.trim().equals("weblogic_j2eeserver"))
            {
                String isAdminServer = tgtInst.getProperty("isAdminServer");
                // A server counts as the admin server when its name ends with "AdminServer", for
                // example "dom/AdminServer", or when isAdminServer equals "YES" ignoring case.
                if (targetName.endsWith("AdminServer") ||
                    YES.equalsIgnoreCase(isAdminServer))
                {
                    AdminServerOH = tgtInst.getProperty("OracleHome");
                    AdminServerName = targetName;
                }
                // Every server target is stored, whether or not it is the admin server.
                wlsTgtInstances.put(targetName, tgtInst);
            }
            // Partition targets are only logged here. Partition caches find them later through
            // wlsTargets by the name domain + "/" + partition.
            if (targetType != null && targetType.trim().equals("weblogic_domain_partition"))
            {
                _debug("COH_DISC: Found weblogic domain partition target " + targetName, m_debugSystemOut);
            }
            // count follows the input order, so wlsInstanceArray ends as a copy of the input list.
            wlsInstanceArray[count++] = tgtInst;
        }
        try
        {     
     
            _debug("COH_DISC: Entered block before coherence_cluster_runtime_query ", m_debugSystemOut);
            ObjectName clusterRuntimeQuery = new ObjectName(COHERENCE_CLUSTER_RUNTIME_QUERY);
            // A null query expression means every MBean whose name matches the pattern is
            // returned.
            Set<ObjectName> clusterRuntimeSet = conn.queryNames(clusterRuntimeQuery, null);
            boolean foundClusterRuntime = false;
            boolean foundClusterSystemResource = false;
            ObjectName clusterSystemResourceQuery = null;
            Set<ObjectName> clusterSystemResourceSet = null;
            _debug("COH_DISC: In CohContainerDiscovery, clsRuntime set size is " + Integer.toString(clusterRuntimeSet.size()), m_debugSystemOut);
            // Stays empty unless runtime metrics MBeans exist. It is passed to every
            // CoherenceTargetDiscovery created below.
            Map<String, String> partitionCacheConfigMap = new HashMap<String, String>();
             // With runtime MBeans present, the partition cache configuration is gathered now.
             // Otherwise the system resource MBeans are queried, and clusters are then taken from
             // them alone, because the runtime loop below has nothing to iterate.
             if (clusterRuntimeSet.size() > 0)
             {
                 foundClusterRuntime = true;
                 partitionCacheConfigMap = getPartitionCacheConfigMap(conn);
             }
             else
             {
                 clusterSystemResourceQuery = new ObjectName(COHERENCE_CLUSTER_SYSTEM_RESOURCE_QUERY);
                 clusterSystemResourceSet = conn.queryNames(clusterSystemResourceQuery, null);
                 if (clusterSystemResourceSet.size() > 0)
                 {
                     foundClusterSystemResource = true;
                 }
             }                         
             Iterator clusterRuntimeIter = clusterRuntimeSet.iterator();
             List<TargetInstance> allCohTgts = new ArrayList<TargetInstance>();
             // clsAddr maps a cluster name to the connection used to discover it, and its key set
             // drives the per-cluster loop, so a cluster that never enters this map is not
             // discovered. clsType holds the deployment type per cluster, and clsServiceURL has
             // entries only for standalone clusters.
             Map<String, MBeanServerConnection> clsAddr = new HashMap<String, MBeanServerConnection>();
             Map<String, String> clsType = new HashMap<String, String>(); 
             Map<String, String> clsServiceURL = new HashMap<String, String>(); 
             if (foundClusterSystemResource)
             {
                 Iterator clusterSystemResourceIter = clusterSystemResourceSet.iterator();
                 while (clusterSystemResourceIter.hasNext())
                 {
                     ObjectName cohSystemResourceCluster = (ObjectName)clusterSystemResourceIter.next();
                     String clsName = cohSystemResourceCluster.getKeyProperty("Name");
                     // Each system resource cluster is keyed by its Name key property and uses the
                     // container connection itself.
                     clsAddr.put(clsName, conn);
                     clsType.put(clsName, CoherenceTargetDiscovery.getContainerDep());
                 }
             }
             // For each runtime metrics MBean, both attributes are fetched in one call, and each
             // attribute decides independently how the cluster is registered.
             while (clusterRuntimeIter.hasNext())
            {
                 ObjectName cohRuntimeCluster = (ObjectName)clusterRuntimeIter.next();
                 _debug("COH_DISC: In CohContainerDiscovery, clusterRuntime mbean is " +
                                    cohRuntimeCluster.toString(), m_debugSystemOut);
                 String clsName = cohRuntimeCluster.getKeyProperty("Name");
                 _debug("COH_DISC: In CohContainerDiscovery, cluster name object key is " + clsName , m_debugSystemOut);
                 String containerOrStandalone[] = {COHERENCE_CLUSTER_SYSTEM_RESOURCE_ATTR,COHERENCE_MANAGEMENT_CLUSTER_MBEAN_ATTR};
                 AttributeList attList = conn.getAttributes(cohRuntimeCluster, containerOrStandalone);
                 _debug("COH_DISC: In CohContainerDiscovery, attribute list size is " +
                        Integer.toString(attList.size()), m_debugSystemOut);
                 // The null check guards the loop, while the log call just above already reads
                 // attList.size().
                 int attListLen = (attList == null)?0:attList.size(); 
                 for (int i = 0; (attList!= null) && i < attListLen; i++)
                 {
                     Attribute clsResAttr = (Attribute)attList.get(i);
                     String name = clsResAttr.getName();
                     Object objVal = clsResAttr.getValue();
                     // The string form is only used for the log line; the decisions below test
                     // objVal.
                     String value = null;
                     if (objVal != null)
                     {
                         value = (clsResAttr.getValue()).toString();
                     }
                     _debug("COH_DISC: In CohContainerDiscovery cluster system resource attr name is " + name +
                                        " and value is " + value, m_debugSystemOut);
                     // A non-null system resource attribute registers the cluster as
                     // container-deployed under conn. A later standalone registration of the same
                     // name replaces this entry.
                     if (name != null && name.equals(COHERENCE_CLUSTER_SYSTEM_RESOURCE_ATTR))                        {
                         if (objVal != null)
                            {   
                                 clsAddr.put(clsName, conn);
                                 clsType.put(clsName, CoherenceTargetDiscovery.getContainerDep());
                                 _debug("COH_DISC: In CohContainerDiscovery, managed cluster name is " + clsName,
                                                                m_debugSystemOut);
                                                            	
                            }
                        }
                        else if (name != null && name.equals(COHERENCE_MANAGEMENT_CLUSTER_MBEAN_ATTR))
                        {
                            // Standalone clusters are only pursued in "repoless" mode when the
                            // management cluster attribute is set. In other modes the cluster is
                            // registered only if its system resource attribute was non-null.
                            if (m_monMode != null && (m_monMode.equals("repoless")) && objVal != null)
                            {
                                _debug("COH_DISC: In CohContainerDiscovery, found coherence management cluster mbean for standalone cluster " 
                                       + clsName, m_debugSystemOut);
                                String nameAddresses[]  = {COHERENCE_NAME_SERVICE_ADDRESSES};
                                // A second getAttributes call fetches the name service addresses
                                // from the same runtime MBean.
                                AttributeList attList1 = conn.getAttributes(cohRuntimeCluster, nameAddresses);
                                // A null or empty result leaves the attribute, and therefore
                                // objVal1, null.
                                Attribute clsResAttr1 = (attList1 == null || attList1.isEmpty()) ? null : (Attribute)attList1.get(0);
                                Object objVal1 = (clsResAttr1 == null) ? null : clsResAttr1.getValue();
                                // Without name service addresses there is no way to reach the
                                // cluster, so nothing is registered for it.
                                if (objVal1 != null)
                                {
                                    //get the managed standalone cluster mbean server connection
                                    ObjectName objName = (ObjectName)objVal;
                                    // Username is read from the management cluster MBean that the
                                    // ObjectName in objVal names, not from the runtime MBean.
                                    String user[] = {"Username"};
                                    AttributeList attList3 = conn.getAttributes(objName, user);
                                    String standaloneUserName = null;
                                    String standalonePasswd = null;
                                    // The password lookup sits inside this loop and runs after
                                    // each attribute once a non-empty username has been seen. With
                                    // the single attribute requested that means at most one
                                    // lookup.
                                    int j = 0;
                                    for (j = 0; j < attList3.size(); j++)
                                    {
                                        Attribute userAttr = (Attribute)attList3.get(j);
                                        String attrName = userAttr.getName();
                                        if (attrName != null && attrName.equals("Username"))
                                        {
                                            standaloneUserName = (String)(userAttr.getValue());
                                            _debug("COH_DISC: In CohContainerDiscovery, found standalone cluster " + clsName +
                                                    "to be secure" , m_debugSystemOut);
                                        }  
                                        // If no non-empty username is found, username and password
                                        // stay null, and the connection below is made without
                                        // credentials.
                                        if (standaloneUserName != null && !standaloneUserName.isEmpty())
                                        {
                                            try
                                            {
                                                // The password helper is loaded by name at run time,
                                                // so this class compiles without it. If it cannot be
                                                // loaded, the error is printed and the password
                                                // stays null.
                                                String className = "oracle.sysman.emInternalSDK.sdkas.pojo.coherence.CoherencePasswordStoreUtil";
                                                Class getPasswdClass = Class.forName(className);
                                                if (getPasswdClass != null)
                                                {
                                                    _debug("COH_DISC: In CohContainerDiscovery, got class to retrieve password", 
                                                            m_debugSystemOut);
                                                    String methodName = "getPasswordCredential";
                                                    Class paramTypes[] = new Class[1];
                                                    paramTypes[0] = java.lang.String.class;
                                                    // The method is looked up as
                                                    // getPasswordCredential(String) and invoked with a
                                                    // null receiver, so it must be static. The cluster
                                                    // name is its only argument.
                                                    Method getPwdMethod = getPasswdClass.getDeclaredMethod(methodName, paramTypes);
                                                    if (getPwdMethod != null)
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscovery, got method to retrieve password", 
                                                                m_debugSystemOut);
                                                        Object argList[] = new Object[1];
                                                        argList[0] = clsName;
                                                        standalonePasswd = (String)getPwdMethod.invoke(null, argList);
                                                        if (standalonePasswd != null)
                                                            _debug("COH_DISC: In CohContainerDiscovery, found password for standalone cluster " 
                                                                   + clsName, m_debugSystemOut);
                                                    }
                                                }
                                            }
                                            catch (ClassNotFoundException ex)       
                                            {
                                               // The stack trace is printed whatever the debug flag
                                               // is, and discovery goes on without a password.
                                               ex.printStackTrace();
                                               _debug("COH_DISC: In CohContainerDiscovery, could not retrieve password", 
                                                       m_debugSystemOut);
                                            }
                                            catch (Exception ex)
                                            {
                                                // Any other reflective or lookup failure also leaves
                                                // the password null, and the connection attempt is
                                                // made without credentials.
                                                ex.printStackTrace();
                                                _debug("COH_DISC: In CohContainerDiscovery, could not retrieve passwordmessage is " + ex.getMessage(), m_debugSystemOut);
                                            }
                                        }
                                   } 
                                    // The attribute value is cast to a list, and each element is
                                    // later cast to InetSocketAddress. A different element type
                                    // throws ClassCastException, which the outer catch below logs.
                                    List<SocketAddress>  addVal = (List)objVal1;
                                    Iterator myIter = addVal.iterator();
                                    MBeanServerConnection standaloneConn;
                                    JMXServiceURL jmxSvcUrl = null;	
                                    // This outer try catches whatever escapes the address loop, so
                                    // a failure for one cluster is logged and the loop moves on to
                                    // the next runtime MBean attribute instead of aborting
                                    // discovery.
                                    try
                                    {
                                        // Addresses are tried in list order until one gives a
                                        // usable connection; the break after a success stops the
                                        // loop.
                                        while (myIter.hasNext())
                                        {
                                            // Both are reset for each address, so a URL or
                                            // connection obtained for an earlier, failed address
                                            // is never carried into the next attempt.
                                            jmxSvcUrl = null;
                                            standaloneConn = null;
                                            InetSocketAddress addr1 = (InetSocketAddress)myIter.next();
                                            // Null entries in the address list are skipped.
                                            if (addr1 != null)
                                            {
                                                try
                                                {
                                                    _debug("COH_DISC: In CohContainerDiscovery, attempting to retrieve jmx service url from coherence naming service NSLookup" , m_debugSystemOut);
                                                    //get the jmx service url from the name service
                                                    String nameSvcClassName = "com.tangosol.discovery.NSLookup";
                                                    // The name service lookup class is loaded
                                                    // reflectively, and its static
                                                    // lookupJMXServiceURL(SocketAddress) is called with
                                                    // the current address.
                                                    Class nameSvcClass = Class.forName(nameSvcClassName);
                                                    if (nameSvcClass != null)
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscovery, got class for Coherence naming service", 
                                                                m_debugSystemOut);
                                                        String methodName = "lookupJMXServiceURL";
                                                        Class paramTypes[] = new Class[1];
                                                        paramTypes[0] = java.net.SocketAddress.class;
                                                        Method lookupSvcUrl = nameSvcClass.getDeclaredMethod(methodName, paramTypes);
                                                        if (lookupSvcUrl != null)
                                                        {
                                                            _debug("COH_DISC: In CohContainerDiscovery, got method to look up service url", 
                                                                    m_debugSystemOut);
                                                            Object argList[] = new Object[1]; 
                                                            argList[0] = addr1;
                                                            jmxSvcUrl = (JMXServiceURL)lookupSvcUrl.invoke(null, argList);
                                                        }
                                                    }
                                                }
                                                catch (Exception e)
                                                {
                                                    // The exception type decides whether the next
                                                    // address is worth trying. ClassNotFoundException
                                                    // stops the loop, since no address can work without
                                                    // the class, and IOException moves to the next
                                                    // address. InvocationTargetException wraps what the
                                                    // lookup itself threw: an IOException cause moves
                                                    // on, any other cause stops. Every other exception
                                                    // stops the loop.
                                                    if (e instanceof ClassNotFoundException)
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscovery, cannot find coherence name service class", 
                                                               m_debugSystemOut);
                                                        e.printStackTrace();
                                                        break;
                                                    }
                                                    else if (e instanceof IOException)
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscovery, addr did not work so continue to next address. " +
                                                                "addr value that did not work is " + addr1, m_debugSystemOut);
                                                        e.printStackTrace();
                                                        continue;
                                                    }
                                                    else if (e instanceof InvocationTargetException)
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscovery, an invocation exception was caught", m_debugSystemOut);
                                                        // getCause() unwraps the exception thrown inside
                                                        // lookupJMXServiceURL, as opposed to a failure of
                                                        // the reflective call itself.
                                                        Throwable cause = e.getCause();
                                                        _debug("COH_DISC: In CohContainerDiscovery, invocation exception cause is " + cause.getMessage(), m_debugSystemOut);
                                                        if (cause instanceof IOException)
                                                        {
                                                           _debug("COH_DISC: In CohContainerDiscovery, addr did not work so continue to next address. " + "addr value that did not work is " + addr1, m_debugSystemOut);
                                                           continue;
                                                        }
                                                        else
                                                        {
                                                          _debug("COH_DISC: In CohContainerDiscovery, invocation exception cause is " + cause.getMessage(), m_debugSystemOut);
                                                          e.printStackTrace();
                                                          break;
                                                        }
                                                    }
                                                    else
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscovery, error occurred retrieving service url" , 
                                                               m_debugSystemOut);
                                                        e.printStackTrace();
                                                        break;
                                                    }	
                                                }
                                                // A connection is only attempted when a URL was
                                                // found. A null URL returned by the lookup falls
                                                // through to the next address.
                                                if (jmxSvcUrl != null)
                                                {
                                                    _debug("COH_DISC: In CohContainerDiscovery, jmx service url is "
                                                            + jmxSvcUrl.toString(), m_debugSystemOut);
                                                    // Credentials are sent only when both username and
                                                    // password are present. For example, a username
                                                    // found with a failed password lookup leads to a
                                                    // connection without credentials.
                                                    String creds[] = null;
                                                    if (standaloneUserName != null && standalonePasswd != null)
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscover, got standalonUserName and standalonePassword as not null"
                                                                , m_debugSystemOut);
                                                        creds = new String[2];
                                                        creds[0] = standaloneUserName;
                                                        creds[1] = standalonePasswd;
                                                    }
                                                    JMXConnector jmxConn = null;
                                                    try
                                                    {
                                                    if (creds != null)
                                                    {
                                                        HashMap<String, String[]> jmxEnv = new HashMap<String, String[]>();
                                                        // "jmx.remote.credentials" is the standard key of
                                                        // JMXConnector.CREDENTIALS; the value is a
                                                        // two-element array of user name and password.
                                                        jmxEnv.put("jmx.remote.credentials", creds);
                                                        jmxConn = JMXConnectorFactory.connect(jmxSvcUrl,jmxEnv);
                                                        _debug("COH_DISC: In creds != null and after getting jmxConn", m_debugSystemOut);
                                                    }
                                                    else if (creds == null)
                                                        jmxConn = JMXConnectorFactory.connect(jmxSvcUrl);
                                                    // The connector is recorded before
                                                    // getMBeanServerConnection is called, so the finally
                                                    // block closes it even when that call fails.
                                                    standaloneConnectors.add(jmxConn);
                                                    standaloneConn = jmxConn.getMBeanServerConnection();
                                                    }
                                                    catch (IOException e)
                                                    {
                                                        // A failure to connect, or to get the MBean server
                                                        // connection, moves on to the next address; the
                                                        // connector stays in the list to be closed later.
                                                        _debug("COH_DISC: In CohContainerDiscovery, addr did not work so continue to next address. " +
                                                                "addr value that did not work is " + addr1, m_debugSystemOut);
                                                        e.printStackTrace();
                                                        continue;
                                                    }
                                                    // On success the cluster is registered as
                                                    // "StandaloneCoherence" with its own connection and
                                                    // the URL string, replacing any container
                                                    // registration of the same name, and no further
                                                    // addresses are tried.
                                                    if (standaloneConn != null)
                                                    {
                                                        _debug("COH_DISC: In CohContainerDiscovery, got standaloneMBean connection for " + clsName, m_debugSystemOut);
                                                        clsAddr.put(clsName, standaloneConn);
                                                        clsType.put(clsName, "StandaloneCoherence");
                                                        clsServiceURL.put(clsName, jmxSvcUrl.toString());
                                                        break;
                                                    }
                                                }	
                                            }
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        // The cluster keeps whatever registration it had before
                                        // this attribute was handled; the error goes to standard
                                        // output through both _debug and printStackTrace.
                                        _debug("Error getting MBean connection for standalone cluster "
                                                 + clsName + ". Error is " + e.getMessage(), m_debugSystemOut);
                                        e.printStackTrace();
                                    }
                                    
                                }
                            }
                        }
                        
                     }
                     _debug("COH_DISC: In CohContainerDiscovery, cluster name is " + clsName , m_debugSystemOut);
                    } 
             // Second phase: each registered cluster is discovered on its own. The catch further
             // down handles any failure, so one failing cluster does not stop the others. HashMap
             // key order decides the order of clusters in the output.
             Set keys = clsAddr.keySet();
             String cohClsName = null;
             Iterator iter = keys.iterator();
             while (iter.hasNext())
             {
                 // Reset first, so that the error message of the catch below names the cluster
                 // being processed, or null if next() itself failed.
                 cohClsName = null;
                 try
                 {
                     cohClsName = (String)iter.next();
                     MBeanServerConnection mConn = clsAddr.get(cohClsName);
                     String depType = clsType.get(cohClsName);
                     String serviceURL = clsServiceURL.get(cohClsName);
                     // The discovery helper receives the cluster's connection, its name, the
                     // domain name, the deployment type, the monitoring mode, the input targets
                     // and the partition cache map gathered above.
                     CoherenceTargetDiscovery coh = new CoherenceTargetDiscovery(mConn, 
                                                                                 cohClsName, domainTgtName, 
                                                                                 depType, m_monMode, tgtInstances, partitionCacheConfigMap);
                     // Only standalone clusters have a service URL, so container-deployed clusters
                     // never call setServiceURL.
                     if (serviceURL != null)
                         coh.setServiceURL(serviceURL);
                     List<TargetInstance> list = coh.getCoherenceTargets();
                     int listSz = list.size();
                     _debug("COH_DISC: In CohContainerTargetDiscovery list size is " + 
                                Integer.toString(listSz), m_debugSystemOut);
                     // The debug file is checked again for each cluster, so creating or deleting
                     // it takes effect from the next cluster on.
                     File debugFile = new File(DEBUG_FILE);
                     if (debugFile.exists())
                     {
                         _debug("COH_DISC: In CohContainerTargetDiscovery  debug file is present", m_debugSystemOut);
                         print(list);
                     }
                     else
                     {
                         _debug("COH_DISC: In CohContainerTargetDiscovery  debug file is not present", m_debugSystemOut);
                     }
                     // The cluster target name comes from the helper and may differ from the map
                     // key. It is used in the coherence associations and as the name prefix that
                     // node targets must start with.
                     String clsTgtName = coh.getClusterName();
                     // A cluster that yields no targets contributes nothing to the result.
                     if (listSz <= 0)
                     {
                         continue;
                     }
                         if (listSz >0)
                         {
                             // Set by the first pass and read by the second when node, cache and
                             // partition cache targets are added as members of the cluster, so the
                             // cluster pass has to run first. If the list holds several
                             // cluster-type targets, the last one wins.
                             TargetInstance clsTgtInst = null;
                             for (TargetInstance inst: list)
                             {
                                 if (inst.getType().equals(CoherenceTargetDiscovery.getClusterType()))
                                 {
                                     _debug("COH_DISC: In CohContainerTargetDiscovery processing cluster target " 
                                                        + inst.getName(), m_debugSystemOut);
                                     clsTgtInst = inst;
                                     // Every Coherence target built here is associated with the
                                     // domain as "farm", and in "repoless" mode also as
                                     // "secureTarget", plus "managedBy" with the admin server.
                                     AssocTargetInstance farmAssoc = new AssocTargetInstance("farm",domainTgtName, domainTgtType);    
                                     inst.addAssocTargetInstance(farmAssoc);
                                     if (m_monMode.equals("repoless"))
                                     {
                                         AssocTargetInstance secureTgtAssoc = new AssocTargetInstance("secureTarget",domainTgtName, domainTgtType);    
                                         inst.addAssocTargetInstance(secureTgtAssoc);
                                         AssocTargetInstance managedByAssoc = new AssocTargetInstance("managedBy",AdminServerName, "weblogic_j2eeserver");    
                                         inst.addAssocTargetInstance(managedByAssoc);
                                     }
                                     
                                     // Membership is recorded on both sides: the cluster names the
                                     // domain as its parent composite, and the domain target lists
                                     // the cluster as a member.
                                     CompositeTarget comp = new CompositeTarget(domainTgtType, domainTgtName, "parent");
                                     inst.addMembership(comp);
                                     Member mem = new Member(inst.getType(), inst.getName(), "member");
                                     domainTgt.addMember(mem);
                                     // The management node details are folded into a single
                                     // property. For example, cluster "C" with mgmtNodeMem "M" and
                                     // mgmtNodeHost "H" gets mgmtNodeTarget "C/M/H", and the four
                                     // raw mgmtNode properties are then removed.
                                     String mgmtNodeHost = inst.getProperty("mgmtNodeHost");
                                     String mgmtNodeMem = inst.getProperty("mgmtNodeMem");
                                     String mgmtNodeTgtName = inst.getName() + "/" + mgmtNodeMem + "/" + mgmtNodeHost;
                                     TargetProperty mgmtNodeTgtProp = new TargetProperty("mgmtNodeTarget",
                                                                                           mgmtNodeTgtName, "INSTANCE");
                                     inst.addProperty(mgmtNodeTgtProp);
                                     inst.getProperties().removeProperty("mgmtNodeHost");
                                     inst.getProperties().removeProperty("mgmtNodeMem");
                                     inst.getProperties().removeProperty("mgmtNodePID");
                                     inst.getProperties().removeProperty("mgmtNodeId");
                                     // The clsHasExtendedMBeanName value is copied under the
                                     // property name hasExtendedMbeanName; the original property
                                     // is kept.
                                     String hasExtendedMbeanName = inst.getProperty("clsHasExtendedMBeanName");
                                     TargetProperty hasExtendProp = new TargetProperty("hasExtendedMbeanName", hasExtendedMbeanName, "INSTANCE");
                                     inst.addProperty(hasExtendProp); 
                                     // OracleHome is added only when an admin server was found in
                                     // the input.
                                     if (AdminServerOH != null)
                                     {
                                         TargetProperty OHTgtProp = new TargetProperty("OracleHome", AdminServerOH, "INSTANCE");
                                         inst.addProperty(OHTgtProp);
                                     }
                                      
                                 
                                 }
                             }
                             // Second pass over the same list. Node, cache and partition cache
                             // branches each end in continue, so a target is handled by at most
                             // one branch, and targets of other types pass through unchanged.
                             for (TargetInstance inst: list)
                             {
                                 if (inst.getType().equals(CoherenceTargetDiscovery.getNodeType()))
                                 {
                                     _debug("COH_DISC: In CohContainerTargetDiscovery processing node target " 
                                                            + inst.getName(), m_debugSystemOut);
                                     TargetProperties props = inst.getProperties();
                                     // NodeMemberName gives the hosting server: domain "D" with
                                     // member "S" yields "D/S", the same form used as keys in
                                     // wlsTgtInstances.
                                     TargetProperty prop = props.findProperty("NodeMemberName");
                                     String wlsManagedSrvrTgtName = domainTgtName + "/"+ prop.getValue();
                                     _debug("COH_DISC: In CohContainerTargetDiscovery managed server name is " + 
                                                        wlsManagedSrvrTgtName, m_debugSystemOut);
                                     AssocTargetInstance farmAssoc = new AssocTargetInstance("farm", domainTgtName, domainTgtType);    
                                     inst.addAssocTargetInstance(farmAssoc);
                                     if (m_monMode.equals("repoless"))
                                     {
                                         AssocTargetInstance secureTgtAssoc = new AssocTargetInstance("secureTarget",domainTgtName, domainTgtType);    
                                         inst.addAssocTargetInstance(secureTgtAssoc);
                                         AssocTargetInstance managedByAssoc = new AssocTargetInstance("managedBy",AdminServerName, "weblogic_j2eeserver");    
                                         inst.addAssocTargetInstance(managedByAssoc); 
                                     }
                                     
                                     // Only container-deployed nodes get a managed server as
                                     // parent. Standalone nodes skip this and are tied only to the
                                     // domain and the cluster.
                                     if (depType != null && depType.equals(CoherenceTargetDiscovery.getContainerDep()))
                                     {
                                         CompositeTarget comp = new CompositeTarget("weblogic_j2eeserver", wlsManagedSrvrTgtName, "parent");
                                         inst.addMembership(comp);
                                         // When the managed server exists in the input, it lists
                                         // the node as a member, and its OracleHome, if set, is
                                         // copied onto the node.
                                         if (wlsTgtInstances.size() > 0)
                                         {
                                             TargetInstance srvrInst = wlsTgtInstances.get(wlsManagedSrvrTgtName);
                                             if (srvrInst != null)
                                             {
                                                 _debug("In CohContainerTargetDiscovery foud managed server target", m_debugSystemOut);
                                                 Member mem = new Member(inst.getType(), inst.getName(), "member");
                                                 srvrInst.addMember(mem);
                                                 String serverOH = srvrInst.getProperty("OracleHome");
                                                 if (serverOH != null)
                                                     inst.addProperty(new TargetProperty("OracleHome", serverOH, "INSTANCE"));
                                                 
                                             }
                                         }
                                     }
                                     
                                    // Every node is associated with its cluster as "coherence",
                                    // names the cluster as parent composite, and is added as a
                                    // member of the cluster target.
                                    AssocTargetInstance cohAssoc = new AssocTargetInstance("coherence", clsTgtName,        CoherenceTargetDiscovery.getClusterType());
                                    inst.addAssocTargetInstance(cohAssoc);
                                    CompositeTarget clsComp = new CompositeTarget(CoherenceTargetDiscovery.getClusterType(), clsTgtName, "parent");
                                    inst.addMembership(clsComp);
                                    Member mem = new Member(inst.getType(), inst.getName(), "member");
                                    clsTgtInst.addMember(mem); 
                                    continue;
                                 }
                                 // Cache targets are tied to the domain and the cluster the same
                                 // way as nodes, and then to each node that hosts them.
                                 if (inst.getType().equals(CoherenceTargetDiscovery.getCacheType()))
                                 {
                                     _debug("COH_DISC: In CohContainerTargetDiscovery processing cache target " 
                                                            + inst.getName(), m_debugSystemOut);
                                     AssocTargetInstance farmAssoc = new AssocTargetInstance("farm",domainTgtName, domainTgtType);    
                                     inst.addAssocTargetInstance(farmAssoc);
                                     if (m_monMode.equals("repoless"))
                                     {
                                         AssocTargetInstance secureTgtAssoc = new AssocTargetInstance("secureTarget",domainTgtName, domainTgtType);    
                                         inst.addAssocTargetInstance(secureTgtAssoc);
                                         AssocTargetInstance managedByAssoc = new AssocTargetInstance("managedBy",AdminServerName, "weblogic_j2eeserver");    
                                         inst.addAssocTargetInstance(managedByAssoc);
                                     }
                                     
                                     AssocTargetInstance cohAssoc = new AssocTargetInstance("coherence", clsTgtName,  CoherenceTargetDiscovery.getClusterType());
                                     inst.addAssocTargetInstance(cohAssoc);
                                     CompositeTarget clsComp = new CompositeTarget(CoherenceTargetDiscovery.getClusterType(), clsTgtName, "parent");
                                     inst.addMembership(clsComp);
                                     Member mem = new Member(inst.getType(), inst.getName(), "member");
                                     clsTgtInst.addMember(mem);
                                      
                                     // The scan looks for the property named by
                                     // getCacheNodeIdsTgtProp and stops at the first match; the
                                     // value is a comma-separated list of node ids.
                                     String nodeIdsForCache = null;
                                     Enumeration properties = inst.getProperties().elements();
                                     while (properties.hasMoreElements())
                                     {
                                         TargetProperty tgtProp = (TargetProperty)properties.nextElement();
                                         String lName = tgtProp.getName();
                                         if (lName != null && !lName.isEmpty() && lName.equals(CoherenceTargetDiscovery.getCacheNodeIdsTgtProp()))
                                         {
                                             nodeIdsForCache = tgtProp.getValue();
                                             break;
                                         }
                                         
                                     }
                                     if (nodeIdsForCache != null)
                                     {
                                         _debug("COH_DISC: In CohContainerTargetDiscovery found nodeIdsForCache for cache target " 
                                                + inst.getName(), m_debugSystemOut);
                                         // Each id is matched against node targets of the same
                                         // list whose name starts with the cluster name plus "/"
                                         // and whose NodeId equals the id. For example, "1,3"
                                         // makes the cache a member of the nodes with NodeId 1 and
                                         // 3. split does not trim, so " 3" would not match "3".
                                         String nodeIds[] = nodeIdsForCache.split(",");
                                         int j = 0;
                                         for (j = 0; j < nodeIds.length; j++)
                                         {
                                             String nodeType = null;
                                             String nodeName = null;
                                             String nodeId = null;
                                             for (TargetInstance nodeInst: list)
                                             {
                                                 nodeType = nodeInst.getType();
                                                 nodeName = nodeInst.getName();
                                                 nodeId = nodeInst.getProperty("NodeId");
                                                 if (nodeType.equals(CoherenceTargetDiscovery.getNodeType()))
                                                 {
                                                     _debug("COH_DISC: In CohContainerTargetDiscovery, details of node for cache " + 
                                                            "nodeName is " + nodeName + " nodeId is " + nodeId + " nodeId to compare is " + nodeIds[j] + " clsTgtName is " + clsTgtName, m_debugSystemOut);
                                                 }
                                                 // The whole list is rescanned for every id, so the
                                                 // work grows with the number of ids times the number
                                                 // of targets. The name prefix keeps a cache from
                                                 // joining a node of another cluster that has the
                                                 // same id.
                                                 if (nodeType.equals(CoherenceTargetDiscovery.getNodeType()) && nodeName.startsWith(clsTgtName + "/") && 
                                                        nodeInst.getProperty("NodeId").equals(nodeIds[j]))
                                                 { 
                                                        _debug("COH_DISC: In CohContainerTargetDiscovery found node target " 
                                                                + nodeInst.getName(), m_debugSystemOut);
                                                        CompositeTarget cacheComp = new CompositeTarget(CoherenceTargetDiscovery.getNodeType(), nodeInst.getName(), "parent");
                                                        inst.addMembership(cacheComp);
                                                        Member cacheMem = new Member(inst.getType(), inst.getName(), "member");
                                                        nodeInst.addMember(cacheMem);
                                                  }
                                              }
                                                                                    
                                          }
                                      }
                                      // Ends the cache branch, so the partition cache check below
                                      // is not reached for this target.
                                      continue;
                                  }
                                  // Partition caches are wired like caches, and are also made
                                  // children of their WebLogic domain partition.
                                  if (inst.getType().equals(CoherenceTargetDiscovery.getPartitionCacheType()))
                                  {
                                      _debug("COH_DISC: In CohContainerTargetDiscovery processing partition cache target " 
                                                                + inst.getName(), m_debugSystemOut);
                                      AssocTargetInstance farmAssoc = new AssocTargetInstance("farm",domainTgtName, domainTgtType);    
                                      inst.addAssocTargetInstance(farmAssoc);
                                      if (m_monMode.equals("repoless"))
                                      {
                                          AssocTargetInstance secureTgtAssoc = new AssocTargetInstance("secureTarget",domainTgtName, domainTgtType);    
                                          inst.addAssocTargetInstance(secureTgtAssoc);
                                          AssocTargetInstance managedByAssoc = new AssocTargetInstance("managedBy",AdminServerName, "weblogic_j2eeserver");    
                                          inst.addAssocTargetInstance(managedByAssoc);
                                      }
                                      AssocTargetInstance cohAssoc = new AssocTargetInstance("coherence", clsTgtName,  CoherenceTargetDiscovery.getClusterType());
                                      inst.addAssocTargetInstance(cohAssoc);
                                      CompositeTarget clsComp = new CompositeTarget(CoherenceTargetDiscovery.getClusterType(), clsTgtName, "parent");
                                      inst.addMembership(clsComp);
                                      Member mem = new Member(inst.getType(), inst.getName(), "member");
                                      clsTgtInst.addMember(mem);
                                      String nodeIdsForCache = null;
                                      String domainPartitionName = null;
                                     
                                      Enumeration properties = inst.getProperties().elements();
                                      // The scan stops once both properties have been seen; if
                                      // either is absent, all properties are read.
                                      boolean gotCacheNodeIdsProp = false;
                                      boolean gotDomainPartitionProp = false;
                                      while (properties.hasMoreElements())
                                      {
                                          TargetProperty tgtProp = (TargetProperty)properties.nextElement();
                                          String lName = tgtProp.getName();
                                          if (lName != null && !lName.isEmpty() && lName.equals(CoherenceTargetDiscovery.getCacheNodeIdsTgtProp()))
                                          {
                                              nodeIdsForCache = tgtProp.getValue();
                                              gotCacheNodeIdsProp = true;
                                          }
                                          if (lName != null && !lName.isEmpty() && lName.equals(CoherenceTargetDiscovery.getDomainPartitionProp()))
                                          {
                                              domainPartitionName = tgtProp.getValue();
                                              gotDomainPartitionProp = true;
                                          }
                                          if (gotCacheNodeIdsProp && gotDomainPartitionProp)
                                              break;
                                      }
                                      if (nodeIdsForCache != null)
                                      {
                                          _debug("COH_DISC: In CohContainerTargetDiscovery found nodeIdsForCache for partition cache target " 
                                                 + inst.getName(), m_debugSystemOut);
                                          String nodeIds[] = nodeIdsForCache.split(",");
                                          int j = 0;
                                          for (j = 0; j < nodeIds.length; j++)
                                          {
                                              String nodeType = null;
                                              String nodeName = null;
                                              String nodeId = null;
                                              for (TargetInstance nodeInst: list)
                                              {
                                                  nodeType = nodeInst.getType();
                                                  nodeName = nodeInst.getName();
                                                  nodeId = nodeInst.getProperty("NodeId");
                                                  if (nodeType.equals(CoherenceTargetDiscovery.getNodeType()))
                                                  {
                                                      _debug("COH_DISC: In CohContainerTargetDiscovery, details of node for cache " + 
                                                             "nodeName is " + nodeName + " nodeId is " + nodeId + " nodeId to compare is " + nodeIds[j] + " clsTgtName is " + clsTgtName, m_debugSystemOut);
                                                  }
                                                  if (nodeType.equals(CoherenceTargetDiscovery.getNodeType()) && nodeName.startsWith(clsTgtName + "/") && 
                                                         nodeInst.getProperty("NodeId").equals(nodeIds[j]))
                                                  { 
                                                         _debug("COH_DISC: In CohContainerTargetDiscovery found node target " 
                                                                 + nodeInst.getName(), m_debugSystemOut);
                                                         CompositeTarget cacheComp = new CompositeTarget(CoherenceTargetDiscovery.getNodeType(), nodeInst.getName(), "parent");
                                                         inst.addMembership(cacheComp);
                                                         Member cacheMem = new Member(inst.getType(), inst.getName(), "member");
                                                         nodeInst.addMember(cacheMem);
                                                   }
                                               }
                                                                                     
                                           }
                                       }
                                      // The partition target name is domain name + "/" +
                                      // partition, for example "D" and "P1" give "D/P1"; the
                                      // composite is added whether or not such a target exists.
                                      String domainPartitionTargetName = domainTgtName + "/" + domainPartitionName;
                                      CompositeTarget comp = new CompositeTarget("weblogic_domain_partition", domainPartitionTargetName, "parent");
                                      inst.addMembership(comp);
                                      // When the partition target is among the known WebLogic
                                      // targets, it lists the partition cache as a member, which
                                      // completes the two-sided membership.
                                      if (wlsTargets.size() > 0)
                                      {
                                          TargetInstance domainInst = wlsTargets.get(domainPartitionTargetName);
                                          if (domainInst != null)
                                          {
                                              _debug("COH_DISC: In CohContainerTargetDiscovery found domain partition target", m_debugSystemOut);
                                              Member mem2 = new Member(inst.getType(), inst.getName(), "member");
                                              domainInst.addMember(mem2);
                                          }
                                      }
                                      
                                   }
                              }
                              // Every target of this cluster is added, wired or not. An exception
                              // earlier in the block skips this line, though changes already made
                              // to input targets, such as members added to the domain, are kept.
                              allCohTgts.addAll(list); 
                        }
                     _debug("COH_DISC: In CohContainerTargetDiscovery allCohTgts size is " 
                            + allCohTgts.size(), m_debugSystemOut);
                 } 
                 catch(Exception e)
                 {
                     // Only this cluster is dropped; the loop continues with the next registered
                     // cluster.
                     _debug("Error discovering and/or processing Coherence cluster " + cohClsName, m_debugSystemOut);
                     e.printStackTrace();                 
                 }
            }
            // The result lists the input targets in their original order, followed by the
            // Coherence targets of all clusters. If an exception escapes the block before this
            // point, the input targets alone are returned.
            wlsInstanceArray1 = new TargetInstance[tgtInstances.size() + allCohTgts.size()];
            // count starts again from zero because the result array is refilled from the input
            // list.
            count = 0;
            // The input targets are copied from the list itself, in its order, ahead of the
            // Coherence targets.
            for (TargetInstance tgtInst: tgtInstances)
            {
                wlsInstanceArray1[count++] = tgtInst;
            }
            
            Iterator iter1 = allCohTgts.iterator();
            
            while (iter1.hasNext())
            {
                TargetInstance target = (TargetInstance)iter1.next();
                wlsInstanceArray1[count++] = target;
            }
        }
        catch (Exception ex)
        {
            // A failure outside the per-cluster catch, such as an invalid query or a failed
            // queryNames call, leaves the result as the input targets alone.
            ex.printStackTrace();
            _debug(ex, m_debugSystemOut);
            wlsInstanceArray1 = wlsInstanceArray;
        }
        finally
        {
            // The connectors are closed only after every cluster has been discovered through them.
            // A close failure is passed to _debug and does not stop the closing of the remaining
            // connectors.
            for (JMXConnector standaloneConnector : standaloneConnectors)
            {
                try
                {
                    standaloneConnector.close();
                }
                catch (IOException e)
                {
                    _debug(e, m_debugSystemOut);
                }
            }
        }
        _debug("COH_DISC: Coherence Specific Custom Agent Code - Exited...", m_debugSystemOut);
        // Logs each target of the result by name and type before returning it.
        for (int m =0; wlsInstanceArray1 != null && m < wlsInstanceArray1.length; m++)            
        {
            TargetInstance inst = wlsInstanceArray1[m];
            _debug("In CohContainerTargetDiscovery, target name is " + inst.getName() + 
                " and type is " + inst.getType(), m_debugSystemOut);
        }
        return (wlsInstanceArray1);
    }
    
    /**
     * Print the Coherence targets in the List to xml 
     * @param list The coherence target list
     */
    public static void print(List<TargetInstance> list)
    {
        // The time taken, measured from here to after the flush, is logged together with the
        // target count.
        long l1 = System.currentTimeMillis();       
        Iterator iter = list.iterator();
        // The XML goes to standard output, and setDontEncrypt(true) is set on the writer before
        // any target is printed.
        XmlPrintWriter xml = new XmlPrintWriter(System.out);
        xml.setDontEncrypt(true);
        while(iter.hasNext()) 
        {
            TargetInstance target = (TargetInstance)iter.next();
            // Null entries in the list are skipped instead of printed.
            if(target != null) 
            {
                target.printXml(xml);  
            }
        }
        // The writer is flushed so the XML appears before the timing line.
        xml.flush();
        long l2 = System.currentTimeMillis();
        // The timing line is logged with a true flag, so it prints whatever m_debugSystemOut is.
        _debug("COH_DISC: print to Xml  took " + (l2 - l1) + " milliseconds" + " on " + list.size() + " targets", true);
    }
    
    
    
    // Builds a map from "cacheName:appName" to the partitions using that cache, each partition
    // name followed by ";", and only for configurations marked Shared. For example, cache "c" of
    // app "a" shared in partitions P1 and P2 gives "c:a" mapped to "P1;P2;". On an error the
    // entries gathered so far are returned.
    private Map<String, String> getPartitionCacheConfigMap(MBeanServerConnection conn)
    {
       
        Map<String, String> partitionCacheConfigMap = new HashMap<String, String>(); 
        String COHERENCE_PARTITION_CACHE_CONFIG_QUERY = "com.bea:Type=CoherencePartitionCacheConfig,*";
        String COHERENCE_PARTITION_CACHE_NAME = "CacheName";
        String COHERENCE_PARTITION_APP_NAME = "ApplicationName";
        String COHERENCE_PARTITION_SHARED = "Shared";
        String COHERENCE_PARTITION_NAME_KEY = "Partition";
        try
        {
            ObjectName cacheConfigQuery = new ObjectName(COHERENCE_PARTITION_CACHE_CONFIG_QUERY);
            Set<ObjectName> cacheConfigSet = conn.queryNames(cacheConfigQuery, null);
            Iterator cacheConfigIter = cacheConfigSet.iterator();
            while (cacheConfigIter.hasNext())
            {
               ObjectName cacheConfigObj = (ObjectName)cacheConfigIter.next();
               // The partition comes from the "Partition" key property of the MBean name, not from
               // an attribute.
               String partitionName = cacheConfigObj.getKeyProperty(COHERENCE_PARTITION_NAME_KEY);
                
                String cacheAndApp[] = {COHERENCE_PARTITION_CACHE_NAME, COHERENCE_PARTITION_APP_NAME, COHERENCE_PARTITION_SHARED };
                AttributeList attList1 = conn.getAttributes(cacheConfigObj, cacheAndApp);
                int attList1Len = (attList1 == null)?0:attList1.size();
                String cacheName = null;
                String appName = null;
                // Defaults to false, so a configuration without a Shared attribute is left out of
                // the map.
                Boolean isShared = false;
                for (int i =0; (attList1 != null) && i < attList1Len; i++)
                {
                    Attribute cacheConfAttr = (Attribute)attList1.get(i); 
                    String name = cacheConfAttr.getName();
                    // A null name is skipped, and each recognised attribute fills one of the three
                    // locals; CacheName and ApplicationName are converted with toString().
                    if (name != null && name.equals(COHERENCE_PARTITION_SHARED))
                    {
                        isShared = (Boolean)cacheConfAttr.getValue();
                    }
                    if (name != null && name.equals(COHERENCE_PARTITION_CACHE_NAME))
                    {
                        cacheName = (cacheConfAttr.getValue()).toString();
                    }
                    if (name != null && name.equals(COHERENCE_PARTITION_APP_NAME))
                    {
                        appName = (cacheConfAttr.getValue()).toString();
                    }
                }
                if (isShared)
                {
                    // Cache and application names joined by a colon form the key; a missing name
                    // becomes "null" in the key.
                    String key = cacheName + ":" + appName;
                    boolean foundKey = false;
                    if (partitionCacheConfigMap != null && partitionCacheConfigMap.containsKey(key))
                    {
                        foundKey = true;
                        String partitions = partitionCacheConfigMap.get(key);
                        // The partition is appended only if it is not already listed: present
                        // means the string starts with "P1;" or contains ";P1;". For example,
                        // "P1;P2;" with P2 finds ";P2;" and stays unchanged, while P3 gives
                        // "P1;P2;P3;".
                        if (!partitions.startsWith(partitionName + ";") && !partitions.contains(";" + partitionName + ";"))
                        {
                           partitionCacheConfigMap.put(key, partitions + partitionName + ";");
                        }
                        
                    }
                    // The first partition for a key starts the list with its trailing ";".
                    if (!foundKey)
                    {
                        partitionCacheConfigMap.put(key, partitionName + ";");
                    }
                }
            }
        }
        catch (Exception e)
        {
           // The exception ends the whole scan; configurations not yet read are missing from the
           // map.
           _debug("COH_DISC: Error when getting partition cache config", m_debugSystemOut); 
           e.printStackTrace();
        }
        return (partitionCacheConfigMap);
    }

    /**
     * Not implemented in this implementation of the API.
     * @param pParam
     */
    public void setParameters(Map<String, String> pParam)
    {
           }

    /**
     * Logs the discovery mode passed in.
     * @param pMode String
     */
    public void setDiscoveryMode(String pMode)
    {
        // The mode is only logged; it is not stored and does not affect discovery.
        _debug("COH_DISC: Mode in setDiscoveryMode is " + pMode, m_debugSystemOut);
    }
    
    /**
     * Specifies whether we are debugging 
     * @param pDebugSystemOut Whether we are debugging
     */
    public void setDebugSystemOut(boolean pDebugSystemOut)
    {
        // Changes tracing for later calls on this instance, including the next
        // getPluginTransientTargets.
        m_debugSystemOut = pDebugSystemOut;
    }            
    
    // Prints the stack trace only when the flag is set.
    private static void _debug(Throwable th, boolean pDebug)
    {
        if ( pDebug )
        {
            th.printStackTrace();
        }
    }

    // Writes the message to standard output with the class name and a colon in front, only when
    // the flag is set.
    private static void _debug(String pStr, boolean pDebug)
    {
        if (pDebug )
        {
            System.out.println ( sCls+":"+pStr );
        }
    }    
}
