package oracle.sysman.emSDK.core.job.cred.exception;

/**
 * Failure to find or use a credential for a job.
 */
public class CredentialException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CredentialException(String message)
  {
    super(message);
  }

  public CredentialException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
