// Stand-in for oracle.dss.dataView: the named values a graph keeps for one series or data item.
package oracle.dss.dataView;

import java.util.LinkedHashMap;
import java.util.Map;

public class Attributes
{
  private final Map<String, Object> _values = new LinkedHashMap<String, Object>();

  public Object getValue(String name)
  {
    return _values.get(name);
  }

  public void setValue(String name, Object value)
  {
    _values.put(name, value);
  }
}
