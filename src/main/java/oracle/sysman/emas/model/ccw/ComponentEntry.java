package oracle.sysman.emas.model.ccw;

/**
 * The Class ComponentEntry is used to store name and type of the component.
 */
public class ComponentEntry
{
  /** The component name. */
  private String m_componentName;
  
  /** The component type. */
  private String m_componentType;
  
  /**
   * Instantiates a new component entry.
   */
  public ComponentEntry()
  {
    // Empty strings rather than null keep equals and hashCode from throwing on a default-built
    // entry.
    m_componentName="";
    m_componentType="";
  }
  
  /**
   * Instantiates a new component entry.
   *
   * @param type the type
   */
  public ComponentEntry(String type)
  {
    m_componentName="";
    m_componentType=type;
  }
  
  /**
   * Instantiates a new component entry.
   *
   * @param name the name
   * @param type the type
   */
  public ComponentEntry(String name, String type)
  {
    // A null name or type is accepted here and by the setters, but then equals and hashCode throw
    // NullPointerException.
    m_componentName=name;
    m_componentType=type;
  }
  
  /**
   * Sets the component name.
   *
   * @param componentName string that represents name of the component
   */
  public void setComponentName(String componentName)
  {
    this.m_componentName = componentName;
  }
  
  /**
   * Gets the component name.
   *
   * @return componentName string that represents name of the component
   */
  public String getComponentName()
  {
    return this.m_componentName;
  }
  
  /**
   * Sets the component type.
   *
   * @param componentType string that represents type of the component
   */
  public void setComponentType(String componentType)
  {
    this.m_componentType = componentType;
  }
  
  /**
   * Gets the component type.
   *
   * @return componentType string that represents type of the component
   */
  public String getComponentType()
  {
    return this.m_componentType;
  }

  /**
   * Two entries are equal when both their component name and component type match.
   *
   * @param obj the component entry object
   * @return true, if successful
   */
  public boolean equals(Object obj) 
  {
    // instanceof is false for null, so equals(null) returns false.
    if (!(obj instanceof ComponentEntry))
        return false;
    ComponentEntry compEntry = (ComponentEntry)obj;
    return this.getComponentName().equals(compEntry.getComponentName()) &&
           this.getComponentType().equals(compEntry.getComponentType());
  }
  
  /**
   * Hash code built from component type and component name, consistent with equals.
   *
   * @return the int value of the hashcode
   */
  public int hashCode() 
  {
    // For an empty name and type, the hash is 37 * (37 * 17 + 0) + 0 = 23273.
    int result = 17;
    // Both fields are mutable and both feed the hash. Changing either one while the entry sits in
    // a hash-based set or map leaves it unreachable there.
    result = 37 * result + this.getComponentType().hashCode();
    result = 37 * result + this.getComponentName().hashCode();
    return result;
  }
}
