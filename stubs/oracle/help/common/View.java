// Stand-in for oracle.help.common: one view of a help book (contents, index, search): its type, label, data file and topic-id map.
package oracle.help.common;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

public class View
{
  public View(String type, String label, URL data, Map idMap)
  {
    _type = type;
    _label = label;
    _data = data;
    _idMap = Collections.unmodifiableMap(idMap);
  }

  public String getType()
  {
    return _type;
  }

  public String getLabel()
  {
    return _label;
  }

  /** The view's data file, or null. */
  public URL getData()
  {
    return _data;
  }

  /** Topic ids of the view's book, mapped to their files. */
  public Map getIdMap()
  {
    return _idMap;
  }

  public String toString()
  {
    return _type + "[" + _label + "]";
  }

  private final String _type;
  private final String _label;
  private final URL _data;
  private final Map _idMap;
}
