package oracle.sysman.emas.model.security.keystore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Collections;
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
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The keystore page: stripes and keystores created through its model on the domain's keystore
 * service (a stand-in MBean over loopback JMX that keeps what it is given) and listed again as
 * the stripe tree.
 */
class KeystoreHomeTest
{
  /** The keystore service of the test: "stripe/keystore" names, each protected by policy or not. */
  static class KeyStores implements DynamicMBean
  {
    final Map<String, Boolean> stores = new LinkedHashMap<String, Boolean>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"FarmKeyStoreConfigured".equals(a))
        throw new AttributeNotFoundException(a);
      return Boolean.TRUE;
    }

    public Object invoke(String op, Object[] p, String[] s)
    {
      if ("createKeyStore".equals(op))
        stores.put(p[0] + "/" + p[1], (Boolean) p[3]);
      else if ("listKeyStores".equals(op))
      {
        List<String> names = new ArrayList<String>();
        for (String n : stores.keySet())
          if ("*".equals(p[0]) || n.startsWith(p[0] + "/"))
            names.add(n);
        return names.toArray(new String[0]);
      }
      else if ("getKeyStoreProperties".equals(op))
        return JpsOpenTypeUtil.createPortablMapCompositeData(
          Collections.singletonMap("permissionProtected", String.valueOf(stores.get(p[0] + "/" + p[1]))));
      return null;
    }

    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void stripesAndKeystoresAreCreatedAndListedAsATree() throws Exception
  {
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    mbs.registerMBean(new KeyStores(), new ObjectName("com.oracle.jps:type=JpsKeyStore"));

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      PerRequestMASConnection.getInstance().setMasConn(conn, conn);

      KeystoreHomeModel model = new KeystoreHomeModel();
      model.setTargetName("/Farm_base/base");
      model.setTargetType("weblogic_domain");
      model.initializeData();
      assertEquals(true, model.isKeystoreConfigured());

      model.createStripe("app1");
      model.createKeystore("app1", "ks1", "policy", "");
      model.createStripe("empty");

      List<KeystoreInfo> tree = model.findKeystoreList("*");
      assertEquals(2, tree.size());
      KeystoreInfo app1 = tree.get(0);
      assertEquals("stripe", app1.getType());
      assertEquals("app1", app1.getName());
      // the placeholder keystore that keeps a stripe is not shown
      assertEquals(1, app1.getKeystores().size());
      assertEquals("ks1", app1.getKeystores().get(0).getName());
      assertEquals("policy", app1.getKeystores().get(0).getProtection());
      assertNull(tree.get(1).getKeystores());
    }
    finally
    {
      PerRequestMASConnection.getInstance().setMasConn(null, null);
      server.stop();
    }
  }
}
