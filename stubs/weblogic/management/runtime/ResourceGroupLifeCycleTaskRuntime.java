// Stand-in for weblogic.management.runtime: a finished lifecycle task of a resource group, keeping its description and status.
package weblogic.management.runtime;

import javax.management.ObjectName;

public class ResourceGroupLifeCycleTaskRuntime implements ResourceGroupLifeCycleTaskRuntimeMBean
{
  private final String description;
  private final String status;

  public ResourceGroupLifeCycleTaskRuntime(String description, String status)
  {
    this.description = description;
    this.status = status;
  }

  public String getDescription()
  {
    return description;
  }

  public String getStatus()
  {
    return status;
  }

  public boolean isRunning()
  {
    return false;
  }

  public ObjectName[] getSubTasks()
  {
    return new ObjectName[0];
  }
}
