/*
 * Carries one typed response as a packet. On marshal the response is wrapped in a fresh envelope
 * with that single entry, and on unmarshal the single entry is taken back out. R fixes the
 * response class that callers get from getResponse.
 */
package oracle.sysman.gcagent.cxl.streams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.gcagent.common.streams.Packet;
import oracle.sysman.gcagent.cxl.TMResponse;
import oracle.sysman.gcagent.cxl.TMResponseEnvelope;
import oracle.sysman.gcagent.cxl.TMResponsePayload;

/** One packet that carries one response, marshalled as a response envelope holding it alone. */
public class TMResponsePacket<R extends TMResponse> implements Packet
{
  public TMResponsePacket()
  {
  }

  public TMResponsePacket(R response)
  {
    m_response = response;
  }

  public R getResponse()
  {
    return m_response;
  }

  @Override
  public byte[] marshal() throws IOException
  {
    // A response without a payload gets an empty TMResponsePayload before marshalling. This change
    // is made on the held response object itself.
    if (m_response.getPayload() == null)
      m_response.setPayload(new TMResponsePayload());
    TMResponseEnvelope envelope = new TMResponseEnvelope();
    envelope.add(m_response);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try
    {
      envelope.marshal(bytes);
    }
    catch (CommIOException x)
    {
      // Turns the envelope's CommIOException into the IOException the packet interface declares.
      throw new IOException(x.getMessage(), x);
    }
    return bytes.toByteArray();
  }

  @Override
  @SuppressWarnings("unchecked")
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
    // Envelopes with zero or several messages are rejected. For example, an envelope with two
    // responses fails with "response packet holds 2 messages".
    if (envelope.size() != 1)
      throw new IOException("response packet holds " + envelope.size() + " messages");
    // The cast is unchecked because R erases to TMResponse. A response of the wrong subtype
    // therefore fails only when the caller uses it as R, not here.
    m_response = (R) envelope.iterator().next();
  }

  private R m_response;
}
