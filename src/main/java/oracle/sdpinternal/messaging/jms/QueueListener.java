package oracle.sdpinternal.messaging.jms;

import javax.jms.Message;

import oracle.sdp.messaging.MessagingException;

/**
 * Takes the JMS messages a queue receiver hands over. A MessagingException makes a transacted
 * receiver roll the message back.
 */
public interface QueueListener {

  void onMessage(Message message) throws MessagingException;
}
