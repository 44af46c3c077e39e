package oracle.sysman.emInternalSDK.core.patch.proxy;

import java.sql.Connection;

/**
 * The HTTP proxy through which the management server reaches the support site: the proxy that the
 * JVM of the server is set up with (http.proxyHost and http.proxyPort, port 80 when no port is
 * given).
 */
public class ProxyHelper
{
  /** The proxy to use; null when the server is set up with none. */
  public Proxy getProxyForMOS(Connection conn)
  {
    String host = System.getProperty("http.proxyHost");
    if (host == null || host.trim().isEmpty())
      return null;
    String port = System.getProperty("http.proxyPort");
    return new Proxy(host.trim(), port == null || port.trim().isEmpty() ? 80 : Integer.parseInt(port.trim()));
  }
}
