/*
 * Declares the user preference operations. It creates and finds devices, device addresses and rule
 * sets by user ID, and it saves, deletes and reloads any preference object. It lists the business
 * terms with the operations and type valid for each, and it evaluates users' rules against context
 * data to give delivery preferences. Most methods declare UserPrefsException. Every create method
 * also declares ObjectAlreadyExistsException, and the remove and delete methods declare
 * ObjectNotFoundException.
 */
package oracle.sdp.messaging.userprefs;

import java.util.Hashtable;
import java.util.Set;

import oracle.sdp.messaging.DeliveryType;

/**
 * The user preference services: devices and their addresses, rule sets, business terms, and the
 * delivery preferences that evaluating a user's rules gives.
 */
public interface UserPrefsServices {

    UserDevice createUserDevice(String userId, String deviceName) throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException;

    Set<UserDevice> findUserDevices(String userId, String deviceName) throws UserPrefsException;

    DeviceAddress createDeviceAddress(UserDevice device, String deviceAddress) throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException;

    RuleSet createRuleSet(String userId) throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException;

    DeviceAddress findDeviceAddress(String addressKey) throws UserPrefsException, IllegalArgumentException;

    RuleSet getRuleSet(String userID) throws UserPrefsException, IllegalArgumentException;

    void removeRuleSet(String userId) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException;

    Set<RuleSet> findRuleSets(String[] userIDs) throws UserPrefsException;

    Set<DeviceAddress> findAllDeviceAddresses(DeliveryType[] deliveryTypes, String userId) throws UserPrefsException, IllegalArgumentException;

    /**
     * One overload looks addresses up by device GUIDs; the overload below takes one user GUID and
     * that user's device names.
     */
    Set<DeviceAddress> getDeviceAddresses(String[] deviceGuids) throws UserPrefsException;

    Set<DeviceAddress> getDeviceAddresses(String userGuid, String[] deviceNames) throws UserPrefsException;

    void save(UserPrefsObject object) throws UserPrefsException, IllegalArgumentException;

    void delete(UserPrefsObject object) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException;

    /**
     * Gives a single default address; getDefaultAddresses below gives an array for the same user
     * ID.
     */
    DeviceAddress getDefaultAddress(String userId) throws UserPrefsException;

    DeviceAddress[] getDefaultAddresses(String userId) throws UserPrefsException;

    void reload(UserPrefsObject object) throws UserPrefsException, IllegalArgumentException;

    /**
     * These three term lookups declare no checked exception, unlike the rest of the interface.
     */
    BusinessRuleTerm[] getBusinessRuleTerms();

    TermOperationType[] getValidOperations(String ruleTermName);

    String getBusinessTermType(String termName);

    /**
     * ruleContextData is a Hashtable, which rejects null keys and values. Callers must leave out a
     * term that has no value rather than map it to null.
     */
    DeliveryPreference getDeliveryPreference(String userID, Hashtable<String, Object> ruleContextData) throws UserPrefsException, IllegalArgumentException;

    Set<DeliveryPreference> getDeliveryPreferences(String[] userIDs, Hashtable<String, Object> ruleContextData) throws UserPrefsException;

    UserRuleSet createUserRuleSet(String userID) throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException;

    UserRuleSet getUserRuleSet(String userID) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException;

    void removeUserRuleSet(String userID) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException;

    Set<UserRuleSet> findUserRuleSets(String[] userIDs) throws UserPrefsException;

    /**
     * This overload adds the isForPreview flag to getUserRuleSet(String) above and declares the
     * same exceptions.
     */
    UserRuleSet getUserRuleSet(String userID, boolean isForPreview) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException;
}
