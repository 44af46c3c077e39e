package oracle.sysman.emas.model.coherence.discovery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.FMWDAgentPluginInfo;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.coherence.discovery.CohDiscoveryUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBaseUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWTargetNodeDisc;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWDiscCtx;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWDiscPluginBase;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin.FMWTargetsTreeModifier;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.core.target.AssociationManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Discovery plugin integration for Coherence clusters: arranges the member targets under
 * their clusters and records node mappings and deployed-on associations after the save.
 */
public class CohContainerDiscoveryIntegration extends FMWDiscPluginBase {

  private static LoggerWrapper    s_log                        = new LoggerWrapper(CohContainerDiscoveryIntegration.class);

  
  /**
   * Agent-side class used when the logged-in user has no partition; getAgentPluginInfo picks
   * between this and the partition class below.
   */
  private final String            COH_CONTAINER_DISC_CLASS     = "oracle.sysman.emas.coherence.discovery.CohContainerTargetDiscovery";
  private final String            COH_CONTAINER_PARTITION_DISC_CLASS     = "oracle.sysman.emas.model.coherence.discovery.CohContainerPartitionDiscovery";
  private final String            ADDON_NAME                   = "oracle.sysman.emas";
  private final String            PLUGIN_NAME                  = "oracle.sysman.emas.CoherenceDiscovery";
  private final String            ARCHIVES_DIR                 = "archives";
  private final String            COH_DISC_JAR                 = "em-as-coherence-discovery.jar";
  /**
   * Cache partitions count as caches when deployed-on associations are built in
   * performPostSaveStep.
   */
  private final String            COH_PARTITION_CACHE_TGT_TYPE = "oracle_coherence_cache_partition";

  List<TargetInstance>            m_targetsList;
  private AssociationManager      m_assocMgr                   = AssociationManager.instance();

  /**
   * @return : the decision on whether the updateTargetsTree() method shall be invoked.
   */
  public boolean shalUpdateTargetsTree() {
    // Always true, so updateTargetsTree runs on every discovery save.
    return true;
  }

  /**
   * This method shall update the targets tree. It will add the coherence member targets under the coherence cluster targets.
   * 
   * @param pFTTM
   *          : an object of type `FMWTargetsTreeModifier`, which shall be used to modify the tree.
   * @param pCon
   *          : the repository connection.
   * @throws Exception
   */
  public void updateTargetsTree(FMWTargetsTreeModifier pFTTM,
      Connection pCon) throws Exception {

    List<MWTargetNodeDisc> cohClusters = pFTTM
        .getMWTargetNodeDiscList(CohDiscoveryUtils.getClusterTgtType());
    List<String> tgtTypes = new ArrayList<String>();
    tgtTypes.add(CohDiscoveryUtils.getNodeTgtType());
    List<MWTargetNodeDisc> cohMemTgts = pFTTM
        .getMWTargetNodeDiscList(tgtTypes);
    // A member belongs to a cluster when its target name starts with the cluster name plus "/".
    // For example, cluster "c1" takes "c1/n1" but not "c10/n1"; the slash stops that false prefix
    // match.
    for (MWTargetNodeDisc lNode : cohClusters) {
      String clsTgtName = lNode.getTargetName();
      for (MWTargetNodeDisc memTgt : cohMemTgts) {
        if (memTgt.getTargetName().startsWith(clsTgtName + "/")) {
          pFTTM.setParentChildNode(clsTgtName, lNode.getTargetType(),
              memTgt.getTargetName(), memTgt.getTargetType(), true, false);
        }
      }
    }
  }

  /**
   * Always true, so performPostSaveStep runs after every save.
   */
  public boolean shallPerformPostSaveStep() {
    s_log.debug("COH_DISC: Entered shallPerformPostSaveStep in CohContainerDiscoveryIntegration");
    return true;
  }

  /**
   * This method shall be invoked after the tree save operation. For every cluster it fills the
   * node mapping table and saves the deployed on associations of the cache targets to the node targets.
   * 
   * @param pFTM
   *          : an object of type `FMWTargetsTreeModifier`, which holds the discovered targets tree.
   * @param pCon
   *          : the repository connection.
   * @throws Exception
   */
  public void performPostSaveStep(FMWTargetsTreeModifier pFTM,
      Connection pCon) throws Exception {
    s_log.debug("COH_DISC: Entered performPostSaveStep in CohContainerDiscoveryIntegration");
    List<MWTargetNodeDisc> clsInstList = new ArrayList<MWTargetNodeDisc>();
    clsInstList = pFTM.getMWTargetNodeDiscList(CohDiscoveryUtils.getClusterTgtType());
    List<MWTargetNodeDisc> nodeInstList = new ArrayList<MWTargetNodeDisc>();
    nodeInstList = pFTM.getMWTargetNodeDiscList(CohDiscoveryUtils.getNodeTgtType());
    for (MWTargetNodeDisc clsInst : clsInstList) {
      // Get members of the cluster
      List<MWTargetNodeDisc> instMemList = new ArrayList<MWTargetNodeDisc>();
      // Caches are taken from the cluster's child nodes in the tree, while node targets are
      // matched by name prefix below.
      instMemList = clsInst.getChildNodes();
      
      List<MWTargetNodeDisc> nodeList = new ArrayList<MWTargetNodeDisc>();
      List<MWTargetNodeDisc> cacheList = new ArrayList<MWTargetNodeDisc>();
      
      Map<String, String> nodeTgtToIdMapping = new HashMap<String, String>();
      
      // Get node targets corresponding to that cluster
      String clsTargetName = clsInst.getTargetName();
      
      for (MWTargetNodeDisc nodeInst : nodeInstList) {
        // Same name-prefix rule as updateTargetsTree.
        if (nodeInst.getTargetName().startsWith(clsTargetName + "/")) {
          nodeList.add(nodeInst);    
        }
      }
      // Populate cacheList from instMemList
      for (MWTargetNodeDisc memInst : instMemList) {
        // Only cache and cache-partition children get deployed-on associations; any other child
        // type is skipped.
        if (memInst.getTargetType().equals(CohDiscoveryUtils.getCacheTgtType()) ||
            memInst.getTargetType().equals(COH_PARTITION_CACHE_TGT_TYPE)) {
          cacheList.add(memInst);
        }
        else {
          continue;
        }
      }    
        // Update EMAS_COH_NODE_MAPPING table for current cluster
      if (nodeList != null && nodeList.size() > 0) { 
        // With no node targets, the map stays empty and no associations are saved for this
        // cluster.
        nodeTgtToIdMapping = updateCustomNodeTable(nodeList, pCon);
      }
      // Fill out deployed on assoc
      if (nodeTgtToIdMapping != null && nodeTgtToIdMapping.size() >0 ) {
        for (MWTargetNodeDisc cacheTgt : cacheList) {
          TargetInstance cacheInst = cacheTgt.getTargetInstance();
          String cacheTgtName = cacheTgt.getTargetName();
          String cacheTgtType = cacheTgt.getTargetType();
          ManageableEntity cacheEntity = new ManageableEntity(cacheTgtType, cacheTgtName);
          String cacheNodeIds = cacheInst.getProperty(CohDiscoveryUtils.getCacheNodeIdsTgtProp());
          
          if (cacheNodeIds != null) {
            // The property holds comma-separated node ids. Each piece is trimmed and looked up;
            // ids with no known node target are skipped.
            String[] cacheNodeIdsArr = cacheNodeIds.split(",");
            List<ManageableEntity> destList = new ArrayList<ManageableEntity>();
            for (int i = 0; i < cacheNodeIdsArr.length; i++) {
              String nodeTgtName = nodeTgtToIdMapping.get(cacheNodeIdsArr[i].trim());
              if (nodeTgtName != null) {
                destList.add(new ManageableEntity(CohDiscoveryUtils.getNodeTgtType(), nodeTgtName));
              }
            }
            ManageableEntity[] dest = destList.toArray(new ManageableEntity[destList.size()]);
            // A failure for one cache is only logged, and the loop goes on with the next cache and
            // cluster.
            try {
              m_assocMgr.saveAssocInstances(pCon, CohDiscoveryUtils.getDeployedOnAssocType(), cacheEntity, dest, null);
            }
            catch (Exception e) {
              s_log.error("COH_DISC: Error occurred saving deployed on assoc. Error is" + e.getLocalizedMessage());
            }       
          }
        }
      } 
    }
  }
 
  /**
   * This method updates the EMAS_COH_NODE_MAPPING table with node member to node id mapping.
   * @param nodeList the node targets of one cluster
   * @param conn the repository connection
   * @return the mapping of node id to node target name
   * @throws SQLException
   */
   private Map<String, String> updateCustomNodeTable(List<MWTargetNodeDisc> nodeList, Connection conn) throws SQLException {
     // Known targets get NODE_ID updated by TARGET_NAME; new targets get a full row inserted. Both
     // batches share one transaction.
     final String INSERT_NODE_MAPPING_SQL = "insert into EMAS_COH_NODE_MAPPING (CLUSTER_NAME,NODE_ID, MEMBER_NAME, MACHINE_NAME, TARGET_NAME) values (?, ?, ?, ?, ?)";
     final String UPDATE_NODE_MAPPING_SQL = "update EMAS_COH_NODE_MAPPING set NODE_ID=? where TARGET_NAME=?";   
     // Stays true if getAutoCommit throws, so the finally block then leaves auto-commit on.
     boolean isAutoCommit = true;
     
     PreparedStatement insertPstmt = conn.prepareStatement(INSERT_NODE_MAPPING_SQL);
     boolean insertBatchExists = false;
     PreparedStatement updatePstmt = conn.prepareStatement(UPDATE_NODE_MAPPING_SQL);
     boolean updateBatchExists = false;
     
     Map <String, String> nodeTgtToIdMap = new HashMap<String, String> ();
     try {
        isAutoCommit = conn.getAutoCommit();
        conn.setAutoCommit(false);
                
        for (int i = 0; i < nodeList.size(); i++) {
          MWTargetNodeDisc currentNode = nodeList.get(i);
          String targetName = currentNode.getTargetName();
          TargetInstance nodeInst = currentNode.getTargetInstance();
          String nodeId =  nodeInst.getProperty(CohDiscoveryUtils.getNodeIdTgtProp());
          String clsTgtName = nodeInst.getProperty(CohDiscoveryUtils.getClusterTgtNameTgtProp()); 
          String nodeMemName = nodeInst.getProperty(CohDiscoveryUtils.getNodeMemberNameTgtProp());
          String nodeMachineName = nodeInst.getProperty(CohDiscoveryUtils.getNodeMachineNameTgtProp());
          // The map is keyed by node id with the target name as value, despite its name. Nodes
          // without an id are left out, and a repeated id keeps the last target.
          if (nodeId != null) {
            nodeTgtToIdMap.put(nodeId, targetName);
          }
         
          //Update if the target exists already
          if (currentNode.isTargetExist()) {  
            //node id could be null if the target is in pending state.
            if (nodeId != null) {
              updatePstmt.setString(1, nodeId);
            } 
            else {
              // A pending target has no node id yet, so its stored NODE_ID is cleared to NULL.
              updatePstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            updatePstmt.setString(2, targetName);
            updateBatchExists = true;
            updatePstmt.addBatch();
          }
          else {
            if (clsTgtName != null) {
              insertPstmt.setString(1, clsTgtName);
            }
            else {
              insertPstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            if (nodeId != null) {
              insertPstmt.setString(2, nodeId);
            }
            else {
              insertPstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            
            if (nodeMemName != null) {
              insertPstmt.setString(3, nodeMemName);
            }
            else {
              insertPstmt.setNull(3, java.sql.Types.VARCHAR);
            }
            
            if (nodeMachineName != null) {
              insertPstmt.setString(4, nodeMachineName);
            }
            else {
              insertPstmt.setNull(4, java.sql.Types.VARCHAR);
            }
            
            insertPstmt.setString(5, targetName);
            insertBatchExists = true;
            insertPstmt.addBatch();
          }
        }
        // The flags skip executing a batch that had nothing added.
        if (insertBatchExists) {
          insertPstmt.executeBatch();
        }
        if (updateBatchExists) {
          updatePstmt.executeBatch();
        }
        
        // Commit runs only after both batches have executed without error.
        conn.commit();
     }
     catch (SQLException ex) {
       s_log.error("COH_DISC: Error updating node mapping table: " + ex.getLocalizedMessage(), ex);
       JDBCUtil.forceTransactionRollback(conn);
       // The ids gathered so far are still returned, so the caller can build associations even
       // when the table write fails.
       return nodeTgtToIdMap;
     }
     finally {
       JDBCUtil.close(insertPstmt);
       JDBCUtil.close(updatePstmt);
       // Restores the caller's auto-commit mode, whatever it was, on every exit path.
       conn.setAutoCommit(isAutoCommit);
     }
     return nodeTgtToIdMap;
  }

  /**
   * Any Throwable is only logged. The returned info may then lack the class name or class path; it
   * is null only if construction itself fails.
   */
  @Override
  public FMWDAgentPluginInfo getAgentPluginInfo(Connection pCon, String pAgentName) {

    FMWDAgentPluginInfo agtPluginInfo = null;

    s_log.debug("COH_DISC: Entered getAgentPluginInfo in CohContainerDiscoveryIntegration");
    try {
      agtPluginInfo = new FMWDAgentPluginInfo();

      agtPluginInfo.setAddOnName(ADDON_NAME);
      agtPluginInfo.setPlugInName(PLUGIN_NAME);
      // A partition user gets the partition discovery class; everyone else gets the global one.
      boolean isPartitionFlow = isPartitionUserLogin();
      if (isPartitionFlow) {
        s_log.debug("COH_DISC: Calling partition discovery class");
        agtPluginInfo.setAgentPlugInClassName(COH_CONTAINER_PARTITION_DISC_CLASS);
      }
      else {
        s_log.debug("COH_DISC: Calling global admin class");
        agtPluginInfo.setAgentPlugInClassName(COH_CONTAINER_DISC_CLASS);
      }
      agtPluginInfo.setAgentPlugInClassPath(getCPForExecutingPluginAtAgent(pCon, pAgentName));

      s_log.debug("COH_DISC: Exiting getAgentPluginInfo in CohContainerDiscoveryIntegration");
    }
    catch(Throwable th) {
      // only log the error
      s_log.error(th.getLocalizedMessage(), th);
    }
    return agtPluginInfo;
  }

  /**
   * Builds "<plugin home>/archives/em-as-coherence-discovery.jar" with forward slashes regardless
   * of the agent's OS. For example, "/p/home" gives
   * "/p/home/archives/em-as-coherence-discovery.jar". Returns null when the agent has no discovery
   * plugin home.
   */
  private String getCPForExecutingPluginAtAgent(Connection pCon, String pAgentName) throws Exception {
    String retu = null;

    String lPluginHome = FMWDiscoveryBaseUtil.getPluginHomesLatest(FMWPlugin.getPluginId(),
        pAgentName,
        "Discovery",
        pCon);

    if (lPluginHome != null) {
      lPluginHome = FMWDiscoveryBaseUtil.getLinuxStylePath(lPluginHome);
      String lCP = "/";
      s_log.log(Level.FINE, "Using linux style path sperator " + lCP);

      retu = lPluginHome + lCP + ARCHIVES_DIR + lCP + COH_DISC_JAR;
    }

    return retu;
  }

  /**
   * Checks whether the logged in user belongs to a partition.
   * @return true if a partition name is set for the logged in user
   */
  private boolean isPartitionUserLogin() {
    boolean retu = false;
    // get the FMWDiscCtx from the super class to get partition name if any
    FMWDiscCtx lFMWDiscCtx = getFMWDiscCtx();
    // A null or empty partition name means the global (non-partition) flow.
    String lPartName = lFMWDiscCtx.getPartionNameForRepoless();

    if (!JUtil.isNullOrEmpty(lPartName)) {
      retu = true;
    }
    else {
      retu = false;
    }
    return retu;
  }
}
