/*
 * Identifies a WTC connection by three components: the MBean's object name and the local and
 * remote access point ids. It is built either from an encoded identifier, from an ObjectName
 * alone, or from an MBean wrapper with both ids.
 */
package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

public class WTCConnectionHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    public WTCConnectionHandle(String objectIdentifier)
    {
        setType(WTCConnectionHandle.class);
        setObjectIdentifier(objectIdentifier);
    }
    
    /**
     * Object-name-only form; both access point ids are empty strings.
     */
    public WTCConnectionHandle(ObjectName objectName)
    {
        setType(WTCConnectionHandle.class);
        setComponents(
                new String [] {
                    objectName.toString(),
                    "",
                    ""
                });
    }
    
    public WTCConnectionHandle(WLSMBeanWrapper anMBean, String localAccessPointId, String remoteAccessPointId)
    {
        setType(WTCConnectionHandle.class);
        setComponents(
            new String [] {
                anMBean.getObjectName().toString(),
                localAccessPointId,
                remoteAccessPointId
            });
    }
    
    /**
     * Slots 1 and 2 are read in the order the wrapper constructor stores the local and remote ids.
     */
    public String getLocalAccessPointId()
    {
        return getComponent(1);
    }
    
    public String getRemoteAccessPointId() 
    {
        return getComponent(2);
    }
}
