package oracle.sysman.emSDK.logmgmt;

import java.util.HashMap;
import java.util.Map;

/**
 * A target whose logs are searched: type, name, display name and the properties the log
 * providers read.
 */
public class TargetInstance
{
  private final String m_type;
  private final String m_name;
  private final String m_displayName;
  private final Map<String, String> m_props = new HashMap<String, String>();

  public TargetInstance(String type, String name)
  {
    this(type, name, name);
  }

  public TargetInstance(String type, String name, String displayName)
  {
    m_type = type;
    m_name = name;
    m_displayName = displayName;
  }

  public String getType() { return m_type; }
  public String getName() { return m_name; }
  public String getDisplayName() { return m_displayName; }

  public String getProperty(String name)
  {
    return m_props.get(name);
  }

  public void setProperty(String name, String value)
  {
    m_props.put(name, value);
  }

  /** Targets are the same target when their type and name are. */
  public boolean equals(Object o)
  {
    if (!(o instanceof TargetInstance))
      return false;
    TargetInstance t = (TargetInstance) o;
    return java.util.Objects.equals(m_type, t.m_type) && java.util.Objects.equals(m_name, t.m_name);
  }

  public int hashCode()
  {
    return java.util.Objects.hash(m_type, m_name);
  }

  public String toString()
  {
    return m_name + " (" + m_type + ")";
  }
}
