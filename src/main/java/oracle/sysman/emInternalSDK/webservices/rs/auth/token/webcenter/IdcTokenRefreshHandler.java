/*
 * Reads a replacement token from the body of an ordinary resource response instead of sending a
 * refresh request. AuthTokenClient.refreshToken(Response) calls
 * getRefreshedTokenFromResponseMessage with the current token's name only when
 * refreshTokenFromRespones is set. The public AuthTokenClient.refreshToken() gets null from
 * createRequest and so throws AuthException.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token.webcenter;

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
 * Supports getting a new IDC_TOKEN from the content of a response message.
 */
public class IdcTokenRefreshHandler extends AbstractTokenRefreshHandler {
   /**
    * Same path as IdcTokenGrantHandler, so the refreshed token is found where the granted one was.
    */
   private static final String TOKEN_FETCH_EXPR = "$.LocalData.idcToken";

   public IdcTokenRefreshHandler(final SecurityAssertion creds) {
      // Unlike the grant handler, the properties are left unconfigured; name and path come in
      // through each call instead.
      super(new TokenProperties(), creds);
   }

   @Override
   public AuthRequest createRequest(final AccessToken accessToken) throws AuthException {
      // no separate refresh request is created
      return null;
   }

   /**
    * Reads the refreshed token from the response content.
    */
   @Override
   public AccessToken getRefreshedTokenFromResponseMessage(final String tokenName,
         final Response response) throws AuthException {
      // The name comes from the caller's current token, so the refreshed token keeps that name.
      final AccessToken accessToken = getAccessTokenFromContent(tokenName, TOKEN_FETCH_EXPR, response);
      // Setting the same type keeps it matching the binding handler AuthTokenClient has already
      // cached.
      accessToken.setType(AccessTokenType.ORACLE_IDC_TOKEN.toString());
      return accessToken;
   }

   /**
    * Not supported; always returns null.
    * @param response
    */
   @Override
   public AccessToken getRefreshedToken(final Response response) {
      return null;
   }

   @Override
   public ErrorResponse handleErrorResponse(final Response response) throws AuthException {
      try {
         final String err = (String) response.getEntity();
         final ErrorResponse resp =
               new ErrorResponse(response.getStatus(), "error", err, "");
         return resp;
      } catch (final Exception e) {
         throw new AuthException(e);
      }
   }
}
