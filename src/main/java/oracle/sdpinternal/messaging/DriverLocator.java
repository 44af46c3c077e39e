package oracle.sdpinternal.messaging;

import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessageInfo;

/**
 * The DriverLocator interface enables looking of driver information based on
 * delivery address or application name.
 */
public interface DriverLocator
{
	/**
	 * @param driver the driver information
	 */
	void registerDriver(DriverInfo driver);

	/**
	 * Trys to remove given driver
	 */
	void unregisterDriver(String driverName);

	/**
	 * Returns the driver information for the given driver name.
	 */
	Set<DriverInfo> getDriver(String driverName, DeliveryType deliveryType, Address deliveryAddress, MessageInfo messageInfo) throws TransportException;

	/**
	 * Same lookup as above, with the application name also given.
	 */
	Set<DriverInfo> getDriver(String driverName, DeliveryType deliveryType, String applicationName, Address deliveryAddress, MessageInfo messageInfo) throws
	  TransportException;

	/**
	 * @return the set of delivery types supported by all driver
	 */
	Set<DeliveryType> getSupportedDeliveryTypes();

	/**
	 * @return the set of channels supported by all driver
	 */
	Set<String> getSupportedChannels();

	/**
	 * @return the currently available drivers
	 */
	Map<String, DriverInfo> getDrivers();
}
