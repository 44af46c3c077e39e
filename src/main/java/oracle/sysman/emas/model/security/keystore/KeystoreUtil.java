/*
 * Static helpers for keystore handling: hex conversion of bytes, digest-based password transforms
 * built on Checksum, packing a HashMap of properties into JMX TabularData, asking a keystore MBean
 * whether a keystore holds certificate entries, and blank-string tests. cipher digests and then
 * hex-encodes; decipher and decipherPassword hex-decode and then digest. Failures inside the JMX
 * builders and the MBean calls are rethrown as EMSystemException.
 */
package oracle.sysman.emas.model.security.keystore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;

public class KeystoreUtil
{
  /**
   * The same array names the row items in getCompositeType and fills them in getTabularData, so it
   * must stay aligned with ITEM_DESCS and the OpenType array.
   */
  private static final String[] ITEM_NAMES = new String[] { "key", "value" };

  private static final String[] ITEM_DESCS = new String[] { "Param Key", "Param Values" };

  public KeystoreUtil()
  {
  }

  public static String cipher(String buf) throws Exception
  {
    // an MD5 returns a 16-byte digest. Make it text by ASCIIfying.
    String ret = null;
    // getBytes uses the platform default charset, so non-ASCII input can give different digests on
    // hosts with different defaults.
    byte[] dbytes = oracle.security.misc.Checksum.MD5(buf.getBytes(), null);
    ret = byteArrayToAsciiString(dbytes).toUpperCase();
    return ret;
  }

  public static char[] decipher(String buf) throws Exception
  {
    // Reads buf as hex and passes the bytes to Checksum.SHA, then builds a String with the default
    // charset. decipherPassword does the same but returns the String instead of a char array.
    byte[] dbytes = asciiStringToByteArray(buf);
    byte[] restored = oracle.security.misc.Checksum.SHA(dbytes, null);
    String restoredStr = new String(restored);
    return restoredStr.toCharArray();
  }

  public static String decipherPassword(String buf) throws Exception
  {
    byte[] dbytes = asciiStringToByteArray(buf);
    byte[] restored = oracle.security.misc.Checksum.SHA(dbytes, null);
    String restoredStr = new String(restored);
    return restoredStr;
  }

  public static byte[] asciiStringToByteArray(String asciiString)
  {
    // Pad odd-length input with a leading zero nibble.
    byte[] byteArray;
    // For example, "abc" becomes "0abc" and decodes to the two bytes 0x0A and 0xBC; an empty
    // string gives an empty array.
    if (asciiString.length() % 2 != 0)
    {
      asciiString = "0" + asciiString;
    }
    int length = asciiString.length();
    int lengthByHalf = length / 2;
    byteArray = new byte[lengthByHalf];
    char[] asciiCharArray = new char[length];
    asciiString.getChars(0, length, asciiCharArray, 0);
    for (int i = 0; i < lengthByHalf; i++)
    {
      byteArray[i] = nibblesToByte(asciiCharArray[i * 2], asciiCharArray[i * 2 + 1]);
    }

    return byteArray;
  }

  /**
   * Converts the byte array to an ASCII string by converting each nibble to ASCII.
   */
  public static String byteArrayToAsciiString(byte[] byteArray)
  {
    StringBuffer sb = new StringBuffer(byteArray.length * 2);
    for (int i = 0; i < byteArray.length; i++)
    {
      // Emits two lowercase hex digits per byte, high nibble first, so the text is twice the
      // array's length; for example, 0x3A becomes "3a".
      sb.append(byteToAsciiHN(byteArray[i]));
      sb.append(byteToAsciiLN(byteArray[i]));
    }
    return sb.toString();
  }

  /**
   * Converts the high nibble of <code>b </code> to an ASCII character.
   * <p>
   *
   * @param b
   *          the byte to be converted.
   * @return the high nibble of <code>b </code> as an ASCII char.
   */
  private static char byteToAsciiHN(byte b)
  {
    // bits 7-4 are high nibble
    return Character.forDigit((b >>> 4) & 0x0f, 16);
  }

  /**
   * The 0x0f mask drops the sign bits that int promotion adds to a negative byte; (byte)0xF3
   * yields '3'.
   */
  private static char byteToAsciiLN(byte b)
  {
    // bits 3-0 are low nibble
    return Character.forDigit(b & 0x0f, 16);
  }

  /**
   * For 'c' and '3': 12 << 4 gives 0xC0, and OR-ing in 3 gives 0xC3, which is -61 as a signed
   * byte.
   */
  private static byte nibblesToByte(char highNibble, char lowNibble)
  {
    return (byte) ((byte) ((byte) Character.digit(highNibble, 16) << 4) | ((byte) ((byte) Character.digit(lowNibble, 16) & 0xf)));
  }

  /**
   * Indexes rows by the "key" item; HashMap keys are unique, so no two rows clash.
   */
  public static TabularData getTabularData(HashMap props)
  {
    String[] index = { "key" };
    return getTabularData(props, index);
  }

  /**
   * Builds a new two-String composite type named "paramName" on every call; its OpenDataException
   * is rethrown as EMSystemException.
   */
  public static CompositeType getCompositeType()
  {
    OpenType[] otype = new OpenType[] { SimpleType.STRING, SimpleType.STRING };
    CompositeType ctype = null;
    try
    {
      ctype = new CompositeType("paramName", "paramName", ITEM_NAMES, ITEM_DESCS, otype);
    }
    catch (Exception e)
    {
      LocalizedMessage conciseMesage = new LocalizedMessage("Exception while constructing CompositeType Object");
      throw new EMSystemException(MessageType.ERROR, conciseMesage, (LocalizedMessage) null, e);
    }
    return ctype;
  }

  /**
   * Each map entry becomes one (key, value) row. A non-String key fails the cast, and a value that
   * is neither a String nor null fails CompositeDataSupport's type check. Repeated index values,
   * such as index {"value"} with two keys mapped to the same value, make put throw. All of these
   * are caught below, so no partial table is returned.
   */
  public static TabularData getTabularData(HashMap props, String[] index)
  {
    CompositeType ctype = getCompositeType();
    TabularData tabData = null;
    TabularType tabType;
    try
    {
      tabType = new TabularType("Properties", "Property sheet", ctype, index);
      Iterator itr = props.keySet().iterator();
      tabData = new TabularDataSupport(tabType);
      while (itr.hasNext())
      {
        String paramName = (String) itr.next();
        Object itemValues[] = new Object[] { paramName, props.get(paramName) };
        CompositeData cdata = new CompositeDataSupport(ctype, ITEM_NAMES, itemValues);
        tabData.put(cdata);
      }
    }
    catch (Exception e)
    {
      LocalizedMessage conciseMesage = new LocalizedMessage("Exception while constructing TabularData Object");
      throw new EMSystemException(MessageType.ERROR, conciseMesage, (LocalizedMessage) null, e);
    }

    return tabData;
  }

  /**
   * Determine whether the specified keystore contains one or more TrustedCertificate / Certificate entries.
   *
   * @return <code> true </code> if the specified keystore contain no TrustedCertificate / Certificate entries, <code> false </code>
   *         otherwise
   * @throws EMSystemException
   */
  public static boolean isKeystoreEmpty(MBeanServerConnection mconn, ObjectName objName, String stripe, String keystore)
      throws EMSystemException
  {
    // Loaded outside the try block, so a missing bundle surfaces as MissingResourceException
    // rather than EMSystemException.
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    boolean flag = true;
    try
    {
      // A null objName skips both calls and reports the keystore as empty.
      if (objName != null)
      {
        // Lists aliases once per entry type with an empty char array as the password; "[C" is the
        // JVM signature name for char[].
        String[] trustedAliases = (String[]) mconn.invoke(objName, "listAliases", new Object[] { stripe, keystore,
            new char[0], CertificateInfo.TRUSTED_CERTIFICATE }, new String[] { "java.lang.String", "java.lang.String",
            "[C", "java.lang.String" });
        String[] aliases = (String[]) mconn.invoke(objName, "listAliases", new Object[] { stripe, keystore,
            new char[0], CertificateInfo.CERTIFICATE }, new String[] { "java.lang.String", "java.lang.String",
            "[C", "java.lang.String" });
        // The keystore counts as empty only when both calls return null or zero-length arrays; a
        // single alias of either kind gives false.
        if ((trustedAliases != null && trustedAliases.length > 0) || (aliases != null && aliases.length > 0))
        {
          flag = false;
        }
      }

      return flag;
    }
    catch (Exception e)
    {
      // Any failure, including a result that is not a String[], is reported with the stripe and
      // keystore names filled into the bundle's ERROR_MSG_CHECK_EMPTY pattern.
      String msg = String.format(rscBundle.getString("ERROR_MSG_CHECK_EMPTY"), stripe, keystore);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), (LocalizedMessage) null, e);
    }
  }

  public static boolean isEmptyString(String string)
  {
    // Null, "" and whitespace-only text such as " \t" all count as empty.
    return (string == null || string.length() == 0 || isWhitespace(string));
  }

  public static boolean isWhitespace(String string)
  {
    // An empty string skips the loop and returns true, while null throws NullPointerException,
    // unlike isEmptyString, which checks for null first. Character.isWhitespace does not count the
    // no-break space U+00A0.
    for (int i = 0; i < string.length(); i++)
    {
      if (!Character.isWhitespace(string.charAt(i)))
      {
        return false;
      }
    }

    return true;
  }

}
