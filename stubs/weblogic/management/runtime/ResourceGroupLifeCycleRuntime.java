// Stand-in for weblogic.management.runtime: a resource group's lifecycle as a plain MBean. It keeps the group's state, each operation changes it at once, tells the new state to the listener given (the domain file) and registers a finished task MBean.
package weblogic.management.runtime;

import java.util.function.Consumer;

import javax.management.ObjectName;

public class ResourceGroupLifeCycleRuntime extends StandInLifeCycleRuntime implements ResourceGroupLifeCycleRuntimeMBean
{
  public ResourceGroupLifeCycleRuntime(String name, String state, Consumer<String> onState)
  {
    super(name, state, onState);
  }

  protected Object newTask(String operation)
  {
    return new ResourceGroupLifeCycleTaskRuntime(operation + " of resource group " + getName(), "SUCCESS");
  }

  public ObjectName start()
  {
    return task("start", "RUNNING");
  }

  public ObjectName startInAdmin()
  {
    return task("startInAdmin", "ADMIN");
  }

  public ObjectName shutdown()
  {
    return task("shutdown", "SHUTDOWN");
  }

  public ObjectName forceShutdown()
  {
    return task("forceShutdown", "SHUTDOWN");
  }
}
