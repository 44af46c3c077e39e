/*
 * Refreshes the discovered targets of an existing Coherence cluster target and reports the outcome
 * as progress messages in a message store. discover first resolves the agent EMD URL, then checks
 * the cluster target's properties, the plugin version and the associated target versions. Any
 * failure posts a single error message and returns. On success it configures an AddCohStep2Model
 * for the refresh feature, runs its discovery, caches that model by host and port, and posts the
 * found-target counts. The return URL handed to that model is whatever setReturnURL last stored.
 */
package oracle.sysman.emas.model.coherence.discovery;

import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.coherence.CoherenceUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.coherence.discovery.CoherenceDiscovery;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.rsc.coherence.discovery.CohDiscoveryMsg;
import oracle.sysman.ias.coherence.CoherenceUtil;

public class RefreshCoherenceModel extends EMASObject {

  public static final String BEAN_NAME = "viewScope.emas_model_coherence_discovery_RefreshCoherenceModel";
  private static final Logger m_log = LoggerFactory.getLogger(RefreshCoherenceModel.class);
  /**
   * Resolved once per instance with the superclass locale; every progress message below is looked
   * up in this bundle.
   */
  private ResourceBundle m_bundle = ResourceBundle.getBundle(CohDiscoveryMsg.class.getName(), super.getLocale());
  private String m_returnURL;
 
  @Override
  public void initializeData() {
    // Nothing by default
  }

  /**
   * Refreshes the discovered targets of the given Coherence cluster and reports the progress to the message store.
   * 
   * @param pMap
   */
  public void discover(Map<String, Object> pMap, String pMessageStoreId, String cohTargetName, String cohTargetType) throws Exception {
    MessageStore lMessageStore = MessageStore.getInstance();
    String lProgressMsg = "";
    String emdURL = null;
    boolean isCorrectPluginOrTgtVer;
    boolean isPluginException;
    boolean isCorrectTgtVerException;
    boolean isCorrectClsTgtVer;
    
    try {
      // The flags are set inside this try so they are definitely assigned afterwards, because the
      // catch always returns. Only SQLException is handled here; other exceptions leave discover,
      // which declares throws Exception.
      emdURL = CoherenceUtil.getEMDUrl(cohTargetName, cohTargetType, (OracleConnection) getConnection());
      isCorrectPluginOrTgtVer = false;
      isPluginException = false;
      isCorrectTgtVerException = false;
      isCorrectClsTgtVer = true;
    }
    
    // If we catch an SQLException this means we cannot perform a refresh
    catch (SQLException ex) {
      m_log.error("EM_COH_DISC: Could not get EMD URL for target " + cohTargetName);
      String[] lArgs = { cohTargetName };
      boolean[] lShallTrArray = { false };
      lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "GET_EMD_URL_ERROR_REDISC", lArgs, lShallTrArray);
      AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 103, 12, 2);
      return;
    }
    
    try {
      TargetManager tgtMgr = TargetManager.getInstance();
      // The cluster target must carry a ClusterName property before the plugin check runs. If
      // emdURL is null or empty, no check runs and isCorrectPluginOrTgtVer stays false. Example:
      // ClusterName present and emdURL "" gives no exception flags, so the mismatch message in the
      // last branch below is reported.
      isCorrectClsTgtVer = CoherenceUtils.containsTargetProperty("ClusterName", tgtMgr.getTargetInstance(cohTargetName, cohTargetType));
      if (isCorrectClsTgtVer && emdURL != null && !emdURL.isEmpty()) {
        isCorrectPluginOrTgtVer = CoherenceUtils.checkFMWPluginVersion(emdURL);
        if (isCorrectPluginOrTgtVer) {
          // Runs only after the plugin check passes, and its result replaces that check's result.
          isCorrectPluginOrTgtVer = CoherenceUtils.checkAssocTargetVer(cohTargetName, cohTargetType, getConnection());
        }
      }
    }
    
    // Remember whether the plugin version or the target version check failed, to report it to the user
    catch (Exception ex) {
      // IllegalArgumentException is counted as a plugin version failure; any other exception is
      // counted as a target version failure.
      if (ex instanceof IllegalArgumentException) {
        m_log.error("EM_COH_DISC: Could not get plugin version" + ex);
        isPluginException = true;
      }
      else {
        m_log.error("EM_COH_DISC: Could not check Target or Associated Target Version" + ex);
        isCorrectTgtVerException = true;
      }
    }

    // if the version checks did not pass, a failure message will be shown
    if (!isCorrectPluginOrTgtVer) {
      String[] lArgs = { CoherenceUtils.getAgentTargetName(emdURL) };
      boolean[] lShallTrArray = { false };
      String pluginMsg = "";
      
      // Precedence of the failure message: plugin exception first, then target version exception,
      // then a missing ClusterName property, otherwise a plain version mismatch.
      if (isPluginException) {
        pluginMsg = AddCohStep2Model.getRBMessage(m_bundle, "PLUGIN_VER_ERROR", lArgs, lShallTrArray);
      } 
      else if (isCorrectTgtVerException) {
        pluginMsg = AddCohStep2Model.getRBMessage(m_bundle, "TARGET_VER_ERROR", lArgs, lShallTrArray);
      } 
      else if (!isCorrectClsTgtVer) {
        pluginMsg = AddCohStep2Model.getRBMessage(m_bundle, "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC", lArgs, lShallTrArray);
      }
      else {
        pluginMsg = AddCohStep2Model.getRBMessage(m_bundle, "PLUGIN_VER_MISMATCH_ERROR_REDISC", lArgs, lShallTrArray);
      }
      AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, pluginMsg, 103, 12, 2);
      return;
    }
    else {
      try {
        TargetManager tgtManager = TargetManager.getInstance();
        OracleConnection conn = (OracleConnection) getConnection();
        TargetInstance tgt = tgtManager.getTargetInstance(cohTargetName, cohTargetType, conn);
        // Posts a progress entry with the still-empty message before discovery starts.
        AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 102, -1, 3);
        AddCohStep2Model lDiscoModel = new AddCohStep2Model(tgt);
        lDiscoModel.setFeatureName(CoherenceDiscovery.getFeatureRefresh());
        lDiscoModel.setReturnURL(getReturnURL());
        lDiscoModel.setDiscoInitInfo(pMap);
        lDiscoModel.setTargetName(cohTargetName);
        lDiscoModel.setTargetType(cohTargetType);
        lDiscoModel.discoverTargets();

        // The discovery model is stored in the shared cache under a key built from the discovered
        // host and port.
        String lKey = AddCohStep2Model.cacheProvideKey(lDiscoModel.getHostname(), lDiscoModel.getPort());
        AddCohStep2Model.cacheSet(lKey, lDiscoModel);
        
        boolean mgmtNodeHasError = lDiscoModel.isMgmtNodeHasError();
        
        int lNewNodeTargetsFound = lDiscoModel.getNodeTargetsFound();
        int lFailedNodeTargetsFound = lDiscoModel.getFailedNodeTargetsFound();
        int lUpdatedNodeTargetsFound = lDiscoModel.getClusterNodesUpdated();
        int lCacheTargetsFound = lDiscoModel.getCacheTargetsFound();
        
        int lFoundTargetsCount = 0;
        // The four counts are summed only when the management node had no error. Example: 2 new, 1
        // failed, 3 updated and 4 caches report 10. When the management node has an error, the
        // total is fixed at 1.
        if (!mgmtNodeHasError) {
          lFoundTargetsCount = lNewNodeTargetsFound + lFailedNodeTargetsFound + lUpdatedNodeTargetsFound + lCacheTargetsFound;
        }
        else {
          lFoundTargetsCount = 1;
        }
        
        String[] lArgs = { String.valueOf(lFoundTargetsCount) };
        boolean[] lShallTrArray = { false };
        lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "FOUND_TARGETS_N_DURING_REFRESH", lArgs, lShallTrArray);
        AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 102, -1, 3);

        // When the management node has an error, only the total and the misconfigured management
        // node message are posted; the new, updated and cache counts are skipped.
        if (!mgmtNodeHasError) {
          String[] lArgs1 = { String.valueOf(lNewNodeTargetsFound) };
          lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "FOUND_NEW_NODE_TARGETS_N", lArgs1, lShallTrArray);
          AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 102, -1, 3);
        }

        // Both branches use the failed node count; only the message key differs.
        String[] lArgs2 = { String.valueOf(lFailedNodeTargetsFound) };
        if (!mgmtNodeHasError) {
          lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "FOUND_MISCONFIGURED_NODES_N", lArgs2, lShallTrArray);
        }
        else {
          lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "FOUND_MISCONFIGURED_MGMT_NODES_N", lArgs2, lShallTrArray);
        }
        AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 102, -1, 3);

        if (!mgmtNodeHasError) {
          String[] lArgs3 = { String.valueOf(lUpdatedNodeTargetsFound) };
          lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "FOUND_UPDATED_NODE_TARGETS_N", lArgs3, lShallTrArray);
          AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 102, -1, 3);
          
          String[] lArgs4 = { String.valueOf(lCacheTargetsFound) };
          lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "FOUND_NEW_CACHE_TARGETS_N", lArgs4, lShallTrArray);
          AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 102, -1, 3);
        }
        
        lProgressMsg = "";
        // Closing entry with an empty message and the 103/11 arguments, unlike the 103/12
        // arguments used on every failure path.
        AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 103, 11, 3);
      } 
      catch (Throwable th) {
        m_log.error("Error in discover() in RefreshCoherenceModel ", th);
        String[] lArgs = { String.valueOf(th.getMessage()) };
        boolean[] lShallTrArray = { false };
        lProgressMsg = AddCohStep2Model.getRBMessage(m_bundle, "REFRESH_FAILED", lArgs, lShallTrArray);
        AddCohStep2Model.showProgress(lMessageStore, pMessageStoreId, lProgressMsg, 103, 12, 3);
        return;
      }
    }
  }

  /**
   * A null argument is ignored and leaves any earlier value in place; other values are stored with
   * surrounding whitespace trimmed.
   */
  public void setReturnURL(String pReturnURL) {
    if (pReturnURL != null)
      this.m_returnURL = pReturnURL.trim();
  }

  public String getReturnURL() {
    return this.m_returnURL;
  }
}
