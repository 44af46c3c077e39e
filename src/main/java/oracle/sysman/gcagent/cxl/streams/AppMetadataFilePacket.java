package oracle.sysman.gcagent.cxl.streams;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import oracle.sysman.gcagent.common.streams.Packet;

/**
 * A piece of an application metadata file on its way to the agent: the file's id (its position
 * in the request), a kind, and the content. A file's content ends with an empty data packet, or
 * with an error packet holding the text of the local read failure.
 * <p>
 * The packet wraps the buffer it is built on: the first bytes of the buffer hold the header (id
 * and kind) and the content follows up to the buffer's limit, so one buffer serves a whole file.
 */
public class AppMetadataFilePacket implements Packet
{
  /** Bytes of the header in front of the content: the file id (2) and the kind (1). */
  public static final int HEADER_LENGTH = 3;

  public static final byte DATA = 0;
  public static final byte ERROR = 1;

  public AppMetadataFilePacket()
  {
    m_buffer = ByteBuffer.allocate(HEADER_LENGTH);
    m_buffer.position(HEADER_LENGTH);
  }

  /**
   * A data packet over the buffer; its content is set through {@link #getContentBuffer()}.
   */
  public AppMetadataFilePacket(short fileId, byte[] buffer)
  {
    m_fileId = fileId;
    m_kind = DATA;
    m_buffer = ByteBuffer.wrap(buffer);
    m_buffer.position(HEADER_LENGTH);
    m_buffer.limit(HEADER_LENGTH);
  }

  /**
   * A data packet of length zero-filled content bytes; length 0 ends the file.
   */
  public AppMetadataFilePacket(short fileId, int length)
  {
    this(fileId, new byte[HEADER_LENGTH + length]);
    m_buffer.limit(HEADER_LENGTH + length);
  }

  /**
   * The error packet of a file whose local read failed.
   */
  public AppMetadataFilePacket(IOException failure)
  {
    this((short)-1, String.valueOf(failure.getMessage()).getBytes(StandardCharsets.UTF_8).length);
    m_kind = ERROR;
    byte[] text = String.valueOf(failure.getMessage()).getBytes(StandardCharsets.UTF_8);
    System.arraycopy(text, 0, m_buffer.array(), HEADER_LENGTH, text.length);
  }

  public short getFileId()
  {
    return m_fileId;
  }

  public boolean isError()
  {
    return m_kind == ERROR;
  }

  /** Whether this packet ends its file's content. */
  public boolean isEnd()
  {
    return m_kind == ERROR || m_buffer.limit() == HEADER_LENGTH;
  }

  /**
   * The content area of the packet's buffer: it starts after the header (position) and ends at
   * the limit.
   */
  public ByteBuffer getContentBuffer()
  {
    return m_buffer;
  }

  /** The content bytes, or the error text of an error packet. */
  public byte[] getContent()
  {
    return Arrays.copyOfRange(m_buffer.array(), HEADER_LENGTH, m_buffer.limit());
  }

  public byte[] marshal() throws IOException
  {
    byte[] bytes = Arrays.copyOf(m_buffer.array(), m_buffer.limit());
    bytes[0] = (byte)(m_fileId >>> 8);
    bytes[1] = (byte)m_fileId;
    bytes[2] = m_kind;
    return bytes;
  }

  public void unmarshal(byte[] payload) throws IOException
  {
    if (payload.length < HEADER_LENGTH)
      throw new IOException("application metadata packet of " + payload.length + " bytes");
    m_fileId = (short)(((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF));
    m_kind = payload[2];
    m_buffer = ByteBuffer.wrap(payload);
    m_buffer.position(HEADER_LENGTH);
  }

  private short m_fileId;
  private byte m_kind;
  private ByteBuffer m_buffer;
}
