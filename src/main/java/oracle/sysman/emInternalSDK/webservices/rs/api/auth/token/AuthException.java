package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * Failure to get, refresh or bind an access token.
 */
public class AuthException extends Exception
{
  private static final long serialVersionUID = 1L;

  public AuthException(String message)
  {
    super(message);
  }

  public AuthException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
