package oracle.wsm.policymanager.repositoryvalidator;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policymanager.IDocumentManager;

/**
 * Checks the configuration overrides of a policy set or reference: the property name must be
 * given, and a value may not be null.
 */
public class ConfigOverrideRepositoryValidator extends RepositoryValidator {

    public ConfigOverrideRepositoryValidator(IDocumentManager dm) {
        super(dm);
    }

    public boolean validateProperty(IValidationContext vdCtx, String name, String value) {
        boolean isValid = true;
        if (name == null || name.trim().isEmpty()) {
            handleValidationError(vdCtx, "WSM-01880", "name");
            isValid = false;
        }
        if (value == null) {
            handleValidationError(vdCtx, "WSM-01880", "value:" + name);
            isValid = false;
        }
        return isValid;
    }
}
