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
}
