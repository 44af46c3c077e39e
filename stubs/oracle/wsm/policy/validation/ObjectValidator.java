// Stand-in for oracle.wsm.policy.validation: the shared checks of policy names, scopes and status.
package oracle.wsm.policy.validation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import oracle.wsm.policy.validation.impl.ValidationError;

public class ObjectValidator {
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_.\\-]+");

    /** A name is non-empty and made of letters, digits, '_', '.' and '-'. */
    public static boolean validateGenericName(IValidationContext ctx, String name) {
        if (name == null || !NAME.matcher(name).matches()) {
            ctx.addError(new ValidationError("WSM-01850", null, ctx.getProcessingContext(), new Object[] { name }));
            return false;
        }
        return true;
    }

    /** A scope is a non-empty expression for policy sets of the given type. */
    public static List<IValidationError> validatePolicySetScope(String type, String scope) {
        List<IValidationError> errors = new ArrayList<IValidationError>();
        if (scope == null || scope.trim().isEmpty()) {
            errors.add(new ValidationError("WSM-01851", null, type, new Object[] { scope }));
        }
        return errors;
    }

    /** A status is "enabled" or "disabled"; anything else gives an error. */
    public static IValidationError validatePolicySetStatus(String status) {
        if ("enabled".equalsIgnoreCase(status) || "disabled".equalsIgnoreCase(status)) {
            return null;
        }
        return new ValidationError("WSM-01852", null, null, new Object[] { status });
    }
}
