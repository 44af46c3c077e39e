package oracle.sysman.emSDK.job.model;

/**
 * A job variable given by name and value.
 */
public class JobVariable implements Variable
{
  private final String m_name;
  private final String m_value;

  public JobVariable(String name, String value)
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
}
