package oracle.sysman.emSDK.swlib.component.search;

import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.properties.PropertyException;

/**
 * A property of software library entities that a search compares: a basic property (name,
 * subtype) or an entity property by its name.
 */
public class SearchProperty
{
  private final BasicPropertiesEnum m_basic;
  private final String m_entityProperty;

  SearchProperty(BasicPropertiesEnum basic, String entityProperty)
  {
    m_basic = basic;
    m_entityProperty = entityProperty;
  }

  /** The property's value for the entity as text; null when the entity has none. */
  String valueOf(ComponentSummary summary)
  {
    if (m_basic == BasicPropertiesEnum.NAME)
      return summary.getDisplayName();
    if (m_basic == BasicPropertiesEnum.SUB_TYPE)
      return summary.getSubtype() == null ? null : summary.getSubtype().getInternalName();
    if (!(summary instanceof Component))
      return null;
    try
    {
      Object v = ((Component) summary).getEntityPropertyDictionary().getType(m_entityProperty).getInitialValue();
      return v == null ? null : String.valueOf(v);
    }
    catch (PropertyException e)
    {
      return null;
    }
  }
}
