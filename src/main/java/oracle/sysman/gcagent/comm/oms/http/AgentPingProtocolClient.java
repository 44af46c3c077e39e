package oracle.sysman.gcagent.comm.oms.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.comm.PingHealth;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.AgentNotReadyException;
import oracle.sysman.emSDK.agent.comm.exception.KeyMismatchException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.TMMessagePayload;
import oracle.sysman.gcagent.comm.http.ClientRequest;
import oracle.sysman.gcagent.comm.http.HTTPConnection;
import oracle.sysman.gcagent.comm.http.HTTPRequest;
import oracle.sysman.gcagent.comm.http.HTTPResponse;
import oracle.sysman.gcagent.comm.protocol.AgentPingProtocol;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.ProtocolParameter;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/**
 * This implementation of {@link HTTPProtocolClient} pings the agent via the agent's "/emd/main/ping"
 * path.
 */
public class AgentPingProtocolClient extends HTTPProtocolClient
{
  /**
   * Constructor
   * 
   * @param cxn HTTP client connection
   * @param prot HTTP protocol
   * @param agentURL the agent to reversePing
   */
  public AgentPingProtocolClient(HTTPConnection cxn,
                                 HTTPProtocol prot,
                                 String agentURL)
  {
    // The fields are set after the protected constructor has registered the protocol.
    this(prot);
    m_cxn = cxn;
    m_agentURL = agentURL;
  }

  /**
   * Constructor
   * 
   * @param protocol HTTP protocol
   */
  protected AgentPingProtocolClient(HTTPProtocol protocol)
  {
    super(protocol);
  }

  /**
   * {@inheritDoc}
   * <p/>
   * This implementation throws a {@link ProtocolException} for headers other than the priority, agent key and
   * ping health headers.
   */
  @Override
  public String getRequestHeaderValue(ProtocolHeader header)
    throws ProtocolException
  {
    if (AgentPingProtocol.PRIORITY_HEADER.equals(header))
      return "high";
    if (AgentPingProtocol.AGENT_KEY_HEADER.equals(header))
    {
      String agentKey = null;
      try
      {
        // Only the message of a lookup failure is kept. The original exception is not chained.
        agentKey = TMClientManager.getInstance().getSecurityContext().getAgentKey(m_agentURL);
      }
      catch (Exception e)
      {
        throw new ProtocolException(new HardcodedMessage(e.getMessage()));
      }
      return agentKey;
    }
    // This reflects the request stored by speakProtocol. Before the first call, or for a
    // non-PingRequest message, it is "false".
    if (AgentPingProtocol.PING_HEALTH_HEADER.equals(header))
      return Boolean.toString(isReportingPingHealth());
    throw new ProtocolException(new HardcodedMessage("unsupported header: {0}", header.getHeaderName()));
  }

  /**
   * {@inheritDoc}
   * <p/>
   * This implementation always throws a {@link ProtocolException}.
   */
  @Override
  public void setRequestHeaderValue(ProtocolHeader parameter,
                                    String value)
    throws ProtocolException
  {
    throw new ProtocolException(new HardcodedMessage("unsupported header: {0}", parameter.getHeaderName()));
  }

  /**
   * {@inheritDoc}
   * <p/>
   * This implementation always throws a {@link ProtocolException}.
   */
  @Override
  public String getRequestParameterValue(ProtocolParameter parameter)
    throws ProtocolException
  {
    throw new ProtocolException(new HardcodedMessage("unsupported parameter: {0}", parameter.getParameterName()));
  }

  /**
   * {@inheritDoc}
   * <p/>
   * This implementation always throws a {@link ProtocolException}.
   */
  @Override
  public void setRequestParameterValue(ProtocolParameter parameter,
                                       String value)
    throws ProtocolException
  {
    throw new ProtocolException(new HardcodedMessage("unsupported parameter: {0}", parameter.getParameterName()));
  }

  /**
   * {@inheritDoc}
   * <p/>
   * This implementation will always return {@code false}.
   */
  @Override
  public boolean appendParametersOnPost()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   * <p/>
   * This implementation returns {@code null} if no response has been received, and throws a
   * {@link ProtocolException} for unsupported headers.
   */
  @Override
  public String getResponseHeaderValue(ProtocolHeader header)
    throws ProtocolException
  {
    // m_response is null before any ping and after any failed ping. In either case every header,
    // even an unsupported one, yields null rather than an exception.
    if (m_response != null)
    {
      if (AgentPingProtocol.SERVER_VERSION_HEADER.equals(header))
        return m_response.getServerVersion();
      if (AgentPingProtocol.AGENT_TIMEZONE_HEADER.equals(header))
        return m_response.getAgentTimeZone();
      if (AgentPingProtocol.AGENT_IDLE_TIMEOUT.equals(header))
        return m_response.getAgentIdleTimeout();
      if (AgentPingProtocol.COMPLETION_TIME_HEADER.equals(header))
        return m_response.getCompletionTime();
      if (AgentPingProtocol.PROTOCOL_VERSION_HEADER.equals(header))
        return m_response.getProtocolVersion();
      throw new ProtocolException(new HardcodedMessage("unsupported header: {0}", header.getHeaderName()));
    }
    return null;
  }

  /**
   * {@inheritDoc}
   * <p/>
   * This implementation does nothing.
   */
  @Override
  public void setResponseHeaderValue(ProtocolHeader parameter,
                                     String value)
    throws ProtocolException
  {
    // ignore
  }

  /**
   * A representation of a ping request consisting of a boolean flag that indicates the type of ping: regular or extended.
   */
  static class PingRequest implements TMMessage
  {
    /**
     * Pings carry no id or payload. These setters ignore their arguments.
     */
    public byte getId()
    {
      return 0;
    }

    public void setId(byte id)
    {
    }

    public TMMessagePayload getPayload()
    {
      return null;
    }

    public void setPayload(TMMessagePayload payload)
    {
    }

    /**
     * Constructor
     *
     * @param reportingPingHealth {@code true} if this is an extended (
     *          {@link #isReportingPingHealth()} == {@code true}) ping; {@code false} if using the regular
     *          ping.
     */
    public PingRequest(boolean reportingPingHealth)
    {
      m_reportingPingHealth = reportingPingHealth;
    }

    /**
     * @return {@code true} if this is an extended ping; {@code false} if using the regular ping
     */
    public boolean isReportingPingHealth()
    {
      return m_reportingPingHealth;
    }

    private final boolean m_reportingPingHealth;
  }

  /**
   * A representation of a ping response.
   */
  static class PingResponse implements TMMessage
  {
    /**
     * Constructor
     *
     * @param serverVersion see {@link #getServerVersion()}
     * @param agentTimeZone see {@link #getAgentTimeZone()}
     * @param agentIdleTimeout see {@link #getAgentIdleTimeout()}
     * @param protocolVersion see {@link #getProtocolVersion()}
     * @param completionTime see {@link #getCompletionTime()}
     * @param pingHealthStatus the state of the most recent attempt
     * @param pingHealthException the error message of the most recent attempt
     * @param pingHealthLastAttempt the Date, as a long value, of the most recent attempt
     * @param pingHealthNextAttempt the Date, as a long value, of the next attempt
     */
    private PingResponse(String serverVersion,
                         String agentTimeZone,
                         String agentIdleTimeout,
                         String protocolVersion,
                         String completionTime,
                         String pingHealthStatus,
                         String pingHealthException,
                         String pingHealthLastAttempt,
                         String pingHealthNextAttempt)
    {
      // A null or unknown status is caught here, including the NullPointerException from
      // valueOf(null). m_attemptState then stays null and only a debug line is logged.
      this(serverVersion, agentTimeZone, agentIdleTimeout, protocolVersion, completionTime);
      try
      {
        m_attemptState = PingHealth.AttemptState.valueOf(pingHealthStatus);
      }
      catch (Throwable t)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(String.format("\"%s\" is not a valid %s enum value", pingHealthStatus,
                                    PingHealth.AttemptState.class));
      }
      m_errorMessage = pingHealthException;
      try
      {
        // Times are epoch milliseconds and are trimmed first, so " 1000 " becomes Date(1000). Both
        // parses share one try, so a bad last-attempt value leaves the next-attempt time null too.
        if (!StringUtils.isEmpty(pingHealthLastAttempt))
          m_lastAttempt = new Date(Long.parseLong(pingHealthLastAttempt.trim()));
        if (!StringUtils.isEmpty(pingHealthNextAttempt))
          m_nextAttempt = new Date(Long.parseLong(pingHealthNextAttempt.trim()));
      }
      catch (NumberFormatException nfx)
      {
        s_log.error("unable to parse ping attempt date", nfx);
      }
    }

    /**
     * Constructor
     * 
     * @param serverVersion see {@link #getServerVersion()}
     * @param agentTimeZone see {@link #getAgentTimeZone()}
     * @param agentIdleTimeout see {@link #getAgentIdleTimeout()}
     * @param protocolVersion see {@link #getProtocolVersion()}
     * @param completionTime see {@link #getCompletionTime()}
     */
    private PingResponse(String serverVersion,
                         String agentTimeZone,
                         String agentIdleTimeout,
                         String protocolVersion,
                         String completionTime)
    {
      m_serverVersion = serverVersion;
      m_agentTimeZone = agentTimeZone;
      m_agentIdleTimeout = agentIdleTimeout;
      m_protocolVersion = protocolVersion;
      m_completionTime = completionTime;
      // This stamps when the response object was built, after the reply arrived. It is not taken
      // from any header.
      m_responseTime = new Date();
    }

    /**
     * Returns the version of the agent.
     * 
     * @return the version; may be {@code null}
     */
    public String getServerVersion()
    {
      return m_serverVersion;
    }

    /**
     * Returns the Agent's timezone.
     *
     * @return the timezone; may be {@code null}
     */
    public String getAgentTimeZone()
    {
      return m_agentTimeZone;
    }

    /**
     * Returns the Agent's timeout.
     *
     * @return the agent's idle timeout; may be {@code null}
     */
    public String getAgentIdleTimeout()
    {
      return m_agentIdleTimeout;
    }

    /**
     * Returns the version of the agent<->oms application protocol.
     * 
     * @return the version, if passed-in by the server; may be {@code null}
     */
    public String getProtocolVersion()
    {
      return m_protocolVersion;
    }

    /**
     * Returns the completion time of this ping round trip.
     * 
     * @return the completion time; may be {@code null}
     */
    public String getCompletionTime()
    {
      return m_completionTime;
    }

    /**
     * Returns the Date-time of when this response was made
     *
     * @return the Date
     */
    public Date getResponseTime()
    {
      return m_responseTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte getId()
    {
      return 0;
    }

    public TMMessagePayload getPayload()
    {
      return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setId(byte id)
    {
    }

    public void setPayload(TMMessagePayload payload)
    {
    }

    private String m_serverVersion;
    private String m_agentTimeZone;
    private String m_agentIdleTimeout;
    private String m_protocolVersion;
    private String m_completionTime;
    private Date m_responseTime;
    private PingHealth.AttemptState m_attemptState;
    private String m_errorMessage;
    private Date m_lastAttempt;
    private Date m_nextAttempt;
  }

  /**
   * Returns an indicator of whether this ping request is extended (returns {@code true}) or not (returns {@code false})
   *
   * @return the state of this request: regular or extended
   */
  public boolean isReportingPingHealth()
  {
    return m_request != null && m_request.isReportingPingHealth();
  }

  /**
   * {@inheritDoc}
   * 
   * @return a PingResponse
   */
  @Override
  public TMMessage speakProtocol(TMMessage message)
    throws TMExchangeException,
           ProtocolException,
           TMCommException
  {
    // Any message other than a PingRequest gives a regular, non-extended ping.
    m_request = message instanceof PingRequest ? (PingRequest) message : null;
    final boolean reportingPingHealth = isReportingPingHealth();
    final StringBuilder buf = (reportingPingHealth ? new StringBuilder("Extended ") : new StringBuilder()).
      append("Reverse-Ping of ").append(m_agentURL).append("... ");
    HTTPResponse response = null;
    try
    {
      // The prefix test is case-sensitive, so "HTTPS:" counts as insecure.
      final boolean secure = m_agentURL.startsWith("https");
      final HTTPProtocol protocol = getProtocol();
      final ProtocolHeader[] headers = getRequestHeaders();
      final List<String> headerNames = new ArrayList<String>(headers.length);
      final List<String> headerValues = new ArrayList<String>(headers.length);
      // Secure-only headers are sent only when the agent URL is https.
      for (ProtocolHeader header : headers)
        if (!header.isSecureOnly() || secure)
        {
          headerNames.add(header.getHeaderName());           
           // This throws for any header outside the three supported ones. Such a header aborts the
           // ping before anything is sent.
           headerValues.add(getRequestHeaderValue(header));
        }
      final HTTPRequest request = new ClientRequest(protocol.getRequestMethod().name(), headerNames, headerValues);
      request.setPath("/emd/main/ping");
      // response is assigned before the status is checked, so the finally block closes its stream
      // on error statuses too.
      response = m_cxn.sendRequest(request);

      final int statusCode = response.getStatusCode();
      // default matches every status not listed below, including any other 2xx, 3xx, 4xx or 5xx
      // code. All of these are treated as success. Its position first in the switch does not
      // change matching.
      switch (statusCode)
      {
      default:
        // Only an extended ping parses the health headers. A regular ping leaves the health fields
        // null.
        m_response = reportingPingHealth ?
                     new PingResponse(response.getHeaderValue(AgentPingProtocol.SERVER_VERSION_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.AGENT_TIMEZONE_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.AGENT_IDLE_TIMEOUT.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.PROTOCOL_VERSION_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.COMPLETION_TIME_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.PING_HEALTH_STATUS_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.PING_HEALTH_EXCEPTION_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.PING_HEALTH_LASTATTEMPT_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.PING_HEALTH_NEXTATTEMPT_HEADER.getHeaderName())) :
                     new PingResponse(response.getHeaderValue(AgentPingProtocol.SERVER_VERSION_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.AGENT_TIMEZONE_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.AGENT_IDLE_TIMEOUT.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.PROTOCOL_VERSION_HEADER.getHeaderName()),
                                      response.getHeaderValue(AgentPingProtocol.COMPLETION_TIME_HEADER.getHeaderName()));
        buf.append("succeeded.");
        break;
      case 400: // bad request
      case 401: // not authorized
      case 403: // forbidden
      case 404: // not found
      case 405: // method not allowed
      case 408: // timeout
      case 411: // length required
      case 412: // precondition failed
      case 413: // request entity too large
      case 414: // request uri too large
      case 415: // unsupported media type
        // These statuses are blamed on the request sent by this side.
        throw new TMCommException(new HardcodedMessage("Client http request is improper [{0,number} : {1}]", statusCode,
                                                       response.getStatusReason()));
      // 406 is reported as an internal error of the client tier, using the agent's status reason.
      case 406:
        throw new TMInternalError(TMInternalError.Tier.CLIENT, TMInternalError.getMessageFromAgent(
          TMInternalError.Tier.CLIENT, response.getStatusReason()));
      // 410 means the agent is not ready yet.
      case 410:
        throw new AgentNotReadyException();
      // 451 means the agent key did not match.
      case TMClientProtocol.HTTP_KEYMISMATCH:
        throw new KeyMismatchException();
      // 500 is reported as an internal error of the agent tier.
      case 500:
        throw new TMInternalError(TMInternalError.Tier.AGENT, TMInternalError.getMessageFromAgent(
          TMInternalError.Tier.AGENT, response.getStatusReason()));
      case 501: // not implemented
      case 502: // bad gateway
      case 503: // service unavailable
      case 504: // gateway timeout
      case 505: // invalid http version
        // These statuses mean the agent's listener was not reached. The message includes the URL.
        throw new TMCommException(new HardcodedMessage(
          "Agent HTTP listener is unreachable at {0} [{1,number} : {2}]", m_agentURL, statusCode, response
            .getStatusReason()));
      }
    }
    catch (oracle.sysman.gcagent.comm.ProtocolException px)
    {
      // The previous response is cleared on every failure. Afterwards reportPingHealth throws and
      // response header lookups return null.
      m_response = null;
      buf.append("failed: ").append(px);
      throw px;
    }
    catch (TMExchangeException tmxx)
    {
      m_response = null;
      buf.append("failed: ").append(tmxx);
      throw tmxx;
    }
    catch (TMCommException tmcx)
    {
      m_response = null;
      buf.append("failed: ").append(tmcx);
      throw tmcx;
    }
    catch (java.net.ConnectException cx)
    {
      m_response = null;
      // A refused connection gets its own exception type. The original is kept as the cause.
      final oracle.sysman.emSDK.agent.comm.exception.ConnectException newCx = new oracle.sysman.emSDK.agent.comm.exception.ConnectException(new HardcodedMessage("unable to connect to agent"),cx);
      buf.append("failed: ").append(newCx);
      throw newCx;
    }
    catch (Exception x)
    {
      m_response = null;
      // Catch-all for anything not caught above. Only the message is kept, and the original is not
      // chained. The more specific catches must stay ahead of this one.
      final oracle.sysman.emSDK.agent.comm.TMCommException newCx = new oracle.sysman.emSDK.agent.comm.TMCommException(new HardcodedMessage(x.getMessage()));
      buf.append("failed: ").append(newCx);
      throw newCx;
    }
    finally
    {
      // One info line is logged per attempt, whatever the outcome. For example: "Extended
      // Reverse-Ping of <agentURL>... succeeded."
      s_log.info(buf.toString());
      if (response != null)
        try
        {
          // always close the response stream
          final InputStream responseIS = response.getInputStream();
          if (responseIS != null)
            responseIS.close();
        }
        catch (IOException iox)
        {
          // A close failure is only debug-logged and never replaces the ping's own result or
          // exception.
          if (s_log.isDebugEnabled())
            s_log.debug(String.format("unable to close ping response stream: %s", iox));
        }
    }
    return m_response;
  }
  
  /**
   * Only valid after a successful speakProtocol. After a regular ping every value copied here is
   * null.
   */
  void reportPingHealth(HTTPClientTerminus.PingHealthImpl pingHealth)
  {
    assert (pingHealth != null);
    if (m_response == null)
      throw new IllegalStateException("m_response == null");
    pingHealth.setLastAttemptState(m_response.m_attemptState);
    pingHealth.setLastErrorMessage(m_response.m_errorMessage);
    pingHealth.setLastAttemptTime(m_response.m_lastAttempt);
    pingHealth.setNextAttemptTime(m_response.m_nextAttempt);
  }

  /* members */
  private HTTPConnection m_cxn;
  /**
   * Both fields hold the state of the latest speakProtocol call on this instance.
   */
  private PingRequest m_request;
  private PingResponse m_response;
  private String m_agentURL;

  /* static members */
  private static final Logger s_log = LoggerFactory.getLogger(AgentPingProtocolClient.class);
}
