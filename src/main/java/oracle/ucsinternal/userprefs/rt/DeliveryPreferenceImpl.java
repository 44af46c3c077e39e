package oracle.ucsinternal.userprefs.rt;

import java.util.Set;
import java.util.Vector;

import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectNotFoundException;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;

public class DeliveryPreferenceImpl
  implements DeliveryPreference
{

  /*
   * Adding Serialization ID for DeliveryPreferenceImpl
   */
  static final long serialVersionUID = 11362236996801275L;
  

 /**
  * getDevices returns this vector itself, so changes made by callers alter the preference. Devices
  * keep the order in which they were added.
  */
 private Vector<DeviceAddress> devices = new Vector<DeviceAddress>();
 private ActionType actionType;

  /**
   * Add a device to the delivery list.
   *
   * @param address The device address
   */
  public void addDevice(DeviceAddress address)
  {
    devices.add(address);
  }

  /**
   * Add a list of devices to the delivery list.
   *
   * @param addresses The list of device addresses
   */
  public void addDevices(DeviceAddress[] addresses)
  {
    // A null or empty array is ignored, but null elements in a non-empty array are added.
    if ((addresses == null) || (addresses.length == 0)) {
      return;
    }
    for (DeviceAddress da: addresses)
    {
      addDevice(da);
    }

  }

  /**
   * Add a set of devices to the delivery list.
   *
   * @param deviceAddresses The set of device addresses
   */

  public void addDevices(Set<DeviceAddress> deviceAddresses)
  {
    // A null set throws NullPointerException. The devices follow the set's iteration order.
    devices.addAll(deviceAddresses);
  }

  /**
   * Get the prioritized list of devices.
   *
   * @return the prioritized list of devices
   */
  @Override
  public Vector<DeviceAddress> getDevices()
  {
    return devices;
  }

  public void setActionType(ActionType action)
  {
    actionType = action;
  }

  @Override
  public ActionType getActionType()
  {
    return actionType;
  }

  /**
   * A preference is empty when it has no action type, or when it is
   * a parallel or serial delivery without any device.
   */
  public boolean isEmpty()
  {
    // No action type counts as empty, and factoryDeliveryPreference then replaces it with the
    // defaults.
    if (actionType == null)
    {
      return true;
    }
    // NO_ACTION without devices is not empty, so it is kept as it is.
    if (((actionType == ActionType.PARALLEL) ||
         (actionType == ActionType.SERIAL))
        && devices.isEmpty())
    {
      return true;
    }
    return false;
  }

    /**
     * Initialize with the default address.
     *
     * You should call this method if you want to create a delivery
     * preference based on some default address.
     *
     * @param userId The user alternate key.
     * @param profileId The delivery preference profile
     * @param mediaType The media type for the delivery preference.
     * @param service the provisioning service
     * @throws ObjectNotFoundException
     */
    public void setDefault(final String userId,
			   final String profileId,
			   final MediaType mediaType,
			   final UserPrefsProvisioningService service)
	throws UserPrefsException,
               ObjectNotFoundException
    {
        if (service == null) {
          throw new IllegalArgumentException("UserPrefsProvisioningService is null");
        }
            // Clear the device addresses and set the action type to parallel.
            devices.clear();
            // Clearing happens before the lookup. If getDefaultAddresses throws, the preference is
            // left as PARALLEL with no devices.
            setActionType(ActionType.PARALLEL);

    // Get the default address.
    DeviceAddress[] deviceAddresses;
    deviceAddresses =
	  service.getDefaultAddresses(userId, profileId, mediaType);

    // Add the device addresses.
    if (deviceAddresses != null)
      addDevices(deviceAddresses);
    }
}
