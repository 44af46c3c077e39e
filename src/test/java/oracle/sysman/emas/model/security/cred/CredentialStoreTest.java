package oracle.sysman.emas.model.security.cred;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The credential store page: maps and password credentials created through its model on the
 * domain's credential store (a stand-in MBean over loopback JMX that keeps what it is given) and
 * listed again.
 */
class CredentialStoreTest
{
  /** The credential store of the test: maps of portable credentials by key. */
  static class Store implements DynamicMBean
  {
    final Map<String, Map<String, CompositeData>> maps = new LinkedHashMap<String, Map<String, CompositeData>>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"Aliases".equals(a))
        throw new AttributeNotFoundException(a);
      return maps.keySet().toArray(new String[0]);
    }

    public Object invoke(String op, Object[] p, String[] s)
    {
      try
      {
        if ("containsMap".equals(op))
          return maps.containsKey(p[0]);
        if ("containsCredential".equals(op))
          return maps.containsKey(p[0]) && maps.get(p[0]).containsKey(p[1]);
        if ("setPortableCredential".equals(op))
        {
          maps.computeIfAbsent((String) p[0], k -> new LinkedHashMap<String, CompositeData>()).put((String) p[1], (CompositeData) p[2]);
          return null;
        }
        if ("getGenericCredentialKeys".equals(op))
          return new String[0];
        if ("getPortableCredentialMap".equals(op))
        {
          List<CompositeData> creds = new ArrayList<CompositeData>(maps.get(p[0]).values());
          CompositeType mapType =
            new CompositeType("PortableCredentialMap", "map", new String[] { "credentials" }, new String[] { "credentials" },
                              new OpenType<?>[] { new ArrayType<CompositeData[]>(1, creds.get(0).getCompositeType()) });
          return new CompositeDataSupport(mapType, new String[] { "credentials" },
                                          new Object[] { creds.toArray(new CompositeData[0]) });
        }
        return null; // store
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }

    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void mapsAndPasswordCredentialsAreStoredAndListed() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    Store store = new Store();
    mbs.registerMBean(store, new ObjectName("com.oracle.jps:type=JpsCredentialStore"));

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      PerRequestMASConnection.getInstance().setMasConn(conn, conn);

      CredentialStoreAdminBean model = new CredentialStoreAdminBean();
      model.setTargetName("/Farm_base/base");
      model.setTargetType("weblogic_domain");
      model.initializeData();

      model.createNewCredentialMap("oracle.wsm.security");
      assertTrue(model.containsMap("oracle.wsm.security"));
      model.createPasswordCredential("oracle.wsm.security", "basic.credentials", "weblogic", "welcome1", "WSM user");

      List<CredentialInfo> maps = model.findCredentialMaps("", "");
      assertEquals(1, maps.size());
      // the key that keeps a new map alive is not listed
      assertEquals(1, maps.get(0).getCredentials().size());
      CredentialInfo key = maps.get(0).getCredentials().get(0);
      assertEquals("basic.credentials", key.getName());
      assertEquals("weblogic", key.getCredentialUserName());
      assertEquals("WSM user", key.getDescription());
      assertTrue(model.findCredentialMaps("other", "").isEmpty());
    }
    finally
    {
      PerRequestMASConnection.getInstance().setMasConn(null, null);
      server.stop();
    }
  }
}
