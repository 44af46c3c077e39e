/*
 * Exception for failures of the message store. As a MessagingException subclass, it can leave any
 * method that declares only MessagingException.
 */
package oracle.sdpinternal.messaging;

import oracle.sdp.messaging.MessagingException;

/**
 * A failure of the message store.
 */
public class StoreMessagingException extends MessagingException {

  private static final long serialVersionUID = 1L;

  public StoreMessagingException(String message) {
    super(message);
  }

  public StoreMessagingException(Throwable cause) {
    super(cause);
  }

  public StoreMessagingException(String message, Throwable cause) {
    super(message, cause);
  }
}
