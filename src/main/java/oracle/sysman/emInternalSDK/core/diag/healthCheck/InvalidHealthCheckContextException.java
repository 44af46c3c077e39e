package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.util.Set;

/**
 * Thrown when a health check context does not carry the parameters the check declares, or
 * carries one of the wrong type.
 */
@Deprecated
public class InvalidHealthCheckContextException extends HealthCheckException
{
    private static final long serialVersionUID = 0L;

    private final Set<String> m_invalidArguments;

    public InvalidHealthCheckContextException(String s, String nls)
    {
        super(s, nls);
        m_invalidArguments = null;
    }

    /**
     * @param invalidArguments the names of the missing or wrong parameters
     */
    public InvalidHealthCheckContextException(String s, String nls, Set<String> invalidArguments)
    {
        super(s, nls);
        m_invalidArguments = invalidArguments;
    }
}
