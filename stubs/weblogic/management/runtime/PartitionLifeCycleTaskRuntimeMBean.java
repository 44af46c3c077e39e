// Stand-in for weblogic.management.runtime: a lifecycle task of a partition, as the start/stop handlers poll it.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface PartitionLifeCycleTaskRuntimeMBean
{
  String getDescription();

  String getStatus();

  boolean isRunning();

  ObjectName[] getSubTasks();
}
