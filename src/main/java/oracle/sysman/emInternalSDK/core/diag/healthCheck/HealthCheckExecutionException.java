package oracle.sysman.emInternalSDK.core.diag.healthCheck;

/**
 * Health check exception raised while executing a health check.
 */
@Deprecated
public class HealthCheckExecutionException extends HealthCheckException
{

    /**
     * The Application Serial Version ID
     */
    private static final long serialVersionUID = 0L;

    /**
     * Default Constructor
     */
    public HealthCheckExecutionException()
    {
        // No cause is recorded, so initCause may still set one once.
        super();
    }

    /**
     * Constructor
     *
     * @param s
     *        The Exception String
     */
    public HealthCheckExecutionException(String s)
    {
        super(s);
    }

    public HealthCheckExecutionException(String s, String nls)
    {
        // nls is the resource key that getCustomerString looks up. It must exist in the message
        // bundle.
        super(s, nls);
    }

    /**
     * Constructor
     *
     * @param cause
     *        The exception cause
     */
    public HealthCheckExecutionException(Throwable cause)
    {
        // Carries no detail message. The cause is fixed, and initCause will throw.
        super(cause);
    }

    /**
     * Constructor
     *
     * @param s
     *        The Exception String
     * @param cause
     *        The exception cause
     */
    public HealthCheckExecutionException(String s, Throwable cause)
    {
        super(s, cause);
    }

    public HealthCheckExecutionException(String s, String nls, Throwable cause)
    {
        super(s, nls, cause);
    }

}
