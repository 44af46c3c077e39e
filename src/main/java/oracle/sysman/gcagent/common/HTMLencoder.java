package oracle.sysman.gcagent.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes text for the places of an http request or page it is put in.
 */
public final class HTMLencoder
{
  private HTMLencoder()
  {
  }

  /**
   * The text as a name or value of a URL query (UTF-8, form encoded); null stays null.
   */
  public static String encodeForURLQueryParam(String text) throws UnsupportedEncodingException
  {
    return text == null ? null : URLEncoder.encode(text, "UTF-8"); //NOI18N
  }
}
