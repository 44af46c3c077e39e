// Stand-in for weblogic.management.runtime: a finished lifecycle task of a system component, keeping its status.
package weblogic.management.runtime;

public class SystemComponentLifeCycleTaskRuntime extends StandInLifeCycleTaskRuntime implements SystemComponentLifeCycleTaskRuntimeMBean
{
  public SystemComponentLifeCycleTaskRuntime(String status)
  {
    super(null, status);
  }
}
