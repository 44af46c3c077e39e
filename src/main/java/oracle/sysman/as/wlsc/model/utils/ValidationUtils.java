package oracle.sysman.as.wlsc.model.utils;

import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.exceptions.PropertyExceptions;

/**
 * Checks of the values a form sends before they are written to the server.
 */
public class ValidationUtils
{
    private static final String COMMON_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

    private ValidationUtils()
    {
    }

    /**
     * @return the problem of a password and its confirmation that differ (reported on the
     *         confirmation field), or null when they are the same (both unset counts as the same)
     */
    public static PropertyException validatePasswordsMatch(String passwordField, String confirmField,
                                                           String password, String confirmation)
    {
        boolean same = (password == null) ? confirmation == null : password.equals(confirmation);
        if (same) return null;
        return new PropertyException(confirmField,
                                     MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "validation.passwords.differ",
                                                                      passwordField, confirmField));
    }

    /** Adds to the problems the one of a password and its confirmation that differ, if they do. */
    public static void validatePasswordsMatch(PropertyExceptions problems, String passwordField, String confirmField,
                                              String password, String confirmation)
    {
        PropertyException problem = validatePasswordsMatch(passwordField, confirmField, password, confirmation);
        if (problem != null) problems.addException(problem);
    }
}
