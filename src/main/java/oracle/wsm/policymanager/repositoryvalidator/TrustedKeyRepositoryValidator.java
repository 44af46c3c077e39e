/*
 * Checks a token issuer's trusted-key settings, the metadata URL and the refresh interval, and
 * adds one ValidationError to the context for the first rule broken. validateTrustedKey runs the
 * URL check, then the interval check, then the rule that an interval needs a URL. It returns false
 * at the first failure, so later checks add nothing. A null value passes its own check.
 */
package oracle.wsm.policymanager.repositoryvalidator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Logger;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.security.util.TokenIssuerTrustValidator;

public class TrustedKeyRepositoryValidator extends IssuerRepositoryValidator {
    public static final String CLASSNAME = TrustedKeyRepositoryValidator.class.getName();
    public static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    
    public TrustedKeyRepositoryValidator(IDocumentManager dm) {
        super(dm);
    }
    
    public boolean validateTrustedKey(IValidationContext vdCtx, String tokenType, String mdurl, String refreshInterval) throws WSMRestException {

        IValidationError ve = null;

        if (!validateTrustedKeyMDURL(vdCtx, tokenType, mdurl)) {
            return false;
        }

        if (!validateTrustedKeyRefreshInterval(vdCtx, tokenType, refreshInterval)) {
            return false;
        }        
        
        // Reached only after both fields passed on their own; for example, refreshInterval "60"
        // with no mdurl fails here with WSM-01883.
        if (refreshInterval != null && mdurl == null) {
            // refreshinterval cannot exist without mdurl
            ve = new ValidationError("WSM-01883", null, vdCtx.getProcessingContext(), new Object[] {"refreshinterval:" + refreshInterval, "mdurl" });
            vdCtx.addError(ve);
            return false;
        }
        
        return true;
    }  
    
    public boolean validateTrustedKeyMDURL(IValidationContext vdCtx, String tokenType, String mdurl) throws WSMRestException {

        IValidationError ve = null;

        boolean isValid = true;

        // A URL is allowed only for the JWT token type; for any other type WSM-01885 is added and
        // the scheme is never examined.
        if (mdurl != null) {
            if (!tokenType.equals(TokenIssuerTrustValidator.TokenType.JWT.getTokenType())) {
                // mdurl can not exist for tokentype other than JWT
                ve = new ValidationError("WSM-01885", null, vdCtx.getProcessingContext(), new Object[] { "tokentype:" + tokenType });
                vdCtx.addError(ve);
                return false;
            }
            
            URI uri = null; 
            boolean uriSyntaxException = false;
            try {
                uri = new URI(mdurl);   
            } catch (URISyntaxException e) {
                e.printStackTrace();
                uriSyntaxException = true;
            } 
            
            // mdurl must be a well-formed http or https URI
            if(uriSyntaxException || !"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
                ve = new ValidationError("WSM-01882", null, vdCtx.getProcessingContext(), new Object[] { "mdurl:" + mdurl });
                vdCtx.addError(ve);
                isValid = false;
            }                      
        }
        
        return isValid;
    }

    public boolean validateTrustedKeyRefreshInterval(IValidationContext vdCtx, String tokenType, String refreshInterval) throws WSMRestException {

        IValidationError ve = null;

        boolean isValid = true;
        
        if (refreshInterval != null) {
            
            boolean validInt = true;
            try {
                // The value must parse as a positive int. "0" or "-5" fail the range test, while
                // "abc", "1.5" or "2147483648" (beyond int range) throw NumberFormatException; all
                // of them get WSM-01884.
                int refreshIntervalInt = Integer.parseInt(refreshInterval);
                if (refreshIntervalInt <= 0) {
                    validInt = false;
                }
            } catch (NumberFormatException e) {
                validInt = false;
            } 
            
            if(!validInt) {
                ve = new ValidationError("WSM-01884", null, vdCtx.getProcessingContext(), new Object[] { "refreshinterval:" + refreshInterval });
                vdCtx.addError(ve);
                isValid = false;
            } 
        } 
       
        
        return isValid;
        
    }
}
