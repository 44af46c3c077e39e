// Stand-in for weblogic.management.runtime: a system component's lifecycle as a plain MBean. It keeps the component's state, each operation changes it at once, tells the new state to the listener given (the domain file) and registers a finished task MBean.
package weblogic.management.runtime;

import java.util.Properties;
import java.util.function.Consumer;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class SystemComponentLifeCycleRuntime implements SystemComponentLifeCycleRuntimeMBean, MBeanRegistration
{
  private final String name;
  private final Consumer<String> onState;
  private String state;
  private MBeanServer server;
  private int tasks;

  public SystemComponentLifeCycleRuntime(String name, String state, Consumer<String> onState)
  {
    this.name = name;
    this.state = state;
    this.onState = onState;
  }

  public ObjectName preRegister(MBeanServer server, ObjectName objectName) throws Exception
  {
    this.server = server;
    return objectName;
  }

  public void postRegister(Boolean done) { }
  public void preDeregister() { }
  public void postDeregister() { }

  public String getName()
  {
    return name;
  }

  public synchronized String getState()
  {
    return state;
  }

  public ObjectName start(Properties options)
  {
    return task("start", "RUNNING");
  }

  public ObjectName shutdown(Properties options)
  {
    return task("shutdown", "SHUTDOWN");
  }

  public ObjectName softRestart(Properties options)
  {
    return task("softRestart", "RUNNING");
  }

  private synchronized ObjectName task(String operation, String newState)
  {
    state = newState;
    onState.accept(newState);
    try
    {
      ObjectName taskName = new ObjectName("com.bea:Name=" + name + "_" + operation + "_" + (++tasks)
                                           + ",Type=SystemComponentLifeCycleTaskRuntime");
      server.registerMBean(new SystemComponentLifeCycleTaskRuntime("SUCCESS"), taskName);
      return taskName;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot register the task of " + operation, e);
    }
  }
}
