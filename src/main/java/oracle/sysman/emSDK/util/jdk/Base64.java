package oracle.sysman.emSDK.util.jdk;

import java.nio.charset.StandardCharsets;

/**
 * Base64 encoding (RFC 4648, standard alphabet, no line breaks) of bytes and of strings
 * (their UTF-8 bytes).
 */
public class Base64
{
  public Base64()
  {
  }

  public String encode(byte[] data)
  {
    return java.util.Base64.getEncoder().encodeToString(data);
  }

  public String encode(String text)
  {
    return encode(text.getBytes(StandardCharsets.UTF_8));
  }

  /** The bytes of the encoded text; line breaks and other whitespace in it are skipped. */
  public byte[] decode(String encoded)
  {
    return java.util.Base64.getMimeDecoder().decode(encoded);
  }
}
