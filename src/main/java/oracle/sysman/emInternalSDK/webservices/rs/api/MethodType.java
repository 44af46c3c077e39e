package oracle.sysman.emInternalSDK.webservices.rs.api;

/**
 * The HTTP methods a REST resource description can name; the name is the HTTP method itself.
 */
public enum MethodType
{
  GET,
  POST,
  DELETE;

  /** The HTTP method name, for example "GET". */
  public String getName()
  {
    return name();
  }
}
