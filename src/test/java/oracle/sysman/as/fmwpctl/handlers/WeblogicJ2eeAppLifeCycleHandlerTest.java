package oracle.sysman.as.fmwpctl.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.server.RMIServerSocketFactory;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.TargetLifeCycleHandler;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.management.runtime.DeploymentManager;

/**
 * Stop of a deployed application from the console: the process-control framework runs the
 * application handler's phases, which find the application's runtime MBean through the domain's
 * deployment service over JMX on loopback, stop it and follow its progress object. The target's
 * application and server names come from a repository in H2.
 */
class WeblogicJ2eeAppLifeCycleHandlerTest
{
  /** The state operation of the domain's application state runtime. */
  public interface AppStates
  {
    String getCurrentState(String appId, String target);
  }

  @Test
  void stopOfAnApplicationStopsItOnItsServerAndASecondStopIsRefused(@TempDir Path dir) throws Exception
  {
    System.setProperty("emrep.url", "jdbc:h2:mem:WeblogicJ2eeAppLifeCycleHandlerTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('A', '/Farm_d/d/ms1/shop', 'j2ee_application')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A', 'appName', 'shop'), ('A', 'ServerNames', 'ms1')");
    }
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    DeploymentManager deployments = new DeploymentManager();
    mbs.registerMBean(deployments, null);
    deployments.deploy("shop", Files.createFile(dir.resolve("shop.war")).toString(), new String[] { "ms1" }, null, null);
    mbs.registerMBean(new StandardMBean((AppStates) (app, target) -> deployments.getApplicationState(app), AppStates.class),
                      new ObjectName("com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime"));

    Map<String, Object> env = new HashMap<String, Object>();
    env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE,
            (RMIServerSocketFactory) port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
      new JMXServiceURL("rmi", InetAddress.getLoopbackAddress().getHostAddress(), 0), env, mbs);
    try
    {
      server.start();
      try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress()))
      {
        Map<String, Object> task = new HashMap<String, Object>();
        task.put("target", "/Farm_d/d/ms1/shop");
        task.put("type", "j2ee_application");
        task.put("actionId", "shutdown");
        task.put("implClass", WeblogicJ2eeAppLifeCycleHandler.class.getName());
        task.put("execMethod", "handleProcessControl");
        task.put("mbeanConn", connector.getMBeanServerConnection());

        ProcessControlStatus status = new TargetLifeCycleHandler().run(new HashMap<String, Object>(task), null, null, null);

        assertEquals(ProcessControlStatus.SUCCEEDED, status.getStatus(), status.toString());
        assertEquals("STATE_PREPARED", deployments.getApplicationState("shop"));
        assertTrue(status.getInformations().toString().contains("Stopped shop"), status.toString());

        ProcessControlStatus again = new TargetLifeCycleHandler().run(new HashMap<String, Object>(task), null, null, null);
        assertTrue(again.isFailed(), again.toString());
      }
    }
    finally
    {
      server.stop();
      System.clearProperty("emrep.url");
    }
  }
}
