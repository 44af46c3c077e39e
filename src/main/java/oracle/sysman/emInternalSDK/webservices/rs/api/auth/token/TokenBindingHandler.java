package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * Binds an access token to a request (as a header, a cookie or form data), as its token type
 * requires.
 */
public interface TokenBindingHandler
{
  void bind(AuthRequest request, AccessToken accessToken) throws AuthException;
}
