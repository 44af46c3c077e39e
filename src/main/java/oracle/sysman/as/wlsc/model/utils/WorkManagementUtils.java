/*
 * Maps a wrapped MBean to a localized work-manager type label, and clears the request-class
 * references on a work manager. getType tests the bean against descriptor bean interfaces first,
 * then configuration MBean interfaces, through WLSMBeanWrapper.isInstanceOf, which may also ask
 * the server's type service about subtypes.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.io.IOException;

import javax.management.InstanceNotFoundException;

public class WorkManagementUtils {
	/**
	 * Return the work manager mbean type name
	 * 
	 * @param bean
	 * @return
	 * @throws InstanceNotFoundException
	 * @throws IOException
	 */
	public static String getType(WLSMBeanWrapper bean) throws InstanceNotFoundException, IOException {
		// If no listed interface matches, resource stays null and is passed to the message lookup
		// as the key.
		String resource = null;
		// The first match wins, and each test is a separate server round trip. Both families map
		// to the same keys: for example, CapacityBean and CapacityMBean both give the capacity
		// key.
		if (bean.isInstanceOf("weblogic.j2ee.descriptor.wl.CapacityBean")) {
			resource = "core.workmanagers.type.capacity";
		} else if (bean
				.isInstanceOf("weblogic.j2ee.descriptor.wl.ContextRequestClassBean")) {
			resource = "core.workmanagers.type.contextrequestclass";
		} else if (bean
				.isInstanceOf("weblogic.j2ee.descriptor.wl.FairShareRequestClassBean")) {
			resource = "core.workmanagers.type.fairsharerequestclass";
		} else if (bean
				.isInstanceOf("weblogic.j2ee.descriptor.wl.MaxThreadsConstraintBean")) {
			resource = "core.workmanagers.type.maxthreadsconstraint";
		} else if (bean
				.isInstanceOf("weblogic.j2ee.descriptor.wl.MinThreadsConstraintBean")) {
			resource = "core.workmanagers.type.minthreadsconstraint";
		} else if (bean
				.isInstanceOf("weblogic.j2ee.descriptor.wl.ResponseTimeRequestClassBean")) {
			resource = "core.workmanagers.type.responsetimerequestclass";
		} else if (bean
				.isInstanceOf("weblogic.j2ee.descriptor.wl.WorkManagerBean")) {
			resource = "core.workmanagers.type.workmanager";
		} else if (bean
				.isInstanceOf("weblogic.management.configuration.CapacityMBean")) {
			resource = "core.workmanagers.type.capacity";
		} else if (bean
				.isInstanceOf("weblogic.management.configuration.ContextRequestClassMBean")) {
			resource = "core.workmanagers.type.contextrequestclass";
		} else if (bean
				.isInstanceOf("weblogic.management.configuration.FairShareRequestClassMBean")) {
			resource = "core.workmanagers.type.fairsharerequestclass";
		} else if (bean
				.isInstanceOf("weblogic.management.configuration.MaxThreadsConstraintMBean")) {
			resource = "core.workmanagers.type.maxthreadsconstraint";
		} else if (bean
				.isInstanceOf("weblogic.management.configuration.MinThreadsConstraintMBean")) {
			resource = "core.workmanagers.type.minthreadsconstraint";
		} else if (bean
				.isInstanceOf("weblogic.management.configuration.ResponseTimeRequestClassMBean")) {
			resource = "core.workmanagers.type.responsetimerequestclass";
		} else if (bean
				.isInstanceOf("weblogic.management.configuration.WorkManagerMBean")) {
			resource = "core.workmanagers.type.workmanager";
		}
		// The key is resolved against the core resource bundle named here.
		return MessageUtils.getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.core", resource);
	}
	
	/**
	 * Removes all the request class attributes on the work manager
	 * @param workManagerMBean
	 * @throws Exception
	 */		
	public static void resetRequestClass(WLSMBeanWrapper workManagerMBean) throws Exception {
		// getAttributeMBean returns null when the attribute holds no ObjectName, so only request
		// classes that are set get cleared. The null literal resolves to the Object overload of
		// setAttribute, so the cleared value reaches the server as null.
		if (workManagerMBean.getAttributeMBean("ResponseTimeRequestClass")  != null) {
			workManagerMBean.setAttribute("ResponseTimeRequestClass", null);
		}
		// Any exception propagates at once. Request classes cleared by earlier steps stay cleared.
		if (workManagerMBean.getAttributeMBean("ContextRequestClass")  != null) {
			workManagerMBean.setAttribute("ContextRequestClass", null);
			
		}
		if (workManagerMBean.getAttributeMBean("FairShareRequestClass")  != null) {
			workManagerMBean.setAttribute("FairShareRequestClass", null);
		}
		
	}

}
