/*
 * Exposes delivery-preference resolution as a stateless session bean with local and remote views.
 * The container injects the local provisioning bean, and the post-construct callback wraps it in a
 * UserPrefsReachabilityServiceImpl. Both getDeliveryPreference overloads pass their arguments to
 * that delegate unchanged.
 */
package oracle.ucsinternal.userprefs;

import java.util.Hashtable;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucs.userprefs.UserPrefsReachabilityService;
import oracle.ucs.userprefs.UserPrefsReachabilityServiceLocal;
import oracle.ucs.userprefs.UserPrefsReachabilityServiceRemote;
import oracle.ucsinternal.userprefs.persistence.UserPrefsReachabilityServiceImpl;

/**
 * UserPrefs Reachability EJB 3 Stateless Session Bean
 */
@Stateless(name="UserPrefsReachability",
        mappedName = "ucs/ejb/UserPrefsReachabilityService")
@Local(UserPrefsReachabilityServiceLocal.class)
@Remote(UserPrefsReachabilityServiceRemote.class)
public class UserPrefsReachabilitySessionBean 
implements UserPrefsReachabilityServiceLocal, UserPrefsReachabilityServiceRemote

{
	private static final long serialVersionUID = 49277953L;

	// Resources
	@Resource
	private SessionContext _context;

	// User prefs Reachability service implementation
	private UserPrefsReachabilityService delegate;

	/**
	 * Injected before the post-construct callback runs, so init can hand it to the delegate; the
	 * local view keeps provisioning calls within the same JVM.
	 */
	@EJB
	private UserPrefsProvisioningServiceLocal provisioningService;
	
	private synchronized void init()
	{
		delegate = new UserPrefsReachabilityServiceImpl(provisioningService);
	}
	
	/**
	 * Unlike the provisioning bean, this callback has no null check and always builds a new
	 * delegate.
	 */
	@PostConstruct
	public void ejbCreate()
	{
		init();
	}

	public DeliveryPreference getDeliveryPreference(String userName, String mediaObjectId, MediaType mediaType, Hashtable<String, Object> inputFacts)
	throws UserPrefsException, IllegalArgumentException {
		return delegate.getDeliveryPreference(userName, mediaObjectId, mediaType, inputFacts);
	}

	/**
	 * This overload adds a message delivery type ahead of the media type; the inputFacts table is
	 * passed on as given.
	 */
	public DeliveryPreference getDeliveryPreference(String userName, String mediaObjectId, DeliveryType messageDeliveryType, MediaType mediaType, Hashtable<String, Object> inputFacts)
	throws UserPrefsException, IllegalArgumentException {
		return delegate.getDeliveryPreference(userName, mediaObjectId, messageDeliveryType, mediaType, inputFacts);
	}
	
}
