// Stand-in for weblogic.security.service: the realm's authorization decision; this host keeps no policies, so every access is granted, as to the administrator the console runs as.
package weblogic.security.service;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

public class AuthorizationManager
{
    public boolean isAccessAllowed(AuthenticatedSubject subject, Resource resource, ContextHandler handler)
    {
        return subject != null && resource != null;
    }
}
