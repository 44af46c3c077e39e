/*
 * Message-driven bean that takes JMS object messages carrying SDP messages, adds redelivery
 * metadata to each one and passes it to a sending core. The sending core is created on the first
 * onMessage call and released in ejbRemove. The constructor sets up DMS metrics: a sent-message
 * event and a sending-latency phase event under a partition-segregated noun. When DMS logging is
 * on, onMessage counts every delivery and times the send. Send failures and JMS read errors are
 * logged and swallowed. Only a failed core lookup, or a payload that is not an ObjectMessage,
 * leaves onMessage with an exception.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.ejb.RemoveException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Event;
import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.SegregationType;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.util.DMSUtil;
import oracle.sdpinternal.messaging.util.EngineDmsUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * This class is the implementation of the SDP:M MessageForwarder MDB. The MDB passes messages on to the
 * engine's sending core.
 */
public class MessageForwarderBean implements MessageDrivenBean, MessageListener
{

  private static final long serialVersionUID         = -8706842712125749305L;
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(MessageForwarderBean.class);
  /**
   * Guards init so the sending core is created once per bean instance. It is set only after
   * creation succeeds, so a failed lookup is tried again on the next message.
   */
  private boolean initialized = false;
  /**
   * Null until the first onMessage succeeds in init, and null again after ejbRemove.
   */
  private EngineSendingCoreLocal sendingCore;
  private MessageDrivenContext mdbContext;
  private Noun root;
  private PhaseEvent process;
  private Event totalMsgCount;
  /**
   * Read once per instance. The DMS objects are still built in the constructor when it is false,
   * but none of their counting or timing calls are made.
   */
  private boolean useDMS = DMSUtil.isLoggable();
  /**
   * Static, so one helper is shared by every instance of the bean.
   */
  private static EngineDmsUtil mEngineDmsUtil = new EngineDmsUtil();
  public MessageForwarderBean()
  {
   // The segregation type is registered before the partition-segregated noun below is created, and
   // it is registered again by every instance constructed.
   DMSConsole.getConsole().getNounTypeManager().registerNounTypeSegregation(SegregationType.PARTITION, new String[]{"SDPM_engine"});
   root = Noun.create(Noun.create("/SDPM_engine", SegregationType.PARTITION), "Performance", "SDPM_engine");
   totalMsgCount = Event.create(root, "TotalMessagesSent", "Total Message Sent");
   process = PhaseEvent.create(root, "SendingLatency", "Processing Time of sending in Messaging engine");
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
   * @see
   * javax.ejb.MessageDrivenBean#setMessageDrivenContext(javax.ejb.MessageDrivenContext
   * )
   */
  public void setMessageDrivenContext(MessageDrivenContext pMdbContext) throws EJBException
  {
    mdbContext = pMdbContext;
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.ejb.MessageDrivenBean#ejbRemove()
   */
  public void ejbRemove() throws EJBException
  {
    // The core is null if no message ever arrived or init failed, so there is then nothing to
    // release.
    if (sendingCore != null)
    {
      try
      {
        sendingCore.remove();
      }
      catch (RemoveException e)
      {
        // A failed removal is only logged, and the field is still cleared below.
        sLogger.log(CoreLogMessages.SDP_25006_ERROR, e);
      }
      sendingCore = null;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
   */
  public void onMessage(Message pMessage)
  {
    // Must run before the core is used. If the core cannot be created, init throws a
    // RuntimeException that leaves onMessage before anything is counted.
    init();

    RequestInfo rqInfo = null;
    oracle.sdp.messaging.Message sdpMessage = null;
    Serializable messagingObject = null;
    // Stays 0 when DMS is off, and it is then never passed to stop, because stop runs under the
    // same useDMS check.
    long stateObject = 0;
    if (useDMS)
    {
      // Counted before the payload is read, so deliveries that later fail or carry an unexpected
      // type are counted as well.
      totalMsgCount.occurred();
    }
    try
    {
      // A message that is not an ObjectMessage throws ClassCastException here, and that exception
      // is not caught in this method.
      ObjectMessage jmsMessage = (ObjectMessage)pMessage;
      messagingObject = jmsMessage.getObject();
      // The request info read from the JMS message goes to send together with the SDP message.
      rqInfo = JMSUtil.getRequestInfo(jmsMessage);
      // Determine if message is a resend from client
      boolean isJmsRedelivered = pMessage.getJMSRedelivered();
      // Both the client-side redelivery flag and its counter come from the JMS message, separately
      // from the provider's own redelivered flag.
      boolean isMessagingRedelivered = JMSUtil.getMessagingRedelivered(pMessage);
      int messagingRedeliveredCounter = JMSUtil.getMessagingRedeliveredCounter(pMessage);

      
      // Check type of message
      if (messagingObject instanceof oracle.sdp.messaging.Message)
      {
          sdpMessage = (oracle.sdp.messaging.Message)messagingObject;
          // The provider's redelivered flag selects which counter is incremented, so first
          // deliveries and JMS retries are counted apart.
          if (isJmsRedelivered)
            mEngineDmsUtil.incrementEvent("receiveMessageFromClientJmsRedeliver");
          else
            mEngineDmsUtil.incrementEvent("receiveMessageFromClient");
          if (sLogger.isFineLoggable())
            sLogger.fine("Engine picked up msg from client. " + sdpMessage.logShort() + " " +
                         "jmsRedelivered=" + isJmsRedelivered + " " +
                         "messagingRedelivered=" + isMessagingRedelivered);
          // Set metadata about the message redelivery
          sdpMessage.setMetaData("SDPM", "JMSRedelivered", Boolean.toString(isJmsRedelivered));
          // Values are stored as strings under the SDPM namespace. For example, a counter of 2 is
          // stored as "2" and a true flag as "true".
          sdpMessage.setMetaData("SDPM", "MessagingRedelivered", Boolean.toString(isMessagingRedelivered));
          sdpMessage.setMetaData("SDPM", "MessagingRedeliveredCounter", Integer.toString(messagingRedeliveredCounter));
        try
        {
          if (useDMS)
          {
            // Timing starts just before the send, and the finally block stops it, so latency is
            // recorded even when the send throws.
            stateObject = process.start();
          }
          sendingCore.send(rqInfo, sdpMessage);
        }
        catch (Exception e)
        {
          // Any send failure ends here as a warning, and onMessage then returns normally.
          sLogger.log(CoreLogMessages.SDP_25008_WARNING, e);
        }
        finally
        {
          if (useDMS)
          {
            process.stop(stateObject);
          }
        }
      }
      else
      {
        sLogger.log(CoreLogMessages.SDP_25059_WARNING, messagingObject);
        // The assertion fires only when assertions are enabled; otherwise the warning above is the
        // only effect.
        assert false : "Received unexpected object " + messagingObject;
      }
    }
    catch (JMSException jmse)
    {
      // A failure while reading the payload or the redelivery flags is logged as a warning and the
      // message is dropped from this method's point of view.
      sLogger.log(CoreLogMessages.SDP_25007_WARNING, jmse);
    }
  }

  private void init()
  {
    if (initialized)
    {
      return;
    }
    try
    {
      sendingCore = EngineLocator.getInstance().createSendingCore();
    }
    catch (TransportException e)
    {
      sLogger.log(CoreLogMessages.SDP_25005_ERROR);
      // Wrapping the error lets it leave onMessage unchecked. The initialized flag stays false, so
      // the next message tries again.
      throw new RuntimeException(e);
    }

    initialized = true;
  }
}
