package oracle.sysman.emInternalSDK.webservices.rs.auth.token.nimbula;

import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractTokenRefreshHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessTokenType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.ErrorResponse;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenProperties;

/**
 * Nimbula tokens are never renewed by a separate request. A refreshed token is only read from a
 * cookie on some later response.
 */
public class OracleNimbulaTokenRefreshHandler extends AbstractTokenRefreshHandler {

  /**
   * Constructor
   * 
   */
  public OracleNimbulaTokenRefreshHandler(SecurityAssertion creds)
  {
    super(new TokenProperties(), creds);
  }

  /**
   * This method creates an auth request. No-OP in this case.
   * 
   * @return
   * @throws AuthException
   */
  @Override
  public AuthRequest createRequest(AccessToken token) throws AuthException
  {
    // No refresh request exists for this token type, so callers always get null here and must not
    // send anything.
    return null;
  }

  /**
   * This method reads the response from HTTP POST and retrieves the relevant token information
   * @param response
   * @return
   * @throws AuthException
   */
  @Override
  public AccessToken getRefreshedTokenFromResponseMessage(String tokenName, Response response) throws AuthException
  {
    // tokenName picks which cookie holds the token. It must match the name set by the grant
    // handler.
    AccessToken accessToken = getAccessTokenFromCookie(tokenName, response);
    accessToken.setType(AccessTokenType.ORACLE_NIMBULA_TOKEN.toString());
    return accessToken;
  }

  /**
   * Not supported for this token type; always returns null.
   * 
   * @param response
   * @return
   */
  @Override
  public AccessToken getRefreshedToken(Response response)
  {
    // Refresh from a response without a token name is not supported here. Use
    // getRefreshedTokenFromResponseMessage instead.
    return null;
  }
  
  /*
   * This method reads the error response messages from the HTTP <VERB> <URL> response object
   *
   * @param response
   * @return
   * @throws AuthException
   */
  @Override
  public ErrorResponse handleErrorResponse(Response response )  throws AuthException{
      try {
          // Same rule as the grant handler: a non-String entity ends in AuthException.
          String err = (String) response.getEntity();
          ErrorResponse resp = new ErrorResponse(response.getStatus(), "error", err, "");
          return resp;
      } catch (Exception ex) {
          throw new AuthException(ex);
      }
  }
}
