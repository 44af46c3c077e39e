/*
 * Holds a named policy and its string properties, and flattens those properties into a list of
 * PropertyEntry key/value pairs. PropertyEntry.toPolicy builds a Policy the other way, from such
 * pairs.
 */
package oracle.sysman.emas.model.ccw;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Set;

public class Policy
{
  private String m_policyName;
  private Properties m_properties;
  
  
  public Policy()
  {
    m_policyName = "";
    m_properties = new Properties();
  }


  public void setPolicyName(String m_policyName)
  {
    this.m_policyName = m_policyName;
  }


  public String getPolicyName()
  {
    return m_policyName;
  }


  /**
   * The argument may be null; getPropertyEntries then returns an empty list, but setProperty and
   * getProperty throw NullPointerException until a map is set again.
   */
  public void setProperties(Properties m_properties)
  {
    this.m_properties = m_properties;
  }


  public Properties getProperties()
  {
    return m_properties;
  }
  
  public void setProperty(String property, String value)
  {
    m_properties.setProperty(property, value);
  }
  
  public String getProperty(String property)
  {
    return m_properties.getProperty(property);
  }

  /**
   * Builds a new list on each call, one entry per string key. stringPropertyNames also includes
   * keys from any defaults of the map. The order follows the key set, so it is not sorted.
   */
  public ArrayList<PropertyEntry> getPropertyEntries()
  {
    ArrayList<PropertyEntry> propEntries = new ArrayList<PropertyEntry>();
    
    if(m_properties != null)
    {
      Set<String> keySet = m_properties.stringPropertyNames();
      for(String key : keySet)
      {
        PropertyEntry propEntry = new PropertyEntry();
        propEntry.setProperty(key);
        propEntry.setValue(m_properties.getProperty(key));
        
        propEntries.add(propEntry);
      }
    }
    
    return propEntries;
  }
}
