/*
 * Plain business rule term holding only a name and a type string, as built for each configured
 * term by the rule provider; it has no element list.
 */
package oracle.sdpinternal.messaging.userprefs.management;

import java.util.Iterator;

/**
 * Simple default implementation of the business term
 * 
 */
public class BusinessRuleTermImpl extends AbstractBusinessRuleTerm {

    private static final long serialVersionUID = 4478509041378818570L;

    public BusinessRuleTermImpl(String businessTermName, String businessTermType) {

        this.businessTermName = businessTermName;
        this.businessTermType = businessTermType;
    }

    public String getBusinessTermName() {
        return this.businessTermName;
    }

    public String getBusinessTermType() {
        return this.businessTermType;
    }

    /**
     * Returns null rather than an empty iterator, so callers must check for null before iterating.
     */
    public Iterator<String> getElementList() {

        // A basic term has no element list
        return null;
    }

}
