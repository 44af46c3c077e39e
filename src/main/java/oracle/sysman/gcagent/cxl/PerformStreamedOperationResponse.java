package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.cxl.streams.OperationOutputAttachment;

/**
 * The agent's answer to a streamed operation: the operation's status as in
 * {@link PerformOperationResponse}, and its output following the response on an attachment
 * tagged with the response's id.
 */
public class PerformStreamedOperationResponse extends PerformOperationResponse
{
  /** Reads the operation's output from the packets that follow the response. */
  public void prepareAttachment(PacketSink sink)
  {
    m_attachment = new OperationOutputAttachment(getId(), sink);
  }

  /** @return the attachment prepared last, or null before one is prepared */
  public TMAttachment<?> getAttachment()
  {
    return m_attachment;
  }

  private TMAttachment<?> m_attachment;
}
