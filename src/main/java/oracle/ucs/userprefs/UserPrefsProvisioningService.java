package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Defines the methods for user preferences provisioning. These methods
 * allow you to create, update, and delete user specific media address
 * preference data.
 * The service has a scope and profile ID. The default scope is a specific
 * user. The default profile ID is the default profile.
 */
@Deprecated
public interface UserPrefsProvisioningService extends Serializable {
    /**
     * Gets the user locale.  This is read from MDS
     * @param user to retrieve locale for
     * @return the user locale.
     */
    Locale getLocale(String user);

    /**
     * Gets the user time zone.  This is read from MDS
     * @param user to retrieve timezone for
     * @return the user timezone.
     */
    TimeZone getTimeZone(String user);

    /**
     * Gets app specific user data.
     *
     * @param user The user identifier.
     * @param attributeName Attribute name.
     * @return user attribute or null if not set.
     */
    String getUserAttribute(String user, String attributeName);

    /**
     * Sets app specific user data.
     *
     * @param user The user identifier.
     * @param attributeName Attribute name.
     * @param attributeValue Attribute value.
     *
     * @throws UserPrefsException Backing data store is unavailable.
     * @throws IllegalArgumentException Invalid attribute.
     */
    void setUserAttribute(String user,
                          String attributeName,
                          String attributeValue)
    throws UserPrefsException;

    /**
     * Removes app specific user data.
     *
     * @param user The user identifier.
     * @param attributeName Attribute name.
     */
    void removeUserAttribute(String user, String attributeName);

    /**
     * Returns all app-specific attributes of one user as name-to-value pairs; getUserAttribute,
     * setUserAttribute and removeUserAttribute handle single names.
     */
    Map<String, String> getUserAttributes(String user);

    /**
     * Gets FilterSets match the search criteria.
     *
     * @param userName
     *          the users.
     * @return
     *          the map of user to filtersets
     */
    Map<String, Set<FilterSet>> getFilterSets(String[] userName);

    /**
     * Gets a FilterSet for the given user. If a profile prefix a present in the
     * filter name, the filterset is fetched from the specified or defaulted
     * profile.
     *
     * @param userName
     *          the user name who's owns the FilterSet being fetched
     * @param filterSetName
     *          the name of the filterset being fetched. Use profile:{profile
     *          name}: prefix to fetch from a different profile
     * @param mediaType
     *          the media type who's filterset is needed. If not passed defaults to mediatype 'messaging'
     * @return
     *          the retrieved filterset.
     */
    FilterSet getFilterSet(String userName, String filterSetName, MediaType mediaType);

    /**
     * Creates a FilterSet and adds it to the user preference store. If a
     * profile prefix is present in the name, the filterset is created in the
     * specified or defaulted profile.
     * @param userName
     *          the user name who's owns the FilterSet being created
     * @param filterSetName
     *          the name of the filterset being created. Use profile:{profile
     *          name}: prefix to create in a different profile
     * @param mediaType
     *          the media type who's filterset is needed. <code>null</code> if the media type argument is to be ignored
     * @return
     *          the newly created FilterSet
     * @throws UserPrefsException
     */
    FilterSet createFilterSet(String userName, String filterSetName, MediaType mediaType)
    throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException;

    /**
     * Creates a device address and associates it to the user. If a profile is
     * specified, it will associate the address to the user profile.
     * The profile name is appended as the profile:{profile name}:{address} in the name argument
     * @param userName
     *          user id for the user.
     * @param name
     *          the name of the device address. Pass the profile prefix to create in
     *          the specified profile
     * @param deliveryType
     *          the delivery type.
     * @param address
     *          the physical address reachable on the device type passed by the deliveryType argument
     * @return
     *          the DeviceAddress reference which points to the created {@link DeviceAddress} object.
     * @throws UserPrefsException
     * @throws IllegalArgumentException
     * @throws ObjectAlreadyExistsException
     */
    DeviceAddress createDeviceAddress(String userName, String name, DeliveryType deliveryType, String address)
    throws UserPrefsException;

    /**
     * Looks up a single address keyed by a String, unlike the getDeviceAddresses and
     * findDeviceAddresses forms, which return sets.
     */
    DeviceAddress getDeviceAddress(String deviceAddress);

    /**
     * Gets all the device addresses and the associated users
     * @return map of user to device addresses
     */
    Map<String, Set<DeviceAddress>> getDeviceAddresses();

    /**
     * Gets a collection of DeviceAddresses from the user. If a profile prefix
     * is present in the filter name the default or specified profile is
     * searched.
     */
    Map<String, Set<DeviceAddress>> getDeviceAddresses(String[] user);

    /**
     * Returns the addresses of one user. A profile prefix in the name selects the default or the
     * specified profile.
     */
    Set<DeviceAddress> getDeviceAddresses(String user);

    /**
     * Same lookup, with the profile given as its own argument instead of as a prefix.
     */
    Set<DeviceAddress> getDeviceAddresses(String user, String profile);

    /**
     * Filters by DeviceAddressType (UCP, IDM or DEFAULT_REFERENCE) instead of by profile.
     */
    Set<DeviceAddress> getDeviceAddresses(String user, DeviceAddressType deviceAddressType);

    /** Gets a collection of DeviceAddresses from the user by Name. If a profile prefix
     * is present in the filter name the default or specified profile is
     * searched.
     * Parameters can be null.
     */
    Set<DeviceAddress> findDeviceAddresses(String name);

    /**
     * Gets a collection of DeviceAddresses filtered by deliverType and name in the user's environment.
     * Parameters can be null.
     */
    Set<DeviceAddress> findDeviceAddresses(DeliveryType[] type, String name);

    /**
     * Gets the default addresses associated with the profile.
     * If a profile prefix is present in the filter name the default or
     * specified profile is searched.
     *
     * @param userName
     *            the user id
     * @param mediaType
     *            the media type.
     * @return the default address
     * @throws UserPrefsException
     */
    DeviceAddress[] getDefaultAddresses(String userName, MediaType mediaType) throws UserPrefsException;

    /**
     * Gets the default addresses associated with the profile.
     * If a profile prefix is present in the filter name the default or
     * specified profile is searched.
     *
     * @param userName
     *            the user id
     * @param profileId
     *            profile id to get the addresses from
     * @param mediaType
     *            the media type.
     * @return the default address
     * @throws UserPrefsException
     */
    DeviceAddress[] getDefaultAddresses(String userName, String profileId, MediaType mediaType) throws UserPrefsException;

    /**
     * Sets an array of DeviceAddresses as the default contact address(es) associated with the profile.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched.
     *
     * @param userName
     *            the user name
     * @param mediaType
     *            the media type
     * @param addresses
     *            address array to set as default.
     * @throws UserPrefsException
     */
    void setDefaultAddresses(String userName, MediaType mediaType, DeviceAddress[] addresses) throws UserPrefsException;

    /**
     * Sets an array of DeviceAddresses as the default contact address(es) associated with the profile.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched.
     *
     * @param userName
     *            the user name
     * @param profileId
     *            profile id to set as
     * @param mediaType
     *            the media type
     * @param addresses
     *            address array to set as default.
     * @throws UserPrefsException
     */
    void setDefaultAddresses(String userName, String profileId, MediaType mediaType, DeviceAddress[] addresses) throws UserPrefsException;

    /**
     * Adds a default address for the given profile ID.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched.
     * @param userName
     *            user name
     * @param mediaType
     *            the media type
     * @param address
     *            default address to be added
     * @throws UserPrefsException
     */
    void addDefaultAddress(String userName, MediaType mediaType, DeviceAddress address) throws UserPrefsException;

    /**
     * Adds a default address for the given profile ID.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched.
     * @param userName
     *            user name
     * @param profileId
     *            profile id to add
     * @param mediaType
     *            the media type
     * @param address
     *            default address to be added
     * @throws UserPrefsException
     */
    void addDefaultAddress(String userName, String profileId, MediaType mediaType, DeviceAddress address) throws UserPrefsException;

    /**
     * Removes the default address for the given profile ID.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched
     *
     * @param userName
     *            user name
     * @param mediaType
     *            the media type
     * @param address
     *            default address to be removed
     * @throws UserPrefsException
     */
    void removeDefaultAddress(String userName, MediaType mediaType, DeviceAddress address) throws UserPrefsException;

    /**
     * Removes the default address for the given profile ID.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched.
     *
     * @param userName
     *            user name
     * @param profileId
     *            profile id to set as
     * @param mediaType
     *            the media type
     * @param address
     *            default address to be removed
     * @throws UserPrefsException
     */
    void removeDefaultAddress(String userName, String profileId, MediaType mediaType, DeviceAddress address) throws UserPrefsException;

    /**
     * Query if the address passed is set as the user's contact address for the
     * given profile.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched.
     *
     * The device address is the data object that corresponds to a UCP address.
     *
     * @param userName
     *            user name
     * @param mediaType
     *            the media type
     * @param address
     *            device address that needs to be verified
     * @return if the device address passed is default
     */
    boolean isDefaultAddress(String userName, MediaType mediaType, DeviceAddress address);

    /**
     * Query if the address passed is set as the user's contact address for the
     * given profile.
     * Only supports GMA and GMR type device addresses. If a profile prefix is
     * present in the filter name the default or specified profile is searched.
     *
     * The device address is the data object that corresponds to a UCP address.
     *
     * @param userName
     *            user name
     * @param profileId
     *            profile Id to check
     * @param mediaType
     *            the media type
     * @param address
     *            device address that needs to be verified
     * @return if the device address passed is default
     */
    boolean isDefaultAddress(String userName, String profileId, MediaType mediaType, DeviceAddress address);

    /**
     * Gets the default profile id associated with this instance
     * @return the default profile id
     */
    String getDefaultProfileId();

    /**
     * Returns the ids of all profiles. Each can be passed to getReadonlyProfile or to the
     * profileId overloads of the default-address methods.
     */
    List<String> getAllProfileIds();

    /**
     * Profile details by id, including the profile's allowed business terms, which getRuleContext
     * combines with the term definitions into one view.
     */
    ReadonlyProfile getReadonlyProfile(String profileId);

    /**
     * Gets the set of supported Delivery Types. 
     * @return collection of delivery types
     */
    Set<DeliveryType> getSupportedDeliveryTypes();

    /**
     *  Add a supported delivery type. 
     *  @param deliveryType
     */
    void addSupportedDeliveryType(final DeliveryType deliveryType,
                                  final String profileId);

    /**
     *  Remove a supported delivery type.  
     *  @param deliveryType
     */
    void removeSupportedDeliveryType(final DeliveryType deliveryType, 
                                     final String profileId);

    /**
     * Returns channel names as strings. This interface's getSupportedDeliveryTypes returns
     * DeliveryType values, while the one on UserCommunicationPreference returns strings.
     */
    Set<String> getSupportedChannels();

    /**
     * Gets the context for the business rules.
     * The context would contain the applicable business filter keys and the
     * localized string values.
     * In addition, it would contain the various operators and operand support
     * datatypes. The context would be a composit view from what is provided
     * through business rule term and profile object.
     * Each component of the context must have a localized name pattern
     * applied to it before it reaches the client.
     * Process.
     * 1. Get the passed profile. or the default profile.
     * 2. Get the associated business rule terms.
     * 3. apply the localizationPattern to the localized fields for the
     *    term.
     * 4. return the context.
     * @param profileName name of the profile.
     * @param locale of the caller, not the user.
     * @return the context.
     */
    RuleContext getRuleContext(String profileName, Locale locale);

    /**
     * Persists any UserPrefsObject, such as a FilterSet or DeviceAddress, both of which extend it.
     * The object carries its version and dates for storage-level record keeping.
     */
    void save(final UserPrefsObject obj)
    throws UserPrefsException, IllegalArgumentException;

    /**
     * ObjectNotFoundException is declared for an object that is not in the store. A FilterSet
     * cannot be removed outright; deleting one makes it inactive.
     */
    void delete(final UserPrefsObject obj)
    throws UserPrefsException,
    IllegalArgumentException, 
    ObjectNotFoundException;
}
