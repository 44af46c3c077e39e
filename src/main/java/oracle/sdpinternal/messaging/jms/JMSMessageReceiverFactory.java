package oracle.sdpinternal.messaging.jms;

import oracle.sdp.messaging.MessagingException;

public class JMSMessageReceiverFactory
{
   /**
    * Always builds a WlsJMSMessageReceiverImpl, passing every argument through unchanged.
    */
   public static JMSMessageReceiver create(String queueJNDIName, String filter, QueueListener listener, int maxNrOfThreads, boolean transacted) throws MessagingException
   {
      JMSMessageReceiver rxr = null;
      rxr = new WlsJMSMessageReceiverImpl(queueJNDIName, filter, listener, maxNrOfThreads, transacted); 
      
      return rxr;
   }
}
