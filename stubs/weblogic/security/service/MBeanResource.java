// Stand-in for weblogic.security.service: a management-bean resource of the security framework.
package weblogic.security.service;

public class MBeanResource
{
    /** The kind of access asked on a management bean. */
    public enum ActionType
    {
        EXECUTE
    }
}
