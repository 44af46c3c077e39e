package oracle.sysman.emas.model.wsm.config;

/**
 * A configuration property that a policy reference of a policy set overrides: its name and the
 * value it is given (an empty value means no override).
 */
public class OverridePropertyInfo
{
  private String m_name;
  private String m_value;

  public OverridePropertyInfo(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }
}
