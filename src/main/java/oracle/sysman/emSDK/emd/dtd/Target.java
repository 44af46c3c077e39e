package oracle.sysman.emSDK.emd.dtd;

/**
 * A target named by type and name, as the agent's target definitions name it.
 */
public class Target
{
  private final String m_type;
  private final String m_name;

  public Target(String type, String name)
  {
    m_type = type;
    m_name = name;
  }

  public String getType()
  {
    return m_type;
  }

  public String getName()
  {
    return m_name;
  }
}
