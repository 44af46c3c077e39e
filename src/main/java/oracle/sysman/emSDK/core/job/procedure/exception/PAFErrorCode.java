package oracle.sysman.emSDK.core.job.procedure.exception;

/**
 * Error codes of the procedure framework.
 */
public enum PAFErrorCode
{
  GENERIC_ERROR,
  UNIQUE_NAME_ERROR,
  LOCKED_VARIABLE_ERROR
}
