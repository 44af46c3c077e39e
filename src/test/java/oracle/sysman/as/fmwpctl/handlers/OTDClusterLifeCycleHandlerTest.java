package oracle.sysman.as.fmwpctl.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.openmbean.CompositeData;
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

/**
 * Start of a traffic-director cluster from the console: the process-control framework runs the
 * cluster handler's phases, which run the instance handler once per member found in the
 * repository (H2), each through the member's system-component lifecycle MBean over loopback JMX.
 * A member already running is left out after validation; the others are started.
 */
class OTDClusterLifeCycleHandlerTest
{
  /** A system component's lifecycle runtime: its state, and operations that return their task. */
  public interface Component
  {
    String getState();
    ObjectName start(Properties options);
    ObjectName shutdown(Properties options);
    ObjectName softRestart(Properties options);
  }

  /** The task of one lifecycle operation. */
  public interface Task
  {
    boolean isRunning();
    String getStatus();
    CompositeData getError();
  }

  private static final class Instance implements Component
  {
    private final MBeanServer mbs;
    private final String name;
    private String state;

    Instance(MBeanServer mbs, String name, String state)
    {
      this.mbs = mbs;
      this.name = name;
      this.state = state;
    }

    public String getState() { return state; }
    public ObjectName start(Properties options) { return task("RUNNING"); }
    public ObjectName shutdown(Properties options) { return task("SHUTDOWN"); }
    public ObjectName softRestart(Properties options) { return task("RUNNING"); }

    private ObjectName task(String newState)
    {
      state = newState;
      try
      {
        ObjectName task = new ObjectName("com.bea:Type=SystemComponentLifeCycleTaskRuntime,Name=" + name);
        if (!mbs.isRegistered(task))
          mbs.registerMBean(new StandardMBean(new Task()
          {
            public boolean isRunning() { return false; }
            public String getStatus() { return "SUCCESS"; }
            public CompositeData getError() { return null; }
          }, Task.class), task);
        return task;
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
  }

  @Test
  void clusterStartStartsTheMembersThatAreDown() throws Exception
  {
    System.setProperty("emrep.url", "jdbc:h2:mem:OTDClusterLifeCycleHandlerTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, DISPLAY_NAME) VALUES "
                 + "('C', '/Farm_d/d/otdc', 'oracle_otd_cluster', 'otdc'), "
                 + "('I1', '/Farm_d/d/otd1', 'oracle_otd_instance', 'otd1'), ('I2', '/Farm_d/d/otd2', 'oracle_otd_instance', 'otd2')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES "
                 + "('I1', 'LifeCycleMBeanName', 'com.bea:Name=otd1,Type=SystemComponentLifeCycleRuntime'), "
                 + "('I2', 'LifeCycleMBeanName', 'com.bea:Name=otd2,Type=SystemComponentLifeCycleRuntime')");
      st.execute("INSERT INTO MGMT$TARGET_MEMBERS VALUES ('/Farm_d/d/otdc', 'oracle_otd_cluster', '/Farm_d/d/otd1', 'oracle_otd_instance'), "
                 + "('/Farm_d/d/otdc', 'oracle_otd_cluster', '/Farm_d/d/otd2', 'oracle_otd_instance')");
    }
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    Instance otd1 = new Instance(mbs, "otd1", "SHUTDOWN");
    Instance otd2 = new Instance(mbs, "otd2", "RUNNING");
    mbs.registerMBean(new StandardMBean(otd1, Component.class), new ObjectName("com.bea:Name=otd1,Type=SystemComponentLifeCycleRuntime"));
    mbs.registerMBean(new StandardMBean(otd2, Component.class), new ObjectName("com.bea:Name=otd2,Type=SystemComponentLifeCycleRuntime"));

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
        task.put("target", "/Farm_d/d/otdc");
        task.put("type", "oracle_otd_cluster");
        task.put("actionId", "start");
        task.put("implClass", OTDClusterLifeCycleHandler.class.getName());
        task.put("mbeanConn", connector.getMBeanServerConnection());

        ProcessControlStatus status = new TargetLifeCycleHandler().run(task, null, null, null);

        assertEquals(ProcessControlStatus.SUCCEEDED, status.getStatus(), status.toString());
        assertEquals("RUNNING", otd1.getState());
        assertTrue(mbs.isRegistered(new ObjectName("com.bea:Type=SystemComponentLifeCycleTaskRuntime,Name=otd1")));
        assertFalse(mbs.isRegistered(new ObjectName("com.bea:Type=SystemComponentLifeCycleTaskRuntime,Name=otd2")),
                   "the running member is not started again");
        assertTrue(status.getInformations().toString().contains("/Farm_d/d/otd1"), status.toString());
      }
    }
    finally
    {
      server.stop();
      System.clearProperty("emrep.url");
    }
  }
}
