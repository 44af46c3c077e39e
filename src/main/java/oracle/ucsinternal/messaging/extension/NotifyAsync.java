package oracle.ucsinternal.messaging.extension;

import oracle.ucs.messaging.extension.Notification;
import oracle.ucs.messaging.extension.Notify;

/**
 * A notify client that can also send without waiting, telling a handler the outcome later.
 */
public interface NotifyAsync extends Notify {

  void invokeAsync(Notification notification, NotifyAsyncHandler handler);
}
