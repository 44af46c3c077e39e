package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * Thrown for an access token type name that is not supported.
 */
public class AccessTokenTypeNotSupportedException extends Exception
{
  private static final long serialVersionUID = 1L;

  public AccessTokenTypeNotSupportedException(String typeName)
  {
    super("Not supported: " + typeName);
  }
}
