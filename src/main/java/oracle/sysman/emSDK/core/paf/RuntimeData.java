package oracle.sysman.emSDK.core.paf;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables of a running deployment procedure by name: plain values and target lists
 * ({@link TargetList}).
 */
public class RuntimeData
{
  private final Map<String, Object> m_values = new HashMap<String, Object>();

  /** The variable's value, null when the procedure has no such variable. */
  public Object get(String name)
  {
    return m_values.get(name);
  }

  public void put(String name, Object value)
  {
    m_values.put(name, value);
  }
}
