package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command request for the metric extension of that name and version: whether it is attached to the target.
 */
public class IsMetricExtensionAttachedRequest extends TMRequest
{
  public void setName(String name)
  {
    m_name = name;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public void setTarget(TargetID target)
  {
    m_target = target;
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
    if (m_target != null)
      CxlUtils.encodeTarget(m_target, entry);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_name = CxlUtils.getStringProperty(entry, NAME);
    m_version = CxlUtils.getStringProperty(entry, VERSION);
    m_target = CxlUtils.decodeTarget(entry);
  }

  private String m_name;
  private String m_version;
  private TargetID m_target;

  private static final String NAME = "name"; //$NON-NLS-1$
  private static final String VERSION = "version"; //$NON-NLS-1$
}
