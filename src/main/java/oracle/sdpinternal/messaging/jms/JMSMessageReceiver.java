/*
 * Queue receiver contract: change its message selector, or release it.
 */
package oracle.sdpinternal.messaging.jms;

import oracle.sdp.messaging.MessagingException;

public interface JMSMessageReceiver
{
   public void setSelector(String filter) throws MessagingException;
   public void release();
}
