package oracle.sysman.emInternalSDK.webservices.util;

/**
 * Failure of a web service test call (building, sending or reading the request); wraps the
 * cause and shows its message.
 */
public class SoapTestException extends Exception
{
  private static final long serialVersionUID = 1L;

  public SoapTestException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
