package oracle.sdpinternal.messaging.userprefs.persistence;

import oracle.sdp.messaging.userprefs.RuleSet;

/**
 * The stored rules of a user in the legacy API: the rule XML and the compiled rule session.
 */
public class RuleSetImpl extends PrefsObjectBase implements RuleSet {

  private static final long serialVersionUID = 1L;

  private String userGuid;
  private String filterXml;
  private byte[] ruleSession;

  public String getUserId() {
    return userGuid;
  }

  public void setUserGuid(String userGuid) {
    this.userGuid = userGuid;
  }

  public String getFilterXml() {
    return filterXml;
  }

  public void setFilterXml(String filterXml) {
    this.filterXml = filterXml;
  }

  public byte[] getRuleSession() {
    return ruleSession;
  }

  public void setRuleSession(byte[] ruleSession) {
    this.ruleSession = ruleSession;
  }

  public PrefsObjectType getPrefsObjectType() {
    return PrefsObjectType.RULE_SET;
  }
}
