/*
 * Builds the rows of a table of inbound listeners for resource adapter (connector) components: one
 * row per message-driven EJB of each inbound connection, or one row for a connection that has
 * none. getCollection loads the rows lazily through _initializeInbndLstnrsData and caches them
 * until initializeData clears the cache. That method installs bulk connections on the shared model
 * context, runs the inherited processMonitoringData and copies the aggregated rows into the list.
 * populateRuntimes fills a keyed map of rows per server, and aggregateStats merges such maps into
 * the aggregated map. _prefetch batches attribute reads per server when the runtime connection is
 * bulk.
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
import oracle.sysman.as.wlsc.model.cvo.deployment.connector.MonitorInboundListenersTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 *  MonitorInboundListenersModelBean
 *
 *  This is the ModelBean implementation for the MonitorInboundListeners.
 *
 *  This MB is used to model the MonitorInboundListeners.
 *
 */
public class ConnectorMntrInbndLstnrsTblRegionModelBean extends BaseMonitoringRegionModelBean
{

  private static final Logger LOG = Logger
      .getLogger(ConnectorMntrInbndLstnrsTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String  VIEW_KEY_TABLE_MODEL                  = "view_key_ConnectorMntrInbndLstnrsTblRegionModelBean_table_model";

  /**
   * Expression-language name of this bean in page-flow scope, for lookups by name.
   */
  public static final String  BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_connector_ConnectorMntrInbndLstnrsTblRegionModelBean";

  /**
   * Always false here; if set to true, _prefetch turns on profiling of the bulk connection and
   * _initializeInbndLstnrsData logs its profile report at FINEST.
   */
  private boolean _bulkConnProfiling = false;
  
  /**
   * Cached rows; null means not loaded yet, and getCollection then rebuilds them.
   */
  List<ConsoleValueObject> _inbndLstnrs = null;
  
	@Override
  public void initializeData() {
		// Any failure is logged at SEVERE and swallowed; if the base class throws, the reset below
		// is skipped and the old cached rows stay in place.
		try {
	    super.initializeData();
	    _inbndLstnrs = null;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.SEVERE)) {
				LOG.severe(e.getMessage(), e);
			}			
		}
  }

  /**
   * Prefetch selectively on a per App Runtime MBean Basis
   */
  protected void _prefetch(WLSModelContext context, String serverName)
      throws Exception
  {
    MBeanServerConnection conn = context
        .getDomainRuntimeMBeanServerConnection();
    // Only a bulk connection can prefetch; with any other connection this method does nothing.
    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;

      // To enable profiling, set bulkConn.setDoProfiling(true)
      bulkConn.setDoProfiling(_bulkConnProfiling);

      // The three prefetches fetch, for this server's MBeans of each type, the attributes
      // populateRuntimes reads later: InboundConnections, then MDBRuntimes, MsgListenerType and
      // State, then EJBName.
      String[] attrName =
        { "InboundConnections" };
      String connObjName = "com.bea:Type=ConnectorComponentRuntimeMBean,Location="
          + serverName;
      bulkConn.prefetch(new ObjectName(connObjName), attrName);

      String[] attrName2 =
        { "MDBRuntimes", "MsgListenerType", "State" };
      String connInObjName = "com.bea:Type=ConnectorInboundRuntimeMBean,Location="
          + serverName;
      bulkConn.prefetch(new ObjectName(connInObjName), attrName2);

      String[] attrName3 =
        { "EJBName" };
      Map<String, String> colAttrMap3 = new HashMap<String, String>();
      colAttrMap3.put("MessageListenerEndpoint", "EJBName");
      // The map ties the MessageListenerEndpoint column to EJBName, and the array is replaced by
      // what getVisibleAttributesArray returns, so the MDB prefetch may ask for fewer attributes.
      attrName3 = getVisibleAttributesArray(attrName3, colAttrMap3);
      String mdbObjName = "com.bea:Type=MessageDrivenEJBRuntimeMBean,Location="
          + serverName;
      bulkConn.prefetch(new ObjectName(mdbObjName), attrName3);
    }
  }

  
	public List<ConsoleValueObject> getCollection() throws Exception {
		// Loaded lazily; initializeData resets the list to null to force a reload. If loading
		// fails, the list is reset to null, null is returned and the next call retries.
		if(_inbndLstnrs == null) {
			try {
	    	_initializeInbndLstnrsData();
			} catch (Exception e) {
				LOG.warning("Exception occurred while initiating Inbound Listeners table.",e);
				_inbndLstnrs = null;
			}
		}
		return _inbndLstnrs;
	}
  
  /**
   * Rebuilds the rows from scratch and lets any failure propagate; getCollection catches it and
   * leaves the cache null.
   */
  public void _initializeInbndLstnrsData() throws Exception {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeInbndLstnrsData start.");
    }
    WLSModelContext context = getWLSModelContext();

    // Set the Domain Runtime Connection
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
        getMasConn());
    // Both the runtime and edit connections are wrapped as bulk connections and installed on the
    // shared context, so _prefetch finds a BulkMBeanServerConnection.
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
        getEditMBeanConnection());
    context.setDomainEditMBeanServerConnection(bulkEditConn);

    // Created once and then reused across reloads for the cross-link lookups done by
    // getCrossLinks.
    if (_emTargetManager == null) {
			_emTargetManager = new EMTargetManager();
		}

    getRegionContext().getJMXHandle();

    // populateAppRuntimes appends to this list directly, so the list must exist before the
    // monitoring data is processed.
    _inbndLstnrs = new ArrayList<ConsoleValueObject>();
    
    // Aggregation case
    processMonitoringData(context, getJMXHandle(), getTargetName(),
      getTargetType());

    // The null and size checks cover the case where no aggregated map was built or it is empty,
    // which leaves the list empty.
    if (getAggregated() != null && getAggregated().size() > 0) {
      _inbndLstnrs.addAll(new ArrayList(getAggregated().values()));
    }
    
    long end = System.currentTimeMillis();
    // The elapsed milliseconds include all of processMonitoringData; unlike the start message,
    // this one is not guarded by a level check.
    LOG.finest("Fetching the ConnectorMntrInboundListeners table took: "
        + (end - start));

    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
    	// The cast holds because the runtime connection was replaced with a bulk one at the start
    	// of this method.
    	String report = ((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
    	LOG.finest(report);
    } 
  }

  /**
   * Merges one server's rows into the aggregated map by key. The first server to report a key
   * supplies the row, and its server name is blanked because the row may stand for several
   * servers. Later rows for that key are dropped and the existing row is put back unchanged.
   * Example: OrderMDB listening on server1 and server2 yields one row with server name "".
   */
  protected void aggregateStats(WLSModelContext context,
      Map<String, Object> serverSpecific, Handle handle) throws Exception {
        // Aggregate the stats
        Iterator<String> keys = serverSpecific.keySet().iterator();
        while (keys.hasNext()) {
          String key = keys.next();
          MonitorInboundListenersTableBean connectorServerSpecific = (MonitorInboundListenersTableBean) serverSpecific.get(key);
          MonitorInboundListenersTableBean connectorAggregated = (MonitorInboundListenersTableBean) getAggregated().get(key);
          if (connectorAggregated == null) {
            // No aggregation required, we need to set the ServerName to ""
            connectorServerSpecific.setServerName("");
            getAggregated().put(key, connectorServerSpecific);
          } else  {
            getAggregated().put(key, connectorAggregated);
          }
        }
      }

  /**
   * For each connector component in a visible application, builds one row per message-driven EJB
   * of each inbound connection, or one row for a connection without any, and stores the rows in
   * results by key. When two rows share a key, the last one read wins. Each row's handle is the
   * inbound connection's object name, so all MDB rows of one connection share a handle.
   */
  @SuppressWarnings("rawtypes")
  protected void populateRuntimes(WLSModelContext context,
      Map<String, Object> results, WLSMBeanWrapper[] applicationRuntimes,
      Handle handle) throws Exception {
        for (WLSMBeanWrapper appRuntimeWrapper : applicationRuntimes)
        {
          if (JMXDeploymentUtils.isVisible(context, appRuntimeWrapper))
          {
            WLSMBeanWrapper[] componentRuntimeMBeans = appRuntimeWrapper
                .getAttributeMBeanArray("ComponentRuntimes");
            for (WLSMBeanWrapper componentRuntimeMBean : componentRuntimeMBeans)
            {
              if (!componentRuntimeMBean
                  .isTypeOf("ConnectorComponentRuntime"))
              {
                continue;
              }
              WLSMBeanWrapper[] connorInboundRuntimeMBeans = componentRuntimeMBean
                  .getAttributeMBeanArray("InboundConnections");
              for (WLSMBeanWrapper inboundRuntimeMBean : connorInboundRuntimeMBeans)
              {
                // Child objects MessageDrivenEJBRuntimes
                WLSMBeanWrapper[] mdbRuntimeMBeans = inboundRuntimeMBean
                    .getAttributeMBeanArray("MDBRuntimes");
                // A null or empty MDBRuntimes array sends the connection to the single-row branch
                // below.
                if (mdbRuntimeMBeans != null && mdbRuntimeMBeans.length > 0)
                {
                  for (WLSMBeanWrapper mdbRuntimeMBean : mdbRuntimeMBeans)
                  {
                    String listenerType = inboundRuntimeMBean
                    .getAttributeString("MsgListenerType");

                    MonitorInboundListenersTableBean tableBean = new MonitorInboundListenersTableBean();
                    
                    // Cross links are taken from the application runtime, not from the inbound
                    // connection.
                    getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapper);
                    
                    tableBean.setHandle(new JMXHandle(inboundRuntimeMBean
                        .getObjectName()));
                    // Name always gets the listener type, even when the MessageListenerType column
                    // is hidden.
                    tableBean.setName(listenerType);
                    tableBean.setApplicationName(appRuntimeWrapper.getAttributeString("ApplicationName"));
					                    
                    if (isVisibleColumn("MessageListenerType"))
                    {
                      tableBean
                          .setMessageListenerType(listenerType);
                    }

                    if (isVisibleColumn("State"))
									    {
									      String state = inboundRuntimeMBean.getAttributeString("State");
									      tableBean.setState(state);
									    }
                    
                    // The endpoint is set whether or not its column is visible.
                    tableBean.setMessageListenerEndpoint(mdbRuntimeMBean.getAttributeString("EJBName"));
                    
                    // The key joins the parts with no separator. Example: application App1, type
                    // javax.jms.MessageListener and EJB OrderMDB give the key
                    // App1javax.jms.MessageListenerOrderMDB.
                    String key = tableBean.getApplicationName() + listenerType + tableBean.getMessageListenerEndpoint();
                    results.put(key, tableBean);
                  }
                }
                else
                {
                  String listenerType = inboundRuntimeMBean.getAttributeString("MsgListenerType");

                  MonitorInboundListenersTableBean tableBean = new MonitorInboundListenersTableBean();
                  
                  getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapper);
                  
                  tableBean.setHandle(new JMXHandle(inboundRuntimeMBean
                      .getObjectName()));
                  tableBean.setName(listenerType);
                  tableBean.setApplicationName(appRuntimeWrapper.getAttributeString("ApplicationName"));

                  if (isVisibleColumn("MessageListenerType"))
									{
									  tableBean
									      .setMessageListenerType(listenerType);
									}

									if (isVisibleColumn("State"))
									{
									  String state = inboundRuntimeMBean.getAttributeString("State");
									  tableBean.setState(state);
									}
									
									// The endpoint is never set in this branch, so the inbound
									// runtime's Name key property is added to keep connections
									// of one application that share a listener type apart.
									String key = tableBean.getApplicationName() + listenerType + tableBean.getMessageListenerEndpoint()
									    + inboundRuntimeMBean.getObjectName().getKeyProperty("Name");
									results.put(key, tableBean);
                }
              }
            }
          }
        }
      }

  /**
   * Appends rows straight into _inbndLstnrs, with no keys or merging, so it needs the list to
   * exist already. Each application runtime's server, taken from its Location key property, is
   * recorded in _serverList.
   */
  protected void populateAppRuntimes(WLSModelContext context,
      WLSMBeanWrapper[] appRuntimeMBeans, Handle handle) throws Exception {
        String moduleUriPattern = "*";
        String beanNamePattern = "*";
        String contextRootPattern = "*";

        if (handle instanceof ModuleHandle)
        {
          ModuleHandle moduleHandle = (ModuleHandle) handle;
          moduleUriPattern = moduleHandle.getModuleUri();
          beanNamePattern = moduleHandle.getBeanName();
          contextRootPattern = moduleHandle.getContextRoot();
        }
        for (WLSMBeanWrapper appRuntimeWrapperMBean : appRuntimeMBeans)
        { // Populate the server list
          // Adds one entry per application runtime; whether repeats collapse depends on the type
          // of _serverList.
          _serverList.add(appRuntimeWrapperMBean.getObjectName().getKeyProperty(
              "Location"));

          WLSMBeanWrapper[] componentRuntimeMBeans = appRuntimeWrapperMBean
              .getAttributeMBeanArray("ComponentRuntimes");
          for (WLSMBeanWrapper componentRuntimeMBean : componentRuntimeMBeans)
          {
            if (!componentRuntimeMBean.isTypeOf("ConnectorComponentRuntime"))
            {
              continue;
            }
            WLSMBeanWrapper[] connorInboundRuntimeMBeans = componentRuntimeMBean
                .getAttributeMBeanArray("InboundConnections");
            for (WLSMBeanWrapper inboundRuntimeMBean : connorInboundRuntimeMBeans)
            {
              MonitorInboundListenersTableBean tableBean = new MonitorInboundListenersTableBean();
              // Child objects MessageDrivenEJBRuntimes
              WLSMBeanWrapper[] mdbRuntimeMBeans = inboundRuntimeMBean
                  .getAttributeMBeanArray("MDBRuntimes");
              if (mdbRuntimeMBeans != null && mdbRuntimeMBeans.length > 0)
              {
                // In this branch, type and state are set without checking column visibility, and
                // no handle, name or application name is set.
                for (WLSMBeanWrapper mdbRuntimeMBean : mdbRuntimeMBeans)
                {
									tableBean = new MonitorInboundListenersTableBean();
                  getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapperMBean);
                  tableBean.setMessageListenerEndpoint(mdbRuntimeMBean.getAttributeString("EJBName"));
                  tableBean.setMessageListenerType(inboundRuntimeMBean.getAttributeString("MsgListenerType"));
                  tableBean.setState(inboundRuntimeMBean.getAttributeString("State"));
                  _inbndLstnrs.add(tableBean);
                }
              } else {
                tableBean = new MonitorInboundListenersTableBean();
                getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapperMBean);
                // For a connection without MDBs, type and state are filled only when their columns
                // are visible.
                if (isVisibleColumn("MessageListenerType"))
								{
								  tableBean.setMessageListenerType(inboundRuntimeMBean.getAttributeString("MsgListenerType"));
								}
								if (isVisibleColumn("State"))
								{
								  tableBean.setState(inboundRuntimeMBean.getAttributeString("State"));
								}
								_inbndLstnrs.add(tableBean);
              }
            }
          }
        }
      }
}
