package oracle.sysman.emSDK.swlib.component.properties;

/**
 * One entity property of a software library entity (PRODUCT, PRODUCT_VERSION, SubProduct, ...):
 * its name and the value it was given.
 */
public class EntityPropertyType
{
  private final String m_name;
  private final Object m_initialValue;

  public EntityPropertyType(String name, Object initialValue)
  {
    m_name = name;
    m_initialValue = initialValue;
  }

  public String getName()
  {
    return m_name;
  }

  public Object getInitialValue()
  {
    return m_initialValue;
  }
}
