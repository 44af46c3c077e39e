package oracle.sdp.messaging.userprefs;

import java.util.Set;

/**
 * A named device of a user, with its addresses.
 */
public interface UserDevice extends UserPrefsObject {

    String getName();

    String getUserID();

    Set<DeviceAddress> getAddresses() throws UserPrefsException;
}
