/*
 * Adds facts computed by pluggable fact providers to a caller's input-fact table. For the media
 * type's rule context, each business term with a provider class name gets an instance from a
 * shared cache. The fact that instance returns is stored in inputFacts under the term name. Any
 * failure is logged and swallowed, so the caller keeps only the facts added before it.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.RuleContext;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.spi.FactProvider;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.spi.FactProviderContextImpl;

public class ArbitraryFactsCollector {
	private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ArbitraryFactsCollector.class);
	
	/**
	 * Maps a provider class name to one shared instance; in this class it is read and written only
	 * inside the synchronized getFactProvider.
	 */
	static HashMap<String,FactProvider> factProviderCache = new HashMap<String,FactProvider>();
	
	public static void getFacts(UserPrefsProvisioningService service, String userName, MediaType mediaType, Hashtable<String, Object> inputFacts)  {
		try {
			
			RuleContext rule = service.getRuleContext(mediaType.toString(), Locale.ENGLISH);
			if (rule == null)
				return;
			// The cast assumes the service returns a RuleContextImpl; any other implementation
			// throws ClassCastException, which the outer catch logs, and no facts are added.
			RuleContextImpl ruleContextImpl = (RuleContextImpl)rule;
			Map facilitators 	  		  = ruleContextImpl.getAllFactProviders();

			if (facilitators == null || facilitators.size() == 0)
				return;
			Iterator businessTerms = facilitators.keySet().iterator();

			while( businessTerms.hasNext()) {
				String businessTermName = (String)businessTerms.next();
				FactProviderContextImpl factContext = new FactProviderContextImpl();
				factContext.setUserName(userName);
				factContext.setMediaType(mediaType);
				
				String bType = ruleContextImpl.getBusinessTerm(businessTermName).getBusinessTermType();
				factContext.setBusinessTermType(bType);
				factContext.setBusinessTermName(businessTermName);
				factContext.setInputFacts(inputFacts);

				
				String factProviderName = (String)facilitators.get(businessTermName);
				FactProvider factProvider = getFactProvider(factProviderName);
				if (factProvider == null)
					continue;
				Object fact = factProvider.getFact(factContext);
				// A null fact skips its own term, as a missing provider does.
				if (fact == null)
					continue;

				// The fact is cast to the term's declared type, so a provider that returns an
				// Integer for a Decimal term fails the Double cast and, through the outer catch,
				// skips every remaining term; types other than String, Decimal and Date add
				// nothing.
				if (bType.equalsIgnoreCase("String"))
					inputFacts.put (businessTermName, (String)fact);
				else if (bType.equalsIgnoreCase("Decimal"))
					inputFacts.put  (businessTermName, (Double)fact);
				else if (bType.equalsIgnoreCase("Date"))
					inputFacts.put (businessTermName, (Date)fact);				
			}
		} 
		catch (Throwable x) {
			sLogger.log(CoreLogMessages.SDP_25300_ERROR, x);
		}
	}


	/**
	 * Returns null for an empty name or when instantiation fails, and a failed class is retried on
	 * the next call. A successful instance is cached, so each class is constructed once and then
	 * shared across users and threads. The lock is the class, so all lookups run one at a time.
	 */
	private static synchronized FactProvider getFactProvider(String classname) {
		FactProvider factProvider = null;
		if (StringUtil.isEmpty(classname) )
			return factProvider;
			
		factProvider = factProviderCache.get(classname);
		if (factProvider != null)	
			return factProvider;
		try{
			
			factProvider = (FactProvider)MessagingUtil.newInstance(classname);
			if (factProvider != null)
				factProviderCache.put(classname, factProvider);
		} 
		catch (MessagingException x) {
			sLogger.log(CoreLogMessages.SDP_25300_ERROR, x);
		}
		return factProvider;
	}	
}
