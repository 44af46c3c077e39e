package oracle.sysman.emInternalSDK.sdkas.fmwprov.exception;

/**
 * Failure of a middleware provisioning operation (reading a profile, preparing or submitting a
 * procedure, changing the domain).
 */
public class FMWProvException extends Exception
{
  public FMWProvException(String message)
  {
    super(message);
  }

  public FMWProvException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
