/*
 * Validates a policy set in two independent passes, each adding every failure to the context and
 * returning false if any failed. validateRequiredFields checks the name, resource type and scope
 * without touching the repository. validatePolicySetAttachments runs one repository search per
 * policy reference, the same search made for a single URI.
 */
package oracle.wsm.policymanager.repositoryvalidator;

import java.util.Set;

import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policy.util.ResourcePattern;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.ObjectValidator;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;

/**
 * Checks a policy set: its name, a known resource type and a scope, and that each policy it
 * references is in the repository.
 */
public class PolicySetRepositoryValidator extends RepositoryValidator {

    public PolicySetRepositoryValidator(IDocumentManager dm) {
        super(dm);
    }

    public boolean validateRequiredFields(IValidationContext vdCtx, String name, String type, String scope) {
        // The name check adds its own errors and seeds the result, so the later checks can only
        // lower it to false.
        boolean isValid = ObjectValidator.validateGenericName(vdCtx, name);
        if (ResourcePattern.SubjectType.getSubjectType(type) == null) {
            handleValidationError(vdCtx, "WSM-01881", "type:" + type);
            isValid = false;
        }
        // Scope errors come back as a list and are added unchanged, and an empty list leaves the
        // result as it is. The raw type is passed even when it was found unknown just above.
        for (IValidationError e : ObjectValidator.validatePolicySetScope(type, scope)) {
            vdCtx.addError(e);
            isValid = false;
        }
        return isValid;
    }

    public boolean validatePolicySetAttachments(IValidationContext vdCtx, PolicySet ps) throws WSMRestException {
        boolean isValid = true;
        for (Object o : ps.getPolicySetReferenceOrIntentMapOrPolicyReference()) {
            // Policy set references and intent maps in the same list are skipped, and only policy
            // references are looked up.
            if (o instanceof PolicyReference) {
                String uri = ((PolicyReference) o).getURI();
                Set<String> names = retrieveDocumentNames(new SearchExpression().add(SearchFactory.getPolicy(uri)));
                if (names == null || names.isEmpty()) {
                    handleValidationError(vdCtx, "WSM-01879", uri);
                    isValid = false;
                }
            }
        }
        return isValid;
    }
}
