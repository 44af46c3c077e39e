// Stand-in for weblogic.management.runtime: what the finished lifecycle tasks of partitions, resource groups and system components share, keeping their description and status.
package weblogic.management.runtime;

import javax.management.ObjectName;

public abstract class StandInLifeCycleTaskRuntime
{
  private final String description;
  private final String status;

  protected StandInLifeCycleTaskRuntime(String description, String status)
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
