/*
 * Root of a user's contact rule document. The guid attribute names the user, and each userRule
 * element is one rule, kept in document order.
 */
package oracle.sdpinternal.messaging.userprefs.contactrulejaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The rules of one user (root of the contact rule document).
 */
@XmlRootElement(name = "contactRuleSet")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "userRule" })
public class ContactRuleSet {

  protected List<UserRuleType> userRule;
  @XmlAttribute(name = "guid")
  protected String guid;

  // Creates the list lazily, so a rule set without rules gives an empty list. Rules are added
  // through the returned list, as there is no setter.
  public List<UserRuleType> getUserRule() {
    if (userRule == null) {
      userRule = new ArrayList<UserRuleType>();
    }
    return userRule;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String value) {
    this.guid = value;
  }
}
