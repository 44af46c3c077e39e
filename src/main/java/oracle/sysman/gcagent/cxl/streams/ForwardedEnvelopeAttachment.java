package oracle.sysman.gcagent.cxl.streams;

import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.comm.streams.StreamedAttachment;
import oracle.sysman.gcagent.common.streams.Packet;

/**
 * The attachment of a request that the agent forwards to a peer agent: the marshalled (and,
 * with the peer's key, encrypted) request envelope for the peer, as one packet.
 */
public class ForwardedEnvelopeAttachment extends StreamedAttachment<ForwardedEnvelopeAttachment.EnvelopePacket>
{
  /**
   * The bytes of the peer's request envelope.
   */
  public static class EnvelopePacket implements Packet
  {
    public EnvelopePacket()
    {
      m_envelope = new byte[0];
    }

    public EnvelopePacket(byte[] envelope)
    {
      m_envelope = envelope == null ? new byte[0] : envelope;
    }

    public byte[] getEnvelope()
    {
      return m_envelope;
    }

    public byte[] marshal()
    {
      return m_envelope;
    }

    public void unmarshal(byte[] payload)
    {
      m_envelope = payload;
    }

    private byte[] m_envelope;
  }

  public ForwardedEnvelopeAttachment(byte messageId, PacketSource packetSource)
  {
    super(messageId, packetSource);
  }

  public ForwardedEnvelopeAttachment(byte messageId, PacketSink packetSink)
  {
    super(messageId, packetSink);
  }

  /**
   * The execution id the forwarded envelope carries on the peer agent: the client's id as a
   * number, so that the peer keeps it beside its own executions.
   */
  public static Object toPeerExecutionId(Object executionId)
  {
    if (executionId instanceof Number)
      return Long.valueOf(((Number)executionId).longValue());
    return executionId == null ? null : Long.valueOf(executionId.toString());
  }

  /**
   * The execution name the forwarded envelope carries on the peer agent: the client's name
   * marked as forwarded, so that an abort by name reaches the forwarded part too.
   */
  public static Object toPeerExecutionName(Object executionName)
  {
    return executionName == null ? null : executionName + PEER_SUFFIX;
  }

  @Override
  protected EnvelopePacket newPacket()
  {
    return new EnvelopePacket();
  }

  private static final String PEER_SUFFIX = "@peer"; //$NON-NLS-1$
}
