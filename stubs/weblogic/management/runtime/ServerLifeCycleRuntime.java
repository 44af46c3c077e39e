// Stand-in for weblogic.management.runtime: the life cycle of one server as a plain MBean; it keeps the server's state (RUNNING or SHUTDOWN), which start and forceShutdown set, registering a finished task for each.
package weblogic.management.runtime;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

/**
 * Each operation sets the state at once and registers a task that is already finished, unlike
 * WebLogic, where start and shutdown run asynchronously and the task shows their progress.
 */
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

  private synchronized ServerLifeCycleTaskRuntimeName task(String newState)
  {
    state = newState;
    try
    {
      ServerLifeCycleTaskRuntime runtime = new ServerLifeCycleTaskRuntime("TASK COMPLETED", name);
      ServerLifeCycleTaskRuntimeName task = new ServerLifeCycleTaskRuntimeName(
          "com.bea:Name=" + name + "_task" + (++tasks) + ",Type=ServerLifeCycleTaskRuntime", runtime);
      server.registerMBean(runtime, task);
      return task;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public ServerLifeCycleTaskRuntimeName start() { return task("RUNNING"); }
  public ServerLifeCycleTaskRuntimeName forceShutdown() { return task("SHUTDOWN"); }
  /**
   * The timeout and ignoreSessions are ignored here, whereas WebLogic honours them before
   * stopping.
   */
  public ServerLifeCycleTaskRuntimeName shutdown(int timeout, boolean ignoreSessions) { return task("SHUTDOWN"); }
  public void suspend() { state = "SUSPENDED"; }
  public void forceSuspend() { state = "SUSPENDED"; }
  public void resume() { state = "RUNNING"; }
}
