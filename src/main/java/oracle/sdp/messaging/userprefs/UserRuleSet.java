/*
 * Declares a user's ordered rules as a preference object with a GUID. The rules can be edited one
 * at a time, validated, and rendered to or compared with XML text.
 */
package oracle.sdp.messaging.userprefs;

import java.util.Iterator;

/**
 * The ordered rules of a user, kept as an XML document.
 */
public interface UserRuleSet extends UserPrefsObject {

    String getGuid();

    void addUserRule(UserRule rule) throws UserRuleSetValidationException;

    Iterator<UserRule> getUserRule();

    void modifyUserRule(UserRule rule) throws UserRuleSetValidationException;

    void moveUserRule(int origin, int destination) throws UserRuleSetValidationException;

    boolean deleteUserRule(UserRule rule);

    boolean deleteUserRuleWithName(String ruleName);

    boolean containsUserRule(UserRule rule);

    int sizeUserRule();

    String getXMLString() throws UserRuleSetValidationException;

    boolean isEqual(UserRuleSet other);

    /**
     * This overload compares with XML text, the other with a rule set; neither overrides
     * Object.equals.
     */
    boolean isEqual(String xmlString);

    boolean validate() throws UserRuleSetValidationException;

    UserRule factoryUserRule();
}
