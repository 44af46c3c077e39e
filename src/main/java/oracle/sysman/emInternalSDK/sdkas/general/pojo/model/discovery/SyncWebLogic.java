package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util.DeleteTargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.rsc.DiscoverySDKMsg;

/**
 * Syncs a stored domain with its last discovery: the stored targets below the domain (or its
 * farm) that the discovery no longer found are the delete nodes. Such a target is deleted unless
 * the server that hosts it was down when discovered (then the discovery could not see it, and the
 * node tells so). Stored servers the discovery found down are listed apart (they may be blacked
 * out instead), as are the agents of the domain's targets that the repository no longer knows.
 * syncTargets deletes the targets marked for delete, with their members.
 */
public class SyncWebLogic
{
  private static final Logger s_log = Logger.getLogger(SyncWebLogic.class);

  private Locale m_locale = Locale.getDefault();
  private String m_targetName;
  private String m_targetType;
  private Vector m_targetsList;
  private StringBuffer m_output = new StringBuffer();
  private List<DeleteNode> m_deleteNodes = new ArrayList<DeleteNode>();
  private List<DeleteNode> m_downBlackoutTargets = new ArrayList<DeleteNode>();
  private List<Map<String, Object>> m_invalidDomainAgents = new ArrayList<Map<String, Object>>();

  /** Keys of an invalid agent's entry: its URL and how many of the domain's targets it holds. */
  public static final String INVALID_AGENT_URL = "agentUrl";
  public static final String INVALID_AGENT_TARGET_COUNT = "targetCount";

  private static final String AGENT_EXISTS_SQL =
    "SELECT COUNT(*) FROM MGMT_TARGETS WHERE TARGET_TYPE = 'oracle_emd' AND EMD_URL = ?";

  public void setLocale(Locale pLocale)
  {
    m_locale = pLocale;
  }

  public void setTargetName(String pTargetName)
  {
    m_targetName = pTargetName;
  }

  public void setTargetType(String pTargetType)
  {
    m_targetType = pTargetType;
  }

  /** The targets the domain's discovery found. */
  public void setTargetsList(Vector pTargetsList)
  {
    m_targetsList = pTargetsList;
  }

  public List<DeleteNode> getDeleteNodes()
  {
    return m_deleteNodes;
  }

  /** The nodes as the user marked them for delete. */
  public void setDeleteNodes(List<DeleteNode> pDeleteNodes)
  {
    m_deleteNodes = pDeleteNodes;
  }

  /** Stored servers the discovery found down (they may be blacked out instead). */
  public List<DeleteNode> getDownBlackoutTargets()
  {
    return m_downBlackoutTargets;
  }

  public void setDownBlackoutTargets(List<DeleteNode> pDownBlackoutTargets)
  {
    m_downBlackoutTargets = pDownBlackoutTargets;
  }

  /** Whether the farm itself is marked for delete. */
  public boolean isFarmSelectedForDelete()
  {
    for (DeleteNode lNode : m_deleteNodes)
      if ("oracle_ias_farm".equals(lNode.getTargetType()) && lNode.isForDelete())
        return true;
    return false;
  }

  /**
   * The agents that monitor targets of the domain but that the repository no longer knows: each
   * entry holds the agent's URL and how many of the domain's targets it monitors.
   */
  public List<Map<String, Object>> getInvalidDomainAgents()
  {
    return m_invalidDomainAgents;
  }

  public boolean isInvalidDomainAgentsPresent()
  {
    return m_invalidDomainAgents != null && !m_invalidDomainAgents.isEmpty();
  }

  /** As initialize, for the refresh job: what the sync does is written to the job's output. */
  public void initializeJob(Connection pCon, StringBuffer pOutput)
    throws Exception
  {
    m_output = pOutput;
    initialize(pCon);
  }

  /** Finds the delete nodes: the stored targets below the domain that were not discovered. */
  public void initialize(Connection pCon)
    throws Exception
  {
    ResourceBundle lBundle = getBundle();
    Map<String, TargetInstance> lDiscovered = new HashMap<String, TargetInstance>();
    if (m_targetsList != null)
    {
      for (Object o : m_targetsList)
      {
        TargetInstance lInst = (TargetInstance)o;
        lDiscovered.put(key(lInst.getType(), lInst.getName()), lInst);
      }
    }

    Map<String, TargetInstance> lStored = new LinkedHashMap<String, TargetInstance>();
    collectMembers(m_targetName, m_targetType, lStored, pCon);

    m_deleteNodes = new ArrayList<DeleteNode>();
    m_downBlackoutTargets = new ArrayList<DeleteNode>();
    Map<String, Integer> lAgents = new LinkedHashMap<String, Integer>();
    for (TargetInstance lInst : lStored.values())
    {
      if (lInst.getEmdUrl() != null)
      {
        Integer lCount = lAgents.get(lInst.getEmdUrl());
        lAgents.put(lInst.getEmdUrl(), lCount == null ? 1 : lCount + 1);
      }
      TargetInstance lFound = lDiscovered.get(key(lInst.getType(), lInst.getName()));
      if (lFound != null)
      {
        if (DeleteTargetUtil.SERVER_TYPES_LIST.contains(lInst.getType()) &&
            FMWDiscoveryBaseUtil.isServerRuntimePropertiesAbsent(lFound))
        {
          DeleteNode lDown = new DeleteNode(lInst.getName(), lInst.getType(), lInst.getTypeDisplayName());
          lDown.setDeleteMessage(lBundle.getString("SERVER_DOWN"));
          m_downBlackoutTargets.add(lDown);
        }
        continue;
      }
      DeleteNode lNode = new DeleteNode(lInst.getName(), lInst.getType(), lInst.getTypeDisplayName());
      if (isHostingServerDown(lInst, lDiscovered, pCon))
        lNode.setDeleteMessage(lBundle.getString("CAN_NOT_DETERMINE_DELETE"));
      else
        lNode.setForDelete(true);
      m_deleteNodes.add(lNode);
    }

    m_invalidDomainAgents = new ArrayList<Map<String, Object>>();
    for (Map.Entry<String, Integer> lAgent : lAgents.entrySet())
    {
      if (isAgentKnown(lAgent.getKey(), pCon))
        continue;
      Map<String, Object> lEntry = new HashMap<String, Object>();
      lEntry.put(INVALID_AGENT_URL, lAgent.getKey());
      lEntry.put(INVALID_AGENT_TARGET_COUNT, lAgent.getValue());
      m_invalidDomainAgents.add(lEntry);
    }
  }

  private static boolean isAgentKnown(String pEmdUrl, Connection pCon)
    throws Exception
  {
    java.sql.PreparedStatement lStmt = pCon.prepareStatement(AGENT_EXISTS_SQL);
    try
    {
      lStmt.setString(1, pEmdUrl);
      java.sql.ResultSet lRs = lStmt.executeQuery();
      boolean retu = lRs.next() && lRs.getInt(1) > 0;
      lRs.close();
      return retu;
    }
    finally
    {
      lStmt.close();
    }
  }

  /**
   * Deletes the targets marked for delete (applications without their members, the others with
   * theirs), writing each step to the output. A target already gone with an earlier one's
   * members is skipped.
   */
  public void syncTargets(Map<String, Object> pMap, String pMessageStoreId, Connection pCon)
    throws Exception
  {
    ResourceBundle lBundle = getBundle();
    for (DeleteNode lNode : m_deleteNodes)
    {
      if (!lNode.isForDelete() ||
          !DeleteTargetUtil.isValidTarget(lNode.getTargetName(), lNode.getTargetType(), pCon))
        continue;
      Object[] lArgs = { lNode.getTargetName(), lNode.getTypeDisplayName() };
      m_output.append(MessageFormat.format(lBundle.getString("DELETING_TARGET"), lArgs)).append('\n');
      try
      {
        boolean lDeleteMembers = !DeleteTargetUtil.DELETE_MEMBERS_FALSE_TYPES_LIST.contains(lNode.getTargetType());
        DeleteTargetUtil.deleteFMWTarget(lNode.getTargetName(), lNode.getTargetType(), lDeleteMembers, pCon, m_output);
        m_output.append(MessageFormat.format(lBundle.getString("TARGET_DELETED"), lArgs)).append('\n');
      }
      catch (Exception ex)
      {
        s_log.log(Level.WARNING, "Delete of " + lNode.getTargetType() + ":" + lNode.getTargetName() + " failed", ex);
        m_output.append(MessageFormat.format(lBundle.getString("DELETE_EXCEPTION"),
                                             lNode.getTargetName(), lNode.getTypeDisplayName(), ex.getMessage()))
                .append('\n');
      }
    }
  }

  /** Whether a server that holds the stored target was discovered down. */
  private static boolean isHostingServerDown(TargetInstance pInst, Map<String, TargetInstance> pDiscovered,
                                             Connection pCon)
    throws Exception
  {
    Collection<TargetInstance> lComposites =
      TargetManager.getInstance().getComposites(pInst.getName(), pInst.getType(), pCon);
    for (TargetInstance lComposite : lComposites)
    {
      if (!DeleteTargetUtil.SERVER_TYPES_LIST.contains(lComposite.getType()))
        continue;
      TargetInstance lServer = pDiscovered.get(key(lComposite.getType(), lComposite.getName()));
      if (lServer != null && FMWDiscoveryBaseUtil.isServerRuntimePropertiesAbsent(lServer))
        return true;
    }
    return false;
  }

  /** The stored members below the target, all levels down. */
  private static void collectMembers(String pName, String pType, Map<String, TargetInstance> pFound, Connection pCon)
    throws Exception
  {
    for (TargetInstance lMember : TargetManager.getInstance().getMembers(pName, pType, pCon))
    {
      if (pFound.put(key(lMember.getType(), lMember.getName()), lMember) == null)
        collectMembers(lMember.getName(), lMember.getType(), pFound, pCon);
    }
  }

  private static String key(String pType, String pName)
  {
    return pType + ":" + pName;
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(DiscoverySDKMsg.class.getName(), m_locale == null ? Locale.getDefault() : m_locale);
  }
}
