// Stand-in for weblogic.security.acl.internal: the server's authenticated subject (the kernel identity handed to privileged calls).
package weblogic.security.acl.internal;

public class AuthenticatedSubject
{
}
