// Stand-in for weblogic.management.runtime: one deployed application's start, stop and redeploy over JMX; each returns the name of a progress MBean.
package weblogic.management.runtime;

import java.util.Properties;

import javax.management.ObjectName;

public interface AppDeploymentRuntimeMBean
{
  String getName();

  ObjectName start(String[] targets, Properties options);

  ObjectName stop(String[] targets, Properties options);

  /** Redeploys the application on the targets with the deployment plan at planPath. */
  ObjectName redeploy(String[] targets, String planPath, Properties options);
}
