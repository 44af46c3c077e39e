/*
 * Carries TM request envelopes from a client to an agent over HTTP, and turns the agent's HTTP
 * replies into response envelopes or typed exceptions. sendMessage connects lazily, stamps the
 * headers, execution id and timeouts, and writes the envelope as packet 0 on a fresh packet
 * source. stop closes the request stream, and receiveReply maps the status code and reads packet 0
 * from a fresh packet sink. getReplyFromMessage chains these three steps and resends once after an
 * overload, id-collision or key-mismatch reply. Replies and pings both refresh the cached agent
 * version, protocol version and idle timeout, and that timeout decides when a ping is sent ahead
 * of a request. Execution ids combine a per-terminus seed, drawn from a process-wide rate-limited
 * generator, with a rolling per-terminus counter.
 */
package oracle.sysman.gcagent.comm.oms.http;

import HTTPClient.HttpOutputStream;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.client.config.TMClientAgentMetadata;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityContext;
import oracle.sysman.emSDK.agent.client.exception.PeerAgentCommException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.comm.PingHealth;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.comm.exception.AgentNotReadyException;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.ConnectException;
import oracle.sysman.emSDK.agent.comm.exception.DisconnectedException;
import oracle.sysman.emSDK.agent.comm.exception.IDCollisionException;
import oracle.sysman.emSDK.agent.comm.exception.KeyMismatchException;
import oracle.sysman.emSDK.agent.comm.exception.OverloadedException;
import oracle.sysman.emSDK.agent.comm.exception.RequestInProgressException;
import oracle.sysman.emSDK.agent.comm.exception.RequestTimeoutException;
import oracle.sysman.emSDK.agent.comm.exception.UnsupportedVersionException;
import oracle.sysman.emSDK.agent.config.Config;
import oracle.sysman.emSDK.agent.config.ConfigProperty;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.http.ClientHttpsContext;
import oracle.sysman.gcagent.comm.http.HTTPResponse;
import oracle.sysman.gcagent.comm.oms.ProtocolClient;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.protocol.AgentPingProtocol;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.common.DateAdapter;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.SingleUse;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.common.ThreadUtils;
import oracle.sysman.gcagent.common.comm.ProtocolHeader;
import oracle.sysman.gcagent.common.comm.SeedGenerator;
import oracle.sysman.gcagent.common.streams.BytePacket;
import oracle.sysman.gcagent.cxl.TMExchangeExceptionMessage;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.streams.TMRequestEnvelopePacket;
import oracle.sysman.gcagent.cxl.streams.TMResponseEnvelopePacket;
import oracle.sysman.gcagent.oms.SingleUseExecutionName;

/**
 * Client-side terminus that exchanges TM envelopes with an agent over HTTP
 */
public class HTTPClientTerminus implements TMClientTerminus
{
  /**
   * Prefix shared by the creation, cloning and finalization log lines, so the lifecycle of every
   * terminus can be filtered out of the log together.
   */
  private static final String LC_LOG_PREFIX = "HTTPClientTerminus.lifecycle::";

  /**
   * Runs once when the class loads, so the connection manager already holds this class's seed
   * generator before any constructor asks it for a seed.
   */
  static
  {
    TMClientConnectionManager.getInstance().setSeedGenerator(ExecutionIdSeedGenerator.getInstance());
  }

  /**
   * @param agentURL the agent URL
   * @param httpsContext the https context
   */
  public HTTPClientTerminus(String agentURL, ClientHttpsContext httpsContext)
  {
    if (agentURL == null)
    {
      throw new IllegalArgumentException("agentURL == null");
    }
    m_agentURL = agentURL;
    m_httpsContext = httpsContext;
    // Each terminus draws its own seed. With the generator registered above, this call can sleep
    // in 100 ms steps when more than ten seeds are requested within one decisecond.
    m_executionIdSeed = TMClientConnectionManager.getInstance().getSeedGenerator().next();
    
    if(s_log.isDebugEnabled()) {
      s_log.debug(String.format("%sterminus %s created, seed: %d", LC_LOG_PREFIX, this, m_executionIdSeed));
    }
  }

  @Override
  public oracle.sysman.emSDK.agent.comm.TMClientTerminus clone()
  {
    if(s_log.isDebugEnabled()) {
      s_log.debug(String.format("%scloning terminus %s", LC_LOG_PREFIX, this));
    }
    // The clone gets its own connection. The execution-id seed, counter, last id and execution
    // name are copied, so the clone carries on from the same numbering and naming state.
    HTTPClientTerminus clone = new HTTPClientTerminus(getAgentURL(), getHttpsContext());
    clone.m_executionIdSeed = m_executionIdSeed;
    clone.m_executionId     = m_executionId;
    clone.m_executions      = m_executions;
    clone.m_executionName   = m_executionName;
    // A fresh connection is opened only when this terminus is connected. A failure is logged and
    // the clone is returned unconnected, so callers cannot assume the clone is connected.
    if(isConnected())
    {
      try
      {
	clone.connect();
      }
      catch (TMCommException tmcx)
      {
	s_log.info("unable to establish new connection for clone: " + tmcx);
      }
    }
    return clone;
  }

  public String getAgentURL()
  {
    return m_agentURL;
  }

  public ClientHttpsContext getHttpsContext()
  {
    return m_httpsContext;
  }

  @Override
  public void connect() throws TMCommException
  {
    // An existing connection is kept as it is. Timeouts changed since it was opened were already
    // pushed to it by the setters.
    if(m_cxn != null)
    {
      s_log.debug("Reusing existing connection");
    }
    else
    {
      try
      {
	if(s_log.isDebugEnabled())
	{
	  s_log.debug(String.format("Establishing connection to agent at %s...", m_agentURL));
	}
	// The URL string is parsed on every new connection, so a malformed URL shows up here and not
	// in the constructor.
	m_cxn = new TMClientConnection(new URL(m_agentURL), m_httpsContext, m_connectTimeout);
	// The read timeout is applied only if a caller set one on this terminus.
	if(m_readTimeout != null)
	{
	  m_cxn.setReadTimeout(m_readTimeout);
	}
	s_log.debug("Connection established.");
      }
      catch (TMCommException tmxx)
      {
	// Exceptions raised by the connection carry no target, so the URL is stamped on them before
	// they are rethrown.
	tmxx.setURL(m_agentURL);
	throw tmxx;
      }
      catch (MalformedURLException murlx)
      {
	s_log.error("URL [" + m_agentURL + "] is malformed");
	throw new TMCommException(new HardcodedMessage(murlx.getMessage()));
      }
    }
  }

  public boolean isConnected()
  {
    // Connected means only that a connection object is held. It says nothing about whether the
    // socket is still open.
    return (m_cxn != null);
  }

  @Override
  public boolean isSecure()
  {
    // Case-sensitive prefix test on the URL. The same test decides whether secure-only headers are
    // required, and a matching prefix check in attemptToSendMessage decides whether an agent key
    // is sent.
    return m_agentURL.startsWith("https");
  }

  @Override
  public void disconnect() throws TMCommException
  {
    if(m_cxn != null)
    {
      if(s_log.isDebugEnabled())
      {
	s_log.debug(String.format("Closing connection to agent at %s...", m_agentURL));
      }
      // m_cxn is cleared only after disconnect returns. If disconnect throws, the connection stays
      // set, which is why the reconnect path in sendMessage clears it itself.
      m_cxn.disconnect();
      s_log.debug("Connection closed.");
      m_cxn = null;
    }
  }

  /**
   * Ping result that carries the round-trip time plus the state of the last and next attempts. The
   * setters are package-private, so only code in this package can fill those fields.
   */
  static class PingHealthImpl extends PingHealth
  {
    public PingHealthImpl(long rtt, AgentPingProtocolClient protocolClient)
    {
      super(rtt);
      // The new object is handed to the protocol client of the ping that just finished, before the
      // caller ever sees it.
      protocolClient.reportPingHealth(this);
    }

    public AttemptState getLastAttemptState()
    {
      return m_attemptState;
    }

    void setLastAttemptState(AttemptState attemptState)
    {
      m_attemptState = attemptState;
    }

    public String getLastErrorMessage()
    {
      return m_lastErrorMessage;
    }

    void setLastErrorMessage(String lastErrorMessage)
    {
      m_lastErrorMessage = lastErrorMessage;
    }

    public Date getLastAttemptTime()
    {
      return m_lastAttempt;
    }

    void setLastAttemptTime(Date lastAttempt)
    {
      m_lastAttempt = lastAttempt;
    }

    public Date getNextAttemptTime()
    {
      return m_nextAttempt;
    }

    void setNextAttemptTime(Date nextAttempt)
    {
      m_nextAttempt = nextAttempt;
    }

    private AttemptState m_attemptState;
    private String       m_lastErrorMessage;
    private Date         m_lastAttempt;
    private Date         m_nextAttempt;
  }

  public long ping(int timeout) throws TMCommException
  {
    // Wall-clock milliseconds around the whole ping, including the header processing in
    // pingInternal, not just the network round trip.
    long start = System.currentTimeMillis();
    pingInternal(timeout, false);
    return (System.currentTimeMillis() - start);
  }

  public long ping() throws TMCommException
  {
    // The 0 is passed straight to the connection's read timeout for the length of the ping, and
    // pingInternal then puts the earlier value back.
    return ping(0);
  }
  
  public PingHealth pingAndReportHealth() throws TMCommException
  {
    long start = System.currentTimeMillis();
    // Only this path asks the agent for the ping-health features. The protocol client is kept so
    // that PingHealthImpl can report to it.
    AgentPingProtocolClient protocolClient = pingInternal(0, true);
    return new PingHealthImpl(System.currentTimeMillis() - start, protocolClient);
  }

  @Override
  public String getAgentVersion() throws TMCommException
  {
    // The value is cached from earlier replies or pings. Only when nothing has been seen yet does
    // this connect, which pingInternal requires, and then ping. If the ping reply carries no
    // version header, null is still returned.
    if(m_agentVersion == null)
    {
      if(!isConnected())
      {
	connect();
      }
      ping();
    }
    return m_agentVersion;
  }

  public String getProtocolVersion() throws TMCommException
  {
    // Same lazy pattern. updateProtocolVersion turns a missing header into V_12_1_0_1, so a
    // successful ping always leaves a non-null value here.
    if(m_protocolVersion == null)
    {
      if(!isConnected())
      {
	connect();
      }
      ping();
    }
    return m_protocolVersion;
  }


  public TimeZone getAgentTimeZone() throws TMCommException
  {
    // Same lazy pattern. The time zone is set only by pings, never by ordinary replies, and it
    // stays null if the agent leaves out its time-zone header.
    if(m_agentTimeZone == null)
    {
      if(!isConnected())
      {
	connect();
      }
      ping();
    }
    return m_agentTimeZone;
  }


  /**
   * Raw header string from the most recent ping. It is null before the first ping and after a ping
   * whose reply lacked the header.
   */
  public String getLastPingCompletionTime()
  {
    return m_lastPingCompletionTime;
  }

  public int getConnectTimeout()
  {
    // Falls back to the manager-wide default while no timeout has been set on this terminus, so
    // the getter never returns null.
    return m_connectTimeout != null 
	      ? m_connectTimeout
	      : TMClientManager.getInstance().getDefaultConnectTimeout();
  }

  public void setConnectTimeout(int connectTimeout)
  {
    // Stored for connections opened later and pushed to the live connection at once.
    m_connectTimeout = Integer.valueOf(connectTimeout);
    if(isConnected())
    {
      m_cxn.setConnectTimeout(connectTimeout);
    }
  }

  public int getReadTimeout()
  {
    return m_readTimeout != null
                 ? m_readTimeout.intValue()
		 : TMClientManager.getInstance().getDefaultReadTimeout();
  }

  public void setReadTimeout(int readTimeout)
  {
    // Stored so that connect applies it to later connections, and pushed to the live one at once.
    // attemptToSendMessage and pingInternal change it only for the length of one call and then
    // restore it.
    m_readTimeout = Integer.valueOf(readTimeout);
    if(isConnected())
    {
      m_cxn.setReadTimeout(readTimeout);
    }
  }

  public void useExecutionIds(boolean toKillLater)
  {
    // The flag is copied onto every request envelope as its abortable setting, and it also decides
    // whether the terminus execution name is attached.
    m_abortable = toKillLater;
  }

  public void setExecutionIdSeed(long executionIdSeed)
  {
    // Replaces the seed drawn in the constructor without resetting the counter. The next id is the
    // new seed times 1000 plus the next counter value.
    m_executionIdSeed = executionIdSeed;
  }

  @Override
  public Object getLastExecutionId()
  {
    // The last id produced by incrementExecutionId, as a boxed long. It is 0 before any request
    // has been sent.
    return m_executionId;
  }

  @Override
  public Object getNextExecutionId()
  {
    // Computes the id that the next send would use, without advancing the counter.
    return peekNextExecutionId();
  }

  @Override
  public Object getExecutionName()
  {
    return m_executionName;
  }

  @Override
  public void setExecutionName(Object executionName)
  {
    // Stored as a plain string, so it stays on every later request, unlike the name from
    // setOneTimeExecutionName.
    m_executionName = (executionName == null ? null : executionName.toString());
  }

  public void setOneTimeExecutionName(String executionName)
  {
    // The SingleUse wrapper reaches at most one request. After the first successful packet write
    // it is marked used, even if that request did not carry it, and the next send discards it.
    m_executionName = new SingleUseExecutionName(executionName);
  }

  public Date getLastExecutionTime()
  {
    // Taken from the sent time on the agent's response envelope, not from the local clock. It
    // stays unchanged when a response has no sent time.
    return m_lastRequestCompletionTime;
  }

  @Override
  public TMMessage getReplyFromMessage(ProtocolClient protocolClient, TMMessage request)
      throws TMExchangeException, ProtocolException, TMCommException
  {
    // Wrap the request in an envelope
    TMRequestEnvelope requestEnvelope = new TMRequestEnvelope();
    // Single-message convenience: the envelope overload below does the sending, the retries and
    // the status mapping.
    requestEnvelope.add(request);

    // Send the request and get the reply
    TMEnvelope reply = getReplyFromMessage(protocolClient, requestEnvelope);

    // Verify that there is exactly one TMMessage response in the envelope
    if(reply.size() == 1)
    {
      final TMMessage response = reply.iterator().next();

      // If it's an exception notifier, get the exception from it and throw it
      if(response instanceof TMExchangeExceptionMessage)
      {
	TMExchangeException tmxx = ((TMExchangeExceptionMessage) response).getException();
	tmxx.setURL(m_agentURL);
	throw tmxx;
      }

      // Or...another other successful response, return it
      else
      {
	return response;
      }
    }

    // The reply does not contain exactly one TMMessage--throw an error
    ProtocolException px = new ProtocolException(new HardcodedMessage("no matching response message"));
    px.setURL(m_agentURL);
    throw px;
  }

  @Override
  public TMEnvelope getReplyFromMessage(ProtocolClient protocolClient,
                                        TMEnvelope requestEnvelope) throws ProtocolException, TMCommException
  {
    // The stop between sending and receiving closes the request output stream, which ends the
    // request body before the response is read.
    sendMessage(protocolClient, requestEnvelope);
    commStop();
    try
    {
      return receiveReply(protocolClient);
    }
    catch(OverloadedException ox)
    {
      // Each recovery resends once through resendMessageAndReceiveReply, which does not retry
      // again. The resend goes through sendMessage, so it takes a new request id and a new
      // execution id.
      reactToOverloadedException();
      return resendMessageAndReceiveReply(protocolClient, requestEnvelope);
    }
    catch (IDCollisionException icx)
    {
      reactToIDCollisionException();
      return resendMessageAndReceiveReply(protocolClient, requestEnvelope);
    }
    catch(KeyMismatchException kmx)
    {
      // The agent id may be missing, in which case the URL is used for the key lookup.
      // resolveKeyMismatch either returns a fresh key, which goes into the agent-key header, or
      // rethrows this exception.
      String agentId = kmx.getAgentId();
      if(agentId == null)
      {
	agentId = m_agentURL;
      }
      protocolClient.setRequestHeaderValue(TMClientProtocol.AGENTKEY_HEADER, HTTPClientTerminus.resolveKeyMismatch(agentId, kmx));
      return resendMessageAndReceiveReply(protocolClient, requestEnvelope);
    }
  }

  @Override
  public void sendMessage(ProtocolClient protocolClient, TMEnvelope message) throws ProtocolException, TMCommException
  {
    // An unconnected terminus connects. A connected one pings first when the idle timeout is near,
    // and a failed ping is only logged, so the send still goes ahead.
    if(!isConnected())
    {
      connect();
    }
    else if(inDangerOfIdleTimeout())
    {
      // In danger of hitting the idle timeout, so ping the agent
      try
      {
	ping();
      }
      catch (Throwable t)
      {
	if(s_log.isDebugEnabled())
	{
	  s_log.debug(t.toString());
	}
      }
    }

    TMRequestEnvelope requestEnvelope = null;
    if(message instanceof TMRequestEnvelope)
    {
      requestEnvelope = (TMRequestEnvelope) message;
      // A fresh request id is taken on every call, including resends of the same envelope.
      requestEnvelope.setId(TMClientManager.getInstance().getRequestId());

      try
      {
	// Try to send the message
	attemptToSendMessage(protocolClient, requestEnvelope);
      }
      catch (DisconnectedException dx)
      {
	// Only one reconnect is tried. A failed disconnect is logged and the connection dropped, a failed reconnect rethrows
	// the original DisconnectedException, and a failure of the second attempt propagates.
	try
	{
	  disconnect();
	}
	catch (Exception x)
	{
	  if(s_log.isDebugEnabled())
	  {
	    s_log.debug("disconnect failed", x);
	  }
	  else
	  {
	    s_log.info("disconnect failed: " + x.toString());
	  }
	  m_cxn = null;
	}
	try
	{
	  assert (!isConnected());
	  connect();
	}
	catch (Exception x)
	{
	  if(s_log.isDebugEnabled())
	  {
	    s_log.debug("reconnect failed", x);
	  }
	  else
	  {
	    s_log.debug("reconnect failed: " + x.toString());
	  }
	  throw dx;
	}
	attemptToSendMessage(protocolClient, requestEnvelope);
      }
    }
    else
    {
      // Only request envelopes can be sent. Anything else is rejected after connecting but before
      // anything is written.
      throw new IllegalArgumentException("message !instanceof TMRequestEnvelope");
    }
  }

  @SuppressWarnings("rawtypes")
  public void sendMessage(ProtocolClient<?> protocolClient, byte[] message, int timeout) throws ProtocolException, TMCommException
  {
    // Sends raw bytes as packet 0 with no envelope. No request id, execution id, agent key or
    // operation version is set here, so the protocol client must already hold every required
    // header value.
    if(!isConnected())
    {
      connect();
    }
    else if(inDangerOfIdleTimeout())
    {
      // In danger of hitting the idle timeout, so ping the agent
      try
      {
	ping();
      }
      catch (Throwable t)
      {
	if(s_log.isDebugEnabled())
	{
	  s_log.debug(t.toString());
	}
      }
    }

    // A positive timeout replaces the connection's read timeout and is not restored afterwards.
    // Zero or a negative value leaves it unchanged.
    if(timeout > 0)
    {
      // Piecemeal setting the read timeout in the connection
      m_cxn.setReadTimeout(timeout > 0 ? timeout : Integer.MAX_VALUE);
    }

    // Create the http request and populate it with the request headers
    TMClientRequest httpRequest = new TMClientRequest();
    for(ProtocolHeader header : protocolClient.getRequestHeaders())
    {
      String headerValue = protocolClient.getRequestHeaderValue(header);
      if(headerValue == null)
      {
	// A missing value is fatal only for a required header that applies to this scheme; secure-only
	// headers are excused on plain http. A required secure-only header with no value therefore
	// passes for an http URL but fails for an https one.
	if(!header.isOptional() && (isSecure() || !header.isSecureOnly()))
	{
	  throw new ProtocolException(new HardcodedMessage("protocol violation for header {0}", header.getHeaderName()));
	}
      }
      else
      {
	httpRequest.addHeader(header.getHeaderName(), headerValue);
      }
    }

    // Scuttle ship any packet processing in progress
    m_requestPacketSource = null;
    m_responsePacketSink = null;

    try
    {
      HttpOutputStream requestOutputStream = new HttpOutputStream();
      httpRequest.setOutputStream(requestOutputStream);
      // Send the request via the connection
      sendRequest(httpRequest);
      // The packet source is created only after sendRequest has run, so it wraps the output stream
      // of this request.
      getPacketSource().addPacket((byte) 0, new BytePacket(message, message.length));
    }
    catch (IOException iox)
    {
      CommIOException ciox = new CommIOException(new HardcodedMessage("unable to send envelope packet"), iox);
      ciox.setURL(m_agentURL);
      throw ciox;
    }
  }

  public PacketSource getPacketSource() throws IOException
  {
    // Lazily wraps the current request stream. Both sendMessage variants clear it before each
    // request.
    if(m_requestPacketSource == null)
    {
      m_requestPacketSource = new PacketSource(getOutputStream());
    }
    return m_requestPacketSource;
  }

  public OutputStream getOutputStream() throws IOException
  {
    if(!isConnected())
    {
      // Without a connection there is no stream, and this is reported as an unchecked
      // IllegalStateException, not a comm exception.
      throw new IllegalStateException("!isConnected()");
    }
    return m_cxn.getRequestOutputStream();
  }

  @Override
  public void stop() throws IOException
  {
    if(!isConnected())
    {
      throw new IllegalStateException("!isConnected()");
    }
    s_log.debug("stopping transmission");
    // Closing the request output stream ends the request body. getReplyFromMessage calls this
    // through commStop before it reads the reply.
    m_cxn.closeRequestOutputStream();
  }

  /**
   * Reads the agent's reply to the last request, mapping error status codes to exceptions.
   */
  @Override
  public TMEnvelope receiveReply(ProtocolClient protocolClient) throws ProtocolException, TMCommException
  {
    if(!isConnected())
    {
      ConnectException cx = new ConnectException(new HardcodedMessage("the client terminus is not connected"));
      cx.setURL(m_agentURL);
      throw cx;
    }

    TMEnvelope reply = null;
    // The onStart here and the onFinish in the finally block bracket the response handling, even
    // when that handling throws.
    TMClientManager.getInstance().getCommunicationTrace().onStart(m_agentURL);
    HTTPResponse response = m_cxn.getResponse();
    try
    {
      // Process the response based on status code
      final int statusCode = response.getStatusCode();
      switch (statusCode)
      {
      // A runaway-request status becomes an EOFException, which the handler below turns into a
      // DisconnectedException without dropping the connection.
      case TMClientProtocol.HTTP_RUNAWAYREQUEST:
      {
	throw new EOFException(response.getStatusReason());
      }
      case 503:
      {
	// -1 means the agent did not report its current request count, or reported one that is not a
	// number. An error-data value of " 12 " becomes 12 after trimming.
	int currentRequests = -1;
	String errorData = response.getHeaderValue(TMClientProtocol.ERRORDATA_HEADER.getHeaderName());
	if(errorData != null)
	{
	  try
	  {
	    currentRequests = Integer.parseInt(errorData.trim());
	  }
	  catch (NumberFormatException nfx)
	  {
	    s_log.warn("current requests " + errorData + " is not a number");
	  }
	}
	throw new OverloadedException(currentRequests);
      }
      // These status are unspecified in the flow, and in the simplest terms, represent an exception associated with the
      // requesting party and something about the request being at fault.
      case 405:
      case 400:
      case 401:
      case 403:
      case 404:
      case 408:
      case 411:
      case 412:
      case 413:
      case 414:
      case 415:
      {
	throw new TMCommException(new HardcodedMessage("Client http request is improper [{0,number} : {1}]", statusCode,
	    response.getStatusReason()));
      }
      case TMClientProtocol.HTTP_KEYMISMATCH:
      {
	throw new KeyMismatchException(response.getHeaderValue(TMClientProtocol.ERRORDATA_HEADER.getHeaderName()));
      }
      case TMClientProtocol.HTTP_UNSUPPORTEDVERSION:
      {
	throw new UnsupportedVersionException(response.getHeaderValue(TMClientProtocol.ERRORDATA_HEADER.getHeaderName()));
      }
      case 406:
      {
	throw new TMInternalError(TMInternalError.Tier.CLIENT,
	    TMInternalError.getMessageFromAgent(TMInternalError.Tier.CLIENT, response.getStatusReason()));
      }
      // These status are unspecified in the flow, and in the simplest terms represent an exception associated with
      // something at fault in the server
      case 500:
      {
	throw new TMInternalError(TMInternalError.Tier.AGENT,
	    TMInternalError.getMessageFromAgent(TMInternalError.Tier.AGENT, response.getStatusReason()));
      }
      case 501:
      case 502:
      case 504:
      case 505:
      {
	throw new TMCommException(new HardcodedMessage("Agent HTTP listener is unreachable at {0} [{1,number} : {2}]",
	    m_agentURL, statusCode, response.getStatusReason()));
      }
      case 409:
      {
	throw new RequestInProgressException(response.getHeaderValue(TMClientProtocol.ERRORDATA_HEADER.getHeaderName()));
      }
      case TMClientProtocol.HTTP_IDCOLLISION:
      {
	throw new IDCollisionException(response.getHeaderValue(TMClientProtocol.ERRORDATA_HEADER.getHeaderName()));
      }
      // Successful response
      default:
      {
	// Copy the response header values into the protocol client
	setResponseHeaders(protocolClient, response);
	// Read the response packet from the connection's input stream, and get the response envelope
	TMResponseEnvelopePacket responsePacket = getPacketSink().getNextPacket((byte) 0, TMResponseEnvelopePacket.class);
	// A null packet means no response envelope came back, and this is reported as an agent-tier
	// internal error.
	if(responsePacket == null)
	{
	  throw new TMInternalError(TMInternalError.Tier.AGENT,
	      TMInternalError.getMessageFromAgent(TMInternalError.Tier.AGENT, "unable to send response"));
	}

	// Only a response that was read successfully moves the baseline that inDangerOfIdleTimeout
	// measures from.
	m_lastRequestTouch = System.currentTimeMillis();
	TMResponseEnvelope envelope = responsePacket.getEnvelope();
	reply = envelope;

	// Note the time of the last completed request
	Calendar timeSent = envelope.getTimeSent();
	if(timeSent != null)
	{
	  m_lastRequestCompletionTime = new Date(timeSent.getTimeInMillis());
	}

	// Capture various pieces of information about the agent's configuration
	updateAgentVersion(protocolClient, TMClientProtocol.AGENTVERSION_HEADER);
	updateProtocolVersion(protocolClient, TMClientProtocol.PROTOCOLVERSION_HEADER);
	updateAgentIdleTimeout(protocolClient, TMClientProtocol.AGENTIDLETIMEOUT_HEADER);

	// Get the first exception (if any) from the response
	TMExchangeException tmxx = envelope.getFirstException();
	// If it's a PeerAgentCommException, extract the actual exception from that wrapper
	if(tmxx instanceof PeerAgentCommException)
	{
	  // Only a PeerAgentCommException is acted on here. Any other exception stays inside the
	  // returned reply for the caller to inspect, and a wrapper with no inner exception is logged
	  // while the reply is still returned.
	  tmxx.setURL(m_agentURL);
	  TMCommException tmcx = ((PeerAgentCommException) tmxx).getActualException();
	  if(tmcx != null)
	  {
	    throw tmcx;
	  }
	  else
	  {
	    s_log.error("peer agent raised malformed comm exception", tmxx);
	  }
	}
	break;
      } // end default switch statement
      }
    }
    // If there is an I/O error then disconnect; it is very likely a
    // connection failure of some sort.
    catch (InterruptedIOException iiox)
    {
      // InterruptedIOException and EOFException are subclasses of IOException, so they must be
      // caught before the general IOException handler. A timeout drops the connection, while an
      // EOF keeps it.
      silentDisconnect();
      RequestTimeoutException rtx = new RequestTimeoutException(new HardcodedMessage(iiox.getMessage()), iiox);
      rtx.setURL(m_agentURL);
      throw rtx;
    }
    catch (EOFException eofx)
    {
      DisconnectedException dx = new DisconnectedException(eofx);
      dx.setURL(m_agentURL);
      throw dx;
    }
    catch (IOException iox)
    {
      silentDisconnect();
      CommIOException ciox = new CommIOException(new HardcodedMessage("unable to receive reply"), iox);
      ciox.setURL(m_agentURL);
      throw ciox;
    }
    catch (IDCollisionException icx)
    {
      // An ID collision drops the connection before it is rethrown, so the resend in
      // getReplyFromMessage reconnects through sendMessage.
      silentDisconnect();
      icx.setURL(m_agentURL);
      throw icx;
    }
    catch (TMCommException tmcx)
    {
      // The status exceptions thrown above get the URL stamped here when they are TMCommException
      // subclasses.
      tmcx.setURL(m_agentURL);
      throw tmcx;
    }
    catch (TMInternalError tmie)
    {
      // The log line shows the execution id of the last request sent by this terminus.
      s_log.error(String.format("agent experienced internal error on request %d", m_executionId));
      throw tmie;
    }
    finally
    {
      TMClientManager.getInstance().getCommunicationTrace().onFinish(m_agentURL);
    }

    // Return the reply
    return reply;
  }

  @Override
  public PacketSink getPacketSink() throws IOException
  {
    // Created on first use after each request reset, and wraps the response stream of the current
    // connection.
    if(m_responsePacketSink == null)
    {
      m_responsePacketSink = new PacketSink(getInputStream());
    }
    return m_responsePacketSink;
  }

  class StayConnectedWhileOpenInputStream extends FilterInputStream
  {
    protected StayConnectedWhileOpenInputStream(InputStream in)
    {
      super(in);
      // Keeps a strong reference to the terminus, whose finalize disconnects, for as long as the
      // stream is open. close drops that reference.
      m_terminus = HTTPClientTerminus.this;
    }

    public void close() throws IOException
    {
      m_terminus = null;
      in.close();
    }

    private HTTPClientTerminus m_terminus;
  }

  @Override
  public InputStream getInputStream() throws IOException
  {
    if(!isConnected())
    {
      throw new IllegalStateException("!isConnected()");
    }
    InputStream is = m_cxn.getResponseInputStream();
    // The stream is wrapped only after preventCloseWhileConsumingStream has been called.
    return (m_stayConnected ? new StayConnectedWhileOpenInputStream(is) : is);
  }

  public void preventCloseWhileConsumingStream() throws IOException
  {
    // The setting is sticky: once made, it applies to every later getInputStream call on this
    // terminus.
    m_stayConnected = true;
  }

  /**
   * Generates seeds for execution ids: at most SEEDS_PER_INTERVAL seeds per decisecond, each seed being the current
   * decisecond times SEED_FREQUENCY plus a counter.
   */
  public static class ExecutionIdSeedGenerator implements SeedGenerator
  {
    @Override
    public long next()
    {
      // Polls every 100 ms until a seed is free, which happens once a new decisecond begins. An
      // interrupt does not end the wait; it is recorded and set again on the thread after a seed
      // is obtained.
      long seed;
      boolean interrupted = false;
      while((seed = requestSeed()) == -1)
      {
	s_log.debug("no seed available; waiting...");
	try
	{
	  Thread.sleep(100);
	}
	catch (InterruptedException ix)
	{
	  s_log.warn("interrupted waiting for seed", ix);
	  interrupted = true;
	}
      }
      if(interrupted)
      {
	Thread.currentThread().interrupt();
      }
      return seed;
    }

    /**
     * Synchronized because a single instance is shared by every terminus, and the decisecond and
     * counter must be read and updated together.
     */
    private synchronized long requestSeed()
    {
      // At 1234567 ms the decisecond is 12345, so the first seed in it is 123450 and later ones
      // run up to 123459.
      long dsec = System.currentTimeMillis() / 100;

      // Same decisecond as last time
      if(dsec == m_dsec)
      {
	// We've already used up our quota
	if(m_i + 1 >= SEEDS_PER_INTERVAL)
	{
	  s_log.info("too many seeds generated within the dsec " + dsec);
	  return -1;
	}
	m_i++;
      }
      // Not in the same decisecond as last time
      else
      {
	m_dsec = dsec;
	m_i = 0;
      }
      return m_dsec * SEED_FREQUENCY + m_i;
    }

    public static ExecutionIdSeedGenerator getInstance()
    {
      return s_seedGenerator;
    }

    private long         m_dsec = 0;
    /**
     * A byte is enough, since the counter never goes above SEEDS_PER_INTERVAL - 1.
     */
    private byte         m_i = 0;

    private static final int                   SEEDS_PER_INTERVAL        = 10;
    /**
     * Multiplier that leaves room for SEEDS_PER_INTERVAL counter values inside each decisecond.
     */
    private static final long                  SEED_FREQUENCY            = 10;
    private static final ExecutionIdSeedGenerator s_seedGenerator = new ExecutionIdSeedGenerator();
  }

  /**
   * Fixed one-second pause before the single resend. An interrupt is logged and the method returns
   * early.
   */
  public static void reactToOverloadedException()
  {
    try
    {
      ThreadUtils.sleep(1000);
    }
    catch (InterruptedException ix)
    {
      s_log.warn("interrupted waiting for agent to be less loaded", ix);
    }
  }

  /**
   * Same fixed one-second pause and interrupt handling as reactToOverloadedException.
   */
  public static void reactToIDCollisionException()
  {
    try
    {
      ThreadUtils.sleep(1000);
    }
    catch (InterruptedException ix)
    {
      s_log.warn("interrupted waiting for non-colliding seed", ix);
    }
  }

  /**
   * On any failure the original exception is rethrown with its URL set to agentId, so callers
   * always see the first mismatch and never the resolution error. On success it returns the key
   * the security context holds after resolution.
   */
  public static String resolveKeyMismatch(String agentId, KeyMismatchException kmx)
      throws KeyMismatchException
  {
    if (s_log.isDebugEnabled())
      s_log.debug(String.format("need to refresh the agent key for %s", agentId), kmx);
    kmx.setURL(agentId);

    TMClientSecurityContext secCtxt = TMClientManager.getInstance().getSecurityContext();
    try
    {
      secCtxt.resolveKeyMismatch(agentId);
    }
    catch (KeyMismatchException kmx2)
    {
      // Just means that key mismatch resolution is not supported, so re-throw
      // the original key mismatch exception
      if (s_log.isDebugEnabled())
	s_log.debug("key mismatch resolution is not supported");
      throw kmx;
    }
    catch (Exception x)
    {
      // Resolution failed, so re-throw the original key mismatch exception
      s_log.warn("exception resolving key mismatch", x);
      throw kmx;
    }
    try
    {
      // Now that the agent key mismatch is resolved, let's re-fetch the
      // agent key
      return secCtxt.getAgentKey(agentId);
    }
    catch (Exception x)
    {
      // The agent key should HAVE been resolved
      s_log.error("unable to re-fetch the resolved agent key", x);
      throw kmx;
    }
  }

  @Override
  protected void finalize() throws Throwable
  {
    // Drops the connection when the garbage collector reclaims the terminus. super.finalize and
    // the log line still run if disconnect throws.
    try
    {
      if(isConnected())
      {
	disconnect();
      }
    }
    finally
    {
      super.finalize();
      if(s_log.isDebugEnabled())
      {
	s_log.debug(String.format("%sfinalized terminus %s", LC_LOG_PREFIX, this));
      }
    }
  }

  private void attemptToSendMessage(ProtocolClient protocolClient, TMRequestEnvelope requestEnvelope)
      throws ProtocolException, TMCommException
  {
    // First time through (not a retry), if debug log the request messages. Send the envelope prepared by the protocol client
    if(!requestEnvelope.isRetry())
    {
      if(s_log.isDebugEnabled())
      {
	for(TMMessage requestMessage : requestEnvelope)
	{
	  s_log.debug("sending request message: " + requestMessage.toString());
	}
      }
    }
    // The attempt is counted after the retry check, so that check sees the envelope's state from
    // before this attempt.
    requestEnvelope.addAttempt();

    // Update the client protocol with the agent's unique key and the version of this operation
    assert (protocolClient instanceof TMClientProtocolClient);
    // Only https agents get an agent key. A runtime failure during the key lookup passes through
    // unchanged, while a checked one becomes a client-tier internal error.
    if(m_agentURL.startsWith("https"))
    {
      String agentKey = null;
      try
      {
	TMClientSecurityContext secureContext = TMClientManager.getInstance().getSecurityContext();
	agentKey = secureContext.getAgentKey(m_agentURL);
      }
      catch (Exception x)
      {
	if(x instanceof RuntimeException)
	{
	  throw (RuntimeException) x;
	}
	throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to get the agent key", x);
      }
      // A null or empty key fails as a KeyMismatchException before any header is built.
      if(StringUtils.isEmpty(agentKey))
      {
	throw new KeyMismatchException();
      }
      ((TMClientProtocolClient) protocolClient).setAgentKey(agentKey);
    }
    ((TMClientProtocolClient) protocolClient).setOperationVersion(TMVersion.print(requestEnvelope.getProtocolVersion()));

    // Create the http request and populate it with the request headers
    TMClientRequest httpRequest = new TMClientRequest();
    for(ProtocolHeader header : protocolClient.getRequestHeaders())
    {
      String headerValue = protocolClient.getRequestHeaderValue(header);
      if(headerValue == null)
      {
	if(!header.isOptional() && (isSecure() || !header.isSecureOnly()))
	{
	  throw new ProtocolException(new HardcodedMessage("protocol violation for header {0}", header.getHeaderName()));
	}
      }
      else
      {
	httpRequest.addHeader(header.getHeaderName(), headerValue);
      }
    }

    // Scuttle ship any packet processing in progress
    m_requestPacketSource = null;
    m_responsePacketSink = null;

    // Piecemeal setting the read timeout in the connection
    int priorReadTimeout = -1;
    // priorReadTimeout stays at -1 unless one of these branches changes the read timeout, and the
    // finally block restores the timeout only when it is 0 or more.
    if(requestEnvelope.isNoTimeoutSpecified())
    {
      if(s_log.isDebugEnabled())
      {
	s_log.debug("a request has been actively set with no timeout; eliminating the read timeout");
      }
      priorReadTimeout = m_cxn.getReadTimeout();
      m_cxn.setReadTimeout(0);
    }
    else
    {
      // An envelope timeout of 60 s gives 60000 ms. With a 30000 ms read timeout the connection is
      // raised to 60000 and set back to 30000 in the finally block; with 90000 ms it is left
      // alone.
      final long requestTimeoutMs = TimeUnit.SECONDS.toMillis(requestEnvelope.getTimeout());
      if(m_cxn.getReadTimeout() < requestTimeoutMs)
      {
	if(s_log.isDebugEnabled())
	{
	  s_log.debug(String.format("bumping up read timeout to %d (ms)", requestTimeoutMs));
	}
	priorReadTimeout = m_cxn.getReadTimeout();
	m_cxn.setReadTimeout((int) requestTimeoutMs);
      }
    }

    // Create a stream based on the request
    HttpOutputStream requestOutputStream = new HttpOutputStream();
    Object currentExecutionId = null;
    // The onStart here and the onFinish in the finally block bracket the send, even on failure.
    TMClientManager.getInstance().getCommunicationTrace().onStart(m_agentURL);
    try
    {
      // The id is advanced before the write, so a failed write still uses up a counter value.
      currentExecutionId = incrementExecutionId();
      s_log.info(String.format("terminus sending message %s", currentExecutionId));
      httpRequest.setOutputStream(requestOutputStream);
      // Send the request via the connection
      sendRequest(httpRequest);

      // Write the packet out to the connection's output stream
      try
      {
	TMRequestEnvelopePacket requestPacket = new TMRequestEnvelopePacket();
	requestEnvelope.setExecutionId(currentExecutionId);
	// The terminus execution name is applied only when the envelope has none and execution ids are
	// in use.
	if(requestEnvelope.getExecutionName() == null && m_executionName != null && m_abortable)
	{
	  // Discard single-use execution names that have already been used
	  if(m_executionName instanceof SingleUse && ((SingleUse) m_executionName).isUsed())
	  {
	    s_log.debug("discarding single-use execution name: " + m_executionName.toString());
	    m_executionName = null;
	  }
	  else
	  {
	    requestEnvelope.setExecutionName(m_executionName.toString());
	  }
	}
	requestEnvelope.setAbortable(m_abortable);
	requestPacket.setEnvelope(requestEnvelope);
	// Written as packet type 0, the same type that receiveReply reads back for the response
	// packet.
	getPacketSource().addPacket((byte) 0, requestPacket);

	// Mark a single-use execution name as used
	if(m_executionName instanceof SingleUse)
	{
	  ((SingleUse) m_executionName).use();
	}
      }
      catch (SocketException sx)
      {
	// A socket error while writing becomes a DisconnectedException, which sendMessage answers with
	// its single reconnect and resend.
	DisconnectedException dx = new DisconnectedException(sx);
	dx.setURL(m_agentURL);
	throw dx;
      }
      catch (IOException iox)
      {
	CommIOException ciox =
	    new CommIOException(new HardcodedMessage("IO exception writing request packet: {0}", iox.getMessage()), iox);
	ciox.setURL(m_agentURL);
	throw ciox;
      }
      catch (RuntimeException rx)
      {
	throw new ProtocolException(new HardcodedMessage("Exception adding request packet: {0}", rx.getMessage()));
      }
    }
    // Rethrow specialized exceptions
    catch (ConnectException cx)
    {
      // ConnectException and DisconnectedException are rethrown before the general TMCommException
      // handler, so only other comm errors close the request stream.
      throw cx;
    }
    catch (DisconnectedException dx)
    {
      throw dx;
    }
    catch (TMCommException x)
    {
      if(requestOutputStream != null)
      {
	try
	{
	  requestOutputStream.close();
	}
	catch (Throwable t)
	{
	  s_log.error("unable to close output stream: " + t.getMessage());
	}
      }
      throw x;
    }
    finally
    {
      // Restores the read timeout only if a branch above changed it.
      if(priorReadTimeout >= 0)
      {
	if(s_log.isDebugEnabled())
	{
	  s_log.debug(String.format("restoring read timeout to %d (ms)", priorReadTimeout));
	}
	m_cxn.setReadTimeout(priorReadTimeout);
      }
      TMClientManager.getInstance().getCommunicationTrace().onFinish(m_agentURL);
    }

  }

  private Object incrementExecutionId()
  {
    // With seed 123450 and counter 0, the first send gives 123450 * 1000 + 1 = 123450001.
    m_executions = nextExecution();
    m_executionId = m_executionIdSeed * 1000 + m_executions;
    return m_executionId;
  }

  private long peekNextExecutionId()
  {
    short nextExecution = nextExecution();
    return m_executionIdSeed * 1000 + nextExecution;
  }

  private short nextExecution()
  {
    // The counter runs 1, 2, ... up to REQUESTS_PER_SEED (1000) and then wraps to 0.
    return (short) ((m_executions == REQUESTS_PER_SEED) ? 0 : m_executions + 1);
  }

  /**
   * Extract header values from the protocol client and from the response headers. Validation for each response header is
   * based on corresponding marker of OPTIONAL.
   * @throws IOException
   */
  public static void setResponseHeadersToClient(ProtocolClient<?> protocolClient, HTTPResponse response) throws ProtocolException, IOException
  {
    // An empty value counts as missing. Only optional headers may be missing, and every value that
    // is present is copied onto the protocol client.
    for(ProtocolHeader header : protocolClient.getResponseHeaders())
    {
      String value = response.getHeaderValue(header.getHeaderName());
      if ((value == null) || value.isEmpty())
      {
	if(!header.isOptional())
	{
	  throw new ProtocolException(new HardcodedMessage("non-optional header {0} is missing", header.getHeaderName()));
	}
      }
      else
      {
	protocolClient.setResponseHeaderValue(header, value);
      }
    }
  }

  private void setResponseHeaders(ProtocolClient<?> protocolClient, HTTPResponse response) throws ProtocolException, IOException
  {
    // Instance wrapper around the static version, so receiveReply and other callers share one
    // header-validation rule.
    setResponseHeadersToClient(protocolClient, response);
  }

  private void updateAgentVersion(ProtocolClient protocolClient, ProtocolHeader agentVersionHeader) throws ProtocolException
  {
    String agentVersion = protocolClient.getResponseHeaderValue(agentVersionHeader);
    if(agentVersion != null)
    {
      // The cached version always follows the latest non-null header, and a change is logged. When
      // the manager has agent metadata, the value is also recorded there under this terminus URL.
      if(m_agentVersion == null)
      {
	m_agentVersion = agentVersion;
      }
      else if(!m_agentVersion.equals(agentVersion))
      {
	s_log.info("the agent version has changed from " + m_agentVersion + " to " + agentVersion);
	m_agentVersion = agentVersion;
      }
      TMClientAgentMetadata agentMetadata = TMClientManager.getInstance().getAgentMetadata();
      if(agentMetadata != null)
      {
	agentMetadata.setAgentVersion(m_agentURL, agentVersion);
      }
    }
  }

  private void updateProtocolVersion(ProtocolClient protocolClient, ProtocolHeader protocolVersionHeader)
      throws ProtocolException
  {
    String protocolVersion = protocolClient.getResponseHeaderValue(protocolVersionHeader);
    // A missing header sets the V_12_1_0_1 default only when nothing is cached yet; otherwise the
    // cached value is kept.
    if(protocolVersion == null)
    {
      // Older agents destitute of the innate knowledge of client protocol
      // versions are always expected to service V_12_1_0_1 clients
      if(m_protocolVersion == null)
      {
        m_protocolVersion = TMVersion.print(TMVersion.V_12_1_0_1);
      }
    }
    else if(m_protocolVersion == null)
    {
      m_protocolVersion = protocolVersion; 
    }
    else if(!m_protocolVersion.equals(protocolVersion))
    {
      s_log.info(String.format("the agent's client protocol version has changed from %s to %s", m_protocolVersion, protocolVersion));
      m_protocolVersion = protocolVersion;
    }
  }

  private void updateAgentIdleTimeout(ProtocolClient protocolClient, 
				      ProtocolHeader agentIdleTimeoutHeader)
      throws ProtocolException
  {
    String agentIdleTimeout = protocolClient.getResponseHeaderValue(agentIdleTimeoutHeader);
    if(agentIdleTimeout == null)
    {
      s_log.info("no agentIdleTimeout provided, retaining existing value");
    }
    else
    {
      try
      {
        // The value is in seconds and is raised to at least MINIMUM_IDLE_TIMEOUT, so "5" becomes
        // 10. A value that cannot be parsed leaves the previous timeout in place.
        m_agentIdleTimeout = Math.max(MINIMUM_IDLE_TIMEOUT, Integer.parseInt(agentIdleTimeout));
      }
      catch(Throwable t)
      {
        s_log.warn("unable to parse agentIdleTimeout: " + agentIdleTimeout);
      }
    }
  }

  /**
   * Checks to see if we're in danger of hitting the agent's idle connection timeout
   */
  private boolean inDangerOfIdleTimeout()
  {
    final long now = System.currentTimeMillis();
    // The window is configured in seconds; the default of 5.0 gives 5000 ms.
    final long windowMs = (long)(NEAR_IDLE_TIMEOUT.get() * 1000);
    if(s_log.isTraceEnabled())
    {
      s_log.trace(String.format("idle-timeout sensitivity: %.3f(s)", NEAR_IDLE_TIMEOUT.get().floatValue()));
      s_log.trace(String.format("idle-timeout danger window: %d(ms)", windowMs));
      s_log.trace(String.format("lastRequestTouch: %s", DateAdapter.dateToString(new Date(m_lastRequestTouch), "yyyy-MM-dd HH:mm:ss,SSS")));
      s_log.trace(String.format("expectedIdleTimeoutTime: %s", DateAdapter.dateToString(new Date(m_lastRequestTouch + TimeUnit.SECONDS.toMillis(m_agentIdleTimeout)), "yyyy-MM-dd HH:mm:ss,SSS")));
    }

    // With an idle timeout of 60 s and a last touch at T, this is true only when now lies strictly
    // between T+55000 and T+65000 ms. Before the first reply the touch is 0, so that range lies
    // far in the past and no ping is sent.
    boolean tooClose = Math.abs(now - (m_lastRequestTouch + TimeUnit.SECONDS.toMillis(m_agentIdleTimeout))) < windowMs;
    if(tooClose)
    {
      s_log.info("too close to anticipated idle connection timeout");
      s_log.info("now: " + now);
      s_log.info("lastTouch: " + m_lastRequestTouch);
      s_log.info("(agentIdleTimeout: " + m_agentIdleTimeout + ")");
    }
    return tooClose;
  }

  /**
   * Ping the agent
   * 
   * @return the protocol client used for the reverse-ping
   * @throws TMCommException if ping fails
   */
  private AgentPingProtocolClient pingInternal(int timeout, boolean reportHealth) throws TMCommException
  {
    // Unlike the public getters, this does not connect by itself, so every caller must connect
    // first.
    if(!isConnected())
    {
      throw new ConnectException(new HardcodedMessage("reverse-ping failed: the client terminus is not connected to the agent"));
    }

    // Saved here and restored in the finally block, so the ping's own timeout never carries over
    // to later requests.
    int readTimeout = m_cxn.getReadTimeout();

    try
    {
      m_cxn.setReadTimeout(timeout);

      // Create a protocol client for agent ping
      AgentPingProtocolClient protocolClient =
	  new AgentPingProtocolClient(m_cxn, AgentPingProtocol.getInstance(), m_agentURL);
      // Ping the agent. Request the ping-health features if specified.
      AgentPingProtocolClient.PingRequest pingRequest = new AgentPingProtocolClient.PingRequest(reportHealth);
      try
      {
	protocolClient.speakProtocol(pingRequest);
      }
      catch (KeyMismatchException kmx)
      {
	// The agent key has to be refreshed
	HTTPClientTerminus.resolveKeyMismatch(m_agentURL, kmx);
	// Retry the ping
	protocolClient.speakProtocol(pingRequest);
      }

      // Get last ping completion time
      m_lastPingCompletionTime =
	  protocolClient.getResponseHeaderValue(AgentPingProtocol.COMPLETION_TIME_HEADER);
      if(s_log.isDebugEnabled())
      {
	s_log.debug(String.format("lastPingCompletionTime:%s", m_lastPingCompletionTime));
      }

      // Capture various pieces of information about the agent's configuration
      updateAgentVersion(protocolClient, AgentPingProtocol.SERVER_VERSION_HEADER);
      if(s_log.isDebugEnabled())
      {
	s_log.debug(String.format("agentVersion:%s", m_agentVersion));
      }

      String agentTimeZoneId =
	  protocolClient.getResponseHeaderValue(AgentPingProtocol.AGENT_TIMEZONE_HEADER);
      if(agentTimeZoneId == null)
      {
	s_log.warn("agent reverse-ping did not contain its timezone");
      }
      else
      {
	// TimeZone.getTimeZone falls back to GMT for an id it does not recognize, so an unknown id
	// still yields a time zone.
	m_agentTimeZone = TimeZone.getTimeZone(agentTimeZoneId);
	if(s_log.isDebugEnabled())
	{
	  s_log.debug(String.format("agentTimeZone:%s", agentTimeZoneId));
	}
      }

      updateProtocolVersion(protocolClient, AgentPingProtocol.PROTOCOL_VERSION_HEADER);
      if(s_log.isDebugEnabled())
      {
	s_log.debug(String.format("protocolVersion:%s", m_protocolVersion));
      }

      updateAgentIdleTimeout(protocolClient, AgentPingProtocol.AGENT_IDLE_TIMEOUT);
      if(s_log.isDebugEnabled())
      {
	s_log.debug(String.format("agentIdleTimeout:%d", m_agentIdleTimeout));
      }

      return protocolClient;
    }
    catch (TMCommException tmcx)
    {
      tmcx.setURL(m_agentURL);
      throw tmcx;
    }
    catch (TMExchangeException tmxx)
    {
      // If there's a problem at the other end and an exception is thrown, then wrap it in an internal error to
      // propagate the error to the client
      tmxx.setURL(m_agentURL);
      // An exchange error raised at the agent is wrapped in an internal error so that this method
      // only throws comm exceptions and runtime errors.
      throw new TMInternalError("ping failed at the agent", tmxx);
    }
    finally
    {
      m_cxn.setReadTimeout(readTimeout);
    }
  }

  private void sendRequest(TMClientRequest request) throws CommIOException, ConnectException
  {
    try
    {
      // Exceptions from the connection carry no target, so the URL is stamped on them below before
      // they are rethrown.
      m_cxn.sendRequest(request);
    }
    // Remember to set the URL since it isn't known on the other side
    catch (CommIOException ciox)
    {
      ciox.setURL(m_agentURL);
      throw ciox;
    }
    catch (ConnectException cx)
    {
      cx.setURL(m_agentURL);
      throw cx;
    }
  }

  private void commStop() throws CommIOException
  {
    try
    {
      // Turns the IOException from stop into a comm exception with the URL set. The
      // IllegalStateException for a missing connection still passes through unchanged.
      stop();
    }
    catch (IOException iox)
    {
      CommIOException ciox = new CommIOException(new HardcodedMessage("stop submission failed"), iox);
      ciox.setURL(m_agentURL);
      throw ciox;
    }
  }

  private void silentDisconnect()
  {
    try
    {
      // Errors are logged only at debug level. If disconnect throws, m_cxn stays set.
      disconnect();
    }
    catch (Exception x)
    {
      s_log.debug("silent disconnect encountered an exception", x);
    }
  }

  private TMEnvelope resendMessageAndReceiveReply(ProtocolClient protocolClient, TMEnvelope requestEnvelope)
      throws ProtocolException, TMCommException
  {
    // Second and last attempt. An ID collision here becomes a client-tier internal error, while
    // overload, key mismatch and every other failure propagate unchanged.
    sendMessage(protocolClient, requestEnvelope);
    commStop();
    try
    {
      return receiveReply(protocolClient);
    }
    catch (IDCollisionException icx)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, icx);
    }
  }

  private static final float NEAR_IDLE_TIMEOUT_DEFAULT = 5.0f;
  /**
   * Read through Config under the name of this class plus ".nearIdleTimeout", in seconds.
   */
  private static final ConfigProperty<Double> NEAR_IDLE_TIMEOUT = Config.
      newDoubleProperty(HTTPClientTerminus.class.getName() + ".nearIdleTimeout", NEAR_IDLE_TIMEOUT_DEFAULT);
  /**
   * Agent idle timeout in seconds, assumed until a reply or ping reports one.
   */
  private static final int DEFAULT_IDLE_TIMEOUT = 60;
  /**
   * Lower bound in seconds for any idle timeout the agent reports.
   */
  private static final int MINIMUM_IDLE_TIMEOUT = 10;

  private final String m_agentURL;

  private ClientHttpsContext   m_httpsContext;
  private Integer              m_readTimeout;
  private Integer              m_connectTimeout;
  private TMClientConnection   m_cxn;
  private PacketSource         m_requestPacketSource;
  private PacketSink           m_responsePacketSink;
  private boolean              m_stayConnected;


  /**
   * Rolling counter combined with the seed to form execution ids. It runs from 0 to
   * REQUESTS_PER_SEED.
   */
  private short                m_executions;
  private long                 m_executionIdSeed;
  private long                 m_executionId;
  private Object               m_executionName;
  private boolean              m_abortable = true;
  private Date                 m_lastRequestCompletionTime;
  /**
   * Time in milliseconds of the last response read successfully, and the baseline for the
   * idle-timeout check.
   */
  private long                 m_lastRequestTouch;
  private String               m_lastPingCompletionTime;
  private String               m_agentVersion;
  private TimeZone             m_agentTimeZone;
  private int                  m_agentIdleTimeout = DEFAULT_IDLE_TIMEOUT;
  private String               m_protocolVersion;

  @SuppressWarnings("hiding")
  private static final Logger  s_log              = LoggerFactory.getLogger(HTTPClientTerminus.class);

  /**
   * Point at which the execution counter wraps back to 0.
   */
  private static final short REQUESTS_PER_SEED = 1000;
}
