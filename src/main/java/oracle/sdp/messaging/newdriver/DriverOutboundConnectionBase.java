package oracle.sdp.messaging.newdriver;

import oracle.sdp.messaging.DeliveryType;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * Base class for Outbound or Push Driver Connections.
 *
 */
public abstract class DriverOutboundConnectionBase extends DriverConnectionBase
    implements DriverOutboundConnection {

  /**
   * Passes delivery types straight to DriverConnectionBase. The inherited release() does nothing,
   * so subclasses holding per-message resources should override it.
   */
  public DriverOutboundConnectionBase(SubDriver subDriver,
                                      MessagingConfig.DriverConfig driverConfig,
                                      DeliveryType... deliverTypes) {
    super(subDriver, driverConfig, deliverTypes);
  }

  /**
     * Release a connection used for processing a message
     */
  @Override
  public void release() {
  }
}
