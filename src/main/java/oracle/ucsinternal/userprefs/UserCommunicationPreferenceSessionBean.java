/*
 * Exposes the user communication preference operations as a stateless session bean with both a
 * local and a remote view, and adds no logic of its own. After the container injects the
 * provisioning service, the post-construct hook builds a reachability service implementation
 * around it. Every business method then passes its arguments unchanged to that delegate and
 * returns its result, or lets its exception through. The delegate must exist before any call, and
 * it is created once per bean instance and shared by all methods of that instance.
 */
package oracle.ucsinternal.userprefs;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.ObjectNotFoundException;
import oracle.ucs.userprefs.ReadonlyProfile;
import oracle.ucs.userprefs.UserCommunicationPreference;
import oracle.ucs.userprefs.UserCommunicationPreferenceLocal;
import oracle.ucs.userprefs.UserCommunicationPreferenceRemote;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsObject;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.persistence.UserPrefsReachabilityServiceImpl;

/**
 * Registered under a fixed bean name and mapped name; the local and the remote interface are both
 * served by the same forwarding methods below.
 */
@Stateless(name="UserCommunicationPreference", mappedName="ucs/ejb/UserCommunicationPreference")
@Local({UserCommunicationPreferenceLocal.class})
@Remote({UserCommunicationPreferenceRemote.class})
public class UserCommunicationPreferenceSessionBean
  implements UserCommunicationPreferenceLocal, UserCommunicationPreferenceRemote
{
  private static final long serialVersionUID = 110530165913240344L;
  @Resource
  private SessionContext _context;
  // Null until ejbCreate runs; every business method dereferences it without a check, so a call
  // before initialization would fail with a NullPointerException.
  private UserCommunicationPreference delegate = null;
  @EJB
  private UserPrefsProvisioningServiceLocal provisioningService;

  // Replaces the delegate with a new implementation wrapping the injected provisioning service; it
  // runs once per instance from ejbCreate, and the lock is held on this bean instance.
  private synchronized void init()
  {
    this.delegate = new UserPrefsReachabilityServiceImpl(this.provisioningService);
  }

  // The container calls this after injecting provisioningService and _context, so the delegate is
  // built with the injected service rather than null.
  @PostConstruct
  public void ejbCreate()
  {
    init();
  }

  // Looks up the delivery preference without naming a profile; the delegate decides which profile
  // applies, unlike the overload below that takes an explicit profileId.
  public DeliveryPreference getDeliveryPreference(String userGuid, Map<String, Object> sendHints)
    throws UserPrefsException, IllegalArgumentException
  {
    return this.delegate.getDeliveryPreference(userGuid, sendHints);
  }

  public DeliveryPreference getDeliveryPreference(String userGuid, String profileId, Map<String, Object> sendHints)
    throws UserPrefsException, IllegalArgumentException
  {
    return this.delegate.getDeliveryPreference(userGuid, profileId, sendHints);
  }

  public Locale getLocale(String userGuid)
  {
    return this.delegate.getLocale(userGuid);
  }

  public TimeZone getTimeZone(String userGuid)
  {
    return this.delegate.getTimeZone(userGuid);
  }

  public String getUserAttribute(String userGuid, String name)
  {
    return this.delegate.getUserAttribute(userGuid, name);
  }

  public void setUserAttribute(String userGuid, String name, String value)
    throws UserPrefsException
  {
    this.delegate.setUserAttribute(userGuid, name, value);
  }

  public void removeUserAttribute(String userGuid, String name)
  {
    this.delegate.removeUserAttribute(userGuid, name);
  }

  public Map<String, String> getUserAttributes(String userGuid)
  {
    return this.delegate.getUserAttributes(userGuid);
  }

  public FilterSet getFilterSet(String userGuid, String profileId)
    throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException
  {
    return this.delegate.getFilterSet(userGuid, profileId);
  }

  // Three overloads narrow the address set differently: all of a user's addresses, those of one
  // profile, or those of one address type.
  public Set<DeviceAddress> getDeviceAddresses(String userGuid)
  {
    return this.delegate.getDeviceAddresses(userGuid);
  }

  public Set<DeviceAddress> getDeviceAddresses(String userGuid, String profileId)
  {
    return this.delegate.getDeviceAddresses(userGuid, profileId);
  }

  public Set<DeviceAddress> getDeviceAddresses(String userGuid, DeviceAddressType deviceAddressType)
  {
    return this.delegate.getDeviceAddresses(userGuid, deviceAddressType);
  }

  public DeviceAddress createDeviceAddress(String userGuid, String name, DeliveryType deliveryType, String profileId)
    throws UserPrefsException
  {
    return this.delegate.createDeviceAddress(userGuid, name, deliveryType, profileId);
  }

  // Default addresses are read and changed per user and profile; the set, remove and check methods
  // below take the same user, profile and address triple.
  public DeviceAddress[] getDefaultAddresses(String userGuid, String profileId)
    throws UserPrefsException
  {
    return this.delegate.getDefaultAddresses(userGuid, profileId);
  }

  public void setDefaultAddress(String userGuid, String profileId, DeviceAddress deviceAddress) throws UserPrefsException
  {
    this.delegate.setDefaultAddress(userGuid, profileId, deviceAddress);
  }

  public void removeDefaultAddress(String userGuid, String profileId, DeviceAddress deviceAddress) throws UserPrefsException
  {
    this.delegate.removeDefaultAddress(userGuid, profileId, deviceAddress);
  }

  public boolean isDefaultAddress(String userGuid, String profileId, DeviceAddress deviceAddress)
  {
    return this.delegate.isDefaultAddress(userGuid, profileId, deviceAddress);
  }

  public String getDefaultProfileId()
  {
    return this.delegate.getDefaultProfileId();
  }

  public ReadonlyProfile getReadonlyProfile(String profileId)
  {
    return this.delegate.getReadonlyProfile(profileId);
  }

  public Map<String, BusinessRuleTerm> getBusinessterms()
  {
    return this.delegate.getBusinessterms();
  }

  // These delivery type methods take no user id, and types are added or removed together with a
  // notification mode string.
  public Set<String> getSupportedDeliveryTypes()
  {
    return this.delegate.getSupportedDeliveryTypes();
  }

  public void addSupportedDeliveryType(DeliveryType deliveryType, String notificationMode)
  {
    this.delegate.addSupportedDeliveryType(deliveryType, notificationMode);
  }

  public void removeSupportedDeliveryType(DeliveryType deliveryType, String notificationMode)
  {
    this.delegate.removeSupportedDeliveryType(deliveryType, notificationMode);
  }

  // Persists or removes any preference object through the delegate; its exceptions, including
  // ObjectNotFoundException on delete, reach the caller unchanged.
  public void save(UserPrefsObject object) throws UserPrefsException, IllegalArgumentException
  {
    this.delegate.save(object);
  }

  public void delete(UserPrefsObject object) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException
  {
    this.delegate.delete(object);
  }
}
