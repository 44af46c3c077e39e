/*
 * Gets a content-server token by logging in with basic auth and reading the token out of the JSON
 * reply. The constructor fixes the token's name, says it is carried in the response content, and
 * sets the JSON path used to find it. A caller such as AuthTokenClient.getAuthorizationGrant first
 * sends the request built by createAuthRequest to the token service URL. On a 2xx reply it calls
 * getAccessToken, and on a 400 it calls handleErrorResponse.
 */
package oracle.sysman.emInternalSDK.webservices.rs.auth.token.webcenter;

import javax.ws.rs.core.Response;

import oracle.sysman.emInternalSDK.muws.common.api.credential.AliasCredential;
import oracle.sysman.emInternalSDK.webservices.rs.api.MediaType;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AbstractAuthorizationGrantHandler;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessToken;
import oracle.sysman.emInternalSDK.webservices.rs.api.auth.token.AccessTokenType;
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
 * Supports getting Oracle Universal Content Management (UCM) / Web Center Content (WCC)
 * IDC_TOKEN by logging in with basic auth credential; the token is read from the response content.
 */
public class IdcTokenGrantHandler extends AbstractAuthorizationGrantHandler {
   private static final String IDC_TOKEN_NAME = "idcToken";
   private static final String FORM_PARAM_IDC_SERVICE = "IdcService";
   private static final String FORM_PARAM_IS_JSON = "IsJson";
   private static final String VALUE_IDC_SERVICE = "GET_WEBURLMAP_PAGE";
   private static final String VALUE_IS_JSON = "1";
   /**
    * IdcTokenRefreshHandler uses the same path, so granted and refreshed tokens are both read from
    * LocalData.idcToken.
    */
   private static final String TOKEN_FETCH_EXPR = "$.LocalData.idcToken";

   /**
    * The properties object handed to super is the one that getTokenProperties returns, so the
    * three setters below configure the inherited token parsing.
    */
   public IdcTokenGrantHandler(final SecurityAssertion creds) {
      super(new TokenProperties(), creds);
      getTokenProperties().setName(IDC_TOKEN_NAME);
      getTokenProperties().setTokenCarrier(TokenCarrier.CONTENT);
      getTokenProperties().setTokenFetchExpr(TOKEN_FETCH_EXPR);
   }

   @Override
   public AuthRequest createAuthRequest() throws AuthException {
      // A POST with a form-urlencoded media type; the null arguments are passed through as given.
      final Method method =
            new Method(MethodType.POST, null, MediaType.APPLICATION_FORM_URLENCODED.toString(),
                  null, true);

      // wrap the method in an empty resource
      final Resource resource = new Resource("", null, method, null);

      // Both parameters use query style, so they travel on the URL rather than in the POST body.
      method.getParameters().add(
            new Param(FORM_PARAM_IDC_SERVICE, VALUE_IDC_SERVICE, ParameterStyle.QUERY.toString()));
      method.getParameters().add(
            new Param(FORM_PARAM_IS_JSON, VALUE_IS_JSON, ParameterStyle.QUERY.toString()));

      // With no credentials no Authorization header is added, and the login request goes out
      // unauthenticated.
      final AliasCredential creds = getSecurityAssertion().getAuthCredentials();
      if (creds != null) {
         // send the assertion's credentials as a basic auth header
         final String authCreds = createBasicAuthCredentials(creds.getAlias(), creds.getPassword());
         // The header is attached to the wrapping resource, not to the method.
         resource.getParameters().add(
               new Param("Authorization", authCreds, ParameterStyle.HEADER.toString()));
      }

      // Null data: the grant request carries no payload.
      return new AuthRequest(resource, null);
   }

   @Override
   public AccessToken getAccessToken(final Response response) throws AuthException {
      final AccessToken accessToken = super.getAccessToken(response);
      // The type is overwritten after base parsing because AuthTokenClient.bindToken passes this
      // type to AccessTokenType.get to choose the binding handler.
      accessToken.setType(AccessTokenType.ORACLE_IDC_TOKEN.toString());
      return accessToken;
   }

   @Override
   public ErrorResponse handleErrorResponse(final Response response) throws AuthException {
      try {
         // A non-String entity makes the cast throw, and the catch turns that into an
         // AuthException; a null entity gives a null description.
         final String err = (String) response.getEntity();
         final ErrorResponse resp =
               new ErrorResponse(response.getStatus(), "error", err, "");
         return resp;
      } catch (final Exception e) {
         throw new AuthException(e);
      }
   }
}
