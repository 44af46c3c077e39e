package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Vector;

/**
 * Defines the delivery preference for a single user.
 */
public interface DeliveryPreference  extends Serializable {
    /**
     * Returns the list of addresses.
     * @return the list of addresses to if the filterset matches.
     */
    Vector<DeviceAddress> getDevices();

    /**
     * Returns the action type.
     * @return the action to take for this user.
     */
    ActionType getActionType ();
}
