// Stand-in for oracle.wsm.common.sdk: the checked exception of the web-services manager API; carries its cause.
package oracle.wsm.common.sdk;

public class WSMException extends Exception
{
    private static final long serialVersionUID = 1L;

    public WSMException(Throwable cause)
    {
        super(cause);
    }

    public WSMException(String message)
    {
        super(message);
    }
}
