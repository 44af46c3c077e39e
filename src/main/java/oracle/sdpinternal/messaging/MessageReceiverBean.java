/*
 * Message-driven bean that takes JMS object messages from drivers and routes each payload by its
 * runtime type to a receiving core. The core is created on the first onMessage call and released
 * in ejbRemove. An SDP message goes to processMessage. A single Status, or each element of an
 * ArrayList of statuses, goes to processStatus. Before processing, every routed object gets the
 * same three redelivery metadata entries through setMetaData. Per-type counters are kept in the
 * shared EngineDmsUtil. When DMS logging is on, message and single-status events are counted and
 * message processing is timed. A message-processing TransportException is rethrown as a
 * RuntimeException, while status failures are only logged.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Event;
import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.SegregationType;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.util.DMSUtil;
import oracle.sdpinternal.messaging.util.EngineDmsUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * This class is the implementation of the SDP:M MessageReceiver MDB. The MDB passes messages and statuses
 * on to the engine's receiving core.
 */
public class MessageReceiverBean implements MessageDrivenBean, MessageListener
{

  private static final long serialVersionUID         = -7009688263161600343L;
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(MessageReceiverBean.class);
  private MessageDrivenContext mdContext;
  /**
   * Set only after the receiving core is created, so a failed lookup is tried again on the next
   * message.
   */
  private boolean initialized = false;
  /**
   * Null until init succeeds in onMessage, and cleared by ejbRemove.
   */
  private EngineReceivingCoreLocal receivingCore;
  /**
   * Read once per instance, and checked before each DMS count and timing call.
   */
  private boolean useDMS = DMSUtil.isLoggable();
  private Noun root;
  private PhaseEvent process;
  private Event totalMsgCount;
  /**
   * Incremented only for a single Status payload; statuses that arrive in a list do not touch it.
   */
  private Event totalStatusCount;
  /**
   * Static, so one helper is shared by every instance of the bean.
   */
  private static EngineDmsUtil mEngineDmsUtil = new EngineDmsUtil();

  /** Create instance of class. */
  public MessageReceiverBean()
  {
    // The segregation type is registered before the partition-segregated noun below is created,
    // and it is registered again by every instance constructed.
    DMSConsole.getConsole().getNounTypeManager().registerNounTypeSegregation(SegregationType.PARTITION, new String[]{"SDPM_engine"});
    root = Noun.create(Noun.create("/SDPM_engine", SegregationType.PARTITION), "Performance", "SDPM_engine");
    totalMsgCount = Event.create(root, "TotalMessagesReceived", "Total Message Received by Messaging engine");
    totalStatusCount = Event.create(root, "TotalStatusesReceived", "Total Statuses Received by Messaging engine");
    process = PhaseEvent.create(root, "ReceivingLatency", "Processing Time of Receiving");
    process.deriveMetric(511);
  }

  /**
   * This method does nothing.
   * 
   * @throws CreateException
   */
  public void ejbCreate() throws CreateException
  {
    // Empty implementation
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.ejb.MessageDrivenBean#ejbRemove()
   */
  public void ejbRemove()
  {
    // The core is null if no message ever arrived or init failed, so there is then nothing to
    // release.
    if (receivingCore != null)
    {
      try
      {
        receivingCore.remove();
      }
      catch (Exception e)
      {
        // Any removal failure is only logged, and the reference is still dropped below.
        sLogger.log(CoreLogMessages.SDP_25006_ERROR, e);
      }
      receivingCore = null;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * javax.ejb.MessageDrivenBean#setMessageDrivenContext(javax.ejb.MessageDrivenContext
   * )
   */
  public void setMessageDrivenContext(MessageDrivenContext pMdContext)
  {
    mdContext = pMdContext;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
   */
  public void onMessage(Message pMessage)
  {
    // Runs first, so every branch below can use the core; it throws a RuntimeException if the core
    // cannot be created.
    init();

    oracle.sdp.messaging.Message sdpMessage = null;
    Serializable messagingObject = null;
    try
    {
      // The ObjectMessage cast on the next line throws ClassCastException for other message
      // types, and that exception is not caught here.
      javax.jms.Message jmsMessage = pMessage;
      // The deserialized payload decides the branch below.
      messagingObject = ((ObjectMessage)jmsMessage).getObject();
      
      // Determine if message is a resend from client
      boolean isJmsRedelivered = pMessage.getJMSRedelivered();
      // The client-side redelivery flag and counter are read once here and applied to every object
      // routed from this JMS message.
      boolean isMessagingRedelivered = JMSUtil.getMessagingRedelivered(jmsMessage);
      int messagingRedeliveredCounter = JMSUtil.getMessagingRedeliveredCounter(jmsMessage);
      
      if (messagingObject instanceof oracle.sdp.messaging.Message)
      {
        // Stays 0 when DMS is off, and stop is then skipped by the same useDMS check.
        long stateObject = 0;
        if (useDMS)
        {
          // Counted only for SDP message payloads, just before timing starts.
          totalMsgCount.occurred();
          stateObject = process.start();
        }
  
        sdpMessage = (oracle.sdp.messaging.Message)messagingObject;
        // Set metadata about the message redelivery
        setMetaData(isJmsRedelivered, isMessagingRedelivered, messagingRedeliveredCounter, sdpMessage);
  
        // The provider's redelivered flag selects which counter is incremented, so first
        // deliveries and JMS retries are counted apart.
        if (isJmsRedelivered)
          mEngineDmsUtil.incrementEvent("receiveMessageFromDriverJmsRedeliver");
        else
          mEngineDmsUtil.incrementEvent("receiveMessageFromDriver");
        
        if (sLogger.isFineLoggable())
          sLogger.fine("Engine picked up msg from driver. " + sdpMessage.logShort() + " " +
                       "jmsRedelivered=" + isJmsRedelivered + " " +
                       "messagingRedelivered=" + isMessagingRedelivered);
  
        try
        {
          // Only TransportException is caught here. Any other exception from processMessage also
          // leaves onMessage, after timing stops in the finally block.
          receivingCore.processMessage(sdpMessage);
        }
        catch (TransportException e)
        {
          // Unlike the status branches, a message-processing failure leaves onMessage as a
          // RuntimeException.
          throw new RuntimeException(e);
        }
        finally
        {
          if (useDMS)
          {
            process.stop(stateObject);
          }
        }
      }
      else if (messagingObject instanceof Status)
      {
        // Counts one status per message in this branch only.
        if (useDMS)
        {
          totalStatusCount.occurred();
        }
  
        Status status = (Status)messagingObject;
        // Set metadata about the message redelivery
        setMetaData(isJmsRedelivered, isMessagingRedelivered, messagingRedeliveredCounter, status);
        
        if (isJmsRedelivered)
          mEngineDmsUtil.incrementEvent("receiveStatusFromDriverJmsRedeliver");
        else
          mEngineDmsUtil.incrementEvent("receiveStatusFromDriver");
        try
        {
          // A status failure is logged as a warning and not rethrown.
          receivingCore.processStatus(status);
        }
        catch (Exception e)
        {
          sLogger.log(CoreLogMessages.SDP_25061_WARNING, e);
        }
      }
      // Several statuses delivered in one message
      else if (messagingObject instanceof ArrayList<?>)
      {
        // convert the messaging object to a list of statuses
        ArrayList<Status> statusList = (ArrayList<Status>) messagingObject;
        // Each element is processed on its own: one status failing is logged and the loop
        // continues. An empty list does nothing. The per-type counter is incremented once per
        // element, but totalStatusCount is not.
        for (Status status : statusList)
        {
          // Set metadata about the message redelivery
          setMetaData(isJmsRedelivered, isMessagingRedelivered, messagingRedeliveredCounter, status);
  
          if (isJmsRedelivered)
            mEngineDmsUtil.incrementEvent("receiveStatusFromDriverJmsRedeliver");
          else
            mEngineDmsUtil.incrementEvent("receiveStatusFromDriver");
          try
          {
            receivingCore.processStatus(status);
          }
          catch (Exception e)
          {
            sLogger.log(CoreLogMessages.SDP_25061_WARNING, e);
          }          
        }
      }
      else
      {
        /** Catching illegal message types */
        sLogger.log(CoreLogMessages.SDP_25059_WARNING, messagingObject);
        // The assertion fires only when assertions are enabled; otherwise the warning above is the
        // only effect.
        assert false : "Received unexpected object " + messagingObject;
      }
    }
    catch (JMSException jmse)
    {
      // A failure while reading the payload or the redelivery flags is logged and the message goes
      // unprocessed.
      sLogger.log(CoreLogMessages.SDP_25057_WARNING, jmse);
    }
  }
  
  /**
   * Shared by the message, single-status and status-list branches. For example, a JMS redelivery
   * with a counter of 3 stores "true" and "3" under the SDPM namespace.
   */
  private void setMetaData(boolean isJmsRedelivered, boolean isMessagingRedelivered, int messagingRedeliveredCounter, MessagingObject messagingObject)
  {
    messagingObject.setMetaData("SDPM", "JMSRedelivered", Boolean.toString(isJmsRedelivered));
    messagingObject.setMetaData("SDPM", "MessagingRedelivered", Boolean.toString(isMessagingRedelivered));
    messagingObject.setMetaData("SDPM", "MessagingRedeliveredCounter", Integer.toString(messagingRedeliveredCounter));    
  }

  private void init()
  {
    if (initialized)
    {
      return;
    }
    try
    {
      receivingCore = EngineLocator.getInstance().createReceivingCore();
    }
    catch (TransportException e)
    {
      sLogger.log(CoreLogMessages.SDP_25055_ERROR, e);
      // The error is logged with its cause and wrapped, so it leaves onMessage unchecked while
      // initialized stays false.
      throw new RuntimeException(e);
    }

    initialized = true;
  }
}
