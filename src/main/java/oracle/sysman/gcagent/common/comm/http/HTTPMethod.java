package oracle.sysman.gcagent.common.comm.http;

/**
 * The HTTP request methods a protocol can use.
 */
public enum HTTPMethod
{
  GET,
  POST,
  PUT,
  DELETE,
  HEAD
}
