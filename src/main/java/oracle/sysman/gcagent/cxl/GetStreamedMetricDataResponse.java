package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.comm.TMAttachment;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.cxl.streams.MetricDataAttachment;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The agent's answer to a streamed metric-data request: it carries nothing itself; the collection results follow
 * it on its attachment, one metric-data response per run.
 */
public class GetStreamedMetricDataResponse extends TMResponse
{
  /** Reads the collection results from the packets that follow the response, tagged with its id. */
  public void prepareAttachment(PacketSink sink)
  {
    m_attachment = new MetricDataAttachment(getId(), sink);
  }

  /** @return the attachment prepared last, or null before one is prepared */
  public TMAttachment<?> getAttachment()
  {
    return m_attachment;
  }

  protected void packEntry(JaxbEntry entry)
  {
  }

  protected void unpackEntry(JaxbEntry entry)
  {
  }

  private TMAttachment<?> m_attachment;
}
