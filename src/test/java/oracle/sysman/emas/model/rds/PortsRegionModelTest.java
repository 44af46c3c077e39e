/*
 * Serves two channel runtime beans of the test over a JMX RMI connector on loopback and checks
 * that the ports region reads only the chosen server's channel. The H2 repository holding the two
 * server targets is set up once for the class, and its connection is kept until the tests end.
 * Ports are read from a PortsRegionModel given a connection directly. They are also read from two
 * PortsRegionPageModel pages that take their connection from PerRequestMASConnection.
 */
package oracle.sysman.emas.model.rds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emas.pagemodel.rds.PortsRegionPageModel;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The ports region of a server: its channels, read from the server's channel runtime beans over
 * JMX on loopback, the server found in an H2 repository in Oracle mode.
 */
class PortsRegionModelTest
{
  private static final String URL = "jdbc:h2:mem:emrep_ports;MODE=Oracle;DB_CLOSE_DELAY=-1";
  /**
   * Opened in the BeforeAll method and closed in AfterAll, so one connection spans the whole
   * class.
   */
  private static Connection s_keep;

  /** A channel runtime bean of the test: the attributes it was given. */
  static class Channel implements DynamicMBean
  {
    /**
     * Holds attribute values by name. setAttribute writes here, so a later getAttribute sees the
     * new value.
     */
    final Map<String, Object> m = new HashMap<String, Object>();

    /**
     * kv alternates names and values, so ("Name", "Default[http]") stores one attribute. An odd
     * count fails at kv[i + 1] with ArrayIndexOutOfBoundsException, and a name that is not a
     * String fails with ClassCastException.
     */
    Channel(Object... kv)
    {
      for (int i = 0; i < kv.length; i += 2)
        m.put((String) kv[i], kv[i + 1]);
    }

    /**
     * An absent name throws, while a name stored with a null value returns null.
     */
    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!m.containsKey(a))
        throw new AttributeNotFoundException(a);
      return m.get(a);
    }

    /**
     * Unknown names are skipped, so the returned list can be shorter than names.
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
    public AttributeList setAttributes(AttributeList l) { return l; }
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    /**
     * The info lists no attributes or operations, so the beans are reached only by attribute name.
     */
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @BeforeAll
  static void repository() throws Exception
  {
    System.setProperty("emrep.url", URL);
    s_keep = DriverManager.getConnection(URL, "", "");
    try (Statement st = s_keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // ms1 and ms2 are separate targets on the same host h1, so only a channel's parent can tell
      // their ports apart.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G3','/Farm_base/base/ms1','weblogic_j2eeserver','ms1',NULL,'h1','https://h1:3872/emd/main')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G4','/Farm_base/base/ms2','weblogic_j2eeserver','ms2',NULL,'h1','https://h1:3872/emd/main')");
    }
  }

  @AfterAll
  static void close() throws Exception
  {
    s_keep.close();
    System.clearProperty("emrep.url");
  }

  @Test
  void aServersPortsAreItsChannels() throws Exception
  {
    int port;
    // Binding port 0 picks a free port, which is released at once so that the RMI registry can
    // take it.
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    // The registry serves the jndi/rmi name in the service URL below.
    LocateRegistry.createRegistry(port);
    // newMBeanServer gives a server that MBeanServerFactory does not hand to other callers, unlike
    // the platform server.
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName ms1 = new ObjectName("com.bea:Name=ms1,Type=ServerRuntime");
    // Both channels are named Default[http]. Only Parent and the public URL differ: ms1 uses 7003
    // and ms2 uses 7005.
    mbs.registerMBean(new Channel("Name", "Default[http]", "PublicURL", "http://h1:7003",
                                  "Parent", ms1, "ChannelName", "Default[http]"),
                      new ObjectName("com.bea:Name=Default[http],ServerRuntime=ms1,Location=ms1,Type=ServerChannelRuntime"));
    mbs.registerMBean(new Channel("Name", "Default[http]", "PublicURL", "http://h1:7005",
                                  "Parent", new ObjectName("com.bea:Name=ms2,Type=ServerRuntime"),
                                  "ChannelName", "Default[http]"),
                      new ObjectName("com.bea:Name=Default[http],ServerRuntime=ms2,Location=ms2,Type=ServerChannelRuntime"));

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    // A null environment takes the default settings; the connector server exposes mbs under the
    // name in url.
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      PortsRegionModel model = new PortsRegionModel();
      model.setTargetName("/Farm_base/base/ms1");
      model.setTargetType("weblogic_j2eeserver");
      // This model is given the connection directly, while the page models below take theirs from
      // PerRequestMASConnection.
      model.setMasConnection(connector.getMBeanServerConnection());

      List<Port> ports = model.getPorts();
      assertEquals(1, ports.size());
      Port p = ports.get(0);
      assertEquals("ms1", p.getComponent());
      assertEquals("h1", p.getHost());
      // 7003 is the port in ms1's PublicURL, not ms2's 7005.
      assertEquals(7003, p.getPortsInUse());
      assertEquals("http", p.getProtocol());
      assertEquals("Default[http]", p.getEndPoint());

      // the region open on two servers at once: each page keeps its own server's ports
      PerRequestMASConnection.getInstance().setMasConn(connector.getMBeanServerConnection(), null);
      PortsRegionPageModel page1 = new PortsRegionPageModel();
      page1.setTargetName("/Farm_base/base/ms1");
      page1.setTargetType("weblogic_j2eeserver");
      page1.initializeData();
      PortsRegionPageModel page2 = new PortsRegionPageModel();
      page2.setTargetName("/Farm_base/base/ms2");
      page2.setTargetType("weblogic_j2eeserver");
      page2.initializeData();
      // page1 is queried again after page2 has loaded ms2's data, so any state shared between the
      // pages would show 7005 here instead of 7003.
      page1.getPorts("ALL");
      assertEquals(7003, page1.getPorts().get(0).getPortsInUse());
      assertEquals(7005, page2.getPorts().get(0).getPortsInUse());
    }
    finally
    {
      PerRequestMASConnection.getInstance().setMasConn(null, null);
      server.stop();
    }
  }
}
