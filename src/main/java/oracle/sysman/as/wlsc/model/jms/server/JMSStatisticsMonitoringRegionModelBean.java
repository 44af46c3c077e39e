/*
 * Builds the rows of the JMS statistics table for the current target, one row per distinct JMS
 * runtime, each with message and byte counts summed over its JMS servers. getCollection fills a
 * cached list on its first call, and initializeData clears that cache so the next call rebuilds
 * it. The rebuild queries the in-scope JMSServer configuration MBeans through the edit connection.
 * For a server or cluster target it keeps only the JMS servers targeted to that name, then reaches
 * each hosting server runtime's JMSRuntime, scoped to a partition when one applies. A bulk
 * connection is placed in the shared model context first, so that one prefetch per JMS server can
 * serve the attribute reads that follow.
 */
package oracle.sysman.as.wlsc.model.jms.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringJmsBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSStatisticsMonitoringRegionModelBean extends
		BaseRegionModelBean {
	private static final Logger LOG = Logger.getLogger(
			JMSStatisticsMonitoringRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSStatisticsMonitoringRegionModelBean_table_model";

	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_JMSStatisticsMonitoringRegionModelBean";

	/**
	 * Cached table rows; null means not built yet, and it stays null when a build fails.
	 */
	private List<ConsoleValueObject> _jmsStatsList = null;

	/**
	 * Passed to the bulk connection in _prefetch and also gates the profile report logged after a
	 * build.
	 */
	private boolean _bulkConnProfiling = false;
	
	//internal flag to indicate we are dealing with managed server target
	private boolean isServerTargetType;

	//internal flag to indicate we are dealing with cluster target
	private boolean isClusterTargetType;
	
	//internal flag to indicate we are dealing with domain target
	private boolean isDomainTargetType;
    
	 /**
	  * Base JMX pattern for JMSServer configuration MBeans; _getJMSServers narrows it to the
	  * current scope with getInScopeJMXQuery before querying.
	  */
	 private static final String JMS_SERVER_QUERY = "com.bea:Type=JMSServer"; 

	@Override
	public List<ConsoleValueObject> getCollection() throws Exception {
		// Any exception from the build is only logged, so this returns null and the next call
		// tries again.
		if(_jmsStatsList==null){
			try{    			
				_initializeJMSStatisticsData();
			}catch (Exception e) {
				LOG.warning("Exception occurred while initiating JMS " +
						"Server Statistics table.", e);
		    }
		}
		return _jmsStatsList;
	}


	public String getTableIntroText(){

		// The key defaults to the domain introduction, so any target type not matched below,
		// including weblogic_domain, gets domain text.
		String introText = "";
		String targetType = getTargetType();
		boolean isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
		boolean isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);
		boolean isPartitionType = "weblogic_domain_partition".equalsIgnoreCase(targetType);
		
		String key = "monitoringjms.statistics.domain.introduction";

		if (isServerTargetType){
			key = "monitoringjms.statistics.server.introduction";
		}
		else if (isClusterTargetType){
			key = "monitoringjms.statistics.cluster.introduction";
		}
		else if (isPartitionType) {
			key = "monitoringjms.statistics.partition.introduction";                
		}
		introText = getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", key);
		return introText;
	}

	// Summary :
	// This method initialize the model data.
	@Override
	@PostConstruct
	public void initializeData() {
		try {
			// Resetting the cache after the base initialization makes the next getCollection
			// rebuild the rows from live MBeans.
			super.initializeData();

			_jmsStatsList = null;

		} catch (Exception e) {
			if(LOG.isLoggable(Level.SEVERE))
				LOG.severe(e.getMessage(), e);
		}
	}
	
	// Summary :
	// This method initialize the JMS statistics data.
	// 
	private void _initializeJMSStatisticsData() throws Exception {


		long start = System.currentTimeMillis();

		if(LOG.isLoggable(Level.FINEST)){
			LOG.finest("_initializeJMSStatisticsData start...");
		}


		String targetName = getTargetName();
		String targetType = getTargetType();

		isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
		isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);
		isDomainTargetType = "weblogic_domain".equalsIgnoreCase(targetType);

		// The bulk wrapper is installed in the context before any lookups, so every later
		// JMXMBeanUtils call that reads through the context uses it, and _prefetch finds it there.
		BulkMBeanServerConnection bulkRuntimeConn = 
			new BulkMBeanServerConnection (
					getMasConn ());

		WLSModelContext cxt = getWLSModelContext();
		cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);


		// Keyed by statsName, so duplicate runtimes collapse and rows come out sorted by name; for
		// example, "b(p1)" sorts after "a".
		Map<String, ServerMonitoringJmsBean> jmsStatsMap = 
			new TreeMap<String, ServerMonitoringJmsBean>();
		
		// Only server and cluster targets are filtered; domain and other targets show every JMS
		// server in scope.
		boolean doFilter = isServerTargetType || isClusterTargetType;
		// if (doFilter), we need to filter the returned members accordingly. 
		String targetDisplayName = null;
		if (doFilter) {      
			TargetInstance targetInstance = null;
			targetInstance = MBeanUtils.getTargetInstance(targetName, targetType);
			targetDisplayName = targetInstance.getDisplayName();           

			if (isServerTargetType) {		
				// For a dynamically created server, filter on the owning cluster
				// rather than on the server itself.
				WLSMBeanWrapper serverMBean = JMXMBeanUtils.getServerMBean(cxt, targetInstance.getDisplayName());
				if (serverMBean.getAttributeBoolean("DynamicallyCreated")) {
					targetDisplayName = serverMBean.getAttributeMBean("Cluster").getName();
				}
			}
		}
		
		

		Set<ObjectName> jmsServerMBeans = null; 
		jmsServerMBeans = _getJMSServers(); 

		Set<String> jmsRTsCovered = new HashSet<String>(); 

		for (ObjectName jmsServerMBeanOName : jmsServerMBeans) {            
			WLSMBeanWrapper jmsServerMBean = JMXMBeanUtils.getMBean(getWLSModelContext(), jmsServerMBeanOName);

			if (doFilter) {
				if (!JMXDeploymentUtils.isResourceTargetedTo(jmsServerMBean, targetDisplayName)) {
					continue;
				}
			}
			// A Partition key on the JMSServer name takes precedence; otherwise the bean's own
			// partition applies, and when both are empty the runtimes are read without a partition
			// lookup.
			String partitionName = jmsServerMBeanOName.getKeyProperty("Partition");			
			if (StringUtils.isEmptyString(partitionName)) {
				partitionName = this.getPartitionName();
			}
			JMXHandle jmsServerHandle = new JMXHandle (jmsServerMBean.getObjectName()); 
			// No hosting server runtimes, or a null list, means this JMS server adds no row.
			List <WLSMBeanWrapper> serverRuntimes = JMXMBeanUtils.getServerRuntimesForJMSServer(cxt, jmsServerHandle);
			if (serverRuntimes != null && serverRuntimes.size() > 0 ) {
				// we expect all RTJMSRuntime mbeans to have same bulk facade tag etc .. 
				WLSMBeanWrapper firstJmsRuntime = null;
				if (!StringUtils.isEmptyString(partitionName)) {
					WLSMBeanWrapper partitionRT = serverRuntimes.get(0).invokeOperationMBean("lookupPartitionRuntime", partitionName);
					firstJmsRuntime = partitionRT.getAttributeMBean("JMSRuntime");
				}
				
				else {
					firstJmsRuntime = serverRuntimes.get(0).getAttributeMBean("JMSRuntime");
				}
				// A single bulk prefetch is issued per JMS server, using the first runtime's name
				// as the template, because its pattern is widened to match the other JMSRuntime
				// MBeans too.
				_prefetch(firstJmsRuntime);
				for (WLSMBeanWrapper serverRuntime : serverRuntimes) {
					String statsName = "";
					WLSMBeanWrapper jmsRuntime = null;
					if (!StringUtils.isEmptyString(partitionName)) {
						WLSMBeanWrapper partitionRT = serverRuntime.invokeOperationMBean("lookupPartitionRuntime", partitionName);
						jmsRuntime = partitionRT.getAttributeMBean("JMSRuntime");
						// The partition suffix keeps runtimes of different partitions apart; for
						// example, runtime "ms1.jms" in partition "p1" becomes "ms1.jms(p1)".
						statsName = jmsRuntime.getName() + "(" + partitionName + ")";
					} else{
						jmsRuntime = serverRuntime.getAttributeMBean("JMSRuntime");
						statsName = jmsRuntime.getName();
					}

					// Several JMS servers can share one server runtime, so a JMSRuntime already
					// handled for an earlier JMS server is skipped rather than fetched again.
					if (jmsRTsCovered.contains(statsName)) {
						continue;
					}

					if(jmsRuntime!=null){

						if(LOG.isLoggable(Level.FINEST)){
							LOG.finest("After getting JMSRuntimeMBean; Before bulk prefetch: " + 
									(System.currentTimeMillis() - start));
						}

						try{


							ServerMonitoringJmsBean tableBean = new ServerMonitoringJmsBean();
							// Properties from the server runtime are fetched first, then those of
							// the JMS runtime into the same bean.
							JMXMBeanUtils.fetchProperties(cxt, tableBean, serverRuntime);
							JMXMBeanUtils.fetchProperties(cxt, tableBean, jmsRuntime );
							// The name is set after both fetches, so the row carries the JMS
							// runtime's name whatever the fetches set.
							tableBean.setName(jmsRuntime.getName());
							tableBean.setPartition(partitionName);        

							// Getting cluster-wide (aggregate) metrics for JMS Runtime --
							this.populateAggregateMessageByteCounts(jmsRuntime, tableBean);

							// When any step above throws, the error is logged and this runtime
							// gets no row, but it is still marked as covered below, so it is not
							// retried for later JMS servers.
							jmsStatsMap.put(statsName, tableBean);
						}
						catch(Exception e){
							if(LOG.isLoggable(Level.SEVERE))
								LOG.severe(e.getMessage(), e);
						}


						if(LOG.isLoggable(Level.FINEST)){
							LOG.finest("After Bulk prefetch: " + (System.currentTimeMillis() - start));
						}
					}

					jmsRTsCovered.add(statsName);
				} // end for JMSRuntime;
			} // Jms runtime list is not empty
		} // for JMSServer MBean
		
		// Rows are copied in the TreeMap's key order.
		_jmsStatsList = new ArrayList<ConsoleValueObject>(jmsStatsMap.size());
		_jmsStatsList.addAll(jmsStatsMap.values());

		long end = System.currentTimeMillis();
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.finest("Fetching the JMS Statistics table took: " +
					(end - start));
		}

		if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST )){			
			LOG.finest(((BulkMBeanServerConnection)cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport());          
		}
	}


	/**This method populates aggregate Message Byte Counts for the JMS servers of this JMS Runtime
	 * @param jmsRuntime
	 * @param tableBean
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	private void populateAggregateMessageByteCounts(WLSMBeanWrapper jmsRuntime, 
			ServerMonitoringJmsBean tableBean) 
	throws MBeanException, AttributeNotFoundException, 
	InstanceNotFoundException, ReflectionException, IOException {
		// Sums start at zero, so a runtime with no JMS servers reports zeros for every aggregate.
		long agMsgCurrent=0,agMsgPending=0,agMsgTotal=0,agByteCurrent=0,agBytePending=0,agByteTotal=0;
		WLSMBeanWrapper[] jmsServerRuntimes = 
			jmsRuntime.getAttributeMBeanArray("JMSServers");
		for (WLSMBeanWrapper jmsServerRuntime : jmsServerRuntimes) {
			agMsgCurrent+=jmsServerRuntime.getAttributeLong("MessagesCurrentCount");
			agMsgPending+=jmsServerRuntime.getAttributeLong("MessagesPendingCount");
			// The "total" aggregates are sums of the received counts, for both messages and bytes.
			agMsgTotal+=jmsServerRuntime.getAttributeLong("MessagesReceivedCount");
			agByteCurrent+=jmsServerRuntime.getAttributeLong("BytesCurrentCount");
			agBytePending+=jmsServerRuntime.getAttributeLong("BytesPendingCount");
			agByteTotal+=jmsServerRuntime.getAttributeLong("BytesReceivedCount");
		} 

		tableBean.setAgMsgCurrent(agMsgCurrent);
		tableBean.setAgMsgPending(agMsgPending);
		tableBean.setAgMsgTotal(agMsgTotal);
		tableBean.setAgByteCurrent(agByteCurrent);
		tableBean.setAgBytePending(agBytePending);
		tableBean.setAgByteTotal(agByteTotal);
	}


	private void _prefetch(WLSMBeanWrapper jmsRuntime ) throws Exception{

		// Reads the connection stored in the context during the build; with any other connection
		// type nothing is prefetched and reads fall back to individual calls.
		MBeanServerConnection conn =
			getWLSModelContext().getDomainRuntimeMBeanServerConnection();

		// If BulkMBeanServerConnection is being used
		if (conn instanceof BulkMBeanServerConnection) {
			BulkMBeanServerConnection bulkConn = 
				(BulkMBeanServerConnection)conn;

			// Set whether to turn ON or OFF (TRUE/FALSE) tracking whether
			// attribute is fetched or requested bulk-prefetch or preset
			bulkConn.setDoProfiling(_bulkConnProfiling);


			//Since some of the objectName have a partition=xx in the query param.
			//The prefetch needs a bit of touch-up
			ObjectName objName = jmsRuntime.getObjectName();
			// The key table is copied from the runtime's name and rewritten so the pattern names
			// JMSRuntimeMBean with a wildcard Name, keeping the other keys such as a partition.
			Hashtable<String, String> objTable = objName.getKeyPropertyList();
			String key = objTable.put("Type", "JMSRuntimeMBean");
			String value = objTable.put("Name", "*");
			objTable.put(key, value+"*");

			String[] attrs = { 
					"ConnectionsCurrentCount", "ConnectionsHighCount", "ConnectionsTotalCount",
					"JmsServersCurrentCount", "JmsServersHighCount", "JmsServersTotalCount"
			};         
			
			attrs = getVisibleAttributesArray(attrs);

			// The resulting ObjectName is a pattern, so the bulk connection loads the listed
			// connection and JMS-server counts for all matching runtimes in one request.
			bulkConn.prefetch(
					new ObjectName(objName.getDomain(), objTable), attrs);
		}  		  	
	}

    public String getScopingObjectType() {
        return "JMSServer"; }
    
 // Get the set of JMSServer MBeans in scope
    public Set<ObjectName> _getJMSServers() throws Exception {        
        ObjectName query = getInScopeJMXQuery (JMSStatisticsMonitoringRegionModelBean.JMS_SERVER_QUERY);    
        // JMSServer definitions are configuration MBeans, so they are queried on the edit
        // connection, while their statistics come from the runtime connection; a null filter
        // returns every name that matches the scoped query.
        MBeanServerConnection conn = getEditMBeanConnection ();            
        return conn.queryNames (query, null);        
    }

}
