// Stand-in for weblogic.management.runtime: the lifecycle MBean of a system component of the domain (a traffic-director instance, a web server), with the operations the console's component handler invokes.
package weblogic.management.runtime;

import java.util.Properties;

import javax.management.ObjectName;

public interface SystemComponentLifeCycleRuntimeMBean
{
  String getName();

  String getState();

  ObjectName start(Properties options);

  ObjectName shutdown(Properties options);

  ObjectName softRestart(Properties options);
}
