package oracle.sysman.gcagent.cxl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.SimpleTimeZone;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.comm.TMPriority;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.cxl.streams.TMStreamedRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMRequestEnvelope;

/**
 * Envelope for TM requests: the requests a client sends to an agent in one exchange, with the
 * execution id and name that let the agent find (and abort) the work later. The counterpart of
 * {@link TMResponseEnvelope}.
 */
public class TMRequestEnvelope extends AbstractCollection<TMMessage>
  implements TMEnvelope
{
  public String getId()
  {
    return m_envelopeId;
  }

  public void setId(String id)
  {
    m_envelopeId = id;
  }

  /** The client that sends the envelope. */
  public String getSender()
  {
    return m_sender;
  }

  public void setSender(String sender)
  {
    m_sender = sender;
  }

  /** The agent the envelope is sent to. */
  public String getRecipient()
  {
    return m_recipient;
  }

  public void setRecipient(String recipient)
  {
    m_recipient = recipient;
  }

  public TMPriority getPriority()
  {
    return m_priority;
  }

  public void setPriority(TMPriority priority)
  {
    m_priority = priority;
  }

  public Calendar getTimeSent()
  {
    return m_timeSent;
  }

  public void setTimeSent(Calendar timeSent)
  {
    m_timeSent = timeSent;
  }

  public Calendar getTimeReceived()
  {
    return m_timeReceived;
  }

  public void setTimeReceived(Calendar timeReceived)
  {
    m_timeReceived = timeReceived;
  }

  public Object getExecutionId()
  {
    return m_executionId;
  }

  public void setExecutionId(Object executionId)
  {
    m_executionId = executionId;
  }

  public String getExecutionName()
  {
    return m_executionName;
  }

  public void setExecutionName(String executionName)
  {
    m_executionName = executionName;
  }

  public boolean isAbortable()
  {
    return m_abortable;
  }

  public void setAbortable(boolean abortable)
  {
    m_abortable = abortable;
  }

  /**
   * The key the marshalled envelope is encrypted with when it is forwarded to a peer agent; null
   * sends it in clear.
   */
  public byte[] getEncryptionKey()
  {
    return m_encryptionKey;
  }

  public void setEncryptionKey(byte[] encryptionKey)
  {
    m_encryptionKey = encryptionKey;
  }

  /**
   * Whether a request of the envelope has an attachment that follows the envelope.
   */
  public boolean isStreaming()
  {
    for (TMRequest request : m_requests)
      if (request instanceof TMStreamedRequest)
        return true;
    return false;
  }

  /** Whether the envelope was sent before (an attempt was counted). */
  public boolean isRetry()
  {
    return m_attempts > 0;
  }

  /** Counts one attempt to send the envelope. */
  public void addAttempt()
  {
    m_attempts++;
  }

  /** The protocol version the envelope needs: the latest of its requests' versions. */
  public TMVersion getProtocolVersion()
  {
    TMVersion version = null;
    for (TMRequest request : m_requests)
      if (version == null || request.getProtocolVersion().compareTo(version) > 0)
        version = request.getProtocolVersion();
    return version == null ? TMVersion.V_12_1_0_1 : version;
  }

  /** Whether a request of the envelope was set to run without a timeout. */
  public boolean isNoTimeoutSpecified()
  {
    for (TMRequest request : m_requests)
      if (request.getTimeout() == TMRequest.NO_TIMEOUT)
        return true;
    return false;
  }

  /** The longest timeout, in seconds, of the envelope's requests; UNSPECIFIED_TIMEOUT when none set one. */
  public int getTimeout()
  {
    int timeout = TMRequest.UNSPECIFIED_TIMEOUT;
    for (TMRequest request : m_requests)
      timeout = Math.max(timeout, request.getTimeout());
    return timeout;
  }

  /**
   * Adds a request.
   *
   * @throws IllegalArgumentException if e is not a TMRequest
   */
  @Override
  public boolean add(TMMessage e)
  {
    if (!(e instanceof TMRequest))
      throw new IllegalArgumentException("e !instanceof TMRequest");
    return m_requests.add((TMRequest)e);
  }

  @Override
  public Iterator<TMMessage> iterator()
  {
    final Iterator<TMMessage> it = new ArrayList<TMMessage>(m_requests).iterator();
    return new Iterator<TMMessage>()
    {
      private TMMessage m_last;

      public boolean hasNext()
      {
        return it.hasNext();
      }

      public TMMessage next()
      {
        m_last = it.next();
        return m_last;
      }

      public void remove()
      {
        it.remove();
        m_requests.remove(m_last);
      }
    };
  }

  @Override
  public int size()
  {
    return m_requests.size();
  }

  @Override
  public void clear()
  {
    m_requests.clear();
  }

  /**
   * Packs every request and writes the envelope as XML; the send time becomes now, in GMT.
   */
  public void marshal(OutputStream os) throws CommIOException
  {
    if (isEmpty())
      throw new IllegalStateException("cannot marshal empty envelopes");

    JaxbTMRequestEnvelope envelope = CxlUtils.getObjectFactory().createJaxbTMRequestEnvelope();
    List<JaxbTMRequest> messages = envelope.getTMRequestMessage();
    for (TMRequest request : m_requests)
    {
      request.pack();
      JaxbTMRequest binding = ((TMRequestPayload)request.getPayload()).getBinding();
      binding.setRequestId(request.getId());
      binding.setClassName(request.getClass().getName());
      messages.add(binding);
    }
    envelope.setRequestEnvelopeId(getId());
    if (m_executionId instanceof Number)
      envelope.setExecutionId(((Number)m_executionId).longValue());
    else if (m_executionId != null)
      envelope.setExecutionId(Long.valueOf(m_executionId.toString()));
    envelope.setExecutionName(m_executionName);
    if (m_abortable)
      envelope.setAbortable(Boolean.TRUE);
    envelope.setAgentId(StringUtils.isEmpty(getRecipient()) ? "" : getRecipient());
    if (!StringUtils.isEmpty(getSender()))
      envelope.setClientId(getSender());
    setTimeSent(Calendar.getInstance(new SimpleTimeZone(0, "GMT")));
    envelope.setRequestSent(getTimeSent());
    envelope.setVersion(TMVersion.getLatest());

    try
    {
      Marshaller m = CxlUtils.getJAXBContext().createMarshaller();
      m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
      m.marshal(envelope, os);
    }
    catch (JAXBException x)
    {
      throw new CommIOException(new HardcodedMessage("unable to marshal request envelope"),
                                new IOException(x.toString()));
    }
  }

  /**
   * Reads an envelope written by {@link #marshal(OutputStream)} and adds its requests, each
   * recreated from its class name.
   */
  public void unmarshal(InputStream is) throws CommIOException
  {
    Object o;
    try
    {
      Unmarshaller u = CxlUtils.getJAXBContext().createUnmarshaller();
      XMLInputFactory xif = XMLInputFactory.newFactory();
      xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      o = u.unmarshal(xif.createXMLStreamReader(is));
    }
    catch (XMLStreamException x)
    {
      throw new CommIOException(new HardcodedMessage("unable to unmarshal request envelope"),
                                new IOException(x.toString()));
    }
    catch (UnmarshalException x)
    {
      throw new CommIOException(new HardcodedMessage("unable to unmarshal request envelope"),
                                new IOException(x.toString()));
    }
    catch (JAXBException x)
    {
      throw new TMInternalError("jaxb failure to unmarshal request envelope", x);
    }
    if (!(o instanceof JaxbTMRequestEnvelope))
      throw new IllegalStateException("unmarshaled TMRequestEnvelope is " +
        (o == null ? "null" : (" type " + o.getClass().getName())));

    JaxbTMRequestEnvelope envelope = (JaxbTMRequestEnvelope)o;
    setId(envelope.getRequestEnvelopeId());
    setExecutionId(envelope.getExecutionId());
    setExecutionName(envelope.getExecutionName());
    setAbortable(Boolean.TRUE.equals(envelope.isAbortable()));
    setRecipient(envelope.getAgentId());
    setSender(envelope.getClientId());
    setTimeSent(envelope.getRequestSent());
    setTimeReceived(Calendar.getInstance(new SimpleTimeZone(0, "GMT")));
    for (JaxbTMRequest binding : envelope.getTMRequestMessage())
    {
      TMRequestPayload payload = new TMRequestPayload();
      payload.setBinding(binding);
      add(payload.toMessage());
    }
  }

  private String m_envelopeId;
  private String m_sender;
  private String m_recipient;
  private TMPriority m_priority;
  private Calendar m_timeSent;
  private Calendar m_timeReceived;
  private Object m_executionId;
  private String m_executionName;
  private boolean m_abortable;
  private byte[] m_encryptionKey;
  private int m_attempts;

  private final List<TMRequest> m_requests = new ArrayList<TMRequest>(1);
}
