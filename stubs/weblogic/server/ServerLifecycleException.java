// Stand-in for weblogic.server: failure of a server life-cycle operation.
package weblogic.server;

public class ServerLifecycleException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ServerLifecycleException(String message)
    {
        super(message);
    }

    public ServerLifecycleException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
