// Stand-in for weblogic.management: a failure to reach or read a management bean, with its cause.
package weblogic.management;

public class ManagementException extends Exception
{
    public ManagementException(Throwable cause)
    {
        super(cause);
    }
}
