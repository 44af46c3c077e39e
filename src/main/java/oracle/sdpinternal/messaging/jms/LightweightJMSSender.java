package oracle.sdpinternal.messaging.jms;

import java.io.Serializable;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.QueueSession;

import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.TransportExceptionType;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

/**
 * Owns a session and producer created from a shared handle. Failed operations recycle them once
 * and retry.
 */
public class LightweightJMSSender
{
  /** The logger. */
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(LightweightJMSSender.class);

  protected final SharedJMSHandle handle;

  protected transient QueueSession queueSession;

  /**
   * The flags are set only after each creation succeeds and cleared only after each close
   * succeeds.
   */
  protected transient boolean queueSessionOpen;

  protected transient MessageProducer messageProducer;
  
  protected transient boolean messageProducerOpen;

  /**
   * Constructor that takes an existing SharedJMSHandle.
   * 
   * @param theHandle the JMS handle that backs this message writer.
   */
  public LightweightJMSSender(SharedJMSHandle theHandle) throws MessagingException
  {
    this.handle = theHandle;

    try
    {
      createQueueSender();
    } catch (JMSException e)
    {
      throw new MessagingException(e);
    }
  }

  /**
   * Creates a new queue session and sender.
   * 
   * @throws JMSException
   */
  public void createQueueSender() throws JMSException
  {
    // The producer is created on this session, so the session must come first.
    queueSession = handle.createQueueSession();
    queueSessionOpen = true;
    try
    {
      messageProducer = handle.createSender(queueSession);
    } catch (JMSException e)
    {
      try
      {
        queueSession.close();
        queueSessionOpen = false;
      } catch (JMSException closeEx)
      {
        sLogger.throwing("JMSException while closing queue session.", closeEx);
      }
      throw e;
    }
    messageProducerOpen = true;
  }

  /**
   * Closes the session and sender.
   * 
   * @throws JMSException
   */
  public void close() throws JMSException
  {
    // The producer is closed before its session. If the producer close throws, the session stays
    // open and both flags are left unchanged.
    messageProducer.close();
    messageProducerOpen = false;
    queueSession.close();
    queueSessionOpen = false;
  }

  /**
   * Recycle closes the previous session/sender and then creates new ones.
   * 
   * @throws JMSException
   */
  public void recycle() throws JMSException
  {
    // If close() throws, no new session or producer is created and the exception propagates.
    close();
    createQueueSender();
  }

  /**
   * Creates an ObjectMessage using an attempt to recycle the session if failure occurs.
   * The returned ObjectMessage will have the ContainerID property set.
   * @return an object message.
   * @throws JMSException
   */
  public ObjectMessage createObjectMessage() throws JMSException
  {
    ObjectMessage objectMessage = null;
    try
    {
      objectMessage = queueSession.createObjectMessage();
    } catch (JMSException e)
    {
      // One recycle and one retry only; a second failure propagates to the caller.
      recycle();
      objectMessage = queueSession.createObjectMessage();
    }
    if (objectMessage != null)
    {
      JMSUtil.setContainerID(objectMessage);
    }
    return objectMessage;
  }

  /**
   * Creates an ObjectMessage using an attempt to recycle the session if failure occurs.
   * The returned ObjectMessage will have the ContainerID property set.
   * @param payload the serializable object to set as the payload.
   * @return an object message.
   * @throws JMSException
   */
  public ObjectMessage createObjectMessage(Serializable payload) throws JMSException
  {
    ObjectMessage objectMessage = null;
    try
    {
      objectMessage = queueSession.createObjectMessage(payload);
    } catch (JMSException e)
    {
      recycle();
      // Same single recycle-and-retry as the no-argument variant.
      objectMessage = queueSession.createObjectMessage(payload);
    }
    if (objectMessage != null)
    {
      JMSUtil.setContainerID(objectMessage);
    }
    return objectMessage;
  }

  /**
   * Creates a BytesMessage using an attempt to recycle the session if failure occurs.
   * The returned BytesMessage will have the ContainerID property set.
   * @return a bytes message.
   * @throws JMSException
   */
  public BytesMessage createBytesMessage() throws JMSException
  {
    BytesMessage bytesMessage = null;
    try
    {
      bytesMessage = queueSession.createBytesMessage();
    } catch (JMSException e)
    {
      recycle();
      // Same single recycle-and-retry as the object-message variants.
      bytesMessage = queueSession.createBytesMessage();
    }
    if (bytesMessage != null)
    {
      JMSUtil.setContainerID(bytesMessage);
    }
    return bytesMessage;
  }

  /**
   * Sends a message with default delivery mode, priority and time to live.
   * 
   * @param queueMessage the message to send.
   * @throws TransportException with some mapped type when an error occurs.
   */
  public void send(Message queueMessage) throws TransportException
  {
    // Persistent delivery is the default for both send paths.
    send(queueMessage, DeliveryMode.PERSISTENT, Message.DEFAULT_PRIORITY, Message.DEFAULT_TIME_TO_LIVE);
  }

  /**
   * Sends a message with the given delivery mode, priority and time to live.
   * 
   * @param queueMessage the message to send.
   * @param deliveryMode the delivery mode to use.
   * @param priority the priority to use.
   * @param timeToLive the time to live to use.
   * @throws TransportException with some mapped type when an error occurs.
   */
  public void send(final Message queueMessage, final int deliveryMode, final int priority,
      final long timeToLive) throws TransportException
  {
    try
    {
      final PrivilegedExceptionAction<Object> action =
        getPrivilegedSendAction(queueMessage, deliveryMode, priority, timeToLive);
      // Runs as the principal from getSystemUser() in this class, which subclasses may override.
      SecurityUtil.runAs(getSystemUser(), action);
    } catch (PrivilegedActionException ex)
    {
      // A TransportException raised by the retry passes through unchanged; any other cause is
      // wrapped as INTERNAL_ERROR.
      if (ex.getCause() instanceof TransportException)
      {
        throw (TransportException) ex.getCause();
      }
      else
      {
        throw new TransportException(TransportExceptionType.INTERNAL_ERROR,
            "Exception occured while sending a message", ex);
      }
    }
  }

  /**
   * Sends a {@link MessagingObject} with default delivery mode, priority and time to live. If the
   * messaging object is a {@link oracle.sdp.messaging.Message} its priority will be used.
   * 
   * @param messagingObject The messaging to send.
   * @throws TransportException with some mapped type when an error occurs.
   */
  public void send(MessagingObject messagingObject) throws TransportException
  {
    send(null, messagingObject);
  }

  /**
   * Sends a {@link MessagingObject} from the identified sender. The priority used will be
   * default or that set on the {@link oracle.sdp.messaging.Message#getMessageInfo()}.
   * 
   * @param requestInfo Identify the sender.
   * @param messagingObject The messaging to send.
   * @throws TransportException with some mapped type when an error occurs.
   */
  public void send(RequestInfo requestInfo, MessagingObject messagingObject)
      throws TransportException
  {
    try
    {
      // Creating the message may itself recycle the session, before any request properties are
      // set.
      final ObjectMessage msg = createObjectMessage(messagingObject);

      // Identify the sender if specified
      if (requestInfo != null)
      {
        // The request info must carry a non-null client type, or setRequestInfo throws.
        JMSUtil.setRequestInfo(msg, requestInfo);
      }

      // Get the priority from the message if present
      int priority = Message.DEFAULT_PRIORITY;
      if (messagingObject instanceof oracle.sdp.messaging.Message)
      {
        oracle.sdp.messaging.Message sdpMessage = (oracle.sdp.messaging.Message) messagingObject;
        // Message info and priority must be non-null for message payloads. Status objects keep the
        // default priority.
        priority = sdpMessage.getMessageInfo().getPriority().getLevel();
      }

      send(msg, DeliveryMode.PERSISTENT, priority, Message.DEFAULT_TIME_TO_LIVE);
    }
    catch (JMSException e)
    {
      throw new TransportException(TransportExceptionType.INTERNAL_ERROR,
        "Exception occured while sending a message", e);
    }
  }

  /**
   * Wraps the send of the message, with one recycle-and-retry on failure.
   *
   * @param jmsMessage the message to send.
   * @param deliveryMode the delivery mode to use.
   * @param priority the priority to use.
   * @param timeToLive the time to live to use.
   * @return a privileged action performing the send of the message.
   */
  public PrivilegedExceptionAction<Object> getPrivilegedSendAction(final Message jmsMessage, final int deliveryMode,
      final int priority, final long timeToLive)
  {
    return new PrivilegedExceptionAction<Object>()
    {
      /** {@inheritDoc} */
      public Object run() throws Exception
      {
        try
        {
          // These properties are set inside the action on every send, so they reflect the sending
          // thread. A JMSException here also takes the recycle-and-retry path.
          JMSUtil.setExecutionContext(jmsMessage);
          JMSUtil.setDomain(jmsMessage);
          JMSUtil.setCluster(jmsMessage);
          messageProducer.send(jmsMessage, deliveryMode, priority, timeToLive);
        } catch (JMSException e)
        {
          sLogger.throwing("JMSException while sending message, attempting to recover.", e);
          try
          {
            recycle();
            // The retry resends the same message, with its properties already set, through the new
            // producer.
            messageProducer.send(jmsMessage, deliveryMode, priority, timeToLive);
          } catch (JMSException e1)
          {
            // Wrapped as a TransportException so the outer send rethrows it as is.
            throw new TransportException(TransportExceptionType.INTERNAL_ERROR,
                "Exception occured while sending a message", e1);
          }
        }
        return null;
      }
    };
  }

  protected String getSystemUser()
  {
    // The identity comes from the server messaging configuration.
    return MessagingConfigManager.getServerConfig().getSecurityPrincipal();
  }
}
