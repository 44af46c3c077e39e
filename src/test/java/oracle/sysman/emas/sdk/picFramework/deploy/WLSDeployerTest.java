package oracle.sysman.emas.sdk.picFramework.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;

import weblogic.management.runtime.DeploymentManager;

/**
 * The deployment wizard's engine deploying a web archive to a domain whose admin server (its
 * deployment service and one server) answers over a JMX connector on loopback.
 */
class WLSDeployerTest
{
  public interface ServerConfig
  {
    String getName();

    ObjectName getCluster();
  }

  private static File war(File dir) throws Exception
  {
    File war = new File(dir, "hello.war");
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(war)))
    {
      out.putNextEntry(new JarEntry("WEB-INF/web.xml"));
      out.write("<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"/>".getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
    return war;
  }

  @Test
  void archiveIsDeployedToTheSelectedServer() throws Exception
  {
    File dir = Files.createTempDirectory("deploy").toFile();
    System.setProperty(DeployUtil.UPLOAD_DIR_PROPERTY, new File(dir, "upload").getPath());
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName service = new ObjectName(DeploymentManager.OBJECT_NAME);
    mbs.registerMBean(new DeploymentManager(), service);
    mbs.registerMBean(new StandardMBean(new ServerConfig()
    {
      public String getName() { return "AdminServer"; }
      public ObjectName getCluster() { return null; }
    }, ServerConfig.class), new ObjectName("com.bea:Name=AdminServer,Type=Server"));

    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    Registry registry = LocateRegistry.createRegistry(port);
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"), null, mbs);
    server.start();
    try
    {
      MBeanServerConnection conn = JMXConnectorFactory.connect(server.getAddress()).getMBeanServerConnection();
      Map<String, Object> params = new HashMap<String, Object>();
      WLSDeployer deployer = WLSDeployer.getInstance(DeployConstants.DeployCommands.deploy,
          new ObjectName("com.bea:Name=base_domain,Type=Domain"), "127.0.0.1", port, "weblogic", "welcome1", params);
      deployer.setWLSEditConnection(conn);
      deployer.setArchivePath(war(dir).getPath());
      deployer.setApplicationName("hello");
      deployer.buildup();
      assertEquals(DeployConstants.MODULE_TYPE_WAR, deployer.getModuleType());

      List<DeployTargetInfo> selected = new ArrayList<DeployTargetInfo>();
      for (DeployTargetInfo t : deployer.getDiscoveredDeploymentTargets("weblogic_j2eeserver", "AdminServer", null))
        if (t.isSelected())
          selected.add(t);
      assertEquals(1, selected.size());
      deployer.setSelectedDeploymentTargets(selected);

      deployer.createTask(false, conn);
      deployer.execute();
      long end = System.currentTimeMillis() + 30000;
      while (deployer.getDeployTaskState() == 0 && System.currentTimeMillis() < end)
        Thread.sleep(100);
      assertEquals(1, deployer.getDeployTaskState(), String.valueOf(deployer.getDeployProgressMessage()));
      assertEquals("STATE_ACTIVE", conn.invoke(service, "getApplicationState", new Object[] { "hello" },
          new String[] { String.class.getName() }));
      String[] targets = (String[]) conn.invoke(service, "getApplicationTargets", new Object[] { "hello" },
          new String[] { String.class.getName() });
      assertEquals("AdminServer", targets[0]);
      assertTrue(new File((String) conn.invoke(service, "getApplicationSourcePath", new Object[] { "hello" },
          new String[] { String.class.getName() })).isFile());
    }
    finally
    {
      server.stop();
      UnicastRemoteObject.unexportObject(registry, true);
    }
  }
}
