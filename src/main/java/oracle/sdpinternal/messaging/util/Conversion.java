package oracle.sdpinternal.messaging.util;

/**
 * Converts between bytes and their hexadecimal text.
 */
public class Conversion {

  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private Conversion() {
  }

  /** Two upper-case hex digits per byte, no separators; null gives null. */
  public static String toHexString(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
    }
    return sb.toString();
  }

  /**
   * The bytes written as hex digits, two per byte.
   * @throws IllegalArgumentException if the text has an odd length or a non-hex character.
   */
  public static byte[] toBytes(String hex) {
    if (hex == null) {
      return null;
    }
    if (hex.length() % 2 != 0) {
      throw new IllegalArgumentException("Odd number of hex digits: " + hex);
    }
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      int hi = Character.digit(hex.charAt(2 * i), 16);
      int lo = Character.digit(hex.charAt(2 * i + 1), 16);
      if (hi < 0 || lo < 0) {
        throw new IllegalArgumentException("Not a hex string: " + hex);
      }
      bytes[i] = (byte) ((hi << 4) | lo);
    }
    return bytes;
  }
}
