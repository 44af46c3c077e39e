package oracle.sysman.emSDK.core.job.procedure.exception;

/**
 * Failure reported by the procedure framework.
 */
public class PAFException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PAFException(String message)
  {
    super(message);
  }

  public PAFException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
