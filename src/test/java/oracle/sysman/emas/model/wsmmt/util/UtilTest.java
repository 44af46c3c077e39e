/*
 * Checks that once the wsman proxy host and port system properties are set, Util.setProxy returns
 * an HttpURLConnection that reports it uses a proxy. The properties are cleared in finally so that
 * later tests in the same JVM do not see them.
 */
package oracle.sysman.emas.model.wsmmt.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.Test;

class UtilTest
{
  @Test
  void configuredProxyCarriesTheConnection() throws Exception
  {
    System.setProperty("oracle.sysman.emas.wsman.http.proxyHost", "127.0.0.1");
    System.setProperty("oracle.sysman.emas.wsman.http.proxyPort", "7425");
    try
    {
      assertTrue(((HttpURLConnection) Util.setProxy(null, new URL("http://shop.example/orders"))).usingProxy());
    }
    finally
    {
      System.clearProperty("oracle.sysman.emas.wsman.http.proxyHost");
      System.clearProperty("oracle.sysman.emas.wsman.http.proxyPort");
    }
  }
}
