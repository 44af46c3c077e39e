/*
 * Pulls messages off a JMS queue with a lazily built connection, session and consumer, and unpacks
 * them into the caller's messaging objects. Every receive path runs as the system user through
 * SecurityUtil.runAs, using an action from getPrivilegedReceiveAction. That action reads through
 * createQueueReceiver, and on a JMSException it calls recycle and tries exactly once more. The
 * selector, the object type and the acknowledge mode are fixed when the consumer is built, so
 * changing them only takes effect after the next recycle or rebuild.
 */
package oracle.sdpinternal.messaging.jms;

import java.io.Serializable;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * A JMSReceiver is a JMS abstraction that consumes Messages off a JMS Queue.
 */
public abstract class JMSReceiver
  extends JMSHandle
  implements Serializable
{
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(JMSReceiver.class);
  /**
   * Read only when the consumer is built; null means the consumer gets every message on the queue.
   */
  protected String msgSelector;
  /**
   * Transient, so the live consumer is never part of the serialized form.
   */
  protected transient MessageConsumer queueReceiver;
  protected final Class<?> objectType;

  private static final long serialVersionUID = 8127351881934910380L;

  /**
   * Default mode for the non-transacted session created in createQueueReceiver; setAcknowledgeMode
   * restricts which values it may take.
   */
  private int mAcknowledgeMode = Session.AUTO_ACKNOWLEDGE;

  public JMSReceiver(QueueInfo queueInfo) {
    this(queueInfo, null);
  }

  public JMSReceiver(QueueInfo queueInfo, RequestInfo requestInfo) {
    this(queueInfo, requestInfo, Message.class, null);
  }

  /**
   * A selector is built only when requestInfo is given, combining it with objectType and the
   * routing templates; without requestInfo the receiver is unfiltered.
   */
  public JMSReceiver(QueueInfo queueInfo, RequestInfo requestInfo,
                     Class<?> objectType, Collection<String> routingTemplates) {
    super(queueInfo);
    this.objectType = objectType;
    if (requestInfo != null) {
      msgSelector =
          JMSUtil.createClientMessageSelector(requestInfo, objectType, routingTemplates);
    } else {
      msgSelector = null;
    }
  }


  public MessageConsumer createQueueReceiver() throws JMSException {
    return createQueueReceiver((String)null);
  }

  /**
   * Builds the connection, session and consumer lazily, and only while mQueueConnection is null.
   * Otherwise it returns the cached consumer. A failure part way through closes the connection
   * again, so the next call rebuilds it.
   */
  protected MessageConsumer createQueueReceiver(String listenerEndpoint) throws JMSException {

    if (mQueueConnection == null) {
      mQueueConnection = mQueueConnectionFactory.createQueueConnection();
      try {
      mQueueSession =
          mQueueConnection.createQueueSession(false, mAcknowledgeMode);

      // The connection is started before the consumer is made because a JMS connection delivers no
      // messages until it is started.
      mQueueConnection.start();

      queueReceiver = JMSUtil.createReceiverWithPrivileges(mQueueSession,mQueue,msgSelector);
      } catch (JMSException e) {
        closeQueueReceiver();
        throw e;
      }

    }

    return queueReceiver;
  }

  /**
   * Lets the parent close the handle state, then drops the consumer reference so a stale consumer
   * is not reused.
   */
  public void closeQueueReceiver()  {
    super.close();
    queueReceiver = null;
  }

  /**
   * Tears down and rebuilds in that order, so the new consumer picks up the current selector and
   * acknowledge mode.
   */
  public void recycle() throws JMSException {
    closeQueueReceiver();
    createQueueReceiver(null);
  }

  public Holder receive(boolean wait) throws MessagingException {
    return receive(wait,null);
  }

  /**
   * Returns a Holder with all three values null when no message was available, and with only the
   * raw message set when it was not an ObjectMessage.
   */
  protected Holder receive(boolean wait, String listenerEndpoint) throws MessagingException {

    javax.jms.Message jmsMessage = null;
    MessagingObject messagingObject = null;
    String messageCallbackAddress = null;
    javax.jms.ObjectMessage objectMessage = null;
    Exception ror = null;

    try {
      PrivilegedExceptionAction<javax.jms.Message> receiveAction = getPrivilegedReceiveAction(wait,listenerEndpoint);
      jmsMessage = SecurityUtil.runAs(getSystemUser(), receiveAction);
    } catch (PrivilegedActionException pae) {
      // A MessagingException from the retry inside the action is rethrown unchanged; any other
      // cause is wrapped together with the queue and factory names.
      ror = (Exception)pae.getCause();
      if (ror instanceof MessagingException) {
        throw (MessagingException) ror;
      } else {
        throw new MessagingException("Exception occured while receiving a message from " + mQueue + " using " +
                                     mQueueConnectionFactory, pae);
      }
    }

    try {
      if (jmsMessage != null) {
        if (jmsMessage instanceof javax.jms.ObjectMessage) {
          objectMessage = (javax.jms.ObjectMessage)jmsMessage;
          // The payload is cast to MessagingObject, so a payload of another type fails here with a
          // ClassCastException rather than the JMSException handled below.
          messagingObject = (MessagingObject)objectMessage.getObject();
          messageCallbackAddress = objectMessage.getStringProperty("callback");
        } else {
          // A message of another JMS type is only logged; it has already been taken off the queue,
          // so it is not delivered again.
          sLogger.log(CoreLogMessages.SDP_25712_ERROR,
                      new Object[]{jmsMessage,
                      mQueue});

        }
      }
    }
    catch (JMSException e) {
      throw new MessagingException("Exception occured while receiving a message from " + mQueue + " using " +
                                   mQueueConnectionFactory, e);
    }

    return new Holder(jmsMessage, messagingObject, messageCallbackAddress);
  }

  /**
   * Takes at most one message without waiting and returns it unopened, or null when the queue is
   * empty, so a caller can drain the queue by looping until null.
   */
  public javax.jms.Message purge() throws MessagingException {
    javax.jms.Message jmsMessage=null;
    Exception ror = null;
    try {
      PrivilegedExceptionAction<javax.jms.Message> receiveAction = getPrivilegedReceiveAction(false,null);
      jmsMessage = SecurityUtil.runAs(getSystemUser(), receiveAction);
    } catch (PrivilegedActionException pae) {
      ror = (Exception)pae.getCause();
      if (ror instanceof MessagingException) {
        throw (MessagingException)ror;
      } else {
        throw new MessagingException("Exception occured while receiving a message from " + mQueue + " using " +
                                     mQueueConnectionFactory, pae);
      }
    }
    return jmsMessage;

  }

  /**
   * Does not block, and casts the received object to Message, so it suits receivers built with the
   * Message object type.
   */
  public Message receive() throws MessagingException {
    return (Message) (receive(null).getReceivedObject());
  }

  protected Holder receive(String listenerEndpoint) throws MessagingException {
    return receive(false,listenerEndpoint);
  }


  /**
   * The action makes at most two attempts: the first with the current consumer, the second after
   * recycle; a blocking wait is repeated the same way.
   */
  private PrivilegedExceptionAction<javax.jms.Message> getPrivilegedReceiveAction(final boolean wait,final String listenerEndpoint) {
    PrivilegedExceptionAction<javax.jms.Message> action =
    new PrivilegedExceptionAction<javax.jms.Message>() {
      public javax.jms.Message run() throws Exception {
        javax.jms.Message jmsMessage = null;
        boolean reconnect = false;
        try {
          if (wait == true) {
            jmsMessage = createQueueReceiver(listenerEndpoint).receive();
          } else {
            jmsMessage = createQueueReceiver(listenerEndpoint).receiveNoWait();
          }
        } catch (JMSException ex) {
          sLogger.throwing("JMSException while receiving messages, attempting to recover",ex);
          // A failure is not rethrown here; it sets the flag so the one retry runs after a
          // rebuild.
          reconnect = true;
        }

        if (reconnect) {
          try {
            recycle();
            if (wait == true) {
              jmsMessage = createQueueReceiver(listenerEndpoint).receive();
            } else {
              jmsMessage = createQueueReceiver(listenerEndpoint).receiveNoWait();
            }
          } catch (JMSException e) {
              // The second failure is wrapped in a MessagingException so receive and purge can
              // tell it apart from other causes and rethrow it unchanged.
              throw new MessagingException("Exception occured while receiving a message from " + mQueue + " using " +
                                           mQueueConnectionFactory, e);
          }
        }
        return jmsMessage;
      }
    };
    return action;
  }


  public void setMessageSelector(String msgSelector) {
    this.msgSelector = msgSelector;
  }

  public int getAcknowledgeMode() {
    return mAcknowledgeMode;
  }

  /**
   * Accepts the three JMS acknowledge constants (AUTO 1, CLIENT 2, DUPS_OK 3) and 0; any other
   * value, such as 4, throws and leaves the current mode as it was.
   */
  public void setAcknowledgeMode(int mode) {
    if (mode == Session.AUTO_ACKNOWLEDGE ||
        mode == Session.DUPS_OK_ACKNOWLEDGE ||
        mode == Session.CLIENT_ACKNOWLEDGE ||
        mode == 0) // 0 is the transacted session mode
      mAcknowledgeMode = mode;
    else
      throw new IllegalArgumentException("Illegal acknowledge mode=" + mode);
  }
}
