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
 * node tells so). syncTargets deletes the targets marked for delete, with their members.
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
    for (TargetInstance lInst : lStored.values())
    {
      if (lDiscovered.containsKey(key(lInst.getType(), lInst.getName())))
        continue;
      DeleteNode lNode = new DeleteNode(lInst.getName(), lInst.getType(), lInst.getTypeDisplayName());
      if (isHostingServerDown(lInst, lDiscovered, pCon))
        lNode.setDeleteMessage(lBundle.getString("CAN_NOT_DETERMINE_DELETE"));
      else
        lNode.setForDelete(true);
      m_deleteNodes.add(lNode);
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
