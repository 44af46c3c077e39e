/*
 * Validates one key identifier entry field by field, adding a context error for each wrong field
 * rather than stopping at the first, and returns false if any failed. Key and value types are
 * checked against the enums of TokenIssuerTrustValidator, and the enabled check repeats the issuer
 * rule and its error code.
 */
package oracle.wsm.policymanager.repositoryvalidator;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.security.util.TokenIssuerTrustValidator;

/**
 * Checks the key identifiers of a trusted key: a supported key type and value type and, when
 * given, an enabled flag of "true" or "false".
 */
public class KeyIdentifierValidator extends IssuerRepositoryValidator {

    public KeyIdentifierValidator(IDocumentManager dm) {
        super(dm);
    }

    public boolean validateKeyIdentifier(IValidationContext vdCtx, String tokenType, String keyType,
                                         String valueType, String enabled) {
        boolean isValid = true;
        boolean knownKeyType = false;
        for (TokenIssuerTrustValidator.KeyType t : TokenIssuerTrustValidator.KeyType.values()) {
            // The loop visits every constant even after a match. A null keyType matches none, so
            // it is reported as unknown, and the same holds for valueType below.
            knownKeyType |= t.getKeyType().equals(keyType);
        }
        if (!knownKeyType) {
            handleValidationError(vdCtx, "WSM-01875", "keytype:" + keyType);
            isValid = false;
        }
        boolean knownValueType = false;
        for (TokenIssuerTrustValidator.KeyValueType t : TokenIssuerTrustValidator.KeyValueType.values()) {
            knownValueType |= t.getValueType().equals(valueType);
        }
        if (!knownValueType) {
            handleValidationError(vdCtx, "WSM-01876", "valuetype:" + valueType);
            isValid = false;
        }
        // Only a null enabled may be absent, and the words are matched ignoring case, so "TRUE"
        // passes but "yes" adds WSM-01873.
        if (enabled != null && !"true".equalsIgnoreCase(enabled) && !"false".equalsIgnoreCase(enabled)) {
            handleValidationError(vdCtx, "WSM-01873", "enabled:" + enabled);
            isValid = false;
        }
        return isValid;
    }
}
