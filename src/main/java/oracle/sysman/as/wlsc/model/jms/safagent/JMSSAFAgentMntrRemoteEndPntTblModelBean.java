package oracle.sysman.as.wlsc.model.jms.safagent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentMntrRemoteEndPntTableBean;
import oracle.sysman.as.wlsc.model.handles.JMSRemoteEndpointHandle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.safagent.utils.SAFAgentControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.runtime.SAFAgentRuntimeMBean;
import weblogic.management.runtime.SAFRemoteEndpointRuntimeMBean;

/**
 * Table model listing the remote endpoints of every SAF agent runtime in the query scope, one row
 * per endpoint. Rows are built lazily on the first getCollection call.
 */
public class JMSSAFAgentMntrRemoteEndPntTblModelBean extends
        BaseTableModelBean {

    private static final Logger LOG = Logger.getLogger(JMSSAFAgentMntrRemoteEndPntTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSSAFAgentMntrRemoteEndPntTblModelBean_table_model";

    public static final String BEAN_NAME = "viewScope." + "oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentMntrRemoteEndPntTblModelBean";

    private List<ConsoleValueObject> _cvoList = null;

    private boolean _bulkConnProfiling = false;

    @Override
    public List<ConsoleValueObject> getCollection() {
        // Null means not yet loaded. _cvoList is only assigned after every endpoint has been
        // processed, so if loading throws it stays null, null is returned, and the next call tries
        // again.
        if (_cvoList == null) {
            try {
                _initializeSAFAgentsData();
            } catch (Exception e) {
                LOG.warning("Exception occurred while initiating SAF Agent Monitoring Remote Endpoints table.", e);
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
        // Both connections are wrapped so reads can be served from prefetched values. They must be
        // installed in the context before _prefetch runs, because _prefetch reads them back from
        // there and only acts on BulkMBeanServerConnection instances.
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

        WLSModelContext cxt = getWLSModelContext();
        cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);

        // prefetch for getSAFAgentRuntimeMBeans
        _prefetch();

        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
        }

        // The TreeMap keeps rows in name order. The key also holds the endpoint's ObjectName, so
        // endpoints with the same name under different agents each keep their own row.
        final Map<String, SAFAgentMntrRemoteEndPntTableBean> cvoMap = new TreeMap<String, SAFAgentMntrRemoteEndPntTableBean>();

        JMXHandle serverHandle = (JMXHandle) getJMXHandle();

        SAFAgentRuntimeMBean[] safAgentRuntimes = MBeanUtils.getSAFAgentRuntimeMBeans(cxt, serverHandle, _getQueryScopeMBeanName());

        // Fetching RemoteEndPointRuntime MBeans
        if (safAgentRuntimes != null && safAgentRuntimes.length > 0) {

            for (SAFAgentRuntimeMBean safAgentRuntime : safAgentRuntimes) {

                SAFRemoteEndpointRuntimeMBean[] remoteEndpoints = safAgentRuntime.getRemoteEndpoints();

                if (remoteEndpoints != null) {
                    for (SAFRemoteEndpointRuntimeMBean endpoint : remoteEndpoints) {

                        // A failure on one endpoint is logged and that endpoint gets no row. The
                        // remaining endpoints and agents are still listed.
                        try {
                            if (isGlobalEntity()) {
                                // Per-endpoint runtime prefetch is only done for global entities.
                                _prefetch(endpoint);
                            }

                            if (LOG.isLoggable(Level.FINEST)) {
                                // Measured from the start of the whole load, so this is a running
                                // total rather than the time for this endpoint.
                                LOG.finest("Bulk prefetch(endpoint) took: " + (System.currentTimeMillis() - start));
                            }

                            final SAFAgentMntrRemoteEndPntTableBean tableBean = new SAFAgentMntrRemoteEndPntTableBean();
                            tableBean.setHandle(new JMSRemoteEndpointHandle(
                                                                            MBeanUtils.getObjectName(cxt, endpoint),
                                    " "));
                            tableBean.setName(endpoint.getName());

                            // Url
                            if (isVisibleColumn("Url")) {
                                tableBean.setUrl(endpoint.getURL());
                            }

                            // EndPoint Type
                            if (isVisibleColumn("EndpointType")) {
                                tableBean.setEndpointType(endpoint.getEndpointType());
                            }

                            // Down Time High
                            if (isVisibleColumn("DowntimeHigh")) {
                                tableBean.setDowntimeHigh(endpoint.getDowntimeHigh());
                            }

                            // Down Time Total
                            if (isVisibleColumn("DowntimeTotal")) {
                                tableBean.setDowntimeTotal(endpoint.getDowntimeTotal());
                            }

                            // Paused For Forwarding
                            if (isVisibleColumn("PausedForForwarding")) {
                                tableBean.setPausedForForwarding(endpoint.isPausedForForwarding());
                            }

                            // Paused For Incoming
                            if (isVisibleColumn("PausedForIncoming")) {
                                tableBean.setPausedForIncoming(endpoint.isPausedForIncoming());
                            }

                            // Last Exception
                            if (isVisibleColumn("LastException")) {
                                // A null last exception leaves the field unset rather than storing
                                // an empty message.
                                if (endpoint.getLastException() != null) {
                                    tableBean.setLastException(endpoint.getLastException().getMessage());
                                }
                            }

                            // Last Time Connected
                            if (isVisibleColumn("LastTimeConnected")) {
                                // Null timestamps leave the field unset.
                                if (endpoint.getLastTimeConnected() != null) {
                                    tableBean.setLastTimeConnected(endpoint.getLastTimeConnected().toString());
                                }
                            }

                            // Last Time Failed To Connect
                            if (isVisibleColumn("LastTimeFailedToConnect")) {
                                if (endpoint.getLastTimeFailedToConnect() != null) {
                                    tableBean.setLastTimeFailedToConnect(endpoint.getLastTimeFailedToConnect().toString());
                                }
                            }

                            // Operation State
                            if (isVisibleColumn("OperationState")) {
                                tableBean.setOperationState(endpoint.getOperationState().toString());
                            }
                            cvoMap.put(tableBean.getName() + "\u0000" + MBeanUtils.getObjectName(cxt, endpoint), tableBean);
                        } catch (Exception ex) {
                            if (LOG.isLoggable(Level.INCIDENT)) {
                                LOG.incident(ex.getMessage(), ex);
                            }
                        }
                    }
                }
            }
        }

        _cvoList = new ArrayList<ConsoleValueObject>(cvoMap.size());
        _cvoList.addAll(cvoMap.values());

        final long end = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Fetching the SAF Agent Monitoring Remote Endpoints table took: " + (end - start));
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
     * Perform a bulk prefetch of the attributes for the following type of mbeans: Server, SAFAgent
     *
     * @throws Exception
     */
    private void _prefetch() throws Exception {

        MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
        if (editConn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;
            bulkConn.setDoProfiling(_bulkConnProfiling);

            // Caches Name on all Server MBeans, and Name and Targets on all SAFAgent MBeans, from
            // the edit tree so the agent runtime lookup can read them without one call per MBean.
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
     * Perform a bulk prefetch for the following type of mbeans: SAFRemoteEndpointRuntime
     *
     * @throws Exception
     */
    private void _prefetch(SAFRemoteEndpointRuntimeMBean endpoint) throws Exception {

        WLSModelContext cxt = getWLSModelContext();
        MBeanServerConnection conn = cxt.getDomainRuntimeMBeanServerConnection();

        if (conn instanceof BulkMBeanServerConnection) {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            // The candidate list is reduced to the visible columns before prefetching, so hidden
            // attributes are not fetched.
            String[] attrs = { "Name", "Url",
                    "EndpointType",
                    "PausedForIncoming",
                    "PausedForForwarding",
                    "DowntimeHigh",
                    "DowntimeTotal",
                    "UptimeHigh",
                    "UptimeTotal",
                    "LastTimeConnected",
                    "LastTimeFailedToConnect",
                    "LastException",
                    "OperationState", };
            attrs = getVisibleAttributesArray(attrs);
            // The prefetch is keyed by this endpoint's own ObjectName, so it caches only that
            // endpoint's attributes.
            bulkConn.prefetch(MBeanUtils.getObjectName(cxt, endpoint), attrs);
        }
    }

    public String getScopingObjectType() {
        return "SAFAgent";
    }

    // Control Tasks

    public Map<String, List<String>> doREPauseIncoming(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlRemoteEP(SAFAgentControlTaskHandler.RemoteEPControl.pause_incoming, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doREResumeIncoming(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlRemoteEP(SAFAgentControlTaskHandler.RemoteEPControl.resume_incoming, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doREPauseForwarding(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlRemoteEP(SAFAgentControlTaskHandler.RemoteEPControl.pause_forwarding, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doREResumeForwarding(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlRemoteEP(SAFAgentControlTaskHandler.RemoteEPControl.resume_forwarding, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doREExpireAll(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlRemoteEP(SAFAgentControlTaskHandler.RemoteEPControl.expire_all, rows, getWLSModelContext());
    }

    public Map<String, List<String>> doREPurgeAll(List<ConsoleValueObject> rows) {
        return SAFAgentControlTaskHandler.controlRemoteEP(SAFAgentControlTaskHandler.RemoteEPControl.purge_all, rows, getWLSModelContext());
    }

}
