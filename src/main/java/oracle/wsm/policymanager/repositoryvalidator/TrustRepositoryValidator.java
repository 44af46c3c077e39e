package oracle.wsm.policymanager.repositoryvalidator;

import java.util.logging.Logger;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.ObjectValidator;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;

/**
 * WSM repository dependency validation
 *
 **/
public class TrustRepositoryValidator extends RepositoryValidator {
    public static final String CLASSNAME = TrustRepositoryValidator.class.getName();
    public static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    public TrustRepositoryValidator(IDocumentManager dm) {
        super(dm);
    }

    /**
     * Validates the trust fields; currently only the trust document name is checked.
     *
     * @param vdCtx
     * @param trustName
     * @param displayName
     * @return true if the trust name is valid
     */
    public boolean validateTrustFields(IValidationContext vdCtx, String trustName, String displayName) {
        return this.validateTrustDocumentName(vdCtx, trustName);
    }
    
    /**
     * vdCtx must be non-null here, unlike in handleValidationError. Each failed check returns at
     * once, so at most one error is added, and the generic name rules run only after both checks
     * pass.
     */
    protected boolean validateTrustDocumentName(IValidationContext vdCtx, String trustName) {
        IValidationError ve = null;

        if (null == trustName || trustName.isEmpty()) {
            // Trust documentname cannot be null or empty
            ve = new ValidationError("WSM-01869", null, vdCtx.getProcessingContext());
            vdCtx.addError(ve);
            return false;
        }

        // The match ignores case, so "Oracle-Default" is rejected as well.
        if (trustName.equalsIgnoreCase("oracle-default")) {
            // Trust documentname cannot be oracle-default
            ve = new ValidationError("WSM-01868", null, vdCtx.getProcessingContext(), new Object[] { trustName });
            vdCtx.addError(ve);
            return false;
        }

        return ObjectValidator.validateGenericName(vdCtx, trustName);
    }
}
