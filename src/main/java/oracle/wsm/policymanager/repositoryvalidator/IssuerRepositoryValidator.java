package oracle.wsm.policymanager.repositoryvalidator;

import java.util.logging.Logger;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.ObjectValidator;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.security.util.TokenIssuerTrustValidator;

/**
 * Checks the issuers of a token issuer trust document: a valid issuer name, a supported token
 * type and an enabled flag of "true" or "false".
 */
public class IssuerRepositoryValidator extends TrustRepositoryValidator {
    public static final String CLASSNAME = IssuerRepositoryValidator.class.getName();
    public static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    public IssuerRepositoryValidator(IDocumentManager dm) {
        super(dm);
    }

    /**
     * Adds an error to the context for each field that is wrong, and answers whether all were
     * right.
     */
    public boolean validateIssuer(IValidationContext vdCtx, String issuerName, String tokenType, String enabled) {
        boolean isValid = true;
        if (issuerName == null || issuerName.trim().isEmpty()) {
            handleValidationError(vdCtx, "WSM-01871", "issuername");
            isValid = false;
        }
        if (!isTokenType(tokenType)) {
            handleValidationError(vdCtx, "WSM-01872", "tokentype:" + tokenType);
            isValid = false;
        }
        if (enabled != null && !"true".equalsIgnoreCase(enabled) && !"false".equalsIgnoreCase(enabled)) {
            handleValidationError(vdCtx, "WSM-01873", "enabled:" + enabled);
            isValid = false;
        }
        return isValid;
    }

    /** Whether the token type is one of the supported ones. */
    protected boolean isTokenType(String tokenType) {
        for (TokenIssuerTrustValidator.TokenType t : TokenIssuerTrustValidator.TokenType.values()) {
            if (t.getTokenType().equals(tokenType)) {
                return true;
            }
        }
        return false;
    }
}
