// Stand-in for weblogic.security.service: the authorization manager of one security realm; the host's policies are not rebuilt, an authenticated subject is allowed.
package weblogic.security.service;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

public class AuthorizationManager
{
    private final String _realmName;

    public AuthorizationManager(String realmName)
    {
        _realmName = realmName;
    }

    /** @return whether the subject may access the resource: any subject that is set may */
    public boolean isAccessAllowed(AuthenticatedSubject subject, Resource resource, Object contextHandler)
    {
        return subject != null && resource != null;
    }
}
