// Stand-in for weblogic.management.runtime: a partition's lifecycle as a plain MBean. It keeps the partition's state, and each operation changes it at once, tells the new state to the listener given (the domain file) and registers a finished task MBean.
package weblogic.management.runtime;

import java.util.function.Consumer;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class PartitionLifeCycleRuntime extends StandInLifeCycleRuntime implements PartitionLifeCycleRuntimeMBean
{
  public PartitionLifeCycleRuntime(String name, String state, Consumer<String> onState)
  {
    super(name, state, onState);
  }

  public ObjectName preRegister(MBeanServer server, ObjectName objectName) throws Exception
  {
    super.preRegister(server, objectName);
    return objectName == null
      ? new ObjectName("com.bea:Name=" + getName() + ",Type=PartitionLifeCycleRuntime,DomainRuntime=DomainRuntime") : objectName;
  }

  protected Object newTask(String operation)
  {
    return new PartitionLifeCycleTaskRuntime(operation + " of partition " + getName(), "SUCCESS");
  }

  public ObjectName start()
  {
    return task("start", "RUNNING");
  }

  public ObjectName start(String[] targets)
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

  public ObjectName shutdown(String[] targets)
  {
    return task("shutdown", "SHUTDOWN");
  }

  public ObjectName forceShutdown()
  {
    return task("forceShutdown", "SHUTDOWN");
  }
}
