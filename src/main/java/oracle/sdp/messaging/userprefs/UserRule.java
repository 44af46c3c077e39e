/*
 * Declares an editable rule with a name, a description, a filter operation over an ordered list of
 * filter conditions, and an action operation with an ordered list of device IDs. Adding, modifying
 * and moving conditions or device IDs declare UserRuleSetValidationException. Deleting returns a
 * boolean instead.
 */
package oracle.sdp.messaging.userprefs;

import java.util.Iterator;

/**
 * A rule of a user: conditions on business terms and the action taken (with the devices) when
 * they hold.
 */
public interface UserRule {

    void setRuleName(String name);

    String getRuleName();

    void setRuleDescription(String description);

    String getRuleDescription();

    void setFilterOperation(FilterOperationType operationType);

    FilterOperationType getFilterOperation();

    void addFilterCondition(FilterCondition condition) throws UserRuleSetValidationException;

    boolean deleteFilterCondition(FilterCondition condition);

    void modifyFilterCondition(FilterCondition condition) throws UserRuleSetValidationException;

    void moveFilterCondition(int index, int destIndex) throws UserRuleSetValidationException;

    Iterator<FilterCondition> getFilterCondition();

    boolean containsFilterCondition(FilterCondition condition);

    int sizeFilterCondition();

    void setActionOperation(ActionOperationType actionOperation);

    ActionOperationType getActionOperation();

    void addDeviceid(String deviceId) throws UserRuleSetValidationException;

    void moveDeviceID(int index, int destIndex) throws UserRuleSetValidationException;

    boolean deleteDeviceid(String deviceId);

    Iterator<String> getDeviceid();

    boolean containsDeviceID(String deviceId);

    int sizeDeviceID();

    boolean validate() throws UserRuleSetValidationException;

    /**
     * isEqual does not override Object.equals, so hash-based collections and equals calls won't
     * use it.
     */
    boolean isEqual(UserRule other);

    FilterCondition factoryFilterCondition();
}
