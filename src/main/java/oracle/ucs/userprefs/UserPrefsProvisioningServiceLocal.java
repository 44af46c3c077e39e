package oracle.ucs.userprefs;

import javax.ejb.Local;

/**
 * Defines the methods for user preferences provisioning.
 */
@Local
public interface UserPrefsProvisioningServiceLocal extends UserPrefsProvisioningService {
   
}
