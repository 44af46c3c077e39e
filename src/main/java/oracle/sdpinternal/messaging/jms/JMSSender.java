/*
 * Publishes messages to a JMS queue through a producer that is created eagerly in the constructor
 * and rebuilt on failure. Each send runs as the system user via SecurityUtil.runAs, using an
 * action that stamps context headers, applies any delivery delay and sends. A JMSException there
 * triggers one recycle and one retry. The message factory methods follow the same pattern,
 * retrying once after recycle and stamping the container ID on the new message. Failures reach
 * callers as TransportException, apart from JMSException out of the factory methods and recycle,
 * and the RuntimeException thrown when the producer cannot be built.
 */
package oracle.sdpinternal.messaging.jms;

import java.io.Serializable;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Set;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import oracle.jms.AQjmsProducer;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.TransportExceptionType;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

import weblogic.jms.extensions.WLMessageProducer;

/**
 * A JMSSender is a JMS abstraction that publishes Messages to a JMS Queue.
 */
public class JMSSender
  extends JMSHandle
  implements Serializable
{
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(JMSSender.class);
  private static final long serialVersionUID = 340285009322559208L;
  public static final String JMS_PROPERTIES = "JMS_PROPERTIES";

  /**
   * Shared by all sends from this instance and transient, so it is not serialized; recycle
   * replaces it.
   */
  private transient MessageProducer mQueueSender;

  public JMSSender(QueueInfo queueInfo) {
    super(queueInfo);
    createQueueSender();

  }

  /**
   * Builds nothing while a connection already exists. The connection is not started, because JMS
   * only needs start for delivery to consumers, not for producing.
   */
  private void createQueueSender() {
    try {
      if (mQueueConnection == null) {
        mQueueConnection = mQueueConnectionFactory.createQueueConnection();
        mQueueSession = mQueueConnection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);

        if (mQueueSession == null)
          throw new RuntimeException("Unable to create JMS QueueSender. " +
                                     "QueueConnection could not create QueueSession");

        mQueueSender = mQueueSession.createProducer(mQueue);

        if (mQueueSender == null)
          throw new RuntimeException("Unable to create JMS QueueSender. " +
                                     "QueueSession could not create MessageProducer");
      }
    }
    catch (JMSException e) {
      // After a JMSException the half-built connection is closed and the connection and session
      // are nulled, so the next call starts from scratch; close errors are ignored so the original
      // cause is the one reported.
      if (mQueueConnection != null) {
        try {
          mQueueConnection.close();
        } catch (JMSException ignore) {
        }
        mQueueConnection = null;
        mQueueSession = null;
      }
      throw new RuntimeException("Unable to create JMS QueueSender.", e);
    }
  }

  public void close() {
    super.close();
    mQueueSender = null;
  }

  /**
   * Throws RuntimeException, not JMSException, when the rebuild fails, because createQueueSender
   * wraps its failures.
   */
  public void recycle() throws JMSException {
    close();
    createQueueSender();
  }

  public ObjectMessage createObjectMessage() throws JMSException {
    ObjectMessage objectMessage = null;
    try {
      objectMessage = mQueueSession.createObjectMessage();
    } catch (JMSException e) {
      sLogger.log(CoreLogMessages.SDP_25014_WARNING,e);
      // One rebuild and one retry; a second JMSException goes to the caller.
      recycle();
      objectMessage = mQueueSession.createObjectMessage();
    }
    if (objectMessage!= null)
      JMSUtil.setContainerID(objectMessage);
    return objectMessage;
  }

  public ObjectMessage createObjectMessage(Serializable serializableMessage) throws JMSException {
    ObjectMessage objectMessage = null;
    try {
      objectMessage = mQueueSession.createObjectMessage(serializableMessage);
    } catch (JMSException e) {
      sLogger.log(CoreLogMessages.SDP_25014_WARNING,e);
      recycle();
      objectMessage = mQueueSession.createObjectMessage(serializableMessage);
    }
    if (objectMessage!= null)
      JMSUtil.setContainerID(objectMessage);
    return objectMessage;
  }


  public BytesMessage createBytesMessage() throws JMSException {
    BytesMessage bytesMessage = null;
    try {
      bytesMessage = mQueueSession.createBytesMessage();
    } catch (JMSException e) {
      sLogger.log(CoreLogMessages.SDP_25014_WARNING,e);
      recycle();
      bytesMessage = mQueueSession.createBytesMessage();
    }
    if (bytesMessage!= null)
      JMSUtil.setContainerID(bytesMessage);
    return bytesMessage;
  }

  public void send(Message jmsMessage) throws TransportException {
    // Delay 0 sends at once, with persistent delivery, the JMS default priority 4 and timeToLive
    // 0, which JMS treats as never expiring.
    send(jmsMessage, 0);
  }

  public void send(Message jmsMessage, int delay) throws TransportException {
    send(jmsMessage,
         DeliveryMode.PERSISTENT,
         Message.DEFAULT_PRIORITY, 0, delay);
  }

  public void send(Message jmsMessage, int deliveryMode, int priority, long timeToLive) throws TransportException {
    send(jmsMessage,
         deliveryMode,
         priority,timeToLive, 0);
  }
  
  public void send(Message jmsMessage, int deliveryMode, int priority, long timeToLive, int delay)
    throws TransportException {
    try {
      PrivilegedExceptionAction<Object> sendOp = getPrivilegedSendAction(jmsMessage, deliveryMode, priority, timeToLive, delay);
      SecurityUtil.runAs(getSystemUser(), sendOp);
    } catch (PrivilegedActionException e) {
      // A TransportException raised by the retry inside the action is rethrown as it is; any other
      // cause becomes an INTERNAL_ERROR that names the queue and the factory.
      if (e.getCause() instanceof TransportException)
        throw (TransportException)e.getCause();
      else
        throw new TransportException(TransportExceptionType.INTERNAL_ERROR,
                                     "Exception occured while sending a message to " + mQueue + " using " + mQueueConnectionFactory, e);
    }

  }

  public void send(MessagingObject umsMessage) throws TransportException {
    send(null, umsMessage);
  }

  public void send(RequestInfo requestInfo, MessagingObject umsMessage) throws TransportException {
    try {
      ObjectMessage objMessage = createObjectMessage(umsMessage);

      if (requestInfo != null) {
        JMSUtil.setRequestInfo(objMessage, requestInfo);
      }

      // The JMS default priority is replaced by the level from the message's MessageInfo when the
      // object is a Message.
      int priority = Message.DEFAULT_PRIORITY;
      if (umsMessage instanceof oracle.sdp.messaging.Message) {
        oracle.sdp.messaging.Message theUMSMsg = (oracle.sdp.messaging.Message)umsMessage;
        priority = theUMSMsg.getMessageInfo().getPriority().getLevel();

        // Each string under the UMSJMS_PROPS metadata group is copied onto the JMS message as a
        // string property of the same name, so receivers or selectors can read it.
        for (String propName : (Set<String>) (Set) theUMSMsg.getMetaDataNames("UMSJMS_PROPS")) {
          objMessage.setStringProperty(propName,
                                       theUMSMsg.getMetaData("UMSJMS_PROPS",
                                                             propName));
        }
      }

      // Sent as persistent with no expiry, and without delay.
      send(objMessage, DeliveryMode.PERSISTENT, priority, 0);
    }
    catch (JMSException e) {
      throw new TransportException(TransportExceptionType.INTERNAL_ERROR,
                                   "Exception occured while sending a message to " + mQueue + " using " + mQueueConnectionFactory, e);
    }
  }

  public PrivilegedExceptionAction<Object> getPrivilegedSendAction(final  javax.jms.Message jmsMessage,
                                                                   final int deliveryMode,
                                                                   final int priority,
                                                                   final long timeToLive,
                                                                   final int delay)
  {
    PrivilegedExceptionAction<Object> action =
    new PrivilegedExceptionAction<Object>() {
       public Object run() throws Exception {
         try {
           // The first failure is logged, and then the producer is rebuilt and the same message is
           // sent once more; a second failure becomes a TransportException.
           enqueue(jmsMessage, deliveryMode, priority, timeToLive, delay);
         } catch (JMSException e) {
           sLogger.log(CoreLogMessages.SDP_25014_WARNING,e);
           try {
             recycle();
             enqueue(jmsMessage, deliveryMode, priority, timeToLive, delay);
           } catch (JMSException ex) {
             throw new TransportException(TransportExceptionType.INTERNAL_ERROR,
                                          "Exception occured while sending a message to " + mQueue + " using " + mQueueConnectionFactory,
                                      ex);
           }
         }
         return null;
       }

       private synchronized void enqueue(javax.jms.Message jmsMessage, int deliveryMode, int priority, long timeToLive, int delay) 
         throws JMSException {
         // Execution context, domain and cluster headers are set on each attempt, so a retried
         // message carries them too.
         JMSUtil.setExecutionContext(jmsMessage);
         JMSUtil.setDomain(jmsMessage);
         JMSUtil.setCluster(jmsMessage);
         String delaySend = null;
         Long previousTimeToDeliver = null;
         // Delay is in seconds and is computed in int arithmetic, so it must stay at or below
         // 2147483 for delay * 1000 to stay positive; for example, delay 5 gives a time-to-deliver
         // of 5000 ms.
         if (delay > 0) {
           // Three strategies: a WebLogic producer gets a time-to-deliver, an Oracle AQ producer
           // gets the JMS_OracleDelay property on the message, and any other producer blocks the
           // calling thread for the full delay before sending.
           if (mQueueSender instanceof WLMessageProducer) {
             delaySend = "WLMessageProducer.setTimeToDeliver";
             previousTimeToDeliver = ((WLMessageProducer)mQueueSender).getTimeToDeliver();
             ((WLMessageProducer)mQueueSender).setTimeToDeliver(delay*1000);
           } else if (mQueueSender instanceof AQjmsProducer) {
             delaySend = "JMS_OracleDelay";
             jmsMessage.setIntProperty("JMS_OracleDelay", delay);
           } else {//Thread.sleep(ms)
             delaySend = "Thread.sleep";
             MessagingUtil.sleep(delay*1000);
           }
         }
         if (sLogger.isFinerLoggable()) {
           int retry = JMSUtil.getMessagingRedeliveredCounter(jmsMessage);
           sLogger.finer(new Object[]{"JMS QueueSender->enqueue, DelayType: " + delaySend + ", DelayTime: " + delay + " s, RedeliveredCounter: " + retry});
         }
         try {
           mQueueSender.send(jmsMessage, deliveryMode, priority, timeToLive);
         } finally {
           // The earlier time-to-deliver is restored even when send fails, so later sends on the
           // shared producer are not delayed too; it is only non-null on the WebLogic path.
           if (previousTimeToDeliver != null)
             ((WLMessageProducer)mQueueSender).setTimeToDeliver(previousTimeToDeliver);
         }
       }
    };
    return action;
  }
}
