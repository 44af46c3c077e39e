/*
 * Immutable host and port pair for an HTTP proxy; ProxyHelper builds one from the JVM's proxy
 * settings, using port 80 when none is set.
 */
package oracle.sysman.emInternalSDK.core.patch.proxy;

/**
 * An HTTP proxy: host and port.
 */
public class Proxy
{
  private final String m_host;
  private final int m_port;

  public Proxy(String host, int port)
  {
    m_host = host;
    m_port = port;
  }

  public String getHost()
  {
    return m_host;
  }

  public int getPort()
  {
    return m_port;
  }
}
