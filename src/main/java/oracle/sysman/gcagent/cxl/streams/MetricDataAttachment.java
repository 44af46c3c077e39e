/*
 * Binds the streamed-attachment base class to metric-data responses, so each packet is a
 * TMResponsePacket typed to GetMetricDataResponse. One constructor takes a packet source and the
 * other a packet sink, and each passes it with the message id to the base class.
 */
package oracle.sysman.gcagent.cxl.streams;

import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.comm.streams.StreamedAttachment;
import oracle.sysman.gcagent.cxl.GetMetricDataResponse;

/** The attachment of a streamed metric-data response: one metric-data response packet per collection run. */
public class MetricDataAttachment extends StreamedAttachment<TMResponsePacket<GetMetricDataResponse>>
{
  public MetricDataAttachment(byte messageId, PacketSource packetSource)
  {
    super(messageId, packetSource);
  }

  public MetricDataAttachment(byte messageId, PacketSink packetSink)
  {
    super(messageId, packetSink);
  }

  @Override
  protected TMResponsePacket<GetMetricDataResponse> newPacket()
  {
    // A packet with no response yet; getResponse returns null until unmarshal fills it.
    return new TMResponsePacket<GetMetricDataResponse>();
  }
}
