package oracle.sysman.emSDK.core.target;

/**
 * A target type as pages list it: its internal name and its display name.
 */
public class TargetType
{
  private String m_type;
  private String m_typeDisplayName;

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getTypeDisplayName()
  {
    return m_typeDisplayName;
  }

  public void setTypeDisplayName(String typeDisplayName)
  {
    m_typeDisplayName = typeDisplayName;
  }
}
