/*
 * One rule of a contact rule set. Its name, description, filter and action are bound as child
 * elements in that order.
 */
package oracle.sdpinternal.messaging.userprefs.contactrulejaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A rule: name, description, filter (conditions) and action.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userRuleType", propOrder = { "ruleName", "ruleDescription", "filter", "action" })
public class UserRuleType {

  protected String ruleName;
  protected String ruleDescription;
  // Unlike the list fields of these classes, filter and action have no lazy default. A rule
  // without these elements returns null from their getters, so callers must check.
  protected FilterType filter;
  protected ActionType action;

  public String getRuleName() {
    return ruleName;
  }

  public void setRuleName(String value) {
    this.ruleName = value;
  }

  public String getRuleDescription() {
    return ruleDescription;
  }

  public void setRuleDescription(String value) {
    this.ruleDescription = value;
  }

  public FilterType getFilter() {
    return filter;
  }

  public void setFilter(FilterType value) {
    this.filter = value;
  }

  public ActionType getAction() {
    return action;
  }

  public void setAction(ActionType value) {
    this.action = value;
  }
}
