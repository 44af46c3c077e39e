/*
 * Builds the rows of a table listing persistent store connections with their create, read, update,
 * delete and object counts, read over JMX. getCollection fills the list lazily through
 * _initializeDSConnData and keeps it until initializeData clears it. regionInfoBean picks one of
 * two paths. For SERVER-ENVIRONMENT it finds the server named by the last part of _targetName and
 * reads the connections of that server's default file store. Otherwise it reads the connections of
 * every persistent store runtime that JMXMBeanUtils returns for the current JMX handle and query
 * scope. The three render getters test the same regionInfoBean value, plus the handle's object
 * type, to decide what the page shows.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.PersistentStoreConnectionTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerMonitorDSConnectionsTableModelBean extends BaseRegionModelBean {

	private static final Logger s_log = Logger.getLogger (ServerMonitorDSConnectionsTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
	
	 public static final String VIEW_KEY_TABLE_MODEL =  "view_key_ServerMonitorDSConnectionsTableModelBean_table_model";
	 public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorDSConnectionsTableModelBean";
	
	    private String m_refreshTime;
	    /**
	     * Region selector compared, ignoring case, with SERVER-ENVIRONMENT and PS-ENVIRONMENT; a
	     * null value takes the non-server path of _initializeDSConnData.
	     */
	    protected String regionInfoBean;

	/**
	 * Cached rows; null means not loaded yet, so the next getCollection call rebuilds them.
	 */
	private List<ConsoleValueObject> _dSConnectionsList = null;
	
	@Override
	public void initializeData() {
		try {
			super.initializeData();
			// Dropping the cache forces the next getCollection to query the MBean servers again;
			// it comes after super.initializeData, so an exception from the parent skips the reset
			// and the old rows stay.
			_dSConnectionsList = null;
		} catch (Exception e) {
			if (s_log.isLoggable(Level.WARNING)) {
				s_log.warning(e.getMessage(), e);
			}
		}
	}

	@Override
	public List<ConsoleValueObject> getCollection() throws Exception {
    	// Rebuilds only on the first call after a reset. _initializeDSConnData assigns a new empty
    	// list before any JMX work, so even when it fails part way the list is non-null and holds
    	// the rows made so far, and later calls return that list without retrying until
    	// initializeData runs.
    	if(_dSConnectionsList == null)
    	{			
			try {
				_initializeDSConnData();
			} catch (Exception e) {
				s_log.warning("Exception occurred while initiating DS Connections table.", e);
			}
    	}
    	return _dSConnectionsList;
    }
	
    @Override
    public void setRefreshTime(String m_refreshTime) {
        this.m_refreshTime = m_refreshTime;
    }
    @Override
    public String getRefreshTime() {
        return m_refreshTime;
    }
    /**
     * Replaces _dSConnectionsList and fills it with one PersistentStoreConnectionTableBean per
     * connection found. Failures inside either branch's try are logged, not rethrown: a bad
     * connection skips only its row, while an earlier failure leaves the list empty.
     */
    public void _initializeDSConnData() throws Exception {
    	
    	_dSConnectionsList = new ArrayList<ConsoleValueObject>();
		
		final long start = System.currentTimeMillis();
		
		// Server-environment path: the rows describe the connections of one server's default file
		// store.
		if ((regionInfoBean!=null) && (regionInfoBean.equalsIgnoreCase("SERVER-ENVIRONMENT"))){
			try {
				/* Initialize the Bulk MBean Server connections */
				final BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
				final BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

				// The bulk connections are set into the model context before the prefetch calls,
				// so the lookups made through modelContext below use these same connection
				// objects.
				final WLSModelContext modelContext = getWLSModelContext();
				modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
				modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
				
				final String attrDomain[] = { "AdminServerName"};
				bulkEditConn.prefetch(new ObjectName( "com.bea:Type=Domain,Name=*"), attrDomain);
				
				final String attrEditServiceMbean[] = { "DomainConfiguration"};
				bulkEditConn.prefetch(new ObjectName (
						"com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,Name=*"),
						attrEditServiceMbean);
				
				final String attrDefaultFileStore[] = { "Name"};
				bulkRuntimeConn.prefetch(new ObjectName (
						"com.bea:Type=DefaultFileStore,Name=*,Server=*,Location=*"),
						attrDefaultFileStore);
				
				final String attrServer[] = { "Name", "DefaultFileStore"};
				bulkRuntimeConn.prefetch(new ObjectName ( 
						"com.bea:Type=Server,*"), 
						attrServer);
				
				String[] attrPersistentStoreConnectionRuntime = { "CreateCount", "DeleteCount", "Name", "ObjectCount",
						"ReadCount", "UpdateCount" };
				// The prefetch list is replaced by what getVisibleAttributesArray returns for
				// these six names; the loop below likewise reads a count only when isVisibleColumn
				// accepts it.
				attrPersistentStoreConnectionRuntime = getVisibleAttributesArray(attrPersistentStoreConnectionRuntime);
				bulkRuntimeConn.prefetch(new ObjectName(
						"com.bea:Type=PersistentStoreConnectionRuntime,Name=*,Location=*,ServerRuntime=*," +
						"PersistentStoreRuntime=*"), 
						attrPersistentStoreConnectionRuntime);
				
				final String attrServerRuntime[] = { "Name"};
				bulkRuntimeConn.prefetch(new ObjectName (
						"com.bea:Type=ServerRuntime,Name=*,Location=*"),
						attrServerRuntime);
				
				final String attrPersistentStoreRuntime[] = { "Connections"};
				bulkRuntimeConn.prefetch(new ObjectName (
						"com.bea:Type=PersistentStoreRuntime,Name=*,Location=*,ServerRuntime=*"), 
						attrPersistentStoreRuntime);
				
				final String attrRuntime[] = { "DomainConfiguration"};
				bulkRuntimeConn.prefetch(new ObjectName (
						"com.bea:" +
						"Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean," +
						"*"), 
						attrRuntime);
				
				// Note: This function depends on global variable _targetName in BaseRegionModelBean
				Handle handle = null;
				WLSMBeanWrapper serverMBean = null;
				
					String targetName = null;
					
					// the server name is the last '/'-separated part of the target name
					StringTokenizer st = new StringTokenizer(_targetName, "/");				

					// Keeps only the last token: a _targetName of domA/server1 leaves targetName
					// as server1, and a name without a slash is used whole.
					while (st.hasMoreTokens()) {
						targetName = st.nextToken(); 
					}

					// lookupServer runs on the domain MBean from the admin server and gives the
					// configuration MBean of that server, whose name is then used to find its
					// runtime.
					serverMBean = JMXMBeanUtils.getDomainMBeanOnAdminServer(modelContext).invokeOperationMBean(
							"lookupServer", targetName);
					handle = new JMXHandle(serverMBean.getObjectName());
				
				final WLSMBeanWrapper serverRuntimeMBean = JMXMBeanUtils.getServerRuntimeMBean(modelContext, serverMBean.getName());
				// When no server runtime comes back, no rows are added.
				if (serverRuntimeMBean != null) {
				    // The store runtime is looked up by _WLS_ followed by the name of the server's
				    // DefaultFileStore MBean; for a store named X the argument is _WLS_X.
				    final WLSMBeanWrapper storeRuntime = 
				    		serverRuntimeMBean.invokeOperationMBean("lookupPersistentStoreRuntime", 
				    				"_WLS_"
				    				+ serverMBean.getAttributeMBean("DefaultFileStore").getName());
				    if (storeRuntime != null) {
					try {
					final WLSMBeanWrapper[] connections = storeRuntime.getAttributeMBeanArray("Connections");
					if (connections != null) {
					    for (int i = 0; i < connections.length; i++) {
						final WLSMBeanWrapper connection = connections[i];
						try {
						PersistentStoreConnectionTableBean tableBean = new PersistentStoreConnectionTableBean();
						tableBean.setHandle(new JMXHandle(connection.getObjectName()));
						tableBean.setName(connection.getName());
						// Each count is read only for a visible column; a hidden count keeps
						// whatever the bean holds by default.
						if (isVisibleColumn("CreateCount")) tableBean.setCreateCount(connection.getAttributeLong("CreateCount"));
						if (isVisibleColumn("ReadCount")) tableBean.setReadCount(connection.getAttributeLong("ReadCount"));
						if (isVisibleColumn("UpdateCount")) tableBean.setUpdateCount(connection.getAttributeLong("UpdateCount"));
						if (isVisibleColumn("DeleteCount")) tableBean.setDeleteCount(connection.getAttributeLong("DeleteCount"));
						if (isVisibleColumn("ObjectCount")) tableBean.setObjectCount(connection.getAttributeLong("ObjectCount"));
						_dSConnectionsList.add(tableBean);
						} catch (Exception ex) {
							if (s_log.isLoggable(Level.WARNING)) {
								s_log.warning(ex.getMessage(), new Object[]{});
							}
						}
					    }
					}
					}
					catch (Exception ex) {
						if (s_log.isLoggable(Level.WARNING)) {
							s_log.warning(ex.getMessage(), new Object[]{});
						}
					}
				    }
				}
				
				// Elapsed milliseconds, logged at fine level; reached only when nothing in the
				// server path escapes to the outer catch.
				s_log.fine("Fetching the Environment Monitoring for Server DS Connection table took: " + (System.currentTimeMillis() - start));
			} catch (Exception ex) {
				if (s_log.isLoggable(Level.WARNING)) {
					s_log.warning(ex.getMessage(), new Object[]{});
				}
			}

		} else {
		// The handle is read outside the try, so a failure here propagates to the caller; below it
		// is cast to JMXHandle and, with _getQueryScopeMBeanName, selects which persistent store
		// runtimes are listed.
		Handle handle = getJMXHandle();
		try {
			/* Initialize the Bulk MBean Server connections */
			final BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
			final BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

			final WLSModelContext modelContext = getWLSModelContext();
			modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
			modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
			
			final String attrDomain[] = { "AdminServerName"};
			bulkEditConn.prefetch(new ObjectName( "com.bea:Type=Domain,*"), attrDomain);
			
			final String attrEditServiceMbean[] = { "DomainConfiguration"};
			bulkEditConn.prefetch(new ObjectName (
					"com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,Name=*"),
					attrEditServiceMbean);
			
			final String attrServer[] = { "Name"};
			bulkRuntimeConn.prefetch(new ObjectName ( 
					"com.bea:Type=Server,*"), 
					attrServer);
			
			// Without a trailing ,* this pattern matches com.bea names that have exactly the keys
			// Type and Name, whatever their values.
			final String attrFileStore[] = { "Name", "Targets"};
			bulkRuntimeConn.prefetch(new ObjectName (
					"com.bea:" +
					"Type=*," +
					"Name=*"), 
					attrFileStore);
			
			final String attrServerRuntime[] = { "Name"};
			bulkRuntimeConn.prefetch(new ObjectName (
					"com.bea:Type=ServerRuntime,Name=*,Location=*"),
					attrServerRuntime);
			
			final String attrPersistentStoreRuntime[] = { "Connections"};
			bulkRuntimeConn.prefetch(new ObjectName (
					"com.bea:Type=PersistentStoreRuntime,*"), 
					attrPersistentStoreRuntime);
			
			// Each returned runtime adds its connections; unlike the server path, all five counts
			// are read whatever the column visibility.
			final Collection<WLSMBeanWrapper> storeRuntimes = 
			JMXMBeanUtils.getPersistentStoreRuntimeMBeans(modelContext, (JMXHandle) handle, _getQueryScopeMBeanName());
			
			for (final WLSMBeanWrapper storeRuntime : storeRuntimes) {
				final WLSMBeanWrapper[] connections = storeRuntime.getAttributeMBeanArray("Connections");
				if (connections != null) {
				    for (int i = 0; i < connections.length; i++) {
					final WLSMBeanWrapper connection = connections[i];
					// An exception from one connection is logged and skips just that row; one from
					// reading a store's Connections array ends the whole loop through the outer
					// catch.
					try {
					PersistentStoreConnectionTableBean tableBean = new PersistentStoreConnectionTableBean();
					tableBean.setHandle(new JMXHandle(connection.getObjectName()));
					tableBean.setName(connection.getName());
					tableBean.setCreateCount(connection.getAttributeLong("CreateCount"));
					tableBean.setReadCount(connection.getAttributeLong("ReadCount"));
					tableBean.setUpdateCount(connection.getAttributeLong("UpdateCount"));
					tableBean.setDeleteCount(connection.getAttributeLong("DeleteCount"));
					tableBean.setObjectCount(connection.getAttributeLong("ObjectCount"));
					_dSConnectionsList.add(tableBean);
					} catch (Exception ex) {
						if (s_log.isLoggable(Level.WARNING)) {
							s_log.warning(ex.getMessage(), new Object[]{});
						}
					}
				    } // for(int i=0...
				} // if (connections != null)

			}
		}
		catch (Exception me) {
			s_log.warning(me.getMessage(), new Object[]{});
		}
		}
	}
    
    public void setRegionInfoBean(String regionInfoBean) {
	this.regionInfoBean = regionInfoBean ;
    }
    public String getRegionInfoBean() {
	 return regionInfoBean;
    }

    /**
     * True only for the SERVER-ENVIRONMENT region, compared ignoring case.
     */
    public boolean getServerRender(){
    	boolean returnVal = false;
	if (getRegionInfoBean().equalsIgnoreCase("SERVER-ENVIRONMENT")){
		returnVal = true;
	}
	return returnVal;
    }
    
    /**
     * True for the PS-ENVIRONMENT region when the current handle's object type is JDBCStore,
     * ignoring case; getFileTextRender makes the same test for FileStore, so at most one of the
     * two is true for a given handle.
     */
    public boolean getJdbcTextRender(){
    	boolean returnVal = false;
    	JMXHandle h = (JMXHandle) getJMXHandle();
	if ((getRegionInfoBean().equalsIgnoreCase("PS-ENVIRONMENT")) && (h.getObjectType().equalsIgnoreCase("JDBCStore") ) ){
		returnVal = true;
	}
	return returnVal;
    }
    
    public boolean getFileTextRender(){
    	boolean returnVal = false;
    	JMXHandle h = (JMXHandle) getJMXHandle();
	if ((getRegionInfoBean().equalsIgnoreCase("PS-ENVIRONMENT")) && (h.getObjectType().equalsIgnoreCase("FileStore"))){
		returnVal = true;
	}
	return returnVal;
    }

}
