/*
 * Built-in rule term such as Date or Time. Its getType replaces the factory result with the time
 * rule type for a Time term, and its element list starts out empty.
 */
package oracle.sdpinternal.messaging.userprefs.management;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sdp.messaging.userprefs.RuleTermType;
import oracle.sdpinternal.messaging.userprefs.RuleTermTypeImpl;

/**
 * Implementation of a system rule term.
 * 
 */
public class SystemRuleTerm extends AbstractBusinessRuleTerm {

    private static final long serialVersionUID = 1L;

    List<String>              elementList;

    public SystemRuleTerm(String businessTermName, String businessTermType) {

        this.businessTermName = businessTermName;
        this.businessTermType = businessTermType;

        // Starts empty, so getElementList yields an iterator with no elements unless code in this
        // package fills the list.
        elementList = new ArrayList<String>();
    }

    public String getBusinessTermName() {
        return this.businessTermName;
    }

    public String getBusinessTermType() {
        return this.businessTermType;
    }

    public Iterator<String> getElementList() {
        return elementList.iterator();
    }
    
    public RuleTermType getType() {
        
        // Called for its side effect of resolving and caching the type from the factory; the type
        // string must be non-null here, because the check below calls equalsIgnoreCase on it.
        super.getType();
        
        // Override it with the local implementation
        if (businessTermType.equalsIgnoreCase("Time")){
            type = RuleTermTypeImpl.timeType;
        }
        
        return type;
    }
}
