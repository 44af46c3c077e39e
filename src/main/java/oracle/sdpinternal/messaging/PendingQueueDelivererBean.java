/*
 * Stateless session bean that drains the engine's pending receive queue within one container
 * transaction, passing each message to a receiving core for redelivery. The public method opens a
 * JNDI context, and the middle overload creates the receiving core. The innermost overload builds
 * a receiver for the first queue found for the configured pending-queue info, then loops until
 * receive yields no object. The receiver, core and context are released in finally blocks in
 * reverse order of creation. A single message's redelivery failure is logged and the loop
 * continues, while a MessagingException from receiving ends the run.
 */
package oracle.sdpinternal.messaging;

import java.util.ArrayList;
import java.util.UUID;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.jms.StatelessJMSReceiver;
import oracle.sdpinternal.messaging.jms.StatelessJMSReceiverFactory;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

/**
 * Redelivers the messages in the engine's pending receive queue. Every message handled in a run is
 * tagged with a property named after a per-run ID, and only messages without that property are
 * received, so no message is processed twice in the same run.
 */
@Stateless(name="PendingQueueDeliverer", mappedName="ejb/ucs/PendingQueueDeliverer")
public class PendingQueueDelivererBean implements PendingQueueDeliverer
{
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(PendingQueueDelivererBean.class);

  /**
   * Starting the key with letters keeps it a valid JMS selector identifier even when the UUID text
   * begins with a digit.
   */
  private static final String PENDING_QUEUE_DELIVERER_ID_PREFIX = "PQD_ID_";
  /**
   * The value itself is never read, because the selector only tests whether the property exists.
   */
  private static final String PENDING_QUEUE_DELIVERER_ID_VALUE = "SET";  
  
  /**
   * Joins the caller's transaction or starts one, so the whole drain runs in a single transaction.
   */
  @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
  public void deliverMessages() throws Exception
  {
    Context context = new InitialContext();

    try
    {
      deliverMessages(context);
    }
    finally
    {
      // The context is closed even when delivery throws, and the exception still propagates.
      context.close();
    }
  }

  private void deliverMessages(Context context) throws TransportException
  {
    // A fresh core is made for each call. It is created before the receiver and removed only after
    // the receiver has closed.
    EngineReceivingCoreLocal receivingCore = EngineLocator.getInstance().createReceivingCore();
    
    try
    {
      deliverMessages(context, receivingCore);
    }
    finally
    {
      try
      {
        receivingCore.remove();
      }
      catch (Exception e)
      {
        // A removal failure is only logged, so it cannot replace an exception already thrown by
        // delivery.
        sLogger.log(CoreLogMessages.SDP_25006_ERROR, e);
      }
    }
  }

  private void deliverMessages(Context context, EngineReceivingCoreLocal receivingCore) throws TransportException
  {
    UUID pendingQueueDelivererID = UUID.randomUUID();
    // Removing the four hyphens from the 36-character UUID string leaves 32 hex digits. With the
    // 7-character prefix, the key is 39 characters long.
    String pendingQueueDelivererIDKey = PENDING_QUEUE_DELIVERER_ID_PREFIX + pendingQueueDelivererID.toString().replace("-", "");
    StatelessJMSReceiver receiver = createPendingQueueJmsReceiver(context);
    try
    {
      // Ensures we only process messages that we ourselves have not already processed
      String messageSelector = pendingQueueDelivererIDKey + " IS NULL";
      // The selector is set before the first receive, so every receive in the loop already skips
      // messages tagged in this run.
      receiver.setMessageSelector(messageSelector);
      
      Message message = (Message)receiver.receive(false).getReceivedObject();
      while (message != null)
      {
        // Set the ID, so we do not process this message again.
        message.setMetaData("UMSJMS_PROPS", pendingQueueDelivererIDKey, PENDING_QUEUE_DELIVERER_ID_VALUE);
        // The tag is set before the hand-off, so any copy that carries the key back to this queue
        // is filtered out for the rest of the run.
        redeliverPendingMessage(receivingCore, message);
        
        message = (Message)receiver.receive(false).getReceivedObject();
      }
    }
    catch (MessagingException me)
    {
      // A receive failure ends the loop; messages not yet reached stay on the queue for a later
      // run.
      sLogger.log(CoreLogMessages.SDP_25058_WARNING, me);
    }
    finally
    {
      // The receiver is closed whether the loop ends normally or through an exception.
      receiver.closeQueueReceiver();
    }
  }
  
  private void redeliverPendingMessage(EngineReceivingCoreLocal receivingCore, Message message)
  {
    try
    {
      receivingCore.redeliverPendingMessage(message);
    }
    catch (Exception e)
    {
      // A single message's failure is logged, and the loop goes on to the next message.
      sLogger.log(CoreLogMessages.SDP_25058_WARNING, e);
    }
  }
  
  private StatelessJMSReceiver createPendingQueueJmsReceiver(Context context)
    throws TransportException
  {
    StatelessJMSReceiver receiver = null;
    String engPendRecv = MessagingConfigManager.getServerConfig().getEnginePendingReceiveQueueInfo();
    // Only the first entry of this list is used. An empty list means the configured queue could
    // not be found.
    ArrayList<QueueInfo> queueInfo = MessagingUtil.getQueueInfoList(context, engPendRecv);

    if (queueInfo.isEmpty())
    {
      // This exception leaves deliverMessages only after the finally blocks remove the core and
      // close the context.
      throw new TransportException(TransportExceptionType.QUEUE_NOT_FOUND,
        "Failed to look up queue: " + engPendRecv);
    }
    else
    {
      receiver = StatelessJMSReceiverFactory.create(queueInfo.get(0));
      // The receiver is made ready here, before the selector is set and the first receive is made.
      receiver.ensureReceiverReady();
    }

    return receiver;
  }
}
