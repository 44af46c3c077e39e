package oracle.sysman.emInternalSDK.util.jdk;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds absolute URLs from their parts.
 */
public class URLUtil
{
  private URLUtil()
  {
  }

  /**
   * @param file the path with its encoded query, as built by the SDK's URLUtil
   * @return protocol://host:port followed by file
   */
  public static URL getURL(String protocol, String host, int port, String file) throws MalformedURLException
  {
    return new URL(protocol, host, port, file);
  }
}
