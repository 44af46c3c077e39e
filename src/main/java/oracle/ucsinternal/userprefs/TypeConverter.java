package oracle.ucsinternal.userprefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.ActionOperationType;
import oracle.sdp.messaging.userprefs.DeliveryPreference;
import oracle.sdp.messaging.userprefs.FilterCondition;
import oracle.sdp.messaging.userprefs.FilterOperationType;
import oracle.sdp.messaging.userprefs.RuleSet;
import oracle.sdp.messaging.userprefs.UserDevice;
import oracle.sdp.messaging.userprefs.UserPrefsException;
import oracle.sdp.messaging.userprefs.UserRule;
import oracle.sdp.messaging.userprefs.UserRuleSet;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.management.config.ProfilesProviderFactory;
import oracle.sdpinternal.messaging.userprefs.contactrule.FilterConditionImpl;
import oracle.sdpinternal.messaging.userprefs.contactrule.UserRuleImpl;
import oracle.sdpinternal.messaging.userprefs.contactrule.UserRuleSetImpl;
import oracle.sdpinternal.messaging.userprefs.persistence.RuleSetImpl;
import oracle.sdpinternal.messaging.userprefs.persistence.UserDeviceImpl;
import oracle.sdpinternal.messaging.userprefs.rt.DeliveryPreferenceImpl;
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
import oracle.ucs.userprefs.TermOperationType;
import oracle.ucs.userprefs.TypeConversionException;
import oracle.ucs.userprefs.UserPrefsObject;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucsinternal.userprefs.persistence.BusinessRuleTermImpl;
import oracle.ucsinternal.userprefs.persistence.ConditionImpl;
import oracle.ucsinternal.userprefs.persistence.DeviceAddressImpl;
import oracle.ucsinternal.userprefs.persistence.FilterImpl;
import oracle.ucsinternal.userprefs.persistence.FilterSetImpl;

/**
 * The <code>TypeConverter</code> class is used for UCS type to SDP type and SDP type to UCS type
 * conversion.
 * When a UCS Provisioning method is invoked, the UCS service converters UCS types to SDP types and
 * pass to SDP. On the other hand, when a SDP type object is returned, the converter converts the
 * object to UCS data type objects and return to the caller.
 *
 */
public class TypeConverter
{
    private UserPrefsProvisioningService provisioningService;
    /**
     * A description starting with this prefix marks a device as IDM; the prefix stays in the
     * reference key, so "->abc" yields reference key "->abc".
     */
    private static final String IDM_PREFIX = "->"; //$NON-NLS-1$
    
    /**
     * Contructor of an instance of <code>TypeConverter</code>.
     * 
     * @param provisioningService the UserPrefsProvisioningService object. It
     * must be instantiated before TypeConverter.
     */
    public TypeConverter(UserPrefsProvisioningService provisioningService) {
        // Conversions call this service for default-address checks, default-address registration
        // and device lookups by ID, so those paths need it non-null.
        this.provisioningService = provisioningService;        
    }
    
	/**
     * Convert the UserDevice instance to a DeviceAddress instance.
	 * @param userDevice UserDevice SDP instance to be converted. 
	 * @return DeviceAddress UCS instance. 
	 */
	public DeviceAddress toDeviceAddress(UserDevice userDevice) throws TypeConversionException
	{
		if (userDevice == null)
		    throw new TypeConversionException("Input is null."); //$NON-NLS-1$
		
		// Name and user ID are fixed here; the remaining fields are copied from the SDP device
		// below.
		DeviceAddressImpl oDeviceAddress = new DeviceAddressImpl(userDevice.getUserID(), userDevice.getName());		
		
		// The description field holds the IDM reference key if applicable.
		String description = userDevice.getDescription();

		// For a IDM user device, the description is its reference key whoes value starts with "->".
		if (description != null && description.startsWith(IDM_PREFIX))
		{
			// IDM devices keep the reference key in the SDP description, so the UCS description
			// stays unset.
			oDeviceAddress.setType(DeviceAddressType.IDM);	
			oDeviceAddress.setReferenceKey(description);
		}
		else // Must be an UCP user.
		{
			oDeviceAddress.setDescription(description);
			oDeviceAddress.setType(DeviceAddressType.UCP);	
		}
		
		oDeviceAddress.setCreatedDate(userDevice.getCreatedDate());
		oDeviceAddress.setLastModifiedDate(userDevice.getLastModifiedDate());
		oDeviceAddress.setValid(userDevice.isValid());
		oDeviceAddress.setVersion(userDevice.getVersion());
		
		try
        {
            // A missing or empty address set leaves the address, carrier, encoding and delivery
            // type unset, and no default is registered.
            Set addressSet = userDevice.getAddresses();
            if(addressSet != null && addressSet.size() > 0)
            {
                // With several addresses, which one is taken depends on the set's iteration order.
                Iterator it = addressSet.iterator();
                oracle.sdp.messaging.userprefs.DeviceAddress  deviceAddress;
                deviceAddress = (oracle.sdp.messaging.userprefs.DeviceAddress )it.next();
                oDeviceAddress.setAddress(deviceAddress.getAddress());
                oDeviceAddress.setCarrier(deviceAddress.getCarrier());
                oDeviceAddress.setEncoding(deviceAddress.getEncoding());
                // Convert SDP.DeliveryType to ucsService.DeliveryType.
                oDeviceAddress.setDeliveryType(DeliveryType.getDeliveryTypeFromExternalFormat(deviceAddress.getDeliveryType().toString()));
                
                // Only the first address in the set is used; if it is flagged as default,
                // it is registered as the user's default address.

                try
                {
                    // Conversion has a side effect: a default address is registered with the
                    // provisioning service under MESSAGING.
                    if (deviceAddress.isDefault())
                        provisioningService.addDefaultAddress(oDeviceAddress.getUserID(),
                        		MediaType.MESSAGING, oDeviceAddress);
                }
                catch (Exception ex)
                {
                    // Any failure while registering the default ends the conversion as a
                    // TypeConversionException.
                    throw new TypeConversionException(ex);
                }                
            }
        }
        catch (UserPrefsException ex)
        {
            throw new TypeConversionException(ex);
        }
		
		return oDeviceAddress;
	}
	
	/**
	 * Convert the given DeviceAddress instance to a UserDevice object.
	 * @param oDeviceAddress UCS DeviceAddress instance. 
	 * @return UserDevice SDP instance after conversion. 
	 */
	public UserDevice toUserDevice(DeviceAddress oDeviceAddress) throws TypeConversionException
	{
		if (oDeviceAddress == null)
		    throw new TypeConversionException("Input is null."); //$NON-NLS-1$
		
		// Mirrors toDeviceAddress: an IDM reference key goes back into the description, so a round
		// trip keeps the "->" prefix.
		UserDeviceImpl userDevice = new UserDeviceImpl();

        // The description field stores the IDM reference key.
        if(DeviceAddressType.IDM == oDeviceAddress.getType())
        {
            // For IDM user, set the description field with the reference key.
            userDevice.setDescription(oDeviceAddress.getReferenceKey());
        }
        else
            userDevice.setDescription(oDeviceAddress.getDescription());

        userDevice.setUserGuid(oDeviceAddress.getUserID());
		userDevice.setName(oDeviceAddress.getName());
		userDevice.setCreated(oDeviceAddress.getCreatedDate());

		// The device and its SDP address (see toSdpDeviceAddress) both get their ID from the same
		// user ID and name.
		userDevice.setId(createDeviceAddressID(oDeviceAddress.getUserID(), oDeviceAddress.getName()));
		
		userDevice.setLastModified(oDeviceAddress.getLastModifiedDate());
		userDevice.setValid(oDeviceAddress.isValid());
        userDevice.setVersion(oDeviceAddress.getVersion());
		
		oracle.sdp.messaging.userprefs.DeviceAddress  sdpDeviceAddress
		        = toSdpDeviceAddress(oDeviceAddress);
		// The device always carries exactly one SDP address, built from the same UCS object.
		userDevice.addAddress(sdpDeviceAddress);
		// This cast holds because toSdpDeviceAddress always returns the persistence
		// DeviceAddressImpl.
		oracle.sdpinternal.messaging.userprefs.persistence.DeviceAddressImpl impl =
		        (oracle.sdpinternal.messaging.userprefs.persistence.DeviceAddressImpl)sdpDeviceAddress;
		// Set the UserDevice instance to the created Sdp DeviceAddress impl.
		// This is required by the Sdp DeviceAddress to associate with its parent entity.
		impl.setUserDeviceImpl(userDevice);
		return userDevice;
	}
	
	/**
	 * Convert the given DeviceAddress Set instance to a UserDevice Set object.
	 * @param ucsServiceDeviceAddress UCS DeviceAddress Set instance. 
	 * @return userDeviceSet returned UserDevice SDP Set instance after conversion. 
	 */
	public Set<UserDevice> toUserDeviceSet(Set<DeviceAddress> ucsServiceDeviceAddress) throws TypeConversionException
	{
	    // Null or empty input yields a new empty set, never null.
	    HashSet<UserDevice> userDeviceSet = new HashSet<UserDevice>(); 
	    
        if (ucsServiceDeviceAddress == null || ucsServiceDeviceAddress.size() == 0)
            return userDeviceSet;
        
	    UserDevice userDevice;
	    Iterator<DeviceAddress> it = ucsServiceDeviceAddress.iterator();
        while (it.hasNext())
		{
			DeviceAddress ucsServiceDeviceAddr = it.next();
            userDevice = toUserDevice(ucsServiceDeviceAddr);
            if (userDevice != null)
            {
                userDeviceSet.add(userDevice);
            }
		}
        return userDeviceSet;
	}
	
	/**
     * Convert the UCS exiting DeviceAddress instance to a newly created SDP 
     *  DeviceAddress instance.
	 * @param address UCS DeviceAddress instance to be converted. 
	 * @return SDP DeviceAddress instance. 
	 */
	public oracle.sdp.messaging.userprefs.DeviceAddress convert(DeviceAddress address) throws TypeConversionException
	{
	    // A null address throws here, through toUserDevice.
	    UserDevice userDevice = toUserDevice(address);
	    if (userDevice == null)
	        return null;
	    
	    // A UserDevice should have a DeviceAddress contained in it.
	    try
        {
            // This is the single address that toUserDevice attached to the device.
            Set addresses = userDevice.getAddresses();
            if (addresses == null || addresses.isEmpty()) 
                return null;
            Iterator it = addresses.iterator();
	        return (oracle.sdp.messaging.userprefs.DeviceAddress )it.next();
        }
        catch (UserPrefsException ex)
        {
            throw new TypeConversionException(ex);
        }
	    
	}
	
    /**
     * Convert the UCS exiting DeviceAddress array object to a newly created SDP 
     * DeviceAddress array object.
     * @param deviceAddresses UCS DeviceAddress array to be converted. 
     * @return SDP DeviceAddress array.
     * @throws TypeConversionException
     */
	public oracle.sdp.messaging.userprefs.DeviceAddress [] convert(DeviceAddress [] deviceAddresses) throws TypeConversionException
	{
	    // Null input gives null; an empty array gives an empty array.
	    if (deviceAddresses == null)
	        return null;

	    // Output has the same length and order as the input, one converted element per index.
	    oracle.sdp.messaging.userprefs.DeviceAddress [] sdpDeviceAddresses = 
	        new oracle.sdp.messaging.userprefs.DeviceAddress[deviceAddresses.length];
	    
	    // convert each DeviceAddress object and add to the array 
	    oracle.sdp.messaging.userprefs.DeviceAddress sdpDeviceAddress;
	    int i = 0;
	    for (DeviceAddress address : deviceAddresses)
	    {
	        // A null element throws TypeConversionException, so no partial array is returned.
	        sdpDeviceAddress = this.convert(address);
	        sdpDeviceAddresses[i++] = sdpDeviceAddress;
	    }

	    return sdpDeviceAddresses;
	}
	
	
	/**
     * Convert the given UCS DeviceAddress object to a newly created SDP 
     * DeviceAddress object.
	 * @param deviceAddress UCS DeviceAddress object. 
	 * @return converted SDP DeviceAddress instance. 
	 */
	private oracle.sdp.messaging.userprefs.DeviceAddress toSdpDeviceAddress(DeviceAddress deviceAddress) throws TypeConversionException
	{
		oracle.sdpinternal.messaging.userprefs.persistence.DeviceAddressImpl sdpDeviceAddress = 
		        new oracle.sdpinternal.messaging.userprefs.persistence.DeviceAddressImpl();

		// Same ID as the parent UserDevice built in toUserDevice.
		sdpDeviceAddress.setId(createDeviceAddressID(deviceAddress.getUserID(), deviceAddress.getName()));
        sdpDeviceAddress.setValid(deviceAddress.isValid());
		sdpDeviceAddress.setAddress(deviceAddress.getAddress());
        sdpDeviceAddress.setCarrier(deviceAddress.getCarrier());
		// Delivery types are matched through the UCS external-format text, so the two DeliveryType
		// types must agree on those names.
		sdpDeviceAddress.setDeliveryType(
		        oracle.sdp.messaging.DeliveryType.getDeliveryTypeFromExternalFormat(
		                deviceAddress.getDeliveryType().toString()));
		sdpDeviceAddress.setCreated(deviceAddress.getCreatedDate());
        sdpDeviceAddress.setLastModified(deviceAddress.getLastModifiedDate());
        sdpDeviceAddress.setEncoding(deviceAddress.getEncoding());
        sdpDeviceAddress.setVersion(deviceAddress.getVersion());

        try
        {
            // The flag is only ever set to true here; otherwise it keeps the value the new impl
            // starts with.
            if (provisioningService.isDefaultAddress(deviceAddress.getUserID(), MediaType.MESSAGING, deviceAddress))
                sdpDeviceAddress.setDefault(true);
        }
        catch (Exception ex)
        {
            // A failure in the default-address lookup ends the conversion.
            throw new TypeConversionException(ex);
        }

        // set description field for IDM user;
        if(DeviceAddressType.IDM == deviceAddress.getType())
        {
            // Same IDM rule as toUserDevice: the reference key travels in the description.
            sdpDeviceAddress.setDescription(deviceAddress.getReferenceKey());
        }
        else
            sdpDeviceAddress.setDescription(deviceAddress.getDescription());
        
        sdpDeviceAddress.setEncoding(deviceAddress.getEncoding());

        return sdpDeviceAddress;
	}
	
	
	/**
     * Convert the given SDP DeviceAddress object to a newly created UCS 
     * DeviceAddress object.
	 * @param oDeviceAddress IN SDP DeviceAddress object. 
	 * @return converted UCS DeviceAddress instance. 
	 */
	private DeviceAddress convertDeviceAddress(oracle.sdp.messaging.userprefs.DeviceAddress  oDeviceAddress) throws TypeConversionException
	{
		if (oDeviceAddress == null)
		    throw new TypeConversionException("Input is null."); //$NON-NLS-1$
		
		// The result is built from the parent device, so its address fields come from the device's
		// first address, which need not be this one. A null parent device throws "Input is null."
		// in toDeviceAddress.
		UserDevice userDevice = oDeviceAddress.getUserDevice();
		return toDeviceAddress(userDevice);
	}

	/**
     * Convert the given SDP UserPrefsObject object to a newly created UCS 
     * UserPrefsObject object.
	 * @param object SDP UserPrefsObject object. 
	 * @return converted UCS UserPrefsObject instance. 
	 */
	public UserPrefsObject convert(oracle.sdp.messaging.userprefs.UserPrefsObject object) throws TypeConversionException
	{
		if (object == null)
		    throw new TypeConversionException("Input is null."); //$NON-NLS-1$
		
		// Checks run in this order and the first matching type wins.
		if (object instanceof oracle.sdp.messaging.userprefs.DeviceAddress)
		    return convertDeviceAddress((oracle.sdp.messaging.userprefs.DeviceAddress)object);
		
		if (object instanceof UserDevice)
		    return toDeviceAddress((UserDevice)object);

		// SDP RuleSet has different structure with that of UCS FilterSet, thus are converted differently.
		if (object instanceof  RuleSet)
		    return toFilterSet((RuleSet)object);

		if (object instanceof UserRuleSet)
		    return toFilterSet((UserRuleSet)object);
		
		// Any other SDP type is rejected rather than returned as null.
		throw new TypeConversionException("Unable to convert, because the type of input object is not supported."); //$NON-NLS-1$
	}
	
	/**
	 * Convert a SDP RuleSet instance to a UCS FilterSet instance.
	 * @param ruleSet SDP RuleSet instance.
	 * @return FilterSet UCS FilterSet instance.
	 */	
	private FilterSet toFilterSet(RuleSet ruleSet) throws TypeConversionException
	{
	    if (ruleSet == null)
	        throw new TypeConversionException("Input is null."); //$NON-NLS-1$

    	// The rules live in the filter XML; they are parsed into a UserRuleSet and converted by
    	// the overload below.
    	String userId = ruleSet.getUserId();
    	String xml = ruleSet.getFilterXml();
    	try
        {
            UserRuleSet userRuleSet = new UserRuleSetImpl(userId, xml);
            return toFilterSet(userRuleSet);
        }
        catch (UserRuleSetValidationException e)
        {
            // XML that fails rule-set validation becomes a TypeConversionException.
            throw new TypeConversionException(e);
        }
	}
	
	/**
	 * Convert a SDP UserRuleSet instance to a UCS FilterSet instance.
	 * @param userRuleSet SDP UserRuleSet instance.
	 * @return FilterSet UCS FilterSet instance.
	 */
	public FilterSet toFilterSet(UserRuleSet userRuleSet) throws TypeConversionException
	{
		if (userRuleSet == null)
		    throw new TypeConversionException("Input is null."); //$NON-NLS-1$
		
		FilterSetImpl filterSet = new FilterSetImpl();
		// Media type and profile are not read from the input: media is always MESSAGING and the
		// profile is the provider's default profile.
		filterSet.setMediaType(MediaType.MESSAGING);
		filterSet.setProfileId(ProfilesProviderFactory.getProvider().getProfiles().getDefaultProfile());
		// description	
		filterSet.setDescription(userRuleSet.getDescription());
		// guid
		filterSet.setGuid(userRuleSet.getGuid());
		filterSet.setCreatedDate(userRuleSet.getCreatedDate());
		filterSet.setLastModifiedDate(userRuleSet.getLastModifiedDate());
		filterSet.setValid(userRuleSet.isValid());
		// A null version leaves the FilterSetImpl's own initial version in place.
		Long version = userRuleSet.getVersion();
        if(null != version)
            filterSet.setVersion(version);

		Iterator userRule = userRuleSet.getUserRule();
		if (userRule != null)
		{
			while (userRule.hasNext())
			{
				UserRule rule = (UserRule)userRule.next();
				// Filters are added in the order the rule iterator returns them.
				Filter filter = toFilter(rule);
				try
                {
					filterSet.addFilter(filter);
                }
                catch (oracle.ucs.userprefs.UserPrefsException upe)
                {
                        // One rejected filter aborts the whole conversion.
                        throw new TypeConversionException(upe);
                }
			}
		}
		return filterSet;
	}
	

	/**
	 * Convert a SDP UserRule instance to a UCS Filter instance.
	 * @param userRule SDP UserRule instance.
	 * @return Filter UCS Filter instance.
	 */
	private Filter toFilter(UserRule userRule) throws TypeConversionException
	{
		if (userRule == null)
		    throw new TypeConversionException("Input is null."); //$NON-NLS-1$
		
        String ruleName = userRule.getRuleName();
        FilterImpl filter = new FilterImpl(ruleName, MediaType.MESSAGING);
        // Set description field for filter object.
        filter.setDescription(userRule.getRuleDescription());
        FilterOperationType filterOperation = userRule.getFilterOperation(); 
        // Anything other than ALL_CONDITIONS, null included, becomes MATCH_ANY.
        ConditionType operation = (FilterOperationType.ALL_CONDITIONS == filterOperation) ? 
		        ConditionType.MATCH_ALL : ConditionType.MATCH_ANY;
        filter.setConditionType(operation);
        // Filter is always set to 'active', because SDP does not support 'active' attribute.  
        filter.setActive(true);

        // Convert action operation type to a ucsService action type.
        ActionType actionType = toActionType(userRule.getActionOperation()); 
        // toActionType throws on a null action operation.
        filter.setActionType(actionType);
        
        // Set device address list into the creating filter instance. 
		List<DeviceAddress> deviceAddressList = new ArrayList<DeviceAddress>();
		Iterator deviceIds = userRule.getDeviceid();
		DeviceAddress deviceAddress = null;
		// Without a device-ID iterator the filter's device list is never set; with one, even an
		// empty list is set.
		if (deviceIds != null)
		{
			while (deviceIds.hasNext())
			{
			    String deviceId = (String)deviceIds.next();
			    // IDs are resolved through the provisioning service in iterator order; each
			    // lookup's result is added as returned.
			    deviceAddress = this.provisioningService.getDeviceAddress(deviceId);
			    deviceAddressList.add(deviceAddress);
			}
			// Set device address list to the created filter instance.
			filter.setDeviceAddressList(deviceAddressList);
		}
        
        // Convert each SDP filter condition to a UCS Condition.
        List<Condition> conditionList = new ArrayList<Condition>();
        ConditionImpl ucsServiceCondition = null;
        oracle.sdp.messaging.userprefs.TermOperationType termOperation = null;
        TermOperationType ucsServiceTermOperation = null;
        int numArguments = 0;
        
		Iterator it = userRule.getFilterCondition();
        while (it.hasNext())
		{
			FilterCondition filterCondition = (FilterCondition)it.next();
			try
            {
			    // A new condition per iteration, so entries in conditionList never share state.
			    ucsServiceCondition = new ConditionImpl(MediaType.MESSAGING);
				ucsServiceCondition.setFilterTerm(convert(filterCondition.getBusinessRuleTerm()));
				
				// Get the SDP term operation object for FilterCondition object.
	            termOperation =
	                    filterCondition.getTermOperation();
	            // Get the UCS term operation object for Condition object.
	            ucsServiceTermOperation = 
	                    TermOperationType.valueOf(termOperation.toString());
	            // Operations are matched by constant name, so both TermOperationType types must
	            // share names.
	            ucsServiceCondition.setTermOperation(ucsServiceTermOperation);
	            
		        // Set the operators and operand of the parent instance.
	            numArguments = ucsServiceTermOperation.numArguments();
		        // Only the operands the operation takes are copied: 0 copies none, 1 copies
		        // operand one, 2 copies both.
		        if (numArguments >= 1)
		            ucsServiceCondition.setOperandOne(filterCondition.getOperandOne());
		        if (numArguments >= 2)
		            ucsServiceCondition.setOperandTwo(filterCondition.getOperandTwo());
		        
		        // A condition whose setup throws FilterSetValidationException ends the whole
		        // conversion as a TypeConversionException.
		        conditionList.add(ucsServiceCondition);
            }
            catch (FilterSetValidationException e)
            {
                throw new TypeConversionException(e);
            }
        }
		
        // Set the converted conditions on the filter.
        filter.setConditions(conditionList);
        
		return filter;
	}
	
	/**
	 * Convert a SDP BusinessRuleTerm instance to a UCS BusinessRuleTerm instance.
	 * @param businessRuleTerm SDP BusinessRuleTerm instance.
	 */
	private BusinessRuleTerm convert(oracle.sdp.messaging.userprefs.BusinessRuleTerm businessRuleTerm) throws TypeConversionException
	{
		if (businessRuleTerm == null)
            throw new TypeConversionException("Input is null."); //$NON-NLS-1$
				
		// Only name and type carry over to the UCS term.
		String name = businessRuleTerm.getBusinessTermName();
		String type = businessRuleTerm.getBusinessTermType();
		
		return new BusinessRuleTermImpl(name, "", type); //$NON-NLS-1$
	}

	/**
     * Convert a UCS FilterSet object to a SDP RuleSet object.
	 * @param filters UCS FilterSet instance.
	 * @return ruleSet SDP RuleSet instance.
	 */	
	public RuleSet toRuleSet(FilterSet filters) throws TypeConversionException
	{
	    if (filters == null)
	        throw new TypeConversionException("Input is null."); //$NON-NLS-1$

		// filters must be a FilterSetImpl; the rule session is read from the impl.
		RuleSetImpl ruleSet 
			= new RuleSetImpl();
		
		// guid
        FilterSetImpl filterSetImpl = (FilterSetImpl)filters;
		// The FilterSet GUID becomes the rule set's user GUID.
		ruleSet.setUserGuid(filters.getGuid());
		ruleSet.setCreated(filters.getCreatedDate());
		ruleSet.setDescription(filters.getDescription());
		ruleSet.setLastModified(filters.getLastModifiedDate());
		ruleSet.setValid(filters.isValid());
		ruleSet.setVersion(filters.getVersion());
        ruleSet.setRuleSession(filterSetImpl.getRuleSession());
		try
        {
            // The rules are stored only as the XML of the converted UserRuleSet; any failure while
            // building it is wrapped.
            ruleSet.setFilterXml(toUserRuleSet(filters).getXMLString());
        }
        catch (Exception e)
        {
            throw new TypeConversionException(e);
        }
		return ruleSet;
	}
	
	/**
	 * Convert a UCS FilterSet object to a SDP UserRuleSet object.
     * @param filters UCS FilterSet instance to be converted.
     * @return userRuleSet SDP UserRuleSet instance.
     * @throws TypeConversionException
	 */
	public UserRuleSet toUserRuleSet(FilterSet filters) throws TypeConversionException
	{
	    // filters must be a non-null FilterSetImpl.
	    FilterSetImpl filterSetImpl = (FilterSetImpl)filters;
		UserRuleSetImpl userRuleSet = new UserRuleSetImpl(filterSetImpl.getGuid());
		// description	
		userRuleSet.setDescription(filterSetImpl.getDescription());
		userRuleSet.setValid(filterSetImpl.isValid());

		List filterRules = filterSetImpl.getFilters();

		UserRule rule;
		
		// loop through each UCS filter object and translate to SDP UserRule object and add to
		// SDP UserRuleSet object
		if (filterRules != null && filterRules.size() > 0)
		{
			for (Object obj : filterRules)
			{
			    Filter filter = (Filter)obj;
				if (filter != null)
				{
					// The rule set is passed in so the rule and its conditions are bound to it
					// before addUserRule.
					rule = toUserRule(filter, userRuleSet);
					if (rule != null)
						try
                        {
                            // A rule rejected by addUserRule is left out and the remaining filters
                            // are still converted.
                            userRuleSet.addUserRule(rule);
                        }
                        catch (UserRuleSetValidationException e)
                        {
                            e.printStackTrace();
                        }
				}
			}
		}
		return userRuleSet;
	}
	
	
	/**
	 * Convert a UCS ConditionType instance to a SDP FilterOperationType instance.
	 * @param conditionType UCS ConditionType instance.
	 * @return filterOperationType SDP FilterOperationType instance.
	 */	
	private FilterOperationType convert(ConditionType conditionType) throws TypeConversionException
	{
	    if (conditionType == null)
	        throw new TypeConversionException("Input is null."); //$NON-NLS-1$

		// Anything other than MATCH_ALL becomes ANY_CONDITION, the inverse of the mapping in
		// toFilter.
		if (conditionType.equals(ConditionType.MATCH_ALL))
		    return FilterOperationType.ALL_CONDITIONS;
		else
			return FilterOperationType.ANY_CONDITION;
	}
	
	/**
	 * Convert a UCS Filter instance to a SDP UserRule instance.
	 * @param filter UCS Filter instance.
	 * @param userRuleSet SDP UserRuleSet instance that holds the created UserRule.
	 * @return rule SDP UserRule instance.
	 */
	private UserRule toUserRule(Filter filter, UserRuleSetImpl userRuleSet) throws TypeConversionException
	{
		if (filter == null)
			throw new TypeConversionException("Input is null."); //$NON-NLS-1$
						
		// The rule is created against its parent rule set; the caller adds it to that set.
		UserRuleImpl userRule = new UserRuleImpl(userRuleSet);
		
		// toActionOperationType throws on a null action type.
		userRule.setActionOperation(toActionOperationType(filter.getActionType()));
        userRule.setRuleDescription(filter.getDescription());
		userRule.setRuleName(filter.getName());
		
        // Convert UCS ConditionType to SDP FilterOperationType
        userRule.setFilterOperation(this.convert(filter.getConditionType()));

		List<DeviceAddress> ucsServiceDeviceAddressList = filter.getDeviceAddressList();
		if (ucsServiceDeviceAddressList != null && ucsServiceDeviceAddressList.size() > 0)
		{
		    DeviceAddressImpl deviceAddressImpl;
			for (DeviceAddress deviceAddress : ucsServiceDeviceAddressList)
			{
                try
                {
                    // Elements of the device list must be DeviceAddressImpl, since the stored
                    // device ID comes from getID.
                    deviceAddressImpl = (DeviceAddressImpl)deviceAddress;
                    userRule.addDeviceid(deviceAddressImpl.getID());
                }
                catch (UserRuleSetValidationException e)
                {
                    // Device is already added; ignored.
                }
			}
		}
        // Add Conditions
        List conditionList = filter.getConditions ();
		if (conditionList != null && conditionList.size () > 0)
		{
			for (Iterator it = conditionList.iterator(); it.hasNext(); )
			{
                Condition condition = (Condition) it.next ();
                try
                {
                    // Each condition is bound to the same rule set as its rule.
                    FilterConditionImpl filterCondition = new FilterConditionImpl(userRuleSet);
	                filterCondition.setFilterTerm (condition.getBusinessTermName ());
	                // Any failure in this block, including a null term operation, ends the whole
	                // conversion as a TypeConversionException.
	                oracle.sdp.messaging.userprefs.TermOperationType termOperation = convert(condition.getTermOperation ());
	                filterCondition.setTermOperation(termOperation);
                    
                    int numArguments = termOperation.numArguments();
                    
                    // Same operand rule as in toFilter: only as many operands as the operation
                    // takes.
                    if (numArguments >= 1)
                        filterCondition.setOperandOne(condition.getOperandOne());
                    if (numArguments >= 2)
                        filterCondition.setOperandTwo(condition.getOperandTwo());

                    userRule.addFilterCondition(filterCondition);
                }
                catch (Exception ex)
                {
                    throw new TypeConversionException(ex);
                }
			}
		}		
		return userRule;
	}

    /**
     * Convert a UCS TermOperationType instance to the SDP TermOperationType instance.
     * @param termOperationType UCS TermOperationType instance.
     * 
     * @return filterOperationType SDP TermOperationType instance.
     */ 
    public oracle.sdp.messaging.userprefs.TermOperationType convert(TermOperationType termOperationType) throws TypeConversionException
    {
        // Unlike the other converters, null input returns null instead of throwing.
        if (termOperationType == null)
            return null;

        oracle.sdp.messaging.userprefs.TermOperationType sdpTermOperationType = null;
        try
        {
            sdpTermOperationType = 
                    oracle.sdp.messaging.userprefs.TermOperationType.valueOf(termOperationType.toString());
        }
        catch (Exception e)
        {
            // SDP throws runtime exception if term operation is not recognized by SDP.
            throw new TypeConversionException("Unable to convert " + termOperationType.toString());
        }    
        
        return sdpTermOperationType;
    }

    /**
     * Convert a UCS BusinessTerm instance to a SDP  BusinessTerm instance.
     * @param businessRuleTerm UCS BusinessTerm instance.
     */
    public oracle.sdp.messaging.userprefs.BusinessRuleTerm convert(BusinessRuleTerm businessRuleTerm) throws TypeConversionException 
    {
        if (businessRuleTerm == null)
            throw new TypeConversionException("Input is null."); //$NON-NLS-1$
                
        String name = businessRuleTerm.getBusinessTermName();
        String type = businessRuleTerm.getBusinessTermType(); 
        
        // Only name and type are carried over.
        return new oracle.sdpinternal.messaging.userprefs.management.BusinessRuleTermImpl(name, type);
    }
	
	/**
	 * Convert a UCS ActionType instance to a SDP ActionOperationType instance.
	 * @param actionType UCS ActionType instance.
	 * @return actionOperationType SDP ActionOperationType instance.
	 */	
	private ActionOperationType toActionOperationType(ActionType actionType) throws TypeConversionException
	{
	    if (actionType == null)
	        throw new TypeConversionException("Input is null."); //$NON-NLS-1$

        ActionOperationType actionOperationType;
        // Convert ActionType to SDP ActionOperationType
        if (actionType == ActionType.SERIAL)
        {
            actionOperationType = ActionOperationType.FAIL_OVER;
        }
        else if (actionType == ActionType.PARALLEL)
        {
            actionOperationType = ActionOperationType.BROADCAST;
        }
        else
            actionOperationType = ActionOperationType.DO_NOT_SEND;
        
        return actionOperationType; 
	}

    /**
     * Convert a SDP ActionOperationType object to UCS ActionType object.
     * @param actionOperationType SDP ActionOperationType.
     * @return ActionType UCS  ActionType instance.
     */
    private ActionType toActionType(ActionOperationType actionOperationType) throws TypeConversionException
    {
        if (actionOperationType == null)
            throw new TypeConversionException("Input is null."); //$NON-NLS-1$
        
        ActionType actionType;
        // Convert SDP ActionOperationType to ActionType
        if (actionOperationType == ActionOperationType.FAIL_OVER)
        {
            actionType = ActionType.SERIAL;
        }
        else if (actionOperationType == ActionOperationType.BROADCAST)
        {
            actionType = ActionType.PARALLEL;
        }
        else
            actionType = ActionType.NO_ACTION;
        
        return actionType; 
    }

    /**
     * Convert a UCS DeliveryPreference instance to a SDP DeliveryPreference instance.
     * @param deliveryPreference UCS DeliveryPreference instance.
     * @return deliveryPreference SDP DeliveryPreference instance.
     */
    public DeliveryPreference convert(
            oracle.ucs.userprefs.DeliveryPreference deliveryPreference) throws TypeConversionException
    {
        if (deliveryPreference == null)
            throw new TypeConversionException("Input is null."); //$NON-NLS-1$
    
        DeliveryPreferenceImpl sdpDeliveryPreference = 
                new DeliveryPreferenceImpl();
        // The UCS action type becomes the SDP message type; a null action type throws.
        sdpDeliveryPreference.setMessageType(toActionOperationType(deliveryPreference.getActionType()));
        
        Vector deviceAddresses = deliveryPreference.getDevices();
        // A null or empty device vector yields a preference with no devices.
        if (deviceAddresses != null && deviceAddresses.size() > 0)
        {
            DeviceAddress ucsServiceDeviceAddress;
            oracle.sdp.messaging.userprefs.DeviceAddress  sdpDeviceAddress;
            for (Object obj : deviceAddresses)
            {
                ucsServiceDeviceAddress = (DeviceAddress)obj;
                // Each device goes through a full UserDevice conversion, so a default-address
                // lookup runs per device, and a null element throws.
                sdpDeviceAddress = this.convert(ucsServiceDeviceAddress); 
                if(null != sdpDeviceAddress)
                    sdpDeliveryPreference.addDevices(sdpDeviceAddress);
            }
        }
        return sdpDeliveryPreference;
    }
    
    /**
     * Used for both the UserDevice ID and its SDP address ID, so both are derived from the same
     * user ID and name.
     */
    public String createDeviceAddressID(final String userID, final String name)
    {
        return DeviceAddressImpl.createUniqueID(userID, name);
    }
}
