package oracle.sysman.gcagent.comm.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.common.streams.BytePacket;
import oracle.sysman.gcagent.common.streams.Packet;

/**
 * An attachment carried as packets tagged with its message id, so that it can share the
 * connection with other messages. The writing side has a packet source, the reading side a
 * packet sink. An empty packet ends the attachment.
 */
public abstract class StreamedAttachment<P extends Packet> implements TMAttachment<P>
{
  protected StreamedAttachment(byte messageId, PacketSource packetSource)
  {
    m_messageId = messageId;
    m_packetSource = packetSource;
    m_packetSink = null;
  }

  protected StreamedAttachment(byte messageId, PacketSink packetSink)
  {
    m_messageId = messageId;
    m_packetSource = null;
    m_packetSink = packetSink;
  }

  public byte getMessageId()
  {
    return m_messageId;
  }

  public void writePacket(P packet) throws IOException
  {
    writingSide().addPacket(m_messageId, packet);
  }

  @SuppressWarnings("unchecked")
  public P readPacket() throws IOException
  {
    return readingSide().getNextPacket(m_messageId, (Class<P>)newPacket().getClass());
  }

  /**
   * Each write goes out as one packet; closing sends the packet that ends the attachment.
   */
  public OutputStream getOutputStream()
  {
    final PacketSource source = writingSide();
    return new OutputStream()
    {
      @Override
      public void write(int b) throws IOException
      {
        write(new byte[] { (byte)b }, 0, 1);
      }

      @Override
      public void write(byte[] b, int off, int len) throws IOException
      {
        if (len > 0)
          source.addPacket(m_messageId, new BytePacket(len == b.length && off == 0 ? b : copy(b, off, len), len));
      }

      @Override
      public void flush() throws IOException
      {
        source.flush();
      }

      @Override
      public void close() throws IOException
      {
        if (!m_closed)
        {
          m_closed = true;
          source.addPacket(m_messageId, null);
        }
      }

      private boolean m_closed;
    };
  }

  /**
   * The bytes of the attachment's packets in order, up to the packet that ends it.
   */
  public InputStream getInputStream()
  {
    final PacketSink sink = readingSide();
    return new InputStream()
    {
      @Override
      public int read() throws IOException
      {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
      }

      @Override
      public int read(byte[] b, int off, int len) throws IOException
      {
        while (m_pos >= m_bytes.length)
        {
          BytePacket next = sink.getNextPacket(m_messageId, BytePacket.class);
          if (next == null)
            return -1;
          m_bytes = next.getBytes();
          m_pos = 0;
        }
        int n = Math.min(len, m_bytes.length - m_pos);
        System.arraycopy(m_bytes, m_pos, b, off, n);
        m_pos += n;
        return n;
      }

      private byte[] m_bytes = new byte[0];
      private int m_pos;
    };
  }

  /** A packet of this attachment's type, to read the next one into. */
  protected abstract P newPacket();

  private PacketSource writingSide()
  {
    if (m_packetSource == null)
      throw new IllegalStateException("attachment is read, not written");
    return m_packetSource;
  }

  private PacketSink readingSide()
  {
    if (m_packetSink == null)
      throw new IllegalStateException("attachment is written, not read");
    return m_packetSink;
  }

  private static byte[] copy(byte[] b, int off, int len)
  {
    byte[] c = new byte[len];
    System.arraycopy(b, off, c, 0, len);
    return c;
  }

  protected final byte m_messageId;
  protected final PacketSource m_packetSource;
  protected final PacketSink m_packetSink;
}
