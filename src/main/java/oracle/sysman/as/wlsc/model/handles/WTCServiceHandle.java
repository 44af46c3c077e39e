/*
 * Identifies a WTC service by four components: the MBean's object name, the service name, the
 * local access point id and the service type. It is built from an encoded identifier, from an
 * ObjectName alone, or from an MBean wrapper with all three values.
 */
package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

public class WTCServiceHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    public WTCServiceHandle(String objectIdentifier)
    {
        setType(WTCServiceHandle.class);
        setObjectIdentifier(objectIdentifier);
    }
    
    /**
     * Object-name-only form; the other three components are empty strings.
     */
    public WTCServiceHandle(ObjectName objectName)
    {
        setType(WTCServiceHandle.class);
        setComponents(
                new String [] {
                    objectName.toString(),
                    "",
                    "",
                    ""
                });
    }
    
    public WTCServiceHandle(WLSMBeanWrapper anMBean, String serviceName, String localAccessPointId, String serviceType)
    {
        setType(WTCServiceHandle.class);
        setComponents(
            new String [] {
                anMBean.getObjectName().toString(),
                serviceName,
                localAccessPointId,
                serviceType
            });
    }
    
    /**
     * Slots 1 to 3 are read in the order the wrapper constructor stores service name, local access
     * point id and service type.
     */
    public String getServiceName()
    {
        return getComponent(1);
    }
    
    public String getLocalAccessPointId()
    {
        return getComponent(2);
    }
    
    public String getServiceType() 
    {
        return getComponent(3);
    }
}
