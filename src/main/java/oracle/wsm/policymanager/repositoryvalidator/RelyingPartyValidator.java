/*
 * Validates a relying party entry: both the type and the value must be non-blank, and each missing
 * one adds its own WSM-01877 error, so a wholly empty entry gives two.
 */
package oracle.wsm.policymanager.repositoryvalidator;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policymanager.IDocumentManager;

/**
 * Checks the relying parties of an issuer: a type and a value must both be given.
 */
public class RelyingPartyValidator extends IssuerRepositoryValidator {

    public RelyingPartyValidator(IDocumentManager dm) {
        super(dm);
    }

    public boolean validateRelyingParty(IValidationContext vdCtx, String tokenType, String rpType, String rpValue) {
        boolean isValid = true;
        // Whitespace-only text counts as missing because the check trims first.
        if (rpType == null || rpType.trim().isEmpty()) {
            handleValidationError(vdCtx, "WSM-01877", "rptype");
            isValid = false;
        }
        if (rpValue == null || rpValue.trim().isEmpty()) {
            handleValidationError(vdCtx, "WSM-01877", "rpvalue");
            isValid = false;
        }
        return isValid;
    }
}
