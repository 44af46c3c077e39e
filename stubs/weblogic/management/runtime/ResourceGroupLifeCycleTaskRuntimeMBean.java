// Stand-in for weblogic.management.runtime: a lifecycle task of a resource group, as the start/stop handler polls it.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface ResourceGroupLifeCycleTaskRuntimeMBean
{
  String getDescription();

  String getStatus();

  boolean isRunning();

  ObjectName[] getSubTasks();
}
