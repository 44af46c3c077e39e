/*
 * Puts a bearer token on a request as its Authorization header. The header value is the bearer
 * token type's name, a space, and then the token. The header name comes from AbstractTokenHandler.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2;

import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessTokenType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;

/**
 * Binds an OAuth2 bearer token to a request as its Authorization header.
 */
public class OAuth2BearerTokenBindingHandler extends AbstractTokenBindingHandler
{
  public void bind(AuthRequest request, AccessToken accessToken)
  {
    // Only the token string is used; the token's own name and its refresh token play no part here.
    bindTokenToHeader(request.getResource(), AbstractTokenHandler.HEADER_AUTHORIZATION,
                      AccessTokenType.OAUTH2_BEARER_TOKEN.getName() + " " + accessToken.getToken());
  }
}
