/*
 * Declares how a sending core sends a Message with its RequestInfo, sends by failover, and resends
 * existing messages.
 */
package oracle.sdpinternal.messaging;

import java.util.List;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;

public interface EngineSendingCore {
  public void send(final RequestInfo requestInfo, final Message message) throws TransportException;
  
  public void sendFailover(final Message message) throws TransportException;
  
  /**
   * Both resend forms accept either a message id or a correlation id in the same string.
   */
  public void resend(final String msgIdOrCorrelationId) throws TransportException;
  
  public void resend(final String msgIdOrCorrelationId, final List<Address> addresses, final boolean isAddressReset) throws TransportException;
}
