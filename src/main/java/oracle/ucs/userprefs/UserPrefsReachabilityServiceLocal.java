package oracle.ucs.userprefs;

import javax.ejb.Local;

/**
 * Defines the interface for resolving user recipients.
 */
@Local
public interface UserPrefsReachabilityServiceLocal extends UserPrefsReachabilityService{

}
