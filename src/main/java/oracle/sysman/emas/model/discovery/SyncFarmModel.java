/*
 * Re-runs discovery for one domain target so it can be synced with what its agent now reports,
 * posting progress to a shared MessageStore under a caller-given store id. discover reads the
 * domain from the repository to learn its agent URL and fetches the same target from that agent.
 * It copies the repository host and URL onto the agent's copy and hands it to a new
 * AddWLStep2Model configured as a sync run. The finished model is cached under a key built from
 * its host, port, user and farm prefix. An optional debug log file and an incident flag, set
 * through the setters before discover, are forwarded to the discovery input; initializeData does
 * nothing.
 */
package oracle.sysman.emas.model.discovery;

import java.util.Map;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.discovery.WLDiscoveryMsg;

/**
 * Model used for managing the sync discovery flow for a single Farm.
 */
public class SyncFarmModel extends EMASObject {
    public static final String BEAN_NAME = "emas_model_discovery_SyncFarmModel";
    private static final Logger m_log = Logger.getLogger(SyncFarmModel.class);
    private ResourceBundle m_bundle = ResourceBundle.getBundle(WLDiscoveryMsg.class.getName(), getLocale());
    private static final String DISCOVER_DOWN_SERVERS = "DiscoverDownServers";
    /**
     * When null, no agent log file parameter is added to the discovery input.
     */
    private String m_debugFileName;
    private boolean m_isRaiseIncidentEnabled = false;

    @Override
    public void initializeData() {
    }

    /**
     * Discovers Servers. Updates the progress page/region via MessageStore.
     * 
     * @param pMap
     *            - map received from MessageStore. Contains ADF flowScope
     *            params.
     * @param pMessageStoreId
     *            - ID used to look up the MessageStore instance.
     * @param pTargetName
     *            - Domain Target name
     * @param pTargetType
     *            - Domain Target Type
     * @throws Exception
     */
    public void discover(Map<String, Object> pMap, String pMessageStoreId,
            String pTargetName, String pTargetType) throws Exception {
        MessageStore lMessageStore = MessageStore.getInstance();
        String lProgressMsg = "";
        try {
            TargetManager.getInstance();
            String lTName = null;
            // Get the target from the repository, for its EMD URL
            OracleConnection lCon = (OracleConnection) getConnection();
            TargetInstance lFMWRootTargetRepo = ASFarmsCredsModel
                    .getDomainTargetFromRepo(pTargetName, pTargetType, lCon);
            String lEMDUrl = lFMWRootTargetRepo.getEmdUrl();
            EMDClient lEMDClient = EMDClient.createRemoteEMDClient(lEMDUrl);
            // Same target, from the AgentTiers
            TargetInstance lFMWRootTarget = lEMDClient.getTarget(
                    lFMWRootTargetRepo.getType(), lFMWRootTargetRepo.getName(),
                    true);
            // Posts the still-empty progress message before discovery starts.
            AddWLStep2Model.showProgress(lMessageStore, pMessageStoreId,
                    lProgressMsg, 102, -1, 3);
            lFMWRootTarget.setHost(lFMWRootTargetRepo.getHost());
            lFMWRootTarget.setEmdUrl(lFMWRootTargetRepo.getEmdUrl());
            AddWLStep2Model lDiscoModel = new AddWLStep2Model(lFMWRootTarget);
            lDiscoModel.setDiscoInitInfo(pMap);
            lDiscoModel.setFeatureName("refreshFarm");
            lDiscoModel.setTargetName(pTargetName);
            lDiscoModel.setTargetType(pTargetType);
            lDiscoModel.setSyncFeature(true);
            // Builds a single system parameter; for example, a debug file name of disc.log gives
            // "-DFMWDiscoveryAgLogFile=disc.log".
            if (m_debugFileName != null) {
                String lPNLogFile = "-DFMWDiscoveryAgLogFile";
                String lParam = lPNLogFile + "=" + m_debugFileName;
                lDiscoModel.getDiscoveryBase().getDiscoveryInput()
                        .setSystemParam(lParam);
            }
            // Only a true flag is forwarded; false leaves the discovery input's own setting as it
            // is.
            if (m_isRaiseIncidentEnabled) {
                lDiscoModel.getDiscoveryBase().getDiscoveryInput()
                        .setRaiseIncident(m_isRaiseIncidentEnabled);
            }
            // Read from the flow-scope map; Map.get yields null if the caller did not put it
            // there.
            ProgressRegionParam lProgressRegionParam = (ProgressRegionParam) pMap
                    .get(ProgressRegionParam.FLOW_SCOPE_CONST_PRP);
            lDiscoModel.setCheckFMWPluginMisMatchAtAg(false);
            lDiscoModel.discoverTargets(lProgressRegionParam, lMessageStore,
                    pMessageStoreId);
            // The key combines hostname, port, username and farm prefix, so a later discovery with
            // the same four values maps to the same cache slot.
            String lKey = AddWLStep2Model.cacheProvideKey(
                    lDiscoModel.getHostname(), lDiscoModel.getPort(),
                    lDiscoModel.getUsername(), lDiscoModel.getFarmPrefix());
            AddWLStep2Model.cacheSet(lKey, lDiscoModel);
            // The count becomes the single argument of FOUND_TARGETS_N; for example 7 found
            // targets gives the argument "7", with the matching lShallTrArray entry set to false.
            int lFoundTargetsCount = lDiscoModel.getTargetsFound();
            String[] lArgs = new String[1];
            lArgs[0] = String.valueOf(lFoundTargetsCount);
            boolean[] lShallTrArray = new boolean[1];
            lShallTrArray[0] = false;
            lProgressMsg = AddWLStep2Model.getRBMessage(m_bundle,
                    "FOUND_TARGETS_N", lArgs, lShallTrArray);
            // Show message "Found N Targets"
            AddWLStep2Model.showProgress(lMessageStore, pMessageStoreId,
                    lProgressMsg, 102, -1, 3);
            // The success message and the failure message below are posted with the same first and
            // last codes (103 and 3); they differ only in the middle value, 11 here and 12 on
            // failure.
            lProgressMsg = m_bundle
                    .getString("CLICK_CLOSE_TO_VIEW_SYNC_TARGETS");
            // Show message "Click "Close" to..."
            AddWLStep2Model.showProgress(lMessageStore, pMessageStoreId,
                    lProgressMsg, 103,
                    11, 3);
        } catch (Throwable th) {
            // Every failure, including Errors, is logged at SEVERE and reported through the store,
            // so the caller learns of failure only from the progress messages. String.valueOf
            // turns a null exception message into "null".
            _error("Discovery failed", th);
            String[] lArgs = new String[1];
            lArgs[0] = String.valueOf(th.getMessage());
            boolean[] lShallTrArray = new boolean[1];
            lShallTrArray[0] = false;
            lProgressMsg = AddWLStep2Model.getRBMessage(m_bundle,
                    "FAILED_FIND_TARGET_CHECK_HOST", lArgs, lShallTrArray);
            AddWLStep2Model
                    .showProgress(lMessageStore, pMessageStoreId, lProgressMsg,
                            103,
                            12, 3);
        }
    }

    /**
     * When an exception occurs, logs an error.
     */
    private static void _error(String pMsg, Throwable pTh) {
        // A null message suppresses logging entirely, even when a throwable is given.
        if (pMsg != null) {
            m_log.log(Level.SEVERE, pMsg, pTh);
        }
    }

    public void setDebugFileName(String pDebugFileName) {
        m_debugFileName = pDebugFileName;
    }

    public String getDebugFileName() {
        return m_debugFileName;
    }

    public void setRaiseIncident(boolean pValue) {
        m_isRaiseIncidentEnabled = pValue;
    }

    public boolean isRaiseIncident() {
        return m_isRaiseIncidentEnabled;
    }

}
