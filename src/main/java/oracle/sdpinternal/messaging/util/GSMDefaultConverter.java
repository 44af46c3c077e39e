/*
 * Converts between Java strings and GSM default-alphabet bytes, one byte per character, with
 * extension characters written as escape byte 27 followed by a code from a second table. The
 * static block turns the pair tables into three 256-slot lookup arrays, indexed by character code
 * or by GSM byte, and the conversion methods read only those arrays and their own switch
 * statements. Greek capitals are folded onto Latin letters or control-range codes when encoding,
 * and the control-range codes become Greek capitals again when decoding. The hex methods wrap the
 * byte forms through Conversion.
 */
package oracle.sdpinternal.messaging.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public final class GSMDefaultConverter
{
  /**
   * Each pair is {Java character code, GSM byte}. The static block puts the same row objects into
   * both direction arrays, so both directions come from this one list.
   */
  private static final int[][] GSM_MAP = { { 64, 0 }, { 163, 1 }, { 36, 2 }, 
    { 165, 3 }, { 232, 4 }, { 233, 5 }, 
    { 249, 6 }, { 236, 7 }, { 242, 8 }, 
    { 231, 9 }, { 10, 10 }, { 216, 11 }, 
    { 248, 12 }, { 13, 13 }, { 197, 14 }, 
    { 229, 15 }, { 16, 16 }, { 95, 17 }, 
    { 18, 18 }, { 19, 19 }, { 20, 20 }, 
    { 21, 21 }, { 22, 22 }, { 23, 23 }, 
    { 24, 24 }, { 25, 25 }, { 26, 26 }, { 198, 28 }, 
    { 230, 29 }, { 223, 30 }, { 201, 31 }, 
    { 32, 32 }, { 33, 33 }, { 34, 34 }, { 35, 35 }, 
    { 164, 36 }, { 37, 37 }, { 38, 38 }, { 39, 39 }, 
    { 40, 40 }, { 41, 41 }, { 42, 42 }, { 43, 43 }, 
    { 44, 44 }, { 45, 45 }, { 46, 46 }, { 47, 47 }, 
    { 48, 48 }, { 49, 49 }, { 50, 50 }, { 51, 51 }, 
    { 52, 52 }, { 53, 53 }, { 54, 54 }, { 55, 55 }, 
    { 56, 56 }, { 57, 57 }, { 58, 58 }, { 59, 59 }, 
    { 60, 60 }, { 61, 61 }, { 62, 62 }, { 63, 63 }, 
    { 161, 64 }, { 65, 65 }, { 66, 66 }, { 67, 67 }, 
    { 68, 68 }, { 69, 69 }, { 70, 70 }, { 71, 71 }, 
    { 72, 72 }, { 73, 73 }, { 74, 74 }, { 75, 75 }, 
    { 76, 76 }, { 77, 77 }, { 78, 78 }, { 79, 79 }, 
    { 80, 80 }, { 81, 81 }, { 82, 82 }, { 83, 83 }, 
    { 84, 84 }, { 85, 85 }, { 86, 86 }, { 87, 87 }, 
    { 88, 88 }, { 89, 89 }, { 90, 90 }, { 196, 91 }, 
    { 214, 92 }, { 209, 93 }, { 220, 94 }, 
    { 167, 95 }, { 191, 96 }, { 97, 97 }, 
    { 98, 98 }, { 99, 99 }, { 100, 100 }, 
    { 101, 101 }, { 102, 102 }, { 103, 103 }, 
    { 104, 104 }, { 105, 105 }, { 106, 106 }, 
    { 107, 107 }, { 108, 108 }, { 109, 109 }, 
    { 110, 110 }, { 111, 111 }, { 112, 112 }, 
    { 113, 113 }, { 114, 114 }, { 115, 115 }, 
    { 116, 116 }, { 117, 117 }, { 118, 118 }, 
    { 119, 119 }, { 120, 120 }, { 121, 121 }, 
    { 122, 122 }, { 228, 123 }, { 246, 124 }, { 241, 125 }, 
    { 252, 126 }, { 224, 127 } };

  /**
   * Each pair is {code after the escape byte, Java character code}, the reverse column order of
   * GSM_MAP. Only decoding reads this table; encoding uses the switch in charToGSMExtensionByte.
   */
  private static final int[][] GSM_EXTENSION_MAP = { { 10, 12 }, { 20, 94 }, { 40, 123 }, { 41, 125 }, { 47, 92 }, { 60, 91 }, { 61, 126 }, { 62, 93 }, { 64, 124 }, { 101, 8364 }, { 27, 32 } };

  private static final byte UNKNOWN_GSM_CHARACTER = 63;
  private static final char UNKNOWN_JAVA_CHARACTER = '?';
  private static final byte GSM_ESCAPE_CHARACTER = 27;

  /**
   * Indexed by Java character code 0..255. Slots with no row stay null, and the lookups treat null
   * as unknown.
   */
  private static final int[][] JAVA_TO_GSM = new int[256][];
  private static final int[][] GSM_TO_JAVA;
  private static final int[][] GSM_EXTENSION_TO_JAVA;

  /**
   * All lookups read these arrays, so this block must run before any conversion. If two rows share
   * an index, the later row overwrites the earlier one.
   */
  static
  {
    int i;
    for (i = 0; i < GSM_MAP.length; i++) {
      JAVA_TO_GSM[GSM_MAP[i][0]] = GSM_MAP[i];
    }
    GSM_TO_JAVA = new int[256][];
    for (i = 0; i < GSM_MAP.length; i++) {
      GSM_TO_JAVA[GSM_MAP[i][1]] = GSM_MAP[i];
    }
    GSM_EXTENSION_TO_JAVA = new int[256][];
    for (i = 0; i < GSM_EXTENSION_MAP.length; i++)
      GSM_EXTENSION_TO_JAVA[GSM_EXTENSION_MAP[i][0]] = GSM_EXTENSION_MAP[i];
  }

  /**
   * Returns 63 for a character above 255 or one with no row. For example, U+0100 (256) masks to 0,
   * which differs from 256, so the lookup is skipped.
   */
  private static byte charToGSMByte(int value)
  {
    byte b = UNKNOWN_GSM_CHARACTER;
    int masked = value & 255;
    // only characters that fit in one byte can have a GSM mapping
    if (masked == value) {
      int[] mapping = JAVA_TO_GSM[masked];
      if (mapping != null) {
        b = (byte)mapping[1];
      }
    }
    return b;
  }

  /**
   * The escape byte is signalled by an exception so that the caller reads the next byte through
   * the extension table instead. Masking with 0xFF turns negative bytes into indexes 128..255,
   * which have no rows and so decode as '?'.
   */
  private static char gsmByteToChar(byte gsmByte) 
    throws GSMDefaultConverter.EscapeCodeException
  {
    if (gsmByte == GSM_ESCAPE_CHARACTER) {
      throw new EscapeCodeException();
    }
    int[] mapping = GSM_TO_JAVA[(gsmByte & 0xFF)];
    return (mapping == null) ? UNKNOWN_JAVA_CHARACTER : (char)mapping[0];
  }

  /**
   * When the byte after an escape has no extension row, this falls back to the basic table. If
   * that byte is itself another escape, it returns '?'.
   */
  private static char gsmExtensionByteToChar(byte gsmByte)
  {
    int[] mapping = GSM_EXTENSION_TO_JAVA[(gsmByte & 0xFF)];
    if (mapping == null) {
      try {
        return gsmByteToChar(gsmByte); } catch (EscapeCodeException escapeException) {
      }
      return UNKNOWN_JAVA_CHARACTER;
    }

    return (char)mapping[1];
  }

  /**
   * Encodes with stringToGSM and then hex-formats the bytes. A null text throws
   * NullPointerException from text.length().
   */
  public static String stringToHex(String text)
    throws Exception
  {
    return Conversion.toHexString(stringToGSM(text));
  }

  public static byte[] stringToGSM(String text)
    throws Exception
  {
    int length = text.length();
    int escapeCount = 0;
    // Twice the length is always enough, because each character writes at most two bytes: the
    // escape byte plus a code.
    ByteBuffer buffer = ByteBuffer.allocate(length * 2);
    for (int index = 0; index < length; index++) {
      char c = text.charAt(index);
      switch (c)
      {
      case '~':
      case '[':
      case '\\':
      case ']':
      case '^':
      case '{':
      case '|':
      case '}':
      // Form feed (12) and the euro sign also go through the extension table.
      case 12:
      case '\u20ac':
        // extension table characters are written as escape byte plus extension code
        buffer.put(GSM_ESCAPE_CHARACTER);
        escapeCount++;
        buffer.put(charToGSMExtensionByte(c));
        continue;
      // Greek capitals map to their Latin look-alikes or to GSM's Greek code points
      case '\u0391':
        c = 'A';
        break;
      case '\u0392':
        c = 'B';
        break;
      // Codes such as '\023' (19) have identity rows in GSM_MAP, so the Greek letter is written as
      // that control-range byte.
      case '\u0393':
        c = '\023';
        break;
      case '\u0394':
        c = '\020';
        break;
      case '\u0395':
        c = 'E';
        break;
      case '\u0396':
        c = 'Z';
        break;
      case '\u0397':
        c = 'H';
        break;
      case '\u0398':
        c = '\031';
        break;
      case '\u0399':
        c = 'I';
        break;
      case '\u039a':
        c = 'K';
        break;
      case '\u039b':
        c = '\024';
        break;
      case '\u039c':
        c = 'M';
        break;
      case '\u039d':
        c = 'N';
        break;
      case '\u039e':
        c = '\032';
        break;
      case '\u039f':
        c = 'O';
        break;
      case '\u03a0':
        c = '\026';
        break;
      case '\u03a1':
        c = 'P';
        break;
      case '\u03a3':
        c = '\030';
        break;
      case '\u03a4':
        c = 'T';
        break;
      case '\u03a5':
        c = 'Y';
        break;
      case '\u03a6':
        c = '\022';
        break;
      case '\u03a7':
        c = 'X';
        break;
      case '\u03a8':
        c = '\027';
        break;
      case '\u03a9':
        c = '\025';
        break;
      default:
        break;
      }
      // Any character without a mapping becomes byte 63 here, so encoding never fails on
      // characters it cannot map.
      buffer.put(charToGSMByte(c));
    }

    // Copies only the bytes actually written, since the buffer may hold fewer than length * 2.
    byte[] result = new byte[buffer.position()];
    buffer.position(0);
    buffer.get(result);
    return result;
  }

  /**
   * Only the ten characters routed by the switch in stringToGSM reach here; any other value yields
   * 32. For example, the euro sign (8364) gives 101, and the {101, 8364} row decodes it back.
   */
  private static byte charToGSMExtensionByte(int value)
  {
    switch (value)
    {
    case 8364:
      return 101;
    case 93:
      return 62;
    case 92:
      return 47;
    case 91:
      return 60;
    case 126:
      return 61;
    case 94:
      return 20;
    case 124:
      return 64;
    case 123:
      return 40;
    case 125:
      return 41;
    case 12:
      return 10;
    }
    return 32;
  }

  /**
   * Mirrors the switch in stringToGSM and returns false at the first character that would be
   * written as the unknown byte 63. Extension-table characters always pass.
   */
  public static boolean canStringToGSM(String text)
    throws Exception
  {
    int length = text.length();
    for (int index = 0; index < length; index++) {
      char c = text.charAt(index);
      // '?' is also the unknown marker, so it is accepted up front
      if (c != '?') {
        switch (c)
        {
        case '~':
        case '[':
        case '\\':
        case ']':
        case '^':
        case '{':
        case '|':
        case '}':
        case 12:
        case '\u20ac':
          continue;
        case '\u0391':
          c = 'A';
          break;
        case '\u0392':
          c = 'B';
          break;
        case '\u0393':
          c = '\023';
          break;
        case '\u0394':
          c = '\020';
          break;
        case '\u0395':
          c = 'E';
          break;
        case '\u0396':
          c = 'Z';
          break;
        case '\u0397':
          c = 'H';
          break;
        case '\u0398':
          c = '\031';
          break;
        case '\u0399':
          c = 'I';
          break;
        case '\u039a':
          c = 'K';
          break;
        case '\u039b':
          c = '\024';
          break;
        case '\u039c':
          c = 'M';
          break;
        case '\u039d':
          c = 'N';
          break;
        case '\u039e':
          c = '\032';
          break;
        case '\u039f':
          c = 'O';
          break;
        case '\u03a0':
          c = '\026';
          break;
        case '\u03a1':
          c = 'P';
          break;
        case '\u03a3':
          c = '\030';
          break;
        case '\u03a4':
          c = 'T';
          break;
        case '\u03a5':
          c = 'Y';
          break;
        case '\u03a6':
          c = '\022';
          break;
        case '\u03a7':
          c = 'X';
          break;
        case '\u03a8':
          c = '\027';
          break;
        case '\u03a9':
          c = '\025';
          break;
        default:
          break;
        }
        // A character that reaches here is convertible only if it has a GSM_MAP row.
        if (charToGSMByte(c) == UNKNOWN_GSM_CHARACTER)
          return false;
      }
    }
    return true;
  }

  public static String GSMToString(byte[] data)
    throws Exception
  {
    return GSMToString(data, 0, data.length);
  }

  /**
   * Decodes data[offset] through data[offset + length - 1]. An escape byte is decoded together
   * with the byte after it through the extension table, and an escape as the last byte becomes a
   * space.
   */
  public static String GSMToString(byte[] data, int offset, int length)
    throws Exception
  {
    CharBuffer buffer = CharBuffer.allocate(data.length);
    int escapeCount = 0;
    for (int index = offset; index < offset + length; index++) {
      try {
        char c = gsmByteToChar(data[index]);
        // Reverses the Greek folding of stringToGSM for the control-range codes only. Greek
        // letters folded onto Latin letters come back as Latin; for example, Alpha encodes to 'A'
        // and decodes as 'A'.
        switch (c)
        {
        case '\020':
          c = '\u0394';
          break;
        case '\022':
          c = '\u03a6';
          break;
        case '\023':
          c = '\u0393';
          break;
        case '\024':
          c = '\u039b';
          break;
        case '\025':
          c = '\u03a9';
          break;
        case '\026':
          c = '\u03a0';
          break;
        case '\027':
          c = '\u03a8';
          break;
        case '\030':
          c = '\u03a3';
          break;
        case '\031':
          c = '\u0398';
          break;
        case '\032':
          c = '\u039e';
          break;
        default:
          break;
        }
        buffer.put(c);
      }
      catch (EscapeCodeException escapeException)
      {
        // Advancing index here consumes the extension byte, so the loop does not decode it a
        // second time.
        if (++index < offset + length) {
          escapeCount++;
          char c = gsmExtensionByteToChar(data[index]);
          buffer.put(c);
        } else {
          buffer.put(' ');
        }
      }
    }
    // Copies only the characters written, which can be fewer than data.length.
    char[] result = new char[buffer.position()];
    buffer.position(0);
    buffer.get(result);
    return new String(result);
  }

  /**
   * Parses the hex with Conversion.toBytes and decodes the whole resulting array.
   */
  public static String hexToString(String hex)
    throws Exception
  {
    return GSMToString(Conversion.toBytes(hex));
  }

  /**
   * Carries no message; gsmByteToChar uses it only to signal an escape byte to its callers.
   */
  public static class EscapeCodeException extends Exception
  {
    private static final long serialVersionUID = 1L;
  }
}
