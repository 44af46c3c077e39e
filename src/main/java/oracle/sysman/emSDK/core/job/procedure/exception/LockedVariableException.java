package oracle.sysman.emSDK.core.job.procedure.exception;

/**
 * Raised on an attempt to change a procedure variable that is locked.
 */
public class LockedVariableException extends PAFException
{
  private static final long serialVersionUID = 1L;

  public LockedVariableException(String variableName)
  {
    super(PAFErrorCode.LOCKED_VARIABLE_ERROR, "Variable is locked: " + variableName);
  }
}
