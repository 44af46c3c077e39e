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
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentMntrConvrstnsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.safagent.utils.SAFAgentControlTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.runtime.SAFAgentRuntimeMBean;
import weblogic.management.runtime.SAFConversationRuntimeMBean;

public class JMSSAFAgentMntrConvrstnsTblModelBean extends BaseTableModelBean
{

    /**
     * Logger.
     */
    private static final Logger LOG =
            Logger.getLogger(JMSSAFAgentMntrConvrstnsTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /**
     * View table key for table model.
     */
    public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSSAFAgentMntrConvrstnsTblModelBean_table_model";

    /**
     * Bean name as defined in faces config
     */
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_safagent_JMSSAFAgentMntrConvrstnsTblModelBean";

    /**
     * List of CVOs that back table.
     */
    private List<ConsoleValueObject> _cvoList = null;

    /**
     * Off by default. It gates both the bulk connections' profiling and the report logging at the
     * end of the build.
     */
    private boolean _bulkConnProfiling = false;

    @Override
    public List<ConsoleValueObject> getCollection()
    {
        // Built lazily. If the build throws before the list is assigned, this returns null and the
        // next call retries.
        if (_cvoList == null)
        {
            try
            {
                _initializeSAFAgentsData();
            }
            catch (Exception e)
            {
                LOG.warning("Exception occurred while initiating " +
                            "SAF Agent Monitoring Conversations table.", e);
            }
        }

        return _cvoList;
    }


    @Override
    @PostConstruct
    public void initializeData()
    {
        try
        {
            super.initializeData();
            // Clears the cache so the next getCollection call rebuilds the rows.
            _cvoList = null;
        }
        catch (Exception e)
        {

            if (LOG.isLoggable(Level.SEVERE))
            {
                LOG.severe(e.getMessage(), e);
            }
        }
    }


    /**
     * Initiates table data on page load.
     * We use runtime MBeans collection method to get object name
     * and then convert it to JMXHandle which is required for ConsoleValueObject.
     *
     * @throws Exception if any error occurs.
     */
    private void _initializeSAFAgentsData() throws Exception
    {

        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST))
        {
            LOG.finest("_initializeSAFAgentsData start.");
        }

        // Both connections are wrapped in bulk connections and installed on the shared context.
        // Later MBeanUtils and prefetch calls go through them.
        BulkMBeanServerConnection bulkRuntimeConn =
                new BulkMBeanServerConnection(getMasConn());

        BulkMBeanServerConnection bulkEditConn =
                new BulkMBeanServerConnection(getEditMBeanConnection());

        WLSModelContext cxt = getWLSModelContext();
        cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);

        // Must follow the context setup, because _prefetch reads the edit connection from the
        // context and does nothing unless it is a bulk connection.
        _prefetch();

        if (LOG.isLoggable(Level.FINEST))
        {
            LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));
        }

        // A TreeMap keyed by row name and object name yields rows sorted by name, and each
        // conversation keeps its own row.
        Map<String, SAFAgentMntrConvrstnsTableBean> cvoMap =
                new TreeMap<String, SAFAgentMntrConvrstnsTableBean>();

        JMXHandle serverHandle = (JMXHandle)getJMXHandle();



        // Narrowed by the query scope MBean, if one is set.
        SAFAgentRuntimeMBean[] safAgentRuntimes = MBeanUtils.getSAFAgentRuntimeMBeans(cxt, serverHandle, _getQueryScopeMBeanName());

        if (safAgentRuntimes != null && safAgentRuntimes.length > 0)
        {
            for (SAFAgentRuntimeMBean safAgentRuntime : safAgentRuntimes)
            {

                SAFConversationRuntimeMBean[] conversations = safAgentRuntime.getConversations();
                if (conversations != null)
                {

                    for (SAFConversationRuntimeMBean conversation : conversations)
                    {
                        try
                        {
                            // Per-conversation runtime prefetch runs only for a global entity.
                            if (isGlobalEntity())
                            {
                                _prefetch(conversation);
                            }

                            if (LOG.isLoggable(Level.FINEST))
                            {
                                // Measured from the method start, so the value grows with each
                                // conversation.
                                LOG.finest("Bulk prefetch(endpoint) took: " + (System.currentTimeMillis() - start));
                            }

                            SAFAgentMntrConvrstnsTableBean tableBean = new SAFAgentMntrConvrstnsTableBean();
                            tableBean.setHandle(new JMXHandle(MBeanUtils.getObjectName(cxt, conversation)));

                            // Only visible columns are read, and hidden ones stay unset on the
                            // row.
                            if (isVisibleColumn("ConversationName"))
                            {
                                tableBean.setConversationName(conversation.getConversationName());
                            }

                            if (isVisibleColumn("DestinationUrl"))
                            {
                                tableBean.setDestinationUrl(conversation.getDestinationURL());
                            }

                            if (isVisibleColumn("Qos"))
                            {
                                tableBean.setQos(conversation.getQOS());
                            }

                            cvoMap.put(tableBean.getName() + "\u0000" + MBeanUtils.getObjectName(cxt, conversation), tableBean);
                        }
                        catch (Exception ex)
                        {
                            // A failure on one conversation drops only that row, and the rest of
                            // the table still builds.
                            if (LOG.isLoggable(Level.INCIDENT))
                            {
                                LOG.incident(ex.getMessage(), ex);
                            }
                        }
                    }
                }
            }
        }

        // Assigned only after every row is built, so a throw above leaves the cache null.
        _cvoList = new ArrayList<ConsoleValueObject>(cvoMap.size());
        _cvoList.addAll(cvoMap.values());

        long end = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST))
        {
            LOG.finest("Fetching the SAF Agent Monitoring Conversations table took: " + (end - start));
        }

        if (_bulkConnProfiling)
        {
            if (LOG.isLoggable(Level.FINEST))
            {
                // These casts hold because bulk connections were installed on the context at the
                // start of the build.
                String report = ((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
                LOG.finest(report);
                report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
                LOG.finest(report);
            }
        }
    }


    /**
     * Do prefetch of edit config MBeans
     *
     * @throws Exception if a problem arises.
     */
    private void _prefetch() throws Exception
    {
        MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();
        if (editConn instanceof BulkMBeanServerConnection)
        {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)editConn;

            bulkConn.setDoProfiling(_bulkConnProfiling);

            //Servers
            String[] attrName =
            {
                    "Name"
            };
            // One bulk call loads Name for every Server MBean. The next loads Name and Targets for
            // every SAFAgent MBean.
            bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrName);

            String[] attrSAFAgent =
            {
                    "Name", "Targets"
            };
            bulkConn.prefetch(new ObjectName("com.bea:Type=SAFAgent,*"), attrSAFAgent);
        }
    }


    /**
     * Do prefetch of runtime MBeans
     *
     * @throws Exception if a problem arises.
     */
    private void _prefetch(SAFConversationRuntimeMBean conversation) throws Exception
    {
        WLSModelContext cxt = getWLSModelContext();

        MBeanServerConnection conn = cxt.getDomainRuntimeMBeanServerConnection();
        if (conn instanceof BulkMBeanServerConnection)
        {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;

            bulkConn.setDoProfiling(_bulkConnProfiling);

            // Name, ConversationName, DestinationUrl, Qos
            String[] attrs =
            {
                    "Name",
                    "ConversationName",
                    "DestinationUrl",
                    "Qos"
            };

            // Narrowed to the visible columns, so hidden columns cost no fetch.
            attrs = getVisibleAttributesArray(attrs);

            bulkConn.prefetch(MBeanUtils.getObjectName(cxt, conversation), attrs);
        }
    }


    public String getScopingObjectType()
    {
        return "SAFAgent";
    }


    /**
     * Destroys SAF Conversations.
     *
     * @return map of any errors occurring during the destroy
     */
    public Map<String, List<String>> doDestroyConversations(List<ConsoleValueObject> rows)
    {
        // Returns any per-row errors as a map, which is empty or filled by the handler.
        return SAFAgentControlTaskHandler.destroyConversations(rows, getWLSModelContext());
    }

}
