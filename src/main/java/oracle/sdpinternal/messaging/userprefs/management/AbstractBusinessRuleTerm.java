/*
 * Base type for business rule terms, where subclasses fill in the name and type strings. Equality
 * and hashing use both strings, compared case-sensitively, and require the exact same class. The
 * isSameRuleTerm methods compare names only and ignore case. getType turns the type string into a
 * RuleTermType through RuleTermTypeImpl's factory on first use and caches the result in the type
 * field.
 */
package oracle.sdpinternal.messaging.userprefs.management;

import oracle.sdp.messaging.userprefs.BusinessRuleTerm;
import oracle.sdp.messaging.userprefs.RuleTermType;
import oracle.sdpinternal.messaging.userprefs.RuleTermTypeImpl;

/**
 * Abstract class that represents a business rule term
 * 
 */
public abstract class AbstractBusinessRuleTerm implements BusinessRuleTerm {

    protected String businessTermName;

    protected String businessTermType;

    /**
     * Cache for getType; null until a type string has been resolved, and left out of equals and
     * hashCode.
     */
    protected RuleTermType           type;

    public boolean isSameRuleTerm(BusinessRuleTerm ruleTerm) {
        // Delegates to the name-based check, so two terms match on name alone whatever their type
        // strings are.
        return isSameRuleTerm(ruleTerm.getBusinessTermName());
    }

    public boolean isSameRuleTerm(String name) {

        String thisName = this.getBusinessTermName();
        if (thisName != null) {
            // Matching ignores case, so a term named "Date" matches "date"; the argument must be
            // non-null because compareToIgnoreCase throws NullPointerException on null.
            return thisName.compareToIgnoreCase(name) == 0;
        } else {
            // A term without a name matches nothing, not even another nameless term.
            return false;
        }
    }

    public RuleTermType getType() {

        if (type == null) {

            // Read through the getter so subclasses supply the string; with a null type string
            // nothing is cached, so a later call tries again.
            String aTermType = getBusinessTermType();
            if (aTermType == null) {

                // Without a term type no rule term type can be resolved
                return null;
            }

            type = RuleTermTypeImpl.ruleTermTypeFactory(aTermType);
        }

        return type;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        // Built from the same two fields that equals compares, so equal terms hash alike; with
        // both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result
                + ((businessTermName == null) ? 0 : businessTermName.hashCode());
        result = prime * result
                + ((businessTermType == null) ? 0 : businessTermType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        // self check
        if (this == obj) {
            return true;
        }
        // null check
        if (obj == null) {
            return false;
        }
        // type check and cast
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractBusinessRuleTerm other = (AbstractBusinessRuleTerm)obj;
        // field comparison
        if (businessTermName == null) {
            if (other.businessTermName != null) {
                return false;
            }
        } else if (!businessTermName.equals(other.businessTermName)) {
            return false;
        }
        if (businessTermType == null) {
            if (other.businessTermType != null) {
                return false;
            }
        } else if (!businessTermType.equals(other.businessTermType)) {
            return false;
        }
        return true;
    }
}
