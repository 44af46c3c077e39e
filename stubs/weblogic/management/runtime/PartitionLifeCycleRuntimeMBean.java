// Stand-in for weblogic.management.runtime: the lifecycle MBean of a domain partition, with the operations the console's start/stop handlers invoke.
package weblogic.management.runtime;

import javax.management.ObjectName;

public interface PartitionLifeCycleRuntimeMBean
{
  String getName();

  String getState();

  ObjectName start();

  ObjectName start(String[] targets);

  ObjectName startInAdmin();

  ObjectName shutdown();

  ObjectName shutdown(String[] targets);

  ObjectName forceShutdown();
}
