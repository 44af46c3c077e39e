/*
 * Lists metric extension versions deployed to agents. Each list method copies every row of the
 * default row set through rows(), filters the copy by agent guid, extension type, target type or
 * version id, and turns each match into a MextAgentAssoc with toAssoc. Because rows() resets and
 * walks the row set, every list call moves the view object's current row.
 */
package oracle.sysman.sdkImpl.core.mext.model.view;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextAgentAssoc;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;

/**
 * The metric extension versions deployed to agents, keyed by version id and
 * agent guid.
 */
public class EmMextAgentAssocVOImpl extends EMViewObjectImpl
{
  /**
   * The filters treat a row whose MeType equals this value as a system extension; a row with a
   * null MeType counts as a user extension.
   */
  private static final Number METYPE_SYSTEM = EmMextGroupsVORowImpl.METYPE_SYSTEM;

  public EmMextAgentAssocVOImpl()
  {
  }

  public EmMextAgentAssocVORowImpl findByPrimaryKey(Number mextVersionId, Raw agentGuid)
  {
    // A maximum of -1 asks for every row with this key; a single match is returned, while no match
    // or more than one gives null.
    Row[] rows = findByKey(new Key(new Object[] { mextVersionId, agentGuid }), -1, false);
    return rows != null && rows.length == 1 ? (EmMextAgentAssocVORowImpl)rows[0] : null;
  }

  /** The versions on the agent; system extensions only when asked for. */
  public List<MextAgentAssoc> getMextsForAgent(Raw agentGuid, boolean getSystemMexts)
  {
    List<MextAgentAssoc> list = new ArrayList<MextAgentAssoc>();
    // agentGuid must not be null, since equals is called on it; with getSystemMexts false, only
    // rows whose MeType is the system value are dropped.
    for (EmMextAgentAssocVORowImpl assoc : rows())
      if (agentGuid.equals(assoc.getAgentGuid()) && (getSystemMexts || !METYPE_SYSTEM.equals(assoc.getMeType())))
        list.add(toAssoc(assoc));
    return list;
  }

  public List<MextAgentAssoc> getSystemMEsOnAgent(Raw agentGuid)
  {
    return getSystemMEsOnAgentForTgtType(agentGuid, null);
  }

  /** The system extensions on the agent, of the target type when one is given. */
  public List<MextAgentAssoc> getSystemMEsOnAgentForTgtType(Raw agentGuid, String targetType)
  {
    List<MextAgentAssoc> list = new ArrayList<MextAgentAssoc>();
    for (EmMextAgentAssocVORowImpl assoc : rows())
      if (agentGuid.equals(assoc.getAgentGuid()) && METYPE_SYSTEM.equals(assoc.getMeType()) &&
          (targetType == null || targetType.equals(assoc.getTargetType())))
        list.add(toAssoc(assoc));
    return list;
  }

  public List<MextAgentAssoc> getAgentsWithMext(Number mextVersionId)
  {
    List<MextAgentAssoc> list = new ArrayList<MextAgentAssoc>();
    for (EmMextAgentAssocVORowImpl assoc : rows())
      if (mextVersionId.equals(assoc.getMextVersionId()))
        list.add(toAssoc(assoc));
    return list;
  }

  private MextAgentAssoc toAssoc(EmMextAgentAssocVORowImpl assoc)
  {
    // The agent's identity is built from the fixed target type oracle_emd and the row's AgentName;
    // the extension's identity comes from TargetType, Name and Version.
    return new MextAgentAssoc(new MextID(assoc.getTargetType(), assoc.getName(), assoc.getVersion()),
                              new MextTargetID("oracle_emd", assoc.getAgentName()),
                              assoc.getDeployDate(), assoc.getDeployUser());
  }

  private List<EmMextAgentAssocVORowImpl> rows()
  {
    List<EmMextAgentAssocVORowImpl> rows = new ArrayList<EmMextAgentAssocVORowImpl>();
    reset();
    while (hasNext())
      rows.add((EmMextAgentAssocVORowImpl)next());
    return rows;
  }
}
