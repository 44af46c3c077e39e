package oracle.sysman.gcagent.comm.oms.http;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.ProtocolParameter;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/** HTTP protocol client for the TMClient protocol. Supplies the protocol-specific request headers, records the
 * protocol-specific response headers and passes messages to the terminus.
 *
 */
public class TMClientProtocolClient extends HTTPProtocolClient
{

  ///////////////////
  // request-data //
  ///////////////////

  /** Returns the value of a supported request header.
   *
   * @param header The request header to be retrieved.
   * @return The header value; an empty string for a supported header without a value of its own.
   * @exception ProtocolException If <code>header</code> is not supported.
   */
  @Override
  public String getRequestHeaderValue(ProtocolHeader header) throws ProtocolException
  {
    // Unsupported headers are rejected before any value is looked up, in both the getter and the
    // setter.
    if (!isHeaderSupported(header, true)) // request header
    {
      throw new ProtocolException(new HardcodedMessage("request header {0} is not supported"
                                                      , header.getHeaderName()));
    }
    String value;
    if (TMClientProtocol.CLIENTTYPE_HEADER.equals(header))
    {
      // The client type is fixed; setRequestHeaderValue() cannot change it.
      value = "TMClient";
    }
    else if (TMClientProtocol.OPERATIONVERSION_HEADER.equals(header))
    {
      value = m_operationVersion;
    }
    else if (TMClientProtocol.CLIENTPRIORITY_HEADER.equals(header))
    {
      value = m_priority;
    }
    else if (TMClientProtocol.AGENTKEY_HEADER.equals(header))
    {
      value = m_agentKey;
    }
    else
    {
      // Supported request headers without a field of their own are sent with an empty value.
      value = "";
    }
    return value;
  }

  /** Complements the {@link #getRequestHeaderValue(ProtocolHeader)} method.
   *
   */
  @Override
  public void setRequestHeaderValue(ProtocolHeader header, String value) throws ProtocolException
  {
    if (!isHeaderSupported(header, true)) // request header
    {
      throw new ProtocolException(new HardcodedMessage("request header {0} is not supported"
                                                      , header.getHeaderName()));
    }
    // Only priority and agent key can be set here. Other supported request headers are accepted
    // and silently ignored; the operation version goes through setOperationVersion().
    if (TMClientProtocol.CLIENTPRIORITY_HEADER.equals(header))
    {
      m_priority = value;
    }
    else if (TMClientProtocol.AGENTKEY_HEADER.equals(header))
    {
      m_agentKey = value;
    }
  }

  /** No request parameters are supported.
   *
   * @exception ProtocolException Always.
   */
  @Override
  public String getRequestParameterValue(ProtocolParameter parameter) throws ProtocolException
  {
    throw new ProtocolException(
      new HardcodedMessage("unsupported parameter: {0}", parameter.getParameterName()));
  }

  /** Complements the {@link #getRequestParameterValue(ProtocolParameter)} method.
   *
   * @exception ProtocolException Always.
   */
  @Override
  public void setRequestParameterValue(ProtocolParameter parameter, String value) throws ProtocolException
  {
    throw new ProtocolException(
      new HardcodedMessage("unsupported parameter: {0}", parameter.getParameterName()));
  }

  /** Parameters are appended on POST.
   *
   */
  @Override
  public boolean appendParametersOnPost()
  {
    // With no request parameters supported, nothing is actually appended.
    return true;
  }

  ///////////////////
  // response-data //
  ///////////////////

  @Override
  public String getResponseHeaderValue(ProtocolHeader header) throws ProtocolException
  {
    if (!isHeaderSupported(header, false)) // response header
    {
      throw new ProtocolException(new HardcodedMessage("response header {0} is not supported"
                                                      , header.getHeaderName()));
    }
    String rv;
    if (TMClientProtocol.AGENTVERSION_HEADER.equals(header))
    {
      rv = m_agentVersion;
    }
    else if (TMClientProtocol.AGENTIDLETIMEOUT_HEADER.equals(header))
    {
      rv = m_agentIdleTimeout;
    }
    else if (TMClientProtocol.PROTOCOLVERSION_HEADER.equals(header))
    {
      if (m_protocolVersion == null)
      {
        // Only these agent versions are expected to omit the protocol version header. With
        // assertions disabled, the fallback applies to any agent version.
        assert ("12.1.0.1.0".equals(m_agentVersion) || "12.1.0.1.1".equals(m_agentVersion));
        // The assumed version is stored, so later reads return it until a response sets the
        // header.
        m_protocolVersion = TMVersion.print(TMVersion.V_12_1_0_1);
      }
      rv = m_protocolVersion;
    }
    else
    {
      // Supported response headers without a field of their own read as an empty string.
      rv = "";
    }
    return rv;
  }

  /** Records the value of a supported response header.
   *
   */
  @Override
  public void setResponseHeaderValue(ProtocolHeader header, String value) throws ProtocolException
  {
    if (!isHeaderSupported(header, false)) // response header
    {
      throw new ProtocolException(new HardcodedMessage("response header {0} is not supported"
                                                      , header.getHeaderName()));
    }
    if (TMClientProtocol.AGENTVERSION_HEADER.equals(header))
    {
      m_agentVersion = value;
    }
    else if (TMClientProtocol.AGENTIDLETIMEOUT_HEADER.equals(header))
    {
      m_agentIdleTimeout = value;
    }
    else if (TMClientProtocol.PROTOCOLVERSION_HEADER.equals(header))
    {
      m_protocolVersion = value;
    }
  }

  @Override
  public TMMessage speakProtocol(TMMessage message) throws TMExchangeException, ProtocolException, TMCommException
  {
    // Delegates the exchange to the terminus, passing this client along with the message.
    return m_terminus.getReplyFromMessage(this, message);
  }

  ////////////////
  // properties //
  ////////////////

  /** Sets the value of the client-priority request header.
   *
   * @param priority The new priority string.
   */
  public void setPriority(String priority)
  {
    m_priority = priority;
  }

  /** Sets the value of the agent-key request header.
   *
   * @param agentKey The new agent key string.
   */
  public void setAgentKey(String agentKey)
  {
    m_agentKey = agentKey;
  }

  /** Sets the value of the operation-version request header.
   *
   * @param operationVersion The new operation version string.
   */
  public void setOperationVersion(String operationVersion)
  {
    m_operationVersion = operationVersion;
  }

  /////////////
  // members //
  /////////////

  /** Agent version from the last response.
   *
   */
  private String m_agentVersion;

  /** Protocol version from the last response. When absent, the 12.1.0.1 version is assumed.
   *
   */
  private String m_protocolVersion;

  /** Value of the operation-version request header.
   *
   */
  private String m_operationVersion = TMVersion.print(TMVersion.V_12_1_0_1);

  /** Since the priority string is pretty much a black-box, we will make sure that it is settable and gettable
   * externally.
   *
   */
  private String m_priority;

  /** Since the agent-key string is pretty much a black-box, we will make sure that it is settable and gettable
   * externally.
   *
   */
  private String m_agentKey;

  /** Agent idle timeout from the last response.
   *
   */
  private String m_agentIdleTimeout;

  ////////////////
  // constructor //
  ////////////////

  /** @param protocol The HTTP protocol this client speaks.
   *
   */
  public TMClientProtocolClient(HTTPProtocol protocol)
  {
    super(protocol);
  }


} // class TMClientProtocolClient
