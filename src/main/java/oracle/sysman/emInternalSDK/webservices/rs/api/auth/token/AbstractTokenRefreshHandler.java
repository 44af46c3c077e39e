package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * Base of the handlers that refresh an access token for one kind of authorization grant.
 * Subclasses have a constructor that takes the security assertion of the grant.
 */
public abstract class AbstractTokenRefreshHandler extends AbstractTokenHandler implements TokenRefreshHandler
{
  public AbstractTokenRefreshHandler(TokenProperties properties, SecurityAssertion assertion)
  {
    super(properties, assertion);
  }
}
