// Stand-in for oracle.wsm.policy.validation.impl: a validation error: its message id, where it happened and the values it names.
package oracle.wsm.policy.validation.impl;

import java.util.Arrays;
import oracle.wsm.policy.validation.IValidationError;

public class ValidationError implements IValidationError {
    private final String errorCode;
    private final Throwable cause;
    private final String context;
    private final Object[] args;
    private String bundleName;

    public ValidationError(String errorCode, Throwable cause, String context) {
        this(errorCode, cause, context, null);
    }

    public ValidationError(String errorCode, Throwable cause, String context, Object[] args) {
        this.errorCode = errorCode;
        this.cause = cause;
        this.context = context;
        this.args = args;
    }

    public String getErrorCode() { return errorCode; }
    public void setResourceBundle(String bundleName) { this.bundleName = bundleName; }

    /** The id, the context and the values; the message texts belong to the validation library. */
    public String getErrorMessage() {
        StringBuilder sb = new StringBuilder(errorCode);
        if (context != null && !context.isEmpty()) {
            sb.append(" (").append(context).append(')');
        }
        if (args != null && args.length > 0) {
            sb.append(": ").append(Arrays.toString(args));
        }
        return sb.toString();
    }

    /** The same text in every locale: the library's message texts are not here. */
    public String getErrorMessage(java.util.Locale locale) { return getErrorMessage(); }

    public String toString() { return getErrorMessage(); }
}
