/*
 * A resumable put-file request that also carries a ChecksumFileRequest to be forwarded to a peer
 * agent. The constructor wraps the checksum request in its own TMRequestEnvelope and lengthens the
 * timeout to cover it. getPeerRequest marshals that envelope to bytes on first use and caches
 * them. inheritAttributes copies routing attributes from an outer envelope onto it. Packing adds
 * the peer agent id and the two peer timeouts after the inherited properties, using the same
 * property names as PipeSinkOperationRequest.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;
import oracle.sysman.gcagent.cxl.streams.TMForwardingRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class PrepareResumableCopyFileFromPeerRequest
                extends BaseResumablePutFileRequest
                implements TMForwardingRequest
{
  public PrepareResumableCopyFileFromPeerRequest(ChecksumFileRequest request)
  {
    super();
    // The request must be non-null. Its timeout plus 300 becomes this request's timeout, so a
    // checksum timeout of 60 gives 360.
    m_timeout = 300 + request.getTimeout();
    m_checksumFileEnvelope = new TMRequestEnvelope();
    m_checksumFileEnvelope.add(request);
  }
  public PrepareResumableCopyFileFromPeerRequest()
  {
    super();
    // With no envelope, getPeerRequest returns only bytes stored by setPeerRequest, and
    // inheritAttributes changes nothing.
    m_checksumFileEnvelope = null;
  }

  public String getPeerAgentId()
  { return m_peerAgentId; }
  public void setPeerAgentId(String peerAgentId)
  { m_peerAgentId = peerAgentId; }

  public int getPeerConnectTimeout()
  { return m_peerConnectTimeout; }
  public void setPeerConnectTimeout(int to)
  { m_peerConnectTimeout = to; }

  public int getPeerReadTimeout()
  { return m_peerReadTimeout; }
  public void setPeerReadTimeout(int to)
  { m_peerReadTimeout = to; }

  public byte[] getPeerRequest() throws Exception
  {
    // Marshals only once. Call inheritAttributes before the first call here, because later changes
    // to the envelope are not re-marshaled, and bytes from setPeerRequest take precedence.
    if ((null == m_checksumFileRequest) && (null != m_checksumFileEnvelope))
    {
      m_checksumFileRequest = ForwardToPeerRequest.
                                  marshalPeerRequest(m_checksumFileEnvelope);
    }
    return m_checksumFileRequest;
  }
  public void setPeerRequest(byte[] peerRequest)
  { this.m_checksumFileRequest = peerRequest; }

  public TMRequestEnvelope getPeerRequestEnvelope()
  { return m_checksumFileEnvelope; }

  /**
   * Copies the sender, priority, time sent and the peer form of the
   * execution id and name from the given envelope onto the checksum
   * request envelope, if there is one.
   */
  public void inheritAttributes(TMRequestEnvelope envelope)
  {
        // A null envelope is rejected even when there is no checksum envelope to update.
        if (envelope == null)
          throw new IllegalArgumentException("envelope == null");

        if (null != m_checksumFileEnvelope)
        {
          m_checksumFileEnvelope.setSender(envelope.getSender());
          m_checksumFileEnvelope.setPriority(envelope.getPriority());
          m_checksumFileEnvelope.setTimeSent(envelope.getTimeSent());

          // The execution id and name are copied in their peer forms only when present; null
          // values leave the checksum envelope's values unchanged.
          if (null != envelope.getExecutionId())
          {
            m_checksumFileEnvelope.setExecutionId(
                ForwardedEnvelopeAttachment.
                    toPeerExecutionId(
                        envelope.getExecutionId()));
          }
          if (null != envelope.getExecutionName())
          {
            m_checksumFileEnvelope.setExecutionName(
                ForwardedEnvelopeAttachment.
                    toPeerExecutionName(
                        envelope.getExecutionName()).toString());
          }
        }
  }

  @Override
  protected String contentString()
  {
    // Starts from the inherited m_fileName, which must be non-null for StringBuffer. Unlike
    // PipeSinkOperationRequest, the owner is appended after the envelope list.
    StringBuffer content = new StringBuffer(m_fileName);

    content.append(" peer-agent@").append(m_peerAgentId);

    if ((null != m_checksumFileEnvelope) && (m_checksumFileEnvelope.size() > 0))
    {
      content.append(" {");
      boolean first = true;
      for (TMMessage request : m_checksumFileEnvelope)
      {
        if (!first)
          content.append(", ");
        else
          first = false;

        content.append("=>").append(request.toString()).append("<=");
      }
      content.append('}');
    }

    if (null != getAuthScheme())
    {
      if (getAuthScheme() instanceof TMNativeAgentAuthScheme)
      {
          content.append(" owner=")
                 .append(((TMNativeAgentAuthScheme)getAuthScheme())
                 .getUsername());
      }
    }

    return content.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);

    // Always written, including the -1 timeout defaults, and placed after the inherited
    // properties.
    CxlUtils.setStringProperty(entry, "peerAgentId", m_peerAgentId);
    CxlUtils.setIntegerProperty(entry, "peerConnectTimeout", m_peerConnectTimeout);
    CxlUtils.setIntegerProperty(entry, "peerReadTimeout", m_peerReadTimeout);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_peerAgentId = CxlUtils.getStringProperty(entry, "peerAgentId");
    m_peerConnectTimeout = CxlUtils.getIntegerProperty(entry, "peerConnectTimeout");
    m_peerReadTimeout = CxlUtils.getIntegerProperty(entry, "peerReadTimeout");
  }

  private String m_peerAgentId;
  /**
   * Both peer timeouts stay -1 until they are set or unpacked.
   */
  private int m_peerConnectTimeout = -1;
  private int m_peerReadTimeout = -1;
  private byte[] m_checksumFileRequest;
  /**
   * Final; it is the checksum envelope when built from a request and null otherwise.
   */
  private final TMRequestEnvelope m_checksumFileEnvelope;
}
