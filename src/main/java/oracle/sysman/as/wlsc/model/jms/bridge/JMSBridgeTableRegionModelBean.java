/*
 * Builds the configuration table of messaging bridges from the MessagingBridge MBeans on the edit
 * MBean server. initializeTableData delegates to _initializeBridgeData and returns an empty list
 * if the build fails. _initializeBridgeData installs a bulk edit connection in the model context
 * and prefetches the domain, bridge destination and bridge attributes read later. It then picks
 * the intro text for the target type and, for server and cluster targets, keeps only the bridges
 * targeted there. The rows are gathered in a TreeMap keyed by canonical ObjectName, so they come
 * back in that key order. getDeleteOperationName names the MBean operation destroyMessagingBridge.
 */
package oracle.sysman.as.wlsc.model.jms.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.bridge.JMSBridgeTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.BridgeDestinationCommonMBean;
import weblogic.management.configuration.MessagingBridgeMBean;

/**
 * Modelbean for the WLS Console Messaing Bridge Table. 
 */
public class JMSBridgeTableRegionModelBean extends BaseResourceTableTxModelBean
{
    private static final Logger LOG = Logger.getLogger(JMSBridgeTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeTableRegionModelBean";
    
    private String _context;
    /**
     * This text is recomputed on every table build. For a target type other than domain, server or
     * cluster it keeps its previous value, which starts as an empty string.
     */
    private String _tableIntroText = "";

    // A flag to track whether we dump out bulk connection's profile info to the log
    private boolean _bulkConnProfiling = false;
    
    private static final String JMS_MESSAGING_BRIDGES_QUERY = "com.bea:Type=MessagingBridge";
   
    @Override
    public void initializeData()
    {
        try
        {
             super.initializeData();
        }
        catch (Exception e)
        {
            // Failures in the base initialization are only logged, so the page still renders.
            if (LOG.isLoggable(Level.SEVERE))
            {
                LOG.severe(e.getMessage(), e);
            }
        }
    }
    
    /**
    * Get the collection of messaging bridges to show in the table
    */
    @Override
    protected List<ConsoleValueObject> initializeTableData() throws Exception
    {
        List<ConsoleValueObject> bridgeList = null;
        try
        {
            bridgeList = _initializeBridgeData();
        }
        catch(Exception e)
        {
            if (LOG.isLoggable(Level.WARNING))
            {
                LOG.warning("Exception occurred while getting data for bridges.", e);
            }
            // Any failure yields an empty list rather than null, so callers can always iterate
            // over the result.
            bridgeList = new ArrayList<ConsoleValueObject>();
        }
        return bridgeList;
    }

    private List<ConsoleValueObject> _initializeBridgeData() throws Exception
    {
        long start = System.currentTimeMillis();
        if (LOG.isLoggable(Level.FINEST)) 
        {
            LOG.finest("_initializeBridgeData start.");
        }
        // Wrapping the edit connection lets the later lookups through the context be served from
        // prefetched data.
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(this.getEditMBeanConnection());
        WLSModelContext cxt = this.getWLSModelContext();
        // This must happen before _prefetch, which reads the connection back from the context and
        // prefetches only from a bulk connection.
        cxt.setDomainEditMBeanServerConnection(bulkEditConn);
        _prefetch();
        if (LOG.isLoggable(Level.FINEST)) 
        {
            LOG.finest("Bulk prefetch took: "+(System.currentTimeMillis()-start));
        }
        // Get targetName and targetType
        String targetName   = getTargetName();
        String targetType   = getTargetType();
        boolean isServerTargetType    = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
        boolean isClusterTargetType   = "weblogic_cluster".equalsIgnoreCase(targetType);
        boolean isDomainTargetType    = "weblogic_domain".equalsIgnoreCase(targetType);
        if(isDomainTargetType)
        {
            // The domain text comes from the bridge bundle, while the server and cluster texts
            // come from the core bundle.
            _tableIntroText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge","bridge.messagingbridge.introText");
        }
        else if(isServerTargetType)
        {
           _tableIntroText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.server.serverservicesbridge.introduction");
        }
        else if(isClusterTargetType)
        {
           _tableIntroText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core","core.cluster.clusterservicesbridge.introduction");
        }
        // Domain targets and unrecognized target types get no filter, so every bridge in scope is
        // listed.
        boolean doFilter = isServerTargetType || isClusterTargetType;
        TargetInstance targetInstance = null;
        if(doFilter)
        {
            // If rendering in cluster or server context, we apply a target filter to show only bridges targeted
            // to this cluster or server instance. We do not need to apply a filter when rendering in domain context.
        	targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
        }
        // So that the bridges can be returned in sorted order
        Map<String,JMSBridgeTableBean> bridgeMap = new TreeMap<String, JMSBridgeTableBean>();
        // Iterate over the available bridges
        Set messagingBridgeMBeans = this._getMessagingBridges();
        // The query result is a raw set and its order is not relied on. Ordering comes from the
        // TreeMap that the rows are put into.
        Iterator iter = messagingBridgeMBeans.iterator();
        while (iter.hasNext())
        {
            javax.management.ObjectName messagingBridgeMBeanOName = (javax.management.ObjectName)iter.next();
            // This lookup sits outside the per-bridge try block. An exception here ends the whole
            // build, and initializeTableData then returns an empty list.
            MessagingBridgeMBean messagingBridgeMBean = (MessagingBridgeMBean)MBeanUtils.getMBean(this.getWLSModelContext(), 
                    messagingBridgeMBeanOName);
            try
            {
                // DeploymentUtils decides whether the bridge configuration is targeted to the
                // server or cluster instance resolved earlier.
                if(doFilter && !DeploymentUtils.isResourceTargetedTo(messagingBridgeMBean, targetInstance))
                {
                    // Skip bridges that are not targeted to this cluster/server instance
                    continue;
                }
                JMSBridgeTableBean tableBean = new JMSBridgeTableBean();
                tableBean.setHandle(new JMXHandle(messagingBridgeMBeanOName));
                tableBean.setName(messagingBridgeMBean.getName());
                // A missing source leaves the source name and handle string unset, and the row
                // still appears.
                if(null != messagingBridgeMBean.getSourceDestination())
                {
                    BridgeDestinationCommonMBean bridgeSrcMBean = messagingBridgeMBean.getSourceDestination(); // legal to have no source
                    tableBean.setSourceDestinationName(bridgeSrcMBean.getName());
                    tableBean.setSourceDestinationHandleString( (new JMXHandle(bridgeSrcMBean)).toString() );
                }
                // A missing target destination is handled the same way, leaving its name and
                // handle string unset.
                if(null != messagingBridgeMBean.getTargetDestination())
                {
                    BridgeDestinationCommonMBean bridgeTrgtMBean = messagingBridgeMBean.getTargetDestination(); // legal to have no target
                    tableBean.setTargetDestinationName(bridgeTrgtMBean.getName());
                    tableBean.setTargetDestinationHandleString( (new JMXHandle(bridgeTrgtMBean)).toString() );
                }               
                // The scope data is read through the context's edit connection, which during this
                // build is the bulk connection.
                WLSMTUtils.populateScopeData(this.getWLSModelContext().getDomainEditMBeanServerConnection(),
                        messagingBridgeMBeanOName, tableBean);
                // Keying by canonical name sorts the rows by the canonical ObjectName string, not
                // by the display name. A bridge whose key is already present would replace the
                // earlier row.
                bridgeMap.put(messagingBridgeMBean.getObjectName().getCanonicalName(),tableBean);
            }
            catch(Exception e)
            {
                if (LOG.isLoggable(Level.SEVERE))
                {
                    LOG.severe(e.getMessage(), e);
                }
            }
        }
        // Load the bridges into a list (which is sortable) now that they are in order
        List<ConsoleValueObject> bridgeList = new ArrayList<ConsoleValueObject>( bridgeMap.size() );
        // The TreeMap returns its values in key order, so the list starts out sorted by canonical
        // name.
        bridgeList.addAll( bridgeMap.values() );
        long end = System.currentTimeMillis();
        LOG.finest("Fetching the Messageing Bridge table took: " + (end - start));
        // Dump out messages regarding the bulk connection profiling state? 
        if(_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
        {
            // The cast holds only while the context keeps the bulk connection installed at the
            // start of this method.
            String report = ((BulkMBeanServerConnection)cxt.getDomainEditMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
        }
        return bridgeList;
    }
    
    /**
    * Get a list of all messaging bridge mbeans
    * 
    */
    public Set<javax.management.ObjectName> _getMessagingBridges() throws Exception
    {
       javax.management.ObjectName query = this.getInScopeJMXQuery(JMS_MESSAGING_BRIDGES_QUERY);
       // This query uses getEditMBeanConnection directly, not the context connection, so it does
       // not go through the bulk connection.
       MBeanServerConnection conn  = this.getEditMBeanConnection();
       return conn.queryNames(query, null);
    }
    
    private void _prefetch() throws Exception 
    {    
        // Set up bulk connection for perf & scale
        MBeanServerConnection editConn =  this.getWLSModelContext().getDomainEditMBeanServerConnection();
        if(editConn instanceof BulkMBeanServerConnection)
        {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)editConn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            String[] attrDomain = {"MessagingBridges"};
            // The three prefetches cover the attributes read during the build: the domain's bridge
            // list, the destination names, and each bridge's name, source and target.
            bulkConn.prefetch(new javax.management.ObjectName("com.bea:Type=Domain,*"), attrDomain);
            String[] attrBridgeDest = {"Name"};
            bulkConn.prefetch(new javax.management.ObjectName("com.bea:Type=JMSBridgeDestination,Name=*"), attrBridgeDest);
            String[] attrBridge = {"Name",
                                   "SourceDestination",
                                   "TargetDestination"};
            bulkConn.prefetch(new javax.management.ObjectName("com.bea:Type=MessagingBridge,Name=*"), attrBridge);
        }
    }

    public String getWLSCHoppingLinkText() throws Exception
    {
        String entity = MessageUtils.getLocalizedMessage(
        		"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg","bridge.messagingbridge.label");
        // Unlike a single-bridge link, this anchor points to the console's bridge table page by
        // name.
        String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), 
        		"BridgeMessagingBridgeTablePage");
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","link.to.wls.console",entity,anchor);
    }
    
    
    public void setContext(String context)
    {
        this._context = context;
    }
    
    public String getContext()
    {
        return _context;
    }
    
    public String getTableIntroText() 
    {
        return _tableIntroText;
    }
    
    @Override
    protected String getDeleteOperationName()
    {
        // The name returned here is destroyMessagingBridge, the MBean operation for deleting a
        // messaging bridge.
        return "destroyMessagingBridge";
    }


}
