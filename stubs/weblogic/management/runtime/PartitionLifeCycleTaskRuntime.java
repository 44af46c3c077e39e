// Stand-in for weblogic.management.runtime: a finished lifecycle task of a partition, keeping its description and status.
package weblogic.management.runtime;

public class PartitionLifeCycleTaskRuntime extends StandInLifeCycleTaskRuntime implements PartitionLifeCycleTaskRuntimeMBean
{
  public PartitionLifeCycleTaskRuntime(String description, String status)
  {
    super(description, status);
  }
}
