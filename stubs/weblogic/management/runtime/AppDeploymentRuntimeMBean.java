// Stand-in for weblogic.management.runtime: one deployed application's start and stop over JMX; each returns the name of a progress MBean.
package weblogic.management.runtime;

import java.util.Properties;

import javax.management.ObjectName;

public interface AppDeploymentRuntimeMBean
{
  String getName();

  ObjectName start(String[] targets, Properties options);

  ObjectName stop(String[] targets, Properties options);
}
