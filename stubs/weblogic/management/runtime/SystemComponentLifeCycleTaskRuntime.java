// Stand-in for weblogic.management.runtime: a finished lifecycle task of a system component, keeping its status.
package weblogic.management.runtime;

public class SystemComponentLifeCycleTaskRuntime implements SystemComponentLifeCycleTaskRuntimeMBean
{
  private final String status;

  public SystemComponentLifeCycleTaskRuntime(String status)
  {
    this.status = status;
  }

  public boolean isRunning()
  {
    return false;
  }

  public String getStatus()
  {
    return status;
  }
}
