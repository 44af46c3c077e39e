/*
 * Connections created here place themselves under the tracking of the TMClientConnectionManager
 * singleton: the constructor checks the connection out and disconnect() checks it back in. Each
 * request is bracketed by startUsing() and stopUsing(), which keep the manager from repossessing
 * the connection while it is busy. When a response arrives, stopUsing() is deferred until the
 * caller closes the response stream. Timeouts fall back to TMClientManager defaults until
 * overridden, and socket interruptions during connect surface as connect-timeout exceptions.
 */
package oracle.sysman.gcagent.comm.oms.http;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.comm.exception.CommErrorMsgID;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.ConnectException;
import oracle.sysman.emSDK.agent.comm.exception.ConnectTimeoutException;
import oracle.sysman.emSDK.agent.comm.exception.VerifyConnectionException;
import oracle.sysman.gcagent.comm.http.ClientConnection;
import oracle.sysman.gcagent.comm.http.ClientHttpsContext;
import oracle.sysman.gcagent.comm.http.HTTPRequest;
import oracle.sysman.gcagent.comm.http.HTTPResponse;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.comm.UrlUtils;

/** Provider implementation of the generic HTTP client connection.
 *
 */
public class TMClientConnection extends ClientConnection
{

  ///////////
  // token //
  ///////////

  @Override public int hashCode() {return m_token * 31;}

  ///////////////
  // terminate //
  ///////////////

  @Override
  public void disconnect()
  {
    // Check-in cancels the pending repossession task before the parent closes the connection; a
    // connection that was not checked out is only logged.
    TMClientConnectionManager.getInstance().checkIn(this);
    super.disconnect();
  }

  //////////////////////
  // connect-timeout //
  //////////////////////

  @Override
  public int getConnectTimeout()
  {
    // A null field means no override, so the TMClientManager default is read again on every call.
    return (m_connectTimeout == null)
      ? TMClientManager.getInstance().getDefaultConnectTimeout() : m_connectTimeout.intValue();
  }

  /** Overrides the default connect-timeout.
   *
   * @param connectTimeout The new connect-timeout value to put into effect. Any non-positive value will cause the
   * timeout to be disabled completely.
   */
  public void setConnectTimeout(final int connectTimeout)
  {
    // For example, 0 or -5 become Integer.MAX_VALUE, which in effect disables the timeout, while
    // 30000 is kept as is.
    m_connectTimeout = (connectTimeout <= 0) ? Integer.MAX_VALUE : connectTimeout;
  }

  /** May be set from the constructor or the setter. */
  private Integer m_connectTimeout;

  ///////////////////
  // read-timeout //
  ///////////////////

  @Override
  public int getReadTimeout()
  {
    return (m_readTimeout == null)
      ? TMClientManager.getInstance().getDefaultReadTimeout() : m_readTimeout.intValue();
  }

  /** Overrides the default read-timeout.
   *
   * @param timeout The new read-timeout value to put into effect. Any non-positive value will cause the timeout to
   * be disabled completely.
   */
  public void setReadTimeout(final int timeout)
  {
    m_readTimeout = (timeout <= 0) ? Integer.MAX_VALUE : timeout;
  }

  /** Null until setReadTimeout() is called. */
  private Integer m_readTimeout;

  ////////////////
  // constructor //
  ////////////////

  /** @see ClientConnection#ClientConnection(URL, ClientHttpsContext) */
  public TMClientConnection(URL          url
                          , ClientHttpsContext httpsContext
                          , Integer      connectTimeout
                          ) throws ConnectException, VerifyConnectionException
  {
    super(url, httpsContext);
    setProtocol(TMClientProtocol.getInstance());
    // The check-out happens before makeConnection(), so a connection whose connect stalls is
    // already scheduled for repossession after the overdue duration.
    TMClientConnectionManager.getInstance().checkOut(this);
    // A null argument keeps the manager's default connect timeout.
    m_connectTimeout = connectTimeout;
    m_readTimeout = null;
    setUserInteractionAllowed(TMClientManager.getInstance().isUserInteractionAllowed());
    makeConnection();
  }

  ////////////////////
  // send the request //
  ////////////////////

  @Override
  public HTTPResponse sendRequest(final HTTPRequest request) throws CommIOException, ConnectException
  {
    TMClientConnectionManager mgr = TMClientConnectionManager.getInstance();
    // The thread count raised here is lowered either below, when no response is produced, or when
    // the caller closes the response stream.
    mgr.startUsing(this);
    HTTPResponse response = null;
    try
    {
      if (mgr.getLocalHostName() != null)
      {
        request.addHeader("X-Client-Host", mgr.getLocalHostName());
      }
      response = super.sendRequest(request);
    }
    finally
    {
      // A null response means super.sendRequest() threw, so this use ends now; with a response,
      // the use lasts until the stream is closed.
      if (response == null)
      {
        mgr.stopUsing(this);
      }
    }
    return response;
  }

  ///////////////////////////////
  // access the response data //
  ///////////////////////////////

  @Override
  public InputStream getResponseInputStream() throws IOException
  {
    InputStream rv = null;
    try
    {
      // The wrapper calls stopUsing() in a finally block after closing the real stream, so the use
      // ends even when close() throws.
      rv = new FilterInputStream(super.getResponseInputStream())
        {
          @Override public void close() throws IOException
          {
            try
            {
              super.close();
            }
            finally
            {
              TMClientConnectionManager.getInstance().stopUsing(TMClientConnection.this);
            }
          }
        };
    }
    finally
    {
      // If obtaining the stream threw, no wrapper exists to end the use later, so it is ended
      // here.
      if ((rv == null))
      {
        TMClientConnectionManager.getInstance().stopUsing(this);
      }
    }
    return rv;
  }

  /**
   * Used by the manager to name the connection's target in log lines and check-out records.
   */
  String getAgentId()
  {
    return (m_url == null) ? null : m_url.toString();
  }

  @Override
  protected void sever()
  {
    // Overriding in this package makes the protected method callable from the manager's
    // repossession task, which severs idle overdue connections.
    super.sever();
  }

  @Override
  protected ConnectException newConnectException(final URL url, final Exception x)
  {
    // InterruptedIOException covers socket timeouts, so callers can tell a timed-out connect from
    // other connect failures.
    return (x instanceof InterruptedIOException) // converts socket timeouts to commons sdk connect-timeout
      ? new ConnectTimeoutException(new TranslatedMessage<>(CommErrorMsgID.Code.CONNECT_FAILED, UrlUtils.urlOnly(url), x.getMessage()), x)
      : new ConnectException(new TranslatedMessage<>(CommErrorMsgID.Code.CONNECT_FAILED, UrlUtils.urlOnly(url), x.getMessage()), x);
  }

  @Override
  protected String getPostURI()
  {
    // When set, this system property replaces the POST URI for every connection.
    String uriOverride = System.getProperty("TMClient.post_uri_override");
    return (uriOverride == null)
      ? super.getPostURI()
      : uriOverride;
  }

  /** Source of the per-connection tokens.
   *
   */
  private static final AtomicInteger s_nextToken = new AtomicInteger(0);

  /** Per-connection token, used by hashCode().
   *
   */
  private final int m_token = s_nextToken.incrementAndGet();

} // class TMClientConnection
