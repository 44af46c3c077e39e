package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Removes targets from the agent; the answer holds one exception (or none) a target, by position.
 */
public class RemoveTargetsRequest extends TMRequest
{
  public List<TargetID> getTargets()
  {
    return m_targets;
  }

  public void addTarget(TargetID target)
  {
    m_targets.add(target);
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.addNamedList(entry, TARGETS, CxlUtils.toJaxbList(m_targets));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_targets = CxlUtils.toTargetList(CxlUtils.getNamedList(entry, TARGETS));
  }

  private List<TargetID> m_targets = new ArrayList<TargetID>();

  private static final String TARGETS = "targets"; //$NON-NLS-1$
}
