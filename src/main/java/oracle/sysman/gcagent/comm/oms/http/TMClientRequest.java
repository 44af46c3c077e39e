package oracle.sysman.gcagent.comm.oms.http;

import oracle.sysman.gcagent.comm.http.ClientRequest;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;

/** A request of the client protocol: posted to the connection's URL, its body streamed through its output stream. */
public class TMClientRequest extends ClientRequest
{
  public TMClientRequest()
  {
    super(TMClientProtocol.getInstance().getRequestMethod().name());
  }
}
