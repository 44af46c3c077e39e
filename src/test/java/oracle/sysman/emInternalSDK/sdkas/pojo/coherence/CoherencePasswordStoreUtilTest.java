/*
 * Starts a JMX connector server on loopback over a fresh MBean server and reads a cluster password
 * through a client connection twice. The first read comes before any credential bean is registered
 * and expects null. The second comes after the domain file's entries are registered on that same
 * server and expects the stored characters. The file keys its entries by the cluster name prod
 * with COH_PASSWD appended, which is what the lookup for "prod" must find.
 */
package oracle.sysman.emInternalSDK.sdkas.pojo.coherence;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/** A grid cluster's password read from the domain's credential store (the stand-in server's, over a domain file) over loopback JMX. */
class CoherencePasswordStoreUtilTest
{
  @Test
  void passwordIsReadFromTheEmMapUnderTheClusterKey(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    // Each line names a map, a key and a field; user and password sit under the same key in the EM
    // map.
    Files.writeString(file, "credential/EM:prodCOH_PASSWD/user = prod\ncredential/EM:prodCOH_PASSWD/password = s3cret\n");
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    // The URL gives no port, so the server picks a free one, and the client connects to whatever
    // getAddress reports.
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, mbs);
    server.start();
    try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress()))
    {
      // Without the store bean there is nothing to read.
      assertNull(CoherencePasswordStoreUtil.getPasswordCredential(connector.getMBeanServerConnection(), "prod"));

      // The bean is registered on the MBean server the connector already serves, so the open
      // connection sees it without reconnecting.
      DomainFile.read(file).register(mbs);
      assertArrayEquals("s3cret".toCharArray(),
                        CoherencePasswordStoreUtil.getPasswordCredential(connector.getMBeanServerConnection(), "prod"));
    }
    finally
    {
      // Stopping in finally releases the port even when an assertion fails.
      server.stop();
    }
  }
}
