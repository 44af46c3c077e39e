package oracle.sysman.as.fmwpctl.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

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

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.TargetLifeCycleHandler;

import org.junit.jupiter.api.Test;

/**
 * Start of a resource group of a partition from the console: the process-control framework runs
 * the resource-group handler, which finds the group's lifecycle MBean by name pattern, starts it
 * and reports its sub-tasks one by one before the group's new state (MBeans over loopback JMX).
 */
class ResourceGroupLifeCycleHandlerTest
{
  /** A resource group's lifecycle runtime. */
  public interface Group
  {
    String getState();
    ObjectName start();
  }

  /** A lifecycle task: the parent task lists its sub-tasks. */
  public interface Task
  {
    String getDescription();
    String getStatus();
    boolean isRunning();
    CompositeData getError();
    ObjectName[] getSubTasks();
  }

  private static StandardMBean task(String description, ObjectName... subTasks) throws Exception
  {
    return new StandardMBean(new Task()
    {
      public String getDescription() { return description; }
      public String getStatus() { return "SUCCESS"; }
      public boolean isRunning() { return false; }
      public CompositeData getError() { return null; }
      public ObjectName[] getSubTasks() { return subTasks; }
    }, Task.class);
  }

  @Test
  void resourceGroupStartReportsItsSubTaskAndTheGroupsState() throws Exception
  {
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName parent = new ObjectName("com.bea:Name=start-rg1,Type=ResourceGroupLifeCycleTaskRuntime");
    ObjectName sub = new ObjectName("com.bea:Name=start-rg1-ms1,Type=ResourceGroupLifeCycleTaskRuntime");
    String[] state = { "SHUTDOWN" };
    mbs.registerMBean(new StandardMBean(new Group()
    {
      public String getState() { return state[0]; }
      public ObjectName start() { state[0] = "RUNNING"; return parent; }
    }, Group.class), new ObjectName("com.bea:Name=rg1,Type=ResourceGroupLifeCycleRuntime,PartitionLifeCycleRuntime=p1,Location=AdminServer"));
    mbs.registerMBean(task("Starting rg1 on ms1"), sub);
    mbs.registerMBean(task("Starting rg1", sub), parent);

    Map<String, Object> map = new HashMap<String, Object>();
    map.put("target", "/Farm_d/d/p1");
    map.put("type", "weblogic_domain_partition");
    map.put("actionId", "start");
    map.put("ResourceGroupName", "rg1");
    map.put("PartitionName", "p1");
    map.put("implClass", ResourceGroupLifeCycleHandler.class.getName());
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
      new JMXServiceURL("rmi", InetAddress.getLoopbackAddress().getHostAddress(), 0), null, mbs);
    server.start();
    ProcessControlStatus status;
    try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress()))
    {
      map.put("mbeanConn", connector.getMBeanServerConnection());
      status = new TargetLifeCycleHandler().run(map, null, null, null);
    }
    finally
    {
      server.stop();
    }

    assertEquals(ProcessControlStatus.SUCCEEDED, status.getStatus(), status.toString());
    assertEquals("RUNNING", state[0]);
    String messages = status.getInformations().toString();
    assertTrue(messages.contains("Starting rg1 on ms1") && messages.contains("RUNNING"), messages);
  }
}
