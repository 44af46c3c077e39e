package oracle.sysman.emSDK.swlib.component.properties;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entity properties of a software library entity, by name.
 */
public class EntityPropertyDictionary
{
  private final Map<String, EntityPropertyType> m_types = new LinkedHashMap<String, EntityPropertyType>();

  /** Adds the property, or replaces the one of the same name. */
  public void addType(EntityPropertyType type)
  {
    m_types.put(type.getName(), type);
  }

  /**
   * @throws PropertyException when the entity has no such property
   */
  public EntityPropertyType getType(String name) throws PropertyException
  {
    EntityPropertyType type = m_types.get(name);
    if (type == null)
      throw new PropertyException("No entity property " + name);
    return type;
  }
}
