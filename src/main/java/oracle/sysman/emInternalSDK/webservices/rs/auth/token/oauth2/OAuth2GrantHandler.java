/*
 * Builds the token request for any SecurityAssertion and parses the reply. The constructor sets
 * OAuth 2.0 token defaults. createAuthRequest turns the assertion's parameter map into parameters
 * of a form-encoded POST and adds an Authorization header when the assertion supplies credentials.
 * The two response methods hand JSON parsing to OAuth2TokenUtil.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token.oauth2;

import java.util.Map;

import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.muws.common.api.credential.AliasCredential;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractAuthorizationGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.ErrorResponse;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenCarrier;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenProperties;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;

/**
 * OAuth2GrantHandler is the implementation of OAuth 2.0 grant type.
 * 
 *
 */
public class OAuth2GrantHandler extends AbstractAuthorizationGrantHandler
{

  /**
   * Construct a OAuth2GrantHandler object.
   * 
   * @param assertion 
   *        SecurityAssertion object.
   */
  public OAuth2GrantHandler(SecurityAssertion assertion)
  {
    super(new TokenProperties(), assertion);
    // Runs after super so that getTokenProperties holds the TokenProperties created just above.
    init();
  }
  
  protected void init()
  {
    /*
     * Initialize token properties with the default values as defined in 
     * RFC 6749 for OAuth 2.0 grant type.
     */
    getTokenProperties().setName("access_token");
    getTokenProperties().setTokenCarrier(TokenCarrier.CONTENT);
    // The token is read from the response content by the expression $.access_token, the same field
    // OAuth2TokenUtil removes as the token value.
    getTokenProperties().setTokenFetchExpr("$.access_token");
  }
  public AuthRequest createAuthRequest() throws AuthException{
    Method method = new Method(MethodType.POST, "", FORM_CONTENT_TYPE, null, true);
    Resource r = new Resource("", null, method, null);

    // getParameterMap may throw AuthException, which propagates. A client-credentials assertion
    // yields grant_type plus scope when scope is set, and a JWT yields grant_type and the signed
    // assertion.
    for (Map.Entry<String, String> entry :
         getSecurityAssertion().getParameterMap().entrySet())
    {
      method.getParameters().add(new Param(entry.getKey(), entry.getValue(),
                                    ParameterStyle.QUERY.toString()));
    }
    
    AliasCredential creds = getSecurityAssertion().getAuthCredentials();
    // JSONWebToken returns null here, so a JWT request carries no Authorization header, while
    // ClientCredentials yields its client ID and secret.
    if(creds != null)
    {
      String authCreds = createBasicAuthCredentials(creds.getAlias(), creds.getPassword() );
      r.getParameters().add(new Param("Authorization", authCreds, 
                                      ParameterStyle.HEADER.toString()));
      
    }
    AuthRequest req = new AuthRequest(r, null);
    return req;
  }
  
  public AccessToken getAccessToken(Response response) throws AuthException{
    return OAuth2TokenUtil.getAccessToken(response);
  }
  
  @Override
  public ErrorResponse handleErrorResponse(Response response) throws AuthException{
    return OAuth2TokenUtil.getErrorResponse(response);
  }
  
  private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
}
