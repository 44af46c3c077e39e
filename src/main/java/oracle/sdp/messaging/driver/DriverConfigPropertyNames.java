package oracle.sdp.messaging.driver;

/**
 * Enum holding names of properties used to configure a driver
 *
 */
public enum DriverConfigPropertyNames {
  SendingQueuesInfo,
  InstanceName,
  Capability,
  SupportedDeliveryTypes, // Delivery types.
  SupportedContentTypes, // Content types.
  Cost, // A relative value representing the cost the driver incurs in sending messages.
  Speed,// A relative value representing the speed the driver can send messages.
  SupportedCarriers,
  SupportedProtocols,
  SupportsCancel, // true if the driver supports message cancellation.
  SupportsReplace, // true if the driver supports message replacement.
  SupportsTracking, // true if the driver supports message tracking.
  SupportsStatusPolling, // true if the driver supports status polling.
  SupportedStatusTypes,
  DefaultSenderAddress,
  /**
   * Two constants share this line; the comma before the closing brace is legal in a Java enum and
   * declares no further constant.
   */
  SenderAddresses, SupportedApplicationNames,
}
