package oracle.sysman.gcagent.cxl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SimpleTimeZone;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMVersion;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.comm.TMPriority;
import oracle.sysman.emSDK.agent.comm.exception.CommIOException;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMEnvelope;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.jaxb.cxl.JaxbProxyException;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMExchangeException;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMResponse;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMResponseEnvelope;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Envelope for TM responses
 */


public class TMResponseEnvelope
  implements TMEnvelope
{

  public TMResponseEnvelope()
  {
  }

  /**
   * Builds a reply to the given request by swapping its sender and recipient and keeping its
   * priority. A null request leaves every field unset.
   */
  public TMResponseEnvelope(TMRequestEnvelope envelope)
  {
    if (envelope != null)
    {
      setRecipient(envelope.getSender());
      setSender(envelope.getRecipient());
      setPriority(envelope.getPriority());
    }
  }

  /**
   * Retrieves the id for this envelope.
   * The algorithm for generating this id is implementation specific.
   *
   * @return the id for this envelope.
   */
  public String getId()
  {
    return m_envelopeId;
  }

  /**
   * Sets the id for this envelope.
   * The algorithm for generating this id is implementation specific.
   *
   * @param id - the id for this envelope.
   */
  public void setId(String id)
  {
    m_envelopeId = id;
  }

  /**
   * Retrieves the id for the sender of this envelope.
   *
   * @return the id for the sender of this envelope.
   */
  public String getSender()
  {
    return m_sender;
  }

  /**
   * Sets the id for the sender of this envelope.
   *
   * @param sender - the id for the sender of this envelope.
   */
  public void setSender(String sender)
  {
    m_sender = sender;
  }


  public TMPriority getPriority()
  {
    return m_priority;
  }


  public void setPriority(TMPriority priority)
  {
    m_priority = priority;
  }

  /**
   * Retrieves the time this envelope was sent by the sender.
   *
   * @return the time this envelope was sent by the sender.
   */
  public Calendar getTimeSent()
  {
    return m_timeSent;
  }

  /**
   * Sets the time this envelope was sent by the sender.
   *
   * @param timeSent - the time this envelope was sent by the sender.
   */
  public void setTimeSent(Calendar timeSent)
  {
    m_timeSent = timeSent;
  }

  /**
   * Retrieves the id for the intended recipient of this envelope.
   *
   * @return the id for the recipient.
   */
  public String getRecipient()
  {
    return m_recipient;
  }

  /**
   * Sets the id for the intended recipient of this envelope.
   *
   * @param recipient - the id for the recipient of this envelope.
   */
  public void setRecipient(String recipient)
  {
    m_recipient = recipient;
  }

  /**
   * Retrieves the time this envelope was received by the recipient.
   *
   * @return the time this envelope was received by the recipient.
   */
  public Calendar getTimeReceived()
  {
    return m_timeReceived;
  }

  /**
   * Sets the time this envelope was received by the recipient.
   *
   * @param timeReceived - the time this envelope was received by the recipient.
   */
  public void setTimeReceived(Calendar timeReceived)
  {
    m_timeReceived = timeReceived;
  }

  /**
   * Add a response message to this envelope.
   *
   * @param e - TMResponse or TMExchangeExceptionMessage to add to this envelope.
   *
   * @return true (as per the general contract of the Collection.add method).
   * @throws IllegalArgumentException if e is neither a TMResponse nor a
   *         TMExchangeExceptionMessage
   */
  public boolean add(TMMessage e)
  {
    // Exception messages take the sender as their URL at the moment they are added, so the sender
    // has to be set before they are added. Changing the sender later does not update messages
    // already added.
    if (e instanceof TMResponse)
    {
      return m_responses.add((TMResponse)e);
    }
    else if (e instanceof TMExchangeExceptionMessage)
    {
      TMExchangeExceptionMessage tmxxmsg = (TMExchangeExceptionMessage)e;
      TMExchangeException tmxx = tmxxmsg.getException();
      if (tmxx != null)
      {
        tmxx.setURL(m_sender);
      }
      return m_responses.add(tmxxmsg);
    }
    throw new IllegalArgumentException("e !instanceof TMResponse");
  }

  /**
   * addAll is not supported by this implementation
   *
   * @param c
   * @throws UnsupportedOperationException
   */
  public boolean addAll(Collection<? extends TMMessage> c)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Empty this envelope of all messages.
   */
  public void clear()
  {
    m_responses.clear();
  }

  /**
   * Does this envelope contain a particular response message?
   *
   * @param o - the object to check for containment.
   * @return true if this envelope contains the specified object.
   */
  public boolean contains(Object o)
  {
    return m_responses.contains(o);
  }

  /**
   * containsAll is not supported by this implementation
   * @param c
   */
  public boolean containsAll(Collection<?> c)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Is this envelope empty?
   *
   * @return true if this envelope is empty.
   */
  public boolean isEmpty()
  {
    return m_responses.isEmpty();
  }

  /**
   * Retrieve an iterator to the messages in this envelope.
   *
   * @return an Iterator.
   */
  public Iterator<TMMessage> iterator()
  {
    return m_responses.iterator();
  }

  /**
   * Remove a specified message from this envelope.
   *
   * @param o
   * @return true if the object existed and has been removed.
   * @throws IllegalArgumentException - if o !instanceof TMResponse
   */
  public boolean remove(Object o)
  {
    // Only TMResponse instances are accepted here. Passing an exception message throws, so
    // exception messages can only be dropped with clear().
    if (!(o instanceof TMResponse))
    {
      throw new IllegalArgumentException("o !instanceof TMResponse");
    }
    return m_responses.remove((TMResponse)o);
  }

  /**
   * removeAll is not supported by this implementation
   *
   * @param c
   * @throws UnsupportedOperationException
   */
  public boolean removeAll(Collection<?> c)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * retainAll is not supported by this implementation
   * @param c
   * @throws UnsupportedOperationException
   */
  public boolean retainAll(Collection<?> c)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Get the number of messages in this envelope.
   *
   * @return the number of messages in this envelope.
   */
  public int size()
  {
    return m_responses.size();
  }

  /**
   * Retrieve the messages in this envelope as an array.
   *
   * @return an array containing the messages in this envelope.
   */
  public Object[] toArray()
  {
    return m_responses.toArray();
  }

  /**
   * Retrieve the messages in this envelope as an array.
   *
   * @param <T> - the class of objects contained in this envelope.
   * @param a - an array in which to store the messages.
   * @return array containing the messages Object[]
   */
  public <T> T[] toArray(T[] a)
  {
    return m_responses.toArray(a);
  }

  /**
   * Marshal all messages in this envelope to an XML envelope and serialize
   * them to the output stream
   *
   * @param os
   * @throws CommIOException
   */
  public void marshal(OutputStream os)
    throws CommIOException
  {
    // An envelope must hold at least one message to be marshalled, because the XML form carries no
    // empty envelope.
    if (isEmpty())
    {
      throw new IllegalStateException("cannot marshal empty envelopes");
    }

    ObjectFactory factory = CxlUtils.getObjectFactory();
    JaxbTMResponseEnvelope envelope = factory.createJaxbTMResponseEnvelope();

    // Marshal messages
    List<Object> messages = envelope.getTMResponseMessageOrTMExchangeException();
    for (TMMessage message : m_responses)
    {
      if (message instanceof TMResponse)
      {
        TMResponse response = (TMResponse)message;
        // pack() runs before the payload binding is read so that the binding reflects the
        // response's current state.
        response.pack();
        JaxbTMResponse binding = ((TMResponsePayload)response.getPayload()).getBinding();
        binding.setRequestId(response.getId());
        binding.setClassName(response.getClass().getName());
        messages.add(binding);
      }
      else if (message instanceof TMExchangeExceptionMessage)
      {
        TMExchangeExceptionMessage exception = (TMExchangeExceptionMessage)message;
        JaxbTMExchangeException binding = factory.createJaxbTMExchangeException();
        TMExchangeException tmxx = exception.getException();
        binding.setTMExchangeExceptionValue(CxlUtils.bind(tmxx));

        List<JaxbProxyException> causes = binding.getProxyException();
        // Add a JaxbProxyException for each cause
        for (Throwable effect = tmxx, cause; (cause = effect.getCause()) != null; effect = cause)
        {
          JaxbProxyException jProxyEx = factory.createJaxbProxyException();

          // A ProxyException already stands for a remote exception, so its recorded class name and
          // message are written instead of its own class and message.
          if (cause instanceof ProxyException)
          {
            ProxyException proxyCause = (ProxyException)cause;
            jProxyEx.setExceptionClass(proxyCause.getExceptionClassName());
            jProxyEx.setValue(proxyCause.getExceptionMessage());
          }
          else
          {
            jProxyEx.setExceptionClass(cause.getClass().getName());
            jProxyEx.setValue(cause.getMessage());
          }

          causes.add(jProxyEx);
        }

        binding.setRequestId(exception.getId());
        binding.setClassName(tmxx.getClass().getName());
        messages.add(binding);
      }
    }

    // Build the envelope
    if (getId() != null)
    {
      envelope.setRequestEnvelopeId(getId());
    }
    if (!StringUtils.isEmpty(getSender()))
    {
      envelope.setAgentId(getSender());
    }

    // The send time is always replaced with the current time in GMT when marshalling, so any value
    // set earlier is overwritten.
    setTimeSent(Calendar.getInstance(new SimpleTimeZone(0, "GMT")));
    envelope.setResponseSent(getTimeSent());

    if (!StringUtils.isEmpty(getRecipient()))
    {
      envelope.setClientId(getRecipient());
    }

    envelope.setVersion(TMVersion.getLatest());
    
    try
    {
      oracle.sysman.gcagent.cxl.xml.TMResponseEnvelope.serializeDocument(envelope, os);
    }
    catch (IOException iox)
    {
      // I/O failures while writing are reported as CommIOException so that callers treat them as
      // transport errors.
      throw new CommIOException(
        new HardcodedMessage("unable to marshal response envelope"), iox);
    }

  }

  /**
   * Unmarshal XML envelope from specified input stream and populate
   * the messages in this envelope.
   *
   * @param is
   * @throws CommIOException
   */
  public void unmarshal(InputStream is)
    throws CommIOException
  {
    Unmarshaller u;
    try
    {
      JAXBContext jc = CxlUtils.getJAXBContext();
      u = jc.createUnmarshaller();
    }
    catch (Exception x)
    {
      throw new TMInternalError("unable to prepare for unmarshalling", x);
    }

    Object o;
    try
    {
      // Parse with DTDs and external entities disabled
      XMLInputFactory xif = XMLInputFactory.newFactory();
      // DTD support and external entities are both switched off before the reader is created, so
      // the incoming document cannot pull in outside content.
      xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      o = u.unmarshal(xif.createXMLStreamReader(is));
    }
    catch (XMLStreamException xsx)
    {
      throw new CommIOException(
        new HardcodedMessage("unable to unmarshal response envelope"),
        new IOException(xsx.toString()));
    }
    catch (UnmarshalException ux)
    {
      throw new CommIOException(
        new HardcodedMessage("unable to unmarshal response envelope"),
        new IOException(ux.toString()));
    }
    catch (JAXBException jaxbx)
    {
      throw new TMInternalError("jaxb failure to unmarshal response envelope", jaxbx);
    }

    if (o instanceof JaxbTMResponseEnvelope)
    {
      JaxbTMResponseEnvelope envelope = (JaxbTMResponseEnvelope)o;
      setId(envelope.getRequestEnvelopeId());
      // The sender is set before the messages are added below, so that add() stamps exception
      // messages with the sending agent's id.
      setSender(envelope.getAgentId());
      setTimeSent(envelope.getResponseSent());
      setRecipient(envelope.getClientId());
      // The receive time is the local moment of unmarshalling in GMT, not a value taken from the
      // document.
      setTimeReceived(Calendar.getInstance(new SimpleTimeZone(0, "GMT")));

      // Unmarshal message payloads to messages
      List<Object> messages = envelope.getTMResponseMessageOrTMExchangeException();
      // Decoded messages are appended to whatever this envelope already holds, because nothing is
      // cleared first. They keep their document order.
      for (Object messageObject : messages)
      {
        TMResponsePayload payload = new TMResponsePayload();
        // An element that is neither a response nor an exception keeps -1 as its id.
        byte id = -1;
        if (messageObject instanceof JaxbTMResponse)
        {
          JaxbTMResponse message = (JaxbTMResponse)messageObject;
          payload.setBinding(message);
          id = message.getRequestId();
        }
        else if (messageObject instanceof JaxbTMExchangeException)
        {
          JaxbTMExchangeException exception = (JaxbTMExchangeException)messageObject;
          payload.setException(exception);
          id = exception.getRequestId();
        }

        TMMessage message = payload.toMessage();
        message.setId(id);
        add(message);
      }
    }
    else
    {
      // The message names the actual type found, or reports null, so that the failure can be
      // diagnosed.
      throw new IllegalStateException("unmarshaled TMResponseEnvelope is " +
        (o == null ? "null" : (" type " + o.getClass().getName())));
    }
  }

  /**
   * Returns the exception of the first exception message in insertion order, or null if there is
   * none.
   */
  public TMExchangeException getFirstException()
  {
    TMExchangeException x = null;
    for (TMMessage response : m_responses)
    {
      if (response instanceof TMExchangeExceptionMessage)
      {
        x = ((TMExchangeExceptionMessage)response).getException();
        break;
      }
    }
    return x;
  }


  /**
   * The unchecked cast is backed by the isAssignableFrom check just before the return.
   */
  @SuppressWarnings("unchecked")
  public <T extends TMResponse> T getSoleResponse(Class<T> expectedResponseType)
    throws ProtocolException, TMExchangeException
  {
    if (expectedResponseType == null)
    {
      throw new IllegalArgumentException("expectedResponseType == null");
    }

    if (m_responses == null)
    {
      throw new ProtocolException("reply does not contain any messages");
    }
    // A reply must hold exactly one message. Both zero and more than one are protocol errors.
    if (m_responses.size() != 1)
    {
      throw new ProtocolException("reply does not contain exactly one message");
    }

    TMMessage message = m_responses.get(0);
    if (message == null)
    {
      throw new IllegalStateException("m_responses.get(0) == null");
    }
    else if (message instanceof TMExchangeExceptionMessage)
    {
      // When the single message is an exception message, its exception is thrown to the caller
      // instead of being returned.
      throw ((TMExchangeExceptionMessage)message).getException();
    }
    else if (expectedResponseType.isAssignableFrom(message.getClass()))
    {
      return (T)message;
    }

    // The single message is a response, but not of the expected type.
    throw new ProtocolException("response does not match request");
  }

  private String m_envelopeId;
  private String m_sender;
  private TMPriority m_priority;
  private Calendar m_timeSent;
  private String m_recipient;
  private Calendar m_timeReceived;

  /**
   * The initial capacity of 1 fits the common case of one message per envelope. The list preserves
   * insertion order, which marshal, getFirstException and getSoleResponse all rely on.
   */
  private final ArrayList<TMMessage> m_responses = new ArrayList<TMMessage>(1);
}
