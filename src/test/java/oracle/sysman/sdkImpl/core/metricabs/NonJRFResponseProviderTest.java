/*
 * Fills a new MBean server with domain d holding AdminServer and ms1. It exposes that server
 * through a JMX connector server on loopback RMI and hands the client connection to
 * NonJRFResponseProvider. The provider is then asked about two server targets. It must report 1
 * for ms1 and 0 for ms2, which the domain does not contain.
 */
package oracle.sysman.sdkImpl.core.metricabs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.junit.jupiter.api.Test;

/** Up/down status of servers read from their runtime beans over a loopback JMX connection. */
class NonJRFResponseProviderTest
{
  @Test
  void runningServerIsUpAndMissingServerIsDown() throws Exception
  {
    // the stand-in administration server's domain, ms1 running, no ms2
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    // Only AdminServer and ms1 are listed, so no bean exists for ms2.
    weblogic.Server.populate(mbs, new String[] { "-domain", "d", "-servers", "AdminServer,ms1" });
    // The service URL has no port, so the RMI connector chooses one, and getAddress reports the
    // real address for the client.
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
    server.start();
    // Try-with-resources closes the client connection before the finally block stops the server.
    try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress()))
    {
      MetricTargetDetail up = new MetricTargetDetail("/Farm_d/d/ms1", "weblogic_j2eeserver",
          new TargetInstance("weblogic_j2eeserver", "/Farm_d/d/ms1"));
      MetricTargetDetail down = new MetricTargetDetail("/Farm_d/d/ms2", "weblogic_j2eeserver",
          new TargetInstance("weblogic_j2eeserver", "/Farm_d/d/ms2"));
      NonJRFResponseProvider provider = new NonJRFResponseProvider();
      // The provider needs this connection before queryResponseMetrics can read any bean.
      provider.setWLConn(connector.getMBeanServerConnection());

      // The result map is keyed by the same detail objects that were passed in, so the lookups
      // below use those instances.
      Map<MetricTargetDetail, Integer> status = provider.queryResponseMetrics(Arrays.asList(up, down));

      assertEquals(Integer.valueOf(1), status.get(up));
      assertEquals(Integer.valueOf(0), status.get(down));
    }
    finally
    {
      // Stopped in finally, so the connector server also shuts down when an assertion fails.
      server.stop();
    }
  }
}
