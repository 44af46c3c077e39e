/*
 * Exposes the user-preferences provisioning operations as a stateless session bean with both a
 * local and a remote view, open only to callers in the UserPrefsApplication role. Every business
 * method passes its arguments unchanged to one UserPrefsProvisioningServiceImpl and returns its
 * result or lets its exceptions propagate. That delegate is built from the injected SessionContext
 * in the post-construct callback. No business method checks the delegate for null, so all of them
 * rely on the container running that callback first.
 */
package oracle.ucsinternal.userprefs;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.PersistenceContext;

import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.ObjectNotFoundException;
import oracle.ucs.userprefs.ReadonlyProfile;
import oracle.ucs.userprefs.RuleContext;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsObject;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceRemote;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

/**
 * UserPrefs Provisioning EJB 3 Stateless Session Bean
 */
@RolesAllowed({"UserPrefsApplication"})
@PersistenceContext(name = "userprefsContext",
					unitName="userprefs")
@Stateless(name="UserPrefsProvisioning",
        mappedName = "ucs/ejb/UserPrefsProvisioningService")
@Local(UserPrefsProvisioningServiceLocal.class)
@Remote(UserPrefsProvisioningServiceRemote.class)
public class UserPrefsProvisioningSessionBean 
implements UserPrefsProvisioningServiceRemote, UserPrefsProvisioningServiceLocal
{
	private static final long serialVersionUID = -6696702472324113377L;
	
	// Resources
	@Resource
	private SessionContext _context;
	
	// User prefs provisioning service implementation
    private UserPrefsProvisioningService delegate;
    
    /** Persistence Type or persistence provider. */
    protected String persistenceType;
    
    // Builds the delegate from _context, so it is only meaningful after the container has injected
    // the resource; the method holds this instance's lock while it assigns the field.
    private synchronized void init()
    {
    	delegate = new UserPrefsProvisioningServiceImpl(_context);
    }
    
    // The container calls this once, after injection and before the first business call; the null
    // check keeps an existing delegate instead of replacing it if the method runs again.
    @PostConstruct
    public void ejbCreate()
    {
    	if(delegate==null)
    		init();
    }

	// Per-user locale and time-zone lookups; whatever the delegate returns for an unknown user,
	// including null, reaches the caller as is, since this bean adds no default and catches
	// nothing.
	@Override
	public Locale getLocale(String userName)
	{
		return delegate.getLocale(userName);
	}

	@Override
	public TimeZone getTimeZone(String userName)
	{
		return delegate.getTimeZone(userName);
	}

	// Attribute read, write and removal are keyed by user name and attribute name; only
	// setUserAttribute declares UserPrefsException, so failures in the others can surface only as
	// unchecked exceptions.
	@Override
	public String getUserAttribute(String userName, String attributeName)
	{
		return delegate.getUserAttribute(userName, attributeName);		
	}

	@Override
	public void setUserAttribute(String userName, String attributeName, String attributeValue)
	throws UserPrefsException
	{
		delegate.setUserAttribute(userName, attributeName, attributeValue);
	}

	@Override
	public void removeUserAttribute(String userName, String attributeName)
	{
		delegate.removeUserAttribute(userName, attributeName);		
	}

	@Override
	public Map<String, String> getUserAttributes(String userName)
	{
		return delegate.getUserAttributes(userName);
	}

	@Override
	public Map<String, Set<FilterSet>> getFilterSets(String[] userNames)
	{
		return delegate.getFilterSets(userNames);
	}

	@Override
	public FilterSet getFilterSet(String userName, String name, MediaType mediaType)
	{
		return delegate.getFilterSet(userName, name, mediaType);
	}

	// Declares ObjectAlreadyExistsException and IllegalArgumentException beside
	// UserPrefsException; all of them come from the delegate, because this bean validates nothing
	// itself.
	@Override
	public FilterSet createFilterSet(String userName, String name, MediaType mediaType)
	throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException
	{
		return delegate.createFilterSet(userName, name, mediaType);
	}

	@Override
	public DeviceAddress createDeviceAddress(String address, String userName, DeliveryType deliveryType, String description)
	throws UserPrefsException
	{
		return delegate.createDeviceAddress(address, userName, deliveryType, description);
	}

	@Override
	public DeviceAddress getDeviceAddress(String address)
	{
		return delegate.getDeviceAddress(address);
	}

	// Five getDeviceAddresses overloads follow, each a straight pass-through: none, an address
	// array, a user name, a user name with a name, or a user name with an address type.
	@Override
	public Map<String, Set<DeviceAddress>> getDeviceAddresses()
	{
		return delegate.getDeviceAddresses();
	}

	@Override
	public Map<String, Set<DeviceAddress>> getDeviceAddresses(String[] addresses)
	{
		return delegate.getDeviceAddresses(addresses);
	}

	@Override
	public Set<DeviceAddress> getDeviceAddresses(String userName)
	{
		return delegate.getDeviceAddresses(userName);
	}

	@Override
	public Set<DeviceAddress> getDeviceAddresses(String userName, String name)
	{
		return delegate.getDeviceAddresses(userName, name);
	}
	
	@Override
	public Set<DeviceAddress> getDeviceAddresses(String userName, DeviceAddressType addressType)
	{
		return delegate.getDeviceAddresses(userName, addressType);
	}	

	// Lookup by address string; the next overload narrows the same search with an array of
	// delivery types.
	@Override
	public Set<DeviceAddress> findDeviceAddresses(String address)
	{
		return delegate.findDeviceAddresses(address);
	}

	@Override
	public Set<DeviceAddress> findDeviceAddresses(DeliveryType[] deliveryTypes, String address)
	{
		return delegate.findDeviceAddresses(deliveryTypes, address);
	}

	// Each default-address operation comes in two forms, without and with a profileId, and each
	// form calls the matching delegate overload; this bean picks no profile of its own.
	@Override
	public DeviceAddress[] getDefaultAddresses(String userName, MediaType mediaType)
	throws UserPrefsException
	{
		return delegate.getDefaultAddresses(userName, mediaType);
	}

	@Override
	public DeviceAddress[] getDefaultAddresses(String userName, String profileId, MediaType mediaType)
	throws UserPrefsException
	{
		return delegate.getDefaultAddresses(userName, profileId, mediaType);		
	}

	@Override
	public void setDefaultAddresses(String userName, MediaType mediaType, DeviceAddress[] deviceAddresses)
	throws UserPrefsException
	{
		delegate.setDefaultAddresses(userName, mediaType, deviceAddresses);
	}

	@Override
	public void setDefaultAddresses(String userName, String profileId, MediaType mediaType, DeviceAddress[] deviceAddresses)
	throws UserPrefsException
	{
		delegate.setDefaultAddresses(userName, profileId, mediaType, deviceAddresses);
	}

	@Override
	public void addDefaultAddress(String userName, MediaType mediaType, DeviceAddress deviceAddress)
	throws UserPrefsException
	{
		delegate.addDefaultAddress(userName, mediaType, deviceAddress);
	}

	@Override
	public void addDefaultAddress(String userName, String profileId, MediaType mediaType, DeviceAddress deviceAddress)
	throws UserPrefsException
	{
		delegate.addDefaultAddress(userName, profileId, mediaType, deviceAddress);
	}

	@Override
	public void removeDefaultAddress(String userName, MediaType mediaType, DeviceAddress deviceAddress)
	throws UserPrefsException
	{
		delegate.removeDefaultAddress(userName, mediaType, deviceAddress);		
	}

	@Override
	public void removeDefaultAddress(String userName, String profileId, MediaType mediaType, DeviceAddress deviceAddress)
	throws UserPrefsException
	{
		delegate.removeDefaultAddress(userName, profileId, mediaType, deviceAddress);
		
	}

	@Override
	public boolean isDefaultAddress(String userName, MediaType mediaType, DeviceAddress deviceAddress)
	{

		return delegate.isDefaultAddress(userName, mediaType, deviceAddress);
	}

	@Override
	public boolean isDefaultAddress(String userName, String profileId, MediaType mediaType, DeviceAddress deviceAddress)
	{
		return delegate.isDefaultAddress(userName, profileId, mediaType, deviceAddress);
	}
	
	  /**
	   * Get the RuleContext for a given mediaType.
	   *
	   * @param mediaType The media type.
	   * @param locale The locale that is used to set up the RuleContext.
	   * @return a RuleContext.
	   */
	@Override
	public RuleContext getRuleContext(String mediaType, Locale locale)
	{
		// The media type arrives as a String; ArbitraryFactsCollector calls this with
		// MediaType.toString() and Locale.ENGLISH, then casts the result to RuleContextImpl.
		return delegate.getRuleContext(mediaType, locale);
	}

	// Accepts any UserPrefsObject; checks on the object, and any IllegalArgumentException they
	// raise, happen in the delegate.
	@Override
	public void save(UserPrefsObject userPrefsOject)
	throws UserPrefsException, IllegalArgumentException
	{
		delegate.save(userPrefsOject);		
	}

	// ObjectNotFoundException is declared for the delegate to throw; nothing here looks the object
	// up first.
	@Override
	public void delete(UserPrefsObject userPrefsObject)
	throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException
	{
		delegate.delete(userPrefsObject);
	}
	@Override
	public Set<DeliveryType> getSupportedDeliveryTypes()
	{
		return delegate.getSupportedDeliveryTypes();
	}

	@Override
	public Set<String> getSupportedChannels()
	{
		return delegate.getSupportedChannels();
	}

	// Pairs a delivery type with a channel name; getSupportedDeliveryTypes and
	// getSupportedChannels read the delegate's current sets.
	@Override
	public void addSupportedDeliveryType(DeliveryType deliveryType, String channel)
	{
		delegate.addSupportedDeliveryType(deliveryType, channel);
	}
	
	@Override
	public void removeSupportedDeliveryType(DeliveryType deliveryType, String channel)
	{
		delegate.removeSupportedDeliveryType(deliveryType, channel);
	}
	
	@Override
	public String getDefaultProfileId()
	{
		return delegate.getDefaultProfileId();
	}

	@Override
	public List<String> getAllProfileIds() {
		return delegate.getAllProfileIds();
	}

	@Override
	public ReadonlyProfile getReadonlyProfile(String id) {
		return delegate.getReadonlyProfile(id);
	}
}
