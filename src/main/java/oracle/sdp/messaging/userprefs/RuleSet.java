package oracle.sdp.messaging.userprefs;

/**
 * The stored form of a user's rules: the rule XML and the compiled rule session.
 */
public interface RuleSet extends UserPrefsObject {

    String getUserId();

    String getFilterXml();

    void setFilterXml(String xml);

    byte[] getRuleSession();

    void setRuleSession(byte[] ruleSession);
}
