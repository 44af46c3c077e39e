package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

/**
 * Handle of a security MBean (a realm or one of its providers). Component 0 is the MBean's
 * object name, component 1 the MBean interface that the security pages open it with
 * (for instance "weblogic.management.security.RealmMBean"). Invoke checks on such an MBean go
 * through the security framework's own access check (see ConsoleUtils.isInvokeAllowed).
 */
public class SecurityMBeanHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    /**
     * @param objectIdentifier an encoded handle, or the plain string of an object name
     */
    public SecurityMBeanHandle(String objectIdentifier)
    {
        setType(SecurityMBeanHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

    public SecurityMBeanHandle(ObjectName objectName, String mbeanInterfaceName)
    {
        setType(SecurityMBeanHandle.class);
        setComponents(new String[] { objectName.toString(), mbeanInterfaceName });
    }

    /**
     * @return the MBean interface name, or null when the handle was built without one
     */
    public String getMBeanInterfaceName()
    {
        return getOptionalComponent(1);
    }
}
