package oracle.sysman.emSDK.util.jdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds console URLs: a path followed by its request parameters.
 */
public class URLUtil
{
  private URLUtil()
  {
  }

  /** The value encoded for use in a URL's query (UTF-8, form encoding). */
  public static String encode(String value)
  {
    if (value == null)
      return null;
    try
    {
      return URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public static String getURL(String path, Map params)
  {
    return getURL(path, params, null, true);
  }

  public static String getURL(String path, Map params, Map moreParams)
  {
    return getURL(path, params, moreParams, true);
  }

  /**
   * The path with the parameters of both maps appended as name=value pairs (after "?", or after
   * "&amp;" when the path already has a query). A value that is an array gives one pair per
   * element; a null value gives an empty one. With encode the names and values are URL-encoded.
   */
  public static String getURL(String path, Map params, Map moreParams, boolean encode)
  {
    StringBuilder url = new StringBuilder(path == null ? "" : path);
    boolean hasQuery = url.indexOf("?") >= 0;
    for (Map map : new Map[] { params, moreParams })
    {
      if (map == null)
        continue;
      for (Object o : map.entrySet())
      {
        Map.Entry entry = (Map.Entry) o;
        Object value = entry.getValue();
        Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] { value };
        for (Object v : values)
        {
          url.append(hasQuery ? '&' : '?');
          hasQuery = true;
          String name = String.valueOf(entry.getKey());
          String text = v == null ? "" : v.toString();
          url.append(encode ? encode(name) : name).append('=')
             .append(encode ? encode(text) : text);
        }
      }
    }
    return url.toString();
  }
}
