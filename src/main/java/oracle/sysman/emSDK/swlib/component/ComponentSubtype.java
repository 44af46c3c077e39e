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
  private ComponentTypeMetadata m_metadata =
    new oracle.sysman.swlib.impl.component.metadata.TypeMetadataImpl(false, true, true);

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

  /** Key of the subtype's label; the display name where the bundle has none. */
  public ResourceKey getKey()
  {
    return new ResourceKey(m_internalName, m_displayName);
  }

  public ComponentTypeMetadata getMetadata() throws ComponentException
  {
    return m_metadata;
  }

  public void setMetadata(ComponentTypeMetadata metadata)
  {
    m_metadata = metadata;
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
