/*
 * Schedules a failover or repeated resends (interval and count) for a message id and Address, and
 * cancels all resends.
 */
package oracle.sdpinternal.messaging;

import oracle.sdp.messaging.Address;

public interface TimerManager {
  public void scheduleFailover(final String msgId, final Address address);
  
  public void scheduleResend(final String msgId, final Address address, final int resendInterval, final int numResends);
  
  public boolean cancelAllResends();
}
