// Stand-in for weblogic.management.runtime: the object name of a server life-cycle task that the typed API also returns as the task itself; over JMX only the name travels, and a typed proxy reads the task through it.
package weblogic.management.runtime;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ServerLifeCycleTaskRuntimeName extends ObjectName implements ServerLifeCycleTaskRuntimeMBean
{
  private static final long serialVersionUID = 1L;

  private final transient ServerLifeCycleTaskRuntimeMBean task;

  public ServerLifeCycleTaskRuntimeName(String name, ServerLifeCycleTaskRuntimeMBean task) throws MalformedObjectNameException
  {
    super(name);
    this.task = task;
  }

  private ServerLifeCycleTaskRuntimeMBean task()
  {
    if (task == null)
      throw new IllegalStateException("Read task " + this + " through its MBean server");
    return task;
  }

  public boolean isRunning() { return task().isRunning(); }
  public String getStatus() { return task().getStatus(); }
  public Exception getError() { return task().getError(); }
  public String getServerName() { return task().getServerName(); }
}
