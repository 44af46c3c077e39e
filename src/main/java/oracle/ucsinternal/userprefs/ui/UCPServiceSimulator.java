/*
 * Simulates the user-preferences provisioning service entirely in memory, so callers can use it
 * without a backing store. Nearly all state lives in static collections filled when the class
 * loads: two device addresses, three profile ids and two supported delivery types. Every user id
 * and profile id passed in is ignored, so all callers read and change the same data. Each device
 * address carries its own messaging-default and voice-default flags, which the default-address
 * methods read and flip after casting to the private address class. Filter sets sit in a map keyed
 * by name and media type, and the nested classes are plain holders that return fixed or stored
 * values.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.ObjectNotFoundException;
import oracle.ucs.userprefs.ReadonlyProfile;
import oracle.ucs.userprefs.RuleContext;
import oracle.ucs.userprefs.RuleTermType;
import oracle.ucs.userprefs.TermOperationType;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsObject;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucsinternal.userprefs.rt.types.DateTerm;
import oracle.ucsinternal.userprefs.rt.types.DecimalTerm;
import oracle.ucsinternal.userprefs.rt.types.StringTerm;
import oracle.ucsinternal.userprefs.rt.types.TimeTerm;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implements the provisioning interface over static maps and sets, so every instance shares
 * addresses, attributes and filter sets. The implicit public constructor still allows extra
 * instances besides the one getInstance returns. The channel-name set declared near the end is an
 * instance field, so channels added through one instance are not visible through another.
 */
@SuppressWarnings("deprecation")
public class UCPServiceSimulator implements UserPrefsProvisioningService {
  private static final long serialVersionUID = -7685321674399937473L;
  /**
   * Fixed id reported as the owner of every device address (getUserID) and stamped as the guid of
   * every filter set that createFilterSet builds; it is also the only key in allAddresses.
   */
  private static String GUID = "weblogic";
  /**
   * Seeded with EMAIL and VOICE below and returned by getSupportedDeliveryTypes;
   * add/removeSupportedDeliveryType change the separate string set of channel names, never this
   * one.
   */
  private static Set<DeliveryType> supportedDeliveryType = new HashSet<DeliveryType>();
  /**
   * Returned as-is by getAllProfileIds, so callers receive this shared, modifiable list; "default"
   * matches getDefaultProfileId and the id ProfileImpl reports.
   */
  private static List<String> profileIds = new ArrayList<String>();
  static {
    profileIds.add("default");
    profileIds.add("soa");
    profileIds.add("webcenter");
  }

  // In-memory state shared by every user of the simulator
  private static Map<String, String> userAttributes = new HashMap<String, String>();
  /**
   * The one address set handed out for every user and profile; the static block stores this same
   * object in allAddresses, so save and delete changes show through both.
   */
  private static Set<DeviceAddress> addresses = new HashSet<DeviceAddress>();
  private static Map<String, Set<DeviceAddress>> allAddresses = new HashMap<String, Set<DeviceAddress>>();
  // Keyed by "<name>:<media type>"
  private static Map<String, FilterSet> filterSets = new HashMap<String, FilterSet>();
  /**
   * Created during static initialisation after the fields above; the constructor reads none of
   * them, so its place among the static initialisers has no effect on its state.
   */
  private static final UCPServiceSimulator service = new UCPServiceSimulator();

  static {
    supportedDeliveryType.add(DeliveryType.EMAIL);
    supportedDeliveryType.add(DeliveryType.VOICE);

    // Seeds one messaging default and one voice default, so getDefaultAddresses returns one
    // address for MESSAGING and one for VOICE_CALL until the flags change. Neither address is
    // given a DeviceAddressType, so the type-filtered lookup skips both.
    DeviceAddressImpl addr1 = new DeviceAddressImpl("email");
    addr1.setDeliveryType(DeliveryType.EMAIL);
    addr1.setAddress("user@mail.example");
    addr1.setDefaultMessage(true);

    DeviceAddressImpl addr2 = new DeviceAddressImpl("voice");
    addr2.setDeliveryType(DeliveryType.VOICE);
    addr2.setAddress("5550100123");
    addr2.setDefaultVoice(true);
    addresses.add(addr1);
    addresses.add(addr2);
    allAddresses.put(GUID, addresses);
  }

  public static UCPServiceSimulator getInstance() {
    return service;
  }

  @Override
  public Locale getLocale(String user) {
    return Locale.getDefault();
  }

  @Override
  public TimeZone getTimeZone(String user) {
    return TimeZone.getDefault();
  }

  @Override
  public String getUserAttribute(String user, String name) {
    // Reads from the single shared attribute map, so a value set for one user is returned for any
    // other user.
    return getUserAttributes(user).get(name);
  }

  @Override
  public void setUserAttribute(String user, String name, String value) throws UserPrefsException {
    getUserAttributes(user).put(name, value);
  }

  @Override
  public void removeUserAttribute(String user, String name) {
    getUserAttributes(user).remove(name);
  }

  @Override
  public Map<String, String> getUserAttributes(String user) {
    return userAttributes;
  }

  @Override
  public FilterSet getFilterSet(String user, String name, MediaType type) {
    // Builds the same "name:type" key that createFilterSet stores under, so a lookup matches only
    // when both name and media type match; it returns null when nothing was created under that
    // key.
    return filterSets.get(name + ":" + type);
  }

  @Override
  public Map<String, Set<FilterSet>> getFilterSets(String[] users) {
    // Always an empty map, whatever user ids are passed; sets created with createFilterSet are
    // reachable only through getFilterSet.
    return Collections.emptyMap();
  }

  @Override
  public DeviceAddress createDeviceAddress(String user, String name, DeliveryType type, String address)
    throws UserPrefsException {
    // Only builds the object; it is not added to the shared address set until save is called. It
    // starts with no default flags and no DeviceAddressType.
    DeviceAddressImpl addr = new DeviceAddressImpl(name);
    addr.setDeliveryType(type);
    addr.setAddress(address);
    return addr;
  }

  @Override
  public Map<String, Set<DeviceAddress>> getDeviceAddresses() {
    return allAddresses;
  }

  @Override
  public Set<DeviceAddress> getDeviceAddresses(String user) {
    // Returns the shared set itself, not a copy, so adding or removing through it changes what
    // every user sees.
    return addresses;
  }

  @Override
  public Set<DeviceAddress> getDeviceAddresses(String user, String profileid) {
    return addresses;
  }

  @Override
  public DeviceAddress getDeviceAddress(String name) {
    // Always returns null, whatever name is given.
    return null;
  }

  @Override
  public Set<DeviceAddress> getDeviceAddresses(String user, DeviceAddressType type) {
    // Collects into a fresh set, so the result can be changed without touching the shared set.
    // Addresses whose type was never set are skipped, which is why the two seeded addresses never
    // appear until setType is called on them.
    Set<DeviceAddress> adds = new HashSet<DeviceAddress>();
    for (DeviceAddress ad : addresses) {
      if (ad.getType() != null && ad.getType().equals(type)) {
        adds.add(ad);
      }
    }
    return adds;
  }

  @Override
  public Map<String, Set<DeviceAddress>> getDeviceAddresses(String[] userids) {
    return allAddresses;
  }

  @Override
  public FilterSet createFilterSet(String user, String name, MediaType type) throws UserPrefsException,
                                                                                   IllegalArgumentException,
                                                                                   ObjectAlreadyExistsException {

    // A second call with the same name and media type finds the earlier set and throws
    // UserPrefsException; the user argument plays no part in the check.
    if (getFilterSet(user, name, type) != null) {
      throw new UserPrefsException("FilterSet already exists.");
    }

    FilterSetImpl fs = new FilterSetImpl();
    // The name is not stored on the set itself; it lives only in the map key, e.g. name "work" is
    // stored under "work:" followed by the media type's string form.
    fs.setGuid(GUID);
    fs.setMediaType(type);
    filterSets.put(name + ":" + type, fs);
    return fs;
  }

  @Override
  public DeviceAddress[] getDefaultAddresses(String user, MediaType type) throws UserPrefsException {
    // Passes a null profile id, which the three-argument form ignores anyway.
    return getDefaultAddresses(user, null, type);
  }

  @Override
  public DeviceAddress[] getDefaultAddresses(String user, String profileid, MediaType type) throws UserPrefsException {
    // The cast below holds for the shared set because the static block and save only ever add
    // DeviceAddressImpl objects. MESSAGING picks addresses whose messaging flag is set and
    // VOICE_CALL those whose voice flag is set; any other type, including null, gives an empty
    // array. Order follows HashSet iteration, not insertion.
    ArrayList<DeviceAddress> addrs = new ArrayList<DeviceAddress>();
    if (MediaType.MESSAGING.equals(type)) {
      for (DeviceAddress addr : addresses) {
        if (((DeviceAddressImpl)addr).isDefaultMessage()) {
          addrs.add(addr);
        }
      }
    }
    if (MediaType.VOICE_CALL.equals(type)) {
      for (DeviceAddress addr : addresses) {
        if (((DeviceAddressImpl)addr).isDefaultVoice()) {
          addrs.add(addr);
        }
      }
    }
    return addrs.toArray(new DeviceAddress[addrs.size()]);
  }

  @Override
  public void setDefaultAddresses(String user, MediaType type, DeviceAddress[] addresses) throws UserPrefsException {
    // Only sets flags on the given addresses; addresses flagged earlier keep their flag, so this
    // adds to the defaults rather than replacing them. A null array throws NullPointerException
    // from the loop.
    for (DeviceAddress addr : addresses) {
      addDefaultAddress(user, type, addr);
    }
  }

  @Override
  public void setDefaultAddresses(String user, String profileid, MediaType type,
                                  DeviceAddress[] addresses) throws UserPrefsException {
    // Same as the three-argument form; the profile id is ignored.
    for (DeviceAddress addr : addresses) {
      addDefaultAddress(user, type, addr);
    }
  }

  @Override
  public void addDefaultAddress(String user, MediaType type, DeviceAddress address) throws UserPrefsException {
    // Any type other than MESSAGING, null included, sets the voice flag. The address must be a
    // DeviceAddressImpl or the cast throws ClassCastException, and it changes the flag even if the
    // address was never saved.
    if (MediaType.MESSAGING.equals(type)) {
      ((DeviceAddressImpl)address).setDefaultMessage(true);
    } else {
      ((DeviceAddressImpl)address).setDefaultVoice(true);
    }

  }

  @Override
  public void addDefaultAddress(String user, String profileid, MediaType type,
                                DeviceAddress address) throws UserPrefsException {
    if (MediaType.MESSAGING.equals(type)) {
      ((DeviceAddressImpl)address).setDefaultMessage(true);
    } else {
      ((DeviceAddressImpl)address).setDefaultVoice(true);
    }
  }

  @Override
  public void removeDefaultAddress(String user, MediaType type, DeviceAddress address) throws UserPrefsException {
    // Mirrors addDefaultAddress: MESSAGING clears the messaging flag, any other type clears the
    // voice flag, so removing a voice default under an unexpected media type still clears the
    // voice flag.
    if (MediaType.MESSAGING.equals(type)) {
      ((DeviceAddressImpl)address).setDefaultMessage(false);
    } else {
      ((DeviceAddressImpl)address).setDefaultVoice(false);
    }
  }

  @Override
  public void removeDefaultAddress(String user, String profileid, MediaType type,
                                   DeviceAddress address) throws UserPrefsException {
    if (MediaType.MESSAGING.equals(type)) {
      ((DeviceAddressImpl)address).setDefaultMessage(false);
    } else {
      ((DeviceAddressImpl)address).setDefaultVoice(false);
    }
  }

  @Override
  public boolean isDefaultAddress(String user, MediaType type, DeviceAddress address) {
    // Like the other default-address methods, every non-MESSAGING type reads the voice flag, so
    // isDefaultAddress(u, null, a) reports the voice default.
    if (MediaType.MESSAGING.equals(type)) {
      return ((DeviceAddressImpl)address).isDefaultMessage();
    } else {
      return ((DeviceAddressImpl)address).isDefaultVoice();
    }
  }

  @Override
  public boolean isDefaultAddress(String user, String profileid, MediaType type,
                                  DeviceAddress address) {
    if (MediaType.MESSAGING.equals(type)) {
      return ((DeviceAddressImpl)address).isDefaultMessage();
    } else {
      return ((DeviceAddressImpl)address).isDefaultVoice();
    }
  }

  @Override
  public RuleContext getRuleContext(String user, Locale locale) {
    // A new context each call, but its terms, action types and operations are static, so all
    // contexts share them.
    return new RuleContextImpl();
  }

  /**
   * Rule term identified only by its name; the type string selects which operation list applies
   * and must be one of the four keys registered below.
   */
  private static class BusinessRuleTermImpl implements BusinessRuleTerm {
    private static final long serialVersionUID = 6673269413161441021L;
    String name, type;
    private static final HashMap<String, List<TermOperationType>> validOperations =
      new HashMap<String, List<TermOperationType>>();

    static {
      validOperations.put("String", StringTerm.getValidOperations());
      validOperations.put("Date", DateTerm.getValidOperations());
      validOperations.put("Time", TimeTerm.getValidOperations());
      validOperations.put("Decimal", DecimalTerm.getValidOperations());
    }

    public BusinessRuleTermImpl(String name, String type) {
      this.name = name;
      this.type = type;
    }

    public String getBusinessTermName() {
      return name;
    }

    public String getLocalizedBusinessTermName() {
      return name;
    }

    public String getLocalizedBusinessTermName(Locale locale) {
      return name;
    }

    public Map<TermOperationType, String> getOperationTypes(Locale locale) {
      // Looks up the list for this term's type, e.g. "String" gives StringTerm's valid operations,
      // and labels each with its toString(); every term RuleContextImpl creates is of type
      // "String".
      List<TermOperationType> options = validOperations.get(getBusinessTermType());
      Map<TermOperationType, String> ops = new HashMap<TermOperationType, String>();
      for (TermOperationType option : options) {
        ops.put(option, option.toString());
      }
      return ops;
    }

    public String getBusinessTermType() {
      return type;
    }

    @Override
    public boolean isSameRuleTerm(BusinessRuleTerm term) {
      // Compares names only, so two terms with the same name but different types count as the same
      // term.
      return term.getBusinessTermName().equals(name);
    }

    @Override
    public boolean isSameRuleTerm(String term) {
      return term.equals(name);
    }

    @Override
    public Map<String, String> getAllowedValues() {
      return Collections.emptyMap();
    }

    @Override
    public RuleTermType getType() {
      return null;
    }
  }

  /**
   * Context offering three String terms (Subject, From, To), three action types and four
   * comparison operations; none of it depends on user or locale.
   */
  private static class RuleContextImpl implements RuleContext {
    private static final long serialVersionUID = -8051319880445808222L;
    private static final Map<String, BusinessRuleTerm> terms = new HashMap<String, BusinessRuleTerm>();
    private static final ActionType[] actionTypes =
      { ActionType.NO_ACTION, ActionType.PARALLEL, ActionType.SERIAL };
    private static final Map<TermOperationType, String> validOperations =
      new HashMap<TermOperationType, String>();

    static {
      terms.put("Subject", new BusinessRuleTermImpl("Subject", "String"));
      terms.put("From", new BusinessRuleTermImpl("From", "String"));
      terms.put("To", new BusinessRuleTermImpl("To", "String"));

      validOperations.put(TermOperationType.isEqual, TermOperationType.isEqual.toString());
      validOperations.put(TermOperationType.isNotEqual, TermOperationType.isNotEqual.toString());
      validOperations.put(TermOperationType.Contains, TermOperationType.Contains.toString());
      validOperations.put(TermOperationType.NotContains, TermOperationType.NotContains.toString());
    }

    public RuleContextImpl() {
    }

    public Map<String, BusinessRuleTerm> getValidBusinessTerms() {
      return terms;
    }

    public BusinessRuleTerm getBusinessTerm(String term) throws UserPrefsException {
      // Returns null for any name other than the three registered, even though isValidTerm accepts
      // every term.
      return terms.get(term);
    }

    public boolean isValidTerm(BusinessRuleTerm term) {
      return true;
    }

    @Override
    public boolean isValidTerm(String term) {
      return true;
    }

    @Override
    public BusinessRuleTerm businessRuleTermFactory(String term) {
        // Returns the shared instance from the map rather than building a new term, so callers of
        // either lookup get the same object for a name.
        return terms.get(term);
    }

    @Override
    public ActionType[] getActionTypes() {
      // Hands out the static array itself, so a caller writing into it changes it for every
      // context.
      return actionTypes;
    }

    @Override
    public Map<TermOperationType, String> getSupportedOperationTypes(String term) {
      // Returns the same four operations for any term name, including names that are not
      // registered.
      return validOperations;
    }
  }

  /**
   * Fixed read-only profile: getReadonlyProfile returns the one static instance for every profile
   * id, with all channel and filter switches on. Its term names match the three keys of
   * RuleContextImpl, in a different order.
   */
  private static class ProfileImpl implements ReadonlyProfile {
    private static final long serialVersionUID = -4334832850992646263L;
    private static List<String> terms = new ArrayList<String>();
    static {
      terms.add("To");
      terms.add("From");
      terms.add("Subject");
    }

    private static ReadonlyProfile instance = new ProfileImpl();

    public static ReadonlyProfile getInstance() {
      return instance;
    }

    public ProfileImpl() {
    }

    public String getId() {
      return "default";
    }

    public String getName() {
      return "Default Profile";
    }

    public String getDescription() {
      return "Profile to be used as default one.";
    }

    @Override
    public String getLocaleSource() {
      return "browser";
    }

    @Override
    public Boolean getIdmChannel() {
      return true;
    }

    @Override
    public Boolean getUserChannel() {
      return true;
    }

    @Override
    public Boolean getMessagingFilter() {
      return true;
    }

    @Override
    public Boolean getVoicecallFilter() {
      return true;
    }

    @Override
    public List<String> getBusinessTerms() {
      return terms;
    }
  }

  /**
   * Holds a name, address, delivery type, optional DeviceAddressType and the two default flags;
   * most other accessors return null or do nothing. It does not override equals or hashCode, so
   * sets compare addresses by identity: saving a second object with the same name adds a second
   * entry, and delete removes only the exact object passed.
   */
  private static class DeviceAddressImpl implements DeviceAddress {
    private static final long serialVersionUID = 3891279692008840910L;
    private String name;
    private DeviceAddressType deviceAddressType;
    private String address;
    private DeliveryType deliveryType;
    private String description;

    public DeviceAddressImpl(String name) {
      this.name = name;
    }

    public String getUserID() {
      // Every address reports the shared GUID as its owner, whatever user it was created for.
      return GUID;
    }

    public String getName() {
      return name;
    }

    public DeviceAddressType getType() {
      return deviceAddressType;
    }

    public void setType(DeviceAddressType deviceAddressType) {
      this.deviceAddressType = deviceAddressType;
    }

    public String getReferenceKey() {
      return null;
    }

    public void setReferenceKey(String key) {
    }

    public void setDeliveryMode(String mode) {
    }

    public String getDeliveryMode() {
      return null;
    }

    public String getAddress() {
      return address;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
      this.deliveryType = deliveryType;
    }

    public DeliveryType getDeliveryType() {
      return deliveryType;
    }

    public String getCarrier() {
      return null;
    }

    public void setCarrier(String carrier) {
    }

    public String getEncoding() {
      return null;
    }

    public void setEncoding(String encoding) {
    }

    public String toExternalFormat() {
      return null;
    }

    public String getDescription() {
      return description;
    }

    public void setDescription(String desc) {
      this.description = desc;
    }

    @Override
    public Date getCreatedDate() {
      return null;
    }

    @Override
    public Date getLastModifiedDate() {
      return null;
    }

    @Override
    public Long getVersion() {
      return null;
    }

    @Override
    public boolean isValid() {
      // Always false, and setValid below stores nothing, so validity can't be changed.
      return false;
    }

    @Override
    public void setValid(boolean valid) {
    }

    @Override
    public void setMetaData(String namespace, String name, String value) {
    }

    @Override
    public String getMetaData(String namespace, String name) {
      return null;
    }

    @Override
    public Set<String> getMetaDataNames(String namespace) {
      return Collections.emptySet();
    }

    @Override
    public Set<String> getAllNamespaces() {
      return Collections.emptySet();
    }

    public boolean isDefaultMessage() {
      return isDefaultMessage;
    }
    /**
     * Set for the seeded email address; read by getDefaultAddresses and isDefaultAddress for
     * MESSAGING, changed by add/removeDefaultAddress.
     */
    private boolean isDefaultMessage = false;
    public void setDefaultMessage(boolean isDefaultMessage) {
      this.isDefaultMessage = isDefaultMessage;
    }
    public boolean isDefaultVoice() {
      return isDefaultVoice;
    }
    /**
     * Set for the seeded voice address; used by the same methods for every media type other than
     * MESSAGING.
     */
    private boolean isDefaultVoice = false;
    public void setDefaultVoice(boolean isDefaultVoice) {
      this.isDefaultVoice = isDefaultVoice;
    }
  }

  /**
   * One comparison within a filter: a term, an operation and up to two operands, stored without
   * checks; validate accepts any state.
   */
  private static class ConditionImpl implements Condition {
    private static final long serialVersionUID = 1721167423998065723L;
    private BusinessRuleTerm term;
    private TermOperationType oType;
    private Object oOne;
    private Object oTwo;

    public ConditionImpl() {
    }

    public void setFilterTerm(BusinessRuleTerm term) {
      this.term = term;
    }

    public BusinessRuleTerm getBusinessRuleTerm() {
      return this.term;
    }

    public String getBusinessTermName() {
      // Delegates to the term, so setFilterTerm must be called first; with no term set this throws
      // NullPointerException.
      return term.getBusinessTermName();
    }

    public String getBusinessTermType() {
      return term.getBusinessTermType();
    }

    public void setTermOperation(TermOperationType oType) throws FilterSetValidationException {
      this.oType = oType;
    }

    public TermOperationType getTermOperation() {
      return this.oType;
    }

    public void setOperandOne(Object oOne) throws FilterSetValidationException {
      this.oOne = oOne;
    }

    public void setOperandTwo(Object oTwo) throws FilterSetValidationException {
      this.oTwo = oTwo;
    }

    public Object getOperandOne() {
      return oOne;
    }

    public Object getOperandTwo() {
      return oTwo;
    }

    public boolean validate() throws FilterSetValidationException {
      return true;
    }
  }

  /**
   * Filter holding a name, condition and action types, an ordered address list and a condition
   * list; the media type is fixed at construction from the owning set.
   */
  private static class FilterImpl implements Filter {
    private static final long serialVersionUID = -6746959218805710157L;

    public FilterImpl(MediaType mType) {
      this.mType = mType;
    }

    private String name, desc;
    private ConditionType cType;
    private ActionType aType;

    public void setName(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public String getDescription() {
      return desc;
    }

    public void setDescription(String description) {
      this.desc = description;
    }

    public ConditionType getConditionType() {
      return cType;
    }

    public void setConditionType(ConditionType cType) {
      this.cType = cType;
    }

    public ActionType getActionType() {
      return aType;
    }

    public void setActionType(ActionType aType) {
      this.aType = aType;
    }

    public boolean isActive() {
      return active;
    }
    
    private boolean active = true;

    public void setActive(boolean active) {
      this.active = active;
    }

    public List<DeviceAddress> getDeviceAddressList() {
      // Returns the live list, so changes made through it, or through a list passed to
      // setDeviceAddressList, which is stored by reference, affect this filter directly.
      return addresses;
    }

    private List<DeviceAddress> addresses = new ArrayList<DeviceAddress>();

    public void setDeviceAddressList(List<DeviceAddress> addresses) {
      this.addresses = addresses;
    }

    @Override
    public List<Condition> getConditions() {
      return conditions;
    }

    private List<Condition> conditions = new ArrayList<Condition>();
    private MediaType mType;

    public void setConditions(List<Condition> conditions) {
      this.conditions = conditions;
    }

    @Override
    public void moveDeviceAddress(int from, int to) {
      // The target index applies after the removal, e.g. [A,B,C] with from 0 and to 2 becomes
      // [B,C,A], and with from 2 and to 0 becomes [C,A,B]. Either index out of range throws
      // IndexOutOfBoundsException.
      DeviceAddress o = addresses.remove(from);
      addresses.add(to, o);
    }

    @Override
    public MediaType getMediaType() {
      return mType;
    }

    @Override
    public Condition createCondition() {
      // Returns a fresh condition that is not attached; the caller must add it to the list from
      // getConditions.
      return new ConditionImpl();
    }
  }

  /**
   * Ordered list of filters plus a guid, description and media type; there is no XML form, since
   * getXMLString and toXML both return null.
   */
  private static class FilterSetImpl implements FilterSet {
    private static final long serialVersionUID = 3320259542508815556L;
    private String guid, desc;
    private MediaType mType;

    public FilterSetImpl() {
    }

    public String getGuid() {
      return guid;
    }

    public void setGuid(String guid) {
      this.guid = guid;
    }

    public void setDescription(String description) {
      this.desc = description;
    }

    public String getDescription() {
      return desc;
    }

    public MediaType getMediaType() {
      return mType;
    }

    public void setMediaType(MediaType mType) {
      this.mType = mType;
    }

    public boolean containsFilter(Filter filter) {
      // Lookup uses the filters' equals, which FilterImpl does not override, so only the same
      // object is found.
      return filters.contains(filter);
    }

    public void deleteFilter(Filter filter) {
      filters.remove(filter);
    }

    public void deleteFilter(int index) {
      filters.remove(index);
    }

    public void deleteFilterByName(String name) {
      Filter found = null;
      for (Filter filter : filters) {
        // Remembers the first match and removes it after the loop, because removing during the
        // for-each would throw ConcurrentModificationException; later filters with the same name
        // stay, and no match leaves the list unchanged.
        if (filter.getName().equals(name)) {
          found = filter;
          break;
        }
      }
      if (found != null) {
        filters.remove(found);
      }
    }

    public void deleteAll() {
      filters.clear();
    }

    public List<Filter> getFilters() {
      return filters;
    }

    private List<Filter> filters = new ArrayList<Filter>();

    public int addFilter(Filter filter) throws UserPrefsException {
      // Returns the new size, i.e. the added filter's 1-based position: the first filter added to
      // an empty set returns 1 while indexOf gives 0.
      filters.add(filter);
      return filters.size();
    }

    public Filter getFilter(int x) {
      return filters.get(x);
    }

    public void moveFilter(int from, int to) {
      // Same remove-then-insert rule as FilterImpl.moveDeviceAddress: the target index counts
      // positions after the filter is taken out.
      Filter o = filters.remove(from);
      filters.add(to, o);
    }

    public int indexOf(Filter filter) {
      return filters.indexOf(filter);
    }

    public int size() {
      return filters.size();
    }

    public String getXMLString() throws FilterSetValidationException {
      return null;
    }

    @Override
    public boolean validate() throws FilterSetValidationException {
      return true;
    }

    @Override
    public Filter createFilter(String name) {
      // The new filter takes this set's current media type but is not added; call addFilter to
      // keep it.
      Filter temp = new FilterImpl(getMediaType());
      temp.setName(name);
      return temp;
    }

    @Override
    public Element toXML(Document document) {
      return null;
    }

    @Override
    public Date getCreatedDate() {
      return null;
    }

    @Override
    public Date getLastModifiedDate() {
      return null;
    }

    @Override
    public Long getVersion() {
      return null;
    }

    @Override
    public boolean isValid() {
      return valid;
    }
    
    private boolean valid = true;

    @Override
    public void setValid(boolean valid) {
      this.valid = valid;
    }
  }

  @Override
  public void addSupportedDeliveryType(DeliveryType type, String param) {
    // Builds a channel name in the string set returned by getSupportedChannels; a null type is
    // ignored.
    if (type == null) {
      return;
    }
    String sType = type.name();
    // URI channels need a scheme: null is ignored, and a blank one after trimming adds nothing. "
    // sip " becomes "URI:SIP", while any non-URI type is stored by enum name alone, e.g. EMAIL as
    // "EMAIL".
    if (DeliveryType.URI.equals(type)) {
      if (param == null) {
        return;
      }

      param = param.trim();
      if (param.toUpperCase().length() > 0) {
        supportedDeliveryTypes.add(new StringBuilder(sType).append(":").append(param.toUpperCase()).toString());
      }
    } else {
      supportedDeliveryTypes.add(sType);
    }
  }

  @Override
  public void save(UserPrefsObject uo) throws UserPrefsException,
                                              IllegalArgumentException {
    // Only DeviceAddressImpl objects are stored, which keeps the casts in the default-address
    // methods valid for the shared set; filter sets and other objects are ignored because
    // createFilterSet already stored them.
    if (uo instanceof DeviceAddressImpl) {
      addresses.add((DeviceAddress)uo);
    }
  }

  @Override
  public void delete(UserPrefsObject uo) throws UserPrefsException,
                                                IllegalArgumentException,
                                                ObjectNotFoundException {
    if (uo instanceof DeviceAddressImpl) {
      // Removes by identity, since DeviceAddressImpl has no equals; any other object, or an
      // address never saved, leaves the set unchanged without an error.
      addresses.remove(uo);
    }
  }

  @Override
  public void removeSupportedDeliveryType(DeliveryType type, String param) {
    if (type == null) {
      return;
    }
    String sType = type.name();
    // Builds the same upper-cased key as addSupportedDeliveryType, so "sip" and " SIP " both
    // remove "URI:SIP".
    if (DeliveryType.URI.equals(type)) {
      if (param == null) {
        return;
      }

      param = param.trim();
      if (param.toUpperCase().length() > 0) {
        supportedDeliveryTypes.remove(new StringBuilder(sType).append(":")
                                                              .append(param.toUpperCase())
                                                              .toString());
      }
    } else {
      supportedDeliveryTypes.remove(sType);
    }
  }

  @Override
  public Set<DeliveryType> getSupportedDeliveryTypes() {
    // The static DeliveryType set seeded at load; adding or removing channels never changes it.
    return supportedDeliveryType;
  }

  @Override
  public Set<DeviceAddress> findDeviceAddresses(String user) {
    // Ignores the user, and the overload below ignores its delivery types and number; both return
    // the whole shared address set.
    return addresses;
  }

  @Override
  public Set<DeviceAddress> findDeviceAddresses(DeliveryType[] dtypes,
                                                String e164) {
    return addresses;
  }

  // Channel names: the delivery type name, or "URI:<SCHEME>" for URI types
  private Set<String> supportedDeliveryTypes = Collections.synchronizedSet(new HashSet<String>());

  @Override
  public Set<String> getSupportedChannels() {
    // A read-only view, not a copy, so channels added later appear through a view already handed
    // out.
    return Collections.unmodifiableSet(supportedDeliveryTypes);
  }

  @Override
  public String getDefaultProfileId() {
    return "default";
  }
  
  @Override
  public List<String> getAllProfileIds() {
    return profileIds;
  }

  @Override
  public ReadonlyProfile getReadonlyProfile(String profileId) {
    // Returns the one static profile, whose id is "default", for any id passed, including ids
    // missing from getAllProfileIds.
    return ProfileImpl.getInstance();
  }
}
