/*
 * Builds the rows and pie-chart data for a table of WebLogic servers, and checks and runs control
 * and delete actions on the selected rows. initializeTableData clears the cached lists and calls
 * _initializeServerData. That method installs a bulk edit connection, prefetches attributes
 * through it and fills _serverList for a cluster target, a single server or the whole domain.
 * Unless m_showOnlyTable says otherwise, the three pie initializers then tally _serverList into
 * parallel data, color and key lists, looked up in the static color maps. Start, stop and the
 * other actions go through ServerTaskHandler; the is*Allowed checks and the deletion hooks compare
 * numeric lifecycle state codes.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.env.utils.ServerTaskHandler;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.HealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.graph.GraphConstants;

import weblogic.health.HealthState;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public class ServerTableRegionModelBean extends BaseServerTableModelBean
{
	/**
	 * Logger bound to the server message bundle; warnings and fine traces from every catch block
	 * below go through it.
	 */
	private static final Logger LOG = 
      Logger.getLogger(ServerTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

	/**
	 * Scope parameter key that initializeData removes once the base initialization has finished.
	 */
	public static final String VIEW_KEY_TABLE_MODEL = "view_key_ServerTableRegionModelBean_table_model";
	public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerTableRegionModelBean";
	public static final String CLUSTER = "Cluster";
	
	public static final String SERVER_STATE_ACTIVATE_LATER        = "Activate_later";
	public static final String SERVER_STATE_FAILED_MIGRATABLE     = "Failed_migratable";
	public static final String SERVER_STATE_FAILED_NOTRESTARTABLE = "Failed_not_restartable";
	public static final String SERVER_STATE_FAILED_RESTARTING     = "Failed_restarting";
	public static final String SERVER_STATE_FORCE_SHUTTINGDOWN    = "Force_shutting_down";
	public static final String SERVER_STATE_FORCE_SUSPENDING      = "Force_suspending";
	public static final String SERVER_STATE_SHUTDOWN_IN_PROCESS   = "Shutdown_in_process";
	public static final String SERVER_STATE_SHUTDOWN_PENDING      = "Shutdown_pending";
	public static final String SERVER_STATE_SHUTTINGDOWN          = "Shutting_down";
	
	/**
	 * Rows built by _initializeServerData. It is null from the reset in initializeTableData until
	 * the rows are rebuilt. The pie initializers and getUniqueTypeList iterate it, so they depend
	 * on it being filled first.
	 */
	private List<ConsoleValueObject> _serverList = null;
	
	/**
	 * Distinct server types, built lazily by getUniqueTypeList. initializeTableData does not clear
	 * it, so once built it keeps the types seen at that time.
	 */
	protected HashSet<String> 	_uniqueTypeList;

	/**
	 * For each chart, the data, color and key lists are filled together in one loop, so index i of
	 * each list describes the same slice. The getXxxStringByRowIndex methods rely on this to turn
	 * a clicked slice back into its key.
	 */
	protected List<Object[]> 	_healthPieData;
	protected List<Color> 		_healthPieColors;
	protected List<String> 		_healthList;
	/**
	 * Distinct keys of the health chart; getUniqueHealthList rebuilds the health data when this is
	 * null.
	 */
	protected HashSet<String>	_uniqueHealthList;
	protected List<Object[]> 	_statusPieData;
	protected List<Color> 		_statusPieColors;
	protected List<String> 		_statusList;
	/**
	 * Distinct status values (localized status text, not resource keys), rebuilt on demand by
	 * getUniqueStatusList.
	 */
	protected HashSet<String>	_uniqueStatusList;
	protected List<Object[]> 	_statePieData;
	protected List<Color> 		_statePieColors;
	protected List<String> 		_stateList;
	/**
	 * Distinct state resource keys, rebuilt on demand by getUniqueStateList.
	 */
	protected HashSet<String>	_uniqueStateList;
		
	private String m_refreshTime;
	/**
	 * Domain version read in initializeData and passed to populateServerTable for every target
	 * type.
	 */
	private String _wlsDomainVersion;
	/**
	 * Set by stopConfirm and forceStopConfirm from the task handler after it checks the selected
	 * servers.
	 */
	private boolean m_adminServer;
	
	protected String regionInfoBean;
	private String launchedFrom;
	
    // When "true", only the table is shown and no pie chart data is built
    private String m_showOnlyTable = "false";
	
	/**
	 * Health piechart color map.
	 * All the health pie colors should be put in this map.
	 * The first element of each entry is the health state value as a string.
	 * The third element of each entry is the resource key of the display text.
	 */
	
	private static final Object[][] HEALTH_PIE_COLOR_MAP = { 
	    //---String health status from WLS---   ---Color---                      ---Display button text---
	    {Integer.toString(HealthState.HEALTH_CRITICAL), 	GraphConstants.STATE_COLOR_ERROR,       "core.server.servermonitoringhealth.critical"}, 
	    {Integer.toString(HealthState.HEALTH_FAILED),     	GraphConstants.STATE_COLOR_DOWN,        "core.server.servermonitoringhealth.failed"},
	    {Integer.toString(HealthState.HEALTH_OK),         	GraphConstants.STATE_COLOR_UP,          "core.server.servermonitoringhealth.ok"},
	    {Integer.toString(HealthState.HEALTH_OVERLOADED),   	GraphConstants.STATE_COLOR_UNREACHABLE, "core.server.servermonitoringhealth.overloaded"},
	    {Integer.toString(HealthState.HEALTH_WARN),     	GraphConstants.STATE_COLOR_WARNING,     "core.server.servermonitoringhealth.warning"},
	    {Integer.toString(6),    	GraphConstants.STATE_COLOR_UNKNOWN,     "core.server.servermonitoringhealth.unknown"},
	};
	
	/**
	 * Status piechart color map.
	 * All the status pie colors should be put in this map.
	 * The first element of each entry is the localized status value.
	 * The third element of each entry is the resource key of the display text.
	 */
	
	
	private static final Object[][] STATUS_PIE_COLOR_MAP = { 
		//---Status String---   ---Color---                      ---Display button text---
		{MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "servers.integer.zero"), 	GraphConstants.STATE_COLOR_DOWN,        "servers.status.down"}, //Down
	    {MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "servers.integer.one"),  	GraphConstants.STATE_COLOR_UP,          "servers.status.up"}, //Up
	    {MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "servers.integer.six"),  	GraphConstants.STATE_COLOR_UNKNOWN,     "servers.status.unknown"}, //Unknown
	};
	
	/**
	 * State piechart color map.
	 * All the state pie colors should be put in this map.
	 * The first element of each entry is a sequence number.
	 * The third element of each entry is the resource key of the display text,
	 * whose localized value is matched against the server state.
	 */
	private static final Object[][] STATE_PIE_COLOR_MAP = { 
		//---Sequence---               ---Color---                      ---Display button text---
		{"1",  GraphConstants.STATE_COLOR_UNKNOWN, "servers.state.activate.later"}, //Activate_later
		{"2",  GraphConstants.STATE_COLOR_ADMIN, "servers.state.admin"}, //Admin
		{"3",  GraphConstants.STATE_COLOR_UNKNOWN, "servers.state.discovered"}, //Discovered
		{"4",  GraphConstants.STATE_COLOR_FAILED, "servers.state.failed"}, //Failed
		{"5",  GraphConstants.STATE_COLOR_FAILED, "servers.state.failed.migratable"},//Failed_migratable
		{"6",  GraphConstants.STATE_COLOR_FAILED, "servers.state.failed.not.restartable"}, //Failed_not_restartable
		{"7",  GraphConstants.STATE_COLOR_FAILED, "servers.state.failed.restarting"}, //Failed_restarting
		{"8",  GraphConstants.STATE_COLOR_DOWN, "servers.state.force.shutting.down"}, //Force_shutting_down
		{"9",  GraphConstants.STATE_COLOR_DOWN, "servers.state.force.suspending"}, //Force_suspending
		{"10", GraphConstants.STATE_COLOR_ACTIVE, "servers.state.resuming"}, //Resuming	
		{"11", GraphConstants.STATE_COLOR_ACTIVE, "servers.state.running"}, //Running
		{"12", GraphConstants.STATE_COLOR_DOWN, "servers.state.shutdown"}, //Shutdown
		{"13", GraphConstants.STATE_COLOR_DOWN, "servers.state.shuttingdown"}, //Shutting_down
		{"14", GraphConstants.STATE_COLOR_UNKNOWN, "servers.state.shutdown.pending"}, //Shutdown_pending
		{"15", GraphConstants.STATE_COLOR_DOWN, "servers.state.shutdown.inprocess"}, //Shutdown_in_process
		{"16", GraphConstants.STATE_COLOR_ACTIVE, "servers.state.starting"}, //Starting	
		{"17", GraphConstants.STATE_COLOR_ACTIVE, "servers.state.standby"}, //Standby	
		{"18", GraphConstants.STATE_COLOR_DOWN, "servers.state.suspending"}, //Suspending	
		{"19", GraphConstants.STATE_COLOR_UNKNOWN, "servers.state.unknown"}, //Unknown	

	};
	
	/**
	 * Get piechart display text from server state string got from WLS.
	 * @param state
	 * @return
	 */
	private static String _getStateDisplayString ( String state ) {
		// Returns the display-map entry for the state, or the state itself when the map is absent
		// or has no entry for it. So an unknown state is shown as the raw string and never as
		// null, unless null was passed in.
		String result = null;
		if ( _getStateDisplayMap() != null ) {
			result = _getStateDisplayMap().get( state );
		}
		return ( result == null ) ? state : result;
	}
	
	/**
	 * Get piechart display text from health string got from WLS.
	 * @param health
	 * @return 
	 */
	private static String _getHealthDisplayString( String health ) {
		// Same fallback rule as for states: a health string with no display-map entry comes back
		// unchanged.
		String result = null;
		if ( _getHealthDisplayMap() != null ) {
			result = _getHealthDisplayMap().get( health );
		}
		return ( result == null ) ? health : result;
	}

	/**
	 * Get the pie color entry by server health string got from WLS.
	 * @param health 
	 * @return 
	 */
	private Object[] _getHealthPieDefEntry ( String health ) {
		// Linear scan on the first column, the health constant written as a decimal string. A null
		// or unmatched health falls through to the last entry, the "6" row with the unknown color.
		// For example, "99" gets the unknown slice.
		for ( int i = 0; i < HEALTH_PIE_COLOR_MAP.length; i++ ) {
			if ( health != null && health.equals(HEALTH_PIE_COLOR_MAP[i][0]) ) {
				return HEALTH_PIE_COLOR_MAP[i];
			}
		}
		return HEALTH_PIE_COLOR_MAP[HEALTH_PIE_COLOR_MAP.length - 1];
	}
	
	/**
	 * Get the pie color entry by server status string.
	 * @param status 
	 * @return 
	 */
	private Object[] _getStatusPieDefEntry ( String status ) {
		// Compares against the first column, which holds localized text read when the class loads.
		// A null or unmatched status returns the last entry, the unknown one.
		for ( int i = 0; i < STATUS_PIE_COLOR_MAP.length; i++ ) {
			if ( status != null && status.equals(STATUS_PIE_COLOR_MAP[i][0]) ) {
				return STATUS_PIE_COLOR_MAP[i];
			}
		}
		return STATUS_PIE_COLOR_MAP[STATUS_PIE_COLOR_MAP.length - 1];
	}
	
	/**
	 * Get the pie color entry by server state string got from WLS.
	 * @param state 
	 * @return 
	 */
	private Object[] _getStatePieDefEntry ( String state ) {
		// Matches case-insensitively against the localized text of each entry's resource key, so
		// matching follows the bundle for the current locale. The text is looked up again for
		// every entry on every call. A null or unmatched state returns the final, unknown entry.
		for ( int i = 0; i < STATE_PIE_COLOR_MAP.length; i++ ) {
			if ( state != null && state.equalsIgnoreCase(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", STATE_PIE_COLOR_MAP[i][2].toString())) ) {
				return STATE_PIE_COLOR_MAP[i];
			}
		}
		return STATE_PIE_COLOR_MAP[STATE_PIE_COLOR_MAP.length - 1];
	}
	
	
	/**
	 * Refer to interface.
	 * Providing the columns to be queried for precise matching.
	 */
	@Override
	public Set<String> getExactSearchColumns()
	{
		// These two columns are matched exactly when searching; the other columns use the base
		// class's default matching.
		Set<String> columns = new HashSet<String>();
		columns.add("health");
		columns.add("status");
		return columns;
	}
	
	@Override
	public void initializeData()
	{
		try
		{
			// Get AdminDomainVersion
			_wlsDomainVersion = getDomainVersion();
			super.initializeData();
			removeScopeParameter(VIEW_KEY_TABLE_MODEL);
		}
		catch(Exception e)
		{
			// Any failure is logged and swallowed. The bean keeps whatever state it had reached,
			// and callers such as doControlTask continue regardless.
			if(LOG.isLoggable(Level.WARNING))
			{
				LOG.warning( "Exception while initializing the Data. ", e  );
			}
		}
	}
	
	/**
	 * Refer to interface.
	 * Initializes the table data.
	 */
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception 
	{
		try
		{
			// Reinitialize the data structures
			_serverList = null;
			_healthPieData = null;
			_healthPieColors = null;
			_healthList = null;
			_statusPieData = null;
			_statusPieColors = null;
			_statusList = null;
			_statePieData = null;
			_statePieColors = null;
			_stateList = null;
			
			// Server rows must exist before the pie data is built, because each pie initializer
			// iterates _serverList.
			_initializeServerData();
            // A null value or "false" builds all three charts. Any other value, such as "true",
            // skips them and leaves the pie fields null.
            if (null == m_showOnlyTable || m_showOnlyTable.equals("false")) {
                _initializeHealthPieData();
                _initializeStatusPieData();
                _initializeStatePieData();
            }

			// Sort the list by name.
            if ( super.isVisibleColumn ( "Name" ) ) {
            	Collections.sort( _serverList, ConsoleBeanComparator.getInstance( 1, "name" ) );
            }
			return _serverList;
		}
		catch(Exception e)
		{
			if(LOG.isLoggable(Level.WARNING))
			{
				LOG.warning( "Exception occurred while getting data of path services.", e  );
			}
			// On error an empty list is returned instead of null, so the table renders empty.
			// _serverList may still be null at this point.
			return new ArrayList<ConsoleValueObject>();
		}
	}

	

	/**
	 * This is used to do bulk prefetching of attributes based on the visible columns
	 * 
	 * @param editBulkConn
	 * @throws Exception
	 */
	protected void _prefetchEdit(BulkMBeanServerConnection editBulkConn)throws Exception {

		//Prefetch for Domain.
		String[] attrDomain = {"AdminServerName,Servers,InternalAppDeployments"};
		// Bulk prefetch of domain attributes so the reads that follow are answered from one round
		// trip.
		editBulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);

		//Prefetch for EditServiceMbean.
		String[] attrEditServiceMbean = {"DomainConfiguration"};
		editBulkConn.prefetch( new ObjectName("com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,Name=*"), attrEditServiceMbean);

		
		//Prefetch for Server.
		String[] attrServer = {"AcceptBacklog", "Cluster", "ClusterWeight", "DefaultIIOPUser", "ExpectedToRun", "HttpdEnabled", 
				   "IIOPEnabled", "ListenAddress", "ListenPort", "AdministrationPort", "ListenThreadStartDelaySecs", "DynamicallyCreated", 
				   "Machine", "Name", "VirtualMachineName"}; 
		
		// Translates the table column names ClusterName and MachineName to the server attribute
		// names Cluster and Machine, so getVisibleAttributesArray can relate visible columns to
		// attributes.
		Map<String, String> serverColAttrMap = new HashMap<String, String>();
		serverColAttrMap.put("ClusterName", CLUSTER);
		serverColAttrMap.put("MachineName", "Machine");
		attrServer = getVisibleAttributesArray(attrServer, serverColAttrMap);
	
		// Server attributes are prefetched for every Server MBean matched by the wildcard pattern,
		// before populateServerTable reads them.
		editBulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrServer);
		
		//Prefetch for Machine.
		String[] attrMachine = {"Name,NodeManager"};
		// The machine, cluster and node manager prefetches below are each narrowed by
		// getVisibleAttributesArray in the same way as the server list.
		attrMachine = getVisibleAttributesArray(attrMachine);
		editBulkConn.prefetch(new ObjectName("com.bea:Type=Machine,*"), attrMachine);

		//prefetch for Cluster
		String[] attrCluster = {"Name"};
		attrCluster = getVisibleAttributesArray(attrCluster);
		editBulkConn.prefetch(new ObjectName("com.bea:Type=Cluster,*"), attrCluster);
		
		//prefetch for NodeManager:
		String[] attrNodeMgr = {"NMType"};
		attrNodeMgr = getVisibleAttributesArray(attrNodeMgr);
		editBulkConn.prefetch(new ObjectName("com.bea:Type=NodeManager,*"), attrNodeMgr);


	}
	
	/**
	 *  Common method to populate the server table
	 */

	public void _initializeServerData() throws Exception {
		// The edit connection is wrapped in a bulk connection and installed in the model context
		// before the prefetch. Reads that later go through the context then use the same
		// connection that the prefetch calls fill.
		WLSModelContext modelContext = getWLSModelContext();
        BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
		bulkEditConn.setDoProfiling( _bulkConnProfiling);
		modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
		
		// Must run after setDomainEditMBeanServerConnection and before any populateServerTable
		// call below.
		this._prefetchEdit(bulkEditConn);
		
		// Three scopes: servers of one cluster, one named server, or every server in the domain
		// for any other target type.
		if (_targetType.equalsIgnoreCase("weblogic_cluster"))
		{
			List<WLSMBeanWrapper> clustServers = new ArrayList<WLSMBeanWrapper>();
			WLSMBeanWrapper[] serverMBeans = null;
			String targetName = null; 
			// The target name is taken as the last slash-separated token, e.g.
			// "/mydomain/cluster1" gives "cluster1". An empty _targetName leaves targetName null,
			// and the comparison below is then never true.
			StringTokenizer st = new StringTokenizer(_targetName, "/");
			while (st.hasMoreTokens()) {
				targetName = st.nextToken();
			}
			// Keeps only servers whose Cluster reference has a name equal, ignoring case, to the
			// target. Servers with no cluster are skipped.
			for (WLSMBeanWrapper mBean : JMXMBeanUtils.getAllServerMBeans(modelContext)) {
				WLSMBeanWrapper cluster = mBean.getAttributeMBean("Cluster");
				if (cluster != null && cluster.getName() != null && cluster.getName().equalsIgnoreCase(targetName)) {
					clustServers.add(mBean);
				}
			}
			
			// The filtered servers are copied into an array because populateServerTable takes an
			// array of wrappers.
			serverMBeans = new WLSMBeanWrapper[clustServers.size()];
			serverMBeans = clustServers.toArray(new WLSMBeanWrapper[clustServers.size()]);
			_serverList = populateServerTable(modelContext, serverMBeans, getChosenColumns(), _wlsDomainVersion);
		}
		else if (_targetType.equalsIgnoreCase("weblogic_j2eeserver")) 
		{
			String targetName = null; 
			StringTokenizer st = new StringTokenizer(_targetName, "/");
			while (st.hasMoreTokens()) {
				targetName = st.nextToken();
			}
			List<ConsoleValueObject> serverRows = new ArrayList<ConsoleValueObject>();
			WLSMBeanWrapper[] mBeanArray = new WLSMBeanWrapper[1];
			// The server is looked up first through the domain MBean on the admin server. If that
			// returns null, the lookup is repeated through the domain MBean of the model context.
			mBeanArray[0] = JMXMBeanUtils.getDomainMBeanOnAdminServer(modelContext).invokeOperationMBean("lookupServer", targetName);

			if(mBeanArray[0] == null)
				mBeanArray[0] = JMXMBeanUtils.getDomainMBean(modelContext).invokeOperationMBean("lookupServer", targetName);

			serverRows = populateServerTable(modelContext, mBeanArray, getChosenColumns(), _wlsDomainVersion); 
			_serverList = new ArrayList<ConsoleValueObject>();
			
			// Rows are filtered again by name. For "AdminServer" the row name is expected with the
			// "(admin)" suffix, e.g. "AdminServer(admin)"; any other target must equal the row
			// name, ignoring case.
			for (ConsoleValueObject cvo : serverRows) {
				if (targetName.equalsIgnoreCase("AdminServer")) {
					if (cvo.getName().equalsIgnoreCase(targetName+"(admin)")) {
						_serverList.add(cvo);
					}
				}
				else {
					if (targetName.equalsIgnoreCase(cvo.getName())) {
						_serverList.add(cvo);
					}
				}
			}
			
		}
		else
		{
			// Any other target type lists every server MBean in the domain.
			_serverList = populateServerTable(modelContext, JMXMBeanUtils.getAllServerMBeans(modelContext), getChosenColumns(), _wlsDomainVersion);
		}

		// The profiling report is produced only when profiling is on and FINEST logging is
		// enabled. The connection is read back from the context, so it is the bulk connection
		// installed above.
		if(this._bulkConnProfiling && LOG.isLoggable(Level.FINEST))
		{
			String report = ((BulkMBeanServerConnection)modelContext.getDomainEditMBeanServerConnection()).getProfileReport();
			LOG.finest(report);
		}
	}
	
	
	/** 
	 *  set the value to drive its behaviour based on the region clicked
	 * @param regionInfoBean
	 */
	
	public void setRegionInfoBean(String regionInfoBean){
		this.regionInfoBean = regionInfoBean;
	}
	
	/** 
	 *  value conveys the region clicked information
	 * @return
	 */
	public String getRegionInfoBean() {
		return this.regionInfoBean;
	}
	
	/** 
	 *  set the refresh time 
	 * @param refreshTime
	 */
	@Override
	public void setRefreshTime(String refreshTime) {
		this.m_refreshTime = refreshTime;
	}
	

	/** 
	 * returns refresh time
	 * @return
	 */
	@Override
	public String getRefreshTime() {
		return this.m_refreshTime;
	}
	
	/**
	 * sets the value to check if the server is adminserver or not
	 * @param adminServer
	 */
	
	public void setAdminServer(boolean adminServer) {
		this.m_adminServer = adminServer;
	}

	/**
	 * this value is checked to see if the server is adminserver
	 * @return
	 */
	
	public boolean isAdminServer() {
		return m_adminServer;
	}
	
	/**
	 * The renderring for control tags will be done only for control menu region
	 * @return boolean value
	 */
	public boolean getControlRender()
	{
		// True only when the region's menu context is "CONTROL", ignoring case. A missing region
		// or menu context gives false.
		if(this.getRegionContext()!=null && this.getRegionContext().getMenuContext()!=null && 
				this.getRegionContext().getMenuContext().equalsIgnoreCase("CONTROL"))
				return true;
		else 
			return false;
	}

	/**
	 * The renderring for control tags will be done only for Monitor menu region
	 * @return - boolean value
	 */
	public boolean getEnvRender()
	{
		// Same test as getControlRender, but for the "MONITOR" menu context.
		if(this.getRegionContext()!=null && this.getRegionContext().getMenuContext()!=null && 
				this.getRegionContext().getMenuContext().equalsIgnoreCase("MONITOR"))
				return true;
		else 
			return false;
	}
	/**
	 * Refreshes the properties of a set of selected server rows.
	 * 
	 * @param selectedApps
	 *            The list of server rows whose properties should be refreshed.
	 */
	public void refreshSelectedApps(List<ConsoleValueObject> selectedApps)
	{
		// A null list does nothing. Each row is refreshed in place on its own: a failure on one
		// row is logged, the loop continues, and fields set before the failure keep their new
		// values.
		if (selectedApps == null)
	      {
	         return;
	      }
		WLSModelContext ctx = this.getWLSModelContext();
		for (int i = 0; i < selectedApps.size(); i++)
		{
			ServerTableBean appNode = (ServerTableBean) selectedApps.get(i);
			try
			{
				// The config MBean is found by the row's current name. The name is then rewritten
				// from the MBean, so it must still match a configured server at this point.
				ServerMBean sBean = _refreshServer(appNode, ctx);
				
				
				//get attributes from server mbean
				appNode.setName(MBeanUtils.getServerName(ctx, sBean));
				
				//Get state string. 				
				ServerLifeCycleRuntimeMBean serverLifeCycleRuntime = MBeanUtils.getServerLifeCycleRuntimeMBean(ctx, sBean.getName()); 
				if(serverLifeCycleRuntime != null) {
					// The lifecycle state is recased for the client locale, e.g. "RUNNING" becomes
					// "Running". An empty state string would throw in substring and end this row's
					// refresh through the catch.
					StringBuffer state = new StringBuffer(serverLifeCycleRuntime.getState());
		            Locale locale = NLSUtil.getClientLocale();
					appNode.setState(state.substring( 0, 1 ).toUpperCase(locale) + state.substring(1).toLowerCase(locale));
				}
				else {
					// When there is no lifecycle runtime MBean, the state is set to the localized
					// unknown text.
					appNode.setState(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.unknown"));
				}
				
				
				// The runtime MBean is fetched by name. If it is absent, the calls below throw and
				// the rest of this row is left unchanged.
				ServerRuntimeMBean serverRuntimeMBean = MBeanUtils.getServerRuntimeMBean(ctx, sBean.getName());
				//Set weblogic version
				appNode.setWeblogicVersion(serverRuntimeMBean.getWeblogicVersion());
				
				//Set socketsOpenedTotalCount and openSocketsCurrentCount
				appNode.setSocketsOpenedTotalCount(serverRuntimeMBean.getSocketsOpenedTotalCount());
				appNode.setOpenSocketsCurrentCount(serverRuntimeMBean.getOpenSocketsCurrentCount());
				
				//Set listen address and port
				appNode.setListenAddress(serverRuntimeMBean.getListenAddress());
				appNode.setListenPort(serverRuntimeMBean.getListenPort());
				appNode.setSslListenPort(serverRuntimeMBean.getSSLListenPort());
				
				//set health
				HealthState healthState = HealthUtils.getIntegratedHealthState(ctx, serverRuntimeMBean);
				appNode.setHealth(HealthUtils.mapHealthStateToString(healthState));
				
				// Cluster and machine names come from the configuration MBean, not from the
				// runtime MBean.
				appNode.setClusterName(MBeanUtils.getClusterName(sBean.getCluster()));
				appNode.setMachineName(MBeanUtils.getMachineName(sBean.getMachine()));
			}
			
			catch (Exception e)
			{
				
				if(LOG.isLoggable(Level.WARNING))
				{
					// Only the exception message is logged, without the stack trace.
					LOG.warning(e.getMessage() );
				}
				
			}
		}
		
	}
	
	  private ServerMBean _refreshServer( ServerTableBean appNode, WLSModelContext ctx ) throws Exception {
	         // Resolves the configuration ServerMBean through the admin server's domain MBean,
	         // using the row's name as the key.
	         return  MBeanUtils.getDomainMBeanOnAdminServer(ctx).lookupServer(appNode.getName());         
	   }
	  
		public List[] doControlTask(final List<ServerMBean> selectedApps, final ServerTaskHandler.ControlCommands command) throws Exception
		{
			// The table data is reinitialized before the handler runs the command, so the next
			// render reads fresh rows. The handler's result lists are returned unchanged.
			WLSModelContext modelContext = getWLSModelContext();
			ServerTaskHandler taskHandler = new ServerTaskHandler();
			initializeData();
			return taskHandler.doTask(selectedApps, modelContext, command);
		}
		
		
	public String[] startConfirm(List<ConsoleValueObject> rows){
		// Each confirm method converts the rows to ServerMBeans, asks the handler which of them
		// suit the named action, and flattens the handler's lists into a string array.
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		WLSModelContext modelContext = getWLSModelContext();
		List[] l = taskHandler.startCompatibleServers(taskHandler.convertConsoleValuetoServerMBean(rows,modelContext), modelContext, "start");
		return taskHandler.listAsArray(l);
	}
	
	public String[] stopConfirm(List<ConsoleValueObject> rows){
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		WLSModelContext modelContext = getWLSModelContext();
		List[] l = taskHandler.stopCompatibleServers(taskHandler.convertConsoleValuetoServerMBean(rows,modelContext), modelContext, "stop");
		// Records whether the handler found the admin server among the servers to stop.
		this.setAdminServer(taskHandler.isAdminServer());
		return taskHandler.listAsArray(l);
	}	
	
	public String[] forceStopConfirm(List<ConsoleValueObject> rows){
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		WLSModelContext modelContext = getWLSModelContext();
		List[] l = taskHandler.forceStopCompatibleServers(taskHandler.convertConsoleValuetoServerMBean(rows,modelContext), modelContext, "forcestop");
		// Same admin-server record as stopConfirm, for a forced stop.
		this.setAdminServer(taskHandler.isAdminServer());
		return taskHandler.listAsArray(l);
	}	
	
	public String[] suspendConfirm(List<ConsoleValueObject> rows){
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		WLSModelContext modelContext = getWLSModelContext();
		List[] l = taskHandler.suspendCompatibleServers(taskHandler.convertConsoleValuetoServerMBean(rows,modelContext), modelContext, "suspend");
		return taskHandler.listAsArray(l);
	}
	
	public String[] forceSuspendConfirm(List<ConsoleValueObject> rows){
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		WLSModelContext modelContext = getWLSModelContext();
		List[] l = taskHandler.forceSuspendCompatibleServers(taskHandler.convertConsoleValuetoServerMBean(rows,modelContext), modelContext, "forcesuspend");
		return taskHandler.listAsArray(l);
	}
	
	public String[] resumeConfirm(List<ConsoleValueObject> rows){
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		WLSModelContext modelContext = getWLSModelContext();
		List[] l = taskHandler.resumeCompatibleServers(taskHandler.convertConsoleValuetoServerMBean(rows,modelContext), modelContext, "resume");
		return taskHandler.listAsArray(l);
	}
	
	public String[] restartSSLConfirm(List<ConsoleValueObject> rows){
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		WLSModelContext modelContext = getWLSModelContext();
		List[] l = taskHandler.restartSSLCompatibleServers(taskHandler.convertConsoleValuetoServerMBean(rows,modelContext), modelContext, "restart");
		return taskHandler.listAsArray(l);
	}
	
	public boolean CheckAdminServer(ServerMBean s){
		try {
           // Any failure in the admin-server check is logged and treated as not an admin server.
           return  MBeanUtils.isAdminServer(s, getWLSModelContext());
        } catch (Exception e) {
        	if(LOG.isLoggable(Level.WARNING))
			{
				LOG.warning(e.getMessage());
			}
            return false;
        }
	}
	
	public List<ServerMBean> convertConsoleValuetoServerMBean(List<ConsoleValueObject> rows){
		ServerTaskHandler taskHandler = new ServerTaskHandler();
		// Rows are converted through a fresh ServerTaskHandler using the current model context.
		return taskHandler.convertConsoleValuetoServerMBean(rows,getWLSModelContext());
	}
	
	public List[] doTask(List<ConsoleValueObject> rows, ServerTaskHandler.ControlCommands command) throws Exception{
		 List[] s = null;
		 List<ServerMBean> serverMBeans = this.convertConsoleValuetoServerMBean(rows);
		 // Commands are compared by their enum names, ignoring case. Only stop and forceStop are
		 // reordered; every other command runs in the given row order.
		 if(!(command.toString().equalsIgnoreCase(ServerTaskHandler.ControlCommands.forceStop.toString())
				 ||command.toString().equalsIgnoreCase(ServerTaskHandler.ControlCommands.stop.toString()))){
			 s = this.doControlTask(serverMBeans, command);
		 }else{
			// The admin server is placed last so that it is stopped after the others
			List<ServerMBean> rowsArranged = new LinkedList<ServerMBean>();
			ServerMBean adminServerMBean = null;
			// Non-admin servers keep their order. If several rows test as admin servers, only the
			// last one seen is kept, and it is appended after the loop.
			for(ServerMBean row : serverMBeans){
				if(!this.CheckAdminServer(row)){
					rowsArranged.add(row);
				}else{
					adminServerMBean = row;
				}
			}
			if(adminServerMBean != null){
				rowsArranged.add(adminServerMBean);
			}
			s  = this.doControlTask(rowsArranged, command);
		 }
		 return s;
	}
	
	public boolean isStartAllowed(List<ConsoleValueObject> rows){
		// Returns true as soon as one row that is not a new server has state code 0, 13, 15, 14 or
		// 9. An empty list, or one with only new servers, gives false.
		boolean b = false;
		for(ConsoleValueObject row : rows){
			ServerTableBean s = (ServerTableBean) row;
			if(MBeanUtils.isNewServer(row.getName(), getWLSModelContext())){
				continue;
			}
			int serverStateVal = s.getStateVal();
			if(     serverStateVal == 0 
				||  serverStateVal == 13 
				||  serverStateVal == 15
				||  serverStateVal == 14
				||  serverStateVal == 9){
				b = true;
				break;
			}
		}
		return b;
   }   
   
	public boolean isForceStopAllowed(List<ConsoleValueObject> rows){
		// True if any row that is not a new server has a state code other than 0.
		boolean b = false;
		for(ConsoleValueObject row : rows){
			ServerTableBean s = (ServerTableBean) row;
			if(MBeanUtils.isNewServer(row.getName(), getWLSModelContext())){
				continue;
			}
			int serverStateVal = s.getStateVal();
			if(serverStateVal != 0){
				b = true;
				break;
			}
		}
		return b;
   }  

	
	public boolean isSuspendAllowed(List<ConsoleValueObject> rows){
		// True if any row that is not a new server has state code 2.
		boolean b = false;
		for(ConsoleValueObject row : rows){
			ServerTableBean s = (ServerTableBean) row;
			if(MBeanUtils.isNewServer(row.getName(), getWLSModelContext())){
				continue;
			}
			int serverStateVal = s.getStateVal();
			if(serverStateVal == 2){
				b = true;
				break;
			}
		}
		return b;
	}
	
	public boolean isResumeAllowed(List<ConsoleValueObject> rows){
		// True if any row that is not a new server has state code 3 or 17.
		boolean b = false;
		for(ConsoleValueObject row : rows){
			ServerTableBean s = (ServerTableBean) row;
			if(MBeanUtils.isNewServer(row.getName(), getWLSModelContext())){
				continue;
			}
			int serverStateVal = s.getStateVal();
			if(serverStateVal == 3 || serverStateVal == 17 ){
				b = true;
				break;
			}
		}
		return b;
	}
	
	public boolean isRestartSSLAllowed(List<ConsoleValueObject> rows){
		// Needs state code 2 together with SSL enabled on the same row; new servers are skipped.
		boolean b = false;
		for(ConsoleValueObject row : rows){
			ServerTableBean s = (ServerTableBean) row;
			if(MBeanUtils.isNewServer(row.getName(), getWLSModelContext())){
				continue;
			}
			int serverStateVal = s.getStateVal();
			if(serverStateVal == 2 && s.isSslEnabled()){
				b = true;
				break;
			}
		}
		return b;
	}
	
	public boolean isDeleteAllowed(List<ConsoleValueObject> rows){
		// New servers are not skipped here. The allowed codes are those of isStartAllowed plus 8,
		// the same set that doValidateForDeletion accepts.
		boolean b = false;
		for(ConsoleValueObject row : rows){
			ServerTableBean s = (ServerTableBean) row;
			int serverStateVal = s.getStateVal();
			if(     serverStateVal == 0 
				||  serverStateVal == 13 
				||  serverStateVal == 15
				||  serverStateVal == 14 
				||  serverStateVal == 9
				||  serverStateVal == 8
				){
				b = true;
				break;
			}
		}
		return b;
	}
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public HashSet<String> getUniqueTypeList()
	{
		try
		{
			// Built once from _serverList. If the list is null, the exception is logged at FINE
			// and the empty set created just before is returned.
			if(_uniqueTypeList == null)
			{
				_uniqueTypeList = new HashSet<String>();
				for(ConsoleValueObject cvo : _serverList)
				{
					ServerTableBean sb = (ServerTableBean)cvo;
					_uniqueTypeList.add(sb.getServerType());
				}
				
			}
		}catch(Exception e)
		{
			if(LOG.isFineEnabled())
				LOG.fine(e.getMessage());
		}
		return _uniqueTypeList;
	}
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public List<Object[]> getHealthPieData()
	{
		// Null until _initializeHealthPieData has run, and it stays null when m_showOnlyTable
		// turns the charts off.
		return _healthPieData;
	}
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public List<Color> getHealthPieColor(){
		return _healthPieColors;
	}
	
	/**
	 * Initialize pie chart data.
	 */
	@SuppressWarnings("unchecked")
	protected void _initializeHealthPieData(){
		try{
			// Servers are counted per health key in a TreeMap, so slices come out in key string
			// order. For example, three servers with one health key and one with another give two
			// slices with counts 3 and 1.
			TreeMap<String, Integer> healthMap = new TreeMap<String, Integer>();
			for(ConsoleValueObject cvo : _serverList){
				ServerTableBean sb = (ServerTableBean)cvo;
				// The row's health string is mapped back to its state key so it can be compared
				// with the first column of HEALTH_PIE_COLOR_MAP.
				Integer count = healthMap.get(HealthUtils.mapHealthStringToState(sb.getHealth()));
				if(count == null)
					count = new Integer(0);
				healthMap.put(HealthUtils.mapHealthStringToState(sb.getHealth()),
						new Integer(count.intValue() + 1));
			}
			
			_healthPieData = new ArrayList<Object[]>();
			_healthPieColors = new ArrayList<Color>();
			_healthList = new ArrayList<String>();
			_uniqueHealthList = new HashSet<String>();
			
			String healthLabel = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.cluster.clustermonitorhealth.health.label");
			Object[] pieDef;
			// The label template takes two arguments: the localized health text and the count.
			ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.WLSCommon");
			for(String s : healthMap.keySet()){
				Integer count = healthMap.get(s);
				if(count != null && count != 0){
					pieDef = _getHealthPieDefEntry(s);
					if(pieDef != null && pieDef.length >= 3){
						_healthPieData.add(new Object[] {healthLabel,
								MessageFormat.format(bundle.getString("general.piechart.labeltemplate"),
										MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", (String)pieDef[2]), count),//key
										count});//value
						_healthPieColors.add((Color)pieDef[1]);
						// The health list stores the resource key from the third column, which
						// getHealthString later turns back into localized text.
						_healthList.add(pieDef[2].toString());
						_uniqueHealthList.add(pieDef[2].toString());
					}
				}
			}	
			
		}catch(Exception e){
			if(LOG.isLoggable(Level.WARNING)) { 
				LOG.warning( "Exception occured in _initializeHealthPieData. ", e ); 
			}
		}
	}
	
	/**
	 * Get health string through piechart index from piechart model.
	 * @param rowIndex
	 * @return
	 */
	public String getHealthStringByRowIndex( int rowIndex ) {
		// Turns a chart slice index back into its health text. An index out of range, or a chart
		// not yet built, gives null.
		if ( _healthList != null && rowIndex >= 0 && rowIndex < _healthList.size() ) {
			return getHealthString(_healthList.get( rowIndex ).toString());
		}
		else {
			return null;
		}
	}
	
	/**
	 * Get the localized health text for a health resource key.
	 * @param health
	 * @return
	 */
	public String getHealthString( String health ) {
		// Maps a health resource key to its localized text; a key not in the map is returned
		// unchanged.
		for (int i = 0; i < HEALTH_PIE_COLOR_MAP.length; i++) {
			if ( health != null && health.equals(HEALTH_PIE_COLOR_MAP[i][2].toString()) ) {
				return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", HEALTH_PIE_COLOR_MAP[i][2].toString());
			}
		}
		return health;
	}	
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public HashSet<String> getUniqueHealthList(){
		try{
			// Rebuilds the whole health chart data when the set is missing, so _serverList must
			// already be filled.
			if(_uniqueHealthList == null){
				_initializeHealthPieData();
			}
		}catch(Exception e){
			if(LOG.isFineEnabled()){
				LOG.fine(e.getMessage());
			}
		}
		return _uniqueHealthList;
	}
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public List<Object[]> getStatusPieData(){
		// Null until _initializeStatusPieData has run.
		return _statusPieData;
	}
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public List<Color> getStatusPieColor(){
		return _statusPieColors;
	}
	
	/**
	 * Initialize server status pie chart data.
	 */
	@SuppressWarnings("unchecked")
	protected void _initializeStatusPieData(){
		try{
			// Servers are counted per status code written as a string, e.g. status 1 becomes the
			// key "1".
			TreeMap<String, Integer> statusMap = new TreeMap<String, Integer>();
			for(ConsoleValueObject cvo : _serverList){
				ServerTableBean sb = (ServerTableBean)cvo;
				Integer count = statusMap.get(Integer.toString(sb.getStatus()));
				if(count == null)
					count = new Integer(0);
				statusMap.put(Integer.toString(sb.getStatus()), new Integer(count.intValue() + 1));
			}
			
			_statusPieData = new ArrayList<Object[]>();
			_statusPieColors = new ArrayList<Color>();
			_statusList = new ArrayList<String>();
			_uniqueStatusList = new HashSet<String>();
			
			String statusLabel = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.monitoringtimers.table.label.status");
			Object[] pieDef;
			ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.WLSCommon");
			for(String s : statusMap.keySet()){
				Integer count = statusMap.get(s);
				if(count != null && count != 0){
					pieDef = _getStatusPieDefEntry(s);
					if(pieDef != null && pieDef.length >= 3){
						_statusPieData.add(new Object[]{statusLabel, 
								MessageFormat.format(
										bundle.getString("general.piechart.labeltemplate"),
										MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", (String)pieDef[2]), count),//key 
										count});//value  
						_statusPieColors.add((Color)pieDef[1]);
						// The first column, the localized status text, is stored in the status
						// list, whereas the health and state lists store resource keys.
						_statusList.add(pieDef[0].toString());
						_uniqueStatusList.add(pieDef[0].toString());
					}
				}
			}
			
		}catch(Exception e){
			if(LOG.isLoggable(Level.WARNING)){
				LOG.warning( "Exception occured in _initializeStatusPieData. ",e); 
			}
		}
	}
	
	/**
	 * Refer to interface.
	 */
	public String getStatusStringByRowIndex( int rowIndex ) {
		// Slice index to status text, with the same null result for a bad index as the health
		// version.
		if ( _statusList != null && rowIndex >= 0 && rowIndex < _statusList.size() ) {
			return getStatusString(_statusList.get( rowIndex ).toString());
		}
		else {
			return null;
		}
	}
	
	/**
	 * Refer to interface.
	 */
	public String getStatusString( String status ) {
		// A matched value and an unmatched value both come back unchanged; the loop only tests
		// membership in the map.
		for (int i = 0; i < STATUS_PIE_COLOR_MAP.length; i++) {
			if ( status != null && status.equals(STATUS_PIE_COLOR_MAP[i][0].toString()) ) {
				return STATUS_PIE_COLOR_MAP[i][0].toString();
			}
		}
		return status;
	}
	
	/**
	 * Refer to interface.
	 */
	public HashSet<String> getUniqueStatusList(){
		try{
			// Lazy rebuild, as for health: the status chart is recomputed from _serverList when
			// the set is null.
			if(_uniqueStatusList == null){
				_initializeStatusPieData();
			}
		}catch(Exception e){
			if(LOG.isFineEnabled()){
				LOG.fine(e.getMessage());
			}
		}
		return _uniqueStatusList;
	}
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public List<Object[]> getStatePieData(){
		return _statePieData;
	}
	
	/**
	 * Refer to interface. Document in generated interface.
	 */
	public List<Color> getStatePieColor(){
		return _statePieColors;
	}
	
	
	/**
	 * Initialize state pie data.
	 */
	@SuppressWarnings("unchecked")
	protected void _initializeStatePieData(){
		try{
			// Servers are counted per exact state string. A row with a null state throws, and the
			// catch below leaves the state chart only partly built.
			TreeMap<String, Integer> stateMap = new TreeMap<String, Integer>();
			for(ConsoleValueObject cvo : _serverList){
				ServerTableBean sb = (ServerTableBean)cvo;
				Integer count = stateMap.get(sb.getState().toString());
				if(count == null)
					count = new Integer(0);
				stateMap.put(sb.getState().toString(), new Integer(count.intValue() + 1));
			}
			
			_statePieData = new ArrayList<Object[]>();
			_statePieColors = new ArrayList<Color>();
			_stateList = new ArrayList<String>();
			_uniqueStateList = new HashSet<String>();
			
			String stateLabel = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.domain.domainservercontrol.label.state");
			Object[] pieDef;
			ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.WLSCommon");
			for(String s : stateMap.keySet()){
				Integer count = stateMap.get(s);
				if(count != null && count != 0){
					pieDef = _getStatePieDefEntry(s);
					// Each counted state is resolved through the localized, case-insensitive match
					// in _getStatePieDefEntry. Unmatched states take the unknown entry's color and
					// label.
					if(pieDef != null && pieDef.length >= 3){
						_statePieData.add(new Object[] { stateLabel,
								  MessageFormat.format(
									bundle.getString("general.piechart.labeltemplate"),
									MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", (String)pieDef[2]), count),//key 
									count});//value
						_statePieColors.add((Color)pieDef[1]);
						// The state list stores the resource key, which getStateString localizes.
						_stateList.add(pieDef[2].toString());
						_uniqueStateList.add(pieDef[2].toString());
					}
				}
			}
			
		}catch(Exception e){
			if(LOG.isLoggable(Level.WARNING)){
				LOG.warning( "Exception occured in _initializeStatePieData. ", e); 
			}
			
		}
	}
	
	/**
	 * Refer to interface.
	 */
	public String getStateStringByRowIndex( int rowIndex ) {
		// Slice index to localized state text, or null when the index is out of range or the chart
		// is not built.
		if ( _stateList != null && rowIndex >= 0 && rowIndex < _stateList.size() ) {
			return getStateString(_stateList.get( rowIndex ).toString());
		}
		else {
			return null;
		}
	}
	
	/**
	 * Refer to interface.
	 */
	public String getStateString( String state ) {
		for (int i = 0; i < STATE_PIE_COLOR_MAP.length; i++) {
			// Exact match on the resource key in the third column, returning that key's localized
			// text. An unmatched value is returned as given.
			if ( state != null && state.equals(STATE_PIE_COLOR_MAP[i][2].toString()) ) {
				return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", STATE_PIE_COLOR_MAP[i][2].toString());
			}
		}
		return state;
	}
	
	/**
	 * Refer to interface.
	 */
	public HashSet<String> getUniqueStateList(){
		try{
			// Rebuilds the state chart data when the set is missing; this reads _serverList like
			// the other lazy rebuilds.
			if(_uniqueStateList == null){
				_initializeStatePieData();
			}
		}catch(Exception e){
			if(LOG.isFineEnabled()){
				LOG.fine(e.getMessage());
			}
		}
		return _uniqueStateList;
	}
	
	/**
	 * Enable/Disable top graphical context.
	 * _targetType can be "weblogic_cluster", "weblogic_j2eeserver", String...
	 */
	public boolean getContext(){
		// False only for a single-server target; clusters and every other target type show the
		// graphical context.
		if (_targetType.equalsIgnoreCase("weblogic_j2eeserver")) {
			return false;
		}
		else {
			return true;
		}
	}
	
	
	public  String getWLSCHoppingLinkText() throws Exception{
	   	 // Combines the localized name of the servers entity with the console anchor for the
	   	 // server table page into the link message.
	   	 String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "home.link.servers");      
	   	 String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), "CoreServerServerTablePage");
	   	 return  MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console", entity, anchor);
	}
	
	public void setLaunchedFrom(String launchedFrom){
		this.launchedFrom = launchedFrom;
	}

	public String getLaunchedFrom(){
		return this.launchedFrom;
	}
	
	@Override
    protected String getDeleteOperationName() {
    	// Name of the operation returned to the base class's delete flow for server MBeans.
    	return "destroyServer";
    }

	@Override
    protected void doPredeletion(ObjectName serverMBean) throws Exception {
    	// Before deletion, any migratable target named after the server, e.g. "ms1 (migratable)",
    	// has its references removed and is destroyed. The server's Cluster and Machine settings
    	// are then cleared on the edit connection. A null name does nothing.
    	if (serverMBean == null) {
    		return;
    	}
		try {
		   WLSModelContext context = getWLSModelContext();
		   WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
		   // The edit-side wrapper is built from the location-less form of the object name.
		   WLSMBeanWrapper serverMBeanWrapper = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), JMXMBeanUtils.getLocationLessObjectName(serverMBean));
		   String migratableTargetName = serverMBeanWrapper.getName() + " (migratable)";
		   WLSMBeanWrapper migratableTargetMBean = domainMBean.invokeOperationMBean("lookupMigratableTarget", migratableTargetName);
		   if (migratableTargetMBean != null) {
			   JMXMBeanUtils.removeReferences(context, migratableTargetMBean.getObjectName());
		       domainMBean.invokeOperation("destroyMigratableTarget", migratableTargetMBean);
		   }
		   serverMBeanWrapper.setAttribute("Cluster", null);
		   serverMBeanWrapper.setAttribute("Machine", null);
		}
		catch(Throwable t) {
			// Every failure, including errors, is logged at FINE and swallowed, so this method
			// never throws from these steps.
			if(LOG.isFineEnabled())
            {
               LOG.fine(t.getMessage(), t);
            }
		}
    }

	@Override
    protected String doValidateForDeletion(ObjectName serverMBean) throws Exception {
		WLSModelContext context = getWLSModelContext();
	    // A null object name throws here, outside the try block, and reaches the caller.
	    String serverName = serverMBean.getKeyProperty("Name");
		try
		{
			//Check if the server is an adminserver
			WLSMBeanWrapper serverMBeanWrapperEdit = new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(), serverMBean);
			// The checks run in order: admin server, then dynamically created, then lifecycle
			// state. The first one that fails returns its localized message, and null means no
			// error.
			if (JMXMBeanUtils.isAdminServer(serverMBeanWrapperEdit, context)) {
		        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "servers.servertable.error.adminserver", serverName);
			}

			//Check if the server is dynamic
			WLSMBeanWrapper serverMBeanWrapperRuntime = new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(), serverMBean);
			if (serverMBeanWrapperRuntime.getAttributeBoolean("DynamicallyCreated")) {
		        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "servers.servertable.error.dynamicserver", serverName);
			}

			//Check server state
			int serverStateVal = JMXMBeanUtils.getServerLifeCycleRuntimeStateVal(context, serverName);
			// The accepted state codes are 0, 13, 15, 14, 9 and 8, the same set that
			// isDeleteAllowed uses for the selection.
			if (serverStateVal == 0
					|| serverStateVal == 13
					|| serverStateVal == 15
					|| serverStateVal == 14
					|| serverStateVal == 9
					|| serverStateVal == 8
					) {
				return null;
			}

			return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "servers.servertable.error.notdownserver", serverName);
		}
		catch (Throwable t) {
			// When any check throws, the failure is logged and the bare server name is returned as
			// the non-null result.
			LOG.warning(t.getMessage(), t);
		}
		return serverName;        
    }
    public void setShowOnlyTable(String m_showOnlyTable) {
        // Any value other than null or "false" turns off pie chart building on the next
        // initializeTableData.
        this.m_showOnlyTable = m_showOnlyTable;
    }

    public String getShowOnlyTable() {
        return m_showOnlyTable;
    }
	
}
