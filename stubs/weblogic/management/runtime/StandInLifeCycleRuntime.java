// Stand-in for weblogic.management.runtime: what the lifecycle MBeans of partitions, resource groups and system components share. It keeps the state, each operation changes it at once, tells the new state to the listener given (the domain file) and registers a finished task MBean.
package weblogic.management.runtime;

import java.util.function.Consumer;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public abstract class StandInLifeCycleRuntime implements MBeanRegistration
{
  private final String name;
  private final Consumer<String> onState;
  private String state;
  private MBeanServer server;
  private int tasks;

  protected StandInLifeCycleRuntime(String name, String state, Consumer<String> onState)
  {
    this.name = name;
    this.state = state;
    this.onState = onState;
  }

  /** The finished task MBean of the operation; its class's name is the task's type. */
  protected abstract Object newTask(String operation);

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

  protected synchronized ObjectName task(String operation, String newState)
  {
    state = newState;
    onState.accept(newState);
    try
    {
      Object task = newTask(operation);
      ObjectName taskName = new ObjectName("com.bea:Name=" + name + "_" + operation + "_" + (++tasks)
                                           + ",Type=" + task.getClass().getSimpleName());
      server.registerMBean(task, taskName);
      return taskName;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot register the task of " + operation, e);
    }
  }
}
