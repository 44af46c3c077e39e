/*
 * Builds the monitoring rows for a distributed queue, one row of runtime statistics for each
 * member queue that resolves to a JMS destination runtime. getCollection builds the list lazily
 * and caches it in _distQList until initializeData clears it. The build installs bulk wrappers for
 * both the runtime and edit connections on the shared model context and prefetches common
 * attributes. It then walks the queue's members from the JMS descriptor: the physical queue, its
 * subdeployment, the first target if that is a JMS server, and the matching destination runtime.
 * Rows are keyed by runtime name in a TreeMap, so the list is sorted by name and a repeated name
 * keeps only its last row.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSDestRTTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.j2ee.descriptor.wl.DistributedDestinationMemberBean;
import weblogic.j2ee.descriptor.wl.DistributedQueueBean;
import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.j2ee.descriptor.wl.QueueBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.SubDeploymentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.runtime.JMSDestinationRuntimeMBean;

@SuppressWarnings("serial")
public class JMSDistQueueMntrTblModelBean extends
		JMSResourceBaseRegionModelBean {
	private static final Logger LOG = Logger.getLogger(
			JMSDistQueueMntrTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	public static final String VIEW_KEY_TABLE_MODEL = "view_key_JMSDistQueueMntrTblModelBean_table_model";
	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_distqueue_JMSDistQueueMntrTblModelBean";

	/**
	 * A null value means the list has not been built or has been invalidated. If a build throws,
	 * the field stays null.
	 */
	private List<ConsoleValueObject> _distQList = null;
	/**
	 * Always false as written. It is passed to every bulk connection and gates the profile report
	 * at the end of the build.
	 */
	private boolean _bulkConnProfiling = false;

	public JMSDistQueueMntrTblModelBean() {
		super();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ConsoleValueObject> getCollection() {
		// A failed build is logged as a warning and null is returned, so the next call tries
		// again.
		if (_distQList == null) {
			try {
				_initializeDistQMntrData();
			} catch (Exception e) {
				LOG.warning(
						"Exception occurred while initiating Distribued Queue Monitoring table.",
						e);
			}
		}
		return _distQList;
	}
 
	@Override
	@PostConstruct
	public void initializeData() {
		try {
			super.initializeData();
			// Clearing the cache after the base initialization forces a rebuild on the next
			// getCollection. If the base call throws, the old list is kept.
			_distQList = null;
		} catch (Exception e) {
			if (LOG.isLoggable(Level.SEVERE)) {
				LOG.severe(e.getMessage(), e);
			}
		}
	}

	private void _initializeDistQMntrData() throws Exception {
		long start = System.currentTimeMillis();
		
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.finest("_initializeDistQMntrData start...");
		}

		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
				getMasConn());
		BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
				getEditMBeanConnection());
		WLSModelContext cxt = getWLSModelContext();
		
		// Both wrappers must be on the context before _prefetch, which reads the connections back
		// and prefetches only through bulk wrappers. They remain set after the build.
		cxt.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
		cxt.setDomainEditMBeanServerConnection(bulkEditConn);
	
		/* Prefetch attributes in bulk to avoid unnecessary network trips */	
		_prefetch();
		
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.finest("Bulk prefetch took: "+ (System.currentTimeMillis() - start));
		}
		
		Map<String, JMSDestRTTableBean> destMap = new TreeMap<String, JMSDestRTTableBean>();
		JMXHandle handle = (JMXHandle) getJMXHandle();
		WLSMBeanWrapper scopeMBean = getScopeMBean();
		DistributedQueueBean distQueue = (DistributedQueueBean) JMSUtils
				.getJMSResource(cxt, handle, scopeMBean);
		JMSBean jmsBean = null;
		// A failure to get the JMS module bean is logged and rethrown as ManagementException,
		// which aborts the whole build.
		try {
			jmsBean = JMSUtils.getJMSBean(cxt, handle, scopeMBean);
		} catch (Exception e) {
			if (LOG.isLoggable(Level.SEVERE)) {
				LOG.severe(e.getMessage(), e);
			}
			throw new ManagementException(e);
		}

		DistributedDestinationMemberBean[] distQueueMembers = distQueue
				.getDistributedQueueMembers();

		for (DistributedDestinationMemberBean memberBean : distQueueMembers) {
			// The member's physical destination name is looked up as a queue in the same JMS
			// module.
			QueueBean queueBean = jmsBean.lookupQueue(memberBean.getPhysicalDestinationName());
			String subDeploymentName = queueBean.getSubDeploymentName();

			// When the queue names no subdeployment, the queue's own name is used as the
			// subdeployment name.
			if (subDeploymentName == null) {
				subDeploymentName = queueBean.getName();
			}

			JMXHandle destHandle = new JMXHandle(
					MBeanUtils.getObjectName(cxt, queueBean));
			SubDeploymentMBean subDeployment = JMSUtils.lookupSubDeploymentMBean(
					cxt, destHandle, subDeploymentName, scopeMBean);

			// A member is skipped without a log entry when it has no subdeployment, no targets, a
			// first target that is not a JMSServerMBean, or no destination runtime. Only the first
			// target is ever considered.
			if (subDeployment != null) {
				TargetMBean[] targets = subDeployment.getTargets();

				if ((targets != null) && (targets.length > 0)) {
					if (targets[0] instanceof JMSServerMBean) {
						JMSServerMBean jmsServer = (JMSServerMBean) targets[0];
						String targetName = jmsServer.getName();

						String destName = queueBean.getName();
						JMSDestinationRuntimeMBean destRuntime =
							JMSUtils.getDestinationRuntime(cxt,
									destHandle, jmsServer, destName, _getQueryScopeMBeanName(), scopeMBean);
	
						if (destRuntime != null) {
							if (LOG.isLoggable(Level.FINEST)) {
								LOG.finest("Runtime destination selected = " +
										destRuntime.getName());
							}
							JMXHandle runtimeHandle = new JMXHandle(destRuntime);
							// The per-destination statistics are prefetched in bulk just before
							// fetchProperties reads them from the same runtime MBean.
							_prefetch(runtimeHandle);
							JMSDestRTTableBean tableBean = new JMSDestRTTableBean();
							tableBean.setName(destRuntime.getName());
							tableBean.setHandle(runtimeHandle);

							// A failed property fetch is logged and that row is left out, while
							// the remaining members are still processed.
							try {
								fetchProperties(tableBean, destRuntime);
								destMap.put(tableBean.getName(), tableBean);
							} catch (Exception e) {
								if (LOG.isLoggable(Level.SEVERE)) {
									LOG.severe(e.getMessage(), e);
								}
							}
						}
					}
				}
			}
		}

		// For example, runtimes found in the order B, A give the list A, B, because the TreeMap
		// orders by key.
		_distQList = new ArrayList<ConsoleValueObject>(destMap.size());
		_distQList.addAll(destMap.values());
		long end = System.currentTimeMillis();

		if (LOG.isLoggable(Level.FINEST)) {
			LOG.finest("Fetching the Distribued Queue Monitoring table took: " + (end - start));
		}
		
		if (_bulkConnProfiling) {
			if (LOG.isLoggable(Level.FINEST)) {
				// Both casts rely on the bulk wrappers installed at the start of this method.
				String report = ((BulkMBeanServerConnection) cxt.getDomainRuntimeMBeanServerConnection()).getProfileReport();
				LOG.finest(report);
				
				report = ((BulkMBeanServerConnection) cxt.getDomainEditMBeanServerConnection()).getProfileReport();
				LOG.finest(report);
			}
		}
	}
		
	/**
	 * Covers the runtime connection (destination, JMS, JMS server and server runtimes) and the
	 * edit connection (domain, JMS system resources, servers and the edit service's
	 * DomainConfiguration). Each connection is skipped unless it is a BulkMBeanServerConnection.
	 */
	private void _prefetch() throws Exception {
		MBeanServerConnection conn = getWLSModelContext()
				.getDomainRuntimeMBeanServerConnection();
		MBeanServerConnection editConn = getWLSModelContext()
		    		.getDomainEditMBeanServerConnection();

		if (conn instanceof BulkMBeanServerConnection) {
			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;			
			bulkConn.setDoProfiling(_bulkConnProfiling);
			
			//prefetch for JMS Destination common attributes.
			String[] attrName = {"Name"};
			bulkConn.prefetch(new ObjectName("com.bea:Type=JMSDestinationRuntime,*"),
								attrName);
			String[] attrJMSRT = {"JMSServers"};
			bulkConn.prefetch(new ObjectName("com.bea:Type=JMSRuntime,*"),
								attrJMSRT);
			bulkConn.prefetch(new ObjectName("com.bea:Type=JMSServerRuntime,*"),
								attrName);
			String[] attrServerRT = {"Name", "JMSRuntime"};
			bulkConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,*"),
								attrServerRT);
		}
		
		if (editConn instanceof BulkMBeanServerConnection) {
			//prefetch for the domain configuration.
			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) editConn;			
			bulkConn.setDoProfiling(_bulkConnProfiling);
			
			String[] attrDomain = {"JMSInteropModules", "JMSSystemResources", "Servers"};
			bulkConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrDomain);
			String[] attrResource = {"Name", "JMSResource"};
			bulkConn.prefetch(new ObjectName("com.bea:Type=JMSSystemResource,Name=*"), attrResource);
			bulkConn.prefetch(new ObjectName("com.bea:Type=Server,*"),
																new String[]{"Name"});
			
			bulkConn.prefetch(new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean"),
					new String[]{"DomainConfiguration"});			
		}
	}
	
	/**
	 * Prefetches the statistics for one destination runtime. The fourteen candidate attributes are
	 * first filtered through getVisibleAttributesArray. It does nothing when the runtime
	 * connection is not a bulk wrapper.
	 */
	private void _prefetch(JMXHandle runtimeHandle) throws Exception {
		MBeanServerConnection conn = getWLSModelContext()
		.getDomainRuntimeMBeanServerConnection();

		if (conn instanceof BulkMBeanServerConnection) {
		    BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
		    bulkConn.setDoProfiling(_bulkConnProfiling);
		    
		    String[] attrs = {"BytesCurrentCount",    "BytesPendingCount",        
		                                    "BytesReceivedCount",     "BytesThresholdTime",   
		                                    "ConsumersCurrentCount",  "ConsumersHighCount",   
		                                    "ConsumersTotalCount",    "DestinationType",      
		                                    "MessagesCurrentCount",   "MessagesHighCount",    
		                                    "MessagesPendingCount",   "MessagesReceivedCount",
		                                    "MessagesThresholdTime",  "Name"};

		    attrs = getVisibleAttributesArray(attrs);
		    bulkConn.prefetch(runtimeHandle.getObjectName(), attrs);
		    
		}
	}
	
	/**
	 * Returns the descriptor bean type that scopes this model.
	 */
	public String getScopingObjectType() {
		return "weblogic.j2ee.descriptor.wl.DistributedQueueBean";
	}
}
