package oracle.sysman.gcagent.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.gcagent.common.streams.Packet;

/**
 * Data that goes with a streamed request or response over the same connection, after its
 * envelope: either typed packets or a plain byte stream.
 */
public interface TMAttachment<P extends Packet>
{
  void writePacket(P packet) throws IOException;

  /** @return the next packet, or null when the attachment has no more */
  P readPacket() throws IOException;

  OutputStream getOutputStream();

  InputStream getInputStream();
}
