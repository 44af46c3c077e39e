/*
 * Builds its own JMX setup instead of a console: an RMI registry on a free port, a new MBeanServer
 * on which DomainFile registers the beans for an empty domain file, and a loopback connector
 * server. The connection is handed to the PerRequestMASConnection singleton, which the
 * KeystoreHomeModel reads. Stripes and a keystore created through the model are then listed as a
 * stripe tree and checked in the file.
 */
package oracle.sysman.emas.model.security.keystore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The keystore page: stripes and keystores created through its model on the domain's keystore
 * service (the stand-in server's, over a domain file, reached over loopback JMX) and listed again
 * as the stripe tree; the domain file keeps them.
 */
class KeystoreHomeTest
{
  @Test
  void stripesAndKeystoresAreCreatedAndListedAsATree(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, "");
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    // The registry serves the port that the service URL's JNDI path names.
    LocateRegistry.createRegistry(port);
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    DomainFile.read(file).register(mbs);

    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(url))
    {
      MBeanServerConnection conn = connector.getMBeanServerConnection();
      // The singleton is cleared in the finally block, so the closed connection does not reach
      // later tests.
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
      // A stripe holding only its placeholder keystore reports null, not an empty list.
      assertNull(tree.get(1).getKeystores());
      // Each stripe created also gets a _dummy_keystore_ entry in the file.
      assertEquals(List.of("app1:_dummy_keystore_", "app1:ks1", "empty:_dummy_keystore_"), DomainFile.read(file).names("keyStore"));
    }
    finally
    {
      PerRequestMASConnection.getInstance().setMasConn(null, null);
      server.stop();
    }
  }
}
