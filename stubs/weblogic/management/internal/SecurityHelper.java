// Stand-in for weblogic.management.internal: checks access to an MBean operation and reports a denial by throwing; the host's policies are not rebuilt, an operation on a named MBean is allowed.
package weblogic.management.internal;

import javax.management.ObjectName;

import weblogic.management.NoAccessRuntimeException;
import weblogic.security.service.MBeanResource;

public class SecurityHelper
{
    public static void isAccessAllowed(ObjectName name, MBeanResource.ActionType type, String operation,
                                       String kind)
    {
        check(name, type, operation);
    }

    public static void isAccessAllowedCommo(ObjectName name, MBeanResource.ActionType type, String operation,
                                            String kind, Object[] params)
    {
        check(name, type, operation);
    }

    private static void check(ObjectName name, MBeanResource.ActionType type, String operation)
    {
        if (name == null || operation == null)
            throw new NoAccessRuntimeException("Access not allowed: " + type + " " + operation + " on " + name);
    }
}
