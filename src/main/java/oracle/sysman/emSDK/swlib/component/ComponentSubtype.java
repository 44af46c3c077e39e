package oracle.sysman.emSDK.swlib.component;

/**
 * A subtype of a software library entity type, known by its internal name
 * and code.
 */
public class ComponentSubtype
{
  private final String m_internalName;
  private final String m_code;

  public ComponentSubtype(String internalName, String code)
  {
    m_internalName = internalName;
    m_code = code;
  }

  public String getInternalName()
  {
    return m_internalName;
  }

  public String getCode()
  {
    return m_code;
  }

  @Override
  public String toString()
  {
    return m_internalName;
  }
}
