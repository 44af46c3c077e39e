/*
 * Wraps one string value of a procedure variable that can be changed; toString returns that string
 * unchanged.
 */
package oracle.sysman.emSDK.core.job.procedure.configuration;

/**
 * A single (string) value of a procedure variable.
 */
public class ScalarValue extends ValueObject
{
  private String m_actualValue;

  public ScalarValue(String actualValue)
  {
    m_actualValue = actualValue;
  }

  public String getActualValue()
  {
    return m_actualValue;
  }

  public void setActualValue(String actualValue)
  {
    m_actualValue = actualValue;
  }

  @Override
  public String toString()
  {
    return m_actualValue;
  }
}
