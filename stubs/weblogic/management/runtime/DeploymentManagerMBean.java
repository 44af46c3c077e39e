// Stand-in for weblogic.management.runtime: the domain's deployment service over JMX; each operation returns the name of a progress MBean whose DeploymentTaskRuntime reports the task.
package weblogic.management.runtime;

import java.util.Properties;

import javax.management.ObjectName;

public interface DeploymentManagerMBean
{
  ObjectName deploy(String appName, String archivePath, String[] targets, String planPath, Properties options);

  ObjectName distribute(String appName, String archivePath, String[] targets, String planPath, Properties options);

  ObjectName redeploy(String appName, String archivePath, String planPath, Properties options);

  ObjectName update(String appName, String planPath, Properties options);

  ObjectName undeploy(String appName, Properties options);

  ObjectName start(String appName, String[] targets, Properties options);

  ObjectName stop(String appName, String[] targets, Properties options);

  /** Names of the applications deployed or distributed. */
  String[] getApplicationNames();

  String[] getApplicationTargets(String appName);

  /** STATE_ACTIVE, STATE_PREPARED (distributed, not started), or null when unknown. */
  String getApplicationState(String appName);

  String getApplicationSourcePath(String appName);

  /** The application's own runtime MBean (start, stop), or null when it is not deployed. */
  ObjectName lookupAppDeploymentRuntime(String appName);
}
