package oracle.sysman.emSDK.core.sec.credstore;

/**
 * Failure of a credential store operation, with its error code.
 */
public class EMCredentialException extends Exception
{
  private static final long serialVersionUID = 1L;

  /** The error codes of the credential store. */
  public enum ErrorCode
  {
    CredentialNotFound,
    InsufficientPrivilege,
    NoSelectionDone,
    PrefCredNoSet,
    InvalidInput
  }

  private final ErrorCode m_errorCode;

  public EMCredentialException(ErrorCode errorCode, String detail)
  {
    super(detail == null ? String.valueOf(errorCode) : errorCode + ": " + detail);
    m_errorCode = errorCode;
  }

  public EMCredentialException(ErrorCode errorCode, String detail, Throwable cause)
  {
    this(errorCode, detail);
    initCause(cause);
  }

  /** The message for a user of that locale (the store's messages are not translated). */
  public String getMessage(java.util.Locale locale)
  {
    return getLocalizedMessage();
  }

  public ErrorCode getErrorCode()
  {
    return m_errorCode;
  }
}
