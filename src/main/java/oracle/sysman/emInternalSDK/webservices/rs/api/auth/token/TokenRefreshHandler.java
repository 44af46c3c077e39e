package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

import javax.ws.rs.core.Response;

/**
 * The TokenRefreshHandler interface creates token refresh request data from the stored access token. It fetches new
 * refreshed access token from a response.
 */
public interface TokenRefreshHandler {

    /**
     * Creates token refresh authorization request from the stored access token
     *
     * @param accessToken
     * @return AuthRequest a valid refreshed token request based on the access token
     * @throws AuthException if any of the parameters computation fails to get data
     */
    public AuthRequest createRequest(AccessToken accessToken) throws AuthException;

    /**
     * Returns a new {@code AccessToken} from HTTP response data
     *
     * @param response
     * @return a new AccessToken for refresh
     * @throws AuthException if any of the parameters computation fails to get data
     */
    public AccessToken getRefreshedToken(Response response) throws AuthException;

    /**
     * Returns a new {@code AccessToken} from HTTP response data
     *
     * @param message
     * @param response
     * @return a new AccessToken for refresh
     * @throws AuthException if any of the parameters computation fails to get data
     */
    public AccessToken getRefreshedTokenFromResponseMessage(String message, Response response) throws AuthException;

    /**
     * Returns an {@code ErrorResponse} from HTTP response data
     *
     * @param response
     * @return ErrorResponse the associated error response when doing a refreshed request fails
     * @throws AuthException if any of the parameters computation fails to get data
     */
    public ErrorResponse handleErrorResponse(Response response) throws AuthException;
}
