/*
 * Opens TCP and TLS sockets to a host, tunnelling through an HTTP proxy when proxy host and port
 * properties are set and http.nonProxyHosts does not exclude the host. createSocket first asks
 * getHTTPProxyInfo whether to use a proxy. With a proxy, it connects to the proxy, sends a CONNECT
 * request, checks the status line and drains the rest of the reply before returning the socket.
 * createSSLSocket puts a TLS socket with HTTPS host-name checking over the plain socket from
 * createSocket, and a byte-at-a-time reader parses the proxy's reply.
 */
package oracle.sdpinternal.messaging.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SocketUtil
{
  private static final String CHARSET_US_ASCII = "us-ascii";

  /**
   * toString gives "host:port" only when useProxy is set, and an empty string otherwise.
   */
  public static class HTTPProxyInfo
  {
    public boolean useProxy = false;
    public String proxyHost = null;
    public String proxyPort = null;

    @Override
    public String toString()
    {
      if (this.useProxy) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.proxyHost + ":" + this.proxyPort);
        return builder.toString();
      }
      return "";
    }
  }

  /**
   * Any exception from the lookup, such as a null host, yields false.
   */
  public static boolean isUseHTTPProxy(String host, Properties properties)
  {
    try {
      return getHTTPProxyInfo(host, properties).useProxy;
    } catch (Exception e) {
    }
    return false;
  }

  public static boolean isUseHTTPSProxy(String host, Properties properties)
  {
    try
    {
      return getHTTPSProxyInfo(host, properties).useProxy;
    } catch (Exception e) {
    }
    return false;
  }

  public static HTTPProxyInfo getHTTPProxyInfo(String host, Properties properties)
  {
    return getHTTPProxyInfo(host, properties, "http.proxyHost", 
      "http.proxyPort");
  }

  /**
   * Reads the https.* keys for the proxy itself, but exclusions still come only from
   * http.nonProxyHosts.
   */
  public static HTTPProxyInfo getHTTPSProxyInfo(String host, Properties properties)
  {
    return getHTTPProxyInfo(host, properties, "https.proxyHost", 
      "https.proxyPort");
  }

  /**
   * Null properties fall back to the system properties. Example: with http.nonProxyHosts
   * "*.internal|db*", "svc.internal" matches by the suffix ".internal" and "db01" matches by the
   * prefix "db". Other patterns need exact equality after lowercasing and trimming. The proxy host
   * and port are returned even when useProxy is false.
   */
  private static HTTPProxyInfo getHTTPProxyInfo(String host, Properties properties, String hostKey, String portKey)
  {
    boolean useProxy = true;
    String targetHost = host.toLowerCase().trim();
    if (properties == null) {
      properties = System.getProperties();
    }
    String proxyHost = properties.getProperty(hostKey);
    String proxyPort = properties.getProperty(portKey);
    if ((StringUtil.isEmpty(proxyHost)) || (StringUtil.isEmpty(proxyPort))) {
      useProxy = false;
    }
    if (useProxy) {
      String nonProxyHosts = properties.getProperty("http.nonProxyHosts");
      if (!StringUtil.isEmpty(nonProxyHosts)) {
        StringTokenizer tokenizer = new StringTokenizer(nonProxyHosts, "|");
        while (tokenizer.hasMoreTokens()) {
          String pattern = tokenizer.nextToken().toLowerCase().trim();
          if (pattern.startsWith("*")) {
            if (targetHost.endsWith(pattern.substring(1))) {
              useProxy = false;
              break;
            }
          }
          else if (pattern.endsWith("*")) {
            if (targetHost.startsWith(pattern.substring(0, pattern.length() - 1))) {
              useProxy = false;
              break;
            }
          }
          else if (targetHost.equals(pattern)) {
            useProxy = false;
            break;
          }
        }
      }

    }

    HTTPProxyInfo info = new HTTPProxyInfo();
    info.useProxy = useProxy;
    info.proxyHost = proxyHost;
    info.proxyPort = proxyPort;

    return info;
  }

  public static Socket createSocket(String host, int port, Properties properties)
    throws Exception
  {
    return createSocket(host, port, null, -1, properties);
  }

  public static Socket createSocket(String host, int port, Properties properties, int timeout)
    throws IOException
  {
    return createSocket(host, port, null, -1, properties, timeout);
  }

  /**
   * Timeout 0 is passed on, and Socket.connect treats 0 as no timeout.
   */
  public static Socket createSocket(String host, int port, InetAddress localAddress, int localPort, Properties properties)
    throws Exception
  {
    return createSocket(host, port, localAddress, localPort, properties, 0);
  }

  public static Socket createSocket(String host, int port, InetAddress localAddress, int localPort, Properties properties, int timeout)
    throws IOException
  {
    HTTPProxyInfo proxyInfo = getHTTPProxyInfo(host, properties);
    boolean useProxy = proxyInfo.useProxy;
    String proxyHost = proxyInfo.proxyHost;
    String proxyPort = proxyInfo.proxyPort;
    // When a local port is given without an address, the local host address is used; if that
    // lookup fails, the address stays null.
    if ((localPort > 0) && (localAddress == null)) {
      try {
        localAddress = InetAddress.getLocalHost();
      }
      catch (Exception e) {
      }
    }
    Object target = null;
    Socket socket;
    if (useProxy)
    {
      // Integer.parseInt throws NumberFormatException for a non-numeric port. It is caught below,
      // where the socket is closed and the exception rethrown.
      target = new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort));
      socket = new Socket();
      try {
        if ((localAddress != null) && (localPort > 0)) {
          socket.bind(new InetSocketAddress(localAddress, localPort));
        }
        socket.connect((SocketAddress)target, timeout);
        // The same timeout also bounds each read of the proxy's reply.
        socket.setSoTimeout(timeout);
        socket.setKeepAlive(true);
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        if ((out != null) && (in != null)) {
          // open a tunnel to the target through the proxy
          String destination = host + ":" + port;
          StringBuilder builder = new StringBuilder(31 + 2 * destination.length());

          builder.append("CONNECT ").append(destination).append(" HTTP/1.1\r\n").
            append("Host: ").append(destination).append("\r\n\r\n");

          out.write(builder.toString().getBytes("UTF-8"));
          String statusLine = readLine(in);
          // The status line must contain "200 connection established", ignoring case. Any other
          // reply, for example a 407, closes the socket and fails with the line in the message.
          if ((statusLine == null) || (statusLine.toLowerCase().indexOf("200 connection established") <= -1)) {
            throw new IOException("Connection failed to remote host " + destination + " using HTTP Proxy " + proxyHost + ":" + proxyPort + " Error: " + statusLine);
          }

          // Reads and discards the remaining headers and body, so the next bytes on the stream
          // come from the target host.
          readHttpResponse(in);
        }
      }
      catch (IOException | RuntimeException e)
      {
        // Closes the socket on failure before rethrowing, so a half-open connection is not
        // returned.
        socket.close();
        throw e;
      }
    } else {
      target = new java.net.InetSocketAddress(host, port);
      socket = new Socket();
      try {
        // The direct path binds only when a local port is given.
        if (localPort > 0) {
          socket.bind(new java.net.InetSocketAddress(localAddress, localPort));
        }
        socket.connect((SocketAddress)target, timeout);
      } catch (IOException e) {
        socket.close();
        throw e;
      }
    }
    return socket;
  }

  public static Socket createSSLSocket(String host, int port, Properties properties)
    throws Exception
  {
    return createSSLSocket(host, port, null, -1, properties);
  }

  public static Socket createSSLSocket(String host, int port, InetAddress localAddress, int localPort, Properties properties)
    throws Exception
  {
    // The tunnel is set up before TLS, so the handshake travels through it. The plain socket picks
    // its proxy through createSocket, which reads the http.* keys.
    Socket plainSocket = createSocket(host, port, localAddress, localPort, properties);
    Socket sslSocket = null;
    try {
      SSLSocketFactory factory = SSLContext.getDefault().getSocketFactory();
      // autoClose true means closing the TLS socket also closes the plain socket under it.
      sslSocket = factory.createSocket(plainSocket, host, port, true);
      SSLParameters params = ((SSLSocket)sslSocket).getSSLParameters();
      // HTTPS endpoint identification makes the handshake check the server certificate against
      // host.
      params.setEndpointIdentificationAlgorithm("HTTPS");
      ((SSLSocket)sslSocket).setSSLParameters(params);
      // Timeout 0 makes reads on the TLS socket block without limit, replacing any timeout set on
      // the proxy path.
      sslSocket.setSoTimeout(0);
      sslSocket.setKeepAlive(true);
      return sslSocket;
    } catch (Exception e) {
      safeClose(plainSocket);
      safeClose(sslSocket);
      throw e;
    }
  }

  /**
   * Ignores close errors so that cleanup does not hide the exception being rethrown.
   */
  private static void safeClose(Socket socket)
  {
    if (socket != null)
      try {
        socket.close();
      } catch (IOException e) {
      }
  }

  /**
   * Reads bytes up to LF or the end of the stream and drops CR. Each byte becomes one char, and at
   * the end of the stream the text read so far is returned, which may be empty.
   */
  private static String readLine(InputStream in)
    throws IOException
  {
    StringBuilder builder = new StringBuilder();
    while (true) {
      int value = in.read();
      if ((value < 0) || (value == 10)) {
        break;
      }
      if (value != 13)
        builder.append((char)value);
    }
    return builder.toString();
  }

  /**
   * Header lines are collected until the first empty line. Content-Length and the Content-Type
   * charset are captured, and the body is read only when the length is positive.
   */
  private static String readHttpResponse(InputStream in)
    throws IOException
  {
    StringBuilder builder = new StringBuilder();
    int contentLength = 0;
    String charset = "us-ascii";
    while (true)
    {
      String line = readLine(in);
      if ((line == null) || (line.length() == 0)) {
        break;
      }
      builder.append(line).append('\n');
      // Splits on ':' so that parts[0] is the header name and parts[1] its value.
      String[] parts = StringUtil.toArray(line, ':');
      String headerName = parts[0].toLowerCase();

      if (headerName.equals("content-length")) {
        parts[1] = parts[1].trim();
        contentLength = Integer.parseInt(parts[1]);
      } else if (headerName.equals("content-type")) {
        charset = getCharset(parts[1]);
      }
    }
    builder.append('\n');
    if (contentLength > 0) {
      builder.append(readContent(in, contentLength, charset));
    }
    return builder.toString();
  }

  /**
   * Loops because read may return fewer bytes than asked for. It stops at length or at the end of
   * the stream, and any bytes not filled stay zero.
   */
  private static String readContent(InputStream in, int length, String charset)
    throws IOException, UnsupportedEncodingException
  {
    byte[] content = new byte[length];
    int total = 0;
    int count = 0;
    while ((count = in.read(content, total, length - total)) != -1) {
      total += count;
      if (total >= length) {
        break;
      }
    }
    String text = null;
    try {
      text = new String(content, charset);
    }
    catch (Exception e) {
      // An unsupported charset name falls back to us-ascii.
      text = new String(content, "us-ascii");
    }

    return text;
  }

  /**
   * Defaults to "us-ascii" when "charset" is absent or sits at position 0 of the header value.
   */
  private static String getCharset(String contentType)
  {
    String charset = "us-ascii";

    int start = contentType.indexOf("charset");
    if (start > 0) {
      int index = start + 7;
      int length = contentType.length();
      for (; 
        index < length; index++) {
        if (contentType.charAt(index) == '"')
        {
          start = index;
        }
      }

      for (; index < length && contentType.charAt(index) != '"'; 
        index++) {
      }
      // The name is upper-cased, and readContent falls back to us-ascii if it is not a supported
      // charset.
      charset = contentType.substring(start, index).toUpperCase();
    }

    return charset;
  }
}
