/*
 * Holds a service's properties as name/value pairs in a DirtyFlagMap. Callers reach them through
 * generic get/set-by-name calls or through typed accessors for the Name, Type and Target keys.
 * initialize swaps in a whole map and resets its dirty flag, so isDirty then reports only later
 * changes.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class ServicesBean implements FMWProvBean
{
  /**
   * Must stay a DirtyFlagMap, because isDirty and clearDirtyFlag cast it; any other Map type fails
   * there with ClassCastException.
   */
  private Map propsMap    = new DirtyFlagMap();
  private boolean   old;
  private static final String ATTRIBS = "Name,Target";
  public ServicesBean() {}

  public ServicesBean(String name, String type, String targets)
  {
    this.setName(name);
    this.setType(type);
    this.setTargets(targets);
  }

  public String[] getAllPropertyNames()
  {
    String[] sv = (String[])propsMap.keySet().toArray(new String[propsMap.size()]); 
    return sv;
  }  

  public Object getProperty(String propertyName)
  {
    if (propertyName != null)
    {
      if (propsMap.containsKey(propertyName))
      {
        return propsMap.get(propertyName);
      }
    }
    return null;
  }

  public void setProperty(String propertyName, Object property)
  {
    if (propertyName != null)
    {
      if (property != null)
      {
        propsMap.put(propertyName, property);
      }
    }
  }

  /**
   * Pairs names and values by index, so properties must be at least as long as propertyNames; null
   * names or values are skipped.
   */
  public void setProperty(String[] propertyNames, Object[] properties)
  {
    for (int i = 0; i < propertyNames.length; i++)
    {
      if (propertyNames[i] != null)
      {
        if (properties[i] != null)
        {
          propsMap.put(propertyNames[i], properties[i]);
        }
      }
    }
  }
  
  /**
   * Replaces the map instead of merging into it, then clears the dirty flag so the loaded state
   * counts as unchanged.
   */
  public void initialize(Map propertyMap)
  {
    propsMap = propertyMap;
    clearDirtyFlag();
  }

  /**
   * Unlike setProperty, the typed setters store null values too.
   */
  public void setName(String name)
  {
    propsMap.put("Name", name);
  }

  public String getName()
  {
    return (String)propsMap.get("Name");
  }

  public void setType(String type)
  {
    propsMap.put("Type", type);
  }

  public String getType()
  {
    return (String)propsMap.get("Type");
  }

  public void setTargets(String targets)
  {
    propsMap.put("Target", targets);
  }

  public String getTargets()
  {
    return (String)propsMap.get("Target");
  }

  public void setOld(boolean old)
  {
    this.old = old;
  }

  public boolean isOld()
  {
    return old;
  }
  
  /**
   * Ignores type and returns only Name and Target; Type is not in the list.
   */
  public String[] getPropertiesForType(String type)
  {
    return ServicesBean.ATTRIBS.split(",");
  }

  public boolean isDirty(){
	return ((DirtyFlagMap)propsMap).isDirty();
  }
	
  public void clearDirtyFlag(){
	((DirtyFlagMap)propsMap).clearDirtyFlag();
  }
}
