// Stand-in for weblogic.management.runtime: a finished lifecycle task of a resource group, keeping its description and status.
package weblogic.management.runtime;

public class ResourceGroupLifeCycleTaskRuntime extends StandInLifeCycleTaskRuntime implements ResourceGroupLifeCycleTaskRuntimeMBean
{
  public ResourceGroupLifeCycleTaskRuntime(String description, String status)
  {
    super(description, status);
  }
}
