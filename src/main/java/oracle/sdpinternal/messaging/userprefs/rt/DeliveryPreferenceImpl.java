/*
 * Holds the final delivery choice, made of a message type and resolved device addresses, and can
 * reset itself to the user's default addresses.
 */
package oracle.sdpinternal.messaging.userprefs.rt;

import java.util.Set;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.ActionOperationType;
import oracle.sdp.messaging.userprefs.DeliveryPreference;
import oracle.sdp.messaging.userprefs.DeviceAddress;
import oracle.sdp.messaging.userprefs.ObjectNotFoundException;
import oracle.sdp.messaging.userprefs.UserPrefsException;
import oracle.sdp.messaging.userprefs.UserPrefsServices;

public class DeliveryPreferenceImpl
  implements DeliveryPreference
{
  static final long serialVersionUID = -9011362236996801275L;
  private Vector<DeviceAddress> devices = new Vector();
  private ActionOperationType messageType;
  
  public void addDevices(DeviceAddress device)
  {
    this.devices.add(device);
  }
  
  public void addDevices(Set<DeviceAddress> devices)
  {
    this.devices.addAll(devices);
  }
  
  public Vector<DeviceAddress> getDevices()
  {
    // Returns the live vector, so changes the caller makes alter this preference.
    return this.devices;
  }
  
  public void setMessageType(ActionOperationType messageType)
  {
    this.messageType = messageType;
  }
  
  public ActionOperationType getMessageType()
  {
    return this.messageType;
  }
  
  /**
   * A DO_NOT_SEND type counts as a decision even without devices, while BROADCAST or FAIL_OVER
   * with no devices counts as empty.
   */
  public boolean isEmpty()
  {
    if (this.messageType == null) {
      return true;
    }
    if (((this.messageType == ActionOperationType.BROADCAST) || (this.messageType == ActionOperationType.FAIL_OVER)) && (this.devices.isEmpty())) {
      return true;
    }
    return false;
  }
  
  public void setDefault(String userId, UserPrefsServices ups)
    throws UserPrefsException, ObjectNotFoundException
  {
    // Replaces any earlier choice with BROADCAST to the defaults; if the user has no defaults, the
    // devices stay empty and isEmpty still reports true.
    this.devices.clear();
    

    setMessageType(ActionOperationType.BROADCAST);
    DeviceAddress[] defaults = ups.getDefaultAddresses(userId);
    if ((defaults != null) && (defaults.length > 0)) {
      for (DeviceAddress aDefault : defaults) {
        addDevices(aDefault);
      }
    }
  }
}
