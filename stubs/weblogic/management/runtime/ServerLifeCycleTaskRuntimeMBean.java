// Stand-in for weblogic.management.runtime: one start or shutdown task of a server.
package weblogic.management.runtime;

public interface ServerLifeCycleTaskRuntimeMBean
{
  boolean isRunning();

  /** TASK COMPLETED or FAILED. */
  String getStatus();

  Exception getError();

  String getServerName();
}
