package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command request for the metric extension of that name and version to attach to targets, and whether they start collecting at once.
 */
public class AttachMetricExtensionRequest extends TMRequest
{
  public void setName(String name)
  {
    m_name = name;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public void setTargets(Collection<TargetID> targets)
  {
    m_targets = new ArrayList<TargetID>(targets);
  }

  public void setStartCollecting(boolean startCollecting)
  {
    m_startCollecting = startCollecting;
  }

  @Override
  protected String contentString()
  {
    return m_name + " " + m_version;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, NAME, m_name);
    CxlUtils.setStringProperty(entry, VERSION, m_version);
    CxlUtils.addNamedList(entry, TARGETS, CxlUtils.toJaxbList(m_targets));
    CxlUtils.setBooleanProperty(entry, START_COLLECTING, m_startCollecting);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_name = CxlUtils.getStringProperty(entry, NAME);
    m_version = CxlUtils.getStringProperty(entry, VERSION);
    m_targets = CxlUtils.toTargetList(CxlUtils.getNamedList(entry, TARGETS));
    m_startCollecting = CxlUtils.getBooleanProperty(entry, START_COLLECTING);
  }

  private String m_name;
  private String m_version;
  private List<TargetID> m_targets = new ArrayList<TargetID>();
  private boolean m_startCollecting;

  private static final String NAME = "name"; //$NON-NLS-1$
  private static final String VERSION = "version"; //$NON-NLS-1$
  private static final String TARGETS = "targets"; //$NON-NLS-1$
  private static final String START_COLLECTING = "startCollecting"; //$NON-NLS-1$
}
