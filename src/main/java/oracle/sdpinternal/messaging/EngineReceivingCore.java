/*
 * Declares what a receiving core must accept: an incoming Message, a Status, and redelivery either
 * by message id plus Address or from a pending Message object.
 */
package oracle.sdpinternal.messaging;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;

public interface EngineReceivingCore {
  public void processMessage(final Message message) throws TransportException;

  public void processStatus(final Status status) throws TransportException, MessagingException;
  
  public void redeliverMessage(final String msgId, final Address address) throws TransportException;
  
  public void redeliverPendingMessage(final Message message) throws TransportException;
}
