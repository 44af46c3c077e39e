package oracle.ucs.userprefs;

import javax.ejb.Remote;

/**
 * Defines the interface to access user communication preferences.
 * Implemented in the back end as a stateless session bean.
 * Typically run with permissions to allow operations as the user as
 * well as administrator user for authentication of a message recipient.
 * Profile id is identified at instantiation and provides the default
 * for the request. It can be overridden at request time and if no profile
 * id is present in the request, then it is considered the "default" and it
 * will resolve to the default profile.
 */
@Remote
public interface UserCommunicationPreferenceRemote extends UserCommunicationPreference {

}
