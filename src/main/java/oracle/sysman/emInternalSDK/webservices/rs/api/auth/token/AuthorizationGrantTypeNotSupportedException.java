package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * Thrown for an authorization grant type name that is not supported.
 */
public class AuthorizationGrantTypeNotSupportedException extends Exception
{
  private static final long serialVersionUID = 1L;

  public AuthorizationGrantTypeNotSupportedException(String typeName)
  {
    super("Not supported: " + typeName);
  }
}
