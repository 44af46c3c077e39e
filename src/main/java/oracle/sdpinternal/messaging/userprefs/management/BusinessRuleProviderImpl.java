/*
 * Keeps a name-keyed map of valid business rule terms, made of the two built-in Date and Time
 * system terms plus one term per entry of the configured business rule map. The constructor loads
 * the map through refreshTerms. Later refreshTerms calls rebuild it only when the config provider
 * reports that the map held in configTermMap is no longer current. The lookup methods only read
 * the map.
 */
package oracle.sdpinternal.messaging.userprefs.management;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sdp.messaging.userprefs.BusinessRuleTerm;
import oracle.sdpinternal.messaging.management.config.BusinessRuleMap;
import oracle.sdpinternal.messaging.management.config.BusinessRuleMapEntry;
import oracle.sdpinternal.messaging.management.config.BusinessRuleTermsProviderFactory;
import oracle.sdpinternal.messaging.userprefs.BusinessRuleProvider;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * The BusinessRuleProvider default implementation.
 * 
 */
public class BusinessRuleProviderImpl implements BusinessRuleProvider, Serializable {
    private static final long                       serialVersionUID = 1L;
    private static final Logger<CoreLogMessages>    sLogger          = LogFactory.getLogger(BusinessRuleProviderImpl.class);
    /**
     * Shared by every instance and put back into the map on each successful reload, before the
     * configured terms.
     */
    private static final List<SystemRuleTerm> systemTerms = 
            Arrays.asList(new SystemRuleTerm("Date", "Date"), new SystemRuleTerm("Time", "Time"));

    /**
     * Transient, so it is not serialized; it holds the map that was last loaded and is handed to
     * isCurrent to decide whether a reload is needed.
     */
    private transient BusinessRuleMap               configTermMap;
    /**
     * A ConcurrentHashMap lets lookups run while refreshTerms rewrites the map; it rejects null
     * keys, so asking about a null name throws NullPointerException.
     */
    private Map<String, BusinessRuleTerm>           businessTerms    = new ConcurrentHashMap<String, BusinessRuleTerm>();

    public BusinessRuleProviderImpl( ) {
        refreshTerms();
    }

    public Map<String, BusinessRuleTerm> getValidBusinessTerms( ) {
        // A read-only view, not a copy: callers see later refreshes but cannot change the terms.
        return Collections.unmodifiableMap(businessTerms);
    }

    public boolean isValidTerm( BusinessRuleTerm ruleTerm ) {
        return isValidTerm(ruleTerm.getBusinessTermName());
    }

    public boolean isValidTerm( String name ) {
        // The key match is exact and case-sensitive, so "date" is not valid even though
        // isSameRuleTerm would match it against "Date".
        return businessTerms.containsKey(name);
    }

    public BusinessRuleTerm ruleTermProviderFactory( String name ) {
        // Returns the stored term instance, or null when the name is unknown.
        return businessTerms.get(name);
    }

    public void refreshTerms( ) {
        if (BusinessRuleTermsProviderFactory.getProvider().isCurrent(configTermMap))
            return;
        // Otherwise load the config from the store
        configTermMap = BusinessRuleTermsProviderFactory.getProvider().getBusinessRuleMap();
        // When no map or no entry list comes back, the warning is logged and the terms loaded
        // earlier stay in place.
        if (configTermMap != null && configTermMap.getBusinessRuleMapEntries() != null) {
            // Cleared before refilling so that terms removed from the config disappear.
            businessTerms.clear();
            // Add the system Terms to the set
            for (SystemRuleTerm systemRuleTerm : systemTerms) {
                businessTerms.put(systemRuleTerm.getBusinessTermName(), systemRuleTerm);
            }
            // And add the config terms to the set
            List<BusinessRuleMapEntry> entries = (List<BusinessRuleMapEntry>) (List) configTermMap.getBusinessRuleMapEntries();
            // Config terms are put after the system terms, so a configured entry named "Date"
            // replaces the built-in Date term; when two entries share a name, the later one wins.
            for (BusinessRuleMapEntry businessRuleMapEntry : entries) {
                businessTerms.put(businessRuleMapEntry.getBt(), new BusinessRuleTermImpl(
                        businessRuleMapEntry.getBt(), businessRuleMapEntry.getBtType()));
            }
        } else {
            sLogger.log(CoreLogMessages.SDP_25346_WARNING);
        }
    }

}
