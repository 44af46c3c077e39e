package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

/**
 * Handle of a security provider's MBean. Access to its operations is checked with the
 * security framework's own (commo) check instead of the plain MBean check.
 */
public class SecurityMBeanHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    public SecurityMBeanHandle(ObjectName objectName)
    {
        super(objectName);
        setType(SecurityMBeanHandle.class);
    }
}
