/*
 * Builds the rows of the WebLogic cluster table and the data for its status pie chart, and runs
 * server control, scaling and deletion work for the cluster rows a user selects.
 * initializeTableData prefetches cluster and server attributes in bulk. It merges the cluster
 * MBeans of the edit tree and the admin-server tree by name, and turns each cluster wrapper into a
 * ClusterTableBean with its EM status and member servers. The rows are then counted by status into
 * four parallel pie lists, which the pie getters and getEMStatusByRowIndex read back by index. The
 * control confirmations expand the selected clusters into their member ServerMBeans before calling
 * ServerTaskHandler. getSelectedDynClusters must run before doScale, which reads the split that it
 * stores.
 */
package oracle.sysman.as.wlsc.model.cluster;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.cluster.ClusterTableBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.env.utils.ServerTaskHandler;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.graph.GraphConstants;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * ClusterTableRegionModelBean class which provides the data for the front end
 * cluster table.
 */
public class ClusterTableRegionModelBean
        extends BaseTableTxModelBean {
    /**
     * Logger.
     */
    private static final Logger LOG = Logger.getLogger(ClusterTableRegionModelBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");

    /**
     * The key to cache the table model.
     */
    public static final String VIEW_KEY_TABLE_MODEL = "view_key_ClusterTableRegionModelBean_table_model";

    /**
     * managed bean name.
     */
    public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_cluster_ClusterTableRegionModelBean";
    
    /**
     * Localized cluster type label used when setDynamicClusterInfo marks a row as dynamic;
     * CONFIGURED below is used for every other row. Both are resolved once, when the bean instance
     * is created.
     */
    private String DYNAMIC = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg",
                                                  "core.cluster.table.clustertype.dynamic.label");
    private String CONFIGURED = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg",
                                                     "core.cluster.table.clustertype.configured.label");
    
    
    /**
     * Held as a string rather than a boolean and starts as "false"; this class only stores it and
     * returns it through the accessors below.
     */
    private String m_showOnlyTable = "false";

    public ClusterTableRegionModelBean() {
    }

    public void setShowOnlyTable(String showOnlyTable) {
        m_showOnlyTable= showOnlyTable;
    }

    public String getShowOnlyTable() {
        return m_showOnlyTable;
    }

    /**
     * doScale writes "ScaleUp" or "ScaleDown" here for each cluster whose desired count differs
     * from its current count, so the last such cluster wins. It stays unchanged when no cluster
     * needs scaling.
     */
    private String _scaleType;

    public String getScaleType() {
        return _scaleType;
    }

    public void setScaleType(String param) {
        _scaleType = param;
    }


    /**
     * Stored for callers through the setter and getter; clearIncludedHandles resets it to null,
     * and nothing else in this class reads it.
     */
    private List<ServerMBean> _includedHandles;

    public List<ServerMBean> getIncludedHandles() {
        return _includedHandles;
    }

    public void setIncludedHandles(List<ServerMBean> includedHandles) {
        _includedHandles = includedHandles;
    }

    public void clearIncludedHandles() {
        _includedHandles = null;
    }

    
    /**
     * Warms the domain edit connection with one bulk read per MBean type, so the many getter calls
     * in populateClusterTableBean can draw on already loaded values. Nothing is prefetched when
     * the connection is not a BulkMBeanServerConnection. Any failure, such as a malformed
     * ObjectName, propagates to initializeTableData.
     */
    private void _prefetch() throws Exception {
        WLSModelContext context = getWLSModelContext();
        String[] attrs = {
            "Name",
            "ClusterAddress",
            "MulticastAddress",
            "MulticastPort",
            "MulticastTTL",
            "ClusterBroadcastChannel",
            "MulticastBufferSize",
            "MulticastSendDelay",
            "ServiceAgeThresholdSeconds",
            "ClientCertProxyEnabled",
            "WeblogicPluginEnabled",
            "MemberWarmupTimeoutSeconds",
            "HttpTraceSupportEnabled",
            "FrontendHost",
            "FrontendHTTPPort",
            "FrontendHTTPSPort",
            "IdlePeriodsUntilTimeout",
            "RemoteClusterAddress",
            "ReplicationChannel",
            "InterClusterCommLinkHealthCheckInterval",
            "JobSchedulerTableName",
            "PersistSessionsOnShutdown",
            "SessionFlushInterval",
            "SessionFlushThreshold",
            "HealthCheckIntervalMillis",
            "HealthCheckPeriodsUntilFencing",
            "FencingGracePeriodMillis",
            "MulticastDataEncryption",
            "AdditionalAutoMigrationAttempts",
            "MillisToSleepBetweenAutoMigrationAttempts",
            "ReplicationTimeoutEnabled",
            "UnicastDiscoveryPeriodMillis",
            "ClusterType",
            "ClusterMessagingMode",
            "MigrationBasis",
            "DefaultLoadAlgorithm"
        };
        
        // The list passes through getVisibleAttributesArray twice: first as it stands, then with a
        // map that links display-only columns to the raw attribute they are derived from.
        attrs = this.getVisibleAttributesArray(attrs);
        
        // The *String columns show localized text built from a raw attribute. For example, column
        // ClusterTypeString maps to attribute ClusterType, so the second pass can match the column
        // to its attribute.
        Map<String, String> colAttrMap = new HashMap<String, String>();
        colAttrMap.put("ClusterTypeString", "ClusterType");
        colAttrMap.put("ClusterMessagingModeString", "ClusterMessagingMode");
        colAttrMap.put("MigrationBasisString", "MigrationBasis");
        colAttrMap.put("DefaultLoadAlgorithmString", "DefaultLoadAlgorithm");
        attrs = this.getVisibleAttributesArray(attrs, colAttrMap);

        MBeanServerConnection conn = context.getDomainEditMBeanServerConnection();
        if (conn instanceof BulkMBeanServerConnection) {
            ((BulkMBeanServerConnection)conn).prefetch(new ObjectName("com.bea:Type=Cluster,*"),
                                                                   attrs);
        }
        // For servers only Name and Machine are prefetched, for every Server MBean in the domain,
        // not just the members of clusters.
        String[] serverAttrs = {
            "Name",
            "Machine"
        };
        if (conn instanceof BulkMBeanServerConnection) {
            ((BulkMBeanServerConnection)conn).prefetch(new ObjectName("com.bea:Type=Server,*"),
                                                                   serverAttrs);
        }
        
    }

    /**
     * Initializes the table data, logging any exception that occurs.
     */
    @Override
    public void initializeData() {
        // Exceptions from the base initialization are logged at SEVERE and swallowed, so they
        // never reach the caller of this method.
        try { super.initializeData();
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }


    /**
     * Initializes cluster data
     *
     * @return List of ConsoleValueObject
     * @throws Exception Any exception.
     */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        // Called through the base initialization; each call rebuilds the row list, refreshes
        // m_dynServerMBeans and rebuilds the pie data.
        WLSModelContext context = getWLSModelContext();
        
        List<ConsoleValueObject> _clusterData = null;

        // Must come before the MBean getters below, so their reads can use the bulk-loaded
        // attributes.
        _prefetch();
        
        // Clusters as seen on the admin server; configuredClusters below comes from the edit tree
        // returned by MBeanUtils.getDomainMBean.
        DomainMBean domainMBean =
            MBeanUtils.getDomainMBeanOnAdminServer(context);
        ClusterMBean[] activeClusters = domainMBean.getClusters();

        DomainMBean domainEditMBean = MBeanUtils.getDomainMBean(context);
        ClusterMBean[] configuredClusters = domainEditMBean.getClusters();

        // Must be loaded before populateClusterTableBean runs, because that method filters this
        // list for each dynamic cluster.
        m_dynServerMBeans = JMXMBeanUtils.getDynamicServerMBeans(context);
        
        // Keyed by cluster name. Edit-tree clusters go in first and admin-server clusters
        // overwrite any entry with the same name, so a cluster present in both trees uses the
        // admin-server bean. A null array from either tree is simply skipped.
        Map<String, ClusterMBean> clusterMBeans = new HashMap<>();
        if (configuredClusters != null) {
            for (int i = 0; i < configuredClusters.length; i++) {
                clusterMBeans.put(configuredClusters[i].getName(), configuredClusters[i]);
            }
        }
        if (activeClusters != null) {
            for(int i = 0; i < activeClusters.length; i++) {
                clusterMBeans.put(activeClusters[i].getName(), activeClusters[i]);
            }
        }
        // The size is only an initial capacity; the rows actually come from the wrapper loop
        // below, which may yield fewer rows.
        _clusterData = new ArrayList<>(clusterMBeans.size());

        // Rows follow the wrapper's Clusters attribute, and each wrapper is matched to a
        // ClusterMBean from the merged map by its name.
        WLSMBeanWrapper domainMBeanWrapper = JMXMBeanUtils.getDomainMBean(context);
        WLSMBeanWrapper[] clusterMBeanWrappers = domainMBeanWrapper.getAttributeMBeanArray("Clusters");
        for (int i = 0; i < clusterMBeanWrappers.length; i++) {
            // Each cluster is built in its own try block. If no ClusterMBean has the wrapper's
            // name, or population throws, the error is logged at SEVERE, that cluster gets no row,
            // and the loop continues with the next cluster.
            try {
                ClusterMBean clusterMBean = clusterMBeans.get(clusterMBeanWrappers[i].getName());
                ClusterTableBean tableBean = populateClusterTableBean(context, clusterMBean, clusterMBeanWrappers[i]);
                // Records the cluster's EM target name and type; getServerMBeans later recovers
                // the cluster name from this target name.
                tableBean.setTargetName(MBeanUtils.getClusterTargetName(clusterMBean.getName()));
                tableBean.setTargetType("weblogic_cluster");
                _clusterData.add(tableBean);
            } catch (Throwable t) {
                if (LOG.isLoggable(Level.SEVERE)) {
                    LOG.severe(t.getMessage(), t);
                }
            }
        }
        // Rows are sorted by name only when the Name column is visible; otherwise they keep the
        // order of the domain's Clusters attribute.
        if (super.isVisibleColumn("Name")) {
            Collections.sort(_clusterData, ConsoleBeanComparator.getInstance(1,
                                                                             "name"));
        }
        /* Init the pie data */
        _initClusterStatusPieData(_clusterData);
        
        // The pie data was built from this same list just above, so the chart counts match the
        // rows being returned.
        return _clusterData;
    }

    /**
     * Copies the cluster's configuration attributes into a new row, sets its type label, EM
     * status, member servers and localized text columns, and returns it. It needs
     * m_dynServerMBeans to be set first. Any exception is rethrown as an EMSystemException that
     * carries the original message and cause.
     */
    private ClusterTableBean populateClusterTableBean(WLSModelContext context,
                                                      ClusterMBean clusterMBean,
                                                      WLSMBeanWrapper clusterMBeanWrapper) throws ManagementException {
        ClusterTableBean tableBean = new ClusterTableBean();
        try {
            tableBean.setHandle(new JMXHandle(clusterMBean));
            tableBean.setName(clusterMBean.getName());
            // Must run before both isDynamic checks below, which depend on the flag it sets on
            // tableBean.
            MBeanUtils.setDynamicClusterInfo(tableBean, clusterMBean);
            if (tableBean.isDynamic())
                tableBean.setClusterType(DYNAMIC);
            else
                tableBean.setClusterType(CONFIGURED);
            tableBean.setClusterAddress(clusterMBean.getClusterAddress());
            tableBean.setMulticastAddress(clusterMBean.getMulticastAddress());
            tableBean.setMulticastPort(clusterMBean.getMulticastPort());
            tableBean.setMulticastTTL(clusterMBean.getMulticastTTL());
            tableBean.setClusterBroadcastChannel(clusterMBean.getClusterBroadcastChannel());
            tableBean.setMulticastBufferSize(clusterMBean.getMulticastBufferSize());
            tableBean.setMulticastSendDelay(clusterMBean.getMulticastSendDelay());
            tableBean.setServiceAgeThresholdSeconds(clusterMBean.getServiceAgeThresholdSeconds());
            tableBean.setClientCertProxyEnabled(clusterMBean.isClientCertProxyEnabled());
            tableBean.setWeblogicPluginEnabled(clusterMBean.isWeblogicPluginEnabled());
            tableBean.setMemberWarmupTimeoutSeconds(clusterMBean.getMemberWarmupTimeoutSeconds());
            tableBean.setHttpTraceSupportEnabled(clusterMBean.isHttpTraceSupportEnabled());
            tableBean.setFrontendHost(clusterMBean.getFrontendHost());
            tableBean.setFrontendHTTPPort(clusterMBean.getFrontendHTTPPort());
            tableBean.setFrontendHTTPSPort(clusterMBean.getFrontendHTTPSPort());
            tableBean.setIdlePeriodsUntilTimeout(clusterMBean.getIdlePeriodsUntilTimeout());
            tableBean.setRemoteClusterAddress(clusterMBean.getRemoteClusterAddress());
            tableBean.setReplicationChannel(clusterMBean.getReplicationChannel());
            tableBean.setInterClusterCommLinkHealthCheckInterval(clusterMBean.getInterClusterCommLinkHealthCheckInterval());
            tableBean.setJobSchedulerTableName(clusterMBean.getJobSchedulerTableName());
            tableBean.setPersistSessionsOnShutdown(clusterMBean.getPersistSessionsOnShutdown());
            tableBean.setSessionFlushInterval(clusterMBean.getSessionFlushInterval());
            tableBean.setSessionFlushThreshold(clusterMBean.getSessionFlushThreshold());
            tableBean.setHealthCheckIntervalMillis(clusterMBean.getHealthCheckIntervalMillis());
            tableBean.setHealthCheckPeriodsUntilFencing(clusterMBean.getHealthCheckPeriodsUntilFencing());
            tableBean.setFencingGracePeriodMillis(clusterMBean.getFencingGracePeriodMillis());
            tableBean.setMulticastDataEncryption(clusterMBean.getMulticastDataEncryption());
            tableBean.setAdditionalAutoMigrationAttempts(clusterMBean.getAdditionalAutoMigrationAttempts());
            tableBean.setMillisToSleepBetweenAutoMigrationAttempts(clusterMBean.getMillisToSleepBetweenAutoMigrationAttempts());
            tableBean.setReplicationTimeoutEnabled(clusterMBean.isReplicationTimeoutEnabled());
            tableBean.setUnicastDiscoveryPeriodMillis(clusterMBean.getUnicastDiscoveryPeriodMillis());

            // Status code from the EM target; getClusterStatus falls back to 6 when no status can
            // be found.
            int status = getClusterStatus(clusterMBean);
            tableBean.setStatus(status);

            // A dynamic cluster lists the dynamic servers matched below plus its configured
            // Servers; a configured cluster lists only its Servers attribute.
            WLSMBeanWrapper[] serverMBeansTable;
            if (tableBean.isDynamic()) {
                // dynamic servers of this cluster plus its configured servers
                ArrayList<WLSMBeanWrapper> dynServerList = new ArrayList<>();
                // A dynamic server belongs to this cluster when the Name key of its Cluster
                // reference equals this cluster's Name key. A dynamic server with no Cluster
                // reference makes the call chain throw, and the whole row fails.
                for (WLSMBeanWrapper dynServer : m_dynServerMBeans) {
                    if (((WLSMBeanWrapper) dynServer.getAttribute("Cluster")).getObjectName().getKeyProperty("Name")
                            .equals(clusterMBeanWrapper.getObjectName().getKeyProperty("Name"))) {
                        dynServerList.add(dynServer);
                    }
                }
                // Configured members are appended after the dynamic ones, so dynamic servers come
                // first in the row's server list.
                dynServerList.addAll(Arrays.asList(clusterMBeanWrapper.getAttributeMBeanArray("Servers")));
                serverMBeansTable = dynServerList.toArray(new WLSMBeanWrapper[0]);
            } else {
                serverMBeansTable = clusterMBeanWrapper.getAttributeMBeanArray("Servers");
            }

            // getServerData fills this list as an out parameter. When the Servers column is
            // hidden, neither the servers nor the names are set on the row.
            List<ClusterTableRegionEntry> serverNames = new ArrayList<>();
            if (super.isVisibleColumn("Servers")) {
                tableBean.setServers(getServerData(context, serverNames, serverMBeansTable));
                tableBean.setServerNames(serverNames);
            }
            // Each localized key is the fixed prefix plus the raw attribute value; for example, a
            // ClusterType value V looks up core.cluster.table.clusterType.V in the core bundle,
            // not in the cluster message bundle used by LOG.
            if (super.isVisibleColumn("ClusterTypeString")) {
                String clusterType = "core.cluster.table.clusterType." + clusterMBean.getClusterType();
                tableBean.setClusterTypeString(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                                clusterType));
            }
            if (super.isVisibleColumn("ClusterMessagingModeString")) {
                String msgMode = clusterMBean.getClusterMessagingMode();
                String msgModeStr = "core.cluster.table.clusterMessagingMode." + msgMode;
                tableBean.setClusterMessagingModeString(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                                         msgModeStr));
            }
            if (super.isVisibleColumn("MigrationBasisString")) {
                String migBasis = clusterMBean.getMigrationBasis();
                String migBasisStr = "core.cluster.table.migrationBasis." + migBasis;
                tableBean.setMigrationBasisString(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                                   migBasisStr));
            }
            if (super.isVisibleColumn("DefaultLoadAlgorithmString")) {
                String loadAlgo = clusterMBean.getDefaultLoadAlgorithm();
                String loadAlgoStr = "core.cluster.table.defaultLoadAlgorithm." + loadAlgo;
                tableBean.setDefaultLoadAlgorithmString(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                                                                         loadAlgoStr));
            }
            return tableBean;
        } catch (Exception e) {
            // The original message is used both as the summary text and as the detail text.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Looks up the cluster's EM target and returns its status code. It returns 6 when the bean is
     * null, when no EM target exists, or when the lookup throws; a throw is logged as a warning
     * first.
     */
    private int getClusterStatus (ClusterMBean clusterMBean) {
        if (clusterMBean == null) {
            return 6;
        }
        try {
            EMTargetManager manager = new EMTargetManager();
            String clusterName = clusterMBean.getName();
            TargetInstance inst = manager.getEMTargetInstance("weblogic_cluster",
                                                              clusterName);
            if(inst == null)
                return 6;

            // The status is queried by the EM target's name, not by the WebLogic cluster name.
            String emTargetName = manager.getEMTargetInstance("weblogic_cluster",
                                                              clusterName).getName();
            return ConsoleUtils.getTargetStatus(emTargetName,
                                                "weblogic_cluster");
        } catch (Exception e) {
            LOG.warning("Exception occurs while retrieving status of cluster " +
                        clusterMBean.getName(), e);
        } 
        return 6;
    }
    
    /**
     * Builds one ServerTableBean for each member wrapper and appends a matching entry to
     * serverNames. A null or empty array yields an empty list and leaves serverNames untouched.
     */
    private List<ServerTableBean> getServerData(WLSModelContext context,
                                                List<ClusterTableRegionEntry> serverNames,
                                                WLSMBeanWrapper[] serverMBeansTable) {
        
        List<ServerTableBean> serversList = new ArrayList<>();
        if ( (serverMBeansTable != null) && (serverMBeansTable.length != 0)) {
            EMTargetManager emTargetManager = new EMTargetManager();
            for (int i = 0; i < serverMBeansTable.length; i++) {
                ServerTableBean serverTBean = new ServerTableBean();
                String serverName = serverMBeansTable[i].getName();
                serverTBean.setName(serverName);

                // The server may not be a known EM target, so check ti for null
                TargetInstance ti = emTargetManager.getEMTargetInstance("weblogic_j2eeserver", serverName);
                String m_emTargetName = ti == null ? null : ti.getName();

                serverTBean.setTargetName(m_emTargetName);
                serverTBean.setTargetType("weblogic_j2eeserver");
                serversList.add(serverTBean);
                // The second lookup uses the ObjectName's Name key instead of getName, and its
                // result feeds only the serverNames entry; the ServerTableBean keeps the target
                // from the first lookup.
                ti = emTargetManager.getEMTargetInstance("weblogic_j2eeserver", 
                                                         serverMBeansTable[i].getObjectName().getKeyProperty("Name"));
                m_emTargetName = ti == null ? null : ti.getName();
                serverNames.add(JMXMBeanUtils.getMBeanSimple(serverMBeansTable[i],
                                                             m_emTargetName));
            }
            return serversList;
        }
        return serversList;
    }

    /**
     * True only when the region's menu context is exactly DOMAIN-ENVIRONMENT; a null context gives
     * false. The two checks below follow the same rule for DOMAIN-MONITOR and DOMAIN-CONTROL.
     */
    public boolean isDomainEnv() {
        String menuContext = getRegionContext().getMenuContext();
        if(menuContext!=null && menuContext.equals("DOMAIN-ENVIRONMENT"))
            return true;
        else
            return false;
    }

    public boolean isDomainMonitor() {
        String menuContext = getRegionContext().getMenuContext();
        if(menuContext!=null && menuContext.equals("DOMAIN-MONITOR"))
            return true;
        else
            return false;
    }
    
    public boolean isDomainControl() {
        String menuContext = getRegionContext().getMenuContext();
        if(menuContext!=null && menuContext.equals("DOMAIN-CONTROL"))
            return true;
        else
            return false;
    }

    /**
     * Counts the member servers of all given cluster rows; null rows give 0. Clusters whose
     * members fail to load add nothing, as getServerMBeans skips them.
     */
    public int getServerCount(List<ConsoleValueObject> rows) {
        int serverCount = 0;
        if(rows != null){
            WLSModelContext context = getWLSModelContext();
            List<ServerMBean> servers = getServerMBeans(rows, context);
            serverCount = servers.size();
        }
        return serverCount;
    }

    /**
     * Expands cluster rows into their member ServerMBeans, in row order, appending each cluster's
     * members. It returns an empty list for null or empty input.
     */
    private List<ServerMBean> getServerMBeans(List<ConsoleValueObject> rows,
                                                      WLSModelContext context) {
        List<ServerMBean> servers = new ArrayList<>();
        // A cluster whose members cannot be looked up is skipped. The servers of the other
        // clusters are still returned, and the error is logged only at fine level.
        if(rows == null || rows.size() == 0)
            return servers;
        for (ConsoleValueObject cvo : rows) {
            try {
                ClusterTableBean s = (ClusterTableBean) cvo;
                // The cluster name is recovered from the row's EM target name, set in
                // initializeTableData, rather than from the row's Name field. A row that is not a
                // ClusterTableBean fails the cast and is skipped like any other error.
                String clusterName = StringUtils.getArtifactNameFromTarget(s.getTargetName());
                List<ServerMBean> newListObject = MBeanUtils.getClusterMemberMBeans(context, clusterName);
                servers.addAll(newListObject);
            } catch (Exception e) {
                if(LOG.isFineEnabled()){
                    LOG.fine(e.getMessage());
                }
            }
        }
        return servers;        
    }

    /**
     * Takes servers rather than cluster rows, for example the list returned by getServerBeans, and
     * passes the command to a new ServerTaskHandler.
     */
    public List[] doControlTask(List<ServerMBean> rows,
                                ServerTaskHandler.ControlCommands command) throws Exception {
        WLSModelContext modelContext = getWLSModelContext();
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        return taskHandler.doTask(rows, modelContext, command);
    }

    /**
     * Same input as doControlTask, but asks the handler which of the servers the command is
     * compatible with, without running the command.
     */
    public List[] checkControlOperation(List<ServerMBean> rows,
                                        ServerTaskHandler.ControlCommands command) throws Exception {
        WLSModelContext modelContext = getWLSModelContext();
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        return taskHandler.checkCompatibleOperations(rows, modelContext,
                                                     command);
    }

    /**
     * Expands the selected clusters into servers and asks the handler which of them can be
     * stopped. listAsArray then turns the handler's included and excluded lists into display
     * strings. The confirm methods below follow the same pattern, each with its own handler method
     * and operation string.
     */
    public Object[] stopConfirm(List<ConsoleValueObject> rows) {
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        WLSModelContext modelContext = getWLSModelContext();
        List[] l = taskHandler.stopCompatibleServers(getServerMBeans(rows, modelContext), modelContext, "stop");
        return listAsArray(l);
    }

    public Object[] forceStopConfirm(List<ConsoleValueObject> rows) {
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        WLSModelContext modelContext = getWLSModelContext();
        List[] l =
            taskHandler.forceStopCompatibleServers(getServerMBeans(rows, modelContext), modelContext, "forcestop");
        return listAsArray(l);
    }

    public Object[] suspendConfirm(List<ConsoleValueObject> rows) {
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        WLSModelContext modelContext = getWLSModelContext();
        List[] l =
            taskHandler.suspendCompatibleServers(getServerMBeans(rows, modelContext), modelContext, "suspend");
        return listAsArray(l);
    }

    public Object[] restartSSLConfirm(List<ConsoleValueObject> rows) {
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        WLSModelContext modelContext = getWLSModelContext();
        List[] l =
            taskHandler.restartSSLCompatibleServers(getServerMBeans(rows, modelContext), modelContext, "restart");
        return listAsArray(l);
    }

    public Object[] startConfirm(List<ConsoleValueObject> rows) {
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        WLSModelContext modelContext = getWLSModelContext();
        List[] l =
            taskHandler.startCompatibleServers(getServerMBeans(rows, modelContext), modelContext, "restart");
        return listAsArray(l);
    }

    public Object[] forceSuspendConfirm(List<ConsoleValueObject> rows) {
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        WLSModelContext modelContext = getWLSModelContext();
        List[] l =
            taskHandler.forceSuspendCompatibleServers(getServerMBeans(rows, modelContext), modelContext, "forcesuspend");
        return listAsArray(l);
    }

    public Object[] resumeConfirm(List<ConsoleValueObject> rows) {
        ServerTaskHandler taskHandler = new ServerTaskHandler();
        WLSModelContext modelContext = getWLSModelContext();
        List[] l =
            taskHandler.resumeCompatibleServers(getServerMBeans(rows, modelContext), modelContext, "resume");
        return listAsArray(l);
    }

    /**
     * Holds the split made by the last getSelectedDynClusters call: dynamic rows at index 0 and
     * the other rows at index 1. It stays null until that call, so doScale fails when called
     * first.
     */
    private List[] scalingClusters = null;

    /**
     * Splits the selected rows into dynamic and non-dynamic clusters, stores the split for doScale
     * and returns it.
     */
    public Object[] getSelectedDynClusters(List<ConsoleValueObject> rows) {
        getWLSModelContext();
        scalingClusters = new List[2];
        List<ClusterTableBean> includedHandles = new ArrayList<ClusterTableBean>();
        List<ClusterTableBean> excludedHandles = new ArrayList<ClusterTableBean>();
        // A row that is not a ClusterTableBean ends the loop. Rows already sorted keep their
        // place, the remaining rows are dropped, and the error is logged at SEVERE.
        try {
            for (ConsoleValueObject cvo : rows) {
                ClusterTableBean s = (ClusterTableBean) cvo;
                boolean isDynamic = s.isDynamic();
                if(isDynamic)
                    includedHandles.add(s);
                else
                    excludedHandles.add(s);
            }
        } catch (Exception e) {
            LOG.severe(e.toString(), e);
        }

        scalingClusters[0] = includedHandles;
        scalingClusters[1] = excludedHandles;
        return scalingClusters;
    }

    /**
     * For each dynamic cluster saved by getSelectedDynClusters, it compares the desired and
     * current server counts and calls scaleUp or scaleDown on the elastic service manager with the
     * difference. For example, desired 5 and current 3 gives scaleUp with factor 2; equal counts
     * call nothing. Exceptions are rethrown unchanged.
     */
    public void doScale() throws Exception {
        WLSModelContext context = getWLSModelContext();
        try {
            WLSMBeanWrapper esm = JMXMBeanUtils.getElasticServiceManagerRuntimeMBean(context);
            List<ClusterTableBean> includedHandles = scalingClusters[0];
            for (ClusterTableBean bean : includedHandles) {
                String clusterName = bean.getName();
                int desiredServerCount = bean.getDesiredServerCount();
                int currentServerCount = bean.getCurrentServerCount();
                WLSMBeanWrapper scalingTaskRuntime = null;
                if (desiredServerCount > currentServerCount) { // scale up
                    int factor = desiredServerCount - currentServerCount;
                    bean.setScalingFactor(factor);
                    setScaleType("ScaleUp");
                    scalingTaskRuntime = esm.invokeOperationMBean("scaleUp", clusterName, Integer.valueOf(factor));
                } else if (desiredServerCount < currentServerCount) { // scale down
                    int factor = currentServerCount - desiredServerCount;
                    bean.setScalingFactor(factor);
                    setScaleType("ScaleDown");
                    scalingTaskRuntime = esm.invokeOperationMBean("scaleDown", clusterName, Integer.valueOf(factor));
                }
                String status = "";
                if (scalingTaskRuntime != null) {
                    status = scalingTaskRuntime.getAttributeString("status");
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /** Pie chart data */
    public static final Object[][] CLUSTER_STATUS_DEF =
        { { Integer.toString(AvailState.AVAIL_DOWN.getStatusCode()), GraphConstants.STATE_COLOR_DOWN,
            AvailState.AVAIL_DOWN.getLocalizedStatus() },
          { Integer.toString(AvailState.AVAIL_UP.getStatusCode()), GraphConstants.STATE_COLOR_UP,
            AvailState.AVAIL_UP.getLocalizedStatus() },
          { Integer.toString(AvailState.AVAIL_UNKNOWN.getStatusCode()), GraphConstants.STATE_COLOR_UNKNOWN,
            AvailState.AVAIL_UNKNOWN.getLocalizedStatus() },
          { Integer.toString(AvailState.AVAIL_STATE_NA.getStatusCode()), GraphConstants.COLOR_PALETTE.get(0),
            AvailState.AVAIL_STATE_NA.getLocalizedStatus() } };

    /**
     * Each row is {status code as a string, slice Color, localized label}. _getStatusPieDefEntry
     * matches column 0 against a row's status and falls back to the last row.
     */
    private static final Object[][] STATUS_PIE_COLOR_MAP =
        ClusterTableRegionModelBean.CLUSTER_STATUS_DEF;

    /** Pie Chart series values */
    protected List<Color> _statusPieColors;

    /** Pie Chart values */
    protected List<Object[]> _statusPieData;

    /**
     * Kept in step with _statusPieData and _statusPieColors: index i of each list describes the
     * same slice, which getEMStatusByRowIndex relies on.
     */
    protected List<String> _statusList;

    /**
     * The distinct status codes that have at least one slice.
     */
    protected HashSet<String> _uniqueStatusList;

    /**
     * Builds the pie data on first use from getCollection when initializeTableData has not already
     * built it; failures are logged at fine level and may leave the result null.
     */
    public List<Object[]> getStatusPieData() {
        try { if (_statusPieData == null)
              _initClusterStatusPieData(null);
        } catch (Exception e) {
                if(LOG.isFineEnabled())
                    LOG.fine(e.getMessage());
        }
        return _statusPieData; }

    /**
     * Unlike getStatusPieData, this does not check for null first. It calls getCollection,
     * discards the result and returns whatever _statusPieColors holds afterwards, which may be
     * null.
     */
    public List<Color> getStatusPieColor() {
        try { this.getCollection();
        } catch (Exception e) {
            if(LOG.isFineEnabled())
                LOG.fine(e.getMessage());
        }
        return _statusPieColors; }
    
    /**
     * Counts rows by status code in a TreeMap, so slices follow the string order of the codes
     * ("10" sorts before "2"). For example, three rows with status 1 and one with status 0 give
     * {"0":1, "1":3} and two slices in that order. A null list that getCollection cannot supply
     * returns early and leaves the previous pie fields as they were.
     */
    protected void _initClusterStatusPieData(List<ConsoleValueObject> _clusterData) {
        try {
            if(_clusterData == null)
                _clusterData = this.getCollection();
        } catch (Exception e) {
            if(LOG.isFineEnabled())
                LOG.fine(e.getMessage());
        }
        // The map is created before the null check, but a null list returns before the four output
        // lists are replaced.
        Map<String, Integer> statusMap = new TreeMap<>();
        if (_clusterData == null)
            return;
        for (ConsoleValueObject clstrNode : _clusterData) {
            ClusterTableBean clstrBean = (ClusterTableBean) clstrNode;

            String status = Integer.toString(clstrBean.getStatus());
            status = status == null ? "6" : status;

            Integer statusCount = statusMap.get(status);
            statusCount = statusCount == null ? new Integer(0) : statusCount;

            statusMap.put(status, new Integer(statusCount.intValue() + 1));
        }

        // The same series label is used for every slice; only the slice text and the count differ.
        String statusLabel =
            MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core",
                                             "core.server.monitoringtimers.table.label.status");
        ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.WLSCommon");

        _statusPieData = new ArrayList<Object[]>();
        _statusPieColors = new ArrayList<Color>();
        _statusList = new ArrayList<String>();
        _uniqueStatusList = new HashSet<>();

        Iterator iter = statusMap.keySet().iterator();
        while (iter.hasNext()) {
            String status = (String) iter.next();

            Integer count = statusMap.get(status);
            if (count == null || count.intValue() == 0)
                continue;

            Object[] pieDef = _getStatusPieDefEntry(status);
            if (pieDef == null || pieDef.length < 3)
                continue;

            // Each slice row is {series label, slice text, count}. The slice text fills the
            // bundle's general.piechart.labeltemplate with the status label as {0} and the count
            // as {1}.
            _statusPieData.add(new Object[] { statusLabel,
                                              MessageFormat.format(bundle.getString("general.piechart.labeltemplate"),
                                                                   pieDef[2], count),
                                              count });
            // The color and the status code are appended in the same pass as the slice, which
            // keeps the lists aligned index by index.
            _statusPieColors.add((Color) pieDef[1]);
            _statusList.add(pieDef[0].toString());
            _uniqueStatusList.add(pieDef[0].toString());
        }

    }


    /**
     * A linear scan over the four definition rows. A null or unmatched status gets the last row,
     * so every counted status still produces a slice.
     */
    private Object[] _getStatusPieDefEntry(String status) {
        for (int i = 0; i < STATUS_PIE_COLOR_MAP.length; i++) {
            if (status != null && status.equals(STATUS_PIE_COLOR_MAP[i][0]))
                return STATUS_PIE_COLOR_MAP[i];
        }
        // Default is the last entry, AvailState.AVAIL_STATE_NA
        return STATUS_PIE_COLOR_MAP[ClusterTableRegionModelBean.STATUS_PIE_COLOR_MAP.length -
                                    1];
    }

    /* This method is used to return the particular status
     * when we select the particular pie in the pie-chart.
     */
    public String getEMStatusByRowIndex(int ind) {
        // Returns null for an out-of-range index, or when no pie data has been built yet.
        if (_statusList != null && ind >= 0 && ind < _statusList.size()) {
            return _statusList.get(ind).toString();
        }
        return null;
    }

    /**
     * Lazily builds the pie data, in the same way as getStatusPieData, when the set has not been
     * filled yet.
     */
    public HashSet<String> getUniqueStatusList() {
        try {
            if (_uniqueStatusList == null)
                _initClusterStatusPieData(null);
        } catch (Exception e) {
            if(LOG.isFineEnabled())
                LOG.fine(e.getMessage());
        }
        return _uniqueStatusList;
    }

    /**
     * Expects l[0] to hold included ServerMBeans and l[1] excluded message strings. It returns
     * {comma-joined included names, excluded messages each preceded by the platform line
     * separator, the included list itself}. For example, included A and B give "A, B" once the
     * trailing ", " is trimmed, and an empty included list gives "".
     */
    public Object[] listAsArray(List[] l) {
        Object[] ret = new Object[3];
        List<ServerMBean> included = l[0];
        List<String> excluded = l[1];
        StringBuilder buffI = new StringBuilder("");
        StringBuilder buffE = new StringBuilder("");
        for (int i = 0; i < included.size(); i++) {
            ServerMBean s = included.get(i);
            buffI.append(s.getName()).append(", ");
        }
        for (int i = 0; i < excluded.size(); i++) {
            String s = excluded.get(i);
            buffE.append(System.getProperty("line.separator") ).append(s);
        }
        if (buffI.length() >= 2) {
            buffI.delete(buffI.length() - 2, buffI.length());
        }
        ret[0] = buffI.toString();
        ret[1] = buffE.toString();
        ret[2] = l[0];
        return ret;
    }

    /**
     * Returns null for null rows but an empty list for empty rows, since only the null case skips
     * getServerMBeans.
     */
    public List<ServerMBean> getServerBeans(List<ConsoleValueObject> rows) {
        int serverCount = 0;
        if(rows != null){
            WLSModelContext context = getWLSModelContext();
            List<ServerMBean> servers = getServerMBeans(rows, context);
            return servers;
        }
        return null;
    }
    
    /**
     * Replaced on every initializeTableData call and read by populateClusterTableBean; it is null
     * before the first load.
     */
    private ArrayList<WLSMBeanWrapper> m_dynServerMBeans;
    
    @Override
    protected String getDeleteOperationName() {
        return "destroyCluster";
    }


    /**
     * Before the cluster is destroyed, removes each singleton service and each migratable target
     * whose Cluster reference has this cluster's name, taken from the ObjectName's Name key. Null
     * arrays and entries with no Cluster reference are skipped; each removal is a destroy
     * operation on the domain MBean.
     */
    @Override
    protected void doPredeletion(ObjectName clusterMBean) throws Exception {
        // Remove the singleton services and migratable targets assigned to the cluster
        WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper domainMBean =
            JMXMBeanUtils.getDomainMBean(context);
        String clusterName = clusterMBean.getKeyProperty("Name");

        // destroy the singleton services
        WLSMBeanWrapper[] singletonServiceMBeans =
            domainMBean.getAttributeMBeanArray("SingletonServices");
        if (singletonServiceMBeans != null) {
            for (WLSMBeanWrapper singletonServiceMBean : singletonServiceMBeans) {
                WLSMBeanWrapper assignedCluster =
                    singletonServiceMBean.getAttributeMBean("Cluster");
                if (assignedCluster != null &&
                            clusterName.equals(assignedCluster.getName())) {
                    domainMBean.invokeOperation("destroySingletonService",
                                                singletonServiceMBean);
                }
            }
        }
        // destroy the migratable targets
        WLSMBeanWrapper[] migratableTargetMBeans =
            domainMBean.getAttributeMBeanArray("MigratableTargets");
        if (migratableTargetMBeans != null) {
            for (WLSMBeanWrapper migratableTargetMBean : migratableTargetMBeans) {
                WLSMBeanWrapper assignedCluster =
                    migratableTargetMBean.getAttributeMBean("Cluster");
                if (assignedCluster != null &&
                            clusterName.equals(assignedCluster.getName())) {
                    domainMBean.invokeOperation("destroyMigratableTarget",
                                                migratableTargetMBean);
                }
            }
        }
    }
    
    
    /**
     * Wraps the cluster on the edit connection using its location-less ObjectName, and returns the
     * cluster's name as soon as one of its Servers members is found running. It returns null when
     * none is running.
     */
    @Override
    protected String doValidateForDeletion(ObjectName clusterMBean) throws Exception {
        WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper clusterMBeanWrapper =
            new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), 
                                JMXMBeanUtils.getLocationLessObjectName(clusterMBean));
        String clusterName = clusterMBeanWrapper.getName();
        WLSMBeanWrapper[] serverMBeans =
            clusterMBeanWrapper.getAttributeMBeanArray("Servers");

        for (WLSMBeanWrapper serverMBean : serverMBeans) {
            if (JMXMBeanUtils.isServerRunning(context, serverMBean)) {
                return clusterName;
            }

        }
        return null;
    }


}
