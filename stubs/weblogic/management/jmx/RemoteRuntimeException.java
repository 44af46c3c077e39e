// Stand-in for weblogic.management.jmx: unchecked wrapper of a remote failure seen through a typed MBean proxy.
package weblogic.management.jmx;

public class RemoteRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public RemoteRuntimeException(Throwable cause)
    {
        super(cause);
    }
}
