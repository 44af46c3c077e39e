package oracle.ucs.userprefs;

import javax.ejb.Remote;

/**
 * Defines the methods for user preferences provisioning. Has the same
 * methods as {@link UserPrefsProvisioningService} but the JavaEE EJB
 * layer mandates a separate interface from the "local" one.
 */
@Remote
public interface UserPrefsProvisioningServiceRemote extends UserPrefsProvisioningService {

	
}
