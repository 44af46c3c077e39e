/*
 * Registry JAXB uses to create each element class of the contact rule document. Every method
 * returns a new empty instance, which callers fill through its setters and lazy list getters.
 */
package oracle.sdpinternal.messaging.userprefs.contactrulejaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the elements of the contact rule document.
 */
@XmlRegistry
public class ObjectFactory {

  public ContactRuleSet createContactRuleSet() {
    return new ContactRuleSet();
  }

  public UserRuleType createUserRuleType() {
    return new UserRuleType();
  }

  public FilterType createFilterType() {
    return new FilterType();
  }

  public FilterConditionType createFilterConditionType() {
    return new FilterConditionType();
  }

  public OperandsType createOperandsType() {
    return new OperandsType();
  }

  public ActionType createActionType() {
    return new ActionType();
  }
}
