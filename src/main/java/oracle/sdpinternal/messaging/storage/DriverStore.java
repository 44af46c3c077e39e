package oracle.sdpinternal.messaging.storage;

import java.util.Map;

import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.TransportException;

/**
 * DriverStore defines persistent (long-lived) driver data. This data will 
 * normally persist between server restarts, once the channel has been
 * installed. 
 */
public interface DriverStore 
{
   /**
    * Returns all known drivers.
    *
    * @return Map<String, DriverInfo>
    */
   Map<String, DriverInfo> getAllDrivers();


   /**
    * Register or update driver info
    *
    * @param driverInfo a driver information for a driver
    * @return whether a new value is inserted or an existing one is updated
    * @throws TransportException
    */
   boolean registerDriverInfo(DriverInfo driverInfo) throws TransportException;

   /**
    * Unregister driver information for a driver
    *
    * @param name the driver name
    * @return whether a value is removed
    */
   boolean unregisterDriverInfo(String name);
}
