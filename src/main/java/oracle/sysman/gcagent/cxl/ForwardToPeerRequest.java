/*
 * Streamed request that wraps a second request envelope bound for a peer agent, together with the
 * peer's id and its connect and read timeouts. The wrapped envelope is fixed when the object is
 * built. The no-argument constructor leaves it null, and then the bytes can only come from
 * setPeerRequest. getPeerRequest marshals the envelope lazily and only once, encrypting it when
 * the envelope has a key, and caches the bytes. inheritAttributes copies sender, priority, send
 * time and execution identity from the outer envelope into the wrapped one. It must run before the
 * first getPeerRequest, since later changes never reach the cached bytes.
 */
package oracle.sysman.gcagent.cxl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;
import oracle.sysman.gcagent.cxl.streams.TMForwardingRequest;
import oracle.sysman.gcagent.cxl.streams.TMStreamedRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class ForwardToPeerRequest extends TMStreamedRequest implements TMForwardingRequest
{
  public ForwardToPeerRequest(TMRequestEnvelope peerRequestEnvelope)
  {
    super();
    // Both checks run only here; because the field is final, no null or streaming envelope can be
    // attached later through this constructor's path.
    if (peerRequestEnvelope == null)
      throw new IllegalArgumentException("peerRequestEnvelope == null"); //$NON-NLS-1$
    if (peerRequestEnvelope.isStreaming())
      throw new IllegalArgumentException("peerRequestEnvelope cannot contain a TMStreamedRequest"); //$NON-NLS-1$
    m_peerRequestEnvelope = peerRequestEnvelope;
  }

  public ForwardToPeerRequest()
  {
    super();
    // With no envelope, getPeerRequest returns only bytes given to setPeerRequest, and
    // inheritAttributes copies nothing.
    m_peerRequestEnvelope = null;
  }

  @Override
  public String getPeerAgentId()
  {
    return m_peerAgentId;
  }

  @Override
  public void setPeerAgentId(String peerAgentId)
  {
    m_peerAgentId = peerAgentId;
  }

  @Override
  public int getPeerConnectTimeout()
  {
    return m_peerConnectTimeout;
  }

  @Override
  public void setPeerConnectTimeout(int peerConnectTimeout)
  {
    m_peerConnectTimeout = peerConnectTimeout;
  }

  @Override
  public int getPeerReadTimeout()
  {
    return m_peerReadTimeout;
  }

  @Override
  public void setPeerReadTimeout(int peerReadTimeout)
  {
    m_peerReadTimeout = peerReadTimeout;
  }

  @Override
  public byte[] getPeerRequest() throws Exception
  {
    // Marshals only while the cache is empty, so bytes from setPeerRequest, or from an earlier
    // call, win over the envelope's current state.
    if ((m_peerRequest == null) && (m_peerRequestEnvelope != null))
    {
      m_peerRequest = marshalPeerRequest(m_peerRequestEnvelope);
      assert m_peerRequest != null;
    }
    return m_peerRequest;
  }

  @Override
  public void setPeerRequest(byte[] peerRequest)
  {
    m_peerRequest = peerRequest;
  }

  @Override
  public TMRequestEnvelope getPeerRequestEnvelope()
  {
    return m_peerRequestEnvelope;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // TMStreamedRequest ////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////
  /**
   * Associates a local buffer with an attachment for the stream content of this request.
   * 
   * @param os stream wrapped in a packet source for this streamed request
   * @see PacketSource
   */
  @Override
  public void prepareAttachment(OutputStream os)
  {
    // Wraps the stream and defers to the PacketSource overload, so both paths build the attachment
    // the same way.
    prepareAttachment(new PacketSource(os));
  }

  /**
   * Associates a local stream producer with an attachment for the stream content of this request.
   * 
   * @param source packet source for this streamed request
   * @see PacketSource
   */
  @Override
  public void prepareAttachment(PacketSource source)
  {
    // The attachment is keyed by this request's id; each prepareAttachment call replaces the
    // previous attachment.
    m_attachment = new ForwardedEnvelopeAttachment(getId(), source);
  }

  /**
   * Associates a local buffer with an attachment for the stream content of this request.
   * 
   * @param is stream wrapped in a packet sink for this streamed request
   * @see PacketSink
   */
  @Override
  public void prepareAttachment(InputStream is)
  {
    // Wraps the stream and defers to the PacketSink overload.
    prepareAttachment(new PacketSink(is));
  }

  /**
   * Associates a local stream consumer with an attachment for the stream content of this request.
   * 
   * @param sink packet sink for this streamed request
   * @see PacketSink
   */
  @Override
  public void prepareAttachment(PacketSink sink)
  {
    m_attachment = new ForwardedEnvelopeAttachment(getId(), sink);
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // TMForwardingRequest //////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////
  @Override
  public void inheritAttributes(TMRequestEnvelope envelope)
  {
    if (envelope == null)
      throw new IllegalArgumentException("envelope == null"); //$NON-NLS-1$
    // When no envelope is wrapped the outer envelope is still checked for null but nothing is
    // copied.
    if (m_peerRequestEnvelope != null)
    {
      m_peerRequestEnvelope.setSender(envelope.getSender());
      m_peerRequestEnvelope.setPriority(envelope.getPriority());
      m_peerRequestEnvelope.setTimeSent(envelope.getTimeSent());
      // Execution id and name are mapped to their peer forms, and only when the outer envelope has
      // them; otherwise the wrapped envelope keeps its own.
      if (envelope.getExecutionId() != null)
        m_peerRequestEnvelope.setExecutionId(ForwardedEnvelopeAttachment.toPeerExecutionId(envelope.getExecutionId()));
      if (envelope.getExecutionName() != null)
        m_peerRequestEnvelope.setExecutionName((ForwardedEnvelopeAttachment.toPeerExecutionName(envelope.getExecutionName())).toString());
    }
  }

  static byte[] marshalPeerRequest(TMRequestEnvelope envelope) throws Exception
  {
    // 1028 is only the starting capacity; the stream grows to fit the marshaled envelope.
    ByteArrayOutputStream clearOs = new ByteArrayOutputStream(1028);
    envelope.marshal(clearOs);
    byte[] clearBytes = clearOs.toByteArray();
    byte[] encryptionKey = envelope.getEncryptionKey();
    // Without a key the clear bytes are returned as is; with one, a fresh copy of the buffer is
    // encrypted and the clear array is discarded.
    return (encryptionKey == null) ? clearBytes:CxlUtils.encryptPayload(clearOs.toByteArray(), encryptionKey);
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // CxlEntryBinding //////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////
  @Override
  protected String contentString()
  {
    // Example: agent id "a1" with two messages m1 and m2 gives "peer-agent@a1 {=>m1<=, =>m2<=}";
    // with no envelope or an empty one only "peer-agent@a1" remains, and a null id prints as
    // "null".
    StringBuffer content = new StringBuffer("peer-agent@").append(m_peerAgentId); //$NON-NLS-1$
    if ((m_peerRequestEnvelope != null) && (m_peerRequestEnvelope.size() > 0))
    {
      content.append(" {"); //$NON-NLS-1$
      boolean first = true;
      for (TMMessage request : m_peerRequestEnvelope)
      {
        if (!first)
          content.append(", "); //$NON-NLS-1$
        else
          first = false;
        content.append("=>").append(request.toString()).append("<="); //$NON-NLS-1$ //$NON-NLS-2$
      }
      content.append('}');
    }
    return content.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // Only the agent id and the two timeouts go into the entry properties; the wrapped envelope
    // and its bytes are not written here.
    CxlUtils.setStringProperty(entry, PEER_AGENT_ID, m_peerAgentId);
    CxlUtils.setIntegerProperty(entry, PEER_CONNECT_TIMEOUT, m_peerConnectTimeout);
    CxlUtils.setIntegerProperty(entry, PEER_READ_TIMEOUT, m_peerReadTimeout);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_peerAgentId = CxlUtils.getStringProperty(entry, PEER_AGENT_ID);
    m_peerConnectTimeout = CxlUtils.getIntegerProperty(entry, PEER_CONNECT_TIMEOUT);
    m_peerReadTimeout = CxlUtils.getIntegerProperty(entry, PEER_READ_TIMEOUT);
  }

  private String m_peerAgentId;
  /**
   * -1 stays as the timeout value until a setter or unpackEntry supplies one.
   */
  private int m_peerConnectTimeout = -1;
  private int m_peerReadTimeout = -1;
  private final TMRequestEnvelope m_peerRequestEnvelope;
  /**
   * Cache filled by getPeerRequest or setPeerRequest; once set it is never rebuilt from the
   * envelope.
   */
  private byte[] m_peerRequest;

  private static final String PEER_AGENT_ID = "peerAgentId"; //$NON-NLS-1$
  private static final String PEER_CONNECT_TIMEOUT = "peerConnectTimeout"; //$NON-NLS-1$
  private static final String PEER_READ_TIMEOUT = "peerReadTimeout"; //$NON-NLS-1$
}
