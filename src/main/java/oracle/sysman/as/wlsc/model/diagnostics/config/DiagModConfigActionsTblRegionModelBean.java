/*
 * Builds the table of WLDF notification and scaling actions for a diagnostic module, and deletes
 * the rows the user selects. initializeTableData puts a bulk connection into the shared model
 * context and prefetches WLDF attributes. It then walks system resource, WLDFResource,
 * WatchNotification and its Notifications, turning each kept notification into a row through
 * populateAction. Each row keeps its own handle and also its owning module's ObjectName, which
 * commitDelete reads back to find the WatchNotification bean that must run the destroy operation.
 * The bulk connection is left in the context after loading.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigNotificationTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.DiagnosticsUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigActionsTblRegionModelBean extends
		DiagModBaseTableTxModelBean {

	private static final Logger LOG = Logger.getLogger( DiagModConfigActionsTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics" );
	
	static public final String BEAN_NAME = "pageFlowScope.as_wlsc_DiagModConfigActionsTblRegionModelBean";
	
	//Set the flag to enable profiling of MBeanServerConnection call(s) for fetching the table content 
	private boolean _bulkConnProfiling = false;
	/**
	 * Set by initializeTableData from the target type; commitDelete does not read it and checks
	 * the target type on its own.
	 */
	private boolean _isClusterTarget = false;
	
					
	private String launchedFrom;
	
	private String _selectedTab;
	
	public DiagModConfigActionsTblRegionModelBean() {
		super();
	}
	
	public String getLaunchedFrom() {
		return launchedFrom;
	}

	
	public void setLaunchedFrom(String launchedFrom) {
		this.launchedFrom = launchedFrom;
	}
	

	/**
	 * Acts only when the context's domain runtime connection is a BulkMBeanServerConnection, which
	 * initializeTableData installs just before calling this; with any other connection nothing
	 * happens. Each prefetch call names an ObjectName pattern and the attributes to collect from
	 * the MBeans matching it.
	 */
	private void _prefetch() throws Exception
	{
		MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
		if(conn instanceof BulkMBeanServerConnection)
		{
			
			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;						
			bulkConn.prefetch(new ObjectName("com.bea:Type=WLDFSystemResource,*"), 
					   		   new String[] { "WLDFResource"  });
			
			bulkConn.prefetch(new ObjectName("com.bea:Type=WLDFResource,*"), 
					   		   new String[] { "WatchNotification"  });
			
			bulkConn.prefetch(new ObjectName("com.bea:Type=WatchNotification,*"), 
			   		   new String[] { "Watches"  });
			
			String[] attrName = { "Name" , "Enabled" , "RuleType" , "AlarmType" };			
			// The watch attribute list first goes through getVisibleAttributesArray, so only the
			// names it returns are prefetched.
			attrName = getVisibleAttributesArray(attrName);			
			bulkConn.prefetch(new ObjectName("com.bea:Type=WLDFWatchBean,*"),   attrName);
			
		}
	}
	
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
	
		WLSModelContext context = getWLSModelContext();
		
		// Both timing logs measure from this point, so the final table-fetch figure includes the
		// prefetch time.
		long start = System.currentTimeMillis();
		
		if(LOG.isLoggable(Level.INFO))
			LOG.info("_initializeTableData start." );
			
		// The connection from getMasConn must be wrapped and installed before _prefetch runs,
		// because _prefetch only works on a bulk connection. Later lookups that read the context's
		// domain runtime connection get this wrapper.
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection( this.getMasConn() );
		bulkRuntimeConn.setDoProfiling(_bulkConnProfiling);
		context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
		_prefetch();
		
		if(LOG.isLoggable(Level.INFO))
			LOG.info("Bulmake stopk prefetch took: "  + (System.currentTimeMillis()-start));
		
				
		JMXHandle handle = getSystemResourceHandle();
				
		List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();
		
		String targetType = super.getTargetType();
		_isClusterTarget = TargetUtils.isClusterTargetType(targetType);
		// For a cluster, the rows span every WLDF system resource in the domain, and only
		// notifications that isScalingActionInCluster accepts for this cluster's name are kept.
		// For example, three modules with two notifications each give six checks, and only the
		// accepted ones become rows. Any other target lists every notification of the one module
		// resolved from the handle, unfiltered.
		if(_isClusterTarget) {
			WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getClusterMBean(context, this.getTargetName(), this.getTargetType());
			String clusterName = clusterMBean.getAttributeString("Name");
			WLSMBeanWrapper domain = JMXMBeanUtils.getDomainMBean(context);
			WLSMBeanWrapper[] systemResources = domain.getAttributeMBeanArray("WLDFSystemResources");
			for (WLSMBeanWrapper sysRes : systemResources) {
				WLSMBeanWrapper wldfResourceBean = sysRes.getAttributeMBean("WLDFResource");
				WLSMBeanWrapper wldfWatchNotifyBean = wldfResourceBean.getAttributeMBean("WatchNotification");
				WLSMBeanWrapper[] notificationBeans = wldfWatchNotifyBean.getAttributeMBeanArray("Notifications");
				for(WLSMBeanWrapper notif : notificationBeans) {
					boolean flag = DiagnosticsUtils.isScalingActionInCluster(notif, clusterName);
					if(flag) {
						populateAction(sysRes, notif, result);
					}
				}
			}
		} else {
			WLSMBeanWrapper systemResource = JMXWLDFUtils.getWLDFSystemResource(context, handle);
			WLSMBeanWrapper wldfResourceBean = systemResource.getAttributeMBean("WLDFResource");
			WLSMBeanWrapper wldfWatchNotifyBean = wldfResourceBean.getAttributeMBean("WatchNotification");
			WLSMBeanWrapper[] notificationBeans = wldfWatchNotifyBean.getAttributeMBeanArray("Notifications");
			for (WLSMBeanWrapper notificationBean : notificationBeans) {
				populateAction(systemResource, notificationBean, result);
			}
		}
		long end = System.currentTimeMillis();
		LOG.info("Fetching the Notifications table took: " + (end-start));
		
	 
		// The cast holds because the connection installed above is still the context's; the report
		// is built only when profiling is switched on.
		if(_bulkConnProfiling && (LOG.isLoggable(Level.INFO)))
		{			
			String report = ((BulkMBeanServerConnection)context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
			LOG.info( report );
		}
		
		return result;
	}
	
	/**
	 * Appends one row per notification. The owning module's ObjectName is stored as a string so
	 * that commitDelete can rebuild a JMXHandle from it and reach the right WatchNotification for
	 * cluster rows. The type and its display form both come from DiagnosticsUtils.
	 */
	private void populateAction(WLSMBeanWrapper systemResource, WLSMBeanWrapper notificationBean, List<ConsoleValueObject> result) throws Exception {
		ModuleConfigNotificationTableBean tableBean = new ModuleConfigNotificationTableBean();
		tableBean.setHandle(new JMXHandle(notificationBean.getObjectName()));
		tableBean.setDiagModuleHandle(systemResource.getObjectName().toString());
		String notificationName = notificationBean.getAttributeString("Name");
		tableBean.setName(notificationName);
		tableBean.setEnabled(notificationBean.getAttributeBoolean("Enabled"));
		String type = DiagnosticsUtils.getActionType(notificationBean);
		String dispType = DiagnosticsUtils.getActionTypeDisplay(notificationBean);
		tableBean.setType(type);
		tableBean.setDispType(dispType);
		result.add(tableBean);
	}
	
	/**
	 * Destroys each selected action through the WatchNotification bean scoped by target type and
	 * system resource handle, or, for a cluster target, through the WatchNotification of the
	 * module that owns the action. The destroy operation is picked by bean type, and the first match
	 * wins. A bean matching none of the types is skipped without error.
	 */
	@Override
	public void commitDelete() throws Exception {
		WLSModelContext context = getWLSModelContext();
		JMXHandle scopingHandle = this.getSystemResourceHandle();
		String targetType = this.getTargetType();
		// Resolved once before the loop and used for every row unless the target is a cluster.
		WLSMBeanWrapper scopedWatchNotificationBean = JMXWLDFUtils.getScopedWatchNotification(context, targetType, scopingHandle);
		List<ConsoleValueObject> deleteBeans = this.getCurrentSelectedRows();
		for(ConsoleValueObject deleteBean : deleteBeans) {
			JMXHandle handleToDelete = (JMXHandle)deleteBean.getHandle();
			WLSMBeanWrapper notificationBean = JMXMBeanUtils.getMBean(context, handleToDelete);
			WLSMBeanWrapper watchNotificationBean = scopedWatchNotificationBean;
			// A cluster's rows come from several modules; each row names the module that owns it.
			if (TargetUtils.isClusterTargetType(targetType)) {
				// The cast assumes the row was built by populateAction, which stored the owning
				// module's ObjectName string.
				JMXHandle ownerHandle = new JMXHandle(((ModuleConfigNotificationTableBean) deleteBean).getDiagModuleHandle());
				watchNotificationBean = JMXMBeanUtils.getMBean(context, ownerHandle)
					.getAttributeMBean("WLDFResource").getAttributeMBean("WatchNotification");
			}
			if(notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFSMTPNotificationBean")) {
				watchNotificationBean.invokeOperation("destroySMTPNotification", notificationBean);
			} else if(notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFJMSNotificationBean")) {
				watchNotificationBean.invokeOperation("destroyJMSNotification", notificationBean);
			} else if(notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFJMXNotificationBean")) {
				watchNotificationBean.invokeOperation("destroyJMXNotification", notificationBean);
			} else if(notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFImageNotificationBean")) {
				watchNotificationBean.invokeOperation("destroyImageNotification", notificationBean);
			} else if(notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFSNMPNotificationBean")) {
				watchNotificationBean.invokeOperation("destroySNMPNotification", notificationBean);
			} else if(notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFRESTNotificationBean")) {
				watchNotificationBean.invokeOperation("destroyRESTNotification", notificationBean);
			} else if(notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleUpActionBean")) {
				watchNotificationBean.invokeOperation("destroyScaleUpAction", notificationBean);
			} else if(notificationBean.isInstanceOf("weblogic.diagnostics.descriptor.WLDFScaleDownActionBean")) {
				watchNotificationBean.invokeOperation("destroyScaleDownAction", notificationBean);
			}
		}
	}

	public String getSelectedTab() {
		return _selectedTab;
	}

	public void setSelectedTab(String selectedTab) {
		this._selectedTab = selectedTab;		
	}
}
