package oracle.help.web.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the help servlet.
 */
public class StringUtils
{
  /**
   * The value of a request parameter as the parameter maps hold it: a String
   * stays as it is, a String[] gives its first element, anything else null.
   */
  public static String getSingletonString(Object value)
  {
    if (value instanceof String)
      return (String) value;
    if (value instanceof String[])
    {
      String[] values = (String[]) value;
      return (values.length > 0) ? values[0] : null;
    }
    return null;
  }

  /** Replaces every occurrence of target (taken literally). */
  public static String replaceAll(String s, String target, String replacement)
  {
    if (s == null || target == null || target.length() == 0)
      return s;
    return s.replace(target, replacement);
  }

  /**
   * Splits at every occurrence of the separator (taken literally); empty parts
   * are kept, except after a trailing separator.
   */
  public static String[] splitString(String s, String separator)
  {
    List parts = new ArrayList();
    int start = 0;
    int index;
    while ((index = s.indexOf(separator, start)) >= 0)
    {
      parts.add(s.substring(start, index));
      start = index + separator.length();
    }
    if (start < s.length())
      parts.add(s.substring(start));
    return (String[]) parts.toArray(new String[parts.size()]);
  }

  /**
   * Removes "." segments and folds each "name/.." pair of a path, keeping any
   * query or anchor as it is. A ".." with nothing left to fold is kept.
   */
  public static String fixRelativePaths(String uri)
  {
    if (uri == null)
      return null;
    int end = uri.length();
    int q = uri.indexOf('?');
    int h = uri.indexOf('#');
    if (q >= 0)
      end = q;
    if (h >= 0 && h < end)
      end = h;
    String path = uri.substring(0, end);
    String rest = uri.substring(end);
    if (path.indexOf("./") < 0 && !path.endsWith("/.") && !path.endsWith("/.."))
      return uri;

    String[] segments = path.split("/", -1);
    List out = new ArrayList();
    for (int i = 0; i < segments.length; i++)
    {
      String seg = segments[i];
      boolean last = (i == segments.length - 1);
      if (".".equals(seg))
      {
        if (last)
          out.add("");
        continue;
      }
      if ("..".equals(seg) && !out.isEmpty())
      {
        String prev = (String) out.get(out.size() - 1);
        if (!"..".equals(prev) && !(out.size() == 1 && "".equals(prev)) && !prev.endsWith(":"))
        {
          out.remove(out.size() - 1);
          if (last)
            out.add("");
          continue;
        }
      }
      out.add(seg);
    }
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < out.size(); i++)
    {
      if (i > 0)
        buf.append('/');
      buf.append(out.get(i));
    }
    return buf.append(rest).toString();
  }

  private StringUtils()
  {
  }
}
