/*
 * Always returns a WlsJMSMessageReceiverImpl built from the given queue name, selector, listener,
 * worker count and transaction flag.
 */
package oracle.sdpinternal.messaging.jms;

import oracle.sdp.messaging.MessagingException;

public class JMSMessageReceiverFactory
{
   public static JMSMessageReceiver create(String queueJNDIName, String filter, QueueListener listener, int maxNrOfThreads, boolean transacted) throws MessagingException
   {
      return new WlsJMSMessageReceiverImpl(queueJNDIName, filter, listener, maxNrOfThreads, transacted);
   }
}
