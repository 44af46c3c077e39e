package oracle.sysman.gcagent.comm.oms;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.ProtocolParameter;

/**
 * The client side of one protocol spoken with the agent over a terminus (the request/response
 * exchange, the ping): it supplies the request headers and parameters the protocol defines, keeps
 * the response headers the terminus hands back, and exchanges a message through the terminus.
 *
 * @param <P> the protocol's description
 */
public interface ProtocolClient<P>
{
  P getProtocol();

  void setTerminus(TMClientTerminus terminus);

  ProtocolHeader[] getRequestHeaders();

  ProtocolHeader[] getResponseHeaders();

  String getRequestHeaderValue(ProtocolHeader header) throws ProtocolException;

  void setRequestHeaderValue(ProtocolHeader header, String value) throws ProtocolException;

  String getRequestParameterValue(ProtocolParameter parameter) throws ProtocolException;

  void setRequestParameterValue(ProtocolParameter parameter, String value) throws ProtocolException;

  String getResponseHeaderValue(ProtocolHeader header) throws ProtocolException;

  void setResponseHeaderValue(ProtocolHeader header, String value) throws ProtocolException;

  TMMessage speakProtocol(TMMessage message) throws TMExchangeException, ProtocolException, TMCommException;
}
