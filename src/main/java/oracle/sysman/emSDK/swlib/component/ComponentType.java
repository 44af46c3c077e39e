package oracle.sysman.emSDK.swlib.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The types of software library entities, each with its subtypes by
 * internal name.
 */
public enum ComponentType
{
  COMPONENT("COMPONENT");

  private final String m_key;
  private final Map<String, ComponentSubtype> m_subtypes = new ConcurrentHashMap<String, ComponentSubtype>();

  ComponentType(String key)
  {
    m_key = key;
  }

  public ResourceKey getKey()
  {
    return new ResourceKey(m_key, m_key);
  }

  /** The type's metadata: entities of a type are shown and may be created and edited. */
  public ComponentTypeMetadata getMetadata() throws ComponentException
  {
    return new oracle.sysman.swlib.impl.component.metadata.TypeMetadataImpl(false, true, true);
  }

  public String getPluralNameResourceKey()
  {
    return m_key + "_PLURAL";
  }

  /** Registers the subtype under its internal name. */
  public void addSubtype(ComponentSubtype subtype)
  {
    m_subtypes.put(subtype.getInternalName(), subtype);
  }

  /**
   * The subtype with the internal name.
   * @throws ComponentException when the type has no such subtype
   */
  public ComponentSubtype getSubtypeFromInternalName(String internalName) throws ComponentException
  {
    ComponentSubtype subtype = (internalName == null) ? null : m_subtypes.get(internalName);
    if (subtype == null)
      throw new ComponentException("No subtype " + internalName + " of " + m_key);
    return subtype;
  }
}
