/*
 * Manages the policy references attached to a stored policy set, working on the set's JSON form.
 * Each public operation loads the policy set by name as an ObjectNode and edits its
 * "policyReferences" array in place: it appends new references, removes one, removes all, or
 * patches one reference's status or overrides. The edited node is then mapped to an SCA PolicySet,
 * written back to the repository, and a status node is returned. Validation errors collect in an
 * IValidationContext made fresh for each call. At fixed checkpoints any collected errors become a
 * WSMRestException with code WSM-27802, so nothing is stored once an error has been recorded.
 */
package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.ObjectValidator;
import oracle.wsm.policy.validation.impl.ValidationContext;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.PolicyReferenceRepositoryValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mappers.JSONPolicySetMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;

/**
 * Builds on PolicySetMgmtService and calls methods not defined here: getPolicySetByName,
 * getPolSetRepoValidator, updatePolicySetToRepository and createExceptionFromValidations.
 */
public class PolicyReferenceMgmtService extends PolicySetMgmtService {

    private static final String CLASSNAME        = PolicyReferenceMgmtService.class.getName();
    private static final Logger LOGGER           = Logger.getLogger(CLASSNAME);

    /**
     * Created on first use by getPolRefRepoValidator; code should go through that getter rather
     * than read this field, which stays null until then.
     */
    private PolicyReferenceRepositoryValidator repoValidator = null;

    public PolicyReferenceMgmtService(IDocumentManager dm)
    {
        super(dm);
    }

    /**
     * Checks each entry's "uri" with the repository validator and keeps the accepted URIs in a
     * set. It returns false if any URI is rejected or if the batch repeats a URI.
     */
    protected boolean validatePolicyReferencesJson(IValidationContext vdCtx, ArrayNode jsonPolRefs)
            throws WSMRestException
    {
        Set<String> uris = new HashSet<String>();

        boolean noVDError = true;

        for (int ii = 0; ii < jsonPolRefs.size(); ii++)
        {
            ObjectNode jsonPolRef = RestUtil.getObjectNodeOfArray(jsonPolRefs, ii);

            String uri = RestUtil.getString(jsonPolRef, "uri");

            if (getPolRefRepoValidator().validateURI(vdCtx, uri)) {
              uris.add(uri);
            } else {
                noVDError = false;
              }
        }

        // The duplicate test runs only when every URI passed, because rejected URIs never enter
        // the set and would otherwise look like duplicates. Example: uris a, b, a give a set of
        // size 2 against 3 entries, so WSM-27829 is reported for the whole array.
        if (noVDError & jsonPolRefs.size() > uris.size())
        {
            // Duplicates have violated the UNIQUE constraint. (URI)
            getPolRefRepoValidator().handleValidationError(
                vdCtx, "WSM-27829", jsonPolRefs);

            noVDError = false;
        }

        return noVDError;
    }

    /**
     * Appends the given references to a policy set. The order is: check the new references alone,
     * reject any already attached, append, validate the whole set, then store it.
     */
    public ObjectNode attachPolicies(
            String polsetName,
            ArrayNode tobeAttachedPolRefs)
            throws WSMRestException
    {
        LOGGER.entering(CLASSNAME, "attachPolicies", new Object[] {polsetName, tobeAttachedPolRefs});

        // Processing context "policySet" tags every error this call records.
        IValidationContext vdCtx =
                RestUtil.createValidationContext("policySet");

        ObjectNode polsetObjNode = null;
        ObjectNode statusObjNode = null;
        try {
            // pre-condition.
            polsetObjNode = getPolicySetByName(polsetName);

            // validate the policy references to be attached.
            getPolicyReferenceMgmtService().validatePolicyReferencesJson(vdCtx, tobeAttachedPolRefs);

            // The boolean returned by the check above is not used; this step relies on that check
            // having recorded its errors in vdCtx.
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }

            // validating against overlapped policy references
            ArrayNode attachedPolRefs = RestUtil.getArrayNode(polsetObjNode, "policyReferences");
            // Example: attached a, b and to-be-attached b, c give overlaps [b], and the request
            // fails with WSM-27827 before the set is touched.
            List<String> overlaps = findOverlappedURIs(attachedPolRefs, tobeAttachedPolRefs);
            if (!overlaps.isEmpty()) {
                throw new WSMRestException("WSM-27827", new Object[] {overlaps});
            }

            // append the policy references to be attached.
            if (attachedPolRefs == null) {
                // With no existing array, the caller's ArrayNode itself becomes the set's
                // "policyReferences" field.
                polsetObjNode.set("policyReferences", tobeAttachedPolRefs);
            }
            else {
                attachedPolRefs.addAll(tobeAttachedPolRefs);
            }

            // Validate the whole policy set.
            PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);

            // vdCtx reaches this point empty, since any earlier error threw above, so every error
            // read back below comes from whole-set validation.
            getPolSetRepoValidator().validatePolicySetAttachments(vdCtx, ps);

            vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }

            // Post-operation
            updatePolicySetToRepository(ps);

            // Duplicates were already rejected, so the set holds one entry per attached reference;
            // HashSet gives the status no fixed order.
            Set<String> polUris = new HashSet<String>();
            for (int ii = 0; ii < tobeAttachedPolRefs.size(); ii++)
            {
                polUris.add(RestUtil.getString(tobeAttachedPolRefs.get(ii), "uri"));
             }

            statusObjNode = ResultStatusHelper.createStatusObjNode(
                    "20011",
                    "POLICYREF_MSG_SUCCEEDED_POST",
                    polUris
            );

        }
        finally {
            // On an exception statusObjNode is still null, so the exit log shows null.
            LOGGER.exiting(CLASSNAME, "attachPolicies", statusObjNode);
        }

        return statusObjNode;
    }

    /**
     * Records errors in vdCtx instead of throwing, so the caller can report all problems in a diff
     * at once. The existing reference itself is not changed here.
     */
    private void validatePolicyRefDiff(IValidationContext vdCtx,
            ObjectNode existingPRNode, JsonNode diffPRNode) throws WSMRestException
    {
        LOGGER.entering(CLASSNAME, "validatePolicyRefDiff", new Object []{vdCtx, existingPRNode, diffPRNode});

        try {
            // if the diff indicates updated uri, this is an error
            String existingPolUri = RestUtil.getString(existingPRNode, "uri");
            String polUri = RestUtil.getString(diffPRNode, "uri");
            IValidationError ve = null;

            // A diff may leave "uri" out or repeat the current value, but not change it. Example:
            // existing "a" and diff "b" record WSM-01852 with the field name, old and new values.
            if (polUri != null && !polUri.equals(existingPolUri)) {
                ve = new ValidationError(
                        "WSM-01852",
                        null,
                        vdCtx.getProcessingContext(),
                        new Object[] {"uri",existingPolUri,existingPolUri, polUri});

                vdCtx.addError(ve);
            }

            // ps status
            String psStatus = RestUtil.getString(diffPRNode, "status");
            // Status is checked only when the diff carries one, so an absent status leaves the
            // current value untouched.
            if (psStatus != null) {
                ve = ObjectValidator.validatePolicySetStatus(psStatus);
                if (ve != null) {
                    vdCtx.addError(ve);
                }
            }

            // as for a policy set, overrides change through their own resource: a diff may only
            // clear them with an explicit null
            if (diffPRNode.has("configOverrides") && !diffPRNode.get("configOverrides").isNull()) {
                // Only an explicit null passes this check; policyRefResetExistingWithDiff then
                // treats that null as removal of the overrides.
                ve = new ValidationError(
                        "WSM-01852",
                        null,
                        vdCtx.getProcessingContext(),
                        new Object[] {"configOverrides", existingPolUri, null, diffPRNode.get("configOverrides")});
                vdCtx.addError(ve);
            }

        } finally {

            LOGGER.exiting(CLASSNAME, "validatePolicyRefDiff", vdCtx);
        }
    }

    /**
     * Removes every reference from a policy set, validates what remains and stores it. The status
     * lists the removed URIs.
     */
    public ObjectNode detachAllExistingPolicyRefs(
            String polsetName)
            throws WSMRestException
    {
        LOGGER.entering(CLASSNAME, "detachAllExistingPolicyRefs", new Object[] {polsetName});

        Map<String, Object> ctxCfg = new HashMap<String, Object>();
        // Unlike the other operations, this one builds its context directly with a "level" setting
        // rather than through RestUtil.createValidationContext.
        ctxCfg.put("level", "ORACLE_WSPOLICY_LEVEL");

        IValidationContext vdCtx = new ValidationContext(ctxCfg);
        vdCtx.setProcessingContext("policySet");

        ObjectNode polsetObjNode = null;
        ObjectNode statusObjNode = null;

        try {
            // pre-condition, find th polset by name
            polsetObjNode = getPolicySetByName(polsetName);

            ArrayNode attachedPolRefs = RestUtil.getArrayNode(polsetObjNode, "policyReferences"); 
            List<String> removedPolUris = new ArrayList<String>();

            // throw a WSMRestException if no policy is attached
            if (attachedPolRefs == null) {
                // Only a missing array is rejected. An empty array passes, and the call stores the
                // set and reports an empty list of removed URIs.
                throw new WSMRestException("WSM-27830", new Object[] {polsetName});
            }

            for (int ii = 0; ii < attachedPolRefs.size(); ii++)
            {
                // URIs are read before the field is dropped, because the status needs them
                // afterwards.
                removedPolUris.add(RestUtil.getString(attachedPolRefs.get(ii), "uri"));
            }

            // The whole field is dropped rather than left as an empty array.
            polsetObjNode.remove("policyReferences");

            // Validate the whole policy set.
            PolicySet ps =
                    JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);

            getPolSetRepoValidator().validatePolicySetAttachments(vdCtx, ps);

            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }

            // Post-operation
            updatePolicySetToRepository(ps);

            // result status
            statusObjNode = ResultStatusHelper.createStatusObjNode(
                    "20014",
                    "POLICYREF_MSG_SUCCEEDED_DELETE",
                    removedPolUris
            );
        }
        finally {
            LOGGER.exiting(CLASSNAME, "detachAllExistingPolicyRefs", statusObjNode);
        }

        return statusObjNode;
    }

    /**
     * Removes one reference by exact URI match, then validates the remaining set and stores it.
     */
    public ObjectNode detachPolicyByURI(
            String polsetName, 
            String tobeDetachedUri)
            throws WSMRestException
    {
        LOGGER.entering(CLASSNAME, "detachPolicyByURI", new Object[] {polsetName, tobeDetachedUri});

        IValidationContext vdCtx =
                RestUtil.createValidationContext("policySet");

        ObjectNode polsetObjNode = null;
        ObjectNode statusObjNode = null;

        try {
            // pre-condition, find the policy set by name
            polsetObjNode = getPolicySetByName(polsetName);

            ArrayNode attachedPolRefs = RestUtil.getArrayNode(polsetObjNode, "policyReferences");
            String attachedURI=null;
            // Fails with WSM-27828 when the set has no references or none matches. This makes the
            // removal loop below certain to find its target.
            if (locateThePolRef(attachedPolRefs, tobeDetachedUri) == null) {
                throw new WSMRestException("WSM-27828", new Object[] {tobeDetachedUri});
            }
            for (int ii = 0; ii < attachedPolRefs.size(); ii++) {
                ObjectNode attachedPolRef = RestUtil.getObjectNodeOfArray(attachedPolRefs, ii);

                attachedURI=RestUtil.getString(attachedPolRef, "uri");
                if (attachedURI.equals(tobeDetachedUri))
                {
                    // Stop right after removing: later indices shift down by one, and only one
                    // reference can carry a given URI since attach rejects duplicates.
                    attachedPolRefs.remove(ii);
                    break;
                }
            }

            // Validate the whole policy set.
            PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);

            getPolSetRepoValidator().validatePolicySetAttachments(vdCtx, ps);

            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }

            // Post-operation
            updatePolicySetToRepository(ps);

            // result status
            statusObjNode = ResultStatusHelper.createStatusObjNode(
                    "20014",
                    "POLICYREF_MSG_SUCCEEDED_DELETE",
                    tobeDetachedUri
            );
        }
        finally {
            LOGGER.exiting(CLASSNAME, "detachPolicyByURI", statusObjNode);
        }

        return statusObjNode;
    }

    /**
     * Lazily builds the reference validator on the document manager and reuses it for later calls
     * on this instance.
     */
    protected PolicyReferenceRepositoryValidator getPolRefRepoValidator()
    {
        if (repoValidator == null) {
            repoValidator = new PolicyReferenceRepositoryValidator(getDocManager());
        }

        return repoValidator;
    }

    /**
     * Patches one attached reference with a partial JSON diff. Unlike attach and detach, it
     * validates only the diff and skips whole-set validation before storing.
     */
    public ObjectNode updatePolicyRefByURI(
            String polsetName, 
            String polUri, 
            JsonNode polrefDiffNode)
            throws WSMRestException
    {
        LOGGER.entering(CLASSNAME, "updatePolicyRefByURI", new Object[] {polsetName, polUri, polrefDiffNode});

        IValidationContext vdCtx =
                RestUtil.createValidationContext("policySet");

        ObjectNode polsetObjNode = null;
        ObjectNode statusObjNode = null;

        try {
            // pre-condition, find the exist policy set
            polsetObjNode = getPolicySetByName(polsetName);

            // in case there's no matching policy reference, throw WSMRestException
            ArrayNode attachedPolRefs = RestUtil.getArrayNode(polsetObjNode, "policyReferences");
            ObjectNode thePolrefNode = locateThePolRef(attachedPolRefs, polUri);
            if (thePolrefNode == null) {
                throw new WSMRestException("WSM-27828", new Object[] {polUri});
            }

            // The diff is fully checked before anything changes, so a rejected diff leaves the
            // loaded node unmodified.
            validatePolicyRefDiff(vdCtx, thePolrefNode, polrefDiffNode);

            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }

            // apply the diff to the existing policy reference
            policyRefResetExistingWithDiff(thePolrefNode, (ObjectNode) polrefDiffNode);

            // map the updated policy set back to SCA and store it
            PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);
            updatePolicySetToRepository(ps);

            // Post policy status
            statusObjNode = ResultStatusHelper.createStatusObjNode(
                    "20012",
                    "POLICYREF_MSG_SUCCEEDED_UPDATE",
                    polUri
            );
        }
        finally {
            LOGGER.exiting(CLASSNAME, "updatePolicyRefByURI", statusObjNode);
        }

        return statusObjNode;
    }

    /**
     * Applies a diff that has already passed validation, changing the node inside the set's array
     * in place. A differing status is copied; a null "configOverrides" removes the overrides. A
     * non-null value cannot arrive here because validation rejects it, and "uri" needs no action
     * since it must match. The returned node is the same object passed in.
     */
    private JsonNode policyRefResetExistingWithDiff(ObjectNode existingPRNode, ObjectNode diffPRNode)
    throws WSMRestException
    {
        JsonNode valueNode = null;

        // status
        if (diffPRNode.has("status")) {
            if (!RestUtil.getString(existingPRNode, "status").equals(
                    RestUtil.getString(diffPRNode, "status"))) {
                existingPRNode.put("status", RestUtil.getString(diffPRNode, "status"));
            }
        }

        // config overrides
        if (diffPRNode.has("configOverrides")) {
            valueNode = diffPRNode.get("configOverrides");

            if (valueNode.isNull()) { 
                // the removal case
                existingPRNode.remove("configOverrides");
            }
        }

        return existingPRNode;
    }

    /**
     * Linear search returning the first reference whose "uri" equals tobeLocatedUri, or null for a
     * null or empty array or no match. tobeLocatedUri must be non-null because equals is called on
     * it.
     */
    private ObjectNode locateThePolRef(
            ArrayNode    attachedPolRefs,
            String       tobeLocatedUri)
            throws WSMRestException
    {
        if (attachedPolRefs != null && attachedPolRefs.size() > 0)
        {
            for (int ii = 0; ii < attachedPolRefs.size(); ii++) {
                    ObjectNode attachedPolRef = RestUtil.getObjectNodeOfArray(attachedPolRefs, ii);

                if (tobeLocatedUri.equals(RestUtil.getString(attachedPolRef, "uri")) )
                {
                    return attachedPolRef;
                }
            }
        }

        return null;
    }

    /**
     * Returns the URIs of the policy references to be attached that are already attached.
     * attachedPolRefs may be null when no policy references are attached.
     */
    private List<String> findOverlappedURIs(
            ArrayNode attachedPolRefs,
            ArrayNode tobeAttachedPolRefs)
            throws WSMRestException
    {
        // Results follow the order of tobeAttachedPolRefs. Each lookup scans the attached list, so
        // the cost grows as attached count times new count.
        List<String> overlapedURIs = new ArrayList<String>();

        if (attachedPolRefs == null || attachedPolRefs.size() == 0) {
            return overlapedURIs;
        }

        List<String> attachedURIs = new ArrayList<String>();
        for (int ii = 0; ii < attachedPolRefs.size(); ii++) {
            ObjectNode attachedPolRef = RestUtil.getObjectNodeOfArray(attachedPolRefs, ii);

            attachedURIs.add(RestUtil.getString(attachedPolRef, "uri"));
        }

        for (int ii = 0; ii < tobeAttachedPolRefs.size(); ii++) {
            ObjectNode tobeAttachedPolRef = RestUtil.getObjectNodeOfArray(tobeAttachedPolRefs, ii);

            // Example: attached [a, b] and to-be-attached [c, a] return [a].
            if (attachedURIs.contains(RestUtil.getString(tobeAttachedPolRef, "uri"))) {
                overlapedURIs.add(RestUtil.getString(tobeAttachedPolRef, "uri"));
            }
        }

        return overlapedURIs;
    }
}
