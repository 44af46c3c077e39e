package oracle.sysman.emInternalSDK.sdkas.pojo.coherence;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;

/** A grid cluster's password read from the domain's credential store bean over loopback JMX. */
class CoherencePasswordStoreUtilTest
{
  public interface CredStore
  {
    CompositeData getPortableCredential(String map, String key) throws Exception;
  }

  @Test
  void passwordIsReadFromTheEmMapUnderTheClusterKey() throws Exception
  {
    final Map<String, String> store = new HashMap<String, String>();
    store.put("EM/prodCOH_PASSWD", "s3cret");
    final CompositeType type = new CompositeType("PortableCredential", "credential",
        new String[] { "name", "password" }, new String[] { "name", "password" },
        new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
    CredStore credStore = (map, key) -> store.containsKey(map + "/" + key)
        ? new CompositeDataSupport(type, new String[] { "name", "password" }, new Object[] { key, store.get(map + "/" + key) })
        : null;

    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress()))
    {
      // Without the store bean there is nothing to read.
      assertNull(CoherencePasswordStoreUtil.getPasswordCredential(connector.getMBeanServerConnection(), "prod"));

      mbs.registerMBean(new StandardMBean(credStore, CredStore.class),
                        new ObjectName("com.oracle.jps:type=JpsCredentialStore"));
      assertArrayEquals("s3cret".toCharArray(),
                        CoherencePasswordStoreUtil.getPasswordCredential(connector.getMBeanServerConnection(), "prod"));
    }
    finally
    {
      server.stop();
    }
  }
}
