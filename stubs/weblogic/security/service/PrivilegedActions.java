// Stand-in for weblogic.security.service: factory of the privileged action that yields the kernel identity.
package weblogic.security.service;

import java.security.PrivilegedAction;

import javax.security.auth.Subject;

import weblogic.security.acl.internal.AuthenticatedSubject;

public class PrivilegedActions
{
    private static final AuthenticatedSubject KERNEL_IDENTITY = new AuthenticatedSubject(new Subject());

    /** @return an action whose run() gives the one kernel identity of this process */
    public static PrivilegedAction<Object> getKernelIdentityAction()
    {
        return () -> KERNEL_IDENTITY;
    }
}
