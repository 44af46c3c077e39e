package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command request for the metric extension of that name and version: whether it is attached to the target.
 */
public class IsMetricExtensionAttachedRequest extends MetricExtensionRequest
{
  public void setTarget(TargetID target)
  {
    m_target = target;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);
    if (m_target != null)
      CxlUtils.encodeTarget(m_target, entry);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_target = CxlUtils.decodeTarget(entry);
  }

  private TargetID m_target;
}
