package oracle.sysman.emSDK.core.job.procedure.exception;

/**
 * Failure of a procedure step; the step ends in error with the message.
 */
public class ProcedureException extends PAFException
{
  private static final long serialVersionUID = 1L;

  public ProcedureException(String message)
  {
    super(message);
  }

  public ProcedureException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
