/*
 * Mutable bean for a named device of a user. It holds the device's addresses in a set and reports
 * itself as USER_DEVICE.
 */
package oracle.sdpinternal.messaging.userprefs.persistence;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.sdp.messaging.userprefs.DeviceAddress;
import oracle.sdp.messaging.userprefs.UserDevice;

/**
 * A named device of a user in the legacy API, with its addresses.
 */
public class UserDeviceImpl extends PrefsObjectBase implements UserDevice {

  private static final long serialVersionUID = 1L;

  private String name;
  private String userGuid;
  /**
   * LinkedHashSet keeps the addresses in the order added and drops duplicates by equals.
   * DeviceAddressImpl does not override equals, so only the same instance counts as a duplicate.
   */
  private final Set<DeviceAddress> addresses = new LinkedHashSet<DeviceAddress>();

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUserID() {
    return userGuid;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
  }

  /**
   * Returns the live set, so changes made through it change the device.
   */
  public Set<DeviceAddress> getAddresses() {
    return addresses;
  }

  /**
   * Does not set the address's back reference to this device; that is done separately on
   * DeviceAddressImpl.
   */
  public void addAddress(DeviceAddress address) {
    addresses.add(address);
  }

  public PrefsObjectType getPrefsObjectType() {
    return PrefsObjectType.USER_DEVICE;
  }
}
