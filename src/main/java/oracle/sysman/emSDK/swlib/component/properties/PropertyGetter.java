package oracle.sysman.emSDK.swlib.component.properties;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the configuration properties of a software library entity: a tree of maps (named
 * properties), lists and plain values. A path names a property below this one: names joined by
 * ".", list elements by index, as "plan[2]", "plan.[2]" or "[[2]]".
 */
public class PropertyGetter
{
  private static final Pattern STEP = Pattern.compile("\\[\\[(\\d+)\\]\\]|\\[(\\d+)\\]|([^.\\[\\]]+)");

  private final Object m_value;

  /** @param value a Map of names to values, a List, or a plain value */
  public PropertyGetter(Object value)
  {
    m_value = value;
  }

  /** The property at the path below this one; null when there is none. */
  public PropertyGetter getPropertyGetter(String path) throws PropertyException
  {
    Object v = resolve(path);
    return v == null ? null : new PropertyGetter(v);
  }

  /** This property as text; null for a property with no value. */
  public String getAsString() throws PropertyException
  {
    return asString(m_value);
  }

  /** The property at the path as text; null when there is none. */
  public String getAsString(String path) throws PropertyException
  {
    return asString(resolve(path));
  }

  /** The number of elements (or named properties) of this property; 0 for a plain value. */
  public int size()
  {
    return sizeOf(m_value);
  }

  /** The number of elements of the property at the path; 0 when there is none. */
  public int size(String path) throws PropertyException
  {
    return sizeOf(resolve(path));
  }

  private Object resolve(String path) throws PropertyException
  {
    Object v = m_value;
    Matcher m = STEP.matcher(path);
    while (v != null && m.find())
    {
      String index = m.group(1) != null ? m.group(1) : m.group(2);
      if (index != null)
      {
        if (!(v instanceof List))
          throw new PropertyException("Property is not a list at " + path);
        List<?> list = (List<?>) v;
        int i = Integer.parseInt(index);
        v = i < list.size() ? list.get(i) : null;
      }
      else
      {
        if (!(v instanceof Map))
          throw new PropertyException("Property has no named properties at " + path);
        v = ((Map<?, ?>) v).get(m.group(3));
      }
    }
    return v;
  }

  private static String asString(Object v) throws PropertyException
  {
    if (v == null)
      return null;
    if (v instanceof Map || v instanceof List)
      throw new PropertyException("Property is not a plain value");
    return String.valueOf(v);
  }

  private static int sizeOf(Object v)
  {
    if (v instanceof List)
      return ((List<?>) v).size();
    if (v instanceof Map)
      return ((Map<?, ?>) v).size();
    return 0;
  }
}
