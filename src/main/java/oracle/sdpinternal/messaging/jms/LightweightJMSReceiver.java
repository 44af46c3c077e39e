/*
 * Receives JMS messages from the shared handle's queue through one session and one consumer
 * filtered by a message selector. The constructor builds both through createQueueReceiver. receive
 * runs the consumer's receive as the system user. refresh rebuilds the pair when the selector
 * changes. Each createQueueReceiver call overwrites both fields, so close must come first to
 * release the old session.
 */
package oracle.sdpinternal.messaging.jms;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.QueueSession;

import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.util.SecurityUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class LightweightJMSReceiver
{
  /** The logger. */
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(LightweightJMSReceiver.class);

  protected final SharedJMSHandle mQueueConnection;

  protected transient QueueSession mQueueSession;

  protected transient MessageConsumer mMessageConsumer;

  public LightweightJMSReceiver(SharedJMSHandle queueConnection, final String messageSelector)
      throws JMSException
  {
    mQueueConnection = queueConnection;
    try
    {
      createQueueReceiver(messageSelector);
    } catch (JMSException e)
    {
      sLogger.throwing("Exception while creating queue receiver.", e);
      // Consumer creation can fail after the session exists, so the session is closed before
      // rethrowing; a null session means createQueueSession itself failed.
      if (mQueueSession != null)
        close();
      throw e;
    }
  }

  public void createQueueReceiver(final String messageSelector) throws JMSException
  {
    mQueueSession = mQueueConnection.createQueueSession();
    // The consumer belongs to the session just created, so closing that session in close also
    // closes this consumer.
    mMessageConsumer = mQueueConnection.createReceiver(mQueueSession, messageSelector);
  }

  public Message receive(boolean waitForever) throws MessagingException
  {
    Message message = null;
    try
    {
      final PrivilegedExceptionAction<Message> action = getPrivilegedReceiveAction(waitForever);
      final String systemUser = JMSHandle.getSystemUser();
      message = SecurityUtil.runAs(systemUser, action);
    } catch (PrivilegedActionException ex)
    {
      // The cause wrapped by the privileged action, such as a JMSException from the consumer,
      // becomes the cause of this MessagingException.
      throw new MessagingException("Exception occured while receiving a message from "
          + mQueueConnection.mQueue + " using " + mQueueConnection.mQueueConnectionFactory,
          ex.getCause());
    }

    return message;
  }

  /**
   * Checks and replaces the existing messageSelector, if required.
   * @param messageSelector provides a message selector.
   * @throws JMSException when JMS error occurs.
   */
  public void refresh(final String messageSelector) throws JMSException {
    String currentMessageSelector = null;
    try {
      // If getMessageSelector fails, the current selector stays null, so any non-empty new
      // selector forces a rebuild.
      currentMessageSelector = mMessageConsumer.getMessageSelector();
    } catch (Exception ex) {
      // absent message selector means that it isn't set
    }

    // A null or empty selector never replaces the consumer, and neither does an equal one;
    // refreshing with the same string does nothing.
    if (!StringUtil.isEmpty(messageSelector)
        && !messageSelector.equals(currentMessageSelector)) {
      close();
      createQueueReceiver(messageSelector);
    }
  }

  /**
   * Closes the receiver.
   */
  public void close()
  {
    sLogger.finer("Closing LightweightJMSReceiver " + this);

    try
    {
      // Only the session is closed; under JMS this also closes its consumer. Errors are logged,
      // not thrown.
      mQueueSession.close();
    } catch (Exception ex)
    {
      sLogger.throwing("Exception when closing session.", ex);
    }
  }

  private PrivilegedExceptionAction<Message> getPrivilegedReceiveAction(final boolean waitForever)
  {
    return new PrivilegedExceptionAction<Message>()
    {

      public Message run() throws Exception
      {
        Message message = null;
        if (waitForever)
          message = mMessageConsumer.receive(1000);
        else
          message = mMessageConsumer.receiveNoWait();
        return message;
      }
    };
  }

}
