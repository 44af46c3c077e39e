package oracle.sysman.emInternalSDK.webservices.rs.api.auth;

/**
 * How an HTTP call authenticates itself to the server.
 */
public enum HTTPAuthScheme
{
  BASIC_AUTHENTICATION
}
