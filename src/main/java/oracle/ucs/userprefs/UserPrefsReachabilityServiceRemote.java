package oracle.ucs.userprefs;

import javax.ejb.Remote;

/**
 * Defines the interface for resolving user recipients.
 * Has the same methods as {@link UserPrefsReachabilityService} but
 * the JavaEE EJB layer mandates a separate interface from the "local" one.
 */
@Remote
public interface UserPrefsReachabilityServiceRemote extends UserPrefsReachabilityService{

}
