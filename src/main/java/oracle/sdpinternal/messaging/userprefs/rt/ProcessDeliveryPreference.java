/*
 * Collects the delivery choice recorded during a rule run, as a message type and a list of address
 * ids, and converts it into a DeliveryPreference. factoryDeliveryPreference resolves the ids
 * through UserPrefsServices and keeps the recorded order. It substitutes the user's default
 * addresses when the result is empty.
 */
package oracle.sdpinternal.messaging.userprefs.rt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.ActionOperationType;
import oracle.sdp.messaging.userprefs.DeliveryPreference;
import oracle.sdp.messaging.userprefs.DeviceAddress;
import oracle.sdp.messaging.userprefs.UserPrefsException;
import oracle.sdp.messaging.userprefs.UserPrefsServices;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class ProcessDeliveryPreference
{
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ProcessDeliveryPreference.class);
  
  private static final String CLASS_NAME = ProcessDeliveryPreference.class.getName();
  

  /**
   * Address ids in the order they were added; duplicates are kept.
   */
  Vector<String> devicesGuids = new Vector();
  ActionOperationType messageType;
  
  public void addDevice(String addressId)
  {
    this.devicesGuids.add(addressId);
  }
  
  public Vector<String> getDevicesGuids()
  {
    return this.devicesGuids;
  }
  
  /**
   * Resets to the no-choice state, which factoryDeliveryPreference turns into defaults.
   */
  public void cleanup()
  {
    this.devicesGuids.clear();
    this.messageType = null;
  }
  
  public ActionOperationType getMessageType()
  {
    return this.messageType;
  }
  
  public void setMessageType(ActionOperationType messageType)
  {
    this.messageType = messageType;
  }
  
  public void setMessageTypeBROADCAST()
  {
    setMessageType(ActionOperationType.BROADCAST);
  }
  
  public void setMessageTypeFAIL_OVER()
  {
    setMessageType(ActionOperationType.FAIL_OVER);
  }
  
  public void setMessageTypeDO_NOT_SEND()
  {
    setMessageType(ActionOperationType.DO_NOT_SEND);
  }
  
  public DeliveryPreference factoryDeliveryPreference(String userId, UserPrefsServices ups)
    throws UserPrefsException
  {
    sLogger.entering();
    
    DeliveryPreferenceImpl deliveryPreference = new DeliveryPreferenceImpl();
    deliveryPreference.setMessageType(this.messageType);
    if (this.devicesGuids.size() > 0)
    {
      // The size check above means the array holds exactly the recorded ids, with no trailing
      // null.
      String[] addressIdArray = this.devicesGuids.toArray(new String[1]);
      
      Set<DeviceAddress> addressSet = ups.getDeviceAddresses(userId, addressIdArray);
      // Indexing by id lets the second loop restore the recorded order: ids [a, b, c] with
      // addresses returned for c and a give devices [a, c].
      Map<String, DeviceAddress> addressMap = new HashMap();
      if (addressSet != null)
      {
        for (DeviceAddress address : addressSet) {
          if (address != null) {
            addressMap.put(address.getId(), address);
          }
        }
        // Ids with no returned address are dropped silently, and a repeated id adds the same
        // address again.
        for (int i = 0; i < addressIdArray.length; i++)
        {
          DeviceAddress address = addressMap.get(addressIdArray[i]);
          if (address != null) {
            deliveryPreference.addDevices(address);
          }
        }
      }
      else
      {
        // With no lookup result the devices stay empty, so a BROADCAST or FAIL_OVER type falls
        // back to defaults below, while DO_NOT_SEND is kept.
        sLogger.log(CoreLogMessages.SDP_25343_ERROR);
        sLogger.finer(new Object[] { "addressIdArray=" + Arrays.toString(addressIdArray) });
      }
    }
    // This also covers a null type, such as after cleanup.
    if (deliveryPreference.isEmpty()) {
      deliveryPreference.setDefault(userId, ups);
    }
    sLogger.exiting();
    return deliveryPreference;
  }
}
