package oracle.sysman.gcagent.comm.http;

import HTTPClient.HttpOutputStream;
import HTTPClient.URI;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.sysman.emSDK.agent.comm.exception.CommErrorMsgID;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.emSDK.agent.comm.exception.ConnectException;
import oracle.sysman.emSDK.agent.comm.exception.VerifyConnectionException;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.comm.UrlUtils;
import oracle.sysman.gcagent.common.comm.http.HTTPProtocol;

/**
 * A client's connection to one agent URL. A request that carries an output stream is started at once and its body
 * goes out as it is written; its response is read once that stream is closed. Other requests are sent whole.
 */
public abstract class ClientConnection implements HTTPConnection
{
  /** Keeps the URL and https context; the subclass connects through makeConnection once it is set up. */
  protected ClientConnection(URL url, ClientHttpsContext httpsContext)
  {
    m_url = url;
    m_httpsContext = httpsContext;
  }

  public void setProtocol(HTTPProtocol protocol)
  {
    m_protocol = protocol;
  }

  public HTTPProtocol getProtocol()
  {
    return m_protocol;
  }

  public void setUserInteractionAllowed(boolean allowed)
  {
    m_userInteractionAllowed = allowed;
  }

  /** The connect timeout in milliseconds; 0 waits without limit. */
  public int getConnectTimeout()
  {
    return 0;
  }

  /** The read timeout in milliseconds; 0 waits without limit. */
  @Override
  public int getReadTimeout()
  {
    return 0;
  }

  /** Opens the connection to the URL; for https the context sets it up and verifies the peer. */
  protected void makeConnection() throws ConnectException, VerifyConnectionException
  {
    HTTPClient.HTTPConnection cxn;
    try
    {
      cxn = new HTTPClient.HTTPConnection(new URI(m_url.toString()));
      cxn.setTimeout(getConnectTimeout());
      cxn.setAllowUserInteraction(m_userInteractionAllowed);
      if (m_httpsContext != null && "https".equalsIgnoreCase(m_url.getProtocol()))
        m_httpsContext.setupConnection(cxn);
      cxn.connect();
    }
    catch (Exception x)
    {
      throw newConnectException(m_url, x);
    }
    if (m_httpsContext != null && "https".equalsIgnoreCase(m_url.getProtocol()))
    {
      try
      {
        m_httpsContext.verifyConnection(cxn);
      }
      catch (Exception x)
      {
        cxn.stop();
        throw new VerifyConnectionException(new HardcodedMessage("unable to verify the connection to {0}: {1}",
            UrlUtils.urlOnly(m_url), x.getMessage()), x);
      }
    }
    m_cxn = cxn;
  }

  @Override
  public HTTPResponse sendRequest(final HTTPRequest request) throws CommIOException, ConnectException
  {
    if (m_cxn == null)
      throw new ConnectException(new TranslatedMessage<>(CommErrorMsgID.Code.DISCONNECTED, UrlUtils.urlOnly(m_url)));
    final String path = (request.getPath() == null) ? getPostURI() : request.getPath();
    final ClientRequest clientRequest = (request instanceof ClientRequest) ? (ClientRequest) request : null;
    final HTTPClient.NVPair[] headers = (clientRequest == null) ? null : clientRequest.getHeaders();
    final HttpOutputStream body = (clientRequest == null) ? null : clientRequest.getOutputStream();
    m_requestOutputStream = body;
    m_response = null;
    try
    {
      m_cxn.setTimeout(getReadTimeout());
      HTTPClient.HTTPResponse response;
      if (body != null)
        response = m_cxn.Post(path, body, headers);
      else if ("GET".equalsIgnoreCase(request.getMethod()))
        response = m_cxn.Get(path, (clientRequest == null) ? null : clientRequest.getQueryParams(), headers);
      else
      {
        String content = request.getContent();
        response = m_cxn.Post(path, (content == null) ? new byte[0] : content.getBytes(StandardCharsets.UTF_8),
            headers);
      }
      m_response = new HTTPResponse(response);
    }
    catch (java.net.ConnectException | java.net.UnknownHostException | java.net.SocketTimeoutException x)
    {
      throw newConnectException(m_url, x);
    }
    catch (Exception x)
    {
      throw new CommIOException(new HardcodedMessage("unable to send the request to {0}: {1}", UrlUtils.urlOnly(m_url),
          x.getMessage()), x);
    }
    return m_response;
  }

  /** The stream the body of the last request is written to. */
  public HttpOutputStream getRequestOutputStream()
  {
    return m_requestOutputStream;
  }

  /** Ends the body of the last request, so that its response can be read. */
  public void closeRequestOutputStream() throws IOException
  {
    if (m_requestOutputStream != null)
      m_requestOutputStream.close();
  }

  /** The response to the last request. */
  public HTTPResponse getResponse()
  {
    return m_response;
  }

  public InputStream getResponseInputStream() throws IOException
  {
    if (m_response == null)
      throw new IOException("no request sent");
    return m_response.getInputStream();
  }

  @Override
  public void disconnect()
  {
    sever();
  }

  /** Drops the connection at once; the response stream of the last request, if it was started, is closed. */
  protected void sever()
  {
    HTTPResponse response = m_response;
    HTTPClient.HTTPConnection cxn = m_cxn;
    m_requestOutputStream = null;
    m_response = null;
    m_cxn = null;
    if (response != null)
      try
      {
        response.getInputStream().close();
      }
      catch (IOException ignored)
      {
        // the connection is going away; a request whose body was never finished has no response to close
      }
    if (cxn != null)
      cxn.stop();
  }

  protected ConnectException newConnectException(final URL url, final Exception x)
  {
    return new ConnectException(new TranslatedMessage<>(CommErrorMsgID.Code.CONNECT_FAILED, UrlUtils.urlOnly(url),
        x.getMessage()), x);
  }

  /** The path requests without one are posted to: the path of the connection's URL. */
  protected String getPostURI()
  {
    String path = m_url.getPath();
    return (path == null || path.isEmpty()) ? "/" : path;
  }

  protected URL m_url;
  private final ClientHttpsContext m_httpsContext;
  private HTTPProtocol m_protocol;
  private boolean m_userInteractionAllowed = true;
  private HTTPClient.HTTPConnection m_cxn;
  private HttpOutputStream m_requestOutputStream;
  private HTTPResponse m_response;
}
