package oracle.sysman.emInternalSDK.webservices.rs.auth.token.nimbula;

import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;

/**
 * Binds a compute-cloud token to a request as the cookie it came in.
 */
public class OracleNimbulaTokenBindingHandler extends AbstractTokenBindingHandler
{
  public void bind(AuthRequest request, AccessToken accessToken)
  {
    bindTokenToCookie(request.getResource(), accessToken.getName() + "=" + accessToken.getToken());
  }
}
