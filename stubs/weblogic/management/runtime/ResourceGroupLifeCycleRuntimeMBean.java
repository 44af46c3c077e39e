// Stand-in for weblogic.management.runtime: the lifecycle MBean of a resource group, with the operations the console's start/stop handler invokes.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface ResourceGroupLifeCycleRuntimeMBean
{
  String getName();

  String getState();

  ObjectName start();

  ObjectName startInAdmin();

  ObjectName shutdown();

  ObjectName forceShutdown();
}
