/*
 * Builds the SAF agent monitoring statistics table, one row per SAF agent runtime, and passes
 * pause and resume actions on selected rows to SAFAgentControlTaskHandler. Rows load lazily on the
 * first getCollection call and stay cached until initializeData clears them. Loading wraps the
 * runtime and edit connections in BulkMBeanServerConnection instances held by the model context
 * and prefetches edit-tree attributes. It then finds agent configurations, either the single agent
 * behind the drill-down handle or an in-scope query filtered by target, and adds a row for each
 * runtime of each agent. Rows are sorted by name before being returned.
 */
package oracle.sysman.as.wlsc.model.jms.safagent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentMntrStatsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.safagent.utils.SAFAgentControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.SAFAgentMBean;
import weblogic.management.runtime.SAFAgentRuntimeMBean;

public class JMSSAFAgentMntrStatsTblModelBean extends BaseRegionModelBean {

    private static final Logger LOG = Logger.getLogger(JMSSAFAgentMntrStatsTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "pageFlowScope." + "oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentMntrStatsTblModelBean";
    private String _context;

    /**
     * Starts as an empty string and has no setter in this class, so getTableIntroText returns it
     * unchanged.
     */
    private String _tableIntroText = "";

    // SAF Agent monitoring statistics table
    private List<ConsoleValueObject> _cvoList = null;

    private boolean _bulkConnProfiling = false;
    /**
     * Stored and returned as the same list reference; nothing in this class reads it.
     */
    private List<ConsoleValueObject> _includedRows;

    /**
     * Base pattern handed to getInScopeJMXQuery, which narrows it to the current scope.
     */
    private static final String JMS_SAFAGENT_QUERY = "com.bea:Type=SAFAgent";

    @Override
    public List<ConsoleValueObject> getCollection() {
        // Null means not yet loaded. _cvoList becomes an empty list partway through loading, so a
        // failure after that point leaves the partly filled list in place, and later calls return
        // it without retrying.
        if (_cvoList == null) {
            try {
                _initializeSAFAgentsData();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initiating SAF Agent Monitoring Stats table.", e);
            }
        }
        return _cvoList;
    }

    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
            // Clearing the cached rows makes the next getCollection call fetch everything again.
            _cvoList = null;
        } catch (Exception e) {
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    /**
     * Fetches data from the WLS server
     *
     * @throws Exception
     */
    private void _initializeSAFAgentsData() throws Exception {
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("_initializeSAFAgentsData start.");
        }

        // Bulk Connections for DomainRuntime MBean and DomainEdit MBean
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

        WLSModelContext cxt = getWLSModelContext();
        // Both wrappers must be installed before _prefetch runs, because the two _prefetch methods
        // read the connections back from the context and only act when they are
        // BulkMBeanServerConnection instances.
        cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);

        // prefetch for getSAFAgentRuntimeMBeans
        _prefetch();

        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Bulk prefetch() took: " + (System.currentTimeMillis() - start));
        }
        // Created here so _populateSAFAgentRuntimes can append rows to it for each agent in either
        // branch.
        _cvoList = new ArrayList<ConsoleValueObject>();
        SAFAgentRuntimeMBean[] safAgentRuntimes = null;
        // A null context fails equalsIgnoreCase and takes the query path below.
        if ("drill".equalsIgnoreCase(this.getContext())) {
            JMXHandle serverHandle = (JMXHandle) this.getJMXHandle();
            // In drill mode the handle is taken as one SAF agent configuration, so only that
            // agent's runtimes are listed.
            SAFAgentMBean safAgentMBean = (SAFAgentMBean) MBeanUtils.getMBean(cxt, serverHandle);
            safAgentRuntimes = MBeanUtils.getSAFAgentRuntimeMBeans(cxt, safAgentMBean, _getQueryScopeMBeanName());
            _populateSAFAgentRuntimes(safAgentRuntimes, safAgentMBean.getServiceType());
        } else {
            String targetName = getTargetName();
            String targetType = getTargetType();

            // Filtering applies only to server and cluster targets. For "weblogic_cluster",
            // doFilter is true and agents not targeted to that cluster are skipped; any other
            // target type lists every in-scope agent.
            boolean isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
            boolean isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);
            boolean doFilter = isServerTargetType || isClusterTargetType;
            TargetInstance targetInstance = null;
            if (doFilter) {
                // Looked up only when filtering, so it stays null exactly when
                // isResourceTargetedTo is never called.
                targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
            }
            Set<ObjectName> sAFAgentMBeans = _getSAFAgents();

            for (ObjectName sAFAgentMBeanOName : sAFAgentMBeans) {
                SAFAgentMBean sAFAgentMBean = (SAFAgentMBean) MBeanUtils.getMBean(getWLSModelContext(), sAFAgentMBeanOName);
                if (doFilter && !DeploymentUtils.isResourceTargetedTo(sAFAgentMBean, targetInstance)) {
                    continue;
                }

                safAgentRuntimes = MBeanUtils.getSAFAgentRuntimeMBeans(cxt, sAFAgentMBean, _getQueryScopeMBeanName());

                // The configuration's service type is copied onto every row built for its
                // runtimes.
                _populateSAFAgentRuntimes(safAgentRuntimes, sAFAgentMBean.getServiceType());
            }
        }

        Collections.sort(_cvoList, ConsoleBeanComparator.getInstance(1, "name"));

        final long end = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Fetching the SAF Agent Monitoring Stats table took: " + (end - start));
        }

        // _bulkConnProfiling is false as declared, so this block only runs if that flag is
        // changed. The casts rely on the context still holding the bulk connections installed
        // above.
        if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
            // profile the bulk connection
            String report;
            report = ((BulkMBeanServerConnection) cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
            report = ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
        }
    }

    /**
     * Returns the ObjectNames matching the scoped SAFAgent pattern on the connection from
     * getEditMBeanConnection. The null second argument to queryNames applies no extra filter.
     */
    public Set<ObjectName> _getSAFAgents() throws Exception {
        ObjectName query = getInScopeJMXQuery(JMS_SAFAGENT_QUERY);
        MBeanServerConnection conn = getEditMBeanConnection();
        return conn.queryNames(query, null);
    }

    private void _populateSAFAgentRuntimes(SAFAgentRuntimeMBean[] safAgentRuntimes, String serviceType) {
        // A null or empty array adds no rows.
        if (safAgentRuntimes != null && safAgentRuntimes.length > 0) {
            WLSModelContext cxt = getWLSModelContext();
            for (SAFAgentRuntimeMBean safAgentRuntime : safAgentRuntimes) {
                // Each runtime has its own try block, so a failure on one is logged and only that
                // row is left out.
                try {
                    // Measured per runtime, so the logged time covers only this runtime's
                    // prefetch.
                    long start = System.currentTimeMillis();
                    // Per-runtime prefetch is only done for global entities.
                    if (isGlobalEntity()) {
                        _prefetch(safAgentRuntime);
                    }
                    if (LOG.isLoggable(Level.FINEST)) {
                        LOG.finest("Bulk prefetch(safAgentRuntime) took: " + (System.currentTimeMillis() - start));
                    }
                    final SAFAgentMntrStatsTableBean tableBean = new SAFAgentMntrStatsTableBean();
                    tableBean.setHandle(new JMXHandle(MBeanUtils.getObjectName(cxt, safAgentRuntime)));
                    tableBean.setServiceType(serviceType);
                    fetchProperties(tableBean, safAgentRuntime);
                    // getKeyProperty returns null when the ObjectName has no PartitionRuntime key,
                    // so such rows carry a null partition.
                    tableBean.setPartition(safAgentRuntime.getObjectName().getKeyProperty("PartitionRuntime"));
                    _cvoList.add(tableBean);
                } catch (Exception ex) {
                    if (LOG.isLoggable(Level.INCIDENT)) {
                        LOG.incident(ex.getMessage(), ex);
                    }
                }
            }
        }
    }

    /**
     * Perform a bulk prefetch of the attributes for the following type of mbeans: Domain, Server, SAFAgent
     *
     * @throws Exception
     */
    private void _prefetch() throws Exception {

        MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
        // Anything other than a bulk connection is left alone and nothing is prefetched.
        if (editConn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
            bulkConn.setDoProfiling(_bulkConnProfiling);

            // Domain type
            {
                String type = "Domain";
                // Caches SAFAgents on Domain MBeans, Name on Server MBeans, and Name and Targets
                // on SAFAgent MBeans from the edit tree before any per-agent reads.
                String[] attrDomain = { "SAFAgents" };
                ObjectName oname = new ObjectName("com.bea:Type=" + type + ",*");
                bulkConn.prefetch(oname, attrDomain);
            }

            String[] attrName = { "Name" };

            // Server type
            {
                String type = "Server";
                ObjectName oname = new ObjectName("com.bea:Type=" + type + ",*");
                bulkConn.prefetch(oname, attrName);
            }

            String[] attrSAFAgent = { "Name", "Targets" };

            // SAFAgent type
            {
                String type = "SAFAgent";
                ObjectName oname = new ObjectName("com.bea:Type=" + type + ",*");
                bulkConn.prefetch(oname, attrSAFAgent);
            }
        }

    }

    /**
     * Perform a bulk prefetch for the following type of mbeans: SAFAgentRuntime
     *
     * @throws Exception
     */
    private void _prefetch(SAFAgentRuntimeMBean safAgentRuntime) throws Exception {

        WLSModelContext cxt = getWLSModelContext();
        MBeanServerConnection conn = cxt.getDomainRuntimeMBeanServerConnection();

        if (conn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
            bulkConn.setDoProfiling(_bulkConnProfiling);

            String[] attrs = { "Name", "BytesCurrentCount",
                    "BytesHighCount", "BytesPendingCount",
                    "BytesReceivedCount", "BytesThresholdTime",
                    "ConversationsCurrentCount", "ConversationsHighCount",
                    "ConversationsTotalCount",
                    "FailedMessagesTotal",
                    "MessagesCurrentCount", "MessagesHighCount",
                    "MessagesPendingCount", "MessagesReceivedCount",
                    "MessagesThresholdTime",
                    "PausedForForwarding", "PausedForIncoming",
                    "PausedForReceiving", "RemoteEndpointsCurrentCount",
                    "RemoteEndpointsHighCount",
                    "RemoteEndpointsTotalCount", };

            // The candidate list is reduced to the visible columns, so hidden statistics are not
            // fetched.
            attrs = getVisibleAttributesArray(attrs);
            // Keyed by this runtime's own ObjectName, so only that runtime's attributes are
            // cached.
            bulkConn.prefetch(MBeanUtils.getObjectName(cxt, safAgentRuntime), attrs);
        }
    }

    public String getScopingObjectType() {
        return "SAFAgent";
    }

    // Control Tasks

    public Map<String, List<String>> doSAFPauseIncoming(List<ConsoleValueObject> rows) {
        // Each control method passes its action constant, the selected rows and the model context
        // to SAFAgentControlTaskHandler.controlSAFAgent and returns the map it produces unchanged.
        return SAFAgentControlTaskHandler.controlSAFAgent(SAFAgentControlTaskHandler.SAFControl.pause_incoming, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doSAFResumeIncoming(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlSAFAgent(SAFAgentControlTaskHandler.SAFControl.resume_incoming, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doSAFPauseForwarding(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlSAFAgent(SAFAgentControlTaskHandler.SAFControl.pause_forwarding, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doSAFResumeForwarding(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlSAFAgent(SAFAgentControlTaskHandler.SAFControl.resume_forwarding, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doSAFPauseReceiving(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlSAFAgent(SAFAgentControlTaskHandler.SAFControl.pause_receiving, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doSAFResumeReceiving(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlSAFAgent(SAFAgentControlTaskHandler.SAFControl.resume_receiving, rows, getWLSModelContext());
    }

    public void setContext(String context) {
        // The value "drill", in any case, switches loading to the single agent named by the JMX
        // handle.
        this._context = context;
    }

    public String getContext() {
        return _context;
    }

    public String getTableIntroText() {
        return _tableIntroText;
    }

    public List<ConsoleValueObject> getIncludedRows() {
        return _includedRows;
    }

    public void setIncludedRows(List<ConsoleValueObject> includedRows) {
        this._includedRows = includedRows;
    }

}
