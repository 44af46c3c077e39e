/*
 * Spreads a pull-style receiver over the members of a WebLogic distributed queue. The constructor
 * registers with JMSDestinationAvailabilityHelper, whose callbacks add or remove one
 * StatelessJMSReceiverImpl per member, keyed by member JNDI name. receive and purge try the
 * members in map order and return the first hit. Every method that touches the map is synchronized
 * on this object, and ensureReceiverReady waits on that same monitor until a callback has added
 * members.
 */
package oracle.sdpinternal.messaging.jms;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

import weblogic.jms.extensions.DestinationAvailabilityListener;
import weblogic.jms.extensions.DestinationDetail;
import weblogic.jms.extensions.JMSDestinationAvailabilityHelper;
import weblogic.jms.extensions.RegistrationHandle;

public class StatelessWlsJMSReceiverImpl
  implements StatelessJMSReceiver, DestinationAvailabilityListener
{
  /**
   * Grace period in milliseconds after construction during which onFailure only traces and logs no
   * warning.
   */
  private static final long MAX_START_TIME = 60000L;
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(StatelessWlsJMSReceiverImpl.class);

  private long mStartTime;
  private final QueueInfo mQueueInfo;
  private final RequestInfo mRequestInfo;
  /**
   * Cleared by closeQueueReceiver so that availability callbacks arriving afterwards add no
   * receivers.
   */
  private boolean mEnable = true;

  private RegistrationHandle mRegistrationHandle;

  private final Class<?> mObjectType;

  /**
   * Kept so that members appearing later get the same selector as the existing ones.
   */
  private String mMessageSelector;

  /**
   * A HashMap, so the order in which members are tried is not defined.
   */
  private Map<String, StatelessJMSReceiverImpl> mReceiverMap = new HashMap(1);

  StatelessWlsJMSReceiverImpl(QueueInfo queueInfo, RequestInfo requestInfo)
  {
    this(queueInfo, requestInfo, Message.class);
  }

  StatelessWlsJMSReceiverImpl(QueueInfo queueInfo, RequestInfo requestInfo, Class<?> objectType) {
    mStartTime = System.currentTimeMillis();
    mQueueInfo = queueInfo;
    mRequestInfo = requestInfo;

    mObjectType = objectType;
    // From here on the helper can call onDestinationsAvailable and onDestinationsUnavailable,
    // which change mReceiverMap under this object's lock.
    mRegistrationHandle = JMSDestinationAvailabilityHelper.getInstance().register(null, queueInfo.getQueueJNDIName(), this);
  }

  public synchronized void ensureReceiverReady()
  {
    // Blocks until at least one destination member has become available
    while (mReceiverMap.isEmpty())
      try {
        // wait releases the lock so onDestinationsAvailable can enter and add members; its
        // notifyAll wakes this loop to check the map again.
        wait();
      }
      catch (InterruptedException e) {
        // Returns with the map possibly still empty; the thread's interrupt flag is set again so
        // the caller can see it.
        Thread.currentThread().interrupt();
        return;
      }
  }

  public synchronized Holder receive(String listenerEndpoint)
    throws MessagingException
  {
    // Each member is asked in turn with the same endpoint. With two members where only the second
    // has a message, the first returns a holder with a null object, and the second's holder is
    // returned.
    for (Map.Entry e : mReceiverMap.entrySet())
    {
      StatelessJMSReceiverImpl receiver = (StatelessJMSReceiverImpl)e.getValue();
      Holder msg = receiver.receive(listenerEndpoint);
      if (msg.getReceivedObject() != null) {
        return msg;
      }
    }
    // Returned when no member has a message, including when the map is empty.
    return new Holder(null, null, null);
  }

  public synchronized Holder receive(boolean wait)
    throws MessagingException
  {
    for (Map.Entry e : mReceiverMap.entrySet())
    {
      StatelessJMSReceiverImpl receiver = (StatelessJMSReceiverImpl)e.getValue();
      Holder msg = receiver.receive(wait);
      if (msg.getReceivedObject() != null) {
        return msg;
      }
    }
    return new Holder(null, null, null);
  }

  public synchronized void setMessageSelector(String messageSelector)
  {
    mMessageSelector = messageSelector;
    for (Map.Entry e : mReceiverMap.entrySet())
    {
      StatelessJMSReceiverImpl receiver = (StatelessJMSReceiverImpl)e.getValue();
      receiver.setMessageSelector(messageSelector);
    }
  }

  public synchronized void closeQueueReceiver()
  {
    // Members are closed and the map emptied after unregistering, so a later receive returns an
    // empty holder.
    mEnable = false;
    mRegistrationHandle.unregister();

    for (Map.Entry e : mReceiverMap.entrySet())
    {
      StatelessJMSReceiverImpl receiver = (StatelessJMSReceiverImpl)e.getValue();
      receiver.closeQueueReceiver();
    }
    mReceiverMap.clear();
  }

  public synchronized javax.jms.Message purge() throws MessagingException
  {
    // Returns the first non-null message from any member, or null when every member is empty or
    // there are none.
    javax.jms.Message msg = null;
    for (Map.Entry e : mReceiverMap.entrySet())
    {
      StatelessJMSReceiverImpl receiver = (StatelessJMSReceiverImpl)e.getValue();
      msg = receiver.purge();
      if (msg != null)
        return msg;
    }
    return msg;
  }

  public synchronized void onDestinationsAvailable(String nameJndi, List<DestinationDetail> detailList)
  {
    if (mEnable)
    {
      if (sLogger.isFinerLoggable())
      {
        // Built only when finer logging is enabled.
        StringBuilder info = new StringBuilder("Available destination members for destination with JNDI " + nameJndi + " " + "Members: ");

        for (DestinationDetail detail : detailList)
        {
          info.append(detail.getJNDIName());
          info.append(" ");
        }

        sLogger.finer(new Object[] { info.toString() });
      }

      for (DestinationDetail detail : detailList)
      {
        // Types 0 and 2 always get a receiver; type 4 gets one only when the member is both in the
        // local cluster and on the local server; any other type is skipped.
        if ((detail.getType() == 0) || (detail.getType() == 2))
        {
          createJMSReceiver(detail);
        }
        else if ((detail.getType() == 4) && (detail.isLocalCluster()) && (detail.isLocalWLSServer()))
        {
          createJMSReceiver(detail);
        }
      }

      // Wakes threads blocked in ensureReceiverReady even when no member qualified; they check the
      // map again and go on waiting while it is empty.
      notifyAll();
    }
  }

  private void createJMSReceiver(DestinationDetail detail)
  {
    String queueConnectionFactoryName = mQueueInfo.getQueueConnectionFactoryJNDIName();
    // The id joins the parent queue's connection factory JNDI name and the member's JNDI name with
    // a colon; only the first QueueInfo returned is used.
    List qiList = MessagingUtil.getQueueInfoList(queueConnectionFactoryName + ":" + detail.getJNDIName());

    QueueInfo queueInfo = (QueueInfo)qiList.get(0);

    StatelessJMSReceiverImpl receiver = new StatelessJMSReceiverImpl(queueInfo, mRequestInfo, mObjectType);
    receiver.setMessageSelector(mMessageSelector);
    // Keyed by member JNDI name, so a member that is reported again replaces its earlier map
    // entry.
    mReceiverMap.put(detail.getJNDIName(), receiver);
  }

  public synchronized void onDestinationsUnavailable(String nameJndi, List<DestinationDetail> detailList)
  {
    // Also runs after closeQueueReceiver; with the map cleared, it then finds nothing to remove.
    for (DestinationDetail detail : detailList)
    {
      if (mReceiverMap.containsKey(detail.getJNDIName()))
      {
        StatelessJMSReceiverImpl receiver = mReceiverMap.remove(detail.getJNDIName());

        if (receiver != null)
        {
          sLogger.finer(new Object[] { "Will remove StatelessJMSReceiverImpl for queue with JNDI " + detail.getJNDIName() });
          receiver.closeQueueReceiver();
        }
      }
    }
  }

  /**
   * For example, a failure 30 seconds after construction is only traced, while one after 90
   * seconds is also logged as a warning.
   */
  public void onFailure(String nameJndi, Exception e)
  {
    sLogger.throwing("Got DestinationAvailabilityListener.onFailure() for destination JNDI " + nameJndi, e);
    if (System.currentTimeMillis() - mStartTime > MAX_START_TIME)
      sLogger.log(CoreLogMessages.SDP_25719_WARNING, new Object[] { nameJndi, e.getLocalizedMessage() });
  }

  public String toString()
  {
    return mQueueInfo.getQueueJNDIName();
  }
}
