package oracle.sysman.gcagent.common.comm.http;

import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.ProtocolParameter;

/**
 * Describes a protocol carried over HTTP: the request method, the headers and parameters of
 * requests and responses, and whether each carries a body. A protocol names only what it uses;
 * the rest is empty.
 */
public abstract class HTTPProtocol
{
  private static final ProtocolHeader[] NO_HEADERS = new ProtocolHeader[0];
  private static final ProtocolParameter[] NO_PARAMETERS = new ProtocolParameter[0];

  public abstract HTTPMethod getRequestMethod();

  public ProtocolHeader[] getRequestHeaders()
  {
    return NO_HEADERS;
  }

  public ProtocolParameter[] getRequestParameters()
  {
    return NO_PARAMETERS;
  }

  public boolean hasRequestContent()
  {
    return getRequestMethod() == HTTPMethod.POST || getRequestMethod() == HTTPMethod.PUT;
  }

  public ProtocolHeader[] getResponseHeaders()
  {
    return NO_HEADERS;
  }

  public boolean hasResponseContent()
  {
    return true;
  }
}
