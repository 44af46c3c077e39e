// Stand-in for oracle.cabo.share.url: URL and JavaScript string encoding.
package oracle.cabo.share.url;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class EncoderUtils
{
  /** Form-encodes the whole string (a space becomes %20). */
  public static String encodeString(String s, String encoding) throws UnsupportedEncodingException
  {
    if (s == null)
      return null;
    return URLEncoder.encode(s, encoding).replace("+", "%20");
  }

  public static String decodeString(String s, String encoding) throws UnsupportedEncodingException
  {
    if (s == null)
      return null;
    return URLDecoder.decode(s, encoding);
  }

  /**
   * Encodes the characters a URL may not hold (spaces, non-ASCII, quotes) and keeps its
   * structure characters; with queryString true '&amp;', '=' and '?' inside values are kept too.
   */
  public static String encodeURL(String url, String encoding, boolean queryString)
    throws UnsupportedEncodingException
  {
    if (url == null)
      return null;
    StringBuilder out = new StringBuilder(url.length() + 16);
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c > 0x20 && c < 0x7f && c != '"' && c != '<' && c != '>' && c != '\\' && c != '`'
          && c != '{' && c != '}' && c != '|' && c != '^')
      {
        out.append(c);
      }
      else
      {
        byte[] bytes = String.valueOf(c).getBytes(encoding);
        for (byte b : bytes)
          out.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)))
             .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
      }
    }
    return out.toString();
  }

  /** Escapes a string for use inside a quoted JavaScript string literal. */
  public static String getSafeJavscriptString(String s)
  {
    if (s == null)
      return null;
    StringBuilder out = new StringBuilder(s.length() + 8);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': out.append("\\\\"); break;
        case '\'': out.append("\\'"); break;
        case '"': out.append("\\\""); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }
}
