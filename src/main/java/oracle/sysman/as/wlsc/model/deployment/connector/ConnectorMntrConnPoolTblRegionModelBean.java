/*
 * Builds the rows of a connector connection pool monitoring table from WebLogic runtime MBeans,
 * one MonitorConnectionPoolTableBean per pool. getCollection loads the rows lazily through
 * _initializeConnPoolData, which installs bulk MBean connections on the model context, runs the
 * inherited processMonitoringData and then appends the beans held in the aggregated map.
 * populateRuntimes keys per-server beans by application name plus JNDI name, aggregateStats merges
 * beans that share a key across servers, and populateAppRuntimes adds beans straight to the list.
 * initializeData clears the list so the next getCollection reloads it, and _prefetch batches
 * attribute reads when the runtime connection is a bulk connection.
 */
package oracle.sysman.as.wlsc.model.deployment.connector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.connector.MonitorConnectionPoolTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.HealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXHealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.health.HealthState;

public class ConnectorMntrConnPoolTblRegionModelBean extends BaseMonitoringRegionModelBean
{
    /**
     * Messages are resolved against the deployment message bundle named here.
     */
    private static final Logger LOG = 
        Logger.getLogger(ConnectorMntrConnPoolTblRegionModelBean.class, 
                         "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    public static final String VIEW_KEY_TABLE_MODEL = 
        "view_key_ConnectorMntrConnPoolTblModelBean_table_model";

    public static final String BEAN_NAME = 
        "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_connector_ConnectorMntrConnPoolTblRegionModelBean";

    /**
     * Turns on profiling of the bulk connection in _prefetch and gates the timing and profile
     * report in _initializeConnPoolData; it starts false, so both stay off unless it is changed.
     */
    private boolean _bulkConnProfiling = false;    
    /**
     * Null means the rows are not loaded yet; getCollection fills it on demand and initializeData
     * sets it back to null.
     */
    List<ConsoleValueObject> _connPool = null;
    
    /**
     * Default constructor.
     */
    public ConnectorMntrConnPoolTblRegionModelBean()
    {
        super();
    }


    /*
     * @see
     * oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean
     * #initializeData()
     */
    public void initializeData()
    {
        // If the base initialization throws, the reset below is skipped, so a previously loaded
        // list is kept; the exception is only logged at SEVERE, never rethrown.
        try
        {
            super.initializeData();
            _connPool = null;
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
     * Asks the bulk connection to fetch, ahead of use, the pool list of the server's connector
     * component runtime and the visible pool attributes. When the domain runtime connection is not
     * a BulkMBeanServerConnection, nothing is done.
     */
    protected void _prefetch(WLSModelContext context, String serverName) throws Exception{
    	MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
    	
    	if(conn instanceof BulkMBeanServerConnection)
    	{
    		BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn; 
    		// Profiling follows the _bulkConnProfiling field, so the report read at the end of
    		// _initializeConnPoolData covers these prefetches.
    		bulkConn.setDoProfiling(_bulkConnProfiling);

    		//Fetch the connection component runtime groups;
    		String[] attrName = {"ConnectionPools"};
    		// The object name is keyed only by type and by Location, the server name passed in;
    		// for server "ms1" it reads com.bea:Type=ConnectorComponentRuntime,Location=ms1.
    		String connCmpObjName = "com.bea:Type=ConnectorComponentRuntime,Location="+serverName;    	    

    		bulkConn.prefetch(new ObjectName(connCmpObjName), attrName);   	
    		
    		//prefetch the connection pool runtime objects
    		String[] ccAttrName = {
    				"JNDIName",
    				"Connections",
    				"ActiveConnectionsCurrentCount",
    				"ActiveConnectionsHighCount",
    				"FreeConnectionsCurrentCount",
    				"FreeConnectionsHighCount",
    				"RecycledTotal",
    				"AverageActiveUsage",
    				"ConnectionsCreatedTotalCount",
    				"ConnectionsMatchedTotalCount",
    				"ConnectionsDestroyedTotalCount",
    				"ConnectionsRejectedTotalCount",
    				"CloseCount",
    				"FreePoolSizeLowWaterMark",
    				"FreePoolSizeHighWaterMark",
    				"PoolSizeHighWaterMark",
    				"PoolSizeLowWaterMark",
    				"LastShrinkTime",
    				"ConnectionsDestroyedByErrorTotalCount",
    				"ConnectionsDestroyedByShrinkingTotalCount",
    				"NumWaitersCurrentCount",
    				"NumUnavailableCurrentCount",
    				"NumUnavailableHighCount",
    				"State"};

            //Map of column-name -> MBean-attribute-name
            Map<String, String> colAttrMap = new HashMap<String, String>();
            // Only these two table columns are named differently from their MBean attributes; the
            // map lets getVisibleAttributesArray tie ResourceLookup to JNDIName and
            // CurrentConnections to Connections when it drops hidden columns.
            colAttrMap.put("ResourceLookup", "JNDIName");
            colAttrMap.put("CurrentConnections", "Connections");
    		
    		//filter out invisible attributes
    		ccAttrName = getVisibleAttributesArray(ccAttrName, colAttrMap);
    		
    		String connPoolObjName = "com.bea:Type=ConnectorConnectionPoolRuntime,Location="+serverName;
    		
    		// Pool attributes are requested after the component's ConnectionPools, using the same
    		// Location so both prefetches cover one server.
    		bulkConn.prefetch(new ObjectName(connPoolObjName), ccAttrName);    	    	    		
    	}
    }
    
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception
    {
	    // The pool data is loaded lazily, on the first call after initializeData resets _connPool.
	    // A failure is logged, any partly filled list is discarded so the next call loads again,
	    // and the exception is passed on to the caller.
	    if(_connPool==null) {
	        try {
			    _initializeConnPoolData();	    	    
	        }
	        catch (Exception e)
            {
                LOG.severe("Exception occurred while initiating ConnectionPool table.", e);
                _connPool = null;
                throw e;
            }
	    }

      return _connPool;

    }
    /**
     * Reloads the table: it wraps the runtime and edit connections in bulk connections, starts a
     * fresh list, runs processMonitoringData and then appends every aggregated bean. Any exception
     * propagates to getCollection, which discards the partial list.
     */
    public void _initializeConnPoolData() throws Exception
    {

  	    // The start time feeds only the profiling log at the end.
  	    long start = System.currentTimeMillis();
  	    
        if (LOG.isLoggable(Level.FINEST))
        {
            LOG.finest("_initializeConnPoolData start.");
        }        
        
        WLSModelContext context = getWLSModelContext();
        
        // Both connections are replaced on the shared context before any data is read, so
        // _prefetch finds a BulkMBeanServerConnection and the cast in the profiling block holds.
        BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
        context.setDomainEditMBeanServerConnection(bulkEditConn);
        
        // The target manager is created once and reused on later reloads; getCrossLinks receives
        // it through getEmTargetManager for every row.
        if(_emTargetManager==null){
            _emTargetManager = new EMTargetManager();
        }
        
        this.getRegionContext().getJMXHandle();
        
        // The list has to exist before processMonitoringData, because populateAppRuntimes adds
        // rows to it directly.
        _connPool = new ArrayList<ConsoleValueObject>();
        
        processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());

        // Merged beans from the aggregated map are appended after any rows added during
        // processMonitoringData; an empty or null map adds nothing.
        if(this.getAggregated() != null && this.getAggregated().size() > 0)
        {
            //We want to just copy all the aggregated data.
            _connPool.addAll(new ArrayList(this.getAggregated().values()));            
        }        
        

  	    // Both the flag and FINEST logging must be on; the elapsed time is in milliseconds.
  	    if(_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
  	    {
  	        long end = System.currentTimeMillis();
  	        LOG.finest("Fetching the ConnectorMntrConnectionPool table took: "+(end-start));

  	        String report = 
  	        	((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
  	        LOG.finest(report);
  	    }

    }
    /**
     * True only when the target type equals j2ee_application_domain ignoring case; a null target
     * type gives false.
     */
    public boolean isDomainAppContext()
    {
        String targetType = getTargetType();
        if ((targetType != null) && targetType.equalsIgnoreCase("j2ee_application_domain"))
            return true;

        return false;
    }
    
    /**
     * Replaces the three known transaction support values with localized labels from the j2ee
     * bundle; any other value, null included, comes back unchanged. Each equals is called on the
     * literal, so a null argument cannot throw.
     */
    private String translateRuntimeTransactionSupport(String val)
    {
        if("NoTransaction".equals(val)){
            return
            MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.j2ee",
                "connector.connectormonitorconnectionpool.table.label.runtimeTransactionSupport.NoTransaction");
        }
        else if("LocalTransaction".equals(val)){
            return
            MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.j2ee",
                "connector.connectormonitorconnectionpool.table.label.runtimeTransactionSupport.LocalTransaction");
        }
        else if("XATransaction".equals(val)){
            return
            MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.j2ee",
                "connector.connectormonitorconnectionpool.table.label.runtimeTransactionSupport.XATransaction");
        }
        else{
            return val;
        }
    }


    /**
     * Builds one bean per connector pool of each visible non-EAR application runtime and puts it
     * into results under ApplicationName + JNDIName. For application "appA" and JNDI name
     * "eis/Pool1" the key is "appAeis/Pool1"; a later bean with the same key in one call replaces
     * the earlier one.
     */
    @Override
    protected void populateRuntimes(WLSModelContext context,
                                     Map<String, Object> results,
                                     WLSMBeanWrapper[] applicationRuntimes, 
                                     Handle handle) throws Exception{
        for (WLSMBeanWrapper appRuntimeWrapper : applicationRuntimes)
        {
            if(JMXDeploymentUtils.isVisible(context, appRuntimeWrapper) 
               && !appRuntimeWrapper.getAttributeBoolean("EAR")
               )
            {
	            // Each visited runtime adds its server's Location to the inherited _serverList.
	            this._serverList.add(
	            		appRuntimeWrapper.getObjectName().getKeyProperty("Location"));

	            for(WLSMBeanWrapper componentRuntimeMBean : 
	                appRuntimeWrapper.getAttributeMBeanArray("ComponentRuntimes")){
	                if(componentRuntimeMBean.isTypeOf("ConnectorComponentRuntime")){
	                    WLSMBeanWrapper[] connectionPoolRuntimeMBeans = 
	                        componentRuntimeMBean.getAttributeMBeanArray("ConnectionPools");
	                    for(WLSMBeanWrapper poolRuntimeMBean : connectionPoolRuntimeMBeans){
	                        MonitorConnectionPoolTableBean tableBean = 
	                            new MonitorConnectionPoolTableBean();
	
	                        // Cross-links are looked up per pool bean but from the application
	                        // runtime, so all pools of one application get the same links.
	                        getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapper);
	
	                        String jndiName = poolRuntimeMBean.getAttributeString("JNDIName");
	                        
	                        tableBean.setHandle(new JMXHandle(poolRuntimeMBean.getObjectName()));
	                        tableBean.setName(jndiName);
	                        String key = appRuntimeWrapper.getAttributeString("ApplicationName") + jndiName;
	                        
	                        if(super.isVisibleColumn("ResourceLookup"))
	                        {
	                            tableBean.setResourceLookup(jndiName);
	                        }
	
	                        // CurrentConnections is the number of connection MBeans in the pool;
	                        // if the array is null the bean keeps its default value. Unlike
	                        // populateAppRuntimes, it is set whether or not the column is visible.
	                        WLSMBeanWrapper[] connectionMBeans = 
	                            poolRuntimeMBean.getAttributeMBeanArray("Connections");
	                        if(connectionMBeans != null)
	                            tableBean.setCurrentConnections(connectionMBeans.length);
	                        
	                        // The listed attributes are read into the bean, including HealthState,
	                        // which aggregateStats later turns into the health text;
	                        // RuntimeTransactionSupport is left untranslated here.
	                        JMXMBeanUtils.fetchProperties(context, tableBean, poolRuntimeMBean, 
	                                                      new String[]{
	                                                                   "ActiveConnectionsCurrentCount",
	                                                                   "ActiveConnectionsHighCount",
	                                                                   "FreeConnectionsCurrentCount",
	                                                                   "FreeConnectionsHighCount",
	                                                                   "RecycledTotal",
	                                                                   "ConnectionsCreatedTotalCount",
	                                                                   "ConnectionsMatchedTotalCount",
	                                                                   "ConnectionsRejectedTotalCount",
	                                                                   "CloseCount",
	                                                                   "LastShrinkTime",
	                                                                   "ConnectionsDestroyedByErrorTotalCount",
	                                                                   "ConnectionsDestroyedByShrinkingTotalCount",
	                                                                   "NumWaitersCurrentCount",
	                                                                   "State",
	                                                                   "RuntimeTransactionSupport",
	                                                                   "HealthState"
	                                                      });
	                        
	                        results.put(key, tableBean);
	                    }
	                }
	            }
            }
        }

    }

    
    /**
     * Adds one bean per connector pool of every application runtime straight to _connPool, so
     * these rows skip aggregation. No visibility or EAR filter is applied here, and _connPool must
     * already be non-null.
     */
    @Override
    protected void populateAppRuntimes(WLSModelContext context,
                                         WLSMBeanWrapper[] appRuntimeMBeans, 
                                         Handle handle) throws Exception
    {
        String moduleUriPattern = "*";
        String beanNamePattern = "*";
        String contextRootPattern = "*";
        
        if (handle instanceof ModuleHandle) {
            ModuleHandle moduleHandle = (ModuleHandle)handle;
            moduleUriPattern = moduleHandle.getModuleUri();
            beanNamePattern = moduleHandle.getBeanName();
            contextRootPattern = moduleHandle.getContextRoot();
        }
        
        for (WLSMBeanWrapper appRuntimeWrapperMBean : appRuntimeMBeans)
        {
            this._serverList.add(
            		appRuntimeWrapperMBean.getObjectName().getKeyProperty("Location"));

            for (WLSMBeanWrapper componentRuntimeMBean : 
                 appRuntimeWrapperMBean.getAttributeMBeanArray("ComponentRuntimes"))
            {
                if(componentRuntimeMBean.isTypeOf("ConnectorComponentRuntime"))
                {
                    WLSMBeanWrapper[] connectionPoolRuntimeMBeans = 
                        componentRuntimeMBean.getAttributeMBeanArray("ConnectionPools");
                    
                    for(WLSMBeanWrapper poolRuntimeMBean : connectionPoolRuntimeMBeans){

                        MonitorConnectionPoolTableBean tableBean = new MonitorConnectionPoolTableBean();
    
                        getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapperMBean);
    
                        String jndiName = poolRuntimeMBean.getAttributeString("JNDIName");
         
                        tableBean.setHandle(new JMXHandle(poolRuntimeMBean.getObjectName()));
                        tableBean.setName(jndiName);
                                         
                        if(super.isVisibleColumn("ResourceLookup"))
                        {
                            tableBean.setResourceLookup(poolRuntimeMBean.getAttributeString("JNDIName"));
                        }
    
                        // The Connections array is read only when its column is visible.
                        if(super.isVisibleColumn("CurrentConnections"))
                        {
                            WLSMBeanWrapper[] connections = 
                                poolRuntimeMBean.getAttributeMBeanArray("Connections");
    
                            if(connections != null)
                            {
                                tableBean.setCurrentConnections(connections.length);
                            }
                        }
                        
                        // Attributes are fetched before the transaction value is translated, since
                        // translation reads the raw value this call stores in the bean.
                        fetchProperties(tableBean, poolRuntimeMBean);
    
                        if(super.isVisibleColumn("RuntimeTransactionSupport")){
                            tableBean.setRuntimeTransactionSupport(
                                translateRuntimeTransactionSupport(
                                    tableBean.getRuntimeTransactionSupport()));
                        }
                        // Health text comes straight from this pool's own HealthState attribute,
                        // since nothing is merged for these rows.
                        HealthState hltstate = (HealthState)poolRuntimeMBean.getAttribute("HealthState");
                        tableBean.setHealth(
                            JMXHealthUtils.mapHealthStateToString(hltstate));
    
                        _connPool.add(tableBean);
                    }
                }
            }
            
        }
    }


    /**
     * Merges each server's beans into the aggregated map by key. The first bean for a key is
     * stored itself, so later servers add into that same object: current and total counters are
     * summed, high counts and LastShrinkTime keep the larger value, and health states are
     * combined. Values in both maps must be MonitorConnectionPoolTableBean, or the casts throw
     * ClassCastException.
     */
    protected void aggregateStats(WLSModelContext context, Map<String, Object> serverSpecific, Handle handle) throws Exception
    {

        Iterator<String> keys = serverSpecific.keySet().iterator();
        while (keys.hasNext())
        {
            String key = keys.next();
            MonitorConnectionPoolTableBean connectorServerSpecific = 
                (MonitorConnectionPoolTableBean) serverSpecific.get(key);
            MonitorConnectionPoolTableBean connectorAggregated = 
                (MonitorConnectionPoolTableBean) getAggregated().get(key);

            // The first server seen for a key sets the row; its server name is blanked because the
            // row may stand for several servers.
            if (connectorAggregated == null)
            {
                connectorServerSpecific.setServerName("");
                if(connectorServerSpecific.getHealthState() != null){
                    connectorServerSpecific.setHealth(
                        HealthUtils.mapHealthStateToString(connectorServerSpecific.getHealthState()));
                }
                getAggregated().put(key, connectorServerSpecific);
            }
            else
            {
                // Counters are summed: a pool with 3 active connections on one server and 5 on
                // another shows 8.
                connectorAggregated.setActiveConnectionsCurrentCount(connectorAggregated.getActiveConnectionsCurrentCount() + 
                                                                     connectorServerSpecific.getActiveConnectionsCurrentCount());
                connectorAggregated.setFreeConnectionsCurrentCount(connectorAggregated.getFreeConnectionsCurrentCount() + 
                                                                   connectorServerSpecific.getFreeConnectionsCurrentCount());
                connectorAggregated.setRecycledTotal(connectorAggregated.getRecycledTotal() + 
                                                     connectorServerSpecific.getRecycledTotal());
                connectorAggregated.setConnectionsCreatedTotalCount(connectorAggregated.getConnectionsCreatedTotalCount() + 
                                                                    connectorServerSpecific.getConnectionsCreatedTotalCount());
                connectorAggregated.setConnectionsMatchedTotalCount(connectorAggregated.getConnectionsMatchedTotalCount() + 
                                                                    connectorServerSpecific.getConnectionsMatchedTotalCount());
                connectorAggregated.setConnectionsRejectedTotalCount(connectorAggregated.getConnectionsRejectedTotalCount() + 
                                                                     connectorServerSpecific.getConnectionsRejectedTotalCount());
                connectorAggregated.setCloseCount(connectorAggregated.getCloseCount() + 
                                                  connectorServerSpecific.getCloseCount());
                connectorAggregated.setConnectionsDestroyedByErrorTotalCount(connectorAggregated.getConnectionsDestroyedByErrorTotalCount() + 
                                                                             connectorServerSpecific.getConnectionsDestroyedByErrorTotalCount());
                connectorAggregated.setConnectionsDestroyedByShrinkingTotalCount(connectorAggregated.getConnectionsDestroyedByShrinkingTotalCount() + 
                                                                                 connectorServerSpecific.getConnectionsDestroyedByShrinkingTotalCount());
                connectorAggregated.setNumWaitersCurrentCount(connectorAggregated.getNumWaitersCurrentCount() + 
                                                              connectorServerSpecific.getNumWaitersCurrentCount());

                // High-water marks are not summed: high counts of 7 and 4 give 7, because each
                // peak happened on one server.
                if (connectorServerSpecific.getActiveConnectionsHighCount() > 
                    connectorAggregated.getActiveConnectionsHighCount())
                {
                    connectorAggregated.setActiveConnectionsHighCount(connectorServerSpecific.getActiveConnectionsHighCount());
                }
                if (connectorServerSpecific.getFreeConnectionsHighCount() > 
                    connectorAggregated.getFreeConnectionsHighCount())
                {
                    connectorAggregated.setFreeConnectionsHighCount(connectorServerSpecific.getFreeConnectionsHighCount());
                }
                if (connectorServerSpecific.getLastShrinkTime() > 
                    connectorAggregated.getLastShrinkTime())
                {
                    connectorAggregated.setLastShrinkTime(connectorServerSpecific.getLastShrinkTime());
                }
                
                // Fields not touched here, such as State, the handle, the name and
                // RuntimeTransactionSupport, keep the values of the bean first stored under the
                // key.
                connectorAggregated.setHealthState(
                    HealthUtils.integrateHealthState(
                        connectorAggregated.getHealthState(), 
                        connectorServerSpecific.getHealthState()));
                // The health text is refreshed only when the combined state is not null; otherwise
                // the earlier text stays.
                if(connectorAggregated.getHealthState() != null){
                connectorAggregated.setHealth(
                    HealthUtils.mapHealthStateToString(connectorAggregated.getHealthState()));
                }

                // The bean is already in the map, so this put stores the same object again.
                getAggregated().put(key, connectorAggregated);
            }
        }

    }

}
