package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command request for the metric extension of that name and version: whether it is deployed for the target type.
 */
public class IsMetricExtensionDeployedRequest extends TMRequest
{
  public void setName(String name)
  {
    m_name = name;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public void setTargetTypeName(String targetTypeName)
  {
    m_targetTypeName = targetTypeName;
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
    CxlUtils.setStringProperty(entry, TARGET_TYPE_NAME, m_targetTypeName);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_name = CxlUtils.getStringProperty(entry, NAME);
    m_version = CxlUtils.getStringProperty(entry, VERSION);
    m_targetTypeName = CxlUtils.getStringProperty(entry, TARGET_TYPE_NAME);
  }

  private String m_name;
  private String m_version;
  private String m_targetTypeName;

  private static final String NAME = "name"; //$NON-NLS-1$
  private static final String VERSION = "version"; //$NON-NLS-1$
  private static final String TARGET_TYPE_NAME = "targetTypeName"; //$NON-NLS-1$
}
