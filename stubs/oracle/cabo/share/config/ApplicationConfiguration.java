// Stand-in for oracle.cabo.share.config: application-wide UIX settings, as set on it.
package oracle.cabo.share.config;

import java.util.HashMap;
import java.util.Map;

public class ApplicationConfiguration
{
  public static final String CHECK_MODIFIED = "checkModified";
  public static final String DISPLAY_PARSE_ERRORS = "displayParseErrors";

  public Object getProperty(Object key)
  {
    return _properties.get(key);
  }

  public void putProperty(Object key, Object value)
  {
    _properties.put(key, value);
  }

  private final Map<Object, Object> _properties = new HashMap<Object, Object>();
}
