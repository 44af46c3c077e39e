package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.TrustRepositoryValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.logging.WSMRestMessageLogger;
import oracle.wsm.policymanager.rest.mappers.JSONTrustMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;
import oracle.wsm.search.SearchConstants;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;
import oracle.wsm.security.util.TokenIssuerTrustMarshaller;

/**
 * REST service for token issuer trust documents. Helper objects are created on first use and kept
 * for the life of this instance; the issuer service and the validator share this service's
 * document manager.
 */
public class TrustMgmtService extends RestMgmtService {
    private static final String CLASSNAME = TrustMgmtService.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    private static final ObjectMapper mapper = new ObjectMapper();

    private IssuerMgmtService issuerMgmtServ = null;

    private TrustRepositoryValidator repoValidator = null;
    private TokenIssuerTrustMarshaller trustMarshaller = null;

    public TrustMgmtService(IDocumentManager dm) {
        super(dm);
    }

    /**
     * Created on first use with this service's document manager.
     */
    protected IssuerMgmtService getIssuerMgmtService() {
        if (issuerMgmtServ == null) {
            issuerMgmtServ = new IssuerMgmtService(this.getDocManager());
        } 
        return issuerMgmtServ;
    }

    /**
     * Validate the input trustJson.
     * Write the trust (represented by TokenIssuerTrust) to the Policy Store.
     * Return Operation Status.
     * 
     * @param trustJsonNode
     * @return ObjectNode, the operation status object node.
     * @throws WSMRestException
     */
    public ObjectNode createTrust(JsonNode trustJsonNode) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "createTrust", trustJsonNode);
        IValidationContext vdCtx = RestUtil.createValidationContext("TokenIssuerTrust");
        ObjectNode statusObjNode = null;
        try {
            validateTrustJson(vdCtx, trustJsonNode);
            // All validation errors are gathered first and then thrown together as one WSM-27802.
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }
            // The status message uses the "trustname" from the JSON, while the write below keys on
            // the name of the mapped object.
            String trustName = RestUtil.getString(trustJsonNode, "trustname");            
            TokenIssuerTrust trust = JSONTrustMapper.mapTrustFromJSONToSCA(trustJsonNode);
            String trustDocStr = marshallTrust(trust);
            // Creation uses the new-document write; updates go through writeTrustExist instead.
            this.writeTrustNew(trust.getName(), trustDocStr);
            statusObjNode = ResultStatusHelper.createStatusObjNode("20051", "TRUST_MSG_SUCCEEDED_POST", trustName);
        } finally {
            LOGGER.exiting(CLASSNAME, "createTrust", statusObjNode);
        }
        return statusObjNode;
    }
    
    /**
     * Parse the input trustNode, and validate the trust and issuers json.
     * Add all validation error messages to the vdCtx.
     * 
     * @param vdCtx
     * @param trustNode
     * @throws WSMRestException
     */
    protected void validateTrustJson(IValidationContext vdCtx, JsonNode trustNode) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "validateTrustJson", new Object[] { vdCtx,
                                                                       trustNode });
        try {
            String trustName = RestUtil.getString(trustNode, "trustname");
            String trustDisplayName = RestUtil.getString(trustNode, "displayname");
            TrustRepositoryValidator psVD = getTrustRepoValidator();
            psVD.validateTrustFields(vdCtx, trustName, trustDisplayName);
            
            // Issuers are only validated when the trust fields are valid.
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            // The check covers every error already in the context, not only those just added, so
            // any earlier error also skips issuer validation.
            if (vErrors != null && !vErrors.isEmpty()) {
                return;
            }
            ArrayNode jsonIssuers = RestUtil.getArrayNode(trustNode, "issuers");
            // A missing or empty issuers array is not validated at all.
            if (jsonIssuers != null && jsonIssuers.size() > 0) {
                this.getIssuerMgmtService().validateIssuersJson(vdCtx, jsonIssuers);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "validateTrustJson", vdCtx);
        }
    }

    /**
     * Locate the trust by name.
     * Convert the located trust jaxb-object to JsonNode object.
     * 
     * @param trustName
     * @return ObjectNode, json object for the trust.
     * @throws WSMRestException
     */
    public ObjectNode getTrustNodeByName(String trustName) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "getTrustNodeByName", trustName);
        ObjectNode trustObjNode = null;
        try {
            TokenIssuerTrust trust = this.locateTheTrust(trustName);
            trustObjNode = JSONTrustMapper.mapTrustFromSCAToJSON(trust, true);
        } finally {
            LOGGER.exiting(CLASSNAME, "getTrustNodeByName", trustObjNode);
        }
        return trustObjNode;
    }

    /**
     * Locate the given trust.
     * 
     * @param trustName
     * @return TokenIssuerTrust, the located trust.
     * @throws WSMRestException if the trust is not found.
     */
    protected TokenIssuerTrust locateTheTrust(String trustName) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "getTrustJaxbByName", trustName);
        TokenIssuerTrust trust = null;
        try {
            SearchCriterion criterion =
                new SearchCriterion(SearchConstants.DOCUMENT_TYPE_TOKENISSUERTRUST, trustName);
            String trustStr = retrieveDocument(criterion);
            if (null != trustStr) {
                trust = unmarshallTrust(trustStr);
            } else {
                // A missing document is an error, so callers never receive null.
                throw new WSMRestException("WSM-27850", new Object[] { trustName });
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "getTrustJaxbByName", trust);
        }
        return trust;
    }

    /**
     * Retrieve all the documents of type TokenIssuerTrust from the repository.
     * Convert each to jaxb-object type TokenIssuerTrust and append it to the collection.
     * Return the whole collection of TokenIssuerTrust.
     * 
     * @return List<TokenIssuerTrust>, the collection of trusts, represented by TokenIssuerTrust.
     * @throws WSMRestException
     */
    protected List<TokenIssuerTrust> getAllTrustsJaxb() throws WSMRestException {
        LOGGER.entering(CLASSNAME, "getAllTrustsJaxb");
        SearchExpression searchExpr = new SearchExpression();
        // One criterion on the trust document type; each value in the result is a stored document
        // string.
        searchExpr.add(new SearchCriterion(SearchConstants.DOCUMENT_TYPE_TOKENISSUERTRUST, true,
                                           null, null));
        List<TokenIssuerTrust> trustList = new ArrayList<TokenIssuerTrust>();
        try {
            Map<String, String> documents = retrieveDocuments(searchExpr);
            // A null result or null document values give an empty or shorter list instead of an
            // error.
            if (documents != null) {
                for (Map.Entry<String, String> entry : documents.entrySet()) {
                    String docStr = entry.getValue();
                    if (docStr != null) {
                        TokenIssuerTrust trust = unmarshallTrust(docStr);
                        trustList.add(trust);
                    }
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "getAllTrustsJaxb", trustList);
        }
        return trustList;
    }

    /**
     * Retrieve all the trusts from the repository.  
     * Create an array-node. Convert each trust to JsonNode and add it to the array.
     * Return the array.
     * 
     * @param detail
     * @return ArrayNode, which represents the collection of trusts
     * @throws WSMRestException
     */
    public ArrayNode getAllTrustsNode(boolean detail) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "getAllTrustsNode");
        // Created before the try so that no stored trusts yields an empty array, not null.
        ArrayNode trustsJsonArray = mapper.createArrayNode();
        try {
            List<TokenIssuerTrust> trusts = getAllTrustsJaxb(); 
            for (TokenIssuerTrust trust : trusts) {
                // The detail flag is passed to the mapper for every trust; the single-trust lookup
                // always asks for detail.
                ObjectNode trustObjNode = JSONTrustMapper.mapTrustFromSCAToJSON(trust, detail);
                trustsJsonArray.add(trustObjNode);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "getAllTrustsNode", trustsJsonArray);
        }
        return trustsJsonArray;
    }

    /**
     * Locate a specific trust by trustName.
     * If found, delete it from the domain repository.
     * 
     * @param trustName
     * @return ObjectNode, the operation status object node.
     * @throws WSMRestException
     */
    public ObjectNode deleteTrustByName(String trustName) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "deleteTrustByName", trustName);
        // First validate the trustName.
        IValidationContext vdCtx = RestUtil.createValidationContext("TokenIssuerTrust");
        TrustRepositoryValidator psVD = getTrustRepoValidator();
        // Only the name is checked; the display name does not matter for a delete.
        psVD.validateTrustFields(vdCtx, trustName, null);
        List<IValidationError> vErrors = vdCtx.getValidationErrors();
        if (vErrors != null && !vErrors.isEmpty()) {
            WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
            throw ex;
        }
        ObjectNode statusObjNode = null;
        SearchExpression deleteExp = new SearchExpression();
        SearchCriterion criterion =
            new SearchCriterion(SearchConstants.DOCUMENT_TYPE_TOKENISSUERTRUST, trustName);
        deleteExp.add(criterion);
        try {
            // Called only for its exception: an unknown name fails with WSM-27850 here instead of
            // the delete going through and reporting success for a trust that never existed.
            locateTheTrust(trustName);
            // The criterion matches on type and this one name only.
            deleteDocuments(deleteExp);
            Set<String> names = new HashSet<String>();
            names.add(trustName);
            statusObjNode = ResultStatusHelper.createSUCCStatusObjNodeForTrustDelete(names);
        } finally {
            LOGGER.exiting(CLASSNAME, "deleteTrustByName", statusObjNode);
        }
        return statusObjNode;
    }

    /**
     * Delete all the trusts except "oracle-default" from the domain repository.
     * 
     * @return ObjectNode, the operation status object node.
     * @throws WSMRestException
     */
    public ObjectNode deleteAllTrusts() throws WSMRestException {
        LOGGER.entering(CLASSNAME, "deleteAllTrusts");
        ObjectNode statusObjNode = null;
        // A set, so the status lists each deleted name once, in no fixed order.
        Set<String> deletedTrustNames = new HashSet<String>();
        try {
            List<TokenIssuerTrust> trustList = getAllTrustsJaxb();
            // Every trust except "oracle-default" goes through deleteTrustByName, so each name is
            // validated and located again before its delete. If one delete throws, the loop stops
            // and trusts already deleted stay deleted; no status node is returned.
            for (int ii = trustList.size() - 1; ii >= 0; ii--) {
                TokenIssuerTrust trust = trustList.get(ii);
                String trustName = trust.getName();
                if (!"oracle-default".equals(trustName)) {
                    deleteTrustByName(trustName);
                    deletedTrustNames.add(trustName);
                }
            }
            statusObjNode =
                    ResultStatusHelper.createSUCCStatusObjNodeForTrustDelete(deletedTrustNames);
        } finally {
            LOGGER.exiting(CLASSNAME, "deleteAllTrusts", statusObjNode);
        }
        return statusObjNode;
    }

    /**
     * Update the properties of a specific Trust.
     * 
     * @param trustDiffNode
     * @return ObjectNode, the operation status object node.
     * @throws WSMRestException
     */
    public ObjectNode updateTrustFromJSON(JsonNode trustDiffNode) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "updateTrustFromJSON", new Object[] { trustDiffNode });
        IValidationContext vdCtx = RestUtil.createValidationContext("TokenIssuerTrust");
        ObjectNode statusObjNode = null;
        try {
            validateTrustDiff(vdCtx, trustDiffNode);
            List<IValidationError> vErrors = vdCtx.getValidationErrors();
            if (vErrors != null && !vErrors.isEmpty()) {
                WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
                throw ex;
            }
            // must be correct, or will fail before to indicate not found
            String trustName = RestUtil.getString(trustDiffNode, "trustname");
            TokenIssuerTrust trust = this.locateTheTrust(trustName);
            // The cast requires the request body to be a JSON object. The trust is changed in
            // memory here and is only stored by the next call.
            trustResetExistingWithDiff(trust, (ObjectNode)trustDiffNode);
            updateTrustToRepository(trust); // update trust to repo
            statusObjNode = ResultStatusHelper.createStatusObjNode("20052", 
                                           "TRUST_MSG_SUCCEEDED_PUT", trustName);
        } finally {
            LOGGER.exiting(CLASSNAME, "updateTrustFromJSON", statusObjNode);
        }
        return statusObjNode;
    }

    /**
     * The whole trust is marshalled and written back over the existing document; there is no
     * partial write.
     */
    protected void updateTrustToRepository(TokenIssuerTrust updatedTrust) throws WSMRestException {
            String trustDocStr = marshallTrust(updatedTrust);
            this.writeTrustExist(updatedTrust.getName(), trustDocStr);
    }

    /**
     * Validate the diff trust json, and check if
     * 1. any "displayname": ...
     * 2. any "issuers": ...
     * 3. any "tokenAttributeRules": ...
     * Meaning that if the input diff json contains issuers/tokenAttributeRules field,
     * they should be null value.
     * 
     * @param vdCtx
     * @param diffTrustNode, json of the diff trust.
     * @throws WSMRestException
     */
    private void validateTrustDiff(IValidationContext vdCtx, JsonNode diffTrustNode) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "validateTrustDiff", new Object[] { vdCtx,
                                                                       diffTrustNode });
        try {
            String trustName = RestUtil.getString(diffTrustNode, "trustname");
            String displayName = RestUtil.getString(diffTrustNode, "displayname");
            TrustRepositoryValidator psVD = this.getTrustRepoValidator();
            // Errors accumulate in vdCtx and nothing is thrown here, so the caller reports field
            // and diff errors together.
            psVD.validateTrustFields(vdCtx, trustName, displayName);
            IValidationError ve = null;
            // A key present with a null value is the only accepted form. Any other value adds
            // WSM-01870 with the field name, trust name and offending value; with both fields bad,
            // both errors are collected.
            if (diffTrustNode.has("issuers")) {
                JsonNode valueNode = diffTrustNode.get("issuers");
                if (!valueNode.isNull()) {
                    ve =
                            new ValidationError("WSM-01870", null, vdCtx.getProcessingContext(),
                                                new Object[] { "issuers", trustName, null,
                                                               valueNode });
                    vdCtx.addError(ve);
                }
            }
            if (diffTrustNode.has("tokenAttributeRules")) {
                JsonNode valueNode = diffTrustNode.get("tokenAttributeRules");
                if (!valueNode.isNull()) {
                    ve =
                            new ValidationError("WSM-01870", null, vdCtx.getProcessingContext(),
                                                new Object[] { "tokenAttributeRules", trustName,
                                                               null, valueNode });
                    vdCtx.addError(ve);
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "validateTrustDiff", vdCtx);
        }
    }

    /**
     * Reset the existing trust with ONLY displayname, issuers, tokenAttributeRules are allowed to be changed.
     * Reset the existingTrust by updating its "displayname"; set its issuers / tokenAttributeRules by null
     * if the diff-trust json has issuers / tokenAttributeRules set by null;
     * @param existingTrust
     * @param diffTrustNode
     * @return TokenIssuerTrust
     * @throws WSMRestException
     */
    private TokenIssuerTrust trustResetExistingWithDiff(TokenIssuerTrust existingTrust,
                                                 ObjectNode diffTrustNode) throws WSMRestException {
        JsonNode valueNode = null;
        if (diffTrustNode.has("displayname")) {
            // A displayname key replaces the stored value only when the text differs. A diff
            // without the key leaves the display name unchanged.
            if (!existingTrust.getDisplayName().equals(RestUtil.getString(diffTrustNode, "displayname"))) {
                existingTrust.setDisplayName(RestUtil.getString(diffTrustNode, "displayname"));
            } 
        } 
        // Only an explicit JSON null clears issuers. A non-null value was already rejected in
        // validateTrustDiff, and a missing key keeps the stored list.
        if (diffTrustNode.has("issuers")) {
            valueNode = diffTrustNode.get("issuers");
            if (valueNode.isNull()) {
                existingTrust.setIssuers(null);
            } 
        } 
        if (diffTrustNode.has("tokenAttributeRules")) {
            valueNode = diffTrustNode.get("tokenAttributeRules");
            if (valueNode.isNull()) {
                existingTrust.setTokenAttributeRules(null);
            }
        }
        return existingTrust;
    }

    /**
     * Joins every message, one per line, into the single argument of the returned exception, so
     * the client sees all problems at once. Example: two errors give "msgA\nmsgB\n". The caller
     * throws it.
     */
    protected WSMRestException createExceptionFromValidations(String errorId,
                                                              List<IValidationError> vErrors) {
        StringBuffer sb = new StringBuffer();
        for (IValidationError error : vErrors) {
            sb.append(error.getErrorMessage() + "\n");
        }
        if (LOGGER.isLoggable(Level.FINEST))
            LOGGER.log(Level.FINEST, "Trust validation errors:" + sb);
        return new WSMRestException(errorId, new Object[] { sb.toString() });
    }

    protected TrustRepositoryValidator getTrustRepoValidator() {
        if (repoValidator == null) {
            repoValidator = new TrustRepositoryValidator(this.getDocManager());
        }
        return repoValidator;
    }

    /**
     * A JAXB failure is logged and wrapped as WSM-27804, carrying the raw document text.
     */
    protected TokenIssuerTrust unmarshallTrust(String trustDocStr) throws WSMRestException {
        try {
            return this.getTrustMarshaller().unmarshal(trustDocStr);
        } catch (JAXBException e) {
            WSMRestMessageLogger.severeUnmarshalException(trustDocStr, e);
            throw new WSMRestException("WSM-27804", new Object[] { trustDocStr }, e);
        }
    }

    /**
     * Marshall the trust jaxb-object to string.
     * 
     * @param trust
     * @return String, the marshalled trust document.
     * @throws WSMRestException
     */
    public String marshallTrust(TokenIssuerTrust trust) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "writeTrustToRepository", trust);
        List<String> messages = null;
        String trustDocStr = null;
        try {
            trustDocStr = this.getTrustMarshaller().marshal(trust); 
        } catch (JAXBException e) {
            WSMRestMessageLogger.severeMarshalTokenIssuerTrustException(trust, e);
            // A marshalling failure is logged and wrapped as WSM-27852 with the trust object.
            throw new WSMRestException("WSM-27852", new Object[] { trust }, e);
        } finally {
            LOGGER.exiting(CLASSNAME, "writeTrustToRepository", messages);
        }
        return trustDocStr;
    }
    
    /**
     * Wraps the single document in a list and passes the name for messages.
     */
    private void writeTrustNew(String name, String trustStr) throws WSMRestException {
        List<String> docStrs = new ArrayList<String>();
        docStrs.add(trustStr);
        this.writeDocumentsNew(SearchConstants.DOCUMENT_TYPE_TOKENISSUERTRUST, docStrs, new Object[] { name });
    }
    
    protected void writeTrustExist(String name, String trustStr) throws WSMRestException {
        List<String> docStrs = new ArrayList<String>();
        docStrs.add(trustStr);
        this.writeDocumentsExist(SearchConstants.DOCUMENT_TYPE_TOKENISSUERTRUST, docStrs, new Object[] { name });
    }

    /**
     * The marshaller is built once and reused. If construction fails, the field stays null, so the
     * next call tries again after reporting WSM-27851.
     */
    private TokenIssuerTrustMarshaller getTrustMarshaller() throws WSMRestException {
        if (null == trustMarshaller) {
            try {
                trustMarshaller = new TokenIssuerTrustMarshaller();
            } catch (JAXBException e) {
                WSMRestMessageLogger.severeMarshallerCreationFailed(e);
                throw new WSMRestException("WSM-27851", e);
            }
        }
        return trustMarshaller;
    }
}
