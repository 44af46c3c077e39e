package oracle.sysman.emSDK.core.paf;

import java.util.HashMap;
import java.util.Map;

/**
 * One target of a target list variable, with the per-target variables the procedure set on it
 * (as "MIDDLEWARE_HOME").
 */
public class Target
{
  private final String m_name;
  private final Map<String, Object> m_values = new HashMap<String, Object>();

  public Target(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /** The per-target variable, null when it is not set. */
  public Object get(String name)
  {
    return m_values.get(name);
  }

  public void put(String name, Object value)
  {
    m_values.put(name, value);
  }
}
