/*
 * Holds the WebSocket test form's fields as page-bound strings and turns them into one test call.
 * getURL and getProxyURI build the target and proxy addresses from trimmed fields and skip blank
 * parts. sendReq parses the timeout, passes everything to WebSocketTestClient and stores the text
 * it returns as the response. clear, which the constructor also runs, resets every field and takes
 * the default message type from the bundle in the client's locale.
 */
package oracle.sysman.emas.model.wsmgt.websocket;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.wsmgt.websocket.client.WebSocketTestClient;

/**
 * What the WebSocket test page holds: the address to test (protocol, host, port, path and query
 * parameters), the proxy to go through, the request (a text message or a ping) with the pattern
 * its response must match, and the response text of the last test.
 */
public class WebSocketModel
{
  static final String BUNDLE = "oracle.sysman.emas.rsc.wsmgt.WebSocketTestMsg";
  static final String DEFAULT_PROTOCOL = "ws";
  /** Seconds to wait for the response when no timeout is given. */
  static final int DEFAULT_TIMEOUT = 30;

  private String m_protocol = DEFAULT_PROTOCOL;
  private String m_host;
  private String m_port;
  private String m_path;
  private ArrayList<WebSocketQueryParameter> m_queryParams = new ArrayList<WebSocketQueryParameter>();
  private String m_proxyHost;
  private String m_proxyPort;
  private String m_proxyUser;
  private String m_proxyPwd;
  private String m_messageType;
  private String m_request;
  private String m_resPattern;
  /**
   * Kept as typed text and parsed only when sendReq runs.
   */
  private String m_connTimeOut;
  private String m_response;
  private boolean m_reqTabReadOnly;
  private boolean m_resPatternDisable;

  public WebSocketModel()
  {
    clear();
  }

  /** Back to an empty form: a text message over ws, no proxy, no response. */
  public void clear()
  {
    m_protocol = DEFAULT_PROTOCOL;
    m_host = null;
    m_port = null;
    m_path = null;
    // A new list is created rather than clearing the old one, so a list handed in through
    // setQueryParams is left untouched.
    m_queryParams = new ArrayList<WebSocketQueryParameter>();
    m_proxyHost = null;
    m_proxyPort = null;
    m_proxyUser = null;
    m_proxyPwd = null;
    // The default is the bundle's TEXT entry in the client's locale, not a fixed literal.
    m_messageType = getBundle().getString("TEXT");
    m_request = null;
    m_resPattern = null;
    m_connTimeOut = null;
    m_response = null;
    m_reqTabReadOnly = false;
    m_resPatternDisable = false;
  }

  /**
   * Sends the request to the address and keeps the test's outcome as the response: the reply (or
   * whether it matched the pattern) or why the test failed.
   */
  public void sendReq()
  {
    ResourceBundle rb = getBundle();
    // Null or blank gives 30; otherwise the trimmed text is parsed, so " 10 " gives 10.
    // Non-numeric text throws NumberFormatException before any call is made, and the previous
    // response stays.
    int timeOut = isBlank(m_connTimeOut) ? DEFAULT_TIMEOUT : Integer.parseInt(m_connTimeOut.trim());
    // The one timeout value goes into both of the last two arguments; the proxy URI is null when
    // no proxy host is set.
    m_response = new WebSocketTestClient().invokeClient(getURL(), getProxyURI(), m_proxyUser, m_proxyPwd, rb,
                                                        m_messageType, m_request, m_resPattern, timeOut, timeOut);
  }

  /** protocol://host[:port]/path[?name=value&...], names and values URL-encoded. */
  public String getURL()
  {
    StringBuilder url = new StringBuilder();
    url.append(m_protocol).append("://").append(m_host == null ? "" : m_host.trim());
    if (!isBlank(m_port))
      url.append(':').append(m_port.trim());
    if (!isBlank(m_path))
    {
      if (!m_path.trim().startsWith("/"))
        url.append('/');
      url.append(m_path.trim());
    }
    // The first parameter kept gets '?' and later ones '&'. Rows with blank names are skipped and
    // do not use up the '?', so (a,"1 2"), (" ",x), (b,null) give ?a=1+2&b=.
    char sep = '?';
    // A null list adds no query part.
    if (m_queryParams != null)
      for (WebSocketQueryParameter p : m_queryParams)
      {
        if (isBlank(p.getParamName()))
          continue;
        // Names are trimmed before encoding, values are not; a null value is sent as an empty
        // string.
        url.append(sep).append(encode(p.getParamName().trim())).append('=')
           .append(encode(p.getParamValue() == null ? "" : p.getParamValue()));
        sep = '&';
      }
    return url.toString();
  }

  /** http://proxyHost[:proxyPort], or null without a proxy host. */
  String getProxyURI()
  {
    if (isBlank(m_proxyHost))
      return null;
    return "http://" + m_proxyHost.trim() + (isBlank(m_proxyPort) ? "" : ":" + m_proxyPort.trim());
  }

  private static String encode(String s)
  {
    try
    {
      // Every Java platform must support UTF-8, so the catch below only wraps an exception the
      // standard platforms do not raise.
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static boolean isBlank(String s)
  {
    // Whitespace-only text counts as blank, the same as null.
    return s == null || s.trim().length() == 0;
  }

  private static ResourceBundle getBundle()
  {
    // The bundle is looked up on each call, so texts follow the client locale current at that
    // moment.
    return ResourceBundle.getBundle(BUNDLE, NLSUtil.getClientLocale());
  }

  public String getProtocol() { return m_protocol; }
  public void setProtocol(String protocol) { m_protocol = protocol; }

  public String getHost() { return m_host; }
  public void setHost(String host) { m_host = host; }

  public String getPort() { return m_port; }
  public void setPort(String port) { m_port = port; }

  public String getPath() { return m_path; }
  public void setPath(String path) { m_path = path; }

  public ArrayList<WebSocketQueryParameter> getQueryParams() { return m_queryParams; }
  public void setQueryParams(ArrayList<WebSocketQueryParameter> queryParams) { m_queryParams = queryParams; }

  public String getProxyHost() { return m_proxyHost; }
  public void setProxyHost(String proxyHost) { m_proxyHost = proxyHost; }

  public String getProxyPort() { return m_proxyPort; }
  public void setProxyPort(String proxyPort) { m_proxyPort = proxyPort; }

  public String getProxyUser() { return m_proxyUser; }
  public void setProxyUser(String proxyUser) { m_proxyUser = proxyUser; }

  public String getProxyPwd() { return m_proxyPwd; }
  public void setProxyPwd(String proxyPwd) { m_proxyPwd = proxyPwd; }

  public String getMessageType() { return m_messageType; }
  public void setMessageType(String messageType) { m_messageType = messageType; }

  public String getRequest() { return m_request; }
  public void setRequest(String request) { m_request = request; }

  public String getResPattern() { return m_resPattern; }
  public void setResPattern(String resPattern) { m_resPattern = resPattern; }

  public String getConnTimeOut() { return m_connTimeOut; }
  public void setConnTimeOut(String connTimeOut) { m_connTimeOut = connTimeOut; }

  public String getResponse() { return m_response; }
  public void setResponse(String response) { m_response = response; }

  public boolean isReqTabReadOnly() { return m_reqTabReadOnly; }
  public void setReqTabReadOnly(boolean reqTabReadOnly) { m_reqTabReadOnly = reqTabReadOnly; }

  public boolean isResPatternDisable() { return m_resPatternDisable; }
  public void setResPatternDisable(boolean resPatternDisable) { m_resPatternDisable = resPatternDisable; }
}
