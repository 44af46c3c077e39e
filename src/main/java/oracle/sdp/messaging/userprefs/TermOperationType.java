package oracle.sdp.messaging.userprefs;

/**
 * The operations a rule condition applies to a business term, with the number of operands each
 * takes.
 */
public enum TermOperationType {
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
    isNotMultipleOf(1);

    private final int nargs;

    private TermOperationType(int nargs) {
        this.nargs = nargs;
    }

    public int numArguments() {
        return this.nargs;
    }
}
