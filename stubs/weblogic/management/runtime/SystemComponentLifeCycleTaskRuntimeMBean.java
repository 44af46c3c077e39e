// Stand-in for weblogic.management.runtime: a lifecycle task of a system component, as the component handler polls it.
package weblogic.management.runtime;

public interface SystemComponentLifeCycleTaskRuntimeMBean
{
  boolean isRunning();

  String getStatus();
}
