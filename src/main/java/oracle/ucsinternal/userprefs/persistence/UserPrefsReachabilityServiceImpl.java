/*
 * Resolves how a message should reach a user as a DeliveryPreference. Every other call
 * (attributes, profiles, devices, default addresses, channels, save/delete) is forwarded to the
 * UserPrefsProvisioningService given at construction. The Map-facts overload builds a preference
 * only from a global black/white list kept as attributes of the "weblogic" user. The Hashtable
 * overloads fill in a default media type and profile, coerce caller facts to rule term types, and
 * run the user's filter set through DeliveryPrefProcessorImp, or take its default result when no
 * filter set exists. They then drop devices whose channel is not in the supported set; the
 * device-address overload finds the owning user and delegates to the user-ID overload.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.DeviceAddressType;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.ObjectAlreadyExistsException;
import oracle.ucs.userprefs.ObjectNotFoundException;
import oracle.ucs.userprefs.ReadonlyProfile;
import oracle.ucs.userprefs.RuleTermType;
import oracle.ucs.userprefs.UserCommunicationPreference;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsObject;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.UserPrefsReachabilityService;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.rt.DeliveryPrefProcessorImp;
import oracle.ucsinternal.userprefs.rt.DeliveryPreferenceImpl;

 public class UserPrefsReachabilityServiceImpl
   implements UserCommunicationPreference, UserPrefsReachabilityService
 {
   private static final long serialVersionUID = -7464702589073849119L;
   private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(UserPrefsReachabilityServiceImpl.class);
   /**
    * Backing service for every lookup and write in this class; it stays null until the constructor
    * assigns it.
    */
   UserPrefsProvisioningService provisioningService = null;
 
   public UserPrefsReachabilityServiceImpl(UserPrefsProvisioningService provisionService)
   {
     this.provisioningService = provisionService;
   }
   
   // Builds the delivery preference from the global black/white list configured on the "weblogic" user.
   @Override
   public DeliveryPreference getDeliveryPreference(String userID, Map<String, Object> facts) throws UserPrefsException, IllegalArgumentException{
	   // Only the value "true", case ignored, enables the list; a missing or other value makes the
	   // method return null rather than an empty preference.
	   String enabled = provisioningService.getUserAttribute("weblogic", "ENABLED_LIST");
	   if (enabled != null && enabled.equalsIgnoreCase("true")){
		   DeliveryPreferenceImpl delverPref = new DeliveryPreferenceImpl();
		   String useWhiteList = provisioningService.getUserAttribute("weblogic", "USEWHITE_LIST");
		   String channelStr = null;
		   // The device parsing below is the same for both lists; only the action type differs,
		   // PARALLEL for the white list and NO_ACTION for the black list.
		   if (useWhiteList != null && useWhiteList.equalsIgnoreCase("true")){
			   sLogger.finest(new Object[]{"White list is used."});
			   delverPref.setActionType(ActionType.PARALLEL);
			   channelStr = provisioningService.getUserAttribute("weblogic", "WHITE_LIST");
		   }
		   else{
			   sLogger.finest(new Object[]{"Black list is used."});
			   delverPref.setActionType(ActionType.NO_ACTION);
			   channelStr = provisioningService.getUserAttribute("weblogic", "BLACK_LIST");
		   }
		   
		   // With no list configured the caller still gets a preference carrying the chosen action
		   // type but no devices.
		   if (channelStr == null){
			   sLogger.finer(new Object[]{"There is no configure addresses in the black/white list."});
			   return delverPref;
		   }
		   
		   String[] channels = channelStr.split(",");
		   for (String channel : channels){
			  int index = channel.indexOf(":");
			  // Index -1 means no colon and 0 means an empty type before it; both entries are
			  // skipped.
			  if (index < 1){
				  sLogger.fine(new Object[]{"Invalide channel format: "+channel});
				  continue;
			  }
			  String type = channel.substring(0, index).trim();
			  String address = channel.substring(index+1).trim();
			  // After trimming, an entry such as "SMS:" has an empty address and is skipped.
			  if (address == null || address.length() < 1){
				  sLogger.fine(new Object[]{"Invalide delivery address in channel: "+ channel});
				  continue;
			  }
			  DeliveryType deliveryType = null;
			  try{
				  // valueOf needs the exact enum constant name, so "sms" fails here and falls into
				  // the catch.
				  deliveryType = DeliveryType.valueOf(type);
			  }
			  catch (Throwable e) {
				  // some channel types are carried as URI addresses prefixed with their type
				  if ("PUPOP".equalsIgnoreCase(type) || "TWITTER".equalsIgnoreCase(type) || "APNS".equalsIgnoreCase(type)){
					  // For "twitter:@x" the device becomes URI with address "twitter:@x", keeping
					  // the type's original case; this method does not check the result against
					  // the supported channels.
					  deliveryType = DeliveryType.URI;
					  address = type+":"+address;
				  }
				  else{
					  sLogger.fine(new Object[]{"Invalide delivery type in channel: "+channel});
					  continue;
				  }
			  }

			  DeviceAddressImpl deviceAddr = new DeviceAddressImpl();
			  deviceAddr.setDeliveryType(deliveryType);
			  deviceAddr.setAddress(address);
			  
			  // Devices are added in list order, so the preference keeps the configured ordering.
			  delverPref.addDevice(deviceAddr);
		   }
		   
		   return delverPref;
	   }
	   else {
		   sLogger.finest(new Object[]{"Black/white list is not enabled."});
		   return null;
	   }
   }
 
   @Override
   public DeliveryPreference getDeliveryPreference(String userIDOrLoginName, String profileID, MediaType mediaType, Hashtable<String, Object> facts)
     throws UserPrefsException, IllegalArgumentException
   {
     // Only null is rejected here; an empty ID is passed on to the provisioning service.
     if (userIDOrLoginName == null) {
       throw new IllegalArgumentException("User ID cannot be null.");
     }
     // A null media type falls back to MESSAGING, and a null or empty profile to the service's
     // default profile.
     if (mediaType == null)
       mediaType = MediaType.MESSAGING;
     if (StringUtil.isEmpty(profileID)) {
       profileID = provisioningService.getDefaultProfileId();
     }
 
     provisioningService.getDeviceAddresses(userIDOrLoginName);
     if (sLogger.isEnteringLoggable()) {
       Object[] args = { userIDOrLoginName, facts };
       sLogger.entering(args);
     }
     
     DeliveryPreference result = null;
     Hashtable convertedFacts = null;
     // The result is either a new table of coerced facts or, when the rule context has no valid
     // terms, the caller's own table.
     convertedFacts = convertFacts(mediaType, facts);
 
     // A filter set for this user, profile and media type means rules are run over the collected
     // facts; without one the processor's default preference is used.
     FilterSet fs = provisioningService.getFilterSet(userIDOrLoginName, profileID, mediaType);
     if (fs != null) {
       ArbitraryFactsCollector.getFacts(provisioningService, userIDOrLoginName, mediaType, convertedFacts);
       result = processDeliveryPreference(fs, profileID, convertedFacts);
     }
     else {
       result = processDefaultDeliveryPreference(userIDOrLoginName, profileID, mediaType);
     }
 
     //check if the devices are supported or not
     Vector devices = result.getDevices();
     Set supportedChannels = getSupportedDeliveryTypes();
     // Walking from the last index down lets remove(i) shift only elements already checked, so
     // none are skipped.
     for (int i= devices.size()-1; i> -1;  i--){
       DeviceAddress dev = (DeviceAddress)devices.get(i);
       DeliveryType deliveryType = dev.getDeliveryType();
       String typeStr = deliveryType.name();
       // URI devices are checked as "URI:" plus the uppercased address prefix; "apns:token"
       // becomes "URI:APNS", while a URI address without a colon is checked as plain "URI".
       if (DeliveryType.URI.equals(deliveryType)) {
         String address = dev.getAddress();
         int ind = address.indexOf(":");
         if (ind >-1) {
           String subtype = address.substring(0, ind).toUpperCase();
           typeStr = typeStr+":"+subtype;
         }
       }
       // A device is dropped when its type string is absent from getSupportedDeliveryTypes.
       if (!supportedChannels.contains(typeStr)) {
         devices.remove(i);
       }
     }
     
     return result;
   }
 
   /**
    * Null or empty facts give an empty table. The rule context is looked up for this media type
    * with the English locale, and facts that fail conversion are left out of the result.
    */
   private Hashtable<String, Object> convertFacts(MediaType mediaType, Hashtable<String, Object> facts)
   {
     Hashtable convertedFacts = new Hashtable();
 
     if ((facts == null) || (facts.size() == 0)) {
       return convertedFacts;
     }
     Map validBusinessTerms = provisioningService.getRuleContext(mediaType.toString(), Locale.ENGLISH).getValidBusinessTerms();
     if (validBusinessTerms == null)
     {
       return facts;
     }
     for (Enumeration keys = facts.keys(); keys.hasMoreElements(); ) {
       String name = (String)keys.nextElement();
       Object value = facts.get(name);
       sLogger.finer(new Object[]{"Before fact type conversion name=" + name + " value=" + value});
       value = convertFactToTermType(validBusinessTerms, name, value);
       sLogger.finer(new Object[]{"After conversion,  name=" + name + " value=" + value});
       // Null marks a type mismatch or failed conversion; the fact is dropped, which also keeps
       // null out of the Hashtable, since Hashtable rejects null values.
       if (value != null)
       {
         convertedFacts.put(name, value); } 
     }
     return convertedFacts;
   }
   
   /**
    * Names with no business term pass through unchanged; otherwise the term's type name picks the
    * coercion, e.g. Decimal turns "2.5" into Double 2.5 and Time turns "9" into Integer 9.
    */
   private Object convertFactToTermType(Map<String, BusinessRuleTerm> validBusinessTerms, String name, Object value)
   {
     BusinessRuleTerm businessRuleTerm = validBusinessTerms.get(name);
     if (businessRuleTerm == null)
     {
       return value;
     }
     RuleTermType ruleTermType = businessRuleTerm.getType();
     sLogger.finer(new Object[]{"fact name=" + name + " value= " + value + " type=" + ruleTermType.getName()});
     try
     {
       if ("String".equals(ruleTermType.getName())) {
         if ((value instanceof String)) {
           return (String)value;
         }
         logRuleFactWarning(name, ruleTermType.getName());
         return null;
       }
       if ("Decimal".equals(ruleTermType.getName())) {
         if ((value instanceof Double)) {
           return (Double)value;
         }
         if ((value instanceof String)) {
           return Double.valueOf((String)value);
         }
         logRuleFactWarning(name, ruleTermType.getName());
         return null;
       }
       if ("Date".equals(ruleTermType.getName())) {
         if ((value instanceof Date)) {
           return (Date)value;
         }
         if ((value instanceof String)) {
           Calendar calendar = Calendar.getInstance();
           // A Date fact given as a String must hold epoch milliseconds; "0" becomes the instant
           // 1970-01-01T00:00Z.
           long time = Long.parseLong((String)value);
           calendar.setTimeInMillis(time);
           return calendar.getTime();
         }
         logRuleFactWarning(name, ruleTermType.getName());
         return null;
       }
       if ("Time".equals(ruleTermType.getName())) {
         if ((value instanceof Integer)) {
           return (Integer)value;
         }
         if ((value instanceof String)) {
           return Integer.valueOf((String)value);
         }
         logRuleFactWarning(name, ruleTermType.getName());
         return null;
       }
       // For any other term type the value must already be a String; anything else throws
       // ClassCastException and is handled below.
       return (String)value;
     } catch (Throwable e) {
       // Parse and cast failures, such as "9.5" for a Time term, are logged with their cause and
       // yield null so the fact is dropped.
       logRuleFactWarning(name, ruleTermType.getName(), e);
     }
     return null;
   }
   
   /**
    * Same warning with no cause, used when the value simply has the wrong Java type.
    */
   private void logRuleFactWarning(String name, String typeName) {
      logRuleFactWarning(name, typeName, null);
   }
 
   private void logRuleFactWarning(String name, String typeName, Throwable e)
   {
     sLogger.log(CoreLogMessages.SDP_25387_WARNING, e, new Object[] { name, typeName });
   }
 
   /**
    * The processor is built with the filter set's own media type, and the result is read only
    * after execute has run the rules.
    */
   private DeliveryPreference processDeliveryPreference(FilterSet fs, String profileID, Hashtable<String, Object> facts)
     throws UserPrefsException
   {
     DeliveryPrefProcessorImp processor = new DeliveryPrefProcessorImp(fs.getMediaType(), provisioningService);
     processor.initProcessor(profileID, fs, facts);
     processor.execute();
     return processor.getResult();
   }
 
   /**
    * Default path: the processor is initialised from user and profile alone and its result is read
    * without calling execute.
    */
   private DeliveryPreference processDefaultDeliveryPreference(String userId, String profileID, MediaType mediaType) throws UserPrefsException
   {
     DeliveryPrefProcessorImp processor = new DeliveryPrefProcessorImp(mediaType, provisioningService);
     processor.initProcessor(userId, profileID);
     return processor.getResult();
   }
 
   @Override
   public DeliveryPreference getDeliveryPreference(String deviceAddress, String deviceaddrProfile, DeliveryType addressDeliveryType, MediaType addrMediaType, Hashtable<String, Object> facts)
     throws UserPrefsException, IllegalArgumentException
   {
     if (deviceAddress == null) {
       throw new IllegalArgumentException("DeviceAddress cannot be null.");
     }
     if (addressDeliveryType == null) {
       throw new IllegalArgumentException("DeliveryType cannot be null.");
     }
     if (addrMediaType == null)
       addrMediaType = MediaType.MESSAGING;
     if (StringUtil.isEmpty(deviceaddrProfile)) {
       deviceaddrProfile = provisioningService.getDefaultProfileId();
     }
 
     DeliveryType[] deliveryTypes = new DeliveryType[1];
     deliveryTypes[0] = addressDeliveryType;
     // Looks up devices with this exact address and the single given delivery type.
     Set deviceSet = provisioningService.findDeviceAddresses(deliveryTypes, deviceAddress);
     // An unknown device is reported by exception, never by a null preference.
     if ((deviceSet == null) || (deviceSet.size() == 0)) {
       throw new IllegalArgumentException("Unable to find device with address " + deviceAddress + " with delivery type " + addressDeliveryType);
     }
     DeliveryPreference result = null;
     // When several devices match, the set's iteration order decides which owner is used.
     DeviceAddress da = ((DeviceAddress[])deviceSet.toArray(new DeviceAddress[1]))[0];
 
     // The owner's preference is resolved for the given profile and media type, including the
     // supported-channel filtering.
     result = getDeliveryPreference(da.getUserID(), deviceaddrProfile, addrMediaType, facts);
     
     return result;
   }
   
   @Override
   public DeliveryPreference getDeliveryPreference(String userIDOrLoginName, String profileID, Map<String, Object> facts)
   throws UserPrefsException, IllegalArgumentException 
   {
      // Facts are copied into a Hashtable, so they must be non-null with no null keys or values;
      // the null media type becomes MESSAGING downstream.
      return getDeliveryPreference(userIDOrLoginName, profileID, null, new Hashtable<String, Object>(facts));
   }
 
   @Override
   public Locale getLocale(String userIDOrLoginName) {
     return provisioningService.getLocale(userIDOrLoginName);
   }
 
   @Override
   public TimeZone getTimeZone(String userIDOrLoginName) {
     return provisioningService.getTimeZone(userIDOrLoginName);
   }
 
   @Override
   public String getUserAttribute(String userIDOrLoginName, String name) {
     return provisioningService.getUserAttribute(userIDOrLoginName, name);
   }
   
   @Override
   public void setUserAttribute(String userIDOrLoginName, String name, String value) throws UserPrefsException {
     this.provisioningService.setUserAttribute(userIDOrLoginName, name, value);
   }
   
   @Override
   public void removeUserAttribute(String userIDOrLoginName, String name) {
     this.provisioningService.removeUserAttribute(userIDOrLoginName, name);
   }
   
   @Override
   public Map<String, String> getUserAttributes(String userIDOrLoginName) {
     return this.provisioningService.getUserAttributes(userIDOrLoginName);
   }
   
   @Override
   public FilterSet getFilterSet(String userIDOrLoginName, String profileId) throws UserPrefsException, IllegalArgumentException, ObjectAlreadyExistsException {
     // Get-or-create: a missing filter set is created, with a null media type passed for both
     // calls.
     FilterSet fs = this.provisioningService.getFilterSet(userIDOrLoginName, profileId, null);
     if (fs == null) {
       fs = this.provisioningService.createFilterSet(userIDOrLoginName, profileId, null);
     }
     return fs;
   }
 
   @Override
   public Set<DeviceAddress> getDeviceAddresses(String userIDOrLoginName) {
     return this.provisioningService.getDeviceAddresses(userIDOrLoginName);
   }
 
   @Override
   public Set<DeviceAddress> getDeviceAddresses(String userIDOrLoginName, String profileId) {
     return this.provisioningService.getDeviceAddresses(userIDOrLoginName, profileId);
   }
 
   @Override
   public Set<DeviceAddress> getDeviceAddresses(String userIDOrLoginName, DeviceAddressType deviceType) {
     return this.provisioningService.getDeviceAddresses(userIDOrLoginName, deviceType);
   }
   
   @Override
   public DeviceAddress createDeviceAddress(String userIDOrLoginName, String profileId, DeliveryType deliveryType, String address)
   throws UserPrefsException 
   {
     return this.provisioningService.createDeviceAddress(userIDOrLoginName, profileId, deliveryType, address);
   }
   
   @Override
   public DeviceAddress[] getDefaultAddresses(String userIDOrLoginName, String profileId)
   throws UserPrefsException 
   {
     // Default-address calls in this class all pass null as the media type argument.
     return this.provisioningService.getDefaultAddresses(userIDOrLoginName, profileId, null);
   }
 
   @Override
   public void setDefaultAddress(String userIDOrLoginName, String profileId, DeviceAddress address)
   throws UserPrefsException 
   {
     this.provisioningService.addDefaultAddress(userIDOrLoginName, profileId, null, address);
   }
   
   @Override
   public void removeDefaultAddress(String userIDOrLoginName, String profileId, DeviceAddress address)
   throws UserPrefsException 
   {
     this.provisioningService.removeDefaultAddress(userIDOrLoginName, profileId, null, address);
   }
   
   @Override
   public boolean isDefaultAddress(String userIDOrLoginName, String profileId, DeviceAddress address) {
     return this.provisioningService.isDefaultAddress(userIDOrLoginName, profileId, null, address);
   }
   
   @Override
   public String getDefaultProfileId() {
     return this.provisioningService.getDefaultProfileId();
   }
   
   @Override
   public ReadonlyProfile getReadonlyProfile(String userIDOrLoginName) {
     return this.provisioningService.getReadonlyProfile(userIDOrLoginName);
   }
   
   @Override
   public Map<String, BusinessRuleTerm> getBusinessterms() {
     // Business terms are always read for MESSAGING in the English locale, whatever media type the
     // caller uses elsewhere.
     Map map = 
       this.provisioningService.getRuleContext(MediaType.MESSAGING.toString(), Locale.ENGLISH).getValidBusinessTerms();
     return map;
   }
   
   @Override
   public Set<String> getSupportedDeliveryTypes() {
     // The delivery-preference filter compares entries against strings such as "SMS" or
     // "URI:APNS", so only entries in that form let devices through.
     return this.provisioningService.getSupportedChannels();
   }
   
   @Override
   public void addSupportedDeliveryType(DeliveryType deliveryType, String channelClassImpl) {
     provisioningService.addSupportedDeliveryType(deliveryType, channelClassImpl);
   }
   
   @Override
   public void removeSupportedDeliveryType(DeliveryType deliveryType, String channelClassImpl) {
     provisioningService.removeSupportedDeliveryType(deliveryType, channelClassImpl);
   }
   
   @Override
   public void save(UserPrefsObject instance) throws UserPrefsException, IllegalArgumentException {
     this.provisioningService.save(instance);
   }
 
   @Override
   public void delete(UserPrefsObject instance) throws UserPrefsException, IllegalArgumentException, ObjectNotFoundException {
     this.provisioningService.delete(instance);
   }
 }
