package oracle.sysman.emInternalSDK.webservices.rs.api;

/**
 * Failure of a REST call made through the REST client; wraps the cause and shows its message.
 */
public class RESTWrapperException extends Exception
{
  private static final long serialVersionUID = 1L;

  public RESTWrapperException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
