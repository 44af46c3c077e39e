package oracle.sdpinternal.messaging.userprefs.contactrule;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import oracle.sdp.messaging.userprefs.RuleTermType;
import oracle.sdp.messaging.userprefs.UserPrefsObject;
import oracle.sdp.messaging.userprefs.UserRule;
import oracle.sdp.messaging.userprefs.UserRuleSet;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.userprefs.BusinessRuleProvider;
import oracle.sdpinternal.messaging.userprefs.RuleTermTypeImpl;
import oracle.sdpinternal.messaging.userprefs.UserRuleContext;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.ContactRuleSet;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.ObjectFactory;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.UserRuleType;
import oracle.sdpinternal.messaging.userprefs.management.BusinessRuleProviderImpl;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * The UserRuleSet code is represent all rules for a user
 */
public class UserRuleSetImpl implements UserRuleSet, UserRuleContext {
  private static final Logger<CoreLogMessages> sLogger =
    LogFactory.getLogger(UserRuleSetImpl.class);

  static final long serialVersionUID = -7619010580089981000L;

  private static final String NULL_GUID = " Guid is null ";
  private static final String NULL_XML_PARAM = " XML Parameter is null ";
  private static final String DEFAULT_ENCODING = "UTF-8";

  /** The contatc-rule-set document element. */
  private ContactRuleSet ruleSet;

  private BusinessRuleProvider ruleProvider;

  /**
   * Constructs an empty rule set for the given guid.
   * 
   * @param guid
   *          The globally unique id.
   * @throws IllegalArgumentException
   *           If guid is null
   */
  public UserRuleSetImpl(String guid) throws IllegalArgumentException {
    // The JAXB root is created before the guid check, and the guid is then set on it.
    ObjectFactory factory = new ObjectFactory();
    ruleProvider = new BusinessRuleProviderImpl();
    ruleSet = factory.createContactRuleSet();
    if (guid == null) {
      sLogger.log(CoreLogMessages.SDP_25317_ERROR);
      throw new IllegalArgumentException(NULL_GUID);
    }

    ruleSet.setGuid(guid);
  }

  /**
   * Constructs a contact-rule-set object initialized for the
   * provided XML string.
   * 
   * @param guid
   *          The globally unique id.
   * @param xml
   *          A valid XML document.
   * @exception IllegalArgumentException
   *              When input parameter is null
   * @exception UserRuleSetValidationException
   *              When the XML input data is inconsistent with the contact-rule-set XML schema.
   */
  public UserRuleSetImpl(String guid, String xml)
    throws IllegalArgumentException, UserRuleSetValidationException {
    ruleProvider = new BusinessRuleProviderImpl();
    if (guid == null) {
      sLogger.log(CoreLogMessages.SDP_25317_ERROR);
      throw new IllegalArgumentException(NULL_GUID);
    }

    if (xml == null) {
      sLogger.log(CoreLogMessages.SDP_25321_ERROR);
      throw new IllegalArgumentException(NULL_XML_PARAM);
    }

    try {
      // The string is encoded with the same UTF-8 encoding that getXMLString writes, so output
      // from that method parses back here.
      byte[] bytes = xml.getBytes(DEFAULT_ENCODING);
      InputStream is = new ByteArrayInputStream(bytes);
      UserRuleSetUnMarshaller(is);
      // An unmarshal that yields no root object is reported as an invalid document rather than as
      // a JAXB error.
      if (ruleSet == null) {
        sLogger.log(CoreLogMessages.SDP_25324_ERROR);
        throw new UserRuleSetValidationException("XML document is invalid.");
      }
      // The guid argument replaces any guid read from the XML. It is set before validate, which
      // rejects a missing guid.
      ruleSet.setGuid(guid);
      validate();
    } catch (JAXBException e) {
      sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
      throw new UserRuleSetValidationException("User Rule Set is inconsistent.", e);
    } catch (UnsupportedEncodingException e) {
      sLogger.log(CoreLogMessages.SDP_25361_ERROR, new Object[] { DEFAULT_ENCODING });
      throw new UserRuleSetValidationException(e);
    }
  }

  /**
   * Adds a user rule.
   * 
   * @param rule
   *          The user rule to add.
   * @exception UserRuleSetValidationException
   *              When the rule is invalid according to the UserRuleSet validation rules.
   */
  public void addUserRule(UserRule rule) throws UserRuleSetValidationException {
    // Only UserRuleImpl instances are accepted; any other UserRule fails the cast. -1 appends the
    // rule at the end.
    addUserRule(-1, (UserRuleImpl) rule);
  }

  /**
   * Returns the position of the first rule whose name matches ignoring case, or -1 when none does.
   * The position counts the wrapped rules from getUserRule.
   */
  private int findUserRule(UserRuleImpl rule) throws UserRuleSetValidationException {
    int i = -1;
    int size = ruleSet.getUserRule().size();
    UserRule urule = null;
    boolean iterate = true;
    Iterator e = this.getUserRule();
    while (iterate && e.hasNext()) {
      i++;
      urule = (UserRule) e.next();
      String name = urule.getRuleName();
      if (name != null && name.equalsIgnoreCase(rule.getRuleName())) {
        iterate = false;
      }
    }
    if (iterate) {
      return -1;
    }
    return i;
  }

  /**
   * idx is -1 or at or beyond the list size to append, otherwise the insert position. For example,
   * with 3 rules, idx 5 appends at index 3. Names match ignoring case, and rules with a null name
   * never match. The rule is validated before the duplicate check.
   */
  private void addUserRule(int idx, UserRuleImpl rule) throws UserRuleSetValidationException {
    // Validate the rule; an invalid rule throws an exception.
    rule.validate();

    boolean iterate = true;
    Iterator e = this.getUserRule();
    UserRule urule = null;
    while (iterate && e.hasNext()) {
      urule = (UserRule) e.next();
      String name = urule.getRuleName();
      if (name != null && name.equalsIgnoreCase(rule.getRuleName())) {
        // If this rule is already in the rule set, then throw an exception
        iterate = false;
      }
    }
    if (iterate) {
      // If the rule was not already in the rule set, then insert it at idx or append it on the end.
      List ruleList = ruleSet.getUserRule();
      int size = ruleList.size();
      if (idx == -1 || idx >= size) {
        ruleList.add(rule.getUserRule());

      } else {
        ruleList.add(idx, rule.getUserRule());
      }
    } else {
      sLogger.log(CoreLogMessages.SDP_25314_ERROR, new Object[] { rule.getRuleName() });
      throw new UserRuleSetValidationException("Rule " + rule.getRuleName() +
          " is already defined.");
    }
  }

  /**
   * Retrieves an iterator over the user rules.
   * 
   * @return An iterator over the user rules.
   */
  @Override
  public Iterator<UserRule> getUserRule() {
    // Each call wraps the JAXB entries in new UserRuleImpl objects in a separate list. Removing
    // through this iterator therefore does not change the rule set. An entry whose wrapping throws
    // is logged and left out, so the iterator can yield fewer rules than sizeUserRule reports.
    Iterator rtIt = ruleSet.getUserRule().iterator();
    List list = new ArrayList();

    while (rtIt.hasNext()) {
      try {
        list.add(new UserRuleImpl((UserRuleType) rtIt.next(), this));
      } catch (UserRuleSetValidationException e) {
        sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
      }
    }
    return (Iterator<UserRule>) list.iterator();
  }

  /**
   * Modifies an existing user rule.
   * 
   * @param rule
   *          The modified user rule to update.
   * @exception UserRuleSetValidationException
   *              When the rule is invalid according to the UserRuleSet validation rules. If rule
   *              doesn't exist, a UserRuleSetValidationException is thrown
   * 
   */
  public void modifyUserRule(UserRule rule) throws UserRuleSetValidationException {
    sLogger.entering();
    String subjName = rule.getRuleName();
    sLogger.finer("user rule name = " + rule.getRuleName());

    // Cast to the implementation to validate and add the rule.
    UserRuleImpl urule = (UserRuleImpl) rule;
    // Check for validation. If it is wrong, the method throws a
    // UserRuleSetValidationException
    urule.validate();

    List ruleList = ruleSet.getUserRule();
    String ruleName = "";
    int ndx = -1;
    boolean iterate = true;
    UserRuleType rt = null;

    for (Iterator e = ruleList.iterator(); iterate && e.hasNext();) {
      rt = (UserRuleType) e.next();
      ruleName = rt.getRuleName();
      ndx++;
      if (ruleName != null && ruleName.equalsIgnoreCase(subjName)) {
        iterate = false;
      }
    }
    if (!iterate) {
      sLogger.finer("Found rule name = " + ruleName);
      // The old entry is removed first so that the duplicate-name check in addUserRule does not
      // match it. The rule was validated above, before this removal, so an invalid rule leaves the
      // list unchanged.
      ruleList.remove(ndx);
      // calling addUserRule with 'ndx' will put it right back where
      // it was taken out.
      this.addUserRule(ndx, urule);
    } else {
      sLogger.log(CoreLogMessages.SDP_25329_ERROR, new Object[] { subjName });
      throw new UserRuleSetValidationException("Rule " + subjName + " does not exist.");
    }
  }

  /**
   * Moves a user rule to another place in the user rule set. The rule set is ordered in ascending
   * order (element 0 is the head). The method will move the user rule to the specified position. An
   * UserRuleSetValidationException is thrown if the origin parameter is out of bounds of the rule
   * set list.
   * 
   * @param origin
   *          The location of the beginning of the move. Beginning with 0, the first element in the
   *          rule set.
   * @param destination
   *          The location of the end of the move. Beginning with 0, the first element in the rule
   *          set. If the destination is -1 or at or beyond the last position, the rule is appended
   *          to the end.
   * @throws UserRuleSetValidationException
   *           If the origin rule number is out of the range of the existing rule numbers.
   */
  public void moveUserRule(int origin, int destination) throws UserRuleSetValidationException {
    sLogger.entering();
    List ruleList = ruleSet.getUserRule();
    int size = ruleList.size();

    // Returning early when origin equals destination leaves the list untouched, even when the
    // index is beyond the list.
    if (origin == destination) return;
    if (origin >= size) {
      // Support only if origin < size
      sLogger.log(CoreLogMessages.SDP_25337_ERROR);
      throw new UserRuleSetValidationException(
          "Failed to move a rule: origin rule number is out " + "of the range of existing rules.");
    }

    // After the removal below the list holds size - 1 elements, so any destination from size - 1
    // up means the end. For example, with 5 rules, destination 4 appends the rule at index 4.
    if (destination >= size - 1) {
      destination = -1;
    }

    // The rule is removed before it is reinserted, so destination counts positions in the
    // shortened list. For example, with 4 rules, moving 0 to 2 leaves 3 rules, and inserting at 2
    // puts the moved rule at index 2.
    UserRuleType rt = (UserRuleType) ruleList.get(origin);
    ruleList.remove(origin);
    if (destination != -1) {
      ruleList.add(destination, rt);
    } else {
      ruleList.add(rt);
    }
  }

  /**
   * Deletes the specified rule.
   * 
   * @param rule
   *          The user rule to delete.
   * @return true if rule was deleted successfully, false if not.
   */
  public boolean deleteUserRule(UserRule rule) {
    return deleteUserRuleWithName(rule.getRuleName());
  }

  /**
   * Deletes the specified rule.
   * 
   * @param ruleName
   *          The rule name used by the getUserRule() method.
   * @return true if rule was deleted successfully, false if not.
   */
  public boolean deleteUserRuleWithName(String ruleName) {
    sLogger.entering();
    UserRule rule = null;
    String rname = "";
    Iterator e = getUserRule();
    int ndx = -1;

    while (e.hasNext()) {
      rule = (UserRule) e.next();
      rname = rule.getRuleName();
      ndx++;
      if (rname != null && rname.equalsIgnoreCase(ruleName)) {
        sLogger.finer("Found rule name = " + rname);
        // Removal must go through the JAXB list, because getUserRule returns a separate copy. Only
        // the first case-insensitive match is removed.
        ruleSet.getUserRule().remove(ndx);
        return true;
      }
    }
    sLogger.finer("*** Cannot find " + ruleName + " to delete.");
    return false;
  }

  /**
   * Returns the underlying JAXB content tree contact rule element
   * 
   * @return ContactRuleSet
   */
  ContactRuleSet getContactRuleSet() {
    return ruleSet;
  }

  /**
   * Returns true if this list contains the specified element.
   * 
   * @param rule
   *          The user rule to search the list for.
   * @return True if this list contains the specified element.
   */
  public boolean containsUserRule(UserRule rule) {
    UserRuleImpl contactRule = (UserRuleImpl) rule;
    List ruleList = ruleSet.getUserRule();
    // This looks up the rule's backing JAXB element in the list, not its name, using that
    // element's equals.
    return ruleList.contains(contactRule.getUserRule());
  }

  /**
   * Returns the size of the UserRuleSet.
   * 
   * @return The number of UserRules in the UserRuleSet.
   */
  @Override
  public int sizeUserRule() {
    List ruleList = ruleSet.getUserRule();
    return ruleList.size();
  }

  /**
   * Returns a correct XML string representing this UserRuleSet object graph.
   * 
   * @return A correct XML string representing this UserRuleSet object graph.
   * @throws UserRuleSetValidationException
   *           When a UserRule validation failed.
   */
  @Override
  public String getXMLString() throws UserRuleSetValidationException {
    // Make sure everything is a valid rule set.
    this.validate();

    // Write the object into a byte stream
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // validate runs first, so an invalid set is never turned into XML.
    try {
      this.UserRuleSetMarshaller(os);
    } catch (JAXBException e) {
      sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
      throw new UserRuleSetValidationException(e);
    }

    try {
      return os.toString(DEFAULT_ENCODING);
    } catch (UnsupportedEncodingException e) {
      sLogger.log(CoreLogMessages.SDP_25361_ERROR, new Object[] { DEFAULT_ENCODING });
      throw new UserRuleSetValidationException(e);
    }
  }

  /**
   * Determines if this UserRuleSet and otherUserRuleSet are functionally equivalent. The main
   * difference between this method and the equals() method is that equals is an identity, i.e, it
   * checks if they point to the same object. This method compares the rules pairwise in order
   * and determines if the two user rule sets are matched on the rule condition and action
   * 
   * @param otherRuleSet
   *          The otherUserRuleSet object to compare to this UserRuleSet object.
   * @return true if two user-rule-set objects are functionally equivalent, false otherwise.
   */
  public boolean isEqual(UserRuleSet otherRuleSet) {
    if (otherRuleSet == null) return false;

    // UserRuleSetImpl does not override equals, so this is an identity shortcut.
    if (this.equals(otherRuleSet)) return true;

    // If the number of rules are not the same, then they can't be functionally equivalent.
    if (this.sizeUserRule() != otherRuleSet.sizeUserRule()) return false;

    Iterator it1 = this.getUserRule();
    Iterator it2 = otherRuleSet.getUserRule();

    UserRule rule1 = null;
    UserRule rule2 = null;

    // Rules are compared pairwise in order, so the same rules in a different order are not equal.
    while (it1.hasNext() && it2.hasNext()) {
      rule1 = (UserRule) it1.next();
      rule2 = (UserRule) it2.next();
      if (!rule1.isEqual(rule2)) {
        return false;
      }
    }
    return true;
  }

  public boolean isEqual(String xmlString) {
    UserRuleSetImpl otherRuleSet = null;
    try {
      // The parsed copy takes this set's guid so that it can pass validation. Any parse or
      // validation failure counts as not equal. A null string makes the constructor throw
      // IllegalArgumentException, which is not caught here.
      otherRuleSet = new UserRuleSetImpl(this.getGuid(), xmlString);
    } catch (UserRuleSetValidationException e) {
      return false;
    }
    return this.isEqual(otherRuleSet);
  }

  /**
   * This method walk down the UserRuleSet object graph and validate each user rule and their
   * condition and actions.
   * 
   * @exception UserRuleSetValidationException
   *              When:
   *              <ul>
   *              <li>user-rule-set object has not been initialized.</li>
   *              <li>any object in the graph (UserRule, ConditionType, ActionType) is invalid.</li>
   *              <li>there are more than one rule with the same name</li>
   *              </ul>
   */
  @Override
  public boolean validate() throws UserRuleSetValidationException {
    sLogger.entering();

    if (ruleSet == null) {
      sLogger.log(CoreLogMessages.SDP_25320_ERROR);
      throw new UserRuleSetValidationException("Rule Set is null.");
    }

    // getGuid reads through ruleSet, so this check must follow the null check above.
    if (this.getGuid() == null) {
      sLogger.log(CoreLogMessages.SDP_25317_ERROR);
      throw new UserRuleSetValidationException("Required input parameter, UserID, is null.");
    }

    Iterator rtIt = getUserRule();
    UserRuleImpl urule = null;
    String ruleName = null;
    Set ruleNames = new HashSet();
    while (rtIt.hasNext()) {
      urule = (UserRuleImpl) rtIt.next();
      // Check if the rule name is already used.

      ruleName = urule.getUnderScoreRuleName();
      if (ruleNames.contains(ruleName)) {
        sLogger.log(CoreLogMessages.SDP_25314_ERROR, new Object[] { ruleName });
        throw new UserRuleSetValidationException("Rule " + ruleName + " is already defined.");
      } else {
        // Validate the user-rule (which in tern validate its condition and
        // action).
        urule.validate();
        ruleNames.add(ruleName);
      }
    }
    return true;
  }

  @Override
  public java.util.Date getCreatedDate() {
    return null;
  }

  @Override
  public java.util.Date getLastModifiedDate() {
    return null;
  }

  @Override
  public java.lang.Long getVersion() {
    return null;
  }

  @Override
  public boolean isValid() {
    return false;
  }

  public void setValid(boolean isValid) {
  }

  public int getObjectID() {
    return 0;
  }

  @Override
  public String getDescription() {
    return null;
  }

  public void setDescription(java.lang.String description) {
  }

  public UserPrefsObject.PrefsObjectType getPrefsObjectType() {
    return null;
  }

  @Override
  public String getGuid() {
    return this.ruleSet.getGuid();
  }

  /**
   * Custom form: the rule set is written as XML, followed by the provider object. readObject must
   * read them back in this same order.
   */
  private void writeObject(ObjectOutputStream s) throws java.io.IOException {
    try {
      UserRuleSetMarshaller(s);
      s.writeObject(this.ruleProvider);
    } catch (JAXBException e) {
      sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
      throw new java.io.IOException(e.getLocalizedMessage());
    }
  }

  private void readObject(ObjectInputStream s) throws java.io.IOException,
      java.lang.ClassNotFoundException {
    try {
      UserRuleSetUnMarshaller(s);
      // The provider is read after the rule set, matching the order used by writeObject.
      this.ruleProvider = (BusinessRuleProvider) s.readObject();
    } catch (JAXBException e) {
      sLogger.log(CoreLogMessages.SDP_25323_ERROR);
      throw new java.io.IOException(e.getLocalizedMessage());
    }
  }

  /**
   * A new JAXBContext is built on each call. This class's loader is passed so the generated
   * package can be found.
   */
  private void UserRuleSetMarshaller(OutputStream os) throws JAXBException {
    // Create the JAXBContext instance.
    JAXBContext jc = JAXBContext.newInstance("oracle.sdpinternal.messaging.userprefs.contactrulejaxb", 
                                             getClass().getClassLoader());

    // Get a reference to the Marshaller interface
    Marshaller marshaller = jc.createMarshaller();

    // Set the schema location
    marshaller.setProperty("jaxb.noNamespaceSchemaLocation", "contactRule.xsd");

    marshaller.setProperty("jaxb.schemaLocation", "http://www.w3.org/2001/XMLSchema");

    // Turn on formatted output and set the encoding scheme
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    // The output is written as UTF-8, the same encoding getXMLString uses to decode the bytes.
    marshaller.setProperty(Marshaller.JAXB_ENCODING, DEFAULT_ENCODING);

    // Write the rule set to the stream
    marshaller.marshal(this.ruleSet, os);
  }

  private void UserRuleSetUnMarshaller(InputStream is) throws JAXBException {
    Unmarshaller um = JAXBContext.newInstance("oracle.sdpinternal.messaging.userprefs.contactrulejaxb",
                                              getClass().getClassLoader())
                                 .createUnmarshaller();
    // Parse without DTDs or external entities
    XMLInputFactory xif = XMLInputFactory.newInstance();
    // With DTDs and external entities turned off, the document cannot pull in content declared
    // outside it.
    xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
    xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
    try {
      // XMLStreamException is wrapped so that callers handle a single JAXBException type.
      this.ruleSet = (ContactRuleSet) um.unmarshal(xif.createXMLStreamReader(is));
    } catch (XMLStreamException e) {
      throw new JAXBException(e);
    }
  }

  /**
   * The new rule uses this set as its context but is not added to it; call addUserRule to include
   * it.
   */
  public UserRule factoryUserRule() {
    return new UserRuleImpl(this);
  }

  public Iterator<RuleTermType> getSupportedTermTypes() {
    return RuleTermTypeImpl.getSupportedTermTypes();
  }

  public RuleTermType ruleTermTypeFactory(String termTypeName) {
    return RuleTermTypeImpl.ruleTermTypeFactory(termTypeName);
  }

  @Override
  public BusinessRuleProvider getBusinessRuleProvider() {
    return this.ruleProvider;
  }
}
