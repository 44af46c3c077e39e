/*
 * Request to attach a metric extension to targets: the superclass's content is packed first, then
 * this class adds the target list and the start-collecting flag under their own keys, and it
 * unpacks them in the same order.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command request for the metric extension of that name and version to attach to targets, and whether they start collecting at once.
 */
public class AttachMetricExtensionRequest extends MetricExtensionRequest
{
  public void setTargets(Collection<TargetID> targets)
  {
    // Copies the collection so that later changes by the caller do not reach the request; a null
    // collection throws.
    m_targets = new ArrayList<TargetID>(targets);
  }

  public void setStartCollecting(boolean startCollecting)
  {
    m_startCollecting = startCollecting;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);
    CxlUtils.addNamedList(entry, TARGETS, CxlUtils.toJaxbList(m_targets));
    CxlUtils.setBooleanProperty(entry, START_COLLECTING, m_startCollecting);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_targets = CxlUtils.toTargetList(CxlUtils.getNamedList(entry, TARGETS));
    m_startCollecting = CxlUtils.getBooleanProperty(entry, START_COLLECTING);
  }

  /**
   * Starts empty so that packing works when setTargets was never called.
   */
  private List<TargetID> m_targets = new ArrayList<TargetID>();
  private boolean m_startCollecting;

  private static final String TARGETS = "targets"; //$NON-NLS-1$
  private static final String START_COLLECTING = "startCollecting"; //$NON-NLS-1$
}
