package oracle.sdpinternal.messaging;

import javax.ejb.Remote;

/**
 * Hands the inbound messages waiting on the engine's pending queue to the receiving core again,
 * so that the applications that have registered since get them.
 */
@Remote
public interface PendingQueueDeliverer {

  void deliverMessages() throws Exception;
}
