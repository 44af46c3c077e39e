/*
 * Carries a PAFErrorCode along with the message. The constructors that take no code use
 * GENERIC_ERROR.
 */
package oracle.sysman.emSDK.core.job.procedure.exception;

/**
 * Failure reported by the procedure framework.
 */
public class PAFException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final PAFErrorCode m_errorCode;

  public PAFException(String message)
  {
    this(PAFErrorCode.GENERIC_ERROR, message);
  }

  public PAFException(String message, Throwable cause)
  {
    this(PAFErrorCode.GENERIC_ERROR, message);
    // Allowed here because super(message) leaves the cause unset, and initCause may be called only
    // once.
    initCause(cause);
  }

  public PAFException(PAFErrorCode errorCode, String message)
  {
    super(message);
    m_errorCode = errorCode;
  }

  public PAFErrorCode getErrorCode()
  {
    return m_errorCode;
  }
}
