/*
 * Persists and serves per-user messaging preferences through JPA: user attributes, device
 * addresses with their owning user devices, filter sets per profile and media type, and
 * default-address flags. Default addresses have no table of their own; they are hidden user
 * attributes whose names join a fixed prefix, the profile id, the media type and the device name,
 * and the attribute, default-address and delete methods all share that key format. Per-user read
 * paths first run a one-time, class-wide migration of older address rows, then create or prune
 * identity-store-backed addresses, preseed worklist and popup channels, and return clones
 * refreshed from the identity store. save and delete dispatch on the concrete entity class and
 * flush at once. Rule contexts are cached per id and locale behind a read-write lock, and
 * supported delivery channels live in static, reference-counted shared state.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import oracle.igf.ids.User;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.management.config.ConfigProviderFactory;
import oracle.sdpinternal.messaging.management.config.Profile;
import oracle.sdpinternal.messaging.management.config.ProfilesProviderFactory;
import oracle.sdpinternal.messaging.userprefs.contactrule.UserRuleSetImpl;
import oracle.sdpinternal.messaging.util.IdentityStoreUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.sdpinternal.messaging.util.UUIDGenerator;
import oracle.ucs.userprefs.AddressAlreadyInUseException;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.ObjectNotFoundException;
import oracle.ucs.userprefs.ReadonlyProfile;
import oracle.ucs.userprefs.RuleContext;
import oracle.ucs.userprefs.TypeConversionException;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsObject;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceRemote;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.IdMDevice;
import oracle.ucsinternal.userprefs.TypeConverter;

/**
 *
 * This class is to implement three interfaces:
 * <p>
 * UserPrefsProvisioningService
 * <p>
 * UserPrefsProvisioningServiceRemote
 * <p>
 * UserPrefsProvisioningServiceLocal
 * 
 */
public class UserPrefsProvisioningServiceImpl implements
        UserPrefsProvisioningService, UserPrefsProvisioningServiceRemote,
        UserPrefsProvisioningServiceLocal {

	private static final long serialVersionUID = 8335687829458181640L;
    
    private static final Logger<CoreLogMessages> sLogger =
            LogFactory.getLogger(UserPrefsProvisioningServiceImpl.class);
  
    /**
     * Prefix of the hidden user attributes that flag default addresses; the full key is this
     * prefix, the profile id, '_', the media type string, '_' and the device name. The leading '#'
     * is what getAllUserAttributes treats as hidden.
     */
    private static final String DEFAULT_ADDRESS =
        "#default_address_of_";
    /**
     * the context for the entity manager for this SLSB.
     */
    private EJBContext ejbContext;
    
    /**
     * Rule contexts keyed by id, '.', and locale, for example 'alice.en_US'; read and written only
     * while holding cacheLock, and cleared as a whole when business terms change.
     */
    private HashMap<String, RuleContext> ruleContextCache =
            new HashMap<String, RuleContext>();
    /**
     * Guards ruleContextCache; getRuleContext holds the read lock for lookups and briefly swaps to
     * the write lock to reload or fill entries.
     */
    private ReentrantReadWriteLock cacheLock =
            new ReentrantReadWriteLock();

    // identity store business email type
    private static final String IDM_BUSINESS_EMAIL = "->idm_business_email";
 
    /**
     * Upper bound on the name variants tried per device during migration: the base name plus the
     * suffixes ' #1' through ' #99'.
     */
    private static final int MAX_ADDRESSES = 100;
 
    /**
     * Static, so once any instance completes the migration, no instance in this class loader
     * repeats it.
     */
    private static boolean migrated = false;
 
    /**
     * Channel key that preseedChannels matches, ignoring case, to seed a worklist address.
     */
    private static final String WORKLIST_CHANNEL = DeliveryType.WORKLIST.toString();
    /**
     * Prefix, compared against upper-cased channel keys, that marks popup URI channels for
     * preseeding.
     */
    private static final String POPUP_CHANNEL =
            DeliveryType.URI.toString() + ":POPUP";

    /**
     * A Set of Strings representing DeliveryType:Channel map, used
     * for hot adding/removing channels
     *
     */
    private static Set<String> supportedDeliveryTypes =
            Collections.synchronizedSet(new HashSet<String>());

    /**
     * Reference counters used for hot adding/removing delivery types:
     * DeliveryType:Channel --> number of handles
     * 
     */
    private static HashMap<String, Integer> typeReferenceCounters =
            new HashMap<String, Integer>();

    /**
     * Every persistence call obtains its entity manager through this context, so the context must
     * have the userprefsContext reference bound.
     */
    public UserPrefsProvisioningServiceImpl(EJBContext ejbContext) {
        this.ejbContext = ejbContext;
    }

    /**
     * Looks the entity manager up again on each call instead of keeping it on the instance.
     */
    private EntityManager getEM() {
        return (EntityManager)ejbContext.lookup("java:comp/env/userprefsContext");
    }

    /**
     * @inheritdoc
     * 
     */
    public Locale getLocale(String userID) {
        // Both locale and time zone come straight from the identity store; no stored user
        // attribute is consulted.
        return IdentityStoreUtil.getLocale(userID);
    }

    /**
     * @inheritdoc
     * 
     */
    public TimeZone getTimeZone(String userID) {
        return IdentityStoreUtil.getTimeZone(userID);
    }

    /**
     * @inheritdoc
     * 
     */
    public String getUserAttribute(String guid, String name) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException("Guid cannot be null or empty.");
        }

        if (StringUtil.isEmpty(name)) {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }

        // Attributes are keyed by the case-normalised guid plus the name, so a primary-key find is
        // enough; a missing row yields null rather than an exception.
        EntityManager em = getEM();
        UserAttributePK uapk = new UserAttributePK();
        uapk.setGuid(convertGuidCase(guid));
        uapk.setName(name);

        UserAttributeImpl atti = em.find(UserAttributeImpl.class, uapk);
        if (atti != null) {
            return atti.getValue();
        }
        return null;
    }

    /**
     * @inheritdoc
     */
    public void setUserAttribute(String guid, String name, String value)
									throws UserPrefsException {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException("Guid cannot be null or empty.");
        }

        if (StringUtil.isEmpty(name)) {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }

        // An empty or null value is treated as a removal, so a stored attribute never holds an
        // empty string; save then inserts or updates depending on whether the key already exists.
        if (StringUtil.isEmpty(value)) {
            removeUserAttribute(guid, name);
        } else {
            save(new UserAttributeImpl(convertGuidCase(guid), name, value));
        }
    }

    /**
     * @inheritdoc
     */
    public void removeUserAttribute(String guid, String name) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException("Guid cannot be null or empty.");
        }

        if (StringUtil.isEmpty(name)) {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }

        EntityManager em = getEM();
        UserAttributePK uapk = new UserAttributePK();
        uapk.setGuid(convertGuidCase(guid));
        uapk.setName(name);

        // Removing an absent attribute does nothing. The flush pushes the delete to the database
        // before returning, and a UserPrefsException from delete is wrapped unchecked because this
        // method declares no checked exceptions.
        UserAttributeImpl atti = em.find(UserAttributeImpl.class, uapk);
        if (atti != null) {
            try {
                delete(atti);
                em.flush();
            } catch (UserPrefsException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * @inheritdoc
     */
    public Map<String, String> getUserAttributes(String guid) {

        // Passes includeHidden as true, so '#'-prefixed entries such as default-address flags are
        // returned as well.
        return getAllUserAttributes(guid, true);
    }
    
    /**
     * Loads every attribute row for the normalised guid in one query; with includeHidden false,
     * names beginning with '#' are dropped. An unknown guid yields an empty map, never null.
     */
    private Map<String, String> getAllUserAttributes(String guid,
            boolean includeHidden) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                    "Guid cannot be null or empty.");
        }

        EntityManager em = getEM();
        Map<String, String> attrs = new HashMap<String, String>();
        Query query =
                em.createQuery("SELECT a from UserAttributeImpl a " +
                               "where a.guid= :guid");
        query.setParameter("guid", convertGuidCase(guid));
        List results = query.getResultList();
        if (results != null && results.size() > 0) {
            for (Object result : results) {
                UserAttributeImpl atti = (UserAttributeImpl)result;
                String name = atti.getName();
                // hide "#" attributes
                if (includeHidden || !name.startsWith("#")) {
                    attrs.put(atti.getName(), atti.getValue());
                }
            }
        }

        return attrs;
    }

    /**
     * Resolves each filter's stored device-address names into DeviceAddress objects through the
     * caller's name map, then replaces the filter's address list. A name with no entry is logged
     * as a warning and left out; a filter with no names keeps its current list.
     */
    @SuppressWarnings("unchecked")
    private void fillDeviceAddresses(FilterSetImpl fs,
            HashMap<String, DeviceAddress> addriMap) {
        for (Filter filter : (List<Filter>) (List) fs.getFilters()) {
            FilterImpl fi = (FilterImpl)filter;
            List addrNamesList = fi.getDeviceAddressNameList();
            if (addrNamesList != null && addrNamesList.size() > 0) {
                List addrList = new ArrayList();
                for (Object name : addrNamesList) {
                    String addrName = (String) name;
                    DeviceAddress addr = addriMap.get(addrName);
                    if (addr != null) {
                        addrList.add(addr);
                    } else {
                        sLogger.log(CoreLogMessages.SDP_25388_WARNING,addrName, fs.getGuid());
                    }
                }
                fi.setDeviceAddressList(addrList);
            }
        }
    }
    
    /**
     * @inheritdoc
     */
    public FilterSet getFilterSet(
        String guid,
        String profileId,
        MediaType mediaType) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException("Guid cannot be null or empty.");
        }

        //default mediaType
        if (mediaType == null) {
            mediaType = MediaType.MESSAGING;
        }
        
        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }

        // Runs the one-time migration before reading, so the address lookups below see migrated
        // rows.
        migrateUserDevice();

        EntityManager em = getEM();
        FilterSetPK fspk = new FilterSetPK();
        fspk.setGuid(convertGuidCase(guid));
        fspk.setProfileId(profileId);
        fspk.setMediaType(mediaType);
        // The key joins the normalised guid, profile id and media type; null or empty inputs were
        // already replaced by the messaging type and the default profile.
        FilterSetImpl fsi = em.find(FilterSetImpl.class, fspk);
        
        if (fsi != null) {
            String xml = fsi.getFilterXML();
            String dxml = fsi.getDeprecatedFilterXML();
            
            // A row whose current XML is empty but which still holds deprecated XML is rebuilt and
            // saved in the new form; if rebuilding fails, the method returns null as if no filter
            // set existed.
            if (StringUtil.isEmpty(xml) && !StringUtil.isEmpty(dxml)) {
                fsi = (FilterSetImpl)recreateFilterSet(guid, dxml);
                if (fsi == null) {
                    return null;
                }
        	}
            
            // Goes through the full public lookup, so it may also create or prune identity-store
            // addresses and preseed channels for this user before the name map is built.
            Set<DeviceAddress> addrs = getDeviceAddresses(fsi.getGuid());
            HashMap<String, DeviceAddress> addrMap =
                    new HashMap<String, DeviceAddress>();
            for (DeviceAddress addr : addrs) {
                addrMap.put(addr.getName(), addr);
            }
            
            fillDeviceAddresses(fsi, addrMap);
            
            // Returns a clone so later edits by the caller do not change the entity held by the
            // entity manager.
            return (FilterSet)fsi.clone();
        }

        return null;
    }

    /**
     * @inheritdoc
     */
    public DeviceAddress createDeviceAddress(String guid,
                                             String deviceName,
                                             DeliveryType deliveryType,
                                             String address)
    throws UserPrefsException {
        // Delegates with no description; the returned address is not yet persisted and needs a
        // later save.
        return createDeviceAddress(guid, deviceName, deliveryType, address,
                null);
    }

    /**
     * Validates input, lower-cases a URI scheme, rejects duplicates, and finds or creates the
     * owning user device, which is saved here. The DeviceAddressImpl it returns is new and
     * unsaved, so callers such as preseedChannel and createIdmDevices call save afterwards. A
     * given description goes onto both a newly created device and the address.
     */
    private DeviceAddress createDeviceAddress(String guid,
                                              String deviceName,
                                              DeliveryType deliveryType,
                                              String address, 
                                              String description)
    throws UserPrefsException {
        if (deliveryType == null) {
            throw new IllegalArgumentException(
                "DeliveryType cannot be null.");
        }

        if (StringUtil.isEmpty(address)) {
            throw new IllegalArgumentException(
                "Address cannot be null or empty.");
        }
        
        // Only the scheme before the first colon is lower-cased: 'SIP:Bob@Host' becomes
        // 'sip:Bob@Host'. A colon at index 0, or no colon at all, leaves the address unchanged.
        if (DeliveryType.URI.equals(deliveryType)) {
            int i = address.indexOf(':');
            if (i > 0) {
                String p = address.substring(0, i);
                address = p.toLowerCase() + address.substring(i);
            }
        }

        EntityManager em = getEM();

        DeviceAddressImpl newaddr;

        // A device name this user already has raises ObjectAlreadyExistsException; otherwise a
        // UCP-type address with the same delivery type and address, held by any user, raises
        // AddressAlreadyInUseException.
        DeviceAddress addr = getDeviceAddress(guid, deviceName);
        if (addr != null) {
            // shall the two device address to be same in terms of address ?
            // if same then coalesce into single device address object.
            throw new ObjectAlreadyExistsException(
                "Device address \"" + deviceName + "\" " +
                " of user " + guid + " already exists. Please choose a different name."
            );
        } else {
            // check address uniqueness
            Query query = em.createQuery(
                "SELECT d from DeviceAddressImpl d where " +
                    "d.deliveryType= :deliveryType " +
                    "and d.address = :address " +
                    "and d.deviceAddressType = :ucp");
            query.setParameter("deliveryType", deliveryType.toString());
            query.setParameter("address", address);
            query.setParameter("ucp", DeviceAddressType.UCP);
            List res = query.getResultList();
            if (res != null && res.size() > 0) {
                throw new AddressAlreadyInUseException("Device address " +
                    "with delivery type " + deliveryType.toString() +
                    " and address " + address + " already exists.");
            }
        }

        // Reuses the first user device with this guid and name, or builds a new valid one with a
        // generated id; either way that id links the new address to its device.
        String devID = null;

        Query query2 = em.createQuery(
                "SELECT ud from UserDeviceImpl ud where " +
                "ud.guid=:guid and ud.name=:deviceName");
        query2.setParameter("guid", convertGuidCase(guid));
        query2.setParameter("deviceName", deviceName);

        UserDeviceImpl device = null;
        List devs = query2.getResultList();
        if (devs != null && devs.size() > 0) {
            device = (UserDeviceImpl) devs.get(0);

            devID = device.getID();
        } else {
            // need to create new UserDevice object
            device = new UserDeviceImpl();
            // The raw guid is set on the new device; save normalises its case before persisting.
            devID = UUIDGenerator.getInstance().getID();
            device.setID(devID);
            device.setName(deviceName);
            device.setUserID(guid);
            device.setCreatedDate(new Date());
            device.setLastModifiedDate(new Date());
            device.setValid(true);

            if (!StringUtil.isEmpty(description)) {
                device.setDescription(description);
            }

            // persist
            save(device);
        }

        newaddr = new DeviceAddressImpl(guid, deviceName);
        newaddr.setDeliveryType(deliveryType);
        newaddr.setAddress(address);
        newaddr.setUserDeviceID(devID);
        if (!StringUtil.isEmpty(description)) {
            newaddr.setDescription(description);
        }
        return newaddr;
    }

    /**
     * Copies owner ids from user devices onto old address rows that lack a guid, gives each a name
     * unique per user, carries over default flags and IdM references, then runs
     * migrateDeviceAddress. The class lock makes other instances wait, so only one of them
     * performs the work.
     */
    synchronized private void migrateUserDevice() {
      synchronized (UserPrefsProvisioningServiceImpl.class) {
        // The flag is static and guarded by the class lock. It is set only after both
        // migration passes return, so an exception in the first pass leaves it false and the
        // migration runs again on the next call.
        if (migrated) {
            return;
        }

        EntityManager em = getEM();
        String jpql =
                "SELECT d, u from DeviceAddressImpl d, UserDeviceImpl u where " +
                "d.guid IS NULL AND u.id = d.userDeviceID";
        // Each result row is an array of [address, device], joined through the address's
        // userDeviceID.
        List results = em.createQuery(jpql).getResultList();
        
        Map<String, HashSet<String>> vdevs =
                new HashMap<String, HashSet<String>>();

        if (results != null && results.size() > 0) {
            for (Object o : results) {
                Object[] resultsList = (Object[]) o;
                DeviceAddressImpl addr = (DeviceAddressImpl) resultsList[0];
                // Works on a clone; update later copies its fields onto the stored row found by
                // id.
                addr = (DeviceAddressImpl)addr.clone();
                UserDeviceImpl dev = (UserDeviceImpl) resultsList[1];
                if (dev != null) {
                    String guid = dev.getUserID();
                    addr.setUserID(guid);

                    // vdevs tracks the names already handed out per guid during this pass, so two
                    // addresses of one device do not collide.
                    HashSet<String> devNames = vdevs.get(guid);
                    if (devNames == null) {
                        devNames = new HashSet<String>();
                        vdevs.put(guid, devNames);
                    }

                    String devName = dev.getName();
                    String vdevName = null;
                    // The first address keeps the device name and later ones get ' #1', ' #2' and
                    // so on: three addresses of device 'phone' become 'phone', 'phone #1' and
                    // 'phone #2'. If all 100 variants are taken, the clone keeps whatever name it
                    // already had.
                    for (int i = 0; i < MAX_ADDRESSES; i++) {
                        vdevName =
                                (i == 0) ? devName : devName + " #" + i;
                        if (!devNames.contains(vdevName)) {
                            devNames.add(vdevName);
                            addr.setName(vdevName);
                            break;
                        }
                    }
                    
                    // A default flag on an old row becomes a messaging default-address attribute
                    // under the default profile; a failure is logged and the migration goes on.
                    if (addr.isDefault()) {
                    	try {
                            addDefaultAddress(guid, MediaType.MESSAGING, addr);
                    	}
                    	catch (UserPrefsException e) {
                            sLogger.log(CoreLogMessages.SDP_25390_WARNING,e,guid);
                    	}
                    }

                    // A device description starting with '->' is an IdM reference and moves into
                    // the reference key with IDM type; any other description is kept as the
                    // address description.
                    String referenceExpr = dev.getDescription();
                    if (referenceExpr != null) {
                        if (referenceExpr.startsWith("->")) {
                            addr.setType(DeviceAddressType.IDM);
                            addr.setReferenceKey(referenceExpr);
                        } else {
                            addr.setDescription(referenceExpr);
                        }
                    }
                    // The version is incremented before update copies the fields onto the stored
                    // row.
                    addr.setVersion(addr.getVersion() + 1);
                    update(addr);
                }
            }
        }

        migrateDeviceAddress();
        migrated = true;
      }
    }

    /**
     * Second migration pass: each address whose description starts with '->idm_' but which has no
     * reference key is marked IDM and gets the description copied into its reference key. The loop
     * edits managed entities directly, so the single flush writes them all.
     */
    @SuppressWarnings("unchecked")
    synchronized private void migrateDeviceAddress() {
        EntityManager em = getEM();
        String jpql =
                "SELECT d from DeviceAddressImpl d where " +
                "d.referenceKey IS NULL AND d.description LIKE '->idm_%'";
        List results = em.createQuery(jpql).getResultList();
        if (results != null && results.size() > 0) {          
            for (Object res : results) {
                DeviceAddressImpl addr = (DeviceAddressImpl)res;
                addr.setType(DeviceAddressType.IDM);
                addr.setReferenceKey(addr.getDescription());           
            }
            // A flush failure is logged and rethrown, so the caller leaves the migrated flag
            // unset and this pass runs again.
            try {
                em.flush();
            } catch (PersistenceException e) {
                sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
                throw e;
            }
        }
    }

    /**
     * @inheritdoc
     */
    public Map<String, Set<DeviceAddress>> getDeviceAddresses() {
        // Returns the addresses of every user grouped by guid. Rows with an empty guid are
        // skipped; the entities are added as the query returns them, without cloning, and no IdM
        // refresh or channel preseeding happens here.
        Map<String, Set<DeviceAddress>> addrs =
                new HashMap<String, Set<DeviceAddress>>();

        migrateUserDevice();

        EntityManager em = getEM();

        List results =
                em.createQuery("SELECT d from DeviceAddressImpl d").getResultList();
        if (results != null && results.size() > 0) {
            for (Object res : results) {
                DeviceAddressImpl dai = (DeviceAddressImpl) res;
                String guid = dai.getUserID();
                if (StringUtil.isEmpty(guid)) {
                    continue;
                }

                Set<DeviceAddress> devs = addrs.get(guid);
                if (devs == null) {
                    devs = new HashSet<DeviceAddress>();
                    addrs.put(guid, devs);
                }
                devs.add(dai);
            }
        }

        return addrs;
    }

    /**
     * @inheritdoc
     */
    public Set<DeviceAddress> getDeviceAddresses(String guid) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        // Order matters: migration first so rows have owners, then IdM-backed addresses are
        // created or pruned and channels preseeded, and only then is the stored state read and
        // each IDM address refreshed from the identity store.
        migrateUserDevice();
        createIdmDevices(guid);
        preseedChannels(guid);
        
        Set<DeviceAddress> addrs = getDeviceAddressesFromDB(guid);

        // The set holds clones, so the refreshed IdM values reach the caller without being written
        // back.
        for (DeviceAddress addr : addrs) {
            syncDeviceAddressWithIdM(addr);
        }

        return addrs;
    }

    /**
     * @inheritDoc
     */
    public Set<DeviceAddress> getDeviceAddresses(String userName,
                                                 String profileId) {
        // Splits the user's addresses by the profile's flags: UCP addresses only if it allows user
        // channels, all other types only if it allows IdM channels. A profile allowing neither
        // yields an empty set.
        Set<DeviceAddress> deviceAddrs = getDeviceAddresses(userName);
        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }
        ReadonlyProfile p = getReadonlyProfile(profileId);

        Set<DeviceAddress> resAddrs = new HashSet<DeviceAddress>();
        if (p != null && p.getUserChannel()) {
            for (DeviceAddress addr : deviceAddrs) {
                if (addr.getType() == DeviceAddressType.UCP) {
                    resAddrs.add(addr);
                }
            }
        }
        
        if (p != null && p.getIdmChannel()) {
            for (DeviceAddress addr : deviceAddrs) {
                if (addr.getType() != DeviceAddressType.UCP) {
                    resAddrs.add(addr);
                }
            }
        }
        
        return resAddrs;
    }
    
    /**
     * Preseed Worklist and Popup channels
     *
     */
    private void preseedChannels(String userName) {
        // Keys come from addSupportedDeliveryType; the user's stored addresses are loaded at most
        // once, and only when a worklist or popup key is present.
        Set channelSet = getSupportedChannels();
        if (channelSet == null || channelSet.isEmpty()) {
            return;
        }
        
        Set dbDeviceAddressesSet = null;
        for (Object keyObj : channelSet) {
            String key = (String)keyObj;
            // WORKLIST_CHANNEL is compared ignoring case, while the other keys are upper-cased and
            // checked by prefix, so any key beginning with POPUP_CHANNEL counts as a popup
            // channel.
            if (WORKLIST_CHANNEL.equalsIgnoreCase(key)) {
                if (dbDeviceAddressesSet == null) {
                    dbDeviceAddressesSet =
                            getDeviceAddressesFromDB(userName);
                }
                if (!channelExists(userName, DeliveryType.WORKLIST,
                                   key, dbDeviceAddressesSet)) {
                    preseedChannel(DeliveryType.WORKLIST, userName, key);
                }
            } else if (key.toUpperCase().startsWith(POPUP_CHANNEL)) {
                if (dbDeviceAddressesSet == null) {
                    dbDeviceAddressesSet =
                            getDeviceAddressesFromDB(userName);
                }
                if (!channelExists(userName, DeliveryType.URI,
                                   key, dbDeviceAddressesSet)) {
                    preseedChannel(DeliveryType.URI, userName, key);
                }
            }
        }
    }

    /**
     * Checks if the channel exists
     * @param userName the user name
     * @param deliveryType delivery type for the channel
     * @param channelName name of the channel
     * @param dbDeviceAddressesSet a Set of the user's device addresses
     * @return true if exists or false
     */
    private boolean channelExists(String userName,
                                  DeliveryType deliveryType,
            String channelName,
                                  Set<DeviceAddress> dbDeviceAddressesSet) {
        // Compares the delivery-type string, ':' and the stored address against the channel key,
        // ':' and userName, ignoring case. A worklist address stores the user name, so with
        // worklist string W both sides read 'W:alice'; a popup address stores 'popup:alice', so
        // with URI string U the left side 'U:popup:alice' matches key 'U:POPUP' plus ':alice'.
        if (dbDeviceAddressesSet == null || dbDeviceAddressesSet.isEmpty()) {
            return false;
        }
        for (DeviceAddress addr : dbDeviceAddressesSet) {
            if (!deliveryType.equals(addr.getDeliveryType())) {
                continue;
            }
            String deliveryAddress = addr.getAddress();
            if (deliveryAddress != null && 
                (deliveryType.toString() + ":" + deliveryAddress).
                equalsIgnoreCase(channelName + ":" + userName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeds one fixed-name address: a worklist address whose value is the user name, or a popup
     * URI address 'popup:' plus the user that is also made a messaging default for the default
     * profile. Any UserPrefsException, such as an existing name or address, is logged and the
     * channel stays unseeded.
     */
    private void preseedChannel(DeliveryType deliveryType,
                                String userName, String channelName) {
        DeviceAddress newAddress = null;
        String deviceName = null;
        String deviceAddress = null;
        boolean isDefault = false;
        if (deliveryType.equals(DeliveryType.WORKLIST)) {
            deviceName = "default_worklist_channel";
            deviceAddress = userName;
            isDefault = false;
        } else {
            deviceName = "default_popup_channel";
            deviceAddress =
                    "popup" + ":" + userName;
            isDefault = true;
        }
        try {
            newAddress =
                    createDeviceAddress(userName, deviceName, deliveryType,
                                        deviceAddress);
            // save is needed because createDeviceAddress only builds the address; the default flag
            // is added once the address exists.
            save(newAddress);
            if (isDefault) {
                addDefaultAddress(userName, MediaType.MESSAGING, newAddress);
            }
        } catch (UserPrefsException e) {
            sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
        }
    }
    
    /**
     * Reads the user's stored addresses with no migration, IdM work or preseeding, and returns
     * clones so callers may change them freely.
     */
    @SuppressWarnings("unchecked")
    private Set<DeviceAddress> getDeviceAddressesFromDB(String guid) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        EntityManager em = getEM();
        Set<DeviceAddress> addrs = new HashSet<DeviceAddress>();
        Query query = em.createQuery(
            "SELECT d from DeviceAddressImpl d where d.guid= :guid");
        query.setParameter("guid", convertGuidCase(guid));
        List results = query.getResultList();
        if (results != null && results.size() > 0) {
            for (Object result : results) {
                DeviceAddressImpl dai = (DeviceAddressImpl)result;
                addrs.add((DeviceAddressImpl)dai.clone());
            }
        }

        return addrs;
    }

    /**
     * @inheritdoc
     */
    public DeviceAddress getDeviceAddress(String guid, String deviceName) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        if (StringUtil.isEmpty(deviceName)) {
            throw new IllegalArgumentException(
                "Device name cannot be null or empty.");
        }

        // Only the first row is used when several share the name. The clone then passes through
        // the IdM refresh, which leaves non-IDM addresses and null unchanged.
        EntityManager em = getEM();
        Query query = em.createQuery(
            "SELECT d from DeviceAddressImpl d where d.guid= :guid" +
            " and d.name = :name");
        query.setParameter("guid", convertGuidCase(guid));
        query.setParameter("name", deviceName);

        DeviceAddress addr = null;
        List results = query.getResultList();
        if (results.size() >= 1) {
            addr = (DeviceAddress)results.get(0);
        }

        if (addr != null) {
            // detach
            addr = (DeviceAddressImpl)((DeviceAddressImpl)addr).clone();
        }

        syncDeviceAddressWithIdM(addr);
        return addr;
    }

    /**
     * @inheritdoc
     */
    public DeviceAddress getDeviceAddress(String deviceID) {
        if (StringUtil.isEmpty(deviceID)) {
            throw new IllegalArgumentException(
                "deviceID cannot be null or empty.");
        }

        EntityManager em = getEM();
        Query query = em.createQuery(
                "SELECT d from DeviceAddressImpl d where d.id = :id");
        // Only the first match is returned.
        query.setParameter("id", deviceID);

        DeviceAddress addr = null;
        List results = query.getResultList();
        if (results.size() >= 1) {
            addr = (DeviceAddress)results.get(0);
        }

        if (addr != null) {
            // detach
            addr = (DeviceAddressImpl)((DeviceAddressImpl)addr).clone();
        }

        syncDeviceAddressWithIdM(addr);
        return addr;
    }

    /**
     * @inheritdoc
     */
    @SuppressWarnings("unchecked")
    public Set<DeviceAddress> getDeviceAddresses(String guid,
                                                 DeviceAddressType type) {
        // Filters by both guid and address type; only when the requested type is IDM are the
        // clones refreshed from the identity store.
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        EntityManager em = getEM();
        Set<DeviceAddress> addrSet = new HashSet<DeviceAddress>();
        Query query = em.createQuery(
            "SELECT d from DeviceAddressImpl d " +
            "where d.guid= :guid and d.deviceAddressType = :type");
        query.setParameter("guid", convertGuidCase(guid));
        query.setParameter("type", type);
        List<DeviceAddressImpl> results = query.getResultList();
        DeviceAddressImpl addr;
        if (results != null && results.size() > 0) {
            for (DeviceAddressImpl dai : results) {
                addr = (DeviceAddressImpl)dai.clone();
                if (type.equals(DeviceAddressType.IDM)) {
                    syncDeviceAddressWithIdM(addr);
                }
                addrSet.add(addr);
            }
        }

        return addrSet;
    }

    /**
     * @inheritdoc
     */
    public FilterSet createFilterSet(
        String guid,
        String profileId,
        MediaType mediaType)
    throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        //default mediaType
        if (mediaType == null) {
            mediaType = MediaType.MESSAGING;
        }

        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }

        // FilterSet exists ?
        FilterSet fs = getFilterSet(guid, profileId, mediaType);
        // The existence check reuses getFilterSet, so it also runs migration and address lookups;
        // an existing set raises UserPrefsException.
        if (fs != null) {
            throw new UserPrefsException("FilterSet already exists.");
        }

        // The new set is only built, not persisted; the caller fills it and passes it to save,
        // which stores it under the same guid, profile and media type key.
        fs = new FilterSetImpl();
        ((FilterSetImpl)fs).setGuid(guid);
        ((FilterSetImpl)fs).setProfileId(profileId);
        ((FilterSetImpl)fs).setMediaType(mediaType);
        return fs;
    }

    /**
     * @inheritdoc
     */
    public DeviceAddress[] getDefaultAddresses(
        String guid, MediaType mediaType)
    throws UserPrefsException {
        // Passes a null profile, which the full overload replaces with the default profile id.
        return getDefaultAddresses(guid, null, mediaType);
    }

    /**
     * @inheritdoc
     */
    public DeviceAddress[] getDefaultAddresses(
        String guid, String profileId, MediaType mediaType)
    throws UserPrefsException {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
            "Guid cannot be null or empty.");
        }

        //default mediaType
        if (mediaType == null) {
            mediaType = MediaType.MESSAGING;
        }

        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }
        
        List<DeviceAddress> addrs = new ArrayList<DeviceAddress>();
        // Flags are hidden attributes named prefix plus device name, so the prefix length locates
        // the name: with prefix '#default_address_of_P_M_', key '#default_address_of_P_M_work' set
        // to 'true' makes device 'work' be looked up.
        String keyPrex = getDefaultAddressPrefix(profileId, mediaType);
        int cnt = keyPrex.length();
        Map<String, String> attrs = getAllUserAttributes(guid, true);
        for (String key : attrs.keySet()) {
            if (key.startsWith(keyPrex)) {
                String value = attrs.get(key);
                // Only a value of 'true', ignoring case, counts. A flag naming a device that no
                // longer exists is removed during the scan; the loop walks the separate attrs map,
                // so those removals do not disturb it.
                if ("true".equalsIgnoreCase(value)) {
                    DeviceAddress addr = getDeviceAddress(guid, key.substring(cnt));
                    if (addr != null) {
                        addrs.add(addr);
                    } else {
                        // delete the default address attribute
                        removeUserAttribute(guid, key);
                    }
                }
            }
        }

        if (addrs != null && addrs.size() > 0) {
            return addrs.toArray(new DeviceAddress[addrs.size()]);
        } else {
            return new DeviceAddress[0];
        }
    }
    
    /**
     * Reads the flags for the default profile through getDefaultAddresses(guid, mediaType), then
     * keeps UCP addresses when the given profile allows user channels and the other types when it
     * allows IdM channels.
     */
    private DeviceAddress[] getDefaultAddressesByProfile(
            String guid, String profileId, MediaType mediaType)
	        throws UserPrefsException {
	    if (StringUtil.isEmpty(guid)) {
	        throw new IllegalArgumentException(
	            "Guid cannot be null or empty.");
	    }
	
	    //default mediaType
	    if (mediaType == null) {
	        mediaType = MediaType.MESSAGING;
	    }
	
	    if (StringUtil.isEmpty(profileId)) {
	        profileId = getDefaultProfileId();
	    }
	    
	    ReadonlyProfile p = getReadonlyProfile(profileId);
	    
	    DeviceAddress[] daddrs = getDefaultAddresses(guid, mediaType);
	    List<DeviceAddress> result = new ArrayList<DeviceAddress>();
	    if (p != null && p.getUserChannel()) {
		    for (DeviceAddress daddr : daddrs) {
		        if (daddr.getType() == DeviceAddressType.UCP) {
		            result.add(daddr);
		        }
		    }
	    }
        if (p != null && p.getIdmChannel()) {
		    for (DeviceAddress daddr : daddrs) {
		        if (daddr.getType() != DeviceAddressType.UCP) {
		            result.add(daddr);
		        }
		    }	    
        }
        if (result.size() > 0) {
            return result.toArray(new DeviceAddress[result.size()]);
        } else {
            return new DeviceAddress[0];
        }
    }

    /**
     * @inheritdoc
     */
    public void setDefaultAddresses(
        String guid, MediaType mediaType, DeviceAddress[] deviceAddresses)
    throws UserPrefsException {
        setDefaultAddresses(guid, null, mediaType, deviceAddresses);
    }

    /**
     * @inheritdoc
     */
    public void setDefaultAddresses(
        String guid,
        String profileId,
        MediaType mediaType,
        DeviceAddress[] deviceAddresses)
    throws UserPrefsException {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        //default mediaType
        if (mediaType == null) {
            mediaType = MediaType.MESSAGING;
        }

        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }

        // clean up all of the existing default addresses
        String keyPrex = getDefaultAddressPrefix(profileId, mediaType);
        // Every flag for this profile and media type is removed first, so the array replaces the
        // whole set; a null or empty array leaves no defaults.
        Map<String, String> attrs = getAllUserAttributes(guid, true);
        for (String key : attrs.keySet()) {
            if (key.startsWith(keyPrex)) {
                removeUserAttribute(guid, key);
            }
        }

        // Now add the lastest ones.
        if (deviceAddresses != null && deviceAddresses.length > 0) {
            for (DeviceAddress addr : deviceAddresses) {
                // Each address is flagged by its name only; nothing here checks that the device
                // exists.
                addDefaultAddress(guid, profileId, mediaType, addr);
            }
        }
    }

    /**
     * Key for the default profile, built through the one-argument prefix.
     */
    private String getDefaultAddressKey(MediaType mediaType,
            DeviceAddress deviceAddress) {
        String keyPre = getDefaultAddressPrefix(mediaType);
        String m = deviceAddress.getName();
        return keyPre + m;
    }    

    private String getDefaultAddressKey(String profileId,
            MediaType mediaType, DeviceAddress deviceAddress) {
        String keyPre = getDefaultAddressPrefix(profileId, mediaType);
        String m = deviceAddress.getName();        
        return keyPre + m;
    }
    
    private String getDefaultAddressPrefix(MediaType mediaType) {
        return getDefaultAddressPrefix(null, mediaType);
    }
    
    /**
     * Example: profile 'p1' and a media type whose string is M give '#default_address_of_p1_M_'; a
     * device name is appended to form a full key.
     */
    private String getDefaultAddressPrefix(String profileId,
            MediaType mediaType) {
        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }
        return DEFAULT_ADDRESS + profileId + "_" + mediaType.toString() + "_";
    }    
    
    /**
     * @inheritdoc
     */
    public void addDefaultAddress(
        String guid, MediaType mediaType, DeviceAddress deviceAddress)
    throws UserPrefsException {
        addDefaultAddress(guid, null, mediaType, deviceAddress);
    }

    /**
     * @inheritdoc
     */
    public void addDefaultAddress(
        String guid,
        String profileId,
        MediaType mediaType,
        DeviceAddress deviceAddress)
    throws UserPrefsException {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        //default mediaType
        if (mediaType == null) {
            mediaType = MediaType.MESSAGING;
        }

        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }

        // Marks the address as default by storing 'true' under its key; adding it again just
        // rewrites the same value.
        String key = getDefaultAddressKey(profileId, mediaType, deviceAddress);
        setUserAttribute(guid, key, "true");
    }

    /**
     * @inheritdoc
     */
    public void removeDefaultAddress(
        String guid, MediaType mediaType, DeviceAddress deviceAddress)
    throws UserPrefsException {
        removeDefaultAddress(guid, null, mediaType, deviceAddress);
    }

    /**
     * @inheritdoc
     */
    public void removeDefaultAddress(
        String guid,
        String profileId,
        MediaType mediaType,
        DeviceAddress deviceAddress)
    throws UserPrefsException {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        //default mediaType
        if (mediaType == null) {
            mediaType = MediaType.MESSAGING;
        }

        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }

        // A null value makes setUserAttribute remove the flag; removing one that is absent does
        // nothing.
        String key = getDefaultAddressKey(profileId, mediaType, deviceAddress);
        setUserAttribute(guid, key, null);
    }

    /**
     * @inheritdoc
     */
    public boolean isDefaultAddress(
        String guid, MediaType mediaType, DeviceAddress deviceAddress) {
        return isDefaultAddress(guid, null, mediaType, deviceAddress);
    }

    /**
     * @inheritdoc
     */
    public boolean isDefaultAddress(
        String guid,
        String profileId,
        MediaType mediaType,
        DeviceAddress deviceAddress) {
        if (StringUtil.isEmpty(guid)) {
            throw new IllegalArgumentException(
                "Guid cannot be null or empty.");
        }

        //default mediaType
        if (mediaType == null) {
            mediaType = MediaType.MESSAGING;
        }

        if (StringUtil.isEmpty(profileId)) {
            profileId = getDefaultProfileId();
        }

        String key = getDefaultAddressKey(profileId, mediaType, deviceAddress);
        // Boolean.valueOf yields false for a missing attribute and true only for 'true' in any
        // case.
        return Boolean.valueOf(getUserAttribute(guid, key));
    }

    /**
     * Get the <code>RuleContext</code> for the given id and locale,
     * building it on first use and caching it.
     * 
     * @param userID the id to build the context for; the messaging media
     *        type is used when empty.
     * @param locale the locale.
     * 
     * @return the RuleContext.
     */
    public RuleContext getRuleContext(String userID, Locale locale) {
        // An empty id falls back to the messaging media type string, so shared contexts are cached
        // under that key; a null locale becomes 'null' in the key.
        if (StringUtil.isEmpty(userID)) {
            userID = MediaType.MESSAGING.toString();
        }
        String cacheKey = userID + "." + locale;
        try {
            cacheLock.readLock().lock();
            // A change in business terms reloads the rule map and empties the cache. The read lock
            // is released before taking the write lock because a read lock cannot be upgraded, and
            // the flag is checked again under the write lock because another thread may have
            // reloaded meanwhile.
            if (RuleContextBuilder.isBusinessTermsChanged()) {
                cacheLock.readLock().unlock();
                try {
                    cacheLock.writeLock().lock();
                    if (RuleContextBuilder.isBusinessTermsChanged()) {
                        RuleContextBuilder.updateBusinessRuleMap();
                        ruleContextCache.clear();
                    }
                } finally {
                    // Taking the read lock before dropping the write lock is a permitted
                    // downgrade, so this thread still holds one read lock for the outer finally to
                    // release.
                    cacheLock.readLock().lock();
                    cacheLock.writeLock().unlock();
                }
            }            
            
            RuleContext ctx = ruleContextCache.get(cacheKey);
            // A cache miss follows the same release, write-lock and double-check pattern, so two
            // threads racing on one key build the context only once.
            if (ctx == null) {
                cacheLock.readLock().unlock();
                try {
                    cacheLock.writeLock().lock();
                    // check cache again from another thread
                    ctx = ruleContextCache.get(cacheKey);
                    if (ctx == null) {
                        // no RuleContext found, create a new one.
                        ctx = RuleContextBuilder.createRuleContext(userID, locale);
                        ruleContextCache.put(cacheKey, ctx);
                    }
                } finally {
                    cacheLock.readLock().lock();
                    cacheLock.writeLock().unlock();
                }
            }
            return ctx;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * Writes a migrated address: finds the stored row by id and copies every field and all
     * metadata onto it, or persists the given object if the id is unknown. Unlike save, the match
     * is by id, so the name may change.
     */
    @SuppressWarnings("unchecked")
    private void update(DeviceAddressImpl addr) {
        EntityManager em = getEM();
        Query query =
            em.createQuery("SELECT d from DeviceAddressImpl d where d.id= :id");
        query.setParameter("id", addr.getID());
        List results = query.getResultList();

        DeviceAddressImpl daCur = null;
        if (results.size() >= 1) {
            daCur = (DeviceAddressImpl)results.get(0);
        }

        if (daCur != null) {
            // update
            String name = addr.getName();
            String userID = convertGuidCase(addr.getUserID());
            daCur.setName(name);
            daCur.setUserID(userID);

            daCur.setAddress(addr.getAddress());
            daCur.setCarrier(addr.getCarrier());
            daCur.setDeliveryMode(addr.getDeliveryMode());
            daCur.setDeliveryType(addr.getDeliveryType());
            daCur.setDescription(addr.getDescription());
            daCur.setEncoding(addr.getEncoding());
            daCur.setReferenceKey(addr.getReferenceKey());
            daCur.setType(addr.getType());
            daCur.setValid(addr.isValid());
            daCur.setLastModifiedDate(new Date());

            transferMetaData(daCur, addr);
        } else {
            // create
            addr.setUserID(convertGuidCase(addr.getUserID()));
            em.persist(addr);
        }
        // A flush failure here is only logged.
        try {
            em.flush();
        } catch (PersistenceException e) {
            sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
        }
    }

    /**
     * Copies every metadata entry of every namespace from source onto target; entries present only
     * on target are kept.
     */
    private void transferMetaData(DeviceAddressImpl target,
            DeviceAddressImpl source) {
        Set<String> namespaces = source.getAllNamespaces();
        if (namespaces != null) {
            for (String namespace : namespaces) {
                Set<String> keys = source.getMetaDataNames(namespace);
                if (keys != null) {
                    for (String key : keys) {
                        target.setMetaData(namespace, key,
                                source.getMetaData(namespace, key));
                    }
                }
            }
        }
    }

    /**
     * Tells whether a default-address key that ends with '_' plus name really belongs to another
     * device whose name ends with that suffix. Deleting 'work' while 'home_work' exists: key
     * '..._home_work' ends with '_home_work', so it is kept.
     */
    private boolean isDefaultKeyOfLongerName(String key, String name,
            Set<DeviceAddress> addrs) {
        for (DeviceAddress addr : addrs) {
            String other = addr.getName();
            if (other != null && other.endsWith("_" + name) &&
                    key.endsWith("_" + other)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritdoc
     */
    @SuppressWarnings("unchecked")
    public void save(UserPrefsObject obj)
    throws UserPrefsException, IllegalArgumentException {
        if (obj == null) {
            throw new IllegalArgumentException(
                "Object cannot be null.");
        }

        EntityManager em = getEM();

        // Each supported entity type is matched against what is stored and either updated in place
        // or persisted; any other type raises UserPrefsException. The guid is normalised before
        // persisting so later lookups match.
        if (obj instanceof UserDeviceImpl) {
            UserDeviceImpl ud = (UserDeviceImpl)obj;
            // User devices are matched by guid and name; only description, validity and
            // modification date are copied onto an existing row.
            Query query = em.createQuery(
            	"SELECT ud from UserDeviceImpl ud where ud.guid= :guid"
            		+ " and ud.name = :name");
            query.setParameter("guid", convertGuidCase(ud.getUserID()));
            query.setParameter("name", ud.getName());

            UserDeviceImpl udCur = null;
            List results = query.getResultList();
            if (results.size() >= 1) {
                udCur = (UserDeviceImpl)results.get(0);
            }

            if (udCur != null) {
                // update
                udCur.setDescription(ud.getDescription());
                udCur.setValid(ud.isValid());
                udCur.setLastModifiedDate(new Date());
            } else {
                // create
                ud.setUserID(convertGuidCase(ud.getUserID()));
                em.persist(ud);
            }
        } else if (obj instanceof DeviceAddressImpl) {
            DeviceAddressImpl da = (DeviceAddressImpl)obj;
            // Device addresses are matched by guid and name, not id, so saving a new object with
            // an existing name overwrites that address's fields and metadata.
            Query query = em.createQuery(
            	"SELECT d from DeviceAddressImpl d where d.guid= :guid"
            		+ " and d.name = :name");
            query.setParameter("guid", convertGuidCase(da.getUserID()));
            query.setParameter("name", da.getName());

            DeviceAddressImpl daCur = null;
            List results = query.getResultList();
            if (results.size() >= 1) {
                daCur = (DeviceAddressImpl)results.get(0);
            }

            if (daCur != null) {
                // update
                daCur.setAddress(da.getAddress());
                daCur.setCarrier(da.getCarrier());
                daCur.setDeliveryMode(da.getDeliveryMode());
                daCur.setDeliveryType(da.getDeliveryType());
                daCur.setDescription(da.getDescription());
                daCur.setEncoding(da.getEncoding());
                daCur.setReferenceKey(da.getReferenceKey());
                daCur.setType(da.getType());
                daCur.setValid(da.isValid());
                daCur.setLastModifiedDate(new Date());

                transferMetaData(daCur, da);
            } else {
                // create
                da.setUserID(convertGuidCase(da.getUserID()));
                em.persist(da);
            }
        } else if (obj instanceof UserAttributeImpl) {
            UserAttributeImpl ui = (UserAttributeImpl) obj;
            UserAttributePK pk = new UserAttributePK();
            pk.setGuid(convertGuidCase(ui.getGuid()));
            pk.setName(ui.getName());
            UserAttributeImpl ua = em.find(UserAttributeImpl.class, pk);
            if (ua != null) {
                // The value is written only when it differs, so an unchanged value causes no
                // update.
                if (!ui.getValue().equals(ua.getValue())) {
                    ua.setValue(ui.getValue());
                }
            } else {
                // create
                em.persist(ui);
            }
        } else if (obj instanceof FilterSetImpl) {
            FilterSetImpl fs = (FilterSetImpl)obj;

            List<Filter> fis = (List<Filter>) (List) fs.getFilters();
            String desc = fs.getDescription();
            String xml = fs.getFilterXML();
            String rl = fs.getRl();
            boolean isValid = fs.isValid();

            FilterSetPK fspk = new FilterSetPK();
            fspk.setGuid(convertGuidCase(fs.getGuid()));
            fspk.setProfileId(fs.getProfileId());
            fspk.setMediaType(fs.getMediaType());
            FilterSetImpl fsCur = em.find(FilterSetImpl.class, fspk);

            if (fsCur != null) {
                // When the caller passes the managed instance itself nothing is copied; the flush
                // still writes its changes.
                if (fs != fsCur) {
                    // update
                    fsCur.setDescription(desc);
                    fsCur.setFilterXML(xml);
                    fsCur.setRl(rl);
                    fsCur.setValid(isValid);
                    // The rule session is kept only when the third extension field holds
                    // '_rule_session'; otherwise it is cleared.
                    if ("_rule_session".equals(fs.getExtChar3())) {
                        fsCur.setRuleSession(fs.getRuleSession());
                    } else {
                        fsCur.setRuleSession(null);
                    }
                    fsCur.setLastModifiedDate(new Date());
                    // first remove all of the existing filters
                    fsCur.getFilters();
                    // The stored filters are replaced as a whole by the caller's list, in its
                    // order.
                    fsCur.deleteAll();

                    for (Filter rf : fis) {
                        fsCur.addFilter(rf);
                    }
                }
            } else {
                // create
            	fs.setGuid(convertGuidCase(fs.getGuid()));
            	em.persist(fs);
            }
        } else {
            throw new UserPrefsException(
                    "Unsupported object found:" + obj);
        }

        // fire change
        em.flush();
    }

    /**
     * @inheritdoc
     */
    public void delete(UserPrefsObject obj)
        throws UserPrefsException, IllegalArgumentException,
               ObjectNotFoundException {
        if (obj == null) {
            throw new IllegalArgumentException(
                "Object cannot be null.");
        }

        EntityManager em = getEM();

        // Deleting an address first drops its default flags across every profile and media type,
        // skipping keys that belong to a longer device name, then removes every address and user
        // device with that guid and name. No error is raised when none exist.
        if (obj instanceof DeviceAddressImpl) {
            DeviceAddressImpl da = (DeviceAddressImpl) obj;
            
            // first, clean up all of the corresponding default address attributes
            Map<String, String> attrs = getUserAttributes(da.getUserID());
            Set<DeviceAddress> userAddrs = getDeviceAddressesFromDB(da.getUserID());
            for (String key : attrs.keySet()) {
                if (key.startsWith(DEFAULT_ADDRESS) &&
                        key.endsWith("_" + da.getName()) &&
                        !isDefaultKeyOfLongerName(key, da.getName(), userAddrs)) {
                    removeUserAttribute(da.getUserID(), key);
                }
            }

            Query query = em.createQuery(
                "SELECT d from DeviceAddressImpl d where d.guid= :guid"
                + " and d.name = :name");
            query.setParameter("guid", convertGuidCase(da.getUserID()));
            query.setParameter("name", da.getName());
            @SuppressWarnings("unchecked")
            List<DeviceAddressImpl> results = query.getResultList();
            for (DeviceAddressImpl daimpl : results) {
                em.remove(daimpl);
            }

            Query query2 = em.createQuery(
            	"SELECT u from UserDeviceImpl u where u.guid= :guid "
                	+ "and u.name = :name");
            query2.setParameter("guid", convertGuidCase(da.getUserID()));
            query2.setParameter("name", da.getName());
            @SuppressWarnings("unchecked")
            List<UserDeviceImpl> devResults = query2.getResultList();
            if (devResults != null) {
                for (UserDeviceImpl udimpl : devResults) {
                    em.remove(udimpl);
                }
            }

        } else if (obj instanceof UserAttributeImpl) {
            UserAttributeImpl ai = (UserAttributeImpl) obj;
            // Merging first lets a detached attribute, such as one built by the caller, be
            // removed.
            em.remove(em.merge(ai));
        } else if (obj instanceof FilterSetImpl) {
            FilterSetImpl fs = (FilterSetImpl)obj;

            FilterSetPK fspk = new FilterSetPK();
            fspk.setGuid(convertGuidCase(fs.getGuid()));
            fspk.setProfileId(fs.getProfileId());
            fspk.setMediaType(fs.getMediaType());
            FilterSetImpl fsCur = em.find(FilterSetImpl.class, fspk);
            // Only filter sets report a missing target, with ObjectNotFoundException.
            if (fsCur == null) {
                throw new ObjectNotFoundException("FilterSet not found.");
            }

            em.remove(fsCur);
        } else {
            throw new UserPrefsException(
                    "Unsupported object found:" + obj);
        }

        // fire change
        em.flush();
    }

    /**
     * @inheritdoc
     */
    public Map<String, Set<DeviceAddress>> getDeviceAddresses(String[] guids) {
        if (guids == null) {
            throw new IllegalArgumentException(
                "guids cannot be null.");
        }

        Map<String, Set<DeviceAddress>> addrs =
                new HashMap<String, Set<DeviceAddress>>();
        // Null or empty ids are skipped; every other id runs the full per-user lookup, including
        // IdM creation and preseeding.
        for (String guid : guids) {
            if (!StringUtil.isEmpty(guid)) {
                addrs.put(guid, getDeviceAddresses(guid));
            }
        }
        return addrs;
    }

    /**
     * @inheritdoc
     */
    public Map<String, Set<FilterSet>> getFilterSets(String[] guids) {
        if (guids == null) {
            throw new IllegalArgumentException(
                "guids cannot be null.");
        }

        migrateUserDevice();

        Map<String, Set<FilterSet>> fsSets =
                new HashMap<String, Set<FilterSet>>();
        for (String guid : guids) {
            if (!StringUtil.isEmpty(guid)) {
                fsSets.put(guid, getFilterSet(guid));
            }
        }
        return fsSets;
    }

    /**
     * Collects every filter set of one user across all profiles and media types. The address map
     * is built once, and only if the user has any set; deprecated-format sets are rebuilt, and
     * left out when rebuilding fails.
     */
    @SuppressWarnings("unchecked")
    private Set<FilterSet> getFilterSet(String guid) {
        EntityManager em = getEM();
        Set<FilterSet> fss = new HashSet<FilterSet>();
        Query query = em.createQuery(
                "SELECT f from FilterSetImpl f where f.guid= :guid");
        query.setParameter("guid", convertGuidCase(guid));
        List results = query.getResultList();
        if (results != null && results.size() > 0) {
            Set<DeviceAddress> addrs = getDeviceAddresses(guid);
            HashMap<String, DeviceAddress> addrMap =
                    new HashMap<String, DeviceAddress>();
            for (DeviceAddress addr : addrs) {
                addrMap.put(addr.getName(), addr);
            }

            for (Object result : results) {
                FilterSetImpl fsi = (FilterSetImpl) result;
                String xml = fsi.getFilterXML();
                String dxml = fsi.getDeprecatedFilterXML();

                if (StringUtil.isEmpty(xml) && !StringUtil.isEmpty(dxml)) {
                    FilterSet fs = recreateFilterSet(guid, dxml);
                    if (fs != null) {
                    	fss.add(fs);
                    }
                    continue;
                }
                
                fillDeviceAddresses(fsi, addrMap);
                
                fss.add((FilterSet)fsi.clone());
            }    	
        }

        return fss;
    }
    
    /**
     * Parses deprecated XML into a rule set, converts it and saves it, so the stored row gains the
     * new XML and is not rebuilt again. Validation, argument, conversion and persistence errors
     * are logged and reported as null. Synchronized on the instance, so two calls on it do not
     * rebuild at the same time.
     */
    private synchronized FilterSet recreateFilterSet(
	    String guid, String xml) {
	    try {
	        UserRuleSetImpl urs =
		        new UserRuleSetImpl(guid, xml);
	        TypeConverter co = new TypeConverter(this);
	        FilterSet fs = co.toFilterSet(urs);

		// update filterXML
	        save(fs);
	        return fs;
	    }
	    catch (UserRuleSetValidationException e) {
	        sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
	    }
	    catch (IllegalArgumentException e) {
	        sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
	    }
	    catch (TypeConversionException e) {
	        sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
	    }
	    catch (UserPrefsException e) {
	        sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
	    }
		    
	    return null;
	}
    
    /**
     * Searches all users for UCP addresses with exactly this address string and returns clones;
     * neither guid nor case normalisation is applied.
     */
    @SuppressWarnings("unchecked")
    public Set<DeviceAddress> findDeviceAddresses(String address) {
        if (StringUtil.isEmpty(address)) {
            throw new IllegalArgumentException(
                "Address cannot be null or empty.");
        }

        EntityManager em = getEM();
        Set<DeviceAddress> daddrs = new HashSet<DeviceAddress>();
        Query query = em.createQuery(
            "SELECT d from DeviceAddressImpl d where d.address= :address" +
            " and d.deviceAddressType= :ucp");
        query.setParameter("address", address);
        query.setParameter("ucp", DeviceAddressType.UCP);
        List results = query.getResultList();
        if (results != null && results.size() > 0) {
            for (Object result : results) {
                DeviceAddressImpl fsi = (DeviceAddressImpl) result;
                daddrs.add((DeviceAddress)fsi.clone());
            }
        }

        return daddrs;
    }

    /**
     * {@inheritDoc}
     */
    public Set<DeviceAddress> findDeviceAddresses(
        DeliveryType[] deliveryTypes,
        String address) {
        if (StringUtil.isEmpty(address)) {
            throw new IllegalArgumentException(
                "Address cannot be null or empty.");
        }

        if (deliveryTypes == null || deliveryTypes.length == 0) {
            throw new IllegalArgumentException(
                "DeliveryTypes cannot be null or empty.");            
        }

        EntityManager em = getEM();
        Set<DeviceAddress> daddrs = new HashSet<DeviceAddress>();
        StringBuilder sb = new StringBuilder();
        // Each non-null delivery type is appended as a quoted literal and the trailing comma
        // removed: for two types whose strings are A and B the clause ends IN ('A','B'). Unlike
        // the other search, the address type is not restricted.
        sb.append("SELECT d from DeviceAddressImpl d where " +
			      "d.address= :address and d.deliveryType IN (");
        int len = sb.length();
        for (DeliveryType type : deliveryTypes) {
            if (type != null) {
                sb.append ("'" + type.toString() + "',");
            }
        }
        int newLen = sb.length();
        if (newLen > len) {
            // drop the trailing comma
            sb.deleteCharAt(newLen - 1);
        }
        sb.append(")");

        Query query = em.createQuery(sb.toString());
        query.setParameter("address", address);

        List results = query.getResultList();
        if (results != null && results.size() > 0) {
            for (Object result : results) {
                DeviceAddressImpl dai = (DeviceAddressImpl) result;
                daddrs.add((DeviceAddressImpl)dai.clone());
            }
        }

        return daddrs;
    }
    
    /**
     * Brings the user's IDM-type addresses in line with the identity store: for each known IdM
     * device, a matching address is kept when the store has a value and deleted when it does not,
     * and a missing one is created when a value exists. Returns true only when a stale address was
     * deleted. A user not found in the store leaves everything unchanged.
     */
    @SuppressWarnings("unchecked")
	private boolean createIdmDevices(String guid) {
        boolean created = false;
        User userIdmEntity = null;
        try {
            userIdmEntity = IdentityStoreUtil.searchUser(guid);
        }
        catch (Exception e) {
            sLogger.throwing("Failed to find user " + guid, e);            
        }
        
        if (null == userIdmEntity) {
            return created;
        }

        Collection<IdMDevice> idmDevices =
                (Collection<IdMDevice>) (Collection) IdMDevice.getAllIdMDevices();
        for (IdMDevice device : idmDevices) {
            String addr = device.getIdMDeviceAddress(userIdmEntity);
            if (addr != null) {
                addr = addr.trim();
            }
            String value = device.getIndirectValue();
            boolean needDelete = true;
            // clean up the underlying IdMDevice
            for (DeviceAddress daddr : getDeviceAddressesFromDB(guid)) {
                // A stored address matches when it is IDM type, its reference key equals the
                // device's indirect value and the delivery types are the same.
                if (daddr.getType() == DeviceAddressType.IDM &&
                    value.equals(daddr.getReferenceKey()) &&
                        daddr.getDeliveryType() == device.getDeliveryType()) {
                    if (!StringUtil.isEmpty(addr)) {
                        // if the corresponding device address with same name 
                        // exists then no need to add another one
                        needDelete = false;
                        
                        // The business email address is flagged as a messaging default under every
                        // configured profile each time this runs; repeated flags just rewrite
                        // 'true'.
                        if (IDM_BUSINESS_EMAIL.equals(value)) {
                            // seed identity store business email as the
                            // default filter routing address
                            for (String profileId :
                                    getAllProfileIds()) {
                                try {
                                    addDefaultAddress(
                                            guid, profileId,
                                            MediaType.MESSAGING, daddr);
                                } catch (UserPrefsException e) {
                                    sLogger.log(CoreLogMessages.SDP_25300_ERROR,e);
                                }
                            }
                        }                        
                        break;
                    } else {
                        try {
                            // With no value in the store the stale address is deleted; if deleting
                            // fails, the loop moves on to the next stored address.
                            delete(daddr);
                            getDeviceAddressesFromDB(guid);
                            needDelete = false;
                            created = true;
                        } catch (Exception e) {
                            sLogger.throwing("Error while deleting invalid IDM-backed " +
                                "UserDevice for user: " + guid + ", DeviceAddress=" + daddr, e);
                            continue;
                        }
                        break;
                    }
                }
            }
            
            // create the IDM-backed device address if none exists yet
            if (needDelete && !StringUtil.isEmpty(addr)) {
                // Reached only when a value exists and no matching address was kept or deleted.
                // The address string is the delivery type, ':' and the device's indirect value for
                // this guid, and the indirect value becomes both description and reference key.
                DeviceAddress newAddr = null;
                try {
                    String deviceAddress =
                            device.getDeliveryType().toString() + ":" + 
                                    device.getIndirectValue(guid);
                    sLogger.finer(new Object[] {"Creating IDM-backed DeviceAddress" +
                        ": device address=" + deviceAddress});

                    newAddr = createDeviceAddress(guid, 
                            device.getName(),
                            device.getDeliveryType(),
                            deviceAddress, 
                            device.getIndirectValue());
                    newAddr.setReferenceKey(device.getIndirectValue());
                    newAddr.setType(DeviceAddressType.IDM);
                    save(newAddr);
                    
                    if (IDM_BUSINESS_EMAIL.equals(value)) {
                        // seed identity store business email as the
                        // default filter routing address for all of 
                        // the profiles
                        for (String profileId : getAllProfileIds()) {
                            addDefaultAddress(
                                    guid, profileId,
                                    MediaType.MESSAGING, newAddr);
                        }
                    }                    
                } catch (Exception e) {
                    sLogger.throwing("Error while creating IDM-backed device address" +
                        ", rolling back...", e);
                    // If any step after building the address fails, deleting it by name also
                    // removes the user device that createDeviceAddress saved.
                    if (newAddr != null) {
                        try {
                            delete(newAddr);
                        } catch (Exception e2) {
                            sLogger.throwing("Error while deleting IDM-backed device address", e2);
                        }
                    }
                }
            }
        }
        
        return created;
    }

    /**
     * Overwrites an IDM address in place with the current identity-store value for its reference
     * key and delivery type; other types, null, an unknown user or an unknown device pass through
     * unchanged. A blank store value becomes a single space. Changes land on the object passed in,
     * which callers supply as clones.
     */
    private static DeviceAddress syncDeviceAddressWithIdM(DeviceAddress addr) {
        if (addr == null) {
            return addr;
        }
        if (addr.getType() != DeviceAddressType.IDM) {
            return addr;
        }
        User userIdmEntity = null;
        try {
            userIdmEntity = IdentityStoreUtil.searchUser(addr.getUserID());
        }
        catch (Exception e) {
            sLogger.throwing("Failed to find user " + addr.getUserID(), e);
        }
        if (null == userIdmEntity) {
            return addr;
        }
        IdMDevice device =
                IdMDevice.getIdMDeviceByIndirectValue(addr.getReferenceKey(),
                        addr.getDeliveryType());
        if (device != null) {
            String newAddress = device.getIdMDeviceAddress(
                    userIdmEntity);
            if (!StringUtil.isEmpty(newAddress)) {
                addr.setAddress(newAddress); 
            } else {
                // set empty string
                addr.setAddress(" "); 
            }
        }
        return addr;
    }

    /**
     * @inheritDoc
     */
    public Set<DeliveryType> getSupportedDeliveryTypes() {
        // Converts each messaging delivery type through its external string form; a null set from
        // the helper is returned as null.
        Set<oracle.sdp.messaging.DeliveryType> sdpTypes = getSdpSupportedDeliveryTypes();
        if (sdpTypes == null) {
            return (Set<DeliveryType>)null;
        }
        Set<DeliveryType> result = new HashSet<DeliveryType>();
        for (oracle.sdp.messaging.DeliveryType type : sdpTypes) {
            String ex = type.toString();
            result.add(DeliveryType.getDeliveryTypeFromExternalFormat(ex));
        }
        return result;
    }
    
    private Set<oracle.sdp.messaging.DeliveryType> getSdpSupportedDeliveryTypes() {
        return (Set<oracle.sdp.messaging.DeliveryType>)null;
    }
    
    /**
     * @inheritDoc
     */
    public Set<String> getSupportedChannels() {
        // The view is read-only but backed by the live set, so it reflects later adds and removes.
        return Collections.unmodifiableSet(supportedDeliveryTypes);
    }

    /**
     * @inheritDoc
     */
    public void addSupportedDeliveryType(DeliveryType deliveryType,
            String channelName) {

        if (deliveryType == null) {
            return;
        }

        // URI types need a channel name, trimmed and upper-cased into the key 'T:CHANNEL', where T
        // is deliveryType.name(); a null or blank channel is ignored. Other types use the enum
        // name alone and ignore the channel.
        String typeVal = deliveryType.name();

        if (DeliveryType.URI.equals(deliveryType)) {
            if (channelName == null) {
                return;
            }
            // convert the channel name to uppercase for consistency
            channelName = channelName.trim().toUpperCase();
            if (channelName.length() > 0) {
                increaseReferenceCounter(typeVal + ":" + channelName);            
            }
        }
        else {
            increaseReferenceCounter(typeVal);            
        }
    }
    
    /**
     * Sets the reference counter for the given delivery type:channel
     * @param type String delivery type:channel 
     */
    private void increaseReferenceCounter(String type) {
        // The set and the counter map change together inside this block. Adding a URI type with '
        // popup' twice gives counter 2 for key T:POPUP; the key enters the set on the first add.
        synchronized (typeReferenceCounters) {
            Integer counter = typeReferenceCounters.get(type);
            if (counter != null) {
                counter = new Integer(counter.intValue() + 1);
                typeReferenceCounters.put(type, counter);
            } else {
                // add the delivery type to supportedDeliveryTypes
                supportedDeliveryTypes.add(type);
                // put the new reference count entry 
                typeReferenceCounters.put(type, new Integer(1));
            }
        }
    }
    
    /**
     * @inheritDoc
     */
    public void removeSupportedDeliveryType(DeliveryType deliveryType,
            String channelName) {

        if (deliveryType == null) {
            return;
        }

        String typeVal = deliveryType.name();

        if (DeliveryType.URI.equals(deliveryType)) {
            if (channelName == null) {
                return;
            }
            // convert the channel name to uppercase for consistency
            channelName = channelName.trim().toUpperCase();
            if (channelName.length() > 0) {
                decreaseReferenceCounter(typeVal + ":" + channelName);            
            }
        }
        else {
            decreaseReferenceCounter(typeVal);            
        }

    }

    /**
     * Decreases the reference counter for the given delivery type:channel
     * @param type String delivery type:channel 
     */
    private void decreaseReferenceCounter(String type) {
        // A key removed as often as it was added leaves the set; with counter 2, one remove leaves
        // 1 and the channel still supported. A key with no counter is still removed from the set.
        synchronized (typeReferenceCounters) {
            Integer counter = typeReferenceCounters.get(type);
            if (counter == null) {
                supportedDeliveryTypes.remove(type);
                return;
            }
            counter = new Integer(counter.intValue() - 1);
            if (counter.intValue() < 1) {
                // remove from supportedDeliveryTypes
                supportedDeliveryTypes.remove(type);
                // remove the entry
                typeReferenceCounters.remove(type);
            } else {            
                typeReferenceCounters.put(type, counter);
            }
        }
    }
    
    public String getDefaultProfileId() {
    	// Read from the profiles provider on every call; many methods use it when the profile id
    	// is null or empty.
    	return ProfilesProviderFactory.getProvider().getProfiles().getDefaultProfile();
    }

    @SuppressWarnings("unchecked")
	public List<String> getAllProfileIds() {
	    List<String> profileIds = new ArrayList<String>();
	    // Ids come in the order the provider lists its profiles.
	    for (Profile p : (List<Profile>) (List) ProfilesProviderFactory.getProvider().getProfiles().getProfiles()) {
	    	profileIds.add(p.getId());
	    }
	    return profileIds;
	}     

    /**
    *
    * @return the read only profile.
    */
    public ReadonlyProfile getReadonlyProfile(String profileId) {
        // An empty id falls back to the literal 'defaultId', not getDefaultProfileId. The
        // provider's result is wrapped without a null check, so a new wrapper is always returned.
        if (profileId == null || profileId.length() == 0) {
            profileId = "defaultId";
        }
        Profile p = ProfilesProviderFactory.getProvider().getProfiles().
                getProfile(profileId);
        return new ReadonlyProfileImpl(p);
    }
	
    /**
     * Every guid stored or queried passes through here. Unless configuration marks user names
     * case-sensitive, 'Alice' becomes 'alice'; if reading the configuration throws, names are
     * treated as case-insensitive.
     */
    private String convertGuidCase(String guid) {
    	if (guid == null) return guid;

    	boolean caseSensitive = false;
    	try {
    		caseSensitive = ConfigProviderFactory.getProvider().getConfig().getUserNameCaseSensitive();
    	}
    	catch (Exception e) {
    		// ignore, default to caseSensitive = false
    	}
    	
    	if (caseSensitive) {
    		return guid;
    	} 
    	
    	return guid.toLowerCase();
    }
}
