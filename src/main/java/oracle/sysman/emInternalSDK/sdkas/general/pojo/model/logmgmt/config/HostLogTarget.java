package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.config;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.logmgmt.TargetInstance;

/**
 * A host whose agent reads the logs of the targets under it (its child log targets): whether
 * the host is itself monitored, the version of the middleware plug-in on its agent, and the
 * parent targets that a change of its configuration also affects.
 */
public class HostLogTarget extends HierarchicalLogTarget
{
  private boolean m_hostMonitored;
  private String m_agentVersion;
  private final List<HierarchicalLogTarget> m_impactedParentTargets = new ArrayList<HierarchicalLogTarget>();

  public HostLogTarget(TargetInstance targetInstance)
  {
    super(targetInstance);
  }

  public boolean isHostMonitored()
  {
    return m_hostMonitored;
  }

  public void setHostMonitored(boolean hostMonitored)
  {
    m_hostMonitored = hostMonitored;
  }

  /** Version of the middleware plug-in deployed on the host's agent; null when none is. */
  public String getAgentVersion()
  {
    return m_agentVersion;
  }

  public void setAgentVersion(String agentVersion)
  {
    m_agentVersion = agentVersion;
  }

  /** The parent targets of impacted targets under this host, live. */
  public List<HierarchicalLogTarget> getImpactedParentTargets()
  {
    return m_impactedParentTargets;
  }
}
