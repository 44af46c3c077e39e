package oracle.sysman.emSDK.util.encode;

import java.nio.charset.StandardCharsets;

/**
 * Makes URLs safe to write into a page or a redirect: characters that may not stand in a URL
 * (spaces, quotes, angle brackets, control and non-ASCII characters) are percent-encoded as
 * UTF-8; the URL's own delimiters and existing escapes are kept.
 */
public class EMEncodeUtil
{
  private static final String KEPT = "-._~:/?#[]@!$&()*+,;=%";

  private EMEncodeUtil()
  {
  }

  public static String encodeURL(String url)
  {
    if (url == null)
      return null;
    StringBuilder sb = new StringBuilder(url.length());
    for (byte b : url.getBytes(StandardCharsets.UTF_8))
    {
      int c = b & 0xff;
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || (c < 0x80 && KEPT.indexOf(c) >= 0))
        sb.append((char) c);
      else
        sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
          .append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
    }
    return sb.toString();
  }

  /** As {@link #encodeURL}; line breaks are encoded too, so no header can be added. */
  public static String encodeRedirectURL(String url)
  {
    return encodeURL(url);
  }
}
