/*
 * Validates a policy reference URI in two steps: a blank URI is reported and rejected at once, and
 * otherwise a repository search for a policy with that URI must find at least one document name.
 */
package oracle.wsm.policymanager.repositoryvalidator;

import java.util.Set;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;

/**
 * Checks the policy references of a policy set: the URI must be given and name a policy in the
 * repository.
 */
public class PolicyReferenceRepositoryValidator extends RepositoryValidator {

    public PolicyReferenceRepositoryValidator(IDocumentManager dm) {
        super(dm);
    }

    public boolean validateURI(IValidationContext vdCtx, String uri) throws WSMRestException {
        if (uri == null || uri.trim().isEmpty()) {
            handleValidationError(vdCtx, "WSM-01878", "uri");
            return false;
        }
        Set<String> names = retrieveDocumentNames(new SearchExpression().add(SearchFactory.getPolicy(uri)));
        // A null result and an empty result both count as not found, and the bare URI is the error
        // value rather than a key:value pair.
        if (names == null || names.isEmpty()) {
            handleValidationError(vdCtx, "WSM-01879", uri);
            return false;
        }
        return true;
    }
}
