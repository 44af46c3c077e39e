// Stand-in for weblogic.management.mbeanservers.edit: one activation of configuration changes as a plain MBean holding the state and error it was given.
package weblogic.management.mbeanservers.edit;

public class ActivationTask implements ActivationTaskMBean
{
  private final int m_state;
  private final Object m_error;

  public ActivationTask(int state, Object error)
  {
    m_state = state;
    m_error = error;
  }

  public int getState()
  {
    return m_state;
  }

  public Object getError()
  {
    return m_error;
  }
}
