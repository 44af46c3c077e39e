package oracle.sdp.messaging.userprefs;

import java.io.Serializable;
import java.util.Iterator;

/**
 * A business term rules can test: its name, type and elements.
 */
public interface BusinessRuleTerm extends Serializable {

    String getBusinessTermName();

    String getBusinessTermType();

    RuleTermType getType();

    Iterator<String> getElementList();

    boolean isSameRuleTerm(BusinessRuleTerm otherTerm);

    boolean isSameRuleTerm(String otherTermName);
}
