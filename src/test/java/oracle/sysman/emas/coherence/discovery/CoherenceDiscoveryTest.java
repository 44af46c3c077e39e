/*
 * Two checks of cluster discovery. The first registers a cluster MBean and one node MBean (each a
 * Values map) on a fresh MBean server and serves it through an RMI registry and JMX connector on a
 * free loopback port. It then runs CoherenceDiscovery.main with host, port and agent arguments,
 * capturing System.out, and expects a Targets XML document naming the cluster and the member. The
 * second gives CohContainerTargetDiscovery a connection whose calls all throw, and expects the
 * given targets back unchanged.
 */
package oracle.sysman.emas.coherence.discovery;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.junit.jupiter.api.Test;

/** The agent's Coherence discovery run against a cluster's MBeans served over JMX on loopback. */
class CoherenceDiscoveryTest
{
  /** A cluster MBean of the test: the attributes it was given, nothing else. */
  static class Values implements DynamicMBean
  {
    /**
     * Attribute store, filled from the constructor's key/value pairs and written by setAttribute.
     */
    final Map<String, Object> m = new HashMap<String, Object>();

    Values(Object... kv)
    {
      for (int i = 0; i < kv.length; i += 2)
        m.put((String) kv[i], kv[i + 1]);
    }

    /**
     * An absent name throws AttributeNotFoundException instead of answering null.
     */
    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!m.containsKey(a))
        throw new AttributeNotFoundException(a);
      return m.get(a);
    }

    /**
     * Unknown names are skipped, so the list can hold fewer entries than were asked for.
     */
    public AttributeList getAttributes(String[] names)
    {
      AttributeList l = new AttributeList();
      for (String n : names)
        if (m.containsKey(n))
          l.add(new Attribute(n, m.get(n)));
      return l;
    }

    public void setAttribute(Attribute a) { m.put(a.getName(), a.getValue()); }
    /**
     * Bulk setting stores nothing and returns its input; invoke answers null for any operation.
     */
    public AttributeList setAttributes(AttributeList l) { return l; }
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    /**
     * The info lists no attributes or operations, since null arrays become empty ones.
     */
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void discoversClusterAndNodesAsTargetsXml() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    // The registry must exist on the port before the connector server can bind its stub there.
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    // LocalMemberId 1 matches the node's Id and its nodeId=1 key.
    mbs.registerMBean(new Values("ClusterName", "orders", "Version", "12.2.1", "LocalMemberId", 1),
                      new ObjectName("Coherence:type=Cluster"));
    mbs.registerMBean(new Values("MemberName", "member1", "MachineName", "host1", "ProcessName", "4242",
                                 "UnicastAddress", "127.0.0.1", "Id", 1),
                      new ObjectName("Coherence:type=Node,nodeId=1"));
    // The URL names the connector stub "jmxrmi" in the registry on that port.
    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    // The original stream is saved so the finally block restores it even if main throws.
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try
    {
      System.setOut(new PrintStream(buf, true));
      CoherenceDiscovery.main(new String[] { "-host", "127.0.0.1", "-port", String.valueOf(port),
                                             "-agent", "https://agenthost:3872/emd/main" });
    }
    finally
    {
      System.setOut(out);
      server.stop();
    }
    String xml = buf.toString();
    // Trimming ignores leading and trailing whitespace around the document.
    assertTrue(xml.trim().startsWith("<Targets>") && xml.trim().endsWith("</Targets>"), xml);
    assertTrue(xml.contains("orders"), xml);
    assertTrue(xml.contains("member1"), xml);
  }

  @Test
  void containerDiscoveryKeepsTheGivenTargetsWhenTheQueryFails()
  {
    // Connection methods declare IOException, so the proxy's exception reaches the caller
    // unwrapped.
    MBeanServerConnection down = (MBeanServerConnection) java.lang.reflect.Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] { MBeanServerConnection.class },
        (p, m, a) -> { throw new java.io.IOException("connection closed"); });
    TargetInstance server = new TargetInstance("weblogic_j2eeserver", "/Domain_d/d/ms1");
    // The result must equal an array holding only the single given target.
    assertArrayEquals(new TargetInstance[] { server }, new CohContainerTargetDiscovery()
        .getPluginTransientTargets("d", "weblogic_domain", java.util.Arrays.asList(server), down));
  }
}
