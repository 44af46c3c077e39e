/*
 * Models one filter condition as a business rule term, a term operation and up to two operands,
 * where each setter may reject its input with FilterSetValidationException.
 */
package oracle.ucs.userprefs;

import java.io.Serializable;

/**
 * Defines the base model for filter conditions.
 */
public interface Condition extends Serializable {

    void setFilterTerm(BusinessRuleTerm filterTerm);
    BusinessRuleTerm getBusinessRuleTerm();

    String getBusinessTermName();
    String getBusinessTermType();

    void setTermOperation(TermOperationType operation)
    throws FilterSetValidationException;
    TermOperationType getTermOperation();

    void setOperandOne(Object operandOne)
    throws FilterSetValidationException;
    /**
     * TermOperationType.numArguments gives how many operands an operation takes, from 0 to 2, and
     * Between is the one that needs both.
     */
    void setOperandTwo(Object operandTwo)
    throws FilterSetValidationException;
    Object getOperandOne();
    Object getOperandTwo();

    boolean validate() throws FilterSetValidationException;
}
