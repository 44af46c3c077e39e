package oracle.sysman.emSDK.swlib.component;

/**
 * A subtype of a software library entity type, known by its internal name
 * and numeric code.
 */
public class ComponentSubtype
{
  private final String m_internalName;
  private final int m_code;
  private final String m_displayName;

  public ComponentSubtype(String internalName, int code, String displayName)
  {
    m_internalName = internalName;
    m_code = code;
    m_displayName = displayName;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public String getInternalName()
  {
    return m_internalName;
  }

  public int getCode()
  {
    return m_code;
  }

  @Override
  public String toString()
  {
    return m_internalName;
  }
}
