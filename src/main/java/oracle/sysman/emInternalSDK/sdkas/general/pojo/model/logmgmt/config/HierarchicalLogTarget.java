package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.config;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.agent.LogTarget;

/**
 * A log target inside a target hierarchy (farm, domain, server...): its member targets and the
 * one parent it is shown under.
 */
public class HierarchicalLogTarget extends LogTarget
{
  private final List<HierarchicalLogTarget> m_childLogTargets = new ArrayList<HierarchicalLogTarget>();
  private HierarchicalLogTarget m_parentTarget;

  public HierarchicalLogTarget(TargetInstance targetInstance)
  {
    super(targetInstance);
  }

  /** The member targets, live: removing through the list or its iterator drops a member. */
  public List<HierarchicalLogTarget> getChildLogTargets()
  {
    return m_childLogTargets;
  }

  /** Adds the member once; adding the same target again changes nothing. */
  public void addChildLogTarget(HierarchicalLogTarget child)
  {
    for (HierarchicalLogTarget existing : m_childLogTargets)
    {
      if (existing == child)
        return;
    }
    m_childLogTargets.add(child);
  }

  public HierarchicalLogTarget getParentTarget()
  {
    return m_parentTarget;
  }

  public void setParentTarget(HierarchicalLogTarget parentTarget)
  {
    m_parentTarget = parentTarget;
  }
}
