package oracle.sysman.emInternalSDK.webservices.rs.api.auth.token;

/**
 * Where the server hands out an access token: in a cookie, or in the content of the response.
 */
public enum TokenCarrier
{
  COOKIE,
  CONTENT
}
