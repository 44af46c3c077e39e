// Stand-in for weblogic.security.service: factory of the privileged action that yields the kernel identity.
package weblogic.security.service;

public class PrivilegedActions
{
}
