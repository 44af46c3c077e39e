package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util.DeleteTargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.target.SystemManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.discovery.AddWLStep2Model;

/**
 * Repository work of the middleware machine (system) pages: removing a system with its members,
 * and the progress messages of such a task.
 */
public class MWMDiscoveryHelper
{
  /** The agents that monitor a target, besides the one at its agent URL. */
  private static final String SQL_MONITORING_AGENTS =
    "SELECT emd_url FROM mgmt$agents_monitoring_targets WHERE target_name = ? AND target_type = ? " +
    "ORDER BY emd_url";

  /** The property every target discovered from the system's management server carries. */
  private static final String[] DEFAULT_MANDATORY_PROPERTIES = { "ObjectName" };

  private MWMDiscoveryHelper()
  {
  }

  /**
   * Whether each mandatory property (by default ObjectName) has a value; a message for each
   * missing one is added to the errors.
   */
  public static boolean verifyManditoryTargetProperties(TargetProperties pProps, String[] pMandatory,
                                                        String pTargetName, String pTargetType,
                                                        List<String> pErrors)
  {
    boolean retu = true;
    for (String name : pMandatory != null ? pMandatory : DEFAULT_MANDATORY_PROPERTIES)
    {
      String value = pProps == null ? null : pProps.getValue(name);
      if (MWMUtil.isEmptyString(value))
      {
        retu = false;
        if (pErrors != null)
          pErrors.add("Target " + pTargetName + " (" + pTargetType + ") has no value for the mandatory property " + name);
      }
    }
    return retu;
  }

  /**
   * The name a discovered member gets in the repository: its own name with the name of its
   * system in front, so members of different systems do not collide (kept when it has it already).
   */
  public static String getTargetName(String pParentName, String pName)
  {
    if (MWMUtil.isEmptyString(pParentName) || pName == null || pName.startsWith(pParentName + "_"))
      return pName;
    return pParentName + "_" + pName;
  }

  /** The target as the repository holds it; null when it holds none. */
  public static TargetInstance getTargetInstanceFromRepo(TargetManager pTargetManager, String pName, String pType,
                                                         Connection pConn)
  {
    try
    {
      return pTargetManager.getTargetInstance(pName, pType, pConn);
    }
    catch (TargetException e)
    {
      return null;
    }
  }

  /**
   * Whether the discovered target equals the repository's copy: same display name, host and
   * value of each property the discovery gives.
   */
  public static boolean compareTargetInstance(TargetInstance pRepo, TargetInstance pDiscovered)
  {
    if (!same(pRepo.getDisplayName(), pDiscovered.getDisplayName()) || !same(pRepo.getHost(), pDiscovered.getHost()))
      return false;
    Enumeration props = pDiscovered.getProperties().elements();
    while (props.hasMoreElements())
    {
      TargetProperty prop = (TargetProperty) props.nextElement();
      if (!MWMUtil.isEmptyString(prop.getValue()) && !prop.getValue().equals(pRepo.getProperty(prop.getName())))
        return false;
    }
    return true;
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * The entity to save for the target: its name, type, display name and properties (those with
   * a value; a property without type is an instance property), on the host, monitored by the
   * master agent and, for a target of several agents, the slave agent.
   */
  public static ManageableEntity toManageableEntity(TargetInstance pInstance, String pMasterAgent, String pHost,
                                                    String pSlaveAgent)
  {
    ManageableEntity retu = new ManageableEntity(pInstance.getType(), pInstance.getName());
    retu.setDisplayName(pInstance.getDisplayName());
    retu.setHostName(pHost);
    retu.setAgent(pMasterAgent);
    retu.setSlaveAgent(pSlaveAgent);
    List<TargetProperty> props = new ArrayList<TargetProperty>();
    Enumeration e = pInstance.getProperties().elements();
    while (e.hasMoreElements())
    {
      TargetProperty prop = (TargetProperty) e.nextElement();
      if (MWMUtil.isEmptyString(prop.getValue()))
        continue;
      if (prop.getType() == null)
        prop.setType("INSTANCE");
      props.add(prop);
    }
    retu.setProperties(props.toArray(new TargetProperty[props.size()]));
    return retu;
  }

  /** Saves the entities in one go and commits; on failure rolls back and rethrows. */
  public static void saveTargetViaEntityManager(List<ManageableEntity> pEntities, Connection pConn)
    throws SQLException
  {
    try
    {
      EntityManager.instance().createEntities(pConn, pEntities.toArray(new ManageableEntity[pEntities.size()]));
      pConn.commit();
    }
    catch (SQLException e)
    {
      pConn.rollback();
      throw e;
    }
  }

  /**
   * The agents of the system and of its members (and theirs in turn): the master agent is the one
   * at the target's agent URL; in a system of several agents, the first other agent that monitors
   * the target is its slave agent.
   */
  public static Map<TargetKey, Agents> getExalogicTargetAgentMap(String pSystemName, Connection pConn,
                                                                 boolean pMultiAgent)
    throws SQLException, TargetException
  {
    Map<TargetKey, Agents> retu = new HashMap<TargetKey, Agents>();
    addAgents(pSystemName, "exalogic_system", pConn, pMultiAgent, retu);
    return retu;
  }

  private static void addAgents(String pName, String pType, Connection pConn, boolean pMultiAgent,
                                Map<TargetKey, Agents> pAgents)
    throws SQLException, TargetException
  {
    TargetKey key = new TargetKey(pName, pType);
    if (pAgents.containsKey(key))
      return;
    String master = TargetManager.getInstance().getTargetInstance(pName, pType, pConn).getEmdUrl();
    String slave = null;
    if (pMultiAgent)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = pConn.prepareStatement(SQL_MONITORING_AGENTS);
        stmt.setString(1, pName);
        stmt.setString(2, pType);
        rs = stmt.executeQuery();
        while (slave == null && rs.next())
          if (!rs.getString(1).equals(master))
            slave = rs.getString(1);
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    pAgents.put(key, new Agents(master, slave));
    for (ManageableEntity member : SystemManager.getInstance().getMembers(pConn, pName, pType, 0L))
      addAgents(member.getName(), member.getType(), pConn, pMultiAgent, pAgents);
  }

  /** Posts a progress message of the task to the message store, as the discovery pages do. */
  public static void showProgress(MessageStore pStore, String pMessageStoreId, String pInfo, int pLifeCycle,
                                  int pStatus, int pTotalSteps)
  {
    AddWLStep2Model.showProgress(pStore, pMessageStoreId, pInfo, pLifeCycle, pStatus, pTotalSteps);
  }

  /**
   * Removes the system target and those of its members, and of their members in turn, whose type
   * is one of the allowed types (members of other types, such as hosts, stay); the members go
   * first, the system last.
   */
  public static void deleteExalogicSystem(String pSystemName, String pSystemType, String[] pAllowedTypes,
                                          Connection pConn)
    throws TargetException, SQLException
  {
    Map<String, TargetInstance> members = new LinkedHashMap<String, TargetInstance>();
    collectMembers(pSystemName, pSystemType, Arrays.asList(pAllowedTypes), members, pConn);
    StringBuffer output = new StringBuffer();
    for (TargetInstance member : members.values())
      DeleteTargetUtil.deleteTarget(member.getName(), member.getType(), false, pConn, output);
    DeleteTargetUtil.deleteTarget(pSystemName, pSystemType, false, pConn, output);
  }

  private static void collectMembers(String pName, String pType, List<String> pAllowedTypes,
                                     Map<String, TargetInstance> pFound, Connection pConn)
    throws TargetException
  {
    Collection<TargetInstance> members = TargetManager.getInstance().getMembers(pName, pType, pConn);
    for (TargetInstance member : members)
    {
      String key = member.getName() + ":" + member.getType();
      if (!pAllowedTypes.contains(member.getType()) || pFound.containsKey(key))
        continue;
      pFound.put(key, member);
      collectMembers(member.getName(), member.getType(), pAllowedTypes, pFound, pConn);
      pFound.remove(key);
      pFound.put(key, member);
    }
  }
}
