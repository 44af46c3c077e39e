/*
 * Supplies the default text for delivery-status keys as a Java resource bundle: each of the 31
 * rows pairs a status name such as TIMEOUT or OVERALL_FAILURE with an English sentence describing
 * one stage or outcome of a message's delivery. ResourceBundle lookup under this base name falls
 * back to these entries whenever a locale-specific bundle, such as the _ar one, lacks a key or no
 * bundle exists for the requested locale.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * As the base bundle with no locale suffix, this class becomes the parent of each locale variant
 * named StatusCatalog_xx in this package, so a key added here still resolves in locales that have
 * not been translated yet. ResourceBundle.getBundle needs the class to be public with its implicit
 * public no-argument constructor in order to instantiate it.
 */
public class StatusCatalog extends ListResourceBundle {
   /**
    * ListResourceBundle calls this on first lookup to build its key-to-value map. Every row must
    * be a two-element pair with a String key first and a non-null value, or building that map
    * throws.
    */
   public Object[][] getContents() {
      return contents;
   }

  /**
   * Keys must match exactly, case included, what callers pass to getString. A key missing both
   * here and in the locale bundle makes getString throw MissingResourceException. Row order has no
   * effect on lookup.
   */
  static final Object[][] contents = {
      {"TIMEOUT", "A delivery timeout occurred while waiting for successful " +
          "message delivery acknowledgement from this recipient."},
      {"DELIVERY_TO_GATEWAY_SUCCESS",
          "Outbound message delivery to remote gateway succeeded."},
      {"DELIVERY_TO_CLIENT_PENDING",
          "Inbound message was processed by the engine, and enqueued for pick up by a client application."},
      {"DELIVERY_TO_DRIVER_PENDING",
          "Outbound message was processed by the engine, and enqueued for pick up by a driver."},
      {"READ_ACKNOWLEDGEMENT_SUCCESS",
          "Read acknowledgement of outbound message succeeded."},
      {"OVERALL_SUCCESS",
          "This is a final status that concludes successful delivery - no further statuses will be generated for this delivery."},
      {"UNKNOWN_STATUS_TYPE",
          "Received an unknown status from the remote gateway."},
      {"DELIVERY_TO_GATEWAY_FAILURE",
          "Outbound message delivery to remote gateway failed."},
      {"CANCEL_ACKNOWLEDGEMENT_SUCCESS",
          "Cancel acknowledgement of outbound message succeeded."},
      {"ENGINE_PROCESSING_FAILURE",
          "A failure occurred during message processing in the engine."},
      {"ENGINE_BLACKLIST_SUCCESS",
          "A recipient was caught in a blacklist or not found in whitelist."},
      {"READ_ACKNOWLEDGEMENT_FAILURE",
          "Read acknowledgement of outbound message failed."},
      {"REPLACE_ACKNOWLEDGEMENT_FAILURE",
          "Replace acknowledgement of outbound message failed. "},
      {"DELIVERY_TO_CLIENT_FAILURE",
          "Inbound message delivery to client application failed."},
      {"DELIVERY_TO_DRIVER_FAILURE",
          "Outbound message delivery to driver failed."},
      {"INTERMEDIATE_NOTIFICATION",
          "Message is being processed by the engine."},
      {"CANCEL_ACKNOWLEDGEMENT_FAILURE",
          "Cancel acknowledgement of outbound message failed."},
      {"OVERALL_PENDING",
          "Message delivery is in a pending state - message may either be in a queue or being processed by the engine."},
      {"UNKNOWN_FAILURE",
          "An unknown error occurred during message processing."},
      {"DELIVERY_TO_DEVICE_SUCCESS",
          "Outbound message delivery from remote gateway to recipient device succeeded."},
      {"REPLACE_ACKNOWLEDGEMENT_SUCCESS",
          "Replace acknowledgement of outbound message succeeded."},
      {"DELIVERY_TO_CLIENT_SUCCESS",
          "Inbound message delivery to client application succeeded."},
      {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS",
          "User reply acknowledgement of outbound message succeeded."},
      {"DELIVERY_TO_DRIVER_SUCCESS",
          "Outbound message delivery to driver succeeded."},
      {"OVERALL_FAILURE",
          "This is a final failure - no further statuses will be generated for this delivery."},
      {"DELIVERY_TO_DEVICE_FAILURE",
          "Outbound message delivery from remote gateway to recipient device failed."},
      {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE",
          "User reply acknowledgement of outbound message failed."},
      {"INVALID_MESSAGE_FAILURE",
          "Invalid message. Indicates a final failure - no further statuses will be generated for this delivery."},
      {"INVALID_ADDRESS_FAILURE",
          "Invalid address for the message detected by the driver."},
      {"DRIVER_PROCESSING_FAILURE",
          "A failure occurred during message processing in the driver."},
      {"DELIVERY_TO_GATEWAY_PENDING",
          "Message was processed by the driver, and is waiting for a gateway to pick up the message."}};
}
