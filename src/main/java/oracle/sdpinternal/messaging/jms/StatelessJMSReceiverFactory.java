/*
 * Every create variant returns a StatelessWlsJMSReceiverImpl. The one-argument form passes null
 * request info, and the two-argument form takes that class's default object type,
 * oracle.sdp.messaging.Message.
 */
package oracle.sdpinternal.messaging.jms;

import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;

public class StatelessJMSReceiverFactory
{
  public static StatelessJMSReceiver create(QueueInfo queueInfo)
  {
    return create(queueInfo, null);
  }

  public static StatelessJMSReceiver create(QueueInfo queueInfo, RequestInfo requestInfo)
  {
    return new StatelessWlsJMSReceiverImpl(queueInfo, requestInfo);
  }

  public static StatelessJMSReceiver create(QueueInfo queueInfo, RequestInfo requestInfo, Class<?> objectType)
  {
    return new StatelessWlsJMSReceiverImpl(queueInfo, requestInfo, objectType);
  }
}
