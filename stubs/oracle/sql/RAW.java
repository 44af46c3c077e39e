// Stand-in for oracle.sql: a RAW column value, bytes shown as upper-case hex.
package oracle.sql;

public class RAW
{
  private final byte[] m_bytes;

  protected RAW()
  {
    m_bytes = new byte[0];
  }

  public RAW(byte[] bytes)
  {
    m_bytes = bytes;
  }

  /**
   * A byte array as is, or a String of hex digits.
   */
  public RAW(Object value)
  {
    m_bytes = value instanceof byte[] ? (byte[])value : hexString2Bytes(String.valueOf(value));
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }

  public String stringValue()
  {
    StringBuilder sb = new StringBuilder();
    for (byte b : m_bytes)
      sb.append(String.format("%02X", b & 0xff));
    return sb.toString();
  }

  public static byte[] hexString2Bytes(String hex)
  {
    if (hex.length() % 2 != 0)
      throw new IllegalArgumentException("Odd number of hex digits: " + hex);
    byte[] b = new byte[hex.length() / 2];
    for (int i = 0; i < b.length; i++)
      b[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  public String toString()
  {
    return stringValue();
  }
}
