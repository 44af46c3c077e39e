package oracle.sysman.emSDK.emd.dtd;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The properties of a target in the order they were set. Setting a property whose name is
 * already there replaces the earlier one.
 */
public class TargetProperties implements Cloneable
{
  private Vector<TargetProperty> m_props = new Vector<TargetProperty>();

  public TargetProperties()
  {
  }

  public void setProperty(TargetProperty prop)
  {
    if (prop == null)
      return;
    for (int i = 0; i < m_props.size(); i++)
    {
      if (m_props.get(i).getName().equals(prop.getName()))
      {
        m_props.set(i, prop);
        return;
      }
    }
    m_props.add(prop);
  }

  public void setValue(String name, String value)
  {
    TargetProperty prop = findProperty(name);
    if (prop != null)
      prop.setValue(value);
    else
      m_props.add(new TargetProperty(name, value));
  }

  public TargetProperty findProperty(String name)
  {
    for (TargetProperty prop : m_props)
    {
      if (prop.getName() != null && prop.getName().equals(name))
        return prop;
    }
    return null;
  }

  public String getValue(String name)
  {
    TargetProperty prop = findProperty(name);
    return prop == null ? null : prop.getValue();
  }

  public TargetProperty removeProperty(String name)
  {
    TargetProperty prop = findProperty(name);
    if (prop != null)
      m_props.remove(prop);
    return prop;
  }

  public Enumeration elements()
  {
    return m_props.elements();
  }

  public int size()
  {
    return m_props.size();
  }

  public Object clone() throws CloneNotSupportedException
  {
    TargetProperties copy = (TargetProperties)super.clone();
    copy.m_props = new Vector<TargetProperty>();
    for (TargetProperty prop : m_props)
      copy.m_props.add((TargetProperty)prop.clone());
    return copy;
  }
}
