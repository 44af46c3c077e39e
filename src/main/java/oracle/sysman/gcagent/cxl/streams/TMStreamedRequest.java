package oracle.sysman.gcagent.cxl.streams;

import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.common.streams.Packet;
import oracle.sysman.gcagent.cxl.TMRequest;

/**
 * A request followed on its connection by an attachment (input for the agent, such as a file's
 * bytes or a forwarded envelope). The sending side prepares the attachment over its output, the
 * agent over its input; each request kind chooses how its attachment is carried.
 */
public abstract class TMStreamedRequest extends TMRequest
{
  public abstract void prepareAttachment(OutputStream os);

  public abstract void prepareAttachment(PacketSource source);

  public abstract void prepareAttachment(InputStream is);

  public abstract void prepareAttachment(PacketSink sink);

  /**
   * @return the attachment prepared last, or null before one is prepared
   */
  @SuppressWarnings("unchecked")
  public <P extends Packet> TMAttachment<P> getAttachment()
  {
    return (TMAttachment<P>)m_attachment;
  }

  protected TMAttachment<?> m_attachment;
}
