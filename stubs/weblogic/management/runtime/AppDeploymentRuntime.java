// Stand-in for weblogic.management.runtime: one application of the deployment service; start, stop and redeploy go to the service that keeps its state.
package weblogic.management.runtime;

import java.util.Properties;

import javax.management.ObjectName;

public class AppDeploymentRuntime implements AppDeploymentRuntimeMBean
{
  private final DeploymentManager manager;
  private final String appName;

  public AppDeploymentRuntime(DeploymentManager manager, String appName)
  {
    this.manager = manager;
    this.appName = appName;
  }

  public String getName() { return appName; }

  public ObjectName start(String[] targets, Properties options)
  {
    return manager.start(appName, targets, options);
  }

  public ObjectName stop(String[] targets, Properties options)
  {
    return manager.stop(appName, targets, options);
  }

  public ObjectName redeploy(String[] targets, String planPath, Properties options)
  {
    return manager.redeploy(appName, targets, planPath);
  }
}
