// Stand-in for weblogic.management.mbeanservers.edit: the state of one activation of configuration changes.
package weblogic.management.mbeanservers.edit;

public interface ActivationTaskMBean
{
  int getState();

  Object getError();
}
