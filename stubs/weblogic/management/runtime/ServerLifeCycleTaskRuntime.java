// Stand-in for weblogic.management.runtime: a finished start or shutdown task holding the status it was given.
package weblogic.management.runtime;

import javax.management.openmbean.CompositeData;

public class ServerLifeCycleTaskRuntime implements ServerLifeCycleTaskRuntimeMBean
{
  private final String status;

  public ServerLifeCycleTaskRuntime(String status)
  {
    this.status = status;
  }

  public boolean isRunning() { return false; }
  public String getStatus() { return status; }
  public CompositeData getError() { return null; }
}
