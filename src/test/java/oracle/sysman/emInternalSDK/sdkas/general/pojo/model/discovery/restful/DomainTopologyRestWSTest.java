/*
 * Runs the topology REST resource in a Jersey servlet on an embedded Jetty server and starts a
 * domain with an admin server and one managed server on a free port. It then posts form parameters
 * and checks the XML that comes back. A second post that adds protocol=http is expected to fail
 * with status 500. The client, Jetty and the domain are stopped in finally.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.restful;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;

import javax.management.remote.JMXConnectorServer;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.RuntimeDelegate;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;
import org.junit.jupiter.api.Test;

/** The domain topology REST service in Jersey on Jetty, discovering the stand-in domain over t3/JMX. */
class DomainTopologyRestWSTest
{
  /**
   * Binding port 0 lets the system pick an unused port; the socket is closed on return so the
   * domain can bind that port.
   */
  private static int freePort() throws Exception
  {
    try (ServerSocket s = new ServerSocket(0))
    {
      return s.getLocalPort();
    }
  }

  @Test
  void postReturnsTheDomainTopologyAsXml() throws Exception
  {
    // The classpath also holds the 1.x runtime; this service runs on the 2.x one.
    RuntimeDelegate.setInstance(new org.glassfish.jersey.internal.RuntimeDelegateImpl());
    String wlsPort = String.valueOf(freePort());
    JMXConnectorServer wls = weblogic.Server.start("-port", wlsPort, "-domain", "dom2", "-servers", "AdminServer,ms1");
    // Port 0 makes Jetty choose its own port, which is read back through getURI when the request
    // address is built.
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(new ServletHolder(new ServletContainer(new ResourceConfig(DomainTopologyRestWS.class))), "/*");
    jetty.setHandler(context);
    jetty.start();
    Client client = ClientBuilder.newClient();
    try
    {
      String base = "http://127.0.0.1:" + jetty.getURI().getPort() + "/emws/emas/oms/v1/topology/xml";
      Form form = new Form().param("domainName", "dom2").param("user", "weblogic").param("password", "welcome1")
                            .param("host", "127.0.0.1").param("port", wlsPort);
      Response ok = client.target(base).request().post(Entity.form(form));
      String xml = ok.readEntity(String.class);
      // The body is passed as the failure message so that an error response shows up in the
      // report.
      assertEquals(200, ok.getStatus(), xml);
      assertTrue(xml.startsWith("<Targets>"), xml);
      assertTrue(xml.contains("TYPE=\"weblogic_domain\"") && xml.contains("/dom2/ms1\""), xml);

      // Form.param adds to the same form and returns it, so this request repeats every earlier
      // field plus protocol.
      Response bad = client.target(base).request().post(Entity.form(form.param("protocol", "http")));
      assertEquals(500, bad.getStatus());
    }
    finally
    {
      client.close();
      jetty.stop();
      wls.stop();
    }
  }
}
