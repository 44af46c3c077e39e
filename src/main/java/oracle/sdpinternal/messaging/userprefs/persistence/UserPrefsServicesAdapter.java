/*
 * Implements the sdp UserPrefsServices API on top of the ucs user preferences provisioning
 * service. Each supported operation checks its arguments, calls provisioningService for the
 * messaging media type and converts the results with typeConverter. ucs exceptions are wrapped
 * into the matching sdp exceptions. One adapter is shared through getInstance, and only an adapter
 * whose constructor finished is kept. Some operations always throw RuntimeException.
 */
package oracle.sdpinternal.messaging.userprefs.persistence;

import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.userprefs.DeliveryPreference;
import oracle.sdp.messaging.userprefs.DeviceAddress;
import oracle.sdp.messaging.userprefs.ObjectAlreadyExistsException;
import oracle.sdp.messaging.userprefs.ObjectNotFoundException;
import oracle.sdp.messaging.userprefs.RuleSet;
import oracle.sdp.messaging.userprefs.TermOperationType;
import oracle.sdp.messaging.userprefs.UserDevice;
import oracle.sdp.messaging.userprefs.UserPrefsObject;
import oracle.sdp.messaging.userprefs.UserPrefsServices;
import oracle.sdp.messaging.userprefs.UserRuleSet;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.RuleContext;
import oracle.ucs.userprefs.TypeConversionException;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.UserPrefsReachabilityService;
import oracle.ucs.userprefs.UserPrefsServicesFactory;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.TypeConverter;

public class UserPrefsServicesAdapter implements UserPrefsServices {
    /**
     * The name of this class
     */
    protected static final String                CLASS_NAME             = UserPrefsServicesAdapter.class.getName();

    private static final Logger<CoreLogMessages> logger                 = LogFactory.getLogger(UserPrefsServicesAdapter.class);

    /**
     * Static instance variable used to achieve Singleton.
     */
    protected static volatile UserPrefsServicesAdapter instance         = null;

    /**
     * Static lock variable used to achieve Singleton.
     */
    protected static Object                      lock                   = new Object();

    /**
     * Handles every read, create, save and delete in this class; it is set up once in the
     * constructor.
     */
    protected UserPrefsProvisioningService       provisioningService    = null;
    protected UserPrefsReachabilityService       reachabilityService    = null;

    /**
     * Rule context for the messaging media type and Locale.US, from which ucsBusinessTerms is
     * read.
     */
    protected RuleContext                        ruleContext;

    protected Map<String, BusinessRuleTerm>      ucsBusinessTerms       = null;

    /**
     * Assigned last in the constructor, so a non-null value shows every earlier setup step
     * succeeded; getInstance tests it for that reason.
     */
    protected TypeConverter                      typeConverter          = null;

    /**
     * A failure while setting up services is only logged. Fields not yet assigned stay null, calls
     * that use them throw NullPointerException, and getInstance does not keep that adapter, so a
     * later call builds a new one.
     */
    public UserPrefsServicesAdapter( ) {

        try {
            provisioningService = UserPrefsServicesFactory.createUserPrefsProvisioningService();
            reachabilityService = UserPrefsServicesFactory.createUserPrefsReachabilityService();
            ruleContext = provisioningService.getRuleContext(MediaType.MESSAGING.toString(),
                    Locale.US);
            ucsBusinessTerms = ruleContext.getValidBusinessTerms();

            typeConverter = new TypeConverter(provisioningService);
        } catch (UserPrefsException e) {
            logger.log(CoreLogMessages.SDP_25331_WARNING, e);
        }
    }

    /**
     * This method instantiates the Singleton and returns it to callers.
     * 
     * @return The Singleton.
     */
    public static UserPrefsServicesAdapter getInstance( ) {
        // Double-checked locking: the volatile field makes a fully built adapter visible to other
        // threads, and the second check inside the lock stops two threads from both storing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    UserPrefsServicesAdapter adapter = new UserPrefsServicesAdapter();
                    if (adapter.typeConverter == null) {
                        // A caller that hits the setup failure gets that uncached adapter, so the
                        // next call tries the setup again.
                        return adapter;
                    }
                    instance = adapter;
                }
            }
        }

        return instance;
    }

    /**
     * @param userId
     *            Name of user.
     * @param deviceName
     *            Name of the device.
     * @return UserDevice object created, but not persisted.
     */

    public UserDevice createUserDevice( String userId, String deviceName )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectAlreadyExistsException {

        logger.entering(new Object[] { userId, deviceName });
        // Nothing is persisted here: the device is only built in memory with version 1 and the
        // same current time for created and last modified, and the caller must save it.
        if (userId == null) {
            logger.log(CoreLogMessages.SDP_25317_ERROR);
            throw new IllegalArgumentException("Required input parameter, UserID, is null.");
        }

        if (deviceName == null) {
            logger.log(CoreLogMessages.SDP_25334_ERROR);
            throw new IllegalArgumentException("Device name is null.");
        }

        UserDeviceImpl result = new UserDeviceImpl();
        result.setName(deviceName);
        result.setUserGuid(userId);
        result.setCreated(new Date());
        result.setLastModified(new Date());
        result.setValid(true);
        result.setVersion(1L);
        return result;

    }

    /**
     * Finds user devices based on userGuid and device name
     */
    public Set<UserDevice> findUserDevices( String userId, String deviceName )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {

        logger.entering();
        Set<oracle.ucs.userprefs.DeviceAddress> addresses = null;

        // With a user id only that user's addresses are read; with a null or empty id the address
        // sets of all users are merged into one set.
        if (!StringUtil.isEmpty(userId)) {
            addresses = provisioningService.getDeviceAddresses(userId);
        } else {
            addresses = new HashSet<oracle.ucs.userprefs.DeviceAddress>();
            for (Set<oracle.ucs.userprefs.DeviceAddress> userDevices : provisioningService.getDeviceAddresses()
                    .values()) {
                addresses.addAll(userDevices);
            }

        }

        try {
            // A conversion failure on any address fails the whole lookup, wrapped as the sdp
            // UserPrefsException.
            return typeConverter.toUserDeviceSet(addresses);
        } catch (TypeConversionException e) {
            throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
        }
    }

    /**
     * @param device
     *            a device to add to the persisted collection of devices for this user.
     * @param deviceAddress
     *            the address in the form DeliveryType:value.
     * @return DeviceAddress object created.
     */
    public DeviceAddress createDeviceAddress( UserDevice device, String deviceAddress )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectAlreadyExistsException {

        logger.entering();
        // The address is split at the first colon, so "A:b:c" gives the type name "A" and the
        // value "b:c"; a null address throws NullPointerException here.
        int index = deviceAddress.indexOf(":");
        // Requiring index > 0 rejects both a missing colon and an empty type name such as ":abc";
        // both fall through to the exception below.
        if (index > 0) {
            // Outside the try, so anything valueOf throws for an unknown type name reaches the
            // caller unwrapped.
            DeliveryType deliveryType = DeliveryType.valueOf(deviceAddress.substring(0, index));
            String addressValue = deviceAddress.substring(index + 1);
            try {
                // The owner is taken from the device's user id and name, so the device must carry
                // both.
                oracle.ucs.userprefs.DeviceAddress deviceAddressUCS = provisioningService
                        .createDeviceAddress(device.getUserID(), device.getName(), deliveryType,
                                addressValue);
                return typeConverter.convert(deviceAddressUCS);
            } catch (oracle.ucs.userprefs.ObjectAlreadyExistsException e) {
                throw new ObjectAlreadyExistsException(e);
            } catch (UserPrefsException e) {
                throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
            }
        }
        throw new oracle.sdp.messaging.userprefs.UserPrefsException("DeliveryType is missing in the address " + deviceAddress);

    }

    public RuleSet createRuleSet( String userId )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectAlreadyExistsException {
        logger.entering();
        if (userId == null) {
            logger.log(CoreLogMessages.SDP_25317_ERROR);
            throw new IllegalArgumentException("Required input parameter, UserID, is null.");
        }
        try {
            // Creates the messaging filter set for the user and returns it as a RuleSet; a ucs
            // already-exists failure arrives as a plain sdp UserPrefsException, not as
            // ObjectAlreadyExistsException.
            oracle.ucs.userprefs.FilterSet filterset = provisioningService.createFilterSet(userId,
                    null, MediaType.MESSAGING);
            return typeConverter.toRuleSet(filterset);
        } catch (UserPrefsException e) {
            throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
        }
    }

    public DeviceAddress findDeviceAddress( String addressKey )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException {

        logger.entering();
        DeviceAddress result = null;

        oracle.ucs.userprefs.DeviceAddress addressUCS = null;

        // Rejects empty keys as well as null ones, even though the message only mentions null.
        if (StringUtil.isEmpty(addressKey)) {
            logger.log(CoreLogMessages.SDP_25318_ERROR);
            throw new oracle.sdp.messaging.userprefs.UserPrefsException("DeviceAddress object is null.");
        }
        Set<oracle.ucs.userprefs.DeviceAddress> deviceAddresses = provisioningService
                .findDeviceAddresses(addressKey);
        if (deviceAddresses == null || deviceAddresses.isEmpty()) {
            // When nothing matches, null is returned instead of an exception.
            return result;
        }

        // When several addresses match, only the first from the set's iterator is used, so which
        // one wins depends on the set's order.
        addressUCS = deviceAddresses.iterator().next();

        try {
            result = typeConverter.convert(addressUCS);
        } catch (UserPrefsException e) {
            throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
        }
        return result;
    }

    public RuleSet getRuleSet( String userID )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException {

        logger.entering();

        RuleSet result = null;

        if (userID == null) {
            logger.log(CoreLogMessages.SDP_25317_ERROR);
            throw new IllegalArgumentException("Required input parameter, UserID, is null.");
        }
        FilterSet filterSet = null;
        try {
            filterSet = provisioningService.getFilterSet(userID, null, MediaType.MESSAGING);
            // A user without a filter set gets null rather than an exception.
            if (filterSet == null) {
                return result;
            }

            result = typeConverter.toRuleSet(filterSet);
        } catch (Exception e) {
            throw new oracle.sdp.messaging.userprefs.UserPrefsException("No UserRuleSet exists for userID " + userID, e);
        }
        return result;

    }

    /**
     * {@inheritDoc}
     */
    public void removeRuleSet( String userId )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectNotFoundException {

        logger.entering();

        if (StringUtil.isEmpty(userId)) {
            throw new IllegalArgumentException("UserID cannot be null or empty.");
        }

        // Read outside the try, so failures from this lookup are not rewrapped.
        FilterSet filterSet = provisioningService.getFilterSet(userId, null, MediaType.MESSAGING);
        if (filterSet == null) {
            // A missing filter set and a not-found report from the delete both end in the same
            // ObjectNotFoundException.
            throw new ObjectNotFoundException("RuleSet of user " + userId + " not found.");
        }

        try {
            provisioningService.delete(filterSet);
        } catch (oracle.ucs.userprefs.ObjectNotFoundException e) {
            throw new ObjectNotFoundException("RuleSet of user " + userId + " not found.");
        } catch (UserPrefsException e) {
            throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
        }
    }

    public Set<RuleSet> findRuleSets( String[] userIDs )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {

        logger.entering();

        // A null array throws IllegalArgumentException, while an empty array returns an empty set.
        if (userIDs == null) {
            throw new IllegalArgumentException("guids cannot be null.");
        }

        Set<RuleSet> result = new HashSet<RuleSet>();

        for (String userId : userIDs) {
            // Empty ids and users without a filter set are skipped, so the result can hold fewer
            // entries than ids; duplicates collapse when the converted RuleSets are equal.
            if (StringUtil.isEmpty(userId)) {
                continue;
            }
            FilterSet filterSet = provisioningService.getFilterSet(userId, null,
                    MediaType.MESSAGING);
            if (filterSet == null) {
                continue;
            }
            try {
                // One failed conversion aborts the whole call, and the sets already gathered are
                // discarded.
                result.add(typeConverter.toRuleSet(filterSet));
            } catch (UserPrefsException e) {
                throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
            }
        }
        return result;
    }

    public Set<DeviceAddress> findAllDeviceAddresses( oracle.sdp.messaging.DeliveryType[] deliveryTypes, String userId )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException {

        logger.entering();
       new HashSet<DeviceAddress>();
       
       // This operation always throws RuntimeException after logging entry, whatever the
       // arguments.
       throw new RuntimeException("No longer supported by Userprefs Provisioning Service");

    }

    public Set<DeviceAddress> getDeviceAddresses( String[] deviceGuids )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {
        // Lookup by device ids always throws; callers must use the user id and device name
        // variant.
        throw new RuntimeException(
                "No longer supported by Userprefs Provisioning Service. Search by username and device name instead.");
    }

    public Set<DeviceAddress> getDeviceAddresses( String userGuid, String[] deviceNames )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {

        logger.entering();

        if (StringUtil.isEmpty(userGuid)) {
            throw new IllegalArgumentException("UserGUID cannot be null or empty.");
        }

        Set<DeviceAddress> result = new HashSet<DeviceAddress>();
        // No names means no service call and an empty result.
        if (deviceNames == null || deviceNames.length == 0) {
            return result;
        }

        for (String deviceName : deviceNames) {
            // All of the user's addresses are fetched again for each requested name, then
            // filtered.
            Set<oracle.ucs.userprefs.DeviceAddress> deviceAddresses = provisioningService
                    .getDeviceAddresses(userGuid);
            if (deviceAddresses == null || deviceAddresses.size() == 0) {
                continue;
            }
            for (oracle.ucs.userprefs.DeviceAddress source : deviceAddresses) {
                // Each entry is compared with the id the converter builds from the user and the
                // address name, so callers pass those ids, not bare device names; a null entry
                // throws NullPointerException.
                if (deviceName.equals(typeConverter.createDeviceAddressID(userGuid,
                        source.getName()))) {
                    try {
                        // Addresses that fail conversion are left out without notice, so a match
                        // can still be missing from the result.
                        result.add(typeConverter.convert(source));
                    } catch (TypeConversionException e) {
                        // addresses that cannot be converted are skipped
                    }
                }
            }
        }

        return result;
    }

    public void save( UserPrefsObject object )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException {

        logger.entering();

        // A null object is ignored without error, unlike delete, which rejects it.
        if (object != null) {
            try {
                oracle.ucs.userprefs.UserPrefsObject prefsObj = typeConverter.convert(object);
                if (prefsObj != null) {
                    provisioningService.save(prefsObj);
                    if (object instanceof DeviceAddressImpl) {
                        ((DeviceAddressImpl)object).setId(((oracle.ucsinternal.userprefs.persistence.DeviceAddressImpl)prefsObj)
                                .getID());
                    }
                } else {
                    logger.finer(new Object[] { "Can not save a null object." });
                }
            } catch (UserPrefsException e) {
                throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
            }
        }

    }

    public void delete( UserPrefsObject object )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectNotFoundException {

        logger.entering();

        if (object == null) {
            logger.log(CoreLogMessages.SDP_25336_ERROR);
            throw new IllegalArgumentException("Input parameter, UserPrefsObject, is null.");
        }

        if (object != null) {
            try {
                // The object is converted and the converted copy is deleted, so the caller's
                // object stays as it was.
                oracle.ucs.userprefs.UserPrefsObject prefsObj = typeConverter.convert(object);
                provisioningService.delete(prefsObj);
            } catch (UserPrefsException e) {
                throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
            }
        }

    }

    public DeviceAddress getDefaultAddress( String userId )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {

        logger.entering();

        if (StringUtil.isEmpty(userId)) {
            throw new IllegalArgumentException("UserID cannot be null.");
        }
        try {
            oracle.ucs.userprefs.DeviceAddress[] addresses = provisioningService
                    .getDefaultAddresses(userId, MediaType.MESSAGING);
            // A null or empty default list gives null; otherwise only the first default address is
            // returned.
            if (addresses == null || addresses.length == 0) {
                return null;
            }
            return typeConverter.convert(addresses[0]);
        } catch (UserPrefsException e) {
            throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
        }
    }

    public DeviceAddress[] getDefaultAddresses( String userId )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {

        logger.entering();

        if (StringUtil.isEmpty(userId)) {
            throw new IllegalArgumentException("UserID cannot be null.");
        }
        try {
            oracle.ucs.userprefs.DeviceAddress[] addresses = provisioningService
                    .getDefaultAddresses(userId, MediaType.MESSAGING);
            // Only a null default list returns null; an empty list goes through the converter.
            if (addresses == null) {
                return null;
            }
            return typeConverter.convert(addresses);
        } catch (UserPrefsException e) {
            throw new oracle.sdp.messaging.userprefs.UserPrefsException(e);
        }
    }

    public void reload( UserPrefsObject object )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException {
        // Always throws RuntimeException, so callers cannot refresh an object from storage through
        // this adapter.
        throw new RuntimeException("No longer supported by Userprefs Provisioning Service");

    }

    public oracle.sdp.messaging.userprefs.BusinessRuleTerm[] getBusinessRuleTerms( ) {
        return null;
    }

    public TermOperationType[] getValidOperations( String ruleTermName ) {
        return null;
    }

    public String getBusinessTermType( String termName ) {
        return null;
    }

    public DeliveryPreference getDeliveryPreference( String userID,
                                                     Hashtable<String, Object> ruleContextData )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException {
        return null;
    }

    public Set<DeliveryPreference> getDeliveryPreferences( String[] userIDs,
                                                           Hashtable<String, Object> ruleContextData )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {
        return null;
    }

    public UserRuleSet createUserRuleSet( String userID )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectAlreadyExistsException {
        return null;
    }

    public UserRuleSet getUserRuleSet( String userID )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectNotFoundException {
        return null;
    }

    public void removeUserRuleSet( String userID )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectNotFoundException {
    }

    public Set<UserRuleSet> findUserRuleSets( String[] userIDs )
            throws oracle.sdp.messaging.userprefs.UserPrefsException {
        return null;
    }

    public UserRuleSet getUserRuleSet( String userID, boolean isForPreview )
            throws oracle.sdp.messaging.userprefs.UserPrefsException, IllegalArgumentException,
            ObjectNotFoundException {
        return null;
    }

}
