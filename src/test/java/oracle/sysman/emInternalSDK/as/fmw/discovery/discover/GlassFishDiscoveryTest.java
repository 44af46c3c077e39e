/*
 * Serves fixed JSON for GlassFish REST paths from a loopback com.sun HttpServer and runs
 * GlassFishDiscovery against it, with basic credentials and a name prefix. The DAS map is the
 * server's whole state: each request path maps to one body, an unknown path gets 404 with {}, and
 * a request without the expected Authorization header gets 401. Discovered targets are indexed by
 * type and name. The checks cover the domain, the administration server, the cluster and one
 * clustered instance, including ports resolved from ${...} references.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.ext.RuntimeDelegate;

import com.sun.net.httpserver.HttpServer;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.junit.jupiter.api.Test;

/** GlassFish domain discovery against a domain administration server's REST interface on loopback. */
class GlassFishDiscoveryTest
{
  /**
   * Keyed by the full request path. It is filled once in the static block and only read by the
   * handler afterwards.
   */
  private static final Map<String, String> DAS = new HashMap<String, String>();
  static
  {
    String root = "/management/domain/";
    DAS.put(root + "property", "{\"extraProperties\":{\"properties\":{\"name\":\"administrative.domain.name\",\"value\":\"domain1\"}}}");
    DAS.put(root + "version", "{\"message\":\"GlassFish Server Open Source Edition 4.1 (build 13)\"}");
    DAS.put(root + "location", "{\"properties\":{\"Domain-Root\":\"/glassfish/domains/domain1\"}}");
    // The child resource name c1 is what forms the list-instances and cluster paths below.
    DAS.put(root + "clusters/cluster", "{\"extraProperties\":{\"childResources\":{\"c1\":\"http://x/c1\"}}}");
    DAS.put(root + "clusters/cluster/c1/list-instances", "{\"extraProperties\":{\"instanceList\":[{\"name\":\"inst1\"},{\"name\":\"inst2\"}]}}");
    // There are three servers: server, the administration server, and the clustered inst1 and
    // inst2.
    DAS.put(root + "servers/server", "{\"extraProperties\":{\"childResources\":{\"server\":\"http://x/server\",\"inst1\":\"http://x/inst1\",\"inst2\":\"http://x/inst2\"}}}");
    for (String inst : new String[] { "inst1", "inst2" })
    {
      DAS.put(root + "servers/server/" + inst, "{\"extraProperties\":{\"entity\":{\"configRef\":\"c1-config\",\"nodeRef\":\"localhost-domain1\"}}}");
      // inst1 gets JMX port 28686 and inst2 gets 28687. ASADMIN_LISTENER_PORT has only a
      // defaultValue, 24848, which is expected as inst2's ListenPort.
      DAS.put(root + "servers/server/" + inst + "/system-properties", "{\"extraProperties\":{\"systemProperties\":["
          + "{\"name\":\"JMX_SYSTEM_CONNECTOR_PORT\",\"value\":\"" + (inst.equals("inst1") ? "28686" : "28687") + "\"},"
          + "{\"name\":\"ASADMIN_LISTENER_PORT\",\"defaultValue\":\"24848\"}]}}");
    }
    DAS.put(root + "configs/config/c1-config/admin-service/jmx-connector/system", "{\"extraProperties\":{\"entity\":{\"port\":\"${JMX_SYSTEM_CONNECTOR_PORT}\"}}}");
    DAS.put(root + "configs/config/c1-config/network-config/network-listeners/network-listener/admin-listener", "{\"extraProperties\":{\"entity\":{\"port\":\"${ASADMIN_LISTENER_PORT}\"}}}");
    // Monitoring is disabled in the cluster config, while server-config below enables it.
    DAS.put(root + "configs/config/c1-config/monitoring-service", "{\"extraProperties\":{\"entity\":{\"mbeanEnabled\":\"true\",\"monitoringEnabled\":\"false\"}}}");
    DAS.put(root + "servers/server/server", "{\"extraProperties\":{\"entity\":{\"configRef\":\"server-config\",\"nodeRef\":\"localhost-domain1\"}}}");
    DAS.put(root + "nodes/node/localhost-domain1", "{\"extraProperties\":{\"entity\":{\"nodeHost\":\"127.0.0.1\"}}}");
    // Port 8686 is the administration server's JMX port in its expected serviceURL.
    DAS.put(root + "configs/config/server-config/admin-service/jmx-connector/system", "{\"extraProperties\":{\"entity\":{\"port\":\"8686\"}}}");
    DAS.put(root + "configs/config/server-config/network-config/network-listeners/network-listener/admin-listener", "{\"extraProperties\":{\"entity\":{\"port\":\"4848\"}}}");
    DAS.put(root + "configs/config/server-config/monitoring-service", "{\"extraProperties\":{\"entity\":{\"mbeanEnabled\":\"true\",\"monitoringEnabled\":\"true\"}}}");
    // With monitoring enabled and these levels, the administration server is expected to report
    // isMonitoringConfigured as true.
    DAS.put(root + "configs/config/server-config/monitoring-service/module-monitoring-levels", "{\"extraProperties\":{\"entity\":{\"connectorConnectionPool\":\"HIGH\",\"connectorService\":\"HIGH\",\"ejbContainer\":\"HIGH\",\"jdbcConnectionPool\":\"HIGH\",\"jmsService\":\"HIGH\",\"jvm\":\"HIGH\",\"transactionService\":\"HIGH\",\"webContainer\":\"HIGH\"}}}");
  }

  @Test
  void discoversDomainClusterAndServers() throws Exception
  {
    // The classpath also holds the 1.x runtime; the REST client runs on the 2.x one.
    RuntimeDelegate.setInstance(new org.glassfish.jersey.internal.RuntimeDelegateImpl());
    // Port 0 lets the system pick a free port, which is read back for the discovery arguments. A
    // backlog of 0 means the system default.
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // A context matches by path prefix, so every path under /management/domain/ reaches this
    // handler.
    http.createContext("/management/domain/", exchange -> {
      String json = DAS.get(exchange.getRequestURI().getPath());
      // The header must equal Basic plus the Base64 of the same user and password passed to
      // discovery below.
      boolean authorized = ("Basic " + java.util.Base64.getEncoder().encodeToString("admin:adminadmin".getBytes(StandardCharsets.UTF_8)))
          .equals(exchange.getRequestHeaders().getFirst("Authorization"));
      // Authorization is checked first, so an unauthorized request gets 401 even for a path the
      // map does not hold.
      int status = !authorized ? 401 : (json == null ? 404 : 200);
      byte[] body = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      // The response length is the exact byte count of the body written below.
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody())
      {
        out.write(body);
      }
    });
    // Started before discovery. stop(0) in the finally block shuts it down without waiting.
    http.start();
    try
    {
      // The prefix farm01 becomes the first segment of every target name, as in /farm01/domain1.
      GlassFishDiscovery discovery = new GlassFishDiscovery(new String[] { "-host", "127.0.0.1", "-port",
          String.valueOf(http.getAddress().getPort()), "-username", "admin", "-password", "adminadmin",
          "-protocol", "http", "-prefix", "farm01" });
      List<TargetInstance> targets = discovery.discoverTargets();
      Map<String, TargetInstance> byName = new HashMap<String, TargetInstance>();
      for (TargetInstance t : targets)
        byName.put(t.getType() + " " + t.getName(), t);

      // domain1 comes from the administrative.domain.name property.
      TargetInstance domain = byName.get("glassfish_domain /farm01/domain1");
      assertNotNull(domain, byName.keySet().toString());
      // DOMAIN_HOME comes from the Domain-Root of the location response.
      assertEquals("/glassfish/domains/domain1", domain.getProperty("DOMAIN_HOME"));
      TargetInstance server = byName.get("glassfish_j2eeserver /farm01/domain1/server");
      assertNotNull(server, byName.keySet().toString());
      assertEquals("true", server.getProperty("isMonitoringConfigured"));
      // The host comes from the node and the port from server-config's JMX connector, 8686.
      assertEquals("service:jmx:rmi://127.0.0.1:8686/jndi/rmi://127.0.0.1:8686/jmxrmi", server.getProperty("serviceURL"));
      assertEquals("inst1,inst2", byName.get("glassfish_cluster /farm01/domain1/c1").getProperty("ServerNames"));
      TargetInstance inst2 = byName.get("glassfish_j2eeserver /farm01/domain1/inst2");
      assertEquals("24848", inst2.getProperty("ListenPort"));
      assertEquals("service:jmx:rmi://127.0.0.1:28687/jndi/rmi://127.0.0.1:28687/jmxrmi", inst2.getProperty("serviceURL"));
    }
    finally
    {
      http.stop(0);
    }
  }
}
