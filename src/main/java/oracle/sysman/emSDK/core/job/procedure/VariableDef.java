package oracle.sysman.emSDK.core.job.procedure;

/**
 * The definition of a procedure variable: its name and, when it has one, its display name.
 */
public class VariableDef
{
  private final String m_name;
  private String m_displayName;

  public VariableDef(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }
}
