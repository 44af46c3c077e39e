/*
 * Checked exception signalling that a filter set or its parts failed validation, carrying a
 * message, a cause, or both.
 */
package oracle.ucs.userprefs;

public class FilterSetValidationException extends UserPrefsException {
    private static final long serialVersionUID = 1L;

    public FilterSetValidationException(String message) {
        super(message);
     }

     public FilterSetValidationException(Throwable throwable) {
        super(throwable);
     }
     public FilterSetValidationException(String message, Throwable throwable) {
        super(message, throwable);
     }

}
