package oracle.ucsinternal.userprefs.persistence;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sdpinternal.messaging.management.config.AllowedValue;
import oracle.sdpinternal.messaging.management.config.BusinessRuleMap;
import oracle.sdpinternal.messaging.management.config.BusinessRuleMapEntry;
import oracle.sdpinternal.messaging.management.config.BusinessRuleTermsProviderImpl;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.RuleContext;
import oracle.ucs.userprefs.TermOperationType;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.rt.types.DateTerm;
import oracle.ucsinternal.userprefs.rt.types.DecimalTerm;
import oracle.ucsinternal.userprefs.rt.types.StringTerm;
import oracle.ucsinternal.userprefs.rt.types.TimeTerm;

/**
 * Helper class to read the business terms from the config bean and build
 * rule contexts from them.
 *
 */


public class RuleContextBuilder {
	
	private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(RuleContextBuilder.class);
	
	// Business rule terms provider.
	private static BusinessRuleTermsProviderImpl termProvider = BusinessRuleTermsProviderImpl.getInstance();
	
	// term map
	private static BusinessRuleMap configTermMap = termProvider.getBusinessRuleMap();
	
    // The default fact provider
    private static final String DEFAULT_FACT_PROVIDER = "oracle.ucs.userprefs.DefaultFactProvider";

	/** Business terms properties file */
	private static final String BUNDLE_PACKAGE_BT = "oracle.ucsinternal.userprefs.messages.BusinessTermsCatalog";
	
	/** Business term operations properties file */
	private static final String BUNDLE_PACKAGE_OP = "oracle.ucsinternal.userprefs.messages.TermOperationTypesCatalog";
	
	/** Valid operations for each business term type */
	private static final HashMap<String, List<TermOperationType>> validOperations = new HashMap<String, List<TermOperationType>>();
	
	/**
	 * Term name to fact provider class, shared by every context built. Entries are never removed,
	 * so the first provider seen for a term stays even after updateBusinessRuleMap.
	 */
	private static HashMap<String,String> factProviders = new HashMap<String,String>();
	
	static {
		// Keys must match the business term type strings exactly, because operations are looked up
		// by type name.
		validOperations.put("String", StringTerm.getValidOperations());
		validOperations.put("Date", DateTerm.getValidOperations());
		validOperations.put("Time", TimeTerm.getValidOperations());
		validOperations.put("Decimal", DecimalTerm.getValidOperations());
	}
	

	/**
	 * Compares the cached map with the provider. Callers must call updateBusinessRuleMap to pick
	 * up the change.
	 */
	protected static boolean isBusinessTermsChanged() {
		
		return ! termProvider.isCurrent(configTermMap);
	}

	protected static void updateBusinessRuleMap() {
		configTermMap = termProvider.getBusinessRuleMap();
	}
	
	public static RuleContext createRuleContext(String mediaType, Locale ruleContextLocale) {
		
		if (StringUtil.isEmpty(mediaType))
			throw new IllegalArgumentException("Media type cannot be null or empty.");
        
        // Uppercased so the match against configured media types ignores case.
        String mType = mediaType.toUpperCase();
        
		HashMap translationMap = new HashMap();

		RuleContextImpl myContext = new RuleContextImpl(mType);
		
		// Without configured terms the context still gets operations and the shared fact
		// providers, but no business terms, not even Date and Time.
		if (configTermMap== null || configTermMap.getBusinessRuleMapEntries() == null) {
			sLogger.log(CoreLogMessages.SDP_25346_WARNING);
		}
		else {
			// We have some business terms, get the business rule related resource bundle.
			ResourceBundle myBundle = ResourceBundle.getBundle(BUNDLE_PACKAGE_BT, ruleContextLocale,Thread.currentThread().getContextClassLoader());
				
			// add the two system-known terms | HARDCODING
			SystemRuleTerm absoluteDate = new SystemRuleTerm("Date", myBundle.getString("Date"), "Date");
			// Date and Time are added first, so a configured term with the same name replaces
			// them.
			SystemRuleTerm absoluteTime = new SystemRuleTerm("Time", myBundle.getString("Time"), "Time");
			absoluteDate.setBundlePackage(BUNDLE_PACKAGE_BT);
			absoluteTime.setBundlePackage(BUNDLE_PACKAGE_BT);
			
			translationMap.put(absoluteDate.getBusinessTermName(), absoluteDate);
			translationMap.put(absoluteTime.getBusinessTermName(), absoluteTime);

			List<BusinessRuleMapEntry> entries = configTermMap.getBusinessRuleMapEntries();
			
			for (BusinessRuleMapEntry businessRuleMapEntry2 : entries) {
				boolean isValidMedia = false;
				
				String strMediaTypes = businessRuleMapEntry2.getMediaTypes();
				// An entry with no media types applies to messaging only.
				if(StringUtil.isEmpty(strMediaTypes) && "MESSAGING".equals(mType))
					{
					//If no media types, give messaging by default| HARDCODING
					isValidMedia = true;
					}
				else if(strMediaTypes != null && strMediaTypes.toUpperCase().indexOf(mType) >= 0)
					{
					// Substring match: "messaging,voicecall" matches mType "VOICECALL", and any
					// type name contained in another name also matches.
					isValidMedia = true;
					}
				
				if (isValidMedia)
				{
					String displayName = null;
					BusinessRuleTermImpl ruleTerm;
					
					// Get the localized value (takes into account the locale given of the context to create).
					try { 
						// If this lookup fails, myBundle keeps the previous bundle, and the
						// allowed-value lookups below read from it. The display name then falls
						// back to the raw term name.
						myBundle = ResourceBundle.getBundle(businessRuleMapEntry2.getBtRes(), ruleContextLocale,Thread.currentThread().getContextClassLoader());
						displayName = myBundle.getString(businessRuleMapEntry2.getBt());
					}
					catch (Exception e) { 
						displayName = businessRuleMapEntry2.getBt();
					}
			
					// Check to see if we have allowed values.
					List<?> allowedValues = null;
					
					allowedValues = businessRuleMapEntry2.getAllowedValues();
					
					if (allowedValues == null || allowedValues.size() <= 0)				
						ruleTerm = new BusinessRuleTermImpl(businessRuleMapEntry2.getBt(), displayName, businessRuleMapEntry2.getBtType()); 
					else {
						
						// Load the allowed values into a hashmap where the value is translated.
						HashMap allowedValuesMap = new HashMap();
						
						for (int i = 0; i < allowedValues.size(); i++) {
							AllowedValue allowedValue = (AllowedValue)allowedValues.get(i);
							String value = allowedValue.getValue();
							String displayValue = null;

							try {
								displayValue = myBundle.getString(allowedValue.getNlsID());
							} 
							catch (Exception e) {
								// Falls back to the untranslated value when no localized text
								// exists.
								displayValue = value;
							}
							allowedValuesMap.put(value, displayValue);
						}
						
						ruleTerm = new BusinessRuleTermImpl(businessRuleMapEntry2.getBt(), displayName, businessRuleMapEntry2.getBtType(), allowedValuesMap);
					}				
				
					// Set the Business Term Bundle Package here
					ruleTerm.setBundlePackage(businessRuleMapEntry2.getBtRes());
					translationMap.put(businessRuleMapEntry2.getBt(), ruleTerm);
					
					
					// A provider is registered only once per term name.
					synchronized (factProviders) {
					if (!StringUtil.isEmpty(businessRuleMapEntry2.getFactProvider()) && factProviders.get(businessRuleMapEntry2.getBt()) == null) {
						// Extract the fact provider stuff.
						String factProviderStr = businessRuleMapEntry2.getFactProvider();
						if (factProviderStr != null) {
							// "default", in any case, stands for the built-in
							// DEFAULT_FACT_PROVIDER class.
							if ("default".equalsIgnoreCase(factProviderStr))
								factProviderStr = DEFAULT_FACT_PROVIDER;
							
							factProviders.put(businessRuleMapEntry2.getBt(), factProviderStr);
						}	
					}
					}
				}
			}// end of entries
		}
				
		// We have all the business terms and allowed values, process the operation types to go into the rule context.
		// Get the resource bundle for operation types.
		ResourceBundle myBundle1 = ResourceBundle.getBundle(BUNDLE_PACKAGE_OP, ruleContextLocale, Thread.currentThread().getContextClassLoader());		

		// Iterate through each business term type and creating it's mapping of internal-to-display type names.
		Map allOps = new HashMap();
		// Operations are translated for every type, whatever the media type. A missing key in the
		// operations bundle throws MissingResourceException, which is not caught, so the whole
		// call fails.
		Iterator iterator = validOperations.keySet().iterator();
		
		// Loop through each type.
		while( iterator.hasNext() ) {
			String type = (String)iterator.next();
			List<TermOperationType> operations = validOperations.get(type);
			Map typeOps = new HashMap();
			
			// Iterate through each operation, creating it's translation.
			for (int i=0; i < operations.size(); i++) {
				TermOperationType operation = operations.get(i);
				typeOps.put(operation, myBundle1.getString(operation.toString()));
			}
			
			// Place into type map.
			allOps.put(type, typeOps);
		}
		
		synchronized (factProviders) {
			myContext.setAllFactProviders(factProviders);
		}
		myContext.setValidBusinessTerms(translationMap);
		myContext.setValidOperations(allOps);		
		return myContext;
	}

}
