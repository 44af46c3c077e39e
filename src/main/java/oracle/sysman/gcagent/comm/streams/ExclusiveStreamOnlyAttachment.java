package oracle.sysman.gcagent.comm.streams;

import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.common.streams.Packet;

/**
 * An attachment that takes the rest of the connection for itself: its data is the connection's
 * stream as it is, with no packets, so nothing else can follow it.
 */
public class ExclusiveStreamOnlyAttachment implements TMAttachment<Packet>
{
  public ExclusiveStreamOnlyAttachment(OutputStream os)
  {
    m_os = os;
    m_is = null;
  }

  public ExclusiveStreamOnlyAttachment(InputStream is)
  {
    m_os = null;
    m_is = is;
  }

  public OutputStream getOutputStream()
  {
    if (m_os == null)
      throw new IllegalStateException("attachment is read, not written");
    return m_os;
  }

  public InputStream getInputStream()
  {
    if (m_is == null)
      throw new IllegalStateException("attachment is written, not read");
    return m_is;
  }

  /** @throws UnsupportedOperationException this attachment carries no packets */
  public void writePacket(Packet packet)
  {
    throw new UnsupportedOperationException("stream-only attachment");
  }

  /** @throws UnsupportedOperationException this attachment carries no packets */
  public Packet readPacket()
  {
    throw new UnsupportedOperationException("stream-only attachment");
  }

  private final OutputStream m_os;
  private final InputStream m_is;
}
