// Stand-in for weblogic.management.runtime: one start or shutdown task of a server.
package weblogic.management.runtime;

import javax.management.openmbean.CompositeData;

public interface ServerLifeCycleTaskRuntimeMBean
{
  boolean isRunning();

  /** TASK COMPLETED or FAILED. */
  String getStatus();

  CompositeData getError();
}
