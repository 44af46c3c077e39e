/*
 * Starts a JMX connector server on the loopback address over the platform MBean server, then a
 * Jetty server that runs the connection filter before the Page servlet. The page opens a JMX
 * connection to the URL in its jmx parameter, hands it to the per-request connection holder, and
 * prints the default domain that the holder's connection reports. The test compares that text with
 * the platform server's domain. It then expects the connection kept in s_opened to refuse further
 * use. Both servers are stopped whatever the outcome.
 */
package oracle.sysman.emas.fwk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

/** The console's per-request connection filter in Jetty: a page's target connection ends with its request. */
class MASConnectionFilterTest
{
  /**
   * Written on Jetty's request thread and read on the test thread after the response arrives;
   * volatile makes that write visible across the two threads.
   */
  static volatile JMXConnector s_opened;

  /** A page that opens the request's connection to the target's admin server. */
  public static class Page extends HttpServlet
  {
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
      s_opened = JMXConnectorFactory.connect(new JMXServiceURL(req.getParameter("jmx")));
      PerRequestMASConnection.getInstance().setMasConnector(s_opened);
      // The domain is read through the holder rather than through s_opened, so a matching response
      // shows that the holder returns the connection set on the line above.
      resp.getWriter().print(PerRequestMASConnection.getInstance().getMasConn().getDefaultDomain());
    }
  }

  @Test
  void closesTheTargetConnectionAfterThePage() throws Exception
  {
    String loopback = InetAddress.getLoopbackAddress().getHostAddress();
    JMXConnectorServer admin = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("rmi", loopback, 0), null, ManagementFactory.getPlatformMBeanServer());
    admin.start();
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler();
    // The filter covers every path but only plain REQUEST dispatch, which is the kind the test's
    // single GET produces.
    context.addFilter(MASConnectionFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
    context.addServlet(Page.class, "/page");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      // The JMX service URL contains ':' and '/' characters, so it is URL-encoded to arrive intact
      // as one query parameter value.
      URL page = new URL("http://" + loopback + ":" + jetty.getURI().getPort() + "/page?jmx="
                         + URLEncoder.encode(admin.getAddress().toString(), "UTF-8"));
      try (InputStream in = page.openStream())
      {
        assertEquals(ManagementFactory.getPlatformMBeanServer().getDefaultDomain(),
                     new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
      // JMXConnector.getConnectionId throws IOException when the connection is not open, so this
      // assertion proves the request's connection was closed.
      assertThrows(IOException.class, () -> s_opened.getConnectionId());
    }
    finally
    {
      // Jetty stops before the connector server, so no request is still using a connection when
      // the admin server goes away.
      jetty.stop();
      admin.stop();
    }
  }
}
