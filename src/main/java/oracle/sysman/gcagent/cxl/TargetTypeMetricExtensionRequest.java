package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Base of the agent command requests about the metric extension of a name and version for one
 * target type.
 */
public abstract class TargetTypeMetricExtensionRequest extends MetricExtensionRequest
{
  public void setTargetTypeName(String targetTypeName)
  {
    m_targetTypeName = targetTypeName;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    super.packEntry(entry);
    CxlUtils.setStringProperty(entry, TARGET_TYPE_NAME, m_targetTypeName);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_targetTypeName = CxlUtils.getStringProperty(entry, TARGET_TYPE_NAME);
  }

  private String m_targetTypeName;

  private static final String TARGET_TYPE_NAME = "targetTypeName"; //$NON-NLS-1$
}
