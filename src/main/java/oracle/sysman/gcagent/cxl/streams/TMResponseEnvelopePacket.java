/*
 * Carries a whole response envelope as one stream packet. The envelope's own marshal and unmarshal
 * methods convert it to and from the payload bytes. The envelope is set before marshal, or
 * unmarshal creates it for getEnvelope to return.
 */
package oracle.sysman.gcagent.cxl.streams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.gcagent.common.streams.Packet;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;

/** One packet that carries a marshalled response envelope. */
public class TMResponseEnvelopePacket implements Packet
{
  public TMResponseEnvelopePacket()
  {
  }

  public TMResponseEnvelope getEnvelope()
  {
    return m_envelope;
  }

  public void setEnvelope(TMResponseEnvelope envelope)
  {
    m_envelope = envelope;
  }

  @Override
  public byte[] marshal() throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try
    {
      // This needs setEnvelope to have been called; with no envelope, m_envelope is null and
      // marshalling fails here.
      m_envelope.marshal(bytes);
    }
    catch (CommIOException x)
    {
      // The CommIOException is wrapped so the packet interface's IOException contract holds, and
      // the cause keeps the original detail.
      throw new IOException(x.getMessage(), x);
    }
    return bytes.toByteArray();
  }

  @Override
  public void unmarshal(byte[] payload) throws IOException
  {
    TMResponseEnvelope envelope = new TMResponseEnvelope();
    try
    {
      envelope.unmarshal(new ByteArrayInputStream(payload));
    }
    catch (CommIOException x)
    {
      throw new IOException(x.getMessage(), x);
    }
    // The field changes only once parsing succeeds, so a payload that fails to parse leaves the
    // packet as it was.
    m_envelope = envelope;
  }

  private TMResponseEnvelope m_envelope;
}
