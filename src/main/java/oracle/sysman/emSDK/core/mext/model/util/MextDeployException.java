package oracle.sysman.emSDK.core.mext.model.util;

/**
 * Deploying or undeploying a metric extension to an agent failed. The error code tells the
 * deployment job what happened (AGENT_ERROR: agent unavailable, the job is rescheduled;
 * AGENT_TARGET_LINK_BROKEN, NOT_DEPLOYED, NOT_ATTACHED, UNEXPECTED_ERROR...); the message is
 * already resolved by the thrower.
 */
public class MextDeployException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final String m_errorCode;

    public MextDeployException(String errorCode, String message)
    {
        this(errorCode, message, null);
    }

    public MextDeployException(String errorCode, String message, Throwable cause)
    {
        super(message, cause);
        m_errorCode = errorCode;
    }

    /** An unexpected failure: code UNEXPECTED_ERROR, the cause's message. */
    public MextDeployException(Throwable cause)
    {
        this("UNEXPECTED_ERROR", cause == null ? null : cause.getMessage(), cause);
    }

    public String getErrorCode()
    {
        return m_errorCode;
    }

    /** The message given by the thrower, without the cause. */
    public String getBaseMessage()
    {
        return super.getMessage();
    }
}
