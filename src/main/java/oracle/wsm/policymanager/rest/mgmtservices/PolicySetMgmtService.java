/*
 * Exposes create, read, update, list and delete operations for policy set documents, turning REST
 * JSON into validated SCA PolicySet objects that are marshalled and stored through the inherited
 * document operations. Create validates the JSON into a shared validation context, throws one
 * combined exception if any errors were collected, then maps, marshals and stores the set as a new
 * document. Update reads the stored set back as JSON, checks the diff against it, merges the diff
 * into that node, revalidates the whole result and writes it over the existing document.
 * Collaborating services and the repository validator are created lazily, held in fields and share
 * the same document manager. Deletes use search expressions built from a set name or from a
 * subject type.
 */
package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import oracle.wsm.identifier.type.SubjectResourceType;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.util.ResourcePattern;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.ObjectValidator;
import oracle.wsm.policy.validation.impl.ValidationContext;
import oracle.wsm.policy.validation.impl.ValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.PolicySetRepositoryValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.logging.WSMRestMessageLogger;
import oracle.wsm.policymanager.rest.mappers.JSONPolicySetMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;
import oracle.wsm.search.SearchConstants;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;

/**
 * This PolicySetMgmtService class is used for the service invocations for PolicySet
 * resource endpoint functions, including create/update/delete PolicySet(s) as well as query
 * PolicySets by their identifiers.
 */
public class PolicySetMgmtService extends RestMgmtService {
  private static final String CLASSNAME = PolicySetMgmtService.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

  private static final ObjectMapper mapper = new ObjectMapper();

  /**
   * These three helpers stay null until their getter is first called; after that, each instance
   * reuses the same object.
   */
  private PolicyReferenceMgmtService polRefMgmtServ = null;
  private ConfigOverrideMgmtService configORMgmtServ = null;
  private PolicySetRepositoryValidator repoValidator = null;

  public PolicySetMgmtService(IDocumentManager dm) {
    super(dm);
  }

  /**
   * Created lazily on first use with this service's document manager. Being protected, a subclass
   * can supply a different implementation.
   */
  protected PolicyReferenceMgmtService getPolicyReferenceMgmtService() {
    if(polRefMgmtServ == null)
      polRefMgmtServ = new PolicyReferenceMgmtService(getDocManager());
    
    return polRefMgmtServ;
  }
  
  protected ConfigOverrideMgmtService getConfigOverrideMgmtService() {
    if(configORMgmtServ == null)
      configORMgmtServ = new ConfigOverrideMgmtService(getDocManager());
    
    return configORMgmtServ;
  }
  
  /**
   * Errors are collected in the context rather than thrown one by one, so a single exception can
   * report every problem at once. Nothing is written unless validation passes. On success it
   * returns status 20001 with the set's name.
   */
  public ObjectNode createPolicySetFromJSON(JsonNode polsetJsonNode) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "policySetCreate", polsetJsonNode);

    Map<String, Object> ctxCfg = new HashMap<String, Object>();
    ctxCfg.put("level", "ORACLE_WSPOLICY_LEVEL");
    IValidationContext vdCtx = new ValidationContext(ctxCfg);
    vdCtx.setProcessingContext("policySet");

    ObjectNode statusObjNode = null;
    try {
      validatePolicySetJson(vdCtx, polsetJsonNode);

      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      // All collected messages are folded into a single WSM-27802 exception, so a request with
      // three bad fields gets one response listing all three.
      if (vErrors != null && !vErrors.isEmpty()) {
        // create WSMRestException from the validation errors list and
        // throw
        WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
        throw ex;
      }

      // Mapping happens only after validation, so the mapper only sees JSON whose required fields
      // were checked.
      PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetJsonNode);

      // write new policySet
      writePolicySetToRepository(ps);

      statusObjNode = ResultStatusHelper.createStatusObjNode("20001", 
                                                             "POLICYSET_MSG_SUCCEEDED_POST", 
                                                             RestUtil.getString(polsetJsonNode,"name"));
    } finally {
      LOGGER.exiting(CLASSNAME, "createPolicySetFromJSON", statusObjNode);
    }

    return statusObjNode;
  }
  
  /**
   * Checks required fields first and returns early if the context holds any error. Without that
   * return, the reference and override checks below would run on a set with no name, type or
   * scope. The early return also fires on errors the caller added before this call.
   */
  protected void validatePolicySetJson(IValidationContext vdCtx, 
                                                   JsonNode polsetNode) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "validatePolicySetJSON", new Object[] { vdCtx, polsetNode });
    try {
      String psName = RestUtil.getString(polsetNode, "name");
      String psType = RestUtil.getString(polsetNode, "type");
      String psScope = RestUtil.getString(polsetNode, "scope");
      PolicySetRepositoryValidator psVD = getPolSetRepoValidator();
      psVD.validateRequiredFields(vdCtx, psName, psType, psScope);

      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      if (vErrors != null && !vErrors.isEmpty()) {
        return;
      }
      
      // Attachment validation needs the whole set in SCA form, so the node is mapped here. That
      // happens only when at least one policy reference is present.
      ArrayNode jsonPolRefs = RestUtil.getArrayNode(polsetNode, "policyReferences");
      if(jsonPolRefs != null && jsonPolRefs.size() > 0) {
        getPolicyReferenceMgmtService().validatePolicyReferencesJson(vdCtx, jsonPolRefs);
        
        PolicySet policySet = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetNode);
        psVD.validatePolicySetAttachments(vdCtx, policySet);

      }
      
      ArrayNode jsonConfigORs = RestUtil.getArrayNode(polsetNode, "configOverrides");
      // An empty or absent override array skips this check entirely.
      if(jsonConfigORs != null && jsonConfigORs.size() > 0)
        getConfigOverrideMgmtService().validateConfigOverrides(vdCtx, jsonConfigORs);
      
    } finally {
      LOGGER.exiting(CLASSNAME, "validatePolicySetJSON", vdCtx);
    }    
  }

  /**
   * Validates difference content of a policyset
   * 
   * @param vdCtx The IValidationContext
   * @param existingPSName The name of the exist policyset
   * @param existingPSType The type of the exist policyset
   * @param diffPSNode The policyset diff node 
   * @throws WSMRestException 
   */
  private void validatePolicySetDiff(IValidationContext vdCtx, String existingPSName, String existingPSType, JsonNode diffPSNode) 
      throws WSMRestException {
    LOGGER.entering(CLASSNAME, "validatePolicySetDiff",
        new Object[] { vdCtx, diffPSNode });
    try {
      String psName = RestUtil.getString(diffPSNode, "name");
      String psType = RestUtil.getString(diffPSNode, "type");
      String psScope = RestUtil.getString(diffPSNode, "scope");
      IValidationError ve = null;

      if(psName != null && !psName.equals(existingPSName)) {
        ve = new ValidationError("WSM-01852",
                                 null, vdCtx.getProcessingContext(), 
                                 new Object[] { "name", existingPSName, existingPSName, psName });
        vdCtx.addError(ve);          
      }

      if(psType != null && !psType.equals(existingPSType)) {
        ve = new ValidationError("WSM-01852",
                                 null, vdCtx.getProcessingContext(), 
                                 new Object[] { "type", existingPSName, existingPSType, psType });
        vdCtx.addError(ve);          
      }

      List<IValidationError> ves = null;

      // A new scope is only valid for the existing type, because the type cannot change in a diff.
      if(psScope != null) {
        ves = ObjectValidator.validatePolicySetScope(existingPSType, psScope);
        if(!ves.isEmpty()){
          for(IValidationError v:ves)
            vdCtx.addError(v);
        }
      }

      String psStatus = RestUtil.getString(diffPSNode, "status");
      if(psStatus != null) {
        ve = ObjectValidator.validatePolicySetStatus(psStatus);
        if(ve != null)
          vdCtx.addError(ve);
      }

      // In a diff these two arrays may only be JSON null, which means remove them. Any other
      // value, even an empty array, is rejected.
      if(diffPSNode.has("configOverrides")) {
        JsonNode valueNode = diffPSNode.get("configOverrides");
        if(!valueNode.isNull()) {
          ve = new ValidationError("WSM-01852",
                                   null, vdCtx.getProcessingContext(), 
                                   new Object[] { "configOverrides", existingPSName, null, valueNode });
          vdCtx.addError(ve);
        }
      }

      if(diffPSNode.has("policyReferences")) {
        JsonNode valueNode = diffPSNode.get("policyReferences");
        if(!valueNode.isNull()) {
          ve = new ValidationError("WSM-01852",
                                   null, vdCtx.getProcessingContext(), 
                                   new Object[] { "policyReferences", existingPSName, null, valueNode });
          vdCtx.addError(ve);
        }
      }     
    } finally {
      LOGGER.exiting(CLASSNAME, "validatePolicySetDiff", vdCtx);
    }
  }
  
  /**
   * Update a policyset.
   * 
   * @param polsetName the name of the policyset to update.
   * @param polsetDiffNode the policyset diff node.
   * @return The operation status.
   * @throws WSMRestException
   */
  public ObjectNode updatePolicySetFromJSON(String polsetName, JsonNode polsetDiffNode) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "updatePolicySetFromJSON", polsetDiffNode);
 
    IValidationContext vdCtx = RestUtil.createValidationContext("policySet");
     
    ObjectNode existingPSNode = null, statusObjNode = null;
    try {
      // Throws WSM-27816 when no set has this name, so an update never creates a set.
      existingPSNode = getPolicySetByName(polsetName);

      String existingPSType = RestUtil.getString(existingPSNode, "type");
      validatePolicySetDiff(vdCtx, polsetName, existingPSType, polsetDiffNode);

      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      if (vErrors != null && !vErrors.isEmpty()) {
        // create WSMRestException from the validation errors list and
        // throw
        WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
        throw ex;
      }

      // reset existing node with differences.
      JsonNode updatedExistingPSNode = policySetResetExistingWithDiff(existingPSNode, (ObjectNode) polsetDiffNode);
      
      // validate updatedExistingPolicySetJsonNode
      validatePolicySetJson(vdCtx, updatedExistingPSNode);
      
      vErrors = vdCtx.getValidationErrors();
      if (vErrors != null && !vErrors.isEmpty()) {
        // create WSMRestException from the validation errors list and
        // throw
        WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
        throw ex;
      }
      
      PolicySet updatedPS = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(updatedExistingPSNode);

      // write updated policySet
      updatePolicySetToRepository(updatedPS);

      statusObjNode = ResultStatusHelper.createStatusObjNode("20002", 
                                                             "POLICYSET_MSG_SUCCEEDED_UPDATE", 
                                                             polsetName);
      
    } finally {
      LOGGER.exiting(CLASSNAME, "updatePolicySetFromJSON", statusObjNode);
    }

    return statusObjNode;
  }
  
  /**
   * Changes existingPSNode in place and returns that same node. Scope and status are replaced when
   * they differ. Description and constraint are removed when the diff gives null or "", and are
   * otherwise set to the diff's text; for example {"description":""} deletes the description. The
   * override and reference arrays are only ever removed, on null; other values were already
   * rejected by the diff check.
   */
  private JsonNode policySetResetExistingWithDiff(ObjectNode existingPSNode, ObjectNode diffPSNode) throws WSMRestException {

    JsonNode valueNode = null;

    if(diffPSNode.has("scope") && !RestUtil.getString(existingPSNode, "scope").equals(RestUtil.getString(diffPSNode, "scope"))) {
      existingPSNode.put("scope", RestUtil.getString(diffPSNode, "scope"));
    }

    if(diffPSNode.has("description")) {
      valueNode = diffPSNode.get("description");
      if (valueNode.isNull() || valueNode.asText().isEmpty()) {
        existingPSNode.remove("description");
      } else if (!valueNode.asText().equals(RestUtil.getString(existingPSNode, "description"))) {
        existingPSNode.put("description", valueNode.asText());
      }   
    }

    if(diffPSNode.has("constraint")) {
      valueNode = diffPSNode.get("constraint");
      if (valueNode.isNull() || valueNode.asText().isEmpty()) {
        existingPSNode.remove("constraint");
      } else if (!valueNode.asText().equals(RestUtil.getString(existingPSNode, "constraint"))) {
        existingPSNode.put("constraint", valueNode.asText());
      }
    }

    if(diffPSNode.has("status") && !RestUtil.getString(existingPSNode, "status").equals(RestUtil.getString(diffPSNode, "status"))) {
      existingPSNode.put("status", RestUtil.getString(diffPSNode, "status"));
    }

    if(diffPSNode.has("configOverrides")) {
      valueNode = diffPSNode.get("configOverrides");
      if (valueNode.isNull()) {
        existingPSNode.remove("configOverrides");
      }   
    }

    if(diffPSNode.has("policyReferences")) {
      valueNode = diffPSNode.get("policyReferences");
      if (valueNode.isNull()) {
        existingPSNode.remove("policyReferences");
      }   
    }

    return existingPSNode;
  }

  /**
   * Builds a global policy-set criterion from the name and the source the validator approves for a
   * null input. It then fetches the raw document, unmarshals it and maps it to JSON. A missing
   * document raises WSM-27816.
   */
  public ObjectNode getPolicySetByName(String polsetName) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "getPolicySetByName", polsetName);

    Map<String, Object> ctxCfg = new HashMap<String, Object>();
    ctxCfg.put("level", "ORACLE_WSPOLICY_LEVEL");
    IValidationContext vdCtx = new ValidationContext(ctxCfg);
    vdCtx.setProcessingContext("policySet");

    ObjectNode polsetObjNode = null;
    try {
      SearchCriterion criterion =
        SearchFactory.getGlobalPolicySet(polsetName, getPolSetRepoValidator()
                                         .getValidatedSource(null));
      String polsetStr = retrieveDocument(criterion);
      if (null == polsetStr) {
        throw new WSMRestException("WSM-27816", 
                                   new Object[] { polsetName });
      }

      PolicySet ps = unmarshallPolicySet(polsetStr);
      // The validation context is passed along but the conversion does not use it.
      polsetObjNode = convertPolicySetFromSCAToJSON(vdCtx, ps);
      
    } finally {
      LOGGER.exiting(CLASSNAME, "getPolicySetByName", polsetObjNode);
    }

    return polsetObjNode;
  }

  /**
   * The repository returns a map keyed by criterion strings. Each key is parsed back into a
   * criterion, and its document URI is cut after the first '/' to give the set name. If a URI has
   * no '/', indexOf returns -1, so the whole URI is kept. Two keys that trim to the same name
   * leave only the last one's scopes. An empty search gives an empty map.
   */
  public Map<String, Set<String>> listPolicySetNamesWithSources(String type) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "listPolicySetNameSources", type);

    Map<String, Set<String>> polsetNameSourcesMap = new HashMap<String, Set<String>>();
    try {
      SearchExpression listPolsetsExp = formPolicySetsExpressionByType(type);

      Map<String, Set<String>> polsetCriterionScopesMap =
        retrieveDocumentNameScopesMap(listPolsetsExp);
      if (null == polsetCriterionScopesMap || polsetCriterionScopesMap.isEmpty()) {
        return polsetNameSourcesMap;
      }

      for (String criterionStr : polsetCriterionScopesMap.keySet()) {
        SearchCriterion criterion;
        try {
          criterion = SearchCriterion.fromString(criterionStr);
          String docUri = criterion.getDocumentURI();
          docUri = docUri.substring(docUri.indexOf("/") + 1); // keeps the part after the first '/'
          polsetNameSourcesMap.put(docUri, polsetCriterionScopesMap.get(criterionStr));
        } catch (ParseException e) {
          // A key that cannot be parsed stops the whole listing. No partial map is returned.
          throw new WSMRestException("WSM-27836", 
                                     new Object[] { criterionStr }, e);
        }
      }
    } finally {
      LOGGER.exiting(CLASSNAME, "listPolicySetNameScopes", polsetNameSourcesMap);
    }

    return polsetNameSourcesMap;
  }

  /**
   * The criterion is built before the try, so a failure there skips the exit log.
   */
  public ObjectNode deletePolicySetByName(String polsetName) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "deletePolicySetByName", polsetName);

    ObjectNode statusObjNode = null;

    SearchExpression deleteExp = new SearchExpression();
    SearchCriterion criterion =
      SearchFactory.getGlobalPolicySet(polsetName, getPolSetRepoValidator()
                                       .getValidatedSource(null));
    deleteExp.add(criterion);

    try {
      // The lookup makes a missing set throw WSM-27816 before anything is deleted. Its JSON result
      // is discarded when the status node replaces it.
      statusObjNode = getPolicySetByName(polsetName);
      deleteDocuments(deleteExp);
      Set<String> names = new HashSet<String>();
      names.add(polsetName);
      statusObjNode = ResultStatusHelper.createSUCCStatusObjNodeForPolicySetDelete(names);
    } finally {
      LOGGER.exiting(CLASSNAME, "deletePolicySetByName", statusObjNode);
    }

    return statusObjNode;
  }

  /**
   * Deletes all policysets. If type is not specified, all policysets will be deleted. If type is
   * specified, based on the type only policysets that are in that resource type will be deleted.
   * 
   * @param type policyset subject type
   * @return the delete status
   * @throws WSMRestException
   */
  public ObjectNode deletePolicySets(String type) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "deletePolicySets", type);

    ObjectNode statusObjNode = null;
    try {
      Set<String> names = listPolicySetNamesWithSources(type).keySet();
      if (names.isEmpty()) {
        statusObjNode = ResultStatusHelper.createSUCCStatusObjNodeForPolicySetDelete(null);
      } else {
        SearchExpression deleteExp = formPolicySetsExpressionByType(type);
        deleteDocuments(deleteExp);
        statusObjNode = ResultStatusHelper.createSUCCStatusObjNodeForPolicySetDelete(names);
      }
    } finally {
      LOGGER.exiting(CLASSNAME, "deletePolicySets", statusObjNode);
    }

    return statusObjNode;
  }

  /**
   * Finds which configuration overrides from the to-be-adding configOverride list have the same
   * property name as ones that exists in the policyset's existing configOverride list.
   * 
   * @param existingORs the existing configOverride list
   * @param tobeAddedORs the to be added configOverride list
   * @return return the findings
   * @throws WSMRestException
   */
  protected List<String> findOverlappedConfigORs(ArrayNode existingORs, ArrayNode tobeAddedORs) throws WSMRestException {
    List<String> overlapedORs = new ArrayList<String>();
    if (existingORs == null || existingORs.size() == 0)
      return overlapedORs;

    List<String> existingPropNames = new ArrayList<String>();
    for (int ii = 0; ii < existingORs.size(); ii++) {
      ObjectNode existingOR = RestUtil.getObjectNodeOfArray(existingORs,ii);
      existingPropNames.add(RestUtil.getString(existingOR,"name"));
    }

    for (int ii = 0; ii < tobeAddedORs.size(); ii++) {
      ObjectNode tobeAddedOR = RestUtil.getObjectNodeOfArray(tobeAddedORs,ii);
      if (existingPropNames.contains(RestUtil.getString(tobeAddedOR, "name")))
        overlapedORs.add(RestUtil.getString(tobeAddedOR, "name"));
    }

    return overlapedORs;
  }

  /**
   * Returns the target configOverride if found in the given configOverride list.
   * 
   * @param existingCORs
   * @param tobeRemovedPropName
   * @return the target configOverride founded. null if not found.
   */
  protected ObjectNode locateTheConfigOR(ArrayNode existingCORs, String tobeRemovedPropName) throws WSMRestException {
    if (existingCORs == null || existingCORs.size() <= 0)
      return null;

    for (int ii = 0; ii < existingCORs.size(); ii++) {
      ObjectNode configOR = RestUtil.getObjectNodeOfArray(existingCORs,ii);
      if (tobeRemovedPropName.equals(RestUtil.getString(configOR,"name")))
        return configOR;
    }

    return null;
  }
  
  private ObjectNode convertPolicySetFromSCAToJSON(IValidationContext vdCtx, PolicySet ps) throws WSMRestException {
    return JSONPolicySetMapper.mapPolicySetFromSCAToJSON(ps);
  }

  /**
   * A null type selects every global policy set. Otherwise the type must resolve to a subject
   * type, or WSM-27835 is thrown. That subject type's resource type must be a SubjectResourceType,
   * which supplies the expression, or WSM-27836 is thrown.
   */
  private SearchExpression formPolicySetsExpressionByType(String type) throws WSMRestException {
    SearchExpression deletePolsetsExp = null;
    if (null == type) {
      deletePolsetsExp = new SearchExpression().add(SearchFactory.getGlobalPolicySets());
    } else {
      ResourcePattern.SubjectType subjectType = ResourcePattern.SubjectType.getSubjectType(type);
      if (null == subjectType) {
        throw new WSMRestException("WSM-27835", 
                                   new Object[] { type });
      }

      if (!(subjectType.getResourceType() instanceof SubjectResourceType)) {
        throw new WSMRestException("WSM-27836", 
                                   new Object[] { type });
      }
      deletePolsetsExp = ((SubjectResourceType) subjectType.getResourceType()).getPolicySetExpression();
    }

    return deletePolsetsExp;
  }

  /**
   * convert validations list to REST exception
   * 
   * @param errorId - Exception message id
   * @param vErrors - validations error
   * @return WSMRestException
   */
  protected WSMRestException createExceptionFromValidations(String errorId,
                                                           List<IValidationError> vErrors) {
    StringBuffer sb = new StringBuffer();
    for (IValidationError error : vErrors) {
      sb.append(error.getErrorMessage() + "\n");
    }
    return new WSMRestException(errorId, new Object[] { sb.toString() });
  }
  
  /**
   * write a new PolicySet to repository
   * 
   * @param polSet
   * @throws WSMRestException
   */
  private void writePolicySetToRepository(PolicySet polSet) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "writePolicySetToRepository", polSet);
    List<String> messages = null;
    String docStr = null;
    try {
      docStr = WRITER.write(polSet);
    } catch (JAXBException e) {
      WSMRestMessageLogger.severeMarshalPolicySetException(polSet, e);
      throw new WSMRestException("WSM-27815", new Object[] { polSet }, e);
    } finally {
      LOGGER.exiting(CLASSNAME, "writePolicySetToRepository", messages);
    }

    // Stores the document as a new one.
    writePolicySetNew(polSet.getName(), docStr);
  }
  
  /**
   * update a policyset to the Repo
   * 
   * @param polSet
   * @throws WSMRestException
   */
  protected void updatePolicySetToRepository(PolicySet polSet) throws WSMRestException {
    LOGGER.entering(CLASSNAME, "updatePolicySetToRepository", polSet);
    List<String> messages = null;
    String docStr = null;
    try {
      docStr = WRITER.write(polSet);
    } catch (JAXBException e) {
      WSMRestMessageLogger.severeMarshalPolicySetException(polSet, e);
      throw new WSMRestException("WSM-27815", new Object[] { polSet }, e);
    } finally {
      LOGGER.exiting(CLASSNAME, "updatePolicySetToRepository", messages);
    }

    writePolicySetExist(polSet.getName(), docStr);
  }

  /**
   * Created lazily and shared by validation, lookup and delete, so all of them use the same
   * validator and source resolution.
   */
  protected PolicySetRepositoryValidator getPolSetRepoValidator() {
    if (repoValidator == null) {
      repoValidator = new PolicySetRepositoryValidator(getDocManager());
    }

    return repoValidator;
  }
  
  /**
   * Parses the stored XML into a PolicySet. A JAXB failure is logged with the document and raised
   * as WSM-27804.
   */
  public PolicySet unmarshallPolicySet(String document) throws WSMRestException {
    try {
      return READER.parsePolicySet(document);
    } catch (JAXBException e) {
      WSMRestMessageLogger.severeUnmarshalException(document, e);
      throw new WSMRestException("WSM-27804", new Object[] { document }, e);
    }
  }
  
  /**
   * Wraps the one document in a list for the batch write API. The name is passed as the message
   * argument.
   */
  private void writePolicySetNew(String name, String polSetStr) throws WSMRestException {
    List<String> docStrs = new ArrayList<String>();
    docStrs.add(polSetStr);
    writeDocumentsNew(SearchConstants.DOCUMENT_TYPE_POLICYSETS, docStrs, new Object[] { name });
  }
  
  /**
   * Same as the new-document path, but writes over an existing document of the policy-set type.
   */
  protected void writePolicySetExist(String name, String polSetStr) throws WSMRestException {
    List<String> docStrs = new ArrayList<String>();
    docStrs.add(polSetStr);
    writeDocumentsExist(SearchConstants.DOCUMENT_TYPE_POLICYSETS, docStrs, new Object[] { name });
  }
}
