package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag;

/**
 * A diagnostic snapshot could not be created, read, exported, imported or deleted.
 */
public class DiagnosticCollectionException extends Exception
{
  public DiagnosticCollectionException(String message)
  {
    super(message);
  }

  public DiagnosticCollectionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
