/*
 * Management interface, exposed as an MXBean under MBEAN_NAME, for listing and unregistering
 * messaging driver instances and client applications. The framework annotations take the
 * descriptions for the interface, each operation and each parameter from the Messages resource
 * bundle. List results carry DriverInstance and ClientApplication values, which the MXBean
 * framework converts to and from open data through their toCompositeData and from methods.
 */
package oracle.sdpinternal.messaging.management.runtime;

import java.util.List;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.ImmutableInfo;
import oracle.as.jmx.framework.annotations.Impact;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.Visibility;
import oracle.as.jmx.framework.annotations.VisibilityLevel;

@Description(
    resourceBundleBaseName="oracle.sdpinternal.messaging.management.runtime.resources.Messages", 
    resourceKey="oracle.sdp.messaging.ComponentAdministration.description")
@Visibility(VisibilityLevel.Basic)
@ImmutableInfo(value="true")
public interface ComponentAdministrationMXBean {
    
    /**
     * JMX object name string for this bean, in the com.oracle.sdp.messaging domain with type and
     * name key properties.
     */
    public static String MBEAN_NAME = "com.oracle.sdp.messaging:type=SDPMessagingRuntime,"
        + "name=ComponentAdministration";
    
    /**
     * Listing operation; impact 0 equals the JMX MBeanOperationInfo.INFO constant, marking a
     * read-only call.
     */
    @Description(
        resourceBundleBaseName="oracle.sdpinternal.messaging.management.runtime.resources.Messages", 
        resourceKey="oracle.sdp.messaging.ComponentAdministration.listDriverInstances")
    @Impact(value=0)
    public List<DriverInstance> listDriverInstances();
    
    /**
     * Impact 1 equals the JMX MBeanOperationInfo.ACTION constant, marking an operation that
     * changes state.
     */
    @Description(
        resourceBundleBaseName="oracle.sdpinternal.messaging.management.runtime.resources.Messages", 
        resourceKey="oracle.sdp.messaging.ComponentAdministration.unregisterDriverInstance")
    @Impact(value=1)
    public boolean unregisterDriverInstance(
        @Description(resourceBundleBaseName="oracle.sdpinternal.messaging.management.runtime.resources.Messages", 
            resourceKey="oracle.sdp.messaging.ComponentAdministration.driverInstanceName")
            @Name(value="driverInstanceName")
            String driverInstanceName);
        
    /**
     * Read-only listing like listDriverInstances, returning ClientApplication values converted
     * through open data.
     */
    @Description(
        resourceBundleBaseName="oracle.sdpinternal.messaging.management.runtime.resources.Messages", 
        resourceKey="oracle.sdp.messaging.ComponentAdministration.listClientApplications")
    @Impact(value=0)
    public List<ClientApplication> listClientApplications();
    
    @Description(
        resourceBundleBaseName="oracle.sdpinternal.messaging.management.runtime.resources.Messages", 
        resourceKey="oracle.sdp.messaging.ComponentAdministration.unregisterClientApplication")
    @Impact(value=1)
    public boolean unregisterClientApplication(
        @Description(resourceBundleBaseName="oracle.sdpinternal.messaging.management.runtime.resources.Messages", 
            resourceKey="oracle.sdp.messaging.ComponentAdministration.clientApplicationName")
            @Name(value="clientApplicationName")
            String clientApplicationName);
}
