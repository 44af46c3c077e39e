/*
 * Turns the outcome of one asynchronous notify call into a delivery status for one message and
 * recipient, and hands it to a status listener. The constructor captures the message ID, recipient
 * and listener. handleResponse reports gateway success with the returned gateway ID, while
 * handleError reports gateway failure with the error text as content.
 */
package oracle.sdpinternal.messaging.driver.extension;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.newdriver.listener.StatusListener;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.ucs.messaging.extension.NotificationResponse;
import oracle.ucsinternal.messaging.extension.NotifyAsyncHandler;

/**
 * Reports the outcome of an asynchronous notify call as a status to the listener.
 */
public class NotifyAsyncHandlerImpl implements NotifyAsyncHandler
{
  /** Message ID of message */
  private final String mMessageId;
  /** Recipient of message */
  private final Address mRecipient;
  /** Response handler for asynchronous call */
  private final StatusListener mStatusListener;


  /**
   * When built by the connection's send, the listener is that connection itself.
   */
  public NotifyAsyncHandlerImpl(final String messageId, final Address recipient, StatusListener listener)
  {
    mMessageId = messageId;
    mRecipient = recipient;
    mStatusListener = listener;
  }

  /**
   * {@inheritDoc}
   */
  public void handleResponse(NotificationResponse notificationResponse)
  {
    Status status = StatusFactory.createStatus();
    status.setMessageId(mMessageId);
    status.setAddress(mRecipient);
    // The gateway ID is taken as returned, with no random UUID fallback like the synchronous send
    // path uses.
    status.setGatewayMessageId(notificationResponse.getMessageId());
    status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
    
    mStatusListener.onStatus(status);
  }

  /**
   * {@inheritDoc}
   */
  public void handleError(String errorInfo)
  {
    // Create the status object
    Status status = StatusFactory.createStatus();
    status.setMessageId(mMessageId);
    status.setAddress(mRecipient);
    status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
    // The error text becomes the status content, matching how synchronous failures carry the
    // exception message.
    status.setContent(errorInfo);
    
    mStatusListener.onStatus(status);
  }
}
