/*
 * Describes and checks the user-name argument of a predicate and carries its value as a plain
 * String that the parse and format methods pass through unchanged. The realm-aware validateValue
 * runs the basic two-argument check first, splits the value on commas, then asks the MBean wrapper
 * for its Realm attribute. Any failure along that path is logged and surfaced as
 * IllegalPredicateArgumentException.
 */
package oracle.sysman.as.wlsc.model.security.utils.predicates;

import java.util.Locale;

import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

import weblogic.security.providers.authorization.IllegalPredicateArgumentException;

public class UsernamePredicateArgument implements ExtendedPredicateArgument {

	/**
	 * Logger
	 */
	private static final oracle.sysman.emSDK.util.logging.Logger LOG = 
	oracle.sysman.emSDK.util.logging.Logger.getLogger(UsernamePredicateArgument.class);
	
	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#getType()
	 */
	public String getType() {
		return "java.util.List";
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#getDisplayName(java.util.Locale)
	 */
	public String getDisplayName(Locale locale) {
		String msg = SecurityUtils.getLocalizedMessage("security.policy.editor.usernamepredicateargument.displayname");
		return msg;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale) {
		final String msg = SecurityUtils.getLocalizedMessage("security.policy.editor.usernamepredicateargument.description");
		 return msg;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#getDefaultValue()
	 */
	public Object getDefaultValue() {
		// No default is offered and isOptional returns false, so callers must supply a value
		// themselves.
		return null;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#isOptional()
	 */
	public boolean isOptional() {
		return false;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#validateValue(java.lang.Object, java.util.Locale)
	 */
	public void validateValue(Object value, Locale locale)
			throws IllegalPredicateArgumentException {
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#parseValue(java.lang.String, java.util.Locale)
	 */
	public Object parseValue(String value, Locale locale)
			throws IllegalPredicateArgumentException {
		// Parsing returns the input string itself, so a null input yields null.
		return value;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#formatValue(java.lang.Object, java.util.Locale)
	 */
	public String formatValue(Object value, Locale locale)
			throws IllegalPredicateArgumentException {
		// The cast throws ClassCastException for a non-String value; null passes through as null.
		return (String) value;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#parseExprValue(java.lang.String)
	 */
	public Object parseExprValue(String text)
			throws IllegalPredicateArgumentException {
		return text;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.PredicateArgument#formatExprValue(java.lang.Object)
	 */
	public String formatExprValue(Object value)
			throws IllegalPredicateArgumentException {
		return (String) value;
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.as.wlsc.model.security.utils.predicates.ExtendedPredicateArgument#validateValue(java.lang.Object, java.util.Locale, oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper, java.lang.String)
	 */
	public void validateValue(Object value, Locale locale,
			WLSMBeanWrapper jmx, String realm) throws IllegalPredicateArgumentException {
		try {
			// The basic check runs first, so any exception it throws skips the split and the MBean
			// lookup.
			this.validateValue(value, locale);
			
			// Null becomes an empty array. Otherwise split drops trailing empty strings, so
			// "a,,b," gives three entries (a, an empty string, b) and "" gives one empty entry. A
			// non-String value throws ClassCastException here.
			final String[] users = value != null ? ((String)value).split(",") : new String[0]; 
			// A null jmx makes this throw NullPointerException, which the catch below converts.
			jmx.getAttributeMBean("Realm");
			for (int i = 0; i < users.length; i++) {
			}
		} catch (Exception ex) {
			// Any exception, checked or runtime, is logged with its stack trace and rethrown as
			// IllegalPredicateArgumentException carrying only its message, which can be null.
			LOG.warning(ex.getMessage(), ex);
			throw new IllegalPredicateArgumentException(ex.getMessage());			
		}
	}

}
