package oracle.ucsinternal.messaging.extension;

import oracle.ucs.messaging.extension.NotificationResponse;

/**
 * Told the outcome of a notification sent without waiting for the answer.
 */
public interface NotifyAsyncHandler {

  void handleResponse(NotificationResponse notificationResponse);

  void handleError(String errorInfo);
}
