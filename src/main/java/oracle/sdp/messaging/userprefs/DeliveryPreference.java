package oracle.sdp.messaging.userprefs;

import java.io.Serializable;
import java.util.Vector;

/**
 * The outcome of evaluating a user's rules for a message: the devices to deliver to, in order,
 * and how to use them.
 */
public interface DeliveryPreference extends Serializable {

    Vector<DeviceAddress> getDevices();

    ActionOperationType getMessageType();

    boolean isEmpty();
}
