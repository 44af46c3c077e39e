/*
 * Keeps an in-memory index of driver capability records and chooses drivers for outgoing messages.
 * Records are held by driver name. After each add, remove or changed store refresh, per-attribute
 * maps are rebuilt from those records under the write lock. The maps cover delivery type, MIME
 * type, protocol, carrier, sender address and application name, and a driver declaring no values
 * for some attributes is filed under the "*" key. Lookups intersect candidate sets from these maps
 * under the read lock, then rank the survivors by how close their speed and cost levels are to the
 * message's levels. Registration also writes through to the driver store, when one was acquired,
 * and to the user preferences provisioning service.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdpinternal.messaging.storage.DriverStore;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.UserPrefsServicesFactory;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Singleton implementation of the driver API to lookup driver capabilities
 * registered with the {@link DriverStore}.
 */
public final class DriverLocatorImpl implements DriverLocator
{

  private static final Logger<CoreLogMessages> sLogger =
    LogFactory.getLogger(DriverLocatorImpl.class);

  // Default wild card key
  private static final String DEFAULT_KEY = "*";

  // Driver selection criteria
  private static final int    CRITERIA_COST         = 1;
  /**
   * Lookup modes for the ranking step in getDriver: compare cost only, speed only, or both as a
   * sum of squared differences.
   */
  private static final int    CRITERIA_SPEED        = 2;
  private static final int    CRITERIA_COST_SPEED   = 3;
  /**
   * Final ordering of selected drivers is ascending cost only; equal-cost drivers keep the order
   * left by the shuffle because Collections.sort is stable.
   */
  private static final Comparator<DriverInfo> COST_COMPARATOR = new CostComparator();
  private static final Comparator<DriverInfo> COMPARATOR = COST_COMPARATOR;

  // Hash maps to store various capabilities against driver information list
  private Map<String, DriverInfo>      mDriverNames;
  /**
   * Keys are lower-cased attribute values. For delivery types, MIME types, sender addresses and
   * application names, "*" holds drivers that declare none; protocols and carriers never get a "*"
   * entry.
   */
  private Map<String, Set<DriverInfo>> mDeliveryTypes;
  private Map<String, Set<DriverInfo>> mMimeTypes;
  private Map<String, Set<DriverInfo>> mProtocols;
  private Map<String, Set<DriverInfo>> mCarriers;
  private Map<String, Set<DriverInfo>> mSenderAddresses;
  private Map<String, Set<DriverInfo>> mSupportedApplicationNames;

  /**
   * Summary computed from available set of driver information for quick 
   * comparison with updated information from the store and to determine
   * if the cached information needs to be refreshed 
   */
  private DriverInfoSummary mSummaryInfo;

  // Store instance
  private DriverStore mStore;

  // Flag to indicate if store should be used or not
  private boolean mUseStore = false;
  
  // Whether the singleton instance uses the store. Default is false.
  protected static boolean useStoreFlag = false;
  
  /**
   * Write lock covers the clear-and-refill rebuild of the lookup maps, so readers holding the read
   * lock never see them half empty.
   */
  protected ReentrantReadWriteLock locatorLock;

  /**
   * Default constructor
   */
  private DriverLocatorImpl()
  {
    // Without a store the cache starts empty and is filled only through addDriver or
    // registerDriver.
    this(false);
  }

  /**
   * Secondary constructor
   */
  private DriverLocatorImpl(boolean useStore)
  {
    this.mDriverNames                = new ConcurrentHashMap<String, DriverInfo>();
    this.mDeliveryTypes              = new ConcurrentHashMap<String, Set<DriverInfo>>();
    this.mMimeTypes                  = new ConcurrentHashMap<String, Set<DriverInfo>>();
    this.mProtocols                  = new ConcurrentHashMap<String, Set<DriverInfo>>();
    this.mCarriers                   = new ConcurrentHashMap<String, Set<DriverInfo>>();
    this.mSenderAddresses            = new ConcurrentHashMap<String, Set<DriverInfo>>();
    this.mSupportedApplicationNames  = new ConcurrentHashMap<String, Set<DriverInfo>>();
    // Starts from a summary built from no records, which is what the first refreshCache compares
    // the store contents against.
    this.mSummaryInfo                = new DriverInfoSummary(new int[0]);
    this.locatorLock                 = new ReentrantReadWriteLock();

    // The store is only used when requested; with useStore false, mStore stays null and
    // refreshCache returns at once.
    this.mUseStore = useStore;
    if (useStore)
    {
      acquireStore();
    }

    // A failed initial refresh is logged, not thrown, so the singleton is still created, possibly
    // with an empty cache.
    try
    {
      refreshCache();
    }
    catch (Exception e)
    {
      sLogger.log(CoreLogMessages.SDP_25088_ERROR, e);
    }

  }

  /**
   * On failure mStore stays null; registerDriver, unregisterDriver and refreshCache call this
   * again whenever mUseStore is set and no store is held yet.
   */
  private void acquireStore()
  {
    try
    {
      mStore = getStore();
    }
    catch (TransportException e)
    {
      sLogger.log(CoreLogMessages.SDP_25035_ERROR, e);
    }
  }

  /**
   * Singleton get instance
   */
  public static DriverLocatorImpl getInstance()
  {
    return InstanceHolder.instance;
  }

  /**
   * Lazy instantiation holder class
   */
  private static class InstanceHolder
  {
    /**
     * Built on the first getInstance call, reading useStoreFlag at that moment; changing the flag
     * afterwards does not affect the existing instance.
     */
    static DriverLocatorImpl instance = new DriverLocatorImpl(useStoreFlag);
  }

  /**
   * Any failure from the engine locator is wrapped as a FAILED_TO_GET_STORE TransportException.
   */
  private DriverStore getStore()
    throws TransportException
  {
    try
    {
      return EngineLocator.getInstance().getStore();
    }
    catch (Exception e)
    {
      throw new TransportException(TransportExceptionType.FAILED_TO_GET_STORE,
                                   "Cannot lookup store in Driver Locator.", e);
    }
  }

  /**
   * Must run under the write lock: it empties every lookup map before refilling them from
   * mDriverNames, and concurrent readers would otherwise find no drivers.
   */
  private void rebuildLookupCache()
  {
    this.mDeliveryTypes.clear();
    this.mMimeTypes.clear();
    this.mProtocols.clear();
    this.mCarriers.clear();
    this.mSenderAddresses.clear();
    this.mSupportedApplicationNames.clear();

    for (DriverInfo driverInfo: this.mDriverNames.values())
    {
      // Delivery types
      if (driverInfo.getDeliveryTypes().isEmpty())
      {
        // Example: a driver listing no delivery types is filed under "*", so findDriverMatch
        // returns it for every delivery type requested.
        addToSet(this.mDeliveryTypes, DEFAULT_KEY, driverInfo);
      }
      else
      {
        for (DeliveryType deliveryType : driverInfo.getDeliveryTypes())
        {
          addToSet(this.mDeliveryTypes, deliveryType.toString(), driverInfo);
        }
      }

      // Mime types
      if (driverInfo.getMimeTypes().isEmpty())
      {
        addToSet(this.mMimeTypes, DEFAULT_KEY, driverInfo);
      }
      else
      {
        for (String mimeType : driverInfo.getMimeTypes())
        {
          addToSet(this.mMimeTypes, mimeType, driverInfo);
        }
      }

      // Protocols
      if (!driverInfo.getProtocols().isEmpty())
      {
        // A driver with no protocols gets no protocol entry at all, so getDriver drops it whenever
        // the message names a protocol; carriers below behave the same way.
        for (String protocol : driverInfo.getProtocols())
        {
          addToSet(this.mProtocols, protocol, driverInfo);
        }
      }

      // Carriers
      if (!driverInfo.getCarriers().isEmpty())
      {
        for (String carrier : driverInfo.getCarriers())
        {
          addToSet(this.mCarriers, carrier, driverInfo);
        }
      }

      // Sender Address
      if (driverInfo.getSenderAddresses().isEmpty())
      {
        addToSet(this.mSenderAddresses, DEFAULT_KEY, driverInfo);
      }
      else
      {
        for (Address senderAddress : driverInfo.getSenderAddresses())
        {
          // Sender addresses are keyed by their external format, lower-cased in addToSet, matching
          // how getDriver builds the sender key.
          addToSet(this.mSenderAddresses, senderAddress.toExternalFormat(), driverInfo);
        }
      }
      
      // Support Application Name
      if (driverInfo.getSupportedApplicationNames().isEmpty())
      {
        addToSet(this.mSupportedApplicationNames, DEFAULT_KEY, driverInfo);
      }
      else
      {
        for (String applicationName : driverInfo.getSupportedApplicationNames())
        {
          addToSet(this.mSupportedApplicationNames, applicationName, driverInfo);
        }
      }      
    }
  }

  /**
   * Null keys or drivers are ignored. Keys are lower-cased so lookups are case-insensitive, and
   * the HashSet collapses a driver listed twice under the same key into one entry.
   */
  private void addToSet(Map<String, Set<DriverInfo>> typeMap,
                        String type, DriverInfo driverInfo)
  {
    if (type == null || driverInfo == null)
    {
      return;
    }

    String lookupType = type.toLowerCase(); // normalize key

    Set<DriverInfo> typeSet = typeMap.get(lookupType);
    if (typeSet == null)
    {
      typeSet = new HashSet<DriverInfo>();
    }
    typeSet.add(driverInfo);
    typeMap.put(lookupType, typeSet);
  }

  /**
   * A record equal to the one already held under the same name is skipped without rebuilding;
   * otherwise the new record replaces any previous one of that name and all lookup maps are
   * rebuilt.
   */
  public void addDriver(DriverInfo driverInfo)
  {
    DriverInfo existingDriverInfo = this.mDriverNames.get(driverInfo.getDriverName());
    // This check runs before taking the lock, so two concurrent adds of the same record may both
    // rebuild, which only repeats work.
    if (existingDriverInfo != null && 
        existingDriverInfo.equals(driverInfo))
    {
      return;
    }

    try
    {
      locatorLock.writeLock().lock();
      this.mDriverNames.put(driverInfo.getDriverName(), driverInfo);
      rebuildLookupCache();
      this.mSummaryInfo = new DriverInfoSummary(this.mDriverNames.values());
    }
    finally
    {
      locatorLock.writeLock().unlock();
    }
    
    // Runs after the lock is released, so the logged listing may already include later changes.
    dumpDriverInfos();
  }

  /**
   * A failure to write to the store is logged but does not stop the cache and preference updates.
   * Preferences get one addSupportedDeliveryType call per delivery type and protocol pair.
   * Example: types EMAIL and SMS with protocols [a, b] make four calls, and with no protocols make
   * two calls passing null.
   */
  public synchronized void registerDriver(DriverInfo driverInfo)
  {
    if (this.mUseStore && this.mStore == null)
    {
      acquireStore();
    }

    if (this.mStore != null)
    {
      try
      {
        this.mStore.registerDriverInfo(driverInfo);
      }
      catch (TransportException e)
      {
        sLogger.log(CoreLogMessages.SDP_25032_ERROR, e, new Object[]{driverInfo});
      }
    }
    
    // Update driver capabilities in core cache
    addDriver(driverInfo);

    /* -----------------------------------------------------------------
       Update driver capabilities in preference system
       ----------------------------------------------------------------- */
    try
    {
      UserPrefsProvisioningService upService =
        UserPrefsServicesFactory.createUserPrefsProvisioningService();
        
      for (DeliveryType deliveryType : driverInfo.getDeliveryTypes())
      {
        // Maps the messaging delivery type onto the preferences type through its constant name; a
        // UserPrefsException anywhere ends the remaining additions for this driver.
        oracle.ucs.userprefs.DeliveryType upDeliveryType =
          oracle.ucs.userprefs.DeliveryType.getDeliveryTypeFromExternalFormat(deliveryType.name());

        List<String> protocols = driverInfo.getProtocols();
        if (protocols.isEmpty())
        {
          upService.addSupportedDeliveryType(upDeliveryType, null);
        }
        else
        {
          for (String protocol : protocols)
          {
            upService.addSupportedDeliveryType(upDeliveryType, protocol);
          }
        }
      }
    }
    catch (UserPrefsException e)
    {
      sLogger.log(CoreLogMessages.SDP_25036_ERROR, e, new Object[]{driverInfo});
    }
  }

  /**
   * Returns the removed record, or null when the name was unknown, in which case nothing is
   * rebuilt or logged. Here the dump runs while the write lock is still held.
   */
  public DriverInfo removeDriver(String driverName)
  {
    try
    {
      locatorLock.writeLock().lock();
      DriverInfo info = this.mDriverNames.remove(driverName);
      if (info != null)
      {
        rebuildLookupCache();
        this.mSummaryInfo = new DriverInfoSummary(this.mDriverNames.values());
        dumpDriverInfos();
      }
      return info;
    }
    finally
    {
      locatorLock.writeLock().unlock();
    }
  }

  /**
   * Mirrors registerDriver: store errors are logged and the cache is still updated, but preference
   * entries are removed only when the driver was present in the cache.
   */
  public void unregisterDriver(String driverName)
  {
    if (this.mUseStore && this.mStore == null)
    {
      acquireStore();
    }

    if (this.mStore != null)
    {
      try
      {
        this.mStore.unregisterDriverInfo(driverName);
      }
      catch (Exception e)
      {
        sLogger.log(CoreLogMessages.SDP_25033_ERROR, e, new Object[]{driverName});
      }
    }

    /* -----------------------------------------------------------------.
       Update driver capabilities in core cache.
       ----------------------------------------------------------------- */
    DriverInfo driverInfo = removeDriver(driverName);

    /* -----------------------------------------------------------------.
       Update driver capabilities in preference system
       ----------------------------------------------------------------- */
    if (driverInfo != null)
    {
      try
      {
        UserPrefsProvisioningService upService =
          UserPrefsServicesFactory.createUserPrefsProvisioningService();

        for (DeliveryType deliveryType : driverInfo.getDeliveryTypes())
        {
          oracle.ucs.userprefs.DeliveryType upDeliveryType =
            oracle.ucs.userprefs.DeliveryType.getDeliveryTypeFromExternalFormat(deliveryType.name());
  
          List<String> protocols = driverInfo.getProtocols();
          if (protocols.isEmpty())
          {
            upService.removeSupportedDeliveryType(upDeliveryType, null);
          }
          else
          {
            for (String protocol : protocols)
            {
              upService.removeSupportedDeliveryType(upDeliveryType, protocol);
            }
          }
        }
      }
      catch (UserPrefsException e)
      {
        sLogger.log(CoreLogMessages.SDP_25037_ERROR, e, new Object[]{driverInfo});
      }
    }
  }

  public Set<DriverInfo>
    getDriver(String mimeType, DeliveryType deliveryType,
              Address senderAddress, MessageInfo messageInfo)
      throws TransportException
  {
    // Takes the protocol from the message itself and delegates to the full lookup.
    return getDriver(mimeType, deliveryType, messageInfo.getProtocol(), 
                     senderAddress, messageInfo);
  }

  public Set<DriverInfo>
    getDriver(String mimeType, DeliveryType deliveryType,
              String protocol, Address senderAddress, MessageInfo messageInfo)
      throws TransportException
  {
    // Filters candidates attribute by attribute and throws DRIVER_NOT_FOUND, naming the attribute,
    // as soon as a filter leaves no driver. The survivors are then ranked by speed and cost
    // closeness. deliveryType and messageInfo must be non-null, since both are dereferenced.
    List<DriverInfo> driverMatchInfo = new ArrayList<DriverInfo>();
    Set<DriverInfo> driverMatchSubSet = null;
    String carrier = messageInfo.getCarrier();
    // An explicit protocol argument wins; the message's own protocol is used only when none is
    // passed.
    protocol = (protocol == null ? messageInfo.getProtocol() : protocol);
    String applicationName = messageInfo.getApplicationName();
    
    try
    {
      locatorLock.readLock().lock();
      
      // Each findDriverMatch result already includes the "*" drivers, so drivers declaring no MIME
      // or delivery types pass these filters.
      Set<DriverInfo> matchingMimeTypes = findDriverMatch(this.mMimeTypes, mimeType);
      Set<DriverInfo> matchingDeliveryTypes = 
        findDriverMatch(this.mDeliveryTypes, deliveryType.toString());

      if (matchingDeliveryTypes.isEmpty())
      {
        // No Matching Driver Found
        logAndThrow("delivery type", deliveryType.toString());
      }

      if (matchingMimeTypes.isEmpty())
      {
        // No Matching Driver Found
        logAndThrow("mime type", mimeType);
      }

      // Driver match subset - will progressively update the
      // subset driver list by eliminating drivers which do
      // not meet the criteria specified
      driverMatchSubSet = new HashSet<DriverInfo>(matchingDeliveryTypes);
      // Every later step narrows this same set with retainAll, so the order of filters only
      // changes which attribute the error reports.
      driverMatchSubSet.retainAll(matchingMimeTypes);

      if (driverMatchSubSet.isEmpty())
      {
        // No Matching Driver Found
        logAndThrow("delivery type + mime type", deliveryType + " + " + mimeType);
      }

      // With no sender, or one whose normalized value is empty, the key is null and only "*"
      // entries match, meaning drivers that declare no sender addresses.
      String sender =
        (senderAddress == null || StringUtil.isEmpty(senderAddress.getNormalizedValue())
         ? null
         : senderAddress.toExternalFormat());
      driverMatchSubSet.retainAll(findDriverMatch(this.mSenderAddresses, sender));

      if (driverMatchSubSet.isEmpty())
      {
        // No Matching Driver Found
        logAndThrow("sender address", senderAddress + " (" + sender + ")");
      }

      // Protocol, application name and carrier filter only when the message supplies a value; a
      // null value leaves the set unchanged.
      if (protocol != null)
      {
        driverMatchSubSet.retainAll(findDriverMatch(this.mProtocols, protocol));

        if (driverMatchSubSet.isEmpty())
        {
          // No Matching Driver Found
          logAndThrow("protocol", protocol);
        }
      }
      
      if (applicationName != null)
      {
        driverMatchSubSet.retainAll(findDriverMatch(this.mSupportedApplicationNames, applicationName));
    
        if (driverMatchSubSet.isEmpty()) 
        { 
          // No Matching Driver Found               
          logAndThrow("applicationName", applicationName);          
        }
      }

      if (carrier != null)
      {
        driverMatchSubSet.retainAll(findDriverMatch(this.mCarriers, carrier));

        if (driverMatchSubSet.isEmpty())
        {
          // No Matching Driver Found
          logAndThrow("carrier", carrier);
        }
      }

      // Copy the current driver match subset into final list for processing
      Set<DriverInfo> driverMatchFullSet = new HashSet<DriverInfo>();
      // The ranking below works on this copy after the read lock is released; it reads only the
      // DriverInfo objects, not the lookup maps.
      for (DriverInfo driverInfo : driverMatchSubSet)
      {
        driverMatchFullSet.add(driverInfo);
      }
      driverMatchSubSet = driverMatchFullSet;
    }
    finally
    {
      locatorLock.readLock().unlock();
    }

    /*
     * Pick the drivers whose speed and cost are closest to the levels
     * requested by the message. A message speed or cost level outside
     * 0..10 drops that level from the comparison. Ties are broken by the
     * number of matching attributes and then by the cost difference.
     */
    int lookupCriteria = CRITERIA_COST_SPEED;

    // An out-of-range speed switches to cost-only comparison. The cost check runs second, so when
    // both levels are out of range the mode ends up speed-only.
    int messageSpeedLevel = messageInfo.getSpeedLevel();
    if (messageSpeedLevel < 0 || 
        messageSpeedLevel > 10)
    {
      lookupCriteria = CRITERIA_COST;
    }

    int messageCostLevel = messageInfo.getCostLevel();
    if (messageCostLevel < 0 || 
        messageCostLevel > 10)
    {
      lookupCriteria = CRITERIA_SPEED;
    }

    // bestCriteria starts at 8000 so the first driver scoring at most that is accepted; the other
    // two start values are then replaced along with it.
    int bestCriteria = 8000;
    int bestMatchCount = 0;
    int bestDeltaCost = 20;
    for (DriverInfo driver : driverMatchSubSet)
    {
      // Match count rewards specific declarations. A non-empty delivery type list scores 2 and a
      // non-empty MIME list scores 1. Protocol, carrier, application name and sender address each
      // score 1 when the driver lists the requested value, or lists nothing when none was
      // requested. Sender addresses are compared as Address objects, not by external format.
      int matchCount = 0;
      int deltaCost  = 0;
      int deltaSpeed = 0;
      int driverSpeedLevel = driver.getSpeed();
      int driverCostLevel = driver.getCost();

      if (!(driver.getDeliveryTypes().isEmpty()))
      {
        matchCount += 2; // delivery type scored at 2 to give more weightage
      }
      if (!(driver.getMimeTypes().isEmpty()))
      {
        matchCount++;
      }
      if ((protocol == null && driver.getProtocols().isEmpty()) ||
          (protocol != null && driver.getProtocols().contains(protocol)))
      {
        matchCount++;
      }
      if ((carrier == null && driver.getCarriers().isEmpty()) ||
          (carrier != null && driver.getCarriers().contains(carrier)))
      {
        matchCount++;
      }
      if ((applicationName == null && driver.getSupportedApplicationNames().isEmpty()) ||
   		  (applicationName != null && driver.getSupportedApplicationNames().contains(applicationName))) 
      {
     	  matchCount++;       
      }
      if ((senderAddress == null && driver.getSenderAddresses().isEmpty()) ||
          (senderAddress != null && driver.getSenderAddresses().contains(senderAddress)))
      {
        matchCount++;
      }

      // Example: message speed 5 and cost 3 against a driver with speed 7 and cost 2 scores 4 + 1
      // = 5 in combined mode, and |2 - 3| = 1 in cost-only mode.
      int criteria = 0;
      switch(lookupCriteria)
      {
        case CRITERIA_COST:
          deltaCost = (driverCostLevel - messageCostLevel);
          criteria = (deltaCost > 0 ? deltaCost: -deltaCost);
          break;

        case CRITERIA_SPEED:
          deltaSpeed = (driverSpeedLevel - messageSpeedLevel);
          criteria = (deltaSpeed > 0 ? deltaSpeed: -deltaSpeed);
          break;

        case CRITERIA_COST_SPEED:
        default:
          deltaSpeed = (driverSpeedLevel - messageSpeedLevel);
          deltaCost  = (driverCostLevel - messageCostLevel);
          criteria = deltaSpeed*deltaSpeed + deltaCost*deltaCost;
          break;
      }

      // Is the driver match criteria value less or equal to those of other
      // drivers evaluated so far - we try to find the "least" of best criteria
      // values for a driver to be a match
      if (criteria <= bestCriteria)
      {
        // The cost difference used for tie-breaking is the absolute cost delta, except in
        // speed-only mode, where it is always 0 so it never decides.
        int currentDeltaCost = 0;
        switch(lookupCriteria)
        {
          case CRITERIA_COST:
            currentDeltaCost = (deltaCost > 0 ? deltaCost: -deltaCost);
            break;
  
          case CRITERIA_SPEED:
            currentDeltaCost = 0; // no cost preference
            break;
  
          case CRITERIA_COST_SPEED:
          default:
            currentDeltaCost = (deltaCost > 0 ? deltaCost: -deltaCost);
            break;
        }

        // The greater the match count the better the match.
        // In case two drivers have the same match count (exact or partial), then
        // depending on importance given to speed or cost choose the driver
        // that better meets the criteria.
        if (criteria == bestCriteria && matchCount == bestMatchCount &&
            currentDeltaCost == bestDeltaCost)
        {
          // Driver which meets the best criteria (speed & cost) wins
          driverMatchInfo.add(driver);
        }
        else if (criteria < bestCriteria                 ||
                 matchCount > bestMatchCount             ||
                 (currentDeltaCost < bestDeltaCost   &&
                  matchCount == bestMatchCount)           )
        {
          // If one driver alone meets the criteria for multiple attributes,
          // and all other drivers do not with their set of attributes, then that
          // one driver should win. So clear the existing set and retain only
          // this one new one.
          driverMatchInfo.clear();
          driverMatchInfo.add(driver);
          bestCriteria = criteria;
          bestMatchCount = matchCount;
          bestDeltaCost  = currentDeltaCost;
        }
      }
    }
    
    // Shuffle so that drivers of equal cost come back in random order
    Collections.shuffle(driverMatchInfo);
    // Ascending cost via CostComparator; since the sort is stable, equal-cost drivers keep their
    // shuffled relative order.
    Collections.sort(driverMatchInfo, COMPARATOR);
    
    // LinkedHashSet keeps the sorted order for callers that iterate the result.
    return new LinkedHashSet<DriverInfo>(driverMatchInfo);
  }

  /**
   * Returns a new map, so callers can modify it without touching the cache, although the
   * DriverInfo values are the cached objects.
   */
  public Map<String, DriverInfo> getDrivers()
  {
    Map<String, DriverInfo> driverMap = new HashMap<String, DriverInfo>();
    driverMap.putAll(this.mDriverNames);
    return driverMap;
  }
  
  /**
   * Logs a warning with the attribute name and value, then always throws, so code after a call in
   * getDriver runs only when the check passed.
   */
  private void logAndThrow(
      String attributeName, String attributeValue)
  		throws TransportException
  {
    Object tokens[] = new Object[2];
    int i = 0;
    tokens[i++] = attributeName;
    tokens[i++] = attributeValue;
    sLogger.log(CoreLogMessages.SDP_25087_WARNING, tokens);

    String message = "No matching driver found" + " for " +
                     attributeName + " = " + attributeValue;

    throw new TransportException(
      TransportExceptionType.DRIVER_NOT_FOUND, message);
  } 

  /**
   * "*" expands to every DeliveryType. Any other key is upper-cased and must equal a constant
   * name, or valueOf throws IllegalArgumentException.
   */
  public Set<DeliveryType> getSupportedDeliveryTypes()
  {
    Set<DeliveryType> deliveryTypesSet =
      EnumSet.noneOf(DeliveryType.class);

  	try 
  	{
      locatorLock.readLock().lock();

      for (String deliveryTypeStr : this.mDeliveryTypes.keySet())
      {
        if (DEFAULT_KEY.equals(deliveryTypeStr))
        {
          for (DeliveryType deliveryType : EnumSet.allOf(DeliveryType.class))
          {
            deliveryTypesSet.add(deliveryType);
          }
        }
        else
        {
          deliveryTypesSet.add(DeliveryType.valueOf(deliveryTypeStr.toUpperCase()));
        }
      }
    }
    finally 
    {
      locatorLock.readLock().unlock();
    }
  	
  	return deliveryTypesSet;
  }

  /**
   * Builds channel names from the delivery type keys. Plain types are added by name. The URI type
   * becomes one "URI:protocol" entry per protocol of each driver filed under the explicit uri key,
   * so a URI driver with no protocols contributes no channel.
   */
  public Set<String> getSupportedChannels()
  {
    Set<String> channelsSet = new HashSet<String>();

    try
    {
      locatorLock.readLock().lock();
      
      for (String deliveryTypeStr : this.mDeliveryTypes.keySet())
      {
        if (DEFAULT_KEY.equals(deliveryTypeStr))
        {
          for (DeliveryType deliveryType : EnumSet.allOf(DeliveryType.class))
          {
            if (DeliveryType.URI.equals(deliveryType))
            {
              // Under the wildcard branch, URI channels still come only from drivers filed under
              // the explicit uri key, not from the "*" drivers themselves.
              Set<DriverInfo> driverInfoSet = this.mDeliveryTypes.get(deliveryType.toString().toLowerCase());
              if (driverInfoSet != null && !(driverInfoSet.isEmpty()))
              {
                for (DriverInfo driverInfo : driverInfoSet)
                {
                  for (String protocol : driverInfo.getProtocols())
                  {
                    channelsSet.add(DELIVERY_TYPE_URI + ":" + protocol);
                  }
                }
              }
            }
            else
            {
              channelsSet.add(deliveryType.toString());
            }
          }
        }
        else
        {
          if (DELIVERY_TYPE_URI.equalsIgnoreCase(deliveryTypeStr))
          {
            // This is where we use the protocol information stored in driver
            // information to compute the URI channel of the form uri[:protocol]
            Set<DriverInfo> driverInfoSet = this.mDeliveryTypes.get(deliveryTypeStr); 
            if (driverInfoSet != null && !(driverInfoSet.isEmpty()))
            {
              for (DriverInfo driverInfo : driverInfoSet)
              {
                for (String protocol : driverInfo.getProtocols())
                {
                  channelsSet.add(DELIVERY_TYPE_URI + ":" + protocol);
                }
              }
            }
          }
          else
          {
            channelsSet.add(deliveryTypeStr);
          }
        }
      }
    }
    finally
    {
      locatorLock.readLock().unlock();
    }
    
    return channelsSet;
  }

  /**
   * Returns a new set holding the union of drivers under the lower-cased key and under "*", so
   * callers may shrink it with retainAll; a null key yields just the "*" drivers, and no match
   * yields an empty set.
   */
  private Set<DriverInfo>
    findDriverMatch(Map<String, Set<DriverInfo>> driverMap, String key)
  {
    Set<DriverInfo> driverInfoMatch = null;
    Set<DriverInfo> driverInfoBaseMatch = null;
    
    if (key != null)
    {
      // Keys are stored lower-cased, so the lookup key is normalized the same way
      driverInfoMatch = driverMap.get(key.toLowerCase());
    }
    driverInfoBaseMatch = driverMap.get(DEFAULT_KEY);

    Set<DriverInfo> driverMatch = new HashSet<DriverInfo>();
    if (driverInfoMatch != null)
    {
      driverMatch.addAll(driverInfoMatch);
    }
    if (driverInfoBaseMatch != null)
    {
      driverMatch.addAll(driverInfoBaseMatch);
    }

    return driverMatch;
  }

  /**
   * Logs one line per driver as index, name, types, protocols, carriers, senders, applications and
   * MIME types. It iterates the concurrent map without the lock, which ConcurrentHashMap allows
   * without throwing.
   */
  public void dumpDriverInfos()
  {
    StringBuffer sb = new StringBuffer();
    
    Collection<DriverInfo> driverInfoValues = this.mDriverNames.values();
    int i = 1;
    for (Iterator<DriverInfo> iterator = driverInfoValues.iterator();
         iterator.hasNext(); )
    {
        DriverInfo driverInfo = iterator.next();
        sb.append(i++);
        sb.append(", n: ");
        sb.append(driverInfo.getDriverName());
        sb.append(", t: ");
        sb.append(driverInfo.getDeliveryTypes());
        sb.append(", p: ");
        sb.append(driverInfo.getProtocols());
        sb.append(", c: ");
        sb.append(driverInfo.getCarriers());
        sb.append(", s: ");
        sb.append(driverInfo.getSenderAddresses());
        sb.append(", a: ");
        sb.append(driverInfo.getSupportedApplicationNames());
        sb.append(", m: ");
        sb.append(driverInfo.getMimeTypes());
        sb.append('\n');
    }

    sLogger.log(CoreLogMessages.SDP_25034_NOTIFICATION, 
                new Object[]{driverInfoValues.size(), sb.toString()});
  }

  /**
   * Pulls every driver from the store and rebuilds only when the computed summary differs from the
   * cached one. On a change, the whole map is replaced by the store's contents, so drivers added
   * only to the cache and not to the store are dropped.
   */
  public void refreshCache()
    throws Exception
  {
    if (this.mUseStore && this.mStore == null)
    {
      acquireStore();
    }

    // With no store available this is a no-op and the existing cache stays as it is.
    if (this.mStore == null)
    {
      return;
    }

    Map<String, DriverInfo> newDriverInfoMap =
      this.mStore.getAllDrivers();

    // Update the cache only if there is a change in the list!
    DriverInfoSummary newDriverInfoSummary =
      new DriverInfoSummary(newDriverInfoMap.values());
    
    if (!(this.mSummaryInfo.equals(newDriverInfoSummary)))
    {
      try
      {
        locatorLock.writeLock().lock();
        // The map is swapped for a new copy before rebuilding, so mDriverNames always matches the
        // store snapshot summarized on the next line.
        this.mDriverNames   = new ConcurrentHashMap<String, DriverInfo>(newDriverInfoMap);
        rebuildLookupCache();
        this.mSummaryInfo = new DriverInfoSummary(this.mDriverNames.values());
      }
      finally
      {
        locatorLock.writeLock().unlock();
      }

      dumpDriverInfos();
    }
  }

  /* ------------------------------------------------------------------------*/
  /*                       Inner Classes | Comparators                        */
  /* ------------------------------------------------------------------------*/

  protected static class CostComparator
    implements Comparator<DriverInfo>, Serializable
  {
    @SuppressWarnings("compatibility:-39789107996345764")
    private static final long serialVersionUID = 8349301963297040958L;

    /**
     * Orders by ascending cost via subtraction; a negative result means info1 is cheaper.
     */
    public int compare(DriverInfo info1, DriverInfo info2)
    {
      return (info1.getCost() - info2.getCost());
    }
  }
  
  /**
   * Orders by the primary comparator and consults the secondary only when the primary reports
   * equality; both must be non-null.
   */
  protected static class ChainedComparator<T>
    implements Comparator<T>, Serializable    
  {    
    @SuppressWarnings("compatibility:-39789107996345764")
    private static final long serialVersionUID = 8349301963297040958L;
    
    private Comparator<T> primary;
    private Comparator<T> secondary;
  
    public ChainedComparator(Comparator<T> primary, Comparator<T> secondary)
    {      
      if (primary == null || secondary == null)
      {
        throw new IllegalArgumentException("At least one comparator supplied is null.");
      }
      
      this.primary = primary;
      this.secondary = secondary;
    }
  
    public int compare(T object1, T object2)
    {
      int comparisonResult = primary.compare(object1, object2);
      if (comparisonResult == 0)
      {
        return secondary.compare(object1, object2);
      }
      return comparisonResult;
    }
        
  }
  
  private static final String DELIVERY_TYPE_URI = DeliveryType.URI.toString();
}
