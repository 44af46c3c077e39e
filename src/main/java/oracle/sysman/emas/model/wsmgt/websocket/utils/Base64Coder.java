package oracle.sysman.emas.model.wsmgt.websocket.utils;

import java.util.Base64;

/**
 * Base64 text of bytes (RFC 4648, with padding), as HTTP basic authentication sends credentials.
 */
public class Base64Coder
{
  private Base64Coder()
  {
  }

  public static String encode(byte[] in)
  {
    return Base64.getEncoder().encodeToString(in);
  }
}
