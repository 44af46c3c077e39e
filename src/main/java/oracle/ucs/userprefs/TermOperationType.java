package oracle.ucs.userprefs;

/**
 *
 * Each possible filter term operation is defined by a unique enum type.
 * This enum type specifies the desired name of the operation, and the
 * number of arguments (operands) it requires.
 *
 */
public enum TermOperationType {
    /**
     * Operand count per operation: isWeekday and isWeekend take none, Between and
     * isWeekDayOfTheMonth take two, and the rest take one. A Condition holds at most two operands.
     */
    isEqual(1),
    isNotEqual(1),
    isGreaterThan(1),
    isGreaterThanOrEqual(1),
    isLessThan(1),
    isLessThanOrEqual(1),
    Between(2),
    Contains(1),
    NotContains(1),
    isWeekday(0),
    isWeekend(0),
    isDayOfTheWeek(1),
    isDayOfTheMonth(1),
    isWeekDayOfTheMonth(2),
    isMultipleOf(1),
    isNotMultipleOf(1)
    ;

    /**
     * The number of arguments required/permitted for this operation type
     */
    private final int nargs;

    /**
     * Constructor; assigns the parameter specification for this operation.
     * Valid parameter values are in the range 0..2.
     * @param paramSpec the parameter specification.
     */
    private TermOperationType( int paramSpec) {
        this.nargs = paramSpec;
    }

    /**
     * Returns the number of arguments or operands for this type of operation.
     * @return the number of arguments
     */
    public int numArguments() {
        return this.nargs;
    }
}
