/*
 * Declares a single callback through which a Message is handed to a listener.
 */
package oracle.sdp.messaging.newdriver.listener;

import oracle.sdp.messaging.Message;

public interface MessageListener
{
  public void onMessage(Message pMessage);
}
