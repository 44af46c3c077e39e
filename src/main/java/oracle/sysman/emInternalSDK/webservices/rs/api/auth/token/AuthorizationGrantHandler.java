package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import javax.ws.rs.core.Response;

/**
 * Creates {@code AuthRequest} object that helps to obtain access token by providing credentials of client and resource
 * server. It also fetches access token from the authentication server response.
 */
public interface AuthorizationGrantHandler {

    /**
     * Create {@code AuthRequest} object for access token request
     *
     * @return the access token request
     * @throws AuthException
     */
    public AuthRequest createAuthRequest() throws AuthException;

    /**
     * Gets the {@code AccessToken} from the authentication server response
     *
     * @param response
     * @return the access token
     * @throws AuthException
     */
    public AccessToken getAccessToken(Response response) throws AuthException;

    /**
     * Turns a failed authentication server response into an ErrorResponse.
     * AbstractAuthorizationGrantHandler leaves this to subclasses, so each grant type defines its
     * own error parsing.
     */
    public ErrorResponse handleErrorResponse(Response response) throws AuthException;
}
