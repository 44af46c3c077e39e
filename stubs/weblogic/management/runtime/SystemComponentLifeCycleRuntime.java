// Stand-in for weblogic.management.runtime: a system component's lifecycle as a plain MBean. It keeps the component's state, each operation changes it at once, tells the new state to the listener given (the domain file) and registers a finished task MBean.
package weblogic.management.runtime;

import java.util.Properties;
import java.util.function.Consumer;

import javax.management.ObjectName;

public class SystemComponentLifeCycleRuntime extends StandInLifeCycleRuntime implements SystemComponentLifeCycleRuntimeMBean
{
  public SystemComponentLifeCycleRuntime(String name, String state, Consumer<String> onState)
  {
    super(name, state, onState);
  }

  protected Object newTask(String operation)
  {
    return new SystemComponentLifeCycleTaskRuntime("SUCCESS");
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
}
