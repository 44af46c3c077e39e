/*
 * Mutable bean for one address of a device, built on the common bookkeeping of PrefsObjectBase. It
 * reports itself as DEVICE_ADDRESS and keeps a link back to the device that owns it.
 */
package oracle.sdpinternal.messaging.userprefs.persistence;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.userprefs.DeviceAddress;
import oracle.sdp.messaging.userprefs.UserDevice;

/**
 * An address of a user's device in the legacy API.
 */
public class DeviceAddressImpl extends PrefsObjectBase implements DeviceAddress {

  private static final long serialVersionUID = 1L;

  private String address;
  private DeliveryType deliveryType;
  private String carrier;
  private String encoding;
  private boolean isDefault;
  /**
   * Back reference to the owning device. Setting it does not add this address to the device's set,
   * so callers also add it there with UserDeviceImpl.addAddress.
   */
  private UserDeviceImpl userDevice;

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public DeliveryType getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(DeliveryType deliveryType) {
    this.deliveryType = deliveryType;
  }

  public String getCarrier() {
    return carrier;
  }

  public void setCarrier(String carrier) {
    this.carrier = carrier;
  }

  public String getEncoding() {
    return encoding;
  }

  public void setEncoding(String encoding) {
    this.encoding = encoding;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public void setDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  /**
   * Exposes the owner only as the UserDevice interface, while the setter takes the implementation
   * class.
   */
  public UserDevice getUserDevice() {
    return userDevice;
  }

  public void setUserDeviceImpl(UserDeviceImpl userDevice) {
    this.userDevice = userDevice;
  }

  public PrefsObjectType getPrefsObjectType() {
    return PrefsObjectType.DEVICE_ADDRESS;
  }

  /** The address in the form DeliveryType:value. */
  @Override
  public String toString() {
    // Null fields print as "null"; for example, no delivery type with address x gives "null:x".
    return deliveryType + ":" + address;
  }
}
