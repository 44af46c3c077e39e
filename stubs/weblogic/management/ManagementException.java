// Stand-in for weblogic.management: a failure of the management service, with its cause.
package weblogic.management;

public class ManagementException extends Exception
{
    public ManagementException(Throwable cause)
    {
        super(cause);
    }
}
