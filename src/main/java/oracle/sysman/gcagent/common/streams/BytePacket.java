package oracle.sysman.gcagent.common.streams;

import java.util.Arrays;

/**
 * A packet of raw bytes, such as a marshalled envelope or a piece of a streamed attachment.
 */
public class BytePacket implements Packet
{
  public BytePacket()
  {
    m_bytes = new byte[0];
  }

  /**
   * @param bytes the packet's bytes; the first length of them are sent
   */
  public BytePacket(byte[] bytes, int length)
  {
    m_bytes = Arrays.copyOf(bytes, length);
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }

  public byte[] marshal()
  {
    return m_bytes;
  }

  public void unmarshal(byte[] payload)
  {
    m_bytes = payload;
  }

  private byte[] m_bytes;
}
