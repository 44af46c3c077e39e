// Stand-in for weblogic.management.runtime: progress of one deployment operation, naming its task.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface DeploymentProgressObjectMBean
{
  ObjectName getDeploymentTaskRuntime();

  /** STATE_COMPLETED or STATE_FAILED. */
  String getState();

  String[] getMessages();
}
