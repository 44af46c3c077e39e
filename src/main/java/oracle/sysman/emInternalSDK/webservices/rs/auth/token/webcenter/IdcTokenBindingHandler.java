package oracle.sysman.emInternalSDK.webservices.rs.auth.token.webcenter;

import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;

/**
 * Binds a content server token to a request as a form element of the token's name.
 */
public class IdcTokenBindingHandler extends AbstractTokenBindingHandler
{
  public void bind(AuthRequest request, AccessToken accessToken)
  {
    bindTokenToFormData(request.getResource(), accessToken.getName(), accessToken.getToken());
  }
}
