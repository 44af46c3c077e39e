/*
 * Carries a whole request envelope as one stream packet. It turns the envelope into bytes and back
 * through the envelope's own marshal and unmarshal methods. The envelope is either set before
 * marshal or built by unmarshal and read with getEnvelope.
 */
package oracle.sysman.gcagent.cxl.streams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.gcagent.common.streams.Packet;
import oracle.sysman.gcagent.cxl.TMRequestEnvelope;

/** One packet that carries a marshalled request envelope. */
public class TMRequestEnvelopePacket implements Packet
{
  public TMRequestEnvelopePacket()
  {
  }

  public TMRequestEnvelope getEnvelope()
  {
    return m_envelope;
  }

  public void setEnvelope(TMRequestEnvelope envelope)
  {
    m_envelope = envelope;
  }

  @Override
  public byte[] marshal() throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try
    {
      // An envelope must have been set first; otherwise m_envelope is null and this call fails.
      m_envelope.marshal(bytes);
    }
    catch (CommIOException x)
    {
      // The envelope's CommIOException is rethrown as the IOException the packet interface
      // declares, with the original kept as the cause.
      throw new IOException(x.getMessage(), x);
    }
    return bytes.toByteArray();
  }

  @Override
  public void unmarshal(byte[] payload) throws IOException
  {
    TMRequestEnvelope envelope = new TMRequestEnvelope();
    try
    {
      envelope.unmarshal(new ByteArrayInputStream(payload));
    }
    catch (CommIOException x)
    {
      throw new IOException(x.getMessage(), x);
    }
    // This is assigned only after a successful parse, so a failed unmarshal leaves any earlier
    // envelope in place.
    m_envelope = envelope;
  }

  private TMRequestEnvelope m_envelope;
}
