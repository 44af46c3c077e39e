package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Base of the agent command requests about one metric extension, named by its name and version;
 * subclasses pack what they add after these two.
 */
public abstract class MetricExtensionRequest extends TMRequest
{
  public void setName(String name)
  {
    m_name = name;
  }

  public void setVersion(String version)
  {
    m_version = version;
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
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_name = CxlUtils.getStringProperty(entry, NAME);
    m_version = CxlUtils.getStringProperty(entry, VERSION);
  }

  private String m_name;
  private String m_version;

  private static final String NAME = "name"; //$NON-NLS-1$
  private static final String VERSION = "version"; //$NON-NLS-1$
}
