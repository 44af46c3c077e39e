/*
 * Builds the rows of a messaging bridge monitoring table from the MessagingBridgeRuntime MBeans of
 * the domain. initializeData sets the target-type flags and the intro text, then clears the cached
 * row list. The next getCollection call rebuilds that list through _initializeBridgeData. That
 * method installs a bulk connection in the model context and prefetches the visible attributes
 * through _prefetch. It then queries the in-scope runtime MBeans, filters them by server or
 * cluster and by drill-down bridge name, and turns each remaining bridge into a
 * JMSBridgeMntrTableBean. The flags are read during the rebuild, so initializeData has to run
 * before getCollection for the target filter to apply.
 */
package oracle.sysman.as.wlsc.model.jms.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.bridge.JMSBridgeMntrTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.management.runtime.MessagingBridgeRuntimeMBean;

/**
 * Modelbean for the Messaging Bridge Monitoring Table. 
 */
public class JMSBridgeMntrTblRegionModelBean extends BaseRegionModelBean
{
    /**
     * Messages logged here are looked up in the JMS message bundle that the localized texts below
     * also use.
     */
    private static final Logger LOG = Logger.getLogger(JMSBridgeMntrTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSBridgeMntrTblRegionModelBean_table_model";
    public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeMntrTblRegionModelBean";
    
    /**
     * At most one of these flags is true, because each compares the target type with a different
     * literal. For any other target type all three stay false, and the table is then built without
     * a target filter.
     */
    private boolean   isServerTargetType;
    private boolean   isClusterTargetType;
    private boolean   isDomainTargetType;

    private String _context;
    /**
     * An empty string means the text has not been chosen yet. Once it is set, later initializeData
     * calls keep it even if the context or the target type changes.
     */
    private String _tableIntroText = "";
    /**
     * A null value means getCollection must rebuild the rows. initializeData resets it to null.
     */
    private List<ConsoleValueObject> _bridgeList = null;

    // A flag to track whether we dump out bulk connection's profile info to the log
    private boolean _bulkConnProfiling = false;
    
    private static final String JMS_MESSAGING_BRIDGES_QUERY = "com.bea:Type=MessagingBridgeRuntime";   
   
    /**
    * Get the collection of messaging bridges to show in the table
    */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception
    {
        // If the rebuild throws before the list is created, null is returned and the next call
        // tries again. If it throws later, the partly filled list is cached and returned as it is.
        if(_bridgeList == null)
        {
            try
            {
                _initializeBridgeData();
            }
            catch(Exception e)
            {
                LOG.warning("Exception occurred while initiating Messageing Bridge Monitoring table.", e);
            }
        }

        return _bridgeList;
    }

    @Override
    public void initializeData()
    {
    	try
        {
             // Call super.initializeData() to run pending queries, etc.
             super.initializeData();
             
             String targetType = getTargetType();
             // Calling equalsIgnoreCase on the literal makes a null target type give false instead
             // of throwing.
             isServerTargetType    = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
             isClusterTargetType   = "weblogic_cluster".equalsIgnoreCase(targetType);
             isDomainTargetType    = "weblogic_domain".equalsIgnoreCase(targetType);
             
             if(_tableIntroText.equals(""))
             {
                 // The drill-down context takes priority over the target type. On a drill page the
                 // same introduction is used for domains, servers and clusters.
                 if("drill".equalsIgnoreCase(getContext()))
                 {
                	 _tableIntroText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
     						     "messagingbridge.monitoring.introduction");
                 }
                 else
                 {
                     if(isDomainTargetType)
                     {
                    	 _tableIntroText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
        						 "messagingbridge.msg.monitoringtable.introduction");
                     }
                     else if(isServerTargetType)
                     {
                    	 _tableIntroText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            					 "server.messagingbridge.monitoringtable.introduction");
                     }
                     else if(isClusterTargetType)
                     {
    					 _tableIntroText =  getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
    							 "cluster.messagingbridge.monitoringtable.introduction");
                     }
                 }
             }
             
             // Clearing the cache makes the next getCollection rebuild the rows with the flags
             // just computed.
             _bridgeList = null;
         }
    	catch (Exception e)
        {
            // Failures are only logged, so the flags and the intro text can be left partly
            // updated.
            if (LOG.isLoggable(Level.SEVERE))
            {
                LOG.severe(e.getMessage(), e);
            }
        }
    }

    private void _initializeBridgeData() throws Exception
    {
        // Get targetName and targetType to filter bridges
        String targetName   = getTargetName();
        String targetType   = getTargetType();

        // Get the runtime WLSModelContext and bind it to a new BulkMBeanServerConnection,
        // which reduces round trips while retrieving the table data
        long start = System.currentTimeMillis();
        
        if (LOG.isLoggable(Level.FINEST)) 
        {
            LOG.finest("_initializeBridgeData start.");
        }
        
        // The raw connection is wrapped so that the later MBeanUtils lookups, which go through
        // cxt, are served by the bulk connection. The context keeps this connection as its domain
        // runtime connection after the method returns.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        WLSModelContext cxt = getWLSModelContext();
        cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        
        // This call must follow setDomainRuntimeMBeanServerConnection, because _prefetch reads the
        // connection back from the context and prefetches only when that connection is a bulk
        // connection.
        _prefetch();
        
        if (LOG.isLoggable(Level.FINEST)) 
        {
            LOG.finest("Bulk prefetch took: "+(System.currentTimeMillis()-start));
        }
        
        boolean doFilter;
        String targetInstanceName = "";
        List<String> clusterServerNames = null;
        
        if(isServerTargetType || isClusterTargetType)
        {
            // If rendering in cluster or server context, we apply filter to show only bridges targeted
            // to this cluster or server instance.
            doFilter = true;
            TargetInstance targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
            // Bridges are matched against the display name, not against targetName.
            targetInstanceName = targetInstance.getDisplayName();
            if(isClusterTargetType)
            {
                // A non-null member list is what later selects the cluster branch of the filter.
                clusterServerNames = MBeanUtils.getClusterServerNames(cxt, targetInstanceName);
            }
        }
        else
        {
            // For domain context, no filter required
            doFilter = false;
        }
            
        
        //For bridge drill down page, in order to fetch runtime only for a selected MesssageBridge
        //we need to filter runtime mbeans also along with configuration based filter.

        boolean isDrill = false;
        String  selectedBridgeName = "";
        
        if ("drill".equalsIgnoreCase(getContext())) 
        {
          isDrill = true;
          // In a drill-down context the handle is cast to JMXHandle, and its display name chooses
          // the single bridge to show.
          selectedBridgeName = ((JMXHandle) getJMXHandle()).getDisplayName();
        }
            
        _bridgeList = new ArrayList<ConsoleValueObject>();
        Set<ObjectName> messagingBridgeMBeans = _getMessagingBridgeRuntimes();
        for (ObjectName messagingBridgeObjectName : messagingBridgeMBeans)
        {    
            // Each bridge has its own try block, so a failing bridge is logged and left out while
            // the other bridges are still listed.
            try
            {
                MessagingBridgeRuntimeMBean messagingBridgeRuntime = 
                                                (MessagingBridgeRuntimeMBean)MBeanUtils.getRuntimeMBean(cxt,messagingBridgeObjectName);
                if (doFilter) 
                {
                    // For example, with server target "ms1" a bridge that reports server "MS1" is
                    // kept. For a cluster the member list is searched with contains, which is
                    // case-sensitive.
                    String tempServerName = MBeanUtils.getServerName(messagingBridgeRuntime);
                    // A cluster keeps the bridges on its member servers; a server name is compared
                    // case-insensitively. Bridges on any other server are skipped.
                    if (clusterServerNames != null ? !clusterServerNames.contains(tempServerName)
                            : !targetInstanceName.equalsIgnoreCase(tempServerName))
                    {
                        continue;
                    }
                }
                String name = messagingBridgeRuntime.getName();
                
                // The drill filter runs after the target filter, so a selected bridge that sits on
                // another server is still skipped.
                if(isDrill && !name.equalsIgnoreCase(selectedBridgeName))
                {
                	continue;
                }
                
                JMSBridgeMntrTableBean tableBean = new JMSBridgeMntrTableBean();
                tableBean.setName(name);
                tableBean.setHandle(new JMXHandle(messagingBridgeRuntime));
                
                // Attributes of hidden columns are never read, which avoids extra MBean calls for
                // columns that are not shown.
                if(isVisibleColumn("ServerUrlMap"))
                {
                    tableBean.setServerUrlMap(MBeanUtils.getServerUrlMap(messagingBridgeRuntime));
                }
                
                if(isVisibleColumn("State"))
                {
                    // A state other than Active or Inactive leaves the state cell empty. A null
                    // state throws, and the bridge is then skipped by the catch below.
                    String state = messagingBridgeRuntime.getState();
                    
                    if(state.equalsIgnoreCase("Active"))
                    {
                    	tableBean.setState(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg","status.active"));
                    }
                    else if(state.equalsIgnoreCase("Inactive"))
                    {
                    	tableBean.setState(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg","status.inactive"));
                    }
                }
                
                if(isVisibleColumn("Description"))
                {
                    tableBean.setDescription(messagingBridgeRuntime.getDescription());
                }
                
                // The partition comes from the PartitionRuntime key of the runtime ObjectName. It
                // is null when that key is absent.
                tableBean.setPartition(messagingBridgeRuntime.getObjectName()
              		  .getKeyProperty("PartitionRuntime"));
                
                _bridgeList.add(tableBean);
            }
            catch(Exception e)
            {
                if (LOG.isLoggable(Level.SEVERE))
                {
                    LOG.severe(e.getMessage(), e);
                }
            }
        }
        long end = System.currentTimeMillis();
        // This call is not guarded by isLoggable, unlike the start message.
        LOG.finest("Fetching the Messageing Bridge Monitoring table took: " + (end - start));
        
        // Dump out messages regarding the bulk connection profiling state? 
        if(_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
        {
            // The connection is read back from the context, which still holds the bulk connection
            // installed at the start of the build.
            String report = ((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
            LOG.finest(report);
        }
    }

    
    /**
     * Get a list of all messaging bridge runtime mbeans
     * 
     */
    public Set<ObjectName> _getMessagingBridgeRuntimes() throws Exception
    {
        // The type pattern is narrowed to the scope MBean, so only bridges in the current scope
        // are returned.
        javax.management.ObjectName query = ScopeUtil.getInScopeJMXRuntimeQuery(this._getQueryScopeMBeanName(),
        		JMS_MESSAGING_BRIDGES_QUERY);

        // When called during a rebuild, this is the bulk connection installed by
        // _initializeBridgeData, so the query uses the prefetched data.
        MBeanServerConnection conn  = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
            
        return conn.queryNames(query, null);
    }
    
    
    private void _prefetch() throws Exception 
    {       
        MBeanServerConnection conn =  getWLSModelContext().getDomainRuntimeMBeanServerConnection();
        // With a plain connection nothing is prefetched, and each attribute is then read one call
        // at a time.
        if(conn instanceof BulkMBeanServerConnection)
        {
            BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
            bulkConn.setDoProfiling(_bulkConnProfiling);
            
            // Build list of attributes based on which table columns are being displayed
            String[] attrBridgeRT = {"Name", 
            		                 "Description",
            		                 "Parent",
            		                 "State"};
            Map<String,String> colAttrMap = new HashMap<String,String>();
            colAttrMap.put("ServerUrlMap",
            		"Parent");
            // colAttrMap ties the ServerUrlMap column to the Parent attribute, which is the
            // attribute it depends on.
            attrBridgeRT = getVisibleAttributesArray(attrBridgeRT, colAttrMap);
            // The prefetch pattern matches every MessagingBridgeRuntime, while the query in
            // _getMessagingBridgeRuntimes is limited to the scope.
            bulkConn.prefetch(new javax.management.ObjectName("com.bea:Type=MessagingBridgeRuntime,*"), attrBridgeRT);
        }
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
    public Set<String> getExactSearchColumns()
    {
        // A new set is built on every call, and it holds only the state column.
        Set<String> columns = new HashSet<String>();
        columns.add("state");
        return columns;
    }
 
}
