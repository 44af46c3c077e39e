package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.repositoryvalidator.ConfigOverrideRepositoryValidator;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mappers.JSONPolicySetMapper;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;

/**
 * Provides management services of policy set config overrides including:
 * 
 * <ul>
 * <li>Add/remove a list of scoped config overrides for a given policy attached
 * to the policy set
 * <li>Add/remove a list of unscoped config overrides for a policy set
 * <li>Remove all scoped config overrides for a given policy attached to the
 * policy set
 * <li>Remove all unscoped config overrides for a policy set
 * </ul>
 */
public class ConfigOverrideMgmtService
    extends
      PolicyReferenceMgmtService
{
  private static final String CLASSNAME = ConfigOverrideMgmtService.class.getName();
  private final static Logger LOGGER    = Logger.getLogger(CLASSNAME);

  /*
   * The following field is lazily loaded since it is only needed for
   * validation.
   */
  private ConfigOverrideRepositoryValidator repoValidator = null;

  /**
   * Creates a <code>ConfigOverrideMgmtService</code> instance with the
   * document manager that would be used by the service.
   * 
   * @param dm
   *          document manager instance used by the service
   */
  public ConfigOverrideMgmtService(IDocumentManager dm)
  {
    super(dm);
  }

  /**
   * Add config overrides to the specified scoped policy of the policy set.
   * 
   * @param polsetName
   *          - name of the policy set.
   * @param polUri
   *          - url of the assertion policy.
   * @param tobeAddedConfigORs
   *          - list of config overrides to be added.
   *          
   * @return - status object indicating whether the operation is successful, or details about 
   * item(s) that fail to add.
   * 
   * @throws WSMRestException when any of the followings is true:
   * <ui>
   *   <li> Any invalid props to be added to the policy.
   *   <li> The tobeAddedConfigORs list have duplicate property name.
   *   <li> The tobeAddedConfigORs list overlaps with attached configORs of the policy.
   *   <li> The policy to be added configORs is not attached to the policy set.
   *   <li> Policy set name doesn't exist.
   * </ui>
   * 
   */
  @SuppressWarnings("nls")
  public ObjectNode addScopedConfigORsByPolRef(
    String       polsetName,
    String       polUri,
    ArrayNode    tobeAddedConfigORs
  ) 
    throws WSMRestException
  {
    LOGGER.entering(
        CLASSNAME,
        "addScopedConfigORsByPolRef",  // NOI18N
        new Object[]{polsetName, polUri, tobeAddedConfigORs});
    
    IValidationContext vdCtx = RestUtil.createValidationContext("policySet");

    ObjectNode   polsetObjNode = null;
    ObjectNode   statusObjNode = null;
    
    try {
      // 1 Validate the config overrides.
      validateConfigOverrides(vdCtx, tobeAddedConfigORs);
      
      // 2 Check the validation error.
      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      // Validation runs before the policy set is fetched, so an invalid payload fails without
      // reading or writing the repository.
      if (vErrors != null && vErrors.isEmpty() == false) {
        WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
        throw ex;
      }
  
      // 3 Get Policy set payload as ObjectNode.
      polsetObjNode = getPolicySetByName(polsetName);
  
      // 4 Get the to be attached policy ref ObjectNode. 
      ArrayNode attachedPolRefs = RestUtil.getArrayNode(polsetObjNode, "policyReferences");
      // A null result means the policy is not attached to this set, and that is reported as
      // WSM-27828.
      ObjectNode thePolRef  = locateThePolRef(attachedPolRefs, polUri);
      
      if (thePolRef == null) {
        throw new WSMRestException("WSM-27828", new Object[]{polUri}); // NOI18N
      } 
  
      // 5 Check if there is any overlap between two config override list.
      ArrayNode existingConfigORs = RestUtil.getArrayNode(thePolRef, "configOverrides");
      // The overlap check runs only after the payload has passed validation, including the
      // duplicate-name check. Any name already on the policy reference rejects the whole request
      // with WSM-27831, and nothing is added.
      List<String> overlaps = findOverlappedConfigORs(existingConfigORs, tobeAddedConfigORs);
      if (overlaps.isEmpty() == false) {
        throw new WSMRestException("WSM-27831", new Object[]{overlaps}); // NOI18N
      }
      
      // 6 Update the policy set ObjectNode.
      if (existingConfigORs == null) {
        // The caller's array node is attached as is, so it becomes part of the policy set tree
        // that is mapped below.
        thePolRef.set("configOverrides", tobeAddedConfigORs); // NOI18N
      } else {
        existingConfigORs.addAll(tobeAddedConfigORs);
      }
        
      // 7 Update the policy set.
      PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);
      // The JSON tree has already been changed at this point. If mapping or the write throws, no
      // status is built, and the exception reaches the caller after the exit log.
      updatePolicySetToRepository(ps);
      
      Set<String> propNames = new HashSet<String>();
      // Names are collected into a set, so the status lists them without the request order.
      for(int ii=0; ii<tobeAddedConfigORs.size(); ii++) {
        propNames.add(RestUtil.getString(tobeAddedConfigORs.get(ii), "name"));
      }
      statusObjNode =
          ResultStatusHelper.createStatusObjNode(
              "20021", //NOI18N
              "CONFIGOVERRIDE_MSG_SUCCEEDED_POST", //NOI18N
              propNames);
      
    }finally{
      // Runs on both success and failure. After an exception the logged status is null.
      LOGGER.exiting(
          CLASSNAME, 
          "addScopedConfigORsByPolRef", //NOI18N
          statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Remove all the config overrides attached to the policy.
   * 
   * @param polsetName
   *          - name of the policy set.
   * @param polUri
   *          - url of the assertion policy.
   *          
   * @return - status object indicating whether the operation is successful, or details about 
   * item(s) that fail to delete.
   * 
   * @throws WSMRestException when any of the followings is true:
   * <ui>
   *   <li> The policy to be removed is not attached to the policy set.
   *   <li> Policy set name doesn't exist.
   * </ui>
   */
  @SuppressWarnings("nls")
  public ObjectNode removeAllScopedConfigORs(
    String       polsetName, 
    String       polUri 
  )
    throws WSMRestException 
  {
    LOGGER.entering(
        CLASSNAME, 
        "removeAllScopedConfigORs", //NOI18N
        new Object[]{polsetName, polUri });
    
    RestUtil.createValidationContext("policySet");

    ObjectNode polsetObjNode   = null;
    ObjectNode statusObjNode   = null;

    try {
      
      // 1 Get Policy set as an ObjectNode.
      polsetObjNode = getPolicySetByName(polsetName);
  
      // 2 Get the to be removed policy ref ObjectNode. 
      ArrayNode attachedPolRefs = RestUtil.getArrayNode(polsetObjNode, "policyReferences");
      // A null result means the policy is not attached to this set, and that is reported as
      // WSM-27828.
      ObjectNode thePolRef  = locateThePolRef(attachedPolRefs, polUri);
      
      if (thePolRef == null) {
        throw new WSMRestException("WSM-27828", new Object[]{polUri}); // NOI18N
      }
  
      // 3 Get the config overrides attached to the policy.
      ArrayNode configORs = RestUtil.getArrayNode(thePolRef, "configOverrides");
      List<String> removedPropNames = new ArrayList<String>();
      // A policy reference with no overrides still succeeds here. The repository is written and
      // the status lists no names, unlike the unscoped variant, which throws WSM-27833.
      if (configORs != null) {
        for(int ii=0; ii<configORs.size(); ii++) {
          removedPropNames.add(RestUtil.getString(configORs.get(ii), "name"));
        }
        // The whole field is dropped rather than left as an empty array.
        thePolRef.remove("configOverrides"); //NOI18N
      }

      // 4 Update the policy set.
      PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);
      updatePolicySetToRepository(ps);
      
      statusObjNode = ResultStatusHelper.createStatusObjNode(
          "20024", //NOI18N
          "CONFIGOVERRIDE_MSG_SUCCEEDED_DELETE", //NOI18N
          removedPropNames);
    }finally{
      LOGGER.exiting(
          CLASSNAME, 
          "removeAllScopedConfigORs", //NOI18N
          statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * remove one scoped config override attached to the to be impacted policy.
   * 
   * @param polsetName
   *          - name of the policy set.
   * @param polUri
   *          - url of the assertion policy.
   * @param tobeRemovedPropname
   *          - property name of the config override to be removed.
   *          
   * @return - status object indicating whether the operation is successful, or details about 
   * item(s) that fail to delete.
   * 
   * @throws WSMRestException when any of the followings is true:
   * <ui>
   *   <li> The to be removed config override is not attached to the policy set.
   *   <li> Policy set name doesn't exist.
   * </ui>
   */
  @SuppressWarnings("nls")
  public ObjectNode removeScopedConfigOverride(
    String       polsetName,
    String       polUri,
    String       tobeRemovedPropname
  ) 
    throws WSMRestException 
  {
    LOGGER.entering(
        CLASSNAME, 
        "removeScopedConfigOverride", //NOI18N
        new Object[]{polsetName, polUri, tobeRemovedPropname });
    
    RestUtil.createValidationContext("policySet");

    ObjectNode polsetObjNode = null;
    ObjectNode statusObjNode = null;
    
    try {
      // 1 Get Policy set as an ObjectNode.
      polsetObjNode = getPolicySetByName(polsetName);
  
      // 2 Get the to be impacted policy ref ObjectNode. 
      ArrayNode attachedPolRefs = RestUtil.getArrayNode(polsetObjNode, "policyReferences");
      // A null result means the policy is not attached to this set, and that is reported as
      // WSM-27828.
      ObjectNode thePolRef  = locateThePolRef(attachedPolRefs, polUri);
      
      if (thePolRef == null) {
        throw new WSMRestException("WSM-27828", new Object[]{polUri});
      }
  
      // 3 Check if the to be removed config is valid
      ArrayNode configORs = RestUtil.getArrayNode(thePolRef, "configOverrides");
      ObjectNode thConfigOR = locateTheConfigOR(configORs, tobeRemovedPropname);
      if (thConfigOR == null) {
        throw new WSMRestException("WSM-27832", new Object[]{tobeRemovedPropname}); // NOI18N
      }
  
      // 4 Remove the config override attached to the policy.
      String existingPropname = null;
      // The non-null check on thConfigOR above is what this loop relies on to treat configORs as
      // non-null. Only the first override with a matching name is removed.
      for(int ii=0; ii<configORs.size(); ii++) {
        ObjectNode existingConfigOR = RestUtil.getObjectNodeOfArray(configORs, ii);      
        existingPropname = RestUtil.getString(existingConfigOR, "name");
        // tobeRemovedPropname must be non-null, since equals is called on it.
        if (tobeRemovedPropname.equals(existingPropname)) {
          // Breaking right after remove(ii) keeps the index from running over the shifted
          // elements.
          configORs.remove(ii);
          break;
        }
      }
      
      // 5 Update the policy set.
      PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);
      updatePolicySetToRepository(ps);
      
      // 6 Update the status object.
      List<String> removedPropNames = new ArrayList<String>();
      // The status reports the requested name, which matched an existing override.
      removedPropNames.add(tobeRemovedPropname);
      statusObjNode =
          ResultStatusHelper.createStatusObjNode(
              "20024", //NOI18N
              "CONFIGOVERRIDE_MSG_SUCCEEDED_DELETE",  //NOI18N
              removedPropNames);
    } finally {
      LOGGER.exiting(
          CLASSNAME, 
          "removeScopedConfigOverride", //NOI18N
           statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Add config overrides to the global config override list of the policy set.
   * 
   * @param polsetName
   *          - name of the policy set.
   * @param tobeAddedConfigORs
   *          - list of config overrides to be added.
   *          
   * @return - status object indicating whether the operation is successful, or details about 
   * item(s) that fail to add.
   * 
   * @throws WSMRestException when any of the followings is true:
   * <ui>
   *   <li> Any invalid props to be added to the policy set.
   *   <li> The tobeAddConfigORs list have duplicate property name.
   *   <li> The tobeAddConfigORs list overlaps with attached configORs of the policy set.
   *   <li> Policy set name doesn't exist.
   * </ui>
   */
  @SuppressWarnings("nls")
  public ObjectNode addUnScopedConfigORs(
    String       polsetName, 
    ArrayNode     tobeAddedConfigORs 
  ) 
    throws WSMRestException 
  {
    LOGGER.entering(
        CLASSNAME, 
        "addUnScopedConfigORs",  // NOI18N
        new Object[]{polsetName, tobeAddedConfigORs });
    
    IValidationContext vdCtx = RestUtil.createValidationContext("policySet");

    ObjectNode polsetObjNode = null;
    ObjectNode statusObjNode = null;

    try {
      // 1 Validate the config overrides.
      validateConfigOverrides(vdCtx, tobeAddedConfigORs);
      
      // 2 Check the validation error.
      List<IValidationError> vErrors = vdCtx.getValidationErrors();
      // Validation runs before the policy set is fetched, so an invalid payload fails without
      // reading or writing the repository.
      if (vErrors != null && vErrors.isEmpty() == false) {
        WSMRestException ex = createExceptionFromValidations("WSM-27802", vErrors);
        throw ex;
      }
  
      // 3 Get Policy set as an ObjectNode.
      polsetObjNode = getPolicySetByName(polsetName);
      
      // 4 Check if there is any overlap between two config override list.
      ArrayNode existingConfigORs = RestUtil.getArrayNode(polsetObjNode, "configOverrides");
      // Any name already among the unscoped overrides rejects the whole request with WSM-27831,
      // and nothing is added.
      List<String> overlaps = findOverlappedConfigORs(existingConfigORs, tobeAddedConfigORs);
      if (overlaps.isEmpty() == false) {
        throw new WSMRestException("WSM-27831", new Object[]{overlaps}); // NOI18N
      }
  
      // 5 Update the policy set ObjectNode.
      if (existingConfigORs == null) {
        // The caller's array node is attached as is, so it becomes part of the policy set tree
        // that is mapped below.
        polsetObjNode.set("configOverrides", tobeAddedConfigORs);
      } else {
        existingConfigORs.addAll(tobeAddedConfigORs);
      }
  
      // 6 Update the policy set to repository.
      PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);
      // If mapping or the write throws, no status is built, and the exception reaches the caller
      // after the exit log.
      updatePolicySetToRepository(ps);
      
      // 7 Update the status object.
      Set<String> propNames = new HashSet<String>();
      // Names are collected into a set, so the status lists them without the request order.
      for(int ii=0; ii<tobeAddedConfigORs.size(); ii++) {
        propNames.add(RestUtil.getString(tobeAddedConfigORs.get(ii), "name"));
      }
      statusObjNode =
          ResultStatusHelper.createStatusObjNode(
              "20021", //NOI18N
              "CONFIGOVERRIDE_MSG_SUCCEEDED_POST", //NOI18N
              propNames);
      
    } finally {
      LOGGER.exiting(
          CLASSNAME, 
          "addUnScopedConfigORs", //NOI18N
          statusObjNode);
    }
    return statusObjNode;
  }
  
  /**
   * Remove all the global config override list.
   * 
   * @param polsetName
   *          - name of the policy set.
   *          
   * @return - status object indicating whether the operation is successful, or details about 
   * item(s) that fail to delete.
   * 
   * @throws WSMRestException when any of the followings is true:
   * <ui>
   *   <li> Not global config override.
   *   <li> Policy set name doesn't exist.
   * </ui>
   */
  @SuppressWarnings("nls")
  public ObjectNode removeAllUnScopedConfigORs(
    String       polsetName
  ) 
    throws WSMRestException 
  {
    LOGGER.entering(
        CLASSNAME, 
        "removeAllUnScopedConfigORs",   //NOI18N
        new Object[]{polsetName });
    
    RestUtil.createValidationContext("policySet");
    ObjectNode polsetObjNode   = null;
    ObjectNode statusObjNode   = null;
    
    try {
      // 1 Get Policy set as an ObjectNode.
      polsetObjNode = getPolicySetByName(polsetName);
      
      //2 Get unscoped configORs attached to the policy set.
      ArrayNode configORs = RestUtil.getArrayNode(polsetObjNode, "configOverrides");
      List<String> removedPropNames = new ArrayList<String>();
      // A policy set with no unscoped overrides is treated as an error here. The scoped remove-all
      // treats the same case as success.
      if (configORs == null) {
        throw new WSMRestException("WSM-27833", new Object[]{polsetName}); // NOI18N
      }

      for(int ii=0; ii<configORs.size(); ii++) {
        removedPropNames.add(RestUtil.getString(configORs.get(ii), "name"));
      }
      // The whole field is dropped rather than left as an empty array.
      polsetObjNode.remove("configOverrides");
      
      // 3 Update the policy set.
      PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);
      updatePolicySetToRepository(ps);
      
      // 4 Create the status object.
      statusObjNode = ResultStatusHelper.createStatusObjNode(
          "20024", //NOI18N
          "CONFIGOVERRIDE_MSG_SUCCEEDED_DELETE", //NOI18N
          removedPropNames);
    } finally {
      LOGGER.exiting(
          CLASSNAME, 
          "removeAllUnScopedConfigORs",  //NOI18N
          statusObjNode);
    }
    return statusObjNode;
  }

  /**
   * Remove one unscoped config override of the policy set.
   * 
   * @param polsetName
   *          - name of the policy set.
   * @param tobeRemovedPropname
   *          - property name of the config override to be removed.
   *          
   * @return - status object indicating whether the operation is successful, or details about 
   * item(s) that fail to delete.
   * 
   * @throws WSMRestException when any of the followings is true:
   * <ui>
   *   <li> The to be removed config override is not attached to the policy set.
   *   <li> Policy set name doesn't exist.
   * </ui>
   */
  @SuppressWarnings("nls")
  public ObjectNode removeUnScopedConfigOverride(
    String       polsetName,
    String       tobeRemovedPropname
  ) 
    throws WSMRestException 
  {
    LOGGER.entering(
        CLASSNAME, 
        "removeUnScopedConfigOverride", //NOI18N
        new Object[]{polsetName, tobeRemovedPropname });
    
    RestUtil.createValidationContext("policySet");
    ObjectNode polsetObjNode   = null;
    ObjectNode statusObjNode   = null;

    try {
      // 1 Get Policy set as an ObjectNode.
      polsetObjNode = getPolicySetByName(polsetName);
      
      // 2 Check if the to be impacted config is valid
      ArrayNode configORs = RestUtil.getArrayNode(polsetObjNode, "configOverrides");
      ObjectNode thConfigOR = locateTheConfigOR(configORs, tobeRemovedPropname);
      if (thConfigOR == null) {
        throw new WSMRestException("WSM-27832", new Object[]{tobeRemovedPropname}); // NOI18N
      }
  
      // 3 Remove the config override.
      String existingPropname = null;
      // The non-null check on thConfigOR above is what this loop relies on to treat configORs as
      // non-null. Only the first match is removed, and the break keeps the index from running over
      // shifted elements.
      for(int ii=0; ii<configORs.size(); ii++) {
        ObjectNode existingConfigOR = RestUtil.getObjectNodeOfArray(configORs, ii);      
        existingPropname = RestUtil.getString(existingConfigOR, "name");
        // tobeRemovedPropname must be non-null, since equals is called on it.
        if (tobeRemovedPropname.equals(existingPropname)) {
          configORs.remove(ii);
          break;
        }
      }
      
      // 4 Update the policy set.
      PolicySet ps = JSONPolicySetMapper.mapPolicySetFromJSONToSCA(polsetObjNode);
      updatePolicySetToRepository(ps);
      
      // 5 Create the status object.
      List<String> removedPropNames = new ArrayList<String>();
      // The status reports the requested name, which matched an existing override.
      removedPropNames.add(tobeRemovedPropname);
      statusObjNode =
          ResultStatusHelper.createStatusObjNode(
              "20024", //NOI18N
              "CONFIGOVERRIDE_MSG_SUCCEEDED_DELETE", //NOI18N
              removedPropNames);
    } finally {
      LOGGER.exiting(
          CLASSNAME, 
          "removeUnScopedConfigOverride", // NOI18N
          statusObjNode);
    }
    return statusObjNode;
  }
  
  /**
   * Returns the first policy reference whose "uri" equals the given value exactly
   * (case-sensitive). It returns null when the list is null, empty or has no match. The given uri
   * must be non-null because equals is called on it.
   */
  private ObjectNode locateThePolRef(
    ArrayNode    attachedPolRefs,
    String       tobeDetachedUri
  )
    throws WSMRestException
  {
    if(attachedPolRefs != null && attachedPolRefs.size()>0 ) {
      for(int ii = 0; ii < attachedPolRefs.size(); ii++) {
        ObjectNode attachedPolRef = RestUtil.getObjectNodeOfArray(attachedPolRefs, ii);
        if (tobeDetachedUri.equals(RestUtil.getString(attachedPolRef, "uri"))){
          return attachedPolRef;
        }
      }
    }        
    return null;
  }

  /**
   * Returns the ConfigOverrideRepositoryValidator for validating ConfigOverride payloads.
   * @return ConfigOverrideRepositoryValidator instance
   */
  protected ConfigOverrideRepositoryValidator getConfigORRepoValidator()
  {
    // Built on first use and then reused for the life of this service instance.
    if (repoValidator == null) {
      repoValidator = new ConfigOverrideRepositoryValidator(
          getDocManager());
    }
    return repoValidator;
  }
  
  /**
   * Checks each override's name and value against the repository validator and records failures in
   * vdCtx instead of throwing. configOverrides must be non-null because size() is called on it
   * directly. An empty array adds no errors.
   */
  protected void validateConfigOverrides(IValidationContext vdCtx, ArrayNode  configORs) 
    throws WSMRestException
  {
    ConfigOverrideRepositoryValidator coVD = getConfigORRepoValidator();
    
    Set<String> ors = new HashSet<String>();
    boolean noVDError = true;
    for(int ii=0; ii<configORs.size(); ii++) {
      ObjectNode configOR = RestUtil.getObjectNodeOfArray(configORs, ii);
      String propName = RestUtil.getString(configOR, "name");
      String propValue = RestUtil.getString(configOR, "value");

      if ( coVD.validateProperty(vdCtx, propName, propValue)) {
        ors.add(propName);
      } else {
        noVDError = false;
      }
    }
    
    // Duplicate property names among otherwise valid overrides.
    if (noVDError && configORs.size() > ors.size()) {
      // Duplicate names are checked only when every override passed its own property check. The
      // set holds only names that passed, so its size falls below the array size exactly when a
      // name repeats. For example, names "a", "b", "a" give a set of 2 against an array of 3,
      // which raises WSM-27834 with the whole array.
      getConfigORRepoValidator().handleValidationError(vdCtx, "WSM-27834", configORs);
      noVDError = false;
    }
  }
 
}
