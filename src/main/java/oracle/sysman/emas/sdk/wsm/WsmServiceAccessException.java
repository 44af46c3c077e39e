package oracle.sysman.emas.sdk.wsm;

/**
 * A call to the web services manager's policy service failed; the cause is what the service
 * raised (for instance a policy manager error, whose text WsmUtil shows the user).
 */
public class WsmServiceAccessException extends Exception
{
  public WsmServiceAccessException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
