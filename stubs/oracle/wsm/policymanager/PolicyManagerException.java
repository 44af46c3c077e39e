// Stand-in for oracle.wsm.policymanager: error raised by the policy manager.
package oracle.wsm.policymanager;

public class PolicyManagerException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PolicyManagerException(String message)
    {
        super(message);
    }

    public PolicyManagerException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /** The message for a locale; the stand-in has its message in one language only. */
    public String getLocalizedMessage(java.util.Locale locale)
    {
        return getLocalizedMessage();
    }
}
