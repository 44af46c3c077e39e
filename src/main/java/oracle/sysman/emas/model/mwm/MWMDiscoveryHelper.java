package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util.DeleteTargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.discovery.AddWLStep2Model;

/**
 * Repository work of the middleware machine (system) pages: removing a system with its members,
 * and the progress messages of such a task.
 */
public class MWMDiscoveryHelper
{
  private MWMDiscoveryHelper()
  {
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
    }
  }
}
