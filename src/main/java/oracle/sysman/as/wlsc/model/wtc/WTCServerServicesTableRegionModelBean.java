/*
 * Lists the runtime status of Tuxedo services for a WTC server and suspends or resumes them. Rows
 * come from runtime data: the WTC server MBean named by the page's JMX handle is read for its
 * targets, and each target that is a server adds one row per entry of its WTCRuntime ServiceStatus
 * array. performOperation takes one such row, finds the matching server runtime through a bulk
 * runtime connection on the shared model context, and calls suspendService or resumeService with
 * the row's local access point, service name and import flag.
 */
package oracle.sysman.as.wlsc.model.wtc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigServicesTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.WTCServiceHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.wtc.gwt.DServiceInfo;
import weblogic.wtc.gwt.WTCServiceStatus;

public class WTCServerServicesTableRegionModelBean extends BaseTableTxModelBean {

	private final static Logger LOG =
		    Logger.getLogger(WTCServerServicesTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

	public static final String BEAN_NAME =	"pageFlowScope.as_wlsc_wtc_WTCServerServicesTableRegionModelBean";
	
	private List<ConsoleValueObject> _wtcServerServicesList = null;
	
    /**
     * Both start true and change only through their setters; nothing in this class reads them.
     */
    private boolean suspendDisabled  = true;
    private boolean resumeDisabled   = true;

    public void setSuspendDisabled(boolean suspendDisabled) { 
    	this.suspendDisabled = suspendDisabled; 
	}

    public boolean isSuspendDisabled() { 
    	return this.suspendDisabled; 
	}

    public void setResumeDisabled(boolean resumeDisabled) { 
    	this.resumeDisabled = resumeDisabled; 
	}

    public boolean isResumeDisabled() { 
    	return this.resumeDisabled; 
	}
    
	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		_initializeWTCServerServicesTableData();
		return _wtcServerServicesList;
	}

	private void _initializeWTCServerServicesTableData() {


		// Assigned before the lookup, so a failed reload leaves an empty table instead of stale
		// rows.
		_wtcServerServicesList = new ArrayList<ConsoleValueObject>();


		try {
			WLSModelContext context = getWLSModelContext();
			BulkMBeanServerConnection bulkRuntimeConn =
				new BulkMBeanServerConnection(getMasConn());
			BulkMBeanServerConnection bulkEditConn =
				new BulkMBeanServerConnection(getEditMBeanConnection());
			context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
			context.setDomainEditMBeanServerConnection(bulkEditConn);

			JMXHandle handle = (JMXHandle)getJMXHandle();

			if (handle == null) {
				throw new IllegalArgumentException("handle must be specified");
			}

		    WLSMBeanWrapper wtcServerMBean = JMXMBeanUtils.getMBean(context, handle);

			WLSMBeanWrapper[] targets = wtcServerMBean.getAttributeMBeanArray("Targets");

			for (int i = 0; i < targets.length; i++){
				// Any target that is not a server MBean adds no rows.
				if (targets[i].isInstanceOf("weblogic.management.configuration.ServerMBean")) {

			    	WLSMBeanWrapper serverRuntimeMBean = JMXMBeanUtils.getServerRuntimeMBean(context, targets[i].getName());
			    	WLSMBeanWrapper wtcRuntimeMBean = null;

			    	// A target with no server runtime or no WTCRuntime adds no rows and raises no
			    	// error.
			    	if (serverRuntimeMBean != null){
			    		wtcRuntimeMBean = serverRuntimeMBean.getAttributeMBean("WTCRuntime");
			    	}

			    	if (wtcRuntimeMBean != null) {
			    		DServiceInfo[] serviceInfo = (DServiceInfo[])wtcRuntimeMBean.getAttribute("ServiceStatus");
						for(int s = 0; s < serviceInfo.length; s++)
						{
							WTCServerConfigServicesTableBean serviceBean = new WTCServerConfigServicesTableBean();
							String serviceName = serviceInfo[s].getServiceName();
							String lap = serviceInfo[s].getLocalAccessPoint();
							// Numeric status and type codes become strings here; isImport later
							// compares the type string against the same conversion.
							String status = WTCServiceStatus.statusToString(serviceInfo[s].getStatus());
							String type = WTCServiceStatus.svcTypeToString(serviceInfo[s].getServiceType());
							// The handle keeps the target and the service identity;
							// performOperation looks up the server runtime by this handle's
							// display name.
							serviceBean.setHandle(new WTCServiceHandle(targets[i], serviceName, lap, type));
							// Every row carries the WTC server's name, while the service name has
							// its own field.
							serviceBean.setName(wtcServerMBean.getName());
							serviceBean.setServiceName(serviceName);
							serviceBean.setLocalAccessPointId(lap);
							serviceBean.setType(type);
							serviceBean.setStatus(status);
							_wtcServerServicesList.add(serviceBean);
						}
					}				
                }
            }
		} catch (Exception e) {
			// Any failure, including a missing handle, surfaces as an EMSystemException carrying
			// the original message twice and the cause.
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(e.getMessage()),
					new LocalizedMessage(e.getMessage()),
					e);
		}
	}

	
	/**
	 * Expects a row built by the reload above, since its handle, local access point, service name
	 * and type feed the runtime call.
	 */
	public void performOperation(WTCServerConfigServicesTableBean serviceBean, String operation) 
	throws ManagementException, InstanceNotFoundException, MBeanException, 
	       AttributeNotFoundException, ReflectionException, IOException 
	{

		WLSModelContext context = getWLSModelContext();
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
			
		 // Only the runtime connection is replaced here; the edit connection on the context is
		 // left as it was.
		 context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
						
		WLSMBeanWrapper serverRuntimeMBean = JMXMBeanUtils.getServerRuntimeMBean(context, serviceBean.getHandle().getDisplayName());
		WLSMBeanWrapper wtcRuntimeMBean = null;

		if (serverRuntimeMBean != null){
			wtcRuntimeMBean = serverRuntimeMBean.getAttributeMBean("WTCRuntime");
		}

		// When no server runtime or WTCRuntime is found the method returns without invoking
		// anything and without error.
		if (wtcRuntimeMBean != null) {						
			// Only the exact string "suspend" suspends; "resume", any other value and null all
			// lead to resumeService.
			if ("suspend".equals(operation))
				wtcRuntimeMBean.invokeOperation("suspendService", serviceBean.getLocalAccessPointId(), serviceBean.getServiceName(), Boolean.valueOf(isImport(serviceBean.getType())));
			else
				wtcRuntimeMBean.invokeOperation("resumeService", serviceBean.getLocalAccessPointId(), serviceBean.getServiceName(), Boolean.valueOf(isImport(serviceBean.getType())));	
		}
	}
	
	// service type code 1 is the imported service type
	private boolean isImport(String type) {
		// A plain string comparison with the text for code 1, matching how rows convert types at
		// reload; a null type throws NullPointerException.
		return type.equals(WTCServiceStatus.svcTypeToString(1));
	}
}
