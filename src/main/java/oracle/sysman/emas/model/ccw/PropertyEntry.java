/*
 * Holds one key/value pair, plus an optional list of child pairs. toPolicy reads this entry's
 * property as a policy name and the child pairs as that policy's properties.
 */
package oracle.sysman.emas.model.ccw;

import java.util.List;
import java.util.Properties;

public class PropertyEntry
{

  private String m_property;
  private String m_value;
  private List<PropertyEntry> m_propertyList;

  public PropertyEntry()
  {
    m_property = "";
    m_value = "";
    // With no child list, toPolicy yields a policy with an empty property map.
    m_propertyList = null;
  }

  
  public void setProperty(String m_property)
  {
    this.m_property = m_property;
  }

  
  public String getProperty()
  {
    return m_property;
  }

  
  public void setValue(String m_value)
  {
    this.m_value = m_value;
  }

  
  public String getValue()
  {
    return m_value;
  }

  
  public void setPropertyList(List<PropertyEntry> m_propertyList)
  {
    this.m_propertyList = m_propertyList;
  }

  
  public List<PropertyEntry> getPropertyList()
  {
    return m_propertyList;
  }
  
  /**
   * Builds a new Policy each time. When two children share a key, the later one wins. A child with
   * a null key or value makes Properties throw NullPointerException.
   */
  public Policy toPolicy()
  {
    Policy policy = new Policy();
    policy.setPolicyName(m_property);
    
    Properties policyProps = new Properties();
    
    if(m_propertyList != null)
    {
      for(PropertyEntry props : m_propertyList)
      {
        policyProps.setProperty(props.getProperty(), props.getValue());
      }
    }
    
    policy.setProperties(policyProps);
    
    return policy;
  }

}
