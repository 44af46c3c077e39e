package oracle.ucs.userprefs;

import javax.ejb.Local;

/**
 * Defines the interface to access user communication preferences.
 */
@Local
public interface UserCommunicationPreferenceLocal extends UserCommunicationPreference {
    
}
