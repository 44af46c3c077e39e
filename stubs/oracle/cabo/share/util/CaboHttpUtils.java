// Stand-in for oracle.cabo.share.util: servlet path and request-parameter decoding helpers.
package oracle.cabo.share.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

public class CaboHttpUtils
{
  /** The context path plus the servlet path. */
  public static String getFullServletPath(HttpServletRequest request)
  {
    return request.getContextPath() + request.getServletPath();
  }

  /**
   * Re-decodes a parameter that the container read in ISO-8859-1 (the default when
   * currentEncoding is null) in the given encoding; values that are not ISO-8859-1 stay.
   */
  public static String decodeRequestParameter(String value, String encoding, String currentEncoding)
    throws UnsupportedEncodingException
  {
    if (value == null)
      return null;
    String current = (currentEncoding == null) ? "ISO-8859-1" : currentEncoding;
    if (current.equalsIgnoreCase(encoding))
      return value;
    for (int i = 0; i < value.length(); i++)
      if (value.charAt(i) > 0xff)
        return value;
    return new String(value.getBytes(current), encoding);
  }
}
