/*
 * Holds the state of the sync-domain review page: the changes discovery found and the user's
 * choice of which to apply. initializeData reads the targets list from an AddWLStep2Model stored
 * in the page params under OBJECT_STEP_DISCOVERY, only on the step-2 view and only while the list
 * is empty. It then builds a SyncWebLogic over that list and the current target. Most other
 * accessors delegate to that SyncWebLogic, so setPageParam must precede initializeData, and
 * initializeData must precede them. syncTargets applies the changes and then marks target data
 * stale.
 */
package oracle.sysman.emas.model.discovery;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.DeleteNode;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.SyncWebLogic;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWDiscPluginInfoProvider;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.tgtctls.state.TargetData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Model used for managing discovery flow for a single Domain as invoked from
 * /as/discovery/syncWeblogicStep2 page.
 */
public class SyncWLStep2Model extends EMASObject {
    public static final String BEAN_NAME = "emas_model_discovery_SyncWLStep2Model";
    /**
     * Finds the names of targets of the first bound type that are association sources pointing at
     * the target with the second bound type and the third bound name, restricted to the
     * association type bound fourth.
     */
    public static final String GET_FARM_TARGET_NAME = "select target_name from mgmt_targets where target_type = ? "
            + "and  target_guid in (select source_me_guid from gc_assoc_instances where "
            + "dest_me_guid in (select target_guid from mgmt_targets where target_type = ? "
            + "and target_name = ?) " + "and assoc_type=?)";
    /**
     * Anonymous PL/SQL block: parameter 1 receives the return value of create_blackout, and
     * parameters 2 to 7 are its six inputs.
     */
    public static final String BLACKOUT_TARGETS = "begin ? := gc$blackout_sdk.create_blackout(?,?,?,?,?,?); end;";

    private static final LoggerWrapper s_log = LoggerWrapper
            .getLogger(SyncWLStep2Model.class.getName());

    /* Feature name for farm sync. */
    public static final String FEATURE_SYNC_FARM = "syncFarm";

    /**
     * Created in initializeData; the delegating getters and setters need it to exist first.
     */
    private SyncWebLogic m_syncWebLogic;

    public static final String OBJECT_STEP_DISCOVERY = "objectStepDiscovery";
    public static final String VIEW_ID_STEP2 = "/as/discovery/syncWeblogicStep2";

    /**
     * Taken from the discovery model; while it is null or empty, initializeData reloads it on the
     * step-2 view.
     */
    private Vector m_targetsList;

    private Map<String, Object> m_pageParam;

    protected FMWDiscPluginInfoProvider m_FMWDiscPInfoProvider;

    /**
     * Looks up the discovery model from the page params. When it is absent, this only logs, and
     * the targets list and target identity keep their current values.
     */
    public void initDiscoInfo() throws Exception {
        Map lParams = getPageParam();
        AddWLStep2Model lModel = (AddWLStep2Model) lParams.get(
                OBJECT_STEP_DISCOVERY);
        if (lModel != null) {
            s_log.debug("Found discovery model");
            loadDataFromDiscoveredObject(lModel);
        } else {
            s_log.debug("Did not find discovery model");
        }
    }

    /**
     * 
     * get the page params
     */
    public Map<String, Object> getPageParam() {
        return m_pageParam;
    }

    /**
     * 
     * set the page param.
     * 
     * @param pPageParam
     */
    public void setPageParam(Map<String, Object> pPageParam) {
        // A null argument is ignored, keeping the previously set map.
        if (pPageParam != null) {
            m_pageParam = pPageParam;
        }
    }

    /**
     * Load the discovered domains from the discovery data object.
     */
    private void loadDataFromDiscoveredObject(AddWLStep2Model pModel)
            throws Exception {
        if (pModel != null) {
            // The list, target name and target type all come from the discovery model, so the sync
            // acts on exactly the domain that was discovered.
            m_targetsList = pModel.getTargetsList();

            setTargetName(pModel.getTargetName());
            setTargetType(pModel.getTargetType());
        }
    }

    @Override
    public void initializeData() {
        Connection conn = null;
        try {
            // The connection is closed in finally whether or not initialization succeeds.
            conn = getConnection();
            // get the viewid of the current flow
            String lViewId = EMObjectUtil.getViewId();
            s_log.debug("Started Loading targets from discovery");
            // Only data from discovery is used in this model
            if (VIEW_ID_STEP2.equals(lViewId)
                    && ((m_targetsList == null) || (m_targetsList.size() == 0))) {
                initDiscoInfo();
            }
            // A fresh SyncWebLogic replaces the old one on each call, so delete and blackout
            // selections made on the previous instance are not carried over.
            m_syncWebLogic = new SyncWebLogic();
            m_syncWebLogic.setLocale(getLocale());
            m_syncWebLogic.setTargetName(getTargetName());
            m_syncWebLogic.setTargetType(getTargetType());
            m_syncWebLogic.setTargetsList(m_targetsList);
            m_syncWebLogic.initialize(conn);
        } catch (Throwable ex) {
            // Any Throwable, checked or not, is rethrown as an EMSystemException whose summary and
            // detail are both the localized message.
            String msg = ex.getLocalizedMessage();
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    msg), new LocalizedMessage(msg), ex);
        } finally {
            JDBCUtil.close(conn);
        }
    }

    public void setDeleteNodes(List<DeleteNode> deleteNodes) {
        m_syncWebLogic.setDeleteNodes(deleteNodes);
    }

    /**
     * @return deleteNodes
     */
    public List<DeleteNode> getDeleteNodes() {
        return m_syncWebLogic.getDeleteNodes();
    }

    /**
     * Syncs the domain targets, then marks the target data stale.
     * 
     * @param pMap
     * @param pMessageStoreId
     */
    public void syncTargets(Map<String, Object> pMap, String pMessageStoreId) {
        // Failures are logged with the domain name and not rethrown. In the finally block the
        // target data is marked stale, ignoring any error from that, before the connection is
        // closed.
        Connection conn = null;
        try {
            conn = getConnection();
            m_syncWebLogic.syncTargets(pMap, pMessageStoreId, conn);
        } catch (Throwable th) {
            s_log.error("Exception in syncing Domain: " + getTargetName() + " : "
                    + th.getMessage(), th);
        } finally {
            // mark target data stale so target states are reloaded
            try {
                TargetData.setTargetDataStale();
            } catch(Exception ex) {
                // ignored
            }
            JDBCUtil.close(conn);
        }
    }
    
    public boolean isSyncRequired() {
        // True when there is at least one delete node, at least one down blackout target, or any
        // invalid domain agent; for example, an empty delete list with two blackout targets still
        // returns true.
        return (((m_syncWebLogic.getDeleteNodes() != null) && (m_syncWebLogic.getDeleteNodes()
                .size() > 0)) ||
                ((m_syncWebLogic.getDownBlackoutTargets() != null) && (m_syncWebLogic.getDownBlackoutTargets()
                .size() > 0)) ||
                m_syncWebLogic.isInvalidDomainAgentsPresent());
    }



    public void setDownBlackoutTargets(List<DeleteNode> downBlackoutTargets) {
        m_syncWebLogic.setDownBlackoutTargets(downBlackoutTargets);
    }

    public List<DeleteNode> getDownBlackoutTargets() {
        return m_syncWebLogic.getDownBlackoutTargets();
    }

    public boolean isFarmSelectedForDelete() {
        return m_syncWebLogic.isFarmSelectedForDelete();
    }

    /**
     * @return the invalidDomainAgents
     */
    public List<Map<String, Object>> getInvalidDomainAgents() {
        return m_syncWebLogic.getInvalidDomainAgents();
    }

    /**
     * @return the invalidDomainAgentsPresent
     */
    public boolean isInvalidDomainAgentsPresent() {
        return m_syncWebLogic.isInvalidDomainAgentsPresent();
    }

}
