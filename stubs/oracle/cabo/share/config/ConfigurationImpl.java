// Stand-in for oracle.cabo.share.config: a configuration that keeps the URIs put in it.
package oracle.cabo.share.config;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationImpl extends Configuration
{
  public ConfigurationImpl(String name)
  {
    _name = name;
  }

  public void putRelativeURI(Object key, String uri)
  {
    _uris.put(key, uri);
  }

  public String getURI(Object key)
  {
    return _uris.get(key);
  }

  private final String _name;
  private final Map<Object, String> _uris = new HashMap<Object, String>();
}
