/*
 * A JMSReceiver for one queue that opens its own connection and auto-acknowledge session on first
 * use. It keeps a single consumer, rebuilt whenever the listener endpoint changes. With request
 * info, the consumer's selector is built from the request info, object type and endpoint; without
 * it, the receiver's own selector is used. The superclass does the actual receiving.
 */
package oracle.sdpinternal.messaging.jms;

import java.util.Collections;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.util.StringUtil;

public class StatelessJMSReceiverImpl extends JMSReceiver
  implements StatelessJMSReceiver
{
  private static final long serialVersionUID = -7743903125513295105L;
  private RequestInfo requestInfo;
  private String mLastListenerEndpoint;

  /**
   * Leaves requestInfo null, so consumers always use msgSelector.
   */
  StatelessJMSReceiverImpl(QueueInfo queueInfo)
  {
    super(queueInfo);
  }

  StatelessJMSReceiverImpl(QueueInfo queueInfo, RequestInfo requestInfo)
  {
    super(queueInfo, requestInfo, Message.class, null);

    this.requestInfo = requestInfo;
  }

  StatelessJMSReceiverImpl(QueueInfo queueInfo, RequestInfo requestInfo, Class<?> objectType)
  {
    super(queueInfo, requestInfo, objectType, null);

    this.requestInfo = requestInfo;
  }

  public void ensureReceiverReady()
  {
  }

  public MessageConsumer createQueueReceiver(String listenerEndpoint)
    throws JMSException
  {
    // Connection, session and start are set up only once; if any step fails, closeQueueReceiver is
    // called before the error is rethrown.
    if (mQueueConnection == null)
    {
      mQueueConnection = mQueueConnectionFactory.createQueueConnection();
      try {
      mQueueSession = mQueueConnection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      mQueueConnection.start();
      } catch (JMSException e) {
        closeQueueReceiver();
        throw e;
      }
    }

    // A null endpoint gives a null set, not an empty one.
    Set listenerEndpointSet = null;
    if (listenerEndpoint != null) {
      listenerEndpointSet = Collections.singleton(listenerEndpoint);
    }

    // For example, calls with "a", "a", "b" create a consumer, reuse it, then close it and create
    // one for "b". A first call with null takes the branch below instead, since null matches the
    // initial last endpoint.
    if (!StringUtil.same(mLastListenerEndpoint, listenerEndpoint))
    {
      mLastListenerEndpoint = listenerEndpoint;

      if (queueReceiver != null)
        queueReceiver.close();
      String selector = requestInfo != null
        ? JMSUtil.createClientMessageSelector(requestInfo, objectType, listenerEndpointSet) : msgSelector;
      queueReceiver = JMSUtil.createReceiverWithPrivileges(mQueueSession, mQueue, selector);
    }
    else if (queueReceiver == null) {
      // With no request info the selector set on the receiver is used. The changed-endpoint
      // branch above does the same.
      String selector = msgSelector;
      if (requestInfo != null)
      {
        selector = JMSUtil.createClientMessageSelector(requestInfo, objectType, listenerEndpointSet);
      }
      queueReceiver = JMSUtil.createReceiverWithPrivileges(mQueueSession, mQueue, selector);
    }

    return queueReceiver;
  }

  public Holder receive(boolean blocking, String listenerEndpoint)
    throws MessagingException
  {
    return super.receive(blocking, listenerEndpoint);
  }

  public Holder receive(String listenerEndpoint)
    throws MessagingException
  {
    return super.receive(listenerEndpoint);
  }

  /**
   * Acknowledgement errors are swallowed, so the caller never sees them.
   */
  public void acknowledge(Holder holder) {
    try {
      holder.acknowledge();
    }
    catch (JMSException e)
    {
    }
  }
}
