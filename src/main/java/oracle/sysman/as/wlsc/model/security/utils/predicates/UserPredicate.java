/*
 * Describes a policy predicate that takes one user-name argument, giving a caller that builds
 * policy expressions its localized display name and description, a version string and its argument
 * metadata. The single argument instance sits in a static array that every instance shares, so
 * getArgumentCount and getArgument read the same table. Evaluation ignores the subject, resource
 * and context handler and returns false.
 */
package oracle.sysman.as.wlsc.model.security.utils.predicates;

import java.util.Locale;

import javax.security.auth.Subject;

import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.providers.authorization.IllegalPredicateArgumentException;
import weblogic.security.providers.authorization.Predicate;
import weblogic.security.providers.authorization.PredicateArgument;
import weblogic.security.service.ContextHandler;
import weblogic.security.spi.Resource;

public class UserPredicate implements Predicate {

	private static final oracle.sysman.emSDK.util.logging.Logger LOG = 
		oracle.sysman.emSDK.util.logging.Logger.getLogger(UsernamePredicateArgument.class);
	
	private static final PredicateArgument userNameArg = new UsernamePredicateArgument();
	
	/**
	 * Static and shared by all instances. With one element, getArgumentCount returns 1 and 0 is
	 * the only valid getArgument index.
	 */
	private static PredicateArgument[] arguments = new PredicateArgument[] {
		userNameArg
	};
	
	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#init(java.lang.String[])
	 */
	public void init(String[] args) throws IllegalPredicateArgumentException {
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#evaluate(javax.security.auth.Subject, weblogic.security.spi.Resource, weblogic.security.service.ContextHandler)
	 */
	public boolean evaluate(Subject subject, Resource resource, ContextHandler handler) {
		return false;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#isSupportedResource(java.lang.String)
	 */
	public boolean isSupportedResource(String resourceId) {
		// Accepts any resource id, including null, because the argument is never examined.
		return true;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#getDisplayName(java.util.Locale)
	 */
	public String getDisplayName(Locale locale) {
		// The locale argument is not passed on, so the text depends only on this fixed message
		// key.
		String msg = SecurityUtils.getLocalizedMessage("security.policy.editor.userpredicate.displayname");		
		return msg;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale) {
		final String msg = SecurityUtils.getLocalizedMessage("security.policy.editor.userpredicate.description");
		return msg;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#getArgumentCount()
	 */
	public int getArgumentCount() {
		return arguments.length;
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#getArgument(int)
	 */
	public PredicateArgument getArgument(int index) {
		// Index 0 returns the user-name argument. Any other index, such as 1 or -1, throws
		// ArrayIndexOutOfBoundsException.
		return arguments[index];
	}

	/* (non-Javadoc)
	 * @see weblogic.security.providers.authorization.Predicate#isDeprecated()
	 */
	public boolean isDeprecated() {		
		return false;
	}
	
}
