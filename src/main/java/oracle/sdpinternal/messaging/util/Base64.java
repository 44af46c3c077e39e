package oracle.sdpinternal.messaging.util;

/**
 * Base64 text of binary data (the basic alphabet, with padding).
 */
public class Base64 {

  private Base64() {
  }

  public static String encode(byte[] data) {
    return java.util.Base64.getEncoder().encodeToString(data);
  }

  public static byte[] decode(String text) {
    return java.util.Base64.getMimeDecoder().decode(text);
  }
}
