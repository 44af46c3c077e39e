/*
 * Re-decodes a string that was read as Latin-1, using the charset mapped from a MIME charset name;
 * a null or empty name returns the input.
 */
package oracle.sdpinternal.messaging.driver.email.util;

import javax.mail.internet.MimeUtility;

public class CharacterTranscoder
{
  private static final String ISO8859_LATIN = "ISO8859_1";
  
  public static String decode(String chrs, String ianaEncoding)
  {
    if ((ianaEncoding != null) && (ianaEncoding.length() != 0))
    {
      String result = null;
      
      String origEncoding = MimeUtility.javaCharset(ianaEncoding);
      try
      {
        if (!origEncoding.equals("ISO8859_1")) {
          // The chars go back to Latin-1 bytes, which are decoded in the target charset; any
          // exception keeps the input.
          result = new String(chrs.getBytes("ISO8859_1"), origEncoding);
        } else {
          result = chrs;
        }
      }
      catch (Exception e)
      {
        result = chrs;
      }
      return result;
    }
    return chrs;
  }
}
