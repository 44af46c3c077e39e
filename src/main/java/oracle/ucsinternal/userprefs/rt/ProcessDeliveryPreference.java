/*
 * Collects the device names and action type that rule execution records, then turns them into a
 * DeliveryPreferenceImpl. factoryDeliveryPreference looks up the user's device addresses from the
 * provisioning service and keeps those whose names match the recorded names, in recorded order. If
 * the result is empty, it falls back to the default addresses. cleanup resets both fields, so a
 * later build yields the default preference.
 */
package oracle.ucsinternal.userprefs.rt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Collects the device names and action type chosen by the rules
 * and builds the delivery preference from them.
 *
 */
public class ProcessDeliveryPreference {


  // Logging Constants
  private static final Logger<CoreLogMessages> sLogger =
      LogFactory.getLogger( ProcessDeliveryPreference.class );
  private static final String CLASS_NAME =
       ProcessDeliveryPreference.class.getName();

  /**
   * Names are kept in the order they were added, and duplicates are kept, so a name added twice
   * yields its matching address twice.
   */
  Vector<String> deviceNames = new Vector<String>();
  ActionType actionType;

  public void addDeviceName(String dispStr)
  {
    deviceNames.add(dispStr);
  }

  public Vector<String> getDeviceNames()
  {
    return deviceNames;
  }

  /**
   * Clearing both fields leaves the built preference with a null action type, which makes it empty
   * and sends factoryDeliveryPreference to the defaults.
   */
  public void cleanup()
  {
     deviceNames.clear();
     actionType = null;
  }

  public ActionType getActionType()
  {
    return actionType;
  }

  public void setActionType(ActionType action)
  {
    actionType = action;
  }

  public void setActionTypePARALLEL()
  {
    setActionType(ActionType.PARALLEL);
  }

  public void setActionTypeSERIAL()
  {
    setActionType(ActionType.SERIAL);
  }


  public void setActionTypeNO_ACTION()
  {
    setActionType(ActionType.NO_ACTION);
  }




  public DeliveryPreference factoryDeliveryPreference( String userId,
                                                               String profileId,
                                                               MediaType aMediaType,
                                                               UserPrefsProvisioningService provisioningService  )
  throws UserPrefsException
  {
    sLogger.entering();

    DeliveryPreferenceImpl deliveryPref = new DeliveryPreferenceImpl();
    deliveryPref.setActionType(actionType);


   
    if (deviceNames.size() > 0 ) {
      // toArray returns an array sized to the vector, since the size is at least 1 here.
      String[] addressIdArray =deviceNames.toArray(new String[1]);


      // Get the device addresses for the user.
      Set deviceAddresses =
        provisioningService.getDeviceAddresses(userId, profileId);
      // Maps each address name to its address; if two addresses share a name, the one iterated
      // later wins.
      HashMap map = new HashMap();
      if (deviceAddresses != null) {
            for (Iterator i = deviceAddresses.iterator(); i.hasNext(); ) {
        DeviceAddress da = (DeviceAddress) i.next();
        if (da != null)
          map.put(da.getName(), da);
            }
      } else {
        // With no addresses on record, the map stays empty, so no recorded name resolves to a
        // device.
        sLogger.log(CoreLogMessages.SDP_25343_ERROR);
          sLogger.finer( new Object[]{ "addressIdArray=" + Arrays.toString(addressIdArray) });
        
      }
   
      // find the corresponding address(s) and add it
      for (int i = 0; i < addressIdArray.length; i++) {
        // Recorded names with no matching address are skipped silently.
        DeviceAddress da = (DeviceAddress) map.get(addressIdArray[i]);
        if (da != null)
          deliveryPref.addDevice(da);
      }
    }
    
    // For example, NO_ACTION with no devices is not empty and is returned as is, while PARALLEL
    // with no devices gets the defaults and its devices replaced.
    if (deliveryPref.isEmpty()) 
    {
       // use the default device addresses
       deliveryPref.setDefault(userId,  profileId, aMediaType, provisioningService);
    }

    sLogger.exiting();
    return deliveryPref;
  }
}
