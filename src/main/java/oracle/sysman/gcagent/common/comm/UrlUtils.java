package oracle.sysman.gcagent.common.comm;

import java.net.URL;

/**
 * Forms of URLs fit to be shown in messages.
 */
public final class UrlUtils
{
  private UrlUtils()
  {
  }

  /**
   * The protocol, host, port and path of the URL, without its user information, query and
   * reference, so that no credentials or parameters reach a message; null stays null.
   */
  public static String urlOnly(URL url)
  {
    if (url == null)
      return null;
    StringBuilder buf = new StringBuilder(url.getProtocol()).append("://").append(url.getHost());
    if (url.getPort() != -1)
      buf.append(':').append(url.getPort());
    return buf.append(url.getPath()).toString();
  }
}
