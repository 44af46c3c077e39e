/*
 * Declares one condition of a user's rule: a business term, an operation and two operand slots,
 * with setters that throw UserRuleSetValidationException. The term choices are listed both by name
 * and as BusinessRuleTerm objects, and validate checks the whole condition.
 */
package oracle.sdp.messaging.userprefs;

import java.util.Iterator;

/**
 * A condition of a rule: a business term, an operation and its operands.
 */
public interface FilterCondition {

    Iterator<BusinessRuleTerm> getValidBusinessTerms();

    Iterator<String> getValidTerms();

    boolean isValidTerm(BusinessRuleTerm term);

    boolean isValidTerm(String name);

    void setFilterTerm(String termName) throws UserRuleSetValidationException;

    BusinessRuleTerm getBusinessRuleTerm();

    String getBusinessTermName();

    String getBusinessTermType();

    void setTermOperation(TermOperationType operation) throws UserRuleSetValidationException;

    TermOperationType getTermOperation();

    void setOperandOne(Object operand) throws UserRuleSetValidationException;

    void setOperandTwo(Object operand) throws UserRuleSetValidationException;

    Object getOperandOne();

    Object getOperandTwo();

    boolean validate() throws UserRuleSetValidationException;

    boolean isEqual(FilterCondition other);
}
