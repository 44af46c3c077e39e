/*
 * Manages metric extensions: their groups and versions, deployment to agents, attachment to
 * targets and templates, and the repository rows that record each association. Every lookup runs
 * through the view objects returned by the find accessors, and target and group rows are also
 * cached in two concurrent maps that reset and deleteMext empty. Agent-side changes go through a
 * TMClient built from the agent's emd URL. After saveTargetRollbackState has created a rollback
 * context, each successful agent change is recorded so that syncToRollbackState can reverse it in
 * last-in, first-out order. Bulk work goes through submitDeployOperation, which calls a PL/SQL
 * procedure and then records operation, source and detail rows, while static callback maps let
 * other modules listen for publish and deploy-status events.
 */
package oracle.sysman.emSDK.core.mext.model.applicationModule;

import java.io.InputStream;
import java.io.StringReader;
import java.io.Writer;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.SequenceImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMCollectionItem;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetTypeException;
import oracle.sysman.emSDK.agent.client.exception.TargetNotReadyException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.adfext.bc.EMApplicationModuleImpl;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;
import oracle.sysman.emSDK.core.mext.model.applicationModule.common.MextAM;
import oracle.sysman.emSDK.core.mext.model.util.CollectionsSettingUpdate;
import oracle.sysman.emSDK.core.mext.model.util.MetricExtension;
import oracle.sysman.emSDK.core.mext.model.util.MextAgentAssoc;
import oracle.sysman.emSDK.core.mext.model.util.MextAttachment;
import oracle.sysman.emSDK.core.mext.model.util.MextCollectionItem;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployOperationStatusCb;
import oracle.sysman.emSDK.core.mext.model.util.MextDetails;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextManager;
import oracle.sysman.emSDK.core.mext.model.util.MextMetric;
import oracle.sysman.emSDK.core.mext.model.util.MextPublishedCb;
import oracle.sysman.emSDK.core.mext.model.util.MextService;
import oracle.sysman.emSDK.core.mext.model.util.MextServiceFactory;
import oracle.sysman.emSDK.core.mext.model.util.MextTMClientUtil;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetAssoc;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.emSDK.core.mext.model.util.MextTemplateAssoc;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.xml.DelegatingHandler;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.eml.ecm.ccs.deployment.CCSDeploymentException;
import oracle.sysman.eml.ecm.ccs.deployment.CCSMEAgentInteractionHandler;
import oracle.sysman.eml.ecm.ccs.deployment.CCSUndeploymentException;
import oracle.sysman.sdkImpl.core.mext.model.util.MextCheckPermission;
import oracle.sysman.sdkImpl.core.mext.model.util.MextGroup;
import oracle.sysman.sdkImpl.core.mext.model.util.MextRollbackContext;
import oracle.sysman.sdkImpl.core.mext.model.util.MextRollbackContext.AgentOperationType;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextAgentAssocVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextAgentAssocVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextDeployDetailsVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextDeployOperationsVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextDeploySourceVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextGroupsVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextGroupsVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextTargetAssocVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextTargetAssocVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextTemplateAssocVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextTemplateAssocVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextVersionsVOImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.EmMextVersionsVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.MgmtFlatTargetAssocVORowImpl;
import oracle.sysman.sdkImpl.core.mext.model.view.MgmtTargetsVORowImpl;
import oracle.sysman.util.crypt.Verifier;

import org.xml.sax.InputSource;

/**
 * Application module that serves both the MextAM client interface and the MextManager contract.
 * Its two row caches and the rollback context are per-instance state, so each module instance
 * keeps its own view of targets, groups and pending agent undo steps.
 */
public class MextAMImpl extends EMApplicationModuleImpl implements MextAM, MextManager {
  private static Logger m_log = null;
  static {
    // A Throwable raised while creating the logger is ignored, so loading the class never fails on
    // logging setup.
    try {
      m_log = Logger.getLogger(MextAMImpl.class);
    } catch (Throwable e) {
    }
  }

  // cached target rows, keyed by "name:type" or by agent emd url
  private ConcurrentHashMap<String, MgmtTargetsVORowImpl> targets = new ConcurrentHashMap<String, MgmtTargetsVORowImpl>();
  /**
   * Group rows are cached under the key "targetType:mextName", with the type first, unlike target
   * keys, which put the name first. Entries are added only by getEmMextGroupsVORowImpl and are
   * removed all at once by deleteMext and reset.
   */
  private ConcurrentHashMap<String, EmMextGroupsVORowImpl> meGroups =
    new ConcurrentHashMap<String, EmMextGroupsVORowImpl>();

  /**
   * Target type of agents. getAgentRow and getDeployOperationSources use it as part of an agent
   * key, and getAgentOrThrowException compares against the same literal value.
   */
  private static final String TARGET_TYPE_AGENT = "oracle_emd";

  /**
   * Replaces the enum job type when a repository metric extension is deployed, because such
   * extensions are not pushed to agents.
   */
  private static final String DEPLOY_REPOS_MEXT_JOBTYPE = "DeployReposMext";
  
  /**
   * Replaces the enum job type when a repository metric extension is detached.
   */
  private static final String DETACH_REPOS_MEXT_JOBTYPE = "DetachReposMext";
  
  public static final String MEXT_DEPLOY_AGENT_LOCK_TYPE = "MEXT_DEPLOY_AGENT_LOCK";
  
  private static final String COMPOSITE_TARGET_TYPE = "composite";

  /**
   * Loads the named class only for its side effect of registering callbacks. Nothing in this
   * module keeps a reference to the loaded class.
   */
  private void initUdmmigCbs() {
    try {
      // This is implicitly triggers the static initialization of the udmmig callbacks
      this.getClass().getClassLoader().loadClass(
        "oracle.sysman.core.udmmig.uimodel.applicationModule.UdmMigAMImpl");
    } catch (Throwable t) {
      // Any Throwable, including the class being absent from the classpath, is logged at fine
      // level and dropped, so construction of the module continues regardless.
      m_log.fine("Exception initializing the udmmig callbacks : " + t.getMessage(), t);
    }
  }

  /**
   * The only construction step is the attempt to register the callbacks. View objects are resolved
   * lazily through the accessors below.
   */
  public MextAMImpl() {
    initUdmmigCbs();
  }

  /**
   * Each accessor in this block looks up a view object or view link by its instance name in this
   * module's data model and casts it to the expected class. Renaming an instance in the data model
   * without changing the string here breaks the lookup.
   */
  public EMViewObjectImpl getEmMextDeployOperationsVO() {
    return (EMViewObjectImpl)findViewObject("EmMextDeployOperationsVO");
  }

  public EmMextGroupsVOImpl getEmMextGroupsVO() {
    return (EmMextGroupsVOImpl)findViewObject("EmMextGroupsVO");
  }

  public EMViewObjectImpl getEmMextDeploySourceVO() {
    return (EMViewObjectImpl)findViewObject("EmMextDeploySourceVO");
  }

  public EMViewObjectImpl getEmMextDeployDetailsVO() {
    return (EMViewObjectImpl)findViewObject("EmMextDeployDetailsVO");
  }

  public EmMextVersionsVOImpl getEmMextVersionsVO() {
    return (EmMextVersionsVOImpl)findViewObject("EmMextVersionsVO");
  }

  public EmMextAgentAssocVOImpl getEmMextAgentAssocVO() {
    return (EmMextAgentAssocVOImpl)findViewObject("EmMextAgentAssocVO");
  }

  public EmMextTargetAssocVOImpl getEmMextTargetAssocVO() {
    return (EmMextTargetAssocVOImpl)findViewObject("EmMextTargetAssocVO");
  }

  public EMViewObjectImpl getEmMextAttachmentsVO() {
    return (EMViewObjectImpl)findViewObject("EmMextAttachmentsVO");
  }

  /**
   * The lookup helpers further down search the "All" instances for association rows, while the
   * non-All instances are used for navigation and for creating operation and detail rows.
   */
  public EmMextTargetAssocVOImpl getEmMextTargetAssocAllVO() {
    return (EmMextTargetAssocVOImpl)findViewObject("EmMextTargetAssocAllVO");
  }

  public EmMextAgentAssocVOImpl getEmMextAgentAssocAllVO() {
    return (EmMextAgentAssocVOImpl)findViewObject("EmMextAgentAssocAllVO");
  }

  public EMViewObjectImpl getMgmtTargetsVO() {
    return (EMViewObjectImpl)findViewObject("MgmtTargetsVO");
  }

  public ViewLinkImpl getMextDeploySourceFk1Link1() {
    return findViewLink("MextDeploySourceFk1Link1");
  }

  public ViewLinkImpl getMextDeployDetailsFk1Link1() {
    return findViewLink("MextDeployDetailsFk1Link1");
  }

  public ViewLinkImpl getMextVersionsFk1Link1() {
    return findViewLink("MextVersionsFk1Link1");
  }

  public ViewLinkImpl getMextAgentAssocFk1Link1() {
    return findViewLink("MextAgentAssocFk1Link1");
  }

  public ViewLinkImpl getMextTargetAssocFk1Link1() {
    return findViewLink("MextTargetAssocFk1Link1");
  }

  public ViewLinkImpl getMextAttachmentsFkLink1() {
    return findViewLink("MextAttachmentsFkLink1");
  }

  public EMViewObjectImpl getEmMextTemplateAssocVO() {
    return (EMViewObjectImpl)findViewObject("EmMextTemplateAssocVO");
  }

  public ViewLinkImpl getMextTemplateAssocFk1Link1() {
    return findViewLink("MextTemplateAssocFk1Link1");
  }

  public EmMextTemplateAssocVOImpl getEmMextTemplateAssocAllVO() {
    return (EmMextTemplateAssocVOImpl)findViewObject("EmMextTemplateAssocAllVO");
  }

  public EmMextVersionsVOImpl getEmMextVersionsAllVO() {
    return (EmMextVersionsVOImpl)findViewObject("EmMextVersionsAllVO");
  }


  public EMViewObjectImpl getEmMextDeployDetailsAllVO() {
    return (EMViewObjectImpl)findViewObject("EmMextDeployDetailsAllVO");
  }

  public EmMextTargetAssocVOImpl getEmMextTargetAssocMonByAgentVO() {
    return (EmMextTargetAssocVOImpl)findViewObject("EmMextTargetAssocMonByAgentVO");
  }

  public ViewLinkImpl getEmMextAgentAssocVOToEmMextTargetAssoc1() {
    return findViewLink("EmMextAgentAssocVOToEmMextTargetAssoc1");
  }

  public EMViewObjectImpl getMgmtTargetAgentAssocAllVO() {
    return (EMViewObjectImpl)findViewObject("MgmtTargetAgentAssocAllVO");
  }

  /**
   * Helper subroutines.
   */

  private void printEntering(final String srcClass, final String srcMethod) {
    // Guarded so that entering records appear only when finer logging is enabled.
    if (m_log.isFinerEnabled())
      m_log.entering(srcClass, srcMethod);
  }

  private void printInfo(String message) {
    m_log.info(message);
  }

  private void printWarn(String message) {
    m_log.warning(message);
  }

  private void printError(String message) {
    m_log.severe(message);
  }

  /**
   * Resolves the guid through getTargetRow(Raw) and builds the type/name identifier from the row
   * that comes back.
   */
  public MextTargetID getTargetID(Raw targetGuid) {
    MgmtTargetsVORowImpl trow = getTargetRow(targetGuid);
    return new MextTargetID(trow.getTargetType(), trow.getTargetName());
  }

  @SuppressWarnings("unchecked")
  protected MgmtTargetsVORowImpl getTargetRow(Raw targetGuid) {
    // A null or zero-length guid returns null without a query. Unlike the name/type and emd-URL
    // lookups, guid lookups are not cached in the targets map.
    if (targetGuid == null || targetGuid.getLength() == 0)
      return null;

    // locate the target in the target table.
    EMViewObjectImpl targetsVo = getMgmtTargetsVO();
    // Clearing the view object cache forces the alternate-key search to read current rows rather
    // than rows fetched by earlier calls.
    targetsVo.clearCache();
    Key key = new Key(new Object[] { targetGuid });
    // A maximum of -1 places no limit on the number of rows matched.
    RowSet foundTargets = (RowSet)targetsVo.findByAltKey("TargetGuidKey", key, -1, false);

    if (foundTargets == null)
      return null;

    // first() yields the first matching row, or null when the guid matched nothing.
    MgmtTargetsVORowImpl targetR = (MgmtTargetsVORowImpl)foundTargets.first();

    return targetR;
  }
  
  /**
   * Returns null when the type or name is empty or when no single target matches, so callers must
   * check the result.
   */
  public Raw getTargetGuid(String targetType, String targetName) {
    MgmtTargetsVORowImpl tgt = getTargetRow(targetType, targetName);
    if (tgt != null)
      return tgt.getTargetGuid();

    return null;
  }
  
  @SuppressWarnings("unchecked")
  protected MgmtTargetsVORowImpl getTargetRow(String targetType, String targetName) {
    // An empty or null type or name short-circuits to null, and nothing is cached for it.
    if (targetName == null || targetType == null || targetName.length() == 0
        || targetType.length() == 0)
      return null;

    // locate the target in the target table.
    MgmtTargetsVORowImpl tgt = targets.get(targetName + ":" + targetType);
    // A cache hit is returned without a query. The cached row stays in use until reset or
    // deleteMext clears the map, so changes made to the target afterwards are not re-read here.
    if (tgt != null)
      return tgt;

    EMViewObjectImpl targetsVo = getMgmtTargetsVO();
    // Only a cache miss clears the view object cache and queries by the (name, type) primary key.
    targetsVo.clearCache();
    Key key = new Key(new Object[] { targetName, targetType });
    Row[] foundTargets = targetsVo.findByKey(key, -1, false);

    // Exactly one row must match. Zero rows, or more than one, logs a warning and returns null,
    // and the miss is not cached, so the next call queries again.
    if (foundTargets == null || foundTargets.length != 1) {
      printWarn("getTargetRow: Invalid target " + targetName + ":" + targetType);
      return null;
    }

    // A successful lookup is stored under "name:type", for example "db1:oracle_database", which is
    // the same key format that the cache check above reads.
    MgmtTargetsVORowImpl targetR = (MgmtTargetsVORowImpl)foundTargets[0];
    if (targetR != null)
      targets.put(targetName + ":" + targetType, targetR);
    return targetR;
  }

  /**
   * A null identifier returns null. Otherwise the call delegates to the cached name/type lookup.
   */
  protected MgmtTargetsVORowImpl getTargetRow(MextTargetID targetID) {
    if (targetID == null)
      return null;
    return getTargetRow(targetID.getTargetType(), targetID.getTargetName());
  }

  /**
   * Finds an agent by its emd URL and shares the targets map with the name/type lookup, using the
   * bare URL as the key.
   */
  @SuppressWarnings("unchecked")
  protected MgmtTargetsVORowImpl getAgentRow(String emdUrl) {
    if (emdUrl == null || emdUrl.length() == 0)
      return null;

    // locate the agent in the target table.
    MgmtTargetsVORowImpl agent = targets.get(emdUrl);
    // The URL keys and the "name:type" keys coexist in one map. A URL that happened to equal a
    // "name:type" string would collide with it.
    if (agent != null)
      return agent;

    EMViewObjectImpl targetsVo = getMgmtTargetsVO();
    targetsVo.clearCache();
    // The alternate key pairs the agent target type with the URL, so only agent targets can match.
    Key key = new Key(new Object[] { TARGET_TYPE_AGENT, emdUrl });
    RowSet foundTargets = (RowSet)targetsVo.findByAltKey("AgentEmdUrlKey", key, -1, false);

    if (foundTargets == null)
      return null;

    // Null from first() means no agent has this URL. Only a found agent is cached.
    MgmtTargetsVORowImpl targetR = (MgmtTargetsVORowImpl)foundTargets.first();
    if (targetR != null)
      targets.put(emdUrl, targetR);
    return targetR;
  }

  /**
   * Any null part of the identifier returns null. Version rows are never cached here, and every
   * call clears the view object cache and queries by the (type, name, version) primary key.
   */
  protected EmMextVersionsVORowImpl getEmMextVersionsVORowImpl(final MextID mextID) {
    if (mextID == null || mextID.getTargetType() == null || mextID.getName() == null
        || mextID.getVersion() == null)
      return null;

    // The All instance is searched so that any version can be found, whatever its status.
    EmMextVersionsVOImpl mextVo = getEmMextVersionsAllVO();
    mextVo.clearCache();

    EmMextVersionsVORowImpl meVerRow =
      mextVo.findByPrimaryKey(mextID.getTargetType(), mextID.getName(), mextID.getVersion());

    return meVerRow;
  }

  /**
   * Looks up a version row by its numeric version id through the dedicated key finder, with the
   * same cache clearing as the identifier variant.
   */
  protected EmMextVersionsVORowImpl getEmMextVersionsVORowImpl(final oracle.jbo.domain.Number mextVersionID) {
    if (mextVersionID == null)
      return null;

    EmMextVersionsVOImpl mextVo = getEmMextVersionsAllVO();
    mextVo.clearCache();

    EmMextVersionsVORowImpl meVerRow = mextVo.findByMextVersionIdKey(mextVersionID);

    return meVerRow;
  }
  
  /**
   * Null or empty inputs return null. A found group is cached, and a missing group is looked up
   * again on every call.
   */
  protected EmMextGroupsVORowImpl getEmMextGroupsVORowImpl(final String targetType,
    final String mextName) {

    if (targetType == null || mextName == null || targetType.length() == 0 || mextName.length() == 0)
      return null;

    // Example key: type "host" and name "ME$cpu" give "host:ME$cpu".
    String key = targetType + ":" + mextName;
    EmMextGroupsVORowImpl meGroupRow = meGroups.get(key);
    if (meGroupRow != null)
      return meGroupRow;

    EmMextGroupsVOImpl mextGroupVo = getEmMextGroupsVO();
    mextGroupVo.clearCache();

    // A miss clears the view object cache before the primary-key search, so a freshly created
    // group can be found.
    meGroupRow = mextGroupVo.findByPrimaryKey(targetType, mextName);
    if (meGroupRow != null)
      meGroups.put(key, meGroupRow);

    return meGroupRow;
  }

  /**
   * Finds a deploy operation row by id. A null id returns null, and a lookup that does not match
   * exactly one row logs a warning and returns null.
   */
  @SuppressWarnings("unchecked")
  protected EmMextDeployOperationsVORowImpl getEmMextDeployOperationsVORowImpl(final oracle.jbo.domain.Number operationID) {
    if (operationID == null)
      return null;

    EMViewObjectImpl operationVo = getEmMextDeployOperationsVO();
    operationVo.clearCache();
    Key key = new Key(new Object[] { operationID });
    Row[] foundOperations = operationVo.findByKey(key, -1, false);

    // Zero or several matches are both treated as not found.
    if (foundOperations == null || foundOperations.length != 1) {
      printWarn("getDeployOperation: Invalid deploy operation " + operationID);
      return null;
    }

    EmMextDeployOperationsVORowImpl operationR =
      (EmMextDeployOperationsVORowImpl)foundOperations[0];

    return operationR;
  }

  /**
   * Finds a deploy detail row by the operation id and job execution id pair, read fresh from the
   * All view object. Null inputs or no single match return null.
   */
  @SuppressWarnings("unchecked")
  protected EmMextDeployDetailsVORowImpl getEmMextDeployDetailsVORowImpl(final oracle.jbo.domain.Number operationID,
    final Raw executionID) {

    if (operationID == null || executionID == null)
      return null;

    EMViewObjectImpl deployDetailVo = getEmMextDeployDetailsAllVO();
    deployDetailVo.clearCache();
    Key key = new Key(new Object[] { operationID, executionID });
    Row[] foundDetails = deployDetailVo.findByKey(key, -1, false);

    if (foundDetails == null || foundDetails.length != 1) {
      printWarn("getDeployDetail: Invalid deploy operation detail " + operationID + ":" +
                executionID);
      return null;
    }

    EmMextDeployDetailsVORowImpl detailR = (EmMextDeployDetailsVORowImpl)foundDetails[0];

    return detailR;
  }

  /**
   * Turns a missing detail row into an INVALID_OPERATIONID error whose message names both key
   * parts.
   */
  protected EmMextDeployDetailsVORowImpl getDeployOperationDetailOrThrowException(final oracle.jbo.domain.Number operationID,
    final Raw executionID) throws MextDeployException {

    EmMextDeployDetailsVORowImpl detail = getEmMextDeployDetailsVORowImpl(operationID, executionID);
    if (detail == null)
      throw new MextDeployException("INVALID_OPERATIONID",
                                    "Could not find deploy operation detail for " + operationID +
                                    ":" + executionID);

    return detail;
  }

  /**
   * Turns a missing operation row into an INVALID_OPERATIONID error.
   */
  protected EmMextDeployOperationsVORowImpl getDeployOperationOrThrowException(final oracle.jbo.domain.Number operationID) throws MextDeployException {
    EmMextDeployOperationsVORowImpl operation = getEmMextDeployOperationsVORowImpl(operationID);

    if (operation == null)
      throw new MextDeployException("INVALID_OPERATIONID",
                                    "Could not find deploy operation for " + operationID);

    return operation;
  }

  /**
   * A null agent name turns off the agent filter, so every source row of the operation is
   * returned.
   */
  protected List<MextID> getDeployOperationSources(final oracle.jbo.domain.Number operationID) throws MextDeployException {
    return getDeployOperationSources(operationID, null); // all target guids
  }
  
  /**
   * The name is resolved as an agent name. When it matches an agent, only source rows recorded
   * with that agent's guid are returned; a null or unknown name leaves the list unfiltered.
   */
  protected List<MextID> getDeployOperationSources(final oracle.jbo.domain.Number operationID, final String targetName) throws MextDeployException {
    ArrayList<MextID> list = new ArrayList<MextID>();

    // getTargetRow returns null for a null name, which is how the unfiltered case arises.
    MgmtTargetsVORowImpl targetRow = getTargetRow(TARGET_TYPE_AGENT, targetName);
    Raw targetGuid = null;
    if (targetRow != null)
      targetGuid = targetRow.getTargetGuid();
    
    // An unknown operation id throws before any source row is read.
    EmMextDeployOperationsVORowImpl operation = getDeployOperationOrThrowException(operationID);

    // The source rows are reached through the operation row's view link.
    RowIterator iter = operation.getEmMextDeploySourceVO();
    while (iter.hasNext()) {
      EmMextDeploySourceVORowImpl source = (EmMextDeploySourceVORowImpl)iter.next();
      
      // A source row whose agent guid differs from the filter guid is skipped, so only that
      // agent's entries are kept.
      if (targetGuid != null && !targetGuid.equals(source.getAgentGuid()))
          continue;

      String meName = source.getName();
      oracle.jbo.domain.Number meVersion = source.getVersion();
      String targetType = source.getTargetType();

      MextID mextID = null;
      // Rows that carry a name and target type are turned into an identifier directly, as purge
      // operations record. Other rows are resolved through the version id, and an unknown version
      // id throws.
      if (meName != null && targetType != null) {
        mextID = new MextID(targetType, meName, meVersion);
      } else {
        EmMextVersionsVORowImpl mext = getMextOrThrowException(source.getMextVersionId());
        mextID = mext.getMextID();
      }

      list.add(mextID);
    }
    return list;
  }

  /**
   * Converts a missing version row into an INVALID_MEXTID error, which the lookup-by-identifier
   * callers in this class rely on.
   */
  protected EmMextVersionsVORowImpl getMextOrThrowException(final MextID mextID) throws MextException {
    EmMextVersionsVORowImpl mext = getEmMextVersionsVORowImpl(mextID);
    if (mext == null)
      throw new MextException("INVALID_MEXTID", "Invalid metric extension: " + mextID);
    return mext;
  }

  protected EmMextVersionsVORowImpl getMextOrThrowException(final oracle.jbo.domain.Number mextVersionID) throws MextException {
    EmMextVersionsVORowImpl mext = getEmMextVersionsVORowImpl(mextVersionID);
    if (mext == null)
      throw new MextException("INVALID_MEXTID", "Invalid metric extension: " + mextVersionID);
    return mext;
  }

  /**
   * Throws without a throws clause, which compiles only because MextException is unchecked.
   * Callers therefore do not have to declare it.
   */
  protected EmMextGroupsVORowImpl getMextGroupOrThrowException(final String targetType,
    final String mextName) {

    EmMextGroupsVORowImpl mextGroupR = getEmMextGroupsVORowImpl(targetType, mextName);

    if (mextGroupR == null)
      throw new MextException("INVALID_MEXTGROUP", "Invalid metric extension group: " + targetType +
                              ":" + mextName);

    return mextGroupR;
  }

  /**
   * A target missing from the repository, or a null identifier, raises INVALID_TARGET.
   */
  protected MgmtTargetsVORowImpl getTargetOrThrowException(final MextTargetID targetID) {
    MgmtTargetsVORowImpl target = getTargetRow(targetID);
    if (target == null)
      throw new MextException("INVALID_TARGET", "Invalid target " + targetID);
    return target;
  }

  /**
   * Same check for guid lookups. The message uses the guid's string value.
   */
  protected MgmtTargetsVORowImpl getTargetOrThrowException(final Raw targetGuid) {
    MgmtTargetsVORowImpl target = getTargetRow(targetGuid);
    if (target == null)
      throw new MextException("INVALID_TARGET", "Invalid target " + targetGuid.stringValue());
    return target;
  }
  
  /**
   * Rejects any identifier whose type is not the agent type before querying, so a non-agent target
   * with the same name cannot pass as an agent.
   */
  protected MgmtTargetsVORowImpl getAgentOrThrowException(final MextTargetID agentID) {
    if (!agentID.getTargetType().equals("oracle_emd"))
      throw new MextException("INVALID_AGENT", "Invalid agent " + agentID);

    MgmtTargetsVORowImpl agent = getTargetRow(agentID);
    if (agent == null)
      throw new MextException("INVALID_AGENT", "Invalid agent " + agentID);

    return agent;
  }

  /**
   * URL lookups report an unknown agent with the INVALID_TARGET code rather than INVALID_AGENT.
   */
  protected MgmtTargetsVORowImpl getAgentOrThrowException(final String emdUrl) {

    MgmtTargetsVORowImpl agent = getAgentRow(emdUrl);
    if (agent == null)
      throw new MextException("INVALID_TARGET", "Invalid agent " + emdUrl);

    return agent;
  }

  /**
   * Despite the name, only the metric extension and agent lookups throw. A missing association
   * returns null.
   */
  protected EmMextAgentAssocVORowImpl getAgentAssocOrThrowException(final MextID mextID,
    final MextTargetID agentID) throws MextException {

    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);
    EmMextAgentAssocVORowImpl assoc = getAgentAssocOrThrowException(mext, agent);

    return assoc;
  }

  /**
   * Reads a fresh association row by (version id, agent guid). The result is null when the version
   * is not recorded as deployed to that agent.
   */
  protected EmMextAgentAssocVORowImpl getAgentAssocOrThrowException(final EmMextVersionsVORowImpl mext,
    MgmtTargetsVORowImpl agent) throws MextException {

    // locate the assoc row in the agent assoc table.
    EmMextAgentAssocVOImpl agentsVo = getEmMextAgentAssocAllVO();
    agentsVo.clearCache();
    // The primary key ties one version to one agent, so at most one row can match.
    EmMextAgentAssocVORowImpl assoc =
      agentsVo.findByPrimaryKey(mext.getMextVersionId(), agent.getTargetGuid());

    return assoc;
  }

  /**
   * Only the metric extension and target lookups throw. A missing association returns null.
   */
  protected EmMextTargetAssocVORowImpl getTargetAssocOrThrowException(final MextID mextID,
    final MextTargetID targetID) throws MextException {

    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    EmMextTargetAssocVORowImpl assoc = getTargetAssocOrThrowException(mext, target);

    return assoc;
  }

  /**
   * Reads the association for this exact version on the target. A different version of the same
   * group does not match.
   */
  protected EmMextTargetAssocVORowImpl getTargetAssocOrThrowException(final EmMextVersionsVORowImpl mext,
    MgmtTargetsVORowImpl target) throws MextException {

    // locate the assoc row in the target assoc table.
    EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
    targetsVo.clearCache();
    EmMextTargetAssocVORowImpl assoc =
      targetsVo.findByPrimaryKey(mext.getMextVersionId(), target.getTargetGuid());

    return assoc;
  }

  /**
   * Matches any version of the group attached to the target by searching on the metric group id,
   * which lets callers find whatever version is currently attached.
   */
  protected EmMextTargetAssocVORowImpl getTargetAssocOrThrowException(final String targetType,
    final String mextName, final MextTargetID targetID) throws MextException {

    EmMextGroupsVORowImpl mextGroup = getMextGroupOrThrowException(targetType, mextName);
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);

    // The group id is shared by all versions of a group, which is why this finds the current
    // attachment regardless of version.
    oracle.jbo.domain.Number groupId = mextGroup.getMetricGroupId();
    // locate the assoc row in the target assoc table.
    EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
    targetsVo.clearCache();
    EmMextTargetAssocVORowImpl assoc =
      targetsVo.findByMetricGroupIdKey(groupId, target.getTargetGuid());

    return assoc;
  }

  /**
   * Throws only when the metric extension is unknown. A missing template association returns null.
   */
  protected EmMextTemplateAssocVORowImpl getTemplateAssocOrThrowException(final MextID mextID,
    final oracle.jbo.domain.Number templateType,
    final Raw templateGuid) {

    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
    // locate the assoc row in the template assoc table.
    EmMextTemplateAssocVOImpl templatesVo = getEmMextTemplateAssocAllVO();
    templatesVo.clearCache();
    EmMextTemplateAssocVORowImpl assoc =
      templatesVo.findByPrimaryKey(mext.getMextVersionId(), templateType, templateGuid);

    return assoc;
  }
  
  /**
   * Returns true only when the agent is the one named by the target's emd URL. For a target in
   * non-default monitoring mode, a non-master agent is accepted if a row links it to the target;
   * in default mode, a non-master agent throws AGENT_NOT_MONITORING.
   */
  protected boolean isMonitoringAgentOrThrowException(final MgmtTargetsVORowImpl target,
    final MgmtTargetsVORowImpl agent) throws MextDeployException {

    // Check if the specified agent is the monitoring agent for the target.
     MgmtTargetsVORowImpl monAgent = getAgentOrThrowException(target.getEmdUrl());

     // Agents are compared by guid, so display names play no part in the check.
     Raw agentName = agent.getTargetGuid();
     Raw monAgentName = monAgent.getTargetGuid();
     boolean masterAgent = agentName.equals(monAgentName);
     
     // If target is multi-agent monitored, check if the specified agent is
     // in the assigned set of monitoring agents
     boolean multiAgentMode = !target.getMonitoringMode().equals(MgmtTargetsVORowImpl.MON_MODE_DEFAULT);
     // Example: default mode with agent A monitoring and B passed in makes multiAgentMode false
     // and masterAgent false, so the call throws.
     if ((!multiAgentMode) && (!masterAgent)) {
       throw new MextDeployException("AGENT_NOT_MONITORING", 
           "Specified agent "  + agent.getDisplayName() + " is not monitoring the target : " + target.getDisplayName());
     }
     
     // In multi-agent mode, even the master agent must have a target-agent row, or the call
     // throws.
     if (multiAgentMode) {
       // target is multi-agent monitored.
       Key key =
           new Key(new Object[] { target.getTargetGuid(), agent.getTargetGuid() });

       EMViewObjectImpl targetAgentAssocVO = getMgmtTargetAgentAssocAllVO();
       // Unlike the other lookups, this search does not clear the view object cache first.
       Row[] assocs = targetAgentAssocVO.findByKey(key, -1);
       if (assocs == null || assocs.length != 1) {
         throw new MextDeployException("AGENT_NOT_MONITORING",
              "Specified agent is not monitoring the target : " + agentName);
       }
     }
     
     // A non-master agent that passed the multi-agent check returns false, which callers use to
     // skip the repository updates that only the master agent performs.
     return masterAgent;
   }
  
  /**
   * Returns the JDBC connection behind the module's own transaction, so PL/SQL calls see rows
   * posted but not yet committed.
   */
  protected OracleConnection getCurrentConnection() throws SQLException {
    return MextUtil.getTransactionConnection(getDBTransaction());
  }
  
  /**
   * Public form of the same connection, as used by callers such as the CCS handler that receives
   * this manager.
   */
  public Connection getConnection() throws SQLException {
    return getCurrentConnection();
  }
  
  /**
   * Returns the given connection unchanged when there is one, so a series of calls fetches the
   * transaction connection only once.
   */
  private OracleConnection getOrReuseCurrentConnection(OracleConnection connection)
    throws SQLException {
    if (connection != null)
      return connection;
    return getCurrentConnection();
  }

  /**
   * Input: JobType, JobName, JobDesc, targetIDs Output: jobID
   */
  protected Raw callSubmitDeployOperation(String jobType, String jobName, String jobDesc,
    List<MextTargetID> targetIDs, boolean excludeMasterAgent, boolean forceOperation,
    Number operationId, List<Raw> outExecutionIds,
    List<Raw> outTargetGuids, List<Raw> outAgentGuids)
    throws MextDeployException {
    // Each row of the array holds {name, type} in the layout the MGMT_JOB_TARGET_LIST database
    // type expects. An empty target list produces an empty array.
    String[][] jobTargets = new String[targetIDs.size()][2];
    for (int i = 0; i < targetIDs.size(); i++) {
      MextTargetID targetID = targetIDs.get(i);
      jobTargets[i][0] = targetID.getTargetName();
      jobTargets[i][1] = targetID.getTargetType();
    }
    // Parameters 1 to 7 are inputs: job type, name, description, operation id, targets and two
    // flags. Parameters 8 to 11 are outputs: target guids, agent guids, job id and execution ids.
    final String submitDeployOperationSQL =
      "BEGIN em_mext.submit_deploy_operation(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;";


    Raw jobID = null;
    OracleConnection conn = null;
    OracleCallableStatement st = null;
    try {
      conn = getCurrentConnection();
      st = (OracleCallableStatement)conn.prepareCall(submitDeployOperationSQL);
      st.clearParameters();
      // The array descriptor is built from the database type name on the same connection on every
      // call.
      ArrayDescriptor jobTargetsArrayDesc =
        ArrayDescriptor.createDescriptor("MGMT_JOB_TARGET_LIST", conn);
      ARRAY jobTargetsArray = new ARRAY(jobTargetsArrayDesc, conn, jobTargets);
      st.setString(1, jobType);
      st.setString(2, jobName);
      st.setString(3, jobDesc);
      st.setNUMBER(4, operationId);
      st.setARRAY(5, jobTargetsArray);
      // Boolean flags are passed as 1 or 0 integers.
      st.setInt(6, excludeMasterAgent ? 1 : 0);
      st.setInt(7, forceOperation ? 1 : 0);
      // Each out parameter is registered with its database array or VARCHAR type before execution,
      // as the driver requires for reading it back.
      st.registerOutParameter(8, OracleTypes.ARRAY, "MGMT_USER_GUID_ARRAY");
      st.registerOutParameter(9, OracleTypes.ARRAY, "MGMT_USER_GUID_ARRAY");
      st.registerOutParameter(10, OracleTypes.VARCHAR);
      st.registerOutParameter(11, OracleTypes.ARRAY, "MGMT_JOB_GUID_ARRAY");
      st.executeUpdate();
      // The three returned arrays are appended, in order, to the caller's lists.
      // submitDeployOperation relies on position i holding one execution, its target guid and its
      // agent guid; a null array adds nothing.
      ARRAY targetGuidArray = st.getARRAY(8);
      if (targetGuidArray != null) {
        Object[] targetElements = (Object[])targetGuidArray.getArray();
        for (int i = 0; (targetElements != null) && (i < targetElements.length); i++) {
          Raw targetGuid = new Raw(targetElements[i]);
          outTargetGuids.add(targetGuid);
        }
      }
      ARRAY agentGuidArray = st.getARRAY(9);
      if (agentGuidArray != null) {
        Object[] agentElements = (Object[])agentGuidArray.getArray();
        for (int i = 0; (agentElements != null) && (i < agentElements.length); i++) {
          Raw agentGuid = new Raw(agentElements[i]);
          outAgentGuids.add(agentGuid);
        }
      }
      // The job id comes back as a string and is wrapped as Raw. A null result leaves the returned
      // job id null.
      String jobIDStr = st.getString(10);
      if (jobIDStr != null)
        jobID = new Raw(jobIDStr);
      // Execution ids are appended last. The caller walks this list by index to create one detail
      // row per execution.
      ARRAY execIdArray = st.getARRAY(11);
      if (execIdArray != null) {
        Object[] execElements = (Object[])execIdArray.getArray();
        for (int i = 0; (execElements != null) && (i < execElements.length); i++) {
          Raw execId = new Raw(execElements[i]);
          outExecutionIds.add(execId);
        }
      }
    } catch (SQLException e) {
      // The stack trace is printed to standard output and the error is rethrown as a
      // MextDeployException that wraps the SQLException.
      System.out.println(MextUtil.getStackTrace(e));
      throw new MextDeployException(e);
    } finally {
      // Only the statement is closed. The connection belongs to the transaction and stays open.
      if (st != null)
        JDBCUtil.close(st);
    }
    // May be null when the procedure returned no job id.
    return jobID;
  }

  /************************************************************************************************
   * Interface methods.
   ***********************************************************************************************/

  /**
   * Deploy operation types, each with its job type name and operation type id.
   */
  public static enum JobOperationType {
    /**
     * The numeric ids 0, 1 and 2 are written to operation rows as the operation type, and the
     * names become the default job types.
     */
    DEPLOY_MEXT("DeployMext", 0), DETACH_MEXT("DetachMext", 1), PURGE_MEXT(
      "PurgeMext", 2);

    private String m_name;
    /**
     * Stored as the framework Number type so it can be set directly on operation rows.
     */
    private oracle.jbo.domain.Number m_id;

    private JobOperationType(String name, int id) {
      m_name = name;
      m_id = new oracle.jbo.domain.Number(id);
    }

    /**
     * Used by submitDeployOperation as the operation type column value.
     */
    public oracle.jbo.domain.Number getOperationTypeID() {
      return m_id;
    }

    /**
     * Returns the job type name, for example "PurgeMext", which submitDeployOperation submits
     * unless a repository job type replaces it.
     */
    @Override
    public String toString() {
      return m_name;
    }
  }

  /**
   * True only when a version row matches all three identifier parts. A null or incomplete
   * identifier yields false.
   */
  public boolean doesMextExist(MextID mextID) {
    EmMextVersionsVORowImpl mextR = getEmMextVersionsVORowImpl(mextID);

    return (mextR != null);
  }

  public boolean doesMextGroupExist(final String targetType, final String mextName) {
    EmMextGroupsVORowImpl mextGroupR = getEmMextGroupsVORowImpl(targetType, mextName);

    return (mextGroupR != null);
  }

  /**
   * An unknown identifier throws. Otherwise the details come from the version row.
   */
  public MextDetails getMextDetails(MextID mextID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

    return mext.getMextDetails();
  }

  /**
   * Parses the collection definition stored as XML text. A null text, or any parse failure,
   * returns null; the failure is logged only at fine level, so callers must handle null.
   */
  public MextCollectionItem getMextCollDefn(MextID mextID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

    // The large text value is read fully into a String before parsing.
    ClobDomain colllob = mext.getCollectionDefinition();
    MextCollectionItem mecoll = null;
    if (colllob != null) {
      String colldefn = colllob.toString();
      CollectionItem coll = new CollectionItem();
      try {
        // DelegatingHandler fills the empty CollectionItem from the XML. It is wrapped only when
        // parsing succeeds.
        DelegatingHandler.parseObj(new InputSource(new StringReader(colldefn)), coll);
        mecoll = new MextCollectionItem(coll);
      } catch (Exception e) {
        m_log.fine("Exception parsing collection " + e, e);
      }
    }
    return mecoll ;
  }

  /**
   * Same approach for the metric metadata definition: null when the stored text is absent or fails
   * to parse.
   */
  public MextMetric getMextMetricDefn(MextID mextID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

    ClobDomain metriclob = mext.getMetadataDefinition();
    MextMetric memetric = null;
    if (metriclob != null) {
      String metricdefn = metriclob.toString();
      Metric metric = new Metric();
      try {
        DelegatingHandler.parseObj(new InputSource(new StringReader(metricdefn)), metric);
        memetric = new MextMetric(metric);
      } catch (Exception e) {
        m_log.fine("Exception parsing metric " + e, e);
      }
    }
    return memetric ;
  }

  /**
   * Creates a new system version through the groups view object, then posts it and updates
   * templates. Any failure in the posting or template step is logged as severe and swallowed, so
   * the new identifier is returned even when templates were not updated.
   */
  public MextID updateSystemMext(final String targetType, final String typeMetaVer, final String mextName,
    final MextMetric metric, final MextCollectionItem collItem, final List<MextAttachment> attachments,
    final String description, final String versionComment) throws MextException {

    // create or update a system mext group
    EmMextGroupsVOImpl mextGroupVo = getEmMextGroupsVO();
    EmMextVersionsVORowImpl newMext = null;
    // The group view object creates the group if needed and adds the new version row. Its version
    // number becomes part of the returned identifier.
    newMext =
        mextGroupVo.createSystemMext(targetType, typeMetaVer, mextName, metric.getMetric(), collItem.getCollection(),
          attachments, description, versionComment);
    MextID mextID = new MextID(newMext.getTargetType(), newMext.getName(), 
      newMext.getVersion());
    try {
      // post the new ME before updating the templates
      getDBTransaction().validate();
      getDBTransaction().postChanges();
      updateSystemMextInTemplate(mextID,targetType); 
    } catch(Exception e) {
      m_log.severe("updateSystemMext: " + e.getMessage(), e);
    }  
    return mextID;
  }

  /**
   * Creates a user version through the groups view object. Unlike the system variant, nothing is
   * posted here and templates are untouched; the caller's transaction handling decides when the
   * row reaches the database.
   */
  public MextID createUserMext(final String targetType, final String mextName, final MextMetric metric,
    final MextCollectionItem collItem, final String description, final String versionComment) throws MextException {

    // create or update a mext group
    EmMextGroupsVOImpl mextGroupVo = getEmMextGroupsVO();
    EmMextVersionsVORowImpl newMext = null;
    newMext =
        mextGroupVo.createUserMext(targetType, mextName, metric.getMetric(), collItem.getCollection(),
         description, versionComment);
    MextID mextID = new MextID(newMext.getTargetType(), newMext.getName(), newMext.getVersion());

    return mextID;
  }

  /**
   * Deletes through MextService using the transaction connection, then clears the group and target
   * caches and the view object caches so that no row for the deleted version is served afterwards.
   * Any exception becomes a MextException that carries only the original message.
   */
  public void deleteMext(MextID mextID) throws MextException {
    try {
      MextService mextService = MextServiceFactory.getService();
      MetricExtension mextObj = new MetricExtension(mextID.getName(), mextID.getTargetType(),
          mextID.getVersion().stringValue());
      // The false argument is passed through to the service unchanged.
      mextService.deleteMetricExtension(MextUtil.getTransactionConnection(getDBTransaction()), mextObj, false);
      // now delete from vo cache
      String key = mextID.getTargetType() + ":" + mextID.getName();
      // Both whole maps are cleared rather than single entries, which also discards target rows
      // unrelated to this extension.
      meGroups.clear();
      targets.clear();      
      clearVOCaches(null, true);
      return;
    } catch (Exception ex) {
      throw new MextException(ex.getMessage());
    }
  } 

  /**
   * Returns the metric extensions of a group in sorted order, optionally only
   * the published versions.
   */
  public List<MextID> getMextsInMextGroup(final String targetType, final String mextName,
    final boolean productionMextOnly) {

    // Versions are reached through the group row's view link. An unknown group yields an empty
    // list, not an exception.
    ArrayList<MextID> list = new ArrayList<MextID>();
    
    EmMextGroupsVORowImpl mextGroupR = getEmMextGroupsVORowImpl(targetType, mextName);
    if (mextGroupR != null) {
      RowIterator mextIter = mextGroupR.getEmMextVersionsVO();
      while (mextIter.hasNext()) {
        EmMextVersionsVORowImpl mext = (EmMextVersionsVORowImpl)mextIter.next();
        // With productionMextOnly set, only versions whose status equals the published constant
        // are kept.
        if (productionMextOnly &&
            !mext.getStatus().equals(EmMextVersionsVORowImpl.MESTATUS_PUBLISHED))
          continue;
        list.add(mext.getMextID());
      }
    }
    // Sorted by MextID's natural ordering, so callers get a stable order whatever order the rows
    // arrive in.
    Collections.sort(list);
    return list;
  }

  /**
   * An unknown group throws. A group without a production version returns null.
   */
  public MextID getLatestProductionMext(final String targetType, final String mextName) throws MextException {
    EmMextGroupsVORowImpl mextGroupR = getMextGroupOrThrowException(targetType, mextName);

    MextID mextID = null;
    // The group row keeps the latest production version number, so no scan of the version rows is
    // needed.
    oracle.jbo.domain.Number latestVersion = mextGroupR.getLatestProdVersion();

    // if there is a production version, use that
    if (latestVersion != null)
      mextID = new MextID(targetType, mextName, latestVersion);

    return mextID;
  }
  
  /**
   * Delegates entirely to the groups view object, which builds one identifier per group of the
   * given type.
   */
  public List<MextID> getLatestProductionMextForTargetType(final String targetType) throws MextException {
    EmMextGroupsVOImpl groupsVo = getEmMextGroupsVO();
    return groupsVo.getLatestProductionMextForTargetType(targetType);
  }
  
  /**
   * The target is checked first, so an unknown target throws before the association view object is
   * queried by guid.
   */
  public List<MextTargetAssoc> getMextsForTarget(final MextTargetID targetID, final boolean getSystemMexts) throws MextException {
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    // get the list of mexts deployed to the target.
    EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();

    return targetsVo.getMextsForTarget(target.getTargetGuid(), getSystemMexts);
  }

  public List<MextTargetAssoc> getSystemMEsOnTarget(final MextTargetID targetID) throws MextException {
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);

    // get the list of system mexts (including versions) deployed to the target.
    EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();

    return targetsVo.getSystemMEsOnTarget(target.getTargetGuid());
  }
  
  /**
   * Returns the version of the named group attached to the target, or null when the group does not
   * exist or is not attached. The group is looked up by the target's own type.
   */
  public MextTargetAssoc getMextOnTarget(final String mextName,
    final MextTargetID targetID) throws MextException {
    MextTargetAssoc targetAssoc = null;
    
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    
    // A missing group gives null rather than an exception, unlike most lookups here.
    EmMextGroupsVORowImpl mextGroupR = getEmMextGroupsVORowImpl(targetID.getTargetType(), mextName);
    if (mextGroupR != null) {
      EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
      // This search does not clear the view object cache first, so it can return a row fetched
      // earlier.
      EmMextTargetAssocVORowImpl assoc =
        targetsVo.findByMetricGroupIdKey(mextGroupR.getMetricGroupId(), target.getTargetGuid());
      // The attached version is resolved through its version id to build the identifier. A
      // dangling id throws INVALID_MEXTID.
      if (assoc != null) {
        EmMextVersionsVORowImpl mext = getMextOrThrowException(assoc.getMextVersionId());
        targetAssoc = new MextTargetAssoc(mext.getMextID(), targetID, assoc.getDeployDate(), assoc.getDeployUser());
      }
    }
    return targetAssoc;
  }

  /**
   * An unknown agent, or a target that is not an agent, throws before the association query.
   */
  public List<MextAgentAssoc> getMextsForAgent(final MextTargetID agentID, final boolean getSystemMexts) throws MextException {
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);

    // get the list of mexts deployed to the agent.
    EmMextAgentAssocVOImpl agentsVo = getEmMextAgentAssocAllVO();

    return agentsVo.getMextsForAgent(agent.getTargetGuid(), getSystemMexts);
  }

  public List<MextAgentAssoc> getSystemMEsOnAgent(final MextTargetID agentID) throws MextException {
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);

    // get the list of system mexts (including versions) deployed to the agent.
    EmMextAgentAssocVOImpl agentsVo = getEmMextAgentAssocAllVO();

    return agentsVo.getSystemMEsOnAgent(agent.getTargetGuid());
  }
  
  public List<MextAgentAssoc> getSystemMEsOnAgentForTgtType(final MextTargetID agentID, final String tgtType) throws MextException {
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);

    // get the list of system mexts (including versions) deployed to the agent.
    EmMextAgentAssocVOImpl agentsVo = getEmMextAgentAssocAllVO();

    return agentsVo.getSystemMEsOnAgentForTgtType(agent.getTargetGuid(),tgtType);
  }

  /**
   * Lists every target association row of this exact version, found by version id.
   */
  public List<MextTargetAssoc> getTargetsWithMext(final MextID mextID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

    // get the list of targets associated with the mext
    EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();

    return targetsVo.getTargetsWithMext(mext.getMextVersionId());
  }

  public List<MextAgentAssoc> getAgentsWithMext(final MextID mextID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

    // get the list of agents associated with the mext
    EmMextAgentAssocVOImpl agentsVo = getEmMextAgentAssocAllVO();

    return agentsVo.getAgentsWithMext(mext.getMextVersionId());
  }

  /**
   * True only when this exact version is attached. Another version of the same group on the target
   * gives false.
   */
  public boolean isMextOnTarget(final MextID mextID, final MextTargetID targetID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    // locate the assoc row in the ME target assoc table.
    EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
    // The cache is cleared so associations created or removed in this transaction are reflected.
    targetsVo.clearCache();
    EmMextTargetAssocVORowImpl assoc =
        targetsVo.findByPrimaryKey(mext.getMextVersionId(), target.getTargetGuid());

    return (assoc != null);
  }

  /**
   * True only when an association row exists for this version on this agent.
   */
  public boolean isMextOnAgent(final MextID mextID, final MextTargetID agentID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);
    // locate the assoc row in the ME agent assoc table.
    EmMextAgentAssocVOImpl agentsVo = getEmMextAgentAssocAllVO();
    agentsVo.clearCache();
    EmMextAgentAssocVORowImpl assoc = agentsVo.findByPrimaryKey(mext.getMextVersionId(), agent.getTargetGuid());

    return (assoc != null);
  }
  
  // If forceOperation is true, deploy the archive even if the ME is already deployed.
  private boolean deployMextToAgent(EmMextVersionsVORowImpl mext, TMClient client, MextTargetID agentID, Raw agentGuid, boolean forceOperation) {
    // A repository flag of 1 skips the agent entirely and returns false, so no association row is
    // inserted and nothing is tracked.
    if (mext.getIsRepository().intValue() == 1) {
      // Repository metrics don't need to be deployed to the agent
      return false;
    }

    // try_insert_mext_agent_assoc is called before contacting the agent, and a non-zero result is
    // treated as the extension already being deployed.
    int alreadyDeployed = 0;
    // check if already deployed
    final String tryInsertMextAgentAssocSql = 
        "BEGIN ? := em_mext.try_insert_mext_agent_assoc(?, ?); END;";
      
      OracleCallableStatement st = null;
      try {
        // Runs in the module's transaction, so the inserted association is committed or rolled
        // back together with the rest of the work.
        OracleConnection conn = MextUtil.getTransactionConnection(getDBTransaction());
        st = (OracleCallableStatement)conn.prepareCall(tryInsertMextAgentAssocSql);
        st.clearParameters();
        st.registerOutParameter(1, OracleTypes.INTEGER);
        // The version id is passed as an int and the agent guid as its string value.
        st.setInt(2, mext.getMextVersionId().intValue());
        st.setString(3, agentGuid.stringValue());
        st.executeUpdate();
        
        // if already deployed, skip fetching the archive clob
        alreadyDeployed = st.getInt(1);
      } catch (SQLException se) {
        // The SQL error is logged as a warning and rethrown as UNEXPECTED_ERROR, which stops the
        // deploy before the agent is contacted.
        m_log.warning("Unexpected SQLException", se);
        throw new MextDeployException("UNEXPECTED_ERROR", se.getMessage());
      } finally {
        if (st != null)
          JDBCUtil.close(st);
      }
      
      // Example: a result of 1 with forceOperation false returns false without pushing the
      // archive. A result of 0, or forceOperation true, continues to the agent.
      if (alreadyDeployed != 0 && !forceOperation)
        return false;
      // The version row pushes its archive through the client. Its boolean result decides whether
      // anything is recorded for rollback.
      boolean deployed = mext.deployMextToAgent(client); 
     
      // Only a confirmed deploy is tracked, so a rollback undeploys only what this call actually
      // put on the agent.
      if(deployed){
        trackAgentOperation(agentID, null, new MextGroup(mext.getTargetType(), mext.getName()), AgentOperationType.DeployToAgent, mext.getMextID(), null);
      }
   
      return deployed; 
  }
  
  // If forceOperation is true, deploy the archive even if the ME is already deployed.
  public void deployMextToAgent(final MextID mextID, final MextTargetID agentID, final boolean forceOperation) throws MextException, MextDeployException {
    // Passing a null client makes the deploy build one from the agent's emd URL.
    deployMextToAgent(mextID, agentID, null, forceOperation);
  }

  // If forceOperation is true, deploy the archive even if the ME is already deployed.
  public void deployMextToAgent(final MextID mextID, final MextTargetID agentID, TMClient client, final boolean forceOperation) throws MextException, MextDeployException {
    // Both lookups throw on unknown input, so nothing reaches the agent for an invalid identifier.
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);
    deployMextToAgent(mext, agent, agentID, client, forceOperation);
  }
  
  /**
   * Accepts a null agent row or a null client, and fills each in from the identifier or the emd
   * URL before delegating.
   */
  protected void deployMextToAgent(EmMextVersionsVORowImpl mext, MgmtTargetsVORowImpl agent, MextTargetID agentID, TMClient client, final boolean forceOperation)
      throws MextException, MextDeployException {
    // A null agent row is looked up from the identifier, which then must name an agent target.
    if (agent == null)
      agent = getAgentOrThrowException(agentID);

    // A client is created only when none was supplied, letting bulk callers reuse one client
    // across many deploys.
    if (client == null) {
      String emdUrl = agent.getEmdUrl();
      client = MextUtil.getTMClient(emdUrl);
    }

    // The agent guid is what the association insert is keyed on.
    deployMextToAgent(mext, client, agentID, agent.getTargetGuid(), forceOperation);
  }

  /**
   * Repository extensions return false without contacting the agent. The forceOperation argument
   * is not consulted here.
   */
  private boolean undeployMextFromAgent(EmMextVersionsVORowImpl mext, TMClient client, MextTargetID agentID, final boolean forceOperation) 
  throws MextException, MextDeployException {
    if (mext.getIsRepository().intValue() == 1) {
      // Repository metrics don't need to be undeployed from the agent
      return false;
    }
    
    // Tracked only when the agent reports the undeploy, so a rollback redeploys only what was
    // actually removed.
    boolean undeployed = mext.undeployMextFromAgent(client);
    if(undeployed){
      trackAgentOperation(agentID, null, new MextGroup(mext.getTargetType(), mext.getName()), AgentOperationType.UndeployFromAgent, mext.getMextID(), null);
    }
    
    return undeployed;
  }
  
  /**
   * Without force, the agent association must have no child target associations; it is then
   * removed and the archive undeployed through a tracked client call. With force, repository
   * checks and tracking are skipped and MextTMClientUtil undeploys directly on the agent.
   */
  public void undeployMextFromAgent(final MextID mextID, final MextTargetID agentID, final boolean forceOperation) throws MextException, MextDeployException {

    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);

    String emdUrl = agent.getEmdUrl();
    // Let the normal path checks proceed if forceOperation is not specified
    if(!forceOperation){
      // This lookup happens only on the normal path, so a forced undeploy works even for an
      // identifier with no version row.
      EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

      // Make sure the agent assoc row does not have any children in terms of targetassocs
      EmMextAgentAssocVORowImpl assoc = getAgentAssocOrThrowException(mext, agent);
      // A missing association is not an error. The agent-side undeploy still runs.
      if (assoc != null) {
        // Target associations are reached through the view link from the agent association, so
        // only targets under this agent count.
        RowIterator targetAssoc = assoc.getEmMextTargetAssocVO();
        if (targetAssoc.hasNext()) {
          throw new MextDeployException("TARGETS_ATTACHED",
              "Metric extension is still attached to targets monitored by this agent");
        }
        // The row is removed before the agent call. An agent failure afterwards leaves the removal
        // pending in the transaction.
        assoc.remove();
      }

      // A new client is built from the agent's emd URL for this call.
      undeployMextFromAgent(mext, MextUtil.getTMClient(emdUrl), agentID, forceOperation);
    }else{
      // The version is converted with toString, and this direct call records nothing for rollback.
      MextTMClientUtil.undeployMetricExtension(mextID.getTargetType(), mextID.getName(), mextID.getVersion().toString(), emdUrl);
    }
  }
  
  /**
   * Public entry points attach with the target's monitoring agent, or the given agent, and keep
   * the repository collection update on.
   */
  public void attachMextToTarget(final MextID mextID, final MextTargetID targetID, final boolean forceOperation) throws MextException, MextDeployException {
    attachMextToTarget(mextID, targetID, null, forceOperation, false);
  }

  public void attachMextToTarget(final MextID mextID, final MextTargetID targetID, final MextTargetID agentID, final boolean forceOperation) throws MextException, MextDeployException {
    attachMextToTarget(mextID, targetID, agentID, forceOperation, false);
  }
  
  /**
   * Asks the version row to attach itself through the client. A successful attach is tracked so a
   * rollback can detach it.
   */
  private boolean attachMextToTarget(EmMextVersionsVORowImpl mext, TMClient client, MextTargetID targetID, MextTargetID agentID, final boolean forceOperation)
      throws MextException, MextDeployException {
    boolean attached = mext.attachMextToTarget(targetID.getTargetType(), targetID.getTargetName(), client);
    
    if(attached){
      trackAgentOperation(agentID, targetID, new MextGroup(mext.getTargetType(), mext.getName()), AgentOperationType.AttachToTarget, mext.getMextID(), null);
    }
    return attached;
  }
  
  /**
   * The overloads in this chain fill in defaults: a null client, no monitoring-check skip, a
   * non-master starting value and no reuse of caller-supplied rows.
   */
  protected void attachMextToTarget(final MextID mextID, final MextTargetID targetID, final MextTargetID agentID, final boolean forceOperation,
      boolean skipCollectionRepos) throws MextException, MextDeployException {
    attachMextToTarget(mextID, targetID, agentID, null, forceOperation, skipCollectionRepos);
  }
  
  protected void attachMextToTarget(final MextID mextID, final MextTargetID targetID, final MextTargetID agentID, 
         TMClient client, final boolean forceOperation, boolean skipCollectionRepos) throws MextException, MextDeployException {
    attachMextToTarget(mextID, targetID, agentID, client, forceOperation, skipCollectionRepos, false, false);
  }
  
  /**
   * The starting isMasterAgent value matters only when skipMonitoringCheck is true. Otherwise the
   * monitoring check recomputes it.
   */
  protected void attachMextToTarget(final MextID mextID, final MextTargetID targetID, final MextTargetID agentID, 
      TMClient client, final boolean forceOperation, boolean skipCollectionRepos, boolean isMasterAgent, boolean skipMonitoringCheck) 
      throws MextException, MextDeployException {
    attachMextToTarget(mextID, targetID, agentID, client, null, null, forceOperation, skipCollectionRepos, isMasterAgent, skipMonitoringCheck, false);
  }
  
    
  /**
   * Full attach. It probes the target on the agent, requires the version to be deployed to that
   * agent, detaches the group's current version, attaches the new one and, for the master agent
   * only, updates the repository association and collection. With skipOtherChecks, a
   * caller-supplied version row and association are reused instead of looked up again.
   */
  protected void attachMextToTarget(final MextID mextID, final MextTargetID targetID, MextTargetID agentID, 
      TMClient client, EmMextTargetAssocVORowImpl anyTargetAssoc, EmMextVersionsVORowImpl mext, final boolean forceOperation, boolean skipCollectionRepos,
      boolean isMasterAgent, boolean skipMonitoringCheck, boolean skipOtherChecks)
          throws MextException, MextDeployException {

    // The supplied version row is trusted only when skipOtherChecks is set and a row was actually
    // given.
    if (!skipOtherChecks || mext == null) {
      mext = getMextOrThrowException(mextID);
    }
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    
    // Repository extensions never touch an agent and take the repository-only path instead.
    boolean isRepos = mext.getIsRepository().booleanValue(); 
    if(isRepos){
      attachReposMextToTarget(mextID, mext, targetID, target, anyTargetAssoc, skipCollectionRepos, isMasterAgent,
          skipMonitoringCheck);
      return;
    }

    MgmtTargetsVORowImpl agent = null;
    // With no agent given, the target's emd URL selects its monitoring agent, and agentID is
    // replaced so tracking and detach use the same agent.
    if (agentID != null) {
      agent = getAgentOrThrowException(agentID);
    } else {
      agent = getAgentOrThrowException(target.getEmdUrl());
      agentID = agent.getMextTargetID();
    }
    // The client is built from the chosen agent's URL unless the caller supplied one.
    if (client == null) {
      String emdUrl = agent.getEmdUrl();
      client = MextUtil.getTMClient(emdUrl);
    }
    // getTargetInstance fails with an exchange exception when the agent does not know the target,
    // which is reported below.
    try {
      TargetID tmTargetID = TargetID.generateID(targetID.getTargetType(), targetID.getTargetName());
      // Check if the target exists on the agent
      client.getTargetInstance(tmTargetID);
      // Check if the ME is already attached           
      if(client.isMetricExtensionAttached(mextID.getName(), mextID.getVersion().stringValue(), tmTargetID) && isMetricExtensionAttachedRepos(mext, target))
        return;
    } catch (TMExchangeException e) {
      // Each exchange exception subtype selects its own localized message key, but all of them are
      // rethrown with the single code AGENT_TARGET_LINK_BROKEN.
      m_log.severe("attachMextToTarget: ME Name : " + mextID.getName() + ":ME Ver : "
          + mextID.getVersion() + ":Tgt Type : " + mextID.getTargetType() + ":Tgt Name : " + targetID.getTargetName() + ":Agent Name : " + agent.getDisplayName(), e);
      String errMsg = null;
      if (e instanceof NoSuchTargetException) {
        m_log.severe("There is no such target at the agent.");
        errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION1", null);
      } else if (e instanceof NoSuchTargetTypeException) {
        m_log.severe("There is no such target type at the agent.");
        errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION2", null);
      } else if (e instanceof TargetNotReadyException) {
        m_log.severe("The target is broken at the agent.");
        errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION3", null);
      } else {
        m_log.severe("Caught Exception while testing target availability.");
        errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION4", null);
      }
      throw new MextDeployException("AGENT_TARGET_LINK_BROKEN", errMsg, e);
    } catch (TMCommException e) {
      m_log.severe("attachMextToTarget: ME Name : " + mextID.getName() + ":ME Ver : "
          + mextID.getVersion() + ":Tgt Type : " + mextID.getTargetType() + ":Tgt Name : " + targetID.getTargetName() + ":Agent Name : " + agent.getDisplayName(), e);
      // Communication failures map to AGENT_EXCEPTION7 under the AGENT_ERROR code.
      m_log.severe("Encountered communication error between OMS and Agent while testing target availability.");
      String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION7", null);
      throw new MextDeployException("AGENT_ERROR", errMsg, e);
    }

    // The version must already be deployed to this agent, as recorded by an association row.
    // Otherwise NOT_DEPLOYED is thrown before anything is changed.
    EmMextAgentAssocVORowImpl agentAssoc = getAgentAssocOrThrowException(mext, agent);
    if (agentAssoc == null)
      throw new MextDeployException("NOT_DEPLOYED",
                                    "Metric extension is not deployed to agent : " + agent.getMextTargetID());

    // detach the previous version
    detachMextGroupFromTarget(mextID.getTargetType(), mextID.getName(), targetID, agentID, client, skipCollectionRepos, isMasterAgent, skipMonitoringCheck);
    
    // The check can throw AGENT_NOT_MONITORING. When skipped, the caller's isMasterAgent value is
    // used unchanged.
    if(!skipMonitoringCheck){
      isMasterAgent = isMonitoringAgentOrThrowException(target, agent);
    }
    // attach the mext to the target
    boolean attached = attachMextToTarget(mext, client, targetID, agentID, forceOperation);

    // If not the master agent, we are done
    if (!isMasterAgent)
      return;

    // Delete any other mext version associated with the target
    if(!skipOtherChecks || anyTargetAssoc == null){
      // The association found here may hold any version of the group, because the search is by
      // group id.
      anyTargetAssoc = getTargetAssocOrThrowException(mextID.getTargetType(), mextID.getName(), targetID);
    }
    // A row for a different version is removed so the target keeps a row only for the version
    // being attached.
    if (anyTargetAssoc != null) {
      Number anyMextVersionId = anyTargetAssoc.getMextVersionId();
      // Version ids are compared, not version numbers. The same version leaves the row in place.
      if (!anyMextVersionId.equals(mext.getMextVersionId())) {
        anyTargetAssoc.remove();
        anyTargetAssoc = null;
      }
    }
    // update the target assoc.
    EmMextTargetAssocVORowImpl targetAssoc = anyTargetAssoc;
    // Example: a row for this version plus a successful attach updates the deploy user and date.
    // The same row with attached false is left unchanged. No row creates a new association.
    if (targetAssoc != null && attached) {
      targetAssoc.updateDeployUserAndDate();
    } else if (targetAssoc == null) {
      // The new row records version id, group id, version number and target guid.
      EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
      targetAssoc =
          targetsVo.createMextTargetAssoc(mext.getMextVersionId(), mext.getMetricGroupId(),
                                          mext.getVersion(), target.getTargetGuid());
    }

    // now set the collection defined by the metric
    if (mext.getCollection() != null &&
        !skipCollectionRepos){
       // Transient columns are stripped from this version row's collection before the collection
       // is written to the repository.
       CollectionItem coll = mext.getCollection();
       Metric metric = mext.getMetric();
       MextUtil.removeTransientColumns(metric, coll);
      // Repository-side collection settings are written for non-master-free cases only: this code
      // runs only for the master agent.
      setMextCollectionRepos(new MextCollectionItem(coll), targetID);
    }
  }
  
  /**
   * Attaches a repository extension without any agent. It replaces an existing attachment only
   * when the existing version number is lower, and each replacement detaches the group
   * repository-side, syncs the collection with the repository flag set and creates a fresh
   * association row.
   */
  protected void attachReposMextToTarget(final MextID mextID, EmMextVersionsVORowImpl mext, final MextTargetID targetID,
      MgmtTargetsVORowImpl target, EmMextTargetAssocVORowImpl anyTargetAssoc, boolean skipCollectionRepos, boolean isMasterAgent, boolean skipMonitoringCheck) 
      throws MextException, MextDeployException {
    // A caller-supplied association is used as given. Otherwise any version of the group on the
    // target is looked up.
    if(anyTargetAssoc == null){
      anyTargetAssoc = getTargetAssocOrThrowException(mextID.getTargetType(), mextID.getName(), targetID);
    }
    // No current attachment: clear any leftover group state, then create the association.
    if(anyTargetAssoc  == null){
      // detach any assoc that might exist
      detachMextGroupFromTarget(mextID.getTargetType(), mextID.getName(), targetID, null, null, skipCollectionRepos, isMasterAgent, skipMonitoringCheck, true);
 
      // The true flag lets the collection sync proceed for an extension marked as repository-only.
      if (mext.getCollection() != null){
        CollectionItem coll = mext.getCollection();
        // Pass True to override the fact that because ME is flagged as Repos, cannot query agent side
        setMextCollectionRepos(new MextCollectionItem(coll), targetID, true);
      }

      // Update or create the target assoc
      EmMextTargetAssocVORowImpl targetAssoc = anyTargetAssoc;
      // anyTargetAssoc is null in this branch, so this always takes the create path.
      if (targetAssoc != null) {
        targetAssoc.updateDeployUserAndDate();
      } else if (targetAssoc == null) {
        EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
        targetAssoc = targetsVo.createMextTargetAssoc(mext.getMextVersionId(), mext.getMetricGroupId(),
            mext.getVersion(), target.getTargetGuid());
      }
    }else{
      // Example: existing version 3 and new version 2 changes nothing, equal versions change
      // nothing, and existing 2 with new 3 replaces the attachment.
      Number anyMextVersion = anyTargetAssoc.getVersion();     
      // Replace the associated version only if it is older
      if (anyMextVersion.intValue() < mext.getVersion().intValue()) {
        // The old row is removed before the group detach, so the detach finds no association to
        // remove.
        anyTargetAssoc.remove();
        
        anyTargetAssoc = null;
        // Detach the previous version of the Reposistory Metric from the target
        detachMextGroupFromTarget(mextID.getTargetType(), mextID.getName(), targetID, null, null, skipCollectionRepos, isMasterAgent, skipMonitoringCheck, true);
 
        if (mext.getCollection() != null){
           CollectionItem coll = mext.getCollection();
           // Pass True to override the fact that because ME is flagged as Repos, cannot query agent side
           setMextCollectionRepos(new MextCollectionItem(coll), targetID, true);
         }

        // Update or create the target assoc
        EmMextTargetAssocVORowImpl targetAssoc = anyTargetAssoc;
        if (targetAssoc != null) {
          targetAssoc.updateDeployUserAndDate();
        } else if (targetAssoc == null) {
          EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
          targetAssoc = targetsVo.createMextTargetAssoc(mext.getMextVersionId(), mext.getMetricGroupId(),
              mext.getVersion(), target.getTargetGuid());
        }
      }
    }
  }
  
  // is the mext attached to the target?
  private boolean isMetricExtensionAttachedRepos(EmMextVersionsVORowImpl mext, MgmtTargetsVORowImpl target){
    // True only when an association exists for this exact version on the target. Null arguments
    // give false.
    boolean attached = false;
    // No cache clearing is done here, so rows created earlier in this transaction are visible.
    if(mext != null && target != null){
      EmMextTargetAssocVOImpl targetsVo = getEmMextTargetAssocAllVO();
      EmMextTargetAssocVORowImpl assoc =
          targetsVo.findByPrimaryKey(mext.getMextVersionId(), target.getTargetGuid());
      if(assoc != null){
        attached = true;
      }
      return attached;
    }
    return attached;
  }

  /**
   * Detaches through the target's monitoring agent with repository collection cleanup on.
   */
  public void detachMextFromTarget(final MextID mextID, final MextTargetID targetID) throws MextException, MextDeployException {
    detachMextFromTarget(mextID, targetID, null);
  }
 
  /**
   * Asks the version row to detach itself through the client and tracks a confirmed detach for
   * rollback.
   */
  private boolean detachMextFromTarget(EmMextVersionsVORowImpl mext, TMClient client, MextTargetID targetID, MextTargetID agentID) throws MextException, MextDeployException {
    boolean detached = mext.detachMextFromTarget(targetID.getTargetType(), targetID.getTargetName(), client);
    if(detached){
      trackAgentOperation(agentID, targetID, new MextGroup(mext.getTargetType(), mext.getName()), AgentOperationType.DetachFromTarget, mext.getMextID(), null);
    }    
    return detached;
  }
  
  public void detachMextFromTarget(final MextID mextID, final MextTargetID targetID, MextTargetID agentID) 
  throws MextException, MextDeployException {
    detachMextFromTarget(mextID, targetID, agentID, false);
  }
    
  /**
   * Detaches one exact version. The monitoring check runs first and can throw, the agent-side
   * detach runs for non-repository extensions, and only the master agent removes the association
   * row and repository collections.
   */
  public void detachMextFromTarget(final MextID mextID, final MextTargetID targetID, MextTargetID agentID, boolean skipCollectionRepos)
      throws MextException, MextDeployException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);        
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    
    MgmtTargetsVORowImpl agent = null;
    // As with attach, a missing agent identifier is replaced by the target's monitoring agent.
    if(agentID != null){
      agent = getAgentOrThrowException(agentID);
    }else{
      agent = getAgentOrThrowException(target.getEmdUrl());
      agentID = agent.getMextTargetID();
    }

    // The check always runs here; this method has no flag to skip it.
    boolean isMasterAgent = isMonitoringAgentOrThrowException(target, agent);
 
    // Repository extensions have no agent-side state, so only the repository steps below apply to
    // them.
    if(!mext.getIsRepository().booleanValue()){      
      String emdUrl = agent.getEmdUrl();
      detachMextFromTarget(mext, MextUtil.getTMClient(emdUrl), targetID, agentID);
      }      
    
    // If not the master agent, we are done
    if (!isMasterAgent) return;

    // A missing association for this exact version is not an error; only the collection cleanup
    // then runs.
    EmMextTargetAssocVORowImpl assoc = getTargetAssocOrThrowException(mext, target);
    if (assoc != null) 
      assoc.remove();
    
    // skipCollectionRepos lets template application leave repository collections in place.
    if(!skipCollectionRepos)
      removeMextCollectionRepos(mextID, targetID);
  } 
  
  /**
   * Detaches every version of the group from the target on the agent. Tracking happens only when
   * an attached version is known, because rollback must reattach a specific version.
   */
  private boolean detachMextGroupFromTarget(EmMextGroupsVORowImpl mextGroup, MextID mextID, TMClient client, MextTargetID targetID, MextTargetID agentID) 
  throws MextException, MextDeployException {
    boolean isDetached = mextGroup.detachMextGroupFromTarget(targetID.getTargetName(), client);
    if((isDetached) && (mextID != null)){
      trackAgentOperation(agentID, targetID, new MextGroup(mextGroup.getTargetType(), mextGroup.getName()), AgentOperationType.DetachFromTarget, mextID, null);
    }
    return isDetached;
  }
  
  /**
   * The overloads below default the client to null, the monitoring check to on and the repository
   * flag to false.
   */
  public void detachMextGroupFromTarget(final String targetType, final String mextName, final MextTargetID targetID, MextTargetID agentID, boolean skipCollectionRepos)
  throws MextException, MextDeployException {      
    detachMextGroupFromTarget(targetType, mextName, targetID, agentID, null, skipCollectionRepos);
  }
  
  public void detachMextGroupFromTarget(final String targetType, final String mextName, final MextTargetID targetID, MextTargetID agentID, TMClient client, boolean skipCollectionRepos)
  throws MextException, MextDeployException {      
    detachMextGroupFromTarget(targetType, mextName, targetID, agentID, client, skipCollectionRepos, false, false);
  }
  
  public void detachMextGroupFromTarget(final String targetType, final String mextName, final MextTargetID targetID, MextTargetID agentID, TMClient client, boolean skipCollectionRepos,  
      boolean isMasterAgent, boolean skipMonitoringCheck) throws MextException, MextDeployException {      
    detachMextGroupFromTarget(targetType, mextName, targetID, agentID, client, skipCollectionRepos, isMasterAgent, skipMonitoringCheck, false);
  }
  
  /**
   * Detaches whatever version of the group is on the target. For non-repository groups it resolves
   * the agent, optionally checks monitoring and probes the target before the agent-side detach;
   * non-master agents stop there. The master agent, or any repository group, then removes the
   * association row and, unless skipped, repository collections.
   */
  public void detachMextGroupFromTarget(final String targetType, final String mextName, final MextTargetID targetID, MextTargetID agentID, TMClient client, boolean skipCollectionRepos,  
      boolean isMasterAgent, boolean skipMonitoringCheck, boolean isRepos) throws MextException, MextDeployException {      
    // An unknown group or target throws before anything else happens.
    EmMextGroupsVORowImpl mextGroup = getMextGroupOrThrowException(targetType, mextName);
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    
    MgmtTargetsVORowImpl agent = null;
    // With isRepos set, no agent is resolved, checked or contacted.
    if(!isRepos){
      if(agentID != null){
        agent = getAgentOrThrowException(agentID);
      }else{
        agent = getAgentOrThrowException(target.getEmdUrl());
        agentID = agent.getMextTargetID();
      }

      // When the check is skipped, the caller's isMasterAgent value decides whether repository
      // rows are touched.
      if(!skipMonitoringCheck){
        isMasterAgent = isMonitoringAgentOrThrowException(target, agent);
      }

      // A supplied client is reused. Otherwise one is built from the agent's URL.
      if(client == null ){
        String emdUrl = agent.getEmdUrl();
        client = MextUtil.getTMClient(emdUrl);
      }
      // The probe confirms the agent knows the target before detaching.
      try{
        TargetID tmTargetID = TargetID.generateID(targetID.getTargetType(), targetID.getTargetName());
        // Check if the target exists on the agent
        client.getTargetInstance(tmTargetID);
      }  catch (TMExchangeException e) {
        m_log.severe("detachMextGroupFromTarget: ME Name : " + mextName  + ":Tgt Type : " + targetType + ":Tgt Name : " + targetID.getTargetName() + ":Agent Name : " + agent.getDisplayName(), e);
        String errMsg = null;
        if (e instanceof NoSuchTargetException) {
          m_log.severe("There is no such target at the agent.");
          errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION1", null);
        } else if (e instanceof NoSuchTargetTypeException) {
          m_log.severe("There is no such target type at the agent.");
          errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION2", null);
        } else if (e instanceof TargetNotReadyException) {
          m_log.severe("The target is broken at the agent.");
          errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION3", null);
        } else {
          m_log.severe("Caught Exception while testing target availability.");
          errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION4", null);
        }
        // All exchange exception subtypes end up as AGENT_TARGET_LINK_BROKEN with a
        // subtype-specific message.
        throw new MextDeployException("AGENT_TARGET_LINK_BROKEN", errMsg, e);
      } catch (TMCommException e) {
        m_log.severe("Encountered communication error between OMS and Agent while detaching and testing target availability.");
        String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION5", null);
        // Communication failures during detach use the AGENT_EXCEPTION5 message.
        throw new MextDeployException("AGENT_ERROR", errMsg, e);
      }

    }  
    
    // mextID stays null when no version is attached, which turns off rollback tracking and
    // collection cleanup below.
    MextID mextID = null;
    EmMextTargetAssocVORowImpl assoc = getTargetAssocOrThrowException(targetType, mextName, targetID);
    if (assoc != null) {
      mextID = new MextID(targetType, mextName, assoc.getVersion());
    }
    
    // detach the mext group from the target, this will cleanup agent side stuff
    if(!isRepos){
      // The agent-side detach runs even when the repository has no association row for the group.
      detachMextGroupFromTarget(mextGroup, mextID, client, targetID, agentID);
      // A non-master agent cleans only its own agent side and leaves repository rows for the
      // master.
      if (!isMasterAgent )
        return;
    }      
    
    // Reached for the master agent or for repository groups.
    if (assoc != null) {
      // remove the target assoc row 
      assoc.remove();
      
      // mextID is non-null here because it was built from this association.
      if(!skipCollectionRepos)
        removeMextCollectionRepos(mextID, targetID);
    }   
  } 
   
  /**
   * Detaches the currently attached version of a group. It returns the detached identifier, or
   * null when nothing was attached.
   */
  public MextID detachMextFromTarget(final String targetType, final String mextName, final MextTargetID targetID, MextTargetID agentID) 
  throws MextException, MextDeployException {     
    return detachMextFromTarget(targetType, mextName, targetID, agentID, false);
  }
  
  public MextID detachMextFromTarget(final String targetType, final String mextName, final MextTargetID targetID, MextTargetID agentID, boolean skipCollectionRepos) 
    throws MextException, MextDeployException {
    // Any version of the group matches. The detach that follows targets that exact version.
    EmMextTargetAssocVORowImpl assoc = getTargetAssocOrThrowException(targetType, mextName, targetID);
    if (assoc == null)
      return null;
    // The identifier is rebuilt from the attached version number so the exact-version detach can
    // find the row.
    MextID mextID = new MextID(targetType, mextName, assoc.getVersion());

    // detach mext from the target 
    detachMextFromTarget(mextID, targetID, agentID, skipCollectionRepos); 

    return mextID;
  }

  /**
   * Deploys to the target's monitoring agent and then attaches. The order is required because the
   * attach throws NOT_DEPLOYED without the agent association row that the deploy inserts.
   */
  public void deployMextToTarget(final MextID mextID, final MextTargetID targetID, final boolean forceOperation) throws MextException, MextDeployException {
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
    // The agent comes from the target's emd URL, so this path never uses a secondary monitoring
    // agent.
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(target.getEmdUrl());
    
    // deploy to the agent
    deployMextToAgent(mextID, agent.getMextTargetID(), forceOperation);

    // attach to the target
    attachMextToTarget(mextID, targetID, agent.getMextTargetID(), forceOperation);
   } 

  /**
   * Only returns or logs: a null item or null collection returns at once, and a collection without
   * metric collections logs a warning. It throws nothing itself.
   */
  private void validateMextCollection(final MextCollectionItem coll, final MextTargetID targetID)
      throws MextException {
    if (coll == null || coll.getCollection() == null) {
      return;
    } else {
      List<MetricColl> metricColls =
        MextUtil.getCollectionMetricColls(coll.getCollection());
      if (metricColls == null) {
        m_log.warning("setMextCollection: No metric collections found in CollectionItem.");
        return;
      }
    }
  }    
  
  public void setMextCollectionRepos(final MextCollectionItem coll,
    final MextTargetID targetID) throws MextException, MextDeployException {
    setMextCollectionRepos(coll, targetID, false);
  }

  /**
   * Writes collection and threshold settings for one collection to the repository on the
   * transaction connection. The target must exist, and any SQLException becomes
   * INVALID_COLLECTION.
   */
  public void setMextCollectionRepos(final MextCollectionItem coll,
    final MextTargetID targetID, boolean isReposME) throws MextException, MextDeployException {

    // The lookup is done for its exception only. The row itself is not used.
    MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);

    validateMextCollection(coll, targetID);
    try {
      OracleConnection conn = MextUtil.getTransactionConnection(getDBTransaction());
      List<CollectionItem> collList = new ArrayList<CollectionItem>();
      collList.add(coll.getCollection());
      // Collections are synced before thresholds. isReposME is passed only to the collection sync.
      CollectionsSettingUpdate.syncCollections(conn, targetID.getTargetName(),
        targetID.getTargetType(), collList, isReposME);
      CollectionsSettingUpdate.syncThresholds(conn, targetID.getTargetName(),
        targetID.getTargetType(), collList);
    } catch (SQLException e) {
      // Both sync steps run in the same transaction, so a failure in either leaves the rollback
      // decision to the caller.
      throw new MextException("INVALID_COLLECTION", "Failed to save collection in repository", e);
    }
  }
  
  /**
   * Sets a collection item on the agent. The agent's current item of the same name is read first
   * and recorded for rollback before the new item is written, so a rollback can remove the new
   * item and restore the old one.
   */
  public void setMextCollectionAgent(final MextCollectionItem coll,
      MextTargetID agentID, final MextTargetID targetID) throws MextException, MextDeployException {

      MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);

      // A null agent identifier falls back to the target's monitoring agent, as elsewhere.
      MgmtTargetsVORowImpl agent = null;
      if (agentID != null) {
        agent = getAgentOrThrowException(agentID);
      } else {
        agent = getAgentOrThrowException(target.getEmdUrl());
        agentID = agent.getMextTargetID();
      }

      validateMextCollection(coll, targetID);
      TMClient client = null;
    try {
      client = MextUtil.getTMClient(agent.getEmdUrl());
      TargetID tmTargetID = TargetID.generateID(targetID.getTargetType(), targetID.getTargetName());
      // oldColl is null when the agent has no item of that name. Rollback then removes the item
      // without restoring anything.
      TMCollectionItem oldColl = client.getCollectionItem(tmTargetID, coll.getCollection().getCollName());
      // Tracking precedes the set, so even a partly failed set is reversed on rollback.
      trackAgentOperation(agentID, targetID, null, AgentOperationType.SetMextCollection, coll.getCollection().getCollName(), oldColl);
      // The repository collection object is converted to the agent's item format for the call.
      client.setCollectionItem(tmTargetID, coll.getCollection().toTMCollectionItem());

    } catch (MextDeployException e){
      // Deploy exceptions raised inside the block pass through unchanged and must be caught before
      // the generic handler below.
      throw e;
    } catch (TMCommException e) {
      m_log.severe("Failed to set metric extension collection item. Encountered communication error between OMS and Agent.");
      String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION6", null);
      throw new MextDeployException("AGENT_ERROR", errMsg, e);
    }
    catch (Exception e) {
      // Any other failure, including a null collection, becomes INVALID_COLLECTIONS with a
      // localized message.
      m_log.severe("Failed to set metric extension collection item.");
      String errMsg = MextUtil.resolveString(true, "DEPLOY_EXCEPTION1", null);
      throw new MextDeployException("INVALID_COLLECTIONS", errMsg, e);
    }
  }
  
  /**
   * The agent is updated first. If that throws, the repository is left untouched.
   */
  public void setMextCollection(final MextCollectionItem coll,
      final MextTargetID agentID, final MextTargetID targetID) throws MextException, MextDeployException { 
      setMextCollectionAgent(coll, agentID, targetID);
      setMextCollectionRepos(coll, targetID);
  }
  
  /**
   * Validates the extension, agent and target, then removes each collection the repository lists
   * for this extension on the target from the agent, one name at a time.
   */
  public void removeMextCollectionAgent(final MextID mextID, final MextTargetID agentID, final MextTargetID targetID) {
    getMextOrThrowException(mextID);
    getAgentOrThrowException(agentID);
    getTargetOrThrowException(targetID);
    
    // Names come from the repository side, so agent-only collections are not touched.
    for (final String collItemName : CollectionsSettingUpdate.getCollectionsOnMext(mextID, targetID)) {
      removeMextCollectionAgent(collItemName, agentID, targetID);
    }
  }
  
  /**
   * Removes one named collection item from the agent if present. The old item is tracked after
   * removal so a rollback can set it back.
   */
  public void removeMextCollectionAgent(final String collItemName, final MextTargetID agentID, final MextTargetID targetID) throws MextException, MextDeployException {
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);
    getTargetOrThrowException(targetID);
    
    try {
      TMClient client = MextUtil.getTMClient(agent.getEmdUrl());
      TargetID tmTargetID = TargetID.generateID(targetID.getTargetType(), targetID.getTargetName());
      TMCollectionItem oldColl = client.getCollectionItem(tmTargetID, collItemName);
      // An absent item is not an error and nothing is tracked for it.
      if(oldColl != null){
        client.removeCollectionItem(tmTargetID, collItemName);
        trackAgentOperation(agentID, targetID, null, AgentOperationType.RemoveMextCollection, collItemName, oldColl);
      }
    } catch (MextDeployException e){
      throw e;
    } catch (TMCommException e) {
      m_log.severe("Failed to remove collection from agent. Encountered communication error between OMS and Agent.");
      String errMsg = MextUtil.resolveString(true, "AGENT_EXCEPTION8", null);
      throw new MextDeployException("AGENT_ERROR", errMsg, e);
    } catch (Exception e) {
      m_log.severe("Failed to remove collection from agent.");
      String errMsg = MextUtil.resolveString(true, "DEPLOY_EXCEPTION2", null);
      throw new MextDeployException("INVALID_COLLECTIONS", errMsg, e);
    }
  }
  
  /**
   * Removes repository collections with the existence checks enabled.
   */
  public void removeMextCollectionRepos(final MextID mextID, final MextTargetID targetID) {
    removeMextCollectionRepos(mextID, targetID, false);
  }
  
  /**
   * Delete Collection from EM Repository. This operation does not delete collection from Agent.
   * Agent side collections need to be deleted explicitly using {@link removeMextCollectionAgent} api.
   * @param mextID
   * @param targetID
   * @param skipChecks
   */
  protected void removeMextCollectionRepos(final MextID mextID, 
                                           final MextTargetID targetID,
                                           boolean skipChecks) {
    EmMextVersionsVORowImpl mext = null;
    MgmtTargetsVORowImpl target = null;
    
    // With skipChecks set, neither the extension nor the target is looked up, so identifiers with
    // no remaining row can still be cleaned up.
    if(!skipChecks){
      mext = getMextOrThrowException(mextID);
      target = getTargetOrThrowException(targetID);          
    }
    
    // Remove all collection items associated with the mext due to this target
    for (final String collItemName : CollectionsSettingUpdate.getCollectionsOnMext(mextID, targetID)) {
      // Each collection name listed for the extension on the target is removed separately, with
      // the same skipChecks setting.
      removeMextCollectionRepos(collItemName, targetID, skipChecks);
    }    
  }
  
  /**
   * Delete Collection from EM Repository. This operation does not delete collection from Agent.
   * Agent side collections need to be deleted explicitly using {@link removeMextCollectionAgent} api.
   * @param collItemName
   * @param targetID
   * @throws MextException
   * @throws MextDeployException
   */
  public void removeMextCollectionRepos(final String collItemName, final MextTargetID targetID) throws MextException, MextDeployException {
    // Removes one named collection from the repository with the target check enabled.
    removeMextCollectionRepos(collItemName, targetID, false);
  }
  
  protected void removeMextCollectionRepos(final String collItemName, 
                                        final MextTargetID targetID,
                                        boolean skipChecks) throws MextException, MextDeployException {
    MgmtTargetsVORowImpl target = null;    
    // The lookup is made only for its exception on an unknown target.
    if(!skipChecks){      
      target = getTargetOrThrowException(targetID);
    }
    try {
      OracleConnection conn = MextUtil.getTransactionConnection(getDBTransaction());
      // A single-element name array is passed, and any SQLException becomes INVALID_COLLECTION.
      CollectionsSettingUpdate.removeCollections(conn, targetID.getTargetName(),
        targetID.getTargetType(), new String[] { collItemName });
    } catch (SQLException e) {
      throw new MextException("INVALID_COLLECTION", "Failed to remove collection from repository",
                              e);
    }
  } 
  
  /**
   * Returns the target itself if it is of the given target type, otherwise
   * its associated member targets of that type.
   * 
   * @param target
   * @param targetType
   * @return
   * @throws MextDeployException
   */
  private List<MgmtTargetsVORowImpl> expandTargets(MgmtTargetsVORowImpl target, String targetType) 
  throws MextDeployException {
    
    
    // The list is empty when the target neither has the type nor has members of it.
    List<MgmtTargetsVORowImpl> targetList = new ArrayList<MgmtTargetsVORowImpl>();
    
    // Example: for a group holding two database targets and one host, with targetType as the
    // database type, the group gives the two database rows. A database target given directly gives
    // only itself.
    if (target.getTargetType().equals(targetType) ) {
      targetList.add(target);
    }
    else {
      // get the list of composite target members
      RowIterator assocIter = target.getTargetAssociations();
      // Only the flat association rows of a composite are scanned, and each member is kept only
      // when its type equals targetType.
      if (assocIter != null) {
        while (assocIter.hasNext()) {
          MgmtFlatTargetAssocVORowImpl assoc = (MgmtFlatTargetAssocVORowImpl)assocIter.next();
          MgmtTargetsVORowImpl assocTarget = assoc.getAssocTarget();
          if (assocTarget.getTargetType().equals(targetType)) {
            targetList.add(assocTarget);
          }
        }
      }
      
    }
    
    return targetList;
  }
  
  /**
   * Submits a job to deploy the list of metric extensions onto the
   * list of targets.
   * 
   * Preconditions:
   * mextIDs and targetIDs cannot be null or empty
   * mextIDs are of one target type only
   * 
   * @param jobOperationType
   * @param jobName
   * @param jobDesc
   * @param mextIDs
   * @param targetIDs
   * @param excludeMasterAgent
   * @param collections:
   *          A list of collections to be deployed along
   *          with the ME, both should be a same length. The
   *          list can also be empty if no collections to be
   *          deployed. null entry in this list for a given
   *          target means no collection to be applied for
   *          the target. 
   *          
   *          If the target is composite and the mextIDs belong 
   *          to base target type, then specify the same collection 
   *          for all contained members. 
   *          
   * @return
   * @throws MextException
   * @throws MextDeployException
   */
  protected Number submitDeployOperation(final JobOperationType jobOperationType,
                                         final String jobName, 
                                         final String jobDesc, 
                                         final ArrayList<MextID> mextIDs,
                                         final ArrayList<MextTargetID> targetIDs, 
                                         final boolean excludeMasterAgent, 
                                         final boolean forceOperation,
                                         final List<MextCollectionItem> collections)
    throws MextException, MextDeployException {
    
    // Set from the first extension. Every later extension must match it.
    String targetType = null;
    // The enum supplies the operation type id. The job type starts as the enum name and may be
    // replaced below.
    Number operationType = jobOperationType.getOperationTypeID();
    String jobType = jobOperationType.toString();
    
    ArrayList<EmMextVersionsVORowImpl> mexts = new ArrayList<EmMextVersionsVORowImpl>();
    for (MextID mextID : mextIDs) {
      EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
      
      boolean isRepos = mext.getIsRepository().booleanValue();
      // Any repository extension in the list switches the job type for deploy and detach, and the
      // switch is never reversed. Purge keeps its own type.
      if (isRepos && jobOperationType.equals(JobOperationType.DEPLOY_MEXT)){
        // repository metrics use the repository deploy job type
        jobType = DEPLOY_REPOS_MEXT_JOBTYPE;
      }else if (isRepos && jobOperationType.equals(JobOperationType.DETACH_MEXT)){
        // repository metrics use the repository detach job type
        jobType = DETACH_REPOS_MEXT_JOBTYPE;
      }
        
      // An extension still in the editable status cannot be submitted and raises INVALID_STATUS.
      if (mext.getStatus().equals(EmMextVersionsVORowImpl.MESTATUS_EDITABLE)) {
        String errMsg = MextUtil.getLocalizedMsg("SUBMIT_DEPLOY_INVALID_STATUS");

        throw new MextDeployException("INVALID_STATUS", errMsg);
      }

      // Example: a host extension followed by a database extension throws MULTIPLE_TARGET_TYPE.
      if (targetType == null)
        targetType = mext.getTargetType();
      else if (targetType.equals(mext.getTargetType()) == false) {
        String errMsg = MextUtil.getLocalizedMsg("SUBMIT_DEPLOY_MULTIPLE_TARGET_TYPE");

        throw new MextDeployException("MULTIPLE_TARGET_TYPE", errMsg);
      }
      
      mexts.add(mext);
    }
    
    // An empty extension list submits nothing and returns null.
    if(mexts.size() == 0){
      // No mexts to deploy, just bailout
      return null;
    }

    // Check the collection list and the target list align
    if ((collections != null) && (targetIDs.size() != collections.size())) {
      // With a collection list, its length must equal the target list's, because entry i belongs
      // to target i.
      String errMsg = MextUtil.getLocalizedMsg("SUBMIT_DEPLOY_INVALID_COLLECTIONS_LENGTH");

      throw new MextDeployException("INVALID_COLLECTIONS", errMsg);
    }

    // Check the privilege on each target, expand composite targets into
    // their members of the mext target type and collect the targets by guid,
    // warning about duplicates.
    HashMap<Raw, Object[]> targets = new HashMap<Raw, Object[]>();
    // For each requested target: check it exists, check the privilege, serialize its collection,
    // expand it to members of the extension's type and add each one to the guid map.
    for (int i = 0; i < targetIDs.size(); i++) {
      MextTargetID targetID = targetIDs.get(i);

      // An unknown target throws and stops the whole submission before any job is created.
      MgmtTargetsVORowImpl target = getTargetOrThrowException(targetID);
      
      // Check if the target has this permission privilege
      if (!MextCheckPermission.hasTargetManageMetricsPermission(targetID)) {
          // The error names the current EM user and the target's type and display names.
          String targetDisplay = target.getTypeDisplayName() + " : " 
                               + target.getDisplayName();
          String emUser = EMExecutionContext.getExecutionContext().getEMUser(); 
          String errMsg = 
              MextUtil.getLocalizedMsg("INSUFFICIENT_TARGET_PERMISSION", 
                                       new Object[]{ emUser, targetDisplay});
          throw new MextDeployException("INSUFFICIENT_PRIVILEGE", errMsg);
      }
      // Serialize the collection item, if any, into a clob
      ClobDomain collectionClob = null;
      // The clob is built once per requested target and shared by all of its expanded members.
      if (collections != null) {
        MextCollectionItem mextCollItem = collections.get(i);
        if (mextCollItem != null) {
          CollectionItem collItem =
            mextCollItem.getCollection();
          if (collItem != null) {
            // The collection item is written as XML through a UTF-8 character stream into the new
            // clob.
            collectionClob = new ClobDomain();
            Writer collectionWriter =
              collectionClob.getCharacterOutputStream("UTF-8");
            XmlPrintWriter collectionPw =
              new XmlPrintWriter(collectionWriter, true);
            // Closing the writer completes the clob content before it is stored in the map.
            collItem.printXml(collectionPw);
            collectionPw.close();
          } 
        }
      }

      // Expansion uses the common target type taken from the extensions.
      List<MgmtTargetsVORowImpl> expandedTargets = expandTargets(target, targetType);
      for (MgmtTargetsVORowImpl expandedTarget : expandedTargets) {
        // A guid seen before is only warned about. The put below overwrites it, so the later entry
        // and its collection win.
        if (targets.containsKey(expandedTarget.getTargetGuid())) {
          String targetDisplay = expandedTarget.getTypeDisplayName() + " : " + expandedTarget.getDisplayName();
          m_log.warning("submitDeployOperation: duplicate targetID provided " + targetDisplay);
        }
        // A null collection value is stored as well.
        targets.put(expandedTarget.getTargetGuid(), new Object[] {expandedTarget.getMextTargetID(), collectionClob});
      }
      
      // Purge also submits the requested target itself with no collection, overwriting any
      // expanded entry with the same guid.
      if (JobOperationType.PURGE_MEXT.equals(jobOperationType)) {
        // For purge mext, pass the original targets (before expansion) to the purge job
        targets.put(target.getTargetGuid(), new Object[] {targetID, null});
      }
    }
    
    // No targets to submit the job for
    if (targets.size() == 0) {
      // Happens when, for example, every requested target is a composite with no members of the
      // extension's type.
      return null;
    }

    // Iteration order of a HashMap is unspecified, so job targets are not in input order, which is
    // why collections are matched to details by guid rather than by position.
    HashMap<Raw, ClobDomain> collectionClobs = new HashMap<Raw, ClobDomain>();
    List<MextTargetID> jobTargetIDs = new ArrayList<MextTargetID>();
    for (Raw targetGuid : targets.keySet()) {
        Object[] targetInfo = targets.get(targetGuid);
        MextTargetID targetID = (MextTargetID)targetInfo[0];
        ClobDomain collectionClob = (ClobDomain)targetInfo[1];
        
        jobTargetIDs.add(targetID);
        collectionClobs.put(targetGuid, collectionClob);
    }
    
    // Get an operationID
    SequenceImpl sequence =
      new SequenceImpl("EM_MEXT_OPERATION_ID_SEQ", getDBTransaction());
    // The operation id is drawn from the database sequence before submission so it can be passed
    // to the procedure and stamped on every row.
    Number operationId = sequence.getSequenceNumber();

    // Default the job name to include the operation id when it is empty
    String theJobName = jobName;
    // Example: an empty name for a deploy with operation id 42 gives "DeployMext operationID=42".
    if (jobName == null ||
        jobName.length() == 0) {
      theJobName = jobType + " operationID=" + operationId;
    }
    
    // A missing description is replaced by a fixed text with the current date string.
    String theJobDesc = jobDesc;
    if(jobDesc == null 
        || jobDesc.length() == 0 ){
      theJobDesc = "Metric extension deploy operation: " + MextUtil.getDateString();
    }
    
    // Submit the job, then insert rows into em_mext_deploy_operations,
    // em_mext_deploy_source and em_mext_deploy_details
    List<Raw> executionIds = new ArrayList<Raw>();
    List<Raw> targetGuids = new ArrayList<Raw>();
    List<Raw> agentGuids = new ArrayList<Raw>();
    // Submission happens before any operation, source or detail row is created in this module.
    Raw jobID =
      callSubmitDeployOperation(jobType, theJobName, theJobDesc, jobTargetIDs,
                                excludeMasterAgent, forceOperation, operationId, executionIds,
                                targetGuids, agentGuids);
    // INSERT DATA INTO em_mext_deploy_operations VO          
    EMViewObjectImpl operationsVo = getEmMextDeployOperationsVO();
    // The operation row is marked for automatic retry and stores the possibly null job id.
    EmMextDeployOperationsVORowImpl operation = (EmMextDeployOperationsVORowImpl)operationsVo.createRow();
    operation.setAutoRetryOnFail(EmMextDeployOperationsVORowImpl.NUMBER_TRUE);
    operation.setOperationId(operationId);
    operation.setOperationType(operationType);
    operation.setJobId(jobID);
    
    // The row is inserted into the view object and reaches the database when the transaction
    // posts.
    operationsVo.insertRow(operation);
    
    // INSERT DATA INTO em_mext_deploy_source VO
    EMViewObjectImpl sourceVo = getEmMextDeploySourceVO();
    // One source row is created for each submitted extension version.
    for(EmMextVersionsVORowImpl mext : mexts){
      EmMextDeploySourceVORowImpl source = (EmMextDeploySourceVORowImpl)sourceVo.createRow();
      source.setOperationId(operationId);
      source.setMextVersionId(mext.getMextVersionId());
      
      // Only the setAgentGuid call is inside this loop, so the row keeps the guid of the last
      // entry in targetIDs. Name, version and type are each set once, and
      // getDeployOperationSources builds identifiers from them directly.
      if(jobOperationType.equals(JobOperationType.PURGE_MEXT)){
        // For purge, also record the agent guid, name, version and target type on the source row
        for(MextTargetID targetId : targetIDs)
           source.setAgentGuid(getTargetRow(targetId).getTargetGuid());
         source.setName(mext.getName());
         source.setVersion(mext.getVersion());
         source.setTargetType(mext.getTargetType());
      }else{
        // Use a dummy agent guid and version 0 for non-purge operations
        try{
          // Non-purge rows receive an MD5 string of a fixed input as the agent guid, with a fixed
          // fallback when MD5 is unavailable, and version 0.
          String dummyGuid = null;
          try {
            dummyGuid = Verifier.getMD5String(new String[] { "dummy:dummy" });
          } catch (NoSuchAlgorithmException e) {
            dummyGuid = "0x0000" ; 
          }             
          source.setAgentGuid(new Raw(dummyGuid));
          source.setVersion(new Number(0));         
        }
        catch(SQLException e){
          // A failure converting the guid string to Raw becomes a MextException.
          throw new MextException("Failed to set the target Guid", e.getMessage());
        }
      }
      // The source row is inserted for both branches.
      sourceVo.insertRow(source);
    }
    
    // INSERT DATA INTO em_mext_deploy_details VO
    EMViewObjectImpl detailVo = getEmMextDeployDetailsVO();
    // The three lists from the procedure are read at the same index, so each detail row pairs one
    // execution with its own target and agent guids.
    for (int i = 0; i < executionIds.size(); i++) {
      Raw executionId = executionIds.get(i);
      Raw targetGuid = targetGuids.get(i);
      Raw agentGuid = agentGuids.get(i);
      
      EmMextDeployDetailsVORowImpl detail = (EmMextDeployDetailsVORowImpl)detailVo.createRow();
      
      detail.setOperationId(operationId);
      detail.setExecutionId(executionId);
      detail.setTargetGuid(targetGuid);
      detail.setAgentGuid(agentGuid);
      // The collection is attached only for guids in the map. A stored null collection sets a null
      // definition.
      if (collectionClobs.containsKey(targetGuid)) {
        detail.setCollectionDefinition(collectionClobs.get(targetGuid));
      }
      // Every new detail starts as scheduled. abortDeployOperation accepts only that status.
      detail.setExecutionStatus(EmMextDeployDetailsVORowImpl.EXEC_STATUS_SCHEDULED);
    }

    // Nothing is committed here; the caller's transaction decides that.
    return operationId;
  }

  /**
   * Interface methods for deploy operations
   */

  public Number submitDeployMextsJob(final ArrayList<MextID> mextIDs,
    final ArrayList<MextTargetID> targetIDs, final String jobName, final String jobDesc,
    final boolean excludeMasterAgent) throws MextException, MextDeployException {
    // Deploy without collections and without force.
    return submitDeployOperation(JobOperationType.DEPLOY_MEXT, jobName, jobDesc, mextIDs,
      targetIDs, excludeMasterAgent, false, null);
  }

  public Number submitDeployMextsJob(final ArrayList<MextID> mextIDs,
    final ArrayList<MextTargetID> targetIDs, final String jobName, final String jobDesc,
    final boolean excludeMasterAgent, List<MextCollectionItem> collections) throws MextException, MextDeployException {
    // Deploy with one collection per target, aligned by index with targetIDs.
    return submitDeployOperation(JobOperationType.DEPLOY_MEXT, jobName, jobDesc, mextIDs,
      targetIDs, excludeMasterAgent, false, collections);
  }

  public Number submitDetachMextsJob(final ArrayList<MextID> mextIDs,
    final ArrayList<MextTargetID> targetIDs, final String jobName, final String jobDesc,
    final boolean excludeMasterAgent)
    throws MextException, MextDeployException {
    // Detach submission. Repository extensions switch it to the repository detach job type.
    return submitDeployOperation(JobOperationType.DETACH_MEXT, jobName, jobDesc, mextIDs,
      targetIDs, excludeMasterAgent, false, null);
  }

  public Number submitPurgeMextsJob(final ArrayList<MextID> mextIDs,
    final ArrayList<MextTargetID> targetIDs, final String jobName, final String jobDesc,
    final boolean excludeMasterAgent, final boolean forceOperation)
    throws MextException, MextDeployException {
    // The only submission that passes forceOperation through.
    return submitDeployOperation(JobOperationType.PURGE_MEXT, jobName, jobDesc, mextIDs,
      targetIDs, excludeMasterAgent, forceOperation, null);
  }

  /**
   * Stops the scheduled job when one is recorded, then marks the whole operation aborted. An
   * unknown operation id throws before the job is touched.
   */
  public void abortMextJob(final oracle.jbo.domain.Number operationID) throws MextDeployException {
    // First, abort the job

    EmMextDeployOperationsVORowImpl operation = getDeployOperationOrThrowException(operationID);

    // A null job id skips the stop request and goes straight to aborting the operation.
    String jobID = (operation.getJobId() == null) ? null : operation.getJobId().stringValue();
    // A failure to stop the job is only logged; the operation is aborted regardless.
    try {
      OracleConnection conn = getCurrentConnection();
      if (jobID != null)
        JobManager.instance().stopJob(conn, jobID);
    } catch (SQLException e) {
      printWarn("Caught SQLException while stopping mext deploy job: " + MextUtil.getStackTrace(e));
    }

    // Now abort the operation
    operation = getDeployOperationOrThrowException(operationID);

    // The row was fetched again just before this, and that lookup clears the view object cache, so
    // the row reflects the state after the stop request.
    operation.abortOperation();
  }

  /**
   * Aborts one scheduled execution. Other statuses raise INVALID_STATUS, the job-system stop is
   * attempted, the detail is marked aborted and failure listeners are told about every source of
   * the operation.
   */
  public void abortDeployOperation(final oracle.jbo.domain.Number operationID,
    final Raw executionID) throws MextDeployException {
    EmMextDeployDetailsVORowImpl detail =
      getDeployOperationDetailOrThrowException(operationID, executionID);

    // Only an execution still in the scheduled status can be aborted.
    if (EmMextDeployDetailsVORowImpl.EXEC_STATUS_SCHEDULED.equals(detail.getExecutionStatus()) ==
        false) {

      String errMsg = MextUtil.getLocalizedMsg("DEPLOY_ABORT_INVALID_STATUS");

      throw new MextDeployException("INVALID_STATUS", errMsg);
    }

    // A failure to stop the job execution is only logged; the detail row is
    // set to aborted regardless.
    String jobExecutionID = detail.getExecutionId().stringValue();
    // A null execution id fails above with an exception when stringValue is called. The try covers
    // only the stop request.
    try {
      OracleConnection conn = getCurrentConnection();
      JobManager.instance().stopJobExecution(conn, jobExecutionID);
    } catch (Exception e) {
      printWarn("Caught Exception while stopping mext deploy job:jobExecutionID:" + 
                jobExecutionID + ":" + MextUtil.getStackTrace(e));
    }
    // The status change is a row update and takes effect when the transaction posts.
    detail.setExecutionStatus(EmMextDeployDetailsVORowImpl.EXEC_STATUS_ABORTED);

    // notify listeners
    notifyDeployOperationFailed(getDeployOperationSources(detail.getOperationId()), detail.getTargetGuid(),"pending operation aborted");

  }

  /**
   * Replaces any association between the extension's group and the template with one for this
   * version, carrying the markForDelete flag. An unknown template type raises
   * INVALID_TEMPLATE_TYPE.
   */
  public void attachMextToTemplate(final MextID mextID,
    final MextTemplateAssoc.TemplateType templateType, final Raw templateGuid, final boolean markForDelete)
    throws MextException, MextDeployException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

    oracle.jbo.domain.Number templateTypeID =
      EmMextTemplateAssocVORowImpl.getTemplateTypeID(templateType);
    if (templateTypeID == null)
      throw new MextDeployException("INVALID_TEMPLATE_TYPE", "Invalid template type");

    // delete any existing assocs between this ME group and template
    EmMextTemplateAssocVOImpl templatesVo = getEmMextTemplateAssocAllVO();
    // The search is by group id, so an older or newer version of the same group is found and
    // removed.
    EmMextTemplateAssocVORowImpl template =
      templatesVo.findByMetricGroupIdKey(mext.getMetricGroupId(), templateTypeID, templateGuid);
    if (template != null) {
      template.remove();
    }

    // associate this version of the ME with the template.
    mext.assocMextWithTemplate(templateTypeID, templateGuid, markForDelete);
  }

  /**
   * Removes the association of this exact version with the template. When none exists, the call
   * returns silently.
   */
  public void detachMextFromTemplate(final MextID mextID,
    final MextTemplateAssoc.TemplateType templateType, final Raw templateGuid) throws MextException, MextDeployException {
    oracle.jbo.domain.Number templateTypeID =
      EmMextTemplateAssocVORowImpl.getTemplateTypeID(templateType);
    if (templateTypeID == null)
      throw new MextDeployException("INVALID_TEMPLATE_TYPE", "Invalid template type");

    // get the row to delete.
    EmMextTemplateAssocVORowImpl assoc =
      getTemplateAssocOrThrowException(mextID, templateTypeID, templateGuid);

    if (assoc == null)
      return;

    // delete the row.
    assoc.remove();
  }

  /**
   * An unknown template type throws. Otherwise the template association view object builds the
   * list, optionally including system extensions.
   */
  public List<MextTemplateAssoc> getMextsForTemplate(final MextTemplateAssoc.TemplateType templateType,
    final Raw templateGuid, final boolean getSystemMexts) throws MextException {
    oracle.jbo.domain.Number templateTypeID =
      EmMextTemplateAssocVORowImpl.getTemplateTypeID(templateType);
    if (templateTypeID == null)
      throw new MextDeployException("INVALID_TEMPLATE_TYPE", "Invalid template type");

    // get the list of mexts associated with the template.
    EmMextTemplateAssocVOImpl templatesVo = getEmMextTemplateAssocAllVO();

    return templatesVo.getMextsForTemplate(templateTypeID, templateGuid, getSystemMexts);
  }

  public List<MextTemplateAssoc> getSystemMEsForTemplate(final MextTemplateAssoc.TemplateType templateType,
    final Raw templateGuid) throws MextException {
    oracle.jbo.domain.Number templateTypeID =
      EmMextTemplateAssocVORowImpl.getTemplateTypeID(templateType);
    if (templateTypeID == null)
      throw new MextDeployException("INVALID_TEMPLATE_TYPE", "Invalid template type");

    // get the list of system mexts associated with the template.
    EmMextTemplateAssocVOImpl templatesVo = getEmMextTemplateAssocAllVO();

    return templatesVo.getSystemMEsForTemplate(templateTypeID, templateGuid);
  }

  /**
   * Lists every template association of this exact version.
   */
  public List<MextTemplateAssoc> getTemplatesWithMext(final MextID mextID) throws MextException {
    EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);

    // get the list of teamplates associated with the mext
    EmMextTemplateAssocVOImpl templatesVo = getEmMextTemplateAssocAllVO();

    return templatesVo.getTemplatesWithMext(mext.getMextVersionId());
  }

  /**
   * True only when this exact version is associated with the template.
   */
  public boolean isMextOnTemplate(final MextID mextID,
    final MextTemplateAssoc.TemplateType templateType, final Raw templateGuid) throws MextException {
    oracle.jbo.domain.Number templateTypeID =
      EmMextTemplateAssocVORowImpl.getTemplateTypeID(templateType);
    if (templateTypeID == null)
      throw new MextDeployException("INVALID_TEMPLATE_TYPE", "Invalid template type");
    EmMextTemplateAssocVORowImpl assoc =
      getTemplateAssocOrThrowException(mextID, templateTypeID, templateGuid);

    return (assoc != null);
  }
  
  /**
   * Deploys every extension associated with the template, system ones included, to the agent
   * without force. Entries marked for delete are deployed as well, and extensions already deployed
   * are skipped by the association insert check.
   */
  public void deployTemplateMextsToAgent(final MextTemplateAssoc.TemplateType templateType, final Raw templateGuid,
      final MextTargetID agentID) throws MextException, MextDeployException {
    List<MextTemplateAssoc> mextAssocs = getMextsForTemplate(templateType, templateGuid, true);
    for(MextTemplateAssoc assoc : mextAssocs){
      deployMextToAgent(assoc.getMext(), agentID, false);
    }
  }

  /**
   * Detaches template entries marked for delete and attaches the others. Both paths leave
   * repository collections untouched. The isMasterAgent argument is not passed on, so each call
   * determines the monitoring role itself.
   */
  public void applyTemplateMextsToTarget(final MextTemplateAssoc.TemplateType templateType, final Raw templateGuid,
      final MextTargetID targetID, final MextTargetID agentID, boolean isMasterAgent) throws MextException, MextDeployException {
    List<MextTemplateAssoc> mextAssocs = getMextsForTemplate(templateType, templateGuid, true);
    for(MextTemplateAssoc assoc : mextAssocs){
      // Deletion detaches the exact version recorded in the template.
      if(assoc.getMarkForDelete()){
        detachMextFromTarget(assoc.getMext(), targetID, agentID, true);         
      }else{
        attachMextToTarget(assoc.getMext(), targetID, agentID, false, true);
      }
    }
  }
  
  /**
   * Copies the extension's collection and threshold settings into the named template for the
   * target type. A SQLException becomes INVALID_COLLECTION.
   */
  public void addMextCollectionToTemplate(MextID mextId, String templateName, String targetType) throws MextException {
    // A null definition from the parser fails when its collection is read below.
    MextCollectionItem mextColl = getMextCollDefn(mextId);
    try {
      OracleConnection conn = MextUtil.getTransactionConnection(getDBTransaction());
      List<CollectionItem> collList = new ArrayList<CollectionItem>();
      collList.add(mextColl.getCollection());
      CollectionsSettingUpdate.syncTemplateCollections(conn, templateName, targetType, collList);
      CollectionsSettingUpdate.syncTemplateThresholds(conn, templateName,targetType, collList);
    } catch (SQLException e) {
      throw new MextException("INVALID_COLLECTION", "Failed to save collection in repository",e);
    } 
    
  }

  /**
   * Propagates a new system version's collection into existing templates, matching by a collection
   * name equal to the extension name.
   */
  private void updateSystemMextInTemplate(MextID mextId, String targetType) throws MextException{
    // Version 1 is a brand-new group, so no template can hold an earlier version and the method
    // returns early.
    int version = mextId.getVersion().intValue();
    // nothing to update for the first version
    if (version == 1) return;
    MextCollectionItem mextColl = getMextCollDefn(mextId);
    String collName = mextId.getName();
    try {
      OracleConnection conn = MextUtil.getTransactionConnection(getDBTransaction());
      List<CollectionItem> collList = new ArrayList<CollectionItem>();
      collList.add(mextColl.getCollection());
      CollectionsSettingUpdate.updateSystemMextInTemplate(conn, targetType, collName, collList);    
    }catch (SQLException e) {
      String errorMessage =
        "Error during updating System ME in Template (" + collName + " of type " + targetType +
        ": ) in Templates. " + e.getMessage();
        throw new MextException("UNEXPECTED_ERROR", errorMessage, e);
    } 
  }
  
  
  /**
   * Accepts a raw list mixing target, agent and template associations, resolves each to a version
   * row and deploys them to the agent behind the client, committing after each one.
   */
  public void deployMextAssocsToAgent(List mextAssocs, TMClient client, boolean alwaysRedeploy) throws MextException, MextDeployException {
    // retrieve mexts from the assoc lists provided

    List<EmMextVersionsVORowImpl> deployMexts = new ArrayList<EmMextVersionsVORowImpl>();
    
    // Every version is resolved before any deploy, so an unknown identifier throws before the
    // agent is contacted.
    for (int i = 0; i < mextAssocs.size(); i++) {
      Object assoc = mextAssocs.get(i);
      MextID mextID = null;
      boolean markForDelete = false;

      // Null entries and objects of other classes are skipped.
      if (assoc == null) continue;
      
      if (assoc instanceof MextTargetAssoc) {
        mextID = ((MextTargetAssoc)assoc).getMext();
        EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
        deployMexts.add(mext);
      } else if (assoc instanceof MextAgentAssoc) {
        mextID = ((MextAgentAssoc)assoc).getMext();
        EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
        deployMexts.add(mext);
      } else if (assoc instanceof MextTemplateAssoc) {
        mextID = ((MextTemplateAssoc)assoc).getMext();
        markForDelete = ((MextTemplateAssoc)assoc).getMarkForDelete();
        EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
        // Template entries marked for delete are not deployed.
        if (!markForDelete) deployMexts.add(mext);
      }
    }
    
    // The agent identifier is derived from the client, so tracking and lookups use the same agent
    // the client talks to.
    MextTargetID agentID = MextUtil.getAgentID(client);
    
    for (EmMextVersionsVORowImpl mext : deployMexts) {
      // deploy, then commit after each metric extension
      deployMextToAgent(mext, null, agentID, client, alwaysRedeploy);

      // Committing after each deploy keeps earlier deploys if a later one throws.
      getTransaction().commit();
    }
    
    
  }

  /**
   * Attaches the target assoc mexts to the target, upgrades or detaches the
   * template assoc mexts, then posts the changes.
   */
  public void applyMextAssocsToTarget(List mextAssocs, TMClient client, MextTargetID targetID, boolean isMasterAgent, boolean skipMonitoringCheck) 
  throws MextException, MextDeployException {

    // Created lazily by the first CCS entry and reused for the rest of this call.
    OracleConnection connection = null;
    
    if (m_log.isFinerEnabled()) {
      m_log.finer("MextAMImpl: entering applyMextAssocsToTarget: for target " + targetID.getTargetName() + " of type " + targetID.getTargetType() +
      "; mextAssocs of size " + ((mextAssocs == null)? "0": mextAssocs.size()));
    }
    
    // retrieve mexts from the assoc lists provided
    List<EmMextVersionsVORowImpl> upgradeMexts = new ArrayList<EmMextVersionsVORowImpl>();
    List<EmMextVersionsVORowImpl> deleteMexts = new ArrayList<EmMextVersionsVORowImpl>();
    List<EmMextVersionsVORowImpl> deployMexts = new ArrayList<EmMextVersionsVORowImpl>();
    
    // Target associations go to deployMexts, template entries marked for delete to deleteMexts and
    // other template entries to upgradeMexts. Other kinds and nulls are ignored.
    for (int i = 0; i < mextAssocs.size(); i++) {
      Object assoc = mextAssocs.get(i);
      MextID mextID = null;
      boolean markForDelete = false;
      
      if (assoc == null) continue;

      if (assoc instanceof MextTargetAssoc) {
        mextID = ((MextTargetAssoc)assoc).getMext();
        EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
        deployMexts.add(mext);
      } else if (assoc instanceof MextTemplateAssoc) {
        mextID = ((MextTemplateAssoc)assoc).getMext();
        markForDelete = ((MextTemplateAssoc)assoc).getMarkForDelete();
        EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
        if (markForDelete)
          deleteMexts.add(mext);
        else
          upgradeMexts.add(mext);
      }
    }
    
    // Derived from the client, as in deployMextAssocsToAgent.
    MextTargetID agentID = MextUtil.getAgentID(client);

    // first attach the target assoc mexts
    for (EmMextVersionsVORowImpl mext : deployMexts) {
      // Target-association extensions are attached with the given row reused, repository
      // collections skipped and the caller's master and monitoring flags honoured.
      attachMextToTarget(mext.getMextID(), targetID, agentID, client, null, mext, false, true, isMasterAgent, skipMonitoringCheck, true);

    }
    
    // upgrade template mexts, skipping groups that already have a higher version
    for (EmMextVersionsVORowImpl mext : upgradeMexts) {
      String mextName = mext.getName();
      // Names starting with "ccs_" are handed to the CCS handler instead of the normal attach.
      if (mextName.startsWith("ccs_")) {
        connection =
            deployCCSFromTemplateToTarget(connection, mext, mextName, targetID, agentID, true);
        continue;
      }

      // does this group have a mext assigned already?
      EmMextTargetAssocVORowImpl curMextAssoc =
          getTargetAssocOrThrowException(mext.getTargetType(), mext.getName(), targetID);

      // Example: attached version 3 with template version 2 is skipped. Attached 2 with template
      // 3, or equal versions, proceeds to attach.
      if ((curMextAssoc != null) && 
          (curMextAssoc.getVersion().compareTo(mext.getVersion()) > 0)) {
          
        // current is higher version
        continue;
      }
      
      // The current association is passed in for reuse, and the monitoring check runs because
      // skipMonitoringCheck is false.
      attachMextToTarget(mext.getMextID(), targetID, agentID, client, curMextAssoc, mext, false, true, false, false, true);
    }

    // detach template mexts marked for delete
    for (EmMextVersionsVORowImpl mext : deleteMexts) {
      String mextName = mext.getName();
      if (mextName.startsWith("ccs_")) {
        connection =
            deployCCSFromTemplateToTarget(connection, mext, mextName, targetID, agentID, false);
        continue;
      }

      // Detaching by group removes whatever version is attached, not only the template's version.
      detachMextGroupFromTarget(mext.getTargetType(), mext.getName(), targetID, agentID,
          client,false);
    }

    // Changes are validated and posted but not committed, leaving the commit to the caller.
    try {
      getDBTransaction().validate();
      getDBTransaction().postChanges();
    } catch (Exception e) {
      throw new MextException("UNEXPECTED_ERROR", "Caught exception while posting changes", e);
    }
    
  }

  /**
   * Deploys or undeploys a CCS-named extension through the CCS handler, using the repository
   * connection and this module as manager. The connection is returned so the caller can reuse it
   * on its next call.
   */
  private OracleConnection deployCCSFromTemplateToTarget(OracleConnection connection, EmMextVersionsVORowImpl mext,
      String mextName, MextTargetID targetID, MextTargetID agentID, boolean deploy)
      throws MextDeployException {
    // Only the first call in a series fetches the transaction connection.
    if (connection == null) {
      try {
        connection = getOrReuseCurrentConnection(connection);
      } catch (SQLException e) {
        String errorMessage =
            "Template application: Failed to get EM repository connection: " + e.getMessage();
        m_log.severe(errorMessage, e);
        throw new MextDeployException("UNEXPECTED_ERROR", errorMessage, e);
      }
    }

    try {
      CCSMEAgentInteractionHandler handler = CCSMEAgentInteractionHandler.getInstance();
      // The deploy flag selects between the immediate non-preview deploy and the undeploy.
      if (deploy) {
        handler.deployNonPreviewCCSImmediately(connection, mext.getTargetType(), mextName,
            targetID.getTargetName(), agentID.getTargetName(), agentID.getTargetType(), this, false, false);
      } else {
        handler.undeployCCS(connection, mext.getTargetType(), mextName, targetID.getTargetName(),
            agentID.getTargetName(), agentID.getTargetType(), this, false);
      }
    } catch (CCSDeploymentException e) {
      String errorMessage =
          "Error during deployment of CCS (" + mextName + ") to target " + targetID.getTargetName()
              + " of type " + mext.getTargetType() + ": " + e.getMessage();
      m_log.severe("Template application: deployCCSFromTemplateToTarget: CCS deployment: "
          + errorMessage, e);
      throw new MextDeployException("UNEXPECTED_ERROR", errorMessage, e);
    } catch (CCSUndeploymentException e) {
      String errorMessage =
          "Error during undeployment of CCS (" + mextName + ") to target "
              + targetID.getTargetName() + " of type " + mext.getTargetType() + ": "
              + e.getMessage();
      m_log.severe("Template application: deployCCSFromTemplateToTarget: CCS undeployment: "
          + errorMessage, e);
      throw new MextDeployException("UNEXPECTED_ERROR", errorMessage, e);
    }
    // Returned even when it was supplied, so the caller's variable always holds the connection in
    // use.
    return connection;
  }

  /**
   * Null until saveTargetRollbackState runs. While null, trackAgentOperation records nothing and
   * syncToRollbackState does nothing.
   */
  private MextRollbackContext m_rollbackCtx = null;
  
  /**
   * Checks that the target and agent exist and starts a new rollback context holding the agent's
   * emd URL, replacing any earlier context.
   */
  public void saveTargetRollbackState(MextTargetID targetID, MextTargetID agentID) throws MextException, MextDeployException{
    getTargetOrThrowException(targetID);
    MgmtTargetsVORowImpl agent = getAgentOrThrowException(agentID);
    m_rollbackCtx = new MextRollbackContext(agentID, targetID, agent.getEmdUrl());
  }
  
  /**
   * Records an agent-side change in the rollback context. It is a no-op when no context has been
   * saved.
   */
  public void trackAgentOperation(MextTargetID agentID, MextTargetID targetID, MextGroup mextGroup, AgentOperationType opType, Object ctx, Object restoreCtx){
    if(m_rollbackCtx == null){
      return;
    }
    m_rollbackCtx.trackAgentOperation(agentID, targetID, mextGroup, opType, ctx, restoreCtx);
  }
  
   /**
    * Undoes the tracked agent operations, most recent first, through a client for the saved agent
    * URL. Each step checks the agent's current state before reversing it, and any failure stops
    * the replay and is wrapped as AGENT_ERROR with no message.
    */
   public void syncToRollbackState() throws MextDeployException{
     // An uninitialized context is treated like a missing one and nothing happens.
     if( m_rollbackCtx != null && m_rollbackCtx.isInitialized()){
       try{
         TMClient client = MextUtil.getTMClient(m_rollbackCtx.getRollbackEmdUrl());
         MextRollbackContext.AgentOperationStack stack = m_rollbackCtx.getRollbackOperationStack();
         // An empty stack returns without touching the agent.
         if(stack == null || stack.isEmpty()){
           return;
         }
         // Every target-level step below applies to the target saved with the context.
         MextTargetID targetID = m_rollbackCtx.getRollbackTargetID();
         TargetID tmTargetID = TargetID.generateID(targetID.getTargetType(), targetID.getTargetName()); 
         
         // Popping removes each operation as it is handled, so steps already reversed before a
         // failure are not retried on a later call.
         while(!stack.isEmpty()){
           // The stack yields the newest operation first, so later changes are reversed before the
           // earlier changes they depend on.
           MextRollbackContext.AgentOperation op = stack.pop();

           AgentOperationType opType = op.getOperationType();
           Object ctx = op.getCtx();
           Object restoreCtx = op.getRestoreCtx();
           
           switch (opType){
             case DeployToAgent :{
               // A context of the wrong type skips to the next stacked operation instead of
               // failing.
               if(!(ctx instanceof  MextID)){
                 continue;
               }
               MextID mextID = (MextID)ctx;
               // A deploy is reversed only if the extension is still deployed.
               boolean deployed = client.isMetricExtensionDeployed(mextID.getTargetType(), mextID.getName(), mextID.getVersion().stringValue());
               if(deployed){
                 client.undeployMetricExtension(mextID.getTargetType(), mextID.getName(), mextID.getVersion().stringValue());
               }
               break;
             }
             case UndeployFromAgent :{
               if(!(ctx instanceof  MextID)){
                 continue;
               }
               MextID mextID = (MextID)ctx;
               // An undeploy is reversed by redeploying the repository's archive, and only if the
               // agent no longer has the extension.
               boolean deployed = client.isMetricExtensionDeployed(mextID.getTargetType(), mextID.getName(), mextID.getVersion().stringValue());
               if(!deployed){
                 // An unknown identifier throws here and ends the replay.
                 EmMextVersionsVORowImpl mext = getMextOrThrowException(mextID);
                 InputStream mextIs = null;
                 try{
                   mextIs = mext.getMextArchive().getBinaryStream();
                   client.deployMetricExtension(mextID.getTargetType(), mextID.getVersion().stringValue(), mextIs, mextID.getName());
                 }
                 finally{
                   if (mextIs != null)
                     mextIs.close();
                 }
               }
               break;
             }
             case AttachToTarget :{
               if(!(ctx instanceof  MextID)){
                 continue;
               }
               MextID mextID = (MextID)ctx;
               // An attach is reversed by a detach, only while the exact version is still
               // attached.
               boolean attached = client.isMetricExtensionAttached(mextID.getName(), mextID.getVersion().stringValue(), tmTargetID);
               if(attached){
                 client.detachMetricExtension(mextID.getName(), tmTargetID);
               }
               break;
             }
             case DetachFromTarget :{
               if(!(ctx instanceof  MextID)){
                 continue;
               }
               MextID mextID = (MextID)ctx;
               // A detach is reversed by reattaching the recorded version when it is not attached.
               boolean attached = client.isMetricExtensionAttached(mextID.getName(), mextID.getVersion().stringValue(), tmTargetID);
               if(!attached){
                 client.attachMetricExtension(mextID.getName(), mextID.getVersion().stringValue(), tmTargetID);
               }
               break;
             }
             case SetMextCollection : {
               if(!(ctx instanceof String)){
                 continue;
               }
               String collectionItemName = (String)ctx;
               // The item set by the tracked operation is removed first. The previous item is then
               // restored if one was recorded.
               client.removeCollectionItem(tmTargetID, collectionItemName);
               if(restoreCtx != null && restoreCtx instanceof TMCollectionItem){
                 TMCollectionItem oldColl = (TMCollectionItem)restoreCtx;
                 client.setCollectionItem(tmTargetID, oldColl);
               }
               break;
             }
             case RemoveMextCollection : {
               if(!(ctx instanceof String)){
                 continue;
               }
               String collectionItemName = (String)ctx;
               // A removal is reversed by setting the recorded old item back. Removals are tracked
               // only when an old item existed.
               if(restoreCtx != null && restoreCtx instanceof TMCollectionItem){
                 TMCollectionItem oldColl = (TMCollectionItem)restoreCtx;
                 client.setCollectionItem(tmTargetID, oldColl);
               }
               break;
             }
           }
           
         }

       }catch(Exception e){
         throw new MextDeployException("AGENT_ERROR", null, e);
       }
     }
  }
     
   public MextCollectionItem mergeMextCollections(MextID mextID,
      MextCollectionItem existingCollection, MextCollectionItem newCollection) throws MextException {
    // not implemented
    return null;
  }

  /**
   * Metric extension callbacks for instantiating listeners
   */
  private static HashMap<String, MextPublishedCb> s_publishCbs = null;
  /**
   * Both maps are created lazily and accessed only through synchronized static methods, keyed by a
   * caller-chosen type string. Registering an existing key replaces its callback.
   */
  private static HashMap<String, MextDeployOperationStatusCb> s_deployStatusCbs = null;

  private synchronized static HashMap<String, MextPublishedCb> getPublishCbs() {
    if (s_publishCbs == null)
      s_publishCbs = new HashMap<String, MextPublishedCb>();
    return s_publishCbs;
  }

  /**
   * Registration and notification lock on the class, so a callback registered during a
   * notification waits for it to finish.
   */
  public synchronized static void registerPublishCb(String mtype, MextPublishedCb cb) {
    getPublishCbs().put(mtype, cb);
  }

  /**
   * Calls every registered publish callback. An exception from one is logged at fine level and the
   * rest are still called.
   */
  public static synchronized void notifyMextPublish(MextID mextid) {
    for (MextPublishedCb pcb : getPublishCbs().values()) {
      try {
        pcb.onMextPublish(mextid);
      } catch (Exception e) {
        m_log.fine("Exception during publish callback", e);
      }
    }
  }

  private synchronized static HashMap<String, MextDeployOperationStatusCb> getDeployStatusCbs() {
    if (s_deployStatusCbs == null)
      s_deployStatusCbs = new HashMap<String, MextDeployOperationStatusCb>();
    return s_deployStatusCbs;
  }

  public synchronized static void registerDeployStatusCb(String mtype,
    MextDeployOperationStatusCb cb) {
    getDeployStatusCbs().put(mtype, cb);
  }

  /**
   * For each callback, every extension in the list is reported. An exception stops the remaining
   * extensions for that callback only; for example, with ids a and b, a failure on a skips b for
   * that callback while the next callback still receives both.
   */
  public static synchronized void notifyDeployOperationComplete(List<MextID> mextids,
    Raw targetGuid) {
    for (MextDeployOperationStatusCb dcb : getDeployStatusCbs().values()) {
      try {
        for (MextID mextid : mextids)
          dcb.onMextDeployOperationComplete(mextid, targetGuid);
      } catch (Exception e) {
        m_log.fine("Exception during deploy complete callback", e);
      }
    }
  }
  
  /**
   * Same delivery rules as completion, passing the error message to each failure callback.
   */
  public static synchronized void notifyDeployOperationFailed(List<MextID> mextids,
    Raw targetGuid, String errMsg) {
    for (MextDeployOperationStatusCb dcb : getDeployStatusCbs().values()) {
      try {
        for (MextID mextid : mextids)
          dcb.onMextDeployOperationFailure(mextid, targetGuid,errMsg);
      } catch (Exception e) {
        m_log.fine("Exception during deploy failed callback", e);
      }
    }
  }
  
  /**
   * Delegates cleanup of business-component SQL state for this module to MextUtil.
   */
  public void cleanupAfterBCQueries(){
    MextUtil.cleanupBCSqlState(this);
  }
  
  /**
   * Empties both row caches so that rows held from before the reset are not served afterwards.
   */
  protected void reset() {
    targets.clear();
    meGroups.clear();
 }
}
