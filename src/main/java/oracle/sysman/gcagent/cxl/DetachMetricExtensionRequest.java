/*
 * Carries the name of a metric extension and the targets to detach it from. packEntry writes both
 * into the entry, and unpackEntry reads them back; contentString shows only the name.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command request for the metric extension of that name to detach from targets.
 */
public class DetachMetricExtensionRequest extends TMRequest
{
  public void setName(String name)
  {
    m_name = name;
  }

  /**
   * Copies the given targets, so later changes to the caller's collection do not reach the
   * request. A null collection throws NullPointerException.
   */
  public void setTargets(Collection<TargetID> targets)
  {
    m_targets = new ArrayList<TargetID>(targets);
  }

  @Override
  protected String contentString()
  {
    return m_name;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, NAME, m_name);
    CxlUtils.addNamedList(entry, TARGETS, CxlUtils.toJaxbList(m_targets));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_name = CxlUtils.getStringProperty(entry, NAME);
    m_targets = CxlUtils.toTargetList(CxlUtils.getNamedList(entry, TARGETS));
  }

  private String m_name;
  private List<TargetID> m_targets = new ArrayList<TargetID>();

  private static final String NAME = "name"; //$NON-NLS-1$
  private static final String TARGETS = "targets"; //$NON-NLS-1$
}
