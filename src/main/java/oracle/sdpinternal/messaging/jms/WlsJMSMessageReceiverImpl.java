/*
 * Push-style counterpart: runs one JMSMessageReceiverImpl per member of a WebLogic distributed
 * queue. Each one delivers to the shared QueueListener with the configured thread count and
 * transaction setting. Members are added and released through the helper's availability callbacks
 * and kept in a map keyed by member JNDI name. setSelector and release are passed on to every
 * member; nothing here waits for members to appear.
 */
package oracle.sdpinternal.messaging.jms;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

import weblogic.jms.extensions.DestinationAvailabilityListener;
import weblogic.jms.extensions.DestinationDetail;
import weblogic.jms.extensions.JMSDestinationAvailabilityHelper;
import weblogic.jms.extensions.RegistrationHandle;

public class WlsJMSMessageReceiverImpl
  implements JMSMessageReceiver, DestinationAvailabilityListener
{
  private static final long MAX_START_TIME = 60000L;
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(WlsJMSMessageReceiverImpl.class);

  private final long mStartTime;
  private String mMessageSelector;
  private final QueueListener mListener;
  private final int mNrOfThreads;
  private final boolean mTransacted;
  private final String mQueueConnectionFactoryJNDIName;
  private boolean mEnable = true;

  private RegistrationHandle mRegistrationHandle;

  /**
   * Guarded by this object's lock; every method that reads or writes it is synchronized.
   */
  private Map<String, JMSMessageReceiverImpl> mReceiverMap = new HashMap(1);

  WlsJMSMessageReceiverImpl(String queueInfoId, String messageSelector, QueueListener listener, int nrOfThreads, boolean transacted)
  {
    // Only the first QueueInfo for the id is used, to get the connection factory name and the
    // queue JNDI name to register under.
    QueueInfo queueInfo = MessagingUtil.getQueueInfoList(queueInfoId).get(0);

    mMessageSelector = messageSelector;
    mListener = listener;
    mNrOfThreads = nrOfThreads;
    mTransacted = transacted;

    mStartTime = System.currentTimeMillis();
    mQueueConnectionFactoryJNDIName = queueInfo.getQueueConnectionFactoryJNDIName();
    // Registration comes last, after every field the callbacks read has been set.
    mRegistrationHandle = JMSDestinationAvailabilityHelper.getInstance().register(null, queueInfo.getQueueJNDIName(), this);
  }

  public synchronized void setSelector(String selector)
    throws MessagingException
  {
    // Stored so that members created later also start with the new selector; a MessagingException
    // from one member ends the loop, leaving the members after it on the old selector.
    mMessageSelector = selector;
    for (Map.Entry e : mReceiverMap.entrySet())
    {
      JMSMessageReceiverImpl receiver = (JMSMessageReceiverImpl)e.getValue();
      receiver.setSelector(selector);
    }
  }

  public synchronized void release()
  {
    mEnable = false;
    // mEnable is cleared first, so any later availability callback adds nothing.
    mRegistrationHandle.unregister();
    for (Map.Entry e : mReceiverMap.entrySet())
    {
      JMSMessageReceiverImpl receiver = (JMSMessageReceiverImpl)e.getValue();
      receiver.release();
    }
    mReceiverMap.clear();
  }

  public synchronized void onDestinationsAvailable(String nameJndi, List<DestinationDetail> detailList)
  {
    if (mEnable)
    {
      if (sLogger.isFinerLoggable())
      {
        StringBuilder info = new StringBuilder("Available destination members for destination with JNDI " + nameJndi + " " + "Members: ");

        for (DestinationDetail destinationDetail : detailList)
        {
          info.append(destinationDetail.getJNDIName());
          info.append(" ");
        }

        sLogger.finer(new Object[] { info.toString() });
      }

      for (DestinationDetail destinationDetail : detailList)
      {
        // Types 0 and 2 always get a receiver; type 4 gets one only when the member is local to
        // both cluster and server.
        if ((destinationDetail.getType() == 0) || (destinationDetail.getType() == 2))
        {
          createJMSReceiver(destinationDetail);
        }
        else if ((destinationDetail.getType() == 4) && (destinationDetail.isLocalCluster()) && (destinationDetail.isLocalWLSServer()))
        {
          createJMSReceiver(destinationDetail);
        }
      }
    }
  }

  private void createJMSReceiver(DestinationDetail destinationDetail)
  {
    try
    {
      // For example, factory "cf" and member "m1" give the id "cf:m1".
      String queueInfoIdWithJNDI = mQueueConnectionFactoryJNDIName + ":" + destinationDetail.getJNDIName();

      sLogger.finer(new Object[] { "Starting JMSMessageReceiver for queue " + queueInfoIdWithJNDI });

      JMSMessageReceiverImpl receiver = new JMSMessageReceiverImpl(queueInfoIdWithJNDI, mMessageSelector, mListener, mNrOfThreads, mTransacted);

      // Reached only when construction succeeded; a failed member is logged and left out, and is
      // tried again only if a later callback lists it.
      mReceiverMap.put(destinationDetail.getJNDIName(), receiver);
    }
    catch (MessagingException me)
    {
      sLogger.log(CoreLogMessages.SDP_25700_ERROR, me);
    }
  }

  public synchronized void onDestinationsUnavailable(String nameJndi, List<DestinationDetail> detailList)
  {
    for (DestinationDetail destinationDetail : detailList)
    {
      // remove returns null for members that never got a receiver, and those are skipped.
      JMSMessageReceiverImpl receiver = mReceiverMap.remove(destinationDetail.getJNDIName());
      if (receiver != null)
      {
        sLogger.finer(new Object[] { "Will stop JMSMessageReceiver for " + destinationDetail.getJNDIName() });
        receiver.release();
      }
    }
  }

  public void onFailure(String nameJndi, Exception e)
  {
    sLogger.throwing("Got DestinationAvailabilityListener.onFailure() for destination JNDI " + nameJndi, e);
    // Same 60-second grace check as the pull receiver: failures in the first minute are only
    // traced.
    if (System.currentTimeMillis() - mStartTime > MAX_START_TIME)
      sLogger.log(CoreLogMessages.SDP_25719_WARNING, new Object[] { nameJndi, e.getLocalizedMessage() });
  }
}
