package oracle.sysman.gcagent.common;

/**
 * A box for one value that can be replaced, shared between the places that read and set it.
 */
public class Holder<T>
{
  public Holder(T value)
  {
    m_value = value;
  }

  public T get()
  {
    return m_value;
  }

  public void set(T value)
  {
    m_value = value;
  }

  @Override
  public String toString()
  {
    return String.valueOf(m_value);
  }

  private volatile T m_value;
}
