// Stand-in for weblogic.management.runtime: a finished start or shutdown task holding the status it was given.
package weblogic.management.runtime;

public class ServerLifeCycleTaskRuntime implements ServerLifeCycleTaskRuntimeMBean
{
  private final String status;
  private final String serverName;

  public ServerLifeCycleTaskRuntime(String status)
  {
    this(status, null);
  }

  public ServerLifeCycleTaskRuntime(String status, String serverName)
  {
    this.status = status;
    this.serverName = serverName;
  }

  public boolean isRunning() { return false; }
  public String getStatus() { return status; }
  public Exception getError() { return null; }
  public String getServerName() { return serverName; }
}
