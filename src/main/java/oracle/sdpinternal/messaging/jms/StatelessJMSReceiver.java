/*
 * Contract for pulling messages one at a time, either by listener endpoint or with a wait flag,
 * plus changing the selector, purging and closing.
 */
package oracle.sdpinternal.messaging.jms;

import javax.jms.Message;

import oracle.sdp.messaging.MessagingException;

public abstract interface StatelessJMSReceiver
{
  public abstract void ensureReceiverReady();

  public abstract Holder receive(String listenerEndpoint)
    throws MessagingException;

  public abstract Holder receive(boolean wait)
    throws MessagingException;

  public abstract void closeQueueReceiver();

  public abstract void setMessageSelector(String messageSelector);

  public abstract Message purge()
    throws MessagingException;
}
