package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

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
public interface UserCommunicationPreference extends Serializable {

    /**
     * The profile id is fixed when the service is set up, and requests that name no profile
     * resolve to it. The getDeliveryPreference overload that takes an explicit profileId overrides
     * both this default and any profile given in the options.
     */
    String getDefaultProfileId();

    /**
     * Gets the delivery preference.
     * The options parameter is used to limit the delivery type to only the
     * ones specified. This is a subset request, all must be supported in the
     * addresses returned.  If you want a more "relaxed" request, submit a
     * null for the deliveryType entry.
     * Lists of map keys are defined in {@link oracle.sdp.messaging.Address}
     * options:  <br></br>
     * {@link oracle.sdp.messaging.Address#CARRIER }:
     * String carrier of the message <br></br>
     * {@link oracle.sdp.messaging.Address#DELIVERY_TYPE}:
     * {@link oracle.ucs.userprefs.DeliveryType } delivery type to request,
     * null if relaxed request requested.<br></br>
     * {@link oracle.sdp.messaging.Address#MEDIA_TYPE}:
     * {@link MediaType} media type to allow the runtime to choose
     * the proper filterset to use.<br></br>
     * {@link oracle.sdp.messaging.Address#IS_RESPONSE}:
     * {@code Boolean.TRUE}|{@code Boolean.FALSE}.
     * Flag indicating this is a response message.<br></br>
     * {@link oracle.sdp.messaging.Address#RESPONDER_ADDRESS}:
     * {@link oracle.sdp.messaging.Address} Object representing the address of
     * the original sender, only valid for responses.
     * Use either {@code PROFILE_ID} or {@code }PROFILE_NAME} to specify the
     * profile.
     *
     * @param recipient Name of the recipient to resolve.
     * @param options - Map of operational parameters.
     * @return an object containing the result of the delivery request.
     * @throws UserPrefsException - the exception with the error.
     * @throws IllegalArgumentException - the bad argument exception to indicate
     * that one of the arguments is not valid (null).
     */
    DeliveryPreference getDeliveryPreference(String recipient,
                                             Map<String, Object> options)
    throws UserPrefsException, IllegalArgumentException;

    /**
     * Gets the delivery preference.
     * The options parameter is used to limit the delivery type to only the
     * ones specified. This is subset request, all must be supported in the
     * addresses returned.  If you want a more "relaxed" request, submit a
     * null for the deliveryType entry.
     * Lists of map keys are defined in {@link oracle.sdp.messaging.Address}
     * options:  <br></br>
     * {@link oracle.sdp.messaging.Address#CARRIER }:
     * String carrier of the message <br></br>
     * {@link oracle.sdp.messaging.Address#DELIVERY_TYPE}:
     * {@link oracle.ucs.userprefs.DeliveryType } String using the toString()
     * form o the enum {@link oracle.ucs.userprefs.DeliveryType#toString }.
     * String delivery type to request, null if relaxed request requested.<br></br>
     * {@link oracle.sdp.messaging.Address#MEDIA_TYPE}:
     * {@link MediaType} media type to allow the runtime to choose
     * the proper filterset to use.<br></br>
     * {@link oracle.sdp.messaging.Address#IS_RESPONSE}:
     * {@code Boolean.TRUE}|{@code Boolean.FALSE}.
     * Flag indicating this is a response message.<br></br>
     * {@link oracle.sdp.messaging.Address#RESPONDER_ADDRESS}:
     * {@link oracle.sdp.messaging.Address} Object representing the address of
     * the original sender, only valid for responses.
     * The profile ID overrides the profile ID passed with the options.
     *
     * @param profileId of the profile uses for this request.
     * @param recipient Name of the recipient to resolve.
     * @param options - Map of operational parameters.
     * @return an object containing the result of the delivery request.
     * @throws UserPrefsException - the exception with the error.
     * @throws IllegalArgumentException - the bad argument exception to indicate
     * that one of the arguments is not valid (null).
     */
    DeliveryPreference getDeliveryPreference(String profileId,
                                             String recipient,
                                             Map<String, Object> options)
    throws UserPrefsException, IllegalArgumentException;

    /**
     * Gets the user locale. This is read from MDS.
     * @param user to retrieve locale for
     * @return the user locale.
     */
    Locale getLocale(String user);

    /**
     * Gets the user timezone.  This is read from MDS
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
     * @throws UserPrefsException - wraps a backed data service exception.
     */
    void setUserAttribute(String user, String attributeName,
                          String attributeValue)
    throws UserPrefsException;

    /**
     * Removes app specific user data.
     *
     * @param user The user identifier.
     * @param attributeName Attribute name.
     */

    void removeUserAttribute(String user,
                             String attributeName);

    /**
     * Returns all of the user's app-specific attributes as name-to-value pairs, the data that
     * getUserAttribute, setUserAttribute and removeUserAttribute handle one name at a time.
     */
    Map<String, String> getUserAttributes(String user);
    
    /**
     * Creates a FilterSet and adds it to the user preference store. If a
     * profile prefix is present in the name, the filterset is created in the
     * specified or defaulted profile.
     * @param userName
     *          the user name who's owns the FilterSet being created
     * @param filterSetName
     *          the name of the filterset being created. Use profile:{profile
     *          name}: prefix to create in a different profile
     * @return
     *          the newly created FilterSet
     * @throws UserPrefsException
     */
    FilterSet getFilterSet(String userName, String filterSetName)
    throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException;
 
    /**
     * * Gets a collection of DeviceAddresses from the user. If a profile prefix
     * is present in the filter name the default or specified profile is
     * searched.
     */
    Set<DeviceAddress> getDeviceAddresses(String user);

    /**
     * Takes the profile as a separate argument instead of reading it from a profile:{profile
     * name}: prefix.
     */
    Set<DeviceAddress> getDeviceAddresses(String user, String profile);

    /**
     * Filters the user's addresses by DeviceAddressType: UCP, IDM or DEFAULT_REFERENCE.
     */
    Set<DeviceAddress> getDeviceAddresses(String user,
                                          DeviceAddressType deviceAddressType);
    
    /**
     * Takes a profile argument and no user name. UserPrefsProvisioningService.createDeviceAddress
     * differs: it names the user and takes any profile as a prefix of the name.
     */
    DeviceAddress createDeviceAddress(String name, 
    							   String profile, 
    							   DeliveryType deliveryType, 
    		                       String address) throws UserPrefsException;

    /**
     * Gets the default addresses associated with the profile. (only GMA and GMR device addresses).
     *
     * @param userId
     *            the user identifier
     * @param profileId
     *            profile id to get the addresses from
     * @return the default addresses
     * @throws UserPrefsException
     */
   DeviceAddress[] getDefaultAddresses(String userId, String profileId) throws UserPrefsException;

    /**
     * Sets a default address for the given profile ID (only GMA and GMR there can be more than one).
     * @param userId
     *            user name
     * @param profileId
     *            profile id to set
     * @param address
     *            default address to be added
     * @throws UserPrefsException
     */
    void setDefaultAddress(String userId, String profileId,  DeviceAddress address) throws UserPrefsException;
    
    /**
     * Removes the default address for the given profile ID (only GMA and GMR device addresses).
     *
     * @param userId
     *            user name
     * @param profileId
     *            profile id to set
     * @param address
     *            default address to be removed
     * @throws UserPrefsException
     */
    void removeDefaultAddress(String userId, String profileId, DeviceAddress address) throws UserPrefsException;

    /**
     * Query if the address passed is set as the user's default address for the
     * given profile (only GMA and GMR device addresses).           
     *
     * The device address is the data object that corresponds to a UCP address.
     *
     * @param userId
     *            user name
     * @param profileId
     *            profile Id to check
     * @param address
     *            device address that needs to be verified
     * @return if the device address passed is default
     */
    boolean isDefaultAddress(String userId, String profileId, DeviceAddress address);
    
    /**
     * Read-only view of one profile by id: its locale source, channel and filter flags, and
     * allowed business terms.
     */
    ReadonlyProfile getReadonlyProfile(String profileId);
    
    /**
     * Gets the list of the business terms which is mapped to corresponding localized name.
     * The endpoints should use the business term list to get the implementation class for the business term
     * which can be used to get the operation types and allowed values.
     *
     * @return  the collection of business terms and their types 
     */
    Map<String,BusinessRuleTerm> getBusinessterms();
    
    /**
     * Gets the set of supported Delivery Types. 
     *
     * @return the supported delivery types
     */
    Set<String> getSupportedDeliveryTypes();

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
    throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException;

}
