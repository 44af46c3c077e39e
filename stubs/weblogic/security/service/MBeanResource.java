// Stand-in for weblogic.security.service: the MBean resource of the security framework; only its kinds of action are used here.
package weblogic.security.service;

public class MBeanResource
{
    /** Kind of MBean access being checked. */
    public enum ActionType
    {
        EXECUTE
    }
}
