/*
 * Edits the issuer list of a TokenIssuerTrust obtained from locateTheTrust in memory, and then
 * persists the whole trust through updateTrustToRepository. Incoming JSON is checked through a
 * validation context that gathers errors from all entries, and any error throws WSM-27802 before
 * the repository is written. Trusted-key and relying-party checks are delegated to sibling
 * services, created on first use and sharing this service's document manager. Issuers are matched
 * by exact, case-sensitive name and token type.
 */
package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.IssuerRepositoryValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mappers.JSONIssuerMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;
import oracle.wsm.security.schema.trust.Issuer;
import oracle.wsm.security.schema.trust.Issuers;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;

/**
 * Manages the issuers of a token issuer trust document: an issuer is identified by its name and
 * token type. Adding validates the issuers with their trusted keys and relying parties; an update
 * changes only the enabled flag, since trusted keys and relying parties have their own resources.
 */
public class IssuerMgmtService extends TrustMgmtService {
    private static final String CLASSNAME = IssuerMgmtService.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * This stays null until getIssuerRepoValidator first runs and is then reused by this instance,
     * so read it only through that getter.
     */
    private IssuerRepositoryValidator issuerValidator = null;
    /**
     * This and rpMgmtServ follow the same pattern: each is built on first use by its private
     * getter with this service's document manager, then reused.
     */
    private TrustedKeyMgmtService trustedKeyMgmtServ = null;
    private RelyingPartyMgmtService rpMgmtServ = null;

    public IssuerMgmtService(IDocumentManager dm) {
        super(dm);
    }

    protected IssuerRepositoryValidator getIssuerRepoValidator() {
        if (issuerValidator == null) {
            issuerValidator = new IssuerRepositoryValidator(getDocManager());
        }
        return issuerValidator;
    }

    private TrustedKeyMgmtService getTrustedKeyMgmtService() {
        if (trustedKeyMgmtServ == null) {
            trustedKeyMgmtServ = new TrustedKeyMgmtService(getDocManager());
        }
        return trustedKeyMgmtServ;
    }

    private RelyingPartyMgmtService getRelyingPartyMgmtService() {
        if (rpMgmtServ == null) {
            rpMgmtServ = new RelyingPartyMgmtService(getDocManager());
        }
        return rpMgmtServ;
    }

    /**
     * Returns the issuer of the trust with the given name and token type, or fails with
     * WSM-27853.
     */
    protected Issuer locateTheIssuer(TokenIssuerTrust trust, String issuerName, String tokenType) throws WSMRestException {
        // Returns the first match in list order. An issuer with a null name or token type is
        // skipped, and a null issuerName or tokenType argument matches nothing, because equals on
        // a non-null string with null is false.
        LOGGER.entering(CLASSNAME, "locateTheIssuer", new Object[] { trust, issuerName, tokenType });
        Issuer theIssuer = null;
        try {
            // A trust with no Issuers container counts as having no issuers, so the lookup ends in
            // WSM-27853 rather than a NullPointerException.
            if (trust.getIssuers() != null) {
                for (Issuer issuer : trust.getIssuers().getIssuer()) {
                    if (issuer.getName() != null && issuer.getName().equals(issuerName) &&
                        issuer.getTokentype() != null && issuer.getTokentype().equals(tokenType)) {
                        theIssuer = issuer;
                        break;
                    }
                }
            }
            if (theIssuer == null) {
                throw new WSMRestException("WSM-27853", new Object[] { issuerName, tokenType, trust.getName() });
            }
            return theIssuer;
        } finally {
            // The exit is logged in finally, so a failed lookup logs null before the exception
            // propagates.
            LOGGER.exiting(CLASSNAME, "locateTheIssuer", theIssuer);
        }
    }

    /**
     * Validates new issuers: each one's fields, trusted key and relying parties, and that no
     * name and token type pair comes twice (WSM-27855).
     */
    protected void validateIssuersJson(IValidationContext vdCtx, ArrayNode jsonIssuers) throws WSMRestException {
        // Nothing here throws for invalid input. The findings go into vdCtx through the validators
        // and handleValidationError, and addIssuers then reads vdCtx.getValidationErrors.
        LOGGER.entering(CLASSNAME, "validateIssuersJson", new Object[] { vdCtx, jsonIssuers });
        try {
            Set<String> uniqueCombo = new HashSet<String>();
            boolean isValid = true;
            for (int ii = 0; ii < jsonIssuers.size(); ii++) {
                ObjectNode jsonIssuer = RestUtil.getObjectNodeOfArray(jsonIssuers, ii);
                String issuerName = RestUtil.getString(jsonIssuer, "issuername");
                String tokenType = RestUtil.getString(jsonIssuer, "tokentype");
                String enabled = RestUtil.getString(jsonIssuer, "enabled");
                // An issuer whose basic fields fail skips the rest of the loop. Its trusted key
                // and relying parties are not checked, and it is not counted for uniqueness.
                if (!getIssuerRepoValidator().validateIssuer(vdCtx, issuerName, tokenType, enabled)) {
                    isValid = false;
                    continue;
                }
                // The newline separator keeps pairs apart that plain concatenation would merge,
                // such as "ab"+"c" and "a"+"bc".
                uniqueCombo.add(issuerName + "\n" + tokenType);
                ObjectNode tKeyJson = RestUtil.getObjectNode(jsonIssuer, "trustedkey");
                // An empty object {} is treated like no trusted key at all. Only an object with at
                // least one field is validated, against the issuer's token type.
                if (tKeyJson != null && tKeyJson.fieldNames().hasNext()) {
                    // The &= still evaluates its right side when isValid is already false, so
                    // every issuer's key and relying parties are validated and all errors are
                    // gathered in one pass.
                    isValid &= getTrustedKeyMgmtService().validateTrustedKeyJson(vdCtx, tokenType, tKeyJson);
                }
                ArrayNode rps = RestUtil.getArrayNode(jsonIssuer, "relyingparties");
                if (rps != null && rps.size() > 0) {
                    isValid &= getRelyingPartyMgmtService().validateRPsJson(vdCtx, tokenType, rps);
                }
            }
            // The set holds one entry per issuer only when none was skipped, so the check waits
            // for isValid. For example, three issuers, two of them named a with token type t, give
            // 3 > 2 and WSM-27855.
            if (isValid && jsonIssuers.size() > uniqueCombo.size()) {
                getIssuerRepoValidator().handleValidationError(vdCtx, "WSM-27855", jsonIssuers);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "validateIssuersJson", vdCtx);
        }
    }

    /**
     * Adds issuers to the trust; an issuer that the trust already has fails with WSM-27854 and
     * nothing is written.
     */
    public ObjectNode addIssuers(String trustName, ArrayNode tobeAddedIssuers) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "addIssuers", new Object[] { trustName, tobeAddedIssuers });
        ObjectNode statusObjNode = null;
        try {
            IValidationContext vdCtx = RestUtil.createValidationContext("TokenIssuerTrust");
            validateIssuersJson(vdCtx, tobeAddedIssuers);
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                // The JSON is rejected before the trust is even loaded, so an invalid request
                // never touches the repository.
                throw createExceptionFromValidations("WSM-27802", vErrors);
            }
            TokenIssuerTrust trust = locateTheTrust(trustName);
            Issuers issuers = trust.getIssuers();
            // A trust that has no issuers yet gets an empty container attached, so the duplicate
            // scan and addAll below work in the same way for it.
            if (issuers == null) {
                issuers = new Issuers();
                trust.setIssuers(issuers);
            }
            Issuers added = JSONIssuerMapper.mapIssuersFromJSONToSCA(tobeAddedIssuers);
            // New issuers are compared only with stored ones. Repeats inside the request were
            // already caught as WSM-27855 by validateIssuersJson.
            for (Issuer issuer : added.getIssuer()) {
                for (Issuer existing : issuers.getIssuer()) {
                    if (existing.getName().equals(issuer.getName()) && existing.getTokentype().equals(issuer.getTokentype())) {
                        throw new WSMRestException("WSM-27854", new Object[] { issuer.getName(), issuer.getTokentype(), trustName });
                    }
                }
            }
            // The new issuers are appended after the existing ones, in request order.
            issuers.getIssuer().addAll(added.getIssuer());
            updateTrustToRepository(trust);
            statusObjNode = ResultStatusHelper.createStatusObjNode("20061", "ISSUER_MSG_SUCCEEDED_POST");
        } finally {
            LOGGER.exiting(CLASSNAME, "addIssuers", statusObjNode);
        }
        return statusObjNode;
    }

    /**
     * Returns the issuers of the trust, narrowed to a name and/or token type when they are given.
     */
    public ArrayNode getMatchingIssuersNode(String trustName, String issuerName, String tokenType) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "getMatchingIssuersNode", new Object[] { trustName, issuerName, tokenType });
        ArrayNode issuersJson = mapper.createArrayNode();
        try {
            TokenIssuerTrust trust = locateTheTrust(trustName);
            if (trust.getIssuers() != null) {
                for (Issuer issuer : trust.getIssuers().getIssuer()) {
                    // A null issuerName or tokenType acts as a wildcard. A trust with no Issuers
                    // container gives an empty array.
                    if ((issuerName == null || issuerName.equals(issuer.getName())) &&
                        (tokenType == null || tokenType.equals(issuer.getTokentype()))) {
                        issuersJson.add(JSONIssuerMapper.mapIssuerFromSCAToJSON(issuer));
                    }
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "getMatchingIssuersNode", issuersJson);
        }
        return issuersJson;
    }

    /**
     * Removes the one issuer with this name and token type and rewrites the trust. A missing
     * issuer fails in locateTheIssuer before anything is changed.
     */
    public ObjectNode deleteIssuerByNameAndType(String trustName, String issuerName, String tokenType) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "deleteIssuerByNameAndType", new Object[] { trustName, issuerName, tokenType });
        ObjectNode statusObjNode = null;
        try {
            TokenIssuerTrust trust = locateTheTrust(trustName);
            Issuer theIssuer = locateTheIssuer(trust, issuerName, tokenType);
            // getIssuers() cannot be null here, because locateTheIssuer found the issuer inside
            // it. The removal takes that exact object.
            trust.getIssuers().getIssuer().remove(theIssuer);
            updateTrustToRepository(trust);
            statusObjNode = ResultStatusHelper.createStatusObjNode("20064", "ISSUER_MSG_SUCCEEDED_DELETE");
        } finally {
            LOGGER.exiting(CLASSNAME, "deleteIssuerByNameAndType", statusObjNode);
        }
        return statusObjNode;
    }

    /**
     * Applies changes to issuers, each named by issuername and tokentype. Only enabled may change;
     * a trusted key or relying parties in a change are refused (WSM-01870).
     */
    public ObjectNode updateIssuersByNameAndType(String trustName, ArrayNode issuerDiffs) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "updateIssuersByNameAndType", new Object[] { trustName, issuerDiffs });
        ObjectNode statusObjNode = null;
        try {
            TokenIssuerTrust trust = locateTheTrust(trustName);
            IValidationContext vdCtx = RestUtil.createValidationContext("TokenIssuerTrust");
            for (int ii = 0; ii < issuerDiffs.size(); ii++) {
                ObjectNode diff = RestUtil.getObjectNodeOfArray(issuerDiffs, ii);
                String issuerName = RestUtil.getString(diff, "issuername");
                String tokenType = RestUtil.getString(diff, "tokentype");
                // The boolean result is not used here. Only what is recorded in vdCtx stops the
                // update, checked after the loop.
                getIssuerRepoValidator().validateIssuer(vdCtx, issuerName, tokenType, RestUtil.getString(diff, "enabled"));
                for (Iterator<String> it = diff.fieldNames(); it.hasNext();) {
                    String field = it.next();
                    JsonNode value = diff.get(field);
                    // Fields other than these two do not add errors. An explicit JSON null passes,
                    // so {"issuername":"a","tokentype":"t","relyingparties":null} is accepted.
                    if (("trustedkey".equals(field) || "relyingparties".equals(field)) && !value.isNull()) {
                        vdCtx.addError(new ValidationError("WSM-01870", null, vdCtx.getProcessingContext(),
                                                           new Object[] { field, trustName, null, value }));
                    }
                }
            }
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                // Every diff is checked before any issuer is touched, and all errors come back
                // together in one WSM-27802.
                throw createExceptionFromValidations("WSM-27802", vErrors);
            }
            for (int ii = 0; ii < issuerDiffs.size(); ii++) {
                ObjectNode diff = RestUtil.getObjectNodeOfArray(issuerDiffs, ii);
                // This second pass reads the same diffs again. An issuer missing from the trust
                // throws WSM-27853 here, possibly after earlier diffs changed their issuers in
                // memory, but before updateTrustToRepository, so nothing is written.
                Issuer theIssuer = locateTheIssuer(trust, RestUtil.getString(diff, "issuername"),
                                                   RestUtil.getString(diff, "tokentype"));
                String enabled = RestUtil.getString(diff, "enabled");
                if (enabled != null) {
                    // The value is stored lowercased, so "TRUE" becomes "true". A diff without
                    // enabled leaves the flag as it was.
                    theIssuer.setEnabled(enabled.toLowerCase());
                }
            }
            updateTrustToRepository(trust);
            statusObjNode = ResultStatusHelper.createStatusObjNode("20062", "ISSUER_MSG_SUCCEEDED_PUT");
        } finally {
            LOGGER.exiting(CLASSNAME, "updateIssuersByNameAndType", statusObjNode);
        }
        return statusObjNode;
    }
}
