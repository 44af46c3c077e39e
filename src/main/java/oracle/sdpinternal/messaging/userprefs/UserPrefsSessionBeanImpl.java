package oracle.sdpinternal.messaging.userprefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.userprefs.BusinessRuleTerm;
import oracle.sdp.messaging.userprefs.DeliveryPreference;
import oracle.sdp.messaging.userprefs.DeviceAddress;
import oracle.sdp.messaging.userprefs.ObjectAlreadyExistsException;
import oracle.sdp.messaging.userprefs.ObjectNotFoundException;
import oracle.sdp.messaging.userprefs.RuleSet;
import oracle.sdp.messaging.userprefs.RuleTermType;
import oracle.sdp.messaging.userprefs.TermOperationType;
import oracle.sdp.messaging.userprefs.UserDevice;
import oracle.sdp.messaging.userprefs.UserPrefsException;
import oracle.sdp.messaging.userprefs.UserPrefsObject;
import oracle.sdp.messaging.userprefs.UserPrefsServices;
import oracle.sdp.messaging.userprefs.UserRule;
import oracle.sdp.messaging.userprefs.UserRuleSet;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.userprefs.contactrule.UserRuleSetImpl;
import oracle.sdpinternal.messaging.userprefs.management.BusinessRuleProviderImpl;
import oracle.sdpinternal.messaging.userprefs.persistence.UserPrefsServicesAdapter;
import oracle.sdpinternal.messaging.userprefs.rt.DeliveryPrefProcessorImp;
import oracle.sdpinternal.messaging.userprefs.rt.types.DateTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.DecimalTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.StringTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.TimeTerm;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Session bean entry point into user preferences.
 * This class determines what delivery preference to pass back based on the
 * user's rules and, if no rules apply, the default delivery preference for the user.
 */
public class UserPrefsSessionBeanImpl implements SessionBean, UserPrefsServices {
    /**
     * Created on first use by initBusinessRuleProvider and refreshed on every later use, so term
     * lookups see terms added or removed since the previous call.
     */
    private static final long serialVersionUID = -397771265433002017L;
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(UserPrefsSessionBeanImpl.class);

    private SessionContext   _context;
    private UserPrefsServices delegate;
    protected String persistenceType;

    private BusinessRuleProviderImpl provider;

    /** Creates a new instance. */
    public UserPrefsSessionBeanImpl() {
    }

    /**
     * Every persistence method below forwards to this delegate, so none of them work before
     * ejbCreate has run.
     */
    public void ejbCreate() {
        delegate = UserPrefsServicesAdapter.getInstance();
    }

    public void setSessionContext(SessionContext context) throws EJBException {
        this._context = context;
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    public UserDevice createUserDevice(String userID,
                                       String deviceType) throws UserPrefsException {
        return delegate.createUserDevice(userID, deviceType);
    }

    public Set<UserDevice> findUserDevices(String userID,
                                             String deviceType) throws UserPrefsException {
        return delegate.findUserDevices(userID, deviceType);
    }

    public DeviceAddress createDeviceAddress(UserDevice device,
                                             String address) throws UserPrefsException {
        return delegate.createDeviceAddress(device, address);
    }

    public RuleSet createRuleSet(String userID) throws IllegalArgumentException,
                                                       UserPrefsException {
        return delegate.createRuleSet(userID);
    }

    public DeviceAddress findDeviceAddress(String address) throws UserPrefsException {
        return delegate.findDeviceAddress(address);
    }

    public RuleSet getRuleSet(String userID) throws UserPrefsException,
                                                    IllegalArgumentException {
        return delegate.getRuleSet(userID);
    }

    public void removeRuleSet(String userID) throws UserPrefsException,
                                                    IllegalArgumentException {
        delegate.removeRuleSet(userID);
    }

    public Set<RuleSet> findRuleSets(String[] strings) throws
                                                          UserPrefsException {
        return delegate.findRuleSets(strings);
    }

    public Set<DeviceAddress> getDeviceAddresses(String[] strings) throws UserPrefsException {
        return delegate.getDeviceAddresses(strings);
    }

    public Set<DeviceAddress> getDeviceAddresses(String deviceType, String userIDs[]) throws UserPrefsException {
        return delegate.getDeviceAddresses(deviceType, userIDs);
    }

    public Set<DeviceAddress> findAllDeviceAddresses(DeliveryType types[],
                                           String lastSaved) throws UserPrefsException {
        return delegate.findAllDeviceAddresses(types,
                                                 lastSaved);
    }

    /**
     * Generic save() method; the object is persisted by the delegate.
     *
     * @param obj Object to persist.
     */
    public void save(UserPrefsObject obj) throws
                                          UserPrefsException {
        delegate.save(obj);
    }

    /**
     * Generic delete() method. For a UserRuleSet the filter XML of the
     * user's rule set is cleared instead of deleting an object.
     *
     * @param obj     The object to be deleted from the system
     */
    public void delete(UserPrefsObject obj) throws UserPrefsException {
        // A UserRuleSet is not passed to the delegate. getUserRuleSet builds it from the filter
        // XML of the user's RuleSet, so deleting it means overwriting that XML and saving the
        // RuleSet.
        if(obj instanceof UserRuleSet) {
            UserRuleSet userRuleSet = (UserRuleSet) obj;
            String xml = "";
            RuleSet ruleSet = getRuleSet(userRuleSet.getGuid());
            if (ruleSet != null) {
                ruleSet.setFilterXml(xml);
                save(ruleSet);
            }
        } else {
            delegate.delete(obj);
        }
    }

    /**
     * Reloads the given object; a UserRuleSet is reloaded from its rule set,
     * anything else by the delegate.
     */
    public void reload(UserPrefsObject pers) throws UserPrefsException {
        sLogger.entering();

        if(pers instanceof UserRuleSet) {
            this.reloadUserRuleSet((UserRuleSet)pers);
        } else {
            delegate.reload(pers);
        }
    }


    /**
     * UserPrefsException failures are logged here and not rethrown, so reload never reports them
     * to its caller. A rule set that fails validation is logged as an error and leaves the given
     * object empty, as a fresh UserRuleSetImpl.
     */
    private void reloadUserRuleSet(UserRuleSet userRuleSet) {
        String userId = userRuleSet.getGuid();
        try {
            RuleSet rs = this.getRuleSet(userId);
            UserPreferencePers userPers = new UserPreferencePers(rs, this);
            for (Iterator<UserRule> it = userRuleSet.getUserRule(); it.hasNext();) userRuleSet.deleteUserRule(it.next());
            UserRuleSet newou = userPers.getUserRuleSet();
            for (Iterator<UserRule> it = newou.getUserRule(); it.hasNext();) userRuleSet.addUserRule(it.next());
        } catch (UserRuleSetValidationException e) {
            sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
            // the given object is left empty, as a new rule set is if the current rule set is not validated.
            UserRuleSet ou = new UserRuleSetImpl(userId);
        }

        catch (UserPrefsException e) {
            // the rule set could not be loaded; only log it
            sLogger.log(CoreLogMessages.SDP_25328_WARNING, e);
        }

    }

    /**
     * @param currentUserId    The user ID for the person in the current context
     * @param dcFactsTable     List of ruleset data fact values.  (The (key) names are
     *          the BusinessTermNames identified in the BusinessRuleTerm interface.)
     */
    public DeliveryPreference getDeliveryPreference(String currentUserId,
                                                    Hashtable<String, Object> dcFactsTable) throws
                                        UserPrefsException, IllegalArgumentException {

        DeliveryPreference dpref = null;
        if (sLogger.isEnteringLoggable()) {
            Object[] args = {currentUserId, dcFactsTable};
            sLogger.entering(args);
        }

        Hashtable<String, Object> fTableList = null;

        // With no facts, rule evaluation is skipped and the user's default preference is returned.
        // A null table throws NullPointerException here.
        if (dcFactsTable.size() != 0 ) {
            fTableList = convertFacts(dcFactsTable);

            RuleSet rs = getRuleSet(currentUserId);
            // A user without a stored rule set falls back to the default preference even when
            // facts are given.
            if (rs != null) {
                dpref = processDeliveryPreference(rs, fTableList);
            } else {
                dpref = processDefaultDeliveryPreference(currentUserId);
            }
        } else {
            dpref = processDefaultDeliveryPreference(currentUserId);
        }

        return dpref;
    }

    /**
     * Converts the fact values to the types of their business rule terms.
     */
    private Hashtable<String, Object> convertFacts(Hashtable<String, Object> factTable) {
        // The result is a new table holding only the facts whose conversion produced a value. The
        // exception is a null term map, where the caller's own table comes back unconverted.
        Hashtable<String, Object> destTable = new Hashtable<String, Object>();
        if (factTable == null || factTable.size() == 0) {
            return destTable;
        }

        // Terms are refreshed on each call, so a newly added term is converted from the first
        // request after it appears.
        initBusinessRuleProvider();
        Map bbtm = provider.getValidBusinessTerms();

        if (bbtm == null) {
            return factTable;
        }
        Enumeration<String> varNames = factTable.keys();
        while (varNames.hasMoreElements()) {
            String name = varNames.nextElement();
            Object value = factTable.get(name);

            sLogger.finer(new Object[] { "Before fact type conversion name=" + name + " value=" + value });

            Object objNew = this.convertFactToTermType(bbtm, name, value);

            sLogger.finer(new Object[] { "After conversion,  name=" + name + " value=" + objNew });

            // Hashtable rejects null values, so facts whose conversion failed are dropped instead
            // of stored.
            if (objNew != null) {
                destTable.put(name, objNew);
            }
        }

        return destTable;
    }

    /**
     * Converts a single fact value to the type of its business rule term.
     * Returns null if the value cannot be converted.
     */
    private Object convertFactToTermType(
                                Map<String, BusinessRuleTerm> businessBusinessTermMap,
                                String name, Object value) {
        // Returns the value in the Java type the rule functions expect for its term type. Returns
        // null when the value has the wrong type or fails to parse.
        Object objNew = null;
        // first get the data type of this fact
        BusinessRuleTerm term = businessBusinessTermMap.get(name);
        // Names that are not business terms pass through with their original value and type.
        if (term == null) {
            // unknown term... give the value back unchanged
            return value;
        }

        RuleTermType tType = term.getType();

        if (sLogger.isFineLoggable()) {
            sLogger.finer(new Object[] { "fact name=" + name + " value= " +
                                 value + " type=" + tType.getName() });
        }

        // Parse errors from Double.valueOf, Long.parseLong and Integer.valueOf, and the
        // ClassCastException of the fallback branch, all land in this catch. objNew is still null
        // there, so the fact is dropped after a warning.
        try {
            // match the type to our known types...
            // now do the conversion
            if ("String".equals(tType.getName())) {
                if (value instanceof String) {
                    objNew = (String)value;
                } else {
                    logRuleFactWarning(name, tType.getName());
                    objNew = null;
                }
            } else if ("Decimal".equals(tType.getName())) {
                // Only Double or String is accepted; for example "2.5" becomes 2.5. Other Number
                // types such as Integer are rejected.
                if (value instanceof Double) {
                    objNew = (Double)value;
                } else if (value instanceof String) {
                    // create from string
                    objNew = Double.valueOf((String)value);
                } else {
                    logRuleFactWarning(name, tType.getName());
                    objNew = null;
                }
            } else if ("Date".equals(tType.getName())) {
                if (value instanceof Date) {
                    objNew = (Date)value;
                } else if (value instanceof String) {
                    // A String date must be epoch milliseconds; for example "0" becomes
                    // 1970-01-01T00:00:00 UTC. The default time zone of the Calendar does not
                    // change the instant. A formatted date string fails to parse and is dropped.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(Long.parseLong((String)value));
                    objNew = calendar.getTime();
                } else {
                    logRuleFactWarning(name, tType.getName());
                    objNew = null;
                }
            } else if ("Time".equals(tType.getName()))  {
                // Integer or a numeric String is accepted; for example "1030" becomes Integer
                // 1030.
                if (value instanceof Integer) {
                    objNew = (Integer)value;
                } else if (value instanceof String) {
                    // create from string
                    objNew = Integer.valueOf((String)value);
                } else {
                    logRuleFactWarning(name, tType.getName());
                    objNew = null;
                }
            } else {
                // unknown type... give the value back as a String
                objNew = (String)value;
            }
        } catch (Throwable e) {
            // conversion failed
            logRuleFactWarning(name, tType.getName(), e);
        }
        return objNew;
    }

    private void logRuleFactWarning(String name, String typeName) {
        logRuleFactWarning(name, typeName, null);
    }


    /**
     * e is null when the value had the wrong type rather than failing to parse.
     */
    private void logRuleFactWarning(String name, String typeName, Throwable e) {
        sLogger.log(CoreLogMessages.SDP_25387_WARNING, e, 
                new Object[]{ name, typeName });
    }

    /**
     * Returns at most one preference per distinct user ID. The result is a HashSet, so repeated
     * IDs, or preferences that DeliveryPreference.equals treats as equal, give fewer elements than
     * the ID array.
     */
    public Set<DeliveryPreference> getDeliveryPreferences(String[] currentUserIds,
                                                           Hashtable<String, Object> dcFactsTable) throws
                                                                                                   UserPrefsException {
        Hashtable<String, Object> fTableList = null;
        Hashtable<String, DeliveryPreference> userDPrefHashTable =
            new Hashtable<String, DeliveryPreference>(currentUserIds.length);

        // Without facts, every user gets the default preference and no rule sets are loaded.
        if (dcFactsTable.size() == 0) {
            // no facts...
            DeliveryPreference dp = null;
            for (int i = 0;i < currentUserIds.length; i++) {
                String id = currentUserIds[i];
                dp = processDefaultDeliveryPreference(id);
                userDPrefHashTable.put(id, dp);
            }
        } else {
            fTableList = convertFacts(dcFactsTable);

            DeliveryPreference dpref = null;
            Set<RuleSet> rsSet = this.findRuleSets(currentUserIds);
            Iterator<RuleSet> iter = rsSet.iterator();
            while (iter.hasNext()) {
                RuleSet rs = iter.next();
                dpref = processDeliveryPreference(rs, fTableList);
                userDPrefHashTable.put(rs.getUserId(), dpref);
            }

            // see if any are missing.. if there are missing.. create default delivery pref
            if (currentUserIds.length != userDPrefHashTable.size()) {
                for (int i = 0; i < currentUserIds.length; i++) {
                    String id = currentUserIds[i];
                    // do we have a record
                    if (!userDPrefHashTable.containsKey(id)) {
                        dpref = processDefaultDeliveryPreference(id);
                        userDPrefHashTable.put(id, dpref);
                    }
                }
            }
        }

        Set<DeliveryPreference> dpSet = new HashSet<DeliveryPreference>(userDPrefHashTable.values());

        return dpSet;
   }

    /**
     * A new processor is built for each rule set evaluation, so no state carries over between
     * users.
     */
    private DeliveryPreference processDeliveryPreference(RuleSet rs,
                                          Hashtable<String, Object> fTableList) throws
                                                                        UserPrefsException {
        DeliveryPrefProcessorImp dpp = new DeliveryPrefProcessorImp(this);
        dpp.initProcessor(rs, fTableList);
        dpp.execute();
        return dpp.getResult();
    }

    /**
     * The default path only initialises the processor with the user ID and reads the result, with
     * no execute step.
     */
    private DeliveryPreference processDefaultDeliveryPreference(String userId) throws UserPrefsException{
        DeliveryPrefProcessorImp dpp = new DeliveryPrefProcessorImp(this);
        dpp.initProcessor(userId);
        return dpp.getResult();
    }

    /**
        Creates a new UserRuleSet for a user.
        @param userID the assigned IT name for a particular desired user

        @return A new instance.
     */
    public UserRuleSet createUserRuleSet(String userID) throws IllegalArgumentException,
                                                         ObjectAlreadyExistsException {
        sLogger.entering(userID);
        return new UserRuleSetImpl(userID);
    }


    /**
        This method is used to access user preferences for a user.
        @param userID the assigned IT name for a particular desired user
        @param createIfMissing return a new UserRuleSet if the user has no rule set
        @exception IllegalArgumentException thrown when userID is null
        @exception ObjectNotFoundException thrown when no rule set exists and
                   createIfMissing is false

        @return The user's rule set.
     */

    public UserRuleSet getUserRuleSet(String userID, boolean createIfMissing) throws IllegalArgumentException,
                                                               UserPrefsException, ObjectNotFoundException {
        sLogger.entering(userID);

        if (userID == null) {
            throw new IllegalArgumentException("userID is null");
        }

        UserRuleSet ou = null;
        RuleSet rs = getRuleSet(userID);
        // The instance created for a missing rule set is not saved here; it is only persisted if
        // the caller saves it.
        if (rs == null) {
            if (createIfMissing) {
                return  new UserRuleSetImpl(userID);
            } else {
                throw new ObjectNotFoundException("No UserRuleSet exists for userID "+userID);
            }
        }

        UserPreferencePers userPers = new UserPreferencePers(rs, this);
        try {
            ou = userPers.getUserRuleSet();
        } catch (UserRuleSetValidationException e) {
            sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
            ou = new UserRuleSetImpl(userID);
        }
        return ou;
    }

    /**
        This method is used to access user preferences for a user.
        @param userID the assigned IT name for a particular desired user
        @exception IllegalArgumentException thrown when userID is null
        @exception ObjectNotFoundException thrown when no rule set exists

        @return The user's rule set.
     */
    public UserRuleSet getUserRuleSet(String userID) throws IllegalArgumentException,
                                                               UserPrefsException, ObjectNotFoundException {
        sLogger.entering(userID);
        return getUserRuleSet(userID, false);
    }

    /**
        This method is used to remove user preference information from the
        provider backend.
        @param userID the assigned IT name for a particular desired user
        @exception IllegalArgumentException thrown when userID is null
     */
    public void removeUserRuleSet(String userID) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException {
        sLogger.entering(userID);
        // A null ID is logged and rejected before anything reaches the delegate.
        if (userID == null) {
            sLogger.log(CoreLogMessages.SDP_25317_ERROR);
            throw new IllegalArgumentException("userID is null");
        }
        removeRuleSet(userID);
    }

    /**
           Finds the UserRuleSets for the given user IDs.
           @return empty set if none found.
    */
    public Set<UserRuleSet> findUserRuleSets(String[] strings) throws
                                                           UserPrefsException{
        sLogger.entering(strings);
        Set<RuleSet> rsList = findRuleSets(strings);
        Set<UserRuleSet> outList = new HashSet<UserRuleSet>();

        Iterator<RuleSet> iter = rsList.iterator();
        while(iter.hasNext()) {
            RuleSet rs = iter.next();
            String userId = rs.getUserId();

            UserPreferencePers userPers = new UserPreferencePers(rs, this);
            UserRuleSet ou = null;
            try {
                ou = userPers.getUserRuleSet();
            } catch (UserRuleSetValidationException e) {
                sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
                ou = new UserRuleSetImpl(userId);
            }
            outList.add(ou);
        }

        return outList;
    }

    /**
     * The array follows the iteration order of the provider's term map.
     */
    public BusinessRuleTerm[] getBusinessRuleTerms() {
        initBusinessRuleProvider();
        Map businessTerms = provider.getValidBusinessTerms();
        BusinessRuleTerm[] terms = null;
        ArrayList<BusinessRuleTerm> termList = new ArrayList<BusinessRuleTerm>();
        for (Iterator iterator = businessTerms.keySet().iterator();
             iterator.hasNext(); ) {
            String name = (String)iterator.next();
            termList.add((BusinessRuleTerm)businessTerms.get(name));
        }
        terms = termList.toArray(new BusinessRuleTerm[termList.size()]);
        return terms;
    }

    public TermOperationType[] getValidOperations(String termType) {
        TermOperationType[] operations = null;
        Iterator<TermOperationType> dataTypeIter = null;

        // A null termType throws NullPointerException, and an unrecognised type returns null. Each
        // sample term is built only to ask it for its operation list.
        if (termType.equals("String")) {
            StringTerm fact = new StringTerm("s");
            dataTypeIter = fact.getValidOperations();
        } else if (termType.equals("Decimal")) {
            DecimalTerm fact = new DecimalTerm(10.0);
            dataTypeIter = fact.getValidOperations();
        } else if (termType.equals("Date")) {
            Date currentDate = new Date();
            TimeZone tz = TimeZone.getDefault();
            DateTerm dateFact = new DateTerm(currentDate, tz);
            dataTypeIter = dateFact.getValidOperations();
        } else if (termType.equals("Time")) {
            TimeTerm timeFact = new TimeTerm(1030);
            dataTypeIter = timeFact.getValidOperations();
        } else
            return null;

        // The array always has 9 slots. Slots past the number of operations stay null, so callers
        // have to skip null entries.
        operations = new TermOperationType[9];
        int ops = 0;

        while (dataTypeIter.hasNext()) {
           TermOperationType termOperation = dataTypeIter.next();
           operations[ops++] = termOperation;
        }
        return operations;
    }

    public DeviceAddress getDefaultAddress(String termType) throws UserPrefsException {
        return delegate.getDefaultAddress(termType);
    }

    public DeviceAddress[] getDefaultAddresses(String termType) throws UserPrefsException {
        return delegate.getDefaultAddresses(termType);
    }

    public String getBusinessTermType(String termName) {
        initBusinessRuleProvider();
        Map terms = provider.getValidBusinessTerms();
        BusinessRuleTerm businessTerm = (BusinessRuleTerm)terms.get(termName);
        if (businessTerm != null) {
            return businessTerm.getBusinessTermType();
        }

        // A name that is not a known term is reported as type "String".
        return "String";
    }

    private void initBusinessRuleProvider() {
        if (provider == null) {
            provider = new BusinessRuleProviderImpl();
        } else {
            // refresh the rule terms--- just in case there are
            // terms that have been removed or added
            provider.refreshTerms();
        }
    }

}
