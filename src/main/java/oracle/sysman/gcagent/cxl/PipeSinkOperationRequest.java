/*
 * Runs a streamed operation whose attachment is forwarded to a peer agent, optionally sending a
 * request to that peer. The constructor puts the given request into a new TMRequestEnvelope.
 * getPeerRequest marshals that envelope to bytes on first use and caches the result. Every
 * prepareAttachment overload ends in a ForwardedEnvelopeAttachment tagged with getId(); raw
 * streams are first wrapped in a PacketSource or PacketSink. Packing adds the peer agent id and
 * two peer timeouts after the superclass properties. Character output is forced off.
 */
package oracle.sysman.gcagent.cxl;

import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.streams.ForwardedEnvelopeAttachment;
import oracle.sysman.gcagent.cxl.streams.TMForwardingRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Streamed operation request whose attachment is forwarded to a peer agent,
 * carrying an optional request envelope to be sent to that peer.
 */
public class PipeSinkOperationRequest extends PerformStreamedOperationRequest
                                      implements TMForwardingRequest
{
  ////
  //// Lifecycle.
  ////

  public PipeSinkOperationRequest(TMRequest request)
  {
    super();
    // Without a request there is no envelope. Then getPeerRequest returns only what setPeerRequest
    // stored, inheritAttributes changes nothing, and contentString shows no braces.
    if (null == request)
      m_peerRequestEnvelope = null;
    else
    {
      m_peerRequestEnvelope = new TMRequestEnvelope();
      m_peerRequestEnvelope.add(request);
    }
  }
  public PipeSinkOperationRequest()
  { this((TMRequest) null); }

  ////
  //// Forwarding contract.
  ////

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
    // Marshals only once, and bytes given to setPeerRequest take precedence. Changes made to the
    // envelope after the first call, for example through inheritAttributes, are therefore not
    // reflected in the returned bytes.
    if ((null == m_peerRequest) && (null != m_peerRequestEnvelope))
    {
      m_peerRequest = ForwardToPeerRequest.
                          marshalPeerRequest(m_peerRequestEnvelope);
      assert (null != m_peerRequest);
    }
    return m_peerRequest;
  }
  public void setPeerRequest(byte[] peerRequest)
  { m_peerRequest = peerRequest; }

  public TMRequestEnvelope getPeerRequestEnvelope()
  { return m_peerRequestEnvelope; }

  ////
  //// TMStreamedRequest implementation.
  ////

  @Override
  public void prepareAttachment(OutputStream os)
  { prepareAttachment(new PacketSource(os)); }

  /**
   * The OutputStream overload routes here through a PacketSource, so both output overloads build
   * the same kind of attachment.
   */
  @Override
  public void prepareAttachment(PacketSource source)
  { m_attachment = new ForwardedEnvelopeAttachment(getId(), source); }

  /**
   * Wraps the stream in a PacketSink and delegates, so both input overloads build a
   * ForwardedEnvelopeAttachment.
   */
  @Override
  public void prepareAttachment(InputStream is)
  { prepareAttachment(new PacketSink(is)); }

  @Override
  public void prepareAttachment(PacketSink sink)
  { m_attachment = new ForwardedEnvelopeAttachment(getId(), sink); }

  ////
  //// Request inheritance.
  ////

  /**
   * Copies the sender, priority, time sent and the peer form of the
   * execution id and name from the given envelope onto the peer
   * request envelope, if there is one.
   */
  public void inheritAttributes(TMRequestEnvelope envelope)
  {
    if (envelope == null)
      throw new IllegalArgumentException("envelope == null");

    if (null != getPeerRequestEnvelope())
    {
      getPeerRequestEnvelope().setSender(envelope.getSender());
      getPeerRequestEnvelope().setPriority(envelope.getPriority());
      getPeerRequestEnvelope().setTimeSent(envelope.getTimeSent());

      // The execution id and name are converted to their peer forms only when present. A null
      // value leaves the peer envelope's existing value unchanged.
      if (null != envelope.getExecutionId())
      {
        getPeerRequestEnvelope().setExecutionId(
            ForwardedEnvelopeAttachment.
                toPeerExecutionId(envelope.getExecutionId()));
      }
      if (null != envelope.getExecutionName())
      {
        getPeerRequestEnvelope().setExecutionName(
            ForwardedEnvelopeAttachment.
                toPeerExecutionName(envelope.getExecutionName()).
                    toString());
      }
    }
  }

  ////
  //// Implementation of TMMessage contract.
  ////

  public boolean isCharacterOutput()
  { return false; }
  /**
   * Ignores its argument, so isCharacterOutput stays false, and the characterOutput property
   * written by the superclass's packEntry is always false.
   */
  public void setCharacterOutput(boolean characterOutput)
  { }

  @Override
  protected String contentString()
  {
    // The command must be non-null, because StringBuffer rejects a null initial string.
    StringBuffer content = new StringBuffer(getCommand());

    if (null != getPluginId())
      content.append(" (pluginId=").append(getPluginId()).append(')');

    for (String arg : getArguments())
      content.append(' ').append(arg);

    if (null != getAuthScheme())
    {
      if (getAuthScheme() instanceof TMNativeAgentAuthScheme)
      {
          content.append(" owner=")
                 .append(((TMNativeAgentAuthScheme)getAuthScheme())
                          .getUsername());
      }
    }

    // Appended even when no peer agent id is set, in which case "null" is printed.
    content.append(" peer-agent@").append(m_peerAgentId);

    if ((null != m_peerRequestEnvelope) && (m_peerRequestEnvelope.size() > 0))
    {
      content.append(" {");
      boolean first = true;
      for (TMMessage request : m_peerRequestEnvelope)
      {
        if (!first)
          content.append(", ");
        else
          first = false;

        // Trace: an envelope holding requests A and B appends " {=>A<=, =>B<=}", using each
        // request's toString.
        content.append("=>").append(request.toString()).append("<=");
      }
      content.append('}');
    }

    if (m_jobId != null)
      content.append(' ').append("jobId=").append(m_jobId);

    return content.toString();
  }

  ////
  //// Entry packing.
  ////

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);

    // Written after the superclass properties, and always written, including the -1 timeout
    // defaults.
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

  ////
  //// Fields.
  ////

  private String m_peerAgentId;
  /**
   * Both peer timeouts stay -1 until they are set or unpacked.
   */
  private int m_peerConnectTimeout = -1;
  private int m_peerReadTimeout = -1;
  private byte[] m_peerRequest;
  /**
   * Fixed at construction and null when no peer request was given.
   */
  protected final TMRequestEnvelope m_peerRequestEnvelope;
}
