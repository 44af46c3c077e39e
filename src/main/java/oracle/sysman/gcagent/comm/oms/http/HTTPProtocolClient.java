package oracle.sysman.gcagent.comm.oms.http;

import oracle.sysman.gcagent.comm.oms.ProtocolClient;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/**
 * Base of the clients that speak an HTTP protocol through a terminus: it holds the protocol and the terminus, and
 * takes the request and response headers from the protocol.
 */
public abstract class HTTPProtocolClient implements ProtocolClient<HTTPProtocol>
{
  protected HTTPProtocolClient(HTTPProtocol protocol)
  {
    m_protocol = protocol;
  }

  @Override
  public HTTPProtocol getProtocol()
  {
    return m_protocol;
  }

  @Override
  public void setTerminus(TMClientTerminus terminus)
  {
    m_terminus = terminus;
  }

  @Override
  public ProtocolHeader[] getRequestHeaders()
  {
    return m_protocol.getRequestHeaders();
  }

  @Override
  public ProtocolHeader[] getResponseHeaders()
  {
    return m_protocol.getResponseHeaders();
  }

  /** Whether the request parameters go into the query string of a POST too. */
  public abstract boolean appendParametersOnPost();

  /**
   * Whether the protocol names the header among its request headers (request true) or its response headers
   * (request false); headers match by name.
   */
  protected boolean isHeaderSupported(ProtocolHeader header, boolean request)
  {
    if (header == null)
      return false;
    for (ProtocolHeader supported : request ? getRequestHeaders() : getResponseHeaders())
      if (supported != null && supported.getHeaderName().equals(header.getHeaderName()))
        return true;
    return false;
  }

  protected TMClientTerminus m_terminus;
  private final HTTPProtocol m_protocol;
}
