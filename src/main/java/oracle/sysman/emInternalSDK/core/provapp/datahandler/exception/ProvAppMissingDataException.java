package oracle.sysman.emInternalSDK.core.provapp.datahandler.exception;

/**
 * Data that a provisioning application needs is missing or empty.
 */
public class ProvAppMissingDataException extends Exception
{
  public ProvAppMissingDataException(String message)
  {
    super(message);
  }
}
