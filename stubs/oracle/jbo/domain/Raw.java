// Stand-in for oracle.jbo.domain: the business-components domain for RAW values (GUIDs, digests), held as bytes and shown as hex.
package oracle.jbo.domain;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.sql.RAW;

public class Raw extends RAW implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final byte[] m_bytes;

  public Raw(byte[] bytes)
  {
    super(bytes == null ? new byte[0] : bytes.clone());
    m_bytes = bytes == null ? new byte[0] : bytes.clone();
  }

  /** A value given as a hex string; text that is no hex is refused with an SQLException as the driver refuses it. */
  public Raw(String hex) throws SQLException
  {
    this(parse(hex));
  }

  private static byte[] parse(String hex) throws SQLException
  {
    try
    {
      return RAW.hexString2Bytes(hex);
    }
    catch (RuntimeException e)
    {
      throw new SQLException("Invalid RAW value: " + hex, e);
    }
  }

  public Raw(RAW raw)
  {
    this(raw.getBytes());
  }

  /** A value as the driver hands it: bytes, a RAW, or a hex string. */
  public Raw(Object value)
  {
    this(value instanceof byte[] ? (byte[]) value
         : value instanceof RAW ? ((RAW) value).getBytes()
         : value instanceof Raw ? ((Raw) value).getBytes()
         : RAW.hexString2Bytes(String.valueOf(value)));
  }

  public int getLength()
  {
    return m_bytes.length;
  }

  public String stringValue()
  {
    return toString();
  }

  public byte[] getBytes()
  {
    return m_bytes.clone();
  }

  @Override
  public String toString()
  {
    StringBuilder buf = new StringBuilder(m_bytes.length * 2);
    for (byte b : m_bytes)
      buf.append(String.format("%02X", b & 0xff));
    return buf.toString();
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof Raw && Arrays.equals(m_bytes, ((Raw) other).m_bytes);
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(m_bytes);
  }
}
