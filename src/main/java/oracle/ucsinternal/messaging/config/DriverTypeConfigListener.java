package oracle.ucsinternal.messaging.config;

import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;

/**
 * Told by the MessagingConfigManager when a driver instance of the driver type it listens for is
 * added, updated or removed.
 */
public interface DriverTypeConfigListener {

  void driverConfigAdded(String name, DriverConfig config);

  void driverConfigUpdated(String name, DriverConfig config);

  void driverConfigRemoved(String name, DriverConfig config);
}
