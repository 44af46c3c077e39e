package oracle.sysman.as.wlsc.model.security.utils.predicates;

import java.util.Locale;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

import weblogic.security.providers.authorization.IllegalPredicateArgumentException;
import weblogic.security.providers.authorization.PredicateArgument;

/**
 * Predicate argument whose check can also use a WLSMBeanWrapper and a resource id; the
 * implementations here call that last parameter realm.
 */
public interface ExtendedPredicateArgument extends PredicateArgument {

	/**
	 * Throws an IllegalPredicateArgumentException if the argument value is invalid.
	 * @param value value of the argument
	 * @param locale locale
	 */
    public abstract void validateValue(Object value,
    	    Locale locale, WLSMBeanWrapper m_jmx, String resourceId) throws IllegalPredicateArgumentException;

}
