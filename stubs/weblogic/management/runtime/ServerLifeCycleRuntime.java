// Stand-in for weblogic.management.runtime: the life cycle of one server as a plain MBean; it keeps the server's state (RUNNING or SHUTDOWN), which start and forceShutdown set, registering a finished task for each.
package weblogic.management.runtime;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

public class ServerLifeCycleRuntime implements ServerLifeCycleRuntimeMBean, MBeanRegistration
{
  private final String name;
  private volatile String state;
  private MBeanServer server;
  private ObjectName objectName;
  private int tasks;

  public ServerLifeCycleRuntime(String name, String state)
  {
    this.name = name;
    this.state = state;
  }

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
  {
    this.server = server;
    this.objectName = name != null ? name : new ObjectName("com.bea:Name=" + this.name + ",Type=ServerLifeCycleRuntime");
    return objectName;
  }

  public void postRegister(Boolean done) { }
  public void preDeregister() { }
  public void postDeregister() { }

  public String getName() { return name; }
  public String getType() { return "ServerLifeCycleRuntime"; }

  public WebLogicObjectName getObjectName()
  {
    try
    {
      return new WebLogicObjectName(objectName);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public WebLogicMBean getParent() { return null; }
  public String getState() { return state; }
  public int getStateVal() { return "RUNNING".equals(state) ? 2 : 0; }

  private synchronized ObjectName task(String newState)
  {
    state = newState;
    try
    {
      ObjectName task = new ObjectName("com.bea:Name=" + name + "_task" + (++tasks) + ",Type=ServerLifeCycleTaskRuntime");
      server.registerMBean(new ServerLifeCycleTaskRuntime("TASK COMPLETED"), task);
      return task;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public ObjectName start() { return task("RUNNING"); }
  public ObjectName forceShutdown() { return task("SHUTDOWN"); }
}
