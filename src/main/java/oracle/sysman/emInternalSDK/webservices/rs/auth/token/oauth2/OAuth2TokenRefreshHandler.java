/*
 * Builds and reads an OAuth 2.0 refresh-token request. createRequest posts
 * grant_type=refresh_token with the refresh token taken from the current AccessToken, and adds a
 * Basic Authorization header when the assertion supplies credentials. Successful and error replies
 * are parsed by OAuth2TokenUtil, as for the initial grant. Unlike OAuth2GrantHandler, the
 * constructor sets no token defaults, and the assertion's own parameter map is not used.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2;

import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.muws.common.api.credential.AliasCredential;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenRefreshHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.ErrorResponse;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenProperties;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;

public class OAuth2TokenRefreshHandler extends AbstractTokenRefreshHandler
{
  public OAuth2TokenRefreshHandler(SecurityAssertion assertion)
  {
    super(new TokenProperties(), assertion);
  }
  
  @Override
  public AuthRequest createRequest(AccessToken token) throws AuthException
  {
    Method method = new Method(MethodType.POST, "", FORM_CONTENT_TYPE, null, true);
    // The resource path here is "/", whereas OAuth2GrantHandler uses an empty path.
    Resource r = new Resource("/", null, method, null);

    method.getParameters().add(new Param("grant_type", GRANT_TYPE,
                                         ParameterStyle.QUERY.toString()));
    // The token argument must not be null, since its refresh token is read directly.
    method.getParameters().add(new Param("refresh_token", token.getRefreshToken(),
                                  ParameterStyle.QUERY.toString()));
    
    AliasCredential creds = getSecurityAssertion().getAuthCredentials();
    // A ClientCredentials assertion yields its client ID and secret here, while a JWT assertion
    // yields null, so no header is added.
    if(creds != null)
    {
      String authCreds = createBasicAuthCredentials(creds.getAlias(), creds.getPassword() );
      r.getParameters().add(new Param("Authorization", authCreds, 
                                      ParameterStyle.HEADER.toString()));
    }
      
    AuthRequest req = new AuthRequest(r, null);
    return req;
  }

  @Override
  public AccessToken getRefreshedToken(Response response)
          throws AuthException
  {
    // The refresh reply has the same JSON shape as the grant reply, so the same parser builds the
    // new AccessToken, including any new refresh token.
    return OAuth2TokenUtil.getAccessToken(response);
  }

  @Override
  public AccessToken getRefreshedTokenFromResponseMessage(String tokenName, Response response) throws AuthException
  {
    //Cannot extract refreshed access token from response header
    return null;
  }

  @Override
  public ErrorResponse handleErrorResponse(Response response)
          throws AuthException
  {
    return OAuth2TokenUtil.getErrorResponse(response);
  }
  private static final String GRANT_TYPE = "refresh_token";
  private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
}
