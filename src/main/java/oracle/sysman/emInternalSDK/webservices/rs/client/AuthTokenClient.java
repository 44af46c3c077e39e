package oracle.sysman.emInternalSDK.webservices.rs.client;

import java.util.logging.Level;

import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.webservices.rs.api.RESTWrapperException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessTokenType;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessTokenTypeNotSupportedException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthException;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthRequest;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AuthorizationGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.ErrorResponse;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.SecurityAssertion;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenBindingHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.TokenRefreshHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.auth.token.TokenHandlerFactory;
import oracle.sysman.emInternalSDK.webservices.rs.util.RESTLogger;

/**
 * Token authenticated REST client.
 *
 */
public class AuthTokenClient extends RESTClient {
   private static final int HTTP_200 = 200;
   private static final int HTTP_300 = 300;
   private static final int HTTP_400 = 400;
   private static final int HTTP_401 = 401;

   private String baseURI;
   private String tokenServiceURL;
   private SecurityAssertion securityAssertion;
   private AccessToken accessToken;
   private TokenBindingHandler bindingHandler;
   private boolean refreshTokenFromRespones;
   /**
    * True while the current token came straight from the token service and has not yet been
    * accepted. A 401 with such a token is final. Any other 401 leads to one new grant.
    */
   private boolean newToken;
   private ErrorResponse errorResponse;

   /**
    *
    * @param baseURI REST service URL
    * @param tokenServiceURL token service URL
    * @param assertion credential to get authorization grant
    * @param accessToken if null, a new token will be got before the first request;
    *                    if not null, it will be bound to the target resource and
    *                    replaced by a new token when it is rejected
    * @param refreshTokenFromRespones if true, token from response of target resource access will be used directly
    */
   public AuthTokenClient(final String baseURI, final String tokenServiceURL,
         final SecurityAssertion assertion, final AccessToken accessToken,
         final boolean refreshTokenFromRespones) {
      super(baseURI);
      this.baseURI = baseURI;
      this.tokenServiceURL = tokenServiceURL;
      securityAssertion = assertion;
      this.accessToken = accessToken;
      this.refreshTokenFromRespones = refreshTokenFromRespones;

      // A client built without a token starts with this true, and getAuthorizationGrant sets it
      // true again before the first request.
      newToken = (accessToken == null);
   }

   /**
    * Client accesses protected resources by presenting the
    * Access Token to the Resource Server which hosts the protected resource.
    *
    * <pre>{@code
    * GET /resource/1 HTTP/1.1
    * Host: resource.example.com
    * Authorization: Bearer mF_9.B5f-4.1JqM
    * }</pre>
    */
   @Override
   public Response invoke(final Resource resource, final String elementPayload)
         throws RESTWrapperException {
      try {
         // Ends after at most one retry. A 401 with a supplied token clears it, the new grant sets
         // newToken, and a second 401 throws.
         while (true) {
            if (accessToken == null) {
               // authentication is needed, get a new token
               getAuthorizationGrant();
            }

            final AuthRequest request = new AuthRequest(resource, elementPayload);
            // Bound again on every pass because the retry replaces the token.
            bindToken(request);

            RESTLogger.log(Level.INFO, "Sending REST request with token...");
            // getAuthorizationGrant and refreshToken() leave the shared base URI on the token
            // service URL, so it must be reset before each protected call.
            setBaseURI(this.baseURI);
            final Response response = super.invoke(request.getResource(), request.getData());

            RESTLogger.log(Level.INFO, "Response: HTTP status code " + response.getStatus());

            // Any 2xx counts as success. The token is refreshed from this response before
            // returning, so the next call uses it.
            if (response.getStatus() >= HTTP_200 && response.getStatus() < HTTP_300) {
               refreshToken(response);
               newToken = false;
               return response;
            } else if (response.getStatus() == HTTP_401) {
               if (newToken) {
                  // the new token is also bad
                  throw new AuthException(
                        "Access protected resource failed with HTTP " + HTTP_401 + " Unauthorized");
               } else {
                  // try to get a new token again
                  accessToken = null;
                  RESTLogger.log(Level.INFO, "Retry by getting a new token...");
                  continue;
               }
            } else {
               // Redirects, other client errors and server errors are never retried.
               throw new AuthException(
                     "Access protected resource failed with HTTP " + response.getStatus());
            }
         }
      } catch (final Exception e) {
         // Every failure, including a RESTWrapperException from the HTTP layer, is wrapped in a
         // new RESTWrapperException.
         throw new RESTWrapperException(e);
      }
   }

   /**
    * Obtains a new access token through the authorization grant.
    */
   public AccessToken getAuthorizationGrant() throws RESTWrapperException {
      try {
         final AuthorizationGrantHandler grantHandler =
               TokenHandlerFactory.getAuthorizationGrantHandler(securityAssertion);

         RESTLogger.log(Level.INFO, "Get Authorization Grant...");
         final AuthRequest authGrantReq = grantHandler.createAuthRequest();
         // Points the shared base URI at the token service and leaves it there; invoke resets it
         // before its own request.
         setBaseURI(this.tokenServiceURL);
         final Response response = super.invoke(authGrantReq.getResource(), authGrantReq.getData());

         RESTLogger.log(Level.INFO, "Authorization Grant: HTTP status code " + response.getStatus());

         if (response.getStatus() >= HTTP_200 && response.getStatus() < HTTP_300) {
            // success, get access token
            this.accessToken = grantHandler.getAccessToken(response);
            // A 401 with this token before it is accepted ends the call instead of triggering
            // another grant.
            this.newToken = true;
            RESTLogger.log(Level.INFO, "Got new Access Token [name=" + this.accessToken.getName()
                  + "]");
            return this.accessToken;
         } else {
            if (response.getStatus() == HTTP_401) {
               throw new AuthException(
                     "Authorization Grant failed with HTTP " + HTTP_401 + " Unauthorized");
            } else if (response.getStatus() == HTTP_400) {
               // Only a 400 has its body parsed into errorResponse. Other failures leave whatever
               // was stored earlier.
               this.errorResponse = grantHandler.handleErrorResponse(response);
               throw new AuthException(
                     "Authorization Grant failed with HTTP " + HTTP_400 + " Bad Request");
            } else {
               throw new AuthException(
                     "Authorization Grant failed with HTTP " + response.getStatus());
            }
         }
      } catch (final AuthException ex) {
         throw new RESTWrapperException(ex);
      }
   }

   /**
    * Throws AuthException rather than returning null when the factory has no refresh handler for
    * the assertion's grant type.
    */
   private TokenRefreshHandler getTokenRefreshHandler() throws AuthException {
      final TokenRefreshHandler refreshHandler =
            TokenHandlerFactory.getTokenRefreshHandler(this.securityAssertion);
      if (refreshHandler == null) {
         final String errMsg = "TokenRefreshHandler is not supported for grant type '"
               + this.securityAssertion.getGrantType() + "'";
         RESTLogger.log(Level.FINE, errMsg);
         throw new AuthException(errMsg);
      }
      return refreshHandler;
   }

   /**
    * In certain cases we can get the refreshed token directly from the
    * response message of the access request. Users need to enable this option.
    */
   private void refreshToken(final Response response) throws AuthException {
      // With the option off, the current token is kept unchanged after a successful call.
      if (!this.refreshTokenFromRespones) {
         return;
      }

      final TokenRefreshHandler refreshHandler = getTokenRefreshHandler();
      // Relies on accessToken being set, which invoke ensures before reaching here. The new token
      // keeps the old token's name.
      this.accessToken =
            refreshHandler.getRefreshedTokenFromResponseMessage(this.accessToken.getName(), response);

      RESTLogger.log(Level.INFO, "Access Token is refreshed");
   }

   public AccessToken refreshToken() throws RESTWrapperException {
      try {
         final TokenRefreshHandler refreshHandler = getTokenRefreshHandler();
         RESTLogger.log(Level.INFO, "Refreshing token...");
         // The request comes from the refresh handler and is sent to the token service URL, not
         // the service base URI.
         final AuthRequest request = refreshHandler.createRequest(this.accessToken);
         if (request == null) {
            throw new AuthException("Refresh token request is not supported for grant type '"
                  + this.securityAssertion.getGrantType() + "'");
         }
         setBaseURI(this.tokenServiceURL);
         final Response response = super.invoke(request.getResource(), request.getData());

         RESTLogger.log(Level.INFO, "Refresh Token: HTTP status code " + response.getStatus());

         if (response.getStatus() >= HTTP_200 && response.getStatus() < HTTP_300) {
            // success, get access token
            this.accessToken = refreshHandler.getRefreshedToken(response);
            this.newToken = true;
            RESTLogger.log(Level.INFO, "Got refreshed Access Token [name=" + this.accessToken.getName()
                  + "]");
            return this.accessToken;
         } else {
            if (response.getStatus() == HTTP_401) {
               throw new AuthException(
                     "Refresh token failed with HTTP " + HTTP_401 + " Unauthorized");
            } else if (response.getStatus() == HTTP_400) {
               this.errorResponse = refreshHandler.handleErrorResponse(response);
               throw new AuthException(
                     "Refresh token failed with HTTP " + HTTP_400 + " Bad Request");
            } else {
               throw new AuthException(
                     "Refresh token failed with HTTP " + response.getStatus());
            }
         }
      } catch (final AuthException ex) {
         throw new RESTWrapperException(ex);
      }
   }

   public AccessToken getAccessToken() {
      return this.accessToken;
   }

   private void bindToken(final AuthRequest request)
         throws AccessTokenTypeNotSupportedException, AuthException {
      // The binding handler is chosen once, from the type of the first bound token, and then
      // reused. Later tokens are bound with it whatever their type.
      if (this.bindingHandler == null) {
         final AccessTokenType tokenType = AccessTokenType.get(accessToken.getType());
         this.bindingHandler = TokenHandlerFactory.getTokenBindingHandler(tokenType);
      }
      this.bindingHandler.bind(request, this.accessToken);
      RESTLogger.log(Level.INFO, "Binded access token to resource");
   }
}
