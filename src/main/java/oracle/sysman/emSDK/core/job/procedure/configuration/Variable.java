package oracle.sysman.emSDK.core.job.procedure.configuration;

import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;

/**
 * A named procedure variable. A locked variable keeps its value: setting it
 * raises LockedVariableException until it is unlocked.
 */
public class Variable<T extends ValueObject>
{
  private final String m_name;
  private T m_value;
  private boolean m_locked;

  public Variable(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public T getValue()
  {
    return m_value;
  }

  public void setValue(T value) throws LockedVariableException
  {
    if (m_locked)
      throw new LockedVariableException(m_name);
    m_value = value;
  }

  public boolean isLocked()
  {
    return m_locked;
  }

  public void lock()
  {
    m_locked = true;
  }

  public void unlock()
  {
    m_locked = false;
  }
}
