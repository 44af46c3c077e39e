package oracle.help.web.util;

import java.util.AbstractMap;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * A read-only map over the part of a resource bundle whose keys start with
 * "prefix."; key "k" reads bundle key "prefix.k". Unknown keys give null.
 */
public class PrefixedResourceMap extends AbstractMap
{
  public PrefixedResourceMap(ResourceBundle bundle, String prefix)
  {
    _bundle = bundle;
    _prefix = prefix + ".";
  }

  public Object get(Object key)
  {
    if (key == null)
      return null;
    try
    {
      return _bundle.getObject(_prefix + key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  /** The text of key "k" (bundle key "prefix.k"), or null. */
  public String get(String key)
  {
    Object value = get((Object) key);
    return (value == null) ? null : value.toString();
  }

  public boolean containsKey(Object key)
  {
    return get(key) != null;
  }

  public Set entrySet()
  {
    Map entries = new HashMap();
    for (Enumeration keys = _bundle.getKeys(); keys.hasMoreElements();)
    {
      String key = (String) keys.nextElement();
      if (key.startsWith(_prefix))
        entries.put(key.substring(_prefix.length()), _bundle.getObject(key));
    }
    return entries.entrySet();
  }

  private final ResourceBundle _bundle;
  private final String _prefix;
}
