/*
 * Reads WebLogic domain configuration and runtime MBeans for Coherence clusters, Coherence servers
 * and Coherence management clusters, and copies their values into console table and form beans.
 * Typed MBean interfaces come from MBeanUtils.getDomainMBean. A separate attribute-name path
 * starts at JMXMBeanUtils.getDomainMBean and walks WLSMBeanWrapper objects from
 * CoherenceClusterSystemResources down to CoherenceClusterResource and then its parameter beans.
 * Most lookup helpers catch every exception, log it at fine level, and return null or an empty
 * array, so callers must check the result. The table-bean builders fill only the fields whose
 * column names appear in the caller's chosen-columns list.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.CoherenceClusterRuntimeTableBean;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceClusterConfigTableBean;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigGeneralBean;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceManagementClusterConfigTableBean;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceNodeBean;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.ServerControlTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.coherence.descriptor.wl.CoherenceClusterParamsBean;
import weblogic.coherence.descriptor.wl.CoherenceLoggingParamsBean;
import weblogic.coherence.descriptor.wl.WeblogicCoherenceBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.CoherenceClusterSystemResourceMBean;
import weblogic.management.configuration.CoherenceManagementAddressProviderMBean;
import weblogic.management.configuration.CoherenceManagementClusterMBean;
import weblogic.management.configuration.CoherenceServerMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.DynamicServersMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerTemplateMBean;
import weblogic.management.runtime.CoherenceClusterRuntimeMBean;
import weblogic.management.runtime.CoherenceServerLifeCycleRuntimeMBean;

public class CoherenceUtils
{
    /**
     * Shares its resource bundle name with the localized server-state messages looked up in
     * getServerTableBean.
     */
    private static final Logger LOG = Logger.getLogger(CoherenceUtils.class, "oracle.sysman.as.wlsc.model.rsc.coherence");

    /**
     * Attribute names used to step down the wrapper hierarchy: the plural name lists the system
     * resources on the domain, and the resource and params names select child beans in
     * getWeblogicCoherenceMBean and getCoherenceClusterParamsMBean.
     */
    public static final String COHERENCE_CLUSTER_SYSTEM_RESOURCES = "CoherenceClusterSystemResources";
    public static final String COHERENCE_CLUSTER_SYSTEM_RESOURCE = "CoherenceClusterSystemResource";
    public static final String COHERENCE_CLUSTER_RESOURCE = "CoherenceClusterResource";
    public static final String COHERENCE_CLUSTER_PARAMS = "CoherenceClusterParams";

    /**
     * Attribute names on the CoherenceClusterParams wrapper that getCoherenceConfigGeneralBean
     * reads into the general bean.
     */
    public static final String CLUSTER_LISTEN_PORT = "ClusterListenPort";
    public static final String CLUSTER_MODE = "ClusteringMode";
    public static final String CLUSTER_MULTICAST_ADDRESS = "MulticastListenAddress";
    public static final String CLUSTER_TIME_TO_LIVE = "TimeToLive";
    public static final String CLUSTER_TRANSPORT = "Transport";


    public static final String IMPORT_OPERATION_NAME = "importCustomClusterConfigurationFile";
    /**
     * USING_CUSTOM_CONFIG_FILE is read from the top-level system resource wrapper, while
     * CUSTOM_CONFIG_FILE is read from the contained cluster resource wrapper.
     */
    public static final String USING_CUSTOM_CONFIG_FILE = "UsingCustomClusterConfigurationFile";
    public static final String CUSTOM_CONFIG_FILE = "CustomClusterConfigurationFileName";
    public static final String COHERENCE_CACHE_CONFIGS = "CoherenceCacheConfigs";
    public static final String CACHE_CONFIG_FILE = "CacheConfigurationFile";
    public static final String JNDI_NAME = "JNDIName";

    public static final String WKA_LISTEN_ADDRESS = "ListenAddress";

    public static final String LOOKUP_COHERENCE_ADDRESS_PROVIDER = "lookupCoherenceAddressProvider";
    public static final String LOOKUP_COHERENCE_SOCKET_ADDRESS = "lookupCoherenceSocketAddress";

    public static final String COHERENCE_SOCKET_PORT = "Port";
    public static final String COHERENCE_SOCKET_ADDRESS = "Address";

    /**
     * Destination identifiers set on member beans: servers get the server-home value and clusters
     * the cluster-home value in getCoherenceClusterConfigTableBean.
     */
    public static final String WEBLOGIC_SERVER_HOME = "goto_as-weblogic-webLogicServerHome";
    public static final String WEBLOGIC_CLUSTER_HOME = "goto_as-weblogic-webLogicClusterHome";

    /**
     * Populates a CoherenceClusterRuntimeTableBean from the runtime MBean
     * 
     * @param context WLSModelContext
     * @param ccrMBean CoherenceClusterRuntimeMBean
     * @param chosenColumns List<String>
     * @return CoherenceClusterRuntimeTableBean
     */
    public static CoherenceClusterRuntimeTableBean populateCoherenceClusterRuntimeTableBean(WLSModelContext context,
            CoherenceClusterRuntimeMBean ccrMBean,
            List<String> chosenColumns)
    {
        CoherenceClusterRuntimeTableBean tableBean = new CoherenceClusterRuntimeTableBean();

        // The handle is set before any column check, so it is present whatever columns are chosen.
        tableBean.setHandle(new JMXHandle(MBeanUtils.getObjectName(context, ccrMBean)));

        // Each field is copied only when ConsoleUtils reports its column as visible for the chosen
        // list.
        if (ConsoleUtils.isVisibleColumn("Name", chosenColumns))
        {
            tableBean.setName(ccrMBean.getClusterName());
        }

        if (ConsoleUtils.isVisibleColumn("ServerName", chosenColumns))
        {
            tableBean.setServerName(MBeanUtils.getServerName(ccrMBean));
        }

        if (ConsoleUtils.isVisibleColumn("LicenseMode", chosenColumns))
        {
            tableBean.setLicenseMode(ccrMBean.getLicenseMode());
        }
        if (ConsoleUtils.isVisibleColumn("ClusterSize", chosenColumns))
        {
            tableBean.setClusterSize(ccrMBean.getClusterSize());
        }
        if (ConsoleUtils.isVisibleColumn("Version", chosenColumns))
        {
            tableBean.setVersion(ccrMBean.getVersion());
        }
        if (ConsoleUtils.isVisibleColumn("MemberList", chosenColumns))
        {
            // The members array from the runtime MBean is turned into one comma-separated string
            // for display.
            tableBean.setMemberList(StringUtils.getStringArrayCommaString(ccrMBean.getMembers()));
        }

        return tableBean;
    }

    /**
     * Helper to fetch all global CoherenceServerMBeans
     * 
     * @param modelContext
     * @return CoherenceServerMBean[]
     */
    public static CoherenceServerMBean[] getGlobalCoherenceServers(WLSModelContext modelContext)
    {
        // Stays null if the domain lookup throws; the null check below then swaps in an empty
        // array, so callers can loop without a null check.
        CoherenceServerMBean[] results = null;

        try
        {
            DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
            results = domainMBean.getCoherenceServers();
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
                LOG.fine("Exception while CoherenceUtils.getGlobalCoherenceServers() ", e);
        }

        if (results == null)
        {
            results = new CoherenceServerMBean[0];
        }

        return results;
    }

    /**
     * Builds a server-control row for one Coherence server: generic properties are fetched first,
     * then cluster name, machine name and a localized status are added when those columns are
     * requested.
     */
    public static ServerControlTableBean getServerTableBean(WLSModelContext modelContext, CoherenceServerMBean coherenceServerMBean,
            List<String> chosenColumns)
    {
        ServerControlTableBean tableBean = new ServerControlTableBean();

        tableBean.setHandle(new JMXHandle(MBeanUtils.getObjectName(modelContext, coherenceServerMBean)));

        try
        {
            // A null or empty list leaves the bean's own chosen-properties setting as it is.
            if (chosenColumns != null && !chosenColumns.isEmpty())
            {
                tableBean.setPropertiesChosen(chosenColumns);
            }

            // A failure here is logged and swallowed; the bean is still returned with its handle
            // and with any of the columns filled in below.
            MBeanUtils.fetchProperties(modelContext, tableBean, coherenceServerMBean);
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
                LOG.fine("Exception while CoherenceUtils.getServerTableBean() ", e);
        }

        // Every extra column checks chosenColumns for null itself, since the earlier try block
        // does not stop a null list from reaching these lines.
        if (chosenColumns != null && chosenColumns.contains("ClusterName"))
        {
            // The cluster name shown is the name of the contained WeblogicCoherenceBean, reached
            // through the system resource; if either link is null the column stays unset.
            CoherenceClusterSystemResourceMBean systemResourceMBean = coherenceServerMBean.getCoherenceClusterSystemResource();
            WeblogicCoherenceBean weblogicCoherenceBean = null;

            if (systemResourceMBean != null)
            {
                weblogicCoherenceBean = systemResourceMBean.getCoherenceClusterResource();
            }

            if (weblogicCoherenceBean != null)
            {
                tableBean.setClusterName(weblogicCoherenceBean.getName());
            }
        }

        if (chosenColumns != null && chosenColumns.contains("MachineName"))
        {
            MachineMBean machineMBean = coherenceServerMBean.getMachine();

            if (machineMBean != null)
            {
                tableBean.setMachineName(machineMBean.getName());
            }
        }

        if (chosenColumns != null && chosenColumns.contains("Status"))
        {
            // With no lifecycle runtime found (lookup failed or returned null), the state stays
            // "UNKNOWN" and is shown with the unknown message.
            CoherenceServerLifeCycleRuntimeMBean serverLifeCycleRuntime = getCoherenceServerLifeCycleRuntimeMBean(modelContext,
                    coherenceServerMBean.getName());
            String state = "UNKNOWN";

            if (serverLifeCycleRuntime != null)
            {
                state = serverLifeCycleRuntime.getState();
            }

            String resource = null;
            // Maps the five known states to message keys; for example "RUNNING" becomes the
            // localized text for serverscontrol.state.running. Any other state string gets no key
            // and is shown exactly as returned.
            if ("SHUTDOWN".equals(state))
            {
                resource = "serverscontrol.state.shutdown";
            }
            else if ("STARTING".equals(state))
            {
                resource = "serverscontrol.state.starting";
            }
            else if ("RUNNING".equals(state))
            {
                resource = "serverscontrol.state.running";
            }
            else if ("SHUTTING_DOWN".equals(state))
            {
                resource = "serverscontrol.state.shuttingdown";
            }
            else if ("UNKNOWN".equals(state))
            {
                resource = "serverscontrol.state.unknown";
            }

            if (resource != null)
            {
                tableBean.setState(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coherence", resource));
            }
            else
            {
                tableBean.setState(state);
            }
        }
        return tableBean;
    }

    /**
     * Returns the lifecycle runtime MBean of a coherence server
     * 
     * @param modelContext The WLSModelContext within which the operation is being performed.
     * @param serverName The name of CoherenceServer MBean
     * @return CoherenceServerLifeCycleRuntimeMBean
     */
    public static CoherenceServerLifeCycleRuntimeMBean getCoherenceServerLifeCycleRuntimeMBean(WLSModelContext modelContext,
            String serverName)
    {
        CoherenceServerLifeCycleRuntimeMBean result = null;

        try
        {
            // The lookup goes through the domain runtime MBean; any exception leaves the result
            // null, which getServerTableBean and getServerStateVal treat as no runtime.
            result = MBeanUtils.getDomainRuntimeMBean(modelContext).lookupCoherenceServerLifeCycleRuntime(serverName);
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
                LOG.fine("Exception while CoherenceUtils.getCoherenceServerLifeCycleRuntimeMBean() ", e);
        }

        return result;

    }

    /**
     * Helper to fetch all global CoherenceClusterSystemResourceMBeans
     * 
     * @param modelContext
     * @return CoherenceClusterSystemResourceMBean[]
     */
    public static CoherenceClusterSystemResourceMBean[] getGlobalConfigurations(WLSModelContext modelContext)
    {
        // Same pattern as getGlobalCoherenceServers: a thrown exception or null from the domain
        // yields an empty array.
        CoherenceClusterSystemResourceMBean[] results = null;

        try
        {
            DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
            results = domainMBean.getCoherenceClusterSystemResources();
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
                LOG.fine("Exception while CoherenceUtils.getGlobalConfigurations() ", e);
        }

        if (results == null)
        {
            results = new CoherenceClusterSystemResourceMBean[0];
        }

        return results;
    }

    /**
     * Helper to get the mbeans for all the Coherence Management Clusters
     */
    public static CoherenceManagementClusterMBean[] getCoherenceManagementClusters(WLSModelContext modelContext)
    {
        // Same pattern again: a thrown exception or null from the domain yields an empty array.
        CoherenceManagementClusterMBean[] results = null;

        try
        {
            DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
            results = domainMBean.getCoherenceManagementClusters();
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
                LOG.fine("Exception while CoherenceUtils.getCoherenceManagementClusters() ", e);
        }

        if (results == null)
        {
            results = new CoherenceManagementClusterMBean[0];
        }

        return results;
    }

    /**
     * A look up for Coherence Management Cluster MBeans using the name supplied
     */
    public static CoherenceManagementClusterMBean getCoherenceManagementCluster(WLSModelContext modelContext, String name)
    {
        // Returns null both when no management cluster has this name and when the lookup throws.
        CoherenceManagementClusterMBean result = null;

        try
        {
            DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
            result = domainMBean.lookupCoherenceManagementCluster(name);
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
                LOG.fine("Exception while CoherenceUtils.getCoherenceManagementClusters() ", e);
        }

        return result;
    }

    /**
     * Returns true only when a management cluster with the name was found and the destroy call
     * returned without throwing; a missing name or any exception gives false.
     */
    public static boolean deleteCoherenceManagementCluster(WLSModelContext modelContext, String name)
    {
        boolean result = false;

        try
        {
            DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
            CoherenceManagementClusterMBean bean = domainMBean.lookupCoherenceManagementCluster(name);
            if (bean != null)
            {
                domainMBean.destroyCoherenceManagementCluster(bean);
                result = true;
            }
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled())
                LOG.fine("Exception while CoherenceUtils.getCoherenceManagementClusters() ", e);
        }

        return result;

    }

    /**
     * Helper to convert CoherenceClusterSystemResourceMBean to corresponding CoherenceClusterConfigTableBean
     * 
     * @param systemResourceMBean
     * @return CoherenceClusterConfigTableBean tableBean
     * @throws Exception
     */
    public static CoherenceClusterConfigTableBean getCoherenceClusterConfigTableBean(WLSModelContext modelContext,
            CoherenceClusterSystemResourceMBean systemResourceMBean, List<String> chosenColumns, String targetName) throws Exception
    {
        // Unlike the lookup helpers, this builder catches nothing: a null cluster resource, or a
        // null chosenColumns list, raises an exception that reaches the caller.
        WeblogicCoherenceBean weblogicCoherenceBean = systemResourceMBean.getCoherenceClusterResource();
        CoherenceClusterParamsBean coherenceClusterParamsBean = weblogicCoherenceBean.getCoherenceClusterParams();
        CoherenceLoggingParamsBean coherenceLoggingParamsBean = weblogicCoherenceBean.getCoherenceLoggingParams();

        CoherenceClusterConfigTableBean result = new CoherenceClusterConfigTableBean();
        // Name and handle are set whatever columns are chosen; the rest are copied only when their
        // column name is in the list.
        result.setName(weblogicCoherenceBean.getName());
        result.setHandle(new JMXHandle(MBeanUtils.getObjectName(modelContext, systemResourceMBean)));

        if (chosenColumns.contains("Version"))
        {
            result.setVersion(weblogicCoherenceBean.getVersion());
        }

        if (chosenColumns.contains("CustomClusterConfigurationFileName"))
        {
            result.setCustomClusterConfigurationFileName(weblogicCoherenceBean.getCustomClusterConfigurationFileName());
        }

        if (chosenColumns.contains("ClusteringMode"))
        {
            result.setClusteringMode(coherenceClusterParamsBean.getClusteringMode());
        }

        if (chosenColumns.contains("Transport"))
        {
            result.setTransport(coherenceClusterParamsBean.getTransport());
        }

        if (chosenColumns.contains("SecurityFrameworkEnabled"))
        {
            result.setSecurityFrameworkEnabled(coherenceClusterParamsBean.isSecurityFrameworkEnabled());
        }

        if (chosenColumns.contains("UnicastListenPort"))
        {
            result.setUnicastListenPort(coherenceClusterParamsBean.getUnicastListenPort());
        }

        if (chosenColumns.contains("UnicastPortAutoAdjust"))
        {
            result.setUnicastPortAutoAdjust(coherenceClusterParamsBean.isUnicastPortAutoAdjust());
        }

        if (chosenColumns.contains("MulticastListenAddress"))
        {
            result.setMulticastListenAddress(coherenceClusterParamsBean.getMulticastListenAddress());
        }

        if (chosenColumns.contains("MulticastListenPort"))
        {
            result.setMulticastListenPort(coherenceClusterParamsBean.getMulticastListenPort());
        }

        if (chosenColumns.contains("TimeToLive"))
        {
            result.setTimeToLive(coherenceClusterParamsBean.getTimeToLive());
        }

        if (chosenColumns.contains("LoggingEnabled"))
        {
            result.setLoggingEnabled(coherenceLoggingParamsBean.isEnabled());
        }

        // Find the cluster members for this cluster config
        if (chosenColumns.contains("Targets"))
        {
            // Members come from the configuration MBeans, not from runtime: servers and clusters
            // whose Coherence system resource has the same name as this resource.
            DomainMBean domain = MBeanUtils.getDomainMBean(modelContext);
            String coherenceClusterName = systemResourceMBean.getName();
            List<CoherenceNodeBean> members = new ArrayList<CoherenceNodeBean>();

            // Add Servers
            Collection<ServerMBean> serverMbeans = getServerMembers(domain, coherenceClusterName);
            StringBuilder targets = new StringBuilder();
            // The counter is shared by both loops so the comma logic spans servers and clusters;
            // servers ms1 and ms2 plus cluster c1 give "ms1,ms2,c1".
            int i = 0;
            for (ServerMBean serverMBean : serverMbeans)
            {
                CoherenceNodeBean memberBean = new CoherenceNodeBean();
                String serverName = serverMBean.getName();
                memberBean.setName(serverName);
                // The member target name is the caller's target name, a slash, and the member
                // name; "dom" and server "ms1" give "dom/ms1".
                memberBean.setTargetName(targetName + "/" + serverName);
                memberBean.setTargetType("weblogic_j2eeserver");
                memberBean.setDestination(WEBLOGIC_SERVER_HOME);
                members.add(memberBean);

                if (i != 0)
                {
                    targets.append(",");
                }
                targets.append(serverName);
                i++;

            }

            // Add Clusters
            Collection<ClusterMBean> clusterMbeans = getClusterMembers(domain, coherenceClusterName);
            for (ClusterMBean clusterMBean : clusterMbeans)
            {
                CoherenceNodeBean memberBean = new CoherenceNodeBean();
                String clusterName = clusterMBean.getName();
                memberBean.setName(clusterName);
                memberBean.setTargetName(targetName + "/" + clusterName);
                memberBean.setTargetType("weblogic_cluster");
                memberBean.setDestination(WEBLOGIC_CLUSTER_HOME);
                members.add(memberBean);

                if (i != 0)
                {
                    targets.append(",");
                }
                targets.append(clusterName);
                i++;
            }
            result.setMembers(members);
            result.setTargets(targets.toString());
        }

        return result;
    }

    /**
     * Matches by comparing the name of each server's Coherence system resource with the given
     * name; servers with no resource are skipped, and servers are returned in domain order.
     */
    public static Collection<ServerMBean> getServerMembers(DomainMBean domain, String coherenceClusterName)
    {
        ArrayList<ServerMBean> servers = new ArrayList<ServerMBean>();

        for (ServerMBean server : domain.getServers())
        {
            CoherenceClusterSystemResourceMBean resource = server.getCoherenceClusterSystemResource();

            if (resource != null && resource.getName().equals(coherenceClusterName))
            {
                servers.add(server);
            }
        }

        return servers;
    }

    /**
     * A cluster matches either through its own Coherence system resource or, failing that, through
     * the server template of its dynamic servers.
     */
    public static Collection<ClusterMBean> getClusterMembers(DomainMBean domain, String coherenceClusterName)
    {
        ArrayList<ClusterMBean> clusters = new ArrayList<ClusterMBean>();

        for (ClusterMBean cluster : domain.getClusters())
        {
            CoherenceClusterSystemResourceMBean resource = cluster.getCoherenceClusterSystemResource();

            if (resource != null && resource.getName().equals(coherenceClusterName))
            {
                clusters.add(cluster);
            }
            else
            {
                // Check for a template which may be on the dynamic servers
                DynamicServersMBean dynamicServers = cluster.getDynamicServers();
                if (dynamicServers != null)
                {
                    ServerTemplateMBean templateMBean = dynamicServers.getServerTemplate();

                    if (templateMBean != null)
                    {
                        resource = templateMBean.getCoherenceClusterSystemResource();
                        if (resource != null && resource.getName().equals(coherenceClusterName))
                        {
                            clusters.add(cluster);
                        }
                    }
                }

            }
        }

        return clusters;
    }

    /**
     * Helper to convert CoherenceManagementClusterMbeans to CoherenceManagementClusterConfigTableBeans
     * 
     * @param modelContext
     * @param systemResourceMBean
     * @param chosenColumns
     * @return CoherenceManagementClusterConfigTableBean
     */
    public static CoherenceManagementClusterConfigTableBean getCoherenceClusterConfigTableBean(WLSModelContext modelContext,
            CoherenceManagementClusterMBean systemResourceMBean, List<String> chosenColumns)
    {
        // Overload for management clusters; like the other builder it calls contains on
        // chosenColumns directly, so the list must not be null.
        CoherenceManagementClusterConfigTableBean result = new CoherenceManagementClusterConfigTableBean();
        result.setName(systemResourceMBean.getName());
        result.setHandle(new JMXHandle(MBeanUtils.getObjectName(modelContext, systemResourceMBean)));

        if (chosenColumns.contains("Notes"))
        {
            result.setNotes(systemResourceMBean.getNotes());
        }

        // This column key is matched with a lowercase first letter, unlike the other keys in this
        // method.
        if (chosenColumns.contains("reportGroupFile"))
        {
            result.setReportGroupFile(systemResourceMBean.getReportGroupFile());
        }

        if (chosenColumns.contains("Tags"))
        {
            result.setTags(systemResourceMBean.getTags());
        }

        if (chosenColumns.contains("Type"))
        {
            result.setType(systemResourceMBean.getType());
        }

        // Concatenate a list of all naming service endpoints
        CoherenceManagementAddressProviderMBean[] namingServices = systemResourceMBean.getCoherenceManagementAddressProviders();
        // The endpoint string is built whatever columns are chosen: each address is followed by ";
        // ", so addresses a and b give "a; b; " with a trailing separator.
        if (namingServices != null)
        {
            StringBuilder sb = new StringBuilder();
            for (CoherenceManagementAddressProviderMBean nameService : namingServices)
                sb.append(nameService.getAddress()).append("; ");

            result.setNamingServiceEndpoints(sb.toString());
            // Only the first address provider's port is used; an empty array gives an empty
            // endpoint string and leaves the port unset.
            if (namingServices.length > 0)
                result.setClusterPort(namingServices[0].getPort());
        }

        return result;
    }

    /**
     * Gets status value of a coherence server
     * 
     * @param modelContext The WLSModelContext within which the operation is being performed.
     * @param serverName The name of CoherenceServer MBean
     * @return integer corresponding to the general state of coherence server
     * @throws ManagementException
     */
    public static int getServerStateVal(WLSModelContext modelContext, String serverName) throws ManagementException
    {
        CoherenceServerLifeCycleRuntimeMBean serverLifeCycleRuntime = CoherenceUtils.getCoherenceServerLifeCycleRuntimeMBean(
                modelContext, serverName);

        // Returned as is when no lifecycle runtime is found; otherwise the runtime MBean's own
        // state value replaces it.
        int serverStateVal = 9;
        if (serverLifeCycleRuntime != null)
            serverStateVal = serverLifeCycleRuntime.getStateVal();

        return serverStateVal;
    }

    public static CoherenceServerMBean getCoherenceServerMBean(WLSModelContext modelContext, String serverName)
            throws InstanceNotFoundException, ManagementException
    {
        // Unlike the other helpers, failures here reach the caller, and the lookup result can be
        // null when no server has the name.
        DomainMBean domainMBean = MBeanUtils.getDomainMBean(modelContext);
        return domainMBean.lookupCoherenceServer(serverName);
    }

    public static CoherenceClusterSystemResourceMBean getCoherenceCluster(WLSModelContext modelContext, String clusterName)
            throws ManagementException
    {
        CoherenceClusterSystemResourceMBean result = null;

        // A null or empty name returns null without querying the domain.
        if (clusterName != null && clusterName.length() > 0)
        {
            result = MBeanUtils.getDomainMBean(modelContext).lookupCoherenceClusterSystemResource(clusterName);
        }

        return result;
    }

    /**
     * Entry point of the wrapper-based path: searches the domain's system resource wrappers one by
     * one for an exact name match, returning null for an empty name, a null array or no match.
     */
    public static WLSMBeanWrapper getCoherenceClusterMBean(WLSModelContext modelContext, String clusterName)
            throws ManagementException, Exception
    {
        if (clusterName != null && clusterName.length() > 0)
        {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
            WLSMBeanWrapper[] coherenceMBeans = domainMBean
                    .getAttributeMBeanArray(CoherenceUtils.COHERENCE_CLUSTER_SYSTEM_RESOURCES);
            if (coherenceMBeans != null)
            {
                for (WLSMBeanWrapper wlsMBeanWrapper : coherenceMBeans)
                {
                    if (clusterName.equals(wlsMBeanWrapper.getName()))
                    {
                        return wlsMBeanWrapper;
                    }
                }
            }
        }
        return null;
    }

    public static WLSMBeanWrapper getWKAAddressBean(WLSModelContext modelContext, String clusterName) throws Exception
    {
        // Chain is cluster wrapper, then cluster resource, then cluster params, then the
        // well-known addresses attribute; a null at any step returns null.
        WLSMBeanWrapper coherenceClusterParamsBean = getCoherenceClusterParamsMBean(modelContext, clusterName);
        if (coherenceClusterParamsBean != null)
        {
            WLSMBeanWrapper wellKnownAddressesBean = coherenceClusterParamsBean
                    .getAttributeMBean("CoherenceClusterWellKnownAddresses");
            return wellKnownAddressesBean;
        }
        return null;
    }

    public static WLSMBeanWrapper getAddressProviderBean(WLSModelContext modelContext, String clusterName) throws Exception
    {
        // Reads the address providers attribute from the contained cluster resource wrapper; null
        // when the cluster or its resource cannot be found.
        WLSMBeanWrapper weblogicCoherenceBean = getWeblogicCoherenceMBean(modelContext, clusterName);
        if (weblogicCoherenceBean != null)
        {
            WLSMBeanWrapper coherenceAddressProvidersBean = weblogicCoherenceBean.getAttributeMBean("CoherenceAddressProviders");
            return coherenceAddressProvidersBean;
        }
        return null;
    }

    public static WLSMBeanWrapper getCoherenceClusterParamsMBean(WLSModelContext modelContext, String clusterName) throws Exception
    {
        // Middle step of the chain used by getWKAAddressBean; null when the cluster or its
        // resource wrapper is missing.
        WLSMBeanWrapper weblogicCoherenceBean = getWeblogicCoherenceMBean(modelContext, clusterName);
        if (weblogicCoherenceBean != null)
        {
            WLSMBeanWrapper coherenceClusterParamsBean = weblogicCoherenceBean
                    .getAttributeMBean(CoherenceUtils.COHERENCE_CLUSTER_PARAMS);
            return coherenceClusterParamsBean;
        }
        return null;
    }

    public static WLSMBeanWrapper getWeblogicCoherenceMBean(WLSModelContext modelContext, String clusterName) throws Exception
    {
        // Shared step under the address, params, federation, persistence and logging getters:
        // moves from the named system resource wrapper to its contained cluster resource wrapper.
        WLSMBeanWrapper systemResourceMbean = getCoherenceClusterMBean(modelContext, clusterName);
        if (systemResourceMbean != null)
        {
            WLSMBeanWrapper weblogicCoherenceBean = systemResourceMbean
                    .getAttributeMBean(CoherenceUtils.COHERENCE_CLUSTER_RESOURCE);
            return weblogicCoherenceBean;
        }
        return null;
    }

    public static WLSMBeanWrapper getCoherenceFederationParamsBean(WLSModelContext modelContext, String clusterName) throws Exception
    {
        WLSMBeanWrapper weblogicCoherenceBean = getWeblogicCoherenceMBean(modelContext, clusterName);
        // This and the next two getters follow one pattern: resolve the cluster resource wrapper,
        // then return the named child attribute, or null if the cluster cannot be found.
        return weblogicCoherenceBean != null ? weblogicCoherenceBean.getAttributeMBean("CoherenceFederationParams") : null;
    }

    public static WLSMBeanWrapper getCoherencePersistenceParamsBean(WLSModelContext modelContext, String clusterName)
            throws Exception
    {
        WLSMBeanWrapper weblogicCoherenceBean = getWeblogicCoherenceMBean(modelContext, clusterName);
        return weblogicCoherenceBean != null ? weblogicCoherenceBean.getAttributeMBean("CoherencePersistenceParams") : null;
    }

    public static WLSMBeanWrapper getCoherenceLoggingParamsBean(WLSModelContext modelContext, String clusterName) throws Exception
    {
        WLSMBeanWrapper weblogicCoherenceBean = getWeblogicCoherenceMBean(modelContext, clusterName);
        return weblogicCoherenceBean != null ? weblogicCoherenceBean.getAttributeMBean("CoherenceLoggingParams") : null;
    }

    /**
     * Get the coherence cluster config general bean
     * 
     * @param modelContext Model context
     * @param clusterName Cluster name
     * @return CoherenceConfigGeneralBean
     * @throws ManagementException
     * @throws AttributeNotFoundException
     * @throws MBeanException
     * @throws ReflectionException
     * @throws Exception
     */
    public static CoherenceConfigGeneralBean getCoherenceConfigGeneralBean(WLSModelContext modelContext, String clusterName)
            throws ManagementException, AttributeNotFoundException, MBeanException, ReflectionException, Exception
    {
        // A fresh bean is always returned; if any of the three wrapper levels is missing it comes
        // back with no fields set rather than as null.
        CoherenceConfigGeneralBean result = new CoherenceConfigGeneralBean();

        // Get the top CoherenceClusterSystemResource MBean
        WLSMBeanWrapper systemResourceMbean = getCoherenceClusterMBean(modelContext, clusterName);
        if (systemResourceMbean != null)
        {
            // Get the contained CoherenceClusterResource MBean
            WLSMBeanWrapper weblogicCoherenceBean = systemResourceMbean
                    .getAttributeMBean(CoherenceUtils.COHERENCE_CLUSTER_RESOURCE);

            if (weblogicCoherenceBean != null)
            {
                // Get the contained CoherenceClusterParams MBean
                WLSMBeanWrapper coherenceClusterParamsBean = weblogicCoherenceBean
                        .getAttributeMBean(CoherenceUtils.COHERENCE_CLUSTER_PARAMS);
                if (coherenceClusterParamsBean != null)
                {
                    // Populate the bean using attribute values obtained from the MBeans
                    result.setName(weblogicCoherenceBean.getName());

                    // These attributes are retrieved from the top level systemResourceMbean
                    result.setUsingCustomClusterConfigurationFile(systemResourceMbean
                            .getAttributeBoolean(CoherenceUtils.USING_CUSTOM_CONFIG_FILE));
                    // The handle points at the top-level system resource wrapper, not at the
                    // contained cluster resource.
                    result.setHandle(new JMXHandle(systemResourceMbean.getObjectName()));

                    result.setCustomClusterConfigurationFileName(weblogicCoherenceBean
                            .getAttributeString(CoherenceUtils.CUSTOM_CONFIG_FILE));
                    result.setClusteringMode(coherenceClusterParamsBean.getAttributeString(CoherenceUtils.CLUSTER_MODE));
                    result.setTransport(coherenceClusterParamsBean.getAttributeString(CoherenceUtils.CLUSTER_TRANSPORT));
                    result.setMulticastListenAddress(coherenceClusterParamsBean
                            .getAttributeString(CoherenceUtils.CLUSTER_MULTICAST_ADDRESS));
                    // Time-to-live and listen port are read as ints; the other params are read as
                    // strings.
                    result.setTimeToLive(coherenceClusterParamsBean.getAttributeInt(CoherenceUtils.CLUSTER_TIME_TO_LIVE));
                    result.setClusterListenPort(coherenceClusterParamsBean.getAttributeInt(CoherenceUtils.CLUSTER_LISTEN_PORT));
                }
            }
        }
        return result;
    }
}
